package com.ralnoro.services.security.login.weblogic;

import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipal;
import com.ralnoro.services.security.login.TrustedLoginModule;

import java.util.Iterator;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

/**
 * JAAS login module that runs the base trusted login, then on commit copies the collected
 * principals, groups, roles and credentials into the Subject as WebLogic principal types.
 */
public class WLTrustedLoginModuleImpl extends TrustedLoginModule
{

    /**
     * Subject for this login context
     */
    Subject _subject;

    /**
     * Tracks whether login() succeeded, so commit() can act on it.
     */
    boolean _succeeded;

    /**
     * {@inheritDoc}
     * <p><strong>
     * Overrides TrustedLoginModule.login().
     * <br>Records the result of the base login() so that commit() only
     * proceeds after a successful login.</strong>
     */
    public boolean login()
            throws LoginException
    {
        // The result is kept in a field because the login context calls commit() later as a
        // separate step.
        _succeeded = super.login();
        return _succeeded;
    }

    /**
     * {@inheritDoc}
     */
    public void initialize( Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options )
    {
        super.initialize( subject, callbackHandler, sharedState, options );
        // The Subject is kept here because commit() has no parameters and needs it to add
        // principals and credentials.
        _subject = subject;
    }

    /**
     * {@inheritDoc}
     * <p><strong>
     * Overrides TrustedLoginModule.commit().
     * <br>Translates the collected principals, groups and roles into
     * WebLogic principals and adds them, together with the credentials,
     * to the subject.</strong>
     */
    public boolean commit()
            throws LoginException
    {
        // A failed or skipped login must leave the Subject untouched; returning false tells the
        // login context this module's commit is to be ignored.
        if ( !_succeeded )
        {
            return false;
        }

        /**
         * For each of the principals, create the lowest level custom
         * WLPrincipal which has not been added yet.
         */
        Iterator itPrincipals = _principals.iterator();
        while ( itPrincipals.hasNext() )
        {
            PFSPrincipal omiPrincipal = ( PFSPrincipal ) itPrincipals.next();

            /**
             * Is the principal in the subject?
             */
            if ( !_subject.getPrincipals().contains( omiPrincipal ) )
            {
                /**
                 * A couple possible principal types to do an instanceof check
                 * on.
                 */
                if ( omiPrincipal instanceof OMIServerPrincipal )
                {
                    // Every field is copied across so the WebLogic principal carries the same user
                    // id, host, port, domain, protocol, password and base as the server principal
                    // it replaces.
                    WLServerPrincipal serverPrincipal = new WLServerPrincipal( omiPrincipal.getName() );
                    serverPrincipal.setUserId( (( OMIServerPrincipal ) omiPrincipal).getUserId() );
                    serverPrincipal.setHost( (( OMIServerPrincipal ) omiPrincipal).getHost() );
                    serverPrincipal.setPort( (( OMIServerPrincipal ) omiPrincipal).getPort() );
                    serverPrincipal.setDomain( (( OMIServerPrincipal ) omiPrincipal).getDomain() );
                    serverPrincipal.setProtocol( (( OMIServerPrincipal ) omiPrincipal).getProtocol() );
                    serverPrincipal.setPassword( (( OMIServerPrincipal ) omiPrincipal).getPassword() );
                    serverPrincipal.setBase( (( OMIServerPrincipal ) omiPrincipal).getBase() );

                    // The check against the Subject is repeated for the new WLServerPrincipal
                    // because the earlier check only covers the original principal, and the
                    // converted one may already be present from an earlier commit.
                    if ( !_subject.getPrincipals().contains( serverPrincipal ) )
                    {
                        _subject.getPrincipals().add( serverPrincipal );
                    }
                }
                else
                {
                    /**
                     * If we did not recognize the principal type, must be
                     * generic.
                     */
                    WLPrincipal wlPrincipal = new WLPrincipal( omiPrincipal.getName() );
                    if ( !_subject.getPrincipals().contains( wlPrincipal ) )
                    {
                        _subject.getPrincipals().add( wlPrincipal );
                    }
                }
            }
        }

        /**
         * For each of the groups, create a WLGroupPrincipal instance and add
         * it to the subject.
         */
        Iterator itGroups = _groups.iterator();
        while ( itGroups.hasNext() )
        {
            PFSPrincipal pfsGroup = ( PFSPrincipal ) itGroups.next();
            // Groups and roles are added unconditionally after the principals loop; the contains()
            // check keeps a repeated name from being added twice, so an empty group or role
            // collection simply adds nothing.
            WLGroupPrincipal wlGroupPrincipal = new WLGroupPrincipal( pfsGroup.getName() );
            if ( !_subject.getPrincipals().contains( wlGroupPrincipal ) )
            {
                _subject.getPrincipals().add( wlGroupPrincipal );
            }
        }

        /**
         * For each of the OMIRoles, create a WLRolePrincipal instance and add
         * it to the subject.
         */
        Iterator itRoles = _roles.iterator();
        while ( itRoles.hasNext() )
        {
            PFSPrincipal omiRole = ( PFSPrincipal ) itRoles.next();
            WLRolePrincipal wlRolePrincipal = new WLRolePrincipal( omiRole.getName() );
            // Debug output goes to standard out and only when the base module's debug flag is set.
            if ( _debug )
            {
                System.out.println( "\t[WLOMILoginModule] Adding Role " + wlRolePrincipal.toString() + " to Subject." );
            }
            if ( !_subject.getPrincipals().contains( wlRolePrincipal ) )
            {
                _subject.getPrincipals().add( wlRolePrincipal );
            }
        }

        /**
         * Add the default credential, if any, to the credentials.
         */
        addDefaultCredential();

        if ( _credentials.size() > 0 )
        {
            /**
             * Add the credentials to the subject's private credentials.
             */
            Iterator itCredentials = _credentials.iterator();
            while ( itCredentials.hasNext() )
            {
                PFSCredential credential = ( PFSCredential ) itCredentials.next();
                // Credentials go into the private set, not the public one, so they are only
                // reachable by code allowed to read private credentials.
                if ( !_subject.getPrivateCredentials().contains( credential ) )
                {
                    _subject.getPrivateCredentials().add( credential );
                }
            }
        }

        return true;
    }
}
