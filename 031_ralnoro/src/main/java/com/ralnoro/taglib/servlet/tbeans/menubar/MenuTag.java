package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Builds a Menu bean that joins either an enclosing menu bar or, for submenus, an enclosing menu.
 */
public class MenuTag extends BaseTransformationBodyTag {

	public static final String RB_KEY = "MenuTag.";

	private Menu menu;
	private MenuBar parentMenuBar;
	private Menu parentMenu;
	private String alternateText;
	private String label;
	private String URL;
	private String image;
	private String disabledImage;
	private String styleClassPrefix;
	private String imagePosition;
	private String target;
	private Boolean enabled;
	private Boolean wrap;
	private Integer tabIndex;
	private String accessKey;
	private String title;
	private String dividerImage;
	private String subMenuImage;
	private String imageLocation;

	/**
	 * Attribute fields are cleared only on reset; bean and parent references always, so a reused
	 * instance cannot add to a stale parent.
	 */
	protected void initialize(boolean reset) {
	  super.initialize(reset);

	  if (reset) {
	    alternateText = null;
	    label = null;
	    URL = null;
	    image = null;
	    disabledImage = null;
	    styleClassPrefix = null;
	    imagePosition = null;
	    target = null;
	    enabled = null;
	    wrap = null;
	    tabIndex = null;
	    title = null;
	    accessKey = null;
	    dividerImage = null;
	    subMenuImage = null;
	    imageLocation = null;
	  }

	  this.menu = null;
	  this.parentMenuBar = null;
	  this.parentMenu = null;
	}

	/**
	 * java.lang.String attribute specifying the image used for separating this menu's menu items.
	 *
	 * @param dividerImage java.lang.String
	 */
	public void setDividerImage(String dividerImage) {
	  this.dividerImage = dividerImage;
	}

	public String getDividerImage() {
	  return this.dividerImage;
	}

	/**
	 * java.lang.String attribute specifying the image used for navigation into a submenu.
	 *
	 * @param subMenuImage java.lang.String
	 */
	public void setSubMenuImage(String subMenuImage) {
	  this.subMenuImage = subMenuImage;
	}

	public String getSubMenuImage() {
	  return this.subMenuImage;
	}

	/**
	 * java.lang.String attribute specifying the image path.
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
	 * java.lang.String attribute
	 * <p> The alternate text that should be displayed.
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
	 * java.lang.String attribute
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
	 * Position of the image.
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
	 * <p> Image of the menu.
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
	 * <p> Image of the menu when it is disabled.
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
	 *
	 * @param styleClassPrefix java.lang.String
	 */
	public void setStyleClassPrefix(String styleClassPrefix) {
	  this.styleClassPrefix = styleClassPrefix;
	}

	public String getStyleClassPrefix() {
	  return this.styleClassPrefix;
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
	 * Unset reads as false, but then the bean's own enabled value is not overridden.
	 */
	public boolean getEnabled() {
	  return (enabled != null) ? enabled.booleanValue() : false;
	}

	/**
	 * java.lang.String attribute
	 * Target window name.
	 *
	 * @param target java.lang.String. Example: "_top" will select the full browser window.
	 */
	public void setTarget(String target) {
	  this.target = target;
	}

	public String getTarget() {
	  return this.target;
	}

	/**
	 * boolean attribute
	 * <p> If the text is wrapped.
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
			// A parent of any other type leaves both parent references null, so the menu is built
			// but never attached.
			if (getParent() instanceof MenuBarTag) {
				// The cast fails if the menu bar tag wraps a bean that is not a MenuBar.
				this.parentMenuBar = (MenuBar)(((MenuBarTag)getParent()).getWrappedObject());
			} else if (getParent() instanceof MenuTag) {
				this.parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
			}
		} catch (Exception e) {
			throw new JspException(e.toString());
		}

		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.Menu");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {

		super.applyAttributes();
		// Kept in a field because doEndTag adds this bean to its parent.
		menu = (Menu)getWrappedObject();
		if (label != null && label.length() > 0) {
			menu.setLabel(label);
		}

		// 512 places the image on the left, 4096 on the right
		if (imagePosition != null) {
			if ( imagePosition.equalsIgnoreCase("Left") ) {
				menu.setImagePosition(512);
			} else {
				menu.setImagePosition(4096);
			}
		}

		if (URL != null) {
			menu.setURL(URL);
		}

		if (image != null) {
			menu.setImage(image);
		}

		if (disabledImage != null) {
			menu.setDisabledImage(disabledImage);
		}

		if (enabled != null) {
			menu.setEnabled(enabled.booleanValue());
		}

		if (styleClassPrefix != null) {
			menu.setStyleClassPrefix(styleClassPrefix);
		}

		if (target != null) {
			menu.setTarget(target);
		}

		if (wrap != null) {
			menu.setWrap(wrap.booleanValue());
		}

		if (tabIndex != null) {
			menu.setTabIndex(getTabIndex());
		}

		if (getAccessKey() != null) {
			menu.setAccessKey(accessKey);
		}

		if (getTitle() != null) {
			menu.setTitle(title);
		}

		if (dividerImage != null) {
			menu.setDividerImage(dividerImage);
		}

		if (subMenuImage != null) {
			menu.setSubMenuImage(subMenuImage);
		}

		if (imageLocation != null) {
			menu.setImageLocation(imageLocation);
		}

		if (alternateText != null) {
			menu.setAlternateText(alternateText);
		}
	}

	/**
	 * The menu is attached only after its body has run, so nested items and submenus are already
	 * added to it.
	 */
	public int doEndTag() throws JspException {
		// A menu bar parent takes precedence; at most one of the two references is ever set.
		if (parentMenuBar != null) {
			parentMenuBar.add(menu);
		} else if (parentMenu != null) {
			parentMenu.add(menu);
		}
  	  return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}
}
