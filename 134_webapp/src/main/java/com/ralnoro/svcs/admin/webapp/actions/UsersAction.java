/*
 * Lists the sessions currently open, as reported by the session DAO, as two table models: one for
 * users that isSystemUser rejects and one for those it accepts. execute calls getUserTable, which
 * turns the raw session maps into LoggedOnUser objects through convertSimpleMap, sorts them into
 * two keyed maps and hands each map to makeTable. The runtime table is returned and put on the
 * request. The system table, a localized count of runtime users and a map of all sessions are
 * stored as request and session attributes for the page.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.personalization.PreferredFormat;
import com.ralnoro.framework.personalization.TimeDateFormat;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.admin.webapp.dao.UserSessionDao;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.identity.client.User;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UsersAction extends AbstractRuntimeUsersAction {
    private static final Logger logger = Logger.getLogger(UsersAction.class);
    /**
     * Prefix for resource bundle keys; with "user.count.fmt.txt" it forms the count message key
     * "Users.user.count.fmt.txt".
     */
    private static final String RB_KEY = "Users.";
    
    /**
     * Supplies the time and date format that makeTable applies to the logon column.
     */
    private PreferenceResolverInterface preferences;
    /**
     * Supplies the list of current sessions; getUserTable uses it without a null check, so it has
     * to be set before execute runs.
     */
    private UserSessionDao userSessionDao;
    
    public void setPreferences(PreferenceResolverInterface preferences) {
        this.preferences = preferences;
    }
    
    /**
     * User Session Data Access Object (DAO).
     * @param userSessionDao
     */
    public void setUserSessionDao(UserSessionDao userSessionDao) {
        this.userSessionDao = userSessionDao;
    }
    
    public ActionForward execute( ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The same locale drives both the count message and the formatting of logon times.
        Locale locale = FrameworkHelper.getUserLocale(request);
        TableModel users = getUserTable(request, locale);
        
        request.setAttribute("_sas_admin_user_table", users);
        request.setAttribute("com.ralnoro.web.content_file", "/users.jsp");
        return mapping.findForward("success");
    }
    
    /**
     * Builds one LoggedOnUser per session map from its "person", "userId" and "creationTime"
     * values. A map without "person", or whose person the identity service cannot resolve, is
     * logged and skipped, so the result can be shorter than the input and is empty for an empty
     * list.
     */
    private Collection<LoggedOnUser> convertSimpleMap(List<Map<String, String>> users) {
        List<LoggedOnUser> ret = new ArrayList<LoggedOnUser>(users.size());
        for (Map<String, String> userMap : users) {
            String person = userMap.get("person");
            if (null == person) {
                logger.warn("No userid found for " + userMap.toString());
                continue;
            }
            User user = identityService.getUser(person);
            if (null == user) {
                logger.warn("No user found for id " + person);
                continue;
            }
            
            String userId = userMap.get("userId");
            // "creationTime" is read as milliseconds since the epoch, so "0" gives the epoch
            // start; a missing or non-numeric value makes Long.parseLong throw
            // NumberFormatException, which neither this method nor getUserTable catches.
            Date logonTime = new Date(Long.parseLong(userMap.get("creationTime")));
            
            LoggedOnUser loggedOnUser = new LoggedOnUser(user, logonTime, userId);
            ret.add(loggedOnUser);
        }
        return ret;
    }
    
    /**
     * Prepares and returns a user table model.
     * 
     * @param request The request, where the user list and counts will be stored.
     * @param loc The locale to use.
     * @return The table model of the runtime users.
     */
    private TableModel getUserTable(HttpServletRequest request, Locale loc) {
        TableModel userTable = null;
        TableModel systemTable = null;
        try {
            List<Map<String, String>> userMap = userSessionDao.getCurrentSessions();
            Collection<LoggedOnUser> users = convertSimpleMap(userMap);
            // keep runtime users and system users apart
            Map<String, LoggedOnUser> runtimeUsers = new TreeMap<String, LoggedOnUser>();
            Map<String, LoggedOnUser> systemUsers = new TreeMap<String, LoggedOnUser>();
            Map<String, LoggedOnUser> allUsers = new TreeMap<String, LoggedOnUser>();
            // One counter serves both kinds of users, so every key is unique in allUsers as well
            // as in its own map. For example, two sessions of "jdoe" seen first and fourth give
            // the keys "jdoe-0" and "jdoe-3". TreeMap orders these keys as strings, so rows group
            // by login id, but the suffix compares as text: "jdoe-10" sorts before "jdoe-2".
            int n = 0;
            for (LoggedOnUser user : users) {
                String userid = user.getLoginId();
                // use a counter in the key to prevent collapse of multiple sessions for the same user
                String key = userid+"-"+n;
                if(isSystemUser(userid)) {
                    systemUsers.put(key, user);
                } else {
                    runtimeUsers.put(key, user);
                }
                allUsers.put(key, user);
                n++;// increment to ensure a unique key
            }
            
            HttpSession session = request.getSession();
            // The session copy holds runtime and system users under the same keys used here, so it
            // outlives this request.
            session.setAttribute("_sas_admin_user_list", allUsers);
            
            String context = request.getContextPath();
            
            userTable = makeTable(runtimeUsers, loc, context);
            systemTable = makeTable(systemUsers, loc, context);
            // The count covers runtime users only; system users are not included.
            request.setAttribute("_sas_admin_user_count",
                    RB.formatString(RB_KEY + "user.count.fmt.txt", loc, Integer.toString(runtimeUsers.entrySet().size())));
        } catch (RemoteException re) {
            logger.debug("Cannot build user table due to: " + re.getMessage());
            // A RemoteException from the DAO, the identity lookups or makeTable becomes an
            // unchecked exception, and the system table attribute below is then never set.
            throw new RuntimeException("Unable to build user table: "+re.getMessage(), re);
        }
        
        request.setAttribute("_sas_admin_system_users", systemTable);
        return userTable;
    }
    
    /**
     * Fills a DefaultTableModel that is pre-sized to one row per map entry, in the map's key
     * order. Column 0 gets the identity's id, column 1 the session's login id, column 2 the first
     * email address, or "&nbsp;" when the list is null or empty, and column 3 the logon time
     * formatted with the preferred format and locale. An empty map yields a table with zero rows.
     */
    private TableModel makeTable(Map<String, LoggedOnUser> users, Locale loc, String context) throws RemoteException {
        
        String[] columnNames = {"UniqueId", "Userid", "Email", "LastLogin", "disabled"};
        
        TimeDateFormat timedate = preferences.getTimeDateFormat();
        
        // Create user table with one row for each user.
        DefaultTableModel table = new DefaultTableModel(columnNames, users.entrySet().size());
        
        int row = 0; // index of the row in the table.
        for (Map.Entry<String, LoggedOnUser> entry : users.entrySet()) {
            User user = entry.getValue().getUser();
            
            String userid = user.getId();
            String mail = "&nbsp;";
            List<String> emails = user.getEmailAddresses();
            if(null != emails && emails.size() > 0) {
                String str = emails.iterator().next();
                mail = str;
            }
            
            String loggedIn = PreferredFormat.getTimeDate(timedate, entry.getValue().getLogonTime(), loc);
            
            // Add one row to table for each user.
            table.setValueAt(userid, row, 0);
            table.setValueAt(entry.getValue().getLoginId(), row, 1);
            table.setValueAt(mail, row, 2);
            table.setValueAt(loggedIn, row, 3);
            
            // Move on to the next row in the table.
            row++;
        }
        
        return table;
    }
}
