package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.servlet.RestartWizardDelegate;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailServiceInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Wizard step that offers a wait interval, collects the mail addresses of logged-in users and
 * sends them the restart notice. The services and users are injected through the setters before
 * any step runs.
 */
public class RestartNotifyAction extends RestartWizardDispatchAction {
	private final static Logger logger = Logger
	.getLogger(RestartNotifyAction.class);
	protected SessionServiceInterface sessionService;
	protected UserContextInterface superUser;
	protected UserContextInterface metadataUser;
	private MailServiceInterface mailService;
	private ConfigurationServiceInterface config;


	/**
	 * Sets the Session Service proxy.
	 * 
	 * @param sessionService
	 */
	public void setSessionService(SessionServiceInterface sessionService) {
		this.sessionService = sessionService;
	}
	/**
	 * Sets the Super User (Secured User) used to read the session data.
	 * 
	 * @param superUser
	 */
	public void setSecuredUser(UserContextInterface superUser) {
		this.superUser = superUser;
	}
	/**
	 * Sets the Mail Service used to send the notification.
	 * 
	 * @param mailService
	 */
	public void setMailService(MailServiceInterface mailService) {
		this.mailService = mailService;
	}

	/**
	 * Sets the Configuration Service used to get system settings.
	 * 
	 * @param config
	 */
	public void setConfigurationService(ConfigurationServiceInterface config) {
		this.config = config;
	}

	/**
	 * Sets the user used to resume the Session Service.
	 * 
	 * @param metadataUser
	 */
	public void setMetadataUser(UserContextInterface metadataUser) {
		this.metadataUser = metadataUser;
	}
	
	/**
	 * onDisplay is called by struts when the step to display UI for the task
	 * step. For a wizard, <code>onDisplay</code>, <code>onNext</code> and
	 * <code>onPrevious</code> are called based on what button was pressed on
	 * the previous page.
	 * 
	 * In this case, <code>onDisplay</code> is called on the first time into
	 * the Action, or if the user presses the "Previous" button.
	 * 
	 * @param form RestartWizardForm.
	 */
	public void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		Locale locale = FrameworkHelper.getUserLocale(request);
		RestartWizardForm wizard = (RestartWizardForm) form;
		// The interval list depends on the HTTP session timeout; when it is under five minutes the
		// page only shows a warning and its content is never set.
		boolean okToProceed = setWaitInterval(request, wizard);
		if (!okToProceed) {
			Messages msgs = VisualsHelper.getMessages(request);
			msgs.addWarning(RB.getString("restart.warning.interval.txt",
					locale));
		} else {
			// Subject and message are filled with defaults only while null, so text the admin
			// already edited survives a return to this step.
			if (null == wizard.getSubject()) { // Just hit Next
				wizard.setSubject(RB.getString(
						"restart2.default.subject.txt", locale));
			}
			if (null == wizard.getMessage()) {
				wizard.setMessage(RB.getString(
						"restart2.default.message.txt", locale));
			}
			VisualsHelper.setPageTitle(RB.getString("restart.title.txt",
					locale), request);
			VisualsHelper.setContent(mapping.findForward("appcontent").getPath(),
					request);
		}
	}
	
	/**
	 * onNext is called by struts when the "Next" button of the step is
	 * pressed.
	 * 
	 * For this task step, the mail addresses of the logged in users are
	 * collected and the notification is sent to them.
	 * 
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 */

	public void onNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		RestartWizardForm wizard = (RestartWizardForm) form;
		try {
			// Any failure while reading session data becomes an Error, so the step aborts and no
			// mail is sent.
			wizard.setTo(getAllMailAddresses(request, FrameworkHelper
					.getUserLocale(request)));
		} catch (Exception e) {
			logger.error("Could not perform getAllMailAddresses()");
			throw new Error(e);
		}
		sendMail(request, wizard);
		// The send time is stored here; RestartUsersAction.refresh reads it to count down the
		// remaining wait, and RestartUsersAction.onNext removes it.
		session.setAttribute("sas_quiesce_admin_wait", System
				.currentTimeMillis());
		wizard.setNotifiedUsers(true);
	}
	
	
	/**
	 * onPrevious is called by struts when the "Previous" button of the step is
	 * pressed.
	 * 
	 * For the restart wizard a <code>null</code> action is taken on previous,
	 * if the system was suspended it will now be resumed for new logons.
	 * 
	 * @param form The task step form.
	 * @param request Request for the process.
	 * @param response Response for the process.
	 */
	@Override
	protected void onPrevious(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		Messages msg = VisualsHelper.getMessages(request);

		try {
			// Going back undoes a suspend so that new logons are accepted again. Failures are only
			// logged, and the step still goes back.
			if (sessionService.isQuiesced()) {
				sessionService.resume(metadataUser);
				RestartWizardForm wizardForm = (RestartWizardForm) form;
				wizardForm.setResumed(true);
				msg.addWarning(RB.getString("restart.warning.resumed.txt", FrameworkHelper
						.getUserLocale(request)));
			}
		} catch (QuiesceException e) {
			logger.error(e);
		} catch (RemoteException e) {
			logger.error(e);
		} catch (ServiceException e) {
			logger.error(e);
		}
		super.onPrevious(mapping, form, request, response);
	}
	
	/**
	 * Initializes the Wait Interval dropdown from the session timeout.
	 * Returns false if the timeout is shorter than five minutes.
	 */
	
	private boolean setWaitInterval(HttpServletRequest request, RestartWizardForm wizard) {
		ArrayList<String> values = new ArrayList<String>();
		HttpSession session = request.getSession();
		// Timeout in seconds. Under 3600 the choices are five even steps up to the timeout; for
		// example, 1500 s gives 25 minutes and a step of 5, so 5,10,15,20,25. For 1800 s the step
		// is 6: 6,12,18,24,30.
		int refresh = session.getMaxInactiveInterval();

		if (refresh < 300) {
			return false;
		} else if (refresh < 3600) {
			int minutes = refresh / 60;
			// The step is never zero because refresh is at least 300 here, so minutes is at least
			// 5.
			int fraction = minutes / 5;
			for (int interval = fraction; interval <= minutes; interval += fraction)
				values.add(Integer.toString(interval));
		} else {
			values.add("5");
			values.add("10");
			values.add("15");
			values.add("20");
			values.add("25");
		}
		String[] intervalValues = new String[values.size()];
		Iterator<String> iter = values.iterator();
		int ctr = 0;
		while (iter.hasNext()) {
			intervalValues[ctr] = (String) iter.next();
			ctr++;
		}
		wizard.setIntervalValues(intervalValues);
		return true;
	}
	
	private String getAllMailAddresses(HttpServletRequest request, Locale locale) throws Exception {
		Messages msg = VisualsHelper.getMessages(request);
		// Collect the first mail address of each logged in, non-exempt user.
		List users = sessionService.getSummaryData(superUser);
		StringBuffer to = new StringBuffer();
		int ctr = 0;
		Iterator iter = users.iterator();
		String currentAdminKey = FrameworkHelper.getUserResolver(request)
				.getUserKey();
		while (iter.hasNext()) {
			SummaryDataInterface sd = (SummaryDataInterface) iter.next();
			String userid = sd.getUniqueId();
			String sessionId = sd.getSessionContextUniqueId();
			// The current admin and exempt sessions are skipped, so they get no notice.
			if (RestartWizardDelegate.isUserExempt(userid, currentAdminKey,
					sessionId))
				continue;
			String email = null;
			List emails = sd.getEmailAddresses();
			// Only the first address of each user is used.
			if (null != emails && emails.size() > 0) {
				Iterator ei = emails.iterator();
				if (ei.hasNext())
					email = (String) ei.next();
			}
			// Users without an address are reported as a warning and left out of the list.
			if (null == email) {
				msg.addWarning(RB.formatString(
						"PrepareEmailDialogAction.user.no.email.fmt.txt",
						locale, sd.getUsername()));
				continue;
			}
			// Addresses are joined with ';'. sendMail splits on ';' or ','.
			if (ctr > 0) {
				to.append(';');
			}
			to.append(email);
			ctr++;
		} // end while
		return to.toString();
	}
	
	private void sendMail(HttpServletRequest request, RestartWizardForm wizard) {
		Locale locale = FrameworkHelper.getUserLocale(request);
		Messages msgs = VisualsHelper.getMessages(request);
		ArrayList<String> recipients = new ArrayList<String>();
		try {
			String appName = FrameworkHelper.getApplicationKey(request);
			Properties settings = config.getSettings(appName);
			String toEmailAddresses = wizard.getTo();
			String subject = wizard.getSubject();

			/*
			 * If the To field is blank, get the default value from the Email
			 * Options section.
			 */
			if ("".equals(toEmailAddresses)) {
				toEmailAddresses = (String) settings
						.getProperty("Email.AdminEmailAddress");
			}

			/* If the Subject field is blank, use the default value. */
			if ("".equals(subject)) {
				subject = RB.getString("restart2.default.subject.txt", locale);
			}

			/*
			 * Create a mail message and send it.
			 */
			Mail message = new Mail();
			message.setSubject(subject);
			message.setTextMessage(wizard.getMessage());

			// Each token is checked on its own; a bad address is warned about and skipped, and the
			// remaining recipients still get the mail.
			StringTokenizer st = new StringTokenizer(toEmailAddresses, ";,");
			while (st.hasMoreTokens()) {
				String recipient = st.nextToken();
				try {
					/*
					 * No email is sent... this is used just to validate the
					 * format of the address.
					 */
					new InternetAddress(recipient);
					recipients.add(recipient);
				} catch (AddressException ae) {
					msgs.addWarning(RB.formatString(
							"SendEmailAction.error.invalid.address.fmt.txt",
							locale, recipient));
					logger.error("Invalid Internet address for email address '"
							+ recipient + "'.", ae);
				}
			}

			/* Only send if there's a valid recipient */
			if (recipients.size() > 0) {
				message.setFrom((String) settings
						.getProperty("Email.AdminEmailAddress"));
				message.setTo(recipients);
				mailService.send(message);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			msgs.addError(RB.formatString(
					"SendEmailAction.error.sending.user.email.fmt.txt",
					locale, wizard.getTo()));
			return;
		}

		/* Build an informational to be added to list when the mail is sent. */
		String toList = wizard.getTo();
		// The info uses wizard.getTo(), not the fallback address, so no notice is shown when the
		// list was empty.
		if (null != toList && toList.length() > 0) {
			msgs.setInfoTitle(RB.getString("restart.user.notification.title.txt",
					locale));

			// Up to three recipients are listed by name; above that only the count is shown.
			if (recipients.size() <= 3)
				/* For some choice recipients, list em. */
				msgs.addInfo(RB.formatString(
						"restart.user.notification.fmt.txt", locale, wizard
								.getTo(), wizard.getWaitInterval()));
			else
				/* If there are many, just give a count. */
				msgs.addInfo(RB.formatString(
						"restart.user.notification.count.fmt.txt", locale, Integer
								.valueOf(recipients.size()), wizard
								.getWaitInterval()));
		}
	}
}
