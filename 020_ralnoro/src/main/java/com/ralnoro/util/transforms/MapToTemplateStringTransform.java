package com.ralnoro.util.transforms;

import com.ralnoro.util.SimpleTemplate;

import java.util.Map;

/**
 * A TransformInputOutputInterface for transforming maps into strings using a specific template.
 * The transformation goes from an input value of type java.util.Map to an output value of type String.
 *
 */
public class MapToTemplateStringTransform implements TransformInputOutputInterface {

	/**
	 * The template to be used for the transform
	 */
	private String templateText;

	/**
	 * The single template object is reconfigured on every call, so concurrent calls on one
	 * instance can mix up each other's dictionaries.
	 */
	private SimpleTemplate template;
	
	public MapToTemplateStringTransform(String templateText) {
		template = new SimpleTemplate();
		this.templateText = templateText;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.util.transforms.TransformInterface#transform(java.lang.Object)
	 */
	public Object transform(Object input) {
		// The dictionary and the template text are both set before formatting, so a change made
		// through setTemplateText applies from the next call on.
		template.setValueDictionary((Map) input);
		template.setTemplate(templateText);
		return template.format();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.util.transforms.TransformInputOutputInterface#getInputClass()
	 */
	public Class getInputClass() {
		return Map.class;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.util.transforms.TransformInputOutputInterface#getOutputClass()
	 */
	public Class getOutputClass() {
		return String.class;
	}

	/**
	 * @param templateText the templateText to set
	 */
	public void setTemplateText(String templateText) {
		this.templateText = templateText;
	}

	/**
	 * @return the templateText
	 */
	public String getTemplateText() {
		return templateText;
	}

}
