/*
 * Implements a JSP body tag that configures a menu bar object wrapped by the transformation base
 * class. The setters store attribute values in nullable fields. applyAttributes copies each value
 * that was set onto the wrapped BaseMenuBar and looks up a named model in the context. doEndTag
 * ends page processing when the request carries an external command. Nested menu tags attach their
 * menus to this menu bar by reading it through getWrappedObject.
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.BaseMenuBar;
import com.ralnoro.servlet.tbeans.models.MenuBarNodeInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

public class MenuBarTag extends BaseTransformationBodyTag {

	public static final String RB_KEY = "MenuBarTag.";

	/**
	 * Numeric and boolean attributes are boxed so that null means "not supplied". applyAttributes
	 * forwards only the non-null ones, so the wrapped menu bar keeps its own values for the rest.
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
	private String model;
	private String separator;
	private String target;
	private MenuBarNodeInterface mdl;
	private Boolean horizontalOrientation;
	private MenuBarNodeInterface modelObject;

	/**
	 * With reset true, every attribute goes back to unset. The resolved model is cleared in either
	 * case, so the context lookup runs again the next time this tag instance is used.
	 */
	protected void initialize(boolean reset) {
		super.initialize(reset);

		if (reset) {
			borderWidth = null;
			cellSpacing = null;
			cellPadding = null;
			width = null;
			widthPercentage = null;
			height = null;
			heightPercentage = null;
			menuType = null;
			styleClassPrefix = null;
			model = null;
			separator = null;
			target = null;
			horizontalOrientation = null;
		}

		modelObject = null;
		mdl = null;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTarget() {
		return target;
	}

	public void setMenuType(String type) {
		this.menuType = type;
	}

	public String getMenuType() {
		return menuType;
	}

	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}

	public void setHorizontalOrientation(boolean horizontalOrientation) {
		this.horizontalOrientation = (horizontalOrientation) ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * Returns false when the attribute was never set, so here an unset orientation looks the same
	 * as an explicit false; applyAttributes checks the field instead to tell them apart.
	 */
	public boolean isHorizontalOrientation() {
		return (horizontalOrientation != null) ? horizontalOrientation.booleanValue() : false;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public String getSeparator() {
		return separator;
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = new Integer(borderWidth);
	}

	/**
	 * Unboxes the stored value, so it can only be called after setBorderWidth. The other int
	 * getters work the same way, and applyAttributes calls each of them only after a null check on
	 * its field.
	 */
	public int getBorderWidth() {
		return borderWidth.intValue();
	}

	public void setCellSpacing(int cellSpacing) {
		this.cellSpacing = new Integer(cellSpacing);
	}

	public int getCellSpacing() {
		return cellSpacing.intValue();
	}

	public void setCellPadding(int cellPadding) {
	  this.cellPadding = new Integer(cellPadding);
	}

	public int getCellPadding() {
		return cellPadding.intValue();
	}

	public void setWidth(int width) {
		this.width = new Integer(width);
	}

	public int getWidth() {
		return width.intValue();
	}

	/**
	 * Set the percentage that the MenuBar should occupy on the page horizontally.
	 */

	public void setWidthPercentage(int widthPercentage) {
		this.widthPercentage = new Integer(widthPercentage);
	}

	public int getWidthPercentage() {
		return widthPercentage.intValue();
	}

	public void setHeight(int height) {
		this.height = new Integer(height);
	}

	public int getHeight() {
		return height.intValue();
	}

	/**
	 * Set the percentage that the MenuBar should occupy on the page vertically.
	 */

	public void setHeightPercentage(int heightPercentage) {
		this.heightPercentage = new Integer(heightPercentage);
	}

	public int getHeightPercentage() {
		return heightPercentage.intValue();
	}

	public int doStartTag() throws JspException {

		// An explicitly given class name is kept. Only when none is set does the tag fall back to
		// the HTML menu bar, and this is done before the superclass start logic runs.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.MenuBar");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {

		super.applyAttributes();
		// The configured wrapped class must extend BaseMenuBar, or this cast throws a
		// ClassCastException.
		BaseMenuBar mb = (BaseMenuBar)getWrappedObject();

		// Menu type codes: hover 1, navigation 2, selector expand 3, selector external 4, click 5
		if (menuType != null) {
			// Matching ignores case, so "click" sets code 5. A value that matches none of the five
			// names leaves the menu type unchanged.
			if (menuType.equalsIgnoreCase("HOVER"))
				mb.setMenuType(1);
			else if (menuType.equalsIgnoreCase("CLICK"))
			mb.setMenuType(5);
			else if (menuType.equalsIgnoreCase("NAVIGATION"))
			mb.setMenuType(2);
			else if (menuType.equalsIgnoreCase("SELECTOR_EXPAND"))
			mb.setMenuType(3);
			else if (menuType.equalsIgnoreCase("SELECTOR_EXTERNAL"))
			mb.setMenuType(4);
		}

		if (styleClassPrefix != null)
			mb.setStyleClassPrefix(styleClassPrefix);

		if (horizontalOrientation != null)
			mb.setHorizontalOrientation(horizontalOrientation.booleanValue());

		if (separator != null)
			mb.setSeparator(separator);

		if (target != null)
			mb.setTarget(target);

		if (borderWidth != null)
			mb.setBorderWidth(getBorderWidth());

		if (cellSpacing != null)
			mb.setCellSpacing(getCellSpacing());

		if (cellPadding != null)
			mb.setCellPadding(getCellPadding());

		if (width != null)
			mb.setWidth(getWidth());

		if (widthPercentage != null)
			mb.setWidthPercentage(getWidthPercentage());

		if (height != null)
			mb.setHeight(getHeight());

		if (heightPercentage != null)
			mb.setHeightPercentage(getHeightPercentage());

		// The model is looked up by name only once per initialization, and an empty name skips the
		// lookup. The result and the name are passed to validate before the result is cached in
		// modelObject.
		if (modelObject == null && model != null && model.length() > 0) {
			MenuBarNodeInterface mbni = (MenuBarNodeInterface)searchContext(model);

			validate(mbni, model);

			modelObject = (MenuBarNodeInterface)mbni;
		}

		if (modelObject != null) {
			mb.setModel((MenuBarNodeInterface)modelObject);
		}
	}

	public int doEndTag() throws JspException {
		String externalCommand = ((HttpServletRequest) pageContext.getRequest()).getParameter("externalCommand");

	  // An external command request skips the rest of the page.

		if (externalCommand != null && externalCommand.length() > 0) {
			super.doEndTag();
			return (javax.servlet.jsp.tagext.Tag.SKIP_PAGE);
		} else
           return super.doEndTag();
	}

}
