package com.ralnoro.table;

/**
 * Superclass for label changed events.
 */
public abstract class LabelChangedEvent extends CellChangedEvent {

  /**
   * The first label row or column that was changed.
   */
  public final int index;

  /**
   * The number of label rows or columns affected.
   */
  public final int count;

  /**
   * @param source the event source
   * @param index the first label row or column that was changed
   * @param count the number of label rows or columns affected
   */
  public LabelChangedEvent(Object source, int index, int count) {
    // Fields are assigned before the range check, and the constructor throws when either is
    // negative.
    super(source);

    this.index = index;
    this.count = count;

    // Zero is allowed for both index and count.
    if ((index < 0) || (count < 0)) {
      throw new IndexOutOfBoundsException();

    }
  }
}
