/*
 * Stands in for java.rmi.activation.ActivationDesc of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. Describes an activatable object: its
 * class name, the location its code is loaded from and the marshalled data handed to its
 * activation constructor. The JVM refuses to load classes of a java.* package from the class path,
 * so any activation call fails at run time; where a method would need the activation daemon it
 * throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.io.Serializable;
import java.rmi.MarshalledObject;

/**
 * Describes an activatable object: its class name, the location its code is loaded from and the
 * marshalled data handed to its activation constructor.
 */
public class ActivationDesc implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String _className;
    private final String _location;
    private final MarshalledObject _data;

    /**
     * Never throws, unlike the JDK's, which needs a current activation group.
     */
    public ActivationDesc(String className, String location, MarshalledObject data) {
        _className = className;
        _location = location;
        _data = data;
    }
}
