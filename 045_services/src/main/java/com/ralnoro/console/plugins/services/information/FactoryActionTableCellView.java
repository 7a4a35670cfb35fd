/*
 * Renders a factory action's type cell as a combo box preloaded with
 * FactoryActionChoices.getActionFactoryTypes(). A String value is selected as given, and a
 * FactoryAction's type is first localized.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.FactoryAction;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class FactoryActionTableCellView extends JComboBox implements TableCellRenderer
{

   private static final long serialVersionUID = 3617006460077421881L;
   
   

   FactoryActionTableCellView()
   {
      super(FactoryActionChoices.getActionFactoryTypes());
   }
   
 
 
   
   public Component getTableCellRendererComponent( final JTable jTable,
      final Object value, final boolean isSelected, final boolean hasFocus,
      final int row, final int column )
   {
      // Any other value, including null, leaves the empty string selected.
      String localizedType = "";
      
      if (value instanceof String)
      {
         localizedType = (String)value;
      }
      else if (value instanceof FactoryAction)
      {   
         final FactoryAction factoryAction = (FactoryAction)value;
         final String type = factoryAction.getActionType();
         localizedType = FactoryActionChoices.localizeType(type);
         
      }
      setSelectedItem( localizedType);
   
      // The same combo instance is returned for every cell.
      return this;
   }
   
}
