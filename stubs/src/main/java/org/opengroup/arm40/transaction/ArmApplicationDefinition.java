/*
 * Stands in for ArmApplicationDefinition of the ARM 4.0 Java transaction binding of The Open
 * Group (org.opengroup.arm40.transaction): the description of an application, with its name,
 * identity properties and ID.
 */
package org.opengroup.arm40.transaction;

/**
 * Describes an application: its name, identity and ID.
 */
public interface ArmApplicationDefinition extends ArmInterface {

    void destroy();

    ArmIdentityProperties getIdentityProperties();

    ArmID getID();

    String getName();
}
