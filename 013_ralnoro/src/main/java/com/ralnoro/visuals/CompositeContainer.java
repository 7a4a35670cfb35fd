package com.ralnoro.visuals;

import com.ralnoro.awt.CompositeInterface;
import com.ralnoro.awt.Container;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
    Container for other beans.  Provides
    default values for width and height.
*/
public class CompositeContainer extends Container implements CompositeInterface {

    /** Resource bundle key */
    public static final String RB_KEY = "CompositeContainer.";

    /**
     * Same serialVersionUID value as CompositePanel; the two classes do not check each other's
     * value.
     */
    static final long serialVersionUID = -6113002819070609586L;

    /**
     * Static, so one pair of defaults is shared by every instance. The setters are synchronized
     * but the getters are not.
     */
    static int defaultWidth = 248;
    static int defaultHeight = 124;

    /**
        @return composite panel default width
    */
    static public int getDefaultWidth() {
        return defaultWidth;
    }

    /**
        Sets composite panel default width
        @param newDefaultWidth new default width
    */
    static public synchronized void setDefaultWidth(int newDefaultWidth) {
        defaultWidth = newDefaultWidth;
    }

    /**
        @return composite panel default height
    */
    static public int getDefaultHeight() {
        return defaultHeight;
    }

    /**
        Sets composite panel default height
        @param newDefaultHeight new default height
    */
    static public synchronized void setDefaultHeight(int newDefaultHeight) {
        defaultHeight = newDefaultHeight;
    }

    /**
     * One row per property: name/value pairs giving the property name and an Expert or Hidden
     * flag. CompositePanel hands out this same array object, so editing it changes both classes.
     */
    static final String[][][] propertyMetadata = new String[][][] {
        { { "Name", "valid" },      { "Expert", "true" } },
        { { "Name", "validator" },  { "Expert", "true" } },
        { { "Name", "errorHandler" }, { "Expert", "true" } },
        { { "Name", "layout" },     { "Hidden", "true" } },
        { { "Name", "components" }, { "Hidden", "true" } },
        { { "Name", "componentCount" }, { "Hidden", "true" } }
    };

    /**
        Allows for a specification of properties/attributes that otherwise
        might not be self-describing.
    */
    static public ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.ebi.txt");
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
        Called by the constructor to set default values before propeties are set.
    */
    public void setDefaultValues() {
        super.setDefaultValues();
        // Runs after the superclass defaults, so this value is the last one set in this call.
        setIDEDnDDropBarrier(true);
    }


}
