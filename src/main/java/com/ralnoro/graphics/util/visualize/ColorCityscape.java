/*
 * Adds a color role and a group role to the cityscape's row, column and height roles.
 * processDataModel feeds all five roles through the data processor. createMappers builds a
 * continuous color mapper and a discrete color-and-marker mapper, and initializeMappers fills both
 * from the rows that have a row, column and height value. addColorLegends then stacks the legends
 * downwards, group legend first, each one advancing yColorLegendSize, and a pick sets clickedObs
 * so the getClicked methods can read that observation. The mappers, legends, legend box and pick
 * are transient; only the variables, styles and the shape and join arrays are serialized.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.Serializable;

/**
 * Base class for cityscapes whose observations are also colored by a continuous color variable
 * and grouped by a discrete group variable; each group gets its own color, marker shape and join
 * (see <code>setMapShapes</code>, <code>setMapJoins</code>), shown in a group legend.
 */
public abstract class ColorCityscape extends Cityscape implements Serializable {
	static final long serialVersionUID = -6270361178454395127L;

	protected DependentVariable colorVariable;
	protected ContinuousColorLegendStyle colorLegendStyle;
	protected IndependentVariable groupVariable;
	protected DiscreteColorLegendStyle groupLegendStyle;
	/** Marker shapes and join types given to the groups in turn; null for the defaults. */
	protected int[] mapShapes;
	protected int[] mapJoins;

	/**
	 * Null when colorMapping is not 1; initializeMappers then skips color values and
	 * addColorLegends draws no color legend.
	 */
	protected transient ContinuousColorMapper colorMapper;
	protected transient DiscreteColorMarkerMapper groupMapper;
	protected transient ContinuousColorLegend colorLegend;
	/**
	 * Null whenever no group legend was drawn; addColorLegendLabels and setLegendBoundingBoxes
	 * test for that.
	 */
	protected transient MarkerLegend groupLegend;
	/** Where the group legend body is drawn; it is clipped to this box. */
	protected transient Rectangle groupLegendBox;
	/** The observation picked last, or -1. */
	protected transient int clickedObs = -1;

	public ColorCityscape() {
		this((String) null);
	}

	public ColorCityscape(String title) {
		super(title);
		colorVariable = new DependentVariable();
		colorLegendStyle = new ContinuousColorLegendStyle();
		groupVariable = new IndependentVariable();
		groupLegendStyle = new DiscreteColorLegendStyle();
	}

	public ColorCityscape(ColorCityscape a) {
		super(a);
		// Variables and styles are shared with the copied chart, as the other copy constructors do.
		colorVariable = a.colorVariable;
		colorLegendStyle = a.colorLegendStyle;
		groupVariable = a.groupVariable;
		groupLegendStyle = a.groupLegendStyle;
		mapShapes = a.mapShapes;
		mapJoins = a.mapJoins;
	}

	public DependentVariable getColorVariable() {
		return colorVariable;
	}

	/**
	 * A null argument stands for no color role: a fresh variable with index -1 is stored instead,
	 * so this setter never leaves the field null.
	 */
	public void setColorVariable(DependentVariable v) {
		if (v == null) {
			colorVariable = new DependentVariable();
			colorVariable.setIndex(-1);
		} else
			colorVariable = v;
	}

	public IndependentVariable getGroupVariable() {
		return groupVariable;
	}

	/**
	 * As with the color role, null yields a fresh variable with index -1 rather than a null field.
	 */
	public void setGroupVariable(IndependentVariable v) {
		if (v == null) {
			groupVariable = new IndependentVariable();
			groupVariable.setIndex(-1);
		} else
			groupVariable = v;
	}

	public ContinuousColorLegendStyle getColorLegendStyle() {
		return colorLegendStyle;
	}

	public void setColorLegendStyle(ContinuousColorLegendStyle aLegendStyle) {
		colorLegendStyle = aLegendStyle;
	}

	public DiscreteColorLegendStyle getGroupLegendStyle() {
		return groupLegendStyle;
	}

	public void setGroupLegendStyle(DiscreteColorLegendStyle aLegendStyle) {
		groupLegendStyle = aLegendStyle;
	}

	public int[] getMapShapes() {
		return mapShapes;
	}

	public void setMapShapes(int[] shapes) {
		mapShapes = shapes;
	}

	public int[] getMapJoins() {
		return mapJoins;
	}

	public void setMapJoins(int[] joins) {
		mapJoins = joins;
	}

	/**
	 * The color and group checks run only when the inherited check passes, and checkOnly is handed
	 * on unchanged.
	 */
	public boolean validVariables(boolean checkOnly) {
		return super.validVariables(checkOnly) && dataUser.findIndex(colorVariable, checkOnly)
				&& dataUser.findIndex(groupVariable, checkOnly);
	}

	public void resetVariables(boolean indexOnly) {
		super.resetVariables(indexOnly);
		// A null role is recreated. Otherwise indexOnly only resets the role, while a full reset
		// marks it automatic, which validateVariables then turns into no column.
		if (colorVariable == null) colorVariable = new DependentVariable();
		else if (indexOnly) colorVariable.reset();
		else colorVariable.setAutomatic(true);
		if (groupVariable == null) groupVariable = new IndependentVariable();
		else if (indexOnly) groupVariable.reset();
		else groupVariable.setAutomatic(true);
	}

	/** The color and group roles are used only when the user names them; they are never guessed. */
	protected void validateVariables() {
		super.validateVariables();
		// Automatic means unset here, so both the active and the requested index become -1; a role
		// the user named is passed to chooseVariable instead.
		if (colorVariable.isAutomatic()) colorVariable.index = colorVariable.indexIn = -1;
		else data.chooseVariable(colorVariable, 1);
		if (groupVariable.isAutomatic()) groupVariable.index = groupVariable.indexIn = -1;
		else data.chooseVariable(groupVariable, 3);
	}

	protected void processDataModel() {
		DataModelProcessor dmp = new DataModelProcessor(dataUser);
		// Classifiers are ordered row, column, group and responses height, color. The processor's
		// result replaces data, so anything read from data before this call refers to the old
		// model.
		IndependentVariable[] classifiers = { rowVariable, columnVariable, groupVariable };
		DependentVariable[] responses = { heightVariable, colorVariable };
		dmp.showStatistic = showStatistic;
		dmp.missingRetained = missingRetained;
		dmp.missingSymbol = missingSymbol;
		data = dmp.process(classifiers, responses);
		resetResponseVariable(heightVariable);
	}

	protected void createMappers() {
		super.createMappers();
		// Runs after the inherited mappers. initializeMappers expects groupMapper to exist, while
		// colorMapper may be left null.
		assignColorMapper();
		assignGroupMapper();
	}

	/** The color mapper runs from the legend style's start to end color (colorMapping 1 only). */
	protected void assignColorMapper() {
		// Any other mapping mode leaves colorMapper null, which turns off both color values and
		// the color legend.
		if (colorMapping != 1) {
			colorMapper = null;
			return;
		}
		Color startColor = colorLegendStyle.getStartColor();
		Color endColor = colorLegendStyle.getEndColor();
		// With no color variable, both ends get the start color over an empty range, so every
		// marker takes the start color. With two or more map values only the first two are passed
		// as the ends. With one value, that value is added before the data values that
		// initializeMappers adds later.
		if (isNoneVariable(colorVariable))
			colorMapper = new ContinuousColorMapper(1, 0.0f, 0.0f, startColor, startColor);
		else if (mapValues == null || mapValues.length < 2) {
			colorMapper = new ContinuousColorMapper(1, startColor, endColor);
			if (mapValues != null && mapValues.length == 1) colorMapper.addValue(FloatData.toString(mapValues[0]));
		} else
			colorMapper = new ContinuousColorMapper(1, mapValues[0], mapValues[1], startColor, endColor);
	}

	/** The group mapper takes the default palette in the legend's scheme, or the user's colors. */
	protected void assignGroupMapper() {
		if (defaultColors) {
			// With default colors, the mapper's own palette is read into mapColors and the group
			// legend style's color scheme is then set on the mapper. Otherwise the user's
			// mapColors go in with the shapes and joins.
			groupMapper = new DiscreteColorMarkerMapper(mapShapes, mapJoins);
			mapColors = groupMapper.getMappedColors();
			groupMapper.setColorScheme(groupLegendStyle.getColorScheme());
		} else
			groupMapper = new DiscreteColorMarkerMapper(mapColors, mapShapes, mapJoins);
	}

	protected void initializeMappers() {
		super.initializeMappers();
		int rowCount = data.getRowCount();
		// Rows missing a row, column or height value draw no building, so they add neither a group
		// nor a color value. A row missing only its group or only its color still counts for the
		// other role.
		for (int i = 0; i < rowCount; i++) {
			data.setRow(i);
			if (data.isValueMissing(rowVariable) || data.isValueMissing(columnVariable)
					|| data.isValueMissing(heightVariable))
				continue;
			if (!data.isValueMissing(groupVariable)) groupMapper.addValue(data.getString(groupVariable));
			// With a fixed data range the data never reach the color mapper. The style's minimum
			// and maximum are added after the loop instead, so a range of 0..100 is used whatever
			// the data hold.
			if (colorMapper != null && !colorLegendStyle.isFixedDataRange() && !data.isValueMissing(colorVariable))
				colorMapper.addValue(data.getString(colorVariable));
		}
		// At least one group even when no row has a group value: three distinct group strings give
		// 3, and none give 1.
		numGroups = Math.max(1, groupMapper.getIntervalCount());
		if (colorMapper != null && colorLegendStyle.isFixedDataRange()) {
			colorMapper.addValue(DoubleData.toString(colorLegendStyle.getDataMinValue()));
			colorMapper.addValue(DoubleData.toString(colorLegendStyle.getDataMaxValue()));
		}
	}

	protected void removeLegends() {
		super.removeLegends();
		// Clearing colorLegend makes the next addColorLegends build it again.
		colorLegend = null;
		groupLegend = null;
	}

	protected void addColorLegends(Channel ch) {
		// The group legend is placed first, so its height is already in yColorLegendSize when the
		// color legend is positioned below it.
		addGroupLegend(ch);
		if (!colorLegendStyle.visible || colorMapper == null || isNoneVariable(colorVariable)) return;
		// The color legend is built once and reused until removeLegends; only its position and
		// hotspot settings are refreshed on each call.
		ContinuousColorLegend legend = colorLegend;
		if (legend == null) {
			legend = new ContinuousColorLegend(colorMapper);
			if (colorLegendStyle.getBorderColor() != null) legend.geomColor = colorLegendStyle.getBorderColor();
			legend.setLabel(data.getDisplayLabel(colorVariable));
			legend.setIntervals(colorMapper.getIntervalCount());
			// The column count, clamped to 5..20: 3 columns give 5 polygons and 30 columns give
			// 20.
			legend.setNumPolygons(Math.min(20, Math.max(columnMapper.getIntervalCount(), 5)));
			String[] values = colorMapper.getValueLabels();
			String[] formattedValues = dataUser.format(colorVariable, values);
			legend.values = values;
			// When formatting returns null, the raw value labels are shown.
			legend.formattedValues = formattedValues == null ? values : formattedValues;
			legend.valueStyle = colorLegendStyle.valueStyle;
			legend.labelStyle = colorLegendStyle.labelStyle;
			colorLegend = legend;
		}
		int labelFontPixels = fontPixels(colorLegendStyle.labelStyle);
		int valueFontPixels = fontPixels(colorLegendStyle.valueStyle);
		float legWidth = xSizePixels;
		// Two label lines when a label is shown, else one, plus three quarters of a value line in
		// integer arithmetic. For example, label 16 and value 12 pixels give 32 + 9 = 41.
		float legHeight = (data.getDisplayLabel(colorVariable) != null ? 2 * labelFontPixels : labelFontPixels)
				+ 3 * valueFontPixels / 4;
		legend.setPosition(colorLegendStyle.position, new Vec3f(legWidth, legHeight, legWidth),
				new Vec3f((float) (width - leftMargin - rightMargin) / 2, yColorLegendSize + .03f * height + legHeight, 0));
		legend.setLabelHotspotsEnabled(isVariableHotspotsEnabled());
		legend.setLabelHotspotID(6);
		legend.addLegend(ch, colorLegendStyle.visible);
		// Advances the stacking offset so that a later legend goes below this one.
		yColorLegendSize += legend.vLegendOffset + blankSpacePixels;
	}

	/** The group legend: one marker per group in the group's color and shape. */
	protected void addGroupLegend(Channel ch) {
		if (!groupLegendStyle.visible || isNoneVariable(groupVariable) || groupMapper.getIntervalCount() == 0) {
			groupLegend = null;
			return;
		}
		// Unlike the color legend, the group legend is recreated on every call from the current
		// mapper and style.
		groupLegend = new MarkerLegend(groupMapper);
		if (groupLegendStyle.getBorderColor() != null) groupLegend.geomColor = groupLegendStyle.getBorderColor();
		groupLegend.setLabel(data.getDisplayLabel(groupVariable));
		String[] valueLabels = groupMapper.getValueLabels();
		groupLegend.setValues(valueLabels);
		String[] formattedValues = dataUser.format(groupVariable, valueLabels);
		groupLegend.formattedValues = formattedValues == null ? valueLabels : formattedValues;
		groupLegend.setIntervals(groupMapper.getIntervalCount());
		groupLegend.valueStyle = groupLegendStyle.valueStyle;
		groupLegend.labelStyle = groupLegendStyle.labelStyle;
		groupLegend.defaultSize = groupLegendStyle.defaultSize;
		float legWidth, legHeight;
		// The default size is the full x size wide and one label line plus two value lines tall.
		// Otherwise the style's width and height are fractions of the chart: 0.25 of an 800-pixel
		// width gives 200.
		if (groupLegendStyle.defaultSize) {
			legWidth = xSizePixels;
			legHeight = fontPixels(groupLegendStyle.labelStyle) + 2 * fontPixels(groupLegendStyle.valueStyle);
		} else {
			legWidth = (float) (width * groupLegendStyle.width);
			legHeight = (float) (height * groupLegendStyle.height);
		}
		groupLegend.setSize(new Vec3f(legWidth, legHeight, 1));
		// x centers the legend in the width left by the margins: width 800, margins 50 and 50 and
		// a 200-pixel legend give 250.
		groupLegend.setPosition(groupLegendStyle.position, new Vec3f(legWidth, legHeight, legWidth),
				new Vec3f((width - leftMargin - rightMargin - legWidth) / 2F, yColorLegendSize + 0.03F * height + legHeight, 0));
		groupLegend.addLegend(ch, groupLegendStyle.visible);
		yColorLegendSize += groupLegend.vLegendOffset + blankSpacePixels;
	}

	protected void addColorLegendLabels(Channel ch) {
		if (groupLegend != null) groupLegend.addLabelsBox(ch);
	}

	protected void setLegendBoundingBoxes(Channel ch) {
		// Null when there is no group legend, so there is no box to clip to.
		groupLegendBox = groupLegend == null ? null : groupLegend.getBoundingBox(ch, true);
	}

	private static int fontPixels(TextStyle ts) {
		// The line height of the style's font, taken from the default toolkit's metrics, is the
		// pixel unit for the legend sizes above.
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(ts.createFont());
		return fm.getHeight();
	}

	protected void scaleText(Channel ch) {
		super.scaleText(ch);
		scale(colorLegendStyle.getLabelStyle());
		scale(colorLegendStyle.getValueStyle());
		scale(groupLegendStyle.getLabelStyle());
		scale(groupLegendStyle.getValueStyle());
	}

	private void scale(TextStyle ts) {
		// Scalable styles grow by their size range times scaleFactor: size 10, range 4 and factor
		// 0.5 give 12. Other styles keep their size.
		ts.curSize = ts.isScalable() ? ts.getSize() + ts.getSizeRange() * scaleFactor : ts.getSize();
	}

	/**
	 * Reads the observation number a marker's probe tag carries (element 4) and describes it by
	 * row, column, height, color and group, skipping roles with no variable.
	 */
	protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values) {
		// Reset first, so a short, null or non-numeric tag leaves no observation picked.
		resetClickedItems();
		if (lastPicked == null || lastPicked.length < 5 || lastPicked[4] == null) return;
		try {
			clickedObs = Integer.parseInt(lastPicked[4].trim());
		} catch (NumberFormatException e) {
			return;
		}
		Variable[] roles = { rowVariable, columnVariable, heightVariable, colorVariable, groupVariable };
		int ii = 0;
		// Roles that are present fill consecutive slots and absent roles are skipped, so with no
		// column variable the height lands in slot 1. Filling stops when either array is full.
		for (int r = 0; r < roles.length && ii < descriptors.length && ii < values.length; r++) {
			if (isNoneVariable(roles[r])) continue;
			descriptors[ii] = data.getDisplayLabel(roles[r]);
			values[ii++] = dataUser.format(roles[r], data.getString(roles[r], clickedObs));
		}
	}

	protected void resetClickedItems() {
		clickedObs = -1;
	}

	public String getClickedRow(boolean formatted) {
		// Passing dataUser asks for the formatted value; null asks for the raw one.
		return _getClickedValue(data, clickedObs, rowVariable, formatted ? dataUser : null);
	}

	public String getClickedColumn(boolean formatted) {
		return _getClickedValue(data, clickedObs, columnVariable, formatted ? dataUser : null);
	}

	public String getClickedHeight(boolean formatted) {
		return _getClickedValue(data, clickedObs, heightVariable, formatted ? dataUser : null);
	}

	public String getClickedColor(boolean formatted) {
		return _getClickedValue(data, clickedObs, colorVariable, formatted ? dataUser : null);
	}

	public String getClickedGroup(boolean formatted) {
		return _getClickedValue(data, clickedObs, groupVariable, formatted ? dataUser : null);
	}
}
