/*
 * Renders a server-side HTML selector made of a list box of items, a tree, labels and
 * OK/Cancel/Clear buttons, then answers later remote-script requests for it. write() fills the
 * list from the selector model, applies the template, and writes a hidden form and iframe unless
 * an outside form was supplied. It emits the script that creates the client-side object, and
 * stores this instance and its tree in the HTTP session under their ids. The static entry points
 * later look the instance up by the "qs" request parameter. They return JavaScript for the hidden
 * iframe that calls back into the parent page to rebuild the list, build one tree per item on
 * demand, and select tree nodes. So write() must have run in the same session before any
 * remote-script request arrives.
 */
package com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html;

import com.ralnoro.dataselectors.LabeledStringValueInterface;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorAdapter;
import com.ralnoro.dataselectors.qualifiers.QualifiersSelectorInterface;
import com.ralnoro.dataselectors.qualifiers.RB;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataItemNode;
import com.ralnoro.servlet.tbeans.dataselectors.html.DataSelectorListBoxView;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.ListBoxView;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.TreeViewFull;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.DefaultListModel;
import javax.swing.tree.DefaultTreeModel;

/**
* Class for Qualifiers Selector.
* <p/>
* This component provides for the editing of one item of a set at a time.  The list model for this
* component is the set of items.
* <p/>
* Template: QualifierSelector.html<br>
* Client-side JavaScript: sas_Qualifier.js
*/
public class QualifiersSelector extends BaseCompositeTransformation implements QualifiersSelectorStyleKeysInterface, QualifiersSelectorKeysInterface {

  private static final boolean DEBUG = false;

  /**
   * Written unquoted into the generated script by writeJS, so it must hold a JavaScript expression
   * such as a function name; a null value is emitted as the literal null.
   */
  private String cancelFunction;
  private String okFunction;
  /**
   * Left null until getIframeName fills in the default; it names both the hidden iframe and the
   * target of the remote-script form.
   */
  private String iframeName;
  /**
   * A caller override for the text shown for items with no description; getNoSelection prefers it
   * over defaultNoSelection.
   */
  private String noSelection;
  /**
   * Reloaded from the resource bundle on every locale change by _setLocaleDependentProperties.
   */
  private String defaultNoSelection;
  /**
   * When set, write adopts this form for remote scripting and writes neither its own form nor the
   * hidden iframe.
   */
  private Form form;
  /**
   * Must be non-null before writeJS reads its name; write sets it either by creating it in
   * writeRemoteScriptForm or by copying form.
   */
  protected Form _remoteScriptForm = null;
  protected String _remoteScriptURL = null;

  /**
   * Cache of per-item trees indexed by item number, padded with nulls and filled lazily by
   * buildNewTree; it survives between requests because the instance itself lives in the session.
   */
  ArrayList treeViewList = new ArrayList();

  /**
   * Template file used to render this component
   */
  public final String DEFAULT_TEMPLATE_FILE_NAME = "QualifierSelector.html";

  /**
   * Supplies item names, descriptions, values, selected values and per-item tree models;
   * createListModel tolerates null, but the remote-script methods call it directly.
   */
  private QualifiersSelectorInterface selectorModel;

  /**
   * Prefix for the qualifiers resource bundle used by _rbstr; RB_KEY2 is the prefix for the
   * data-selector bundle used by _rbstr2 for the OK and Cancel labels.
   */
  public static final String RB_KEY = "QualifiersEditorBQ.";
  public static final String RB_KEY2 = "QualifierSelector.";

  /**
   * Both class references start null and are filled on first use by the null-checking expressions
   * that call loadClass.
   */
  static Class qualifiersSelectorClass;
  static Class treeViewClass;

  static {
    // Runs once at class load and registers sas_Qualifier.js as this class's script include, with
    // the TreeView class passed in the accompanying array; a missing class surfaces as
    // NoClassDefFoundError via loadClass.
    JavaScriptIncludeHandler.addMapping(qualifiersSelectorClass == null ? (qualifiersSelectorClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector")) : qualifiersSelectorClass, "sas_Qualifier.js", new Object[] { treeViewClass == null ? (treeViewClass = loadClass("com.ralnoro.servlet.tbeans.html.TreeView") ) : treeViewClass});
  }

  /**
   * Shared by every instance and installed as the fallback map behind each instance's own style
   * map, so entries added here affect all selectors.
   */
  private static final HashMap defaultStyleMap = new HashMap();

  /**
   * Synchronized with an emptiness check so concurrent constructors fill the shared map exactly
   * once.
   */
  private static synchronized void setupDefaultStyleMap() {
    if (defaultStyleMap.size() == 0) {
      defaultStyleMap.put("QUALIFIERSELECTOR_CONTAINER", new ImmutableStyleInfo("selectorBackground"));
      defaultStyleMap.put("QUALIFIERSELECTOR_WHERE_LABEL_AREA", new ImmutableStyleInfo("selectorLabel"));
      defaultStyleMap.put("QUALIFIERSELECTOR_FOR_LABEL_AREA", new ImmutableStyleInfo("selectorLabelTop"));
      defaultStyleMap.put("QUALIFIERSELECTOR_FOR_TEXT_AREA", new ImmutableStyleInfo("dataItemNodeText"));
      defaultStyleMap.put("QUALIFIERSELECTOR_FOR_DESCRIPTION_AREA", new ImmutableStyleInfo("dataItemNodeDescription"));
      defaultStyleMap.put("QUALIFIERSELECTOR_WHERE_AREA", new ImmutableStyleInfo("selectorText"));
      defaultStyleMap.put("QUALIFIERSELECTOR_TREE_AREA", new ImmutableStyleInfo("qualifierSelectorTreeArea"));
      defaultStyleMap.put("QUALIFIERSELECTOR_BUTTON_CONTAINER", new ImmutableStyleInfo("SelectorButtonContainer"));
      defaultStyleMap.put("QUALIFIERSELECTOR_BUTTON_TABLE", new ImmutableStyleInfo("SelectorButtonTable"));
    }
  }

  public QualifiersSelector() {
    this(null);
  }

  /**
   * A null id is replaced with a generated name built from "qlSel".
   */
  public QualifiersSelector(String id) {
    setId(id == null ? Util.getName("qlSel") : id);
    setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
    // Order matters: the default styles must be in place before setComponents copies this style
    // map into each child, and the children must exist before _setLocaleDependentProperties
    // fetches them by key and casts them.
    setupDefaultStyleMap();
    ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);

    // set up our components
    setComponents();
    _setLocaleDependentProperties(getLocale());
  }

  /**
   * Only builds children when none exist, so the call repeated from write keeps the components and
   * the label texts already set on them.
   */
  public void setComponents() {
    if (getComponents().isEmpty()) {
      setComponent("QUALIFIERSELECTOR_WHERE_LABEL", getWhereLabel());
      setComponent("QUALIFIERSELECTOR_WHERE", getWhere());
      setComponent("QUALIFIERSELECTOR_FOR_LABEL", getForLabel());
      setComponent("QUALIFIERSELECTOR_FOR_TABLE", getForTable());
      setComponent("QUALIFIERSELECTOR_TREE", getTree());
      setComponent("QUALIFIERSELECTOR_OK", getOkButton());
      setComponent("QUALIFIERSELECTOR_CANCEL", getCancelButton());
      setComponent("QUALIFIERSELECTOR_CLEAR", getClearButton());
    }
  }

  /**
   * Applies the parent class's locale handling first, then refreshes this selector's own texts for
   * the new locale.
   */
  protected void setLocaleDependentProperties(Locale l) {
    super.setLocaleDependentProperties(l);
    _setLocaleDependentProperties(l);
  }

  /**
   * The casts rely on the concrete types that setComponents registered under each key.
   */
  private void _setLocaleDependentProperties(Locale l) {
    // set language-dependent strings
    ((Label) getComponent("QUALIFIERSELECTOR_WHERE_LABEL")).setText(_rbstr("itemLabel.txt", l));
    ((Label) getComponent("QUALIFIERSELECTOR_FOR_LABEL")).setText(_rbstr("itemsLabel.txt", l));
    DataSelectorListBoxView dataSelectListBox = (DataSelectorListBoxView) getComponent("QUALIFIERSELECTOR_FOR_TABLE");
    dataSelectListBox.getItemLabel().setText(_rbstr("itemsNameColumnLabel.txt", l));
    dataSelectListBox.getItemDescription().setText(_rbstr("itemsValueColumnLabel.txt", l));
    ((Button) getComponent("QUALIFIERSELECTOR_OK")).setLabel(_rbstr2("OK.txt", l));
    ((Button) getComponent("QUALIFIERSELECTOR_CANCEL")).setLabel(_rbstr2("cancel.txt", l));
    ((Button) getComponent("QUALIFIERSELECTOR_CLEAR")).setLabel(_rbstr("clear.txt", l));

    defaultNoSelection = _rbstr("noSelection.txt", l);

  }

  private String _rbstr (String key, Locale l) {
    return RB.getStringResource(RB_KEY, key, l);
  }

  private String _rbstr2 (String key, Locale l) { // used for the buttons
    return com.ralnoro.servlet.tbeans.dataselectors.html.RB.getStringResource(RB_KEY2, key, l);
  }

  /**
   * Before registering a child, copies every entry of this selector's style map into the child's
   * style map when the child supports complex styles.
   */
  public TransformationInterface setComponent(String key, TransformationInterface newComp) {
    if (newComp instanceof ComplexStyleInterface) {
      ((ComplexStyleInterface) newComp).getStyleMap().putAll(getStyleMap());
    }
    return super.setComponent(key, newComp);
  }

  /**
   * Emits the script that creates the client-side sas_QS object named by this id, bound to the
   * list box and tree ids. Its session field equals getId, the same key write uses for the session
   * attribute and that the "qs" parameter later looks up.
   */
  void writeJS(PrintWriter out) throws IOException {
    out.println("<script language=\"javascript\">\n");
    TreeView tv = (TreeView) getComponent("QUALIFIERSELECTOR_TREE");
    ListBoxView listBoxView = ((DataSelectorListBoxView) getComponent("QUALIFIERSELECTOR_FOR_TABLE")).getListBox();
    // handle basics
    out.println(getId() + " = new sas_QS(" + listBoxView.getId() + ", " + tv.getId() + ");");
    out.println(getId() + ".rsForm = \"" + _remoteScriptForm.getName() + "\";");
    out.println(getId() + ".session = \"" + getId() + "\";");
    out.println(getId() + ".okFunction = " + getOkFunction() + ";");
    out.println(getId() + ".cancelFunction = " + getCancelFunction() + ";");
    // Only written when either the override or the bundle default is present; Strings.quote turns
    // it into a script string literal.
    if (getNoSelection() != null) {
      out.println(getId() + ".noSelectionDescription= " + Strings.quote(getNoSelection()) + ";");
    }

    // Reads CSS class ids from the style map, whose entries for these keys come from the shared
    // defaults unless replaced.
    String cssClass = ((StyleInfo) getStyleMap().get("QUALIFIERSELECTOR_FOR_TEXT_AREA")).getClassid();
    out.println(listBoxView.getId() + ".nodeTextStyle = \"" + cssClass + "\";");
    cssClass = ((StyleInfo) getStyleMap().get("QUALIFIERSELECTOR_FOR_DESCRIPTION_AREA")).getClassid();
    out.println(listBoxView.getId() + ".nodeDescriptionStyle = \"" + cssClass + "\";");
    out.println("</script>");
  }

  public void write(PrintWriter out) throws IOException {
    // An invisible selector releases its resources and writes nothing.
    if (!isVisible()) {
      cleanUpResources();
      return;
    }
    // Stored under its own id so the static remote-script entry points can find this instance
    // again by the "qs" parameter.
    HttpSession sess = getRequest().getSession();
    sess.setAttribute(getId(), this);
    setComponents();
    // Rebuilds the list model from the current selector model on every render and wires the button
    // handlers.
    hookUp();
    // Merges the style entries into the component map under the same keys as the child components.
    getComponents().putAll(getStyleMap());
    setRequest(getRequest());
    super.write(out);
    JavaScriptIncludeHandler.writeIncludes(out, qualifiersSelectorClass == null ? (qualifiersSelectorClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector")) : qualifiersSelectorClass, getRequest());

    out.println(applyTemplate(this));
    // Without an outside form, writes its own remote-script form and the hidden iframe it targets;
    // otherwise it adopts the given form, which writeJS then names.
    if (form == null) {
      writeRemoteScriptForm(out);
      writeRemoteScriptFrame(out);
    } else {
      _remoteScriptForm = form;
    }
    writeJS(out);


    // keep the tree in the session for later remote script requests
    TreeView tv = (TreeView) getComponent("QUALIFIERSELECTOR_TREE");
    // The tree component is kept in the session under its own id for later remote-script requests.
    sess.setAttribute(tv.getId(), tv);
    cleanUpResources();
  }

  public QualifiersSelectorInterface getSelectorModel() {
    return selectorModel;
  }

  public void setSelectorModel(QualifiersSelectorInterface editorModel) {
    selectorModel = editorModel;
  }

  /**
   * Returns the shared map itself, so changes through it reach every instance.
   */
  public static HashMap getDefaultStyleMap() {
    return defaultStyleMap;
  }

  protected Label getForLabel() {
    Label ret = new Label();
    ret.setId(getId()+"_ForLabel");
    return ret;
  }

  protected DataSelectorListBoxView getForTable() {
    DataSelectorListBoxView ret = new DataSelectorListBoxView();
    ret.setId(getId()+"_Table");
    ret.setItemLabel(new Label());
    ret.setItemDescription(new Label());
    // Shows four rows.
    ret.setSize(4);
    ret.getListBox().getStyleMap().put("LISTBOXVIEW_TEXT", new StyleInfo("dataItemNodeText"));

    return ret;
  }

  /**
   * Builds one DataItemNode per model item. A null or empty description falls back to
   * getNoSelection and then to the literal "[no selection]"; for example, with no override and no
   * bundle text, an item described as "" shows "[no selection]". A null model yields an empty
   * list.
   */
  protected DefaultListModel createListModel() {
    if (selectorModel == null)
      return new DefaultListModel();

    DefaultListModel model = new DefaultListModel();

    for (int i = 0; i < selectorModel.getNumberOfItems(); i++) {
      DataItemNode dataItemNode = new DataItemNode();
      dataItemNode.setText(selectorModel.getName(i));
      String description = selectorModel.getDescription(i);
      if (description == null || description.length() == 0) {
        description = getNoSelection();
      }
      if (description == null) {
        description = "[no selection]";
      }
      dataItemNode.setDescription(description);
      dataItemNode.setValue(selectorModel.getValue(i));
      model.addElement(dataItemNode);
    }

    return model;
  }

  /**
   * The button handlers call methods on the client object that writeJS creates under the same id,
   * so both must use this id.
   */
  public void hookUp() {
    DefaultListModel model = createListModel();
    DataSelectorListBoxView amdb = (DataSelectorListBoxView) getComponent("QUALIFIERSELECTOR_FOR_TABLE");
    amdb.setModel(model);

    ((TreeView) getComponent("QUALIFIERSELECTOR_TREE")).setSelectNodeFunctionName("sas_QS_selectTreeNode");
    ((Button) getComponent("QUALIFIERSELECTOR_CANCEL")).setOnClick(getId() + ".clickCancel()");
    ((Button) getComponent("QUALIFIERSELECTOR_CLEAR")).setOnClick(getId() + ".clickClear()");
    ((Button) getComponent("QUALIFIERSELECTOR_OK")).setOnClick(getId() + ".clickOK()");
  }

  /**
   * Each call returns a new tree, with a hidden placeholder root node "ROOT" and an empty model.
   * It serves both as the page's tree component and, via buildNewTree, as each per-item tree. The
   * numeric mode settings are passed as they stand.
   */
  protected TreeView getTree() {
    TreeView tree = new TreeView(getId() + "_TreeView");
    DefaultTreeModel dtmodel = new DefaultTreeModel(new TreeNode(null, "ROOT"));
    tree.setModel(dtmodel);
    tree.setRootNodeVisible(false);
    tree.setUsingURLLinks(false);
    tree.setImageVisible(false);
    tree.setSelectionMode(1);
    tree.setNodeLoading(2);
    // Tree nodes take their name, URL and text from the user objects through TreeNodeTransform.
    tree.setTransform(new com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector.TreeNodeTransform());
    return tree;
  }

  protected TransformationInterface getWhere() {
    Label ret = new Label();
    ret.setId(getId()+"_Where");
    return ret;
  }

  protected Button getCancelButton() {
    Button ret = new Button();
    ret.setId(getId()+"_CancelButton");
    return ret;
  }
  protected Button getClearButton() {
    Button ret = new Button();
    ret.setId(getId()+"_ClearButton");
    return ret;
  }
  protected Button getOkButton() {
    Button ret = new Button();
    ret.setId(getId()+"_OKButton");
    return ret;
  }

  public Label getWhereLabel() {
    Label ret = new Label();
    ret.setId(getId()+"_WhereLabel");
    return ret;
  }

  public String getCancelFunction() {
    return cancelFunction;
  }

  public String getOkFunction() {
    return okFunction;
  }

  public void setCancelFunction(String cancelFunction) {
    this.cancelFunction = cancelFunction;
  }

  public void setOkFunction(String okFunction) {
    this.okFunction = okFunction;
  }

  public void setNoSelection(String noSelection) {
    this.noSelection = noSelection;
  }

  private String getNoSelection() {
    if (noSelection != null) {
      return noSelection;
    }
    return defaultNoSelection;
  }

  /**
   * Writes the hidden iframe that the remote-script form targets; responses load there and act on
   * the parent page.
   */
  public void writeRemoteScriptFrame(PrintWriter p) throws IOException {
    HtmlUtil.writeHiddenIFrame(p, getIframeName(), getRequest());
  }

  public void setForm(Form form) {
    this.form = form;
  }

  /**
   * Creates the form once and points it at the hidden iframe, then refreshes its request and
   * action on every call. The hidden fields carry this class's name and the output character
   * encoding, while METHOD_PARAMETER is written empty.
   */
  public void writeRemoteScriptForm(PrintWriter p) throws IOException {
    if (_remoteScriptForm == null) {
      _remoteScriptForm = new Form();
      _remoteScriptForm.setName(getId() + "_RSForm");
      _remoteScriptForm.setTarget(getIframeName());
      _remoteScriptForm.setId(getId() + "_RSForm");
      _remoteScriptURL = null;
    }
    _remoteScriptForm.setRequest(getRequest());
    _remoteScriptForm.setAction(getRemoteScriptURL());


    // Nothing is written for an invisible form.
    if (_remoteScriptForm.isVisible()) {
      _remoteScriptForm.writeHeader(p);

      p.println("<input type=hidden name=\"CLASS_PARAMETER\" value=\"" + (qualifiersSelectorClass == null ? (qualifiersSelectorClass = loadClass("com.ralnoro.servlet.tbeans.dataselectors.qualifiers.html.QualifiersSelector")) : qualifiersSelectorClass).getName() + "\">");
      p.println("<input type=hidden name=\"METHOD_PARAMETER\" value=\"\">");
      p.println("<input type=hidden name=\"sas_charEncoding\" value=\"" + BaseUtil.getOutputCharacterEncoding(getRequest()) + "\">");
      _remoteScriptForm.writeFooter(p);
    }
  }

  /**
   * A relative URL resolved against the current page.
   */
  public String getRemoteScriptURL() {
    return "MethodInvocationServlet";
  }

  public String getIframeName() {
    if (iframeName == null)
      iframeName = getId() + "_RSIFrame";

    return iframeName;
  }

  public void setIframeName(String iframeName) {
    this.iframeName = iframeName;
  }


  /**
   * Finds the selector stored in the session under the "qs" parameter and dispatches on
   * METHOD_PARAMETER. An unknown or missing command yields an empty script block. The known
   * commands need the selector to have been written earlier in this session.
   */
  public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    String qs = request.getParameter("qs");
    QualifiersSelector qls = (QualifiersSelector) request.getSession().getAttribute(qs);

    String methodParameter = request.getParameter("METHOD_PARAMETER");
    ServletOutputStream os = response.getOutputStream();
    // The writer wraps the response stream and is flushed, not closed, at the end.
    PrintWriter out = new PrintWriter(os);
    out.println("<script language=\"javascript\">");

    if ("qsTreeCommand".equals(methodParameter)) {
      qls.writeTreeRemoteScriptCommands(out, request);
    } else if ("qsForCommand".equals(methodParameter)) {
      qls.writeListRemoteScriptCommands(out);
    } else if ("qsOKCommand".equals(methodParameter)) {
      qls.writeOKRemoteScriptCommands(out, request);
    }

    out.println("</script>");
    out.flush();
  }

  /**
   * Builds the whole script in a buffer and prints it at once. In order it clears the client list,
   * adds each item, sets the item name and skip index, marks selected items, and finally detaches
   * the tree div. Each call is prefixed with "parent." because it runs inside the hidden iframe.
   */
  public void writeListRemoteScriptCommands(PrintWriter out) throws IOException {
    QualifiersSelectorInterface aqm = getSelectorModel();
    StringBuffer ret = new StringBuffer();

    handleListBox(ret, aqm);
    handleItemName(ret, aqm);
    int skipItemNum = handleSkipItem(ret, aqm);
    handleInitialValues(ret, aqm, skipItemNum);

    ret.append("parent.").append(getId()).append(".setDivToTree(null);\n");
    out.println(ret);
  }

  /**
   * Only a null description falls back to getNoSelection here; an empty one is sent as is, whereas
   * createListModel replaces both.
   */
  private void handleListBox(StringBuffer ret, QualifiersSelectorInterface aqm){
    ret.append("parent.").append(getId()).append(".clearListBox();\n");
    for (int i = 0; i < aqm.getNumberOfItems(); i++) {
      String description = aqm.getDescription(i);
      if (description == null) {
        description = getNoSelection();
      }
      ret.append("parent.").append(getId()).append(".addNode(").append(Strings.quote(aqm.getName(i))).append(", ").append(Strings.quote(description)).append(");\n");
    }
  }

  private void handleItemName(StringBuffer ret, QualifiersSelectorInterface aqm){
    if (aqm.getItemName() != null) {
      ret.append("parent.").append(getId()).append(".setWhere(\"").append(aqm.getItemName()).append("\");\n");
    }
  }

  /**
   * Returns the index of the first item whose value equals the skip item, or -1 when there is
   * none. For values [a, b, c] and skip item "b", it returns 1. setSkip is emitted only when a
   * skip item is set, possibly with -1. Item values must be non-null whenever a skip item is set.
   */
  private int handleSkipItem(StringBuffer ret, QualifiersSelectorInterface aqm){
    int skipItemNum = -1;
    if (aqm.getSkipItem() != null) {
      for (int i = 0; i < aqm.getNumberOfItems(); i++) {
        String value = aqm.getValue(i);
        if (value.equals(aqm.getSkipItem())) {
          skipItemNum = i;
          break;
        }
      }
      ret.append("parent.").append(getId()).append(".setSkip(").append(skipItemNum).append(");\n");
    }
    return skipItemNum;
  }

  /**
   * Only items with a selected value produce a setSelected call.
   */
  private void handleInitialValues(StringBuffer ret, QualifiersSelectorInterface aqm, int skipItemNum){
    for (int i = 0; i < aqm.getNumberOfItems(); i++) {
      if (aqm.getSelectedValue(i) != null) {
        handleInitialValue(ret, aqm, skipItemNum, i);
      }
    }
  }

  /**
   * The description and path are read with the original index, and only the index sent to the
   * client is shifted. With skip index 1, item 2 is sent as 1, while items 0 and 1 keep their
   * indexes; with no skip (-1) nothing shifts.
   */
  private void handleInitialValue(StringBuffer ret, QualifiersSelectorInterface aqm, int skipItemNum, int i) {
      String description = aqm.getDescription(i);
      String path = aqm.getSelectedValue(i);
      if (i > skipItemNum && skipItemNum >= 0) {
        i--;
      }
      ret.append("parent.").append(getId()).append(".setSelected(").append(i).append(", ").append(Strings.quote(description)).append(", ").append(Strings.quote(path)).append(");\n");
  }

  public void writeOKRemoteScriptCommands(PrintWriter out, HttpServletRequest request) throws IOException {
    request.getParameter("path");
  }

  /**
   * Writes the script tags straight to the raw stream and the body through the buffered writer.
   */
  public static void qsTreeCommand(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

    String qs = request.getParameter("qs");
    QualifiersSelector qls = (QualifiersSelector) request.getSession().getAttribute(qs);
    ServletOutputStream os = response.getOutputStream();
    PrintWriter out = new PrintWriter(os);

    os.println("<script language=\"javascript\">");
    qls.writeTreeRemoteScriptCommands(out, request);
    // Flushing before the closing tag keeps the tree script between the opening and closing tags
    // on the stream.
    out.flush();

    os.println("</script>");
  }



  /**
   * Emits script that creates the client tree for one item on first request, or reuses the
   * client's existing one. It then optionally expands to and selects a node. Without a "treenum"
   * parameter it writes nothing, and a non-numeric value throws NumberFormatException.
   */
  public void writeTreeRemoteScriptCommands(PrintWriter out, HttpServletRequest request) throws IOException {
    String treenum = request.getParameter("treenum");
    if (treenum == null) {
      return;
    }

    int tn = Integer.parseInt(treenum);

    int taSize = treeViewList.size();
    int reqSize = getSelectorModel().getNumberOfItems();
    // Pads the cache to the model's item count; for three items and an empty cache the list
    // becomes [null, null, null]. tn must be below the padded size.
    if (taSize < reqSize) {
      for (int i = taSize; i < reqSize; i++) {
        treeViewList.add(null);
      }
    }
    TreeView tv = (TreeView) treeViewList.get(tn);

    // A cached tree only needs the current request; a missing one is built and cached.
    if (tv == null) {
      tv = buildNewTree(tn, request);
    } else {
      tv.setRequest(request);
    }

    TreeViewFull tvf = new TreeViewFull(tv);

    out.println("with (parent) {");

    out.println(" if (parent." + getId() + ".trees[" + treenum + "] == null) { ");
    out.println("  parent.sas_QS_addDiv( parent." + getId() + ", \""+ tv.getId() + "\", " +treenum+ ");");
    StringBuffer ret = new StringBuffer();
    tvf.createNodesAndTree(ret);
    String selected = request.getParameter("selected");

    out.println(ret);
    out.println(tv.getId() + ".QS = parent." + getId() + ";");
    out.println("  parent." + getId() + ".trees[" + treenum + "] = " + tv.getId() + ";");
    out.println("  parent." + getId() + ".treeView = " + tv.getId() + ";");
    out.println("}");
    // In the generated script, the reuse branch assigns the client's stored tree to the variable
    // named by the tree id, so the selection script below works whichever branch ran.
    out.println("else " + tv.getId() + " = " + getId() + ".trees[" + treenum + "];");


      // An absent or empty "selected" parameter skips node selection.
      if (selected != null && selected.length() > 0) {
        handleSelectedItem (out, tn, selected, tv, tvf);
      }

    out.println("}");
  }

  /**
   * The tree goes into the cache before its id gets the item-number suffix, and it shares the page
   * tree's remote-script form. For a selector with id "qs", tree 2 gets the id "qs_TreeView2" and
   * the model's tree model for item 2.
   */
  private TreeView buildNewTree (int treenumber, HttpServletRequest request) {
      TreeView tv = getTree();
      tv.setSelectNodeFunctionName("sas_QS_selectTreeNode");
      tv.setRemoteScriptForm(((TreeView)getComponent("QUALIFIERSELECTOR_TREE")).getRemoteScriptForm());
      treeViewList.set(treenumber, tv);

      tv.setId(tv.getId() + treenumber);
      tv.setRequest(request);
      tv.setModel(getSelectorModel().getTreeModel(treenumber));
      return tv;
  }

  /**
   * Requires the selector model to be a QualifiersSelectorAdapter. The script is built in a buffer
   * and printed only when every step succeeds, so any exception, including a failed cast, is
   * printed to the error stream and no selection script is written.
   */
  private void handleSelectedItem (PrintWriter out, int treenumber, String selected, TreeView tv, TreeViewFull tvf) {
    QualifiersSelectorAdapter qsa = (QualifiersSelectorAdapter) getSelectorModel();
    try {
      if (!selected.equals(qsa.getValue(treenumber))) {
        qsa.getIndexForTreeValue(selected);
      }
      StringBuffer sb = new StringBuffer();
      javax.swing.tree.TreeNode node = (javax.swing.tree.TreeNode)qsa.getSelectedNodeFor(treenumber, tv.getModel());
      sb.append("sas_TreeView_tree = ").append(tv.getId()).append(";\n");
      tvf.expandToNode(sb, node);
      sb.append("parent.sas_TreeView_selectNode(sas_TreeView_node);\n");
      out.println(sb);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
   * inside the static initializer and inline expressions.
   */
  static Class loadClass (String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * A labeled user object supplies the node's name and URL from its value and its text from its
   * label. Any other user object supplies only its text through toString.
   */
  static class TreeNodeTransform implements TreeView.TreeNodeTransform {
  public void transform(TreeNodeInterface node, Object userObject) {
    if (userObject instanceof LabeledStringValueInterface){
      LabeledStringValueInterface lsvi = (LabeledStringValueInterface) userObject;
      node.setName(lsvi.getValue());
      node.setURL(lsvi.getValue());
      node.setText(lsvi.getLabel());
    } else {
      node.setText(userObject.toString());
    }
   }
  }
}
