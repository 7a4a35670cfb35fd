package com.ralnoro.services.plugins.publish.subscriber.content;

/**
 * Edits the in-memory filter list shown to the user. Storing the changes to the subscriber is a
 * separate step.
 */
public interface AddRemoveFilterInterface 
{
   /**
    * Adds the filter to the filters list, if it is not already present
    *
    * @param filter the filter
    * @throws Exception service exception
    */
   void addFilter(String filter) throws Exception;

   /**
    * Removes the filter from the filters list, if it is present
    *
    * @param filter the filter
    * @return true if the filter was removed, false otherwise
    * @throws Exception service exception
    */
   boolean removeFilter(String filter) throws Exception;

   /**
    * Gets the selected items in the list
    * @return the selected items
    */
   String[] getSelectedFilters();

   /**
    * Checks if the contents are inclusion type
    * 
    * @return true if inclusion is checked, false otherwise
    */
   boolean isInclusion();
}
