package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

/**
 * Represents a Variable to be analyzed. In addition to being
 * a Variable, it also has a Statistic that will be used as an aggregator.
 */
public class DependentVariable extends Variable implements Serializable {

    static final long serialVersionUID = -5454067922193385397L;

    public static final String RB_KEY = "DependentVariable.";

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        final String[][][] propertyMetadata = {
            { {"Name", "statistic"}, {"Short description", RB.getStringResource(RB_KEY, "statistic.spd.txt")}, {"Description", RB.getStringResource(RB_KEY, "statistic.pd.txt")} }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "";
        ebi.defaultOutputPropertyName = "";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    private com.ralnoro.graphics.util.visualize.DependentVariable dependentVariable;

    /**
     * Constructs a DependentVariable with the automatic statistic.
     * @see #DependentVariable(StatisticTypes sIn)
     * @see DependentVariable#DependentVariable(String name, String label, StatisticTypes sIn)
     * @see Variable
     */
    public DependentVariable() {
        // Throws NullPointerException if no statistic is registered under the name "AUTOMATIC".
        this(StatisticTypes.get("AUTOMATIC"));
    }

    /**
     * Constructs a DependentVariable that has a Statistic, but no name.
     * @see DependentVariable#DependentVariable(String name, String label, StatisticTypes sIn)
     * @see DependentVariable#DependentVariable()
     * @see Variable
     */
    public DependentVariable(StatisticTypes statisticIn) {

        // The wrapped visualize variable is built here and passed to setVariable, rather than one
        // made by the superclass.
        super(false);

        dependentVariable = new com.ralnoro.graphics.util.visualize.DependentVariable(statisticIn.getValue());
        setVariable(dependentVariable);
    }

    /**
     * Constructs a DependentVariable with name, label, and a Statistic type.
     * @see DependentVariable#DependentVariable(StatisticTypes sIn)
     * @see DependentVariable#DependentVariable()
     * @see Variable
     */
    public DependentVariable(String nameIn, String labelIn, StatisticTypes statisticIn) {
        super(false);

        dependentVariable = new com.ralnoro.graphics.util.visualize.DependentVariable(nameIn, labelIn, statisticIn.getValue());
        setVariable(dependentVariable);
    }

    /**
     * Sets the inner dependent variable. All Statistic and state information in this object
     * is proxied through to this inner object.
     */
    protected void setDependentVariable(com.ralnoro.graphics.util.visualize.DependentVariable dependentVariableIn) {
        dependentVariable = dependentVariableIn;
        // Keeps the superclass's variable and this field pointing at the same inner object.
        setVariable(dependentVariable);
    }

    protected com.ralnoro.graphics.util.visualize.DependentVariable getDependentVariable() {
        return dependentVariable;
    }

    /**
     * Retrieves the statistic for this dependent variable.
     */
    public StatisticTypes getStatistic() {
        return StatisticTypes.getEnum(dependentVariable.getStatistic());
    }

    /**
     * Sets the statistic for this variable
     */
    public void setStatistic(StatisticTypes statisticIn) {
        // The value comparison returns early before any event, and a null argument throws
        // NullPointerException.
        if (statisticIn.getValue() == dependentVariable.getStatistic()) {
            return;
        }

        StatisticTypes oldValue = getStatistic();
        dependentVariable.setStatistic(statisticIn.getValue());
        firePropertyChange("statistic", oldValue, statisticIn);
    }

    public boolean equals(Object obj) {

        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof DependentVariable)) {
            return false;
        }
        DependentVariable v = (DependentVariable) obj;
        // Check if statistic value matches or not
        if (this.getStatistic().getValue() == v.getStatistic().getValue()) {
            return true;
        }
        return false;
    }

}
