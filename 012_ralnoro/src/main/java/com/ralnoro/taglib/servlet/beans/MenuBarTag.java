package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.models.MenuBarNodeInterface;
import com.ralnoro.servlet.beans.BaseMenuBar;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**

The MenuBar Tag is used to create a menubar.
<br>
Use the model attribute to define a menu structure and the
styleClassPrefix attribute to override the default client side style.
<p><br>

<b>Example Usage:</b><br>
<tt><b>&lt;SAS:MenuBar model='menuModel' styleClassPrefix='dhtmlTopMenu,dhtmlTopMenuItem,dhtmlTopMenuItem_selected,dhtmlPopup,dhtmlPopupItem,dhtmlPopupItem_selected' menuType='SELECTOR_EXPAND' /&gt;</b></tt>

*/

public class MenuBarTag extends BaseTransformationBodyTag
{
   private static final String RB_KEY = "MenuBarTag.";
   private Integer borderWidth;
   private Integer cellSpacing;
   private Integer cellPadding;
   private String menuType;
   private String styleClassPrefix;
   private String model;
   private String separator;
   private String target;
   private MenuBarNodeInterface mdl;
   private Boolean horizontalOrientation;

   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);

      if (includeAttributes)
      {
         borderWidth = null;
         cellSpacing = null;
         cellPadding = null;
         menuType = null;
         styleClassPrefix = null;
         model = null;
         separator = null;
         target = null;
         horizontalOrientation = null;
      }
      
      mdl = null;
   }

   /**
    * Specifies the target frame or window where this menu bar's items will open
    * @param target Name of the frame or window
    */
   public void setTarget (String target) { this.target = target; }
   /**
    * Gets the target frame or window
    * @return Target of this menu
    */
   public String getTarget() { return this.target; }
   
   public void setMenuType (String type) { this.menuType = type; }
   /**
    * MenuType is a string value that indicates how the menu bar will render.
    * Valid values are HOVER, NAVIGATION, SELECTOR_EXPAND and SELECTOR_EXTERNAL.
    * @return Rendering and traversal type of this menu
    */
   public String getMenuType() { return this.menuType; }
   
   public void setStyleClassPrefix (String prefix) { this.styleClassPrefix = prefix; }
   /**
    * The prefix of the style class attribute to apply to this component.
    * @return Returns the prefix(s)
    */
   public String getStyleClassPrefix() { return (styleClassPrefix); }
   
   /**
    * Uses shared Boolean constants; an unset orientation reads as false in
    * isHorizontalOrientation.
    */
   public void setHorizontalOrientation (boolean horizontal) {
       this.horizontalOrientation = horizontal ? Boolean.TRUE : Boolean.FALSE; 
   }
   public boolean isHorizontalOrientation() {         
         if (this.horizontalOrientation != null) {
            return this.horizontalOrientation.booleanValue();
         }         
         return false;
      }
   
   public void setModel (String model) { this.model = model; }
   /**
    * The name of the Model associated with this MenuBar.
    * @return Returns the menuModel
    */
   public String getModel() { return (model); }
   
   public void setSeparator (String separator) { this.separator = separator; }
   public String getSeparator() { return this.separator; }
   
   /**
    * Boxed so that null means unset; the getters throw NullPointerException if the value was never
    * set.
    */
   public void setBorderWidth (int border) { this.borderWidth = new Integer (border); }
   public int getBorderWidth() { return this.borderWidth.intValue(); }
   
   public void setCellSpacing (int spacing) { this.cellSpacing = new Integer (spacing); }
   public int getCellSpacing() { return this.cellSpacing.intValue(); }
   
   public void setCellPadding (int padding) { this.cellPadding = new Integer (padding); }
   public int getCellPadding() { return this.cellPadding.intValue(); }

   public int doStartTag() throws JspException
   {
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans." + getRenderType() + ".MenuBar");

      return (super.doStartTag());
   }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      
      BaseMenuBar menuBar = (BaseMenuBar)getWrappedObject();
      // Menu type codes: HOVER = 1, NAVIGATION = 2, SELECTOR_EXPAND = 3, SELECTOR_EXTERNAL = 4
      if (menuType != null)
      {
        // The name is matched without regard to case and mapped to the code used by BaseMenuBar;
        // any other value is rejected with IllegalArgumentException.
        if (menuType.equalsIgnoreCase("HOVER"))
        {
        	menuBar.setMenuType (1);
        }
        else if (menuType.equalsIgnoreCase("NAVIGATION"))
        {
        	menuBar.setMenuType (2);
        }
        else if (menuType.equalsIgnoreCase("SELECTOR_EXPAND"))
        {
            menuBar.setMenuType (3);
        }
        else if (menuType.equalsIgnoreCase("SELECTOR_EXTERNAL"))
        {
            menuBar.setMenuType (4);
        }
        else
            throw new IllegalArgumentException (RB.getStringResource(RB_KEY, "menuTypeWarning.txt", getLocale()));
      }

     if (styleClassPrefix != null)
         menuBar.setStyleClassPrefix (styleClassPrefix);
	 if (horizontalOrientation != null)
        menuBar.setHorizontalOrientation (horizontalOrientation.booleanValue());
      
     if (separator != null)
		menuBar.setSeparator (separator);
     if (target != null)
		menuBar.setTarget (target);
     
     if (borderWidth != null)
		menuBar.setBorderWidth (getBorderWidth());
     if (cellSpacing != null)
		menuBar.setCellSpacing (getCellSpacing());
     if (cellPadding != null)
		menuBar.setCellPadding (getCellPadding());
     
	 if (model != null && model.length() > 0)
	 {
          // The context object must implement MenuBarNodeInterface, or this cast throws
          // ClassCastException.
          mdl = (MenuBarNodeInterface)searchContext (model);

		  validate (mdl,model);
          menuBar.setModelInterface ((ModelInterface)mdl);
	 }
   }
   
   public int doEndTag() throws JspException
   {
	  // If an external command was requested, skip the rest of the page
	  HttpServletRequest requestInstance = (HttpServletRequest)pageContext.getRequest(); 
      // A non-empty externalCommand request parameter ends page processing after the menu bar is
      // completed.
      String command = requestInstance.getParameter ("externalCommand");
      
      if (command != null && command.length() > 0) 
      {
      	  // The superclass end processing still runs, but its return value is replaced with
      	  // SKIP_PAGE.
      	  super.doEndTag();
          return (SKIP_PAGE);
      }
      else 
      {
      	 int rv = super.doEndTag();
         return rv;      
      }
   }
   
}
