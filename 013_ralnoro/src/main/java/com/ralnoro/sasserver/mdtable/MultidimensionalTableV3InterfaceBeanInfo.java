package com.ralnoro.sasserver.mdtable;

import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * BeanInfo for the Table component
 */

public class MultidimensionalTableV3InterfaceBeanInfo extends MultidimensionalTableV2InterfaceBeanInfo {
    // Resource bundle key
    protected static final String RB_KEY = "MultidimensionalTableInterface.";
    // overide any base class metadata.

    /**
     *  Returns the extended BeanInfo information for the MultidimensionalTableInterface interface.
     * @return com.ralnoro.beans.ExtendedBeanInfo
     */

    public static ExtendedBeanInfo getExtendedBeanInfo() {

        // Hides contextClassPath from bean property editors.
        String[][][] propertyMetadata = {{{"Name", "contextClassPath"}, {"Hidden", "true"}}};

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();

        // Table Level metadata
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.pd.txt");

        // Property metadata
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }
}
