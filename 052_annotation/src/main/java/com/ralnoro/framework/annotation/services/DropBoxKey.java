package com.ralnoro.framework.annotation.services;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to register a DropBoxKey for objects within a DropBox.
 */
@Target( { ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD })
@Retention( RetentionPolicy.RUNTIME)
@Documented
public @interface DropBoxKey {

}
