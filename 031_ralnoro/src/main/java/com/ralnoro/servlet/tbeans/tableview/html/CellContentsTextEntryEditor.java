package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Implements a default TextEntryCellContentsEditor
 *
 */
public class CellContentsTextEntryEditor extends TextEntry implements TableCellContentsEditor {
  
  private ActionList actionList;
  private AbstractBaseTableView tableview;
  
  /**
   * Constructs a new formatted text entry editor
   */
  public CellContentsTextEntryEditor() {
    setId(null);
    setName(null);
  }
  
  /**
   * {@inheritDoc}
   */
  public TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView tableview, Object value,String formElementName,ActionList actionList) {
    // The default transform shows a null value as an empty string; a caller's transform is kept.
    if ( getInputTransform() ==  null ) {
      ObjectToStringTransform o2s =  new ObjectToStringTransform(  getLocale() );
      o2s.setNullString("");
      setInputTransform(o2s);
    }
    // The value is set after the transform so it is converted with it.
    setObjectData(value);
    // Id and name come from the form element name on each call and are cleared after write.
    setId(formElementName);
    setName(formElementName);
    setActions(actionList);
    setTableView(tableview);
    return this;
  }
  
  /**
   * Associate an action list with this form element
   * @param l action list
   */
  public void setActions(ActionList l) {
    actionList = l;
  }
  
  /**
   * Get the list of actions for this form element
   * @return generated or specified action list
   */
  public ActionList getActions() {
    return actionList;
  }
  
  /**
   * Set the table view source for this form element.
   * @param t table view model.
   */
  public void setTableView(AbstractBaseTableView t) {
    tableview = t;
  }
  
  /**
   * Get the table view source for this form element
   * @return table view
   */
  public AbstractBaseTableView getTableView() {
    return tableview;
  }
  
  /**
   * Write the contents of the table cell
   *
   * @param out PrintWriter to print output
   * @throws IOException
   */
  public void write(PrintWriter out) throws IOException {
    super.write(out);
    // Clearing per-cell state keeps the shared editor from carrying one cell's name into the next.
    setActions(null);
    setId(null);
    setName(null);
  }
  
  public void setLocale( java.util.Locale l ) {
    // The transform is rebuilt only on a real locale change, including to or from null.
    if( ( l != null && !l.equals( getLocale() ) ) || ( getLocale() != null && !getLocale().equals( l ) ) ) {
      if( getInputTransform() instanceof ObjectToStringTransform ) {
        // Without a locale the transform is dropped and rebuilt from getLocale on the next editor
        // call.
        if( l == null ) {
          setInputTransform( null );
        } else {
          ObjectToStringTransform o2s = new ObjectToStringTransform( l );
          o2s.setNullString("");
          setInputTransform( o2s );
        }
      }
    }
    super.setLocale(l);
  }
  
}
