package com.ralnoro.taglib.servlet.tbeans.dataselectors;

import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * A tag used to render a <code>ActionProviderMenuBar</code> transformation component.
 * Based on the <code>ActionProviderMenuBar</code> class.
 * <p>
 * The body of this tag is empty.
 * 
 * The folowing tag attributes are valid (see also the
 * <code>BaseActionTransformationBodyTag</code> base class methods for 
 * other valid attributes): <br>
 * <table border=1>
 * <tr><td>Name</td><td>Description</td></tr>
 * <tr><td>menuType</td><td>The type of the menu that will be used.
 * Valid values are:
 * <ul>
 * <li>HOVER</li>
 * <li>CLICK</li>
 * <li>NAVIGATION</li>
 * <li>SELECTOR_EXPAND</li>
 * <li>SELECTOR_EXTERNAL</li>
 * </ul>
 * </td></tr>
 * <tr><td>styleClassPrefix</td><td>The prefix used when dynamically building 
 * HTML styles</td></tr>
 * <tr><td>separator</td><td>The separator to be used between categories 
 * when dynamically building HTML.</td></tr>
 * <tr><td>target</td><td>The target frame attribute for the menu when 
 * dynamically building HTML.</td></tr>
 * <tr><td>horizontalOrientation</td><td>Indicates if the menu will be rendered 
 * on a horizontal orientation.</td></tr>
 * <tr><td>borderWidth</td><td>The width of the border between table cells when 
 * dynamically wrapping the menu inside an HTML table. The 
 * <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * <tr><td>cellSpacing</td><td>The spacing between table cells when 
 * dynamically wrapping the menu inside an HTML table. The 
 * <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * <tr><td>cellPadding</td><td>The padding used when dynamically wrapping the 
 * menu inside an HTML table. The <code>wrapInHtmlTable</code> on the menu must 
 * be set to true.</td></tr>
 * <tr><td>width</td><td>The width of the menu when dynamically wrapping the 
 * menu inside an HTML table. The <code>wrapInHtmlTable</code> on the menu must 
 * be set to true.</td></tr>
 * <tr><td>widthPercentage</td><td>The percentage for the width when dynamically 
 * wrapping the menu inside an HTML table. The <code>wrapInHtmlTable</code> 
 * on the menu must be set to true.</td></tr>
 * <tr><td>height</td><td>The height of the menu when dynamically wrapping the 
 * menu inside an HTML table. The <code>wrapInHtmlTable</code> on the menu must 
 * be set to true.</td></tr>
 * <tr><td>heightPercentage</td><td>The percentage for the height when dynamically wrapping the 
 * menu inside an HTML table. The <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * <tr><td>leftImage</td><td>The location of the image displayed at the left of the 
 * menu when dynamically wrapping the menu inside an HTML table. 
 * The <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * <tr><td>rightImage</td><td>The location of the image displayed at the right of the 
 * menu when dynamically wrapping the menu inside an HTML table. 
 * The <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * <tr><td>separatorImage</td><td>The location of the image displayed between the  
 * categories when dynamically wrapping the menu inside an HTML table. 
 * The <code>wrapInHtmlTable</code> on the menu must be set to true.</td></tr>
 * </table>
 * 
 */
public class ActionProviderMenuBarTag extends BaseActionTransformationBodyTag {
    /*================================================================================
     FIELDS 
    ================================================================================*/
    public static final String RB_KEY = "ActionProviderMenuBarTag.";

    /**
     * Numeric attributes use Integer so that null means "not given"; applyAttributes checks for
     * null before reading them through the getters.
     */
    private Integer borderWidth;
    private Integer cellSpacing;
    private Integer cellPadding;
    private Integer width;
    private Integer widthPercentage;
    private Integer height;
    private Integer heightPercentage;

    private String menuType;
    private String styleClassPrefix;
    private String separator;
    private String target;
    
    /**
     * Null means the attribute was not given, and the bean's own orientation is then left as it
     * is.
     */
    private Boolean horizontalOrientation;
    
    private String leftImage;
    private String rightImage;
    private String separatorImage;


    /*================================================================================
     CONSTRUCTORS
    ================================================================================*/

    
    /*================================================================================
     METHODS
    ================================================================================*/

    protected void initialize(boolean resetToDefault) {
        super.initialize(resetToDefault);

        // Fields are only cleared on a full reset, so a reused handler keeps attribute values
        // otherwise.
        if (resetToDefault) {
            borderWidth = null;
            cellSpacing = null;
            cellPadding = null;
            width = null;
            widthPercentage = null;
            height = null;
            heightPercentage = null;
            menuType = null;
            styleClassPrefix = null;
            separator = null;
            target = null;
            horizontalOrientation = null;
            leftImage = null;
            rightImage = null;
            separatorImage = null;
        }
    }

    /**
     * Set the target attribute.
     * @param value  The target attribute value to be set.
     */
    public void setTarget(String value) {
        target = value;
    }

    /**
     * Get the target attribute.
     * @return      Returns the target attribute.
     */
    public String getTarget() {
        return target;
    }
    
    /**
     * Set the menu type using the following valid values:
     * <ul>
     * <li>HOVER</li>
     * <li>CLICK</li>
     * <li>NAVIGATION</li>
     * <li>SELECTOR_EXPAND</li>
     * <li>SELECTOR_EXTERNAL</li>
     * </ul>
     * @param value  The menu type attribute value to be set.
     */
    public void setMenuType(String value) {
        menuType = value;
    }

    /**
     * Get the menu type attribute.
     * @return  Returns the the menu type attribute.
     */
    public String getMenuType() {
        return menuType;
    }

    /**
     * Set the style class prefix.
     * @param value  The style class prefix value to be set.
     */
    public void setStyleClassPrefix(String value) {
        styleClassPrefix = value;
    }

    /**
     * Get the style class prefix.
     * @return  Returns the style class prefix.
     */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    /**
     * Set the orientation flag.
     * @param value  The orientation flag value to be set.
     */
    public void setHorizontalOrientation(boolean value) {
        horizontalOrientation = (value) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the orientation flag.
     * @return  Return TRUE if this flag is set.
     */
    public boolean isHorizontalOrientation() {
        // An unset flag reads as false here.
        boolean result = false;
        
        if (horizontalOrientation != null) {
            result = horizontalOrientation.booleanValue();
        }
        
        return result;
    }

    /**
     * Set the separator attribute.
     * @param value  The separator attribute to be set.
     */
    public void setSeparator(String value) {
        separator = value;
    }

    /**
     * Get the separator attribute.
     * @return  Return the value of the separator attribute.
     */
    public String getSeparator() {
        return separator;
    }

    /**
     * Set the border widht attribute.
     * @param value  The border widht attribute to be set.
     */
    public void setBorderWidth(int value) {
        borderWidth = new Integer(value);
    }

    /**
     * Get the border width attribute.
     * @return  Return the value of the border width attribute.
     */
    public int getBorderWidth() {
        // This getter unboxes directly, so calling it before setBorderWidth throws a
        // NullPointerException; the same holds for the other numeric getters below.
        return borderWidth.intValue();
    }

    /**
     * Set the cell spacing attribute.
     * @param value  The cell spacing attribute to be set.
     */
    public void setCellSpacing(int value) {
        cellSpacing = new Integer(value);
    }

    /**
     * Get the cell spacing attribute.
     * @return  Return the value of the cell spacing attribute.
     */
    public int getCellSpacing() {
        return cellSpacing.intValue();
    }

    /**
     * Set the cell padding attribute.
     * @param value  The cell padding attribute to be set.
     */
    public void setCellPadding(int value) {
        cellPadding = new Integer(value);
    }

    /**
     * Get the cell padding attribute.
     * @return  Return the value of the cell padding attribute.
     */
    public int getCellPadding() {
        return cellPadding.intValue();
    }

    /**
     * Set the width attribute.
     * @param value  The width attribute to be set.
     */
    public void setWidth(int value) {
        width = new Integer(value);
    }

    /**
     * Get the width attribute.
     * @return  Return the value of the width attribute.
     */
    public int getWidth() {
        return width.intValue();
    }

    /**
     * Set the width percentage attribute.
     * @param value  The width percentage attribute to be set.
     */
    public void setWidthPercentage(int value) {
        widthPercentage = new Integer(value);
    }

    /**
     * Get the width percentage attribute.
     * @return  Return the value of the width percentage attribute.
     */
    public int getWidthPercentage() {
        return widthPercentage.intValue();
    }

    /**
     * Set the height attribute.
     * @param value  The height attribute to be set.
     */
    public void setHeight(int value) {
        height = new Integer(value);
    }

    /**
     * Get the height  attribute.
     * @return  Return the value of the height attribute.
     */
    public int getHeight() {
        return height.intValue();
    }

    /**
     * Set the height percentage attribute.
     * @param value  The height percentage attribute to be set.
     */
    public void setHeightPercentage(int value) {
        heightPercentage = new Integer(value);
    }

    /**
     * Get the height percentage attribute.
     * @return  Return the value of the height percentagde attribute.
     */
    public int getHeightPercentage() {
        return heightPercentage.intValue();
    }

    /**
     * Set the left image attribute.
     * @param value  The left image attribute value to be set.
     */
    public void setLeftImage(String value) {
        leftImage = value;
    }

    /**
     * Get the left image attribute.
     * @return  Returns the left image attribute value.
     */
    public String getLeftImage() {
        return leftImage;
    }

    /**
     * Set the right image attribute.
     * @param value  The right image attribute value to be set.
     */
    public void setRightImage(String value) {
        rightImage = value;
    }

    /**
     * Get the right image attribute.
     * @return  Returns the right image attribute value.
     */
    public String getRightImage() {
        return rightImage;
    }

    /**
     * Set the separator image attribute.
     * @param value  The separator image attribute value to be set.
     */
    public void setSeparatorImage(String value) {
        separatorImage = value;
    }

    /**
     * Get the separator image attribute.
     * @return  Returns the separator image attribute value.
     */
    public String getSeparatorImage() {
        return separatorImage;
    }

    /**
     * Method to apply the tag attributes to the wrapped bean.
     *
     * @throws JspException  if an error occurs.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The cast requires the wrapped object to be an ActionProviderMenuBar or a subclass.
        ActionProviderMenuBar menuBar = (ActionProviderMenuBar)getWrappedObject();

        //-----------------------------------------------------------------------------
        // apply the menu type
        //-----------------------------------------------------------------------------
        if (menuType != null) {
            // The int codes here are not in declaration order: HOVER is 1, NAVIGATION 2,
            // SELECTOR_EXPAND 3, SELECTOR_EXTERNAL 4 and CLICK 5. Unmatched text leaves the menu
            // type unchanged.
            if (menuType.equalsIgnoreCase("HOVER")) {
                menuBar.setMenuType(1);
            }
            else if (menuType.equalsIgnoreCase("CLICK")) {
                menuBar.setMenuType(5);
            }
            else if (menuType.equalsIgnoreCase("NAVIGATION")) {
                menuBar.setMenuType(2);
            }
            else if (menuType.equalsIgnoreCase("SELECTOR_EXPAND")) {
                menuBar.setMenuType(3);
            }
            else if (menuType.equalsIgnoreCase("SELECTOR_EXTERNAL")) {
                menuBar.setMenuType(4);
            }
        }
        
        if (styleClassPrefix != null) {
            menuBar.setStyleClassPrefix(styleClassPrefix);
        }

        if (horizontalOrientation != null) {
            menuBar.setHorizontalOrientation(horizontalOrientation.booleanValue());
        }

        if (separator != null) {
            menuBar.setSeparator(separator);
        }
        
        if (target != null) {
            menuBar.setTarget(target);
        }
        
        // The null check must stay ahead of each getter call, because the getters unbox without
        // checking.
        if (borderWidth != null) {
            menuBar.setBorderWidth(getBorderWidth());
        }

        if (cellSpacing != null) {
            menuBar.setCellSpacing(getCellSpacing());
        }

        if (cellPadding != null) {
            menuBar.setCellPadding(getCellPadding());
        }

        if (width != null) {
            menuBar.setWidth(getWidth());
        }

        if (widthPercentage != null) {
            menuBar.setWidthPercentage(getWidthPercentage());
        }

        if (height != null) {
            menuBar.setHeight(getHeight());
        }

        if (heightPercentage != null) {
            menuBar.setHeightPercentage(getHeightPercentage());
        }

        if (leftImage != null) {
            menuBar.setLeftImage(leftImage);
        }

        if (rightImage != null) {
            menuBar.setRightImage(rightImage);
        }

        if (separatorImage != null) {
            menuBar.setSeparatorImage(separatorImage);
        }
    }
}
