/*
 * Stands in for ArmApplication of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): a running instance of an application definition, with its
 * group, instance and context values; ending it ends the instance.
 */
package org.opengroup.arm40.transaction;

/**
 * A running instance of an application definition.
 */
public interface ArmApplication extends ArmInterface {

    int end();

    String getContextValue(int index);

    ArmApplicationDefinition getDefinition();

    String getGroup();

    String getInstance();
}
