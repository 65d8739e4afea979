// Stand-in for the MATLAB Runtime's Java API.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions
{
    private MWCtfSource fCtfSource;
    public MWCtfExtractLocation extractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;

    public MWComponentOptions(Object[] options)
    {
        for (Object o : options) {
            if (o instanceof MWCtfSource)
                fCtfSource = (MWCtfSource) o;
            if (o instanceof MWCtfExtractLocation)
                extractLocation = (MWCtfExtractLocation) o;
        }
    }

    public MWComponentOptions(MWComponentOptions other)
    {
        this(new Object[] { other.fCtfSource, other.extractLocation });
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }
}
