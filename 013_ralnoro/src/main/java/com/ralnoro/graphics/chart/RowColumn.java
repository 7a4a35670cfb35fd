/*
 * Abstract chart base that exposes row, column and height variables, their axis styles, the
 * backplane, reference lines and hotspots as bean properties, keeping all of that state in the
 * protected cityscape. Getters wrap the cityscape's current objects in new chart-level wrappers
 * and register this chart as their listener, so in-place edits on a wrapper come back through
 * propertyChange, which decides which property to re-fire. Setters compare with the cityscape's
 * current value and return early when nothing changes. Otherwise they write to the cityscape, call
 * updateViewer and fire the change: UPDATE_VISUALIZATION for styles and flags, UPDATE_ALL for data
 * variables. cityscape is never assigned here, yet every accessor dereferences it without a null
 * check, so it must be set before any of them runs.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.Cityscape;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * Row Column base chart class.
 * 
 */
public abstract class RowColumn extends Chart implements Serializable {
	static final long serialVersionUID = 1037821484194108545L; // This class implements java.io.Serializable.
        
	/**
	 * Passed as the first argument of every RB.getStringResource lookup in getExtendedBeanInfo.
	 */
	public final static String RB_KEY = "RowColumn.";

	/**
	 * Single store for this chart's row, column and height state; no accessor here keeps a field
	 * of its own.
	 */
	protected Cityscape cityscape;

	/**
	 * Builds property-editor metadata. It holds descriptions for variables, axis styles, backplane
	 * and subset mode, and marks the reference line and hotspot properties as hidden.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each row is a list of {key, value} pairs whose first pair names the property.
		// Description texts are looked up again on every call rather than cached.
		String[][][] propertyMetadata = 
		{
				{{ "Name", "backplaneVisible"}, { "Short description", RB.getStringResource(RB_KEY, "backplaneVisible.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "backplaneVisible.pd.txt")}},
				{{ "Name", "backplaneColor"}, { "Short description", RB.getStringResource(RB_KEY, "backplaneColor.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "backplaneColor.pd.txt")}},
				{{ "Name", "rowVariable"}, { "Short description", RB.getStringResource(RB_KEY, "rowVariable.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "rowVariable.pd.txt")}},
				{{ "Name", "rowAxisStyle"}, { "Short description", RB.getStringResource(RB_KEY, "rowAxisStyle.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "rowAxisStyle.pd.txt")}},
				{{ "Name", "columnVariable"}, { "Short description", RB.getStringResource(RB_KEY, "columnVariable.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "columnVariable.pd.txt")}},
				{{ "Name", "columnAxisStyle"}, { "Short description", RB.getStringResource(RB_KEY, "columnAxisStyle.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "columnAxisStyle.pd.txt")}},
				{{ "Name", "heightVariable"}, { "Short description", RB.getStringResource(RB_KEY, "heightVariable.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "heightVariable.pd.txt")}},
				{{ "Name", "heightAxisStyle"}, { "Short description", RB.getStringResource(RB_KEY, "heightAxisStyle.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "heightAxisStyle.pd.txt")}},
				{{ "Name", "horizontalReferenceLines"}, { "Hidden", "true"}}, 
				{{ "Name", "horizontalReferenceLineLabels"}, { "Hidden", "true"}},
				{{ "Name", "verticalReferenceLines"}, { "Hidden", "true"}}, 
				{{ "Name", "verticalReferenceLineLabels"}, { "Hidden", "true"}},
				{{ "Name", "subsetDataMode"}, { "Short description", RB.getStringResource(RB_KEY, "subsetDataMode.spd.txt")}, { "Description", RB.getStringResource(RB_KEY, "subsetDataMode.pd.txt")}},
				{{ "Name", "columnValueHotspotsEnabled"}, { "Hidden", "true"}},
				{{ "Name", "columnValueHotspots"}, { "Hidden", "true"}},
				{{ "Name", "rowValueHotspotsEnabled"}, { "Hidden", "true"}},
				{{ "Name", "rowValueHotspots"}, { "Hidden", "true"}},
		};
		// A new ExtendedBeanInfo is built on every call, so callers never share one metadata
		// instance.
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	/**
	 * Receives events from the wrappers that the getters registered this chart on. Events with a
	 * null property name are dropped before anything else, including the super call. Otherwise the
	 * source is matched against the cityscape's current objects, and the matching chart property
	 * is refreshed and re-fired.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		String propertyName = pce.getPropertyName();
		if (propertyName == null) {
			return;
		}
		Object source = pce.getSource();
		// Axis style edits only change appearance, so they trigger UPDATE_VISUALIZATION, not a
		// full update.
		if (source instanceof AxisStyle) {
			AxisStyle axis = (AxisStyle) source;
			// Checks run height, then row, then column. If two legends hold equal styles, only the
			// first match in that order is re-fired.
			if (Util.equal(axis.axisStyle, cityscape.getHeightLegendStyle())) {
				updateViewer(UPDATE_VISUALIZATION);
				// The wrapper was edited in place and no prior state is kept, so null is passed as
				// the old value.
				firePropertyChange("heightAxisStyle", null, source);
			} else if (Util.equal(axis.axisStyle, cityscape.getRowLegendStyle())) {
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("rowAxisStyle", null, source);
			} else if (Util.equal(axis.axisStyle, cityscape.getColumnLegendStyle())) {
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("columnAxisStyle", null, source);
			}
		} else if (source instanceof Variable) {
			Variable variable = (Variable) source;
			if (Util.equal(variable.getVariable(), cityscape.getHeightVariable())) {
				// The height variable's name may have changed, so it is registered again as the
				// "Response" summary variable before the refresh.
				setSummaryVariable("Response",variable.getName());
				updateViewer(UPDATE_ALL);
				firePropertyChange("heightVariable", null, source);
			} else if (Util.equal(variable.getVariable(), cityscape.getRowVariable())) {
				updateViewer(UPDATE_ALL);
				firePropertyChange("rowVariable", null, source);
			} else if (Util.equal(variable.getVariable(), cityscape.getColumnVariable())) {
				// The column variable's name is registered again under "Category", matching what
				// setColumnVariable does.
				setSummaryVariable("Category",variable.getName());
				updateViewer(UPDATE_ALL);
				firePropertyChange("columnVariable", null, source);
			}
		}
		// Runs after the local handling for every event with a non-null name, including events
		// whose source matched nothing above.
		super.propertyChange(pce);
	}

	/**
	 * Returns a new wrapper on each call, or null when the cityscape has no row variable. Every
	 * returned wrapper is registered as a listener, so edits on it arrive in propertyChange as
	 * "rowVariable".
	 */
	public IndependentVariable getRowVariable() {
		com.ralnoro.graphics.util.visualize.IndependentVariable cityVariable = cityscape.getRowVariable();
		IndependentVariable rowVariable;
		if (cityVariable == null) {
			rowVariable = null;
		} else {
			rowVariable = new IndependentVariable();
			rowVariable.setIndependentVariable(cityVariable);
			rowVariable.addPropertyChangeListener(this);
		}
		return rowVariable;
	}

	/**
	 * A null argument clears the row variable. A non-null one equal to the current variable
	 * returns without refreshing or firing.
	 */
	public void setRowVariable(IndependentVariable rowVariable) {
		com.ralnoro.graphics.util.visualize.IndependentVariable cityVariable = cityscape.getRowVariable();
		IndependentVariable oldValue;
		// The old-value wrapper is only the event payload, so it is not registered as a listener.
		if (cityVariable == null) {
			oldValue = null;
		} else {
			oldValue = new IndependentVariable();
			oldValue.setIndependentVariable(cityVariable);
		}
		// Clearing skips the equality check, so clearing an already empty row still refreshes the
		// viewer and fires, with null as both old and new value.
		if (rowVariable == null) {
			cityscape.setRowVariable(null);
		} else {
			if (Util.equal(rowVariable.getVariable(), cityscape.getRowVariable())) {
				return;
			}
			cityscape.setRowVariable(rowVariable.getIndependentVariable());
			// The row variable's name goes under the "Category" summary key, the same key
			// setColumnVariable uses.
			setSummaryVariable("Category",rowVariable.getName());
		}
		// A new row variable regroups the data, so everything is rebuilt, not just the visuals.
		updateViewer(UPDATE_ALL);
		firePropertyChange("rowVariable", oldValue, rowVariable);
	}

	/**
	 * Returns early for null or for the very same Color instance. The check uses ==, so an equal
	 * but distinct Color goes on to repaint every style.
	 */
	public void setForegroundColor(java.awt.Color newColor) {
		if (newColor == null || newColor == getForeground())
			return;
		super.setForegroundColor(newColor);
		// The colour is written through wrappers whose style objects are the cityscape's current
		// ones, not copies made here.
		AxisStyle tempAxisStyle = getRowAxisStyle();
		tempAxisStyle.setAxisColor(newColor);

		GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempGridStyle.setColor(newColor);
		tempValueStyle.setColor(newColor);
		tempLabelStyle.setColor(newColor);

		tempAxisStyle = getColumnAxisStyle();
		tempAxisStyle.setAxisColor(newColor);

		tempGridStyle = tempAxisStyle.getGridStyle();
		tempValueStyle = tempAxisStyle.getValueStyle();
		tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempGridStyle.setColor(newColor);
		tempValueStyle.setColor(newColor);
		tempLabelStyle.setColor(newColor);

		tempAxisStyle = getHeightAxisStyle();
		tempAxisStyle.setAxisColor(newColor);

		tempGridStyle = tempAxisStyle.getGridStyle();
		tempValueStyle = tempAxisStyle.getValueStyle();
		tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempGridStyle.setColor(newColor);
		tempValueStyle.setColor(newColor);
		tempLabelStyle.setColor(newColor);
		// These go through this class's setters, so each skips when unchanged and otherwise
		// triggers its own visualization update and event.
		setHorizontalReferenceLineColor(newColor);
		setVerticalReferenceLineColor(newColor);
		tempLabelStyle = getHorizontalReferenceLineLabelStyle();
		tempLabelStyle.setColor(newColor);
		tempLabelStyle = getVerticalReferenceLineLabelStyle();
		tempLabelStyle.setColor(newColor);
	}

	/**
	 * super.setFont runs even for null. Only then does a null font return before any axis text
	 * style is touched.
	 */
	public void setFont(Font newFont) {
		super.setFont(newFont);
		if (newFont == null)
			return;

		boolean isBold, isItalic;
		String fontFamily;
		int dotPlace;

		// Only bold, italic and family are copied to the axis and reference-line text styles; the
		// font size is not.
		isBold = newFont.isBold();
		isItalic = newFont.isItalic();

		fontFamily = newFont.getFamily();
		// The family is cut at its first dot, so "Dialog.bold" becomes "Dialog". A family without
		// a dot gives -1 and is kept whole.
		dotPlace = fontFamily.indexOf(".");

		if (dotPlace != -1) {
			fontFamily = fontFamily.substring(0, dotPlace);
		}

		// Label and value text styles of the row, column and height axes receive the same
		// settings, in that order.
		AxisStyle tempAxisStyle = getRowAxisStyle();
		GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);

		tempAxisStyle = getColumnAxisStyle();
		tempGridStyle = tempAxisStyle.getGridStyle();
		tempValueStyle = tempAxisStyle.getValueStyle();
		tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);

		tempAxisStyle = getHeightAxisStyle();
		tempGridStyle = tempAxisStyle.getGridStyle();
		tempValueStyle = tempAxisStyle.getValueStyle();
		tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);

		// The reference-line label styles get the same bold, italic and family as the axis labels.
		tempLabelStyle = getHorizontalReferenceLineLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempLabelStyle = getVerticalReferenceLineLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);
	}

	/**
	 * Returns a new wrapper on each call around the cityscape's row legend style. It is registered
	 * as a listener, so in-place edits reach propertyChange as "rowAxisStyle".
	 */
	public AxisStyle getRowAxisStyle() {
		AxisStyle rowAxisStyle = new AxisStyle();
		rowAxisStyle.axisStyle = cityscape.getRowLegendStyle();
		rowAxisStyle.addPropertyChangeListener(this);
		return rowAxisStyle;
	}

	/**
	 * A null argument is ignored rather than clearing the style, unlike the variable setters. A
	 * style equal to the current one is ignored too.
	 */
	public void setRowAxisStyle(AxisStyle rowAxisStyle) {
		if (rowAxisStyle != null&& !Util.equal(rowAxisStyle.axisStyle, cityscape.getRowLegendStyle())) {
			// The old value is captured before the cityscape is overwritten; afterwards the
			// previous style would be lost.
			AxisStyle oldValue = new AxisStyle();
			oldValue.axisStyle = cityscape.getRowLegendStyle();
			cityscape.setRowLegendStyle(rowAxisStyle.axisStyle);
			updateViewer(UPDATE_VISUALIZATION);
			firePropertyChange("rowAxisStyle", oldValue, rowAxisStyle);
		}
	}

	/**
	 * Same pattern as getRowVariable, reading the column variable; edits on the wrapper arrive in
	 * propertyChange as "columnVariable".
	 */
	public IndependentVariable getColumnVariable() {
		com.ralnoro.graphics.util.visualize.IndependentVariable cityVariable = cityscape.getColumnVariable();
		IndependentVariable columnVariable;
		if (cityVariable == null) {
			columnVariable = null;
		} else {
			columnVariable = new IndependentVariable();
			columnVariable.setIndependentVariable(cityVariable);
			columnVariable.addPropertyChangeListener(this);
		}
		return columnVariable;
	}

	/**
	 * Same flow as setRowVariable: null clears unconditionally, an equal variable returns early,
	 * and a new one is stored and its name registered under "Category".
	 */
	public void setColumnVariable(IndependentVariable columnVariable) {
		com.ralnoro.graphics.util.visualize.IndependentVariable cityVariable = cityscape.getColumnVariable();
		IndependentVariable oldValue;
		if (cityVariable == null) {
			oldValue = null;
		} else {
			oldValue = new IndependentVariable();
			oldValue.setIndependentVariable(cityVariable);
		}
		if (columnVariable == null) {
			cityscape.setColumnVariable(null);
		} else {
			if (Util.equal(columnVariable.getVariable(),cityscape.getColumnVariable())) {
				return;
			}
			cityscape.setColumnVariable(columnVariable.getIndependentVariable());
			setSummaryVariable("Category",columnVariable.getName());
		}
		updateViewer(UPDATE_ALL);
		firePropertyChange("columnVariable", oldValue, columnVariable);
	}

	/**
	 * New listener-registered wrapper around the column legend style on each call.
	 */
	public AxisStyle getColumnAxisStyle() {
		AxisStyle columnAxisStyle = new AxisStyle();
		columnAxisStyle.axisStyle = cityscape.getColumnLegendStyle();
		columnAxisStyle.addPropertyChangeListener(this);
		return columnAxisStyle;
	}

	/**
	 * Ignores null and unchanged styles. Otherwise it stores the new style and refreshes only the
	 * visualization.
	 */
	public void setColumnAxisStyle(AxisStyle columnAxisStyle) {
		if (columnAxisStyle != null && !Util.equal(columnAxisStyle.axisStyle,cityscape.getColumnLegendStyle())) {
			AxisStyle oldValue = new AxisStyle();
			oldValue.axisStyle = cityscape.getColumnLegendStyle();
			cityscape.setColumnLegendStyle(columnAxisStyle.axisStyle);
			updateViewer(UPDATE_VISUALIZATION);
			firePropertyChange("columnAxisStyle", oldValue, columnAxisStyle);
		}
	}

	/**
	 * Returns a DependentVariable wrapper, or null when there is no height variable. Edits on it
	 * reach propertyChange, which refreshes the "Response" summary name.
	 */
	public DependentVariable getHeightVariable() {
		com.ralnoro.graphics.util.visualize.DependentVariable cityVariable = cityscape.getHeightVariable();
		DependentVariable heightVariable;
		if (cityVariable == null) {
			heightVariable = null;
		} else {
			heightVariable = new DependentVariable();
			heightVariable.setDependentVariable(cityVariable);
			heightVariable.addPropertyChangeListener(this);
		}
		return heightVariable;
	}

	/**
	 * Same flow as the row and column setters. A new height variable's name is registered under
	 * "Response" instead of "Category".
	 */
	public void setHeightVariable(DependentVariable heightVariable) {
		com.ralnoro.graphics.util.visualize.DependentVariable cityVariable = cityscape.getHeightVariable();
		DependentVariable oldValue;
		if (cityVariable == null) {
			oldValue = null;
		} else {
			oldValue = new DependentVariable();
			oldValue.setDependentVariable(cityVariable);
		}
		if (heightVariable == null) {
			cityscape.setHeightVariable(null);
		} else {
			if (Util.equal(heightVariable.getVariable(),cityscape.getHeightVariable())) {
				return;
			}
			cityscape.setHeightVariable(heightVariable.getDependentVariable());
			setSummaryVariable("Response", heightVariable.getName());
		}
		updateViewer(UPDATE_ALL);
		firePropertyChange("heightVariable", oldValue, heightVariable);
	}

	/**
	 * New listener-registered wrapper around the height legend style on each call.
	 */
	public AxisStyle getHeightAxisStyle() {
		AxisStyle heightAxisStyle = new AxisStyle();
		heightAxisStyle.axisStyle = cityscape.getHeightLegendStyle();
		heightAxisStyle.addPropertyChangeListener(this);
		return heightAxisStyle;
	}

	/**
	 * Ignores null and unchanged styles, like the other axis style setters.
	 */
	public void setHeightAxisStyle(AxisStyle heightAxisStyle) {
		if (heightAxisStyle != null && !Util.equal(heightAxisStyle.axisStyle, cityscape.getHeightLegendStyle())) {
			AxisStyle oldValue = new AxisStyle();
			oldValue.axisStyle = cityscape.getHeightLegendStyle();
			cityscape.setHeightLegendStyle(heightAxisStyle.axisStyle);
			updateViewer(UPDATE_VISUALIZATION);
			firePropertyChange("heightAxisStyle", oldValue, heightAxisStyle);
		}
	}

	/**
	 * Read straight from the cityscape with no wrapper or listener.
	 */
	public boolean isBackplaneVisible() {
		return cityscape.isBackplaneVisible();
	}

	/**
	 * Boolean setters here share one pattern: return when unchanged, store, refresh the
	 * visualization, then fire with boxed old and new values.
	 */
	public void setBackplaneVisible(boolean visible) {
		boolean oldValue = isBackplaneVisible();
		if(visible == oldValue) {
			return;
		}
		cityscape.setBackplaneVisible(visible);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("backplaneVisible", new Boolean(oldValue), new Boolean(visible));
	}
	
	public boolean isSubsetDataMode() {
			return cityscape.isSubsetDataMode();
	}

	/**
	 * Same boolean pattern as setBackplaneVisible, applied to the cityscape's subset data mode.
	 */
	public void setSubsetDataMode(boolean mode) {
		boolean oldValue = isSubsetDataMode();
		if(mode == oldValue) {
			return;
		}
		cityscape.setSubsetDataMode(mode);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("subsetDataMode", new Boolean(oldValue), new Boolean(mode));
	}
	

	public java.awt.Color getBackplaneColor() {
		return cityscape.getBackplaneColor();
	}

	/**
	 * The comparison uses Util.equal on the current colour, so setting the same colour twice
	 * refreshes nothing.
	 */
	public void setBackplaneColor(java.awt.Color backplaneColorIn) {
		java.awt.Color oldValue = getBackplaneColor();
		if (Util.equal(backplaneColorIn, oldValue)) {
			return;
		}
		cityscape.setBackplaneColor(backplaneColorIn);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("backplaneColor", oldValue, backplaneColorIn);
	}

	/**
	 * Returns an empty string, never null, when there is no height variable; otherwise it returns
	 * that variable's name.
	 */
	public String getResponseVariableName() {
		com.ralnoro.graphics.util.visualize.DependentVariable cityVariable = cityscape.getHeightVariable();
		if (cityVariable == null) {
			return "";
		}
		return cityVariable.getName();
	}

	/**
	 * Renames the response without needing a height variable first. If none exists, a new
	 * DependentVariable holding only the name is installed; otherwise the existing one is renamed
	 * in place.
	 */
	public void setResponseVariableName(String name) {
		String oldValue = getResponseVariableName();
		// The comparison is against getResponseVariableName, so with no height variable the old
		// value compared and fired is an empty string.
		if (Util.equal(name, oldValue)) {
			return;
		}
		com.ralnoro.graphics.util.visualize.DependentVariable cityVariable = cityscape.getHeightVariable();
		if (cityVariable == null) {
			cityVariable = new com.ralnoro.graphics.util.visualize.DependentVariable();
			cityVariable.setName(name);
			cityscape.setHeightVariable(cityVariable);
		} else {
			cityVariable.setName(name);
		}
		// The summary "Response" entry follows the new name, and UPDATE_ALL rebuilds everything
		// that shows it.
		setSummaryVariable("Response",name);
		updateViewer(UPDATE_ALL);
		firePropertyChange("responseVariableName", oldValue, name);
	}

	/**
	 * Also called by setForegroundColor; skips when the colour is unchanged.
	 */
	public void setHorizontalReferenceLineColor(java.awt.Color colorIn) {
		java.awt.Color oldValue = getHorizontalReferenceLineColor();
		if (Util.equal(colorIn, oldValue)) {
			return;
		}
		cityscape.setHorizontalReferenceLineColor(colorIn);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("horizontalReferenceLineColor", oldValue, colorIn);
	}

	public java.awt.Color getHorizontalReferenceLineColor() {
		return cityscape.getHorizontalReferenceLineColor();
	}

	/**
	 * Vertical counterpart of setHorizontalReferenceLineColor, with the same early return and
	 * refresh.
	 */
	public void setVerticalReferenceLineColor(java.awt.Color colorIn) {
		java.awt.Color oldValue = getVerticalReferenceLineColor();
		if (Util.equal(colorIn, oldValue)) {
			return;
		}
		cityscape.setVerticalReferenceLineColor(colorIn);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("verticalReferenceLineColor", oldValue, colorIn);
	}

	public java.awt.Color getVerticalReferenceLineColor() {
		return cityscape.getVerticalReferenceLineColor();
	}

	/**
	 * Passes the reference lines straight to the cityscape; performs no checking for duplication
	 * and fires no property change.
	 * @param lines
	 */
	public void setHorizontalReferenceLines(float[] lines) {
		cityscape.setHorizontalReferenceLines(lines);
	}
	/**
	 * Like the float overload, this forwards unchanged, with no viewer update and no event.
	 */
	public void setHorizontalReferenceLines(String[] lines) {
		cityscape.setHorizontalReferenceLines(lines);
	}
	public void setVerticalReferenceLines(float[] lines) {
		cityscape.setVerticalReferenceLines(lines);
	}
	public void setVerticalReferenceLines(String[] lines) {
		cityscape.setVerticalReferenceLines(lines);
	}
	/**
	 * Label arrays are forwarded as given; nothing here checks their length against the line
	 * arrays.
	 */
	public void setVerticalReferenceLineLabels(String[] labels) {
		cityscape.setVerticalReferenceLineLabels(labels);
	}
	public void setHorizontalReferenceLineLabels(String[] labels) {
		cityscape.setHorizontalReferenceLineLabels(labels);
	}

	/**
	 * Ignores null and unchanged styles. Otherwise it stores the new text style, refreshes the
	 * visualization and fires with a wrapper of the previous style.
	 */
	public void setHorizontalReferenceLineLabelStyle(TextStyle labelStyle) {
		if(labelStyle != null && !Util.equal(labelStyle.textStyle,cityscape.getHorizontalReferenceLineLabelStyle())) {
			TextStyle oldValue = new TextStyle();
			oldValue.textStyle = cityscape.getHorizontalReferenceLineLabelStyle();
			cityscape.setHorizontalReferenceLineLabelStyle(labelStyle.textStyle);		
			updateViewer(UPDATE_VISUALIZATION);
			firePropertyChange("horizontalReferenceLineLabelStyle", oldValue, labelStyle);
		}
	}

	/**
	 * Returns a new wrapper on each call around the cityscape's current label style, registered so
	 * that edits on it are reported to this chart's propertyChange.
	 */
	public TextStyle getHorizontalReferenceLineLabelStyle() {
		TextStyle labelStyle = new TextStyle();
		labelStyle.textStyle = cityscape.getHorizontalReferenceLineLabelStyle();
		labelStyle.addPropertyChangeListener(this); 
		return labelStyle;
	}
	/**
	 * Vertical counterpart of setHorizontalReferenceLineLabelStyle, with the same null and
	 * equality checks.
	 */
	public void setVerticalReferenceLineLabelStyle(TextStyle labelStyle) {
		if(labelStyle != null && !Util.equal(labelStyle.textStyle,cityscape.getVerticalReferenceLineLabelStyle())) {
			TextStyle oldValue = new TextStyle();
			oldValue.textStyle = cityscape.getVerticalReferenceLineLabelStyle();
			cityscape.setVerticalReferenceLineLabelStyle(labelStyle.textStyle);		
			updateViewer(UPDATE_VISUALIZATION);
			firePropertyChange("verticalReferenceLineLabelStyle", oldValue, labelStyle);
		}
	}
	/**
	 * New listener-registered wrapper around the vertical label style on each call.
	 */
	public TextStyle getVerticalReferenceLineLabelStyle() {
		TextStyle labelStyle = new TextStyle();
		labelStyle.textStyle = cityscape.getVerticalReferenceLineLabelStyle();
		labelStyle.addPropertyChangeListener(this); 
		return labelStyle;
	}

	/**
	 * Same boolean pattern: return when unchanged, store, refresh the visualization, fire.
	 */
	public void setClipReferenceLine(boolean flag) {
		boolean oldValue = isClipReferenceLine();
		if(flag == oldValue) {
			return;
		}
		cityscape.setClipReferenceLine(flag);
		updateViewer(UPDATE_VISUALIZATION);	
		firePropertyChange("clipReferenceLine", new Boolean(oldValue), new Boolean(flag));
	}
	
	public boolean isClipReferenceLine() {
		return cityscape.isClipReferenceLine();
	}
	
	/**
	 * Same boolean pattern, for whether reference line labels are shown.
	 */
	public void setShowReferenceLineLabel(boolean flag) {
		boolean oldValue = isShowReferenceLineLabel();
		if(flag == oldValue) {
			return;
		}

		cityscape.setShowReferenceLineLabel(flag);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("showReferenceLineLabel", new Boolean(oldValue), new Boolean(flag));
	}
	
	public boolean isShowReferenceLineLabel() {
		return cityscape.isShowReferenceLineLabel();
	}

	/**
	 * @param newValue Set whether column axis value hotspots are enabled.
	 */
	public void setColumnValueHotspotsEnabled(boolean newValue)  {
		// Unlike the other setters, this writes first and compares afterwards, and it never calls
		// updateViewer.
		boolean oldValue = isColumnValueHotspotsEnabled();
		cityscape.setColumnValueHotspotsEnabled(newValue);	
		// Re-reading after the write makes the event report the value the cityscape kept, not the
		// one requested. If true is asked for but false stays stored, no event fires.
		newValue = isColumnValueHotspotsEnabled();
		if(newValue != oldValue) {
			firePropertyChange("columnValueHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(newValue));	
		}	
	}
	public boolean isColumnValueHotspotsEnabled() {
		return cityscape.isColumnValueHotspotsEnabled();
	}
	/**
	 * @return the column value hotspots
	 */
	public Blob[] getColumnValueHotspots() {
		// Read straight from the cityscape with no wrapping or listener registration.
		return cityscape.getColumnValueHotspots();
	}
	
	/**
	 * @param newValue Set whether row axis value hotspots are enabled.
	 */
	public void setRowValueHotspotsEnabled(boolean newValue)  {
		// Same write, re-read and compare flow as setColumnValueHotspotsEnabled, with no viewer
		// update.
		boolean oldValue = isRowValueHotspotsEnabled();
		cityscape.setRowValueHotspotsEnabled(newValue);
		newValue = isRowValueHotspotsEnabled();
		if(newValue != oldValue) {
			firePropertyChange("rowValueHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(newValue));	
		}	
	}

	public boolean isRowValueHotspotsEnabled() {
		return cityscape.isRowValueHotspotsEnabled();
	}
	/**
	 * @return the row value hotspots
	 */
	public Blob[] getRowValueHotspots() {
		// Read straight from the cityscape, like getColumnValueHotspots.
		return cityscape.getRowValueHotspots();
	}
	
	/**
	 * @param newValue Set whether variable hotspots are enabled.
	 */
	public void setVariableHotspotsEnabled(boolean newValue)  {
		// Same write, re-read and compare flow. An event fires only when the stored flag differs
		// from the one read before the write.
		boolean oldValue = isVariableHotspotsEnabled();
		cityscape.setVariableHotspotsEnabled(newValue);	
		newValue = isVariableHotspotsEnabled();
		if(newValue != oldValue) {
			firePropertyChange("variableHotspotsEnabled", Boolean.valueOf(oldValue), Boolean.valueOf(newValue));	
		}	
	}
	public boolean isVariableHotspotsEnabled() {
		return cityscape.isVariableHotspotsEnabled();
	}
	/**
	 * @return the variable hotspots
	 */
	public Blob[] getVariableHotspots() {
		// Read straight from the cityscape with no wrapping or listener registration.
		return cityscape.getVariableHotspots();
	}

}
