/*
 * Stands in for ArmIdentityProperties of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the names and values identifying an application or
 * transaction definition.
 */
package org.opengroup.arm40.transaction;

/**
 * Names and values that identify an application or transaction definition.
 */
public interface ArmIdentityProperties extends ArmInterface {
}
