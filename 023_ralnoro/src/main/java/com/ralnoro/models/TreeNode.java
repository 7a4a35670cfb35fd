package com.ralnoro.models;

import com.ralnoro.collection.OrderedCollection;

/**
 * <p>
 * Implementation of a tree node for a tree model.
 * </p>
 *
 * @see com.ralnoro.models.TreeNodeV2Interface
 *
 */
public class TreeNode extends Node implements
		TreeNodeV2Interface, StaticNodeCellStyleInterface, StaticNodeCellStyleKeyInterface{
	protected String name;
	protected String text, url;
	protected String title;
	protected String accessKey;
	protected String defaultImage;
	protected String expandedImage;
	protected String expandedImageAltText;
	protected String defaultImageAltText;
	/**
	 * Subclasses may declare their own children field, which hides this one; code in this class
	 * only ever sees this field.
	 */
	protected OrderedCollection children;
	protected boolean expandedState;
	protected boolean lastNode;
	protected boolean border;
	protected boolean selectable;
	protected int borderSize;
	protected int tabIndex;
	protected String styleKey;
	protected String styleClass;
	protected String description;
	/**
	 * no-argument constructor 
	 * 
	 */

	public TreeNode() {
		// All five fields start null, so both image getters fall back to their built-in gif names
		// until an image is set.
		this(null,null,null, null, null);
	}
	
	/**
	 * @param name
	 * @param text
	 * @param url
	 * @param defaultImage
	 * @param expandedImage
	 */
	public TreeNode(String name, String text, String url, String defaultImage,
			String expandedImage) {
		this.name = name;
		this.text = text;
		this.url = url;
		this.defaultImage = defaultImage;
		this.expandedImage = expandedImage;
		// tabIndex defaults to -1 rather than 0, so a node starts with no explicit tab index;
		// every other constructor funnels through here and inherits this.
		this.tabIndex = -1;
	}

	
	/**
	 * @param name
	 * @param text
	 * @param url
	 */
	public TreeNode(String name, String text, String url) {
	    this(name, text, url, null, null);
	}

	
	/**
	 * @param name
	 * @param text
	 */
	public TreeNode(String name, String text) {
	    this(name, text, null, null, null);
	}

	
	/** 
	 * getName
	 * Gets the current node name
	 * 
	 * @return the node name
	 */
	public String getName() {
		return name;
	}

	/**
	 * setName
	 * Sets the node name
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * setExpanded
	 * Sets the expanded state of this node
	 * 
	 * @param state	whether this node is expanded 
	 */
	public void setExpanded(boolean state) {
		this.expandedState = state;
	}

	/**
	 * isExpanded
	 * Returns whether the node is currently expanded
	 * 
	 * @return expanded state
	 */
	public boolean isExpanded() {
		return this.expandedState;
	}

	/**
	 * getText
	 * Get the text of this node
	 * 
	 * @return the text stored in this node
	 */
	public String getText() {
		return text;
	}

	/**
	 * returns the node value  
	 *
	 * @return the node text 
	 */
	public String getNodeText() {
		return getText();
	}

	/**
	 * setText
	 * 
	 * @param text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * getURL
	 * Get the url associated with this node
	 * 
	 * @return the url link associated with node
	 */
	public String getURL() {
	    return url;
	}

	/**
	 * returns the string representation of the url 
	 * 
	 * @return the string representation of the url 
	 */
	public String getNodeExpandedText() {
			// Despite its name this returns the URL, not any expanded-state text, so callers
			// reading "expanded text" get the link or null.
			return getURL();
	}

	/**
	 * setURL
	 * 
	 * @param url
	 */
	public void setURL(String url) {
	    this.url = url;
	}

    /**
     * getDefaultImage
     * Get the gif image associated with this node when not expanded
     * @return the default image
     */ 
    public String getDefaultImage() {
        // A null default image is never returned; the closed-folder name stands in for it.
        if(defaultImage == null) return "folderClosed.gif";
        else return defaultImage;
    }
    
    /**
     * setDefaultImage
     * 
     * @param imgPath
     */
    public void setDefaultImage(String imgPath) {
        defaultImage = imgPath;
    }
    
    /**
     * getExpandedImage
     * Get the gif image associated with this node when expanded
     * @return the expandedImage
     */
    public String getExpandedImage() {
        // Lookup order is expanded image, then default image, then the open-folder name. A node
        // with only a default image shows that same image in both states.
        if ( expandedImage != null) {
            return expandedImage;
        }

        if ( ( expandedImage == null ) && ( defaultImage != null ) ){
            return defaultImage;
        }
        
        // default
        return "folderOpen.gif";
    }
    
	/**
	 * setExpandedImage
	 * 
	 * @param imgPath
	 */
	public void setExpandedImage(String imgPath) {
	    expandedImage = imgPath;
	}

	/**
	 * getRootNodeName
	 * Retrieve the name for the top most nodes
	 * 
	 * @return  The root node name
	 */
	public String getRootNodeName() {
		// Root node name is the same field as the node name, so setName changes both.
		return name;
	}
	
	/**
	 * setLastNode
	 * Set to last node in the tree
	 * 
	 * @param last
	 */
	public void setLastNode( boolean last ) {
		this.lastNode = last;
	}

	/**
	 * isLastNode
	 * Is this the last node in the tree
	 * 
	 * @return whether this is the last node
	 */
	public boolean isLastNode() {
		return lastNode;
	}

  // StaticNodeCellStyleInterface implementation
  public void setNodeCellStyleClass(String _class) {
      this.styleClass = _class;
  }
  
  public String getNodeCellStyleClass() {
      return styleClass;
  }

  // StaticNodeCellStyleKeyInterface implementation
  public void setNodeCellStyleKey(String key) {
		this.styleKey = key;
  }

  public String getNodeCellStyleKey() {
	  return this.styleKey;
  }

  /**
   * TreeNodeV2Interface implementation
   */
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}
	/**
	 * The getter is spelled getAcessKey while the setter is setAccessKey; callers must use this
	 * exact name.
	 */
	public String getAcessKey() {
		return accessKey;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	public int getTabIndex() {
		return tabIndex;
	}
	
	public void setDefaultImageAltText(String altText) {
		this.defaultImageAltText = altText;
	}
	public String getDefaultImageAltText() {
		return defaultImageAltText;
	}
	public void setExpandedImageAltText(String altText) {
		this.expandedImageAltText = altText;
	}
	public String getExpandedImageAltText() {
		return expandedImageAltText;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return this.title;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}
	public String getDescription() {
		return this.description;
	}
}
