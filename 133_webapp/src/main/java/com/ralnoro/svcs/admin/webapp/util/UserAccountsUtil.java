/*
 * Forces users off by destroying their sessions through the session service. It uses the services
 * facade and metadata user that the two setters store in static fields, so the setters must run
 * before destroyUserSessions.
 */
package com.ralnoro.svcs.admin.webapp.util;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.session.SummaryDataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class UserAccountsUtil
{
    private static final Logger logger = Logger.getLogger(UserAccountsUtil.class);
    private static WebappServicesFacadeInterface services = null;
    private static UserContextInterface metadataUser = null;
    public void setServicesFacade(WebappServicesFacadeInterface services)
    {
        UserAccountsUtil.services = services;
    }

    public void setMetadataUser(UserContextInterface metadataUser)
    {
        UserAccountsUtil.metadataUser = metadataUser;
    }

    /**
     * users holds unique ids, which are matched against the getUniqueId of each
     * SummaryDataInterface value in allUsers; the map keys are not used. A null users returns
     * before the session service is fetched.
     */
    public static void destroyUserSessions(Collection users, Map allUsers) throws IOException, SASFrameworkException
    {
        if (null == users)
            return;

        SessionServiceInterface ssi = services.getSessionService();

        // Every entry whose id matches is destroyed, so a user with two sessions loses both. An
        // exception stops the loop and leaves later matches running.
        Iterator iter = allUsers.entrySet().iterator();
        while (iter.hasNext())
        {

            Map.Entry entry = (Map.Entry) iter.next();
            SummaryDataInterface sd = (SummaryDataInterface) entry.getValue();
            String id = sd.getUniqueId();
            // kill only if it is in the list.
            if (users.contains(id))
            {
                String sessionKey = sd.getSessionContextUniqueId();
                // The session is destroyed by its session context id, not by the user id, and the
                // metadata user is passed as the caller.
                ssi.destroySession(metadataUser, sessionKey); // log off method here
                logger.info(RB.formatString("forced.fmt.txt", sd.getUsername()));
            }
        }
    }
}
