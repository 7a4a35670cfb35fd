package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.svcs.admin.webapp.forms.EmailForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action is invoked when a user selects "email"; it prepares the
 * dialog used to compose the actual message.
 *
 */
public class PrepareEmailDialogAction extends AbstractRuntimeUsersAction
{
	/**
	 * Key into StringTable for internationalized text.
	 *
	 */
	private static final String RB_KEY = "PrepareEmailDialogAction.";

	/**
	 * Name of the request parameter indicating the dialog type.
	 */
	private static final String DLG_TYPE_PARAM = "dlg";

	/**
	 * Name of the request parameter indicating the user id
	 */
	private static final String USER_PARAM = "usr";

	/**
	 * The ConfigurationService used to obtain the administrator's email address.
	 */
	private ConfigurationServiceInterface config;

	/**
	 * Injected after construction; execute reads the admin and sender addresses through it on
	 * every request.
	 */
	public void setConfigurationService(ConfigurationServiceInterface config)
	{
		this.config = config;
	}

	/**
	 *	Execute the action; see class javadoc.
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{

		// The mapping must supply an EmailForm, or this cast fails.
		EmailForm emailForm = (EmailForm) form;
        Locale locale = FrameworkHelper.getUserLocale(request);
        String appName = FrameworkHelper.getApplicationKey(request);
        // The application defaults are set first so the dialog-specific step below can overwrite
        // the recipient.
        Properties settings = config.getSettings(appName);
		// default to the application administrator as the recipient
		emailForm.setTo(settings.getProperty("Email.AdminEmailAddress"));
		// default sender from the application settings
		emailForm.setFrom(settings.getProperty("Email.DefaultFrom"));
		// set dialog-specific state information and form feedback
		setDialog(request, emailForm, locale);
		VisualsHelper.setPageTitle(
			RB.getString(
				RB_KEY + "pageTitle.txt",
				locale
				),
			request
		);

		// tell the JSP content server tag we want to bypass the
		// content server JSP processing mechanism, and instead we
		// have directly specified a named JSP page to include as
		// the main content.
		request.setAttribute("com.ralnoro.web.content_file", "/email.jsp");
		return mapping.findForward("success");
	}

	/**
	 * Sets the form dialog type and JSP variables corresponding to what
	 * kind of dialog we are looking at.
	 *
	 * @param request The HTTP request object
	 */
	private void setDialog(
			HttpServletRequest request,
			EmailForm emailForm,
			Locale locale)
	{
		// check to see the kind of dialog:
		// 0 -> multi-user broadcast
		// 1 -> send status to current user
		// 2 -> send notice to current user
		// 3 -> broadcast to _ALL_ users

		int dlgType = 0;
		// A missing, empty or non-numeric parameter all fall back to type 0, the multi-user
		// broadcast.
		String type = request.getParameter(DLG_TYPE_PARAM);

		if (null != type && ! "".equals(type) )
		{
			try
			{
				dlgType = Integer.parseInt(type);
			}
			catch (NumberFormatException nfe)
			{
				dlgType = 0;
			}
		}
		else
		{
			dlgType = 0;
		}

		switch (dlgType)
		{
			case 0: // multi-user broadcast

				// Mail mode is set only for this dialog type; the other cases leave it as the form
				// holds it.
				emailForm.setDlgType(0);
				emailForm.setMailMode(1);

				// grab the currently checked items (user IDs)
				List selectedUsers = AdminUtil.getCheckedItems(request);

				// With no checked items the recipient stays the administrator address set in
				// execute.
				if (null != selectedUsers)
				{
					// Get the EMail addresses and place them in the form
					try
					{
						emailForm.setTo(
							getMailAddresses(request, selectedUsers, locale)
						);
					}
					catch (RemoteException re)
					{
						Messages msg = VisualsHelper.getMessages(request);
						msg.addWarning(
							RB.getString(
								RB_KEY+"address.error.txt",
								locale
							)
						);
					}
				}

				// The broadcast flag is set only for two or more selected users; a single
				// selection shows as an ordinary message.
				if (null != selectedUsers && selectedUsers.size() > 1)
					request.setAttribute(
						"_sas_admin_email_broadcast",
						"true"
					);
				break;

			case 1: // send status to current user

				emailForm.setDlgType(1);
				emailForm.setSubject(
					RB.getString(
						RB_KEY+"sendStatus.subject.txt",
						locale
					)
				);
				VisualsHelper.setTitleAddOn(
					RB.getString(
						RB_KEY+"sendStatus.type.txt",
						locale
					),
					request
				);
				request.setAttribute(
					"_sas_admin_email_user",
					"true"
				);
				break;

			case 2: // send notice to current user

				emailForm.setDlgType(2);
				// check to see if we were supplied with a USER_PARAM
				// that we can use to prepackage the to: field
				String userid = request.getParameter(USER_PARAM);
				// Without the user parameter the recipient stays the administrator address from
				// execute.
				if (null != userid)
					emailForm.setTo(userid);

				emailForm.setSubject(
					RB.getString(
						RB_KEY+"user.subject.txt",
						locale
					)
				);

				VisualsHelper.setTitleAddOn(
					RB.getString(
						RB_KEY+"user.type.txt",
						locale
					),
					request
				);

				// set it in the JSP to wipe away the mail mode
				// radio button panel, which is verboten on this
				// dialog (case).
				request.setAttribute(
					"_sas_admin_email_status",
					"true"
				);

				break;

			case 3:
				// broadcast to ALL users
				emailForm.setDlgType(3);
				// Any exception, not only an I/O one, is turned into a warning so the dialog still
				// opens.
				try
				{
					emailForm.setTo(
						getAllMailAddresses(request, locale)
					);
				}
				catch (Exception ioe)
				{
					Messages msg = VisualsHelper.getMessages(request);
					msg.addWarning(
						RB.getString(
							RB_KEY+"address.error.txt",
							locale
						)
					);
				}
				// Both flags are set even when address lookup failed.
				request.setAttribute(
					"_sas_admin_email_broadcast",
					"true"
				);
				request.setAttribute(
					"_sas_admin_email_allusers",
					"true"
				);
				break;

			// An unknown number sets no dialog type, leaving the form as it was filled so far.
			default:

				// ignore the value sent in.
				break;
		}
	}

	/**
	 * Deliver a list of mail addresses, which are obtained from the
	 * <em>internal</em> <code>_sas_admin_user_list</code> attribute map.
	 * Everything keys off of the <code>users</code> parameter, which
	 * is a list of user IDs.
	 *
	 * <p>
	 * If the user ID exists in the JSP session attribute
	 * map, the summary information for that user is extracted and
	 * it is tested for the presence of at least one email address.
	 * If all of these conditions are true, the mail address in the
	 * summary data is added to the result. Successful addition of an
	 * address causes a counter to be incremented. An advisory message
	 * explaining the failure to obtain a valid email address for this
	 * user is generated if no address is found.
	 * </p><p>
	 * Once the information from the summary data is extracted, only
	 * the first mail address in the list is used.
	 * </p>
	 * 
	 * @param request The HTTP servlet request, which is used to obtain the
	 * summary data map stored in the session.
	 * @param users A List of zero or more valid SAS Metadata user IDs
	 */
	private String getMailAddresses(
		HttpServletRequest request,
		List users,
		Locale locale)
		throws RemoteException
	{
		HttpSession session = request.getSession();
		Messages msg = VisualsHelper.getMessages(request);
		StringBuffer to = new StringBuffer();
		int ctr = 0;
		//
		// Get the summary information map for ALL users.
		//
		Map allUsers = (Map) session.getAttribute("_sas_admin_user_list");
		// With no user map in the session the result is an empty string, not null.
		if (null != allUsers)
		{
			Iterator iter = allUsers.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry) iter.next();
				SummaryDataInterface sd =
					(SummaryDataInterface) entry.getValue();
				String id = sd.getUniqueId();
				// Only selected ids contribute; an id with no entry in the map is skipped without
				// any warning.
				if (users.contains(id))
				{ // Must be one of the selected users.
					String email = null;
					List emails = sd.getEmailAddresses();
					// Only the first address of each user is used; a user with none gets a warning
					// and is left out of the result.
					if (null != emails && emails.size() > 0)
					{
						Iterator ei = emails.iterator();
						if (ei.hasNext())
						{
							// For now, get the FIRST email address only...
							email = (String) ei.next();
						}
					}
					if (null == email)
					{
						// Must tell user we can't do it.
						msg.addWarning(
							RB
								.formatString(
									RB_KEY + "user.no.email.fmt.txt",
									locale,
									sd.getUsername()));
					}
					else
					{
						// Addresses are joined by semicolons with none leading, e.g. "a@x;b@y" for
						// two users.
						if (ctr > 0)
						{
							to.append(';');
						}
						to.append(email);
						ctr++;
					}
				}
			}
		}
		return to.toString();
	}

	/**
	 * Supply a list of mail addresses for ALL users, with the exception
	 * of system users as determined by <code>isSystemUser</code>.
	 * @param request The HTTP servlet request, which holds the user summary
	 * information list.
	 * @return A single string consisting of all non-system user mail addresses
	 * separated by semicolons.
	 * @throws IOException
	 */
	private String getAllMailAddresses(
		HttpServletRequest request,
		Locale locale)
		throws IOException
	{
		HttpSession session = request.getSession();
		Messages msg = VisualsHelper.getMessages(request);
		Map allUsers = (Map) session.getAttribute("_sas_admin_user_list");
		StringBuffer to = new StringBuffer();
		int ctr = 0;
		if (null != allUsers)
		{
			Iterator iter = allUsers.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry) iter.next();
				SummaryDataInterface sd =
					(SummaryDataInterface) entry.getValue();
				String userid = sd.getUniqueId();
				String entityKey = sd.getSessionContextUniqueId();
				// System users, as decided by isSystemUser, are skipped before any address or
				// warning is produced.
				if (isSystemUser(userid, entityKey))
				{
					continue;
				}
				String email = null;
				List emails = sd.getEmailAddresses();
				if (null != emails && emails.size() > 0)
				{
					Iterator ei = emails.iterator();
					if (ei.hasNext())
					{
						// For now, get the FIRST email address only...
						email = (String) ei.next();
					}
				}
				if (null == email)
				{
					// Must tell user we can't do it.
					msg.addWarning(
						RB.formatString(
							RB_KEY + "user.no.email.fmt.txt",
							locale,
							sd.getUsername()));
				}
				else
				{
					// Same joining rule as for selected users: semicolons only between addresses.
					if (ctr > 0)
					{
						to.append(';');
					}
					to.append(email);
					ctr++;
				}
			}
		}
		return to.toString();
	}
}
