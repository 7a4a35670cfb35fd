/*
 * Looks up each key value in a NumericHashtable built from sourceKey and returns that value's
 * dense index as a double.
 */
package com.ralnoro.graphics.util.vtk;

public class NumericIndexMap extends PropertyContainer implements NumericPipe
{
  private NumericHashtable table = new NumericHashtable ();

  public final NumericProperty key = new NumericProperty (this, false);
  public final NumericProperty sourceKey = table.input;

  public final NumericPipe value = this;

  public void init(AInitAction initAction)
  {
    super.init(initAction);
    // The table is built inside its own push and pop of the value count, before key is
    // initialized.
    initAction.pushValueCount();
    table.init(initAction);
    initAction.popValueCount();

    key.init(initAction);
  }

  public double getValue(int index) throws MissingValueException
  {
    return table.getIndex(new Double (key.getValue(index)));
  }
}
