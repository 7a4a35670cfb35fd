/*
 * Gathers the task table's settings as BeanSupport properties: cell padding, the column list, the
 * tree setting, separate cell and text styles for label cells and value cells, and the zones.
 * Nested models, such as the hierarchy model and the styles, are fetched with their class as the
 * fallback. The columns fall back to an empty array and the zones to null. apply copies another
 * table's settings over these.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

/**
 * The task table of a Gantt chart: its columns, zones, cells.
 */
public class TableAxisModel extends BeanSupport {

    public BaseLength getCellPadding() {
        return (BaseLength) get("cellPadding", new BaseLength(1.0, "px"));
    }

    public void setCellPadding(BaseLength cellPadding) {
        set("cellPadding", cellPadding);
    }

    /** The table's columns; none until set. */
    public TableAxisColumn[] getColumns() {
        // A new empty array is built on each call as the fallback, so callers can loop over the
        // result without a null check.
        return (TableAxisColumn[]) get("columns", new TableAxisColumn[0]);
    }

    public void setColumns(TableAxisColumn[] columns) {
        set("columns", columns);
    }

    public TableAxisHierarchyModel getHierarchyModel() {
        return (TableAxisHierarchyModel) get("hierarchyModel", TableAxisHierarchyModel.class);
    }

    public void setHierarchyModel(TableAxisHierarchyModel hierarchyModel) {
        set("hierarchyModel", hierarchyModel);
    }

    public CellStyle getLabelCellStyle() {
        return (CellStyle) get("labelCellStyle", CellStyle.class);
    }

    public void setLabelCellStyle(CellStyle labelCellStyle) {
        set("labelCellStyle", labelCellStyle);
    }

    public TextStyle getLabelTextStyle() {
        return (TextStyle) get("labelTextStyle", TextStyle.class);
    }

    public void setLabelTextStyle(TextStyle labelTextStyle) {
        set("labelTextStyle", labelTextStyle);
    }

    public CellStyle getValueCellStyle() {
        return (CellStyle) get("valueCellStyle", CellStyle.class);
    }

    public void setValueCellStyle(CellStyle valueCellStyle) {
        set("valueCellStyle", valueCellStyle);
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle) get("valueTextStyle", TextStyle.class);
    }

    public void setValueTextStyle(TextStyle valueTextStyle) {
        set("valueTextStyle", valueTextStyle);
    }

    public TableAxisZone[] getZones() {
        // Unlike getColumns, the fallback here is null, so callers must check for it before use.
        return (TableAxisZone[]) get("zones", (Object) null);
    }

    public void setZones(TableAxisZone[] zones) {
        set("zones", zones);
    }

    /** Takes over the settings of other. */
    public void apply(TableAxisModel other) {
        copyFrom(other);
    }

}
