/*
 * Generic cell-editor tag whose editor class comes from the className attribute. doStartTag loads
 * that class, rejects it unless it is a TableCellContentsEditor, and makes it the wrapped class
 * before the base tag creates the object. doEndTag gives the wrapped editor to the parent cell
 * tag's TableCellEditor, running the base end-tag step with the render flag cleared and then
 * restored.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

public class CellContentsEditorTag extends BaseTransformationTag {
  public static final String RB_KEY = "CellContentsEditorTag.";
  private String className;

  protected void initialize(boolean reset)
  {
    super.initialize(reset);

    if (reset)
      this.className = null;
  }

  public void setClassName(String className)
  {
    this.className = className;
  }

  public String getClassName()
  {
    return this.className;
  }

  public int doStartTag() throws JspException
  {
    // className is consulted only when no wrapped class name has been set yet.
    if (getWrappedClassName() == null)
      try {
        String name = getClassName();
        // A null className makes Class.forName throw a NullPointerException, which this catch does
        // not handle, so it leaves the method unwrapped.
        Class editorClass = Class.forName(name);

        // The class must implement TableCellContentsEditor, directly, through a superclass or
        // through a subinterface.
        if (!TableCellContentsEditor.class.isAssignableFrom(editorClass)) {
          throw new JspException(RB.getStringResource("CellContentsEditorTag.", "invalidClassName.txt", getLocale()));
        }

        setWrappedClassName(name);
      }
      catch (ClassNotFoundException e) {
        // An unknown class name becomes a JspException carrying the lookup error text.
        throw new JspException(e.toString());
      }
    try
    {
      return super.doStartTag();
    } catch (Exception e) {
      throw new JspException(e.toString());
    }
  }

  public int doEndTag() throws JspException {
    ((TableCellEditor)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsEditor((TableCellContentsEditor)getWrappedObject());

    // The render flag is saved and put back so that the attribute value the page gave stays the
    // same after the base end-tag call.
    boolean render = getRender();
    setRender(false);
    int result = super.doEndTag();
    setRender(render);

    return result;
  }
}
