/*
 * Draws JList cells as labels whose colors follow the list's selection state, and shows a
 * SortedItem's text together with a localized ascending or descending word. One renderer object is
 * reused for every cell, so each call resets colors, font, enabled state and border before
 * returning itself.
 */
package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.text.Message;
import com.ralnoro.util.SortDirectionInterface;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
  * This renderer deals with the picking of a sorted item's direction - the adjust
 * property.
 */
public class SortSelectorRenderer extends LabelView
   implements ListCellRenderer, SortDirectionInterface {

   // we need to declare somewhere...
   protected static Border noFocusBorder;

   /**
    * Localized format fetched once in the constructor and filled per cell with the item text and
    * the direction word.
    */
   private String formatString;

   public SortSelectorRenderer() {
     setHorizontalTextPosition(SwingConstants.TRAILING);
     // The empty border is static and shared by all renderers, so only the first constructor call
     // builds it.
     if (noFocusBorder == null) {
        // is this the best way to remove the insets?
        noFocusBorder = new EmptyBorder(1,1,1,1);
     }

     setOpaque(true);

     setBorder(noFocusBorder);
     formatString = RB.getStringResource("sortRendererLabel.txt");
  }

  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected,
                                                boolean cellHasFocus) {

     setComponentOrientation(list.getComponentOrientation());
     if (isSelected) {
       setBackground(list.getSelectionBackground());
       setForeground(list.getSelectionForeground());
     } else {
       setBackground(list.getBackground());
       setForeground(list.getForeground());
     }

     // For values that are not SortedItem, setText is not called, so the text from the previously
     // drawn cell stays on the reused component.
     if(value instanceof SortedItem) {
       String str;
       if(value==null)
          str = "";
       else str = value.toString();
       // Direction 0 shows the ascending word, and any other value, such as the 1 that
       // SortSelector sets, shows the descending word.
       if(((SortedItem)value).getDirection()==0) // ascending
         setText(Message.format(formatString, str, RB.getStringResource("ascending.txt")));
       else
         setText(Message.format(formatString, str, RB.getStringResource("descending.txt")));
     }

     setEnabled(list.isEnabled());
     setFont(list.getFont());
     // Focused cells get the look-and-feel focus border, and all others get the shared 1-pixel
     // empty border.
     setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
     return this;
  }
}
