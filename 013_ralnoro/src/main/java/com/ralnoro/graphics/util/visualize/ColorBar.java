package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Vector;

/**
Base class for bar charts whose bars are sized by a height variable
and colored by a continuous color variable.
 */

public abstract class ColorBar extends Bar implements Serializable
{
	static final long serialVersionUID = 1242743474888216144L;
	public static final String RB_KEY = "Chart.";
	/**
	 * Response variable, data source variable
	 */
	protected DependentVariable colorVariable;

	/** Style to control the color legend. */
	protected ContinuousColorLegendStyle colorLegendStyle;

	/** Translates color values into colors. */
	protected transient ContinuousColorMapper colorMapper;

	//hotspot identifiers
	protected transient int      clickedObs;
	protected transient String   clickedColumn;
	protected transient String   clickedRow;
	protected transient String   clickedHeight;
	protected transient String   clickedColor;
	protected transient String   clickedGroup;
	protected transient String   colorLabel;
	protected transient String   groupLabel;
	protected transient String   heightLabel;
	protected transient String   rowLabel;
	protected transient String   columnLabel;
	private transient int      colorLegendSizePixels;

	/** Legend for the color variable. */
	protected transient ContinuousColorLegend colorLegend;


	/**
	 * Creates a new <code>ColorBar</code> instance.
	 * <p>
	 * Constructor with no arguments
	 */
	public ColorBar()
	{
		this((String)null);
	}


	/**
	 * Creates a new <code>ColorBar</code> instance.
	 * <p>
	 * Constructor with a title as an argument
	 * @param title The title of the chart.
	 */
	public ColorBar(String title)
	{
		super(title);
		colorVariable = new DependentVariable();
		colorLegendStyle = new ContinuousColorLegendStyle();
	}

	/**
	 * Creates a new <code>ColorBar</code> instance.
	 * <p>
	 * Copy constructor
	 * @param aColorBar The ColorBar instance to copy.
	 */
	public ColorBar(ColorBar aColorBar)
	{
		super(aColorBar);
		// The variable and style objects are shared with the copied chart rather than duplicated,
		// so a change made through one chart is seen by the other.
		colorVariable = aColorBar.colorVariable;
		colorLegendStyle = aColorBar.colorLegendStyle;
	}

	/**
	 * Get the variable that will be used to
	 * determine the color of the bar.
	 * @return The variable that will be used to determine
	 * the color of the bar.
	 * @see DependentVariable
	 */
	public DependentVariable getColorVariable()
	{
		return colorVariable;
	}

	/**
	 * Set the variable that will be used to
	 * determine the color of the bar.
	 * <p>If null is specified a new DependentVariable will be created and
	 * its index will be set to -1.
	 * @param v The variable that will be used to determine
	 * the color of the bar.
	 */
	public void setColorVariable(DependentVariable v)
	{
		if (v == null)
		{
			colorVariable = new DependentVariable();
			colorVariable.setIndex(-1);
		}
		else
		{
			colorVariable = v;
		}
	}

	/**
	 * Get the color legend style.
	 * @return The color legend style.
	 * @see ContinuousColorLegendStyle
	 */
	public ContinuousColorLegendStyle getColorLegendStyle()
	{
		return colorLegendStyle;
	}

	/**
	 * Set the color legend style.
	 * @param aLegendStyle The color legend style.
	 * @see ContinuousColorLegendStyle
	 * @see #getColorLegendStyle
	 **/
	public void setColorLegendStyle(ContinuousColorLegendStyle aLegendStyle)
	{
		colorLegendStyle = aLegendStyle;
	}

	/**
	 * @inheritDoc
	 */
	public boolean validVariables(boolean checkOnly)
	{
		if (!super.validVariables(checkOnly))
			return false;

		if (!dataUser.findIndex(colorVariable, checkOnly))
			return false;

		return true;
	}

	/**
	 * Reset the variables of the visualization. If the color variable
	 * is null a new one is created. Otherwise, if indexOnly is true its
	 * index is reset, and if indexOnly is false it is made automatic.
	 * @param indexOnly Whether to reset only the index of the variable.
	 */
	public void resetVariables(boolean indexOnly)
	{
		super.resetVariables(indexOnly);

		if (colorVariable == null)
			colorVariable = new DependentVariable();
		else 
			if (indexOnly)
				colorVariable.reset();
			else
				colorVariable.setAutomatic(true);
	}

	/**
	 * Set the internal indices for all variables of the chart that are NOT automatic. 
	 * This is to be called before creating a DataProcessor so that any new restrictions on
	 * 'Non-auto' but non-null variable roles are passed to the DataProcessor.
	 */
	protected void validateVariables()
	{
		data.resetReferences();
		if (!columnVariable.isAutomatic())
			data.chooseVariable(columnVariable, 3);
		if (! heightVariable.isAutomatic())
			data.chooseVariable(heightVariable, 1);
		if (! colorVariable.isAutomatic())
			data.chooseVariable(colorVariable, 1);
		else
			colorVariable.index = colorVariable.indexIn = -1;
		// Riser charts classify by row and column and never use a group. Other charts classify by
		// column and group and never use a row.
		if (isRiserChart())
		{
			groupVariable.index = groupVariable.indexIn = -1;
			data.chooseVariable(rowVariable, 3);
		}
		else{
			rowVariable.index = rowVariable.indexIn = -1;
			if (groupVariable.isAutomatic())
			{
				if (data.isDerivedFromMDDB())
					data.chooseVariable(groupVariable, 2);
				else
					groupVariable.index = groupVariable.indexIn = -1;
			}
			else{
				data.chooseVariable(groupVariable, 3);
			}
		}

		// Automatic column selection runs only after the non-automatic roles have been chosen, so
		// it picks from what is left. The fallbacks run in order: first a class-2 variable, then,
		// for MDDB data, the group or row index is moved over, then a class-3 variable, and
		// finally the same searches again with missing values included.
		if (columnVariable.isAutomatic())
		{
			data.chooseVariable(columnVariable, 2);
			if (isNoneVariable(columnVariable)) //nothing was available for an automatic variable
			{
				if (data.isDerivedFromMDDB())
				{
					// if set, then take it from group,  else from row
					if (!isNoneVariable(groupVariable))
					{
						columnVariable.index = groupVariable.index;
						columnVariable.indexIn = groupVariable.indexIn;
						// Only an automatic group gives up its index after lending it to the
						// column. A group the user set explicitly keeps it, so both roles then
						// share one index.
						if (groupVariable.isAutomatic())
							groupVariable.index = groupVariable.indexIn = -1;
					}
					else if (!isNoneVariable(rowVariable))
					{
						columnVariable.index = rowVariable.index;
						columnVariable.indexIn = rowVariable.indexIn;
						if (rowVariable.isAutomatic())
							rowVariable.index = rowVariable.indexIn = -1;
					}
				}
				else 
					data.chooseVariable(columnVariable, 3);
			}
			if (isNoneVariable(columnVariable)) // search missing values too
			{
				data.chooseVariable(columnVariable, 2, true);
				if (isNoneVariable(columnVariable))
					data.chooseVariable(columnVariable, 3, true);
			}
		}

		if (heightVariable.isAutomatic())
		{
			data.chooseVariable(heightVariable, 1);
			if (isNoneVariable(heightVariable))
			{
				// With no other numeric variable available, the height reuses the color variable's
				// index, so both responses show the same data.
				if (!isNoneVariable(colorVariable))
				{
					heightVariable.indexIn = colorVariable.indexIn;
					heightVariable.index = colorVariable.index;
				}
				if (isNoneVariable(heightVariable))		// search missing values too
					data.chooseVariable(heightVariable, 1, true);
			}
		}
	}

	/**
	 * @inheritDoc
	 */
	protected void processDataModel()
	{
		DataModelProcessor dmp = new DataModelProcessor(dataUser);

		IndependentVariable[] classifiers = new IndependentVariable[2];
		if (isRiserChart())
		{
			classifiers[0] = rowVariable;
			classifiers[1] = columnVariable;
		}
		else{
			classifiers[0] = columnVariable;
			classifiers[1] = groupVariable;
		}
		DependentVariable[] responses = {heightVariable, colorVariable};
		
		dmp.showStatistic = showStatistic;
		dmp.missingRetained = missingRetained;
		dmp.missingSymbol = missingSymbol;
		// The order of classifiers and responses here must match the riser or non-riser layout
		// chosen in validateVariables.
		data = dmp.process(classifiers, responses);
		resetResponseVariable(heightVariable);

		rowLabel = data.getLabel(rowVariable);
		if (rowLabel == null || rowLabel.isEmpty())
			rowLabel = RB.getStringResource(RB_KEY, "rowLabel.txt");
		columnLabel = data.getLabel(columnVariable);
		if (columnLabel == null || columnLabel.isEmpty())
			columnLabel = RB.getStringResource(RB_KEY, "columnLabel.txt");
		heightLabel = data.getLabel(heightVariable);
		if (heightLabel == null || heightLabel.isEmpty())
			heightLabel = RB.getStringResource(RB_KEY, "heightLabel.txt");

		if (!isNoneVariable(colorVariable))
		{
			colorLabel = data.getLabel(colorVariable);
			if (colorLabel == null || colorLabel.isEmpty())
				colorLabel = RB.getStringResource(RB_KEY, "colorLabel.txt");
			// The color label is dropped when it equals the height label, so the probe does not
			// list the same caption twice.
			if (colorLabel.equals(heightLabel))
				colorLabel = null;
		}
		if (!isNoneVariable(groupVariable))
		{
			groupLabel = data.getLabel(groupVariable);
			if (groupLabel == null || groupLabel.isEmpty())
				groupLabel = RB.getStringResource(RB_KEY, "groupLabel.txt");
			// The group label is dropped when it repeats the column or row label, for the same
			// reason as the color label.
			if (groupLabel.equals(columnLabel) || groupLabel.equals(rowLabel))
				groupLabel = null;
		}
		else groupLabel = null;
	}

	/**
	 * @inheritDoc
	 */
	public Variable[] getAnalysisVariables()
	{
		return new Variable[] {heightVariable, colorVariable};
	}

	/**
	 * @inheritDoc
	 */
	public Variable[] getClassifierVariables()
	{
		return new Variable[] {rowVariable, groupVariable, columnVariable};
	}

	/**
	 * Create all mappers
	 */
	protected void createMappers()
	{
		super.createMappers();
		assignColorMapper();
	}

	/**
	 * @inheritDoc
	 */
	protected void assignHeightMapper()
	{
		// The column count is the smaller of the unique columns seen through height and through
		// color, so a bar is only counted when both responses reach it.
		int nCols = data.getUniqueObservations(columnVariable, heightVariable);
		nCols = Math.min(nCols,data.getUniqueObservations(columnVariable, colorVariable));
		float Hmax;
		if ((groupVariable == null) || groupVariable.index == -1)
			Hmax = nCols * aspect;
		else{
			int nGroups = data.getUniqueObservations(groupVariable, heightVariable);
			nGroups = Math.min(nGroups,data.getUniqueObservations(groupVariable, colorVariable));
			// Groups are laid out as nCols bars plus one gap, less the trailing gap, scaled by
			// aspect. For example, nCols=3, nGroups=2 and aspect=1 give ((3+1)*2-1) = 7.
			Hmax = ((nCols + 1) * nGroups - 1) * aspect;
		}


		if ((heightVariable == null) || (heightVariable.index == -1))
			heightMapper = new ConstantMapper(1, Hmax);
		else
		{
			heightMapper = new TidyContinuousMapper(heightLegendStyle.getIntervals(), 0.0f, Hmax);
			// The origin is added as a data value so that the height range always includes it, and
			// bars grow from the origin rather than from the smallest height.
			heightMapper.addValue(DoubleData.toString(heightLegendStyle.getOrigin()));
		}
	}

	/**
	 * Assign color mappers to various variables.
	 */
	protected void assignColorMapper()
	{
		// Only colorMapping 1 builds a mapper. In every other mode colorMapper is left null.
		if (colorMapping == 1)
		{
			Color startColor = colorLegendStyle.getStartColor();
			Color endColor = colorLegendStyle.getEndColor();
			if (isNoneVariable(colorVariable))
				colorMapper = new ContinuousColorMapper(1, 0.0f, 0.0f, startColor, startColor);
			else
			{
				if (mapValues == null)
					colorMapper = new ContinuousColorMapper(1,
						startColor, endColor);
				else if (mapValues.length  < 2)
				{
					colorMapper = new ContinuousColorMapper(1,
						startColor, endColor);
					if (mapValues.length == 1) {
						colorMapper.addValue(FloatData.toString(mapValues[0]));
					}
				}
				else
					colorMapper = new ContinuousColorMapper(1,
						mapValues[0], mapValues[1], startColor, endColor);
			}
		}
		else
		{
			colorMapper = null;
		}
	}

	/**
	 * @inheritDoc
	 */
	protected void initializeMappers()
	{
		// A row is added to the mappers only when none of the five roles is missing, so partly
		// missing observations never affect the axes or color ranges.
		int rowCount = data.getRowCount();
		for (int i = 0; i < rowCount; ++i)
		{
			data.setRow(i);
			// Make sure row is not missing.
			if (!data.isValueMissing(rowVariable) &&
				!data.isValueMissing(columnVariable) &&
				!data.isValueMissing(groupVariable) &&
				!data.isValueMissing(colorVariable) &&
				!data.isValueMissing(heightVariable))
			{
				rowMapper.addValue(data.getString(rowVariable),
								   data.getPrimaryString(rowVariable));
				columnMapper.addValue(data.getString(columnVariable),
								   	  data.getPrimaryString(columnVariable));
				// With a fixed data range, per-row values are skipped here, and only the fixed
				// minimum and maximum are added after the loop.
				if (!heightLegendStyle.isFixedDataRange())
					heightMapper.addValue(data.getString(heightVariable));
				groupMapper.addValue(data.getString(groupVariable));
				if (!colorLegendStyle.isFixedDataRange())
					colorMapper.addValue(data.getString(colorVariable));
			}
		}
		numGroups = groupMapper.getIntervalCount();
		if (heightLegendStyle.isFixedDataRange())
		{
			heightMapper.addValue(DoubleData.toString(heightLegendStyle.getDataMinValue()));
			heightMapper.addValue(DoubleData.toString(heightLegendStyle.getDataMaxValue()));
		}
		if (colorLegendStyle.isFixedDataRange())
		{
			colorMapper.addValue(DoubleData.toString(colorLegendStyle.getDataMinValue()));
			colorMapper.addValue(DoubleData.toString(colorLegendStyle.getDataMaxValue()));
		}

		// An empty row or column mapper means no observation survived the missing-value filter, so
		// the chart cannot be built.
		if (rowMapper.getIntervalCount() == 0 || columnMapper.getIntervalCount() == 0)
			throw new VisualizationException(RB.getStringResource("Visualization.missingColumn.ex.txt"));
	}

	/**
	 * @inheritDoc
	 */
	protected void removeLegends()
	{
		super.removeLegends();

		colorLegend = null;
	}

	/**
	 * Add color legends.
	 * @param ch The channel to receive the graphics and text primitives. 
	 */
	protected void addColorLegends(Channel ch)
	{
		if (!colorLegendStyle.visible)  // nothing for this item (disabled)
			return;
		if (!isNoneVariable(colorVariable)) // create the legend
		{
			boolean newLegend;
			ContinuousColorLegend legend;
			// The legend is built once and reused until removeLegends clears it. Its size and
			// position are still recomputed on every call because font sizes can change with
			// scaling.
			if (newLegend = (colorLegend == null))
			{
				legend = new ContinuousColorLegend(colorMapper);
				if (colorLegendStyle.getBorderColor() != null)
					legend.geomColor = colorLegendStyle.getBorderColor();
				legend.setLabel(data.getDisplayLabel(colorVariable));
				legend.setIntervals(colorMapper.getIntervalCount());
				// The gradient uses one polygon per column, but never fewer than 5 and never more
				// than 20.
				legend.setNumPolygons(Math.min(20, Math.max(columnMapper.getIntervalCount(), 5)));
				String[] values = colorMapper.getValueLabels();
				String[] formattedValues = dataUser.format(colorVariable, values);
				legend.values = values;
				if (formattedValues == null)
					legend.formattedValues = values;
				else
					legend.formattedValues = formattedValues;
				legend.valueStyle = colorLegendStyle.valueStyle;
				legend.labelStyle = colorLegendStyle.labelStyle;
				colorLegend = legend;
			}
			else
				legend = colorLegend;
			TextStyle ts = colorLegendStyle.labelStyle;
			FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
			int labelFontPixels = fm.getHeight();
			ts = colorLegendStyle.valueStyle;
			fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
			int valueFontPixels = fm.getHeight();

			float legWidth = xSizePixels;
			float legHeight;
			if (data.getDisplayLabel(colorVariable) != null)
				legHeight = 2 * labelFontPixels + 3 * valueFontPixels / 4;
			else
				legHeight = labelFontPixels + 3 * valueFontPixels / 4;
			legend.setPosition(colorLegendStyle.position,
							   new Vec3f(legWidth, legHeight, legWidth),
							   new Vec3f((float)(width-leftMargin-rightMargin)/2,
										 (float)(yColorLegendSize+.03f*height+legHeight), 0));
			legend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
			legend.setLabelHotspotID(6);
			legend.addLegend(ch, colorLegendStyle.visible);
			// yColorLegendSize accumulates across legends, so each added legend is placed above
			// the ones before it.
			yColorLegendSize += legend.vLegendOffset + blankSpacePixels;
			Blob[] b = legend.getLabelHotspots();
			// Only the first label hotspot is kept, because it is used as the subgroup variable
			// hotspot.
			subgroupVariableHotspot = (b==null) ? (null) : b[0];
		}
	}

	/**
	 * @inheritDoc
	 */
	protected void scaleText (Channel ch)
	{
		super.scaleText (ch);

		TextStyle ts = colorLegendStyle.getLabelStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		else
			ts.curSize = ts.getSize();
		ts = colorLegendStyle.getValueStyle();
		if (ts.isScalable())
			ts.curSize = ts.getSize() + ts.getSizeRange() * scaleFactor;
		else
			ts.curSize = ts.getSize();
	}

	/**
	 * @inheritDoc
	 */
	protected void estimateLegendPixelSize(Channel ch)
	{
		super.estimateLegendPixelSize (ch);
		TextStyle ts = colorLegendStyle.labelStyle;
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int labelFontPixels = fm.getHeight();
		ts = colorLegendStyle.valueStyle;
		fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		int valueFontPixels = fm.getHeight();

		// The space is reserved only when addColorLegends will actually draw a legend, using the
		// same visibility and variable checks.
		if (colorLegendStyle.visible && !isNoneVariable(colorVariable))
		{
			if (data.getDisplayLabel(colorVariable) != null)
			{
				colorLegendSizePixels = 2*labelFontPixels+3*valueFontPixels/4;
				bottomLegendPixels+= (colorLegendSizePixels + blankSpacePixels);
			}
			else
			{
				colorLegendSizePixels = labelFontPixels+3*valueFontPixels/4;
				bottomLegendPixels+= (colorLegendSizePixels + blankSpacePixels);
			}
		}
	}

	/**
	 * Parse probe info.
	 * @param lastPicked The hotspot that the user just clicked on.
	 * @param descriptors The labels describing the hotspot.
	 * @param values The values for the hotspot.
	 */
	protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values)
	{
		resetClickedItems();
		// Element 5 of the picked hotspot holds the observation number. A null array or null entry
		// leaves clickedObs at -1, so no fields are filled in.
		clickedObs =  (lastPicked == null || lastPicked[5]==null)?-1:Integer.parseInt(lastPicked[5]);
		if (clickedObs >= 0)
		{
			String rowValue = data.getString(rowVariable, clickedObs);
			String columnValue = data.getString(columnVariable, clickedObs);
			String heightValue = data.getString(heightVariable, clickedObs);
			String colorValue = data.getString(colorVariable, clickedObs);
			String groupValue  = data.getString(groupVariable, clickedObs);
			int ii = 0;
			// The fields are filled in the order row, column, height, color, group. Each one is
			// skipped when its label is null or the arrays are full, so later entries move up to
			// fill the gap.
			if (rowLabel != null && descriptors.length > ii && values.length > ii)
			{
				descriptors[ii]   = rowLabel;
				values[ii++] = dataUser.format(rowVariable, rowValue);
			}
			if (columnLabel != null && descriptors.length > ii && values.length > ii)
			{
				descriptors[ii]   = columnLabel;
				values[ii++] = dataUser.format(columnVariable, columnValue);
			}
			if (heightLabel != null && descriptors.length > ii && values.length > ii)
			{
				descriptors[ii]   = heightLabel;
				values[ii++] = dataUser.format(heightVariable, heightValue);
			}
			if (colorLabel != null && descriptors.length > ii && values.length > ii)
			{
				descriptors[ii]   = colorLabel;
				values[ii++] = dataUser.format(colorVariable , colorValue);
			}

			if (groupLabel != null && descriptors.length > ii && values.length > ii)
			{
				descriptors[ii]   = groupLabel;
				values[ii++] = dataUser.format(groupVariable , groupValue);
			}
		}
	}

	/**
	 * Reset all clicked items to null.
	 */
	protected void resetClickedItems()
	{
		clickedObs = -1;
		clickedRow = null;
		clickedColumn = null;
		clickedHeight = null;
		clickedColor = null;
		clickedGroup = null;
	}

	/**
	 * Get the row coordinate of the item that was clicked by the user. 
	 * @param formatted Indicates whether the value to be returned should
	 * be formatted or not.
	 * @return The row coordinate of the clicked item.
	 * @see #getClickedRowValue
	 */
	public String getClickedRow(boolean formatted)
	{
		return _getClickedValue(data,clickedObs,rowVariable, 
					formatted?dataUser:null);
	}

	/**
	 * Get the column coordinate of the item that was clicked by the user. 
	 * @param formatted Indicates whether the value to be returned should
	 * be formatted or not.
	 * @return The column of the clicked item.
	 * @see #getClickedColumnValue
	 */
	public String getClickedColumn(boolean formatted)
	{
		return _getClickedValue(data,clickedObs,columnVariable, 
					formatted?dataUser:null);
	}

	/**
	 * Get the height of the item that was clicked by the user. 
	 * @param formatted Indicates whether the value to be returned should
	 * be formatted or not.
	 * @return The height of the clicked item.
	 * @see #getClickedHeightValue
	 */
	public String getClickedHeight(boolean formatted)
	{
		return _getClickedValue(data,clickedObs,heightVariable, 
					formatted?dataUser:null);
	}

	/**
	 * Get the color of the item that was clicked by the user. 
	 * @param formatted Indicates whether the value to be returned should
	 * be formatted or not.
	 * @return The color of the clicked item.
	 * @see #getClickedColorValue
	 */
	public String getClickedColor(boolean formatted)
	{
		return _getClickedValue(data,clickedObs,colorVariable, 
					formatted?dataUser:null);
	}

	/**
	 * Get the group of the item that was clicked by the user. 
	 * @param formatted Indicates whether the value to be returned should
	 * be formatted or not.
	 * @return The group of the clicked item.
	 * @see #getClickedGroupValue
	 */
	public String getClickedGroup(boolean formatted)
	{
		return _getClickedValue(data,clickedObs,groupVariable, 
					formatted?dataUser:null);
	}

	/**
	 * Get the row coordinate of the item as an Object of the correct 
	 * type that was clicked by the user. 
	 * @return The row coordinate of the clicked item.
	 * @see #getClickedRow
	 */
	public Object getClickedRowValue()
	{
		return Visualization.getRawObject(data.getType(rowVariable),
							getClickedRow(false)); 
	}

	/**
	 * Get the column coordinate of the item as an Object of the correct 
	 * type that was clicked by the user. 
	 * @return The column coordinate of the clicked item.
	 * @see #getClickedColumn
	 */
	public Object getClickedColumnValue()
	{
		return Visualization.getRawObject(data.getType(columnVariable),
							getClickedColumn(false)); 
	}
	
	/**
	 * Get the height of the item as an Object of the correct 
	 * type that was clicked by the user. 
	 * @return The height of the clicked item.
	 * @see #getClickedHeight
	 */
	public Object getClickedHeightValue()
	{
		return Visualization.getRawObject(data.getType(heightVariable),
							getClickedHeight(false)); 
	}
	
	/**
	 * Get the color of the item as an Object of the correct 
	 * type that was clicked by the user. 
	 * @return The color of the clicked item.
	 * @see #getClickedColor
	 */
	public Object getClickedColorValue()
	{
		return Visualization.getRawObject(data.getType(colorVariable),
							getClickedColor(false)); 
	}

	/**
	 * Get the group of the item as an Object of the correct 
	 * type that was clicked by the user. 
	 * @return The group of the clicked item.
	 * @see #getClickedGroup
	 */
	public Object getClickedGroupValue()
	{
		return Visualization.getRawObject(data.getType(groupVariable),
							getClickedGroup(false)); 
	}

	/**
	 * mapColors is copied onto the legend style: the first color becomes the start color and the
	 * second the end color. Any other colors are ignored.
	 */
	private void resetLegendColors()
	{
		int ncolors = mapColors.size();
		if (ncolors > 0)
			colorLegendStyle.setStartColor((Color)mapColors.elementAt(0));
		if (ncolors > 1)
			colorLegendStyle.setEndColor((Color)mapColors.elementAt(1));
	}

	/**
	 * This writes the style's start and end colors back into the first two slots of mapColors,
	 * growing the vector when needed, so getMapColors always returns at least two colors.
	 */
	private void resetMapColors()
	{
		int ncolors = 0;
		if (mapColors != null)
			ncolors = mapColors.size();
		else
			mapColors = new Vector<>();
		if (ncolors > 0)
			mapColors.setElementAt(colorLegendStyle.getStartColor(), 0);
		else
			mapColors.addElement(colorLegendStyle.getStartColor());
		if (ncolors > 1)
			mapColors.setElementAt(colorLegendStyle.getEndColor(), 1);
		else
			mapColors.addElement(colorLegendStyle.getEndColor());
	}

	/**
	* @inheritDoc
	*/
	public void setColorMapping(int type, Color[] colors, float[] values)
	{
		super.setColorMapping(type, colors, values);
		resetLegendColors();
	}

	/**
	* @inheritDoc
	*/
	public void setMapColors(Color[] colors)
	{
		super.setMapColors(colors);
		resetLegendColors();
	}

	/**
	* @inheritDoc
	*/
	public void setMapColors(Vector mapColorsIn)
	{
		super.setMapColors(mapColorsIn);
		resetLegendColors();
	}


	/**
	* @inheritDoc
	*/
	public Vector getMapColors()
	{
		resetMapColors();
		return mapColors;
	}

	/**
	* @inheritDoc
	*/
	public Object[] getPickedRowValues(boolean formatted)
	{
		// The index passed here selects the field of each picked hotspot: 0 row, 1 column, 2
		// height, 3 color, 4 group.
		return getPickedValues(formatted, pickList, 0, dataUser, rowVariable);
	}

	/**
	* @inheritDoc
	*/
	public Object[] getPickedColumnValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 1, dataUser, columnVariable);
	}

	/**
	 * Return an array containing the height values for all the picked objects. 
	 * <p>The height values have the same order as they appear 
	 * on the HotspotOne List returned by getPickedObjects().
	 * @param formatted Indicates whether the values should be formatted.
	 * @return Object array containing height values for the picked objects.
	 * @see #getPickedObjects
	 * @see com.ralnoro.graphics.util.visualize.HotspotOne
	 */
	public Object[] getPickedHeightValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 2, dataUser, heightVariable);
	}

	/**
	 * Return an array containing the color values for all the picked objects.
	 * <p>The color values have the same order as they appear
	 * on the HotspotOne List returned by getPickedObjects().
	 * @param formatted Indicates whether the values should be formatted.
	 * @return Object array containing color values for the picked objects.
	 * @see #getPickedObjects
	 * @see com.ralnoro.graphics.util.visualize.HotspotOne
	 */
	public Object[] getPickedColorValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 3, dataUser, colorVariable);
	}

	/**
	 * Return an array containing the group values for all the picked objects.
	 * <p>The group values have the same order as they appear
	 * on the HotspotOne List returned by getPickedObjects().
	 * @param formatted Indicates whether the values should be formatted.
	 * @return Object array containing group values for the picked objects.
	 * @see #getPickedObjects
	 * @see com.ralnoro.graphics.util.visualize.HotspotOne
	 */
	public Object[] getPickedGroupValues(boolean formatted)
	{
		return getPickedValues(formatted, pickList, 4, dataUser, groupVariable);
	}
}
