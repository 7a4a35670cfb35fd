package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.taglib.servlet.tbeans.form.ImageTag;

import javax.servlet.jsp.JspException;

/**
 * This class corresponds to the &lt;taglib:cellContentsImageRenderer&gt; tag.
 * By default, the method setWrappedClassName is
 * passed the class name (fully qualified) 
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer".
 * If the <b>className</b> attribute is set in the &lt;taglib:cellContentsImageRenderer&gt;
 * tag, the <b>className</b> attribute overrides
 * the default.  The class name set by the <b>className</b> attribute,
 * or the default value of this tag, must implement
 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer TableCellContentsRenderer}.
 * @see com.ralnoro.taglib.BaseElementTag
 * @see com.ralnoro.taglib.servlet.tbeans.form.ImageTag
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer
 */
public class CellContentsImageRendererTag extends ImageTag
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
	 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer
	 */
	public int doStartTag () throws JspException
	{
		// A className attribute set on the tag takes precedence; the built-in renderer is used
		// only when none was given.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsImageRenderer");
		}
		// The wrapped class name must be fixed before the superclass start, which is where the
		// wrapped object is created from it.
		return super.doStartTag();
	}
	
	/**
	 * Hands the wrapped object to the parent cell renderer, then ends the
	 * tag without rendering.
	 * <p>
	 * @exception JspException A JSP Exception.
	*/
	public int doEndTag() throws JspException
	{
		((TableCellRenderer)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsRenderer((TableCellContentsRenderer)getWrappedObject());
		// Rendering is switched off only for the superclass end, so this tag writes no markup of
		// its own; the parent cell renderer draws the image instead.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		// The saved flag is put back so a reused tag instance keeps its configured render setting.
		setRender(saveRender);
		return returnval;
	}
}
