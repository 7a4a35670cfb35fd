/*
 * Stands in for the JDK's RMI activation API (java.rmi.activation), which was removed from the JDK
 * and which no package registry serves. Only the members that the program's activation code calls
 * are here, written from those callers, so that code compiles. The JVM refuses to load classes of a
 * java.* package from the class path, so any activation call fails at run time; where a method would
 * need the activation daemon it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.io.Serializable;

/**
 * Identifies an activation group registered with the activation system.
 */
public class ActivationGroupID implements Serializable {
    private static final long serialVersionUID = 1L;
}
