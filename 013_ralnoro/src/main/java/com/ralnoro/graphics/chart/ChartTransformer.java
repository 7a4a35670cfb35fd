/*
 * Converts a chart of one of five kinds (bar, segmented bar, scatter, pie, overlay) into a newly
 * built chart of another kind. transform picks a converter from an integer code. Each converter
 * creates and initializes the target and copies the shared display settings through copyChart. It
 * then maps each data role of the source onto the closest role of the target and leaves any role
 * with no counterpart null or untouched. Only after a converter returns a chart does transform
 * call stripChart, which clears the source's variable and axis-style bindings.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.util.Util;

import java.util.Locale;

/**
 * ChartTransformer is a repository for the Chart conversion functions. The
 * utility functions are all static, there is no need to instantiate this class.
 */
public class ChartTransformer {

    /**
     * Kind codes accepted by transform; any value other than these five falls to the default
     * branch, and transform then returns null.
     */
    public static final int BAR_CHART = 0;

    public static final int SEGMENTEDBAR_CHART = 1;

    public static final int SCATTER_CHART = 2;

    public static final int PIE_CHART = 3;

    public static final int OVERLAY_CHART = 4;

    /**
     * Returns null and leaves inChart untouched for an unknown code, or when the chosen converter
     * rejects the source; e.g. transform(bar, BAR_CHART) reaches toBar, whose instanceof checks
     * all fail for a plain Bar. For transform(pie, BAR_CHART), toBar builds a Bar from the pie's
     * roles, and the pie's sector, weight and height variables are then set to null.
     */
    public static Chart transform(Chart inChart, int newChartType) {

	Chart newChart = null;

	switch (newChartType) {
	case BAR_CHART:
	    newChart = toBar(inChart);
	    break;
	case SEGMENTEDBAR_CHART:
	    newChart = toSegmentedBar(inChart);
	    break;
	case SCATTER_CHART:
	    newChart = toScatter(inChart);
	    break;
	case PIE_CHART:
	    newChart = toPie(inChart);
	    break;
	case OVERLAY_CHART:
	    newChart = toOverlay(inChart);
	    break;
	default:
	    break;
	}

	// Stripping happens only after a successful conversion, and only after the converter has
	// finished reading the source's getters, so the new chart is filled before the source's roles
	// are nulled.
	if (newChart != null) {
	    stripChart(inChart);
	}

	return newChart;

    }

    // Conversion functions
    static Chart toBar(Chart inChart) {

	// Assumed that inChart is one of: SegmentedBar, Scatter, Pie, Overlay
	// (not expecting Bar)
	if (!((inChart instanceof SegmentedBar) || (inChart instanceof Scatter)
		|| (inChart instanceof Pie) || (inChart instanceof Overlay))) {
	    // A null result tells transform that nothing was converted, so the source is not stripped.
	    return null;
	}

	Bar bar = new Bar();
	// initialize runs before any setter, so the copied and mapped values are applied on top of
	// whatever it sets up.
	bar.initialize();

	ChartTransformer.copyChart(inChart, bar);

	// The four branches map different role sets; any setter not called in a branch leaves the
	// value that initialize gave the new bar.
	if (inChart instanceof SegmentedBar) {

	    SegmentedBar sBar = (SegmentedBar) inChart;

	    bar.setRowVariable(sBar.getRowVariable());
	    bar.setRowAxisStyle(sBar.getRowAxisStyle());
	    bar.setColumnVariable(sBar.getColumnVariable());
	    bar.setColumnAxisStyle(sBar.getColumnAxisStyle());
	    bar.setHeightVariable(sBar.getHeightVariable());
	    bar.setHeightAxisStyle(sBar.getHeightAxisStyle());
	    bar.setGroupVariable(sBar.getGroupVariable());
	    bar.setGroupAxisStyle(sBar.getGroupAxisStyle());
	    bar.setColorVariable(null); // have no analog for
					// segmentedbar.segment
	    bar.setBackplaneColor(sBar.getBackplaneColor());
	    bar.setBackplaneVisible(sBar.isBackplaneVisible());
	    bar.setGeometryType(sBar.getGeometryType());
	    bar.setGeometrySize(sBar.getGeometrySize());
	    bar.setVertical(sBar.isVertical());

	} else if (inChart instanceof Scatter) {

	    Scatter scatter = (Scatter) inChart;

	    bar.setRowVariable(scatter.getRowVariable());
	    bar.setRowAxisStyle(scatter.getRowAxisStyle());
	    bar.setColumnVariable(scatter.getColumnVariable());
	    bar.setColumnAxisStyle(scatter.getColumnAxisStyle());
	    bar.setHeightVariable(scatter.getHeightVariable());
	    bar.setHeightAxisStyle(scatter.getHeightAxisStyle());
	    // A scatter has a color role, so its variable and legend style carry over directly, but no
	    // group axis style, geometry or orientation is copied from it.
	    bar.setColorVariable(scatter.getColorVariable());
	    bar.setColorLegendStyle(scatter.getColorLegendStyle());
	    bar.setGroupVariable(scatter.getGroupVariable());
	    bar.setBackplaneColor(scatter.getBackplaneColor());
	    bar.setBackplaneVisible(scatter.isBackplaneVisible());
	} else if (inChart instanceof Pie) {

	    Pie pie = (Pie) inChart;

	    // The pie's roles are reassigned: sector becomes the column, weight becomes the bar
	    // height, and the pie's height variable drives color. Row variable, axis styles and
	    // backplane are not copied from a pie.
	    bar.setColumnVariable(pie.getSectorVariable());
	    bar.setHeightVariable(pie.getWeightVariable());
	    bar.setColorVariable(pie.getHeightVariable());
	    bar.setGroupVariable(null);

	} else if (inChart instanceof Overlay) {

	    Overlay overlay = (Overlay) inChart;

	    bar.setColumnVariable(overlay.getColumnVariable());
	    bar.setColumnAxisStyle(overlay.getColumnAxisStyle());
	    bar.setGroupVariable(overlay.getGroupVariable());

	    // Pull the first height variable if present
	    DependentVariable[] dv = overlay.getHeightVariables();
	    // Only dv[0] is used, so an overlay with three measures yields a bar of the first; if the
	    // array is null or empty, the height keeps its initialized value.
	    if ((dv != null) && (dv.length > 0)) {
		bar.setHeightVariable(dv[0]);
	    }

	    bar.setHeightAxisStyle(overlay.getHeightAxisStyle());
	    bar.setColorVariable(null);
	    bar.setBackplaneColor(overlay.getBackplaneColor());
	    bar.setBackplaneVisible(overlay.isBackplaneVisible());
	}

	return bar;
    }

    /**
     * Mirrors toBar with a SegmentedBar target; the segment role has no counterpart in any source,
     * so it is always set to null.
     */
    static Chart toSegmentedBar(Chart inChart) {

	// Assumed that inChart is one of Bar, Scatter, Pie, Overlay
	// (not Segmented bar)
	if (!((inChart instanceof Bar) || (inChart instanceof Scatter)
		|| (inChart instanceof Pie) || (inChart instanceof Overlay))) {
	    return null;
	}

	SegmentedBar sBar = new SegmentedBar();
	sBar.initialize();

	ChartTransformer.copyChart(inChart, sBar);

	if (inChart instanceof Bar) {

	    Bar bar = (Bar) inChart;

	    sBar.setRowVariable(bar.getRowVariable());
	    sBar.setRowAxisStyle(bar.getRowAxisStyle());
	    sBar.setColumnVariable(bar.getColumnVariable());
	    sBar.setColumnAxisStyle(bar.getColumnAxisStyle());
	    sBar.setHeightVariable(bar.getHeightVariable());
	    sBar.setHeightAxisStyle(bar.getHeightAxisStyle());
	    sBar.setGroupVariable(bar.getGroupVariable());
	    sBar.setGroupAxisStyle(bar.getGroupAxisStyle());

	    // No direct equivalent for
	    // bar.color->segmentedbar.segment
	    sBar.setSegmentVariable(null);

	    sBar.setBackplaneColor(bar.getBackplaneColor());
	    sBar.setBackplaneVisible(bar.isBackplaneVisible());
	    sBar.setGeometryType(bar.getGeometryType());
	    sBar.setGeometrySize(bar.getGeometrySize());
	    sBar.setVertical(bar.isVertical());

	} else if (inChart instanceof Scatter) {

	    Scatter scatter = (Scatter) inChart;

	    sBar.setRowVariable(scatter.getRowVariable());
	    sBar.setRowAxisStyle(scatter.getRowAxisStyle());
	    sBar.setColumnVariable(scatter.getColumnVariable());
	    sBar.setColumnAxisStyle(scatter.getColumnAxisStyle());
	    // The scatter's color variable is dropped because it has no role to map onto here, and the
	    // group is cleared rather than copied.
	    sBar.setHeightVariable(scatter.getHeightVariable());
	    sBar.setHeightAxisStyle(scatter.getHeightAxisStyle());

	    // Clear the segment and group
	    sBar.setSegmentVariable(null);
	    sBar.setGroupVariable(null);

	    sBar.setBackplaneColor(scatter.getBackplaneColor());
	    sBar.setBackplaneVisible(scatter.isBackplaneVisible());

	} else if (inChart instanceof Pie) {

	    Pie pie = (Pie) inChart;

	    // Only sector and weight carry over from a pie, and the pie's height variable is dropped.
	    // Axis styles and backplane are left as initialized.
	    sBar.setColumnVariable(pie.getSectorVariable());
	    sBar.setHeightVariable(pie.getWeightVariable());

	    // Clear the segment and group
	    sBar.setSegmentVariable(null);
	    sBar.setGroupVariable(null);

	} else if (inChart instanceof Overlay) {

	    Overlay overlay = (Overlay) inChart;

	    sBar.setColumnVariable(overlay.getColumnVariable());
	    sBar.setColumnAxisStyle(overlay.getColumnAxisStyle());
	    sBar.setGroupVariable(overlay.getGroupVariable());

	    // Pull the first height variable if present
	    DependentVariable[] dv = overlay.getHeightVariables();
	    // Only the first of the overlay's height variables is kept, as in toBar, and the overlay's
	    // group is carried over.
	    if ((dv != null) && (dv.length > 0)) {
		sBar.setHeightVariable(dv[0]);
	    }

	    // Clear the segment
	    sBar.setSegmentVariable(null);

	    sBar.setHeightAxisStyle(overlay.getHeightAxisStyle());
	    sBar.setBackplaneColor(overlay.getBackplaneColor());
	    sBar.setBackplaneVisible(overlay.isBackplaneVisible());
	}

	return sBar;
    }

    /**
     * Builds a Scatter; bar sources map nearly one to one, including color and its legend style.
     */
    static Chart toScatter(Chart inChart) {

	// Assumed that inChart is one of Bar, Overlay, Segmentedbar, Pie
	// (not Scatter)
	if (!((inChart instanceof SegmentedBar) || (inChart instanceof Overlay)
		|| (inChart instanceof Bar) || (inChart instanceof Pie))) {
	    return null;
	}

	Scatter scatter = new Scatter();
	scatter.initialize();

	ChartTransformer.copyChart(inChart, scatter);

	if (inChart instanceof Bar) {

	    Bar bar = (Bar) inChart;

	    scatter.setRowVariable(bar.getRowVariable());
	    scatter.setRowAxisStyle(bar.getRowAxisStyle());
	    scatter.setColumnVariable(bar.getColumnVariable());
	    scatter.setColumnAxisStyle(bar.getColumnAxisStyle());
	    scatter.setHeightVariable(bar.getHeightVariable());
	    scatter.setHeightAxisStyle(bar.getHeightAxisStyle());
	    scatter.setColorVariable(bar.getColorVariable());
	    scatter.setColorLegendStyle(bar.getColorLegendStyle());
	    scatter.setGroupVariable(bar.getGroupVariable());
	    scatter.setBackplaneColor(bar.getBackplaneColor());
	    scatter.setBackplaneVisible(bar.isBackplaneVisible());

	} else if (inChart instanceof SegmentedBar) {

	    SegmentedBar sBar = (SegmentedBar) inChart;

	    scatter.setRowVariable(sBar.getRowVariable());
	    scatter.setRowAxisStyle(sBar.getRowAxisStyle());
	    scatter.setColumnVariable(sBar.getColumnVariable());
	    scatter.setColumnAxisStyle(sBar.getColumnAxisStyle());
	    scatter.setHeightVariable(sBar.getHeightVariable());
	    scatter.setHeightAxisStyle(sBar.getHeightAxisStyle());
	    // The segment role has no scatter counterpart, so color is cleared instead of being filled
	    // from it.
	    scatter.setColorVariable(null);
	    scatter.setGroupVariable(sBar.getGroupVariable());
	    scatter.setBackplaneColor(sBar.getBackplaneColor());
	    scatter.setBackplaneVisible(sBar.isBackplaneVisible());

	} else if (inChart instanceof Pie) {

	    Pie pie = (Pie) inChart;

	    // Same role mapping as the pie branch of toBar: sector to column, weight to height, pie
	    // height to color.
	    scatter.setColumnVariable(pie.getSectorVariable());
	    scatter.setHeightVariable(pie.getWeightVariable());
	    scatter.setColorVariable(pie.getHeightVariable());

	} else if (inChart instanceof Overlay) {

	    Overlay overlay = (Overlay) inChart;

	    // Unlike the bar and segmented-bar branches, no group variable is set for an overlay
	    // source.
	    scatter.setColumnVariable(overlay.getColumnVariable());
	    scatter.setColumnAxisStyle(overlay.getColumnAxisStyle());

	    // Pull the first height variable if present
	    DependentVariable[] dv = overlay.getHeightVariables();
	    if ((dv != null) && (dv.length > 0)) {
		scatter.setHeightVariable(dv[0]);
	    }

	    scatter.setHeightAxisStyle(overlay.getHeightAxisStyle());
	    scatter.setColorVariable(null);
	    scatter.setBackplaneColor(overlay.getBackplaneColor());
	    scatter.setBackplaneVisible(overlay.isBackplaneVisible());
	}

	return scatter;

    }

    /**
     * A pie keeps only three roles (sector, weight, height), so every axis style, backplane and
     * row setting of the source is discarded.
     */
    static Chart toPie(Chart inChart) {

	// Assumed that inChart is one of Bar, Overlay, Segmentedbar, Scatter
	// (not Pie)
	if (!((inChart instanceof SegmentedBar) || (inChart instanceof Scatter)
		|| (inChart instanceof Bar) || (inChart instanceof Overlay))) {
	    return null;
	}

	Pie pie = new Pie();
	pie.initialize();

	ChartTransformer.copyChart(inChart, pie);

	if (inChart instanceof Bar) {

	    Bar bar = (Bar) inChart;

	    pie.setSectorVariable(bar.getColumnVariable());
	    pie.setWeightVariable(bar.getHeightVariable());
	    // The bar's color variable becomes the pie's height, the reverse of the pie branch in
	    // toBar, so a bar-to-pie-to-bar round trip keeps these three roles in place.
	    pie.setHeightVariable(bar.getColorVariable());

	} else if (inChart instanceof SegmentedBar) {

	    SegmentedBar sBar = (SegmentedBar) inChart;

	    // A segmented bar has no color role, so the pie's height variable keeps its initialized
	    // value.
	    pie.setSectorVariable(sBar.getColumnVariable());
	    pie.setWeightVariable(sBar.getHeightVariable());

	} else if (inChart instanceof Scatter) {

	    Scatter scatter = (Scatter) inChart;

	    pie.setSectorVariable(scatter.getColumnVariable());
	    pie.setWeightVariable(scatter.getHeightVariable());
	    pie.setHeightVariable(scatter.getColorVariable());

	} else if (inChart instanceof Overlay) {

	    Overlay overlay = (Overlay) inChart;

	    pie.setSectorVariable(overlay.getColumnVariable());

	    // Pull the first height variable if present
	    DependentVariable[] dv = overlay.getHeightVariables();
	    // The first overlay measure becomes the pie weight; with none, the weight stays as
	    // initialized.
	    if ((dv != null) && (dv.length > 0)) {
		pie.setWeightVariable(dv[0]);
	    }
	}

	return pie;

    }

    /**
     * Builds an Overlay; its group variable is set to null for every kind of source.
     */
    static Chart toOverlay(Chart inChart) {

	// Assumed that inChart is one of Bar, Scatter, Segmentedbar, Pie
	// (not Overlay)
	if (!((inChart instanceof SegmentedBar) || (inChart instanceof Scatter)
		|| (inChart instanceof Bar) || (inChart instanceof Pie))) {
	    return null;
	}

	Overlay overlay = new Overlay();
	overlay.initialize();

	ChartTransformer.copyChart(inChart, overlay);

	if (inChart instanceof Bar) {

	    Bar bar = (Bar) inChart;

	    overlay.setColumnVariable(bar.getColumnVariable());
	    overlay.setColumnAxisStyle(bar.getColumnAxisStyle());
	    // The height variables are built from the source's single height variable, so an overlay
	    // made here keeps the plotted measure along with the column variable and styles.
	    overlay.setHeightVariables(toHeightVariables(bar.getHeightVariable()));
	    overlay.setHeightAxisStyle(bar.getHeightAxisStyle());
	    overlay.setGroupVariable(null);
	    overlay.setBackplaneColor(bar.getBackplaneColor());
	    overlay.setBackplaneVisible(bar.isBackplaneVisible());

	} else if (inChart instanceof SegmentedBar) {

	    SegmentedBar sBar = (SegmentedBar) inChart;

	    overlay.setColumnVariable(sBar.getColumnVariable());
	    overlay.setColumnAxisStyle(sBar.getColumnAxisStyle());
	    // toHeightVariables turns the single height into a one-element array, or null when the
	    // source has no height.
	    overlay.setHeightVariables(toHeightVariables(sBar.getHeightVariable()));
	    overlay.setHeightAxisStyle(sBar.getHeightAxisStyle());
	    overlay.setGroupVariable(null);
	    overlay.setBackplaneColor(sBar.getBackplaneColor());
	    overlay.setBackplaneVisible(sBar.isBackplaneVisible());

	} else if (inChart instanceof Scatter) {

	    Scatter scatter = (Scatter) inChart;

	    overlay.setColumnVariable(scatter.getColumnVariable());
	    overlay.setColumnAxisStyle(scatter.getColumnAxisStyle());
	    overlay.setHeightVariables(toHeightVariables(scatter.getHeightVariable()));
	    overlay.setHeightAxisStyle(scatter.getHeightAxisStyle());
	    overlay.setGroupVariable(null);
	    overlay.setBackplaneColor(scatter.getBackplaneColor());
	    overlay.setBackplaneVisible(scatter.isBackplaneVisible());

	} else if (inChart instanceof Pie) {

	    Pie pie = (Pie) inChart;

	    // The pie's sector becomes the column, but its weight variable is not used, so the overlay
	    // ends up with no measures.
	    overlay.setColumnVariable(pie.getSectorVariable());

	    // Clear the height variables
	    overlay.setHeightVariables(null);

	    overlay.setGroupVariable(null);
	}

	return overlay;

    }

    // A helper function to wrap a single height variable for an overlay
    private static DependentVariable[] toHeightVariables(DependentVariable dv) {
	// A null variable yields a null array, not a one-element array holding null, e.g. a bar with
	// height H yields {H}, and a bar with no height yields null.
	return (dv == null) ? null : new DependentVariable[] { dv };
    }

    // A helper function to clear relevant variables
    private static void stripChart(Chart chart) {

	// Assumed that chart is one of Bar, SegmentedBar, Scatter, Overlay,
	// Pie
	if (chart instanceof Bar) {

	    Bar bar = (Bar) chart;

	    bar.setRowVariable(null);
	    bar.setColumnVariable(null);
	    bar.setHeightVariable(null);
	    bar.setGroupVariable(null);
	    bar.setColorVariable(null);

	    // Axis styles are nulled along with the variables, so no style stays on the stripped chart
	    // to describe an axis that no longer has data.
	    bar.setRowAxisStyle(null);
	    bar.setColumnAxisStyle(null);
	    bar.setHeightAxisStyle(null);
	    bar.setGroupAxisStyle(null);

	} else if (chart instanceof SegmentedBar) {

	    SegmentedBar sBar = (SegmentedBar) chart;

	    sBar.setRowVariable(null);
	    sBar.setColumnVariable(null);
	    sBar.setHeightVariable(null);
	    sBar.setGroupVariable(null);

	    sBar.setRowAxisStyle(null);
	    sBar.setColumnAxisStyle(null);
	    sBar.setHeightAxisStyle(null);
	    sBar.setGroupAxisStyle(null);

	} else if (chart instanceof Scatter) {

	    Scatter scatter = (Scatter) chart;

	    scatter.setRowVariable(null);
	    scatter.setColumnVariable(null);
	    scatter.setHeightVariable(null);
	    scatter.setColorVariable(null);
	    scatter.setGroupVariable(null);

	    scatter.setRowAxisStyle(null);
	    scatter.setColumnAxisStyle(null);
	    scatter.setHeightAxisStyle(null);
	    // For a scatter the color legend style is cleared together with its color variable.
	    scatter.setColorLegendStyle(null);

	} else if (chart instanceof Pie) {

	    Pie pie = (Pie) chart;

	    // A pie has no axis styles, so only its three role variables are nulled.
	    pie.setSectorVariable(null);
	    pie.setWeightVariable(null);
	    pie.setHeightVariable(null);

	} else if (chart instanceof Overlay) {

	    Overlay overlay = (Overlay) chart;

	    // The overlay's whole height array is replaced by null, not just its first entry.
	    overlay.setColumnVariable(null);
	    overlay.setGroupVariable(null);

	    overlay.setHeightVariables(null); // clear all
	    overlay.setColumnAxisStyle(null);
	    overlay.setHeightAxisStyle(null);
	}
    }

    // A helper function, copy relevant variables to newChart
    static void copyChart(Chart inChart, Chart outChart) {

	// Position and size come across first, so the new chart occupies the same bounds as the
	// source.
	outChart.setBounds(inChart.getHorizontalPosition(), inChart
		.getVerticalPosition(), inChart.getWidth(), inChart
		.getHeight());

	// The same model interface is handed to the new chart, which therefore reads from the source's
	// model.
	outChart.setModelInterface(inChart.getModelInterface());

	// Set the title if it is not equal to the default
	String defaultTitle = inChart.getDefaultTitle(Locale.getDefault());
	// The title is copied only when it differs from that default, so a source still showing its
	// default title passes nothing on, and the target keeps whatever title it set up itself.
	if (!Util.equal(inChart.getTitle(), defaultTitle)) {
	    outChart.setTitle(inChart.getTitle());
	}

	// Every remaining style, behavior and limit setting is copied unconditionally, whatever the
	// source and target kinds.
	outChart.setTitleStyle(inChart.getTitleStyle());
	outChart.setTransparent(inChart.isTransparent());
	outChart.setHidePopupMenu(inChart.isHidePopupMenu());
	outChart.setFont(inChart.getFont());
	outChart.setForeground(inChart.getForeground());
	outChart.setBackground(inChart.getBackground());
	outChart.setBackgroundColor(inChart.getBackgroundColor());
	outChart.setOutlineColor(inChart.getOutlineColor());
	outChart.setBorder(inChart.getBorder());
	outChart.setDepth(inChart.getDepth());
	outChart.setDataTipStyle(inChart.getDataTipStyle());
	outChart.setResolution(inChart.getResolution());
	outChart.setDatatipDoubleBuffered(inChart.isDatatipDoubleBuffered());
	outChart.setMaxObservations(inChart.getMaxObservations());
	outChart.setDisplayChartType(inChart.isDisplayChartType());
	outChart.setShowStatistic(inChart.isShowStatistic());
    }
}
