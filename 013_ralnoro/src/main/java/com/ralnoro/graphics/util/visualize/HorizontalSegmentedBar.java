/*
 * Draws a segmented bar chart whose bars run horizontally: the mapped height value is laid out
 * along x, the column categories (repeated once per group, with a one-slot gap between groups)
 * along y, and rows along z. processDataModel aggregates the data by column, row or group, and
 * segment and settles the axis labels. assignHeightMapper scales heights onto the same length that
 * addObservations gives xSize. addObservations stacks each bar's segments into shapes and element
 * hotspots. The legend, axis and reference-line methods share the inherited size fields, and add
 * their own widths into the legend-size fields that setGeometryProjection reads to frame the
 * oblique view.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * A subclass of SegmentedBar that renders the bars horizontally.
 */
public class HorizontalSegmentedBar extends SegmentedBar implements Serializable {

	/**
	 * Serialization version for this Serializable class; changing it makes previously serialized
	 * charts unreadable.
	 */
	static final long serialVersionUID = -9191533765550845389L;

	/**
	 * Prefix for chart resource keys; processDataModel passes the same literal to
	 * RB.getStringResource.
	 */
	public static final String RB_KEY = "Chart.";

	/**
	 * Row index of the longest column value, recorded in estimateLegendPixelSize; transient, so it
	 * is not serialized and starts at 0 after deserialization.
	 */
	private transient int maxColID;

	protected AxisStyle heightLegendStyleUser;

	/**
	 * Default constructor.
	 */
	public HorizontalSegmentedBar() {
		// The cast picks the String constructor rather than the SegmentedBar copy constructor,
		// which a bare null would make ambiguous.
		this((String) null);
	}

	/**
	 * Constructor taking a title.
	 * 
	 * @param title
	 *            The title of the chart.
	 */
	public HorizontalSegmentedBar(String title) {
		super(title);

		// Only new charts get these legend defaults; the copy constructor keeps the source chart's
		// styles.
		changeLegendDefaults();
	}

	/**
	 * Creates a horizontal bar from an existing segmented bar. When the source
	 * is a vertical bar, its x range becomes the y range of this chart.
	 * 
	 * @param aSegmentedBar
	 *            The segmented bar to copy.
	 */
	public HorizontalSegmentedBar(SegmentedBar aSegmentedBar) {
		// A vertical chart keeps its category window on x, but this class reads it from ySizeMin
		// and ySizeMax, so the window is moved to y and x is zeroed.
		super(aSegmentedBar);
		if ((aSegmentedBar instanceof VerticalSegmentedBar)) {
			this.ySizeMin = aSegmentedBar.xSizeMin;
			this.ySizeMax = aSegmentedBar.xSizeMax;
			this.xSizeMax = 0.0F;
			this.xSizeMin = 0.0F;
		}
	}

	/**
	 * Turns on grid lines for the row, column and height legends, hides the group grid, and asks
	 * for 10 height intervals.
	 */
	private void changeLegendDefaults() {
		this.rowLegendStyle.grid.setVisible(true);
		this.rowLegendStyle.axisType = 1;

		getGroupLegendStyle().grid.setVisible(false);

		this.columnLegendStyle.grid.setVisible(true);
		this.columnLegendStyle.axisType = 1;

		this.heightLegendStyle.grid.setVisible(true);
		this.heightLegendStyle.setIntervals(10);

		this.segmentLegendStyle.position = 3;
	}

	/**
	 * Without a riser chart, the row dimension is forced to a placeholder variable with index -1,
	 * so every observation falls into one row.
	 */
	protected void validateVariables() {
		if (!(isRiserChart())) {
			if (this.rowVariable == null)
				this.rowVariable = new IndependentVariable();
			this.rowVariable.setIndex(-1);
		}

		// The column variable must be tested after the superclass validation, since the category
		// is required here and its absence is reported as a VisualizationException.
		super.validateVariables();

		if (isNoneVariable(this.columnVariable)) {
			String estr;
			try {
				// Uses the localized message when the resource exists and falls back to a fixed
				// English text otherwise.
				estr = RB.getStringResource("Visualization.categoryVariable.ex.txt");
			} catch (MissingResourceException e) {
				estr = "Missing category variable.";
			}

			throw new VisualizationException(estr);
		}

		// Gives the height variable a default response tied to the column variable after the
		// category has been confirmed present.
		defaultResponseVariable(this.columnVariable, this.heightVariable);
	}

	protected void processDataModel() {
		// The classifier order (column, then row or group, then segment) is the nesting used to
		// aggregate; a riser chart classifies by row where other charts classify by group.
		DataModelProcessor dmp = new DataModelProcessor(this.dataUser);
		IndependentVariable[] classifiers = new IndependentVariable[3];
		if (isRiserChart()) {
			classifiers[0] = this.columnVariable;
			classifiers[1] = this.rowVariable;
			classifiers[2] = this.segmentVariable;
		} else {
			classifiers[0] = this.columnVariable;
			classifiers[1] = this.groupVariable;
			classifiers[2] = this.segmentVariable;
		}
		DependentVariable[] responses = { this.heightVariable };
		dmp.showStatistic = this.showStatistic;

		this.data = dmp.process(classifiers, responses);

		// Height is reset once the aggregated data exist, before any label is read from them.
		resetResponseVariable(this.heightVariable);

		// Each axis label falls back to a resource text when the data give null or an empty
		// string.
		this.columnLabel = this.data.getLabel(this.columnVariable);
		if ((this.columnLabel == null) || (this.columnLabel.length() == 0)) {
			this.columnLabel = RB.getStringResource("Chart.", "columnLabel.txt");
		}

		this.rowLabel = this.data.getLabel(this.rowVariable);
		if ((this.rowLabel == null) || (this.rowLabel.length() == 0)) {
			this.rowLabel = RB.getStringResource("Chart.", "rowLabel.txt");
		}
		// For spreadsheet data the height label comes from the variable's user label instead of
		// the data.
		if ((this.spreadSheetData) && (this.heightVariable != null))
			this.heightLabel = this.heightVariable.userLabel;
		else {
			this.heightLabel = this.data.getLabel(this.heightVariable);
		}

		if ((this.heightLabel == null) || (this.heightLabel.length() == 0)) {
			this.heightLabel = RB.getStringResource("Chart.", "heightLabel.txt");
		}

		if (!(isNoneVariable(this.groupVariable))) {
			this.groupLabel = this.data.getLabel(this.groupVariable);
			if ((this.groupLabel == null) || (this.groupLabel.length() == 0)) {
				this.groupLabel = RB.getStringResource("Chart.", "groupLabel.txt");
			}

			// A group label that repeats the column, row or segment label is dropped so the same
			// caption is not drawn twice; with no group variable the label is always null.
			if ((this.groupLabel.equals(this.columnLabel)) || (this.groupLabel.equals(this.rowLabel))
					|| ((this.segmentLabel != null) && (this.groupLabel.equals(this.segmentLabel)))) {
				this.groupLabel = null;
			}
		} else {
			this.groupLabel = null;
		}

		// Both flags are cleared first so a previous run's display segment does not survive when
		// the current style does not set one.
		this.fakeSegmentVar = false;
		this.segmentVisible = false;
		if (isNoneVariable(this.segmentVariable)) {
			this.segmentLabel = null;
			// With no segment variable, styleBy 2 colours segments by the column variable and
			// styleBy 3 by the group variable (if one exists); either way a copy of that variable
			// becomes displaySegVar and fakeSegmentVar records that it is borrowed.
			switch (this.styleBy) {
			case 2:
				this.displaySegVar = new IndependentVariable();
				this.displaySegVar.index = this.columnVariable.index;
				this.displaySegVar.indexIn = this.columnVariable.indexIn;
				this.displaySegVar.name = this.columnVariable.name;
				this.displaySegVar.label = this.columnVariable.label;
				this.displaySegVar.userLabel = this.columnVariable.userLabel;
				this.segmentVisible = true;
				this.fakeSegmentVar = true;
				break;
			case 3:
				// With styleBy 3 and no group variable, displaySegVar is left unchanged and
				// segments stay hidden.
				if (!(isNoneVariable(this.groupVariable))) {
					this.displaySegVar = new IndependentVariable();
					this.displaySegVar.index = this.groupVariable.index;
					this.displaySegVar.indexIn = this.groupVariable.indexIn;
					this.displaySegVar.name = this.groupVariable.name;
					this.displaySegVar.label = this.groupVariable.label;
					this.displaySegVar.userLabel = this.groupVariable.userLabel;
					this.segmentVisible = true;
					this.fakeSegmentVar = true;
				}

				break;
			default:
				this.displaySegVar = this.segmentVariable;
				// Spreadsheet data without groups still shows the segment legend, captioned with
				// the subgroup resource text.
				if ((isNoneVariable(this.groupVariable)) && (this.spreadSheetData)) {
					this.segmentVisible = true;

					this.segmentLabel = RB.getStringResource("Chart.", "subgroupLabel.txt");
				}
			}
		} else {
			this.displaySegVar = this.segmentVariable;
			this.segmentVisible = true;
			this.segmentLabel = this.data.getLabel(this.segmentVariable);
			if ((this.segmentLabel == null) || (this.segmentLabel.length() == 0)) {
				this.segmentLabel = RB.getStringResource("Chart.", "segmentLabel.txt");
			}

			// A segment label equal to another axis label is dropped to avoid a duplicate caption.
			if ((this.segmentLabel.equals(this.columnLabel)) || (this.segmentLabel.equals(this.rowLabel))
					|| (this.segmentLabel.equals(this.groupLabel)))
				this.segmentLabel = null;
		}
	}

	/**
	 * Hmax uses the same slot count as numColumns in addObservations, so the mapped heights fill
	 * the x extent of the chart. Example: 3 categories in 2 groups give (3+1)*2-1 = 7 slots, and
	 * with aspect 1 heights map onto 0..7.
	 */
	protected void assignHeightMapper() {
		int nRows = this.data.getUniqueObservations(this.columnVariable, this.heightVariable);
		float Hmax;
		if (isNoneVariable(this.groupVariable)) {
			Hmax = nRows / this.aspect;
		} else {
			int nGroups = this.data.getUniqueObservations(this.groupVariable, this.heightVariable);
			Hmax = ((nRows + 1) * nGroups - 1) / this.aspect;
		}

		// With no height variable each bar gets the constant Hmax; otherwise a continuous mapper
		// splits 0..Hmax into the height legend's interval count.
		if (isNoneVariable(this.heightVariable))
			this.heightMapper = new ConstantMapper(1, Hmax);
		else {
			this.heightMapper = new TidyContinuousMapper(this.heightLegendStyle.getIntervals(), 0.0F, Hmax);

			// When the data range is not fixed, the legend origin is added as a value so it lies
			// within the mapped range.
			if (!(this.heightLegendStyle.isFixedDataRange()))
				this.heightMapper.addValue(DoubleData.toString(this.heightLegendStyle.getOrigin()));
		}
	}

	/**
	 * Draws one column legend per visible group along y, trimming the value lists of the first and
	 * last groups to the window ySizeMin..ySizeMax, fills the column and group hotspot arrays, and
	 * grows the legend margins.
	 */
	protected void addColumnLegends(Channel ch) {
		// An empty window has no categories to label.
		if (this.ySizeMin == this.ySizeMax) {
			return;
		}

		float groupTextOffset = 0.0F;
		boolean validGroup = !(isNoneVariable(this.groupVariable));

		// Slots per group: the categories plus the gap that separates groups. Example: 3
		// categories give numCols 4.
		int numCols = this.columnMapper.getIntervalCount() + 1;

		String[] gValues = null;

		this.heightMapper.getMappedValue(DoubleData.toString(this.heightLegendStyle.getOrigin()));

		boolean newLegend = this.columnLegend == null;
		boolean leftSide = true;

		// Normalizes the total rotation into 0..360 and splits it into four 90-degree quadrants.
		// Example: rotation -30 gives 330 and region 3.
		double remainder = (this.view.rotation + this.view.dRot) % 360.0D;
		if (remainder < 0.0D) {
			remainder += 360.0D;
		}

		int region = (int) Math.floor(remainder / 90.0D);

		float x1 = this.xSize + 2.0F * this.xPadding;
		float z1 = this.zSize + 2.0F * this.zPadding;

		String[] values = this.columnMapper.getValueLabels();
		String[] primaryValues = this.columnMapper.getPrimaryValueLabels();

		String[] formattedValues = this.dataUser.format(this.columnVariable, values);

		if (formattedValues == null) {
			formattedValues = values;
		}

		// A depth of 2 places the legend by view quadrant; the other depths build a plain
		// WireLegend once and afterwards only move it.
		if (this.depth == 2) {
			ExtWireLegend legend;
			if (newLegend) {
				legend = new ExtWireLegend(this.columnMapper);
				this.columnLegend = legend;
				legend.valueStyle = this.columnLegendStyle.valueStyle;
				legend.valueAlongX = false;
				legend.fixLabelPos = true;
				legend.allFormattedValues = formattedValues;

				legend.labelPosition = 2;
				legend.labelStyle = this.columnLegendStyle.labelStyle;
				legend.valuesVisible = this.columnLegendStyle.valuesVisible;
			} else {
				legend = (ExtWireLegend) this.columnLegend;
			}
			legend.viewMode = this.viewFlag;

			// A view tilted below zero always centres the label; otherwise quadrants 0 and 1
			// centre it and quadrants 2 and 3 left-justify it.
			if (this.view.tilt + this.view.dTilt < 0.0D) {
				legend.labelStyle.setJustify("CENTER", "BOTTOM");
			} else if (region < 2) {
				legend.labelStyle.setJustify("CENTER", "BOTTOM");
			} else {
				legend.labelStyle.setJustify("LEFT", "BOTTOM");
			}

			// Each quadrant picks the box corner, the edge vectors and the tick side; quadrants 1
			// and 2 put the legend on the right, which leftSide records for the margin update at
			// the end.
			switch (region) {
			case 1:
				legend.origin = new Vec3f(this.xSizeMin, this.yPadding + this.ySizeMin, -z1 - this.zSizeMin);

				legend.midVector = new Vec3f(0.0F, 0.0F, z1);
				legend.endVector = new Vec3f(x1, 0.0F, 0.0F);
				legend.tickDir = 3;
				legend.valueStyle.setJustify("LEFT", "CENTER");
				leftSide = false;

				break;
			case 2:
				legend.origin = new Vec3f(this.xSizeMin, this.yPadding + this.ySizeMin, -this.zSizeMin);
				legend.midVector = new Vec3f(x1, 0.0F, 0.0F);
				legend.endVector = new Vec3f(0.0F, 0.0F, -z1);
				legend.tickDir = 3;
				legend.valueStyle.setJustify("LEFT", "CENTER");
				leftSide = false;

				break;
			case 3:
				legend.origin = new Vec3f(this.xSizeMin, this.yPadding + this.ySizeMin, -z1 - this.zSizeMin);

				legend.midVector = new Vec3f(x1, 0.0F, 0.0F);
				legend.endVector = new Vec3f(0.0F, 0.0F, z1);
				legend.tickDir = 2;
				legend.valueStyle.setJustify("RIGHT", "CENTER");

				break;
			default:
				legend.origin = new Vec3f(this.xSizeMin, this.yPadding + this.ySizeMin, -this.zSizeMin);
				legend.midVector = new Vec3f(0.0F, 0.0F, -z1);
				legend.endVector = new Vec3f(x1, 0.0F, 0.0F);
				legend.tickDir = 2;
				legend.valueStyle.setJustify("RIGHT", "CENTER");
			}

		} else if (newLegend) {
			this.columnLegend = new WireLegend(this.columnMapper);
			this.columnLegend.valueStyle = this.columnLegendStyle.valueStyle;
			this.columnLegend.labelStyle = this.columnLegendStyle.labelStyle;
			this.columnLegend.origin = new Vec3f(this.xSizeMin, this.yPadding + this.ySizeMin,
					(float) this.columnLegendStyle.getOrigin() - this.zSizeMin);

			this.columnLegend.endVector = new Vec3f(this.xSize + 2.0F * this.xPadding, 0.0F, 0.0F);
			this.columnLegend.valueStyle.setJustify("RIGHT", "CENTER");
			this.columnLegend.labelStyle.setJustify("CENTER", "BOTTOM");
			this.columnLegend.labelPosition = 2;
			this.columnLegend.valuesVisible = this.columnLegendStyle.valuesVisible;
		} else {
			// A reused legend is only moved to the current window and stretched to the current x
			// extent.
			this.columnLegend.origin.x = this.xSizeMin;
			this.columnLegend.origin.y = this.ySizeMin;
			this.columnLegend.origin.z = (-this.zSizeMin);
			this.columnLegend.endVector.x = (this.xSize + 2.0F * this.xPadding);
		}

		// Settings a new legend needs once: colour, label, discrete values, a y increment of one
		// slot per category, and the group-aware caption.
		if (newLegend) {
			Color geomColor = this.columnLegendStyle.grid.color;
			this.columnLegend.geomColor = geomColor;
			this.columnLegend.setLabel(this.data.getDisplayLabel(this.columnVariable),
					this.data.getPrimaryLabel(this.columnVariable));

			this.columnLegend.continuous = false;
			this.columnLegend.distortX = this.distortX;

			Vec3f incrementVector = new Vec3f(0.0F, 1.0F, 0.0F);
			this.columnLegend.incrementVector = incrementVector;
			this.columnLegend.threeDAxis = true;

			if (this.columnLegendStyle.isHideLabel()) {
				this.columnLegend.setLabel(null);
			} else {
				// With groups, the caption slot shows group values, so it takes the group value
				// style and is drawn horizontally or rotated 90 degrees.
				if (isNoneVariable(this.groupVariable)) {
					this.columnLegend.setLabel(this.data.getDisplayLabel(this.columnVariable),
							this.data.getPrimaryLabel(this.columnVariable));
				} else {
					this.columnLegend.labelStyle = getGroupLegendStyle().valueStyle;
					if (this.forceGroupLabelsHorizontal) {
						this.columnLegend.rotAngleLabel = 0;
						this.columnLegend.labelPosition = 2;
					} else {
						this.columnLegend.rotAngleLabel = 90;
						this.columnLegend.labelPosition = 1;
					}
				}
			}

			this.columnLegend.valuesVisible = this.columnLegendStyle.valuesVisible;
		}

		this.columnLegend.xSize = this.xSize;
		this.columnLegend.ySize = this.ySize;
		this.columnLegend.zSize = this.zSize;
		this.columnLegend.intervals = values.length;
		this.columnLegend.values = values;
		this.columnLegend.primaryValues = primaryValues;
		this.columnLegend.formattedValues = formattedValues;
		// Offset of the window start inside its group. Example: ySizeMin 5 with numCols 4 gives 1.
		this.columnLegend.startingOffset = (this.ySizeMin % numCols);

		// Group labels sit beside the values, so labelLoc is the longest value width plus the
		// width of the text "--W--".
		if (validGroup) {
			gValues = this.groupMapper.getValueLabels();

			if (this.forceGroupLabelsHorizontal)
				this.columnLegend.labelPosition = 3;
			else {
				this.columnLegend.labelPosition = 1;
			}

			this.columnLegend.labelLoc = (this.columnLegend.findMaxLength(ch, true) + (float) ch
					.glGetTextWidth("--W--"));

			if (this.forceGroupLabelsHorizontal)
				this.columnLegend.labelStyle.setJustify("CENTER", "RIGHT");
			else {
				this.columnLegend.labelStyle.setJustify("CENTER", "CENTER");
			}

			// Rotated group labels read upward (90) on the left side and downward (270) on the
			// right.
			if (leftSide) {
				if (this.forceGroupLabelsHorizontal)
					this.columnLegend.rotAngleLabel = 0;
				else
					this.columnLegend.rotAngleLabel = 90;
			} else if (this.forceGroupLabelsHorizontal)
				this.columnLegend.rotAngleLabel = 0;
			else {
				this.columnLegend.rotAngleLabel = 270;
			}
		}

		// Range of groups that intersect the window; the 0.001 pushes a ySizeMax that lies exactly
		// on a group boundary into the next group. Example: ySizeMin 0, ySizeMax 7, numCols 4 give
		// min 0 and max ceil(1.751) = 2.
		int min = (int) Math.floor(this.ySizeMin / numCols);
		int max = (int) Math.ceil(this.ySizeMax / numCols + 0.001D);
		boolean oneGroup = max == min + 1;

		this.columnLegend.origin.y = this.ySizeMin;

		// Hotspot arrays are rebuilt on each call, sized for the visible groups only.
		this.columnValueHotspots = null;
		if (isColumnValueHotspotsEnabled()) {
			int countGroups = max - min;
			int countCategories = countGroups * values.length;
			this.columnValueHotspots = new Blob[countCategories];
		}

		this.groupValueHotspots = null;
		if ((validGroup) && (isGroupValueHotspotsEnabled())) {
			int countGroups = max - min;
			this.groupValueHotspots = new Blob[countGroups];
		}

		for (int i = min; i < max; ++i) {
			// A single visible group draws both end grid lines; when the window is narrower than
			// all columns only the categories mapped into colMin..colMax stay. Example: ySizeMin 1
			// and ySize 2 keep the categories mapped to 1 and 2.
			if (oneGroup) {
				((WireLegend) this.columnLegend).firstGridLineVisible = true;
				((WireLegend) this.columnLegend).lastGridLineVisible = true;
				if (this.ySize != this.numColumns) {
					this.columnLegend.intervals = ((int) this.ySize);
					String[] columnValues = new String[(int) this.ySize];
					String[] primaryColumnValues = new String[(int) this.ySize];
					String[] formColValues = new String[(int) this.ySize];
					float val;
					int ms = values.length;
					int pos = 0;
					int colMin = (int) this.ySizeMin % numCols;
					int colMax = (int) (colMin + this.ySize);
					for (int j = 0; j < ms; ++j) {
						val = this.columnMapper.getMappedValue(values[j]);
						if (val < colMin)
							continue;
						if (val >= colMax) {
							continue;
						}

						columnValues[pos] = values[j];
						primaryColumnValues[pos] = primaryValues[j];
						formColValues[pos] = formattedValues[j];
						++pos;
					}

					this.columnLegend.values = columnValues;
					this.columnLegend.primaryValues = primaryColumnValues;
					this.columnLegend.formattedValues = formColValues;
				}
			} else {
				int ms;
				float val;
				int pos;
				// The first group of several is cut at the window start; if the window starts on
				// the gap slot, that group is skipped and the legend moves one slot on.
				if (i == min) {
					int startCol = (int) (this.ySizeMin % numCols);
					if (startCol == numCols - 1) {
						this.columnLegend.values = values;
						this.columnLegend.primaryValues = primaryValues;
						this.columnLegend.formattedValues = formattedValues;
						this.columnLegend.origin.y += 1.0F;
						this.columnLegend.intervals = values.length;
						this.columnLegend.startingOffset = 0.0F;
						continue;
					}

					// Keeps the categories mapped at or after startCol, numCols-startCol-1 of
					// them. Example: numCols 4 and startCol 1 keep the 2 categories mapped to 1
					// and 2.
					if (startCol > 0) {
						int curSize = numCols - startCol - 1;
						this.columnLegend.intervals = curSize;
						String[] columnValues = new String[curSize];
						String[] primaryColumnValues = new String[curSize];
						String[] formColValues = new String[curSize];
						ms = values.length;
						pos = 0;
						int colMin = (int) this.ySizeMin % numCols;
						for (int j = 0; j < ms; ++j) {
							val = this.columnMapper.getMappedValue(values[j]);
							if (val < colMin) {
								continue;
							}
							columnValues[pos] = values[j];
							primaryColumnValues[pos] = primaryValues[j];
							formColValues[pos] = formattedValues[j];
							++pos;
						}

						this.columnLegend.values = columnValues;
						this.columnLegend.primaryValues = primaryColumnValues;
						this.columnLegend.formattedValues = formColValues;
					}

					((WireLegend) this.columnLegend).firstGridLineVisible = true;
					((WireLegend) this.columnLegend).lastGridLineVisible = false;
				} else {
					// The last group is cut at the window end: endCol 0 means the window stops at
					// the group's first slot, so nothing is drawn; endCol numCols-1 stops on the
					// gap, so the full group is drawn.
					if (i == max - 1) {
						int endCol = (int) (this.ySizeMax % numCols);
						if (endCol == 0) {
							continue;
						}

						// Keeps the categories mapped below endCol. Example: endCol 2 keeps the
						// categories mapped to 0 and 1.
						if (endCol < numCols - 1) {
							int curSize = endCol;
							this.columnLegend.intervals = curSize;
							String[] columnValues = new String[curSize];
							String[] primaryColumnValues = new String[curSize];
							String[] formColValues = new String[curSize];
							ms = values.length;
							pos = 0;
							for (int j = 0; j < ms; ++j) {
								val = this.columnMapper.getMappedValue(values[j]);
								if (val >= endCol) {
									continue;
								}
								columnValues[pos] = values[j];
								primaryColumnValues[pos] = primaryValues[j];
								formColValues[pos] = formattedValues[j];
								++pos;
							}

							this.columnLegend.values = columnValues;
							this.columnLegend.primaryValues = primaryColumnValues;
							this.columnLegend.formattedValues = formColValues;
						}

						((WireLegend) this.columnLegend).firstGridLineVisible = false;
						((WireLegend) this.columnLegend).lastGridLineVisible = true;
					} else {
						((WireLegend) this.columnLegend).firstGridLineVisible = false;
						((WireLegend) this.columnLegend).lastGridLineVisible = false;
					}
				}
			}

			// IDs 1 and 2 match the column and group IDs attached to element hotspots in
			// addObservations.
			this.columnLegend.setValueHotspotsEnabled(isColumnValueHotspotsEnabled());
			this.columnLegend.setValueHotspotID(1);
			if (validGroup) {
				this.columnLegend.setLabelValueHotspotsEnabled(isColumnValueHotspotsEnabled());
				this.columnLegend.setLabelHotspotID(2);
				this.columnLegend.setLabel(null);
				// The caption is the group value whose mapped position equals the group index i;
				// if none matches, it stays null.
				for (int ii = 0; ii < gValues.length; ++ii) {
					if (i != this.groupMapper.getMappedValue(gValues[ii]))
						continue;
					this.columnLegend.setLabel(gValues[ii]);
					break;
				}

			} else {
				this.columnLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
				this.columnLegend.setLabelHotspotID(1);
			}

			// Draws below the space that earlier legends have already taken at the top.
			this.columnLegend.vLabelOffset = this.yMaxLegendSize;

			// Simple geometry over a discrete column variable suppresses grid lines.
			if ((this.simpleGeometry) && (!(this.data.isContinuous(this.columnVariable)))) {
				this.columnLegend.addLegend(ch, false);
			} else {
				this.columnLegend.addLegend(ch, this.columnLegendStyle.grid.visible);
			}

			Blob[] valueHotspots = this.columnLegend.getValueHotspots();
			if ((this.columnValueHotspots != null) && (valueHotspots != null)) {
				// hotspot arrays hold only the visible groups, starting at min
				int currentIndex = (i - min) * values.length;
				for (int ii = 0; ii < valueHotspots.length; ++ii) {
					this.columnValueHotspots[(currentIndex + ii)] = valueHotspots[ii];
				}

			}

			Blob[] labelHotspots = this.columnLegend.getLabelHotspots();
			// The first label hotspot belongs to the group when group hotspots are collected,
			// otherwise to the column variable.
			if (labelHotspots != null) {
				if (this.groupValueHotspots != null)
					this.groupValueHotspots[i - min] = labelHotspots[0];
				else {
					this.columnVariableHotspot = labelHotspots[0];
				}

			}

			// Restores the full value lists after the trimmed first group and steps origin.y past
			// the drawn categories plus the gap, so the next group starts on its first slot.
			if (i == min) {
				this.columnLegend.values = values;
				this.columnLegend.primaryValues = primaryValues;
				this.columnLegend.formattedValues = formattedValues;
				this.columnLegend.origin.y += this.columnLegend.intervals + 1;
				this.columnLegend.intervals = values.length;
				this.columnLegend.startingOffset = 0.0F;
			} else {
				this.columnLegend.origin.y += this.columnLegend.intervals + 1;
			}
		}

		// Reserves the vertical space this legend used for whatever is laid out after it.
		this.yMaxLegendSize += this.columnLegend.vLegendOffset + this.verticalSpaceSize;

		// With groups, the horizontal offset must also cover the rotated group captions placed at
		// labelLoc.
		if (validGroup) {
			ch.glSelect2DFont(this.columnLegend.labelStyle.createFont());

			this.columnLegend.hLegendOffset = (float) Math.max(this.columnLegend.hLegendOffset,
					this.columnLegend.labelLoc + 2.0F * this.blankSpaceSize + ch.glGetTextHeight()
							* this.blankSpaceSize / this.verticalSpaceSize);
		}

		// The margin grows on the side where the legend was placed.
		if (leftSide)
			this.xMinLegendSize += this.columnLegend.hLegendOffset;
		else
			this.xMaxLegendSize += this.columnLegend.hLegendOffset;
		// Multiplies the distortion factors by the geometry size.
		this.distortX *= this.geometrySize;
		this.distortY *= this.geometrySize;
	}

	/**
	 * Builds or repositions the height legend along x, caps value text so it fits the plot width,
	 * draws it, and adds its offset to the bottom or left margin.
	 */
	protected void addHeightLegends(Channel ch) {
		boolean newLegend = this.heightLegend == null;
		// Captured before the legend exists, so it reflects the style rather than the legend's
		// state.
		boolean oneRow = this.heightLegendStyle.numRows == 1;

		this.heightMapper.getMappedValue(DoubleData.toString(this.heightLegendStyle.getOrigin()));

		if (this.depth == 2) {
			ExtWireLegend legend;
			if (newLegend) {
				legend = new ExtWireLegend(this.heightMapper);
				this.heightLegend = legend;

				legend.labelStyle = this.heightLegendStyle.labelStyle;
				legend.labelPosition = 1;
				legend.valuesVisible = this.heightLegendStyle.valuesVisible;

				// A row count of 0 uses the style as is; otherwise maxChars is capped so the
				// values fit in one row, or in two rows' width. Example: xSizePixels 600, a space
				// width of 3 and 10 intervals give blankSpaces 30; with a character width of 7 one
				// row allows 570/70 = 8 characters and two rows allow 1170/70 = 16.
				if (this.heightLegendStyle.numRows == 0) {
					this.heightLegend.valueStyle = this.heightLegendStyle.valueStyle;
				} else {
					TextStyle ts = new TextStyle(this.heightLegendStyle.valueStyle);
					FontMetrics fm = Toolkit.getDefaultToolkit()
							.getFontMetrics(ts.createFont());

					int charWidth = fm.stringWidth("x");
					int blankSpaces = fm.stringWidth(" ") * this.heightLegend.intervals;

					if (this.heightLegendStyle.numRows == 1) {
						ts.maxChars = ((this.xSizePixels - blankSpaces) / (charWidth * this.heightLegend.intervals));

						if (ts.maxChars < ts.minChars) {
							ts.maxChars = ts.minChars;
						}

						this.heightLegend.oneRow = true;
					} else {
						ts.maxChars = Math.max(ts.minChars,
								(2 * this.xSizePixels - blankSpaces)
										/ (charWidth * this.heightLegend.intervals));
					}

					this.heightLegend.valueStyle = ts;
				}

				String[] values = this.heightMapper.getValueLabels();
				String[] formattedValues = this.dataUser.format(this.heightVariable, values);

				formattedValues = this.dataUser.format(this.heightVariable, values);

				legend.allFormattedValues = (formattedValues == null ? values
						: formattedValues);
			} else {
				legend = (ExtWireLegend) this.heightLegend;
			}

			boolean column = true;

			// Placement follows the view tilt; a tilt of exactly zero then hangs the label and
			// values beneath the axis.
			boolean zeroTilt = this.view.tilt + this.view.dTilt == 0.0D;
			if (this.view.tilt + this.view.dTilt < 0.0D)
				setNegTiltLegend(legend, oneRow);
			else {
				setPosTiltLegend(legend, column, oneRow);

				if (zeroTilt) {
					legend.labelPosition = 1;
					legend.labelStyle.setJustify("CENTER", "TOP");
					legend.valueStyle.setJustify("CENTER", "TOP");
				}

			}

		} else if (newLegend) {
			// A new legend for the other depths runs from the padded x start upward across the
			// padded y extent.
			this.heightLegend = new WireLegend(this.heightMapper);
			this.heightLegend.origin = new Vec3f(this.xPadding + this.xSizeMin,
					this.ySizeMin, -this.zSizeMin);
			this.heightLegend.endVector = new Vec3f(0.0F, this.ySize + 2.0F
					* this.yPadding, 0.0F);
			this.heightLegend.labelStyle = this.heightLegendStyle.labelStyle;
			this.heightLegend.valuesVisible = this.heightLegendStyle.valuesVisible;

			if (this.heightLegendStyle.numRows == 0) {
				this.heightLegend.valueStyle = this.heightLegendStyle.valueStyle;
			} else {
				TextStyle ts = new TextStyle(this.heightLegendStyle.valueStyle);
				FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());

				int charWidth = fm.stringWidth("Z");
				int blankSpaces = fm.stringWidth("  ") * this.heightLegend.intervals;

				if (this.heightLegendStyle.numRows == 1) {
					ts.maxChars = ((this.xSizePixels - blankSpaces) / (charWidth * this.heightLegend.intervals));

					if (ts.maxChars < ts.minChars) {
						ts.maxChars = ts.minChars;
					}

					this.heightLegend.oneRow = true;
				} else {
					ts.maxChars = Math.max(ts.minChars,
							(2 * this.xSizePixels - blankSpaces)
									/ (charWidth * this.heightLegend.intervals));
				}

				this.heightLegend.valueStyle = ts;
			}

			this.heightLegend.valueStyle.setJustify("CENTER", "TOP");

			this.heightLegend.labelPosition = 1;
			this.heightLegend.labelStyle.setJustify("CENTER", "TOP");
		} else {
			// A reused legend is only moved to the current window and resized in y.
			this.heightLegend.origin.x = this.xSizeMin;
			this.heightLegend.origin.y = this.ySizeMin;
			this.heightLegend.origin.z = (-this.zSizeMin);
			this.heightLegend.endVector.y = (this.ySize + 2.0F * this.yPadding);
		}

		if (newLegend) {
			Color geomColor = this.heightLegendStyle.grid.color;
			this.heightLegend.geomColor = geomColor;
			this.heightLegend.continuous = this.data.isContinuous(this.heightVariable);
			// One tick step per mapper interval across xSize. Example: xSize 7 with 10 intervals
			// gives 0.7.
			Vec3f incrementVector = new Vec3f(this.xSize
					/ this.heightMapper.getIntervalCount(), 0.0F, 0.0F);
			this.heightLegend.incrementVector = incrementVector;
			this.heightLegend.intervals = this.heightMapper.getIntervalCount();
			this.heightLegend.threeDAxis = true;
			String[] values = this.heightMapper.getValueLabels();
			String[] formattedValues = this.dataUser.format(this.heightVariable, values);

			this.heightLegend.values = values;
			if (formattedValues == null)
				this.heightLegend.formattedValues = values;
			else {
				this.heightLegend.formattedValues = formattedValues;
			}

			if (this.heightLegendStyle.isHideLabel())
				this.heightLegend.setLabel(null);
			else {
				this.heightLegend.setLabel(this.data.getDisplayLabel(this.heightVariable));
			}

		}

		// ID 5 matches the height variable's ID in the element hotspots.
		this.heightLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
		this.heightLegend.setLabelHotspotID(5);

		this.heightLegend.xSize = this.xSize;
		this.heightLegend.ySize = this.ySize;
		this.heightLegend.zSize = this.zSize;

		// Simple geometry over a discrete height variable suppresses grid lines.
		if ((this.simpleGeometry) && (!(this.data.isContinuous(this.heightVariable)))) {
			this.heightLegend.addLegend(ch, false);
		} else {
			this.heightLegend.addLegend(ch, this.heightLegendStyle.grid.visible);
		}

		// A legend that reports vertical space takes it from the bottom margin; otherwise its
		// width goes to the left margin.
		if (this.heightLegend.vLegendOffset > 0.0F)
			this.yMinLegendSize += this.heightLegend.vLegendOffset;
		else {
			this.xMinLegendSize += this.heightLegend.hLegendOffset;
		}

		Blob[] hotspots = this.heightLegend.getLabelHotspots();
		// The first label hotspot, if any, is kept as the height variable's hotspot.
		this.heightVariableHotspot = (hotspots == null ? null : hotspots[0]);
	}

	/**
	 * Sizes the chart from the mappers, chooses the shape and its precision, then walks every row,
	 * category, group and segment cell to stack segments and emit shapes and element hotspots.
	 * With generateGraphics false no geometry is emitted, while the hotspots are still collected.
	 */
	protected void addObservations(Channel ch, boolean generateGraphics) {
		int numSegments = this.segmentMapper.getIntervalCount();
		int numUniqCols = this.columnMapper.getIntervalCount();
		boolean vertical = false;

		this.vertical = vertical;

		int numGroups = this.groupMapper.getIntervalCount();

		// Each group takes numUniqCols slots plus one gap, and the last gap is dropped. Example: 3
		// categories in 2 groups give 2*4-1 = 7 columns, group 0 on 0..2 and group 1 on 4..6.
		this.numColumns = (numGroups * (numUniqCols + 1) - 1);
		this.xSizeMin = 0.0F;
		// The height axis length matches Hmax in assignHeightMapper, so mapped heights span the
		// full x extent.
		this.xSize = (this.xSizeMax = this.numColumns / this.aspect);

		// A scrolled y window is kept only while the column count is unchanged; otherwise the
		// window resets to all columns and the new count is remembered.
		if ((this.ySizeMin != this.ySizeMax) && (this.savedCols == this.numColumns)) {
			this.ySize = (this.ySizeMax - this.ySizeMin);
		} else {
			this.ySizeMin = 0.0F;
			this.ySize = (this.ySizeMax = this.numColumns);

			this.savedCols = this.numColumns;
		}

		this.numRows = this.rowMapper.getIntervalCount();

		// The same rule applies to the z window and the row count.
		if ((this.zSizeMin != this.zSizeMax) && (this.savedRows == this.numRows)) {
			this.zSize = (this.zSizeMax - this.zSizeMin);
		} else {
			this.zSizeMin = 0.0F;
			this.zSize = (this.zSizeMax = this.numRows);

			this.savedRows = this.numRows;
		}

		double gSize;
		// An absolute geometry size is converted to model units by the ratio xSize/width. Example:
		// 20 with xSize 7 and width 700 gives 0.2.
		if (!(this.absoluteSize)) {
			gSize = this.geometrySize;
		} else {
			gSize = (double) this.absoluteGeometrySize * this.xSize / this.width;
		}

		Variable[] vars = (Variable[]) null;
		int[] varIDs = (int[]) null;
		// Builds a compact list of the variables that exist, with parallel IDs (column 1, row 4,
		// group 2, segment 3, height 5) that match the IDs the legends give their hotspots.
		if (isElementHotspotsEnabled()) {
			Variable[] allVars = null;
			allVars = new Variable[5];
			allVars[0] = (isNoneVariable(this.columnVariable) ? null
					: this.columnVariable);

			allVars[1] = (isNoneVariable(this.rowVariable) ? null : this.rowVariable);

			allVars[2] = (isNoneVariable(this.groupVariable) ? null : this.groupVariable);

			allVars[3] = (isNoneVariable(this.displaySegVar) ? null
					: this.displaySegVar);

			allVars[4] = (isNoneVariable(this.heightVariable) ? null
					: this.heightVariable);

			int[] allVarIDs = null;
			allVarIDs = new int[5];
			allVarIDs[0] = 1;

			allVarIDs[1] = 4;

			allVarIDs[2] = 2;

			allVarIDs[3] = 3;

			allVarIDs[4] = 5;

			int validVarCount = 0;
			for (int ii = 0; ii < allVars.length; ++ii) {
				validVarCount += (allVars[ii] == null ? 0 : 1);
			}

			if (validVarCount > 0) {
				int jj;
				vars = new Variable[validVarCount];
				varIDs = new int[validVarCount];
				jj = 0;
				for (int ii = 0; ii < allVars.length; ++ii)
					if (allVars[ii] != null) {
						vars[jj] = allVars[ii];
						varIDs[(jj++)] = allVarIDs[ii];
					}
			}
		}
		makeObservations();

		float altitude = 0.0F;
		float n_altitude = 0.0F;
		float heightOrigin = 0.0F;

		// Bars start at the mapped legend origin; a constant mapper starts them at 0.
		if (!(this.heightMapper instanceof ConstantMapper)) {
			heightOrigin = this.heightMapper.getMappedValue(DoubleData
					.toString(this.heightLegendStyle.origin));
		}
		Vec3f location = new Vec3f();

		float yfudge = 0.0F;
		// A depth of 1 with non-zero geometry shifts bar centres by a quarter slot in y.
		if ((this.depth == 1) && (this.geometryType != 0)) {
			yfudge = 0.25F;
		}
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());

		nf.setGroupingUsed(false);
		int precision = 4;
		int polygonMode = ch.getPolygonMode();
		int currMode = polygonMode;

		// Estimate of drawn elements, capped by the data row count, used to decide whether simple
		// geometry is forced.
		int numValidRows = (int) (this.numRows * this.numColumns * groupMapper.getIntervalCount() * groupMapper.getIntervalCount());
		numValidRows = Math.min(numValidRows, this.data.getRowCount());

		int geometryType = 0;

		// Above the threshold, simple geometry (type 8) replaces the chosen shape and, when
		// drawing, polygon mode 5 is set.
		if ((this.forceSimpleGeometry) && (numValidRows > this.thresholdSize)) {
			this.simpleGeometry = true;
			geometryType = 8;
			if (generateGraphics)
				ch.glPolygonMode(5);
		} else {
			this.simpleGeometry = false;
			geometryType = this.geometryType;
		}

		// Rounded shapes take their precision from the pixels per bar, with a floor that rises
		// with resolution; other types use a fixed value. Example: resolution 0, ySizePixels 400
		// and 10 bars give max(8, 400/20) = 20.
		switch (geometryType) {
		case 1:
		case 2:
			// Any depth other than 0 switches the shape's mode to 3; the original mode is restored
			// after the loop.
			currMode = this.depth == 0 ? currMode : 3;

			int numBars = (int) (this.numRows * this.numColumns * groupMapper.getIntervalCount());

			switch (this.resolution) {
			case 0:
				precision = (int) Math.max(8, this.ySizePixels
						/ (numBars * 2 * Math.pow(2, this.resolution)));

				break;
			case 2:
				numBars = Math.max(numBars, this.data.getRowCount());
				precision = (int) Math.max(12, this.ySizePixels
						/ (numBars * 2 * Math.pow(2, this.resolution)));

				break;
			default:
				// Resolutions other than 0 and 2 weight the bar count 3:1 against the row count.
				// Example: 10 bars and 50 rows give 20, so with resolution 1 the result is max(16,
				// 400/80) = 16.
				int rowCount = this.data.getRowCount();
				numBars = (3 * numBars + rowCount) / 4;
				precision = (int) Math.max(16, this.ySizePixels
						/ (numBars * 2 * Math.pow(2, this.resolution)));
			}

			break;
		case 3:
			precision = 3;
			break;
		case 4:
			precision = 5;
			break;
		case 5:
			precision = 6;
			break;
		case 6:
			precision = 8;
		}

		Shapes.setPrecision(precision);

		int rowCount = this.data.getRowCount();
		// Element hotspots are indexed by data row, so every row has a slot even when it draws
		// nothing.
		this.elementHotspots = (vars != null ? new Blob[rowCount] : (Blob[]) null);

		// Only rows inside the z window are drawn; categories outside the y window are skipped per
		// cell below.
		for (int i = (int) this.zSizeMin; i < this.zSizeMax; ++i)
			for (int j = 0; j < numUniqCols; ++j)
				for (int k = 0; k < numGroups; ++k) {
					// Positive and negative segments stack separately, each from the bar's origin.
					altitude = 0.0F;
					n_altitude = 0.0F;
					for (int l = 0; l < numSegments; ++l)
						if (this.cells[i][j][k][l] != null) {
							// Same slot numbering as numColumns: category j of group k sits at j +
							// k*(numUniqCols+1).
							float colID = j + k * (numUniqCols + 1);
							if ((colID < this.ySizeMin) || (colID >= this.ySizeMax)) {
								continue;
							}
							// The cell text starts with a data row index, optionally followed by a
							// comma and more text; that index selects the row read below. Example:
							// "12, ..." gives row 12.
							int comma = this.cells[i][j][k][l].str.indexOf(44, 0);
							int obs;
							if (comma > 0) {
								String tmp = this.cells[i][j][k][l].str.substring(0,
										comma);

								obs = Integer.valueOf(tmp.trim()).intValue();
							} else {
								obs = Integer.valueOf(this.cells[i][j][k][l].str.trim())
										.intValue();
							}

							this.data.setRow(obs);

							// A cell whose row lacks any of the five variables draws nothing.
							if ((this.data.isValueMissing(this.columnVariable))
									|| (this.data.isValueMissing(this.rowVariable))
									|| (this.data.isValueMissing(this.groupVariable))
									|| (this.data.isValueMissing(this.displaySegVar))
									|| (this.data.isValueMissing(this.heightVariable))) {
								continue;
							}

							String rowValue = this.data.getString(this.rowVariable);

							String columnValue = this.data.getString(this.columnVariable);

							String heightValue = DoubleData
									.toString(this.cells[i][j][k][l].sum);

							String groupValue = this.data.getString(this.groupVariable);

							String segmentValue = (this.spreadSheetData ? this.segValues[l]
									: this.data.getString(this.displaySegVar));

							// Pick name for the segment: row, column, summed height, group,
							// segment, row index, then a tag and the segment centre, with z moved
							// by half the bar depth.
							String[] label = new String[10];
							label[0] = rowValue;
							label[1] = columnValue;
							label[2] = heightValue;
							label[3] = groupValue;
							label[4] = segmentValue;
							label[5] = Integer.toString(obs);
							float height = this.heightMapper.getMappedValue(heightValue)
									- heightOrigin;

							// For a float this holds in effect only for a zero height; such a
							// segment is skipped once the stack has content, so empty segments do
							// not add zero-width shapes.
							if ((height >= -(4.940656458412465E-324D))
									&& (height <= Double.MIN_VALUE)
									&& ((altitude > 0.0F) || (n_altitude < 0.0F)))

								continue;
							// A constant height is shared among the segments so the whole bar
							// keeps the constant length.
							if ((this.heightMapper instanceof ConstantMapper)
									&& (numSegments != 0)) {
								height /= numSegments;
							}

							// Segment centres sit half their height past the stack top. Example:
							// origin 0, heights 2 then 3 give centres 1 and 3.5, with altitude
							// ending at 5.
							if (height >= 0.0F)
								location.x = (altitude + height / 2.0F + heightOrigin);
							else {
								location.x = (n_altitude + height / 2.0F + heightOrigin);
							}
							// The y centre is the middle of the bar's slot, plus yfudge; z steps
							// back one unit per row.
							location.y = (yfudge + j + 0.5F + k
									* (this.columnMapper.getIntervalCount() + 1));
							location.z = (-i - 0.5F);

							label[6] = "CTAG";
							label[7] = FloatData.toString(location.x);
							label[8] = FloatData.toString(location.y);
							label[9] = FloatData.toString(location.z + 0.5F
									* (float) gSize);
							if (height >= 0.0F)
								altitude += height;
							else {
								n_altitude += height;
							}
							if (generateGraphics)
								ch.glPushName(label);

							// Segments are coloured by their segment value when a style or a real
							// segment variable applies; otherwise every segment takes the first
							// mapped colour.
							if ((this.styleBy != 0)
									|| (!(isNoneVariable(this.segmentVariable)))) {
								if (generateGraphics)
									ch.glColor(this.segmentMapper.getMappedRGBColor(this.segValues[l]));
							} else {
								Vector v = this.segmentMapper.getMappedColors();

								if (generateGraphics)
									ch.glColor((Color) v.elementAt(0));
							}
							// A depth of 0 draws flat rectangles; type 8 adds a line along the
							// bar's length through its centre.
							if (this.depth == 0) {
								if (generateGraphics)
									Shapes.addRectangle(ch, location.x, location.y,
											location.z, Math.abs(height), gSize);
								if (this.elementHotspots != null) {
									String[] varValues = new String[vars.length];
									String[] formattedVarValues = new String[vars.length];
									for (int ii = 0; ii < vars.length; ++ii) {
										varValues[ii] = this.data.getPrimaryString(vars[ii]);

										formattedVarValues[ii] = this.dataUser.format(
												vars[ii], this.data.getString(vars[ii]));
									}

									Bbox bbox = Shapes.getRectangleBbox(
											location.x,
											location.y,
											location.z,
											Math.abs(height),
											gSize);

									this.elementHotspots[obs] = Blob.newBlob(ch,
											varValues, formattedVarValues, varIDs, bbox);
								}

								if ((geometryType == 8) && (generateGraphics))
									Shapes.addLine(ch, location.x + height / 2.0F,
											location.y, location.z, location.x - height
													/ 2.0F, location.y, location.z);
							} else {
								switch (geometryType) {
								case 1:
								case 3:
								case 4:
								case 5:
								case 6:
									// These types draw the rectangle in polygon mode 5 and then
									// the cylinder in the shape mode chosen earlier.
									if (generateGraphics) {
										ch.glPolygonMode(5);
										Shapes.addRectangle(ch, location.x, location.y,
												location.z, Math.abs(height), gSize);

										ch.glPolygonMode(currMode);
										Shapes.addHCylinder(ch, location.x, location.y,
												location.z, gSize / 2.0D,
												Math.abs(height));
									}

									break;
								case 8:
									if (generateGraphics) {
										Shapes.addRectangle(ch, location.x, location.y,
												location.z, Math.abs(height), gSize);
									}
									if (this.elementHotspots != null) {
										String[] varValues = new String[vars.length];
										String[] formattedVarValues = new String[vars.length];
										for (int ii = 0; ii < vars.length; ++ii) {
											varValues[ii] = this.data
													.getPrimaryString(vars[ii]);

											formattedVarValues[ii] = this.dataUser
													.format(vars[ii],
															this.data.getString(vars[ii]));
										}

										Bbox bbox = Shapes.getRectangleBbox(
												location.x, location.y, location.z,
												Math.abs(height), gSize);

										this.elementHotspots[obs] = Blob
												.newBlob(ch, varValues,
														formattedVarValues, varIDs,
														bbox);
									}

									if (!(generateGraphics))
										break;
									Shapes.addLine(ch, location.x + height / 2.0F,
											location.y, location.z, location.x - height
													/ 2.0F, location.y, location.z);
									break;
								case 7:
									if (generateGraphics) {
										Shapes.addHStar(ch, location.x, location.y,
												location.z, gSize / 2.0D,
												Math.abs(height));
									}
									break;
								default:
									if (generateGraphics) {
										Shapes.addBox(ch, location.x, location.y,
												location.z, Math.abs(height), gSize,
												gSize);
									}
									if (this.elementHotspots != null) {
										String[] varValues = new String[vars.length];
										String[] formattedVarValues = new String[vars.length];
										for (int ii = 0; ii < vars.length; ++ii) {
											varValues[ii] = this.data
													.getPrimaryString(vars[ii]);

											formattedVarValues[ii] = this.dataUser
													.format(vars[ii],
															this.data.getString(vars[ii]));
										}

										Bbox bbox = Shapes.getBoxBbox(location.x,
												location.y, location.z, Math.abs(height),
												gSize, gSize);

										this.elementHotspots[obs] = Blob
												.newBlob(ch, varValues,
														formattedVarValues, varIDs,
														bbox);
									}

								}

							}

							if (generateGraphics)
								ch.glPopName();
						}
				}

		// Puts back the polygon mode that was active on entry, which the loop and the
		// simple-geometry switch may have changed.
		if (generateGraphics) {
			ch.glPolygonMode(polygonMode);
		}

		// Only full three-dimensional shapes need depth sorting.
		this.depthSort = ((!(this.simpleGeometry)) && (this.depth != 0));
	}

	/**
	 * Estimates the pixel margins around the plot from font metrics: values and caption below for
	 * the height axis, the widest column value on the left, and for riser charts the widest row
	 * value on the right.
	 */
	protected void estimateLegendPixelSize(Channel ch) {
		TextStyle ts = this.heightLegendStyle.valueStyle;
		FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());

		int valueFontPixels = 0;
		if (this.heightLegendStyle.isValuesVisible()) {
			valueFontPixels = fm1.getHeight();
		}
		// Set before the superclass call so that it sees this spacing; it is half the value font
		// height, or 0 when height values are hidden.
		this.blankSpacePixels = (valueFontPixels / 2);

		super.estimateLegendPixelSize(ch);

		int rowCount = this.data.getRowCount();

		float hmax = 0.0F;
		ts = this.heightLegendStyle.labelStyle;
		FontMetrics fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());

		int labelFontPixels = fm2.getHeight();

		this.bottomLegendPixels += valueFontPixels + this.blankSpacePixels;

		if (!(this.columnLegendStyle.isHideLabel())) {
			this.bottomLegendPixels += labelFontPixels + this.blankSpacePixels;
		}

		// For riser charts the right margin is the wider of the longest row value and the row
		// label truncated to maxChars, plus a quarter of the value font height.
		if (isRiserChart()) {
			int len;
			int rightLen = len = 0;
			if (this.rowLegendStyle.isValuesVisible()) {
				for (int i = 0; i < rowCount; ++i) {
					this.data.setRow(i);
					len = fm1.stringWidth(this.data.getString(this.rowVariable));

					if (len > this.rightLegendPixels)
						this.rightLegendPixels = len;
				}
			}
			ts = this.rowLegendStyle.labelStyle;
			fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());

			String label = (this.rowLegendStyle.isHideLabel() ? null : this.data
					.getDisplayLabel(this.rowVariable));

			if (label != null) {
				rightLen = fm2.stringWidth(label.trim().substring(0,
						Math.min(ts.maxChars, label.trim().length())));

				rightLen += valueFontPixels / 4;

				this.rightLegendPixels = Math.max(rightLen, this.rightLegendPixels);
			}
		}

		fm1 = Toolkit.getDefaultToolkit().getFontMetrics(
				this.columnLegendStyle.valueStyle.createFont());

		// Column values are truncated to maxChars before measuring, and "WW" adds padding; the row
		// of the longest value is recorded.
		int maxChars = this.columnLegendStyle.valueStyle.getMaxChars();

		int len = 0;
		int maxlen = 0;
		if (this.columnLegendStyle.isValuesVisible()) {
			for (int i = 0; i < rowCount; ++i) {
				this.data.setRow(i);
				String ll = this.data.getString(this.columnVariable);

				if (ll.length() > maxChars) {
					ll = ll.substring(0, maxChars);
				}

				len = fm1.stringWidth(ll + "WW");
				if (len > maxlen) {
					maxlen = len;
					this.maxColID = i;
				}

			}

		}

		this.leftLegendPixels += maxlen;

		// The top margin holds a blank, the column caption, or, with visible group values, a blank
		// while the left margin takes room for the group captions, 1.33 times the width of "X".
		if (this.columnLegendStyle.isHideLabel())
			this.topLegendPixels += this.blankSpacePixels;
		else if (isNoneVariable(this.groupVariable)) {
			fm1 = Toolkit.getDefaultToolkit().getFontMetrics(
					this.columnLegendStyle.labelStyle.createFont());

			this.topLegendPixels += fm1.getHeight() + this.blankSpacePixels;
		} else if (getGroupLegendStyle().isValuesVisible()) {
			fm1 = Toolkit.getDefaultToolkit().getFontMetrics(
					getGroupLegendStyle().valueStyle.createFont());

			this.leftLegendPixels += (int) (1.33D * fm1.stringWidth("X"))
					+ this.blankSpacePixels;

			this.topLegendPixels += this.blankSpacePixels;
		}
	}

	/**
	 * Create a scaled oblique projection
	 */
	protected void setGeometryProjection(Channel ch) {
		// Applies only to depth 1 with non-zero geometry, and not to riser charts.
		if ((this.depth == 1) && (this.geometryType != 0)) {
			if (isRiserChart()) {
				return;
			}
			// yfac converts pixel sizes (colour legend and title) into model units so they can be
			// added to the legend sizes.
			double yfac = this.ySize / this.ySizePixels;

			double xMin = -this.xMinLegendSize;
			double xMax = this.xSize + this.xMaxLegendSize;
			double yMin = -this.yMinLegendSize - this.yColorLegendSize
					* yfac;
			double yMax = this.ySize + this.yMaxLegendSize + this.yTitleSize
					* yfac;

			// The oblique offset is sin(pi/4), about 0.707; alpha gives 20% of it to the low side
			// and 80% to the high side, and the view is indented by 5% in x and 4% in y.
			double distort = Math.sin(0.25D * 3.141592653589793D);
			double alpha = 0.2D;

			double dx = xMax + distort - xMin;
			double dy = yMax + distort - yMin;

			double xIndent = 0.05D * dx;
			double yIndent = 0.04D * dy;
			double angle = 0.0D;

			ch.glOblique(xMin - xIndent - distort * alpha, xMax + xIndent
					+ distort * (1.0D - alpha), yMin - yIndent - distort * alpha, yMax
					+ yIndent + distort * (1.0D - alpha), -100.0D, 100.0D, distort
					* distort, angle);
		}
	}

	/**
	 * Draws the axis along y at height 0 and the height axis along x, each when its style's
	 * axisType is 1.
	 */
	protected void addAxes(Channel ch) {
		float height = 0.0F;

		if (this.columnLegendStyle.axisType == 1) {
			Axis rowAxis = new Axis();
			rowAxis.origin = new Vec3f(height, (float) this.rowLegendStyle.getOrigin()
					+ this.ySizeMin, 0.0F);

			rowAxis.endVector = new Vec3f(0.0F, this.ySize, 0.0F);
			rowAxis.color = this.columnLegendStyle.axisColor;
			rowAxis.addGeometry(ch);
		}

		if (this.heightLegendStyle.axisType == 1) {
			Axis heightAxis = new Axis();
			heightAxis.origin = new Vec3f((float) this.rowLegendStyle.getOrigin(),
					this.ySizeMin, (float) this.columnLegendStyle.getOrigin());

			heightAxis.endVector = new Vec3f(this.xSize, 0.0F, 0.0F);
			heightAxis.color = this.heightLegendStyle.axisColor;
			heightAxis.addGeometry(ch);
		}
	}

	/**
	 * Add a reference line where zero is mapped, unless it falls on the origin.
	 */
	protected void addZeroReferenceLines(Channel ch) {
		// The line sits where 0 maps on the height axis, measured from the row origin; when that
		// is 0 it coincides with the axis and is skipped.
		double x0 = this.rowLegendStyle.getOrigin();
		double y0 = this.heightLegendStyle.getOrigin() + this.ySizeMin;
		double zeroX = this.heightMapper.getMappedValue("0") - x0;

		if (zeroX == 0.0D) return;

		double xxSize = this.xSize + 2.0F * this.xPadding;
		double yySize = this.ySize + 2.0F * this.yPadding;
		double zzSize = this.zSize + 2.0F * this.zPadding;

		ch.glColor(this.heightLegendStyle.getGrid().getColor());

		// The three vertices run up the padded y extent and then back along the padded z depth.
		ch.glBegin(1);

		ch.glVertex(zeroX, y0, 0.0D);
		ch.glVertex(zeroX, y0 + yySize, 0.0D);
		ch.glVertex(zeroX, y0 + yySize, -zzSize);

		ch.glEnd();
	}

	/**
	 * Add reference lines to the plots, if appropriate.
	 */
	protected void addReferenceLines(Channel ch) {
		// Riser charts and 3D scatter plots get no reference lines.
		if ((isRiserChart()) || (is3DScatterPlot()))
			return;
		float xo = (float) this.heightLegendStyle.getOrigin() + this.xSizeMin;

		float yo = (float) this.columnLegendStyle.getOrigin() + this.ySizeMin;

		float zo = (float) this.rowLegendStyle.getOrigin();

		// The horizontal line follows height values, so it spans y and z with padding in x; its
		// labels add to the top margin.
		if (this.showHorizontalRefline) {
			this.horizontalRefline.clipRef = this.clipReferenceLine;
			this.horizontalRefline.numGroups = 1;
			this.horizontalRefline.attachMapper(this.heightMapper);
			this.horizontalRefline.origin = new Vec3f(xo, yo, zo);
			this.horizontalRefline.endVector = new Vec3f(0.0F, this.ySize + 2.0F
					* this.yPadding, -this.zSize);

			this.horizontalRefline.paddingVector = new Vec3f(this.xPadding, 0.0F, 0.0F);

			this.horizontalRefline.scrollData = true;

			this.horizontalRefline.xSizeMin = this.xSizeMin;
			this.horizontalRefline.xSizeMax = this.xSizeMax;
			this.horizontalRefline.ySizeMin = this.ySizeMin;
			this.horizontalRefline.ySizeMax = this.ySizeMax;

			this.horizontalRefline.addGeometry(ch);
			if (this.showReferenceLineLabel) {
				this.horizontalRefline.addLabels(ch);
				this.yMaxLegendSize += this.horizontalRefline.getMaxLabelHeight(ch);
			}
		}

		// The vertical line follows column values across all groups, so it spans x and z with
		// padding in y; its labels add to the right margin.
		if (this.showVerticalRefline) {
			this.verticalRefline.clipRef = this.clipReferenceLine;
			this.verticalRefline.numGroups = this.numGroups;
			this.verticalRefline.attachMapper(this.columnMapper);

			this.verticalRefline.origin = new Vec3f(xo, yo, zo);
			this.verticalRefline.endVector = new Vec3f(this.xSize + 2.0F * this.xPadding,
					0.0F, -this.zSize);

			this.verticalRefline.paddingVector = new Vec3f(0.0F, this.yPadding, 0.0F);

			this.verticalRefline.scrollData = true;

			this.verticalRefline.xSizeMin = this.xSizeMin;
			this.verticalRefline.xSizeMax = this.xSizeMax;
			this.verticalRefline.ySizeMin = this.ySizeMin;
			this.verticalRefline.ySizeMax = this.ySizeMax;

			this.verticalRefline.addGeometry(ch);
			if (this.showReferenceLineLabel) {
				this.verticalRefline.addLabels(ch);
				this.xMaxLegendSize += this.verticalRefline.getMaxLabelWidth(ch);
			}
		}
	}
}
