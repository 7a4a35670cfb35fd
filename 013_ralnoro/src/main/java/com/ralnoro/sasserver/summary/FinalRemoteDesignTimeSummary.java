package com.ralnoro.sasserver.summary;

/**
 * A summary with fixed design-time defaults. Typed enum properties are stored through the string
 * properties of the superclass.
 */
public class FinalRemoteDesignTimeSummary  extends _rprxRemoteDesignTimeSummary
{
   static final long serialVersionUID = -7576754535415430034L;

   public void setDefaultValues()
   {
      // Superclass defaults come first so that the settings below override them.
      super.setDefaultValues();

      setReadOnly(true);

      try
      {
         // A TableException is only printed, so the remaining defaults are still applied.
         setColumnInfoUsed("NAME");
      }
      catch (com.ralnoro.table.TableException e)
      {
         e.printStackTrace();
      }
      // A buffer of 26 rows by 10 blocks.
      setBufferSize(26);
      setBufferBlocks(10);

      setResponseStatistic(StatisticTypes.SUM);
      setResponseColorStatistic(StatisticTypes.SUM);
      setCategoryStatistic(StatisticTypes.N);
      setSortOrder(SortOrders.ASCENDING);
      setModifyLabels(ColumnLabelTypes.LABEL_PLUS_STAT_LABEL);
      // 0.05 is passed as-is; the interface documents a 0 to 1 range.
      setConfidenceLevel(0.05);
      setClassifierCutoff(20);
      setPercentDecimals(1);
      // The SAS format "16.2" means a width of 16 with 2 decimals.
      setStatisticFormat("16.2");
      setMissingType(MissingTypes.IGNORE);

   }

   /**
    * Returns the setting for the statistic to use on responses.<P>
    * @return the statistic used for responses
    */
   public StatisticTypes getResponseStatistic()
   {
      // Returns whatever StatisticTypes.get yields for the stored string, with no check for a name
      // that matches no constant.
      return StatisticTypes.get(getResponseStatisticString());
   }

   /**
    * Sets the statistic to use for all responses.<P>
    * @param statistic StatisticTypes
    */
   public void setResponseStatistic(StatisticTypes statistic)
   {
      // Stores the constant's name; a null statistic throws NullPointerException.
      setResponseStatisticString(statistic.toString());
   }

   /**
    * Returns the setting for the statistic to use to color responses.<P>
    * @return the statistic used to color responses
    */
   public StatisticTypes getResponseColorStatistic()
   {
      return StatisticTypes.get(getResponseColorStatisticString());
   }

   /**
    * Sets the statistic to use to color all responses.<P>
    * @param statistic StatisticTypes
    */
   public void setResponseColorStatistic(StatisticTypes statistic)
   {
      setResponseColorStatisticString(statistic.toString());
   }

   /**
    * Returns the setting for the statistic to use to break down categories.<P>
    * @return the statistic to use for the category break down
    */
   public StatisticTypes getCategoryStatistic()
   {
      return StatisticTypes.get(getCategoryStatisticString());
   }

   /**
    * Sets the statistic to use to break down all categories.<P>
    * @param statistic StatisticTypes
    */
   public void setCategoryStatistic(StatisticTypes statistic)
   {
      setCategoryStatisticString(statistic.toString());
   }

   /**
    * Returns the setting for the sorting method.<P>
    * @return the setting for sorting
    */
   public SortOrders getSortOrder()
   {
      return SortOrders.get(getSortOrderString());
   }

   /**
    * Sets the sorting method.<P>
    * @param order SortOrders
    */
   public void setSortOrder(SortOrders order)
   {
      setSortOrderString(order.toString());
   }

   /**
    * Returns the setting for labels.<P>
    * @return the setting for labels
    */
   public ColumnLabelTypes getModifyLabels()
   {
      // The stored string has to match a ColumnLabelTypes name for the round trip to work.
      return ColumnLabelTypes.get(getModifyLabelsString());
   }

   /**
    * Sets the label type.<P>
    * @param label ColumnLabelTypes
    */
   public void setModifyLabels(ColumnLabelTypes label)
   {
      setModifyLabelsString(label.toString());
   }

   /**
    * Determines how missing values are treated when computing the summary statistics.<P>
    * @return the current setting for missing values
    */
   public MissingTypes getMissingType()
   {
      return MissingTypes.get(getMissingTypeString());
   }

   /**
    * Sets how missing values are treated when computing the summary statistics.<P>
    * @param missing MissingTypes
    */
   public void setMissingType(MissingTypes missing)
   {
      setMissingTypeString(missing.toString());
   }

}
