/*
 * Builds one composite Gantt bar from up to four stacked GanttBox children plus an enclosing
 * containBox, all driven by this element's per-observation properties. The constructor connects
 * each child's start, finish, color and fill-style inputs to the matching properties here. init
 * then adds only the children whose start property is connected, adds containBox after them, and
 * counts the others. render splits boxThickness into slices among those children, sets each
 * child's thickness, stacking offset and style, fills containBox with direct values, and then lets
 * the Composite draw them. init must run before render, because the counts it sets decide the
 * slice size.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.BooleanProperty;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.IntegerProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericProperty;

import java.awt.Color;

public class ComplexGanttBox extends Composite {
    /*
     * Constants
     */
    public static final int BOX_STYLE_HALF_BOX = 0; // 0
    public static final int BOX_STYLE_MILESTONE = 1; // 1
    public static final int BOX_STYLE_SUMMARY = 2; // 2
    public static final int BOX_STYLE_SUMMARY_ALL = 3; // 3
    public static final int BOX_STYLE_FULL_BOX = 4; // 4
    public static final int BOX_STYLE_FULL_MILESTONE = 5; // 5

    /*
     * Morphable properties
     */

    public final NumericProperty earlyStart = new NumericProperty(this, true);
    public final NumericProperty earlyFinish = new NumericProperty(this, true);
    public final NumericProperty lateStart = new NumericProperty(this, true);
    public final NumericProperty lateFinish = new NumericProperty(this, true);
    public final NumericProperty actualStart = new NumericProperty(this, true);
    public final NumericProperty actualFinish = new NumericProperty(this, true);
    public final NumericProperty resourceStart = new NumericProperty(this, true);
    public final NumericProperty resourceFinish = new NumericProperty(this, true);
    public final NumericProperty baselineStart = new NumericProperty(this, true);
    public final NumericProperty baselineFinish = new NumericProperty(this, true);

    public final ColorProperty earlyColor = new ColorProperty(this, true);
    public final ColorProperty lateColor = new ColorProperty(this, true);
    public final ColorProperty actualColor = new ColorProperty(this, true);
    public final ColorProperty resourceColor = new ColorProperty(this, true);
    public final ColorProperty baselineColor = new ColorProperty(this, true);
    public final ColorProperty criticalColor = new ColorProperty(this, true);
    public final ColorProperty outlineColor = new ColorProperty(this, true);

    public final IntegerProperty earlyFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty lateFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty actualFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty resourceFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty baselineFillStyle = new IntegerProperty(this, true);
    public final IntegerProperty criticalFillStyle = new IntegerProperty(this, true);

    public final IntegerProperty boxConnectionStyle = new IntegerProperty(this, true);
    public final IntegerProperty boxStyle = new IntegerProperty(this, true);

    public final NumericProperty orientation = new NumericProperty(this, true);
    public final NumericProperty boxThickness = new NumericProperty(this, true);

    public final BooleanProperty contained = new BooleanProperty(this, true);
    public final BooleanProperty fangWidthAdjust = new BooleanProperty(this, true);

    /*
     * Gantt properties
     */

    protected GanttBox ganttBox = new GanttBox();
    protected GanttBox actualBox = new GanttBox();
    protected GanttBox resourceBox = new GanttBox();
    protected GanttBox baselineBox = new GanttBox();
    /**
     * containBox is not connected in the constructor; render sets every one of its inputs directly
     * from the current observation.
     */
    protected GanttBox containBox = new GanttBox();

    /**
     * Each of the first four is 1 when init added the matching child and 0 otherwise; totalBoxSize
     * is their sum, which leaves out containBox.
     */
    protected int ganttSize = 0;
    protected int actualSize = 0;
    protected int resourceSize = 0;
    protected int baselineSize = 0;
    protected int totalBoxSize = 0;

    /**
     * The defaults give a half box 0.25 thick with orientation 0.0, so render stacks the children
     * along Y unless orientation is changed to 1.0.
     */
    public ComplexGanttBox() {
        /* Set defaults */

        boxStyle.setValue(BOX_STYLE_HALF_BOX);
        boxConnectionStyle.setValue(0);

        orientation.setValue(0.0);
        boxThickness.setValue(.25);

        earlyColor.setValue(Color.green);
        lateColor.setValue(Color.white);
        actualColor.setValue(Color.blue);
        resourceColor.setValue(Color.gray);
        baselineColor.setValue(Color.cyan);
        criticalColor.setValue(Color.red);
        outlineColor.setValue(Color.black);

        earlyFillStyle.setValue(2);
        lateFillStyle.setValue(2);
        actualFillStyle.setValue(2);
        resourceFillStyle.setValue(2);
        baselineFillStyle.setValue(2);
        criticalFillStyle.setValue(2);

        // ganttBox takes both the early and the late schedule; init may reconnect its late pair.
        ganttBox.boxStyle.setValue(0);
        ganttBox.boxConnectionStyle.connectFrom(boxConnectionStyle);
        ganttBox.orientation.connectFrom(orientation);
        ganttBox.earlyStart.connectFrom(earlyStart);
        ganttBox.earlyFinish.connectFrom(earlyFinish);
        ganttBox.lateStart.connectFrom(lateStart);
        ganttBox.lateFinish.connectFrom(lateFinish);
        ganttBox.earlyColor.connectFrom(earlyColor);
        ganttBox.lateColor.connectFrom(lateColor);
        ganttBox.criticalColor.connectFrom(criticalColor);
        ganttBox.earlyFillStyle.connectFrom(earlyFillStyle);
        ganttBox.lateFillStyle.connectFrom(lateFillStyle);
        ganttBox.criticalFillStyle.connectFrom(criticalFillStyle);
        ganttBox.outlineColor.connectFrom(outlineColor);
        ganttBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

        // The actual, resource and baseline children each feed one start/finish pair into both
        // their early and their late inputs, and draw with the criticalColor and criticalFillStyle
        // that are connected from their own color and fill-style properties here.
        actualBox.boxStyle.setValue(0);
        actualBox.orientation.connectFrom(orientation);
        actualBox.earlyStart.connectFrom(actualStart);
        actualBox.earlyFinish.connectFrom(actualFinish);
        actualBox.lateStart.connectFrom(actualStart);
        actualBox.lateFinish.connectFrom(actualFinish);
        actualBox.criticalColor.connectFrom(actualColor);
        actualBox.criticalFillStyle.connectFrom(actualFillStyle);
        actualBox.outlineColor.connectFrom(outlineColor);
        actualBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

        resourceBox.boxStyle.setValue(0);
        resourceBox.orientation.connectFrom(orientation);
        resourceBox.earlyStart.connectFrom(resourceStart);
        resourceBox.earlyFinish.connectFrom(resourceFinish);
        resourceBox.lateStart.connectFrom(resourceStart);
        resourceBox.lateFinish.connectFrom(resourceFinish);
        resourceBox.criticalColor.connectFrom(resourceColor);
        resourceBox.criticalFillStyle.connectFrom(resourceFillStyle);
        resourceBox.outlineColor.connectFrom(outlineColor);
        resourceBox.fangWidthAdjust.connectFrom(fangWidthAdjust);

        baselineBox.boxStyle.setValue(0);
        baselineBox.orientation.connectFrom(orientation);
        baselineBox.earlyStart.connectFrom(baselineStart);
        baselineBox.earlyFinish.connectFrom(baselineFinish);
        baselineBox.lateStart.connectFrom(baselineStart);
        baselineBox.lateFinish.connectFrom(baselineFinish);
        baselineBox.criticalColor.connectFrom(baselineColor);
        baselineBox.criticalFillStyle.connectFrom(baselineFillStyle);
        baselineBox.outlineColor.connectFrom(outlineColor);
        baselineBox.fangWidthAdjust.connectFrom(fangWidthAdjust);
    }

    boolean ok = true;

    @Override
    public void init(AInitAction initAction) {
        // init can run more than once: the child list and the counts are rebuilt from the current
        // connections each time.
        removeAllElements();

        ganttSize = 0;
        // Add the GanttBox if connected to early start
        if (earlyStart.isConnected()) {
            // Without a late schedule, the gantt child's late pair is connected to the early pair,
            // so both pairs carry the same dates.
            if (!lateStart.isConnected()) {
                ganttBox.lateStart.connectFrom(earlyStart);
                ganttBox.lateFinish.connectFrom(earlyFinish);
            } else {
                ganttBox.lateStart.connectFrom(lateStart);
                ganttBox.lateFinish.connectFrom(lateFinish);
            }
            ganttSize = 1;
            addElement(ganttBox);
        }
        actualSize = 0;
        if (actualStart.isConnected()) {
            actualSize = 1;
            addElement(actualBox);
        }
        resourceSize = 0;
        if (resourceStart.isConnected()) {
            resourceSize = 1;
            addElement(resourceBox);
        }
        baselineSize = 0;
        if (baselineStart.isConnected()) {
            baselineSize = 1;
            addElement(baselineBox);
        }

        // containBox is added even when no other child is, so totalBoxSize can be 0 while one
        // element is still present.
        addElement(containBox);

        totalBoxSize = ganttSize + actualSize + resourceSize + baselineSize;

        super.init(initAction);
    }

    @Override
    public void render(ABuildAction buildAction) throws MissingValueException {
        int index = buildAction.getValueIndex();
        double thickness = boxThickness.getValue(index);
        int boxStyleValue = boxStyle.getValue(index);
        boolean isContained = contained.getValue(index);

        // SUMMARY_ALL counts as full size only when contained is false; FULL_BOX and
        // FULL_MILESTONE always count.
        boolean fullSize = boxStyleValue == BOX_STYLE_SUMMARY_ALL && !isContained || boxStyleValue == BOX_STYLE_FULL_BOX
                || boxStyleValue == BOX_STYLE_FULL_MILESTONE;

        // Without full size, one extra slice is kept back. With boxThickness 0.25 and three
        // children, each slice is 0.25 / 4 = 0.0625; with FULL_BOX it is 0.25 / 3 ≈ 0.0833.
        double boxThicknessValue = thickness / (totalBoxSize + (fullSize ? 0 : 1));

        boolean thickGanttBox = boxStyleValue == BOX_STYLE_SUMMARY && !isContained;

        // For an uncontained SUMMARY, ganttBox gets one extra slice when present, and each later
        // size gains one when every size ahead of it is 0. Example: thickness 0.25 with gantt and
        // actual present gives a slice of 0.25 / 3 ≈ 0.0833, so the gantt child is 0.1667 thick
        // and the actual child 0.0833.
        double adjustedGanttSize = ganttSize + (thickGanttBox && ganttSize != 0 ? 1 : 0);
        double adjustedActualSize = actualSize + (thickGanttBox && ganttSize == 0 ? 1 : 0);
        double adjustedResourceSize = resourceSize + (thickGanttBox && ganttSize == 0 && actualSize == 0 ? 1 : 0);
        double adjustedBaselineSize = baselineSize
                + (thickGanttBox && ganttSize == 0 && actualSize == 0 && resourceSize == 0 ? 1 : 0);

        double ganttSpace = boxThicknessValue * adjustedGanttSize;
        double actualSpace = boxThicknessValue * adjustedActualSize;
        double resourceSpace = boxThicknessValue * adjustedResourceSize;
        double baselineSpace = boxThicknessValue * adjustedBaselineSize;

        // When contained is false, containBox keeps zero thickness, style 0 and fill style -1.
        double containSpace = 0.0;
        double containedFangThickness = 0.0;
        int containBoxStyle = 0;
        int containFillStyle = -1;

        if (isContained) {
            containFillStyle = 0;

            // For a contained summary, the fang thickness of containBox is one slice and its style
            // is 1. boxStyleValue is reset to HALF_BOX, so the switch below gives every child
            // style 0.
            if (boxStyleValue == BOX_STYLE_SUMMARY || boxStyleValue == BOX_STYLE_SUMMARY_ALL) {
                containedFangThickness = boxThicknessValue;
                containBoxStyle = 1;

                boxStyleValue = BOX_STYLE_HALF_BOX;
            }

            // Example: thickness 0.25, two children, contained SUMMARY gives a slice of 0.0833, so
            // containSpace = 0.25 - 0.0833 + 0.0833 = 0.25.
            containSpace = thickness - (fullSize ? 0 : boxThicknessValue) + containedFangThickness;
        }

        // These calls overwrite a single value on each child for the observation being drawn, so
        // they must all come before super.render.
        ganttBox.boxThickness.setValue(ganttSpace);
        actualBox.boxThickness.setValue(actualSpace);
        resourceBox.boxThickness.setValue(resourceSpace);
        baselineBox.boxThickness.setValue(baselineSpace);
        containBox.boxThickness.setValue(containSpace);

        // Orientation 1.0 stacks along X, and any other value stacks along Y. Offsets add up in
        // child order: with spaces 0.1667 and 0.0833, the actual child sits at 0.1667 and the
        // resource child at 0.25.
        if (orientation.getValue(index) == 1.0) {
            actualBox.transform.translateX.setValue(ganttSpace);
            resourceBox.transform.translateX.setValue(ganttSpace + actualSpace);
            baselineBox.transform.translateX.setValue(ganttSpace + actualSpace + resourceSpace);
        } else {
            actualBox.transform.translateY.setValue(ganttSpace);
            resourceBox.transform.translateY.setValue(ganttSpace + actualSpace);
            baselineBox.transform.translateY.setValue(ganttSpace + actualSpace + resourceSpace);
        }

        int ganttBoxStyle;
        int otherBoxStyle;

        // Maps the outer style to child styles. Both milestone styles give 2 to every child,
        // SUMMARY gives 1 to ganttBox only, and SUMMARY_ALL gives 1 to all. HALF_BOX, FULL_BOX and
        // any other value give 0.
        switch (boxStyleValue) {
            case BOX_STYLE_MILESTONE: // 1
            case BOX_STYLE_FULL_MILESTONE: // 5
                ganttBoxStyle = 2;
                otherBoxStyle = 2;
                break;
            case BOX_STYLE_SUMMARY: // 2
                ganttBoxStyle = 1;
                otherBoxStyle = 0;
                break;
            case BOX_STYLE_SUMMARY_ALL: // 3
                ganttBoxStyle = 1;
                otherBoxStyle = 1;
                break;
            default:
                ganttBoxStyle = 0;
                otherBoxStyle = 0;
                break;
        }

        ganttBox.boxStyle.setValue(ganttBoxStyle);
        actualBox.boxStyle.setValue(otherBoxStyle);
        resourceBox.boxStyle.setValue(otherBoxStyle);
        baselineBox.boxStyle.setValue(otherBoxStyle);

        containBox.boxStyle.setValue(containBoxStyle);
        containBox.criticalFillStyle.setValue(containFillStyle);
        containBox.fangThickness.setValue(containedFangThickness);
        containBox.fangThicknessAdjust.setValue(true);

        containBox.orientation.setValue(orientation.getValue(index));

        // containBox spans from earlyStart to lateFinish when a late schedule is connected, and to
        // earlyFinish otherwise. It uses the same span for its early and late pairs.
        containBox.earlyStart.setValue(earlyStart.getValue(index));
        containBox.earlyFinish.setValue((lateStart.isConnected() ? lateFinish : earlyFinish).getValue(index));
        containBox.lateStart.setValue(earlyStart.getValue(index));
        containBox.lateFinish.setValue((lateStart.isConnected() ? lateFinish : earlyFinish).getValue(index));

        containBox.outlineColor.setValue(outlineColor.getValue(index));

        containBox.fangWidthAdjust.setValue(fangWidthAdjust.getValue(index));

        // Draws the children with the values set above.
        super.render(buildAction);
    }
}
