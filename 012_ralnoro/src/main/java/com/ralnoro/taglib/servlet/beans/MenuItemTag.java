package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/** 
 * TAG: &lt;dm:menuitem&gt;<br><br>
 * 
 * <p>
 * A MenuItem Tag represents a menu item in the resulting menu.  It should be
 * always nested in &lt;dm:menu&gt; tag body.
 * 
 * <p> 
 * Example:
 * 
 * <pre> 
 *   &lt;dm:menuitem label="No Action" /&gt; 
 *   &lt;dm:menuitem label="Run Query" custom="runquery" /&gt;
 * </pre>
 * 
 * <p>
 * Supported renderers: <code>&lt;dm:menuitem&gt;</code> tag is only supported
 * with HTML and DOM renders.
 * 
 * <p>
 * TAG: <code>&lt;dm:menuitem&gt;</code><br>
 * TYPE: Transformation (wraps <code>com.ralnoro.servlet.beans.&lt;render type&gt;.MenuItem</code> class)<br>
 * WRAPPED CLASS: <code>com.ralnoro.servlet.beans.&lt;render type&gt;.MenuItem</code><br>
 * DESCRIPTION: Renders menu item.<br><br>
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
 *	 <td valign=top>label</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no default label</td>
 *	 <td valign=top>Label of the menu item (String) or the ID of a resource
 * 	 in resource bundle.  Defaults to no label.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>customAction</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no custom action (default)</td>
 *	 <td valign=top>If specified, represents a custom action (Java Script)
 * 	that will be assigned to menu item's event handler.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>disabledImage</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no disabled image (default)</td>
 *	 <td valign=top>The URL of the disabled image of a menu item.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>enabled</td>
 *	 <td valign=top>Boolean</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>true</td>
 *	 <td valign=top>Whether the menu item represented by this tag is enabled or not.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>image</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no image (default)</td>
 *	 <td valign=top>The URL of the image of a menu item.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>styleClassPrefix</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>default prefix (none)</td>
 *	 <td valign=top>Defines the prefix of the menuitem's style class. If specified, 
 *	 the menu's style class name will have ".&lt;style class prefix&gt;NormalMenuItem" 
 *	 and ".&lt;style class prefix&gt;HoverMenuItem" for normal and hover states of the 
 *	 menu item.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>target</td>
 *	 <td valign=top>String</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no target (default)</td>
 *	 <td valign=top>Defines the target of the URL assigned to this menu item.
 *	 It can be "_top", "_self", etc for non-HTML pages, or "_top", "_parent", etc. for HTML pages</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>URL</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no URL (default)</td>
 *	 <td valign=top>Specifies menu item URL, i.e. URL that should be opened 
 *       when the menu item is selected</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>wrap</td>
 *	 <td valign=top>Boolean</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>false (do not wrap)</td>
 *	 <td valign=top>If set to true, will wrap the menu item's label if needed.</td>
 *   </tr>
 * </table>
 * <br><br>
 * <strong>Body Content</strong><br><br>
 * No body content allowed with this tag.
 * <br><br>
 */
public class MenuItemTag extends BaseTransformationBodyTag
{
   // Resource Bundle Key
   private static final String  RB_KEY = "MenuItemTag.";

   /**
    * Set by applyAttributes from the wrapped object; doEndTag adds it to parentMenu, so it stays
    * null if attributes were never applied.
    */
   private MenuItem  menuitem;
   private Menu      parentMenu;
    
   /** menuitem label **/
   private String      label;
  
   /** URL of the menuitem image **/
   private String      image;
   
   /** custom action **/
   private String      customAction;
  
   /** URL */
   private String      URL;
  
   /** style class prefix **/
   private String      styleClassPrefix;
  
   /** target **/
   private String      target;
  
   /** disabled image **/
   private String      disabledImage;
   
   /** Enabled flag */
   private Boolean     enabled;
   
   /** should the menu item's text wrap? */
   private Boolean     wrap;   
    
    
    /**
     * The attribute fields are reset only when includeAttributes is true; the runtime links are
     * reset on every call so a reused tag never keeps an old menu.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        
        if (includeAttributes)
        {
            label				= null;
            image				= null;
            customAction		= null;
            URL					= null;
            styleClassPrefix	= null;
            target				= null;
            disabledImage		= null;
            enabled				= null;
            wrap				= null;
        }
        
        menuitem = null;
        parentMenu = null;
    }

   /**
    * Sets the label for the menu item. 
    * 
    * @param label the label for the menu item (String) or the ID of a resource
    *              in resource bundle. Defaults to no label.
    */
   public void setLabel(String label)
   {
      this.label = label;
   }

   /**
    * Returns the menu item label.
    */
   public String getLabel()
   {
      return label;
   }

   /**
    * Sets the custom action (JavaScript) of the menu item. Defaults to no custom action.
    * 
    * @param customAction the custom action
    */
   public void setCustomAction(String customAction)
   {
      this.customAction = customAction;
   }

   /**
    * Returns the custom action.
    */
   public String getCustomAction()
   {
      return customAction;
   }

   /**
    * Sets the URL for the menu item image. Defaults to no image.
    * 
    * @param image the image
    */
   public void setImage(String image)
   {
      this.image = image;
   }

   /**
    * Returns the URL of the image.
    */
   public String getImage()
   {
      return image;
   }
   
   /**
    * Sets the URL for the menu item disabled image. Defaults to no disabled image.
    * 
    * @param disabledImage the URL of the disabled image that will be shown when a menu item
    *                      is disabled.
    */
   public void setDisabledImage(String disabledImage)
   {
      this.disabledImage = disabledImage;
   }

   /**
    * Returns the URL of the disabled image of the menu item.
    */
   public String getDisabledImage()
   {
      return disabledImage;
   }
 
   /**
    * Sets URL for the menu item. Defaults to no URL.
    * 
    * @param URL the URL
    */
   public void setURL(String URL)
   {
      this.URL = URL;
   }

   /**
    * Returns the URL of the menu item.
    */
   public String getURL()
   {
      return URL;
   }   
   
   /**
    * Sets prefix for a style class defined on this page that will be used to 
    * render the menu item. 
    * <br><br>If the style class exists, the rendered styles will use 
    * style class with name "&lt;styleClassPrefix&gt;NormalMenuItem" and  
    * "&lt;styleClassPrefix&gt;HoverMenuItem" for menuitem styles when it is in 
    * normal and hover (when mouse is over the menuitem) states respectively.
    * <br><br>If no style class with such names exist, the menu item will be rendered 
    * with default styles. Defaults to no prefix.
    * 
    * @param styleClassPrefix the style class prefix for the menu item.
    */
   public void setStyleClassPrefix(String styleClassPrefix)
   {
      this.styleClassPrefix = styleClassPrefix;
   }

   /**
    * Returns the prefix for the style class defined for the menu item.
    */
   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }

   /**
    * Returns the MenuItem represented by this tag once its attributes
    * have been applied.
    * 
    * @return the enclosed MenuItem represented by this tag or null 
    *         if the attributes have not been applied yet.
    */
   public MenuItem getMenuItem() 
   {
       return this.menuitem;
   }  
   
   /**
    * Sets whether menuitem is enabled.
    * 
    * @param enabled whether menuitem is enabled.
    */
   public void setEnabled(boolean enabled)
   {
      // Stored as a Boolean so null can mean "not set", and applyAttributes then leaves the bean's
      // own default alone.
      this.enabled = enabled? Boolean.TRUE: Boolean.FALSE;
   }

   /**
    * Returns whether menuitem is enabled.
    */
   public boolean isEnabled()
   {
      // An unset flag reads as false here, while the bean's own default is left in place; the
      // getter can report false for an item that renders enabled.
      if (enabled != null)
      {
         return enabled.booleanValue();
      }

      return false;
   }

   /**
    * Sets whether menuitem's label should wrap.
    * 
    * @param wrap whether menuitem's label should wrap.
    */
   public void setWrap(boolean wrap)
   {
      this.wrap = wrap? Boolean.TRUE: Boolean.FALSE;
   }
   
   /**
    * Returns whether menuitem's label should wrap.
    */
   public boolean isWrapped()
   {
      // Unset reads as false, which matches the documented default of no wrapping.
      if (wrap != null)
      {
         return wrap.booleanValue();
      }

      return false;
   }
   
   /**
    * Sets menu item's target property. It can be "_top", "_self", etc 
    * for non-HTML pages, or "_top", "_parent", etc. for HTML pages
    * 
    * @param value the target window for menuitem's URL.
    */
   public void setTarget(String value)
   {
      target = value;
   }
   
   /**
    * Returns menu item's target value.
    */
   public String getTarget()
   {
      return target;
   }	 
   
    
    public int doStartTag() throws JspException
    {
		try
		{
			// Only a direct MenuTag parent is accepted; the check comes before the wrapped class
			// is chosen, so a misplaced tag fails before any bean is built.
			if (!(getParent() instanceof MenuTag))
			{
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
			
			parentMenu = (Menu) ((MenuTag) getParent()).getWrappedObject();	
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		
        // A class name given on the page takes precedence; otherwise the class is derived from the
        // render type, e.g. "html" gives com.ralnoro.servlet.beans.html.MenuItem.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".MenuItem");
        }
	
        return super.doStartTag();
    }
	
	
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        
        menuitem = (MenuItem) getWrappedObject();
		
		// An empty label is skipped like a null one, so label="" keeps the bean's default label
		// instead of clearing it.
		if (label != null && label.length() > 0)
		{
			menuitem.setLabel(label);
		}
  
   	    // Each attribute is passed on only when it was set, so unset attributes keep the wrapped
   	    // bean's defaults.
   	    if (URL != null)
   	    {
   	        menuitem.setURL(URL);
        }
  
   	    if (customAction != null)
   	    {
   	        menuitem.setCustomAction(customAction);
        }
        
   	    if (image != null)
   	    {
   	        menuitem.setImage(image);
        }
   
        if (disabledImage != null)
        {
            menuitem.setDisabledImage(disabledImage);
        }
        
        if (enabled != null)
        {
            menuitem.setEnabled(enabled);
        }
        
        if (styleClassPrefix != null)
        {
            menuitem.setStyleClassPrefix(styleClassPrefix);
        }
        
        if (target != null)
        {
            menuitem.setTarget(target);
        }
        
        if (wrap != null)
        {
            menuitem.setWrap(wrap);
        }
    }
	    
    
    /**
     * The item joins the parent menu only at end tag, so items appear in document order beside
     * sibling menus and separators.
     */
    public int doEndTag() throws JspException
    {
		if (parentMenu != null)
		{
			// If applyAttributes never ran, menuitem is still null and that null is what gets
			// added.
			parentMenu.add(menuitem);
		}
		return EVAL_PAGE;
	}		
}
