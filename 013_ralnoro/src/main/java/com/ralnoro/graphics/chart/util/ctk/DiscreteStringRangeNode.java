package com.ralnoro.graphics.chart.util.ctk;

/**
 * Range node for one discrete string value; the string is fixed at construction.
 */
public class DiscreteStringRangeNode extends DiscreteRangeNode implements StringRangeNodeInterface {
  protected final String string;

  public DiscreteStringRangeNode (Object id, String s)
  {
    super(id);
    string = s;
  }

  public String getString ()
  {
    return string;
  }
} // end public class DiscreteStringRangeNode extends DiscreteRangeNode implements StringRangeNodeInterface
