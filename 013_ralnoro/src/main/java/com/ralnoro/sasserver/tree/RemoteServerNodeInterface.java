package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * A public interface that server side nodes provide
 */
public interface RemoteServerNodeInterface
{
   /** The context classpath for children nodes in a server tree */
   public static final String contextClasspath = "SASHELP.RSASMOD.SASNODE";

   /** Used in getter methods that use HListInterface to store selected attributes */

   public static final String CLASS_KEY   = "CLASS";    // The classpath of the node
   /**
    * Each of these keys names one entry in an HListInterface that the getters fill in, so the
    * names must match on both sides of the connection.
    */
   public static final String ID_KEY      = "ID";       // 'Session' ID
   public static final String TEXT_KEY    = "TEXT";     // SASNode.getNodeText()
   public static final String TYPE_KEY    = "TYPE";     // SASNode.getNodeType()
   public static final String EXPTEXT_KEY = "EXPANDEDTEXT"; // SASNode.getNodeExpandedText()
   public static final String ICON_KEY    = "ICON";     // NodeIconInterface.getIcon()
   public static final String EXPICON_KEY = "EXPANDEDICON"; // NodeIconInterface.getExpandedIcon()
   public static final String SELICON_KEY = "SELECTEDICON"; // NodeIconInterface.getSelectedIcon()
   public static final String EXPSELICON_KEY = "EXPANDEDSELECTEDICON"; // NodeIconInterface.getExpandedSelectedIcon()
   public static final String OTHERICONS_KEY = "OTHERICONS"; // NodeInterface.getOtherIcons()
   public static final String LEAF_KEY    = "LEAF";     // NodeInterface.isLeaf()
   public static final String PARENTID_KEY = "PARENTID"; // The 'session' ID of the parent node
   /**
    * Under this key sits a nested group that holds one set of these attributes for each child.
    */
   public static final String CHILDREN_KEY = "CHILDREN"; // A group of child attributes

   /**
    * The fromIndex and toIndex arguments choose a range of children, so a large tree can be
    * fetched one piece at a time.
    */
   public HListInterface _getNodeChildren( int fromIndex, int toIndex );
   /**
    * The lowIndex and highIndex arguments give the range of children that the data list covers.
    */
   public void       _initialize( HListInterface data, int lowIndex, int highIndex );

   // The actual visible text of the node
   public String _getNodeExpandedText();
   public void _setNodeExpandedText(String expandedText );
   public String _getNodeText();
   public void _setNodeText( String newText);

   // The type of the node, not completely understood right now
   public String _getNodeType();
   public void _setNodeType(String nodeTypeAttr );

   // Would get/set various type icons
   public int _getDefaultIcon();
   public void _setDefaultIcon(int icon );
   public int _getExpandedIcon();
   public void _setExpandedIcon( int expandedIcon );
   public int _getSelectedIcon();
   public void _setSelectedIcon(int icon);
   public int _getExpandedSelectedIcon();
   public void _setExpandedSelectedIcon( int expandedIcon );

   // This is a leaf node
   public boolean _isLeafNode();

   /**
    * The level argument limits how deep the count goes, while _getNodeChildCount takes no depth.
    */
   public int       _countNodeChildren( int level );
   public int       _getNodeChildCount( );

   // Remove the child node (index) from the remote node tree
   public void _removeNodeChild( int index );

}
