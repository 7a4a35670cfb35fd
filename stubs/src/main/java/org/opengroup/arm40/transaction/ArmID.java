/*
 * Stand-in for the ARM 4.0 Java transaction binding (package org.opengroup.arm40.transaction) of
 * The Open Group, which no package registry reached here serves. Only the members the program
 * implements or calls are declared.
 */
package org.opengroup.arm40.transaction;

/**
 * Identifies an application or transaction definition.
 */
public interface ArmID extends ArmToken {
}
