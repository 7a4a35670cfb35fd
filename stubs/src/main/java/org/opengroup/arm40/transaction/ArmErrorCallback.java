/*
 * Stands in for ArmErrorCallback of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): what an agent tells of the errors it meets.
 */
package org.opengroup.arm40.transaction;

/**
 * Told by an agent of the errors it meets.
 */
public interface ArmErrorCallback {
}
