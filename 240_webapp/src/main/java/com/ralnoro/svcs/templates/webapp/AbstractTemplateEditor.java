/*
 * Shared request logic for the template editors: a subclass supplies the content service, URL
 * segment, view model and change rules, and this class builds listing, display, create, delete,
 * activation and save on top of them. Each flow returns either a view name made of getUrl() and a
 * suffix, or a redirect. Service failures are mostly logged and become nulls or flash messages
 * rather than exceptions.
 */
package com.ralnoro.svcs.templates.webapp;

import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.template.client.NotificationContent;
import com.ralnoro.svcs.template.client.NotificationContentService;
import com.ralnoro.svcs.templates.webapp.util.NotificationTemplateEditorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.ui.Model;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * Abstract template editor class.
 * Contains common services for template editors
 *
 */

public abstract class AbstractTemplateEditor<T extends NotificationContent> {
	private static Logger logger = Logger.getLogger(AbstractTemplateEditor.class);
	
	/**
	 * These are joined after getUrl(): with "letterheads", the views become letterheads/list and
	 * letterheads/update.
	 */
	protected static final String PATH_LIST = "/list";
	protected static final String PATH_UPDATE = "/update";
	protected static final String PATH_REDIRECT = "redirect:/";
	
	protected static final String HTML = "HTML";
	protected static final String TEXT = "TXT";
	protected static final String SMS = "SMS";
	
	protected static final String ERR_MESSAGE = "errMessage";
	
	/**
	 * Gets the named template store
	 * @return NotificationContentService the service should return the named template name
	 */
	protected abstract NotificationContentService<T> getService();
	
	/**
	 * Adds template attributes to view model
	 * @param template the NotificationContent
	 * @param locale the Locale
	 * @param activeVersion the active version
	 * @param model the Model
	 */
	protected abstract void updateModel(T template, Locale locale, String activeVersion, Model model) ;
	
	/**
	 * Gets the content URL
	 * @return String this should return the template URL
	 */
	protected abstract String getUrl();
	
	/**
	 * Determines if any attributes of the NotificationContent has been changed
	 * @param oldTemplate the oldTemplate NotificationContent object
	 * @param newTemplate the newTemplate NotificationContent object
	 * @return boolean returns true if template has changed
	 */
	protected abstract boolean hasTemplateChanged(T oldTemplate, T newTemplate);
	
	/**
	 * Called if a NotificationContent is being updated. Will update the actual notification object.
	 * @param oldTemplate the oldTemplate NotificationContent object
	 * @param newTemplate the newTemplate NotificationContent object
	 */
	protected abstract void updateActualTemplate(T oldTemplate, T newTemplate);

	/**
	 * Puts the available locales and the templates of the locale into the model, using English
	 * when no locale is given. If getAvailableLocales throws, getAllTemplates is skipped and both
	 * entries stay null.
	 */
	protected String getTemplates(Locale locale, Model model) {
		logger.debug("Get templates for locale " + locale);
		List<Locale> locales = null;
		List<T> templates = null;

		if(locale == null)
			locale = Locale.ENGLISH;

		try {
			locales = getService().getAvailableLocales();
			if(locales != null) {
				logger.debug("Locales size " + locales.size());
			}

			templates = getService().getAllTemplates(locale);		
			if(templates != null) {
				logger.debug("Templates size " + templates.size());
			}
		} catch (ObjectNotFoundException e) {
			logger.error("Error while getting a list of available locales " + e.getMessage());
			e.printStackTrace();
		}
		updateModel(null, locale, null, model);

		model.addAttribute("templates", templates);
		model.addAttribute("locales", locales);

		return getUrl() + PATH_LIST;
	}

	/**
	 * Example: Locale.US with URL letterheads gives redirect:/letterheads?locale=en_US.
	 */
	protected String changeLocale(Locale locale) {
		logger.debug("Change locale to " + locale);
		return "redirect:/" + getUrl() +  "?locale=" + locale;
	}

	/**
	 * Always redirects to the list; an existing object and any other failure each leave a distinct
	 * flash error instead of propagating.
	 */
	protected String create(T template, Locale locale, RedirectAttributes model) {
		try {
			getService().create(template);
		} catch (ObjectExistsException e) {
			logger.error(e);
			e.printStackTrace();
			model.addFlashAttribute(ERR_MESSAGE, "ERROR: Object already exists.");
		} catch(Exception e) {
			logger.error(e);
			e.printStackTrace();
			model.addFlashAttribute(ERR_MESSAGE, "ERROR: Unable to create the object.");
		}

		return "redirect:/" + getUrl() +  "?locale=" + locale;
	}

	/**
	 * A template that is not found is logged and skipped, so the remaining ones are still deleted.
	 */
	protected String delete(List<T>  templates, Locale locale) {		
		for(T t : templates) {
			try {				
				getService().delete(t);
			} catch (ObjectNotFoundException e) {
				logger.error(e);
				e.printStackTrace();
			}
		}
		return "redirect:/" + getUrl() + "?locale=" + locale;
	}

	/**
	 * Loads the active template and keeps its version as activeVersion, then swaps in the
	 * requested version if it differs, and finally adds all version strings. A not-found first
	 * lookup leaves all three null; a not-found version lookup keeps the active template with no
	 * version list.
	 */
	protected String displayTemplate(String templateName, Locale locale, String version, Model model) {
		if(logger.isDebugEnabled())
			logger.debug("Display template '" + templateName  + "' in locale " + locale);

		T template = null;
		List<String> versions = null;
		String activeVersion = null;

		try {
			template = getService().getTemplate(templateName, locale);
			activeVersion = template.getVersion();
			// For example, active 3 with request 2 shows version 2 while activeVersion stays 3; a
			// blank or equal version keeps the active template.
			if(StringUtils.isNotBlank(version) && !StringUtils.equals(template.getVersion(), version)) {
				template = getService().getTemplateVersion(templateName, locale, version);
			}
			versions = getAvailableVersions(templateName,locale);
		} catch (ObjectNotFoundException e) {
			logger.error(e);
			e.printStackTrace();
		}
		updateModel(template, locale, activeVersion, model);	

		model.addAttribute("availableVersions", versions);

		return getUrl() + PATH_UPDATE;
	}

	/**
	 * Version strings come in the order the service returns them; a not-found error propagates to
	 * displayTemplate.
	 */
	private List<String> getAvailableVersions(String name, Locale locale) throws ObjectNotFoundException {
		List<T> templates = getService().getAllTemplateVersions(name, locale);

		List<String> versions = new ArrayList<String>();

		for(T template : templates) {
			versions.add(template.getVersion());
		}
		return versions;
	}

	/**
	 * Returns "" to reject a name that escapeJavaScript would alter (quotes, backslash, slash,
	 * control or non-ASCII characters) or that holds any of ? # % : |. Otherwise it adds ".st" if
	 * missing, so "welcome" becomes "welcome.st" and a second call changes nothing.
	 */
	protected String validateTemplateName(String name) {
		logger.debug("Validating name " + name);
		if (!name.equals(StringEscapeUtils.escapeJavaScript(name)))
			return "";

		if (StringUtils.containsAny(name, "?#%/:\"\'/|"))
			return "";

		if (!name.endsWith(".st")) {
			name += ".st";
		}
		return name;
	}

	/**
	 * A blank action redirects back to the same version without saving. "activate" activates that
	 * version and redirects to the active one. Any other action returns null so the caller goes on
	 * to save.
	 */
	protected String checkForActivate (T template, String action) {
		String name = template.getName();
		Locale locale = template.getLocale();
		String version = template.getVersion();
		
		if (StringUtils.isBlank(action)) { 
			return "redirect:/" + getUrl() + '/' + name + "?locale=" + locale + "&version=" + version; 
		} 
		if (StringUtils.equals(action, "activate")) { 
			_activateTemplate(name, locale, version); 
			return "redirect:/" + getUrl() + '/' + name + "?locale=" +  locale; 
		}
		return null;
	}

	/**
	 * Works on the stored template with the same name and locale, not on the submitted object, and
	 * redirects to its page, or to the list if it is missing.
	 */
	protected String save(T newTemplate, Map<String,String> templates) {
		logger.debug("Saving template");
		T actualTemplate = null;
		try {
			actualTemplate = getService().getTemplate(newTemplate.getName(), newTemplate.getLocale());
		} catch (ObjectNotFoundException e1) {
			logger.error(e1);
			return "redirect:/" + getUrl() + "?locale=" + newTemplate.getLocale();
		}
		
		// If the lookup above failed, the browser has already been sent back to the list.
		String actualContent = NotificationTemplateEditorUtils.getTemplateContent(actualTemplate.getContentStream(), actualTemplate.getEncoding());
		logger.debug("Actual content " + actualContent);
		String newContent = actualContent;
		// Each section type rewrites the result of the previous one, so the map's iteration order
		// decides which type is applied first.
		for(String type : templates.keySet()) {
			newContent = NotificationTemplateEditorUtils.editTemplateStr(newContent, templates.get(type), type);
		}
	
		logger.debug("New Content " + newContent);
		boolean templateChanged = false;		
		// An empty field then equals a stored null description, so it alone does not count as a
		// change.
		if (StringUtils.isBlank(newTemplate.getDescription()))
			newTemplate.setDescription(null);	

		// The subclass check comes first: it also readies the submitted template for
		// updateActualTemplate (a letterhead id "0" becomes none).
		if(hasTemplateChanged(actualTemplate, newTemplate) || !StringUtils.equals(actualContent, newContent)
				|| !StringUtils.equals(actualTemplate.getDescription(), newTemplate.getDescription())) {
			templateChanged = true;
		}
		logger.debug("Template changed" + templateChanged);
		// The content is re-encoded with the stored encoding and the subclass fields are copied
		// before the update; an update failure is only logged.
		if(templateChanged) {
			actualTemplate.setContentStream(NotificationTemplateEditorUtils.getTemplateContentStream(newContent, actualTemplate.getEncoding()));			
			actualTemplate.setDescription(newTemplate.getDescription());
			updateActualTemplate(actualTemplate, newTemplate);
			try {
				logger.debug("Calling update template");
				getService().update(actualTemplate);
			} catch(Exception e) {
				logger.error(e);
				e.printStackTrace();
			}			
		}		
		return "redirect:/" + getUrl() + '/' + actualTemplate.getName() + "?locale=" + actualTemplate.getLocale();	
	}

	/**
	 * Every exception is logged and swallowed, so the caller redirects whether or not activation
	 * succeeded.
	 */
	protected void _activateTemplate (String name, Locale locale, String version) {
		try {
			getService().activate(name, locale, version);
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}
}
