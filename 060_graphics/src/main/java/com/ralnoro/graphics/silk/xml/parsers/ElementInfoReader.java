package com.ralnoro.graphics.silk.xml.parsers;

import com.ralnoro.graphics.silk.interfaces.ElementInfoInterface;
import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.util.GraphUtilities;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Properties;

/**
 * Reads attribute metadata and the target class name from a properties file, following Extends
 * entries to parent files.
 */
public class ElementInfoReader implements ElementInfoInterface {

    // Internal class for managing and storing Attribute info.
    // This class is for private use of this ElementInfoReader only!
    class Attribute {
        String name;
        String xmlName;
        String validValues;
    }

    // Internal use only-created on demand.
    // If no File is loaded or an Object set, stays null.
    Attribute[] attributeList = null;

    // Internal use only as an a list of names.
    // Is created from the attributeList, will be null if no attributeList exists.
    String[] attributeNames = null;

    // Internal use only-created on demand.
    // If the fileName set was null, stays null.
    protected Properties props = null;

    // Internal use only-the instance of the object being read.
    // If no instance was created stays null
    private Object instance = null;

    public ElementInfoReader( String propertiesFile ) {
        // Load up the properties, now that we now exactly what to load.

        props = ResourceLoader.loadProperties( propertiesFile );
    }

    // sets an instance of the object to read
    // If this method is not called, then the Reader will
    // attempt to create an instance.
    public void setInstance( Object instance ) {
        this.instance = instance;
    }

    // This method loads the list of attributes into an object array.
    // The method only loads it if it isn't already loaded up already.
    // If the array is not loaded, this will load up up the properties and then the
    // attributes into the array.  If unable to load up these, then the loading
    // will fail.
    private boolean loadAttributeList() {

        // See if we've already loaded up the name list.  If so, return true.
        if( attributeList != null ) {
            return true;
        }

        // If there is no properties, then just return-attributeList was already found
        // to be null, so there is nothing to do.

        if( props == null ) {
            return false;
        }

        // Get the list of attributes into our Attributes array.
        attributeList = loadAttrs( props );

        // loadAttrs always returns an array, possibly empty, so this check does not fire; an empty
        // result still counts as loaded.
        if( attributeList == null ) {
            return false;
        }

        // Get the length of the attributeList array and create an array with
        // the right size!
        attributeNames = new String[attributeList.length];
        for( int i = 0; i < attributeList.length; i++ ) {
            attributeNames[i] = attributeList[i].xmlName;
        }
        return true;
    }

    // Loads in the properties information of Attributes.
    private Attribute[] loadAttrs( Properties properties ) {

        // Inheritance is resolved first so parent attributes come before this file's own; a chain
        // of files that extends itself back to any earlier file recurses without end.
        String parent = properties.getProperty( "Extends" );
        Attribute[] result = new Attribute[0];
        // first get parents properties
        if( parent != null ) {
            Properties parentProps =
              ResourceLoader.loadProperties( parent );
            if( parentProps != null ) {
                result = loadAttrs( parentProps );
            }
        }

        // now get current properties
        int numAttrs = GraphParserUtils.getIntValue( properties.getProperty( "Number_Attributes" ) );
        // A missing, zero or negative count still returns the inherited attributes, so a file
        // holding only an Extends entry is valid.
        if( numAttrs <= 0 ) {
            return result;
        }

        // Keys are read as Attribute_0 up to Attribute_(n-1); a missing key leaves that field null
        // rather than failing.
        Attribute[] currentAttrs = new Attribute[numAttrs];

        for( int i = 0; i < currentAttrs.length; i++ ) {

            // Create new attribute, then read props into attributes.
            currentAttrs[i] = new Attribute();
            currentAttrs[i].name = properties.getProperty( "Attribute_" + i );
            currentAttrs[i].xmlName = properties.getProperty( "Attribute_" + i + ".XML_Name" );
            currentAttrs[i].validValues = properties.getProperty( "Attribute_" + i + ".Valid_Values" );
        }

        Attribute[] temp = result;
        // Combined array is parent attributes followed by this file's, e.g. 3 inherited plus 2 own
        // gives length 5 with own entries at indexes 3 and 4.
        result = new Attribute[result.length + currentAttrs.length];

        for( int i = 0; i < temp.length; i++ ) {
            result[i] = temp[i];
        }
        for( int i = 0; i < currentAttrs.length; i++ ) {
            result[temp.length + i] = currentAttrs[i];
        }
        return result;
    }

    // Loads the instance.
    // If the instance has been set, this will return true.
    // If it is not set, then it will attempt to create the instance.
    private boolean loadInstance() {

        // If the instance exists, don't create one
        if( instance != null ) {
            return true;
        }

        // Otherwise, check to see if the properties were set up
        if( props == null ) {
            // If the properties weren't set up, there is nothing to create.
            return true;
        }

        // If we have the properties set up, then let's get the Class Name and try
        // to load up the Instance
        String className = props.getProperty( "ClassName" );
        if( className == null ) {
            return false;
        }

        // Any failure to find or construct the class is swallowed and reported only as false;
        // getXmlTarget then returns null.
        try {
            Class cls = Class.forName( className );
            Object obj = cls.newInstance();
            instance = obj;
            return true;
        } catch( Exception e ) {

        }
        return false;
    }

    // Methods from the ElementInfoInterface.
    public String[] getAttributeNames() {

        // If unable to load up the attribute list, then we can't do anything.
        // Return null.
        if( !loadAttributeList() ) {
            return null;
        }

        return attributeNames;
    }

    /**
     * Returns -1 for every failure: nothing loaded, name not found, reflection gave null, or a
     * non-numeric value.
     */
    public int getPropertyIndex( String attribute ) {

        // If unable to load up the attribute list, then we can't do anything.
        // Return -1 as the property index;
        if( !loadAttributeList() ) {
            return -1;
        }

        // Try to find the name based on the XML attribute.
        String attrString = null;
        // Matching on the XML name ignores case, and the first match wins when names repeat,
        // including an inherited one shadowing a later one.
        for( int i = 0; i < attributeList.length && attrString == null; i++ ) {
            // A null attribute argument throws here once the list is loaded.
            if( attribute.equalsIgnoreCase( attributeList[i].xmlName ) ) {
                attrString = attributeList[i].name;
            }
        }

        // If we couldn't find the attribute, then there isn't one here.
        // Return -1 as the property index.
        if( attrString == null ) {
            return -1;
        }

        // Use GraphUtilities to reflect on the property value
        // If it fails, then return -1 as the property index
        Object obj = GraphUtilities.getReflectedFieldValue( attrString );
        if( obj == null ) {
            return -1;
        }

        // We managed to get a value from GraphUtilities.  If this
        // Object is a number (should be), then cast it to a number and
        // return it's int value.
        if( obj instanceof Number ) {
            // Any Number is truncated to int, e.g. 2.9 becomes 2.
            return ( ( Number ) obj ).intValue();
        }
        // Otherwise, we've somehow got a non-number.  This should never happen.
        // But I ask for a -1 anyway.
        return -1;
    }

    public Object getValidValues( String attribute ) {

        // If unable to load up the attribute list, there are no valid values.
        if( !loadAttributeList() ) {
            return null;
        }

        // First try to find the attribute by name.
        for( int i = 0; i < attributeList.length; i++ ) {
            if( attribute.equalsIgnoreCase( attributeList[i].xmlName ) ) {

                // Found where we're at, let's give the Valid Values.
                return attributeList[i].validValues;
            }
        }
        // If we get here, then we haven't found anything.
        // Return null for the property
        return null;
    }

    // Get the instance that this Reader is associated with.
    public Object getXmlTarget() {
        loadInstance();

        return instance;
    }

}
