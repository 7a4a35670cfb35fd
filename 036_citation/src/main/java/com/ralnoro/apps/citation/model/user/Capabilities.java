/*
 * Holds one user's capability bits and answers permission questions against them. Raw capabilities
 * build up through addCapabilities. applyProductFilter then intersects them with the bit set of
 * the product chosen through setProduct and, for a public user of the owning session, removes the
 * scheduling and distribution bits. The flag checks read only that effective value. System-wide
 * switches are read once from wrs.capabilities.* properties when the class loads; they either
 * shape the product sets or override single checks, and the scheduling answer is cached per
 * instance until the effective bits are recomputed.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.scheduler.LowLevelScheduleServices;
import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * This class captures the user capabilities for one of the products:
 * - WRV is a true subset of WRS,
 * - facade is a disjunctive subset of WRS,
 * - roambi is a disjunctive subset of WRS.
 * 
 * A Capabilities object is part of a SessionScopeManager object.
 * 
 * In summary,
 * - all the boolean check...() methods always check EFFECTIVE capabilities, which are the
 * raw capabilities filtered by the capabilities of the product (WRS/WRV/facadeXX) that is running.
 * - the default product is WRS
 * - public users additionally lose the capabilities in PUBLIC_USER_EXCLUSIONS.
 */ 

public final class Capabilities {
/**
 * Common key prefix; each system-wide switch below is read once, at class load, from PREFIX plus
 * its own suffix, with the second argument as the default.
 */
private static final String PREFIX = "wrs.capabilities."; 

/**
 * Selects the viewer product for the whole system; it also gates WRV_FORCE_GRANT_BASIC_EDIT and
 * decides SYSTEM_WIDE_PRODUCT_CODE, so when true setProduct maps every code to WRV.
 */
private static final boolean GLOBAL_PRODUCT_IS_VIEWER = 
		PropertyHelper.getPropertyAsBool(PREFIX + "productIsViewer", false);
	
		// forces basic edit in the viewer product
	private static final boolean WRV_FORCE_GRANT_BASIC_EDIT = GLOBAL_PRODUCT_IS_VIEWER && 
			PropertyHelper.getPropertyAsBool(PREFIX + "WRVForceGrantBasicEdit", false);
	
		// adds choose-report to the viewer product
	private static final boolean WRV_FORCE_GRANT_CHOOSE_REPORT = 
			PropertyHelper.getPropertyAsBool(PREFIX + "WRVForceGrantChooseReport", false);
	
		// when true, data explorations may be opened as reports
	private static final boolean DEF_DATA_EXPLORATION_AS_REPORT_ALLOWED = 
			PropertyHelper.getPropertyAsBool(PREFIX + "dataExplorationAsReportAllowed", false);
	
		// This flag totally forces scheduling in general.
	private static final boolean FORCE_SCHEDULING_ALLOWED_NO_MATTER_WHAT = 
			PropertyHelper.getPropertyAsBool(PREFIX + "forceSchedulingAllowed", false);

		// lets a viewer product be promoted to WRS
	private static final boolean FORCE_WRV_TO_WRS = 
			PropertyHelper.getPropertyAsBool(PREFIX + "forceWrvPromoteToWrs", false);

		// system wide suppression of scheduling
	private static boolean SCHEDULING_SUPPRESS_SYSTEM_WIDE = 
			PropertyHelper.getPropertyAsBool(PREFIX + "suppressScheduling", false);
	
		// suppresses the repository structure check
	private static final boolean SUPPRESS_REPOS_STRUCTURE_CHECK = 
			PropertyHelper.getPropertyAsBool(PREFIX + "suppressReposStructureCheck", false);
	
		// makes the help "look" the same as for WRV
	private static final boolean FORCE_WRV_HELP = 
			PropertyHelper.getPropertyAsBool(PREFIX + "forceWRVHelp", false);
	
		// force WRS help when only the skin is WRV
	private static final boolean FORCE_WRS_HELP_FOR_WRV_SKIN = 
			PropertyHelper.getPropertyAsBool(PREFIX + "forceWRSHelpForWRVSkin", true);

		// allows the logoff link in the viewer product
	private static final boolean ALLOW_LOGOFF_LINK_IN_VIEWER = 
			PropertyHelper.getPropertyAsBool(PREFIX + "allowLogoffLinkInViewer", false);
	
		// allows scheduling for internal accounts
	private static final boolean ALLOW_SCHEDULING_FOR_INTERNAL_ACCOUNTS = 
	        PropertyHelper.getPropertyAsBool(PREFIX + "allowSchedulingForInternalAccounts", false);

        // enables the transfer test
	private static final boolean ALLOW_XFER_TEST = 
			PropertyHelper.getPropertyAsBool(PREFIX + "allowXferTest", false);
	
		// hack to disable export report functions
	private static boolean DISABLE_EXPORT_REPORT = 
			PropertyHelper.getPropertyAsBool(PREFIX + "disableExportReport", false);
	
		// hack to disable export report functions only for report users who do not have Select-All-Data permission
	private static boolean DISABLE_EXPORT_REPORT_VIA_SELECT_ALL_DATA = 
			PropertyHelper.getPropertyAsBool(PREFIX + "disableExportReportViaSelectAllData", false);
	
				/*
				 * ---------------------------------------------------------------------------------------
				 * ---------------------------------------------------------------------------------------
				 * 		INDIVIDUAL CAPABILITY FLAGS
				 * ---------------------------------------------------------------------------------------
				 * ---------------------------------------------------------------------------------------
				 */
	
	static final long       FLAG_CHOOSE_REPORT_ALLOWED		               =  1L;
	/**
	 * Each flag is a distinct single bit, so sets are built with OR and tested with AND; the
	 * values 1024, 262144 and 67108864 are not assigned to any flag here.
	 */
	static final long   	FLAG_VIEW_REPORT_ALLOWED                       =  2L;
	static final long   	FLAG_CREATE_REPORT_ALLOWED                     =  4L;
	static final long    	FLAG_REPOS_CHANGE_ALLOWED                      =  8L;
	static final long   	FLAG_SAVE_ALLOWED				               = 16L;
	static final long		FLAG_FULL_HELP_ALLOWED			               = 32L;
	static final long		FLAG_PREFERENCES_ALLOWED		               = 64L;
	static final long		FLAG_REFRESH_DATA_ALLOWED		               = 128L;
	static final long		FLAG_REPOS_STRUCTURE_CHECK_ALLOWED             = 256L;
	static final long		FLAG_SAVE_PREF_AND_HISTORY_ALLOWED             = 512L;		
	// open                                                                = 1024L;
	static final long   	FLAG_USER_MGMT					               = 2048L;
	static final long		FLAG_SCHEDULE_OWN_REPORT_ALLOWED               = 4096L;
	static final long		FLAG_SCHEDULING_FOLDER_ALLOWED		           = 8192L;
	static final long   	FLAG_BURSTING_ALLOWED						   = 16384L;  // distribute
	static final long   	FLAG_DELETE_BURST_SET_ALLOWED       		   = 32768L;  // a component of distribute, and also user management
	static final long		FLAG_ARCHIVE_SAVE_ALLOWED      				   = 65536L;
	static final long		FLAG_IS_PROMOTABLE_TO_WRS					   = 131072L;
	// open                                                                = 262144L;
	static final long 		FLAG_COMMENT_MANAGER_ALLOWED                   = 524288L;
	static final long		FLAG_INFO_MAP_AS_REPORT_ALLOWED                = 1048576L;
	static final long		FLAG_DATA_EXPLORATION_AS_REPORT_ALLOWED        = 2097152L;
	static final long		FLAG_PRINT_ALLOWED							   = 4194304L;
	static final long		FLAG_EMAIL_ALLOWED							   = 8388608L;
	static final long		FLAG_EXPORT_ALLOWED							   = 16777216L;
	static final long		FLAG_TABLE_AND_GRAPH_BASIC_EDIT				   = 33554432L;
	// open                                                                = 67108864L;
	static final long		FLAG_AGGREGATE_OR_DETAIL					   = 134217728L;
	static final long 		FLAG_OLAP_EXPAND_AND_COLLAPSE				   = 268435456L;
	static final long		FLAG_OLAP_EXPAND_AND_COLLAPSE_ALL			   = 536870912L;
	static final long   	FLAG_OLAP_DRILL										= 1073741824L;
	/**
	 * From this flag on the values exceed the int range, so the literals need the L suffix to
	 * compile as long constants.
	 */
	static final long     	FLAG_OLAP_DRILL_TO_DETAIL							= 2147483648L;
	static final long		FLAG_REPORT_LINKING_ALLOWED							= 4294967296L;
	static final long		FLAG_REMOTE_APP_REPORT_LINKING_ALLOWED        		= 8589934592L;
	static final long		FLAG_SCHEDULE_ANY_REPORT_ALLOWED					=  17179869184L; //2^34
	static final long		FLAG_TABLE_AND_GRAPH_ADVANCED_EDIT 				    =  34359738368L;
	static final long 		FLAG_SELECT_ALL_DATA_ALLOWED						=  68719476736L;
	static final long 		FLAG_SELECT_DATA_IN_VIEW_ALLOWED 				   = 137438953472L;
	static final long       FLAG_CREATE_CASCADE_PROMPTS						   = 274877906944L; //2^38
	static final long     	FLAG_REPAIR_REPORT_ALLOWED			            	= 549755813888L;  // 2^39
	static final long     	FLAG_DIRECT_ACCESS_CUBES_ALLOWED			       	= 1099511627776L;  // 2^40
	static final long     	FLAG_DIRECT_ACCESS_TABLES_ALLOWED			       	= 2199023255552L;  // 2^41
	static final long     	FLAG_COPY_SECTION_ALLOWED			            	= 4398046511104L;		// 2^42			
	
        //
        // bit 63 - do. not. use for an ordinary capability.
        private static final long FLAG_IS_ADMIN                         = 0x1L << 63;
        
        /**
         * All 64 bits are set, including FLAG_IS_ADMIN in bit 63, so granting this as raw
         * capabilities makes the effective set equal to whatever the product filter allows, for
         * example every bit of PRODUCT_CAPABILITIES_FULL under WRS.
         */
        static final long ADMIN_CAPABILITY_FLAGS                        = -1L;
       
    /*
    * ---------------------------------------------------------------------------------------
    * ---------------------------------------------------------------------------------------
    *       Master capability flag sets
    * ---------------------------------------------------------------------------------------
    * ---------------------------------------------------------------------------------------
    */

    /*
     * STEP 1: 
     * The full (WRS) product set.
     */
	private static final long		PRODUCT_CAPABILITIES_FULL 	        
	    = 0L 
	        | FLAG_CHOOSE_REPORT_ALLOWED                 
	        | FLAG_VIEW_REPORT_ALLOWED                   
			| FLAG_CREATE_REPORT_ALLOWED                 
			| FLAG_REPOS_CHANGE_ALLOWED                  
			| FLAG_SAVE_ALLOWED
			| FLAG_FULL_HELP_ALLOWED
			| FLAG_PREFERENCES_ALLOWED                 
			| FLAG_REFRESH_DATA_ALLOWED               
			| FLAG_REPOS_STRUCTURE_CHECK_ALLOWED     
			| FLAG_SAVE_PREF_AND_HISTORY_ALLOWED		
			| FLAG_USER_MGMT                            
			| FLAG_SCHEDULE_OWN_REPORT_ALLOWED    
			| FLAG_SCHEDULING_FOLDER_ALLOWED	
            | FLAG_BURSTING_ALLOWED	
            | FLAG_DELETE_BURST_SET_ALLOWED	
            | FLAG_ARCHIVE_SAVE_ALLOWED		
            | FLAG_IS_PROMOTABLE_TO_WRS				    	
            | FLAG_COMMENT_MANAGER_ALLOWED   
			| FLAG_INFO_MAP_AS_REPORT_ALLOWED
			| (DEF_DATA_EXPLORATION_AS_REPORT_ALLOWED ? FLAG_DATA_EXPLORATION_AS_REPORT_ALLOWED : 0L)
                | FLAG_IS_ADMIN
			| FLAG_PRINT_ALLOWED  
			| FLAG_EMAIL_ALLOWED
			| FLAG_EXPORT_ALLOWED
			| FLAG_TABLE_AND_GRAPH_BASIC_EDIT
			| FLAG_AGGREGATE_OR_DETAIL
			| FLAG_OLAP_EXPAND_AND_COLLAPSE
			| FLAG_OLAP_EXPAND_AND_COLLAPSE_ALL
			| FLAG_OLAP_DRILL
			| FLAG_OLAP_DRILL_TO_DETAIL
		    | FLAG_REPORT_LINKING_ALLOWED
			| FLAG_REMOTE_APP_REPORT_LINKING_ALLOWED
			| FLAG_SCHEDULE_ANY_REPORT_ALLOWED   
			| FLAG_TABLE_AND_GRAPH_ADVANCED_EDIT
			| FLAG_SELECT_ALL_DATA_ALLOWED
			| FLAG_SELECT_DATA_IN_VIEW_ALLOWED
			| FLAG_DIRECT_ACCESS_CUBES_ALLOWED
			| FLAG_DIRECT_ACCESS_TABLES_ALLOWED
			| FLAG_CREATE_CASCADE_PROMPTS
			| FLAG_REPAIR_REPORT_ALLOWED
			| FLAG_COPY_SECTION_ALLOWED
	  ;
						
				      /**
				       *   STEP 2:
				       * The hard coded viewer (WRV) product set.
				       */
	private static final long		PRODUCT_CAPABILITIES_VIEWER	
	    = 0L
		    | (WRV_FORCE_GRANT_CHOOSE_REPORT ? FLAG_CHOOSE_REPORT_ALLOWED : 0L)
			| FLAG_VIEW_REPORT_ALLOWED               
			| FLAG_REFRESH_DATA_ALLOWED                
			| FLAG_USER_MGMT           
			| (DEF_DATA_EXPLORATION_AS_REPORT_ALLOWED ? FLAG_DATA_EXPLORATION_AS_REPORT_ALLOWED : 0L)
			| FLAG_IS_PROMOTABLE_TO_WRS
			| FLAG_COMMENT_MANAGER_ALLOWED 
            | FLAG_IS_ADMIN
			| FLAG_INFO_MAP_AS_REPORT_ALLOWED
			| FLAG_PRINT_ALLOWED              
			| FLAG_EMAIL_ALLOWED                        
			| FLAG_EXPORT_ALLOWED                            			  
			| FLAG_TABLE_AND_GRAPH_BASIC_EDIT
			| FLAG_OLAP_EXPAND_AND_COLLAPSE
			| FLAG_OLAP_EXPAND_AND_COLLAPSE_ALL
			| FLAG_OLAP_DRILL
			| FLAG_OLAP_DRILL_TO_DETAIL		
			| FLAG_DIRECT_ACCESS_CUBES_ALLOWED
			| FLAG_DIRECT_ACCESS_TABLES_ALLOWED
			;

				
			 /*
			  * The facade and roambi product sets.
			  */
	private static final long		PRODUCT_CAPABILITIES_FACADE	
	= 0L
		| FLAG_VIEW_REPORT_ALLOWED
		| FLAG_REFRESH_DATA_ALLOWED
	;
	/**
	 * Holds only the repository change and save bits, with no view bit: under this filter
	 * isSaveAllowed can be true while isViewReportAllowed is false, and isCreateReportAllowed
	 * stays false because the create bit is absent.
	 */
	private static final long		PRODUCT_CAPABILITIES_FACADE_ROAMBI	
	= 0L
		| FLAG_REPOS_CHANGE_ALLOWED  			  
		| FLAG_SAVE_ALLOWED
	;			
		
	/****************************************************************************************

	 *      STEP 3: 
	 * This narrows capabilities of the general CLASS of USER (public users).
	 * 
	 *****************************************************************************************/
	static final long PUBLIC_USER_EXCLUSIONS = FLAG_SCHEDULE_OWN_REPORT_ALLOWED
	                                         | FLAG_SCHEDULING_FOLDER_ALLOWED
											 | FLAG_BURSTING_ALLOWED
											 | FLAG_DELETE_BURST_SET_ALLOWED
											 | FLAG_SCHEDULE_ANY_REPORT_ALLOWED;

			
	/***********************************************************
	* Product Code
	********************************************************/
	public static final int 	PRODUCT_CODE_WRV 		  = 0x01;
	/**
	 * These are the codes setProduct accepts; any other value throws there unless the system-wide
	 * product is the viewer.
	 */
	public static final int 	PRODUCT_CODE_WRS 		  = 0x02;
	public static final int 	PRODUCT_CODE_FACADE 	  = 0x03;
	public static final int 	PRODUCT_CODE_FACADE_ROAMBI= 0x04;
	
	/**
	 * Resolved once from GLOBAL_PRODUCT_IS_VIEWER; it must be initialised before DEFAULT, whose
	 * constructor calls setProduct and reads it.
	 */
	private static int SYSTEM_WIDE_PRODUCT_CODE =  GLOBAL_PRODUCT_IS_VIEWER ? PRODUCT_CODE_WRV : PRODUCT_CODE_WRS;
	
	/*****************************************************************************************
	* Instance members
	******************************************************************************************/
	private long		          _productCapabilitiesFilterForThisUser;
	/**
	 * Union of every mask passed to addCapabilities, minus what suppressWritePerission clears; the
	 * product filter is never applied to it.
	 */
	private long		          _rawUserCapabilities;
	/**
	 * Result of applyProductFilter; check reads only this, so it must be recomputed after any
	 * change to the raw bits, the filter or the public-user status.
	 */
	private long		          _effectiveUserCapabilities;
	
	/**
	 * Only stored and returned by its accessors; no capability check in this class consults it.
	 */
	private boolean               _isProhibited;
	
	// cached result of isSchedulingGenerallyAllowed(), cleared whenever the capabilities change
	private Boolean		         _schedulingGenerallyAllowed;
	
	/**
	 * Shared instance with no session, so it is never treated as a public user and skips the
	 * internal-account test in isSchedulingGenerallyAllowed. Its raw bits start at zero, so its
	 * flag checks fail unless capabilities are added. It must stay below the product sets and
	 * SYSTEM_WIDE_PRODUCT_CODE, because its constructor reads them during static initialisation.
	 */
	final static Capabilities    DEFAULT = new Capabilities(null); 

	/**
	 * Set only by setProduct; setFacadeReportCapabilities changes the filter but leaves this code
	 * as it was.
	 */
	private int 				_productCode;
	/**
	 * Owning session, which may be null; it is consulted for public-user status and for the logon
	 * credential in the scheduling check.
	 */
	private SessionScopeManager __session;
	
	
	
	/**
	 * Starts with no raw bits and the WRS filter, or the WRV filter on a viewer-wide system, so
	 * every flag check fails until addCapabilities is called.
	 */
	Capabilities(SessionScopeManager session) {		
		__session = session;
		setProduct(PRODUCT_CODE_WRS);
	}
	
	
	
	/**************************************************
	* product concept 
	*/
	
	public boolean maybePromoteProductToWRS() {
		// Promotes only a per-user viewer. A viewer-wide system is excluded because setProduct
		// would map WRS straight back to WRV. Promotability comes from FORCE_WRV_TO_WRS or the
		// effective promotable bit, which the viewer filter passes through. It returns true only
		// when the product was switched, after which the raw bits are refiltered against the full
		// set.
		boolean rval = false;
		if (this.isViewerProduct() && !isViewerProductStatic() && isPromotableToWRS()) {
			rval = true;
			setProduct(PRODUCT_CODE_WRS);
		}
		return rval;
	}
	
	public final void setProduct(int productCode) {
		// The viewer branch is tested first and wins on a viewer-wide system whatever code is
		// passed, including codes that would otherwise be rejected; for example,
		// setProduct(PRODUCT_CODE_FACADE) then still yields WRV.
		if ((productCode == PRODUCT_CODE_WRV) || (SYSTEM_WIDE_PRODUCT_CODE == PRODUCT_CODE_WRV) ) {
			_productCapabilitiesFilterForThisUser = PRODUCT_CAPABILITIES_VIEWER;
			_productCode = PRODUCT_CODE_WRV;
		}
		else if (productCode == PRODUCT_CODE_WRS) {
			_productCapabilitiesFilterForThisUser = PRODUCT_CAPABILITIES_FULL;
			_productCode = productCode;
		}
		
		else if (productCode == PRODUCT_CODE_FACADE) {
			_productCapabilitiesFilterForThisUser = PRODUCT_CAPABILITIES_FACADE;
			_productCode = productCode;
		}
		
		else if (productCode == PRODUCT_CODE_FACADE_ROAMBI) {
			_productCapabilitiesFilterForThisUser = PRODUCT_CAPABILITIES_FACADE_ROAMBI;
			_productCode = productCode;
		}

		else {
			// Thrown before applyProductFilter runs, so an unknown code leaves the product, the
			// filter and the effective bits unchanged.
			throw new IllegalArgumentException("CODE BUG: Improper product code");
		}
		// Re-intersects the unchanged raw bits with the new filter, so bits hidden by a narrow
		// product come back when a wider product is set later.
		applyProductFilter();
	}
	
	int getProductCode() {
		return _productCode;
	}
	
	String getProductDescription() {
		String rval;
		
		// Maps the code to the short label used by toString; any code outside the four constants
		// yields UNKNOWN.
		switch (getProductCode()) {
		case PRODUCT_CODE_WRV:
			rval = "WRV";
			break;
		case PRODUCT_CODE_WRS:
			rval = "WRS";
			break;
		case PRODUCT_CODE_FACADE:
			rval = "facade";
			break;
		case PRODUCT_CODE_FACADE_ROAMBI:
			rval = "roambi";
			break;
		default:
			rval = "UNKNOWN";
			break;
		}
		return rval;
	}
	
	boolean isWRSProduct() {
		return getProductCode() == PRODUCT_CODE_WRS;
	}
	
	public void setFacadeReportCapabilities() {
		// Replaces the filter without touching _productCode, so isViewerProduct and
		// getProductDescription still report the earlier product. The view and refresh bits are
		// then added to the raw bits, so both checks pass afterwards even if they were not granted
		// before.
		_productCapabilitiesFilterForThisUser = PRODUCT_CAPABILITIES_FACADE;
		long myCapabilities = PRODUCT_CAPABILITIES_FACADE;
		this.addCapabilities(myCapabilities);
	}
	
	/**************************************************
	* product tests  
	*/
	
		/*
		 * should be used very, VERY sparingly; prefer testing the individual capabilities.
		 */
	public boolean isViewerProduct() {
		// Compares the per-user product code, unlike isViewerProductStatic, which reads the
		// system-wide switch.
		boolean rval = getProductCode() == PRODUCT_CODE_WRV;
		return rval;
	}

	public boolean isViewerProductForHelp() {
		boolean rval;
		// With FORCE_WRS_HELP_FOR_WRV_SKIN at its default of true and no viewer-wide system, a
		// user switched to WRV still gets WRS help; otherwise FORCE_WRV_HELP or the per-user
		// viewer product selects WRV help.
		if (FORCE_WRS_HELP_FOR_WRV_SKIN && !isViewerProductStatic()) {
			rval = false;
		}
		else {
			rval = FORCE_WRV_HELP || isViewerProduct();
		}
		return rval;
	}

	public boolean isLogoffLinkAllowed() {
		// Hidden only for the per-user viewer product, and even then shown when
		// ALLOW_LOGOFF_LINK_IN_VIEWER is set.
		boolean rval = !this.isViewerProduct() || ALLOW_LOGOFF_LINK_IN_VIEWER;
		return rval;
	}

	private boolean isPublicUser() {
		// Without a session the user counts as non-public, so PUBLIC_USER_EXCLUSIONS are not
		// applied.
		return __session == null 
		        ? false
		        : __session.isPublicUser();
	}
	
	// the system wide product setting, usable without a session
	public static boolean isViewerProductStatic() {
		return GLOBAL_PRODUCT_IS_VIEWER;
	}
	
	/******************************************************
	* the menu capabiities themselves... 
	*****************************************************/
	
	public boolean isChooseReportAllowed() {
		boolean rval = check(FLAG_CHOOSE_REPORT_ALLOWED);
		return rval;
	}
	
	public boolean isViewReportAllowed() {
		return check(FLAG_VIEW_REPORT_ALLOWED);
	}

	public boolean isCreateReportAllowed() {
		// Needs its own bit plus isSaveAllowed, which in turn needs the save and repository change
		// bits, so all three must be effective.
		return check(FLAG_CREATE_REPORT_ALLOWED) && isSaveAllowed();
	}
	
	public boolean isOpenFromHistoryToEditModePreferred() {
		return isCreateReportAllowed();
	}
	
	/*
	 * saving also requires the repository change permission
	 */
	public boolean isSaveAllowed() {
		return    check(FLAG_SAVE_ALLOWED)
				&& isReposChangeAllowed();
	}

	public boolean isDirectAccessToInformationMapAllowed() {
		return    check(FLAG_INFO_MAP_AS_REPORT_ALLOWED);
	}
	
	public boolean isOpenAsReportStoredProcessAllowed() {
		// A constant answer; no flag or product setting affects it.
		return true;
	}
	
	/*
	 *  See DEF_DATA_EXPLORATION_AS_REPORT_ALLOWED
	 */
	public boolean isOpenAsReportDataExplorationAllowed() {
		return    check(FLAG_DATA_EXPLORATION_AS_REPORT_ALLOWED);
	}

	/*
	 * read only check box should not even appear on the open/save screen for a public user. 
	 */
	public boolean isReadOnlyCheckboxAllowed() {
		// Depends only on the session, not on any capability bit, and is true when there is no
		// session.
		return !isPublicUser();
	}

	public boolean isReposChangeAllowed() {
		return  check(FLAG_REPOS_CHANGE_ALLOWED);
	}
	
	/*
	 * removes the repository change and save capabilities
	 */
	public void suppressWritePerission() {
		// Clears only the two write bits: the AND picks whichever of them are set and the XOR
		// flips those to zero, leaving the other bits intact. For example, raw 24 (repository
		// change 8 plus save 16) becomes 0, and raw 26 becomes 2.
		_rawUserCapabilities ^= _rawUserCapabilities & (FLAG_REPOS_CHANGE_ALLOWED | FLAG_SAVE_ALLOWED);
		// Without this the raw change would not reach the checks, which read only the effective
		// bits.
		recalculate();
	}
	
	public boolean isFullHelpAllowed() {
		return check(FLAG_FULL_HELP_ALLOWED);
	}
	public boolean isPreferencesAllowed() {
		return check(FLAG_PREFERENCES_ALLOWED);
	}
	public boolean isRefreshDataAllowed() {
		return check(FLAG_REFRESH_DATA_ALLOWED);
	}	
	public boolean isReposStructureCheckAllowed() {
		// The system-wide suppression overrides the user's own bit.
		if (SUPPRESS_REPOS_STRUCTURE_CHECK)
			return false;
		return check(FLAG_REPOS_STRUCTURE_CHECK_ALLOWED);
	}	
	
	public boolean isSavePrefsAndHistoryAllowed() {
		return check(FLAG_SAVE_PREF_AND_HISTORY_ALLOWED);
	}
	private boolean isPromotableToWRS() {
		// FORCE_WRV_TO_WRS makes every user promotable regardless of the bit.
		return FORCE_WRV_TO_WRS || check(FLAG_IS_PROMOTABLE_TO_WRS);
	}
	
	
	public boolean isCommentManagerAllowed() {
		return check(FLAG_COMMENT_MANAGER_ALLOWED);
	}
	
	public boolean isUserMgmtAllowed()	{
		// Answers from FLAG_DELETE_BURST_SET_ALLOWED through isDeleteBurstSetAllowed; the
		// FLAG_USER_MGMT bit is not read here.
		return isDeleteBurstSetAllowed(); 
	}

	
	/*
	 * The result is cached until the capabilities change.
	*/
	public boolean isSchedulingGenerallyAllowed() {
		// Computed once and kept until applyProductFilter resets the field to null. A later call
		// to setDisableSchedulingProductWide is seen only by instances whose cache is empty or has
		// been reset since.
		if (_schedulingGenerallyAllowed == null) {
			// Requires scheduling not to be disabled system-wide, either scheduling bit, and save
			// permission. For example, own-report plus save plus repository change gives true,
			// while dropping the repository change bit makes isSaveAllowed false and so this
			// false.
			boolean rval =    !getDisableSchedulingProductWide()
			        && 	(   check(FLAG_SCHEDULE_OWN_REPORT_ALLOWED) 
					     || check(FLAG_SCHEDULE_ANY_REPORT_ALLOWED))
                        && isSaveAllowed();
			// The credential is read only when a session exists and the answer is still true;
			// internal accounts are refused unless ALLOW_SCHEDULING_FOR_INTERNAL_ACCOUNTS is set.
			if (rval && __session != null) {
				rval &=    ALLOW_SCHEDULING_FOR_INTERNAL_ACCOUNTS
				        || !__session.getLogonCredential().isInternalAccount();
			}
			// Applied last, so it overrides every earlier refusal, including the system-wide
			// disable and the public-user exclusions.
			rval |= FORCE_SCHEDULING_ALLOWED_NO_MATTER_WHAT;
			
			_schedulingGenerallyAllowed = rval;
		}
		return _schedulingGenerallyAllowed;
	}
	
	public boolean isScheduleOwnReportAllowed() {
		// Uses only the general test, so any user who may schedule at all may schedule own
		// reports, including one holding only the any-report bit.
		return isSchedulingGenerallyAllowed();
	}
	public boolean isScheduleAnyReportAllowed() {
		// Requires the any-report bit on top of the general test; the force switch alone is enough
		// to return true.
		boolean rval =    isSchedulingGenerallyAllowed()
				&&  check(FLAG_SCHEDULE_ANY_REPORT_ALLOWED);
		rval |= FORCE_SCHEDULING_ALLOWED_NO_MATTER_WHAT;
		return rval; 
	}
	public boolean isSchedulingFolderAllowed() {
		// The folder bit is needed in addition to general scheduling, even when the general answer
		// comes from the force switch.
		return    isSchedulingGenerallyAllowed() 
		       && check(FLAG_SCHEDULING_FOLDER_ALLOWED);
	};
	
	// The bursting actions demand scheduling in general, but a separate check protects access to them. 
	public boolean isBurstingAllowed() {
		boolean rval =    	isSchedulingGenerallyAllowed() && 
							(check(FLAG_BURSTING_ALLOWED));
		return rval;
	}
	

	
	public boolean isCreateBurstSetAllowed() {
		// Creating and deleting burst sets share the one delete bit, with no scheduling
		// requirement.
		boolean rval = isDeleteBurstSetAllowed(); 
		return rval;
	}
	
	public boolean isDeleteBurstSetAllowed() {
		return   check(FLAG_DELETE_BURST_SET_ALLOWED);
	}

	public boolean isArchiveSaveAllowed() {
		boolean rval =      check(FLAG_ARCHIVE_SAVE_ALLOWED);
		return rval;
	}

	/*
	 * Note that if this is set to true, scheduling is off unless forced by
	 * FORCE_SCHEDULING_ALLOWED_NO_MATTER_WHAT.
	 */
	public static void setDisableSchedulingProductWide(boolean suppressed) {
		// The log level is 30000 when verbose schedule start-up logging is on and 20000 otherwise;
		// the exception is built only to carry the caller's stack trace into the log.
		int debugLogLevel = LowLevelScheduleServices.VERBOSE_SCHEDULE_STARTUP ? 
		        30000 
		        : 20000;
		SessionScopeManager.getLogWOSession(Capabilities.class)
		    .log(debugLogLevel, "SPECIAL DEBUG: in setDisableSchedulingProductWide(), setting ", 
		            suppressed, new Exception("For stack trace, not an exception"));
		// The field is static, so the change applies to every instance at once, subject to each
		// instance's scheduling cache.
		SCHEDULING_SUPPRESS_SYSTEM_WIDE = suppressed;
	}
	public static boolean getDisableSchedulingProductWide() {
		return SCHEDULING_SUPPRESS_SYSTEM_WIDE;
	}
	
	/************************************************************
	 * service to force recalc of the effective capabilities. 
	 ************************************************************/
	void recalculate() {
		// OR-ing zero keeps the raw bits and only re-runs applyProductFilter. That picks up a
		// changed public-user status and clears the scheduling cache.
		this.addCapabilities(0L);
	}

	public boolean isProhibited() {
		return _isProhibited;
	}

	void setProhibited(boolean prohibited) {
		_isProhibited = prohibited;
	}


	public boolean isPrintAllowed() {
		boolean rval = check(FLAG_PRINT_ALLOWED);
		return rval;
	}

	public boolean isEMailAllowed() {
		boolean rval = check(FLAG_EMAIL_ALLOWED);
		return rval;
	}
	
	public boolean isExportAllowed() {
		boolean rval = check(FLAG_EXPORT_ALLOWED);
		return rval;
	}
	public boolean isExportReportAllowed() {
		boolean rval = isExportAllowed();
		// Export must be allowed in the first place. DISABLE_EXPORT_REPORT vetoes it outright,
		// while DISABLE_EXPORT_REPORT_VIA_SELECT_ALL_DATA vetoes it only for users without
		// select-all-data. For example, with export granted and only the second switch on, a user
		// lacking FLAG_SELECT_ALL_DATA_ALLOWED gets false.
		rval &= !DISABLE_EXPORT_REPORT;
		rval &= (!DISABLE_EXPORT_REPORT_VIA_SELECT_ALL_DATA || isSelectAllDataAllowed());
		return rval;
	}
	
	public boolean isTableAndGraphBasicEditAllowed() {
		// Any of three routes grants basic edit: its own bit, create-report permission, or the
		// viewer-system grant.
		boolean rval = check(FLAG_TABLE_AND_GRAPH_BASIC_EDIT) 
		                 || this.isCreateReportAllowed() 
		                 || specialWRVGrantBasicEdit();

		return rval;
	}
	

	
		/*
		 * basic edit granted in the viewer product only
		 */
	private boolean specialWRVGrantBasicEdit() {
		boolean rval = false;
		
		// Keyed to the system-wide viewer switch, not the per-user product, so a user switched to
		// WRV on a WRS system never gets this grant.
		if (isViewerProductStatic()) {
			// Holding the expand-and-collapse-all bit is enough to grant basic edit here.
			rval =    WRV_FORCE_GRANT_BASIC_EDIT
			       || check(FLAG_OLAP_EXPAND_AND_COLLAPSE_ALL);
		}
		
		return rval;
	}	
	
	public boolean isTableAndGraphAdvancedEditAllowed() {
		// Advanced edit needs its own bit plus basic edit; the viewer and facade filters lack the
		// advanced bit, so under them this is always false.
		boolean rval = check(FLAG_TABLE_AND_GRAPH_ADVANCED_EDIT) && isTableAndGraphBasicEditAllowed();
		return rval;
	}
	
	public boolean isSuppressEmptyOlapDataControlAllowed() {
		// Gives the same answer as advanced edit.
		return isTableAndGraphAdvancedEditAllowed();
	}
	
	public boolean isSelectAllDataAllowed() {
		return check(FLAG_SELECT_ALL_DATA_ALLOWED);
	}
	
	public boolean isSelectDataInViewAllowed() {
		return check(FLAG_SELECT_DATA_IN_VIEW_ALLOWED);
	}
	
	public boolean canCreateCascadePrompts() {
		boolean rval = check(FLAG_CREATE_CASCADE_PROMPTS);
		return rval;
	}
	
	public boolean isAggregateOrDetailAllowed() {
		boolean rval = check(FLAG_AGGREGATE_OR_DETAIL);
		return rval;
	}
	
	public boolean isOLAPExpandAndCollapseAllowed()
	{
		boolean rval = check(FLAG_OLAP_EXPAND_AND_COLLAPSE);
		return rval;
	}
	public boolean isOLAPExpandAndCollapseAllAllowed()
	{
		// Needs its own bit, basic edit and plain expand-and-collapse. On a viewer system, basic
		// edit can itself follow from this bit via specialWRVGrantBasicEdit, which leaves this bit
		// and the plain expand-and-collapse bit as the real requirement.
		boolean rval =     check(FLAG_OLAP_EXPAND_AND_COLLAPSE_ALL) 
				        && isTableAndGraphBasicEditAllowed() && isOLAPExpandAndCollapseAllowed() ;
		return rval;
	}
	
	public boolean isOLAPDrillAllowed()
	{
		boolean rval = check(FLAG_OLAP_DRILL);
		return rval;
	}
	public boolean isOLAPDrillToDetailAllowed()
	{
		boolean rval = check(FLAG_OLAP_DRILL_TO_DETAIL);
		return rval;
	}
	
	// These are not suppressible by system wide flags
	public boolean isDirectAccessToCubesAllowed() {
		return check(FLAG_DIRECT_ACCESS_CUBES_ALLOWED);
	}
	
	public boolean isDirectAccessToTablesAllowed() {
		return check(FLAG_DIRECT_ACCESS_TABLES_ALLOWED);
	}
	
	public boolean isCopySectionAllowed() {
		return check(FLAG_COPY_SECTION_ALLOWED);
	}
	
	public boolean isReportLinkingAllowed()
	{
		boolean rval = check(FLAG_REPORT_LINKING_ALLOWED);
		return rval;
	}
	
	public boolean isReportLinkingExternalApplicationAllowed()
	{
		// Linking to an external application also needs ordinary report linking.
		boolean rval = check(FLAG_REMOTE_APP_REPORT_LINKING_ALLOWED) && this.isReportLinkingAllowed();
		return rval;
	}
	
	public boolean isRepairReportAllowed() {
		boolean rval = check(FLAG_REPAIR_REPORT_ALLOWED);
		return rval;
	}
	
	
    public boolean isXferTestAllowed()
    {
		// Read from the system switch only; no capability bit or product affects it.
		boolean rval = ALLOW_XFER_TEST;
		return rval;
	}
	
	boolean checkCapability(long flag) {
		// Gives package-level access to the same all-bits test as check.
		return check(flag);
	}

	private boolean check(long flag) {
		// True only when every bit of flag is effective, so a multi-bit mask demands all of them
		// and a zero flag always passes. For example, effective 130 (view 2 plus refresh 128)
		// passes flag 2 and fails flag 4.
		return (_effectiveUserCapabilities & flag) == flag;
	}	

	/**
	 * @param mask adds these capabilities
	 */
	final void    addCapabilities(long mask) {
		// Raw bits only grow here; suppressWritePerission is the one place that clears them, while
		// a product filter only hides them.
		_rawUserCapabilities |= mask;
		applyProductFilter();
	}
	
	private void applyProductFilter() {
		// Refiltered on every call, so the raw bits keep capabilities the product hides. For
		// example, raw -1 under the facade filter gives 130, view plus refresh.
		_effectiveUserCapabilities  =    _rawUserCapabilities
	                                   & _productCapabilitiesFilterForThisUser;
		if (isPublicUser()) {
		    // For public users the five scheduling and distribution bits are cleared after the
		    // product filter, whichever product is active.
		    _effectiveUserCapabilities &= ~PUBLIC_USER_EXCLUSIONS;
		}

		// Dropping the cache makes isSchedulingGenerallyAllowed recompute from the new effective
		// bits.
		_schedulingGenerallyAllowed = null;
   }

	@Override
	public String toString() {
		// Builds a multi-line summary from the public checks, so it reflects effective
		// capabilities, and it also fills the scheduling cache as a side effect.
		StringBuilder rval = new StringBuilder(300);
		rval.append("Capabilities: ")
			.append("Product(")
			.append(getProductDescription());
		if (!this.isWRSProduct()) {
			rval.append("), (NOTE: effective product is NOT WRS");
		}
		rval.append("),\n\t Create Report(")
			.append(isCreateReportAllowed())
			.append("), Basic Edit(")
			.append(isTableAndGraphBasicEditAllowed())
			.append("), Advanced Edit(")
			.append(isTableAndGraphAdvancedEditAllowed())
			.append("), Select All Data(")
			.append(isSelectAllDataAllowed())
			.append("),\n\t Aggregate Or Detail(")
			.append(isAggregateOrDetailAllowed())
			.append("), Create Cascade Prompts(")
			.append(canCreateCascadePrompts())
			.append("), Create Report Links(")
			.append(isReportLinkingAllowed())
			;
		
		// The external-application entry appears only when ordinary linking is allowed, since it
		// cannot be true otherwise.
		if (isReportLinkingAllowed()) {
			
			rval.append("), Create Remote Application Links(")
			.append(isReportLinkingExternalApplicationAllowed())
			;
		}
		
		rval.append("),\n\t Repair Report (")
		    .append(isRepairReportAllowed())
		    .append("), Save Archive(")
   		    .append(isArchiveSaveAllowed())
   		    .append("), Copy Section(")
   		    .append(isCopySectionAllowed())
   		    .append("),\n\t Comments(")
			.append(isCommentManagerAllowed())
			.append("), Print(")
			.append(isPrintAllowed())
			;
		rval.append("),\n\t Directly Open Information Maps(")
			.append(isDirectAccessToInformationMapAllowed())
			.append("), Directly Open Cubes(")
			.append(isDirectAccessToCubesAllowed())
			.append("), Directly Open Tables(")
   		    .append(isDirectAccessToTablesAllowed())
			;			
		rval.append("),\n\t Promote WRV to WRS(")
			.append(isPromotableToWRS())
			.append("), Refresh Data(")
			.append(isRefreshDataAllowed())
			;				
		rval.append("),\n\t OLAP [[")
			.append("Expand And Collapse(")
			.append(isOLAPExpandAndCollapseAllowed())
			.append("), Expand And Collapse All(")
			.append(isOLAPExpandAndCollapseAllAllowed())
			.append("), Drill(")
			.append(isOLAPDrillAllowed())
			.append("), Drill to Detail(")
			.append(isOLAPDrillToDetailAllowed())
			.append(")]]")
			;
		rval.append("\n\t Modify Repository(")
			.append(isReposChangeAllowed())
			.append("), Save (")
			.append(isSaveAllowed())
			.append("), Email(")
			.append(isEMailAllowed())
			.append("), Export table/graph(")
			.append(isExportAllowed())
			.append("), Export report(")
			.append(isExportReportAllowed())
			.append("), \n\t SCHEDULING in general(")
			;
			
		// On refusal, the reason is printed as system-wide only when the system switch is set; any
		// other cause, including the internal-account rule, is printed as personal. The per-kind
		// scheduling details appear only when general scheduling is allowed.
		if (!this.isSchedulingGenerallyAllowed()) {
			rval.append("false");
			if (getDisableSchedulingProductWide()) {
				rval.append(" - because of system wide scheduling config/deactivation");
			}
			else {
				rval.append(" - personal, not system, settings");
			}
		}
		else {
			rval.append("true");
			rval.append("), Own Report (")
				.append(isScheduleOwnReportAllowed())
				.append("), Any Report (")
				.append(isScheduleAnyReportAllowed())
				.append("), Folder(")
				.append(isSchedulingFolderAllowed())
				.append("), Distribute(")
				.append(isBurstingAllowed())
				.append("), Manage Distribution List(")			
				.append(isCreateBurstSetAllowed());
		}	
		
		rval.append(").");
		return rval.toString();
	}
}
