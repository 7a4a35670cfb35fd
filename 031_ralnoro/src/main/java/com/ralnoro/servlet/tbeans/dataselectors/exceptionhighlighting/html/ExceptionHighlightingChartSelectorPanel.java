package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ComboBoxView;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The class generates HTML for the exception highlighting chart selector as well as providing some initial
 * JavaScript variables and validation messages.
 * <P>
 * The panel gets its data from the associated <CODE>ExceptionHighlightingSelectorInterface</CODE> object
 * set as its selector model: the measures, the supported conditions, the existing rules and, for OLAP data,
 * the level tree.
 */
public class ExceptionHighlightingChartSelectorPanel extends SelectorPanel implements CancelInterface,
        ExceptionHighlightingChartSelectorKeysInterface, ExceptionHighlightingSelectorStyleKeysInterface {

    protected Form form;
    protected String overrideFormName = null;
    protected Object selectorModel;
    protected DefaultListModel defaultLevels = new DefaultListModel();
    protected String parameterPrefix;
    protected Form remoteScriptForm;
    protected String remoteScriptURL;
    public static String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";

    //for locale support
    protected String RB_KEY = "ExceptionHighlighting.";

    protected boolean isLeftToRight;
    protected boolean isHorizontal;

    public static final String DEFAULT_TEMPLATE_FILE_NAME = "ExceptionHighlightingChartSelectorPanel.html";

    //Components
    protected Label ruleLabel;
    protected Label previewLabel;
    protected Label measureLabel;
    protected Label conditionLabel;
    protected Label valueLabel;
    protected Label minValueLabel;
    protected Label maxValueLabel;
    protected Label applyToLabel;
    protected Label exceptionRuleLabel;
    protected ChoiceBox measureChoice;
    protected ChoiceBox conditionChoice;
    protected ComboBoxView valueCombo;
    protected ComboBoxView minValueCombo;
    protected ComboBoxView maxValueCombo;
    protected Radio applyToRadio;
    protected Button selectLevelsButton;
    protected Button resetDefaultLevelsButton;
    protected Button clearRuleButton;
    protected TreeView selectLevelsTree;
    protected Label selectLevelsLabel;
    
    //default style map
    protected static final HashMap defaultStyleMap = new HashMap();    
    
    //Default styles
    protected static final ImmutableStyleInfo EHSLabelStyle = new ImmutableStyleInfo("selectorLabel");
    protected static final ImmutableStyleInfo EHSTextEntryStyle = new ImmutableStyleInfo("selectorTextEntry");
    protected static final ImmutableStyleInfo EHSListStyle = new ImmutableStyleInfo("selectorList");
    protected static final ImmutableStyleInfo EHSChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice exceptionHighlightingSelectorChoiceBox");
    protected static final ImmutableStyleInfo EHSComboBoxStyle = new ImmutableStyleInfo("exceptionHighlightingSelectorChoiceBox");
    protected static final ImmutableStyleInfo EHSRadioStyle = new ImmutableStyleInfo("selectorRadio");

    static {
        // Ties the script file to the selector class so writeJSIncludes can emit it for each
        // request.
        JavaScriptIncludeHandler.addMapping(classForName(
                "com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingChartSelector"), "sas_ExceptionHighlightingChartSelector.js");
    }

    protected static synchronized void setupDefaultStyleMap() {
        // The map is filled only once and shared by every panel, since all instances point their
        // style map defaults at it.
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("EHS_LABEL_STYLE", EHSLabelStyle);
            defaultStyleMap.put("EHS_LIST_STYLE", EHSListStyle);
            defaultStyleMap.put("EHS_CHOICEBOX_STYLE", EHSChoiceBoxStyle);
            defaultStyleMap.put("EHS_COMBO_STYLE", EHSComboBoxStyle);
            defaultStyleMap.put("EHS_RADIO_STYLE", EHSRadioStyle);
            defaultStyleMap.put("EHS_TEXT_ENTRY_STYLE", EHSTextEntryStyle);
        }
    }

    public ExceptionHighlightingChartSelectorPanel() {
        this(Util.getName("ehSel_panel"));
    }

    /**
     * Accepts an id for the top level object for use with this selector.  The ids of the
     * child components are built from it.  If this is specified it is 
     * recommended to use a name as returned by <CODE>com.ralnoro.util.Util.getName()</CODE> in order
     * to help preserve uniqueness.
     * @param id the id assigned to the selector panel
     */
    public ExceptionHighlightingChartSelectorPanel(String id) {
        setId(id);
        // This default prefix is replaced in write when an action provider is present.
        setParameterPrefix("ExceptionHiglightingChartSelectorPanel_");
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        addComponents();
        setupDefaultStyleMap();
        ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);
        
        // Both calls are needed because the label texts and orientation must be set before the
        // first render, even when the locale never changes.
        super.setLocaleDependentProperties(getLocale());
        _setLocaleDependentProperties(getLocale());
    }

    /**
     * Use the locale passed in to set the orientation variables
     * and the localized label texts.
     * 
     * @param locale the locale to use
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        _setLocaleDependentProperties(locale);
    }

    protected void _setLocaleDependentProperties(Locale locale) {
        ComponentOrientation cOrient = ComponentOrientation.getOrientation(locale);
        isLeftToRight = cOrient.isLeftToRight();
        isHorizontal = cOrient.isHorizontal();

        // Labels must already exist, so addComponents has to run before this method.
        ruleLabel.setText(RB.getStringResource(RB_KEY, "exceptionRuleLabel.txt", locale));
        previewLabel.setText(RB.getStringResource(RB_KEY, "previewLabel.txt", locale));
        measureLabel.setText(RB.getStringResource(RB_KEY, "measureLabel.txt", locale));
        conditionLabel.setText(RB.getStringResource(RB_KEY, "conditionLabel.txt", locale));
        valueLabel.setText(RB.getStringResource(RB_KEY, "valueLabel.txt", locale));
        minValueLabel.setText(RB.getStringResource(RB_KEY, "minValueLabel.txt", locale));
        maxValueLabel.setText(RB.getStringResource(RB_KEY, "maxValueLabel.txt", locale));
        applyToLabel.setText(RB.getStringResource(RB_KEY, "applyToLabel.txt", locale));
        selectLevelsLabel.setText(RB.getStringResource(RB_KEY, "selectLevelsLabel.txt", locale));
    }

    /**
     * Retrieve localized model for the apply to radio array.
     * 
     * @return localized model for the apply to radio array
     */
    protected ListModel getLocalizedApplyToRadioModel() {
        DefaultListModel radioModel = new DefaultListModel();
        // The order is significant: index 0 is the any-level entry and index 1 the selected-levels
        // entry, matching the applyTo index read from OLAP rules.
        radioModel.addElement(RB.getStringResource(RB_KEY, "anyLevel.txt", getLocale()));
        radioModel.addElement(RB.getStringResource(RB_KEY, "selectedLevels.txt", getLocale()));
        return radioModel;
    }

    /**
     * @see com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel#write(PrintWriter)
     */
    public void write(final PrintWriter out) {
        // A hidden panel writes nothing but still releases its resources, matching the cleanup
        // done at the end of a normal render.
        if (isVisible() == false) {
            cleanUpResources();
            return;
        }
        // The action provider prefix replaces the constructor default so the hidden parameter
        // names written below match what the provider reads back.
        if (getActionProvider() != null)
            setParameterPrefix(getActionProvider().getParameterPrefix());
        if (this.getTemplateDictionary() == null)
            this.setTemplateDictionary(new HashMap());

        // The template needs PreviewText in its dictionary before applyTemplate runs further down.
        this.getTemplateDictionary().put("PreviewText", RB.getStringResource(RB_KEY, "previewText.txt", getLocale()));
        // The script includes and the remote script form are written before the panel header, so
        // they sit outside the panel markup; a write failure is only printed and rendering
        // continues.
        try {
            writeJSIncludes(out);
            writeRemoteScriptForm(out);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        this.form = getFormObject();
        this.form.setRequest(this.getRequest());
        this.form.setResponse(this.getResponse());
        this.form.setLocale(this.getLocale());
        
        try {
            writeSelectorPanelHeader(out);
            // Component models are refreshed just before the template is applied because measures,
            // conditions and rules can change over the panel's lifetime.
            setComponentValues();
            //write out dynamic template html
            out.println(applyTemplate(this));
            writeSelectorPanelFooter(out);
            // The JavaScript variables are written after the footer so that every element id they
            // refer to already exists in the page.
            initJavaScriptVariables(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        cleanUpResources();
    }

    /**
     * Render a form that will be used to facilitate remote
     * script calls.
     * 
     * @param out the output writer
     * @throws IOException if the form cannot be written
     */
    protected void writeRemoteScriptForm(PrintWriter out) throws IOException {
        // A new form is built on every render, and its name is derived from the panel id, so two
        // panels on one page need distinct ids.
        remoteScriptForm = new Form();
        remoteScriptForm.setAction(getRemoteScriptURL());
        remoteScriptForm.setName(getId() + "_RSForm");
        remoteScriptForm.setId(remoteScriptForm.getName());
        remoteScriptForm.setRequest(getRequest());
        remoteScriptForm.setResponse(getResponse());
        remoteScriptForm.setLocale(getLocale());
        remoteScriptForm.writeHeader(out);

        String actionProviderName = "";
        if (getActionProvider() != null) {
                actionProviderName = getActionProvider().getName();
        }
        // The action provider name is written without escaping, unlike the command id below.
        out.println("<input type=hidden name=\"APNAME\" value=\"" + actionProviderName + "\">");
        StringBuffer buf = new StringBuffer("<input type=hidden name=\"CMDID\" value=\"");
        if (getCommandId() != null) {
            buf.append(BaseUtil.escapeSpecialCharacters(getCommandId()));
        }
        out.println(buf.append("\">").toString());
        // Each remote field is written empty; the selector script fills them before the form is
        // submitted, with mode fixed to COMMIT.
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "mode\" value=\"COMMIT\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteAction\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMeasure\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMeasureText\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteCondition\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteConditionText\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteValue\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteValueText\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMinValue\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMinValueText\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMaxValue\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteMaxValueText\" value=\"\">");
        out.println("<input type=hidden name=\"" + getParameterPrefix() + "remoteApplyToSelectedIndex\" value=\"\">");
        remoteScriptForm.writeFooter(out);
    }
    
    /**
     * Include the supporting JavaScript files needed to properly render
     * this selector.
     * 
     * @param out the output writer
     * @throws IOException if the includes cannot be written
     */
    protected void writeJSIncludes(PrintWriter out) throws IOException {
        JavaScriptIncludeHandler.writeIncludes(out, classForName(
                "com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingChartSelector"),
                getRequest());
    }
    
    /**
     * Creates the labels, choice boxes, combo boxes, radio, buttons and the
     * select levels tree of the panel and registers them under their template keys.
     * Does nothing if the components were already added.
     */
    protected void addComponents() {
        // Guarding on an empty component map keeps a second call from creating duplicate
        // components under the same template keys.
        if (getComponents().isEmpty()) {
            Object labelEL = null;
            //Exception Rule Label
            String componentId = "RuleLabel";
            ruleLabel = new Label();
            StringBuffer sb = new StringBuffer(getId()).append(
                    "_").append(componentId);
            ruleLabel.setId(sb.toString());
            ruleLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_EXCEPTION_RULE_LABEL", ruleLabel);
            
            //Preview Label
            componentId = "PreviewLabel";
            previewLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            previewLabel.setId(sb.toString());
            previewLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_PREVIEW_LABEL", previewLabel);

            //Measure Label
            componentId = "MeasureLabel";
            measureLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            measureLabel.setId(sb.toString());
            measureLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_MEASURE_LABEL", measureLabel);

            //Measure Choice - all measure/column values will be populated here.
            componentId = "MeasureChoice";
            measureChoice = new ChoiceBox();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            measureChoice.setId(sb.toString());
            measureChoice.setStyleInfo( EHSChoiceBoxStyle );
            setComponent("EHS_MEASURE_CHOICE", measureChoice);

            //Condition Label
            componentId = "ConditionLabel";
            conditionLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            conditionLabel.setId(sb.toString());
            conditionLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_CONDITION_LABEL", conditionLabel);

            //Condition Choice - value is dynamic
            componentId = "ConditionChoice";
            conditionChoice = new ChoiceBox();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            conditionChoice.setId(sb.toString());
            conditionChoice.setStyleInfo( EHSChoiceBoxStyle );

            // sb still holds the condition choice id here, so the script returns focus to this
            // choice after showing or hiding the value fields.
            conditionChoice.setOnChange(new StringBuffer()
                    .append("sas_exceptionHighlightingSelector_checkMissingValueCondition();")
                    .append("sas_exceptionHighlightingSelector_checkBetweenCondition(); ")
                    .append("setFocus('")
                    .append(sb)
                    .append("'); ")
                    .toString());

            setComponent("EHS_CONDITION_CHOICE", conditionChoice);

            //Value Label
            componentId = "ValueLabel";
            valueLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            valueLabel.setId(sb.toString());
            valueLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_VALUE_LABEL", valueLabel);

            //Min Value Label
            componentId = "MinValueLabel";
            minValueLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            minValueLabel.setId(sb.toString());
            minValueLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_MIN_VALUE_LABEL", minValueLabel);

            //Max Value Label
            componentId = "MaxValueLabel";
            maxValueLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            maxValueLabel.setId(sb.toString());
            maxValueLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_MAX_VALUE_LABEL", maxValueLabel);

            //Value Combo - field always uses a combobox
            componentId = "ValueCombo";
            valueCombo = new ComboBoxView();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            valueCombo.setId(sb.toString());
            valueCombo.setRenderUsingIFrame(true);
            styleCombo(valueCombo);
            setComponent("EHS_VALUE_COMBO", valueCombo);

            //Min Value Combo - field always uses a combobox
            componentId = "MinValueCombo";
            minValueCombo = new ComboBoxView();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            minValueCombo.setId(sb.toString());
            minValueCombo.setRenderUsingIFrame(true);
            styleCombo(minValueCombo);
            setComponent("EHS_MIN_VALUE_COMBO", minValueCombo);

            //Max Value Combo - field always uses a combobox
            componentId = "MaxValueCombo";
            maxValueCombo = new ComboBoxView();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            maxValueCombo.setId(sb.toString());
            maxValueCombo.setRenderUsingIFrame(true);
            styleCombo(maxValueCombo);
            setComponent("EHS_MAX_VALUE_COMBO", maxValueCombo);

            //Apply To Label
            componentId = "ApplyToLabel";
            applyToLabel = new Label();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            applyToLabel.setId(sb.toString());
            applyToLabel.setStyleInfo( EHSLabelStyle );
            setComponent("EHS_APPLY_TO_LABEL", applyToLabel);

            //ApplyTo Radio - only displayed on OLAP
            componentId = "ApplyToRadio";
            applyToRadio = new Radio();
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            applyToRadio.setId(sb.toString());
            // The radio name equals its id so the radio buttons form one group that the script can
            // locate by id.
            applyToRadio.setName(sb.toString());
            applyToRadio.setStyleInfo( EHSRadioStyle );
            applyToRadio.setOnClick("sas_exceptionHighlightingSelector_setSelectLevelsButtonState()");
            setComponent("EHS_APPLY_TO_RADIO", applyToRadio);

            //SelectLevelsButton Button - only displayed on OLAP
            componentId = "SelectLevelsButton";
            // Like the other components, the buttons get their id from sb, and
            // initJavaScriptVariables writes their ids into the script.
            selectLevelsButton = new Button(RB.getStringResource( RB_KEY, "selectLevels.txt", getLocale() ));
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            selectLevelsButton.setId(sb.toString());
            selectLevelsButton.setOnClick("sas_exceptionHighlightingSelector_showSelectLevels()");
            setComponent("EHS_SELECT_LEVELS_BUTTON", selectLevelsButton);

            //ClearRuleButton Button - always displayed
            componentId = "ClearRuleButton";
            clearRuleButton = new Button(RB.getStringResource( RB_KEY, "clearRule.txt", getLocale() ));
            sb = new StringBuffer(getId()).append(
            "_").append(componentId);
            clearRuleButton.setId(sb.toString());
            clearRuleButton.setOnClick("sas_exceptionHighlightingSelector_clearRule()");
            setComponent("EHS_CLEAR_RULE_BUTTON", clearRuleButton);

            //additional components needed for select levels
            createSelectLevelsComponents();
        }
    }

    /**
     * Since some of the data can be modified during the
     * lifetime of this panel, this method sets any data displayed.
     */
    protected void setComponentValues() {
        if (applyToRadio != null) {
            applyToRadio.setModel(getLocalizedApplyToRadioModel());
            try {
                // The radio starts on index 0 each render; a stored rule's index is applied
                // afterwards by the populate script.
                applyToRadio.setSelectedIndex(0);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        // Each measure key becomes the option value and its mapped name the option text, behind a
        // leading localized prompt with an empty value.
        measureChoice.setModel(MapToComboModel(getAdapter().getMeasureNames(),RB.getStringResource( RB_KEY, "selectMeasure.txt", getLocale() )));
        valueCombo.setEditable(true);
        // The value combo is also filled from the measure names, and the min and max combos share
        // that same model object, so a change to one model shows in all three.
        valueCombo.setModel(MapToComboModel(getAdapter().getMeasureNames(),RB.getStringResource( RB_KEY, "selectValue.txt", getLocale() )));
        minValueCombo.setEditable(true);
        minValueCombo.setModel(valueCombo.getModel());
        maxValueCombo.setEditable(true);
        maxValueCombo.setModel(valueCombo.getModel());
        conditionChoice.setModel(MapToComboModel(getAdapter().getSupportedConditions(),RB.getStringResource( RB_KEY, "selectCondition.txt", getLocale() )));

        //set up the tree
        if (getAdapter().isOLAP() == true)
            selectLevelsTree.setModel(getAdapter().getLevelTreeModel());
        else 
            selectLevelsTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
    }

    /**
     * Get the selector model as the exception highlighting adapter.
     * 
     * @return the selector model of this panel
     */
    protected ExceptionHighlightingSelectorInterface getAdapter() {
        return (ExceptionHighlightingSelectorInterface) getSelectorModel();
    }

    /**
     * Simple conversion utility for converting Map objects to comboBoxModels.
     * Used in setComponentValues to establish the values model for a choice
     * or combo box. Each key becomes a node value and each mapped value its text.
     * 
     * @param mapToBeConverted the map of values to texts, may be null
     * @param helpText text of an optional leading entry with an empty value
     * @return the combo box model
     */
    protected ComboBoxModel MapToComboModel(Map mapToBeConverted, String helpText) {
        DefaultComboBoxModel combo = new DefaultComboBoxModel();
        // A null or empty help text adds no leading entry; otherwise the help entry has value ""
        // so it can be told apart from real choices.
        if ((helpText != null) && (!helpText.equals(""))) {
            JavaScriptNode row = new JavaScriptNode();
            row.setText(helpText);
            row.setValue("");
            combo.addElement(row);
        }
        if (mapToBeConverted != null) {
            String key = null;
            String value = null;
            JavaScriptNode row = null;

            // Entries appear in the map's iteration order; keys and values must both be Strings or
            // the casts throw a ClassCastException.
            for (Iterator iter = mapToBeConverted.keySet().iterator(); iter.hasNext();) {
                key = (String) iter.next();
                value = (String) mapToBeConverted.get(key);

                row = new JavaScriptNode();
                row.setText(value);
                row.setValue(key);
                combo.addElement(row);
            }
            return combo;
        }
        return combo;
    }

    /**
     * Sets the style of the select frame of a ComboBoxView component to the
     * selector panel specific choice box style.
     * 
     * @param componentToStyle the combo box to style
     */
    protected void styleCombo(ComboBoxView componentToStyle) {
        // The frame select style must already be present in the combo's style map, otherwise
        // getClassid fails with a NullPointerException.
        String baseStyle = ((StyleInfo) componentToStyle.getStyleMap().get("COMBOBOXVIEW_FRAME_SELECT")).getClassid();
        StyleInfo style2Use = new StyleInfo(new StringBuffer().append(baseStyle).append(EHSChoiceBoxStyle.getClassid()).toString());
        componentToStyle.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT" ,style2Use);
        // This second put overwrites the combined style just stored, so the frame select ends up
        // with the plain choice box style.
        componentToStyle.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT" ,EHSChoiceBoxStyle);
    }

    /**
     * Creates the components used to choose the levels an exception rule applies to:
     * a label, a button resetting the default levels and the levels tree.
     * The tree is only filled with levels if the underlying selector object has OLAP data.
     */
    protected void createSelectLevelsComponents() {
        Object treeEL = null;

        selectLevelsLabel = new Label();
        String componentId = "SelectLevelsLabel";
        StringBuffer sb = new StringBuffer(getId()).append(
        "_").append(componentId);
        selectLevelsLabel.setId(sb.toString());
        selectLevelsLabel.setStyleInfo( EHSLabelStyle );
        setComponent("EHS_SELECT_LEVELS_LABEL", selectLevelsLabel);

        resetDefaultLevelsButton = new Button(RB.getStringResource( RB_KEY, "resetLevels.txt", getLocale()));
        componentId = "ResetDefaultLevelsButton";
        sb = new StringBuffer(getId()).append(
        "_").append(componentId);
        // The reset button passes the defaultLevels array that initJavaScriptVariables writes into
        // the page.
        resetDefaultLevelsButton.setOnClick("sas_exceptionHighlightingSelector_setSelectedLevels(defaultLevels)");
        setComponent("EHS_SELECT_LEVELS_RESET_BUTTON", resetDefaultLevelsButton);
        
        //create the dynamic tree used to choose levels; the transform collects
        //the default levels and selects them
        componentId = "SelectLevelsTreeView";
        selectLevelsTree = new TreeView();
        sb = new StringBuffer(getId()).append(
        "_").append(componentId);
        selectLevelsTree.setId(sb.toString());
        selectLevelsTree.setImageVisible(false);
        selectLevelsTree.setTransform(new LevelsTreeNodeTransform());
        selectLevelsTree.setUsingURLLinks(false);
        // Only the first level below the hidden root is expanded initially.
        selectLevelsTree.setExpansionLevel(1);
        selectLevelsTree.setSelectionMode(7);
        selectLevelsTree.setRootNodeVisible(false);
        setComponent("EHS_SELECT_LEVELS_TREE", selectLevelsTree);
    }

    /**
     * @see com.ralnoro.commands.CancelInterface#cancel() <p>
     * Does nothing.
     */
    public void cancel() {
    }

    public void setActionProvider(HttpActionProvider actionProvider) {
        super.setActionProvider(actionProvider);
    }
    
    /**
     * Passes the model to the superclass and keeps it as the adapter of this
     * panel if it is an <CODE>ExceptionHighlightingSelectorInterface</CODE>
     * different from the current one.
     * 
     * @param model The model required for this panel
     */
    public void setSelectorModel(Object model) {
        super.setSelectorModel(model);
        // Only a model implementing ExceptionHighlightingSelectorInterface that differs from the
        // kept one replaces this.selectorModel; any other model still reaches the superclass but
        // getSelectorModel keeps returning the previous adapter, which may be null before the
        // first valid model is set.
        if (((model instanceof ExceptionHighlightingSelectorInterface)) && (this.selectorModel != model)) {
            super.setSelectorModel(model);        
            this.selectorModel = model;
        }
    }
    
    public Object getSelectorModel() {
        // Returns the field kept by setSelectorModel rather than the superclass value, so
        // getAdapter sees only ExceptionHighlightingSelectorInterface instances or null.
        return this.selectorModel;
    }

    /**
     * Overridden to flush the writer after the commands are written.
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws IOException {
        super.writeRemoteScriptCommands(out);
        out.flush();
    }

    /**
     * Writes a script block that initializes the JavaScript variables used by
     * the selector and populates the existing rule, if any.
     * 
     * @param out the output stream
     */
    protected void initJavaScriptVariables(PrintWriter out) {
        out.println("<script>");
        out.println("apPrefix = \'" + this.getParameterPrefix() + "\';");
        if (overrideFormName == null) {
            // A form name set through setFormName takes precedence over the name of the form
            // object the panel is rendered in.
            out.println("formName = \'" + BaseUtil.escapeSpecialCharacters(this.getFormObject().getName()) + "\';");
        } else {
            out.println("formName = \'" + BaseUtil.escapeSpecialCharacters(overrideFormName) + "\';");
        }
        // remoteScriptForm is created in writeRemoteScriptForm, so this method must run after that
        // call within write or it fails with a NullPointerException.
        out.println("remoteScriptFormName = \'"
                + BaseUtil.escapeSpecialCharacters(remoteScriptForm.getName()) + "\';");
        //indicate whether this needs OLAP processing
        out.println("isOLAP = " + getAdapter().isOLAP() + ";");
        out.println("measureComboId = \'" + BaseUtil.escapeSpecialCharacters(measureChoice.getId()) + "\';");
        out.println("conditionComboId = \'" + BaseUtil.escapeSpecialCharacters(conditionChoice.getId()) + "\';");
        out.println("missingValueCondition = '" + BaseUtil.escapeSpecialCharacters("==missing") + "';");
        out.println("betweenCondition = '" + BaseUtil.escapeSpecialCharacters("between") + "';");

        // These three ids are written without surrounding quotes, unlike the other ids, so the
        // script receives them as identifiers rather than string literals.
        out.println("valueComboId = " + BaseUtil.escapeSpecialCharacters(valueCombo.getId()) + ";");
        out.println("minValueComboId = " + BaseUtil.escapeSpecialCharacters(minValueCombo.getId()) + ";");
        out.println("maxValueComboId = " + BaseUtil.escapeSpecialCharacters(maxValueCombo.getId()) + ";");
        out.println("applyToRadioId = \'" + BaseUtil.escapeSpecialCharacters(applyToRadio.getId()) + "\';");
        out.println("selectLevelsTreeId = \'" + BaseUtil.escapeSpecialCharacters(selectLevelsTree.getId()) + "\';");
        out.println("selectLevelsButtonId = \'" + BaseUtil.escapeSpecialCharacters(selectLevelsButton.getId()) + "\';");
        out.println("clearRuleButtonId = \'" + BaseUtil.escapeSpecialCharacters(clearRuleButton.getId()) + "\';");

        //validation messages
        out.println("msgValueNumeric='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.valueNumeric.txt", getLocale())) + "';");
        out.println("msgMinValueNumeric='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.minValueNumeric.txt", getLocale())) + "';");
        out.println("msgMaxValueNumeric='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.maxValueNumeric.txt", getLocale())) + "';");
        out.println("msgValueRequired='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.valueRequired.txt", getLocale())) + "';");
        out.println("msgMinMaxValueRequired='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.minMaxValueRequired.txt", getLocale())) + "';");
        out.println("msgConditionRequired='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.conditionRequired.txt", getLocale())) + "';");
        out.println("msgMeasureRequired='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.measureRequired.txt", getLocale())) + "';");
        out.println("msgMinMaxFlipped='" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "validation.minMaxFlipped.txt", getLocale())) + "';");

        //GENERATE the default levels representation
        out.println("var defaultLevels=new Array();");
        // Default levels are only written for OLAP data; otherwise the script gets an empty
        // defaultLevels array, which the reset button passes to setSelectedLevels.
        if (getAdapter().isOLAP() == true) {
        if (defaultLevels != null) {
            for (int idx = 0; idx < defaultLevels.size(); idx++) {
                // Entries of defaultLevels are the rendered tree nodes collected by
                // LevelsTreeNodeTransform, so this loop only has content after the tree has been
                // written through applyTemplate earlier in write.
                String levelName = ((TreeNodeInterface) defaultLevels.get(idx)).getName();
                out.println("defaultLevels[" + idx +"]='"
                        + (levelName == null ? null : BaseUtil.escapeSpecialCharacters(levelName)) + "';");
            }
        }
        }
        
        //NOW LETS SEE IF THE RULE ALREADY EXISTS
        if (getAdapter().getRules().size() < 1) {
            //if no rule we clear the rule
            out.println("sas_exceptionHighlightingSelector_clearRule();");
        } else {
            //we have a rule, use the first one
            String applyToSelectedIndex = "0"; //default
            ExceptionHighlightingRuleInterface currentRule = null;
            // Only the first rule in the iteration order of the rules map is shown; any further
            // rules are not populated in the panel.
            currentRule = (ExceptionHighlightingRuleInterface) getAdapter().getRules().values().iterator().next();

            // Non-OLAP rules keep the default index "0", which selects the first apply-to radio
            // entry, the any-level choice.
            if (currentRule instanceof ExceptionHighlightingOLAPRuleInterface) {                
                applyToSelectedIndex = ((ExceptionHighlightingOLAPRuleInterface) currentRule).getApplyToSelectedIndex();
            }
            StringBuffer ruleBuffer = new StringBuffer("{");
            addJSProp(ruleBuffer, "", "measure", currentRule.getMeasure());
            addJSProp(ruleBuffer, ",", "condition", currentRule.getCondition());
            addJSProp(ruleBuffer, ",", "value",  ((currentRule.getValue() == null) ? "" : currentRule.getValue()));
            addJSProp(ruleBuffer, ",", "minValue",  ((currentRule.getMinValue() == null) ? "" : currentRule.getMinValue()));
            addJSProp(ruleBuffer, ",", "maxValue",  ((currentRule.getMaxValue() == null) ? "" : currentRule.getMaxValue()));
            addJSProp(ruleBuffer, ",", "applyToSelectedIndex", applyToSelectedIndex);
            ruleBuffer.append("}");

            out.println("var selectedLevels=new Array();");
            if (currentRule instanceof ExceptionHighlightingOLAPRuleInterface) {                
                String[] levels = ((ExceptionHighlightingOLAPRuleInterface) currentRule).getSelectedLevels();
                if (levels != null) {
                    for (int idx = 0; idx < levels.length; idx++) {
                        String levelName = levels[idx];
                        out.println("selectedLevels[" + idx +"]='"
                                + (levelName == null ? null : BaseUtil.escapeSpecialCharacters(levelName)) + "';");
                    }
                }
            }

            //NOW POPULATE THE RULE AT THE SELECTOR LEVEL
            out.println("parent.sas_exceptionHighlightingSelector_populateRule(" + ruleBuffer.toString() + "," + "selectedLevels" + ");");
        }

        if (getAdapter().isOLAP() == true) {
            out.println("sas_exceptionHighlightingSelector_showApplyTo();");
        }

        // With no measures the user is alerted and the selector is cancelled straight away, since
        // no rule could be built.
        if (getAdapter().getMeasureNames().size() == 0) {
            out.println("alert('" + BaseUtil.escapeSpecialCharacters(RB.getStringResource( RB_KEY, "noMeasures.txt", getLocale())) +"');");
            out.println("sas_exceptionHighlightingSelector_cancel();");
        }

        out.println("</script>");        
    }
    
    protected void addJSProp(StringBuffer ruleBuffer, String prefix, String propName, String propValue) {
        ruleBuffer.append(prefix).append(propName).append(":'")
                .append(propValue == null ? null : BaseUtil.escapeSpecialCharacters(propValue)).append("'");
    }

    /**
     * Accepts a string which will prefix parameter names generated for HTML output.
     * @param prefix the parameter prefix
     */
    public void setParameterPrefix(String prefix) {
        parameterPrefix = prefix;
    }
    
    public String getParameterPrefix() {
        return parameterPrefix;
    }

    public void setFormName(String name) {
        overrideFormName = name;
    }

    public void setRemoteScriptURL(String url) {
        this.remoteScriptURL = url;
    }

    protected String getRemoteScriptURL() {
        String url = this.remoteScriptURL;
        // Without an explicit URL the default servlet path is placed under the request's context
        // path, for example "/app" becomes "/app/SelectorServlet".
        if (this.remoteScriptURL == null) {
            url = DEFAULT_REMOTE_SCRIPT_URL;
            if (this.getRequest() != null) {
                String context = this.getRequest().getContextPath();
                if (context != null) {
                    url = context + DEFAULT_REMOTE_SCRIPT_URL;
                }
            }
        }
        return url;
    }
    
    /**
     * Transforms the tree nodes of the levels tree as they are generated.
     * Level nodes get their text and value from the user object map and are
     * collected and selected if they are default levels; other nodes are disabled.
     */
    public class LevelsTreeNodeTransform implements TreeView.TreeNodeTransform {
        /**
         * Transform the TreeNode generated from the treeModel before rendering.
         * 
         * @param treeNode the tree node being rendered
         * @param node the model node we are requesting a TreeNode render for
         */
        public void transform(TreeNodeInterface treeNode, Object node) {
            DefaultMutableTreeNode innerNode = (DefaultMutableTreeNode) node;
            if (innerNode.getUserObject() instanceof Map) {
                // The instanceof test is against Map but the cast is to HashMap, so a user object
                // that is some other Map implementation fails with a ClassCastException here.
                HashMap userData = ((HashMap) innerNode.getUserObject());
                treeNode.setText((String) userData.get("Text"));
                treeNode.setName((String) userData.get("Value"));
                treeNode.setURL((String) userData.get("Value"));
                // The user object map must hold a Boolean under "Default"; a missing entry makes
                // this unboxing throw a NullPointerException during tree rendering.
                if (((Boolean) userData.get("Default")).booleanValue()) {
                    // defaultLevels is a field and is never cleared here, so every render of the
                    // tree appends the default nodes again; the whole accumulated list is passed
                    // as the selection each time.
                    defaultLevels.addElement(treeNode);
                    selectLevelsTree.setSelectedNodes(defaultLevels);
                }
            } else {
                // Nodes without a map user object, such as the empty root created for non-OLAP
                // data, are shown disabled with their toString text so they cannot be chosen as
                // levels.
                treeNode.setEnabled(false);
                treeNode.setText(innerNode.toString());
            }
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing script class is turned into an error, so this fails during static
            // initialization rather than later when includes are written.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
