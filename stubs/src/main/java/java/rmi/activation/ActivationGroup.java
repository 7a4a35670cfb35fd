/*
 * Stands in for java.rmi.activation.ActivationGroup of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. A group of activatable objects
 * sharing one virtual machine. The JVM refuses to load classes of a java.* package from the class
 * path, so any activation call fails at run time; where a method would need the activation daemon
 * it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

/**
 * A group of activatable objects sharing one virtual machine. There is no activation system to
 * reach here, so asking for it or creating a group fails.
 */
public abstract class ActivationGroup {
    private static final String NO_ACTIVATION_SYSTEM = "RMI activation is not available in this Java runtime";

    protected ActivationGroup() {
    }

    /**
     * Always throws; the JDK's returns the activation system when reachable.
     */
    public static ActivationSystem getSystem() throws ActivationException {
        throw new ActivationException(NO_ACTIVATION_SYSTEM);
    }

    public static ActivationGroup createGroup(ActivationGroupID id, ActivationGroupDesc desc, long incarnation)
        throws ActivationException {
        throw new ActivationException(NO_ACTIVATION_SYSTEM);
    }
}
