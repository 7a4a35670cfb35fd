/*
 * Stands in for ArmUser of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the user on whose behalf a transaction runs.
 */
package org.opengroup.arm40.transaction;

/**
 * The user on whose behalf a transaction runs.
 */
public interface ArmUser extends ArmInterface {
}
