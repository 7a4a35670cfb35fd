package com.ralnoro.ep.sascoder.utilities.rmp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, field or method for the remote message protocol, saying what the remote end may
 * do with it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD })
public @interface Remoting {

	/** What the remote end may do. */
	public static enum Level {
		/** Nothing: not carried. */
		NONE,
		/** The value is carried across (a field, or a whole class with its marked fields). */
		TRANSFER,
		/** The remote end may create instances of the class. */
		CREATE
	}

	// TRANSFER is the default, so a bare @Remoting marks a field to be carried. Runtime retention
	// lets getAnnotation see the mark.
	Level value() default Level.TRANSFER;
}
