/*
 * Binds Ctrl+C, Ctrl+V and Ctrl+X on a JTable to copying, cutting and pasting cells as
 * tab-separated, newline-terminated text, using one clipboard shared by every instance. The
 * constructor registers the keystrokes with the adapter as listener, and actionPerformed
 * dispatches on the command string. Copy and cut walk the selection according to the table's
 * selection mode, turn each value into text through the configurable transform, and put the text
 * on the clipboard. Paste reads string content, splits it into rows of cells with parseContents,
 * and writes each cell into editable cells from the first selected cell, converting it to the
 * column class.
 */
package com.ralnoro.swing.adapters;

import com.ralnoro.util.Strings;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class JTableClipboardAdapter implements ActionListener {
  private String                rowString;
  private String                value;
  /**
   * Static, so every adapter reads and writes the same clipboard; it is set lazily by
   * getClipboard.
   */
  protected static Clipboard clipboard;
  protected StringSelection stringSelection;
  protected JTable table;
  /**
   * Static and shared; used only when pasting into a column whose class is Date.
   */
  protected static DateFormat df = DateFormat.getDateTimeInstance();
  /**
   * Turns each copied value into text. The constructor installs an ObjectToStringTransform that
   * renders null as an empty string.
   */
  private TransformInterface transform;

  public JTableClipboardAdapter( JTable table ) {
    this.table = table;
    transform = new ObjectToStringTransform();
    ((ObjectToStringTransform) transform).setNullString(""); // Makes
                                                             // ObjectToStringTransform convert
                                                             // null objects to an empty string
    KeyStroke copy = KeyStroke.getKeyStroke( KeyEvent.VK_C, ActionEvent.CTRL_MASK, false );
    KeyStroke paste = KeyStroke.getKeyStroke( KeyEvent.VK_V, ActionEvent.CTRL_MASK, false );
    KeyStroke cut = KeyStroke.getKeyStroke( KeyEvent.VK_X, ActionEvent.CTRL_MASK, false );

    // WHEN_FOCUSED makes the keys act only while the table itself has focus. The command names
    // must match the strings compared in actionPerformed.
    table.registerKeyboardAction( this, "Copy", copy, JComponent.WHEN_FOCUSED );
    table.registerKeyboardAction( this, "Paste", paste, JComponent.WHEN_FOCUSED );
    table.registerKeyboardAction( this, "Cut", cut, JComponent.WHEN_FOCUSED );
  }

  /**
   * If the system clipboard cannot be obtained, a private in-process Clipboard is used instead, so
   * copy and paste then work only between adapters in this JVM.
   */
  protected static Clipboard getClipboard() {
    if ( clipboard == null ) {
      try {
        clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
      }
      catch ( Exception e ) {
        clipboard = new Clipboard( "Table Clipboard" );
      }
    }
    return clipboard;
  }

  public JTable getTable() {
    return table;
  }

  public void setTable( JTable table ) {
    this.table = table;
  }

  /**
   * Passing null disables conversion, so copied values are appended unconverted.
   */
  public void setTransform( TransformInterface transform ) {
    if ( this.transform != transform ) {
      TransformInterface oldTransform = this.transform;
      this.transform = transform;
    }
  }

  public TransformInterface getTransform() {
    return transform;
  }

  public void copySelectedCells() {
    copyCellsToClipboard( false, null ); // false-don't cut, null not used in copy
  }

  public void cutSelectedCells() {
    // A null replacement string means cut cells are set to null, and only cells the table reports
    // as editable are changed.
    copyCellsToClipboard( true, null );
    table.repaint();
  }

  /**
   * Builds one line per row, with cells joined by tabs and every line ending in "\n", the last
   * included. Non-contiguous selections are packed together: with rows {2,5} and columns {1,3}
   * selected in cell mode, the result is two lines of two values each.
   */
  protected void copyCellsToClipboard( boolean cut, String replaceString ) {
    // If cutting cells, replace with replaceString

    StringBuffer sbf = new StringBuffer();
    int numcols = table.getSelectedColumnCount();
    int numrows = table.getSelectedRowCount();
    int[] rowsselected = table.getSelectedRows();
    int[] colsselected = table.getSelectedColumns();
    int columnCount = table.getColumnCount();

    Class[] classes = new Class[columnCount];
    for ( int m = 0; m < columnCount; m++ ) {
      classes[m] = table.getModel().getColumnClass( m );
    }

    // Depending on selection policy only some rows/cols selected
    if ( !table.getCellSelectionEnabled() ) {
      // Column mode copies every row of the table for the selected columns.
      if ( table.getColumnSelectionAllowed() ) {
        int rowcount = table.getRowCount();
        // The selected column mode - all rows of the selected columns
        for ( int i = 0; i < rowcount; i++ ) {
          for ( int j = 0; j < numcols; j++ ) {
            sbf.append( replaceNull( transform( table.getValueAt( i, colsselected[j] ) ) ) );
            // Non-editable cells are still copied but keep their value when cutting.
            if ( cut && table.isCellEditable( i, colsselected[j] ) ) {
              table.setValueAt( replaceString, i, colsselected[j] );
            }
            if ( j < numcols - 1 ) {
              sbf.append( "\t" );
            }
          }
          sbf.append( "\n" );
        }
      }
      else if ( table.getRowSelectionAllowed() ) {
        // The selected row mode - all columns of the selected rows
        int columncount = table.getColumnCount();
        // Row mode copies every column of the selected rows.
        for ( int i = 0; i < numrows; i++ ) {
          for ( int j = 0; j < columncount; j++ ) {
            sbf.append( replaceNull( transform( table.getValueAt( rowsselected[i], j ) ) ) );
            if ( cut && table.isCellEditable( rowsselected[i], j ) ) {
              table.setValueAt( replaceString, rowsselected[i], j );
            }
            if ( j < columncount - 1 ) {
              sbf.append( "\t" );
            }
          }
          sbf.append( "\n" );
        }
      }
      else {
        // No selection allowed, nothing to copy
        return;
      }
    }
    else {
      // Cell mode copies the intersection of the selected rows and selected columns.
      for ( int i = 0; i < numrows; i++ ) {
        for ( int j = 0; j < numcols; j++ ) {
          sbf.append( replaceNull( transform( table.getValueAt( rowsselected[i], colsselected[j] ) ) ) );
          if ( cut && table.isCellEditable( rowsselected[i], colsselected[j] ) ) {
            table.setValueAt( replaceString, rowsselected[i], colsselected[j] );
          }
          if ( j < numcols - 1 ) {
            sbf.append( "\t" );
          }
        }
        sbf.append( "\n" );
      }
    }

    stringSelection = new StringSelection( sbf.toString() );
    // The StringSelection acts as both the contents and the clipboard owner.
    JTableClipboardAdapter.getClipboard().setContents( stringSelection, stringSelection );
  }

  /**
   * Falls back to the unconverted value when no transform is set or the transform throws
   * TransformException.
   */
  protected Object transform( Object inObject ) {
    Object outObject = inObject;
    if ( transform != null ) {
      try {
        outObject = transform.transform( inObject );
      }
      catch ( TransformException ex ) {
      }
    }
    return outObject;
  }

  protected Object replaceNull( Object object ) {
    return ( object == null ) ? "" : object;
  }

  /**
   * Pasting starts at the first selected row and column, or at 0 when nothing is selected.
   */
  public void pasteSelectedCells() {
    int currentRow = 0;
    int currentColumn = 0;
    int rows = table.getRowCount();
    int cols = table.getColumnCount();
    int[] rowsselected = table.getSelectedRows();
    int[] colsselected = table.getSelectedColumns();

    Class[] classes = new Class[cols];
    for ( int m = 0; m < cols; m++ ) {
      classes[m] = table.getColumnClass( m );
    }

    if ( table.getSelectedRowCount() > 0 ) {
      currentRow = table.getSelectedRows()[0];
    }
    if ( table.getSelectedColumnCount() > 0 ) {
      currentColumn = table.getSelectedColumns()[0];
    }

    // reset rows/cols counts if something *is* selected
    if ( table.getCellSelectionEnabled() ) {
      if ( table.getSelectedRowCount() > 1 ) {
        rows = table.getSelectedRowCount();
      }
      if ( table.getSelectedColumnCount() > 1 ) {
        cols = table.getSelectedColumnCount();
      }
    }
    else { // some rows/cols selected
      if ( table.getColumnSelectionAllowed() ) {
        if ( table.getSelectedColumnCount() > 1 ) {
          cols = table.getSelectedColumnCount();
        }
        // Whole columns are selected, so pasting starts at row 0.
        currentRow = 0; // Reset cuz we are using all rows

      }
      else if ( table.getRowSelectionAllowed() ) {
        if ( table.getSelectedRowCount() > 1 ) {
          rows = table.getSelectedRowCount();
        }
        // Whole rows are selected, so pasting starts at column 0.
        currentColumn = 0; // Reset cuz we are using all cols
      }
    }

    // PASTE
    try {
      // Get the clipboard now
      Transferable content = JTableClipboardAdapter.getClipboard().getContents( this );

      // Content without a string flavor is silently ignored.
      if ( content.isDataFlavorSupported( DataFlavor.stringFlavor ) ) {
        String tempString = (String) content.getTransferData( DataFlavor.stringFlavor );

        List parsedData = parseContents( tempString );
        if ( parsedData.isEmpty() ) {
          return;
        }

	// The widest clipboard row sets the column count; shorter rows are padded with "" below.
	int maxRows = parsedData.size( );
	int maxCols = 1;
	for ( int i = 0; i < maxRows; i++ ) {
	    if ( ((List)parsedData.get(i)).size( ) > maxCols ) {
		maxCols = ((List)parsedData.get(i)).size( );
	    }
	}

        // The offsets are kept across iterations, so clipboard rows or columns beyond the selected
        // count reuse the last offset.
        int rowOffset = 0;
        int colOffset = 0;

	for ( int i = 0; i < maxRows && i < rows; i++ ) {
	    List currentData = (List)parsedData.get(i);
	    for ( int j = 0; j < maxCols && j < cols; j++ ) {
                Object dataPoint = null;
                if( j < currentData.size( ) ) {
                    dataPoint = currentData.get(j);
                }
                else {
                    dataPoint = "";
                }

		// The offsets map the i-th clipboard row onto the i-th selected row, and likewise for
		// columns. With rows {1,4} selected, currentRow is 1: for i=0 the offset is 0, giving row
		// 1; for i=1 the offset is 4-1-1=2, giving row 1+1+2=4.
		if ( table.getCellSelectionEnabled() ) {
		    if ( i < rowsselected.length ) {
                        rowOffset = rowsselected[i] - i - currentRow;
                    }
                    if ( j < colsselected.length ) {
                        colOffset = colsselected[j] - j - currentColumn;
                    }
		} else if ( table.getRowSelectionAllowed() ) {
		    if (i<rowsselected.length) {
                        rowOffset = rowsselected[i]-i-currentRow;
                    }
		} else if ( table.getColumnSelectionAllowed() ) {
		    if ( j < colsselected.length ) {
                        colOffset = colsselected[j] - j - currentColumn;
                    }
		}
                // A clipboard cell whose target lies outside the table or is not editable is
                // dropped, not moved elsewhere.
                if (  ( currentRow + i + rowOffset < table.getRowCount() )
                      && ( currentColumn + j + colOffset < table.getColumnCount() )
                      && table.isCellEditable(currentRow + i + rowOffset, currentColumn+j+colOffset) ) {
                  int rowToCheck = currentRow + i + rowOffset;
                  int colToCheck = currentColumn + j + colOffset;
                  Object inObject = dataPoint;
                  // Text equal to the transform's dot string is pasted as an empty string.
                  if ( getTransform() instanceof ObjectToStringTransform && inObject != null
                      && inObject.equals( ( (ObjectToStringTransform) getTransform() ).getDotString() ) ) {
                      inObject = "";
                  }
                  // Text is converted to the column class when BaseTransforms supports String to
                  // that class. Otherwise a Date column parses it with df, and any other column
                  // gets the raw text.
                  if ( BaseTransforms.defaultInstance.isTransformable( String.class, classes[colToCheck] ) ) {
                      table.setValueAt( BaseTransforms.defaultInstance.transform( inObject,
                          classes[colToCheck] ), rowToCheck, colToCheck );
                  }
                  else if ( classes[colToCheck] == Date.class ) {
                      try {
                          table.setValueAt( df.parse( (String) inObject ), rowToCheck, colToCheck );
                      }
                      catch ( ParseException pe ) {
                          // On a parse failure the cell keeps its old value and pasting continues.
                          pe.printStackTrace();
                      }
                  }
                  else {
                      table.setValueAt( inObject, rowToCheck, colToCheck);
                  }
                }
            }
        }
        table.repaint();
      }
    }
    catch ( Exception e ) {
      // Any other failure ends the paste; cells already written keep their new values.
      e.printStackTrace();
    }
  }

  /**
   * Returns a list of rows, each a list of cell strings; empty input gives an empty list.
   * Delimiters are returned as tokens, so empty lines and empty cells are kept. "a\tb\n" gives
   * [[a,b]], because the trailing newline adds no row. "\ta" gives ["","a"], and "a\n\nb" gives
   * [[a],[],[b]].
   */
  protected static List parseContents( String contents ) {
    StringTokenizer lineParser = new StringTokenizer( contents, "\n", true );
    List parsedContents = new ArrayList( Strings.count( contents, 0, -1, '\n' ) );
    int row = 0;

    while ( lineParser.hasMoreTokens() ) {
      List parsedRow = new ArrayList();
      String subContents = lineParser.nextToken();
      if ( subContents.equals( "\n" ) ) {
        if ( row == 0 && parsedContents.size() == 0 ) {
          parsedContents.add( parsedRow );
        }
        // Each newline followed by more text adds a placeholder row, which the next line's cells
        // then replace at index row.
        if ( lineParser.hasMoreTokens() ) {
          parsedContents.add( parsedRow );
        }
        row++;
        continue;
      }
      StringTokenizer cellParser = new StringTokenizer( subContents, "\t", true );
      int column = 0;
      while ( cellParser.hasMoreTokens() ) {
        String cell = cellParser.nextToken();
        if ( cell.equals( "\t" ) ) {
          // A leading tab first adds the empty cell that comes before it.
          if ( column == 0 && parsedRow.size() == 0 ) {
            parsedRow.add( "" );
          }
          parsedRow.add( "" );
          column++;
        }
        else {
          if ( cell == null ) {
            cell = "";
          }
          if ( column == 0 ) {
            parsedRow.add( cell );
          }
          else {
            // The preceding tab has already added a "" placeholder at this index, so set replaces
            // it rather than appending.
            parsedRow.set( column, cell );
          }
        }
      }
      // The first row is appended; later rows replace the placeholder added for the newline before
      // them.
      if ( row == 0 ) {
        parsedContents.add( parsedRow );
      }
      else {
        parsedContents.set( row, parsedRow );
      }
    }

    return parsedContents;
  }

  public void actionPerformed( ActionEvent e ) {
    // The three checks are independent, and a command matching none of them does nothing.
    if ( e.getActionCommand().compareTo( "Copy" ) == 0 )
      copySelectedCells();

    if ( e.getActionCommand().compareTo( "Paste" ) == 0 )
      pasteSelectedCells();

    if ( e.getActionCommand().compareTo( "Cut" ) == 0 )
      cutSelectedCells();
  }
}
