package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.servlet.util.ComponentPropertyManager;

/**
 * The <code>BaseListBoxView</code> class is a base class that will represent the
 * form's controls that provide a list of items.
 */
public abstract class BaseListBoxView extends BaseListBox {
  private boolean imagesEnabled;
  private String onMouseDown;
  private String imageLocation;
  private String type;
  private String listConstructorName;
  private String selectNodeFunctionName;
  private String deselectNodeFunctionName;
  private boolean imagesOnly;
	
  /**
   * Constructor for the <code>BaseListBoxView</code> class.
   */
  public BaseListBoxView() {
    // The base constructor sets size 4, which this then overrides to 5.
    super();
    // Images are shown by default, and text is shown on every node unless imagesOnly is set.
    this.imagesEnabled = true;
    this.imagesOnly = false;
    this.setSize( 5 );
  }
  
  /**
   * Sets the <code>onMouseDown</code> event handler for tree nodes.
   * @param onMouseDown a String containing JavaScript to be executed
   */
  public void setOnMouseDown(String onMouseDown) {
    this.onMouseDown = onMouseDown;
  }
  
  /**
   * Returns the <code>onMouseDown</code> event handler for tree nodes.
   * @return a String containing JavaScript to be executed
   */
  public String getOnMouseDown() {
    return this.onMouseDown;
  }
  
  /**
   * Flags whether the images are enabled for the tree.
   * @param imagesEnabled <code>true</code> if you want the use of images 
   * for the nodes
   */
  public void setImagesEnabled(boolean imagesEnabled) {
    this.imagesEnabled = imagesEnabled;
  }
  
  /**
   * Returns a flag indicating whether the images are enabled for the tree.
   * @return <code>true</code> if you want the use of images
   * for the nodes
   */
  public boolean isImagesEnabled() {
    return this.imagesEnabled;
  }
    
  /**
   * Sets the location of the images to location specified. If this value is not
   * set, the image location of the <code>ComponentPropertyManager</code> is used.
   * @param imageLocation the image location
   */
  public void setImageLocation(String imageLocation) {
    this.imageLocation = imageLocation;
  }
  
  /**
   * Returns the location of the images that has been set by the user.
   * @return the relative image location
   */
  public String getImageLocation() {
    // Falls back per request to the manager's location, so the result can differ between requests
    // when none was set.
    if (this.imageLocation != null)
      return this.imageLocation;
    else
      return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
  }
  
  /**
   * Specifies the style of images to use.
   * @param type the image style name
   */
  public void setType(String type) {
    // Stored without any checks; null means no style was chosen.
    this.type = type;
  }
  
  /**
   * Returns the style path that has been set by the user.
   * @return the style of images to be used.
   */
  public String getType() {
    return this.type;
  }
  
  /**
   * Sets the name of the list constructor function name to be executed when writing header.
   * @param listConstructorName the name of the constructor function
   */
  public void setListConstructorName(String listConstructorName) {
    // These names are emitted as client-side function names, so they have to match functions
    // defined on the page.
    this.listConstructorName = listConstructorName;
  }
  
  /**
   * Gets the name of the list constructor function name to be executed when writing header.
   * @return the name of the constructor function
   */
  public String getListConstructorName() {
    return this.listConstructorName;
  }

  /**
   * Sets the name of the client-side function to be executed when selecting a node.
   * @param selectNodeFunctionName the name of the client-side function
   */
  public void setSelectNodeFunctionName(String selectNodeFunctionName) {
    this.selectNodeFunctionName = selectNodeFunctionName;
  }

  /**
   * Gets the name of the client-side function to be executed when selecting a node.
   * @return the name of the client-side function
   */
  public String getSelectNodeFunctionName() {
    return this.selectNodeFunctionName;
  }

  /**
   * Sets the name of the client-side function to be executed when deselecting a node.
   * @param deselectNodeFunctionName the name of the client-side function
   */
  public void setDeselectNodeFunctionName(String deselectNodeFunctionName) {
    this.deselectNodeFunctionName = deselectNodeFunctionName;
  }

  /**
   * Gets the name of the client-side function to be executed when deselecting a node.
   * @return the name of the client-side function
   */
  public String getDeselectNodeFunctionName() {
    return this.deselectNodeFunctionName;
  }
	
  /**
   * Only the leaf nodes in the list will display text.  Other nodes 
   * will display the images only.
   * @param imagesOnly <code>true</code> if only leaf nodes should display text,
   */
  public void setImagesOnly(boolean imagesOnly) {
    // Defaults to false, so every node shows text unless this is turned on.
    this.imagesOnly = imagesOnly;
  }
	
  /**
   * Returns whether only the leaf nodes in the list will display text.  Other nodes 
   * will display the images only.
   * @return <code>true</code> if only leaf nodes should display text, 
   */
  public boolean isImagesOnly() {
    return this.imagesOnly;
  }

}
