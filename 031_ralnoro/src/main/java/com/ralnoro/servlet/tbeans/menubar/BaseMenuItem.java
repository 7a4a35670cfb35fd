package com.ralnoro.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.TemplateInterface;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.Strings;

import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * <p>BaseMenuItem is the base class for all menu items inside menu transformations for the MenuBar
 * control.</p>
 *
 */
public abstract class BaseMenuItem extends BaseButton implements TemplateInterface {

    // parameters that are used internally
    private BaseMenu menu;  // parent menu object
    public boolean submenu;  // flag indicating if this item is in submenu
    private String template;  // template used as the HTML template for this menu item
    private String templateFileName;  // stores template file name
    private String templateLocation;  // location of template for this menu item
    private HashMap templateDictionary;  // view dictionary used while rendering the template if specified
    private boolean selected;  // flag indicating if this menu item is selected or not

    private BaseMenuItem nextMenu;
    private BaseMenuItem previousMenu;
    private BaseMenuItem nextMenuItem;
    private BaseMenuItem previousMenuItem;

    private boolean defaultURLSuppressed;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Sets the menu to which this menu item belongs.
     * @param menu the menu to which this menu item belongs.
     */
    public void setMenu(BaseMenu menu) {
        this.menu = menu;
    }
    
    /**
     * Returns the menu to which this menu item belongs.
     * @return menu to which this menu item belongs.
     */
    public BaseMenu getMenu() {
        return this.menu;
    }
    
    
    /**
     * Returns the ID of the menu bar to which this menu item belongs,
     * or the ID of this menu item if there is none.
     * @return menu bar name.
     */
    protected String getMenuBarName() {
        if (getMenu() != null && getMenu().getMenuBar() != null) {
            // Uses the menu bar's ID, while BaseMenu.getMenuBarName uses the bar's name.
            return getMenu().getMenuBar().getId();
        } else {
            return getId();
        }
    }


    /**
     * Returns a <code>BaseButton</code> that mimics the properties of this menu item.
     * This method will be usefull for those containers who want to set attributes to their
     * containers the same way as pushbutton components.
     * @param button will assign its attributes to those values set from the this button/menuitem.
     * @return BaseButton object that has all the properties set from this menu item.
     */
    protected BaseButton setButtonProperties(BaseButton button) {
        // Copies this item's appearance, event handlers and tab index onto the given button and
        // returns that same button.
        button.setId(getId());
        button.setImageLocation(getImageLocation());
        button.setEnabled(isEnabled());
        button.setTarget(getTarget());
        button.setAccessKey(getAccessKey());
        button.setWrap(isWrapped());
            button.setOnClick(getOnClick());
            button.setOnKeyDown(getOnKeyDown());
            button.setOnKeyPress(getOnKeyPress());
            button.setOnKeyUp(getOnKeyUp());
            button.setOnMouseOut(getOnMouseOut());
            button.setOnMouseOver(getOnMouseOver());
            button.setOnMouseDown(getOnMouseDown());
            button.setOnMouseUp(getOnMouseUp());
        button.setTitle(getTitle());
        button.setAccessKey(getAccessKey());
        button.setLeftImage(getLeftImage());
        button.setRightImage(getRightImage());
        button.setBottomRightImage(getBottomRightImage());
        button.setBottomLeftImage(getBottomLeftImage());
        button.setTopLeftImage(getTopLeftImage());
        button.setTopRightImage(getTopRightImage());
        button.setTopImage(getTopImage());
        button.setBottomImage(getBottomImage());
        button.setCustomAttributes(getCustomAttributes());
        button.setHeight(getHeight());
        button.setHeightPercentage(getHeightPercentage());
        button.setWidth(getWidth());
        button.setWidthPercentage(getWidthPercentage());
        button.setImagePosition(getImagePosition());
        button.setTabIndex(getTabIndex());
        // alternate text handling
        button.setAlternateText(this.getAlternateText());
        button.setDisabledAlternateText(this.getDisabledAlternateText());
        button.setDisabledImage(this.getDisabledImage());
        button.setRolloverImage(this.getRolloverImage());
        // The copy skips enabled-state verification.
        button.setVerifyEnabled(false);
        return button;
    }

    /**
     * This method returns default template for menuItem
     * @return default template for menuItem
     */
    public String getDefaultTemplate() {
        return null;
    }


    /**
     * Returns the template for this menu.  The template is used to generate the HTML for 
     * this menu.
     * @return the template for this menu, or <code>null</code> a template has not 
     * been set.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public String getTemplate() {
        return this.template;
    }


    /**
     * Sets the template for this menu item.  The template is used to generate the HTML 
     * for this menu - a sample template would be:<br>
     * <code>&lt;a href="$url" id="$id"&gt;$label&lt;/a&gt;<br></code>
     * @param template the template for this menu item.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public void setTemplate(String template) {
        this.template = template;
    }


    /**
     * Sets the template for this menu.  The template is used to generate the HTML 
     * for this menu.<br>
     * This is a version of this method that allows you to set a <code>File</code> 
     * that will be used to load the menu template.
     * @param templateFile the <code>File</code> that will hold the menu template.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public void setTemplate(File templateFile) {
        setTemplate(TemplateSupport.getStringValue(templateFile));
    }


    /**
     * Sets the template for this menu.  The template is used to generate the HTML 
     * for this menu.<br>
     * This is a version of this method that allows you to set a <code>InputStreamReader</code> 
     * that will be used to load the menu template.
     * @param streamReader the <code>InputStreamReader</code> that will hold the menu template.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public void setTemplate(InputStreamReader streamReader) {
        setTemplate(TemplateSupport.getStringValue(streamReader));
    }


    /**
     * Sets the location of the template for this menu.
     * If this value is set, it will overide the default template location provided by
     * the component property manager.
     * @param templateLocation the location of the templates for this menu.
     */
    public void setTemplateLocation(String templateLocation) {
        this.templateLocation = templateLocation;
    }


    /**
     * Returns the location of the template for this menu.  If this value has been set it
     * is returned. Otherwise, it returns the default template location provided by the
     * component property manager.
     * @return location of the templates for this menu.
     */
    public String getTemplateLocation() {
        if (this.templateLocation != null) {
            return this.templateLocation;
        } else {
            return ComponentPropertyManager.getInstance(getRequest()).getTemplateLocation();
        }
    }


    /**
     * Sets the name of the file from which the template for this menu is
     * meant to be loaded.
     * @param fileName the name of the file from which the template for this menu is to be loaded.
     */
    public void setTemplateFileName(String fileName) {
        this.templateFileName = fileName;
    }


    /**
     * Returns the name of the file from which the template for this menu is
     * meant to be loaded, or <code>null</code> if no template file name
     * has been set.
     * @return the name of the file from which the template for this menu is to be loaded.
     */
    public String getTemplateFileName() {
        return this.templateFileName;
    }


    /**
     * Returns a flag that indicated whether or not this menu item is selected
     * or not.
     * @return the flag indicating whether this menu item is selected.
     */
    public boolean isSelected() {
        return this.selected;
    }
    /**
     * Sets a flag that indicates whether or not this menu item is selected
     * or not.
     * @param selected the flag indicating whether this menu item is selected.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Returns the template dictionary for this menu.  The template dictionary 
     * is used to generate the HTML from the template for this menu component.
     * @return the template dictionary.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public HashMap getTemplateDictionary() {
        return templateDictionary;
    }


    /**
     * Sets the template dictionary for this template.  The template dictionary is
     * used to generate the HTML for this menu.
     * @param mappings the template dictionary - maps a string that will be replaced,
     * as its key, with its replacement string as the value.
     * @see com.ralnoro.util.template.TemplateTransformation
     */
    public void setTemplateDictionary(HashMap mappings) {
        this.templateDictionary = mappings;
    }


    /**
     * This method replaces any quotes in the value string to &amp;quot;. This is 
     * used so that the quotes will not break the HTML statement
     * @param value the string that needs to be translated
     * @return string that has had quotes (") changed to &amp;quot;
     */
    protected String replaceQuotes(String value) {
        if (value != null) {
            // Only double quotes are escaped, which is enough for values placed in double-quoted
            // HTML attributes.
            return Strings.replace(value, new char[]{'"'}, new String[]{"&quot;"});
        } else {
            return null;
        }
    }
    
    
    /**
     * Returns a flag indicating whether this menu item is going to be rendered
     * as a divider item or not.
     * @return true if this menu item is to be rendered as a divider, false, otherwise.
     */
    public boolean isDivider() {
        // menu item will be a divider if it contains no label or image text
        if (getLabel() == null && getImage() == null) {
            // With neither a label nor an image the item renders as a divider.
            return true;
        } else {
            return false;
        }
    }

    /**
     * Detects whether this menu item is complex or simple (i.e., with or without any graphics).
     * @return true if this menu item is simple, false, otherwise.
     */
    protected boolean isSimpleMenu() {
        // Any one of the eight edge or corner images makes the item complex.
        if ((getLeftImage() == null && getRightImage() == null) &&
            (getTopImage() == null && getBottomImage() == null) &&
            (getTopRightImage() == null && getTopLeftImage() == null) &&
            (getBottomLeftImage() == null && getBottomRightImage() == null))
        {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * This method returns the URL for this menu item. If the menu item is
     * disabled this method returns null.
     * @return a URL if the menu item is enabled, null if it is disabled.
     */
    protected String getCurrentURL() {
    
        // if button is disabled, there is no current URL
        if (!isEnabled()) {
            // Disabled items give no URL, so they render without a working link.
            return null;
        } else {
            return getURL();
        }
    }
    

    /**
     * Returns a flag indicating whether this menu's default URL is to be suppressed in the 
     * rendering of the component or not.
     * @return true if the default URL of this component is to be suppressed 
     * in the rendering of the markup - false, otherwise.
     */
    public boolean isDefaultURLSuppressed() {
        return this.defaultURLSuppressed;
    }
    
    /**
     * Sets a flag indicating whether this menu's default URL is to be suppressed in the 
     * rendering of the component or not.
     * @param defaultURLSuppressed suppression flag.
     */
    public void setDefaultURLSuppressed(boolean defaultURLSuppressed) {
        this.defaultURLSuppressed = defaultURLSuppressed;
    }

    /**
     * @return next menu item 
     * @undocumented
     */
    public BaseMenuItem getNextMenu() {
        return this.nextMenu;
    }

    /**
     * Set the next menu component
     * @param nextMenu next menu component
     * @undocumented
     */
    public void setNextMenu(BaseMenuItem nextMenu) {
        this.nextMenu = nextMenu;
    }

    /**
     * Get the next item
     * @return next menu item
     * @undocumented
     */
    public BaseMenuItem getNextMenuItem() {
        return this.nextMenuItem;
    }

    /**
     * Set next menu item
     * @param nextMenuItem next menu item
     * @undocumented
     */
    public void setNextMenuItem(BaseMenuItem nextMenuItem) {
        this.nextMenuItem = nextMenuItem;
    }

    /**
     * Get previous menu item
     * @return menu item
     * @undocumented
     */
    public BaseMenuItem getPreviousMenu() {
        return this.previousMenu;
    }

    /**
     * Set previous menu component
     * @param previousMenu previous component
     * @undocumented
     */
    public void setPreviousMenu(BaseMenuItem previousMenu) {
        this.previousMenu = previousMenu;
    }

    /**
     * Get the previous item
     * @return menu item
     * @undocumented
     */
    public BaseMenuItem getPreviousMenuItem() {
        return this.previousMenuItem;
    }

    /**
     * Set previous menu item
     * @param previousMenuItem menu item
     * @undocumented
     */
    public void setPreviousMenuItem(BaseMenuItem previousMenuItem) {
        this.previousMenuItem = previousMenuItem;
    }

}
