package com.ralnoro.prompts;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;

import java.util.Collection;
import java.util.Locale;

/**
 * Value provider for prompts whose values depend on the current context. The paged getValues forms
 * take startIndex and count; the forms taking a prompt view pass the view that triggered the
 * request along with the context. getDataType may return null when the provider does not support
 * it, and getDependentPrompts lists the prompts whose values this prompt's values depend on.
 */
public interface DynamicValueProviderInterface extends ValueProviderInterface
{
    /**
     * Returns the data type of the prompt for which this is the value provider.
     * 
     * @param context The DynamicPromptValueContextInterface.
     * @return The type of the prompt values, usually the data type of the column that the
     * prompt values are derived from. Null if the value provider doesn't support this method.
     */
    public DataTypeInterface getDataType(DynamicPromptValueContextInterface context)
    throws ValueProviderException;

    /**
     * Gets the prompts that this prompt depends on. For example if the user has selected the customer prompt, 
     * and then the list of products available depends on the selected customer, then the product prompt depends
     * on the customer prompt. 
     * @param locale The Locale.
     * @param context The DynamicPromptValuesContextInterface.
     * @return The prompts that this prompt depends on.
     */
    Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface context) throws ValueProviderException;     
    
    Object getValues(Locale locale, DynamicPromptValueContextInterface context, ValueType type) throws ValueProviderException;
    
    Object getValues(Locale locale, DynamicPromptValueContextInterface context, ValueType type, int startIndex, int count) throws ValueProviderException;

    Object getValues(Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface context, ValueType type) throws ValueProviderException;
    
    Object getValues(Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface context, ValueType type, int startIndex, int count) throws ValueProviderException;
    
}
