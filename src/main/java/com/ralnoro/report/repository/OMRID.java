package com.ralnoro.report.repository;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;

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

    private static final List<UserContextInterface> securedUsers = new ArrayList<UserContextInterface>();

    private final String repositoryName;

    private RepositoryInterface repository;

    /** An identity for an open metadata repository. */
    public OMRID(RepositoryInterface repository) throws RepositoryException
    {
        if (repository == null)
            throw new IllegalArgumentException("repository");
        try
        {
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
        if (repository != null)
            return repository;
        List<UserContextInterface> users;
        synchronized (OMRID.class)
        {
            users = new ArrayList<UserContextInterface>(securedUsers);
        }
        for (UserContextInterface user : users)
        {
            try
            {
                repository = user.getRepository(repositoryName);
            }
            catch (Exception e)
            {
                // this user cannot open it; the next one may
            }
            if (repository != null)
                return repository;
        }
        throw new RepositoryNotFoundException(repositoryName);
    }
}
