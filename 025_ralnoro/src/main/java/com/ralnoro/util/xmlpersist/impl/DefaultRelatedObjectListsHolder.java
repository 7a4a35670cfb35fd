package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.ListFactory;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectList;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Represents a group of related objects keyed by name of the relationship.
 * <p>
 * Derived classes that need to handle relationships call add() to add a
 * RelatedObjectList, one for each relationship of the element.
 * 
 */
final class DefaultRelatedObjectListsHolder implements RelatedObjectListsHolder,
        ComponentLogFactoryInterface {

    // needed for recording used objects relationships
    private PromptsReadingContext readingContext;
    
    // The object for which we are holding the related objects
    private PersistenceInterface _object;

    //
    // These two arrays form a pair.
    // The storage grows as more are added.
    /** Initial capacity is 1 relationship. */
    private static final int INITIAL_RELATIONSHIP_COUNT = 1;

    /** The related object lists; the array grows by ROL_COUNT_INCREMENT when full. */
    private RelatedObjectList[] _relatedObjectLists = new RelatedObjectList[INITIAL_RELATIONSHIP_COUNT];

    /**
     * Growth is linear: capacities go 1, 3, 5, so the array may hold up to one unused slot past
     * the count.
     */
    private static final int ROL_COUNT_INCREMENT = 2;

    /** Names of the relationships, parallel to _relatedObjectLists; null once consumed. */
    private String[] _relationshipNames = new String[INITIAL_RELATIONSHIP_COUNT];

    /** Number of relationships added. */
    private int _relationshipsCount;

    /** Number of relationships not yet consumed. */
    private int _relationshipsCountRemainingToBeConsumed;

    /** Set if parser interns strings,
     *   which unlocks shortcut in checks for speed
     */
    private boolean _parserIsInterningStrings;

    /**
     * Creates a group of related objects keyed by the name of the relationship.
     * 
     * @param object The object related items are being read into.
     * 
     * @param readingContext The PromptsReadingContext which we are operating under.
     * 
     * @param parserIsInterningStrings 'true' if the parser interns strings
     * so that we can optimize the search algorithm slightly.
     * 
     * @param rolsToStartWith A list of RelatedObjectList objects to start with.
     * 
     * @throws SAXException
     *             When a relationship name does not start with an upper case
     *             character.
     * 
     */
    public DefaultRelatedObjectListsHolder(PersistenceInterface object,
            PromptsReadingContext readingContext,
            boolean parserIsInterningStrings,
            RelatedObjectList[] rolsToStartWith) throws SAXException {

        this.readingContext = readingContext;

        _parserIsInterningStrings = parserIsInterningStrings;
        // Done in the constructor so the start lists are validated here too; a bad name makes
        // construction throw.
        reinitializeForAdditionOfRelatedItemLists(object, rolsToStartWith);
    }

    /**
     * Reinitializes the object for adding related items.
     * 
     * @param object
     *            The object that we are acting as related objects container.
     * 
     * @param rolsToStartWith
     *            A list of RelatedObjectList objects to start with. This list
     *            does NOT belong to us.
     * 
     * @throws SAXException
     *             When a relationship name does not start with an upper case
     *             character.
     * 
     */
    public void reinitializeForAdditionOfRelatedItemLists(
            PersistenceInterface object, RelatedObjectList[] rolsToStartWith)
            throws SAXException {
        _object = object;
        // Counts are reset but the arrays are not cleared; stale entries beyond the count are
        // overwritten by add before they are read.
        _relationshipsCount = 0;
        _relationshipsCountRemainingToBeConsumed = 0;

        if (rolsToStartWith != null) {
            // This can raise exceptions
            for (int i = 0; i < rolsToStartWith.length; i++) {
                // Stops at the first invalid name, leaving the lists before it added.
                add(rolsToStartWith[i]);
            }
        }
    }

    /**
     * Gets the Reading Context that is associated with the reading operation.
     * 
     */
    public PromptsReadingContext getReadingContext() {
        return readingContext;
    }

   
    /**
     * Adds a list of related objects.
     * 
     * @param rol
     *            The related object list to add.
     * 
     * @throws SAXException
     *             If the relationship name does not start with an upper case
     *             character.
     * 
     */
    public void add(RelatedObjectList rol) throws SAXException {

        // We may need to resize the underlying storage.
        if (_relatedObjectLists.length == _relationshipsCount) {
            // Perform resize
            int oldSize = _relatedObjectLists.length;
            // The name array is grown by the same amount so both arrays keep equal length and
            // indexes stay parallel.
            int newSize = oldSize + ROL_COUNT_INCREMENT;

            RelatedObjectList[] newRol = new RelatedObjectList[newSize];
            System.arraycopy(_relatedObjectLists, 0, newRol, 0, oldSize);

            _relatedObjectLists = newRol;

            // Same for the parallel array of names.
            String[] newRelationshipNames = new String[newSize];
            System.arraycopy(_relationshipNames, 0, newRelationshipNames, 0,
                    oldSize);

            _relationshipNames = newRelationshipNames;

        }

        // We are certain to have room
        _relatedObjectLists[_relationshipsCount] = rol;
        // A null relationship name throws NullPointerException at the length check, after the list
        // and name are already stored but before the counts change.
        String relationshipName = rol.getRelationshipName();
        _relationshipNames[_relationshipsCount] = relationshipName;

        // An empty name is accepted and counted; only a non-empty name has its first character
        // checked.
        if (relationshipName.length() > 0) {

            // Relationship names must start with an upper case character.
            char char0 = relationshipName.charAt(0);

            // Only ASCII A to Z passes, the mirror of the lower case rule for attributes.
            if ((char0 < 'A') || (char0 > 'Z')) {
                throw new SAXException(
                        "Invalid relationship name in XML: \""
                                + relationshipName
                                + "\".  It must start with an upper case character.");
            }
        }

        // Both counts rise only after validation passes, so a rejected list is left in the slot
        // but not counted.
        _relationshipsCount++;
        _relationshipsCountRemainingToBeConsumed++;
    }

    /**
     * Tests whether any relationships have not yet been consumed.
     * 
     * @return true if at least one relationship has not been consumed.
     */
    public boolean hasRelatedObjectsToBeConsumed() {
        return _relationshipsCountRemainingToBeConsumed > 0;
    }

    //
    // Methods from the RelatedObjectsHolder interface
    //
    /**
     * Gets stored object for which we are holding related objects.
     * <p>
     * 
     * @return The object for which we are holding the related objects;
     *         otherwise <code>null</code>.
     * 
     */
    public PersistenceInterface getObject() {
        return _object;
    }

    /**
     * How many relationships have been added.
     * 
     */
    public int getRelationshipsCount() {
        return _relationshipsCount;
    }

    /**
     * Gets all ROLS fast but directly - DANGER! do not modify the array.
     * <p>
     * The array returned may be larger than the number of ROLs on it
     * since it grows by two each time it needs room.
     * <p>
     * 
     *  @return the underlying store of ROLS. Users should not modify it and
     *  should use getRelationshipsCount() to determine the bounds of the array
     *  that are valid for accessing.
     * 
     */
    public RelatedObjectList[] trustedGetROLsStorage() {
        return _relatedObjectLists;
    }

    /**
     * Gets a list of the objects for a relationship name.
     * <p>
     * Intended to be called from a derived class to consume all items for a
     * given import relationship.
     * <p>
     * 
     * @param relationshipName
     *            The name of the relationship to get.
     * 
     * @return The list of objects for the specified relationship name.
     * 
     */
    public ArrayList consumeObjects(String relationshipName) {
        return consumeObjects(relationshipName, null);
    }

    /**
     * Gets a list of the objects for a relationship name.
     * <p>
     * Intended to be called from a derived class to consume all items for a
     * given import relationship.
     * <p>
     * 
     * @param relationshipName
     *            The name of the relationship to get.
     * 
     * @param allowedType
     *            the type of element allowed. A null value means
     *            there is no type enforcement.
     * 
     * @return list of related objects with the specified relationship name.
     * @throws ClassCastException
     *             if any object did not meet the constraints of the specified class
     * 
     */
    public ArrayList consumeObjects(String relationshipName, Class allowedType) {

        ArrayList out = null;

        int index = getIndexOfRelatedObjectList(relationshipName);

        if (index == -1) {
            out = new ArrayList(0); // have to return something
        } else {
            // getObjects returns a copy, so the checked and returned list is separate from the
            // stored one.
            out = _relatedObjectLists[index].getObjects();

            // nullify it so that we don't search it again.
            _relationshipNames[index] = null;

            // With duplicate relationship names, only the first unconsumed match is consumed per
            // call.
            _relationshipsCountRemainingToBeConsumed--;

            if (allowedType != null){
                // The type check runs after the relationship is already marked consumed, so a
                // ClassCastException still leaves it consumed.
                typeCheckNoNulls(out, allowedType);
            }
        }

        return out;
    }

    /**
     * Checks that the list contains no nulls and only objects of the given type.
     * 
     * @param list
     * @param type
     * @throws ClassCastException
     */
    private static void typeCheckNoNulls(List list, Class type) {
        if (list != null) {
            int size = list.size();

            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);

                if (obj == null) {
                    throw new java.lang.ClassCastException(
                            "Null value not allowed in list of " +
                            type.getName() + " objects");
                }

                if (!type.isInstance(obj)) {
                    throw new java.lang.ClassCastException(
                            "An object of type "
                                    + obj.getClass().getName()
                                    + " is not of the required type "
                                    + type.getName());
                }
            }
        }
    }

    /**
     * Gets a list of the objects for a relationship name.
     * <p>
     * Intended to be called from a derived class to consume all items for a
     * given import relationship.
     * <p>
     * 
     * @param relationshipName
     *            The name of the relationship to get.
     * 
     * @return The list (newly created copy) of objects for the specified
     *         relationship name.
     * 
     */
    public List consumeObjectsReturningDefensibleList(String relationshipName) {
        List out = null;

        int index = getIndexOfRelatedObjectList(relationshipName);

        if (index == -1) {
            // Unknown or already consumed names give an empty list, not null.
            out = ListFactory.newList(0); // have to return something
        } else {
            out = _relatedObjectLists[index].getObjectsReturningDefensibleList();
            // nullify it so that we don't search it again with that
            // relationshipName
            _relationshipNames[index] = null;

            _relationshipsCountRemainingToBeConsumed--;
        }

        return out;
    }

    /**
     * Gets the single object for the specified relationship name.
     * <p>
     * Intended to be called from a derived class which expects essentially a
     * one to one relationship with a single related object.
     * <p>
     * 
     * @param relationshipName
     *            The name of the single relationship whose value is desired.
     * 
     * @return The single object for the specified relationship name.
     * 
     * @throws SAXException
     *             If more than one objected was found for that relationship.
     * 
     */
    public PersistenceInterface consumeObject(String relationshipName)
            throws SAXException {
        PersistenceInterface out = null;

        int index = getIndexOfRelatedObjectList(relationshipName);

        // We may have been passed a bad name.
        if (index != -1) {
            // If getObject throws because there are several objects, the relationship stays
            // unconsumed.
            out = _relatedObjectLists[index].getObject();

            // Mark it consumed.
            _relationshipNames[index] = null;

            _relationshipsCountRemainingToBeConsumed--;
        }

        if (null != out) {
            getLogger().debug("consumeObject for", out.toString());
        }

        return out;
    }

    /**
     * 
     * Looks for the name within the list. Returns the index offset if found or
     * -1 if not found.
     * <p>
     * 
     * If the parser interns strings, only identity is compared.
     * 
     * 
     * @param relationshipName
     *            The name to look for,
     * 
     * @return The index of the name or -1 if not found
     */
    private int getIndexOfRelatedObjectList(String relationshipName) {

        int index = -1;
        // Assume we don't find it
        if (_relationshipsCountRemainingToBeConsumed > 0) {
            // We've got at least one unconsumed relationship.

            for (int i = 0; i < _relationshipsCount; i++) {
                String slotName = _relationshipNames[i];

                // A null relationshipName can match a consumed null slot by identity while other
                // relationships remain.
                if ((slotName == relationshipName)
                        || ((slotName != null)
                                && (!_parserIsInterningStrings) &&
                                (slotName
                                        .equals(relationshipName)))) {

                    // We found it!
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Finds the name of the first relationship which has not been consumed.
     * 
     * @return The relationship name which has not been claimed by anything,
     *         or null if there is none.
     */
    public String getFirstUnconsumedRelationshipName() {
        String out = null;
        if (_relationshipsCountRemainingToBeConsumed > 0) {
            // We've got at least one unconsumed relationship.

            for (int i = 0; i < _relationshipsCount; i++) {
                // Consumed slots are null, so the first non-null name is the earliest unconsumed
                // one in adding order.
                if (_relationshipNames[i] != null) {
                    out = _relationshipNames[i];
                    break;
                }
            }
        }

        if (null != out) {
            getLogger().debug("FirstUnconsumedRelationshipName is", out);
        }

        return out;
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
     * The LoggerFactoryInterface which should be used to initialize loggers for
     * this java bean.
     */
    private LoggerFactoryInterface factory = null;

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
     * Return the factory to be associated with this object.
     *
     * @return the factory.
    */
    public LoggerFactoryInterface getLoggerFactory(){
         return factory;
    }

}
