package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * This bean draws an Html Button.  After the bean has rendered,
 * it is cleared of state so that cascaded
 * attributes do not occur from one draw to another.
 */

public class Button extends BaseButton implements ButtonStyleAreaKeysInterface, ComplexStyleInterface {

   static {
       //Register our Javascript
       JavaScriptIncludeHandler.addMapping(Button.class,
                           "sas_Button.js");

   }

   /**
    * Standard buttonType indicating a simple button
    */
   public static final int BUTTON=3;
   /**
    * Standard buttonType indicating an anchor element (<a>TEXT</a>).
    */
   public static final int ANCHOR=4;

    /**
     * Style Info static singletons for all the standard button styles.
     */
    private static final ImmutableStyleInfo ButtonContainerStyle ;
    private static final ImmutableStyleInfo ButtonTopStyle ;
    private static final ImmutableStyleInfo ButtonTopRightStyle ;
    private static final ImmutableStyleInfo ButtonTopLeftStyle ;
    private static final ImmutableStyleInfo ButtonBottomStyle ;
    private static final ImmutableStyleInfo ButtonBottomRightStyle ;
    private static final ImmutableStyleInfo ButtonBottomLeftStyle  ;
    private static final ImmutableStyleInfo ButtonLeftStyle ;
    private static final ImmutableStyleInfo ButtonRightStyle ;
    private static final ImmutableStyleInfo ButtonCenterStyle  ;
    private static final ImmutableStyleInfo ButtonStyle ;
    private static final ImmutableStyleInfo ButtonRolloverStyle  ;
    private static final ImmutableStyleInfo ButtonCenterDisabledStyle ;
    private static final ImmutableStyleInfo ButtonCenterActiveStyle ;

    static {
        ButtonContainerStyle = new ImmutableStyleInfo("buttonContainer");
        ButtonTopStyle = new ImmutableStyleInfo("buttonTop");
        ButtonTopRightStyle = new ImmutableStyleInfo("buttonTopRight");
        ButtonTopLeftStyle = new ImmutableStyleInfo("buttonTopLeft");
        ButtonBottomStyle = new ImmutableStyleInfo("buttonBottom");
        ButtonBottomRightStyle = new ImmutableStyleInfo("buttonBottomRight");
        ButtonBottomLeftStyle = new ImmutableStyleInfo("buttonBottomLeft");
        ButtonLeftStyle = new ImmutableStyleInfo("buttonLeft");
        ButtonRightStyle = new ImmutableStyleInfo("buttonRight");
        ButtonCenterStyle  = new ImmutableStyleInfo("buttonCenter");
        ButtonStyle = new ImmutableStyleInfo("button");
        ButtonRolloverStyle  = new ImmutableStyleInfo("buttonRollover");
        ButtonCenterDisabledStyle= new ImmutableStyleInfo("buttonCenterDisabled");
        ButtonCenterActiveStyle= new ImmutableStyleInfo("buttonActive");

    }

    private int buttonType = BUTTON;
    private MapWithDefaults componentStyleMap ;

    /**
     * This initializes our default style map.
     */
    private static  final HashMap    defaultStyleMap = new HashMap();
    private static synchronized void setupDefaultStyleMap(){
        // The shared map is filled only once
        if (defaultStyleMap.size() == 0){
            defaultStyleMap.put("BUTTON_CONTAINER" ,ButtonContainerStyle );
            defaultStyleMap.put("BUTTON_STYLE" , ButtonStyle );
            defaultStyleMap.put("BUTTON_ROLLOVER_STYLE" , ButtonRolloverStyle );
            defaultStyleMap.put("BUTTON_TOP" , ButtonTopStyle );
            defaultStyleMap.put("BUTTON_TOP_RIGHT" , ButtonTopRightStyle );
            defaultStyleMap.put("BUTTON_TOP_LEFT" , ButtonTopLeftStyle );
            defaultStyleMap.put("BUTTON_BOTTOM" , ButtonBottomStyle );
            defaultStyleMap.put("BUTTON_BOTTOM_RIGHT" , ButtonBottomRightStyle );
            defaultStyleMap.put("BUTTON_BOTTOM_LEFT" , ButtonBottomLeftStyle );
            defaultStyleMap.put("BUTTON_LEFT" , ButtonLeftStyle );
            defaultStyleMap.put("BUTTON_RIGHT" , ButtonRightStyle );
            defaultStyleMap.put("BUTTON_CENTER" , ButtonCenterStyle );
            defaultStyleMap.put("BUTTON_CENTER_DISABLED" , ButtonCenterDisabledStyle );
            defaultStyleMap.put("BUTTON_CENTER_ACTIVE" , ButtonCenterActiveStyle );
        }
    }

   /**
    * Creates a button with an empty label (text on the button),
    * and no image .
    */
    public Button() {
        this(null,null);
    }

   /**
    * Creates a button with the given label (text on the button)
    * and no image .
    * @param label The text label or text of this button.
    */
    public Button(String label) {
        this(label,null);
    }

    /**
     * Constructs a button
     * The image should indicate the type of button that the image
     * will eventually become.  For example, if the button is a save button,
     * the image passed in should have that appearance (full button) but be
     * disabled.  A rollover image will also be of that appearance but
     * represent the rollover state.  These images should be arranged below
     * in the imageLocation directory.

     * @param label       The text label or text of this button.
     * @param image       The disabled state of the button.
     */
    public Button(String label, String image) {
        setupDefaultStyleMap();
        // Each button gets its own map layered over the shared defaults, so it can change a style
        // entry without touching other buttons.
        componentStyleMap =  new MapWithDefaults(defaultStyleMap);
        setId(Util.getName("button"));
        //The image parameters are used to point to free form images.  They
        //may be ignored in this version.
        setTabIndex(-2);
        setWidthPercentage(0); //no length by default
        setHeightPercentage(0);
        setWidth(0);
        setHeight(0);
        setLabel (label);
        setImage (image);
        setWrap(false);//Labels will clip at button resize
        setStyleClassPrefix("");
        setEnabled(true);
        setFocus(false);//initially do NOT focus on this button
        setVerifyEnabled(true); //turn on button state verification
        setDynamicButtonArea(0); //no dynamic button area
        setActive(false); //by default, the button is not active
        // -1 means the image size is not known yet.
        imageHeight= -1;
        imageWidth=-1;

    }

   /**
    * This writes the Button to the HTML page
    */
    public void write(PrintWriter out) throws IOException {
        // Even an invisible button clears its state, so settings are not carried over to the next
        // draw.
        if (isVisible() != true){
            //If it's not visible, don't do anything.
            cleanUpResources();
            return;
        }
        final String newLine = "\n";
        final String idString = getId();
        //First create an id for all javascript functions to access.


            JavaScriptIncludeHandler.
                    writeIncludes(out,Button.class,getRequest());

        // All markup is collected in one buffer and written with a single println at the end.
        final StringBuffer buffer = new StringBuffer();
        //Start by building a table - we assume that our images will be
        // the same size vertically and all the center cells will be equal

        //if a user wants to do a style class it uses their string  {prefex}{{styleClass}
        //if we are using dynamic button it uses {styleClass}TopLeft, etc...
        // if not it's {styleClass}TopRight
        buffer.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" id=\"")
                .append(idString).append("\" class=\"");
        //writes class out

        buffer.append(getStyleClassPrefix()).append(((StyleInfo)getStyleMap().get("BUTTON_CONTAINER")).getClassid()).append("\"");
        // This adds an inline style attribute only when the style entry has a style; otherwise it
        // adds an empty string.
        buffer.append(generateStyleAttribute ("BUTTON_CONTAINER"));


        //If width or height explicitly set in table
        //have it override

        if (getWidth() > 0){
            // A pixel width wins over a percentage; zero or below means no width attribute is
            // written.
            buffer.append(" width=\"").append(getWidth()).append("\"");
        }else if (getWidthPercentage() >0){
            buffer.append(" width=\"").append(getWidthPercentage()).append("%\"");
        }
        if (getHeight() > 0){
            buffer.append(" height=\"").append(getHeight()).append("\"");
        }else if (getHeightPercentage() >0){
            buffer.append(" height=\"").append(getHeightPercentage()).append("%\"");
        }
        buffer.append(getButtonProperties());
        buffer.append(">").append(newLine);
        buffer.append("<tr>").append(newLine);

        //We will expand this table from the middle

        if (! isSimpleButton() ){
            if (isTopRowNeeded()){
                final String styleCommon =  getStyleClassPrefix();
                // Top Left
                String style = null;
                if (getDynamicButtonArea() != 0){
                    // With a dynamic area the class becomes prefix + classid + root + "TopLeft";
                    // without one it is prefix + classid.
                    style =  styleCommon+ ((StyleInfo)getStyleMap().get("BUTTON_TOP_LEFT")).getClassid() +  getDynamicRootName() + "TopLeft";
                } else {
                    style =  styleCommon +((StyleInfo)getStyleMap().get("BUTTON_TOP_LEFT")).getClassid();
                }
                buffer.append("  <td id=\"")
                      .append(idString).append("_tl\" valign=\"top\"")
                      .append(generateStyleAttribute ("BUTTON_TOP_LEFT"))
                      .append(" class=\"")
                .append(style)
                .append("\">")
                .append(getImageTag(getTopLeftImage(), "_tl_img", 64,73,"TopLeft"))
                .append("</td>").append(newLine);
                // Top
                if (getDynamicButtonArea() != 0){
                    style =  styleCommon+ ((StyleInfo)getStyleMap().get("BUTTON_TOP" )).getClassid() +  getDynamicRootName() + "Top";
                } else {
                    style =  styleCommon +((StyleInfo)getStyleMap().get("BUTTON_TOP")).getClassid();
                }

                buffer.append(  new StringBuffer("  <td id=\"")
                                .append(idString).append("_t\" align=\"center\""))
                              .append(generateStyleAttribute("BUTTON_TOP")).append(
                        " class=\"")
                              .append(style)
                              .append("\">")
                              .append(getImageTag(getTopImage(),"_t_img",8,73,"Top"))
                              .append("</td>").append(newLine);

                //Top Right

                if (getDynamicButtonArea() != 0){
                style =  styleCommon + ((StyleInfo)getStyleMap().get("BUTTON_TOP_RIGHT")).getClassid() +  getDynamicRootName() + "TopRight";
                } else {
                    style =  styleCommon +((StyleInfo)getStyleMap().get("BUTTON_TOP_RIGHT")).getClassid();
                }
                buffer.append("  <td id=\"")
                .append(idString).append("_tr\" valign=\"top\"")
                      .append(generateStyleAttribute("BUTTON_TOP_RIGHT"))
                .append(" class=\"")
                .append(style)
                .append("\">")
                .append(getImageTag(getTopRightImage(), "_tr_img", 1,73,"TopRight"))
                .append("</td>").append(newLine);

                // The top row is closed here so that the left, center and right cells go into a
                // new row.
                buffer.append("</tr>").append(newLine);
                buffer.append("<tr>").append(newLine);

            }
            //Layout LEFT record of second row
            String style = null;
            if (getDynamicButtonArea() != 0){
                // The left cell uses the same class rule as the top cells: classid with root +
                // "Left" added when dynamic.
                style = getStyleClassPrefix() + ((StyleInfo)getStyleMap().get("BUTTON_LEFT")).getClassid() +  getDynamicRootName() + "Left";
            } else {
                style = getStyleClassPrefix() +((StyleInfo)getStyleMap().get("BUTTON_LEFT")).getClassid();
            }
            buffer.append("  <td id=\"")
            .append(idString).append("_l\" valign=\"top\" align=\"left\"")
                  .append(generateStyleAttribute("BUTTON_LEFT"))
            .append(" class=\"" )
            .append(style)
            .append("\">")
            .append(getImageTag(getLeftImage(), "_l_img", 512,4608,"Left"))
            .append("</td>").append(newLine);
        }

        //Now do the the center

        if (isWrapped()){
                buffer.append("  <td");
        } else {
                buffer.append("  <td nowrap=\"nowrap\"");
        }
         buffer.append(" id=\"").append(idString).append("_c\"");
         //Extract this string and set it in the TD
         final String  centerIdString = idString + "_c";

        //This is always present and should show class only;
        // we assume that the length of this content will drive the outside box
        // Normal and disabled classes are replaced for a dynamic button

        final String centerClass =  getStyleClassPrefix() +   ((StyleInfo)getStyleMap().get("BUTTON_CENTER")).getClassid();
         // The prefixed center classes are built here because the script block below sends the
         // enabled and disabled names to the client side.
         final String centerDisabledClass =  getStyleClassPrefix() +   ((StyleInfo)getStyleMap().get("BUTTON_CENTER_DISABLED")).getClassid();
         final String centerActiveClass =  getStyleClassPrefix() +   ((StyleInfo)getStyleMap().get("BUTTON_CENTER_ACTIVE")).getClassid();
        String centerStyle = null;
        String centerDisabledStyle = null;
        // A dynamic button uses the bare root + "Center" / root + "Disabled" names with no prefix
        // or classid; the script block adds the prefix to these names again.
        if (getDynamicButtonArea() != 0){
                centerStyle = getDynamicRootName() + "Center";
                centerDisabledStyle = getDynamicRootName() + "Disabled";
        } else {
            centerStyle = centerClass;
            centerDisabledStyle = centerDisabledClass;
        }
       if (isEnabled()) {
             buffer.append(" class=\"" + centerStyle + "\"")
             .append(generateStyleAttribute("BUTTON_CENTER"));
      }else {

            // The active class is checked only when the button is disabled, so an enabled button
            // never shows the active class.
            if (isActive()){
                 buffer.append(" class=\"" + centerActiveClass+ "\"")
                         .append(generateStyleAttribute("BUTTON_CENTER_ACTIVE"));
            } else {
                 buffer.append(" class=\"" + centerDisabledStyle + "\"")
                       .append(generateStyleAttribute("BUTTON_CENTER_DISABLED"));
            }
        }
        // The user's own style comes after the center style entry, so the center cell may get two
        // style attributes.
        if (getStyle()!= null ){
            buffer.append(" style=\"" + getStyle() + "\"");
        }
       //in case of a dynamic button with a set size, stretch the center cell
        if( ( getWidth() > 0 || getWidthPercentage() > 0 ) && (getDynamicButtonArea() != 0 ) ) {
            buffer.append(" width=\"100%\"");
        }
        buffer.append(" align=\"center\"");
        buffer.append(">");
        buffer.append(getCenterText().toString());
        buffer.append("</td>").append(newLine);

        if (! isSimpleButton() ){

        //Layout RIGHT record of second row
            String style =getStyleClassPrefix() +  ((StyleInfo)getStyleMap().get("BUTTON_RIGHT")).getClassid();
            if (getDynamicButtonArea() != 0){
                style = getDynamicRootName() + "Right";
            }
            buffer.append("  <td id=\"")
            .append(idString).append("_r\" valign=\"top\" align=\"right\"")
                  .append(generateStyleAttribute ("BUTTON_RIGHT"))
            .append(" class=\"")
            .append(style)
            .append("\">")
            .append(getImageTag(getRightImage(), "_r_img", 4096,4608,"Right"))

            .append("</td>").append(newLine);


            //End the row
            buffer.append("</tr>").append(newLine);

            //Now layout the bottoms
            if (isBottomRowNeeded()) {
            buffer.append("<tr>").append(newLine);

            //Bottom Left
            style =  getStyleClassPrefix() +((StyleInfo)getStyleMap().get("BUTTON_BOTTOM_LEFT")).getClassid();
            if (getDynamicButtonArea() != 0){
                    style = getDynamicRootName() + "BottomLeft";
            }
            buffer.append("  <td id=\"")
                  .append(idString).append("_bl\"  valign=\"bottom\"")
                  .append(generateStyleAttribute ("BUTTON_BOTTOM_LEFT"))
                  .append(" class=\"")
                  .append(style)
                  .append("\">")
                  .append(getImageTag(getBottomLeftImage(),"_bl_img",32768,2392064,"BottomLeft"))
                  .append("</td>").append(newLine);

            //Bottom Center
            style =  getStyleClassPrefix() +((StyleInfo)getStyleMap().get("BUTTON_BOTTOM")).getClassid();
            if (getDynamicButtonArea() != 0){
                   style = getDynamicRootName() + "Bottom";
            }
            buffer.append("  <td id=\"")
            .append(idString).append("_b\" valign=\"top\" align=\"left\"")
                  .append(generateStyleAttribute ("BUTTON_BOTTOM"))
            .append(" class=\"")
            .append(style)
            .append("\">")
            .append(getImageTag(getBottomImage(), "_b_img", 262144,2392064,"Bottom"))
            .append("</td>").append(newLine);

            //Bottom Right
            style =   getStyleClassPrefix() +((StyleInfo)getStyleMap().get("BUTTON_BOTTOM_RIGHT")).getClassid();
            if (getDynamicButtonArea() != 0){
                style =  getDynamicRootName() + "BottomRight";
            }
            buffer.append("  <td id=\"")
            .append(idString).append("_br\" valign=\"bottom\" align=\"right\"")
                  .append(generateStyleAttribute ("BUTTON_BOTTOM_RIGHT"))
            .append(" class=\"")
            .append(style)
            .append("\">")
            .append(getImageTag(getBottomRightImage(), "_br_img", 2097152,2392064,"BottomRight"))

            .append("</td>").append(newLine);

            //terminate
            buffer.append("</tr>");
        }
        }
        else {
            // A simple button has only one row, and it is closed here.
            buffer.append("</tr>");
        }
        buffer.append("</table>").append(newLine);

        // The script tag is opened only when a focus call or state setup will be written into it,
        // and it is closed under the same test.
        if (isFocused() || isVerifyEnabled() ){
            buffer.append("<script language=\"JavaScript\">").append(newLine);
        }
        if (isFocused() ){
            buffer.append(" sas_Button_focus(\"" )
            .append(idString).append("\"); ").append(newLine);
        }
        if (isVerifyEnabled() ){
            //Keep the dynamic impact together
            String statusString = "sas_Button_setState.ENABLED";
            if (! isEnabled()) {
                statusString = "sas_Button_setState.DISABLED";

            }
            boolean isActive = false;
            if (isActive()){
                isActive=true;
            }

            boolean isDynamic = false;
             if (getDynamicButtonArea() != 0){
                isDynamic = true;
            }

            // This writes a JavaScript object literal; the status, dynamicButton and active values
            // are not quoted, so they are read as script values rather than strings.
            buffer.append(" sas_Button_setEnabledStatus(");
            buffer.append("{name:'").append(idString).append("'");
            buffer.append(",id:'").append(idString).append("'");
            buffer.append(",status:").append(statusString);
            buffer.append(",style:'").append(getStyleClassPrefix()).append(((StyleInfo)getStyleMap().get("BUTTON_STYLE")).getClassid()).append("'");
            buffer.append(",imageLocation:'").append(getImageLocation()).append("'");
            buffer.append(",dynamicButton:")
            .append(isDynamic); //boolean (without quotes)
            // The prefix is put in front here only for a dynamic button; the non-dynamic names
            // already carry it.
            buffer.append(",centerStyle:'").append(isDynamic ? getStyleClassPrefix() : "").append(centerStyle).
            append("'") ;
            buffer.append(",centerDisabledStyle:'").append(isDynamic ? getStyleClassPrefix() : "").
            append(centerDisabledStyle).
            append("'") ;
            buffer.append(",centerId:'").
            append(centerIdString).
            append("'") ;
            buffer.append(",dynamicRoot:'").append(getDynamicRootName()).
            append("'") ;
            buffer.append(",active:")
            .append(isActive) //boolean (without quotes)
            .append("") ;

            //for simple, just write out the relative filename
            if (getImage()!= null){
                buffer.append(",image:'").append(new StringBuffer().
                       append(getImage()).
                       append("'").toString());
            }
            if (getDisabledImage() != null ){
                buffer.append(",disabledImage:'").append(getDisabledImage()).
                 append("'");
            }
            if (getRolloverImage() != null){
                buffer.append(",rolloverImage:'").append(getRolloverImage()).
                append("'");
            }
            buffer.append("})");

        }
        if (isFocused()  || isVerifyEnabled() ){
            buffer.append("\n").append("</script>").append("\n");
        }

        // Resources are cleared only after the markup is written, because the clean-up resets the
        // state that the output is built from.
        out.println(buffer.toString());
        cleanUpResources();
    }



    private  String generateStyleAttribute (String styleKey) {
        // A missing key or a null style gives an empty string, so callers can always append the
        // result.
        StyleInfo si = (StyleInfo)getStyleMap().get(styleKey);
        StringBuffer sb = new StringBuffer();
        if (si != null) {
            String style= si.getStyle();
            if (style !=null){
                sb.append(" style=\"");
                sb.append(style);
                sb.append("\" ");
            }
        }
        return sb.toString();
    }

  /**
   * This solicits style and other information about the button
   * formating code in HtmlUtil.
   *
   * @return The formated properties.  This always begins
   *         with a space; the caller must prepend any required delimiters.
   */
   protected StringBuffer getCommonProperties() {
       // The result begins with a space, as the HtmlUtil property helpers do, so it can be put
       // straight after a tag name.
       return HtmlUtil.generateCommonProperties(null,this,isAnchorNeeded());
   }

   /**
    * Whether we will make an anchor or not
    * @return true if a tab index, access key, URL, onClick or onKeyDown is set
    */
   private boolean isAnchorNeeded (){
       // A tab index of -2 or lower, the constructor default, counts as unset, so a button with no
       // tab index, access key, URL, onClick or onKeyDown gets no anchor.
       if (getTabIndex() <= -2 && getAccessKey() == null && getURL() == null
           && getOnClick() == null && getOnKeyDown() == null) {
           return false;
           }
       return true;
   }

   /**
    * Returns text for center of button if it is not an image button
    * @return the center text
    */
    public StringBuffer getCenterText(){

        return HtmlUtil.generateCenterButtonText(null,this,getId(),getButtonType(),
                                              getURL(),isAnchorNeeded());
    }


  /**
   * Creates the button properties using HtmlUtil.
   *
   * @return The formated properties.  This always begins
   *         with a space; the caller must prepend any required delimiters.
   */
    public StringBuffer getButtonProperties() {
        return HtmlUtil.generateButtonProperties(null,this,getId(),isAnchorNeeded());
    }

    /**
     * Generate the function for JavaScript code to include
     * browser disable checking.
     *
     * @param script script code that will executed if the button is enabled.
     *
     * @return  The script code ready for inclusion.
     */
    private String getVerifiedFunction( final String script) {
        if (! isVerifyEnabled()) {
            return script;
        }
        // This wraps the script so it runs only while the element is not disabled; when checking
        // is off the script is returned unchanged.
        return new StringBuffer().append("if (!this.disabled) { ").append(script).append("}").toString();
    }



   /**
    * Sets the type of this button.
    *
    * @param buttonType  The new button type, such as BUTTON or ANCHOR.
    */
    public void setButtonType(int buttonType) {
        // The type is not checked, so values other than BUTTON and ANCHOR are passed on to
        // HtmlUtil as they are.
        this.buttonType = buttonType;
    }


   /**
    * Returns the type of this button.
    *
    * @return       The button type.
    */
    public int getButtonType() {
        return buttonType;
    }



   /*
    * Retrieves the style map for this component to allow to query the style map.
    *
    * @return      The style map.
    *
    */
    public Map getStyleMap() {
        // This returns the button's own layered map, so write() sees any entries changed on this
        // button before the shared defaults.
        return componentStyleMap ;
    }

   private boolean isSimpleButton() {

    // A button is simple only when all eight edge images are null and no dynamic area is set; a
    // simple button is a one-row table holding just the center cell.
    if ( (getLeftImage() == null)  && (getRightImage() == null) && (getTopImage() == null) && (getBottomImage() == null)  &&
          (getTopRightImage() == null)  && (getTopLeftImage() == null) && (getBottomLeftImage() == null) && (getBottomRightImage() == null) &&
          getDynamicButtonArea() == 0)
           {
          return true;
       }
   return false;
   }
   private boolean isBottomRowNeeded(){

       // The bottom row is drawn only when a bottom image is set or the dynamic area equals one of
       // 2392064, 2097152, 32768 or 262144, the same values getImageTag checks for the three
       // bottom cells.
       if  ((getBottomImage() == null) && (getBottomLeftImage() == null) && (getBottomRightImage() == null ) &&
            (getDynamicButtonArea() != 2392064) && (getDynamicButtonArea() != 2097152) &&
            (getDynamicButtonArea() != 32768) && (getDynamicButtonArea() != 262144))
            {
          return false;
       }

       return true;
   }

   private boolean isTopRowNeeded(){

       // The top row is drawn only when a top image is set or the dynamic area equals one of 73,
       // 1, 64 or 8, the same values getImageTag checks for the three top cells.
       if  ((getTopImage() == null) && (getTopRightImage() == null) && (getTopLeftImage() == null ) &&
            (getDynamicButtonArea() != 73) && (getDynamicButtonArea() != 1) &&
            (getDynamicButtonArea() != 64) && (getDynamicButtonArea() != 8))
            {
          return false;
       }
       return true;
   }

   //Get either a specific image or a dynamic one when the dynamic area
   //matches the single or the combined area given by the caller
   private String getImageTag( String specific, String idSuffix, int single,int all, String direction ) {
       // An image is written only when a specific image is given or the dynamic area equals either
       // the cell's own value or the combined value for its row; otherwise the cell stays empty.
       if (specific == null && (! (getDynamicButtonArea() == single || getDynamicButtonArea() == all) )){
            //Only if something given or dynamic button present
           return "";
       }

       //Use specific if present, else use dynamic
       String imageName =  null;
       if (specific != null){
           String imageLoc = getImageLocation();
           // A specific image has the image location put before it only when a location is set; a
           // dynamic image always gets it.
           if (imageLoc != null){
              imageName = imageLoc+specific;
           } else {
               imageName = specific;
           }
       } else if (getDynamicButtonArea() == single || getDynamicButtonArea() == all) {
           // A dynamic image name is location + root + direction + ".gif", so with location
           // "img/", root "blue" and direction "TopLeft" the source is "img/blueTopLeft.gif".
           imageName = getImageLocation() +   getDynamicRootName() +direction+".gif";
       }


        if (imageName == null) {
            return "";
        }
         final String idPref = getId();
         return new StringBuffer().append("<img").
         append(" id=\"").append(idPref).append(idSuffix).
         append("\" src=\"").
         append( imageName).
         append("\" border=\"0\"/>").toString();
   }
}
