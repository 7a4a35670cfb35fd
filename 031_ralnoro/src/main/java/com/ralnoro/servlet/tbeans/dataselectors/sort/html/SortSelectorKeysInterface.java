/*
 * Keys for sort selector components, each built by appending a suffix to the top-level
 * "SORTSELECTOR" key.
 */
package com.ralnoro.servlet.tbeans.dataselectors.sort.html;

public interface SortSelectorKeysInterface {
	/**
     * Top Level Key.
     */
    public static final String SORTSELECTOR = "SORTSELECTOR";
    /**
     * Resolves to "SORTSELECTOR_SORT_BY_LABEL"; the other keys follow the same pattern.
     */
    public static final String SORTSELECTOR_SORT_BY_LABEL = 
        SORTSELECTOR+"_SORT_BY_LABEL";
    public static final String SORTSELECTOR_SORT_BY_CHOICEBOX = 
        SORTSELECTOR+"_SORT_BY_CHOICEBOX";        
    public static final String SORTSELECTOR_THEN_BY_LABEL1 = 
        SORTSELECTOR+"_THEN_BY_LABEL1";
    /**
     * Suffix 1 marks the first then-by level and 2 the second.
     */
    public static final String SORTSELECTOR_THEN_BY_CHOICEBOX1 = 
        SORTSELECTOR+"_THEN_BY_CHOICEBOX1";        
    public static final String SORTSELECTOR_THEN_BY_LABEL2 = 
        SORTSELECTOR+"_THEN_BY_LABEL2";
    public static final String SORTSELECTOR_THEN_BY_CHOICEBOX2 = 
        SORTSELECTOR+"_THEN_BY_CHOICEBOX2";        
    /**
     * Radio keys such as "SORTSELECTOR_SORT_BY_RADIO" omit the "_BOX" that the choice box keys
     * keep.
     */
    public static final String SORTSELECTOR_SORT_BY_RADIO = 
        SORTSELECTOR+"_SORT_BY_RADIO"; 
    public static final String SORTSELECTOR_THEN_BY_RADIO1 = 
        SORTSELECTOR+"_THEN_BY_RADIO1";        
    public static final String SORTSELECTOR_THEN_BY_RADIO2 = 
        SORTSELECTOR+"_THEN_BY_RADIO2";
}
