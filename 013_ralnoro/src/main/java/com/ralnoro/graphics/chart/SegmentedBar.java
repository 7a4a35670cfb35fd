package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.HorizontalSegmentedBar;
import com.ralnoro.graphics.util.visualize.VerticalSegmentedBar;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * The SegmentedBar bean provides a visualization whose bars are divided into
 * segments by a segment (subgroup) variable. <br>
 * <br>
 * The SegmentedBar may be displayed in two different orientations, vertical
 * or horizontal. <br>
 * <br>
 * SegmentedBar extends these beans: <br>
 * <br>
 * <a href = "./Group.html#process">Group</a> <br>
 * 
 */
public class SegmentedBar extends Group implements Serializable {

	static final long serialVersionUID = 1436727960966648454L;

	public static final String RB_KEY = "SegmentedBar.";

	/**
	 * This method allows access to the ExtendedBeanInfo for this bean, and all
	 * beans that extend this bean.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata = {
				{
						{ "Name", "segmentVariable" },
						{ "Short description",
								RB.getStringResource(RB_KEY, "segmentVariable.spd.txt") },
						{ "Description", RB.getStringResource(RB_KEY, "segmentVariable.pd.txt") } },
				{
						{ "Name", "segmentLegendStyle" },
						{
								"Short description",
								RB.getStringResource(RB_KEY, "segmentLegendStyle.spd.txt") },
						{ "Description", RB.getStringResource(RB_KEY, "segmentLegendStyle.pd.txt") } },
				{ { "Name", "vertical" },
						{ "Short description", RB.getStringResource(RB_KEY, "vertical.spd.txt") },
						{ "Description", RB.getStringResource(RB_KEY, "vertical.pd.txt") } },
				{
						{ "Name", "styleBy" },
						{ "Short description", RB.getStringResource(RB_KEY, "styleBy.spd.txt") },
						{ "Description", RB.getStringResource(RB_KEY, "styleBy.pd.txt") },
						{ "Property editor class", "com.ralnoro.graphics.chart.ModifiedStyleByTypesEditor" } },
				{ { "Name", "responseColorVariableName" }, { "Hidden", "true" } },
				{ { "Name", "XVariableName" }, { "Hidden", "true" } },
				{ { "Name", "ZVariableName" }, { "Hidden", "true" } },
				{ { "Name", "response2VariableName" }, { "Hidden", "true" } },
				{ { "Name", "responseHeightVariableName" }, { "Hidden", "true" } },
				{ { "Name", "spreadSheetData" }, { "Hidden", "true" } },
				{ { "Name", "segmentValueHotspotsEnabled" }, { "Hidden", "true" } },
				{ { "Name", "segmentValueHotspots" }, { "Hidden", "true" } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	protected com.ralnoro.graphics.util.visualize.SegmentedBar segmentedBar;

	protected boolean vertical = true;

	public SegmentedBar() {

		// The bean starts vertical to match the initial value of the vertical field; the wrapper
		// comes from the visualize package, not this class.
		segmentedBar = new VerticalSegmentedBar(RB.getStringResource(RB_KEY, "defaultTitle.txt"));

		// The inherited bar, cityscape and visualization references must all point at the same
		// wrapper, or Group's setters would act on a stale object.
		bar = segmentedBar;
		cityscape = segmentedBar;
		visualization = segmentedBar;

	}

	/**
	 * Relays edits made on the wrapper objects handed out by the getters, which register this bean
	 * as their listener, back into the chart.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		String propertyName = pce.getPropertyName();
		if (propertyName == null) {
			return;
		}
		Object source = pce.getSource();
		if (source instanceof LegendStyle) {
			LegendStyle legend = (LegendStyle) source;
			// Only the segment legend's own style is handled here; other legend styles fall
			// through to Group.
			if (Util.equal(legend.legendStyle, segmentedBar.getSegmentLegendStyle())) {
				// A visible segment legend only needs a redraw; when it is not in use the whole
				// viewer is rebuilt.
				if (this.getStyleBy() == StyleByTypes.SUBGROUP
						|| !segmentedBar.isNoneVariable(segmentedBar.getSegmentVariable())) {
					this.updateViewer(UPDATE_VISUALIZATION);
				}
				else {
					this.updateViewer(UPDATE_ALL);
				}
				this.firePropertyChange("segmentLegendStyle", null, source);
			}
		}
		else if (source instanceof Variable) {
			Variable variable = (Variable) source;
			if (Util.equal(variable.getVariable(), segmentedBar.getSegmentVariable())) {
				// Keeps the "Subgroup" summary label in step with a renamed segment variable.
				this.setSummaryVariable("Subgroup", variable.getName());
				this.updateViewer(UPDATE_ALL);
				this.firePropertyChange("segmentVariable", null, source);
			}
		}
		// Always forwarded, so Group also sees events it handles, including those already acted on
		// here.
		super.propertyChange(pce);
	}

	public String getDepthVariableName() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getRowVariable();
		if (v == null) {
			return "";
		}
		return v.getName();
	}

	/**
	 * Creates the row variable on first use; an unchanged name returns early without firing an
	 * event.
	 */
	public void setDepthVariableName(String name) {
		String oldValue = getDepthVariableName();
		if (Util.equal(name, oldValue)) {
			return;
		}
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getRowVariable();
		if (v == null) {
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setRowVariable(v);
		}
		else {
			v.setName(name);
		}
		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("depthVariableName", oldValue, name);
	}

	/**
	 * Returns a fresh wrapper on every call, listened to by this bean, so edits on it reach
	 * propertyChange; returns null when no segment variable is set.
	 */
	public IndependentVariable getSegmentVariable() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();
		IndependentVariable segmentVariable;
		if (v == null) {
			segmentVariable = null;
		}
		else {
			segmentVariable = new IndependentVariable();
			segmentVariable.setIndependentVariable(v);
			segmentVariable.addPropertyChangeListener(this);
		}

		return segmentVariable;
	}

	/**
	 * A null argument clears the segment variable and still fires an event, even if none was set
	 * before.
	 */
	public void setSegmentVariable(IndependentVariable segmentVariable) {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();
		IndependentVariable oldValue;
		if (v == null) {
			oldValue = null;
		}
		else {
			oldValue = new IndependentVariable();
			// The old-value wrapper gets no listener, because it is only reported in the event.
			oldValue.setIndependentVariable(v);
		}

		if (segmentVariable == null) {
			segmentedBar.setSegmentVariable(null);
		}
		else {
			// Setting the variable already in place returns without an event or redraw.
			if (Util.equal(segmentVariable.getVariable(), segmentedBar.getSegmentVariable())) {
				return;
			}
			segmentedBar.setSegmentVariable(segmentVariable.getIndependentVariable());
			this.setSummaryVariable("Subgroup", segmentVariable.getName());
		}

		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("segmentVariable", oldValue, segmentVariable);
	}

	/*****************************************************************************
	 * setForegroundColor sets for fall back color for all elements of the
	 * SegmentedBar UI.
	 * 
	 * @param newColor
	 *            is the fall back color.
	 *****************************************************************************/
	public void setForegroundColor(java.awt.Color newColor) {
		// Compared by identity, so an equal but distinct Color still runs the update.
		if (newColor == null || newColor == getForeground()) {
			return;
		}
		super.setForegroundColor(newColor);

		// The legend wrapper shares the visualize legend style, so changing its text styles
		// changes the chart directly.
		DiscreteColorLegendStyle tempSegmentLegendStyle = getSegmentLegendStyle();
		TextStyle tempLabelStyle = tempSegmentLegendStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);

		TextStyle tempValueStyle = tempSegmentLegendStyle.getValueStyle();
		tempValueStyle.setColor(newColor);

	}

	/*********************************************************************************
	 * setFont sets base font for all elements of the SegmentedBar UI. This
	 * setFont gets the isBold, isItalic, and the Family of the newFont. If
	 * family name contains a "." then only use the characters up to the ".".
	 * Then it updates the label and value styles of the segment legend.
	 *********************************************************************************/
	public void setFont(Font newFont) {
		// The superclass gets every font, including null; only the legend styling is skipped for
		// null.
		super.setFont(newFont);
		if (newFont == null) {
			return;
		}
		boolean isBold = newFont.isBold();
		boolean isItalic = newFont.isItalic();
		String fontFamily = newFont.getFamily();

		// findtheFirstDotPosition
		int dotPlace = fontFamily.indexOf(".");
		// if there's a dot, get the family text up to the dot
		if (dotPlace != -1) {
			// For example, a family of "Dialog.bold" becomes "Dialog".
			fontFamily = fontFamily.substring(0, dotPlace);
		}

		DiscreteColorLegendStyle tempSegmentLegendStyle = getSegmentLegendStyle();
		TextStyle tempLabelStyle = tempSegmentLegendStyle.getLabelStyle();
		TextStyle tempValueStyle = tempSegmentLegendStyle.getValueStyle();

		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);

		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);

	}

	/**
	 * This method returns the segment legend box.
	 */
	public DiscreteColorLegendStyle getSegmentLegendStyle() {
		// Returns a new wrapper each call over the shared legend style, with this bean listening
		// for edits.
		DiscreteColorLegendStyle segmentLegendStyle = new DiscreteColorLegendStyle();
		segmentLegendStyle.legendStyle = segmentedBar.getSegmentLegendStyle();
		segmentLegendStyle.addPropertyChangeListener(this);
		return segmentLegendStyle;
	}

	public void setSegmentLegendStyle(DiscreteColorLegendStyle segmentLegendStyle) {
		if (segmentLegendStyle == null
				|| Util.equal(segmentLegendStyle.getLegendStyle(), segmentedBar.getSegmentLegendStyle())) {
			return;
		}
		// The old value wraps the previous style so listeners receive both styles.
		DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
		oldValue.legendStyle = segmentedBar.getSegmentLegendStyle();
		segmentedBar.setSegmentLegendStyle(segmentLegendStyle.getLegendStyle());
		this.updateViewer(UPDATE_VISUALIZATION);
		this.firePropertyChange("segmentLegendStyle", oldValue, segmentLegendStyle);
	}

	/**
	 * This is an indicator to show if the SegmentedBar is vertical.
	 * @return  true if Segmented bar is vertical; otherwise false.
	 */
	public boolean isVertical() {
		return vertical;
	}

	public void setVertical(boolean vertical) {

		boolean oldValue = isVertical();
		if (vertical == oldValue) {
			return;
		}
		this.vertical = vertical;

		if (vertical) {
			// The orientation is changed by rebuilding the visualization from the current one, so
			// its settings carry over; the inherited references are then pointed at it again.
			segmentedBar = new VerticalSegmentedBar(segmentedBar);
		}
		else {
			segmentedBar = new HorizontalSegmentedBar(segmentedBar);
		}
		bar = segmentedBar;
		cityscape = segmentedBar;
		visualization = segmentedBar;

		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("vertical", new Boolean(oldValue), new Boolean(vertical));
	}

	/**
	 * This returns whether the data is treated as spreadsheet data.
	 */
	public boolean isSpreadSheetData() {
		return segmentedBar.isSpreadSheetData();
	}

	public void setSpreadSheetData(boolean spreadSheet) {
		boolean oldValue = isSpreadSheetData();
		if (spreadSheet == oldValue) {
			return;
		}
		segmentedBar.setSpreadSheetData(spreadSheet);
		this.updateViewer(UPDATE_ALL);
		// The event name is "spreadSheet", not "spreadSheetData".
		this.firePropertyChange("spreadSheet", new Boolean(oldValue), new Boolean(spreadSheet));
	}

	/**
	 * This method returns the styling method.
	 */
	public StyleByTypes getStyleBy() {
		return StyleByTypes.getEnum(segmentedBar.getStyleBy());
	}

	public void setStyleBy(StyleByTypes byType) {
		// byType must not be null; it is dereferenced before any check.
		if (byType.getValue() == segmentedBar.getStyleBy()) {
			return;
		}
		StyleByTypes oldValue = this.getStyleBy();
		segmentedBar.setStyleBy(byType.getValue());
		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("styleBy", oldValue, byType);
	}

	/** Returns the row value at the point where the user last clicked. 
	 * @param formatted - boolean to indicate whether to format the return
	 */
	public String getClickedRow(boolean formatted) {
		return segmentedBar.getClickedRow(formatted);
	}

	/** Returns the column value at the point where the user last clicked 
	 * @param formatted - boolean to indicate whether to format the return
	 */
	public String getClickedColumn(boolean formatted) {
		return segmentedBar.getClickedColumn(formatted);
	}

	/** Returns the height value at the point where the user last clicked 
	 * @param formatted - boolean to indicate whether to format the return
	 */
	public String getClickedHeight(boolean formatted) {
		return segmentedBar.getClickedHeight(formatted);
	}
	
	/** Returns the segments at the point where the user last clicked 
	 * @param formatted - boolean to indicate whether to format the return
	 */
	public String getClickedSegment(boolean formatted) {
		return segmentedBar.getClickedSegment(formatted);
	}

	/** Returns the groups at the point where the user last clicked 
	 * @param formatted - boolean to indicate whether to format the return
	 */
	public String getClickedGroup(boolean formatted) {
		return segmentedBar.getClickedGroup(formatted);
	}

	/**
	 * This method returns the name of the category variable.
	 */
	public String getCategoryVariableName() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getColumnVariable();
		if (v == null) {
			return "";
		}
		return v.getName();
	}

	/**
	 * This method sets the name of the column variable.
	 * @param name - String that represents the category variable name.
	 */
	public void setCategoryVariableName(String name) {
		// Also relabels the "Category" summary; the column variable is created on first use.
		String oldValue = getCategoryVariableName();
		if (Util.equal(name, oldValue)) {
			return;
		}
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getColumnVariable();
		if (v == null) {
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setColumnVariable(v);
		}
		else {
			v.setName(name);
		}
		this.setSummaryVariable("Category", name);
		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("categoryVariableName", oldValue, name);
	}

	/**
	 * This method returns the name of the sub group variable.
	 */
	public String getSubGroupVariableName() {
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();
		if (v == null) {
			return "";
		}
		return v.getName();
	}

	/**
	 * This method sets the name of the segment variable.
	 * @param name - String that represents the subgroup variable name.
	 */
	public void setSubGroupVariableName(String name) {
		// Same storage as setSegmentVariable, but works by name and fires "subGroupVariableName".
		String oldValue = getSubGroupVariableName();
		if (Util.equal(name, oldValue)) {
			return;
		}
		com.ralnoro.graphics.util.visualize.IndependentVariable v = segmentedBar.getSegmentVariable();
		if (v == null) {
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
			segmentedBar.setSegmentVariable(v);
		}
		else {
			v.setName(name);
		}
		this.setSummaryVariable("Subgroup", name);
		this.updateViewer(UPDATE_ALL);
		this.firePropertyChange("subGroupVariableName", oldValue, name);
	}

	/**
	 * This is an internal method
	 */
	protected void resetNoneVariables() {
		// Unnamed, non-automatic variables get index -1, which unbinds them from any data column.
		com.ralnoro.graphics.util.visualize.Variable variable = segmentedBar.getRowVariable();
		if (variable != null && !variable.isAutomatic() && variable.getName() == null) {
			variable.setIndex(-1);
		}
		variable = segmentedBar.getColumnVariable();
		if (variable != null && !variable.isAutomatic() && variable.getName() == null) {
			variable.setIndex(-1);
		}
		variable = segmentedBar.getHeightVariable();
		if (variable != null && !variable.isAutomatic() && variable.getName() == null) {
			variable.setIndex(-1);
		}
		variable = segmentedBar.getSegmentVariable();
		if (variable != null && !variable.isAutomatic() && variable.getName() == null) {
			variable.setIndex(-1);
		}
		variable = segmentedBar.getGroupVariable();
		if (variable != null && !variable.isAutomatic() && variable.getName() == null) {
			variable.setIndex(-1);
		}
	}

	/**
	 * This method creates a copy of this SegmentedBar object.
	 */
	public Object clone() throws CloneNotSupportedException {
		try {
			// Needs a public no-argument constructor; any failure in this block is reported as
			// CloneNotSupportedException.
			SegmentedBar clone = (SegmentedBar) this.getClass().newInstance();
			ComponentInterfaceSupport.clone(this, clone);
			VisualInterfaceSupport.clone(this, clone);
			clone.initialize();

			clone.setTitle(this.getTitle());
			clone.setTitleStyle(this.getTitleStyle());
			clone.setDepth(this.getDepth());
			clone.setMapColors(this.getMapColors());
			clone.setBackground(this.getBackground());
			clone.setBackgroundImage(this.getBackgroundImage());
			clone.setTransparent(this.isTransparent());
			clone.setOutlineColor(this.getOutlineColor());
			clone.setDataTipStyle(this.getDataTipStyle());
			clone.setResolution(this.getResolution());
			clone.setDatatipDoubleBuffered(this.isDatatipDoubleBuffered());
			clone.setMaxObservations(this.getMaxObservations());
			clone.setDisplayChartType(this.isDisplayChartType());
			clone.setShowStatistic(this.isShowStatistic());
			clone.setHidePopupMenu(this.isHidePopupMenu());
			clone.setPopupColumnInfoUsed(this.getPopupColumnInfoUsed());
			clone.setSwanStyleData(this.isSwanStyleData());

			clone.setBackplaneVisible(this.isBackplaneVisible());
			clone.setBackplaneColor(this.getBackplaneColor());
			clone.setRowVariable(this.getRowVariable());
			clone.setRowAxisStyle(this.getRowAxisStyle());
			clone.setColumnVariable(this.getColumnVariable());
			clone.setColumnAxisStyle(this.getColumnAxisStyle());
			clone.setHeightVariable(this.getHeightVariable());
			clone.setHeightAxisStyle(this.getHeightAxisStyle());
			clone.setGroupVariable(this.getGroupVariable());
			clone.setGroupAxisStyle(this.getGroupAxisStyle());

			clone.setGeometryType(this.getGeometryType());
			clone.setGeometrySize(this.getGeometrySize());
			clone.setAbsoluteSize(this.isAbsoluteSize());
			clone.setAbsoluteGeometrySize(this.getAbsoluteGeometrySize());

			// Segment settings are copied after the shared chart properties; setVertical then
			// rebuilds the clone's visualization from the already-copied state.
			clone.setSegmentVariable(this.getSegmentVariable());
			clone.setSegmentLegendStyle(this.getSegmentLegendStyle());
			clone.setVertical(this.isVertical());
			clone.setSpreadSheetData(this.isSpreadSheetData());
			clone.setStyleBy(this.getStyleBy());
			return clone;
		} catch (Exception e) {
			throw new CloneNotSupportedException(e.getMessage());
		}
	}
	
	/**
	 * set the enabled state of hotspots that allow the
	 * user to click on bar segments and receive related values.
	 * @param newValue the requested enabled state
	 */
	public void setSegmentValueHotspotsEnabled(boolean newValue) {
		boolean oldValue = isSegmentValueHotspotsEnabled();
		// The visualization may refuse the request, so the state is read back and an event fires
		// only on a real change.
		segmentedBar.setSegmentValueHotspotsEnabled(newValue);
		newValue = isSegmentValueHotspotsEnabled();
		if (newValue != oldValue) {
			firePropertyChange("SegmentValueHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
		}		
	}
	
	/**
	 * get the enabled state of hotspots that allow the
	 * user to click on bar segments and receive related values.
	 * @return true if the segment value hotspots are enabled
	 */
	public boolean isSegmentValueHotspotsEnabled() {
		return segmentedBar.isSegmentValueHotspotsEnabled();
	}

	/**
	 * Returns the currently visible SegmentValueBlobs.
	 * @return the currently visible SegmentValueBlobs.
	 */
	public Blob[] getSegmentValueHotspots()
	{
		return segmentedBar.getSegmentValueHotspots();
	}
}
