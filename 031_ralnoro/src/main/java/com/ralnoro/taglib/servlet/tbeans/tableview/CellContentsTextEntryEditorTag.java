package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.TextEntryTag;

import javax.servlet.jsp.JspException;

/**
 * This class corresponds to the &lt;taglib:cellContentsTextEntryEditor&gt; tag.
 * By default, the method setWrappedClassName is
 * passed the class name (fully qualified) 
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor".
 * If the <b>className</b> attribute is set in the &lt;taglib:cellContentsTextEntryEditor&gt;
 * tag, the <b>className</b> attribute overrides
 * the default.  The class name set by the <b>className</b> attribute,
 * or the default value of this tag, must implement
 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor TableCellContentsEditor}.
 * @see com.ralnoro.taglib.BaseElementTag
 * @see com.ralnoro.taglib.servlet.tbeans.form.TextEntryTag
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor
 */
public class CellContentsTextEntryEditorTag extends TextEntryTag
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
	 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor
	 */	public int doStartTag () throws JspException
	{
		// The default text entry editor applies only when no className attribute was supplied.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor");
		}
		// The superclass start builds the wrapped object, so the class name must already be set.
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
		// The parent cell editor now owns the text entry, so the superclass end runs with
		// rendering off.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		// Restored so a pooled tag instance keeps its original render value.
		setRender(saveRender);
		return returnval;
	}
}
