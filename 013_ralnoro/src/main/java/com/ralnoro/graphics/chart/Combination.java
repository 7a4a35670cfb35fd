/*
 * Combination chart bean that routes almost every property to one Overlay2 object, which holds the
 * column, group and subgroup variables, a list of height (response) variables, axis and legend
 * styles, and size and display flags. Most setters compare the new value with the overlay's
 * current one, write the overlay, call updateViewer to rebuild the model or only redraw, and then
 * fire a property change. Getters hand out fresh wrapper objects registered with this chart as
 * listener, so edits made on a wrapper come back through propertyChange, which matches the wrapped
 * object against the overlay's current ones to choose the property to refire. At design time,
 * updateViewer feeds labeled sample data, and setters report variable names by role through
 * setSummaryVariable. The popup menu is built on first demand and is rebound to the chart once
 * after deserialization.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.DependentVariable2;
import com.ralnoro.graphics.util.visualize.Overlay2;
import com.ralnoro.graphics.util.visualize.VisualizationException;
import com.ralnoro.sasserver.summary.SummaryInterface;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.awt.MenuItem;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * Reuses the inherited visualization, ch, sample and update flags from Chart; the
 * Combination-specific state is kept in the overlay field below, except the popup menu and its
 * flag.
 */
public class Combination extends Chart implements Serializable
{
    /**
     * Fixed serial id; changing it stops previously serialized instances of this class from
     * deserializing.
     */
    static final long serialVersionUID = -487631897728476617L;

    /**
     * Resource bundle key prefix for messages, property descriptions, etc.
     * related to this bean.
     */
    public static final String RB_KEY = "Combination.";

    /**
     * The single model behind the chart: the constructor assigns it to the inherited visualization
     * field, and nearly every getter and setter here reads or writes it. Its default title text
     * comes from the resource bundle under RB_KEY.
     */
    protected Overlay2 overlay =
        new Overlay2(RB.getStringResource(RB_KEY, "defaultTitle.txt"));

    /**
     * Created on first demand by getPopupMenu and added as a child component; stays null until
     * then, so menu refreshes in updateViewer are skipped while it is null.
     */
    private ChartPopupMenu2 popup;

    /**
     * Transient, so it reads back false after deserialization while popup itself may be restored;
     * getPopupMenu uses that mismatch to rebind and reinitialize the stored popup exactly once.
     */
    private transient boolean popupInitialized;

    /**
     * Returns extended descriptive data for this bean.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Each entry is a list of key/value pairs for one bean property: Name first, then optional
        // Short description, Description and Hidden. Texts come from the bundle under RB_KEY, and
        // some entries use keys of another name, such as heightVariables with the overlayVariables
        // texts, lineSize with joinSize, and the mapped-value properties with leftmap and
        // rightmap. Entries holding only Name and Hidden true keep that property out of property
        // sheets without giving it any text.
        String[][][] propertyMetadata = {

            // propertyName
            // shortDescription
            // description
            // hidden [true || false]

            {{"Name", "backplaneVisible"}, {"Short description",
            RB.getStringResource(RB_KEY, "backplaneVisible.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "backplaneVisible.pd.txt")}},

            {{"Name", "backplaneColor"}, {"Short description",
            RB.getStringResource(RB_KEY, "backplaneColor.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "backplaneColor.pd.txt")}},

            {{"Name", "columnVariable"}, {"Short description",
            RB.getStringResource(RB_KEY, "columnVariable.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "columnVariable.pd.txt")}},

            {{"Name", "columnAxisStyle"}, {"Short description",
            RB.getStringResource(RB_KEY, "columnAxisStyle.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "columnAxisStyle.pd.txt")}},

            {{"Name", "groupVariable"}, {"Short description",
            RB.getStringResource(RB_KEY, "groupVariable.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "groupVariable.pd.txt")}},

            {{"Name", "heightVariables"}, {"Short description",
            RB.getStringResource(RB_KEY, "overlayVariables.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "overlayVariables.pd.txt")}, {"Hidden", "true"}},

            {{"Name", "leftHeightAxisStyle"}, {"Short description",
                RB.getStringResource(RB_KEY, "leftHeightAxisStyle.spd.txt")},
                {
                    "Description", RB.getStringResource(RB_KEY,
                        "leftHeightAxisStyle.pd.txt")}},

            {{"Name", "rightHeightAxisStyle"}, {"Short description",
                RB.getStringResource(RB_KEY, "rightHeightAxisStyle.spd.txt")},
                {
                    "Description", RB.getStringResource(RB_KEY,
                        "rightHeightAxisStyle.pd.txt")}},

            {{"Name", "subgroupVariable"}, {"Short description",
            RB.getStringResource(RB_KEY, "subgroupVariable.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "subgroupVariable.pd.txt")}},

            {{"Name", "overlayLegendStyle"}, {"Short description",
                RB.getStringResource(RB_KEY, "overlayLegendStyle.spd.txt")},
                {
                    "Description", RB.getStringResource(RB_KEY,
                        "overlayLegendStyle.pd.txt")}},

            {{"Name", "markerSize"}, {"Short description",
            RB.getStringResource(RB_KEY, "markerSize.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY, "markerSize.pd.txt")}},

            {{"Name", "lineSize"}, {"Short description",
            RB.getStringResource(RB_KEY, "joinSize.spd.txt")}, {"Description",
            RB.getStringResource(RB_KEY, "joinSize.pd.txt")}},

            {{"Name", "LeftAxisMappedValue"}, {"Short description",
            RB.getStringResource(RB_KEY, "leftmap.spd.txt")}, {"Description",
            RB.getStringResource(RB_KEY, "leftmap.pd.txt")}},

            {{"Name", "RightAxisMappedValue"}, {"Short description",
            RB.getStringResource(RB_KEY, "rightmap.spd.txt")}, {"Description",
            RB.getStringResource(RB_KEY, "rightmap.pd.txt")}},

            {{"Name", "subsetDataMode"}, {"Short description",
            RB.getStringResource(RB_KEY, "subsetDataMode.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "subsetDataMode.pd.txt")}},

            {{"Name", "leftUserHeightLabel"}, {"Hidden", "true"}},

            {{"Name", "rightUserHeightLabel"}, {"Hidden", "true"}},

            {{"Name", "absoluteMarkerSize"}, {"Short description",
            RB.getStringResource(RB_KEY, "absMarkerSize.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "absMarkerSize.pd.txt")}},

            {{"Name", "absoluteJoinSize"}, {"Short description",
            RB.getStringResource(RB_KEY, "absJoinSize.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "absJoinSize.pd.txt")}},

            {{"Name", "absoluteSize"}, {"Short description",
            RB.getStringResource(RB_KEY, "absoluteSize.spd.txt")}, {
                "Description", RB.getStringResource(RB_KEY,
                    "absoluteSize.pd.txt")}},

            {{"Name", "XVariableName"}, {"Hidden", "true"}},

            {{"Name", "ZVariableName"}, {"Hidden", "true"}},

            {{"Name", "responseColorVariableName"}, {"Hidden", "true"}},

            {{"Name", "responseHeightVariableName"}, {"Hidden", "true"}},
            
		//Hide the hotspot properties from users
            
            {{"Name", "groupValueHotspotsEnabled"}, {"Hidden", "true"}},
            {{"Name", "groupValueHotspots"}, {"Hidden", "true"}},
            {{"Name", "columnValueHotspotsEnabled"}, {"Hidden", "true"}},
            {{"Name", "columnValueHotspots"}, {"Hidden", "true"}},
            {{"Name", "subgroupValueHotspotsEnabled"}, {"Hidden", "true"}},
            {{"Name", "subgroupValueHotspots"}, {"Hidden", "true"}}
            };

        // The metadata array is attached as built; default input and output property names are
        // both left empty, and the bean's short description comes from the bundle.
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.shortDescription =
            RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Points the inherited visualization at the overlay first, so base-class code and updateViewer
     * act on the same object these properties configure. If the column axis reports type NONE, it
     * is switched to LINE; any other starting type is kept.
     */
    public Combination() {
        visualization = overlay;
        AxisStyle axis = getColumnAxisStyle();
        if (axis.getAxisType() == AxisTypes.NONE) {
            axis.setAxisType(AxisTypes.LINE);
        }
    }

    /**
     * Order matters: sample data exists before updateViewer may use it, unnamed non-automatic
     * variables get index -1 before the visualization resets its variables, and setSize with the
     * current width and height runs before the full UPDATE_ALL rebuild.
     */
    public void initialize() {
        sample = new CombinationSampleData();
        resetDefaultTitle();
        resetNoneVariables();
        visualization.resetVariables(true);
        setSize(getWidth(), getHeight());
        updateViewer(UPDATE_ALL);
    }

    /**
     * Goes through getPopupMenu with create true, so asking for the menu items builds, initializes
     * and adds the popup component if it did not exist yet.
     */
    public MenuItem[] getPopupMenuItems() {
        return getPopupMenu(true).getMainMenuItems();
    }

    /*
     * Gets the popup menu, creating it if necessary and requested (create is
     * true).
     */
    private ChartPopupMenu2 getPopupMenu(boolean create) {
        ChartPopupMenu2 cpm = popup;
        // With create false and no popup yet, null is returned and nothing is built; updateViewer
        // relies on this to refresh menus only once a popup exists.
        if (cpm == null) {
            if (!create) {
                return null;
            }
            // First creation: the popup is initialized and marked initialized before it is added
            // as a child and stored, so later calls take the reuse path.
            cpm = new ChartPopupMenu2(this);
            cpm.initialize();
            popupInitialized = true;
            add(cpm);
            popup = cpm;
        }
        else if (!popupInitialized) {
            cpm.setChart(this);
            cpm.initialize();
            popupInitialized = true;
        }
        return cpm;
    }

    /**
     * Gets the current model and invalidates it. Regenerate a new model.
     */
    protected void updateViewer(int flag) {
        // At design time, and only when ch and sample both exist, the sample table gets column
        // labels from current variable names and becomes the rectangular data, with the
        // design-time footnote from the Chart resources; every other case clears the footnote, so
        // it never carries into run time.
        if (isDesignTime() && ch != null && sample != null) {
            setSampleColumnLabels();
            visualization.setRectangularData(sample);
            visualization.footnote =
                RB.getStringResource("Chart.", "designTime.footnote.txt");
        }
        else {
            visualization.footnote = null;
        }
        // No rebuild, menu refresh or repaint happens unless ch exists and isUpdatable returns
        // true.
        if (ch != null && isUpdatable()) {
            try {
                ChartPopupMenu2 cpm = getPopupMenu(false);
                // UPDATE_ALL, or any flag at design time, rebuilds the model from ch and then the
                // variables menu; other flags such as UPDATE_VISUALIZATION skip to the visuals
                // menu and makeChart, which is why pure styling setters pass that cheaper flag.
                if (flag == UPDATE_ALL || isDesignTime()) {
                    visualization.makeModel(ch);
                    if (cpm != null) {
                        cpm.updateVariablesMenu();
                    }
                }
                if (cpm != null) {
                    cpm.updateVisualsMenu();
                }
                visualization.makeChart(ch);
            }
            catch (OutOfMemoryError e) {
                // On OutOfMemoryError, glEndList is called on ch and the visualization is
                // invalidated before the error is rethrown, so the next update starts from a reset
                // visualization.
                ch.glEndList();

                //Reset visualization
                visualization.invalidateVisualization(ch);
                throw e;
            }
            catch (VisualizationException e) {
                // A VisualizationException is printed to standard output and swallowed; the caller
                // sees no error, and the finally block still repaints.
                System.out.println(e.getMessage());
            }
            finally {
                // Runs on every exit from the try, including the rethrown OutOfMemoryError.
                repaint();
            }
        }
    }

    /**
     * Replaces the shape map and redraws without rebuilding the model. A null array is ignored,
     * with no redraw and no event.
     */
    public void setMapShapes(int[] shapes) {
        if (shapes == null) {
            return;
        }
        // The overlay receives a fresh copy, so later writes into the caller's array do not reach
        // it; the event still carries the caller's array as new value, with null as old value.
        int[] map = new int[shapes.length];
        for (int i = 0; i < shapes.length; i++) {
            map[i] = shapes[i];
        }
        overlay.setMapShapes(map);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("mapShapes", null, shapes);
    }

    public int[] getMapShapes() {
        return overlay.getMapShapes();
    }

    /**
     * Synchronized on this chart. A popup trigger shows the menu at the release point, creating it
     * if needed, unless hidePopupMenu is set, and returns without ending scrolling; any other
     * release, including a trigger while the menu is hidden, ends scrolling at the pointer
     * position.
     */
    public synchronized void mouseReleased(MouseEvent e) {
        if (!hidePopupMenu && e.isPopupTrigger()) {
            getPopupMenu(true).show(e.getComponent(), e.getX(), e.getY());
            return;
        }
        visualization.stopScrolling(ch, e.getX(), e.getY());
    }

    /**
     * Called when a bound property is changed.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        // Events without a property name are dropped entirely, and super.propertyChange is not
        // called for them either.
        String propertyName = pce.getPropertyName();
        if (propertyName == null) {
            return;
        }
        Object source = pce.getSource();
        if (source instanceof AxisStyle) { // must use instanceof here.
            // An AxisStyle source is tested against the left height, right height, column and
            // group styles in that order and refired under the first matching property name after
            // a redraw; a style matching none is only passed on to super.
            AxisStyle axis = (AxisStyle)source;
            if (Util.equal(axis.axisStyle, overlay.getHeightLegendStyle())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("leftHeightAxisStyle", null, source);
            }
            else if (Util.equal(axis.axisStyle, overlay
                .getHeightLegendStyle2())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("rightHeightAxisStyle", null, source);
            }
            else if (Util.equal(axis.axisStyle, overlay
                .getColumnLegendStyle())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("columnAxisStyle", null, source);
            }
            else if (Util
                .equal(axis.axisStyle, overlay.getGroupLegendStyle())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("groupLegendStyle", null, source);
            }
        }
        else if (source instanceof LegendStyle) {
            // Only a match with the overlay's current legend style redraws and refires as
            // overlayLegendStyle; other legends go straight to super.
            LegendStyle legend = (LegendStyle)source;
            if (Util.equal(legend.legendStyle, overlay.getOverlayLegendStyle())) {
                updateViewer(UPDATE_VISUALIZATION);
                firePropertyChange("overlayLegendStyle", null, source);
            }
        }
        else if (propertyName.equals("response2VariableName")) {
            // Tested by name before the Variable branch, so a response2VariableName event never
            // reaches that branch. The second height variable is moved to overlay axis 2; with
            // fewer than two height variables the method returns early and super is not called.
            OverlayHeightVariable[] variables = getHeightVariables();
            if (variables.length <= 1) {
                return;
            }
            OverlayHeightVariable hv2 = variables[1];
            if (hv2 == null) {
                return;
            }
            hv2.setOverlayAxis(2);
        }
        else if (source instanceof Variable) {
            // Column, group and subgroup matches record the variable's name under Category, Group
            // or Subgroup and force UPDATE_ALL, because a different variable changes the data
            // model and not only its drawing.
            Variable variable = (Variable)source;
            if (Util.equal(variable.getVariable(), overlay.getColumnVariable())) {
                setSummaryVariable("Category", variable.getName());
                updateViewer(UPDATE_ALL); // required
                firePropertyChange("columnVariable", null, source);
            }
            else if (Util
                .equal(variable.getVariable(), overlay.getGroupVariable())) {
                setSummaryVariable("Group", variable.getName());
                updateViewer(UPDATE_ALL);
                firePropertyChange("groupVariable", null, source);
            }
            else if (Util.equal(variable.getVariable(), overlay
                .getSubGroupVariable())) {
                setSummaryVariable("Subgroup", variable.getName());
                updateViewer(UPDATE_ALL);
                firePropertyChange("subgroupVariable", null, source);
            }
            else if (source instanceof OverlayHeightVariable) {
                // Reached only when the source matches none of the three independent variables.
                // The first height slot equal to it picks the summary role, slot 0 as Response and
                // slot 1 as ResponseColor; later slots set no role but still rebuild and refire.
                // For slots [A, B, C] with the source equal to C, only the rebuild and the
                // heightVariables event happen, and the loop stops at that first match.
                OverlayHeightVariable dv2 = (OverlayHeightVariable)source;
                dv2.getDependentVariable2();
                DependentVariable2[] heightVariables =
                    overlay.getHeightVariables();
                for (int i = 0; heightVariables != null && i < heightVariables.length; i++) {
                    if (Util.equal(variable.getVariable(), heightVariables[i])) {
                        if (i == 0 && heightVariables[0] != null) {
                            setSummaryVariable("Response", heightVariables[0]
                                .getName());
                        }
                        else if (i == 1 && heightVariables[1] != null) {
                            setSummaryVariable("ResponseColor",
                                heightVariables[1].getName());
                        }
                        updateViewer(UPDATE_ALL);
                        firePropertyChange("heightVariables", null, source);
                        break;
                    }
                }
            }
        }
        // Runs for every branch that did not return early, so the base chart also sees each event
        // after this class has reacted.
        super.propertyChange(pce);
    }

    /**
     * Gets the value of the independentVariable property.
     */
    public IndependentVariable getColumnVariable() {
        // Returns null when the overlay has no column variable; otherwise a new wrapper on each
        // call, registered with this chart, so edits made through any returned wrapper are
        // reported back through propertyChange.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        IndependentVariable columnVariable;
        if (v == null) {
            columnVariable = null;
        }
        else {
            columnVariable = new IndependentVariable();
            columnVariable.setIndependentVariable(v);
            columnVariable.addPropertyChangeListener(this);
        }
        return columnVariable;
    }

    /**
     * Sets the value of the independentVariable property.
     */
    public void setColumnVariable(IndependentVariable columnVariable) {
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        // The old value is wrapped without a listener because it only travels in the event.
        IndependentVariable oldValue;
        if (v == null) {
            oldValue = null;
        }
        else {
            oldValue = new IndependentVariable();
            oldValue.setIndependentVariable(v);
        }
        // A null argument always clears, rebuilds and fires, even when no column variable was set.
        // A non-null variable equal to the current one returns with no rebuild and no event.
        if (columnVariable == null) {
            overlay.setColumnVariable(null);
        }
        else {
            if (Util.equal(columnVariable.getVariable(), overlay
                .getColumnVariable())) {
                return;
            }
            overlay.setColumnVariable(columnVariable.getIndependentVariable());
            // Records the name under the Category role before the full rebuild, so design-time
            // summary data matches the new column variable.
            setSummaryVariable("Category", columnVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("columnVariable", oldValue, columnVariable);
    }

    public void setForegroundColor(java.awt.Color newColor) {
    	
        // The no-op test compares references with getForeground, so an equal but distinct Color
        // object still goes through the whole update.
        if (newColor == null || newColor == getForeground()) {
            return;
        }

        // The base color is set first; then the same color goes to the grid, value and label
        // styles of the column, group, right height and left height axes, and to the label and
        // value text of the overlay legend. Each getter used here returns a new wrapper that
        // registers this chart as listener.
        super.setForegroundColor(newColor);

        AxisStyle tempAxisStyle = getColumnAxisStyle();
        GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
        tempGridStyle.setColor(newColor);

        TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
        tempValueStyle.setColor(newColor);

        TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        tempAxisStyle = getGroupAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempGridStyle.setColor(newColor);

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempValueStyle.setColor(newColor);

        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        // Set HeightAxisStyle properties
        tempAxisStyle = getRightHeightAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempGridStyle.setColor(newColor);

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempValueStyle.setColor(newColor);

        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        tempAxisStyle = getLeftHeightAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();
        tempGridStyle.setColor(newColor);

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempValueStyle.setColor(newColor);

        tempLabelStyle = tempAxisStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        DiscreteColorLegendStyle tempOverlayLegendStyle =
            getOverlayLegendStyle();

        tempLabelStyle = tempOverlayLegendStyle.getLabelStyle();
        tempLabelStyle.setColor(newColor);

        tempValueStyle = tempOverlayLegendStyle.getValueStyle();
        tempValueStyle.setColor(newColor);
    }

    public void setFont(Font newFont) {
    	
        // The base font is applied before the null check, so a null font still reaches super while
        // no sub-style is touched.
        super.setFont(newFont);

        if (newFont == null) {
            return;
        }

        // These three variables from newFont -
        // - are used to set the similar properties of the
        // GridStyle, TextStyle, LabelStyle properties of the
        // *LegendStyle and *AxisStyle sub-objects of this Combination.

        boolean isBold = newFont.isBold();
        boolean isItalic = newFont.isItalic();

        // Keep only the part of the family name before the first dot
        String fontFamily = newFont.getFamily();
        // A family such as "Dialog.bold" becomes "Dialog"; a family without a dot is kept whole.
        int dotPlace = fontFamily.indexOf(".");

        if (dotPlace != -1) {
            fontFamily = fontFamily.substring(0, dotPlace);
        }

        // Set ColumnAxisStyle properties
        AxisStyle tempAxisStyle = getColumnAxisStyle();
        // Only bold, italic and family go into the value and label text styles of each axis and of
        // the overlay legend; the font size is not passed on, and the grid style is fetched but
        // not set.
        GridStyle tempGridStyle = tempAxisStyle.getGridStyle();

        TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
        TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();

        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);

        // Set GroupAxisStyle properties
        tempAxisStyle = getGroupAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();

        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);

        // Set HeightAxisStyle properties
        tempAxisStyle = getRightHeightAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();

        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);

        tempAxisStyle = getLeftHeightAxisStyle();
        tempGridStyle = tempAxisStyle.getGridStyle();

        tempValueStyle = tempAxisStyle.getValueStyle();
        tempLabelStyle = tempAxisStyle.getLabelStyle();

        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);

        DiscreteColorLegendStyle tempOverlayLegendStyle =
            getOverlayLegendStyle();

        tempLabelStyle = tempOverlayLegendStyle.getLabelStyle();
        tempValueStyle = tempOverlayLegendStyle.getValueStyle();

        tempValueStyle.setBold(isBold);
        tempValueStyle.setItalic(isItalic);
        tempValueStyle.setFontFamily(fontFamily);

        tempLabelStyle.setBold(isBold);
        tempLabelStyle.setItalic(isItalic);
        tempLabelStyle.setFontFamily(fontFamily);
    }

    /**
     * Gets the value of the ColumnAxisStyle property.
     */
    public AxisStyle getColumnAxisStyle() {
        // Builds a new wrapper around the overlay's column style on every call and listens to it,
        // so changes made on the returned object reach propertyChange and are refired as
        // columnAxisStyle.
        AxisStyle columnAxisStyle = new AxisStyle();
        columnAxisStyle.axisStyle = overlay.getColumnLegendStyle();
        columnAxisStyle.addPropertyChangeListener(this);
        return columnAxisStyle;
    }

    /**
     * Sets the value of the ColumnAxisStyle property.
     */
    public void setColumnAxisStyle(AxisStyle columnAxisStyle) {
        // A null style or one equal to the current column style is ignored; otherwise the overlay
        // takes the wrapped style and the chart redraws with UPDATE_VISUALIZATION, without a model
        // rebuild, then fires with a listener-free wrapper of the old style.
        if (columnAxisStyle == null
            || Util.equal(columnAxisStyle.axisStyle, overlay.getColumnLegendStyle())) {
            return;
        }
        AxisStyle oldValue = new AxisStyle();
        oldValue.axisStyle = overlay.getColumnLegendStyle();
        overlay.setColumnLegendStyle(columnAxisStyle.axisStyle);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("columnAxisStyle", oldValue, columnAxisStyle);
    }

    /**
     * Gets the value of the Group variable property.
     */
    public IndependentVariable getGroupVariable() {
        // Same pattern as getColumnVariable: null when no group variable is set, otherwise a fresh
        // listening wrapper on each call.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getGroupVariable();
        IndependentVariable aVariable;
        if (v == null) {
            aVariable = null;
        }
        else {
            aVariable = new IndependentVariable();
            aVariable.setIndependentVariable(v);
            aVariable.addPropertyChangeListener(this);
        }
        return aVariable;
    }

    /**
     * Sets the value of the Group variable property.
     */
    public void setGroupVariable(IndependentVariable aVariable) {
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getGroupVariable();
        // Same rules as setColumnVariable: null always clears, rebuilds and fires; an equal
        // non-null variable is a no-op; a new one is recorded under the Group role.
        IndependentVariable oldValue;
        if (v == null) {
            oldValue = null;
        }
        else {
            oldValue = new IndependentVariable();
            oldValue.setIndependentVariable(v);
        }
        if (aVariable == null) {
            overlay.setGroupVariable(null);
        }
        else {
            if (Util.equal(aVariable.getVariable(), overlay.getGroupVariable())) {
                return;
            }
            overlay.setGroupVariable(aVariable.getIndependentVariable());
            setSummaryVariable("Group", aVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("groupVariable", oldValue, aVariable);
    }

    /**
     * Gets the value of the GroupAxisStyle property.
     */
    public AxisStyle getGroupAxisStyle() {
        // A fresh wrapper around the overlay's group style on each call, listened to by this
        // chart.
        AxisStyle aAxisStyle = new AxisStyle();
        aAxisStyle.axisStyle = overlay.getGroupLegendStyle();
        aAxisStyle.addPropertyChangeListener(this);
        return aAxisStyle;
    }

    /**
     * Sets the value of the GroupAxisStyle property.
     */
    public void setGroupAxisStyle(AxisStyle aAxisStyle) {
        // A null or unchanged group style is ignored; a new one redraws without a model rebuild
        // and fires groupAxisStyle.
        if (aAxisStyle == null
            || Util.equal(aAxisStyle.axisStyle, overlay.getGroupLegendStyle())) {
            return;
        }
        AxisStyle oldValue = new AxisStyle();
        oldValue.axisStyle = overlay.getGroupLegendStyle();
        overlay.setGroupLegendStyle(aAxisStyle.axisStyle);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("groupAxisStyle", oldValue, aAxisStyle);
    }

    /**
     * Get the OverlayHeightVariable at index
     * 
     * @param index the index of the height variable
     */
    public OverlayHeightVariable getHeightVariable(int index) {
        // An index at or beyond the list length, or no list at all, yields null; the index must
        // not be negative. Otherwise one wrapper around that slot is returned, listened to by this
        // chart.
        com.ralnoro.graphics.util.visualize.DependentVariable[] v =
            overlay.getHeightVariables();
        if (v == null || v.length <= index) {
            return null;
        }
        int len = v.length;
        OverlayHeightVariable heightVariable = new OverlayHeightVariable();
        heightVariable.setDependentVariable(v[index]);
        heightVariable.addPropertyChangeListener(this);
        return heightVariable;
    }

    /**
     * remove the height variable at the given index
     * 
     * @param index the index to remove
     */
    protected void removeHeightVariable(int index) {
        // An index outside 0 to length minus one is ignored. Otherwise the slots before and after
        // it are copied down into a new array one shorter: for [A, B, C] and index 1 the result is
        // [A, C]. Removing the only slot leaves an empty array rather than null.
        DependentVariable2[] v = overlay.getHeightVariables();
        int len = v == null ? 0 : v.length;
        if (index < 0 || index >= len) {
            return;
        }
        DependentVariable2[] v2 = new DependentVariable2[len - 1];
        for (int i = 0; i < index; i++) {
            v2[i] = v[i];
        }
        for (int i = index + 1; i < len; i++) {
            v2[i - 1] = v[i];
        }
        overlay.setHeightVariables(v2);
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariables", null, v2);
    }

    /**
     * Returns association between the height variables and array of objects of
     * type OverlayHeightVariable
     */
    public OverlayHeightVariable[] getHeightVariables() {
        // Returns null when the overlay has no height list; otherwise one new listening wrapper
        // per slot in the same order, so position i in the result matches slot i of the overlay.
        com.ralnoro.graphics.util.visualize.DependentVariable[] v =
            overlay.getHeightVariables();
        OverlayHeightVariable[] heightVariables;
        if (v == null) {
            heightVariables = null;
        }
        else {
            int len = v.length;
            heightVariables = new OverlayHeightVariable[len];
            for (int i = 0; i < len; i++) {
                heightVariables[i] = new OverlayHeightVariable();
                heightVariables[i].setDependentVariable(v[i]);
                heightVariables[i].addPropertyChangeListener(this);
            }
        }
        return heightVariables;
    }

    static int count = 0;

    /**
     * Sets the association between the height variables and array of Objects of
     * type OverlayHeightVariable
     */
    public void setHeightVariables(OverlayHeightVariable[] heightVariables) {
        count++;
        // A null argument clears the height list, and the rebuild and event still follow.
        if (heightVariables == null) {
            overlay.setHeightVariables(null);
        }
        else {
            int len = heightVariables.length;
            DependentVariable2[] v = new DependentVariable2[len];
            // Each wrapper gives its DependentVariable2 into a new array in the same order; the
            // first and second entries also set the Response and ResponseColor roles. The event
            // carries the wrappers, not the built array, and no equality check prevents a rebuild
            // for an unchanged list.
            for (int i = 0; i < len; i++) {
                v[i] = heightVariables[i].getDependentVariable2();
                if (i == 0 && heightVariables[0] != null) {
                    setSummaryVariable("Response", heightVariables[0].getName());
                }
                else if (i == 1 && heightVariables[1] != null) {
                    setSummaryVariable("ResponseColor", heightVariables[1]
                        .getName());
                }
            }
            overlay.setHeightVariables(v);
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariables", null, heightVariables);
    }

    /**
     * Adds an height variable to the overlay
     * 
     * @param heightVariable the variable to add
     */
    public void addHeightVariable(OverlayHeightVariable heightVariable) {
        // Appends at the end. Its position sets the summary role: into an empty list it becomes
        // Response, as the second entry ResponseColor, and from the third on no role is set.
        if (heightVariable == null) {
            return;
        }
        DependentVariable2[] v = overlay.getHeightVariables();
        int len = v != null ? v.length : 0;
        DependentVariable2[] v2 = new DependentVariable2[len + 1];
        for (int i = 0; i < len; i++) {
            v2[i] = v[i];
        }
        v2[len] = heightVariable.getDependentVariable2();
        if (len == 0) {
            setSummaryVariable("Response", heightVariable.getName());
        }
        else if (len == 1) {
            setSummaryVariable("ResponseColor", heightVariable.getName());
        }
        overlay.setHeightVariables(v2);
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariables", null, v2);
    }

    /**
     * Get the OverlayHeightVariable by its name
     * 
     * @param name the variable name
     */
    public OverlayHeightVariable getHeightVariable(String name) {
        // Looks the name up among the overlay's height variable names, which depend on
        // isDesignTime, then takes the same position from the height variable list, so both lists
        // must be in the same order. The name must not be null; an unknown name returns null.
        String[] names =
            overlay.getHeightVariablesName(isDesignTime());
        int index = -1;
        boolean found = false;
        if (names != null) {
            int len = names.length;
            for (int i = 0; i < len; i++) {
                if (name.equals(names[i])) {
                    index = i;
                    found = true;
                    break;
                }
            }
        }
        OverlayHeightVariable variable = null;
        if (found) {
            com.ralnoro.graphics.util.visualize.DependentVariable[] v =
                overlay.getHeightVariables();
            variable = new OverlayHeightVariable();
            variable.setDependentVariable(v[index]);
            variable.addPropertyChangeListener(this);
        }
        return variable;
    }

    /**
     * Adds an height variable to the overlay
     * 
     * @param name
     *            The variable name
     */
    public void addHeightVariable(String name) {
        // A null name or one already present among the height variable names is ignored, so a name
        // is never added twice. The count of names is used as the length of the existing list when
        // copying.
        if (name == null) {
            return;
        }
        String[] names =
            overlay.getHeightVariablesName(isDesignTime());
        int len = names == null ? 0 : names.length;
        for (int i = 0; i < len; i++) {
            if (name.equals(names[i])) {
                return;
            }
        }
        DependentVariable2[] v = overlay.getHeightVariables();
        DependentVariable2[] v2 = new DependentVariable2[len + 1];

        boolean segment = false;
        // While copying, the loop notes whether any existing variable already draws as
        // SEGMENTEDBAR. The new variable is given that chart type only when none does; for an
        // existing [line, segmented bar] the new one keeps its default type.
        int segVal = OverlayChartTypes.SEGMENTEDBAR.getValue();

        for (int i = 0; i < len; i++) {
            if (v[i].getChartType() == segVal) {
                segment = true;
            }
            v2[i] = v[i];
        }

        v2[len] = new DependentVariable2();
        v2[len].setName(name);
        if (!segment) {
            v2[len].setChartType(segVal);
        }
        // Only the first and second height variables set a summary role, Response and
        // ResponseColor, matching their positions.
        if (len == 0) {
            setSummaryVariable("Response", name);
        }
        else if (len == 1) {
            setSummaryVariable("ResponseColor", name);
        }

        overlay.setHeightVariables(v2);
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariables", null, v2);
    }

    /**
     * remove the height variable by its name
     * 
     * @param name the variable name
     */
    public void removeHeightVariable(String name) {
        // A null or unknown name is ignored. The remaining slots keep their order: for [A, B, C]
        // and name B the overlay gets [A, C]; when the found variable was the only one, the
        // overlay gets null instead of an empty array.
        if (name == null) {
            return;
        }
        String[] names =
            overlay.getHeightVariablesName(isDesignTime());
        int len = names == null ? 0 : names.length;
        int index = -1;
        boolean found = false;
        for (int i = 0; i < len; i++) {
            if (name.equals(names[i])) {
                index = i;
                found = true;
                break;
            }
        }
        if (!found) {
            return;
        }
        DependentVariable2[] v = overlay.getHeightVariables();
        DependentVariable2[] v2 = null;
        if (len > 1) {
            v2 = new DependentVariable2[len - 1];
            for (int i = 0; i < index; i++) {
                v2[i] = v[i];
            }
            for (int i = index + 1; i < len; i++) {
                v2[i - 1] = v[i];
            }
        }
        overlay.setHeightVariables(v2);
        updateViewer(UPDATE_ALL);
        firePropertyChange("heightVariables", null, v2);
    }

    /**
     * Gets the value of the leftHeightAxisStyle property.
     */
    public AxisStyle getLeftHeightAxisStyle() {
        // A fresh wrapper around the overlay's first height style, matched in propertyChange and
        // refired as leftHeightAxisStyle.
        AxisStyle heightAxisStyle = new AxisStyle();
        heightAxisStyle.axisStyle = overlay.getHeightLegendStyle();
        heightAxisStyle.addPropertyChangeListener(this);
        return heightAxisStyle;
    }

    /**
     * Sets the value of the leftHeightAxisStyle property.
     */
    public void setLeftHeightAxisStyle(AxisStyle heightAxisStyle) {
        // A null or unchanged left style is ignored; a new one redraws without a model rebuild and
        // fires with a listener-free wrapper of the old style.
        if (heightAxisStyle == null
            || Util.equal(heightAxisStyle.axisStyle, overlay.getHeightLegendStyle())) {
            return;
        }
        AxisStyle oldValue = new AxisStyle();
        oldValue.axisStyle = overlay.getHeightLegendStyle();
        overlay.setHeightLegendStyle(heightAxisStyle.axisStyle);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("leftHeightAxisStyle", oldValue, heightAxisStyle);
    }

    /**
     * Gets the value of the rightHeightAxisStyle property.
     */
    public AxisStyle getRightHeightAxisStyle() {
        // A fresh wrapper around the overlay's second height style, matched in propertyChange and
        // refired as rightHeightAxisStyle.
        AxisStyle heightAxisStyle = new AxisStyle();
        heightAxisStyle.axisStyle = overlay.getHeightLegendStyle2();
        heightAxisStyle.addPropertyChangeListener(this);
        return heightAxisStyle;
    }

    /**
     * Sets the value of the rightHeightAxisStyle property.
     */
    public void setRightHeightAxisStyle(AxisStyle heightAxisStyle) {
        // A null or unchanged right style is ignored; a new one redraws without a model rebuild.
        if (heightAxisStyle == null
            || Util.equal(heightAxisStyle.axisStyle, overlay
                .getHeightLegendStyle2())) {
            return;
        }
        AxisStyle oldValue = new AxisStyle();
        oldValue.axisStyle = overlay.getHeightLegendStyle2();
        overlay.setHeightLegendStyle2(heightAxisStyle.axisStyle);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("rightHeightAxisStyle", oldValue, heightAxisStyle);
    }

    /**
     * Gets the value of the subgroupVariable property.
     */
    public IndependentVariable getSubGroupVariable() {
        // Null when no subgroup variable is set, otherwise a new wrapper on each call that this
        // chart listens to.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getSubGroupVariable();
        IndependentVariable subgroupVariable;
        if (v == null) {
            subgroupVariable = null;
        }
        else {
            subgroupVariable = new IndependentVariable();
            subgroupVariable.setIndependentVariable(v);
            subgroupVariable.addPropertyChangeListener(this);
        }
        return subgroupVariable;
    }

    /**
     * Sets the value of the subgroupVariable property.
     */
    public void setSubGroupVariable(IndependentVariable subgroupVariable) {
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getSubGroupVariable();
        // Same rules as the column and group setters: null always clears, rebuilds and fires, and
        // an equal non-null variable is a no-op. Here the role is recorded as SubGroup, while
        // propertyChange uses Subgroup.
        IndependentVariable oldValue;
        if (v == null) {
            oldValue = null;
        }
        else {
            oldValue = new IndependentVariable();
            oldValue.setIndependentVariable(v);
        }
        if (subgroupVariable == null) {
            overlay.setSubGroupVariable(null);
        }
        else {
            if (Util.equal(subgroupVariable.getVariable(), overlay
                .getSubGroupVariable())) {
                return;
            }
            overlay.setSubGroupVariable(subgroupVariable.getIndependentVariable());
            setSummaryVariable("SubGroup", subgroupVariable.getName());
        }
        updateViewer(UPDATE_ALL);
        firePropertyChange("subgroupVariable", oldValue, subgroupVariable);
    }

    /**
     * Gets the value of the OverlayLegendStyle property.
     */
    public DiscreteColorLegendStyle getOverlayLegendStyle() {
        // Builds a new DiscreteColorLegendStyle around the overlay's legend style on each call,
        // listened to by this chart.
        DiscreteColorLegendStyle overlayLegendStyle =
            new DiscreteColorLegendStyle();
        overlayLegendStyle.setLegendStyle(overlay.getOverlayLegendStyle());
        overlayLegendStyle.addPropertyChangeListener(this);
        return overlayLegendStyle;
    }

    /**
     * Sets the value of the OverlayLegendStyle property.
     */
    public void setOverlayLegendStyle(DiscreteColorLegendStyle aLegendStyle) {
        // A null or unchanged legend style is ignored; a new one redraws without a model rebuild
        // and fires overlayLegendStyle.
        if (aLegendStyle == null
            || Util
                .equal(aLegendStyle.getLegendStyle(), overlay.getOverlayLegendStyle())) {
            return;
        }
        DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
        oldValue.setLegendStyle(overlay.getOverlayLegendStyle());
        overlay.setOverlayLegendStyle(aLegendStyle.getLegendStyle());
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("overlayLegendStyle", oldValue, aLegendStyle);
    }

    /**
     * The relative marker size of each overlay as a proportion of the group and
     * column size
     */
    public double getMarkerSize() {
        return overlay.getMarkerSize();
    }

    /**
     * Sets the relative marker size ranging in [0, 1]
     */
    public void setMarkerSize(double markerSize) {
        // The equality check runs before the range check, so resending the current value never
        // throws. Any other value outside 0 to 1 inclusive throws IllegalArgumentException with a
        // bundle message and leaves the overlay unchanged.
        double oldValue = getMarkerSize();
        if (markerSize == oldValue) {
            return;
        }
        if (markerSize < 0 || markerSize > 1) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "markerSize.ex.txt"));
        }
        overlay.setMarkerSize(markerSize);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("markerSize", new Double(oldValue), new Double(
            markerSize));
    }

    /**
     * The relative line size
     * 
     * @pd.range between 0 and 1
     */
    public double getLineSize() {
        return overlay.getLineSize();
    }

    /**
     * Sets the relative line size ranging in [0, 1]
     */
    public void setLineSize(double lineSize) {
        // Same order as setMarkerSize: an unchanged value returns quietly, and a value outside 0
        // to 1 inclusive throws before anything is written.
        double oldValue = getLineSize();
        if (lineSize == oldValue) {
            return;
        }
        if (lineSize < 0 || lineSize > 1) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "joinSize.ex.txt"));
        }
        overlay.setLineSize(lineSize);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("lineSize", new Double(oldValue),
            new Double(lineSize));
    }

    /**
     * Gets the left user height label
     */
    public String getLeftUserHeightLabel() {
        return overlay.getLeftUserHeightLabel();
    }

    /**
     * Sets the user height label
     */
    public void setLeftUserHeightLabel(String heightLabel) {
        // Null-aware comparison: null to null, or equal text, is a no-op; null to text or text to
        // null counts as a change, redraws and fires.
        String oldValue = getLeftUserHeightLabel();
        if ((heightLabel == null && oldValue == null) || (heightLabel != null && heightLabel.equals(oldValue))) {
            return;
        }
        overlay.setLeftUserHeightLabel(heightLabel);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("leftUserHeightLabel", oldValue, heightLabel);
    }

    /**
     * Gets the right user height label
     */
    public String getRightUserHeightLabel() {
        return overlay.getRightUserHeightLabel();
    }

    /**
     * Sets the user height label
     */
    public void setRightUserHeightLabel(String heightLabel) {
        // Same null-aware no-op rule as the left label, applied to the right label.
        String oldValue = getRightUserHeightLabel();
        if ((heightLabel == null && oldValue == null) || (heightLabel != null && heightLabel.equals(oldValue))) {
            return;
        }
        overlay.setRightUserHeightLabel(heightLabel);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("rightUserHeightLabel", oldValue, heightLabel);
    }

    public boolean isAbsoluteSize() {
        return overlay.isAbsoluteSize();
    }

    /**
     * Switches the overlay between absolute sizing and relative sizing; only a real change redraws
     * and fires boxed old and new values.
     */
    public void setAbsoluteSize(boolean absolute) {
        boolean oldValue = isAbsoluteSize();
        if (absolute == oldValue) {
            return;
        }
        overlay.setAbsoluteSize(absolute);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("absoluteSize", new Boolean(oldValue), new Boolean(
            absolute));
    }

    /**
     * The absolute join size in pixels
     */
    public int getAbsoluteJoinSize() {
        return overlay.getAbsoluteJoinSize();
    }

    /**
     * Sets the absolute join size in pixels
     */
    public void setAbsoluteJoinSize(int joinSize) {
        // Must be at least 1 pixel: zero or negative throws after the unchanged check, so
        // resending the current size never throws.
        int oldValue = getAbsoluteJoinSize();
        if (joinSize == oldValue) {
            return;
        }
        if (joinSize <= 0) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "absJoinSize.ex.txt"));
        }
        overlay.setAbsoluteJoinSize(joinSize);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("absoluteJoinSize", new Integer(oldValue),
            new Integer(joinSize));
    }

    /**
     * The absolute marker size of each overlay in pixels
     */
    public int getAbsoluteMarkerSize() {
        return overlay.getAbsoluteMarkerSize();
    }

    /**
     * Sets the absolute marker size of the overlay in pixels
     */
    public void setAbsoluteMarkerSize(int size) {
        // The unchanged test rereads the overlay instead of using oldValue; both read the same
        // getter. Sizes of zero or below throw with a bundle message.
        int oldValue = getAbsoluteMarkerSize();
        if (size == overlay.getAbsoluteMarkerSize()) {
            return;
        }
        if (size <= 0) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                "absMarkerSize.ex.txt"));
        }
        overlay.setAbsoluteMarkerSize(size);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("absoluteMarkerSize", new Integer(oldValue),
            new Integer(size));
    }

    public boolean isBackplaneVisible() {
        return overlay.isBackplaneVisible();
    }

    public void setBackplaneVisible(boolean visible) {
        // Only a real change redraws, without a model rebuild, and fires the boxed old and new
        // flags.
        boolean oldValue = isBackplaneVisible();
        if (visible == oldValue) {
            return;
        }
        overlay.setBackplaneVisible(visible);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("backplaneVisible", new Boolean(oldValue),
            new Boolean(visible));
    }

    /**
     * SubsetDataMode
     */
    public boolean isSubsetDataMode() {
        return overlay.isSubsetDataMode();
    }

    /**
     * Sets the subset data mode
     * 
     * 
     * @param mode
     *            true/false
     */
    public void setSubsetDataMode(boolean mode) {
        // Stored in the overlay and redrawn with UPDATE_VISUALIZATION only, so the model is not
        // rebuilt on this change.
        boolean oldValue = isSubsetDataMode();
        if (mode == oldValue) {
            return;
        }
        overlay.setSubsetDataMode(mode);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("subsetDataMode", new Boolean(oldValue), new Boolean(
            mode));
    }

    /**
     * The backplane color
     */
    public java.awt.Color getBackplaneColor() {
        return overlay.getBackplaneColor();
    }

    /**
     * Set the backplane color
     */
    public void setBackplaneColor(java.awt.Color backplaneColorIn) {
        // Util.equal decides the no-op case, so passing an equal color, or null when none is set,
        // does nothing.
        java.awt.Color oldValue = getBackplaneColor();
        if (Util.equal(backplaneColorIn, oldValue)) {
            return;
        }
        overlay.setBackplaneColor(backplaneColorIn);
        updateViewer(UPDATE_VISUALIZATION);
        firePropertyChange("backplaneColor", oldValue, backplaneColorIn);
    }

    /**
     * Gets the value of the Category value
     */
    public String getClickedColumn(boolean formatted) {
        // This and the three getters below pass straight to the overlay, handing the formatted
        // flag through unchanged.
        return overlay.getClickedColumn(formatted);
    }

    /**
     * Gets the value of the height value
     */
    public String getClickedHeight(boolean formatted) {
        return overlay.getClickedHeight(formatted);
    }

    /**
     * Gets the value of the group value
     */
    public String getClickedGroup(boolean formatted) {
        return overlay.getClickedGroup(formatted);
    }

    /**
     * Gets the value of the subgroup value
     */
    public String getClickedSubGroup(boolean formatted) {
        return overlay.getClickedSubGroup(formatted);
    }

    /**
     * Gets the value of the independentVariable's name
     */
    public String getCategoryVariableName() {
        // Returns an empty string when no column variable exists, and otherwise whatever name the
        // variable holds, which may be null.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        if (v == null)
            return "";
        return v.getName();
    }

    /**
     * Sets the value of the independentVariable's name.
     */
    public void setCategoryVariableName(String name) {
        // Creates and installs a new column variable if none exists, otherwise renames the current
        // one in place; either way the name goes to the Category role and the model is fully
        // rebuilt.
        String oldValue = getCategoryVariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        if (v == null) {
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            overlay.setColumnVariable(v);
        }
        else {
            v.setName(name);
        }
        setSummaryVariable("Category", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("categoryVariableName", oldValue, name);
    }

    /**
     * Gets the value of the independentVariable's name.
     */
    public String getXVariableName() {
        // Reads the same column variable as getCategoryVariableName, so both properties always
        // report the same name.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        if (v == null)
            return "";
        return v.getName();
    }

    /**
     * Sets the value of the independentVariable's name.
     */
    public void setXVariableName(String name) {
        // Same effect as setCategoryVariableName on the overlay and the Category role; only the
        // fired property name differs.
        String oldValue = getXVariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getColumnVariable();
        if (v == null) {
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            overlay.setColumnVariable(v);
        }
        else {
            v.setName(name);
        }
        setSummaryVariable("Category", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("XVariableName", oldValue, name);
    }

    /**
     * Gets the value of the response variable name.
     */
    public String getResponseVariableName() {
        DependentVariable2[] v = overlay.getHeightVariables();
        // A null or empty array, or a null first slot, yields null.
        if (v == null || v.length == 0 || v[0] == null) {
            return null;
        }

        return v[0].getName();
    }

    /**
     * Sets the value of the dependent variable's name
     */
    public void setResponseVariableName(String name) {
        // An unchanged name is a no-op. A missing or empty list gets a new one-slot array
        // installed; a null first slot is filled in directly in the overlay's current array, and
        // an existing first variable is renamed in place.
        String oldValue = getResponseVariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        DependentVariable2[] v = overlay.getHeightVariables();
        if (v == null || v.length == 0) {
            v = new DependentVariable2[1];
            v[0] = new DependentVariable2();
            v[0].setName(name);
            overlay.setHeightVariables(v);
        }
        else if (v[0] == null) {
            v[0] = new DependentVariable2();
            v[0].setName(name);
        }
        else {
            v[0].setName(name);
        }
        setSummaryVariable("Response", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("responseVariableName", oldValue, name);
    }

    /**
     * Gets the value of the response2Variable's name
     */
    public String getResponse2VariableName() {
        DependentVariable2[] v = overlay.getHeightVariables();
        if (v == null || v.length < 2 || v[1] == null) {
            return null;
        }
        return v[1].getName();
    }

    /**
     * Sets the value of the dependentVariable's name
     */
    public void setResponse2VariableName(String name) {
        String oldValue = getResponse2VariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        DependentVariable2[] v = overlay.getHeightVariables();
        // A null or empty array becomes two slots with slot 0 left null. A single-variable array
        // is widened to two, keeping the first variable. An existing second variable is renamed in
        // place.
        if (v == null || v.length == 0) {
            v = new DependentVariable2[2];
            v[1] = new DependentVariable2();
            v[1].setName(name);
            overlay.setHeightVariables(v);
        }
        else if (v.length < 2 || v[1] == null) {
            DependentVariable2[] v2 = new DependentVariable2[2];
            v2[0] = v[0];
            v2[1] = new DependentVariable2();
            v2[1].setName(name);
            overlay.setHeightVariables(v2);
        }
        else {
            v[1].setName(name);
        }
        // The name is recorded under the Response2 role, then the model is fully rebuilt and
        // response2VariableName is fired.
        setSummaryVariable("Response2", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("response2VariableName", oldValue, name);
    }

    /**
     * Gets the names of all the height variables
     */
    public String[] getAllResponseVariablesName(boolean all) {
        // With all true, the overlay's own name list is returned, which depends on isDesignTime.
        // With all false, names come from the variables themselves: an empty or missing list gives
        // one empty string, and a null slot gives an empty string in its place, so the result is
        // never null.
        String[] names = null;
        if (all) {
            names =
                overlay.getHeightVariablesName(isDesignTime());
        }
        else {
            DependentVariable2[] v = overlay.getHeightVariables();
            int len = 0;
            if (v != null) {
                len = v.length;
            }
            if (len == 0) {
                names = new String[1];
                names[0] = "";
            }
            else {
                names = new String[len];
                for (int i = 0; i < len; i++) {
                    if (v[i] == null) {
                        names[i] = "";
                    }
                    else {
                        names[i] = v[i].getName();
                    }
                }
            }
        }
        return names;
    }

    /**
     * Sets the height variables name
     */
    public void setAllResponseVariablesName(String[] name) {
        // Compared with the all-false name list, so on an empty chart passing a single empty
        // string is a no-op. The argument must not be null; each name becomes a new variable with
        // default settings, replacing the whole list.
        if (Util.equal(name, getAllResponseVariablesName(false))) {
            return;
        }
        int len = name.length;
        DependentVariable2[] v = new DependentVariable2[len];
        for (int i = 0; i < len; i++) {
            v[i] = new DependentVariable2();
            v[i].setName(name[i]);
        }
        overlay.setHeightVariables(v);
        setSummaryVariable("AllResponses", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("allResponseVariableName", null, name);
    }

    /**
     * Sets the height variables name and scale.
     */
    public void setAllResponseVariablesName(String[] name, int[] scale) {
        // Arrays of different lengths are ignored with no change or event; otherwise each new
        // variable gets its name and scale by position.
        if (Util.equal(name, getAllResponseVariablesName(false))) {
            return;
        }
        if (name.length != scale.length) {
            return;
        }
        int len = name.length;
        DependentVariable2[] v = new DependentVariable2[len];
        for (int i = 0; i < len; i++) {
            v[i] = new DependentVariable2();
            v[i].setName(name[i]);
            v[i].setChartScale(scale[i]);
        }
        overlay.setHeightVariables(v);
        setSummaryVariable("AllResponses", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("allResponseVariableName", null, name);
    }

    /**
     * Sets the height variables name, scale and chart type.
     */
    public void setAllResponseVariablesName(String[] name, int[] scale,
            int[] chartType) {
        // All three arrays must have the same length or nothing happens; each new variable gets
        // name, chart type and scale from the same position.
        if (Util.equal(name, getAllResponseVariablesName(false))) {
            return;
        }
        if (name.length != scale.length) {
            return;
        }
        if (name.length != chartType.length) {
            return;
        }
        int len = name.length;
        DependentVariable2[] v = new DependentVariable2[len];
        for (int i = 0; i < len; i++) {
            v[i] = new DependentVariable2();
            v[i].setName(name[i]);
            v[i].setChartType(chartType[i]);
            v[i].setChartScale(scale[i]);
        }
        overlay.setHeightVariables(v);
        setSummaryVariable("AllResponses", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("allResponseVariableName", null, name);
    }

    /**
     * Get the maximum height for the chart.
     * 
     * @param maxHeight the current maximum height
     */
    protected int readjustHeight(int maxHeight) {
        // Passes the current maximum height to the overlay and returns its answer unchanged.
        return overlay.readjustHeight(maxHeight);
    }

    /**
     * Acts only at design time and only when the model implements SummaryInterface. The role
     * argument is not consulted: name[0] always becomes the response name, and name[1], when
     * present, the response color name. The array must hold at least one entry.
     */
    protected void setSummaryVariable(String role, String[] name) {
        if (!isDesignTime()) {
            return;
        }
        ModelInterface model = getModelInterface();
        if (model instanceof SummaryInterface) {
            SummaryInterface summary = (SummaryInterface)model;
            int len = name.length;
            summary.setResponseName(name[0]);
            if (len > 1) {
                summary.setResponseColorName(name[1]);
            }
        }
    }

    /**
     * Gets the value of the group variable's name
     */
    public String getGroupVariableName() {
        // Returns an empty string when no group variable exists.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getGroupVariable();
        if (v == null)
            return "";
        return v.getName();
    }

    /**
     * Sets the value of the group variable's name.
     */
    public void setGroupVariableName(String name) {
        // Creates and installs a group variable if missing, otherwise renames in place; records
        // the Group role and fully rebuilds.
        String oldValue = getGroupVariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getGroupVariable();
        if (v == null) {
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            overlay.setGroupVariable(v);
        }
        else {
            v.setName(name);
        }
        setSummaryVariable("Group", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("groupVariableName", oldValue, name);
    }

    /**
     * Gets the value of the subgroup variable's name
     */
    public String getSubGroupVariableName() {
        // Returns an empty string when no subgroup variable exists.
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getSubGroupVariable();
        if (v == null)
            return "";
        return v.getName();
    }

    /**
     * Sets the value of the subgroup variable's name
     */
    public void setSubGroupVariableName(String name) {
        // Creates or renames the subgroup variable like the group setter, records the SubGroup
        // role and fully rebuilds.
        String oldValue = getSubGroupVariableName();
        if (Util.equal(name, oldValue)) {
            return;
        }
        com.ralnoro.graphics.util.visualize.IndependentVariable v =
            overlay.getSubGroupVariable();
        if (v == null) {
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            overlay.setSubGroupVariable(v);
        }
        else {
            v.setName(name);
        }
        setSummaryVariable("SubGroup", name);
        updateViewer(UPDATE_ALL);
        firePropertyChange("subgroupVariableName", oldValue, name);
    }

    /**
     * Resets the (none) variables() if they are not set
     */
    protected void resetNoneVariables() {
        // Each of the column, subgroup and group variables, and each height variable, that is not
        // automatic and has no name gets index -1. Automatic or named variables, and null slots,
        // are left untouched.
        com.ralnoro.graphics.util.visualize.Variable variable =
            overlay.getColumnVariable();
        if (variable != null && !variable.isAutomatic()
            && variable.getName() == null) {
            variable.setIndex(-1);
        }

        variable = overlay.getSubGroupVariable();
        if (variable != null && !variable.isAutomatic()
            && variable.getName() == null) {
            variable.setIndex(-1);
        }

        variable = overlay.getGroupVariable();
        if (variable != null && !variable.isAutomatic()
            && variable.getName() == null) {
            variable.setIndex(-1);
        }

        com.ralnoro.graphics.util.visualize.Variable[] heightVariables =
            overlay.getHeightVariables();
        if (heightVariables != null) {
            for (int i = 0; i < heightVariables.length; i++) {
                if (heightVariables[i] != null
                    && !heightVariables[i].isAutomatic()
                    && heightVariables[i].getName() == null) {
                    heightVariables[i].setIndex(-1);
                }
            }
        }
    }

    /**
     * Clones the chart
     * 
     * @return the chart
     */
    public Object clone() throws CloneNotSupportedException
    {
        try
        {
            // The instance is built from the runtime class, so a subclass clones to its own type
            // and needs a public no-argument constructor. Support state is copied and initialize
            // runs before any property, so the setters below override the defaults it sets.
            Combination clone =
                (Combination)this.getClass().newInstance();
            ComponentInterfaceSupport.clone(this, clone);
            VisualInterfaceSupport.clone(this, clone);
            clone.initialize();
            clone.setTitle(this.getTitle());

            clone.setTitleStyle(this.getTitleStyle());
            clone.setDepth(this.getDepth());
            clone.setMapColors(this.getMapColors());
            clone.setBackground(this.getBackground());
            clone.setBackgroundImage(this.getBackgroundImage());

            clone.setTransparent(this.isTransparent());

            clone.setOutlineColor(this.getOutlineColor());
            clone.setDataTipStyle(this.getDataTipStyle());
            clone.setResolution(this.getResolution());

            clone.setDatatipDoubleBuffered(this.isDatatipDoubleBuffered());
            clone.setMaxObservations(this.getMaxObservations());
            clone.setDisplayChartType(this.isDisplayChartType());
            clone.setShowStatistic(this.isShowStatistic());
            clone.setHidePopupMenu(this.isHidePopupMenu());
            clone.setPopupColumnInfoUsed(this.getPopupColumnInfoUsed());

            clone.setSwanStyleData(this.isSwanStyleData());
            clone.setBackplaneVisible(this.isBackplaneVisible());
            clone.setBackplaneColor(this.getBackplaneColor());
            clone.setFakeHeight(this.isFakeHeight());

            // Each setter below keeps its own no-op and rebuild rules, so values equal to the
            // fresh defaults are skipped while the others each trigger updateViewer on the clone.
            clone.setColumnVariable(this.getColumnVariable());
            clone.setColumnAxisStyle(this.getColumnAxisStyle());
            clone.setHeightVariables(this.getHeightVariables());

            clone.setLeftHeightAxisStyle(this.getLeftHeightAxisStyle());
            clone.setRightHeightAxisStyle(this.getRightHeightAxisStyle());
            clone.setSubGroupVariable(this.getSubGroupVariable());
            clone.setOverlayLegendStyle(this.getOverlayLegendStyle());

            clone.setGroupVariable(this.getGroupVariable());
            clone.setGroupAxisStyle(this.getGroupAxisStyle());

            clone.setMarkerSize(this.getMarkerSize());
            clone.setLineSize(this.getLineSize());
            clone.setLeftAxisMappedValue(this.getLeftAxisMappedValue());
            clone.setRightAxisMappedValue(this.getRightAxisMappedValue());
            clone.setAbsoluteSize(this.isAbsoluteSize());
            clone.setAbsoluteMarkerSize(this.getAbsoluteMarkerSize());
            clone.setAbsoluteJoinSize(this.getAbsoluteJoinSize());
            clone.setLeftUserHeightLabel(this.getLeftUserHeightLabel());
            clone.setRightUserHeightLabel(this.getRightUserHeightLabel());

            return clone;
        }
        catch( Exception e )
        {
            //Could not clone the chart
            throw new CloneNotSupportedException(e.getMessage());
        }
    }

    /**
     * Fills design-time sample column labels: category in column 1, subgroup in 3, group in 4,
     * each using its variable name or, when blank after trimming, the bundle's default label.
     */
    private void setSampleColumnLabels()
    {
        String name;
        name = getCategoryVariableName();
        if( name == null || name.trim().equals("") )
        {
            sample.setColumnLabel(1,
                    RB.getStringResource( RB_KEY, "designTime.categoryLabel.txt"));
        }
        else
        {
            sample.setColumnLabel(1, name);
        }

        name = getSubGroupVariableName();
        if( name == null || name.trim().equals("") )
        {
            sample.setColumnLabel(3,
                    RB.getStringResource( RB_KEY, "designTime.subgroupLabel.txt"));
        }
        else
        {
            sample.setColumnLabel(3, name);
        }

        name = getGroupVariableName();
        if( name == null || name.trim().equals("") )
        {
            sample.setColumnLabel(4,
                    RB.getStringResource( RB_KEY, "designTime.groupLabel.txt"));
        }
        else
        {
            sample.setColumnLabel(4, name);
        }

        //Now for the overlay variables
        OverlayHeightVariable[] hv = getHeightVariables();
        // Up to four height variables label columns 2, 5, 6 and 7 by position; extra variables are
        // ignored. With no list, all four defaults are written; with two variables only columns 2
        // and 5 are set, and columns 6 and 7 keep their earlier labels.
        int len = 4;
        int[] index = new int[]{2, 5, 6, 7};
        String[] labels = new String[]
        {
            RB.getStringResource( RB_KEY, "designTime.overlay1Label.txt"),
            RB.getStringResource( RB_KEY, "designTime.overlay2Label.txt"),
            RB.getStringResource( RB_KEY, "designTime.overlay3Label.txt"),
            RB.getStringResource( RB_KEY, "designTime.overlay4Label.txt")
        };
        if( hv == null )
        {
            for( int i = 0; i < len; ++i )
            {
                sample.setColumnLabel(index[i], labels[i]);
            }
        }
        else
        {
            len = Math.min(4, hv.length);
            for( int i = 0; i < len; ++i )
            {
                name = hv[i].getName();
                if( name == null || name.trim().equals("") )
                {
                    sample.setColumnLabel(index[i], labels[i]);
                }
                else
                {
                    sample.setColumnLabel(index[i], name);
                }
            }
        }
    }

    /**
     * Reads the overlay's left height axis setting; the matching setter rebuilds the full model,
     * not just the drawing.
     */
    public int getLeftAxisMappedValue() {
        return overlay.getLeftHeightAxis();
    }

    public void setLeftAxisMappedValue(int axis) {
        int oldValue = getLeftAxisMappedValue();
        if (axis == oldValue) {
            return;
        }
        overlay.setLeftHeightAxis(axis);
        updateViewer(UPDATE_ALL);
        firePropertyChange("leftAxisMappedValue", new Integer(oldValue), new Integer(axis));
    }

    public int getRightAxisMappedValue() {
        return overlay.getRightHeightAxis();
    }

    /**
     * Only a changed value is stored; the chart is then fully rebuilt with UPDATE_ALL and the
     * boxed old and new values are fired.
     */
    public void setRightAxisMappedValue(int axis) {
        int oldValue = getRightAxisMappedValue();
        if (axis == oldValue) {
            return;
        }
        overlay.setRightHeightAxis(axis);
        updateViewer(UPDATE_ALL);
        firePropertyChange("rightAxisMappedValue", new Integer(oldValue), new Integer(axis));
    }
    
    /**
     * Passes the overlay's segment-chart answer through to callers in the package and subclasses.
     */
    protected boolean isSegmentChart() {
        return overlay.isSegmentChart();
    }
    
    /**
     * Private pair used by clone to carry the overlay's fake-height flag across.
     */
    private boolean isFakeHeight(){
    	return overlay.isFakeHeight();
    }
    
    private void setFakeHeight(boolean flag) {
    	overlay.setFakeHeight(flag);
    }
    
    /**
     * The old value is read, the new one is written, and the value is read back, so an event fires
     * only when the overlay's stored flag actually changed. No updateViewer call follows.
     */
    public void setColumnValueHotspotsEnabled( boolean newValue )
    {
        boolean oldValue = isColumnValueHotspotsEnabled();
        overlay.setColumnValueHotspotsEnabled( newValue );
        newValue = isColumnValueHotspotsEnabled();
        if( newValue != oldValue )
        {
            firePropertyChange( "columnValueHotspotsEnabled", new Boolean( oldValue ), new Boolean( newValue ) );
        }
    }

    public boolean isColumnValueHotspotsEnabled()
    {
        return overlay.isColumnValueHotspotsEnabled();
    }

    public Blob[] getColumnValueHotspots()
    {
        return overlay.getColumnValueHotspots();
    }

    /**
     * Same read, write and reread pattern as the column hotspots: an event fires only when the
     * stored flag changed.
     */
    public void setGroupValueHotspotsEnabled( boolean newValue )
    {
        boolean oldValue = isGroupValueHotspotsEnabled();
        overlay.setGroupValueHotspotsEnabled( newValue );
        newValue = isGroupValueHotspotsEnabled();
        if( newValue != oldValue )
        {
            firePropertyChange( "groupValueHotspotsEnabled", new Boolean( oldValue ), new Boolean( newValue ) );
        }
    }

    public boolean isGroupValueHotspotsEnabled()
    {
        return overlay.isGroupValueHotspotsEnabled();
    }

    public Blob[] getGroupValueHotspots()
    {
        return overlay.getGroupValueHotspots();
    }

    /**
     * Fires subGroupValueHotspotsEnabled only when rereading the overlay shows a real change.
     */
    public void setSubGroupValueHotspotsEnabled( boolean newValue )
    {
        boolean oldValue = isSubGroupValueHotspotsEnabled();
        overlay.setSubGroupValueHotspotsEnabled( newValue );
        newValue = isSubGroupValueHotspotsEnabled();
        if( newValue != oldValue )
        {
            firePropertyChange( "subGroupValueHotspotsEnabled", new Boolean( oldValue ), new Boolean( newValue ) );
        }
    }

    public boolean isSubGroupValueHotspotsEnabled()
    {
        return overlay.isSubGroupValueHotspotsEnabled();
    }

    public Blob[] getSubGroupValueHotspots()
    {
        return overlay.getSubGroupValueHotspots();
    }

    /**
     * Same pattern for variable hotspots; the Blob arrays from the hotspot getters come straight
     * from the overlay.
     */
    public void setVariableHotspotsEnabled( boolean newValue )
    {
        boolean oldValue = isVariableHotspotsEnabled();
        overlay.setVariableHotspotsEnabled( newValue );
        newValue = isVariableHotspotsEnabled();
        if( newValue != oldValue )
        {
            firePropertyChange( "variableHotspotsEnabled", new Boolean( oldValue ), new Boolean( newValue ) );
        }
    }

    public boolean isVariableHotspotsEnabled()
    {
        return overlay.isVariableHotspotsEnabled();
    }

    public Blob[] getVariableHotspots()
    {
        return overlay.getVariableHotspots();
    }
}
