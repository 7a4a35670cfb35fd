/*
 * Renders a read-only panel that shows the physical query text behind a data explorer's current
 * business query, inside a form that posts to a selector servlet and targets a hidden iframe.
 * Construction installs the default styles, then the components, then the locale-dependent label
 * text. setSelectorModel fetches the business query from the data viewer, turns it into a physical
 * query through a query connector, and puts the trimmed text into the text area. write assigns
 * names and ids to the form elements, merges the template dictionary, and writes the form header,
 * template output and footer. contentsChanged stores an error message, and
 * writeRemoteScriptCommands emits it as browser alerts and then clears it.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.SimpleQueryConnector;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.DataViewer;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.BaseTextArea;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.TextArea;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.BaseUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * The <code>ViewQuerySelectorPanel</code> class is responsible for generating the
 * view of the Visual Data Explore's view query  tabbed selector interface.
 * This class is an extension of the <code>SelectorPanel</code>
 * class, and contains the logic necessary to render the visual aspects of the
 * View Query Selector panel filter selector tab section.  
 */
public class ViewQuerySelectorPanel extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel implements ViewQuerySelectorKeysInterface, ViewQuerySelectorStyleKeysInterface, PropertyChangeListener {

    private static final boolean DEBUG = false;

    /**
     * Prefix passed with a property key such as "viewQuery.txt" to RB.getStringResource when label
     * text is looked up.
     */
    public static final  String RB_KEY = "ViewQuerySelectorPanel.";

    public static final String DEFAULT_VIEW_QUERY_SELECTOR_NAME        = "vqs_panel";
    public static final String DEFAULT_TEMPLATE_FILE_NAME              = "VisualDataExplorerViewQuerySelectorPanel.html";
    /**
     * Servlet name used as the initial form action and as the base that getRemoteScriptURL joins
     * to the request's context path.
     */
    public static final String DEFAULT_REMOTE_SCRIPT_URL               = "SelectorServlet";

    /**
     * Holds the resolved remote script URL as its action; write copies that action onto the
     * selector form.
     */
    protected Form remoteScriptForm;

    /**
     * Null means the URL is derived lazily in getRemoteScriptURL; a non-null value is returned as
     * is.
     */
    protected String remoteScriptURL;
    
    protected int browserType;
    
    /**
     * Trimmed physical query text most recently shown in the text area; it is empty when
     * conversion threw an IntelligentQueryException.
     */
    private String query;

    /**
     * Created on the first setupLogger call and reused afterwards, so the first caller decides
     * which factory backs it.
     */
    private CommonLoggerInterface log = null;

    /**
     * Set by contentsChanged to a single object or a List of messages; writeRemoteScriptCommands
     * prints it and resets it to null.
     */
    private Object errorMessage;

    // component key -> form element id
    private static final Map formNameMap = new HashMap();
    
    /**
     * Construct a new selector panel with the the name.
     */
    public ViewQuerySelectorPanel() {
        this(Util.getName(DEFAULT_VIEW_QUERY_SELECTOR_NAME));
    }
    
    /**
     * Construct a new selector panel with the specified name.
     */
    public ViewQuerySelectorPanel(String name) {
        setId(name);
        initSelector();
    }
    
    /**
     * Utility method to ease/centralize construction.
     */
    private void initSelector() {
        // Order matters here: the default style map must be installed before
        // getDefaultComponentMap reads styles from it, and the components must exist before
        // setLocaleDependentProperties looks up the label.
        setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        setVisible(true);
        remoteScriptURL = null;
        browserType = 4;
        initRemoteScriptForm();
        ((MapWithDefaults)getStyleMap()).setDefaultMap(getDefaultStyleMap());
        // Without the components, setLabelText would find no BaseLabel under VIEW_QUERY_LABEL and
        // leave the label text unset.
        addComponentMap(getDefaultComponentMap());
        setLocaleDependentProperties(getLocale());
    }
    
    private void initRemoteScriptForm() {
        remoteScriptForm = new Form();
        // The action starts as the bare servlet name and is taken again from getRemoteScriptURL
        // when the panel is written.
        remoteScriptForm.setAction(DEFAULT_REMOTE_SCRIPT_URL);
    }
    
    /**
     * Return the remote script url the panel will use.
     */
    public String getRemoteScriptURL() {
        // Computed once and cached: with context path "/app" the result is "/app/SelectorServlet",
        // and with no request it is the bare "SelectorServlet". Setting the URL to null makes the
        // next call derive it again.
        if (remoteScriptURL == null) {
            remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;
            if (getRequest() != null) {
                String contextPath = getRequest().getContextPath();
                if (contextPath != null)
                    remoteScriptURL = new StringBuffer().append(contextPath).append("/").append(DEFAULT_REMOTE_SCRIPT_URL).toString();
            }
        }
        return remoteScriptURL;
    }

    /**
     * Set the remote script url that the panel will use.
     * If this property is not called this class assumes the servlet
     * "SelectorServlet" lives in the same context as the application
     * and generates the url accordingly.
     */
    public void setRemoteScriptURL(String value) {
        // Compares references, so an equal but distinct string still replaces the value and fires
        // the change event.
        if (value != remoteScriptURL) {
            Object oldValue = remoteScriptURL;
            remoteScriptURL = value;
            firePropertyChange("remoteScriptURL", oldValue, value);
        }
    }

    /**
     * Builds a new label and a read-only text area with 12 rows and 250 columns on each call. Both
     * take their StyleInfo from the style map, so the defaults must already be installed. The name
     * "viewQueryValue" can later be replaced in setComponentValues.
     */
    public Map getDefaultComponentMap() {
        Map map = new HashMap();
        map.put(VIEW_QUERY_LABEL, newLabel((StyleInfo)getStyleMap().get(VIEWQUERYSELECTOR_LABEL)));
        BaseTextArea textArea = new TextArea();
        textArea.setName("viewQueryValue");
        textArea.setRows(12);
        textArea.setColumns(250);
        ((TextArea)textArea).setReadOnly(true);
        textArea.setStyleInfo((StyleInfo)getStyleMap().get(VIEWQUERYSELECTOR_TEXT_AREA));
        map.put(VIEW_QUERY_TEXT_AREA, textArea);
        return map;
    }


    private Label newLabel(StyleInfo styleInfo) {
        Label label = new Label();
        label.setStyleInfo(styleInfo);
        return label;
    }
    
    
    private Label newLabel(StyleInfo styleInfo, String id){
        Label label = newLabel(styleInfo);
        label.setId(id);
        return label;
    }

    /**
     * Override so we can set the locale specific properties that change
     */
    protected void setLocaleDependentProperties(Locale locale) {
        super.setLocaleDependentProperties(locale);
        // Runs after the superclass so that the view query label gets its text from the resource
        // key "viewQuery.txt" under RB_KEY for the given locale.
        setLabelText(VIEW_QUERY_LABEL, "viewQuery.txt", locale);
    }

    /**
     * Utility -- set the label text for the specified <code>componentKey</code>
     * to the text for the <code>propertyKey</code> in the <code>locale</code>.
     */
    protected boolean setLabelText(String componentKey, String propertyKey, Locale locale) {
        // Returns false and changes nothing when the key has no component or the component is not
        // a BaseLabel.
        TransformationInterface comp = getComponent(componentKey);
        if (comp instanceof BaseLabel) {
            BaseLabel label = (BaseLabel)comp;
            String text = RB.getStringResource(RB_KEY, propertyKey, locale);
            label.setText(text);
            return true;
        }
        return false;
    }

    /**
     * A null map is ignored, and entries whose key is not a String or whose value is not a
     * TransformationInterface are skipped silently.
     */
    private void addComponentMap(Map components) {
        if (components == null)
            return;
        
        for (Iterator iterator = components.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            if (key instanceof String && val instanceof TransformationInterface) {
                setComponent((String)key, (TransformationInterface)val);
            }
        }
    }

    /**
     * Fallback styles used through the style map's default map, so entries set directly on the
     * style map take precedence over these.
     */
    public Map getDefaultStyleMap() {
        Map map = new HashMap();
        map.put(VIEWQUERYSELECTOR_LABEL, new ImmutableStyleInfo("selectorLabel"));
        map.put(VIEWQUERYSELECTOR_TEXT_AREA, new ImmutableStyleInfo("selectorTextArea fullWidth"));
        return map;        
    }
    
    /**
     * A new empty map is returned on each call; write lays the panel's own template dictionary
     * over it.
     */
    public HashMap getDefaultTemplateDictionary() {
        String id = getId();
        HashMap map = new HashMap();
        return map;
    }

    /**
     * For each formNameMap entry with a registered component, form elements get the parameter name
     * prefix plus the mapped id, and every matched component gets the panel id joined by "_".
     * Example: prefix "ap_", panel "vqs_panel" and id "query" give the name "ap_query" and the id
     * "vqs_panel_query".
     */
    protected void setComponentValues() {
        HttpActionProvider ap = getActionProvider();
        String name = getId();
        String apPrefix = "";
        if(null != ap) {
            apPrefix = ap.getParameterPrefix();
        }
        for (Iterator iterator = formNameMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String)entry.getKey();
            TransformationInterface tbean = getComponent(key);
            if (tbean != null) {
                String id = (String)entry.getValue();
                if(tbean instanceof BaseFormElement) {
                    tbean.setName(new StringBuffer().append(apPrefix).append(id).toString());
                }
                tbean.setId(new StringBuffer().append(name).append("_").append(id).toString());
            }
        }
    }
    
    public void write(PrintWriter out) throws IOException {
        // An invisible panel writes nothing but still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        
        setComponentValues();
        // Entries from getTemplateDictionary are added last, so they override any defaults with
        // the same key.
        HashMap dictionary = getDefaultTemplateDictionary();
        Map map = getTemplateDictionary();
        if(map != null) {
            dictionary.putAll(map);
        }
        setTemplateDictionary(dictionary);

        Form selectorForm = getFormObject();
        // Name and id are both "<panelId>_FORM", e.g. "vqs_panel_FORM".
        selectorForm.setName(new StringBuffer().append(getId()).append("_FORM").toString());
        selectorForm.setId(new StringBuffer().append(getId()).append("_FORM").toString());
        // The selector form posts to the current remote script URL, and its results go to the
        // hidden iframe, not the page.
        remoteScriptForm.setAction(getRemoteScriptURL());
        // The action is resolved on every write, so a URL set or derived after construction is
        // still used.
        selectorForm.setAction(remoteScriptForm.getAction());
        selectorForm.setTarget(getIframeName());

        // The header and footer use the same condition, so an opened form is always closed, and
        // the template output written between them lands inside the form.
        if (isFormEnabled() && selectorForm.isVisible())
            writeSelectorForm(out, selectorForm);

        String value = applyTemplate(this);
        out.println(value);
        
        if (isFormEnabled() && selectorForm.isVisible())
            selectorForm.writeFooter(out);

        // Reached on both the visible and invisible paths.
        cleanUpResources();
    }    
    
    /**
      * Return client side javascript that constructs the panel object.
      */
    protected String getConstructionJavaScript() {
        // Emits a script block that assigns a client-side global named after the panel id, built
        // from that id and the action provider's parameter prefix (empty when there is no
        // provider).
        String name = getId();
        StringBuffer js = new StringBuffer("<script type=\"text/javascript\"><!--\n");
        HttpActionProvider ap = getActionProvider();
        String apPrefix = ap != null ? ap.getParameterPrefix() : "";
        js.append(name).append(" = new sas_VisualDataExplorerDataExplorationPropertyPanel('").append(name).append("', '").append(apPrefix).append("');\n");
        js.append("\n--></script>\n");
        return js.toString();
    }

    /**
     * Used to write the selector submission form.
     */
    protected void writeSelectorForm(PrintWriter out, Form form) throws IOException {
        // The form gets the request, response and locale before writeHeader, since the header is
        // written with them.
        String apPrefix = "";
        String cmdID = getCommandId();
        if (cmdID == null)
            cmdID = "";
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setLocale(getRequestLocale());
        form.writeHeader(out);
        StringBuffer sb = new StringBuffer(200);

        // write the hidden fields that need to be passed in the
        // submission.
        HttpActionProvider ap = getActionProvider();
        // Both provider-name fields are written only when there is an action provider. Without
        // one, the mode field is named plain "mode" because the prefix stays empty.
        if(ap != null) {
            apPrefix = ap.getParameterPrefix();

            sb.append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"").append(ap.getName()).append("\" />\n");
            sb.append("<input type=\"hidden\" name=\"APNAME\" value=\"").append(ap.getName()).append("\" />\n");
        }
        // CMDID is always present and is empty when there is no command id.
        sb.append("<input type=\"hidden\" name=\"CMDID\" value=\"").append(cmdID).append("\" />\n");
        sb.append("<input type=\"hidden\" name=\"").append(apPrefix).append("mode\" value=\"process\" />\n");
        sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");

            sb.append("<input type=\"hidden\" name=\"").append("sas_charEncoding").append("\" value=\"").append(BaseUtil.getOutputCharacterEncoding(getRequest())).append("\" />\n");
        out.println(sb.toString());
    }

    /**
     * Set the model this panel represents.  From this we get the
     * physical query of the business query and show it in the text area.
     */
    public void setSelectorModel(Object selectorModel) {
        // Only a VisualDataExplorer model whose "VISUALDATAEXPLORER_DATAVIEWER" component is a
        // DataViewer updates the text area; any other model just reaches the superclass.
        super.setSelectorModel(selectorModel);
        if (selectorModel instanceof VisualDataExplorer){
            VisualDataExplorer vde = (VisualDataExplorer)selectorModel;
            Object dv = vde.getComponent("VISUALDATAEXPLORER_DATAVIEWER");
            setupLogger(vde.getSessionContext());
            if (dv instanceof DataViewer) {
                DataViewer dataViewer = (DataViewer)dv;

                // Get the query adapter and transform into a business query
                Object dataModel = null;
                // OLAP explorers use the OLAP adapter and all others use the relational one.
                if (vde.isOLAP()) {
                    dataModel = dataViewer.getOLAPBusinessQueryAdapter();
                }
                else {
                    dataModel = dataViewer.getRelationalBusinessQueryAdapter();
                }
                BusinessQuery bq = null;
                // The adapter may be the business query itself or a provider of one; if it is
                // neither, bq stays null and the text area keeps its previous text.
                if (dataModel instanceof BusinessQuery) {
                    bq = (BusinessQuery) dataModel;
                }
                else {
                    if (dataModel instanceof BusinessQueryProviderInterface) {
                        bq = ((BusinessQueryProviderInterface)dataModel).getBusinessQuery();
                    }
                }
                
                // get the physical query for this
                if (bq != null) {
                    QueryConnectorInterface qc = vde.getQueryConnector();
                    // A connector that is not a SimpleQueryConnector is replaced by a new
                    // QueryConnector.
                    if (!(qc instanceof SimpleQueryConnector))
                        qc = new QueryConnector();
                    // Reset first so that a conversion failure leaves an empty string, which is
                    // then trimmed and shown.
                    query = "";
                    try{
                        query = ((SimpleQueryConnector)qc).getPhysicalQuery(bq);
                    } catch (IntelligentQueryException e){
                        // log it
                        log = setupLogger(null);
                        // The logger was already created by the earlier setupLogger call with the
                        // session context, so setupLogger(null) returns that same instance.
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                    }
                    query = query.trim();
                    ((TextArea)getComponent(VIEW_QUERY_TEXT_AREA)).setText(query);
                }
            }
        }        
    }
    
    // check if we have any error messages to pass on
    public void contentsChanged(ContentsChangedEvent event) {

        // Only ActionProviderEvents are handled. An event without a "response" entry is ignored
        // even if it carries an error message, and a handled event without "errorMessage" keeps
        // the stored message.
        if(event instanceof ActionProviderEvent) {
            Map infoMap = ((ActionProviderEvent)event).getEventInfo();
            HttpServletResponse response = (HttpServletResponse)infoMap.get("response");
            if(response == null) {
                return;
            }
            if (infoMap.containsKey("errorMessage")) {
                errorMessage = infoMap.get("errorMessage");
            }
        }        

    }

    public void writeRemoteScriptCommands(PrintWriter out) throws IOException {
        // first write out the error or warning message (if there is one)
        if (errorMessage != null) {

            // print any error messages
            List errorList;
            // A single message is wrapped in a one-element list so both forms go through the same
            // loop.
            if(errorMessage instanceof List){
                errorList = (List)errorMessage;
            } else {            
                errorList = new ArrayList();
                errorList.add(errorMessage);
            }
            for (Iterator iter = errorList.iterator(); iter.hasNext();) {
                Object error = iter.next();

            out.println("<script type=\"text/javascript\">");
            // Each message is escaped and its newlines turned into "\n" escape sequences, so it
            // fits inside one string literal; each message gets its own script block and alert.
            String message = BaseUtil.escapeSpecialCharacters(error.toString());
            message = Strings.replace(message, 0, -1, "\n", "\\n");
            out.println("alert(\"" + message + "\");");
            out.println("</script>");
            }
        } // done outputting error message

        // An empty script block is written whether or not there were errors.
        out.println("<script type=\"text/javascript\">");
        out.println("</script>");

        // done with error message
        if (errorMessage != null) {
            // Clearing the message after writing means each message is alerted only once.
            errorMessage = null;
        }

    }

    private String noNull(String string) {
        if(string == null) {
            return "";
        }
        return string;
    }

    public void propertyChange(PropertyChangeEvent pce) {
        super.propertyChange(pce);
    }
    
    /**
     * Used to init the logger if needed
     * @param sci
     * @return Logger to use
     */
    private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
        // Once a logger exists, later calls return it whatever context they pass; with no context
        // the factory is built without one.
        if (null != log){
            return log;
        }
        if (null == sci){
            log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory());
        } else {
            log = LoggerRepository.getLogger(getClass().getName(), new ServicesLogFactory(sci));
        }
        return log;
    }    

}
