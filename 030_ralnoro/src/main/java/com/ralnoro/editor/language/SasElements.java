/*
 * Lists the display type codes as short constants and turns each code back into its name. When the
 * class initializes, a static block uses reflection on the class's own static fields and stores
 * every DISP_ constant except the two DUMMY bounds in mDispMap, mapping name to Short. toString
 * turns a code into its constant's name, and getLowerBound and getUpperBound give the inclusive
 * range 1 to 23, which covers every code except DISP_NONE.
 */
package com.ralnoro.editor.language;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SasElements implements IElements
{
    /**
     * Ends up holding 24 entries: DISP_NONE, then DISP_NORMAL through DISP_USERKEYWORD. It is
     * declared above the static block so that it exists when that block fills it.
     */
    static Map mDispMap = new HashMap();
    /*
     * Display types.
     */
    public static final short DISP_NONE         = -1;
    public static final short DISP_NORMAL       = 1;
    public static final short DISP_SELECT       = 2;
    public static final short DISP_KEYWORD      = 3;
    public static final short DISP_COMMENT      = 4;
    public static final short DISP_STRING       = 5;
    public static final short DISP_MACROKEYWORD = 6;
    public static final short DISP_NUMERIC      = 7;
    public static final short DISP_IMPSTRING    = 8;
    public static final short DISP_SECTION      = 9;
    public static final short DISP_ENDSECTION   = 10;
    public static final short DISP_ERROR        = 11;
    public static final short DISP_DATETIME     = 12;      // Date/DateTime stuff
    public static final short DISP_FORMAT       = 13;
    public static final short DISP_UNINITED     = 14;
    public static final short DISP_DATALINES    = 15;
    public static final short DISP_PROCNAME     = 16;
    public static final short DISP_MACRODEF     = 17;
    public static final short DISP_MACROREF     = 18;
    public static final short DISP_UNDEFINED    = 19;
    public static final short DISP_MACROSECTION = 20;
    public static final short DISP_MACROTEXT    = 21;
    public static final short DISP_SELECTINACT  = 22;
    public static final short DISP_USERKEYWORD  = 23;
    
    // For looping over code tables
    public static final short DISP_DUMMY_FIRST = 1;
    /**
     * The DUMMY bounds reuse the values of DISP_NORMAL and DISP_USERKEYWORD, so a loop from 1 to
     * 23 visits each code once and leaves out only DISP_NONE, which is -1. A new last code needs
     * DISP_DUMMY_LAST raised to match.
     */
    public static final short DISP_DUMMY_LAST = 23;
    
    static
    {
        final Class theClass = SasElements.class;
        final Field[] fields = theClass.getDeclaredFields();
        for(int i = 0; i < fields.length; i++)
        {
            final Field field = fields[i];
            final int modifiers = field.getModifiers(); 
            if((modifiers & java.lang.reflect.Modifier.STATIC) != 0)
            {
                final String fieldName = field.getName();
                // Skipping names that contain DUMMY keeps the map to real display types; without
                // this check the two bounds would be added as extra names for the values 1 and 23.
                if(fieldName.startsWith("DISP_") && fieldName.indexOf("DUMMY") < 0)
                {
                    try
                    {
                        // The field is static, so the class argument is ignored; every DISP_ field
                        // is a short, so getShort can read it.
                        final short value = field.getShort(SasElements.class);
                        mDispMap.put(fieldName, 
                                     new Short(value));
                    }
                    catch (IllegalArgumentException e)
                    {
                        e.printStackTrace();
                    }
                    catch (IllegalAccessException e)
                    {
                        e.printStackTrace();
                    }
                    
                }
            }
        }
    }
    
    /**
     * Returns the exact constant name for a code, the reverse of mDispMap, and any value with no
     * case, such as 0 or 24, gives "unknown". The DUMMY constants cannot be case labels, because
     * their values duplicate DISP_NORMAL and DISP_USERKEYWORD and Java rejects duplicate case
     * labels.
     */
    public String toString(short type)
    {
        String returnVal = "unknown";
        switch(type)
        {
            case DISP_NONE:
                returnVal = "DISP_NONE";
                break;
                
            case DISP_NORMAL:
                returnVal = "DISP_NORMAL";
                break;
                
            case DISP_SELECT:
                returnVal = "DISP_SELECT";
                break;
                
            case DISP_KEYWORD:
                returnVal = "DISP_KEYWORD";
                break;
                
            case DISP_COMMENT:
                returnVal = "DISP_COMMENT";
                break;
                
            case DISP_STRING:
                returnVal = "DISP_STRING";
                break;
                
            case DISP_MACROKEYWORD:
                returnVal = "DISP_MACROKEYWORD";
                break;
                
            case DISP_NUMERIC:
                returnVal = "DISP_NUMERIC";
                break;
                
            case DISP_IMPSTRING:
                returnVal = "DISP_IMPSTRING";
                break;
                
            case DISP_SECTION:
                returnVal = "DISP_SECTION";
                break;
                
            case DISP_ENDSECTION:
                returnVal = "DISP_ENDSECTION";
                break;
                
            case DISP_ERROR:
                returnVal = "DISP_ERROR";
                break;
                
            case DISP_DATETIME:
                returnVal = "DISP_DATETIME";
                break;
                
            case DISP_FORMAT:
                returnVal = "DISP_FORMAT";
                break;
                
            case DISP_UNINITED:
                returnVal = "DISP_UNINITED";
                break;
                
            case DISP_DATALINES:
                returnVal = "DISP_DATALINES";
                break;
                
            case DISP_PROCNAME:
                returnVal = "DISP_PROCNAME";
                break;
                
            case DISP_MACRODEF:
                returnVal = "DISP_MACRODEF";
                break;
                
            case DISP_MACROREF:
                returnVal = "DISP_MACROREF";
                break;
                
            case DISP_UNDEFINED:
                returnVal = "DISP_UNDEFINED";
                break;
                
            case DISP_MACROSECTION:
                returnVal = "DISP_MACROSECTION";
                break;
                
            case DISP_SELECTINACT:
                returnVal = "DISP_SELECTINACT";
                break;
                
            case DISP_MACROTEXT:
                returnVal = "DISP_MACROTEXT";
                break;
                
            case DISP_USERKEYWORD:
                returnVal = "DISP_USERKEYWORD";
                break;
        }
        
        return returnVal;
    }
    
    /**
     * Returns 1, the lowest code toString names apart from DISP_NONE.
     */
    public short getLowerBound()
    {
        return DISP_DUMMY_FIRST;
    }
    
    /**
     * Returns 23, inclusive, so a loop from the lower bound up to this value covers 23 codes.
     */
    public short getUpperBound()
    {
        return DISP_DUMMY_LAST;
    }
    
}
