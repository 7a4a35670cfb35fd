package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.comments.client.ViewCommentsDirective;
import com.ralnoro.svcs.verification.client.CapabilityVerificationInterface;
import com.ralnoro.webapp.contextsharing.WebappContextParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Encasulates logic involved with WRS and Comment Manager interaction
 */
public class CommentManager
{
	
	
	/** 
	 * This might be needed to avoid circular references and dependency starvation in JUnit tests, coverage tests
	 * @see #staticAnalysisAllowsCM
	 */
	private static final boolean PRETEND_CM_IS_PRESENT = PropertyHelper.getPropertyAsBool("wrs.commentManager.pretendCMIsPresent", false);
	/**
	 * By default, WRS will attempt to access Comment Manager.
	 * Setting this to false skips the capability verification service, and Comment Manager
	 * access is not allowed.
	 */
	private static final boolean ATTEMPT_ACCESS_TO_CM = PropertyHelper.getPropertyAsBool("wrs.commentManager.activate", true);
	/**
	 * The COMMENT_MANAGER_DIRECTIVE_OVERRIDE property is null by default.  If set, this
	 * string will be passed to ViewCommentsDirective.setDirective() - see
	 * prepareRemoteSessionForTransfer() below
	 */
	private static final String COMMENT_MANAGER_DIRECTIVE_OVERRIDE = PropertyHelper.getProperty("wrs.commentManager.directiveNameOverride");
	/**
	 * Comment Manager Embedded Mode, true by default
	 */
	private static final boolean USE_EMBEDDED_MODE = PropertyHelper.getPropertyAsBool("wrs.commentManager.useEmbeddedMode", true);
	

	/** true if this class is activated to access Comment Manager.  This attribute is set only after first verifying that online Comment Manager services are present */
	private static Boolean CM_APPEARS_TO_BE_ONLINE;

	/** Gives access to the session's capabilities and remote session manager - getRemoteSessionManager()*/
	private SessionScopeManager _session;
	/** true if this class is activated to access Comment Manager */
	private Boolean _cmAccessAllowed;
	

	
	public static CommentManager getCommentManager(SessionScopeManager session)
	{
		// One CommentManager per session, so the allowed() result cached in it lasts for the whole
		// session.
		CommentManager cm = (CommentManager) session.getCommentManager();
		if (cm == null)
		{
			// This object depends on session/ contacting ContextSharing service
			cm = new CommentManager(session);
			session.setCommentManager(cm);
		}
		
		return cm;
	}
	
	/**
	 * Use factory method getCommentManager()
	 * @param session
	 */
	private CommentManager(SessionScopeManager session)
	{
		_session = session;
	}
	
	public static boolean allowed(SessionScopeManager session)
	{
		return getCommentManager(session).allowed();
	}
	
	/**
	 * Single place for the user-independent analysis of whether Comment Manager
	 * can be used: site settings and whether the comment service appears to be online.
	 * The result of the capability verification is remembered.
	 * @return true if Comment Manager may be accessed
	 */
	private static boolean staticAnalysisAllowsCM()
	{
		// The test flag skips both the site setting and the service check, and is not stored in
		// CM_APPEARS_TO_BE_ONLINE.
		if (PRETEND_CM_IS_PRESENT)
		{
			return true;
		}
		
		boolean rval = ATTEMPT_ACCESS_TO_CM;
		
		// This static cache is shared by all sessions without synchronization; once set, the
		// service is never asked again.
		if (CM_APPEARS_TO_BE_ONLINE == null)
		{
			if (rval)
			{
				CapabilityVerificationInterface capabilityService = WIPBeans.getCapabilityVerificationService(); 
				if (capabilityService != null)  // Could be null if server doesn't have this service
				{
					// The Boolean result is stored directly; a null reply is turned into FALSE
					// below.
					CM_APPEARS_TO_BE_ONLINE = capabilityService.verify("CommentService");
				}
			}
			// A missing service, or access switched off by the site, is remembered as offline so
			// the check is not repeated.
			if (CM_APPEARS_TO_BE_ONLINE == null)
			{
				CM_APPEARS_TO_BE_ONLINE = Boolean.FALSE;
			}
		}

		// Access needs both the site setting and the service to be online.
		rval &= CM_APPEARS_TO_BE_ONLINE;

		return rval;	
	}

	/**
	 * @return true if this class is activated to access Comment Manager
	 */
	private boolean allowed()
	{
		if (_cmAccessAllowed == null)
		{
			boolean ok = staticAnalysisAllowsCM();
			// Combines the site-wide analysis with this user's own capability.
			ok &= _session.getCapabilities().isCommentManagerAllowed();
			
			// Cached per session; debugOverrideAllowed can replace it, and null makes it be
			// computed again.
			_cmAccessAllowed = ok ?  Boolean.TRUE : Boolean.FALSE;
		}
		
		return _cmAccessAllowed;
	}
	
	/**
	 * Sets the session-scope attribute that indicates whether or not
	 * you can contact comment manager.
	 * This is a hack for developer convenience
	 * @param allowed
	 * @return the old setting, which may be null
	 */
	public Boolean debugOverrideAllowed(Boolean allowed)
	{
		Boolean rval = _cmAccessAllowed;
		_cmAccessAllowed = allowed;
		return rval;
	}
	
	/**
	 * Set to true to allow comments on 'email cache' reports.
	 */
	private static final boolean ALLOW_COMMENTS_ON_EMAIL_CACHE = PropertyHelper.getPropertyAsBool("wrs.commentManager.allowCommentsOnEmailCache", true);
	
	
	/**
	 * Sets up a REMOTE session so that
	 * 1) we re-use the WRS session's login credentials
	 * 2) we forward to the appropriate comment manager directive 
	 * 
	 * @param repositoryEntityUrl is the CitationUrl that must be turned into an ObjectSpawner path within the target W.A.
	 * @param returnToWRSUrl is the URL to navigate to if user clicks a 'navigate back' link
	 * @param returnToWRSUrlLabel is the string to display as an OPTIONAL label next to the back
	 *        url.  If returnToWRSUrl is non-null, it is recommended to provide a 'reasonable label', 
	 *        or at least a 'bogus label' of ''
	 */
	public String prepareRemoteSessionForTransfer(CitationUrl repositoryEntityUrl, String returnToWRSUrl, String returnToWRSUrlLabel) throws CitationException
	{
		try
		{
			SessionContextInterface remoteSession = getRemoteSession();

			// Email cache reports are commented on through their file url
			if (repositoryEntityUrl.isReportCache())
			{
				if (ALLOW_COMMENTS_ON_EMAIL_CACHE)
				{
					repositoryEntityUrl = ReportCacheHelper.toFileUrl(repositoryEntityUrl);
				}
				else
				{
					throw new CitationException("Site policy: Comments are not allowed on 'email cache' reports");
				}
			}
			CitationEntryInterface entry = AdapterFactory.getRepository(_session).getEntry(repositoryEntityUrl);
			boolean createIfMissing = true;
			// May create a GUID on the entry if it has none, so this call can modify the
			// repository.
			String guid = entry.getGUID(createIfMissing);

			String displayName = repositoryEntityUrl.getFileNameSuitableForHtmlDisplay(); // For ViewCommentsDirective object only - much easier to read than the GUID

			ViewCommentsDirective vcd = new ViewCommentsDirective(guid, displayName, USE_EMBEDDED_MODE); 

			// Some sites may choose to deploy new comment pages (or they may choose to bind an alternative version
			// of the comment manager services to a different path, the following setting can be used to surgically
			// redirect users to the appropriate URL.
			if (CommonUtils.isNotEmpty(COMMENT_MANAGER_DIRECTIVE_OVERRIDE))
			{
				vcd.setDirective(COMMENT_MANAGER_DIRECTIVE_OVERRIDE);
			}

			WebappContextParams remoteParams = new WebappContextParams(remoteSession, vcd.getUrl()); 

			List<String> backUrls = new ArrayList<String>(1);
			// A null URL or label is still added, so the remote app always receives one-element
			// lists.
			backUrls.add(returnToWRSUrl);
			remoteParams.setParamRequestBackurlList(backUrls);
			
			List<String> backUrlLabels = new ArrayList<String>(1);
			backUrlLabels.add(returnToWRSUrlLabel);
			remoteParams.setParamRequestBacklabelList(backUrlLabels);


			String reportUrlStr = repositoryEntityUrl.toUrlStr(); // ex: "/Report Library/Misc/Visual Samples/More complex layouts"
			remoteParams.setParamRequestPathUrl(reportUrlStr);
			remoteParams.setParamRequestSource("WRS"); // Tells the remote app that we want the 'return to WRS' link displayed on top of screen

			String rval = remoteParams.getURL();
			return rval;
		}
		catch (Exception e)
		{
			// Catches everything, including the policy CitationException, which is then wrapped
			// inside another CitationException.
			throw new CitationException(e, e.toString()); // identifies what the actual exception is
		}
	}
    
    /**
     * get remote session
     * @return the remote session, or the local one
     */
    private SessionContextInterface getRemoteSession()
    {
    	SessionContextInterface rval;
	    rval = _session.getRemoteSessionManager().getRemoteOrLocalSession();

		return rval;
    }
	
}
