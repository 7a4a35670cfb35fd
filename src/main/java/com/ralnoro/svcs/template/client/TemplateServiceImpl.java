package com.ralnoro.svcs.template.client;

import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.templates.webapp.util.NotificationTemplateEditorUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Fills in the notification templates of the notification template service. The template editor
 * asks for one as ("Templates/notification", its name without ".st", "html" or "txt", locale,
 * merge values): the answer is that section of the active version, set into the body
 * ($_SAS_TEMPLATE_BODY$) of the template's letterhead of the same section if it has one, with each
 * $name$ replaced by the model's value of that name.
 */
public class TemplateServiceImpl implements TemplateServiceInterface {

	private NotificationTemplateService notificationTemplateService;
	private NotificationLetterheadService notificationLetterheadService;

	public void setNotificationTemplateService(NotificationTemplateService notificationTemplateService) {
		this.notificationTemplateService = notificationTemplateService;
	}

	public void setNotificationLetterheadService(NotificationLetterheadService notificationLetterheadService) {
		this.notificationLetterheadService = notificationLetterheadService;
	}

	public String applyTemplate(String folder, String name, String section, Locale locale, Map model) {
		// Locale.ENGLISH makes "html" become "HTML" under any default locale. Any section but HTML
		// takes the text letterhead.
		String type = section.toUpperCase(Locale.ENGLISH);
		try {
			// Stored names carry ".st", so "welcome" is looked up as "welcome.st"; the folder is
			// not used.
			NotificationTemplate template = notificationTemplateService.getTemplate(name + ".st", locale);
			String text = section(template, type);
			String letterheadId = "HTML".equals(type) ? template.getHtmlLetterheadId() : template.getTxtLetterheadId();
			if (StringUtils.isNotBlank(letterheadId))
				text = section(notificationLetterheadService.getTemplateById(letterheadId), type).replace("$_SAS_TEMPLATE_BODY$", text);
			for (Object key : model.keySet())
				text = text.replace("$" + key + "$", String.valueOf(model.get(key)));
			return text;
		} catch (ObjectNotFoundException e) {
			// A missing template or letterhead reaches the caller as an IllegalArgumentException.
			throw new IllegalArgumentException(e.getMessage(), e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String section(NotificationContent content, String type) throws UnsupportedEncodingException {
		// An unknown encoding name ends as IllegalStateException; a missing section gives "".
		String text = NotificationTemplateEditorUtils.getTemplateByType(new String(content.getContentStream(), content.getEncoding()), type);
		return text == null ? "" : text;
	}

	// not served: no caller asks for these

	public void clear() {
		throw new UnsupportedOperationException("clear");
	}

	public String getTemplate(String templateName, String fileType, String context, Locale locale) {
		throw new UnsupportedOperationException("getTemplate");
	}
}
