package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuBar;
import com.ralnoro.servlet.tbeans.util.html.ActionUIFactory;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * The ActionProviderMenubar creates a menu bar whose menu options are
 * the actions available from a specific action support type.
 *
 * ActionProviderMenubar does not define how to do specialized formatting.
 * Instead, ActionProviderMenubar acts as an abstract base class from which
 * specific menubar's subclass in order to specialize behavior.
 *
 * @exclude
 */

public abstract class ActionProviderMenuBar extends BaseActionTransformation
{
	/**
	 * Rebuilt on every write, and otherwise created lazily by getSelectorMenubar.
	 */
	protected SelectorMenuBar selectorMenubar = null;
	private BaseActionTransformation viewer;

	private String leftImage;
	private String rightImage;

	public static final String RB_KEY = "ActionProviderMenuBar.";

	/**
	 * Constructor method.
	 */
	public ActionProviderMenuBar()
	{
		super();
		setLeftImage("toolbar_left.gif");
		setRightImage("toolbar_right.gif");
	}

	public void setLeftImage(String s)
	{
		leftImage = s;
	}

	public String getLeftImage()
	{
		return leftImage;
	}

	public void setRightImage(String s)
	{
		rightImage = s;
	}

	public String getRightImage()
	{
		return rightImage;
	}

	public void setViewer(BaseActionTransformation viewer)
	{
		// A non-null viewer also supplies its action provider. Passing null keeps the current
		// provider.
		this.viewer = viewer;
		if (viewer != null) {
			setActionProvider(viewer.getActionProvider());
		}
	}

	public BaseActionTransformation getViewer()
	{
		return viewer;
	}

	/**
	 * Get the actions from the action provider that apply to this
	 * ActionProviderMenubar.
	 *
	 * @return ActionList containing all of the actions that apply
	 *          to this ActionProviderMenubar, or null if the filter is null
	 */
	public ActionList getSelectorActions(ActionSupportFilter filter)
	{
		// The filter is stamped with this component's id before the actions are fetched.
		if (filter != null) {
			filter.setViewerId(getId());
			return getActionProvider().getActions(filter);
		}
		return null;
	}

	/**
	 * buildMenuBar uses the ActionUIFactory to create a Menubar
	 * populated with Menus and MenuItems corresponding to the actions in the
	 * ActionList returned from the action provider for the specific action type.
	 *
	 * Returns the menubar created.
	 *
	 * @return menubar
	 */
	public SelectorMenuBar buildMenuBar()
	{
		// The filter is requested for the "SELECTOR_AREA" area of this component's action support
		// type.
		ActionSupportFilter filter = getDefaultFilter(this.getActionSupportType(), "SELECTOR_AREA");
		setFilterAttributes(filter);
		HttpActionProvider actionProvider = getActionProvider();
		ActionList actions = getSelectorActions(filter);
		if (actions == null) {
			return null;
		}

		// Remembers whether the menubar is new, so the id is assigned only to a freshly created
		// menubar and never overwrites an existing one.
		boolean menubarWasNull = false;
		if (selectorMenubar == null) {
			menubarWasNull = true;
		}

		// Create the menubar
		selectorMenubar = (SelectorMenuBar) new ActionUIFactory().getMenuBar(actions, selectorMenubar);

		if (menubarWasNull) {
			StringBuffer buf = new StringBuffer();
			buf.append(getId())
				.append('_')
				.append("mb");
			// For id "ap1" the menubar id is "ap1_mb", the same form used by
			// getDefaultSelectorMenubar.
			selectorMenubar.setId(buf.toString());
		}

		if (actionProvider != null) {
			// The filter has pooling on (see getDefaultFilter), so the list is handed back once
			// the menubar has been built from it.
			actionProvider.returnActionList(actions);
		}

		if (selectorMenubar == null) {
			return null;
		}

		//Set the default
		selectorMenubar.setCellSpacing(0);
		selectorMenubar.setUseSpan(false);

		String leftImage = getLeftImage();
		String rightImage = getRightImage();

		// The provider's image location wins. Otherwise the request's component property manager
		// supplies it.
		String imageLocation = actionProvider.getImageLocation();
		if (imageLocation == null) {
			imageLocation = ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
		}

		//set the menubar left and right images on the first and last menus
		ArrayList menus = selectorMenubar.getMenus();
		// With only one menu, that menu gets both the left and right images. Image paths are the
		// location prefix plus the file name, for example "images/" + "toolbar_left.gif".
		Menu firstMenu = (Menu)menus.get(0);
		if (leftImage != null)
			firstMenu.setLeftImage(new StringBuffer().append(imageLocation).append(leftImage).toString());
		Menu lastMenu = (Menu)menus.get(menus.size() - 1);
		if (rightImage != null)
			lastMenu.setRightImage(new StringBuffer().append(imageLocation).append(rightImage).toString());
		return selectorMenubar;
	}

	/**
	 * Returns a default implementation for the ActionSupportFilter.
	 * May be overridden by subclasses.
	 * @return ActionSupportFilter
	 */
	protected ActionSupportFilter getDefaultFilter(String actionSupportType, String area)
	{
		// Pooling is switched on here, which is why buildMenuBar returns the action list to the
		// provider.
		ActionSupportFilter filter = new ActionSupportFilter(actionSupportType, area, this, false);
		filter.setPoolingOn(true);
		return filter;
	}

	/**
	 * Sets up the filter.  Subclasses may override for additional
	 * customization.
	 */
	protected void setFilterAttributes(ActionSupportFilter filter)
	{
		// A failure to set the viewComponent attribute is ignored, and the filter is used without
		// it.
		try
		{
			filter.setAttribute("viewComponent", getViewer());
		}
		catch (AttributeSetException ase)
		{
		}
	}

	/**
	 * Writes the menu bar.
	 * @param out PrintWriter
	 */
	public void write(PrintWriter out) throws IOException
	{
		// Every path releases resources, including the no-provider error path, which does so
		// before it throws.
		if (!isVisible()) {
			cleanUpResources();
			return;
		}

		if (getActionProvider() == null) {
			cleanUpResources();
			throw new IOException(RB.getStringResource(RB_KEY, "noActionProvider.txt", getLocale()));
		}

		// Each write rebuilds the menubar from the current actions. A null result writes nothing.
		selectorMenubar = buildMenuBar();

		if (selectorMenubar != null) {
			selectorMenubar.setRequest(getRequest());
			selectorMenubar.setResponse(getResponse());
			selectorMenubar.setLocale(getLocale());
			selectorMenubar.write(out);
		}

		cleanUpResources();
	}

	// Properties for the menubar

	public void setSelectorMenubar(SelectorMenuBar selectorMenubar)
	{
		this.selectorMenubar = selectorMenubar;
	}

	public SelectorMenuBar getSelectorMenubar()
	{
		// Created lazily, so the property delegates below always have a menubar to work on.
		if (selectorMenubar == null) {
			selectorMenubar = getDefaultSelectorMenubar();
		}
		return selectorMenubar;
	}

	/**
	 * getDefaultSelectorMenubar
	 * @return SelectorMenuBar tb
	 */
	public SelectorMenuBar getDefaultSelectorMenubar()
	{
		// The default is a borderless horizontal bar with no sizing, no separator, no style prefix
		// and first tab index 0. Its id is the component id plus "_mb".
		SelectorMenuBar tb = new SelectorMenuBar();

		tb.setBorderWidth(0);
		tb.setCellSpacing(0);
		tb.setCellPadding(0);
		tb.setWidthPercentage(0);
		tb.setHeightPercentage(0);
		tb.setWidth(0);
		tb.setHeight(0);

		tb.setSeparator("");
		tb.setHorizontalOrientation(true);
		tb.setStyleClassPrefix("");

		// Set the default first tab index
		tb.setFirstTabIndex(0);

		StringBuffer buf = new StringBuffer();
		buf.append(getId())
			.append('_')
			.append("mb");
		tb.setId(buf.toString());
		return tb;
	}

	/**
	 * getMenuType - returns the menu type of the menubar
	 * @return the Menu type
	 */
	public int getMenuType()
	{
		return getSelectorMenubar().getMenuType();
	}

	/**
	 * setMenuType - sets the menu type
	 * @param menuType the display type
	 */
	public void setMenuType(int menuType)
	{
		getSelectorMenubar().setMenuType(menuType);
	}

	/**
	 * Sets the style class prefix of the menubar.
	 *
	 * @param s the style class prefix
	 * @see #getStyleClassPrefix
	 */
	public void setStyleClassPrefix(String s)
	{
		getSelectorMenubar().setStyleClassPrefix(s);
	}

	/**
	 * Returns the current style class attribute.
	 *
	 * @return String
	 * @see #setStyleClassPrefix
	 */
	public String getStyleClassPrefix()
	{
		return getSelectorMenubar().getStyleClassPrefix();
	}

	/**
	 * Get the orientation of the Menubar components.
	 * This method is used to retrieve the current orientation.
	 * If horizontal orientation is set to true, is looks like this:
	 * <table cellpadding=2 cellspacing=2 border=0>
	 * <tr valign="top">
	 * <td bgcolor="EEEEEE"><img src="component1Image">Component 1 text</td>
	 * <td bgcolor="EEEEEE"><img src="component2Image">Component 2 text</td>
	 * <td bgcolor="EEEEEE"><img src="component3Image">Component 3 text</td>
	 * </tr>
	 * </table>
	 *
	 * If horizontal orientation is set to false, is looks like this:
	 * <table cellpadding=2 cellspacing=2 border=0>
	 * <tr>
	 * <td bgcolor="EEEEEE"><img src="component1Image">Component 1 text</td>
	 * </tr>
	 * <tr>
	 * <td bgcolor="EEEEEE"><img src="component2Image">Component 2 text</td>
	 * </tr>
	 * <tr>
	 * <td bgcolor="EEEEEE"><img src="component3Image">Component 3 text</td>
	 * </tr>
	 * </table>
	 *
	 * The default value is true, or horizontal orientation.
	 * @return boolean
	 */
	public boolean getHorizontalOrientation()
	{
		return getSelectorMenubar().getHorizontalOrientation();
	}

	/**
	 * Set the current orientation of the Menubar components.
	 * If horizontal orientation is set to true, is looks like this:
	 * <table cellpadding=2 cellspacing=2 border=0>
	 * <tr valign="top">
	 * <td bgcolor="EEEEEE"><img src="component1Image">Component 1 text</td>
	 * <td bgcolor="EEEEEE"><img src="component2Image">Component 2 text</td>
	 * <td bgcolor="EEEEEE"><img src="component3Image">Component 3 text</td>
	 * </tr>
	 * </table>
	 * If horizontal orientation is set to false, is looks like this:
	 * <table cellpadding=2 cellspacing=2 border=0>
	 * <tr valign="top">
	 * <td bgcolor="EEEEEE"><img src="component1Image">Component 1 text</td>
	 * </tr>
	 * <tr valign="top">
	 * <td bgcolor="EEEEEE"><img src="component2Image">Component 2 text</td>
	 * </tr>
	 * <tr valign="top">
	 * <td bgcolor="EEEEEE"><img src="component3Image">Component 3 text</td>
	 * </tr>
	 * </table>
	 * The default value is true, or horizontal orientation.
	 * @param orientation boolean orientation (true means horizontal)
	 */
	public void setHorizontalOrientation(boolean orientation)
	{
		getSelectorMenubar().setHorizontalOrientation(orientation);
	}

	/**
	 * Set the separator between MenuBar components.
	 * @param separator String representing the separator
	 */
	public void setSeparator(String separator)
	{
		getSelectorMenubar().setSeparator(separator);
	}

	/**
	 * Return the current separator between MenuBar components.
	 * @return String representing the separator
	 */
	public String getSeparator()
	{
		return getSelectorMenubar().getSeparator();
	}

	/**
	 * Set the image separator between MenuBar components.
	 * @param separatorImage String representing the URI/URL of the separator image
	 */
	public void setSeparatorImage(String separatorImage)
	{
		getSelectorMenubar().setSeparatorImage(separatorImage);
	}

	/**
	 * Return the current separator image between MenuBar components.
	 * @return String representing the URI/URL of the separator
	 */
	public String getSeparatorImage()
	{
		return getSelectorMenubar().getSeparatorImage();
	}

	/**
	 * Get the number of menus in this MenuBar.
	 * @return number of menus in this MenuBar
	 */
	public int getMenuCount()
	{
		// This and the accessors below read the field directly, unlike the lazy getters above. A
		// menubar must already exist through getSelectorMenubar, setSelectorMenubar or write.
		return selectorMenubar.getMenus().size();
	}

	/**
	 * Returns the display target of the MenuBar.
	 * @return the menubar target
	 */
	public String getTarget()
	{
		return selectorMenubar.getTarget();
	}

	/**
	 * Set the display target for the MenuBar.
	 * @param target the display target
	 */
	public void setTarget(String target)
	{
		selectorMenubar.setTarget(target);
	}

	/****************************************************************
	 *  HTML Table Properties
	 ****************************************************************/
	public void setBorderWidth(int width)
	{
		selectorMenubar.setBorderWidth(width);
	}
	public int getBorderWidth()
	{
		return selectorMenubar.getBorderWidth();
	}

	public void setWidth(int width)
	{
		selectorMenubar.setWidth(width);
	}
	public int getWidth()
	{
		return selectorMenubar.getWidth();
	}
	public void setWidthPercentage(int width)
	{
		selectorMenubar.setWidthPercentage(width);
	}
	public int getWidthPercentage()
	{
		return selectorMenubar.getWidthPercentage();
	}

	public void setHeight(int height)
	{
		selectorMenubar.setHeight(height);
	}
	public int getHeight()
	{
		return selectorMenubar.getHeight();
	}
	public void setHeightPercentage(int height)
	{
		selectorMenubar.setHeightPercentage(height);
	}
	public int getHeightPercentage()
	{
		return selectorMenubar.getHeightPercentage();
	}

	public void setCellSpacing(int spacing)
	{
		selectorMenubar.setCellSpacing(spacing);
	}

	public int getCellSpacing()
	{
		return selectorMenubar.getCellSpacing();
	}

	public void setCellPadding(int cellPadding)
	{
		selectorMenubar.setCellPadding(cellPadding);
	}

	public int getCellPadding()
	{
		return selectorMenubar.getCellPadding();
	}

	/****************************************************************
	 *  Tab properties
	 ****************************************************************/

	public int getFirstTabIndex()
	{
		return selectorMenubar.getFirstTabIndex();
	}

	public void setFirstTabIndex(int tabIndex)
	{
		selectorMenubar.setFirstTabIndex(tabIndex);
	}

	public int getLastTabIndex()
	{

		// A first tab index below 1 means tab indexes are not assigned, so 0 is reported instead
		// of the menubar's own last index.
		if (selectorMenubar.getFirstTabIndex() < 1) {
			return 0;
		}
		return selectorMenubar.getLastTabIndex();
	}

	/****************************************************************
	 *  Template properties
	 ****************************************************************/

	public String getTemplate()
	{
		return selectorMenubar.getTemplate();
	}

	/**
	 * setTemplate - sets the template to apply to this menuBar
	 * @param template the template String
	 */
	public void setTemplate(String template)
	{
		selectorMenubar.setTemplate(template);
	}

	public void setTemplate(File template)
	{
		try {
			// Any failure is printed, and the existing template is left unchanged.
			FileInputStream fis = new FileInputStream(template);
			selectorMenubar.setTemplate(new InputStreamReader(fis));
		}
		catch (Exception e) {
		  e.printStackTrace();
		}
	}

	public void setTemplate(InputStreamReader template)
	{

		try {
			// Reads the whole reader one character at a time into the template string. On an
			// exception it prints the error and leaves the template unchanged.
			BufferedReader reader = new BufferedReader(template);
			StringBuffer buf;
			reader.ready();

			buf = new StringBuffer();
			int ch = reader.read();
			while( ch != -1) {
				buf.append((char)ch);
				ch = reader.read();
			}

			selectorMenubar.setTemplate(buf.toString());

		}
		catch (Exception e) {
		  e.printStackTrace();
		}
	}

	protected ArrayList menus;

	/**
	 * Returns the menus of the menubar.
	 */
	public ArrayList getMenus()
	{
		return selectorMenubar.getMenus();
	}
}
