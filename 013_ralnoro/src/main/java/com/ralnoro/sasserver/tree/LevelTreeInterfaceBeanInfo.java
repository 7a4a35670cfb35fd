/*
 * Supplies bean metadata for LevelTreeInterface: it marks the modelInterface property hidden and
 * reads the class description from a resource key.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.beans.ExtendedBeanInfo;

public class LevelTreeInterfaceBeanInfo {
    static final String RB_KEY = "LevelTreeInterfaceBeanInfo.";

    /**
     * Returns metadata for the object's properties.
     * @return com.ralnoro.beans.ExtendedBeanInfo metadata for the object's properties
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // One entry per property, each made of name/value pairs.
        String[][][] propertyMetadata = {
            { { "Name", "modelInterface" }, { "Hidden", "true" } } };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription =
            RB.getStringResource(
                RB_KEY,
                "ClassDescription.txt");
        return ebi;
    }
}
