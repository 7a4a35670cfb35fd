/*
 * Reads all-time and year-to-date totals of failed logins, logins, logoffs and users from the
 * injected history reporter and stores each as a request attribute under the public constants
 * before forwarding to the audit page. When a userid parameter is present, it also adds a
 * last-login heading and either that user's last login time, formatted with the resolved time/date
 * preference and the user's locale, or a no-logins text. The history setter must be called before
 * execute, and the preferences setter too whenever a last login can be found.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.audit.client.Audit;
import com.ralnoro.svcs.audit.client.userhistory.UserHistoryReportingInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Displays login and logoff statistics from the audit history.
 */
public class AuditAction extends Action {

	/**
	 * Request attribute keys read by the display page; each constant's value is its own name.
	 */
	public static final String FAILED_LOGINS = "FAILED_LOGINS";
	public static final String FAILED_LOGINS_YTD = "FAILED_LOGINS_YTD";
	public static final String LOGINS = "LOGINS";
	public static final String LOGINS_YTD = "LOGINS_YTD";
	public static final String LOGOFFS = "LOGOFFS";
	public static final String LOGOFFS_YTD = "LOGOFFS_YTD";
	public static final String USERS = "USERS";
	public static final String USERS_YTD = "USERS_YTD";
	public static final String LAST_LOGIN = "LAST_LOGIN";
	public static final String LAST_LOGIN_TEXT = "LAST_LOGIN_TEXT";

	/**
	 * Package-private and set only through the setters below; execute dereferences history on
	 * every call.
	 */
	UserHistoryReportingInterface history;
	PreferenceResolverInterface preferences;

	public void setHistory(UserHistoryReportingInterface h) {
		history = h;
	}

	public void setPreferences(PreferenceResolverInterface p) {
		preferences = p;
	}

	public ActionForward execute(final ActionMapping mapping,
			final ActionForm form, final HttpServletRequest request,
			final HttpServletResponse response) throws Exception {

		// Get answers from the audit history

		// Failed logins
		int totalNumberOfFailedLogins = history.getTotalNumberOfFailedLogins();
		int totalNumberOfFailedLoginsYtd = history
				.getTotalNumberOfFailedLoginsYTD();

		// Logins
		int totalNumberOfLogins = history.getTotalNumberOfLogins();
		int totalNumberOfLoginsYtd = history.getTotalNumberOfLoginsYTD();

		// Logoffs
		int totalNumberOfLogoffs = history.getTotalNumberOfLogoffs();
		int totalNumberOfLogoffsYtd = history.getTotalNumberOfLogoffsYTD();

		// Users
		int totalNumberOfUsers = history.getTotalNumberOfUsers();
		int totalNumberOfUsersYtd = history.getTotalNumberOfUsersYTD();

		// Set the attributes for the display
		request.setAttribute(FAILED_LOGINS, totalNumberOfFailedLogins);
		// Each int is autoboxed to an Integer when stored as a request attribute.
		request.setAttribute(FAILED_LOGINS_YTD, totalNumberOfFailedLoginsYtd);
		request.setAttribute(LOGINS, totalNumberOfLogins);
		request.setAttribute(LOGINS_YTD, totalNumberOfLoginsYtd);
		request.setAttribute(LOGOFFS, totalNumberOfLogoffs);
		request.setAttribute(LOGOFFS_YTD, totalNumberOfLogoffsYtd);
		request.setAttribute(USERS, totalNumberOfUsers);
		request.setAttribute(USERS_YTD, totalNumberOfUsersYtd);

		// Do we have a particular user we are reporting on?
		String userid = request.getParameter("userid");
		// An empty userid parameter is not null, so it still produces the heading and a lookup.
		if (null != userid) {

			// Set the last login text
			request.setAttribute(LAST_LOGIN_TEXT, RB.formatString(
					"audit.lastLogin.fmt", userid));

			// Get the last login for this user
			Audit lastLoginForUser = history.getLastLoginForUser(userid);
			// A null result is treated as the user never having logged in.
			if (null != lastLoginForUser) {

				// The last-login attribute holds formatted text in both branches, so the page can
				// show it directly.
				request.setAttribute(LAST_LOGIN, PreferredFormat
						.getTimeDate(preferences.getTimeDateFormat(),
								lastLoginForUser.getTimestamp(), FrameworkHelper
										.getUserLocale(request)));

			} else {

				// No logins?
				request.setAttribute(LAST_LOGIN, RB
						.getString("audit.nologins.txt"));

			}
		}

		// Forward control to our display
		request.setAttribute("com.ralnoro.web.content_file", "/audit.jsp");
		return (mapping.findForward("success"));
	}

}
