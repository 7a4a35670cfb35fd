package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Base of the value persisters: holds the value being read or written, and two optional
 * attributes that place it in its container: "index" (a static value list refers to its values by
 * index) and "key" (the key of an annotation). Subclasses read and write the value itself.
 */
public abstract class BasePersistedValue extends AbstractPersistence
{
    private Object value;
    private String index;
    private String key;

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    public String getIndex()
    {
        return index;
    }

    public void setIndex(String index)
    {
        this.index = index;
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public void consumeAttributes(AttributesProvider provider)
    {
        super.consumeAttributes(provider);
        // Both fields are assigned on every parse, so values set before parsing are replaced by
        // what the element carries.
        index = provider.consumeAttr("index");
        key = provider.consumeAttr("key");
    }

    /** Writes the index and key attributes, when set. */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
            throws BackingStoreException
    {
        super.writeDefinition(element, writingContext);
        // Written after the superclass attributes, under the same names that consumeAttributes
        // reads back.
        XmlUtil.setAttr(element, "index", index);
        XmlUtil.setAttr(element, "key", key);
    }

    /**
     * Prints the value only, not index or key; a null value prints as "null".
     */
    public String toString()
    {
        return String.valueOf(value);
    }
}
