/*
 * Holds the display fields of an item (name, description, location, icon name, id and a
 * display-only flag), which subclasses such as DirectoryInfo fill through the constructor. Each
 * setter stores its argument without checks and returns true. The static helpers convert between
 * operator codes 21 to 26 and the text and symbol constants kept in FlowInfo.
 * getOperatorFromString undoes both getOperatorString and getOperatorSymbolString, and -1 stands
 * for no operator throughout.
 */
package com.ralnoro.scheduler.model;

import java.io.Serializable;

/**
 * A class to hold the name, description, location and icon of an item
 * to be used in displaying items.
 */
public class DisplayInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String m_name = null;
    protected String m_desc = null;
    protected String m_folder = null;
    protected String m_iconName = null;
    protected String m_id = null;
    /**
     * Starts as true; no method in this class changes it, but subclasses can assign it because it
     * is protected.
     */
    protected boolean m_displayOnly = true;

    /*
     * Creates the object
     */
    public DisplayInfo(String name, String description, String iconName) {
       m_name = name;
       m_desc = description;
       m_iconName = iconName;
    }

    /*
     * The object name
     */
    public String toString() {
       // Returns the raw name, which may be null because the constructor and setName accept any
       // value.
       return m_name;
    }

    /*
     * @return If this object is only used for display information.
     */
    public boolean isDisplayInformationOnly() {
       return m_displayOnly;
    }

    /*
     * The object name
     */
    public String getName() {
       return m_name;
    }

    /*
     * The object name
     */
    public void setName(String name) {
       m_name = name;
    }

    /*
     * The object description
     */
    public String getDescription() {
       return m_desc;
    }

    /**
     * Always returns true, so callers cannot learn from the result whether the value was accepted.
     */
    public boolean setDescription(String desc) {
       m_desc = desc;
       return true;
    }

    /*
     * The object location
     */
    public String getLocation() {
       return m_folder;
    }

    /**
     * The location is kept in m_folder, the field that getLocation returns.
     */
    public boolean setLocation(String loc) {
       m_folder = loc;
       return true;
    }

    /*
     * The object Icon Name.
     */
    public String getIconName() {
       return m_iconName;
    }

    public boolean setIconName(String name) {
       m_iconName = name;
       return true;
    }

    /*
     * The internal id of the object
     */
    public String getId() {
       return m_id;
    }

    public boolean setId(String id) {
       m_id = id;
       return true;
    }

    /*
     * Returns a symbol representation of 
     * the operator value (21 to 26)
     */
    public static String getOperatorSymbolString(int operator) {
       // The no-operator code -1 gives an empty string rather than null, so it prints as nothing.
       if(-1 == operator) 
          return "";

       // A code outside 21 to 26 other than -1, such as 27, matches no case and leaves opString
       // null, so the caller receives null.
       String opString = null;
       switch (operator) {
          case 21:
             opString = FlowInfo.ArithmeticOperator_Equal_Symbol;
             break;
          case 22:
             opString = FlowInfo.ArithmeticOperator_NotEqual_Symbol;
             break;
          case 23:
             opString = FlowInfo.ArithmeticOperator_GreaterThan_Symbol;
             break;
          case 24:
             opString = FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol;
             break;
          case 25:
             opString = FlowInfo.ArithmeticOperator_LessThan_Symbol;
             break;
          case 26:
             opString = FlowInfo.ArithmeticOperator_LessThanEqual_Symbol;
             break;
       }
       return opString;
    }

    /*
     * Returns a text representation of 
     * the operator value (21 to 26)
     */
    public static String getOperatorString(int operator) {
       // Follows the same rules as getOperatorSymbolString: -1 gives "" and unknown codes give
       // null. The only difference is that this method returns the word form from FlowInfo.
       if(-1 == operator) 
          return "";

       String opString = null;
       switch (operator) {
          case 21:
             opString = FlowInfo.ArithmeticOperator_Equal_Text;
             break;
          case 22:
             opString = FlowInfo.ArithmeticOperator_NotEqual_Text;
             break;
          case 23:
             opString = FlowInfo.ArithmeticOperator_GreaterThan_Text;
             break;
          case 24:
             opString = FlowInfo.ArithmeticOperator_GreaterThanEqual_Text;
             break;
          case 25:
             opString = FlowInfo.ArithmeticOperator_LessThan_Text;
             break;
          case 26:
             opString = FlowInfo.ArithmeticOperator_LessThanEqual_Text;
             break;
       }
       return opString;
    }

    /*
     * This method gives the operator value based on the
     * operator text or symbol that is passed; -1 if unknown
     */
    public static int getOperatorFromString(String operator) {
       if(null == operator)
          return -1;

       // Each code's text and symbol are compared without regard to case, in the order 21 through
       // 26, and the first match wins. For example,
       // getOperatorFromString(getOperatorSymbolString(24)) gives 24 unless an earlier operator
       // shares that symbol. A string that matches no constant keeps the value -1.
       int opvalue = -1;
       if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_Equal_Text)
          || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_Equal_Symbol)
         ) {
          opvalue = 21;
       }
       else if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_NotEqual_Text)
              || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_NotEqual_Symbol)
             ) {
          opvalue = 22;
       }
       else if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThan_Text)
              || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThan_Symbol)
             ) {
          opvalue = 23;
       }
       else if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThanEqual_Text)
              || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_GreaterThanEqual_Symbol)
             ) {
          opvalue = 24;
       }
       else if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_LessThan_Text)
              || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_LessThan_Symbol)
             ) {
          opvalue = 25;
       }
       else if(   operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_LessThanEqual_Text)
              || operator.equalsIgnoreCase(FlowInfo.ArithmeticOperator_LessThanEqual_Symbol)
             ) {
          opvalue = 26;
       }
       return opvalue;
    }
}
