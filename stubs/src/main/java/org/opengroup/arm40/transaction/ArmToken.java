/*
 * Stands in for ArmToken of the ARM 4.0 Java transaction binding of The Open Group
 * (org.opengroup.arm40.transaction): a byte array value, such as an ID or a correlator, copied in
 * and read out.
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
