/*
 * Handles a logon request. It takes the session's logon credential, or builds one from the user
 * name already known to the session, and logs the user on. If logon fails, it turns the exception
 * code into an error message and forwards to a confirm or failure page. If logon succeeds, it sets
 * the locale, browser details, web application path, component manager and theme, then picks the
 * next page from the pending work request, report parameters, report history or the welcome page.
 * Portal return links are fixed up on every outcome. Profile setup and configured tests run last.
 */
package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.model.filters.SessionBean;
import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.pfs.WRSProfileMgr;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryHealthInfo;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.CitationLogonCredential;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.CitationLogonManager;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserBrowserHelper;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.model.user.WorkRequest;
import com.ralnoro.apps.citation.model.user.themes.ThemeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.DynamicTests;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.TimeZoneHelper;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.framework.commons.holders.LocaleHolder;
import com.ralnoro.services.user.GlobalProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public final class LogonAction extends CitationAction {
	private static final String LOGON_WRV = "LOGON_WRV";
	private static final String LOGON_WRS = "LOGON_WRS";
	private static final String JSCRIPT_LOCATION = "scripts/";

	/**
	 * Read once when the class loads, with a default of false. When true, a logon for a product
	 * other than the WRS code is logged at level 30000 instead of 20000.
	 */
	private static final boolean LOG_NON_WRS_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.logon.nonWRSAsWarn", false);

	@Override
	public ActionForward doPerform(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
			HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		SessionScopeManager sessionScopeManager = SessionScopeManager.getSessionScopeManager(request);
		CitationLogonCredential credential = sessionScopeManager.getLogonCredential();

		// A new credential is built when the session has none, when it has no session context, or
		// when its name is empty. Its name then comes from the session's user context, and its
		// password and domain stay null.
		if ((credential == null) || (credential.getSessionContext() == null) || (!CommonUtils.isNotEmpty(credential.getName()))) {
			String username = getUserRealNameFromSessionBean(request);
			String password = null;
			String domain = null;
			credential = new CitationLogonCredential(request, username, password, domain);
		}

		// A null result means the logon succeeded. A non-null forward is the confirm page or the
		// failure page.
		ActionForward rval = _attemptLogon(mapping, errors, logger, request, credential);

		// This runs before the failure check, so the pending work request's portal return links
		// are fixed up whether or not the logon succeeded.
		fixupAnyPortalReturnLinks(request, sessionScopeManager);

		if (rval != null) {
			return rval;
		}

		// Only reached after a successful logon, so the user context whose profile supplies the
		// preferred locale comes from this logon.
		setupLocale(request, sessionScopeManager);

		UserBrowserHelper browser = new UserBrowserHelper(request);
		sessionScopeManager.setUserBrowserHelper(browser);

		logger.log(20000, "LogonAction: " + "Rendering with restricted columns and rows? ", browser
				.restrictVisibleColsAndRows());

		preserveWebApplicationPath(request);
		logger.log(20000, "LogonAction: User '", credential.getName(), "' is logged on");

		initializeTbeanComponentManager(request);

		ThemeManager tm = ThemeManager.getThemeManager(sessionScopeManager);
		tm.extractAndCacheThemeInfoFromRequest(request);

		// Must come after the theme and path setup above, because the chosen forward leads
		// straight to rendering.
		rval = _decideNextPage(mapping, errors, request, response, credential);

		logger.log(10000, "Logon forwards to: ", rval);

		request.getSession().setAttribute("sas_wrs_dialog_logoff", null);

		sessionScopeManager.setCachedPathToImages(request);

		sessionScopeManager.setRequestScheme(request);

		// The profile is ensured only when WRSProfileMgr reports it needs init, the credential did
		// not come from a remote source and the session is logged on. It uses the session returned
		// for metadata writes, and falls back to the user's own session if getting that session
		// throws.
		if (WRSProfileMgr.needsInit() && (!credential.isFromRemote()) && sessionScopeManager.isLoggedOn()) {
			SessionScopeManager sessionToUse;
			try {

				SessionScopeManager admin = MultiSessionManager.instance().getSessionForMetadataWrite();
				sessionToUse = admin;
			} catch (Exception e) {
				sessionToUse = sessionScopeManager;
			}
			WRSProfileMgr.instance().ensureProfileExists(sessionToUse, request);
		}

		DynamicTests tester = new DynamicTests(sessionScopeManager, logger);

		// Runs whatever tests are named by the "wrs.logonaction.testing.classesAndMethods"
		// setting, using this session and logger.
		tester.runSpecialDevelTests("wrs.logonaction.testing.classesAndMethods");

		return rval;
	}

	// Name of the user already known to the session, or empty if none
	private String getUserRealNameFromSessionBean(HttpServletRequest request) {
		// Starts as an empty string, so every failure below gives "" rather than null, and the
		// caller's credential gets an empty name.
		String rval = "";

		try {
			UserContextInterface localUser = null;

			// The session bean's manager is checked first. The HTTP session attribute
			// "sasUserContext_s" is used only when that manager is missing or has no user context.
			SessionScopeManager ssmFromBean = SessionBean.getSSM();

			if (ssmFromBean != null) {
				localUser = ssmFromBean.getUserContext();
			}

			if (localUser == null) {
				localUser = (UserContextInterface) request.getSession().getAttribute("sasUserContext_s");
			}

			if (localUser != null) {
				try {
					// Any exception from getPerson or getName is swallowed, which leaves the name
					// empty.
					rval = localUser.getPerson().getName();
				} catch (Exception ignore) {
				}
			}
		} catch (RuntimeException e) {
			LogHelper.getLog(this).log(30000, "unexpected error determining user name.", e);
		}
		return rval;
	}

	/**
	 * Chooses the locale in this order: the global profile's locale, then the request's locale,
	 * then the JVM default. It then pushes that one locale to the L10N thread locale,
	 * LocaleHolder, the session manager, the Struts session locale and the user context, so they
	 * all agree.
	 */
	private void setupLocale(HttpServletRequest request, SessionScopeManager ssm) {
		Locale preferredLocale = null;
		UserContextInterface userContext = ssm.getUserContext();
		try {
			if (userContext != null) {
				// A failed cast or profile lookup is logged at level 20000 and leaves
				// preferredLocale null, so the request's locale is used instead.
				GlobalProfileInterface gp = (GlobalProfileInterface) userContext.getProfile();
				preferredLocale = gp.getLocale();
			}
		} catch (Exception e) {
			LogHelper.getLog(this).log(20000, e);
		}

		Locale locale = preferredLocale != null ? preferredLocale : request.getLocale();

		// just in case getting desperate...
		if (locale == null) {
			locale = Locale.getDefault();
		}

		L10N.setThreadLocale(locale);
		// also set the framework-wide locale holder
		LocaleHolder.setLocale(locale);

		ssm.setLocale(locale);

		// This is the session key Struts reads for its locale, so Struts message lookups use the
		// same locale as the rest of the application.
		request.getSession().setAttribute("org.apache.struts.action.LOCALE", locale);

		try {
			if (userContext != null) {
				userContext.setLocale(locale);
			}
		} catch (Exception ignore) {
		}

		LogHelper.getLog(this).log(20000, "user's preferred Locale (", preferredLocale, "), effective locale (", locale, ")");
	}

	private void fixupAnyPortalReturnLinks(HttpServletRequest request, SessionScopeManager sessionScopeManager) {
		WorkRequest work = sessionScopeManager.getWorkRequest();

		if (work != null) {
			work.fixupAnyPortalReturnLinks(request);
		}
	}

	private void preserveWebApplicationPath(HttpServletRequest request) {
		String webApplicationPath = ViewUtils.getWebApplicationPath(request);
		SessionScopeManager session = SessionScopeManager.getSessionScopeManager(request);
		session.setWebApplicationPath(webApplicationPath);
	}

	/**
	 * Maps the mapping's parameter to a product code. An empty value or "LOGON_WRS" sets product
	 * 2. "LOGON_WRV" sets product 1 and then lets the capabilities promote it. Any other value
	 * leaves the product unchanged and logs a config error at level 40000. In the last two cases
	 * isWRS stays false, so the transfer is also logged.
	 */
	private void setProductBasedOnStrutsParameter(SessionScopeManager ssm, ActionMapping mapping) {
		String logonProductRequested = mapping.getParameter();
		Capabilities caps = ssm.getCapabilities();
		boolean isWRS = false;

		if ((CommonUtils.isEmpty(logonProductRequested)) || (LOGON_WRS.equals(logonProductRequested))) {
			isWRS = true;
			caps.setProduct(2);
		} else if (LOGON_WRV.equals(logonProductRequested)) {
			isWRS = false;
			caps.setProduct(1);
			caps.maybePromoteProductToWRS();
		} else {
			ssm.getLog(this).log(40000, "CONFIG ERROR? Unexpected logon product code (", logonProductRequested, ")");
		}

		if (isWRS == false) {
			int logLevel = LOG_NON_WRS_AS_WARN ? 30000 : 20000;
			Log log = ssm.getLog(this);
			// The log call is skipped when the chosen level is not enabled.
			if (log.willLog(logLevel)) {
				log.log(logLevel, "Transfer to other than WRS by user: (", ssm, ")");
			}
		}
	}

	/**
	 * Sets the product, then logs on and returns null if that succeeds. On CitationLogonException
	 * it adds an error chosen by the exception code. It forwards to "confirm" for code 2 and to
	 * "logonFailure" for every other code except 6, which retries instead.
	 */
	private ActionForward _attemptLogon(ActionMapping mapping, ActionErrors errors, Log logger, HttpServletRequest request,
			CitationLogonCredential credential) {

		ActionForward rval;

		SessionScopeManager sessionScopeManager = SessionScopeManager.getSessionScopeManager(request);

		setProductBasedOnStrutsParameter(sessionScopeManager, mapping);

		boolean confirm = false;
		boolean haveDomains = false;

		try {
			WorkRequest.tempHack_preserveTransferRequestMap(request);

			new CitationLogonManager(request).logonUser(credential);

			return null;

		} catch (CitationLogonException e) {

			// The localized failure text is looked up only when level 10000 is enabled.
			if (logger.willLog(10000)) {
				logger.log(10000, L10N.getL10N(getLocale(request)).getString("wrs.controller.action.logonFailure.txt"), e);
			}

			switch (e.getCode()) {
			case 0:
				// haveDomains stays false throughout this method, so the "nodomain" variant of the
				// message is the one added.
				if (haveDomains) {
					errors.add("Logon Failure", new ActionMessage("error.logon.no.user.name.txt"));
				} else {
					errors.add("Logon Failure", new ActionMessage("error.logon.no.user.name.nodomain.txt"));
				}
				break;
			case 1:
				if (haveDomains) {
					errors.add("Logon Failure", new ActionMessage("error.logon.authentication.error.txt"));
				} else {
					errors.add("Logon Failure", new ActionMessage("error.logon.authentication.error.nodomain.txt"));
				}
				break;

			// Code 2 adds no error message. It only sends the user to the "confirm" forward
			// instead of the failure page.
			case 2:
				confirm = true;
				break;

			case 3:
				errors.add("Logon Failure", new ActionMessage("error.logon.internal.error.txt"));
				break;

			case 4:
				errors.add("Logon Failure", new ActionMessage("error.bad.session.id.txt"));
				break;

			case 5:
				errors.add("Logon Failure", new ActionMessage("error.no.session.passed.txt"));
				break;

			// Code 6 logs the user out, creates an empty session and calls this method again with
			// the same credential. The retry's result is returned as it is, so this attempt adds
			// no message of its own.
			case 6: {
				// start over with an empty session and retry
				CitationLogonManager.logoutAndCreateEmptySession(request);
				return _attemptLogon(mapping, errors, logger, request, credential);
			}

			case 7:
				errors.add("Logon Failure", new ActionMessage("error.logon.internal.error.txt"));
				break;

			case 8:
				errors.add("Logon Failure", new ActionMessage("error.logon.too.many.users.txt"));
				break;

			case 9:
				errors.add("Logon Failure", new ActionMessage("error.logon.access.control.exception.txt"));
				break;

			case 10:
				errors.add("Logon Failure", new ActionMessage("error.public.user.not.allowed.txt"));
				break;

			case 11:
				errors.add("Logon Failure", new ActionMessage("error.specific.user.not.allowed.txt"));
				break;

			case 12:

				// Code 12 takes its message key from RepositoryHealthInfo instead of using a fixed
				// key.
				String errCodeKey = RepositoryHealthInfo.getPreI18NErrorMsgKey();
				errors.add("Logon Failure", new ActionMessage(errCodeKey));
				break;
			// Codes outside 0 to 12 are filed under the "Unknown Error" property, not "Logon
			// Failure".
			default:
				errors.add("Unknown Error", new ActionMessage("error.logon.unknown.error.txt"));
				break;
			}

			if (confirm) {
				rval = mapping.findForward("confirm");
			} else {
				rval = mapping.findForward("logonFailure");
			}
		}

		return rval;
	}

	/**
	 * Resets the current page to 1, then tries each source in turn: the pending work request, the
	 * rsAM or rsRID parameters (forward "openRV"), and the most recently viewed report if the user
	 * prefers that. Each step runs only while the forward is still null, and "welcome" is the last
	 * fallback.
	 */
	private ActionForward _decideNextPage(ActionMapping mapping, ActionErrors errors, HttpServletRequest request,
			HttpServletResponse response, CitationLogonCredential credential) {
		ActionForward outForward = null;

		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		Log logger = smgr.getLog(this);
		smgr.setCurrentPage(1);

		WorkRequest work = smgr.getWorkRequest();

		// When no work is pending, the work request is re-initialized from this request and
		// credential, and the next check looks at it again.
		if (!work.isWorkToDo()) {
			work.reInit_S0944672(request, credential);
		}

		if (work.isWorkToDo()) {
			outForward = analyzeWorkRequest(response, logger, outForward, work, smgr);
		}

		if (outForward == null) {
			// a report can be requested through the rsAM / rsRID request parameters
			String rsAM = request.getParameter("rsAM");
			String rsRID = request.getParameter("rsRID");

			if ((rsAM != null) || (rsRID != null)) {
				outForward = mapping.findForward("openRV");
				LogHelper.getLog(this).log(10000, "forwarding to openRV, it is (", outForward, ")");
			}
		}

		// Used only when the user preference asks for it. It is skipped when the report history
		// has no most recent entry.
		if ((outForward == null) && smgr.getUserPreferences().isOpenLastReportViewedAtLogon()) {
			CitationUrl lastReport = smgr.getReportHistory().getMostRecent();

			if (lastReport != null) {
				logger.log(10000, "Attempting to open most recent viewed report on login: ", lastReport);

				outForward = OpenReportTransactionAssembler.createActionForwardToOpenReportInViewer(lastReport, response);
			}
		}

		if (outForward == null) {
			outForward = mapping.findForward("welcome");
		}

		return outForward;
	}

	/**
	 * Acts on a pending work request: either forwards to the report it asks to
	 * render, or redirects to the user's original (pre-logon) path.
	 * 
	 * @param response
	 * @param logger
	 * @param outForward
	 * @param work
	 * @param smgr
	 * @return the forward to use, or the passed-in forward if the work request
	 *         could not be interpreted
	 */
	private ActionForward analyzeWorkRequest(HttpServletResponse response, Log logger, ActionForward outForward, WorkRequest work,
			SessionScopeManager smgr) {
		// The caller passes null for outForward, so a work request that cannot be interpreted
		// returns null and the next check in _decideNextPage takes over.
		logger.log(20000, "Logon acting on work request: ", work);

		CitationUrl reportUrlToRender = work.prepForViewReport();

		if (reportUrlToRender != null) {
			logger.log(20000, "(portal?) work request specifies report to render...");

			// Any open report that differs from the one about to be rendered is closed first.
			OpenReportManager.closeDifferentOpenReport(smgr, reportUrlToRender);

			outForward = OpenReportTransactionAssembler.createActionForwardToOpenReportInViewer(reportUrlToRender, response);

			// The work request is acknowledged only in the two branches that produced a forward.
			// In the fallback branch it is left untouched.
			work.acknowledge();
		} else if (CommonUtils.isNotEmpty(work.getDeferredRequestPath())) {
			logger.log(20000, "User's original (pre-logon) path is being reinstated");

			outForward = ServletUtils.makeRedirectForward(work.getDeferredRequestPath());

			work.acknowledge();
		} else {
			logger.log(20000, "Logon - cannot interpret work request, continuing with normal logon: ", work);
		}

		return outForward;
	}

	/**
	 * Public and static, so it needs only the request. It sets the component manager's JavaScript
	 * location to the relative path "scripts/".
	 */
	public static void initializeTbeanComponentManager(HttpServletRequest request) {
		SessionScopeManager sessMgr = SessionScopeManager.getSessionScopeManager(request);
		sessMgr.getLog(request).log(10000, " >>> Initializing CDD Component manager... <<< ");
		ComponentPropertyManager propertyMgr = ComponentPropertyManager.getInstance(request);
		propertyMgr.setJavaScriptLocation(JSCRIPT_LOCATION);
	}

	/**
	 * Does nothing when smgr is null. When no time zone ID is stored, the zone derived from the
	 * browser offset in minutes is saved into the preferences, so the next call uses that stored
	 * ID instead.
	 */
	private void _updateTimeZone(String tzOffsetInMinutesStr, SessionScopeManager smgr) {
		if (smgr != null) {
			UserPreferences prefs = smgr.getUserPreferences();

			TimeZone timeZone;

			// a stored time zone preference wins over the browser's offset
			if (CommonUtils.isNotEmpty(prefs.getTimeZoneID())) {
				timeZone = TimeZone.getTimeZone(prefs.getTimeZoneID());
			} else {
				TimeZoneHelper helper = new TimeZoneHelper(smgr.getLocale(), null);
				timeZone = helper.determineTimeZoneFromBrowserOffset(tzOffsetInMinutesStr);
				prefs.setTimeZoneID(timeZone.getID());
			}

			smgr.setTimeZone(timeZone);
		}

	}

}
