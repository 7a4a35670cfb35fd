package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.DependentVariable2;

import java.io.Serializable;

/**
 * An OverlayHeightVariable class symbolize the variable which will be used to group the data, draw a color-dependent chart,
 * and draw a dependent-height chart.
 *
 * @sasref
 */
public class OverlayHeightVariable extends DependentVariable implements Serializable {
    static final long serialVersionUID = 3584460737409038145L;

    /** The key to access the resource strings by hand via the RB class. */
    public static final String RB_KEY = "OverlayHeightVariable.";

	static public ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = {
			{
				{"Name", "overlayType"},
				{"Short description", RB.getStringResource(RB_KEY, "overlayType.spd.txt")},
				{"Description", RB.getStringResource(RB_KEY, "overlayType.pd.txt")}
			},
			{
				{"Name", "overlayScale"},
				{"Short description", RB.getStringResource(RB_KEY, "overlayScale.spd.txt")},
				{"Description", RB.getStringResource(RB_KEY, "overlayScale.pd.txt")}
			},
			{
				{"Name", "statistic"},
				{"Short description", RB.getStringResource(RB_KEY, "statistic.spd.txt")},
				{"Description", RB.getStringResource(RB_KEY, "statistic.pd.txt")}
			},
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

    /**
	 * The Default Constructor. synonymous with OverlayHeightVariable(StatisticTypes.AUTOMATIC).
     */
    public OverlayHeightVariable() {
        // This looks up by name; if "AUTOMATIC" were missing, get would return null and the next
        // constructor would throw a NullPointerException.
        this(StatisticTypes.get("AUTOMATIC"));
    }

	/**
	 * @param statistic Either Automatic if you just want the variable name, a Statistic type to plot, or a Statistic type to plot and plot label type.
	 */
	public OverlayHeightVariable(StatisticTypes statistic) {
        // The field is assigned first and then handed to the superclass, so both hold the same
        // DependentVariable2 instance.
        dependentVariable = new DependentVariable2(statistic.getValue());
        super.setDependentVariable(dependentVariable);
    }

	/**
	 * @param variableName The variableName for this new variable.
	 */
	public OverlayHeightVariable(String variableName) {
        dependentVariable = new DependentVariable2(variableName);
        super.setDependentVariable(dependentVariable);
    }

    /**
	 * @param variableName The variableName for this new variable.
	 * @param attributeName The label for this new variable.
	 * @param statistic Either Automatic if you just want the variable name, a Statistic type to plot, or a Statistic type to plot and plot label type.
	 */
	public OverlayHeightVariable(String variableName, String attributeName, StatisticTypes statistic) {
        //Create a new DependentVariable2 so that we can set three parameters at once.
        dependentVariable = new DependentVariable2(variableName, attributeName, statistic.getValue());
        super.setDependentVariable(dependentVariable);
    }

    /**
	 * Set the underlying DependentVariable
	 * @param dependentVariable the new underlying variable
	 */
	protected void setDependentVariable(com.ralnoro.graphics.util.visualize.DependentVariable dependentVariable) {
        // A variable that is not a DependentVariable2 is not stored; the current field is passed
        // to the superclass instead, so the two never diverge.
        if (dependentVariable instanceof DependentVariable2) {
            this.dependentVariable = (DependentVariable2)dependentVariable;
        }
        super.setDependentVariable(this.dependentVariable);
    }

    /**
	 * Gets the underlying DependentVariable2 on this variable
	 * @return the DependentVariable2 on this variable
	 */

    protected DependentVariable2 getDependentVariable2() {
        return dependentVariable;
    }

    //First the overlayType property
	/**
	 * Returns the type of overlay to plot
	 * @return the type of overlay to plot
	 */
	public OverlayChartTypes getOverlayType() {
		// A chart type with no matching OverlayChartTypes value gives null here.
		return OverlayChartTypes.getEnum(dependentVariable.getChartType());
	}

	/**
	 * Sets the type of Overlay chart
	 * @param newCharttype the type of overlay chart
	 */
	public void setOverlayType(OverlayChartTypes newCharttype) {
        // A null argument throws a NullPointerException here, and an unchanged value returns early
        // without firing an event.
        if (newCharttype.getValue()==dependentVariable.getChartType())
            return;
        OverlayChartTypes oldValue = getOverlayType();
		// The old value is captured before the change, so the event reports both the previous and
		// the new type.
		dependentVariable.setChartType(newCharttype.getValue());
		firePropertyChange("overlayType", oldValue, newCharttype);
	}

	//Now the Overlay Axis
	/**
	 * Returns the scale the data plots against
	 * @return the scale the data plots against
	 */
	public int getOverlayAxis() {
		return dependentVariable.getChartScale();
	}

	/**
	 * Sets the scale the data should be plotted against
	 * @param newScale
	 */
	public void setOverlayAxis(int newScale) {
		// An unchanged scale returns early, so listeners only see real changes.
		int oldScale = getOverlayAxis();
       	if (newScale == oldScale)
            return;
		dependentVariable.setChartScale(newScale);
		// The ints are boxed because property change events carry Objects.
		firePropertyChange("overlayAxis",new Integer(oldScale), new Integer(newScale));
	}

	/**
	 * Determines if this Object is equal to another Object
	 * @return True if this Object is equal to another Object
	 */
	public boolean equals(Object newObject) {
		if (!super.equals(newObject))
			return false;

		// This type check runs after super.equals, so superclass equality is checked even for
		// other types.
		if (!(newObject instanceof OverlayHeightVariable))
			return false;

		OverlayHeightVariable newOverlay = (OverlayHeightVariable) newObject;
		if (getOverlayAxis() != newOverlay.getOverlayAxis())
			return false;

		// Values are compared instead of instances; if either overlay type is null this throws a
		// NullPointerException.
		if (getOverlayType().getValue() != newOverlay.getOverlayType().getValue())
			return false;

		return true;
	}

	/**
	 * This field shadows the superclass's view; the constructors and setDependentVariable keep it
	 * in step with the superclass.
	 */
	private DependentVariable2 dependentVariable;
}
