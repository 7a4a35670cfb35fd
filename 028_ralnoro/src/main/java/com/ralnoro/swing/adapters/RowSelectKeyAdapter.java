package com.ralnoro.swing.adapters;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Typing a character moves the selection to the next row whose value in the given model column
 * starts with that character.
 */
public class RowSelectKeyAdapter extends KeyAdapter {
  protected JTable table;
  protected int col;

  public RowSelectKeyAdapter( JTable table, int column ) {
    col = column;
    this.table = table;
  }

  public void keyTyped( KeyEvent event ) {
    if ( event.getKeyChar() != KeyEvent.CHAR_UNDEFINED ) {
      selectRow( event.getKeyChar() );
    }
  }

  protected void selectRow( char key ) {
    int row = findRowStartingWithKey( key );
    // col is a model index and must be converted before changeSelection, which takes view indexes.
    int column = table.convertColumnIndexToView( col );

    if ( ( row != -1 ) && ( table != null ) ) {
      table.changeSelection( row, column, false, false );
    }
  }

  protected int findRowStartingWithKey( char key ) {
    if ( table == null ) {
      return -1;
    }
    // The search starts after the current selection and wraps around, so repeating the same key
    // cycles through matches. With no selection it starts at row 0. Row indexes are view indexes,
    // converted to model indexes when reading values.
    int startRow = table.getSelectedRow();
    String searchKey = String.valueOf( key );
    TableModel model = table.getModel();
    int row = startRow + 1;
    for ( int count = 0; count < table.getRowCount(); ++count ) {
      if ( row >= table.getRowCount() ) {
        row = 0;
      }
      String value = null;
      Object obj = model.getValueAt( table.convertRowIndexToModel( row ), col );
      if ( obj != null ) {
        value = obj.toString();
        if ( ( value != null ) && ( value.startsWith( searchKey ) ) ) {
          return row;
        }
      }
      ++row;
    }
    return -1;
  }
}
