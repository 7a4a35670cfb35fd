/*
 * Renders an HTML panel for editing a bookmark's name, description and default-view flag, and
 * writes the client-side script that drives it. Construction installs default styles, builds the
 * label, text entry, text area and checkbox components from them, and fills label text from the
 * resource bundle for the current locale. On each write the panel renames its form elements with
 * the action provider's parameter prefix, attaches key-up and click handlers that call a script
 * object named after the panel id, and merges the template dictionary. It then writes the selector
 * form around the template and finally prints the script that creates that object. A bookmark
 * given as the selector model is later pushed to the browser by writeRemoteScriptCommands as calls
 * on the parent frame's panel object.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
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

public class ViewsPropertyPanel extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel implements ViewsPropertySelectorKeysInterface, ViewsPropertySelectorStyleKeysInterface, PropertyChangeListener {
  private static final boolean DEBUG = false;
  // resource bundle key used when getting values from the resource bundle of this class
  public static final String RB_KEY = "ViewsPropertyPanel.";
  // default properties
  public static final String DEFAULT_MANAGE_VIEWS_SELECTOR_NAME = "mvs_panel";
  public static final String DEFAULT_TEMPLATE_FILE_NAME ="VisualDataExplorerViewsPropertySelectorPanel.html";
  /**
   * Bare servlet name; getRemoteScriptURL prefixes it with the request's context path when a
   * request is available.
   */
  public static final String DEFAULT_REMOTE_SCRIPT_URL ="SelectorServlet";
  /**
   * Holds the remote script URL as its action; write copies that action onto the selector form.
   */
  protected Form remoteScriptForm;
  protected String remoteScriptURL;
  protected int browserType;
  /**
   * When non-null, the construction script assigns it to the client object's parentPanel property.
   */
  private String parentName;
  /**
   * Set only by setSelectorModel when the model is a BookmarkInterface, and read by
   * writeRemoteScriptCommands.
   */
  private BookmarkInterface bookmark;

  static {
        // Registers the alias that write passes to writeIncludes, so the two strings must stay
        // identical.
        JavaScriptIncludeHandler.addAlias(ViewsPropertyPanel.class, "VISUALDATAEXPLORERVIEWSPROPERTYPANEL");
  }

  // maps component keys to the base names of their form elements
  private final static Map formNameMap;

  static {
    // setComponentValues rebuilds names and ids from these base names on every write; only these
    // three components are renamed, so the labels keep their own ids.
    formNameMap = new HashMap();
    formNameMap.put(VIEW_PROPERTY_NAME_ENTRY, "bookmarkNameValue");
    formNameMap.put(VIEW_PROPERTY_DESCRIPTION_ENTRY, "bookmarkDescriptionValue");
    formNameMap.put(VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX, "bookmarkDefaultView");
  }


  public ViewsPropertyPanel() {
     this(Util.getName(DEFAULT_MANAGE_VIEWS_SELECTOR_NAME));
  }
  public ViewsPropertyPanel(String name) {
    setId(name);
    initSelector();
  }

  private void initSelector() {
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    setVisible(true);
    remoteScriptURL = null;
    browserType = 4;

    // Calling getRemoteScriptURL here caches the URL; if no request is attached yet, the bare
    // servlet name is what gets cached.
    initRemoteScriptForm();

    ((MapWithDefaults)getStyleMap()).setDefaultMap(getDefaultStyleMap());
    // Must run after the default style map is attached, because getDefaultComponentMap reads its
    // styles from getStyleMap, and before the locale step, which looks these components up and
    // casts the checkbox.
    addComponentMap(getDefaultComponentMap());

    setLocaleDependentProperties(getLocale());
  }


  /**
   * Stores the parent name that getConstructionJavaScript writes as parentPanel; null means no
   * such line is written.
   */
  public void setParent(String parent) {
    parentName = parent;
  }



  private void initRemoteScriptForm() {
    remoteScriptForm = new Form();
    remoteScriptForm.setAction(getRemoteScriptURL());

  }


  public String getRemoteScriptURL() {
    // Computed once and cached; a request with a context path gives for example
    // "/app/SelectorServlet". Without a request the bare servlet name is kept and never recomputed.
    if (remoteScriptURL == null) {
      remoteScriptURL = ViewsPropertyPanel.DEFAULT_REMOTE_SCRIPT_URL;
      if (getRequest() != null) {
        String contextPath = getRequest().getContextPath();
        if(contextPath != null) {
          remoteScriptURL = contextPath + "/" + ViewsPropertyPanel.DEFAULT_REMOTE_SCRIPT_URL;
        }
      }
    }
    return remoteScriptURL;
  }

  /**
   * Fires a property change only when the reference differs; setting null makes the next
   * getRemoteScriptURL recompute the URL from the request.
   */
  public void setRemoteScriptURL(String value) {
    // compares references, not string contents
    if( value != remoteScriptURL ){
      Object oldValue = remoteScriptURL;
      remoteScriptURL = value;
      firePropertyChange("remoteScriptURL", oldValue, value);
    }
  }


  /**
   * Builds new component instances on every call, with all three labels sharing the label style.
   * The form element names set here match formNameMap and are overwritten with the prefixed form
   * in setComponentValues before each write.
   */
  public Map getDefaultComponentMap() {
    Map map = new HashMap();

    map.put(VIEW_PROPERTY_NAME_LABEL, newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));
    map.put(VIEW_PROPERTY_DESCRIPTION_LABEL, newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));
    map.put(VIEW_PROPERTY_DEFAULT_VIEW_LABEL, newLabel((StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_LABEL)));

    BaseTextEntry text = new TextEntry();
    text.setName("bookmarkNameValue");
    text.setStyleInfo((StyleInfo) getStyleMap().get(VIEWPROPERTYSELECTOR_TEXT_ENTRY));
    map.put(VIEW_PROPERTY_NAME_ENTRY, text);

    BaseTextArea textArea = new TextArea();
    textArea.setName("bookmarkDescriptionValue");
    textArea.setRows(3);
     textArea.setStyleInfo((StyleInfo) getStyleMap().get(VIEWPROPERTYSELECTOR_TEXT_AREA));
    map.put(VIEW_PROPERTY_DESCRIPTION_ENTRY, textArea);

    CheckBox checkBox = new CheckBox();
    checkBox.setName("bookmarkDefaultView");
    // The checked value is 1 and the unchecked value is 0.
    checkBox.setValue("1");
    checkBox.setUncheckedValue("0");
    Map styleMap = checkBox.getStyleMap();
    // The checkbox label style is stored only when the checkbox exposes a style map, under the
    // CHECKBOX_LABEL key.
    if (styleMap != null) {
       styleMap.put("CHECKBOX_LABEL", (StyleInfo)getStyleMap().get(VIEWPROPERTYSELECTOR_CHECKBOX));
    }
    map.put(VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX, checkBox);
    return map;
  }


  private Label newLabel(StyleInfo styleInfo) {
    Label label = new Label();
    label.setStyleInfo(styleInfo);
    return label;
  }


  /**
   * Called from initSelector after the components exist. The cast of the checkbox component fails
   * if that key holds another type, and a missing component gives a NullPointerException.
   */
  protected void setLocaleDependentProperties(Locale locale) {
    super.setLocaleDependentProperties(locale);

    setLabelText(VIEW_PROPERTY_NAME_LABEL, "nameLabel.txt", locale);
    setLabelText(VIEW_PROPERTY_DESCRIPTION_LABEL, "descriptionLabel.txt", locale);
    setLabelText(VIEW_PROPERTY_DEFAULT_VIEW_LABEL, "defaultViewLabel.txt", locale);
    BaseCheckBox check = (BaseCheckBox) getComponent(VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX);
    check.setText(RB.getStringResource(RB_KEY, "defaultViewCheckBoxLabel.txt", locale));
    setSelectorModelLocaleDependantProperties(locale);
  }


  private void setSelectorModelLocaleDependantProperties(Locale locale) {
  }


  /**
   * Sets the text of the label component stored under the given key
   * from this class's resource bundle.
   *
   * @param	componentKey the key of the component
   * @param	propertyKey the key for the string in the properties file
   * @param	locale the <code>Locale</code> of the session.
   *
   * @return 	true if the component is a label and its text has been set
   *
   */
  protected boolean setLabelText(String componentKey, String propertyKey, Locale locale) {
    // A missing component is null, fails the instanceof test and yields false, as does any
    // non-label component.
    TransformationInterface comp = (TransformationInterface) getComponent(componentKey);
    if (comp instanceof BaseLabel) {
      BaseLabel label = (BaseLabel) comp;
      String text = RB.getStringResource(RB_KEY, propertyKey, locale);
      label.setText(text);
      return true;
    }
    return false;
  }


    /**
     * Adds each String-keyed transformation bean of the map as a component.
     *
     * @param	components
     */
    private void addComponentMap(Map components) {
      // A null map is ignored; entries whose key is not a String or whose value is not a
      // transformation bean are skipped without error.
      if (components != null) {
        Iterator i = components.entrySet().iterator();
        while (i.hasNext()) {
          Map.Entry entry = (Map.Entry) i.next();
          Object key = entry.getKey();
          Object val = entry.getValue();
          if ((key instanceof String) && (val instanceof TransformationInterface)) {
            setComponent((String) key, (TransformationInterface) val);
          }
        }
      }
    }


  /**
   * Installed by initSelector as the default map of the panel's MapWithDefaults style map.
   */
  public Map getDefaultStyleMap() {
    Map map = new HashMap();
    map.put(VIEWPROPERTYSELECTOR_LABEL, new ImmutableStyleInfo("selectorLabel"));
    map.put(VIEWPROPERTYSELECTOR_TEXT_ENTRY, new ImmutableStyleInfo("selectorTextEntry fullWidth"));
    map.put(VIEWPROPERTYSELECTOR_TEXT_AREA, new ImmutableStyleInfo("selectorTextArea fullWidth"));
    map.put(VIEWPROPERTYSELECTOR_CHECKBOX, new ImmutableStyleInfo("selectorCheckBox selectorCheckBoxLabel fullWidth"));
    return map;
  }


  /**
   * For an id of mvs_panel the dictionary maps MANAGEVIEWS_FILTER_AREA_ID to mvs_panel_filterArea.
   */
  public HashMap getDefaultTemplateDictionary() {
    String name = getId();
    HashMap map = new HashMap();
    map.put("MANAGEVIEWS_SELECTOR_NAME", name);
    map.put("MANAGEVIEWS_FILTER_AREA_ID", name + "_filterArea");
    return map;
  }


  /*
   * Modifies the names and ids of the form components. When using an
   * <code>ActionProvider</code>, the name of each form element is prefixed
   * with its parameter prefix. The ids are made unique to this selector
   * by prefixing them with the selector id.
   */

  protected void setComponentValues() {
    HttpActionProvider ap = getActionProvider();
    String name = getId();

    // Without an action provider names carry no prefix.
    String apPrefix = "";
    if (null != ap){
      apPrefix = ap.getParameterPrefix();
    }

    // With prefix p_ and id mvs_panel, the name entry gets the name p_bookmarkNameValue and the id
    // mvs_panel_bookmarkNameValue; components missing from the panel are skipped.
    Iterator i = formNameMap.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry) i.next();
      String key = (String) entry.getKey();
      TransformationInterface tbean = getComponent(key);
      if (tbean != null) {
        String id = (String) entry.getValue();
        if (tbean instanceof BaseFormElement) {
          tbean.setName(apPrefix + id);
        }
        tbean.setId(name + "_" + id);
      }
    }
  }


  /**
   * Writes this component out to the client browser
   *
   * @param	out the stream to write to.
   * @exception IOException
   */
  public void write(PrintWriter out) throws IOException {

    // An invisible panel writes nothing at all, not even its script, but still releases its
    // resources.
    if(!isVisible()) {
      cleanUpResources();
      return;
    }
    JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORERVIEWSPROPERTYPANEL", getRequest());

    // Names and ids are set before the template is written so the rendered elements carry the
    // prefixed names.
    setComponentValues();
    BaseTextEntry text = (BaseTextEntry) getComponent(VIEW_PROPERTY_NAME_ENTRY);
    // The handler expressions call the script object named after the panel id, which the
    // construction script printed at the end of write creates; the casts assume the default
    // component types.
    text.setOnKeyUp(getId() + ".nameChanged(event, this)");

    BaseTextArea textArea = (BaseTextArea) getComponent(VIEW_PROPERTY_DESCRIPTION_ENTRY);
    textArea.setOnKeyUp(getId() + ".descriptionChanged(event, this)");

    CheckBox checkBox = (CheckBox) getComponent(VIEW_PROPERTY_DEFAULT_VIEW_CHECKBOX);
    checkBox.setOnClick(getId() + ".isDefaultChanged(event, this)");

    // Entries from an existing template dictionary are put after the defaults and so override
    // them; the merged map is stored back for the template.
    HashMap dictionary = getDefaultTemplateDictionary();
    Map map = getTemplateDictionary();
    if (map != null) {
      dictionary.putAll(map);
    }
    setTemplateDictionary(dictionary);

    // The form is named and identified as the panel id plus _FORM and posts into the panel's
    // iframe.
    Form selectorForm = getFormObject();
    selectorForm.setName(getId() + "_FORM" );
    selectorForm.setId(getId() + "_FORM");
    selectorForm.setAction(remoteScriptForm.getAction());
    selectorForm.setTarget(getIframeName());

    // The same condition guards header and footer so the form tags stay balanced around the
    // template.
    if (isFormEnabled() && selectorForm.isVisible()) {
      writeSelectorForm(out,selectorForm);
    }
    writeTemplate(this, null, out);

    if (isFormEnabled() && selectorForm.isVisible()) {
      selectorForm.writeFooter(out);
    }
    // Printed after the markup so the elements exist when the script object is created.
    out.println(getConstructionJavaScript());
    cleanUpResources();
  }


  /**
   * For id mvs_panel and no action provider this yields mvs_panel = new
   * sas_VisualDataExplorerViewsPropertyPanel('mvs_panel', ''); followed by a parentPanel line only
   * when a parent name was set.
   */
  protected String getConstructionJavaScript() {
    String name = getId();
    StringBuffer js = new StringBuffer("<script type=\"text/javascript\"><!--\n");
    HttpActionProvider ap = getActionProvider();
    String apPrefix = ap != null ? ap.getParameterPrefix() : "";
    js.append(name).append(" = new sas_VisualDataExplorerViewsPropertyPanel('").append(name).append("', '").append(apPrefix).append("');\n");
    if(parentName != null) {
      js.append(name).append(".parentPanel = \"").append(parentName).append("\";\n");
    }
    js.append("\n--></script>\n");
    return js.toString();
  }


  /**
   * Writes the hidden form holding the parameters used for remote script
   * requests to the server.
   **/
  private void writeRemoteScriptForm(PrintWriter out) throws IOException {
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
    out.println("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"" + apName + "\" />");

    out.println("<input type=\"hidden\" name=\"APNAME\" value=\"" + apName + "\" />");

    out.print("<input type=\"hidden\" name=\"CMDID\" value=\"");

    if(getCommandId() != null) {
      out.print(getCommandId());
    }
    out.println("\" />");

    out.println("<input type=\"hidden\" name=\"data\" value=\"\" />");
    out.println("<input type=\"hidden\" name=\"omrId\" value=\"\" />");


    out.println("<input type=\"hidden\" name=\"" + apPrefix + "mode\" value=\"process\" />");
    out.println("<input type=\"hidden\" id=\"" + getId() + "_tempAction\" name=\"temp\" value=\"\" />");
    out.println("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />");
    out.println("<input type=\"hidden\" name=\"sas_charEncoding\" value=\"" + BaseUtil.getOutputCharacterEncoding(getRequest()) + "\" />");

    remoteScriptForm.writeFooter(out);
  }

  /**
   * Writes the form header and hidden fields but no footer; write closes the form after the
   * template. The action provider fields appear only with an action provider, CMDID always appears
   * and is empty when no command id is set, and the mode field name carries the parameter prefix.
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
      sb.append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"").append(ap.getName()).append("\" />\n");
      sb.append("<input type=\"hidden\" name=\"APNAME\" value=\"").append(ap.getName()).append("\" />\n");
    }
       sb.append("<input type=\"hidden\" name=\"CMDID\" value=\"").append(cmdID).append("\" />\n");

    sb.append("<input type=\"hidden\" name=\"").append(apPrefix).append("mode\" value=\"process\" />\n");
    sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
    sb.append("<input type=\"hidden\" name=\"")
        .append("sas_charEncoding")
        .append("\" value=\"").append(BaseUtil
                                      .getOutputCharacterEncoding(getRequest())).append("\" />\n");

    out.println(sb.toString());
  }


  /**
   * A model that is not a bookmark still reaches the superclass, but the previously stored
   * bookmark is kept.
   */
  public void setSelectorModel(Object selectormodel) {
    if (selectormodel instanceof BookmarkInterface) {
       bookmark = (BookmarkInterface) selectormodel;
    }
    super.setSelectorModel(selectormodel);
  }


 public void contentsChanged(ContentsChangedEvent event) {
   if ((Object) event instanceof ActionProviderEvent) {
        Map infoMap = ((ActionProviderEvent) (Object) event).getEventInfo();
        HttpServletResponse response = (HttpServletResponse) infoMap.get("response");
        if (response == null) {
            return;
        }
    }
  }

// writes the script that loads the current bookmark into the client-side panel
 public void writeRemoteScriptCommands (PrintWriter out) throws IOException{
       // With no bookmark set the output is an empty script element.
       out.println("<script type=\"text/javascript\">");
       out.println(getRemoteScriptCommands (bookmark));
       out.println("</script>");
     }


  /**
   * Produces calls on parent.<id>, for output into the iframe the selector form targets: setName,
   * setDescription and setIsDefault, then checkChanges. Null name or description becomes an empty
   * string; a null bookmark gives an empty string.
   */
  public String getRemoteScriptCommands(BookmarkInterface bookmark) {
    StringBuffer sb = new StringBuffer();
    if(bookmark != null) {
      sb.append("parent.").append(getId()).append(".setName(\"").append(BaseUtil.escapeSpecialCharacters(noNull(bookmark.getName()))).append("\");");
      String desc = noNull(bookmark.getDescription());
      desc = BaseUtil.escapeSpecialCharacters(desc);
      desc = Strings.replace(desc, 0, -1, "\n", "\\n");  // escape newlines for the script string
      sb.append("parent.").append(getId()).append(".setDescription(\"").append(desc).append("\");");
      // The boolean is appended as a bare true or false literal.
      sb.append("parent.").append(getId()).append(".setIsDefault(").append(bookmark.isDefault()).append(");");
      sb.append("parent.").append(getId()).append(".checkChanges();");
    }
  return sb.toString();
  }

  public void propertyChange(PropertyChangeEvent pce) {
    super.propertyChange(pce);
  }

  private String noNull (String string){
   if (string == null) {
          return "";
       }
       return string;
  }
}
