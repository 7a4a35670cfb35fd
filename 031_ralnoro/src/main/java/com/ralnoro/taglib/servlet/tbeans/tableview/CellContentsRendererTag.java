/*
 * Builds a cell contents renderer from the class named in the className attribute, after checking
 * by reflection that it implements TableCellContentsRenderer. At tag end it hands the new object
 * to the TableCellRenderer wrapped by the enclosing BaseCellRendererTag, so it only configures its
 * parent.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * Creates a cellContentsRenderer tag.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer
 */
public class CellContentsRendererTag extends BaseTransformationTag
{
	public static final String RB_KEY = "CellContentsRendererTag.";
	private String className;
	
	protected void initialize(boolean first)
	{	
		super.initialize(first);
		if (first)
		{
			// Cleared only on the first initialization, so a later initialize(false) keeps the
			// className attribute.
			className = null;
		}
	}

	/**
	 * Sets the class name for the TableCellContentsRenderer.
	 * @param className The fully qualified classname.
	 */
	public void setClassName(String className)
	{
		this.className=className;
	}

	public String getClassName()
	{
		return className;
	}
	
	public int doStartTag() throws JspException
	{
		// When a wrapped class name is already set, the lookup and interface check are skipped
		// entirely.
		if (getWrappedClassName() == null)
		{
			String className;
			Class  classobject;

			try
			{
				className = this.getClassName();
				classobject  = Class.forName(className);
				// The class is accepted when it implements the interface, whether directly,
				// through a superclass or through a subinterface.
                if (!TableCellContentsRenderer.class.isAssignableFrom(classobject))
                {
					throw new JspException(RB.getStringResource(RB_KEY, "invalidClassName.txt", getLocale()));
                }
                else
                {
					setWrappedClassName(className);
                }
            }
            catch(ClassNotFoundException e)
            {
				throw new JspException(e.toString());
            }
		}		
		// Any failure from the parent start step, a JspException included, is rethrown as a new
		// JspException carrying only its toString text.
		try
		{
			return super.doStartTag();
		}
		catch(Exception e)
		{
			throw new JspException(e.toString());
		}		
	}

	public int doEndTag() throws JspException
	{
		((TableCellRenderer)((BaseCellRendererTag)getParent()).getWrappedObject()).
			setTableCellContentsRenderer((TableCellContentsRenderer)getWrappedObject());
		// Rendering is turned off around the parent end step so no output is written, then the
		// saved flag is put back.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		setRender(saveRender);
		return returnval;
	}
	
}
