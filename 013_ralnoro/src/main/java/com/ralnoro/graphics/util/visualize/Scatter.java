package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A scatter plot that places a marker for each observation at the position given by its
 * column, height and row values.
 * <p>
 * Markers are colored by the color variable, or by the group variable when one is set.
 * The marker shape is chosen with <code>setMarkerType</code> and markers can be connected
 * with the join type chosen by <code>setJoinType</code>.
 */
public class Scatter extends ColorCityscape implements Serializable {
	static final long serialVersionUID = -188758599607408793L;

	// Marker types
	/** No marker type */
	public static final int NONE_MARKER_TYPE = 0;
	/** Box marker type */
	public static final int BOX_MARKER_TYPE = 1;
	/** Circle marker type */
	public static final int CIRCLE_MARKER_TYPE = 2;
	/** Cross marker type */
	public static final int CROSS_MARKER_TYPE = 3;
	/** Sphere marker type */
	public static final int SPHERE_MARKER_TYPE = 4;
	/** Pyramid marker type */
	public static final int PYRAMID_MARKER_TYPE = 5;
	/** User defined marker type */
	public static final int USER_DEFINED_MARKER_TYPE = 6;
	/** Simple point marker type */
	public static final int SIMPLE_MARKER_TYPE = 7;

	/** Number of marker types */
	public static final int NUM_MARKER_TYPES = 8;
	// Join types
	/** No join type */
	public static final int NONE_JOIN_TYPE = 0;
	/** Join type of line join */
	public static final int LINE_JOIN_TYPE = 1;
	/** Join type of line join after sorting */
	public static final int SORTED_LINE_JOIN_TYPE = 2;
	/** Join type of needle */
	public static final int NEEDLE_TYPE = 3;
	/** Join type of step left */
	public static final int STEP_LEFT_JOIN_TYPE = 4;
	/** Join type of step right */
	public static final int STEP_RIGHT_JOIN_TYPE = 5;
	/** Join type of step center */
	public static final int STEP_CENTER_JOIN_TYPE = 6;
	/** User defined join type */
	public static final int USER_DEFINED_JOIN_TYPE = 7;

	/** Number of join types */
	public static final int NUM_JOIN_TYPES = 8;

	private static final int UNKNOWN_JOIN_DIRECTION = 0;
	private static final int ALL_JOIN_DIRECTION = 1;
	private static final int ROW_JOIN_DIRECTION = 2;
	private static final int COLUMN_JOIN_DIRECTION = 3;

	private static final int DEFAULT_HASH_THRESHOLD = 100;
	private static final int DEFAULT_SCATTER_THRESHOLD = 500;

	private double markerSize;
	private int markerType;
	private double joinSize;
	private int joinType;
	private double sizeScale;
	private int joinDirection;
	private int hashThresholdSize;

	private boolean absoluteSize;
	private int absoluteMarkerSize;
	private int absoluteJoinSize;

	/**
	 * Default Constructor of the class without specifying title for the control.
	 */
	public Scatter() {
		this((String)null);
	}

	/**
	 * Constructor of the class with the given title.
	 * @param title The title.
	 */
	public Scatter (String title) {
		super(title);
		heightVariable.setStatistic(0);
		colorVariable.setStatistic(0);
		rowLegendStyle.setIntervals(10);
		columnLegendStyle.setIntervals(10);
		heightLegendStyle.setIntervals(10);
		markerSize = 0.75;
		sizeScale = 1.0;
		markerType = BOX_MARKER_TYPE;
		joinSize = 0.0;
		joinType = NONE_JOIN_TYPE;
		absoluteSize = false;
		absoluteMarkerSize = 10;
		absoluteJoinSize = 5;
		// Above this row count, forceSimpleGeometry switches markers to simple geometry.
		super.thresholdSize = DEFAULT_SCATTER_THRESHOLD;
		hashThresholdSize = DEFAULT_HASH_THRESHOLD;
		mapShapes = null;
		mapJoins = null;
	}

	/**
	 * Get the marker type used in the plot.
	 * @return The marker type.
	 */
	public int getMarkerType() {
		return markerType;
	}

	/**
	 * Set the marker type used in the plot. Values out of range are ignored.
	 * @param markerTypeIn The marker type.
	 */
	public void setMarkerType(int markerTypeIn) {
		if (markerTypeIn >= 0 && markerTypeIn < NUM_MARKER_TYPES) {
			markerType = markerTypeIn;
		}
	}

	/**
	 * Get the marker size.
	 * @return The marker size.
	 */
	public double getMarkerSize() {
		return markerSize;
	}

	/**
	 * Set the marker size.
	 * @param markerSizeIn The marker size.
	 */
	public void setMarkerSize(double markerSizeIn) {
		this.markerSize = markerSizeIn;
	}

	/**
	 * Get the join type.
	 * @return The join type.
	 */
	public int getJoinType() {
		return joinType;
	}

	/**
	 * Set the join type. Values out of range are ignored.
	 * @param joinTypeIn The new join type.
	 */
	public void setJoinType(int joinTypeIn) {
		if (joinTypeIn >= 0 && joinTypeIn < NUM_JOIN_TYPES) {
			joinType = joinTypeIn;
		}
	}

	/**
	 * Get the join size.
	 * @return The join size.
	 */
	public double getJoinSize() {
		return joinSize;
	}

	/**
	 * Set the join size.
	 * @param joinSizeIn The new join size.
	 */
	public void setJoinSize(double joinSizeIn) {
		this.joinSize = joinSizeIn;
	}

	/**
	 * Specifies if the marker size and line join size should be the absolute value or not, based on the height of the screen shown.
	 * @return Boolean indicator for absolute size specified or not.
	 */
	public boolean isAbsoluteSize() {
		return absoluteSize;
	}

	/**
	 * Set the indicator for absolute size of the markers and lines.
	 * @param absolute Boolean indicator for absolute size specified or not.
	 */
	public void setAbsoluteSize(boolean absolute) {
		this.absoluteSize = absolute;
	}

	/**
	 * Get the absolute size of the markers.
	 * @return The size of the markers.
	 */
	public int getAbsoluteMarkerSize() {
		return absoluteMarkerSize;
	}

	/**
	 * Set the absolute size of the markers.
	 * @param size The new size of the markers.
	 */
	public void setAbsoluteMarkerSize(int size) {
		this.absoluteMarkerSize = size;
	}

	/**
	 * Get the absolute size of the joins.
	 * @return The size of the joins.
	 */
	public int getAbsoluteJoinSize() {
		return absoluteJoinSize;
	}

	/**
	 * Set the absolute size of the joins.
	 * @param size The new size of the joins.
	 */
	public void setAbsoluteJoinSize(int size) {
		this.absoluteJoinSize = size;
	}

	/*
	 * Create the list of geometry
	 */
	synchronized protected void buildObservationList(Channel ch) {

		// Mode 3 is used without an edge color and mode 4 with one. The join list later reads mode
		// 4 to decide on outlined lines.
		if (edgeColor == null) { // No edge color set
			ch.glPolygonMode(3);
		} else { // Edge color set
			ch.glPolygonMode(4);
		}

		addObservations(ch);
	}

	/**
	 * Plot the observations on the scatter plot.
	 * @param ch Channel instance.
	 */
	protected void addObservations(Channel ch) {
		boolean continuousColumn = data.isContinuous(columnVariable); // If column is continuous, set flag to true
		boolean continuousRow = false;

		if (!isNoneVariable(rowVariable) && data.isContinuous(rowVariable)) { // If row variable exists and it is continuous
			continuousRow = true;
		}

		if (rowMapper instanceof TidyContinuousMapper) {
			((TidyContinuousMapper)rowMapper).adjustMinMax(); // Make axes look better if row is continuous
		}

		// compute vertical, numColumns
		vertical = true;
		numColumns = columnMapper.getIntervalCount();

		// set city grid min/max/size/padding
		if (continuousColumn) {
			xSizeMin = 0;
			xSize = numColumns;
			xSizeMax = Float.MAX_VALUE;
			xPadding = 0.5f;
			savedCols = 0;
		} else {
			// Keep the current range only if it is valid for the same number of columns
			if (xSizeMin == xSizeMax || savedCols != numColumns) {
				xSizeMin = 0;
				xSize = xSizeMax = numColumns;
				savedCols = numColumns;
			} else {
				xSize = xSizeMax - xSizeMin;
			}
			xPadding = 0;
		}

		// The height axis spans the x size times the aspect ratio
		float Hmax = xSize * aspect;
		if (this.heightMapper instanceof ContinuousMapper) {
			((ContinuousMapper)heightMapper).mappedMax = Hmax;
		} else if (heightMapper instanceof ConstantMapper) {
			((ConstantMapper)heightMapper).mappedValue = Hmax;
		}

		int intervals;
		if (heightMapper instanceof TidyContinuousMapper) {
			TidyContinuousMapper mapper = (TidyContinuousMapper)heightMapper;
			mapper.setApproxIntervals((int)xSize);
			// Clear the adjusted flag so the interval count is recomputed for the new approximate
			// count, which follows the x size.
			mapper.adjusted = false;
			intervals = mapper.getAdjustedIntervalCount();
		} else {
			intervals = heightMapper.getIntervalCount();
		}

		ySizeMin = 0;
		ySizeMax = Hmax;
		ySize = Hmax;

		numRows = rowMapper.getIntervalCount();
		if (continuousRow) {
			zSizeMin = 0;
			zSize = numRows;
			zSizeMax = Float.MAX_VALUE;
			zPadding = 0.5f;
			savedRows = 0;
		} else {
			// Keep the current range only if it is valid for the same number of rows
			if (zSizeMin == zSizeMax || savedRows != numRows) {
				zSizeMin = 0;
				zSize = zSizeMax = numRows;
				savedRows = numRows;
			} else {
				zSize = zSizeMax - zSizeMin;
			}
			zPadding = 0;
		}

		// If intervals is 0, yGridSize becomes infinite, which makes sizeScale 1 and yPadding 0.
		double yGridSize = ySize / intervals;
		double pixelSize = (double)xSize / xSizePixels;

		// Markers shrink to fit when one height grid cell is smaller than one unit. For example,
		// ySize 4 with 8 intervals gives a scale of 0.5.
		sizeScale = yGridSize >= 1 ? 1 : yGridSize;
		yPadding = ySize / intervals / 2.0f;

		double markerActualSize = markerSize * sizeScale, sSize = 1.0;

		double mSize, jSize;
		if (absoluteSize) {
			// In absolute mode, a size in pixels is turned into world units through the ratio of
			// world height to pixel height. For example, 10 px * 4 / 400 = 0.1.
			jSize = (double)absoluteJoinSize * ySize / height;
			mSize = (double)absoluteMarkerSize * ySize / height;
		} else {
			mSize = sSize * markerActualSize;
			jSize = mSize * joinSize;
		}


		// Join direction depends on which of the row and column axes are continuous
		if (continuousRow) {
			if (continuousColumn) {
				joinDirection = ALL_JOIN_DIRECTION;
			} else {
				joinDirection = COLUMN_JOIN_DIRECTION;
			}
		} else {
			if (continuousColumn) {
				joinDirection = ROW_JOIN_DIRECTION;
			} else {
				joinDirection = UNKNOWN_JOIN_DIRECTION;
			}
		}

		Color color = null;
		Color outline = null;
		Vec3f[][] thickLine;
		int[] groupedPt;
		Color[] lineColor = null;
		int rowCount = data.getRowCount();

		boolean groupSameAsColumn = false;
		if (!isNoneVariable(groupVariable) && groupVariable.getName() != null
			&& groupVariable.getName().equals(columnVariable.getName())) {
			groupSameAsColumn = true;
		}

		int joinType = this.joinType;
		int [] joins = this.getMapJoins();
		// A user-defined join with no mapped joins falls back to no join, so joins is never read
		// while it is null.
		if (joinType == USER_DEFINED_JOIN_TYPE && joins == null) {
			joinType = NONE_JOIN_TYPE;
		}

		if (!isNoneVariable(groupVariable) && !groupSameAsColumn) {
			int nGroups = groupMapper.getIntervalCount();
			int nPoints;
			if (continuousColumn) {
				nPoints = rowCount;
			} else {
				if (heightVariable.getStatistic() != 0) {
					nPoints = data.getUniqueObservations(columnVariable, groupVariable);
				} else {
					nPoints = rowCount;
				}
			}
			groupedPt = new int[nGroups];
			thickLine = new Vec3f[nGroups][];
			lineColor = new Color[nGroups];
			for (int i = 0; i < nGroups; i++) {
				// Step joins need extra points between the markers
				if (joinType == USER_DEFINED_JOIN_TYPE) {
					// Joins are assigned to groups cyclically when there are fewer join entries
					// than groups.
					if (joins[i % joins.length] == STEP_LEFT_JOIN_TYPE || (joins[i % joins.length] == STEP_RIGHT_JOIN_TYPE)) {
						// 2n - 1 slots hold n points plus one corner between each pair. If nPoints
						// is 0 this is negative, and the allocation throws.
						thickLine[i] = new Vec3f[(2 * nPoints - 1)];
					} else if (joins[i % joins.length] == STEP_CENTER_JOIN_TYPE) {
						thickLine[i] = new Vec3f[(3 * nPoints - 1)];
					} else {
						thickLine[i] = new Vec3f[nPoints];
					}
				} else
				if (joinType == STEP_LEFT_JOIN_TYPE || joinType == STEP_RIGHT_JOIN_TYPE) {
					thickLine[i] = new Vec3f[2 * nPoints - 1];
				} else if (joinType == STEP_CENTER_JOIN_TYPE) {
					thickLine[i] = new Vec3f[3 * nPoints - 1];
				} else {
					thickLine[i] = new Vec3f[nPoints];
				}
			}

		} else if (is3DScatterPlot() && (!isNoneVariable(groupVariable) || !continuousRow)) {
			int nGroups;
			int nPoints;
			if (!isNoneVariable(groupVariable)) {
				nGroups = groupMapper.getIntervalCount();
				nPoints = data.getUniqueObservations(columnVariable, groupVariable);
			} else {
				nGroups = rowMapper.getIntervalCount();
				nPoints = data.getUniqueObservations(columnVariable, rowVariable);
			}
			if (heightVariable.statistic == 0) {
				nPoints = rowCount;
			}

			groupedPt = new int[nGroups];
			thickLine = new Vec3f[nGroups][];
			lineColor = new Color[nGroups];
			for (int i = 0; i < nGroups; i++) {
				// Step joins need extra points between the markers
				if (joinType == USER_DEFINED_JOIN_TYPE) {
					if (joins[i % joins.length] == STEP_LEFT_JOIN_TYPE || (joins[i % joins.length] == STEP_RIGHT_JOIN_TYPE)) {
						thickLine[i] = new Vec3f[(2 * nPoints - 1)];
					} else if (joins[i % joins.length] == STEP_CENTER_JOIN_TYPE) {
						thickLine[i] = new Vec3f[(3 * nPoints - 1)];
					} else {
						thickLine[i] = new Vec3f[nPoints];
					}
				} else
				if (joinType == STEP_LEFT_JOIN_TYPE || joinType == STEP_RIGHT_JOIN_TYPE) {
					thickLine[i] = new Vec3f[2 * nPoints - 1];
				} else if (joinType == STEP_CENTER_JOIN_TYPE) {
					thickLine[i] = new Vec3f[3 * nPoints - 1];
				} else {
					thickLine[i] = new Vec3f[nPoints];
				}
			}
		} else {
			groupedPt = new int[1];
			thickLine = new Vec3f[1][];
			if (joinType == USER_DEFINED_JOIN_TYPE) {
				// This path assumes getMapJoins returned a non-empty array, because joins[0] is
				// read.
				if (joins[0] == STEP_LEFT_JOIN_TYPE || (joins[0] == STEP_RIGHT_JOIN_TYPE)) {
					thickLine[0] = new Vec3f[Math.max(0, 2 * rowCount - 1)];
				} else if (joins[0] == STEP_CENTER_JOIN_TYPE) {
					thickLine[0] = new Vec3f[Math.max(0, 3 * rowCount - 1)];
				} else {
					thickLine[0] = new Vec3f[rowCount];
				}
			} else
			if (joinType == STEP_LEFT_JOIN_TYPE || joinType == STEP_RIGHT_JOIN_TYPE) {
				thickLine[0] = new Vec3f[Math.max(0, 2 * rowCount - 1)];
			} else if (joinType == STEP_CENTER_JOIN_TYPE) {
				thickLine[0] = new Vec3f[Math.max(0, 3 * rowCount - 1)];
			} else {
				thickLine[0] = new Vec3f[rowCount];
			}

			lineColor = new Color[1];
			if (edgeColor != null) {
				lineColor[0] = edgeColor;
			} else {
				lineColor[0] = Color.gray;
			}
		}

		String[] label = null;

		int polygonMode = ch.getPolygonMode();

		boolean do_keying = false;
		Hashtable keys = null;
		Hashtable table = null;
		double[] win = new double[3];  //window coordinates
		double[] world = new double[3];

		// Keying is only done when no line, sorted line or step join is used
		if (joinType != LINE_JOIN_TYPE &&
			joinType != SORTED_LINE_JOIN_TYPE &&
			joinType != STEP_LEFT_JOIN_TYPE &&
			joinType != STEP_RIGHT_JOIN_TYPE &&
			joinType != STEP_CENTER_JOIN_TYPE) {
			if (joinType == USER_DEFINED_JOIN_TYPE) {
				// Check to see if the joins all have none-line join
				for (int i = 0; i < joins.length; i++) {
					if (joins[i] == LINE_JOIN_TYPE ||
						joins[i] == SORTED_LINE_JOIN_TYPE ||
						(joins[i] == STEP_LEFT_JOIN_TYPE) ||
						(joins[i] == STEP_RIGHT_JOIN_TYPE) ||
						(joins[i] == STEP_CENTER_JOIN_TYPE)) {
						do_keying = false;
						break;
					}
				}
			} else if (rowCount > hashThresholdSize &&
				heightVariable.getStatistic() == 0) {
				do_keying = true;
			}
		} else {
			do_keying = false;
		}

		ch.glNewList(3L, true);
		float rowID, colID;
		Vec3f middle;

		boolean innerSphere = false;
		// Sphere precision follows the marker size in pixels
		int markerType = this.markerType;
		int [] marker = this.getMapShapes();
		if (markerType == USER_DEFINED_MARKER_TYPE) {
			if (marker != null) {
				for (int i = 0; i < marker.length; i++) {
					if (marker[i] == SPHERE_MARKER_TYPE) {
						innerSphere = true;
						break;
					}
				}
			} else {
				// A user-defined marker with no mapped shapes draws no marker.
				markerType = NONE_MARKER_TYPE; // No shapes are mapped
			}
		}
		// Spheres are drawn filled. Their tessellation precision grows with the marker size in
		// pixels, so small markers are not over-tessellated.
		if ((markerType == SPHERE_MARKER_TYPE || innerSphere) && (depth != 0)) {
			ch.glPolygonMode(3);
			int precision = (int)Math.ceil(markerActualSize / pixelSize / 4.0);
			// Round the precision up to a multiple of 4. For example, 5 becomes 8 and 8 stays 8.
			// The cap that follows depends on the resolution setting.
			precision = ((precision + 3) / 4) * 4;
			switch (resolution) {
				case 0:
					precision = Math.min(precision, 18);
					break;
				case 2:
					precision = Math.min(precision, 8);
					break;
				default:
					precision = Math.min(precision, 12);
					break;
			}
			Shapes.setPrecision(precision);
		}

		// Collect the markers that project onto the same screen pixel, so only the
		// front one is drawn. Too many positions force simple geometry.
		if (do_keying) {
			keys = new Hashtable();
			table = new Hashtable();
			for (int ii = 0; ii < rowCount; ii++) {
				data.setRow(ii);
				if (isNoneVariable(groupVariable)) {
					if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable) ||
						data.isValueMissing(colorVariable) || data.isValueMissing(heightVariable)) {
						continue;
					}
				} else {
					if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable) ||
						data.isValueMissing(groupVariable) || data.isValueMissing(heightVariable)) {
						continue;
					}
				}
				label = new String[4];
				label[0] = data.getString(rowVariable);
				label[1] = data.getString(columnVariable);
				if (isNoneVariable(groupVariable)) {
					label[2] = data.getString(colorVariable);
				} else {
					label[2] = data.getString(groupVariable);
				}
				label[3] = data.getString(heightVariable);
				// The point is only used if it lies inside the shown range.
				rowID = rowMapper.getMappedValue(label[0]);
				// Mapped positions outside the current scroll window, [min, max), are dropped.
				if (rowID < zSizeMin || rowID >= zSizeMax) {
					continue;
				}
				colID = columnMapper.getMappedValue(label[1]);
				if (colID < xSizeMin || colID >= xSizeMax) {
					continue;
				}
				middle = new Vec3f();
				middle.x = colID + xPadding;
				middle.y = heightMapper.getMappedValue(label[3]) + yPadding;
				if (rowMapper instanceof TidyContinuousMapper) {
					// A tidy continuous row axis is compressed by intervals/10. For example, 20
					// intervals scale row depth by 2.
					float norm = rowMapper.getIntervalCount() / 10.0f;
					middle.z = -rowID * norm; //we have negative row axis
				} else {
					middle.z = -rowID;
				}
				world[0] = middle.x;
				world[1] = middle.y;
				world[2] = middle.z;
				ch.gluProject(world, win);
				// The key is the projected window position rounded to whole pixels. Markers that
				// land on the same pixel share one key.
				String key = ((int)(win[0] + 0.5)) + " " + ((int)(win[1] + 0.5));
				// Element 0 is the front location, the rest are labels with the front one first
				Vector vec = (Vector)keys.get(key);
				if (vec == null) {
					vec = new Vector();
					vec.addElement(middle);
					vec.addElement(label);
					keys.put(key, vec);
					// The table is keyed by the column, height and row strings joined without a
					// separator. The drawing pass builds the same key, so the two string forms
					// must stay identical.
					table.put(label[1] + label[3] + label[0], vec);
				} else {
					Vec3f front = (Vec3f)vec.elementAt(0);
					// The row axis is negative, so a larger z lies nearer the viewer. The nearer
					// marker replaces element 0, and its label is inserted at position 1 so it
					// stays first.
					if (front.z < middle.z) {
						vec.setElementAt(middle, 0);
						vec.insertElementAt(label, 1);
					} else {
						vec.addElement(label);
					}
				}
			}
			// The threshold counts distinct screen positions, not rows, so a dense plot that
			// collapses onto few pixels keeps its full marker shapes.
			if (forceSimpleGeometry && keys.size() > thresholdSize) { // Force to use simple geometry
				markerType = SIMPLE_MARKER_TYPE;
				simpleGeometry = true;
			}
		} else if (forceSimpleGeometry && rowCount > thresholdSize) { // Force to use simple geometry
			simpleGeometry = true;
			markerType = SIMPLE_MARKER_TYPE;
		}

		if (simpleGeometry || markerType == NONE_MARKER_TYPE) {
			ch.glPolygonMode(5);
		}

		boolean userDefinedJoin = (joinType == USER_DEFINED_JOIN_TYPE);
		int settedJoin = joinType;
		boolean userDefinedMarker = (markerType == USER_DEFINED_MARKER_TYPE);
		int settedMarker = markerType;
		int count = 0;
		rowLegendStyle.getGrid().getColor();
		int markerMode = ch.getPolygonMode();

		for (int ii = 0; ii < rowCount; ii++) {
			// Select the current observation
			data.setRow(ii);

			if (rowLegendStyle.isFixedDataRange() && data.isContinuous(rowVariable)) {
				float val = FloatData.valueOf(data.getString(rowVariable));
				if (val < rowLegendStyle.getDataMinValue()  || val > rowLegendStyle.getDataMaxValue()) {
					continue;
				}
			}

			if (columnLegendStyle.isFixedDataRange() && data.isContinuous(columnVariable)) {
				float val = FloatData.valueOf(data.getString(columnVariable));
				if (val < columnLegendStyle.getDataMinValue()  || val > columnLegendStyle.getDataMaxValue()) {
					continue;
				}
			}

			if (heightLegendStyle.isFixedDataRange()) {
				float val = FloatData.valueOf(data.getString(heightVariable));
				if (val < heightLegendStyle.getDataMinValue()  || val > heightLegendStyle.getDataMaxValue()) {
					continue;
				}
			}

			if (isNoneVariable(groupVariable)) {
				if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable) ||
					data.isValueMissing(colorVariable) || data.isValueMissing(heightVariable)) {
					continue;
				}
			} else {
				if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable) ||
					data.isValueMissing(groupVariable) || data.isValueMissing(heightVariable)) {
					continue;
				}
			}

			count = 0;
			label = new String[9];
			Vec3f cB1;
			if (do_keying) {
				String key = data.getString(columnVariable) +
					data.getString(heightVariable) +
					data.getString(rowVariable);
				// Only the first row that reaches a shared pixel is drawn. The key is removed
				// below, so later rows with the same key are skipped.
				if (!table.containsKey(key)) {
					continue;
				}

				Vector vec = (Vector)table.get(key);
				// count is the number of labels in the entry. It is also how many names get popped
				// after the marker is drawn: count-1 hidden labels plus the marker's own label.
				count = vec.size() - 1;
				// Push the labels of the hidden markers at the same screen position
				for (int pos = 2; pos <= count; pos++) {
					ch.glPushName(vec.elementAt(pos));
				}

				cB1 = (Vec3f)vec.elementAt(0);  // the front marker location
				String [] lbl = (String [])vec.elementAt(1);  // its label
				label[0] = lbl[0];
				label[1] = lbl[1];
				label[2] = lbl[2];
				label[3] = lbl[3];
				label[4] = Integer.toString(ii);
				table.remove(key);

			} else {
				label[0] = data.getString(rowVariable);
				label[1] = data.getString(columnVariable);
				rowID = rowMapper.getMappedValue(label[0]);
				if (rowID < zSizeMin || rowID >= zSizeMax) {
					continue;
				}
				colID = columnMapper.getMappedValue(label[1]);
				if (colID < xSizeMin || colID >= xSizeMax) {
					continue;
				}

				count = 1;
				cB1 = new Vec3f();
				cB1.x = colID + xPadding;
				cB1.y = heightMapper.getMappedValue(data.getString(heightVariable)) + yPadding;
				if (rowMapper instanceof TidyContinuousMapper) {
					float norm = rowMapper.getIntervalCount() / 10.0f;
					cB1.z = -rowID * norm; //we have negative row axis
				} else {
					cB1.z = -rowID;
				}

				if (isNoneVariable(groupVariable)) {
					label[2] = data.getString(colorVariable);
				} else {
					label[2] = data.getString(groupVariable);
				}
				label[3] = data.getString(heightVariable) ;

			}

			// zPadding is 0.5 when the row variable is continuous, which centers the marker within
			// its row cell.
			cB1.z -= zPadding;
			if (joinType == NEEDLE_TYPE) {
				if (!isNoneVariable(groupVariable) && !groupSameAsColumn) {
					color = groupMapper.getMappedRGBColor(data.getString(groupVariable));
					ch.glColor(color);
				} else {
					ch.glColor(edgeColor);
				}
				if (simpleGeometry) {
					// A needle is drawn only when the marker's bottom edge lies above the zero
					// baseline. This prevents a line from pointing upward from below the axis.
					if (cB1.y - markerActualSize / 2 > 0) {
						Shapes.addLine(ch, cB1.x, cB1.y - markerActualSize / 2, cB1.z, cB1.x, 0, cB1.z);
					}
				} else if (cB1.y - mSize / 2 > 0) {
					Shapes.addLine(ch, cB1.x, cB1.y - mSize / 2, cB1.z, cB1.x, 0, cB1.z);
					ch.glPolygonMode(3);
					Shapes.addBox(ch,
										new Vec3f(cB1.x, (float)(cB1.y - mSize / 2) / 2, cB1.z),
										jSize,
										(float)(cB1.y - mSize / 2),
										0.5 * jSize / sizeScale);
					ch.glPolygonMode(markerMode);
				}
			}

			int groupID;
			label[4] = Integer.toString(ii);
			label[5] = "CTAG";
			label[6] = FloatData.toString(cB1.x);
			label[7] = FloatData.toString(cB1.y);
			// The pick position is offset toward the viewer by a quarter of the marker size, so it
			// lies in front of the marker's center.
			label[8] = FloatData.toString(cB1.z + 0.25f * (float)markerActualSize);
			ch.glPushName(label);
			
			if (isNoneVariable(groupVariable)) {
				color = colorMapper.getMappedRGBColor(data.getString(colorVariable));
			} else {
				color = groupMapper.getMappedRGBColor(data.getString(groupVariable));
			}

			if (!isNoneVariable(groupVariable)) {
				if (userDefinedMarker) {
					// With user-defined shapes and joins, each group's own marker and join type
					// overwrite the locals for this row. The chosen values are restored after the
					// loop.
					markerType = groupMapper.getMappedShape(data.getString(groupVariable));
				}
				if (userDefinedJoin) {
					joinType = groupMapper.getMappedJoin(data.getString(groupVariable));
				}
			}

			if (markerType == SPHERE_MARKER_TYPE && (depth != 0)) {
				ch.glPolygonMode(3);
			}
			
			ch.glColor(color);
			switch (markerType) {
				case  NONE_MARKER_TYPE:
					Shapes.addCircle(ch, cB1, mSize / 2, 45);
					break;
				case  CIRCLE_MARKER_TYPE:
					Shapes.addCircle(ch, cB1, mSize / 2);
					break;
				case  CROSS_MARKER_TYPE:
					Shapes.addCross(ch, cB1, mSize, mSize / 5);
					break;
				case  SPHERE_MARKER_TYPE:
					if (depth != 0) {
						Shapes.addSphere(ch, cB1, mSize / 2);
					} else {
						Shapes.addCircle(ch, cB1, mSize / 2);
					}
					break;
				case  PYRAMID_MARKER_TYPE:
					if (depth != 0) {
						Shapes.addPyramid(ch, cB1, mSize, mSize * .86);
					} else {
						Shapes.addTriangle(ch, true, cB1.x, cB1.y, cB1.z, mSize, mSize * .86);
					}
					break;
				case  SIMPLE_MARKER_TYPE:
					Shapes.addRectangle(ch, cB1.x, cB1.y, cB1.z, mSize, mSize);
					// this.markerType is the configured type, not the local one, which may have
					// been forced to SIMPLE. The cross lines are skipped only when the configured
					// type is NONE.
					if (this.markerType != NONE_MARKER_TYPE) {
						Shapes.addLine(ch, cB1.x, cB1.y - markerActualSize / 2, cB1.z, cB1.x, cB1.y + markerActualSize / 2, cB1.z);
						Shapes.addLine(ch, cB1.x - markerActualSize / 2, cB1.y, cB1.z, cB1.x + markerActualSize / 2, cB1.y, cB1.z);
						if (depth != 0) {
							if (!is3DScatterPlot()) {
								Shapes.addLine(ch, cB1.x, cB1.y, cB1.z - mSize / sizeScale / 2, cB1.x, cB1.y, cB1.z + mSize / sizeScale / 2);
							} else {
								Shapes.addLine(ch, cB1.x, cB1.y, cB1.z - mSize / 2, cB1.x, cB1.y, cB1.z + mSize / 2);
							}
						}
					}
					break;
				case  BOX_MARKER_TYPE:
				default:
					if (is3DScatterPlot() || depth == 2) { // The default is BoxType
						Shapes.addBox(ch, cB1, mSize, mSize, mSize);
					} else {
						Shapes.addBox(ch, cB1, mSize, mSize, mSize / sizeScale);
					}
					break;
			}
			
			if (markerType == SPHERE_MARKER_TYPE && (depth != 0)) {
				ch.glPolygonMode(polygonMode);
			}

			// Pop every name pushed for this marker, so that the name stack is balanced before the
			// next row.
			for (; count > 0; count--) {
				ch.glPopName();
			}

			// Collect the points of the join lines
			switch (joinType) {
				case LINE_JOIN_TYPE:
				case SORTED_LINE_JOIN_TYPE:
					if (!isNoneVariable(groupVariable) && !groupSameAsColumn) { // Not the row variable case
						groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						lineColor[groupID] = color;
					} else if (is3DScatterPlot() && (!isNoneVariable(groupVariable) || !continuousRow)) {
						if (!isNoneVariable(groupVariable)) {
							groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						} else {
							groupID = (int)rowMapper.getMappedValue(data.getString(rowVariable));
						}
						lineColor[groupID] = edgeColor;
					} else {
						groupID = 0;
					}
					// groupID indexes thickLine, which was sized from the group or row interval
					// count. A mapped value outside that range would fall outside the arrays.
					thickLine[groupID][groupedPt[groupID]] = cB1;
					groupedPt[groupID]++;
					break;
				case STEP_CENTER_JOIN_TYPE:
					if (!isNoneVariable(groupVariable) && !groupSameAsColumn) { // Not the row variable case
						groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						lineColor[groupID] = color;
					} else if (is3DScatterPlot() && (!isNoneVariable(groupVariable) || !continuousRow)) {
						if (!isNoneVariable(groupVariable)) {
							groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						} else {
							groupID = (int)rowMapper.getMappedValue(data.getString(rowVariable));
						}
						lineColor[groupID] = edgeColor;
					} else {
						groupID = 0;
					}
					// Step center uses three slots per point: two corner points at the x midpoint
					// between the previous point and this one, followed by the point itself. This
					// is why the arrays were sized 3n - 1.
					thickLine[groupID][groupedPt[groupID]] = cB1;
					if (groupedPt[groupID] > 0) {
						// On the first point of a group, groupedPt is 0, and the index then
						// advances by 3. Later points fill the two slots just before them, using
						// the previous point at index - 3.
						thickLine[groupID][groupedPt[groupID] - 1] = new Vec3f();
						thickLine[groupID][groupedPt[groupID] - 2] = new Vec3f();
						thickLine[groupID][groupedPt[groupID] - 1].y = cB1.y;
						// The first corner keeps the previous point's height and the second takes
						// the new height, which forms a vertical step at the midpoint.
						thickLine[groupID][groupedPt[groupID] - 2].y = thickLine[groupID][groupedPt[groupID] - 3].y;
						thickLine[groupID][groupedPt[groupID] - 1].x = thickLine[groupID][groupedPt[groupID] - 2].x =
							(cB1.x + thickLine[groupID][groupedPt[groupID] - 3].x) * 0.5f;
						thickLine[groupID][groupedPt[groupID] - 1].z = thickLine[groupID][groupedPt[groupID] - 2].z = cB1.z;
					}
					groupedPt[groupID] += 3;
					break;
				case STEP_LEFT_JOIN_TYPE:
				case STEP_RIGHT_JOIN_TYPE:
					if (!isNoneVariable(groupVariable) && !groupSameAsColumn) { // Not the row variable case
						groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						lineColor[groupID] = color;
					} else if (is3DScatterPlot() && (!isNoneVariable(groupVariable) || !continuousRow)) {
						if (!isNoneVariable(groupVariable)) {
							groupID = (int)groupMapper.getMappedValue(data.getString(groupVariable));
						} else {
							groupID = (int)rowMapper.getMappedValue(data.getString(rowVariable));
						}
						lineColor[groupID] = edgeColor;
					} else {
						groupID = 0;
					}
					// Step left and right use two slots per point, so there is one corner between
					// each pair of points and the arrays are sized 2n - 1.
					thickLine[groupID][groupedPt[groupID]] = cB1;
					if (groupedPt[groupID] > 0) {
						thickLine[groupID][groupedPt[groupID] - 1] = new Vec3f();
						// A right step keeps the previous x and rises to the new y first. A left
						// step keeps the previous y and moves to the new x first.
						if (joinType == STEP_RIGHT_JOIN_TYPE) {
							thickLine[groupID][groupedPt[groupID] - 1].y = cB1.y;
							thickLine[groupID][groupedPt[groupID] - 1].x = thickLine[groupID][groupedPt[groupID] - 2].x;
						} else {
							thickLine[groupID][groupedPt[groupID] - 1].y = thickLine[groupID][groupedPt[groupID] - 2].y;
							thickLine[groupID][groupedPt[groupID] - 1].x = cB1.x;
						}
						thickLine[groupID][groupedPt[groupID] - 1].z = cB1.z;
					}
					groupedPt[groupID] += 2;
					break;
				default:
					break;
			}
		}
		ch.glEndList();
		// Restore the configured types that the per-group mapping overwrote during the loop, so
		// the join-list check below sees the setting that was chosen.
		if (userDefinedJoin) {
			joinType = settedJoin;
		}
		if (userDefinedMarker) {
			markerType = settedMarker;
		}

		// Create line list if needed
		if (thickLine != null && joinType != NEEDLE_TYPE && joinType > NONE_JOIN_TYPE && joinType < NUM_JOIN_TYPES) {
			ch.glDisable(1);
			ch.glNewList(4L, true);
			ch.glPolygonMode(4);

			boolean sort = false;
			if (joinType == SORTED_LINE_JOIN_TYPE) {
				sort = true;
			}

			if (polygonMode == 4 && edgeColor != null && jSize > 0) {
				outline = edgeColor;
			}

			boolean fill = polygonMode == 4 || polygonMode == 3;
			// Groups are drawn from last to first, so lower-numbered groups end up on top.
			for (int j = thickLine.length - 1; j >= 0; j--) {
				ch.glColor(lineColor[j]);
				if (outline == null) {
					ch.glEdgeColor(lineColor[j]);
				} else {
					ch.glEdgeColor(outline);
				}
				if (!sort && fill) {
					Shapes.addThickLine(ch, thickLine[j], jSize);
				} else {
					Shapes.addThickLine(ch, thickLine[j], jSize, sort);
				}
			}
			ch.glEndList();
			ch.glEnable(1);
		}

		// Restore state
		ch.glPolygonMode(polygonMode);
		if (edgeColor != null) {
			ch.glEdgeColor(edgeColor);
		}
		// Depth sorting is enabled only for full geometry in a view with depth.
		depthSort = !simpleGeometry && (depth != 0);
	}

	/**
	 * Set the projection being used in the visualization.
	 * @param ch Channel instance.
	 */
	protected void setProjection(Channel ch) {
		if (!validVisualization) {
			return;
		}
		if (depth == 2) {
			computeView(ch);
			ch.gluPerspective(view.fov, view.aspect, View.MIN_DISTANCE,  View.MAX_DISTANCE);

		} else { // ortho projection
			double yfac = ySize / ySizePixels;

			// Scale in x-direction
			double xMin = -xMinLegendSize; // x = 0
			double xMax = xSize + xMaxLegendSize + 0.1f + 2 * xPadding; // x = max
			// Scale in y-direction
			double yMin = -yMinLegendSize - yColorLegendSize * yfac; // y = 0

			double yMax = ySize + yMaxLegendSize + yTitleSize * yfac + 2 * yPadding; // y = max

			double xIndent = .05f * (xMax - xMin);
			double yIndent = .03f * (yMax - yMin);

			if (depth == 0) {
				ch.glOrtho(xMin - xIndent, xMax + xIndent,
						   yMin - yIndent, yMax + yIndent,
						   -1000, 1000);
			} else {
				int intervals = heightMapper.getIntervalCount();
				double yGridSize = ySize / intervals;
				double sizeScale = yGridSize >= 1 ? 1 : yGridSize;
				// The distort value uses the same sizeScale rule as addObservations, so the slant
				// matches the marker depth. For example, with ySize 4 and 8 intervals the grid is
				// 0.5, so distort is about 0.707 * 0.5 = 0.354.
				double distort = Math.sin(Math.PI / 4.) * sizeScale;
				double alpha = .20;

				// The indents include half the slant, so the slanted row axis stays inside the
				// view.
				xIndent = .05 * (xMax  + distort * zSize * .5 - xMin);
				yIndent = .04 * (yMax  + distort * zSize * .5 - yMin);

				// The slanted row axis reaches zSize * distort past the front face. alpha puts 20%
				// of that margin on the low side and 80% on the high side.
				ch.glOblique(xMin - xIndent - distort * zSize * alpha,
							 xMax + xIndent + distort * zSize * (1 - alpha),
							 yMin - yIndent - distort * zSize * alpha,
							 yMax + yIndent + distort * zSize * (1 - alpha),
							 -100, 100,
							 distort, 45);
			}
		}
	}

	/**
	 * Get the oblique X-offset across the row variable axis.
	 * @return The oblique X-offset.
	 */
	protected float getObliqueXOffset() {
		// This is the x shift of the whole row axis under the 45 degree oblique view.
		return (float)(markerSize * Math.sin(Math.PI / 4) * zSize);
	}

	/**
	 * Set the geometry of the projection.
	 * @param ch Channel instance.
	 */
	protected void setGeometryProjection(Channel ch) {
	}

	/**
	 * Show the scatter chart with the channel instance provided.
	 * @param ch Channel instance.
	 * @param g Graphics object.
	 */
	public synchronized void showChart(Channel ch, Graphics g) {
		if (ch == null  || !buildDone) {
			return;
		}

		if (!transparent) {
			ch.clearBGC();
		} else {
			ch.copyBuffer(2);
		}

		if (validVisualization) {
			// The order matters: join lines are drawn before markers so markers cover them.
			// Reference lines come before or after the markers depending on clipping.
			ch.glCallList(0L, dirty);
			ch.glCallList(9L, dirty);
			ch.glCallList(8L, dirty);

			// Reference lines are drawn here when clipped
			if (clipReferenceLine) {
				ch.glCallList(10L, dirty);
			}

			if (depthSort) {
				ch.glEnable(4);
			}

			// Draw join lines, then markers
			ch.glDisable(1);
			ch.glCallList(4L, dirty);
			ch.glEnable(1);
			ch.glCallList(3L, dirty);

			if (depthSort) {
				ch.glDisable(4);
			}

			// Reference lines are drawn after the markers when not clipped
			if (!clipReferenceLine) {
				ch.glCallList(10L, dirty);
			}

			setStandardView(ch);

			// Draw the legend
			if (isNoneVariable(groupVariable)) {
				ch.glCallList(1L, dirty);
			} else if (groupLegendStyle.visible) {
				ch.glCallList(5L, dirty);

				ch.setClip(groupLegendBox);
				ch.glCallList(6L, dirty);
				ch.resetClip();
			}
		}

		setStandardView(ch);
		ch.glCallList(2L, dirty);
		ch.glCallList(7L, dirty);

		setFinalView(ch);
		dirty = false;

		ch.glRefresh(g);
	}

	/**
	 * Draw the scatter chart with the channel instance and graphics provided for filler area and font.
	 * @param ch Channel instance.
	 * @param g Graphics object.
	 */
	public synchronized void drawChart(Channel ch, Graphics g) {
		if (ch == null  || !buildDone) {
			return;
		}

		width = ch.getWidth();
		height = ch.getHeight();

		setViewport(ch);

		g.setColor(backgroundColor);
		g.fillRect(0, 0, width, height);

		if (validVisualization) {
			ch.glCallList(g, 0L, dirty);
			ch.glCallList(g, 9L, dirty);
			ch.glCallList(g, 8L, dirty);

			// Reference lines are drawn here when clipped
			if (clipReferenceLine) {
				ch.glCallList(g, 10L, dirty);
			}

			if (depthSort) {
				ch.glEnable(4);
			}

			// Draw join lines, then markers
			ch.glCallList(g, 4L, dirty);
			ch.glCallList(g, 3L, dirty);

			if (depthSort) {
				ch.glDisable(4);
			}

			// Reference lines are drawn after the markers when not clipped
			if (!clipReferenceLine) {
				ch.glCallList(g, 10L, dirty);
			}

			setStandardView(ch);

			// Draw the legend
			if (isNoneVariable(groupVariable)) {
				ch.glCallList(g, 1L, dirty);
			} else if (groupLegendStyle.visible) {
				ch.glCallList(g, 5L, dirty);

				ch.setClip(groupLegendBox);
				ch.glCallList(g, 6L, dirty);
				ch.resetClip();
			}
		}

		setStandardView(ch);
		ch.glCallList(g, 2L, dirty);
		ch.glCallList(g, 7L, dirty);

		setFinalView(ch);
		dirty = false;
	}

	/**
	 * Compute the view using the channel instance provided.
	 * @param ch Channel instance.
	 */
	protected void computeView(Channel ch) {
		// The view is computed only before the build finishes. Later calls keep the view the user
		// may have changed.
		if (buildDone) {
			return;
		}

		double yfac = ySize / ySizePixels;

		view.tilt = -30;
		view.rotation = 30;
		double cosx = .5 * Math.cos(view.rotation * Math.PI / 180.) * zSize;
		// The row axis is rotated 30 degrees and tilted -30 degrees. The absolute values give the
		// x and y margins it takes up. For example, with zSize 2, cosx is 0.5 * 0.866 * 2, about
		// 0.866.
		double siny = cosx * Math.sin(view.tilt * Math.PI / 180.) / aspect;

		siny = Math.abs(siny);
		cosx = Math.abs(cosx);

		// Scale in x-direction
		double xMin = -xMinLegendSize; // x = 0
		double xMax = xSize + xMaxLegendSize + 2 * xPadding; // x = max

		// Adjust for the rotated row axis
		xMin -= cosx;
		xMax += cosx;

		// Scale in y-direction
		double yMin = -yMinLegendSize - yColorLegendSize * yfac; // y = 0
		double yMax = ySize + yMaxLegendSize + 2 * yPadding + yTitleSize * yfac; // y = max

		// Adjust for row axis slant
		yMin -= siny;
		yMax += siny;

		view.xCenter = .5 * (xMax + xMin);
		view.yCenter = .5 * (yMax + yMin);
		view.zCenter = -.5 * zSize;

		// Set the field of view for the whole screen
		double dx = (xMax - xMin) * 1.06;
		double dy = (yMax - yMin) * 1.06;

		double dist;
		// Shallow row axes get a 10% wider distance and deep ones a 10% closer distance.
		if (zSize < 3)
			dist = 1.1 * Math.max(dx, dy * aspect);
		else
			dist = 0.9 * Math.max(dx, dy * aspect);
		view.fov = View.DEFAULT_FOV;
		view.distance = dist / Math.tan(Math.PI * view.fov / 180.0);
	}

	/**
	 * Set the standard view used by the channel instance.
	 * @param ch Channel instance.
	 */
	protected void setStandardView(Channel ch) {
		if (!standardView) {
			if (depth == 0) {
				ch.glOrtho(0,
						   width - leftMargin - rightMargin,
						   0,
						   height - topMargin - bottomMargin,
						   -width, .5);
			} else {
				ch.glOblique(0,
							 width - leftMargin - rightMargin,
							 0,
							 height - topMargin - bottomMargin,
							 -width, .5,
							 .5, 45);
			}

			ch.gluLookAt(0, 0, 0, .1, 0, 0, 0);
			standardView = true;
		}
	}

	/**
	 * Set the final projection and initial view.
	 * @param ch Channel instance.
	 */
	protected void setFinalView(Channel ch) {
		setProjection(ch);
		setInitialViewpoint(ch);
		standardView = false;
	}

	/**
	 * Add a scrollbar for X Data when it is applicable.
	 * @param ch Channel instance.
	 */
	protected void addXDataScrollbar(Channel ch) {
		boolean continuousColumn = data.isContinuous(columnVariable); // If column is continuous, set flag to true

		if (continuousColumn) {
			return;
		}
		super.addXDataScrollbar(ch);
	}

	/**
	 * Add a scrollbar for Z Data (Row variable) when it is applicable.
	 * @param ch Channel instance.
	 */
	protected void addZDataScrollbar(Channel ch) {
		if (isNoneVariable(rowVariable) || data.isContinuous(rowVariable)) {
			return;
		}

		super.addZDataScrollbar(ch);
	}

	/**
	 * Estimate the legend box pixel size when using an channel instance.
	 * @param ch Channel instance.
	 */
	protected void estimateLegendPixelSize(Channel ch) {
		int i, len, valueFontPixels, labelFontPixels, rightLen = 0;
		TextStyle ts;
		FontMetrics fm1, fm2;

		// Space around edges of legend box
		ts = heightLegendStyle.valueStyle;
		fm1 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		valueFontPixels = fm1.getHeight();
		blankSpacePixels = valueFontPixels / 2;

		super.estimateLegendPixelSize(ch);

		int rowCount = data.getRowCount();
		float tmp;
		float hmax = 0;
		ts = heightLegendStyle.labelStyle;
		fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());

		labelFontPixels = fm2.getHeight();

		for (i = 0; i < rowCount; i++) {
			data.setRow(i);
			tmp = FloatData.valueOf(data.getString(heightVariable));
			if (tmp > hmax) {
				hmax = tmp;
			}
		}

		// This estimates the widest height label as all nines with the same number of digits. For
		// example, with hmax 350 there are 3 digits, giving 999. If hmax is 0 the log is negative
		// infinity, and the else branch gives 1 - 0 = 1.
		double log10_hmax = Math.log(hmax) / Math.log(10);
		int ndigits = (int)Math.ceil(log10_hmax);
		float hMAX;
		if (ndigits > 0) {
			hMAX = (float)Math.pow(10, ndigits) - 1;
		} else {
			hMAX = 1 - (float)Math.pow(10, ndigits);
		}

		// Width of the widest height value
		len = fm1.stringWidth(FloatData.toString(hMAX)) + 3 * valueFontPixels / 4;

		leftLegendPixels += len;

		if (columnLegendStyle.numRows == 1) {
			// The column axis takes a second value line when its legend uses more than one row.
			bottomLegendPixels += valueFontPixels + valueFontPixels / 2;
		} else {
			bottomLegendPixels += 2 * valueFontPixels + valueFontPixels / 2;
		}

		if (!columnLegendStyle.isHideLabel()) {
			bottomLegendPixels += labelFontPixels + blankSpacePixels;
		}
		String label;
		if (is3DScatterPlot()) {
			label = rowLegendStyle.isHideLabel() ? null : data.getDisplayLabel(rowVariable);
			if (label == null) {
				// Without a row axis label, the right margin is widened to the widest row value.
				for (i = 0; i < rowCount; i++) {
					data.setRow(i);
					rightLen = fm1.stringWidth(data.getString(rowVariable));
					if (rightLen > rightLegendPixels) {
						rightLegendPixels = rightLen;
					}
				}
			} else {
				ts = rowLegendStyle.labelStyle;
				fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
				// The label is trimmed and cut to maxChars before it is measured, so the margin
				// matches the drawn text.
				rightLegendPixels += fm2.stringWidth(label.trim().substring(0, Math.min(ts.maxChars, label.trim().length())))
												  + valueFontPixels / 2;

			}
		}

		if (!columnLegendStyle.isHideLabel()) {
			topLegendPixels += labelFontPixels + blankSpacePixels;
		}
	}
}
