/*
 * Loads user details for a CAS-authenticated token. While the wrapped UserDetailsService runs, the
 * thread's security context holds a username/password token carrying the CAS name; the
 * authentication that was there before is put back afterwards.
 */
package com.ralnoro.contentserver.security;

import java.util.Collections;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.cas.authentication.CasAssertionAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsByNameServiceWrapper;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class UserDetailsWrapper extends UserDetailsByNameServiceWrapper<CasAssertionAuthenticationToken> {



  /**
   * The service is assigned through the inherited setter rather than a superclass constructor.
   */
  public UserDetailsWrapper(UserDetailsService userDetailsService) {
    super.setUserDetailsService(userDetailsService);
  }

  @Override
  public UserDetails loadUserDetails(CasAssertionAuthenticationToken authentication) throws UsernameNotFoundException {
    // Empty password and no authorities; with an authorities argument, Spring marks this token as
    // authenticated.
    UsernamePasswordAuthenticationToken preAuthToken = new UsernamePasswordAuthenticationToken(authentication.getName(),"",Collections.emptySet());
    Authentication authBefore = SecurityContextHolder.getContext().getAuthentication();
    SecurityContextHolder.getContext().setAuthentication(preAuthToken);
    try {
      return super.loadUserDetails(authentication);
    } finally {
      // Runs even when the lookup throws UsernameNotFoundException, so the placeholder token never
      // stays in the context.
      SecurityContextHolder.getContext().setAuthentication(authBefore);
    }
  }
  
  

}
