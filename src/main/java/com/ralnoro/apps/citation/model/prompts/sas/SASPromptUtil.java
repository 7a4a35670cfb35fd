package com.ralnoro.apps.citation.model.prompts.sas;

import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.CollectionValue;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.awt.Color;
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
        if (prompt == null || valueStore == null || !valueStore.isPromptValueSet(prompt))
            return null;
        try
        {
            return valueStore.getPromptValue(prompt);
        }
        catch (PromptValueNotFoundException e)
        {
            return null;
        }
    }

    /** @return the provider of the prompt's choices, or null when the prompt has no choice list */
    public static ValueProviderInterface getValueProvider(PromptDefinitionInterface prompt)
    {
        if (!(prompt instanceof ValueProviderDefinitionInterface))
            return null;
        return ((ValueProviderDefinitionInterface)prompt).getValueProvider();
    }

    /** @return the largest number of values the prompt takes; -1 for no limit */
    public static int getMaximumResponses(PromptDefinitionInterface prompt)
    {
        if (!(prompt instanceof SelectableDefinitionInterface))
            return 1;
        SelectableDefinitionInterface sdi = (SelectableDefinitionInterface)prompt;
        if (sdi.getSelectionType() == SelectableDefinitionInterface.SINGLE_SELECTION)
            return 1;
        return sdi.getMaximumValueCount();
    }

    /** @return true when the prompt takes more than one value */
    public static boolean isMultipleValuesAllowed(PromptDefinitionInterface prompt)
    {
        int max = getMaximumResponses(prompt);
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
        BasePersistedValue persisted = _toPersistedValue(value);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element element = persisted.write(doc, PersistenceFactory.newWritingContext(persisted));
        return XmlUtil.documentToString(element);
    }

    private static BasePersistedValue _toPersistedValue(Object value) throws Exception
    {
        if (value instanceof BasePersistedValue)
            return (BasePersistedValue)value;
        if (value instanceof Collection)
        {
            List items = new ArrayList();
            for (Iterator it = ((Collection)value).iterator(); it.hasNext();)
                items.add(_toPersistedValue(it.next()));
            CollectionValue cv = new CollectionValue();
            cv.setValue(items);
            return cv;
        }
        BasePersistedValue pv = PersistenceFactory.newPersistedValue(_typeOf(value), null);
        if (pv == null)
            throw new IllegalArgumentException("no transportable form for " + value.getClass().getName());
        pv.setValue(value);
        return pv;
    }

    private static String _typeOf(Object value)
    {
        if (value instanceof String)
            return PersistenceFactory.StringType_2;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte)
            return PersistenceFactory.IntegerType_2;
        if (value instanceof Number)
            return PersistenceFactory.DoubleType_2;
        if (value instanceof java.sql.Timestamp)
            return PersistenceFactory.TimestampType;
        if (value instanceof java.sql.Time)
            return PersistenceFactory.TimeType_2;
        if (value instanceof java.util.Date)
            return PersistenceFactory.DateType_2;
        if (value instanceof Color)
            return PersistenceFactory.ColorType_2;
        return null;
    }
}
