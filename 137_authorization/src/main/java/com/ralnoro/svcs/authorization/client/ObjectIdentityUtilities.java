/*
 * Derives an object's numeric type and string id, either through the Identifiable interface or by
 * reflectively calling no-argument getObjectType and getId methods, and assembles them into either
 * a Spring ACL ObjectIdentity or the commons ObjectIdentity. The two getters log and return null
 * when reflection fails, and both identity builders turn a null type or id into a
 * RuntimeException. The Spring identity stores the type as a decimal string, which
 * getSasObjectIdentity parses back with Long.parseLong.
 */
package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.commons.Identifiable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.springframework.security.acls.domain.ObjectIdentityImpl;
import org.springframework.security.acls.model.ObjectIdentity;
import org.springframework.util.ReflectionUtils;

public class ObjectIdentityUtilities {
	private static final Logger LOGGER = Logger.getLogger(ObjectIdentityUtilities.class);
	
	/**
	 * A null argument is not Identifiable and then throws NullPointerException at getClass.
	 */
	public static Long getObjectType(Object obj) {
		if (obj instanceof Identifiable) {
			Identifiable idObj = (Identifiable) obj;
			return idObj.getObjectType();
		}
		Method getObjectTypeMethod = ReflectionUtils.findMethod(obj.getClass(), "getObjectType");
		try {
			// Only a Long or primitive long return type is accepted; invoke boxes a primitive
			// long, so the cast holds, and any other return type falls through to null.
			if (getObjectTypeMethod != null && 
					(Long.class.isAssignableFrom(getObjectTypeMethod.getReturnType()) ||
					 long.class.isAssignableFrom(getObjectTypeMethod.getReturnType())))
				return (Long) getObjectTypeMethod.invoke(obj);
		} catch (IllegalArgumentException e) {
			LOGGER.warn("Could not invoke getObjectType method for type " + obj.getClass(),e);
		} catch (IllegalAccessException e) {
			LOGGER.warn("Could not invoke getObjectType method for type " + obj.getClass(),e);
		} catch (InvocationTargetException e) {
			LOGGER.warn("Could not invoke getObjectType method for type " + obj.getClass(),e);
		}
		// Reached when no such method exists or the call failed; an exception thrown inside the
		// getter arrives wrapped in InvocationTargetException and is logged, not rethrown.
		return null;
	}
	
	public static String getObjectId(Object obj) {
		if (obj instanceof Identifiable) {
			Identifiable idObj = (Identifiable) obj;
			return idObj.getId();
		}
		// Unlike the type lookup, any return type is accepted and turned into text, so an Integer
		// id of 42 becomes "42".
		Method getIdMethod = ReflectionUtils.findMethod(obj.getClass(), "getId");
		try {
			if (getIdMethod != null) {
				Object id = getIdMethod.invoke(obj);
				if (id == null)
					return null;
				return id.toString();
			}
		} catch (IllegalArgumentException e) {
			LOGGER.warn("Could not invoke getId method for type " + obj.getClass(),e);
		} catch (IllegalAccessException e) {
			LOGGER.warn("Could not invoke getId method for type " + obj.getClass(),e);
		} catch (InvocationTargetException e) {
			LOGGER.warn("Could not invoke getId method for type " + obj.getClass(),e);
		}
		return null;
	}
	
	public static ObjectIdentity getSpringObjectIdentity(Object obj) {
		Long objectType = getObjectType(obj);
		String id = getObjectId(obj);
		if (objectType == null || id == null)
			throw new RuntimeException("Could not generate Spring ObjectIdentity for class " + obj.getClass());
		return new ObjectIdentityImpl(Long.toString(objectType), id);
	}

	public static com.ralnoro.svcs.commons.ObjectIdentity getSasObjectIdentity(Object obj) {
		// A Spring identity is converted directly; its type must be a decimal string, e.g. "201"
		// becomes 201L, otherwise parseLong throws NumberFormatException.
		if (obj instanceof ObjectIdentity) {
			ObjectIdentity springOid = (ObjectIdentity) obj;
			return new com.ralnoro.svcs.commons.ObjectIdentity(Long.parseLong(springOid.getType()),
					springOid.getIdentifier().toString());
		}
		Long objectType = getObjectType(obj);
		String id = getObjectId(obj);
		if (objectType == null || id == null)
			throw new RuntimeException("Could not generate Spring ObjectIdentity for class " + obj.getClass());
		return new com.ralnoro.svcs.commons.ObjectIdentity(objectType, id);
	}
	
	public static ObjectIdentity getSpringObjectIdentityFromSasObjectIdentity(com.ralnoro.svcs.commons.ObjectIdentity objId) {
		// Reverse of the conversion above: a type of 201 becomes the string "201".
		return new ObjectIdentityImpl(Long.toString(objId.getObjectType()),objId.getId());
	}
}
