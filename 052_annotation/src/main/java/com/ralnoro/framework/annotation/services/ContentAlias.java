/*
 * Inherited runtime type annotation that pairs one object type name with an array of classes.
 */
package com.ralnoro.framework.annotation.services;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContentAlias {
	/**
	 * Neither member has a default, so each use must set both.
	 */
	String objectType();
	@SuppressWarnings("unchecked")
	Class<?>[] supportServices();
}
