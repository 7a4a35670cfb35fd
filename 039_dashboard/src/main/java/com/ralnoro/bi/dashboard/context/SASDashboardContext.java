/*
 * Holds the per-request view of a dashboard user, built from the servlet request, optional portlet
 * request info and a shared or local session context. Whoever creates it fills the fields through
 * setters; getters then fall back to the portlet info or request parameters, and several of them
 * keep what they read. Permission answers are cached as Boolean session attributes under keys from
 * makePermissionKey, and configuration objects are cached in the session with hit and miss
 * counters kept by the services. A global timestamp lives as a property on a file in the metadata
 * repository. That file's key is resolved once into a static field shared by every instance, so
 * getGlobalTimestamp must run before setGlobalTimestamp can write anything.
 */
package com.ralnoro.bi.dashboard.context;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.param.DashboardParam;
import com.ralnoro.bi.dashboard.persistence.ShadowableObject;
import com.ralnoro.webapp.util.MetadataUtil;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRIdentityGroup;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.themes.Theme;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SASDashboardContext implements DashboardContext {

	/**
	 * The static logger also serves as the class-wide monitor while getGlobalTimestamp first
	 * resolves the shared timestamp key.
	 */
	private static Logger logger=Logger.getLogger(SASDashboardContext.class);

	/**
	 * Set by makeOrgHostURL from the protocol, originating host and port, with a root path of a
	 * single slash.
	 */
	URL orgHostURL=null;
	private String themeRoot, dashboardRoot, portalRoot;
	private String portletId=null, portletIdExt=null, referer=null;
	private SessionContextInterface localSessionCtx=null;
	/**
	 * Token returned by the session lock in lockResources; unlockResorces releases it and clears
	 * it only when the unlock succeeds.
	 */
	private Object localSessionCtxLock=null;
	private SessionContextInterface sharedSession=null;
	/**
	 * Entity key cached by getSessionContextKey; it stays null until a session context yields one.
	 */
	private String sessionKey=null;
	private boolean isAdminContext=false;
	private HttpServletRequest servletRequest;
	private String charEncoding="UTF-8";
	private Locale locale=null;
	private Theme userTheme=null;
	private DashboardServices svcs=null;
	private PortletRequestInfo portletRequestInfo=null;
	private String user=null;
	private String userId=null;
	private String fixedUserId=null;
	private String jsr168ReturnUrl=null;

	/**
	 * Key of the global timestamp file, shared by every instance; getGlobalTimestamp resolves it,
	 * and setGlobalTimestamp returns at once while it is null.
	 */
	private static String globalTimestampKey=null;

	public SASDashboardContext(DashboardServices services){
		this.svcs=services;
	}

	public void setLocalSessionContext(SessionContextInterface localSessionContext){
		this.localSessionCtx=localSessionContext;
	}

	// Shadowable configuration objects are cached in the HTTP session.
	public ShadowableObject getShadowableObject(String key){
		HttpSession session=null;
		Object o=null;
		// A hit is counted only when the attribute exists and is a ShadowableObject; a missing
		// request, a missing session or an attribute of another type all count as a miss.
		if (servletRequest!=null){
			session=servletRequest.getSession();
			if (session!=null){
				o=session.getAttribute(key);
				if (o!=null && o instanceof ShadowableObject) {
					svcs.incrementConfigObjSessionCacheHits();
					return (ShadowableObject)o;
				}			
			}
		}
		svcs.incrementConfigObjSessionCacheMisses();
		return null;
	}
	/**
	 * Writes under the same attribute name that getShadowableObject reads; without a request the
	 * object is dropped without notice.
	 */
	public void setShadowableObject(String key, ShadowableObject object){
		HttpSession session=null;

		if (servletRequest!=null){
			session=servletRequest.getSession();
			if (session!=null){
				session.setAttribute(key, object);
			}
		}
	}

	public void setCharEncoding(String enc){
		charEncoding=enc;
	}

	/**
	 * Reads the id from the portlet request info on first use and keeps it, so a later
	 * setPortletRequestInfo does not change an id already read; setUserId replaces it.
	 */
	public String getUserId(){
		if (userId==null && portletRequestInfo!=null){
			userId=portletRequestInfo.getUserId();
		}
		return userId;
	}

	/**
	 * The fixed id is computed once from getUserId and kept, so a later setUserId does not reset
	 * it.
	 */
	public String getFixedUserId(){
		// Removes the domain portion of the userId; the current mechanism is specific
		// to the Generated Password domain.
		if (fixedUserId==null) fixedUserId=DashboardUtil.fixUserIdForGeneratedPasswordDomain(getUserId());
		return fixedUserId;
	}
	
	/**
	 * Unlike getUserId, the fallback to the portlet request info is not kept, so each call reads
	 * it again.
	 */
	public String getUser(){
		if (user!=null){
			return user;
		} else if (portletRequestInfo!=null){
			return portletRequestInfo.getUser();
		}
		return null;
	}

	public String getPortletId(){
		if (portletId!=null){
			return portletId;
		} else if (portletRequestInfo!=null){
			return portletRequestInfo.getPortletId();
		}
        return null;
    }

	/**
	 * Never returns null: an explicit value wins, then the request parameter, and otherwise an
	 * empty string.
	 */
	public String getPortletIdExt(){
		if (portletIdExt!=null) {
			return portletIdExt;
		} else if (servletRequest!=null){
            String id=servletRequest.getParameter("sasportal_portletid_ext");
            return (id==null) ? "": id;
        }
		return "";
	}

	public void setPortletId(String portletId){
	    this.portletId=portletId;
	}

	protected void setPortletIdExt(String portletIdExt){
		this.portletIdExt=portletIdExt;
	}

	public String getContextId(){
	    return getPortletId();
	}

	public String getPortletRoot(){
		return (portletRequestInfo!=null)? portletRequestInfo.getPortletRoot() : null;
	}


	public String getThemeRoot(){
		return this.themeRoot;
	}

	public String getDashboardRoot(){
		return this.dashboardRoot;
	}

	public HttpServletRequest getHttpServletRequest() {
		return this.servletRequest;
	}

	public String getReferer(){
		return referer;
	}
	protected void setReferer(String refererUrl){
		referer=refererUrl;
	}

	public boolean isDashboardAdminContext(){
		return isAdminContext;
	}

	/**
	 * Looks for a cached Boolean under a key built from the user's name, e.g. user u1 gives
	 * _permission_u1_limitedUserGroup; only on a miss does it ask the services about group
	 * membership, and it then caches that answer.
	 */
	public boolean isBIDLimitedUser(){
		UserContextInterface uc=getUserContext();
		if (uc==null) return false;
		HttpSession session=null;

		String permissionKey="limitedUserGroup";
		boolean isLimited=false;
		try{
			permissionKey=makePermissionKey(uc.getName(), permissionKey);
			if (servletRequest!=null){
				session=servletRequest.getSession();
				if (session!=null){
					Boolean b=(Boolean)session.getAttribute(permissionKey);
					if (b!=null){
						return b.booleanValue();
					}
				}
			}
			isLimited=svcs.isUserMemberOfLimitedGroup(uc);
		} catch (Exception e){
			// Any failure, including one from the services call, treats the user as limited and
			// leaves the cache untouched, so the check runs again on the next call.
			return true;
		}
		if (session!=null) session.setAttribute(permissionKey, new Boolean(isLimited));
		return isLimited;
	}
	public boolean isBIDAdminRole() {
		UserContextInterface uc=getUserContext();
		if (uc==null) return false;
		boolean isAdminRole=false;
		try{
			isAdminRole= uc.isInRole(svcs.getAdminRoleName());
		} catch (Exception e){
			isAdminRole=false;
		}
		return isAdminRole;
	}
	/**
	 * First checks direct membership of the configured admin group; otherwise finds that group by
	 * name through the unrestricted user context and tests whether the first match nests, at any
	 * depth, the group with the fixed name used in isSASUSERSMember.
	 */
	public boolean isBIDAdmin(){
		UserContextInterface uc=getUserContext();
		if (uc==null) return false;
		boolean isAdminGroup=false;
		try{
			isAdminGroup=uc.isInGroup(svcs.getAdminGroupName());
			if(isAdminGroup) return isAdminGroup;
			else {
				FilterComponent nameComp = new FilterComponent();
				nameComp.setFilter("Name", 0, svcs.getAdminGroupName());

				Filter filter = new Filter();
				filter.setFilterComponent(nameComp);
				filter.setType("IdentityGroup");

				// Only the first returned object is examined; a null or empty result, or an object
				// that is not an identity group, gives false.
				List groups = MetadataUtil.find(svcs.getUnrestrictedUC(), filter);
				if(groups == null || groups.size() == 0 || !(groups.get(0) instanceof OMRIdentityGroup)) {
					return false;
				} else {
					isAdminGroup=isSASUSERSMember((OMRIdentityGroup)(groups.get(0)));
					return isAdminGroup;
				}
			}
		} catch (Exception e){
			// Any exception, from the group test or the metadata search, yields false.
			isAdminGroup=false;
		}
		return isAdminGroup;
	}
	/**
	 * Same two-step test as isBIDAdmin, applied to the configured user group name.
	 */
	public boolean isBIDUser(){
		UserContextInterface uc=getUserContext();
		if (uc==null) return false;
		boolean isUserGroup=false;
		try{
			isUserGroup=uc.isInGroup(svcs.getUserGroupName());
			if (isUserGroup) return isUserGroup;
			else {
				FilterComponent nameComp = new FilterComponent();
				nameComp.setFilter("Name", 0, svcs.getUserGroupName());

				Filter filter = new Filter();
				filter.setFilterComponent(nameComp);
				filter.setType("IdentityGroup");

				List groups = MetadataUtil.find(svcs.getUnrestrictedUC(), filter);
				if(groups == null || groups.size() == 0 || !(groups.get(0) instanceof OMRIdentityGroup)) {
					return false;
				} else {
					isUserGroup=isSASUSERSMember((OMRIdentityGroup)(groups.get(0)));
					return isUserGroup;
				}
			}
		} catch (Exception e){
			isUserGroup=false;
		}
		return isUserGroup;
	}



   /**
    * Depth-first search through nested identity groups, matching the fixed name without regard to
    * case; members that are not identity groups are skipped. A group with null members yields
    * false, and an exception at any level makes that level return false.
    */
   private boolean isSASUSERSMember(OMRIdentityGroup group){
	   try{
	   List members=group.getMembers();
	   if (members != null) {
		   Iterator iterator = members.iterator();
		   while (iterator.hasNext()) {
			   Object o = iterator.next();
			   if (o instanceof OMRIdentityGroup) {
				   OMRIdentityGroup member = (OMRIdentityGroup)o;
				   if ("SASUSERS".equalsIgnoreCase(member.getName()))
					 return true;
				   else if (isSASUSERSMember(member))
					 return true;
			   }
		   }
	   }  else return false;
	   } catch (Exception e){
		   return false;
	   }
	   return false;
   }

	/**
	 * Cached per portlet, not per user, under a key such as _permission_P1_WriteMetadata for
	 * portlet P1; the services check runs only on a cache miss.
	 */
	public boolean canUpdatePortlet(){
		UserContextInterface uci=getUserContext();
		String portletId=getPortletId();
		if (uci==null || portletId==null) return false;

		String permissionKey=null;
		HttpSession session=null;
		permissionKey=makePermissionKey(portletId, "WriteMetadata");
		if (servletRequest!=null){
			session=servletRequest.getSession();
			if (session!=null){
				Boolean b=(Boolean)session.getAttribute(permissionKey);
				if (b!=null){
					return b.booleanValue();
				}
			}
		}
		// Stays false if the services call throws, and that false is then cached in the session
		// like any other answer.
		boolean canUpdate=false;
		try{
			canUpdate=svcs.canUpdatePortlet(uci, portletId);	
			logger.debug("Portlet: "+portletId+" update allowed for userid: "+getUserId()+" : "+canUpdate);
		} catch (Exception e){
		}
		if (session!=null) session.setAttribute(permissionKey, new Boolean(canUpdate));
		return canUpdate;
	}

	/**
	 * Both management checks reduce to the admin role test, not to the admin group test of
	 * isBIDAdmin.
	 */
	public boolean canManageDashboards(){
		return isBIDAdminRole();
	}
	
	public boolean canManageIndicators(){
		return isBIDAdminRole();
	}

	public String getOriginatingHost(){
		return (portletRequestInfo!=null) ? portletRequestInfo.getOriginatingHost() : null;
	}
	/**
	 * Returns -1 when no portlet info is set; java.net.URL treats -1 as the protocol's default
	 * port.
	 */
	public int getOriginatingPort(){
		return (portletRequestInfo!=null) ? portletRequestInfo.getOriginatingPort() : -1;
	}

	public String getOriginatingWebContext(){
		return (portletRequestInfo!=null) ? portletRequestInfo.getOriginatingWebContext() : null;
	}

	public String getPortalRoot(){
		if (portalRoot==null){
			try{
				URL url=new URL(getProtocol(), getOriginatingHost(), getOriginatingPort(), getOriginatingWebContext());
				String retStr= url.toExternalForm();
				portalRoot=(retStr==null || retStr.endsWith("/"))? retStr : retStr+"/";
			} catch (MalformedURLException e){
				logger.warn(e);
			}
		}
		return portalRoot;
	}

	public void setPortalRoot(String pr){
		this.portalRoot=pr;
	}

	/**
	 * Gets the user through getSessionContext, which may first derive the local session; any
	 * failure is logged at debug level and returns null, which the permission checks treat as no
	 * access.
	 */
	public UserContextInterface getUserContext(){
		UserContextInterface uc=null;
		SessionContextInterface sess=getSessionContext();
		if (sess!=null) {
			try{
				uc=sess.getUserContext();
			} catch (Exception e){
				uc=null;
				logger.debug("Exception getting user ctx: "+e.getMessage());
			}
		}
		return uc;
	}

	public void setLocale(Locale loc){
		locale=loc;
	}

	/**
	 * Precedence: an explicit locale, then the framework locale stored in the session, then the
	 * request's own locale, and the JVM default only when there is no request.
	 */
	public Locale getLocale(){
		if (locale!=null){
			return locale;
		}
		// If no locale is set, use the sas.framework.Locale session value.
		if (servletRequest!=null) {
			Locale loc=null;
			loc=(Locale)servletRequest.getSession().getAttribute("sas.framework.Locale");
			if (loc!=null){
				// Copies the session locale onto the request so later readers of the request
				// attribute see the same value.
				servletRequest.setAttribute("sas.framework.Locale", loc);
				return loc;
			} else {
				return servletRequest.getLocale();
			}
		} else {
			return Locale.getDefault();
		}

	}
	public String getCharEncoding(){
		return charEncoding;
	}

	public String resolveParameter(String param){
		if (servletRequest!=null && param!=null) {
			return servletRequest.getParameter(param);
		}
		return null;
	}

	/**
	 * Keeps only the first value of each parameter, as getParameter returns it; null without a
	 * request, and an empty map when there are no parameters.
	 */
	public java.util.Map<String, String> getParameterMap(){
		if (servletRequest==null) return null;

		Map<String, String> map=new HashMap<String, String>();
		Enumeration<String> names=servletRequest.getParameterNames();
		String name;
		while (names.hasMoreElements()){
			name=names.nextElement();
			map.put(name, servletRequest.getParameter(name));
		}
		return map;
	}

	/**
	 * Resolves the request parameter named by the param's source lookup, so both overloads read
	 * the same request parameters.
	 */
	public String resolveParameter(DashboardParam dboardParam){
		if (dboardParam==null) return null;
		return this.resolveParameter(dboardParam.getSourceLookup());
	}

	protected void setThemeRootProp(String themeRoot){
		this.themeRoot=themeRoot;
	}

	protected void setDashboardRootProp(String dashboardRoot){
		this.dashboardRoot=dashboardRoot;
	}

	protected void setHttpServletRequest(HttpServletRequest request) {
		this.servletRequest=request;
	}

	protected void setIsDashboardAdminContext(boolean isAdminContext) {
		this.isAdminContext=isAdminContext;
	}

	public String getSaspfsRootSessionId() {
		return (portletRequestInfo!=null )? portletRequestInfo.getSaspfsRootSessionId() : null;
	}

	public String getSaspfsSessionId() {
		return (portletRequestInfo!=null) ? portletRequestInfo.getSaspfsSessionId() : null;
	}

	public String getBipSessionId() {
		return (portletRequestInfo!=null) ? portletRequestInfo.getBipSessionId() : null;
	}

	public String getProtocol() {
		return (portletRequestInfo!=null) ? portletRequestInfo.getProtocol() : null;
	}
	protected void setUser(String user){
		this.user=user;
	}
	public void setUserId(String userId){
		this.userId=userId;
	}

	public void setSharedSessionContext(SessionContextInterface ctx){
		this.sharedSession=ctx;
	}

	public SessionContextInterface getSharedSessionContext(){
		return sharedSession;
	}

	/**
	 * The local session is derived lazily from the shared one through the services and then kept;
	 * when neither is set this returns null and the derivation is tried again on the next call.
	 */
	public SessionContextInterface getSessionContext(){
		if (localSessionCtx==null){
			SessionContextInterface sharedSessionCtx=getSharedSessionContext();
			if (sharedSessionCtx!=null){
				localSessionCtx=svcs.getLocalSession(sharedSessionCtx, servletRequest);
			}
		}
		return localSessionCtx;
	}


	/**
	 * Reads straight from the shared context, with no fallback to the local one as in
	 * getSessionContextKey.
	 */
	public String getSharedEntityKey() throws RemoteException{
		return getSharedSessionContext().getEntityKey();
	}


	private boolean isParamValid(String paramName){
		return isParamValid(paramName, null, null, null);
	}

	// Every non-null parameter name is currently treated as valid.
	private boolean isParamValid(String paramName, String dashboardId, String indicatorId, String reportId){
		if (paramName==null) return false;
		if(!paramName.startsWith("_df")) {
			return true;
		}
		return true;
	}

	/**
	 * Strips a name that starts with _df down to the part after its last dot: _df.d1.i2.region
	 * gives region. Names without the prefix, without a dot, or ending in a dot come back
	 * unchanged.
	 */
	private String fixParamName(String paramName){
		if (paramName==null) return paramName;
		if(!paramName.startsWith("_df")) {
			return paramName;
		}
		int lastDotPos=paramName.lastIndexOf(".");
		if (lastDotPos==-1) return paramName;
		if (lastDotPos>=paramName.length()-1) return paramName;
		String sub=paramName.substring(lastDotPos+1, paramName.length());
		return sub;
	}

	public Theme getTheme(){
		return this.userTheme;
	}

	protected void setTheme(Theme theme){
		this.userTheme=theme;
	}

	private void makeOrgHostURL(){
		try{
			orgHostURL=new URL(getProtocol(), getOriginatingHost(), getOriginatingPort(), "/");
			logger.debug("setting originating host URL to: "+orgHostURL.toExternalForm());
		} catch (MalformedURLException e){
			logger.warn(e);
		}
	}

	/**
	 * Replacing existing info is allowed and only logged; values already read from it, such as the
	 * cached user id, are not refreshed.
	 */
	protected void setPortletRequestInfo(PortletRequestInfo info){
		if (portletRequestInfo!=null && info!=null){
			logger.debug("PortletRequestInfo: "+portletRequestInfo.getPortletId()+" overwritten with: "+info.getPortletId());
		}
		portletRequestInfo=info;
	}

	/**
	 * Uses getSession(true) so a session is created if needed; failures are logged and ignored.
	 * getCachedPermission reads the value back under the same key.
	 */
	public void cachePermission(String permissionKey, boolean b){
		try{
			if (servletRequest!=null){
				HttpSession session=servletRequest.getSession(true);
				session.setAttribute(permissionKey, new Boolean(b));
			}
		} catch (Exception e){
			logger.debug("Exception caching permission: "+e.getMessage(), e);
		}
	}

	public Boolean getCachedPermission(String permissionKey){
		Boolean b=null;
		try{
			if (servletRequest!=null){
				HttpSession session=servletRequest.getSession();
				if (session!=null) b=(Boolean)session.getAttribute(permissionKey);
			}
		} catch (Exception e){
			logger.debug("Exception caching permission: "+e.getMessage(), e);
		}
		return b;
	}

	/**
	 * Returns null for a null id; otherwise _permission_, the id, an underscore and the
	 * permission, so P1 and WriteMetadata give _permission_P1_WriteMetadata.
	 */
	private String makePermissionKey(String mdId, String permission){
		if (mdId==null) return null;
		String key="_permission_";
		key+=mdId;
		key+="_"+permission;
		return key;
	}
	
	
	
	/**
	 * Every context uses the same lock name on the given session; the returned token is kept for
	 * unlockResorces, and a failure only logs and leaves the previous token in place.
	 */
	public void lockResources(SessionContextInterface sessionCtx){
		if (sessionCtx!=null){
			try{
				localSessionCtxLock=sessionCtx.lock("com.ralnoro.bi.dashboard.DashboardContext");
			} catch (Exception e){
				logger.debug("Exception locking resources: "+e.getMessage(), e);
			}
		}
	}
	/**
	 * Does nothing unless lockResources obtained a token; on failure the token is kept, so a later
	 * call can try again.
	 */
	public void unlockResorces(SessionContextInterface sessionCtx){
		if (sessionCtx!=null && localSessionCtxLock!=null){
			try{
				sessionCtx.unlock(localSessionCtxLock);
				localSessionCtxLock=null;
			} catch (Exception e){
				logger.debug("Exception unlocking resources with lock: "+localSessionCtxLock+": "+e.getMessage(), e);
			}
		}
		
	}
	
	public String getJsr168ReturnUrl() {
		return jsr168ReturnUrl;
	}

	public void setJsr168ReturnUrl(String jsr168ReturnUrl) {
		this.jsr168ReturnUrl = jsr168ReturnUrl;
	}
	
	/**
	 * Prefers the shared session's key over the local one; exceptions are swallowed and leave the
	 * key null, so it is looked up again next time.
	 */
	public String getSessionContextKey(){
		if (sessionKey==null){
			if (sharedSession!=null){
				try{
					sessionKey=sharedSession.getEntityKey();
				} catch (Exception e){
				}
			} else if (localSessionCtx!=null){
				try{
					sessionKey=localSessionCtx.getEntityKey();
				} catch (Exception e){
				}
			}
		}
		return sessionKey;
	}
	
	/**
	 * Does nothing until getGlobalTimestamp has resolved the shared key. It updates the existing
	 * timestamp property, matched by name without regard to case, or adds one, then puts the value
	 * in the request attribute that getGlobalTimestamp reads first. All failures are swallowed.
	 */
	public void setGlobalTimestamp(long timestamp){
		if (globalTimestampKey==null) return;
		try {
			DashboardServices ds=(DashboardServices)SpringApplicationContext.getBean("dashboardServices");
			UserContextInterface trustedUC=ds.getTrustedUser();
			AppConfig appConfig=AppConfig.getInstance();
			RepositoryInterface repository=trustedUC.getRepository(appConfig.getRepository());
			
			// The fetch uses the stored key with a /File suffix, the same form getGlobalTimestamp
			// uses.
			MetadataInterface metadata=repository.fetch(globalTimestampKey+"/File");
			if (metadata!=null){
				List<PropertyInterface> props=metadata.getObjectProperties();
				PropertyInterface prop=null;
				if (props!=null && props.size()>0){
					Iterator<PropertyInterface> iterator=props.iterator();
					String pname=null;
					while (iterator.hasNext()){
						prop=iterator.next();
						pname=prop.getName();
						if (pname!=null && "timestamp".equalsIgnoreCase(pname)) {
							prop.setValue(String.valueOf(timestamp));
							prop.update();
							if (servletRequest!=null) servletRequest.setAttribute("GlobalTimestamp", new Long(timestamp));
							return;
						}
					}
				}

				metadata.addObjectProperty("timestamp", "timestamp", String.valueOf(timestamp), "String");
				metadata.update();
				if (servletRequest!=null) servletRequest.setAttribute("GlobalTimestamp", new Long(timestamp));
			}
		} catch (Exception e){
		}

	}
	
	/**
	 * A value already stored on the request, by an earlier call or by setGlobalTimestamp, is
	 * returned without touching the repository.
	 */
	public long getGlobalTimestamp() {
		if (servletRequest!=null){
			Object o=(servletRequest!=null) ? servletRequest.getAttribute("GlobalTimestamp") : null;
			if (o!=null && o instanceof Long) return ((Long)o).longValue();
		}
		
		long globalTimestamp=-1;
		DashboardServices ds=null;
		UserContextInterface trustedUC=null;
		AppConfig appConfig=null;
		RepositoryInterface repository=null;
		MetadataInterface metadata=null;
		
		// The trusted user and repository are looked up on every call; if any step fails,
		// repository and possibly appConfig stay null.
		try {
			ds=(DashboardServices)SpringApplicationContext.getBean("dashboardServices");
			trustedUC=ds.getTrustedUser();
			appConfig=AppConfig.getInstance();	
			repository=trustedUC.getRepository(appConfig.getRepository());
		} catch (Exception e){
			
		}

		// Resolution of the shared key runs inside a block synchronized on the static logger.
		if (globalTimestampKey==null) {
			synchronized(logger){
				if (appConfig!=null){
					String systemFolder = null, globalTSPath=null;
					systemFolder = appConfig.getConfigSystemFolder();
					if (systemFolder!=null && systemFolder.length()>0) {
						// The configured system folder is narrowed by the report root folders, a
						// leading slash is dropped, and the first entry of its search order is
						// used.
						systemFolder=DashboardUtil.getRootFolders(systemFolder, "report");
						if (systemFolder.charAt(0)=='/') systemFolder=systemFolder.substring(1);
						List<String> systemFolderList=DashboardUtil.getSearchOrder(systemFolder);
						systemFolder=(systemFolderList!=null && systemFolderList.size()>0) ?
								systemFolderList.get(0) : null;
						// Builds the file path and its parent folder path from the metaserver and
						// the folder, adding a slash only when the folder lacks one: folder a/b/
						// and folder a/b both give a file path ending
						// a/b/GlobalTimestamp.bid(File) and a folder path ending a/b(Folder).
						if (systemFolder!=null) {
						if (systemFolder.endsWith("/")){
							globalTSPath="SBIP://"+appConfig.getMetaserver()+"/"+systemFolder+"GlobalTimestamp.bid(File)";
							systemFolder="SBIP://"+appConfig.getMetaserver()+"/"+systemFolder.substring(0, systemFolder.length()-1)+"(Folder)";
						} else {
							globalTSPath="SBIP://"+appConfig.getMetaserver()+"/"+systemFolder+"/GlobalTimestamp.bid(File)";
							systemFolder="SBIP://"+appConfig.getMetaserver()+"/"+systemFolder+"(Folder)";
						}
						}
					}
					if (globalTSPath!=null) {
						try{
							metadata=repository.getObjectByPath(new PathUrl(globalTSPath));
							if (metadata==null){
								// Create the timestamp file in the system folder when it does not exist yet.
								FolderInterface fldMetadata=(FolderInterface)repository.getObjectByPath(new PathUrl(systemFolder));
								// If the folder is missing too, metadata stays null, reading its
								// entity key fails inside this try, and the shared key stays null.
								if (fldMetadata!=null){
									metadata=fldMetadata.addNewItem("GlobalTimestamp.bid", "File");
									fldMetadata.addItem(metadata);
									metadata.update();
									fldMetadata.update();
								}
							}
							String entityKey=metadata.getEntityKey();	
							// Keeps the text after the last id= in the entity key, so a key ending
							// in id=A5 gives A5.
							globalTimestampKey=entityKey.substring(entityKey.lastIndexOf("id=")+3);
						} catch (Exception e){
							
						}
					}
					// When resolution fails, the call settles on 0 and records it on the request,
					// which skips the repository read below.
					if (globalTimestampKey==null) {
						globalTimestamp=0;
						if (servletRequest!=null) servletRequest.setAttribute("GlobalTimestamp", new Long(globalTimestamp));
					}
				}
			}
		}
		// Reached with -1 when the key was already known or has just been resolved; without a
		// repository the result stays -1.
		if (globalTimestamp==-1 && repository!=null){
			globalTimestamp=0;
			if (metadata==null) {
				try{
					metadata=repository.fetch(globalTimestampKey+"/File");
				} catch (Exception e){
				}
			}
			if (metadata!=null) {				
				try{
					List<PropertyInterface> props=metadata.getObjectProperties();
					PropertyInterface prop=null;
					if (props!=null && props.size()>0){
						Iterator<PropertyInterface> iterator=props.iterator();
						String pname=null;
						while (iterator.hasNext()){
							prop=iterator.next();
							pname=prop.getName();
							if (pname!=null && "timestamp".equalsIgnoreCase(pname)) {
								break;
							}
							prop=null;
						}
					}
					String value=null;
					// A file without a timestamp property gets one with value 0, so later reads
					// and setGlobalTimestamp find it.
					if (prop==null) {
						value="0";
						metadata.addObjectProperty("timestamp", "timestamp", value, "String");
						metadata.update();
					} else {
						value=prop.getValue();
					}
					// An empty value leaves 0; a non-numeric value throws, is caught, and also
					// leaves 0.
					if (value!=null && value.length()>0) {
						globalTimestamp=Long.parseLong(value);
					}
				} catch (Exception e){
				}
			}
			// Stores the result on the request so later calls in the same request skip the
			// repository.
			if (servletRequest!=null) servletRequest.setAttribute("GlobalTimestamp", new Long(globalTimestamp));
		}

		return globalTimestamp;
	}


}
