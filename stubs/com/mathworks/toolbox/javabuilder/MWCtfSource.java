// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;
import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
    /** null if there is no such file */
    InputStream open(String file) throws IOException;
}
