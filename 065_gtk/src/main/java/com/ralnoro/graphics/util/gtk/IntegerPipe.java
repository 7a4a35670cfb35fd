/*
 * A source of int values by index that may report a missing value.
 */
package com.ralnoro.graphics.util.gtk;

public interface IntegerPipe extends Pipe
{
    public int getValue(int idx) throws MissingValueException;
}
