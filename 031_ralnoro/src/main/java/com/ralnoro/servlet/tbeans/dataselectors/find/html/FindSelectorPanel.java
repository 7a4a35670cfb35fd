/*
 * Renders a find panel and reports the outcome of each find back to the browser. The constructor
 * builds labels, two radio groups, a choice box and a text entry, registers each under a template
 * key, and fills the localized strings those widgets use. On each write the widget models are
 * rebuilt from those strings, the template is applied, and a script creates the client-side panel
 * object with the same condition codes and messages. Action provider events reach contentsChanged,
 * which sets one of three transient flags. writeRemoteScriptCommands later turns those flags into
 * calls on that client object, so the event must come before that write.
 */
package com.ralnoro.servlet.tbeans.dataselectors.find.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

/**
 * <p>FindSelectorPanel displays the user interface for a find operation:
 * what to search (members or cell values), the condition, the value and
 * the search direction.</p>
 * <p>
 * Requests are sent through remote scripting to the action provider; the
 * result of a search (not found, wrapped, error) is reported back through
 * {@link #contentsChanged(ContentsChangedEvent)}.
 * </p>
 */
public class FindSelectorPanel extends SelectorPanel implements ContentsChangedListener,
                                                                FindSelectorPanelStyleKeysInterface,
                                                                FindSelectorPanelKeysInterface {
    /**
     * Template applied by TemplateSupport.applyTemplate in write; the constructor installs it as
     * the default.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "FindSelectorPanel.html";

    /**
     * Prefix joined to every resource key, so "find.txt" is looked up as
     * "FindSelectorPanel.find.txt" through RB.
     */
    public static final String RB_KEY = "FindSelectorPanel.";

    // JavaScript include file added.
    static Class panelClass;
    static {
        // Registers the script file for this class once per class load; panelClass is loaded
        // lazily and cached, the same idiom write uses when emitting the includes.
        JavaScriptIncludeHandler.addMapping(panelClass == null ? (panelClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.find.html.FindSelectorPanel")) : panelClass, "sas_findselectorpanel.js");
    }

    private String errorMessage;
    /**
     * Form from getFormObject, named from the panel id in the constructor and fetched again on
     * each write.
     */
    private Form    findForm;
    // Remote Scripting - Form and URL
    protected Form                     _remoteScriptForm    = null;
    protected String                   _remoteScriptURL     = null;

    /**
     * Widgets are also stored with setComponent; the template and _setLocaleDependentProperties
     * reach them by key rather than through these fields.
     */
    protected Label findLabel,conditionLabel,valueLabel,directionLabel;
    protected Radio findRadio,directionRadio;
    protected ChoiceBox conditionChoiceBox;
    protected TextEntry valueArea;
    /**
     * Localized option texts, filled by _setLocaleDependentProperties and read when write rebuilds
     * the widget models.
     */
    protected String  membersOnRowsLabel,membersOnColumnsLabel,cellValuesByRowLabel,cellValuesByColumnLabel;
    protected String  equalTo,lessThan,greaterThan,lessThanOrEqualTo,greaterThanOrEqualTo,startsWith,contains;
    protected String  forwardLabel,backwardLabel;

    /**
     * Set true in the constructor and sent to the client as the quoted string "true" rather than a
     * boolean.
     */
    private boolean isThisOlap;

    private String searchWrappedMessage,notFoundMessage,dataRetrievalErrorMessage;

    /**
     * Shared by all instances and filled once by setupDefaultStyleMap; it serves as the fallback
     * for each panel's own style map.
     */
    private static final Map defaultStyleMap = new HashMap();

    // container style
    private static final ImmutableStyleInfo containerStyle = new ImmutableStyleInfo("dataSelectorPanelContainer");
    // label style
    private static final ImmutableStyleInfo labelStyle = new ImmutableStyleInfo("selectorLabel findSelectorLabel");
    // value TextEntry style
    private static final ImmutableStyleInfo valueTextEntryStyle = new ImmutableStyleInfo("selectorTextEntry findSelectorValueTextEntry");
    // ChoiceBox style
    private static final ImmutableStyleInfo conditionChoiceBoxStyle = new ImmutableStyleInfo("selectorChoice findSelectorConditionChoiceBox");
    // TextEntry style
    private static final ImmutableStyleInfo textEntryStyle = new ImmutableStyleInfo("selectorTextEntry");
    // find type radio
    private static final ImmutableStyleInfo findTypeRadioStyle = new ImmutableStyleInfo("selectorRadio findSelectorFindTypeRadio");
    // direction radio
    private static final ImmutableStyleInfo findDirectionRadioStyle = new ImmutableStyleInfo("selectorRadio findSelectorFindDirectionRadio");

    /**
     * Synchronized with an emptiness check so concurrent first constructions fill the shared map
     * only once; all four label keys share labelStyle, while FIND_VALUE_TEXTENTRY maps to
     * textEntryStyle.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put("FIND_PANEL_CONTAINER", containerStyle);
            defaultStyleMap.put("FIND_FIND_LABEL", labelStyle);
            defaultStyleMap.put("FIND_FIND_RADIO", findTypeRadioStyle);
            defaultStyleMap.put("FIND_CONDITION_LABEL", labelStyle);
            defaultStyleMap.put("FIND_CONDITION_CHOICEBOX", conditionChoiceBoxStyle);
            defaultStyleMap.put("FIND_VALUE_LABEL", labelStyle);
            defaultStyleMap.put("FIND_VALUE_TEXTENTRY", textEntryStyle);
            defaultStyleMap.put("FIND_DIRECTION_LABEL", labelStyle);
            defaultStyleMap.put("FIND_DIRECTION_RADIO", findDirectionRadioStyle);

        }
    }

    /**
     * Default constructor creates a
     * <code>FindSelectorPanel</code> with a generated id.
     */
    public FindSelectorPanel() {

        // Id comes from Util.getName with the "fSel_panel" prefix.
        this(Util.getName("fSel_panel"));

    }

    /**
     * Creates a FindSelectorPanel with the specified id.
     * @param id the id of the panel
     */
    public FindSelectorPanel(String id) {

        // The shared defaults must be filled before they become the fallback; the cast requires
        // getStyleMap to return a MapWithDefaults.
        setupDefaultStyleMap();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        // The id must be set before the child widgets are built, since each child id and the form
        // name are derived from getId().
        setId(id);

        findForm = getFormObject();
        findForm.setName(getId() + "_FORM");
        // Remote Scripting - Form instance
        _remoteScriptForm   = new Form();
        _remoteScriptURL    = null;

        //Initialize the component objects used in the panel template
        findLabel = new Label();
        // For id "p1" this gives "p1_FindLabel"; the same pattern names each child below.
        findLabel.setId(getId()+"_FindLabel");
        findLabel.setStyleClass(labelStyle.getClassid());
        // The key passed to setComponent is the one the template and _setLocaleDependentProperties
        // use to find this widget.
        setComponent("FIND_LABEL",findLabel);

        findRadio = new Radio();
        findRadio.setId(getId()+"_FindType");
        findRadio.setStyleInfo(findTypeRadioStyle);
        setComponent("FIND_RADIO",findRadio);

        conditionLabel = new Label();
        conditionLabel.setId(getId()+"_ConditionLabel");
        conditionLabel.setStyleClass(labelStyle.getClassid());
        setComponent("CONDITION_LABEL",conditionLabel);

        conditionChoiceBox = new ChoiceBox();
        conditionChoiceBox.setId(getId()+"_findCondition");
        conditionChoiceBox.setStyleInfo(conditionChoiceBoxStyle);
        setComponent("CONDITION_CHOICEBOX",conditionChoiceBox);

        valueLabel = new Label();
        valueLabel.setId(getId()+"_ValueLabel");
        valueLabel.setStyleClass(labelStyle.getClassid());
        setComponent("VALUE_LABEL",valueLabel);

        valueArea = new TextEntry();
        valueArea.setId(getId()+"_findValue");
        valueArea.setStyleInfo(valueTextEntryStyle);
        valueArea.setEnabled(true);
        setComponent("VALUE_TEXTENTRY",valueArea);

        directionLabel = new Label();
        directionLabel.setId(getId()+"_DirectionLabel");
        directionLabel.setStyleClass(labelStyle.getClassid());
        setComponent("DIRECTION_LABEL",directionLabel);

        directionRadio = new Radio();
        directionRadio.setId(getId()+"_findDirection");
        // The direction radio takes its style through its style map key RADIO_LABEL instead of
        // setStyleInfo; setDirectionRadioProperties puts it again on every write.
        directionRadio.getStyleMap().put("RADIO_LABEL", findDirectionRadioStyle);
        setComponent("DIRECTION_RADIO",directionRadio);

        // Because form element attributes are initialized by locale dependent strings, we next need
        //  to reset locale dependent properties
        super.setLocaleDependentProperties(getLocale());
        // Runs only after all components are registered, because it fetches the labels by key and
        // sets their text.
        _setLocaleDependentProperties(getLocale());

        isThisOlap = true;

    }

    /**
     * Keeps the superclass's locale-dependent state and this panel's labels and option strings in
     * step when the locale changes.
     */
    protected void setLocaleDependentProperties(Locale locale)
    {
        super.setLocaleDependentProperties(locale);    // instance variables in TBeans
        _setLocaleDependentProperties(locale);
    }

    /**
     * Labels are read back through getComponent, so a component replaced under the same key still
     * gets its text; the string fields are used later when write builds the widget models.
     */
    private void _setLocaleDependentProperties(Locale locale) {
        // Panel labels
        findLabel = (Label)getComponent("FIND_LABEL");
        findLabel.setText(RB.getStringResource(RB_KEY,"find.txt",locale));
        conditionLabel = (Label)getComponent("CONDITION_LABEL");
        conditionLabel.setText(RB.getStringResource(RB_KEY,"condition.txt",locale));
        valueLabel = (Label)getComponent("VALUE_LABEL");
        valueLabel.setText(RB.getStringResource(RB_KEY,"value.txt",locale));
        directionLabel = (Label)getComponent("DIRECTION_LABEL");
        directionLabel.setText(RB.getStringResource(RB_KEY,"direction.txt",locale));

        membersOnRowsLabel              = RB.getStringResource(RB_KEY,"membersOnRows.txt",locale);
        membersOnColumnsLabel           = RB.getStringResource(RB_KEY,"membersOnColumns.txt",locale);
        cellValuesByRowLabel            = RB.getStringResource(RB_KEY,"cellValuesByRow.txt",locale);
        cellValuesByColumnLabel         = RB.getStringResource(RB_KEY,"cellValuesByColumn.txt",locale);
        equalTo                         = RB.getStringResource(RB_KEY,"equalTo.txt",locale);
        lessThan                        = RB.getStringResource(RB_KEY,"lessThan.txt",locale);
        greaterThan                     = RB.getStringResource(RB_KEY,"greaterThan.txt",locale);
        lessThanOrEqualTo               = RB.getStringResource(RB_KEY,"lessThanOrEqualTo.txt",locale);
        greaterThanOrEqualTo            = RB.getStringResource(RB_KEY,"greaterThanOrEqualTo.txt",locale);
        startsWith                      = RB.getStringResource(RB_KEY,"startsWith.txt",locale);
        contains                        = RB.getStringResource(RB_KEY,"contains.txt",locale);
        forwardLabel                    = RB.getStringResource(RB_KEY,"forward.txt",locale);
        backwardLabel                   = RB.getStringResource(RB_KEY,"backward.txt",locale);
        notFoundMessage                 = RB.getStringResource(RB_KEY,"notFound.txt",locale);
        dataRetrievalErrorMessage       = RB.getStringResource(RB_KEY,"dataRetrievalError.txt",locale);
        searchWrappedMessage            = RB.getStringResource(RB_KEY,"searchWrapped.txt",locale);
    }

    /**
     *  Writes the page source for the FindSelectorPanel: the JavaScript
     *  includes, the remote scripting form, the panel template and the
     *  script that creates the client side panel object.
     */
    public void write(PrintWriter out) throws IOException {

        // An invisible panel writes nothing but still releases its resources, as a visible one
        // does at the end.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }

        // Check if JavaScript Objects Includes are needed.  Write them now.
        JavaScriptIncludeHandler.writeIncludes(out,
                                               panelClass == null ?
                                               (panelClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.find.html.FindSelectorPanel")) :
                                               panelClass,
                                               getRequest());

        // Remote Script Form Write
        // Reset the Request, Response, and Locale before writing the form

        _remoteScriptForm.setRequest( getRequest() );
        _remoteScriptForm.setResponse( getResponse() );
        _remoteScriptForm.setLocale( getLocale() );

        // The remote scripting form is written in full before the panel header, so it comes before
        // the panel markup.
        writeRemoteScriptForm(out);

        // Continue with processing
        findForm = getFormObject();

        findForm.setRequest(getRequest());
        findForm.setResponse(getResponse());
        findForm.setLocale(getLocale());
        // Submitting the panel form reloads the iframe instead of the whole page.
        findForm.setTarget(getIframeName()); //refresh the iframe

        writeSelectorPanelHeader(out);

        // These fields need an action provider; its parameter prefix namespaces the mode field,
        // e.g. prefix "ap_" gives "ap_mode".
        out.println("<input type=hidden name='CMDID' value='"+getCommandId()+"'/>");
        out.println("<input type=hidden name='APNAME' value='"+getActionProvider().getName()+"'/>");
        out.println("<input type=hidden name='"+getActionProvider().getParameterPrefix()+"mode' value='PROCESS'/>");
        out.println("<input type=hidden name='REFRESH_VIEWER' value='Y'/>");

        // Models are rebuilt on every write from the current localized strings and must be in
        // place before applyTemplate renders the widgets.
        setFindRadioProperties();
        setConditionChoiceBoxProperties();

        TextEntry findValueText = (TextEntry)getComponent("VALUE_TEXTENTRY");
        // Prefixed like the other fields, e.g. "ap_findValue", so the action provider can
        // recognize the value parameter.
        findValueText.setName(getActionProvider().getParameterPrefix()+"findValue");
        setDirectionRadioProperties();

        out.println(TemplateSupport.applyTemplate(this));

        // Close what the panel header opened
        writeSelectorPanelFooter(out);

        out.println("<script>");
        // Creates a global client object named by the panel id; writeRemoteScriptCommands and the
        // radio onClick handler call into it.
        out.println(getId()+" = new sas_FindSelectorPanel('"+getId()+"', '"+getActionProvider().getParameterPrefix()+"');");
        out.println(getId()+".initialize();");
        out.println(getId()+".searchWrappedMessage=escape(\""+searchWrappedMessage+"\");");
        out.println(getId()+".notFoundMessage=escape(\""+notFoundMessage+"\");");
        out.println(getId()+".dataRetrievalErrorMessage=escape(\""+dataRetrievalErrorMessage+"\");");
        // Entries 0 to 2 pair each condition text with the codes 1, 6 and 7 used in
        // setConditionChoiceBoxProperties, so a change to one list must be repeated in the other.
        out.println(getId()+".conditionList["+ 0 +"]=new Array(escape(\"" + equalTo+"\"),1);");
        out.println(getId()+".conditionList["+ 1 +"]=new Array(escape(\"" + startsWith+"\"),6);");
        out.println(getId()+".conditionList["+ 2 +"]=new Array(escape(\"" + contains+"\"),7);");
        out.println(getId()+".isThisOlap=\"" + isThisOlap + "\";");

        out.println("</script>");

        cleanUpResources();
    }

    /**
     * Offers three conditions, equal to (1), starts with (6) and contains (7), posted under the
     * prefixed name findCondition.
     */
    protected void setConditionChoiceBoxProperties() throws IOException {
        ChoiceBox score = (ChoiceBox) getComponent("CONDITION_CHOICEBOX");
        score.setName(getActionProvider().getParameterPrefix()+"findCondition");
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        JavaScriptNode node = new JavaScriptNode();
        node.setText(equalTo);
        node.setValue("1");
        model.addElement(node);

        node = new JavaScriptNode();
        node.setText(startsWith);
        node.setValue("6");
        model.addElement(node);

        node = new JavaScriptNode();
        node.setText(contains);
        node.setValue("7");
        model.addElement(node);

        score.setModel(model);
        // Each write resets the selection to the first entry, equal to.
        score.setSelectedIndex(0);
    }
    /**
     * Find type values run from 1 to 4 (members on rows, members on columns, cell values by row,
     * cell values by column); the first entry is selected on each write.
     */
    protected void setFindRadioProperties() throws IOException {
        Radio Membsrs=(Radio)getComponent("FIND_RADIO");
        Membsrs.setName(getActionProvider().getParameterPrefix()+"findType");

        DefaultListModel model=new DefaultListModel();
        Item model0=new Item();
        model0.setText(membersOnRowsLabel);
        model0.setValue("1");
        model.addElement(model0);
        Item model1=new Item();
        model1.setText(membersOnColumnsLabel);
        model1.setValue("2");
        model.addElement(model1);
        Item model2=new Item();
        model2.setText(cellValuesByRowLabel);
        model2.setValue("3");
        model.addElement(model2);
        Item model3=new Item();
        model3.setText(cellValuesByColumnLabel);
        model3.setValue("4");
        model.addElement(model3);
        Membsrs.setModel(model);
        // A click calls updateConditionList on the client object named by getName().
        Membsrs.setOnClick(getName()+".updateConditionList()");
        Membsrs.setEnabled(true);
        Membsrs.setSelectedIndex(0);
    }

    /**
     * Values "1" and "2" sit in the value model and the forward and backward texts in a separate
     * description model, paired by index; forward (1) is selected on each write.
     */
    protected void setDirectionRadioProperties() throws IOException {
        Radio Membsrs=(Radio)getComponent("DIRECTION_RADIO");
        Membsrs.getStyleMap().put("RADIO_LABEL", findDirectionRadioStyle);
        Membsrs.setName(getActionProvider().getParameterPrefix()+"findDirection");
        DefaultListModel model=new DefaultListModel();
        model.addElement("1");
        model.addElement("2");
        Membsrs.setModel(model);
        DefaultListModel descModel=new DefaultListModel();
        descModel.addElement(forwardLabel);
        descModel.addElement(backwardLabel);
        Membsrs.setDescriptionModel(descModel);
        Membsrs.setHorizontalAlignment(true);
        Membsrs.setLabelOrientation(4);
        Membsrs.setEnabled(true);
        Membsrs.setSelectedIndex(0);
    }

    /**
     * Set only by contentsChanged and read by writeRemoteScriptCommands; they are not cleared
     * after writing, so they last until the next action provider event arrives.
     */
    private transient boolean _displayNotFound = false;
    private transient boolean _displayDataRetrievalError = false;
    private transient boolean _displaySearchWrapped = false;

    /**
     * Writes the script that shows the outcome of the last find
     * (search wrapped, not found or data retrieval error).
     */
    public void writeRemoteScriptCommands(PrintWriter aPrintWriter)
          throws IOException {

        // The superclass commands come first; this panel's script is built in a StringWriter and
        // printed in a single call.
        super.writeRemoteScriptCommands(aPrintWriter);

        StringWriter outWriter = new StringWriter();
        PrintWriter out        = new PrintWriter(outWriter);

        out.println("<script language=\"javascript\">");
        // contentsChanged sets at most one flag, so at most one display call is written; e.g.
        // action "NotFound" produces only displayNotFoundMessage.
        if (_displaySearchWrapped) {
            // The call goes through parent, which reaches the panel object created by the script
            // in write.
            out.println("parent."+getId()+".displaySearchWrappedMessage();");
        }
        if (_displayNotFound) {
            out.println("parent."+getId()+".displayNotFoundMessage();");
        }
        if (_displayDataRetrievalError) {
            out.println("parent."+getId()+".displayDataRetrievalErrorMessage();");
        }
        out.println("</script>");

        aPrintWriter.print(outWriter.toString());
    }

    public static final String BY_ITEM_TYPE_KEY     = "byitemtype";
    public static final String ALPHABETICALLY_KEY   = "alpha";

    /**
     * The writeRemoteScriptForm method writes the form used in remote scripting
     * to this output stream.
     */
    public void writeRemoteScriptForm(PrintWriter aPrintWriter) throws IOException {
        // Name the Remote Script Form
        _remoteScriptForm.setName(getId()+"_RSForm");
        // Name and id are both id plus "_RSForm"; the form posts to getRemoteScriptURL and targets
        // the iframe.
        _remoteScriptForm.setId(getId()+"_RSForm");
        _remoteScriptForm.setAction(getRemoteScriptURL());
        _remoteScriptForm.setTarget(getIframeName());
        _remoteScriptForm.writeHeader(aPrintWriter);

        _remoteScriptForm.setRequest(getRequest());
        _remoteScriptForm.setResponse(getResponse());
        _remoteScriptForm.setLocale(getLocale());

        // Without an action provider the name stays empty and the fields below carry unprefixed
        // names such as "action".
        String apName         = "";
        String apParamPrefix  = "";

        if (getActionProvider() != null) {
            apName = getActionProvider().getName();
            apParamPrefix = getActionProvider().getParameterPrefix();
        }


        // Pass the ActionProvider name
        aPrintWriter.println("<input type=hidden name=\"ACTIONPROVIDERNAME\" value=\""+apName+"\">");
        aPrintWriter.println("<input type=hidden name=\"APNAME\" value=\""+apName+"\">");

        // Pass the Viewer Command ID ( optional )
        aPrintWriter.print("<input type=hidden name=\"CMDID\" value=\"");
        // A null command id is written as an empty value.
        if (getCommandId() != null) {
            aPrintWriter.print(getCommandId());
        }
        aPrintWriter.println("\">");

        // Empty action and data fields, filled in on the client
        aPrintWriter.println("<input type=hidden name=\""+apParamPrefix+"action\" value=\"\">");
        aPrintWriter.println("<input type=hidden name=\""+apParamPrefix+"data\" value=\"\">");
        // Pass the mode for the action provider
        aPrintWriter.println("<input type=hidden name=\""+apParamPrefix+"mode\" value=\"process\">");

        // Include the character encoding field for the servlet
        aPrintWriter.println("<input type=hidden name=\"sas_charEncoding\" value=\"" +
                BaseUtil.getOutputCharacterEncoding(getRequest()) +
                "\">");

        _remoteScriptForm.writeFooter(aPrintWriter);
    }


    protected String getErrorMessage() {
        return errorMessage;
    }
    protected void setErrorMessage(String error) {
        errorMessage = error;
    }

    protected Form getFindForm()
    {
        return findForm;
    }

    protected void setFindForm(Form form)
    {
        findForm = form;
    }


    /**
     * Sets the Remote Scripting URL.  The default is
     * request.getContextPath() + "/SelectorServlet".
     *
     * @param aRemoteScriptURL String which is the URL
     *                         to POST or GET this
     *                         selector panel content
     *                         to.
     */
    public void setRemoteScriptURL(String aRemoteScriptURL){
        // Passing null restores the default resolved in getRemoteScriptURL.
        _remoteScriptURL = aRemoteScriptURL;
    }


    // Remote Scripting
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "/SelectorServlet";

    /**
     * Returns the Remote Scripting URL.  If not
     * already set via a call setRemoteScriptURL(),
     * this value will be request.getContextPath() +
     * "/SelectorServlet".
     *
     * @return String which is the Remote Scripting URL
     */
    public String getRemoteScriptURL(){

        // An explicit URL is used as is; otherwise the context path is prepended, e.g. "/app"
        // gives "/app/SelectorServlet", and with no request or a null context path the result is
        // "/SelectorServlet".
        String rsURL = _remoteScriptURL;
        if (_remoteScriptURL == null){
            rsURL = DEFAULT_REMOTE_SCRIPT_URL;
            // Establish Remote Scripting POST to SRC ( SelectorServlet )
            if (getRequest() != null){
                String contextPath = getRequest().getContextPath();
                if (contextPath != null){
                    rsURL = contextPath + DEFAULT_REMOTE_SCRIPT_URL;
                }
            }
        }

        return rsURL;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.collection.ContentsChangedListener#contentsChanged(com.ralnoro.collection.ContentsChangedEvent)
     */
    public void contentsChanged(ContentsChangedEvent event) {
        // Events of any other type are ignored and leave the flags from the previous find
        // untouched.
        if (!(event instanceof ActionProviderEvent)) {
            return;
        }

        // Flags are cleared first, so an event without a response or an action leaves all three
        // false.
        _displayNotFound = false;
        _displayDataRetrievalError = false;
        _displaySearchWrapped = false;

        ActionProviderEvent apEvent = (ActionProviderEvent) event;
        Map eventInfo               = apEvent.getEventInfo();
        HttpServletResponse response = (HttpServletResponse) eventInfo.get("response");

        if (response == null) return;

        String action = (String) eventInfo.get("action");
        if (action == null) return;

        // Matching ignores case; any other action leaves all flags false.
        if(action.equalsIgnoreCase("notfound")){
            _displayNotFound = true;
        }else if(action.equalsIgnoreCase("searchwrapped")){
            _displaySearchWrapped = true;
        }else if (action.equalsIgnoreCase("error")){
            _displayDataRetrievalError = true;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the call can be used in the static
     * initializer and in write without a throws clause.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      }
      catch (java.lang.ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

}
