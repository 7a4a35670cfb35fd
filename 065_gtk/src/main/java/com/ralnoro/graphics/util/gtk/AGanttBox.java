package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/** 
 * The GanttBar is a box representation for a task in the Gantt charts framework.
 * It is quite complex, with each child property contributing to some aspect of
 * the overall rendering of the box.
 */
public abstract class AGanttBox extends Element {
        /** task id */
	public final StringProperty task = new StringProperty(this, true);
        /** early start time */
	public final NumericProperty earlyStart = new NumericProperty(this, true);
        /** early finish time */
	public final NumericProperty earlyFinish = new NumericProperty(this, true);
        /** late start time */
	public final NumericProperty lateStart = new NumericProperty(this, true);
        /** late finish time */
	public final NumericProperty lateFinish = new NumericProperty(this, true);
        /** duration */
	public final NumericProperty duration = new NumericProperty(this, true);
        /** target */
	public final NumericProperty target = new NumericProperty(this, true);

        /** color id */
	public final StringProperty color = new StringProperty(this, true);
        /** draw bar */
	public final NumericProperty drawBar = new NumericProperty(this, true);
        /** normal color */
	public final ColorProperty normalColor = new ColorProperty(this, true);
        /** slack color */
	public final ColorProperty slackColor = new ColorProperty(this, true);
        /** critical color */
	public final ColorProperty criticalColor = new ColorProperty(this, true);
        /** task box outline color */
	public final ColorProperty outlineColor = new ColorProperty(this, true);
        /** break time color */
	public final ColorProperty breaktimeColor = new ColorProperty(this, true);
        /** fill style for critical tasks */
	public final IntegerProperty criticalFillStyle = new IntegerProperty(this, true);
        /** fill style for normal tasks */
	public final IntegerProperty normalFillStyle = new IntegerProperty(this, true);
        /** fill style for slack tasks */
	public final IntegerProperty slackFillStyle = new IntegerProperty(this, true);
        /** milestone color */
	public final ColorProperty milestoneColor = new ColorProperty(this, true);
        /** milestone symbol */
	public final IntegerProperty milestoneSymbol = new IntegerProperty(this, true);
        /** milestone size */
	public final NumericProperty milestoneSize = new NumericProperty(this, true);
        /** is milestone visible */
	public final BooleanProperty milestoneVisible = new BooleanProperty(this, true);
        /** is slack time visible */
	public final BooleanProperty slackTimeVisible = new BooleanProperty(this, true);
        /** target color */
	public final ColorProperty targetColor = new ColorProperty(this, true);
        /** target symbol */
	public final IntegerProperty targetSymbol = new IntegerProperty(this, true);
        /** target size */
	public final NumericProperty targetSize = new NumericProperty(this, true);
        /** is target visible */
	public final BooleanProperty targetVisible = new BooleanProperty(this, true);

        /** box connection style */
	public final IntegerProperty boxConnectionStyle = new IntegerProperty(this, true);
        /** box style */
	public final IntegerProperty boxStyle = new IntegerProperty(this, true);
        /** orientation */
	public final NumericProperty orientation = new NumericProperty(this, true);
        /** box thickness */
	public final NumericProperty boxThickness = new NumericProperty(this, true);
        /** box size adjustment */
	public final NumericProperty boxSizeAdjustment = new NumericProperty(this,
			true);
        /** fangd thickness */
	public final NumericProperty fangThickness = new NumericProperty(this, true);
        /** fang width adjustment */
	public final BooleanProperty fangWidthAdjust = new BooleanProperty(this, true);
        /** fang thickness adjustment */
	public final BooleanProperty fangThicknessAdjust = new BooleanProperty(this,
			true);
        /** highlight enabled */
	public final BooleanProperty highlightOn = new BooleanProperty(this, true);
        /** highlight fill color */
	public final ColorProperty highlightFillColor = new ColorProperty(this,
			true);
        /** highlight edge color */
	public final ColorProperty highlightEdgeColor = new ColorProperty(this,
			true);
        /** end value */
	public final IntegerProperty xEnd = new IntegerProperty(this, true);
        /** id of calendar */
	public final StringProperty calendar = new StringProperty(this, true);

        /** box style box */
	public static final int BOX_STYLE_B0X = 0;
        /** box style summary */
	public static final int BOX_STYLE_SUMMARY = 1;
        /** box style milestone */
	public static final int BOX_STYLE_MILESTONE = 2;
        /** box style highlight */
	public static final int BOX_STYLE_HIGHLIGHT = 3;

        /** box connection style box */
	public static final int BOX_CONNECTION_STYLE_BOX = 0;
        /** box connection style indent */
	public static final int BOX_CONNECTION_STYLE_INDENT = 1;
        /** box connection style line */
	public static final int BOX_CONNECTION_STYLE_LINE = 2;

        /** orientation horizontal */
	public static final int ORIENTATION_HORIZONTAL = 0;
        /** orientation vertical */
	public static final int ORIENTATION_VERTICAL = 1;

        /** none fill style */
	public static final int FILL_STYLE_NONE = -1;
        /** outline fill style */
	public static final int FILL_STYLE_OUTLINE = 0;
        /** fill fill style */
	public static final int FILL_STYLE_FILLED = 1;
        /** outline/fill fill style */
	public static final int FILL_STYLE_OUTLINE_FILLED = 2;

        /**
         * Create Gantt Bar.
         */
	public AGanttBox(ATransform transform) {
		super(transform);

		boxStyle.setValue(BOX_STYLE_B0X);
		boxConnectionStyle.setValue(BOX_CONNECTION_STYLE_BOX);
		orientation.setValue(0.0);
		boxThickness.setValue(1.0);
		boxSizeAdjustment.setValue(0.25);
		// Duration and target start at -99, which is outside the range of real values, so callers
		// can tell an unset value from a given one.
		duration.setValue(-99.0);
		target.setValue(-99.0);
		drawBar.setValue(1.0);
		// Normal, milestone and target share one default colour, so changing one of them does not
		// move the others.
		normalColor.setValue(new Color(175, 193, 122));
		slackColor.setValue(new Color(242, 229, 157));
		criticalColor.setValue(new Color(218, 123, 123));
		outlineColor.setValue(new Color(128, 128, 128));
		normalFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
		slackFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
		criticalFillStyle.setValue(FILL_STYLE_OUTLINE_FILLED);
		milestoneColor.setValue(new Color(175, 193, 122));
		// Symbols are stored as the int code of a character.
		milestoneSymbol.setValue((int)'l');
		// Sizes start at -1, a negative value kept apart from any size a caller sets.
		milestoneSize.setValue(-1.0);
		milestoneVisible.setValue(true);
		slackTimeVisible.setValue(true);
		targetColor.setValue(new Color(175, 193, 122));
		targetSymbol.setValue((int) 'P');
		targetSize.setValue(-1.0);
		targetVisible.setValue(true);

	}

}
