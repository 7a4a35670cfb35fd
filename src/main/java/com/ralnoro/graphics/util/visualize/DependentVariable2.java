package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * A response variable of an overlay chart: a {@link DependentVariable} plus how it is drawn
 * (chart type) and which value axis (scale) it is measured on. Chart types are the values of the
 * chart package's OverlayChartTypes: 0 markers, 1 markers joined by a line, 2 line, 3 segmented
 * bar. Scales are numbered from 1; variables with the same scale share one axis.
 */
public class DependentVariable2 extends DependentVariable implements Serializable {
	static final long serialVersionUID = -2580355613129711127L;

	/** Highest scale number. */
	public static final int MAX_SCALE = 12;

	/** Marker-and-line, the default chart type. */
	private static final int DEFAULT_CHART_TYPE = 1;

	/**
	 * Which of the scales 1 to 12 are in use by the variables of the overlay last computed
	 * (entry scale - 1); set by the overlay when it lays out its axes.
	 */
	public static boolean[] usedScales = new boolean[MAX_SCALE];

	/** How the variable is drawn (an OverlayChartTypes value). */
	protected int chartType = DEFAULT_CHART_TYPE;

	/** The value axis number, from 1. */
	protected int scale = 1;

	/** Index of the mapper of this variable's scale among the distinct scales in use, from 0. */
	protected transient int mappedScale;

	/** Create an automatically chosen variable with the automatic statistic. */
	public DependentVariable2() {
		super();
	}

	/** Create an automatically chosen variable summarised by <b>statisticIn</b>. */
	public DependentVariable2(int statisticIn) {
		super(statisticIn);
	}

	/** Create the variable named <b>nameIn</b>, with the automatic statistic. */
	public DependentVariable2(String nameIn) {
		super();
		// Sets only the name, with no label. The statistic stays automatic.
		setName(nameIn);
	}

	/** Create the variable named <b>nameIn</b>, labelled <b>labelIn</b>, summarised by <b>statisticIn</b>. */
	public DependentVariable2(String nameIn, String labelIn, int statisticIn) {
		super(nameIn, labelIn, statisticIn);
	}

	/** Create a copy of <b>v</b>, including its resolved column index. */
	public DependentVariable2(DependentVariable2 v) {
		// The user label goes through as the label argument. The resolved label is then copied
		// separately so the copy shows the same text before it is resolved again.
		super(v.name, v.userLabel, v.statistic);
		label = v.label;
		indexIn = v.indexIn;
		index = v.index;
		automatic = v.automatic;
		hideLabel = v.hideLabel;
		chartType = v.chartType;
		scale = v.scale;
		// mappedScale is transient, so it survives this copy but not serialization.
		mappedScale = v.mappedScale;
	}

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartTypeIn) {
		// Unlike setChartScale, there is no range check here; any int is kept.
		chartType = chartTypeIn;
	}

	public int getChartScale() {
		return scale;
	}

	/** Set the scale number; a value outside 1 to 12 is ignored. */
	public void setChartScale(int scaleIn) {
		// The range 1 to 12 matches usedScales, where a scale is found at entry scale - 1.
		if (scaleIn >= 1 && scaleIn <= MAX_SCALE) scale = scaleIn;
	}
}
