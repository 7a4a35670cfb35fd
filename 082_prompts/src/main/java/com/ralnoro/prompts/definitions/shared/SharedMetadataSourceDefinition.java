/*
 * Presents a metadata source prompt definition, forwarding allowed source types, value counts,
 * selection settings, macro variable formatting and value validation to an internal
 * MetadataSourceDefinition. That object is held in the inherited internalPromptDefinition field
 * and created lazily by init on first need. Individual validation errors are not delegated: this
 * class always reports none, while the boolean validity check still consults the internal
 * definition.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.MetadataSourceDefinition;
import com.ralnoro.prompts.definitions.MetadataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableMetadataSourceDefinitionInterface;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

public class SharedMetadataSourceDefinition extends SharedPromptDefinition implements MetadataSourceDefinitionInterface  {

	public SharedMetadataSourceDefinition(){
		
	}
	
	public SharedMetadataSourceDefinition(String sharedPromptLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, sharedPromptFactory);
	}
	
	/**
	 * Runs init first, so the cast never receives null and the internal definition is built on
	 * first use.
	 */
	private MutableMetadataSourceDefinitionInterface getInternalDefinition(){
		init();
		return (MutableMetadataSourceDefinitionInterface)internalPromptDefinition;
	}
	
	@Override
	protected void init() {
		if (null == internalPromptDefinition)
			internalPromptDefinition = new MetadataSourceDefinition();
	}

	@Override
	public String getDefinitionElementName() {
		return "SharedMetadataSourceDefinition";
	}
	
	@Override
	public List<String> getAllowedMetadataSourceTypes() {
		return this.getInternalDefinition().getAllowedMetadataSourceTypes();
	}

	/**
	 * Returns the immutable empty list from Collections.emptyList for any value and locale without
	 * consulting the internal definition; adding to the result throws
	 * UnsupportedOperationException.
	 */
	@Override
	public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value, Locale locale) {
		return Collections.emptyList();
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
	 * Routes through this class's own two-argument overload with the JVM default locale, so an
	 * override of that overload also changes this one.
	 */
	@Override
	public boolean validIndividualValue(Object value) {
		return validIndividualValue(value, Locale.getDefault());
	}

	@Override
	public String getMacroVariableListDelimiter() {
		return getInternalDefinition().getMacroVariableListDelimiter();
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
	public boolean validIndividualValue(Object value, Locale locale) {
		return getInternalDefinition().validIndividualValue(value, locale);
	}
}
