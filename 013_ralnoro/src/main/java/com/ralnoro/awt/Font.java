/*
 * Models a font as a name, a style and a size, set through setters that substitute defaults: a
 * null or empty name becomes "Serif" and a style outside 0 to 3 becomes 0, while the size is
 * stored as given. It presents the font as text for string data use and as a childless leaf node
 * in a tree.
 */
package com.ralnoro.awt;

import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.transforms.StringToFontTransform;

/**
This class provides a model to represent fonts.
*/
public class Font extends FontComponent implements StringDataInterface, PublicClonable, NodeInterface{
  static final long serialVersionUID = -8018720626896593472L;


/**
Returns an instance of com.ralnoro.beans.ExtendedBeanInfo that describes this bean.


@return com.ralnoro.beans.ExtendedBeanInfo 
 */

  public static ExtendedBeanInfo getExtendedBeanInfo(){
    // An empty metadata array, so the bean info describes no properties.
    String names[][][] = new String[0][][];

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.propertyMetadata=names;
    return ebi;
  }

/**
Clones an instance of a Font.


@return java.lang.Object 
@exception java.lang.CloneNotSupportedException The exception description.
 */
  public Object clone() throws java.lang.CloneNotSupportedException{
    try{
      Object clone=super.clone();
      return clone;
    }
    catch(Exception e){
      // Any failure from the superclass clone is rethrown as CloneNotSupportedException, keeping
      // only the original message.
      throw new CloneNotSupportedException(e.getMessage());
    }
  }

  
  private java.awt.Font font = null;
  private static String DEFAULTNAME = "Serif";
  private static int DEFAULTSTYLE = java.awt.Font.PLAIN;
  private static int DEFAULTSIZE = 12;

  public Font(){
    _setName(DEFAULTNAME);
    _setStyle(DEFAULTSTYLE);
    _setSize(DEFAULTSIZE);
  }


  public Font(String nm){
    // The string is parsed by the shared transform into a java.awt.Font. Its name, style and size
    // then pass through the same setters, so the default checks still apply.
    java.awt.Font font=(java.awt.Font)StringToFontTransform.defaultInstance.transform(nm);
    name=font.getName();
    style=font.getStyle();
    size=font.getSize();
    _setName(name);
    _setStyle(style);
    _setSize(size);
  }

  public Font(String nm, int _style, int _size){
    _setName(nm);
    _setStyle(_style);
    _setSize(_size);
  }
  
  /**
  Creates a new font from data you provide.


  * @param source java.awt.Font  */
  public static Font newFont(java.awt.Font source){
    return new Font(source.getName(),source.getStyle(),source.getSize());
  }

  
  public String getText(){
    return getName();
  }
  
  public void setText(String nm){
    if(nm!=null && !nm.equals("")){
      name=nm;
    }
    else{
      name=DEFAULTNAME;
    }
  }
  
  public void _setName(String nm){
    setText(nm);
  }
  
  
  public void _setStyle(int si){
    // Values 0 to 3 cover every mix of PLAIN (0), BOLD (1) and ITALIC (2). For example, 5 falls
    // back to 0, which is plain.
    if(si<=3 && si>=0){
      style=si;
    }
    else{
      style=0;
    }
  }
  
  
  public void _setSize(int sz){
    // Size is not checked, so a zero or negative value is kept.
    size=sz;
  }

  public String toString(){
    String strStyle=null;
    // Bold with italic gives "BoldItalic", italic alone gives "Italic", and neither gives "Plain".
    // The result is joined with commas, like "Serif, Bold, 12".
    if(isBold()){
      strStyle=isItalic()?"BoldItalic":"Bold";

    }
    else{
      strStyle=isItalic()?"Italic":"Plain";
    }
    return getName()+", "+strStyle+", "+getSize();
  }

  //
  //
  //Node methods
  //
  
  public String getNodeExpandedText(){
    return toString();
  }

  public String getNodeText(){
    return name;
  }

  public String getNodeType(){
    return "Font";
  }

  /**
   * As a leaf, both child counts are zero and both child lookups return null.
   */
  public int countNodeChildren(int stopAt){
    return 0;
  }

  public int getNodeChildCount(){
    return 0;
  }

  public boolean isLeafNode(){
    return true;
  }

  public SimpleNodeInterface getNodeChild(int child){
    return null;
  }

  public SimpleNodeInterface [] getNodeChildren(int fromChild, int count){
    return null;
  }

}
