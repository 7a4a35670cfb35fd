/*
 * Renders an HTML panel of check boxes for row and column totals and subtotals, bound to a totals
 * selector model. The constructor builds seven components once through addComponents and registers
 * them under the keys of TotalsSelectorKeysInterface. It then installs shared default styles and
 * sets localized texts by looking those keys up again. setSelectorModel records whether the model
 * is OLAP, and setActionProvider captures the parameter prefix. write uses both, through
 * setComponentValues, to name, enable and check the boxes before filling the HTML template. When a
 * non-OLAP model reports no summarizeable items, all boxes are disabled and a message is shown.
 */
package com.ralnoro.servlet.tbeans.dataselectors.totals.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.totals.OLAPTotalsSelectorInterface;
import com.ralnoro.dataselectors.totals.RelationalTotalsSelectorInterface;
import com.ralnoro.dataselectors.totals.TotalsSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * A TBeansComponent used to display a totals selector.
 * @see TotalsSelectorKeysInterface for a list of keys to components
 * in the collection of components that make up this selector.
 */

public class TotalsSelectorPanel extends SelectorPanel implements CancelInterface, TotalsSelectorKeysInterface, TotalsSelectorStyleKeysInterface {

    private Form form;
    /**
     * Holds the model accepted by setSelectorModel; getSelectorModel returns this field, so a
     * model of any other type leaves it unchanged.
     */
    private Object selectorModel;
    /**
     * Prefix for the check box request parameter names, taken from the action provider in
     * setActionProvider. With a prefix "ap_", for example, the rows total box is named
     * "ap_rowTotals".
     */
    private String parameterPrefix;
    /**
     * True only when the accepted model implements OLAPTotalsSelectorInterface. It is false by
     * default, so with no accepted model three of the four boxes are disabled on render.
     */
    private boolean isOLAP;
    private ResourceBundle bundle;
    /**
     * Prepended to every resource key, giving keys such as "TotalsSelector.total.txt".
     */
    private String RB_KEY = "TotalsSelector.";
    /**
     * Both orientation flags are recomputed from the locale on each locale change.
     */
    private boolean isLeftToRight;
    private boolean isHorizontal;

    /**
     * The default HTML template FILE for the display of this totals selector.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "TotalsSelectorPanel.html";

    protected Label rowsLabel;
    protected CheckBox rowsTotalCheckBox;
    protected CheckBox rowsSubtotalCheckBox;
    protected Label columnsLabel;
    protected CheckBox columnsTotalCheckBox;
    protected CheckBox columnsSubtotalCheckBox;
    protected Label messageLabel;

    /**
     * Style defaults shared by every panel instance. setupDefaultStyleMap fills the map once, and
     * each panel installs it as the default map of its own style map.
     */
    private static final HashMap defaultStyleMap;
    private static final ImmutableStyleInfo TSCheckStyle = new ImmutableStyleInfo("selectorCheckBoxLabel");
    static {
        defaultStyleMap = new HashMap();
    }

    /**
     * Synchronized, and guarded by the size check, so concurrent constructors fill the shared map
     * only once, with the single entry mapping TOTALSSELECTOR_CHECK to the check box label style.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (0 == defaultStyleMap.size()) {
            defaultStyleMap.put(TOTALSSELECTOR_CHECK, TSCheckStyle);
        }
    }


    /**
     * Create a TotalsSelectorPanel
     */
    public TotalsSelectorPanel() {
        this(Util.getName("tSel_panel"));
    }

    /**
     * Create a TotalsSelectorPanel
     * @param id a unique identifier for this panel.
     */
    public TotalsSelectorPanel(String id) {
        super();
        this.setId(id);
        this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        // Components are added before the locale step because _setLocaleDependentProperties finds
        // them by key. In the other order, its null checks would skip every text.
        addComponents();

        // The cast on the next line requires the inherited style map to be a MapWithDefaults; its
        // default map is then the shared static one.
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

        // Calls the superclass step and the private helper directly rather than the overridable
        // setLocaleDependentProperties, so a subclass override does not run during construction.
        super.setLocaleDependentProperties(getLocale());
        _setLocaleDependentProperties(getLocale());
    }

    /**
     * Set the locale-dependent properties on this component.
     * @param locale the component's locale.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        // On a locale change, runs the inherited handling first, then reloads the bundle and
        // relabels this panel's components.
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties(Locale locale) {
        // getBundle throws MissingResourceException when no bundle matches, which aborts
        // construction or the locale change.
        bundle = ResourceBundle.getBundle("com.ralnoro.swing.visuals.dataselectors.totals.Resources", locale);

        ComponentOrientation orientation = ComponentOrientation.getOrientation(locale);
        isLeftToRight = orientation.isLeftToRight();
        isHorizontal = orientation.isHorizontal();

        // Each component is fetched by its key rather than taken from its field, so the component
        // currently registered is the one relabelled, and a missing key is skipped.
        rowsLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_ROWS_LABEL);
        if (rowsLabel != null) {
            rowsLabel.setText(bundle.getString(RB_KEY + "rowsLabel.txt"));
        }
        columnsLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_COLUMNS_LABEL);
        if (columnsLabel != null) {
            columnsLabel.setText(bundle.getString(RB_KEY + "columnsLabel.txt"));
        }
        rowsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX);
        if (rowsTotalCheckBox != null) {
            // Both totals boxes share the "total.txt" text, and both subtotal boxes share
            // "subtotal.txt". Only the rows and columns labels tell the two groups apart.
            rowsTotalCheckBox.setText(bundle.getString(RB_KEY + "total.txt"));
        }
        columnsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX);
        if (columnsTotalCheckBox != null) {
            columnsTotalCheckBox.setText(bundle.getString(RB_KEY + "total.txt"));
        }
        rowsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX);
        if (rowsSubtotalCheckBox != null) {
            rowsSubtotalCheckBox.setText(bundle.getString(RB_KEY + "subtotal.txt"));
        }
        columnsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX);
        if (columnsSubtotalCheckBox != null) {
            columnsSubtotalCheckBox.setText(bundle.getString(RB_KEY + "subtotal.txt"));
        }
        messageLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_MESSAGE_LABEL);
        if (messageLabel != null) {
            // The text is set here, but setComponentValues hides this label on each render unless
            // a non-OLAP model has nothing to summarize.
            messageLabel.setText(bundle.getString(RB_KEY + "noAdditiveDataItems.txt"));
        }
    }

    /**
     * Display the component to the HTML output stream.
     */
    public void write(PrintWriter out) {
        // An invisible panel writes nothing but still releases its resources, as the normal path
        // does at the end.
        if (!this.isVisible()) {
            cleanUpResources();
            return;
        }

         // Binds the form to the current request, response and locale before the header is
         // written.
         form = getFormObject();
         form.setRequest(getRequest());
         form.setResponse(getResponse());
         form.setLocale(getLocale());

        try {
            writeSelectorPanelHeader(out);

            // The hidden fields post back the action provider name, the command id (an empty value
            // when getCommandId is null), and a mode of COMMIT under the provider's parameter
            // prefix.
            out.println("<input type=hidden name=\"APNAME\" value=\"" + getActionProvider().getName() + "\">");

            StringBuffer commandIdName = new StringBuffer();
            commandIdName.append("<input type=hidden name=\"CMDID\" value=\"");

            // An empty line is printed between the APNAME and CMDID fields; the buffered CMDID tag
            // is printed once its value is appended.
            out.println();
            
            if (null != getCommandId()) {
                commandIdName.append(getCommandId());
            }
            commandIdName.append("\">");
            out.println(commandIdName.toString());

            out.println("<input type=hidden name=\"" + getActionProvider().getParameterPrefix() + "mode\" value=\"COMMIT\">");

            // Component state is set before applyTemplate so that the template output reflects
            // this request's model and enabled states.
            setComponentValues();

            out.println(applyTemplate(this));

            writeSelectorPanelFooter(out);

        }
        catch (IOException e) {
            // An IOException from the header, template or footer is only printed. The cleanup
            // below still runs, and the method returns normally.
            e.printStackTrace();
        }

        cleanUpResources();
    }

    /**
     * Creates each component through its protected factory method and registers it under its key.
     * A subclass can override a factory to supply a different component.
     */
    protected void addComponents() {

        // Don't re-add the components if addComponents is called again.
        if (getComponents().isEmpty()) {

            createRowsLabel();
            setComponent(TOTALSSELECTOR_ROWS_LABEL, rowsLabel);

            createRowsTotalCheckBox();
            setComponent(TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX, rowsTotalCheckBox);

            createRowsSubTotalCheckBox();
            setComponent(TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX, rowsSubtotalCheckBox);

            createColumnsLabel();
            setComponent(TOTALSSELECTOR_COLUMNS_LABEL, columnsLabel);

            createColumnsTotalCheckBox();
            setComponent(TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX, columnsTotalCheckBox);

            createColumnsSubTotalCheckBox();
            setComponent(TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX, columnsSubtotalCheckBox);

            createMessageLabel();
            setComponent(TOTALSSELECTOR_MESSAGE_LABEL, messageLabel);

        }
    }

    /**
     * Refreshes every component for the current request. Each box gets the value "1", a name built
     * from parameterPrefix, and, where allowed, its checked state from the model. Every component
     * also gets the request, response and locale. For example, with a non-OLAP model the rows
     * total, rows subtotal and columns subtotal boxes are disabled, and only columns total
     * reflects the model. With an OLAP model, all four boxes take their checked state from it.
     */
    private void setComponentValues() {

        Object selectorModel = this.getSelectorModel();

        rowsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX);
        if (rowsTotalCheckBox != null) {
            rowsTotalCheckBox.setValue("1");
            rowsTotalCheckBox.setName(parameterPrefix + "rowTotals");
            // Rows totals and both subtotal boxes apply only to OLAP models. Otherwise they are
            // disabled and their checked state is not set here.
            if (!isOLAP) {
                rowsTotalCheckBox.setEnabled(false);
            } else if (selectorModel != null) {
                rowsTotalCheckBox.setSelected(((OLAPTotalsSelectorInterface)selectorModel).rowTotals());
            }
            rowsTotalCheckBox.setRequest(getRequest());
            rowsTotalCheckBox.setResponse(getResponse());
            rowsTotalCheckBox.setLocale(getLocale());
        }
        columnsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX);
        if (columnsTotalCheckBox != null) {
            columnsTotalCheckBox.setValue("1");
            columnsTotalCheckBox.setName(parameterPrefix + "columnTotals");
            // Column totals are offered for both kinds of model. The cast requires the model to
            // implement TotalsSelectorInterface.
            if (selectorModel != null) {
                columnsTotalCheckBox.setSelected(((TotalsSelectorInterface)selectorModel).columnTotals());
            }
            columnsTotalCheckBox.setRequest(getRequest());
            columnsTotalCheckBox.setResponse(getResponse());
            columnsTotalCheckBox.setLocale(getLocale());
        }
        rowsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX);
        if (rowsSubtotalCheckBox != null) {
            rowsSubtotalCheckBox.setValue("1");
            rowsSubtotalCheckBox.setName(parameterPrefix + "rowSubtotals");
            if (!isOLAP) {
                rowsSubtotalCheckBox.setEnabled(false);
            } else if (selectorModel != null) {
                rowsSubtotalCheckBox.setSelected(((OLAPTotalsSelectorInterface)selectorModel).rowSubtotals());
            }
            rowsSubtotalCheckBox.setRequest(getRequest());
            rowsSubtotalCheckBox.setResponse(getResponse());
            rowsSubtotalCheckBox.setLocale(getLocale());
        }
        columnsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX);
        if (columnsSubtotalCheckBox != null) {
            columnsSubtotalCheckBox.setValue("1");
            columnsSubtotalCheckBox.setName(parameterPrefix + "columnSubtotals");
            if (!isOLAP) {
                columnsSubtotalCheckBox.setEnabled(false);
            } else if (selectorModel != null) {
                columnsSubtotalCheckBox.setSelected(((OLAPTotalsSelectorInterface)selectorModel).columnSubtotals());
            }
            columnsSubtotalCheckBox.setRequest(getRequest());
            columnsSubtotalCheckBox.setResponse(getResponse());
            columnsSubtotalCheckBox.setLocale(getLocale());
        }

        rowsLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_ROWS_LABEL);
        if (rowsLabel != null) {
            rowsLabel.setRequest(getRequest());
            rowsLabel.setResponse(getResponse());
            rowsLabel.setLocale(getLocale());
        }
        columnsLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_COLUMNS_LABEL);
        if (columnsLabel != null) {
            columnsLabel.setRequest(getRequest());
            columnsLabel.setResponse(getResponse());
            columnsLabel.setLocale(getLocale());
        }
        messageLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_MESSAGE_LABEL);
        if (messageLabel != null) {
            messageLabel.setRequest(getRequest());
            messageLabel.setResponse(getResponse());
            messageLabel.setLocale(getLocale());
            // The message label is hidden on every render and shown again below only in the
            // no-summarizeable-items case.
            messageLabel.setVisible(false);
        }
        // For example, a relational model whose hasSummarizeableItems returns false gets all four
        // boxes disabled, including columns totals, and the message shown. An OLAP model or a null
        // model skips this block.
        if (!isOLAP && selectorModel != null && !((TotalsSelectorInterface)selectorModel).hasSummarizeableItems()) {
            rowsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_TOTALS_CHECK_BOX);
            if (rowsTotalCheckBox != null) {
                rowsTotalCheckBox.setEnabled(false);
            }
            columnsTotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_TOTALS_CHECK_BOX);
            if (columnsTotalCheckBox != null) {
                columnsTotalCheckBox.setEnabled(false);
            }
            rowsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_ROWS_SUBTOTALS_CHECK_BOX);
            if (rowsSubtotalCheckBox != null) {
                rowsSubtotalCheckBox.setEnabled(false);
            }
            columnsSubtotalCheckBox = (CheckBox)getComponent(TOTALSSELECTOR_COLUMNS_SUBTOTALS_CHECK_BOX);
            if (columnsSubtotalCheckBox != null) {
                columnsSubtotalCheckBox.setEnabled(false);
            }

            messageLabel = (com.ralnoro.servlet.tbeans.html.Label)getComponent(TOTALSSELECTOR_MESSAGE_LABEL);
            if (messageLabel != null) {
                messageLabel.setVisible(true);
            }
        }

        // A new dictionary is built on each render, mapping the TOTALSSELECTOR_MESSAGE style key
        // to the name selectorErrorMessages for the template.
        HashMap templateDict = new HashMap();
        templateDict.put(TOTALSSELECTOR_MESSAGE, "selectorErrorMessages");
        this.setTemplateDictionary(templateDict);
    }

    /**
     * Each factory derives the child id from the panel id: panel "sel_panel" gives
     * "sel_panel_rowsLabel". Panels with distinct ids therefore get distinct child ids.
     */
    protected void createRowsLabel() {
        rowsLabel = new Label();
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("rowsLabel");
        rowsLabel.setId(buf.toString());
    }

    protected void createColumnsLabel() {
        columnsLabel = new Label();
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("columnsLabel");
        columnsLabel.setId(buf.toString());
    }

    /**
     * Check box factories also attach the shared label style under CHECKBOX_LABEL. Their id suffix
     * matches the parameter name suffix, for example "sel_panel_rowTotals".
     */
    protected void createRowsTotalCheckBox() {
        rowsTotalCheckBox = new CheckBox();
        setCheckBoxLabelStyleInfo(rowsTotalCheckBox, TSCheckStyle);
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("rowTotals");
        rowsTotalCheckBox.setId(buf.toString());
    }

    protected void createColumnsTotalCheckBox() {
        columnsTotalCheckBox = new CheckBox();
        setCheckBoxLabelStyleInfo(columnsTotalCheckBox, TSCheckStyle);
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("columnTotals");
        columnsTotalCheckBox.setId(buf.toString());
    }

    protected void createRowsSubTotalCheckBox() {
        rowsSubtotalCheckBox = new CheckBox();
        setCheckBoxLabelStyleInfo(rowsSubtotalCheckBox, TSCheckStyle);
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("rowSubtotals");
        rowsSubtotalCheckBox.setId(buf.toString());
    }

    protected void createColumnsSubTotalCheckBox() {
        columnsSubtotalCheckBox = new CheckBox();
        setCheckBoxLabelStyleInfo(columnsSubtotalCheckBox, TSCheckStyle);
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("columnSubtotals");
        columnsSubtotalCheckBox.setId(buf.toString());
    }

    protected void createMessageLabel() {
        messageLabel = new Label();
        StringBuffer buf = new StringBuffer(this.getId());
        buf.append("_");
        buf.append("messageLabel");
        messageLabel.setId(buf.toString());
    }

    /**
     * Ignores null arguments and check boxes without a style map. Otherwise it replaces any
     * existing CHECKBOX_LABEL entry with the given style.
     */
    protected void setCheckBoxLabelStyleInfo(CheckBox checkBox, StyleInfo styleInfo) {
        if (checkBox == null || styleInfo == null) {
            return;
        }
        Map styleMap = checkBox.getStyleMap();
        if (styleMap != null) {
            styleMap.put("CHECKBOX_LABEL", styleInfo);
        }
    }

    /**
     * Cancelling does nothing for this panel.
     */
    public void cancel() {
    }

    /**
     * Caches the provider's prefix for the box names. setComponentValues reads only this cached
     * value, so the provider must be set before write.
     */
    public void setActionProvider(HttpActionProvider actionProvider) {
        super.setActionProvider(actionProvider);
        parameterPrefix = getActionProvider().getParameterPrefix();
    }

    public void setSelectorModel(Object selectorModel) {
        super.setSelectorModel(selectorModel);

        // The superclass always receives the model first. Only a relational or OLAP totals model
        // that differs by reference from the stored one is kept here and sets isOLAP. For example,
        // passing the same OLAP model twice returns early the second time, and passing a plain
        // Object leaves the stored model and isOLAP unchanged.
        if (!((selectorModel instanceof RelationalTotalsSelectorInterface || selectorModel instanceof OLAPTotalsSelectorInterface)
            && (this.selectorModel != selectorModel))) {
            return;
        }

        super.setSelectorModel(selectorModel);
        this.selectorModel = selectorModel;
        isOLAP = selectorModel instanceof OLAPTotalsSelectorInterface;
        return;
    }

    /**
     * Returns only the model accepted by setSelectorModel, not the one held by the superclass, so
     * setComponentValues works with the filtered model.
     */
    public Object getSelectorModel() {
        return selectorModel;
    }
}
