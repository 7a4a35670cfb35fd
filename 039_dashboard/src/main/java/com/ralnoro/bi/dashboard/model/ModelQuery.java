package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.nls.LocalizedTextBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ModelQuery represents the model and query definition in an indicator source instance.
 *
 */
public class ModelQuery extends DashboardFrameworkEntity {
	private static final long serialVersionUID = 4784134633085919936L;
	private String modelProvider = null;
	private LocalizedTextBundle textBundle = new LocalizedTextBundle();
	private Integer resultsLimit = null;
	/**
	 * Starts empty rather than null, but the setter and the reset can replace it with null or with
	 * placeholder entries.
	 */
	private List<PropertyMapping> propertyMappings = new ArrayList<PropertyMapping>();
	private List<String> unmappedColumns = null;
	private List<String> allFieldNames = null;
	private boolean isEmpty = false;
	private Boolean shouldCache = Boolean.FALSE;
	private String authenticationServiceURL = null;
	private String dateFormat = null;
	private String nameFormat = null;
	private String valueFormat = null;
	private List<String> providerMessages = null;
	private List<String> availableFilters;
	
	/**
	 * Set as a whole list or rebuilt by resetAuxMappingsArray; it stays null until one of them
	 * runs.
	 */
	private List<AuxiliaryQueryParameter> auxilaryParameterList = null;
	private String repository = null;
	
	public String getAuthenticationServiceURL() {
		return authenticationServiceURL;
	}
	public void setAuthenticationServiceURL(String authenticationServiceURL) {
		this.authenticationServiceURL = authenticationServiceURL;
	}
	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	public void setModelProvider (String modelProvider) {
		this.modelProvider = modelProvider;
	}
	public String getModelProvider () {
		return modelProvider;
	}
	public void setAuxiliaryQueryParameters(List<AuxiliaryQueryParameter> newParamList) {
		this.auxilaryParameterList = newParamList;
	}
	public List<AuxiliaryQueryParameter> getAuxiliaryQueryParameters() {
		return this.auxilaryParameterList;
	}
	
	/**
	 * Fills the list with size blank parameters so callers can then set entries by index; size 0
	 * gives an empty list.
	 */
	public void resetAuxMappingsArray(int size) {
		this.auxilaryParameterList = new ArrayList<AuxiliaryQueryParameter>();
		for(int i=0;i<size;i++) {
			this.auxilaryParameterList.add(new AuxiliaryQueryParameter());
		}
	}
	
	public List<AuxiliaryQueryParameter> getAuxiliaryQueryParameters(String group) {
		// Null, not an empty list, when there are no parameters or no group; an empty list means
		// no parameter matched.
		if(this.auxilaryParameterList == null || group == null) return null;
		List<AuxiliaryQueryParameter> groupedAuxParams = new ArrayList<AuxiliaryQueryParameter>();
		Iterator<AuxiliaryQueryParameter> itor = this.auxilaryParameterList.iterator();
		while(itor.hasNext()) {
			AuxiliaryQueryParameter param = itor.next();
			if(param != null) {
				// Groups match case-insensitively, and parameters with no group never match.
				if(group.equalsIgnoreCase(param.getGroup())) {
					groupedAuxParams.add(param);
				}
			}
		}
		return groupedAuxParams;
	}
	
	public boolean isEmpty () {
		return isEmpty;
	}
	
	public void setIsEmpty (boolean isEmpty) {
		this.isEmpty = isEmpty;
	}
	
	public void setPropertyMappings(List<PropertyMapping> propertyMappings) {
		this.propertyMappings = propertyMappings;
	}
	public List<PropertyMapping> getPropertyMappings() {
		return this.propertyMappings;
	}
	/**
	 * Replaces any existing mappings with size blank PropertyMapping objects, which have no
	 * property id until they are filled in.
	 */
	public void resetPropertyMappingsArray(int size) {
		this.propertyMappings = new ArrayList<PropertyMapping>();
		for(int i=0;i<size;i++) {
			this.propertyMappings.add(new PropertyMapping());
		}
	}
	public void setAllFieldNames(List<String> list) {
		this.allFieldNames = list;
	}
	public List<String> getAllFieldNames() {
		return this.allFieldNames;
	}
	private PropertyMapping getPropertyMapping(String propId) {
		// Returns the first mapping whose property id matches, so later duplicates for the same id
		// are ignored.
		for(int i=0;propertyMappings != null && i<propertyMappings.size();i++) {
			PropertyMapping propMapping = propertyMappings.get(i);
			if (propMapping != null) {
				if(propMapping.getPropertyId() != null && propMapping.getPropertyId().equals(propId))
					return propMapping;
			}
		}
		return null;
	}
	
	public String getNameMappingForProperty(String propId) {
		PropertyMapping propMapping = getPropertyMapping(propId);
		if(propMapping != null)
			return propMapping.getNameMapping();
		return null;
	}
	
	public String getLinkMappingForProperty(String propId) {
		PropertyMapping propMapping = getPropertyMapping(propId);
		if(propMapping != null)
			return propMapping.getLinkMapping();
		return null;
	}
	
	public String getLabelMappingForProperty(String propId) {
		PropertyMapping propMapping = getPropertyMapping(propId);
		if(propMapping != null)
			return propMapping.getLabelMapping();
		return null;
	}
	
	public List<String> getUnmappedColumns() {
		return this.unmappedColumns;
	}
	public void setUnmappedColumns(List<String> unmappedColumns) {
		this.unmappedColumns = unmappedColumns;
	}
	public List<String> getVisibleColumns() {
		// Null when there are no mappings, so callers must tell null apart from an empty list.
		if(propertyMappings == null || propertyMappings.isEmpty()) return null;
		List<String> cols = new ArrayList<String>();
		Iterator<PropertyMapping> itor = propertyMappings.iterator();
		while(itor.hasNext()) {
			PropertyMapping propMapping = itor.next();
			// This assumes no null entries in the list, unlike getPropertyMapping, which skips
			// them.
			String col = propMapping.getPropertyId();
			// Columns keep their first-seen order and each name appears once, even when a name
			// mapping repeats a property id. For example, mappings (A, label L) and (B, name A)
			// give [A, L, B].
			if(col != null && !cols.contains(col))
				cols.add(col);
			col = propMapping.getLabelMapping();
			if(col != null && !cols.contains(col))
				cols.add(col);
			col = propMapping.getLinkMapping();
			if(col != null && !cols.contains(col))
				cols.add(col);
			col = propMapping.getNameMapping();
			if(col != null && !cols.contains(col))
				cols.add(col);
		}
		return cols;
	}
	/**
	 * Every id is treated as a property id.
	 */
	public boolean isPropId(String propId) {
		return true;
	}
	public String getMetaNameForProperty(String propId) {
		PropertyMapping propMapping = getPropertyMapping(propId);
		if(propMapping != null)
			return propMapping.getMetaName();
		return null;
	}
	/**
	 * @return A list of Locale Ids for which there is an entry in this configuration
	 */
	public List<String> getQueryLocaleIds() {
		return textBundle.getLocaleIds();
	}
	/**
	 * @param localeStr the locale id to return the query for
	 * @return The query string for this model query in the given locale.
	 * If one does not exist for this exact locale id, it will try to the query name
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query is returned.
	 */
	public String getLocalizedQuery(String localeStr) {
		// A locale id that cannot be parsed gives a null Locale, and the overload then returns
		// null.
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		return getLocalizedQuery(locale);
	}
	
	/**
	 * @param locale the Locale Object to return the query for
	 * @return The query string for this model query in the given locale.
	 * If one does not exist for this exact locale id, it will try to the query name
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query is returned.
	 */
	public String getLocalizedQuery(Locale locale) {
		if(locale == null)
			return null;
		// The true argument allows the lookup to fall back to parent and default locales, as the
		// method comment describes.
		return textBundle.getText(locale, "query", true);
	}
	
	/**
	 * @param localeStr the locale id to return the query name for
	 * @return The query name string for this model query configuration in the given locale.
	 * If one does not exist for this exact locale id, it will try to the query name
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query name is returned.
	 */
	public String getLocalizedQueryName(String localeStr) {
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		return getLocalizedQueryName(locale);
	}
	
	/**
	 * @param locale the Locale Object to return the query row name for
	 * @return The query row name string for this model query configuration in the given locale.
	 * If one does not exist for this exact locale id, it will try to the row name
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query name is returned.
	 */
	public String getLocalizedQueryName(Locale locale) {
		if(locale == null)
			return null;
		return textBundle.getText(locale, "queryName", true);
	}
	
	/**
	 * Set the localized query name for this model query configuration.
	 * @param localeStr the Locale id of the name to set
	 * @param query the name to set in the model query configuration
	 */
	public void setLocalizedQueryName(String localeStr, String query) {
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		// Setters reject an unparseable locale id instead of storing text under a null Locale,
		// which getters would read as the default entry.
		if(locale == null) {
			Logger.getLogger(ModelQuery.class).error("Didn't get Locale for: "+localeStr);
			throw new IllegalStateException("Didn't get Locale for: "+localeStr);
		}
		textBundle.setText(locale, "queryName", query);
	}

	/**
	 * @param localeStr the locale id to return the query name for
	 * @return The query path string for this model query configuration in the given locale.
	 * If one does not exist for this exact locale id, it will try to the query path
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query path is returned.
	 */
	public String getLocalizedQueryPath(String localeStr) {
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		return getLocalizedQueryPath(locale);
	}
	
	/**
	 * @param locale the Locale Object to return the query row name for
	 * @return The query row path string for this model query configuration in the given locale.
	 * If one does not exist for this exact locale id, it will try to the row path
	 * for ancestor locale ids (e.g. en for en_US, etc.) If that does not exist for
	 * specific locale then the default query path is returned.
	 */
	public String getLocalizedQueryPath(Locale locale) {
		if(locale == null)
			return null;
		return textBundle.getText(locale, "queryPath", true);
	}
	
	/**
	 * Set the localized query path for this model query configuration.
	 * @param localeStr the Locale id of the path to set
	 * @param query the path to set in the model query configuration
	 */
	public void setLocalizedQueryPath(String localeStr, String query) {
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		if(locale == null) {
			Logger.getLogger(ModelQuery.class).error("Didn't get Locale for: "+localeStr);
			throw new IllegalStateException("Didn't get Locale for: "+localeStr);
		}
		textBundle.setText(locale, "queryPath", query);
	}
	
	/**
	 * Remove a localized query from this configuration
	 * @param localeStr the locale id of the query to remove
	 */
	public void removeLocalizedQuery(String localeStr) {
		textBundle.removeLocalizedTextList(localeStr);
	}
	/**
	 * Set a localized query for this model query configuration.
	 * @param localeStr the Locale id of the query to set
	 * @param query the query string to set in the model query configuration
	 */
	public void setLocalizedQuery(String localeStr, String query) {
		Locale locale = LocalizedTextBundle.makeLocaleFromLocaleId(localeStr);
		if(locale == null) {
			Logger.getLogger(ModelQuery.class).error("Didn't get Locale for: "+localeStr);
			throw new IllegalStateException("Didn't get Locale for: "+localeStr);
		}
		textBundle.setText(locale, "query", query);
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity#setLocalizedTextBundle(com.ralnoro.bi.dashboard.nls.LocalizedTextBundle)
	 */
	@Override
	public void setLocalizedTextBundle(LocalizedTextBundle bundle) {
		// A null bundle is accepted here; getQueryString checks for it, but the other text
		// accessors do not.
		this.textBundle = bundle;
	}
	/* (non-Javadoc)
	 * @see com.ralnoro.bi.dashboard.common.DashboardFrameworkEntity#getLocalizedTextBundle()
	 */
	@Override
	public LocalizedTextBundle getLocalizedTextBundle() {
		return textBundle;
	}

	/**
	 * Get the localized query string for this model query configuration.
	 * @param locale The given locale to return the query for. A null value will return the default query.
	 * @return the localized query text string
	 */
	public String getQueryString(Locale locale) {
		// Unlike getLocalizedQuery, a null locale is passed on here and reads the default query.
		if(textBundle == null) return null;
		return textBundle.getText(locale, "query", true);
	}
	/**
	 * Set the query results limit for this configuration. When the query for this model is
	 * run by a data provider, the call should limit the number of results to this value.
	 * @param resultsLimit the results limit of this configuration
	 */
	public void setResultsLimit(Integer resultsLimit) {
		this.resultsLimit = resultsLimit;
	}
	/**
	 * Get the query results limit for this configuration. When the query for this model is
	 * run by a data provider, the call should limit the number of results to this value.
	 * @return the results limit of this configuration
	 */
	public Integer getResultsLimit() {
		return resultsLimit;
	}

	/**
	 * Get the query configuration caching indicator.
	 * @return the indicator if this model query result is cacheable
	 */
	public Boolean getIsCacheable () {
		return shouldCache;
	}
	/**
	 * Set the query configuration caching indicator.
	 * @param b indicator if this model query result is cacheable
	 */
	public void setIsCacheable (Boolean b) {
		this.shouldCache = b;
	}

	/**
	 * Get the name formatter
	 * @return the name formatter
	 */
	public String getNameFormat() {
		return nameFormat;
	}
	/**
	 * Set the name formatter
	 * @param nameFormat the name formatter to set
	 */
	public void setNameFormat(String nameFormat) {
		this.nameFormat = nameFormat;
	}
	/**
	 * Get the value formatter
	 * @return the value formatter
	 */
	public String getValueFormat() {
		return valueFormat;
	}
	/**
	 * Set the value formatter
	 * @param valueFormat the value formatter to set
	 */
	public void setValueFormat(String valueFormat) {
		this.valueFormat = valueFormat;
	}
	public String getRepository() {
		return repository;
	}
	public void setRepository(String repository) {
		this.repository = repository;
	}
	public String getQueryText() {
		// A null locale reads the default entry, so this is the same text getQueryString(null)
		// returns.
		return textBundle.getText(null, "query", true);
	}
	public void setQueryText(String queryText) {
		textBundle.setText("query", queryText);
	}

	/**
	 * Get the query's name, as an alternative to getting it localized.
	 * 
	 * @return the model query name
	 */
	public String getQueryName() {
		return textBundle.getText(null, "queryName", true);
	}
	
	/**
	 * Set the query's name, as an alternative to setting it localized.
	 * 
	 * @param queryName the model query name
	 */
	public void setQueryName(String queryName) {
		textBundle.setText("queryName", queryName);
	}
	
	/**
	 * Get the query's path, as an alternative to getting it localized.
	 * 
	 * @return the model query path
	 */
	public String getQueryPath() {
		return textBundle.getText(null, "queryPath", true);
	}
	
	/**
	 * Set the query's path, as an alternative to setting it localized.
	 * 
	 * @param queryPath the model query path
	 */
	public void setQueryPath(String queryPath) {
		textBundle.setText("queryPath", queryPath);
	}

	public List<String> getMessages(){
		return this.providerMessages;
	}
	
	public void addMessage(String message) {
		// The message list is created lazily on the first add, and getMessages returns null until
		// then.
		if (providerMessages == null)
			clearMessages();
		// Duplicate messages are dropped, so each provider message is kept once in first-seen
		// order.
		if (!providerMessages.contains(message))
			providerMessages.add(message);
	}
	
	public void clearMessages() {
		providerMessages = new ArrayList<String>();
	}
	
	
	/**
	 * @return a list of strings representing columns (available filters)
	 */
	public List<String> getAvailableFilters() {
		return availableFilters;
	}

	/**
	 * Sets the value of availableFilters to the given list of strings
	 * @param availableFilters the list of strings to set
	 */
	public void setAvailableFilters(List<String> availableFilters) {
		this.availableFilters = availableFilters;
	}
	
	
}
