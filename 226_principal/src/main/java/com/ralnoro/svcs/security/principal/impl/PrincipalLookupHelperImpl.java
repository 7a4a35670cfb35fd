/*
 * Sits between principals and the lookup service. Principals are wrapped as PrincipalIdentity
 * references, which are the keys handed to lookupService, and each object that comes back is
 * checked to be a Principal before it is returned. setLookupService must run before any lookup or
 * validation call. Lookups report a missing principal as null, while the validate methods let
 * ObjectNotFoundException propagate.
 */
package com.ralnoro.svcs.security.principal.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.lookup.client.LookupService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.principal.server.PrincipalIdentity;
import com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class PrincipalLookupHelperImpl implements PrincipalLookupHelper {
	private static final Log log = LogFactory
			.getLog(PrincipalLookupHelperImpl.class.getName());

	private LookupService lookupService;

	/**
	 * @param lookupService
	 *            the lookupService to set
	 */
	@Required
	public void setLookupService(LookupService lookupService) {
		this.lookupService = lookupService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper#toPrincipalIdentity
	 * (com.ralnoro.svcs.security.principal.client.Principal)
	 */
	@Override
	public PrincipalIdentity toPrincipalIdentity(Principal p) {
		if (null == p) {
			return null;
		}
		return new PrincipalIdentity(p);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper#toPrincipalIdentities
	 * (java.util.Set)
	 */
	@Override
	public Set<Principal> toPrincipalIdentities(Set<Principal> ps) {
		if (null == ps) {
			return null;
		}
		// Each principal is wrapped rather than copied, so the result holds PrincipalIdentity
		// references typed as Principal.
		Set<Principal> ret = new HashSet<Principal>(ps.size());
		for (Principal p : ps) {
			ret.add(new PrincipalIdentity(p));
		}
		return ret;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper#lookupPrincipalDescriptor
	 * (com.ralnoro.svcs.security.principal.server.PrincipalIdentity)
	 */
	@Override
	public Principal lookupPrincipalDescriptor(PrincipalIdentity pi) {
		if (null == pi) {
			return null;
		}
		Identifiable i = null;
		// A missing principal is logged and swallowed, leaving i null so the caller gets null;
		// validatePrincipal is the variant that lets the exception escape.
		try {
			i = lookupService.lookupObjectDescriptor(pi);
		} catch (ObjectNotFoundException e) {
			log.error("Principal was not found for principal identity " + pi, e);
		}
		if (null == i) {
			return null;
		}
		// Spring's Assert throws IllegalArgumentException for a non-Principal result, so the cast
		// below cannot fail.
		Assert.isAssignable(Principal.class, i.getClass(),
				"Object returned from LookupService is not a Principal: " + i);
		return (Principal) i;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ralnoro.svcs.security.principal.server.PrincipalLookupHelper#lookupPrincipalDescriptors
	 * (java.util.Set)
	 */
	@Override
	public Set<Principal> lookupPrincipalDescriptors(Set<Principal> ps) {
		if (null == ps) {
			return null;
		}
		Set<Principal> ret = new HashSet<Principal>(ps.size());
		// Identities are gathered first so the lookup service is called once for the whole set.
		Set<ObjectIdentity> ois = new HashSet<ObjectIdentity>(ps.size());
		for (Principal p : ps) {
			ois.add(new PrincipalIdentity(p));
		}
		Set<Identifiable> is = lookupService.lookupObjectDescriptors(ois);
		// A null from the lookup service gives null, not an empty set.
		if (null == is) {
			return null;
		}
		for (Identifiable i : is) {
			Assert.isAssignable(
					Principal.class,
					i.getClass(),
					"Object returned from LookupService is not a Principal: "
							+ i);
			ret.add((Principal) i);
		}
		return ret;
	}

	@Override
	public void validatePrincipal(Principal p) throws ObjectNotFoundException {
		// The result is discarded; the call only serves to raise ObjectNotFoundException for an
		// unresolvable principal.
		lookupService.lookupObjectDescriptor(new PrincipalIdentity(p));
	}

	@Override
	public void validatePrincipals(Collection<Principal> ps)
			throws ObjectNotFoundException {
		// Stops at the first principal that cannot be found, leaving the rest unchecked.
		for (Principal p : ps) {
			validatePrincipal(p);
		}
	}

}
