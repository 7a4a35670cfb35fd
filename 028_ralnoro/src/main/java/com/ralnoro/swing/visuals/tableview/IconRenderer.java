package com.ralnoro.swing.visuals.tableview;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * A default renderer for cell values that are of class javax.swing.Icon object.
 *
 */

public class IconRenderer extends DefaultTableCellRenderer {

  /**
   * Constructs an IconRenderer object.
   */
  public IconRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  // Sets the cell value of the given view renderer component.
  public void setValue(Object value) {
    // Values that are not an Icon clear the icon, so a reused renderer never shows the previous
    // cell's image.
    setIcon(value instanceof Icon ? (Icon) value : null);
  }

}
