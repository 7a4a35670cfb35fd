package com.ralnoro.services.connection;

import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * {@code AuthServer} performs basic authentication and authorization checks.
 * This class is intended for developers of {@code Cluster} objects, thus it is public
 * so that those developers can have access to this implementation. Most clients 
 * never use this class.
 */
/*
 * Overridable 'private' interface:
 *  protected Object authenticate(Credential login)
 *    throws ConnectionFactoryException
 *  protected boolean authorizeUser(Object identity, Puddle puddle)
 *    throws ConnectionFactoryException
 *  protected void closeIdentity(Object identity)
 *  protected void authorizeAdmin(Credential adminLogin)
 *    throws ConnectionFactoryException
 *  By deriving this class, sub-classes of Cluster that already exist as
 *   FactoryKernel or RequestKernel can reuse existing authentication and
 *   authorization code; then only a wrapper is necessary for Cluster.
 *
 *  protected List getDomains()
 *  protected List getDomains(Credential login)
 *    the security package can provide multiple realms.
 *
 */
public class AuthServer {
	private PuddleEnvelope[] envs;
	private boolean cacheUsers;
	private List domains;
	
	
	/*
	 * Protected Constructors
	 */

	/** 
	 * This creates an {@code AuthServer} that does not cache users.
	 * When a user is authenticated, the identity is closed.
	 * 
	 * 
	 * @param envs
	 * 		An array of {@code PuddleEnvelope}. All puddles to which the server will
	 * authenticate and authorize are represented by envelopes in this array.
	 * 
	 * @param findDomain
	 *    if true, the available domains will be figured from the user caches of the envelopes
	 */
	protected AuthServer(PuddleEnvelope[] envs, boolean findDomain) {
		this(envs,findDomain,false);
	}
	
	/**
	 * This creates an {@code AuthServer}.
	 * 
	 * 
	 * @param envs
	 * 		An array of {@code PuddleEnvelope}. All puddles to which the server will
	 * authenticate and authorize are represented by envelopes in this array.
	 * 
	 * @param findDomain
	 *    if true, the available domains will be figured from the user caches of the envelopes
	 * 
	 * @param cacheUsers
	 * 		If <CODE>cacheUsers</CODE> is true, an authorized user is added to the
	 * user cache of each puddle that authorized it.
	 * The identity is closed after authorization either way.
	 */
	protected AuthServer(
		PuddleEnvelope[] envs,
		boolean findDomain,
		boolean cacheUsers
	) {
		if (findDomain) {
			Set domainSet = new HashSet();
			for (int i=0; i<envs.length; i++) {
			
				// Domains are gathered from users already cached at construction; with findDomain
				// false the list stays null unless setDomains is called.
				Set userCache = envs[i].getUserCache();
				if (userCache != null) {
					// Each user cache is locked while iterated, matching the locking in
					// authorizeUser.
					synchronized (userCache) {
						Iterator userCacheIterator = userCache.iterator();
						while (userCacheIterator.hasNext()) {
							Credential login = (Credential) userCacheIterator.next();
							domainSet.add(login.getDomain());
						}
					}
				}
			}
			domains = new ArrayList(domainSet.size());
			domains.addAll(domainSet);
		}

		this.envs = envs;
		this.cacheUsers = cacheUsers;
	}

	
	/*
	 * Protected/package visible methods
	 */
	
	protected final int[] authorizeUser(Credential userLogin) 
	throws ConnectionFactoryException {
		userLogin = normalize(userLogin);
		
		// step 1 - check to see which puddles are authorized
		
		boolean cached = false;
		boolean[] scoreCard = new boolean[envs.length];
		for (int i=0; i<envs.length; i++) {
			PuddleEnvelope env = envs[i];
			Set userCache = env.getUserCache();
			
			// A puddle without a user cache counts as authorized for everyone and skips real
			// authentication.
			if (userCache == null) {
				scoreCard[i] = true;
				cached = true;
				continue;
			}

			synchronized (userCache) {
				// Any single cache hit skips authentication; puddles whose cache lacks the user
				// stay unauthorized for this call.
				if (userCache.contains(userLogin)) {
					scoreCard[i] = true;
					cached = true;
					continue;
				}
				else {
					scoreCard[i] = false;
				}
			}
		}
		
		// step 2 - if needed, then do real authentication and authorization
		// quit as soon as possible
		
		if (!cached) {
			String domain = userLogin.getDomain();
			// The domain is checked before authenticate so a wrong domain gives
			// WrongCredentialsException, not an invalid login.
			List domainList = getDomains(userLogin);
			if (!domainList.contains(domain)) {
				String messageIndex = "cxf.102.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex, domain);
				throw new WrongCredentialsException(message, userLogin, domainList);
			}
			
			Object identity = authenticate(userLogin);
			if (identity == null) {
				String messageIndex = "cxf.100.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex, userLogin.getDomain());
				throw new InvalidCredentialsException(message, null, userLogin);
			}

			boolean authorized = false;
			try {
				for (int i=0; i<envs.length; i++) {
					PuddleEnvelope env = envs[i];
					Puddle puddle = env.getPuddle();

					// Every puddle is tried rather than stopping at the first match, so all
					// authorized puddles are scored and cached.
					if (authorizeUser(identity,puddle)) {
						if (cacheUsers) {
							env.addUserToCache(userLogin);
						}
						scoreCard[i] = true;
						authorized = true;
					}
				}
			}
			finally {
				// The identity is closed even if authorization throws.
				closeIdentity(identity);
			}
			
			if (!authorized) {
				String messageIndex = "cxf.101.ex.fmt";
				String messagePattern = RB.getStringResource(messageIndex);
				String message = Message.format(messagePattern, messageIndex);
				throw new LoginException(message);
			}
		}
		
		// step 3 - user is authenticated and authorized
		// count up the authorized puddles
		int authPuddleCount = 0;
		for (int i=0; i<envs.length; i++) {
			if (scoreCard[i]) {
				authPuddleCount++;
			}
		}

		// build authPuddles array
		int[] authPuddles = new int[authPuddleCount];

		// Result holds ascending puddle indexes, e.g. scoreCard {true,false,true} gives {0,2}.
		int j = 0;
		for (int i=0; i<envs.length; i++) {
			if (scoreCard[i]) {
				authPuddles[j++] = i;
			}
		}
		
		return authPuddles;
	}
	
	protected void authorizeAdmin(Credential adminLogin) 
	throws ConnectionFactoryException {
	}

	protected Credential normalize(Credential login) {
		return login;
	}
	
	protected Object authenticate(Credential login) 
	throws ConnectionFactoryException {
		return this;
	}

	/**
	 * The default authorizes nothing, so subclasses relying on real checks must override this.
	 */
	protected boolean authorizeUser(Object identity, Puddle puddle) 
	throws ConnectionFactoryException {
		return false;
	}
	
	protected void closeIdentity(Object identity) {
	}
	
	protected List getDomains() {
		return domains;
	}

	protected List getDomains(Credential login) {
		return domains;
	}

	protected final PuddleEnvelope[] getPuddleEnvelopes() {
		return envs;
	}
	
	/**
	 * Returns the index with the lowest load; ties keep the first. An empty array returns 0, which
	 * may not be an authorized puddle.
	 */
	protected final int findBestPuddle(int[] authPuddles) {
		double bestLoad = Double.POSITIVE_INFINITY;
		int bestIndex = 0;
		for (int i=0; i<authPuddles.length; i++) {
			PuddleEnvelope env = envs[authPuddles[i]];
			double load = env.getLoad();
			if (load < bestLoad) {
				bestLoad = load;
				bestIndex = authPuddles[i];
			}
		}
		
		return bestIndex;
	}
	
	protected void removeUserFromCache(Credential user) {
		// Normalized the same way as in authorizeUser so the cached entry matches.
		Credential login = normalize(user);
		for (int i=0; i<envs.length; i++) {
			PuddleEnvelope env = envs[i];
			env.removeUserFromCache(login);
		}
	}
	
	protected void setDomains(List domains) {
		this.domains = domains;
	}	
}
