package com.ralnoro.util.xmlpersist;

import org.xml.sax.SAXException;

/**
 * Keeps the objects read so far from one document by persistence ID, so that references ("use"
 * elements) resolve to the same instance, including references to objects defined later on. A
 * context can be linked to the reading context of an enclosing document.
 */
public interface IntegratedReadingContext
{
    /** @return the object defined under the ID, or a forward reference created for it. */
    PersistenceInterface getObjectForUsedObjectElement(String objectClassName, String persistenceID) throws SAXException;

    /** @return a new object for a definition element, or the forward reference already made for its ID. */
    PersistenceInterface getObjectForNewObjectElement(String persistenceID, String elementName) throws SAXException;

    /** Registers the model being read under its persistence ID. */
    void notePersistenceIDOfModelBeingRead(PersistenceInterface model, String persistenceID);

    /** @return the object read under the ID if it is of the given type, else null. */
    Object getObject(String persistenceID, Class type);

    /** @return the object read under the ID, or null. */
    Object getObject(String persistenceID);

    /** Links this context to the reading context of an enclosing document. */
    void setReadingContext(IntegratedReadingContext foreignContext);

    /** @return the linked reading context of the enclosing document, or null. */
    IntegratedReadingContext getReadingContext();

    /** @return the model (top object) being read. */
    PersistenceInterface getModel();

    /** @return the shared location URL as it should be used in this context. */
    String modifySbipURL(String sbipURL);
}
