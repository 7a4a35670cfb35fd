/*
 * Stands in for ArmTransactionDefinition of the ARM 4.0 Java transaction binding of The Open
 * Group (org.opengroup.arm40.transaction): the description of a kind of transaction of an
 * application, with its name, identity properties and ID.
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
