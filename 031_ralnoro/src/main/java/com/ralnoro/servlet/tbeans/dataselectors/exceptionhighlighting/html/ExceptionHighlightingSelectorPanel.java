/*
 * Renders an HTML editor for exception-highlighting rules and answers the later requests that add,
 * change, delete or load those rules. The constructor builds every label, choice box, picker, tab
 * and tree once and registers each under an EHS_* key for the template. write() then fills their
 * models from the ExceptionHighlightingSelectorInterface adapter held as the selector model, emits
 * a hidden remote-script form, applies the HTML template and ends with a script block of global
 * variables and the current rule list. Rule edits come back through the remote form:
 * contentsChanged stores the posted action and rule, and writeRemoteScriptCommands answers with
 * JavaScript calling functions on the parent page. Component ids are the panel id plus a suffix,
 * and the same ids are handed to the client script, so both sides must agree on them.
 */
package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingOLAPRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ComboBoxView;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.ColorPicker;
import com.ralnoro.servlet.tbeans.html.FontPicker;
import com.ralnoro.servlet.tbeans.html.ImagePicker;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.ListEditor;
import com.ralnoro.servlet.tbeans.html.TabButton;
import com.ralnoro.servlet.tbeans.html.TabMenu;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.menubar.html.MenuBar;
import com.ralnoro.servlet.tbeans.models.FontPickerModel;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * One instance serves both the full render in write() and the later remote-script requests, which
 * read remoteAction and remoteRule as set by contentsChanged; all data comes through getAdapter().
 */
public class ExceptionHighlightingSelectorPanel extends SelectorPanel implements CancelInterface, ExceptionHighlightingSelectorKeysInterface, ExceptionHighlightingSelectorStyleKeysInterface {
    /**
     * Form for the current render; it is fetched again from getFormObject() on every write and
     * bound to that request, response and locale.
     */
    protected Form form;
    /**
     * When non-null, this name replaces the form object's name as the client script's formName;
     * set through setFormName.
     */
    protected String overrideFormName = null;
    /**
     * Shadows the superclass model: only setSelectorModel writes it, and getAdapter casts it to
     * ExceptionHighlightingSelectorInterface, so it must hold such an object before write or
     * refreshValuePicker runs.
     */
    protected Object selectorModel;
    /**
     * Prefix for the hidden input names; starts as the constructor's constant and is replaced by
     * the action provider's prefix at the start of each write.
     */
    protected String parameterPrefix;
    protected boolean locateImages = false;
    /**
     * Created in writeRemoteScriptForm and read for its name in initJavaScriptVariables, so within
     * a render the form must be written first.
     */
    protected Form remoteScriptForm;
    protected String remoteScriptURL;
    /**
     * Written to the script as valuePickerAJAXControllerURL only when non-null.
     */
    protected String valuePickerAJAXControllerURL;
    /**
     * Action name from the last contentsChanged call; writeRemoteScriptCommands branches on it.
     */
    protected String remoteAction;
    /**
     * Rule from the last contentsChanged call; the add, update and load branches write script for
     * it.
     */
    protected ExceptionHighlightingRuleInterface remoteRule;
    /**
     * Level nodes marked Default in the level tree, appended by LevelsTreeNodeTransform and
     * written out as the client defaultLevels array that the reset button passes to
     * setSelectedLevels.
     */
    protected DefaultListModel defaultLevels = new DefaultListModel();
    /**
     * Public and not final, so assigning it changes the fallback URL of every panel without an
     * explicit remote script URL; getRemoteScriptURL puts the request's context path in front of
     * it.
     */
    public static String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";
    /**
     * Prefix for every resource lookup here, so "valueLabel.txt" is read as
     * "ExceptionHighlighting.valueLabel.txt".
     */
    protected String RB_KEY = "ExceptionHighlighting.";
    protected boolean isLeftToRight;
    protected boolean isHorizontal;
    /**
     * Same file name the constructor sets; setTemplateKey switches to another file.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "ExceptionHighlightingSelectorPanel.html";
    protected Label rulesListLabel;
    protected ListEditor rulesListEditor;
    protected Label contextLabel;
    protected Label previewLabel;
    protected Label measureLabel;
    protected Label conditionLabel;
    protected Label valueLabel;
    protected Label minValueLabel;
    protected Label maxValueLabel;
    protected Label applyToLabel;
    protected ChoiceBox measureChoice;
    protected ChoiceBox conditionChoice;
    protected ComboBoxView valueCombo;
    protected ComboBoxView minValueCombo;
    protected ComboBoxView maxValueCombo;
    protected Radio applyToRadio;
    protected Button selectLevelsButton;
    protected Button resetDefaultLevelsButton;
    protected MenuBar menuBar;
    protected Label outlineColorLabel;
    protected ColorPicker outlineColorPicker;
    protected Label fillColorLabel;
    protected ColorPicker fillColorPicker;
    protected Label fontLabel;
    protected ChoiceBox fontChoice;
    protected ChoiceBox fontSizeChoice;
    protected ColorPicker fontColorPicker;
    protected Label fontStyleLabel;
    protected CheckBox fontBoldCheck;
    protected CheckBox fontItalicCheck;
    protected CheckBox fontUnderlineCheck;
    protected FontPicker fontPicker;
    protected CheckBox imageTextCheck;
    protected Label addImageTextLabel;
    protected Radio addImageTextRadio;
    protected Label positionLabel;
    protected ChoiceBox positionChoice;
    protected Label textLabel;
    protected TextEntry textEntry;
    protected Label textFontLabel;
    protected CheckBox textFontUnderlineCheck;
    protected ChoiceBox textFontChoice;
    protected ChoiceBox textFontSizeChoice;
    protected ColorPicker textFontColorPicker;
    protected Label textFontStyleLabel;
    protected CheckBox textFontBoldCheck;
    protected CheckBox textFontItalicCheck;
    protected FontPicker textFontPicker;
    protected Label imageLabel;
    protected ImagePicker imagePicker;
    protected TabMenu tabMenu;
    protected TabButton ruleTab;
    protected TabButton colorFontTab;
    protected TabButton imageTextTab;
    protected TreeView selectLevelsTree;
    protected Label selectLevelsLabel;
    /**
     * Shared by all instances; setupDefaultStyleMap fills it once and the constructor installs it
     * as the default map of each panel's style map.
     */
    protected static final HashMap defaultStyleMap;
    protected static final ImmutableStyleInfo EHSLabelStyle;
    protected static final ImmutableStyleInfo EHSTextEntryStyle;
    protected static final ImmutableStyleInfo EHSListStyle;
    protected static final ImmutableStyleInfo EHSChoiceBoxStyle;
    protected static final ImmutableStyleInfo EHSFontSizeChoiceBoxStyle;
    protected static final ImmutableStyleInfo EHSFontChoiceBoxStyle;
    protected static final ImmutableStyleInfo EHSColorChoiceBoxStyle;
    protected static final ImmutableStyleInfo EHSComboBoxStyle;
    protected static final ImmutableStyleInfo EHSRadioStyle;
    protected static final ImmutableStyleInfo EHSCheckStyle;
    protected static final ImmutableStyleInfo EHSListEditorStyle;
    
    static {
        // Registers the client script under ExceptionHighlightingSelector.class when the class
        // loads; writeJSIncludes looks up that same class key, so both must name the same class.
        JavaScriptIncludeHandler.addMapping(ExceptionHighlightingSelector.class, "sas_ExceptionHighlightingSelector.js");
        defaultStyleMap = new HashMap();
        EHSLabelStyle = new ImmutableStyleInfo("selectorLabel");
        EHSTextEntryStyle = new ImmutableStyleInfo("selectorTextEntry");
        EHSListStyle = new ImmutableStyleInfo("selectorList");
        EHSChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice exceptionHighlightingSelectorChoiceBox");
        EHSFontSizeChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice exceptionHighlightingSelectorFontSizeChoiceBox");
        EHSFontChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice exceptionHighlightingSelectorFontFamilyChoiceBox");
        EHSColorChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice exceptionHighlightingSelectorColorChoiceBox");
        EHSComboBoxStyle = new ImmutableStyleInfo("exceptionHighlightingSelectorChoiceBox");
        EHSRadioStyle = new ImmutableStyleInfo("selectorRadio");
        EHSCheckStyle = new ImmutableStyleInfo("selectorCheckBoxLabel");
        // Reads EHSListStyle, so it must follow that assignment; the result is the class string
        // "selectorList exceptionHighlightingSelectorListEditorComponent".
        EHSListEditorStyle = new ImmutableStyleInfo(ExceptionHighlightingSelectorPanel.EHSListStyle.getClassid() + " " + "exceptionHighlightingSelectorListEditorComponent");
    }
    
    /**
     * Fills the shared map only while it is empty, so repeated construction puts each key once;
     * synchronized on the class so two panels built at the same time cannot both fill it.
     */
    protected static synchronized void setupDefaultStyleMap() {
        if (ExceptionHighlightingSelectorPanel.defaultStyleMap.size() == 0) {
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_LABEL_STYLE", ExceptionHighlightingSelectorPanel.EHSLabelStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_LIST_STYLE", ExceptionHighlightingSelectorPanel.EHSListStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_LIST_EDITOR_STYLE", ExceptionHighlightingSelectorPanel.EHSListEditorStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_CHOICEBOX_STYLE", ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_COLOR_CHOICEBOX_STYLE", ExceptionHighlightingSelectorPanel.EHSColorChoiceBoxStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_FONT_SIZE_CHOICEBOX_STYLE", ExceptionHighlightingSelectorPanel.EHSFontSizeChoiceBoxStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_FONT_CHOICEBOX_STYLE", ExceptionHighlightingSelectorPanel.EHSFontChoiceBoxStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_COMBO_STYLE", ExceptionHighlightingSelectorPanel.EHSComboBoxStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_RADIO_STYLE", ExceptionHighlightingSelectorPanel.EHSRadioStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_CHECK_STYLE", ExceptionHighlightingSelectorPanel.EHSCheckStyle);
            ExceptionHighlightingSelectorPanel.defaultStyleMap.put("EHS_TEXT_ENTRY_STYLE", ExceptionHighlightingSelectorPanel.EHSTextEntryStyle);
        }
    }
    
    /**
     * Uses a generated id from Util.getName with the "ehSel_panel" base.
     */
    public ExceptionHighlightingSelectorPanel() {
        this(Util.getName("ehSel_panel"));
    }
    
    /**
     * Order matters: the id is set before addComponents because every component id is built from
     * getId(), and the components exist before the locale texts are applied, since those set text
     * on them.
     */
    public ExceptionHighlightingSelectorPanel(final String id) {
        this.setId(id);
        this.setRemoteScriptParameterPrefix("ExceptionHiglightingSelectorPanel_");
        this.setTemplateFileName("ExceptionHighlightingSelectorPanel.html");
        this.addComponents();
        // The panel's style map is cast to MapWithDefaults, so the superclass must supply that
        // type; the shared defaults are attached after the static map has been filled.
        setupDefaultStyleMap();
        ((MapWithDefaults)this.getStyleMap()).setDefaultMap(ExceptionHighlightingSelectorPanel.defaultStyleMap);
        // Both halves are called directly rather than through setLocaleDependentProperties, so a
        // subclass override of that method is not run during construction.
        super.setLocaleDependentProperties(this.getLocale());
        this._setLocaleDependentProperties(this.getLocale());
    }
    
    /**
     * Later locale changes come through here, refreshing the superclass texts first and then this
     * panel's labels, buttons and tabs.
     */
    protected void setLocaleDependentProperties(final Locale locale) {
        super.setLocaleDependentProperties(locale);
        this._setLocaleDependentProperties(locale);
    }
    
    /**
     * Needs every label, button and tab created by addComponents, or it fails on a null field; the
     * font and text-font sections use the same resource keys, so both show the same words.
     */
    protected void _setLocaleDependentProperties(final Locale locale) {
        // The two flags follow the locale, e.g. an Arabic locale gives right-to-left.
        final ComponentOrientation orientation = ComponentOrientation.getOrientation(locale);
        this.isLeftToRight = orientation.isLeftToRight();
        this.isHorizontal = orientation.isHorizontal();
        this.rulesListLabel.setText(RB.getStringResource(this.RB_KEY, "rulesListLabel.txt", locale));
        this.contextLabel.setText(RB.getStringResource(this.RB_KEY, "contextLabel.txt", locale));
        this.previewLabel.setText(RB.getStringResource(this.RB_KEY, "previewLabel.txt", locale));
        this.measureLabel.setText(RB.getStringResource(this.RB_KEY, "measureLabel.txt", locale));
        this.conditionLabel.setText(RB.getStringResource(this.RB_KEY, "conditionLabel.txt", locale));
        this.valueLabel.setText(RB.getStringResource(this.RB_KEY, "valueLabel.txt", locale));
        this.minValueLabel.setText(RB.getStringResource(this.RB_KEY, "minValueLabel.txt", locale));
        this.maxValueLabel.setText(RB.getStringResource(this.RB_KEY, "maxValueLabel.txt", locale));
        this.applyToLabel.setText(RB.getStringResource(this.RB_KEY, "applyToLabel.txt", locale));
        // The list editor's add and update buttons are relabelled as new rule and edit rule;
        // setComponentValues repeats this on every write with the locale current at that time.
        this.rulesListEditor.getAddButton().setLabel(RB.getStringResource(this.RB_KEY, "newRule.txt", locale));
        this.rulesListEditor.getUpdateButton().setLabel(RB.getStringResource(this.RB_KEY, "editRule.txt", locale));
        this.outlineColorLabel.setText(RB.getStringResource(this.RB_KEY, "outlineColorLabel.txt", locale));
        this.fillColorLabel.setText(RB.getStringResource(this.RB_KEY, "fillColorLabel.txt", locale));
        this.fontLabel.setText(RB.getStringResource(this.RB_KEY, "fontLabel.txt", locale));
        this.fontStyleLabel.setText(RB.getStringResource(this.RB_KEY, "fontStyleLabel.txt", locale));
        this.fontBoldCheck.setText(RB.getStringResource(this.RB_KEY, "bold.txt", locale));
        this.fontItalicCheck.setText(RB.getStringResource(this.RB_KEY, "italic.txt", locale));
        this.fontUnderlineCheck.setText(RB.getStringResource(this.RB_KEY, "underline.txt", locale));
        this.imageTextCheck.setText(RB.getStringResource(this.RB_KEY, "ImageText.imageTextCheck.txt", locale));
        this.addImageTextLabel.setText(RB.getStringResource(this.RB_KEY, "ImageText.addLabel.txt", locale));
        this.positionLabel.setText(RB.getStringResource(this.RB_KEY, "ImageText.positionLabel.txt", locale));
        this.textLabel.setText(RB.getStringResource(this.RB_KEY, "ImageText.textLabel.txt", locale));
        this.textFontLabel.setText(RB.getStringResource(this.RB_KEY, "fontLabel.txt", locale));
        this.textFontStyleLabel.setText(RB.getStringResource(this.RB_KEY, "fontStyleLabel.txt", locale));
        this.textFontBoldCheck.setText(RB.getStringResource(this.RB_KEY, "bold.txt", locale));
        this.textFontItalicCheck.setText(RB.getStringResource(this.RB_KEY, "italic.txt", locale));
        this.textFontUnderlineCheck.setText(RB.getStringResource(this.RB_KEY, "underline.txt", locale));
        this.imageLabel.setText(RB.getStringResource(this.RB_KEY, "ImageText.imageLabel.txt", locale));
        this.selectLevelsLabel.setText(RB.getStringResource(this.RB_KEY, "selectLevelsLabel.txt", locale));
        this.selectLevelsButton.setLabel(RB.getStringResource(this.RB_KEY, "selectLevels.txt", locale));
        this.resetDefaultLevelsButton.setLabel(RB.getStringResource(this.RB_KEY, "resetLevels.txt", locale));
        this.ruleTab.setLabel(RB.getStringResource(this.RB_KEY, "ruleTab.txt", locale));
        this.colorFontTab.setLabel(RB.getStringResource(this.RB_KEY, "colorFontTab.txt", locale));
        this.imageTextTab.setLabel(RB.getStringResource(this.RB_KEY, "imageTextTab.txt", locale));
    }
    
    /**
     * Index 0 is the any-level option and index 1 the selected-levels option; updateRuleContext
     * treats an applyToSelectedIndex of "1" as the selected-levels case, so the order must stay.
     */
    protected ListModel getLocalizedApplyToRadioModel() {
        final DefaultListModel<String> defaultListModel = new DefaultListModel<String>();
        defaultListModel.addElement(RB.getStringResource(this.RB_KEY, "anyLevel.txt", this.getLocale()));
        defaultListModel.addElement(RB.getStringResource(this.RB_KEY, "selectedLevels.txt", this.getLocale()));
        return defaultListModel;
    }
    
    /**
     * Index 0 is text and index 1 image, matching the addImageTextSelectedIndex "1" that
     * writeLoadRuleJavascriptCommand sends for image rules and "0" for the rest.
     */
    protected ListModel getLocalizedAddImageTextRadioModel() {
        final DefaultListModel<String> defaultListModel = new DefaultListModel<String>();
        defaultListModel.addElement(RB.getStringResource(this.RB_KEY, "ImageText.text.txt", this.getLocale()));
        defaultListModel.addElement(RB.getStringResource(this.RB_KEY, "ImageText.image.txt", this.getLocale()));
        return defaultListModel;
    }
    
    /**
     * The node values RIGHT, LEFT and REPLACEMENT are what the position choice posts; only the
     * shown texts are localized.
     */
    protected DefaultComboBoxModel getLocalizedImageTextPositionModel() {
        final DefaultComboBoxModel<JavaScriptNode> defaultComboBoxModel = new DefaultComboBoxModel<JavaScriptNode>();
        final JavaScriptNode javaScriptNode = new JavaScriptNode();
        javaScriptNode.setText(RB.getStringResource(this.RB_KEY, "ImageText.rightof.txt", this.getLocale()));
        javaScriptNode.setValue("RIGHT");
        defaultComboBoxModel.addElement(javaScriptNode);
        final JavaScriptNode javaScriptNode2 = new JavaScriptNode();
        javaScriptNode2.setText(RB.getStringResource(this.RB_KEY, "ImageText.leftof.txt", this.getLocale()));
        javaScriptNode2.setValue("LEFT");
        defaultComboBoxModel.addElement(javaScriptNode2);
        final JavaScriptNode javaScriptNode3 = new JavaScriptNode();
        javaScriptNode3.setText(RB.getStringResource(this.RB_KEY, "ImageText.inplaceof.txt", this.getLocale()));
        javaScriptNode3.setValue("REPLACEMENT");
        defaultComboBoxModel.addElement(javaScriptNode3);
        return defaultComboBoxModel;
    }
    
    /**
     * A hidden panel writes nothing and only releases resources. Otherwise the remote-script form
     * goes out before the panel's own form header, then the hidden APNAME, CMDID and mode inputs,
     * the template with freshly filled components, the footer and the script variables;
     * cleanUpResources runs at the end of both paths.
     */
    public void write(final PrintWriter out) {
        if (!this.isVisible()) {
            this.cleanUpResources();
            return;
        }
        // The provider's prefix replaces the constructor default so hidden input names match what
        // the provider reads back.
        if (this.getActionProvider() != null) {
            this.setRemoteScriptParameterPrefix(this.getActionProvider().getParameterPrefix());
        }
        // A missing dictionary is created so the PreviewText entry for the template has somewhere
        // to go.
        if (this.getTemplateDictionary() == null) {
            this.setTemplateDictionary(new HashMap());
        }
        this.getTemplateDictionary().put("PreviewText", RB.getStringResource(this.RB_KEY, "previewText.txt", this.getLocale()));
        // An IOException while writing the includes or the remote form is printed and rendering
        // continues with the panel itself.
        try {
            this.writeJSIncludes(out);
            this.writeRemoteScriptForm(out);
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
        // The form is fetched anew and bound to this render's request, response and locale before
        // its header is written.
        this.form = this.getFormObject();
        this.form.setRequest(this.getRequest());
        this.form.setResponse(this.getResponse());
        this.form.setLocale(this.getLocale());
        try {
            this.writeSelectorPanelHeader(out);
            // Without an action provider both APNAME and CMDID are written with empty values.
            String name = "";
            String value = "";
            if (this.getActionProvider() != null) {
                name = this.getActionProvider().getName();
                value = this.getCommandId();
            }
            out.println("<input type=hidden name=\"APNAME\" value=\"" + name + "\">");
            out.println("<input type=hidden name=\"CMDID\" value=\"" + value + "\">");
            // The main form posts mode COMMIT, while the remote form's mode input says PROCESS,
            // which tells the two submissions apart.
            out.println("<input type=hidden name=\"" + this.getRemoteScriptParameterPrefix() + "mode\" value=\"COMMIT\">");
            // Models must be set before applyTemplate renders the components, or the template
            // would show the lists from an earlier render or none.
            this.setComponentValues();
            out.println(this.applyTemplate(this));
            this.writeSelectorPanelFooter(out);
            // Runs last because it reads the ids of components already written and the remote
            // form's name.
            this.initJavaScriptVariables(out);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        this.cleanUpResources();
    }
    
    /**
     * Uses the class key registered in the static block.
     */
    protected void writeJSIncludes(final PrintWriter printWriter) throws IOException {
        JavaScriptIncludeHandler.writeIncludes(printWriter, ExceptionHighlightingSelector.class, this.getRequest());
    }
    
    /**
     * Runs only when no components are registered yet, so calling it again keeps the existing
     * components and their ids.
     */
    protected void addComponents() {
        if (this.getComponents().isEmpty()) {
            this.createRulesListDialogComponents();
            this.createEditRuleComponents();
            this.createEditRuleColorFontComponents();
            this.createEditRuleImageTextComponents();
            this.createSelectLevelsComponents();
            this.createTabComponents();
        }
    }
    
    /**
     * Rebuilds every model from the adapter on each write, so changes to the adapter's measures,
     * conditions, fonts, colours, images or level tree show on the next render.
     */
    protected void setComponentValues() {
        this.initializeMenuBar();
        // The radio starts on index 0, the any-level option.
        if (this.applyToRadio != null) {
            this.applyToRadio.setModel(this.getLocalizedApplyToRadioModel());
            try {
                this.applyToRadio.setSelectedIndex(0);
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
        this.rulesListEditor.getAddButton().setLabel(RB.getStringResource(this.RB_KEY, "newRule.txt", this.getLocale()));
        this.rulesListEditor.getUpdateButton().setLabel(RB.getStringResource(this.RB_KEY, "editRule.txt", this.getLocale()));
        // Each choice begins with a prompt entry whose value is empty, followed by the adapter's
        // entries; see MapToComboModel.
        this.measureChoice.setModel(this.MapToComboModel(this.getAdapter().getMeasureNames(), RB.getStringResource(this.RB_KEY, "selectMeasure.txt", this.getLocale())));
        this.valueCombo.setEditable(true);
        // The value combo is filled from the same measure-name map as measureChoice and is
        // editable, so a typed value can be entered instead.
        this.valueCombo.setModel(this.MapToComboModel(this.getAdapter().getMeasureNames(), RB.getStringResource(this.RB_KEY, "selectValue.txt", this.getLocale())));
        this.minValueCombo.setEditable(true);
        // The min and max combos share the value combo's model object, not copies of it.
        this.minValueCombo.setModel(this.valueCombo.getModel());
        this.maxValueCombo.setEditable(true);
        this.maxValueCombo.setModel(this.valueCombo.getModel());
        this.conditionChoice.setModel(this.MapToComboModel(this.getAdapter().getSupportedConditions(), RB.getStringResource(this.RB_KEY, "selectCondition.txt", this.getLocale())));
        // The font and size models are each built once and shared by the main and the text font
        // choices.
        final ComboBoxModel fontModel = this.getFontModel();
        this.fontChoice.setModel(fontModel);
        this.textFontChoice.setModel(fontModel);
        final ComboBoxModel fontSizeModel = this.getFontSizeModel();
        this.fontSizeChoice.setModel(fontSizeModel);
        this.textFontSizeChoice.setModel(fontSizeModel);
        // When the adapter returns no colours the pickers keep their previous model; each
        // getColorsModel call builds a new list, so the four pickers get separate lists.
        if (this.getColorsModel() != null && this.getColorsModel().size() > 0) {
            this.outlineColorPicker.setModel(this.getColorsModel());
            this.fillColorPicker.setModel(this.getColorsModel());
            this.fontColorPicker.setModel(this.getColorsModel());
            this.textFontColorPicker.setModel(this.getColorsModel());
        }
        if (this.addImageTextRadio != null) {
            this.addImageTextRadio.setModel(this.getLocalizedAddImageTextRadioModel());
            try {
                this.addImageTextRadio.setSelectedIndex(0);
            }
            catch (IOException ex3) {
                ex3.printStackTrace();
            }
        }
        // Built from the adapter's image names with the request's image location; see
        // getImagesModel.
        this.imagePicker.setModel(this.getImagesModel());
        // Only OLAP adapters supply a level tree; others get a tree holding just an empty root,
        // which is not shown because the root node is hidden.
        if (this.getAdapter().isOLAP()) {
            this.selectLevelsTree.setModel(this.getAdapter().getLevelTreeModel());
        }
        else {
            this.selectLevelsTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
        }
        this.positionChoice.setModel(this.getLocalizedImageTextPositionModel());
    }
    
    /**
     * Empty hook called first in setComponentValues; a subclass can fill menuBar here.
     */
    protected void initializeMenuBar() {
    }
    
    /**
     * Casts the stored model, so a model of another type fails here with ClassCastException, and a
     * null model makes the first call on the result fail.
     */
    protected ExceptionHighlightingSelectorInterface getAdapter() {
        return (ExceptionHighlightingSelectorInterface)this.getSelectorModel();
    }
    
    /**
     * When the adapter does not give complete paths, each name gets the configured image location
     * in front, e.g. location "/img/" and "up.gif" give "/img/up.gif"; the value is then passed
     * through BaseUtil.escapeSpecialCharacters.
     */
    protected List getImagesModel() {
        final ComponentPropertyManager instance = ComponentPropertyManager.getInstance(this.getRequest());
        final ArrayList<Item> list = new ArrayList<Item>();
        for (final String s : (List<String>)((ExceptionHighlightingSelectorInterface)this.getSelectorModel()).getImages()) {
            final Item element = new Item();
            if (!((ExceptionHighlightingSelectorInterface)this.getSelectorModel()).isCompleteImagePath()) {
                element.setValue(instance.getImageLocation() + s);
            }
            else {
                element.setValue(s);
            }
            element.setValue(BaseUtil.escapeSpecialCharacters(element.getValue()));
            list.add(element);
        }
        return list;
    }
    
    /**
     * Wraps each colour string in an Item whose value is the string; an empty adapter list gives
     * an empty list, which setComponentValues treats as no colours.
     */
    protected List getColorsModel() {
        final ArrayList<Item> list = new ArrayList<Item>();
        for (final String s : (List<String>)((ExceptionHighlightingSelectorInterface)this.getSelectorModel()).getColors()) {
            final Item element = new Item();
            element.setValue(s);
            list.add(element);
        }
        return list;
    }
    
    /**
     * The cast relies on ListToComboModel returning a DefaultComboBoxModel. The DEFAULT entry at
     * index 0 matches the defaultValue='DEFAULT' that initJavaScriptVariables writes for the
     * client.
     */
    protected ComboBoxModel getFontModel() {
        final ComboBoxModel listToComboModel = this.ListToComboModel(this.getAdapter().getFonts());
        final JavaScriptNode javaScriptNode = new JavaScriptNode();
        javaScriptNode.setText(RB.getStringResource(this.RB_KEY, "default.txt", this.getLocale()));
        javaScriptNode.setValue("DEFAULT");
        ((DefaultComboBoxModel)listToComboModel).insertElementAt(javaScriptNode, 0);
        return listToComboModel;
    }
    
    /**
     * Same layout as getFontModel: a localized DEFAULT entry at index 0 ahead of the adapter's
     * sizes.
     */
    protected ComboBoxModel getFontSizeModel() {
        final ComboBoxModel listToComboModel = this.ListToComboModel(this.getAdapter().getFontSizes());
        final JavaScriptNode javaScriptNode = new JavaScriptNode();
        javaScriptNode.setText(RB.getStringResource(this.RB_KEY, "default.txt", this.getLocale()));
        javaScriptNode.setValue("DEFAULT");
        ((DefaultComboBoxModel)listToComboModel).insertElementAt(javaScriptNode, 0);
        return listToComboModel;
    }
    
    /**
     * Each string is used as both the text and the value; an item (such as a font size "9pt"
     * shown as "9") gives its text and its value. A null list gives an empty model.
     */
    protected ComboBoxModel ListToComboModel(final List c) {
        final DefaultComboBoxModel<JavaScriptNode> defaultComboBoxModel = new DefaultComboBoxModel<JavaScriptNode>();
        if (c != null) {
            JavaScriptNode node = null;
            String text = null;
            String value = null;
            for (final Object s : (List)c) {
                // An element that is not an Item must be a String, or the cast throws
                // ClassCastException.
                text = (s instanceof Item) ? ((Item)s).getText() : (String)s;
                value = (s instanceof Item) ? ((Item)s).getValue() : (String)s;
                node = new JavaScriptNode();
                node.setText(text);
                node.setValue(value);
                defaultComboBoxModel.addElement(node);
            }
        }
        return defaultComboBoxModel;
    }
    
    /**
     * An optional prompt node with an empty value comes first, then one node per key with the key
     * as value and the mapped string as text. For example {SALES=Sales} with prompt "Select" gives
     * Select/"" then Sales/SALES; key order follows the map's own iteration order.
     */
    protected ComboBoxModel MapToComboModel(final Map map, final String text) {
        final DefaultComboBoxModel<JavaScriptNode> defaultComboBoxModel = new DefaultComboBoxModel<JavaScriptNode>();
        // A null or empty prompt adds no prompt entry.
        if (text != null && !text.equals("")) {
            final JavaScriptNode e = new JavaScriptNode();
            e.setText(text);
            e.setValue("");
            defaultComboBoxModel.addElement(e);
        }
        if (map != null) {
            JavaScriptNode node = null;
            String text2 = null;
            String value = null;
            for (final String s : (Set<String>)map.keySet()) {
                text2 = (String)map.get(s);
                value = s;
                node = new JavaScriptNode();
                node.setText(text2);
                node.setValue(value);
                defaultComboBoxModel.addElement(node);
            }
        }
        return defaultComboBoxModel;
    }
    
    /**
     * Builds three tabs with ids such as p_RuleTab for panel id p; initJavaScriptVariables hands
     * these ids to the client both plain and with the _Obj suffix.
     */
    protected void createTabComponents() {
        this.tabMenu = new TabMenu();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("TabMenu");
        this.tabMenu.setId(sb.toString());
        (this.ruleTab = new TabButton()).setId(new StringBuffer(this.getId()).append("_").append("RuleTab").toString());
        this.ruleTab.setOnClick("sas_exceptionHighlightingSelector_showRuleTab();");
        this.tabMenu.add(this.ruleTab);
        (this.colorFontTab = new TabButton()).setId(new StringBuffer(this.getId()).append("_").append("ColorFontTab").toString());
        this.colorFontTab.setOnClick("sas_exceptionHighlightingSelector_showColorFontTab();");
        this.tabMenu.add(this.colorFontTab);
        (this.imageTextTab = new TabButton()).setId(new StringBuffer(this.getId()).append("_").append("ImageTextTab").toString());
        this.imageTextTab.setOnClick("sas_exceptionHighlightingSelector_showImageTextTab();");
        this.tabMenu.add(this.imageTextTab);
        // The rule tab is active when the panel first renders.
        this.tabMenu.setActiveTab(this.ruleTab);
        this.setComponent("EHS_TAB_MENU", this.tabMenu);
    }
    
    /**
     * The list editor's update and delete buttons start disabled and delete-all is hidden; its
     * pre-add, pre-update, pre-delete and post-select triggers call the client rule functions.
     */
    protected void createRulesListDialogComponents() {
        this.rulesListLabel = new Label();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("RulesListLabel");
        this.rulesListLabel.setId(sb.toString());
        this.rulesListLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_RULES_LIST_LABEL", this.rulesListLabel);
        this.rulesListEditor = new ListEditor();
        final StringBuffer sb2 = new StringBuffer(this.getId());
        sb2.append("_").append("RulesListEditor");
        this.rulesListEditor.setId(sb2.toString());
        this.rulesListEditor.setDeleteAllButtonVisible(false);
        this.rulesListEditor.getAddButton().setEnabled(true);
        this.rulesListEditor.getUpdateButton().setEnabled(false);
        this.rulesListEditor.getDeleteButton().setEnabled(false);
        this.rulesListEditor.getDeleteAllButton().setEnabled(false);
        this.rulesListEditor.getListComponent().setStyleInfo(ExceptionHighlightingSelectorPanel.EHSListEditorStyle);
        this.rulesListEditor.setPreAddTrigger("sas_exceptionHighlightingSelector_newRule()");
        this.rulesListEditor.setPreUpdateTrigger("sas_exceptionHighlightingSelector_editRule()");
        this.rulesListEditor.setPreDeleteTrigger("sas_exceptionHighlightingSelector_deleteRule()");
        this.rulesListEditor.setPostSelectTrigger("sas_exceptionHighlightingSelector_loadRule()");
        this.setComponent("EHS_RULES_LIST_EDITOR", this.rulesListEditor);
        this.contextLabel = new Label();
        final StringBuffer sb3 = new StringBuffer(this.getId());
        sb3.append("_").append("ContextLabel");
        this.contextLabel.setId(sb3.toString());
        this.contextLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_CONTEXT_LABEL", this.contextLabel);
        this.previewLabel = new Label();
        final StringBuffer sb4 = new StringBuffer(this.getId());
        sb4.append("_").append("PreviewLabel");
        this.previewLabel.setId(sb4.toString());
        this.previewLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_PREVIEW_LABEL", this.previewLabel);
    }
    
    protected void createEditRuleComponents() {
        this.measureLabel = new Label();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("MeasureLabel");
        this.measureLabel.setId(sb.toString());
        this.measureLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_MEASURE_LABEL", this.measureLabel);
        // The measure choice id is passed to the client as measureComboId.
        this.measureChoice = new ChoiceBox();
        final StringBuffer sb2 = new StringBuffer(this.getId());
        sb2.append("_").append("MeasureChoice");
        this.measureChoice.setId(sb2.toString());
        this.measureChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle);
        this.setComponent("EHS_MEASURE_CHOICE", this.measureChoice);
        this.conditionLabel = new Label();
        final StringBuffer sb3 = new StringBuffer(this.getId());
        sb3.append("_").append("ConditionLabel");
        this.conditionLabel.setId(sb3.toString());
        this.conditionLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_CONDITION_LABEL", this.conditionLabel);
        this.conditionChoice = new ChoiceBox();
        final StringBuffer sb4 = new StringBuffer(this.getId());
        sb4.append("_").append("ConditionChoice");
        this.conditionChoice.setId(sb4.toString());
        this.conditionChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle);
        // For panel id p this sets onChange to the missing-value and between checks followed by
        // setFocus('p_ConditionChoice'); sb4 is appended as its text.
        this.conditionChoice.setOnChange(new StringBuffer().append("sas_exceptionHighlightingSelector_checkMissingValueCondition();").append("sas_exceptionHighlightingSelector_checkBetweenCondition(); ").append("setFocus('").append(sb4).append("');").toString());
        this.setComponent("EHS_CONDITION_CHOICE", this.conditionChoice);
        this.valueLabel = new Label();
        final StringBuffer sb5 = new StringBuffer(this.getId());
        sb5.append("_").append("ValueLabel");
        this.valueLabel.setId(sb5.toString());
        this.valueLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_VALUE_LABEL", this.valueLabel);
        this.minValueLabel = new Label();
        final StringBuffer sb6 = new StringBuffer(this.getId());
        sb6.append("_").append("MinValueLabel");
        this.minValueLabel.setId(sb6.toString());
        this.minValueLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_MIN_VALUE_LABEL", this.minValueLabel);
        this.maxValueLabel = new Label();
        final StringBuffer sb7 = new StringBuffer(this.getId());
        sb7.append("_").append("MaxValueLabel");
        this.maxValueLabel.setId(sb7.toString());
        this.maxValueLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_MAX_VALUE_LABEL", this.maxValueLabel);
        // The three value combos render in an iframe and take their frame style from styleCombo.
        this.valueCombo = new ComboBoxView();
        final StringBuffer sb8 = new StringBuffer(this.getId());
        sb8.append("_").append("ValueCombo");
        this.valueCombo.setRenderUsingIFrame(true);
        this.valueCombo.setId(sb8.toString());
        this.styleCombo(this.valueCombo);
        this.setComponent("EHS_VALUE_COMBO", this.valueCombo);
        this.minValueCombo = new ComboBoxView();
        final StringBuffer sb9 = new StringBuffer(this.getId());
        sb9.append("_").append("MinValueCombo");
        this.minValueCombo.setId(sb9.toString());
        this.styleCombo(this.minValueCombo);
        this.minValueCombo.setRenderUsingIFrame(true);
        this.setComponent("EHS_MIN_VALUE_COMBO", this.minValueCombo);
        this.maxValueCombo = new ComboBoxView();
        final StringBuffer sb10 = new StringBuffer(this.getId());
        sb10.append("_").append("MaxValueCombo");
        this.maxValueCombo.setId(sb10.toString());
        this.styleCombo(this.maxValueCombo);
        this.maxValueCombo.setRenderUsingIFrame(true);
        this.setComponent("EHS_MAX_VALUE_COMBO", this.maxValueCombo);
        this.applyToLabel = new Label();
        final StringBuffer sb11 = new StringBuffer(this.getId());
        sb11.append("_").append("ApplyToLabel");
        this.applyToLabel.setId(sb11.toString());
        this.applyToLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_APPLY_TO_LABEL", this.applyToLabel);
        // The name equals the id, so the chosen option posts under that id.
        this.applyToRadio = new Radio();
        final StringBuffer sb12 = new StringBuffer(this.getId());
        sb12.append("_").append("ApplyToRadio");
        this.applyToRadio.setId(sb12.toString());
        this.applyToRadio.setName(sb12.toString());
        this.applyToRadio.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSRadioStyle);
        // Clicking an option calls the client function that sets the select-levels button's state.
        this.applyToRadio.setOnClick("sas_exceptionHighlightingSelector_setSelectLevelsButtonState()");
        this.setComponent("EHS_APPLY_TO_RADIO", this.applyToRadio);
        this.selectLevelsButton = new Button();
        final StringBuffer sb13 = new StringBuffer(this.getId());
        sb13.append("_").append("SelectLevelsButton");
        this.selectLevelsButton.setId(sb13.toString());
        this.selectLevelsButton.setOnClick("sas_exceptionHighlightingSelector_showSelectLevels()");
        this.setComponent("EHS_SELECT_LEVELS_BUTTON", this.selectLevelsButton);
    }
    
    /**
     * Reads the combo's current frame-select class before replacing the entry; after both puts the
     * COMBOBOXVIEW_FRAME_SELECT entry holds EHSChoiceBoxStyle. The combo's style map must already
     * hold that key, or getClassid is called on null.
     */
    protected void styleCombo(final ComboBoxView comboBoxView) {
        final String classid = ((StyleInfo)comboBoxView.getStyleMap().get("COMBOBOXVIEW_FRAME_SELECT")).getClassid();
        final StyleInfo styleInfo = new StyleInfo(classid + ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle.getClassid());
        comboBoxView.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT", styleInfo);
        comboBoxView.getStyleMap().put("COMBOBOXVIEW_FRAME_SELECT", ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle);
    }
    
    /**
     * Every picker and font control here calls updatePreview on change or click, and the three
     * colour pickers default to black.
     */
    protected void createEditRuleColorFontComponents() {
        this.outlineColorLabel = new Label();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("OutlineColorLabel");
        this.outlineColorLabel.setId(sb.toString());
        this.outlineColorLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_OUTLINE_COLOR_LABEL", this.outlineColorLabel);
        this.outlineColorPicker = new ColorPicker();
        this.outlineColorPicker.setRequest(this.getRequest());
        final StringBuffer sb2 = new StringBuffer(this.getId());
        sb2.append("_").append("OutlineColorPicker");
        this.outlineColorPicker.setId(sb2.toString());
        this.outlineColorPicker.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.outlineColorPicker.setDefaultValue("black");
        this.outlineColorPicker.setLaunchImage("BackgroundColor.gif");
        this.outlineColorPicker.setLaunchImageDisabled("BackgroundColorDisabled.gif");
        this.setComponent("EHS_OUTLINE_COLOR_PICKER", this.outlineColorPicker);
        this.fillColorLabel = new Label();
        final StringBuffer sb3 = new StringBuffer(this.getId());
        sb3.append("_").append("FillColorLabel");
        this.fillColorLabel.setId(sb3.toString());
        this.fillColorLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_FILL_COLOR_LABEL", this.fillColorLabel);
        this.fillColorPicker = new ColorPicker();
        final StringBuffer sb4 = new StringBuffer(this.getId());
        sb4.append("_").append("FillColorPicker");
        this.fillColorPicker.setId(sb4.toString());
        this.fillColorPicker.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.fillColorPicker.setDefaultValue("black");
        this.fillColorPicker.setLaunchImage("BackgroundColor.gif");
        this.fillColorPicker.setLaunchImageDisabled("BackgroundColorDisabled.gif");
        this.setComponent("EHS_FILL_COLOR_PICKER", this.fillColorPicker);
        this.fontLabel = new Label();
        final StringBuffer sb5 = new StringBuffer(this.getId());
        sb5.append("_").append("FontLabel");
        this.fontLabel.setId(sb5.toString());
        this.fontLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_FONT_LABEL", this.fontLabel);
        this.fontChoice = new ChoiceBox();
        final StringBuffer sb6 = new StringBuffer(this.getId());
        sb6.append("_").append("FontChoice");
        this.fontChoice.setId(sb6.toString());
        this.fontChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSFontChoiceBoxStyle);
        this.fontChoice.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_FONT_CHOICE", this.fontChoice);
        this.fontSizeChoice = new ChoiceBox();
        final StringBuffer sb7 = new StringBuffer(this.getId());
        sb7.append("_").append("FontSizeChoice");
        this.fontSizeChoice.setId(sb7.toString());
        this.fontSizeChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSFontSizeChoiceBoxStyle);
        this.fontSizeChoice.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_FONT_SIZE_CHOICE", this.fontSizeChoice);
        this.fontColorPicker = new ColorPicker();
        final StringBuffer sb8 = new StringBuffer(this.getId());
        sb8.append("_").append("FontColorPicker");
        this.fontColorPicker.setId(sb8.toString());
        this.fontColorPicker.setDefaultValue("black");
        this.fontColorPicker.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.fontColorPicker.setLaunchImage("ForegroundColor.gif");
        this.fontColorPicker.setLaunchImageDisabled("ForegroundColorDisabled.gif");
        this.setComponent("EHS_FONT_COLOR_PICKER", this.fontColorPicker);
        this.fontStyleLabel = new Label();
        final StringBuffer sb9 = new StringBuffer(this.getId());
        sb9.append("_").append("FontStyleLabel");
        this.fontStyleLabel.setId(sb9.toString());
        this.fontStyleLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_FONT_STYLE_LABEL", this.fontStyleLabel);
        this.fontBoldCheck = new CheckBox();
        final StringBuffer sb10 = new StringBuffer(this.getId());
        sb10.append("_").append("FontBoldCheck");
        this.fontBoldCheck.setId(sb10.toString());
        this.fontBoldCheck.setName(sb10.toString());
        this.fontBoldCheck.setValue("B");
        this.fontBoldCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.fontBoldCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_FONT_BOLD_CHECK", this.fontBoldCheck);
        this.fontItalicCheck = new CheckBox();
        final StringBuffer sb11 = new StringBuffer(this.getId());
        sb11.append("_").append("FontItalicCheck");
        this.fontItalicCheck.setId(sb11.toString());
        this.fontItalicCheck.setName(sb11.toString());
        this.fontItalicCheck.setValue("I");
        this.fontItalicCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.fontItalicCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_FONT_ITALIC_CHECK", this.fontItalicCheck);
        this.fontUnderlineCheck = new CheckBox();
        final StringBuffer sb12 = new StringBuffer(this.getId());
        sb12.append("_").append("FontUnderlineCheck");
        // The underline check is created and wired but hidden.
        this.fontUnderlineCheck.setVisible(false);
        this.fontUnderlineCheck.setId(sb12.toString());
        this.fontUnderlineCheck.setName(sb12.toString());
        this.fontUnderlineCheck.setValue("U");
        this.fontUnderlineCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.fontUnderlineCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_FONT_UNDERLINE_CHECK", this.fontUnderlineCheck);
        // The font picker holds the font and colour components above (its background colour is the
        // fill colour), so defaults set through it reach the components the template shows.
        this.fontPicker = new FontPicker(new FontPickerModel());
        final StringBuffer sb13 = new StringBuffer(this.getId());
        sb13.append("_").append("FontPicker");
        this.fontPicker.setId(sb13.toString());
        this.fontPicker.setComponent("FONTPICKER_FONTNAME_COMPONENT", this.fontChoice);
        this.fontPicker.setComponent("FONTPICKER_FONTSIZE_COMPONENT", this.fontSizeChoice);
        this.fontPicker.setComponent("FONTPICKER_FOREGROUND_COLOR_COMPONENT", this.fontColorPicker);
        this.fontPicker.setComponent("FONTPICKER_BACKGROUND_COLOR_COMPONENT", this.fillColorPicker);
        this.setComponent("EHS_FONT_PICKER", this.fontPicker);
    }
    
    /**
     * The reset button's script passes the client defaultLevels array, which
     * initJavaScriptVariables declares from the levels the tree transform collected.
     */
    protected void createSelectLevelsComponents() {
        this.selectLevelsLabel = new Label();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("SelectLevelsLabel");
        this.selectLevelsLabel.setId(sb.toString());
        this.selectLevelsLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_SELECT_LEVELS_LABEL", this.selectLevelsLabel);
        this.resetDefaultLevelsButton = new Button();
        new StringBuffer(this.getId()).append("_").append("ResetDefaultLevelsButton");
        this.resetDefaultLevelsButton.setOnClick("sas_exceptionHighlightingSelector_setSelectedLevels(defaultLevels)");
        this.setComponent("EHS_SELECT_LEVELS_RESET_BUTTON", this.resetDefaultLevelsButton);
        this.selectLevelsTree = new TreeView();
        final StringBuffer sb2 = new StringBuffer(this.getId());
        sb2.append("_").append("SelectLevelsTreeView");
        this.selectLevelsTree.setId(sb2.toString());
        this.selectLevelsTree.setImageVisible(false);
        // LevelsTreeNodeTransform converts each adapter node and fills defaultLevels as it goes.
        this.selectLevelsTree.setTransform(new LevelsTreeNodeTransform());
        this.selectLevelsTree.setUsingURLLinks(false);
        // Only the first level starts expanded, the root is hidden and nodes are not links, so
        // selection stays on the page.
        this.selectLevelsTree.setExpansionLevel(1);
        this.selectLevelsTree.setSelectionMode(7);
        this.selectLevelsTree.setRootNodeVisible(false);
        this.setComponent("EHS_SELECT_LEVELS_TREE", this.selectLevelsTree);
    }
    
    /**
     * The image-and-text controls mirror the colour-and-font ones, and every change refreshes the
     * preview.
     */
    protected void createEditRuleImageTextComponents() {
        this.imageTextCheck = new CheckBox();
        final StringBuffer sb = new StringBuffer(this.getId());
        sb.append("_").append("ImageTextCheck");
        this.imageTextCheck.setId(sb.toString());
        this.imageTextCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        // Ticking the box first sets the enabled state of the image and text controls, then
        // refreshes the preview.
        this.imageTextCheck.setOnClick("sas_exceptionHighlightingSelector_setImageTextState(); sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_IMAGETEXT_CHECK", this.imageTextCheck);
        this.addImageTextLabel = new Label();
        final StringBuffer sb2 = new StringBuffer(this.getId());
        sb2.append("_").append("AddImageTextLabel");
        this.addImageTextLabel.setId(sb2.toString());
        this.addImageTextLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_IMAGETEXT_ADD_LABEL", this.addImageTextLabel);
        this.addImageTextRadio = new Radio();
        final StringBuffer sb3 = new StringBuffer(this.getId());
        sb3.append("_").append("AddImageTextRadio");
        this.addImageTextRadio.setId(sb3.toString());
        this.addImageTextRadio.setName(sb3.toString());
        this.addImageTextRadio.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSRadioStyle);
        this.addImageTextRadio.setBreak(false);
        // Choosing text or image shows the matching controls and then refreshes the preview.
        this.addImageTextRadio.setOnClick("sas_exceptionHighlightingSelector_showImageTextBlob(); sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_IMAGETEXT_ADD_RADIO", this.addImageTextRadio);
        this.positionLabel = new Label();
        final StringBuffer sb4 = new StringBuffer(this.getId());
        sb4.append("_").append("PositionLabel");
        this.positionLabel.setId(sb4.toString());
        this.positionLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_IMAGETEXT_POSITION_LABEL", this.positionLabel);
        this.positionChoice = new ChoiceBox();
        final StringBuffer sb5 = new StringBuffer(this.getId());
        sb5.append("_").append("PositionChoice");
        this.positionChoice.setId(sb5.toString());
        this.positionChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSChoiceBoxStyle);
        this.positionChoice.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_IMAGETEXT_POSITION_CHOICE", this.positionChoice);
        this.textLabel = new Label();
        final StringBuffer sb6 = new StringBuffer(this.getId());
        sb6.append("_").append("TextLabel");
        this.textLabel.setId(sb6.toString());
        this.textLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_TEXT_LABEL", this.textLabel);
        this.imageLabel = new Label();
        final StringBuffer sb7 = new StringBuffer(this.getId());
        sb7.append("_").append("ImageLabel");
        this.imageLabel.setId(sb7.toString());
        this.imageLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_IMAGE_LABEL", this.imageLabel);
        this.textEntry = new TextEntry();
        final StringBuffer sb8 = new StringBuffer(this.getId());
        sb8.append("_").append("TextEntry");
        this.textEntry.setId(sb8.toString());
        this.textEntry.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSTextEntryStyle);
        // Enter (key code 13) is cancelled in the text box so it does not submit the form.
        this.textEntry.setOnKeyPress("if (window.event.keyCode==13){window.event.keyCode=0; return false;}");
        this.textEntry.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_INPUT", this.textEntry);
        this.textFontLabel = new Label();
        final StringBuffer sb9 = new StringBuffer(this.getId());
        sb9.append("_").append("TextFontLabel");
        this.textFontLabel.setId(sb9.toString());
        this.textFontLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_TEXT_FONT_LABEL", this.textFontLabel);
        this.textFontChoice = new ChoiceBox();
        final StringBuffer sb10 = new StringBuffer(this.getId());
        sb10.append("_").append("TextFontChoice");
        this.textFontChoice.setId(sb10.toString());
        this.textFontChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSFontChoiceBoxStyle);
        this.textFontChoice.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_FONT_CHOICE", this.textFontChoice);
        this.textFontSizeChoice = new ChoiceBox();
        final StringBuffer sb11 = new StringBuffer(this.getId());
        sb11.append("_").append("TextFontSizeChoice");
        this.textFontSizeChoice.setId(sb11.toString());
        this.textFontSizeChoice.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSFontSizeChoiceBoxStyle);
        this.textFontSizeChoice.setOnChange("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_FONT_SIZE_CHOICE", this.textFontSizeChoice);
        this.textFontColorPicker = new ColorPicker();
        final StringBuffer sb12 = new StringBuffer(this.getId());
        sb12.append("_").append("TextFontColorPicker");
        this.textFontColorPicker.setId(sb12.toString());
        this.textFontColorPicker.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.textFontColorPicker.setLaunchImage("ForegroundColor.gif");
        this.textFontColorPicker.setLaunchImageDisabled("ForegroundColorDisabled.gif");
        this.setComponent("EHS_TEXT_FONT_COLOR_PICKER", this.textFontColorPicker);
        this.textFontStyleLabel = new Label();
        final StringBuffer sb13 = new StringBuffer(this.getId());
        sb13.append("_").append("TextFontStyleLabel");
        this.textFontStyleLabel.setId(sb13.toString());
        this.textFontStyleLabel.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSLabelStyle);
        this.setComponent("EHS_TEXT_FONT_STYLE_LABEL", this.textFontStyleLabel);
        this.textFontBoldCheck = new CheckBox();
        final StringBuffer sb14 = new StringBuffer(this.getId());
        sb14.append("_").append("TextFontBoldCheck");
        this.textFontBoldCheck.setId(sb14.toString());
        this.textFontBoldCheck.setName(sb14.toString());
        this.textFontBoldCheck.setValue("B");
        this.textFontBoldCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.textFontBoldCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_FONT_BOLD_CHECK", this.textFontBoldCheck);
        this.textFontItalicCheck = new CheckBox();
        final StringBuffer sb15 = new StringBuffer(this.getId());
        sb15.append("_").append("TextFontItalicCheck");
        this.textFontItalicCheck.setId(sb15.toString());
        this.textFontItalicCheck.setName(sb15.toString());
        this.textFontItalicCheck.setValue("I");
        this.textFontItalicCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.textFontItalicCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_FONT_ITALIC_CHECK", this.textFontItalicCheck);
        this.textFontUnderlineCheck = new CheckBox();
        final StringBuffer sb16 = new StringBuffer(this.getId());
        sb16.append("_").append("TextFontUnderlineCheck");
        this.textFontUnderlineCheck.setVisible(false);
        this.textFontUnderlineCheck.setId(sb16.toString());
        this.textFontUnderlineCheck.setName(sb16.toString());
        this.textFontUnderlineCheck.setValue("U");
        this.textFontUnderlineCheck.setStyleInfo(ExceptionHighlightingSelectorPanel.EHSCheckStyle);
        this.textFontUnderlineCheck.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_TEXT_FONT_UNDERLINE_CHECK", this.textFontUnderlineCheck);
        // Unlike fontPicker, this picker gets no background colour component.
        this.textFontPicker = new FontPicker(new FontPickerModel());
        final StringBuffer sb18 = new StringBuffer(this.getId());
        sb18.append("_").append("TextFontPicker");
        this.textFontPicker.setId(sb18.toString());
        this.textFontPicker.setComponent("FONTPICKER_FONTNAME_COMPONENT", this.textFontChoice);
        this.textFontPicker.setComponent("FONTPICKER_FONTSIZE_COMPONENT", this.textFontSizeChoice);
        this.textFontPicker.setComponent("FONTPICKER_FOREGROUND_COLOR_COMPONENT", this.textFontColorPicker);
        this.setComponent("EHS_TEXT_FONT_PICKER", this.textFontPicker);
        this.imagePicker = new ImagePicker();
        final StringBuffer sb17 = new StringBuffer(this.getId());
        sb17.append("_").append("ImagePicker");
        this.imagePicker.setId(sb17.toString());
        this.imagePicker.setRequest(this.getRequest());
        this.imagePicker.setOnClick("sas_exceptionHighlightingSelector_updatePreview()");
        this.setComponent("EHS_IMAGE_SELECTOR", this.imagePicker);
    }
    
    /**
     * Empty: cancelling needs no server-side work in this panel.
     */
    public void cancel() {
    }
    
    /**
     * Only delegates; the provider's name and prefix are read during write.
     */
    public void setActionProvider(final HttpActionProvider httpActionProvider) {
        super.setActionProvider(httpActionProvider);
    }
    
    /**
     * The field is replaced only when the object implements ExceptionHighlightingSelectorInterface
     * and differs from the current one; other objects reach only the superclass, and
     * getSelectorModel keeps returning the previous adapter.
     */
    public void setSelectorModel(final Object o) {
        super.setSelectorModel(o);
        if (o instanceof ExceptionHighlightingSelectorInterface && this.selectorModel != o) {
            super.setSelectorModel(o);
            this.selectorModel = o;
        }
    }
    
    public Object getSelectorModel() {
        return this.selectorModel;
    }
    
    /**
     * Writes a separate form named id + "_RSForm", posted to the remote script URL into the
     * panel's iframe. It carries APNAME, an escaped CMDID, mode PROCESS and one empty input per
     * rule property, each named with the escaped prefix, e.g. prefix "ap_" gives
     * "ap_remoteMeasure".
     */
    protected void writeRemoteScriptForm(final PrintWriter printWriter) throws IOException {
        this.remoteScriptForm = new Form();
        this.remoteScriptForm.setAction(this.getRemoteScriptURL());
        this.remoteScriptForm.setName(new StringBuffer().append(this.getId()).append("_RSForm").toString());
        this.remoteScriptForm.setId(this.remoteScriptForm.getName());
        this.remoteScriptForm.setTarget(this.getIframeName());
        this.remoteScriptForm.setRequest(this.getRequest());
        this.remoteScriptForm.setResponse(this.getResponse());
        this.remoteScriptForm.setLocale(this.getLocale());
        this.remoteScriptForm.writeHeader(printWriter);
        String name = "";
        if (this.getActionProvider() != null) {
            name = this.getActionProvider().getName();
        }
        // APNAME is empty when no action provider is set.
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"APNAME\" value=\"").append(name).append("\">").toString());
        final StringBuffer sb = new StringBuffer("<input type=hidden name=\"CMDID\" value=\"");
        // A null command id leaves the CMDID value empty.
        if (this.getCommandId() != null) {
            sb.append(BaseUtil.escapeSpecialCharacters(this.getCommandId()));
        }
        printWriter.println(sb.append("\">").toString());
        final String escapeSpecialCharacters = BaseUtil.escapeSpecialCharacters(this.getRemoteScriptParameterPrefix());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("mode\" ").append("value=\"PROCESS\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteAction\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMeasure\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMeasureText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteCondition\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteConditionText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteValue\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteValueText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMinValue\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMinValueText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMaxValue\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteMaxValueText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteRuleId\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteApplyToSelectedIndex\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteOutlineColor\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteFillColor\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteFontColor\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteFont\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteFontSize\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteBold\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteItalic\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteUnderline\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteAddImageText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteAddImageTextSelectedIndex\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteImageTextPosition\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteImage\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteText\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextFontColor\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextFont\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextFontSize\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextBold\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextItalic\" ").append("value=\"\">").toString());
        printWriter.println(new StringBuffer().append("<input type=hidden name=\"").append(escapeSpecialCharacters).append("remoteTextUnderline\" ").append("value=\"\">").toString());
        this.remoteScriptForm.writeFooter(printWriter);
    }
    
    /**
     * Answers a remote request after contentsChanged has stored remoteAction, which must be
     * non-null; ADDRULE, UPDATERULE and LOADRULE also use remoteRule. The script is collected in a
     * StringWriter and printed and flushed in one piece after the superclass output.
     */
    public void writeRemoteScriptCommands(final PrintWriter printWriter) throws IOException {
        super.writeRemoteScriptCommands(printWriter);
        final StringWriter out = new StringWriter();
        final PrintWriter printWriter2 = new PrintWriter(out);
        printWriter2.println("<script language=\"javascript\">");
        // Matching ignores case, so "addRule" is handled as ADDRULE; an unknown action leaves an
        // empty script element.
        if (this.remoteAction.equalsIgnoreCase("ADDRULE")) {
            final String escapeSpecialCharacters = BaseUtil.escapeSpecialCharacters(this.remoteRule.getLabel());
            // Adds the rule's escaped id and label to the parent page's list, then refreshes the
            // context line for that rule.
            printWriter2.println("parent.sas_exceptionHighlightingSelector_addRuleToList" + "('" + BaseUtil.escapeSpecialCharacters(this.remoteRule.getId()) + "'" + ",'" + escapeSpecialCharacters + "');");
            this.updateRuleContext(printWriter2, this.remoteRule);
        }
        else if (this.remoteAction.equalsIgnoreCase("UPDATERULE")) {
            final String escapeSpecialCharacters2 = BaseUtil.escapeSpecialCharacters(this.remoteRule.getLabel());
            printWriter2.println("parent.sas_exceptionHighlightingSelector_updateRuleInList" + "('" + BaseUtil.escapeSpecialCharacters(this.remoteRule.getId()) + "'" + ",'" + escapeSpecialCharacters2 + "');");
            this.updateRuleContext(printWriter2, this.remoteRule);
        }
        else if (this.remoteAction.equalsIgnoreCase("DELETERULE")) {
            // A deleted rule only produces a clearRule call.
            printWriter2.println("parent.sas_exceptionHighlightingSelector_clearRule();");
        }
        else if (this.remoteAction.equalsIgnoreCase("LOADRULE")) {
            // Fills the editor with the stored rule; a null rule writes nothing between the script
            // tags.
            this.writeLoadRuleJavascriptCommand(printWriter2, this.remoteRule);
        }
        printWriter2.println("</script>");
        printWriter.print(out.toString());
        printWriter.flush();
    }
    
    /**
     * Builds three object literals (rule, colour and font, image and text) plus a selectedLevels
     * array, writes the context line, then calls populateRule with all four. A null rule writes
     * nothing.
     */
    private void writeLoadRuleJavascriptCommand(final PrintWriter out, final ExceptionHighlightingRuleInterface exceptionHighlightingRuleInterface) {
        if (exceptionHighlightingRuleInterface != null) {
            BaseUtil.escapeSpecialCharacters(exceptionHighlightingRuleInterface.getLabel());
            // Non-OLAP rules always report applyToSelectedIndex "0", the any-level option.
            String s = "0";
            if (this.getAdapter().isOLAP()) {
                s = ((ExceptionHighlightingOLAPRuleInterface)exceptionHighlightingRuleInterface).getApplyToSelectedIndex();
            }
            final StringBuffer sb = new StringBuffer("{");
            this.addJSProp(sb, "", "measure", exceptionHighlightingRuleInterface.getMeasure());
            this.addJSProp(sb, ",", "condition", exceptionHighlightingRuleInterface.getCondition());
            // A null value, min or max is sent as an empty string; other null properties go
            // through addJSProp, which writes the text null.
            this.addJSProp(sb, ",", "value", (exceptionHighlightingRuleInterface.getValue() == null) ? "" : exceptionHighlightingRuleInterface.getValue());
            this.addJSProp(sb, ",", "minValue", (exceptionHighlightingRuleInterface.getMinValue() == null) ? "" : exceptionHighlightingRuleInterface.getMinValue());
            this.addJSProp(sb, ",", "maxValue", (exceptionHighlightingRuleInterface.getMaxValue() == null) ? "" : exceptionHighlightingRuleInterface.getMaxValue());
            this.addJSProp(sb, ",", "applyToSelectedIndex", s);
            sb.append("}");
            final StringBuffer sb2 = new StringBuffer("{");
            this.addJSProp(sb2, "", "outlineColor", exceptionHighlightingRuleInterface.getOutlineColor());
            this.addJSProp(sb2, ",", "fillColor", exceptionHighlightingRuleInterface.getFillColor());
            this.addJSProp(sb2, ",", "fontColor", exceptionHighlightingRuleInterface.getFontColor());
            this.addJSProp(sb2, ",", "font", exceptionHighlightingRuleInterface.getFont());
            this.addJSProp(sb2, ",", "fontSize", exceptionHighlightingRuleInterface.getFontSize());
            this.addJSProp(sb2, ",", "bold", Boolean.toString(exceptionHighlightingRuleInterface.isBold()));
            this.addJSProp(sb2, ",", "italic", Boolean.toString(exceptionHighlightingRuleInterface.isItalic()));
            this.addJSProp(sb2, ",", "underline", Boolean.toString(exceptionHighlightingRuleInterface.isUnderline()));
            sb2.append("}");
            final StringBuffer sb3 = new StringBuffer("{");
            // addImageText is true when the rule adds an image or text; the selected index is "1"
            // for image and "0" otherwise, matching the radio's order.
            final boolean b = exceptionHighlightingRuleInterface.isAddImage() || exceptionHighlightingRuleInterface.isAddText();
            this.addJSProp(sb3, "", "addImageText", new Boolean(b).toString());
            if (exceptionHighlightingRuleInterface.isAddImage()) {
                this.addJSProp(sb3, ",", "addImageTextSelectedIndex", "1");
            }
            else {
                this.addJSProp(sb3, ",", "addImageTextSelectedIndex", "0");
            }
            this.addJSProp(sb3, ",", "position", exceptionHighlightingRuleInterface.getImageTextPosition());
            this.addJSProp(sb3, ",", "image", exceptionHighlightingRuleInterface.getImage());
            this.addJSProp(sb3, ",", "text", exceptionHighlightingRuleInterface.getText());
            this.addJSProp(sb3, ",", "fontColor", exceptionHighlightingRuleInterface.getTextFontColor());
            this.addJSProp(sb3, ",", "font", exceptionHighlightingRuleInterface.getTextFont());
            this.addJSProp(sb3, ",", "fontSize", exceptionHighlightingRuleInterface.getTextFontSize());
            this.addJSProp(sb3, ",", "bold", Boolean.toString(exceptionHighlightingRuleInterface.isTextBold()));
            this.addJSProp(sb3, ",", "italic", Boolean.toString(exceptionHighlightingRuleInterface.isTextItalic()));
            this.addJSProp(sb3, ",", "underline", Boolean.toString(exceptionHighlightingRuleInterface.isTextUnderline()));
            sb3.append("}");
            // The array is declared for every rule so populateRule always gets one; only OLAP
            // rules fill it, e.g. two levels give selectedLevels[0] and selectedLevels[1].
            out.println("var selectedLevels=new Array();");
            if (this.getAdapter().isOLAP()) {
                final String[] selectedLevels = ((ExceptionHighlightingOLAPRuleInterface)exceptionHighlightingRuleInterface).getSelectedLevels();
                if (selectedLevels != null) {
                    for (int i = 0; i < selectedLevels.length; ++i) {
                        final String s2 = selectedLevels[i];
                        out.println("selectedLevels[" + i + "]='" + BaseUtil.escapeSpecialCharacters(s2) + "';");
                    }
                }
            }
            // The context line is written before populateRule is called.
            this.updateRuleContext(out, exceptionHighlightingRuleInterface);
            out.println("parent.sas_exceptionHighlightingSelector_populateRule" + "(" + sb.toString() + "," + sb2.toString() + "," + sb3.toString() + "," + "selectedLevels" + ");");
        }
    }
    
    /**
     * For OLAP adapters writes an updateContext call listing the selected levels grouped by
     * dimension; in that mode the rule must be an ExceptionHighlightingOLAPRule or the cast
     * throws. Non-OLAP adapters write nothing.
     */
    protected void updateRuleContext(final PrintWriter out, final ExceptionHighlightingRuleInterface exceptionHighlightingRuleInterface) {
        if (this.getAdapter().isOLAP()) {
            final ExceptionHighlightingOLAPRule exceptionHighlightingOLAPRule = (ExceptionHighlightingOLAPRule)exceptionHighlightingRuleInterface;
            final StringBuffer sb = new StringBuffer();
            // Index "1" is the selected-levels option; any other index gives &nbsp; as the context
            // text.
            if (exceptionHighlightingOLAPRule.getApplyToSelectedIndex().equals("1")) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                if (exceptionHighlightingRuleInterface instanceof ExceptionHighlightingOLAPRuleInterface) {
                    final String[] selectedLevels = ((ExceptionHighlightingOLAPRuleInterface)exceptionHighlightingRuleInterface).getSelectedLevels();
                    if (selectedLevels != null) {
                        for (int i = 0; i < selectedLevels.length; ++i) {
                            // Levels of one dimension are joined with ", ": levels A and B of
                            // dimension D give D=(A, B); and each dimension adds its own such
                            // part. Dimension order follows HashMap iteration, so it is not fixed.
                            final String dimensionName = ExceptionHighlightingSelectorToRulesContextAdapter.getDimensionName(selectedLevels[i]);
                            final String s = hashMap.get(dimensionName);
                            String string;
                            if (s == null) {
                                string = ExceptionHighlightingSelectorToRulesContextAdapter.getLevelName(selectedLevels[i]);
                            }
                            else {
                                string = new StringBuffer().append(s).append(", ").append(ExceptionHighlightingSelectorToRulesContextAdapter.getLevelName(selectedLevels[i])).toString();
                            }
                            hashMap.put(dimensionName, string);
                        }
                        final Iterator<String> iterator = hashMap.keySet().iterator();
                        while (iterator.hasNext()) {
                            final String s2 = iterator.next();
                            final String str = hashMap.get(s2);
                            sb.append(BaseUtil.escapeSpecialCharacters(s2)).append("=").append("(").append(BaseUtil.escapeSpecialCharacters(str)).append(");");
                        }
                    }
                }
            }
            else {
                sb.append("&nbsp;");
            }
            out.println(new StringBuffer().append(" parent.sas_exceptionHighlightingSelector_updateContext('").append(sb.toString()).append("');").toString());
        }
    }
    
    /**
     * Appends separator, name, colon and the escaped value in single quotes, e.g. "" with font and
     * Arial gives font:'Arial'. A null value is appended as the text null, giving font:'null'.
     */
    protected void addJSProp(final StringBuffer sb, final String s, final String s2, final String str) {
        sb.append(s).append(s2).append(":'").append((str == null) ? str : BaseUtil.escapeSpecialCharacters(str)).append("'");
    }
    
    /**
     * Only ActionProviderEvent instances are handled; other events are ignored.
     */
    public void contentsChanged(final ContentsChangedEvent contentsChangedEvent) {
        if (contentsChangedEvent instanceof ActionProviderEvent) {
            this.contentsChanged(((ActionProviderEvent)contentsChangedEvent).getEventInfo());
        }
    }
    
    /**
     * Reads the remoteRule and remoteAction entries; a missing key sets that field to null.
     */
    public void contentsChanged(final Map map) {
        this.remoteRule = (ExceptionHighlightingRuleInterface)map.get("remoteRule");
        this.remoteAction = (String)map.get("remoteAction");
    }
    
    /**
     * Stored for initJavaScriptVariables, which writes it only when non-null.
     */
    public void setValuePickerAJAXControllerURL(final String valuePickerAJAXControllerURL) {
        this.valuePickerAJAXControllerURL = valuePickerAJAXControllerURL;
    }
    
    /** Selects the template by its key: the file <code>key + ".html"</code>. */
    public void setTemplateKey(final String templateKey) {
        this.setTemplateFileName(templateKey + ".html");
    }
    
    /**
     * Answers a value picker refresh: the value combos are rebuilt from the adapter and written
     * to the response.
     */
    public static void refreshValuePicker(final HttpServletRequest request, final HttpServletResponse response, final ExceptionHighlightingSelectorPanel panel) throws IOException {
        // Rebinds request and response first so the combos write to this response; the models are
        // rebuilt as in setComponentValues, and the three combos are written one after another
        // with no wrapper.
        panel.setRequest(request);
        panel.setResponse(response);
        panel.valueCombo.setModel(panel.MapToComboModel(panel.getAdapter().getMeasureNames(), RB.getStringResource(panel.RB_KEY, "selectValue.txt", panel.getLocale())));
        panel.minValueCombo.setModel(panel.valueCombo.getModel());
        panel.maxValueCombo.setModel(panel.valueCombo.getModel());
        final PrintWriter out = response.getWriter();
        panel.valueCombo.write(out);
        panel.minValueCombo.write(out);
        panel.maxValueCombo.write(out);
    }
    
    public void setRemoteScriptURL(final String remoteScriptURL) {
        this.remoteScriptURL = remoteScriptURL;
    }
    
    /**
     * An explicit URL is used as set; otherwise the context path goes in front of the default,
     * e.g. "/app" gives "/app/SelectorServlet", and without a request the bare default is used.
     */
    protected String getRemoteScriptURL() {
        String remoteScriptURL = this.remoteScriptURL;
        if (this.remoteScriptURL == null) {
            remoteScriptURL = ExceptionHighlightingSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL;
            if (this.getRequest() != null) {
                final String contextPath = this.getRequest().getContextPath();
                if (contextPath != null) {
                    remoteScriptURL = contextPath + ExceptionHighlightingSelectorPanel.DEFAULT_REMOTE_SCRIPT_URL;
                }
            }
        }
        return remoteScriptURL;
    }
    
    /**
     * Replaces the client formName; a null name falls back to the form object's name.
     */
    public void setFormName(final String overrideFormName) {
        this.overrideFormName = overrideFormName;
    }
    
    /**
     * Writes global client variables for the ids, prefixes and messages, then the rule list and
     * the default levels; it reads remoteScriptForm and the component ids, so it runs after the
     * template.
     */
    protected void initJavaScriptVariables(final PrintWriter out) {
        out.println("<script>");
        // The same prefix names the hidden inputs, so the client builds matching names from
        // apPrefix.
        final String escapeSpecialCharacters = BaseUtil.escapeSpecialCharacters(this.getRemoteScriptParameterPrefix());
        out.println(new StringBuffer().append("apPrefix = '").append(escapeSpecialCharacters).append("';").toString());
        if (this.overrideFormName == null) {
            out.println(new StringBuffer().append("formName = '").append(BaseUtil.escapeSpecialCharacters(this.getFormObject().getName())).append("';").toString());
        }
        else {
            out.println(new StringBuffer().append("formName = '").append(BaseUtil.escapeSpecialCharacters(this.overrideFormName)).append("';").toString());
        }
        out.println(new StringBuffer().append("remoteScriptFormName = '").append(BaseUtil.escapeSpecialCharacters(this.remoteScriptForm.getName())).append("';").toString());
        out.println(new StringBuffer().append("isOLAP = ").append(this.getAdapter().isOLAP()).append(";").toString());
        out.println(new StringBuffer().append("measureComboId = '").append(BaseUtil.escapeSpecialCharacters(this.measureChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("conditionComboId = '").append(BaseUtil.escapeSpecialCharacters(this.conditionChoice.getId())).append("';").toString());
        // The literal conditions "==missing" and "between" are given to the client as
        // missingValueCondition and betweenCondition for its condition checks.
        out.println(new StringBuffer().append("missingValueCondition = '").append(BaseUtil.escapeSpecialCharacters("==missing")).append("';").toString());
        out.println(new StringBuffer().append("betweenCondition = '").append(BaseUtil.escapeSpecialCharacters("between")).append("';").toString());
        out.println(new StringBuffer().append("valueComboId = '").append(BaseUtil.escapeSpecialCharacters(this.valueCombo.getId())).append("';").toString());
        out.println(new StringBuffer().append("minValueComboId = '").append(BaseUtil.escapeSpecialCharacters(this.minValueCombo.getId())).append("';").toString());
        out.println(new StringBuffer().append("maxValueComboId = '").append(BaseUtil.escapeSpecialCharacters(this.maxValueCombo.getId())).append("';").toString());
        if (this.valuePickerAJAXControllerURL != null) {
            out.println(new StringBuffer().append("valuePickerAJAXControllerURL = '").append(BaseUtil.escapeSpecialCharacters(this.valuePickerAJAXControllerURL)).append("';").toString());
        }
        out.println(new StringBuffer().append("applyToRadioId = '").append(BaseUtil.escapeSpecialCharacters(this.applyToRadio.getId())).append("';").toString());
        out.println(new StringBuffer().append("selectLevelsTreeId = '").append(BaseUtil.escapeSpecialCharacters(this.selectLevelsTree.getId())).append("';").toString());
        out.println(new StringBuffer().append("selectLevelsButtonId = '").append(BaseUtil.escapeSpecialCharacters(this.selectLevelsButton.getId())).append("';").toString());
        // Pickers and tab buttons are handed over as their id plus "_Obj"; choices, checks and
        // labels as the plain id.
        out.println(new StringBuffer().append("outlineColorPickerId = '").append(BaseUtil.escapeSpecialCharacters(this.outlineColorPicker.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("fillColorPickerId = '").append(BaseUtil.escapeSpecialCharacters(this.fillColorPicker.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("fontColorPickerId = '").append(BaseUtil.escapeSpecialCharacters(this.fontColorPicker.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("fontComboId = '").append(BaseUtil.escapeSpecialCharacters(this.fontChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("fontSizeComboId = '").append(BaseUtil.escapeSpecialCharacters(this.fontSizeChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("boldCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.fontBoldCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("italicCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.fontItalicCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("underlineCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.fontUnderlineCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("imageTextCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.imageTextCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("addImageTextLabelId = '").append(BaseUtil.escapeSpecialCharacters(this.addImageTextLabel.getId())).append("';").toString());
        out.println(new StringBuffer().append("addImageTextRadioId = '").append(BaseUtil.escapeSpecialCharacters(this.addImageTextRadio.getId())).append("';").toString());
        out.println(new StringBuffer().append("positionLabelId = '").append(BaseUtil.escapeSpecialCharacters(this.positionLabel.getId())).append("';").toString());
        out.println(new StringBuffer().append("positionComboId = '").append(BaseUtil.escapeSpecialCharacters(this.positionChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("textLabelId = '").append(BaseUtil.escapeSpecialCharacters(this.textLabel.getId())).append("';").toString());
        out.println(new StringBuffer().append("textEntryId = '").append(BaseUtil.escapeSpecialCharacters(this.textEntry.getId())).append("';").toString());
        out.println(new StringBuffer().append("textFontLabelId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontLabel.getId())).append("';").toString());
        out.println(new StringBuffer().append("textFontComboId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("textFontSizeComboId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontSizeChoice.getId())).append("';").toString());
        out.println(new StringBuffer().append("textUnderlineCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontUnderlineCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("textBoldCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontBoldCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("textItalicCheckId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontItalicCheck.getId())).append("';").toString());
        out.println(new StringBuffer().append("textFontStyleLabelId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontStyleLabel.getId())).append("';").toString());
        out.println(new StringBuffer().append("textFontColorPickerId = '").append(BaseUtil.escapeSpecialCharacters(this.textFontColorPicker.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("imagePickerId = '").append(BaseUtil.escapeSpecialCharacters(this.imagePicker.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("tabMenuId = '").append(BaseUtil.escapeSpecialCharacters(this.tabMenu.getId())).append("';").toString());
        out.println(new StringBuffer().append("ruleTabJSId = '").append(BaseUtil.escapeSpecialCharacters(this.ruleTab.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("colorFontTabJSId = '").append(BaseUtil.escapeSpecialCharacters(this.colorFontTab.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("imageTextTabJSId = '").append(BaseUtil.escapeSpecialCharacters(this.imageTextTab.getId())).append("_Obj';").toString());
        out.println(new StringBuffer().append("ruleTabId = '").append(BaseUtil.escapeSpecialCharacters(this.ruleTab.getId())).append("';").toString());
        out.println(new StringBuffer().append("colorFontTabId = '").append(BaseUtil.escapeSpecialCharacters(this.colorFontTab.getId())).append("';").toString());
        out.println(new StringBuffer().append("imageTextTabId = '").append(BaseUtil.escapeSpecialCharacters(this.imageTextTab.getId())).append("';").toString());
        out.println(new StringBuffer().append("rulesListEditorId = '").append(BaseUtil.escapeSpecialCharacters(this.rulesListEditor.getId())).append("';").toString());
        // Calls allowAddUpdate(true) on the client object named by the list editor id.
        out.println(new StringBuffer().append(BaseUtil.escapeSpecialCharacters(this.rulesListEditor.getId())).append(".allowAddUpdate(true);").toString());
        out.println("sas_exceptionHighlightingSelector_showRuleListManagementDivs();");
        // Matches the DEFAULT value at index 0 of the font and font size models.
        out.println("defaultValue='DEFAULT';");
        out.println(new StringBuffer().append("msgPreviewText='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "previewText.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgValueNumeric='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.valueNumeric.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgMinValueNumeric='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.minValueNumeric.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgMaxValueNumeric='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.maxValueNumeric.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgValueRequired='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.valueRequired.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgMinMaxValueRequired='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.minMaxValueRequired.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgConditionRequired='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.conditionRequired.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgMeasureRequired='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.measureRequired.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgMinMaxFlipped='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.minMaxFlipped.txt", this.getLocale()))).append("';").toString());
        out.println(new StringBuffer().append("msgImageRequired='").append(BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "validation.imageRequired.txt", this.getLocale()))).append("';").toString());
        // An empty rule map clears the editor and refreshes the preview; otherwise each rule is
        // added to the list in the map's iteration order.
        final Map rules = this.getAdapter().getRules();
        if (rules.size() == 0) {
            out.println("parent.sas_exceptionHighlightingSelector_clearRule();sas_exceptionHighlightingSelector_updatePreview();");
        }
        final Iterator iterator = rules.keySet().iterator();
        while (iterator.hasNext()) {
            final ExceptionHighlightingRuleInterface exceptionHighlightingRuleInterface = (ExceptionHighlightingRuleInterface)rules.get(iterator.next());
            out.println("parent.sas_exceptionHighlightingSelector_addRuleToList" + "('" + BaseUtil.escapeSpecialCharacters(exceptionHighlightingRuleInterface.getId()) + "'" + ",'" + BaseUtil.escapeSpecialCharacters(exceptionHighlightingRuleInterface.getLabel()) + "');");
            // the last rule in the list is loaded into the editor
            if (!iterator.hasNext()) {
                this.writeLoadRuleJavascriptCommand(out, exceptionHighlightingRuleInterface);
            }
        }
        // The array is always declared; only OLAP adapters fill it, from the names of the nodes
        // the tree transform collected.
        out.println("var defaultLevels=new Array();");
        if (this.getAdapter().isOLAP() && this.defaultLevels != null) {
            for (int i = 0; i < this.defaultLevels.size(); ++i) {
                out.println("defaultLevels[" + i + "]='" + BaseUtil.escapeSpecialCharacters(((TreeNodeInterface)this.defaultLevels.get(i)).getName()) + "';");
            }
        }
        // With no measures the page shows the localized noMeasures message and calls the client
        // cancel function.
        if (this.getAdapter().getMeasureNames().size() == 0) {
            out.println("alert('" + BaseUtil.escapeSpecialCharacters(RB.getStringResource(this.RB_KEY, "noMeasures.txt", this.getLocale())) + "');");
            out.println("sas_exceptionHighlightingSelector_cancel();");
        }
        out.println("</script>");
    }
    
    /**
     * write replaces this value with the action provider's prefix when a provider is set.
     */
    public void setRemoteScriptParameterPrefix(final String parameterPrefix) {
        this.parameterPrefix = parameterPrefix;
    }
    
    public String getRemoteScriptParameterPrefix() {
        return this.parameterPrefix;
    }
    
    // Maps level tree nodes to tree view nodes and collects the default levels as selected.
    public class LevelsTreeNodeTransform implements TreeView.TreeNodeTransform
    {
        /**
         * User objects that are Maps must be HashMaps with Text, Value and a Boolean Default; a
         * missing Default throws NullPointerException on unboxing. Value serves as both name and
         * URL. Each default node is appended and the whole list re-set as selected; other nodes
         * are disabled and show their toString.
         */
        public void transform(final TreeNodeInterface treeNodeInterface, final Object o) {
            final DefaultMutableTreeNode defaultMutableTreeNode = (DefaultMutableTreeNode)o;
            if (defaultMutableTreeNode.getUserObject() instanceof Map) {
                final HashMap hashMap = (HashMap)defaultMutableTreeNode.getUserObject();
                treeNodeInterface.setText((String)hashMap.get("Text"));
                treeNodeInterface.setName((String)hashMap.get("Value"));
                treeNodeInterface.setURL((String)hashMap.get("Value"));
                if ((Boolean)hashMap.get("Default")) {
                    ExceptionHighlightingSelectorPanel.this.defaultLevels.addElement(treeNodeInterface);
                    ExceptionHighlightingSelectorPanel.this.selectLevelsTree.setSelectedNodes(ExceptionHighlightingSelectorPanel.this.defaultLevels);
                }
            }
            else {
                treeNodeInterface.setEnabled(false);
                treeNodeInterface.setText(defaultMutableTreeNode.toString());
            }
        }
    }
}
