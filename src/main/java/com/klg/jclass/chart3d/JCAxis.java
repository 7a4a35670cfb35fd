package com.klg.jclass.chart3d;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One axis of a 3D chart (id 1 x, 2 y, 3 z). It holds:
 * <ul>
 * <li>the axis range, min and max, which follow the data unless the user sets them;</li>
 * <li>the annotation range and step (annoMin, annoMax, annoStep) and the dataport (the part of
 * the axis the plot cube spans), worked out by the annotation code from the range;</li>
 * <li>how it is annotated: 1 values at nice steps, 2 the labels of the grid data, 3 the value
 * labels given by the user; whether runs of equal labels are combined;</li>
 * <li>its fonts, title, label generator, grid lines, and the origin bars stand on (z axis).</li>
 * </ul>
 * Changes made by the user tell the chart area to recompute (flag 2).
 */
public class JCAxis extends ParentFormatter {

    public static final int ANNO_VALUES = 1;
    public static final int ANNO_DATA_LABELS = 2;
    public static final int ANNO_VALUE_LABELS = 3;

    protected int axisId;
    protected Font annoFont;
    protected Font titleFont;
    protected String title = null;

    protected AxisLimit min = new AxisLimit(0.0);
    protected AxisLimit max = new AxisLimit(1.0);
    protected double annoMin = 0.0;
    protected double annoMax = 1.0;
    protected double annoStep = 0.5;
    protected double dataportMin = 0.0;
    protected double dataportMax = 1.0;
    protected double annoEaseway = 0.0;
    protected double origin = 0.0;

    protected int annotationMethod = ANNO_VALUES;
    protected boolean combineLabels = false;
    protected boolean showing = true;
    protected int maxAnnoLength = 0;

    protected Chart3dAnnoHandler annoHandler;
    protected JCLabelGenerator labelGenerator = null;
    protected JCGridLines gridLines = null;

    static final long serialVersionUID = -5542417106751358122L;

    public JCAxis(int axisId, Font font) {
        // Only 1 (x), 2 (y) and 3 (z) are accepted; anything else throws here rather than later.
        if (axisId < 1 || axisId > 3) {
            throw new IllegalArgumentException("axis id must be 1, 2 or 3: " + axisId);
        }
        this.axisId = axisId;
        // A null font falls back to plain 12-point Dialog. The title font is the bold form of the
        // label font, derived once here.
        this.annoFont = font == null ? new Font("Dialog", Font.PLAIN, 12) : font;
        this.titleFont = this.annoFont.deriveFont(Font.BOLD);
        // The handler is given this axis, so the id and fonts are already set when it is made.
        this.annoHandler = new Chart3dAnnoHandler(this);
    }

    public int getAxisId() {
        return axisId;
    }

    /** The lower end of the axis range. */
    public double getMin() {
        return min.getValue();
    }

    public void setMin(double value) {
        min.setValue(value);
        // There is no equality check, so every call flags a recompute (flag 2), even with an
        // unchanged value.
        callParentSetChanged(true, 2);
    }

    public double getMax() {
        return max.getValue();
    }

    public void setMax(double value) {
        max.setValue(value);
        callParentSetChanged(true, 2);
    }

    public double getAnnoMin() {
        return annoMin;
    }

    /**
     * The anno, dataport and easeway setters are filled in by the annotation code, so they flag no
     * change.
     */
    public void setAnnoMin(double annoMin) {
        this.annoMin = annoMin;
    }

    public double getAnnoMax() {
        return annoMax;
    }

    public void setAnnoMax(double annoMax) {
        this.annoMax = annoMax;
    }

    public double getAnnoStep() {
        return annoStep;
    }

    public void setAnnoStep(double annoStep) {
        this.annoStep = annoStep;
    }

    public double getDataportMin() {
        return dataportMin;
    }

    public void setDataportMin(double dataportMin) {
        this.dataportMin = dataportMin;
    }

    public double getDataportMax() {
        return dataportMax;
    }

    public void setDataportMax(double dataportMax) {
        this.dataportMax = dataportMax;
    }

    /** Distance of the title from the axis, in cube units, found while laying labels out. */
    public double getAnnoEaseway() {
        return annoEaseway;
    }

    public void setAnnoEaseway(double annoEaseway) {
        this.annoEaseway = annoEaseway;
    }

    /** The value bars stand on (z axis). */
    public double getOrigin() {
        return origin;
    }

    public int getAnnotationMethod() {
        return annotationMethod;
    }

    public void setAnnotationMethod(int method) {
        if (method < ANNO_VALUES || method > ANNO_VALUE_LABELS) {
            throw new IllegalArgumentException("annotation method must be 1, 2 or 3: " + method);
        }
        // Setting the same method returns early, so no recompute is asked for.
        if (annotationMethod == method) return;
        annotationMethod = method;
        callParentSetChanged(true, 2);
    }

    public boolean isCombineLabels() {
        return combineLabels;
    }

    public void setCombineLabels(boolean combineLabels) {
        if (this.combineLabels == combineLabels) return;
        this.combineLabels = combineLabels;
        callParentSetChanged(true, 2);
    }

    /** The user's labels, used by annotation method 3; kept sorted by value. */
    public void setValueLabels(JCValueLabel[] labels) {
        // Elements are copied into a new list, so later changes to the caller's array do not reach
        // the axis. Null clears the labels.
        ArrayList list = new ArrayList();
        if (labels != null) {
            list.addAll(Arrays.asList(labels));
        }
        annoHandler.setUserValueLabels(list);
        callParentSetChanged(true, 2);
    }

    public JCValueLabel[] getValueLabels() {
        ArrayList list = annoHandler.getUserValueLabels();
        // Each call returns a new array.
        return (JCValueLabel[])list.toArray(new JCValueLabel[list.size()]);
    }

    public Chart3dAnnoHandler getAnnoHandler() {
        return annoHandler;
    }

    public JCLabelGenerator getLabelGenerator() {
        return labelGenerator;
    }

    public void setLabelGenerator(JCLabelGenerator labelGenerator) {
        this.labelGenerator = labelGenerator;
        callParentSetChanged(true, 2);
    }

    public JCGridLines getGridLines() {
        return gridLines;
    }

    public void setGridLines(JCGridLines gridLines) {
        this.gridLines = gridLines;
        callParentSetChanged(true, 1);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        if (this.showing == showing) return;
        this.showing = showing;
        callParentSetChanged(true, 2);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        callParentSetChanged(true, 2);
    }

    public Font getAnnoFont() {
        return annoFont;
    }

    public Font getTitleFont() {
        return titleFont;
    }

    /** Height of the label font in the units of the cube text (cube units / Anno.CUBE_SCALE). */
    public int getAnnoFontCubeSize() {
        return cubeSize(annoFont);
    }

    public int getTitleFontCubeSize() {
        return cubeSize(titleFont);
    }

    /**
     * The cube is two units wide and is drawn at about a third of the smaller side of the
     * chart area per unit, so a font keeps roughly its point size on screen.
     */
    protected int cubeSize(Font font) {
        double pixels = 0;
        JCChart3dArea area = getChart3dArea();
        if (area != null) {
            Dimension d = area.getSize();
            pixels = Math.min(d.width, d.height);
        }
        // With no chart area yet, or one not laid out (size 0), 400 pixels is assumed.
        if (pixels <= 0) {
            pixels = 400;
        }
        // A 400 by 600 area gives pixels 400 and 125 pixels per unit. The result is the font size
        // over CUBE_SCALE times 125.
        double pixelsPerUnit = pixels / 3.2;
        // The result is never below 1, so text always gets some height.
        return Math.max(1, (int)Math.round(font.getSize2D() / (Anno.CUBE_SCALE * pixelsPerUnit)));
    }

    /** The chart area this axis belongs to, or null. */
    public JCChart3dArea getChart3dArea() {
        // The first parent that is a chart area wins.
        for (int i = 0; i < parents.size(); i++) {
            if (parents.elementAt(i) instanceof JCChart3dArea) {
                return (JCChart3dArea)parents.elementAt(i);
            }
        }
        return null;
    }

    /** Characters in the longest drawn label, as found by calcMaxAnnoLength. */
    public int getMaxAnnoLength() {
        return maxAnnoLength;
    }

    public void calcMaxAnnoLength() {
        int longest = 0;
        ArrayList labels = annoHandler.getValueLabels();
        // A null list gives 0. Only labels that are drawn and have text count.
        for (int i = 0; labels != null && i < labels.size(); i++) {
            JCValueLabel vl = (JCValueLabel)labels.get(i);
            if (vl.isLabelDrawn() && vl.getLabel() != null) {
                longest = Math.max(longest, vl.getLabel().length());
            }
        }
        maxAnnoLength = longest;
    }

    public String toString() {
        return "JCAxis " + axisId + " [" + getMin() + ", " + getMax() + "]";
    }
}
