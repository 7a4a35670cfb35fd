package com.ralnoro.codepolicy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Code policy marker: states who may use the annotated package, type or
 * member. The value names the scope; "ALL" opens it to every caller,
 * "DEFAULT" (also used when no value is given) keeps it to the scope of
 * the code set the element belongs to.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PACKAGE, ElementType.TYPE, ElementType.CONSTRUCTOR,
         ElementType.METHOD, ElementType.FIELD})
public @interface SASScope
{
    /**
     * @return the scope name, "ALL" or "DEFAULT"
     */
    String value() default "DEFAULT";
}
