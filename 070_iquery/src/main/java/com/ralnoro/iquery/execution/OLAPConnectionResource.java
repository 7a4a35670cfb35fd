package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.EmptySet;
import com.ralnoro.iom.SASMDX.ICubeSet;
import com.ralnoro.iom.SASMDX.IMDXAdmin;
import com.ralnoro.iom.SASMDX.IMDXAdminHelper;
import com.ralnoro.iom.SASMDX.IMDXAdmin_1_1;
import com.ralnoro.iom.SASMDX.IMDXAdmin_1_1Helper;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISession_1_1;
import com.ralnoro.iom.SASMDX.ISession_1_1Helper;
import com.ralnoro.iom.SASMDX.InvalidMask;
import com.ralnoro.iom.SASMDX.NoSuchSession;
import com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder;
import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.dataservices.IQDataServicesResourceBundle;
import com.ralnoro.iquery.impl.IQSystemProperties;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.iquery.metadata.business.impl.ExtraLoggingContexts;
import com.ralnoro.iquery.metadata.business.impl.IdentityList;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterFirstLastPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNParallelPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeRangeFilterExpression;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.CubeAssociatedISessionContainer;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQISession;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQMetadataInterface;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQOLAPDataSetInterface;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.ISessionCacheContainer;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.MDXGenerationUtil;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPConnectionInfoUtil;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.OLAPValues;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.PreFilterDLLGeneration;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.MemberFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeNParallelPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeNPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeRangeFilter;
import com.ralnoro.iquery.util.Logger;
import com.ralnoro.iquery.util.impl.ArrayMessageFormatter;
import com.ralnoro.iquery.util.impl.ListUtils;
import com.ralnoro.iquery.util.impl.MessageFormatter;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Semaphore;

import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

public class OLAPConnectionResource implements ConnectionInterface {
	private ConnectionInterface _connection = null;
	private String _constructor = "DEFAULT_CONSTRUCTOR_BEHAVIOR";
	private ISession _olapSchemaISession = null;
	private HashMap _cubeKeyedContainerCache = new HashMap();
	private HashMap _IQISessionContainerCache = new HashMap();
	private Locale _locale = null;
	private HashMap _metaIConnectionToSession = new HashMap();
	private HashMap _olapDataSetConnectionToSession = new HashMap();
	private ISession _defaultOpenSession = null;
	private HashMap _sessionKeyedContainerCache = new HashMap();
	private List _sessionsThatAreInactive = new ArrayList();
	private List _listToCacheToRemove = new ArrayList();
	private IdentityList _cubesWithIsessions = new IdentityList();
	private HashMap _listOfSessionID = new HashMap();

	private IMDXAdmin_1_1 _obMDXAdmin_1_1 = null;

	/**
	 * Field selection mask passed to CubeMetadata; its order must match the fields the server
	 * expects.
	 */
	private static final boolean[] _cubeFieldInclusion = new boolean[] { true,
			true, true, true, false, false, true, false, false, false, false,
			false, true, false, true, true };

	/**
	 * Looks up a localized string resource.
	 * 
	 * @param key
	 *            the resource key
	 * @return the localized string
	 */
	protected static String getMessage(String key) {
		return IQDataServicesResourceBundle.getStringResource(key);
	}

	public OLAPConnectionResource(ConnectionInterface conn)
			throws IQueryServicesException {
		_connection = conn;
		_defaultOpenSession = createSingleISession(null);
	}

	public OLAPConnectionResource(ConnectionInterface conn, ISession openSession) {
		_connection = conn;
		_defaultOpenSession = openSession;
	}

	public OLAPConnectionResource(ConnectionInterface theConnection,
			Locale locale) throws IQueryServicesException {
		_connection = theConnection;
		if (locale == null) {
			Logger.debug("There is no local passed into this connection object",
					this);
			locale = Locale.getDefault();
		}
		_locale = locale;

		try {
			_defaultOpenSession = createSingleISession(null);
		} catch (IQueryServicesException e1) {
			String[] msgArgs = {
					e1.getLocalizedMessage(),
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPExceptionGetIsession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF, e1);
		}

		org.omg.CORBA.Object obMDXAdm = getObject();
		IMDXAdmin obMDXAdmin = IMDXAdminHelper.narrow(obMDXAdm);

		MDXGenerationUtil.applyDebugStatement(
				"Narrowing the IMDXAdmin object", getClass());

		if (obMDXAdmin == null) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadIDMMDXADMObj.txt"));
		}

		_obMDXAdmin_1_1 = IMDXAdmin_1_1Helper.narrow(obMDXAdmin);

		if (_obMDXAdmin_1_1 == null) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadIDMMDXADMObj.txt"));
		}
		MDXGenerationUtil.applyDebugStatement(
				"Narrowing the IMDXAdmin_1_1 object to perform cancel.",
				this.getClass());
	}

	/**
	 * Add to the cube container cache, that describes the ISessions use with in
	 * the cube. An assumption here is that multiple isession could be in the
	 * cache for a specific cube, it is on the other hand assumed that a
	 * prefilter is hashed to a cache key that is equivalent to a particular
	 * ISession and therefore would not collide with other preFilters.
	 * 
	 * @param session
	 *            the ISession to use as a value for the cube cache
	 * @param cubeName
	 *            the cube for a particular business model
	 * @param cacheSessionkey
	 *            the unique string id associate to find this object for reuse.
	 */
	private void addCubeToCache(ISession session, String cubeName,
			String cacheSessionkey) {
		// does not add value to cache if it is present in the cache.
		// later well use the active list to determine if the
		// Isession is really in use.
		if (!_cubeKeyedContainerCache.containsKey(cubeName)) {
			CubeAssociatedISessionContainer cubeContainer = new CubeAssociatedISessionContainer(
					session, cacheSessionkey);
			synchronized (_cubeKeyedContainerCache) {
				_cubeKeyedContainerCache.put(cubeName, cubeContainer);
			}
			_cubesWithIsessions.add(cubeName);
			MDXGenerationUtil.applyDebugStatement("Add to value to cube cache: "
					+ cubeName + cacheSessionkey, this.getClass());
		} else {
			// now what we need to do is update this cube object and appent the
			// ISession to the active list.
			CubeAssociatedISessionContainer container = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache
					.get(cubeName);
			container.setISessionActive(session, cacheSessionkey);
			MDXGenerationUtil.applyDebugStatement(
					"Update value in cube cache: " + cubeName + cacheSessionkey,
					this.getClass());
		}
	}

	/**
	 * Sets the ISession left open for the OLAP schema connection.
	 * 
	 * @param openSession
	 *            the ISession used for the OLAP schema
	 */
	public void setOLAPSchemaISession(ISession openSession) {
		_olapSchemaISession = openSession;
	}

	/**
	 * Lists the result sets currently defined for this ISession through the
	 * ISession_1_1 interface.
	 * 
	 * @param session
	 *            an ISession object
	 * @return the ids of the result sets open on the session
	 */
	private UUIDSeqHolder getOpenResultSetsForISession(ISession session) {

		UUIDSeqHolder queryID = new UUIDSeqHolder();
		ISession_1_1 session11 = ISession_1_1Helper.narrow(session);
		StringSeqHolder queryStmt = new StringSeqHolder();
		ResultSetTypeSeqHolder resultSetType = new ResultSetTypeSeqHolder();
		StringSeqHolder lastUpdateTime = new StringSeqHolder();
		LongSeqHolder resultSetSize = new LongSeqHolder();
		LongSeqHolder totalCells = new LongSeqHolder();
		LongSeqHolder readCells = new LongSeqHolder();

		try {
			session11.ListQueries_2(queryID, queryStmt, resultSetType,
					lastUpdateTime, resultSetSize, totalCells, readCells);

			MDXGenerationUtil.applyDebugStatement(queryStmt.toString(),
					OLAPConnectionInfoUtil.class);
		} catch (GenericError e) {
			// queryStmt.value is not set when ListQueries_2 throws, so an empty id list is returned.
			queryID.value = new UUID[0];
			String msgArgs = e.getLocalizedMessage()
					+ " the result set for this query can not get a value from the ISesssion_1_1 IOM call.";
			Logger.error(msgArgs, this);
		}

		// An empty sequence means no result set is open on the session, which isISessionBeingUsed
		// reads as idle.
		if (queryID.value.length > 0) {
			MDXGenerationUtil
					.applyDebugStatement(
							"Any open results using this query statment:"
									+ queryStmt.value[0], this.getClass());
		}
		return queryID;
	}

	/**
	 * Lists the result sets currently defined for this ISession through the
	 * MDX admin interface, falling back to the ISession itself if that fails.
	 * 
	 * @param sessionID
	 *            the unique id of the ISession
	 * @param session
	 *            an ISession object
	 * @return the ids of the result sets open on the session
	 */
	private UUIDSeqHolder getOpenResultSetsForISession(UUID sessionID,
			ISession session) {

		MDXGenerationUtil.applyDebugStatement(
				"Narrowing the IMDXAdmin_1_1 object.",
				OLAPConnectionResource.class);
		UUIDSeqHolder queryID = new UUIDSeqHolder();
		StringSeqHolder queryStmt = new StringSeqHolder();
		ResultSetTypeSeqHolder resultSetType = new ResultSetTypeSeqHolder();
		StringSeqHolder lastUpdateTime = new StringSeqHolder();
		LongSeqHolder resultSetSize = new LongSeqHolder();
		LongSeqHolder totalCells = new LongSeqHolder();
		LongSeqHolder readCells = new LongSeqHolder();

		try {

			MDXGenerationUtil.applyDebugStatement(
					"Getting MDX Query for this MDXAdmin and session."
							+ sessionID, OLAPConnectionResource.class);

			// The admin interface lists queries by session id; any failure falls back to asking
			// the ISession directly.
			_obMDXAdmin_1_1.ListMDXQueries(sessionID, queryID, queryStmt,
					resultSetType, lastUpdateTime, resultSetSize, totalCells,
					readCells);

			if (queryStmt != null) {
				for (int i = 0; i < queryStmt.value.length; i++) {
					MDXGenerationUtil.applyDebugStatement(queryStmt.value[i],
							OLAPConnectionResource.class);
				}
			}

		} catch (Exception e) {
			Logger.debug(e.getLocalizedMessage(), this, e);
			queryID = getOpenResultSetsForISession(session);
		}
		return queryID;
	}

	/**
	 * 
	 * Cancels any queries that the OLAP Strategy has kicked off.
	 * 
	 * @throws IQueryServicesException
	 */
	public void cancelAllRunningQueries() throws IQueryServicesException {
		String query = "";
		long start = 0L;

		if (ExtraLoggingContexts._debugLogConnectionPerformance) {
			ExtraLoggingContexts
					.debugLogConnectionPerformance("> Canceling a set of queries: "
							+ getClass().getCanonicalName());
			start = System.currentTimeMillis();
		}
		if (_connection != null) {
			List sessionList = getIsessionList();
			Iterator keysForQueries = sessionList.iterator();
			while (keysForQueries.hasNext()) {
				ISession session = (ISession) keysForQueries.next();
				UUID sessionID = (UUID) _listOfSessionID.get(session);

				MDXGenerationUtil.applyDebugStatement(
						"SessionId that is about to be canceled. " + sessionID,
						this.getClass());
				// A missing id is only logged; result sets are then closed through the ISession
				// itself.
				if (sessionID == null) {
					Logger.error(
							getMessage("OLAPConnectionInfoUtilBadISession.txt"),
							this);
				}

				if (!session._non_existent()) {
					UUIDSeqHolder listOfResultSetOpen = getOpenResultSetsForISession(
							sessionID, session);
					if (listOfResultSetOpen != null) {

						if (listOfResultSetOpen.value.length == 0) {
							MDXGenerationUtil
									.applyDebugStatement(
											"No queries are running for this Isession:",
											this.getClass());
						}

						for (int i = 0; i < listOfResultSetOpen.value.length; i++) {
							UUID ui = listOfResultSetOpen.value[i];

							try {
								if (sessionID == null || _obMDXAdmin_1_1 == null) {
									ISession_1_1Helper.narrow(session)
											.CloseResultSet(ui);
								} else {
									_obMDXAdmin_1_1
											.CancelMDXResultSet(sessionID, ui);
									MDXGenerationUtil
											.applyDebugStatement(
													"Canceling this MDX query for this session "
															+ sessionID.toString(),
													this.getClass());
								}

							} catch (NoSuchSession e) {
								ISession_1_1 session11 = ISession_1_1Helper
										.narrow(session);
								UUID[] openResultSetIds;
								try {
									openResultSetIds = getOpenResultSetsForISession(
											session11).value;
									for (int j = 0; j < openResultSetIds.length; j++) {
										UUID resultSetOpen = openResultSetIds[j];
										Logger.debug(
												getMessage("OLAPConnectionResourceOldISessionClose.txt"),
												this);
										session11.CloseResultSet(resultSetOpen);
									}
								} catch (GenericError closeError) {
									throw new IQueryServicesException(
											closeError.getLocalizedMessage(),
											closeError);
								}
							} catch (GenericError e) {

								ISession_1_1 session11 = ISession_1_1Helper
										.narrow(session);
								UUID[] openResultSetIds;

								try {
									openResultSetIds = getOpenResultSetsForISession(
											session11).value;
									for (int j = 0; j < openResultSetIds.length; j++) {
										UUID resultSetOpen = openResultSetIds[j];
										Logger.debug(
												getMessage("OLAPConnectionResourceOldISessionClose.txt"),
												this);
										session11.CloseResultSet(resultSetOpen);
									}
								} catch (GenericError closeError) {
									throw new IQueryServicesException(
											closeError.getLocalizedMessage(),
											closeError);
								}

							} catch (NO_PERMISSION e) {
								Logger.error(e.getLocalizedMessage(), this);
								ISession_1_1 session11 = ISession_1_1Helper
										.narrow(session);
								UUID[] openResultSetIds;
								try {
									openResultSetIds = getOpenResultSetsForISession(
											session11).value;
									for (int j = 0; j < openResultSetIds.length; j++) {
										UUID resultSetOpen = openResultSetIds[j];
										Logger.debug(
												getMessage("OLAPConnectionResourceOldISessionClose.txt"),
												this);
										session11.CloseResultSet(resultSetOpen);
									}
								} catch (GenericError closeError) {
									throw new IQueryServicesException(
											closeError.getLocalizedMessage(),
											closeError);
								}
							}

							MDXGenerationUtil.applyDebugStatement(
									"Query Canceled : " + query + " : "
											+ sessionID + " : " + ui,
									this.getClass());
						}
					}
				} else {
					Logger.debug(
							getMessage("OLAPConnectionResource.noSessionToClearOut.txt"),
							this);
				}
			}
		} else {
			Logger.debug(
					"The base connection has already been closed and released.",
					this);
		}
		if (ExtraLoggingContexts._debugLogConnectionPerformance) {
			long end = System.currentTimeMillis();
			ExtraLoggingContexts.debugLogConnectionPerformance("< done ("
					+ (end - start) + "ms)");
		}
	}

	/**
	 * Cancel any object that could be still using any additional threads that
	 * need to just be shutdown. In this case all that is done is the owner of
	 * the ISession objects are poofed up. This behavior is to get rid of any
	 * ISessions and thrown away any objects that might still be using the ISession
	 * object, in the process.
	 * 
	 * @throws IQueryServicesException
	 */
	public void cancelQueryThreads() throws IQueryServicesException {
		List sessionList = getIsessionList();
		Iterator keysForQueries = sessionList.iterator();

		while (keysForQueries.hasNext()) {
			ISession session = (ISession) keysForQueries.next();
			// _non_existent is called before the null check, so a null entry would fail before
			// being skipped.
			if (!session._non_existent() && session != null
					&& !session.equals(_defaultOpenSession)) {

				try {
					Metadata.clearCache(session, 2);
				} catch (OLAPException e) {
					Logger.debug(e.getLocalizedMessage(), e);
				}

				MDXGenerationUtil.applyDebugStatement(
						"ISession is being released. ", this.getClass());
				closeISessionSafely(session);

			} else {
				Logger.debug("No Isession to close out", this);
			}
		}
		try {
			Metadata.clearCache(_defaultOpenSession, 2);
		} catch (OLAPException e) {
			Logger.debug(e.getLocalizedMessage(), e);
		}

		Logger.debug("Closing down the _default Open Session", this);
		closeISessionSafely(_defaultOpenSession);
		// Drops all cached wrappers and maps after the sessions have been handed to closing
		// threads.
		closeOutISessionResource();
	}

	public void closeAllReleasedUnusedISessions() throws IQueryServicesException {

		List sessionList = getIsessionList();
		Iterator keysForQueries = sessionList.iterator();

		while (keysForQueries.hasNext()) {
			ISession session = (ISession) keysForQueries.next();
			if (!session._non_existent() && session != null
					&& !session.equals(_defaultOpenSession)) {

				// The flag is read first as a JVM system property, then from the query services
				// properties.
				boolean removeWRSMetadataCache = Boolean
						.getBoolean("SAS.QueryServices.RemoveWRSMetadataCache");
				if (!removeWRSMetadataCache) {
					removeWRSMetadataCache = IQSystemProperties
							.isBooleanPropertyEnabled("SAS.QueryServices.RemoveWRSMetadataCache");
				}

				if (removeWRSMetadataCache) {
					try {
						Metadata.clearCache(session, 2);
					} catch (OLAPException e) {
						Logger.debug(e.getLocalizedMessage(), e);
					}
				}

				// The reference is released here and then closed on a separate thread.
				session._release();
				MDXGenerationUtil.applyDebugStatement(
						"ISession is being released. ", this.getClass());
				closeISessionSafely(session);

			} else {
				Logger.debug(
						getMessage("OLAPConnectionResource.noSessionToClearOut.txt"),
						this);
			}
		}
		closeOutISessionResource();
	}

	/**
	 * Add to the session cache, the ISession to use. This method
	 * will over write a previous entry.
	 * 
	 * @param key
	 *            the unique string id associate to find this object for reuse.
	 * @param value
	 *            the ISession to use as a value
	 */
	private void addISessionToCache(String key, ISessionCacheContainer value) {
		// Only the first insert takes the lock; the replace branch updates the map without it.
		if (!_sessionKeyedContainerCache.containsKey(key)) {
			synchronized (_sessionKeyedContainerCache) {
				_sessionKeyedContainerCache.put(key, value);
			}
			MDXGenerationUtil.applyDebugStatement("Add to value to Isession cache: " + key, this.getClass());
		} else {
			_sessionKeyedContainerCache.remove(key);
			_sessionKeyedContainerCache.put(key, value);
			MDXGenerationUtil.applyDebugStatement("Update value in Isession cache: " + key, this.getClass());
		}
	}

	/**
	 * Apply the filter state on the Isession used, if any. When no OLAP values
	 * are given, they are built from the data items of the business model.
	 * 
	 * @param businessModel
	 *            the business query to work with
	 * @param key
	 *            the reusable string identitiy key associated to a filter state
	 * @param olapDataSet
	 *            the data set of an olap Object
	 * @param olapValues
	 *            the OLAP values to apply, or null
	 * @throws IQueryServicesException
	 */
	public void applyFilterStateOnCube(BusinessModel businessModel, String key,
			OLAPDataSetInterface olapDataSet, OLAPValues olapValues)
			throws IQueryServicesException {

		if (olapValues == null) {

			// Loading all data items with a 65535 mask is needed only to build OLAP values when
			// none were passed.
			List resultItems = businessModel
					.getObjects(65535,
							com.ralnoro.iquery.metadata.business.DataItem.class);

			try {
				MetadataInterface metaI = ConnectionResources
						.newOLAPMetadataInterface(_defaultOpenSession);
				// OLAP values are only built for data selections; for other models olapValues
				// stays null and the three-argument overload throws IllegalArgumentException.
				if (businessModel instanceof DataSelection) {
					olapValues = new OLAPValues(metaI, resultItems,
							(DataSelection) businessModel);
				}

			} catch (OLAPException e) {
				throw new IQueryServicesException(e.getLocalizedMessage()
						+ " " + key, e);
			}
		}

		applyFilterStateOnCube(businessModel, key, olapValues);
	}

	/**
	 * Apply the filter state on the Isession used, if any. When no OLAP values
	 * are given, they are built from the data items of the business model.
	 * 
	 * @param businessModel
	 *            the business query to work with
	 * @param key
	 *            the reusable string identitiy key associated to a filter state
	 * @param metaI
	 *            the metadata interface used to build the OLAP values
	 * @param olapValues
	 *            the OLAP values to apply, or null
	 * @throws IQueryServicesException
	 */
	public void applyFilterStateOnCube(BusinessModel businessModel, String key,
			MetadataInterface metaI, OLAPValues olapValues)
			throws IQueryServicesException {

		if (olapValues == null) {

			List resultItems = businessModel
					.getObjects(65535,
							com.ralnoro.iquery.metadata.business.DataItem.class);

			if (businessModel instanceof DataSelection) {
				olapValues = new OLAPValues(metaI, resultItems,
						(DataSelection) businessModel);

			}
		}
		applyFilterStateOnCube(businessModel, key, olapValues);
	}

	/**
	 * Apply the filter state on the Isession used, if any.
	 * 
	 * @param businessModel
	 *            the business query to work with
	 * @param key
	 *            the reusable string identitiy key associated to a filter state
	 * @param olapValues
	 *            the OLAP values to apply
	 * @throws IQueryServicesException
	 */
	public void applyFilterStateOnCube(BusinessModel businessModel, String key,
			OLAPValues olapValues) throws IQueryServicesException {

		// Callers must supply OLAP values; both overloads above pass theirs here.
		if (olapValues == null) {
			throw new IllegalArgumentException();
		}

		PreFilterDLLGeneration preFilterDLL = null;

		String cubeName = OLAPConnectionInfoUtil.getCubeName(businessModel);
		ISessionCacheContainer container = (ISessionCacheContainer) _sessionKeyedContainerCache
				.get(key);
		if (container != null) {
			preFilterDLL = container.getPreFilterContainer();
			if (preFilterDLL != null) {
				if (olapValues != null) {
					preFilterDLL.setOLAPValues(olapValues);
				}

				if (preFilterDLL.getOLAPValues() != null) {

					// get the session that we are going to apply this filter it
					// on.
					ISession isession = getBusinessModelISession(key);
					MDXGenerationUtil
							.applyDebugStatement(
									"Apply pre-filtered state: "
											+ preFilterDLL.getPreFilterClause(),
									this.getClass());
					CubeAssociatedISessionContainer containerCube = getCubeContainerFromCache(cubeName);
					if (containerCube != null) {
						// The session is marked filtered in the cube container only when the model
						// has at least one parent filter string.
						if (getListOfParentFilterStringValue(businessModel)
								.size() > 0) {
							containerCube.setISessionFilter(isession);
						}
						preFilterDLL.applyFilter(isession, businessModel);
						// Clearing the reapply flag after a successful apply keeps
						// isFilterToBeApplied from applying the same filter twice.
						container.setReapply(false);
					} else {
						String[] msgArgs = {
								cubeName,
								key,
								IQDataServicesResourceBundle
										.getStringResource("OLAPConnectionInfoUtilNullPrefilter.txt") };
						ArrayMessageFormatter msF = new ArrayMessageFormatter(
								2, msgArgs);
						throw new IQueryServicesException(msF);
					}
				} else {
					String[] msgArgs = {
							key,
							IQDataServicesResourceBundle
									.getStringResource("OLAPConnectionInfoUtilNoOLAPValues.txt") };
					ArrayMessageFormatter msF = new ArrayMessageFormatter(2,
							msgArgs);
					throw new IQueryServicesException(msF);
				}
			} else {
				String[] msgArgs = {
						key,
						IQDataServicesResourceBundle
								.getStringResource("OLAPConnectionInfoUtilNullPrefilter.txt") };
				ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
				throw new IQueryServicesException(msF);
			}
		} else {
			String[] msgArgs = {
					key,
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilNullPrefilter.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF);
		}

	}

	/**
	 * Closes the given ISession on a separate thread.
	 * 
	 * @param session
	 *            the ISession to close
	 */
	private void closeISessionSafely(ISession session) {

		// Closing runs on its own thread so callers do not wait on the server round trip.
		SessionCloseThread myRunnable = new SessionCloseThread(session);
		Thread t = new Thread(myRunnable);
		t.setName("ClosingISession");
		t.start();
	}

	private ISession clearOutContentsOfSingleISession(ISession session,
			String cubeName, String schemaName,
			boolean keepOpenResultSetsOnISession, BusinessModel businessModel)
			throws IQueryServicesException {

		ISession newSession = null;
		try {
			if (keepOpenResultSetsOnISession) {

				// When result sets are kept, a busy session is left untouched and a new ISession
				// is returned instead; the caller must switch to it.
				if (isISessionBeingUsed(session)) {
					String[] msgArgs = {
							cubeName,
							IQDataServicesResourceBundle
									.getStringResource("OLAPConnectionResourceUnUsualClearFilterCase.txt") };
					ArrayMessageFormatter msF = new ArrayMessageFormatter(2,
							msgArgs);
					Logger.error(
							"Ignoring this session because it is in use; creating a new one. ",
							this.getClass());
					Logger.error(msF.toString(), this.getClass());
					newSession = createSingleISession(businessModel);

					return newSession;
				}

			} else {
				// When result sets are not kept, every open result set is cancelled first; a
				// NoSuchSession aborts the whole clear.
				UUID sessionID = session.UniqueIdentifier();
				UUIDSeqHolder listOfResultSetOpen = getOpenResultSetsForISession(
						sessionID, session);
				// cancel off all the queries for this open ISession.
				for (int i = 0; i < listOfResultSetOpen.value.length; i++) {
					UUID resultSetOpen = listOfResultSetOpen.value[i];
					Logger.error("Closing resultSet that is left open when it should not be.. " + cubeName, this.getClass());
					try {
						_obMDXAdmin_1_1.CancelMDXResultSet(sessionID, resultSetOpen);
					} catch (NoSuchSession e) {
						throw new IQueryServicesException(e
								.getLocalizedMessage(), e);
					}
				}
			}

			// Fetching cube metadata with this field mask and closing the set at once runs while
			// holding the session's monitor, so concurrent clears on one session are serialized.
			synchronized (session) {
				ICubeSet cubeSet = session.CubeMetadata("", schemaName,
						cubeName, _cubeFieldInclusion);
				cubeSet.Close();

				MDXGenerationUtil.applyDebugStatement(
						"Closing rowset: " + cubeSet.toString(), this.getClass());
			}

		} catch (GenericError e) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPGServer.txt"),
					e);
		} catch (InvalidMask e1) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPIMServer.txt"),
					e1);
		} catch (EmptySet e2) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPEServer.txt"),
					e2);
		}
		return newSession;
	}

	/**
	 * Close out any cached filters from this ISession.
	 * 
	 * @param businessModel
	 *            the particular query associated to the ISession
	 * @param prefilter
	 *            the filter representation on a ISession
	 * @param session
	 *            the particulr ISession used
	 * @param keepOpenResultSetsOnISession
	 *            whether open result sets on the ISession are kept
	 * @throws IQueryServicesException
	 */
	private void clearOutFilterStateOnCube(BusinessModel businessModel,
			PreFilterDLLGeneration prefilter, ISession session,
			boolean keepOpenResultSetsOnISession)
			throws IQueryServicesException {

		String cubeName = null;

		// Every frame of the current stack is printed to standard output on each call.
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		for (int i = 0; i < trace.length; i++) {
			String exceptionMsg = "called from " + trace[i].getMethodName()
					+ " in class " + trace[i].getClassName()
					+ " [on line number " + trace[i].getLineNumber()
					+ " of file " + trace[i].getFileName() + "]";
			System.out.println(exceptionMsg);
		}

		cubeName = OLAPConnectionInfoUtil.getCubeName(businessModel);
		MDXGenerationUtil.applyDebugStatement(
				"Clear out a filtered state on a cube. " + cubeName,
				this.getClass());
		// The schema label is read before the null checks below, so a model without a cube fails
		// here before cubeName is tested.
		String schemaName = OLAPConnectionInfoUtil.getCube(businessModel)
				.getOwningOlapSchema().getLabel();

		if (cubeName == null) {
			Logger.error(getMessage("OLAPConnectionResource.noCubeToClearOut.txt"),
					this);
			return;
		}
		if (session == null) {
			Logger.error(
					getMessage("OLAPConnectionResource.noSessionToClearOut.txt"),
					this);
			return;
		}

		if (schemaName == null) {
			Logger.error(getMessage("OLAPConnectionResource.noSchemaToClearOut.txt"),
					this);
			return;
		}

		// The semaphore is created per call, so it gives no mutual exclusion between threads.
		Semaphore semi = new Semaphore(1);
		try {
			semi.acquire();
		} catch (InterruptedException e1) {
			Logger.error("Semaphone interruption: " + e1.getLocalizedMessage(),
					this.getClass());
		}

		// A non-null result means the passed session was busy and a replacement was created; the
		// rest of the method works on that replacement.
		ISession newSession = clearOutContentsOfSingleISession(session,
				cubeName, schemaName, keepOpenResultSetsOnISession,
				businessModel);
		if (newSession != null) {
			MDXGenerationUtil
					.applyDebugStatement(
							"We are throwing away a open but in transit ISession.",
							this.getClass());
			session = newSession;
		}
		semi.release();

		CubeAssociatedISessionContainer containerCube = getCubeContainerFromCache(cubeName);

		if (_sessionsThatAreInactive.contains(session)) {
			MDXGenerationUtil
					.applyDebugStatement(
							"Remove ISession from inactive list and use it.",
							this.getClass());
			_sessionsThatAreInactive.remove(session);
			String key = MDXGenerationUtil.buildCacheKey(businessModel,
					_constructor);
			containerCube.setISessionActive(session, key);
		}

		// at here it is assumed that the cube and the particular session
		// is no longer in a filtered state.
		if (prefilter != null && containerCube.isCubeSessionFiltered(session)) {
			prefilter.removeFilter(session);
			MDXGenerationUtil
					.applyDebugStatement(
							"Used ISession now no longer has any filter applied.",
							this.getClass());
			containerCube.setISessionUnFilter(session);
		} else {
			MDXGenerationUtil
					.applyDebugStatement(
							"No filter was applied for this ISession, we will continue.  ISession is resolved when the ISession is closed.",
							this.getClass());
		}

	}

	/**
	 * Explicitly closes the connection. Before that it closes the default
	 * ISession and the ISession left open for the OLAP schema.
	 * 
	 */
	public void close() {

		try {
			// The default and schema sessions are closed with their metadata cache cleared first
			// when the flag is set, then the wrapped connection is closed and dropped.
			if (_defaultOpenSession != null) {

				boolean removeWRSMetadataCache = Boolean
						.getBoolean("SAS.QueryServices.RemoveWRSMetadataCache");
				if (!removeWRSMetadataCache) {
					removeWRSMetadataCache = IQSystemProperties
							.isBooleanPropertyEnabled("SAS.QueryServices.RemoveWRSMetadataCache");
				}
				if (!_defaultOpenSession._non_existent()) {

					if (removeWRSMetadataCache) {
						Metadata.clearCache(_defaultOpenSession, 2);
					}

					Logger.debug("close the last default Isession", this
							.getClass());
					closeISessionSafely(_defaultOpenSession);
				}
			}

			if (_olapSchemaISession != null) {

				boolean removeWRSMetadataCache = Boolean
						.getBoolean("SAS.QueryServices.RemoveWRSMetadataCache");
				if (!removeWRSMetadataCache) {
					removeWRSMetadataCache = IQSystemProperties
							.isBooleanPropertyEnabled("SAS.QueryServices.RemoveWRSMetadataCache");
				}

				if (!_olapSchemaISession._non_existent()) {
					if (removeWRSMetadataCache) {
						Metadata.clearCache(_olapSchemaISession, 2);
					}
					Logger.debug(
							"close the Isession left opened for the olapSchema connection. ",
							this.getClass());
					closeISessionSafely(_olapSchemaISession);
				}
			}
		} catch (OLAPException e) {
			Logger.debug(e.getLocalizedMessage(), this);
		}

		MDXGenerationUtil.applyDebugStatement(
				"Closed this OLAPConnectionResource and all its resources",
				this.getClass());

		if (_connection != null) {
			_connection.close();
		}
		// Later calls see a null connection; cancelAllRunningQueries then only logs.
		_connection = null;
	}

	/**
	 * If there exists an entry that needs to be replaced then we use this
	 * method to help screen the situations that exists before we attempt to
	 * replace a Filter definition.
	 * 
	 * @param key
	 *            the BusinessModel info that is stored for this dds entry
	 * @param businessModel
	 *            the business query that needs to be checked to see if a filter
	 *            changed or not
	 * @param container
	 *            a container that holds the ISession that is actively being
	 *            used
	 * @param cubeContainer
	 *            the ISession container of the cube
	 * @param cubeName
	 *            the name of the cube
	 * @param schema
	 *            the name of the OLAP schema
	 * @param currentFilterDefinition
	 *            the current filter definition
	 * @return the ISession to use
	 * @throws IQueryServicesException
	 */
	private ISession closePreviousParentFilterDefinition(String key,
			BusinessModel businessModel, ISessionCacheContainer container,
			CubeAssociatedISessionContainer cubeContainer, String cubeName,
			String schema, List currentFilterDefinition)
			throws IQueryServicesException, IQueryServicesException {
		ISession session = container.getISession();

		PreFilterDLLGeneration prefilter = getFullParentFilterObjectForBusinessModel(
				businessModel, key);

		List activeIsessions = cubeContainer.getActiveISessions();
		// A session that is neither active nor inactive for this cube is replaced by a fresh one
		// carrying the current, empty, definition.
		if (!activeIsessions.contains(session)) {
			if (!_sessionsThatAreInactive.contains(session)) {
				session = createSingleISession(businessModel);
				storeInformationInCache(currentFilterDefinition, key,
						businessModel, session, cubeName, prefilter);
				return session;
			}
		}

		if (!activeIsessions.contains(session)
				&& _sessionsThatAreInactive.contains(session)) {
			_sessionsThatAreInactive.remove(session);
			cubeContainer.setISessionActive(session, key);
		}

		// A busy session cannot be cleared, so a new one takes its place; an idle one has its
		// filter removed and its cache entries dropped.
		if (isISessionBeingUsed(session)) {

			session = createSingleISession(businessModel);
			storeInformationInCache(currentFilterDefinition, key,
					businessModel, session, cubeName, prefilter);
		} else {

			clearOutFilterStateOnCube(businessModel, prefilter, session, true);
			// clean up what might be stored in the dds infos
			// and hash key from the last opened DataSelection request
			removeCacheEntries(key, cubeName);
		}

		return session;
	}

	public List getIsessionList() {
		List returnList = new ArrayList();
		Set listOfCubes = _cubeKeyedContainerCache.keySet();
		// With no cube registered, only the default session counts, and only when it has an
		// IQISession wrapper.
		if ((listOfCubes.size() == 0)
				&& (_IQISessionContainerCache.containsKey(_defaultOpenSession))) {
			returnList.add(_defaultOpenSession);
		} else {
			Iterator iterator = listOfCubes.iterator();
			IdentityList listOfSessions = new IdentityList();
			while (iterator.hasNext()) {
				String cubeName = iterator.next().toString();
				CubeAssociatedISessionContainer cubeCache = getCubeContainerFromCache(cubeName);
				listOfSessions.addAll(cubeCache.getActiveISessions());
			}
			Iterator sessionIterator = listOfSessions.toList().iterator();
			while (sessionIterator.hasNext()) {
				ISession isessionObject = (ISession) sessionIterator.next();
				if (_IQISessionContainerCache.containsKey(isessionObject)) {
					IQISession iqISession = (IQISession) _IQISessionContainerCache
							.get(isessionObject);
					returnList.add(iqISession.getISession());
				}
			}
		}
		return returnList;
	}

	private void closeOutISessionResource() {
		Set listOfCubes = _cubeKeyedContainerCache.keySet();
		if ((listOfCubes.size() == 0)
				&& (_IQISessionContainerCache.containsKey(_defaultOpenSession))) {
			IQISession iqISession = (IQISession) _IQISessionContainerCache
					.get(_defaultOpenSession);
			MDXGenerationUtil.applyDebugStatement(
					"IQISession is being released and removed from keyed list. ", this
							.getClass());
			// The wrapper is removed from the map before its resources are released.
			_IQISessionContainerCache.remove(_defaultOpenSession);
			iqISession.releaseISessionResources();

		} else {
			Iterator iterator = listOfCubes.iterator();
			IdentityList listOfSessions = new IdentityList();
			while (iterator.hasNext()) {
				String cubeName = iterator.next().toString();
				CubeAssociatedISessionContainer cubeCache = getCubeContainerFromCache(cubeName);
				listOfSessions.addAll(cubeCache.getActiveISessions());
			}

			Iterator sessionIterator = listOfSessions.toList().iterator();
			while (sessionIterator.hasNext()) {
				ISession isessionObject = (ISession) sessionIterator.next();
				if (_IQISessionContainerCache.containsKey(isessionObject)) {

					MDXGenerationUtil
							.applyDebugStatement(
									"IQISession is being released and removed from keyed list. ",
									this.getClass());
					IQISession iqISession = (IQISession) _IQISessionContainerCache
							.get(isessionObject);
					_IQISessionContainerCache.remove(isessionObject);
					iqISession.releaseISessionResources();
				}
			}
		}

		_listOfSessionID.clear();
		// Iterates over a copy so entries can be removed from the identity list during the loop.
		Iterator cachedIterator = _cubesWithIsessions.toList().iterator();
		while (cachedIterator.hasNext()) {
			Object obj = cachedIterator.next();
			_cubesWithIsessions.remove(obj);
		}

		_cubeKeyedContainerCache.clear();
		_IQISessionContainerCache.clear();
		_listToCacheToRemove.clear();
		_metaIConnectionToSession.clear();
		_olapDataSetConnectionToSession.clear();
		_sessionKeyedContainerCache.clear();
		_sessionsThatAreInactive.clear();

		MDXGenerationUtil
				.applyDebugStatement(
						"Clear out all objects that are in any lists that are stored in this connection object. ",
						this.getClass());
	}

	/**
	 * Remove from the metadata, and calling ISession all the connections that
	 * are contained for this ISession.
	 * 
	 * @param cubeName
	 *            the cube whose use of the default ISession is kept
	 * @throws IQueryServicesException
	 */
	public void closeUnusedConnectionObjects(String cubeName)
			throws IQueryServicesException {

		List cubesToDelete = new ArrayList();
		Logger.debug("Close down unused connection objects", getClass());
		Iterator cubeIterator = _cubesWithIsessions.toList().iterator();

		while (cubeIterator.hasNext()) {
			String cubeToCheck = (String) cubeIterator.next();
			CubeAssociatedISessionContainer cubeContainer = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache
					.get(cubeToCheck);

			IdentityList otherPossibleInactiveISession = new IdentityList();
			otherPossibleInactiveISession.addAll(ListUtils.newList(cubeContainer.getActiveISessions()));
			Iterator sessionToCheckIterator = otherPossibleInactiveISession.toList().iterator();

			while (sessionToCheckIterator.hasNext()) {
				ISession isessiontoClose = (ISession) sessionToCheckIterator.next();
				if ((isessiontoClose != null)
						&& (!isISessionBeingUsed(isessiontoClose))
						&& (!isessiontoClose.equals(_defaultOpenSession))) {

					String keyOld = null;
					List keyOldCache = cubeContainer.getKeyCache(isessiontoClose);
					if (keyOldCache != null) {
						Iterator it = keyOldCache.iterator();
						int ct = 0;
						while (it.hasNext()) {
							keyOld = cubeContainer.getSpecifiKeyCache(isessiontoClose, ct);
							ISessionCacheContainer containerOld = getISessionContainerFromCache(keyOld);
							if (containerOld != null) {

								// clear out consumer ISession resources for
								// this ISession only.

								if (cubeContainer.isCubeSessionFiltered(isessiontoClose)) {
									cubeContainer.removeKeyCache(isessiontoClose, keyOld);
								}
								removeCacheEntries(keyOld, cubeToCheck);
							} else {
								removeCacheEntries(keyOld, cubeToCheck);
								// A null key means the key cache has no entry at this index, so
								// looping on would not make progress.
								if (keyOld == null) {
									break;
								}
								ct++;
							}
							// ct only advances when a key has no container; a key with a container
							// is removed, so the same index then points at the next key.
							if (ct >= keyOldCache.size()) {
								break;
							}
						}

						// Sessions with a key cache and no running work are marked inactive and
						// unfiltered here; the second pass below closes them.
						if ((!_sessionsThatAreInactive.contains(isessiontoClose))
								&& (!isessiontoClose
										.equals(_defaultOpenSession))) {
							_sessionsThatAreInactive.add(isessiontoClose);
							cubeContainer
									.setISessionUnFilter(isessiontoClose);
						}
					}
				}
			}
		}

		// Second pass: every inactive, idle, non-default ISession is taken out of each cube
		// container, its IQISession resources are released, and it is closed on a separate thread.
		Iterator inactiveIterator = _sessionsThatAreInactive.iterator();
		while (inactiveIterator.hasNext()) {
			ISession isessiontoClose = (ISession) inactiveIterator.next();
			if (isISessionBeingUsed(isessiontoClose) == false
					&& !isessiontoClose.equals(_defaultOpenSession)) {
				_listOfSessionID.remove(isessiontoClose);
				Iterator cubeNameIterator = _cubesWithIsessions.toList()
						.iterator();
				while (cubeNameIterator.hasNext()) {
					String cubeNameFromCubeList = (String) cubeNameIterator
							.next();
					CubeAssociatedISessionContainer cubeContainer = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache
							.get(cubeNameFromCubeList);
					if (cubeContainer != null) {
						cubeContainer.removeActiveISession(isessiontoClose);
						// A cube left with no active ISession is deleted only after the loops, so
						// the cube caches are not changed while they are iterated.
						if (cubeContainer.getActiveISessions().size() == 0) {
							cubesToDelete.add(cubeNameFromCubeList);
						}
					}
				}

				if (_IQISessionContainerCache.containsKey(isessiontoClose)) {
					Logger
							.debug(
									"Finding a single isession that is no longer used.  ",
									this.getClass());
					IQISession iqISession = (IQISession) _IQISessionContainerCache
							.get(isessiontoClose);
					_IQISessionContainerCache.remove(isessiontoClose);
					reportOpenConnectionInAISessionDebugMode(iqISession);
					if (iqISession != null) {
						iqISession.releaseISessionResources();
						iqISession = null;
					}
				}
				if (isessiontoClose != null) {
					if (!isessiontoClose._non_existent()) {
						closeISessionSafely(isessiontoClose);
						Logger.debug(
								"Close down that single isession that is no longer used.  ",
								this.getClass());
					}
				}
				MDXGenerationUtil.applyDebugStatement("****Closing unused ISession", OLAPConnectionResource.class);
			}
		}

		// Once idle, the default ISession is detached from every cube except cubeName, and only
		// from cubes where it is unfiltered.
		boolean freeDefaultISession = (!isISessionBeingUsed(_defaultOpenSession));
		if (freeDefaultISession) {
			if (_cubesWithIsessions.size() > 0) {
				Iterator cubeNameIterator = _cubesWithIsessions.toList()
						.iterator();
				while (cubeNameIterator.hasNext()) {
					String cubeNameFromCubeList = (String) cubeNameIterator
							.next();
					if (!cubeNameFromCubeList.equalsIgnoreCase(cubeName)) {
						CubeAssociatedISessionContainer cubeContainer = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache
								.get(cubeNameFromCubeList);
						if (cubeContainer != null) {
							String keyOld = cubeContainer
									.getFirstKeyCache(_defaultOpenSession);
							ISessionCacheContainer containerOld = getISessionContainerFromCache(keyOld);
							if (containerOld != null) {
								if (cubeContainer
										.isCubeSessionFiltered(_defaultOpenSession) == false) {
									cubeContainer
											.removeActiveISession(_defaultOpenSession);
									MDXGenerationUtil
											.applyDebugStatement(
													"****Closing unused ISession",
													OLAPConnectionResource.class);
									if (cubeContainer.getActiveISessions()
											.size() == 0) {
										cubesToDelete.add(cubeNameFromCubeList);
									}
									if (_IQISessionContainerCache
											.containsKey(_defaultOpenSession)) {
										Logger
												.debug(
														"Finding a single isession that is no longer used and release stale resources.  ",
														this.getClass());
										IQISession iqISession = (IQISession) _IQISessionContainerCache
												.get(_defaultOpenSession);
										if (iqISession != null) {
											iqISession
													.releaseISessionResources();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The inactive list is emptied even for sessions that were skipped because they were still
		// in use.
		_sessionsThatAreInactive.clear();
		Iterator cubesToDeleteIterator = cubesToDelete.iterator();
		while (cubesToDeleteIterator.hasNext()) {
			Logger.debug("Getting rid of any key cache list that may be associated to a closed down ISession.  ",
					this.getClass());
			String cubeDeleting = (String) cubesToDeleteIterator.next();
			_cubeKeyedContainerCache.remove(cubeDeleting);
			_cubesWithIsessions.remove(cubeDeleting);
		}
		cubesToDelete = null;
	}

	/**
	 * This method is needed to reset states in the connection related ISession
	 * container, for a particular cube and Isession. There maybe no translation
	 * to the cube for this pairing and this makes the ISession effectively
	 * stale.
	 * 
	 * @param cubeContainer
	 *            container used to identify the ISession that is no longer used
	 * @param isessionIn
	 *            the ISession to reset and close out
	 * @param businessModel
	 *            the business model used to quantify the attributes of a
	 *            translation
	 * @return the new object to use as a constructed ISession
	 */
	private ISession resetStaleIsession(
			CubeAssociatedISessionContainer cubeContainer,
			ISession isessionIn, BusinessModel businessModel) {
		// The stale session is queued for removal from the cube's active list;
		// createCachedISession drops it after its scan.
		cubeContainer.setISessionUnFilter(isessionIn);
		_listToCacheToRemove.add(isessionIn);
		ISession isessionObject = isessionIn;
		MDXGenerationUtil
				.applyDebugStatement(
						"This session is defined as filter but there is no prefilter applied. Close it out and get rid of it.",
						this.getClass());
		try {
			isessionObject.Close();
			// Only the default session is replaced with a new one; any other stale session returns
			// null, and the caller keeps its current choice.
			if (isessionObject.equals(_defaultOpenSession)) {
				isessionObject = createSingleISession(businessModel);
			} else {
				isessionObject = null;
			}
		} catch (Exception e) {
			Logger.error(e.getLocalizedMessage(), this);
		}
		return isessionObject;
	}

	private ISession createCachedISession(BusinessModel businessModel,
			String key, String constructor) throws IQueryServicesException {

		ISession isessionToUse = _defaultOpenSession;

		// With "IGNOREISESSION" the default ISession is returned as is; no cache is read or
		// updated and no filter state is touched.
		if (constructor.equalsIgnoreCase("IGNOREISESSION")) {
			return isessionToUse;
		}

		ISessionCacheContainer container = null;
		boolean shouldApplyFilter = false;
		PreFilterDLLGeneration prefilter = null;

		// we have something stored in the hash table. so now we figure out the
		// what it is that we have returned. if entry returned an associated
		// list then look at the DDS definition to know where to go.
		String cubeName = OLAPConnectionInfoUtil.getCubeName(businessModel);
		String schema = OLAPConnectionInfoUtil.getCube(businessModel)
				.getOwningOlapSchema().getLabel();

		// at this point we figure out what cube this business Qeury is using.
		CubeAssociatedISessionContainer cubeContainer = getCubeContainerFromCache(cubeName);

		if (Logger.isDebugEnabled(this)) {
			Logger
					.debug(
							">>>>>>>>>>>>>>> Begin create cacheISession: ",
							OLAPConnectionResource.class);
			if (cubeContainer != null) {
				Logger
						.debug(
								reportISessionInDebugMode(cubeContainer),
								OLAPConnectionResource.class);
				Logger.debug(cubeContainer.reportISessionCaches(cubeName),
						OLAPConnectionResource.class);

			}
		}

		List previousFilterDefinition = new ArrayList();

		List currentFilterDefinition = null;
		currentFilterDefinition = getListOfParentFilterStringValue(businessModel);

		try {

			if (cubeContainer != null) {
				// at this point we determine the status that any ISession
				// should have..
				// here we determine what state the ISession is in. If we need
				// to be rid of any ISession; moreover if we find an ISession to
				// reuse, then fine. We will not be Rid of any Filtered ISession
				// unless it has been determined that it is no longer used.
				List listOfISessionsToCheck = cubeContainer
						.getActiveISessions();
				Iterator iterator = listOfISessionsToCheck.iterator();
				boolean ignoreFilterSession = false;
				while (iterator.hasNext()) {
					ISession isessionObject = (ISession) iterator.next();

					if (!isISessionBeingUsed(isessionObject)) {
						// Now we need to look at the cache keys used to get to
						// here, if there are none, then we dump this ISession.
						// we care for any connection object that live and that
						// belong to this ISession object.
						String keyOld = null;
						List keyOldCache = cubeContainer
								.getKeyCache(isessionObject);
						if (keyOldCache != null) {
							Iterator it = keyOldCache.iterator();
							int ct = 0;
							while (it.hasNext()) {

								keyOld = cubeContainer.getSpecifiKeyCache(
										isessionObject, ct);
								ISessionCacheContainer containerOld = getISessionContainerFromCache(keyOld);
								if (containerOld != null) {
									if (cubeContainer
											.isCubeSessionFiltered(isessionObject)) {
										PreFilterDLLGeneration prefilterOld = containerOld
												.getPreFilterContainer();
										// A prefilter with an empty clause was never applied, so
										// there is nothing to remove from the session.
										if (prefilterOld.getPreFilterClause()
												.length() > 0) {
											clearOutFilterStateOnCube(
													businessModel,
													prefilterOld,
													isessionObject, true);
										}
										cubeContainer.removeKeyCache(
												isessionObject, keyOld);
									} else {
										PreFilterDLLGeneration prefilterOld = containerOld
												.getPreFilterContainer();
										if (prefilterOld.getPreFilterClause()
												.length() > 0) {
											clearOutFilterStateOnCube(
													businessModel,
													prefilterOld,
													isessionObject, true);
										}
									}

									removeCacheEntries(keyOld, cubeName);
								} else {
									removeCacheEntries(keyOld, cubeName);
									if (keyOld == null) {
										break;
									}
									// ct only advances when the key has no container; removing a
									// key shifts the next key down to the same index.
									ct++;
								}
								if (ct >= keyOldCache.size()) {
									break;
								}
							}
						} else {

							if (cubeContainer
									.isCubeSessionFiltered(isessionObject)) {
								ISession isessionObjectout = resetStaleIsession(
										cubeContainer, isessionObject,
										businessModel);
								if (isessionObjectout != null) {
									_defaultOpenSession = isessionObjectout;
									isessionToUse = isessionObjectout;
								}
								// a filtered ISession without cache keys is
								// stale; it was reset above.
								ignoreFilterSession = true;

							}
						}

						// A filtered ISession found stale above has already been reset, so it must
						// not be promoted to default or marked inactive here.
						if (!ignoreFilterSession) {
							// The default session being busy lets this idle ISession replace it;
							// otherwise the idle one is parked in the inactive list for later
							// reuse or closing.
							if (isISessionBeingUsed(isessionToUse)) {
								// the default session is in use, so the
								// ISession we just looked at becomes the
								// default one.
								isessionToUse = isessionObject;
								_defaultOpenSession = isessionToUse;
								cubeContainer.setISessionUnFilter(_defaultOpenSession);
								if (_sessionsThatAreInactive.contains(_defaultOpenSession)) {
									_sessionsThatAreInactive.remove(_defaultOpenSession);
								}
							} else {
								if ((!_sessionsThatAreInactive.contains(isessionObject))
										&& (!isessionObject.equals(_defaultOpenSession))) {
									_sessionsThatAreInactive.add(isessionObject);

									cubeContainer.setISessionUnFilter(isessionObject);
								}
							}
						}
					}

				}
			}

			// cubeContainer is dereferenced here without a null check; the loop body runs only
			// when _listToCacheToRemove is non-empty, which resetStaleIsession fills only on a
			// path where cubeContainer was non-null.
			Iterator cacheRemovalIterator = _listToCacheToRemove.iterator();
			while (cacheRemovalIterator.hasNext()) {
				cubeContainer
						.removeActiveISession((ISession) cacheRemovalIterator
								.next());
			}
			_listToCacheToRemove.clear();

			container = getISessionContainerFromCache(key);
			if (container != null && businessModel instanceof DataSelection) {
				if (container.isPreviouslyFilter()) {
					previousFilterDefinition = container.getDDLDefinition();
				}
			}

			boolean sessionIsFiltered = false;
			if(cubeContainer != null){
			    sessionIsFiltered = cubeContainer
						.isCubeSessionFiltered(isessionToUse);
			} 

			// Information maps only get a new parent filter definition when the chosen ISession is
			// already filtered.
			if (businessModel instanceof InformationMap) {
				if (sessionIsFiltered){
					isessionToUse = setNewParentFilterDefinition(key, isessionToUse,
							businessModel, cubeName, schema,
							currentFilterDefinition, constructor, cubeContainer);
				}
			} else if (businessModel instanceof LookThroughDataSelection) {
				// No cache entry for this key means the model is seen for the first time; a filter
				// is set up only when there are filters to apply or the session already carries
				// one.
				if (!_sessionKeyedContainerCache.containsKey(key)) {
					if (currentFilterDefinition.size() > 0 || sessionIsFiltered) {
						shouldApplyFilter = true;
						isessionToUse = setNewParentFilterDefinition(key,
								isessionToUse, businessModel, cubeName, schema,
								currentFilterDefinition, constructor, cubeContainer);
					}
				} else {
					// A known key reuses the ISession stored for it, and the filter is re-applied
					// only when the filter strings differ from the previous definition.
					ISession isessionObject = container.getISession();
					isessionToUse = isessionObject;
					_defaultOpenSession = isessionToUse;
					boolean isDifferent = MDXGenerationUtil.areListsDifferent(
							currentFilterDefinition, previousFilterDefinition);
					if (isDifferent) {
						if (isISessionBeingUsed(isessionToUse)) {
							clearOutFilterStateOnCube(businessModel,
									container.getPreFilterContainer(),
									isessionToUse, false);
						}
						shouldApplyFilter = true;
						container.setDDLDefinition(currentFilterDefinition);
					}
				}
			} else if (constructor.equalsIgnoreCase("GENERATION")) {
				if (!_sessionKeyedContainerCache.containsKey(key)) {
					if (currentFilterDefinition.size() > 0 || sessionIsFiltered) {
						shouldApplyFilter = true;
						isessionToUse = setNewParentFilterDefinition(key,
								isessionToUse, businessModel, cubeName, schema,
								currentFilterDefinition, constructor, cubeContainer);
					}

				} else {
					ISession isessionObject = container.getISession();
					if (isessionObject == null) {
						MDXGenerationUtil
								.applyDebugStatement(
										"isession for this container object was null. use default.",
										this.getClass());
						isessionObject = _defaultOpenSession;
					}
					isessionToUse = isessionObject;
					boolean isDifferent = MDXGenerationUtil.areListsDifferent(
							currentFilterDefinition, previousFilterDefinition);
					if (isDifferent) {
						if (isISessionBeingUsed(isessionToUse)) {
							clearOutFilterStateOnCube(businessModel,
									container.getPreFilterContainer(),
									isessionToUse, false);
						}

						container.setDDLDefinition(currentFilterDefinition);
						shouldApplyFilter = true;
					} else if (cubeContainer
							.isCubeSessionFiltered(isessionObject) == false
							&& currentFilterDefinition.size() > 0) {
						shouldApplyFilter = true;
						isessionToUse = setNewParentFilterDefinition(key,
								isessionObject, businessModel, cubeName,
								schema, currentFilterDefinition, constructor,
								cubeContainer);
					}
				}
			} else if (businessModel instanceof DataSelection) {
				// Plain data selections never request a reapply here; filters are set through
				// setNewParentFilterDefinition or cleared through
				// closePreviousParentFilterDefinition.
				shouldApplyFilter = false;
				if (currentFilterDefinition.size() == 0) {

					// An empty current definition only needs work when a previous filter or a
					// filtered session has to be undone.
					if (previousFilterDefinition.size() > 0 || sessionIsFiltered) {
						isessionToUse = closePreviousParentFilterDefinition(
								key, businessModel, container, cubeContainer,
								cubeName, schema, currentFilterDefinition);
					}
				} else {
					isessionToUse = setNewParentFilterDefinition(key,
							isessionToUse, businessModel, cubeName, schema,
							currentFilterDefinition, constructor, cubeContainer);

				}
			}

			if (container == null) {
				container = getISessionContainerFromCache(key);
			}
			if (container != null) {
				container.setReapply(shouldApplyFilter);
			}

			// An unfiltered model with no cache container is still registered against its cube, so
			// the ISession is tracked as active and unfiltered.
			if (container == null && currentFilterDefinition.size() == 0) {
				cubeContainer = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache.get(cubeName);
				if (cubeContainer == null) {
					cubeContainer = new CubeAssociatedISessionContainer(isessionToUse, key);
					_cubesWithIsessions.add(cubeName);
					_cubeKeyedContainerCache.put(cubeName, cubeContainer);
				} else {
					cubeContainer.setISessionActive(isessionToUse, key);
					cubeContainer.setISessionUnFilter(isessionToUse);
				}
			}

			// prefilter is still null at this point, so this call only clears cube contents and
			// inactive state, and removes no filter.
			if (shouldApplyFilter
					&& (!isISessionBeingUsed(isessionToUse))) {
				clearOutFilterStateOnCube(businessModel, prefilter,
						isessionToUse, true);
			} 
			
			// Whatever ISession was picked above becomes the default one, so the next request for
			// any model starts from this session.
			_defaultOpenSession = isessionToUse;
			if (Logger.isDebugEnabled(this)) {
				Logger
						.debug(
								">>>>>>>>>>>>>>> End of create cached ISession:: ",
								OLAPConnectionResource.class);
				if (cubeContainer != null) {
					Logger
							.debug(
									reportISessionInDebugMode(cubeContainer),
									OLAPConnectionResource.class);
					Logger
							.debug(
									cubeContainer.reportISessionCaches(cubeName),
									OLAPConnectionResource.class);
				}
			}

		} catch (IQueryServicesException e) {
			String[] msgArgs = {
					e.getLocalizedMessage(),
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPExceptionGetIsession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF, e);
		}

		// The ISession just made the default must not stay marked inactive, or
		// closeUnusedConnectionObjects would close it.
		if (_sessionsThatAreInactive.contains(_defaultOpenSession)) {
			_sessionsThatAreInactive.remove(_defaultOpenSession);
		}
		return isessionToUse;
	}

	/**
	 * Creates a metadata interface for the given business model using the
	 * default constructor behavior.
	 * 
	 * @param businessModel
	 *            normal business model
	 * @return the metadata interface
	 * @throws IQueryServicesException
	 */
	public MetadataInterface createMetadataInterface(
			BusinessModel businessModel) throws IQueryServicesException {

		IQMetadataInterface metadataInterface = null;
		// Resets the shared constructor flag, which clearOutFilterStateOnCube later uses to build
		// its cache key.
		_constructor = "DEFAULT_CONSTRUCTOR_BEHAVIOR";
		String key = MDXGenerationUtil.buildCacheKey(businessModel,
				_constructor);
		try {

			ISession session = createCachedISession(businessModel, key,
					_constructor);
			metadataInterface = ConnectionResources
					.newIQMetadata(session);
			metadataInterface.setRelatedConnection(this);
			metadataInterface.setCacheKey(key);
			metadataInterface.setRelatedBusinessModel(businessModel);

			IQISession iqSession = (IQISession) _IQISessionContainerCache
					.get(session);
			// A session missing from the wrapper cache gets a wrapper now, so later use checks and
			// releases can find it.
			if (iqSession == null) {
				Logger.error(
						"ISession could not be found in the cache so create one and move on. ",
						this);
				iqSession = new IQISession(session);
				_IQISessionContainerCache.put(session, iqSession);
			}
			iqSession.setMetadataInterface(metadataInterface);
			_metaIConnectionToSession.put(metadataInterface, iqSession);

			if (businessModel instanceof LookThroughDataSelection) {

				// Look-through selections re-apply their filter here when the cache entry asks for
				// it.
				boolean filter = isFilterToBeApplied(key);
				if (filter) {
					applyFilterStateOnCube(businessModel, key,
							metadataInterface, null);
				}

			}

		} catch (OLAPException e) {
			String[] msgArgs = {
					e.getLocalizedMessage(),
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionResource.OLAPEX.noMeta.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF, e);
		}

		if (metadataInterface == null) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadMetaI.txt"));
		}

		MDXGenerationUtil.applyDebugStatement(
				"Creating a metadataInterface for this businessModel "
						+ businessModel.getIdentityString(), this.getClass());
		return metadataInterface;
	}

	/**
	 * This would be the metadata associated to this datamodel for the given
	 * constructor. There is a use case where you might want to do something
	 * different to pull other information from the cube, that will get you more
	 * query focus than the one strategy for a pull that ensures that you are
	 * only ever pulling the same data under a given set of circustances. Here
	 * you can use the constructor as a flag to minimize collisions.
	 * 
	 * @param model
	 *            normal business model
	 * @param constructor
	 *            a predetermined convention that you use in the strategy
	 * @return the metadata interface that you were looking for
	 * @throws IQueryServicesException
	 */
	public MetadataInterface createMetadataInterface(BusinessModel model,
			String constructor) throws IQueryServicesException {
		IQMetadataInterface metadataInterface = null;
		// The constructor is stored on the instance, so the last caller's value is what later key
		// rebuilds use.
		_constructor = constructor;
		String key = MDXGenerationUtil.buildCacheKey(model, constructor);

		try {
			ISession session = createCachedISession(model, key, constructor);
			metadataInterface = ConnectionResources
					.newIQMetadata(session);

			metadataInterface.setRelatedConnection(this);

			IQISession iqSession = (IQISession) _IQISessionContainerCache
					.get(session);
			if (iqSession == null) {
				Logger.error(
						"ISession could not be found in the cache so create one and move on. ",
						this);
				iqSession = new IQISession(session);
				_IQISessionContainerCache.put(session, iqSession);
			}
			iqSession.setMetadataInterface(metadataInterface);
			_metaIConnectionToSession.put(metadataInterface, iqSession);

		} catch (OLAPException e) {
			Logger.error(model.getIdentityString() + " " + constructor + " "
					+ e.getLocalizedMessage(), this);

			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionResource.OLAPEX.noMeta.txt"),
					e);
		}

		if (metadataInterface == null) {
			throw new IQueryServicesException(
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadMetaI.txt"));
		}
		MDXGenerationUtil.applyDebugStatement(
				"INTERNAL CALL: Creating a metadataInterface: "
						+ model.getIdentityString() + "  " + constructor,
				this.getClass());

		return metadataInterface;
	}

	/**
	 * Creates an OLAP data set on the ISession cached for the given business
	 * model, or on the default ISession.
	 * 
	 * @param model
	 *            normal business model
	 * @param constructor
	 *            a predetermined convention that you use in the strategy
	 * @return the OLAP data set
	 * @throws IQueryServicesException
	 * @throws OLAPException
	 */
	public IQOLAPDataSetInterface createOLAPDataSet(BusinessModel model,
			String constructor) throws IQueryServicesException, OLAPException,
			IQueryServicesException {

		ISession isession = _defaultOpenSession;
		IQOLAPDataSetInterface mdDataSet = null;

		String key = MDXGenerationUtil.buildCacheKey(model, constructor);
		ISessionCacheContainer container = getISessionContainerFromCache(key);

		if (container == null) {
			MDXGenerationUtil.applyDebugStatement("No container for this cache was found: " + key + " "
					+ model.getIdentityString()
					+ " " + constructor
					+ " Using default ISession.", this.getClass());
			isession = _defaultOpenSession;

		} else {
			isession = container.getISession();
		}

		// A container may hold a null session after removeCacheEntries, so the default session is
		// used then.
		if (isession == null) {
			MDXGenerationUtil.applyDebugStatement("No Isession associated to this container for this cache was found: "
					+ key + " Using default ISession.", this.getClass());
			isession = _defaultOpenSession;
		}
		mdDataSet = ConnectionResources.newOLAPDataSet(isession);
		mdDataSet.setRelatedConnection(this);

		IQISession iqSession = (IQISession) _IQISessionContainerCache
				.get(isession);
		if (iqSession == null) {
			Logger.error(
					"ISession could not be found in the cache so create one and move on. ",
					this);
			iqSession = new IQISession(isession);
			_IQISessionContainerCache.put(isession, iqSession);
		}
		iqSession.setOLAPDataSetInterface(mdDataSet);
		_olapDataSetConnectionToSession.put(mdDataSet, iqSession);

		return mdDataSet;
	}

	/**
	 * Create an open session for this particular connection.
	 * 
	 * @param businessModel
	 *            the object to use as a reference point. This could be any
	 *            business Object that is the Query.
	 * 
	 * @return the ISession that is being used
	 * @throws IQueryServicesException
	 */
	private ISession createSingleISession(BusinessModel businessModel)
			throws IQueryServicesException {
		ISession session = null;

		org.omg.CORBA.Object obmdxServer = getObject();
		IMDXServer mdxServer = IMDXServerHelper.narrow(obmdxServer);

		// rather than miss conversion locale lets just get the locale from the
		// model
		if (_locale == null) {
			MessageFormatter msg = IQDataServicesResourceBundle
					.getMessageFormatter("ConnectionRecycler.fetchPFSConnection.NoLocale.txt");
			MDXGenerationUtil.applyDebugStatement(msg.toString(),
					OLAPConnectionResource.class);
			// The locale is fixed on first use; later models with other data locales reuse it.
			_locale = businessModel != null ? businessModel.getDataLocale()
					: Locale.getDefault();
		}

		try {
			session = ConnectionResources.newISession(mdxServer,
					_locale);
		} catch (GenericError e) {
			// businessModel is null when called from a constructor, so no model identity is
			// given then.
			String[] msgArgs = {
					e.getLocalizedMessage(),
					businessModel != null ? businessModel.getIdentityString() : "",
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPExceptionGetIsession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF, e);
		}

		if (session == null) {
			String[] msgArgs = {
					businessModel != null ? businessModel.getIdentityString() : "",
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadISession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF);
		}

		IQISession iqISession = new IQISession(session);
		_IQISessionContainerCache.put(session, iqISession);
		// The session id is recorded so cancelAllRunningQueries can address the session through
		// the admin interface.
		_listOfSessionID.put(session, session.UniqueIdentifier());

		return session;
	}

	/**
	 * @see com.ralnoro.services.connection.ConnectionInterface#generatePassword(java.lang.String,
	 *      org.omg.CORBA.StringHolder, org.omg.CORBA.StringHolder)
	 */
	public void generatePassword(String source, StringHolder firstHolder, StringHolder secondHolder)
			throws ConnectionFactoryException {
		_connection.generatePassword(source, firstHolder, secondHolder);
	}

	/**
	 * Gets the ISession for a business query. Normally you would just get the
	 * cached ISession out, however if you have a Query that is not a filtered
	 * Business Query, then you would get the default ISession that is stored
	 * in this accounts connection.
	 * 
	 * @param key
	 *            a unique string interpreted to access a particular ISession
	 * @return the Isession that you are requesting
	 * @throws IQueryServicesException
	 */
	private ISession getBusinessModelISession(String key)
			throws IQueryServicesException {
		ISession session = null;
		if (_sessionKeyedContainerCache.containsKey(key)) {
			ISessionCacheContainer container = getISessionContainerFromCache(key);
			session = container.getISession();
			MDXGenerationUtil.applyDebugStatement(
					"Getting value from cache for: " + key, this.getClass());
		} else {
			session = _defaultOpenSession;
		}

		MDXGenerationUtil.applyDebugStatement(
				"The business query Isession that you are requesting is being used... "
						+ isISessionBeingUsed(session), this.getClass());

		if (session == null) {
			String[] msgArgs = {
					key,
					IQDataServicesResourceBundle
							.getStringResource("OLAPConnectionInfoUtilBadISession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			throw new IQueryServicesException(msF);
		}
		return session;
	}

	/**
	 * @return the wrapped connection
	 */
	public ConnectionInterface getConnection() {
		return _connection;
	}

	/**
	 * @return the locale of this connection resource
	 */
	public Locale getConnectionResourceLocale() {
		return _locale;
	}

	/**
	 * @param cubeName
	 *            the name of the cube
	 * @return the cached ISession container of the cube, or null
	 */
	public CubeAssociatedISessionContainer getCubeContainerFromCache(
			String cubeName) {
		CubeAssociatedISessionContainer value = null;
		if (_cubeKeyedContainerCache.containsKey(cubeName)) {
			value = (CubeAssociatedISessionContainer) _cubeKeyedContainerCache
					.get(cubeName);
			MDXGenerationUtil.applyDebugStatement(
					"Getting ISession from cache for this key:" + cubeName,
					this.getClass());
		} else {
			MDXGenerationUtil
					.applyDebugStatement(
							" No cached container found for: " + cubeName
									+ ": constructing one.", this.getClass());
		}
		return value;
	}

	public PreFilterDLLGeneration getFullParentFilterObjectForBusinessModel(
			BusinessModel model, String key) throws IQueryServicesException {

		String cubeName = OLAPConnectionInfoUtil.getCubeName(model);
		PreFilterDLLGeneration preFilterDLLContainer = null;
		ISessionCacheContainer cacheContainer = getISessionContainerFromCache(key);
		if (cacheContainer != null) {
			preFilterDLLContainer = cacheContainer.getPreFilterContainer();
			// A prefilter container is created lazily and the session is registered with the cube
			// if it has no key there yet.
			if (preFilterDLLContainer == null) {
				MDXGenerationUtil.applyDebugStatement(
						"Could not find a prefilter container for this key, creating one:"
								+ key + " " + model.getIdentityString(), this
								.getClass());

				preFilterDLLContainer = new PreFilterDLLGeneration();
				if (cacheContainer != null) {
					cacheContainer.setPreFilerContainer(preFilterDLLContainer);
				}

				if (_cubeKeyedContainerCache.containsKey(cubeName)) {
					CubeAssociatedISessionContainer cubeContainer = getCubeContainerFromCache(cubeName);
					ISession cachISession = cacheContainer.getISession();
					if (cachISession != null) {
						String cacheKey = cubeContainer
								.getFirstKeyCache(cachISession);
						if (cacheKey == null) {
							cubeContainer.setISessionActive(cachISession, key);
						}
					}
				}
			}
		}
		return preFilterDLLContainer;

	}

	/**
	 * @param key
	 *            the cache key
	 * @return the cached ISession container for the key, or null
	 */
	public ISessionCacheContainer getISessionContainerFromCache(String key) {
		ISessionCacheContainer value = null;
		if (_sessionKeyedContainerCache.containsKey(key)) {
			value = (ISessionCacheContainer) _sessionKeyedContainerCache
					.get(key);
			MDXGenerationUtil.applyDebugStatement(
					"Getting ISession from cache for this key:" + key, this
							.getClass());
		} else {
			MDXGenerationUtil
					.applyDebugStatement(
							" No cached container found for: " + key
									+ ": constructing one.", this.getClass());
		}
		return value;
	}

	/**
	 * Get a list of narrative hashkeys that could be used to uniquely identify
	 * each filter portion in the DDS section. When we generate a filter portion
	 * we loop through every filter that we have and determine what kind of
	 * filter it is.
	 * 
	 * @param businessModel
	 *            the business query that is a derivative of the DataSelection or
	 *            Information Map
	 * @return the list of clauses that you could hash to identity each filter.
	 * @throws IQueryServicesException
	 */
	public List getListOfParentFilterStringValue(BusinessModel businessModel)
			throws IQueryServicesException {

		List filterStringList = new ArrayList();

		if (businessModel instanceof DataSelection) {

			DataSelection model = (DataSelection) businessModel;
			Iterator filterIt = model.getEffectiveFilters().iterator();
			while (filterIt.hasNext()) {
				FilterItem filterItemDefinition = (FilterItem) filterIt
						.next();

				ExpressionInterface filterExpression = null;

				filterExpression = com.ralnoro.iquery.strategies.sas.oma.olap.util.MDXGenerationUtil
						.getRealEffectiveFilter(filterItemDefinition, model);

				if (filterExpression != null) {
					String logInfo = filterExpression.toString();

					String filterExpressionString = "";
					if (filterExpression instanceof MemberFilterExpression) {
						MDXGenerationUtil.applyDebugStatement(logInfo, this
								.getClass());
						filterExpressionString = MemberFilter.getMDXExpression(
								model, "", (MemberFilterExpression) filterExpression);
					} else if (filterExpression instanceof TimeFilterFirstLastPeriodsExpression) {
						MDXGenerationUtil.applyDebugStatement(logInfo, this
										.getClass());
						filterExpressionString = TimeFirstLastPeriodsFilter.getMDXExpression(
										(TimeFilterFirstLastPeriodsExpression) filterExpression,model);
					} else if (filterExpression instanceof TimeFilterNParallelPeriodsExpression) {
						MDXGenerationUtil.applyDebugStatement(logInfo,
								this.getClass());
						filterExpressionString = TimeNParallelPeriodsFilter
								.getMDXExpression(
										(TimeFilterNParallelPeriodsExpression) filterExpression,
										model);
					} else if (filterExpression instanceof TimeFilterNPeriodsExpression) {
						MDXGenerationUtil.applyDebugStatement(logInfo,
								this.getClass());
						filterExpressionString = TimeNPeriodsFilter
								.getMDXExpression(
										(TimeFilterNPeriodsExpression) filterExpression,
										model);
					} else if (filterExpression instanceof TimeRangeFilterExpression) {
						MDXGenerationUtil.applyDebugStatement(logInfo,
								this.getClass());
						filterExpressionString = TimeRangeFilter
								.getMDXExpression(
										(TimeRangeFilterExpression) filterExpression,
										model);
					}

					// Filters of other kinds, or ones producing no MDX, add nothing, so an
					// unfiltered model gives an empty list.
					if (filterExpressionString.length() > 0) {
						filterStringList.add(filterExpressionString);
					}
				}
			}
		}
		return filterStringList;
	}

	/**
	 * @see com.ralnoro.services.connection.ConnectionInterface#getObject()
	 */
	public org.omg.CORBA.Object getObject() {
		return _connection.getObject();
	}

	/**
	 * @return the default open ISession
	 */
	public ISession getSession() {
		return _defaultOpenSession;
	}

	/**
	 * Determine if the this cube is currently in a filtered state.
	 * 
	 * @param cubeName
	 *            the label of the cube in a metadata representation
	 * @return true if filtered; false otherwise
	 */
	public boolean isCubeFiltered(String cubeName) {
		boolean isCubeFiltered = false;

		CubeAssociatedISessionContainer cubeContainer = getCubeContainerFromCache(cubeName);
		if (cubeContainer != null) {
			isCubeFiltered = cubeContainer.isCubeFiltered();
		}
		return isCubeFiltered;
	}

	/**
	 * Determine if this is a new dataModel that needs the associated filter
	 * applied or not.
	 * 
	 * @param key
	 *            the one unique hash string that gets associated to this
	 *            filtered entry
	 * @return true if to be applied; false otherwise
	 * @throws IQueryServicesException
	 */
	public boolean isFilterToBeApplied(String key)
			throws IQueryServicesException {
		ISessionCacheContainer container = getISessionContainerFromCache(key);
		if (container == null) {
			return false;
		}
		return container.toReapply();
	}

	/**
	 * Find out if there is a filter associated this olap session.
	 * 
	 * @param key
	 *            the unique string used to screen for the filter
	 * @param cube
	 *            the id of the cube
	 * @return true if filter is applied; false otherwise
	 * @throws IQueryServicesException
	 */
	public boolean isFilterApplied(String key, String cube)
			throws IQueryServicesException {
		boolean returnValue = false;
		if (isCubeFiltered(cube)) {
			ISessionCacheContainer container = getISessionContainerFromCache(key);
			if (container != null) {
				returnValue = true;
			}
		}
		return returnValue;
	}

	/**
	 * Determine if an ISession is being used or not and return to the calling
	 * entity the finding. The result sets currently defined for this ISession
	 * is laid out and interogated to determine if there are any query for this
	 * session that is not yet in a completed state.
	 * 
	 * @param session
	 *            an ISession object
	 * @return true if session is being used; false otherwise
	 * @throws IQueryServicesException
	 */
	public boolean isISessionBeingUsed(ISession session)
			throws IQueryServicesException {

		if (_IQISessionContainerCache.containsKey(session)) {
			IQISession iqSession = (IQISession) _IQISessionContainerCache
					.get(session);
			if (iqSession != null) {
				MDXGenerationUtil.applyDebugStatement("ISession is "
						+ iqSession.isFree(), this.getClass());
				// A wrapper reporting the session busy settles the answer without a server call.
				if (iqSession.isFree() == false) {
					return true;
				}
			} else {
				Logger.error("IQISession was null while ISession was not.",
						this);
			}
		}

		boolean isISessionBeingUsed = false;
		// A session that no longer exists on the server counts as unused unless its IQISession
		// wrapper reported it busy above.
		if (!session._non_existent()) {
			UUIDSeqHolder holder = getOpenResultSetsForISession(session);
			int sizeholder = holder.value.length;
			if (sizeholder > 0) {
				isISessionBeingUsed = true;
				MDXGenerationUtil.applyDebugStatement("Isession is being used: "
						+ sizeholder, this.getClass());
			} else {
				MDXGenerationUtil.applyDebugStatement(
						"Isession is not being used.", this.getClass());
			}
		}

		// session is declared as ISession while the cache holds IQISession values, so this branch
		// only runs if the key itself is an IQISession.
		if (_IQISessionContainerCache.containsKey(session)) {
			if (session instanceof IQISession) {
				IQISession iqISession = (IQISession) session;
				MDXGenerationUtil.applyDebugStatement("ISession is "
						+ iqISession.isFree(), this.getClass());
				if (iqISession.isFree() == false) {
					isISessionBeingUsed = false;
				}
			}
		}

		return isISessionBeingUsed;
	}

	/**
	 * Releases the passed metadata interface from its corresponding
	 * iSession.
	 * 
	 * @param metaInterface
	 */
	public void releaseMetadataInterfaceFromISession(
			IQMetadataInterface metaInterface) {
		if (_metaIConnectionToSession.containsKey(metaInterface)) {
			IQISession iqISession = (IQISession) _metaIConnectionToSession
					.get(metaInterface);

			iqISession.releaseMetadataInterface(metaInterface);
			MDXGenerationUtil.applyDebugStatement(
					"Release the metadata Interface", this.getClass());
		}
		metaInterface = null;
	}

	/**
	 * Releases the passed OLAPDataSet Interface from its corresponding
	 * iSession.
	 * 
	 * @param olapDataSetInterface
	 */
	public void releaseOLAPDataSetFromISession(
			IQOLAPDataSetInterface olapDataSetInterface) {
		if (_olapDataSetConnectionToSession.containsKey(olapDataSetInterface)) {
			IQISession iqISession = (IQISession) _olapDataSetConnectionToSession
					.get(olapDataSetInterface);
			if (iqISession != null) {
				MDXGenerationUtil
						.applyDebugStatement(
								"Release the OLAPDataSet Interface",
								this.getClass());
				iqISession.releaseOLAPDataSetInterface(olapDataSetInterface);
			} else {
				Logger
						.error(
								"Can not find IQOLAP dataset interface for this ISession.",
								this);
			}
		}
		olapDataSetInterface = null;
	}

	/**
	 * Remove from the session caches, what ever value is stored for the given
	 * key used. This key disassociates the Isession from the cached prefilter
	 * and filter definition.
	 * 
	 * @param key
	 *            that is currently being cached
	 * @param cubeName
	 *            the name of the cube
	 * @throws IQueryServicesException
	 */
	private synchronized void removeCacheEntries(String key, String cubeName)
			throws IQueryServicesException {
		PreFilterDLLGeneration pff;
		ISessionCacheContainer container = getISessionContainerFromCache(key);

		if (container != null) {
			pff = container.getPreFilterContainer();
			// pff is not null-checked; an entry must still hold its prefilter container when
			// removed.
			OLAPValues olapValues = pff.getOLAPValues();
			if (olapValues != null) {
				olapValues.release();
			}
			List pffList = container.getDDLDefinition();
			pffList.clear();
			pffList = null;
			pff = null;
			container.setPreFilerContainer(null);
			container.setISession(null);

			_sessionKeyedContainerCache.remove(key);
		}

		MDXGenerationUtil.applyDebugStatement(
				"Associated List being removed for this key:" + key, this
						.getClass());
	}

	public String reportISessionInDebugMode(
			CubeAssociatedISessionContainer cubeContainer) {
		StringBuilder report = new StringBuilder();

		if (cubeContainer != null) {
			List activeISessions = cubeContainer.getActiveISessions();
			Iterator activeIterator = activeISessions.iterator();
			while (activeIterator.hasNext()) {
				ISession isessionObject = (ISession) activeIterator.next();
				try {
					boolean isBeingUsed = isISessionBeingUsed(isessionObject);
					report.append(MDXGenerationUtil.NEWLINE + "ActiveISession: ")
							.append(isessionObject).append(" Used: ");
					if (isBeingUsed) {
						report.append("<<true>>");
					} else {
						report.append("<<false>>");
					}
					report
							.append(" Filtered: ")
							.append(
									cubeContainer
											.isCubeSessionFiltered(isessionObject));

					StringSeqHolder QryStmt = new StringSeqHolder();
					ResultSetTypeSeqHolder RSType = new ResultSetTypeSeqHolder();
					BooleanSeqHolder isRunning = new BooleanSeqHolder();
					LongSeqHolder Size = new LongSeqHolder();

					ISession_1_1 session11 = ISession_1_1Helper
							.narrow(isessionObject);
					session11.ListQueries(QryStmt, RSType, isRunning, Size);

					String[] queries = QryStmt.value;
					for (int j = 0; j < queries.length; j++) {
						// The cube name is taken from the first bracketed part of each MDX
						// statement; a statement without brackets makes substring throw, which is
						// caught below.
						int start = queries[j].indexOf('[') + 1;
						int end = queries[j].indexOf(']', start);
						String cube = queries[j].substring(start, end).trim();
						report.append(MDXGenerationUtil.NEWLINE).append("     ")
								.append(" Cube: ").append(cube).append(
										MDXGenerationUtil.NEWLINE).append(
										"     ").append("     ").append(" MDX: ")
								.append(queries[j]);
					}
				} catch (IQueryServicesException e) {
					report
							.append(
									"A determination for this Isession use could not occur..")
							.append(e.getLocalizedMessage());
				} catch (GenericError e) {
					report
							.append(
									"A determination for this Isession use could not occur..")
							.append(e.getLocalizedMessage());
				} catch (Exception e) {
					report
							.append(
									"A determination for this Isession use could not occur..")
							.append(e.getLocalizedMessage());
				}

			}
		}
		return report.toString();
	}

	/**
	 * Logs the metadata interfaces and data sets still attached to an
	 * ISession that is about to be closed.
	 * 
	 * @param isessionContainer
	 */
	private void reportOpenConnectionInAISessionDebugMode(
			IQISession isessionContainer) {
		try {
			if (Logger.isDebugEnabled(this)) {
				int counterM = 0;
				int counterD = 0;
				if (isessionContainer != null) {
					Iterator metaIterator = isessionContainer
							.getMetadataList().toList().iterator();
					while (metaIterator.hasNext()) {

						MetadataInterface metaa = (MetadataInterface) metaIterator
								.next();
						Logger.debug(
								"**MetdataInteface associated to this ISession to be closed: "
										+ metaa.getConnection() + " "
										+ metaa.toString(), this);
						counterM++;
					}

					Iterator dataSetIterator = isessionContainer
							.getOLAPDataSetList().toList().iterator();
					while (dataSetIterator.hasNext()) {
						OLAPDataSetInterface metaa = (OLAPDataSetInterface) dataSetIterator
								.next();
						Logger.debug(
								"**MetdataInteface associated to this ISession to be closed: "
										+ metaa.getConnection() + " "
										+ metaa.getQueryStatement(), this);
						counterD++;
					}
				}
				Logger
						.debug(
								"** Number of MetdataInteface associated to ISession: "
										+ counterM, this);
				Logger
						.debug(
								"** Number of MetdataInteface associated to ISession: "
										+ counterD, this);
			}
		} catch (OLAPException e) {
			String[] msgArgs = {
					e.getLocalizedMessage(),
					IQDataServicesResourceBundle
							.getStringResource("OLAPStrategyOLAPExceptionGetIsession.txt") };
			ArrayMessageFormatter msF = new ArrayMessageFormatter(2, msgArgs);
			Logger.error(msF.getMessage(_locale), this);
		}
	}

	private ISession setNewParentFilterDefinition(String key,
			ISession iSessionUsed, BusinessModel businessModel,
			String cubeName, String schema, List currentFilterDefinition,
			String constructionType,
			CubeAssociatedISessionContainer cubeContainer)
			throws IQueryServicesException, IQueryServicesException {

		PreFilterDLLGeneration prefilter = null;
		ISession session = iSessionUsed;
		ISessionCacheContainer container = getISessionContainerFromCache(key);

		// if container is null a new prefilter is built. We don't want to
		// get a filter into an ISession that should be the default session.

		if (container != null) {
			MDXGenerationUtil
					.applyDebugStatement(
							"Setting a new Parent Filter Definition on a used ISession",
							this.getClass());
			ISession containerSession = container.getISession();
			// The session from the container replaces the one passed in only when the passed-in
			// one is not null.
			if (session != null) {
				session = containerSession;
			}
			prefilter = getFullParentFilterObjectForBusinessModel(businessModel,
					key);

			// purging is reserved for default open Sessions that are not in a
			// filter state.
			if (constructionType
					.equalsIgnoreCase("DEFAULT_CONSTRUCTOR_BEHAVIOR")) {
				// take the previous filter state and pitch it.
				if (cubeContainer.isCubeSessionFiltered(session)) {
					if (isISessionBeingUsed(session)) {
						session = createSingleISession(businessModel);
					} else {
						// the prefilter is being attached to the default
						// session.
						clearOutFilterStateOnCube(businessModel, prefilter,
								session, true);
					}
				}
			}
		} else {

			prefilter = new PreFilterDLLGeneration();
			// need a new ISession to play with anyway. There should be a
			// definite set of ISession Depending on the kind of query
			// passed.
			if (isISessionBeingUsed(session)) {
				MDXGenerationUtil
						.applyDebugStatement(
								"Setting a new Parent Filter Definition on a newly minted ISession",
								this.getClass());
				// "GENERATION" requests and look-through selections always get a fresh ISession
				// when the current one is busy.
				if (constructionType.equals("GENERATION")) {
					session = createSingleISession(businessModel);
				} else {
					if (businessModel instanceof LookThroughDataSelection) {
						session = createSingleISession(businessModel);
					} else {

						boolean isSessionFiltered = false;

						if (cubeContainer != null) {
							isSessionFiltered = cubeContainer
									.isCubeSessionFiltered(session);
						}
						if (isSessionFiltered) {
							// look for an active ISession of the cube that is
							// not filtered

							Iterator inter = cubeContainer.getActiveISessions()
									.iterator();
							// The loop does not stop at the first match, so the last unfiltered
							// active ISession of the cube is the one chosen.
							while (inter.hasNext()) {
								ISession potentialsession = ((ISession) inter
										.next());
								if (!cubeContainer
										.isCubeSessionFiltered(potentialsession)) {
									isSessionFiltered = false;
									session = potentialsession;
								}
							}
						}

						// Every active ISession is filtered, so a new one is created rather than
						// stacking a second filter.
						if (isSessionFiltered) {
							session = createSingleISession(businessModel);
						}
					}
				}
			} else {
				MDXGenerationUtil
						.applyDebugStatement(
								"Setting a new Parent Filter Definition on a newly minted, but in process ISession",
								this.getClass());
				// whether if this is a prefiltered dataselection or
				// non-prefiltered dataselection, we need to get this
				// situation cleared.
				Semaphore semi = new Semaphore(1);
				try {
					semi.acquire();
				} catch (InterruptedException e1) {
					Logger.error("Semaphone interruption: "
							+ e1.getLocalizedMessage(), this.getClass());
				}

				ISession newSession = clearOutContentsOfSingleISession(session,
						cubeName, schema, true, businessModel);
				if (newSession != null) {
					MDXGenerationUtil
							.applyDebugStatement(
									"We are throwing away a open but in transit ISession.",
									this.getClass());
					session = newSession;
				}
				semi.release();
			}
		}
		storeInformationInCache(currentFilterDefinition, key, businessModel,
				session, cubeName, prefilter);

		return session;
	}

	/**
	 * Store all the values necessary to use this Isession and the filter that
	 * goes with it.
	 * 
	 * @param currentFilterDefinition
	 *            a list of narrative items that can be used to determine if a
	 *            filter is actually a real filter or just flotsam and jetsam in
	 *            the contents of what is defined as a business DataSelection.
	 * @param key
	 *            the unique hashing string that uniquely identifies this filter
	 *            cached content
	 * @param model
	 *            the business query object
	 * @param isession
	 *            the ISession to use for this filter
	 * @param cubeName
	 *            the olap specific information on where to get the filter to be
	 *            used for this ISession
	 * @param prefilter
	 *            the current filter expression definintion for this particular
	 *            business query container
	 * @throws IQueryServicesException
	 */
	private void storeInformationInCache(List currentFilterDefinition,
			String key, BusinessModel model, ISession isession,
			String cubeName, PreFilterDLLGeneration prefilter)
			throws IQueryServicesException {
		// Only models with at least one filter string are cached; an empty definition stores
		// nothing.
		if (currentFilterDefinition.size() > 0) {
			ISessionCacheContainer container = getISessionContainerFromCache(key);
			if (container == null) {
				if (prefilter == null) {
					prefilter = new PreFilterDLLGeneration();
				}
				container = new ISessionCacheContainer(isession, cubeName,
						prefilter, currentFilterDefinition, key, model);
				addISessionToCache(key, container);
			} else {
				container.setDDLDefinition(currentFilterDefinition);
				container.setISession(isession);
			}
			// Registering with the cube marks the session active under this key; a cube entry
			// already present is updated in place.
			addCubeToCache(isession, cubeName, key);

			MDXGenerationUtil
					.applyDebugStatement(
							"Associated List being stored for this ISession cache key:"
									+ key, this.getClass());
		}
	}

	public String toString() {
		return getClass().getSimpleName()
				+ " wrapping "
				+ (_connection == null ? "null connection" : _connection
						.toString());
	}

	/**
	 * @return the obMDXAdmin_1_1
	 */
	public IMDXAdmin_1_1 getAdmin() {
		return _obMDXAdmin_1_1;
	}
}
