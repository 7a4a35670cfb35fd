/*
 * Spring MVC controller for letterheads under /letterheads. It maps requests onto the shared
 * editor flows and supplies the letterhead service, a Letterhead view bean and the HTML and TXT
 * sections. Deletion first checks the notification templates of the same locale and keeps every
 * letterhead they reference by HTML or TXT letterhead id.
 */
package com.ralnoro.svcs.templates.webapp;

import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.template.client.NotificationContentService;
import com.ralnoro.svcs.template.client.NotificationLetterhead;
import com.ralnoro.svcs.template.client.NotificationLetterheadService;
import com.ralnoro.svcs.template.client.NotificationTemplate;
import com.ralnoro.svcs.template.client.NotificationTemplateService;
import com.ralnoro.svcs.templates.webapp.util.NotificationTemplateEditorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

/**
 * Notification Letterhead Editor controller class.
 * 
 * @see AbstractTemplateEditor
 */

@Controller
@RequestMapping("/letterheads")
public class NotificationLetterheadEditorController extends
		AbstractTemplateEditor<NotificationLetterhead> {
	
	/**
	 * This path segment is joined into every view name and redirect, giving views such as
	 * letterheads/list and letterheads/update.
	 */
	private static final String URL = "letterheads";

	/**
	 * Content of a newly created letterhead: an HTML and a TXT section, each a marker line
	 * followed by an empty conditional block, and no SMS section.
	 */
	private static final String	DEFAULT_CONTENT = "$!========================" + HTML + "======================================!$"
	+ "$if(_SAS_TEMPLATE_HTML)$" + "$endif$"
	+ "$!========================" +TEXT+  "======================================!$"
	+ "$if(_SAS_TEMPLATE_TXT)$" + "$endif$";

	private static final Logger logger = Logger
	.getLogger(NotificationLetterheadEditorController.class);

	@Autowired
	private NotificationLetterheadService notificationLetterheadService;

	@Autowired
	private NotificationTemplateService notificationTemplateService;

	@Override
	protected NotificationContentService<NotificationLetterhead> getService() {
		return (NotificationContentService<NotificationLetterhead>)notificationLetterheadService;
	}

	@Override
	protected void updateModel(NotificationLetterhead l, Locale locale, String activeVersion,Model model) {
		Letterhead letterhead = new Letterhead();
		letterhead.setActiveVersion(activeVersion);
		if(l == null) {
			l = new NotificationLetterhead();
			l.setLocale(locale);
		} else {
			String content = NotificationTemplateEditorUtils.getTemplateContent(l.getContentStream(),
					l.getEncoding());	
			logger.debug("Content " + content);
			letterhead.setHtmlTemplate(NotificationTemplateEditorUtils.getTemplateByType(content, HTML));
			letterhead.setTextTemplate(NotificationTemplateEditorUtils.getTemplateByType(content, TEXT));
			// The flags apply only when an active version is known: viewing version 2 while 3 is
			// active makes the page read-only, and viewing 3 marks it activated.
			if(StringUtils.isNotBlank(activeVersion)) {
				if(!StringUtils.equals(activeVersion, l.getVersion())) {
					letterhead.setReadonly(true);
				} else {
					letterhead.setActivated(true);
				}				
			}
			
		}
		letterhead.setNotificationTemplate(l);
		model.addAttribute("template", letterhead);
	}

	@Override
	protected String getUrl() {
		return URL;
	}

	@RequestMapping(method = RequestMethod.GET)
	@Override	
	public String getTemplates(@RequestParam(value = "locale", required = false) Locale locale, Model model) {
		return super.getTemplates(locale, model);
	}
	
	/**
	 * The locale form posts to the base path; the chosen locale arrives inside the bound
	 * letterhead object.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String changeLocale(@ModelAttribute Letterhead lhead) {
		return super.changeLocale(lhead.getNotificationTemplate().getLocale());
	}

	
	/**
	 * A blank name, or one rejected by validateTemplateName, redirects to the list with a flash
	 * error. Otherwise the name gets its .st suffix, an empty description becomes null, and the
	 * UTF-8 default content is stored.
	 */
	@RequestMapping(value = "/create", method = RequestMethod.POST)
	public String create(@RequestParam("templateName") String name, @RequestParam("locale") Locale locale,
			@RequestParam("description") String description, RedirectAttributes model) {		
		logger.debug("In create letterhead '"+  name  + "' in locale " + locale);
		name = StringUtils.trimToNull(name);
		if(null == name) {
			model.addFlashAttribute(ERR_MESSAGE, "ERROR: The filename is either missing or invalid.");
			return "redirect:/" + getUrl() +  "?locale=" + locale;
		}
		NotificationLetterhead template = new NotificationLetterhead();
		name = validateTemplateName(name);
		if ("".equals(name)) {
			model.addFlashAttribute(ERR_MESSAGE, "ERROR: The filename includes invalid characters.");
			return "redirect:/" + getUrl() +  "?locale=" + locale;
		}

		template.setName(validateTemplateName(name));
		template.setLocale(locale);
		template.setDescription(StringUtils.trimToNull(description));
		template.setEncoding("UTF-8");
		template.setContentType("text/html");
		template.setContentStream(NotificationTemplateEditorUtils
				.getTemplateContentStream(DEFAULT_CONTENT, "UTF-8"));
		return super.create(template, locale, model);
	}

	
	/**
	 * Deletes only letterheads that no notification template of the same locale uses. The names of
	 * those kept are joined with ", " into flash attribute inUseLetterheads, which is set even
	 * when it is empty.
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	public String delete(@RequestParam("locale") Locale locale, @RequestParam("templateId") String[] templateId, RedirectAttributes model) {
		if (logger.isDebugEnabled())
			logger.debug("Deleting " + templateId.length + " in locale " + locale);
		List<NotificationLetterhead> letterheads = new ArrayList<NotificationLetterhead>();
		StringBuilder inUseLetterheads = new StringBuilder();
		List<NotificationTemplate> templates = null;
		try {
			// A locale without templates gives an empty list: none of its letterheads is in use.
			templates = notificationTemplateService.getAllTemplates(locale);
		} catch (ObjectNotFoundException e) {
			templates = new ArrayList<NotificationTemplate>();
		}
		// Example: with ids 7 and 9, where one template has HTML letterhead id 7, only 9 is
		// deleted and the name of 7 is reported. The inner loop stops at the first template that
		// uses an id.
		for (int i = 0; i < templateId.length; i++) {
		
			boolean inUse = false;
			for (NotificationTemplate template : templates) {
				String lttrId = templateId[i];
				
				if (StringUtils.equals(template.getHtmlLetterheadId(),lttrId) 
				    || StringUtils.equals(template.getTxtLetterheadId(), lttrId ) 
				) { //It's in use
					inUse = true;
					NotificationLetterhead inUseLttr = null;
					try {
					if (inUseLetterheads.length() > 0) {
						inUseLetterheads.append(", ");
					}
					inUseLttr = (NotificationLetterhead) notificationLetterheadService.getTemplateById(lttrId);
					inUseLetterheads.append(inUseLttr.getName());
					} catch (ObjectNotFoundException e) {}
					break;
				}
			}	 
			// The delete call gets a bare object holding only the id and the object type value,
			// without the letterhead being loaded.
			if (!inUse) {
				NotificationLetterhead t = new NotificationLetterhead();
				t.setObjectType(158L);
				t.setId(templateId[i]);
				letterheads.add(t);
			}
		}
		model.addFlashAttribute("inUseLetterheads", inUseLetterheads.toString());
		
        return super.delete(letterheads, locale);
	}
	
	/**
	 * The .+ pattern keeps the whole path segment, so a name like welcome.st is not cut at its
	 * last dot.
	 */
	@RequestMapping(value = "/{templateName:.+}", method = RequestMethod.GET)
	public String displayTemplates(@PathVariable("templateName") String templateName,
			@RequestParam("locale") Locale locale, @RequestParam(value="version", required = false) String version, Model model) {
		return super.displayTemplate(templateName, locale, version, model);
	}

	/**
	 * A reload or activation returns its redirect before anything is saved. Otherwise the HTML and
	 * TXT sections from the form are merged into the stored content, and the bean's SMS field is
	 * not passed on.
	 */
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public String save(@ModelAttribute Letterhead template, @RequestParam(value="action", required=false) String action) {
		String redirectStr = super.checkForActivate(template.getNotificationTemplate(), action);
		if (StringUtils.isNotBlank(redirectStr))
			return redirectStr;
		Map<String, String> templates = new HashMap<String, String>();
		templates.put(HTML, template.getHtmlTemplate());
		templates.put(TEXT, template.getTextTemplate());
		if(logger.isDebugEnabled()) {
			for(String type : templates.keySet()) {
				logger.debug("Letterhead Type: " + type + " Template: " + templates.get(type));
			}
		}
		return super.save(template.getNotificationTemplate(), templates);
	}

	/**
	 * Letterheads have no fields of their own to compare, so a save counts as a change only when
	 * the content or description differs.
	 */
	@Override
	protected boolean hasTemplateChanged(NotificationLetterhead oldTemplate,
			NotificationLetterhead newTemplate) {
		return false;
	}

	/**
	 * Nothing to copy here: the shared save has already set the content and description on the
	 * stored letterhead.
	 */
	@Override
	protected void updateActualTemplate(NotificationLetterhead oldTemplate,
			NotificationLetterhead newTemplate) {
	}


	
}
