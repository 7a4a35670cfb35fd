/*
 * Builds and runs an AWT popup menu that changes a Combination chart's colors, overlay legend,
 * height axis, axis mapping, depth, data tips, subset mode and variable roles. initialize builds
 * the menu tree once from the chart's state and its table's columns: a visuals submenu, a
 * variables submenu and a mouse-help item. Clicks come back through itemStateChanged and
 * actionPerformed, which route on the clicked item's parent menu, write the choice to the chart
 * and move the checkmark. Custom colors open a ColorDialog whose result arrives in
 * messageBoxButtonSelected. Long column lists are split into numbered submenus of at most maxItems
 * entries, using startVar as a cursor shared by successive builder calls, while curVar holds the
 * response variable that the statistic, type and scale helpers read or change.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.ColorDialog;
import com.ralnoro.visuals.MessageBoxEvent;
import com.ralnoro.visuals.MessageBoxListener;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * ChartPopupMenu2 is a menu listing chart customization options which is
 * displayed for a Combination. ChartPopupMenu2 assists Combination users in
 * customizing the Combination.
 */
public class ChartPopupMenu2 extends PopupMenu implements ActionListener,
		ItemListener, MessageBoxListener {

	static final long serialVersionUID = -7368022237881325916L;

	/**
	 * Resource Bundle key constants
	 */
	public static final String RB_KEY = "ChartPopupMenu.";

	/**
	 * Component attached to popup menu
	 */
	private transient Combination chart;

	/**
	 * MouseFrame used to display mouse help
	 */
	protected MouseFrame mouseFrame = null;

	/**
	 * Visuals submenu of main menu
	 */
	private transient Menu visuals;

	/**
	 * Variables submenu of main menu
	 */
	private transient Menu variables;

	/**
	 * Color submenus
	 */
	private transient Menu colors;

	/**
	 * Background color submenu. The handlers route clicks by comparing the clicked item's parent
	 * against this exact Menu instance, so it must be the same object that was added to the tree.
	 */
	private transient Menu background;

	/**
	 * Created on the first custom background pick and reused after that; messageBoxButtonSelected
	 * tells it apart from the other two dialogs by object identity.
	 */
	private transient ColorDialog backgroundColorDialog;

	/**
	 * Backdrop color submenu, checked against the chart's backplane color.
	 */
	private transient Menu backdrop;

	/**
	 * Lazily created dialog for a custom backplane color, reused across openings.
	 */
	private transient ColorDialog backdropColorDialog;

	/**
	 * Outline color submenu, checked against the chart's outline color.
	 */
	private transient Menu outline;

	/**
	 * Lazily created dialog for a custom outline color, reused across openings.
	 */
	private transient ColorDialog outlineColorDialog;

	/**
	 * Misc. chart appearance menus
	 */
	private transient Menu legend, axis, mapping, depth, datatip, dataSubset;

	/**
	 * Variable submenus associated with combination roles
	 */
	private transient Menu category, responses, group, subgroup;

	/**
	 * Main mouse help menu item accesible from popup menu
	 */
	private transient MenuItem mouseHelp;

	/**
	 * Add/remove responses variables menu
	 */
	private transient Menu add;

	/**
	 * Maximum number of items on a popup menu
	 */
	private transient int maxItems;

	/**
	 * Initial item for sub menus of long lists
	 */
	private transient int startVar;

	/**
	 * Types of variables
	 */
	static final int CATEGORY_VARIABLE = 0;

	/**
	 * RESPONSE_VARIABLES and HEIGHT_VARIABLES both equal 1, so nullVariable treats either one as
	 * the height-variable role.
	 */
	static final int RESPONSE_VARIABLES = 1;

	static final int HEIGHT_VARIABLES = 1;

	static final int GROUP_VARIABLE = 2;

	static final int SUBGROUP_VARIABLE = 3;

	/**
	 * Scope of numerical chart property options
	 */
	static final int OVERLAY_LEGEND = 0;

	static final int HEIGHT_AXIS = 1;

	/**
	 * Have we added the main menu?
	 */
	private transient boolean initialized;

	/**
	 * Current dependent variable being customized
	 */
	private transient OverlayHeightVariable curVar;

	/**
	 * Looks up a localized label by passing the RB_KEY prefix and the key with ".txt" appended;
	 * for example "black" is looked up as "black.txt". The handlers match clicked labels against
	 * these same lookups, so every label comparison depends on this method.
	 */
	private static String getString(String key) {
		return RB.getStringResource(RB_KEY, key + ".txt");
	}

	/**
	 * Only stores the chart and resets state. The menu stays empty until initialize is called.
	 */
	public ChartPopupMenu2(Combination chart) {
		super(getString("title"));
		this.chart = chart;
		initialized = false;
		curVar = null;
		maxItems = 20;
	}

	/**
	 * Sets the chart to be customized. This method should be called when some
	 * part of the chart changes.
	 * 
	 * @param chart
	 *            the new chart to be customized
	 * 
	 * @see #update
	 */
	protected void setChart(Combination chart) {
		// Clearing the flag makes the next initialize call rebuild the whole tree for the new
		// chart instead of returning early.
		this.chart = chart;
		initialized = false;
	}

	/**
	 * Initializes the popup menu.
	 */
	public void initialize() {
		if (initialized)
			return; // Already added
		// Clears any earlier tree so a rebuild after setChart does not add a second copy of each
		// top-level entry.
		removeAll();

		// Page size used when splitting column lists; makeListMenu and makeResponseMenu compare
		// their item counts against it.
		maxItems = 20;

		// Visuals menu
		visuals = new Menu(getString("visuals"));
		// makeVisualsMenu returns without adding anything when no chart is set, so the visuals
		// submenu can be empty.
		makeVisualsMenu(visuals);
		add(visuals);

		// Variables menu
		variables = new Menu(getString("variables"));
		makeVariablesMenu(variables);
		add(variables);

		// Mouse help menu
		if ((mouseHelp = new MenuItem(getString("mouseHelp"))) != null) {
			// actionPerformed matches this command case-insensitively to open the mouse-help
			// window.
			mouseHelp.setActionCommand("hp_Mouse");
			mouseHelp.addActionListener(this);
			add(mouseHelp);
		}

		// Set last, so a failure while building leaves the flag false and the next call tries
		// again.
		initialized = true;
	}

	/**
	 * Returns the three top-level entries in menu order; each entry is null until initialize has
	 * run.
	 */
	MenuItem[] getMainMenuItems() {
		MenuItem[] items = new MenuItem[3];
		items[0] = visuals;
		items[1] = variables;
		items[2] = mouseHelp;
		return items;
	}

	/**
	 * Updates the menu based on the state of the chart. This should be called
	 * by the attached component when properties change.
	 */
	public void update() {
	}

	/**
	 * Handle various button selections.
	 * 
	 * @param e
	 *            indicates the button selected.
	 */
	public void messageBoxButtonSelected(MessageBoxEvent e) {
		// Button code 64 leaves the chart unchanged
		if (e.getButton() == 64)
			return;

		// Routes the result by which of the three dialogs raised the event, then copies that
		// dialog's selected color to the matching chart property.
		if (e.getSource() == backgroundColorDialog) {
			chart.setBackgroundColor(backgroundColorDialog.getSelectedColor());
		} else if (e.getSource() == backdropColorDialog) {
			Color dropColor = backdropColorDialog.getSelectedColor();
			chart.setBackplaneColor(dropColor);
		} else if (e.getSource() == outlineColorDialog) {
			chart.setOutlineColor(outlineColorDialog.getSelectedColor());
		}
	}

	/**
	 * Handle any action-related events.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		MenuItem mi = (MenuItem) e.getSource();

		// Reached only for the custom color item, which is the one item built with an action
		// listener besides mouse help. Which dialog opens depends on whether the item sits in the
		// background, backdrop or outline submenu.
		if (Util.equal(command, getString("custom"))) {
			// The dialog needs an owner frame; if the chart is not inside one, a new Frame is used
			// instead.
			Frame frame = com.ralnoro.awt.util.Util.getParentFrame(chart);
			if (frame == null)
				frame = new Frame();
			if (mi.getParent() == background) {
				if (backgroundColorDialog == null) {
					backgroundColorDialog = new ColorDialog(frame);
				}
				backgroundColorDialog.addMessageBoxListener(this);
				// Packing first gives the dialog its final size, so centering over the frame
				// positions it correctly.
				backgroundColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(backgroundColorDialog, frame);
				backgroundColorDialog.setVisible(true);
			} else if (mi.getParent() == backdrop) {
				if (backdropColorDialog == null) {
					backdropColorDialog = new ColorDialog(frame);
				}
				backdropColorDialog.addMessageBoxListener(this);
				backdropColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(backdropColorDialog, frame);
				backdropColorDialog.setVisible(true);
			} else if (mi.getParent() == outline) {
				if (outlineColorDialog == null) {
					outlineColorDialog = new ColorDialog(frame);
				}
				outlineColorDialog.addMessageBoxListener(this);
				outlineColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(outlineColorDialog, frame);
				outlineColorDialog.setVisible(true);
			}
		}

		else if (command.equalsIgnoreCase("hp_Mouse")) {
			String title = getString("MouseFrame.Title");
			if (mouseFrame == null)
				mouseFrame = new MouseFrame(title);
			mouseFrame.show();
			mouseFrame.toFront();
		}
	}

	/**
	 * Handle checkbox selections.
	 */
	public void itemStateChanged(ItemEvent e) {
		// Every menu item built here is a CheckboxMenuItem whose event item is its label string,
		// so routing below compares labels and parent menus.
		MenuItem mi = (MenuItem) e.getSource();
		String item = (String) e.getItem();

		// Custom color checkbox clicks open the same dialogs as actionPerformed.
		if (Util.equal(item, getString("custom"))) {
			Frame frame = com.ralnoro.awt.util.Util.getParentFrame(chart);
			if (frame == null)
				frame = new Frame();
			if (mi.getParent() == background) {
				if (backgroundColorDialog == null) {
					backgroundColorDialog = new ColorDialog(frame);
				}
				backgroundColorDialog.addMessageBoxListener(this);
				backgroundColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(backgroundColorDialog, frame);
				backgroundColorDialog.setVisible(true);
			} else if (mi.getParent() == backdrop) {
				if (backdropColorDialog == null) {
					backdropColorDialog = new ColorDialog(frame);
				}
				backdropColorDialog.addMessageBoxListener(this);
				backdropColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(backdropColorDialog, frame);
				backdropColorDialog.setVisible(true);
			} else if (mi.getParent() == outline) {
				if (outlineColorDialog == null) {
					outlineColorDialog = new ColorDialog(frame);
				}
				outlineColorDialog.addMessageBoxListener(this);
				outlineColorDialog.pack();
				com.ralnoro.awt.util.Util.centerOverWindow(outlineColorDialog, frame);
				outlineColorDialog.setVisible(true);
			}
			// Resets the checkmarks to the chart's current colors, because clicking custom toggled
			// its checkbox before any color was chosen. The method returns so the custom label is
			// not handled as a standard color below.
			updateColorsMenu();
			return;
		}

		// The clicked item's parent menu decides which chart property changes. Identity tests on
		// known submenus come before the label tests further down.
		MenuComponent comp = (MenuComponent) e.getSource();
		Object source = comp.getParent();

		// getSelectedColor maps the label back to a Color, and selectColorItem then checks the
		// item whose RGB matches that color.
		if (source == background) {
			Color bkg = getSelectedColor(item);
			chart.setBackgroundColor(bkg);
			selectColorItem(background, bkg);
		} else if (source == backdrop) {
			Color drop = getSelectedColor(item);
			chart.setBackplaneColor(drop);
			selectColorItem(backdrop, drop);
		} else if (source == outline) {
			Color edge = getSelectedColor(item);
			chart.setOutlineColor(edge);
			selectColorItem(outline, edge);
		} else if (source == legend) {
			if (Util.equal(item, getString("on")))
				setLegendVisible(true);
			else if (Util.equal(item, getString("off")))
				setLegendVisible(false);
			selectMenuItem(legend, item);
		} else if (source == axis) {
			if (Util.equal(item, getString("on")))
				setAxisVisible(true);
			else if (Util.equal(item, getString("off")))
				setAxisVisible(false);
			selectMenuItem(axis, item);
		} else if (source == depth) {
			// Any item other than twoD, in practice threeD, sets the two-and-a-half-dimension
			// depth.
			if (Util.equal(item, getString("twoD")))
				chart.setDepth(DepthTypes.get("TWO_DIMENSION"));
			else
				chart.setDepth(DepthTypes.get("TWO_AND_HALF_DIMENSION"));
			selectMenuItem(depth, item);
		} else if (source == datatip) {
			// Any label other than stationary or tracking falls through to the NONE style.
			if (Util.equal(item, getString("stationary")))
				chart.setDataTipStyle(DataTipStyles.get("STATIONARY"));
			else if (Util.equal(item, getString("tracking")))
				chart.setDataTipStyle(DataTipStyles.get("TRACKING"));
			else
				chart.setDataTipStyle(DataTipStyles.get("NONE"));
			selectMenuItem(datatip, item);
		} else if (source == dataSubset) {
			if (Util.equal(item, getString("enable")))
				chart.setSubsetDataMode(true);
			else if (Util.equal(item, getString("disable")))
				chart.setSubsetDataMode(false);
			selectMenuItem(dataSubset, item);
		} else if (source == add || ((Menu) source).getParent() == add) {
			if (comp instanceof CheckboxMenuItem) {
				// When labels are in use (column info mode 1), the checkbox shows a label, which
				// label2Name turns back into the column name the chart expects.
				if (((CheckboxMenuItem) comp).getState()) {
					if (chart.getPopupColumnInfoUsed() == 1)
						chart.addHeightVariable(label2Name(item));
					else
						chart.addHeightVariable(item);
				} else {
					// The responses menu holds the add menu, a separator, then one submenu per
					// charted variable. More than 3 items means at least two variables, so
					// removing one still leaves one. At exactly one variable the uncheck is
					// undone.
					if (responses.getItemCount() > 3) {
						if (chart.getPopupColumnInfoUsed() == 1)
							chart.removeHeightVariable(label2Name(item));
						else
							chart.removeHeightVariable(item);
					} else
						// Prevent empty dependent list
						((CheckboxMenuItem) comp).setState(true);
				}
			}
		} else if (Util.equal(((Menu) source).getLabel(),
				getString("statistic"))) {
			// Get variable name
			String name = ((Menu) ((Menu) source).getParent()).getLabel();
			if (chart.getPopupColumnInfoUsed() == 1)
				name = label2Name(name);
			// curVar must be set before setStatisticType runs. If no variable matches, it is null
			// and the setter does nothing.
			this.curVar = chart.getHeightVariable(name);
			if (Util.equal(item, getString("none")))
				setStatisticType("NONE");
			else if (Util.equal(item, getString("sum")))
				setStatisticType("SUM");
			else if (Util.equal(item, getString("mean")))
				setStatisticType("MEAN");
			else if (Util.equal(item, getString("freq")))
				setStatisticType("FREQ");
			selectMenuItem((Menu) source, item);
		} else if (Util.equal(((Menu) source).getLabel(),
				getString("combinationType"))) {
			// Get variable name
			String name = ((Menu) ((Menu) source).getParent()).getLabel();
			if (chart.getPopupColumnInfoUsed() == 1)
				name = label2Name(name);
			this.curVar = chart.getHeightVariable(name);
			if (Util.equal(item, getString("scatter")))
				setOverlayType("SCATTER");
			else if (Util.equal(item, getString("lineScatter")))
				setOverlayType("LINESCATTER");
			else if (Util.equal(item, getString("line")))
				setOverlayType("LINE");
			else if (Util.equal(item, getString("segmentedBar")))
				setOverlayType("SEGMENTEDBAR");
			selectMenuItem((Menu) source, item);
		} else if (Util.equal(((Menu) source).getLabel(),
				getString("overlayHeightAxis"))) {
			// Get variable name
			String name = ((Menu) ((Menu) source).getParent()).getLabel();
			if (chart.getPopupColumnInfoUsed() == 1)
				name = label2Name(name);
			this.curVar = chart.getHeightVariable(name);
			// Items are the literal digits 1 to 4 from makeChartScaleMenu, so they are compared
			// without resource lookup.
			if (item.equals("1"))
				setOverlayScale(1);
			else if (item.equals("2"))
				setOverlayScale(2);
			else if (item.equals("3"))
				setOverlayScale(3);
			else if (item.equals("4"))
				setOverlayScale(4);
			selectMenuItem((Menu) source, item);
		} else if (Util.equal(((Menu) source).getLabel(), getString("left"))) {
			if (item.equals("1"))
				chart.setLeftAxisMappedValue(1);
			else if (item.equals("2"))
				chart.setLeftAxisMappedValue(2);
			else if (item.equals("3"))
				chart.setLeftAxisMappedValue(3);
			else if (item.equals("4"))
				chart.setLeftAxisMappedValue(4);
			selectMenuItem((Menu) source, item);
		} else if (Util.equal(((Menu) source).getLabel(), getString("right"))) {
			if (item.equals("1"))
				chart.setRightAxisMappedValue(1);
			else if (item.equals("2"))
				chart.setRightAxisMappedValue(2);
			else if (item.equals("3"))
				chart.setRightAxisMappedValue(3);
			else if (item.equals("4"))
				chart.setRightAxisMappedValue(4);
			selectMenuItem((Menu) source, item);
		} else if (source == category || ((Menu) source).getParent() == category) {
			if (Util.equal(item, getString("autoVar")))
				chart.getColumnVariable().setAutomatic(true);
			else if (chart.getPopupColumnInfoUsed() == 1)
				chart.getColumnVariable().setLabel(item);
			else
				chart.getColumnVariable().setName(item);
			selectMenuItem(category, item);
		} else if (source == group || ((Menu) source).getParent() == group) {
			// The noneVar item removes the group variable from the chart through nullVariable.
			if (Util.equal(item, getString("noneVar")))
				nullVariable(GROUP_VARIABLE);
			else if (chart.getPopupColumnInfoUsed() == 1)
				chart.getGroupVariable().setLabel(item);
			else
				chart.getGroupVariable().setName(item);
			selectMenuItem(group, item);
		} else if (source == subgroup
				|| ((Menu) source).getParent() == subgroup) {
			// Unlike category and group, a missing subgroup variable is created and attached
			// before it is changed.
			IndependentVariable iv = chart.getSubGroupVariable();
			if (iv == null) {
				iv = new IndependentVariable();
				chart.setSubGroupVariable(iv);
			}
			if (Util.equal(item, getString("noneVar"))) {
				// Here "none" means not automatic and with no column index (-1), matching what
				// getVariableName reports as null.
				iv.setAutomatic(false);
				iv.setIndex(-1);
			} else if (Util.equal(item, getString("autoVar")))
				iv.setAutomatic(true);
			else if (chart.getPopupColumnInfoUsed() == 1)
				iv.setLabel(item);
			else
				iv.setName(item);
			selectMenuItem(subgroup, item);
		}
	}

	/**
	 * Helper method to select the appropriate checkbox menu item, turning off
	 * other similar menu items
	 */
	private void selectMenuItem(Menu mu, String item) {
		// Checks every checkbox whose label equals item and clears the rest, descending into
		// submenus so split "List n" menus are handled. For example, selecting "Age" in a category
		// menu split into two lists clears every other box in both lists.
		for (int i = 0; i < mu.getItemCount(); i++) {
			if (mu.getItem(i) instanceof CheckboxMenuItem) {
				CheckboxMenuItem c = (CheckboxMenuItem) mu.getItem(i);

				if (!Util.equal(c.getLabel(), item))
					c.setState(false);
				else
					c.setState(true);

			} else if (mu.getItem(i) instanceof Menu) {
				Menu m = (Menu) mu.getItem(i);
				selectMenuItem(m, item);
			}
		}
	}

	/**
	 * Fills in the menu for customizing visual aspects of the chart.
	 * 
	 * @param visuals
	 *            the menu to fill in
	 */
	private void makeVisualsMenu(Menu visuals) {
		// Without a chart the visuals submenu is left empty.
		if (this.chart == null)
			return;

		// Make Color sub-Menu
		colors = new Menu(getString("colors"));
		makeColorsMenu(colors);
		visuals.add(colors);

		// Make Legend sub-Menu
		legend = new Menu(getString("overlayLegend"));
		makeLegendMenu(legend);
		visuals.add(legend);

		// Make Axis sub-Menu
		axis = new Menu(getString("overlayHeightAxis"));
		// The axis menu reuses the on/off items of the legend menu; only its parent identity tells
		// the two apart in itemStateChanged.
		makeLegendMenu(axis);
		visuals.add(axis);

		// Make mapping sub-Menu
		mapping = new Menu(getString("heightAxis"));
		makeMappingMenu(mapping);
		visuals.add(mapping);

		// Make three-dimensional sub-Menu
		depth = new Menu(getString("depth"));
		makeDepthMenu(depth);
		visuals.add(depth);

		// Make datatip sub-Menu
		datatip = new Menu(getString("datatip"));
		makeDatatipMenu(datatip);
		visuals.add(datatip);

		// Make mode sub-menu
		dataSubset = new Menu(getString("dataSubset"));
		makeDataSubsetMenu(dataSubset);
		visuals.add(dataSubset);

		// Checks the boxes to match the chart's current settings right after the items exist.
		updateVisualsMenu();
	}

	private void makeDependentVariableMenu(Menu menu) {

		// Submenu order matters: makeVariablesMenu reads the statistic, type and scale submenus at
		// positions 0, 1 and 2.
		Menu statistic = new Menu(getString("statistic"));
		makeStatisticMenu(statistic);
		// Defaults shown before makeVariablesMenu syncs them from the variable: sum and scale 1.
		selectMenuItem(statistic, getString("sum"));
		menu.add(statistic);

		Menu overlayType = new Menu(getString("combinationType"));
		makeOverlayTypeMenu(overlayType);
		menu.add(overlayType);

		Menu chartScale = new Menu(getString("overlayHeightAxis"));
		makeChartScaleMenu(chartScale);
		selectMenuItem(chartScale, "1");
		menu.add(chartScale);
	}

	/**
	 * Fills in the menu associated with variables.
	 * 
	 * @param variables
	 *            the menu to fill in
	 */
	private void makeVariablesMenu(Menu variables) {
		// With no chart or invalid data the variables submenu stays empty and the role submenus
		// are not created.
		if (this.chart == null || this.chart.visualization.validData() == false)
			return;

		String name = null;
		// Add variable categories

		// Category
		category = new Menu(getString("category"));
		// Category is required (no none item) but may be automatic, so it gets an auto item and no
		// none item.
		makeListMenu(category, false, true, true);
		variables.add(category);

		// Response
		responses = new Menu(getString("response"));
		makeResponseMenu(responses);
		variables.add(responses);

		// Group variable
		group = new Menu(getString("group"));
		// Group gets a none item and no auto item.
		makeListMenu(group, false, false, false);
		variables.add(group);

		// Sub Group variable
		subgroup = new Menu(getString("subgroup"));
		// Subgroup gets both none and auto items.
		makeListMenu(subgroup, false, false, true);
		variables.add(subgroup);

		// Update response variable menus
		int count = responses.getItemCount();

		// Skip "add/remove" menu item, and separator
		for (int i = 2; i < count; i++) {
			// Get dependent variable menu
			Menu menu = (Menu) responses.getItem(i);

			name = menu.getLabel();
			// Sets the shared curVar for the update helpers below. It still points at the last
			// variable after the loop ends.
			curVar = chart.getHeightVariable((chart.getPopupColumnInfoUsed() == 1) ? label2Name(name)
					: name);
			// Ensure that this variable occurs in the list of valid variables
			if (curVar != null) {
				// Select statistics type
				Menu menu1 = (Menu) menu.getItem(0);
				updateStatisticMenu(menu1);

				// Chart combination type
				menu1 = (Menu) menu.getItem(1);
				updateOverlayTypeMenu(menu1);

				// Chart scale
				menu1 = (Menu) menu.getItem(2);
				updateChartScaleMenu(menu1);
			}

		}

		// Mode 1 means column labels stand in for names throughout the menus.
		int columnInfoUsed = chart.getPopupColumnInfoUsed();

		// Select default combination variables
		// Category variable
		IndependentVariable col = chart.getColumnVariable();
		name = getVariableName(col, columnInfoUsed);
		// If index is null and automatic is true
		if (col.isAutomatic()) {
			name = getString("autoVar");
		}
		selectMenuItem(category, name);

		// Group variable
		name = getVariableName(chart.getGroupVariable(), columnInfoUsed);
		selectMenuItem(group, name);
		if (name == null)
			name = getString("noneVar");
		selectMenuItem(group, name);

		// Subgroup variable
		IndependentVariable sub = chart.getSubGroupVariable();
		name = getVariableName(sub, columnInfoUsed);
		// If index is null and automatic is true
		if (sub.isAutomatic()) {
			name = getString("autoVar");
		}
		// If index is null and automatic is false
		else if (name == null) {
			name = getString("noneVar");
		}
		selectMenuItem(subgroup, name);
	}

	private void makeResponseMenu(Menu menu) {
		// Without table data the responses menu stays empty.
		StaticTableInterface rd = chart.visualization.getRectangularData();

		if (rd == null)
			return;

		// Add Add/Remove submenu
		add = new Menu(getString("addRemove"));
		menu.add(add);
		menu.addSeparator();

		chart.getPopupColumnInfoUsed();

		// Add variables choices
		try {
			int cols = rd.getColumnCount();
			int maxVars = 0;
			Class colType;
			// Count non-string columns
			for (int i = 0; i < cols; i++) {
				colType = ((StaticRowTemplateTableInterface) rd)
						.getColumnClass(i + 1);
				if (colType != String.class) {
					maxVars++;
				}
			}

			// startVar is reset so makeEditMenu starts at the first column.
			if (maxVars <= maxItems) {
				// no need to make submenu
				startVar = 0;
				makeEditMenu(add, menu);
			} else {
				// split the choices into submenus of at most maxItems entries
				int numLists = (int) ((double) maxVars / (double) maxItems);
				if (maxVars % maxItems > 0)
					numLists++;
				String label = getString("list");
				startVar = 0;
				for (int i = 1; i <= numLists; i++) {
					String menuLabel = label + " " + i;
					Menu list = new Menu(menuLabel);
					makeEditMenu(list, menu);
					add.add(list);
				}
			}
		} catch (TableException e) {
		}
	}

	private void makeEditMenu(Menu editMenu, Menu responseMenu) {
		// A TableException below ends building early and leaves the lists partly filled.
		StaticTableInterface rd = chart.visualization.getRectangularData();
		if (rd == null)
			return;

		String[] names = null;
		int len = 0;
		if (chart != null) {
			// Names of the variables currently charted as responses, used to decide which boxes
			// start checked.
			names = chart.getAllResponseVariablesName(true);
			len = (names != null ? names.length : 0);
		}

		String name;
		String str;

		int columnInfoUsed = chart.getPopupColumnInfoUsed();

		// Omit string columns
		int items = 0;
		try {
			int cols = rd.getColumnCount();
			Class colType;
			String[] columnInfoNames;
			StaticColumnInfoInterface info;

			int j;
			int i;
			// Starts at the shared cursor and stops once maxItems checkboxes are added or the
			// columns run out. String columns are skipped and do not count toward the page.
			for (i = startVar; i < cols && items < maxItems; i++) {
				colType = ((StaticRowTemplateTableInterface) rd)
						.getColumnClass(i + 1);
				if (colType != String.class) {
					if (rd instanceof StaticColumnInfoInterface) {
						info = (StaticColumnInfoInterface) rd;

						columnInfoNames = info.getColumnInfoNames();

						// In label mode the second column-info entry is shown, falling back to the
						// first when the label is blank.
						if (columnInfoUsed == 1 && columnInfoNames.length > 1) {
							name = (String) info.getColumnInfo(i + 1,
									columnInfoNames[1]);
							if (name == null || name.trim().equals(""))
								name = (String) info.getColumnInfo(i + 1,
										columnInfoNames[0]);
						} else
							name = (String) info.getColumnInfo(i + 1,
									columnInfoNames[0]);

					} else
						name = (String) ((StaticColumnLabelInterface) rd)
								.getColumnLabel(i + 1);
					// index variable in response variable list, determine the
					// variable is used in chart or not.
					j = -1;
					// The chart's response list holds names, so a shown label is converted back
					// before it is compared.
					str = (columnInfoUsed == 1) ? label2Name(name) : name;
					for (int k = 0; k < len; k++) {
						if (str.equals(names[k])) {
							j = k;
							break;
						}
					}

					// add this variable to response menu
					CheckboxMenuItem cb = new CheckboxMenuItem(name);
					cb.addItemListener(this);
					editMenu.add(cb);
					items++;

					// if j==-1, then this variable is not used in the chart
					if (j == -1)
						cb.setState(false);
					else {
						cb.setState(true);
						// create submenu of response menu
						Menu menu = new Menu(name);
						// Each charted variable also gets a settings submenu in the responses
						// menu, labeled the same as its checkbox, which itemStateChanged relies on
						// to find the variable.
						makeDependentVariableMenu(menu);
						responseMenu.add(menu);
					}

				}
			}

			// Saves the next unread column so the following "List n" call continues from there.
			startVar = i;
		} catch (TableException e) {
		}
	}

	/**
	 * Fill in menu containing color choices.
	 * 
	 * @param menu
	 *            the menu to fill in
	 */
	private void makeColorsMenu(Menu menu) {
		// Make background menu
		background = new Menu(getString("background"));
		// All three color menus get the custom item. The transp flag is passed but not read.
		makeStandardColorMenu(background, true, true);
		menu.add(background);

		// Make backdrop menu
		backdrop = new Menu(getString("backdrop"));
		makeStandardColorMenu(backdrop, false, true);
		menu.add(backdrop);

		// Make outline menu
		outline = new Menu(getString("outline"));
		makeStandardColorMenu(outline, false, true);
		menu.add(outline);
	}

	/**
	 * Fill in standard colors menu.
	 * 
	 * @param menu
	 *            the menu to fill in
	 * @param transp
	 *            not used
	 * @param custom
	 *            if true, custom item is displayed in menu
	 */
	private void makeStandardColorMenu(Menu menu, boolean transp, boolean custom) {
		CheckboxMenuItem cb = null;

		// Each label here must have a matching case in getSelectedColor and selectColorItem, or
		// picking it would not map to a Color.
		cb = new CheckboxMenuItem(getString("black"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("blue"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("cyan"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("darkGray"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("gray"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("green"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("lightGray"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("magenta"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("orange"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("pink"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("red"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("white"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("yellow"));
		cb.addItemListener(this);
		menu.add(cb);

		// The custom item has both listener types, and both handlers open the matching ColorDialog
		// for it.
		if (custom) {
			CheckboxMenuItem mi = new CheckboxMenuItem(getString("custom"));
			mi.addActionListener(this);
			mi.addItemListener(this);
			menu.add(mi);
		}
	}

	/**
	 * Make legend menu.
	 */
	private void makeLegendMenu(Menu menu) {

		CheckboxMenuItem cb = null;
		// On/off items shared by the legend and axis menus. itemStateChanged compares against the
		// same on and off strings.
		cb = new CheckboxMenuItem(getString("on"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("off"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	private void makeMappingMenu(Menu menu) {
		// Both submenus use the digit items 1 to 4. itemStateChanged finds them by the left and
		// right labels, and updateMappingMenu by positions 0 and 1.
		Menu left = new Menu(getString("left"));
		makeChartScaleMenu(left);
		menu.add(left);

		Menu right = new Menu(getString("right"));
		makeChartScaleMenu(right);
		menu.add(right);
	}

	/**
	 * Make datatip menu.
	 */
	private void makeDatatipMenu(Menu menu) {
		CheckboxMenuItem cb = null;

		// Stationary, tracking and none map to the STATIONARY, TRACKING and NONE data-tip styles.
		cb = new CheckboxMenuItem(getString("stationary"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("tracking"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("none"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	/**
	 * Make depth menu.
	 */
	private void makeDepthMenu(Menu menu) {
		CheckboxMenuItem cb = null;

		// Only twoD is matched exactly; threeD is chosen by elimination in both the handler and
		// updateDepthMenu.
		cb = new CheckboxMenuItem(getString("twoD"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("threeD"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	private void makeStatisticMenu(Menu menu) {
		CheckboxMenuItem cb = null;

		// Labels correspond to the NONE, SUM, MEAN and FREQ statistic types in itemStateChanged
		// and updateStatisticMenu.
		cb = new CheckboxMenuItem(getString("none"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("sum"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("mean"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("freq"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	private void makeOverlayTypeMenu(Menu menu) {
		CheckboxMenuItem cb = null;

		// Position 3 must stay segmentedBar, because updateOverlayTypeMenu enables or disables
		// item 3 by index.
		cb = new CheckboxMenuItem(getString("scatter"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("lineScatter"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("line"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("segmentedBar"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	private void makeChartScaleMenu(Menu menu) {
		CheckboxMenuItem cb = null;
		// Literal digits rather than resource strings, so scale and mapping handlers compare
		// against "1" to "4" and updateMappingMenu maps a value n to position n - 1.
		cb = new CheckboxMenuItem("1");
		cb.addItemListener(this);
		menu.add(cb);
		cb = new CheckboxMenuItem("2");
		cb.addItemListener(this);
		menu.add(cb);
		cb = new CheckboxMenuItem("3");
		cb.addItemListener(this);
		menu.add(cb);
		cb = new CheckboxMenuItem("4");
		cb.addItemListener(this);
		menu.add(cb);
	}

	/**
	 * Fill in data subset menu.
	 */
	private void makeDataSubsetMenu(Menu menu) {
		CheckboxMenuItem cb = null;

		// Enable and disable turn the chart's subset data mode on and off.
		cb = new CheckboxMenuItem(getString("enable"));
		cb.addItemListener(this);
		menu.add(cb);

		cb = new CheckboxMenuItem(getString("disable"));
		cb.addItemListener(this);
		menu.add(cb);
	}

	/**
	 * Fills one page of a role's variable list from startVar on, adding at most maxItems
	 * checkboxes and leaving startVar at the next unread column for the following page.
	 */
	private void makeVariableMenu(Menu menu, boolean numericalOnly,
			boolean required, boolean automatic) {
		StaticTableInterface rd = chart.visualization.getRectangularData();
		if (rd == null)
			return;

		int columnInfoUsed = chart.getPopupColumnInfoUsed();

		int items = 0;
		try {
			// Add 'none' item
			if (!required && (startVar == 0)) {
				CheckboxMenuItem cb = new CheckboxMenuItem(getString("noneVar"));
				cb.addItemListener(this);
				menu.add(cb);
				items++;
			}

			// Add 'auto' item
			if (automatic && (startVar == 0)) {
				CheckboxMenuItem cb = new CheckboxMenuItem(getString("autoVar"));
				cb.addItemListener(this);
				menu.add(cb);
				items++;
			}

			int cols = rd.getColumnCount();
			String name;
			CheckboxMenuItem cb;

			// In numerical mode string columns are skipped without using up page space.
			if (numericalOnly) {
				Class colType;
				String[] columnInfoNames;
				StaticColumnInfoInterface info;

				int i;
				for (i = startVar; i < cols && items < maxItems; i++) {
					colType = ((StaticRowTemplateTableInterface) rd)
							.getColumnClass(i + 1);
					if (colType != String.class) {
						if (rd instanceof StaticColumnInfoInterface) {
							info = (StaticColumnInfoInterface) rd;

							columnInfoNames = info.getColumnInfoNames();

							if (columnInfoUsed == 1
									&& columnInfoNames.length > 1) {
								name = (String) info.getColumnInfo(i + 1,
										columnInfoNames[1]);
								if (name == null || name.trim().equals(""))
									name = (String) info.getColumnInfo(i + 1,
											columnInfoNames[0]);
							} else
								name = (String) info.getColumnInfo(i + 1,
										columnInfoNames[0]);

						} else
							name = (String) ((StaticColumnLabelInterface) rd)
									.getColumnLabel(i + 1);
						cb = new CheckboxMenuItem(name);
						cb.addItemListener(this);
						menu.add(cb);
						items++;
					}
				}

				// Stores the next column index for the next page.
				startVar = i;
			} else {
				String[] columnInfoNames;
				StaticColumnInfoInterface info;

				int i = startVar;
				// Every column is listed here; items and i advance together, so each column takes
				// one slot.
				for (; i < cols && items < maxItems; items++, i++) {
					if (rd instanceof StaticColumnInfoInterface) {
						info = (StaticColumnInfoInterface) rd;

						columnInfoNames = info.getColumnInfoNames();

						if (columnInfoUsed == 1 && columnInfoNames.length > 1) {
							name = (String) info.getColumnInfo(i + 1,
									columnInfoNames[1]);
							if (name == null || name.trim().equals(""))
								name = (String) info.getColumnInfo(i + 1,
										columnInfoNames[0]);
						} else
							name = (String) info.getColumnInfo(i + 1,
									columnInfoNames[0]);

					} else
						name = (String) ((StaticColumnLabelInterface) rd)
								.getColumnLabel(i + 1);
					cb = new CheckboxMenuItem(name);
					cb.addItemListener(this);
					menu.add(cb);
				}

				startVar = i;
			}
		} catch (TableException e) {
		}
	}

	/**
	 * This method is called when a chart change has occurred to have the
	 * variables menu reflect the current state of the chart.
	 */
	public void updateVariablesMenu() {
		// Replace variables menu with new one from updated chart
		if (variables != null) {
			// Rebuilds the variables tree in place so the Menu object already in the popup stays
			// the same.
			variables.removeAll();
			makeVariablesMenu(variables);
		}
	}

	/**
	 * This method is called when a chart change has occurred to have the visual
	 * menu reflect the current state of the chart.
	 */
	public void updateVisualsMenu() {
		// Each helper returns early when its submenu was never built, except updateColorsMenu,
		// which relies on selectColorItem's null check.
		updateColorsMenu();
		updateLegendMenu();
		updateAxisMenu();
		updateMappingMenu();
		updateDepthMenu();
		updateDatatipMenu();
		updateDataSubsetMenu();
	}

	/**
	 * Update color menu items.
	 */
	private void updateColorsMenu() {
		// Each color submenu gets the checkmark of the chart's current color, or custom for
		// non-standard colors.
		selectColorItem(background, chart.getBackgroundColor());
		selectColorItem(backdrop, chart.getBackplaneColor());
		selectColorItem(outline, chart.getOutlineColor());
	}

	/**
	 * Convenience method to determine which menu item corresponds to a color,
	 * and select it.
	 * 
	 * @param menu
	 *            the menu to address
	 * @param color
	 *            the current color of some item
	 */
	private void selectColorItem(Menu menu, Color color) {
		// Null menus occur before the visuals tree is built; a null color leaves the checkmarks
		// unchanged.
		if (menu == null || color == null)
			return;

		// Compares RGB only, so a translucent red still checks the red item. A color matching none
		// of the 13 standard colors checks custom.
		if (equalRGB(color, Color.black))
			selectMenuItem(menu, getString("black"));
		else if (equalRGB(color, Color.blue))
			selectMenuItem(menu, getString("blue"));
		else if (equalRGB(color, Color.cyan))
			selectMenuItem(menu, getString("cyan"));
		else if (equalRGB(color, Color.darkGray))
			selectMenuItem(menu, getString("darkGray"));
		else if (equalRGB(color, Color.gray))
			selectMenuItem(menu, getString("gray"));
		else if (equalRGB(color, Color.green))
			selectMenuItem(menu, getString("green"));
		else if (equalRGB(color, Color.lightGray))
			selectMenuItem(menu, getString("lightGray"));
		else if (equalRGB(color, Color.magenta))
			selectMenuItem(menu, getString("magenta"));
		else if (equalRGB(color, Color.orange))
			selectMenuItem(menu, getString("orange"));
		else if (equalRGB(color, Color.pink))
			selectMenuItem(menu, getString("pink"));
		else if (equalRGB(color, Color.red))
			selectMenuItem(menu, getString("red"));
		else if (equalRGB(color, Color.white))
			selectMenuItem(menu, getString("white"));
		else if (equalRGB(color, Color.yellow))
			selectMenuItem(menu, getString("yellow"));
		else
			selectMenuItem(menu, getString("custom"));
	}

	/**
	 * Convenience method retrieve the color corresponding to the item choosen
	 * from the color menu item.
	 * 
	 * @param item
	 *            a menu item string such as "black", "custom", etc.
	 */
	private Color getSelectedColor(String item) {
		// Inverse of selectColorItem over the same labels.
		if (Util.equal(item, getString("black")))
			return Color.black;
		if (Util.equal(item, getString("blue")))
			return Color.blue;
		if (Util.equal(item, getString("cyan")))
			return Color.cyan;
		if (Util.equal(item, getString("darkGray")))
			return Color.darkGray;
		if (Util.equal(item, getString("gray")))
			return Color.gray;
		if (Util.equal(item, getString("green")))
			return Color.green;
		if (Util.equal(item, getString("lightGray")))
			return Color.lightGray;
		if (Util.equal(item, getString("magenta")))
			return Color.magenta;
		if (Util.equal(item, getString("orange")))
			return Color.orange;
		if (Util.equal(item, getString("pink")))
			return Color.pink;
		if (Util.equal(item, getString("red")))
			return Color.red;
		if (Util.equal(item, getString("white")))
			return Color.white;
		if (Util.equal(item, getString("yellow")))
			return Color.yellow;

		// The custom label and any unknown label give null; the custom item is handled before this
		// is reached.
		return null;
	}

	/**
	 * Update overlay legend menu.
	 */
	private void updateLegendMenu() {
		// Shows on or off from the overlay legend's visibility.
		if (legend == null)
			return;

		LegendStyle legendStyle = null;

		legendStyle = chart.getOverlayLegendStyle();

		if (legendStyle.isVisible())
			selectMenuItem(legend, getString("on"));
		else
			selectMenuItem(legend, getString("off"));
	}

	/**
	 * update the axis menu item
	 */
	private void updateAxisMenu() {
		if (axis == null)
			return;

		AxisStyle axisStyle = null;

		axisStyle = chart.getLeftHeightAxisStyle();

		// Any axis type other than NONE counts as on, matching setAxisVisible, which uses LINE for
		// on.
		if (axisStyle.getAxisType() == AxisTypes.NONE)
			selectMenuItem(axis, getString("off"));
		else
			selectMenuItem(axis, getString("on"));
	}

	private void updateMappingMenu() {
		if (mapping == null)
			return;
		int index;

		// The mapped value runs from 1 to 4 while item positions run from 0, so for value 3 the
		// box at position 2 is checked. An out-of-range value clears every box.
		index = chart.getLeftAxisMappedValue();
		Menu menu = (Menu) mapping.getItem(0);
		int itemCount = menu.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			CheckboxMenuItem c = (CheckboxMenuItem) menu.getItem(i);
			if (i == index - 1)
				c.setState(true);
			else
				c.setState(false);
		}

		index = chart.getRightAxisMappedValue();
		menu = (Menu) mapping.getItem(1);
		itemCount = menu.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			CheckboxMenuItem c = (CheckboxMenuItem) menu.getItem(i);
			if (i == index - 1)
				c.setState(true);
			else
				c.setState(false);
		}

	}

	/**
	 * Update chart depth menu.
	 */
	private void updateDepthMenu() {
		if (depth == null)
			return;

		DepthTypes type = chart.getDepth();

		// Compares the depth type's string form. Anything other than TWO_DIMENSION shows threeD.
		if (type.toString().equals("TWO_DIMENSION"))
			selectMenuItem(depth, getString("twoD"));
		else
			selectMenuItem(depth, getString("threeD"));
	}

	/**
	 * Update datatip menu.
	 */
	private void updateDatatipMenu() {
		if (datatip == null)
			return;

		DataTipStyles style = chart.getDataTipStyle();

		// Any style other than STATIONARY or TRACKING shows none.
		if (style.toString().equals("STATIONARY"))
			selectMenuItem(datatip, getString("stationary"));
		else if (style.toString().equals("TRACKING"))
			selectMenuItem(datatip, getString("tracking"));
		else
			selectMenuItem(datatip, getString("none"));
	}

	/**
	 * Reads from curVar, which the caller must set first. Any statistic other than NONE, FREQ or
	 * MEAN shows sum.
	 */
	private void updateStatisticMenu(Menu menu) {
		if (curVar == null)
			return;

		StatisticTypes type = curVar.getStatistic();
		String statistic = type.toString();

		if (statistic.equals("NONE"))
			selectMenuItem(menu, getString("none"));
		else if (statistic.equals("FREQ"))
			selectMenuItem(menu, getString("freq"));
		else if (statistic.equals("MEAN"))
			selectMenuItem(menu, getString("mean"));
		else
			selectMenuItem(menu, getString("sum"));
	}

	private void updateOverlayTypeMenu(Menu menu) {
		if (curVar == null)
			return;
		boolean segValid = false;
		OverlayChartTypes type = curVar.getOverlayType();

		// Any type other than SEGMENTEDBAR, LINE or LINESCATTER shows scatter.
		if (type.toString().equals("SEGMENTEDBAR")) {
			selectMenuItem(menu, getString("segmentedBar"));
			segValid = true;
		} else if (type.toString().equals("LINE"))
			selectMenuItem(menu, getString("line"));
		else if (type.toString().equals("LINESCATTER"))
			selectMenuItem(menu, getString("lineScatter"));
		else
			selectMenuItem(menu, getString("scatter"));
		// segmentedbar chart type cannot be applied for
		// segmentedtype charts
		segValid |= !chart.isSegmentChart();
		menu.getItem(3).setEnabled(segValid);
	}

	private void updateChartScaleMenu(Menu menu) {
		if (curVar == null)
			return;
		// Only values 1 to 4 move the checkmark; other values leave the built default of 1
		// checked.
		int type = curVar.getOverlayAxis();
		if (String.valueOf(type).equals("1"))
			selectMenuItem(menu, "1");
		else if (String.valueOf(type).equals("2"))
			selectMenuItem(menu, "2");
		else if (String.valueOf(type).equals("3"))
			selectMenuItem(menu, "3");
		else if (String.valueOf(type).equals("4"))
			selectMenuItem(menu, "4");

	}

	/**
	 * Update data subset menu.
	 */
	private void updateDataSubsetMenu() {
		if (dataSubset == null)
			return;

		// Checks enable or disable to match the subset mode flag.
		if (chart.isSubsetDataMode())
			selectMenuItem(dataSubset, getString("enable"));
		else
			selectMenuItem(dataSubset, getString("disable"));
	}

	/**
	 * Helper method to turn legend and axes ons and offs.
	 */
	private void setLegendVisible(boolean visible) {
		// A chart without an overlay legend style is left unchanged.
		LegendStyle legendStyle = null;

		legendStyle = chart.getOverlayLegendStyle();

		if (legendStyle != null)
			legendStyle.setVisible(visible);
	}

	private void setAxisVisible(boolean visible) {
		AxisStyle axisStyle = null;

		axisStyle = chart.getLeftHeightAxisStyle();

		if (axisStyle != null) {
			// On maps to a LINE axis and off to NONE, which updateAxisMenu reads back.
			AxisTypes types = visible ? AxisTypes.LINE : AxisTypes.NONE;
			axisStyle.setAxisType(types);
		}
	}

	/**
	 * The three setters below change curVar, which itemStateChanged sets just before calling them;
	 * they do nothing while curVar is null.
	 */
	private void setStatisticType(String enumString) {
		if (curVar == null)
			return;
		curVar.setStatistic(StatisticTypes.get(enumString));
	}

	private void setOverlayType(String enumString) {
		if (curVar == null)
			return;
		curVar.setOverlayType(OverlayChartTypes.get(enumString));
	}

	private void setOverlayScale(int scale) {
		if (curVar == null)
			return;
		curVar.setOverlayAxis(scale);
	}

	/**
	 * Helper method to remove the variable (at the role specified) from the
	 * chart.
	 */
	private void nullVariable(int role) {
		// Only the group, subgroup and height roles are handled. A category role (0) changes
		// nothing.
		if (role == GROUP_VARIABLE)
			chart.setGroupVariable(null);
		else if (role == SUBGROUP_VARIABLE)
			chart.setSubGroupVariable(null);
		else if (role == HEIGHT_VARIABLES)
			chart.setHeightVariables(null);
	}

	/**
	 * Return the variable's label (if it has one and labels are in use) or its
	 * name (otherwise).
	 */
	protected String getVariableName(Variable v, int columnInfoUsed) {

		// Prefers the stored name. With labels in use, a non-blank label is returned instead. For
		// example, name "wt" with label "Weight" gives "Weight" in mode 1 and "wt" in mode 0.
		if (v == null)
			return null;

		if (v.getName() != null) {
			if (columnInfoUsed == 0)
				return v.getName();
			String label = v.getLabel();
			if (label == null || label.trim().equals(""))
				return v.getName();
			return label;
		}

		try {
			StaticTableInterface rd = chart.visualization.getRectangularData();
			if (rd == null)
				return null;
			// The column index may not be set
			if (v.getIndex() <= 0)
				return null;
			if (rd instanceof StaticColumnInfoInterface) {
				StaticColumnInfoInterface info = (StaticColumnInfoInterface) rd;
				String[] columnInfoNames = info.getColumnInfoNames();

				// Same label-then-name fallback as the menu builders, read from the table's column
				// info.
				if (columnInfoUsed == 1 && columnInfoNames.length > 1) {
					String label = (String) info.getColumnInfo(v.getIndex(),
							columnInfoNames[1]);
					if (label == null || label.trim().equals(""))
						return (String) info.getColumnInfo(v.getIndex(),
								columnInfoNames[0]);
					return label;
				} else {
					return (String) info.getColumnInfo(v.getIndex(),
							columnInfoNames[0]);
				}

			}
			// Tables without column info give their plain column label.
			return (String) ((StaticColumnLabelInterface) rd)
					.getColumnLabel(v.getIndex());
		} catch (TableException e) {
			return null;
		}

	}

	/**
	 * Helper method to compare colors for equality.
	 */
	private boolean equalRGB(Color c1, Color c2) {
		// Alpha is not compared, so colors differing only in transparency count as equal.
		if (c1.getRed() == c2.getRed() && c1.getGreen() == c2.getGreen()
				&& c1.getBlue() == c2.getBlue())
			return true;
		else
			return false;
	}

	/**
	 * Helper method to convert a label to its corresponding column name value.
	 */
	private String label2Name(String label) {
		try {
			StaticTableInterface rd = chart.visualization.getRectangularData();
			// Null or blank labels give null; the callers pass the result straight to the chart.
			if (rd == null || label == null || label.trim().equals(""))
				return null;

			if (rd instanceof StaticColumnInfoInterface) {
				StaticColumnInfoInterface info = (StaticColumnInfoInterface) rd;
				String[] columnInfoNames = info.getColumnInfoNames();

				// With only one column-info entry there are no separate labels, so the label
				// already is the name.
				if (columnInfoNames.length == 1)
					return label;

				// Scans all columns for the first whose label entry equals the given label and
				// returns that column's name entry. With duplicate labels the first column wins.
				for (int i = 0; i < rd.getColumnCount(); i++) {
					String str = (String) info.getColumnInfo(i + 1,
							columnInfoNames[1]);
					if (Util.equal(str, label))
						return (String) info.getColumnInfo(i + 1,
								columnInfoNames[0]);
				}

				// An unmatched label, a table without column info or a table error all return the
				// input unchanged.
				return label;
			}
			return label;
		} catch (TableException e) {
			return label;
		}
	}

	/**
	 * Counts the entries a role list would hold and either fills menu directly or splits it into
	 * numbered "List n" submenus, each filled by makeVariableMenu from the shared startVar cursor.
	 */
	private void makeListMenu(Menu menu, boolean numericalOnly,
			boolean required, boolean automatic) {
		StaticTableInterface rd = chart.visualization.getRectangularData();
		if (rd == null)
			return;
		int maxVars = 0;
		try {
			int cols = rd.getColumnCount();
			// Count 'none' item
			if (!required)
				maxVars++;

			// Count 'auto' item
			if (automatic)
				maxVars++;

			if (numericalOnly) {
				Class colType;
				for (int i = 0; i < cols; i++) {
					colType = ((StaticRowTemplateTableInterface) rd)
							.getColumnClass(i + 1);

					if (colType != String.class) {
						maxVars++;
					}
				}
			} else {
				// In non-numerical mode every column is counted, matching makeVariableMenu, which
				// lists them all.
				maxVars += cols;
			}

			if (maxVars <= maxItems) {
				// no need to make submenu
				startVar = 0;
				makeVariableMenu(menu, numericalOnly, required, automatic);
			} else {
				// make submenu
				// do a little calculating to get number of submenus needed
				int numLists = (int) ((double) maxVars / (double) maxItems);
				if (maxVars % maxItems > 0)
					numLists++;
				// Make submenu
				String label = getString("list");
				startVar = 0;
				for (int i = 1; i <= numLists; i++) {
					String menuLabel = label + " " + i;
					Menu list = new Menu(menuLabel);
					makeVariableMenu(list, numericalOnly, required, automatic);
					menu.add(list);
				}
			}
		} catch (TableException e) {
		}

	}
}
