package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor;
import com.ralnoro.servlet.tbeans.tableview.TableCellEditor;
import com.ralnoro.taglib.servlet.tbeans.form.RadioTag;

import javax.servlet.jsp.JspException;

/**
 * This class corresponds to the &lt;taglib:cellContentsRadioEditor&gt; tag.
 * By default, the method setWrappedClassName is
 * passed the class name (fully qualified) 
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsRadioEditor".
 * If the <b>className</b> attribute is set in the &lt;taglib:cellContentsRadioEditor&gt;
 * tag, the <b>className</b> attribute overrides
 * the default.  The class name set by the <b>className</b> attribute,
 * or the default value of this tag, must implement
 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellContentsEditor TableCellContentsEditor}.
 * @see com.ralnoro.taglib.BaseElementTag
 * @see com.ralnoro.taglib.servlet.tbeans.form.RadioTag
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsRadioEditor
 */
public class CellContentsRadioEditorTag extends RadioTag
{
	/**
	 * Specifies the order in which methods should be called on this wrapped
	 * object when its property values are being initialized.
	 * <p>
	 * This method calls <b>setWrappedClassName</b> to the
	 * default fully qualified class name or <b>className</b> attribute
	 * before calling the super's doStartTag()
	 * <p>
	 * @exception JspException A JSP Exception.
	 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsRadioEditor
	 */
	public int doStartTag () throws JspException
	{
		// The default radio editor applies only when no className attribute was supplied.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsRadioEditor");
		}
		// The wrapped object is created in the superclass start from the class name set above.
		return super.doStartTag();
	}
	/**
	 * This method sets the contents editor of the parent
	 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellEditor TableCellEditor}.
	 * <p>
	 * @exception JspException A JSP Exception.
	 */
	public int doEndTag() throws JspException
	{
		((TableCellEditor)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsEditor((TableCellContentsEditor)getWrappedObject());
		// The parent cell editor owns the radio editor now, so the superclass end runs with
		// rendering off to avoid writing it here too.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		// Restored so later uses of this tag instance see the original render value.
		setRender(saveRender);
		return returnval;
	}
}
