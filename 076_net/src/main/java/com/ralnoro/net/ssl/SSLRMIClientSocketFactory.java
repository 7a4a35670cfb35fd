package com.ralnoro.net.ssl;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.SSLSocketFactory;

/**
 * A factory of client sockets that support SSL. This socket factory can be used as a client socket factory for remote objects that use RMI 
 * to communicate.
 * 
 * <p>The sockets are created by {@link SSLSocketFactory#getDefault()}, so the standard Java properties for customizing the behavior of SSL 
 * client sockets apply.
 * @see SSLSocketFactory
 * @see Socket#setReuseAddress(boolean)
 */

//==============================================================================
public final class SSLRMIClientSocketFactory implements RMIClientSocketFactory, Serializable {
    /**
     * Changing this value breaks deserialization against JVMs that hold the old class.
     */
    private static final long serialVersionUID = 487646882453068374L; // This is a specification of the wire format (ie, how the object is sent to other JVMs in case it migrates through RMI).

    private static final int HASH_CODE_PRIME = 31;
    static {
        try {
            SSLSocketFactory.getDefault();
        } catch ( NoClassDefFoundError ncdfe ) {
            System.err.println( RB.getStringResource( "SSLRMIServerSocketFactory.jsseJarIsNotAvailableInJRE.ex.txt" ) );
            // This error will be notified to the user quicker if we include this System.err.println(). This is important 
            //  because the error thrown by the JVM here can be misleading for the user. We will let the exception get 
            // thrown though so that the application completely exits and the user knows his/her mistake.
            throw ncdfe;
        }
    }

    /**
     * A null value means the factory does not touch the socket's SO_REUSEADDR setting at all.
     */
    private Boolean _isReuseAddress;


//------------------------------------------------------------------------------
/**
* Initialize the factory to create client sockets from the default SSL socket factory. 
*/
    public SSLRMIClientSocketFactory() {
    }



//------------------------------------------------------------------------------
/**
* @param isReuseAddress The SO_REUSEADDR setting for created sockets; {@code null} leaves the socket's setting unchanged.
* 
* @see Socket#setReuseAddress(boolean)
*/

    public SSLRMIClientSocketFactory( final Boolean isReuseAddress ) {
        _isReuseAddress = isReuseAddress;
    }


    
//==============================================================================
/**
* Create a client socket connected to the specified host and port.
* 
* @param host The host to connect to.
* @param port The port to connect to.
* 
* @exception java.io.IOException If creating the socket resulted in IOException.
* @exception UnknownHostException If creating the socket resulted in UnknownHostException.
*/
    public final Socket createSocket( final String host, final int port ) throws IOException, UnknownHostException {
        // The default factory is fetched on every call, so any changes to the standard SSL system
        // properties are picked up.
        final SSLSocketFactory sSLSocketFactory = (SSLSocketFactory)SSLSocketFactory.getDefault();
        final Socket socket = sSLSocketFactory.createSocket( host, port );
        if ( _isReuseAddress != null ) {
            final boolean isReuseAddress = _isReuseAddress.booleanValue();
            // The setter is called only when the socket's current value differs from the requested
            // one.
            if ( socket.getReuseAddress() != isReuseAddress ) {
                socket.setReuseAddress( isReuseAddress );
            }
        }
        return socket;
    }



//==============================================================================
    public final int hashCode() {
        // Instances that equal each other share the same _isReuseAddress, so they always hash the
        // same; the serialVersionUID term is a constant.
        return HASH_CODE_PRIME ^ ( new Long( serialVersionUID ).hashCode() + ( _isReuseAddress == null ? 0 : _isReuseAddress.hashCode() ) );
    }
    

    
//==============================================================================
/**
 * Two objects are considered equal if they share all values of their instance attributes. Two pointers to the same object are also
 * considered equal. Objects of different types are considered to be different and {@code equals()} returns {@code false} in that case.
 * 
 * @param object The other object to which the test is performed.
 * 
 * @return {@code true} if the two objects are considered equivalent according to this {@code equals()} method.
 */
    public final boolean equals( final Object object ) {
        boolean isEqual = false;
        if ( this == object ) {
            isEqual = true;
        } else {
            try {
                // A null argument casts without error, and the null check on the next line then
                // leaves the result false.
                final SSLRMIClientSocketFactory other = (SSLRMIClientSocketFactory)object; // This cast will fail and an exception will get thrown in case the types are different.
                if ( other != null ) {
                    final Boolean isReuseAddress = other._isReuseAddress;
                    // Two factories that both leave SO_REUSEADDR unset (null) are treated as
                    // equal.
                    isEqual = _isReuseAddress != null ? _isReuseAddress.equals( isReuseAddress ) : isReuseAddress == null;
                }
            } catch ( ClassCastException cce ) {
                isEqual = false;
            }
        } // ENDIF
        return isEqual;
    }
}
