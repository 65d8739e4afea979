/*
 * Builds runtime instances (MWMCR) for the QuabeNor component, filling in where the archive is
 * read from when the caller gave none. The no-argument overload uses fixed defaults that extract
 * to the cache and load the archive through this class's class loader. The options overload copies
 * the caller's options before adding that default source, so the caller's object is left
 * unchanged.
 */
package QuabeNor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class QuabeNorMCRFactory
{
   
    private static final String sComponentId = "AntColonyDif_E62698FA1F104E2F257536606B23FBBA";
    private static final String sComponentName = "QuabeNor";
    
   
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(new Object[] { 
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(QuabeNorMCRFactory.class) 
        });
 
    
    private QuabeNorMCRFactory() {}
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException 
    {
        // Only the archive source is defaulted here; any extract location the caller set is kept
        // as given.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
	    }
        return MWMCR.newInstance(componentOptions, QuabeNorMCRFactory.class, sComponentName, sComponentId,  
            new int[]{8,3,0}
        );
    }
    
    public static MWMCR newInstance() throws MWException 
    {
        return newInstance(sDefaultComponentOptions);
    }
}
