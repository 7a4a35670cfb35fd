package com.ralnoro.servlet.tbeans.tableview.hdml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.util.transforms.ObjectToStringTransform;

/**
 * Default renderer for the contents of an individual cell for an 
 * HdmlTableView.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.hdml.TableView
 */
public class DefaultCellContentsRenderer extends BaseTransformation 
  implements TableCellContentsRenderer {

  private String text;

  private AbstractBaseTableView tableView;

  /** 
   * Method getCellContentsRendererComponent
   *
   * @param atableview  the table view  
   * @param value  the value  
   * @param actions  the ActionList  
   *
   * @see com.ralnoro.servlet.tbeans.tableview.BaseTableView 
   * @see com.ralnoro.actionprovider.ActionList 
   */
  public TransformationInterface getCellContentsRendererComponent(
    AbstractBaseTableView atableview, Object value, ActionList actions) {

    // Change the transform on the object to get a string if there isn't one
    if (getInputTransform() == null) {
      // Built only when no input transform exists, so a caller's own transform is kept. The locale
      // is read here, so it has to be set before this method is called.
      ObjectToStringTransform trans = new ObjectToStringTransform(getLocale());
      // Set it to render nulls as blank so the table will look correct when
      // an empty table is rendered
      trans.setNullString("");
      // Nulls become an empty string rather than "null".
      setInputTransform(trans);
    }

    // The value passes through whatever input transform is installed.
    setObjectData(value); //Utilize any set transformation
    setTableView(atableview);

    return this;
  }

  /** 
   * Method write
   *
   * @param pw  the PrintWriter  
   *
   * @throws java.io.IOException
   *
   * @see java.io.PrintWriter 
   */
  public void write(java.io.PrintWriter pw) throws java.io.IOException {
    if (this.isVisible()) {
      pw.println(getText());
    }

    // Resources are released after every write, whether or not anything was printed.
    this.cleanUpResources();
  }

  /** 
   * Method setText
   *
   * @param stxt  the String(text String)  
   *
   * @see java.lang.String 
   */
  public void setText(java.lang.String stxt) {
    this.text = stxt;
  }

  /** 
   * Method getText
   * 
   * @return String
   *
   * @see java.lang.String 
   */
  public java.lang.String getText() {
    return text;
  }

  // Actions don't mean anything for the base renderer
  public void setActions(ActionList actions) {}

  public ActionList getActions() {
    return null;
  }

  public void setTableView(AbstractBaseTableView atableview) {
    this.tableView = atableview;
  }

  public AbstractBaseTableView getTableView() {
    return tableView;
  }

  // If the locale is changed replace the obj-to-str-trans with a new one
  public void setLocale(java.util.Locale alocale) {
    // True only when the locale really changes, checked from both sides so null is handled: null
    // to FRENCH, FRENCH to GERMAN and FRENCH to null all count, FRENCH to FRENCH does not.
    if ((alocale != null && !alocale.equals(getLocale())) || 
      (getLocale()!=null &&!getLocale().equals(alocale))) {
      // Only a transform of this type is replaced, so a caller-installed transform survives locale
      // changes. Clearing it on a null locale lets the next getCellContentsRendererComponent build
      // one again.
      if (getInputTransform() instanceof ObjectToStringTransform) {
        if (alocale == null) {
          setInputTransform(null);
        } else { 
          ObjectToStringTransform trans = new ObjectToStringTransform(alocale);
          // Set it to render nulls as blank so the table will look correct when
          // an empty table is rendered
          trans.setNullString("");
          setInputTransform(trans);
        }
      }
    }
    // The comparison above needs the old locale, so the superclass is updated last.
    super.setLocale(alocale);
  }
}
