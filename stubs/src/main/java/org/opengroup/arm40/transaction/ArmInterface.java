/*
 * Stand-in for the ARM 4.0 Java transaction binding (package org.opengroup.arm40.transaction) of
 * The Open Group, which no package registry reached here serves. Only the members the program
 * implements or calls are declared.
 */
package org.opengroup.arm40.transaction;

/**
 * Common base of the ARM types: each object keeps the code of the last error it met.
 */
public interface ArmInterface {

    int getErrorCode();

    int setErrorCode(int errorCode);

    String getErrorMessage(int errorCode);
}
