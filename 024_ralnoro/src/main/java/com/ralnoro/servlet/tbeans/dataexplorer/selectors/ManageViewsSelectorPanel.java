/*
 * Renders a server-side HTML panel for managing the views of a data exploration: a tree whose
 * children are the exploration's bookmarks, delete, move up, move down and apply buttons, and a
 * property panel for the chosen bookmark. Construction registers default styles, then components,
 * then locale texts. setSelectorModel rebuilds the tree from the active data exploration, and
 * write emits the script includes, a hidden form that posts to a named iframe, the template and
 * the start-up script. After each remote request, contentsChanged stores the objects from the
 * action provider event, and writeRemoteScriptCommands turns them into script calls on the parent
 * frame and then clears them, so the two must run in that order for each request.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorerBookmarkingInterface;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.BaseRadio;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.Attribute;
import com.ralnoro.servlet.tbeans.models.AttributeGeneratorInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.swing.ListModel;
import javax.swing.tree.DefaultTreeModel;

public class ManageViewsSelectorPanel extends com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel
  implements ManageViewsSelectorKeysInterface, ManageViewsSelectorStyleKeysInterface, PropertyChangeListener
{
  private static final boolean DEBUG = false;

  /**
   * Passed with each property key to every resource text lookup in this class, so each key is read
   * under this prefix.
   */
  public static final String RB_KEY = "ManageViewsSelectorPanel.";
  public static final String DEFAULT_MANAGE_VIEWS_SELECTOR_NAME = "mvs_panel";

  public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerManageViewsSelectorPanel.html";

  public static final String DEFAULT_REMOTE_SCRIPT_URL = "SelectorServlet";

  /**
   * Each constant below is a full call expression built from this prefix, for example
   * "sas_VDEManageViews_processMoveUpButtonSelection()", which the button initializers turn into
   * onclick handlers.
   */
  protected static final String JAVASCRIPT_FUNCTION_ROOT = "sas_VDEManageViews_";
  protected static final String JAVASCRIPT_PROCESS_MOVE_UP_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processMoveUpButtonSelection()").toString();
  protected static final String JAVASCRIPT_PROCESS_MOVE_DOWN_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processMoveDownButtonSelection()").toString();
  protected static final String JAVASCRIPT_PROCESS_DELETE_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processDeleteButtonSelection()").toString();
  protected static final String JAVASCRIPT_PROCESS_APPLY_CHANGES_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processApplyChangesButtonSelection()").toString();
  protected static final String JAVASCRIPT_PROCESS_COPY_BOOKMARK_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processCopyBookmarkButtonSelection()").toString();
  protected static final String JAVASCRIPT_PROCESS_MOVE_BOOKMARK_BUTTON_SELECTION =
    new StringBuffer().append(JAVASCRIPT_FUNCTION_ROOT).append("processMoveBookmarkButtonSelection()").toString();

  // the hidden form that allows issuing remote script calls

  protected Form remoteScriptForm;

  /**
   * Holds the cached form action; null means getRemoteScriptURL works it out again from the
   * request's context path on its next call.
   */
  protected String remoteScriptURL;

  protected int browserType;

  // Visible components
  private TreeView treeView; // The views panel. AKA the namespace tree view

  private DataExplorationPropertyPanel dePropertyPanel; // Panel for setting the properties of a data exploration

  private ViewsPropertyPanel viewsPropertyPanel; // Panel for setting the properties of a view

  //Selected and deleted objects and other objects from server returned via remote script.
  private Object selectedObject;
  /**
   * These four fields are filled by contentsChanged from an action provider event and are reset to
   * null at the end of writeRemoteScriptCommands, so each value is written to exactly one remote
   * script response.
   */
  private Object savedObject;
  private Object deletedObjects;
  private Object errorMessage;

  /***********************************************************************************************
   * Static styles
   **********************************************************************************************/

  private static final ImmutableStyleInfo treeTextStyle =
    new ImmutableStyleInfo("treeText visualDataExplorerManageViewsTreeText");
  /**
   * Both tree styles are static immutable instances, so every panel's tree view shares the same
   * two style objects.
   */
  private static final ImmutableStyleInfo treeSelectedStyle =
    new ImmutableStyleInfo("treeSelected visualDataExplorerManageViewsTreeSelected");

  /***********************************************************************************************
   * Static maps
   **********************************************************************************************/

  // The formNameMap maps component keys to form field ids.

  private static final Map formNameMap = new HashMap();

  static
  {
    // Registers the alias string that write later passes to JavaScriptIncludeHandler.writeIncludes
    // to emit this panel's scripts.
    JavaScriptIncludeHandler.addAlias(ManageViewsSelectorPanel.class, "VISUALDATAEXPLORERMANAGEVIEWSSELECTOR");
  }

  /***********************************************************************************************
   * Constructors
   **********************************************************************************************/

  public ManageViewsSelectorPanel()
  {
    // The default name is passed through Util.getName before it becomes the panel id.
    this(Util.getName(DEFAULT_MANAGE_VIEWS_SELECTOR_NAME));
  }

  public ManageViewsSelectorPanel(String name)
  {
    // The id must be set before initSelector runs, because building the component map reads getId
    // to set the parent of the views property panel.
    setId(name);

    initSelector();
  }

  /***********************************************************************************************
   * Initializaton methods
   **********************************************************************************************/

  private void initSelector()
  {
    // Initialization order matters: the default style map is attached before the component map is
    // built, because the labels read MANAGEVIEWSSELECTOR_LABEL from the style map, and locale
    // texts are set last because they look up components that must already be registered.
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

    setVisible(true);

    remoteScriptURL = null;
    browserType = 4;

    initRemoteScriptForm();

    ((MapWithDefaults)getStyleMap()).setDefaultMap(getDefaultStyleMap());
    addComponentMap(getDefaultComponentMap());

    setLocaleDependentProperties(getLocale());
  }

  private void initRemoteScriptForm()
  {
    remoteScriptForm = new Form();
    // Only the bare default is set here, during construction, when there may be no request yet;
    // the rendered form reads the URL again at write time.
    remoteScriptForm.setAction(DEFAULT_REMOTE_SCRIPT_URL);
  }

  /***********************************************************************************************
   * Methods for initializing Components
   **********************************************************************************************/

  public String getRemoteScriptURL()
  {
    // The URL is worked out once and cached. With context path "/app" it becomes
    // "/app/SelectorServlet". A setter call with null makes the next
    // get work it out again.
    if (remoteScriptURL == null)
    {
      remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;

      if (getRequest() != null)
      {
        String contextPath = getRequest().getContextPath();
        if (contextPath != null)
          remoteScriptURL = new StringBuffer().append(contextPath).append("/").append(DEFAULT_REMOTE_SCRIPT_URL).toString();
      }
    }

    return remoteScriptURL;
  }

  /**
   * Compares references rather than contents, so setting a different String object with the same
   * text still fires a property change; setting null clears the cache so the next get recomputes
   * the URL.
   */
  public void setRemoteScriptURL(String value)
  {
    if (value != remoteScriptURL)
    {
      Object oldValue = remoteScriptURL;
      remoteScriptURL = value;
      firePropertyChange("remoteScriptURL", oldValue, value);
    }
  }

  public Map getDefaultComponentMap()
  {
    // Each call creates fresh components and also reassigns the treeView and viewsPropertyPanel
    // fields, so calling it again after construction points those fields at objects that are not
    // in the panel's component map unless the result is added.
    Map map = new HashMap();

    // Map labels

    map.put("MANAGE_VIEWS_VIEW_LABEL", newLabel((StyleInfo)getStyleMap().get("MANAGEVIEWSSELECTOR_LABEL")));
    // The property panel label gets a fixed id, unlike the view label, and is left without text by
    // setLocaleDependentProperties.
    Label propertyPanelLabel = newLabel((StyleInfo)getStyleMap().get("MANAGEVIEWSSELECTOR_LABEL"));
    propertyPanelLabel.setId("propertyPanelLabel");
    map.put("MANAGE_VIEWS_PROPERTY_PANEL_LABEL", propertyPanelLabel);

    // Map treeview

    treeView = new TreeView();
    treeView.setId("manageViewsTreeView");
    treeView.setRootNodeVisible(false);
    treeView.setSelectionMode(3);
    treeView.setNodeRendererFunctionName("sas_TreeView_HTMLNodeRenderer");
    treeView.setPostSelectNodeFunctionName("sas_VDEManageViews_postTreeSelectNodeFunction");
    treeView.setImageVisible(false);
    treeView.setUsePlusMinus(false);
    treeView.setLineStyle(4);

    treeView.getStyleMap().put("TREEVIEW_TEXT", treeTextStyle);
    treeView.getStyleMap().put("TREEVIEW_SELECTED", treeSelectedStyle);

    // The generator adds attributes only for TreeNode nodes whose user object is a bookmark and
    // whose data exploration has a default bookmark; for any other node it returns an empty list.
    treeView.setAttributeGenerator(new AttributeGeneratorInterface()
      {
        public List getAttributes(Object node)
        {
          List atts = new ArrayList();
          if (node instanceof TreeNode)
          {
            // The user object is cast to BookmarkInterface without a check, so any other non-null
            // user object on a TreeNode throws ClassCastException here.
            BookmarkInterface bk = (BookmarkInterface)((TreeNode)node).getUserObject();
            if (bk != null)
            {
              // The bookmark's data exploration must be non-null, or this line throws
              // NullPointerException.
              BookmarkInterface defaultBk = bk.getDataExploration().getDefaultBookmark();
              if (defaultBk != null)
              {
                // A node is marked as the default only when its id equals the default bookmark's
                // id and that bookmark also reports isDefault; every other bookmark in the same
                // exploration gets "false".
                if (defaultBk.getId().equals(bk.getId()) && defaultBk.isDefault())
                {
                  Attribute a = new Attribute("defaultBookmark","true");
                  atts.add(a);
                }
                else
                {
                  Attribute a = new Attribute("defaultBookmark","false");
                  atts.add(a);
                }

                // The formatted default text is added whenever the exploration has a default
                // bookmark, whatever the defaultBookmark flag, so the client always has the text
                // to show if the flag changes.
                Attribute a = new Attribute("defaultBookmarkText",
                                            Message.format(RB.getStringResource(RB_KEY, "defaultBookmark.fmt.txt", ManageViewsSelectorPanel.this.getLocale()),
                                                           bk.getName()));
                atts.add(a);
              }
            }
          }

          return atts;
        }
      });

    map.put("MANAGE_VIEWS_TREEVIEW", treeView);

    // Map buttons and specify values for the supported buttons (names, images, etc.)

    BaseButton button;

    // The move and delete buttons start disabled and take the full width of their cell; the apply
    // button below starts disabled too but gets no width percentage.
    button = new Button();
    button.setId("deleteButton");
    button.setEnabled(false);
    ((Button)button).setButtonType(3);
    ((Button)button).setWidthPercentage(100);
    map.put("MANAGE_VIEWS_DELETE_BUTTON", button);

    button = new Button();
    button.setId("moveUpButton");
    button.setEnabled(false);
    ((Button)button).setButtonType(3);
    ((Button)button).setWidthPercentage(100);
    map.put("MANAGE_VIEWS_MOVE_UP_BUTTON", button);

    button = new Button();
    button.setId("moveDownButton");
    button.setEnabled(false);
    ((Button)button).setButtonType(3);
    ((Button)button).setWidthPercentage(100);
    map.put("MANAGE_VIEWS_MOVE_DOWN_BUTTON", button);

    button = new Button();
    button.setId("applyChangesButton");
    button.setEnabled(false);
    ((Button)button).setButtonType(3);
    map.put("MANAGE_VIEWS_APPLY_CHANGES_BUTTON", button);

    // Map panels

    viewsPropertyPanel = new ViewsPropertyPanel();
    viewsPropertyPanel.setId("viewsPropertyPanel");
    viewsPropertyPanel.setFormEnabled(false);
    // Links the property panel to this panel through the id set in the constructor, which is why
    // the id has to be set before this map is built.
    viewsPropertyPanel.setParent(getId());
    map.put("MANAGE_VIEWS_VIEWS_PROPERTY_PANEL", viewsPropertyPanel);

    return map;
  }

  /**
   * Every label built here takes the style passed in; with a null style the label is simply given
   * null.
   */
  private Label newLabel(StyleInfo styleInfo)
  {
    Label l = new Label();
    l.setStyleInfo(styleInfo);
    return l;
  }

  /***********************************************************************************************
   * Methods for setting locale specific properties
   **********************************************************************************************/

  protected void setLocaleDependentProperties(Locale locale)
  {
    super.setLocaleDependentProperties(locale);

      setLabelText("MANAGE_VIEWS_VIEW_LABEL", "viewsLabel.txt", locale);
      setButtonText("MANAGE_VIEWS_APPLY_CHANGES_BUTTON", "applyChanges.txt", locale);

      setSelectorModelLocaleDependantProperties(locale);
  }

  private void setSelectorModelLocaleDependantProperties(Locale locale)
  {
  }

  /**
   * Returns true only when a BaseLabel is registered under the key and its text was set; a missing
   * component or one of another type leaves everything unchanged and returns false.
   */
  protected boolean setLabelText(String componentKey, String propertyKey, Locale locale)
  {
    TransformationInterface comp = getComponent(componentKey);
    if (comp instanceof BaseLabel)
    {
      BaseLabel label = (BaseLabel)comp;
      String text = RB.getStringResource(RB_KEY, propertyKey, locale);
      label.setText(text);
      return true;
    }

    return false;
  }

  /**
   * Same contract as setLabelText, but for BaseButton components, whose label rather than text
   * receives the resource string.
   */
  protected boolean setButtonText(String componentKey, String propertyKey, Locale locale)
  {
    TransformationInterface comp = getComponent(componentKey);
    if (comp instanceof BaseButton)
    {
      BaseButton label = (BaseButton)comp;
      String text = RB.getStringResource(RB_KEY, propertyKey, locale);
      label.setLabel(text);
      return true;
    }

    return false;
  }

  /***********************************************************************************************
   * Helper methods for setting up components
   **********************************************************************************************/

  private void addComponentMap(Map components)
  {
    // A null map is ignored, and entries whose key is not a String or whose value is not a
    // TransformationInterface are silently skipped rather than rejected.
    if (components != null)
    {
      //
      // Add the components in the component map to this panel's component map.
      //
      for (Iterator i = components.entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)i.next();

        Object key = entry.getKey();
        Object val = entry.getValue();

        if ((key instanceof String) && (val instanceof TransformationInterface))
          setComponent((String)key, (TransformationInterface)val);
      }
    }
  }

  public Map getDefaultStyleMap()
  {
    // These defaults back the style map through MapWithDefaults, so a style put into the panel's
    // own style map under one of these keys overrides the default.
    Map map = new HashMap();

    //
    // Map Styles
    //
    map.put("MANAGEVIEWSSELECTOR_LABEL", new ImmutableStyleInfo("selectorLabel"));
    map.put("MANAGEVIEWSSELECTOR_TREE",  new ImmutableStyleInfo("visualDataExplorerManageViewsNavigatorTree"));
    map.put("MANAGEVIEWSSELECTOR_BUTTON", new ImmutableStyleInfo("selectorButton visualDataExplorerManageViewsButton fullWidth"));

    return map;
  }

  //
  // Template entries that depend only on the id of the panel.
  //
  public HashMap getDefaultTemplateDictionary()
  {
    String name = getId();

    HashMap map = new HashMap();

    // setup the template dictionary (so we get the right HTML content)
    map.put("MANAGEVIEWS_SELECTOR_NAME", name);
    // For the default id "mvs_panel" this yields "mvs_panel_filterArea".
    map.put("MANAGEVIEWS_FILTER_AREA_ID", new StringBuffer().append(name).append("_filterArea").toString());
    return map;
  }

  /***********************************************************************************************
   * Methods for obtaining and setting component data values
   **********************************************************************************************/

  protected void setComponentValues()
  {
    // Form element names get the action provider's parameter prefix, and component ids get the
    // panel id as a prefix; with prefix "ap_", panel id "mvs_panel" and mapped id "x", a form
    // element is named "ap_x" and gets id "mvs_panelx".
    HttpActionProvider ap = getActionProvider();
    String name = getId();
    String apPrefix = "";
    if (null != ap)
      apPrefix = ap.getParameterPrefix();

    // set the form element names
    for (Iterator i = formNameMap.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();

      String key = (String)entry.getKey();

      TransformationInterface tbean = getComponent(key);

      // skip components that are not present
      if (tbean != null)
      {
        String id = (String)entry.getValue();

        if (tbean instanceof BaseFormElement)
          tbean.setName(new StringBuffer().append(apPrefix).append(id).toString());

        // Radio components keep their own ids, presumably because each option carries its own id;
        // only their names are prefixed.
        if (tbean instanceof BaseRadio == false)
          tbean.setId(new StringBuffer().append(name).append(id).toString());
      }
    }
  }

  /***********************************************************************************************
   * Methods for initializing each component on the selector panel
   * Called by write
   **********************************************************************************************/

  protected void initializeComponents()
  {
    // Called from write on every render, so the onclick handlers and default images are reapplied
    // each time, after any caller changes to the buttons.
    initializeMoveUpButton();
    initializeMoveDownButton();
    initializeDeleteButton();
    initializeApplyChangesButton();
  }

  protected void initializeMoveUpButton()
  {
    BaseButton moveUpButton = (BaseButton)getComponent("MANAGE_VIEWS_MOVE_UP_BUTTON");
    // The appended "return false;" makes the click handler cancel the browser's default click
    // action after the selector script runs.
    moveUpButton.setOnClick(JAVASCRIPT_PROCESS_MOVE_UP_BUTTON_SELECTION + "; return false;");
    // Default arrow images are applied only when the caller has given the button neither an image
    // nor a label, so a custom image or text is kept.
    if (moveUpButton.getImage() == null && moveUpButton.getLabel() == null)
    {
      moveUpButton.setImageKey("Arrow_Up_Default");
      moveUpButton.setDisabledImageKey("Arrow_Up_Inactive");
      moveUpButton.setImageLocation(getImageLocation());
    }
  }

  protected void initializeMoveDownButton()
  {
    BaseButton moveDownButton = (BaseButton)getComponent("MANAGE_VIEWS_MOVE_DOWN_BUTTON");
    moveDownButton.setOnClick(JAVASCRIPT_PROCESS_MOVE_DOWN_BUTTON_SELECTION + "; return false;");
    if (moveDownButton.getImage() == null && moveDownButton.getLabel() == null)
    {
      moveDownButton.setImageKey("Arrow_Down_Default");
      moveDownButton.setDisabledImageKey("Arrow_Down_Inactive");
      moveDownButton.setImageLocation(getImageLocation());
    }
  }

  protected void initializeDeleteButton()
  {
    BaseButton deleteButton = (BaseButton)getComponent("MANAGE_VIEWS_DELETE_BUTTON");
    // Same pattern as the move buttons: the handler runs the delete script and cancels the default
    // action, and the delete images are only defaults.
    deleteButton.setOnClick(JAVASCRIPT_PROCESS_DELETE_BUTTON_SELECTION + "; return false;");
    if (deleteButton.getImage() == null && deleteButton.getLabel() == null)
    {
      deleteButton.setImageKey("Delete_Item");
      deleteButton.setDisabledImageKey("Delete_Item_Disabled");
      deleteButton.setImageLocation(getImageLocation());
    }
  }

  protected void initializeApplyChangesButton()
  {
    BaseButton applyChangesButton = (BaseButton)getComponent("MANAGE_VIEWS_APPLY_CHANGES_BUTTON");
    // The apply button gets no default image; it shows the localized label set in
    // setLocaleDependentProperties.
    applyChangesButton.setOnClick(JAVASCRIPT_PROCESS_APPLY_CHANGES_BUTTON_SELECTION + "; return false;");

  }

  /***********************************************************************************************
   * Methods for writing out javascript & hidden html needed to support this UI component
   **********************************************************************************************/

  /**
   * Writes out the content to the dhtml page
   */
  public void write(PrintWriter out) throws IOException
  {
    // An invisible panel writes nothing but still releases its temporary resources, just as a full
    // write does at its end.
    if (!isVisible())
    {
      cleanUpResources();
      return; // skip out
    }

    //
    // Make sure that the javascripts we need to render have been included
    //

    JavaScriptIncludeHandler.writeIncludes(out,"VISUALDATAEXPLORERMANAGEVIEWSSELECTOR", getRequest());

    //Additional controls
    JavaScriptIncludeHandler.writeIncludes(out,"FASTCLICKPROTECTION", getRequest());

    // Buttons are initialized and form names set before the template is written, because the
    // template output renders these components.
    initializeComponents();

    //
    // set form element values
    //

    setComponentValues();

    //
    // Setup the TemplateDictionary
    //

    HashMap dictionary = getDefaultTemplateDictionary();
    // Caller-supplied dictionary entries are copied after the defaults, so on a duplicate key the
    // caller's value wins.
    Map map = getTemplateDictionary();
    if (map != null)
      dictionary.putAll(map);

    setTemplateDictionary(dictionary);

    //
    // Write the selector form
    //

    Form selectorForm = getFormObject();
    // With id "mvs_panel", both the form name and id become "mvs_panel_FORM"; the form posts to
    // the remote script URL and targets the named iframe, so the response loads in that frame
    // rather than replacing the page.
    selectorForm.setName(new StringBuffer().append(getId()).append("_FORM").toString());
    selectorForm.setId(new StringBuffer().append(getId()).append("_FORM").toString());
    selectorForm.setAction(getRemoteScriptURL());
    selectorForm.setTarget(getIframeName());

    writeSelectorForm(out, selectorForm);

    //
    // Set the request on the properties panels
    //

    ViewsPropertyPanel viewsPanel = (ViewsPropertyPanel)getComponent("MANAGE_VIEWS_VIEWS_PROPERTY_PANEL");
    // The views panel receives the same action provider, request, response, locale, command id and
    // form as this panel, ahead of writeTemplate, so it shares the current request context if it
    // is rendered there.
    viewsPanel.setActionProvider(getActionProvider());
    viewsPanel.setRequest(getRequest());
    viewsPanel.setResponse(getResponse());
    viewsPanel.setLocale(getLocale());
    viewsPanel.setCommandId(getCommandId());
    viewsPanel.setFormObject(getFormObject());

    //
    // Write the interface
    //

    writeTemplate(this, null, out);

    //
    // Write the footer for the selector form.
    //

    selectorForm.writeFooter(out);

    //
    // Write out custom JavaScript code
    //

    out.println(getConstructionJavaScript());

    // The start-up selection script is written only when the tree has no node selected on the
    // server; the choice is the active bookmark first, then the first child of the root, then
    // empty mode.
    ListModel nodes = treeView.getSelectedNodes();
    if (nodes == null || nodes.getSize() == 0)
    {
      out.println("<script type=\"text/javascript\">");

      // Set to selected any previous bookmark, if
      // any revious bookmark exists
      BookmarkInterface bookmark = (getSelectorModel() instanceof VisualDataExplorerBookmarkingInterface)
        ? ((VisualDataExplorerBookmarkingInterface) getSelectorModel()).getActiveBookmark() : null;
      if (bookmark != null)
      {
        // With panel id "mvs_panel" and bookmark id "b1" this prints
        // parent.mvs_panel.selectTreeNode("b1");
        out.println(new StringBuffer().append("parent.").append(getId()).append(".selectTreeNode(\"")
                    .append(bookmark.getId()).append("\");").toString());
      }
      else
      {
        // Set to selected the first bookmark in the namespace tree.
        // If none exist, call the javascript function to go into
        // the default state
        Object root = treeView.getModel().getRoot();
        if (treeView.getModel().getChildCount(root) > 0)
        {
          // The first child node is appended through its string form, so the value handed to
          // selectTreeNode is whatever that node's toString returns.
          out.println(new StringBuffer().append("parent.").append(getId()).append(".selectTreeNode(\"")
                                         .append(treeView.getModel().getChild(root, 0)).append("\");").toString());
        }
        else
          out.println(new StringBuffer().append("parent.").append(getId()).append(".setInEmptyMode();").toString());
      }
      out.println("</script>");
    }

    //
    //Cleanup temporary resources.
    //

    cleanUpResources();

  }

  /**
   * Returns the javascript required by the selector UI component to establish
   * a relationship between the selector instance's id and the javascript itself
   * so that callback to the ui component from javascript events can be processed
   */

  protected String getConstructionJavaScript()
  {
    // create the selector javascript object
    String name = getId();
    // The returned script assigns a global named by the panel id, so the id must be a valid script
    // identifier for the page to work.
    StringBuffer js = new StringBuffer("<script type=\"text/javascript\"><!--\n");

    HttpActionProvider ap = getActionProvider();
    String apPrefix = (ap != null) ? ap.getParameterPrefix() : "";

    // With id "mvs_panel" and no action provider this produces mvs_panel = new
    // sas_VisualDataExplorerManageViewsSelector('mvs_panel', '');
    js.append(name).append(" = new ").append("sas_VisualDataExplorerManageViewsSelector").append("('").append(name).append("', '").append(apPrefix).append("');\n");
    // Points the tree view's client object at the selector object by name, so tree events can be
    // routed to it.
    js.append(new StringBuffer().append(treeView.getId()).append(".targetdisName=\"").append(name).append("\";").toString());
    String text = RB.getStringResource(RB_KEY, "dataExplorationPropertyPanelLabel.txt", getLocale());
    // Resource texts are escaped before being placed inside double-quoted script strings so that
    // quotes or special characters in a translation do not break the script.
    js.append(name).append(".dataExplorationPanelLabel = \"").append(BaseUtil.escapeSpecialCharacters(text)).append("\";\n");
    text = RB.getStringResource(RB_KEY, "viewPropertyPanelLabel.txt", getLocale());
    js.append(name).append(".viewPanelLabel = \"").append(BaseUtil.escapeSpecialCharacters(text)).append("\";\n");
    text = RB.getStringResource(RB_KEY, "deleteMessage.txt", getLocale());
    js.append(name).append(".deleteMsg = \"").append(BaseUtil.escapeSpecialCharacters(text)).append("\";\n");
    // getSelector must return non-null here, as must getRequest below; the referring URI is
    // emitted only when one is set.
    if (getSelector().getReferringURI() != null)
    {
      js.append(name).append(".referringURI = \"").append(BaseUtil.escapeSpecialCharacters(getSelector().getReferringURI())).append("\";\n");
    }

    // Set it so that at initial loading of the manage views
    // selector, we are in view exploration namespace tree mode
    js.append(JAVASCRIPT_FUNCTION_ROOT + "setPanelLabel(" + name + ", " + 2 + ");");

    // create a fastclick code context for the selector
    //
    // this is done here because the write method here in
    // ManageViewsSelectorPanel.java does not call the write method of the super
    // class.

    js.append(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )");
    js.append(" { ");

    // Set the name of the NOOP servlet for Fast-Click if we're on a secure port.
    if (getRequest().isSecure())
      js.append(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true');");
    else
      js.append(" sas_FastClick_createFastClickManager();");

    js.append(" } ");
    js.append("\n--></script>\n");

    return js.toString();
  }

  /**
   * Writes the form used to get data from the tpl file to
   * the request.
   */
  protected void writeSelectorForm(PrintWriter out, Form form) throws IOException
  {
    String apPrefix = "";
    // A null command id is written as an empty value rather than the text "null".
    String cmdID = getCommandId();
    if (cmdID == null)
      cmdID = "";

    form.setRequest(getRequest());
    form.setResponse(getResponse());
    // The form is rendered in the request locale, while the rest of the panel uses getLocale.
    form.setLocale(getRequestLocale());

    form.writeHeader(out);

    StringBuffer sb = new StringBuffer(200);

    HttpActionProvider ap = getActionProvider();
    // Both action provider name inputs carry the same name and are written only when an action
    // provider exists; otherwise apPrefix stays empty and the prefixed inputs below have bare
    // names.
    if (ap != null)
    {
      apPrefix = ap.getParameterPrefix();
      sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"").append(ap.getName()).append("\" />\n").toString());
      sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"APNAME\" value=\"").append(ap.getName()).append("\" />\n").toString());
    }

    sb.append ("<input type=\"hidden\" name=\"CMDID\" value=\"").append(cmdID).append("\" />\n");
    // The mode input is fixed to "process", while the action, node and current node inputs start
    // empty and all use the action provider prefix.
    sb.append ("<input type=\"hidden\" name=\"").append(apPrefix).append("mode\" value=\"process\" />\n");
    sb.append ("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
    sb.append ("<input type=\"hidden\" name=\"").append("sas_charEncoding").append("\" value=\"").append(BaseUtil.getOutputCharacterEncoding(getRequest())).append("\" />\n");

    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("action\" value=\"\" />\n").toString());
    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("nodeId\" value=\"\" />\n").toString());
    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("nodeType\" value=\"\" />\n").toString());
    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("nodes\" value=\"\" />\n").toString());
    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("currentNodeId\" value=\"\" />\n").toString());
    sb.append (new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("currentNodeType\" value=\"\" />\n").toString());

    out.println(sb.toString());
  }

  /***********************************************************************************************
   * Methods for writing javascript to respond to UI events
   **********************************************************************************************/

  /**
   * implements the ContentsChangedListener interface so the selector can receive
   * processed data from its commands.
   */

  public void contentsChanged(ContentsChangedEvent event)
  {
    // Widening to Object lets the instanceof test compile whatever the declared relationship
    // between the two event types.
    if (((Object)event) instanceof ActionProviderEvent)
    {
      Map infoMap = ((ActionProviderEvent)(Object)event).getEventInfo();
      HttpServletResponse response = (HttpServletResponse)infoMap.get("response");

      // Events without a response in their info map are ignored entirely, so none of the stored
      // objects change for them.
      if (response == null)
        return;

      // Each key is copied only when present, so a key that is absent leaves any value still
      // pending from an earlier event in place.
      if (infoMap.containsKey("errorMessage"))
      {
        errorMessage = infoMap.get("errorMessage");
      }
      if (infoMap.containsKey("selectedObject"))
      {
        selectedObject = infoMap.get("selectedObject");
      }
      if (infoMap.containsKey("savedObject"))
      {
        savedObject = infoMap.get("savedObject");
      }
      if (infoMap.containsKey("deletedObjects"))
      {
        deletedObjects = infoMap.get("deletedObjects");
      }
    }
  }

  /**
   * All errors are joined into one alert, each followed by an escaped newline; errors "A" and "B"
   * print alert("A\nB\n"), and the page is unprotected from fast clicks afterwards.
   */
  public static void writeError(PrintWriter out, List errorList)
  {
    // Map any error message to the user...
    out.println("<script type=\"text/javascript\">");
    out.print("alert(\"");

    for (Iterator iter = errorList.iterator(); iter.hasNext(); )
    {
      Object error = iter.next();
      String message = BaseUtil.escapeSpecialCharacters(error.toString());
      // Newlines are escaped after the special-character escaping so a multi-line message stays
      // inside one script string literal.
      message = Strings.replace(message, 0, -1, "\n", "\\n");
      out.print(new StringBuffer().append(message).append("\\n").toString());
    }

    out.println("\");");
    out.println("if ( parent.fastClickManager != null) parent.fastClickManager.unprotectPage();");
    out.println("</script>");
  }

  /**
   * Writes javascript to the response that when loaded into
   * the form frame will cause the selector page to be
   * updated appropriately.
   */
  public void writeRemoteScriptCommands(PrintWriter out) throws IOException
  {
    // The error alert is written first, but processing continues, so any saved, selected or
    // deleted objects are still sent in the same response.
    if (errorMessage != null)
    {
      List errorList;

      if (errorMessage instanceof List)
        errorList = ((List)errorMessage);
      else
      {
        errorList = new ArrayList();
        errorList.add(errorMessage);
      }

      writeError(out, errorList);
    }

    // Enter "waiting" mode
    out.println("<script type=\"text/javascript\">");
    // Progress is switched on before the updates and off after them, so the client shows a waiting
    // state only while these scripts run.
    out.println(new StringBuffer().append("parent.").append(getId()).append(".setProgress(true);").toString());
    out.println("</script>");


    out.println("<script type=\"text/javascript\">");
    // set panel data
    if (getSelectorModel() instanceof VisualDataExplorerBookmarkingInterface)
    {
      VisualDataExplorerBookmarkingInterface vdevi = (VisualDataExplorerBookmarkingInterface)getSelectorModel();
      // The saved bookmark is handled before the selected one, so when both arrive the selected
      // bookmark's property commands are written last and end up showing in the panel.
      if (savedObject != null && savedObject instanceof BookmarkInterface)
      {
        BookmarkInterface bookmark = (BookmarkInterface)savedObject;
        String name = bookmark.getName();
        if (name != null)
          name = BaseUtil.escapeSpecialCharacters(name);
        String toolTip =  com.ralnoro.dataexplorer.Util.getToolTipForBookmark(bookmark, getLocale());
        toolTip = BaseUtil.escapeSpecialCharacters(toolTip);
        // Newlines in the tooltip are escaped so the tooltip stays inside one script string
        // argument.
        toolTip = Strings.replace(toolTip, 0, -1, "\n", "\\n");

        out.println(new StringBuffer().append("parent.").append(getId()).append(".updateNodeInTree(\"")
                                   .append(bookmark.getId())
                                   .append("\", \"")
                                   .append(name)
                                   .append("\", \"")
                                   .append(BaseUtil.escapeSpecialCharacters(Message.format(RB.getStringResource(RB_KEY, "defaultBookmark.fmt.txt",getLocale()), bookmark.getName())))
                                   .append("\", \"")
                                   .append(toolTip)
                                   .append("\");\n").toString());

        BookmarkInterface defaultBk = bookmark.getDataExploration().getDefaultBookmark();

        // When the exploration has no default bookmark, or it does not report isDefault, the
        // update is sent with the literal text "null" instead of an id.
        if (defaultBk != null && defaultBk.isDefault())
        {
           out.println(new StringBuffer().append("parent.").append(getId()).append(".updateDefaultBookmarkInTree(\"")
                                   .append(defaultBk.getId()).append("\");\n").toString());
        }
        else
        {
           out.println(new StringBuffer().append("parent.").append(getId()).append(".updateDefaultBookmarkInTree(\"")
                                   .append((Object)null).append("\");\n").toString());
        }

        // The views property panel is pointed at the bookmark before its commands are produced, so
        // the generated script reflects that bookmark.
        viewsPropertyPanel.setSelectorModel(bookmark);
        out.println(viewsPropertyPanel.getRemoteScriptCommands(bookmark));
      }

      if (selectedObject != null && selectedObject instanceof BookmarkInterface)
      {
        out.println(new StringBuffer().append("parent.").append(getId()).append(".setPanelsDisabled(false);\n").toString());
        BookmarkInterface bookmark = (BookmarkInterface)selectedObject;
        viewsPropertyPanel.setSelectorModel(bookmark);
        out.println(viewsPropertyPanel.getRemoteScriptCommands(bookmark));
      }
      else if (selectedObject != null) // the selected object was not a bookmark
      {
        out.println(new StringBuffer().append("parent.").append(getId()).append(".setPanelsDisabled(true);\n").toString());
      }

      // remove all deleted nodes from tree
      if (deletedObjects != null && deletedObjects instanceof List)
      {
        List objs = (List)deletedObjects;
        for (Iterator iter = objs.iterator(); iter.hasNext(); )
        {
          Object deletedObject = iter.next();
          if (deletedObject instanceof BookmarkInterface)
          {
            out.println(new StringBuffer().append("parent.").append(getId()).append(".removeNodeFromTree(\"")
                                       .append(((BookmarkInterface)deletedObject).getId()).append("\");\n").toString());
          }
          else if (deletedObject instanceof DataExplorationInterface)
          {
            out.println(new StringBuffer().append("parent.").append(getId()).append(".removeNodeFromTree(\"")
                                       .append(((DataExplorationInterface)deletedObject).getId()).append("\");\n").toString());
          }
        }
      }
    }

    out.println("</script>");

    out.println("<script type=\"text/javascript\">");
    // sas_init_dialog is called before progress is switched off.
    out.println("parent.sas_init_dialog();");

    // Exit "waiting" mode
    out.println(new StringBuffer().append("parent.").append(getId()).append(".setProgress(false);").toString());
    out.println("</script>");

    //Reset client data.
    if (errorMessage != null)
      errorMessage = null;
    if (selectedObject != null)
      selectedObject = null;
    if (savedObject != null)
      savedObject = null;
    if (deletedObjects != null)
      deletedObjects = null;

  }

  public void setSelectorModel(Object selectormodel)
  {
    // The base model is set first because the tree is built from getSelectorModel rather than from
    // the argument.
    super.setSelectorModel(selectormodel);

    TreeView tree = (TreeView)getComponent("MANAGE_VIEWS_TREEVIEW");
    // The tree is replaced only for a bookmarking model; any other model leaves the existing tree
    // model untouched.
    if (getSelectorModel() instanceof VisualDataExplorerBookmarkingInterface)
    {
      DefaultTreeModel treeModel = null;

      DataExplorationInterface dei = ((VisualDataExplorerBookmarkingInterface)getSelectorModel()).getActiveDataExploration();
      TreeNodeInterface root = null;
      if (dei != null)
      {
        // Create a tree node where the parent is the data exploration and
        // the children are the bookmarks
        root = com.ralnoro.dataexplorer.Util.getTreeNodeForDataExploration(dei,getLocale(), ComponentPropertyManager.getInstance(getRequest()), getImageLocation());
        Enumeration enumeration = root.children();
        while (enumeration.hasMoreElements())
        {
          TreeNodeInterface node = (TreeNodeInterface)enumeration.nextElement();
          node.setRendererFunctionName(JAVASCRIPT_FUNCTION_ROOT + "nodeRenderer");
        }
      }
      else
        root = new TreeNode("");

      treeModel = new DefaultTreeModel((javax.swing.tree.TreeNode)root);
      tree.setModel(treeModel);
    }

    setSelectorModelLocaleDependantProperties(getLocale());
  }

}
