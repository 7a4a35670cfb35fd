package com.ralnoro.util.xmlpersist;

import java.util.List;
import java.util.Map;

/**
 * Remembers what has been written while one object graph is written to XML: each object is written
 * once, with a persistence ID, and later occurrences are written as references to that ID.
 */
public interface PromptsWritingContext extends IntegratedWritingContext
{
    /** @return the object the writing started from. */
    PersistenceInterface getModel();

    /** @return true if the definition of this very instance has been written already. */
    boolean hasBeenWritten(PersistenceInterface object);

    /** Records that the definition of this instance has been written. */
    void markObjAsWritten(PersistenceInterface object);

    /** @return the persistence ID of the object, assigning a new one the first time. */
    String getPersistenceID(PersistenceInterface object);

    /** Records that a reference to the persistence ID was written. */
    void noteReferenceToPersistenceID(String persistenceID);

    /** @return true if a reference to the persistence ID was written. */
    boolean wasPersistenceIDReferenced(String persistenceID);

    /** @return the name of the element that refers to an already written object of this element name. */
    String getWriteUseElementName(String elementName);

    /** Adds a descriptor of metadata the written document depends on. */
    void addMetadataDescriptor(MetadataDescriptor descriptor);

    /** @return the metadata descriptors added so far. */
    List getMetadataDescriptors();

    /** Sets the options that affect how objects are written (may be null). */
    void setOptionsMap(Map map);

    /** @return the options that affect how objects are written, or null. */
    Map getOptionsMap();
}
