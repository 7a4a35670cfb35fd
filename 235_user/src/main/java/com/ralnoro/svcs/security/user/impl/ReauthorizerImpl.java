/*
 * Keeps the authorities of signed-in users in step with changes to groups, memberships, privileges
 * and account activation. onEvent marks the affected user ids in a shared refresh list, resolving
 * group principals to their member users, and records deactivated users in a second list.
 * isReauthorizationRequired first reloads inactive users from the DAO, at most once per cache
 * expiration, and then reports whether the principal is marked. reauthorize then either rejects a
 * deactivated user or replaces the current Spring Security authentication with one carrying
 * freshly provided authorities, and clears the mark. Steps that check and then change a list lock
 * that list; where both are held, the refresh list is locked first.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.authentication.client.exception.AccountDeactivatedException;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.authentication.server.Reauthorizer;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.group.server.event.GroupEvent;
import com.ralnoro.svcs.security.membership.server.event.MembershipEvent;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.server.event.PrivilegeEvent;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.impl.dao.UserDao;
import com.ralnoro.svcs.security.user.server.event.UserEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

public class ReauthorizerImpl implements Reauthorizer, EventListener, InitializingBean {

  private static final Log log = LogFactory.getLog(ReauthorizerImpl.class);

  /**
   * User ids whose authorities must be rebuilt on their next reauthorize. Entries are kept unique
   * by a contains check before each add. Blocks lock the list object itself, which is the monitor
   * Collections.synchronizedList uses, so single calls cannot interleave with a locked
   * check-then-act sequence.
   */
  private final List<String> refreshUserIds = Collections.synchronizedList(new ArrayList<String>());
  
  /**
   * User ids known to be inactive. checkCache replaces the whole content, and activate or
   * deactivate events change single entries.
   */
  private final List<String> deactivatedUserIds = Collections.synchronizedList(new ArrayList<String>());
  
  private GrantedAuthorityProvider grantedAuthorityProvider;
  
  private GroupService groupService;
  
  private UserDao userDao;
  
  /**
   * Time of the last reload in epoch milliseconds. Starting at 0 makes the first check reload.
   */
  private long cacheTimestamp = 0;
  
  /**
   * Reload interval in milliseconds. With the last reload at 1,000,000 and the default 60000, the
   * next check reloads once the clock passes 1,060,000.
   */
  private int cacheExpiration = 60000;
  
  public ReauthorizerImpl() {
    
  }
  
  private void addToRefresh(Principal p) {
    addToRefresh(Arrays.asList(p));
  }
  
  private void addToRefresh(Collection<? extends Principal> principals) {
    setRefresh(principals, true);
  }

  /**
   * Runs only inside setRefresh(Collection), which holds the refreshUserIds lock. Adding skips ids
   * already present, and removing drops the stored entry.
   */
  private void setRefresh(String userId, boolean add) {
    if (add) {
      if (!refreshUserIds.contains(userId))
        refreshUserIds.add(userId);
    } else {
      refreshUserIds.remove(userId);
    }
  }

  /**
   * In this class only addToRefresh calls this, and always with add true. The lock is held for the
   * whole loop, including the groupService calls. A group that cannot be found is skipped.
   * Principals that are neither users nor groups are logged and skipped.
   */
  private void setRefresh(Collection<? extends Principal> ps, boolean add) {
    synchronized (refreshUserIds) {
      for (Principal p : ps) {
        if (p instanceof UserDescriptor) {
          String userId = ((UserDescriptor)p).getUserId();
          setRefresh(userId, add);
        } else if (p instanceof GroupDescriptor) {
          try {
            Set<UserDescriptor> uds = groupService.resolveMembership((GroupDescriptor)p);
            for (UserDescriptor ud : uds) {
              setRefresh(ud.getUserId(), add);
            }
          } catch (GroupNotFoundException e) {
            log.debug("Group was not found - ignoring");
          }
        } else {
          log.error("Reauthorizer only supports refreshing " + UserDescriptor.class + " and " + GroupDescriptor.class + " principals, ignoring request to refresh " + p.getClass());
        }
      }
    }
  }
  
  /**
   * Strict comparison: a reload happens only after the interval has fully elapsed. Each inactive
   * user is also marked for refresh, so their next reauthorize call throws. If the lookup throws,
   * the previous deactivated list stays. The timestamp still advances, so a failing DAO is retried
   * only after another interval.
   */
  private void checkCache() {
    if (cacheTimestamp + cacheExpiration < System.currentTimeMillis()) {
      long start = System.currentTimeMillis();
      try {
        List<UserDescriptor> uds = userDao.findDescriptorsByActive(false);
        // The two locks are taken one after the other, never nested, so this cannot deadlock
        // against reauthorize or onEvent.
        synchronized (deactivatedUserIds) {
          deactivatedUserIds.clear();
          for (UserDescriptor ud : uds) {
            deactivatedUserIds.add(ud.getUserId());
          }
        }
        synchronized (refreshUserIds) {
          for (UserDescriptor ud : uds) {
            if (!refreshUserIds.contains(ud.getUserId()))
              refreshUserIds.add(ud.getUserId());
          }
        }
        if (log.isDebugEnabled()) {
          log.debug("User deactivation cache has expired, reloading deactivated users took " + (System.currentTimeMillis() - start) + "ms");
        }
      } catch (Throwable t) {
        log.error("Error looking up deactivated users - ignoring", t);
      }
      cacheTimestamp = System.currentTimeMillis();
    }
  }
  
  @Required
  public void setGrantedAuthorityProvider(GrantedAuthorityProvider grantedAuthorityProvider) {
    // Rejects null at injection time; the other setters accept null.
    Assert.notNull(grantedAuthorityProvider, "GrantedAuthorityProvider is required");
    this.grantedAuthorityProvider = grantedAuthorityProvider;
  }
  
  @Required
  public void setUserDao(UserDao userDao) {
    this.userDao = userDao;
  }
  
  @Required
  public void setGroupService(GroupService groupService) {
    this.groupService = groupService;
  }
  
  /**
   * Milliseconds. A value of 0 reloads whenever at least one millisecond has passed since the last
   * reload.
   */
  public void setCacheExpiration(int cacheExpiration) {
    this.cacheExpiration = cacheExpiration;
  }
  
  /**
   * May run a DAO query through checkCache before answering. The principal's id is matched against
   * the stored user ids.
   */
  public boolean isReauthorizationRequired(Principal p) {
    checkCache();
    synchronized (refreshUserIds) {
      return refreshUserIds.contains(p.getPrincipalId());
    }    
  }

  /**
   * Does nothing unless the principal is marked. The deactivation check comes before the authority
   * lookup, so a deactivated user gets an exception rather than new authorities. The lock order
   * (refresh, then deactivated) matches the deactivate-event branch of onEvent.
   */
  public void reauthorize(Principal p) throws AuthenticationException {
    synchronized (refreshUserIds) {
      if (refreshUserIds.contains(p.getPrincipalId())) {
        synchronized (deactivatedUserIds) {
          if (deactivatedUserIds.contains(p.getPrincipalId())) {
            // The mark is dropped before throwing. The principal is then not reported again until
            // it is marked anew, for example by the next cache reload.
            refreshUserIds.remove(p.getPrincipalId());
            log.info("User '" + p.getPrincipalId() + "' has been deactivated, current session has been terminated");
            throw new AccountDeactivatedException("Your account has been deactivated");
          }
        }
        List<GrantedAuthority> gas = grantedAuthorityProvider.getGrantedAuthorities(p);
        if (log.isDebugEnabled()) {
          for (GrantedAuthority ga : gas)
            log.debug("Refreshing authorizations - granting " + p.getPrincipalId() + " " + ga.getAuthority());
        }
        // The new token keeps the existing principal and credentials and swaps in only the
        // authorities. Other token types are logged and left unchanged.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication instanceof UsernamePasswordAuthenticationToken) {
          UsernamePasswordAuthenticationToken token = new UsernamePasswordAuthenticationToken(authentication.getPrincipal(), authentication.getCredentials(), gas);
          SecurityContextHolder.getContext().setAuthentication(token);
        } else {
          log.error("Filter only supports " + UsernamePasswordAuthenticationToken.class + " but received an authentication token of " + authentication.getClass());
        }
        // Cleared even when the token type was not supported, so the refresh is not retried.
        refreshUserIds.remove(p.getPrincipalId());
      }
    }
  }
  
  @SuppressWarnings("unchecked")
  public void onEvent(Event<?> event) {
    // Group, membership and privilege branches only mark principals for refresh. Privilege events
    // take their principal from the event source.
    if ((Object)event instanceof GroupEvent.GroupMemberAddedEvent) {
      addToRefresh(((GroupEvent.GroupMemberAddedEvent)(Object)event).getAdditions());
    } else if ((Object)event instanceof GroupEvent.GroupMemberRemovedEvent) {
      addToRefresh(((GroupEvent.GroupMemberRemovedEvent)(Object)event).getRemovals());
    } else if ((Object)event instanceof MembershipEvent.MemberAddedEvent) {
      addToRefresh(((MembershipEvent.MemberAddedEvent)(Object)event).getAdditions());
    } else if ((Object)event instanceof MembershipEvent.MemberRemovedEvent) {
      addToRefresh(((MembershipEvent.MemberRemovedEvent)(Object)event).getRemovals());
    } else if ((Object)event instanceof PrivilegeEvent.PrivilegeAddedEvent) {
      addToRefresh((Principal)((PrivilegeEvent.PrivilegeAddedEvent)(Object)event).getSource());
    } else if ((Object)event instanceof PrivilegeEvent.PrivilegeRemovedEvent) {
      addToRefresh((Principal)((PrivilegeEvent.PrivilegeRemovedEvent)(Object)event).getSource());
    } else if (event instanceof UserEvent.UserActivateEvent) {
      String userId = ((User)((UserEvent.UserActivateEvent)event).getSource()).getUserId();
      synchronized (deactivatedUserIds) {
        if (deactivatedUserIds.contains(userId))
          deactivatedUserIds.remove(userId);
      }
    } else if (event instanceof UserEvent.UserDeactivateEvent) {
      long start = System.currentTimeMillis();
      String userId = ((User)((UserEvent.UserDeactivateEvent)event).getSource()).getUserId();
      // Both locks are nested in the same order as in reauthorize. A repeat deactivation of an id
      // already in the list changes nothing. addToRefresh re-enters the refresh lock this thread
      // already holds.
      synchronized (refreshUserIds) {
        synchronized (deactivatedUserIds) {
          if (!deactivatedUserIds.contains(userId)) {
            addToRefresh((Principal)((UserEvent.UserDeactivateEvent)event).getSource());
            deactivatedUserIds.add(userId);
          }
        }
      }
      ReauthorizerImpl.log.info("  reauthorizer " + (System.currentTimeMillis() - start) + "ms");
    }
  }
  
  /**
   * Only logs the configured expiration; it checks no dependencies.
   */
  public void afterPropertiesSet() {
    log.info("Initializing reauthorization filter [cache expiration: " + cacheExpiration + "ms]");
  }

}
