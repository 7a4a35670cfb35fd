package com.ralnoro.swing.visuals;

import com.ralnoro.SpecialValues;
import com.ralnoro.util.ValueItem;

import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Sets up the label that shows one value of a {@link ValuePicker} (in its drop-down list, its
 * list of values to pick from, or its list of picked values). Subclasses add formatting, icons
 * and so on after calling this class's method.
 */
public class ValuePickerRendererHandler
{
  /** The cell type of a cell that shows an item's label. */
  public static final String LABEL = "LABEL";
  /** The cell type of a cell that shows an item's value. */
  public static final String VALUE = "VALUE";

  /**
   * Shows a value: nothing for null, the label of a {@link ValueItem} (its value string when the
   * cell type is "VALUE"), the display text of a special value, or the value's own text.
   *
   * @param label the label to set up
   * @param value the value shown
   * @param visual the list, table or combo box the label is drawn in
   * @param isSelected true if the value is selected
   * @param hasFocus true if the cell has the focus
   * @param cellType the kind of cell (such as "LABEL" or "VALUE", or a column name)
   */
  public void configureLabelFor(JLabel label, Object value, JComponent visual, boolean isSelected, boolean hasFocus, Object cellType)
  {
    // Without a visual, the default locale is used for item labels and special values.
    Locale locale = visual != null ? visual.getLocale() : Locale.getDefault();
    String text;
    if (value == null)
      text = "";
    else if (value instanceof ValueItem)
    {
      ValueItem item = (ValueItem)value;
      // Only the "VALUE" cell type shows the value string; every other cell type, null included,
      // shows the label.
      text = VALUE.equals(cellType) ? item.getValueAsString(locale) : item.getLabel(locale);
    }
    else if (value instanceof SpecialValues)
      text = SpecialValues.toDisplayString((SpecialValues)value, locale);
    else
      text = value.toString();
    // An empty text would collapse the row height of a list, so a blank stands for it.
    label.setText(text == null || text.length() == 0 ? " " : text);
    // The icon is cleared so that a label drawn before for another value keeps no old icon;
    // subclasses set theirs after this call.
    label.setIcon(null);
  }
}
