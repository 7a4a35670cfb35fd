/*
 * Stands in for ArmID of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the token identifying an application or transaction
 * definition.
 */
package org.opengroup.arm40.transaction;

/**
 * Identifies an application or transaction definition.
 */
public interface ArmID extends ArmToken {
}
