package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BasePassword;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * TAG: &lt;dm:password&gt;<br><br>
 * 
 * <p> 
 * A Password Tag represents a HTML element that allows user to enter
 * password - usually, an 'input' element with type set to "password".
 * Actual password text will be rendered as asterisks to hide its content.
 * In addition to value and form key associated with this element, tag allows 
 * to specify size and maximum length of the htmls element used to render it.
 * Example:
 * 
 * <pre> 
 *   &lt;dm:password name="password" /&gt; 
 * </pre>
 * 
 * dm:password tag is always empty and does not support intrinsic events because
 * it is only used for display.
 * 
 * <p>
 * Supported renderers: dm:password tag is only supported with HTML 
 * renderers.
 * 
 * <p>
 * TAG: <code>&lt;dm:password&gt;</code><br>
 * TYPE: Transformation (wraps <code>com.ralnoro.servlet.beans.BasePassword</code> class)<br>
 * WRAPPED CLASS: <code>com.ralnoro.servlet.beans.BasePassword</code><br>
 * DESCRIPTION: Renders &lt;INPUT&gt; HTML element of type 'password'.<br><br>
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
 *   <tr>
 *	 <td valign=top>maximumLength</td>
 *	 <td valign=top>int</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>unlimited</td>
 *	 <td valign=top>The maximum length of the text in the password field. 
 *         Corresponds to the "maxlength" attribute of HTML &lt;INPUT&gt; tag.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>size</td>
 *	 <td valign=top>int</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>default size</td>
 *	 <td valign=top>The size of the password field, i.e. amount of characters
 *         it will show. Default size is not defined, i.e. depends
 *         on the browser.
 * </table>
 * 
 * <br><br>
 * <strong>Body Content</strong><br><br>
 * No body content allowed with this tag, i.e. it is always empty.
 * <br><br>
 */
public class PasswordTag extends BaseTransformationTag
{
   /** password text **/
   private String    text;
   
   /** password size **/
   private Integer         size;
   
   /** maximum number of characters to accept **/
   private Integer         maxlen;
   
    /**
     * The attributes are boxed; null means the bean keeps its own default.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        
        if (includeAttributes)
        {
            text = null;
            size = null;
            maxlen = null;
        }
    }
    
   /**
    * Sets the password text.
    * 
    * @param text the password text
    */
   public void setText(String text)
   {
      this.text = text;
   }

   /**
    * Sets the password field size, i.e. amount of characters it will show.
    * 
    * @param size the password field size
    */
   public void setSize(int size)
   {
      this.size = new Integer(size);
   }

   /**
    * Sets maximum number of characters that the password field will accept. 
    * 
    * @param maxlen limiting number of characters the password field will accept
    */
   public void setMaximumLength(int maxlen)
   {
      this.maxlen = new Integer(maxlen);
   }

   /**
    * Returns the password text.
    */
   public String getText()
   {
      return text;
   }

   /**
    * Returns the password field size, i.e. amount of characters it will show.
    */
   public int getSize()
   {
      // Throws NullPointerException if size was never set; unlike the boolean getters in the other
      // tags, there is no fallback here.
      return size.intValue();
   }

   /**
    * Returns maximum number of characters that the password filed will accept. 
    */
   public int getMaximumlength()
   {
      // Throws NullPointerException when maximumLength was never set.
      return maxlen.intValue();
   }

    
    public int doStartTag() throws JspException
    {
        if (getWrappedClassName() == null)
        {
            // Derived from the render type, e.g. "html" gives com.ralnoro.servlet.beans.html.Password;
            // the wrapped object must still be a BasePassword for applyAttributes.
            setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".Password");
        }
        // The superclass result is ignored; the body is always skipped because the tag is empty.
        super.doStartTag();
        
        return SKIP_BODY;
    }
	
	
    protected void applyAttributes() throws JspException 
    {
        super.applyAttributes();
        
        BasePassword password = (BasePassword) getWrappedObject();
		
		if (text != null)
        {
			password.setText(text);
        }
	        
		// Only set values reach the bean, so an unset size keeps the browser default and an unset
		// maximum keeps the length unlimited.
		if (size != null)
        {
			password.setSize(size.intValue());
        }
	        
		if (maxlen != null)
        {
			password.setMaximumLength(maxlen.intValue());
        }
    }
}
