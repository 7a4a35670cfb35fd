package com.ralnoro.swing.visuals;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * The combo box of the Swing visuals: a {@link JComboBox} of any items.
 */
public class ComboBox extends JComboBox
{
  private static final long serialVersionUID = 1L;

  /**
   * Starts with an empty model; the raw types let the items be of any class.
   */
  public ComboBox()
  {
    super();
  }

  public ComboBox(Object[] items)
  {
    super(items);
  }

  public ComboBox(Vector items)
  {
    super(items);
  }

  public ComboBox(ComboBoxModel model)
  {
    super(model);
  }
}
