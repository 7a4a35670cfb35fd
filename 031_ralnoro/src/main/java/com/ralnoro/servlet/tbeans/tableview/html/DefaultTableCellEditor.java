package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The default table cell editor is used as a placeholder for the association
 * of the table cell contents editor for the row editor event.
 *
 */
public class DefaultTableCellEditor extends BaseTableCell 
    implements TableCellEditor {
  
  /**
   * Null unless set; write would then fail when it sets the request.
   */
  private TableCellContentsEditor tableCellContentsEditor;
  
  /**
   * Construct default editor using CellContentsTextEntryEditor
   * @see CellContentsTextEntryEditor
   */
  public DefaultTableCellEditor() {
    // Without an editor given, cells are edited as text entry fields.
    this( new CellContentsTextEntryEditor() );
  }

  /**
   * Construct default editor using a given TableCellContentsEditor
   * @see TableCellContentsEditor
   */
  public DefaultTableCellEditor( TableCellContentsEditor tableCellContentsEditor ) {
    setTableCellContentsEditor( tableCellContentsEditor );
  }
  
  /**
   * Set the TableCellContentsEditor to use for an edit event for this cell.
   * @param v TableCellContentsEditor
   */
  public void setTableCellContentsEditor( TableCellContentsEditor v) {
    tableCellContentsEditor = v;
  }
  /**
   * Get the TableCellContentsEditor to use for an edit event for this cell.
   * @return TableCellContentsEditor
   */
  public TableCellContentsEditor getTableCellContentsEditor() {
    return tableCellContentsEditor;
  }

  /**
   * Write the contents of the table cell
   *
   * @param out The PrintWriter used for output
   * @param tableview The table view implementation using this renderer
   * @param value Object containing the data to be rendered
   * @param id String "namespace" for actions for cell contents
   * @param act ActionList of actions for cell contents
   * @throws IOException
   */
  public void write( PrintWriter out, AbstractBaseTableView tableview, Object value, String id, ActionList act ) throws IOException {
    // The cell wrapper is opened before and closed after the editor output.
    writeBeginCell( out );
    tableCellContentsEditor.setRequest( tableview.getRequest() );
    tableCellContentsEditor.setResponse( tableview.getResponse() );
    // The locale is set before the editor call so its default transform uses this cell's locale.
    tableCellContentsEditor.setLocale( getLocale() );
    // id becomes the form element name, so the submitted value comes back under it.
    TransformationInterface CellContents = tableCellContentsEditor.getCellContentsEditorComponent(
        tableview, value, id, act );
    CellContents.write( out );
    writeEndCell( out );
  }
  
}
