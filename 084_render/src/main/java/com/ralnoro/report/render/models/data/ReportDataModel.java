package com.ralnoro.report.render.models.data;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.InvalidIDException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.render.Logger;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.data.provider.DataProvider;
import com.ralnoro.report.render.models.DataConnectionException;
import com.ralnoro.report.render.models.ReportDataModelInterface;
import com.ralnoro.report.render.models.ReportModelInterface;
import com.ralnoro.report.render.models.navigation.FlattenedByGroupData;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.models.navigation.SimplePageLocator;
import com.ralnoro.report.render.optimizer.OptimizationException;
import com.ralnoro.report.render.optimizer.Optimizer;
import com.ralnoro.report.render.optimizer.OptimizerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The report data model class.
 * 
 * ReportDataModel is an implementation of ReportDataModelInterface. This class is used to manage
 * the data in the table cells and by group labels for the currently rendered page. If a page is
 * part of a by group section then the by group values of the current page locator are applied to
 * the queries. Essentially, ReportDataModel is a facade around QueryConnectorInterface.
 */
public class ReportDataModel implements ReportDataModelInterface {
	private ReportModelInterface _reportModel;
	private QueryConnectorInterface _queryConnection = null; // default
	private PageLocatorInterface _pageLocator;
	private SASReport _sasReport = null;
	private Map _openDataProviders;

	private static final PageLocatorInterface PAGELOCATOR_NOT_SET = new PageLocatorNotSet();

	/**
	 * Constructs the ReportDataModel.
	 */
	public ReportDataModel(ReportModelInterface reportModel) {
		// initialize member variables
		_queryConnection = null; // must be initialized via setQueryConnection
		// This starts as the sentinel, not null, so getPageLocator can tell "never set" apart.
		_pageLocator = PAGELOCATOR_NOT_SET;
		_sasReport = null;
		_openDataProviders = new HashMap();
		_reportModel = reportModel;
	}

	/**
	 * Sets the sas report.
	 * 
	 * @param sasReport The report
	 */
	public void setSasReport(SASReport sasReport) {
		_sasReport = sasReport;
	}

	/**
	 * Called after the class is constructed but before the data model is used. Checks that the
	 * query connection and the SAS report have been set.
	 * 
	 * @throws IllegalStateException if the query connection or the SAS report is not set
	 */
	public void initialize() {
		// Both the query connection and the report must be set before this check. The delegating
		// methods below dereference the connection without a null check.
		if (getQueryConnection() == null) {
			throw new IllegalStateException(
					RB.getStringResource("ReportDataModel.initialize.GetQueryConnection.txt"));
		}
		if (getSASReport() == null) {
			throw new IllegalStateException(
					RB.getStringResource("ReportDataModel.initialize.GetSASReport.txt"));
		}
	}

	/**
	 * Sets the pageLocator object that defines the position within the By Group hierarchy associated
	 * with a test table cell or report table cell. The pageLocator class contains the by group
	 * unique IDs, labels and values for the current page position. This is primarily used to define
	 * the values to be used when constructing a query for the current page.
	 * 
	 * @param pageLocator the PageLocatorInterface for the currently rendered page (which is imbedded
	 *        in a by group section).
	 */
	public void setPageLocator(PageLocatorInterface pageLocator) {
		_pageLocator = pageLocator;
	}

	/**
	 * Returns the query connection.
	 * 
	 * @return The query connection
	 */
	public QueryConnectorInterface getQueryConnection() {
		return _queryConnection;
	}

	/**
	 * Sets the query connection.
	 * 
	 * @param queryConnection to set
	 */
	public void setQueryConnection(QueryConnectorInterface queryConnection) {
		_queryConnection = queryConnection;
	}

	public SASReport getSASReport() {
		return _sasReport;
	}

	public void setSASReport(SASReport sasReport) {
		_sasReport = sasReport;
	}

	/**
	 * Called with a valid section index which should be closed. This call closes all
	 * DataProviders earlier associated with the argument section index.
	 * 
	 * @param sectionIndex the section index to close
	 * @throws DataConnectionException if a data provider fails to close
	 */
	public void close(int sectionIndex) throws DataConnectionException {
		// The int is autoboxed to an Integer so it matches the keys written by addDataProvider.
		// Index -1 holds providers added while no page locator was set.
		List sectionList = (List) _openDataProviders.get(sectionIndex);
		if (sectionList != null) {
			close(sectionList);
		}
	}

	/**
	 * Closes all data providers that are still open.
	 * 
	 * @throws DataConnectionException if a data provider fails to close
	 */
	public void close() throws DataConnectionException {
		// copy all the open data providers into a holding list to defensively allow for removal
		// from the _openDataProviders list
		ArrayList pendingClose;
		// The snapshot and the clear happen under one lock, so providers added afterwards go into
		// a fresh map and are not closed by this call. The providers are closed outside the lock.
		synchronized (_openDataProviders) {
			pendingClose = new ArrayList(_openDataProviders.size());
			pendingClose.addAll(_openDataProviders.values());
			// clear out all the open data providers, as they will be closed just below
			_openDataProviders.clear();
		}

		Iterator it = pendingClose.iterator();
		while (it.hasNext()) {
			List sectionList = (List) it.next();
			close(sectionList);
		}
	}

	private void close(List sectionList) throws DataConnectionException {
		for (Iterator iter = sectionList.iterator(); iter.hasNext();) {
			DataProvider dataProvider = (DataProvider) iter.next();
			try {
				dataProvider.close();
			} catch (ReportRenderException e) {
				throw new DataConnectionException(e, RB
						.getStringResource("ReportDataModel.close.ExecutionException.txt"));
			}
		}
		// The list is emptied only when every provider closed. If one throws, the loop stops there
		// and the list keeps all its entries.
		sectionList.clear();
	}

	/**
	 * Retrieves the table information (header and data) defined by the argument Business Query.
	 * 
	 * @param businessQuery the business query definition which defines the columns and rows which are
	 *        being requested
	 * @param byGroupValues the current byGroup values, if a table which is part of a by group section
	 *        is being executed
	 * @return the result set containing the model information (rows and columns)
	 * @throws DataConnectionException If there is an exception in retrieving model.
	 */
	public ResultSetInterface retrieveModel(BusinessQuery businessQuery, Map byGroupValues)
			throws DataConnectionException {
		return retrieveModel(businessQuery, byGroupValues, false);
	}

	/**
	 * According to the super's javadoc.
	 */
	public ResultSetInterface retrieveModelWithDataAsSpecified(BusinessQuery businessQuery,
			Map byGroupValues) throws DataConnectionException {
		return retrieveModel(businessQuery, byGroupValues, true);
	}
	
	public boolean getUseCacheWhenPossible() {
		boolean useCacheWhenPossible = false;
		// A null report model is treated as not using the cache.
		if (_reportModel != null && _reportModel.getUseQueryCacheWhenPossible()) {
			useCacheWhenPossible = true;
		}
		return useCacheWhenPossible;
	}

	public ResultSetInterface retrieveModel(BusinessQuery businessQuery, Map byGroupValues,
			boolean optimizeWithDataAsSpecified) throws DataConnectionException {
		// The page locator's by group values are copied into the caller's map, so the caller sees
		// them afterwards, and they replace any caller entry with the same key. While no locator
		// has been set, the sentinel returns an empty map and nothing is added.
		if (_pageLocator != null) {
			byGroupValues.putAll(_pageLocator.getByGroupValues());
		}
		BusinessQuery optimizedQuery = businessQuery;

		boolean useCacheWhenPossible = getUseCacheWhenPossible();
		// Only one optimize call is made per retrieval. The query cache setting takes priority
		// over optimizeWithDataAsSpecified, and the plain optimizeSection is the fallback.
		if (Optimizer.isOn() && getOptimizer() != null) {
			try {				
				if (useCacheWhenPossible) {
					getOptimizer().optimizeSectionUseCacheWhenPossible(getSectionIndex());
				}
				else if (optimizeWithDataAsSpecified) {
					getOptimizer().optimizeSectionWithDataAsSpecified(getSectionIndex());
				}
				else {
					getOptimizer().optimizeSection(getSectionIndex());
				}
				
				// The child query is always requested, but it is used only when the optimizer
				// reports the section as optimized. Otherwise the caller's query is run unchanged.
				BusinessQuery possibleOptimizedQuery = getOptimizer().getChildQuery(businessQuery,
						getSectionIndex(), byGroupValues);
				
				if (getOptimizer().wasSectionOptimized(getSectionIndex())) {
					optimizedQuery = possibleOptimizedQuery;
				}

			} catch (OptimizationException e) {
				throw new DataConnectionException(e, RB
						.getStringResource("ReportDataModel.retrieveModel.optimizeOuery.txt"));
			}
		}
		// By group values are set on the query only when no optimized child query was used. An
		// optimized child query was built from byGroupValues by getChildQuery, so setting them
		// again here is skipped.
		if (getOptimizer() == null || (!getOptimizer().wasSectionOptimized(getSectionIndex()))) {
			try {
				ByGroupCreator.setByGroupValues(optimizedQuery, byGroupValues);
			} catch (MetadataException e) {
				throw new DataConnectionException(e,
						RB.getStringResource("ReportDataModel.retrieveModel.SetByGroupValues.txt"));
			}
		}

		QueryConnectorInterface queryConnection = getQueryConnection();
		return performQuery(optimizedQuery, queryConnection);
	}

	protected ResultSetInterface performQuery(BusinessQuery optimizedQuery,
			QueryConnectorInterface queryConnection) throws DataConnectionException {
		List dataSelectionList = new LinkedList();
		dataSelectionList.add(optimizedQuery);
		Map queryResultMap = null;
		try {
			queryResultMap = queryConnection.retrieveQueryResultMap(dataSelectionList);
		} catch (IntelligentQueryException e) {
			throw new DataConnectionException(e,
					RB.getStringResource("ReportDataModel.retrieveModel.GetQueryConnection.txt"));
		}

		// Results come back keyed by query ID. This returns null if the connector has no entry for
		// this query's ID.
		return (ResultSetInterface) queryResultMap.get(optimizedQuery.getID());
	}

	/**
	 * Returns the current section index for a by group section. If there is no pageLocator
	 * associated with the section, then a -1 is returned.
	 * 
	 * @return the section.
	 */
	public int getSectionIndex() {
		int sectionIndex = -1;
		if (_pageLocator != null) {
			sectionIndex = _pageLocator.getSectionIndex();
		}
		return sectionIndex;
	}

	/**
	 * Returns the current page locator associated with the page currently being rendered.
	 * 
	 * @return the pageLocator associated with the current page
	 * @throws IllegalStateException if no pagelocator has been set
	 */
	public PageLocatorInterface getPageLocator() {
		// Only the sentinel is rejected here, so a locator explicitly set to null is returned as
		// null. checkPageLocator rejects both.
		if (_pageLocator == PAGELOCATOR_NOT_SET) {
			String message = RB
					.getStringResource("ReportDataModel.getPageLocator.NotSet.exception.txt");
			throw new IllegalStateException(message);
		}
		return _pageLocator;
	}

	/**
	 * Fetches the information (header and data) defined by the argument Business Query without by
	 * group values.
	 */
	public ResultSetInterface retrieveModel(BusinessQuery businessQuery)
			throws DataConnectionException {
		return retrieveModel(businessQuery, new HashMap());
	}

	/**
	 * According to the super's javadoc.
	 */
	public ResultSetInterface retrieveModelWithDataAsSpecified(BusinessQuery businessQuery)
			throws DataConnectionException {
		return retrieveModelWithDataAsSpecified(businessQuery, new HashMap());
	}

	public Map retrieveQueryResultMap(List businessQueryList) throws IntelligentQueryException {
		Map queryResultMap = new HashMap();
		for (Iterator iter = businessQueryList.iterator(); iter.hasNext();) {
			BusinessQuery businessQuery = (BusinessQuery) iter.next();
			String id = businessQuery.getID();
			try {
				queryResultMap.put(id, retrieveModel(businessQuery));
			} catch (DataConnectionException e) {
				throw new IntelligentQueryException(e,
						RB.getStringResource("ReportDataModel.retrieveQueryResultMap.Put.txt"));
			}
		}

		return queryResultMap;
	}

	/**
	 * @see QueryConnectorInterface#retrieveQueryResultMap(List, RetrievalPolicy)
	 */
	public Map retrieveQueryResultMap(List businessQueryList, RetrievalPolicy retrievalPolicy)
			throws IntelligentQueryException {
		Map queryResultMap = new HashMap();
		for (Iterator iter = businessQueryList.iterator(); iter.hasNext();) {
			BusinessQuery businessQuery = (BusinessQuery) iter.next();
			String id = businessQuery.getID();
			try {
				queryResultMap.put(id, retrieveModel(businessQuery, retrievalPolicy));
			} catch (DataConnectionException e) {
				throw new IntelligentQueryException(e, RB
						.getStringResource("ReportDataModel.retrieveQueryResultMap.PutQueryResultMap.txt"));
			}
		}
		return queryResultMap;
	}

	/**
	 * @see QueryConnectorInterface#getRetrievalPolicy()
	 */
	public RetrievalPolicy getRetrievalPolicy() {
		return getQueryConnection().getRetrievalPolicy();
	}

	/**
	 * @see QueryConnectorInterface#setRetrievalPolicy(RetrievalPolicy)
	 */
	public void setRetrievalPolicy(RetrievalPolicy policy) {
		getQueryConnection().setRetrievalPolicy(policy);
	}

	/**
	 * Retrieves the model with the given retrieval policy, restoring the previous policy afterwards.
	 */
	public ResultSetInterface retrieveModel(BusinessQuery businessQuery,
			RetrievalPolicy retrievalPolicy, Map byGroupValues) throws DataConnectionException {
		QueryConnectorInterface queryConnector = getQueryConnection();
		// The connector's policy is shared state. It is swapped for this one call and restored in
		// the finally block, so a failed retrieval does not leave the temporary policy in place.
		RetrievalPolicy oldRetrievalPolicy = queryConnector.getRetrievalPolicy();
		queryConnector.setRetrievalPolicy(retrievalPolicy);
		ResultSetInterface resultSetInterface;
		try {
			resultSetInterface = retrieveModel(businessQuery, byGroupValues);
		} finally {
			queryConnector.setRetrievalPolicy(oldRetrievalPolicy);
		}
		return resultSetInterface;
	}

	/**
	 * Retrieves the model with the given retrieval policy and no by group values.
	 */
	public ResultSetInterface retrieveModel(BusinessQuery businessQuery,
			RetrievalPolicy retrievalPolicy) throws DataConnectionException {
		return retrieveModel(businessQuery, retrievalPolicy, new HashMap());
	}

	public void addDataProvider(DataProvider dataProvider) {
		// The section comes from the current page locator, or -1 when none is set. Providers are
		// grouped by that index so that close(int) can close one section on its own.
		Integer index = getSectionIndex();
		List sectionList;
		sectionList = (List) _openDataProviders.get(index);
		if (sectionList == null) {
			sectionList = new ArrayList();
			_openDataProviders.put(index, sectionList);
		}
		sectionList.add(dataProvider);
	}

	/**
	 * Gets the current by group label.
	 * 
	 * @param dataItem Will find the by group label for this data item.
	 * @return The by group label
	 */
	public String getCurrentByGroupLabel(DataItem dataItem) throws DataConnectionException {
		checkPageLocator();

		dataItem = getPossiblyOptimizedByGroupDataItem(dataItem);

		try {
			return _pageLocator.getByGroupLabel(dataItem);
		} catch (MetadataException e) {
			throw new DataConnectionException(e, e.getMessage());
		}
	}

	/**
	 * Looks up the unformatted value for a DataItem(by group) defined in the current PageLocator.
	 * Throws an IllegalStateException if the PageLocator has not been set.
	 * 
	 * @param dataItem DataItem
	 * @return Object UnformattedByGroupValue
	 * @see PageLocatorInterface#getUnformattedByGroupValue(DataItem)
	 * @throws IllegalStateException if no pagelocator has been set
	 */
	public Object getCurrentUnformattedByGroupValue(DataItem dataItem) throws ReportRenderException {
		checkPageLocator();
		DataItem byGroupDataItem = getPossiblyOptimizedByGroupDataItem(dataItem);
		try {
			return _pageLocator.getUnformattedByGroupValue(byGroupDataItem);
		} catch (MetadataException e) {
			throw new ReportRenderException(e, e.getMessage());
		}
	}

	private DataItem getOriginalDataItem(DataItem dataItem) {
		DataItem original = dataItem;
		if (getOptimizer() != null && getOptimizer().isActive(getSectionIndex())) {
			original = getOptimizer().getOriginalDataItem(getSectionIndex(), dataItem);
		}
		return original;
	}

	/**
	 * This overload returns null when the optimizer is not active, unlike the DataItem overload,
	 * which returns its argument. Callers must handle null.
	 */
	private DataItem getOriginalDataItem(String dataItem) {
		DataItem original = null;
		if (getOptimizer() != null && getOptimizer().isActive(getSectionIndex())) {
			original = getOptimizer().getOriginalDataItem(getSectionIndex(), dataItem);
		}
		return original;
	}

	private void checkPageLocator() {
		// Both null and the not-set sentinel count as missing. The by group accessors below rely
		// on this check before they dereference the locator.
		if ((_pageLocator == null) || (_pageLocator == PAGELOCATOR_NOT_SET)) {
			String message = RB
					.getStringResource("ReportDataModel.checkPageLocator.illegal.state.exception.txt");
			throw new IllegalStateException(message);
		}
	}

	/**
	 * Maps the by group data item through the optimizer when the optimizer is active for the
	 * current section.
	 * 
	 * @param dataItem the by group data item
	 * @return the optimizer's by group data item, or the argument if it is not used
	 */
	private DataItem getPossiblyOptimizedByGroupDataItem(DataItem dataItem) {
		if ((getOptimizer() != null) && (getOptimizer().isActive(getSectionIndex()))) {
			try {
				dataItem = getOptimizer().getByGroupDataItem(getSectionIndex(), dataItem);
			} catch (OptimizationException e) {
				// A mapping failure is logged, and the unmapped item is used instead, so label and
				// value lookups still go ahead.
				Logger.error(e.getMessage(), e);
			}
		}
		return dataItem;
	}

	/**
	 * @see QueryConnectorInterface#closeResources(SessionContextInterface, int)
	 */
	public void closeResources(SessionContextInterface sessionContext, int options)
			throws DataRetrievalException, ExecutionException {
		getQueryConnection().closeResources(sessionContext, options);
	}

	/**
	 * @see QueryConnectorInterface#closeResult(ResultSetInterface)
	 */
	public void closeResult(ResultSetInterface result) throws DataRetrievalException {
		getQueryConnection().closeResult(result);
	}

	/**
	 * Returns the computational locale of the query connection.
	 * 
	 * @return locale that drives languages specific computational behavior of the target middle tier.
	 * @see QueryConnectorInterface#getComputationalLocale()
	 */
	public Locale getComputationalLocale() {
		return getQueryConnection().getComputationalLocale();
	}

	/**
	 * Sets the computational locale for the data retrieval operation.
	 * 
	 * @param overrideComputationalLocale locale that drives languages specific computational behavior
	 *        of the target middle tier.
	 * @see QueryConnectorInterface#setComputationalLocale(Locale)
	 */
	public void setComputationalLocale(Locale overrideComputationalLocale) {
		getQueryConnection().setComputationalLocale(overrideComputationalLocale);
	}

	private OptimizerInterface getOptimizer() {
		// This returns null when there is no report model. Every optimizer path checks for null,
		// and it is looked up again on each call.
		OptimizerInterface optimizer = null;
		if (getReportModel() != null) {
			optimizer = getReportModel().getOptimizer();
		}
		return optimizer;
	}

	public ReportModelInterface getReportModel() {
		return _reportModel;
	}

	/*
	 * Return this BASE by group data item's id
	 */
	private String baseItemId(DataItem byGroupDataItem) throws DataConnectionException {
		// The id is taken from the optimizer-mapped item. getBaseItemLabel uses the item as passed
		// in.
		byGroupDataItem = getPossiblyOptimizedByGroupDataItem(byGroupDataItem);
		try {
			return ByGroupCreator.returnBaseDataItem(byGroupDataItem).getID();
		} catch (InvalidIDException e) {
			throw new DataConnectionException(e, e.getMessage());
		}
	}

	private String getBaseItemLabel(DataItem byGroupDataItem) {
		return ByGroupCreator.returnBaseDataItem(byGroupDataItem).getLabel();
	}

	public SimplePageLocator[] getFlattenedByGroups(DataItem byGroupDataItem)
			throws DataConnectionException {
		checkPageLocator();

		return _pageLocator.getFlattenedByGroupData().getPageLocators(baseItemId(byGroupDataItem),
				getBaseItemLabel(byGroupDataItem));
	}

	public void setFlattenedByGroup(SimplePageLocator pageLocator) {
		checkPageLocator();
		_pageLocator.getFlattenedByGroupData().setPageLocator(pageLocator);
	}

	public String getCurrentId(int level) {
		checkPageLocator();
		return _pageLocator.getCurrentId(level);
	}

	public SimplePageLocator[][] getFlattenedByGroupPageLoocators() {
		// Unlike the setters, these getters do not throw when no locator is set. They return empty
		// arrays instead.
		return _pageLocator != PAGELOCATOR_NOT_SET && _pageLocator != null ? _pageLocator
				.getFlattenedByGroupData().getFlattenedByGroupPageLocators()
				: new SimplePageLocator[0][0];
	}

	public SimplePageLocator[] getCurrentFlattendByGroupPageLocators() {
		return _pageLocator != PAGELOCATOR_NOT_SET && _pageLocator != null ? _pageLocator
				.getFlattenedByGroupData().getCurrentFlattenedByGroupPageLocators()
				: new SimplePageLocator[0];
	}

	public void setCurrentFlattenedByGroupPageLocators(SimplePageLocator[] currentPageLocators) {
		checkPageLocator();
		_pageLocator.getFlattenedByGroupData().setCurrentFlattenedByGroupPageLocators(
				currentPageLocators);
	}

	public void setByGroupFilterValues(BusinessQuery query) {
		Map byGroups = new HashMap();
		PageLocatorInterface pageLocator = getPageLocator();

		byGroups.putAll(pageLocator.getByGroupValues());

		// With no by group values the query is left untouched.
		if (byGroups.size() > 0) {
			Map newByGroups = new HashMap();
			for (Iterator it = byGroups.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				Object key = entry.getKey();
				if (key instanceof DataItem) {
					DataItem di = (DataItem) key;
					// A DataItem key is assumed to be a DataItemReference. Its base item is mapped
					// back to the original item when the optimizer is active for the section.
					DataItem baseDataItem = ((DataItemReference) di).getBaseDataItem();
					DataItem optimizedDi = getOriginalDataItem(baseDataItem);
					newByGroups.put(optimizedDi, entry.getValue());
				} else if (key instanceof String) {
					// A String key is replaced by the original item only when the optimizer finds
					// one. Otherwise the String key is kept as it is.
					DataItem optimizedDi = getOriginalDataItem((String) key);
					if (optimizedDi != null) {
						newByGroups.put(optimizedDi, entry.getValue());
					} else {
						newByGroups.put(key, entry.getValue());
					}
				}
			}

			try {
				ByGroupCreator.setByGroupValues(query, newByGroups);
			} catch (MetadataException e) {
				// A failure to apply the filter values is only logged, and the query keeps
				// whatever filters it already had.
				Logger.warn(e.getMessage());
			}
		}
	}

	/**
	 * This is a null object that stands for "no locator set". Its section index is -1 and its by
	 * group map is empty, so retrieval with no locator adds no by group values. Methods returning
	 * objects return null.
	 */
	static class PageLocatorNotSet implements PageLocatorInterface {
		public int count() {
			return 0;
		}

		public int getSectionIndex() {
			return -1;
		}

		public PageLocatorInterface getPageLocatorForFirstPageOfSection(int sectionIndex) {
			return null;
		}

		public PageLocatorInterface getPageLocatorForLastPageOfSection(int sectionIndex) {
			return null;
		}

		public String getByGroupLabel(String byGroupValueId) {
			return null;
		}

		public String getByGroupLabel(int index) {
			return null;
		}

		public String getByGroupLabel(DataItem byGroupItem) {
			return null;
		}

		public String[] getByGroupLabels(int index) {
			return null;
		}

		public String getByGroupValue(String byGroupValueId) {
			return null;
		}

		public String getByGroupValue(int index) {
			return null;
		}

		public Object getUnformattedByGroupValue(DataItem byGroupItem) {
			return null;
		}

		public String getByGroupValueId(int index) {
			return null;
		}

		public Map getByGroupValues() {
			// This is an immutable empty map. Callers only copy from it.
			return Collections.EMPTY_MAP;
		}

		public String getCurrentId(int level) {
			return null;
		}

		public FlattenedByGroupData getFlattenedByGroupData() {
			return null;
		}

		public int getPageNumber() {
			return 0;
		}
	}
}
