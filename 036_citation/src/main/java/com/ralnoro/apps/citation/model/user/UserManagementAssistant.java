package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.systemmgmt.UserManagementFormBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * This class's job is to manage any users which are currently logged onto this WRS server instance.
 *
 * We keep all the business rules encased in here to reduce unauthorized calls into here.
 *
 * Session logoffs and user product changing is done in a forceful manner.  When
 * a session is logged off, we simply log the session off.  When a session is flagged
 * to use another product, we simply switch, nothing else is done.
 *
 * We indicate in the UI when the link should be presented and with the userIsAuthorized booleans.
 */
public class UserManagementAssistant {
    /**
     * Selectors passed to getTargetUsersAll; any value other than TARGET_USERS_ALL_BUT_ME includes
     * every session, the caller's own too.
     */
    public static final int TARGET_USERS_ALL = 1;
    public static final int TARGET_USERS_ALL_BUT_ME = 2;

    /**
     * Product codes used by this class's callers; changeUserProduct maps them to different
     * capability codes, so these values are not the ones passed to setProduct.
     */
    public static final int PRODUCT_UNKNOWN = 0;
    public static final int PRODUCT_WRS = 1;
    public static final int PRODUCT_WRV = 2;

    /**
     * Read once at class load, so a property change takes effect only after the class is reloaded.
     * When false, every authorization check returns false and the constructor always throws.
     */
    private static final boolean USER_MANAGEMENT_ACTIVE =
        PropertyHelper.getPropertyAsBool("wrs.usermanagement.allowed", true);
    /**
     * The link can be on only when management itself is active, whatever the linkOn property says.
     */
    private static final boolean USER_MANAGEMENT_LINK_ON =
        USER_MANAGEMENT_ACTIVE && PropertyHelper.getPropertyAsBool("wrs.usermanagement.linkOn", false);

    private SessionScopeManager _authorizedUser;

    /**
     * Create with the user that is performing the management
     * @param authorizedUser
     */
    public UserManagementAssistant(SessionScopeManager authorizedUser)
    throws IllegalArgumentException {
        // Authorization is checked once here; later calls on this instance do not recheck it, so
        // the instance must not outlive the user's rights.
        if (!isUserAuthorized(authorizedUser)) {
            throw new IllegalArgumentException("User Not Authorized");
        }
        _authorizedUser = authorizedUser;
    }

    /**
     * Is the current user allowed to do user management?
     */
    public static boolean isUserAuthorized(SessionScopeManager candidate) {
        // Null candidate, or management switched off, means not authorized.
        boolean rval = false;
        if(USER_MANAGEMENT_ACTIVE) {
            if(candidate != null) {
                rval = candidate.getCapabilities().isUserMgmtAllowed();
            }
        }
        return rval;
    }

    /**
     * Is the current user allowed to do user management?
     * @param request This should be the current request, not just any request that works with the
     *        user in question.
     */
    public static boolean isUserAuthorized(HttpServletRequest request) {
        boolean rval = false;
        if(USER_MANAGEMENT_ACTIVE) {
            // The session is looked up from the request, so a request from another user's session
            // checks that user instead.
            rval = isUserAuthorized(SessionScopeManager.getSessionScopeManager(request));
        }
        return rval;
    }

    public static boolean isUserManagementLinkOn(HttpServletRequest request) {
        return USER_MANAGEMENT_LINK_ON && isUserAuthorized(request);
    }

    public int getNumLoggedOnUsers() {
        return MultiSessionManager.instance().getNumActiveSessions();
    }

    /**
     * Log off lots of users, not ourselves though.
     *
     * @return true if at least one user was logged off.
     */
    public boolean logoffMostUsers(StringBuffer results) {
        // Only our own session is skipped, inside forceLogoff, so the result is false when we are
        // the only session.
        boolean rval = false;
        SessionScopeManager[] sessions = getAllSessions();
        for (int i = 0; i < sessions.length; i++) {
            // The |= keeps true once any session is logged off; a later refusal cannot reset it.
            rval |= forceLogoff(toUserInfo(sessions[i]), results);
        }
        return rval;

    }

    /**
     * Logoff a user's session, if that session isn't our session
     *
     * @param userInfo target to logoff
     * @return true if target was logged off, otherwise false.
     */
    public boolean forceLogoff(UserInfo userInfo, StringBuffer results) {
        boolean rval = false;
        if (userInfo == null) {
            results.append("FAILED to locate user during logoff request\n");
        }
        else {
            SessionScopeManager session = userInfo.getSession();
            // Reference comparison: only the exact session object that created this assistant is
            // protected.
            if (session == _authorizedUser) {
                results.append("Not logging myself off (").append(userInfo).append(")\n");
            }
            else {
                // The description is taken before logoff, while the session still holds its logon
                // details.
                String sessionInfo = userInfo.toString();
                getLog().log(30000, "Administrator: Force Logoff of: ", sessionInfo);
                session.logoff();
                rval = true;
                results.append(" logged off: ").append(sessionInfo).append("\n");
            }
        }
        return rval;
    }

    /**
     * Change the product the target user works with. Log if there was a problem.
     *
     * @param userProductOverrideCode one of PRODUCT_WRS or PRODUCT_WRV
     * @param results to add message to
     */
    public void changeUserProduct(UserInfo userInfo, int userProductOverrideCode, StringBuffer results) {
        if (userInfo == null) {
            results.append("FAILED to locate user during product change request\n");
        }
        else {
            try {
                SessionScopeManager session = userInfo.getSession();
                String sessionInfo = userInfo.toString();
                // Any code other than PRODUCT_WRS is labelled WRV here, but the switch below
                // throws for it, so the message is only appended for valid codes.
                String msg = "Force product change to (" +
                    (userProductOverrideCode == PRODUCT_WRS ? "WRS): " : "WRV): ") +
                    sessionInfo;
                getLog().log(30000, "Administrator:  ", msg);
                int capabilitiesProductCode;
                // The capability codes are the reverse of ours: PRODUCT_WRS (1) becomes 2 and
                // PRODUCT_WRV (2) becomes 1.
                switch (userProductOverrideCode) {
                    case PRODUCT_WRS :
                        capabilitiesProductCode = 2;
                        break;
                    case PRODUCT_WRV :
                        capabilitiesProductCode = 1;
                        break;
                    default :
                        throw new IllegalArgumentException("Expected product code one of " + PRODUCT_WRS + " or " + PRODUCT_WRV + ", it was " + userProductOverrideCode);
                }
                session.getCapabilities().setProduct(capabilitiesProductCode);
                results.append(msg);
            }
            catch (RuntimeException e) {
                results.append(e);
                getLog().log(30000, e);
            }
        }
        // Always ends the entry with a newline, whether it succeeded, failed or had no user.
        results.append("\n");
    }

    /**
     * Append the details of every logged on user
     */
    public void getAllUsersDetails(StringBuffer resultsFromProcessing) {
        UserInfo[] usersInfo = toUserInfo(getAllSessions());
        int len = usersInfo.length;
        for (int i = 0; i < len; i++) {
            getUserDetails(usersInfo[i], resultsFromProcessing);
        }
    }

    public void getUserDetails(UserInfo userInfo, StringBuffer resultsFromProcessing) {
        // Our own session is marked with a leading asterisk.
        if (_authorizedUser == userInfo.getSession()) {
            resultsFromProcessing.append("*");
        }
        resultsFromProcessing.append(userInfo).append("\n");
    }

    private static SessionScopeManager[] getAllSessions() {
        return MultiSessionManager.instance().getActiveSessions();
    }

    /**
     * Linear search over a fresh snapshot; returns null when the session has ended since the form
     * was drawn.
     */
    private SessionScopeManager getSession(int sessionId) {
        SessionScopeManager rval = null;
        SessionScopeManager[] sessions = getAllSessions();
        for (int i = 0; i < sessions.length; i++) {
            if (sessions[i].getSessionNum() == sessionId) {
                rval = sessions[i];
                break;
            }
        }
        return rval;
    }

    public static UserInfo[] getAllUsersInfo() {
        return toUserInfo(getAllSessions());
    }

    private static UserInfo toUserInfo(SessionScopeManager session) {
        return new UserInfo(session);
    }

    private static UserInfo[] toUserInfo(SessionScopeManager[] sessions) {
        int len = sessions.length;
        UserInfo[] rval = new UserInfo[len];
        for (int i = 0; i < len; i++) {
            rval[i] = toUserInfo(sessions[i]);
        }
        return rval;
    }

    /**
     * Build the array of users checked on the form that the user has been looking at.
     */
    public UserInfo[] getTargetUsers(UserManagementFormBean userForm) {
        List returningUsers = new ArrayList(3);
        try {
            boolean[] indexesChecked = userForm.getSessionIndexChecked();
            if (indexesChecked != null) {
                for (int i = 0; i < indexesChecked.length; i++) {
                    if (indexesChecked[i]) {
                        // The checkbox index maps to a session id through the form, since sessions
                        // may have come and gone since the page was shown.
                        int sessionId = userForm.getSessionIndexIds(i);
                        SessionScopeManager session = getSession(sessionId);
                        if(session != null) {
                            returningUsers.add(toUserInfo(session));
                        }
                        else {
                            // Logs the checkbox index, not the session id that could not be found.
                            getLog().log(20000, "Could not locate session #", i);

                        }
                    }
                }
            }
        }
        catch (RuntimeException e) {
            getLog().log(30000, "Unexpected exception managing users, continuing... ", e);
        }
        return (UserInfo[])(UserInfo[]) returningUsers.toArray(new UserInfo[returningUsers.size()]);
    }

    /**
     * Get array of info about all the currently logged on users, optionally excluding ourselves
     */
    public UserInfo[] getTargetUsersAll(int excludeMeCode) {
        SessionScopeManager[] sessions = MultiSessionManager.instance().getActiveSessions();
        List returningUsers = new ArrayList(sessions.length);
        for (int i = 0; i < sessions.length; i++) {
            // Keeps every session unless excluding ourselves and this is our own session object.
            if (excludeMeCode != TARGET_USERS_ALL_BUT_ME || _authorizedUser != sessions[i]) {
                returningUsers.add(toUserInfo(sessions[i]));
            }
        }
        return (UserInfo[])(UserInfo[]) returningUsers.toArray(new UserInfo[returningUsers.size()]);
    }

    /**
     * Immutable record of a logged on user
     */
    public static class UserInfo {
        private SessionScopeManager _session;

        private UserInfo(SessionScopeManager session) {
            _session = session;
        }

        public SessionScopeManager getSession() {
            return _session;
        }

        public String getUserName() {
        	// Reports "unknown" instead of throwing when the logon credential is unavailable.
        	try {
        		return _session.getLogonCredential().getEffectiveName();
        	}
        	catch(RuntimeException e) {
        		return "unknown";
        	}
        }

        /**
         * Get the number of the user's session, mainly for display purposes
         */
        public int getUserNum() {
            return _session.getSessionNum();
        }

        public long getUserLogonTime() {
            return _session.getLogonTimeStamp();
        }

        /**
         * When did the user logon, or null if never.
         */
        public Date getUserLogonDateOrNull() {
            return _session.getLogonDateOrNull();
        }

        public int getLoggedOnMinutes() {
            int rval = 0;
            long logonTime = getUserLogonTime();
            // A logon time of zero or less means never logged on and gives 0 minutes.
            if (logonTime > 0) {
                // Adding 500 ms rounds to the nearest second before the whole-minute division;
                // logged on 119.6 s ago gives 120100 / 60000 = 2.
                rval = (int) (((500L + System.currentTimeMillis()) - logonTime) / 60000L);
            }
            return rval;
        }

        public int getIdleMinutes() {
            // Integer division truncates: 119 idle seconds give 1 minute.
            return _session.getIdleSec() / 60;
        }

        public String getUserRemoteHost() {
        	try {
        		return _session.getLogonCredential().getRemoteHost();
        	}
        	catch(RuntimeException e) {
        		return "unknown";
        	}
        }

        public String getProductShortDescription() {
            return getUser().getCapabilities().getProductDescription();
        }

        public SessionScopeManager getUser() {
            return _session;
        }

        /**
         * Generate a string that includes just about all the info in here, most
         * useful when printing this out as an onscreen report or debug message log
         *
         * @see java.lang.Object#toString()
         */
        public String toString() {
            Date logonDate = getUserLogonDateOrNull();
            int logonMinutes = getLoggedOnMinutes();
            int idleMinutes = getIdleMinutes();
            StringBuffer rval = new StringBuffer(150);
            rval.append("id# ").append(getUserNum())
                .append("\t").append(getUserName()).append("\t")
                .append(" idle minutes: ").append(idleMinutes)
                .append(", logged on minutes: ").append(logonMinutes);
            if (logonDate != null) {
                rval.append("\tLogon Date: ").append(logonDate);
            }
            rval.append("\tRemote Host: ").append(getUserRemoteHost());

            return rval.toString();
        }
    } // end class

    /**
	 * Get our log for recording what we're doing.
	 * 
	 * @return not null
	 */
	private Log getLog() {
		// The log belongs to the managing user's session, so entries land in the administrator's
		// log.
		return _authorizedUser.getLog(this);
	}

} // end UserManagementAssistant
