package com.ralnoro.util.xmlpersist;

import java.util.ArrayList;

import org.xml.sax.SAXException;

/**
 * The related objects read for one object, by relationship name; the object consumes each
 * relationship once in its consumeRelatedObjects.
 */
public interface RelatedObjectListsHolder
{
    /** Starts over for the next object being read. */
    void reinitializeForAdditionOfRelatedItemLists(PersistenceInterface object, RelatedObjectList[] rolsToStartWith) throws SAXException;

    /** Adds the objects of one relationship. */
    void add(RelatedObjectList rol) throws SAXException;

    /** @return the object whose related objects these are. */
    PersistenceInterface getObject();

    /** @return true while some relationship has not been consumed. */
    boolean hasRelatedObjectsToBeConsumed();

    /**
     * The number of relationships added since the last reinitialization; only that many entries of
     * trustedGetROLsStorage() are valid.
     */
    int getRelationshipsCount();

    /** @return the holder's own array of lists (not a copy); only the first getRelationshipsCount() are set. */
    RelatedObjectList[] trustedGetROLsStorage();

    /** @return the objects of the relationship (an empty list if there are none), consuming it. */
    ArrayList consumeObjects(String relationshipName);

    /** As {@link #consumeObjects(String)}, each object being checked to be of the allowed type. */
    ArrayList consumeObjects(String relationshipName, Class allowedType);

    /**
     * @return the single object of the relationship, or null, consuming it; it is returned as the
     *         type the caller expects (a ClassCastException there if it is not of that type)
     */
    <T extends PersistenceInterface> T consumeObject(String relationshipName) throws SAXException;

    /**
     * The reading context of the reading that fills this holder.
     */
    PromptsReadingContext getReadingContext();
}
