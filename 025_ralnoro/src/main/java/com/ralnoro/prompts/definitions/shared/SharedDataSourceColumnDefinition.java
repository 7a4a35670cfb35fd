/*
 * Shared data source column definition: each getter and setter forwards to an inner
 * MutableDataSourceColumnDefinitionInterface reached through getInternalDefinition. That method
 * creates a DataSourceColumnDefinition on first use if none is set. The wrapper keeps no state of
 * its own beyond the inherited internal definition. Data sources, allowed type masks, value
 * counts, ordering, validation and macro-variable formatting therefore all reflect the inner
 * object. The constructor that takes a location binds to a shared prompt through the factory
 * before any accessor runs.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.MutableDataSourceColumnDefinitionInterface;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
*  A shared data source column definition.
*/
public class SharedDataSourceColumnDefinition extends SharedPromptDefinition
	implements MutableDataSourceColumnDefinitionInterface {

	public SharedDataSourceColumnDefinition () {
		super();
	}
	
	/**
	 * A BackingStoreException from binding to the shared location is thrown out of the
	 * constructor.
	 */
	public SharedDataSourceColumnDefinition(String sharedLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException {
		super();
		setSharedPromptLocation(sharedLocation, sharedPromptFactory);
		
	}
	
	/**
	 * Calls init() first, so a null inner definition is replaced before the cast; if the field is
	 * later replaced, the next call picks up the new object.
	 */
	private MutableDataSourceColumnDefinitionInterface getInternalDefinition() {
		init();
		return (MutableDataSourceColumnDefinitionInterface)internalPromptDefinition;	 		
	}
	
	/**
	 * Creates the default inner definition only when none exists, so a definition installed
	 * earlier is not replaced.
	 */
	protected void init () {
		if (null == internalPromptDefinition) {
			internalPromptDefinition = new DataSourceColumnDefinition();
		}
	}
	

	public String getDefinitionElementName() {
		return "SharedDataSourceColumnDefinition";
	}

	public void setDataSource(DataSourceInterface ds) {
		getInternalDefinition().setDataSource(ds);
	}

	
	public void setDataSources(List dataSources) {
		getInternalDefinition().setDataSources(dataSources);
		
	}

	
	/**
	 * Allowed data source and column types are passed through as long values unchanged; their
	 * meaning is decided by the inner definition.
	 */
	public void setAllowedDataSourceTypes(long dataSourceTypes) {
		getInternalDefinition().setAllowedDataSourceTypes(dataSourceTypes);
	}

	
	public void setAllowedColumnTypes(long dataSourceColumnTypes) {
		getInternalDefinition().setAllowedColumnTypes(dataSourceColumnTypes);
	}

	
	public DataSourceInterface getDataSource() {
		return getInternalDefinition().getDataSource();
	}


	public List getDataSources() {
		return getInternalDefinition().getDataSources();
	}


	public long getAllowedDataSourceTypes() {
		return getInternalDefinition().getAllowedDataSourceTypes();
	}

	
	public long getAllowedColumnTypes() {
		return getInternalDefinition().getAllowedColumnTypes();
	}


	public int getSelectionType() {
		return getInternalDefinition().getSelectionType();
	}

	
	public void setAllowMultipleDataSources(boolean multiple) {
		getInternalDefinition().setAllowMultipleDataSources(multiple);
		
	}
	
	
	public boolean isAllowMultipleDataSources() {
		return getInternalDefinition().isAllowMultipleDataSources();
	}


	public int getMaximumValueCount() {
		return getInternalDefinition().getMaximumValueCount();
	}


	public int getMinimumValueCount() {
		return getInternalDefinition().getMinimumValueCount();
	}

	
	public boolean isSelectionOrdered() {
		return getInternalDefinition().isSelectionOrdered();
	}

	
	/**
	 * Validation is delegated, so the rules and messages for the given value and locale come from
	 * the inner definition.
	 */
	public boolean validIndividualValue(Object value) {
		return getInternalDefinition().validIndividualValue(value);
	}

	
	public Collection getIndivdualPromptValueValidationErrors(Object value,
			Locale locale) {
		return getInternalDefinition().getIndivdualPromptValueValidationErrors(value, locale);
	}


	public void setMaximumValueCount(int numberOfValues) {
		getInternalDefinition().setMaximumValueCount(numberOfValues);
		
	}

	
	public void setMinimumValueCount(int numberOfValues) {
		getInternalDefinition().setMinimumValueCount(numberOfValues);
		
	}

	
	public void setSelectionOrdered(boolean orderedSelection) {
		getInternalDefinition().setSelectionOrdered(orderedSelection);
		
	}
	
	/**
	 * The macro variable list format, quote and delimiter are stored and read on the inner
	 * definition, not on this wrapper.
	 */
	public int getMacroVariableListFormat() {
		return getInternalDefinition().getMacroVariableListFormat();
	}

	public String getMacroVariableQuote() {
		return getInternalDefinition().getMacroVariableQuote();
	}

	public String getMacroVariableListDelimiter() {
		return getInternalDefinition().getMacroVariableListDelimiter();
	}

	public void setMacroVariableListFormat(int listFormat) {
		getInternalDefinition().setMacroVariableListFormat(listFormat);
		
	}

	public void setMacroVariableQuote(String quote) {
		getInternalDefinition().setMacroVariableQuote(quote);
		
	}

	public void setMacroVariableListDelimiter(String delimiter) {
		getInternalDefinition().setMacroVariableListDelimiter(delimiter);
		
	}


	
}
