package com.ralnoro.graphics.chart;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * The Overlay is a basic type of visualization.
 * Values along the columns are plotted and then overlayed.
 * Above the plot are the categorical values of the column variable.
 * On the right is the color legend for the group variable.
 * On the left are vertical axes with ranges used to draw the height plots within each column.
 */
public class Overlay extends Chart implements Serializable {

	static final long	serialVersionUID = -5737658118360012280L;

	public static final String RB_KEY = "Overlay.";

	/**
	 * This is the visualization that all of this chart's properties read from and write to. The
	 * constructor installs it as the chart's visualization.
	 */
	protected com.ralnoro.graphics.util.visualize.Overlay overlay = new com.ralnoro.graphics.util.visualize.Overlay( RB.getStringResource(RB_KEY, "defaultTitle.txt" ) );

	/**
	 * Get extended bean info for the Overlay visualization.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Each row names a bean property and its metadata pairs. Rows marked Hidden are left out
		// of the editable descriptions.
		String[][][] propertyMetadata =
		{
			// Name				Value

			{{"Name", "backplaneVisible"},			{"Short description", RB.getStringResource(RB_KEY, "backplaneVisible.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "backplaneVisible.pd.txt")}},
			{{"Name", "backplaneColor"},			{"Short description", RB.getStringResource(RB_KEY, "backplaneColor.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "backplaneColor.pd.txt")}},
			{{"Name", "columnVariable"},			{"Short description", RB.getStringResource(RB_KEY, "columnVariable.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "columnVariable.pd.txt")}},
			{{"Name", "columnAxisStyle"},			{"Short description", RB.getStringResource(RB_KEY, "columnAxisStyle.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "columnAxisStyle.pd.txt")}},
			{{"Name", "heightVariables"},			{"Short description", RB.getStringResource(RB_KEY, "heightVariables.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "heightVariables.pd.txt")}},
			{{"Name", "heightAxisStyle"},			{"Short description", RB.getStringResource(RB_KEY, "heightAxisStyle.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "heightAxisStyle.pd.txt")}},
			{{"Name", "groupVariable"},				{"Short description", RB.getStringResource(RB_KEY, "groupVariable.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "groupVariable.pd.txt")}},
			{{"Name", "groupLegendStyle"},			{"Short description", RB.getStringResource(RB_KEY, "groupLegendStyle.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "groupLegendStyle.pd.txt")}},
			{{"Name", "overlayType"},				{"Short description", RB.getStringResource(RB_KEY, "overlayType.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "overlayType.pd.txt")}},
			{{"Name", "markerType"},				{"Short description", RB.getStringResource(RB_KEY, "markerType.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "markerType.pd.txt")}},
			{{"Name", "markerSize"},				{"Short description", RB.getStringResource(RB_KEY, "markerSize.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "markerSize.pd.txt")}},
			{{"Name", "joinType"},					{"Short description", RB.getStringResource(RB_KEY, "joinType.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "joinType.pd.txt")}},
			{{"Name", "joinSize"},					{"Short description", RB.getStringResource(RB_KEY, "joinSize.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "joinSize.pd.txt")}},
			{{"Name", "geometrySize"},				{"Short description", RB.getStringResource(RB_KEY, "geometrySize.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "geometrySize.pd.txt")}},

			{{"Name", "absoluteSize"},				{"Hidden", "true"}},
			{{"Name", "absoluteJoinSize"},			{"Hidden", "true"}},
			{{"Name", "absoluteGeometrySize"},		{"Hidden", "true"}},
			{{"Name", "absoluteMarkerSize"},		{"Hidden", "true"}},

			{{"Name", "subGroupVariableName"},		{"Hidden", "true"}},
			{{"Name", "responseColorVariableName"},	{"Hidden", "true"}},
		};

		ExtendedBeanInfo beanInfo = new ExtendedBeanInfo();
		// Empty strings leave the default input and output properties unset.
		beanInfo.defaultInputPropertyName	= "";
		beanInfo.defaultOutputPropertyName	= "";
		beanInfo.shortDescription			= RB.getStringResource(RB_KEY, "description.txt");
		beanInfo.propertyMetadata			= propertyMetadata;
		return beanInfo;
	}

	/**
	 * Create an overlay.
	 */
	public Overlay()
	{
		super();

		// This is set after super() returns, so anything the base constructor does runs before the
		// overlay is installed.
		visualization = overlay;
	}

	/**
	 * Respond to a property change.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		String propertyName = pce.getPropertyName(); // Determine the name of the property
		if (propertyName == null)
		{
			return;
		}

		Object source = pce.getSource();
		if (source instanceof AxisStyle)
		{
			AxisStyle axis = (AxisStyle) source;

			// The source is matched to a slot by comparing the wrapped style with each style the
			// overlay holds. Height is checked first, so a style object shared by both axes is
			// reported only as "heightAxisStyle".
			if (Util.equal(axis.axisStyle, overlay.getHeightLegendStyle()))
			{
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("heightAxisStyle", null, source); //$NON-NLS-1$
			}
			else if (Util.equal(axis.axisStyle, overlay.getColumnLegendStyle()))
			{
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("columnAxisStyle", null, source); //$NON-NLS-1$
			}
		}
		else if (source instanceof LegendStyle)
		{
			LegendStyle legend = (LegendStyle) source;

			if (Util.equal(legend.legendStyle, overlay.getGroupLegendStyle()))
			{
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("groupLegendStyle", null, source); //$NON-NLS-1$
			}
		}
		else if (source instanceof Variable)
		{
			Variable variable = (Variable) source;

			// Column is checked before group. A variable object used for both roles is therefore
			// reported only as the column variable, and the height variables are not searched.
			if (Util.equal(variable.getVariable(), overlay.getColumnVariable()))
			{
				setSummaryVariable("Category", variable.getName()); //$NON-NLS-1$
				updateViewer(UPDATE_ALL);
				firePropertyChange("columnVariable", null, source); //$NON-NLS-1$
			}
			else if (Util.equal(variable.getVariable(), overlay.getGroupVariable()))
			{
				setSummaryVariable("Group", variable.getName()); //$NON-NLS-1$
				updateViewer(UPDATE_ALL);
				firePropertyChange("groupVariable", null, source); //$NON-NLS-1$
			}
			else
			{
				//have to set summary variable this way because we don't know which height variable it is
				com.ralnoro.graphics.util.visualize.Variable[] heightVariables = overlay.getHeightVariables();
				// Index 0 is published as the "Response" summary variable and index 1 as
				// "ResponseColor". Later indexes only trigger the update and the event. The loop
				// does not stop at a match, so a variable present at several indexes fires once
				// per match.
				for (int i=0; heightVariables != null && i < heightVariables.length; ++i)
				{
					if (Util.equal(variable.getVariable(), heightVariables[i]))
					{
						if (i == 0 && heightVariables[0] != null)
							setSummaryVariable("Response", heightVariables[0].getName()); //$NON-NLS-1$
						else if (i == 1 && heightVariables[1] != null)
							setSummaryVariable("ResponseColor", heightVariables[1].getName()); //$NON-NLS-1$

						updateViewer(UPDATE_ALL);
						firePropertyChange("heightVariable", null, source); //$NON-NLS-1$
					}
				}
			}
		}
		// The base class still gets every event, including ones already handled above, so its own
		// handling runs after the overlay-specific update.
		super.propertyChange(pce);
	}

	/**
	 * Get the column variable.
	 */
	public IndependentVariable getColumnVariable()
	{
		IndependentVariable columnVariable;
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
		if (visualVariable == null)
		{
			columnVariable = null;
		}
		else
		{
			// A new wrapper is built and given this chart as a listener on every call. Changes to
			// the returned object are routed back through propertyChange, which refreshes the
			// viewer and re-fires the event.
			columnVariable = new IndependentVariable();
			columnVariable.setIndependentVariable(visualVariable);
			columnVariable.addPropertyChangeListener(this);
		}
		return columnVariable;
	}

	/**
	 * Set the column variable.
	 */
	public void setColumnVariable(IndependentVariable columnVariable)
	{
		IndependentVariable oldValue;
		{
			com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
			if (visualVariable == null)
			{
				oldValue = null;
			}
			else
			{
				oldValue = new IndependentVariable();
				oldValue.setIndependentVariable(visualVariable);
			}
		}

		if (columnVariable == null)
		{
			overlay.setColumnVariable(null);
		}
		else
		{
			// Setting the same underlying variable again returns before the update and the event.
			// A null argument skips this check, so clearing always updates and fires, even when
			// nothing was set.
			if (Util.equal(columnVariable.getVariable(), overlay.getColumnVariable()))
				return;

			overlay.setColumnVariable(columnVariable.getIndependentVariable());
			setSummaryVariable("Category", columnVariable.getName()); //$NON-NLS-1$
		}

		updateViewer(UPDATE_ALL);
		firePropertyChange("columnVariable", oldValue, columnVariable); //$NON-NLS-1$
	}

	/**
	 * Get the column axis style.
	 */
	public AxisStyle getColumnAxisStyle()
	{
		// The returned wrapper shares the overlay's column style and listens through
		// propertyChange. The same object, or one with an equal style, passed to
		// setColumnAxisStyle returns early.
		AxisStyle columnAxisStyle = new AxisStyle();
		columnAxisStyle.axisStyle = overlay.getColumnLegendStyle();
		columnAxisStyle.addPropertyChangeListener(this);
		return columnAxisStyle;
	}

	/**
	 * Overrides super method to also set the color of the axis and legend styles
	 * @param newColor The color to set the foreground to
	 */
	public void setForegroundColor(java.awt.Color newColor)
	{
		// The null check and the reference comparison skip the update, so passing the current
		// foreground object again does not recolor anything.
		if (newColor == null || newColor == this.getForeground()) return;

		super.setForegroundColor(newColor);

		// The new color is pushed to the grid, value and label styles of both axes. Only the value
		// and label styles of the group legend get it, because the legend has no grid style here.
		AxisStyle tempAxisStyle = getColumnAxisStyle();
		GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
		tempGridStyle.setColor(newColor);
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		tempValueStyle.setColor(newColor);
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);

		tempAxisStyle = getHeightAxisStyle();
		tempGridStyle = tempAxisStyle.getGridStyle();
		tempGridStyle.setColor(newColor);
		tempValueStyle = tempAxisStyle.getValueStyle();
		tempValueStyle.setColor(newColor);
		tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);

		DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
		tempValueStyle = tempGroupLegendStyle.getValueStyle();
		tempValueStyle.setColor(newColor);
		tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);
	}

	/**
	 * Overrides super method to also apply the font to the axis and legend text styles
	 * @param newFont The font to set
	 */
	public void setFont(Font newFont)
	{
		// The base class receives the font before the null check, so a null font still reaches it,
		// but then nothing else is changed.
		super.setFont(newFont);
		if (newFont == null) return;

		boolean isBold = newFont.isBold();
		boolean isItalic = newFont.isItalic();
		String fontFamily = newFont.getFamily();
		// Family names with a dot are cut at the first dot, so "Dialog.bold" becomes "Dialog".
		// Bold and italic are applied as separate flags taken from the font itself.
		int dotPlace = fontFamily.indexOf("."); //$NON-NLS-1$
		if (dotPlace != -1)
			fontFamily = fontFamily.substring(0, dotPlace); //cuts off the style of the font, since we add this by calling setBold and setItalic


		// The grid style is fetched but not changed. Only label and value text styles take the
		// font family, bold and italic.
		AxisStyle tempAxisStyle = getColumnAxisStyle();
		GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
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

		DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
		tempValueStyle = tempGroupLegendStyle.getValueStyle();
		tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);
	}

	/**
	 * Set the column axis style.
	 */
	public void setColumnAxisStyle(AxisStyle columnAxisStyle)
	{
		// A null style or an equal style is ignored without any event.
		if (columnAxisStyle == null || Util.equal(columnAxisStyle.axisStyle, overlay.getColumnLegendStyle()))
			return;

		AxisStyle oldValue = new AxisStyle();
		oldValue.axisStyle = overlay.getColumnLegendStyle();
		overlay.setColumnLegendStyle(columnAxisStyle.axisStyle);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("columnAxisStyle", oldValue, columnAxisStyle); //$NON-NLS-1$
	}

	/**
	 * Get the height variables.
	 */
	public DependentVariable[] getHeightVariables()
	{
		DependentVariable[] heightVariables;
		com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = overlay.getHeightVariables();
		if (visualVariables == null)
		{
			heightVariables = null;
		}
		else
		{
			// Each call builds new wrappers, one per underlying height variable, and registers
			// this chart as a listener on each. Edits made through them come back through
			// propertyChange.
			heightVariables = new DependentVariable[visualVariables.length];
			for (int i = 0; i < visualVariables.length; ++i)
			{
				heightVariables[i] = new DependentVariable();
				heightVariables[i].setDependentVariable(visualVariables[i]);
				heightVariables[i].addPropertyChangeListener(this);
			}
		}
		return heightVariables;
	}

	/**
	 * Set the height variables.
	 */
	public void setHeightVariables(DependentVariable[] heightVariables)
	{
		if (heightVariables == null)
		{
			overlay.setHeightVariables(null);
		}
		else
		{
			// Each wrapper is unwrapped into a new array of underlying variables, so a null
			// element in the argument array throws before the overlay is changed. Summary names
			// follow the same index rule as propertyChange: 0 is Response and 1 is ResponseColor.
			com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = new com.ralnoro.graphics.util.visualize.DependentVariable[heightVariables.length];
			for (int i = 0; i < heightVariables.length; ++i)
			{
				visualVariables[i] = heightVariables[i].getDependentVariable();
				if (i == 0 && heightVariables[0] != null)
					setSummaryVariable("Response", heightVariables[0].getName()); //$NON-NLS-1$
				else if (i == 1 && heightVariables[1] != null)
					setSummaryVariable("ResponseColor", heightVariables[1].getName()); //$NON-NLS-1$
			}
			overlay.setHeightVariables(visualVariables);
		}

		updateViewer(UPDATE_ALL);
		// The old value is always sent as null, so listeners always receive this event, even when
		// the new array matches the current one.
		firePropertyChange("heightVariables", null, heightVariables); //$NON-NLS-1$
	}

	/**
	 * Get the height axis style.
	 */
	public AxisStyle getHeightAxisStyle()
	{
		AxisStyle heightAxisStyle = new AxisStyle();
		heightAxisStyle.axisStyle = overlay.getHeightLegendStyle();
		heightAxisStyle.addPropertyChangeListener(this);
		return heightAxisStyle;
	}

	/**
	 * Set the height axis style.
	 */
	public void setHeightAxisStyle(AxisStyle heightAxisStyle)
	{
		// A null style or an equal style leaves the height axis unchanged and fires nothing.
		if (heightAxisStyle == null || Util.equal(heightAxisStyle.axisStyle, overlay.getHeightLegendStyle()))
			return;

		AxisStyle oldValue = new AxisStyle();
		oldValue.axisStyle = overlay.getHeightLegendStyle();
		overlay.setHeightLegendStyle(heightAxisStyle.axisStyle);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("heightAxisStyle", oldValue, heightAxisStyle); //$NON-NLS-1$
	}

	/**
	 * Get the group variable (Color).
	 */
	public IndependentVariable getGroupVariable()
	{
		IndependentVariable groupVariable;
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getGroupVariable();
		if (visualVariable == null)
		{
			groupVariable = null;
		}
		else
		{
			groupVariable = new IndependentVariable();
			groupVariable.setIndependentVariable(visualVariable);
			groupVariable.addPropertyChangeListener(this);
		}
		return groupVariable;
	}

	/**
	 * Set the group variable (Color).
	 */
	public void setGroupVariable(IndependentVariable groupVariable)
	{
		IndependentVariable oldValue;
		{
			com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getGroupVariable();
			if (visualVariable == null)
			{
				oldValue = null;
			}
			else
			{
				oldValue = new IndependentVariable();
				oldValue.setIndependentVariable(visualVariable);
			}
		}

		if (groupVariable == null)
		{
			overlay.setGroupVariable(null);
		}
		else
		{
			// A group variable equal to the current one returns early. Null always clears the
			// variable and fires an event.
			if (Util.equal(groupVariable.getVariable(), overlay.getGroupVariable()))
				return;
			overlay.setGroupVariable(groupVariable.getIndependentVariable());
			setSummaryVariable("Group", groupVariable.getName()); //$NON-NLS-1$
		}

		updateViewer(UPDATE_ALL);
		firePropertyChange("groupVariable", oldValue, groupVariable); //$NON-NLS-1$
	}

	/**
	 * Get the group (Color) legend style.
	 */
	public DiscreteColorLegendStyle getGroupLegendStyle()
	{
		// A new wrapper is built on every call, with this chart registered as its listener.
		DiscreteColorLegendStyle groupLegendStyle = new DiscreteColorLegendStyle();
		groupLegendStyle.setLegendStyle(overlay.getGroupLegendStyle());
		groupLegendStyle.addPropertyChangeListener(this);
		return groupLegendStyle;
	}

	/**
	 * Set the group (Color) legend style.
	 */
	public void setGroupLegendStyle(DiscreteColorLegendStyle aLegendStyle)
	{
		// A null legend style or an equal one is ignored.
		if (aLegendStyle == null || Util.equal(aLegendStyle.getLegendStyle(), overlay.getGroupLegendStyle()))
			return;

		DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
		oldValue.setLegendStyle(overlay.getGroupLegendStyle());
		overlay.setGroupLegendStyle(aLegendStyle.getLegendStyle());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("groupLegendStyle", oldValue, aLegendStyle); //$NON-NLS-1$
	}

	/**
	 * Get the overlay type.
	 */
	public OverlayTypes getOverlayType()
	{
		return OverlayTypes.getEnum(overlay.getOverlayType());
	}

	/**
	 * Set the overlay type.
	 */
	public void setOverlayType(OverlayTypes overlayType)
	{
		// Types are compared by their integer value, so a different enum object with the same
		// value counts as no change.
		if (overlayType.getValue() == overlay.getOverlayType())
			return;

		// The old value has to be read before the overlay is changed, or the event would report
		// the new type as the old one.
		OverlayTypes oldValue = getOverlayType();
		overlay.setOverlayType(overlayType.getValue());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("overlayType", oldValue, overlayType); //$NON-NLS-1$
	}

	/**
	 * Get the geometry size.
	 */
	public double getGeometrySize()
	{
		return overlay.getGeometrySize();
	}

	/**
	 * Set the geometry size.
	 */
	public void setGeometrySize(double geometrySize)
		throws IllegalArgumentException
	{
		double oldValue = getGeometrySize();
		if (geometrySize == oldValue)
			return;

		// The equality check runs first, so the current value is accepted without range checking.
		// Any other value must lie in the closed range 0 to 1, so 0.5 is accepted and 1.2 throws.
		if (geometrySize < 0 || geometrySize > 1)
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "geometrySize.ex.txt")));

		overlay.setGeometrySize(geometrySize);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("geometrySize", new Double(oldValue), new Double(geometrySize)); //$NON-NLS-1$
	}

	/**
	 * Get the marker type.
	 */
	public MarkerGeometryTypes getMarkerType()
	{
		return MarkerGeometryTypes.getEnum(overlay.getMarkerType());
	}

	/**
	 * Set the marker type.
	 */
	public void setMarkerType(MarkerGeometryTypes markerType)
	{
		if (markerType.getValue() == overlay.getMarkerType())
			return;

		MarkerGeometryTypes oldValue = getMarkerType();
		overlay.setMarkerType(markerType.getValue());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("markerType", oldValue, markerType); //$NON-NLS-1$
	}

	/**
	 * Get the marker size.
	 */
	public double getMarkerSize()
	{
		return overlay.getMarkerSize();
	}

	/**
	 * Set the marker size.
	 */
	public void setMarkerSize(double markerSize)
		throws IllegalArgumentException
	{
		double oldValue = getMarkerSize();
		if (markerSize == oldValue)
			return;

		// The range is the closed interval 0 to 1. The check runs only after the early return for
		// an unchanged value.
		if (markerSize < 0 || markerSize > 1)
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "markerSize.ex.txt")));

		overlay.setMarkerSize(markerSize);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("markerSize", new Double(oldValue), new Double(markerSize)); //$NON-NLS-1$
	}

	/**
	 * Get the join type.
	 */
	public JoinTypes getJoinType()
	{
		return JoinTypes.getEnum(overlay.getJoinType());
	}

	/**
	 * Set the join type.
	 */
	public void setJoinType(JoinTypes joinType)
	{
		if (joinType.getValue() == overlay.getJoinType())
			return;

		JoinTypes oldValue = getJoinType();
		overlay.setJoinType(joinType.getValue());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("joinType", oldValue, joinType); //$NON-NLS-1$
	}

	/**
	 * Get the join size.
	 */
	public double getJoinSize()
	{
		return overlay.getJoinSize();
	}

	/**
	 * Set the join size.
	 */
	public void setJoinSize(double joinSize)
		throws IllegalArgumentException
	{
		double oldValue = getJoinSize();
		if (joinSize == oldValue)
			return;

		// The accepted range is 0 to 1 inclusive. A value outside it throws before the overlay is
		// changed or any event fires.
		if (joinSize < 0 || joinSize > 1)
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "joinSize.ex.txt")));

		overlay.setJoinSize(joinSize);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("joinSize", new Double(oldValue), new Double(joinSize)); //$NON-NLS-1$
	}

	/**
	 * isAbsoluteSize
	 *
	 * @return boolean is the sizing absolute (true) or relative (false)
	 */
	public boolean isAbsoluteSize()
	{
		return overlay.isAbsoluteSize();
	}

	/**
	 * setAbsoluteSize
	 *
	 * @param absolute boolean is the sizing absolute (true) or relative (false)
	 */
	public void setAbsoluteSize(boolean absolute)
	{
		boolean oldValue = isAbsoluteSize();
		// An unchanged flag returns without refreshing the viewer.
		if (absolute == oldValue)
			return;
		overlay.setAbsoluteSize(absolute);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteSize", new Boolean(oldValue), new Boolean(absolute)); //$NON-NLS-1$
	}

	/**
	 * getAbsoluteJoinSize
	 *
	 * @return int the absolute join size
	 */
	public int getAbsoluteJoinSize()
	{
		return overlay.getAbsoluteJoinSize();
	}

	/**
	 * setAbsoluteJoinSize
	 *
	 * @param joinSize int the absolute join size
	 */
	public void setAbsoluteJoinSize(int joinSize)
		throws IllegalArgumentException
	{
		int oldValue = getAbsoluteJoinSize();
		if (joinSize == oldValue)
			return;

		// Absolute sizes are integers that must not be negative, with no upper bound. Zero is
		// accepted.
		if (joinSize < 0)
		{
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "absJoinSize.ex.txt")));
		}
		overlay.setAbsoluteJoinSize(joinSize);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteJoinSize", new Integer(oldValue), new Integer(joinSize)); //$NON-NLS-1$
	}

	/**
	 * getAbsoluteGeometrySize
	 *
	 * @return int the absolute geometry size
	 */
	public int getAbsoluteGeometrySize()
	{
		return overlay.getAbsoluteGeometrySize();
	}

	/**
	 * setAbsoluteGeometrySize
	 *
	 * @param sz int the absolute geometry size
	 */
	public void setAbsoluteGeometrySize(int sz)
		throws IllegalArgumentException
	{
		int oldValue = getAbsoluteGeometrySize();
		if (sz == oldValue)
			return;

		// A negative absolute geometry size throws. Zero and any positive value are stored.
		if (sz < 0)
		{
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "absGeometrySize.ex.txt")));
		}
		overlay.setAbsoluteGeometrySize(sz);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteGeometrySize", new Integer(oldValue), new Integer(sz)); //$NON-NLS-1$
	}

	/**
	 * getAbsoluteMarkerSize
	 *
	 * @return int the absolute marker size
	 */
	public int getAbsoluteMarkerSize()
	{
		return overlay.getAbsoluteMarkerSize();
	}

	/**
	 * setAbsoluteMarkerSize
	 *
	 * @param sz int the absolute marker size
	 */
	public void setAbsoluteMarkerSize(int sz)
		throws IllegalArgumentException
	{
		int oldValue = getAbsoluteMarkerSize();
		if (sz == oldValue)
			return;

		// A negative absolute marker size throws. The equality check before it lets the current
		// value through unchanged.
		if (sz < 0)
		{
			throw(new IllegalArgumentException(RB.getStringResource(RB_KEY, "absMarkerSize.ex.txt")));
		}

		overlay.setAbsoluteMarkerSize(sz);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteMarkerSize", new Integer(oldValue), new Integer(sz)); //$NON-NLS-1$
	}

	/**
	 * Get whether the backplane is visible.
	 */
	public boolean isBackplaneVisible()
	{
		return overlay.isBackplaneVisible();
	}

	/**
	 * Set whether the backplane is visible.
	 */
	public void setBackplaneVisible(boolean visible)
	{
		// The viewer is refreshed only when visibility actually changes.
		boolean oldValue = isBackplaneVisible();
		if (visible == oldValue)
			return;

		overlay.setBackplaneVisible(visible);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("backplaneVisible", new Boolean(oldValue), new Boolean(visible)); //$NON-NLS-1$
	}

	/**
	 * Get the backplane color.
	 */
	public java.awt.Color getBackplaneColor()
	{
		return overlay.getBackplaneColor();
	}

	/**
	 * Set the backplane color.
	 */
	public void setBackplaneColor(java.awt.Color backplaneColorIn)
	{
		java.awt.Color oldValue = getBackplaneColor();
		// The comparison goes through Util.equal, so null can be set and compared as a color.
		if (Util.equal(backplaneColorIn, oldValue))
			return;

		overlay.setBackplaneColor(backplaneColorIn);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("backplaneColor", oldValue, backplaneColorIn); //$NON-NLS-1$
	}

	/**
	 * Return information about the column variable level at the most recently retrieved hotspot coordinate.
	 *
	 * @param formatted boolean should formatting be used to get the level
	 * @return java.lang.String the clicked column information
	 */
	public String getClickedColumn( boolean formatted )
	{
		// The result comes from the most recent hotspot lookup held by the overlay.
		return overlay.getClickedColumn( formatted );
	}

	/**
	 * Return information about the height variable level at the most recently retrieved hotspot coordinate.
	 *
	 * @param formatted boolean should formatting be used to get the level
	 * @return java.lang.String the clicked height information
	 */
	public String getClickedHeight( boolean formatted )
	{
		return overlay.getClickedHeight( formatted );
	}

	/**
	 * Return information about the group variable level at the most recently retrieved hotspot coordinate.
	 *
	 * @param formatted boolean should formatting be used to get the level
	 * @return java.lang.String the clicked group information
	 */
	public String getClickedGroup( boolean formatted )
	{
		return overlay.getClickedGroup( formatted );
	}

	/**
	 * Get the category variable (Column) name.
	 */
	public String getCategoryVariableName()
	{
		// The empty string stands for no column variable, and the setters compare against it.
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
		if (visualVariable == null)
			return ""; //$NON-NLS-1$
		return visualVariable.getName();
	}

	/**
	 * Set the category variable (Column) name.
	 */
	public void setCategoryVariableName(String variableName)
	{
		String oldValue = getCategoryVariableName();
		if (Util.equal(variableName, oldValue))
			return;

		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
		// With no column variable yet, a bare variable carrying only the name is created.
		// Otherwise the existing variable is renamed in place and keeps its other settings.
		if (visualVariable == null)
		{
			visualVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			visualVariable.setName(variableName);
			overlay.setColumnVariable(visualVariable);
		}
		else
		{
			visualVariable.setName(variableName);
		}
		setSummaryVariable("Category", variableName); //$NON-NLS-1$

		updateViewer(UPDATE_ALL);
		firePropertyChange("categoryVariableName", oldValue, variableName); //$NON-NLS-1$
	}

	/**
	 * Get the X variable name.
	 */
	public String getXVariableName()
	{
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
		if (visualVariable == null)
			return ""; //$NON-NLS-1$
		return visualVariable.getName();
	}

	/**
	 * Set the X variable name.
	 */
	public void setXVariableName(String variableName)
	{
		String oldValue = getXVariableName();
		if (Util.equal(variableName, oldValue))
			return;

		// This does the same work as setCategoryVariableName and edits the same column variable,
		// but fires under "XVariableName".
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getColumnVariable();
		if (visualVariable == null)
		{
			visualVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			visualVariable.setName(variableName);
			overlay.setColumnVariable(visualVariable);
		}
		else
		{
			visualVariable.setName(variableName);
		}
		setSummaryVariable("Category", variableName); //$NON-NLS-1$

		updateViewer(UPDATE_ALL);
		firePropertyChange("XVariableName", oldValue, variableName); //$NON-NLS-1$
	}

	/**
	 * getResponseVariableName
	 * Returns the name of the first height variable.
	 *
	 * @return String the response variable's name
	 */
	public String getResponseVariableName()
	{
		com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = overlay.getHeightVariables();
		// A missing array or a missing first slot is reported as the empty string, not null.
		if (visualVariables == null || visualVariables.length == 0 || visualVariables[0] == null)
			return ""; //$NON-NLS-1$
		return visualVariables[0].getName();
	}

	/**
	 * setResponseVariableName
	 * Sets the name of the first height variable.
	 *
	 * @param variableName String the response variable's name
	 */
	public void setResponseVariableName(String variableName)
	{
		String oldValue = getResponseVariableName();
		if (Util.equal(variableName, oldValue))
			return;

		com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = overlay.getHeightVariables();
		// With no height array yet, or an empty one, a one-element array is created that holds
		// only the response variable.
		if (visualVariables == null || visualVariables.length == 0)
		{
			visualVariables = new com.ralnoro.graphics.util.visualize.DependentVariable[1];
			visualVariables[0] = new com.ralnoro.graphics.util.visualize.DependentVariable();
			visualVariables[0].setName(variableName);
			overlay.setHeightVariables(visualVariables);
		}
		else
		{
			// An existing array is changed in place. The first slot is filled or renamed without
			// calling setHeightVariables again.
			if (visualVariables[0] == null)
			{
				visualVariables[0] = new com.ralnoro.graphics.util.visualize.DependentVariable();
				visualVariables[0].setName(variableName);
			}
			else
				visualVariables[0].setName(variableName);
		}
		setSummaryVariable("Response", variableName); //$NON-NLS-1$

		updateViewer(UPDATE_ALL);
		firePropertyChange("responseVariableName", oldValue, variableName); //$NON-NLS-1$
	}

	/**
	 * getResponse2VariableName
	 * Returns the name of the second height variable.
	 *
	 * @return String the second response variable's name
	 */
	public String getResponse2VariableName()
	{
		com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = overlay.getHeightVariables();
		// Fewer than two slots, or an empty second slot, is reported as the empty string.
		if (visualVariables == null || visualVariables.length < 2 || visualVariables[1] == null)
			return ""; //$NON-NLS-1$
		return visualVariables[1].getName();
	}

	/**
	 * setResponse2VariableName
	 * Sets the name of the second height variable.
	 *
	 * @param variableName String the second response variable's name
	 */
	public void setResponse2VariableName(String variableName)
	{
		String oldValue = getResponse2VariableName();
		if (Util.equal(variableName, oldValue))
			return;

		com.ralnoro.graphics.util.visualize.DependentVariable[] visualVariables = overlay.getHeightVariables();
		// With no height array, or an empty one, a two-slot array is created with slot 0 left
		// null, so only the second response is set.
		if (visualVariables == null || visualVariables.length == 0)
		{
			visualVariables = new com.ralnoro.graphics.util.visualize.DependentVariable[2];
			visualVariables[0] = null;
			visualVariables[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
			visualVariables[1].setName(variableName);
			overlay.setHeightVariables(visualVariables);
		}
		else
		{
			// A one-slot array is grown to two. The existing first variable is kept in slot 0, and
			// the new array is handed back to the overlay.
			if (visualVariables.length < 2)
			{
				com.ralnoro.graphics.util.visualize.DependentVariable firstVariable = visualVariables[0];
				visualVariables = new com.ralnoro.graphics.util.visualize.DependentVariable[2];
				visualVariables[0] = firstVariable;
				visualVariables[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
				visualVariables[1].setName(variableName);
				overlay.setHeightVariables(visualVariables);
			}
			else
			{
				// With two or more slots, slot 1 is filled or renamed in place and later slots are
				// left untouched.
				if (visualVariables[1] == null)
				{
					visualVariables[1] = new com.ralnoro.graphics.util.visualize.DependentVariable();
					visualVariables[1].setName(variableName);
				}
				else
					visualVariables[1].setName(variableName);
			}
		}
		setSummaryVariable("ResponseColor", variableName); //$NON-NLS-1$

		updateViewer(UPDATE_ALL);
		firePropertyChange("response2VariableName", oldValue, variableName); //$NON-NLS-1$
	}

	/**
	 * Get the Group variable (Color) name.
	 */
	public String getGroupVariableName()
	{
		// With no group variable set, the empty string is returned.
		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getGroupVariable();
		if (visualVariable == null)
			return ""; //$NON-NLS-1$
		return visualVariable.getName();
	}

	/**
	 * Set the Group variable (Color) name.
	 */
	public void setGroupVariableName(String variableName)
	{
		String oldValue = getGroupVariableName();
		if (Util.equal(variableName, oldValue))
			return;

		com.ralnoro.graphics.util.visualize.IndependentVariable visualVariable = overlay.getGroupVariable();

		// With no group variable yet, a new one is created with just the name. Otherwise only the
		// name of the current one changes.
		if (visualVariable == null)
		{
			visualVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			visualVariable.setName(variableName);
			overlay.setGroupVariable(visualVariable);
		}
		else
		{
			visualVariable.setName(variableName);
		}
		setSummaryVariable("Group", variableName); //$NON-NLS-1$

		updateViewer(UPDATE_ALL);
		firePropertyChange("groupVariableName", oldValue, variableName); //$NON-NLS-1$
	}

	/**
	 * Reset the index of every non-automatic variable that has no name.
	 */
	protected void resetNoneVariables()
	{
		// A variable that is neither automatic nor named gets index -1. Automatic variables and
		// named variables keep their index.
		com.ralnoro.graphics.util.visualize.Variable variable = overlay.getColumnVariable();
			if (variable != null && !variable.isAutomatic() && variable.getName() == null)
				variable.setIndex(-1);
		variable = overlay.getGroupVariable();
			if (variable != null && !variable.isAutomatic() && variable.getName() == null)
				variable.setIndex(-1);
		com.ralnoro.graphics.util.visualize.Variable[] heightVariables = overlay.getHeightVariables();
		// Null slots in the height array are skipped.
		if (heightVariables != null)
			for (int i=0; i < heightVariables.length; ++i)
				if (heightVariables[i] != null && !heightVariables[i].isAutomatic() && heightVariables[i].getName() == null)
					heightVariables[i].setIndex(-1);
	}

	/**
	 * Create a copy of the Overlay.
	 */
	public Object clone()
		throws CloneNotSupportedException
	{
		try
		{
			// A new instance of the runtime class is created, so subclasses clone as their own
			// type. This needs a public no-argument constructor.
			Overlay clone = (Overlay) (getClass().newInstance());
			ComponentInterfaceSupport.clone(this, clone);
			VisualInterfaceSupport.clone(this, clone);
			// The clone is initialized before any property is copied, so the copied values are set
			// on top of its defaults.
			clone.initialize();
			clone.setTitle( getTitle() );
			clone.setTitleStyle( getTitleStyle() );
			clone.setDepth( getDepth() );
			clone.setMapColors( getMapColors() );
			clone.setBackground( getBackground() );
			clone.setBackgroundImage( getBackgroundImage() );
			clone.setTransparent( isTransparent() );
			clone.setOutlineColor ( getOutlineColor() );
			clone.setDataTipStyle ( getDataTipStyle() );
			clone.setResolution( getResolution() );
			clone.setDatatipDoubleBuffered( isDatatipDoubleBuffered() );

			clone.setMaxObservations ( getMaxObservations() );
			clone.setDisplayChartType( isDisplayChartType() );
			clone.setShowStatistic( isShowStatistic() );
			clone.setHidePopupMenu( isHidePopupMenu() );
			clone.setPopupColumnInfoUsed( getPopupColumnInfoUsed() );
			clone.setSwanStyleData( isSwanStyleData() );

			// The chart-specific properties go through the public setters. Each setter refreshes
			// the clone's viewer and fires its event, and the range checks in the size setters
			// apply again.
			clone.setBackplaneVisible( isBackplaneVisible() );
			clone.setBackplaneColor( getBackplaneColor() );
			// The getters return new wrappers around this chart's underlying variables and styles.
			// The clone is given those wrappers.
			clone.setColumnVariable( getColumnVariable() );
			clone.setColumnAxisStyle( getColumnAxisStyle() );
			clone.setHeightVariables(getHeightVariables());
			clone.setHeightAxisStyle( getHeightAxisStyle() );
			clone.setGroupVariable( getGroupVariable() );
			clone.setGroupLegendStyle( getGroupLegendStyle() );
			clone.setOverlayType( getOverlayType() );
			clone.setGeometrySize( getGeometrySize() );
			clone.setMarkerType( getMarkerType() );
			clone.setMarkerSize( getMarkerSize() );
			clone.setJoinType( getJoinType() );
			clone.setJoinSize( getJoinSize() );

			// The absolute sizing flag is copied before the absolute sizes, after the relative
			// sizes.
			clone.setAbsoluteSize( isAbsoluteSize() );
			clone.setAbsoluteGeometrySize( getAbsoluteGeometrySize() );
			clone.setAbsoluteJoinSize( getAbsoluteJoinSize() );
			clone.setAbsoluteMarkerSize( getAbsoluteMarkerSize() );
			return clone;
		}
		catch (Exception e)
		{
			// Any failure in creating or populating the copy, including a rejected size, is
			// reported as CloneNotSupportedException carrying only the message.
			throw(new CloneNotSupportedException(e.getMessage()));
		}
	}

	/**
	 * Does nothing for this chart.
	 */
	public void setVariableHotspotsEnabled(boolean b) {}
	/**
	 * Always false for this chart.
	 */
	public boolean isVariableHotspotsEnabled() { return false; }
	/**
	 * Always null for this chart.
	 */
	public Blob[] getVariableHotspots() { return null; }
}
