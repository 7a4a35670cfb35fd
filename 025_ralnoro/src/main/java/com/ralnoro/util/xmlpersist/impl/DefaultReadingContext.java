package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.IntegratedReadingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.xml.sax.SAXException;

/**
 * DefaultReadingContext is the default implementation of the
 * PromptsReadingContext interface.
 * <p>
 * 
 * The persisted model may contain forward references, so we need a way to
 * manage these. This object keeps track of the objects created while reading,
 * keyed by their persistence IDs, and resolves references to them.
 * <p>
 * 
 * It also holds transient context such as the logger factory, an options map,
 * and records of missing resources and unknown attributes and elements.
 * 
 */

class DefaultReadingContext implements PromptsReadingContext,
        ComponentLogFactoryInterface {

    /** Storage for possible parameters for opening an RDS. */
    private Map optionsMap = null;

    /**
     * A pairing of objects and resources that were previously missing.
     */
    private Map missingResources = null;

    /**
     * Maps each element to the List of its unknown attributes, created on first use.
     */
    private Map unknownAttributes = null;

    private List unknownElements = null;

    /**
     * The context of the reading operation that is ignorant of prompts.
     */
    private IntegratedReadingContext foreignContext;

    /**
     * Map of objects that have been defined or referenced by persistence ID.
     */
    private HashMap _regularItemsRefdByPersistenceID = new HashMap();

    /**
     * Map of objects (possibly incompletely populated) that were created for
     * a reference by ID before the element defining that ID was read.
     * <p>
     * When the defining element is read later, the object is moved from here
     * to _regularItemsRefdByPersistenceID.
     */
    private HashMap _unresolvedForwardReferencesWithinModel = new HashMap(40);

    /**
     * Prefix joined with a suffix to build resource bundle keys, e.g.
     * "DefaultReadingContext.returnNull.log".
     */
    private static final String RB_KEY = "DefaultReadingContext.";

    /** The LoggerFactory used to get loggers. */
    private LoggerFactoryInterface factory;

    /** Model being created or modified. */
    private PersistenceInterface model;

    /**
     * The SAS logger to use for this class.
     */
    private CommonLoggerInterface logger = null;

    /**
     * Single factory instance used by newObject() and isElementRecognized().
     */
    private static PromptObjectFactory objectFactory = null;

    //
    // Constructors
    //
    DefaultReadingContext() {
        this(null);
    }

    DefaultReadingContext(LoggerFactoryInterface factory) {
        try {
            // The factory is held in a static field, so every construction overwrites the instance
            // shared by all contexts and by isElementRecognized.
            objectFactory = PromptObjectFactory.getInstance();
            this.setLoggerFactory(factory);
        } catch (ExceptionInInitializerError e) {
            // The logger is built before setLoggerFactory has run, so on this path it uses the
            // null factory.
            getLogger()
                    .error(
                            "Error occurred while initializing the PromptObjectFactory singleton.",
                            e);
            // Rethrown after logging so construction still fails.
            throw e;
        }
    }

    DefaultReadingContext(LoggerFactoryInterface factory,
            PersistenceInterface model) {
        this(factory);
        // Assigned after the delegated constructor so the factory setup has already completed.
        this.model = model;
    }

    /**
     * A setter for the factory to be used for loggers.
     * 
     * @param f
     *            The factory to create loggers.
     */
    public final void setLoggerFactory(LoggerFactoryInterface f) {
        this.factory = f;
    }

    /**
     * Get the logger associated with this element to use for logging errors. If
     * there isn't one, create one.
     * 
     * @return CommonLoggerInterface the logger
     */
    protected final CommonLoggerInterface getLogger() {
        if (null == logger) {
            logger = LoggerRepository.getLogger(this.getClass().getName(),
                    factory);
        }

        return logger;
    }

    /**
     * Returns an object to be used in establishing a used-object relationship
     * from one object to another.
     * <p>
     * 
     * The object may not yet be completely populated. Any later reference to
     * the same ID will find the same object, so that it can get its content
     * when its defining element is read.
     * 
     * @param useOfType
     *            The element type of the object to be used.
     * 
     * @param persistenceID
     *            The ID of this object.
     * 
     * @return The object registered under that ID, or a new forward reference
     *         object.
     * 
     * @throws SAXException
     *             If we could not instantiate an object
     * 
     */
    public final PersistenceInterface getObjectForUsedObjectElement(
            String useOfType, String persistenceID) throws SAXException {
        // Lookup order: defined objects first, then pending forward references, then a new
        // placeholder, so repeated references to one ID share one instance.
        PersistenceInterface out;

        // look up in regular object list
        out = (PersistenceInterface) this._regularItemsRefdByPersistenceID
                .get(persistenceID);

        if (out == null) {
            // look up in forward list
            out = (PersistenceInterface) this._unresolvedForwardReferencesWithinModel
                    .get(persistenceID);

            if (out == null) {
                // A null persistenceID is stored as a null key in the HashMap, so all ID-less
                // references share one placeholder.
                out = newForwardReferenceObject(useOfType, persistenceID);
            }
        }

        if (null != out) {
            getLogger().debug("getObjectForUsedObjectElement()",
                    out.toString());
        } else {
            getLogger().debug("getObjectForUsedObjectElement()",
                    "object is null");
        }

        return out;

    }

    /**
     * Creates a new object and registers it under its ID, if it has one.
     * <p>
     * "Regular" means not a "forward" reference item placeholder.
     * <p>
     * 
     * @param type
     * @param persistenceID
     * @return the new object
     * @throws SAXException
     */
    private PersistenceInterface getNewRegularObject(String type,
            String persistenceID) throws SAXException {

        // newObject casts the result without a null check, so a null from the factory fails there
        // before this null test can matter.
        PersistenceInterface out = this.newObject(type);

        // only if has id
        if (persistenceID != null && out != null) {
            // A second definition with the same ID replaces the first in this map.
            this._regularItemsRefdByPersistenceID
                    .put(persistenceID, out);
        }

        return out;
    }

    /**
     * Gets a "forward" reference object from the factory.
     * <p>
     * A "forward" reference item may or may not be defined later.
     * 
     * @param type
     * @param persistenceID
     * @return the new object
     * @throws SAXException
     */
    private PersistenceInterface newForwardReferenceObject(String type,
            String persistenceID) throws SAXException {

        PersistenceInterface out = this.newObject(type);

        // place to unresolved forward persistence object list
        this._unresolvedForwardReferencesWithinModel
                .put(persistenceID, out);

        return out;
    }

    /**
     * Gets a new object from the factory, independent of the decision of
     * whether the created object should be registered under an ID.
     * 
     * @param type
     *            element type to get
     * @return a new object of this type.
     * @throws SAXException
     *             if problem manifests creating object.
     */
    private PersistenceInterface newObject(String type) throws SAXException {
        Object o = null;
        try {
            o = objectFactory
                    .newObject(type);

            getLogger().debug("Making object of: ", type);
        } catch (java.lang.ClassNotFoundException e) {
            throw new SAXException(e);
        } catch (java.lang.InstantiationException e) {
            throw new SAXException(e);
        } catch (java.lang.IllegalAccessException e) {
            throw new SAXException(e);
        }

        ((ComponentLogFactoryInterface) o).setLoggerFactory(this.factory);

        PersistenceInterface out = (PersistenceInterface) o;

        return out;
    }

    /**
     * Removes the specified item from the forward reference list and, if it
     * was there, registers it as a regular object.
     * <p>
     * 
     * @param persistenceID
     *            the ID to look for
     * @return the former forward reference object, or null if there was none.
     */
    private PersistenceInterface findAndUseForwardReferenceAsRegularObject(
            String persistenceID) {
        PersistenceInterface out;

        // remove, not get, so each placeholder is promoted at most once; a second definition with
        // the same ID creates a fresh object.
        out = (PersistenceInterface) this._unresolvedForwardReferencesWithinModel
                .remove(persistenceID);

        if (out != null) {
            this._regularItemsRefdByPersistenceID
                    .put(persistenceID, out);
        }

        return out;
    }

    /**
     * Notes the ID of the model being read, so that references to that ID
     * resolve to the model.
     * 
     * @param model
     * @param modelID
     */
    public final void notePersistenceIDOfModelBeingRead(
            PersistenceInterface model, String modelID) {
        if (modelID != null) {
            // even if there is a forward reference, this is the one that is
            // noted
            this._regularItemsRefdByPersistenceID.put(modelID, model);
        }

    }

    /**
     * Gets an object for an item that is being defined by XML given a unique ID
     * specified that corresponds to exactly one persistence element that will
     * be defining that item.
     * <p>
     * 
     * If there is no ID, a new object of the element's type is returned.
     * <p>
     * 
     * @param persistenceID
     *            The string id of the object this XML is reading in to. This
     *            can be null, and no error will be generated (a default
     *            just-built object of that type is returned in this case.)
     * 
     * <p>
     * 
     * @param elementName
     *            Name of the element. Note that this is used to specify the
     *            type of the object that will be built (if necessary).
     * 
     * @return The object that is to be the target of this XML.
     * 
     * @throws SAXException
     *             If we did not find the persistence ID and we could not create
     *             an object for the given elementName.
     */
    public final PersistenceInterface getObjectForNewObjectElement(
            String persistenceID, String elementName) throws SAXException {

        PersistenceInterface obj = null;
        if (persistenceID != null) {
            // may be a forward referenced object, in which case we do not
            // create another object; the forward reference is promoted to
            // a regular reference item
            obj = findAndUseForwardReferenceAsRegularObject(persistenceID);
        }

        // Reached when there is no ID or no pending forward reference for it.
        if (obj == null) {
            // registered as a regular object, so long as there is an ID
            obj = getNewRegularObject(elementName, persistenceID);
        }

        // Reads the logger field directly; it is non-null only because getLogger was already
        // called while creating or promoting the object. A promoted forward reference is one such
        // case.
        if ((null != obj) && logger.isDebugEnabled()) {
            getLogger().debug("getObjectForNewObjectElement() was passed:",
                    persistenceID);
            getLogger().debug("Found obj for that ID,", obj.toString());
        }

        return obj;
    }

    /**
     * Examines the factory to determine if the specified element is recognized
     * by the object factory.
     * 
     * @param elementName
     *            The name of the object.
     * 
     * @return true if recognized.
     * 
     */
    public static final boolean isElementRecognized(String elementName) {
        // Relies on the static factory set by a constructor; calling this before any context
        // exists throws NullPointerException.
        return objectFactory.isElementRecognized(elementName);
    }

    /**
     * Fetching objects from metadata is not supported here; this only logs a
     * message.
     * 
     * @param objectType
     * @param pathIdentifer
     * @return null
     * @throws BackingStoreException
     */
    public PersistenceInterface getObjectFromMetadata(String objectType,
            String pathIdentifer) throws BackingStoreException {

        // RB is referenced by simple name and must be resolvable in this package; the message key
        // is RB_KEY plus "returnNull.log".
        getLogger().info(RB.getStringResource(RB_KEY + "returnNull.log"));

        return null;
    }

    /**
     * Returns an object that has been defined by an ID. Returns null if it is
     * not found or is not an instance of the given type.
     * 
     * @param reference -
     *            reference to the object.
     * @param type -
     *            type of the object; null means any type.
     */
    public Object getObject(String reference, Class type) {

        Object out = null;

        // Only defined objects are searched; pending forward references are not found here.
        out = (PersistenceInterface) this._regularItemsRefdByPersistenceID.get(reference);

        if (null != out) {
            getLogger().debug("getObject() returns:", out.toString());

            // if type does not match
            if (null != type && !type.isInstance(out)) {
                // A type mismatch is reported as null, the same as a missing reference.
                out = null;

                getLogger().debug(
                        "Returning null because object was not an instance "
                                + "of the type.");
            }
        } else {
            getLogger().info("getObject() could not find an object for this "
                    + "reference: {0}", reference);
        }

        return out;

    }

    /**
     * Returns an object from the foreign reading context, or null if there is
     * no such context.
     * 
     * @param reference -
     *            reference to the object.
     */
    public Object getObject(String reference) {
        if (null != this.getReadingContext()) {
            // Delegates to the foreign context; this context's own ID map is not consulted.
            return this.getReadingContext().getObject(reference);
        } 

        return null;
    }

    protected final LoggerFactoryInterface getFactory() {
        return factory;
    }

    /**
     * set optionsMap during the parse, can be used to store options like
     * timeout etc.
     */

    public void setOptionsMap(java.util.Map optionsMap) {
        this.optionsMap = optionsMap;
    }

    /**
     * get optionsMap
     */
    public java.util.Map getOptionsMap() {
        return this.optionsMap;
    }

    // Now for properties.

    /**
     * Gets foreignContext
     * 
     * @return IntegratedReadingContext
     */
    public final IntegratedReadingContext getReadingContext() {
        return foreignContext;
    }

    /**
     * Set the foreignContext value
     * 
     * @param foreignContext
     */
    public final void setReadingContext(IntegratedReadingContext foreignContext) {
        this.foreignContext = foreignContext;
    }

    /**
     * Get the value of model
     * 
     * @return the value of model
     */
    public PersistenceInterface getModel() {
        return model;
    }

    /**
     * Get the value of factory
     * 
     * @return the value of factory
     */
    public LoggerFactoryInterface getLoggerFactory() {
        return factory;
    }

    /**
     * Returns the given SBIP URL unchanged.
     * 
     * @param sbipURL
     *            the library URL.
     * 
     * @return the SBIP URL as a String.
     * 
     */
    public String modifySbipURL(String sbipURL) {
        return sbipURL;
    }

    public Map getMissingResources() {

        if (null == missingResources) {
            missingResources = new HashMap();
        }
        return missingResources;
    }

    public void addMissingResource(Object originalObject,
            Object missingResource) {

        if (null == missingResources) {
            missingResources = new HashMap();
        }

        // Keys are compared by equals, so re-adding for the same original object replaces its
        // earlier missing resource.
        missingResources.put(originalObject, missingResource);
    }

    public void addUnknownAttribute(Object element, Object attribute) {

        if (null == unknownAttributes) {
            unknownAttributes = new HashMap(); // <element,
                                               // List<attributes>>
        }

        List mapList = null;

        // get the list if there is one
        if (unknownAttributes.containsKey(element)) {
            mapList = (List) unknownAttributes.get(element);
        } else {
            mapList = new ArrayList(); // attribute list
        }

        mapList.add(attribute);

        // Putting back the same list is harmless; it is needed only when a new list was created.
        unknownAttributes.put(element, mapList);

    }

    public Map getUnknownAttributes() {

        if (null == unknownAttributes) {
            unknownAttributes = new HashMap(); // <element,
                                               // List<attributes>>
        }

        return unknownAttributes;
    }

    public void addUnknownElement(Object element) {

        if (null == unknownElements) {
            unknownElements = new ArrayList();
        }

        unknownElements.add(element);
    }

    public List getUnknownElements() {

        if (null == unknownElements) {
            unknownElements = new ArrayList();
        }

        return unknownElements;
    }

    // No server is available here; always returns null.
    public Object getServer() {
        return null;
    }

    // No server is kept here; the argument is ignored.
    public void setServer(Object as) {
    }

    /**
     * Releases what this context holds from the reading: the objects by persistence ID, the
     * unresolved forward references, the model and the foreign context.
     */
    public void destroy() {
        _regularItemsRefdByPersistenceID.clear();
        _unresolvedForwardReferencesWithinModel.clear();
        model = null;
        foreignContext = null;
    }
}
