package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.html.TreeViewStyleKeysInterface;
import com.ralnoro.util.Util;

import java.util.HashMap;
import java.util.Map;

/**
    An implementation of a tree node based on the <code>Node</code> class.

    This class implements the <code>TreeNodeInterface</code>
    that goal is to provide a means of unifying the representation
    of a node.

    @see         Node
    @see         TreeNodeInterface
 */
public class
   TreeNode
   extends Node
   implements TreeNodeInterface, StaticNodeCellStyleInterface,
   StaticNodeCellStyleKeyInterface, ComplexStyleInterface,
   TreeViewStyleKeysInterface
{
   /** The name of the node **/
   private String name;
   /** The text string of the node **/
   private String text;
   /** The URL of the node that is to be opened **/
   private String url;
   /** The tooltip title of the node **/
   private String title;
   /**  keyboard shortcut key **/
   private String accessKey;
   /** The URL of the default image that is displayed on the folder **/
   private String defaultImage;
   /** The URL of the expanded image that is displayed on the folder **/
   private String expandedImage;
   /**
      The URL of the image displayed on this node when these node
      is disabled.
    */
   private String disabledImage;

   /**
      Alternate text for images
    */
   private String expandedImageAltText;
   /**
      Alternate text for images
    */
   private String defaultImageAltText;
   /**
      Alternate text for disabled images
    */
   private String disabledImageAltText;

   /** The state of the folder.In expanded state or not **/
   private boolean expandedState;
   /** if this node is the last node or not **/
   private boolean lastNode;

   /** The tab index of the node */
   private int tabIndex;

   /**
      name of the style key to be resolved from for CSS style or list
      theme style keys
    */
   private String styleKey;

   /**
      The name of CSS class(es) used to style the rendered node cell
    */
   private String styleClass;

   /**
       A long textual description of the element
    */
   private String description;

   /**
       The name of the window/frame to receive the resource pointed by
       this element's URL.
    */
   private String target;

   /**
      Reference to the node's parent object. This is different from
      container node which organizes it.
      @see TreeNodeInterface
    */
   private TreeNodeInterface sourceParent;

   /** Enabled */
   private boolean enabled;
   
   /** renderer */
   private String renderer;
   /** select */
   private String select;
   /** deselect */
   private String deselect;
   /** preselect */
   private String preselect;
   /** postselect */
   private String postselect;
   
   /** The node image location */
   private String imageLocation;

   /** property is used to define the css style to use for this tag */
   private String styleClassPrefix;

   /** property is used to define text style class */
   private String textStyleClass;

   /** property is used to define image style class */
   private String imageStyleClass;

   /** Map to hold the style classes for this component */
   private Map componentStyleMap;

   /**
       Create an empty tree node.

       Automatically assigns a name to node.
    */
   public
   TreeNode()
   {
      // Delegates with all nulls, so this node gets a generated name and no text, URL or images.
      this(null, null, null, null, null);
   }

   /**
       Create a tree node with specified name, text, URL and images.

       @param name the name of the node
       @param text the text string of the node
       @param url the URL of the resource that is to be opened
       @param defaultImage the URL of the image that is displayed on the node
       @param expandedImage the URL of the image that is displayed on the node
    */
   public
   TreeNode(
      String name,
      String text,
      String url,
      String defaultImage,
      String expandedImage)
   {
      // generate a name when none is given
      if (name == null)
      {
    	  // Each generated name comes from Util.getName with the "TREENODE" prefix, so unnamed
    	  // nodes still get a name.
    	  this.name = Util.getName("TREENODE");
      }
      else
      {
    	  // A caller-supplied name is kept as given; empty strings are not replaced by a generated
    	  // name.
    	  this.name = name;
      }
      this.text = text;
      this.url = url;
      this.defaultImage = defaultImage;
      this.expandedImage = expandedImage;
      // Nodes start enabled, unlike SimpleMenuItemNode, which starts disabled.
      this.enabled = true;
      // -1 keeps the generated node out of the default tab order
      tabIndex = -1;
      // Each node gets its own map, so style classes are never shared between nodes.
      componentStyleMap = new HashMap();
   }

   /**
       Create a tree node with the specified spec.

       Leaves images undefined.

       @param name the name of the node
       @param text the text string of the node
       @param url the URL of the resource that is to be opened

       @see #setDefaultImage
       @see #setExpandedImage
    */
   public
   TreeNode(
      String name,
      String text,
      String url)
   {
      this(name, text, url, null, null);
   }

   /**
       Create a tree node with the specified spec.

       Leaves images and URL undefined, therefore getURL() will return
       <code>null</code>.

       @param name the name of the node
       @param text the text string of the node

       @see #setDefaultImage
       @see #setExpandedImage
       @see #setURL
    */
   public
   TreeNode(
      String name,
      String text)
   {
      this(name, text, null, null, null);
   }

   /**
       Create a tree node with the specified spec.

       Node names are optional. Therefore in this constructor it is not
       required.

       @param text the text string of the node

       @see #setDefaultImage
       @see #setExpandedImage
    */
   public
   TreeNode(
      String text)
   {
      this(null, text, null, null, null);
   }

   /**
       Gets the name of the node

       @return the name of the node

       Return value will be null if name was explicitly set to null
    */
   public String
   getName()
   {
      return this.name;
   }

   /**
       Sets the name of the node

       @param name the name of the node
    */
   public void
   setName(
      String name)
   {
      // Unlike the constructor, a null here is stored as is and no name is generated, so getName
      // and getRootNodeName can then return null.
      this.name = name;
   }

   /**
       Sets the expanded state of this node's container node.

       @param expandedState the expanded state of this node's container node
    */
   public void
   setExpanded(
      boolean expandedState)
   {
      // Only the flag is stored; children are not changed and no image is switched here.
      this.expandedState = expandedState;
   }

   /**
       Gets the expanded state of this node's container node.

       @return the expanded state of this node's container node
    */
   public boolean
   isExpanded()
   {
      return this.expandedState;
   }

   /**
       Gets the text string of the node

       @return the text string of the node

       Return value will be null if text was not specified or
       explicitly set to null
    */
   public String
   getText()
   {
      return this.text;
   }

   /**
       Gets the text string of the node

       @return the text string of the node

       Return value will be null if text was not specified or
       explicitly set to null
    */
   public String
   getNodeText()
   {
      // Same value as getText; changing setText also changes what this returns.
      return getText();
   }

   /**
       Sets the text string of the node

       @param text the text string of the node
    */
   public void
   setText(
      String text)
   {
      this.text = text;
    }

   /**
      Gets the node resource URL

      @return the node resource URL
    */
   public String
   getURL()
   {
      return this.url;
   }

   /**
      Gets the resource URL for the text string when the node is in an
       expanded state. That is, when the node has its contents
       expanded as well.

      @return the node's expanded resource URL
    */
   public String
   getNodeExpandedText()
   {
      // Returns the node URL rather than any text, so it is only a second name for getURL.
      return getURL();
   }

   /**
      Sets the node resource URL

      @param url the node resource URL
    */
   public void
   setURL(
      String url)
   {
      this.url = url;
   }

   /**
       Gets the URL of the image of the node.

       @return the URL of the image of the node

       Return value will be null if the default node image was not
       specified or explicitly set to null
    */
   public String
   getDefaultImage()
   {
      return this.defaultImage;
   }

   /**
       Sets the URL of the image of the node

       @param defaultImage the URL of the image of the node
    */
   public void
   setDefaultImage(
      String defaultImage)
   {
      this.defaultImage = defaultImage;
   }

   /**
       Gets the expanded URL of the image of the node

       @return the expanded URL of the image of the node

       Return value will be null if the expanded node image was not
       specified or explicitly set to null
    */
   public String
   getExpandedImage()
   {
      return this.expandedImage;
   }

   /**
       Sets the expanded URL of the image of the node

       @param expandedImage the expanded URL of the image of the node
    */
   public void
   setExpandedImage(
      String expandedImage)
   {
      this.expandedImage = expandedImage;
   }

   /**
      Returns the name of this node as the root node name.

      @return the name of this node
    */
   public String
   getRootNodeName()
   {
      // Returns this node's own name whether or not it is actually a root; the hierarchy is not
      // consulted.
      return this.name;
   }

   /**
       Denotes if this node is the last node of the hierarchy or not.

       @param lastNode the boolean marker for this node being the last node
    */
   public void
   setLastNode(
      boolean lastNode)
   {
      // The flag is stored as given; nothing here checks it against sibling order.
      this.lastNode = lastNode;
   }

   
   /**
       Returns true if this node is the last node of the hierarchy or not. false otherwise.

       @return the boolean marker for this node being the last node
    */
   public boolean
   isLastNode()
   {
      return this.lastNode;
   }
   
   /** 
      sets the style class value corresponding to this node
      @param styleClass A name of CSS class(es)
    */
   public void setNodeCellStyleClass(String styleClass) {
    this.styleClass=styleClass;
  }

  /** 
      gets the style class value corresponding to this node
       @return styleClass A name of CSS class(es)
    */
   public String getNodeCellStyleClass() {
  
      return this.styleClass;
   }

   /**
      sets the style key corresponding to this node
       @param styleKey A name of style key
    */
   public void setNodeCellStyleKey(String styleKey) {
     this.styleKey=styleKey; 
     
   }

   /**
      gets the style key corresponding to this node
       @return styleKey A name of style key
    */
   public String getNodeCellStyleKey() {
     
      return this.styleKey;
   }

   /**
      set accesskey
      @param accessKey
   */
   public void setAccessKey(String accessKey) {
      this.accessKey=accessKey; 
   }

   /**
      get accesskey
      @return accessKey
    */
   public String getAccessKey() {
      return this.accessKey;
   }

   /**
      set tabindex
       @param tabIndex 
     */
    public void setTabIndex(int tabIndex){
        // Any int is accepted; the constructor default is -1.
        this.tabIndex=tabIndex;

     }

    /**
       get tabindex
       @return tabIndex 
    */
   public int getTabIndex(){
      return this.tabIndex;
    }
    
    /**
       set the alternate text of a default image
       @param defaultImageAltText
    */
    public void setDefaultImageAltText(String defaultImageAltText){
        this.defaultImageAltText=defaultImageAltText;
    }

    /**
       get the alternate text of a default image
       @return defaultImageAltText
    */
    public String getDefaultImageAltText(){
        return this.defaultImageAltText;
    }

    /**
       set the alternate text of an expanded image
       @param expandedImageAltText
    */
    public void setExpandedImageAltText(String expandedImageAltText){
        this.expandedImageAltText=expandedImageAltText;
    }
    /**
       get the alternate text of an expanded image
       @return expandedImageAltText
     */
    public String getExpandedImageAltText(){
        return this.expandedImageAltText;
    }

    /**
      set the title of tree node shown as a tool-tip
       @param title
    */
   public void setTitle(String title) {
      this.title=title; 
   }

     /**
        get the title of tree node shown as a tool-tip
        @return title 
     */
    public String getTitle() {
      return this.title;
   }

    /**
       sets the long textual description of the tree node
       @param description
    */
   public void setDescription(String description) {
      this.description=description; 
   }
    
    /**
         gets the long textual description of the tree node
         @return description
    */
   public String getDescription() {
      return this.description;
   }
    
   /**
      Gets the name of the window/frame to receive the resource
      pointed by this element's URL.
       
      @return The name of the target window for the URL destination
     */
   public String getTarget() {
      return this.target;  
   }

   /**
      Sets the name of the window/frame to receive the resource
      pointed by this	element's	URL.
    
      @param target The name of the target window for the URL destination.
     */
   public void setTarget(String target) {
      this.target = target ;
   }

   /**
      Sets the object reference to the node's
      parent object (the direct creator)
      @param sourceParent reference to the node's
             parent object (the direct creator).
    */
   public void setSourceParent(TreeNodeInterface sourceParent) {
      // Stored without any check that it forms no cycle, and this node's own tree links are not
      // updated.
      this.sourceParent = sourceParent;
   }

   /**
      Gets the object reference to the node's
      parent object (the direct creator).

      @return The object reference to the node's parent object.
    */
   public TreeNodeInterface getSourceParent() {
      return this.sourceParent;
   }

   /**
      set enabled
       @param enabled
    */
   public void setEnabled(boolean enabled){
      // Only the flag changes; disabledImage and disabledImageAltText are separate and must be set
      // by the caller.
      this.enabled=enabled;
   }

   /**
      get enabled
      @return enabled
    */
   public boolean isEnabled(){
      return this.enabled;
   }


   /** Gets the disabled image
      @return The disabled image
    */
   public String getDisabledImage() {
      return disabledImage;
   }

   /** sets the disabled image
      @param disabledImage The disabled image
    */
   public void setDisabledImage(String disabledImage) {
      this.disabledImage = disabledImage;
    }

    /** Sets the disabled image alternate text
       @param disabledImageAltText The disabled image alternate text
     */
   public void setDisabledImageAltText(String disabledImageAltText) {

      this.disabledImageAltText = disabledImageAltText;
   }

   /** gets the disabled image alternate text
      @return disabledImageAltText The disabled image alternate text
    */
   public String getDisabledImageAltText() {

      return this.disabledImageAltText;
   }

   /** gets the JavaScript function name to be used for inserting the node label
       @return renderer JavaScript function name
   */
   public String getRendererFunctionName() {
      return this.renderer;
   }

   /** sets the JavaScript function name to be used for inserting the node label
       @param renderer JavaScript function name
    */
   public void setRendererFunctionName(String renderer) {
      this.renderer = renderer;      
   }

   /** gets the JavaScript function name to be called
        after selecting the node, when the node is selected.
       @return select JavaScript function name
     */
   public String getSelectNodeFunctionName() {
      return this.select;
   }

   /** sets the JavaScript function name to be called
        after selecting the node, when the node is selected.
       @param select JavaScript function name
    */
   public void setSelectNodeFunctionName(String select) {
      this.select = select;   
   }

   /** gets the JavaScript function name to be called
        when the node is deselected.
       @return deselect JavaScript function name
     */
   public String getDeselectNodeFunctionName() {
      return this.deselect;
   }

   /** sets the JavaScript function name to be called
       when the node is deselected.
      @param deselect JavaScript function name
    */
   public void setDeselectNodeFunctionName(String deselect) {
      this.deselect = deselect;   
   }

    /**
       get image location
       @return imageLocation
     */
    public String getImageLocation() {
        return imageLocation;
    }

   /**
      set image location
      
      @param imageLocation The imageLocation
    */
    public void setImageLocation(String imageLocation) {
      this.imageLocation = imageLocation;
    }

    /**
       get the style class prefix
       @return styleClassPrefix
     */
    public String getStyleClassPrefix() {
        return styleClassPrefix;
    }

    /**
       set the style class prefix
       @param styleClassPrefix
     */
    public void setStyleClassPrefix(String styleClassPrefix) {
        this.styleClassPrefix = styleClassPrefix;

    }

    /**
       get the map holding the style classes for this component
       @return the style map
     */
    public Map getStyleMap() {
        // The live map is returned, not a copy, so changes made by callers are kept for this node.
        return componentStyleMap;
    }

    /** gets the JavaScript function name to be called
       after clicking the node and before selecting/deselecting the node
       @return preselect JavaScript function name
     */
    public String getPreSelectNodeFunctionName() {
       return this.preselect;
    }

    /** sets the JavaScript function name to be called
       after clicking the node and before selecting/deselecting the node
       @param preselect JavaScript function name
    */
    public void setPreSelectNodeFunctionName(String preselect) {
       this.preselect = preselect;
    }

    /** gets the JavaScript function name to be called
        after selecting/deselecting the node
       @return postselect JavaScript function name
     */
    public String getPostSelectNodeFunctionName() {
       return this.postselect;
    }

    /** sets the JavaScript function name to be called
       after selecting/deselecting the node
       @param postselect JavaScript function name
    */
    public void setPostSelectNodeFunctionName(String postselect) {
       this.postselect = postselect;
    }

}
