/*
 * Stands in for java.rmi.activation.ActivationGroupID of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. Identifies an activation group
 * registered with the activation system. The JVM refuses to load classes of a java.* package from
 * the class path, so any activation call fails at run time; where a method would need the
 * activation daemon it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.io.Serializable;

/**
 * Identifies an activation group registered with the activation system.
 */
public class ActivationGroupID implements Serializable {
    /**
     * Has no system, unlike the JDK's.
     */
    private static final long serialVersionUID = 1L;
}
