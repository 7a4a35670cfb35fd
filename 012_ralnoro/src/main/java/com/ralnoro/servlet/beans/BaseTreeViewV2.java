package com.ralnoro.servlet.beans;

import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.StaticNodeCellStyleInterface;
import com.ralnoro.models.StaticNodeCellStyleKeyInterface;
import com.ralnoro.sasserver.tree.LevelTreeNode;
import com.ralnoro.servlet.util.ClientInfo;

import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a server side, servlet-based Tree Object It is used to render a Tree
 * in an HTML document on the server.
 * <P>
 * Node cell styles can come from the following interfaces:
 * </P>
 * <OL>
 * <LI><CODE>StaticNodeCellStyleInterface</CODE></LI>
 * <LI><CODE>StaticNodeCellStyleKeyInterface</CODE></LI>
 * </OL>
 * 
 * 
 * @see TreeViewV2Interface
 */
public class BaseTreeViewV2 extends BaseTransformation implements
		TreeViewV2Interface {
	
	/**
	 * Tree renderer that also resolves a CSS class per node from key and level associations held
	 * in styleList.
	 */
	private String imageLocation; // folder location of tree images
	private String target = "_blank"; // target of treeview links
	private int expandedState; // number of levels which are automatically expanded
	private boolean nodesSelectable;
	private boolean plus_minus;
	private String selectedNode;
	private boolean useURLLinks;
	private String url;
	private boolean style;
	private String nodeStyleClass;
	private int load_state;
	private boolean rootNodeInvisible;
	private String styleClassPrefix; // base prefix of style names

	protected String browserType = "";

	private static String[] requiredInterfacesString = { "com.ralnoro.models.Tree" };
	private static String[] requiredInterfacesString2 = { "com.ralnoro.sasserver.tree.LevelTreeInterface" };
	
	/**
	 * Holds both Integer level keys and String style keys in one map, so a level and a key never
	 * collide.
	 */
	protected HashMap styleList;
	
	/**
	 * The list of supported interfaces (Same idea as an Interface but can be
	 * represented as an array of strings).
	 * 
	 * @return The required interfaces and content models handled by this
	 *         component
	 */
	public Vector getRequiredInterfaces() {
		Vector v = new Vector(2);
		v.addElement(requiredInterfacesString);
		v.addElement(requiredInterfacesString2);
		return v;
	}

	/**
	 * Whether the nodes are selectable using a button in this implemented class.
	 * 
	 * @param flag
	 *            A boolean which is whether you want the highlighting style
	 *            enabled for nodes that are selected.
	 */
	public void setNodeSelectionVisible(boolean flag) {
		nodesSelectable = flag;
	}

	/**
	 * Whether the nodes can be highlighted.
	 * 
	 * @return boolean This returns the value set by setNodeSelectionVisible.
	 */
	public boolean isNodeSelectionVisible() {
		return nodesSelectable;
	}

	/**
	 * Whether this tree control includes plus and minus images next to the
	 * Branches, which a user may click on.
	 */
	public boolean isImageVisible() {
		return style;
	}

	/**
	 * Set whether plus and minus images next to the Branches are visible.
	 * 
	 * @param style
	 *            true to show the images
	 */
	public void setImageVisible(boolean style) {
		this.style = style;
	}

	/**
	 * Gets location of the graphics to represent this tree -- namely, + and -
	 * buttons
	 * 
	 * @return String
	 */
	public String getImageLocation() {
		return imageLocation;
	}

	/**
	 * Sets the image location; a trailing '/' is appended if the value
	 * contains no '/' at all.
	 */
	public void setImageLocation(String iLocation) {
		// Only a value with no '/' anywhere gets one appended, so "img" becomes "img/", while
		// "a/img" is kept as is. A null argument throws NullPointerException.
		if (iLocation.lastIndexOf('/') == -1) {
			StringBuffer sb = new StringBuffer(iLocation);
			sb.append('/');
			imageLocation = sb.toString();
		} else {
			imageLocation = iLocation;
		}
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Set the default level to expand to.
	 * 
	 * @param expandedState
	 *            an int value
	 */
	public void setExpansionLevel(int expandedState) {
		this.expandedState = expandedState;
	}

	public int getExpansionLevel() {
		return expandedState;
	}

	/**
	 * Sets the style of node loading
	 * 
	 * @see TreeInterface
	 * 
	 * @param load_state
	 */
	public void setNodeLoading(int load_state) {
		this.load_state = load_state;
	}

	public int getNodeLoading() {
		return load_state;
	}

	public void setUsePlusMinus(boolean plus_minus) {
		this.plus_minus = plus_minus;
	}

	public boolean isUsePlusMinus() {
		return plus_minus;
	}

	public void setSelectedNode(String selectedNode) {
		this.selectedNode = selectedNode;
	}

	public String getSelectedNode() {
		return selectedNode;
	}

	public void setUsingURLLinks(boolean useURLLinks) {
		this.useURLLinks = useURLLinks;
	}

	public boolean isUsingURLLinks() {
		return useURLLinks;
	}

	/**
	 * Sets the root node of this tree to be visible or not. Only allowed while
	 * node loading is 0.
	 * 
	 * @param rootNodeInvisible
	 *            If this is true, the root node will be visible.
	 */
	public void setRootNodeVisible(boolean rootNodeInvisible) {
		// Changing root visibility is allowed only while node loading is 0; otherwise this throws
		// IllegalStateException.
		if (getNodeLoading() == 0)
			this.rootNodeInvisible = !rootNodeInvisible;
		else
			throw new IllegalStateException(
					"setRootNodeVisible() is only available when NodeLoading is Progressive");
	}

	public boolean isRootNodeVisible() {
		return !rootNodeInvisible;
	}

	/**
	 * If using a stylesheet, then this indicates a prefix for the style names.
	 */
	public void setStyleClassPrefix(String styleClassPrefix) {
		this.styleClassPrefix = styleClassPrefix;
	}

	/**
	 * Gets the style classname prefix for this tree
	 */
	public String getStyleClassPrefix() {
		return styleClassPrefix;
	}

	/*
	 * Set request data and create the client profile
	 * 
	 * @param request A servlet request object
	 */
	public void setRequest(HttpServletRequest request) {
		super.setRequest(request);
		if (getRequest() != null) {
			ClientInfo client = new ClientInfo(getRequest());
			browserType = client.getBrowserType();
		}
	} // end setRequest

	public void setDefaultNodeStyleClass(String nodeStyleClass) {
			this.nodeStyleClass = nodeStyleClass;
	}

	public String getDefaultNodeStyleClass() {
		// Falls back to "treecellstyle" and stores it, so later calls return the same value.
		if (nodeStyleClass==null)
			nodeStyleClass = "treecellstyle";
		return nodeStyleClass;
	}
	
	public void setLevelCellStyle (int level, String style) {
		if (styleList==null)
			styleList = new HashMap();
		// The level is boxed as an Integer so it cannot clash with String keys in the shared map.
		Integer lvl = new Integer(level);
		styleList.put(lvl, style);
	}	
	
	public String getLevelCellStyle (int level) {
		Integer lvl = new Integer(level);
		if (styleList!=null && styleList.get(lvl)!=null)
			return (styleList.get(lvl)).toString();
		else
			return null;
	}
	
	public void setCellStyleAssociationByKey(String key, String style) {
		if (styleList==null)
			styleList = new HashMap();
		styleList.put(key, style);
	}
	
	public String getCellStyleAssociationByKey (String key) {
		if (styleList==null)
			styleList = new HashMap();	
		
		if (styleList.get(key)!=null)
			return (styleList.get(key)).toString();
		else
			return null;
	}
	
	// Style precedence: the node's own style class, then its style key, then its level, then the default
	public String getNodeCellStyle(NodeInterface node) {
		// A node's own class wins, then its key's association, then its level's style. A key with
		// no association falls through to the level check.
		if ((node instanceof StaticNodeCellStyleInterface) &&
			(((StaticNodeCellStyleInterface)node).getNodeCellStyleClass()!=null))
			return ((StaticNodeCellStyleInterface)node).getNodeCellStyleClass();
		else if 
			((node instanceof StaticNodeCellStyleKeyInterface) &&
					(((StaticNodeCellStyleKeyInterface)node).getNodeCellStyleKey()!=null)&&
					(getCellStyleAssociationByKey(((StaticNodeCellStyleKeyInterface)node).getNodeCellStyleKey())!=null))		{
			String key = ((StaticNodeCellStyleKeyInterface)node).getNodeCellStyleKey();
			return getCellStyleAssociationByKey(key);
		}
		else if (node instanceof LevelTreeNode &&
			     getLevelCellStyle(((LevelTreeNode)node).getLevel())!=null)
			return getLevelCellStyle(((LevelTreeNode)node).getLevel());
		else
			return getDefaultNodeStyleClass();
	}
}
