/*
 * Votes on access by matching configuration attributes that carry a capability prefix against the
 * current user's capabilities, which come from the injected CapabilityResolver. Attributes without
 * the prefix are ignored, and if none carry it the voter abstains. The resolver is asked at most
 * once per vote, and only once a prefixed attribute is seen; the Authentication argument is never
 * consulted.
 */
package com.ralnoro.svcs.authorization.client;

import java.util.Collection;
import java.util.Set;

import org.springframework.security.access.AccessDecisionVoter;
import org.springframework.security.access.ConfigAttribute;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

public class CapabilityVoter implements AccessDecisionVoter<Object> {
	public static final String DEFAULT_CAPABILITY_PREFIX = "PRIV_";
	private String prefix = DEFAULT_CAPABILITY_PREFIX;
	private CapabilityResolver capabilityResolver;
	
	public CapabilityVoter(CapabilityResolver capabilityResolver) {
		this.capabilityResolver = capabilityResolver;
	}

	public boolean supports(ConfigAttribute attribute) {
		// The match is case-sensitive and needs non-null attribute text; with the default prefix
		// "PRIV_EDIT" is supported but "ROLE_ADMIN" is not.
		return null != attribute.getAttribute() && attribute.getAttribute().startsWith(getPrefix());
	}
	
	public boolean supports(Class<?> clazz) {
		return true;
	}
	
	public int vote(Authentication authentication, Object object, Collection<ConfigAttribute> attributes) {
		// Stays ABSTAIN only when no attribute in the collection is supported.
		int result = ACCESS_ABSTAIN;
		Set<GrantedAuthority> capabilities = null;
		
		for(ConfigAttribute attribute : attributes) {
			if(supports(attribute)) {
				// Any supported attribute turns the vote into a denial unless some capability
				// matches, so several prefixed attributes work as "any of".
				result = ACCESS_DENIED;

				// Attempt to find a matching granted authority
				if(null == capabilities) capabilities = capabilityResolver.getCurrentUserCapabilities();
				
				for(GrantedAuthority authority : capabilities) {
					// Exact full-text equality, prefix included, so "PRIV_EDIT" matches only an
					// authority whose text is "PRIV_EDIT".
					if(attribute.getAttribute().equals(authority.getAuthority())) {
						return ACCESS_GRANTED;
					}
				}
			}
		}
		
		return result;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	
}
