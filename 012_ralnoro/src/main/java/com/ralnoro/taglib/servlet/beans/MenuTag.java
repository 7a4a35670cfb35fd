package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuBar;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * TAG: &lt;dm:menu&gt;<br><br>
 * 
 * <p>
 * A Menu Tag represents a menu in the resulting menu bar or menu.  
 * See &lt;dm:menubar&gt; tag for details on additional ways to specify properties
 * of a menu bar and use of tag in other contexts.
 * 
 * <p>
 * Example:
 * 
 * <pre>
 *   &lt;dm:menu label="File"&gt;
 *     &lt;dm:menuitem /&gt;
 *     ...
 *   &lt;/dm:menu&gt;
 *   and 
 *   &lt;dm:menu&gt;
 *     &lt;menuitem /&gt;
 *     ...
 *   &lt;/dm:menu&gt;
 * </pre>
 * 
 * <p>
 * Supported renderers: <code>&lt;dm:menu&gt;</code> tag is only supported with HTML 
 * and DOM renders.
 * 
 * <p>
 * TAG: <code>&lt;dm:menu&gt;</code><br>
 * TYPE: Transformation (wraps <code>com.ralnoro.servlet.beans.&lt;render type&gt;.Menu</code> class)<br>
 * WRAPPED CLASS: <code>com.ralnoro.servlet.beans.&lt;render type&gt;.Menu</code><br>
 * DESCRIPTION: Renders menu.<br><br>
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
 *	 <td valign=top>alternateText</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no alternate text (default)</td>
 *	 <td valign=top>Specifies the alternate text of the menu item's image that
 *	 will be rendered as menu's ALT attribute.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>enabled</td>
 *	 <td valign=top>Boolean</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>true</td>
 *	 <td valign=top>Whether the menu represented by this tag is enabled or not.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>label</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no default label</td>
 *	 <td valign=top>Label of the menu (String) or the ID of a resource
 * 	 in resource bundle.  Defaults to no label.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>customAction</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no custom action (default)</td>
 *	 <td valign=top>If specified, represents a custom action (Java Script)
 * 	that will be assigned to menu's event handler.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>disabledImage</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no disabled image (default)</td>
 *	 <td valign=top>The URL of the disabled image of a menu.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>image</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no image (default)</td>
 *	 <td valign=top>The URL of the image of a menu item.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>imagePosition</td>
 *	 <td valign=top>String</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>Right</td>
 *	 <td valign=top>Position of the image relative to its label. 
 *	 Use "Right" or "Left" as values to specify its position.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>styleClassPrefix</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>default prefix (none)</td>
 *	 <td valign=top>Defines the prefix of the menu's style class. If specified, 
 *	 the menu's style class name will have ".&lt;style class prefix&gt;NormalMenu" 
 *	 and ".&lt;style class prefix&gt;HoverMenu" for normal and hover states of the menu.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>target</td>
 *	 <td valign=top>String</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no target (default)</td>
 *	 <td valign=top>Defines the target of the URL assigned to this menu.
 *	 It can be "_top", "_self", etc for non-HTML pages, or "_top", "_parent", etc. for HTML pages</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>URL</td>
 *	 <td valign=top>string</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>no URL (default)</td>
 *	 <td valign=top>Specifies menu URL, i.e. URL that should be opened 
 *       when the menu is clicked or when user hovers on the menu if it
 *	 is configured to open on hover.</td>
 *   </tr>
 *   <tr>
 *	 <td valign=top>wrap</td>
 *	 <td valign=top>Boolean</td>
 *	 <td valign=top>no</td>
 *	 <td valign=top>false (do not wrap)</td>
 *	 <td valign=top>If set to true, will wrap the menu's label if needed.</td>
 *   </tr>
 * </table>
 * <br><br>
 * <strong>Body Content</strong><br><br>
 * &lt;dm:menuitem&gt; or/and &lt;dm:menu&gt; tags allowed as body content of
 * &lt;dm:menu&gt; tag. See &lt;dm:menubar&gt;, &lt;dm:menuitem&gt; tag
 * reference for additional details.
 * <br><br>
 */ 
public class MenuTag extends BaseTransformationBodyTag 
{
   // Resource Bundle Key
   private static final String  RB_KEY = "MenuTag.";

    /**
     * menu is the wrapped bean of this tag; at most one of parentMenuBar and parentMenu is set,
     * and doStartTag picks which from the type of the enclosing tag.
     */
    private Menu        menu;
    private MenuBar     parentMenuBar;
    private Menu        parentMenu;
   
    /** Menu's alternate text **/
    private String      alternateText;
   
    /** menu label **/
    private String      label;
  
    /** URL */
    private String      URL;
    
    /** custom action **/
    private String      customAction;
  
    /** URL of the menu image **/
    private String      image;
    
    /** URL of the disabled menu image **/
    private String      disabledImage;
    
    /** style class prefix **/
    private String      styleClassPrefix;
   
    /** position of the image relative to its label **/
    private String      imagePosition;
  
    /** target **/
    private String      target;
  
    /** Enabled flag **/
    private Boolean     enabled;
   
    /** should the menu's text wrap? */
    private Boolean     wrap;   
    

    /**
     * The three runtime links are cleared on every call so a pooled tag does not attach its menu
     * to a stale parent.
     */
    protected void initialize(boolean includeAttributes)
    {
        super.initialize(includeAttributes);
        
        if (includeAttributes)
        {
            alternateText		= null;
            label				= null;
            URL					= null;
            customAction		= null;
            image				= null;
            disabledImage		= null;
            styleClassPrefix	= null;
            imagePosition		= null;
            target				= null;
            enabled				= null;
            wrap				= null;
        }
        
        menu = null;
        parentMenuBar = null;
        parentMenu = null;
    }

   /**
    * Sets the alternate text for the menu's image. Defaults to no alternate text.
    * 
    * @param alternateText the alternate text of the menu's image
    */   
   public void setAlternateText(String alternateText)
   {
      this.alternateText = alternateText;
   }

   /**
    * Returns menu's alternate text.
    */
   public String getAlternateText()
   {
      return alternateText;
   }

   /**
    * Sets the label for the menu. 
    * 
    * @param label the label for the menu (String) or the ID of a resource
    *              in resource bundle. Defaults to no label.
    */
   public void setLabel(String label)
   {
      this.label = label;
   }

   /**
    * Returns the menu label.
    */
   public String getLabel()
   {
      return label;
   }
 
   /**
    * Sets the relative position of the image to its label. 
    * Defaults to <code>Right</code> position.
    * 
    * @param imagePosition the relative position of the image. 
    */
   public void setImagePosition(String imagePosition)
   {
      this.imagePosition = imagePosition;
   }
   
   /**
    * Returns the relative position of the image.
    */
   public String getImagePosition()
   {
      return imagePosition;
   }
   
   /**
    * Sets URL for the menu. Defaults to no URL.
    * 
    * @param URL the URL
    */
   public void setURL(String URL)
   {
      this.URL = URL;
   }

   /**
    * Returns the URL of the menu.
    */
   public String getURL()
   {
      return URL;
   }
   
   /**
    * Sets the custom action (JavaScript) of the menu. Defaults to no custom action.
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
    * Sets the URL for the menu image. Defaults to no image.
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
    * Sets the URL for the menu disabled image. Defaults to no disabled image.
    * 
    * @param disabledImage the URL of the disabled image
    */
   public void setDisabledImage(String disabledImage)
   {
      this.disabledImage = disabledImage;
   }
 
   /**
    * Returns the URL of the disabled image of the menu.
    */
   public String getDisabledImage()
   {
      return disabledImage;
   }

   /**
    * Sets prefix for a style class defined on this page that will be used to 
    * render the menu. 
    * <br><br>If the style class exists, the rendered styles will use 
    * style class with name "&lt;styleClassPrefix&gt;NormalMenu" and  
    * "&lt;styleClassPrefix&gt;HoverMenu" for menu styles when it is in 
    * normal and hover (when mouse is over the menu) states respectively.
    * <br><br>If no style class with such names exist, the menu will be rendered 
    * with default styles. Defaults to no prefix.
    * 
    * @param styleClassPrefix the style class prefix for the menu.
    */
   public void setStyleClassPrefix(String styleClassPrefix)
   {
      this.styleClassPrefix = styleClassPrefix;
   }

   /**
    * Returns the prefix for the style class defined for the menu.
    */
   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }
   
   /**
    * Sets whether menu is enabled.
    * 
    * @param enabled whether menu is enabled.
    */
   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled? Boolean.TRUE: Boolean.FALSE;
   }

   /**
    * Returns whether menu is enabled.
    */
   public boolean getEnabled()
   {
      // An unset enabled flag reads as false even though the documented default is true, because
      // only an explicit value reaches the bean.
      if (enabled != null)
      {
         return enabled.booleanValue();
      }

      return false;
   }
   
   /**
    * Sets menu's target property. It can be "_top", "_self", etc 
    * for non-HTML pages, or "_top", "_parent", etc. for HTML pages
    * 
    * @param value the target window for menu's URL.
    */
   public void setTarget(String value)
   {
      target = value;
   }

   /**
    * Returns menu's target value.
    */
   public String getTarget()
   {
      return target;
   }
   
   /**
    * Sets whether menu's label should wrap.
    * 
    * @param wrap whether menu's label should wrap.
    */
   public void setWrap(boolean wrap)
   {
      this.wrap = wrap? Boolean.TRUE: Boolean.FALSE;
   }

   /**
    * Returns whether menu's label should wrap.
    */
   public boolean isWrapped()
   {
      if (wrap != null)
      {
         return wrap.booleanValue();
      }

      return false;
   }      
   
    
    public int doStartTag() throws JspException
    {
		try
		{
			// A menu may sit in a menu bar or inside another menu to form a submenu; any other
			// parent ends the page with a JspException.
			if (getParent() instanceof MenuBarTag)
			{
				parentMenuBar = (MenuBar) ((MenuBarTag) getParent()).getWrappedObject();	
			}
			else if (getParent() instanceof MenuTag)
			{
				parentMenu = (Menu) ((MenuTag) getParent()).getWrappedObject();	
			}
			else
			{
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
		}
		catch (Exception e)
		{
			throw new JspException(e.toString());
		}
		
        // Without an explicit class name the class comes from the render type, e.g. "html" gives
        // com.ralnoro.servlet.beans.html.Menu.
        if (getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".Menu");
        }
	
        return super.doStartTag();
    }
	
	
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        
        menu = (Menu) getWrappedObject();
		
		// An empty label counts as unset, so the bean keeps its default label.
		if (label != null && label.length() > 0)
		{
			menu.setLabel(label);
		}
		
        if (imagePosition != null)
		{
            // 6 places the image left of the label, 5 right of it
            if (imagePosition.equalsIgnoreCase("Left"))
            {
                menu.setImagePosition(6);
            }
            else
            {
                menu.setImagePosition(5);
            }
      	}
		
		if (URL != null)
		{
			menu.setURL(URL);
		}
		
		if (customAction != null)
		{
			menu.setCustomAction(customAction);
		}
        
   	    if (image != null)
   	    {
   	        menu.setImage(image);
        }
   
        if (disabledImage != null)
        {
            menu.setDisabledImage(disabledImage);
        }
        
        // Only explicitly set flags reach the bean, so its default enabled state holds otherwise.
        if (enabled != null)
        {
            menu.setEnabled(enabled);
        }
        
        if (styleClassPrefix != null)
        {
            menu.setStyleClassPrefix(styleClassPrefix);
        }
   
        if (target != null)
        {
            menu.setTarget(target);
        }
        
        if (wrap != null)
        {
            menu.setWrap(wrap);
        }
    }

    
    public int doEndTag() throws JspException
    {
		try
		{
			if (parentMenuBar != null)
			{
				// A menu bar fed by a model cannot also take nested menus; this throws, and the
				// exception is not an IOException, so it escapes as a runtime error.
				if ( ((MenuBarTag)getParent()).getModel() != null )
					throw new IllegalStateException(RB.getStringResource(RB_KEY, "modelAndBody.txt", getLocale()));

				// The menu is added at end tag, after its nested items and submenus have added
				// themselves to it in their own end tags.
				parentMenuBar.add(menu);
			}
			else if (parentMenu != null)
			{
				parentMenu.add(menu);
			}
		}
		catch (IOException e)
		{
			// IOException from adding the menu is ignored
		}

		return EVAL_PAGE;
	}		
}
