package com.ralnoro.servlet.beans;

import com.ralnoro.servlet.util.ClientInfo;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 *	This is a server-side, servlet-based Tree Object
 *	It is used to display a Tree in an HTML document on the server.
 *
 *	@see TreeInterface
 *	@see TreeNodeInterface
 */
public class BaseTreeView extends BaseTransformation implements TreeViewInterface {
	/**
	 * Server-side tree renderer; holds display options only, and the tree itself comes from models
	 * matching getRequiredInterfaces.
	 */
	private String imageLocation; // folder location of tree images
    private String target = "_blank";		// target of treeview links
	private int expandedState;	// number of levels which are automatically expanded
	private boolean nodesSelectable;
	private boolean plus_minus;
	private String selectedNode;
	private boolean useURLLinks;
	private String url;
	private boolean style;
	private int load_state;
	private boolean rootNodeInvisible;
	private String styleClassPrefix;	// base prefix of style names

      protected String browserType = "";

	 private static String[] requiredInterfacesString = {"com.ralnoro.models.Tree"};
	 private static String[] requiredInterfacesString2 = {"com.ralnoro.sasserver.tree.LevelTreeInterface"};

	/**
	*	The list of supported interfaces (Same idea as an Interface but can be
	*	represented as an array of strings).
	*
	*	@return The required interfaces and content models handled by this
	*	component
	*/
    public Vector getRequiredInterfaces() {
         // Each element is a String array of interface names, not a single name.
         Vector v = new Vector(2);
          v.addElement(requiredInterfacesString);
          v.addElement(requiredInterfacesString2);
         return v;
    }



/**
 *	Whether the nodes are selectable using a button in this implemented class.
 *	@param flag A boolean which is whether you want the highlighting style
 *	enabled for nodes that are selected.
 */
	public void setNodeSelectionVisible(boolean flag) {
		nodesSelectable = flag;
	}

/**
 *	Whether the nodes can be highlighted.
 *	@return boolean This returns the value set by setNodeSelectionVisible.
 */
 	public boolean isNodeSelectionVisible(){
		return nodesSelectable;
	}


	/**
	 * Whether this tree control includes plus and minus images
	 * next to the Branches, which a user may click on.
	 */
	public boolean isImageVisible(){
		return style;
	}
	
	/**
	 * Set whether plus and minus images next to the Branches
	 * are visible.
	 * @param style true to show the images
	 */
	public void setImageVisible(boolean style){
		this.style = style;
	}
	
	/**
	 * Gets location of the graphics to represent this tree -- namely, + and - buttons
	 * @return String
	 */
	public String getImageLocation() {
		return imageLocation;
	}

    public void setImageLocation(String imageLocation) {
		this.imageLocation = imageLocation;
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
     * @param expandedState an int value
     */
	public void setExpansionLevel(int expandedState) {
		this.expandedState = expandedState;
	}
	
	public int getExpansionLevel(){
		return expandedState;
	}
	
	
	/**
	 * Sets the style of node loading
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
	
	public boolean isUsingURLLinks(){
		return useURLLinks;
	}
	
	/**
	 * Sets the root node of this tree to be visible or not.
	 * Only allowed while node loading is 0.
	 * @param rootNodeInvisible If this is true, the root node will be visible.
	 */
	public void setRootNodeVisible( boolean rootNodeInvisible ) {
    // A node loading value of 0 is the only state in which the root visibility may change; any
    // other value throws IllegalStateException.
    if(getNodeLoading()==0)
       this.rootNodeInvisible = !rootNodeInvisible;
    else
		throw new IllegalStateException("setRootNodeVisible() is only available when NodeLoading is Progressive");
	}
	public boolean isRootNodeVisible() {
		// The field stores the inverse, so the default false field means the root node is visible.
		return !rootNodeInvisible;
	}
	/**
	 * If using a stylesheet, then this indicates a prefix for the
	 * style names.
	 */
	public void setStyleClassPrefix( String styleClassPrefix ) {
		this.styleClassPrefix = styleClassPrefix;
	}
	
	/**
	 * Gets the style classname prefix for this tree
	 */
	public String getStyleClassPrefix(){
		return styleClassPrefix;
	}
	
	/*
	* Set request data and create the client profile
	* 
    * @param request A servlet request object
	*/
   public void setRequest(HttpServletRequest request) {
		// The browser type is derived from the request each time a non-null request is set, and
		// the previous value is kept when the request is null.
		super.setRequest(request);
		if (getRequest() != null) {
			ClientInfo client = new ClientInfo(getRequest());
			browserType = client.getBrowserType();
		}
   } // end setRequest
   
}
