/*
 * Stands in for java.rmi.activation.ActivationException of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. Thrown when the activation system
 * cannot do what is asked of it. The JVM refuses to load classes of a java.* package from the
 * class path, so any activation call fails at run time; where a method would need the activation
 * daemon it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

/**
 * Thrown when the activation system cannot do what is asked of it.
 */
public class ActivationException extends Exception {
    private static final long serialVersionUID = 1L;

    public ActivationException(String message) {
        super(message);
    }
}
