/*
 * Holds a table's total and subtotal choices as plain fields with getters and setters. Nothing is
 * checked or derived, so each setter only stores its own value. A new instance has every flag
 * false and both styles null.
 */
package com.ralnoro.apps.citation.model.rom2.table;

import com.ralnoro.apps.citation.model.rom2.CitationStyle;

/**
 * The totals of a table: whether rows and columns get totals and subtotals, where they are placed
 * and how they are computed for a cube, and the styles of total and subtotal cells.
 */
public class TableTotalSettings {

    /**
     * The row and column flags are independent: subtotals can be set without totals, and no setter
     * changes any other field.
     */
    private boolean _rowTotals;
    private boolean _rowSubtotals;
    private boolean _columnTotals;
    private boolean _columnSubtotals;
    private boolean _topLeft;
    /**
     * The cube-value and coalesced flags are only stored here; this class does not combine them
     * with the row and column flags.
     */
    private boolean _cubeValues;
    private boolean _coalesced;
    /**
     * Both styles stay null until set, so readers must handle a missing total or subtotal style.
     */
    private CitationStyle _totalStyle;
    private CitationStyle _subTotalStyle;

    public boolean isRowTotals() {
        return _rowTotals;
    }

    public void setRowTotals(boolean rowTotals) {
        _rowTotals = rowTotals;
    }

    public boolean isRowSubtotals() {
        return _rowSubtotals;
    }

    public void setRowSubtotals(boolean rowSubtotals) {
        _rowSubtotals = rowSubtotals;
    }

    public boolean isColumnTotals() {
        return _columnTotals;
    }

    public void setColumnTotals(boolean columnTotals) {
        _columnTotals = columnTotals;
    }

    public boolean isColumnSubtotals() {
        return _columnSubtotals;
    }

    public void setColumnSubtotals(boolean columnSubtotals) {
        _columnSubtotals = columnSubtotals;
    }

    public boolean isTopLeft() {
        return _topLeft;
    }

    public void setTopLeft(boolean topLeft) {
        _topLeft = topLeft;
    }

    public boolean isCubeValues() {
        return _cubeValues;
    }

    public void setCubeValues(boolean cubeValues) {
        _cubeValues = cubeValues;
    }

    public boolean isCoalesced() {
        return _coalesced;
    }

    public void setCoalesced(boolean coalesced) {
        _coalesced = coalesced;
    }

    public CitationStyle getTotalStyle() {
        return _totalStyle;
    }

    public void setTotalStyle(CitationStyle totalStyle) {
        _totalStyle = totalStyle;
    }

    public CitationStyle getSubTotalStyle() {
        return _subTotalStyle;
    }

    public void setSubTotalStyle(CitationStyle subTotalStyle) {
        _subTotalStyle = subTotalStyle;
    }

}
