/*
 * Stands in for ArmIdentityPropertiesTransaction of the ARM 4.0 Java transaction binding of The
 * Open Group (org.opengroup.arm40.transaction): the identity properties of a transaction
 * definition.
 */
package org.opengroup.arm40.transaction;

/**
 * Identity properties of a transaction definition.
 */
public interface ArmIdentityPropertiesTransaction extends ArmIdentityProperties {
}
