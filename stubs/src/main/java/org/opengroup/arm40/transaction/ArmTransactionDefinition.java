/*
 * Stand-in for the ARM 4.0 Java transaction binding (package org.opengroup.arm40.transaction) of
 * The Open Group, which no package registry reached here serves. Only the members the program
 * implements or calls are declared.
 */
package org.opengroup.arm40.transaction;

/**
 * Describes a kind of transaction of an application.
 */
public interface ArmTransactionDefinition extends ArmInterface {

    ArmApplicationDefinition getApplicationDefinition();

    ArmID getID();

    ArmIdentityPropertiesTransaction getIdentityProperties();

    String getName();
}
