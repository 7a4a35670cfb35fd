package com.ralnoro.servlet.tbeans.models;

/**
   This class implements the tags interface, 
   <code>MenuItemNodeInterface</code> and extends the Node class.
 */
public class
SimpleMenuItemNode
   extends Node
   implements MenuItemNodeInterface
{
   /**
      Gets prefixed to message keys for externalization.
    */
   @SuppressWarnings("javadoc")
   public static final String RB_KEY = "MenuItemNode.";

   /** disabled image attribute **/
   private String disabledImage;

   /** Enabled */
   private boolean enabled;

   /** attribute holding the left image **/
   private String leftImage;
   /** attribute holding the right image **/
   private String rightImage;
   /** attribute holding the top-left image **/
   private String topLeftImage;
   /** attribute holding the top-right image **/
   private String topRightImage;
   /** attribute holding the bottom-left image **/
   private String bottomLeftImage;
   /** attribute holding the bottom-right image **/
   private String bottomRightImage;

   /** attribute holding the onMouseOver script **/
   private String onmouseover;
   /** attribute holding the onMouseOut script **/
   private String onmouseout;
   /** attribute holding the onClick script **/
   private String onclick;
   /** attribute holding the onKeyPress script **/
   private String onkeypress;
   /** attribute holding the onBlur script **/
   private String onblur;
   /** attribute holding the onFocus script **/
   private String onfocus;
   /** attribute holding the onMouseDown script **/
   private String onmousedown;
   /** attribute holding the onMouseUp script **/
   private String onmouseup;
   /** attribute holding the onKeyDown script **/
   private String onkeydown;
   /** attribute holding the onKeyUp script **/
   private String onkeyup;

   /** Text String displayed on the menu item **/
   private String label;
   /** URL to an image to display **/
   private String image;
   /** Width of the menu item measured in pixels **/
   private int width;
   /** Height of the menu item measured in pixels **/
   private int height;
   /** Width of the menu item measured as a percentage of available space **/
   private int widthPercentage;
   /** Height of the menu item measured as a percentage of available space **/
   private int heightPercentage;
   /** Target window or frame where the URL is to be opened **/
   private String target;
   /** URL to be opened when this menu item is clicked **/
   private String URL;
   /** index overriding the default processing order **/
   private int tabindex;
   /** A single character keyboard shortcut key **/
   private String accesskey;
   /** text string to be displayed in a tooltip **/
   private String title;
   /** flag which if it is true then the menu item text will wrap 
      automatically to the width of the parent "table" container **/
   private boolean wrap;
   /** property  is used to define the css style to use for the 
      base definition of this tag **/
   private String styleClassPrefix;
   /** property  is used to define any extra classes that will be 
      added to the style element as a suffix **/
   private String styleClassSuffix;
   /** execution of this custom JavaScript function **/
   private String customAction;
   /** alternate text **/
   private String alternateText ;
   
   /** Position value indicating that the image should be on the right edge of the menu item **/
   public static final int RIGHT = 1;
   /** Position value indicating that the image should be on the left edge of the menu item **/
   public static final int LEFT = 2;

   /**
      Where the image is placed on the item. 
    */
   private int imagePosition;

   /**
      Creates an empty SimpleMenuItemNode with nothing set.
    */
   public
   SimpleMenuItemNode()
   {
      // The superclass constructor runs first; only the image position gets a non-default value
      // here. Every other field keeps the Java default: null strings, zero sizes and tab index,
      // and enabled and wrap false.
      super();
      // RIGHT (1) is the default, so getImagePosition returns RIGHT until setImagePosition is
      // called, even when no image is set.
      imagePosition = RIGHT;
   }

   /**
      Sets the image on the left side of the menu item.

      @param leftImage an URL to the image file
    */
   public void
   setLeftImage(
      String leftImage)
   {
      // Stored as given; null is accepted and simply clears the left image.
      this.leftImage = leftImage;
   }

   /**
      Gets the image that is on the left side of the menu item.

      @return leftImage an URL to the image file
    */
   public String
   getLeftImage()
   {
      return this.leftImage;
   }

   /**
      Sets the image on the right side of the menu item.

      @param rightImage an URL to the image file
    */
   public void
   setRightImage(
      String rightImage)
   {
      // Stored as given; null clears the right image.
      this.rightImage = rightImage;
   }

   /**
      Gets the image that is on the right side of the menu item.

      @return rightImage an URL to the image file
    */
   public String
   getRightImage()
   {
      return this.rightImage;
   }

   /**
      Sets the image on the top left of the menu item.

      @param topLeftImage an URL to the image file
    */
   public void setTopLeftImage(String topLeftImage) {
      // Stored as given, with no URL check; null clears the top-left image.
      this.topLeftImage = topLeftImage;
   }

   /**
      Gets the image on the top left of the menu item.

      @return topLeftImage an URL to the image file
    */
   public String getTopLeftImage() {
      return this.topLeftImage;
   }

    /**
      set the image on the top right side of the menu item.
      @param topRightImage an URL to the image file
    */
   public void  setTopRightImage(String topRightImage) {
      // Stored as given; null clears the top-right image.
      this.topRightImage = topRightImage;
   }
    
    /**
      Gets the image on the top right side of the menu item.
      @return topRightImage an URL to the image file
     */
   public String getTopRightImage() {
      return this.topRightImage;
   }

   /**
      Sets the image on the bottom left side of the menu item.

      @param bottomLeftImage an URL to the image file
   */
   public void setBottomLeftImage(String bottomLeftImage) {
      // Stored as given; null clears the bottom-left image.
      this.bottomLeftImage = bottomLeftImage;
   }

   /**
      Gets the image on the bottom left side of the menu item.

      @return bottomLeftImage an URL to the image file
   */
   public String getBottomLeftImage() {
      return this.bottomLeftImage;
   }

   /**
      Sets the image on the bottom right side of the menu item.

      @param bottomRightImage an URL to the image file
   */
   public void setBottomRightImage(String bottomRightImage) {
      // Stored as given; null clears the bottom-right image.
      this.bottomRightImage = bottomRightImage;
   }

   /**
      Gets the image on the bottom right side of the menu item.

      @return bottomRightImage an URL to the image file
   */
   public String getBottomRightImage() {
      return this.bottomRightImage;
   }

   /**
      Sets the onMouseOver script of the menu item.

      @param onmouseover a script to be registered with the onMouseOver
           event of the menu item.
   */
   public void setOnMouseOver(String onmouseover) {
      // The script text is kept verbatim; no check or escaping is done here, so whatever renders
      // it gets the exact string.
      this.onmouseover = onmouseover;
   }

   /**
      Gets the onMouseOver script of the menu item.

      @return onmouseover a script to be registered with the 
        onMouseOver event of the menu item.
   */
   public String getOnMouseOver() {
      return this.onmouseover;
   }

   /**   
      Sets the onMouseOut script on this menu item.
 
      @param onmouseout a script to be registered with the onMouseOut
           event of the menu item.
   */
   public void setOnMouseOut(String onmouseout) {
      this.onmouseout = onmouseout;
   }

   /**
      Gets the onMouseOut script of the menu item.

      @return onmouseout a script to be registered with the 
        onMouseOut event of the menu item.
   */
   public String getOnMouseOut() {
      return this.onmouseout;
   }
    
   /**   
      Sets the onClick script of the menu item.

      @param onclick a script to be registered with the onClick
           event of the menu item.
   */
   public void setOnClick(String onclick) {
      // Kept verbatim like the other event scripts; null means no onClick script is set.
      this.onclick = onclick;
   }

   /**
      Gets the onClick script of the menu item.

      @return onclick a script to be registered with the 
        onClick event of the menu item.
   */
   public String getOnClick() {
      return this.onclick;
   }

   /**
      Sets the onKeyPress script of the menu item.

      @param onkeypress a script to be registered with the onKeyPress 
             event of the menu item.
    */
   public void setOnKeyPress(String onkeypress)
   {
      this.onkeypress = onkeypress;
   }

   /**
      Gets the onKeyPress script of the menu item.

      @return onkeypress a script to be registered with the onKeyPress 
             event of the menu item.
    */
   public String getOnKeyPress()
   {
      return this.onkeypress;
   }


   /**
      Sets the onBlur script of the menu item.

      @param onblur a script to be registered with the onBlur
           event of the menu item.
   */
   public void setOnBlur(String onblur) {
      this.onblur = onblur;
   }

   /**
      Gets the onBlur script of the menu item.

      @return onblur a script to be registered with the 
        onBlur event of the menu item.
   */
   public String getOnBlur() {
      return this.onblur;
   }

   /**
      Sets the onFocus script of the menu item.

      @param onfocus a script to be registered with the onFocus
           event of the menu item.
   */
   public void setOnFocus(String onfocus) {
      this.onfocus = onfocus;
   }

   /**
      Gets the onFocus script of the menu item.

      @return onfocus a script to be registered with the 
        onFocus event of the menu item.
   */
   public String getOnFocus() {
      return this.onfocus;
   }

   /**   
      Sets the onMouseDown script of the menu item.

      @param onmousedown a script to be registered with the onMouseDown
           event of the menu item.
   */
   public void setOnMouseDown(String onmousedown) {
      this.onmousedown = onmousedown;
   }

   /**
      Gets the onMouseDown script of the menu item.

      @return onmousedown a script to be registered with the 
        onMouseDown event of the menu item.
   */
   public String getOnMouseDown() {
      return this.onmousedown;
   }

   /**   
      Sets the onMouseUp script of the menu item.

      @param onmouseup a script to be registered with the onMouseUp
           event of the menu item.
   */
   public void setOnMouseUp(String onmouseup) {
      this.onmouseup = onmouseup;
   }

   /**
      Gets the onMouseUp script of the menu item.

      @return onmouseup a script to be registered with the 
        onMouseUp event of the menu item.
   */
   public String getOnMouseUp() {
      return this.onmouseup;
   }


   /**   
      Sets the onKeyDown script of the menu item.

      @param onkeydown a script to be registered with the onKeyDown
           event of the menu item.
   */
   public void setOnKeyDown(String onkeydown) {
      this.onkeydown = onkeydown;
   }

   /**
      Gets the onKeyDown script of the menu item.

      @return onkeydown a script to be registered with the 
        onKeyDown event of the menu item.
   */
   public String getOnKeyDown() {
      return this.onkeydown;
   }

   /**   
      Sets the onKeyUp script of the menu item.

      @param onkeyup a script to be registered with the onKeyUp
           event of the menu item.
   */
   public void setOnKeyUp(String onkeyup) {
      this.onkeyup = onkeyup;
   }

   /**
      Gets the onKeyUp script of the menu item.

      @return onkeyup a script to be registered with the 
        onKeyUp event of the menu item.
   */
   public String getOnKeyUp() {
      return this.onkeyup;
   }

   /**
      Sets the text String displayed on the menu item.

      @param label a text String displayed to the client on the menu item.
   */
   public void
   setLabel(
            String label)
   {
      // Null is accepted; the label stays null until set, because the constructor assigns none.
      this.label = label;
   }

   /**
      Gets the text String displayed on the menu item.

      @return label a text String displayed to the client on the menu item.
   */
   public String
   getLabel()
   {
      return this.label;
   }

   /**
      Sets the width of the item, measured in pixels.

      @param width width of the menu item measured in pixels.
   */
   public void
   setWidth(
            int width)
   {
      // No range check: zero, which is the default, and negative values are stored as is.
      this.width = width;
   }

   /**
      Gets the width of the item, measured in pixels.

      @return width of the menu item measured in pixels.
   */
   public int
   getWidth()
   {
      return this.width;
   }


   /**
      Sets the width of the item, measured as a percentage of available
       space.

      @param widthPercentage width of the menu item
    */
   public void
   setWidthPercentage(
                      int widthPercentage)
   {
      // No range check: values above 100 or below 0 are stored unchanged, and nothing links this
      // value to the pixel width.
      this.widthPercentage = widthPercentage;
   }

   /**
      Gets the width of the item, measured as a percentage of available
       space.

      @return widthPercentage width of the menu item
    */
   public int
   getWidthPercentage()
   {
      return this.widthPercentage;
   }

   /**
      Sets the height of the item, measured in pixels.

      @param height height of the menu item measured in pixels.
   */ 
   public void
   setHeight(
             int height)
   {
      // No range check: zero, which is the default, and negative values are stored as is.
      this.height = height;
   }

   /**
      Gets the height of the item, measured in pixels.

      @return height of the menu item measured in pixels.
   */
   public int
   getHeight()
   {
      return this.height;
   }


   /**
      Sets the height of the item, measured as a percentage of available
       space.

      @param heightPercentage height of the menu item
    */
   public void
   setHeightPercentage(
                       int heightPercentage)
   {
      // No range check: values outside 0 to 100 are stored unchanged, and nothing links this value
      // to the pixel height.
      this.heightPercentage = heightPercentage;
   }

   /**
      Gets the height of the item, measured as a percentage of available
       space.

      @return heightPercentage height of the menu item
    */
   public int
   getHeightPercentage()
   {
      return this.heightPercentage;
   }

   /**
      Gets an URL to be opened if the user clicks on the menu item

      @return URL an URL to be opened if the user clicks on the menu item
    */
   public String
   getURL()
   {
      return this.URL;
   }
    
   /**
      Sets an URL to be opened if the user clicks on the menu item

      @param URL an URL to be opened if this menu item is clicked
     */
   public void
   setURL(
          String URL)
   {
      // Stored as given, with no parsing or validation of the URL text.
      this.URL = URL;
   }

   /**
      Gets the target browser window where the resource pointed by URL
       is opened.

      @return target browser window to open URL
    */
   public String
   getTarget()
   {
      return this.target;
   }

   /**
      Sets target browser window where the resource pointed by URL
       is opened.

      @param target target browser window to open URL
    */
   public void
   setTarget(
             String target)
   {
      this.target = target;
   }
    
   /**   
      Sets the tabIndex of this menu item.

      @param tabindex index overriding the default processing order
     */
   public void setTabIndex(int tabindex) {
      // Any int is accepted; the default is 0, unlike TreeNode, whose constructor starts its tab
      // index at -1.
      this.tabindex = tabindex;
   }

   /**
      overrides the tab processing of this menu item,using this
      attribute the menu item is processed according to the
      assigned index; items with low indexes are processed first.
      If unspecified, menu items are processed in the order they 
      appear the JSP

      @return tabindex index overriding the default processing order
     */
   public int getTabIndex() {
      return this.tabindex;
   }
    
   /**
      Sets the accessKey of this menu item.

      @param accesskey a keyboard key  which activates this menu item
     */
   public void setAccessKey(String accesskey) {
      // Not limited to one character here; any string, including empty or null, is stored.
      this.accesskey = accesskey;
   }

   /**
      assigns an access key  to the menu item .an access 
      key is like a hot key, it's a combination of the ALT key 
      and a character defined in the attribute accesskey and it
      gives the menu item focus and perform any action associated 
      with it.
       
      @return accesskey a keyboard key which activates this menu item
     */
   public String getAccessKey() {
      return this.accesskey;
   }



    /**
     * Sets the tooltip of this menu item.
     *
     * @param title a text string to be displayed in a tooltip
     */
   public void setTitle(String title){
      this.title=title;
   }
    
   /**
      This attribute  assigns a tooltip to the menu item. 
      @return title tooltip of this menu item
     */
   public String getTitle() {
      return this.title;
   }

   /**
      Gets the URL to an image to display.

      @return  an URL to an image to display.
   */
   public String
   getImage()
   {
      return this.image;
   }

   /**
      Sets the URL to an image to display.

      @param image an URL to an image to display.
   */
   public void
   setImage(
      String image)
   {
      this.image = image;
   }


   /**
      Tells if this menu item is wrapped or not. If it's wrapped, the
       text of this menu item will reach the boundaries of the parent
       "table" container and will continue on the next lines. Otherwise,
       the menu item text will take one single line.

      @return true if the menu item text can be on multiple lines, false 
               otherwise
    */
   public boolean isWrapped() {
      // Defaults to false, because the constructor never sets the flag.
      return wrap;
   }

   /**
      A flag which if it's true then the menu item text will wrap 
      automatically to the width of the parent "table" container. 

      @param wrap true if the menu item text can be on multiple lines, 
             false otherwise
    */
   public void setWrap(boolean wrap) {
      this.wrap = wrap;
   }

   /**
      Returns one of the two possible values indicating where the image is place on the
       menu item. If the image is not set, this value will be ignored.

      @return an int <code>RIGHT</code> or <code>LEFT</code> that 
              indicates where the menu item image is placed.
       If no image position is defined the <code>RIGHT</code> is assumed
    */
   public int
   getImagePosition()
   {
      return imagePosition;
   }

   /**
      Sets the position where the image should appear.

      @param imagePosition allowed string is an int <code>RIGHT</code> 
         or <code>LEFT</code> that indicates where the menu item image 
         element will be placed.
   */
   public void
   setImagePosition(
		    int imagePosition)
   {
      // Any int is accepted, not only RIGHT (1) or LEFT (2); no validation happens here.
      this.imagePosition = imagePosition;
   }

   /**
      property  is used to define the css style to use for this tag
      @param styleClassPrefix style class prefix
    */
   public void setStyleClassPrefix(String styleClassPrefix) {
      this.styleClassPrefix = styleClassPrefix;
   }

   /**
       property  is used to define the css style to use for this tag
       @return styleClassPrefix style class prefix
    */
   public String getStyleClassPrefix() {
      return styleClassPrefix;
   }

   /**
      style-class-suffix], due to this attribute , in the style element, you can add any extra 
      classes that you want after the base tag name or style-class-prefix.For example if you add
      style-class-suffix="teal" to your application, the following CSS classes 
      will will be used :
      .*-myStyle
      .*-myStyle-table
      .*-myStyle-cell
      .*-myStyle-teal
      .*-myStyle-teal-table
      .*-myStyle-teal-cell
      
      @param styleClassSuffix style class suffix
    */
   public void setStyleClassSuffix(String styleClassSuffix) {
      // Stored as given; null means no suffix is set.
      this.styleClassSuffix = styleClassSuffix;
   }

   /**
      return styleClassSuffix
      @return styleClassSuffix
    */
   public String getStyleClassSuffix() {
      return styleClassSuffix;
   }
    
   /**
      execution of this custom JavaScript function , this function is
      called before firing any other JavaScript event defined in this
      menu item using the  onmouseover,onmouseout,onclick,...events (.
      
      @param customAction a custom JavaScript function
  
    */
   public void setCustomAction(String customAction) {
      // Stored as given; this class never calls it, so any ordering relative to the other event
      // scripts is up to the renderer.
      this.customAction = customAction;
   }

   /**
      returns custom JavaScript function which called before 
      firing any other JavaScript event defined in this menu
      item using the  onmouseover,onmouseout,onclick,...events .
      
      @return customAction a custom JavaScript function
  
    */
   public String getCustomAction() {
      return customAction;
   }

   /**
      sets alternate text for this menu item
      
      @param alternateText text String displayed instead of leftImage,
     *  rightImage or image when a menu item image is not available
     */
   public void setAlternateText(String alternateText) {
      this.alternateText = alternateText;
   }

   /**
      returns alternate text string associated for this menu item which
       will be displayed instead of leftImage,rightImage or image when 
       a menu item image is not avilable
      
      @return alternateText text string associated for this menu item
     */
   public String getAlternateText() {
      return alternateText;
   }

   /**
      Gets the Disabled image attribute 
      
      @return the disabled Image
     */
   public String getDisabledImage() {
      return disabledImage;
   }
   
   /**
      Sets the Disabled image attribute 
      
      @param disabledImage the disabled Image
    */
   public void setDisabledImage(String disabledImage) {
      this.disabledImage = disabledImage;
   }

   /**
      Returns true when the menu item is enabled
      @return the enabled property
    */
   public boolean isEnabled() {
      // Defaults to false, because the constructor does not set it; a new item reports disabled
      // until setEnabled(true) is called. TreeNode starts enabled.
      return enabled;
   }

   /** Sets the enabled property
      @param enabled flag
    */
   public void setEnabled(boolean enabled) {
      // Only the flag is stored; choosing disabledImage from it is left to the caller.
      this.enabled = enabled;
   }

}
