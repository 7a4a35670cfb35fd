package com.ralnoro.servlet.tbeans.tableview.rpf.html;

import com.ralnoro.rpf.ActionInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * HTML Style action is a collection of style attribute to be represented in the html action class 
 * to dynamically add styles to the table cell.
 */
public class StyleAction implements ActionInterface
{
    /**
     * The map is created on first use, so getActionAttributes returns null until an attribute has
     * been set.
     */
    private HashMap attrMap;
    
	public static final String BACKGROUND_COLOR = "BACKGROUND-COLOR";
	public static final String FONT_FAMILY 	= "FONT-FAMILY";
	public static final String FONT_SIZE 	= "FONT-SIZE";
	public static final String FONT_STYLE 	= "FONT-STYLE";
	public static final String FONT_WEIGHT 	= "FONT-WEIGHT";
	public static final String FONT_COLOR 	= "COLOR";
	public static final String TEXT_DECORATION = "TEXT-DECORATION";
	public static final String CLASSID = "CLASSID";
	
	 /**
     * This method is used to build the actionAttr by adding the action atttribute name and value.
     * Only support Name-value pair String.
	 */
    public void setActionAttribute( String attrName, Object value) {
    	if(attrMap==null){
    		attrMap= new HashMap();
    	}
    	attrMap.put( attrName, value);   
    }
    
	/*
	 * Builds a StyleInfo from the attributes; returns null when it would be empty.
	 */
  public  StyleInfo getStyleInfo() {
      StyleInfo styleInfo = new StyleInfo();
	  if ( attrMap != null && !attrMap.isEmpty()) { 
		  StringBuffer b = new StringBuffer();
	      for (Iterator iterator = attrMap.entrySet().iterator(); iterator.hasNext();) {
	          Map.Entry mapEntry = (Map.Entry) iterator.next();
	          String key = (String)mapEntry.getKey();
	          String value = (String)mapEntry.getValue();
	          if ( key.equals(CLASSID)) {
	              // A StyleInfo made with the no-argument constructor must have a non-null classid
	              // here, or trim() throws.
	              String oldClassId = styleInfo.getClassid().trim();
	              if (oldClassId.equals( "")) {
	                  styleInfo.setClassid( value);
	              } else {
	                  String classId = (new StringBuffer()).append( oldClassId).append( " ").append( value).toString();
	                  styleInfo.setClassid(classId);
	              }
	          } else {
	              // The keys are used as CSS property names and written as "NAME: value;". Values
	              // must be Strings, or the cast fails.
	              b.append(key).append(": ").append(value).append(";");
	          }
	      }
	
	
		  if ( b.length() > 0) {
			  styleInfo.setStyle( b.toString());
		  }
	  }
	
	 // An empty style returns null, so callers must check for null.
	 if ( isEmpty( styleInfo.getClassid()) && isEmpty(styleInfo.getStyle())) {
	 	styleInfo = null;
	 }

	 return styleInfo;
  }
    private static boolean isEmpty( String inString) {
      return (inString == null || inString.length() == 0);
    }

    /**
     * This returns the live map, not a copy, and it is null when no attribute has been set.
     * ConditionTableCellRenderer copies it with putAll.
     */
    public Map getActionAttributes()
    {
        return attrMap;
    }
}
