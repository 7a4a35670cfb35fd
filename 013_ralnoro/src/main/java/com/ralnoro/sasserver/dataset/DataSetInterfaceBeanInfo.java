/*
 * Builds the bean metadata for DataSetInterface by taking the inherited ExtendedBeanInfo from
 * RemoteSASListInterfaceBeanInfo and merging in a local property table. Each table row is a list
 * of name/value pairs. A few properties get localized descriptions and some of those are flagged
 * Expert, while the table, tree and node properties from the extended interfaces are marked
 * Hidden. The result also names dataSet as the default input and output property and carries a
 * localized class description.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.sasserver.RemoteSASListInterfaceBeanInfo;

/**
 * Provides metadata for DataSetInterface.
 */
public class DataSetInterfaceBeanInfo extends RemoteSASListInterfaceBeanInfo {

  /**
   * Resource key prefix passed with every lookup in this class, so each description resolves under
   * the DataSetInterface group, for example this prefix paired with "where.pd.txt" for the where
   * property.
   */
  static final String RB_KEY = "DataSetInterface.";

  /**
   * Returns an instance of ExtendedBeanInfo describing the Bean metadata of
   * DataSetInterface, merged with that of RemoteSASListInterface.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // @formatter:off
    String[][][] propertyMetadata = {
        {{"Name", "bufferBlocks"}, {"Expert", "true"}, {"Description", RB.getStringResource(RB_KEY, "bufferBlocks.pd.txt")}},
        {{"Name", "bufferSize"}, {"Expert", "true"}, {"Description", RB.getStringResource(RB_KEY, "bufferSize.pd.txt")}},
        {{"Name", "columnCount"}, {"Expert", "true"}, {"Description", RB.getStringResource(RB_KEY, "columnCount.pd.txt")}},
        {{"Name", "dataSet"}, {"Description", RB.getStringResource(RB_KEY, "dataSet.pd.txt")}},
        {{"Name", "displayedColumns"}, {"Description", RB.getStringResource(RB_KEY, "displayedColumns.pd.txt")}},
        {{"Name", "indexColumn"}, {"Description", RB.getStringResource(RB_KEY, "indexColumn.pd.txt")}},
        {{"Name", "levelColumn"}, {"Description", RB.getStringResource(RB_KEY, "levelColumn.pd.txt")}},
        {{"Name", "readOnly"}, {"Description", RB.getStringResource(RB_KEY, "readOnly.pd.txt")}},
        {{"Name", "rowCount"}, {"Expert", "true"}, {"Description", RB.getStringResource(RB_KEY, "rowCount.pd.txt")}},
        {{"Name", "rootText"}, {"Description", RB.getStringResource(RB_KEY, "rootText.pd.txt")}},
        {{"Name", "textColumn"}, {"Description", RB.getStringResource(RB_KEY, "textColumn.pd.txt")}},
        {{"Name", "where"}, {"Description", RB.getStringResource(RB_KEY, "where.pd.txt")}},
                
        {{"Name", "cellsModifiable"}, {"Hidden", "true"}},
        {{"Name", "cellStylesSupported"}, {"Hidden", "true"}},
        {{"Name", "columnInfoNames"}, {"Hidden", "true"}},
        {{"Name", "columnLabelsSupported"}, {"Hidden", "true"}},
        {{"Name", "columnsLabelSupported"}, {"Hidden", "true"}},
        {{"Name", "columnLabelStylesSupported"}, {"Hidden", "true"}},
        {{"Name", "columnsDeletable"}, {"Hidden", "true"}},
        {{"Name", "columnsExtendable"}, {"Hidden", "true"}},
        {{"Name", "columnsInsertable"}, {"Hidden", "true"}},
        {{"Name", "columnsRedefinable"}, {"Hidden", "true"}},
        {{"Name", "columnStylesSupported"}, {"Hidden", "true"}},
        {{"Name", "defaultCellStyle"}, {"Hidden", "true"}},
        {{"Name", "defaultColumnStyle"}, {"Hidden", "true"}},
        {{"Name", "defaultLabelStyle"}, {"Hidden", "true"}},
        {{"Name", "defaultRowStyle"}, {"Hidden", "true"}},
        {{"Name", "multipleColumnUpdateSupported"}, {"Hidden", "true"}},
        {{"Name", "multipleRowUpdateSupported"}, {"Hidden", "true"}},
        {{"Name", "items"}, {"Hidden", "true"}},
        {{"Name", "leafNode"}, {"Hidden", "true"}},
        {{"Name", "nodeChildCount"}, {"Hidden", "true"}},
        {{"Name", "nodeExpandedText"}, {"Hidden", "true"}},
        {{"Name", "nodeText"}, {"Hidden", "true"}},
        {{"Name", "nodeType"}, {"Hidden", "true"}},
        {{"Name", "pendingDataSet"}, {"Hidden", "true"}},
        {{"Name", "root"}, {"Hidden", "true"}},
        {{"Name", "rowLabelsSupported"}, {"Hidden", "true"}},
        {{"Name", "rowsLabelSupported"}, {"Hidden", "true"}},
        {{"Name", "rowLabelStylesSupported"}, {"Hidden", "true"}},
        {{"Name", "rowsDeletable"}, {"Hidden", "true"}},
        {{"Name", "rowsExtendable"}, {"Hidden", "true"}},
        {{"Name", "rowsInsertable"}, {"Hidden", "true"}},
        {{"Name", "rowStylesSupported"}, {"Hidden", "true"}},
        {{"Name", "rowsLabelSupported"}, {"Hidden", "true"}},
        
    };
    // @formatter:on

    ExtendedBeanInfo ebi = RemoteSASListInterfaceBeanInfo.getExtendedBeanInfo();
    // Sets dataSet as both the default input and the default output property of this bean, so one
    // property name serves both directions.
    ebi.defaultInputPropertyName = "dataSet";
    ebi.defaultOutputPropertyName = "dataSet";
    // The local table is passed as the second argument so its entries are combined with the
    // inherited metadata of RemoteSASListInterface, and the merged array replaces the inherited
    // one on the returned object.
    ebi.propertyMetadata = RemoteSASListInterfaceBeanInfo.mergePropertyMetadata(ebi.propertyMetadata, propertyMetadata);
    // The short description comes from the ClassDescription.txt resource under the same prefix as
    // the property descriptions.
    ebi.shortDescription = RB.getStringResource(RB_KEY, "ClassDescription.txt");
    return ebi;
  }
}
