/*
 * Draws a horizontal bar chart on top of ColorBar and emits the geometry, legends, axes and
 * reference lines as Channel calls. Bars lie along x. The column and group values are merged into
 * one y slot index, and row values are placed along negative z. validateVariables and
 * processDataModel prepare the variables, the working data and the labels. assignHeightMapper
 * builds heightMapper, which the legend, observation, axis and reference-line methods then read.
 * addObservations sets numColumns and the x, y and z size ranges that the legend and
 * reference-line methods use, while the legend methods grow the shared legend-size margins.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Bbox;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.io.Serializable;

/**
 * HorizontalBar renders a validated data model into Channel calls. The data is
 * encoded into a collection of horizontal bars laid out along the column, row
 * and group variables, with the bar length given by the height variable.
 *
 * @see ColorBar
 */
public class HorizontalBar extends ColorBar implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    static final long serialVersionUID = -5447597631662903918L;

    /**
     * Prefix passed together with a key suffix such as "columnLabel.txt" to RB.getStringResource
     * when a variable has no label of its own.
     */
    public static final String RB_KEY = "Chart.";
    /**
     * Transient, so it is not serialized; estimateLegendPixelSize sets it to the data row index
     * whose column string measured widest.
     */
    private transient int maxColID;
    protected AxisStyle heightLegendStyleUser;

    /**
     * The cast is required: a bare null would be ambiguous between the String and ColorBar
     * constructors and would not compile.
     */
    public HorizontalBar() {
        this((String) null);
    }

    /**
     * Only this constructor applies changeLegendDefaults; the copy constructor below does not call
     * it, so a copied chart keeps whatever legend styles its superclass constructor sets.
     */
    public HorizontalBar(String title) {
        super(title);
        changeLegendDefaults();
    }

    /**
     * Copies an existing chart, and when the source is a VerticalBar, moves its x size range into
     * y, where this class lays out categories, and zeroes the x range.
     */
    public HorizontalBar(ColorBar aColorBar) {
        super(aColorBar);
        if (aColorBar instanceof VerticalBar) {
            ySizeMin = aColorBar.xSizeMin;
            ySizeMax = aColorBar.xSizeMax;
            xSizeMax = 0;
            xSizeMin = 0;
        }
    }



    /**
     * Change the default settings for the legends.
     */
    private void changeLegendDefaults() {
        // Grids are switched on for the column, row and height legends; axisType 1 on the column
        // style is what makes addAxes draw the axis along y.
        columnLegendStyle.grid.setVisible(true);
        columnLegendStyle.axisType = 1;
        rowLegendStyle.grid.setVisible(true);
        rowLegendStyle.axisType = 1;
        heightLegendStyle.grid.setVisible(true);
        // Ten intervals is the count assignHeightMapper passes to TidyContinuousMapper unless the
        // user changes it.
        heightLegendStyle.setIntervals(10);
    }

    protected void validateVariables() {
        // For non-riser charts a row variable must exist before the superclass validates, so one
        // is created when missing and its index is set to -1.
        if (!isRiserChart()) {
            if (rowVariable == null)
                rowVariable = new IndependentVariable();
            rowVariable.setIndex(-1);
        }
        // Runs after the row setup above, so the superclass sees the row variable that was just
        // prepared.
        super.validateVariables();
        // A column (category) variable is required; without one a VisualizationException is thrown
        // with the localized text, or the built-in English text when the resource key is missing.
        if (isNoneVariable(columnVariable)) {
            String estr;
            try {
                estr = RB.getStringResource("Visualization.categoryVariable.ex.txt");
            } catch (java.util.MissingResourceException e) {
                estr = "Missing category variable.";
            }
            throw new VisualizationException(estr);
        }
        // Runs only after the column variable is known to be valid, and fills in a default for the
        // height response from it.
        defaultResponseVariable(columnVariable, heightVariable);
    }

    protected void processDataModel() {
        // The processor reads the user's data model; its result replaces data, which every later
        // method reads.
        DataModelProcessor dmp = new DataModelProcessor(dataUser);
        IndependentVariable[] inputs = new IndependentVariable[]{columnVariable, rowVariable, groupVariable};
        DependentVariable[] responses = new DependentVariable[]{heightVariable, colorVariable};
        // showStatistic must be copied onto the processor before process is called for it to
        // affect the result.
        dmp.showStatistic = showStatistic;
        // Inputs are passed in the fixed order column, row, group and responses in the order
        // height, color.
        data = dmp.process(inputs, responses);
        resetResponseVariable(heightVariable);

        columnLabel = data.getLabel(columnVariable);
        // Each axis label falls back to a localized default when the data supplies no label, so
        // later code can rely on these labels being set.
        if (columnLabel == null || columnLabel == "")
            columnLabel = RB.getStringResource(RB_KEY, "columnLabel.txt");

        rowLabel = data.getLabel(rowVariable);
        if (rowLabel == null || rowLabel == "")
            rowLabel = RB.getStringResource(RB_KEY, "rowLabel.txt");

        heightLabel = data.getLabel(heightVariable);
        if (heightLabel == null || heightLabel == "")
            heightLabel = RB.getStringResource(RB_KEY, "heightLabel.txt");
        // The color and group labels are resolved only when those variables are in use; otherwise
        // they are left as they were or, for group, set to null.
        if (!isNoneVariable(colorVariable)) {
            colorLabel = data.getLabel(colorVariable);
            if (colorLabel == null || colorLabel == "")
                colorLabel = RB.getStringResource(RB_KEY, "colorLabel.txt");
            // When the color label resolves to the same text as the height label, for example both
            // "Sales", colorLabel is set to null.
            if (colorLabel.equals(heightLabel))
                colorLabel = null;
        }
        if (!isNoneVariable(groupVariable)) {
            groupLabel = data.getLabel(groupVariable);
            if (groupLabel == null || groupLabel == "")
                groupLabel = RB.getStringResource(RB_KEY, "groupLabel.txt");
            // A group label equal to the column or row label is likewise cleared.
            if (groupLabel.equals(columnLabel) || groupLabel.equals(rowLabel))
                groupLabel = null;
        } else
            groupLabel = null;
    }

    protected void assignHeightMapper() {
        // nRows is the smaller of the unique-observation counts of the column variable against
        // height and against color.
        int nRows = data.getUniqueObservations(columnVariable, heightVariable);
        nRows = Math.min(nRows, data.getUniqueObservations(columnVariable, colorVariable));
        // Hmax is the mapped length of the longest bar and is tied to the number of category
        // slots. Example without groups: nRows 4 and aspect 2 give 2. With 3 groups: ((4+1)*3-1)/2
        // = 7, one spacer slot between groups, the same shape as numColumns in addObservations.
        float Hmax;
        if (isNoneVariable(groupVariable))
            Hmax = nRows / aspect;
        else {
            int nGroups = data.getUniqueObservations(groupVariable, heightVariable);
            nGroups = Math.min(nGroups, data.getUniqueObservations(groupVariable, colorVariable));
            Hmax = ((nRows + 1) * nGroups - 1) / aspect;
        }
        // Without a height variable every bar gets the same constant length Hmax.
        if (isNoneVariable(heightVariable))
            heightMapper = new ConstantMapper(1, Hmax);
        else {
            heightMapper = new TidyContinuousMapper(heightLegendStyle.getIntervals(), 0, Hmax);
            // Unless the legend style fixes the data range, the height origin is added as a value
            // for the mapper so the range accounts for it as well as the data.
            if (!heightLegendStyle.isFixedDataRange())
                heightMapper.addValue(DoubleData.toString(heightLegendStyle.getOrigin()));
        }
    }

    protected void addColumnLegends(Channel ch) {
        // An empty y range draws no column legend and leaves every legend-size margin unchanged.
        if (ySizeMin == ySizeMax)
            return;// zero length column legend causes problems

        // Indent for the group label. Estimated by GL
        float groupTextOffset = 0;
        // Group legend is visible only if the group variable is valid
        boolean validGroup = !isNoneVariable(groupVariable);
        // One group slot is the column values plus one spacer, matching the colID arithmetic in
        // addObservations; with 4 column intervals numCols is 5.
        int numCols = columnMapper.getIntervalCount() + 1;

        String[] values = null;
        String[] primaryValues;
        String[] formattedValues;
        String[] gValues = null;

        float originHeight = heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));

        boolean newLegend = (columnLegend == null);
        boolean leftSide = true;
        ExtWireLegend legend;

        // Java's % keeps the sign of its operand, so a negative rotation is shifted into [0, 360);
        // for example -30 becomes 330, which gives region 3.
        double remainder = (view.rotation + view.dRot) % 360.;
        if (remainder < 0)
            remainder += 360.;
        // region is the quadrant 0 to 3 of the view rotation, and it picks which edge of the plot
        // carries the legend.
        int region = (int) Math.floor(remainder / 90);

        // x1 and z1 are the padded plot extents used as the legend's edge vectors.
        float x1 = xSize + 2 * xPadding;
        float z1 = zSize + 2 * zPadding;

        values = columnMapper.getValueLabels();
        primaryValues = columnMapper.getPrimaryValueLabels();
        // Formatting may return null, in which case the raw value labels are shown.
        formattedValues = dataUser.format(columnVariable, values);
        if (formattedValues == null)
            formattedValues = values;

        // depth 2 uses an ExtWireLegend that is placed again on each call according to view
        // rotation and tilt; other depths use a plain WireLegend set up on the first call.
        if (depth == 2) {
            if (newLegend) {
                legend = new ExtWireLegend(columnMapper);
                columnLegend = legend;
                legend.valueStyle = columnLegendStyle.valueStyle;
                legend.valueAlongX = false;
                legend.fixLabelPos = true;
                legend.allFormattedValues = formattedValues;
                legend.labelPosition = 2;
                legend.labelStyle = columnLegendStyle.labelStyle;
                legend.valuesVisible = columnLegendStyle.valuesVisible;
            } else {
                legend = (ExtWireLegend) columnLegend;
            }
            legend.viewMode = viewFlag;

            // Label justification follows the view: a negative tilt gives RIGHT, regions 0 and 1
            // give CENTER, and regions 2 and 3 give LEFT.
            if (view.tilt + view.dTilt < 0)
                legend.labelStyle.setJustify("RIGHT", "BOTTOM");
            else if (region < 2)
                legend.labelStyle.setJustify("CENTER", "BOTTOM");
            else
                legend.labelStyle.setJustify("LEFT", "BOTTOM");

            // Each quadrant gets its own origin, mid and end vectors. In regions 1 and 2 the
            // legend sits on the far side, so leftSide becomes false, the ticks use direction 3
            // and the values are left-justified.
            switch (region) {
                case 1 :
                    legend.origin = new Vec3f(xSizeMin, yPadding + ySizeMin, -z1 - zSizeMin);
                    legend.midVector = new Vec3f(0, 0, z1);
                    legend.endVector = new Vec3f(x1, 0, 0);
                    legend.tickDir = 3;
                    legend.valueStyle.setJustify("LEFT", "CENTER");
                    leftSide = false;
                    break;
                case 2 :
                    legend.origin = new Vec3f(xSizeMin, yPadding + ySizeMin, -zSizeMin);
                    legend.midVector = new Vec3f(x1, 0, 0);
                    legend.endVector = new Vec3f(0, 0, -z1);
                    legend.tickDir = 3;
                    legend.valueStyle.setJustify("LEFT", "CENTER");
                    leftSide = false;
                    break;
                case 3 :
                    legend.origin = new Vec3f(xSizeMin, yPadding + ySizeMin, -z1 - zSizeMin);
                    legend.midVector = new Vec3f(x1, 0, 0);
                    legend.endVector = new Vec3f(0, 0, z1);
                    legend.tickDir = 2;
                    legend.valueStyle.setJustify("RIGHT", "CENTER");
                    break;
                default :
                    legend.origin = new Vec3f(xSizeMin, yPadding + ySizeMin, -zSizeMin);
                    legend.midVector = new Vec3f(0, 0, -z1);
                    legend.endVector = new Vec3f(x1, 0, 0);
                    legend.tickDir = 2;
                    legend.valueStyle.setJustify("RIGHT", "CENTER");
                    break;
            }
        } else {
            // A new flat legend runs along x from the front-left corner, with its z offset taken
            // from the column legend origin.
            if (newLegend) {
                columnLegend = new WireLegend(columnMapper);
                columnLegend.valueStyle = columnLegendStyle.valueStyle;
                columnLegend.labelStyle = columnLegendStyle.labelStyle;

                columnLegend.origin = new Vec3f(xSizeMin, yPadding + ySizeMin, (float) columnLegendStyle.getOrigin() - zSizeMin);
                columnLegend.endVector = new Vec3f(xSize + 2 * xPadding, 0, 0);
                columnLegend.valueStyle.setJustify("RIGHT", "CENTER");
                columnLegend.labelStyle.setJustify("CENTER", "BOTTOM");
                columnLegend.labelPosition = 2;
                columnLegend.valuesVisible = columnLegendStyle.valuesVisible;
            } else {
                // On later calls only the origin and the x extent are refreshed to follow the
                // current size bounds; the styles set earlier are kept.
                columnLegend.origin.x = xSizeMin;
                columnLegend.origin.y = ySizeMin;
                columnLegend.origin.z = -zSizeMin;
                columnLegend.endVector.x = xSize + 2 * xPadding;
            }
        }

        // One-time setup: the legend is discrete, and incrementVector steps one unit along y per
        // column slot.
        if (newLegend) {
            Color geomColor = columnLegendStyle.grid.color;
            columnLegend.geomColor = geomColor;
            columnLegend.setLabel(data.getDisplayLabel(columnVariable), data.getPrimaryLabel(columnVariable));

            columnLegend.continuous = false;
            columnLegend.distortX = distortX;

            Vec3f incrementVector = new Vec3f(0, 1, 0);
            columnLegend.incrementVector = incrementVector;
            columnLegend.threeDAxis = true;

            // With a group variable the legend's label slot shows group values instead of the
            // column label, using the group legend value style rotated 90 degrees.
            if (columnLegendStyle.isHideLabel())
                columnLegend.setLabel(null);
            else if (isNoneVariable(groupVariable))
                columnLegend.setLabel(data.getDisplayLabel(columnVariable), data.getPrimaryLabel(columnVariable));
            else {
                columnLegend.labelStyle = getGroupLegendStyle().valueStyle;
                columnLegend.rotAngleLabel = 90;
                columnLegend.labelPosition = 1;
            }
        }

        columnLegend.xSize = xSize;
        columnLegend.ySize = ySize;
        columnLegend.zSize = zSize;
        // startingOffset is the position of the first visible slot inside its group; for example
        // ySizeMin 7 with numCols 5 gives 2.
        columnLegend.intervals = values.length;
        columnLegend.values = values;
        columnLegend.primaryValues = primaryValues;
        columnLegend.formattedValues = formattedValues;
        columnLegend.startingOffset = ySizeMin % numCols;

        // The group label is rotated by +/-90 and not hidden.
        if (validGroup) {
            // Group value labels are placed beyond the widest column value plus the width of a
            // spacer string, so the two never overlap.
            gValues = groupMapper.getValueLabels();
            columnLegend.labelPosition = 1;
            // Since the group value labels are transposed and rotated,
            // their rendered height is the rendered width of the values.
            // A del is added to ensure adequate spacing between the value
            // labels and the group labels.
            columnLegend.labelLoc = columnLegend.findMaxLength(ch, true) + (float) ch.glGetTextWidth("--W--");

            columnLegend.labelStyle.setJustify("CENTER", "CENTER");

            // The rotation is 90 on the left side and 270 on the right.
            if (leftSide)
                columnLegend.rotAngleLabel = 90;
            else
                columnLegend.rotAngleLabel = 270;
        }

        // The following is true if the column segment intervals
        // may be truncated by the group
        int min = (int) Math.floor(ySizeMin / (numCols));
        int max = (int) Math.ceil(ySizeMax / (numCols) + 0.001);
        // True when the whole visible range lies inside one group slot.
        boolean oneGroup = (max == min + 1);

        columnLegend.origin.y = ySizeMin;

        // The hotspot arrays are rebuilt on every call. For example, 3 group intervals and 4
        // values give 12 column-value slots.
        columnValueHotspots = null;
        if (isColumnValueHotspotsEnabled()) {
            // There is one hotspot slot per column value per group interval. Slot
            // (i-min)*values.length+k holds value k of interval i.
            int countGroups = max - min;
            int countCategories = countGroups * values.length;
            columnValueHotspots = new Blob[countCategories];
        }

        groupValueHotspots = null;
        if (validGroup && isGroupValueHotspotsEnabled()) {
            int countGroups = max - min;
            // One group-label hotspot per group interval, filled from the legend's label hotspot
            // as each group is drawn.
            groupValueHotspots = new Blob[countGroups];
        }

        // Loop over all group intervals
        for (int i = min; i < max; i++) {
            // Deal with one group interval first
            if (oneGroup) {
                ((WireLegend) columnLegend).firstGridLineVisible = true;
                ((WireLegend) columnLegend).lastGridLineVisible = true;
                // ySize legend is needed for this group (might not be full range)
                if (ySize != numColumns) {
                    // Adjust the column legend specifications to the visible range
                    columnLegend.intervals = (int) ySize;
                    // A partial view inside a single group keeps only values whose mapped slot
                    // lies in [colMin, colMax). Example: numCols 5, ySizeMin 6, ySize 2 gives
                    // colMin 1 and colMax 3, so the values mapped to 1 and 2 are kept.
                    String[] columnValues = new String[(int) ySize];
                    String[] primaryColumnValues = new String[(int) ySize];
                    String[] formColValues = new String[(int) ySize];

                    int ms = values.length;

                    int pos = 0;
                    int colMin = (int) ySizeMin % numCols;
                    int colMax = (int) (colMin + ySize);
                    for (int j = 0; j < ms; j++) {
                        float val = columnMapper.getMappedValue(values[j]);
                        if (val < colMin || val >= colMax) {
                            continue;
                        } else {
                            columnValues[pos] = values[j];
                            primaryColumnValues[pos] = primaryValues[j];
                            formColValues[pos++] = formattedValues[j];
                        }
                    }
                    columnLegend.values = columnValues;
                    columnLegend.primaryValues = primaryColumnValues;
                    columnLegend.formattedValues = formColValues;
                }
            }
            // Deal with first partial interval of first group
            else if (i == min) {
                // startCol is the first visible slot within the first group.
                int startCol = (int) (ySizeMin % numCols);
                // When the view starts on the spacer slot, this group shows nothing. The origin
                // moves past the spacer, the full arrays are restored, and continue skips both the
                // drawing and the end-of-loop advance.
                if (startCol == numCols - 1) {
                    // Don't draw first group of length zero
                    columnLegend.values = values;
                    columnLegend.primaryValues = primaryValues;
                    columnLegend.formattedValues = formattedValues;
                    columnLegend.origin.y += 1;
                    columnLegend.intervals = values.length;
                    columnLegend.startingOffset = 0;
                    continue;
                } else if (startCol > 0) {
                    // Adjust shorter group so it lines up properly
                    int curSize = numCols - startCol - 1;
                    // The first group is cut to the slots from startCol on, without the spacer.
                    // Example: numCols 5 and startCol 1 keep the 3 values mapped to 1, 2 and 3.
                    columnLegend.intervals = curSize;
                    String[] columnValues = new String[curSize];
                    String[] primaryColumnValues = new String[curSize];
                    String[] formColValues = new String[curSize];

                    int ms = values.length;
                    int pos = 0;
                    int colMin = (int) ySizeMin % numCols;
                    for (int j = 0; j < ms; j++) {
                        float val = columnMapper.getMappedValue(values[j]);
                        if (val < colMin) {
                            continue;
                        } else {
                            columnValues[pos] = values[j];
                            primaryColumnValues[pos] = primaryValues[j];
                            formColValues[pos++] = formattedValues[j];
                        }
                    }
                    columnLegend.values = columnValues;
                    columnLegend.primaryValues = primaryColumnValues;
                    columnLegend.formattedValues = formColValues;
                }
                ((WireLegend) columnLegend).firstGridLineVisible = true;
                ((WireLegend) columnLegend).lastGridLineVisible = false;
            }
            // Deal with last partial interval of last group
            else if (i == max - 1) {
                // endCol is how far into the last group the view reaches.
                int endCol = (int) (ySizeMax % numCols);
                // 0 means the range ends exactly where this group begins, so nothing of it is
                // drawn.
                if (endCol == 0) {
                    continue;
                } else if (endCol < numCols - 1) {
                    // Adjust shorter group so it lines up properly
                    int curSize = endCol;
                    // Keeps only values mapped below endCol; ySizeMax 13 with numCols 5 gives
                    // endCol 3 and keeps the values mapped to 0, 1 and 2. When endCol is
                    // numCols-1, the whole group is drawn and the arrays are left unchanged.
                    columnLegend.intervals = curSize;
                    String[] columnValues = new String[curSize];
                    String[] primaryColumnValues = new String[curSize];
                    String[] formColValues = new String[curSize];

                    int ms = values.length;
                    int pos = 0;
                    for (int j = 0; j < ms; j++) {
                        float val = columnMapper.getMappedValue(values[j]);
                        if (val >= endCol) {
                            continue;
                        } else {
                            columnValues[pos] = values[j];
                            primaryColumnValues[pos] = primaryValues[j];
                            formColValues[pos++] = formattedValues[j];
                        }
                    }
                    columnLegend.values = columnValues;
                    columnLegend.primaryValues = primaryColumnValues;
                    columnLegend.formattedValues = formColValues;
                }
                ((WireLegend) columnLegend).firstGridLineVisible = false;
                ((WireLegend) columnLegend).lastGridLineVisible = true;
            }
            // Interior groups
            else {
                ((WireLegend) columnLegend).firstGridLineVisible = false;
                ((WireLegend) columnLegend).lastGridLineVisible = false;
            }

            // Hotspot ID 1 marks column values, the same ID addObservations gives the column
            // variable in element hotspots; ID 2 is the group, matching its element ID.
            columnLegend.setValueHotspotsEnabled(isColumnValueHotspotsEnabled());
            columnLegend.setValueHotspotID(1);

            if (validGroup) {
                columnLegend.setLabelValueHotspotsEnabled(isColumnValueHotspotsEnabled());
                columnLegend.setLabelHotspotID(2);

                // The label is reset and then set to the group value whose mapped index equals i;
                // it stays null when no group value maps there.
                columnLegend.setLabel(null);
                for (int ii = 0; ii < gValues.length; ii++) {
                    if (i == groupMapper.getMappedValue(gValues[ii])) {
                        columnLegend.setLabel(gValues[ii]);
                        break;
                    }
                }
            } else {
                columnLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
                columnLegend.setLabelHotspotID(1);
            }

            columnLegend.vLabelOffset = yMaxLegendSize;

            // Simple geometry on a discrete column draws the legend without grid lines.
            if (simpleGeometry && !data.isContinuous(columnVariable))
                columnLegend.addLegend(ch, false);
            else
                columnLegend.addLegend(ch, columnLegendStyle.grid.visible);

            // This group's value hotspots go into the shared array from values.length*(i-min) on;
            // with 4 values and i-min 2 they start at slot 8.
            Blob[] valueHotspots = columnLegend.getValueHotspots();
            if (columnValueHotspots != null && valueHotspots != null) {
                int currentIndex = values.length * (i - min);
                // Assuming that there are no holes in columnLegend.getValueHotspots().
                for (int ii = 0; ii < valueHotspots.length; ii++) {
                    columnValueHotspots[currentIndex + ii] = valueHotspots[ii];
                }
            }

            // The first label hotspot becomes this group's hotspot when group hotspots are
            // collected; otherwise it is stored as columnVariableHotspot, and a later group
            // overwrites an earlier one.
            Blob[] labelHotspots = columnLegend.getLabelHotspots();
            if (labelHotspots != null) {
                if (groupValueHotspots != null)
                    groupValueHotspots[i - min] = labelHotspots[0];
                else
                    columnVariableHotspot = labelHotspots[0];
            }

            // Deal with first partial interval of first group
            if (i == min) {
                // After the first group the full value arrays are restored for the groups that
                // follow. origin.y advances by the count just drawn plus the spacer before
                // intervals is reset; a cut group of 3 moves it by 4.
                columnLegend.values = values;
                columnLegend.primaryValues = primaryValues;
                columnLegend.formattedValues = formattedValues;
                columnLegend.origin.y += columnLegend.intervals + 1;
                columnLegend.intervals = values.length;
                columnLegend.startingOffset = 0;
            } else {
                // Interior and last groups advance the origin by their interval count plus the
                // spacer slot.
                columnLegend.origin.y += columnLegend.intervals + 1;
            }
        }// group intervals loop

        // Update max legend sizes
        if (columnLegend.vLegendOffset > 0) {
            // The legend's vertical offset, plus spacing, grows the top margin used in later
            // layout.
            yMaxLegendSize += columnLegend.vLegendOffset + verticalSpaceSize;
        }
        if (validGroup) {
            // Selecting the label font here makes glGetTextHeight below measure the group label
            // text.
            ch.glSelect2DFont(columnLegend.labelStyle.createFont());

            // Use the actual offset for the GroupLabelSpace
            columnLegend.hLegendOffset = (float) Math.max(columnLegend.hLegendOffset, columnLegend.labelLoc + 2 * blankSpaceSize + ch.glGetTextHeight() * blankSpaceSize / verticalSpaceSize);
        }

        // The offset is added to the left or right margin according to the side chosen from the
        // view region.
        if (leftSide) {
            xMinLegendSize += columnLegend.hLegendOffset;
        } else {
            xMaxLegendSize += columnLegend.hLegendOffset;
        }

        // distortX has already been given to the legend unscaled; it and distortY are multiplied
        // by geometrySize at the end of each call.
        distortX *= geometrySize;
        distortY *= geometrySize;
    }

    protected void addHeightLegends(Channel ch) {

        // Styles and values are set only when the legend is first created; later calls reposition
        // and redraw it.
        boolean newLegend = (heightLegend == null);
        boolean column = true;
        // oneRow is passed to the tilt-specific placement helpers below.
        boolean oneRow = (heightLegendStyle.numRows == 1);
        TextStyle ts;

        String[] values;
        String[] formattedValues = null;
        float originHeight = heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));

        // At depth 2 the legend is placed by setNegTiltLegend or setPosTiltLegend according to the
        // sign of the total tilt.
        if (depth == 2) {
            boolean zeroTilt = ((view.tilt + view.dTilt) == 0);
            ExtWireLegend legend;
            if (newLegend) {
                legend = new ExtWireLegend(heightMapper);
                heightLegend = legend;

                legend.labelStyle = heightLegendStyle.labelStyle;
                legend.labelPosition = 1;
                legend.valuesVisible = heightLegendStyle.valuesVisible;
                // numRows 0 uses the value style as is. Otherwise a copy is given a maxChars wrap
                // width from the pixel width. Example: xSizePixels 400, a char width of 8, 10
                // intervals and 40 pixels of blanks give (400-40)/(8*10) = 4 characters, raised to
                // minChars if lower. Two rows allow (800-40)/80 = 9.
                if (heightLegendStyle.numRows == 0) {
                    heightLegend.valueStyle = heightLegendStyle.valueStyle;
                } else {
                    // Make adjustments to the wordwrapping
                    ts = new TextStyle(heightLegendStyle.valueStyle);// clone the valueStyle
                    java.awt.FontMetrics fm = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
                    int charWidth = fm.stringWidth("x");
                    // intervals is read as currently set on the legend; the one-row and two-row
                    // results both divide by it.
                    int blankSpaces = fm.stringWidth(" ") * heightLegend.intervals;
                    // If the numRows is 1 then the word wrapping is calculated to fit one row.
                    if (heightLegendStyle.numRows == 1) {
                        ts.maxChars = (xSizePixels - blankSpaces) / (charWidth * heightLegend.intervals);
                        if (ts.maxChars < ts.minChars)
                            ts.maxChars = ts.minChars;
                        heightLegend.oneRow = true;
                    }
                    // Two rows
                    else {
                        ts.maxChars = Math.max(ts.minChars, (2 * xSizePixels - blankSpaces) / (charWidth * heightLegend.intervals));
                    }
                    heightLegend.valueStyle = ts;
                }

                values = heightMapper.getValueLabels();
                formattedValues = dataUser.format(heightVariable, values);
                formattedValues = dataUser.format(heightVariable, values);
                // allFormattedValues falls back to the raw labels when formatting yields null.
                legend.allFormattedValues = (formattedValues == null ? values : formattedValues);
            } else {
                legend = (ExtWireLegend) heightLegend;
            }
            // A zero total tilt is handled on the positive side and then overridden so the label
            // and values are centered above their anchor.
            if (view.tilt + view.dTilt < 0) {
                setNegTiltLegend(legend, oneRow);
            } else {
                setPosTiltLegend(legend, column, oneRow);
                if (zeroTilt) {
                    legend.labelPosition = 1;
                    legend.labelStyle.setJustify("CENTER", "TOP");
                    legend.valueStyle.setJustify("CENTER", "TOP");
                }
            }
        } else {
            if (newLegend) {
                heightLegend = new WireLegend(heightMapper);

                // A new flat legend is anchored at the padded lower corner and spans the padded y
                // extent.
                heightLegend.origin = new Vec3f(xPadding + xSizeMin, ySizeMin, -zSizeMin);
                heightLegend.endVector = new Vec3f(0, ySize + 2 * yPadding, 0);

                heightLegend.labelStyle = heightLegendStyle.labelStyle;
                heightLegend.valuesVisible = heightLegendStyle.valuesVisible;
                if (heightLegendStyle.numRows == 0) {
                    heightLegend.valueStyle = heightLegendStyle.valueStyle;
                } else {
                    // Make adjustments to the wordwrapping and center the valueStyle
                    ts = new TextStyle(heightLegendStyle.valueStyle);// clone the valueStyle
                    java.awt.FontMetrics fm = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
                    // This branch measures with "Z" and two spaces, a wider estimate than the "x"
                    // and single space used for depth 2.
                    int charWidth = fm.stringWidth("Z");
                    int blankSpaces = fm.stringWidth("  ") * heightLegend.intervals;
                    // If numRows is 1 then the word wrapping is calculated to fit in one row.
                    if (heightLegendStyle.numRows == 1) {
                        ts.maxChars = (xSizePixels - blankSpaces) / (charWidth * heightLegend.intervals);
                        if (ts.maxChars < ts.minChars)
                            ts.maxChars = ts.minChars;
                        heightLegend.oneRow = true;
                    }
                    // Two rows
                    else {
                        ts.maxChars = Math.max(ts.minChars, (2 * xSizePixels - blankSpaces) / (charWidth * heightLegend.intervals));
                    }
                    heightLegend.valueStyle = ts;
                }
                heightLegend.valueStyle.setJustify("CENTER", "TOP");
                heightLegend.labelPosition = 1;
                heightLegend.labelStyle.setJustify("CENTER", "TOP");
            } else {

                // On later calls only the origin and the y extent are refreshed.
                heightLegend.origin.x = xSizeMin;
                heightLegend.origin.y = ySizeMin;
                heightLegend.origin.z = -zSizeMin;
                heightLegend.endVector.y = ySize + 2 * yPadding;
            }
        }

        if (newLegend) {
            Color geomColor = heightLegendStyle.grid.color;
            heightLegend.geomColor = geomColor;
            heightLegend.continuous = data.isContinuous(heightVariable);

            // One increment per mapper interval across xSize; for example xSize 8 with 4 intervals
            // steps 2 units.
            Vec3f incrementVector = new Vec3f(xSize / (heightMapper.getIntervalCount()), 0, 0);
            heightLegend.incrementVector = incrementVector;
            heightLegend.intervals = heightMapper.getIntervalCount();
            heightLegend.threeDAxis = true;

            values = heightMapper.getValueLabels();
            formattedValues = dataUser.format(heightVariable, values);

            heightLegend.values = values;

            if (formattedValues == null) {
                heightLegend.formattedValues = values;
            } else {
                heightLegend.formattedValues = formattedValues;
            }

            if (heightLegendStyle.isHideLabel())
                heightLegend.setLabel(null);
            else
                heightLegend.setLabel(data.getDisplayLabel(heightVariable));
        }
        // ID 5 identifies the height variable, the same ID addObservations uses for height in
        // element hotspots.
        heightLegend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
        heightLegend.setLabelHotspotID(5);

        heightLegend.xSize = xSize;
        heightLegend.ySize = ySize;
        heightLegend.zSize = zSize;

        // Grid lines are suppressed under simple geometry when the height data is discrete.
        if (simpleGeometry && !data.isContinuous(heightVariable))
            heightLegend.addLegend(ch, false);
        else
            heightLegend.addLegend(ch, heightLegendStyle.grid.visible);

        // A vertical offset grows the bottom margin; otherwise the horizontal offset grows the
        // left margin.
        if (heightLegend.vLegendOffset > 0)
            yMinLegendSize += heightLegend.vLegendOffset;
        else
            xMinLegendSize += heightLegend.hLegendOffset;

        Blob[] b = heightLegend.getLabelHotspots();
        // The first label hotspot, or null when none was produced.
        heightVariableHotspot = (b == null) ? null : b[0];
    }

    protected void addObservations(Channel ch, boolean generateGraphics) {
        vertical = false;

        // Standardize all variables to length of 1
        numColumns = (groupMapper.getIntervalCount()) * (columnMapper.getIntervalCount() + 1) - 1;
        // The y window is reset to the full range when it is empty or when the slot count changed
        // since the last call; otherwise the current window is kept and only ySize is recomputed
        // from it.
        if (ySizeMin == ySizeMax || savedCols != numColumns) {
            // numColumns has changed, so reset ySize
            ySizeMin = 0;
            ySize = ySizeMax = numColumns;
            savedCols = numColumns;
        } else
            ySize = ySizeMax - ySizeMin; // Reuse local ySize
        xSizeMin = 0;
        // The bar-length axis scales with the slot count; 14 slots at aspect 2 give xSize 7.
        xSize = xSizeMax = numColumns / aspect;

        numRows = rowMapper.getIntervalCount();
        // The row range (z) follows the same rule as the column window.
        if (zSizeMin == zSizeMax || savedRows != numRows) {
            // numRows has changed, so reset zSize
            zSizeMin = 0;
            zSize = zSizeMax = numRows;
            savedRows = numRows;
        } else
            zSize = zSizeMax - zSizeMin;
        double gSize;
        // gSize is the bar thickness in model units. In absolute mode absoluteGeometrySize is
        // scaled by xSize/width; 10*7/700 gives 0.1.
        if (!absoluteSize)
            gSize = geometrySize;
        else
            gSize = (double) absoluteGeometrySize * xSize / width;

        float heightOrigin = 0;
        // Bars start at the mapped height origin; a ConstantMapper keeps the origin at 0.
        if (!(heightMapper instanceof ConstantMapper))
            heightOrigin = heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.origin));

        Vec3f location = new Vec3f();
        int rowCount = data.getRowCount();

        // The y value is increased slightly to ensure that vertices are above data column line
        float yfudge = 0;
        if (depth == 1 && this.geometryType != 0)
            yfudge = 0.25f;

        // Hotspot variables ID.
        Variable[] vars = null;
        int[] varIDs = null;

        // Element hotspots carry only the variables in use, in the order column, row, group,
        // color, height. The IDs 1, 4, 2, 6, 5 match the legend hotspot IDs. Example: with no row
        // and no group, vars is [column, color, height] and varIDs is [1, 6, 5].
        if (isElementHotspotsEnabled()) {
            // The order of hotspot variables is dealt with here. Only non-hidden variables are displayed.
            Variable[] _vars = null;
            _vars = new Variable[5];
            _vars[0] = isNoneVariable(columnVariable) ? null : columnVariable;
            _vars[1] = isNoneVariable(rowVariable) ? null : rowVariable;
            _vars[2] = isNoneVariable(groupVariable) ? null : groupVariable;
            _vars[3] = isNoneVariable(colorVariable) ? null : colorVariable;
            _vars[4] = isNoneVariable(heightVariable) ? null : heightVariable;
            // Hotspot IDs of the column, row, group, color and height variables
            int[] _varIDs = null;
            _varIDs = new int[5];
            _varIDs[0] = 1;
            _varIDs[1] = 4;
            _varIDs[2] = 2;
            _varIDs[3] = 6;
            _varIDs[4] = 5;

            int validVarCount = 0;
            for (int ii = 0; ii < _vars.length; ii++)
                validVarCount += _vars[ii] != null ? 1 : 0;

            if (validVarCount > 0) {
                vars = new Variable[validVarCount];
                varIDs = new int[validVarCount];
                int jj = 0;
                for (int ii = 0; ii < _vars.length; ii++) {
                    if (_vars[ii] != null) {
                        vars[jj] = _vars[ii];
                        varIDs[jj++] = _varIDs[ii];
                    }
                }
            }
        }

        // First pass: a row is drawn only when none of its five values is missing and its column
        // slot and row position lie inside the current window. numValidRows feeds the
        // simple-geometry decision below.
        int numValidRows = 0;
        float rowID = 0;
        boolean validRow[] = new boolean[rowCount];
        for (int i = 0; i < rowCount; i++) {
            data.setRow(i);
            if (data.isValueMissing(columnVariable) || data.isValueMissing(rowVariable) || data.isValueMissing(groupVariable) || data.isValueMissing(colorVariable) || data.isValueMissing(heightVariable)) {
                validRow[i] = false;
                continue;
            }
            // The slot index adds the group offset to the column position; column 2 in group 1
            // with 4 column intervals gives 2+1*5 = 7.
            float colID = columnMapper.getMappedValue(data.getString(columnVariable)) + groupMapper.getMappedValue(data.getString(groupVariable)) * (columnMapper.getIntervalCount() + 1);
            rowID = rowMapper.getMappedValue(data.getString(rowVariable));
            if (colID < ySizeMin || colID > ySizeMax || (rowID < zSizeMin || rowID > zSizeMax)) {
                validRow[i] = false;
                continue;
            } else {
                validRow[i] = true;
                numValidRows++;
            }
        }

        // Pixel precision
        int precision = 4;

        // The Channel polygon mode is saved here because the simple-geometry and edge-color
        // branches change it; it is restored after drawing.
        int polygonMode = ch.getPolygonMode();
        int geometryType;
        // Past thresholdSize valid rows, when forced, every bar is drawn as type 8 simple
        // geometry.
        if (forceSimpleGeometry && numValidRows > thresholdSize) {
            simpleGeometry = true;
            geometryType = 8;
            if (generateGraphics) {
                // Switch to the simplified polygon mode
                ch.glPolygonMode(5);
            }
        } else {
            simpleGeometry = false;
            geometryType = this.geometryType;
        }

        // Shape precision depends on the geometry type. Types 1 and 2 estimate the cell size in
        // pixels, with integer division and a floor of 12: ySizePixels 600, 10 rows and resolution
        // 1 give max(12, 600/40) = 15.
        switch (geometryType) {
            case 4:
                precision = 5;
                break;
            case 5:
                precision = 6;
                break;
            case 6:
                precision = 8;
                break;
            case 1:
            case 2:
                if (edgeColor != null && depth != 0 && generateGraphics)
                    ch.glPolygonMode(3);
                // Estimate cell size in pixels
                precision = Math.max(12, ySizePixels / (rowCount * (int) Math.pow(4, resolution)));
                break;
            case 3:
                precision = 3;
                break;
        }

        // elementHotspots is indexed by data row, so rows that are skipped or shapes without
        // hotspots leave null entries.
        elementHotspots = (vars == null ? null : new Blob[rowCount]);
        // Set precision for circle and cone
        Shapes.setPrecision(precision);

        for (int i = 0; i < rowCount; i++) {
            if (!validRow[i])
                continue;
            data.setRow(i);
            String rowValue = data.getString(rowVariable);
            String columnValue = data.getString(columnVariable);
            String heightValue = data.getString(heightVariable);
            String colorValue = data.getString(colorVariable);
            String groupValue = data.getString(groupVariable);
            // Convert category values to integers
            float colID = columnMapper.getMappedValue(columnValue) + groupMapper.getMappedValue(groupValue) * (columnMapper.getIntervalCount() + 1);
            // height is measured from the origin and the bar is centered halfway along it.
            // Example: origin mapped to 1 and a value mapped to 4 give height 3 and center x 2.5,
            // so the bar spans 1 to 4. A value mapped to 0 gives height -1 and center 0.5,
            // spanning 0 to 1 on the other side.
            float height = heightMapper.getMappedValue(heightValue) - heightOrigin;

            location.x = height / 2 + heightOrigin;
            // y is the combined column and group slot; row positions run along negative z.
            location.y = yfudge + colID;
            location.z = -rowMapper.getMappedValue(rowValue);

            // Save information about one cell for selection
            String[] label = new String[] {rowValue, columnValue, heightValue, colorValue, groupValue, Integer.toString(i), "CTAG", FloatData.toString(location.x), FloatData.toString(location.y), FloatData.toString(location.z + .5f * (float) gSize)};
            if (generateGraphics) {
                // The name pushed here is popped after the shape, so picking maps the shape back
                // to this record.
                ch.glPushName(label);
                ch.glColor(colorMapper.getMappedRGBColor(colorValue));
            }
            // Flat charts draw triangles for type 2 and rectangles otherwise, and only rectangles
            // record element hotspots; type 8 adds a line along the bar's length.
            if (depth == 0) {
                if (geometryType == 2) {
                    if (generateGraphics)
                        Shapes.addTriangle(ch, false, location.x, location.y, location.z, gSize, Math.abs(height));
                } else {
                    if (generateGraphics)
                        Shapes.addRectangle(ch, location.x, location.y, location.z, Math.abs(height), gSize);
                    if (elementHotspots != null) {

                        // Each hotspot stores the primary and the formatted value of each variable
                        // in use, in the same order as varIDs.
                        String[] varValues = new String[vars.length];
                        String[] formattedVarValues = new String[vars.length];
                        // Fill up labels array ele in varValues[ele] with the values in vars[ele].
                        for (int ii = 0; ii < vars.length; ii++) {
                            varValues[ii] = data.getPrimaryString(vars[ii]);
                            formattedVarValues[ii] = dataUser.format(vars[ii], data.getString(vars[ii]));
                        }
                        Bbox bbox = Shapes.getRectangleBbox(location.x, location.y, location.z, Math.abs(height), gSize);
                        elementHotspots[i] = Blob.newBlob(ch, varValues, formattedVarValues, varIDs, bbox);
                    }
                }
                if (geometryType == 8 && generateGraphics) {
                    Shapes.addLine(ch, location.x + height / 2, location.y, location.z, location.x - height / 2, location.y, location.z);
                }
            } else {
                // At other depths each geometry type selects a 3D shape. Only the default box
                // records element hotspots, using a bounding box of bar length by gSize by gSize.
                switch (geometryType) {
                    case 1:
                        if (generateGraphics)
                            Shapes.addHCylinder(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 2:
                        if (generateGraphics)
                            Shapes.addHCone(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 3:
                        if (generateGraphics)
                            Shapes.addHCylinder(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 4:
                        if (generateGraphics)
                            Shapes.addHCylinder(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 5:
                        if (generateGraphics)
                            Shapes.addHCylinder(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 6:
                        if (generateGraphics)
                            Shapes.addHCylinder(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 7:
                        if (generateGraphics)
                            Shapes.addHStar(ch, location.x, location.y, location.z, gSize / 2, Math.abs(height));
                        break;
                    case 8:
                        if (generateGraphics) {
                            Shapes.addRectangle(ch, location.x, location.y, location.z, Math.abs(height), gSize);
                            // Type 8 draws a flat rectangle plus a center line, the simplified
                            // form chosen for large data.
                            Shapes.addLine(ch, location.x + height / 2, location.y, location.z, location.x - height / 2, location.y, location.z);
                        }
                        break;
                    default:
                        if (generateGraphics)
                            Shapes.addBox(ch, location.x, location.y, location.z, Math.abs(height), gSize, gSize);
                        if (elementHotspots != null) {
                            String[] varValues = new String[vars.length];
                            String[] formattedVarValues = new String[vars.length];
                            // Fill up labels array ele in varValues[ele] with the values in vars[ele].
                            for (int ii = 0; ii < vars.length; ii++) {
                                varValues[ii] = data.getPrimaryString(vars[ii]);
                                formattedVarValues[ii] = dataUser.format(vars[ii], data.getString(vars[ii]));
                            }
                            Bbox bbox = Shapes.getBoxBbox(location.x, location.y, location.z, Math.abs(height), gSize, gSize);
                            elementHotspots[i] = Blob.newBlob(ch, varValues, formattedVarValues, varIDs, bbox);
                        }
                        break;
                }
            }
            if (generateGraphics)
                ch.glPopName();
        } // for loop
        // Restore the saved drawing mode before handling the rest of the graphics
        if (generateGraphics)
            ch.glPolygonMode(polygonMode);
        // Depth sorting is left off for simple geometry and for flat charts.
        depthSort = !simpleGeometry && depth != 0;
    }

    /**
     * @see ColorBar#estimateLegendPixelSize(Channel)
     */
    protected void estimateLegendPixelSize(Channel ch) {
        // blankSpacePixels, half the height-value font height, is computed before the superclass
        // estimate is called.
        TextStyle ts = heightLegendStyle.valueStyle;
        java.awt.FontMetrics fm1 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int valueFontPixels = fm1.getHeight();
        blankSpacePixels = valueFontPixels / 2;

        super.estimateLegendPixelSize(ch);

        int rowCount = data.getRowCount();
        float hmax = 0;

        ts = heightLegendStyle.labelStyle;
        java.awt.FontMetrics fm2 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
        int labelFontPixels = fm2.getHeight();
        // The bottom margin gains one line of height values plus a gap, and one more line for the
        // height label unless it is hidden.
        bottomLegendPixels += valueFontPixels + blankSpacePixels;

        if (!heightLegendStyle.isHideLabel())
            bottomLegendPixels += labelFontPixels + blankSpacePixels;

        // Riser charts need a right margin as wide as the widest row value. The row label also
        // counts, cut to maxChars and padded by a quarter of the value font height.
        if (isRiserChart()) {
            int rightLen = 0;
            for (int i = 0; i < rowCount; i++) {
                data.setRow(i);
                rightLen = fm1.stringWidth(data.getString(rowVariable));
                if (rightLen > rightLegendPixels)
                    rightLegendPixels = rightLen;
            }
            ts = rowLegendStyle.labelStyle;
            fm2 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
            String label = rowLegendStyle.isHideLabel() ? null : data.getDisplayLabel(rowVariable);
            if (label != null) {
                int rlen = fm2.stringWidth(label.trim().substring(0, Math.min(ts.maxChars, label.trim().length()))) + valueFontPixels / 4;
                rightLegendPixels = Math.max(rlen, rightLegendPixels);
            }
        }

        // Compute the left pixel for the HorizontalBar
        fm1 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(columnLegendStyle.valueStyle.createFont());
        // The left margin is the widest column value cut to maxChars, measured with "WW" appended;
        // maxColID records the row that produced it.
        int maxChars = columnLegendStyle.valueStyle.getMaxChars();
        int len = 0;
        int maxlen = 0;
        for (int i = 0; i < rowCount; i++) {
            data.setRow(i);
            String ll = data.getString(columnVariable);
            if (ll.length() > maxChars)
                ll = ll.substring(0, maxChars);
            len = fm1.stringWidth(ll + "WW");// Use the W character to estimate the size of this string. "WW" is used to be safe to include all the X labels.
            if (len > maxlen) {
                maxlen = len;
                maxColID = i;
            }
        }
        leftLegendPixels += maxlen;

        // The top margin is a blank space when the column label is hidden, and one label line plus
        // a blank space when there is no group.
        if (columnLegendStyle.isHideLabel())
            topLegendPixels += blankSpacePixels;
        else {
            if (isNoneVariable(groupVariable)) {
                // The breadth(x direction) of GL of 90 degrees label
                fm1 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(columnLegendStyle.labelStyle.createFont());
                topLegendPixels += fm1.getHeight() + blankSpacePixels; // blankSpacePixels = valueFontPixels/2
            } else {
                // The breadth(x direction) of GL of 90 degrees label in pixel units
                fm1 = java.awt.Toolkit.getDefaultToolkit().getFontMetrics(getGroupLegendStyle().valueStyle.createFont());
                // With groups, the rotated group labels sit on the left, so 1.33 times the width
                // of "X" is added to the left margin.
                leftLegendPixels += (int) (1.33 * fm1.stringWidth("X"));
                topLegendPixels += blankSpacePixels;
            }
        }
    }

    protected void setGeometryProjection(Channel ch) {
        // An oblique projection is set up only for depth 1 with a non-zero geometry type on a
        // non-riser chart.
        if (depth == 1 && geometryType != 0) {
            if (!isRiserChart()) {
                // yfac is model units per pixel along y; it scales yColorLegendSize and yTitleSize
                // into model units.
                double yfac = ySize / ySizePixels;
                double xMin = -xMinLegendSize;
                double xMax = xSize + xMaxLegendSize;
                double yMin = -yMinLegendSize - yColorLegendSize * yfac;
                double yMax = ySize + yMaxLegendSize + yTitleSize * yfac;

                // distort is sin(pi/4), about 0.707, the extra room the oblique depth needs. alpha
                // gives 20% of it to the low side and 80% to the high side.
                double distort = Math.sin(Math.PI / 4);
                double alpha = .2;

                double dx = xMax + distort - xMin;
                double dy = yMax + distort - yMin;

                // The bounds are widened by 5% in x and 4% in y. Example: xMin -2 and xMax 10 give
                // dx 12.707 and an indent of about 0.635, so the left bound is about
                // -2-0.635-0.141 = -2.776.
                double xIndent = .05 * dx;
                double yIndent = .04 * dy;

                double angle = 0;

                // The z range is -100 to 100, and distort*distort, 0.5, is passed as the oblique
                // factor with a zero angle.
                ch.glOblique(xMin - xIndent - distort * alpha, xMax + xIndent + distort * (1. - alpha), yMin - yIndent - distort * alpha, yMax + yIndent + distort * (1. - alpha), -100., 100., distort * distort, angle);
            }
        }
    }

    protected void addAxes(Channel ch) {
        float height = heightMapper.getMappedValue(DoubleData.toString(heightLegendStyle.getOrigin()));

        // axisType 1 on the column style draws an axis along y at x 0, spanning ySize from the row
        // origin offset by ySizeMin.
        if (columnLegendStyle.axisType == 1) {
            Axis rowAxis = new Axis();
            height = 0;
            rowAxis.origin = new Vec3f(height, (float) rowLegendStyle.getOrigin() + ySizeMin, 0);
            rowAxis.endVector = new Vec3f(0, ySize, 0);
            rowAxis.color = columnLegendStyle.axisColor;
            rowAxis.addGeometry(ch);
        }
        // axisType 1 on the height style draws an axis along x across xSize at the bottom of the y
        // window.
        if (heightLegendStyle.axisType == 1) {
            Axis heightAxis = new Axis();
            heightAxis.origin = new Vec3f((float) rowLegendStyle.getOrigin(), ySizeMin, (float) columnLegendStyle.getOrigin());
            heightAxis.endVector = new Vec3f(xSize, 0, 0);
            heightAxis.color = heightLegendStyle.axisColor;
            heightAxis.addGeometry(ch);
        }
    }

    protected void addZeroReferenceLines(Channel ch) {
        double x0 = rowLegendStyle.getOrigin();
        double y0 = heightLegendStyle.getOrigin() + ySizeMin;
        // zeroX is the mapped position of value 0 relative to the row origin; when it is exactly 0
        // no line is drawn.
        double zeroX = heightMapper.getMappedValue("0") - x0;

        if (zeroX == 0)
            return;
        double xxSize = xSize + 2 * xPadding;
        double yySize = ySize + 2 * yPadding;
        double zzSize = zSize + 2 * zPadding;

        // The line uses the height grid color and runs through three vertices: up along y across
        // the padded height, then back along negative z.
        ch.glColor(heightLegendStyle.getGrid().getColor());
        ch.glBegin(1);
        ch.glVertex(zeroX, y0, 0);
        ch.glVertex(zeroX, y0 + yySize, 0);
        ch.glVertex(zeroX, y0 + yySize, -zzSize);
        ch.glEnd();
    }

    protected void addReferenceLines(Channel ch) {
        // Reference lines are not drawn on riser charts or 3D scatter plots.
        if (isRiserChart() || is3DScatterPlot())
            return;

        // The origin is offset by the legend origins and the current x and y window starts.
        float xo = (float) heightLegendStyle.getOrigin() + xSizeMin;
        float yo = (float) columnLegendStyle.getOrigin() + ySizeMin;
        float zo = (float) rowLegendStyle.getOrigin();

        // The horizontal line follows heightMapper as one group, spans y and z, and is padded
        // along x. When labels are shown, their height grows the top margin.
        if (showHorizontalRefline) {
            horizontalRefline.clipRef = clipReferenceLine;
            horizontalRefline.numGroups = 1;
            horizontalRefline.attachMapper(heightMapper);
            horizontalRefline.origin = new Vec3f(xo, yo, zo);
            horizontalRefline.endVector = new Vec3f(0, ySize + 2 * yPadding, -zSize);
            horizontalRefline.paddingVector = new Vec3f(xPadding, 0, 0);

            horizontalRefline.scrollData = true;
            horizontalRefline.xSizeMin = xSizeMin;
            horizontalRefline.xSizeMax = xSizeMax;
            horizontalRefline.ySizeMin = ySizeMin;
            horizontalRefline.ySizeMax = ySizeMax;

            horizontalRefline.addGeometry(ch);
            if (showReferenceLineLabel) {
                horizontalRefline.addLabels(ch);
                yMaxLegendSize += horizontalRefline.getMaxLabelHeight(ch);
            }
        }
        // The vertical line follows columnMapper across numGroups, spans x and z, and is padded
        // along y. When labels are shown, their width grows the right margin.
        if (showVerticalRefline) {
            verticalRefline.clipRef = clipReferenceLine;
            verticalRefline.numGroups = numGroups;
            verticalRefline.attachMapper(columnMapper);
            verticalRefline.origin = new Vec3f(xo, yo, zo);
            verticalRefline.endVector = new Vec3f(xSize + 2 * xPadding, 0, -zSize);
            verticalRefline.paddingVector = new Vec3f(0, yPadding, 0);

            verticalRefline.scrollData = true;
            verticalRefline.xSizeMin = xSizeMin;
            verticalRefline.xSizeMax = xSizeMax;
            verticalRefline.ySizeMin = ySizeMin;
            verticalRefline.ySizeMax = ySizeMax;

            verticalRefline.addGeometry(ch);
            if (showReferenceLineLabel) {
                verticalRefline.addLabels(ch);
                xMaxLegendSize += verticalRefline.getMaxLabelWidth(ch);
            }
        }
    }
}
