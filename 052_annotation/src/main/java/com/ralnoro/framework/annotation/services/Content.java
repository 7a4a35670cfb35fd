/*
 * Runtime type annotation that lists object type names; @Inherited makes subclasses report a
 * superclass's declaration.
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
public @interface Content {
    /**
     * There is no default, so each use must supply the array.
     */
    String[] objectTypes();
}
