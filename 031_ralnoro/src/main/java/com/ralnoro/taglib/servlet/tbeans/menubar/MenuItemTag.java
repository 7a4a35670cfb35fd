package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuItem;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Tag to handle MenuItem tag which is a member of a Menu
 */

public class MenuItemTag extends BaseTransformationBodyTag {

	public static final String RB_KEY = "MenuItemTag.";

	private MenuItem menuitem;
	private Menu parentMenu;
	private String label;
	private String image;
	private String URL;
	private String styleClassPrefix;
	private String target;
	private String disabledImage;
	private Boolean enabled;
	private Boolean wrap;
	private Integer tabIndex;
	private String accessKey;
	private String title;
	private String imagePosition;
	private String alternateText;
	private String imageLocation;

	/**
	 * Attributes are cleared only on reset; the item and parent references are always cleared so
	 * nothing leaks into the next use.
	 */
	protected void initialize(boolean reset) {
	  super.initialize(reset);

		if (reset) {
			label = null;
			image = null;
			URL = null;
			styleClassPrefix = null;
			target = null;
			disabledImage = null;
			enabled = null;
			wrap = null;
			tabIndex = null;
			title = null;
			accessKey = null;
			imagePosition = null;
			imageLocation = null;
			alternateText = null;
		}

		this.menuitem = null;
		this.parentMenu = null;
	}

	/**
	 * java.lang.String attribute
	 *
	 *
	 * @param alternateText java.lang.String
	 */
	public void setAlternateText(String alternateText) {
	  this.alternateText = alternateText;
	}

	public String getAlternateText() {
	  return this.alternateText;
	}

	/**
	 * java.lang.String attribute specifying the image path.
	 *
	 *
	 * @param imageLocation java.lang.String
	 */
	public void setImageLocation(String imageLocation) {
	  this.imageLocation = imageLocation;
	}

	public String getImageLocation() {
	  return this.imageLocation;
	}

	/**
	 * Position of the image.
	 *
	 *
	 * @param imagePosition Specifies the position of the image.
	 *        "Left" places it on the left; any other value places it on the right.
	 */
	public void setImagePosition(String imagePosition) {
	  this.imagePosition = imagePosition;
	}

	public String getImagePosition() {
	  return this.imagePosition;
	}

	/**
	 * java.lang.String attribute.
	 * <p> Label for the menu item.
	 *
	 * @param label java.lang.String
	 */
	public void setLabel(String label) {
	  this.label = label;
	}

	public String getLabel() {
	  return this.label;
	}

	/**
	 * java.lang.String attribute
	 * <p> Icon image of the menu item.
	 *
	 * @param image java.lang.String
	 */
	public void setImage(String image) {
	  this.image = image;
	}

	public String getImage() {
	  return this.image;
	}

	/**
	 * java.lang.String attribute
	 * <p> Icon image of the menu item when the menu item is disabled.
	 *
	 * @param disabledImage java.lang.String
	 */
	public void setDisabledImage(String disabledImage) {
	  this.disabledImage = disabledImage;
	}

	public String getDisabledImage() {
	  return this.disabledImage;
	}

	/**
	 * java.lang.String attribute
	 * <p> The URL to go to when the menu item is clicked on.
	 *
	 * @param URL java.lang.String
	 */
	public void setURL(String URL) {
	  this.URL = URL;
	}

	public String getURL() {
	  return this.URL;
	}

	/**
	 * java.lang.String attribute
	 *
	 * @param styleClassPrefix java.lang.String
	 */
	public void setStyleClassPrefix(String styleClassPrefix) {
	  this.styleClassPrefix = styleClassPrefix;
	}

	public String getStyleClassPrefix() {
	  return this.styleClassPrefix;
	}

	public MenuItem getMenuItem() {
		return (menuitem);
	}

	/**
	 * boolean attribute
	 * <p> If the menu item is enabled.
	 *
	 * @param enabled boolean
	 */
	public void setEnabled(boolean enabled) {
	  this.enabled = (enabled) ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * An unset value reads as false here, though applyAttributes leaves the bean's own enabled
	 * default untouched when unset.
	 */
	public boolean isEnabled() {
	  return (enabled != null) ? enabled.booleanValue() : false;
	}

	/**
	 * java.lang.String attribute
	 * Target window name.
	 *
	 * @param target java.lang.String.
	 */
	public void setTarget(String target) {
	  this.target = target;
	}

	public String getTarget() {
	  return this.target;
	}

	/**
	 * boolean attribute
	 * <p> If the text is wrapped; default is false.
	 *
	 * @param wrap boolean.
	 */
	public void setWrap(boolean wrap) {
	  this.wrap = (wrap) ? Boolean.TRUE : Boolean.FALSE;;
	}

	public boolean isWrapped() {
	  return (wrap != null) ? wrap.booleanValue() : false;
	}

	/**
	 * Tab index of this tag.
	 * @param tabIndex
	 */
	public void setTabIndex(int tabIndex) {
	  this.tabIndex = new Integer(tabIndex);
	}

	/**
	 * Throws NullPointerException if setTabIndex was never called.
	 */
	public int getTabIndex() {
	  return this.tabIndex.intValue();
	}

	/**
	 * Access key of this tag.
	 * @param accessKey
	 */
	public void setAccessKey(String accessKey) {
	  this.accessKey = accessKey;
	}

	public String getAccessKey() {
	  return this.accessKey;
	}

	/**
	 * Title of this tag.
	 * @param title
	 */
	public void setTitle(String title) {
	  this.title = title;
	}

	public String getTitle() {
	  return this.title;
	}

	public int doStartTag() throws JspException {
		try {
			// The parent must be a MenuTag; its Menu bean is fetched before the base start tag
			// creates this item's bean.
			this.parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
		}
		catch (Exception e) {
			throw new JspException(e.toString());
		}

		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.MenuItem");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {

		super.applyAttributes();
		// Kept in a field so doEndTag can add the same bean to the parent menu.
		this.menuitem = (MenuItem)getWrappedObject();

		// An empty label is skipped, leaving the bean's label as it was.
		if (label != null && label.length() > 0) {
			this.menuitem.setLabel(label);
		}
		// 512 places the image on the left, 4096 on the right
		if (imagePosition != null) {
			if ( imagePosition.equalsIgnoreCase("Left") ) {
				this.menuitem.setImagePosition(512);
			} else {
				this.menuitem.setImagePosition(4096);
			}
		}
		if (URL != null) {
			this.menuitem.setURL(URL);
		}
		if (image != null) {
			this.menuitem.setImage(image);
		}
		if (disabledImage != null) {
			this.menuitem.setDisabledImage(disabledImage);
		}
		if (enabled != null) {
			this.menuitem.setEnabled(enabled.booleanValue());
		}
		if (styleClassPrefix != null) {
			this.menuitem.setStyleClassPrefix(styleClassPrefix);
		}
		if (target != null) {
			this.menuitem.setTarget(target);
		}
		if (wrap != null) {
			this.menuitem.setWrap(wrap.booleanValue());
		}
		if (tabIndex != null) {
			this.menuitem.setTabIndex(getTabIndex());
		}
		if (getAccessKey() != null) {
			this.menuitem.setAccessKey(accessKey);
		}
		if (getTitle() != null) {
			this.menuitem.setTitle(title);
		}
		if (alternateText != null) {
			this.menuitem.setAlternateText(alternateText);
		}
		if (imageLocation != null) {
			this.menuitem.setImageLocation(imageLocation);
		}
	}

	/**
	 * Items are added at end tag, so their order in the menu matches their order on the page.
	 */
	public int doEndTag() throws JspException {
		if (parentMenu != null) {
		    parentMenu.add(menuitem);
		}
	    return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}
}
