/*
 * Abstract UserManagerImpl whose three constructors each pass their arguments to the matching
 * parent constructor and also keep the admin id, which getAdminId returns; subclasses must supply
 * loadDefaultPrincipals.
 */
package com.ralnoro.contentserver.security;

import java.util.Properties;

import javax.jcr.RepositoryException;

import org.apache.jackrabbit.core.SessionImpl;
import org.apache.jackrabbit.core.security.user.MembershipCache;
import org.apache.jackrabbit.core.security.user.UserManagerImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SASUserManagerImpl extends UserManagerImpl {

    static Logger log = LoggerFactory.getLogger(SASUserManagerImpl.class);

    /**
     * Every constructor sets this to the same value it passes to the parent, and nothing in this
     * class changes it afterwards.
     */
    private String adminId;

    public SASUserManagerImpl(SessionImpl session, String adminId)  throws RepositoryException {
        super(session, adminId);
        this.adminId = adminId;
    }
    public SASUserManagerImpl(SessionImpl session, String adminId, Properties config)  throws RepositoryException {
    	super(session, adminId, config);
        this.adminId = adminId;
    }
    public SASUserManagerImpl(SessionImpl session, String adminId, Properties config, MembershipCache mCache)  throws RepositoryException {
        super(session, adminId, config, mCache);
        this.adminId = adminId;
    }

    public String getAdminId() {
        return adminId;
    }

    /**
     * Loads the default principals.
     * @param sess the session to use
     */
    public abstract void loadDefaultPrincipals(SessionImpl sess);
}
