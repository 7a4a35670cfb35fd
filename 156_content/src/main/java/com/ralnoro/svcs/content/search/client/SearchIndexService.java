package com.ralnoro.svcs.content.search.client;

/**
 * Interface used to interact with a search engine.
 */
public interface SearchIndexService
{
    /**
     * Add a content object to the search index
     * 
     * @param contentSearchObject The content object to be added
     */
    public void indexContentObject(ContentSearchObject contentSearchObject);

    /**
     * Add a content object to the search index
     * 
     * @param contentSearchObject The content object to be added
     */
    public void addContentObject(ContentSearchObject contentSearchObject);

    /**
     * Delete a content object from the search index given its object identity.
     * 
     * @param contentSearchObject the content object to be deleted
     */
    public void deleteContentObject(ContentSearchObject contentSearchObject);
    
    /**
     * Update a list of content objects in the search index.
     * 
     * @param contentSearchObjects List of content objects to update
     */
    public void updateContentObjects(Iterable <ContentSearchObject> contentSearchObjects);
}
