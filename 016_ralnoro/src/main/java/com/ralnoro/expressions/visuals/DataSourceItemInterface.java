/*
 * Declares getters for an item's name, display name, description, insert name and tool tip, plus
 * access to its data, distinct and formatted value interfaces.
 */
package com.ralnoro.expressions.visuals;

public interface DataSourceItemInterface {
   public String getName();
   public String getDisplayName();
   public String getDescription();
   public String getInsertName();
   public String getToolTip();
   public DataValuesInterface getDataValuesInterface();
   public DistinctValuesInterface getDistinctValuesInterface();
   public FormattedValuesInterface getFormattedValuesInterface();
}
