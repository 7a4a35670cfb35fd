/*
 * On Tab or Enter, moves the table's lead cell one step forward, or back when Shift is held, then
 * ends any edit in progress and selects the new cell. For plain Tab and Shift+Tab it also opens
 * the editor on that cell. The event is marked consumed after any Tab or Enter. Other keys are
 * left untouched.
 */
package com.ralnoro.workspace;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.CellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/** 
 * KeyAdapter which applies generic cursor-movement, or tab-type traversal.
 *
 */
 public class WAKeyAdapter extends KeyAdapter 
{
   JTable table = null;
   
   /**
    * Constructs a WAKeyAdapter for the given JTable
    * @param t 	JTable to attach this KeyAdapter to.
    */
   public WAKeyAdapter(JTable t)
   {
      table = t;
   }

   /**
    * Describes what actions are to occur when this adapter's table
    * detects a KeyPressed event 
    * @param ke	KeyEvent which caused this method to be called
    */
   public void keyPressed(KeyEvent ke) 
   {
      int kCode = ke.getKeyCode();
      
      if (ke.getKeyCode() == KeyEvent.VK_TAB || ke.getKeyCode() == KeyEvent.VK_ENTER)
      {
         boolean tab = kCode==KeyEvent.VK_TAB;
         
         boolean columnS = table.getColumnSelectionAllowed();
         boolean rowS = table.getRowSelectionAllowed();

         boolean shift = ke.isShiftDown();
         boolean ctrl = ke.isControlDown();

         ListSelectionModel rsm = table.getSelectionModel();
         ListSelectionModel csm = table.getColumnModel().getSelectionModel();

         // A lead index is -1 when nothing is selected. With both selection modes on and no Shift,
         // -1 moves to column 0, as long as the table has at least one column.
         int leadRow = rsm.getLeadSelectionIndex();
         int leadCol = csm.getLeadSelectionIndex();

         int maxCol = table.getColumnCount();
         int maxRow = table.getRowCount();

         // Both modes step through the cells in reading order. With 3 columns, Tab from (0,2) goes
         // to (1,0), and Shift+Tab from (1,0) goes back to (0,2). At the last cell, or at (0,0)
         // with Shift, nothing moves.
         if (columnS && rowS)
         {
             if (shift)
             {
                 if (leadCol > 0)
                 {
                     leadCol --;
                 } else if (leadRow > 0)
                 {
                     leadCol = maxCol - 1;
                     leadRow --;
                 }
             }
             else
             {
                 if (leadCol < maxCol - 1)
                 {
                     leadCol ++;
                 } else if (leadRow < maxRow - 1)
                 {
                     leadCol = 0;
                     leadRow ++;
                 }
             }

         } else if (rowS)
         {
             if (shift)
             {
                 if (leadRow > 0)
                 {
                     leadRow --;
                 }
             }
             else
             {
                 if (leadRow < maxRow - 1)
                 {
                     leadRow ++;
                 }
             }
         } else if (columnS)
         {
             if (shift)
             {
                 if (leadCol > 0)
                 {
                    leadCol --;
                 }
             }
             else
             {
                 if (leadCol < maxCol - 1)
                 {
                     leadCol ++;
                 }
             }
         }
         
         // The open editor is stopped before the selection moves, so the value being typed is
         // handed to the cell it belongs to and not to the new one.
         CellEditor ce = table.getCellEditor();
         if (ce != null && table.isEditing())
         {
             ce.stopCellEditing();
         }

		 table.changeSelection(leadRow, leadCol, false, false);

         // Enter and Ctrl+Tab only move the selection; plain or Shift+Tab also starts editing the
         // new cell.
         if (tab && !ctrl)
            table.editCellAt(leadRow, leadCol);
         
         ke.consume();
      }
   }
}
