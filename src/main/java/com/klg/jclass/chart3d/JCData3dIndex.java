package com.klg.jclass.chart3d;

import java.io.Serializable;

/**
 * Names a piece of a chart found by picking or shown in the legend: the data view it belongs to
 * and the object (the chart area) it was found in. Subclasses say which piece.
 */
public class JCData3dIndex implements Serializable {

    protected Chart3dDataView dataView = null;
    /**
     * Constructors never set this; it stays null until setObject is called.
     */
    protected Object object = null;

    /**
     * Leaves both the data view and the object null.
     */
    public JCData3dIndex() {
    }

    public JCData3dIndex(Chart3dDataView dataView) {
        this.dataView = dataView;
    }

    public Chart3dDataView getDataView() {
        return dataView;
    }

    public void setDataView(Chart3dDataView dataView) {
        this.dataView = dataView;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
