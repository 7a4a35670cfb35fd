/*
 * Statistic ID accessors that an analysis variable adds to the base variable definition contract.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface AnalysisVariableDefinitionInterface extends VariableDefinitionInterface {
	void setStatistic(Integer statisticID);
	Integer getStatistic();
}
