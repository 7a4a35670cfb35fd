package com.ralnoro.graphics.util.vtk;

/**
 * A Pipe used for calculation of an array of int values.
 */
public interface IntegerPipe
extends Pipe
{
     /**
     *   get i-th element in the <code>IntegerPipe</code>.
     */
    int getValue(int index) throws MissingValueException;
}
