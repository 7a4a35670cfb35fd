package com.ralnoro.codepolicy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Code policy marker for a package: names the code set (a dotted name such
 * as "sas.platform") that every type in the package belongs to.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface CodeSet
{
    /**
     * @return the dotted name of the code set
     */
    String value();
}
