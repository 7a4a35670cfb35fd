package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.ListFactory;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.RelatedObjectList;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Represents a list of related objects for a given relationship name.
 * <p>
 * Code that is part of the implementation of XmlHandler2 may access this via
 * the RelatedObjectListsHolder.
 * 
 */
final class DefaultRelatedObjectList implements RelatedObjectList,
        ComponentLogFactoryInterface {

    /**
     * Replaced on reinitialization; used in the message when getObject finds several entries.
     */
    private String _relationshipName;

    private ArrayList _relatedObjects = new ArrayList();

    private LoggerFactoryInterface factory;

    /**
     * Creates an empty list of related objects for the given relationship
     * name.
     * <p>
     * The instance can be reused for another relationship list by calling
     * reinitializeForAdditionOfRelatedObjects().
     */
    public DefaultRelatedObjectList(String relationshipName,
            LoggerFactoryInterface factory) {
        _relationshipName = relationshipName;

        this.setLoggerFactory(factory);

    }

    /**
     * Reinitializes the object in preparation for adding related objects.
     * 
     * @param relationshipName
     *            The name of the relationship.
     * 
     */
    public void reinitializeForAdditionOfRelatedObjects(String relationshipName) {
        _relationshipName = relationshipName;
        // Clearing leaves lists that trustedGetObjects already returned seeing this list emptied,
        // since they are the same collection.
        _relatedObjects.clear();
    }

    //
    // Methods from the RelatedObjectList interface
    //
    /**
     * Gets the name of this relationship.
     * 
     * @return the name of this relationship, e.g. "Config"
     * 
     */
    public String getRelationshipName() {
        getLogger().debug("RelationshipName is", _relationshipName);

        return _relationshipName;
    }

    /**
     * Adds a related object to this list.
     * 
     */
    public void add(PersistenceInterface obj) {
        _relatedObjects.add(obj);
    }

    /**
     * Gets the single related object to this list.
     * <p>
     * This is intended to be called by the handler that processes related items
     * after it has iterated them off all into this holder.
     * <p>
     * 
     * @return the single related object, or null if the list is empty.
     * @throws SAXException
     *             If more than one related object is on the list.
     * 
     */
    public PersistenceInterface getObject() throws SAXException {
        PersistenceInterface out = null;

        int size = _relatedObjects.size();

        // An empty list yields null instead of throwing; an entry that is itself null is also
        // returned as null.
        if (size == 1) {

            out = (PersistenceInterface) _relatedObjects.get(0);

            if (null != out) {
                getLogger().debug("getObject returns", out.toString());
            }

        } else if (size > 1) {
            // We must have just one related object
            String msg = "More than one related object was found."
                    + " Name is: " + _relationshipName;
            throw new SAXException(msg);
        }

        return out;
    }
    
    /**
     * Gets the list of related objects as a list directly backed by the internal 
     * collection. This call should only be used by those who are not in a position
     * to mutate this collection. Use with care.
     *
     * @return The list of related objects.
     */
    public List trustedGetObjects() {
        // Returns the live internal list; reinitialization or add changes what the caller sees.
        return _relatedObjects;
    }

    /**
     * Gets the list of related objects as a new arraylist.
     * <p>
     * This is intended to be called by the handler that processes related items
     * after it has iterated them off all into this holder.
     * <p>
     * 
     * @return the list of related objects.
     */
    public ArrayList getObjects() {
        // Shallow copy: the contained objects are shared, but later clears do not affect the
        // returned list.
        return new ArrayList(_relatedObjects);
    }

    /**
     * Gets the list of related objects (returning a new ListFactory list copied
     * from the initial objects).
     * <p>
     * This is intended to be called by the component that processes related
     * items after it has iterated them off all into this holder.
     * <p>
     * 
     * @return the list of related objects.
     * 
     */
    public List getObjectsReturningDefensibleList() {
        return ListFactory.newList(_relatedObjects);
    }

    /**
     * A setter for the factory to be used for loggers.
     * 
     * @param s
     *            The factory to create log loggers.
     */
    public void setLoggerFactory(LoggerFactoryInterface s) {
        this.factory = s;
    }

    /**
     * The SAS logger to use for this class.
     */
    private CommonLoggerInterface logger = null;

    /**
     * Get the logger associated with this element to use for logging errors. If
     * there isn't one, create one.
     * 
     * @return CommonLoggerInterface the logger
     */
    private CommonLoggerInterface getLogger() {

        if (null == logger) {
            logger = LoggerRepository.getLogger(this.getClass().getName(), this.factory);
        }

        return logger;
    }

    /**
     * Gets factory
     * 
     * @return LoggerFactoryInterface
     */
    public LoggerFactoryInterface getLoggerFactory() {
        return factory;
    }

}
