package com.ralnoro.util.xmlpersist;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * An object that can be written to and read back from the prompt XML format. Writing goes through
 * {@link #write(Node)} (or a shared writing context, so objects already written become references);
 * reading hands the object its attributes, its element text and its related objects in turn.
 */
public interface PersistenceInterface
{
    /** Writes this object under the given node, with a writing context of its own. */
    void write(Node nodeToWriteUnder) throws BackingStoreException;

    /**
     * Writes this object under the given node; if the context has written it already a reference
     * is written instead and null is returned.
     */
    Element write(Node parentNode, IntegratedWritingContext writingContext) throws BackingStoreException;

    /**
     * Writes this object's definition (not a reference) under the node, with the given persistence
     * ID as its "obj" attribute (none if null), and marks it as written in the context.
     */
    Element writeDefinitionUnder(Node parentNode, PromptsWritingContext writingContext, String persistenceID)
        throws BackingStoreException;

    /** @return the name of the element that holds this object's definition. */
    String getDefinitionElementName();

    /** Takes the attributes this object recognises from the element being read. */
    void consumeAttributes(AttributesProvider provider);

    /** Takes the text content of the element being read. */
    void consumeElementText(String text);

    /** Takes the related objects (child elements) read for this object. */
    void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException;

    /** Replaces a referenced object with another one wherever this object refers to it. */
    void replace(Object referencedObject, Object replacementObject);
}
