/*
 * Stands in for java.rmi.activation.ActivationID of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. Identifies an activatable object to
 * the activation system; handed to the object's activation constructor and passed on when the
 * object exports itself. The JVM refuses to load classes of a java.* package from the class path,
 * so any activation call fails at run time; where a method would need the activation daemon it
 * throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.io.Serializable;

/**
 * Identifies an activatable object to the activation system; handed to the object's activation
 * constructor and passed on when the object exports itself.
 */
public class ActivationID implements Serializable {
    /**
     * No activator or activate method, unlike the JDK's.
     */
    private static final long serialVersionUID = 1L;
}
