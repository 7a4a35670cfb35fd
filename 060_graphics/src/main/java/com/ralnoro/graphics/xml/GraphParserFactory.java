package com.ralnoro.graphics.xml;

import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.xml.data.DataValueParserInterface;

import java.util.Enumeration;
import java.util.Properties;

/**
 * factory for loading parsers. Register the names of the tags and the
 * class names of their parsers (ElementParserInterface) before parsing.
 * 
 */
public class GraphParserFactory {

    /**
     * Flag for debug messages.
     */
    public static final boolean printDebugMessages = false;

    /**
     * used to convert xml elements to java objects.
     * parser lookup stores a string namespace to fully qualified class name matches.
     * will be used to load the parser.
     */
    protected static Properties parsers = new Properties();
    /**
     * used to convert xml data values to java objects.
     * parser lookup stores a string namespace to fully qualified class name matches.
     * will be used to load the parser.
     */
    protected static Properties dataValueParsers = new Properties();
    /**
     * used to convert java objects to xml
     * reverseParser lookup stores the class name to namespace tag, so java object can be parsed back out.
     */
    protected static Properties outParsers = new Properties();

    /**
     * indicates to add the parser in the main regular mapping for xml namespace to java object.
     */
    public static final int PARSER_LOOKUP = 0;
    /**
     * indicates to add the parser in the reverse lookup mapping for the namespace
     * for a given java object.
     */
    public static final int REVERSE_PARSER_LOOKUP = 1;
    /**
     * Selects the data value lookup in addAllProperties.
     */
    public static final int DATA_VALUE_PARSER_LOOKUP = 2;

    /**
     * Cached lazily by classForName, so each interface name is resolved only once.
     */
    static Class elementParserInterfaceClass;
    static Class dataValueParserInterfaceClass;

    /**
     * static lookup for the namespace to dynamic parser creation.
     * will use the parser lookup and return an empty parser for the namespace form the current static
     * parser lookup for parsers for the namespace of the element
     * <p>
     * This method is static.
     * </p>
     * @param tagName the tag that needs parsing. (not the wrapped namespace)
     */
    public static ElementParserInterface loadParser(String tagName) {
        if (tagName == null) {
        	return null;
        }

        // Only the part before the first ':' is used, so "Chart:Bar" looks up "Chart". A leading
        // colon (index 0) leaves the name unchanged.
        if (tagName.indexOf(':') > 0) {
            tagName = tagName.substring(0, tagName.indexOf(':'));
        }

        String className=ResourceLoader.getResourceString(parsers,tagName,null);
        // The created object must implement ElementParserInterface; otherwise loadClass returns
        // null instead of causing a ClassCastException here.
        ElementParserInterface rc=(ElementParserInterface) loadClass(className,(elementParserInterfaceClass==null)?
                (elementParserInterfaceClass=classForName("com.ralnoro.graphics.silk.interfaces.ElementParserInterface")):
                 elementParserInterfaceClass);
        if (rc != null) {
            return rc;
        }
        return null;
    }

    /*
     * same as loadParser except for data parsers
     */
    public static DataValueParserInterface loadDataValueParser(String tagName) {
        if (tagName == null) {
        	return null;
        }

        if (tagName.indexOf(':') > 0) {
            tagName = tagName.substring(0, tagName.indexOf(':'));
        }

        // Data value lookups cut the name at the colon the same way element tags are cut.
        String className=ResourceLoader.getResourceString(dataValueParsers,tagName,null);
        DataValueParserInterface rc=(DataValueParserInterface) loadClass(className,(dataValueParserInterfaceClass==null)?
                (dataValueParserInterfaceClass=classForName("com.ralnoro.graphics.xml.data.DataValueParserInterface")):
                 dataValueParserInterfaceClass);


        if (rc != null) {
            return rc;
        }
        return null;
    }

    private static Object loadClass(String classname, Class type) {
        if (classname != null) {
            try {
                Class c = Class.forName(classname);

                // Each call creates a new instance, so parsers are not shared and need a public
                // no-argument constructor.
                Object o = c.newInstance();
                if (!type.isInstance(o)) {
                    return null;
                }
                return o;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * static method to load the parser that writes the given object to XML.
     * The tag name registered for the object's class, or the nearest
     * superclass, is used to look up the parser.
     *
     * <p>
     * This method is static.
     * </p>
     */
    public static ElementParserInterface loadParser(Object obj) {
        if (obj == null) {
        	return null;
        }

        // Tag name for the object's class or its nearest mapped superclass; null when nothing is
        // mapped, and loadParser(String) then returns null.
        String classname=getElementTagName(obj);
        ElementParserInterface rc=loadParser(classname);
      	if(rc != null) return rc;

        return null;
    }


    /**
     * retrieves the element tag name registered for the class of the object or
     * its nearest superclass. This method will use the {@link #outParsers} as its lookup.<br>
     * @return The tag name mapped for the obj, null if none can be found.<br>
     */
    public static String getElementTagName(Object obj){
      if(obj==null){return null;}

      String rc=null;

      Class c=obj.getClass();
      String name=c.getName();

      // need to trace up hierarchy until we get an outParsers match

      while((rc=ResourceLoader.getResourceString(outParsers,name,null))==null && name!=null && !name.equals("java.lang.Object")){
       c=c.getSuperclass();
       name=c.getName();
      }

      return rc;
    }

    /**
     * Registers the parser class for an XML tag name.
     * Use <code>PARSER_LOOKUP</code> with <code>addAllProperties</code> for the same mapping.
     * This is necessary to find the parser for parsing based on tag name.
     * @param tagName the XML tag name
     * @param className the class name of the parser the tag belongs to
     * @see #loadParser(String)
     * @see #addToReverseParserLookup
     */
    public static void addToParserLookup(String tagName, String className) {
        if (tagName == null || className == null) {
        	return;
        }
        // A later registration for the same tag replaces the earlier one.
        parsers.setProperty(tagName,className);
    }


    /**
     * Registers the top level XML tag name for a Java class, so that the object
     * can be converted to XML.
     * This lookup is used by the
     * method {@link GraphParser#getXMLElement(Hashtable,Object)}
     * @param className the class name of the current java object that has a corresponding top level tag name in XML
     * @param tagName the tagName that is looked up by
     * <code>getElementTagName(Object)</code>
     *
     */
    public static void addToReverseParserLookup(String className, String tagName) {
         if (tagName == null || className == null) {
        	 return;
         }
         outParsers.setProperty(className, tagName);
    }

    /**
     * associate the value of the xml data to parsing method
     *
     */
    public static void addToDataValueParserLookup(String index, String className) {
        if (index == null || className == null) {
        	return;
        }
        dataValueParsers.setProperty(index, className);
   }

    /**
     * Keys and values are handed to the chosen lookup in order; for the reverse lookup a key is a
     * class name and a value is a tag. An unknown selector is ignored.
     */
    public static void addAllProperties(int whichPropertiesList, Properties properties){
        // adds every key/value pair of the properties to the chosen lookup.
        for (Enumeration e= properties.propertyNames();e.hasMoreElements();) {
					String s1= (String)e.nextElement();
					String s2= properties.getProperty(s1);
					addToWhichParserLookup(whichPropertiesList, s1, s2);
        }
    }


    private static void addToWhichParserLookup(int which, String s1, String s2) {
        switch (which) {
            case PARSER_LOOKUP:
                addToParserLookup(s1, s2);
                break;
            case REVERSE_PARSER_LOOKUP:
                addToReverseParserLookup(s1, s2);
                break;
            case DATA_VALUE_PARSER_LOOKUP:
                addToDataValueParserLookup(s1, s2);
                break;
            default:
                break;
        }
    }
    static Class classForName(String className) {
        Class loaded;
        try {
            loaded = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing interface class means the installation is broken, so this is turned into
            // an error instead of a checked exception, and the cause is kept.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return loaded;
    }
}
