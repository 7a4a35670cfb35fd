package com.ralnoro.svcs.security.principal.server;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.Collection;
import java.util.Set;

/**
 * Helper methods for converting Principals into PrincipalIdentities and for looking up and validating Principals.
 */
public interface PrincipalLookupHelper {

	/**
	 * Converts the specified Principal into a PrincipalIdentity. If the passed-in Principal is null, returns null.
	 *
	 * @param p the Principal to convert into a PrincipalIdentity
	 * @return Returns a PrincipalIdentity represents the specified Principal, or null if the specified Principal is null.
	 */
	PrincipalIdentity toPrincipalIdentity(Principal p);

	/**
	 * Converts the specified Set of Principals into a Set of PrincipalIdentities.
	 *
	 * @param ps the Set of Principals to convert into a Set of PrincipalIdentities
	 * @return Returns a Set of PrincipalIdentities, or null if the passed in Set was null.
	 */
	Set<Principal> toPrincipalIdentities(Set<Principal> ps);

	/**
	 * Looks up and returns the Principal corresponding to the passed in PrincipalIdentity object. If the passed in object is null, returns null.
	 *
	 * @param pi the PrincipalIdentity for which to lookup the referenced Principal
	 * @return Returns the Principal referenced by the passed-in object, or null if the passed-in PrincipalIdentity is null or the Principal could not be found
	 */
	Principal lookupPrincipalDescriptor(PrincipalIdentity pi);

	/**
	 * Looks up the Principals for the passed-in Set of PrincipalIdentity objects.
	 *
	 * @param ps the Set of PrincipalIdentities to resolve
	 * @return Returns the set of resolved principal objects, or null if the passed-in Set is null or nothing was returned by the lookup
	 */
	Set<Principal> lookupPrincipalDescriptors(Set<Principal> ps);

	/**
	 * Checks that the specified Principal can be looked up.
	 *
	 * @param p the Principal to validate
	 * @throws ObjectNotFoundException if the Principal cannot be found
	 */
	void validatePrincipal(Principal p) throws ObjectNotFoundException;

	/**
	 * Checks that each of the specified Principals can be looked up.
	 *
	 * @param ps the Principals to validate
	 * @throws ObjectNotFoundException if any of the Principals cannot be found
	 */
	void validatePrincipals(Collection<Principal> ps) throws ObjectNotFoundException;

}
