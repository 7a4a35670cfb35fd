package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Implements a default RadioCellContentsEditor
 *
 */
public class CellContentsRadioEditor extends Radio implements TableCellContentsEditor {
  
  private ActionList actionList;
  private AbstractBaseTableView tableview;
  
  /**
   * Constructs a new radio editor
   */
  public CellContentsRadioEditor() {
    setId(null);
    setName(null);
  }
  
  /**
   * {@inheritDoc}
   */
  public TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView tableview, Object value,String formElementName,ActionList actionList) {
    // Id and name are set per call because write clears them, leaving the shared editor unnamed
    // between cells.
    setId(formElementName);
    setName(formElementName);
    setActions(actionList);
    setTableView(tableview);
    // A transform the caller has set is kept; the default turns null into an empty string so the
    // radio gets no text.
    if ( getInputTransform() ==  null ) {
      ObjectToStringTransform o2s =  new ObjectToStringTransform(  getLocale() );
      o2s.setNullString("");
      setInputTransform(o2s);
    }
    setObjectData( value );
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
  public void write(PrintWriter out ) throws IOException {
    super.write(out);
    // Per-cell state is dropped after output so it cannot leak into the next cell rendered with
    // this instance.
    setActions(null);
    setId(null);
    setName(null);
  }
  
  public void setLocale( java.util.Locale l ) {
    // The transform is rebuilt only when the locale really changes, including to or from null.
    if( ( l != null && !l.equals( getLocale() ) ) || ( getLocale() != null && !getLocale().equals( l ) ) ) {
      // Only the default transform type is swapped; a custom transform is left alone.
      if( getInputTransform() instanceof ObjectToStringTransform ) {
        // With no locale the transform is removed, so the next editor call builds one from
        // getLocale.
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
