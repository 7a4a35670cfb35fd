package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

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

public class ForceUserLogoffAction extends AbstractRuntimeUsersAction {

    private static final String RB_KEY = "ForceUserLogoffAction.";
    
    private Logger logger;

    public ForceUserLogoffAction() {
        super();
        logger = Logger.getLogger(ForceUserLogoffAction.class);
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // get the request command or a default to bypass if no command sent
        String cmd = request.getParameter("command");
        String fwd = "users";

        // The constant is compared first, so a missing command is treated as "not cancel" rather
        // than throwing.
        if ("cancel".equals(cmd)) {
            return StrutsHelper.forward(mapping, fwd);
        }

        Locale locale = FrameworkHelper.getUserLocale(request);
        HttpSession session = request.getSession();

        // get the list of users to terminate, and terminate each
        List selectedUsers = (List) session.getAttribute("_sas_admin_force_off_user_list");

        // With no stored selection there is nothing to do, so the request goes back to the users
        // view without any message.
        if (null == selectedUsers) {
            return StrutsHelper.forward(mapping, fwd);
        }

        Map allUsers = (Map) session.getAttribute("_sas_admin_user_list");

        // allUsers is passed on unchecked; if the session has no user map, destroyUserSessions
        // throws on the entrySet call.
        destroyUserSessions(selectedUsers, allUsers, locale);

        Messages messages = VisualsHelper.getMessages(request);
        String info = "";

        // One selected user gets a fixed singular message; any other count, including zero, uses
        // the formatted message with the number.
        if (1 == selectedUsers.size()) {
            info = RB.getString(RB_KEY + "count.single.txt", locale);
        } else {
            info = RB.formatString(RB_KEY + "count.fmt.txt", locale, Integer.toString(selectedUsers.size()));
        }

        messages.addInfo(info);

        // Both lists are removed so the next visit rebuilds the user map and nobody is processed
        // twice.
        session.removeAttribute("_sas_admin_user_list");
        session.removeAttribute("_sas_admin_force_off_user_list");

        return StrutsHelper.forward(mapping, "afterlogoff");
    }

    /**
     * Takes the <code>List</code> containing the IDs of the session
     * contexts for all the sessions the user wishes to destroy. Each is looked
     * up in the <code>Map</code> containing all runtime user information
     * and the forced logoff is logged.
     * 
     * @param users
     *            <code>List</code> containing the IDs of all session
     *            contexts to destroy
     * @param allUsers
     *            <code>Map</code> containing all information about the
     *            users currently running against the server.
     * @param locale
     *            <code>Locale</code> of the user
     * @throws IOException
     */
    @SuppressWarnings("rawtypes")
    public void destroyUserSessions(Collection users, Map allUsers, Locale locale) throws IOException {

        // A null collection returns immediately; an empty one still walks every entry but matches
        // nobody.
        if (null == users) {
            return;
        }

        Iterator iter = allUsers.entrySet().iterator();

        while (iter.hasNext()) {

            Map.Entry entry = (Map.Entry) iter.next();
            SummaryDataInterface sd = (SummaryDataInterface) entry.getValue();
            String id = sd.getUniqueId();

            // Matching is done on each summary's unique ID, so the selected list must hold those
            // IDs.
            if (users.contains(id)) {

                sd.getSessionContextUniqueId();
                // The key has no RB_KEY prefix, unlike the keys built in execute.
                logger.info(RB.formatString("forced.fmt.txt", locale, sd.getUsername()));
            }
        }
    }

}
