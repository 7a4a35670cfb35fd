package com.ralnoro.svcs.common.client;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.ArrayList;
import java.util.List;

/**
 * A Utility class to work with object identities.
 *
 * All utility methods are thread safe.
 *
 */
public class ObjectIdentityUtils
{

	/**
	 * Creates an object identity from an object identifiable.
	 */
	public static ObjectIdentity createObjectIdentity(Identifiable identifiable)
	{
		// A null identifiable throws NullPointerException. Only id and object type are copied.
		ObjectIdentity ret = new ObjectIdentity();
		
		ret.setId(identifiable.getId());
		ret.setObjectType(identifiable.getObjectType());
		
		return ret;
	}
	
	
	/**
	 * Creates a list of object identities from a list of identifiables.
	 */
	public static List<ObjectIdentity> createObjectIdentities(List<? extends Identifiable> identifiables)
	{
		// Sized to the input so no regrowth occurs. A null list throws NullPointerException, and
		// an empty list gives an empty result.
		ArrayList<ObjectIdentity>  ret = new ArrayList<ObjectIdentity>(identifiables.size());
		
		for (Identifiable identifiable : identifiables) {
			 // Uses the ObjectIdentity constructor here and not createObjectIdentity.
			 ret.add(new ObjectIdentity(identifiable));
		}
		
		return ret;
	
	}

}
