package com.ralnoro.graphics.components.pfd.ui.menu;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDView;
import com.ralnoro.graphics.components.pfd.ui.PFDPlaceholderIcon;
import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * PFDMenuUtil contains static methods for creating menus.
 */
public class PFDMenuUtil {
	/**
	 * Ends with a dot because RB joins prefix and key directly.
	 */
	private static final String RB_KEY = "PFDMenuUtil.";

	/**
	 * Creates a menu item.
	 * 
	 * @param action
	 *            the action that the menu item will trigger when selected.
	 * @return a JMenuItem connected to the action.
	 */
	public static JMenuItem createMenuItem(Action action) {
		JMenuItem menuItem = new JMenuItem(action);
		return menuItem;
	}

	/**
	 * Creates a checkbox menu item
	 * 
	 * @param action
	 *            the action that the menu item will trigger when selected.
	 * 
	 * @return a JCheckBoxMenuItem connected to the action.
	 */
	public static JCheckBoxMenuItem createCheckBoxMenuItem(Action action) {
		JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(action);
		// Registering the item with the action lets the action keep its selected state in step
		// with every button it drives; plain Actions are added without that link.
		if (action instanceof PFDAbstractAction) {
			((PFDAbstractAction) action).addButton(menuItem);
		}
		return menuItem;
	}

	/**
	 * Creates a radio button menu item
	 * 
	 * @param action
	 *            the action that the menu item will trigger when selected.
	 * 
	 * @return a JRadioButtonMenuItem connected to the action.
	 */
	public static JRadioButtonMenuItem createRadioButtonMenuItem(Action action) {
		JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem(action);
		if (action instanceof PFDAbstractAction) {
			((PFDAbstractAction) action).addButton(menuItem);
		}

		return menuItem;
	}

	/**
	 * Creates a Layout menu.
	 * 
	 * @param view
	 *            the view associated with this menu.
	 * 
	 * @return a JMenu for Layout operations.
	 */
	public static JMenu createLayoutMenu(PFDView view) {
		JMenu layoutMenu = new JMenu(RB.getStringResource(RB_KEY,
				"layoutMenu.name.txt"));
		// A placeholder icon keeps this menu's text aligned with sibling menus that have real
		// icons.
		layoutMenu.setIcon(new PFDPlaceholderIcon());

		// run layout menu item
		Action action = view.getAction("ACTION_RUN_LAYOUT");
		JMenuItem runLayout = createMenuItem(action);
		// The run item shows no icon even if its action has one, since the menu itself already
		// carries a placeholder icon.
		runLayout.setIcon(null);
		layoutMenu.add(runLayout);
		// The whole Layout menu is greyed out when running a layout is not allowed, including the
		// direction choices below.
		layoutMenu.setEnabled(action.isEnabled());

		layoutMenu.addSeparator();

		// layout direction menu items
		action = view.getAction("ACTION_LAYOUT_RIGHT");
		layoutMenu.add(createRadioButtonMenuItem(action));

		action = view.getAction("ACTION_LAYOUT_DOWN");
		layoutMenu.add(createRadioButtonMenuItem(action));

		return layoutMenu;
	}

	/**
	 * Creates a Zoom menu.
	 * 
	 * @param view
	 *            the view associated with this menu.
	 * 
	 * @return a JMenu for Zoom operations.
	 */
	public static JMenu createZoomMenu(PFDView view) {
		JMenu zoomMenu = new JMenu(RB.getStringResource(RB_KEY,
				"zoomMenu.name.txt"));
		Icon zoomIcon = PFDIconManager.getIcon("Zoom.gif");
		zoomMenu.setIcon(zoomIcon);

		// menu item for ZOOM 200
		Action action = view.getAction("ACTION_ZOOM_200");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 150
		action = view.getAction("ACTION_ZOOM_150");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 100
		action = view.getAction("ACTION_ZOOM_100");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 75
		action = view.getAction("ACTION_ZOOM_75");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 50
		action = view.getAction("ACTION_ZOOM_50");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 25
		action = view.getAction("ACTION_ZOOM_25");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// menu item for ZOOM 10
		action = view.getAction("ACTION_ZOOM_10");
		zoomMenu.add(createRadioButtonMenuItem(action));

		// Fixed-percentage items are radio buttons because only one scale is current; the fit
		// commands below are plain items because they compute a scale and hold no state.
		zoomMenu.addSeparator();

		// menu item for Zoom To Fit
		action = view.getAction("ACTION_ZOOM_FIT");
		zoomMenu.add(createMenuItem(action));

		// menu item for Zoom To Fit Width
		action = view.getAction("ACTION_ZOOM_FIT_WIDTH");
		zoomMenu.add(createMenuItem(action));

		// menu item for Zoom To Fit Height
		action = view.getAction("ACTION_ZOOM_FIT_HEIGHT");
		zoomMenu.add(createMenuItem(action));

		return zoomMenu;
	}

	/**
	 * Creates a Grid Menu.
	 * 
	 * @param view
	 *            the view associated with this menu.
	 * 
	 * @return a JMenu for Grid operations.
	 */
	public static JMenu createGridMenu(PFDView view) {
		JMenu gridMenu = new JMenu(RB.getStringResource(RB_KEY,
				"gridMenu.name.txt"));
		Icon gridIcon = PFDIconManager.getIcon("ShowGrid.gif");
		gridMenu.setIcon(gridIcon);

		// menu item for Toggle Grid Visibility
		Action action = view.getAction("ACTION_TOGGLE_GRID");
		// Grid visibility and snap are toggles, yet are built as radio items rather than check
		// boxes, so they are not grouped with each other.
		gridMenu.add(createRadioButtonMenuItem(action));

		// menu item for Toggle Snap To Grid
		action = view.getAction("ACTION_TOGGLE_SNAP_TO_GRID");
		gridMenu.add(createRadioButtonMenuItem(action));

		gridMenu.addSeparator();

		// submenu for Grid Style
		JMenu gridStyleMenu = createGridStyleMenu(view);
		gridMenu.add(gridStyleMenu);

		return gridMenu;
	}

	/**
	 * Creates a Grid Style Menu.
	 * 
	 * @param view
	 *            the view associated with this menu.
	 * 
	 * @return a JMenu for Grid Style operations.
	 */
	public static JMenu createGridStyleMenu(PFDView view) {
		JMenu gridStyleMenu = new JMenu(RB.getStringResource(RB_KEY,
				"gridStyleMenu.name.txt"));

		// menu item for Solid Grid Style
		Action action = view.getAction("ACTION_GRID_STYLE_SOLID");
		gridStyleMenu.add(createRadioButtonMenuItem(action));

		// menu item for Dot Grid Style
		action = view.getAction("ACTION_GRID_STYLE_DOT");
		gridStyleMenu.add(createRadioButtonMenuItem(action));

		return gridStyleMenu;
	}

	/**
	 * Creates a Print Menu.
	 * 
	 * @param view
	 *            the view associated with this menu.
	 * 
	 * @return a JMenu for Print operations.
	 */
	public static JMenu createPrintMenu(PFDView view) {
		JMenu printMenu = new JMenu(RB.getStringResource(RB_KEY,
				"printMenu.name.txt"));
		printMenu.setIcon(new PFDPlaceholderIcon());

		// menu item for Page Setup
		Action action = view.getAction("ACTION_PAGE_SETUP");
		printMenu.add(createMenuItem(action));

		// menu item for Print
		action = view.getAction("ACTION_PRINT");
		printMenu.add(createMenuItem(action));

		printMenu.addSeparator();

		// menu item for Toggle Page Boundaries
		action = view.getAction("ACTION_TOGGLE_PAGE_BOUNDARIES");
		// Page boundaries are an on/off setting, so this uses a check box item.
		printMenu.add(createCheckBoxMenuItem(action));

		return printMenu;
	}

}
