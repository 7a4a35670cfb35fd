/*
 * Keeps the look of a chart-matrix row or column axis as named properties: the frame line, the
 * label and its text style, the value cell and value text styles, and visibility. The style
 * getters pass a class where other getters pass a default value. apply copies another axis's
 * settings over these.
 */
package com.ralnoro.graphics.components;


/**
 * The look of a row or column axis of a chart matrix.
 */
public class GraphMatrixAxisModel extends AxisModel {

    public LineStyle getFrameLineStyle() {
        return (LineStyle) get("frameLineStyle", LineStyle.class);
    }

    public void setFrameLineStyle(LineStyle frameLineStyle) {
        set("frameLineStyle", frameLineStyle);
    }

    public String getLabel() {
        // With no label stored this returns null, and Graph.axisLabel then falls back to the
        // variable's own label.
        return (String) get("label", (Object) null);
    }

    public void setLabel(String label) {
        set("label", label);
    }

    public TextStyle getLabelTextStyle() {
        // Graph.axisLabel also drops the label when this style is hidden.
        return (TextStyle) get("labelTextStyle", TextStyle.class);
    }

    public void setLabelTextStyle(TextStyle labelTextStyle) {
        set("labelTextStyle", labelTextStyle);
    }

    public ClassificationCellStyle getValueCellStyle() {
        return (ClassificationCellStyle) get("valueCellStyle", ClassificationCellStyle.class);
    }

    public void setValueCellStyle(ClassificationCellStyle valueCellStyle) {
        set("valueCellStyle", valueCellStyle);
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle) get("valueTextStyle", TextStyle.class);
    }

    public void setValueTextStyle(TextStyle valueTextStyle) {
        set("valueTextStyle", valueTextStyle);
    }

    public boolean isVisible() {
        // Visible by default; when this is false, Graph.axisLabel returns null for this axis.
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(GraphMatrixAxisModel other) {
        copyFrom(other);
    }

}
