package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CitationException;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.svcs.config.client.UrlGeneratorInterface;
import com.ralnoro.svcs.directives.client.Directive;
import com.ralnoro.svcs.directives.client.DirectiveServiceInterface;
import com.ralnoro.webapp.contextsharing.WebappContextParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class is used to pass a user's session from WRS to another
 * WebApp context.
 */
public class ApplicationSingleSignonTransfer
{
	/**
	 * A key into WebappContextParams.getRequestParams(), indicating that 
	 * a Map (String -> Object) is being passed to the remote application.
	 * @see #prepareRemoteSessionForTransfer
	 */
	private static final String PAYLOAD_KEY = PropertyHelper.getProperty("wrs.applicationSingleSignonTransfer.payloadKey", "DirectiveActionPayload");

	private SessionScopeManager _session;
	/** true if this class is activated to allow single signon */
	private Boolean _remoteTransferIsAllowed;
	/** Contains details about where the call is headed, and what the 
	 *  application is going to do - perhaps invoke a Stored Process,
	 *  perhaps invoke a Web App URL.  This is useful for debugging
	 *  and for unit test
	 */
	WebappContextParams _remoteParams;
	
	/**
	 * Returns a new instance on every call, so the cached permission in _remoteTransferIsAllowed
	 * is never shared between callers.
	 */
	public static ApplicationSingleSignonTransfer getApplicationSingleSignonTransfer(SessionScopeManager session)
	{
		ApplicationSingleSignonTransfer rval;
		rval = new ApplicationSingleSignonTransfer(session);
		return rval;
	}
	
	private ApplicationSingleSignonTransfer(SessionScopeManager session)	
	{
		_session = session;
	}
		
	/**
	 * Allows static access to this class' ability to perform a single signon
	 * @return true if this class supports single signon
	 */
	public static boolean remoteTransferAllowed(SessionScopeManager session)
	{
		boolean rval = getApplicationSingleSignonTransfer(session).remoteTransferAllowed();
		return rval;
	}
	
	private boolean remoteTransferAllowed()
	{
		// Capability lookup happens once per instance; later calls reuse the cached Boolean.
		if (_remoteTransferIsAllowed == null)
		{
			// Based on analysis of current login and site policy.
			boolean ok = _session.getCapabilities().isReportLinkingExternalApplicationAllowed();
			_remoteTransferIsAllowed = ok ? Boolean.TRUE : Boolean.FALSE;
		}

		return _remoteTransferIsAllowed;
	}
	

	/**
	 * Sets up a REMOTE session so that
	 * 1) we re-use the WRS session's login credentials
	 * 2) we forward to the appropriate directive
	 *
	 * @param inputs the application name, directive name, return urls and labels,
	 *        current report url and payload to pass to the remote application.
	 *        Payload values must not be 'SAS' classes.
	 * @return URL that can be used immediately to invoke the remote app
	 * @see #remoteTransferAllowed
	 */
	public String prepareRemoteSessionForTransfer(TransferInputs inputs) throws CitationException
	{
		// Cleared first so a failed call leaves getRemoteParams() returning null rather than the
		// params of an earlier transfer.
		_remoteParams = null;

		Log log = getLog();
		String rval;
		try
		{
			// Rejects inputs with a null application or directive name, unequal URL and label
			// counts, or payload values whose class is in the com.ralnoro package tree.
			if (! inputs.isSane())
			{
				throw new IllegalStateException("Sanity check fails: "+inputs.sanityCheckObjections());
			}
			
			DirectiveServiceInterface directiveService = WIPBeans.getDirectiveService();
			if (directiveService == null)
			{
				throw new CitationException("CONFIGURATION ERROR - DirectiveService is null"); // A configuration problem
			}
			// The result is dereferenced without a null check, so a directive that is not found
			// surfaces as a NullPointerException wrapped in a CitationException below.
			Directive directive = directiveService.findDirective(inputs.getDirectiveName(), inputs.getApplicationName());
			UrlGeneratorInterface urlGenerator = WIPBeans.getUrlGenerator();

			String directiveUri = directive.getUri();
			// URL generator doesn't like leading / 
			if (directiveUri.startsWith("/"))
			{
				// Strips one leading slash only, so "/a/b" becomes "a/b" but "//a" becomes "/a".
				directiveUri = directiveUri.substring(1);
			}
			
			String rawForwardUrl = urlGenerator.generateUrl(directive.getAppName(),
					directiveUri,
					"");
	
			// Construct WebAppContextParams object for the remote (or local) session
			_remoteParams = new WebappContextParams(getRemoteSession(), rawForwardUrl); 
			List backUrls = inputs.getReturnUrls();
			// BACKURLS and labels are optional.  If not used, the remote app is supposed to provide reasonable defaults
			if (CommonUtils.isNotEmpty(backUrls))
			{
				_remoteParams.setParamRequestBackurlList(backUrls);
				List backUrlLabels = inputs.getReturnUrlLabels();
				_remoteParams.setParamRequestBacklabelList(backUrlLabels);
			}
	
			CitationUrl reportUrl = inputs.getCurrentReportUrl();
			if (reportUrl != null)
			{
				_remoteParams.setParamRequestPathUrl(reportUrl.toUrlStr());
			}
			_remoteParams.setParamRequestSource("WRS");
			
			
			Map<String,Object> payload = inputs.getPayload();
			if (payload != null)
			{
				Map remoteRequestParams = _remoteParams.getRequestParams();
				String thePayloadKey = PAYLOAD_KEY;
				// The payload map itself is placed in the request params under the configured key,
				// so later changes to the caller's map may show up in the remote params.
				remoteRequestParams.put(thePayloadKey, payload);
				log.log(10000, "app transfer, key=", thePayloadKey, ", payload(map): ", payload);
			}
			
			rval = _remoteParams.getURL(); // Will embed parameters
		}
		catch (CitationException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new CitationException(e, e.toString()); 
		}
		
		// Logged only on success; toString repeats any sanity check objections.
		log.log(20000, "Application transfer requested:\n\t", inputs, ",\n\tURL being returned (", rval, ")");
		return rval;

	}
	
    /**
     * This can be used by clients that require more than 
     * a URL (for instance, if they want to discover things
     * like _remoteParams.getResponseRemoteRequestType()
     */
    public WebappContextParams getRemoteParams()
    {
    	return _remoteParams;
    }

    /**
     * Falls back to the local session when no remote one is available.
     */
    private SessionContextInterface getRemoteSession()
    {
    	SessionContextInterface rval;
    	rval = _session.getRemoteSessionManager().getRemoteOrLocalSession();
        
		return rval;
    }
	
	private Log getLog()
	{	
		return _session.getLog(this);
	}

	/**
	 * Encapsulates the information that is needed
	 * to perform a single signon.  This class 
	 * is just a container.
	 *
	 */
	public static class TransferInputs
	{

		private String _applicationName;       
		private String _directiveName;
		private String _directiveType;
		private List<String> _returnUrls;
		private List<String> _returnUrlLabels;
		private Map<String,Object> _payload;
		/** 
		 * This is the spot in the WRS application where the user is.  If they
		 * are not looking at a report, null is fine.
		 */
		private CitationUrl _currentReportUrl;

		{// No need to make this part of c'tor, we'll always need to instantiate these two variables
		 // You can think of the { } as a c'tor
			_returnUrls = new ArrayList<String>(1);
			_returnUrlLabels = new ArrayList<String>(1);
		}
		
		// accessors	
		
        public String getApplicationName() {
			return _applicationName;
		}


		public void setApplicationName(String applicationName) {
			_applicationName = applicationName;
		}


		public String getDirectiveName() {
			return _directiveName;
		}


		public void setDirectiveName(String directiveName) {
			_directiveName = directiveName;
		}

		/** Can be null. */
		public String getDirectiveType()
		{
			return _directiveType;
		}


		public void setDirectiveType(String directiveType)
		{
			this._directiveType = directiveType;
		}
        
        public void addReturnUrl(String returnUrl)
        {
        	_returnUrls.add(returnUrl);
        }
        public List<String> getReturnUrls()
        {
        	return _returnUrls;
        }

        public void addReturnUrlLabel(String returnUrlLabel)
        {
        	_returnUrlLabels.add(returnUrlLabel);
        }
        public List<String> getReturnUrlLabels()
        {
        	return _returnUrlLabels;
        }
		public Map<String, Object> getPayload() {
			return _payload;
		}


		public void setPayload(Map<String, Object> payload) {
			_payload = payload;
		}

        /**
         * Current Report URL is used to helps the user get back where they were, by going back to a WRS page.
         * Should be set if this feature is wanted.
         * @return the current report url, or null
         */
        public CitationUrl getCurrentReportUrl()
        {
        	return _currentReportUrl;
        }
        public void setCurrentReportUrl(CitationUrl cu)
        {
        	_currentReportUrl = cu;
        }

		/**
		 * Sanity Check: have the fields been populated in a reasonably sensible fashion?
		 * @return true if no problems detected
		 */
        public boolean isSane()
        {
        	// Builds the full objection text just to test it for null.
        	return sanityCheckObjections() == null;
        }
        
		/**
		 * Sanity Check: have the fields been populated in a reasonably sensible fashion?
		 * @return a String with details about the problem, or null if all is well
		 */
        public StringBuilder sanityCheckObjections()
        {
        	StringBuilder rval = new StringBuilder();
        	
        	if (_applicationName == null)
        		rval.append("application name is null\n");
        	if (_directiveName == null)
        		rval.append("directive name is null\n");
        	
        	// The null guards only matter if the lists are swapped out, since the initializer
        	// always creates them.
        	int numUrls = (_returnUrls == null) ? 0 : _returnUrls.size();   // BACK URLS should not be null if the user can actually get back to where he started
        	int numLabels = (_returnUrlLabels == null) ? 0 : _returnUrlLabels.size();  // either they're non-null, or they're both null
        	// URLs and labels are paired by position, so two URLs with one label is rejected.
        	if (numUrls != numLabels)
        	{
        		rval.append("# return urls (").append(numUrls).append(") does not match # labels (").append(numLabels).append(")\n");
        	}
        	
        	if (_payload != null)
        	{
	        	for (Map.Entry<String,Object> entry : _payload.entrySet())
	        	{
	        		Object value = entry.getValue();
	        		// A null payload value is logged as a warning but does not make the inputs
	        		// fail the check.
	        		if (value == null)
	        		{
		    			L10N l10n = L10N.getDefaultL10N();
		    			String msg = l10n.processFormat("wrs.applicationSingleSignonTransfer.nullValue.fmt.txt", entry.getKey());
						Log log = SessionScopeManager.getLogWOSession(ApplicationSingleSignonTransfer.class);
		    			log.log(30000, msg);
	        		}
	        		else
	        		{
	        			String valueClassName = value.getClass().getName();
	        			// A prefix test on the runtime class name, so subclasses and nested
	        			// classes under com.ralnoro are rejected too.
	        			if (valueClassName.startsWith("com.ralnoro"))
	        			{
	        				rval.append("payload key(").append(entry.getKey()).append(") value (");
	        				rval.append(value).append(") is a 'SAS' class (");
	        				rval.append(valueClassName).append(") - this is against single signon rules\n");
	        			}
	        		}
	        			
	        	}
        	}

			// An empty builder means there were no objections, and the method returns null for
			// that case.
			if (rval.length() == 0)
			{
				rval = null;
			}
			else
			{
				// Every objection ends in "\n", so dropping the last character leaves no trailing
				// newline.
				rval.setLength(rval.length() - 1); // hack - remove last newline
			}

			return rval;
        }

		@Override
        public String toString()
        {
			StringBuilder rval = new StringBuilder(200);
			rval.append("TransferInputs: applicationName(").append(_applicationName);
			rval.append("), directiveName(").append(_directiveName);
			rval.append("),\n\treturn label(").append(_returnUrlLabels);
			rval.append("), return url(").append(_returnUrls);
			if (_currentReportUrl != null)
			{
				rval.append("),\n\tReport URL (").append(_currentReportUrl);
			}
			rval.append("),\n\tPAYLOAD (").append(_payload);
			rval.append(")");
			// Runs the check again so that a logged toString shows why the inputs would be
			// refused.
			StringBuilder objections = sanityCheckObjections();
			if (objections != null)
			{
				rval.append("\n*** SANITY CHECK FAILURE(s) ***\n").append(objections);
			}
        	return rval.toString();
        }

	}
	
}
