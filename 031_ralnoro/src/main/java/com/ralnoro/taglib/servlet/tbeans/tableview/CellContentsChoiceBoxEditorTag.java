/*
 * Choice-box form tag used as a table cell editor: doStartTag supplies the default editor class,
 * and doEndTag hands the wrapped editor to the enclosing cell tag's TableCellEditor, then runs the
 * base end-tag step with the render flag cleared and restores the flag afterwards.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.ChoiceBoxTag;

import javax.servlet.jsp.JspException;

public class CellContentsChoiceBoxEditorTag extends ChoiceBoxTag {
  public int doStartTag() throws JspException {
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsChoiceBoxEditor");
    }

    return super.doStartTag();
  }

  /**
   * The parent must be a BaseCellRendererTag whose wrapped object is a TableCellEditor; otherwise
   * this cast throws.
   */
  public int doEndTag() throws JspException {
    ((TableCellEditor)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsEditor((TableCellContentsEditor)getWrappedObject());

    boolean render = getRender();
    setRender(false);
    int result = super.doEndTag();
    setRender(render);

    return result;
  }
}
