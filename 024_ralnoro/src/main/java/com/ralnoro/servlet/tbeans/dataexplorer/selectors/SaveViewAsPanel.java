package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.tbeans.form.BaseTextArea;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextArea;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * This panel is shown within the SaveViewAsSelector. It allows the user to enter a name,
 * a description and whether the view is the default view.
 * 
 */
public class SaveViewAsPanel extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel implements
    SaveViewAsSelectorKeysInterface, SaveViewAsSelectorStyleKeysInterface,
    PropertyChangeListener {

    /**
     * The resource bundle key of the strings in this panel
     */
    public static final String RB_KEY = "SaveViewAsPanel.";

    /**
     * The default name prefix used to generate the id of this panel
     */
    public static final String DEFAULT_MANAGE_VIEWS_SELECTOR_NAME = "mvs_panel";

    /**
     * The default template file name for this tbean.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerSaveViewAsSelectorPanel.html";

    /**
     * The default value for remote script URL
     */
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "SelectorServlet";

    /**
     * The form to store the options to send data to the selector remote script
     */
    protected Form remoteScriptForm;

    /**
     * The URL of the remote script
     */
    protected String remoteScriptURL;

    /**
     * The browser type
     */
    protected int browserType;

    /**
     * The errorMessage to display when a processing error occurs.
     */
    private Object errorMessage;

    /**
     * Maps each form component key to the suffix used for both its form field name and its element
     * id; setComponentValues walks only these three keys.
     */
    private static final Map formNameMap;
    static {
        // The alias registered here is the key write passes to
        // JavaScriptIncludeHandler.writeIncludes, so both strings must stay identical.
        JavaScriptIncludeHandler.addAlias(
            com.ralnoro.servlet.tbeans.dataexplorer.selectors.SaveViewAsPanel.class,
            "VISUALDATAEXPLORERSAVEVIEWASPANEL");
        formNameMap = new HashMap();
        formNameMap.put(SAVE_VIEW_AS_NAME_ENTRY, "nameValue");
        formNameMap.put(SAVE_VIEW_AS_DESCRIPTION_ENTRY,
            "descriptionValue");
        formNameMap.put(SAVE_VIEW_AS_DEFAULT_VIEW_CHECKBOX,
            "defaultViewValue");
    }

    /**
     * Constructs a SaveViewAsPanel. An id is automatically generated
     */
    public SaveViewAsPanel() {
        // Util.getName builds the id from the "mvs_panel" prefix, so panels created without an
        // explicit id still get distinct ids on one page.
        this(Util.getName(DEFAULT_MANAGE_VIEWS_SELECTOR_NAME));
    }

    /**
     * Constructs a SaveViewAsPanel. This identifier provides a unique reference to this
     * item on the jsp page
     * 
     * @param id the identifier of this element on the page.
     */
    public SaveViewAsPanel(String id) {
        super();
        setId(id);
        // The id must be set before initSelector, because the default components and the template
        // dictionary read getId.
        initSelector();
    }

    /**
     * Initializes the variable of the selector
     */
    private void initSelector() {
        // set the template filename
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        // turn on the tag
        setVisible(true);

        // the remote script URL is generated on first use
        remoteScriptURL = null;

        // default browser type
        browserType = 4;

        // initialize the remote script form
        initRemoteScriptForm();

        // set/add up different maps
        ((MapWithDefaults)getStyleMap()).setDefaultMap(getDefaultStyleMap());
        // The component map is built after the style defaults are installed, since
        // getDefaultComponentMap looks up each component's StyleInfo through getStyleMap.
        addComponentMap(getDefaultComponentMap());

        // Set the locale dependant propertie
        setLocaleDependentProperties(getLocale());
    }

    /**
     * Initialize the remote script form
     */
    private void initRemoteScriptForm() {
        remoteScriptForm = new Form();
        // Called from the constructor, usually before a request is attached, so the action is
        // often the bare "SelectorServlet" without a context path.
        remoteScriptForm.setAction(getRemoteScriptURL());
    }

    /**
     * Returns the remote script URL of this selector. If its value is null, it will be
     * generated to "SelectorServlet" in the server root context.
     * 
     * @return the remote script URL of this selector
     */
    public String getRemoteScriptURL() {
        // The URL is computed once and cached; a later request with a different context path does
        // not change it unless the setter resets it to null.
        if (remoteScriptURL == null) {
            remoteScriptURL = "SelectorServlet";

            if (getRequest() != null) {
                String contextPath = getRequest().getContextPath();
                if (contextPath != null && contextPath.length() > 0) {
                    // Joined with a slash: a context path of "/app" gives
                    // "/app/SelectorServlet", and an empty context path leaves "SelectorServlet".
                    remoteScriptURL = contextPath + "/" + remoteScriptURL;
                }
            }
        }

        return remoteScriptURL;
    }

    /**
     * Set the remote script URL
     */
    public void setRemoteScriptURL(String value) {
        // Reference comparison, so an equal but distinct string still counts as a change and fires
        // an event.
        if (value != remoteScriptURL) {
            Object oldValue = remoteScriptURL;
            remoteScriptURL = value;
            firePropertyChange("remoteScriptURL", oldValue, value);
        }
    }

    /**
     * Return the default map of components. These are the default values if a component
     * has not been explicitly assigned
     * 
     * @return the default map of components
     */
    public Map getDefaultComponentMap() {

        // initialize the map
        Map map = new HashMap();

        // Initialize all labels
        map.put(SAVE_VIEW_AS_NAME_LABEL,
            newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));
        map.put(SAVE_VIEW_AS_DESCRIPTION_LABEL,
            newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));
        map.put(SAVE_VIEW_AS_DEFAULT_VIEW_LABEL,
            newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));

        // Initialize all other components
        BaseTextEntry text = new TextEntry();
        text.setName("nameValue");
        text.setStyleInfo((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_TEXT_ENTRY));
        map.put(SAVE_VIEW_AS_NAME_ENTRY, text);

        // Three rows sets the visible height of the description box; width comes from the
        // "fullWidth" style class.
        BaseTextArea textArea = (TextArea)new TextArea();
        textArea.setName("descriptionValue");
        textArea.setRows(3);
        textArea.setStyleInfo((StyleInfo)getStyleMap().get(
            VIEWPROPERTYSELECTOR_TEXT_AREA));
        map.put(SAVE_VIEW_AS_DESCRIPTION_ENTRY, textArea);

        BaseCheckBox checkBox = (CheckBox)new CheckBox();
        checkBox.setName("defaultViewValue");

        // The checkbox label style is set on the checkbox's own style map; if that map is null the
        // label keeps its own default style.
        Map styleMap = ((CheckBox)checkBox).getStyleMap();
        if (null != styleMap) {
            styleMap.put("CHECKBOX_LABEL",
                (StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_CHECKBOX));
        }
        map.put(SAVE_VIEW_AS_DEFAULT_VIEW_CHECKBOX, checkBox);

        return map;
    }

    /**
     * Returns a new label using the provided style info
     * 
     * @param styleInfo the style info to use
     * @return a new label
     */
    private Label newLabel(StyleInfo styleInfo) {
        Label l = new Label();
        l.setStyleInfo(styleInfo);
        return l;
    }

    /**
     * Sets the text properties that depend on a locale
     * 
     * @param locale the new locale
     */
    protected void setLocaleDependentProperties(Locale locale) {

        // The parent's locale properties are applied first, then this panel's labels are set over
        // them.
        super.setLocaleDependentProperties(locale);

        setLabelText(SAVE_VIEW_AS_NAME_LABEL, "nameLabel.txt", locale);
        setLabelText(SAVE_VIEW_AS_DESCRIPTION_LABEL, "descriptionLabel.txt", locale);
        setLabelText(SAVE_VIEW_AS_DEFAULT_VIEW_LABEL, "defaultViewLabel.txt", locale);

        // Assumes the checkbox component is present; if it was removed or replaced with null this
        // throws a NullPointerException.
        BaseCheckBox check = (BaseCheckBox)getComponent(SAVE_VIEW_AS_DEFAULT_VIEW_CHECKBOX);
        check.setText(RB.getStringResource(RB_KEY, "defaultViewCheckBoxLabel.txt", locale));

        // set the locale dependant propertie relative to the model
        setSelectorModelLocaleDependantProperties(locale);
    }

    /**
     * Set the locale dependant properties that are relative to the selector model
     * 
     * @param locale the locale to use
     */
    private void setSelectorModelLocaleDependantProperties(Locale locale) {

        // set the default name of the bookmark when the model supports bookmarking
        if (!(this.getSelectorModel() instanceof VisualDataExplorerBookmarkingInterface)) {
            // Without a bookmarking model the name entry keeps whatever text it already has.
            return;
        }
        VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface)getSelectorModel();
        BaseTextEntry text = (BaseTextEntry)getComponent(SAVE_VIEW_AS_NAME_ENTRY);
        // Each call resets the name entry to the localized "untitled" text, overwriting anything
        // typed into it before.
        text.setText(RB.getStringResource(RB_KEY, "untitledBookmark.txt", locale));
    }

    /**
     * Set the label text
     * 
     * @param componentKey the component key
     * @param propertyKey the resource bundle key
     * @param locale the locale to use
     * @return true if successfull
     */
    protected boolean setLabelText(String componentKey, String propertyKey, Locale locale) {

        TransformationInterface comp = getComponent(componentKey);
        // Components that are not labels are skipped and reported through a false return rather
        // than an exception.
        if (comp instanceof BaseLabel) {
            BaseLabel label = (BaseLabel)comp;
            String text = RB.getStringResource(RB_KEY, propertyKey, locale);
            label.setText(text);
            return true;
        }
        return false;
    }

    /**
     * Add the specified map to the map of components. The provided map should contain a
     * string matching a tag name in the template file, as the key, to a TransformationBean
     * as the value.
     * 
     * @param components the map of components to add
     */
    private void addComponentMap(Map components) {

        if (components == null) {
            return;
        }
        // iterate the provided map
        Iterator i = components.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry)i.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            // Entries whose key is not a String or whose value is not a TransformationInterface
            // are silently dropped.
            if ((key instanceof String) && (val instanceof TransformationInterface)) {
                setComponent((String)key, (TransformationInterface)val);
            }
        }
    }

    /**
     * Return the default map of styles. These are the default values used if a style is
     * not otherwise provided.
     * 
     * @return the default map of styles
     */
    public Map getDefaultStyleMap() {

        Map map = new HashMap();

        // Styles of the view property selector container panel
        map.put(VIEWPROPERTYSELECTOR_LABEL, new ImmutableStyleInfo("selectorLabel"));
        map.put(VIEWPROPERTYSELECTOR_TEXT_ENTRY, new ImmutableStyleInfo(
            "selectorTextEntry fullWidth"));
        map.put(VIEWPROPERTYSELECTOR_TEXT_AREA, new ImmutableStyleInfo(
            "selectorTextArea fullWidth"));
        map.put(VIEWPROPERTYSELECTOR_CHECKBOX, new ImmutableStyleInfo(
            "selectorCheckBox selectorCheckBoxLabel fullWidth"));

        return map;
    }

    /**
     * Return a map of default values to use in the HTML file.
     * 
     * @return the default map of values to use in the template
     */
    public HashMap getDefaultTemplateDictionary() {

        String name = getId();
        HashMap map = new HashMap();

        map.put("MANAGEVIEWS_SELECTOR_NAME", name);
        map.put("MANAGEVIEWS_FILTER_AREA_ID", name + "_filterArea");

        return map;
    }

    /**
     * Sets the form names and ids of the components. This is called from write, as it
     * uses the action provider's parameter prefix.
     * 
     */
    protected void setComponentValues() {

        HttpActionProvider ap = getActionProvider();
        String name = getId();

        // Retrieve the parameter prefix from Action Provider
        String apPrefix = "";
        if (null != ap) {
            apPrefix = ap.getParameterPrefix();
        }

        // Iterate the form name map
        Iterator i = formNameMap.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry entry = (Map.Entry)i.next();
            String key = (String)entry.getKey();

            TransformationInterface tbean = getComponent(key);
            if (tbean == null) {
                continue;
            }

            String id = (String)entry.getValue();
            if (tbean instanceof BaseFormElement) {
                // Only form elements take the action-provider prefix in their name; for example a
                // prefix "ap_" gives "ap_nameValue".
                tbean.setName(apPrefix + id);
            }

            // radio buttons keep their own id
            if (tbean instanceof BaseRadio) {
                continue;
            }

            // Ids use the panel id with no separator, for example "mvs_panel1" plus "nameValue"
            // gives "mvs_panel1nameValue".
            tbean.setId(name + id);
        }

    }

    /**
     * Write the html corresponding to this tbean.
     * 
     * @param out the PrintWriter responsible for this tbean
     * @throws IOException if the operation cannot be performed
     */
    public void write(PrintWriter out) throws IOException {

        // if the tbean is not visible, do nothing
        if (!isVisible()) {
            // Resources are released even when nothing is written, so a hidden panel does not keep
            // request state.
            cleanUpResources();
            return;
        }

        // write JavaScript includes
        JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORERSAVEVIEWASPANEL",
            getRequest());
        JavaScriptIncludeHandler.writeIncludes(out, "FASTCLICKPROTECTION", getRequest());

        // set the id prefix use for the component
        setComponentValues();

        BaseTextEntry text = (BaseTextEntry)getComponent(SAVE_VIEW_AS_NEW_DE_NAME_FIELD);

        // get the default template dictionnary and augment it
        HashMap dictionary = getDefaultTemplateDictionary();
        Map map = getTemplateDictionary();
        if (map != null) {
            // Entries supplied by the caller override the defaults that have the same key.
            dictionary.putAll(map);
        }
        setTemplateDictionary(dictionary);

        // set up form
        Form selectorForm = getFormObject();
        selectorForm.setName(getId() + "_FORM");
        selectorForm.setId(getId() + "_FORM");
        // Uses the current remote script URL, including any value set through the setter.
        selectorForm.setAction(getRemoteScriptURL());
        selectorForm.setTarget(getIframeName());

        // The header and the footer test the same condition, so the form is always written either
        // as a whole or not at all.
        if (isFormEnabled() && selectorForm.isVisible()) {
            writeSelectorForm(out, selectorForm);
        }
        writeTemplate(this, null, out);

        // write the footer
        if (isFormEnabled() && selectorForm.isVisible()) {
            selectorForm.writeFooter(out);
        }
        // The construction script runs after the template, so the elements it references already
        // exist in the page.
        out.println(getConstructionJavaScript());

        cleanUpResources();
    }

    /**
     * Builds the JavaScript that constructs this panel on the client and sets up the
     * fast click protection.
     * 
     */
    protected String getConstructionJavaScript() {
        String name = getId();

        StringBuffer js = new StringBuffer("<script type=\"text/javascript\"><!--\n");
        // construct the client side panel object
        HttpActionProvider ap = getActionProvider();
        String apPrefix = (null != ap) ? ap.getParameterPrefix() : "";
        // The client object is assigned to a global variable named after the panel id, so the id
        // must be a valid JavaScript identifier.
        js.append(name + " = new sas_VisualDataExplorerSaveViewAsPanel('" + name + "', '"
            + apPrefix + "');\n");

        js.append("sas_VDESaveViewAsPanel_highlight(" + name + ".nameEntry" + ");\n");
        // The guard lets the page still work when the fast-click script was not included.
        js.append(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )");
        js.append(" { ");
        if (this.getRequest().isSecure()) {
            // if the request is secure (https) then pass the url for the NOOP request
            js.append(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true');");
        } else {
            js.append(" sas_FastClick_createFastClickManager();");
        }
        js.append(" } ");
        js.append("\n--></script>\n");
        return js.toString();
    }

    /**
     * Write the html for the code remote script form
     * 
     * @param out the PrintWriter responsible for this tbean
     * @throws IOException if the operation cannot be performed
     */
    private void writeRemoteScriptForm(PrintWriter out) throws IOException {

        // initialize the remote script form if necessary
        if (remoteScriptForm == null) {
            initRemoteScriptForm();
        }

        remoteScriptForm.setAction(getRemoteScriptURL());

        remoteScriptForm.setRequest(getRequest());
        remoteScriptForm.setResponse(getResponse());
        remoteScriptForm.setLocale(getLocale());

        remoteScriptForm.writeHeader(out);

        String apName = "";
        String apPrefix = "";
        if (getActionProvider() != null) {
            apName = getActionProvider().getName();
            apPrefix = getActionProvider().getParameterPrefix();
        }
        out.println("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\""
            + apName + "\" />");
        // Both parameter names carry the same provider name; when there is no action provider they
        // are written as empty values.
        out.println("<input type=\"hidden\" name=\"APNAME\" value=\"" + apName + "\" />");

        out.print("<input type=\"hidden\" name=\"CMDID\" value=\"");
        if (getCommandId() != null) {
            out.print(getCommandId());
        }
        out.println("\" />");

        out.println("<input type=\"hidden\" name=\"data\" value=\"\" />");
        out.println("<input type=\"hidden\" name=\"omrId\" value=\"\" />");
        // The mode parameter takes the action-provider prefix so the provider recognises it as its
        // own.
        out.println("<input type=\"hidden\" name=\"" + apPrefix
            + "mode\" value=\"process\" />");

        out.println("<input type=\"hidden\" id=\"" + getId()
            + "_tempAction\" name=\"temp\" value=\"\" />");

        out.println("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />");

        out.println("<input type=\"hidden\" name=\"sas_charEncoding\" value=\""
            + BaseUtil.getOutputCharacterEncoding(getRequest()) + "\" />");

        // write the footer of the form
        remoteScriptForm.writeFooter(out);
    }

    /**
     * write the selector form
     * 
     * @param out a printWriter to write the output on
     * @param form the Form tbean that holds the definitio of the form to write
     * @throws IOException if an error occurs
     */
    protected void writeSelectorForm(PrintWriter out, Form form) throws IOException {

        String apPrefix = "";
        String cmdID = getCommandId();
        if (cmdID == null) {
            cmdID = "";
        }
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getRequestLocale());

        form.writeHeader(out);

        StringBuffer sb = new StringBuffer(200);
        HttpActionProvider ap = getActionProvider();
        if (ap != null) {
            apPrefix = ap.getParameterPrefix();
            // The provider name fields are written only when an action provider exists, unlike the
            // remote script form, which always writes them.
            sb.append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\""
                + ap.getName() + "\" />\n");
            sb.append("<input type=\"hidden\" name=\"APNAME\" value=\"" + ap.getName()
                + "\" />\n");
        }
        sb.append("<input type=\"hidden\" name=\"CMDID\" value=\"" + cmdID + "\" />\n");
        sb.append("<input type=\"hidden\" name=\"" + apPrefix
            + "mode\" value=\"process\" />\n");
        sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
        sb.append("<input type=\"hidden\" name=\"omrId\" value=\"\" />\n");
        sb.append("<input type=\"hidden\" name=\"" + "sas_charEncoding"
            + "\" value=\"" + BaseUtil.getOutputCharacterEncoding(getRequest())
            + "\" />\n");
        sb.append("<input type=\"hidden\" name=\"" + apPrefix
            + "clearCol\" value=\"\" />\n");
        sb.append("<input type=\"hidden\" name=\"" + apPrefix
            + "clearRow\" value=\"\" />\n");

        out.println(sb.toString());
    }

    /**
     * Set the selector model. This method is overridden as we need to set locale dependant
     * values of the name entry, which depend on the model.
     * 
     * @param selectorModel This is the object that contains the data to show in this
     *        selector
     */
    public void setSelectorModel(Object selectorModel) {
        super.setSelectorModel(selectorModel);
        setSelectorModelLocaleDependantProperties(getLocale());
    }

    /**
     * Method invoked when the action provider fires a ContentChangedEvent
     * 
     * @param e the contents changed event
     */
    public void contentsChanged(ContentsChangedEvent e) {

        Object event = e;

        if (event instanceof ActionProviderEvent) {

            Map infoMap = ((ActionProviderEvent)event).getEventInfo();

            // Events that carry no response are ignored, including any error message they hold.
            HttpServletResponse response = (HttpServletResponse)infoMap.get("response");
            if (response == null) {
                return;
            }

            if (infoMap.containsKey("errorMessage")) {
                errorMessage = infoMap.get("errorMessage");
            }
        }
    }

    /**
     * Write the remote script commands. If an error message is pending, it is shown to
     * the user and then cleared.
     * 
     * @param out the PrintWriter to write to
     * @throws IOException if an error occurs
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws IOException {

        // set up the javascript engine
        out.println("<script type=\"text/javascript\">");

        // if error message send it to the client
        if (errorMessage != null) {
            // Special characters are escaped before the message is embedded in a double-quoted
            // JavaScript string.
            String message = BaseUtil.escapeSpecialCharacters(errorMessage.toString());

            // replace new lines by the correct seperator for javascript
            message = Strings.replace(message, 0, -1, "\n", "\\n");

            // Unprotecting the parent page after the alert lets the user retry once the fast-click
            // lock has been shown.
            out.println("alert(\"" + message + "\");");
            // unprotect the page
            out.println("if ( parent.fastClickManager != null) parent.fastClickManager.unprotectPage();");
        }

        out.println("</script>");

        if (errorMessage != null) {
            // The message is cleared after it has been written, so each error is shown only once.
            errorMessage = null;
        }

    }

    /**
     * Property change event handler
     * 
     * @param pce the property change event
     */
    public void propertyChange(PropertyChangeEvent pce) {

        // handle the event
        super.propertyChange(pce);
    }

}
