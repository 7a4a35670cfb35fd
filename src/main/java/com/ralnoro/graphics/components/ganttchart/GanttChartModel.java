/*
 * Holds the chart-wide look of a Gantt chart: bar overlay and slack flags, annotation text and
 * symbol size, the date axis, the table axis, a time-now reference line and a logo with its
 * justification. Each setting is a keyed property of the inherited GraphModel store. Primitive
 * settings are boxed on write and unboxed on read, with a literal fallback. Nested style objects
 * are fetched by passing their class as the second argument.
 */
package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.CompoundTimeAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.TableAxisModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.measures.BaseLength;
import javax.swing.ImageIcon;

/**
 * The look of a Gantt chart.
 */
public class GanttChartModel extends GraphModel {

    /**
     * The Boolean cast and booleanValue call require the stored value under this key to be a
     * Boolean; false is the fallback passed in.
     */
    public boolean isActualBarOverlaid() {
        return ((Boolean) get("actualBarOverlaid", Boolean.valueOf(false))).booleanValue();
    }

    public void setActualBarOverlaid(boolean actualBarOverlaid) {
        set("actualBarOverlaid", Boolean.valueOf(actualBarOverlaid));
    }

    public TextStyle getAnnotationLabelTextStyle() {
        // Passes the TextStyle class rather than an instance as the second argument, the same form
        // used for the date axis, table axis and reference line models below.
        return (TextStyle) get("annotationLabelTextStyle", TextStyle.class);
    }

    public void setAnnotationLabelTextStyle(TextStyle annotationLabelTextStyle) {
        set("annotationLabelTextStyle", annotationLabelTextStyle);
    }

    public BaseLength getAnnotationSymbolSize() {
        // A new one-pixel BaseLength is built as the fallback argument on every call, whether or
        // not it ends up being returned.
        return (BaseLength) get("annotationSymbolSize", new BaseLength(1.0, "px"));
    }

    public void setAnnotationSymbolSize(BaseLength annotationSymbolSize) {
        set("annotationSymbolSize", annotationSymbolSize);
    }

    public CompoundTimeAxisModel getDateAxisModel() {
        return (CompoundTimeAxisModel) get("dateAxisModel", CompoundTimeAxisModel.class);
    }

    public void setDateAxisModel(CompoundTimeAxisModel dateAxisModel) {
        set("dateAxisModel", dateAxisModel);
    }

    public ImageIcon getLogo() {
        return (ImageIcon) get("logo", (Object) null);
    }

    public void setLogo(ImageIcon logo) {
        set("logo", logo);
    }

    public int getLogoJustification() {
        // The int is stored boxed as an Integer; 0 is the fallback argument, and the setter
        // applies no range check.
        return ((Integer) get("logoJustification", Integer.valueOf(0))).intValue();
    }

    public void setLogoJustification(int logoJustification) {
        set("logoJustification", Integer.valueOf(logoJustification));
    }

    public boolean isSlackTimeEnabled() {
        return ((Boolean) get("slackTimeEnabled", Boolean.valueOf(false))).booleanValue();
    }

    /**
     * Stored boxed via Boolean.valueOf so the getter's Boolean cast matches.
     */
    public void setSlackTimeEnabled(boolean slackTimeEnabled) {
        set("slackTimeEnabled", Boolean.valueOf(slackTimeEnabled));
    }

    public TableAxisModel getTableAxisModel() {
        return (TableAxisModel) get("tableAxisModel", TableAxisModel.class);
    }

    public void setTableAxisModel(TableAxisModel tableAxisModel) {
        set("tableAxisModel", tableAxisModel);
    }

    public ReferenceLineModel getTimeNowReferenceLineModel() {
        return (ReferenceLineModel) get("timeNowReferenceLineModel", ReferenceLineModel.class);
    }

    public void setTimeNowReferenceLineModel(ReferenceLineModel timeNowReferenceLineModel) {
        set("timeNowReferenceLineModel", timeNowReferenceLineModel);
    }

}
