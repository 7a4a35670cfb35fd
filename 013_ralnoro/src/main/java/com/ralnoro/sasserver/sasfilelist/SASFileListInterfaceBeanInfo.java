/*
 * Builds the extended bean info for the file list interface on top of the parent list interface's
 * bean info. It makes library the default input and output property, adds description metadata for
 * six properties and sets a class short description.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo;

/**
 * Bean info for SASFileListInterface.
 */
public class SASFileListInterfaceBeanInfo extends com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo {

    static final String RB_KEY = "SASFileListInterface.";

    /**
     * Get the extended bean info for SASFileListInterface.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {

        // Each entry describes one property as a Name pair and a Description pair, where the
        // description comes from RB_KEY plus a key ending in .pd.txt.
        String[][][] pn = {
            {{"Name","labelDisplayed"},
             {"Description",RB.getStringResource(RB_KEY,"labelDisplayed.pd.txt")}},

            {{"Name","levelCount"},
             {"Description",RB.getStringResource(RB_KEY,"levelCount.pd.txt")}},

            {{"Name","library"},
             {"Description",RB.getStringResource(RB_KEY,"library.pd.txt")}},

            {{"Name","SASFileDisplayed"},
             {"Description",RB.getStringResource(RB_KEY,"SASFileDisplayed.pd.txt")}},

            {{"Name","typeDisplayed"},
             {"Description",RB.getStringResource(RB_KEY,"typeDisplayed.pd.txt")}},

            {{"Name","typeFilter"},
             {"Description",RB.getStringResource(RB_KEY,"typeFilter.pd.txt")}}
        };

        // Starts from the parent's info, so settings not overwritten below stay as the parent left
        // them.
        ExtendedBeanInfo ebi = RemoteSASListInterfaceBeanInfo.getExtendedBeanInfo();

        ebi.defaultInputPropertyName  = "library";
        ebi.defaultOutputPropertyName = "library";

        // The six entries here are combined with the inherited metadata, and the result replaces
        // the old array.
        ebi.propertyMetadata = RemoteSASListInterfaceBeanInfo.mergePropertyMetadata(ebi.propertyMetadata,pn);

        ebi.shortDescription = RB.getStringResource(RB_KEY,"ClassDescription.txt");

        return ebi;
    }

}
