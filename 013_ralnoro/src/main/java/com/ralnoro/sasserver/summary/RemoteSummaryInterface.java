package com.ralnoro.sasserver.summary;

/**
 * The remote summary contract. Enum-valued settings cross it as names, such as "SUM" or
 * "ASCENDING", rather than enum objects.
 */
public interface RemoteSummaryInterface
{
   public String _getCategoryName();
   public void _setCategoryName(String categoryName);

   public String _getResponseName();
   public void _setResponseName(String responseName);

   public String _getSubGroupName();
   public void _setSubGroupName(String subGroupName);

   public String _getGroupName();
   public void _setGroupName(String groupName);

   // overlay settings
   public String _getColorName();
   public void _setColorName(String colorName);

   /**
    * Response overlays are passed as a whole list, not item by item.
    */
   public com.ralnoro.collection.hlist.HListInterface _getResponseOverlays();
   public void _setResponseOverlays(com.ralnoro.collection.hlist.HListInterface responseOverlays);

   public String _getIDName();
   public void _setIDName(String IDName);

   public String _getXName();
   public void _setXName(String XName);

   public String _getYName();
   public void _setYName(String YName);

   /**
    * Returns the setting for the sort order method.<P>
    * @return the sort order method
    */
   public String _getSortOrder();

   /**
    * Sets the sort order method.<P>
    * @param sortOrder SortOrders
    */
   public void _setSortOrder(String sortOrder);

   /**
    * Returns the setting for the statistic to use on responses.<P>
    * @return the statistic used for responses
    */
   public String _getResponseStatistic();

   /**
    * Sets the statistic to use for all responses.<P>
    * @param responseStatistic StatisticTypes
    */
   public void _setResponseStatistic(String responseStatistic);

   /**
    * Returns the setting for the statistic to use to color responses.<P>
    * @return the statistic used to color responses
    */
   public String _getColorStatistic();

   /**
    * Sets the statistic to use to color all responses.<P>
    * @param colorStatistic StatisticTypes
    */
   public void _setColorStatistic(String colorStatistic);

   /**
    * Returns the setting for the statistic to use to break down categories.<P>
    * @return the statistic to use for the category break down
    */
   public String _getCategoryStatistic();

   /**
    * Sets the statistic to use to break down all categories.<P>
    * @param categoryStatistic StatisticTypes
    */
   public void _setCategoryStatistic(String categoryStatistic);

   /**
    * Returns the value for the classifier statistic cutoff.<P>
    * @return the classifier statistic cutoff value
    */
   public int _getClassifierCutoff();

   /**
    * Sets the value for determining the classifier statistic cutoff.<P>
    * @param cutoff the classifier statistic cutoff value
    */
   public void _setClassifierCutoff(int cutoff);

   /**
    * Returns the columnInfo used to interface to this table.
    * @return the column info
    */
   public com.ralnoro.collection.hlist.HListInterface _getColumnInfo(String usage);

   /**
    * Returns the statistic labels used for this summary's datasets.
    * @return the statistic label HList interface
    */
   public com.ralnoro.collection.hlist.HListInterface _getStatisticLabels();

   /**
    * Sets the statistic labels for this summary.
    * @param statisticLabels the statistic label HList interface
    */
   public void _setStatisticLabels(com.ralnoro.collection.hlist.HListInterface statisticLabels);

   /**
    * Returns the labeling scheme for the statistical modeler.<P>
    * @return the label scheme
    */
   public String _getModifyLabels();

   /**
    * Sets the label scheme for the statistical modeler.<P>
    * @param labels ColumnLabelTypes
    */
   public void _setModifyLabels(String labels);

   /**
    * Are the log messages logged on the server?
    * @return whether logMessage is logged on the server.
    */
   public boolean _getLogMessage();

   /**
    * Should log messages be logged on the server.
    * @param logMessage the new log messages setting.
    */
   public void _setLogMessage(boolean logMessage);

   /**
    * Determines how missing values are handled when generating the summary statistics.<P>
    * @return the current setting for missing values
    */
   String _getMissing();

   /**
    * Sets how missing values are handled when generating the summary statistics.<P>
    * @param missing MissingTypes
    */
   void _setMissing(String missing);


   /**
    * Sets the input data set. ( This data set could contain multiple response columns.)
    * @param inputDataSet the new setting for input data set
    */
   void _setInputDataSet(String inputDataSet);

   /**
    * Returns the input data set.
    * @return the input data set
    */
   String _getInputDataSet();

   /**
    * Returns the number of rows in the data source.
    * @return the number of rows in the dataset
    */
   public int _getInputDataSetRows();

   /**
    * Returns the sample size of the input data set.
    * @return the sample size
    */
   public int _getSampleSize() ;

   /**
    * Sets the sample size of the input data set.
    * @param sampleSize the sample size.
    */
   public void _setSampleSize(int sampleSize);

   /**
    * Returns the format for statistics.  This could be a sas format like '16.2'
    * or a sas dataset variable name containing the format string.
    * @return a sas format or variable name containing a format.
    */
   public String _getStatisticFormat();

   /**
    * Sets the format used for statistics.
    * @param statisticFormat this is a sas format name or a variable name containing the format.
    */
   public void _setStatisticFormat(String statisticFormat);

   /**
    * Returns the number of decimals to use for percents.
    * @return the number of decimals for percents
    */
   public int _getPercentDecimals();

   /**
    * Sets the number of decimals to use for percents.
    * @param percentDecimals the number of decimals for percents
    */
   public void _setPercentDecimals(int percentDecimals);

   /**
    * Returns the numeric confidence level for confidence intervals displayed.
    * @return the confidence level.
    */
   public double _getConfidenceLevel();

   /**
    * Sets the confidence level for confidence intervals displayed.
    * @param confidenceLevel the confidence level used [0-1]
    */
   public void _setConfidenceLevel(double confidenceLevel);

   /**
    * Get the where clause used to partition the data.
    * @return the where clause string to partition the data.
    */
   public String _getWhere();

   /**
    * Set the where clause used to partition the data.
    * @param where the where clause string to partition the data.
    */
   public void _setWhere(String where);

   /**
    * Validate the summary and return any errors or warnings.
    * @return a string with the error or warning if any.
    */
   public String _validate();

   /**
    * Compute the summary and return any errors or warnings.
    * @return a string with the error or warning if any.
    */
   public String _compute();

   /**
    * The name of the dataset containing the actual summary.
    * @return the summary dataset name
    */
   public String _getSummaryDataSet();

   /**
    * Accesses a list of errors that have occurred since the last time the errors were requested.
    * @return the list of errors
    */
   com.ralnoro.collection.hlist.HListInterface _getErrorList();

   /**
    * Resets the summary; parameters will not change.
    */
   public void _reset();

   /**
    * Resets the summary, reinitializing even the input parameters.
    */
   public void _resetAll();

}
