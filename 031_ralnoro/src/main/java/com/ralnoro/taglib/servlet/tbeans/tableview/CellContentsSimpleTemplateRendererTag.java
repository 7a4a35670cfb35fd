package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import java.util.HashMap;

import javax.servlet.jsp.JspException;

/**
 * This class is used by the "taglib:cellContentsSimpleTemplateRenderer" JSP tag, to
 * define a cell contents simple template renderer inside a defaultCellRenderer,
 * headerCellRendererTag, or cellRenderer tag.  It is sometimes used with column
 * specific data transformation classes.
 * <b>Note:</b> There is no need to set the className attribute on this tag, 
 * because the method setWrappedClassName is
 * automatically passed the class name (fully qualified) 
 * "com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer".
 * If the className attribute is set in the "taglib:cellContentsSimpleTemplateRenderer"
 * tag, the className attribute
 * takes precedence, but if
 * the className attribute doesn't point to a class which implements TableCellContentsRenderer,
 * an exception is thrown.
 *
 * @see com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer 
 */
public class CellContentsSimpleTemplateRendererTag extends BaseTransformationBodyTag
{
	private String templateDictionary;
	private String nullTextString;
	private Boolean encodeText;
	public CellContentsSimpleTemplateRendererTag()
	{
		super();
	}
	public String getTemplateDictionary()
	{
		return templateDictionary;
	}
	public void setTemplateDictionary(String templateDictionary)
	{
		this.templateDictionary = templateDictionary;
	}
	public void setEncodeText(boolean encodeText)
	{
		// Stored as a Boolean so null can mean the attribute was never set and the renderer keeps
		// its own default.
		this.encodeText = new Boolean(encodeText);
	}
	public void setNullTextString(String nullTextString)
	{
		this.nullTextString = nullTextString;
	}
	public boolean isEncodeText()
	{
		// Throws NullPointerException if setEncodeText was never called; callers check encodeText
		// for null first.
		return encodeText.booleanValue();
	}
	public String getNullTextString()
	{
		return nullTextString;
	}
	protected void initialize(boolean first)
	{
		super.initialize(first);
		if (first)
		{
			this.templateDictionary = null;
			this.nullTextString = null;
			this.encodeText = null;
		}
	}
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();
		CellContentsSimpleTemplateRenderer temp = (CellContentsSimpleTemplateRenderer)getWrappedObject();
		// An empty dictionary name is treated the same as an absent one, and the renderer's
		// dictionary is left untouched.
		if ((templateDictionary != null) && (templateDictionary.length() > 0))
		{
			// The named object is looked up in the page context and must be a HashMap, or the cast
			// fails.
			HashMap dictionary = (HashMap)searchContext(templateDictionary);
			validate(dictionary,templateDictionary);
			temp.setValueDictionary(dictionary);
		}
	}	
	public int doStartTag () throws JspException
	{
		// The default template renderer applies only when no className attribute was supplied.
		if (getWrappedClassName() == null) 
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.CellContentsSimpleTemplateRenderer");
		}	
		return super.doStartTag();
	}
	public int doEndTag() throws JspException
	{
		TableCellRenderer activetagparent = ((TableCellRenderer)((BaseCellRendererTag)getParent()).getWrappedObject());
		CellContentsSimpleTemplateRenderer wrappedobject = (CellContentsSimpleTemplateRenderer)getWrappedObject();
		// The body content is read here rather than at start, since the template text is only
		// complete once the body has been evaluated.
		activetagparent.setTableCellContentsRenderer(wrappedobject);
		((CellContentsSimpleTemplateRenderer)getWrappedObject()).setTemplate(this.getBodyContent().getString());

		// Check for defaults
		if (this.nullTextString != null)
		{
			// Set only when the attribute was given, so the renderer's own default survives
			// otherwise.
			wrappedobject.setNullTextString(getNullTextString());
		}
		if (this.encodeText != null)
		{
			wrappedobject.setEncodeText(isEncodeText());
		}

		// The template renderer is drawn by the parent cell renderer, so this tag's superclass end
		// runs without rendering.
		boolean saveRender = getRender();
		setRender(false);
		int returnval = super.doEndTag();
		setRender(saveRender);	
		return returnval;
	}	
}
