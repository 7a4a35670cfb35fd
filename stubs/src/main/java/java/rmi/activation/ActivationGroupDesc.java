/*
 * Stands in for java.rmi.activation.ActivationGroupDesc of the JDK's RMI activation API, which was
 * removed from the JDK and which no package registry serves. Describes an activation group: the
 * system properties its virtual machine starts with and the command environment (null for the
 * activation system's default command and options). The JVM refuses to load classes of a java.*
 * package from the class path, so any activation call fails at run time; where a method would need
 * the activation daemon it throws ActivationException or UnsupportedOperationException.
 */
package java.rmi.activation;

import java.io.Serializable;
import java.util.Properties;

/**
 * Describes an activation group: the system properties its virtual machine starts with and the
 * command environment (null for the activation system's default command and options).
 */
public class ActivationGroupDesc implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Properties _propertyOverrides;
    private final CommandEnvironment _commandEnvironment;

    public ActivationGroupDesc(Properties propertyOverrides, CommandEnvironment commandEnvironment) {
        _propertyOverrides = propertyOverrides;
        _commandEnvironment = commandEnvironment;
    }

    /**
     * The command and options that start a group's virtual machine.
     */
    public static class CommandEnvironment implements Serializable {
        /**
         * Holds no command or options, unlike the JDK's, whose constructor takes both.
         */
        private static final long serialVersionUID = 1L;
    }
}
