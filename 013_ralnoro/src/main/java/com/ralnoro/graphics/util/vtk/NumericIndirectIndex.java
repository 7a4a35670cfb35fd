/*
 * Reads input through an index: row i yields input at position index[i], truncated to an int, so
 * input 10, 20, 30 with index 2, 0 gives 30, 10.
 */
package com.ralnoro.graphics.util.vtk;

public class NumericIndirectIndex extends PropertyContainer implements NumericPipe
{
  public final NumericProperty
    input = new NumericProperty (this, true),
    index = new NumericProperty (this, true);

  public final NumericPipe value = this;

  public void init(AInitAction initAction)
  {
    int indexCount;

    index.init(initAction);
    indexCount = initAction.getValueCount();
    if (initAction.beenInitialized(this))
      return;

    int inputCount;

    initAction.pushValueCount();
    input.init(initAction);
    inputCount = initAction.getValueCount();
    initAction.popValueCount();

    // Each non-missing index must be below the input's value count, or initialization throws
    // MismatchedValueCountException; missing index rows are skipped.
    for (int i = 0; i < indexCount; i++) {
      try {
        int indx = (int) index.getValue(i);
        if (indx >= inputCount)
          throw new MismatchedValueCountException();
      } catch (MissingValueException mve) {}
    }
  }

  public double getValue(int index) throws MissingValueException
  {
    return input.getValue((int) this.index.getValue(index));
  }
}
