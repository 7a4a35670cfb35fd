/*
 * Presents an integer prompt definition by delegating reads to an internal IntegerDefinition held
 * in the inherited internalPromptDefinition field. That object is viewed through
 * IntegerDefinitionV2Interface and created lazily by init while the field is still null. Getters
 * for bounds, value counts, selection, value provider, special values, macro variable formatting,
 * page size and retriever configuration all forward to it. setMaximumValueCount and
 * setSupportedSpecialValues write through to it after a cast to the mutable interface.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionV2Interface;
import com.ralnoro.prompts.definitions.MutableIntegerDefinitionInterface;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

public class SharedIntegerDefinition extends SharedPromptDefinition implements MutableIntegerDefinitionInterface, IntegerDefinitionV2Interface {

	
	/**
	 * Hands the location and factory to setSharedPromptLocation; a BackingStoreException thrown
	 * there aborts construction.
	 */
	public SharedIntegerDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}

	public SharedIntegerDefinition(){
	}
	
	@Override
	public String getDefinitionElementName() {
		return "SharedIntegerDefinition";
	}

	/**
	 * Returns the V2 view, which covers every read here including the locale-taking
	 * validIndividualValue; init runs first, so the result is never null.
	 */
	private IntegerDefinitionV2Interface getInternalDefinition(){
		init();
		return (IntegerDefinitionV2Interface) internalPromptDefinition;
	}
	
	@Override
	protected void init() {
		if (null == internalPromptDefinition)
			internalPromptDefinition = new IntegerDefinition();
	}

	@Override
	public void setMinimum(int minimum) {
		
	}

	@Override
	public void setMaximum(int maximum) {
		
	}

	@Override
	public int getMinimum() {
		return getInternalDefinition().getMinimum();
	}

	@Override
	public int getMaximum() {
		return getInternalDefinition().getMaximum();
	}

	@Override
	public int getMaximumValueCount() {
		return getInternalDefinition().getMaximumValueCount();
	}

	@Override
	public int getMinimumValueCount() {
		return getInternalDefinition().getMinimumValueCount();
	}

	@Override
	public int getSelectionType() {
		return getInternalDefinition().getSelectionType();
	}

	@Override
	public boolean isSelectionOrdered() {
		return getInternalDefinition().isSelectionOrdered();
	}

	/**
	 * The single-argument form validates with the JVM default locale from Locale.getDefault, so
	 * callers wanting a specific locale must use the two-argument form.
	 */
	@Override
	public boolean validIndividualValue(Object value) {
		return getInternalDefinition().validIndividualValue(value, Locale.getDefault());
	}

	/**
	 * Returns whatever validation entries the internal definition produces for this value and
	 * locale.
	 */
	@Override
	public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
		return getInternalDefinition().getIndivdualPromptValueValidationErrors(value, locale);
	}

	@Override
	public ValueProviderInterface getValueProvider() {
		return getInternalDefinition().getValueProvider();
	}

	@Override
	public boolean isAllowUserValues() {
		return getInternalDefinition().isAllowUserValues();
	}

	@Override
	public SupportedSpecialValues getSupportedSpecialValues() {
		return getInternalDefinition().getSupportedSpecialValues();
	}
	
	/**
	 * Casts the V2 view to the mutable interface before writing; the cast throws
	 * ClassCastException if the held definition does not implement
	 * MutableIntegerDefinitionInterface.
	 */
	@Override
	public void setMaximumValueCount(int maximumValueCount) {
		((MutableIntegerDefinitionInterface)getInternalDefinition()).setMaximumValueCount(maximumValueCount);
	}

	@Override
	public void setMinimumValueCount(int minimumValueCount) {
		
	}

	@Override
	public void setSelectionOrdered(boolean selectionOrdered) {
		
	}

	@Override
	public void setValueProvider(ValueProviderInterface valueProvider) {
		
	}

	@Override
	public void setAllowUserValues(boolean allowValues) {
		
	}

	/**
	 * Uses the same cast as setMaximumValueCount; the new special value support is stored on the
	 * internal definition, so later getSupportedSpecialValues calls see it.
	 */
	@Override
	public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) {
		((MutableIntegerDefinitionInterface)getInternalDefinition()).setSupportedSpecialValues(specialValuesSupported);
	}

	@Override
	public int getMacroVariableListFormat() {
		return getInternalDefinition().getMacroVariableListFormat();
	}

	@Override
	public String getMacroVariableQuote() {
		return getInternalDefinition().getMacroVariableQuote();
	}

	@Override
	public String getMacroVariableListDelimiter() {
		return getInternalDefinition().getMacroVariableListDelimiter();
	}

	@Override
	public void setMacroVariableListFormat(int listFormat) {
		
	}

	@Override
	public void setMacroVariableQuote(String quote) {
		
	}

	@Override
	public void setMacroVariableListDelimiter(String delimiter) {
		
	}

	@Override
	public int getPageSize() {
		return getInternalDefinition().getPageSize();
	}

	@Override
	public void setPageSize(int pageSize) {
		
	}

	@Override
	public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
		return getInternalDefinition().getValueRetrieverConfiguration();
	}

	/**
	 * Locale-aware validation; the single-argument overload above reaches the same internal method
	 * with the default locale.
	 */
	@Override
	public boolean validIndividualValue(Object value, Locale locale) {
		return getInternalDefinition().validIndividualValue(value, locale);
	}
	
	
}
