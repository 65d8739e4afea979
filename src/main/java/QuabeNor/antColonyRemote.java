/*
 * Remote interface for pooled use, exposing the varargs QuabeNor call and dispose, each able to
 * throw RemoteException.
 */
package QuabeNor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface antColonyRemote extends Poolable
{   
    
    public Object[] QuabeNor(int nargout, Object... rhs)
        throws RemoteException;
    
   
    public void dispose() throws RemoteException;
}
