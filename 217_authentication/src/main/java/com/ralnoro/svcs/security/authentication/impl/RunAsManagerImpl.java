/*
 * Builds three kinds of run-as context: system, added authorities, or another user. Only the user
 * case does work here. It loads the user's details through the injected UserDetailsService and
 * rejects expired, credential-expired or disabled accounts. It then wraps the details in an
 * already-authenticated token that RunAsUserContext installs when run. Each context captures the
 * authentication current when its factory method is called, and that is what its reset() restores.
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.authentication.client.exception.AccountDeactivatedException;
import com.ralnoro.svcs.security.authentication.client.exception.AccountExpiredException;
import com.ralnoro.svcs.security.authentication.client.exception.AccountNotFoundException;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.client.exception.CredentialsExpiredException;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;

import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.Assert;

/**
 * RunAsManager implementation.
 *
 */
public class RunAsManagerImpl implements RunAsManager {

	/** Local user details service. */
	private UserDetailsService userDetailsService;

	/**
	 * buildRunAsUserContext uses this service without a null check.
	 */
	@Required
	public void setUserDetailsService(UserDetailsService userDetailsService) {
		this.userDetailsService = userDetailsService;
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.server.RunAsManager#buildRunAsSystemContext()
	 */
	@Override
	public RunAsContext buildRunAsSystemContext() {
		return new RunAsSystemContext();
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.server.RunAsManager#buildRunWithAuthorityContext(java.lang.String[])
	 */
	@Override
	public RunAsContext buildRunWithAuthorityContext(String... authorities) {
		// The varargs array goes straight to the constructor, which rejects a null or empty array.
		return new RunWithAuthorityContext(authorities);
	}

	/**
	 * @see com.ralnoro.svcs.security.authentication.server.RunAsManager#buildRunAsUserContext(java.lang.String)
	 */
	@Override
	public RunAsContext buildRunAsUserContext(String userId)
				throws AuthenticationException {

		Assert.hasText(userId, "User ID is required");
        // Trimming means " bob " is looked up as "bob". The hasText check above guarantees the
        // trimmed value is not empty.
        String cleanUserId = userId.trim();

		try {

			// Get user details
			UserDetails userDetails = userDetailsService.loadUserByUsername(cleanUserId);
			// The checks run in a fixed order and only the first failure is reported. An account
			// that is both expired and disabled therefore gives AccountExpiredException.
			if (!userDetails.isAccountNonExpired())
				throw new AccountExpiredException("Account '" + userDetails.getUsername() + "' is expired");
			else if (!userDetails.isCredentialsNonExpired())
				throw new CredentialsExpiredException("Account '" + userDetails.getUsername() + "' credentials have expired");
			else if (!userDetails.isEnabled())
				throw new AccountDeactivatedException("Account '" + userDetails.getUsername() + "' is deactivated");

			// Build token
			RunAsAuthenticationToken token = new RunAsAuthenticationToken(userDetails, (Collection<GrantedAuthority>) userDetails.getAuthorities());

			// Return runAs security context
			return new RunAsUserContext(token);
        }
        catch (UsernameNotFoundException e) {
        	// A missing user becomes AccountNotFoundException with the original as cause. Other
        	// runtime failures from the lookup propagate unchanged.
        	throw new AccountNotFoundException("Account was not found", e);
        }
	}

	/**
	 * RunAs authentication token.
	 *
	 */
	private class RunAsAuthenticationToken extends AbstractAuthenticationToken {

		private static final long serialVersionUID = 1L;
		private final Object principal;

		/**
		 * The token marks itself authenticated in the constructor, since the account checks above
		 * have already passed. It holds the loaded user details as principal and no credentials.
		 */
		public RunAsAuthenticationToken(Object principal, Collection<GrantedAuthority> authorities) {
	        super(authorities);
			this.principal = principal;
			super.setAuthenticated(true);
        }

		/**
		 * @see org.springframework.security.core.Authentication#getPrincipal()
		 */
		public Object getPrincipal() {
	        return principal;
        }

		/**
		 * @see org.springframework.security.core.Authentication#getCredentials()
		 */
		public Object getCredentials() {
	        // No credentials are kept; the identity is switched without a password.
	        return null;
        }

		/**
		 * @see org.springframework.security.authentication.AbstractAuthenticationToken#toString()
		 */
		public String toString() {
			// The output is the superclass's string followed by the principal, in short-prefix
			// style.
			ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
			sb.appendSuper(super.toString());
			sb.append("principal", principal);
			return sb.toString();
		}
	}
}
