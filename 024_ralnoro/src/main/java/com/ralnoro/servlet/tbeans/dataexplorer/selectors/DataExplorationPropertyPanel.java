package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.BaseTextArea;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextArea;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * A panel containing the data exploration properties - name, description, keywords, default view,
 * Information Map Name, and location.
 */
public class DataExplorationPropertyPanel 
        extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel
        implements DataExplorationPropertySelectorKeysInterface,
                   DataExplorationPropertySelectorStyleKeysInterface,
                   PropertyChangeListener
{
    /** Debug flag. */
    private static final boolean DEBUG = false;

    /** RB key. */
    public static final String RB_KEY = "DataExplorationPropertyPanel.";

    /** The default name of this selector. */
    public static final String DEFAULT_DATA_EXPLORATION_PROPERTY_SELECTOR_NAME 
            = "deps_panel";
    

    /** The default template file for this selector. */
    public static final String DEFAULT_TEMPLATE_FILE_NAME 
            = "VisualDataExplorerDataExplorationPropertySelectorPanel.html";
    

    /** The default url of the script that this selector will communicate
     * with to do work on the server. */
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "SelectorServlet" ; 

    /** The form that interacts with the remote server script. */
    protected Form remoteScriptForm; 
    
    /** The url of the script that this selector will communicate with to do 
     * work on the server. */
    protected String remoteScriptURL;
    
    /** The type of browser to target. */
    protected int browserType;

    private com.ralnoro.dataexplorer.views.DataExplorationInterface dei;
    private Object errorMessage;

    private CommonLoggerInterface log = null;

    /** A mapping of the components on the rendered VDE to the 
     *  name/id of their form element setter look-up. */ 
    private static final Map formNameMap = new HashMap();

    static Class dataExplorationPropertyPanelClass;

    static{
        // Data Exploration name
        formNameMap.put("DATA_EXPLORATION_PROPERTY_NAME_ENTRY","dataExplorationNameValue");
        // Data Exploration description
        formNameMap.put("DATA_EXPLORATION_PROPERTY_DESCRIPTION_ENTRY","dataExplorationDescriptionValue");        
        // Data Exploration keywords
        formNameMap.put("DATA_EXPLORATION_PROPERTY_KEYWORD_ENTRY","dataExplorationKeywordValue");        
        // Data Exploration default view
        formNameMap.put("DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_CHOICE","dataExplorationDefaultViewValue");        

        // Data Exploration map name
        formNameMap.put("DATA_EXPLORATION_PROPERTY_MAP_NAME_VALUE_LABEL","dataExplorationInformationMapNameValueLabel");
        // Data Exploration location
        formNameMap.put("DATA_EXPLORATION_PROPERTY_LOCATION_VALUE_LABEL","dataExplorationLocationValueLabel");
        // Data Exploration created
        formNameMap.put("DATA_EXPLORATION_PROPERTY_CREATED_VALUE_LABEL","dataExplorationCreatedValueLabel");
        // Data Exploration modified
        formNameMap.put("DATA_EXPLORATION_PROPERTY_MODIFIED_VALUE_LABEL","dataExplorationModifiedValueLabel");
        // The class literal is looked up once by name and cached in a static field; the alias
        // string here must match the one passed to writeIncludes in write, or the includes for
        // this panel are not found.
        com.ralnoro.servlet.util.JavaScriptIncludeHandler.addAlias(((dataExplorationPropertyPanelClass!=null) ? dataExplorationPropertyPanelClass : (dataExplorationPropertyPanelClass = classForName("com.ralnoro.servlet.tbeans.dataexplorer.selectors.DataExplorationPropertyPanel"))), "VISUALDATAEXPLORERDATAEXPLORATIONPROPERTYPANEL");

    }

////////////////////  Constructors  ///////////////////////////////////////////

    /**
     * Default constructor.
     */
    public DataExplorationPropertyPanel() {
        this(Util.getName(DEFAULT_DATA_EXPLORATION_PROPERTY_SELECTOR_NAME));
    }

    /**
     * Constructor that sets the name of this TransformationInterface.
     * @param name the name of this TransformationInterface
     */
    public DataExplorationPropertyPanel(String name) {
        log = LoggerRepository.getLogger(
                this.getClass().getName(),
                new ServicesLogFactory());
        setId(name);
        initSelector();
    }
    
///////////////// Initialization/Look and Feel /////////////////////////////////////

    /** Called in constructor; sets up basic look & feel. */
    private void initSelector() {
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        setVisible(true);

        // Set remote script URL for processing the request
        remoteScriptURL = null;

        // Default for the browser type
        browserType = 4;
            
        // The form takes its action from getRemoteScriptURL, which caches its result in
        // remoteScriptURL, so that URL is fixed here at construction time.
        initRemoteScriptForm();

        ((MapWithDefaults)(getStyleMap())).setDefaultMap(getDefaultStyleMap());

        // Add the components in the default map to the componentMap
        addComponentMap(getDefaultComponentMap());

        // This has to run after addComponentMap, because setLabelText only sets text on labels
        // that are already stored in the component map.
        setLocaleDependentProperties(getLocale());
    }

    /**
     * Create the form that will executed the calls to the remote server.
     */    
    private void initRemoteScriptForm() {
        remoteScriptForm = new Form();
        
        // Set the action - the current ContextPath is appended to the 
        //     default URL if possible
        remoteScriptForm.setAction(getRemoteScriptURL());
    }

    /**
     * Returns the url of the script the this component will communicate
     * with to do work on the server. The default value is 
     * DEFAULT_REMOTE_SCRIPT_URL.
     * @return the url of the remote script
     */
    public String getRemoteScriptURL() {

        // Check to see if the default remote script URL needs to be used;
        //     that is, if remoteScriptURL has not been set.
        if (remoteScriptURL == null) {
            // The computed URL is cached in the field, so a request set later never changes it;
            // the context path is only picked up if a request is already present on the first
            // call.
            remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;

            // Append the context path if one exists
            if (getRequest() != null) {
                String contextPath = getRequest().getContextPath();
                if (contextPath != null) {
                    // The context path and the default are joined with a slash, so a context
                    // path of "/app" gives "/app/SelectorServlet".
                    remoteScriptURL = contextPath.length() > 0
                            ? contextPath + "/" + DEFAULT_REMOTE_SCRIPT_URL
                            : contextPath + DEFAULT_REMOTE_SCRIPT_URL;
                }
            }

        }

        return remoteScriptURL;
    }

    /**
     * Sets the url of the script the this component will communicate
     * with to do work on the server. If this property is not set, the
     * default URL will be DEFAULT_REMOTE_SCRIPT_URL.
     * @param value the url of the remote script
     */
    public void setRemoteScriptURL(String value) {
        // This compares references, not contents, so an equal string held in a different object
        // still replaces the field and fires a property change.
        if (value != remoteScriptURL) {
            Object oldValue = remoteScriptURL;
            remoteScriptURL = value;
            
            firePropertyChange("remoteScriptURL", oldValue, value);
        }
    }

    /** Returns a default map of components. */
    public Map getDefaultComponentMap() {
        Map map = new HashMap();
        
        map.put(DATA_EXPLORATION_PROPERTY_NAME_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_DESCRIPTION_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_KEYWORDS_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_MAP_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_LOCATION_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_CREATED_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_MODIFIED_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_LABEL)));

        map.put(DATA_EXPLORATION_PROPERTY_KEYWORD_HINT_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_ITALIC_LABEL)));

        map.put(DATA_EXPLORATION_PROPERTY_MAP_NAME_VALUE_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_LOCATION_VALUE_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_CREATED_VALUE_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL)));
        map.put(DATA_EXPLORATION_PROPERTY_MODIFIED_VALUE_LABEL, newLabel((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL)));
        
        BaseTextEntry text = new TextEntry();
        text.setName("dataExplorationNameValue");
        text.setStyleInfo((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_TEXT_ENTRY));
        map.put(DATA_EXPLORATION_PROPERTY_NAME_ENTRY, text);
        
        BaseTextArea textArea = new TextArea();
        textArea.setName("dataExplorationDescriptionValue");
        // Three rows tall; width comes from the fullWidth style class.
        textArea.setRows(3);
        textArea.setStyleInfo((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_TEXT_AREA));
        map.put(DATA_EXPLORATION_PROPERTY_DESCRIPTION_ENTRY, textArea);

        text = new TextEntry();
        text.setName("dataExplorationKeywordValue");
        text.setStyleInfo((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_TEXT_ENTRY));
        map.put(DATA_EXPLORATION_PROPERTY_KEYWORD_ENTRY, text);
        
        // Default View
        BaseChoiceBox choice = new ChoiceBox();
        choice.setName("dataExplorationDefaultViewValue");
        choice.setStyleInfo((StyleInfo)(getStyleMap()).get(DATAEXPLORATIONPROPERTYSELECTOR_CHOICE));
        map.put(DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_CHOICE, choice);

        return map;
    }
    
    /** Helpful method that creates a new label with default map values. */
    private Label newLabel(StyleInfo styleInfo) {
        Label l = new Label();
        l.setStyleInfo(styleInfo);
        return l;
    }
    
    /** Creates a new label with the given style and id. */
    private Label newLabel(StyleInfo styleInfo, String id) {
        Label l = newLabel(styleInfo);
        l.setId(id);
        return l;
    }
    
    /**
     * Sets the locale dependant properties for the different objects in the
     * visualdataexplorer.  If overriding this method be sure to call
     * super.setLocaleDependentProperties(locale).
     * @param locale the Locale.
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);

        setLabelText(DATA_EXPLORATION_PROPERTY_NAME_LABEL, "nameLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_DESCRIPTION_LABEL, "descriptionLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_KEYWORDS_LABEL, "keywordsLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_DEFAULT_VIEW_LABEL, "defaultViewLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_MAP_LABEL, "mapLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_LOCATION_LABEL, "locationLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_CREATED_LABEL, "createdLabel.txt", locale);
        setLabelText(DATA_EXPLORATION_PROPERTY_MODIFIED_LABEL, "modifiedLabel.txt", locale);

        setLabelText(DATA_EXPLORATION_PROPERTY_KEYWORD_HINT_LABEL,"keywordHintLabel.txt", locale);
        
        setSelectorModelLocaleDependantProperties(locale);

    }

    private void setSelectorModelLocaleDependantProperties(Locale locale) {
    }
    
    /** Sets the model of a choice box found in the component Storage.
     * @param componentKey required field - key for UISelectorInterface component
     * lookup
     * @param model required field - the model for the BaseChoiceBox
     * @return true if the model is set.
     */
    protected boolean setChoiceBoxModel(String componentKey, ComboBoxModel model) {
        TransformationInterface comp = getComponent(componentKey);
    
        if(comp instanceof BaseChoiceBox){
            BaseChoiceBox choiceBox = (BaseChoiceBox)comp;
            choiceBox.setModel(model);
            return true;
        }
        return false;
    }

    /** Sets the text of a base lable found in the Component Store using
     * Resource Bundle for internationalization.
     * @param componentKey required field - key for UISelectorInterface component
     * lookup
     * @param propertyKey required field - key for RB lookup
     * @param locale required field - the Locale to be used
     * @return true if text is set
     */
    protected boolean setLabelText(String componentKey, String propertyKey,Locale locale){
        TransformationInterface comp = getComponent(componentKey);        
        if( comp instanceof BaseLabel){
            BaseLabel label = (BaseLabel) comp;
            // Keys are looked up under the RB_KEY prefix, for example
            // "DataExplorationPropertyPanel.nameLabel.txt".
            String text = RB.getStringResource(RB_KEY,propertyKey, locale);
            label.setText(text);
            return true;
        }
        return false;
    }
    
    /**
     * Convenience method that adds a map of components to those stored
     * locally.
     */
    private void addComponentMap(Map components) {
        if (components != null) {
            Iterator i = components.entrySet().iterator();
            while(i.hasNext()) {
                Map.Entry entry = (Map.Entry)i.next();
                Object key = entry.getKey();
                Object val = entry.getValue();
                // Entries whose key is not a String or whose value is not a
                // TransformationInterface are skipped without notice.
                if (key instanceof String && val instanceof TransformationInterface) {
                    setComponent((String)key, (TransformationInterface)val);
                }
            }
        }
    }

    /**
     * Returns the default styles that will be used by the sub-components of the
     * selector, if not set locally.  The default style keys are defined 
     * in DataExplorationPropertySelectorStyleKeysInterface.
     * @return the default style map
     */
    public Map getDefaultStyleMap() {
        Map map = new HashMap();
        // Set default styles for this selector.
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_LABEL, new ImmutableStyleInfo("selectorLabel"));
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_VALUE_LABEL, new ImmutableStyleInfo("selectorLabel fontWeightNormal"));
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_ITALIC_LABEL, new ImmutableStyleInfo("selectorLabel fontWeightNormal visualDataExplorerItalicLabel"));
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_TEXT_ENTRY, new ImmutableStyleInfo("selectorTextEntry fullWidth"));
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_TEXT_AREA, new ImmutableStyleInfo("selectorTextArea fullWidth"));
        map.put(DATAEXPLORATIONPROPERTYSELECTOR_CHOICE, new ImmutableStyleInfo("selectorChoice fullWidth"));
        return map;
    }
    

    /** 
     * Returns a default template dictionary.
     * Called from the write method prior to calling writeTemplate.
     */
    public HashMap getDefaultTemplateDictionary() {

        getId();
        HashMap tempDic = new HashMap();
        
        return tempDic;
    }

    /** Sets the names/id's for the components on the panel
     * NOTE: components id are targeted by DOM methods in the JavaScript 
     * object to set the values for display - DO NOT GENERATE RANDOM IDs HERE
     */
    protected void setComponentValues(){
        String apPrefix;
        HttpActionProvider ap = getActionProvider();
        String name = getId();
        
        if(null == ap){
            apPrefix = "";
        }else{
            apPrefix = ap.getParameterPrefix();
        }
        Iterator i = formNameMap.entrySet().iterator();
        while(i.hasNext()){
            Map.Entry entry = (Map.Entry)i.next();
            String key = (String)entry.getKey();
            // Only keys in formNameMap get a stable name and id; other components, such as the
            // plain caption labels, keep whatever ids they already had.
            TransformationInterface tbean = getComponent(key);
            if(tbean!=null){
                String id = (String)entry.getValue();
                if(tbean instanceof BaseFormElement){
                    // Only form elements get a posted name, prefixed with the action provider's
                    // parameter prefix so the submitted values reach that provider; labels only
                    // get an id.
                    tbean.setName(apPrefix + id);
                }
                // The id is the panel id, an underscore and the map value, for example
                // "deps_panel_dataExplorationNameValue", which is the id the client-side script
                // looks up.
                tbean.setId(name+"_" +id);
            }
        }
    }

    /**
     * Return model of bookmarks.
     */
    private ComboBoxModel getViews() {
        DefaultComboBoxModel m = new DefaultComboBoxModel();
        // This reads dei with no null check, so it needs a data exploration to have been set
        // first.
        Collection bookmarks = dei.getBookmarks();
        Iterator iter = bookmarks.iterator();
        while (iter.hasNext()) {
            BookmarkInterface bookmark = (BookmarkInterface) iter.next();
            m.addElement(new Item(bookmark.getName(), bookmark.getId()));
        }
        return m;
    }



    /** 
     * Write this component to the passed in PrintWriter.
     * @param out the PrintWriter
     */
    public void write(PrintWriter out) throws IOException{

        // A hidden panel writes nothing, but its per-request resources are still released.
        if(isVisible() == false){
            cleanUpResources();
            return;
        }
        
        // Writes the CSS & JavaScript
        com.ralnoro.servlet.util.JavaScriptIncludeHandler.writeIncludes(out,
                "VISUALDATAEXPLORERDATAEXPLORATIONPROPERTYPANEL",
                getRequest());
        
        // Set the names and ids of the components
        setComponentValues();
        
        // Start with the default map
        HashMap dictionary = getDefaultTemplateDictionary();
        
        // Get the user set dictionary
        Map map = getTemplateDictionary();
        
        // If there is one, add it to the default map
        if (map != null) {
            // Entries from the user dictionary replace default entries that have the same key.
            dictionary.putAll(map);
        }
        
        // Always call setTemplateDictionary
        setTemplateDictionary(dictionary);

        Form selectorForm = getFormObject();

        // Set these values just in case they've changed.
        selectorForm.setName(getId() + "_FORM");
        selectorForm.setId(getId() + "_FORM");
        // The selector form posts to the current remote script URL, into the panel's iframe.
        selectorForm.setAction(getRemoteScriptURL());
        selectorForm.setTarget(getIframeName());

        // The header and footer are written under the same test, so the form tag opened here is
        // closed after the template.
        if( isFormEnabled() && selectorForm.isVisible()){
            writeSelectorForm(out, selectorForm);
        }
        
        writeTemplate(this, null, out);

        if( isFormEnabled() && selectorForm.isVisible()){
            selectorForm.writeFooter( out );        
        }

        // set client-side objects
        out.println(getConstructionJavaScript());

        // Without a data exploration no remote commands are written, so any recorded error message
        // stays set until a later write that has one.
        if (dei != null) {
            writeRemoteScriptCommands(out);
        }
        cleanUpResources();
    }

    /**
     * Write the Javascript that creates a new instance of this selector on the client side.
     * @return JavaScript to create the selector
     */
    protected String getConstructionJavaScript() {
        String name = getId();
        
        StringBuffer js = new StringBuffer();
        
        js.append("<script type=\"text/javascript\"><!--\n");
        
        HttpActionProvider ap = getActionProvider();
        String apPrefix = (ap != null) ? ap.getParameterPrefix() : "";
        js.append(name).append(" = new sas_VisualDataExplorerDataExplorationPropertyPanel(");
        js.append("'").append(name).append("', '").append(apPrefix).append("');\n");

        js.append("\n--></script>\n");
        return js.toString();
    }


    /**
     * Append the boiler plate information to build the proxy form used to send requests.
     * @param out PrintWriter to build the html with
     * @param form the Form object that we are writing
     */
    protected void writeSelectorForm(PrintWriter out,Form form) throws IOException {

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
        
        if(ap != null){
            apPrefix = ap.getParameterPrefix();
            sb.append("<input type=\"hidden\" "+
                "name=\"ACTIONPROVIDERNAME\" "+
                "value=\""+ap.getName()+"\" />\n");
            sb.append("<input type=\"hidden\" "+
                "name=\"APNAME\" "+
                "value=\""+ap.getName()+"\" />\n");
        }
        // cmdID was already replaced by "" when null, so this test never takes its null branch.
        sb.append("<input type=\"hidden\" name=\"CMDID\" value=\""+((cmdID==null)?"":cmdID)+"\" />\n");
        sb.append("<input type=\"hidden\" name=\""+apPrefix+"mode\" value=\"process\" />\n");
        sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
        
        // Set the character encoding
        sb.append("<input type=\"hidden\" name=\""+"sas_charEncoding"+"\" value=\""+
                BaseUtil.getOutputCharacterEncoding(getRequest())+"\" />\n");
        out.println(sb.toString());
    }

    /**
     *  Set the data exploration selector.
     *    @param selectormodel  Object which can return a data exploration.
     */
    public void setSelectorModel(Object selectormodel) {
        if (selectormodel instanceof DataExplorationInterface) {
            dei = (DataExplorationInterface)selectormodel;
        } else if (selectormodel instanceof VisualDataExplorerBookmarkingInterface) {
            // Any other model leaves dei as it was, while the superclass still receives the new
            // model.
            dei = ((VisualDataExplorerBookmarkingInterface)selectormodel).getActiveDataExploration();
        }
        super.setSelectorModel(selectormodel);
        setSelectorModelLocaleDependantProperties(getLocale());
    }

    /** Records any error message carried by an action provider event. */
    public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) {
        // The event is cast through Object because ContentsChangedEvent and ActionProviderEvent
        // are unrelated in their static types; only action provider events carrying a response are
        // used.
        if ((Object) event instanceof ActionProviderEvent) {
            Map infoMap = ((ActionProviderEvent)(Object)event).getEventInfo();
            HttpServletResponse response = (HttpServletResponse)infoMap.get("response");
            if (response == null) {
                return;
            }
            
            // An error message is kept until the next writeRemoteScriptCommands, which writes it
            // once and then clears it.
            if (infoMap.containsKey("errorMessage")) {
                this.errorMessage = infoMap.get("errorMessage");
            }
        }
    }

    /**
     * Write remote script commands.
     * @param out print writer
     */
    public void writeRemoteScriptCommands(PrintWriter out) throws IOException {
        // Write the error if present
        if (errorMessage != null) {
            List errorList;
            // A List is taken to be a list of messages; any other value is wrapped as a list of
            // one element.
            if (errorMessage instanceof List) {
                errorList = (List)errorMessage;
            } else {
                errorList = new ArrayList();
                errorList.add(errorMessage);
            }
            ManageViewsSelectorPanel.writeError(out, errorList);
        }
        
        // write out the scripts
        out.println("<script type=\"text/javascript\">");
        out.println(getRemoteScriptCommands(dei));
        out.println("</script>");
        
        // Reset the error message
        if (errorMessage != null) errorMessage = null;
    }

    /**
     * Return the javascript commands the setup the non-visual components.
     * @param dei the data exploration to convert to javascript
     * @return the javascript
     */
    public String getRemoteScriptCommands(com.ralnoro.dataexplorer.views.DataExplorationInterface dei) {
        StringBuffer sb = new StringBuffer();
        if (dei != null) {
            
            // Dataexploration name
            sb.append("parent."+getId()+".setName(\""+BaseUtil.escapeSpecialCharacters(noNull(dei.getName()))+"\");");

            // Only allow editing of the name and description if the location field exists
            sb.append("parent."+getId()+".setNameEnabled("+ (dei.getLocation() != null && dei.getLocation().trim().length() != 0) +");");
            
            // set dataexploration description
            String desc = noNull(dei.getDescription());
    
            // escape special characters for javascript
            desc = BaseUtil.escapeSpecialCharacters(desc);
            // Convert line breaks to  '\n' as strings
            desc = Strings.replace(desc, 0, -1, "\n", "\\n");
            
            sb.append("parent."+getId()+".setDescription(\""+desc+"\");");
            
            // Set dataexploration keywords
            String keywords = noNull(dei.getKeywords());
            
            keywords = BaseUtil.escapeSpecialCharacters(keywords);        
            // Convert line breaks to  '\n' as strings
            keywords = Strings.replace(keywords, 0, -1, "\n", "\\n");
            
            sb.append("parent."+getId()+".setKeywords(\""+keywords+"\");");
    
            // An IllegalStateException from the exploration is only logged, so the script keeps
            // the name, description and keyword calls written before it and stops at the failing
            // step.
            try {
                // Get the bookmarks
                Collection views = dei.getBookmarks();
                
                // Write the bookmarks
                StringBuffer sb2 = new StringBuffer();
                // getBookmarks appends its script straight into sb and returns that same buffer,
                // so appending sb2.toString() back onto sb writes the bookmark script into sb a
                // second time, after a full copy of everything before it.
                sb2 = getBookmarks(sb, views);
                sb.append(noNull(sb2.toString()));

                // The default bookmark choice is enabled only when there is at least one bookmark;
                // a null collection counts as empty.
                sb.append("parent."+getId()+".setDefaultBookmarkEnabled("+ (views != null && views.size() != 0) +");");
                // Set the default bookmark item
                BookmarkInterface bookmark = dei.getDefaultBookmark();
                if (bookmark != null) {
                    sb.append("parent."+getId()+".setDefaultBookmark(\""+BaseUtil.escapeSpecialCharacters(noNull(bookmark.getId()))+"\");");
                }
                
                // Set the information map name
                sb.append("parent."+getId()+".setInformationMapName(\""+BaseUtil.escapeSpecialCharacters(noNull(trimType(dei.getInformationMapPath())))+"\");");
                // Set the location
                sb.append("parent."+getId()+".setLocation(\""+BaseUtil.escapeSpecialCharacters(unknown(trimType(dei.getLocation())))+"\");");
        
                // Prepare date formatter
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, getLocale());
                
                // Set the created date
                Date date = dei.getDateCreated();
                if (date != null){
                    String dateString = df.format(date);
                    sb.append("parent."+getId()+".setCreated(\""+unknown(dateString)+"\");");
                }
                
                // Set the modified date
                date = dei.getDateModified();
                if (date != null) {
                    String dateString = df.format(date);
                    sb.append("parent."+getId()+".setModified(\""+unknown(dateString)+"\");");
                }
            } catch (IllegalStateException e) {
                if (log.isErrorEnabled()) log.error("Exception",e);
            }

        }
        return sb.toString();
    }


    /** Helper method that returns "" instead of null. */
    private String noNull(String string) {
        if (string==null) {
            return "";
        }
        return string;
    }
    
    /** Helper method that returns the localized "unknown" text instead of null. */
    private String unknown(String string) {
        if (string==null) {
            return RB.getStringResource(RB_KEY, "unknown.txt", getLocale());
        }
        return string;
    }

    /** Chops the type off the name. */
    private String trimType(String string) {
        if (string != null) {
            // Everything from the last "(" onward is dropped, so "Sales (Map)" becomes "Sales "
            // with the trailing space kept; a string with no "(" is returned unchanged.
            int index = string.lastIndexOf("(");
            if (index != -1) {
                string = string.substring(0,index);
            }
        }
        return string;
    }

    /**
     * Append the bookmarks to the scripting commands.
     * @param sb the StringBuffer for the scripting commands, that is passed in so it may be appended to
     * @param bookmarks the collection of bookmarks.
     * @return the StringBuffer containing the new scripting 
     */
    protected StringBuffer getBookmarks(StringBuffer sb, Collection bookmarks) {

        String remoteObjectName = "   parent."+getId();
        
        if (bookmarks != null) {
            // The array is declared even when the collection is empty, so setBookmarks always
            // receives an array while the collection is non-null.
            sb.append("  var bookmarks = new Array(); \n");
            int i=0;
            Iterator iter = bookmarks.iterator();
            while (iter.hasNext()) {
                BookmarkInterface bookmark = (BookmarkInterface)iter.next();
                sb.append(
                    " bookmarks["+(i++)+"] = {"+
                    "text:\""+BaseUtil.escapeSpecialCharacters(String.valueOf(bookmark.getName()))+"\" , "+
                    "value:\""+BaseUtil.escapeSpecialCharacters(String.valueOf(bookmark.getId()))+
                "\"};\n");
            }
            sb.append(remoteObjectName+".setBookmarks(bookmarks);\n");
        }
        
        return sb;
    }

    public void propertyChange(PropertyChangeEvent pce) {
        super.propertyChange(pce);
    }
    
    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause, so the failure during static initialization keeps its stack trace.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
    

}
