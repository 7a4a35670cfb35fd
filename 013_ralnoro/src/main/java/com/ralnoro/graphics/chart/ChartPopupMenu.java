/*
 * Builds and drives a right-click popup menu that reads and changes a chart's settings: colors,
 * legend, depth, data tips, bar shape, marker, join, overlay type, pie labels, data subsetting,
 * and which table column fills each variable role. The constructor and setChart sort the chart
 * into a chartType code, and initialize() builds the Visuals and Variables submenus once, until
 * setChart clears the flag. Item labels come from a resource bundle, and itemStateChanged matches
 * the clicked label against those same strings to pick a chart setter, then selectMenuItem checks
 * only the matching item. The update methods run the other way, reading chart state to set the
 * checks. Custom colors open a ColorDialog whose result comes back through
 * messageBoxButtonSelected.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.mdtable.MdTo2dTable;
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
 *<blockquote>
 *<p>
 * Title:  ChartPopupMenu
 *<p>
 * Description:  Popup right-mouse menu controlling chart settings.
 *</blockquote>
 * @see Chart
 * @see Bar
 * @see SegmentedBar
 * @see Scatter
 */
public class ChartPopupMenu extends PopupMenu implements ActionListener,
ItemListener, MessageBoxListener {

    static final long serialVersionUID = -8840539627841363239L;
    
    /**
     * Prefix under which every label of this menu is looked up in the resource bundle.
     */
    public static final String RB_KEY = "ChartPopupMenu.";

    /**
     * Appends ".txt" to the key and looks it up under RB_KEY, so getString("custom") asks for
     * "custom.txt" with prefix "ChartPopupMenu.". Menu labels and the comparisons in the event
     * handlers both go through here, so a label can only be matched if the resource returns the
     * same text both times.
     */
    private static String getString(String key) {
        return RB.getStringResource(RB_KEY,key+".txt");
    }
	/**
	 * Target of every read and write; it is cast to Bar, SegmentedBar, Pie, Scatter, Overlay,
	 * RowColumn or Group according to chartType, so chartType must always describe this object.
	 */
	private transient Chart chart;
	/**
	 * Submenu references are compared by identity with an item's getParent() in the handlers, so
	 * each field must hold the very Menu that was added to the popup; fields for submenus not
	 * built for this chart type stay null.
	 */
	private transient java.awt.Menu visuals;
	private transient java.awt.Menu variables;
	private transient java.awt.Menu colors;
	private transient java.awt.Menu background;
	/**
	 * Color dialogs are created on the first request for a custom color and reused afterwards; the
	 * handlers tell them apart by identity in messageBoxButtonSelected.
	 */
	private transient ColorDialog backgroundColorDialog;
	private transient java.awt.Menu backdrop;
	private transient ColorDialog backdropColorDialog;
	private transient java.awt.Menu outline;
	private transient ColorDialog outlineColorDialog;
	private transient java.awt.Menu legend;
	private transient java.awt.Menu depth;
	private transient java.awt.Menu datatip;
	private transient java.awt.Menu orientation;
	private transient java.awt.Menu shape;
    private transient java.awt.Menu marker;
    private transient java.awt.Menu join;
    private transient java.awt.Menu overlayType;
    private transient java.awt.Menu others;
    private transient java.awt.Menu pieLabel;
    private transient java.awt.Menu dataSubset;
    private transient java.awt.Menu category;
    private transient java.awt.Menu response;
    private transient java.awt.Menu group;
    private transient java.awt.Menu subgroup;
    private transient java.awt.Menu category2;
    private transient java.awt.Menu responseColor;
    private transient java.awt.Menu responseHeight;
    private transient java.awt.Menu response2;
    private transient java.awt.MenuItem mouseHelp;
    /**
     * Largest number of entries placed in one variable menu before makeListMenu splits the column
     * list into numbered submenus.
     */
    private transient int maxItems;
    /**
     * Zero-based column cursor shared by makeListMenu and makeVariableMenu: each makeVariableMenu
     * call starts at this column and stores where it stopped, so successive pages continue the
     * list without overlap.
     */
    private transient int startVar;

	/**
	 *  Mouse Help frame.
	 */
	protected MouseFrame mouseFrame = null;

	/**
	 * One of the chart-type codes below, set from the runtime class of chart.
	 */
	private transient int chartType;
	/**
	 * makeVisualsMenu and makeShapeMenu test these values as the literals 0 to 4, so renumbering
	 * them changes which submenus are built.
	 */
	final static int BAR_CHART = 0;
	final static int SEGMENTED_BAR_CHART = 1;
	final static int PIE_CHART = 2;
	final static int SCATTER_CHART = 3;
	final static int OVERLAY_CHART = 4;

	/**
	 * Role codes passed to nullVariable, which acts only on the role and chart-type pairs it lists
	 * and ignores the rest.
	 */
	final static int CATEGORY_VARIABLE = 0;
	final static int RESPONSE_VARIABLE = 1;
	final static int GROUP_VARIABLE = 2;
	final static int SUBGROUP_VARIABLE = 3;
	final static int RESPONSE_COLOR_VARIABLE = 4;
    final static int RESPONSE_2_VARIABLE = 5;    
	final static int CATEGORY_2_VARIABLE = 6;
	final static int RESPONSE_HEIGHT_VARIABLE = 7;
	
	/**
	 * False until initialize() has built the menus; setChart resets it so the next initialize()
	 * rebuilds for the new chart.
	 */
	private transient boolean initialized;

	/**
	 * Construct the menu items for the right-mouse menu on this chart.
	 * 
	 * @param chart chart within which this menu is created.
	 */
	public ChartPopupMenu(Chart chart) {
		// The popup title comes from the resource key "title".
		super(getString("title"));
		this.chart = chart;
		// Any chart that is none of the four tested classes falls to OVERLAY_CHART, and later code
		// casts such a chart to Overlay.
		if (chart instanceof Bar) {
			chartType = BAR_CHART;
		} else if (chart instanceof SegmentedBar) {
			chartType = SEGMENTED_BAR_CHART;
		} else if (chart instanceof Pie) {
			chartType = PIE_CHART;
		} else if (chart instanceof Scatter) {
			chartType = SCATTER_CHART;
		} else { // The only choice left is OVERLAY_CHART.
			chartType = OVERLAY_CHART;
		}
		// No submenus are built here; initialize() must run before the menu shows anything.
		initialized = false;
		maxItems = 20;
	}

/**
 *	Initialize the menus as necessary.
 *
 */
public void initialize() {
	// Repeated calls do nothing until setChart clears the flag.
	if (initialized)
		return;
	// Drops the entries of any earlier build so a rebuild after setChart does not append a second
	// set.
	removeAll();

	maxItems = 20;
	
	// Visuals is added before Variables and the help item, which sets their order in the popup and
	// in getMainMenuItems.
	visuals = new Menu(getString("visuals"));
	makeVisualsMenu(visuals);
	this.add(visuals);

	variables = new Menu(getString("variables"));
	makeVariablesMenu(variables);
	this.add(variables);

    mouseHelp = new MenuItem(getString("mouseHelp"));
    if (mouseHelp != null) {
        // actionPerformed recognizes this item by the action command "hp_Mouse", compared ignoring
        // case, not by its translated label.
        mouseHelp.setActionCommand("hp_Mouse");
        mouseHelp.addActionListener(this);
        add(mouseHelp);
    }

	initialized = true;
}

/**
 * Swaps the target chart and reclassifies it without rebuilding; the submenu fields keep pointing
 * at the old menus until initialize() runs again.
 */
protected void setChart(Chart chart) {
    this.chart = chart;

	if (chart instanceof Bar) {
			chartType = BAR_CHART;
		} else if (chart instanceof SegmentedBar) {
			chartType = SEGMENTED_BAR_CHART;
		} else if (chart instanceof Pie) {
			chartType = PIE_CHART;
		} else if (chart instanceof Scatter) {
			chartType = SCATTER_CHART;
		} else { // The only choice left is OVERLAY_CHART.
			chartType = OVERLAY_CHART;
		}
		initialized = false;
}
    /**
     * Returns the three top-level entries in popup order; before initialize() has run, all three
     * slots are null.
     */
    MenuItem[] getMainMenuItems() {
        MenuItem[] items = new MenuItem[3];
        items[0] = visuals;
        items[1] = variables;
        items[2] = mouseHelp;
        return items;
    }

public void update() {
}

/**
 * Called by a ColorDialog when one of its buttons is pressed; the event source says which color
 * role the chosen color applies to.
 */
public void messageBoxButtonSelected(MessageBoxEvent e) {
	// A button code of 64 returns without changing any color.
	if ( e.getButton() == 64) {
		return;	
	}
	if (e.getSource() == backgroundColorDialog) {
		chart.setBackgroundColor(backgroundColorDialog.getSelectedColor());
	}
	else if (e.getSource() == backdropColorDialog) {
	    Color dropColor = backdropColorDialog.getSelectedColor();
		// Pie has no case here, matching makeColorsMenu, which builds no backdrop submenu for a
		// pie chart.
		switch (chartType) {
			case BAR_CHART:
				case SEGMENTED_BAR_CHART:
					case SCATTER_CHART:
					    RowColumn rowcol = (RowColumn) chart;
					    rowcol.setBackplaneColor(dropColor);
					    break;	
			case OVERLAY_CHART:
			    Overlay overlay = (Overlay) chart;
			    overlay.setBackplaneColor(dropColor);
			    break;	
		}
	}
	else if (e.getSource() == outlineColorDialog) {
		chart.setOutlineColor(outlineColorDialog.getSelectedColor());
	}
}
/**
 * Only the custom color items and the mouse help item register this listener, so the source is
 * always a MenuItem.
 */
public void actionPerformed(ActionEvent e) {
	String command = e.getActionCommand();
	MenuItem mi = (MenuItem)e.getSource();

	// The custom entry of every color submenu has the same label, so the parent submenu decides
	// which color role the dialog edits.
	if (Util.equal(command, getString("custom"))) { // chart color selections
	    // With no enclosing frame, a new Frame is used as the dialog owner and as the reference
	    // for centering.
	    Frame frame = com.ralnoro.awt.util.Util.getParentFrame(chart);
	    if (frame == null)
		  frame = new Frame();
		if (mi.getParent() == background) {
		    // The dialog is created on first use and reused afterwards; the same dialog identity
		    // is what messageBoxButtonSelected later compares against.
		    if (backgroundColorDialog == null)
				backgroundColorDialog = new ColorDialog(frame);
			backgroundColorDialog.addMessageBoxListener(this);
			backgroundColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(backgroundColorDialog, frame);
			backgroundColorDialog.setVisible(true);
		}
		else if (mi.getParent() == backdrop) {
		    if (backdropColorDialog == null)
				backdropColorDialog = new ColorDialog(frame);
			backdropColorDialog.addMessageBoxListener(this);
			backdropColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(backdropColorDialog, frame);
			backdropColorDialog.setVisible(true);
		}
	    else if (mi.getParent() == outline) {
			if (outlineColorDialog == null)
				outlineColorDialog = new ColorDialog(frame);
			outlineColorDialog.addMessageBoxListener(this);
			outlineColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(outlineColorDialog, frame);
			outlineColorDialog.setVisible(true);
		}
	}
	else if (command.equalsIgnoreCase("hp_Mouse")) {              // help selections

            String title = getString("MouseFrame.Title");
        if (mouseFrame == null) {
                mouseFrame = new MouseFrame(title);
            }
        // toFront() after show() brings a frame that was already open but behind other windows
        // back to the top.
        mouseFrame.show();
        mouseFrame.toFront();
        return;
        }
	

}
/**
 * Dispatches a checkbox click: the item text is the label string, and the parent submenu decides
 * which chart setting that label applies to.
 */
public void itemStateChanged(ItemEvent e) {
	MenuItem mi = (MenuItem)e.getSource();
	// For a CheckboxMenuItem, getItem() returns its label, which this method compares against the
	// resource strings.
	String i = (String)e.getItem();
	// Opens the matching dialog as in actionPerformed, then re-checks the color submenu from the
	// chart's current colors, since the new color only arrives later through
	// messageBoxButtonSelected.
	if (Util.equal(i, getString("custom"))) { // chart color selections
	    Frame frame = com.ralnoro.awt.util.Util.getParentFrame(chart);
	    if (frame == null)
		  frame = new Frame();
		if (mi.getParent() == background) {
		    if (backgroundColorDialog == null)
				backgroundColorDialog = new ColorDialog(frame);
			backgroundColorDialog.addMessageBoxListener(this);
			backgroundColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(backgroundColorDialog, frame);
			backgroundColorDialog.setVisible(true);
		}
		else if (mi.getParent() == backdrop) {
		    if (backdropColorDialog == null)
				backdropColorDialog = new ColorDialog(frame);
			backdropColorDialog.addMessageBoxListener(this);
			backdropColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(backdropColorDialog, frame);
			backdropColorDialog.setVisible(true);
		}
	    else if (mi.getParent() == outline) {
			if (outlineColorDialog == null)
				outlineColorDialog = new ColorDialog(frame);
			outlineColorDialog.addMessageBoxListener(this);
			outlineColorDialog.pack();
			com.ralnoro.awt.util.Util.centerOverWindow(outlineColorDialog, frame);
			outlineColorDialog.setVisible(true);
		}
		// The custom entry ends up checked only when the chart's color is none of the thirteen
		// named colors.
		updateColorsMenu();
		// Returning here keeps the custom label from falling into the submenu branches below,
		// where getSelectedColor would return null for it.
		return;
	}

	// The direct parent names the submenu; for variable menus split into numbered lists it is the
	// list submenu, which is why the variable branches also test the parent's parent.
	MenuComponent comp = (MenuComponent)e.getSource();
	Object	   pmenu = comp.getParent();
	// getSelectedColor turns the label back into a Color, and selectColorItem re-checks by that
	// color, so the clicked item ends up the only checked one.
	if (pmenu == background) { // chart colors selections
	    Color bkg = getSelectedColor(i);
		chart.setBackgroundColor(bkg);
		selectColorItem(background, bkg);
	}
	else if (pmenu == backdrop) {
	    Color drop = getSelectedColor(i);
		switch (chartType) {
			case BAR_CHART:
				case SEGMENTED_BAR_CHART:
					case SCATTER_CHART:
					    RowColumn rowcol = (RowColumn) chart;
					    rowcol.setBackplaneColor(drop);
					    break;	
			case OVERLAY_CHART:
			    Overlay overlay = (Overlay) chart;
			    overlay.setBackplaneColor(drop);
			    break;	
		}
		selectColorItem(backdrop, drop);
	}
	else if (pmenu == outline) {
	    Color edge = getSelectedColor(i);
		chart.setOutlineColor(edge);
		selectColorItem(outline, edge);
	}
	else if (pmenu == legend) { // chart legend selections
		// A label matching neither branch changes nothing on the chart, but selectMenuItem still
		// moves the check to it.
		if (Util.equal(i, getString("on")))
			setLegendVisible(true);
		else if (Util.equal(i, getString("off")))
			setLegendVisible(false);
		selectMenuItem(legend, i);
	}
	else if (pmenu == depth) { // chart depth selections
		// Any label other than twoD or threeD falls to THREE_DIMENSION, so the threeDP entry needs
		// no explicit test.
		if (Util.equal(i, getString("twoD")))
			chart.setDepth(DepthTypes.get("TWO_DIMENSION"));
		else if (Util.equal(i, getString("threeD")))
			chart.setDepth(DepthTypes.get("TWO_AND_HALF_DIMENSION"));
		else // threeDP
			chart.setDepth(DepthTypes.get("THREE_DIMENSION"));
		selectMenuItem(depth, i);
	}
	else if (pmenu == datatip) { // chart datatip selections
		// Any label other than stationary or tracking falls to NONE.
		if (Util.equal(i, getString("stationary")))
			chart.setDataTipStyle(DataTipStyles.get("STATIONARY"));
		else if (Util.equal(i, getString("tracking")))
			chart.setDataTipStyle(DataTipStyles.get("TRACKING"));
		else // none
			chart.setDataTipStyle(DataTipStyles.get("NONE"));
		selectMenuItem(datatip, i);
	}
	else if (pmenu == orientation) { // chart orientation selections
		if (Util.equal(i, getString("vertical")))
			setVertical(true);
		else if (Util.equal(i, getString("horizontal")))
			setVertical(false);
		selectMenuItem(orientation, i);
	}
	else if (pmenu == shape) {   // chart shape selections
		// Each label maps to the geometry name passed to BarGeometryTypes.get; a label matching no
		// branch leaves the shape unchanged.
		if (Util.equal(i, getString("box")))
			setBarShape("BOX");
		else if (Util.equal(i, getString("prism")))
			setBarShape("PRISM");
		else if (Util.equal(i, getString("hexagon")))
			setBarShape("HEXAGON");
		else if (Util.equal(i, getString("pentagon")))
			setBarShape("PENTAGON");
		else if (Util.equal(i, getString("cylinder")))
			setBarShape("CYLINDER");
		else if (Util.equal(i, getString("star")))
			setBarShape("STAR");
		else if (Util.equal(i, getString("cone")))
			setBarShape("CONE");
		else if (Util.equal(i, getString("octagon")))
			setBarShape("OCTAGON");
		selectMenuItem(shape, i);

    }

    else if (pmenu == marker) { // chart marker selections
        if (Util.equal(i, getString("box")))
            setMarkerType("BOX");
        else if (Util.equal(i, getString("cross")))
            setMarkerType("CROSS");
        else if (Util.equal(i, getString("circle")))
            setMarkerType("CIRCLE");
        else if (Util.equal(i, getString("sphere")))
            setMarkerType("SPHERE");
        else if (Util.equal(i, getString("pyramid")))
            setMarkerType("PYRAMID");
        else if (Util.equal(i, getString("userDefined")))
            setMarkerType("USER_DEFINED");
        else if (Util.equal(i, getString("none")))
            setMarkerType("NONE");
        selectMenuItem(marker, i);

    }
    else if (pmenu == join) { // chart join selections
        // "none" and "userDefined" are shared with the marker menu; only the parent submenu
        // separates them.
        if (Util.equal(i, getString("line")))
            setJoinType("LINE");
        else if (Util.equal(i, getString("needle")))
            setJoinType("NEEDLE");
        else if (Util.equal(i, getString("stepLeft")))
            setJoinType("STEP_LEFT");
        else if (Util.equal(i, getString("stepRight")))
            setJoinType("STEP_RIGHT");
        else if (Util.equal(i, getString("stepCenter")))
            setJoinType("STEP_CENTER");
        else if (Util.equal(i, getString("userDefined")))
            setJoinType("USER_DEFINED");
        else if (Util.equal(i, getString("none")))
            setJoinType("NONE");
        selectMenuItem(join, i);

    }
    else if (pmenu == overlayType) { // chart overlay type selections
        // The overlay type names passed on are LINES, BOX_LINES and SCATTER; updateOverlayTypeMenu
        // also enables or disables the marker and join menus from this type.
        if (Util.equal(i, getString("line")))
            setOverlayType("LINES");
        else if (Util.equal(i, getString("barNline")))
            setOverlayType("BOX_LINES");
        else if (Util.equal(i, getString("scatter")))
            setOverlayType("SCATTER");
        selectMenuItem(overlayType, i);

    }
    else if (pmenu == others) { // chart others selections
        // The others submenu is built only for pie charts, so the cast to Pie holds whenever this
        // branch is reached; unmatched labels fall to NONE.
        if (Util.equal(i, getString("maximumSlices")))
            ((Pie)chart).setOtherMode(PieOthersModes.get("SLICES"));
        else if (Util.equal(i, getString("percentThreshold")))
            ((Pie)chart).setOtherMode(PieOthersModes.get("THRESHOLD"));
        else // noneOther
            ((Pie)chart).setOtherMode(PieOthersModes.get("NONE"));
        selectMenuItem(others, i);
    }
    else if (pmenu == pieLabel) { // chart pieLabel selections
        // Any label not tested explicitly, including allLabels, falls to SECTOR_WEIGHT_HEIGHT.
        if (Util.equal(i, getString("height")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("HEIGHT"));
        else if (Util.equal(i, getString("weight")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("WEIGHT"));
        else if (Util.equal(i, getString("sector")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("SECTOR"));
        else if (Util.equal(i, getString("sectorWeight")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("SECTOR_WEIGHT"));
        else if (Util.equal(i, getString("sectorHeight")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("SECTOR_HEIGHT"));
        else if (Util.equal(i, getString("weightHeight")))
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("WEIGHT_HEIGHT"));
        else // allLabels
            ((Pie)chart).setPieLabelType(PieLabelTypes.get("SECTOR_WEIGHT_HEIGHT"));
        selectMenuItem(pieLabel, i);
    }
    else if (pmenu == dataSubset) { // Bar/SegmentedBar/Scatter data subset selections
         // The data subset submenu exists only for bar, segmented bar and scatter charts, all
         // handled as RowColumn.
         if (Util.equal(i, getString("enable"))) {
            ((RowColumn)chart).setSubsetDataMode(true);
         }
         else if (Util.equal(i, getString("disable"))) {
            ((RowColumn)chart).setSubsetDataMode(false);
         }
         selectMenuItem(dataSubset, i);
    }
    else if (pmenu == category || ((Menu)pmenu).getParent() == category) { // category variable selections
        // Renames the chart's existing category variable to the chosen column, by label or by name
        // depending on the chart's column-info setting.
        setCategoryVariableName(i);
        // selectMenuItem recurses into list submenus, so the check moves correctly even when the
        // old and new columns sit on different pages.
        selectMenuItem(category, i);
    }
    else if (pmenu == category2 || ((Menu)pmenu).getParent() == category2) { // category2 variable selections
        // Choosing the none entry clears the row variable rather than renaming it.
        if (Util.equal(i, getString("noneVar")))
            nullVariable(CATEGORY_2_VARIABLE);
        else
            setCategory2VariableName(i);
        selectMenuItem(category2, i);
    }
    else if (pmenu == response || ((Menu)pmenu).getParent() == response) { // response variable selections
        // For an overlay with no group variable, any response pick only resets the height
        // variables and forces the automatic entry to be checked.
        if (chart instanceof Overlay) {
            if (((Overlay)chart).getGroupVariable() == null) {
                ((Overlay)chart).setHeightVariables(null);
                selectMenuItem(response, getString("autoVar"));
                return;
            } else if (Util.equal(i, getString("autoVar"))) {
                ((Overlay)chart).setGroupVariable(null);
                ((Overlay)chart).setHeightVariables(null);
                selectMenuItem(response, getString("autoVar"));
                return;
            }
        }
        // In every other case the first response variable is renamed to the chosen column.
        setResponseVariableName(i);
        selectMenuItem(response, i);

    }
    else if (pmenu == group || ((Menu)pmenu).getParent() == group) { // group variable selections
        // Same pattern for the optional roles: the none entry clears the variable, any other label
        // renames the existing one.
        if (Util.equal(i, getString("noneVar")))
            nullVariable(GROUP_VARIABLE);
        else
            setGroupVariableName(i);
        selectMenuItem(group, i);
    }
    else if (pmenu == subgroup || ((Menu)pmenu).getParent() == subgroup) { // subgroup variable selections
        if (Util.equal(i, getString("noneVar")))
            nullVariable(SUBGROUP_VARIABLE);
        else
            setSubGroupVariableName(i);
        selectMenuItem(subgroup, i);
    }
    else if (pmenu == responseColor || ((Menu)pmenu).getParent() == responseColor) { // responseColor variable selections
        if (Util.equal(i, getString("noneVar")))
            nullVariable(RESPONSE_COLOR_VARIABLE);
        else
            setResponseColorVariableName(i);
        selectMenuItem(responseColor, i);
    }
    else if (pmenu == responseHeight || ((Menu)pmenu).getParent() == responseHeight) { // responseHeight variable selections
        if (Util.equal(i, getString("noneVar")))
            nullVariable(RESPONSE_HEIGHT_VARIABLE);
        else
            setResponseHeightVariableName(i);
        selectMenuItem(responseHeight, i);
    }
}

/**
 * With a null label every checkbox item is enabled; otherwise only the item labelled l plus the
 * none and automatic entries stay enabled, for example restricting a scatter group menu to the
 * current series column. Only direct items are touched, not those inside numbered list submenus.
 */
private void setEnabled(Menu mu, String l) {
    if (l == null) {
        for (int i = 0; i < mu.getItemCount(); i++) {
            if (mu.getItem(i) instanceof CheckboxMenuItem) {
                CheckboxMenuItem c = (CheckboxMenuItem)mu.getItem(i);
                c.setEnabled(true);
            }
        }
    }
    else {
        String s;
        CheckboxMenuItem c;
        for (int i = 0; i < mu.getItemCount(); i++) {
            if (mu.getItem(i) instanceof CheckboxMenuItem) {
                c = (CheckboxMenuItem)mu.getItem(i);
                s = c.getLabel();
                if (Util.equal(s, l))
                    c.setEnabled(true);
                else if (Util.equal(s, getString("noneVar")))
                    c.setEnabled(true);
                else if (Util.equal(s, getString("autoVar")))
                    c.setEnabled(true);
                else
                    c.setEnabled(false);
            }
        }
    }
}

/**
 * Checks every item whose label equals l and unchecks the rest, descending into nested menus so
 * numbered list pages stay in step. If l matches no label, every item ends up unchecked.
 */
private void selectMenuItem(Menu mu, String l) {
    for (int i = 0; i < mu.getItemCount(); i++) {
        if (mu.getItem(i) instanceof CheckboxMenuItem) {
            CheckboxMenuItem c = (CheckboxMenuItem)mu.getItem(i);
            if (!Util.equal(c.getLabel(), l))
                c.setState(false);
            else
                c.setState(true);
        }
        else if (mu.getItem(i) instanceof Menu) {
            Menu m = (Menu)mu.getItem(i);
            selectMenuItem(m, l);
        }
    }
}

/**
 * Builds the appearance submenus that apply to the chart type; returns with the menu empty when no
 * chart is set.
 */
private void makeVisualsMenu(Menu visuals) {
	if (chart == null)
		return;

	// Colors, legend, depth and data tips are built for every chart type; the switch below adds
	// the type-specific menus.
	colors = new Menu(getString("colors"));
	makeColorsMenu(colors);
	visuals.add(colors);

	legend = new Menu(getString("legend"));
	makeLegendMenu(legend);
	visuals.add(legend);

	depth = new Menu(getString("depth"));
	makeDepthMenu(depth);
	visuals.add(depth);

    datatip = new Menu(getString("datatip"));
    makeDatatipMenu(datatip);
    visuals.add(datatip);

	switch (chartType) {
		// Case numbers match the chart-type constants: 0 bar, 1 segmented bar, 2 pie, 3 scatter,
		// anything else overlay.
		case 0:
			case 1:
	            orientation = new Menu(getString("orientation"));
				makeOrientationMenu(orientation);
				visuals.add(orientation);

				shape = new Menu(getString("shape"));
				makeShapeMenu(shape);
				visuals.add(shape);
				break;
		case 2:
		    pieLabel = new Menu(getString("pieLabel"));
		    makePieLabelMenu(pieLabel);
		    visuals.add(pieLabel);

		    others = new Menu(getString("others"));
		    makeOthersMenu(others);
		    visuals.add(others);
		   break;
        case 3: // No orientation menu for scatter.
            // For scatter the marker submenu is titled with the "shape" label; the overlay version
            // below uses the "marker" label.
            marker = new Menu(getString("shape"));
            makeMarkerMenu(marker);
            visuals.add(marker);

            join = new Menu(getString("join"));
            makeJoinMenu(join);
            visuals.add(join);
            break;
        default: // chartType == 4
            overlayType = new Menu(getString("overlayType"));
            makeOverlayTypeMenu(overlayType);
            visuals.add(overlayType);

            marker = new Menu(getString("marker"));
            makeMarkerMenu(marker);
            visuals.add(marker);

            join = new Menu(getString("join"));
            makeJoinMenu(join);
            visuals.add(join);
        	break;
		}

		// Data subsetting is offered only for bar, segmented bar and scatter, the RowColumn charts
		// updateDataSubsetMenu casts to.
		if ((chartType != PIE_CHART) && (chartType != OVERLAY_CHART)) {
		    dataSubset = new Menu(getString("dataSubset"));
       	    makeDataSubsetMenu(dataSubset);
       	    visuals.add(dataSubset);
		}
	// Sets the initial checks from the chart's current settings once every submenu exists.
	updateVisualsMenu();
}

/**
 * Builds one submenu per variable role for this chart type and checks the column each role
 * currently uses; returns leaving the menu empty when there is no chart or no valid data.
 */
private void makeVariablesMenu(Menu variables) {
	if (chart == null || !chart.visualization.validData())
		return;

	boolean nonNumericalOnly = false;
	StaticTableInterface rd = chart.visualization.getRectangularData();	
	// For an MdTo2dTable, menus that are not numeric-only list only String columns, while response
	// menus, which ask for numeric columns, still list non-String columns because makeVariableMenu
	// tests numericalOnly first.
	if (rd instanceof MdTo2dTable)
		nonNumericalOnly = true;
	String name = null;
	// This setting decides whether items and lookups use column names or labels; getVariableName
	// and makeVariableMenu must produce the same text for selectMenuItem to find the current
	// column.
	int columnInfoUsed = chart.getPopupColumnInfoUsed();

	switch (chartType) {
		case BAR_CHART:
			category = new Menu(getString("category"));
			// makeListMenu arguments are numericalOnly, required, automatic: the category is
			// required, so its menu has no none entry.
			makeListMenu(category, false, true, false, nonNumericalOnly);
			variables.add(category);

            category2 = new Menu(getString("series"));
       		makeListMenu(category2, false, false, false, nonNumericalOnly);
		    variables.add(category2);

            response = new Menu(getString("response"));
			makeListMenu(response, true, true, false, nonNumericalOnly);
			variables.add(response);

            group = new Menu(getString("group"));
			makeListMenu(group, false, false, false, nonNumericalOnly);
			variables.add(group);

            responseColor = new Menu(getString("responseColor"));
			makeListMenu(responseColor, true, false, false, nonNumericalOnly);
			variables.add(responseColor);
			
            // For this data style the category, series and group menus are disabled, leaving only
            // the response and color choices live.
            if (chart.isSwanStyleData()) {
                category.setEnabled(false);
                category2.setEnabled(false);
                group.setEnabled(false);
            }
			Bar bar = (Bar)chart;
		  name = getVariableName(bar.getColumnVariable(), columnInfoUsed);
			selectMenuItem(category, name);

            name = getVariableName(bar.getRowVariable(), columnInfoUsed);
            // Series and group are exclusive here: with no series the group menu is enabled, and
            // with a series set it is disabled.
            if (name == null) {
                selectMenuItem(category2, getString("noneVar"));
                if (!chart.isSwanStyleData())
                    group.setEnabled(true);
            } else {
                selectMenuItem(category2, name);
                group.setEnabled(false);
            }

            name = getVariableName(bar.getHeightVariable(), columnInfoUsed);
			selectMenuItem(response, name);

            name = getVariableName(bar.getGroupVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
            selectMenuItem(group, name);

            name = getVariableName(bar.getColorVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
            selectMenuItem(responseColor, name);

			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sbar = (SegmentedBar)chart;
          category = new Menu(getString("category"));
			makeListMenu(category, false, true, false, nonNumericalOnly);
			variables.add(category);

            category2 = new Menu(getString("series"));
       		makeListMenu(category2, false, false, false, nonNumericalOnly);
		    variables.add(category2);

            response = new Menu(getString("response"));
			makeListMenu(response, true, true, false, nonNumericalOnly);
			variables.add(response);

            group = new Menu(getString("group"));
			makeListMenu(group, false, false, false, nonNumericalOnly);
			variables.add(group);

            subgroup = new Menu(getString("subgroup"));
			makeListMenu(subgroup, false, false, false, nonNumericalOnly);
			variables.add(subgroup);

            // This data style disables every role menu of a segmented bar, the response included.
            if (chart.isSwanStyleData()) {
                category.setEnabled(false);
                category2.setEnabled(false);
                group.setEnabled(false);
                subgroup.setEnabled(false);
                response.setEnabled(false);
            }
            name = getVariableName(sbar.getColumnVariable(), columnInfoUsed);
			selectMenuItem(category, name);

            name = getVariableName(sbar.getRowVariable(), columnInfoUsed);
            if (name == null) {
                selectMenuItem(category2, getString("noneVar"));
                if (!chart.isSwanStyleData())
                    group.setEnabled(true);
            } else {
                selectMenuItem(category2, name);
                group.setEnabled(false);
            }

			name = getVariableName(sbar.getHeightVariable(), columnInfoUsed);
			selectMenuItem(response, name);

            name = getVariableName(sbar.getGroupVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
			selectMenuItem(group, name);

            // The subgroup menu shows the segment variable, with the none entry when there is
            // none.
            name = getVariableName(sbar.getSegmentVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
			selectMenuItem(subgroup, name);
			break;
		case PIE_CHART:  // Pie.
            category = new Menu(getString("category"));
			makeListMenu(category, false, true, false, nonNumericalOnly);
			variables.add(category);

            response = new Menu(getString("response"));
			makeListMenu(response, true, true, false, nonNumericalOnly);
			variables.add(response);

            // Optional numeric role, so its menu starts with the none entry, checked when the pie
            // has no height variable.
            responseHeight = new Menu(getString("responseHeight"));
			makeListMenu(responseHeight, true, false, false, nonNumericalOnly);
			variables.add(responseHeight);
			
            if (chart.isSwanStyleData()) {
                category.setEnabled(false);
            }
            Pie pie = (Pie)chart;
            name = getVariableName(pie.getSectorVariable(), columnInfoUsed);
			selectMenuItem(category, name);

            name = getVariableName(pie.getWeightVariable(), columnInfoUsed);
			selectMenuItem(response, name);

            name = getVariableName(pie.getHeightVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
			selectMenuItem(responseHeight, name);

			break;
        case SCATTER_CHART:
            category = new Menu(getString("xVar"));
			makeListMenu(category, false, true, false, nonNumericalOnly);
			variables.add(category);

            category2 = new Menu(getString("zVar"));
       		makeListMenu(category2, false, false, false, nonNumericalOnly);
		    variables.add(category2);

            group = new Menu(getString("group"));
			makeListMenu(group, false, false, false, nonNumericalOnly);
			variables.add(group);

            response = new Menu(getString("yVar"));
			makeListMenu(response, true, true, false, nonNumericalOnly);
			variables.add(response);

            responseColor = new Menu(getString("responseColor"));
			makeListMenu(responseColor, true, false, false, nonNumericalOnly);
			variables.add(responseColor);
			
                if (chart.isSwanStyleData()) {
                     category.setEnabled(false);
                     category2.setEnabled(false);
                }
			Scatter scatter = (Scatter)chart;
		    name = getVariableName(scatter.getColumnVariable(), columnInfoUsed);
			selectMenuItem(category, name);
 
            name = getVariableName(scatter.getRowVariable(), columnInfoUsed);
 			// Both menus are re-enabled first so a rebuild does not keep a state left by an
 			// earlier build; the branches below then narrow them.
 			responseColor.setEnabled(true);
 			group.setEnabled(true);
			// Without a series column the group menu offers every column and shows the current
			// group, and the series menu shows none.
			if (name == null) {
		        if (!chart.isSwanStyleData())
		            group.setEnabled(true);
			    name = getVariableName(scatter.getGroupVariable(), columnInfoUsed);
			    setEnabled(group, null);
			    if (name == null)
			        name = getString("noneVar");
			    selectMenuItem(group, name);
			    name = getString("noneVar");
			} else { // name is category2
			    setEnabled(group, name);
			    String gname = getVariableName(scatter.getGroupVariable(), columnInfoUsed);
			    if (gname != null && name.equals(gname))
			        selectMenuItem(group, name);
			    else
			        selectMenuItem(group, getString("noneVar"));
			}
			selectMenuItem(category2, name);

            name = getVariableName(scatter.getHeightVariable(), columnInfoUsed);
			selectMenuItem(response, name);

            // When a color variable is set the group menu is disabled and the group variable's
            // index is set to -1, with the scatter detached as a property-change listener around
            // setIndex so that change is not passed to it through that listener.
            name = getVariableName(scatter.getColorVariable(), columnInfoUsed);
            if (name == null)
                name = getString("noneVar");
            else {
                group.setEnabled(false);
                IndependentVariable gr = scatter.getGroupVariable();
                if (gr != null) {
                    gr.removePropertyChangeListener(scatter);
                    gr.setIndex(-1);
                    gr.addPropertyChangeListener(scatter);
                }
            }
            selectMenuItem(responseColor, name);

			break;
		default:  // Overlay.
            category = new Menu(getString("category"));
			makeListMenu(category, false, true, false, nonNumericalOnly);
			variables.add(category);

            response = new Menu(getString("response"));
			// Only the overlay response menu is automatic, which adds the automatic entry at its
			// top.
			makeListMenu(response, true, true, true, nonNumericalOnly);
			variables.add(response);

            group = new Menu(getString("group"));
			makeListMenu(group, false, false, false, nonNumericalOnly);
			variables.add(group);


            if (chart.isSwanStyleData()) {
                category.setEnabled(false);
                group.setEnabled(false);
                response.setEnabled(false);
            }
			Overlay overlay = (Overlay)chart;
		    name = getVariableName(overlay.getColumnVariable(), columnInfoUsed);
			selectMenuItem(category, name);

            // With no group variable the menus show none and automatic, and the height-variable
            // lookup below is skipped.
            if (overlay.getGroupVariable() == null) {
                selectMenuItem(group, getString("noneVar"));
                selectMenuItem(response, getString("autoVar"));
                break;
            }

            name = getVariableName(overlay.getGroupVariable(), columnInfoUsed);
			selectMenuItem(group, name);

            // Only the first height variable is shown as the response, matching
            // setResponseVariableName, which renames only element 0.
            if (overlay.getHeightVariables() != null && overlay.getHeightVariables().length > 0) {
                name = getVariableName(overlay.getHeightVariables()[0], columnInfoUsed);
                selectMenuItem(response, name);
            }

			break;
	}
}

/**
 * Pie charts get no backdrop submenu, so backdrop stays null for them and selectColorItem ignores
 * it.
 */
private void makeColorsMenu(Menu colors) {
	background = new Menu(getString("background"));
	makeStandardColorMenu(background, true, true);
	colors.add(background);

	if (chartType != PIE_CHART) {
		backdrop = new Menu(getString("backdrop"));
		makeStandardColorMenu(backdrop, false, true);  // No transparency for backdrop.
		colors.add(backdrop);
	}

	outline = new Menu(getString("outline"));
	makeStandardColorMenu(outline, false, true);
	colors.add(outline);
}

/**
 *	Adds a color submenu with the normal colors.
 *
 *	@param menu The menu to be appended to.
 *  @param transparent Not used.
 *  @param custom Custom color is an available option.
 */
private void makeStandardColorMenu(Menu menu, boolean transparent, boolean custom) {
	// The thirteen labels here must match the ones in selectColorItem and getSelectedColor, which
	// convert between labels and Color constants.
	CheckboxMenuItem cb;
	cb = new CheckboxMenuItem(getString("black"));  cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("blue"));   cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("cyan"));   cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("darkGray")); cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("gray"));		cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("green"));	cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("lightGray")); cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("magenta"));	cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("orange"));	cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("pink"));		cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("red"));		cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("white"));		cb.addItemListener(this);	menu.add(cb);
	cb = new CheckboxMenuItem(getString("yellow"));	cb.addItemListener(this);	menu.add(cb);
	if (custom) {
		// The custom entry listens for both action and item events, and both handlers open the
		// color dialog for the parent submenu.
		CheckboxMenuItem mi = new CheckboxMenuItem(getString("custom"));
		mi.addActionListener(this);
		mi.addItemListener(this);
		menu.add(mi);
	}
}

private void makeLegendMenu(Menu legend) {
	CheckboxMenuItem cb;
	cb = new CheckboxMenuItem(getString("on"));		 	cb.addItemListener(this);	legend.add(cb);
	cb = new CheckboxMenuItem(getString("off"));			cb.addItemListener(this);	legend.add(cb);
}

private void makeDatatipMenu(Menu datatip) {
    CheckboxMenuItem cb;
    cb = new CheckboxMenuItem(getString("stationary"));cb.addItemListener(this);   datatip.add(cb);
    // The stationary entry is disabled for 3D scatter plots, 3D pie charts and riser charts;
    // updateDatatipMenu relies on it being item 0.
    if (chart.is3DScatterPlot() || chart.is3DPieChart() || chart.isRiserChart())
        cb.setEnabled(false);
    cb = new CheckboxMenuItem(getString("tracking"));  cb.addItemListener(this);   datatip.add(cb);
    cb = new CheckboxMenuItem(getString("none"));      cb.addItemListener(this);   datatip.add(cb);
}
private void makeDepthMenu(Menu depth) {
	CheckboxMenuItem cb;
	cb = new CheckboxMenuItem(getString("twoD"));  cb.addItemListener(this);   depth.add(cb);
	cb = new CheckboxMenuItem(getString("threeD"));   cb.addItemListener(this);  depth.add(cb);
	cb = new CheckboxMenuItem(getString("threeDP"));   cb.addItemListener(this); depth.add(cb);
}

private void makeOrientationMenu(Menu orientation) {
	CheckboxMenuItem cb;
	cb = new CheckboxMenuItem(getString("vertical"));cb.addItemListener(this);   orientation.add(cb);
	cb = new CheckboxMenuItem(getString("horizontal"));cb.addItemListener(this); orientation.add(cb);
}

private void makeShapeMenu(Menu shape) {
	CheckboxMenuItem cb;
	cb = new CheckboxMenuItem(getString("box"));cb.addItemListener(this);  shape.add(cb);
	cb = new CheckboxMenuItem(getString("prism"));cb.addItemListener(this);  shape.add(cb);
	cb = new CheckboxMenuItem(getString("pentagon"));cb.addItemListener(this);  shape.add(cb);
	cb = new CheckboxMenuItem(getString("hexagon"));cb.addItemListener(this);  shape.add(cb);
	cb = new CheckboxMenuItem(getString("cylinder"));cb.addItemListener(this); shape.add(cb);
	cb = new CheckboxMenuItem(getString("star"));cb.addItemListener(this);  shape.add(cb);
	cb = new CheckboxMenuItem(getString("octagon"));cb.addItemListener(this);  shape.add(cb);
	// Only bar charts (code 0) get the cone entry, so a segmented bar's shape menu has seven
	// items.
	if (chartType == 0) {
	    cb = new CheckboxMenuItem(getString("cone"));cb.addItemListener(this);   shape.add(cb);
	}
}

private void makeMarkerMenu(Menu marker) {
    CheckboxMenuItem cb;
    cb = new CheckboxMenuItem(getString("box"));cb.addItemListener(this);  marker.add(cb);
    cb = new CheckboxMenuItem(getString("cross")); cb.addItemListener(this);marker.add(cb);
    // Overlay marker menus hold only box and cross; scatter adds more, with userDefined last
    // because updateMarkerMenu enables or disables the last item.
    if (chart instanceof Scatter) {
        cb = new CheckboxMenuItem(getString("circle")); cb.addItemListener(this);marker.add(cb);
        cb = new CheckboxMenuItem(getString("sphere"));cb.addItemListener(this); marker.add(cb);
        cb = new CheckboxMenuItem(getString("pyramid"));cb.addItemListener(this);marker.add(cb);
        cb = new CheckboxMenuItem(getString("none"));cb.addItemListener(this);  marker.add(cb);
        cb = new CheckboxMenuItem(getString("userDefined"));cb.addItemListener(this);  marker.add(cb);
    }


}
/**
 * Overlays get only line and none; scatter adds the step styles and ends with userDefined, the
 * last item that updateJoinMenu enables or disables.
 */
private void makeJoinMenu(Menu join) {
    CheckboxMenuItem cb;
    cb = new CheckboxMenuItem(getString("line"));cb.addItemListener(this); join.add(cb);
    if (chart instanceof Scatter) {
        cb = new CheckboxMenuItem(getString("needle"));cb.addItemListener(this); join.add(cb);
        cb = new CheckboxMenuItem(getString("stepLeft"));cb.addItemListener(this); join.add(cb);
        cb = new CheckboxMenuItem(getString("stepRight"));cb.addItemListener(this); join.add(cb);
        cb = new CheckboxMenuItem(getString("stepCenter"));cb.addItemListener(this); join.add(cb);
    }
    cb = new CheckboxMenuItem(getString("none"));cb.addItemListener(this);   join.add(cb);
    if (chart instanceof Scatter) {
        cb = new CheckboxMenuItem(getString("userDefined"));cb.addItemListener(this);   join.add(cb);
    }


}
/**
 * The three labels match the branches in itemStateChanged that map them to overlay type names.
 */
private void makeOverlayTypeMenu(Menu ot) {
    CheckboxMenuItem cb;
    // OverlayTypes - LINES
    cb = new CheckboxMenuItem(getString("line"));cb.addItemListener(this);  ot.add(cb);
    // OverlayTypes - BOX_LINES
    cb = new CheckboxMenuItem(getString("barNline"));cb.addItemListener(this); ot.add(cb);
    // OverlayTypes - SCATTER
    cb = new CheckboxMenuItem(getString("scatter"));cb.addItemListener(this);   ot.add(cb);
}
private void makePieLabelMenu(Menu pieLabel) {
    CheckboxMenuItem cb;
    // Display order differs from the handler's test order; matching is by label, so the order only
    // affects how the menu looks.
    cb = new CheckboxMenuItem(getString("weight"));cb.addItemListener(this); pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("sector"));cb.addItemListener(this); pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("sectorWeight"));cb.addItemListener(this);  pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("height"));cb.addItemListener(this); pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("weightHeight"));cb.addItemListener(this); pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("sectorHeight"));cb.addItemListener(this);  pieLabel.add(cb);
    cb = new CheckboxMenuItem(getString("allLabels"));cb.addItemListener(this); pieLabel.add(cb);
}

private void makeOthersMenu(Menu others) {
    CheckboxMenuItem cb;
    cb = new CheckboxMenuItem(getString("maximumSlices"));cb.addItemListener(this);  others.add(cb);
    cb = new CheckboxMenuItem(getString("percentThreshold"));cb.addItemListener(this);  others.add(cb);
    cb = new CheckboxMenuItem(getString("noneOther"));cb.addItemListener(this);  others.add(cb);
}

private void makeDataSubsetMenu(Menu ds) {
    CheckboxMenuItem cb;
    cb = new CheckboxMenuItem(getString("enable"));cb.addItemListener(this);  ds.add(cb);
    cb = new CheckboxMenuItem(getString("disable"));cb.addItemListener(this);  ds.add(cb);
}


/**
 * Same as the five-argument form with non-numeric filtering off.
 */
private void makeVariableMenu(Menu menu, boolean numericalOnly, boolean required, boolean automatic) {
	makeVariableMenu(menu, numericalOnly, required, automatic, false);
}

/**
 * Fills one page of column items starting at startVar and stops once maxItems entries are added,
 * storing the stop column back into startVar for the next page. The none and automatic entries
 * appear only on the first page and count toward its limit. With maxItems 20, an optional menu
 * over 30 columns gets none plus columns 0 to 18, then a second page with columns 19 to 29.
 */
private void makeVariableMenu(Menu menu, boolean numericalOnly, boolean required, boolean automatic, boolean nonNumericalOnly) {
	StaticTableInterface rd = chart.visualization.getRectangularData();
	if (rd == null)
		return;

    int items = 0;
	try {
		CheckboxMenuItem cb;

		// startVar is 0 only on the first page, so later pages never repeat these entries.
		if (!required && startVar == 0) {
		    cb = new CheckboxMenuItem(getString("noneVar"));
			cb.addItemListener(this);
			menu.add(cb);
			items++;
		}

        if (automatic && startVar == 0) {
	        cb = new CheckboxMenuItem(getString("autoVar"));
	        cb.addItemListener(this);
	        menu.add(cb);
	        items++;
        }

		int cols = rd.getColumnCount();
		int columnInfoUsed = chart.getPopupColumnInfoUsed();
		if (numericalOnly) {
			int i;
			for (i = startVar; i < cols && items < maxItems; i++) {
				// Table columns are 1-based while startVar and i are 0-based, hence i + 1 here and
				// in every lookup.
				Class colType = ((StaticRowTemplateTableInterface)rd).getColumnClass(i + 1);
				if (colType != String.class) {
				    String name;
					if (rd instanceof StaticColumnInfoInterface) {
					    StaticColumnInfoInterface info = (StaticColumnInfoInterface)rd;
					    String []columnInfoNames = info.getColumnInfoNames();
					    // With the label setting on and at least two column-info fields, the
					    // second field names the column, falling back to the first when that one
					    // is blank.
					    if(columnInfoUsed==1 && columnInfoNames.length>1){
					        name = (String)info.getColumnInfo(i + 1, columnInfoNames[1]);
					        if(name==null || name.trim().equals("")) {
					            name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);
					        }
					    }
					    else {
					        name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);
					    }
					}
					else
						name = (String)((StaticColumnLabelInterface)rd).getColumnLabel(i + 1);
					// Only numeric columns add an item and count toward the page limit; String
					// columns are skipped but still advance i.
					cb = new CheckboxMenuItem(name);
					cb.addItemListener(this);
					menu.add(cb);
					items++;
				}
			}
			// The cursor stops after the last column examined, whether the page filled or the
			// columns ran out.
			startVar = i;
		} else if (nonNumericalOnly) {
			int i;
			for (i = startVar; i < cols && items < maxItems; i++) {
				Class colType = ((StaticRowTemplateTableInterface)(rd)).getColumnClass(i + 1);
				if (colType == String.class) {
                    String name;
					if (rd instanceof StaticColumnInfoInterface) {
						StaticColumnInfoInterface info = (StaticColumnInfoInterface)rd;
						String [] columnInfoNames = info.getColumnInfoNames();
                        if(columnInfoUsed==1 && columnInfoNames.length>1){
                            name = (String)info.getColumnInfo(i + 1, columnInfoNames[1]);
                            if(name==null || name.trim().equals("")){
                                name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);
                            }
                        }
                        else{
                             name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);
                        }
					} else
						name = (String)((StaticColumnLabelInterface)rd).getColumnLabel(i + 1);
					cb = new CheckboxMenuItem(name);
					cb.addItemListener(this);
					menu.add(cb);
					items++;
				}
			}
			startVar = i;
		} else {
			int i;
			// Without filtering every column adds an item, so items is advanced in the loop
			// header.
			for (i = startVar; i < cols && items < maxItems; items++, i++) {
				String name;
				if (rd instanceof StaticColumnInfoInterface) {
					StaticColumnInfoInterface info = (StaticColumnInfoInterface)rd;
					String []columnInfoNames = info.getColumnInfoNames();
					if(columnInfoUsed==1 && columnInfoNames.length>1){
					    name = (String)info.getColumnInfo(i + 1, columnInfoNames[1]);
                        if(name==null || name.trim().equals("")){
                            name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);
                        }
					}
					else {
					    name = (String)info.getColumnInfo(i + 1, columnInfoNames[0]);	
					}
				}
				else
					name = (String)((StaticColumnLabelInterface)rd).getColumnLabel(i + 1);
				cb = new CheckboxMenuItem(name);
				cb.addItemListener(this);
				menu.add(cb);
			}
			startVar = i;
		}
	}
	catch (TableException e) {}
}

/**
 * Rebuilds the variable submenus from scratch so they reflect new data or roles; does nothing
 * before initialize() has built the menu.
 */
public void updateVariablesMenu() {
	if (variables != null) {
		variables.removeAll();
   	makeVariablesMenu(variables);
   }
}

/**
 * Only moves checks and enabled states to match the chart; the items themselves are not rebuilt.
 */
public void updateVisualsMenu() {
    updateColorsMenu();
    updateLegendMenu();
    updateDepthMenu();
    updateDatatipMenu();

    switch (chartType) {
        case BAR_CHART:
        case SEGMENTED_BAR_CHART:
            updateOrientationMenu();
            updateShapeMenu();
            break;
        case PIE_CHART:
            updateOthersMenu();
            updatePieLabelMenu();
            break;
        case SCATTER_CHART:
            updateMarkerMenu();
            updateJoinMenu();
            break;
        default:  // OVERLAY_CHART
            updateOverlayTypeMenu();
            updateMarkerMenu();
            updateJoinMenu();
            break;
    }

    if ((chartType != PIE_CHART) && (chartType != OVERLAY_CHART)) {
        updateDataSubsetMenu();
    }
}

/**
 * A pie chart takes no switch case, and for other charts the backdrop check comes from RowColumn
 * or Overlay.
 */
private void updateColorsMenu() { // Select the checked item corresponding to current color.
	selectColorItem(background, chart.getBackgroundColor());
	switch (chartType) {
	    case BAR_CHART:
	    case SEGMENTED_BAR_CHART:
	    	case SCATTER_CHART:
	    	    RowColumn rowcol = (RowColumn) chart;
	    	    selectColorItem(backdrop, rowcol.getBackplaneColor());
	    	    break;
	    case OVERLAY_CHART:
	        Overlay overlay = (Overlay) chart;
	        selectColorItem(backdrop, overlay.getBackplaneColor());
	        break;
	}
	selectColorItem(outline, chart.getOutlineColor());
}

/**
 * A null menu, such as the pie backdrop, is skipped; any color that is not one of the thirteen
 * named constants checks the custom entry.
 */
private void selectColorItem(Menu menu, Color color) { // Select the check item properly.
    if (menu == null)
		return;

	if (Util.equal(color, Color.black))
		selectMenuItem(menu, getString("black"));
	else if (Util.equal(color, Color.blue))
		selectMenuItem(menu, getString("blue"));
	else if (Util.equal(color, Color.cyan))
		selectMenuItem(menu, getString("cyan"));
	else if (Util.equal(color, Color.darkGray))
		selectMenuItem(menu, getString("darkGray"));
	else if (Util.equal(color, Color.gray))
		selectMenuItem(menu, getString("gray"));
	else if (Util.equal(color, Color.green))
		selectMenuItem(menu, getString("green"));
	else if (Util.equal(color, Color.lightGray))
		selectMenuItem(menu, getString("lightGray"));
	else if (Util.equal(color, Color.magenta))
		selectMenuItem(menu, getString("magenta"));
	else if (Util.equal(color, Color.orange))
		selectMenuItem(menu, getString("orange"));
	else if (Util.equal(color, Color.pink))
		selectMenuItem(menu, getString("pink"));
	else if (Util.equal(color, Color.red))
		selectMenuItem(menu, getString("red"));
	else if (Util.equal(color, Color.white))
		selectMenuItem(menu, getString("white"));
	else if (Util.equal(color, Color.yellow))
		selectMenuItem(menu, getString("yellow"));
	else // color is custom color.
		selectMenuItem(menu, getString("custom"));
}

/**
 * Returns null for any label that is not a named color, including custom, which itemStateChanged
 * handles before calling here.
 */
private Color getSelectedColor(String n) {
	if (Util.equal(n, getString("black")))
	    return Color.black;
	else if (Util.equal(n, getString("blue")))
		return Color.blue;
	else if (Util.equal(n, getString("cyan")))
		return Color.cyan;
	else if (Util.equal(n, getString("darkGray")))
		return Color.darkGray;
	else if (Util.equal(n, getString("gray")))
		return Color.gray;
	else if (Util.equal(n, getString("green")))
		return Color.green;
	else if (Util.equal(n, getString("lightGray")))
		return  Color.lightGray;
	else if (Util.equal(n, getString("magenta")))
		return Color.magenta;
	else if (Util.equal(n, getString("orange")))
		return Color.orange;
	else if (Util.equal(n, getString("pink")))
		return Color.pink;
	else if (Util.equal(n, getString("red")))
		return Color.red;
	else if (Util.equal(n, getString("white")))
		return Color.white;
	else if (Util.equal(n, getString("yellow")))
		return Color.yellow;

	return null;
}

/**
 * Each chart type keeps its legend under a different style; for scatter this reads only the color
 * legend, though setLegendVisible also toggles the group legend.
 */
private void updateLegendMenu() {
	if (legend == null)
		return;

	LegendStyle legendStyle = null;
	switch (chartType) {
		case BAR_CHART:
		    Bar bar = (Bar)chart;
			legendStyle = bar.getColorLegendStyle();
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			legendStyle = sBar.getSegmentLegendStyle();
			break;
		case PIE_CHART:
		    Pie pie = (Pie)chart;
			legendStyle = pie.getSectorLegendStyle();
			break;
		case SCATTER_CHART:
		    Scatter scatter = (Scatter)chart;
			legendStyle = scatter.getColorLegendStyle();
			break;
		default:
		    Overlay overlay = (Overlay)chart;
			legendStyle = overlay.getGroupLegendStyle();
			break;
	}
	if (legendStyle.isVisible())
		selectMenuItem(legend, getString("on"));
	else
		selectMenuItem(legend, getString("off"));
}

private void updateDepthMenu() {
	if (depth == null)
		return;
    
    // The depth is matched by the name its toString returns; anything but the first two names is
    // shown as threeDP.
    DepthTypes type = chart.getDepth();
	if (type.toString().equals("TWO_DIMENSION"))
		selectMenuItem(depth, getString("twoD"));
	else if (type.toString().equals("TWO_AND_HALF_DIMENSION"))
	    selectMenuItem(depth, getString("threeD"));
	else // THREE_DIMENSION
	    selectMenuItem(depth, getString("threeDP"));
}


private void updateDatatipMenu() {
    if (datatip == null)
        return;

    DataTipStyles style = chart.getDataTipStyle();
    // For riser, 3D pie and 3D scatter charts a stationary style is shown as tracking, because the
    // stationary entry is disabled there.
    if (style.toString().equals("STATIONARY")) {
        if (chart.isRiserChart() || chart.is3DPieChart() || chart.is3DScatterPlot())
            selectMenuItem(datatip, getString("tracking"));
        else
            selectMenuItem(datatip, getString("stationary"));
    } else if (style.toString().equals("TRACKING")) {
        selectMenuItem(datatip, getString("tracking"));
    } else // NONE
        selectMenuItem(datatip, getString("none"));
    // Item 0 is the stationary entry added first by makeDatatipMenu; its enabled state is
    // recomputed each time the chart may have changed.
    if (!chart.isRiserChart() && !chart.is3DPieChart() && !chart.is3DScatterPlot())
        ((CheckboxMenuItem)datatip.getItem(0)).setEnabled(true);
    else
        ((CheckboxMenuItem)datatip.getItem(0)).setEnabled(false);
}

private void updateOrientationMenu() {
	if (orientation == null)
		return;

	// Only bar and segmented bar build this menu; other chart types leave it untouched.
	if (chartType == BAR_CHART) {
		Bar bar = (Bar)chart;
		if (bar.isVertical()) {
			selectMenuItem(orientation, getString("vertical"));
		}
		else {
			selectMenuItem(orientation, getString("horizontal"));
		}
	}
	else if (chartType == SEGMENTED_BAR_CHART) {
		SegmentedBar bar = (SegmentedBar)chart;
		if (bar.isVertical()) {
			selectMenuItem(orientation, getString("vertical"));
		}
		else {
			selectMenuItem(orientation, getString("horizontal"));
		}
	}
}


private void updateShapeMenu() {
	if (shape == null)
		return;

	// Both bar types are handled as Group; any geometry name not listed, including BOX, checks the
	// box entry.
	if (chartType == BAR_CHART || chartType == SEGMENTED_BAR_CHART) {
		Group group = (Group)chart;
		BarGeometryTypes type = group.getGeometryType();
		if (type.toString().equals("CYLINDER"))
			selectMenuItem(shape, getString("cylinder"));
		else if (type.toString().equals("PRISM"))
		    selectMenuItem(shape, getString("prism"));
		else if (type.toString().equals("PENTAGON"))
		    selectMenuItem(shape, getString("pentagon"));
		else if (type.toString().equals("HEXAGON"))
		    selectMenuItem(shape, getString("hexagon"));
		else if (type.toString().equals("STAR"))
		    selectMenuItem(shape, getString("star"));
		else if (type.toString().equals("CONE"))
		    selectMenuItem(shape, getString("cone"));
		else if (type.toString().equals("OCTAGON"))
		    selectMenuItem(shape, getString("octagon"));
		else // BOX
			selectMenuItem(shape, getString("box"));
	}

}

private void updateMarkerMenu() {
    if (marker == null)
        return;

    // Unlisted marker names fall to none; for scatter the last item, userDefined, is enabled only
    // when the chart has map shapes.
    if (chartType == SCATTER_CHART) {
        Scatter scatter = (Scatter)chart;
        MarkerGeometryTypes type = scatter.getMarkerType();
        if (type.toString().equals("BOX"))
            selectMenuItem(marker, getString("box"));
        else if (type.toString().equals("CIRCLE"))
            selectMenuItem(marker, getString("circle"));
        else if (type.toString().equals("CROSS"))
            selectMenuItem(marker, getString("cross"));
        else if (type.toString().equals("SPHERE"))
            selectMenuItem(marker, getString("sphere"));
        else if (type.toString().equals("PYRAMID"))
            selectMenuItem(marker, getString("pyramid"));
        else if (type.toString().equals("USER_DEFINED"))
            selectMenuItem(marker, getString("userDefined"));
        else // NONE
            selectMenuItem(marker, getString("none"));
        // Relies on userDefined being the last item makeMarkerMenu adds for scatter.
        MenuItem m = marker.getItem(marker.getItemCount()-1);
        if (scatter.getMapShapes() == null)
            m.setEnabled(false);
        else
           m.setEnabled(true);
    }
    else if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        MarkerGeometryTypes type = overlay.getMarkerType();
        if (type.toString().equals("BOX"))
            selectMenuItem(marker, getString("box"));
        else if (type.toString().equals("CIRCLE"))
            selectMenuItem(marker, getString("circle"));
        else if (type.toString().equals("CROSS"))
            selectMenuItem(marker, getString("cross"));
        else // NONE
            selectMenuItem(marker, getString("none"));

    }
}

private void updateJoinMenu() {
    if (join == null)
        return;

    // Same pattern as markers: the last item, userDefined, is enabled only when the scatter has
    // map joins.
    if (chartType == SCATTER_CHART) {
        Scatter scatter = (Scatter)chart;
        JoinTypes type = scatter.getJoinType();
        if (type.toString().equals("LINE"))
            selectMenuItem(join, getString("line"));
        else if (type.toString().equals("NEEDLE"))
            selectMenuItem(join, getString("needle"));
        else if (type.toString().equals("STEP_LEFT"))
            selectMenuItem(join, getString("stepLeft"));
        else if (type.toString().equals("STEP_RIGHT"))
            selectMenuItem(join, getString("stepRight"));
        else if (type.toString().equals("STEP_CENTER"))
            selectMenuItem(join, getString("stepCenter"));
        else if (type.toString().equals("USER_DEFINED"))
            selectMenuItem(join, getString("userDefined"));
        else // NONE
            selectMenuItem(join,  getString("none"));
        MenuItem m = join.getItem(join.getItemCount()-1);
        if (scatter.getMapJoins() == null)
            m.setEnabled(false);
        else
           m.setEnabled(true);
    }
    else if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        JoinTypes type = overlay.getJoinType();
        if (type.toString().equals("LINE"))
            selectMenuItem(join, getString("line"));
        else // NONE
            selectMenuItem(join, getString("none"));

    }
}

private void updateOverlayTypeMenu() {
    if (overlayType == null)
        return;

    // Marker and join are disabled first and re-enabled only for the SCATTER overlay type; both
    // exist whenever overlayType does, since makeVisualsMenu builds the three together.
    if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        OverlayTypes type = overlay.getOverlayType();
        marker.setEnabled(false);
        join.setEnabled(false);
        if (type.toString().equals("LINES"))
            selectMenuItem(overlayType, getString("line"));
        else if (type.toString().equals("BOX_LINES"))
            selectMenuItem(overlayType, getString("barNline"));
        else if (type.toString().equals("SCATTER")) {
            selectMenuItem(overlayType, getString("scatter"));
            marker.setEnabled(true);
            join.setEnabled(true);
        } else // NONE
            selectMenuItem(overlayType, getString("none"));
    }
}
private void updatePieLabelMenu() {
    if (pieLabel == null)
        return;

    // Each label type name maps back to the label used when building the menu; anything unmatched
    // checks allLabels.
    if (chartType == PIE_CHART) {
        Pie pie = (Pie)chart;
        if (pie.getPieLabelType().toString().equals("WEIGHT"))
            selectMenuItem(pieLabel, getString("weight"));
        else if (pie.getPieLabelType().toString().equals("SECTOR"))
            selectMenuItem(pieLabel, getString("sector"));
        else if (pie.getPieLabelType().toString().equals("SECTOR_WEIGHT"))
            selectMenuItem(pieLabel, getString("sectorWeight"));
        else if (pie.getPieLabelType().toString().equals("HEIGHT"))
            selectMenuItem(pieLabel, getString("height"));
        else if (pie.getPieLabelType().toString().equals("SECTOR_HEIGHT"))
            selectMenuItem(pieLabel, getString("sectorHeight"));
        else if (pie.getPieLabelType().toString().equals("WEIGHT_HEIGHT"))
            selectMenuItem(pieLabel, getString("weightHeight"));
        else// SECTOR_WEIGHT_HEIGHT
            selectMenuItem(pieLabel, getString("allLabels"));
    }
}

private void updateOthersMenu() {

    if (others == null)
        return;

    // SLICES and THRESHOLD map to their entries; every other mode shows noneOther.
    if (chartType == PIE_CHART) {
        Pie pie = (Pie)chart;
        if (pie.getOtherMode().toString().equals("SLICES"))
            selectMenuItem(others, getString("maximumSlices"));
        else if (pie.getOtherMode().toString().equals("THRESHOLD"))
            selectMenuItem(others, getString("percentThreshold"));
        else // "NONE"
            selectMenuItem(others, getString("noneOther"));
    }
}

private void updateDataSubsetMenu()
{

   // Null for pie and overlay charts, for which no subset menu is built.
   if (dataSubset == null)
    	return;

    if (((RowColumn)chart).isSubsetDataMode())
	    selectMenuItem(dataSubset, getString("enable"));
    else
        selectMenuItem(dataSubset, getString("disable"));
}

/**
 * For a segmented bar the series menu is enabled only in vertical orientation, before the
 * orientation itself is changed.
 */
private void setVertical(boolean vertical) {
	if (chartType == BAR_CHART) {
		Bar bar = (Bar)chart;
		bar.setVertical(vertical);
	}
	else if (chartType == SEGMENTED_BAR_CHART) {
   	if (category2 != null)
   	    category2.setEnabled(vertical);

		SegmentedBar bar = (SegmentedBar)chart;
		bar.setVertical(vertical);
	}
}

/**
 * The same legend style per chart type as updateLegendMenu; a scatter chart also gets its group
 * legend set, when one exists.
 */
private void setLegendVisible(boolean visible) {
	LegendStyle legendStyle = null;

	switch (chartType) {
		case BAR_CHART:
		    Bar bar = (Bar)chart;
			legendStyle = bar.getColorLegendStyle();
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			legendStyle = sBar.getSegmentLegendStyle();
			break;
		case PIE_CHART:
		    Pie pie = (Pie)chart;
			legendStyle = pie.getSectorLegendStyle();
			break;
		case SCATTER_CHART:
		    Scatter scatter = (Scatter)chart;
			legendStyle = scatter.getColorLegendStyle();
			LegendStyle gLegendStyle = scatter.getGroupLegendStyle(); // reset group legend visibility
			if (gLegendStyle != null)
        gLegendStyle.setVisible(visible);
			break;
		default:
		    Overlay overlay = (Overlay)chart;
			legendStyle = overlay.getGroupLegendStyle();
			break;
	}

	if ( legendStyle != null)
		 legendStyle.setVisible(visible);
}

/**
 * Reached only from the shape menu, which exists only for the two bar types, so the cast to Group
 * holds.
 */
private void setBarShape(String n) {
		Group group = (Group)chart;
		group.setGeometryType(BarGeometryTypes.get(n));
}

/**
 * Chart types other than scatter and overlay are ignored.
 */
private void setMarkerType(String n) {
    if (chartType == SCATTER_CHART) {
        Scatter scatter = (Scatter)chart;
        scatter.setMarkerType(MarkerGeometryTypes.get(n));
    }
    else if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        overlay.setMarkerType(MarkerGeometryTypes.get(n));
    }
}

private void setJoinType(String n) {
    if (chartType == SCATTER_CHART) {
        Scatter scatter = (Scatter)chart;
        scatter.setJoinType(JoinTypes.get(n));
    }
    else if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        overlay.setJoinType(JoinTypes.get(n));
    }
}

private void setOverlayType(String n) {
    if (chartType == OVERLAY_CHART) {
        Overlay overlay = (Overlay)chart;
        overlay.setOverlayType(OverlayTypes.get(n));
    }
}

/**
 * Clears the variable in the given role; a role with no branch for the current chart type is
 * ignored. For an overlay, clearing the group also clears the height variables, matching the
 * automatic state the response menu then shows.
 */
private void nullVariable(int role) {
	switch (chartType) {
		case BAR_CHART:
		    Bar bar = (Bar)chart;
		    if (role == GROUP_VARIABLE) {
			    bar.setGroupVariable(null);
			} else if (role == RESPONSE_COLOR_VARIABLE) {
			    bar.setColorVariable(null);
			} else if (role == CATEGORY_2_VARIABLE) {
			    bar.setRowVariable(null);
			}
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
		    if (role == GROUP_VARIABLE) {
			    sBar.setGroupVariable(null);
			} else if (role == SUBGROUP_VARIABLE) {
			    sBar.setSegmentVariable(null);
			} else if (role == CATEGORY_2_VARIABLE) {
			    sBar.setRowVariable(null);
			}
			break;
		case PIE_CHART:
		    Pie pie = (Pie)chart;
		    if (role == RESPONSE_HEIGHT_VARIABLE) {
			    pie.setHeightVariable(null);
			}
			break;
		case SCATTER_CHART:
		    Scatter scatter = (Scatter)chart;
			if (role == RESPONSE_COLOR_VARIABLE) {
			    scatter.setColorVariable(null);
			} else if (role == CATEGORY_2_VARIABLE) {
			    scatter.setRowVariable(null);
            } else if (role == GROUP_VARIABLE) {
                scatter.setGroupVariable(null);
			}
			break;
		default:
		    Overlay overlay = (Overlay)chart;
			if (role == GROUP_VARIABLE) {
			    overlay.setGroupVariable(null);
			    overlay.setHeightVariables(null);
			}
			break;
	}
}

/**
 * Gives the menu text for a variable so the matching item can be checked. A variable with its own
 * name wins: setting 0 returns that name, any other setting returns its label when not blank.
 * Otherwise the column at the variable's 1-based index is looked up in the table, and an index of
 * 0 or less gives null. With setting 1, name "X" and a blank label, the result is "X".
 */
protected String getVariableName(Variable v, int columnInfoUsed) {
    if (v == null)
        return null;
    if (v.getName() != null) {
        if (columnInfoUsed == 0)
            return v.getName();
        else {
            String label = v.getLabel();
            if (label != null && !label.trim().equals(""))
                return label;
            else
                return v.getName();
        }
    }
    try {
        StaticTableInterface rd = chart.visualization.getRectangularData();
        if (rd == null)
            return null;
        if (v.getIndex() <= 0) 
        	return null;
		if (rd instanceof StaticColumnInfoInterface) {
		    StaticColumnInfoInterface info = (StaticColumnInfoInterface)rd;
		    String []columnInfoNames = info.getColumnInfoNames();
		    // The table lookup uses the second info field only for setting 1 with at least two
		    // fields, the same rule makeVariableMenu uses to label items.
		    if (columnInfoUsed == 1 && columnInfoNames.length > 1) {
            String label = (String)info.getColumnInfo(v.getIndex(), columnInfoNames[1]);
            if (label != null && !label.trim().equals(""))
                return label;
            else
                return (String)info.getColumnInfo(v.getIndex(), columnInfoNames[0]);		        
		    } else
			    return (String)info.getColumnInfo(v.getIndex(), columnInfoNames[0]);
		}
		else
			return (String)((StaticColumnLabelInterface)rd).getColumnLabel(v.getIndex());
    }
    catch (TableException e) {}
    // Reached when the table lookup throws, leaving the role shown as having no column.
    return null;
}

/**
 * Renames the role's existing variable instead of replacing it, so the category variable must
 * already exist; setting 1 writes the label, any other value the name.
 */
private void setCategoryVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case BAR_CHART:
   		Bar bar = (Bar)chart;
			if (columnInfoUsed == 1) {
		    bar.getColumnVariable().setLabel(name);
			} else
		    bar.getColumnVariable().setName(name);
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			if (columnInfoUsed == 1) {
		    sBar.getColumnVariable().setLabel(name);
			} else
		    sBar.getColumnVariable().setName(name);
			break;
		case PIE_CHART:
		   Pie pie = (Pie)chart;
			if (columnInfoUsed == 1) {
		    pie.getSectorVariable().setLabel(name);
			} else
		    pie.getSectorVariable().setName(name);
			break;
		case SCATTER_CHART:
		   Scatter scatter = (Scatter)chart;
			if (columnInfoUsed == 1) {
		    scatter.getColumnVariable().setLabel(name);
			} else
		    scatter.getColumnVariable().setName(name);
			break;
		default:
		    Overlay overlay = (Overlay)chart;
			if (columnInfoUsed == 1) {
		    overlay.getColumnVariable().setLabel(name);
			} else
		    overlay.getColumnVariable().setName(name);
			break;
	}
}

/**
 * Only bar, segmented bar and scatter have a series role; other chart types are left unchanged.
 */
private void setCategory2VariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case BAR_CHART:
   		Bar bar = (Bar)chart;
			if (columnInfoUsed == 1) {
		    bar.getRowVariable().setLabel(name);
			} else
		    bar.getRowVariable().setName(name);
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			if (columnInfoUsed == 1) {
		    sBar.getRowVariable().setLabel(name);
			} else
		    sBar.getRowVariable().setName(name);
			break;
		case SCATTER_CHART:
		   Scatter scatter = (Scatter)chart;
			if (columnInfoUsed == 1) {
		    scatter.getRowVariable().setLabel(name);
			} else
		    scatter.getRowVariable().setName(name);
			break;
	}
}

/**
 * For an overlay only the first height variable is renamed, so the array must hold at least one
 * element.
 */
private void setResponseVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case BAR_CHART:
		    Bar bar = (Bar)chart;
			if (columnInfoUsed == 1) {
		    bar.getHeightVariable().setLabel(name);
			} else
		    bar.getHeightVariable().setName(name);
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			if (columnInfoUsed == 1) {
		    sBar.getHeightVariable().setLabel(name);
			} else
		    sBar.getHeightVariable().setName(name);
			break;
		case PIE_CHART:
		    Pie pie = (Pie)chart;
			if (columnInfoUsed == 1) {
		    pie.getWeightVariable().setLabel(name);
			} else
		    pie.getWeightVariable().setName(name);
			break;
		case SCATTER_CHART:
		    Scatter scatter = (Scatter)chart;
			if (columnInfoUsed == 1) {
		    scatter.getHeightVariable().setLabel(name);
			} else
	    scatter.getHeightVariable().setName(name);
			break;
		default:
		    Overlay overlay = (Overlay)chart;
			if (columnInfoUsed == 1) {
		    overlay.getHeightVariables()[0].setLabel(name);
			} else
		    overlay.getHeightVariables()[0].setName(name);
			break;
	}
}

/**
 * Overlay and pie charts have no case here; the overlay group menu is instead handled through
 * nullVariable and the response branch of itemStateChanged.
 */
private void setGroupVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case BAR_CHART:
   		Bar bar = (Bar)chart;
			if (columnInfoUsed == 1) {
		    bar.getGroupVariable().setLabel(name);
			} else
		    bar.getGroupVariable().setName(name);
			break;
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			if (columnInfoUsed == 1) {
		    sBar.getGroupVariable().setLabel(name);
			} else
		    sBar.getGroupVariable().setName(name);
			break;
		case SCATTER_CHART:
		   Scatter scatter = (Scatter)chart;
			if (columnInfoUsed == 1) {
		    scatter.getGroupVariable().setLabel(name);
			} else
		    scatter.getGroupVariable().setName(name);
			break;
	}
}

/**
 * Only segmented bars have a subgroup role.
 */
private void setSubGroupVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case SEGMENTED_BAR_CHART:
		    SegmentedBar sBar = (SegmentedBar)chart;
			if (columnInfoUsed == 1) {
		    sBar.getSegmentVariable().setLabel(name);
			} else
		    sBar.getSegmentVariable().setName(name);
			break;
	}
}

/**
 * Only bar and scatter charts have a color response role.
 */
private void setResponseColorVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case BAR_CHART:
	    Bar bar = (Bar)chart;
			if (columnInfoUsed == 1) {
		    bar.getColorVariable().setLabel(name);
			} else
		    bar.getColorVariable().setName(name);
			break;
		case SCATTER_CHART:
	    Scatter scatter = (Scatter)chart;
			if (columnInfoUsed == 1) {
		    scatter.getColorVariable().setLabel(name);
			} else
		    scatter.getColorVariable().setName(name);
			break;
	}
}

/**
 * Only pie charts have a height response role.
 */
private void setResponseHeightVariableName(String name) {
    int columnInfoUsed = chart.getPopupColumnInfoUsed();
	switch (chartType) {
		case PIE_CHART:
		    Pie pie = (Pie)chart;
			if (columnInfoUsed == 1) {
		    pie.getHeightVariable().setLabel(name);
			} else
		    pie.getHeightVariable().setName(name);
			break;
	}
}

/**
 * Same as the five-argument form with non-numeric filtering off.
 */
private void makeListMenu(Menu menu, boolean numericalOnly, boolean required, boolean automatic) {
    makeListMenu(menu, numericalOnly, required, automatic, false);
}

/**
 * Counts the entries a role menu needs and either fills the menu directly or splits it into
 * numbered list submenus of at most maxItems each. The count adds one for the none entry and one
 * for the automatic entry, plus the numeric columns when numericalOnly is set or every column
 * otherwise, the non-numeric-only case included.
 */
private void makeListMenu(Menu menu, boolean numericalOnly, boolean required, boolean automatic, boolean nonNumericalOnly) {
	StaticTableInterface rd = chart.visualization.getRectangularData();
	if (rd == null)
		return;

    int maxVars = 0;
	try {
		int cols = rd.getColumnCount();
		if (!required) {
			maxVars++;
		}
		if (automatic) maxVars++;
		if (numericalOnly) {
			for (int i = 0; i < cols; i++) {
				Class colType = ((StaticRowTemplateTableInterface)rd).getColumnClass(i + 1);
				if (colType != String.class)
					maxVars++;
			}
		} else {
            maxVars = maxVars + cols;
		}

		// Fits on one page, so the items go straight into the role menu starting from column 0.
		if (maxVars <= maxItems) {
    	    startVar = 0;
    	    makeVariableMenu(menu, numericalOnly, required, automatic, nonNumericalOnly);
		}
		else { // Need to break long list into list 1, ..., list n;
		    // Integer division rounded up: 31 entries with maxItems 20 gives 1 plus a remainder of
		    // 11, so 2 lists.
		    int numLists = (int)((double)maxVars/(double)maxItems);
		    if (maxVars % maxItems > 0)
				numLists++;
				
			String label = getString("list");
    		// Reset once before the loop; each makeVariableMenu call then advances startVar, so
    		// list 2 continues where list 1 stopped.
    		startVar = 0;
    		for (int i = 1; i <= numLists; i++) {
			    // The title is the translated "list" label followed by a space and the 1-based
			    // page number.
			    String menuLabel = label +" "+i;
			    Menu list = new Menu(menuLabel);
 			   makeVariableMenu(list, numericalOnly, required, automatic, nonNumericalOnly);
                menu.add(list);	
		    }
		}
	}
	catch (TableException e) {}
}
}
