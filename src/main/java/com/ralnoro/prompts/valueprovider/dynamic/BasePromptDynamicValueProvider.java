package com.ralnoro.prompts.valueprovider.dynamic;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptViewInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Base of the value providers whose values are read from a server through a data provider. The
 * data provider is the one set on the provider, or else the one of the dynamic value context the
 * values are asked with. Values come as a list of value items; a range of them is had by a start
 * index and a count (-1 for all that follow).
 */
public abstract class BasePromptDynamicValueProvider implements DynamicValueProviderInterface
{
    /**
     * Null means the data provider of the context passed to getValues is used.
     */
    protected DataProviderInterface dataProvider;

    protected boolean valueDisplayed;

    public void setDataProvider(DataProviderInterface dataProvider)
    {
        this.dataProvider = dataProvider;
    }

    public DataProviderInterface getDataProvider()
    {
        return dataProvider;
    }

    public boolean isValueDisplayed()
    {
        return valueDisplayed;
    }

    public void setValueDisplayed(boolean valueDisplayed)
    {
        this.valueDisplayed = valueDisplayed;
    }

    /**
     * Reads the values from the server.
     *
     * @param locale the locale of the labels
     * @param dataProvider the data provider to reach the server with (null for a provider that
     *        needs none)
     * @return the values, as value items
     */
    protected abstract List readValues(Locale locale, PromptDataProviderInterface dataProvider) throws ValueProviderException;

    /** @return true when the values can only be read through a data provider of dynamic prompts */
    protected boolean isDataProviderNeeded()
    {
        // A subclass that reads without a server returns false, and its readValues then gets null.
        return true;
    }

    /** @return the data type of the values */
    public abstract DataTypeInterface getDataType() throws ValueProviderException;

    public DataTypeInterface getDataType(DynamicPromptValueContextInterface context) throws ValueProviderException
    {
        // The context is ignored; the type depends on the provider alone.
        return getDataType();
    }

    /** The values depend on no prompt. */
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface context) throws ValueProviderException
    {
        return Collections.EMPTY_LIST;
    }

    public Object getValues(Locale locale) throws ValueProviderException
    {
        // Start 0 and count -1 mean all values.
        return getValues(locale, null, ValueType.LIST, 0, -1);
    }

    public Object getValues(Locale locale, int index, int count) throws ValueProviderException
    {
        return getValues(locale, null, ValueType.LIST, index, count);
    }

    public Object getValues(Locale locale, ValueType returnType) throws ValueProviderException
    {
        return getValues(locale, null, returnType, 0, -1);
    }

    public Object getValues(Locale locale, ValueType returnType, int index, int count) throws ValueProviderException
    {
        return getValues(locale, null, returnType, index, count);
    }

    public Object getValues(Locale locale, DynamicPromptValueContextInterface context, ValueType type) throws ValueProviderException
    {
        return getValues(locale, context, type, 0, -1);
    }

    public Object getValues(Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface context, ValueType type) throws ValueProviderException
    {
        // The prompt view is ignored.
        return getValues(locale, context, type, 0, -1);
    }

    public Object getValues(Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface context, ValueType type, int startIndex, int count) throws ValueProviderException
    {
        return getValues(locale, context, type, startIndex, count);
    }

    /**
     * @throws ValueProviderException when a tree is asked for, when no data provider of dynamic
     *         prompts is set nor in the context, or when the server can't be read
     * @throws IllegalArgumentException for a negative start index
     */
    public Object getValues(Locale locale, DynamicPromptValueContextInterface context, ValueType type, int startIndex, int count) throws ValueProviderException
    {
        // Checks run in this order: tree, then index, then count. A count of 0 returns before any
        // data provider is looked for, so it never fails for lack of one.
        if (type == ValueType.TREE)
            throw new ValueProviderException("The values of " + getClass().getName() + " come only as a list");
        if (startIndex < 0)
            throw new IllegalArgumentException("Invalid index " + startIndex);
        if (count == 0)
            return new ArrayList();
        // A data provider set on this provider wins over the context's.
        DataProviderInterface provider = dataProvider;
        if (provider == null && context != null)
            provider = context.getDataProvider();
        // A data provider that isn't a PromptDataProviderInterface counts as none.
        if (!(provider instanceof PromptDataProviderInterface))
        {
            if (isDataProviderNeeded())
                throw new ValueProviderException("No data provider of dynamic prompts to read the values with");
            provider = null;
        }
        List values = readValues(locale, (PromptDataProviderInterface) provider);
        // A start index at or past the end gives an empty list, not an error.
        if (startIndex >= values.size())
            return new ArrayList();
        // Any negative count means all that follow. For example, with 10 values, start 8 and count
        // 5, end is min(10, 13) = 10, which gives values 8 and 9.
        int end = count < 0 ? values.size() : Math.min(values.size(), startIndex + count);
        // The range is copied, so callers get a list that doesn't share storage with what
        // readValues returned.
        return new ArrayList(values.subList(startIndex, end));
    }

    public Object clone() throws CloneNotSupportedException
    {
        // A shallow copy that shares the data provider. Object.clone throws
        // CloneNotSupportedException unless the class implements Cloneable, and
        // DataProvider.getValueProvider handles that case.
        return super.clone();
    }
}
