/*
 * Filters the values returned by a wrapped prompt value provider so that items whose value is the
 * missing-value dot or the blank marker never reach the prompt. It then tops the list back up with
 * further items from the provider. Each getValues overload stores the parent's result in the
 * values field, runs removeMissingValues over it and returns the field. Unpaged overloads treat
 * the request as starting at 0 with getThreshold() items. Refills go back through this class's
 * paged getValues, so replacements are filtered the same way, and firstPass tells the top-level
 * call apart from those nested refills.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.PromptDynamicValueProviderWrapper;
import com.ralnoro.prompts.PromptViewInterface;
import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.util.ValueItem;

import java.util.List;
import java.util.Locale;

/**
 * A wrapper for prompt value providers which removes missing '.' values and '_BLANK_' values.
 */
public class NoMissingValuesPromptDynamicValueProviderWrapper extends PromptDynamicValueProviderWrapper {

    /**
     * Result of the current getValues call, shared with removeMissingValues; a nested refill call
     * overwrites it, so removeMissingValues writes its own list back before returning.
     */
    private Object  values;

    /**
     * True outside a refill; cleared before the first refill so nested calls compute the next
     * index from their batch size instead of the requested count, and set back to true when
     * removeMissingValues finishes.
     */
    private boolean firstPass = true;

    /**
     * Constructor -
     * creates a instance for a PromptDynamicValueProviderWrapper
     * 
     * @param valueProvider A value provider to be wrapped
     * @param dynamicValueContext A context for parent prompts
     */
    public NoMissingValuesPromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider,
            DynamicPromptValueContextInterface dynamicValueContext) {
        // This form passes no prompt view to the parent.
        super(valueProvider, dynamicValueContext, null);
    }

    /**
     * Constructor -
     * creates a instance for a PromptDynamicValueProviderWrapper
     * 
     * @param valueProvider A value provider to be wrapped
     * @param dynamicValueContext A context for parent prompts
     * @param promptView necessary for processing update conditions
     */
    public NoMissingValuesPromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider,
            DynamicPromptValueContextInterface dynamicValueContext, PromptViewInterface promptView) {
        super(valueProvider, dynamicValueContext, promptView);
    }

    @Override
    public Object getValues(Locale locale) throws ValueProviderException {
        // Unpaged requests are filtered as if they asked for getThreshold() items from 0, so
        // removed items are replaced from position getThreshold() onward.
        values = super.getValues(locale); // List of values
        removeMissingValues(locale, -1, getThreshold());
        return values;

    }

    @Override
    public Object getValues(Locale locale, int index, int count) throws ValueProviderException {
        values = super.getValues(locale, index, count);
        removeMissingValues(locale, index, count);
        return values;
    }

    @Override
    public Object getValues(Locale locale, ValueType returnType) throws ValueProviderException {
        values = super.getValues(locale, returnType);
        removeMissingValues(locale, -1, getThreshold());
        return values;
    }

    @Override
    public Object getValues(Locale locale, ValueType returnType, int index, int count) throws ValueProviderException {
        values = super.getValues(locale, returnType, index, count);
        removeMissingValues(locale, index, count);
        return values;
    }

    @Override
    public Object getValues(Locale locale, SearchCriteria searchCriterion) throws ValueProviderException {
        values = super.getValues(locale, searchCriterion);
        removeMissingValues(locale, -1, getThreshold());
        return values;
    }

    @Override
    public Object getValues(Locale locale, SearchCriteria searchCriterion, int index, int count)
            throws ValueProviderException {
        values = super.getValues(locale, searchCriterion, index, count);
        removeMissingValues(locale, index, count);
        return values;
    }

    @Override
    public Object getValues(Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext,
            ValueType returnType) throws ValueProviderException {
        values = super.getValues(locale, dynamicPromptValueContext, returnType);
        removeMissingValues(locale, -1, getThreshold());
        return values;
    }

    @Override
    public Object getValues(Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext,
            ValueType returnType, int index, int count) throws ValueProviderException {
        values = super.getValues(locale, dynamicPromptValueContext, returnType, index, count);
        removeMissingValues(locale, index, count);
        return values;
    }

    /**
     * The prompt view argument is not used; the call goes to the overload without it, which still
     * filters.
     */
    public Object getValues(Locale locale, PromptViewInterface promptView,
            DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType) throws ValueProviderException {      
        return this.getValues(locale, dynamicPromptValueContext, returnType);
    }

    public Object getValues(Locale locale, PromptViewInterface promptView,
            DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType, int index, int count)
            throws ValueProviderException {
        return this.getValues(locale, dynamicPromptValueContext, returnType, index, count);
    }

    /**
     * Remove MissingValues from the list and fetch replacements for the removed items.
     */
    private void removeMissingValues(Locale locale, int index, int count) throws ValueProviderException {
        // Assumes the parent returned a List for every getValues variant.
        List valuesList = (List) values;
        int valuesListSize = valuesList.size();
        int removedCount = 0;
        // -1 marks an unpaged request, which starts at position 0.
        if (index == -1) {
            index = 0;
        }
        // Only the first element is type-checked; lists of anything but ValueItem are left
        // untouched, and an empty list passes through the loop without change.
        if (valuesListSize > 0) {
            if (!(valuesList.get(0) instanceof ValueItem)) {
                return;
            }
        }
        // Walks backwards so removing an element does not shift those still to be checked; items
        // with a null value are kept.
        for (int i = valuesListSize - 1; i >= 0; i--) {
            ValueItem item = (ValueItem) valuesList.get(i);
            if (item.getValue() != null) {
                if (item.getValue().equals(MissingValues.Dot) || item.getValue().equals(MissingValues._BLANK_)) {    
                    valuesList.remove(i);
                    removedCount++;
                }
            }
        }

        if (removedCount > 0) {
            // Example: a page at index 20 with count 10 that loses 2 items fetches 2 more from 30.
            // In a nested refill at index 30 for 2 items that loses 1, the next fetch starts at
            // 32, using the size before removal.
            if (firstPass) {
                index = index + count;
                firstPass = false;
            } else {
                index = index + valuesListSize;
            }
            // Goes through this class's paged getValues, so replacements are filtered and may
            // refill again; the call also overwrites the values field.
            List replacements = (List) getValues(locale, index, removedCount);
            int replacementsSize = replacements.size();
            if (replacementsSize > 0) {
                if (!(replacements.get(0) instanceof ValueItem)) {
                    return;
                }
            }
            // Replacements are appended after the kept items, so order still follows position in
            // the provider.
            for (int i = 0; i < replacementsSize; i++) {
                Object item = replacements.get(i);
                valuesList.add(item);
            }
        }
        // Reset so the next top-level call uses the count-based index again.
        firstPass = true;
        // Restores the field that the nested getValues call replaced with the replacement batch.
        values = valuesList;
    }
}
