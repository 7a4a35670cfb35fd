package com.ralnoro.solutions.app.visuals.util;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * TableCellRendererDelegate delegates the request for the cell renderer
 * to a settable cell renderer. It then allows you to post-process the
 * resultant component before it returns the component. By default, it does
 * nothing. To customize, subclass TableCellRendererDelegate and override
 * updateComponent.
 *
 */
class TableCellRendererDelegate implements TableCellRenderer {

   private TableCellRenderer _renderer;

   public TableCellRendererDelegate(TableCellRenderer delegateRenderer) {

      setDelegateRenderer(delegateRenderer);
   }

   public TableCellRenderer getDelegateRenderer() {

      return _renderer;
   }

   public void setDelegateRenderer(TableCellRenderer renderer) {

      _renderer = renderer;
   }

   // ---- TableCellRenderer IMPL -------------------------------------

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {

      // With no delegate an empty label is returned, so the table still gets a component to paint.
      if (_renderer == null) {
         return new JLabel();
      }

      TableCellRenderer renderer = getDelegateRenderer();
      Component comp = renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
      // Subclasses post-process here; the default returns the delegate's component unchanged.
      return updateComponent(comp, table, value, isSelected, hasFocus, row, col);
   }

   // ---- PROTECTED METHODS ------------------------------------------

   protected Component updateComponent(Component component, JTable table, Object value, boolean isSelected, boolean hasFocus,
         int row, int col) {

      return component;
   }
}
