package com.ralnoro.svcs.admin.webapp.servlet;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.personalization.TimeDateFormat;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * All collaborators are held in static fields, so the static query methods below work without an
 * instance once injection has run.
 */
public class RestartWizardDelegate {
    /** Log4j logger. */
    private static final Logger logger = Logger.getLogger(RestartWizardDelegate.class);

    /** Injected secured user. */
    private static UserContextInterface securedUser;

    /** Injected metadata user. */
    private static UserContextInterface metadataUser;

    /** Injected published user. */
    private static UserContextInterface publishUser;

    /** Injected session service. */
    private static SessionServiceInterface sessionService;

    /** Injected preference resolver. */
    private static PreferenceResolverInterface preferences;

    public void setSecuredUser(UserContextInterface user) {
        securedUser = user;
    }

    public void setMetadataUser(UserContextInterface user) {
        metadataUser = user;
    }

    public void setPublishUser(UserContextInterface user) {
        publishUser = user;
    }

    public void setSessionService(SessionServiceInterface ssi) {
        sessionService = ssi;
    }

    public void setPreferences(PreferenceResolverInterface preferences) {
        RestartWizardDelegate.preferences = preferences;
    }

    /**
     * Queries the session service and returns a row for each current logged in
     * user that is not exempt from the quiesce.
     */
    public static TableModel getCurrentUsersTable(HttpServletRequest request, String adminId,Locale loc)
            throws SASFrameworkException {
        try {
            // Get a sorted list of summary data objects from the Session
            // Service.
            Map sortedUsers = getCurrentUserSessions(request, adminId,loc);

            // Create an array containing name of columns in the table.
            // Get an iterator object on the above sorted users list
            // Create an instance of DefaultTableModel
            String[] columnNames = { "UniqueId", "Userid", "Email", "LastLogin" };
            // Rows come out in key order, so the table is sorted by username.
            Iterator iter = sortedUsers.entrySet().iterator();
            // Rows are pre-sized to the user count, and ctr fills rows 0 through n-1 in order.
            int numOfUsers = sortedUsers.entrySet().size();
            DefaultTableModel table = new DefaultTableModel(columnNames,
                numOfUsers);

            // Now that we have all our data objects, populate the table
            int ctr = 0;
            TimeDateFormat timedate = preferences.getTimeDateFormat();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                SummaryDataInterface sd = (SummaryDataInterface) entry
                    .getValue();
                table.setValueAt(sd.getUniqueId(), ctr, 0);
                table.setValueAt(sd.getUsername(), ctr, 1);
                // The HTML non-breaking space keeps the cell from rendering empty when the user
                // has no email address; only the first address is shown.
                String mail = "&nbsp;";
                List emails = sd.getEmailAddresses();
                if (null != emails && emails.size() > 0) {
                    Iterator ei = emails.iterator();
                    if (ei.hasNext()) {
                        mail = (String) ei.next();
                    }
                }
                table.setValueAt(mail, ctr, 2);
                // Login time is taken as epoch milliseconds and formatted with the resolver's
                // preferred pattern in the caller's locale.
                table.setValueAt(PreferredFormat.getTimeDate(timedate,new Date(sd.getLoginTime()),loc),ctr,3);
                ctr++;
            }
            return table;
        } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot build user table for RestartWizard.");
            }
            throw new SASFrameworkException("Unable to build user table: "
                + ex.getMessage(), ex);
        }
    }

    /**
     * Queries the session service and returns the summary data objects of the
     * logged in users that are not exempt, sorted by Username. The user count
     * is stored as a request attribute.
     */
    public static Map getCurrentUserSessions(HttpServletRequest request, String adminId,Locale loc) throws SASFrameworkException {

        // Get a sorted list of summary data objects from the Session Service.
        Map sortedUsers = new TreeMap();

        try {
            // Uses the metadata user's identity to fetch summaries for every active session.
            List users = sessionService.getSummaryData(metadataUser);
            int numUsers = 0;
            Iterator iter = users.iterator();
            while (iter.hasNext()) {
                SummaryDataInterface sd = (SummaryDataInterface) iter.next();

                String userid = sd.getUniqueId();
                String sessionId = sd.getSessionContextUniqueId();
                if(!isUserExempt(userid,adminId,sessionId)){
                    // include Username in the key value 
                    sortedUsers.put(sd.getUsername() + "-" + numUsers, sd);
                    numUsers++;
                }
            }
            // The count is stored as text, so the message pattern shows it as given instead of
            // applying number grouping.
            request.setAttribute("_sas_admin_user_count", RB.formatString("Users.user.count.fmt.txt",loc,Integer.toString(numUsers)));
            return sortedUsers;
        } catch (Exception ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("Cannot build user table for RestartWizard.");
            }
            throw new SASFrameworkException("Unable to build user list: "
                + ex.getMessage(), ex);
        }
    }
    /**
     * Utility method to determine if a current user's session is exempt from being terminated for a <i>quiesce</i> operation.
     * 
     * @param userid is the user to evaulate.
     * @param currentAdminKey is the current administration session key.
     * @param entityKey is the current session key for the user.
     * 
     * @return <code>true</code> if the user is exempt from being terminated.
     * 
     */
    public static boolean isUserExempt(String userid, String currentAdminKey, String entityKey) {
        boolean exempt = false;
        // Throws NullPointerException if entityKey is null. The current admin's own session is
        // always exempt.
        if (entityKey.equals(currentAdminKey)) {

            // If the session key of the current user is one-in-the-same with
            // the current admin we know we can't kill ourselves.
            exempt = true;
        } else {
            // If an id lookup fails, its value stays "", so a user id of "" would then be treated
            // as exempt.
            String metaID = "";
            try {
                metaID = metadataUser.getUniqueId();
            } catch (RemoteException e) {
                logger.error("Could not get the metadata user id");
            }
            String securedID = "";
            try {
                securedID = securedUser.getUniqueId();
            } catch (RemoteException e) {
                logger.error("Could not get the secured user id");
            }
            String pubblishedID = "";
            try {
                pubblishedID = publishUser.getUniqueId();
            } catch (RemoteException e) {
                logger.error("Count not get the published user id");
            }
            // Service accounts are exempt whatever their session flags say.
            if (userid.equals(metaID) || userid.equals(securedID)
                    || userid.equals(pubblishedID)) {
                // If the user is either the metadata user, the secured user or
                // the publish user, we know we can't kill these.
                exempt = true;
            } else {
                // RestartWizard must also determine if an entity is special.
                // This means that an entity contains a session context object
                // instance registered under a unique name: __sas__system__user__.
                // It also implies the value of this object must evaluate to true.
                // Entities (excluding users that are marked N/A as done above)
                // with this flag as TRUE will be omitted from the quiesce as well.
                try {
                    // The session context is null if the entity no longer exists.
                    
                    SessionContextInterface sci = sessionService.getSessionContext(securedUser, entityKey);
                    // A null context means the session has ended, and the user stays non-exempt.
                    if (null != sci) {
                    
                    // The attribute must be a Boolean; any other type causes a ClassCastException,
                    // which is not caught here.
                    Boolean b = (Boolean) sci.getAttribute("__sas__system__user__");
                    if (null != b) {
                        exempt = b.booleanValue();
                    }
                    }
                }
                catch (RemoteException re) {
                	logger.error(re);
                }
            }
        }
        return exempt;
    }
}
