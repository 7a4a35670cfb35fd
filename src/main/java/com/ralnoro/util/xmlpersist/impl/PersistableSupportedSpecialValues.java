/*
 * Stores the SupportedSpecialValues settings as five boolean attributes of a single element and
 * restores them when reading. write(Node) starts a new writing context, and write(Node, context)
 * does one of two things. If that context already holds this instance, it writes a reference.
 * Otherwise it asks the context for an ID and writes the definition. The element has no text and
 * no child objects, so reading uses only consumeAttributes.
 */
package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The persistable form of SupportedSpecialValues: written as a "PersistableSupportedSpecialValues"
 * element whose boolean attributes hold the settings, and read back from it.
 */
public class PersistableSupportedSpecialValues extends SupportedSpecialValues implements PersistenceInterface
{
    private static final long serialVersionUID = 1L;

    public String getDefinitionElementName()
    {
        return "PersistableSupportedSpecialValues";
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        // A missing attribute reads as false, which matches what the writer leaves out. Consuming
        // all five keeps them from being reported as unknown.
        setAllSupported(provider.consumeBooleanAttr("allSupported", false));
        setNoneSupported(provider.consumeBooleanAttr("noneSupported", false));
        setOtherSupported(provider.consumeBooleanAttr("otherSupported", false));
        setMissingValuesSupported(provider.consumeBooleanAttr("missingValuesSupported", false));
        setMissingValuesHiddenIfSupported(provider.consumeBooleanAttr("missingValuesHiddenIfSupported", false));
    }

    public void consumeElementText(String text)
    {
        // the settings are all attributes
    }

    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
    {
        // no related objects
    }

    public void replace(Object referencedObject, Object replacementObject)
    {
        // refers to no other object
    }

    public final void write(Node nodeToWriteUnder) throws BackingStoreException
    {
        // The new context from PersistenceFactory starts from this object.
        write(nodeToWriteUnder, PersistenceFactory.newWritingContext(this, null));
    }

    public Element write(Node parentNode, IntegratedWritingContext writingContext) throws BackingStoreException
    {
        // A context that is not a PromptsWritingContext fails here with a ClassCastException.
        PromptsWritingContext context = (PromptsWritingContext) writingContext;
        if (context.hasBeenWritten(this))
        {
            // The null return tells the caller that only a reference was written, not a new
            // element.
            PersistHelper.writeReferenceUnder(parentNode, context, this);
            return null;
        }
        // The context assigns the ID the first time it sees this instance.
        return writeDefinitionUnder(parentNode, context, context.getPersistenceID(this));
    }

    public final Element writeDefinitionUnder(Node parentNode, PromptsWritingContext writingContext, String persistenceID)
        throws BackingStoreException
    {
        Element element = PersistHelper.newSubelement(parentNode, getDefinitionElementName());
        // Marking the object as written makes later writes of the same instance in this context
        // come out as references.
        writingContext.markObjAsWritten(this);
        // A null ID writes the definition without an "obj" attribute.
        if (persistenceID != null)
        {
            element.setAttribute("obj", persistenceID);
        }
        // a setting that is off is left out; it reads back as false
        XmlUtil.setBooleanAttr(element, "allSupported", isAllSupported(), false);
        XmlUtil.setBooleanAttr(element, "noneSupported", isNoneSupported(), false);
        XmlUtil.setBooleanAttr(element, "otherSupported", isOtherSupported(), false);
        XmlUtil.setBooleanAttr(element, "missingValuesSupported", isMissingValuesSupported(), false);
        XmlUtil.setBooleanAttr(element, "missingValuesHiddenIfSupported", isMissingValuesHiddenIfSupported(), false);
        return element;
    }
}
