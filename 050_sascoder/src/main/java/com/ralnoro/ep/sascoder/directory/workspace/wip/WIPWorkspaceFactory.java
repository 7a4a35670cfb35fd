/*
 * Creates SAS workspaces through the web application's workspace factory service, which is looked
 * up as a Spring bean from the current web application context. create builds the workspace
 * options and then calls the factory in a bounded retry loop. Each time the service reports a
 * missing identity for the authentication domain, create registers a user identity with the
 * credential management service, asking the user through the CredentialsRequired event when it has
 * no untried password. A password that leads to a workspace is kept in a static in-memory map
 * shared by all instances, and the result is wrapped in an IOMWorkspace wired to the language and
 * log events.
 */
package com.ralnoro.ep.sascoder.directory.workspace.wip;

import com.ralnoro.ep.sascoder.directory.events.CredentialsRequiredEventArgs;
import com.ralnoro.ep.sascoder.directory.providers.IDirectoryProvider;
import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspace;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.svcs.authentication.client.CredentialManagementService;
import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;
import com.ralnoro.svcs.authentication.client.SimpleIdentityInterface;
import com.ralnoro.svcs.authentication.client.SimpleUserIdentity;
import com.ralnoro.svcs.authentication.helper.FoundationServicesUserSessionFactory;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ODSEventsProfile;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnumList;
import com.ralnoro.svcs.workspace.client.types.WorkspaceOptions;
import com.ralnoro.svcs.workspace.impl.ServiceConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.AuthenticationException;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ContextLoader;

public class WIPWorkspaceFactory implements IWorkspaceFactory
{
    /**
     * Keeps the three events for later firing and wiring, and takes only the locale from the
     * directory provider.
     */
    public WIPWorkspaceFactory(IDirectoryProvider iDS, Event credentialsRequired,
        Event sasLanguageEvent, Event sasLogEvent)
    {
        m_Locale = iDS.getLocale();
        CredentialsRequired = credentialsRequired;
        SASLanguageEvent = sasLanguageEvent;
        SASLogEvent = sasLogEvent;
    }

    @Override
    public ISASWorkspace create(String name, String logicalName, String hostname, String port, String authDomain)
        throws AuthenticationException, Exception
    {
        // Get the services factory.  With it, we can begin
        ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
        WorkspaceFactoryServiceInterface workspaceFactoryService = (WorkspaceFactoryServiceInterface) ctx.getBean("workspaceFactoryService");
        WorkspaceOptions wso = new WorkspaceOptions();
        wso.setLogicalName(logicalName);
        // The locale goes to the server in its toString form, for example "en_US".
        wso.setLocale(m_Locale.toString());

        // The created workspace is asked to report these four ODS file event types.
        ArrayList<ODSFileEventEnum> odsEventList = new ArrayList<ODSFileEventEnum>();
        odsEventList.add(ODSFileEventEnum.COMPLETE);
        odsEventList.add(ODSFileEventEnum.FILE_CLOSE);
        odsEventList.add(ODSFileEventEnum.FILE_OPEN);
        odsEventList.add(ODSFileEventEnum.ANCHOR_ELEMENT);
        ODSFileEventEnumList odsFileEventEnumList = new ODSFileEventEnumList();
        odsFileEventEnumList.setItems(odsEventList);
        ODSEventsProfile odsEventsProfile = new ODSEventsProfile();
        odsEventsProfile.setEventTypes(odsFileEventEnumList);
        wso.setODSEventsProfile(odsEventsProfile);

        FoundationServicesUserSessionFactory userSessionFactory =
            (FoundationServicesUserSessionFactory) ctx.getBean("userSessionFactory");
        
        // The resolved user id of the local user keys the password cache, while userid below may
        // change to whatever the user types at a prompt.
        UserContextInterface userContext = userSessionFactory.getLocalUser();
        WorkspaceServiceInterface ws = null;
        CredentialManagementService cms = (CredentialManagementService) ctx.getBean("credentialManagementService");
        String wipUserid = userContext.getResolvedUserId();
        String userid = wipUserid;
        // The cached password is taken out of the map, not just read. If this create ends in an
        // exception, that password is not offered again, and it is put back only after a workspace
        // is obtained.
        String password = removePassword(wipUserid, authDomain);
        String prevLogin = null;
        
        int i = 1;
        // With c_Attempts at 3, the factory is called at most three times. For example, with a
        // cached password p, attempt 1 fails and registers p, attempt 2 fails again and prompts
        // the user, and attempt 3 failing rethrows. Without a cached password, the user is
        // prompted after attempts 1 and 2.
        while (i <= c_Attempts) {
            try {
                ws = workspaceFactoryService.newWorkspaceWithOptions(wso);
            } catch (MissingIdentityForDomainException ex) {
                // This is a retry loop. Keep trying (not more than a few times) until it works or the user cancels
                if (i >= c_Attempts) {
                    // On the last attempt the missing-identity exception propagates unchanged to
                    // the caller.
                    throw ex;
                }
                // Logins are compared as "userid+password" strings. If the pair registered on the
                // previous pass failed again, the password is dropped so the user is prompted
                // instead of the same pair being reused.
                if (String.format("%s+%s", userid, password).equals(prevLogin)) {
                    // null out password to request fresh one from the user on retry
                    password = null;
                }
                // Null password on first pass means we will immediately request credentials
                if (password == null) {
                    // Request a user and password from the user.
                    CredentialsRequiredEventArgs args = new CredentialsRequiredEventArgs(name, userid, password);
                    // Listeners answer by filling Userid, Password and Canceled on the args. A
                    // cancel or a null password rethrows the original exception.
                    CredentialsRequired.fireEvent(args);
                    if (args.Canceled || args.Password == null) {
                        // User has canceled.
                        throw ex;
                    }
                    userid = args.Userid;
                    password = args.Password;
                }
                // Ensure WIP service has identity for the authDomain and try again
                SimpleUserIdentity id = new SimpleUserIdentity(userid, password, authDomain);
                List<SimpleIdentityInterface> idList = new ArrayList<SimpleIdentityInterface>();
                idList.add(id);
                // Registering the identity with the credential service is what lets the next
                // newWorkspaceWithOptions call find credentials for authDomain.
                cms.addIdentities(idList);

                prevLogin = String.format("%s+%s", userid, password);
                i++;
                continue;
            }
            // Reached only when the factory call returns without the missing-identity exception,
            // which ends the retry loop.
            break;
        }

        // Remember the credentials for the user context and for later calls
        if (password != null) {
            // Skipped when the first call succeeded with no password in hand, so nothing is cached
            // or added to the context in that case.
            userContext.addIdentity(new UserIdentity(userid, password, authDomain));
            addPassword(wipUserid, authDomain, password);
        }

        // Convert the ws to an iWorkspace and compliment it with our IOM Workspace
        IWorkspace iWorkspace = ServiceConverter.convert(ws, userContext);
        // The service-level workspace is converted for the user context and then wrapped together
        // with the name and port.
        IOMWorkspace iomWS = new IOMWorkspace(iWorkspace, name, port);
        iomWS.setEvents(SASLanguageEvent, SASLogEvent);

        return iomWS;
    }

    @Override
    public ISASWorkspace create(String hostname, String port, String user, String password)
        throws AuthenticationException, Exception
    {
        // Only the named, domain-based overload is supported by this factory.
        throw new NotImplementedException();
    }

    // ------------------------------------------------------
    // Data
    // ------------------------------------------------------
    public final Event CredentialsRequired;
    public final Event SASLanguageEvent;
    public final Event SASLogEvent;
    private Locale m_Locale;

    /**
     * Returns null when the user has no cached entry or no password for that domain, and removes
     * the domain entry as a side effect.
     */
    private String removePassword(String userid, String authDomain) {
        return s_Logins.containsKey(userid)
            ? s_Logins.get(userid).remove(authDomain)
            : null;
    }

    /**
     * Creates the per-user domain map on first use and overwrites any password already stored for
     * the same domain.
     */
    private void addPassword(String userid, String authDomain, String password) {
        if (!s_Logins.containsKey(userid)) {
            s_Logins.put(userid, new ConcurrentHashMap<String, String>());
        }
        s_Logins.get(userid).put(authDomain, password);
    }

    // Only in memory caching, keyed by wipUserid, then by authDomain
    private static ConcurrentHashMap<String, ConcurrentHashMap<String, String>> s_Logins
        = new ConcurrentHashMap<String, ConcurrentHashMap<String, String>>();
    /**
     * Upper bound on factory calls per create, counting the first call.
     */
    private final static int c_Attempts = 3;

    // ------------------------------------------------------
    // Classes
    // ------------------------------------------------------
    
    class UserIdentity implements UserIdentityInterface
    {
        /**
         * Minimal identity handed to the user context: principal, credential and domain return the
         * stored values, the setters ignore their input, and the flags always report false.
         */
        UserIdentity(String userid, String password, String authDomain) {
            m_Userid = userid;
            m_Password = password;
            m_AuthDomain = authDomain;
        }

        public boolean isAuthenticated() {
            return false;
        }

        public boolean isPrimary() {
            return false;
        }

        public void setAuthenticated(boolean value) {
        }

        public String getDomain() {
            return m_AuthDomain;
        }

        public void setDomain(String domain) {
        }

        public Object getUserIdentity() {
            return null;
        }

        public void setUserIdentity(Object identity) {
        }

        public String getResolvedUserName() {
            return null;
        }

        public void setPrincipal(Object principal) {
        }

        public Object getPrincipal() {
            return m_Userid;
        }

        public void setCredential(Object credential) {
        }

        public Object getCredential() {
            return m_Password;
        }
        
        public String getMechanism() {
            return null;
        }

        String m_Userid;
        String m_Password;
        String m_AuthDomain;
    }
}
