package com.ralnoro.dataselectors.crossing;

/**
 * Component names for the map crossing selector.
 * 
 *
 */
public interface MapCrossingSelectorComponentNames {
   /**
    * Joined between name parts when a child component name is built from several of these
    * constants.
    */
   String NAME_SEPARATOR = "_";
   String MEASURE_LABEL_NAME = "measureLabel";
   String TREE_LIST_NAME = "treeList";
   String MEASURE_CHOICEBOX_NAME = "measureChoiceBox";
 
   
}
