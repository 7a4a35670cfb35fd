package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

/**
 * TAG: &lt;dm:menuitemseparator&gt;<br><br>
 * 
 * <p>
 * A MenuItemSeparator Tag represents a menu item separator in the resulting menu.
 * It should be always nested in &lt;dm:menu&gt; tag body.
 * 
 * <p> 
 * Example:
 * 
 * <pre>
 *   &lt;dm:menuitem label="Item 1" custom="resizeScreen(1)" /&gt;
 *   &lt;dm:menuitemseparator /&gt;
 *   &lt;dm:menuitem label="Item 2" custom="resizeScreen(2)" /&gt;
 * </pre> 
 * 
 * <p>
 * Supported renderers: <code>&lt;dm:menuitemseparator&gt;</code> tag is only supported
 * with HTML and DOM renders.
 * 
 * <p>
 * TAG: <code>&lt;dm:menuitemseparator&gt;</code><br>
 * TYPE: Simple (non-body tag)<br>
 * DESCRIPTION: Renders menu item separator.<br><br>
 * 
 * Tag Attributes:<br><br>
 * 
 * <table WIDTH="100%" CELLPADDING="3" CELLSPACING="0" BORDER="1">
 *   <tr>
 *     <td><b>NAME</b></td>
 *     <td><b>TYPE</b></td>
 *     <td><b>REQUIRED</b></td>
 *     <td><b>DEFAULT</b></td>
 *     <td><b>DESCRIPTION</b></td>
 *   </tr>
 *   <% appendTagAttributes(sb); %>
 * </table>
 * <br><br>
 */
public class MenuItemSeparatorTag extends BaseTag
{
   // Resource Bundle Key
   private static final String  RB_KEY = "MenuItemSeparatorTag.";

   /**
    * Wrapped Menu of the enclosing MenuTag; null until doStartTag finds one, so doEndTag adds
    * nothing if the tag was never started.
    */
   private Menu  parentMenu;
    
    
    /**
     * Always clears parentMenu, whatever includeAttributes says, so a pooled tag cannot add a
     * separator to the menu of an earlier page.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        parentMenu = null;
    }
	
	
    public int doStartTag() throws JspException
    {
		try
		{
			// Any other parent, including none, ends the page with a JspException built from the
			// localized nestedWarning message.
			if (!(getParent() instanceof MenuTag))
			{
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
			
			// Casting to html.Menu here needs the parent to wrap an html Menu; any other class
			// fails the cast and is reported as a JspException.
			parentMenu = (Menu) ((MenuTag) getParent()).getWrappedObject();	
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		
        // A separator has no body, so the body is always skipped.
        return SKIP_BODY;
    }
	
	
    public int doEndTag() throws JspException
    {
		if (parentMenu != null)
		{
			// The separator is added at end time, so it lands after any items the earlier sibling
			// tags added.
			parentMenu.addSeparator();
		}
		return EVAL_PAGE;
	}		
}
