/*
 * Short component names for a sort dialog with one sort-by level and two then-by levels. Each
 * level has a label, a choice box and a radio box.
 */
package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

public interface SortSelectorComponentNames {


    /**
     * The separator for component naming.  These keys are as follows:
     */
    String  NAME_SEPARATOR         = "_";
    
    String  SORT_BY_LABEL_NAME             = "sortByLabel";
    /**
     * Suffixes 1 and 2 mark the first and second then-by levels.
     */
    String  THEN_BY_LABEL_NAME1            = "thenByLabel1";
    String  THEN_BY_LABEL_NAME2            = "thenByLabel2";
    String  SORT_BY_CHOICEBOX_NAME         = "sortByChoiceBox";
    String  THEN_BY_CHOICEBOX_NAME1        = "thenByChoiceBox1";
    String  THEN_BY_CHOICEBOX_NAME2        = "thenByChoiceBox2";
    /**
     * Radio box names follow the same three-level pattern.
     */
    String  SORT_BY_RADIO_BOX_NAME         = "sortByRadioBox";
    String  THEN_BY_RADIO_BOX_NAME1        = "thenByRadioBox1";
    String  THEN_BY_RADIO_BOX_NAME2        = "thenByRadioBox2";

}
