// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    public final String name;
    public final int maxOutputs, maxInputs;

    /**
     * The stub drops the hasVarargout and hasVarargin flags, which the runtime keeps.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs, boolean hasVarargin)
    {
        this.name = name;
        this.maxOutputs = maxOutputs;
        this.maxInputs = maxInputs;
    }
}
