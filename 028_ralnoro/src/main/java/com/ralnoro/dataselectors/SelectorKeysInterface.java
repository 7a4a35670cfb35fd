/*
 * Defines the string keys that name each kind of selector: data items, advanced filter, simple
 * calculated item, export, ranking and totals. Each key's value equals its own constant name.
 */
package com.ralnoro.dataselectors;

public interface SelectorKeysInterface {

	// selector keys
    public static final String DATAITEM_SELECTOR               = "DATAITEM_SELECTOR";
    public static final String ADVANCED_FILTER_SELECTOR        = "ADVANCED_FILTER_SELECTOR";
    public static final String SIMPLE_CALCULATED_ITEM_SELECTOR = "SIMPLE_CALCULATED_ITEM_SELECTOR";
    public static final String EXPORT_TO_SELECTOR              = "EXPORT_TO_SELECTOR";
    public static final String RANKING_SELECTOR                = "RANKING_SELECTOR";
    public static final String TOTALS_SELECTOR                 = "TOTALS_SELECTOR";
	
}
