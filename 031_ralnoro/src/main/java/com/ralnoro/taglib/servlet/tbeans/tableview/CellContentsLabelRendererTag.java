package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.taglib.servlet.tbeans.LabelTag;

import javax.servlet.jsp.JspException;

/**
 * This class is used by the "taglib:cellContentsLabelRenderer" JSP tag, to
 * define a cell contents label renderer inside a defaultCellRenderer,
 * headerCellRendererTag, or cellRenderer tag.  It is sometimes used with
 * {@link com.ralnoro.taglib.servlet.tbeans.tableview.CellContentsSimpleTemplateRendererTag CellContentsSimpleTemplateRendererTag}
 * to render an image, label, and text in one table cell.
 * <b>Note:</b> There is no need to set the <b>className</b> attribute on this tag, 
 *  because the method setWrappedClassName is
 * automatically passed the class name (fully qualified) 
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer".
 * If the <b>className</b> attribute is set in the "taglib:cellContentsLabelRenderer"
 *  tag, the <b>className</b> attribute
 * takes precedence, but if
 * the class name set by the <b>className</b> attribute does not
 * correspond to a class which implements {@link com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer TableCellContentsRenderer},
 * an exception is thrown.
 *
 * @see com.ralnoro.taglib.servlet.tbeans.LabelTag
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer 
 */
public class CellContentsLabelRendererTag extends LabelTag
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
	 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer
	 */
	public int doStartTag () throws JspException
	{
		// A className attribute takes precedence; the default label renderer is used only when no
		// class name has been set.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer");
		}
		// Must run after the class name is set, since the superclass start instantiates the
		// wrapped object from it.
		return super.doStartTag();
	}
	/**
	 * This method sets the contents renderer of the parent
	 * {@link com.ralnoro.servlet.tbeans.tableview.TableCellRenderer TableCellRenderer}.
	 * <p>
	 * @exception JspException A JSP Exception.
	 */
	public int doEndTag() throws JspException
	{
		((TableCellRenderer)((BaseCellRendererTag)getParent()).getWrappedObject()).setTableCellContentsRenderer((TableCellContentsRenderer)getWrappedObject());
		// The wrapped label has already been handed to the parent cell renderer, so rendering is
		// turned off just for the superclass end to keep the label from also being written inline.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		// Restoring the flag keeps the render attribute intact if the container reuses this tag
		// instance.
		setRender(saveRender);
		return returnval;
	}
}
