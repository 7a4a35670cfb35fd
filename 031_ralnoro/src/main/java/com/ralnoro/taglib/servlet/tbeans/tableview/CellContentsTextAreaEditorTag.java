package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.TextAreaTag;

import javax.servlet.jsp.JspException;

/**
 * This class corresponds to the &lt;taglib:cellContentsTextAreaEditor&gt; tag.
 * By default, the method setWrappedClassName is
 * passed the class name (fully qualified)
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor".
 * If the <b>className</b> attribute is set in the &lt;taglib:cellContentsTextAreaEditor&gt;
 * tag, the <b>className</b> attribute overrides
 * the default.  The class name set by the <b>className</b> attribute,
 * or the default value of this tag, must implement
 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor TableCellContentsEditor}.
 * @see com.ralnoro.taglib.BaseElementTag
 * @see com.ralnoro.taglib.servlet.tbeans.form.TextAreaTag
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor
 */
public class CellContentsTextAreaEditorTag extends TextAreaTag
{
	/**
	 * Specifies the order in which methods should be called on this wrapped
	 * object when its property values are being initialized.
	 * <p>
	 * This method calls <b>setWrappedClassName</b> to the
	 * default fully qualified class name or the <b>className</b> attribute
	 * before calling the super's doStartTag()
	 * <p>
	 * @exception JspException A JSP Exception.
	 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor
	 */
	public int doStartTag () throws JspException
	{
		// The default text area editor applies only when no className attribute was supplied.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor");
		}	
		// The wrapped object is created in the superclass start from the class name chosen above.
		return super.doStartTag();
	}
	
	/**
	 * Hands the wrapped object to the parent cell editor, then ends the
	 * tag without rendering.
	 * <p>
	 * @exception JspException A JSP Exception.
	 */
	public int doEndTag() throws JspException
	{
		((TableCellEditor)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsEditor((TableCellContentsEditor)getWrappedObject());
		// Rendering is suppressed for the superclass end because the parent cell editor draws the
		// text area.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		// Restored so a reused tag instance keeps its render setting.
		setRender(saveRender);	
		return returnval;
	}
	
}
