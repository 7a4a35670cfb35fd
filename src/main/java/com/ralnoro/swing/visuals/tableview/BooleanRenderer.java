package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * The default renderer of the table view for Boolean cell values: a centred check box, checked
 * for Boolean.TRUE (or the text "true"), with the table's selection and focus colours, to go
 * with {@link BooleanEditor}.
 */
public class BooleanRenderer extends JCheckBox implements TableCellRenderer {

  private static final Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

  /**
   * Constructs a BooleanRenderer object.
   */
  public BooleanRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.CENTER);
    setBorderPainted(true);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    if (isSelected) {
      setForeground(table.getSelectionForeground());
      setBackground(table.getSelectionBackground());
    } else {
      setForeground(table.getForeground());
      setBackground(table.getBackground());
    }
    // The one check box draws every cell, so its colours, border and state are reset on each call.
    // Otherwise the previous cell's look would carry over.
    setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : noFocusBorder);
    // A value that is not a Boolean is checked only when its text reads "true", ignoring case.
    // Null is unchecked.
    setSelected(value instanceof Boolean ? ((Boolean) value).booleanValue()
        : value != null && Boolean.valueOf(value.toString()).booleanValue());
    return this;
  }
}
