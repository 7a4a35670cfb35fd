/*
 * Stand-in for the ARM 4.0 Java transaction binding (package org.opengroup.arm40.transaction) of
 * The Open Group, which no package registry reached here serves. Only the members the program
 * implements or calls are declared.
 */
package org.opengroup.arm40.transaction;

/**
 * A byte array value, such as an ID or a correlator.
 */
public interface ArmToken extends ArmInterface {

    boolean copyBytes(byte[] source);

    boolean copyBytes(byte[] source, int offset);

    byte[] getBytes();

    int getLength();
}
