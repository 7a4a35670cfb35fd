package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

/**
 * These keys map to the default style infos registered by SortSelectorPanel.
 */
public interface SortSelectorStyleKeysInterface
{

    /**
     * the selectors of the labels
     * used when applying style information
     */
   public static final String SORTSELECTOR_LABEL = "SORTSELECTOR_LABEL";
   
    /**
     * the selectors of the choice boxes
     * used when applying style information
     */
   public static final String SORTSELECTOR_CHOICE = "SORTSELECTOR_CHOICE";   
   
    /**
     * the selectors of the radio
     * used when applying style information
     */
   public static final String SORTSELECTOR_RADIO = "SORTSELECTOR_RADIO";
   
}
