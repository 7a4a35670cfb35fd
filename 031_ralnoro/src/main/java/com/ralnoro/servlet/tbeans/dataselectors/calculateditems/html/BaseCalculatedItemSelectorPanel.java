/*
 * An abstract servlet panel that renders a form for editing a calculated item: a name entry, a
 * hidden description entry, an expression editor with five arithmetic operator buttons, and an
 * expression-type choice box. Each constructor path sets the id, fills a static default style map
 * once, and installs it as the fallback for the instance's style map. The create methods register
 * components under fixed string keys, and the initialize and locale methods later fetch and cast
 * them by those keys, so they depend on creation having run first. write configures the form, lets
 * subclasses read the request, names the fields with the action provider prefix, then emits
 * header, hidden fields, template and footer, calling cleanUpResources on both the hidden and the
 * rendered path.
 */
package com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.dataselectors.calculateditems.CalculatedItemListInterface;
import com.ralnoro.expressions.visuals.Operation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.swing.DefaultComboBoxModel;

public abstract class BaseCalculatedItemSelectorPanel extends SelectorPanel
                                                    implements BaseCalculatedItemSelectorPanelKeysInterface,
                                                               BaseCalculatedItemSelectorPanelStyleKeysInterface{

    private static final boolean debug = false;

    /**
     * Resource bundle key prefixes: RB_KEY serves the illegal-model message and the expression
     * type label, SIMPLE_SELECTOR_RB_KEY the name and description labels, and
     * BASE_EXPRESSION_EDITOR_RB_KEY the five operator tool tips.
     */
    public static final String RB_KEY = "BaseCalculatedItemSelectorPanel.";
    public static final String SIMPLE_SELECTOR_RB_KEY = "SimpleCalculatedItemSelector.";
    public static final String BASE_EXPRESSION_EDITOR_RB_KEY = "BaseExpressionEditor.";

    /**
     * Installed by the id constructor; write renders this template through applyTemplate.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME =
                                    "BaseCalculatedItemSelectorPanel.html";

    protected String imageLocation;
    /**
     * Assigned only by setSelectorModel after its type check, so any value it holds is a
     * CalculatedItemListInterface.
     */
    protected CalculatedItemListInterface dataAdapter;

    /* CSS styleClasses start */
    protected static final String STYLE_CLASS_ROOT = "BaseCalculatedItemSelectorPanel";
    /**
     * Each suffix is appended to STYLE_CLASS_ROOT below, so "BaseCalculatedItemSelectorPanel" plus
     * "NameLabel" gives "BaseCalculatedItemSelectorPanelNameLabel"; renaming either part changes
     * the class names stored in the default style map.
     */
    protected static final String CONTAINER_SUFFIX = "Container";
    protected static final String NAME_LABEL_SUFFIX = "NameLabel";
    protected static final String NAME_ENTRY_SUFFIX = "NameEntry";
    protected static final String DESCRIPTION_LABEL_SUFFIX = "DescriptionLabel";
    protected static final String DESCRIPTION_ENTRY_SUFFIX = "DescriptionEntry";
    protected static final String EXPRESSION_TYPE_LABEL_SUFFIX = "ExpressionTypeLabel";
    protected static final String EXPRESSION_TYPE_COMBO_SUFFIX = "ExpressionTypeCombo";

    protected static final String CONTAINER_CLASS = STYLE_CLASS_ROOT +
                                                    CONTAINER_SUFFIX; //"BaseCalculatedItemSelectorPanelContainer";
    protected static final String NAME_LABEL_CLASS = STYLE_CLASS_ROOT +
                                                     NAME_LABEL_SUFFIX; //"BaseCalculatedItemSelectorPanelNameLabel";
    protected static final String NAME_ENTRY_CLASS = STYLE_CLASS_ROOT +
                                                     NAME_ENTRY_SUFFIX; //"BaseCalculatedItemSelectorPanelNameEntry";
    protected static final String DESCRIPTION_LABEL_CLASS = STYLE_CLASS_ROOT +
                                                            DESCRIPTION_LABEL_SUFFIX; //"BaseCalculatedItemSelectorPanelDescriptionLabel";
    protected static final String DESCRIPTION_ENTRY_CLASS = STYLE_CLASS_ROOT +
                                                            DESCRIPTION_ENTRY_SUFFIX; //"BaseCalculatedItemSelectorPanelDescriptionEntry";
    protected static final String EXPRESSION_TYPE_LABEL_CLASS = STYLE_CLASS_ROOT +
                                                                EXPRESSION_TYPE_LABEL_SUFFIX; //"BaseCalculatedItemSelectorPanelExpressionTypeLabel";
    protected static final String EXPRESSION_TYPE_COMBO_CLASS = STYLE_CLASS_ROOT +
                                                                EXPRESSION_TYPE_COMBO_SUFFIX; //"BaseCalculatedItemSelectorPanelExpressionTypeCombo";

    /**
     * Shared selector class names, registered under the COMMON_SELECTOR_* keys; the components
     * built here take their label, text entry and choice classes from those entries.
     */
    public static final String SELECTOR_LABEL_CLASS = "selectorLabel";
    public static final String SELECTOR_TEXT_CLASS = "selectorText";
    public static final String SELECTOR_TEXT_AREA_CLASS = "selectorTextArea";
    public static final String SELECTOR_TEXT_ENTRY_CLASS = "selectorTextEntry";
    public static final String SELECTOR_CHOICE_CLASS = "selectorChoice";
    public static final String SELECTOR_LIST_CLASS = "selectorList";
    public static final String SELECTOR_RADIO_CLASS = "selectorRadio";
    /* CSS styleClasses end */


    protected Form calculatedItemForm;

    /**
     * A new list is built on each initializeOperatorList call rather than the old one being
     * cleared, which is why the locale method hands the fresh list to the expression editor again.
     */
    private List operatorList;

    /**
     * Filled only by _setLocaleDependentProperties; until then it is null, and an
     * IllegalArgumentException thrown by setSelectorModel in that window carries a null message.
     */
    private String illegalModelExceptionText;

    /* HashMap entries start */
    private static final HashMap defaultStyleMap = new HashMap();
    /* HashMap entries end */

    /**
     * Empty constructor
     */
    public BaseCalculatedItemSelectorPanel() {
        // Delegates to the id constructor with an id produced by Util.getName from the
        // "bciSel_panel" prefix.
        this( Util.getName("bciSel_panel") );
    }

    /**
     * Constructor that takes an id as a parameter.
     *
     * @param id The id of the component.
     */
    public BaseCalculatedItemSelectorPanel( String id ) {
        setId( id );
        // The shared map must be filled before it is installed as the default map on the next
        // line, otherwise lookups for unset styles would find nothing.
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    }

    /**
     * Constructor that takes a CalculatedItemInterface as its data model.
     *
     * @param item The CalculatedItemInterface this BaseCalculatedItemSelectorPanel
     * is to use as in its data model.
     */
    public BaseCalculatedItemSelectorPanel( CalculatedItemInterface item ) {
        // Runs the full default setup (id, style map, template) before the model is assigned.
        this();
        setSelectorModel(item);
    }

    /**
     * Sets the data model.  If the supplied model is not a CalculatedItemListInterface,
     * an IllegalArgumentException will be thrown.
     *
     * @param model The CalculatedItemListInterface to use a data model.
     */
    public void setSelectorModel(Object model){
        super.setSelectorModel( model );
        // Both null and any object that is not a CalculatedItemListInterface are rejected with the
        // localized message.
        if ( model == null ||
            !(model instanceof CalculatedItemListInterface) ) {
            throw new IllegalArgumentException( getIllegalModelExceptionText() );
        }
        // The cast cannot fail because of the check above.
        dataAdapter = (CalculatedItemListInterface) model;
    }

    /**
     * Hook for subclasses to read request parameters before the panel is written.
     * Does nothing by default.
     *
     * @param request The HttpServletRequest to read.
     * @exception IOException  if an I/O error occurs while processing the request.
     */
    protected void processRequestParameters ( HttpServletRequest request ) throws IOException{
    }

    /**
     * PANEL IMPLEMENTATION METHOD. Changes text according to the the Locale.
     *
     * @param  locale   The Locale to display text in.
     */
    protected void setLocaleDependentProperties( Locale locale ) {
       _setLocaleDependentProperties(locale);
    }

    private void _setLocaleDependentProperties( Locale locale ) {

        // Loaded here so setSelectorModel can use it; both this text and the label texts come from
        // the calculated items resource bundle.
        this.illegalModelExceptionText =
                com.ralnoro.swing.visuals.dataselectors.calculateditems.RB.
                        getStringResource(RB_KEY,
                                          "illegalModel.txt",
                                          locale);

        ( (BaseLabel) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_NAME_LABEL" ) ).
                setText( com.ralnoro.swing.visuals.dataselectors.
                             calculateditems.RB.
                             getStringResource(SIMPLE_SELECTOR_RB_KEY,
                                               "nameLabel.txt",
                                               locale) );
        ( (BaseLabel) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_LABEL" ) ).
                setText( com.ralnoro.swing.visuals.dataselectors.
                             calculateditems.RB.
                             getStringResource(SIMPLE_SELECTOR_RB_KEY,
                                               "descriptionLabel.txt",
                                               locale) );
        ( (BaseLabel) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_LABEL" ) ).
                setText( com.ralnoro.swing.visuals.dataselectors.
                             calculateditems.RB.
                             getStringResource(RB_KEY,
                                               "expressionTypeLabel.txt",
                                               locale) );

        // Rebuilds the operator buttons so their tool tips use the new locale instead of the
        // locale in effect when the editor was created.
        this.initializeOperatorList(locale);
        // Fetching by key requires createExpressionEditor to have registered the editor, otherwise
        // the call on bee fails with a NullPointerException.
        BaseExpressionEditor bee = (BaseExpressionEditor) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_EDITOR" );
        bee.setOperatorList(this.getOperatorList());
        bee.setLocale(locale);
    }

    /**
     * Creates the components used on the selector: name entry, description entry,
     * expression editor and expression type.
     */
    protected void createComponents() {
        // createExpressionEditor also builds the first operator list, so the editor exists with
        // operators before any locale change replaces them.
        createNameEntry();
        createDescriptionEntry();
        createExpressionEditor();
        createExpressionType();
    }

    /**
     * Sets up the ChoiceBox for Expression Types.
     */
    protected void createExpressionType() {
        // Styles are read directly from the static default map, not from the instance style map,
        // so per-instance style overrides do not reach these components.
        Label label = new Label();
        label.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LABEL_CLASS")).getClassid());
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_LABEL", label);

        ChoiceBox expressionType = new ChoiceBox();
        // Unlike the name and description entries, this field name carries no action provider
        // prefix, so it stays "expressionTypeCombo" regardless of the provider.
        expressionType.setName("expressionTypeCombo");
        expressionType.setId(getId() + "_expressionTypeCombo");
        expressionType.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_CHOICE_CLASS")).getClassid());
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_COMBO", expressionType);
        // Ties the label to the combo's id, which is the panel id plus "_expressionTypeCombo".
        label.setFor(expressionType.getId());
    }

    /**
     * Sets up the initial state of the Expression Type ChoiceBox with an empty model.
     */
    protected void initializeExpressionType() {
        ChoiceBox expressionType = (ChoiceBox) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_COMBO" );
        // The model has no entries, so the choice box starts with nothing to choose;
        // initializeComponents does not call this method.
        String[] emptyData = {};
        expressionType.setModel(new DefaultComboBoxModel(emptyData));
        try{
            expressionType.setSelectedIndex(0);
        }catch(IOException ioe){
            // setSelectedIndex declares IOException, which is rethrown unchecked so this method
            // keeps a plain signature.
            throw new UncheckedException(ioe, null);
        }
    }

    /**
     * Sets names and ids of the name entry, description entry and expression editor.
     */
    protected void initializeComponents() {
        // Field names and ids depend on the action provider prefix and the panel id, so these run
        // from write each time rather than at creation.
        this.initializeNameEntry();
        this.initializeDescriptionEntry();
        this.initializeExpressionEditor();
    }

    /**
     * Writes markup for the Panel using its template, surrounded by the selector
     * panel header and footer.
     */
    public void write(PrintWriter out) throws IOException{
        // A hidden panel writes no markup at all but still releases its resources before
        // returning.
        if (!isVisible()){
            cleanUpResources();
            return;
        }

        // The form is wired to the current request, response, locale and target iframe before any
        // subclass hook runs.
        calculatedItemForm = getFormObject();
        calculatedItemForm.setRequest(getRequest());
        calculatedItemForm.setResponse(getResponse());
        calculatedItemForm.setLocale(getLocale());
        calculatedItemForm.setTarget(getIframeName());

        // Runs after the form is set up and before components are initialized, so subclass changes
        // made from the request are visible to the initialize methods.
        processRequestParameters(getRequest());

        // Uses the cached class object, loading it only if the static initializer has not already
        // set panelClass.
        JavaScriptIncludeHandler.writeIncludes(out,
                                               panelClass == null ? (panelClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.BaseCalculatedItemSelectorPanel")) : panelClass,
                                               getRequest());

        // Components are named here, so the template applied below renders them with the current
        // prefix and ids.
        initializeComponents();

        writeSelectorPanelHeader(out);

        // Hidden fields and script variables are written after the header and before the template
        // body.
        writeActionProviderFields(out);

        out.println(applyTemplate(this));

        writeSelectorPanelFooter(out);

        cleanUpResources();
    }

    /**
     * Write some fields used by the action provider. We also write an initialization
     * script which contains a reference to this component.
     */
    protected void writeActionProviderFields(PrintWriter out) {
        String actionProviderName = getActionProviderName();
        // Writes an empty value when there is no action provider, since getActionProviderName then
        // returns "".
        out.println("<input type=hidden name=\"APNAME\" value=\"" + actionProviderName + "\">");

        out.print("<input type=hidden name=\"CMDID\" value=\"");
        // A null command id leaves the value attribute empty rather than writing the text "null".
        if (getCommandId() != null) {
            out.print(getCommandId());
        }
        out.println("\">");

        out.print("<input type=hidden name=\"");
        // Like the other fields, this uses the null-safe getter, so it writes "" when there is no
        // action provider.
        out.print(getActionProviderPrefix());
        // The field name is the prefix followed by "mode", so a prefix of "ap1_" gives "ap1_mode"
        // and no provider gives plain "mode".
        out.println("mode\" value=\"COMMIT\">");

        out.print("<input type=hidden name=\"");
        out.print("sas_charEncoding");
        out.print("\" value=\"");
        // Records the output character encoding of the request in a hidden field named
        // sas_charEncoding.
        out.print(BaseUtil.getOutputCharacterEncoding(getRequest()));
        out.println("\">");

        // These script variables expose the panel id, the editor id and the prefix to the
        // JavaScript file included earlier in write.
        out.println(    "<SCRIPT language=\"javascript\">");
        out.print(          "var calculatedItemId = \"" );
        out.print(getId());
        out.println("\";");
        out.print(          "var expressionEditorId = \"" );
        // The editor id read here was set by initializeExpressionEditor during this write, giving
        // the panel id plus "_bee".
        out.print(getComponent("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_EDITOR").getId());
        out.println("\";");

        out.print(          "var calculatedItemActionProviderPrefix = \"" );
        out.print(this.getActionProviderPrefix());
        out.println("\";");

        out.println(    "</SCRIPT>");
    }

    /**
     * Null-safe: returns the provider's name, or "" when no action provider is set.
     */
    protected String getActionProviderName() {
        String name = "";

        if ( this.getActionProvider() != null ) {
            name = this.getActionProvider().getName();
        }

        return name;
    }

    /**
     * Null-safe: returns the provider's parameter prefix, or "" when no action provider is set;
     * every prefixed field name and the script variable rely on this.
     */
    protected String getActionProviderPrefix() {
        String prefix = "";

        if ( this.getActionProvider() != null ) {
            prefix = this.getActionProvider().getParameterPrefix();
        }

        return prefix;
    }

    /**
     * Creates the name label and the name text entry.
     */
    protected void createNameEntry() {
        // Only creates and styles the components; names and ids are assigned later by
        // initializeNameEntry.
        Label label = new Label();
        label.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LABEL_CLASS")).getClassid());
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_NAME_LABEL", label);

        TextEntry textEntry = new TextEntry();
        textEntry.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_TEXT_ENTRY_CLASS")).getClassid());
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_NAME_ENTRY", textEntry);

    }

    protected void initializeNameEntry() {
        BaseFormElement nameEntry = (BaseFormElement) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_NAME_ENTRY" );
        // With a prefix of "ap_" and panel id "p1", the entry is named "ap_nameEntry" with id
        // "p1_nameEntry".
        nameEntry.setName( this.getActionProviderPrefix() + "nameEntry" );
        nameEntry.setId(getId() + "_nameEntry");

        BaseLabel nameLabel = (BaseLabel) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_NAME_LABEL" );
        // Points the label at the entry id assigned just above, so this must follow the setId
        // call.
        nameLabel.setFor(nameEntry.getId());
    }

    /**
     * Creates the description label and the description text entry, both hidden.
     */
    protected void createDescriptionEntry() {
        Label label = new Label();
        label.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_LABEL_CLASS")).getClassid());
        // The label and entry are created invisible, so the description fields are hidden unless a
        // subclass makes them visible.
        label.setVisible(false);
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_LABEL", label);

        TextEntry textEntry = new TextEntry();
        textEntry.setStyleClass(((StyleInfo)defaultStyleMap.get("COMMON_SELECTOR_TEXT_ENTRY_CLASS")).getClassid());
        textEntry.setVisible(false);
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_ENTRY", textEntry);
    }

    protected void initializeDescriptionEntry() {
        BaseFormElement descriptionEntry = (BaseFormElement) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_ENTRY" );
        // Named the same way as the name entry, with the prefix before "descriptionEntry" and the
        // panel id before "_descriptionEntry".
        descriptionEntry.setName( this.getActionProviderPrefix() + "descriptionEntry" );
        descriptionEntry.setId(getId() + "_descriptionEntry");

        BaseLabel descriptionLabel = (BaseLabel) this.getComponent( "BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_LABEL" );
        descriptionLabel.setFor(descriptionEntry.getId());
    }

    /**
     * Adds the expression editor component, built with the operator list.
     */
    protected void createExpressionEditor() {
        // Uses the locale known at creation time; _setLocaleDependentProperties later rebuilds the
        // list for the locale actually applied.
        initializeOperatorList(this.getLocale());
        // The editor receives the shared default style map along with the operator list.
        this.setComponent("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_EDITOR", new BaseExpressionEditor(defaultStyleMap,this.getOperatorList()));
    }
    
    private void initializeOperatorList(Locale locale){
        
        // The five operations are added in a fixed order: add, subtract, multiply, divide, then
        // parenthesize, which is the order the list hands to the editor.
        this.operatorList = new ArrayList();
        
        // The first two arguments are both the button name, the third is the symbol, the fourth
        // the localized tool tip, and the last is null for every operator.
        Operation addOperation = new Operation("addButton","addButton","+",
                                               getAddButtonToolTipText(locale),
                                               null);
        this.operatorList.add(addOperation);
        
        Operation subractOperation = new Operation("subtractButton","subtractButton","-",
                                               getSubtractButtonToolTipText(locale),
                                               null);
        this.operatorList.add(subractOperation);
        
        Operation multiplyOperation = new Operation("multiplyButton","multiplyButton","*",
                                               getMultiplyButtonToolTipText(locale),
                                               null);
        this.operatorList.add(multiplyOperation);
        
        Operation divideOperation = new Operation("divideButton","divideButton","/",
                                               getDivideButtonToolTipText(locale),
                                               null);
        this.operatorList.add(divideOperation);
        
        Operation parenthesizeOperation = new Operation("parenthesizeButton","parenthesizeButton","()",
                                               getParenthesizeButtonToolTipText(locale),
                                               null);
        this.operatorList.add(parenthesizeOperation);
    }
    
    /**
     * Returns the list built by the most recent initializeOperatorList call.
     */
    private List getOperatorList(){ return this.operatorList;}
    
    protected void initializeExpressionEditor() {
        BaseExpressionEditor expressionEditor = (BaseExpressionEditor) getComponent( "BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_EDITOR" );
        // The editor id is the panel id plus "_bee", which writeActionProviderFields later writes
        // into the expressionEditorId script variable.
        expressionEditor.setId( this.getId() + "_" + "bee" );
        // Passes the same prefix used for the name and description fields, so all field names on
        // the panel share one prefix.
        expressionEditor.setActionProviderPrefix( this.getActionProviderPrefix() );
        expressionEditor.setImageLocation( this.getImageLocation());
    }

    protected Form getCalculatedItemForm() {
        // Holds the form set up by the last write call, or a form given through the setter.
        return this.calculatedItemForm;
    }

    protected void setCalculatedItemForm( Form calculatedItemForm) {
        this.calculatedItemForm = calculatedItemForm;
    }

    /**
     * Cached class object, used to register and write the JavaScript include.
     */
    static Class panelClass;
    static {
        // panelClass is still null when this static block runs, so the class is loaded here and
        // cached, and the JavaScript file is registered for it once per class load.
        JavaScriptIncludeHandler.addMapping( panelClass == null ? (panelClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.BaseCalculatedItemSelectorPanel")) : panelClass, "sas_SimpleCalculatedItemSelectorPanel.js");
    }

    /**
     * Fills the shared default style map on first use.
     */
    private static synchronized void setupDefaultStyleMap() {
        // Synchronized on the class with an empty check, so the first constructor fills the
        // thirteen entries and later instances skip the block.
        if (defaultStyleMap.size() == 0){
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_NAME_LABEL_CLASS", new ImmutableStyleInfo(NAME_LABEL_CLASS));	    //"BaseCalculatedItemSelectorPanelNameLabel"
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_NAME_ENTRY_CLASS", new ImmutableStyleInfo(NAME_ENTRY_CLASS));	    //"BaseCalculatedItemSelectorPanelNameEntry"
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_LABEL_CLASS", new ImmutableStyleInfo(DESCRIPTION_LABEL_CLASS));	//"BaseCalculatedItemSelectorPanelDescriptionLabel"
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_DESCRIPTION_ENTRY_CLASS", new ImmutableStyleInfo(DESCRIPTION_ENTRY_CLASS));	//"BaseCalculatedItemSelectorPanelDescriptionEntry"
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_LABEL_CLASS", new ImmutableStyleInfo(EXPRESSION_TYPE_LABEL_CLASS));	//"BaseCalculatedItemSelectorPanelExpressionTypeLabel"
            defaultStyleMap.put("BASECALCULATEDITEMSELECTORPANEL_EXPRESSION_TYPE_COMBO_CLASS", new ImmutableStyleInfo(EXPRESSION_TYPE_COMBO_CLASS)); //"BaseCalculatedItemSelectorPanelExpressionTypeCombo"
            // The COMMON_SELECTOR_* entries are the ones the create methods and the expression
            // editor actually read from this map.
            defaultStyleMap.put("COMMON_SELECTOR_LABEL_CLASS", new ImmutableStyleInfo(SELECTOR_LABEL_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_TEXT_CLASS", new ImmutableStyleInfo(SELECTOR_TEXT_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_TEXT_AREA_CLASS", new ImmutableStyleInfo(SELECTOR_TEXT_AREA_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_TEXT_ENTRY_CLASS", new ImmutableStyleInfo(SELECTOR_TEXT_ENTRY_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_CHOICE_CLASS", new ImmutableStyleInfo(SELECTOR_CHOICE_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_LIST_CLASS", new ImmutableStyleInfo(SELECTOR_LIST_CLASS));
            defaultStyleMap.put("COMMON_SELECTOR_RADIO_CLASS", new ImmutableStyleInfo(SELECTOR_RADIO_CLASS));
        }
    }

    private String getIllegalModelExceptionText(){
        // Returns the message loaded by _setLocaleDependentProperties, or null before it has run.
        return this.illegalModelExceptionText;
    }
    
    /**
     * Each of the five tool tip getters looks up its text under BASE_EXPRESSION_EDITOR_RB_KEY for
     * the given locale; they differ only in the resource key.
     */
    private String getAddButtonToolTipText(Locale locale){
        return com.ralnoro.swing.visuals.dataselectors.
                        calculateditems.RB.
                        getStringResource(BASE_EXPRESSION_EDITOR_RB_KEY,
                                          "addButton.toolTip.txt",
                                          locale);
    }

    private String getSubtractButtonToolTipText(Locale locale){
        return com.ralnoro.swing.visuals.dataselectors.
                        calculateditems.RB.
                        getStringResource(BASE_EXPRESSION_EDITOR_RB_KEY,
                                          "subtractButton.toolTip.txt",
                                          locale);
    }

    private String getMultiplyButtonToolTipText(Locale locale){
        return com.ralnoro.swing.visuals.dataselectors.
                        calculateditems.RB.
                        getStringResource(BASE_EXPRESSION_EDITOR_RB_KEY,
                                          "multiplyButton.toolTip.txt",
                                          locale);
    }

    private String getDivideButtonToolTipText(Locale locale){
        return com.ralnoro.swing.visuals.dataselectors.
                        calculateditems.RB.
                        getStringResource(BASE_EXPRESSION_EDITOR_RB_KEY,
                                          "divideButton.toolTip.txt",
                                          locale);
    }

    private String getParenthesizeButtonToolTipText(Locale locale){
        return com.ralnoro.swing.visuals.dataselectors.
                        calculateditems.RB.
                        getStringResource(BASE_EXPRESSION_EDITOR_RB_KEY,
                                          "parenthesizeButton.toolTip.txt",
                                          locale);
    }

    /* Loads a class by name, turning a missing class into a NoClassDefFoundError. */
    static Class classForName(String name) {
        try {
            // Used to resolve this panel's own class for the JavaScript include mapping.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // A missing class becomes an Error, so a failure in the static initializer aborts
            // class loading instead of being caught as a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
