package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * TAG: &lt;dm:norowsformat&gt;<br><br>
 * 
 * <p>
 * A NoRowsFormat Tag specifies a custom format for the table that is being
 * rendered when there is no data.<br><br>
 * 
 * Example:
 * 
 * <pre>
 * &lt;dm:table&gt;
 *   &lt;dm:norowsformat&gt;
 *     table: empty
 *   &lt;/dm:norowsformat&gt;
 * &lt;/dm:table&gt;
 * </pre>
 * 
 * The dm:norowsformat tag generally uses the body of the tag to specify the contents
 * of the table when there is no row data. The body of the tag can contain any JSP
 * text, including HTML tags.
 * 
 * <p>
 * TAG: <code>&lt;dm:norowsformat&gt;</code><br>
 * TYPE: Body tag (resulting string is stored in
 *      <code>com.ralnoro.servlet.beans.BaseTable.setNoRowsFormat()</code> property)<br>
 * DESCRIPTION: Renders a specific format or message, for instance, table contains
 *  no data.<br><br>
 * 
 * Tag Attributes:<br><br>
 * 
 * No tag attributes.<br><br>
 * 
 * <strong>Body Content</strong><br><br>
 * Tags and JSP text allowed as body content of this tag.
 * <br><br>
 */ 
public class NoRowsFormatTag extends BaseBodyTag 
{
   // Resource Bundle Key
   private static final String  RB_KEY = "NoRowsFormatTag.";
   
    /**
     * Wrapped table of the enclosing TableTag; set in doStartTag and written to in doEndTag.
     */
    private BaseTable table;
    
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        
        table = null;
    }
	
	
    public int doStartTag() throws JspException
    {
		// Only a direct TableTag parent is accepted; the localized nestedWarning message says why.
		if ( !(getParent() instanceof TableTag) )
		{
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		
		table = (BaseTable) ((TableTag) getParent()).getWrappedObject();

		// The body is buffered so its rendered text can be read in doEndTag instead of going to
		// the page.
		return EVAL_BODY_BUFFERED;
	}
	
	
    public int doEndTag() throws JspException
    {
		// An empty tag has no body content, so a bare <dm:norowsformat/> fails instead of setting
		// an empty format.
		if (getBodyContent() == null)
		{
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "customRowWarning.txt", getLocale()));
		}
		
		try
		{
			// The whole rendered body, HTML included, becomes the table's no-rows text.
			table.setNoRowsFormat(getBodyContent().getString());
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		
		return EVAL_PAGE;
	}	
}
