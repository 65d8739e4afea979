// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls)
    {
        fClass = cls;
    }

    public InputStream open(String file)
    {
        return fClass.getResourceAsStream(file);
    }
}
