package com.ralnoro.graphics.util.vtk;

/**
 * Specifies the interface for any pipe that supplies Boolean information.
 */
public interface BooleanPipe extends Pipe
{
   /**
   * Gets the boolean value for the indicated position.
   * @param index The index for the boolean value.
   * @return the indicated boolean value.
   */
   public boolean getValue (int index) throws MissingValueException;
}
