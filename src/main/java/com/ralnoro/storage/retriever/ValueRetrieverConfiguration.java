package com.ralnoro.storage.retriever;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The base of a value retriever configuration that a prompt definition keeps and writes with
 * itself: the configuration of the value retriever service, which can also be written to and read
 * from the prompt XML format, cloned with its definition and given the definition's logger
 * factory. A subclass names its element and writes and reads its own settings.
 */
public abstract class ValueRetrieverConfiguration extends com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration
    implements PersistenceInterface, ComponentLogFactoryInterface, PublicClonable
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so the factory is null after deserialization until setLoggerFactory is called
     * again.
     */
    private transient LoggerFactoryInterface loggerFactory;

    public abstract String getDefinitionElementName();

    /** Writes the settings of the configuration into its element. */
    protected abstract void writeDefinition(Element element, PromptsWritingContext writingContext)
        throws BackingStoreException;

    public void consumeAttributes(AttributesProvider provider)
    {
        // A missing attribute reads as false, which is why the writer leaves it out when false.
        setDynamicSource(provider.consumeBooleanAttr("dynamicSource", false));
    }

    public void consumeElementText(String text)
    {
        // the settings are attributes and related objects
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
    {
        // no related objects of its own
    }

    public void replace(Object referencedObject, Object replacementObject)
    {
        // refers to no replaceable object of its own
    }

    public void write(Node nodeToWriteUnder) throws BackingStoreException
    {
        // This always throws: writing needs a PromptsWritingContext to track objects that have
        // already been written.
        throw new BackingStoreException("A value retriever configuration is written with the definition that holds it");
    }

    /** Writes a reference if the context wrote this configuration already, else its definition. */
    public Element write(Node parentNode, IntegratedWritingContext writingContext) throws BackingStoreException
    {
        // Any other IntegratedWritingContext fails here with ClassCastException.
        PromptsWritingContext context = (PromptsWritingContext) writingContext;
        if (context.hasBeenWritten(this))
        {
            String id = context.getPersistenceID(this);
            // A second write of the same object writes a use element pointing back to the first
            // definition instead of repeating it.
            Element ref = newSubelement(parentNode, context.getWriteUseElementName(getDefinitionElementName()));
            // The reference is noted even when the id is null, but the ref attribute is set only
            // when an id exists.
            context.noteReferenceToPersistenceID(id);
            if (id != null)
                ref.setAttribute("ref", id);
            // A caller gets an element back only for a full definition, never for a reference.
            return null;
        }
        return writeDefinitionUnder(parentNode, context, context.getPersistenceID(this));
    }

    public Element writeDefinitionUnder(Node parentNode, PromptsWritingContext writingContext, String persistenceID)
        throws BackingStoreException
    {
        Element element = newSubelement(parentNode, getDefinitionElementName());
        // Marking this object before its settings are written means a nested write of it gives a
        // reference rather than endless recursion.
        writingContext.markObjAsWritten(this);
        if (persistenceID != null)
            element.setAttribute("obj", persistenceID);
        // Written only when true, matching the default of false on reading.
        if (isDynamicSource())
            element.setAttribute("dynamicSource", "true");
        writeDefinition(element, writingContext);
        return element;
    }

    private static Element newSubelement(Node parentNode, String name)
    {
        // A Document has no owner document, so it creates the element itself.
        Document doc = parentNode instanceof Document ? (Document) parentNode : parentNode.getOwnerDocument();
        Element element = doc.createElement(name);
        parentNode.appendChild(element);
        return element;
    }

    public void setLoggerFactory(LoggerFactoryInterface factory)
    {
        this.loggerFactory = factory;
    }

    public LoggerFactoryInterface getLoggerFactory()
    {
        return loggerFactory;
    }

    /** @return a copy of this configuration (its settings are copied as they are) */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
