package com.ralnoro.sasserver;

import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Hide all visual manipulator-related properties
 */
public class RemoteSASListInterfaceBeanInfo {
    /**
     * Hides the node and icon properties so they do not appear to bean tools.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] { { { "Name", "defaultIcon" }, // $NON-NLS-1$
                { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "expandedIcon" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "expandedSelectedIcon" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "items" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "leafNode" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "nodeChildCount" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$         
                {{"Name", "nodeExpandedText"}, {"Hidden", "true"} }, //$NON-NLS-1$ //$NON-NLS-2$
                { { "Name", "nodeText" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "nodeType" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "root" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
                { { "Name", "selectedIcon" }, // $NON-NLS-1$
                        { "Hidden", "true" }, }, // $NON-NLS-1$
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }

    //
    // Merges one property metadata array into another. The
    // result is a multi-dimensional array consisting of the
    // entries contained in both metaData1 and metaData2.
    //

    public static String[][][] mergePropertyMetadata(String[][][] metaData1,
            String[][][] metaData2) {
        String[][][] mergedPropertyMetaData = new String[metaData1.length
                + metaData2.length][][];

        System.arraycopy(metaData1, 0, mergedPropertyMetaData, 0,
                metaData1.length);
        System.arraycopy(metaData2, 0, mergedPropertyMetaData,
                metaData1.length, metaData2.length);

        return mergedPropertyMetaData;
    }
}
