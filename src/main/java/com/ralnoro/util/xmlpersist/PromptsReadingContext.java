package com.ralnoro.util.xmlpersist;

import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

/**
 * The reading context of the prompt XML format: resolves references while reading, holds the
 * options that affect reading and records what could not be read (missing resources, unknown
 * attributes and elements).
 */
public interface PromptsReadingContext extends IntegratedReadingContext
{
    /** @return the object of the given type stored in metadata at the given path, or null. */
    PersistenceInterface getObjectFromMetadata(String objectType, String pathIdentifier) throws BackingStoreException;

    /**
     * Sets the options that affect reading.
     */
    void setOptionsMap(Map optionsMap);

    /**
     * The options set by setOptionsMap.
     */
    Map getOptionsMap();

    /** Records a resource an element refers to that could not be found. */
    void addMissingResource(Object element, Object resourceName);

    /**
     * The missing resources recorded so far by addMissingResource.
     */
    Map getMissingResources();

    /** Records an attribute of an element that was not recognised. */
    void addUnknownAttribute(Object element, Object attribute);

    /**
     * The unknown attributes recorded so far by addUnknownAttribute.
     */
    Map getUnknownAttributes();

    /** Records an element that was not recognised. */
    void addUnknownElement(Object element);

    /**
     * The unknown elements recorded so far by addUnknownElement.
     */
    List getUnknownElements();

    /** @return the server objects are read from, or null. */
    Object getServer();

    /**
     * Sets the server getServer returns.
     */
    void setServer(Object server);

    /** Releases what the context holds once reading is over; it is not used afterwards. */
    void destroy();
}
