package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.apps.citation.model.rom2.CitationStyle;

/**
 * A reference line of a graph: a line drawn across the axis of a data item at a value, with a
 * label. The value is the report model's number string; for a date item it is a date number.
 */
public class CitationReferenceLine {

    private String _dataItem;
    /**
     * Kept as the string given; it is not parsed or checked here.
     */
    private String _value;
    private String _label;
    /**
     * A line marked as a date line goes to the category axis in
     * GraphProperties.splitUpAllReferenceLines, whatever its data item.
     */
    private boolean _date;
    private String _lineColor;
    private String _lineThickness;
    /**
     * Starts as a new style, so getLabelStyle returns null only after setLabelStyle(null).
     */
    private CitationStyle _labelStyle = new CitationStyle();

    public String getDataItem() {
        return _dataItem;
    }

    public void setDataItem(String dataItem) {
        _dataItem = dataItem;
    }

    public String getValue() {
        return _value;
    }

    public void setValue(String value) {
        _value = value;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public boolean isDate() {
        return _date;
    }

    public void setDate(boolean date) {
        _date = date;
    }

    public String getLineColor() {
        return _lineColor;
    }

    public void setLineColor(String lineColor) {
        _lineColor = lineColor;
    }

    public String getLineThickness() {
        return _lineThickness;
    }

    public void setLineThickness(String lineThickness) {
        _lineThickness = lineThickness;
    }

    public CitationStyle getLabelStyle() {
        return _labelStyle;
    }

    public void setLabelStyle(CitationStyle labelStyle) {
        _labelStyle = labelStyle;
    }

    /**
     * Leaves the line marked as not a date line, with no color or thickness set.
     */
    public CitationReferenceLine(String dataItem, String value, String label) {
        _dataItem = dataItem;
        _value = value;
        _label = label;
    }
}
