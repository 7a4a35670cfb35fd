package com.ralnoro.svcs.commons.webservice.impl.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names, on a web service endpoint method, the schema element of the request element, as a qualified
 * name in the form "{namespace}localPart". Read at run time.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestSchemaElement {

	/**
	 * @return the element's qualified name, "{namespace}localPart"
	 */
	String value();
}
