/*
 * Draws a table cell as a horizontal progress bar whose level and painted text come from the cell
 * value turned into an int, and whose foreground color is picked from a table of integer limits.
 * getTableCellRendererComponent sets colors for selection and focus, converts the value, asks
 * getColor for a limit color and sets the bar value. setLimits stores the limit-to-color table and
 * a sorted copy of its keys, which getColor scans. Colors passed to setForeground and
 * setBackground are remembered as the colors used for cells that are not selected.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * A table cell renderer that shows numeric cell values as a progress bar,
 * colored according to configurable value limits.
 */

public class IndicatorCellRenderer extends JProgressBar implements TableCellRenderer {
  /**
   * Border for cells without focus: one pixel of blank space on each side.
   */
  protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

  protected Hashtable limitColors;
  /**
   * Keys of limitColors in ascending order, filled by setLimits; stays null after the two-argument
   * constructor, so getColor then gives no color.
   */
  protected int[] limitValues;

  protected Color unselectedForeground;
  protected Color unselectedBackground;

  public IndicatorCellRenderer() {
    super(JProgressBar.HORIZONTAL);
    setBorderPainted(false);
    setStringPainted(true);
    Hashtable lc = new Hashtable();
    lc.put(new Integer(0), Color.red);
    lc.put(new Integer(15), Color.pink);
    lc.put(new Integer(30), Color.magenta);
    lc.put(new Integer(45), Color.orange);
    lc.put(new Integer(60), Color.yellow);
    lc.put(new Integer(75), Color.cyan);
    lc.put(new Integer(90), Color.blue);
    lc.put(new Integer(100), Color.green);
    this.setLimits(lc);
  }
  public IndicatorCellRenderer(int min, int max) {
    super(JProgressBar.HORIZONTAL, min, max);
    setBorderPainted(false);
    setStringPainted(true);
  }
  public void setForeground(Color c) {
    super.setForeground(c);
    unselectedForeground = c;
  }

  public void setBackground(Color c) {
    super.setBackground(c);
    unselectedBackground = c;
  }

  public void updateUI() {
    super.updateUI();
    // Calls super directly so the look-and-feel reset does not overwrite the remembered unselected
    // colors.
    super.setForeground(null);
    super.setBackground(null);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    if (isSelected) {
      super.setForeground(table.getSelectionForeground());
      super.setBackground(table.getSelectionBackground());
    } else {
      super.setForeground((unselectedForeground != null) ? unselectedForeground : table.getForeground());
      super.setBackground((unselectedBackground != null) ? unselectedBackground : table.getBackground());
    }

    setFont(table.getFont());

    if (hasFocus) {
      setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
      // Only editable focused cells take the focus colors from UIManager.
      if (table.isCellEditable(row, column)) {
        super.setForeground( UIManager.getColor("Table.focusCellForeground") );
        super.setBackground( UIManager.getColor("Table.focusCellBackground") );
      }
    } else {
      setBorder(noFocusBorder);
    }
    int val = 0;
    if(value != null) {
        if(!(value instanceof Number)) {
            String strVal;
            if(value instanceof String)
                strVal = (String)value;
            else
                strVal = value.toString();
            try {
                // A string that is not a whole number, such as "50.5", leaves val at 0; Number
                // values are truncated instead, so 49.9 becomes 49.
                val = Integer.valueOf(strVal);
            } catch(NumberFormatException ex) {
            }
        } else {
            val = ((Number)value).intValue();
        }
        Color newColor = getColor(val);
        if (newColor != null) {
            this.setForeground(newColor);
        }
        // A null value shows the bar's minimum and keeps the current foreground.
        setValue(val);
    } else
        setValue(getMinimum());
    return this;
  }

  public boolean isOpaque() {
    Color back = getBackground();
    Component p = getParent();
    if(p != null) {
        p = p.getParent();
    }
    // Reports not opaque when its background equals that of an opaque grandparent component, so no
    // background fill is needed.
    boolean colorMatch = (back != null && p != null && back.equals(p.getBackground()) && p.isOpaque());
    return !colorMatch && super.isOpaque();
  }

  /**
   * These overrides do nothing for this component.
   */
  public void validate() {}
  public void revalidate() {}
  public void repaint(long tm, int x, int y, int width, int height) {}
  public void repaint(Rectangle r) { }

  public void setLimits(Hashtable table) {
      limitColors = table;
      int i = 0;
      limitValues = new int [table.size()];
      Enumeration keys = table.keys();
      while(keys.hasMoreElements())
          limitValues[i++] = ((Integer) keys.nextElement()).intValue();
      // Hashtable keys come back in no set order, and getColor needs them ascending.
      sort(limitValues);
  }

  private Color getColor(int val) {
      Color returnVal = null;
      if(limitValues != null)
      {
          // Keeps the color of the last, and so highest, limit strictly below val; with the
          // default limits 50 gives orange (45), 100 gives blue (90), and 0 gives null, so the
          // foreground is left as set.
          for(int i=0; i < limitValues.length; i++)
              if(limitValues[i] < val )
                  returnVal = (Color)limitColors.get(new Integer(limitValues[i]));
      }
      return returnVal;
  }

  /**
   * Selection sort in place, ascending: each pass swaps the smallest remaining value into position
   * i.
   */
  private void sort(int [] list) {
      int N = list.length;
      int i, j, min, temp;
      for (i = 0; i < N-1; i++) {
          min = i;
          for (j = i+1; j < N; j++) {
              if (list[j] < list[min]) {
                  min = j;
              }
          }
          temp = list[i];
          list[i] = list[min];
          list[min] = temp;
      }

  }
}
