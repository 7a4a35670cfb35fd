/*
 * Models a vertical bar or riser chart and turns each valid data row into one placed, coloured
 * shape on a drawing channel. `validateVariables` prepares the row, column and height variables.
 * `addObservations` first sizes the chart's x (column/group), y (height) and z (row) extents. It
 * then filters rows against those extents and emits one shape per valid row, optionally recording
 * a hotspot for it. `estimateLegendPixelSize` adds the pixel margins needed for axis and category
 * labels around the plot.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.MissingResourceException;

/**
 *  The VerticalBar class encapsulates the properties of vertical bar chart and 
 * riser charts.  It is basically a container for a set of default values of the 
 * various parameters required to render riser charts and bar charts.
 * 
 * @see         Visualization
 */
public class VerticalBar extends ColorBar implements Serializable
{
    static final long serialVersionUID = -9100493065476998463L;

    /**
     *  Default constructor.
     */
    public VerticalBar() {
        this((String)null);
    }

    /**
     *  Constructor .
     */
    public VerticalBar(String title) {
        super(title);
    }

    /**
     * Copy constructor.
     */
    public VerticalBar(ColorBar aColorBar) {
        // When copying from a horizontal bar, its y extent holds the category range, so that range
        // is moved onto the x axis here and the y extent is zeroed.
        super(aColorBar);
        //----------------------------------------
        // EXTRACT COMMON PROPERTIES.
        //----------------------------------------
        if (aColorBar instanceof HorizontalBar) {
            this.xSizeMin = aColorBar.ySizeMin;
            this.xSizeMax = aColorBar.ySizeMax;
            this.ySizeMax = 0.f;
            this.ySizeMin = 0.f;
        }
    }

    //------------------------------------
    //  SERVICES
    //------------------------------------
    /**
     *  Validate the variables.  If the chart is not a riser chart then the row
     * variable will be an IndependentVariable which can be treated like a
     * number.  The variables may still need more validation.
     */
    protected void validateVariables() {
        // A non-riser chart has no row category, so the row variable becomes an independent
        // variable with index -1 and is handled like a number before the shared checks run.
        if (!isRiserChart()) {
            if (rowVariable == null) {
                rowVariable = new IndependentVariable();
            }
            rowVariable.setIndex(-1);
        }

        // Validate the rest
        super.validateVariables();

        // A column (category) variable is required, so a missing one throws; the message comes
        // from the resource bundle, with a literal fallback when that key is absent.
        if (isNoneVariable (columnVariable)) {
            String estr;
            try {
                estr = RB.getStringResource("Visualization.categoryVariable.ex.txt");
            }
            catch (MissingResourceException mre) {
                estr = "Missing category variable.";
            }
            throw new VisualizationException(estr);
        }
        defaultResponseVariable(columnVariable, heightVariable);
    }

    /**
     *  Add our observations to the chart.
     * 
     * @see         RiserChart
     */
	protected void addObservations(Channel ch, boolean generateGraphics) {
        //-----------------------------------------
        //  SET THE SIZE OF THE DATA.
        //-----------------------------------------
        vertical      = true;
        // Each group gets the column slots plus one gap slot, and the trailing gap is dropped; for
        // example, 2 groups and 3 columns give 2*(3+1)-1 = 7 slots.
        numColumns    = groupMapper.getIntervalCount() * (columnMapper.getIntervalCount() + 1) - 1;
		
        // The x range is reset to the full 0..numColumns span when it is empty or the column count
        // changed since the last call; otherwise a previously narrowed range is kept as a zoom
        // window.
        if (xSizeMin == xSizeMax || savedCols != numColumns) {
            xSizeMin = 0.f;
            xSize    = xSizeMax = numColumns;
            savedCols = numColumns;
        } else {
            xSize = xSizeMax - xSizeMin;
        }
        ySizeMin = 0.f;
        // The height extent is tied to the column count by the aspect ratio, so wider charts get
        // proportionally taller y space.
        ySize = ySizeMax = (float)(aspect * numColumns);

        numRows = rowMapper.getIntervalCount();
        // The row (depth) range follows the same rule as x: reset on an empty range or a changed
        // row count, else keep the stored window.
        if (zSizeMin == zSizeMax || savedRows != numRows) {
            zSizeMin = 0.f;
            zSize = zSizeMax = numRows;
            savedRows = numRows;
        } else {
            zSize = zSizeMax - zSizeMin;
        }

		double gSize;
		if (!absoluteSize) {
			gSize = geometrySize;
		}
		else {
			// An absolute size is given in pixels and converted to chart units; for example, 20
			// pixels with xSize 7 over a width of 700 gives 0.2.
			gSize = (double) absoluteGeometrySize*xSize/width;
		}

        float heightOrigin = 0.f;

        // Bars are measured from the legend's origin value mapped into chart units; with a
        // constant mapper the origin stays 0.
        if (!(heightMapper instanceof ConstantMapper))
            heightOrigin = heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.origin));

        Vec3f    location    = new Vec3f();

		int rowCount = data.getRowCount();
		
		float xfudge = 0;
		
        // For a non-riser chart drawn with depth 1 and a nonzero geometry type, shapes are shifted
        // a quarter slot along x.
        boolean geomProj = !isRiserChart() && depth == 1 && this.geometryType != 0;
		if (geomProj) xfudge = 0.25f;

		Variable[] vars = null;
		int[]	   varIDs = null;
		// Hotspots record only the variables that are actually set, each paired with its fixed
		// numeric ID. The five candidates are compacted so that vars and varIDs stay
		// index-aligned.
		if (isElementHotspotsEnabled()) {
			Variable[] _vars = null;
			_vars = new Variable[5];
			_vars[0] = isNoneVariable(columnVariable) ? null : columnVariable;
			_vars[1] = isNoneVariable(rowVariable) ? null : rowVariable;
			_vars[2] = isNoneVariable(groupVariable) ? null : groupVariable;
			_vars[3] = isNoneVariable(colorVariable) ? null : colorVariable;
			_vars[4] = isNoneVariable(heightVariable) ? null : heightVariable;
			
			int[] _varIDs = null;
			_varIDs = new int[5];
			_varIDs[0] = 1;
			_varIDs[1] = 4;
			_varIDs[2] = 2;
			_varIDs[3] = 6;
			_varIDs[4] = 5;
			
			// count nonnull variables in _vars
			int validVarCount = 0;
			for(int ii = 0; ii < _vars.length; ii++) {
				validVarCount += _vars[ii] != null ? 1 : 0;
			}
			// copy nonnull variables into vars
			if (validVarCount > 0) {
				vars = new Variable[validVarCount];
				varIDs = new int[validVarCount];
				int jj = 0;
				for(int ii = 0; ii < _vars.length; ii++) {
					if (_vars[ii] != null) {
						vars[jj] = _vars[ii];
						varIDs[jj++] = _varIDs[ii];
					}
				}
			}
		}
		
		// determine number of valid rows
		int numValidRows = 0;
		float rowID = 0;
		boolean [] validRow = new boolean[rowCount];
		// First pass: a row is valid only if none of the five variables is missing and its column
		// and row positions fall inside the current x and z windows. The count decides whether
		// simplified geometry is forced.
		for (int i=0; i < rowCount; ++i) {
			data.setRow(i);
			if (!data.isValueMissing(rowVariable) &&
				!data.isValueMissing(columnVariable) &&
				!data.isValueMissing(groupVariable) &&
				!data.isValueMissing(colorVariable) &&
				!data.isValueMissing(heightVariable)) {
                // The column position is the column slot plus the group index times the slot width
                // per group; for example, column 2 in group 1 with 3 columns gives 2 + 1*4 = 6.
                float colID = columnMapper.getMappedValue(data.getString(columnVariable)) + groupMapper.getMappedValue(data.getString(groupVariable))*(columnMapper.getIntervalCount()+1);
                rowID = rowMapper.getMappedValue(data.getString(rowVariable));
                if ((colID < xSizeMin) || (colID > xSizeMax))
                    validRow[i] = false;
                else if ((rowID < zSizeMin) || (rowID > zSizeMax))
                    validRow[i] = false;
				else {
					validRow[i] = true;
					++numValidRows;
				}
			}
			else{
				validRow[i] = false;
			}
		}

		int precision = 4;
		// The channel's polygon mode is saved here so that it can be restored after the shapes
		// have been emitted.
		int polygonMode = ch.getPolygonMode();
		
		int geometryType;

		// too many rows: fall back to the simple bar geometry
		if (forceSimpleGeometry && numValidRows > thresholdSize) {
			this.simpleGeometry = true;
			geometryType = 8;
			if (generateGraphics) ch.glPolygonMode(5);
		}
		else {
			this.simpleGeometry = false;
			geometryType = this.geometryType;
		}

		switch (geometryType) {
			case 1:
			case 2:{
				if (this.depth != 0) {
					if (generateGraphics) ch.glPolygonMode(3);
				}
				// For types 1 and 2, precision scales with the available pixels per row, with a
				// floor of 12; for example, 800 pixels, 10 rows and resolution 1 give 800/(10*4) =
				// 20.
				precision = Math.max(12, this.xSizePixels / (rowCount * (int) Math.pow(4, this.resolution)));
				break;
			}
			case 3: {
				precision = 3;
				break;
			}
			case 4: {
				precision = 5;
				break;
			}
			case 5: {
				precision = 6;
				break;
			}
			case 6: {
				precision = 8;
				break;
			}
			default: {
				break;
			}
		}

		Shapes.setPrecision(precision);

		// The hotspot array is indexed by data row, so rows that are skipped or drawn with other
		// shapes leave null entries.
		elementHotspots = (vars != null) ? new Blob[rowCount] : null;
	
		// Second pass: only rows marked valid are drawn, and the mapped values are recomputed from
		// the row's strings.
		for (int i=0; i < rowCount; ++i) {
			if (validRow[i]) {
				data.setRow(i);
				String rowValue     = data.getString(rowVariable);
				String columnValue  = data.getString(columnVariable);
				String heightValue  = data.getString(heightVariable);
				String colorValue   = data.getString(colorVariable);
				String groupValue   = data.getString(groupVariable);
                // The name label carries the raw values and the row index, then a tag and the
                // shape's x, y and front z coordinates, and is pushed as the pick name for the
                // shape.
                String label[] = new String[10];
                label[0] = rowValue;
                label[1] = columnValue;
                label[2] = heightValue;
                label[3] = colorValue;
                label[4] = groupValue;
                label[5] = Integer.toString(i);
                float colID = columnMapper.getMappedValue(columnValue) + groupMapper.getMappedValue(groupValue)*(columnMapper.getIntervalCount()+1);
                // The height is taken relative to the origin, and the centre y sits halfway
                // between the origin and the value. For example, origin 10 and a mapped value of
                // 30 give height 20 and centre 20, so the bar spans 10 to 30.
                float height = (float)(heightMapper.getMappedValue(heightValue) - heightOrigin);
				location.x = xfudge + colID;
				location.y = (float)(height / 2.f + heightOrigin);
                // Rows are placed along negative z, so later rows recede into depth.
                location.z = -rowMapper.getMappedValue(rowValue);
				label[6] = "CTAG";
        		label[7] = FloatData.toString((float)location.x);
        		label[8] = FloatData.toString((float)location.y);

				// The reported z is the front face, half the geometry size in front of the centre.
				label[9] = FloatData.toString(location.z + .5f*(float) gSize);
                if (generateGraphics) {
                    ch.glPushName(label);
					ch.glColor(colorMapper.getMappedRGBColor(colorValue));
				}
				// With zero depth, flat shapes are drawn: a triangle for type 2 and a rectangle
				// otherwise. Only the rectangle records a hotspot, built from its bounding box.
				if (this.depth == 0) {
					switch (geometryType) {
						case 2: {
							if (generateGraphics) Shapes.addTriangle(ch, true, location.x, location.y, location.z, gSize, Math.abs(height));
							break;
						}
						default: {
							if (generateGraphics) Shapes.addRectangle(ch, location.x, location.y, location.z, gSize, Math.abs(height));
							if (elementHotspots != null) {
								String[] varValues          = new String[vars.length];
								String[] formattedVarValues = new String[vars.length];
								for (int ii = 0; ii < vars.length; ++ii) {
									varValues[ii] 			= data.getPrimaryString(vars[ii]);
									formattedVarValues[ii] 	= dataUser.format(vars[ii], data.getString(vars[ii]));
								}
								
								Bbox bbox = Shapes.getRectangleBbox(location.x, location.y, location.z, gSize, Math.abs(height));
								elementHotspots[i]=Blob.newBlob(ch, varValues, formattedVarValues, varIDs, bbox);
							}
							break;
						}
					}
					// Simplified geometry also draws a vertical line through the bar's full
					// height, so very short bars remain visible.
					if (geometryType == 8) {
						if (generateGraphics) Shapes.addLine(ch, location.x, location.y + height / 2, location.z,	location.x, location.y - height / 2, location.z);
					}
				} else {
					switch (geometryType) {
						case 1:
						case 3:
						case 4:
						case 5:
						case 6: {
							if (generateGraphics) Shapes.addVCylinder(ch, location.x, location.y, location.z, gSize / 2., Math.abs(height));
							break;
						}
						case 2: {
							if (generateGraphics) Shapes.addVCone(ch, location.x, location.y, location.z, gSize / 2., Math.abs(height));
							break;
						}
						case 7: {
							if (generateGraphics) Shapes.addVStar(ch, location.x, location.y, location.z, gSize / 2., Math.abs(height));
							break;
						}
						case 8: {
							if (generateGraphics) Shapes.addRectangle(ch, location.x, location.y, location.z, gSize, Math.abs(height));
							if (generateGraphics) Shapes.addLine(ch, location.x, location.y + height / 2, location.z,	location.x, location.y - height / 2, location.z);
							break;
						}
						default: {
							if (generateGraphics) Shapes.addBox(ch, location.x, location.y, location.z, gSize, Math.abs(height), gSize);
							if (elementHotspots != null) {
								String[] varValues          = new String[vars.length];
								String[] formattedVarValues = new String[vars.length];
								for (int ii = 0; ii < vars.length; ++ii) {
									varValues[ii] 			= data.getPrimaryString(vars[ii]);
									formattedVarValues[ii] 	= dataUser.format(vars[ii], data.getString(vars[ii]));
								}

								Bbox bbox = Shapes.getBoxBbox(location.x, location.y, location.z, gSize, Math.abs(height), gSize);
								elementHotspots[i]=Blob.newBlob(ch, varValues, formattedVarValues, varIDs, bbox);
							}
							break;
						}
					}
				}
				// The pop is guarded by the same flag as the push, so name-stack pushes and pops
				// stay paired.
				if (generateGraphics) ch.glPopName();
			}
		}
		if (generateGraphics) ch.glPolygonMode(polygonMode);

		// Depth sorting is requested only for solid shapes that are not simplified.
		depthSort = !simpleGeometry && this.depth != 0;
    }

    /**
     *  Calculate the Legend size in pixels.
     * 
     * @param   ch      The channel being used, if the graphics toolkit makes
     *          the question relevant.
     */
	protected void estimateLegendPixelSize(Channel ch)
	{
		TextStyle ts = heightLegendStyle.valueStyle;
		FontMetrics fm1 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int valueFontPixels = fm1.getHeight();
        
        //-----------------------------------------------
        //  GET GENERAL LEGEND HEIGHT IN PIXELS.
        //-----------------------------------------------
        blankSpacePixels   = valueFontPixels / 2;
        super.estimateLegendPixelSize(ch);
        
        int i;
        int rowCount = data.getRowCount();
        
        //-----------------------------------------------
        //  FIND THE LONGEST YLABEL
        //-----------------------------------------------
        float hmax = 0;
        ts = heightLegendStyle.labelStyle;
        FontMetrics fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int labelFontPixels = fm2.getHeight();

        
        // The largest height value sets the width of the axis labels; it starts at 0, so with only
        // negative values it stays 0.
        for (i=0; i<rowCount; i++) 
        {
            data.setRow(i);
			float tmp = (float) FloatData.valueOf(data.getString(heightVariable));
            if (tmp > hmax)
                 hmax = tmp;
        }
        // The maximum is widened to an all-nines value of the same digit count. For example, 345
        // gives ceil(2.54) = 3 digits and a width label of 999, while 0.05 gives ceil(-1.3) = -1
        // and a label of 1 - 0.1 = 0.9.
        double log10_hmax = Math.log(hmax)/Math.log(10.0) ;
        int ndigits = (int) Math.ceil(log10_hmax);
        float hMAX;
        if (ndigits > 0) {
            hMAX = (float) Math.pow(10.0, ndigits) - 1.f;
        } else {
            hMAX = (float) 1 - (float) Math.pow(10.0, ndigits);
        }
        //----------------------------------------------------
        //  YLABEL WIDTH SHOULD BE LENGTH OF LONGEST  + A FEW SPACES.
        //----------------------------------------------------
		int len = fm1.stringWidth(FloatData.toString(hMAX)) + 3 * valueFontPixels / 4;
        //----------------------------------------------------
        //  ADD THE WIDTH OF THE X AXIS (YLABEL) TO THE LEFT SIDE.
        //----------------------------------------------------
        leftLegendPixels   += len;
        //----------------------------------------------------
        //  ADD THE COLUMN CATEGORY VALUE LABEL HEIGHT TO THE BOTTOM.
        //----------------------------------------------------
        if (columnLegendStyle.numRows == 1)
            bottomLegendPixels += valueFontPixels + valueFontPixels / 2;
        else
            bottomLegendPixels += 2*valueFontPixels + valueFontPixels / 2; // both GROUP & COLUMN labels included
        if (!columnLegendStyle.isHideLabel())
		    bottomLegendPixels += labelFontPixels + blankSpacePixels;


        //----------------------------------------------------
        //  ADD THE ROW CATEGORY VALUE LABEL WIDTH TO THE RIGHT SIDE.
        //----------------------------------------------------
        if (isRiserChart())
        {
            int rightLen = 0;
            for (i=0; i<rowCount; i++) 
            {
                data.setRow(i);
                rightLen = fm1.stringWidth(data.getString(rowVariable));
                if (rightLen > rightLegendPixels)   rightLegendPixels = rightLen;
            }
            ts = rowLegendStyle.labelStyle;
            fm2 = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
            String label = rowLegendStyle.isHideLabel() ? null 
                          : data.getDisplayLabel(rowVariable);
            if (label != null)
            {
    			int rlen = fm2.stringWidth(label.trim().substring(0,Math.min(ts.maxChars, label.trim().length())))+ valueFontPixels/4;
                rightLegendPixels = Math.max(rlen, rightLegendPixels);  // however, if values are wider than label, then use values instead of the label.
            }
        }

        //----------------------------------------------------
        //  ADD THE COLUMN CATEGORY LABEL HEIGHT TO THE TOP.
        //----------------------------------------------------
        if (!columnLegendStyle.isHideLabel())
		    topLegendPixels += labelFontPixels + blankSpacePixels;

    }
}
