/* Stand-in for the MATLAB Runtime's Java API. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
    /** The named file of the CTF, or null if it has none. */
    InputStream open(String file) throws IOException;
}
