/*
 * Stands in for java.rmi.activation.ActivationSystem of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. The activation system (the activation
 * daemon) that groups are registered with. The JVM refuses to load classes of a java.* package
 * from the class path, so any activation call fails at run time; where a method would need the
 * activation daemon it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The activation system (the activation daemon) that groups are registered with.
 */
public interface ActivationSystem extends Remote {
    /**
     * Only registerGroup is declared here; the JDK interface declares more methods.
     */
    ActivationGroupID registerGroup(ActivationGroupDesc desc) throws ActivationException, RemoteException;
}
