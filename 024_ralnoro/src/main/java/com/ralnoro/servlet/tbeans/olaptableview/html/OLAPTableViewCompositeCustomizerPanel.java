package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.SelectorContainerKeysInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorContainerStyleKeysInterface;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.olaptableview.OLAPTableArea;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewCompositeCustomizerPanel;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * Title: OLAPTableViewCompositeCustomizerPanel
 * </p>
 * <p>
 * Description: This class extends TableViewCompositeCustomizerPanel
 * </p>
 */
public class OLAPTableViewCompositeCustomizerPanel extends TableViewCompositeCustomizerPanel implements ContentsChangedListener, OLAPTableViewCompositeCustomizerPanelStyleKeysInterface,
OLAPTableViewCompositeCustomizerPanelKeysInterface, OLAPTableViewCompositeCustomizerComponentNames, SelectorContainerStyleKeysInterface, SelectorContainerKeysInterface {

    public static final String RB_KEY = "OLAPTableViewCompositeCustomizerPanel.";
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "OLAPTableViewCompositeCustomizerPanel.html";

    private Form fileForm;

    static {
        // Registers this class under a fixed alias with JavaScriptIncludeHandler when the class
        // loads.
        JavaScriptIncludeHandler.addAlias(OLAPTableViewCompositeCustomizerPanel.class, "OLAPTABLEVIEWCOMPOSITECUSTOMIZERPANEL");
    }

    private final static HashMap defaultStyleMap;

    private String rowStyleTagId = null;

    private String columnStyleTagId = null;

    private String measureStyleTagId = null;

    static {
        // Load factor 1.0 with capacity 32 means no rehash until 32 entries are stored.
        defaultStyleMap = new HashMap(32, (float) 1.0);
        // Copies the parent defaults first so the entries put below add to them or override them.
        defaultStyleMap.putAll(TableViewCompositeCustomizerPanel.defaultStyleMap);
        defaultStyleMap.put(MEASURE_HEADINGS_LABEL_STYLE, new ImmutableStyleInfo("selectorLabel tcd_label"));

        // These two keys are plain strings, not constants, and must match the style names passed
        // in addComponents.
        defaultStyleMap.put("GRADIENT_COLORS_LABEL_STYLE", new ImmutableStyleInfo("selectorLabel tcd_label"));

        defaultStyleMap.put("GRADIENT_COLORS_DESCRIPTION_STYLE", new ImmutableStyleInfo("tcd_description"));

    }

    public OLAPTableViewCompositeCustomizerPanel() {
        // Util.getName derives the default id from "tvCstmzr_panel", the same base used by the
        // table view panel.
        this(Util.getName("tvCstmzr_panel"));
    }

    /**
     * Constructor
     */
    public OLAPTableViewCompositeCustomizerPanel(String id) {
        super(id);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        // Called directly because the overridable setLocaleDependentProperties must not run from
        // the constructor; it also calls super, which would apply the parent labels twice.
        _setLocaleDependentProperties(getLocale());
    }

    /**
     * This method sets the components for the panel.
     *
     */
    protected void addComponents() {
        // Parent components must exist first because the labels set below reuse the parent style
        // keys, such as CHECKBOX_LABEL_STYLE.
        super.addComponents();

        setComponent(MEASURE_HEADINGS_COLOR_LABEL, newDefaultLabelInstance(MEASURE_HEADINGS_COLOR_LABEL_NAME, MEASURE_HEADINGS_LABEL_STYLE));

        setComponent(MEASURE_HEADINGS_COLOR_CHOICE, newDefaultColorPicker(MEASURE_HEADINGS_COLOR_CHOICE_NAME));

        setComponent(GRADIENT_COLORS_LABEL, newDefaultLabelInstance(GRADIENT_COLORS_LABEL_NAME, "GRADIENT_COLORS_LABEL_STYLE"));

        setComponent(GRADIENT_COLORS_DESCRIPTION, newDefaultLabelInstance(GRADIENT_COLORS_DESCRIPTION_NAME, "GRADIENT_COLORS_DESCRIPTION_STYLE"));

        setComponent(SHOW_GRADIENTS_CHECKBOX, newDefaultCheckBoxInstance(SHOW_GRADIENTS_CHECKBOX_NAME, "CHECKBOX_LABEL_STYLE"));

    }

    /**
     * Sets the locale for which the component values will be rendered.
     *
     * @param locale
     *            The new locale.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    /**
     * sets the resource bundle for the panel's component labels,etc...
     *
     * @param locale
     *            locale
     */
    private void _setLocaleDependentProperties(Locale locale) {

        // Each label is looked up by its key, so these calls only take effect once addComponents
        // has put the component in place.
        setLocalizedLabelText(MEASURE_HEADINGS_COLOR_LABEL, "measureHeadingColor.txt", locale);

        setLocalizedLabelText(GRADIENT_COLORS_LABEL, "gradientColors.txt", locale);

        setLocalizedLabelText(GRADIENT_COLORS_DESCRIPTION, "gradientColorDesc.txt", locale);

        setLocalizedCheckBoxText(SHOW_GRADIENTS_CHECKBOX, "showGradientColors.txt", locale);

    }

    /**
     * populates the components with values
     */
    protected void setComponentValues() {
        super.setComponentValues();
// set the color of the color choices
        this.populateColorChoice(MEASURE_HEADINGS_COLOR_CHOICE);
        // Runs after the color choice so both OLAP-specific controls are refreshed from the same
        // table.
        setShowGradientsCheckBox();
    }

    protected void setShowGradientsCheckBox() {
        CheckBox showGradientsCheckBox = (CheckBox) getComponent(SHOW_GRADIENTS_CHECKBOX);
        // Cleared first so a missing table or a non-OLAP table shows the box unchecked rather than
        // a stale value.
        showGradientsCheckBox.setSelected(false);
        AbstractBaseTableView table = this.getTable();
        if (table != null && table instanceof OLAPTableView) {
            showGradientsCheckBox.setSelected(((OLAPTableView) table).isGradientHeaderColors());
        }
    }

    /**
     * Writes the table default style class in JavaScript variables.
     */
    protected void writeTableDefaultStyleClassScript(PrintWriter out) {
        // write out the style class for row headers
        String rowHeaderStyle = getTableDefaultStyleClass("OLAPTABLEVIEW_ROW_HEADER_STYLE");
        // A null style is written as a JavaScript null rather than the string "null".
        if (rowHeaderStyle == null) {
            out.print("\tjsPanelClass.rowHeaderStyleClass = null;\n");
        } else {
            out.print("\tjsPanelClass.rowHeaderStyleClass = \"");
            out.print(rowHeaderStyle);
            // println after the embedded newline leaves a blank line in the script, which does no
            // harm.
            out.println("\";\n");
        }
        // write out the style class for column headers
        String columnHeaderStyle = getTableDefaultStyleClass("OLAPTABLEVIEW_COLUMN_HEADER_STYLE");
        if (columnHeaderStyle == null) {
            out.print("\tjsPanelClass.columnHeaderStyleClass = null;\n");
        } else {
            out.print("\tjsPanelClass.columnHeaderStyleClass = \"");
            out.print(columnHeaderStyle);
            out.println("\";\n");
        }
        // write out the style class for measure headers.
        String measureHeaderStyle = getTableDefaultStyleClass("OLAPTABLEVIEW_COLUMN_MEASURE_HEADER_STYLE");
        if (measureHeaderStyle == null) {
            out.print("\tjsPanelClass.measureHeaderStyleClass = null;\n");
        } else {
            out.print("\tjsPanelClass.measureHeaderStyleClass = \"");
            out.print(measureHeaderStyle);
            out.println("\";\n");
        }

    }

    /**
     * populates the default color choice component with currently used color
     *
     * @param componentName
     *            String the name of color choice component.
     */
    protected void populateColorChoice(String componentName) {

        ColorPicker colorChoice = (ColorPicker) this.getComponent(componentName);
        // Returns quietly when the panel has no component under this name.
        if (colorChoice == null) {
            return;
        }

        // The model is reset even when the table is missing, so the picker always offers the
        // default color list.
        colorChoice.setModel(getDefaultColorPickerModel());
        // Get the OLAPTableView and use it to retrieve the style.
        AbstractBaseTableView table = this.getTable();
        if (table != null && table instanceof OLAPTableView) {
            OLAPTableArea tableArea = null;
            // Row and column names are literal strings so that the parent's choices can map to
            // OLAP areas; any other name leaves tableArea null.
            if (componentName.equals("ROW_HEADINGS_COLOR_CHOICE")) {
                tableArea = OLAPTableArea.ROW_HEADER;
            } else if (componentName.equals("COLUMN_HEADINGS_COLOR_CHOICE")) {
                tableArea = OLAPTableArea.COLUMN_HEADER;
            } else if (componentName.equals(MEASURE_HEADINGS_COLOR_CHOICE)) {
                tableArea = OLAPTableArea.MEASURE_HEADER;
            }
            // Stays empty when the renderer is missing or is not a
            // DefaultOLAPTableLabelCellRenderer, so the picker then shows no default color.
            String color = "";
            TableCellRenderer rend = ((OLAPTableView) table).getRenderer(tableArea);
            if (rend != null && rend instanceof DefaultOLAPTableLabelCellRenderer) {
                color = this.getStyleBackgroundColor(((DefaultOLAPTableLabelCellRenderer) rend).getExtraStyle());
            }
            colorChoice.setDefaultColor(color);
        }
    }

    /**
     * Returns a map of the default style infos. It is used to map form elements to their hardcode default styles, among
     * other uses.
     *
     * @return A map containing the form elements to their default styles.
     */
    protected Map getDefaultStyleMap() {
        // The shared static map is returned itself, so callers must not change it.
        return defaultStyleMap;
    }
}
