/*
 * Describes a change to a table's cell vectors as a fixed index, count and change code. The
 * four-argument constructor checks its arguments. The one-argument constructor builds an
 * ALL_REPLACED event with index and count of zero.
 */
package com.ralnoro.table;

/**
  *
  * Event describing a change to the cell vectors of a table.
  *
  */

public abstract class CellVectorChangedEvent extends TableElementChangedEvent
  {

  public static final int ADDED = 1;
  public static final int REMOVED = 2;
  public static final int ALL_REPLACED = 3;
  public static final int CELLS = 4;
  public static final int CLASS = 5;
  public static final int DEFAULT_VALUE = 6;

  /**
   * Inclusive range of accepted change codes, from ADDED (1) to DEFAULT_VALUE (6).
   */
  private static final int MIN_HOW_CHANGED = 1;
  private static final int MAX_HOW_CHANGED = 6;

  public final int index;
  public final int count;
  public final int howChanged;

  public CellVectorChangedEvent(Object source, int index, int count, int howChanged)
    {
    // The fields are assigned before validation, so a rejected event throws after being partly
    // filled.
    super(source);
    this.index = index;
    this.count = count;
    this.howChanged = howChanged;

    // Indexes start at 1 here. An index of zero or less is accepted only for ALL_REPLACED, which
    // covers every vector.
    if ((index <= 0) && (howChanged != CellVectorChangedEvent.ALL_REPLACED))
      throw new IndexOutOfBoundsException();

    if ((count <= 0) && (howChanged != CellVectorChangedEvent.ALL_REPLACED))
      throw new IllegalArgumentException();

    // Any code outside 1 to 6, such as 7, is rejected, even when index and count are valid.
    if ((howChanged < CellVectorChangedEvent.MIN_HOW_CHANGED) || (howChanged > CellVectorChangedEvent.MAX_HOW_CHANGED))
      throw new IllegalArgumentException();
    }

  public CellVectorChangedEvent(Object source)
    {
    super(source);
    this.index = 0;
    this.count = 0;
    this.howChanged = CellVectorChangedEvent.ALL_REPLACED;
    }

  public String toString()
    {
    // Stays "null" only for a code outside the switch, which the checking constructor never lets
    // through.
    String howChangedString = "null";
    switch (howChanged)
      {
      case ADDED:
        howChangedString = "ADDED"; break;
      case REMOVED:
        howChangedString = "REMOVED"; break;
      case ALL_REPLACED:
        howChangedString = "ALL_REPLACED"; break;
      case CELLS:
        howChangedString = "CELLS"; break;
      case CLASS:
        howChangedString = "CLASS"; break;
      case DEFAULT_VALUE:
        howChangedString = "DEFAULT_VALUE"; break;
      }
    return getClass().getName() + "[" + source + ", index=" + index + ", count=" + count + ", " + "howChanged=" + howChangedString + "]";
    }

  }
