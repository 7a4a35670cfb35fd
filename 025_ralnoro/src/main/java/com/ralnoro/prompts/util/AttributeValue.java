/*
 * Holds one named value that is read from and written to an "Attribute" XML element, with the name
 * carried as the name attribute and the value as a nested Value child. On reading, the name comes
 * from the element's attributes and the value is unwrapped from the first persisted Value object.
 * On writing, the value is wrapped again through ValueUtil before it is emitted.
 */
package com.ralnoro.prompts.util;

import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class AttributeValue extends AbstractPersistence {
    private String name;
    private Object value;

    public AttributeValue() {}

    public AttributeValue(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String string) {
        this.name = string;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(final Object object) {
        this.value = object;
    }

    public String getDefinitionElementName() {
        return "Attribute";
    }

    public void consumeAttributes(final AttributesProvider provider) {
        super.consumeAttributes(provider);

        this.setName(provider.consumeAttr(PromptConstants.name));
        this
                .getLogger()
                .debug("consumeAttributes(),name was set to:", this.getName()); //$NON-NLS-1$
    }

    public void consumeRelatedObjects(final RelatedObjectListsHolder roHolder)
            throws SAXException {
        super.consumeRelatedObjects(roHolder);

        // Only the first object is used. A null or empty list leaves the current value untouched,
        // and a first entry that is not a BasePersistedValue fails the cast with a
        // ClassCastException.
        final List valueList = roHolder.consumeObjects( PromptConstants.Value);
        if ( valueList != null && valueList.size() > 0 ) {
            final BasePersistedValue persistedValue = (BasePersistedValue) valueList.get(0);

            // only the unwrapped value is kept, not the persisted wrapper
            this.setValue(persistedValue.getValue());

        }
    }

    protected void writeDefinition(final Element element,
            final PromptsWritingContext writingContext)
            throws BackingStoreException {
        super.writeDefinition(element, writingContext);

        // A null value suppresses the whole body, so not even the name attribute is written for
        // it.
        if (null != this.getValue()) {
            XmlUtil.setAttr(element, PromptConstants.name, this.getName());

            // write value
            final List valueList = new ArrayList(1);
            final BasePersistedValue persistedValue = (BasePersistedValue) ValueUtil
                    .getPersistableValue(this.getValue());
            valueList.add(persistedValue);
            // Passing a one-element list gives exactly one Value child, which matches the reader,
            // since it keeps only the first.
            writeRelatedObjects(valueList, element, writingContext, PromptConstants.Value );
        }
    }

}
