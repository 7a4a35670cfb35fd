/*
 * Publishes user-service statistics over JMX. The constructor registers six read-only attributes
 * and one destroyUser operation with AbstractMBean. The getters read counts, the start date and
 * nested open-MBean tables from a UserServiceInterface. That service is stored in _userService
 * only when initTargetObject runs through getTargetObject. Until then, destroyUser returns an
 * empty string, the count getters return 0 and getServiceStart returns the current time. Those
 * same fallbacks apply when the service throws a ServiceException or a RemoteException.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.AbstractMBean;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**  An implementation of the standard MBean for the user service.
 */
public class UserServiceMBean extends AbstractMBean {
	
	// Constants for attributes, etc.
	
	private static final String USER_COUNT_ATTRIBUTE_NAME		= "UserCount";
	/**
	 * Attribute names registered in the constructor; the getters below carry the same names after
	 * their get prefix.
	 */
	private static final String FAILURE_COUNT_ATTRIBUTE_NAME	= "FailureCount";
	private static final String SERVICE_START_ATTRIBUTE_NAME	= "ServiceStart";
	private static final String AUTH_COUNT_ATTRIBUTE_NAME		= "AuthCount";
	/**
	 * Type name passed to addMBeanAttribute for the attributes whose getters return a primitive
	 * int.
	 */
	private static final String INT_TYPE_NAME					= "int";
	/**
	 * Description texts are looked up in the RB resource bundle once, when the class is loaded.
	 */
	private static final String MBEAN_DESCRIPTION							= RB.getStringResource("UserServiceMBean.mBeanDescription.txt");
    private static final String USER_COUNT_DESCRIPTION 						= RB.getStringResource("UserServiceMBean.userCountDescription.txt");
    private static final String FAILURE_COUNT_DESCRIPTION					= RB.getStringResource("UserServiceMBean.failureCountDescrption.txt");
    private static final String AUTH_COUNT_DESCRIPTION 						= RB.getStringResource("UserServiceMBean.authCountDescription.txt");
    private static final String SERVICE_START_DESCRIPTION 					= RB.getStringResource("UserServiceMBean.startTimeDescription.txt");
	/**
	 * The same string names both the FailureDetailData attribute and the composite and tabular
	 * types built in getFailureDetailData.
	 */
	private static final String FAIL_LIST_TYPE_NAME				= "FailureDetailData";
	private static final String FAILURE_DETAIL_DESCRIPTION 					= RB.getStringResource("UserServiceMBean.failureDetailDescription.txt");
	/**
	 * Item names of one per-user failure row, in the order used by FAILURE_LIST_DESCRIPTIONS and
	 * the OpenType array in getFailureDetailData; the failure table also uses all three as its
	 * index.
	 */
	private static final String[] FAILURE_LIST_NAMES			= {"UID", "Count", "Times"};
	private static final String[] FAILURE_LIST_DESCRIPTIONS		= {RB.getStringResource("UserServiceMBean.failureuid.txt"),
																   RB.getStringResource("UserServiceMBean.failureCount.txt"),
																   RB.getStringResource("UserServiceMBean.failureTimeDescription.txt")
																  };
	private static final String FAIL_TIME_TYPE_NAME				= "FailureTimeData";
	private static final String FAIL_TIME_DESCRIPTION 							= RB.getStringResource("UserServiceMBean.failureTimeDescription.txt");
	/**
	 * Single-item row type for one failure time; this name is also the index of the per-user time
	 * table.
	 */
	private static final String[] FAIL_TIME_NAMES 				= { "Failure time"};
	private static final String[] FAIL_TIME_DESCRIPTIONS 		= { RB.getStringResource("UserServiceMBean.failureTimeDescription.txt")};
	private static final OpenType[] FAIL_TIME_TYPES				= {SimpleType.DATE};
	/**
	 * Attribute name for the current-user table returned by getUserDetailData.
	 */
	private static final String USER_SUMMARYDATA_ATTRIBUTE_NAME	= "UserDetailData";
	private static final String SESSION_SUMMARYDATA_DESCRIPTION = RB.getStringResource("UserServiceMBean.userSummaryDescription.txt");
	/**
	 * The metadata and data cache composites share CACHE_DATA_NAMES and CACHE_DATA_TYPES and
	 * differ only in type name and description.
	 */
	private static final String METACACHE_COMPOSITETYPE_NAME									  = "Metadata Cache";
	private static final String METACACHE_COMPOSITETYPE_DESCRIPTION = RB.getStringResource("UserServiceMBean.metacacheCompositeDescription.txt");
	private static final String DATACACHE_COMPOSITETYPE_NAME									  = "Data Cache";
	private static final String DATACACHE_COMPOSITETYPE_DESCRIPTION = RB.getStringResource("UserServiceMBean.datacacheCompositeDescription.txt");
	/**
	 * Four integer items per cache; getUserDetailData always fills Highwater with -1.
	 */
	private static final String[] CACHE_DATA_NAMES				= { "Hits" , "Misses", "Size", "Highwater"};
	private static final String[] CACHE_DATA_DESCRIPTIONS 	    = { RB.getStringResource("UserServiceMBean.cacheHits.txt")  , RB.getStringResource("UserServiceMBean.cacheMisses.txt"), 
																    RB.getStringResource("UserServiceMBean.cacheSize.txt"),  RB.getStringResource("UserServiceMBean.cacheHighwater.txt") };
	private static final OpenType[] CACHE_DATA_TYPES 			= { SimpleType.INTEGER,  SimpleType.INTEGER,  SimpleType.INTEGER,  SimpleType.INTEGER};
	private static final String REPOS_TABTYPE_NAME										     		= "Repositories";
	private static final String REPOS_TABTYPE_DESCRIPTION =  RB.getStringResource("UserServiceMBean.reposTabularDescription.txt");	
	private static final String REPOS_COMPOSITETYPE_NAME				 = "Repository";
	private static final String REPOS_COMPOSITETYPE_DESCRIPTION =  RB.getStringResource("UserServiceMBean.reposCompositeDescription.txt");	
	/**
	 * Seven items per repository row; the repository table uses all seven as its index, so two
	 * rows with equal values in every item cannot both be stored.
	 */
	private static final String[] REPOS_DATA_NAMES				= { "IS Name", "Protocol", "Host", "Port", "Base", "Metacache", "DataCache"};
	private static final String[] REPOS_DATA_DESCRIPTIONS 	    = {RB.getStringResource("UserServiceMBean.reposName.txt"),     RB.getStringResource("UserServiceMBean.reposProtocol.txt"), RB.getStringResource("UserServiceMBean.reposHost.txt"),
		 															RB.getStringResource("UserServiceMBean.reposPort.txt"),     RB.getStringResource("UserServiceMBean.reposBase.txt"),     RB.getStringResource("UserServiceMBean.reposMetaCache.txt"), 
																    RB.getStringResource("UserServiceMBean.reposDataCache.txt")};
	private static final String SUMMARY_COMPOSITETYPE_NAME 				 = "SummaryData";
	private static final String SUMMARY_COMPOSITETYPE_DESCRIPTION = RB.getStringResource("UserServiceMBean.summaryCompositeDescription.txt");
	/**
	 * Row items for one current user; the last item holds that user's repository table.
	 */
	private static final String[] SUMMARY_DATA_NAMES			= { "Name", "User id", "User Context Identifier" ,  "Login Time",  "Client ID",  "Application",  "Repositories"};
public static final String[] SUMMARY_DATA_DESCRIPTIONS 			= { RB.getStringResource("UserServiceMBean.userDescription.txt")  ,        RB.getStringResource("UserServiceMBean.userIdDescription.txt") , RB.getStringResource("UserServiceMBean.userctxidDescription.txt") , RB.getStringResource("UserServiceMBean.loginTimeDescription.txt") , 
																   RB.getStringResource("UserServiceMBean.clientidDescription.txt"),     RB.getStringResource("UserServiceMBean.appidDescription.txt") ,    RB.getStringResource("UserServiceMBean.reposSummaryDescription.txt") };
	public static final String SUMMARY_TABULARTYPE_NAME 					 = "AllSummaryData";
	public static final String SUMMARY_TABULARTYPE_DESCRIPTION = RB.getStringResource("UserServiceMBean.summaryTabularDescription.txt");
	/**
	 * Rows of the user table are keyed by user context identifier only, so a second entry with the
	 * same identifier is rejected by TabularDataSupport.put with KeyAlreadyExistsException.
	 */
	public static final String[] SUMMARY_DATA_INDEX_NAMES = {"User Context Identifier"};
    /**
     * Metadata for the one management operation; the name matches the public destroyUser method.
     */
    public static final String DESTROY_USER_METHOD_NAME 						= "destroyUser";
    public static final String DESTROY_USER_DESCRIPTION 						= RB.getStringResource("UserServiceMBean.destroyUserDescription.txt");
	public static final String USERCONTEXT_ID_PARM_NAME 						= RB.getStringResource("UserServiceMBean.usercontextidparmname.txt");
	/**
	 * Instance field rather than static; it is initialised after super() returns, so it is already
	 * set when the constructor registers the operation.
	 */
	private final String STRING_CLASS_NAME = String.class.getName();
    public static final String USERCONTEXT_ID_PARM_DESCRIPTION 	                = RB.getStringResource("UserServiceMBean.useridparmdesc.txt");
	// Cached objects
	private UserServiceInterface	_userService = null;

	/**  Create a new UserServiceMBean.
	 */

	 public UserServiceMBean() {
		// Each attribute below gets the same three boolean flags; type names are given as strings,
		// so TabularData appears once as a literal and once through getName, naming the same
		// class.
		super(MBEAN_DESCRIPTION);
		addMBeanAttribute(USER_COUNT_ATTRIBUTE_NAME, INT_TYPE_NAME, true, false, false, USER_COUNT_DESCRIPTION);
		addMBeanAttribute(FAILURE_COUNT_ATTRIBUTE_NAME, INT_TYPE_NAME, true, false, false, FAILURE_COUNT_DESCRIPTION);
		addMBeanAttribute(AUTH_COUNT_ATTRIBUTE_NAME, INT_TYPE_NAME, true, false, false, AUTH_COUNT_DESCRIPTION);
		addMBeanAttribute(SERVICE_START_ATTRIBUTE_NAME, Date.class.getName(), true, false, false, SERVICE_START_DESCRIPTION);		
		addMBeanAttribute(USER_SUMMARYDATA_ATTRIBUTE_NAME, "javax.management.openmbean.TabularData", true, false, false, SESSION_SUMMARYDATA_DESCRIPTION); 
		addMBeanAttribute(FAIL_LIST_TYPE_NAME, TabularData.class.getName(), true, false, false, FAILURE_DETAIL_DESCRIPTION);
		// The operation takes one String user context identifier, returns a String message, and is
		// marked ACTION impact.
		addMBeanOperation(  DESTROY_USER_METHOD_NAME, DESTROY_USER_DESCRIPTION, 
			    			new MBeanParameterInfo[] { new MBeanParameterInfo(USERCONTEXT_ID_PARM_NAME, STRING_CLASS_NAME, USERCONTEXT_ID_PARM_DESCRIPTION)},
		    				STRING_CLASS_NAME, MBeanOperationInfo.ACTION);
	}

	/**  Destroy the user context with the given identifier, unless it is bound to a session. */
	
	public String destroyUser(String userContextId) throws Exception {

		// With no resolved service there is nothing to look up, so the result is an empty string
		// instead of a message.
		if (_userService != null){
			try{
				// A null result means no user has this identifier, which leads to the nosuchuser
				// message below.
				UserContextInterface uci = _userService.getUser(userContextId);
				if (uci != null){
					SessionContextInterface sci = uci.getSessionContext();
					// Only a user context with no session context is destroyed; a context held by
					// a session is left alone and the returned message names the identifier
					// instead.
					if (sci == null){
						uci.destroy();
						return Message.format(RB.getResources(), "UserServiceMBean.userdestroyed.fmt.txt", userContextId);				
					}
					else {
						return Message.format(RB.getResources(), "UserServiceMBean.destroysession.fmt.txt", userContextId);				
					}
				}
				else {
					return Message.format(RB.getResources(), "UserServiceMBean.nosuchuser.fmt.txt", userContextId);
				}						
			}	
			catch (java.rmi.RemoteException ex){
				// A RemoteException is reported as its message text; any other exception from the
				// service propagates through the throws clause.
				return ex.getMessage();
			}	
		}
		return "";
	}
		


	/**  Return the number of users. */
	
	public int getUserCount() {

		// 0 is returned when there is no service and also when the call fails, so callers cannot
		// tell an empty service from an error.
		if (_userService != null){
			try{
				return _userService.getUserCount();
			}	
			catch (ServiceException ex){
				return 0;
			}	
			catch (java.rmi.RemoteException ex){
				return 0;
			}	
		}
		return 0;
	}
	
	/**  Return the number of login failures. */
	
	public int getFailureCount() {
		if (_userService != null){
			try{

				// Passes false, while the two table methods pass true; the meaning of the flag
				// belongs to the service.
				SummaryData sd = _userService.getSummaryData(false);
				return sd.getFailures();
			}	
			catch (ServiceException ex){
				return 0;
			}	
			catch (java.rmi.RemoteException ex){
				return 0;
			}	
		}
		return 0;
	}
  /**
   * Returns the authentication count from the same summary data, with the same 0 fallbacks as
   * getFailureCount.
   */
  public int getAuthCount() {
		if (_userService != null){
			try{

				SummaryData sd = _userService.getSummaryData(false);
				return sd.getAuthentications();
			}	
			catch (ServiceException ex){
				return 0;
			}	
			catch (java.rmi.RemoteException ex){
				return 0;
			}	
		}
		return 0;
	}
  
  /**
   * Returns the service start date from the summary data; with no service or on either caught
   * exception it falls through to the current time.
   */
  public Date getServiceStart() {
		if (_userService != null){
			try{
				SummaryData sd = _userService.getSummaryData(false);
				return sd.getStartDate();
			}	
			catch (ServiceException ex){	
			}	
			catch (java.rmi.RemoteException ex){
			}	
		}
		// A fresh Date is the current instant, so a failed lookup looks like a service that has
		// just started.
		return new Date();
	}

	/**  Return the details of the current users. */
	
	public TabularData getUserDetailData() throws Exception{
		// Builds the open type tree from the inside out: two cache composites, the repository
		// composite, the repository table, the user summary composite and the user table. Then it
		// fills one row per current user, with a nested repository table in each row.
		TabularData td = null;
			//Get the user data
		    SummaryData summary = _userService.getSummaryData(true);
		    //	Get the summary information
		    List list = summary.getCurrentUserDetails();

			// The types are built again on every call, so nothing here is shared between calls.
			CompositeType metaCacheType = new CompositeType(METACACHE_COMPOSITETYPE_NAME,
															METACACHE_COMPOSITETYPE_DESCRIPTION,
															CACHE_DATA_NAMES,
															CACHE_DATA_DESCRIPTIONS,
															CACHE_DATA_TYPES);

			CompositeType dataCacheType = new CompositeType(DATACACHE_COMPOSITETYPE_NAME,
				        									DATACACHE_COMPOSITETYPE_DESCRIPTION,
				        									CACHE_DATA_NAMES,
				        									CACHE_DATA_DESCRIPTIONS,
				        									CACHE_DATA_TYPES);
										

			// Port is declared STRING, so every value put in the repository rows must be a String
			// or null; otherwise CompositeDataSupport throws OpenDataException.
			CompositeType reposType = new CompositeType(REPOS_COMPOSITETYPE_NAME,
														REPOS_COMPOSITETYPE_DESCRIPTION,
														REPOS_DATA_NAMES,
														REPOS_DATA_DESCRIPTIONS,
														new OpenType[] { SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING , SimpleType.STRING , 
															SimpleType.STRING,  metaCacheType, dataCacheType});
			// The index lists every repository item, including the two cache composites.
			TabularType reposTabType  = new TabularType(REPOS_TABTYPE_NAME,
				 										REPOS_TABTYPE_DESCRIPTION,
				 										reposType,
				 										REPOS_DATA_NAMES); 

			TabularType dataTypes = null;
			CompositeType dataType = null;
			dataType = new CompositeType(SUMMARY_COMPOSITETYPE_NAME,
												 SUMMARY_COMPOSITETYPE_DESCRIPTION,
												 SUMMARY_DATA_NAMES,
												 SUMMARY_DATA_DESCRIPTIONS,
												 new OpenType[] { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, reposTabType});	
			// Top-level table type, indexed on the context identifier per
			// SUMMARY_DATA_INDEX_NAMES.
			dataTypes = new TabularType(SUMMARY_TABULARTYPE_NAME,
																   SUMMARY_TABULARTYPE_DESCRIPTION,
																   dataType,
																   SUMMARY_DATA_INDEX_NAMES);
		    // Elements of the list are cast to SummaryDataEntry below; another element type causes
		    // a ClassCastException.
		    Iterator itor = list.iterator();
			// Create a place to store the table data
			td = new TabularDataSupport(dataTypes);
			while(itor.hasNext()){								 
			   // GEt the next entry into the active users
				SummaryDataEntry sd = (SummaryDataEntry) itor.next();
				// Each user gets its own repository table, filled by the inner loop and stored as
				// that user's last item.
				TabularDataSupport reposData = new TabularDataSupport(reposTabType);
				 // Now  the repositories data
		 		 Iterator it = (sd.getReposData()).iterator();
		 		 while (it.hasNext()){
					 SummaryDataEntry.RepositorySummary repoSum = (SummaryDataEntry.RepositorySummary) it.next();
		 
					 // Get the metacache data
					 Object[] cacheValues = null;
					 CacheStatistics cs = repoSum.getMetaCache();
					 // Missing metadata cache statistics are shown as -1 in all four items rather
					 // than left out, because a composite needs a value for every item.
					 if (cs == null) {
							cacheValues = new Object [] {	new Integer(-1), 
															new Integer(-1), 
															new Integer(-1), 
															new Integer(-1)};
					 } else {
							// Size is taken from the object count, and Highwater is -1 in both
							// branches.
							cacheValues = new Object [] {	new Integer(cs.getCacheHits()), 
															new Integer(cs.getCacheMisses()), 
															new Integer(cs.getObjectCount()), 
															new Integer(-1)};
					 }
					 CompositeData mcacheData = new CompositeDataSupport(metaCacheType,
								 											CACHE_DATA_NAMES,
																			cacheValues);
					 // Get the data cache data
					 cs = repoSum.getDataCache();
					 if (cs == null) {
						cacheValues = new Object [] {	new Integer(-1), 
														new Integer(-1), 
														new Integer(-1), 
														new Integer(-1)};
					 } else {
						cacheValues = new Object [] {	new Integer(cs.getCacheHits()), 
														new Integer(cs.getCacheMisses()), 
														new Integer(cs.getObjectCount()), 
														new Integer(-1)};
					}

				    CompositeData dcacheData = new CompositeDataSupport(dataCacheType,
																			CACHE_DATA_NAMES,
																			cacheValues);
					 
					 // Values must follow REPOS_DATA_NAMES order, since CompositeDataSupport
					 // matches names to values by position.
					 Object[] reposValues = {repoSum.getIsName(),
											 repoSum.getProtocol(),
											 repoSum.getHost(),
											 repoSum.getPort(),
											 repoSum.getBase(),
 		    	 							 mcacheData,
		    								 dcacheData
												};
 
					 CompositeData reposSummary = new CompositeDataSupport(reposType,
						REPOS_DATA_NAMES,
					   reposValues);
					 // Put it in the tabular data
					 reposData.put(reposSummary);
				}
				// GEt the time fields
				Date d= new Date();
				// setTime takes milliseconds since the epoch, so getAuthTime is read in that unit.
				d.setTime(sd.getAuthTime());
				// The pattern gives a two-digit day, an abbreviated month name and a four-digit
				// year, then hours:minutes:seconds and a zone. Month names follow the default
				// locale, and a new formatter is made for each entry.
				SimpleDateFormat s = new SimpleDateFormat ("ddMMMyyyy:HH:mm:ss z");
				// Times are rendered in the JVM default time zone.
				s.setTimeZone(TimeZone.getDefault());
				String timeAsStr = s.format(d);
			   // Now create the composite data
			   Object[] itemValues = {sd.getName(),
									  sd.getUserid(),
									  sd.getUserCtxId(),
									  timeAsStr,
									  sd.getClientSource(),
									  sd.getAppSource(),
								      reposData
								   };
			   // Item order must match SUMMARY_DATA_NAMES, with the formatted time as a String and
			   // reposData as a TabularData.
			   CompositeData result = new CompositeDataSupport(dataType,
							SUMMARY_DATA_NAMES,
							 itemValues);
			   // Make entry
			   td.put(result);
			}

		// An empty user list yields an empty table, not null.
		return td;
	}

// This method returns the login failures grouped by user
	public TabularData getFailureDetailData() throws Exception{

		// Builds a table with one row per group of login failures. Each row holds a user id, the
		// size of the group and a nested table of failure dates.
		TabularData td = null;
		TabularData ftd = null;
		CompositeData fcd = null;
		// Create the composite and tabular types
		CompositeType fileTimeType = new CompositeType(FAIL_TIME_TYPE_NAME, FAIL_TIME_DESCRIPTION, FAIL_TIME_NAMES, FAIL_TIME_DESCRIPTIONS, FAIL_TIME_TYPES);
		// Indexed on the single time item, so two failures with the same date in one group cannot
		// both be put into that group's table.
		TabularType fileTimeTabType = new TabularType(FAIL_TIME_TYPE_NAME, FAIL_TIME_DESCRIPTION, fileTimeType, FAIL_TIME_NAMES); 
		CompositeType failureType = new CompositeType(FAIL_LIST_TYPE_NAME, FAILURE_DETAIL_DESCRIPTION, FAILURE_LIST_NAMES, FAILURE_LIST_DESCRIPTIONS, 
			new OpenType[] { SimpleType.STRING, SimpleType.INTEGER, fileTimeTabType});
		// Indexed on all three items, so two groups with equal uid, count and time table would
		// collide.
		TabularType failureTabType = new TabularType(FAIL_LIST_TYPE_NAME, FAILURE_DETAIL_DESCRIPTION, failureType, FAILURE_LIST_NAMES); 
		//Get the user data
		SummaryData summary = _userService.getSummaryData(true);
		//	Get the summary information
		List list = summary.getFailureDetails();
		// Create a place to store the table data
		td = new TabularDataSupport(failureTabType);
		// Each element of the list is itself a List of LoginFailure for one group.
		Iterator it = list.iterator();
		String uid = null;
		int count = 0;
		while (it.hasNext()){
			// A fresh time table is made per group, so dates from one group never appear in
			// another group's row.
			ftd = new TabularDataSupport(fileTimeTabType);
			List failList = (List) it.next();
			// The count is the number of failures in the group, not the number of distinct dates.
			count = failList.size();
			 // Iterate over the failure data
			 Iterator fit = failList.iterator();
			 while (fit.hasNext()){
			   LoginFailure lf = (LoginFailure) fit.next();
			   // The uid is overwritten by each failure, so the row shows the last failure's user.
			   // An empty group keeps the uid from the previous group, or null for the first, with
			   // a count of 0.
			   uid = lf.getFailedUser();
			   Object[] itemValues = { lf.getFailureDate()};
				 fcd = new CompositeDataSupport(fileTimeType, FAIL_TIME_NAMES, itemValues);
 			   ftd.put(fcd);
			 }
			// Now create the composite data
			 Object[] itemValues = { uid, new Integer(count), ftd};
			// Values follow FAILURE_LIST_NAMES order: String uid, Integer count, then the time
			// table.
			CompositeData result = new CompositeDataSupport(failureType, FAILURE_LIST_NAMES, itemValues);
			td.put(result);
		}

		// An empty failure list yields an empty table, not null.
		return td;
	}

	/**  Get the target object for the MBean.
	 *   @return the target object.
	 */

	protected Object getTargetObject() {

		/*
		 *  Get the service interface reference.  This is done lazily, that is
		 *  only when the target object is required.  The constructor can be
		 *  called when the user service is not running.
		 */

		initTargetObject();
		// The MBean instance itself is the target, so attribute and operation calls land on the
		// methods of this class once the service reference is resolved.
		return this;
	}

	/**  Initialise the target object for the MBean.
	 */

	private void initTargetObject() {

		/*
		 *  Get the service interface reference.  This is done lazily, that is
		 *  only when the target object is required.  The constructor can be
		 *  called when the user service is not running.
		 */

		if (_userService == null) {
			try {
			  // The service is looked up through a new factory with a null argument; on success
			  // the reference is kept for all later calls.
			  _userService =(UserServiceInterface) (new UserServiceFactory()).getService(null);
			}
			catch (Exception e) {
				// Any Exception is wrapped in an IllegalArgumentException with a localised message
				// and the original as cause, and _userService stays null so the next call tries
				// again.
				String msg = Message.format(RB.getResources(), "UserServiceMBean.exceptionGetService.fmt.txt", e.toString());
				throw (IllegalArgumentException) (new IllegalArgumentException(msg)).initCause(e);
			}
			catch (Error e) {
				// Errors are wrapped in the same way, so failures of either kind reach the caller
				// as an IllegalArgumentException.
				String msg = Message.format(RB.getResources(), "UserServiceMBean.errorGetService.fmt.txt", e.toString());
				throw (IllegalArgumentException) (new IllegalArgumentException(msg)).initCause(e);
			}
		}
	}
}
