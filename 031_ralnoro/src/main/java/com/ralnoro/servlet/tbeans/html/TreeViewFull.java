/*
 * Generates the client-side JavaScript for a TreeView. It walks the node tree depth-first and
 * writes one sas_TreeView_Node constructor per node, linking each node to its parent through
 * per-depth variables. It then builds the sas_TreeView object, copies the view's flags, images and
 * style classes onto it, paints it, and replays the selected nodes. When node loading is 2,
 * collapsed nodes are written without their children, each written node is recorded in the view's
 * nodeMap, and a RemoteScriptForm aimed at a hidden iframe follows the script. TreeState copies
 * the view's model, root and nodeMap into a list slot and puts them back later.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.models.Attribute;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class TreeViewFull implements TreeViewStyleKeysInterface
{
  public static final String RB_KEY = "TreeView.";
  /**
   * FULL and FULLYEXPANDED share the value 1, and PROGRESSIVE and FULLYCOLLAPSED share 0. The
   * methods below compare against raw numbers such as getNodeLoading() == 2 and
   * getExpansionLevel() == 1.
   */
  public static final int FULL = 1;
  public static final int PROGRESSIVE = 0;
  public static final int FULLYEXPANDED = 1;
  public static final int FULLYCOLLAPSED = 0;
  public static final int DYNAMIC = 2;
  
  /**
   * Same prefix that createNodes spells out literally for the per-depth variables
   * sas_TreeView_level0, sas_TreeView_level1 and so on.
   */
  private static final String NODENAME_ROOT = "sas_TreeView_level";
  
  /**
   * View whose settings and nodes are read; getJavaScriptNodeCode also writes its nodeMap.
   */
  private TreeView tree;

  /**
   * Holds the view's model, root and nodeMap so saveToList can store them in a list slot and
   * loadFrom can restore them.
   */
  static class TreeState
  {
    TreeModel treeModel = null;
    com.ralnoro.servlet.tbeans.models.TreeNodeInterface root = null;
    HashMap nodeMap = null;
    
    TreeState()
    {
    }
    
    TreeState(TreeView view)
    {
      getFrom(view);
    }
    void getFrom(TreeView view)
    {
      treeModel = view.getModel();
      root = view.getRoot();
      nodeMap = view.nodeMap;
    }
    

    void restoreTo(TreeView view)
    {
      view.setModel(treeModel);
      view.nodeMap = nodeMap;
      view.setRoot(root);
    }
    
    /**
     * A negative index is ignored. The list is padded with empty TreeState entries until index
     * exists; for example, size 2 and index 4 adds entries 2, 3 and 4. The slot is then
     * overwritten in place.
     */
    static void saveToList(ArrayList list, int index, TreeView view)
    {
      if (index < 0) {
        return;
      }
      int size = list.size();
      for (; size <= index; size++)
      {
        list.add(new TreeState());
      }
      TreeState ts = (TreeState)list.get(index);
      ts.getFrom(view);
    }
    
    /**
     * Returns false and leaves the view unchanged when index is past the end, the slot is null, or
     * the slot has no model, as the padding entries from saveToList do.
     */
    static boolean loadFrom(ArrayList list, int index, TreeView view)
    {
      TreeState ts = null;
      if (index < list.size())
      {
        ts = (TreeState)list.get(index);
        TreeModel model = null;
        if (ts != null) {
          model = ts.treeModel;
        }
        if (model != null)
        {
          ts.restoreTo(view);
          return true;
        }
      }
      return false;
    }
  }
  

  /**
   * Form named after the source bean's id plus _RSForm that posts CLASS_PARAMETER, the added
   * parameters and the output encoding as hidden fields, by default into a hidden iframe.
   */
  public static class RemoteScriptForm
    extends Form
  {
    private String iframeName;
    private String remoteScriptURL = "MethodInvocationServlet";
    private BaseTransformation sourceTBean;
    /**
     * Each entry is a two-element array holding the name and then the value, written in insertion
     * order.
     */
    private List hiddenParms = new Vector();
    
    public RemoteScriptForm()
    {
      super();
    }
    
    /**
     * The constructors without a bean leave sourceTBean null; write, writeHiddenFields and
     * getIframeName all dereference it, so setSourceTBean must be called before any of them.
     */
    public RemoteScriptForm(String name)
    {
      super(name);
    }
    
    /**
     * setSourceTBean runs initWithTBean, which sets the same name and id again and also copies the
     * request and the action URL.
     */
    public RemoteScriptForm(BaseTransformation sourceTBean)
    {
      super(sourceTBean.getId() + "_RSForm");
      setId(getName());
      setVisible(true);
      setSourceTBean(sourceTBean);
    }
    


    private void initWithTBean()
    {
      setName(getSourceTBean().getId() + "_RSForm");
      setId(getName());
      setRequest(getSourceTBean().getRequest());
      setAction(getRemoteScriptURL());
    }
    


    /**
     * Recomputes the name, id, request and response from the source bean on every call. A blank
     * target becomes the iframe name, so the iframe written afterwards receives the post.
     * cleanUpResources runs only after the header, fields, footer and iframe are all written.
     */
    public void write(PrintWriter out)
      throws IOException
    {
      setName(getSourceTBean().getId() + "_RSForm");
      setId(getName());
      setRequest(getSourceTBean().getRequest());
      setResponse(getSourceTBean().getResponse());
      if ((getTarget() == null) || (getTarget().length() == 0)) {
        setTarget(getIframeName());
      }
      setAction(getRemoteScriptURL());
      writeHeader(out);
      writeHiddenFields(out);
      writeFooter(out);
      writeRemoteScriptFrame(out);
      
      cleanUpResources();
    }
    


    protected void writeHiddenFields(PrintWriter out)
    {
      writeHiddenField(out, "CLASS_PARAMETER", getSourceTBean().getClass().getName());
      for (int i = 0; i < hiddenParms.size(); i++)
      {
        String[] parm = (String[])hiddenParms.get(i);
        writeHiddenField(out, parm[0], parm[1]);
      }
      
      // The encoding is taken from the request copied from the source bean above.
      writeHiddenField(out, "sas_charEncoding", BaseUtil.getOutputCharacterEncoding(getRequest()));
    }
    

    private void writeHiddenField(PrintWriter out, String name, String value)
    {
      out.println("<input type=hidden name=\"" + encodeAttribute(name) + "\" value=\"" + encodeAttribute(value) + "\">");
    }
    
    /**
     * Escapes the characters that could close a double-quoted attribute or open a tag; for example
     * a"b becomes a&quot;b. A null value is returned as is, and the caller's string concatenation
     * then writes it as the text null.
     */
    private static String encodeAttribute(String value)
    {
      if (value == null) {
        return value;
      }
      return Strings.replace(value, new char[] { '&', '<', '>', '"' }, new String[] { "&amp;", "&lt;", "&gt;", "&quot;" });
    }
    





    /**
     * Writes nothing when the form has no target. Otherwise it writes the hidden iframe named by
     * getIframeName, whatever the target is.
     */
    public void writeRemoteScriptFrame(PrintWriter out)
      throws IOException
    {
      if ((getTarget() == null) || (getTarget().length() == 0)) {
        return;
      }
      HtmlUtil.writeHiddenIFrame(out, getIframeName(), getRequest());
    }
    




    public String getRemoteScriptURL()
    {
      return remoteScriptURL;
    }
    
    public void setRemoteScriptURL(String command)
    {
      remoteScriptURL = command;
    }
    
    /**
     * Derived from the bean id on first use and cached, so a later id change does not rename the
     * iframe, although write recomputes the form name.
     */
    public String getIframeName()
    {
      if (iframeName == null) {
        iframeName = (getSourceTBean().getId() + "_RSIFrame");
      }
      return iframeName;
    }
    
    public void setIframeName(String string)
    {
      iframeName = string;
    }
    
    public BaseTransformation getSourceTBean()
    {
      return sourceTBean;
    }
    
    public void setSourceTBean(BaseTransformation tBean)
    {
      sourceTBean = tBean;
      initWithTBean();
    }
    
    /**
     * Parameters are not merged: calling twice with the same key writes two hidden inputs.
     */
    public void addParm(String key, String value)
    {
      hiddenParms.add(new String[] { key, value });
    }
    

  }
  

  public TreeViewFull(TreeView tree)
  {
    this.tree = tree;
  }
  


  public static String reformatTreeText(String name)
  {
    if (name == null) {
      return null;
    }
    return Strings.replace(name, new char[] { '"', '\\', '\n', '\r', '<' }, new String[] { "\\\"", "\\\\", "\\n", "\\r", "\\u003C" });
  }
  


  /**
   * Builds the whole script in memory before printing it. The remote-script form is written after
   * the closing script tag only when one exists, is visible, and the view has forms enabled.
   */
  void writeJavaScript(PrintWriter out, com.ralnoro.servlet.tbeans.models.TreeNodeInterface root)
    throws IOException
  {
    StringBuffer sb = new StringBuffer();
    sb.append("<script language=\"JavaScript\">\n");
    

    RemoteScriptForm rsForm = createNodesAndTree(sb, root);
    

    sb.append("</script>\n");
    out.println(sb);
    if ((rsForm != null) && (rsForm.isVisible()) && (tree.isFormEnabled())) {
      rsForm.write(out);
    }
  }
  
  /**
   * Starts from the model's root, whereas createNodes(StringBuffer) prefers tree.getRoot().
   */
  public void createNodesAndTree(StringBuffer sb)
  {
    createNodesAndTree(sb, tree.getRootFromModel());
  }
  


  /**
   * Nodes must come first because createTree references sas_TreeView_level0 and paints it. With
   * node loading 2, the view's remote-script form must be a RemoteScriptForm; its name is stored
   * as the tree's rsForm.
   */
  public RemoteScriptForm createNodesAndTree(StringBuffer sb, com.ralnoro.servlet.tbeans.models.TreeNodeInterface root)
  {
    createNodes(sb, root);
    createTree(sb);
    RemoteScriptForm rsForm = null;
    if (tree.getNodeLoading() == 2)
    {
      rsForm = (RemoteScriptForm)tree.getRemoteScriptForm();
      setPropertyQuoted(sb, tree.getId(), ".rsForm=", rsForm.getName());
    }
    return rsForm;
  }
  
  /**
   * The JS tree is built on sas_TreeView_level0, the root variable written by createNodes, and is
   * stored in a global variable named after the view's id.
   */
  public void createTree(StringBuffer script)
  {
    String obj = tree.getId();
    String root = "sas_TreeView_level0";
    script.append(obj).append(" = ").append("new sas_TreeView(").append(root).append(",").append("'" + obj + "'").append(");\n");
    





    setPropertyQuoted(script, obj, ".componentType = ", tree.getJSTreeType());
    // Always written, as either true or false.
    setProperty(script, obj, ".multipleSelections = ", tree.getMultipleSelections() ? "true" : "false");
    // The boolean setProperty overload writes its whole key as the statement, and only when the
    // condition holds; for example, a hidden root emits id.isRootVisible=false;.
    setProperty(script, obj, ".isFolderExpandCollapseEnabled = false", !tree.isFolderExpandCollapseEnabled());
    setProperty(script, obj, ".isRootVisible=false", !tree.isRootNodeVisible());
    // A null target writes no frame assignment.
    setPropertyQuoted(script, obj, ".frame = ", reformatTreeText(tree.getTarget()));
    setProperty(script, obj, ".useIcons=false", !tree.isImageVisible());
    setProperty(script, obj, ".useURLLinks=false", !tree.isUsingURLLinks());
    setProperty(script, obj, ".nodeSelectionVisible=false", !tree.isNodeSelectionVisible());
    setProperty(script, obj, ".isCheckboxSelectionMode=true", tree.isCheckboxSelectionMode());
    setProperty(script, obj, ".isOnlyLeavesSelectable=true", tree.isOnlyLeavesSelectable());
    setProperty(script, obj, ".useIndicatorImages=true", ((tree.getSelectionMode() == 6) || (tree.getSelectionMode() == 7)));
    



    setProperty(script, obj, ".isSelectionRequired=true", tree.isSelectionRequired());
    // Handler names are written unquoted, so they act as JavaScript references; a null name leaves
    // the property unset.
    setProperty(script, obj, ".preselectNodeFunction=", tree.getPreSelectNodeFunctionName());
    setProperty(script, obj, ".postselectNodeFunction=", tree.getPostSelectNodeFunctionName());
    setProperty(script, obj, ".selectNodeFunction=", tree.getSelectNodeFunctionName());
    setProperty(script, obj, ".deselectNodeFunction=", tree.getDeselectNodeFunctionName());
    setProperty(script, obj, ".nodeRenderer=", tree.getNodeRendererFunctionName());
    setProperty(script, obj, ".preexpandNodeFunction=", tree.getPreExpandNodeFunctionName());
    setProperty(script, obj, ".postexpandNodeFunction=", tree.getPostExpandNodeFunctionName());
    


    // Without plus/minus connectors, all eleven connector images are replaced by blank.gif.
    if (!tree.isUsePlusMinus()) {
      setProperty(script, obj, ".blankImage = \"blank.gif\"", true);
      setProperty(script, obj, ".lastNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".firstNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".plusLastNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".minusLastNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".vertLineImage = \"blank.gif\"", true);
      setProperty(script, obj, ".nodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".plusNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".minusNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".missingRootPlusNodeImage = \"blank.gif\"", true);
      setProperty(script, obj, ".missingRootMinusNodeImage = \"blank.gif\"", true);
    }
    



    // Reads the internal map directly, so a key missing from it yields null and that image
    // assignment is skipped.
    Map images = ((MapWithDefaults)tree.getImageMap()).getInternalMap();
    setPropertyQuoted(script, obj, ".imageLoc = ", reformatTreeText(tree.getImageLocation()));
    setPropertyQuoted(script, obj, ".openFolderImage = ", (String)images.get("OPEN_FOLDER"));
    setPropertyQuoted(script, obj, ".closedFolderImage = ", (String)images.get("CLOSED_FOLDER"));
    setPropertyQuoted(script, obj, ".disabledFolderImage = ", (String)images.get("DISABLED_FOLDER"));
    setPropertyQuoted(script, obj, ".leafImage = ", (String)images.get("LEAF_ICON"));
    setPropertyQuoted(script, obj, ".indicatorImages[0] = ", (String)images.get("INDICATOR_NO_CHILDREN"));
    setPropertyQuoted(script, obj, ".indicatorImages[1] = ", (String)images.get("INDICATOR_SOME_CHILDREN"));
    setPropertyQuoted(script, obj, ".indicatorImages[2] = ", (String)images.get("INDICATOR_ALL_CHILDREN"));
    setPropertyQuoted(script, obj, ".indicatorImages[3] = ", (String)images.get("INDICATOR_SELF_NO_CHILDREN"));
    setPropertyQuoted(script, obj, ".indicatorImages[4] = ", (String)images.get("INDICATOR_SELF_SOME_CHILDREN"));
    setPropertyQuoted(script, obj, ".indicatorImages[5] = ", (String)images.get("INDICATOR_SELF_ALL_CHILDREN"));
    
    setPropertyQuoted(script, obj, ".styleClassPrefix = ", tree.getStyleClassPrefix());
    setPropertyQuoted(script, obj, ".imageStyleClass=", tree.getStyleClass("TREEVIEW_IMAGE"));
    setPropertyQuoted(script, obj, ".textStyleClass=", tree.getStyleClass("TREEVIEW_TEXT"));
    setPropertyQuoted(script, obj, ".selectedStyleClass=", tree.getStyleClass("TREEVIEW_SELECTED"));
    setPropertyQuoted(script, obj, ".disabledStyleClass=", tree.getStyleClass("TREEVIEW_DISABLED"));
    setPropertyQuoted(script, obj, ".paneStyleClass=", tree.getStyleClass("TREEVIEW_PANE"));
    
    setProperty(script, obj, ".RSCRIPT=true;", tree.getNodeLoading() == 2);
    
    // paint runs after every property is set and before the selection is replayed.
    script.append(obj).append(".paint(").append(root).append(");\n");
    

    // Each selected name is looked up in the client tree, and unknown names are skipped. Each
    // found node is expanded into view. In checkbox mode every node is checked but only the last
    // is appended to selections and focused; otherwise every node is appended and the last is
    // focused.
    if (tree.getSelectedNodes() != null)
    {
      script.append(obj).append(".selectedNodes = new Array(").append(getSelectedNodesString()).append(");\n");
      
      script.append("for (i=0; i < ").append(obj).append(".selectedNodes.length; i++)\n");
      script.append("{\n");
      script.append("   var node = ").append(obj).append(".getNode(").append(obj).append(".selectedNodes[i]);\n");
      
      script.append("   if(node == null)\n");
      script.append("      continue;\n");
      script.append("   sas_TreeView_expandTo(node);\n");
      if (tree.isCheckboxSelectionMode())
      {






        script.append("   sas_TreeView_cbCheck(node, true);\n");
        









        script.append("   if (i == ").append(obj).append(".selectedNodes.length-1)\n");
        script.append("   {\n");
        script.append("      ").append(obj).append(".selections.appendNode(node);\n");
        
        script.append("       sas_TreeView_focusTo(node);\n");
        script.append("   }\n");
      }
      else
      {
        script.append("   ").append(obj).append(".selections.appendNode(node);\n");
        script.append("   if (i == ").append(obj).append(".selectedNodes.length-1)\n");
        script.append("   sas_TreeView_focusTo(node);\n");
      }
      script.append("}\n");
    }
    
    // Expand-all is emitted after the selection replay.
    if (tree.getExpansionLevel() == 1) {
      script.append(obj).append(".expandAll();\n");
    }
  }
  



  public void createNodes(StringBuffer sb, com.ralnoro.servlet.tbeans.models.TreeNodeInterface root)
  {
    createNodes(sb, 0, root);
  }
  
  /**
   * Falls back to the model's root when the view has no root set.
   */
  public void createNodes(StringBuffer sb)
  {
    com.ralnoro.servlet.tbeans.models.TreeNodeInterface root = tree.getRoot();
    if (root == null) {
      root = tree.getRootFromModel();
    }
    createNodes(sb, root);
  }
  


  /**
   * Each node goes into the variable for its depth, sas_TreeView_level<depth>, and is attached to
   * the variable one level up. Because a subtree is finished before its next sibling, one variable
   * per depth is enough. For example, root R with children A (holding A1) and B emits level0=R,
   * level1=A, level2=A1, then level1=B, each joined to its parent.
   */
  private void createNodes(StringBuffer sb, int levelNo, com.ralnoro.servlet.tbeans.models.TreeNodeInterface node)
  {
    sb.append(getJavaScriptNodeCode(node, new StringBuffer().append("sas_TreeView_level").append(levelNo).toString()));
    
    if (levelNo > 0)
    {
      sb.append(new StringBuffer().append("sas_TreeView_level").append(levelNo - 1).append(".addChild(").append("sas_TreeView_level").append(levelNo).append(");\n").toString());
    }
    else
    {
      // Marks the model's root node expanded as a side effect, so the root's children are always
      // written.
      node.setExpanded(true);
    }
    
    // Under dynamic loading a collapsed non-root node is written, but its subtree is not.
    if ((tree.getNodeLoading() == 2) && (levelNo > 0) && (!node.isExpanded())) {
      return;
    }
    
    createNodeChildren(sb, levelNo, node);
  }
  
  private void createNodeChildren(StringBuffer sb, int levelNo, com.ralnoro.servlet.tbeans.models.TreeNodeInterface node)
  {
    // The child count is re-read on each pass; null children are skipped.
    for (int i = 0; i < node.getChildCount(); i++)
    {
      com.ralnoro.servlet.tbeans.models.TreeNodeInterface child = getChild(node, i);
      if (child != null) {
        createNodes(sb, levelNo + 1, child);
      }
    }
  }
  

  /**
   * A child that is not a TreeNodeInterface is wrapped in a new TreeNodeAdaptor named after its
   * parent plus its index; for example, child 1 of node n becomes n_1.
   */
  private com.ralnoro.servlet.tbeans.models.TreeNodeInterface getChild(com.ralnoro.servlet.tbeans.models.TreeNodeInterface parent, int index)
  {
    com.ralnoro.servlet.tbeans.models.TreeNodeInterface ret = null;
    TreeNode child = parent.getChildAt(index);
    if ((child instanceof com.ralnoro.servlet.tbeans.models.TreeNodeInterface))
    {
      ret = (com.ralnoro.servlet.tbeans.models.TreeNodeInterface)child;
    }
    else if (child != null)
    {
      ret = new TreeView.TreeNodeAdaptor(tree.getModel(), child, new StringBuffer().append(parent.getName()).append("_").append(index).toString(), tree.transform);
    }
    


    return ret;
  }
  
  /**
   * Produces quoted, escaped names joined by commas, such as "a","b". An empty list yields an
   * empty string, and so an empty JavaScript array.
   */
  private String getSelectedNodesString()
  {
    StringBuffer ret = new StringBuffer();
    ListModel selectedNodes = tree.getSelectedNodes();
    for (int i = 0; i < selectedNodes.getSize(); i++)
    {
      String name = null;
      if ((selectedNodes.getElementAt(i) instanceof com.ralnoro.servlet.tbeans.models.TreeNodeInterface)) {
        name = ((com.ralnoro.servlet.tbeans.models.TreeNodeInterface)selectedNodes.getElementAt(i)).getName();
      } else {
        name = selectedNodes.getElementAt(i).toString();
      }
      ret.append("\"").append(reformatTreeText(name)).append("\"");
      if (i < selectedNodes.getSize() - 1) {
        ret.append(",");
      }
    }
    return ret.toString();
  }
  
  public String getJavaScriptNodeCode(com.ralnoro.servlet.tbeans.models.TreeNodeInterface node, String nodeName)
  {
    // Nodes with the same name replace each other in nodeMap.
    if (tree.getNodeLoading() == 2)
    {
      if (tree.nodeMap == null) {
        tree.nodeMap = new HashMap();
      }
      tree.nodeMap.put(node.getName(), node);
    }
    
    // text, value (the URL trimmed), target and title are added only when non-null. The image and
    // nodeId entries go through addCtor, which also skips nulls, giving for example {text:"Docs",
    // nodeId:"n1"}.
    StringBuffer ctorArgs = new StringBuffer();
    if (node.getText() != null) {
      addCtor(ctorArgs, "text", reformatTreeText(node.getText()));
    }
    if (node.getURL() != null) {
      addCtor(ctorArgs, "value", reformatTreeText(node.getURL().trim()));
    }
    if (node.getTarget() != null) {
      addCtor(ctorArgs, "target", reformatTreeText(node.getTarget()));
    }
    if (node.getTitle() != null) {
      addCtor(ctorArgs, "title", reformatTreeText(node.getTitle()));
    }
    addCtor(ctorArgs, "iconSrc", reformatTreeText(node.getDefaultImage()));
    addCtor(ctorArgs, "expIconSrc", reformatTreeText(node.getExpandedImage()));
    addCtor(ctorArgs, "disIconSrc", reformatTreeText(node.getDisabledImage()));
    addCtor(ctorArgs, "nodeId", reformatTreeText(node.getName()));
    


    StringBuffer rc = new StringBuffer(nodeName);
    rc.append("= new sas_TreeView_Node(").append("{").append(ctorArgs).append("});\n");
    StringBuffer script = rc;
    
    if (node.getSourceParent() != null) {
      // The source parent is resolved by name when the script runs, not by variable.
      setProperty(script, nodeName, ".sourceParent=", new StringBuffer().append("sas_TreeView_basicFindNode(\"").append(reformatTreeText(node.getSourceParent().getName())).append("\")").toString());
    }
    

    // With dynamic loading, every node is flagged as a folder unless automatic child verification
    // is on and the node is a leaf. Otherwise only nodes the model calls non-leaf but that have no
    // children get the flag.
    if (tree.getNodeLoading() == 2) {
      setProperty(script, nodeName, ".isFolder=true", (!tree.isAutoChildrenVerify()) || (!node.isLeaf()));
    } else {
      setProperty(script, nodeName, ".isFolder=true", (!tree.getModel().isLeaf(node)) && (node.getChildCount() == 0));
    }
    setProperty(script, nodeName, ".isExpanded=true", node.isExpanded());
    setPropertyQuoted(script, nodeName, ".nodeType=", reformatTreeText(node.getNodeType()));
    setProperty(script, nodeName, ".isEnabled=false", !node.isEnabled());
    setProperty(script, nodeName, ".renderer=", node.getRendererFunctionName());
    setProperty(script, nodeName, ".selectNodeFunction=", node.getSelectNodeFunctionName());
    setProperty(script, nodeName, ".deselectNodeFunction=", node.getDeselectNodeFunctionName());
    setProperty(script, nodeName, ".preselectNodeFunction=", node.getPreSelectNodeFunctionName());
    setProperty(script, nodeName, ".postselectNodeFunction=", node.getPostSelectNodeFunctionName());
    setPropertyQuoted(script, nodeName, ".imageLoc=", reformatTreeText(node.getImageLocation()));
    setPropertyQuoted(script, nodeName, ".styleClassPrefix=", node.getStyleClassPrefix());
    setPropertyQuoted(script, nodeName, ".imageStyleClass=", tree.getStyleClass(node, "TREEVIEW_IMAGE"));
    setPropertyQuoted(script, nodeName, ".textStyleClass=", tree.getStyleClass(node, "TREEVIEW_TEXT"));
    setPropertyQuoted(script, nodeName, ".selectedStyleClass=", tree.getStyleClass(node, "TREEVIEW_SELECTED"));
    setPropertyQuoted(script, nodeName, ".disabledStyleClass=", tree.getStyleClass(node, "TREEVIEW_DISABLED"));
    
    // Generated attributes have both their name and value escaped, and are added in list order.
    if (tree.getAttributeGenerator() != null)
    {
      List attributes = tree.getAttributeGenerator().getAttributes(node);
      
      if (attributes != null)
      {
        for (Iterator iterator = attributes.iterator(); iterator.hasNext();)
        {
          Attribute anAttribute = (Attribute)iterator.next();
          script.append(nodeName).append(".addAttribute(\"").append(reformatTreeText(anAttribute.getName())).append("\", \"").append(reformatTreeText(anAttribute.getValue())).append("\");\n");
        }
      }
    }
    



    return script.toString();
  }
  
  /**
   * Skips null values and puts a comma before every entry except the first. The value must already
   * be escaped.
   */
  static void addCtor(StringBuffer a, String key, String value)
  {
    if (value == null) {
      return;
    }
    if (a.length() > 0) {
      a.append(", ");
    }
    a.append(key).append(":\"").append(value).append("\"");
  }
  
  static void setProperty(StringBuffer a, String obj, String key, boolean set)
  {
    if (set) {
      a.append(obj).append(key).append(";\n");
    }
  }
  
  /**
   * The value is appended without quotes.
   */
  static void setProperty(StringBuffer a, String obj, String key, String value) {
    if (value != null) {
      a.append(obj).append(key).append(value).append(";\n");
    }
  }
  
  /**
   * The value is wrapped in double quotes as given; escaping is left to the caller, which uses
   * reformatTreeText for most text.
   */
  static void setPropertyQuoted(StringBuffer a, String obj, String key, String value)
  {
    if (value != null) {
      a.append(obj).append(key).append("\"").append(value).append("\";\n");
    }
  }
  








  /**
   * Requires a DefaultTreeModel and a TreeNodeAdaptor root. The emitted script starts at
   * sas_TreeView_tree.root and, for each path element below the model root, opens the current node
   * and steps to its child at the model index. If that child's adaptor is not loaded yet, all
   * children of the current level are written first.
   */
  public void expandToNode(StringBuffer sb, TreeNode node)
  {
    DefaultTreeModel model2 = (DefaultTreeModel)tree.getModel();
    TreeView.TreeNodeAdaptor root2 = (TreeView.TreeNodeAdaptor)tree.getRoot();
    TreeNode[] path = model2.getPathToRoot(node);
    

    sb.append("sas_TreeView_node = sas_TreeView_tree.root;\n");
    for (int i = 1; i < path.length; i++)
    {
      int index = model2.getIndexOfChild(root2.getSourceNode(), path[i]);
      TreeView.TreeNodeAdaptor child2 = (TreeView.TreeNodeAdaptor)root2.getChildNoLoad(index);
      if (child2 == null)
      {
        createChildren(sb, root2);
        child2 = (TreeView.TreeNodeAdaptor)root2.getChildAt(index);
      }
      sb.append("sas_TreeView_tree.setNodeState(sas_TreeView_node,").append("true").append(");\n");
      
      sb.append(new StringBuffer().append("sas_TreeView_node = sas_TreeView_node.children[").append(index).append("];\n").toString());
      root2 = child2;
    }
  }
  
  /**
   * Every child is built in the same JavaScript variable child and then added to
   * sas_TreeView_node. A child that throws, for example by failing the cast, is skipped silently.
   */
  private void createChildren(StringBuffer sb, com.ralnoro.servlet.tbeans.models.TreeNodeInterface parent)
  {
    for (int i = 0; i < parent.getChildCount(); i++) {
      try
      {
        com.ralnoro.servlet.tbeans.models.TreeNodeInterface child = (com.ralnoro.servlet.tbeans.models.TreeNodeInterface)parent.getChildAt(i);
        sb.append(getJavaScriptNodeCode(child, "child"));
        sb.append("sas_TreeView_node.addNode(child);\n");
      }
      catch (Exception e) {}
    }
  }
  









  /**
   * Stores this view's model, root and nodeMap in the list slot; see TreeState.saveToList.
   */
  public void saveToList(ArrayList list, int index)
  {
    TreeState.saveToList(list, index, tree);
  }
  
  /**
   * Restores the view from the list slot and reports whether a usable snapshot was found there.
   */
  public boolean loadFrom(ArrayList list, int index)
  {
    return TreeState.loadFrom(list, index, tree);
  }
}
