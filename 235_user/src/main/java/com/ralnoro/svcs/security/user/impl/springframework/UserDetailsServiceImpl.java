package com.ralnoro.svcs.security.user.impl.springframework;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.impl.dao.UserDao;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring framework user loader to map the user principal to application authority grants.
 */
public class UserDetailsServiceImpl implements UserDetailsService {
  private final static Log log = LogFactory.getLog(UserDetailsServiceImpl.class);
  
  /**
   * Maps a user to the granted authorities the application requires.
   */
  private GrantedAuthorityProvider grantedAuthorityProvider;
  
  /**
   * Tenant in which user is attempting to authenticate to.
   */  
  private Tenant tenant;
    
  /**
   * DAO used to look up users.
   */
  private UserDao userDao;
    
  /**
   * Required by Spring configuration; the field is not checked for null here.
   */
  @Required
  public void setTenant(Tenant tenant) {
    this.tenant = tenant;
  }
  
  @Required
  public void setUserDao(UserDao userDao) {
    this.userDao = userDao;
  }
  
  @Required	
  public void setGrantedAuthorityProvider(GrantedAuthorityProvider grantedAuthorityProvider) {
    // Fails at wiring time rather than at the first login if the provider is missing.
    Assert.notNull(grantedAuthorityProvider, "GrantedAuthorityProvider is required");
	this.grantedAuthorityProvider = grantedAuthorityProvider;
  }

  /**
   * Loads a user based on the user id by looking in the database for the user and mapping
   * the user to granted authorities.
   * 
   * @param userId the user id to look up.
   */
  @Override
  @Transactional
  public UserDetails loadUserByUsername(String userId) {
    // Lookup the user in the database
    User u = userDao.findByUserId(userId);

    // No user found.
    if(null == u) {
      // A null from the DAO is reported as Spring's not-found exception, so the caller sees the
      // same failure as for any unknown name.
      throw new UsernameNotFoundException("User could not be loaded: "+userId);
    }
    
    // The stored user id must match the requested one exactly.
    if(!userId.equals(u.getUserId())) {
      // The DAO may match loosely, for example ignoring case; only an exact, case-sensitive match
      // is accepted, so "Bob" cannot load the record stored as "bob".
      throw new UsernameNotFoundException("User could not be loaded: "+userId);
    }

    // Authorities are computed on every load and not cached here, so changes made by the provider
    // apply at the next login.
    List<GrantedAuthority> gas = grantedAuthorityProvider.getGrantedAuthorities(u);
    // The guard skips building one debug string per authority when debug logging is off.
    if(log.isDebugEnabled()) 
      for(GrantedAuthority ga: gas) {
        log.debug("Granting "+userId+" "+ga.getAuthority());
      }

    // The configured tenant is attached to every user this service loads, whatever user id is
    // requested.
    return new UserDetailsImpl(tenant, u, gas);
  }
}
