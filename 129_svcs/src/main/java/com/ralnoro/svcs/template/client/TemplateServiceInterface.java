package com.ralnoro.svcs.template.client;

import java.util.Locale;
import java.util.Map;

/**
 * This interface defines the operations available to manage/manipulate templates.
 */
public interface TemplateServiceInterface {

	/**
	 * Clears the cached template. 
	 */
	@Deprecated
	public void clear();
	
    /**
     * Retrieves a template.
     * @param templateName The name of the template to retrieve.
     * @param fileType The type of template to retrieve.
     * @param context The servlet context to be used for said retrieval.
     * @param locale The locale to be used for said retrieval and for template selection.
     * @return The template, as a String.
     */
	public String getTemplate(String templateName, String fileType, String context, Locale locale);
	
	/**
	 * Returns a template with the provided template name, file type, and content context, instantiated
	 * based on the given locale. Additionally requires the data model that will power the template.
	 * @param templateName The name of the template.
	 * @param fileType The type of template.
	 * @param context The servlet context to be used to retrieve the template.
	 * @param locale The locale of the template.
	 * @param model The model associated with the template.
	 * @return The template, as a String.
	 */
	public String applyTemplate(String templateName, String fileType, String context, Locale locale, Map model);
	
}
