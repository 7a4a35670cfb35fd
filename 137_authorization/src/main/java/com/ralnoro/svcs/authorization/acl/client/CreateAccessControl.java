package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.acl.client.AccessControlEntry.PermissionValue;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placed on a method so that, after it returns, an ACL is created for the object it made, owned by
 * the caller.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface CreateAccessControl {
	// The caller gets every permission by default.
	PermissionValue read() default PermissionValue.GRANTED;

	PermissionValue write() default PermissionValue.GRANTED;

	// Both update settings are never read by the interceptor, so changing them has no effect
	// there.
	PermissionValue update() default PermissionValue.GRANTED;

	PermissionValue delete() default PermissionValue.GRANTED;

	PermissionValue administer() default PermissionValue.GRANTED;

	PermissionValue create() default PermissionValue.GRANTED;

	// Defaults leave the group's permissions UNSET.
	PermissionValue authenticatedUsersRead() default PermissionValue.UNSET;

	PermissionValue authenticatedUsersWrite() default PermissionValue.UNSET;

	PermissionValue authenticatedUsersUpdate() default PermissionValue.UNSET;

	PermissionValue authenticatedUsersDelete() default PermissionValue.UNSET;

	PermissionValue authenticatedUsersAdminister() default PermissionValue.UNSET;

	PermissionValue authenticatedUsersCreate() default PermissionValue.UNSET;

	// These configure the object identity of the object that the ACL is to
	// secure

	/**
	 * The object type of the object that this ACL is to secure could also reference a method parameter name preceded by the hash (#) symbol:
	 * #objectType, e.g.
	 */
	String objectType() default "";

	/**
	 * The object id of the object that this ACL is to secure could also reference a method parameter name preceded by the hash (#) symbol:
	 * #objectId, e.g.
	 */
	String objectId() default "";

	/**
	 * The object type of the parent object that this ACL is to secure could also reference a method parameter name preceded by the hash (#)
	 * symbol: #objectType, e.g.
	 */
	String parentType() default "";

	/**
	 * The object id of the parent object that this ACL is to secure could also reference a method parameter name preceded by the hash (#) symbol:
	 * #objectId, e.g.
	 */
	String parentId() default "";

	/**
	 * Whether the created ACL is inheritable.
	 */
	boolean inheritable() default true;
}
