/*
 * Declares the property contract for a summary component by extending RemoteSummaryInterface and
 * DataSetInterface. Each enumerated setting appears twice, once with its typed value and once as a
 * String. SummaryDelegate in this package keeps its remote handle as this type. None of the
 * underscore methods it calls on that handle are declared here, so they come from the extended
 * interfaces.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.sasserver.dataset.DataSetInterface;

public interface SummaryInterface
	extends
		RemoteSummaryInterface,
		DataSetInterface

{
	/**
	 * Interface fields are implicitly public, static and final, so this is a shared constant
	 * rather than per-instance state.
	 */
	String contextClasspath = "sashelp.rsasmod.Summary.class";

	String getCategoryName();
	void setCategoryName(String categoryName);

	String getResponseName();
	void setResponseName(String responseName);

	String getSubGroupName();
	void setSubGroupName(String subGroupName);

	String getGroupName();
	void setGroupName(String groupName);

	String getResponseColorName();
	void setResponseColorName(String responseColorName);

	/**
	 * In SummaryDelegate, a String setter converts its value with StatisticTypes.get and passes it
	 * to the typed setter, which ignores a null result, so an unmatched String changes nothing.
	 */
	StatisticTypes getResponseStatistic();
   String getResponseStatisticString();
	void setResponseStatistic(StatisticTypes responseStatistic);
   void setResponseStatisticString(String aString);

	StatisticTypes getResponseColorStatistic();
   String getResponseColorStatisticString();
	void setResponseColorStatistic(StatisticTypes colorStatistic);
   void setResponseColorStatisticString(String aString);

	StatisticTypes getCategoryStatistic();
   String getCategoryStatisticString();
	void setCategoryStatistic(StatisticTypes categoryStatistic);
   void setCategoryStatisticString(String aString);

	SortOrders getSortOrder();
   String getSortOrderString();
	void setSortOrder(SortOrders sortOrder);
   void setSortOrderString(String aString);

	ColumnLabelTypes getModifyLabels();
   String getModifyLabelsString();
	void setModifyLabels(ColumnLabelTypes modifyLabels);
   void setModifyLabelsString(String aString);

	/**
	 * In SummaryDelegate, disabling before a batch of setters avoids a recompute after each one;
	 * enabling then runs a single summarize.
	 */
	void disableSummarize( );
	void enableSummarize( );

	/**
	 * SummaryDelegate returns an empty array when no input dataset is set and null when the remote
	 * list is empty; for "UNIQUE" it returns item strings, otherwise item names.
	 */
	String[] getColumnInfoList(ColumnInfoTypes infoType);

	String getStatisticFormat();
	void setStatisticFormat(String statisticFormat);

	int getPercentDecimals();
	void setPercentDecimals(int percentDecimals);

	double getConfidenceLevel();
	void setConfidenceLevel(double confidenceLevel);

	int getClassifierCutoff();
	void setClassifierCutoff(int classifierCutoff);

	MissingTypes getMissingType();
   String getMissingTypeString();
	void setMissingType(MissingTypes missing);
   void setMissingTypeString(String aString);

   String getWhere();
   void setWhere(String where);

	/**
	 * In SummaryDelegate, true makes the next initialize only hand over the dataset, skip
	 * computing and clear the flag.
	 */
	void setBuildTime( boolean bt );



	/**
	 * Takes a StaticOrderedCollectionInterface, so this is an overload and not an override of
	 * Object.equals(Object).
	 */
	public boolean equals( StaticOrderedCollectionInterface soci);
}
