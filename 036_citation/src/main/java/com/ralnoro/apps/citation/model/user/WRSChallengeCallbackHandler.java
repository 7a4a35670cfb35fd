package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.RemoteDomainCallbackInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Handle credential challenge callbacks for a user.  We gather up the
 * history of challenges, keyed by domain, so the user can be offered
 * password maintenance.
 *
 * A challenge is only recorded once per domain, so repeated callbacks
 * on the same domain do not pile up.
 */
public class WRSChallengeCallbackHandler implements RemoteCallbackHandler {
    /**
     * All flags are read once at class load.
     */
    public static final boolean ENABLED = PropertyHelper.getPropertyAsBool("wrs.WRSChallengeCallbackHandler.enabled", true);
    private static final boolean ALWAYS_SHOW_PW_MGMT = PropertyHelper.getPropertyAsBool("wrs.alwaysShowPasswordManagement", false);
    /**
     * When set, every new handler strips the user's stored identities, except for users needing
     * special admin rights.
     */
    private static final boolean DEBUG_AUTO_REMOVE_ALL_CREDENTIALS =
        PropertyHelper.getPropertyAsBool("wrs.WRSChallengeCallbackHandler.debugAutoRemoveAllCredentials", false);
    private static final ChallengeEvent[] EMPTY_CHALLENGES = new ChallengeEvent[0];

    private SessionScopeManager _session;
    /**
     * Created on the first challenge; null until then. Ordered by arrival, and equal by domain
     * only, so a repeat on a known domain keeps the first event and its time.
     */
    private Set _challengeEvents;
    private boolean _hasEverHadChallenge;
    /**
     * Has there been a callback since we last delivered information about this to the user?
     */
    private boolean _hasUndeliveredFailure;

    private String[] _possibleAuthenticationDomains;

    /**
     * Ids keep rising across calls, so a token from an earlier listing never matches an entry of a
     * later one.
     */
    private int _nextId = 1;
    /**
     * Only the most recent listing is kept; tokens from older listings resolve to nothing.
     */
    private IdentInfo[] _previouslyReturnedIdents; // used to resolve tokens in removeIdentityBasedOnToken

    WRSChallengeCallbackHandler(SessionScopeManager session){
        if(session == null) {
        	throw new IllegalStateException();
        }
		_session = session;
		init();
    }

    /**
     * Run the post constructor logic
     */
    private void init() {
        if(ENABLED) {
            try {
                _session.getUserContext().setChallengeCallbackHandler(this);
                // Password management starts visible when the always-show property is set, before
                // any challenge.
                _hasEverHadChallenge = ALWAYS_SHOW_PW_MGMT;
                if (DEBUG_AUTO_REMOVE_ALL_CREDENTIALS) {
                    debugRemoveAllIdentities();
                }
            }
            catch (RemoteException e) {
                // A remote failure leaves the handler unregistered; it stays usable but receives
                // no challenges.
                getLog().log(30000, e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.security.RemoteCallbackHandler#handle(javax.security.auth.callback.Callback[])
     */
    public synchronized void handle(Callback[] callbacks) 
    throws IOException, UnsupportedCallbackException {
    	// callbacks include name and password, we just 
    	// discard everything but the domain
	    String domain = null;
    	// Only domain callbacks are read; with several, the last domain wins. With none, the event
    	// is recorded under a null domain and no undelivered failure is flagged.
    	for (int i = 0; i < callbacks.length; i++) {
    		if (callbacks[i] instanceof RemoteDomainCallbackInterface) {
    			RemoteDomainCallbackInterface domainC = (RemoteDomainCallbackInterface) callbacks[i];
    			domain = domainC.getDomain();
    			_hasUndeliveredFailure = true;
    		}
    	}
		// Synchronized only here; other methods read and change the set without the lock.
		if (_challengeEvents == null) {
    		_challengeEvents = new LinkedHashSet(4);
    	}
    	ChallengeEvent event = new ChallengeEvent(domain);
    	_challengeEvents.add(event);
    	_hasEverHadChallenge = true;
    	// The format is given this handler, so the message uses toString, which is written to
    	// leave the undelivered flag unchanged.
    	String msg = _session.getL10N().processFormat("wrs.model.user.WRSChallengeCallbackHandler.challengeReceived.fmt.txt", this);
    	getLog().log(30000, msg);
    }
    
    /**
     * Get the correct log to record info on.
     * 
     * @return Not null
     */
    private Log getLog() {
        return _session.getLog(this);
    }

    /**
     * Is there at least one recorded challenge?
     * 
     * @return true if so, otherwise false
     */
    public boolean challengesExist() {
    	return ! CommonUtils.isEmpty(_challengeEvents);
    }
    
    /**
     * Should we present the user with the SSO password maintenance page?
     * 
     * @return true If we should or recently should have.
     */
    public boolean shouldPresentPasswordMaintenance() {
        if(!ENABLED) {
            return false;
        }
        return _hasEverHadChallenge;
    }

    /**
     * Force this handler to treat itself as though it did/recently asked for something.  
     */
    void overrideAndActivatePasswordMaintenance() {
    	_hasEverHadChallenge = true;
    }
    
    /**
     * Get the identities that exist for this user 
     * 
     * @return Not null
     */
    public IdentInfo[] getExistingIdentities() 
    throws RemoteException {
		UserContextInterface user = _session.getUserContext();
		List userIdents = user.getIdentities();
    	// Empty or null identity lists return an empty array without replacing the earlier listing
    	// used for tokens.
    	if(CommonUtils.isEmpty(userIdents)) {
			return new IdentInfo[0];
    	}
    	List rval = new ArrayList(userIdents.size());
    	Iterator idents = userIdents.iterator();
    	while(idents.hasNext()) {
    		UserIdentityInterface ident = (UserIdentityInterface) idents.next();
    		Object principle = ident.getPrincipal();
    		// A null principal is shown as an empty name.
    		String userName = principle == null ? "" : principle.toString();
    		String domain = ident.getDomain();
    		rval.add(new IdentInfo(_nextId++, domain, userName));
    	}
    	IdentInfo[] array = new IdentInfo[rval.size()];
    	rval.toArray(array);
    	_previouslyReturnedIdents = array;
		return array;
    }

    /**
     * Go out and find out if there are perhaps some other domains that the 
     * user can one day authenticate with a user and pass to.
     *
     * @return not null, may be an empty array.
     */
    public String[] getPossibleAuthenticationDomains() {
        // The domain list is fetched once and cached for the handler's life, even when a failure
        // left it empty or partial.
        if (_possibleAuthenticationDomains != null) {
            return _possibleAuthenticationDomains;
        }
        List domains = new ArrayList();
        try {
            RepositoryInterface foundation = Server.getServer(_session).getFoundationRepository();
            if (foundation != null) {
                Filter filter = new Filter();
                filter.setType("AuthenticationDomain");
                List rawDomains = foundation.search(filter);
                for (Iterator iter = rawDomains.iterator(); iter.hasNext();) {
                    MetadataInterface mi = (MetadataInterface) iter.next();
                    String domain = mi.getName();
                    if (CommonUtils.isNotEmpty(domain)) {
                        domains.add(domain);
                    }
                }
            }
        }
        catch (CitationRepositoryException cre) {
            // ignored, return what was found
        }
        catch (ServiceException se) {
            // ignored, return what was found
        }
        catch (RemoteException re) {
            // ignored, return what was found
        }
        catch (RuntimeException rte) {
            // ignored, return what was found
        }
        _possibleAuthenticationDomains = new String[domains.size()];
        domains.toArray(_possibleAuthenticationDomains);
        return _possibleAuthenticationDomains;
    }
    /**
     * Has a challenge arrived since the challenges were last delivered?
     * 
     * @return true if so, otherwise false
     */
    public boolean hasUndeliveredFailure() {
    	return _hasUndeliveredFailure;
    }

    public void clearUndeliveredFailure() {
    	_hasUndeliveredFailure = false;
    }

    /**
     * Get information about challenges that have or could be answered
     *
     * @return not null
     */
    public ChallengeEvent[] getChallenges() {
    	// Reading the challenges counts as delivering them, so the undelivered flag is cleared
    	// first.
    	clearUndeliveredFailure();
    	ChallengeEvent[] rval;
    	if(challengesExist()) {
	    	rval = new ChallengeEvent[_challengeEvents.size()];
	    	_challengeEvents.toArray(rval);
    	}
    	else {
    		// The shared empty array is returned; callers must not write into it.
    		rval = EMPTY_CHALLENGES;
    	}
    	return rval;
    }

    /**
     * Add a credential for a domain, clearing any challenge recorded on that domain.
     */
    public void addIentity(String domain, String name, String password)
    throws RemoteException {
    	UserContextInterface user = _session.getUserContext();
    	UserIdentityInterface newIdent =
        	new SimpleUserIdentity(name, password, domain);
    	user.addIdentity(newIdent);
        // The challenge for the domain is dropped only after the identity was added; if adding
        // throws, the challenge stays.
        if(challengesExist()) {
            // Works because ChallengeEvent equality uses only the domain, not the failure time.
            _challengeEvents.remove(new ChallengeEvent(domain));
        }
    }

    /**
     * Remove a credential.
     * 
     * @param domain
     * @param name
     * @return true if the identity was found and removed
     */
    public boolean removeIdentity(String domain, String name) 
    throws RemoteException {
        boolean rval = false;
    	UserIdentityInterface ident = 
    		findIdentity(_session, domain, name);
    	if(ident != null) {
    		_session.getUserContext().removeIdentity(ident);
    		rval = true;
    	}
        return rval;
    }


    /**
     * Remove a credential by the id it was last returned with
     * 
     * @param token String, may be empty or null 
     * @return true if something changed
     * @throws RemoteException
     */
    public boolean removeIdentityBasedOnToken(String token) 
    throws RemoteException {
        boolean rval = false;
        if (CommonUtils.isNotEmpty(token) &&
            _previouslyReturnedIdents != null) {
            for (int i = 0; i < _previouslyReturnedIdents.length; i++) {
                IdentInfo ident = _previouslyReturnedIdents[i];
                // Tokens are the string form of the id numbers; a token not in the latest listing
                // removes nothing.
                if (token.equals(ident.getId())) {
                    rval = removeIdentity(ident.getDomain(), ident.getName());
                    break;
                }
            }
        }
        return rval;
    }

    /**
     * Remove all of the user's identities, unless the user needs special admin rights. 
     */
    private void debugRemoveAllIdentities() {
        // Users needing special admin rights keep their identities.
        if (_session.getLogonCredential().needsSpecialWRSAdminRights()) {
            return;
        }
        getLog().log(30000, "DEBUG: Removing all identities from my context");
        try {
            IdentInfo[] idents = getExistingIdentities();
            for (int i = 0; i < idents.length; i++) {
                removeIdentity(idents[i].getDomain(), idents[i].getName());
            }
        }
        catch (RemoteException e) {
            // Wrapped as unchecked, so it escapes init's RemoteException handler and fails
            // construction.
            throw new RuntimeException("Unexpected, debug failure:", e);
        }
    }

    /**
     * Find the user identity object inside session.getUserContext that matches
     * the domain and name.
     *
     * @param domain
     * @param name
     * @return null if not found
     */
    private UserIdentityInterface findIdentity(SessionScopeManager session, String domain, String name)
    throws RemoteException {
        UserIdentityInterface rval = null;
    	UserContextInterface user = session.getUserContext();
    	List userIdents = user.getIdentities();
		Iterator iter = userIdents.iterator();
		while (iter.hasNext()) {
			UserIdentityInterface ident = (UserIdentityInterface) iter.next();
			// The principal is compared with the name string by equals, so a principal that is not
			// a String with the same text is not matched. A null domain or name throws.
			if (domain.equals(ident.getDomain())
					&& name.equals(ident.getPrincipal())) {
			    rval = ident;
				break;
			}
		}
        return rval;
    }

    /**
     * Give back some text that describes current callback 
     * handler status.
     * @return Not null
     */
    public String toString() {
    	// Saved and restored so that building the status text never changes the undelivered flag.
    	boolean hasUndeliveredFailure = _hasUndeliveredFailure;
    	L10N l10n = _session.getL10N();
    	if(!challengesExist()) {
    		String msg = l10n.getString("wrs.model.user.WRSChallengeCallbackHandler.noCallbacks.txt");
    		return msg;
    	}
    	StringBuilder buf = new StringBuilder(100);
		String msg = l10n.processFormat("wrs.model.user.WRSChallengeCallbackHandler.thereAreCallbacks.fmt.txt", 
				Integer.valueOf(_challengeEvents.size()));
		buf.append(msg);
    	int challengeNum = 1;
    	for(Iterator iter = _challengeEvents.iterator(); iter.hasNext(); ) {
    		ChallengeEvent event = (ChallengeEvent)iter.next();
    		msg = l10n.processFormat("wrs.model.user.WRSChallengeCallbackHandler.callbackDomain.fmt.txt", challengeNum, event.getDomain());
    		buf.append("\n").append(msg);
    		challengeNum++;
    	}
    	_hasUndeliveredFailure = hasUndeliveredFailure;
    	return buf.toString();
    }

    /**
     * Immutable container for info about a challenge.
     */
    public static class ChallengeEvent {
    	private String _domain;
    	private long _failureTime;
    	
    	ChallengeEvent(String domain) {
    		_domain = domain;
    		_failureTime = System.currentTimeMillis();
    	}
    	
    	public String getDomain() {
    		return _domain;
    	}

    	public long getFailureTime() {
    		return _failureTime;
    	}
    	
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append(_domain);
            Date time = new Date(_failureTime);
            buf.append(": ").append(time);
            return buf.toString();
        }
    
		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals(Object obj) {
			boolean rval = false;
			if(obj != null && getClass() == obj.getClass()) {
				String otherDomain = ((ChallengeEvent) obj)._domain;
				rval = _domain == null ? otherDomain == null : _domain.equals(otherDomain);
			}
			return rval;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
			return _domain == null ? 0 : _domain.hashCode();
		}

    }

    public static class IdentInfo {
        private String _name;
        private String _domain;
        private String _id;

        private IdentInfo(int id, String domain, String name) {
            _id = String.valueOf(id);
            _domain = domain;
            _name = name;
        }

        /**
         * Get the tag that represents the domain
         */
        public String getDomain() {
            return _domain;
        }

        public String getName() {
            return _name;
        }

        /**
         * Get a tag that uniquely identifies this ident in the set it was returned in
         */
        public String getId() {
            return _id;
        }

        /**
         * Debugging representation
         *
         * @see java.lang.Object#toString()
         */
        public String toString() {
            StringBuilder rval = new StringBuilder(40);
            rval.append(getDomain())
                .append("=")
                .append(getName());
            rval.append(" (")
                .append(getId())
                .append(")");
            return rval.toString();
        }
    }

} // end class
