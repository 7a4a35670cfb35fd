/*
 * Builds vertical stacked-bar geometry from the aggregated cells and measures the margins its
 * legends need. validateVariables requires a category variable. addObservations then sizes the x,
 * y and z extents from the mappers, picks a geometry and shape precision, and walks the cells from
 * the back row to the front. Along the way it stacks positive and negative segments separately and
 * emits shapes, pick names and hotspots into the Channel. savedCols and savedRows keep a user-set
 * x or z extent only while the column or row count stays the same between calls.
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
import java.util.MissingResourceException;
import java.util.Vector;

public class VerticalSegmentedBar extends SegmentedBar implements
		Serializable {

	static final long serialVersionUID = 1850326356880545850L;

	public VerticalSegmentedBar() {
		this((String) null);
	}

	public VerticalSegmentedBar(String header) {
		super(header);

	}

	/**
	 * When converting from a horizontal bar, its height extents become this chart's x extents and
	 * the y extents are zeroed.
	 */
	public VerticalSegmentedBar(SegmentedBar src) {
		super(src);
		if (src instanceof HorizontalSegmentedBar) {
			xSizeMin = src.ySizeMin;
			xSizeMax = src.ySizeMax;
			ySizeMin = ySizeMax = 0.0f;
		}
	}

	/**
	 * Validates the variables of the vertical bar chart; a category variable
	 * is required, otherwise a VisualizationException is thrown.
	 */
	protected void validateVariables() {
		// For non-riser charts the row variable is replaced by an IndependentVariable with index
		// -1, created if absent, before the superclass validation runs.
		if (!isRiserChart()) {
			if (rowVariable == null) {
				rowVariable = new IndependentVariable();
			}
			rowVariable.setIndex(-1);
		}
		super.validateVariables();
		// The column variable is mandatory; the message comes from the resource bundle, with an
		// English fallback when the key is missing.
		if (isNoneVariable(columnVariable)) {
			String estr;
			try {
				estr = RB
						.getStringResource("Visualization.categoryVariable.ex.txt");
			} catch (MissingResourceException e) {
				estr = "Missing category variable.";
			}
			throw new VisualizationException(estr);
		}
		defaultResponseVariable(columnVariable, heightVariable);
	}

	protected void addObservations(Channel ch, boolean doGraphics) {

		int i, j, k, l;
		int[] varIDs;
		int polyMode, geometry;
		Vector v;
		float lastheight_p, lastheight_n, h, xfudge;
		Vec3f bxyz;
		String[] obsName;
		Variable[] vars;

		int numSegments = segmentMapper.getIntervalCount();
		int numUniqCols = columnMapper.getIntervalCount();
		vertical = true;
		// Each group takes numUniqCols slots plus one gap slot, and the trailing gap is dropped; 2
		// groups of 3 columns give 2*(3+1)-1 = 7.
		numColumns = groupMapper.getIntervalCount() * (numUniqCols + 1) - 1;
		// A zoomed x range is kept only if it is non-empty and the column count matches the
		// previous call; otherwise it resets to 0..numColumns and records the count.
		if (xSizeMin != xSizeMax && savedCols == numColumns) {
			xSize = xSizeMax - xSizeMin;
		} else {
			xSizeMin = 0.0f;
			xSize = xSizeMax = (float) numColumns;
			savedCols = numColumns;
		}
		ySizeMin = 0.0f;
		ySize = ySizeMax = aspect * numColumns;
		numRows = rowMapper.getIntervalCount();

		if (zSizeMin != zSizeMax && savedRows == numRows) {
			zSize = zSizeMax - zSizeMin;
		} else {
			zSizeMin = 0.0f;
			zSize = zSizeMax = numRows;
			savedRows = numRows;
		}

		double gSize;
		// An absolute size in pixels is converted to world units by scaling with xSize/width; 20
		// px with xSize 7 and width 700 gives 0.2.
		if (!absoluteSize) {
			gSize = geometrySize;
		} else {
			gSize = (double) absoluteGeometrySize * (double) xSize
					/ (double) width;
		}

		// Build a vector of response variables for elementHotspots
		vars = null;
		varIDs = null;

		// The five role variables are compacted in order into vars and varIDs, dropping the none
		// variables; if only row and group are none, varIDs becomes {1,3,5}.
		if (isElementHotspotsEnabled()) {
			Variable[] _vars = null;
			_vars = new Variable[5];
			_vars[0] = (isNoneVariable(columnVariable)) ? null : columnVariable;
			_vars[1] = (isNoneVariable(rowVariable)) ? null : rowVariable;
			_vars[2] = (isNoneVariable(groupVariable)) ? null : groupVariable;
			_vars[3] = (isNoneVariable(displaySegVar)) ? null : displaySegVar;
			_vars[4] = (isNoneVariable(heightVariable)) ? null : heightVariable;

			// Role ids matching the entries of _vars
			int[] _varIDs = null;
			_varIDs = new int[5];
			_varIDs[0] = 1;
			_varIDs[1] = 4;
			_varIDs[2] = 2;
			_varIDs[3] = 3;
			_varIDs[4] = 5;

			int validVarCount = 0;
			for (int ii = 0; ii < _vars.length; ii++) {
				validVarCount += (_vars[ii] != null ? 1 : 0);
			}
			if (validVarCount > 0) {
				vars = new Variable[validVarCount];
				varIDs = new int[validVarCount];
				for (int ii = 0, jj = 0; ii < _vars.length; ii++) {
					if (_vars[ii] != null) {
						vars[jj] = _vars[ii];
						varIDs[jj++] = _varIDs[ii];
					}
				}
			}
		}
		makeObservations();

		lastheight_p = lastheight_n = 0.0f;
		float heightOrigin = 0.f;
		// Heights are drawn relative to the mapped legend origin; a ConstantMapper keeps the
		// origin at 0.
		if (!(heightMapper instanceof ConstantMapper)) {
			heightOrigin = (float) heightMapper
					.getMappedValue(DoubleData.toString(heightLegendStyle.origin));
		}
		bxyz = new Vec3f();
		// The 0.25 x shift applies only to depth 1, a nonzero geometryType and a non-riser chart.
		xfudge = depth == 1 && geometryType != 0
				&& !isRiserChart() ? 0.25f : 0.0f;
		int thisPrecision = 4;
		polyMode = ch.getPolygonMode();
		// The size estimate (rows*columns*groups²) is capped at the data row count and compared
		// with thresholdSize below.
		int numValidRows = (int) (numRows * numColumns
				* groupMapper.getIntervalCount() * groupMapper
				.getIntervalCount());
		numValidRows = Math.min(numValidRows, data.getRowCount());

		// Above the threshold, geometry 8 and polygon mode 5 are forced; simpleGeometry also turns
		// off depthSort at the end.
		if (forceSimpleGeometry && numValidRows > thresholdSize) {
			// too many rows: fall back to simple geometry
			simpleGeometry = true;
			geometry = 8;
			if (doGraphics) {
				ch.glPolygonMode(5);
			}
		} else {
			simpleGeometry = false;
			geometry = geometryType;
		}
		// Geometries 1 and 2 scale precision with pixels per bar. For example, resolution 0, 600
		// px and 10 bars gives 600/(10*2*1) = 30. The default case blends bars and rows as
		// (3*10+30)/4 = 15 bars, with a floor of 16. Geometries 3 to 6 are fixed, and anything
		// else stays at 4.
		switch (geometry) {
		case 1:
		case 2:
			if (depth != 0 && doGraphics) {
				ch.glPolygonMode(3);
			}
			int numBars = (int) (numRows * numColumns * groupMapper
					.getIntervalCount());
			switch (resolution) {
			case 0:
				thisPrecision = (int) Math.max(12.0, xSizePixels
						/ (numBars * 2 * Math.pow(2.0, resolution)));
				break;
			case 2:
				numBars = Math.max(numBars, data.getRowCount());
				thisPrecision = (int) Math.max(12.0, xSizePixels
						/ (numBars * 2 * Math.pow(2.0, resolution)));
				break;
			default:
				int rowCount = data.getRowCount();
				numBars = (3 * numBars + rowCount) / 4;
				thisPrecision = (int) Math.max(16.0, xSizePixels
						/ (numBars * 2 * Math.pow(2.0, resolution)));
			}
			break;
		case 3:
			thisPrecision = 3;
			break;
		case 4:
			thisPrecision = 5;
			break;
		case 5:
			thisPrecision = 6;
			break;
		case 6:
			thisPrecision = 8;
			break;
		}

		// The precision is static in Shapes, so it must be set before any shape is added.
		Shapes.setPrecision(thisPrecision);

		int rowCount = data.getRowCount();
		// Hotspots are indexed by observation row number, so the array has one slot per data row;
		// it is null when no role variables exist.
		elementHotspots = (vars != null ? new Blob[rowCount] : null);
		// Rows run from back to front (z = -i-0.5), and the stack accumulators reset at the start
		// of each group bar through the k loop.
		for (i = (int) zSizeMax - 1; i >= zSizeMin; i--) {
			for (j = 0; j < numUniqCols; j++) {
				for (k = 0, lastheight_p = lastheight_n = 0.0f; k < groupMapper
						.getIntervalCount(); k++, lastheight_p = lastheight_n = 0.0f) {
					for (l = 0; l < numSegments; l++) {
						if (cells[i][j][k][l] == null) {
							continue;
						}
						// Cells whose slot falls outside the visible x range are skipped.
						bxyz.x = (float) (j + k * (numUniqCols + 1));
						if (bxyz.x < xSizeMin || bxyz.x >= xSizeMax) {
							continue;
						}

						int obs = 0;
						// The cell string holds an observation row index, and when it is
						// comma-separated only the first entry is used; "12, 15" gives 12.
						int comma_i = cells[i][j][k][l].str.indexOf(',', 0);

						if (comma_i > 0) {
							String tmp = cells[i][j][k][l].str.substring(0,
									comma_i);
							obs = Integer.valueOf(tmp.trim()).intValue();
						} else {
							obs = Integer.valueOf(cells[i][j][k][l].str.trim())
									.intValue();
						}
						data.setRow(obs);
						// A row is skipped if any of the five role variables is missing in it.
						if (data.isValueMissing(rowVariable)
								|| data.isValueMissing(columnVariable)
								|| data.isValueMissing(groupVariable)
								|| data.isValueMissing(displaySegVar)
								|| data.isValueMissing(heightVariable)) {
							// Skipping missing values.
							continue;
						}

						String rowValue = data.getString(rowVariable);
						String columnValue = data.getString(columnVariable);
						String heightValue = DoubleData
								.toString(cells[i][j][k][l].sum);
						String groupValue = data.getString(groupVariable);
						String segmentValue = (spreadSheetData ? segValues[l]
								: data.getString(displaySegVar));
						// Pick name layout: indices 0 to 5 are row, column, summed height, group,
						// segment and observation; index 6 is the tag; indices 7 to 9 are the
						// position.
						obsName = new String[10];
						obsName[0] = rowValue;
						obsName[1] = columnValue;
						obsName[2] = heightValue;
						obsName[3] = groupValue;
						obsName[4] = segmentValue;
						obsName[5] = Integer.toString(obs);
						h = (float) heightMapper.getMappedValue(heightValue)
								- heightOrigin;
						// skip zero-height segments once the stack has started
						if (-Float.MIN_VALUE <= h && h <= Float.MIN_VALUE) {
							if (0.0f < lastheight_p || lastheight_n < 0.0f) {
								continue;
							}
						}
						// A constant height is split across the segments; a constant 1 with 4
						// segments gives 0.25 each.
						if (heightMapper instanceof ConstantMapper && numSegments != 0) {
							h /= (float) numSegments;
						}
						// The bar centre is at j+0.5+k*(columns+1)+xfudge; j=1, k=1 and 3 columns
						// give 5.5 when xfudge is 0.
						bxyz.x = xfudge + (float) j + 0.5f
								+ (float) k
								* (float) (columnMapper.getIntervalCount() + 1);

						// Positive segments stack above lastheight_p and negative ones below
						// lastheight_n; with 2 already stacked and h=3, y = 2+1.5+origin.
						if (h >= 0.0d) {
							bxyz.y = lastheight_p + h / 2.0f + heightOrigin;
						} else {
							bxyz.y = lastheight_n + h / 2.0f + heightOrigin;
						}
						bxyz.z = -(float) i - 0.5f;

						obsName[6] = "CTAG";
						obsName[7] = FloatData.toString(bxyz.x);
						obsName[8] = FloatData.toString(bxyz.y);
						obsName[9] = FloatData.toString(bxyz.z + 0.5f * (float) gSize);

						// The accumulator is advanced only after the centre has been computed from
						// its previous value.
						if (h >= 0.0f) {
							lastheight_p += h;
						} else {
							lastheight_n += h;
						}

						if (doGraphics) {
							ch.glPushName(obsName);
						}
						// With styleBy 0 and no segment variable, every segment gets the first
						// mapped colour; otherwise each segment is coloured by its value.
						if (styleBy == 0
								&& isNoneVariable(segmentVariable)) {
							v = segmentMapper.getMappedColors();
							if (doGraphics) {
								ch.glColor((Color) v.elementAt(0));
							}
						} else {
							if (doGraphics) {
								ch.glColor(segmentMapper
										.getMappedRGBColor(segValues[l]));
							}
						}
						// Depth 0 draws flat rectangles, and its hotspot values use the
						// unformatted getString rather than dataUser.format.
						if (depth == 0) {
							if (doGraphics) {
								Shapes.addRectangle(ch, bxyz.x, bxyz.y, bxyz.z, gSize,
										Math.abs(h));
							}
							if (elementHotspots != null) {
								String[] varValues = new String[vars.length];
								String[] formattedVarValues = new String[vars.length];
								for (int ii = 0; ii < vars.length; ii++) {
									varValues[ii] = data
											.getPrimaryString(vars[ii]);
									formattedVarValues[ii] = data.getString(vars[ii]);
						        }

								Bbox bbox = Shapes.getRectangleBbox(bxyz.x,
										bxyz.y, bxyz.z, gSize, Math.abs(h));
								elementHotspots[obs] = Blob.newBlob(ch,
										varValues, formattedVarValues, varIDs,
										bbox);
							}
							if (geometry == 8) {
								if (doGraphics) {
									Shapes.addLine(ch, bxyz.x, bxyz.y + h / 2.0f, bxyz.z,
											bxyz.x, bxyz.y - h / 2.0f, bxyz.z);
								}
							}
						} else {
							// Geometries 1 and 3 to 6 draw cylinders of radius gSize/2, 7 draws
							// stars, and 8 draws a rectangle plus a centre line. Geometry 2 falls
							// through to the default box.
							switch (geometry) {
							case 1:
							case 3:
							case 4:
							case 5:
							case 6:
								if (doGraphics) {
									Shapes.addVCylinder(ch, bxyz.x, bxyz.y, bxyz.z,
											gSize / 2, Math.abs(h));
								}
								break;
							case 7:
								if (doGraphics) {
									Shapes.addVStar(ch, bxyz.x, bxyz.y, bxyz.z,
											gSize / 2, Math.abs(h));
								}
								break;
							case 8:
								if (doGraphics) {
									Shapes.addRectangle(ch, bxyz.x, bxyz.y, bxyz.z,
											gSize, Math.abs(h));
								}
								if (elementHotspots != null) {
									String[] varValues = new String[vars.length];
									String[] formattedVarValues = new String[vars.length];
									for (int ii = 0; ii < vars.length; ii++) {
										varValues[ii] = data
												.getPrimaryString(vars[ii]);
										formattedVarValues[ii] = dataUser
												.format(vars[ii], data
														.getString(vars[ii]));
							        }

									Bbox bbox = Shapes.getRectangleBbox(bxyz.x,
											bxyz.y, bxyz.z, gSize, Math.abs(h));
									elementHotspots[obs] = Blob.newBlob(ch,
											varValues, formattedVarValues,
											varIDs, bbox);
								}
								if (doGraphics) {
									Shapes.addLine(ch, bxyz.x, bxyz.y + h / 2.0f, bxyz.z,
											bxyz.x, bxyz.y - h / 2.0f, bxyz.z);
								}
								break;
							default:
								if (doGraphics) {
									Shapes.addBox(ch, bxyz.x, bxyz.y, bxyz.z, gSize,
											Math.abs(h), gSize);
								}
								if (elementHotspots != null) {
									String[] varValues = new String[vars.length];
									String[] formattedVarValues = new String[vars.length];
									for (int ii = 0; ii < vars.length; ii++) {
										varValues[ii] = data
												.getPrimaryString(vars[ii]);
										formattedVarValues[ii] = dataUser
												.format(vars[ii], data
														.getString(vars[ii]));
							        }

									Bbox bbox = Shapes.getBoxBbox(bxyz.x,
											bxyz.y, bxyz.z, gSize, Math.abs(h),
											gSize);
									elementHotspots[obs] = Blob.newBlob(ch,
											varValues, formattedVarValues,
											varIDs, bbox);
								}

							}
						}
						// This pop pairs with the push above, so each segment has exactly one name
						// on the stack.
						if (doGraphics) {
							ch.glPopName();
						}
					}
				}
			}
		}
		if (doGraphics) {
			// The saved polygon mode is restored, undoing the mode 3 or 5 set before the loop.
			ch.glPolygonMode(polyMode);
		}
		depthSort = !simpleGeometry && depth != 0;
		rowLegend = null;
		heightLegend = null;
		columnLegend = null;
		groupLegend = null;
	}

	// estimate legend sizes for vertical height axis
	protected void estimateLegendPixelSize(Channel ch) {
		int ndigits, len;
		double log10_hmax;
		float hmax;
		float hMAX;

		TextStyle ts = (TextStyle) heightLegendStyle.valueStyle;
		FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(
				ts.createFont());
		int valueFontPixels = fm1.getHeight();
		// blankSpacePixels is set before the superclass estimate runs.
		blankSpacePixels = valueFontPixels / 2;

		super.estimateLegendPixelSize(ch);

		int rowCount = data.getRowCount();
		hmax = 0.f;
		// hmax starts at 0, so all-negative data leaves it at 0.
		for (int i = 0; i < rowCount; i++) {
			data.setRow(i);
			float tmp = FloatData.valueOf(data.getString(heightVariable));
			if (tmp > hmax) {
				hmax = tmp;
			}
		}
		// hMAX is a widest-label sample with the same digit count. For 250, ndigits is 3 and hMAX
		// is 999; for 0.05, ndigits is -1 and hMAX is 0.9. For 0, the log is -infinity, the cast
		// gives Integer.MIN_VALUE, the power becomes 0 and hMAX is 1.
		log10_hmax = Math.log(hmax) / Math.log(10.0);
		ndigits = (int) Math.ceil(log10_hmax);
		if (ndigits > 0) {
			hMAX = (float) Math.pow(10.0, (double) ndigits) - 1.0f;
		} else {
			hMAX = 1.0f - (float) Math.pow(10.0, (double) ndigits);
		}
		len = fm1.stringWidth(FloatData.toString(hMAX)) + 3 * valueFontPixels / 4;
		leftLegendPixels += len;
		// The bottom margin grows by 1.5 value-font heights for a single-row column legend and by
		// 2.5 otherwise.
		if (columnLegendStyle.numRows == 1) {
			bottomLegendPixels += valueFontPixels + valueFontPixels / 2;
		} else {
			bottomLegendPixels += 2 * valueFontPixels + valueFontPixels / 2;
		}

		ts = (TextStyle) heightLegendStyle.labelStyle;
		FontMetrics fm2 = Toolkit.getDefaultToolkit().getFontMetrics(
				ts.createFont());
		int labelFontPixels = fm2.getHeight();

		if (!columnLegendStyle.isHideLabel()) {
			bottomLegendPixels += labelFontPixels + blankSpacePixels;
		}

		// Riser charts widen the right margin to the widest row value plus padding, and to the row
		// label truncated to maxChars when that is wider.
		if (isRiserChart()) {
			for (int i = 0, rightLen = 0; i < rowCount; i++) {
				data.setRow(i);
				rightLen = fm1.stringWidth(data.getString(rowVariable))
						+ 3 * valueFontPixels / 4;
				if (rightLen > rightLegendPixels) {
					rightLegendPixels = rightLen;
				}
			}
			ts = (TextStyle) rowLegendStyle.labelStyle;

			fm2 = Toolkit.getDefaultToolkit().getFontMetrics(
					ts.createFont());
			String label = rowLegendStyle.isHideLabel() ? null
					: data.getDisplayLabel(rowVariable);
			if (label != null) {
				int rlen = fm2.stringWidth(label.trim().substring(0,
						Math.min(ts.maxChars, label.trim().length())))
						+ valueFontPixels / 4;
				rightLegendPixels = Math.max(rightLegendPixels, rlen);
			}
		}

		if (!columnLegendStyle.isHideLabel()) {
			topLegendPixels += labelFontPixels + blankSpacePixels;
		}
	}

}
