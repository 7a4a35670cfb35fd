package com.ralnoro.storage.simplesqlmodel;

/**
 * An operand that holds one value.
 */
public interface ValueOperandInterface {

    Object getValue();

    void setValue(Object value);
}
