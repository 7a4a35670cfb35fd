/*
 * Runtime-visible method annotation carrying an object type and id as strings, both empty by
 * default, like the identity fields of CreateAccessControl.
 */
package com.ralnoro.svcs.authorization.acl.client;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface DeleteAccessControl {
	String objectType() default "";
	String objectId() default "";
}
