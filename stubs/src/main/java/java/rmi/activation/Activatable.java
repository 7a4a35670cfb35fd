/*
 * Stands in for java.rmi.activation.Activatable of the JDK's RMI activation API, which was removed
 * from the JDK and which no package registry serves. Exports, unexports and registers activatable
 * remote objects. The JVM refuses to load classes of a java.* package from the class path, so any
 * activation call fails at run time; where a method would need the activation daemon it throws
 * ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Exports, unexports and registers activatable remote objects. There is no activation system to
 * reach here: registering and exporting fail, and no object is ever exported, so unexporting one
 * reports that it is not exported.
 */
public abstract class Activatable {
    private static final String NO_ACTIVATION_SYSTEM = "RMI activation is not available in this Java runtime";

    protected Activatable() {
    }

    public static Remote register(ActivationDesc desc) throws ActivationException, RemoteException {
        throw new ActivationException(NO_ACTIVATION_SYSTEM);
    }

    public static Remote exportObject(Remote obj, ActivationID id, int port) throws RemoteException {
        return exportObject(obj, id, port, null, null);
    }

    public static Remote exportObject(Remote obj, ActivationID id, int port,
                                      RMIClientSocketFactory csf, RMIServerSocketFactory ssf)
        throws RemoteException {
        // Throws unchecked, unlike the JDK's, which exports the object and returns its stub or
        // throws RemoteException.
        throw new UnsupportedOperationException(NO_ACTIVATION_SYSTEM);
    }

    public static boolean unexportObject(Remote obj, boolean force) throws NoSuchObjectException {
        throw new NoSuchObjectException(NO_ACTIVATION_SYSTEM);
    }
}
