/*
 * Runtime method annotation that names one class; DEFAULT fills the member when none is given,
 * because annotation members cannot default to null.
 */
package com.ralnoro.framework.annotation.services;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface ReturnsStateful {
	@SuppressWarnings("unchecked")
	Class<?> statefulInterface() default DEFAULT.class;
	// Final class with no members, used only as the member's default value.
	public static final class DEFAULT {
		
	}
}
