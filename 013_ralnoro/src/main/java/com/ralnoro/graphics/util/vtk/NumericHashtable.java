/*
 * Gives every distinct input value a dense index in first-seen order and maps each input row to
 * its value's index.
 */
package com.ralnoro.graphics.util.vtk;

public class NumericHashtable extends PipedHashtable
{
  public final NumericProperty input = new NumericProperty (this, true);

  public void init(AInitAction ia)
  {
    super.init(ia);
    if (ia.beenInitialized(this))
      return;

    int count = ia.getValueCount();
    int j = 0;

    // Put each distinct value into the Hashtable with its own index.
    table.clear();
    // Inputs 5, 3, 5, 7 give 5→0, 3→1, 7→2; missing rows are skipped and use up no index.
    for (int i = 0; i < count; i++) {
      try {
        Double key = new Double (input.getValue(i));
        if (!table.containsKey (key))
          putIndex(key, j++);
      }
      catch (MissingValueException mve) {}
    }
  }

  public int getValue(int i) throws MissingValueException
  {
    return getIndex(new Double (input.getValue(i)));
  }
}
