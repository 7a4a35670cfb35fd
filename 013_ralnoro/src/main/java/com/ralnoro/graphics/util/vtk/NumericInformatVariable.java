/*
 * Turns a StringVariable into a numeric variable by parsing each string with the informat and
 * caching the numbers in a vector that serves as the raw value pipe.
 */
package com.ralnoro.graphics.util.vtk;

import java.text.ParseException;

public class NumericInformatVariable extends NumericVariable
{
  private NumericVector values = new NumericVector ();
  private StringVariable stringVariable;
  private VTKFormat informat;

  public void setInformat (VTKFormat informat)
  {
    this.informat = informat;
  }

  public VTKFormat getInformat ()
  {
    return informat;
  }

  protected int getRawValueCount ()
  {
    return stringVariable.getRawValueCount();
  }

  /**
   * setInformat must be called first, since every value is parsed through informat.
   */
  public void connectFrom (StringVariable stringVariable)
  {
    this.stringVariable = stringVariable;

    // Read in the data
    int n = stringVariable.getValueCount();

    values.removeAllValues();
    // Sizing first lets each row be stored in place with setValueAt.
    values.setSize(n);

    for (int i = 0; i < n; i++) {
      try {
        String s = stringVariable.value.getValue(i);
        Object[] os = (Object[]) informat.informat(s);

        // Only the first parsed object counts; a non-Number result, a missing string or a
        // ParseException all store MissingValue.value for that row.
        Object o = os[0];
        if (o instanceof Number) {
          Number num = (Number) o;
          Double d = new Double (num.doubleValue());
          values.setValueAt(d, i);
        }
        else
          values.setValueAt(MissingValue.value, i);
      }
      catch (MissingValueException e) {
        values.setValueAt(MissingValue.value, i);
      }
      catch (ParseException e) {
        values.setValueAt(MissingValue.value, i);
      }
    }

    connectFrom();
  }

  protected void connectFrom ()
  {
    setRawValuePipe(values, values.size());
    setName(stringVariable.getName() + "_numeric");
    super.connectFrom();
  }

  public boolean isMissing (int i)
  {
    return values.isMissing(i);
  }

  public boolean isModified ()
  {
    // A changed source triggers a full re-parse before reporting true.
    if (stringVariable.isModified()) {
      connectFrom(stringVariable);
      return true;
    }
    else
      return super.isModified();
  }
}
