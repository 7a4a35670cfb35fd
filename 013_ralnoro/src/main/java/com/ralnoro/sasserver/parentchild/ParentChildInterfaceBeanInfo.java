/*
 * Builds the extended bean metadata for the parent-child interface. It starts from the remote SAS
 * list metadata, merges in a name and description row for each parent-child property, sets dataSet
 * as the default input and output property, and sets the class description.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo;

public class ParentChildInterfaceBeanInfo extends RemoteSASListInterfaceBeanInfo
{

    /**
     * Passed as the first argument with each ".pd.txt" resource name to get that property's
     * description.
     */
    static final String RB_KEY = "ParentChildInterface.";
	
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        
        // Each row is one property as {{"Name", property}, {"Description", text}}, which is the
        // shape handed to mergePropertyMetadata together with the inherited rows.
        String[][][] propertyMetadata = {
        {	{ "Name", "dataSetName" }, { "Description", RB.getStringResource(RB_KEY,"dataSet.pd.txt") } },
        {	{ "Name", "childVar" } , { "Description", RB.getStringResource(RB_KEY,"childVar.pd.txt") } },
        {	{ "Name", "defaultIconVar" }, { "Description", RB.getStringResource(RB_KEY,"defaultIconVar.pd.txt") } },
        {	{ "Name", "defaultIconVarPathType" }, { "Description", RB.getStringResource(RB_KEY,"defaultIconVarPathType.pd.txt") } },
        {	{ "Name", "expandedIconVar" }, { "Description", RB.getStringResource(RB_KEY,"expandedIconVar.pd.txt") } },
        {	{ "Name", "expandedSelectedIconVar" }, { "Description", RB.getStringResource(RB_KEY,"expandedSelectedIconVar.pd.txt") } },
        {	{ "Name", "expandedSelectedIconVarPathType" } , { "Description", RB.getStringResource(RB_KEY,"expandedSelectedIconVarPathType.pd.txt") } },
        {	{ "Name", "nodeExpandedTextVar" }, { "Description", RB.getStringResource(RB_KEY,"nodeExpandedTextVar.pd.txt") } },
        {	{ "Name", "nodeTextVar" }, { "Description", RB.getStringResource(RB_KEY,"nodeTextVar.pd.txt") } },
        {	{ "Name", "nodeTypeVar" }, { "Description", RB.getStringResource(RB_KEY,"nodeTypeVar.pd.txt") } },
        {	{ "Name", "leafVar" }, { "Description", RB.getStringResource(RB_KEY,"leafVar.pd.txt") } },
        {	{ "Name", "parentVar" }, { "Description", RB.getStringResource(RB_KEY,"parentVar.pd.txt") } },
        {	{ "Name", "selectedIconVar" }, { "Description", RB.getStringResource(RB_KEY,"selectedIconVar.pd.txt") } },
        {	{ "Name", "selectedIconVarPathType" }, { "Description", RB.getStringResource(RB_KEY,"selectedIconVarPathType.pd.txt") } },
        {	{ "Name", "defaultIconName" } , { "Description", RB.getStringResource(RB_KEY,"defaultIconName.pd.txt") } },
        {	{ "Name", "defaultIconNamePathType" }, { "Description", RB.getStringResource(RB_KEY,"defaultIconNamePathType.pd.txt") } },
        {	{ "Name", "expandedIconName" }, { "Description", RB.getStringResource(RB_KEY,"expandedIconName.pd.txt") } },
        {	{ "Name", "expandedIconNamePathType" }, { "Description", RB.getStringResource(RB_KEY,"expandedIconNamePathType.pd.txt") } },
        {	{ "Name", "expandedSelectedIconName" }, { "Description", RB.getStringResource(RB_KEY,"expandedSelectedIconName.pd.txt") } },
        {	{ "Name", "expandedSelectedIconNamePathType" }, { "Description", RB.getStringResource(RB_KEY,"expandedSelectedIconNamePathType.pd.txt") } },
        {	{ "Name", "selectedIconName" }, { "Description", RB.getStringResource(RB_KEY,"selectedIconName.pd.txt") } },
        {	{ "Name", "selectedIconNamePathType" }, { "Description", RB.getStringResource(RB_KEY,"selectedIconNamePathType.pd.txt") } },
        {	{ "Name", "nodeDataVars" }, { "Description", RB.getStringResource(RB_KEY,"nodeDataVars.pd.txt") } },
        };

        // Starts from the superclass's ExtendedBeanInfo and changes its fields in place before
        // returning it, so the inherited properties and settings are kept.
        ExtendedBeanInfo ebi = RemoteSASListInterfaceBeanInfo.getExtendedBeanInfo();
        ebi.defaultInputPropertyName = "dataSet";
        ebi.defaultOutputPropertyName = "dataSet";
        // Combines the inherited rows with the parent-child rows; how duplicate names are resolved
        // depends on mergePropertyMetadata.
        ebi.propertyMetadata = RemoteSASListInterfaceBeanInfo.mergePropertyMetadata(ebi.propertyMetadata,propertyMetadata);
        ebi.shortDescription = RB.getStringResource(RB_KEY,"ClassDescription.txt");
        return ebi;
    }
    
}
