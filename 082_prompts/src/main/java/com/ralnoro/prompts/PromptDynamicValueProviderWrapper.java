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
 * Wrapper class around a ValueProviderInterface for prompts.
 *
 */
public class PromptDynamicValueProviderWrapper
	implements DynamicValueProviderInterface, ListSearchInterface, AllowUserValuesInterface, ThresholdInterface
{

	/**
	 * The same underlying provider is shared with clones; only the wrapper is copied.
	 */
	private ValueProviderInterface valueProvider;
	private DynamicPromptValueContextInterface dynamicValueContext;
	/**
	 * May be null; calls then use the provider overloads that take no prompt view.
	 */
	private PromptViewInterface promptView;

	// Creates the wrapper without a prompt view object
	//
	public PromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider, DynamicPromptValueContextInterface dynamicValueContext) {
		this(valueProvider, dynamicValueContext, null);
	}

	// Extending the wrapper class to take in a prompt view object
	//
	public PromptDynamicValueProviderWrapper(ValueProviderInterface valueProvider, DynamicPromptValueContextInterface dynamicValueContext, PromptViewInterface promptView) {
		this.valueProvider = valueProvider;
		this.dynamicValueContext = dynamicValueContext;
		this.promptView = promptView;
	}

	/**
	 * Return the underlying value provider.
	 * @return ValueProviderInterface
	 */
	public ValueProviderInterface getValueProvider() {
		return valueProvider;
	}

	/**
	 * Determine if the underlying value provider is recommended to be
	 * displayed to the end user.
	 * 
	 * @return true if the value provider is should be displayed to the 
	 * end user, otherwise false.
	 * @see com.ralnoro.storage.valueprovider.ValueProviderInterface#isValueDisplayed()
	 */
	public boolean isValueDisplayed(){
		return this.valueProvider.isValueDisplayed();
	}
	
	/**
	 * Get the threshold for the underlying value provider. Threshold
	 * is the size used for retrieving data visible to the user.
	 * 
	 * @return The threshold for the wrapped value provider or -1 if the value
	 * provider does not specify a threshold.
	 * @see com.ralnoro.models.ThresholdInterface#getThreshold()
	 */
	public int getThreshold() {
		// -1 means the provider gives no threshold; getValues with search criteria passes this
		// number through as the count.
		if ( valueProvider instanceof ThresholdInterface ) {
			return ((ThresholdInterface) valueProvider).getThreshold();
		}
		return (-1);
	}
	
	/**
	 * Clone the wrapper and return a copy.
	 */
	public Object clone() throws CloneNotSupportedException {
		PromptDynamicValueProviderWrapper clone = (PromptDynamicValueProviderWrapper) super.clone();

		// only the wrapper is cloned, not the underlying
		// value provider

		return clone;
	}

	/**
	 * Determines if the underlying value provider supports searching.
	 * 
	 * @return If the value provider is searchable.
	 */
	public boolean isSearchable() throws ValueProviderException {
		// Uses the JVM default locale and the context given at construction.
		return isSearchable(Locale.getDefault(), dynamicValueContext);
	}

	public boolean isSearchable(Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext) throws ValueProviderException {
		// The dynamic interface is checked first, so a provider that implements both is searched
		// with the context.
		if (valueProvider instanceof DynamicListSearchInterface) {
			return ((DynamicListSearchInterface) valueProvider).isSearchable(locale, dynamicPromptValueContext);
		}
		if (valueProvider instanceof ListSearchInterface) {
			return ((ListSearchInterface) valueProvider).isSearchable();
		}
		return false;
	}

	public DataTypeInterface getDataType() throws ValueProviderException {
		return getDataType(dynamicValueContext);
	}

	public DataTypeInterface getDataType(DynamicPromptValueContextInterface dynamicContext) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			return ((DynamicValueProviderInterface) valueProvider).getDataType(dynamicContext);
		}
		return valueProvider.getDataType();
	}

	public Object getValues( Locale locale ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			// A dynamic provider is asked for TREETHENLIST by default and receives the stored
			// context.
			return getValues(  locale, dynamicValueContext, ValueType.TREETHENLIST );
		}
		return valueProvider.getValues(locale);
	}

	public Object getValues( Locale locale, int index, int count ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			return getValues(locale, dynamicValueContext, ValueType.TREETHENLIST, index,count);
		}
		return valueProvider.getValues(locale, index, count);
	}

	public Object getValues( Locale locale, ValueType returnType ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			return getValues(locale, dynamicValueContext, returnType);
		}
		// A plain provider cannot honour returnType, so it is dropped here.
		return getValues(locale);
	}

	public Object getValues( Locale locale, ValueType returnType, int index, int count ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			return getValues(locale, dynamicValueContext, returnType,index, count );
		}
		return getValues(locale, index, count);
	}

	public Object getValues( Locale locale, SearchCriteria searchCriterion) throws ValueProviderException {
		if (valueProvider instanceof DynamicListSearchInterface ) {
			// Always passes promptView, even when it is null, unlike the paged overload, and
			// fetches threshold rows starting at index 0.
			return ((DynamicListSearchInterface) valueProvider).getValues( locale, promptView, dynamicValueContext, searchCriterion, 0, getThreshold() );
		}
		if ( valueProvider instanceof ListSearchInterface) {
			return ((ListSearchInterface) valueProvider).getValues( locale, searchCriterion);
		}
		// A provider without search support gives an empty list, not an exception.
		return Collections.EMPTY_LIST;
	}

	public Object getValues( Locale locale, SearchCriteria searchCriterion, int index, int count) throws ValueProviderException {
		if (valueProvider instanceof DynamicListSearchInterface ) {
			// check to see if we're dealing with a prompt view object.
			if (promptView != null) {
				return ((DynamicListSearchInterface) valueProvider).getValues( locale, promptView, dynamicValueContext, searchCriterion, index, count );
			}
			else {
				return ((DynamicListSearchInterface) valueProvider).getValues( locale,dynamicValueContext, searchCriterion, index,count  );
			}
		}
		if ( valueProvider instanceof ListSearchInterface) {
			return ((ListSearchInterface) valueProvider).getValues( locale, searchCriterion, index, count );
		}
		return Collections.EMPTY_LIST;

	}
    public Collection getDependentPrompts(Locale locale, DynamicPromptValueContextInterface dynamicValuesContext) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			return ((DynamicValueProviderInterface)valueProvider).getDependentPrompts(locale, dynamicValuesContext);
		}
		return Collections.EMPTY_LIST;
    }



	/**
	 * This overload and the one after it are where the dynamic overloads end up, and they choose
	 * between the promptView and plain provider methods.
	 */
	public Object getValues( Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface){
			// check to see if we're dealing with a prompt view object.
			if (promptView != null) {
				return ((DynamicValueProviderInterface) valueProvider).getValues( locale, promptView, dynamicPromptValueContext, returnType);
			}
			else {
				return ((DynamicValueProviderInterface) valueProvider).getValues( locale, dynamicPromptValueContext, returnType);
			}
		}
		// Falls back to the two-argument form, which does not use the context and also drops
		// returnType.
		return getValues(locale,returnType);

	}
	public Object getValues( Locale locale, DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType, int index, int count ) throws ValueProviderException {
		if (valueProvider instanceof DynamicValueProviderInterface) {
			// check to see if we're dealing with a prompt view object.
			if (promptView != null) {
				return ((DynamicValueProviderInterface)valueProvider).getValues(locale, promptView, dynamicPromptValueContext, returnType, index, count );
			}
			else {
				return ((DynamicValueProviderInterface)valueProvider).getValues(locale, dynamicPromptValueContext, returnType, index, count);
			}
		}
		return getValues(locale, returnType, index, count);
	}

	// Variant with a prompt view object as the parameter. It ignores that parameter and just calls getValues
	// above with the remaining parameters, which uses the prompt view given at construction.
	public Object getValues( Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType ) throws ValueProviderException {
		return (getValues( locale, dynamicPromptValueContext, returnType));
	}
	// Variant with a prompt view object as the parameter. It ignores that parameter and just calls getValues
	// above with the remaining parameters, which uses the prompt view given at construction.
	public Object getValues( Locale locale, PromptViewInterface promptView, DynamicPromptValueContextInterface dynamicPromptValueContext, ValueType returnType, int index, int count ) throws ValueProviderException {
		return getValues(locale, dynamicPromptValueContext, returnType, index, count);
	}

	/**
	 * Providers that do not declare support never allow user values.
	 */
	public boolean isAllowUserValues() {
		if (valueProvider instanceof AllowUserValuesInterface){
			return ((AllowUserValuesInterface)valueProvider).isAllowUserValues();
		}
		return false;
	}



}
