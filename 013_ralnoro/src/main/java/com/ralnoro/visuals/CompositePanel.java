package com.ralnoro.visuals;

import com.ralnoro.awt.CompositeInterface;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
    Container for other beans.  Provides default
    values for width and height.
*/
public class CompositePanel extends Panel implements CompositeInterface {

    /**
     * Same serialVersionUID value as CompositeContainer.
     */
    static final long serialVersionUID = -6113002819070609586L;

    /**
     * These statics are separate from CompositeContainer's, so changing one class's defaults
     * leaves the other's alone.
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
        Allows for a specification of properties/attributes that otherwise
        might not be self-describing.
    */
    static public ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        // A fixed literal, unlike CompositeContainer, which reads its description from the
        // resource bundle.
        ebi.shortDescription = "SAS composite; lightweight visual container";
        // Shares CompositeContainer's array object rather than a copy.
        ebi.propertyMetadata = CompositeContainer.propertyMetadata;
        return ebi;
    }

    /**
        Called by the constructor to set default values before propeties are set.
    */
    public void setDefaultValues() {
        super.setDefaultValues();
        setIDEDnDDropBarrier(true);
    }

}
