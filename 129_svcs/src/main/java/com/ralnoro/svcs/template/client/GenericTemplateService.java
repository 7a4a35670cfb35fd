package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;

import java.util.Locale;

/**
 * NotificationContentService extends this lookup with typed create, update and versioning
 * operations.
 */
public interface GenericTemplateService {

	/**
	 * Retrieves a template.
	 * @param templateId
	 * @param templateType
	 * @param templatePath
	 * @param locale
	 * @return The matching template.
	 */
	GenericTemplate getTemplate(String templateId, String templateType,
			String templatePath, Locale locale) throws ObjectNotFoundException;

}
