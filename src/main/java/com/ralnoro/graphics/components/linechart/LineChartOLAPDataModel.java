package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.OLAPTable;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import javax.swing.table.TableModel;

/**
 * The settings of a chart part, kept as properties; listeners hear of each change.
 */
public class LineChartOLAPDataModel extends LineChartDataModel {


    public LineChartOLAPDataModel() {
    }

    /** Data taken from the result of an OLAP query. */
    public LineChartOLAPDataModel(OLAPDataSetInterface model) {
        setModel(model);
    }

    public OLAPDataSetInterface getModel() {
        return (OLAPDataSetInterface) get("model", (Object) null);
    }

    public void setModel(OLAPDataSetInterface model) {
        set("model", model);
    }

    public TableModel asTable() {
        return getModel() == null ? null : new OLAPTable(getModel());
    }

}
