package com.ralnoro.graphics.util.vtk;

import java.awt.Color;

/**
 * A ColorPipe is to return a color value as the "value" of the pipe.
 * For example, a ContinuousRangeToColorMapper implements a ColorPipe
 * because it transforms a number to a color using the
 * user-specified mapping.
 * 
 *
 */
public interface ColorPipe extends Pipe {
    /**
     * Throws MissingValueException when the value at index is missing and no replacement applies.
     */
    abstract public Color getValue( int index) throws MissingValueException;
}
