package com.ralnoro.prompts;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.ThresholdInterface;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.ListSearchInterface;
import com.ralnoro.storage.valueprovider.SearchCriteria;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * This provider will delegate value requests to a
 * {@link com.ralnoro.storage.valueprovider.ValueProviderInterface} and provide the
 * given {@link com.ralnoro.prompts.DynamicPromptValueContextInterface} when calling
 * the delegate. It will use the methods of the delegate that accept the
 * DynamicPromptValueContextInterface. If the delegate is only a static value
 * provider, that static provider is assumed to be its own dynamic provider
 * interface, and the same results work for both methods. It implements the same
 * interface set as the value provider that it wraps, however it only calls into
 * the interfaces where the wrapped value provider instance also implements that
 * interface. The status of interfaces from the wrapped value provider are
 * checked at the time of calling that related method.
 */
public class PromptDynamicValueProviderWrapper 
    implements DynamicValueProviderInterface, 
        ListSearchInterface,
        AllowUserValuesInterface,
        ThresholdInterface
{
    private ValueProviderInterface valueProvider;
    private DynamicPromptValueContextInterface dynamicValueContext;
    private PromptViewInterface promptView;

    /**
     * Construct with the required ValueProviderInterface and dynamic value context interface
     * definitions. 
     * @param valueProvider
     * The delegate used to get values. 
     * @param dynamicValueContext
     * The dynamic context used to get values from the provider delegate. 
     */
    public PromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider,
                            DynamicPromptValueContextInterface dynamicValueContext)
    {
        this(valueProvider, dynamicValueContext, null);
    }

    /**
     * Construct with the required ValueProviderInterface and dynamic value context interface
     * definitions. 
     * @param valueProvider
     * The delegate used to get values. 
     * @param dynamicValueContext
     * The dynamic context used to get values from the provider delegate. 
     * @param promptView
     * The prompt view used to get values from the delegate
     * for users of prompt view or components supporting prompt view functionality. May be null.
     */
    public PromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider,
                            DynamicPromptValueContextInterface dynamicValueContext,
                            PromptViewInterface promptView)
    {
        this.valueProvider = valueProvider;
        this.dynamicValueContext = dynamicValueContext;
        this.promptView = promptView;
    }
    
    /**
     * @return
     * the value provider delegated to by this wrapper.
     */
    public ValueProviderInterface getValueProvider()
    {
        return valueProvider;
    }
    
    /**
     * Delegate indictaion of whether the value is displayed. 
     * @see com.ralnoro.storage.valueprovider.ValueProviderInterface#isValueDisplayed()
     */
    public boolean isValueDisplayed()
    {
       return valueProvider.isValueDisplayed();
    }

    /**
     * Get the threshold indicator.
     * @see com.ralnoro.models.ThresholdInterface#getThreshold()
     */
    public int getThreshold()
    {
        // -1 means the delegate offers no threshold.
        if(valueProvider instanceof ThresholdInterface)
        {
            return ((ThresholdInterface)valueProvider).getThreshold();
        }
        return -1;
    }

    /* (non-Javadoc)
     * support for cloning
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        // Shallow copy: the clone shares the same delegate, context and prompt view.
        PromptDynamicValueProviderWrapper clone = (PromptDynamicValueProviderWrapper)super.clone();
        return clone;
    }

    public boolean isSearchable()
        throws ValueProviderException
    {
        return isSearchable(Locale.getDefault(), dynamicValueContext);
    }
    
    public boolean isSearchable(Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicListSearchInterface)
        {
            return ((DynamicListSearchInterface)valueProvider).isSearchable(locale, dynamicPromptValueContext);
        }
        else if(valueProvider instanceof ListSearchInterface)
        {
            return ((ListSearchInterface)valueProvider).isSearchable();
        }
            
        return false;
        
    }

    public DataTypeInterface getDataType()
        throws ValueProviderException
    {
        return getDataType(dynamicValueContext);
    }
        
    public DataTypeInterface getDataType(DynamicPromptValueContextInterface dynamicContext)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            return ((DynamicValueProviderInterface)valueProvider).getDataType(dynamicContext);
        }
        return valueProvider.getDataType();
    }

    public Object getValues(Locale locale)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            // A dynamic delegate always gets the stored context with TREETHENLIST as the return
            // type.
            return getValues(locale, dynamicValueContext, ValueType.TREETHENLIST);
        }
        return valueProvider.getValues(locale);
    }

    /**
     * @see com.ralnoro.storage.valueprovider.ValueProviderInterface
     */
    public Object getValues(Locale locale, int index, int count)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            return getValues(locale, dynamicValueContext, ValueType.TREETHENLIST, index, count);
        }
        return valueProvider.getValues(locale, index, count);
    }

    public Object getValues(Locale locale, ValueType returnType)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            return getValues(locale, dynamicValueContext, returnType);
        }
        // Non-dynamic delegates cannot honour returnType, so it is dropped and the plain locale
        // call is used.
        return getValues(locale);
        
    }
    
    public Object getValues(Locale locale, ValueType returnType, int index, int count)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            return getValues(locale, dynamicValueContext, returnType, index, count);
        }
        return getValues(locale, index, count);
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.storage.valueprovider.ListSearchInterface#getValues(java.util.Locale, com.ralnoro.storage.valueprovider.SearchCriteria)
     */
    public Object getValues(Locale locale, SearchCriteria searchCriterion)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicListSearchInterface)
        {
            // Unlike the ranged overload, the prompt view is passed even when null, and results
            // start at 0 and are capped by getThreshold, which is -1 without a threshold.
            return ((DynamicListSearchInterface) valueProvider).getValues(locale, promptView, dynamicValueContext, searchCriterion, 0, getThreshold());
        }
        else if(valueProvider instanceof ListSearchInterface)
        {
            return ((ListSearchInterface) valueProvider).getValues(locale, searchCriterion);
        }
        // Delegates that cannot search yield an empty list rather than an exception.
        return Collections.EMPTY_LIST;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.storage.valueprovider.ListSearchInterface#getValues(java.util.Locale, com.ralnoro.storage.valueprovider.SearchCriteria, int, int)
     */
    public Object getValues(Locale locale, SearchCriteria searchCriterion, int index, int count)
        throws ValueProviderException
    {
        if (valueProvider instanceof DynamicListSearchInterface)
        {
            if (promptView != null)
            {
                return ((DynamicListSearchInterface) valueProvider).getValues(locale, promptView,
                        dynamicValueContext, searchCriterion, index, count);
            }
            else
            {
                return ((DynamicListSearchInterface) valueProvider).getValues(locale,
                        dynamicValueContext, searchCriterion, index, count);
            }
        }
        else if (valueProvider instanceof ListSearchInterface)
        {
            return ((ListSearchInterface) valueProvider).getValues(locale, searchCriterion, index,
                    count);
        }
        return Collections.EMPTY_LIST;

    }
    
    /**
     * @see com.ralnoro.prompts.DynamicValueProviderInterface#getDependentPrompts(java.util.Locale, com.ralnoro.prompts.DynamicPromptValueContextInterface)
     * This method will not throw if the wrapped delegate does not implement the DynamicValueProviderInterface. 
     * Instead it will simply return an empty Collection.
     */
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValuesContext)
        throws ValueProviderException
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            return ((DynamicValueProviderInterface)valueProvider).getDependentPrompts(locale, 
                                                                     dynamicValuesContext);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * @see com.ralnoro.prompts.DynamicValueProviderInterface
     */
    public Object getValues(Locale locale, 
                            DynamicPromptValueContextInterface dynamicPromptValueContext, 
                            ValueType returnType)
    	throws ValueProviderException 
    {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            if( promptView != null)
            {
                return ((DynamicValueProviderInterface)valueProvider).getValues(locale, 
                                                                            promptView, 
                                                                            dynamicPromptValueContext, 
                                                                            returnType);
            }
            return ((DynamicValueProviderInterface)valueProvider).getValues(locale, 
                                                                            dynamicPromptValueContext, 
                                                                            returnType);
        }
        // Only reached for non-dynamic delegates, where the locale and returnType overload falls
        // through to getValues(locale), so no recursion back here.
        return getValues(locale, returnType);
        
    }

    /**
     * Simple delegation to the wrapped provider using the given dynamic value context.
     * 
     */
    public Object getValues(Locale locale, 
                            DynamicPromptValueContextInterface dynamicPromptValueContext, 
                            ValueType returnType,
                            int index, 
                            int count)
    	throws ValueProviderException 
   {
        if(valueProvider instanceof DynamicValueProviderInterface)
        {
            if( promptView != null)
            {
                return ((DynamicValueProviderInterface)valueProvider).getValues(locale, 
                                                                            promptView, 
                                                                            dynamicPromptValueContext, 
                                                                            returnType,
                                                                            index,
                                                                            count);
            }
            return ((DynamicValueProviderInterface)valueProvider).getValues(locale, 
                                                                            dynamicPromptValueContext, 
                                                                            returnType,
                                                                            index,
                                                                            count);
        }
        // For non-dynamic delegates this ends in getValues(locale, index, count), dropping the
        // context and return type.
        return getValues(locale, returnType, index, count);        
    }
    
    /**
     * Ignores the given prompt view; the wrapped prompt view is used instead.
     * @see com.ralnoro.prompts.DynamicValueProviderInterface
     */
    public Object getValues(Locale locale, 
                            PromptViewInterface promptView, 
                            DynamicPromptValueContextInterface dynamicPromptValueContext, 
                            ValueType returnType)
    	throws ValueProviderException 
    {        
        // Overloads taking a prompt view route through the stored promptView so the wrapper's view
        // always wins over the caller's.
        return getValues(locale, dynamicPromptValueContext, returnType);
    }
    
    /**
     * Ignores the given prompt view; the wrapped prompt view is used instead.
     * @see com.ralnoro.prompts.DynamicValueProviderInterface
     */
    public Object getValues(Locale locale, 
                            PromptViewInterface promptView, 
                            DynamicPromptValueContextInterface dynamicPromptValueContext, 
                            ValueType returnType,
                            int index, 
                            int count)
        throws ValueProviderException
    {
        return getValues(locale, dynamicPromptValueContext, returnType, index, count);
    }

    /**
     * @see com.ralnoro.storage.valueprovider.AllowUserValuesInterface#isAllowUserValues()
     */
    public boolean isAllowUserValues()
    {
        if (valueProvider instanceof AllowUserValuesInterface) {
            return ((AllowUserValuesInterface) valueProvider).isAllowUserValues();
        }
        // Delegates without the interface never accept user-entered values.
        return false;
    }
}
