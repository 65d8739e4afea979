/*
 * Exposes the QuabeNor function as Java calls, with each instance owning the runtime it gets from
 * QuabeNorMCRFactory. Each instance is added to a static set when it is built and removed when it
 * is disposed, so disposeAllInstances can release those still open. Both steps lock on the class.
 * Calls pass through fMCR with a signature of at most three outputs and no inputs. main instead
 * runs the function once on a fresh runtime and then disposes that runtime.
 */
package QuabeNor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class antColony extends MWComponentInstance<antColony>
{
   
    /**
     * Holds instances not yet disposed; every access is guarded by the antColony class lock.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    private static final MWFunctionSignature sQuabeNorSignature =
        new MWFunctionSignature(/*max outputs*/ 3,
                                /*has varargout*/ false,
                                /*function name*/ "QuabeNor",
                                /*max inputs*/ 0,
                                /*has varargin*/ false);

   
    private antColony(MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to the set of open instances
        synchronized(antColony.class) {
            sInstances.add(this);
        }
    }
    
    public antColony() throws MWException
    {
        this(QuabeNorMCRFactory.newInstance());
    }
 
   
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same directory serves both as extract location and as archive source.
        return new MWComponentOptions(new Object[] {
                new MWCtfExtractLocation(path),
                new MWCtfDirectorySource(path)
                });
    }

    public antColony(String pathToParent) throws MWException
    {
        this(QuabeNorMCRFactory.newInstance(getPathToComponentOptions(pathToParent)));
    }
    
    public antColony(MWComponentOptions options) throws MWException
    {
        this(QuabeNorMCRFactory.newInstance(options));
    }
    
    
    @Override
    public void dispose() 
    {
        try {
            // The finally block removes this instance from the set even when the runtime's dispose
            // throws.
            super.dispose(); 
        } finally {
            synchronized(antColony.class) {
                sInstances.remove(this);
            }
        }
    }

  
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = QuabeNorMCRFactory.newInstance();
            mcr.runMain( sQuabeNorSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
    
    public static void disposeAllInstances() 
    {
        synchronized(antColony.class) {
            // Iterates over a copy because each dispose removes its instance from sInstances; the
            // lock is reentrant, so that nested synchronized block does not block.
            for (Disposable c : new HashSet<Disposable>(sInstances))
                c.dispose();
            sInstances.clear();
        }
    }
    
   
    public void QuabeNor(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sQuabeNorSignature);
    }
    
    
    public void QuabeNor(Object[] lhs, Object[] rhs) throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), 
                    sQuabeNorSignature);
    }
    
   
    public Object[] QuabeNor(int nargout, Object... rhs) throws MWException
    {
        // nargout sets the output array size, so nargout 2 gives two slots for invoke to fill, and
        // that array is returned.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sQuabeNorSignature), 
                    sQuabeNorSignature);
        return lhs;
    }
}
