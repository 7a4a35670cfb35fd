package com.ralnoro.apps.citation.model.prompts.sas;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helpers over prompt definitions and value stores.
 */
public final class SASPromptUtil
{
    private SASPromptUtil()
    {
    }

    /** @return the value the store holds for the prompt, or null when it holds none */
    public static Object getValueOrNull(PromptDefinitionInterface prompt, PromptValuesInterface valueStore)
    {
        // The set check comes first, so an unset value gives null without relying on the exception
        // below.
        if (prompt == null || valueStore == null || !valueStore.isPromptValueSet(prompt))
            return null;
        try
        {
            return valueStore.getPromptValue(prompt);
        }
        catch (PromptValueNotFoundException e)
        {
            // A store that reports a value set but then cannot find it still gives null.
            return null;
        }
    }

    /** @return the provider of the prompt's choices, or null when the prompt has no choice list */
    public static ValueProviderInterface getValueProvider(PromptDefinitionInterface prompt)
    {
        // A prompt without the value-provider interface has no choice list.
        if (!(prompt instanceof ValueProviderDefinitionInterface))
            return null;
        return ((ValueProviderDefinitionInterface)prompt).getValueProvider();
    }

    /** @return the largest number of values the prompt takes; -1 for no limit */
    public static int getMaximumResponses(PromptDefinitionInterface prompt)
    {
        // A prompt that is not selectable takes exactly one value.
        if (!(prompt instanceof SelectableDefinitionInterface))
            return 1;
        SelectableDefinitionInterface sdi = (SelectableDefinitionInterface)prompt;
        if (sdi.getSelectionType() == SelectableDefinitionInterface.SINGLE_SELECTION)
            return 1;
        // For multiple selection the definition's count is returned unchanged.
        return sdi.getMaximumValueCount();
    }

    /** @return true when the prompt takes more than one value */
    public static boolean isMultipleValuesAllowed(PromptDefinitionInterface prompt)
    {
        int max = getMaximumResponses(prompt);
        // For example, -1 gives true, 1 gives false, and 0 gives false.
        return (max < 0) || (max > 1);
    }

    /**
     * @return the value as the XML of a persisted value, the form read back by the prompt models
     *         ({@code consumeTransportableValue}); null for null
     */
    public static String toTransportableValue(Object value) throws Exception
    {
        if (value == null)
            return null;
        // Throws IllegalArgumentException when the value's type has no persisted form.
        AbstractPersistence persisted = _toPersistedValue(value);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element element = persisted.write(doc, PersistenceFactory.newWritingContext(persisted));
        // Only the value's element is serialized, not the empty owning document.
        return XmlUtil.documentToString(element);
    }

    /**
     * @return the value a transportable value (see {@link #toTransportableValue(Object)}) stands
     *         for; null for null
     */
    public static Object fromTransportableValue(String transportableValue) throws Exception
    {
        if (transportableValue == null)
            return null;
        PersistenceInterface read = PromptUtil.newObjectFromXML(new StringReader(transportableValue), null,
            PersistenceFactory.newReadingContext(new Log4JFactory()));
        // XML that reads back as some other persisted object is rejected rather than returned.
        if (!(read instanceof BasePersistedValue))
            throw new IllegalArgumentException("not a transportable value: " + transportableValue);
        // Unwrapped so callers get plain values and lists, the same form they passed to
        // toTransportableValue.
        return _plain(((BasePersistedValue)read).getValue());
    }

    /** Unwraps the persisted values held by a collection value. */
    private static Object _plain(Object value)
    {
        // Recurses, so nested persisted values and lists are unwrapped at every level.
        if (value instanceof BasePersistedValue)
            return _plain(((BasePersistedValue)value).getValue());
        if (value instanceof Collection)
        {
            List out = new ArrayList();
            for (Iterator it = ((Collection)value).iterator(); it.hasNext();)
                out.add(_plain(it.next()));
            // Every collection comes back as an ArrayList in iteration order, so a stored set
            // reads back as a list.
            return out;
        }
        return value;
    }

    private static AbstractPersistence _toPersistedValue(Object value)
    {
        // An already persisted value is written as it is.
        if (value instanceof AbstractPersistence)
            return (AbstractPersistence)value;
        // A collection that is not a list, such as a HashSet, is copied into an ArrayList and so
        // written as a list in its iteration order.
        if ((value instanceof Collection) && !(value instanceof List))
            value = new ArrayList((Collection)value);
        PersistenceInterface persisted = ValueUtil.getPersistableValue(value);
        // A value ValueUtil cannot persist ends here, naming its class; null never reaches this,
        // as toTransportableValue returns first.
        if (!(persisted instanceof AbstractPersistence))
            throw new IllegalArgumentException("no transportable form for " + value.getClass().getName());
        return (AbstractPersistence)persisted;
    }
}
