/*
 * Drives the wizard step that counts down and then forces current users off. onDisplay shows the
 * current-user table and a countdown built from the form's wait interval; when there are users, it
 * also sets up a page refresh that calls refresh. refresh subtracts the seconds elapsed since the
 * start time that the notify step stored in the HTTP session, then redisplays. onNext destroys
 * each listed session through the session service with the secured user, reports the result and
 * removes that stored start time.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.servlet.RestartWizardDelegate;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class defines a task step for forcing the current users off the
 * system.
 */
public class RestartUsersAction extends RestartWizardDispatchAction {
	private static final Logger logger = Logger.getLogger(RestartUsersAction.class);

	

	protected SessionServiceInterface sessionService;
	protected UserContextInterface superUser;

	
	/**
	 * Sets the Session Service proxy.
	 * 
	 * @param sessionService
	 */
	public void setSessionService(SessionServiceInterface sessionService) {
		this.sessionService = sessionService;
	}
	/**
	 * Sets the Super User (Secured User) used to destroy sessions.
	 * 
	 * @param superUser
	 */
	public void setSecuredUser(UserContextInterface superUser) {
		this.superUser = superUser;
	}

	/**
	 * onDisplay(...) -
	 *
	 * Puts the table of current session users into the request and
	 * sets up the countdown until the users are forced off.
	 *
	 * @param form Struts taskstep action form.
	 * @param request HTTP request.
	 * @param response HTTP response.
	 *
	 */
	public void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		Locale locale = FrameworkHelper.getUserLocale(request);
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		// Stays null if the delegate throws, which the check below treats like an empty table: no
		// user table and no page refresh.
		TableModel tableModel = null;
		try {
			String currentAdminKey = FrameworkHelper.getUserResolver(request).getUserKey();
			tableModel = RestartWizardDelegate.getCurrentUsersTable(request, currentAdminKey, locale);
		} catch (SASFrameworkException e) {
			logger.error(e);
		}
		int interval = wizardForm.getWaitIntervalAsAdjSeconds();
		if (null != tableModel && tableModel.getRowCount() > 0) {
			request.setAttribute("_sas_admin_user_table",tableModel);
			// When refresh already placed a refresh interval on this request, setInterval returns
			// that stored value, so the countdown shows the remaining time rather than the full
			// wait.
			interval = setInterval(interval, request);
		}
		// Example: 150 seconds gives minutes 2 and seconds 30, shown as 2:30.
		Integer minutes = interval  / 60;
		Integer seconds = interval % 60;
		String countdown = minutes + ":" + seconds;
		request.setAttribute("minutes", countdown);
		// After this, RestartWizard.isPreviousEnabled reports false whatever the base wizard says,
		// until reset turns both switches back on.
		getWizard(request).setCancelEnabled(false);
		getWizard(request).setPreviousEnabled(false);
		VisualsHelper.setPageTitle(RB.getString("restart.title.txt", locale), request);
		VisualsHelper.setContent(mapping.findForward("appcontent").getPath(), request);
		
	}

	/**
	 * onNext(...) - Called by Struts when the "Next" button is pressed.
	 *
	 * Forces all current users off the system.
	 *
	 * @param form Struts taskstep action form.
	 * @param request HTTP request.
	 * @param response HTTP response.
	 *
	 */
	public void onNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		Locale locale = FrameworkHelper.getUserLocale(request);
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		Map allUsers = null;
		// Counts every session tried, including those whose destroySession threw, while
		// removedUsers lists only the names that were destroyed; this count picks the message
		// below.
		int ctr = 0;
		StringBuffer removedUsers = new StringBuffer();
		try {
			String currentAdminKey = FrameworkHelper.getUserResolver(request).getUserKey();
			allUsers = RestartWizardDelegate.getCurrentUserSessions(request, currentAdminKey, locale);
			Iterator iter = allUsers.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				SummaryDataInterface sd = (SummaryDataInterface)entry.getValue();
				String user = "";
				try {
					String sessionKey = sd.getSessionContextUniqueId();
					user = sd.getUsername();
					// A RemoteException here is only logged, so one failed session does not stop
					// the loop over the rest.
					sessionService.destroySession(superUser,sessionKey);
					logger.info(RB.formatString("forced.fmt.txt", user));
					if (ctr > 0) {
						removedUsers.append(", ");
					}
					removedUsers.append(user);
				} catch (RemoteException re) {
					logger.warn("Exception forcing user, " + user + ", off; message is '" + re.getMessage() + "'");
				}
				ctr++;
			}
		} catch (SASFrameworkException e) {
			logger.error(e);
		}
		if (ctr > 0) {
			wizardForm.setDumpedAllUsers(true);
			Messages msgs = VisualsHelper.getMessages(request);
			msgs.setInfoTitle(RB.getString("restart.forced.off.title.txt", locale));
			// Three or fewer sessions are listed by name; more are reported as a count, e.g. 5
			// gives a message with the number 5.
			if (ctr <= 3)
				msgs.addInfo(RB.formatString("restart.forced.off.fmt.txt", locale, removedUsers.toString()));
			else
				msgs.addInfo(RB.formatString("restart.forced.off.count.fmt.txt", locale, Integer.valueOf(ctr)));
		}
		HttpSession session = request.getSession();
		// refresh reads this start time and unboxes it without a null check, so it must not run
		// after this removal.
		session.removeAttribute("sas_quiesce_admin_wait");
	}

	/*
	 * This method is invoked by the refresh action.
	 */
	public ActionForward refresh(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
			throws Exception {
		HttpSession session = request.getSession();
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		long now = System.currentTimeMillis();
		// Set by the notify step's onNext as System.currentTimeMillis(); it must be present or the
		// unboxing fails.
		long then = (Long) session.getAttribute("sas_quiesce_admin_wait");
		Long diff = now - then;
		int secondsPassed = diff.intValue()/1000;
		// Example: a 300 second wait with 90 seconds gone leaves 210, which the countdown shows as
		// 3:30.
		int interval = wizardForm.getWaitIntervalAsAdjSeconds() - secondsPassed;
		// Storing the refresh attributes here first means a later setInterval call in onDisplay on
		// the same request finds them and keeps this reduced value instead of the full wait.
		setInterval(interval, request);
		return display(mapping, form, request, response);
	}
	
	/**
	 * Only the first call on a request stores the URL and interval for the page's meta refresh;
	 * later calls ignore their argument and return the stored interval.
	 */
	private int setInterval(int interval, HttpServletRequest request) {
		if (null == request.getAttribute("sas.framework.meta_refresh_int")) {
			request.setAttribute("sas.framework.meta_refresh_url","RestartUsers.do?command=refresh");
			request.setAttribute("sas.framework.meta_refresh_int",interval);
		} else {
			Integer refreshInterval = (Integer)request.getAttribute("sas.framework.meta_refresh_int");
			interval = refreshInterval;
		}
		return interval;
	}
}
