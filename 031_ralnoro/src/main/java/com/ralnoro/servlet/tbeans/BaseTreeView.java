package com.ralnoro.servlet.tbeans;

import com.ralnoro.servlet.tbeans.models.AttributeGeneratorInterface;
import com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface;
import com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface;
import com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.MapWithDefaults;

import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.tree.TreeModel;

/**
 * The BaseTreeView is a container for {@link BaseComponentInterface Components} that 
 * holds properties of hierarchical data and information.
 * 
 */
public class BaseTreeView extends BaseTransformation {

  /** Full tree expansion level. **/
  static public final int FULL = 1;
  /** Progressive rendering load state. **/
  static public final int PROGRESSIVE = 0;
  /** Fully expanded state mode. **/
  static public final int FULLYEXPANDED = 1;
  /** Fully collapsed state mode. **/
  static public final int FULLYCOLLAPSED = 0;
  /** Image tree style. **/
  static public final int IMAGE = 3;
  /** No image to use in the tree style. **/
  static public final int NOIMAGE = 4;

  /** No Selection Modes **/
  static public final int NO_SELECTION = 0;
  /** Single Selection Modes **/
  static public final int SINGLE_SELECTION = 1;
  /** Single Selection Required Modes **/
  static public final int SINGLE_REQUIRED_SELECTION = 2;
  /** Multiple Selection Modes **/
  static public final int MULTIPLE_SELECTION = 3;
  /** CheckBox Selection Modes **/
  static public final int CHECKBOX_SELECTION = 4;
  /** CheckBox Leaf Selection Modes **/
  static public final int CHECKBOX_LEAF_SELECTION = 5;
  /** Tri-state CheckBox Leaf Selection Modes **/
  static public final int TRISTATE_SELECTION = 6;
  /** CheckBox Complex Indicator Selection Modes - same as TRISTATE but allows folder selection **/
  static public final int COMPLEX_INDICATOR_SELECTION = 7;
  
  private int lineStyle;
  private String imageLocation;
  private String target;
  private int expansionLevel;
  private boolean nodeSelectionVisible;
  private boolean usePlusMinus;
  private String selectedNode;
  private TreeNode selectedNodeObject;
  private boolean usingURLLinks;
  private boolean imageVisible;
  private String nodeStyleClass;
  private int load_state;
  /**
   * Defaults to true, so the root is drawn unless it is turned off explicitly.
   */
  private boolean rootNodeVisible = true;
  private String styleClassPrefix;
  protected HashMap styleList;
  private TreeModel model;
  private boolean autoChildrenVerify;
  private boolean multipleSelections;
  private boolean selectionRequired;
  private boolean checkboxSelectionMode;
  private boolean onlyLeavesSelectable = false;
  private int selectionMode;
  private boolean indicatorImage;
  private boolean isFolderExpandCollapseEnabled = true;

  // Client Side functions
  private String preSelectFunctionName;
  private String postSelectFunctionName;
  private String selectFunctionName;
  private String deselectFunctionName;
  private String nodeRendererFunctionName;

  private final static HashMap defaultImageMap = new HashMap();
  private Map componentImageMap;
  private ListModel selectedNodes;

  /**
   * protected reference to the attribute generator
   */
  private AttributeGeneratorInterface _attributeGenerator;

  public final static String OPEN_FOLDER = "OPEN_FOLDER";
  public final static String CLOSED_FOLDER = "CLOSED_FOLDER";
  public final static String DISABLED_FOLDER = "DISABLED_FOLDER";
  public final static String LEAF_ICON = "LEAF_ICON";
  public final static String INDICATOR_ALL_CHILDREN = "INDICATOR_ALL_CHILDREN";
  public final static String INDICATOR_SOME_CHILDREN = "INDICATOR_SOME_CHILDREN";
  public final static String INDICATOR_NO_CHILDREN = "INDICATOR_NO_CHILDREN";
  public final static String INDICATOR_SELF_ALL_CHILDREN = "INDICATOR_SELF_ALL_CHILDREN";
  public final static String INDICATOR_SELF_SOME_CHILDREN = "INDICATOR_SELF_SOME_CHILDREN";
  public final static String INDICATOR_SELF_NO_CHILDREN = "INDICATOR_SELF_NO_CHILDREN";

  /**
   * Each instance gets its own image map that sits over the shared defaults, so per-tree image
   * overrides never reach the static map or other trees.
   */
  public BaseTreeView() {
    // The field initializer already sets this to false; setSelectionMode may later set it true for
    // the leaf-only checkbox modes.
    onlyLeavesSelectable = false;
    setupDefaultImageMap();
    componentImageMap = new MapWithDefaults(defaultImageMap);
  }
	
  public boolean isFolderExpandCollapseEnabled(){
  	return isFolderExpandCollapseEnabled;
  }
  
  public void setFolderExpandCollapseEnabled(boolean isFolderExpandCollapseEnabled){
  	this.isFolderExpandCollapseEnabled = isFolderExpandCollapseEnabled;
  }

  /**
   * Gets whether the nodes in the tree view are visible to the user for selection.
   * 
   * @return <code>true</code> if nodes are visible to the user for selection; <code>false</code> if hidden
   */
  public boolean isNodeSelectionVisible() {
    return nodeSelectionVisible;
  }

  /**
   * Gets the toggle value for whether images should be drawn in the tree view.
   * 
   * @return true if images are set to draw
   */
  public boolean isImageVisible() {
    return imageVisible;
  }

  /**
   * Sets whether an image should draw in the tree view.
   * 
   * @param imageVisible
   *          whether images are visible
   */
  public void setImageVisible(boolean imageVisible) {
    this.imageVisible = imageVisible;
  }

  /**
   * Gets the path to the image to be used as folder and leaf icons in the tree view.
   * 
   * @return the relative file path to the image
   */
  public String getImageLocation() {
    // An explicit location wins; otherwise the request-scoped property manager supplies the
    // default, so getRequest() must be set before this is called with no location.
    if (imageLocation != null) {
      return imageLocation;
    }
    return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
  }

  /**
   * Sets the path to the image to be used as folder and leaf icons in the tree view. The image value is a relative path to the
   * image and does not need to include the context or a preceding slash (eg. "/ibm/web" or "/"). A value without any slash
   * gets a trailing slash appended.
   * 
   * @param image
   *          the relative file path to the image
   */
  public void setImageLocation(String image) {
    // Only a value that has no slash anywhere gets a trailing slash. For example, "images" becomes
    // "images/", while "web/images" and "images/" are stored unchanged. null is stored as null,
    // which brings back the property-manager default.
    if (image != null && image.lastIndexOf('/') == -1) {
      StringBuffer temp = new StringBuffer(image);
      temp.append('/');
      imageLocation = temp.toString();
    } else {
      imageLocation = image;
    }
  }

  /**
   * Gets the path of the page which should be displayed once the user activates a node & selected node indication.
   * 
   * @return the page to load once the node has been activated
   */
  public String getTarget() {
    return target;
  }

  /**
   * Sets the path of the page which should be displayed once the user activates a node.
   * 
   * @param targ
   *          the page to load once the node has been activated
   */
  public void setTarget(String targ) {
    target = targ;
  }

  /**
   * Sets the number of levels to be expanded when first rendered.
   * 
   * @param expansion
   *          number of levels to expand
   */
  public void setExpansionLevel(int expansion) {
    expansionLevel = expansion;
  }

  /**
   * Gets the initial expansion level to use on the tree when first drawn.
   * 
   * @return the number of levels which will initially expand
   * @see #setExpansionLevel
   */
  public int getExpansionLevel() {
    return expansionLevel;
  }

  /**
   * Sets the loading type for the tree node expansion.
   * 
   * @param loading
   *          type of loading {FULL,PROGRESSIVE}
   */
  public void setNodeLoading(int loading) {
    load_state = loading;
  }

  /**
   * Gets the type of loading that will occur for the tree node expansion.
   * 
   * @return the type of loading that will occur {@link #FULL}, {@link #PROGRESSIVE}
   * @see #setNodeLoading
   */
  public int getNodeLoading() {
    return load_state;
  }

  /**
   * Makes plus/minus controls visible to the left of the nodes in the tree view.
   * 
   * @param visible
   *          Show plus/minus controls
   */
  public void setUsePlusMinus(boolean visible) {
    usePlusMinus = visible;
  }

  /**
   * Gets the toggle value for whether plus/minus controls are visibile in the tree view.
   * 
   * @return if plus/minus controls are visible
   */
  public boolean isUsePlusMinus() {
    return usePlusMinus;
  }

  /**
   * Sets the node that the value of the selectNode action will return. The selected node replaces the selected node list
   * with a single entry, or clears the list when <code>null</code> is given.
   * 
   * @param selectNode
   *          the name of the desired node or null
   * @see #setSelectedNode(TreeNode)
   */
  public void setSelectedNode(String selectNode) {
    // Both overloads replace the entire list; selecting one node never adds to an earlier multiple
    // selection.
    if (selectNode == null) {
      setSelectedNodes((ListModel) null);
    } else {
      // A fresh model is built on each call, so a list that callers got earlier from
      // getSelectedNodes is not changed.
      DefaultListModel model = new DefaultListModel();
      model.addElement(selectNode);
      setSelectedNodes(model);
    }

  }

  /**
   * Sets the node that the value of the selectNode action will return. The selected node replaces the selected node list
   * with a single entry, or clears the list when <code>null</code> is given.
   * 
   * @param selectNode
   *          the desired node or null
   * @see #setSelectedNode(String)
   */
  public void setSelectedNode(TreeNode selectNode) {
    if (selectNode == null) {
      setSelectedNodes((ListModel) null);
    } else {
      DefaultListModel model = new DefaultListModel();
      model.addElement(selectNode);
      setSelectedNodes(model);
    }

  }

  /**
   * Sets the nodes that the value of the selectNode action will return.
   * 
   * @param selectNode
   *          the desired node or null
   */
  public void setSelectedNodes(ListModel selectNode) {
    // The list is stored by reference, so later changes the caller makes to it show up in
    // getSelectedNode.
    selectedNodes = selectNode;
  }

  /**
   * The single selected node value for the tree view. The getter will return a blank string if no value exists. Otherwise
   * this will return the name of the last node in the selected nodes list.
   * 
   * 
   * @return the value or a blank string
   * @see #setSelectedNode
   * @see #getSelectedNodes
   */
  public String getSelectedNode() {
    String selectedName = "";
    // With a null or empty list the result is "", never null. With several entries, the last one
    // is used; for example, with [a, b, c] the result is "c".
    if (selectedNodes != null && selectedNodes.getSize() > 0) {
      Object element = selectedNodes.getElementAt(selectedNodes.getSize() - 1);
      // Tree nodes report their own name. Any other element, such as the String that
      // setSelectedNode(String) adds, is reported by toString().
      if (element instanceof TreeNodeInterface) {
        selectedName = ((TreeNodeInterface) element).getName();
      } else {
        selectedName = element.toString();
      }
    }
    return selectedName;
  }

  /**
   * Gets the current list of selected nodes
   * 
   * 
   * @return the selectedNodes list
   * @see #setSelectedNodes
   */
  public ListModel getSelectedNodes() {
    return selectedNodes;
  }

  /**
   * Controls the display of the link for the node representing the URL associated with the {@link BaseTreeViewBean}. When
   * usingURLLinks is turned off, the nodes representing the URLs for files associated with the {@link BaseTreeViewBean} will not
   * be initially visible. When usingURLLinks is turned on, the nodes representing the URLs for files associated with the
   * {@link BaseTreeViewBean} will be initially visible.
   * 
   * @param usingURLLinks
   *          usingURLLinks to use
   */
  public void setUsingURLLinks(boolean usingURLLinks) {
    this.usingURLLinks = usingURLLinks;
  }

  /**
   * Gets the toggle value for drawing nodes in the tree view model which have URL's associated with them. If usingURLLinks is
   * turned off, the nodes representing the URL's for files associated with the {@link BaseTreeViewBean} will not be initially
   * visible. When usingURLLinks is turned on, the nodes representing the URL's for files associated with the
   * {@link BaseTreeViewBean} will be initially visible.
   * 
   * @return true if URL's are visible
   */
  public boolean isUsingURLLinks() {
    return usingURLLinks;
  }

  /**
   * Sets whether an the root node of the tree view model should be visible in the tree view.
   * 
   * @param b
   *          whether the root node of the tree view model should be visible in the tree view
   */
  public void setRootNodeVisible(boolean b) {
    rootNodeVisible = b;
  }

  /**
   * Gets the toggle value for drawing the root node of the tree view model in the tree view.
   * 
   * @return true if the root is visible
   */
  public boolean isRootNodeVisible() {
    return rootNodeVisible;
  }

  /**
   * Sets the node cell style class prefix used in the rendered, HTML tree view. This prefix will be prepended to the selected
   * node cell style class, and also to each node style class depending on how the
   * {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface StaticNodeCellStyleInterface},
   * {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface}, and
   * {@link com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface StaticLevelNodeInterface} are implemented.
   * 
   * @param classPrefix
   *          the CSS cell style class prefix that will be prepended to all style classes
   */
  public void setStyleClassPrefix(String classPrefix) {
    styleClassPrefix = classPrefix;
  }

  /**
   * Gets the currently set cell style class prefix for the HTML div element of each node.
   * 
   * @return cell class prefix to use
   */
  public String getStyleClassPrefix() {
    return styleClassPrefix;
  }

  /**
   * Sets the default style class used on node divs. It is used when no cell style class is found for nodes
   * that implement the {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface StaticNodeCellStyleInterface},
   * {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface} or
   * {@link com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface StaticLevelNodeInterface}.
   * 
   * @param nodeStyleClass
   *          CSS style class name used on all tree nodes
   */
  public void setDefaultNodeStyleClass(String nodeStyleClass) {
    this.nodeStyleClass = nodeStyleClass;
  }

  /**
   * Returns the currently set node style class name. The default value will be <code>"treecellstyle"</code> if none is
   * currently set.
   * 
   * @return CSS style class name used on all tree nodes
   */
  public String getDefaultNodeStyleClass() {
    // The default is written into the field the first time it is read, so afterwards a null can
    // only come back through setDefaultNodeStyleClass(null).
    if (null == nodeStyleClass) {
      nodeStyleClass = "treecellstyle";
    }
    return nodeStyleClass;
  }

  /**
   * Assigns style classes to nodes based on their level in the tree's hierarchy. The first level's style class should be 0 and
   * the second should be 1 and so on.
   * <p>
   * If the node has an assigned style class (via {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface
   * StaticNodeCellStyleInterface} or {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface
   * StaticNodeCellStyleKeyInterface}) then that style class will override this level style class. If the level style class is
   * not set for this cell set, the default style class from {@link #setDefaultNodeStyleClass} will be used.
   * 
   * @param level
   *          the level of the tree which will use this style class
   * @param nodeStyle
   *          the style class name to use on nodes of that level
   * @see com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface StaticLevelNodeInterface
   * @see #setDefaultNodeStyleClass
   */
  public void setLevelCellStyle(int level, String nodeStyle) {
    // styleList holds both level entries (Integer keys) and association entries (String keys). The
    // key types keep the two apart, so level 1 and the association "1" do not collide.
    if (styleList == null) {
      styleList = new HashMap();
    }
    // The boxed level is the lookup key, so getLevelCellStyle has to box the level the same way to
    // find it.
    Integer levelKey = new Integer(level);
    styleList.put(levelKey, nodeStyle);
  }

  /**
   * Returns the currently set node style class name for the given level of the tree.
   * 
   * @param level
   *          the level of the tree which uses this style class
   * @return the style class name used on the nodes of that level
   * @see #setLevelCellStyle
   */
  public String getLevelCellStyle(int level) {
    Integer levelKey = new Integer(level);
    // A level that was never set, or was set to null, returns null, and the caller then falls back
    // to the default class.
    if (styleList != null && styleList.get(levelKey) != null) {
      return styleList.get(levelKey).toString();
    }
    return null;
  }

  /**
   * Sets the CSS class association used on a cell. Nodes implementing the
   * {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface} will look up their
   * cell style class using the given cell style class association.
   * <p>
   * If the {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface StaticNodeCellStyleInterface} supplies a style
   * class, it will not use the cell style class association.
   * 
   * @param association
   *          cellStyleId the id used to identify the cell style class
   * @param nodeStyle
   *          the CSS cell style name for the given association
   * @see com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface
   */
  public void setCellStyleAssociationByKey(String association, String nodeStyle) {
    if (styleList == null) {
      styleList = new HashMap();
    }
    styleList.put(association, nodeStyle);
  }

  /**
   * Returns the currently set node style class for the cell style class association.
   * 
   * @param association
   *          cellStyleId the id used to identify the cell style class
   * @return the style class name
   * @see #setCellStyleAssociationByKey
   */
  public String getCellStyleAssociationByKey(String association) {
    // The map is created even on a read, so after any lookup styleList is never null.
    if (styleList == null) {
      styleList = new HashMap();
    }
    // A missing key and a key mapped to null are both reported as null.
    if (styleList.get(association) != null) {
      return styleList.get(association).toString();
    }
    return null;
  }

  /**
   * Gets the style class used by the given node based on rendering precedence of cells.
   * <p>
   * The {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface StaticNodeCellStyleInterface} takes precedence first
   * and returns the style class if it is not null.
   * <p>
   * If it is, then the {@link com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface} is
   * examined next, and if the style class exists for the cell style class association, then it will be returned.
   * <p>
   * If that doesn't exist, the {@link com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface StaticLevelNodeInterface} is
   * examined next, and if the style class is assigned as a level id, then it will be returned.
   * <p>
   * Lastly, if all cell styles are null, the default cell style class from the view will be used instead. The link to the
   * default CSS class can be set using {@link #setDefaultNodeStyleClass}.
   * 
   * @param node
   *          the node to look up cell style information.
   * @return the style class name used by the cell.
   * @see com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleInterface StaticNodeCellStyleInterface
   * @see com.ralnoro.servlet.tbeans.models.StaticLevelNodeInterface StaticLevelNodeInterface
   * @see com.ralnoro.servlet.tbeans.models.StaticNodeCellStyleKeyInterface StaticNodeCellStyleKeyInterface
   */
  public String getNodeCellStyle(Object node) {
    // The order of these checks sets precedence: the node's own class, then its key association,
    // then its level, then the view default. A null at any step falls through to the next one. For
    // example, a node whose key has no registered association but whose level 2 has "lvl2" gets
    // "lvl2".
    if (node instanceof StaticNodeCellStyleInterface) {
      if (((StaticNodeCellStyleInterface) node).getNodeCellStyleClass() != null) {
        return ((StaticNodeCellStyleInterface) node).getNodeCellStyleClass();
      }
    }
    if (node instanceof StaticNodeCellStyleKeyInterface) {
      // The key has to be non-null and also mapped to a class; a key that has no association does
      // not stop the level lookup from running.
      if ((((StaticNodeCellStyleKeyInterface) node).getNodeCellStyleKey() != null)
          && (getCellStyleAssociationByKey(((StaticNodeCellStyleKeyInterface) node).getNodeCellStyleKey()) != null)) {
        return getCellStyleAssociationByKey(((StaticNodeCellStyleKeyInterface) node).getNodeCellStyleKey());
      }
    }
    if (node instanceof StaticLevelNodeInterface) {
      if (getLevelCellStyle(((StaticLevelNodeInterface) node).getLevel()) != null) {
        return getLevelCellStyle(((StaticLevelNodeInterface) node).getLevel());
      }
    }
    // This never returns null, because the default getter fills in "treecellstyle" when no default
    // is set.
    return getDefaultNodeStyleClass();
  }

  /**
   * Gets the data to be drawn as the tree view model.
   * 
   * @return the tree model.
   */
  public TreeModel getModel() {
    return model;
  }

  /**
   * Sets the data to be drawn as the tree model.
   * 
   * @param model
   *          the model to be drawn
   */
  public void setModel(TreeModel model) {
    this.model = model;
  }

  /**
   * Sets the connection line style for the tree Note: This only applies to DHTML tree's
   * 
   * @param lineStyle
   *          the connection line style
   */
  public void setLineStyle(int lineStyle) {
    this.lineStyle = lineStyle;
  }

  /**
   * Gets the current line connection style of the tree view to be drawn.
   * 
   * @return the line style for the tree
   */
  public int getLineStyle() {
    return lineStyle;
  }

  /**
   * Sets whether to check if child nodes have already been added. The default is to not auto verify children and if a node is
   * attempted to be added with the same children twice then the same node children will appear twice
   * 
   * @param autoCheck
   *          true will place a check to prevent dublicate child trees from being added to a node
   */
  public void setAutoChildrenVerify(boolean autoCheck) {
    autoChildrenVerify = autoCheck;
  }

  /**
   * Gets the previously set value as to a check should be performed to prevent the same child tree from being added twice.
   * 
   * @return the value set on the tree
   */
  public boolean isAutoChildrenVerify() {
    return autoChildrenVerify;
  }

  /**
   * Gets the state of multiple selections for the tree.
   * 
   * @return multiple selections
   */
  public boolean getMultipleSelections() {
    return multipleSelections;
  }

  /**
   * Gets the state of whether a single selection is required for the tree.
   * 
   * @return true if selection is required
   */
  public boolean isSelectionRequired() {
    return selectionRequired;
  }

  /**
   * Gets the state of checkboxes as selection modes for the tree.
   * 
   * @return true if checkboxes are used as selection modes
   */
  public boolean isCheckboxSelectionMode() {
    return checkboxSelectionMode;
  }

  /**
   * Gets the state of whether only leaves are supposed to be selectable modes for the tree.
   * 
   * @return true if only leaves are selectable
   */
  public boolean isOnlyLeavesSelectable() {
    return onlyLeavesSelectable;
  }

  boolean isIndicatorImage() {
    return indicatorImage;
  }

  /**
   * Gets the current selection mode for the tree.
   * 
   * @return the selection mode
   */
  public int getSelectionMode() {
    return selectionMode;
  }

  /**
   * Sets the type of selection mechanics for to tree's nodes.
   * 
   * @param selectSetting
   *          selection model indicator
   */
  public void setSelectionMode(int selectSetting) {
    // Every mode first resets required to false and selection-visible to true. The branches below
    // then set the remaining flags.
    selectionMode = selectSetting;
    selectionRequired = false;
    nodeSelectionVisible = true;
    // NO_SELECTION only hides selection. The multiple, checkbox, leaf and indicator flags keep
    // whatever values an earlier mode gave them.
    if (selectSetting == NO_SELECTION) {
      nodeSelectionVisible = false;
    } else if (selectSetting == SINGLE_SELECTION) {
      multipleSelections = false;
      checkboxSelectionMode = false;
      onlyLeavesSelectable = false;
      indicatorImage = false;
    } else if (selectSetting == SINGLE_REQUIRED_SELECTION) {
      multipleSelections = false;
      checkboxSelectionMode = false;
      onlyLeavesSelectable = false;
      indicatorImage = false;
      selectionRequired = true;
    } else if (selectSetting == MULTIPLE_SELECTION) {
      multipleSelections = true;
      checkboxSelectionMode = false;
      onlyLeavesSelectable = false;
      indicatorImage = false;
    } else if (selectSetting == CHECKBOX_SELECTION) {
      multipleSelections = true;
      checkboxSelectionMode = true;
      onlyLeavesSelectable = false;
      indicatorImage = false;
    } else if (selectSetting == CHECKBOX_LEAF_SELECTION) {
      multipleSelections = true;
      checkboxSelectionMode = true;
      onlyLeavesSelectable = true;
      indicatorImage = false;
    } else if (selectSetting == TRISTATE_SELECTION) {
      multipleSelections = true;
      checkboxSelectionMode = true;
      onlyLeavesSelectable = true;
      indicatorImage = true;
    } else if (selectSetting == COMPLEX_INDICATOR_SELECTION) {
      multipleSelections = true;
      checkboxSelectionMode = true;
      onlyLeavesSelectable = false;
      // A value that matches no constant changes only selectionMode and the two flags reset above;
      // every other flag is left as it was.
      indicatorImage = true;
    }
  }

  /**
   * Returns the Map of folder images indexed by their name
   * 
   * @return the Map of Images
   */
  public Map getImageMap() {
    return componentImageMap;
  }

  /**
   * Called from every constructor. The size check fills the shared static map only once, but
   * nothing synchronizes that check when trees are built concurrently.
   */
  private static void setupDefaultImageMap() {
    if (defaultImageMap.size() == 0) {
      defaultImageMap.put(OPEN_FOLDER, "folderOpen.gif");
      defaultImageMap.put(CLOSED_FOLDER, "folderClosed.gif");
      defaultImageMap.put(DISABLED_FOLDER, "folderDisabled.gif");
      defaultImageMap.put(LEAF_ICON, "TreeViewLeafNode.gif");
      defaultImageMap.put(INDICATOR_ALL_CHILDREN, "treeviewChildren.gif");
      defaultImageMap.put(INDICATOR_NO_CHILDREN, "treeviewEmpty.gif");
      defaultImageMap.put(INDICATOR_SOME_CHILDREN, "treeviewSomeChildren.gif");
      defaultImageMap.put(INDICATOR_SELF_ALL_CHILDREN, "treeviewNodeChildren.gif");
      defaultImageMap.put(INDICATOR_SELF_NO_CHILDREN, "treeviewNode.gif");
      defaultImageMap.put(INDICATOR_SELF_SOME_CHILDREN, "treeviewNodeSomeChildren.gif");
    }
  }

  /**
   * Retrieves the current, client-side function, which will be called when a tree node is selected.
   */
  public String getSelectNodeFunctionName() {
    return selectFunctionName;
  }

  /**
   * Sets the name of the client-side javascript function that is invoked when a tree node is selected. The function name and the
   * javascript code must be included in the same page where the tree view is used.
   * 
   * @param functionName
   *          the invoked function name
   * @see #setPreSelectNodeFunctionName
   * @see #setPostSelectNodeFunctionName
   */
  public void setSelectNodeFunctionName(String functionName) {
    this.selectFunctionName = functionName;
  }

  /**
   * Retrieves the current, client-side function, which will be called when a tree node is deselected.
   */
  public String getDeselectNodeFunctionName() {
    return deselectFunctionName;
  }

  /**
   * Sets the name of the client-side javascript function that is invoked when a selected tree node is deselected. The function
   * name and the javascript code must be included in the same page where the tree is used.
   * 
   * @param functionName
   *          the invoked function name
   * @see #setPreSelectNodeFunctionName
   * @see #setPostSelectNodeFunctionName
   */
  public void setDeselectNodeFunctionName(String functionName) {
    this.deselectFunctionName = functionName;
  }

  /**
   * Retrieves the current, client-side function, which will be called when the images of the nodes are rendered.
   */
  public String getNodeRendererFunctionName() {
    return nodeRendererFunctionName;
  }

  /**
   * Sets the name of the client-side javascript function that is invoked which will render a new image for the tree view
   * rendering. The function name and the javascript code must be included in the same page where the tree is used.
   * 
   * @param functionName
   *          the invoked function name
   */
  public void setNodeRendererFunctionName(String functionName) {
    this.nodeRendererFunctionName = functionName;
  }

  /**
   * Retrieves the current, client-side function, which will be called before the tree node is selected.
   */
  public String getPreSelectNodeFunctionName() {
    return preSelectFunctionName;
  }

  /**
   * Sets the name of the client-side javascript function that is invoked before a tree node is selected. The
   * function name and the javascript code must be included in the same page where the tree view is used.
   * 
   * @param functionName
   *          the invoked function name
   * @see #setSelectNodeFunctionName
   * @see #setDeselectNodeFunctionName
   */
  public void setPreSelectNodeFunctionName(String functionName) {
    this.preSelectFunctionName = functionName;
  }

  /**
   * Retrieves the current, client-side function, which will be called after the tree node is selected.
   */
  public String getPostSelectNodeFunctionName() {
    return postSelectFunctionName;
  }

  /**
   * Sets the name of the client-side javascript function that is invoked after a tree node is selected. The function
   * name and the javascript code must be included in the same page where the tree view is used.
   * 
   * @param functionName
   *          the invoked function name
   * @see #setSelectNodeFunctionName
   * @see #setDeselectNodeFunctionName
   */
  public void setPostSelectNodeFunctionName(String functionName) {
    this.postSelectFunctionName = functionName;
  }

  /**
   * Returns the AttributeGeneratorInterface reference.
   * 
   * @return the AttributeGeneratorInterface reference.
   */
  public AttributeGeneratorInterface getAttributeGenerator() {
    return _attributeGenerator;
  }

  /**
   * Sets the AttributeGeneratorInterface based generation reference.
   * 
   * @param attributeGenerator
   *          the attribute generator to use.
   */
  public void setAttributeGenerator(AttributeGeneratorInterface attributeGenerator) {
    _attributeGenerator = attributeGenerator;
  }
}
