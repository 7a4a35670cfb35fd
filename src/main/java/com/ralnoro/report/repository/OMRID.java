package com.ralnoro.report.repository;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Identifies the metadata repository a report repository keeps its entries in. The metadata
 * repository is reached through the identity's own repository object, or else through the
 * registered secured users (the trusted and administrative users of a tool or service), whose
 * contexts may open repositories on behalf of others. New entries are made through the registered
 * information service when there is one.
 */
public class OMRID
{
    private static InformationServiceInterface informationService;

    /**
     * Guarded by the class lock. Every static synchronized method and the copy in getOMIRepository
     * hold it.
     */
    private static final List<UserContextInterface> securedUsers = new ArrayList<UserContextInterface>();

    /** Logins (user service, user, password, domain) made into secured users when first needed. */
    private static final List<Object[]> securedLogins = new ArrayList<Object[]>();

    private final String repositoryName;

    private RepositoryInterface repository;

    /** An identity for an open metadata repository. */
    public OMRID(RepositoryInterface repository) throws RepositoryException
    {
        if (repository == null)
            throw new IllegalArgumentException("repository");
        try
        {
            // The name is read once, here. Any failure reading it becomes a RepositoryException,
            // so no identity exists without a name.
            this.repositoryName = repository.getISName();
        }
        catch (Exception e)
        {
            throw new RepositoryException(e.getMessage(), e);
        }
        this.repository = repository;
    }

    /** Registers the information service that makes new metadata objects. */
    public static synchronized void setInformationService(InformationServiceInterface service)
    {
        informationService = service;
    }

    static synchronized InformationServiceInterface getInformationService()
    {
        return informationService;
    }

    /** Registers a user whose context may open the metadata repository; a user is kept once. */
    public static synchronized void setSecuredUser(UserContextInterface user)
    {
        if (user != null && !securedUsers.contains(user))
            securedUsers.add(user);
    }

    /**
     * Registers the trusted user of a tool or service by its login; the user is logged on through
     * the user service the first time a metadata repository is opened. A login is kept once.
     */
    public static synchronized void setSecuredUser(UserServiceInterface userService, String userId, String password,
        String domain)
    {
        // A login with no user service or user id is silently ignored.
        if (userService == null || userId == null)
            return;
        // Same user service instance (compared by identity), same user id and same domain, where
        // null matches null: only the password is replaced, so the latest one is used at logon.
        for (Object[] login : securedLogins)
            if (login[0] == userService && userId.equals(login[1]) && eq(domain, login[3]))
            {
                login[2] = password;
                return;
            }
        securedLogins.add(new Object[] {userService, userId, password, domain});
    }

    private static boolean eq(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    /** Logs on the registered logins not yet logged on; a login that fails is tried again later. */
    private static synchronized void logOnSecuredLogins()
    {
        // Runs under the class lock. A login leaves the list only once its user service gives back
        // a user context.
        for (java.util.Iterator<Object[]> it = securedLogins.iterator(); it.hasNext();)
        {
            Object[] login = it.next();
            try
            {
                UserContextInterface user = ((UserServiceInterface) login[0]).newUser((String) login[1],
                    (String) login[2], (String) login[3]);
                if (user != null)
                {
                    // Re-enters the class lock already held. The context joins the secured users
                    // unless it is already there.
                    setSecuredUser(user);
                    it.remove();
                }
            }
            catch (Exception e)
            {
                // the server may not be up yet; the login stays registered
            }
        }
    }

    /** @return the name of the metadata repository */
    public String getRepositoryName()
    {
        return repositoryName;
    }

    /**
     * @return the metadata repository, opened through the secured users when this identity has no
     *         open repository object
     */
    public synchronized RepositoryInterface getOMIRepository() throws RepositoryException
    {
        // Once opened, the repository object is kept and returned for the life of this identity.
        if (repository != null)
            return repository;
        // Pending logins are tried on every call that has no repository yet, so a server that was
        // down is tried again.
        logOnSecuredLogins();
        List<UserContextInterface> users;
        // The users are copied under the class lock so that the repository calls below run without
        // it. Lock order is this identity, then the class.
        synchronized (OMRID.class)
        {
            users = new ArrayList<UserContextInterface>(securedUsers);
        }
        for (UserContextInterface user : users)
        {
            try
            {
                // Users are tried in registration order; the first context that opens the
                // repository wins.
                repository = user.getRepository(repositoryName);
            }
            catch (Exception e)
            {
                // this user cannot open it; the next one may
            }
            if (repository != null)
                return repository;
        }
        // Reached when no users are registered or none could open the repository.
        throw new RepositoryNotFoundException(repositoryName);
    }
}
