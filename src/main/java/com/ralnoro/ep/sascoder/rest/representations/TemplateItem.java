package com.ralnoro.ep.sascoder.rest.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An entry of a stored task or snippet catalogue (the templates data of a
 * {@link TemplateWrapper}); the tree node it becomes shares its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TemplateItem extends TemplateObject {

	/**
	 * A no-argument constructor, which the JSON mapper uses to create instances.
	 */
	public TemplateItem() {
	}
}
