package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.html.TreeViewStyleKeysInterface;
import com.ralnoro.storage.jdbc.JDBCToTreeModelAdapter;
import com.ralnoro.storage.jdbc.RB;
import com.ralnoro.swing.models.IndexedMutableTreeNode;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.MutableTreeNode;

/**
 * Turns each row map from the JDBC tree adapter into a LevelTreeNode, reading node properties from
 * configurable column names.
 */
public class JDBCToTreeViewModelAdapter extends JDBCToTreeModelAdapter
    implements TransformInterface,  TreeViewStyleKeysInterface
{
  /**
   * Registers this object as its own node transform, so every row goes through transform below.
   */
  public JDBCToTreeViewModelAdapter()
  {
    setNodeTransform(this);
  }

  /**
   * attributes from data
   */
  private String nameColumnName = "name";
  private String textColumnName = "text";
  private String URLColumnName = "url";
  private String titleColumnName = "title";
  private String accessKeyColumnName = "accesskey";
  private String defaultImageColumnName = "defaultimage";
  private String expandedImageColumnName = "expandedimage";
  private String disabledImageColumnName = "disabledimage";
  private String expandedImageAltTextColumnName = "expandedimagealttext";
  private String defaultImageAltTextColumnName = "defaultimagealttext";
  private String disabledImageAltTextColumnName = "disabledimagealttext";
  private String expandedColumnName = "expanded";
  private String tabIndexColumnName = "tabindex";
  private String descriptionColumnName = "description";
  private String targetColumnName = "target";
  private String enabledColumnName = "enabled";
  private String imageLocationColumnName = "imagelocation";
  private String styleClassPrefixColumnName = "styleclassprefix";

  private String textStyleClassColumnName = "textstyleclass";
  private String imageStyleClassColumnName = "imagestyleclass";
  private String selectedStyleClassColumnName = "selectedstyleclass";
  private String disabledStyleClassColumnName = "disabledstyleclass";
  private String descriptionStyleClassColumnName = "descriptionstyleclass";
  private String linkStyleClassColumnName = "linkstyleclass";
  private String linkActiveStyleClassColumnName = "linkactivestyleclass";

  /**
   * Builds one tree node from a row map; any column absent from the map yields null, or the
   * default for the boolean and int columns.
   */
  public Object transform(Object o)
  {
    Map map = (Map) o;
    String text = getString(map, textColumnName);
    String name = getString(map, nameColumnName);
    // The index column has no default: a missing or non-numeric value throws IllegalStateException
    // through convertToInt.
    int index = getInt(map, getIndexColumnName());
    LevelTreeNode ttn =  createNode(name , text);
    ttn.setIndex(index);
    ttn.setURL(getString(map, URLColumnName));
    ttn.setTarget(getString(map, targetColumnName));
    ttn.setTitle(getString(map, titleColumnName));
    ttn.setAccessKey(getString(map, accessKeyColumnName));
    ttn.setDefaultImage(getString(map, defaultImageColumnName));
    ttn.setExpandedImage(getString(map, expandedImageColumnName));
    ttn.setDisabledImage(getString(map, disabledImageColumnName));
    ttn.setExpandedImageAltText(getString(map, expandedImageAltTextColumnName));
    ttn.setDefaultImageAltText(getString(map, defaultImageAltTextColumnName));
    ttn.setDisabledImageAltText(getString(map, disabledImageAltTextColumnName));
    // Expanded defaults to false, so only a value equal to "true", ignoring case, expands the
    // node.
    ttn.setExpanded(getBoolean(map, expandedColumnName, false));
    // Missing or unparsable tab index gives -1, the same value the node constructor sets.
    ttn.setTabIndex(getInt(map, tabIndexColumnName, -1));
    ttn.setDescription(getString(map, descriptionColumnName));
    // Enabled defaults to true, so only "false", ignoring case, disables the node; any other text
    // keeps it enabled.
    ttn.setEnabled(getBoolean(map, enabledColumnName, true));
    ttn.setImageLocation(getString(map, imageLocationColumnName));
    ttn.setStyleClassPrefix(getString(map, styleClassPrefixColumnName));
    // Style entries are added only for non-empty values, so unset columns leave no key in the
    // node's style map.
    setStyle(ttn, "TREEVIEW_TEXT", map, textStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_IMAGE", map, imageStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_SELECTED", map, selectedStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_DISABLED", map, disabledStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_DESCRIPTION", map, descriptionStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_LINK", map, linkStyleClassColumnName);
    setStyle(ttn, "TREEVIEW_LINKACTIVE", map, linkActiveStyleClassColumnName);

    return ttn;
  }

  /* create a tree node object from name, text */
  protected LevelTreeNode createNode(String name, String text)
  {
    return new LevelTreeNode(this, name, text);
  }

  /* get the named attribute from the attribute map */
  static String getString(Map map, String attr)
  {
    // Column names are upper-cased before lookup, e.g. "text" reads key "TEXT". A non-String value
    // fails the cast.
    return (String) map.get(attr.toUpperCase());
  }

  /* get the named attribute from the attribute map */
  static boolean getBoolean(Map map, String attr, boolean dflt)
  {
    String s = getString(map, attr);
    if ( s == null ||  s.length() == 0)
    {
      return dflt;
    }
    else
    {
      return dflt? !s.equalsIgnoreCase("false") : s.equalsIgnoreCase("true");
    }
  }

  /* get the named attribute from the attribute map */
  static int getInt(Map map, String attr)
  {
    // Accepts a Number or numeric String; unlike the three-argument form, there is no default and
    // bad input throws.
    return convertToInt(map.get(attr.toUpperCase()));
  }

  /* get the named attribute from the attribute map */
  static int getInt(Map map, String attr, int dflt)
  {
    int retval;
    Object o = map.get(attr.toUpperCase());
    if (o instanceof Number)
    {
      return ((Number) o).intValue();
    }
    String s = (String) o;
    if ( s == null ||  s.length() == 0)
    {
      return dflt;
    }
    else
    {
      try
      {
        retval = Integer.parseInt(s);
      }
      catch (Exception e)
      {
        return dflt;
      }
    }
    return retval;
  }

  /**
   * Numbers are truncated by intValue, e.g. 3.9 gives 3; strings are trimmed before parsing, e.g.
   * " 7 " gives 7. Null and other types throw IllegalStateException.
   */
  private static int convertToInt(Object o)
  {
    int retval;
    if (o instanceof Number)
    {
      retval = ((Number) o).intValue();
    }
    else if (o instanceof String)
    {
      try
      {
        retval = Integer.parseInt(((String) o).trim());
      }
      catch (NumberFormatException e)
      {
        throw new IllegalStateException(RB.
            getStringResource(
                "JDBCToTreeModelAdapter.", "convertInt1.ex.txt"));
      }
    }
    else
    {
      throw new IllegalStateException(RB.
          getStringResource("JDBCToTreeModelAdapter.", "convertInt2.ex.txt"));
    }

    return retval;
  }
  /**
   * Puts the column value under key in the node's style map only when it is non-empty, leaving any
   * existing entry otherwise.
   */
  static void setStyle(ComplexStyleInterface ised, String key, Map map,
                       String attr)
  {
    String s = getString(map, attr);
    if ( s != null && s.length() > 0)
    {
      ised.getStyleMap().put(key, s);
    }
  }

  public String getAccessKeyColumnName()
  {
    return accessKeyColumnName;
  }

  public String getDefaultImageAltTextColumnName()
  {
    return defaultImageAltTextColumnName;
  }

  public String getDefaultImageColumnName()
  {
    return defaultImageColumnName;
  }

  public String getDescriptionColumnName()
  {
    return descriptionColumnName;
  }

  public String getDescriptionStyleClassColumnName()
  {
    return descriptionStyleClassColumnName;
  }

  public String getDisabledImageAltTextColumnName()
  {
    return disabledImageAltTextColumnName;
  }

  public String getDisabledImageColumnName()
  {
    return disabledImageColumnName;
  }

  public String getDisabledStyleClassColumnName()
  {
    return disabledStyleClassColumnName;
  }

  public String getEnabledColumnName()
  {
    return enabledColumnName;
  }

  public String getExpandedColumnName()
  {
    return expandedColumnName;
  }

  public String getExpandedImageAltTextColumnName()
  {
    return expandedImageAltTextColumnName;
  }

  public String getExpandedImageColumnName()
  {
    return expandedImageColumnName;
  }

  public String getImageLocationColumnName()
  {
    return imageLocationColumnName;
  }

  public String getImageStyleClassColumnName()
  {
    return imageStyleClassColumnName;
  }

  public String getLinkActiveStyleClassColumnName()
  {
    return linkActiveStyleClassColumnName;
  }

  public String getLinkStyleClassColumnName()
  {
    return linkStyleClassColumnName;
  }

  public String getNameColumnName()
  {
    return nameColumnName;
  }

  public String getSelectedStyleClassColumnName()
  {
    return selectedStyleClassColumnName;
  }

  public String getStyleClassPrefixColumnName()
  {
    return styleClassPrefixColumnName;
  }

  public String getTabIndexColumnName()
  {
    return tabIndexColumnName;
  }

  public String getTargetColumnName()
  {
    return targetColumnName;
  }

  public String getTextColumnName()
  {
    return textColumnName;
  }

  public String getTextStyleClassColumnName()
  {
    return textStyleClassColumnName;
  }

  public String getTitleColumnName()
  {
    return titleColumnName;
  }

  public String getURLColumnName()
  {
    return URLColumnName;
  }

  public void setAccessKeyColumnName(String accessKeyColumnName)
  {
    this.accessKeyColumnName = accessKeyColumnName;
  }

  public void setDefaultImageAltTextColumnName(String defaultImageAltTextColumnName)
  {
    this.defaultImageAltTextColumnName = defaultImageAltTextColumnName;
  }

  public void setDefaultImageColumnName(String defaultImageColumnName)
  {
    this.defaultImageColumnName = defaultImageColumnName;
  }

  public void setDescriptionColumnName(String descriptionColumnName)
  {
    this.descriptionColumnName = descriptionColumnName;
  }

  public void setDescriptionStyleClassColumnName(String
      descriptionStyleClassColumnName)
  {
    this.descriptionStyleClassColumnName = descriptionStyleClassColumnName;
  }

  public void setDisabledImageAltTextColumnName(String
                                                disabledImageAltTextColumnName)
  {
    this.disabledImageAltTextColumnName = disabledImageAltTextColumnName;
  }

  public void setDisabledImageColumnName(String disabledImageColumnName)
  {
    this.disabledImageColumnName = disabledImageColumnName;
  }

  public void setDisabledStyleClassColumnName(String disabledStyleClassColumnName)
  {
    this.disabledStyleClassColumnName = disabledStyleClassColumnName;
  }

  public void setEnabledColumnName(String enabledColumnName)
  {
    this.enabledColumnName = enabledColumnName;
  }

  public void setExpandedColumnName(String expandedColumnName)
  {
    this.expandedColumnName = expandedColumnName;
  }

  public void setExpandedImageAltTextColumnName(String
                                                expandedImageAltTextColumnName)
  {
    this.expandedImageAltTextColumnName = expandedImageAltTextColumnName;
  }

  public void setExpandedImageColumnName(String expandedImageColumnName)
  {
    this.expandedImageColumnName = expandedImageColumnName;
  }

  public void setImageLocationColumnName(String imageLocationColumnName)
  {
    this.imageLocationColumnName = imageLocationColumnName;
  }

  public void setImageStyleClassColumnName(String imageStyleClassColumnName)
  {
    this.imageStyleClassColumnName = imageStyleClassColumnName;
  }

  public void setLinkActiveStyleClassColumnName(String
                                                linkActiveStyleClassColumnName)
  {
    this.linkActiveStyleClassColumnName = linkActiveStyleClassColumnName;
  }

  public void setLinkStyleClassColumnName(String linkStyleClassColumnName)
  {
    this.linkStyleClassColumnName = linkStyleClassColumnName;
  }

  public void setNameColumnName(String nameColumnName)
  {
    this.nameColumnName = nameColumnName;
  }

  public void setSelectedStyleClassColumnName(String
                                              selectedStyleClassColumnName)
  {
    this.selectedStyleClassColumnName = selectedStyleClassColumnName;
  }

  public void setStyleClassPrefixColumnName(String styleClassPrefixColumnName)
  {
    this.styleClassPrefixColumnName = styleClassPrefixColumnName;
  }

  public void setTabIndexColumnName(String tabIndexColumnName)
  {
    this.tabIndexColumnName = tabIndexColumnName;
  }

  public void setTargetColumnName(String targetColumnName)
  {
    this.targetColumnName = targetColumnName;
  }

  public void setTextColumnName(String textColumnName)
  {
    this.textColumnName = textColumnName;
  }

  public void setTextStyleClassColumnName(String textStyleClassColumnName)
  {
    this.textStyleClassColumnName = textStyleClassColumnName;
  }

  public void setTitleColumnName(String titleColumnName)
  {
    this.titleColumnName = titleColumnName;
  }

  public void setURLColumnName(String URLColumnName)
  {
    this.URLColumnName = URLColumnName;
  }



  /**
   * Tree view node built per row; until its children have been read, leaf state is asked of the
   * owning adapter.
   */
  public static class LevelTreeNode extends IndexedMutableTreeNode
    implements TreeNodeInterface, StaticNodeCellStyleInterface,
      StaticNodeCellStyleKeyInterface,
      ComplexStyleInterface, TreeViewStyleKeysInterface
  {
    /**
     * The name of this node in the tree view
     */
    private String name;
    /**
     * The text displayed in tree view for this node.
     */
    private String text;
    /**
     * The URL of the resource associated with this node.
     */
    private String url;

    /**
     * The title of this node -- displayed when the cursor hovers over it
     */
    private String title;

    /**
     * The access key for this node -- pressing this key sets focus to this node
     */
    private String accessKey;

    /**
     * The name of the default image associated with this node.
     */
    private String defaultImage;

    /**
     * The name of the expanded image associated with this node.
     * This image is displayed when the node is expanded.
     */
    private String expandedImage;
    /**
     * The name of the disabled image associated with this node.
     * This image is displayed when the node is disabled.
     */
    private String disabledImage;
    /**
     * Displayed if the expanded image can not be rendered for this node
     */
    private String expandedImageAltText;

    /**
     * Displayed if the default image can not be rendered for this node
     */
    private String defaultImageAltText;

    /**
     * Displayed if the disabled image can not be rendered for this node
     */
    private String disabledImageAltText;

    /**
     * Represents whether the node is expanded or collapsed
     */
    private boolean expandedState;

    /**
     * Represents whether the node is the last node of its level
     */
    private boolean lastNode;

    /**
     * The Tab index of this node.  Indicates order of navigation through the tree view
     */
    private int tabIndex;

    private String styleKey;

    private String styleClass;

    private String description;

    private String target;

    private TreeNodeInterface sourceParent;

    private boolean enabled;

    private String renderer;

    private String select;

    private String deselect;

    private String preselect;

    private String postselect;

    private String imageLocation;

    /**
     * Prefix to distinguish the first, middle, last class.
     * This will be passed on to the tag as StyleClassPrefix.
     */
    private String styleClassPrefix;

    /**
     * style class for text
     */
    private String textStyleClass;
    /**
     * style class for image
     */
    private String imageStyleClass;

    /**
     * map of style classes for specific components.
     */
    private Map componentStyleMap;

    public static final String RB_KEY = "Node.";

    /**
     * The expanded nodes' text
     */
    protected String expandedNodeText;

    /**
     * Flag that will enable the node to be updated once the node handle is
     * available.
     */
    protected boolean externalUpdateSupported;

    /**
     * The nodes' root (top level) text
     */
    protected String nodeText;

    /**
     * The node type.
     */
    protected String nodeType;

    /**
     * The nodes user object.
     */
    protected Object objectData;

    /**
     * The adapter that owns this node; consulted for the leaf state
     * until the children have been read.
     */
    private final JDBCToTreeViewModelAdapter adapter;

    /**
     * Constructor for a node with no name, text, URL or images.
     */
    public LevelTreeNode(JDBCToTreeViewModelAdapter adapter)
    {
      // With a null name the node receives a generated name.
      this(adapter, null, null, null, null, null);
    }

    /**
     * Constructor for defining a node for a tree view.
     * Assigns names to the node.  Also assigns the URL, default and expanded images.
     */
    public LevelTreeNode(JDBCToTreeViewModelAdapter adapter, String name, String text, String url, String defaultImage, String expandedImage)
    {
      /** Turn on this switch so that the node can be updated once it has been
       * sent to the client.
       */
      this.adapter = adapter;
      // External update is on for every new node.
      this.externalUpdateSupported = true;

      // A null name is replaced by a generated "TREENODE" name, so getName never returns null
      // right after construction.
      if(name == null)
      {
        this.name = Util.getName("TREENODE");
      }
      else
      {
        this.name = name;
      }

      this.text = text;
      this.url = url;
      this.defaultImage = defaultImage;
      this.expandedImage = expandedImage;
      // New nodes start enabled, with tab index -1 and an empty, mutable style map.
      this.enabled = true;
      this.tabIndex=-1;
      this.componentStyleMap = new HashMap();
    }

    /**
     * Constructor for defining a node for a tree view.
     * Assigns names to the node.  Also assigns the URL of this node.
     */
    public LevelTreeNode(JDBCToTreeViewModelAdapter adapter, String name, String text, String url)
    {
      this(adapter, name, text, url, null, null);
    }

    /**
     * Constructor for defining a node for a tree view. Assigns a name and text to this node.
     */
    public LevelTreeNode(JDBCToTreeViewModelAdapter adapter, String name, String text)
    {
      this(adapter, name, text, null, null, null);
    }

    /**
     * Constructor for defining a node for a tree view. Assigns text to this node.
     */
    public LevelTreeNode(JDBCToTreeViewModelAdapter adapter, String text)
    {
      this(adapter, null, text, null, null, null);
    }

    /**
     * Writes the inherited index field directly, the position transform reads from the index
     * column.
     */
    public void setIndex(int index)
    {
      this.index = index;
    }



    /**
     * return the name of this node.
     * @return the name of this node
     */
    public String getName()
    {
      return name;
    }

    /**
     * set the name of this node in the tree view
     * @param name the name of this node.
     */
    public void setName(String name)
    {
      this.name = name;
    }

    /**
     * set whether the node is expanded or collapsed
     * @param state whether the node is open or closed
     */
    public void setExpanded(boolean state)
    {
      expandedState = state;
    }


    /**
     * return whether the node is expanded or collapsed
     * @return whether the node is expanded or collapsed
     */
    public boolean isExpanded()
    {
      return expandedState;
    }

    /**
     * @return the text displayed for this node.
     */
    public String getText()
    {
      return text;
    }

    /**
     * @return the text displayed for this node.
     */
    public String getNodeText()
    {
      return getText();
    }

    /**
     * set the text to display for this node
     */
    public void setText(String text)
    {
      this.text = text;
    }

    /**
     * @return text url for this node
     */
    public String getURL()
    {
      return url;
    }

    /**
     * Returns the URL, not expandedNodeText, which setNodeExpandedText stores.
     */
    public String getNodeExpandedText()
    {
      return getURL();
    }

    /**
     * set the url for this node
     */
    public void setURL(String url)
    {
      this.url = url;
    }

    /**
     * return the name of the default image associated with this node
     */
    public String getDefaultImage()
    {
      return defaultImage;
    }

    /**
     * set the name of the default image associated with this node
     * @param defaultImage the name of the default image associated with this node.
     */
    public void setDefaultImage(String defaultImage)
    {
      this.defaultImage = defaultImage;
    }

    /**
     * return the name of the expanded image associated with this node
     */
    public String getExpandedImage()
    {
      return expandedImage;
    }

    /**
     * Returns the same value as getName.
     */
    public String getRootNodeName()
    {
      return name;
    }

    /**
     * Set whether this node is the last node of its level.
     */
    public void setLastNode(boolean isLast)
    {
      this.lastNode = isLast;
    }

    /**
     * tree views require that each node know if it is the last node of its parent
     * @return true if it is the last node of its parent
     */
    public boolean isLastNode()
    {
      return lastNode;
    }

    /**
     * set the name of the expanded image associated with this node
     * @param expandedImage the name of the expanded image associated with this node.
     */
    public void setExpandedImage(String expandedImage)
    {
      this.expandedImage = expandedImage;
    }

    public void setNodeCellStyleClass(String cellStyClass)
    {
      this.styleClass = cellStyClass;
    }

    public String getNodeCellStyleClass()
    {
      return styleClass;
    }

    public void setNodeCellStyleKey(String cellStyleKey)
    {
      this.styleKey = cellStyleKey;
    }

    public String getNodeCellStyleKey()
    {
      return styleKey;
    }

    public void setAccessKey(String key)
    {
      this.accessKey = key;
    }

    public String getAccessKey()
    {
      return accessKey;
    }

    public void setTabIndex(int index)
    {
      this.tabIndex = index;
    }

    public int getTabIndex()
    {
      return this.tabIndex;
    }

    public void setDefaultImageAltText(String textStr)
    {
      this.defaultImageAltText = textStr;
    }

    public String getDefaultImageAltText()
    {
      return this.defaultImageAltText;
    }

    public void setExpandedImageAltText(String textStr)
    {
      this.expandedImageAltText = textStr;
    }

    public String getExpandedImageAltText()
    {
      return this.expandedImageAltText;
    }

    public void setTitle(String title)
    {
      this.title = title;
    }

    public String getTitle()
    {
      return this.title;
    }

    public void setDescription(String desc)
    {
      this.description = desc;
    }

    public String getDescription()
    {
      return this.description;
    }

    public String getTarget()
    {
      return this.target;
    }

    public void setTarget(String target)
    {
      this.target = target;
    }

    public void setSourceParent(TreeNodeInterface source)
    {
      this.sourceParent = source;
    }

    public TreeNodeInterface getSourceParent()
    {
      return this.sourceParent;
    }

    public void setEnabled(boolean enabled)
    {
      this.enabled = enabled;
    }

    public boolean isEnabled()
    {
      return this.enabled;
    }

    public String getDisabledImage()
    {
      return this.disabledImage;
    }

    public void setDisabledImage(String img)
    {
      this.disabledImage = img;
    }

    public String getDisabledImageAltText()
    {
      return this.disabledImageAltText;
    }

    public void setDisabledImageAltText(String text)
    {
      this.disabledImageAltText = text;
    }

    public String getRendererFunctionName()
    {
      return this.renderer;
    }

    public void setRendererFunctionName(String functionName)
    {
      this.renderer = functionName;
    }

    public String getSelectNodeFunctionName()
    {
      return this.select;
    }

    public void setSelectNodeFunctionName(String functionName)
    {
      this.select = functionName;
    }

    public String getDeselectNodeFunctionName()
    {
      return this.deselect;
    }

    public void setDeselectNodeFunctionName(String functionName)
    {
      this.deselect = functionName;
    }

    public String getPreSelectNodeFunctionName()
    {
      return this.preselect;
    }

    public void setPreSelectNodeFunctionName(String functionName)
    {
      this.preselect = functionName;
    }

    public String getPostSelectNodeFunctionName()
    {
      return this.postselect;
    }

    public void setPostSelectNodeFunctionName(String functionName)
    {
      this.postselect = functionName;
    }

    public String getImageLocation()
    {
      return this.imageLocation;
    }

    public void setImageLocation(String imgLoc)
    {
      this.imageLocation = imgLoc;
    }

    public String getStyleClassPrefix()
    {
      return this.styleClassPrefix;
    }

    public void setStyleClassPrefix(String sc)
    {
      this.styleClassPrefix = sc;
    }

    /**
     * Returns the live map; setStyle writes into it directly.
     */
    public Map getStyleMap()
    {
      return this.componentStyleMap;
    }

    /**
     * Returns the node type.
     *
     * @return The node type.
     */
    public String getNodeType()
    {
      return this.nodeType;
    }

    /**
     * Returns the flag that determines if a node is updated externally.
     *
     * @return true if the node is updated externally, false otherwise.
     */
    public boolean isExternalUpdateSupported()
    {
      return this.externalUpdateSupported;
    }

    /**
     * Null when no type is set, otherwise a one-element array holding the type.
     */
    public String [] getNodeTypes()
    {
      if (getNodeType() == null)
      {
        return null;
      }
      else
      {
        return new String [] {getNodeType()};
      }
    }

    /**
     * Adds an enumeration of items to this node.
     *
     * @param enumeration The enumeration of items to add to this node.
     */
    public void addItems(Enumeration enumeration)
    {
      // Each element must be a NodeInterface or the cast throws; the parent is set after the child
      // is added.
      if (enumeration == null || !enumeration.hasMoreElements()) return;

      for (; enumeration.hasMoreElements();)
      {
        NodeInterface ni = (NodeInterface) enumeration.nextElement();
        this.add(ni);
        ni.setParent(this);
      }
    }

    /**
     * The index argument is ignored; lookup is by child only.
     */
    public int getIndex(MutableTreeNode aChild, int index)
    {
      return getIndex(aChild);
    }

    /**
     * Returns the user object.
     *
     * @return the user object.
     */
    public Object getObjectData()
    {
      return this.objectData;
    }

    /**
     * Turns the external update support of this node on or off.
     * For example:
     *
     * node.setExternalUpdateSupported(true);
     * <UPDATE THE NODE>
     * node.setExternalUpdateSupported(false);
     *
     * @param opt whether external update is supported.
     */

    public void setExternalUpdateSupported(boolean opt)
    {
      if (this.externalUpdateSupported == opt) return;

      this.externalUpdateSupported = opt;
    }

    /**
     * Sets the nodes expanded text.
     *
     * @param text The nodes expanded text.
     */
    public void setNodeExpandedText(String text)
    {
      // Comparison is by reference, so an equal but distinct string is still assigned.
      if (this.expandedNodeText == text) return;

      String oldText = this.expandedNodeText;
      this.expandedNodeText = text;
    }

    /**
     * Sets the node type.
     *
     * @param type The node type.
     */
    public void setNodeType(String type)
    {
      if (this.nodeType == type) return;

      String oldType = this.nodeType;
      this.nodeType = type;
    }

    /**
     * Sets the nodes text
     *
     * @param text The nodes text.
     */
    public void setNodeText(String text)
    {
      if (this.nodeText == text)  return;

      String oldText = this.nodeText;
      this.nodeText = text;
    }

    /**
     * Sets the user object.
     *
     * @param data The user object.
     */
    public void setObjectData(Object data)
    {
      if (this.objectData == data) return;

      Object oldData = this.objectData;
      this.objectData = data;
    }

    /**
     * Shows the display text, which may be null.
     */
    public String toString()
    {
      return getNodeText();
    }

    /**
     * Before children are read, asking the adapter avoids loading them only to answer whether the
     * node is a leaf.
     */
    public boolean isLeaf()
    {
      if(isChildrenRead())
        return super.isLeaf();
      else
        return adapter.isLeaf(this);
    }
  }
}
