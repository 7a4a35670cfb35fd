/*
 * Forwards each getValue to the NumericPipe it is currently connected to, so holders of value keep
 * working after a switch.
 */
package com.ralnoro.graphics.util.vtk;

public class NumericPipeSwitcher extends PipeSwitcher implements NumericPipe
{
  public final NumericPipe value = this;

  /**
   * Until connectFrom is called, reads go to a freshly built NumericProperty.
   */
  private NumericPipe input = new NumericProperty ();

  public NumericPipeSwitcher () {}
  public NumericPipeSwitcher (Pipe owner)
  {
    super(owner);
  }

  public void connectFrom (NumericPipe numericPipe)
  {
    verifyConnection(numericPipe);
    input = numericPipe;
  }

  protected Pipe getConnectionPipe() { return input; }
  public NumericPipe getConnection () { return input; }

  public double getValue(int i) throws MissingValueException {
    return input.getValue(i);
  }

}
