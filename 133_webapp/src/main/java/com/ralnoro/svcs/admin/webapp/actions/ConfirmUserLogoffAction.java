package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.personalization.TimeDateFormat;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.DefaultTableModel;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Force users off of this instance.
 */
public class ConfirmUserLogoffAction extends AbstractRuntimeUsersAction {

    /** The CAS RB key for accessing properties */
    private static final String RB_KEY = "ConfirmUserLogoffAction.";

    /** Single and Multiple userid strings */
    private static final String SINGLE = "single";
    /**
     * SINGLE and MULTIPLE are forward names from the mapping; only their paths are used, as the
     * inner content of the page reached through "success".
     */
    private static final String MULTIPLE = "multiple";

    /** The services delegate */
    private WebappServicesFacadeInterface svc;

    /**
     * Sets the services delegate.
     * 
     * @param s
     *            The WebappServicesFacadeInterface instance to use.
     */
    public void setServicesDelegate(final WebappServicesFacadeInterface s) {
        this.svc = s;
    }

    /** The user preference resolver */
    private PreferenceResolverInterface preferences;

    /**
     * Sets the PreferenceResolver to use.
     * 
     * @param p
     *            The PreferenceResolverInterface instance to use.
     */
    public void setPreferences(final PreferenceResolverInterface p) {
        this.preferences = p;
    }

    /**
     * Handles the request to confirm logging off the selected users.
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm bean for this request (if any)
     * @param request
     *            The HTTP request we are processing
     * @param response
     *            The HTTP response we are creating
     * 
     * @exception Exception
     *                if the application business logic throws an exception
     */
    public ActionForward execute(final ActionMapping mapping, final ActionForm form,
            final HttpServletRequest request, final HttpServletResponse response) throws Exception {

        // Get the locale
        Locale locale = FrameworkHelper.getUserLocale(request);

        // Obtain the selected users, if any
        @SuppressWarnings("unchecked")
        List<String> selectedUsers = AdminUtil.getCheckedItems(request);

        // Get the messages, we may need them
        Messages messages = VisualsHelper.getMessages(request);

        if (null != selectedUsers && selectedUsers.size() > 0) {

            // Make sure the current user is not among the selected ones
            Iterator<String> iter = selectedUsers.iterator();
            // The current user is compared by unique id, the same id the checked items carry, so
            // an administrator cannot force their own session off.
            UserContextInterface user = svc.getUserContext(request);
            String currentUser = user.getUniqueId();

            while (iter.hasNext()) {

                String userid = (String) iter.next();
                // One warning is added for each match, and any warning on the shared message list
                // stops processing, including warnings added earlier in this request.
                if (userid.equals(currentUser)) {

                    messages.addWarning(RB.getString(RB_KEY + "warning.not.your.user.txt", locale));

                }

            }

            // If any of those checks generated warnings, return
            if (messages.getWarningCount() > 0) {
                return (StrutsHelper.forward(mapping, "warnings"));
            }

            VisualsHelper.setPageTitle(RB.getString(RB_KEY + "pageTitle.txt", locale), request);

            // Save the list in the session for future reference
            HttpSession session = request.getSession();
            // The selected ids are kept in the session so a later step can act on the confirmed
            // list after this page is shown.
            session.setAttribute("_sas_admin_force_off_user_list", selectedUsers);

            // Get the list of users off the entry we stashed when we generated the original list
            @SuppressWarnings("unchecked")
            Map<String, SummaryDataInterface> allUsers = (Map) session.getAttribute("_sas_admin_user_list");

            // Get the TimeDateFormat from preferences
            TimeDateFormat timedate = this.preferences.getTimeDateFormat();

            // Just one user to log off?
            if (1 == selectedUsers.size()) {

                // Set up a single dialog
                this.setSingleDialog(request, selectedUsers, allUsers, timedate);

                // Forward to the single logoff page
                VisualsHelper.setContent(mapping.findForward(SINGLE).getPath(), request);

            } else {

                // Set up a multiple dialog
                this.setMultipleDialog(request, selectedUsers, allUsers, timedate);

                // Forward to the multiple logoff page
                VisualsHelper.setContent(mapping.findForward(MULTIPLE).getPath(), request);

            }

            // Continue working at the shell level
            return (mapping.findForward("success"));

        } else {
            messages.addWarning(RB.getString(RB_KEY + "warning.no.users.selected.txt", locale));
            return (StrutsHelper.forward(mapping, "warnings"));
        }

    }

    /**
     * Sets up the data member values for a single logoff.
     * 
     * @param request
     *            The servlet request.
     * @param users
     *            The List of users (will only have one element).
     * @param allUsers
     *            The Map of all users (keyed by userid).
     * @param timedate
     *            The TimeDateFormat to use.
     * 
     * @throws RemoteException
     *             If any communication exceptions occur.
     */
    private void setSingleDialog(final HttpServletRequest request, final List users,
            final Map<String, SummaryDataInterface> allUsers, final TimeDateFormat timedate)
            throws RemoteException {

        // Get the single user
        String userid = (String) users.get(0);

        // Get the locale
        Locale locale = FrameworkHelper.getUserLocale(request);

        // Find this user in the overall list of information
        for (Iterator<Map.Entry<String, SummaryDataInterface>> iter = allUsers.entrySet().iterator(); iter
                .hasNext();) {

            // This is a linear search over every logged-in user; the map key is not used, and
            // matching is by each entry's unique id.
            Map.Entry<String, SummaryDataInterface> entry = iter.next();

            SummaryDataInterface sd = entry.getValue();
            String id = sd.getUniqueId();

            // If the selected id is no longer in the stored list, no attributes are set and the
            // single dialog shows empty fields.
            if (id.equals(userid)) {

                // Grab the data from this row
                request.setAttribute("_sas_admin_force_userid", sd.getUsername());
                String email = "";
                List emails = sd.getEmailAddresses();
                // Only the first address is shown; a user with no addresses gets an empty string
                // instead of a missing attribute.
                if (null != emails && emails.size() > 0) {
                    for (Iterator ei = emails.iterator(); ei.hasNext();) {
                        email = (String) ei.next();
                        break;
                    }
                }
                request.setAttribute("_sas_admin_force_user_email", email);

                // Format the date
                request.setAttribute("_sas_admin_force_user_logon", PreferredFormat.getTimeDate(timedate,
                        new Date(sd.getLoginTime()), locale));

                // Break out of our search
                break;

            }
        }

    }

    /**
     * Sets up the data member values for a multiple logoff.
     * 
     * @param request
     *            The servlet request.
     * @param users
     *            The List of selected users.
     * @param allUsers
     *            The Map of all users (keyed by userid).
     * @param timedate
     *            The TimeDateFormat to use.
     * 
     * @throws RemoteException
     *             If any communication exceptions occur.
     */
    private void setMultipleDialog(final HttpServletRequest request, final List users,
            final Map<String, SummaryDataInterface> allUsers, final TimeDateFormat timedate)
            throws RemoteException {

        // Get the locale
        Locale locale = FrameworkHelper.getUserLocale(request);

        // Find this user in the overall list of information
        Iterator<Map.Entry<String, SummaryDataInterface>> iter = allUsers.entrySet().iterator();

        // Now build a table model holding the rows that are selected
        DefaultTableModel table = new DefaultTableModel();

        // The column order must match the row array built below: index 0 is the username, 1 the
        // email and 2 the formatted login time.
        table.addColumn("Userid");
        table.addColumn("Email");
        table.addColumn("LastLogin");

        while (iter.hasNext()) {

            Map.Entry<String, SummaryDataInterface> entry = iter.next();

            SummaryDataInterface sd = entry.getValue();
            String id = sd.getUniqueId();

            // A List contains check makes this loop cost users × entries; selected ids absent from
            // the stored map just produce no row.
            if (users.contains(id)) {

                // Grab the data from this row
                String[] row = new String[3];
                row[0] = sd.getUsername();
                List emails = sd.getEmailAddresses();
                // When the email list is null or empty, row[1] stays null rather than "", unlike
                // the single dialog.
                if (null != emails && emails.size() > 0) {
                    Iterator ei = emails.iterator();
                    if (ei.hasNext()) {

                        // Get the email address
                        String mail = (String) ei.next();

                        // Set the value
                        row[1] = mail;
                    } else {
                        // Simply two empty quotes - no email address
                        row[1] = "";
                    }
                }

                // Format the date
                row[2] = PreferredFormat.getTimeDate(timedate, new Date(sd.getLoginTime()), locale);

                // Add to the table
                table.addRow(row);

            }
        }

        // If we have rows in the table, set it into the request
        if (null != table && table.getRowCount() > 0) {
            // The attribute is set only when at least one selected user was found, so the page
            // must handle it being absent.
            request.setAttribute("_sas_admin_force_off_users", table);
        }

    }

}
