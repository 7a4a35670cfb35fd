/*
 * Collects a tree node's display settings, event handler names and style classes into a map of
 * string parameters, then turns that map into the comma-separated name:value list for the
 * script-side node constructor, whose default name is sas_Node_BaseNode. The constructor gives
 * each instance a generated name, the render function name and an indention level of -1. It also
 * builds the instance's style map over a default map that all instances share and that is filled
 * once. getNodeConstructorParameters reads this bean's properties and inherited Item properties;
 * createNodeParameterString formats that result, or builds one itself when passed null. Loading
 * the class registers sas_node.js as its script.
 */
package com.ralnoro.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Support class for the JavaScriptNode component.
 */
public class JavaScriptNode extends Item implements JavaScriptNodeInterface,
                                       JavaScriptNodeStyleKeysInterface {
  /**
   * Passed to Util.getName in the constructor to produce each instance's name.
   */
  private static final String NAME_PREFIX = "JavaScriptNode"; // Prefix used to generate the node name

  private String image;                 // Image filename
  private String imageLocation;         // Where the images are located.
  private String alt;                   // Alt text - accessibility
  private String styleClassPrefix                  ; // Prefix for the style classes
  private String imageStyleClass        ; // Style class for the image
  private String textStyleClass         ; // Style class for the text
  private String selectNodeFunctionName                     ; // Script called when the node is selected.
  private String deselectNodeFunctionName                     ; // Script called when the node is deselected.
  private String cloneNodeFunctionName                     ; // Script which is used for cloning the component with changes in values.
  private String nodeConstructorName                ; // Script which constructs the node
  private String renderNodeFunctionName             ; // Script which is used for rendering the node
  /**
   * Kept as an Integer so getNodeConstructorParameters can call toString on it; getIndentionLevel
   * unboxes it, and the constructor and setter both assign a non-null value.
   */
  private Integer indentionLevel                    ; // Indention level, -1 when not set
  private boolean imagesOnly            ; // Render only images, without falling back to the value as text
  private boolean noWrap                ; // Keep the text on one line
  /**
   * Holds the map built by the most recent getNodeConstructorParameters call; each call replaces
   * it with a new HashMap.
   */
  Map parameters = null;
  Field[] nodeFields = null;

  private  MapWithDefaults componentStyleMap; // Map of styles used for rendering the component

  /**
   * Shared by every instance and by the StyleMap each constructor builds; setupDefaultStyleMap
   * fills it lazily under the class lock.
   */
  private final static HashMap defaultStyleMap = new HashMap();

  private final static ImmutableStyleInfo JavaScriptNodeIndentStyle;
  private final static ImmutableStyleInfo JavaScriptNodeImageStyle;
  private final static ImmutableStyleInfo JavaScriptNodeTextStyle;
  
  static {
    // Only the indent and text styles get a class id string here; the image style uses the
    // no-argument constructor.
    JavaScriptNodeIndentStyle = new ImmutableStyleInfo("javaScriptNodeIndentStyle");
    JavaScriptNodeImageStyle = new ImmutableStyleInfo();
    JavaScriptNodeTextStyle = new ImmutableStyleInfo("javaScriptNodeText");
  }

  /**
   * Cache for the Class object used in the registration block below; it is still null when that
   * block runs, so classForName fills it there.
   */
  static Class javaScriptNodeClass;

  // Register the script file that belongs to this component.
  static {
    // Static blocks run in source order, so this runs once when the class initializes and passes
    // this class and the script name sas_node.js to JavaScriptIncludeHandler.addMapping.
    JavaScriptIncludeHandler.addMapping(javaScriptNodeClass==null ? javaScriptNodeClass=classForName("com.ralnoro.servlet.tbeans.models.JavaScriptNode") : javaScriptNodeClass, "sas_node.js");
  }
  
  /*
   * Initialize the default map so keys entered by the user work.
   */
  private synchronized static void setupDefaultStyleMap() {
    // The size check makes the fill happen once; later calls find three entries and return, and
    // the method's lock keeps two first constructors from filling the map at the same time.
    if (defaultStyleMap.size() == 0) {
        defaultStyleMap.put(JAVASCRIPTNODE_INDENT, JavaScriptNode.JavaScriptNodeIndentStyle);
        defaultStyleMap.put(JAVASCRIPTNODE_IMAGE, JavaScriptNode.JavaScriptNodeImageStyle);
        defaultStyleMap.put(JAVASCRIPTNODE_TEXT, JavaScriptNode.JavaScriptNodeTextStyle);
    }
  }

  /**
   * Constructor
   */
  public JavaScriptNode() {
    //      define name
    setName(Util.getName(NAME_PREFIX));
    // Must run before the StyleMap is built so the shared defaults already hold the three style
    // keys.
    setupDefaultStyleMap();
    componentStyleMap = new StyleMap(defaultStyleMap);
    setNodeConstructorName("sas_Node_BaseNode");
    setRenderNodeFunctionName("sas_Node_nodeRender");
    // With -1, getNodeConstructorParameters leaves out indentionLevel and indentStyleClass until
    // setIndentionLevel is called.
    indentionLevel = new Integer(-1);
    imagesOnly = false;
  }

  /**
   * Method returns current Map of styles used for rendering.
   * @see  com.ralnoro.util.MapWithDefaults
   * @return MapWithDefaults
   */
  public Map getStyleMap() {
    return this.componentStyleMap;
  }
  public void setImagesOnly(boolean imagesOnly) { this.imagesOnly = imagesOnly; };
  public boolean isImagesOnly() { return(imagesOnly); };
  public void setNoWrap(boolean noWrap) { this.noWrap = noWrap; };
  public boolean isNoWrap() { return(noWrap); };
  public void setIndentionLevel(int indentionLevel) { this.indentionLevel = new Integer(indentionLevel); };
  /**
   * Unboxes the Integer field; with the constructor's default this returns -1.
   */
  public int getIndentionLevel() { return(indentionLevel); };

  /**
   * Methods to support properties needed during rendering and creation.
   */
  public void setImage(String image) { this.image = image; };
  public String getImage() { return(this.image); };

  public void setImageLocation(String imageLocation) { this.imageLocation = imageLocation; };
  public String getImageLocation() { return(this.imageLocation); };

  public void setAlternateText(String alt) { this.alt = alt; };
  public String getAlternateText() { return(this.alt); };

  public void setStyleClassPrefix(String styleClassPrefix) { this.styleClassPrefix = styleClassPrefix; };
  public String getStyleClassPrefix() { return(this.styleClassPrefix); };

  public void setCloneNodeFunctionName(String cloneNodeFunctionName) { this.cloneNodeFunctionName =cloneNodeFunctionName ; };
  public String getCloneNodeFunctionName() { return(this.cloneNodeFunctionName); };

  public void setSelectNodeFunctionName(String selectNodeFunctionName) { this.selectNodeFunctionName =selectNodeFunctionName ; };
  public String getSelectNodeFunctionName() { return(this.selectNodeFunctionName); };

  public void setDeselectNodeFunctionName(String deselectNodeFunctionName) { this.deselectNodeFunctionName =deselectNodeFunctionName ; };
  public String getDeselectNodeFunctionName() { return(this.deselectNodeFunctionName); };

  public void setNodeConstructorName(String nodeConstructorName) { this.nodeConstructorName = nodeConstructorName; };
  public String getNodeConstructorName() { return(this.nodeConstructorName); };
	
	/**
	 * Builds a fresh map of string values keyed by the names the script constructor expects and
	 * stores it in the parameters field. Text-like values pass through
	 * BaseUtil.escapeSpecialCharacters; the function names for rendering, cloning, selection and
	 * events are stored as given. An entry is added only when its value is non-null and non-empty,
	 * with two exceptions: imageLocation only needs to be non-null, and selected is always present
	 * as true or false.
	 */
	public Map getNodeConstructorParameters() {
		parameters = new HashMap();
    Map styleMap = getStyleMap();
    Boolean selectedFlag = new Boolean(isSelected());
    parameters.put("selected", selectedFlag.toString());
    String text = getText();
    // Text falls back to the value when text is empty, unless imagesOnly is set. Example: empty
    // text and value 42 give text 42; with imagesOnly true no text entry is added at all.
    if((text != null) && (text.length() > 0)) {
      text = BaseUtil.escapeSpecialCharacters(text);
      parameters.put("text", text);
    } else {
      if(isImagesOnly()) {
      } else {
        text = getValue();
        if((text != null) && (text.length() > 0)) {
          text = BaseUtil.escapeSpecialCharacters(text);
          
          parameters.put("text", text);
        }
      }
    }
    String image = getImage();
    if((image != null) && (image.length() > 0)) {
      image = BaseUtil.escapeSpecialCharacters(image);
      parameters.put("image", image);
    }
    String tempString = getAlternateText();
    if((tempString != null) && (tempString.length() > 0)) {
      tempString = BaseUtil.escapeSpecialCharacters(tempString);
      parameters.put("altText", tempString);
    }
    // The value key mirrors the text key in reverse, value first and then text, so a node with
    // only the text Home also gets the value Home.
    tempString = getValue();
    if((tempString != null) && (tempString.length() > 0)) {
      tempString = BaseUtil.escapeSpecialCharacters(tempString);
      parameters.put("value", tempString);
    } else {
     tempString = getText();
     if((tempString != null) && (tempString.length() > 0)) {
       tempString = BaseUtil.escapeSpecialCharacters(tempString);
       parameters.put("value", tempString);
     }
    }

    // The indentation entries appear only once a level other than -1 is set; a level of 0 still
    // emits indentionLevel 0.
    if(getIndentionLevel() != -1) {
        parameters.put("indentionLevel", indentionLevel.toString());
        StyleInfo styleInfo = (StyleInfo)styleMap.get(JavaScriptNodeStyleKeysInterface.JAVASCRIPTNODE_INDENT);
        if(styleInfo != null) {
          String tmpStr = styleInfo.getClassid();
          if ((tmpStr != null) && (tmpStr.length() > 0)) {
            tmpStr = BaseUtil.escapeSpecialCharacters(tmpStr);
            parameters.put("indentStyleClass", tmpStr);
          }
        }
    }
    tempString = getRenderNodeFunctionName();
    if ((tempString != null) && (tempString.length() > 0)) {
      parameters.put("rendererFunctionName", tempString);
    }
    tempString = getImageLocation();
    // Only null is excluded here, so an empty location is still sent as an empty string.
    if ((tempString != null) ) {
      tempString = BaseUtil.escapeSpecialCharacters(tempString);
      parameters.put("imageLocation", tempString);
    }
    tempString = getStyleClassPrefix();
    if ((tempString != null) && (tempString.length() > 0)) {
      tempString = BaseUtil.escapeSpecialCharacters(tempString);
      parameters.put("styleClassPrefix", tempString);
    }
      // The image and text style classes are looked up on every call, whatever the indention; a
      // missing style or an empty class id just leaves the key out.
      StyleInfo styleInfo = (StyleInfo)styleMap.get(JavaScriptNodeStyleKeysInterface.JAVASCRIPTNODE_IMAGE);
      if(styleInfo != null) {
        String tmpStr = styleInfo.getClassid();
        if ((tmpStr != null) && (tmpStr.length() > 0)) {
          tmpStr = BaseUtil.escapeSpecialCharacters(tmpStr);
          parameters.put("imageStyleClass", tmpStr);
        }
      }
      styleInfo = (StyleInfo)styleMap.get(JavaScriptNodeStyleKeysInterface.JAVASCRIPTNODE_TEXT);
      if(styleInfo != null) {
        String tmpStr = styleInfo.getClassid();
        if ((tmpStr != null) && (tmpStr.length() > 0)) {
          tmpStr = BaseUtil.escapeSpecialCharacters(tmpStr);
          parameters.put("textStyleClass", tmpStr);
        }
      }
      tempString = getCloneNodeFunctionName();
      if ((tempString != null) && (tempString.length() > 0)) {
        // The key ends in functionname when case is ignored, so createNodeParameterString emits it
        // as clone: followed by the raw function name.
        parameters.put("cloneFUNCTIONNAME", tempString);
      }
      tempString = getName();
      if ((tempString != null) && (tempString.length() > 0)) {
        tempString = BaseUtil.escapeSpecialCharacters(tempString);
        parameters.put("name", tempString);
      }
      tempString = getSelectNodeFunctionName();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("selectNodeFunctionName", tempString);
      }
      tempString = getDeselectNodeFunctionName();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("deselectNodeFunctionName", tempString);
      }
      tempString = getOnBlur();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onBlurFunctionName", tempString);
      }
      tempString = getOnChange();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onChangeFunctionName", tempString);
      }
      // noWrap is sent only when true; false is expressed by leaving the key out.
      if (isNoWrap()) {
        parameters.put("noWrap", "true");
      }
      tempString = getOnClick();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onClickFunctionName", tempString);
      }
      tempString = getOnFocus();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onFocusFunctionName", tempString);
      }
      tempString = getOnMouseOut();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onMouseOutFunctionName", tempString);
      }
      tempString = getOnMouseOver();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onMouseOverFunctionName", tempString);
      }
      tempString = getOnMouseDown();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onMouseDownFunctionName", tempString);
      }
      tempString = getOnMouseUp();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onMouseUpFunctionName", tempString);
      }
      tempString = getOnKeyDown();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onKeyDownFunctionName", tempString);
      }
      tempString = getOnKeyUp();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onKeyUpFunctionName", tempString);
      }
      tempString = getOnKeyPress();
      if ((tempString != null) && (tempString.length() > 0)) {
        parameters.put("onKeyPressFunctionName", tempString);
      }

		return(parameters);
	}
	
  /**
   * Formats each map entry as name:value and joins the entries with commas, in the map's iteration
   * order, which HashMap does not fix. Keys ending in functionname, in any case, lose that suffix
   * and their value is written unquoted; if the remaining name starts with on, the value is
   * wrapped as an event handler. The selected entry is written unquoted and every other entry is
   * quoted. Values are not escaped here, so they must already be escaped by the caller or by
   * getNodeConstructorParameters.
   */
  public String createNodeParameterString(Map parameters) {
    // A null argument means the method formats this node's own current parameters.
    if(parameters == null) {
      parameters = getNodeConstructorParameters();
    }  
    StringBuffer temp = new StringBuffer();
    String parmName = "";
    for (Iterator ptr = parameters.keySet().iterator(); ptr.hasNext();) {
      parmName = (String)ptr.next();
      String parmValue = (String)parameters.get(parmName);
      String lowerName = parmName;
      boolean functionFlag = false;
      lowerName = lowerName.toLowerCase();
      boolean hasFunction = lowerName.endsWith("functionname");
      if ((hasFunction)) {
        // Cuts at the position found in the lowercased name; lowercasing keeps the length for
        // these ASCII keys, so the index also fits the original. Example: onClickFunctionName with
        // value doIt() becomes onClick:function(event){doIt();}, while selectNodeFunctionName with
        // value pick becomes selectNode:pick.
        String parmName1 = parmName.substring(0,lowerName.indexOf("functionname"));
        temp.append(parmName1);
        temp.append(":");
        // Event handlers are wrapped in a function taking the event
        if(parmName1.toLowerCase().startsWith("on")) {
          functionFlag = true;
          temp.append("function(event){");
        }
        temp.append(parmValue);
        if(functionFlag) {
          // Adds the statement terminator only when it is missing, so a value of doIt(); is not
          // given a second semicolon.
          if(!parmValue.endsWith(";")) {
            temp.append(";");
          }
          temp.append("}");
        }
        temp.append("");         
      } else {
        temp.append(parmName);
        // selected holds true or false from Boolean.toString, so it is emitted as a bare literal
        // such as selected:true, while a text of Home becomes text:"Home".
        if(parmName.equalsIgnoreCase("selected")) {       // Value: false or true.
          temp.append(":");
        } else {
          temp.append(":\"");
        }
        
        // Maps built by getNodeConstructorParameters never hold a null image, so this substitution
        // only applies to caller-supplied maps whose image key maps to null.
        if(("image".equals(parmName)) && (parmValue == null)){     // No image has been specified, use a blank one.
          parmValue = "blank.gif";
        }
        
        temp.append(parmValue);
        if(!parmName.equalsIgnoreCase("selected")) {
          temp.append("\"");
        }
      }
      // Separators go only between entries, so an empty map yields an empty string.
      if (ptr.hasNext()) {
        temp.append(",");
      }
    }
    String tmpStr = temp.toString();
    return(tmpStr);
  }
  
  public void setRenderNodeFunctionName(String renderNodeFunctionName) { this.renderNodeFunctionName = renderNodeFunctionName; };
  public String getRenderNodeFunctionName() { return(this.renderNodeFunctionName); };
  
  /**
   * Helper method to look up a class by name
   * @param name fully qualified class name
   * @return Class
   */
  static Class classForName(String name) {
    // Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
    // method can be called from static initializers and field expressions.
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
}
