/*
 * Renders list cells as swatch labels, returning its own instance for plain cells and a separate
 * highlighted label for selected cells.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * ListCellRenderer that draws swatch values. If the cell is selected,
 * a highlighted label is used instead.
 */


public class SwatchRenderer 
        extends SwatchLabel implements ListCellRenderer {
    
     protected SwatchLabel selLabel;
     
     public SwatchRenderer() {
        super(null);
        // The highlight is set once on this second label, so the shared instance never needs it
        // toggled.
        selLabel = new SwatchLabel(null);
        selLabel.setHilite(true);
     }
    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
     {
          // Both labels are reused for every cell; setValue overwrites whatever value the previous
          // cell left.
          SwatchLabel retValue = isSelected ? selLabel : this;
          retValue.setValue(value);
          return retValue;
     }
     
}
