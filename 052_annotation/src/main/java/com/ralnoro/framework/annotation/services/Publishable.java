/*
 * Inherited runtime type annotation that lists interface classes; the list defaults to empty, so a
 * bare @Publishable compiles.
 */
package com.ralnoro.framework.annotation.services;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface Publishable {
	/**
	 * An empty array means no interface classes were given.
	 */
	@SuppressWarnings("unchecked")
	Class<?>[] interfaces() default {};
}
