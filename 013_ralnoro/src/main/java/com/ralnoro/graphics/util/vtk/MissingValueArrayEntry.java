package com.ralnoro.graphics.util.vtk;

/**
 * Class to store the missing index and offset values, these are put into an array or vector
 * and used to determine how many missing values occurred before a spefic value.
 */
final class MissingValueArrayEntry
{
  public int offset;
  public int index;

  /**
   * Default Instance. Offset and index are set to zero by default.
   */
  public MissingValueArrayEntry ()
  {
    offset = 0;
    index = 0;
  }

  /**
   * Instance initialized with some value.
   * @param index, the index at which this missing value occures
   * @param offset, the offset of this index
   */
  public MissingValueArrayEntry (int index, int offset)
  {
    // The parameter order is index then offset, the reverse of the field order.
    this.offset = offset;
    this.index = index;
  }
}
