package com.ralnoro.graphics.util.ods.visual;
import com.ralnoro.graphics.util.ods.data.GriddedChartData;

import java.awt.Color;
import java.awt.geom.Area;

public abstract class Contours extends Visual {
	protected static final int trackingList[] = { 0, 1, 2, 3, 4 };
	protected int curSegmentName;
	protected boolean highlightBuild;
	protected String highlightString;
	protected boolean useHighlightColor;
	protected double highlightValue;
	protected double highlightZ;
	protected double highlightAreaStartValue;
	protected double highlightAreaEndValue;
	protected int style;
	protected int zoffset;
	protected double base;
	protected int selectedLevelIndex;
	protected int startLevel;
	protected int lastLevel;
	protected boolean useLOD;
	protected int lodCount;
	protected Area labelArea;
	protected int xLowLimit;
	protected int xHighLimit;
	protected int yLowLimit;
	protected int yHighLimit;
	protected int totalResp;
	protected int labelStyle;
	protected DynamicDoubleArray segments;
	protected int numpairs[];
	protected int cell_case[];
	protected double outlineColor[];
	protected Color highlightColor;
	protected double rgb[][];
	protected double levels[];
	protected double height[];
	protected double intersections[][][];

	public boolean drawHighlightArea(boolean drawOutline) {
		if (data == null) {
			return false;
		}
		double xData[] = GetChartData(0);
		double yData[] = GetChartData(1);
		double response[][] = GetResponsePointers();
		if (response == null) {
			return false;
		}
		totalResp = response.length;
		// The primitive count is rebuilt from zero for the highlight and then put back, so the
		// highlight does not change the saved total.
		int savePrimitives = numprimitives;
		numprimitives = 0;

		if (BuildSetup_immediateMode() == false) {
			return false;
		}
		SET_NORMAL();

		if (Double.isNaN(highlightAreaStartValue) || Double.isNaN(highlightAreaEndValue)) {
			return false;
		}

		// The level range is forced to 1..1 for the highlight pass and restored afterwards, so the
		// caller's range survives.
		int oldStart = startLevel;
		int oldLast = lastLevel;
		startLevel = 1;
		lastLevel = 1;

		processCellsMSHighlight(xData, yData, response, drawOutline);

		startLevel = oldStart;
		lastLevel = oldLast;

		// The label text always comes from the end value, whichever bound is larger.
		highlightString = GetFormattedValue(2, new Double(highlightAreaEndValue));

		BuildCleanup_immediateMode();

		numprimitives = savePrimitives;
		return true;
	}

	protected boolean processCellsMSHighlight(double xData[], double yData[], double response[][], boolean outline) {

		double x1;
		double y1;
		double x2;
		double y2;
		// The corner and mask arrays have room for at most three responses, so totalResp must not
		// exceed 3.
		double corners[] = new double[4];
		int m[][][] = new int[3][2][2];
		int tm[][] = new int[2][2];
		double r[][][] = new double[3][2][2];

		int totalnummiss;
		int ix;
		int iy;
		int ix2;
		int iy2;
		int xoffset1;
		int yoffset1;
		int xoffset2;
		int yoffset2;

		if ((tm == null) || (r == null) || (m == null) || (corners == null) || (xData == null)
				|| (xData.length <= 1) || (yData == null) || (yData.length <= 1) || (response == null)) {
			return false;
		}
		int nx = xHighLimit - xLowLimit + 1;
		int ny = yHighLimit - yLowLimit + 1;
		int nCells = nx * ny;

		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();
		int ixStart;
		int iyStart;
		int ixStep;
		int iyStep;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		// Without level of detail, each cell spans ix..ix+1, so the loop stops one short of
		// xHighLimit and ix2 reaches exactly xHighLimit.
		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
			iyStart = yLowLimit;
			nxSteps = xHighLimit;
			nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
			iyStart = 0;
			// With level of detail on, the loop counts sample steps instead of grid indices, and
			// each step is mapped back into the index range. For example, lodCount=100 and nx=50
			// give nxSteps=min(10,50)-1=9. With limits 0..49, step 0 maps to index 0 and step 8
			// ends at 9/9*49=49, so the last sampled cell still reaches xHighLimit.
			nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
			nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}
		// Colour channels are scaled from 0..255 to 0..1; for example, 255 becomes 1.0 and 51
		// becomes 0.2.
		rgb[0][0] = (float)highlightColor.getRed() / 255;
		rgb[0][1] = (float)highlightColor.getGreen() / 255;
		rgb[0][2] = (float)highlightColor.getBlue() / 255;
		rgb[0][3] = opacity;

		// Both level slots use the highlight colour because the band is built from slots 0 and 1.
		rgb[1][0] = rgb[0][0];
		rgb[1][1] = rgb[0][1];
		rgb[1][2] = rgb[0][2];
		rgb[1][3] = rgb[0][3];

		for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
			if (localUseLOD) {
				ix = (int) (((double) ixStep / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
				ix2 = (int) (((double) (ixStep + 1) / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
			} else {
				ix = ixStep;
				ix2 = ixStep + 1;
			}

			xoffset1 = ix * xStride;
			xoffset2 = ix2 * xStride;
			x1 = xData[ix];
			x2 = xData[ix2];

			for (iyStep = iyStart; iyStep < nySteps; ++iyStep) {
				if (localUseLOD) {
					iy = (int) (((double) iyStep / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
					iy2 = (int) (((double) (iyStep + 1) / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
				} else {
					iy = iyStep;
					iy2 = iyStep + 1;
				}

				yoffset1 = iy * yStride;
				yoffset2 = iy2 * yStride;
				y1 = yData[iy];
				y2 = yData[iy2];

				// The segment name is the flat response offset of the cell's low corner.
				curSegmentName = xoffset1 + yoffset1 + zoffset;
				for (int i = 0; i < totalResp; ++i) {
					// Corner layout is r[resp][xSide][ySide]: 00=(x1,y1), 10=(x2,y1), 11=(x2,y2),
					// 01=(x1,y2). A response sits at ix*xStride + iy*yStride + zoffset. For
					// example, strides 1 and 50 with ix=3, iy=2 and zoffset=0 give 103.
					r[i][0][0] = response[i][xoffset1 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][0][0])) {
						m[i][0][0] = 1;
					} else {
						m[i][0][0] = 0;
					}

					r[i][1][0] = response[i][xoffset2 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][1][0])) {
						m[i][1][0] = 1;
					} else {
						m[i][1][0] = 0;
					}

					r[i][1][1] = response[i][xoffset2 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][1][1])) {
						m[i][1][1] = 1;
					} else {
						m[i][1][1] = 0;
					}

					r[i][0][1] = response[i][xoffset1 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][0][1])) {
						m[i][0][1] = 1;
					} else {
						m[i][0][1] = 0;
					}
				}
				// Any NaN corner in any response skips the cell. A partly missing cell gets no
				// highlight.
				totalnummiss = FindTotalMissing(m, totalResp, tm);
				if (totalnummiss > 0) {
					continue;
				}
				// Corners are copied in the order (x1,y1),(x2,y1),(x2,y2),(x1,y2), going round the
				// cell. findcase and findintersections depend on this order.
				corners[0] = r[0][0][0];
				corners[1] = r[0][1][0];
				corners[2] = r[0][1][1];
				corners[3] = r[0][0][1];

				double lowValue;
				double highValue;

				// Order the highlight range bounds
				if (highlightAreaStartValue < highlightAreaEndValue) {
					lowValue = highlightAreaStartValue;
					highValue = highlightAreaEndValue;
				} else {
					lowValue = highlightAreaEndValue;
					highValue = highlightAreaStartValue;
				}
				height[0] = base;
				height[1] = base;
				// Slot 0 holds the low bound and slot 1 the high bound, so DrawPolygons fills the
				// band between the two intersection sets.
				cell_case[0] = Contours.findcase(lowValue, corners);
				cell_case[1] = Contours.findcase(highValue, corners);
				numpairs[0] = Contours.findintersections(x1, x2, y1, y2, lowValue, corners, cell_case[0],
						intersections[0]);
				numpairs[1] = Contours.findintersections(x1, x2, y1, y2, highValue, corners, cell_case[1],
						intersections[1]);
				// When both bounds are equal the band has no area, so only the single contour line
				// in slot 0 is drawn.
				if (lowValue != highValue) {
					numprimitives += DrawPolygons(x1, x2, y1, y2);
					if (outline) {
						numprimitives += DrawLines(0, 1, false);
					}
				} else {
					numprimitives += DrawLines(0, 0, false);
				}
			} // end for iy
		} // end for ix

		return true;
	}

	protected boolean processCellsMS(double xData[], double yData[], double response[][], int drawStyle,
			boolean isStacked, int start, int stop, double heightConstant) {
		double colors[][] = new double[4][4];
		double corners[] = new double[4];
		int m[][][] = new int[3][2][2];
		int tm[][] = new int[2][2];
		double r[][][] = new double[3][2][2];
		int totalnummiss;
		int ix;
		int iy;
		int ix2;
		int iy2;
		int xoffset1;
		int yoffset1;
		int xoffset2;
		int yoffset2;
		double x1;
		double y1;
		double x2;
		double y2;

		if ((tm == null) || (r == null) || (m == null) || (colors == null) || (corners == null) || (xData == null)
				|| (xData.length <= 1) || (yData == null) || (yData.length <= 1) || (response == null)) {
			return false;
		}

		int nx = xHighLimit - xLowLimit + 1;
		int ny = yHighLimit - yLowLimit + 1;
		int nCells = nx * ny;
		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();

		double xLow = xData[xLowLimit];
		double yLow = yData[yLowLimit];

		double xHigh = xData[xHighLimit];
		double yHigh = yData[yHighLimit];

		double rmin = ((GriddedChartData) data).GetResponseMin(0);
		double rmax = ((GriddedChartData) data).GetResponseMax(0);
		double lastBboxZ = base;

		int ixStart;
		int iyStart;
		int ixStep;
		int iyStep;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
			iyStart = yLowLimit;
			nxSteps = xHighLimit;
			nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
			iyStart = 0;
			nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
			nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}

		for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
			if (localUseLOD) {
				ix = (int) (((double) ixStep / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
				ix2 = (int) (((double) (ixStep + 1) / (double) nxSteps * (xHighLimit - xLowLimit)) + xLowLimit);
			} else {
				ix = ixStep;
				ix2 = ixStep + 1;
			}

			xoffset1 = ix * xStride;
			xoffset2 = ix2 * xStride;
			x1 = xData[ix];
			x2 = xData[ix2];

			for (iyStep = iyStart; iyStep < nySteps; ++iyStep) {
				if (localUseLOD) {
					iy = (int) (((double) iyStep / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
					iy2 = (int) (((double) (iyStep + 1) / (double) nySteps * (yHighLimit - yLowLimit)) + yLowLimit);
				} else {
					iy = iyStep;
					iy2 = iyStep + 1;
				}

				yoffset1 = iy * yStride;
				yoffset2 = iy2 * yStride;
				y1 = yData[iy];
				y2 = yData[iy2];

				curSegmentName = xoffset1 + yoffset1 + zoffset;
				for (int i = 0; i < totalResp; ++i) {
					r[i][0][0] = response[i][xoffset1 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][0][0])) {
						m[i][0][0] = 1;
					} else {
						m[i][0][0] = 0;
					}

					r[i][1][0] = response[i][xoffset2 + yoffset1 + zoffset];
					if (Double.isNaN(r[i][1][0])) {
						m[i][1][0] = 1;
					} else {
						m[i][1][0] = 0;
					}

					r[i][1][1] = response[i][xoffset2 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][1][1])) {
						m[i][1][1] = 1;
					} else {
						m[i][1][1] = 0;
					}

					r[i][0][1] = response[i][xoffset1 + yoffset2 + zoffset];
					if (Double.isNaN(r[i][0][1])) {
						m[i][0][1] = 1;
					} else {
						m[i][0][1] = 0;
					}
				}
				totalnummiss = FindTotalMissing(m, totalResp, tm);
				double value;
				// Styles 1, 4 and 5 still draw cells with missing corners, passing the missing
				// flags and count on. Styles 0, 2 and 3 skip any cell with a missing corner.
				switch (drawStyle) {
				case 1:
				case 4:
				case 5:
					FindColors(r, totalResp, tm, totalnummiss, colors);
					if (drawStyle == 1) {
						DrawBlock(x1, x2, y1, y2, r[0][0][0], tm[0][0], r[0][1][0], tm[1][0], r[0][1][1], tm[1][1],
								r[0][0][1], tm[0][1], totalnummiss, colors[0], colors[1], 0, rmin, rmax, isStacked);
					} else {
						DrawSmooth(x1, x2, y1, y2, r[0][0][0], tm[0][0], colors[0], r[0][1][0], tm[1][0], colors[1],
								r[0][1][1], tm[1][1], colors[2], r[0][0][1], tm[0][1], colors[3], 0, xLow, yLow, xHigh,
								yHigh, rmin, rmax);
					}
					break;

				case 0:
				case 2:
				case 3:
					if (totalnummiss > 0) {
						break;
					}
					corners[0] = r[0][0][0];
					corners[1] = r[0][1][0];
					corners[2] = r[0][1][1];
					corners[3] = r[0][0][1];

					for (int i = start; i <= stop; ++i) {
						if (highlightBuild == true) {
							value = highlightValue;
						} else {
							value = levels[i];
						}

						// A stacked highlight in style 0 or 3 is placed at highlightZ instead of
						// its stacked height.
						if (highlightBuild == true && isStacked == true
								&& (style == 0 || style == 3)) {
							height[i] = highlightZ;
						} else if (isStacked == true) {
							// Stacked levels rise in proportion to their distance from the first
							// level. For example, base 0, levels[0]=10, value 30 and
							// heightConstant 0.5 give height 10.
							height[i] = base + (value - levels[0]) * heightConstant;
						} else {
							height[i] = base;
						}

						cell_case[i] = Contours.findcase(value, corners);
						if (highlightBuild == true && useHighlightColor == true && highlightColor != null) {
							rgb[i][0] = (float)highlightColor.getRed() / 255;
							rgb[i][1] = (float)highlightColor.getGreen() / 255;
							rgb[i][2] = (float)highlightColor.getBlue() / 255;
							rgb[i][3] = opacity;
						} else {
							GetColor(value, 0, 0, 0, 0, 0, false, rgb[i]);
							// The selected level takes the outline colour for RGB only; the alpha
							// from GetColor is kept.
							if (i == selectedLevelIndex && outlineColor != null) {
								rgb[i][0] = outlineColor[0];
								rgb[i][1] = outlineColor[1];
								rgb[i][2] = outlineColor[2];
							}
						}
						numpairs[i] = Contours.findintersections(x1, x2, y1, y2, value, corners, cell_case[i],
								intersections[i]);
						if (numpairs[i] != 0 && isStacked == true && height[i] > lastBboxZ) {
							lastBboxZ = height[i];
						}
					}

					// Style 2 draws contour lines for start..stop; styles 0 and 3 fill polygons.
					if (drawStyle == 2) {
						numprimitives += DrawLines(start, stop, false);
					} else {
						numprimitives += DrawPolygons(x1, x2, y1, y2);
					}
					break;

				} // end switch

			} // end for iy
		} // end for ix
		return true;
	}

	protected boolean processCellsCT(double xData[], double yData[], double response[][], int drawStyle,
			boolean isStacked, int start, int stop, double heightConstant) {
		double corners[] = new double[4];
		// Labels are fetched only when labelStyle is nonzero. Levels beyond the label array, and
		// highlight builds, get no label.
		String labels[] = labelStyle == 0 ? null : GetLevelLabels();

		if (corners == null) {
			return false;
		}
		// The label area is emptied at the start of each tracing pass.
		labelArea.reset();

	    int nx = xHighLimit - xLowLimit + 1;
	    int ny = yHighLimit - yLowLimit + 1;
	    if (growBitSetArray(nx, ny) == false) {
	        return false;
	    }

		int nCells = nx * ny;
		int xStride = ((GriddedChartData) data).GetXStride();
		int yStride = ((GriddedChartData) data).GetYStride();
		int ixStart;
		int iyStart;
		int nxSteps;
		int nySteps;
		boolean localUseLOD;

		if ((!useLOD) || (lodCount >= nCells)) {
			ixStart = xLowLimit;
	        iyStart = yLowLimit;
	        nxSteps = xHighLimit;
	        nySteps = yHighLimit;
			localUseLOD = false;
		} else {
			ixStart = 0;
	        iyStart = 0;
	        nxSteps = Math.min((int)Math.sqrt(lodCount), nx) - 1;
	        nySteps = Math.min((int)Math.sqrt(lodCount), ny) - 1;
			localUseLOD = true;
		}

		// track the contour of each level in turn
		for (int i = start; i <= stop; ++i) {
			// The per-cell bit set is cleared for each level, so cells visited while tracking one
			// level do not affect the next.
			clearBitSetArray(nx, ny);

			double value;
			String label;
			if (highlightBuild == true) {
				value = highlightValue;
				label = null;
			} else {
				value = levels[i];
				if (labels != null && i<labels.length) {
					label = labels[i];
				} else {
					label = null;
				}
			}

			if (highlightBuild == true && useHighlightColor == true && highlightColor != null) {
					rgb[i][0] = (float)highlightColor.getRed() / 255;
					rgb[i][1] = (float)highlightColor.getGreen() / 255;
					rgb[i][2] = (float)highlightColor.getBlue() / 255;
					rgb[i][3] = opacity;
				}
			else {
				GetColor(value, 0, 0, 0, 0, 0, false, rgb[i]);
				if (i == selectedLevelIndex && outlineColor != null) {
					rgb[i][0] = outlineColor[0];
					rgb[i][1] = outlineColor[1];
					rgb[i][2] = outlineColor[2];
				}
			}
			// The colour is set once per level, before any tracking, so every segment of that
			// level shares it.
			OnColor(rgb[i][0], rgb[i][1], rgb[i][2]);

			// Each level is tracked in five passes. The perimeter goes first: top row, right
			// column, bottom row and left column, then every cell in the interior. The
			// trackingList length fixes the pass count, so cases 0-4 must stay in step with it.
			for (int which = 0; which < trackingList.length; ++which) {
				double height = base;

				if (highlightBuild == true && isStacked == true && (style == 0 || style == 3)) {
					height = highlightZ;
				} else if (isStacked == true) {
					height = base + (value - levels[0]) * heightConstant;
				}

				int ixStep;
				int iyStep;

				switch (which) {
				case 0:
					for (ixStep = ixStart; ixStep < nxSteps; ++ixStep) {
						trackContour(ixStep, nxSteps, iyStart + nySteps, nySteps, value, label, height, localUseLOD,
								which, xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 1:
					for (iyStep = nySteps; iyStep > iyStart; --iyStep) {
						trackContour(ixStart + nxSteps, nxSteps, iyStep, nySteps, value, label, height, localUseLOD,
								which, xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 2:
					for (ixStep = nxSteps; ixStep > ixStart; --ixStep) {
						trackContour(ixStep, nxSteps, iyStart, nySteps, value, label, height, localUseLOD, which,
								xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 3:
					for (iyStep = iyStart; iyStep < iyStart + nySteps; ++iyStep) {
						trackContour(ixStart, nxSteps, iyStep, nySteps, value, label, height, localUseLOD, which,
								xStride, yStride, xData, yData, response[0], corners);
					}
					break;
				case 4: // to get non-edge contours
					for (iyStep = iyStart; iyStep < iyStart + nySteps; ++iyStep) {
						for (ixStep = ixStart; ixStep < ixStart + nxSteps; ++ixStep) {
							trackContour(ixStep, nxSteps, iyStep, nySteps, value, label, height, localUseLOD, which,
									xStride, yStride, xData, yData, response[0], corners);
						}
					}
					break;
				} // end switch
			}
		} // end for loop
		return true;
	}

	/**
	 * Appends one segment as four doubles (x1, y1, x2, y2), so segments grows by 4 per call. It
	 * returns the segment length; for example, (0,0) to (3,4) gives 5.
	 */
	protected double storeLineSegment(int i, int isect1, int isect2) {
		double len = Double.NaN;
		double dx = intersections[i][isect2][0] - intersections[i][isect1][0];
		double dy = intersections[i][isect2][1] - intersections[i][isect1][1];
		len = Math.sqrt(dx * dx + dy * dy);
		// add two end points
		segments.add(intersections[i][isect1][0]);
		segments.add(intersections[i][isect1][1]);
		segments.add(intersections[i][isect2][0]);
		segments.add(intersections[i][isect2][1]);
		return len;
	}
}
