/*
 * Stands in for ArmInterface of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): the common base of the ARM types, each keeping the code of
 * the last error it met and its message.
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
