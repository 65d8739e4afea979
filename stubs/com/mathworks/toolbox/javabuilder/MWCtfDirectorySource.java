// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fDirectory;

    public MWCtfDirectorySource(String directory)
    {
        fDirectory = directory;
    }

    public InputStream open(String file) throws IOException
    {
        File f = new File(fDirectory, file);
        return f.isFile() ? new FileInputStream(f) : null;
    }
}
