package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.authentication.client.AuthenticationServiceInterface;
import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action is invoked when the user confirms an Administrator's
 * request to force a user off of the system.
 *
 */
public class ForceUserLogoffAction extends AbstractRuntimeUsersAction
{
    /**
     * Key into StringTable for internationalized text.
     */
    private static final String RB_KEY = "ForceUserLogoffAction.";

    /**
     * The log4j logging class.
     */
    private Logger logger;

    /**
     * Constructor creates and initializes the logger.
     */
    public ForceUserLogoffAction()
    {
        // The logger is created per instance rather than statically, so each constructed action
        // holds its own reference.
        super();
        logger = Logger.getLogger(ForceUserLogoffAction.class);
    }

    /**
     * The AuthenticationService used for logging off users.
     */
    private AuthenticationServiceInterface authenticationService;

    /**
     * Injected after construction; destroyUserSessions calls logoff on this field, so it must be
     * set before any request reaches execute.
     */
    public void setAuthenticationService(AuthenticationServiceInterface service)
    {
        authenticationService = service;
    }


    //-------------------------------------------------------------------------
    // Begin org.apache.struts.action.Action overrides
    //-------------------------------------------------------------------------

	/**
	 * Ends and gives feedback on the requested user sessions.
	 *
	 * <p>
	 * If the cancel button was selected, no logging off is performed.
	 * If the attribute <code>'_sas_admin_force_off_user_list'</code> is
	 * null, no logging off is performed, nor is a message given. The
	 * information in this attribute is a <code>List</code>
	 * containing zero or more SAS metadata User Identifiers.
	 * </p><p>
	 * If both of the above tests pass, the logging off proceeds, with
	 * each forced logoff reported on the log. After logging off
	 * is complete, an informational message is added stating the
	 * number of users logged off.
	 * </p><p>
	 * All requests are then forwarded to the forward called
	 * <code>afterlogoff</code>. In order to prevent any unexpected
	 * accumulation of potentially heavyweight
	 * session-scope state, this action removes all session-scope
	 * attributes created for the express purpose of finding the
	 * user(s) to log off.
	 * </p>
	 * <p>
	 * The <code>'users'</code> local forward is used to process a cancel
	 * request without inspecting the session-scope state.
	 * </p>
	 *
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The <strong>optional</strong> ActionForm bean for this request
	 * (if any).
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 * @return The 'off' action is always forwarded to the forward
	 * <code>afterlogoff</code>.
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
        // A cancel is checked first so it never touches the session lists and the selection stays
        // in the session for a retry.
        String cmd = request.getParameter("command");
        String fwd = "users";

        if ("cancel".equals(cmd))
        {
            return StrutsHelper.forward(mapping, fwd);
        }
        Locale locale = FrameworkHelper.getUserLocale(request);
        HttpSession session = request.getSession();
        List selectedUsers = (List)
            session.getAttribute("_sas_admin_force_off_user_list");
        // A missing selection list means nothing was chosen, so no logoff is attempted and no
        // count message is added.
        if (null == selectedUsers)
        {
            return StrutsHelper.forward(mapping, fwd);
        }
        //
        // Get the summary information map for ALL users.
        //
        Map allUsers = (Map) session.getAttribute("_sas_admin_user_list");
        // The count reported below is the size of the selection, not the number actually logged
        // off; an id absent from the user map is still counted.
        destroyUserSessions(selectedUsers, allUsers, locale);
        Messages messages = VisualsHelper.getMessages(request);
        String info = "";
        // Exactly one user gets its own singular text; zero and two or more both use the formatted
        // count, e.g. "3".
        if (1 == selectedUsers.size())
        {
            info = RB.getString(RB_KEY + "count.single.txt", locale);
        }
        else
        {
            info = RB
                .formatString(
                    RB_KEY + "count.fmt.txt",
                    locale,
                    Integer.toString(selectedUsers.size()));
        }
        messages.addInfo(info);
        // Both lists are removed only after a successful run, so a failure in destroyUserSessions
        // leaves them in place.
        session.removeAttribute("_sas_admin_user_list");
        session.removeAttribute("_sas_admin_force_off_user_list");
        return StrutsHelper.forward(mapping, "afterlogoff");
	}

    //-------------------------------------------------------------------------
    // End org.apache.struts.action.Action overrides
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    // Begin action-specific processing
    //-------------------------------------------------------------------------

    public void destroyUserSessions(
        Collection users,
        Map allUsers,
        Locale locale)
        throws IOException
    {
        // A null selection is a no-op, but allUsers is dereferenced unchecked, so the user map
        // must be present whenever users is not null.
        if (null == users)
        {
            return;
        }

        // The whole user map is scanned and each entry is matched against the selection, so every
        // session of a selected id is logged off, not just one.
        Iterator iter = allUsers.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            SummaryDataInterface sd = (SummaryDataInterface) entry.getValue();
            String id = sd.getUniqueId();
            if (users.contains(id))
            { // Must be one of the selected for turnoff users.
                String sessionKey = sd.getSessionContextUniqueId();
                // The session context id from the summary data identifies which session the
                // authentication service ends.
                SecurityContext sc = new SecurityContext(sessionKey);
                authenticationService.logoff(sc);
                logger.info(
                    RB.formatString(
                        "forced.fmt.txt",
                        locale,
                        sd.getUsername()));
            }
        }
    }

    //-------------------------------------------------------------------------
    // End action-specific processing
    //-------------------------------------------------------------------------
}
