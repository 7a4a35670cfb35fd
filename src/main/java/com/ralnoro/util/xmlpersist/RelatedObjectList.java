package com.ralnoro.util.xmlpersist;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/** The objects read under one relationship element of the element being read. */
public interface RelatedObjectList
{
    /** Empties the list for reuse under another relationship. */
    void reinitializeForAdditionOfRelatedObjects(String relationshipName);

    /**
     * The relationship name given at the last reinitializeForAdditionOfRelatedObjects.
     */
    String getRelationshipName();

    /**
     * Appends an object read under this relationship; getObject treats more than one object as an
     * error.
     */
    void add(PersistenceInterface obj);

    /** @return the single object of the list, or null if it is empty; more than one is an error. */
    PersistenceInterface getObject() throws SAXException;

    /** @return a copy of the objects of the list. */
    ArrayList getObjects();

    /** @return a copy of the objects of the list, which the caller may change */
    List getObjectsReturningDefensibleList();
}
