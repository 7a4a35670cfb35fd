/*
 * Wraps a data model in an export selector adapter chosen by the model's runtime type. OLAP data
 * sets get an OLAPExportSelectorAdapter and Swing TableModels get the base adapter. Each method
 * returns null for a null model or for a model of any other type, so callers must check the
 * result.
 */
package com.ralnoro.dataselectors.export;

import com.ralnoro.storage.olap.OLAPDataSetInterface;

import javax.swing.table.TableModel;

/**
 * Factory for creating the correct ExportSelectorInterface based on the type of data model
 * being used by the SAS query layer.
 * 
 *
 */
public class ExportSelectorAdapterFactory {

    public static ExportSelectorInterface getRelationalAdapter(Object dataModel) {
        BaseExportSelectorAdapter adapter = null;
        if (dataModel != null) {
            if (dataModel instanceof TableModel) {
                adapter = new BaseExportSelectorAdapter();
                adapter.setDataModel(dataModel);
            } 
        }
        return adapter;
    }

    public static OLAPExportSelectorInterface getOLAPAdapter(Object dataModel) {
        OLAPExportSelectorAdapter adapter = null;
        if (dataModel != null) {
            if (dataModel instanceof OLAPDataSetInterface) {
                adapter = new OLAPExportSelectorAdapter();
                adapter.setDataModel(dataModel);
            }  
        }
        return adapter;
    }
    
    public static ExportSelectorInterface getAdapter(Object dataModel) {
        BaseExportSelectorAdapter adapter = null;
        if (dataModel != null) {
            // The OLAP test comes first, so a model that implements both OLAPDataSetInterface and
            // TableModel gets the OLAP adapter.
            if(dataModel instanceof OLAPDataSetInterface) {
                adapter = new OLAPExportSelectorAdapter();
                adapter.setDataModel(dataModel);
            } else if (dataModel instanceof TableModel) {
                adapter = new BaseExportSelectorAdapter();
                adapter.setDataModel(dataModel);
            } 
        }
        return adapter;
    }

}
