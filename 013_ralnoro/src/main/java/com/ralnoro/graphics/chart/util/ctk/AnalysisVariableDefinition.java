/*
 * Adds a nullable statistic ID to a variable definition and announces changes to it as "statistic"
 * property events.
 */
package com.ralnoro.graphics.chart.util.ctk;

public class AnalysisVariableDefinition extends VariableDefinition implements AnalysisVariableDefinitionInterface {

	/**
	 * This property is fired when the statistic associated with this 
	 * analysis variable is changed.
	 */	
	public static final String STATISTIC_PROPERTY_EVENT_ID = "statistic";	

	private Integer statisticID;
	
	public void setStatistic(Integer newStatisticID) {
		Integer oldStatisticID = getStatistic();		
		statisticID = newStatisticID;
		newStatisticID = getStatistic();
		
		// No event is fired when both values are null or the same object, or when both hold the
		// same int, so setting new Integer(5) over 5 stays silent while null to 3 fires.
		if ((oldStatisticID == newStatisticID) ||
			(oldStatisticID != null) &&
			(newStatisticID != null) &&
			(oldStatisticID.intValue() == newStatisticID.intValue()))
			return;
		else firePropertyChange(STATISTIC_PROPERTY_EVENT_ID,oldStatisticID,newStatisticID);			
	}
	public Integer getStatistic() {
		return statisticID;
	}
}
