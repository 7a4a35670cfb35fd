package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.Button;

import javax.servlet.jsp.JspException;

/**
* Custom tag handler class provides the properties of  the &quot;BUTTON&quot; transformation.
* <p>The "BUTTON" transformation (com.ralnoro.servlet.tbeans.html.Button) renders
* buttons that can have a minimum of one and a maximum of nine images.</p>
*<p>
* <strong><font color="red">Deprecation notice:</font></strong>
* <ul>
* <li>All tag handler classes are replaced with the new unified implementation of taglibs called SAS tag libraries.
*	You need to have the jacareClient.jar, sastaglibsClient.jar, tbeans.jar and wrs.jar in the classpath to use the tag handler classes, which are deprecated.
*	For information about SAS tag libraries, refer to the "JavaServerPages Tag Library Reference".
*</ul>
* <p>
* Table 1: Example Button Images<br>
* <table summary="Lists the button images by names.">
* <thead>
* <tr>
* 	<th id="t1c1">Position</th>
* 	<th id="t1c2">Attribute Name</th>
* </tr>
* </thead>
*<tbody>
* <tr>
* 	<td headers="t1c1">Center </td>
* 	<td headers="t1c2">image</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Left </td>
* 	<td headers="t1c2">leftImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Right </td>
* 	<td headers="t1c2">rightImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Upper Left  </td>
* 	<td headers="t1c2">topLeftImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Top </td>
* 	<td headers="t1c2">topImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Top Right</td>
* 	<td headers="t1c2">topRightImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Lower Left</td>
* 	<td headers="t1c2">bottomLeftImage</td>
* </tr>
*<tr>
* 	<td headers="t1c1">Bottom </td>
* 	<td headers="t1c2">bottomImage</td>
* </tr>
* <tr>
* 	<td headers="t1c1">Bottom Right </td>
* 	<td headers="t1c2">bottomRightImage</td>
* </tr>
* </tbody>
* </table>
* <br>
* <p>Image positions are shown in the following window: </p>
* <img src="doc-files/buttonpos.gif" width="260" height="193" border="0" />
* <br>
* <p>Parent tag is umtdButtonBr</p>
* <p>The following sample illustrates the ButtonBarTag and ButtonTag, along with a JavaScript
* function. The function is attached to four button events.</p>
* <br>
* <p> Sample JSP </p>
* <pre class="query">
* &lt;tds:umtdButtonBr name="br" position="AUTO" top="0" left="0"&gt;
* &lt;tds:button  name="btnRoot"  url="appropriateLink.html" label="about"
*   alternateText="my button" bottomImage="resources/myBlueButton.gif"
*   bottomRightImage="resources/myBlueButtonCorner.gif"
*   onMouseDown="someFunction"
*   onMouseOut="someFunction"
*   onMouseOver="someFunction"
*   onMouseUp="someFunction"&gt;
* &lt;/tds:button&gt;
* &lt;/tds:umtdButtonBr&gt;
* </pre>
* <p>Example JavaScript function</p>
* <pre class="query">
* &lt;script language="JavaScript" type="text/javascript"&gt;
* function someFunction() {
*  alert("HTML Event");
* }
* &lt;/script&gt;
* </pre>
* @see com.ralnoro.taglib.servlet.tbeans.ButtonBarTag
*/
public class ButtonTag extends BaseTransformationBodyTag {

    /** contains the left image of the button */
    private String leftImage;

    /** contains the right image of the button */
    private String rightImage;

    /** contains the top left image of the button */
    private String topLeftImage;

    /** contains the top image of the button */
    private String topImage;

    /** contains the bottom image of the button */
    private String bottomImage;

    /** contains the top right image of the button */
    private String topRightImage;

    /** contains the bottom left image of the button */
    private String bottomLeftImage;

    /** contains the bottom right image of the button */
    private String bottomRightImage;

    /** contains the image displayed when the mouse
     * pointer hovers over the button */
    private String rolloverImage;

    //event handlers
    /** contains the onMouseOver HTML event handler */
    private String onMouseOver;

    /** contains the onMouseOut HTML event handler */
    private String onMouseOut;

    /** contains the onClick HTML event handler */
    private String onClick;

    /** contains the onKePpress event handler */
    private String onKePpress;

    /** contains the onBlur HTML event handler */
    private String onBlur;

    /** contains the onFocus HTML event handler */
    private String onFocus;

    /** contains the onMouseDown HTML event handler */
    private String onMouseDown;

    /** contains the onMouseUp HTML event handler */
    private String onMouseUp;
    
    /** contains the onKeyDown HTML event handler */
    private String onKeyDown;

    /** contains the onKeyUp HTML event handler */
    private String onKeyUp;

    /** contains the onKeyPress HTML event handler */
    private String onKeyPress;

    //End event handlers

    /** contains the label for the button */
    private String label;

    /** contains the image for the button */
    private String image;

    /** contains the image for the disabled button */
    private String disabledImage;

    /** contains the target window for the link*/
    private String target;

    /** contains the URL for the button */
    private String url;

    /** contains the accesskey for the button */
    private String accessKey;

    /** contains the title for the button */
    private String title;

    /** contains the prefix for the style */
    private String styleClassPrefix;

    /** contains the alternate text for the button */
    private String alternateText;

    /** contains the alternate text for the disabled button */
    private String disabledAlternateText;

    /** contains the dynamic root name for the button */
    private String dynamicRootName;

    /** contains the image location for the button */
    private String imageLocation;

    /** contains the button type */
    private String buttonType;

    /** contains the image position for the button */
    private String imagePosition;

    /** contains the dynamic button area */
    private String dynamicButtonArea;

    //Integers
    /** contains the width for the button */
    private Integer width;

    /** contains the height for the button */
    private Integer height;

    /** contains the width percentage for the button */
    private Integer widthPercentage;

    /** contains the height percentage for the button */
    private Integer heightPercentage;

    /** contains the tabindex for the button */
    private Integer tabIndex;
    //End Integers

    //Booleans
    /** contains the boolean value determining wrapping */
    private Boolean wrap;

    /** contains the boolean value determining enabled */
    private Boolean enabled;

    /** contains the boolean value determining verfied enabled */
    private Boolean verifyEnabled;

    /** contains the boolean value determining focus */
    private Boolean focus;

    /** contains the boolean value determining active */
    private Boolean active;
    //End Booleans

    //Constants
    private static final String BUTTON = "BUTTON";
    /**
     * BUTTON and ANCHOR are the only buttonType strings applyAttributes acts on. The match ignores
     * case, and any other value leaves the Button's type untouched.
     */
    private static final String ANCHOR = "ANCHOR";

    /**
     * NONE through CENTER_ALL are the accepted dynamicButtonArea names. LEFT and RIGHT also serve
     * imagePosition, and both uses map them to the same codes: LEFT = 512, RIGHT = 4096.
     */
    private static final String NONE = "NONE";
    private static final String TOP_RIGHT = "TOP_RIGHT";
    private static final String TOP = "TOP";
    private static final String TOP_LEFT = "TOP_LEFT";
    private static final String LEFT = "LEFT";
    private static final String RIGHT = "RIGHT";
    private static final String BOTTOM_LEFT = "BOTTOM_LEFT";
    private static final String BOTTOM = "BOTTOM";
    private static final String BOTTOM_RIGHT = "BOTTOM_RIGHT";
    /**
     * Each *_ALL name covers three single areas. Its code is the sum of theirs; the worked numbers
     * are where the codes are applied.
     */
    private static final String TOP_ALL = "TOP_ALL";
    private static final String BOTTOM_ALL = "BOTTOM_ALL";
    private static final String CENTER_ALL = "CENTER_ALL";
    //End Constants

    /**
     * Initialize the state for this tag.
     *
     * @param  init          Whether to reset the values of instance variables.
     */
    protected void initialize(boolean init) {

        //Initialize the utility variables
        super.initialize(init);

        // With init false, only the superclass state is reset and every attribute below keeps its
        // value. With init true, each field goes back to null, which applyAttributes reads as
        // "attribute not given".
        if (init) {

            //Initialize the data variables
            this.accessKey = null;

            // tabIndex and the other numeric and flag fields are boxed types, not primitives, so
            // that null can stand for "not set". A real 0 or false is still forwarded.
            this.tabIndex = null;

            // Initialize the JS event handler variables
            this.onBlur = null;

            this.onClick = null;

            this.onFocus = null;

            this.onMouseOut = null;

            this.onMouseOver = null;

            this.onMouseDown = null;

            this.onMouseUp = null;

            this.onKeyDown = null;

            this.onKeyUp = null;

            this.onKeyPress = null;

            //Initialize the style variables
            this.styleClassPrefix = null;

            // Initialize the image data variables
            this.leftImage = null;

            this.rightImage = null;

            this.topLeftImage = null;

            this.topImage = null;

            this.bottomImage = null;

            this.topRightImage = null;

            this.bottomLeftImage = null;

            this.bottomRightImage = null;

            this.rolloverImage = null;

            // Initialize the text variables
            this.label = null;

            this.image = null;

            this.disabledImage = null;

            this.target = null;

            this.url = null;

            this.title = null;

            this.alternateText = null;

            this.disabledAlternateText = null;

            this.dynamicRootName = null;

            this.imageLocation = null;

            // Initialize the layout variables
            this.width = null;

            // Width and height in pixels and as percentages are kept in separate fields, and each
            // is forwarded on its own.
            this.height = null;

            this.widthPercentage = null;

            this.heightPercentage = null;

            this.buttonType = null;

            this.imagePosition = null;

            this.dynamicButtonArea = null;

            // Initialize the behavioral variables
            this.wrap = null;

            // enabled, verifyEnabled, focus and active start unset, so the Button keeps its own
            // defaults unless the tag gives a value.
            this.enabled = null;

            this.verifyEnabled = null;

            this.focus = null;

            this.active = null;
        }
    }

    /**
     * Sets the left image of the button.
     * @param  image  The left image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setLeftImage
     */
    public void setLeftImage( String image ) {
        this.leftImage = image;
    }

    /**
     * Returns the left image of the button.
     * @return String The left image of the button.
     */
    public String getLeftImage() {
        return this.leftImage;
    }

    /**
     * Sets the right image of the button.
     * @param  image  The right image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setRightImage
     */
    public void setRightImage( String image ) {
        this.rightImage = image;
    }

    /**
     * Returns the right image of the button.
     * @return String The right image of the button.
     */
    public String getRightImage() {
        return this.rightImage;
    }

    /**
     * Sets the top left image of the button.
     * @param  image  The top left image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setTopLeftImage
     */
    public void setTopLeftImage( String image ) {
        this.topLeftImage = image;
    }

    /**
     * Returns the top left image of the button.
     * @return String The top left image of the button.
     */
    public String getTopLeftImage() {
        return this.topLeftImage;
    }

    /**
     * Sets the top right image of the button.
     * @param  image  The top right image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setTopRightImage
     */
    public void setTopRightImage( String image ) {
        this.topRightImage = image;
    }

    /**
     * Returns the top right image of the button.
     * @return String The top right image of the button.
     */
    public String getTopRightImage() {
        return this.topRightImage;
    }

    /**
     * Sets the bottom left image of the button.
     * @param  image  The bottom left image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setBottomLeftImage
     */
    public void setBottomLeftImage( String image ) {
        this.bottomLeftImage = image;
    }

    /**
     * Returns the bottom left image of the button.
     * @return String The bottom left image of the button.
     */
    public String getBottomLeftImage() {
        return this.bottomLeftImage;
    }

    /**
     * Sets the bottom right image of the button.
     * @param  image  The bottom right image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setBottomRightImage
     */
    public void setBottomRightImage( String image ) {
        this.bottomRightImage = image;
    }

    /**
     * Returns the bottom right image of the button.
     * @return String The bottom right image of the button.
     */
    public String getBottomRightImage() {
        return this.bottomRightImage;
    }

    /**
     * Sets the top image of the button.
     * @param  image  The top image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setTopImage
     */
    public void setTopImage( String image ) {
        this.topImage = image;
    }

    /**
     * Returns the top image of the button.
     * @return String The top image of the button.
     */
    public String getTopImage() {
        return this.topImage;
    }

    /**
     * Sets the bottom image of the button.
     * @param  image  The bottom image of the button
     * @see com.ralnoro.servlet.tbeans.html.Button#setBottomImage
     */
    public void setBottomImage( String image ) {
        this.bottomImage = image;
    }

    /**
     * Returns the bottom image of the button.
     * @return String The bottom image of the button.
     */
    public String getBottomImage() {
        return this.bottomImage;
    }

    /**
     * Sets the &lt;onMouseover&gt; event handler for the button.
     *
     * @param  mouseover The action associated with this event.
     */
    public void setOnMouseOver( String mouseover ) {
        this.onMouseOver = mouseover;
    }

    /**
     * Returns the &lt;onMouseover&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnMouseOver() {
        return this.onMouseOver;
    }

    /**
     * Sets the &lt;onMouseout&gt; event handler for the button.
     *
     * @param  mouseout The action associated with this event.
     */
    public void setOnMouseOut( String mouseout ) {
        this.onMouseOut = mouseout;
    }

    /**
     * Returns the &lt;onMouseout&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnMouseOut() {
        return this.onMouseOut;
    }

    /**
     * Sets the &lt;onClick&gt; event handler for the button.
     *
     * @param  onclick The action associated with this event.
     */
    public void setOnClick( String onclick ) {
        this.onClick = onclick;
    }

    /**
     * Returns the &lt;onClick&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnClick() {
        return this.onClick;
    }

    /**
     * Sets the &lt;onKeyPress&gt; event handler for the button.
     *
     * @param  onkeypress The action associated with this event.
     */
    public void setOnKeyPress( String onkeypress ) {
        this.onKeyPress = onkeypress;
    }

    /**
     * Returns the &lt;onKeyPress&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnKeyPress() {
        return this.onKeyPress;
    }

    /**
     * Sets the &lt;onBlur&gt; event handler for the button.
     *
     * @param  onblur The action associated with this event.
     */
    public void setOnBlur( String onblur ) {
        this.onBlur = onblur;
    }

    /**
     * Returns the &lt;onBlur&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnBlur() {
        return this.onBlur;
    }

    /**
     * Sets the &lt;onFocus&gt; event handler for the button.
     *
     * @param  onfocus The action associated with this event.
     */
    public void setOnFocus( String onfocus ) {
        this.onFocus = onfocus;
    }

    /**
     * Returns the &lt;onFocus&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnFocus() {
        return this.onFocus;
    }

    /**
     * Sets the &lt;onMouseDown&gt; event handler for the button.
     *
     * @param  mousedown The action associated with this event.
     */
    public void setOnMouseDown( String mousedown ) {
        this.onMouseDown = mousedown;
    }

    /**
     * Returns the &lt;onMouseDown&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnMouseDown() {
        return this.onMouseDown;
    }

    /**
     * Sets the &lt;onMouseUp&gt; event handler for the button.
     *
     * @param  mouseup The action associated with this event.
     */
    public void setOnMouseUp( String mouseup ) {
        this.onMouseUp = mouseup;
    }

    /**
     * Returns the &lt;onMouseUp&gt; event handler for the button.
     *
     * @return String the action associated with this event.
     */
    public String getOnMouseUp() {
        return this.onMouseUp;
    }
    
    /**
	 * Sets the &lt;onkeydown&gt; event handler for the button.
	 *
	 * @param onkeydown The action associated with this event.
	 */
    public void setOnKeyDown(String onkeydown) {
        this.onKeyDown = onkeydown;
    }
    
    /**
	 * Returns the &lt;onkeydown&gt; event handler for the button.
	 *
	 * @return String the action associated with this event.
	 */
    public String getOnKeyDown() {
        return this.onKeyDown;
    }
    
    /**
	 * Sets the &lt;onkeyup&gt; event handler for the button.
	 *
	 * @param onkeyup The action associated with this event.
	 */
    public void setOnKeyUp(String onkeyup) {
        this.onKeyUp = onkeyup;
    } 
    
    /**
	 * Returns the &lt;onkeyup&gt; event handler for the button.
	 *
	 * @return String the action associated with this event.
	 */
    public String getOnKeyUp() {
        return this.onKeyUp;
    } 


    /**
     * Sets the label of the button.
     *
     * @param  label The label for the button.
     * @see com.ralnoro.servlet.tbeans.html.Button#setLabel
     */
    public void setLabel( String label ) {
        this.label = label;
    }

    /**
     * Returns the label for the button.
     *
     * @return String The label for the button.
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Sets the width of the button.
     *
     * @param  value The button width.
     * @see com.ralnoro.servlet.tbeans.html.Button#setWidth
     */
    public void setWidth( int value ) {
        // Boxing the value is what marks width as given. Zero and negative values are stored and
        // forwarded unchanged.
        this.width = new Integer( value );
    }

    /**
     * Returns the width of the button.
     * @return int The button width.
     */
    public int getWidth() {
        // Precondition: setWidth must have run since the last initialize(true). Otherwise the
        // field is null and unboxing it throws NullPointerException.
        return this.width.intValue();
    }

    /**
     * Sets the width of the button as a percentage of its parent container.
     * @param  value The button width.
     * @see com.ralnoro.servlet.tbeans.html.Button#setWidthPercentage
     */
    public void setWidthPercentage( int value ) {
        // Stored apart from width, so a tag can give both. The number is forwarded as is, with no
        // 0 to 100 range check.
        this.widthPercentage = new Integer( value );
    }

    /**
     * Returns the width of the button as a percentage of its parent container.
     * @return int The button width.
     */
    public int getWidthPercentage() {
        // Precondition: setWidthPercentage must have run first; unboxing a null field throws
        // NullPointerException.
        return this.widthPercentage.intValue();
    }

    /**
     * Sets the height of the button.
     *
     * @param  value The button height.
     * @see com.ralnoro.servlet.tbeans.html.Button#setHeight
     */
    public void setHeight( int value ) {
        // Boxing marks height as given; the value is not range-checked.
        this.height = new Integer( value );
    }

    /**
     * Returns the height of the button.
     *
     * @return int The button height.
     */
    public int getHeight() {
        // Precondition: setHeight must have run first, or unboxing the null field throws
        // NullPointerException.
        return this.height.intValue();
    }

    /**
     * Sets the height of the button as a percentage of its parent container.
     *
     * @param  value The button height.
     * @see com.ralnoro.servlet.tbeans.html.Button#setHeightPercentage
     */
    public void setHeightPercentage( int value ) {
        // Forwarded independently of height, with no range check.
        this.heightPercentage = new Integer( value );
    }

    /**
     * Returns the height of the button as a percentage of its parent container.
     * @return int The button height.
     */
    public int getHeightPercentage() {
        // Precondition: setHeightPercentage must have run first, or this throws
        // NullPointerException.
        return this.heightPercentage.intValue();
    }

    /**
     * Returns the URL of the button.
     *
     * @return String The URL of the button.
     * @see com.ralnoro.servlet.tbeans.html.Button#getURL
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * Sets the URL of the button.
     *
     * @param  url The URL of the button.
     * @see com.ralnoro.servlet.tbeans.html.Button#setURL
     */
    public void setUrl( String url ) {
        this.url = url;
    }

    /**
     * Returns the target for the URL related with the button.
     * @return String value of the target name.
     */
    public String getTarget() {
        return this.target;
    }

    /**
     * Sets the target for the URL related with the button.
     * @param value target name.
     */
    public void setTarget( String value ) {
        this.target = value;
    }

    /**
     * Sets the tab index for the button.
     * @param value the value for the tab index
     */
    public void setTabIndex( int value ) {
        // Boxing marks the tab index as given. Any int, including negatives, is forwarded.
        this.tabIndex = new Integer( value );
    }

    /**
     * Returns the tab index for the button.
     * @return int the value of the tab index
     */
    public int getTabIndex() {
        // Precondition: setTabIndex must have run first, or unboxing throws NullPointerException.
        return this.tabIndex.intValue();
    }

    /**
    * Sets the access key of the button.
    * The access key is a single character used for keyboard selection.
    * @param value the access key
    */
    public void setAccessKey( String value ) {
        this.accessKey = value;
    }

    /**
     * Returns the access key of the button.
     * The access key is a single character used for keyboard selection.
     * @return String the access key
     */
    public String getAccessKey() {
        return this.accessKey;
    }

    /**
    * Sets the title of the button.
    * @param value the title
    */
    public void setTitle( String value ) {
        this.title = value;
    }

    /**
     * Returns the title of the button.
     * @return String the title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the image for the button.
     * @return String the button image.
     */
    public String getImage() {
        return this.image;
    }

    /**
     * Sets the image for the button.
     * @param  image the button image.
     * @see com.ralnoro.servlet.tbeans.html.Button#setImage
     */
    public void setImage( String image ) {
        this.image = image;
    }

    /**
     * Sets wether to wrap the button contents.
     *
     * @param  wrap wrap button contents.
     * @see com.ralnoro.servlet.tbeans.html.Button#setWrap
     */
    public void setWrap( boolean wrap ) {
        // Boxing marks wrap as given, so an explicit false is still passed to the Button.
        this.wrap = new Boolean( wrap );
    }

    /**
     * Indicates whether the button is wrapped.
     * @return boolean  True if the button is wrapped
     *          false otherwise.
     */
    public boolean isWrapped() {
        // Precondition: setWrap must have run first, or unboxing the null field throws
        // NullPointerException.
        return this.wrap.booleanValue();
    }

    /**
     * Sets the image for mouse over the button.
     *
     * @param  image the image to be displayed
     *              when the mouse hovers over the
     *              the button.
     * @see com.ralnoro.servlet.tbeans.html.Button#setRolloverImage
     */
    public void setRolloverImage( String image ) {
        this.rolloverImage = image;
    }

    /**
     * Returns the image for mouse over event.
     * @return String image.
     * @see com.ralnoro.servlet.tbeans.html.Button#getRolloverImage
     */
    public String getRolloverImage() {
        return this.rolloverImage;
    }

    /**
     * Returns the button position in relation to the button text.
     * @return String position. "RIGHT" or "LEFT"
     * @see com.ralnoro.servlet.tbeans.html.Button#getImagePosition
     */
    public String getImagePosition() {
        return this.imagePosition;
    }

    /**
     * Sets the button position in relation to the button text.
     * @param position Position in relation to the text. Use "RIGHT" or "LEFT"
     * @see com.ralnoro.servlet.tbeans.html.Button#setImagePosition
     */
    public void setImagePosition( String position ) {
        // The string is stored as given. Only "RIGHT" or "LEFT", in any case, reach the Button;
        // any other value is ignored there.
        this.imagePosition = position;
    }

    /**
     * Sets the style prefix of the button.  The prefix is a string prepended to the CSS class name.
     *
     * @param	styleClassPrefix this prefix.
     * @see com.ralnoro.servlet.tbeans.html.Button#setStyleClassPrefix
     */
    public void setStyleClassPrefix( String styleClassPrefix ) {
        this.styleClassPrefix = styleClassPrefix;
    }

    /**
     * Returns the style prefix of the button.
     *
     * @return String prefix.
     * @see com.ralnoro.servlet.tbeans.html.Button#getStyleClassPrefix
     */
    public String getStyleClassPrefix() {
        return this.styleClassPrefix;
    }

    /**
     * Returns the enable state of the button.
     * @return boolean true = the button is enabled
     *          false otherwise.
     * @see com.ralnoro.servlet.tbeans.html.Button#isEnabled
     */
    public boolean isEnabled() {
        // Precondition: setEnabled must have run first, or unboxing throws NullPointerException.
        return this.enabled.booleanValue();
    }

    /**
     * Sets the enable state of the button.
     *
     * @param  enabled enable/disable buttons.
     * @see com.ralnoro.servlet.tbeans.html.Button#setEnabled
     */
    public void setEnabled( boolean enabled ) {
        // Boxing marks enabled as given, so false actively disables the Button instead of being
        // skipped.
        this.enabled = new Boolean( enabled );
    }

    /**
     * Returns the alternate text of the button.
     * @return String the alternate text
     * @see com.ralnoro.servlet.tbeans.html.Button#getAlternateText
     */
    public String getAlternateText() {
        return this.alternateText;
    }

    /**
     * Sets the alternate text for the button.
     *
     * @param  value the alternate text
     * @see com.ralnoro.servlet.tbeans.html.Button#setAlternateText
     */
    public void setAlternateText( String value ) {
        this.alternateText = value;
    }

    /**
     * Returns the disabled button image.
     * @return String the disabled image.
     * @see com.ralnoro.servlet.tbeans.html.Button#getDisabledImage
     */
    public String getDisabledImage() {
        return this.disabledImage;
    }

    /**
     * Sets the image for a disabled button.
     * @param  image the disabled state image.
     * @see com.ralnoro.servlet.tbeans.html.Button#setDisabledImage
     */
    public void setDisabledImage( String image ) {
        this.disabledImage = image;
    }

    /**
     * Returns the alternate text of a disabled button.
     * @return String the alternate text for a disabled button.
     * @see com.ralnoro.servlet.tbeans.html.Button#getDisabledAlternateText
     */
    public String getDisabledAlternateText() {
        return this.disabledAlternateText;
    }

    /**
     * Sets the alternate text for a disabled button.
     *
     * @param  value the disabled alternate text
     * @see com.ralnoro.servlet.tbeans.html.Button#setDisabledAlternateText
     */
    public void setDisabledAlternateText( String value ) {
        this.disabledAlternateText = value;
    }

    /**
     * Sets whether the button has focus.
     *
     * @param value true if the button has focus
     * @see com.ralnoro.servlet.tbeans.html.Button#setFocus
     */
    public void setFocus( boolean value ) {
        // Boxing marks focus as given, so false is forwarded too.
        this.focus = new Boolean( value );
    }

    /**
     * Returns a value indicating whether this button has focus.
     * @return boolean the value
     *  @see com.ralnoro.servlet.tbeans.html.Button#isFocused
     */
    public boolean isFocused() {
        // Precondition: setFocus must have run first, or unboxing throws NullPointerException.
        return this.focus.booleanValue();
    }

    /**
     * Sets whether enable state should be verified before performing the action.
     *
     * @param value true or false
     * @see com.ralnoro.servlet.tbeans.html.Button#setVerifyEnabled
     */
    public void setVerifyEnabled( boolean value ) {
        // Boxing marks verifyEnabled as given.
        this.verifyEnabled = new Boolean( value );
    }

    /**
     * Returns whether the enable state of the button should be verified before performing the action.
     * @return boolean  True if enable state is verfied
     *               false otherwise.
     * @see com.ralnoro.servlet.tbeans.html.Button#isVerifyEnabled
     */
    public boolean isVerifyEnabled() {
        // Precondition: setVerifyEnabled must have run first, or unboxing throws
        // NullPointerException.
        return this.verifyEnabled.booleanValue();
    }

    /**
     * Sets the dynamic root name of the button.
     *
     * @param  value the dynamic root name
     * @see com.ralnoro.servlet.tbeans.html.Button#setDynamicRootName
     */
    public void setDynamicRootName( String value ) {
        this.dynamicRootName = value;
    }

    /**
     * Returns the dynamic root name of the button.
     * @return String  the dynamic name
     * @see com.ralnoro.servlet.tbeans.html.Button#getDynamicRootName
     */
    public String getDynamicRootName() {
        return this.dynamicRootName;
    }

    /**
     * Sets the location for button images.
     *
     * @param  value the image location
     * @see com.ralnoro.servlet.tbeans.html.Button#setImageLocation
     */
    public void setImageLocation( String value ) {
        this.imageLocation = value;
    }

    /**
     * Returns the location of button images.
     * @return String  the image location
     * @see com.ralnoro.servlet.tbeans.html.Button#getImageLocation
     */
    public String getImageLocation() {
        return this.imageLocation;
    }

    /**
     * Sets the dynamic button area.
     * @param area the dynamic area
     */
    public void setDynamicButtonArea( String area ) {
        // Only the constant names such as "TOP", "BOTTOM_ALL" or "NONE", matched without case, are
        // turned into codes. Unknown names are stored here but never forwarded.
        this.dynamicButtonArea = area;
    }

    /**
     * Returns the dynamicButtonArea of the button.
     * @return String  the dynamic area
     * @see com.ralnoro.servlet.tbeans.html.Button#setDynamicButtonArea
     */
    public String getDynamicButtonArea() {
        return this.dynamicButtonArea;
    }

    /**
     * Sets the active field determining whether to show the button as activated.
     *
     * @param  value true to show the button as activated.
     * @see com.ralnoro.servlet.tbeans.html.Button#setActive
     */
    public void setActive( boolean value ) {
        // Boxing marks active as given, so false is forwarded too.
        this.active = new Boolean( value );
    }

    /**
     * Returns the active field indicating whether the button is shown as activated.
     * @return boolean true  if active show button as pressed in otherwise leave
     *                        button with the raised style.
     * @see com.ralnoro.servlet.tbeans.html.Button#isActive
     */
    public boolean isActive() {
        // Precondition: setActive must have run first, or unboxing throws NullPointerException.
        return this.active.booleanValue();
    }

    /**
     * Sets the type for the button.
     * @param type "BUTTON" or "ANCHOR"
     */
    public void setButtonType( String type ) {
        // Only "BUTTON" or "ANCHOR", in any case, are acted on; other strings are stored but
        // ignored.
        this.buttonType = type;
    }

    /**
     * Returns the type for the button.
     * @return String the type
     */
    public String getButtonType() {
        return this.buttonType;
    }
    
    /**
     * Process the start tag. Defaults the wrapped class name to the HTML Button
     * when none was set.
     *
     * @return int the result of the superclass start tag processing.
     *
     * @exception JspException if a start tag cannot be processed.
     **/
    public int doStartTag() throws JspException {

        // The default applies only when no class name was given, so a class name set on the tag
        // wins. It is set before the superclass call so that call sees a class name either way.
        if (getWrappedClassName() == null)
            setWrappedClassName( "com.ralnoro.servlet.tbeans.html.Button" );

        // The return value comes straight from the superclass.
        return super.doStartTag();
    }

    /**
     * Assigns the attributes to the transformation.
     * @throws JspException
     */
    protected void applyAttributes() throws JspException {

        // The superclass attributes are applied first, so the Button-specific setters below run
        // after them.
        super.applyAttributes();

        // The wrapped object must be a Button or a subclass of it. A wrappedClassName naming any
        // other type makes this cast throw ClassCastException.
        Button b = (Button)getWrappedObject();

        // Every setter below sits behind a null check, so an attribute left off the tag never
        // overwrites the Button's own value.
        if (image != null)
            b.setImage(getImage());

        if (imageLocation != null)
            b.setImageLocation( getImageLocation() );

        // Image position codes of the Button: 4096 = right, 512 = left
        if ( imagePosition != null ){

            // equalsIgnoreCase lets "right" and "Right" match as well. A value that is neither
            // name calls no setter at all.
            if ( imagePosition.equalsIgnoreCase( RIGHT ))
                b.setImagePosition(4096);

            else if (imagePosition.equalsIgnoreCase( LEFT ))
                b.setImagePosition(512);

        }

        if (leftImage != null)
            b.setLeftImage( getLeftImage() );

        if (rightImage != null)
            b.setRightImage( getRightImage() );

        if (topLeftImage != null)
            b.setTopLeftImage( getTopLeftImage() );

        if (topImage != null)
            b.setTopImage( getTopImage() );

        if (bottomImage != null)
            b.setBottomImage( getBottomImage() );

        if (topRightImage != null)
            b.setTopRightImage( getTopRightImage() );

        if (bottomLeftImage != null)
            b.setBottomLeftImage( getBottomLeftImage() );

        if (bottomRightImage != null)
            b.setBottomRightImage( getBottomRightImage() );

        if (rolloverImage != null)
            b.setRolloverImage( getRolloverImage() );

        if (disabledImage != null)
            b.setDisabledImage( getDisabledImage() );

        if (label != null)
            b.setLabel( getLabel() );

        if (target != null)
            b.setTarget(getTarget());

        // Button type codes: 3 = button, 4 = anchor
        if (buttonType!=null){

            // Unknown strings fall through with no setter call, so the Button keeps its existing
            // type.
            if (buttonType.equalsIgnoreCase( BUTTON ))
                b.setButtonType( 3 );
            else if ( buttonType.equalsIgnoreCase( ANCHOR ))
                b.setButtonType( 4 );

        }

        if (url != null)
            b.setURL( getUrl() );

        if (alternateText !=null)
            b.setAlternateText( getAlternateText() );

        if ( disabledAlternateText != null )
            b.setDisabledAlternateText( getDisabledAlternateText());

        // width and widthPercentage are forwarded separately when both are given, width first.
        if (width!=null)
            b.setWidth( getWidth() );

        if (widthPercentage != null )
            b.setWidthPercentage( getWidthPercentage() );

        if ( height != null )
            b.setHeight( getHeight() );

        if ( heightPercentage != null )
            b.setHeightPercentage( getHeightPercentage() );

        if (title !=null)
            b.setTitle( getTitle() );

        if (dynamicRootName !=null)
            b.setDynamicRootName( getDynamicRootName() );

        // Area codes are bit flags; the *_ALL values combine the single areas
        if ( dynamicButtonArea != null ){

            // Single areas are distinct bits. Worked sums: TOP_ALL 73 = 1 + 8 + 64; BOTTOM_ALL
            // 2392064 = 32768 + 262144 + 2097152; CENTER_ALL 4608 = 512 + 4096. An unmatched name
            // calls no setter.
            if (dynamicButtonArea.equalsIgnoreCase(NONE))
                b.setDynamicButtonArea( 0 );

            else if (dynamicButtonArea.equalsIgnoreCase(TOP_RIGHT))
                b.setDynamicButtonArea( 1 );

            else if (dynamicButtonArea.equalsIgnoreCase(TOP))
                b.setDynamicButtonArea( 8 );

            else if (dynamicButtonArea.equalsIgnoreCase(TOP_LEFT))
                b.setDynamicButtonArea( 64 );

            else if (dynamicButtonArea.equalsIgnoreCase(LEFT))
                b.setDynamicButtonArea( 512 );

            else if (dynamicButtonArea.equalsIgnoreCase(RIGHT))
                b.setDynamicButtonArea( 4096 );

            else if (dynamicButtonArea.equalsIgnoreCase(BOTTOM_LEFT))
                b.setDynamicButtonArea( 32768 );

            else if (dynamicButtonArea.equalsIgnoreCase(BOTTOM))
                b.setDynamicButtonArea( 262144 );

            else if (dynamicButtonArea.equalsIgnoreCase(BOTTOM_RIGHT))
                b.setDynamicButtonArea( 2097152 );
            else if (dynamicButtonArea.equalsIgnoreCase(TOP_ALL))
                b.setDynamicButtonArea( 73 );
            else if (dynamicButtonArea.equalsIgnoreCase(BOTTOM_ALL))
                b.setDynamicButtonArea( 2392064 );
            else if (dynamicButtonArea.equalsIgnoreCase(CENTER_ALL))
                b.setDynamicButtonArea( 4608 );

        }

        // These method calls require a boolean argument, and
        // for that reason, a null check must be done prior.
        if (wrap !=null)
            b.setWrap( isWrapped() );

        // Only explicitly given flags are pushed, so a tag without enabled leaves the Button's own
        // state as it is.
        if ( enabled != null )
            b.setEnabled( isEnabled() );

        if ( verifyEnabled != null )
            b.setVerifyEnabled( isVerifyEnabled() );

        if ( focus != null )
            b.setFocus( isFocused() );

        if ( active != null )
            b.setActive( isActive() );

        // getTabIndex unboxes, so it is reached only through this null check.
        if ( tabIndex != null )
            b.setTabIndex( getTabIndex() );

        if ( accessKey != null )
            b.setAccessKey( getAccessKey() );

        if ( styleClassPrefix != null )
            b.setStyleClassPrefix( getStyleClassPrefix() );

        // Handler strings are passed through verbatim; nothing here checks the script text.
        if ( onBlur != null )
            b.setOnBlur( getOnBlur() );

        if ( onClick != null )
            b.setOnClick( getOnClick() );

        if ( onFocus != null )
            b.setOnFocus( getOnFocus() );

        if ( onMouseOut != null )
            b.setOnMouseOut( getOnMouseOut() );

        if ( onMouseOver != null )
            b.setOnMouseOver( getOnMouseOver() );

        if ( onMouseDown != null )
            b.setOnMouseDown( getOnMouseDown() );

        if ( onMouseUp != null )
            b.setOnMouseUp( getOnMouseUp() );
        
        // Key handlers follow the same rule: forwarded only when given on the tag.
        if ( onKeyDown != null )
            b.setOnKeyDown( getOnKeyDown() );

        if ( onKeyUp != null )
            b.setOnKeyUp( getOnKeyUp() );
        
        // The value forwarded comes from setOnKeyPress.
        if ( onKeyPress != null )
            b.setOnKeyPress( getOnKeyPress() );
        
    }

//end class
}
