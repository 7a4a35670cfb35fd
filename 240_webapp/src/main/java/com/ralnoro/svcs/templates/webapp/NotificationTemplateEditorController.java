/*
 * Serves the notification template editor pages under "/templates": listing by locale, viewing,
 * creating, saving, deleting, previewing and test-sending templates. Most handlers prepare request
 * data and pass it to inherited AbstractTemplateEditor methods, which call back into getService,
 * updateModel, getUrl, hasTemplateChanged and updateActualTemplate defined here. A stored template
 * is one text holding HTML, TXT, SMS and SUBJECT sections. NotificationTemplateEditorUtils splits
 * that text when the form model is built, and save hands the edited sections back as a map keyed
 * by type. Preview wraps edited text in a letterhead, and sendNotification mails rendered HTML and
 * TXT forms to the signed-in user's own addresses.
 */
package com.ralnoro.svcs.templates.webapp;

import com.ralnoro.framework.commons.util.LocaleUtil;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.identity.client.IdentityInformationService;
import com.ralnoro.svcs.identity.client.User;
import com.ralnoro.svcs.mail.client.Mail;
import com.ralnoro.svcs.mail.client.MailAddress;
import com.ralnoro.svcs.mail.client.MailServiceInterface;
import com.ralnoro.svcs.template.client.NotificationContentService;
import com.ralnoro.svcs.template.client.NotificationLetterhead;
import com.ralnoro.svcs.template.client.NotificationLetterheadService;
import com.ralnoro.svcs.template.client.NotificationTemplate;
import com.ralnoro.svcs.template.client.NotificationTemplateService;
import com.ralnoro.svcs.template.client.TemplateServiceInterface;
import com.ralnoro.svcs.templates.webapp.util.NotificationTemplateEditorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.support.RedirectAttributes;

@Controller
@RequestMapping(value = "/templates")
public class NotificationTemplateEditorController extends AbstractTemplateEditor<NotificationTemplate>
{

	private static final Logger logger = Logger.getLogger(NotificationTemplateEditorController.class);

	/**
	 * Section name used both as a key in the map built by save and when updateModel extracts the
	 * subject section, so the two sides stay in step.
	 */
	private static final String SUBJ = "SUBJECT";
	
	/**
	 * Name of the digest template, compared with the full name including the ".st" suffix; save
	 * refuses to store it and updateModel marks it read only.
	 */
	private static final String EMAIL_DIGEST = "SAS_Email_Digest.st";

	/**
	 * Path segment returned by getUrl and used in every redirect built here.
	 */
	private static final String URL = "templates";

	/**
	 * Skeleton content given to each new template: four empty conditional blocks, each after a
	 * banner line, named HTML, TXT, SMS and SUBJECT like the sections updateModel extracts.
	 */
	private static final String DEFAULT_CONTENT = 
		"$!========================HTML======================================!$\n" +
		"$if(_SAS_TEMPLATE_HTML)$\n$endif$\n" +
		"$!========================TXT======================================!$\n" +
		"$if(_SAS_TEMPLATE_TXT)$\n$endif$\n" +
		"$!========================SMS======================================!$\n" +
		"$if(_SAS_TEMPLATE_SMS)$\n$endif$\n" +
		"$!========================SUBJECT======================================!$\n" +
		"$if(_SAS_TEMPLATE_SUBJECT)$\n$endif$\n"
		;

	@Autowired
	private NotificationTemplateService notificationTemplateService;
	@Autowired
	private NotificationLetterheadService notificationLetterheadService;
	@Autowired
	private MailServiceInterface mailService;
	@Autowired
	private TemplateServiceInterface templateService;
	@Autowired
	private IdentityInformationService identityService;
	@Autowired
	private ConfigurationServiceInterface configService;
	@Autowired
	private MessageSource messageSource;

	// Display templates for given locale
	@Override
	@RequestMapping(method = RequestMethod.GET)
	public String getTemplates(@RequestParam(value = "locale", required = false) Locale locale, Model model)
	{
		return super.getTemplates(locale, model);
	}
	
	/**
	 * Only the locale of the nested NotificationTemplate is read from the posted form; the
	 * inherited method builds the redirect.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String changeLocale(@ModelAttribute Template template)
	{
		return super.changeLocale(template.getNotificationTemplate().getLocale());
	}
	
	// Display a template
	@RequestMapping(value = "/{templateName:.+}", method = RequestMethod.GET)
	public String displayTemplates(@PathVariable("templateName") String templateName,
			@RequestParam("locale") Locale locale, @RequestParam(value = "version", required = false) String version,
			Model model) {

		return super.displayTemplate(templateName, locale, version, model);

	}

	// Save template
	@RequestMapping(value = "/save", method = RequestMethod.POST)
	public String save(@ModelAttribute Template template,
			@RequestParam(value = "action", required = false) String action)
	{
		// A non-blank result is a redirect that ends the request here, before the digest check and
		// before anything is saved.
		String redirectStr = checkForActivate(template.getNotificationTemplate(), action);
		
		if (StringUtils.isNotBlank(redirectStr))
			return redirectStr;

		if (template.getNotificationTemplate().getName().equals(EMAIL_DIGEST))
		{
			// The digest template is read only
			logger.error("Attempt to edit a read only template" + template.getNotificationTemplate().getName());
			// Sends the user back to the view page for the same name and locale without saving.
			return "redirect:/"+getUrl()+"/"+template.getNotificationTemplate().getName()+"?locale="+template.getNotificationTemplate().getLocale();
		}
		// Keys are section types and values are the edited texts of each section as bound from the
		// form.
		Map<String, String> templates = new HashMap<String, String>();
		
		templates.put("HTML", template.getHtmlTemplate());
		templates.put("TXT", template.getTextTemplate());
		templates.put("SMS", template.getSmsTemplate());
		templates.put(SUBJ, template.getSubjectTemplate());

		for(String type: templates.keySet())
		{
			logger.debug("Type: " + type +" Template: " + templates.get(type));
		}
		
		// The parent receives both the metadata object and the section map.
		return super.save(template.getNotificationTemplate(), templates);

	}

	// Apply template for preview (the answer's type is named here too: the string converter sets its own)
	@RequestMapping(value = "/preview", method = RequestMethod.POST, produces = "text/html;charset=UTF-8")
	@ResponseBody
	public String preview(
		@RequestParam("template") String template, 
		@RequestParam("id") String templateId,
		@RequestParam("type") String type,
		HttpServletResponse response
	) {
		response.setContentType("text/html");
		response.setCharacterEncoding("UTF-8");
		try {
			// The stored template is used only for its letterhead ids; the previewed body is the
			// request text, so unsaved edits can be previewed.
			NotificationTemplate t = (NotificationTemplate) notificationTemplateService.getTemplateById(templateId);
			String previewContent = null;
			NotificationLetterhead lttr = null;

			String lttrContent = null;
			// The letterhead is chosen by type: "HTML" uses the HTML letterhead and its HTML
			// section, "Text" (not "TXT") uses the text letterhead and its TXT section, and any
			// other type, such as "SMS", gets no letterhead.
			if (StringUtils.isNotBlank(t.getHtmlLetterheadId()) && type.equals("HTML")) {
				logger.debug("Getting html letterhead for '" + t.getName() + "' html letterhead id: " + t.getHtmlLetterheadId());
				lttr = (NotificationLetterhead) notificationLetterheadService.getTemplateById(t.getHtmlLetterheadId());
				if (lttr != null) {
					lttrContent = NotificationTemplateEditorUtils.getTemplateContent(lttr.getContentStream(), lttr.getEncoding());
					lttrContent = NotificationTemplateEditorUtils.getTemplateByType(lttrContent, "HTML");
					logger.debug("HTML Letterhead content: " + lttrContent);
				}
			}
			else if (StringUtils.isNotBlank(t.getTxtLetterheadId()) && type.equals("Text"))
			{
				logger.debug("Getting text letterhead for '" + t.getName() + "' text letterhead id: " + t.getTxtLetterheadId());
				lttr = (NotificationLetterhead) notificationLetterheadService.getTemplateById(t.getTxtLetterheadId());
				if (lttr != null) {
					lttrContent = NotificationTemplateEditorUtils.getTemplateContent(lttr.getContentStream(), lttr.getEncoding());
					lttrContent = NotificationTemplateEditorUtils.getTemplateByType(lttrContent, "TXT");
					logger.debug("Text letterhead content: " + lttrContent);
				}
			}

			// Every placeholder occurrence is replaced, e.g. letterhead
			// "<div>$_SAS_TEMPLATE_BODY$</div>" with template "Hi" gives "<div>Hi</div>"; a blank
			// letterhead leaves the template unwrapped.
			if (StringUtils.isNotBlank(lttrContent))
				previewContent = lttrContent.replace("$_SAS_TEMPLATE_BODY$", template);
			else
				previewContent = template;

			logger.debug("Preview content: " + previewContent);
			return previewContent;
		} catch (ObjectNotFoundException e) {
			// A failed lookup returns the exception message as the body with status 500.
			response.setStatus(500);
			logger.error(e);
			return e.getMessage();
		}
		
	}

	// Extract merge variables
	@RequestMapping(value = "/getVariables", method = RequestMethod.POST)
	@ResponseBody
	public String[] getMergeVariables(@RequestParam("template") String template) {
		logger.debug("Getting merge vars for " + template);
		if (StringUtils.isNotBlank(template)) {
			// A blank template skips extraction and the method returns null rather than an empty
			// array.
			Set<String> vars = NotificationTemplateEditorUtils.getMergeVariables(template);
			if (vars != null)
				logger.debug("Merge vars size " + vars.size());
			return vars.toArray(new String[vars.size()]);
		}
		return null;

	}

	/**
	 * Mails the named template, rendered with merge values taken from the request, to the current
	 * user as a test.
	 */
	@RequestMapping(value = "/sendNotification", method = RequestMethod.POST)
	@ResponseBody
	public String sendNotification(HttpServletRequest request)
	{
		logger.debug("In send notification");
		// Template variables
		Map<String, String[]> paramMap = request.getParameterMap();
		Map<String, String> mergeVars = new HashMap<String, String>();
		String name = null;
		Locale locale = null;
		// Parameters prefixed "merge_" become merge variables without the prefix, e.g.
		// merge_firstName=Ann gives firstName to Ann; only the first value of each parameter is
		// read.
		for (String key : paramMap.keySet()) 
		{
			logger.debug(key);
			if (key.startsWith("merge_"))
			{
				String value = paramMap.get(key)[0];
				mergeVars.put(key.substring("merge_".length()), value);
			} 
			else if (StringUtils.equals(key, "name"))
				name = paramMap.get(key)[0];
			else if (StringUtils.equals(key, "locale"))
				locale = LocaleUtil.getLocaleFromString(paramMap.get(key)[0]);
		}
		// Drops everything from the first ".st" on, e.g. "Welcome.st" becomes "Welcome".
		String templateName = name.substring(0, name.indexOf(".st"));
		logger.debug("Template name " + templateName);
		
		// The sender comes from configuration settings, not from the request.
		MailAddress from = _getFromAddress();
		

		// Recipients are the addresses of the authenticated user, so a test never goes to
		// addresses supplied in the request.
		String userId = SecurityContextHolder.getContext().getAuthentication().getName();
		MailAddress[] to = _getEmailAddresses(userId);
		Locale userLocale = FrameworkHelper.getUserLocale(request);
		if (to != null && to.length != 0)
		{

			// Two separate mails are sent, HTML then TXT; each call does nothing when the name is
			// blank or the locale is null, and the success message is still returned.
			_sendNotification(templateName, locale, "HTML", mergeVars, from, to, userLocale);
			_sendNotification(templateName, locale, "TXT", mergeVars, from, to, userLocale);
			// build to string for the message
			String emailAdd = "";
			// Joins the addresses with ", ", e.g. "a@x, b@y", for the message argument.
			for (int i = 0; i < to.length; i++)
			{
				if (i > 0)
					emailAdd += ", ";
				emailAdd += to[i].getAddress();
			}
			String success = messageSource.getMessage("TestNotificationSuccessMessage.txt", new Object[]{emailAdd}, userLocale);
			logger.debug(success);
			return success;
			
		}
		else
		{
			// When the user has no address, the message names the user id instead.
			String message = messageSource.getMessage("TestNotificationNoEmailAddress.txt", new Object[]{userId}, userLocale);
			return message;
		}
	}
	/**
	 * Renders one section type and mails it; the extension is lowercased for rendering, e.g.
	 * "HTML" becomes "html", while the subject comes from the message bundle with the extension as
	 * its argument, not from the template's SUBJECT section.
	 */
	private void _sendNotification(String templateName, Locale locale, String extension, Map<String, String> mergeVars,
			MailAddress from, MailAddress[] to, Locale userLocale)
	{
		if (StringUtils.isNotBlank(templateName) && locale != null)
		{
			boolean isDebugEnabled = logger.isDebugEnabled();
			
			String content = templateService.applyTemplate("Templates/notification", templateName, extension.toLowerCase(), locale, mergeVars);
			if(isDebugEnabled)
				logger.debug("Send Template Content " + content );
			Mail mail = new Mail();
			mail.setFromAddress(from);
			mail.setToAddresses(to);
			if(isDebugEnabled)
			{
				logger.debug("From address: " + from );
				for(MailAddress mailAddress: to )
					logger.debug("To address: " + mailAddress );
			}
			
			String subject = messageSource.getMessage("TestNotificationMailSubject.txt", new Object[]{extension}, userLocale);
			if(isDebugEnabled)
				logger.debug("Subject " + subject);
			mail.setSubject(subject);
			// Only "HTML" or "TXT" set a body; any other extension sends a mail with only a
			// subject.
			if (StringUtils.equals(extension, "HTML"))
				mail.setHtmlMessage(content);
			else if (StringUtils.equals(extension, "TXT"))
				mail.setTextMessage(content);
			mailService.send(mail);
			if(isDebugEnabled)
				logger.debug("Mail sent");
		}
	}

	/**
	 * Reads Email.DefaultFrom from the settings group and builds an address with no display name;
	 * returns null when the group is absent.
	 */
	private MailAddress _getFromAddress()
	{
		Properties settings = configService.getSettings("SAS Application Infrastructure");

		if (settings != null)
		{
			String from = settings.getProperty("Email.DefaultFrom");
			logger.debug("From address fetched from settings " + from);
			return new MailAddress(from, null);
		}
		return null;
	}

	/**
	 * Builds one MailAddress per user email, in the order returned; yields null rather than an
	 * empty array when the user or addresses are missing, which sendNotification checks.
	 */
	private MailAddress[] _getEmailAddresses(String userId)
	{
		boolean isDebugEnabled = logger.isDebugEnabled();
		if(isDebugEnabled)
			logger.debug("Getting email addresses for user " + userId);
		User user = identityService.getUser(userId);
		if (user != null && user.getEmailAddresses() != null && user.getEmailAddresses().size() > 0)
		{
			List<MailAddress> addresses = new ArrayList<MailAddress>();

			for (String email : user.getEmailAddresses())
			{
				if(isDebugEnabled)
					logger.debug("Got email address" + email);
				addresses.add(new MailAddress(email, null));
			}
			return addresses.toArray(new MailAddress[addresses.size()]);
		}
		return null;
	}

	// Create template
	@RequestMapping(value = "/create", method = RequestMethod.POST)
	public String create(@RequestParam("templateName") String name,
			@RequestParam("locale") Locale locale, @RequestParam("description") String description,
			RedirectAttributes model) {
		logger.debug("Create template '" + name + "' in locale " + locale);

		// Validate template name
		name = StringUtils.trimToNull(name);
		
		if (null == name)
		{
			model.addFlashAttribute("errMessage", "ERROR: The filename is either missing or invalid");
			return "redirect:/"+ getUrl() + "?locale=" + locale;
		}
		NotificationTemplate template = new NotificationTemplate();
		// The inherited validator signals invalid characters by returning an empty string.
		name = validateTemplateName(name);
		if ("".equals(name))
		{
			model.addFlashAttribute("errMessage", "ERROR: The filename includes invalid characters.");
			return "redirect:/"+ getUrl() + "?locale=" + locale;
		}
		
	
	
		// New templates are stored as UTF-8 text/html with the skeleton content, so the editor
		// opens with four empty sections.
		template.setName(name);
		template.setLocale(locale);
		template.setDescription(StringUtils.trimToEmpty(description));
		template.setEncoding("UTF-8");
		template.setContentType("text/html");
		template.setContentStream(NotificationTemplateEditorUtils.getTemplateContentStream(DEFAULT_CONTENT, "UTF-8"));
		
		return super.create(template, locale, model);
	}

	// Delete template
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	public String delete(@RequestParam("locale") Locale locale, @RequestParam("templateId") String[] templateId)
	{
		logger.debug("Deleting " + templateId.length + " templates in locale " + locale);
		List<NotificationTemplate> templates = new ArrayList<NotificationTemplate>();
		// Each stub carries only the fixed object type and the id, which is what the parent delete
		// receives to identify each stored template.
		for (int i = 0; i < templateId.length; i++)
		{
			NotificationTemplate t = new NotificationTemplate();
			t.setObjectType(157L);
			t.setId(templateId[i]);
			templates.add(t);
		}
		return super.delete(templates, locale);

	}


	@Override
	protected NotificationContentService<NotificationTemplate> getService() {
		// Raw cast so the inherited methods work with the template service through the generic
		// content service type.
		return (NotificationContentService) notificationTemplateService;
	}

	/**
	 * Builds the form bean: with no stored template it holds an empty template in the requested
	 * locale and no sections or letterheads; otherwise the content is split into its four
	 * sections.
	 */
	@Override
	protected void updateModel(NotificationTemplate t, Locale locale,
			String activeVersion, Model model) {
		Template template = new Template();
		template.setActiveVersion(activeVersion);
		if (t == null) {
			t = new NotificationTemplate();
			t.setLocale(locale);
		} else {
			String content = NotificationTemplateEditorUtils.getTemplateContent(
					t.getContentStream(), t.getEncoding());
			logger.debug("Content " + content);
			template.setHtmlTemplate(NotificationTemplateEditorUtils
					.getTemplateByType(content, "HTML"));
			template.setTextTemplate(NotificationTemplateEditorUtils
					.getTemplateByType(content, "TXT"));
			template.setSmsTemplate(NotificationTemplateEditorUtils
					.getTemplateByType(content, "SMS"));
			template.setSubjectTemplate(NotificationTemplateEditorUtils
					.getTemplateByType(content, SUBJ));
			
			//This is the read only digest template
			if (StringUtils.equals(EMAIL_DIGEST, t.getName()))
				template.setReadonly(true);

			setLetterheads(locale, model);
			// With an active version given, a template of another version is read only, e.g.
			// active "1.2" while viewing "1.1"; a matching version is marked activated.
			if (StringUtils.isNotBlank(activeVersion))
			{
				if(!StringUtils.equals(activeVersion, t.getVersion()))
					template.setReadonly(true);
				else
					template.setActivated(true);
			}
		}
		template.setNotificationTemplate(t);
		model.addAttribute("template", template);
	}

	/**
	 * On a lookup failure the exception is logged and the attribute is set to null, so the page
	 * still renders.
	 */
	private void setLetterheads(Locale locale, Model model) {
		List<NotificationLetterhead> letterheads = null;
		try {
			letterheads = notificationLetterheadService
					.getAllTemplates(locale);
		} catch (ObjectNotFoundException e) {
			logger.error(e);
			e.printStackTrace();
		}
		model.addAttribute("letterheads", letterheads);
	}

	@Override
	protected String getUrl() {
		return URL;
	}

	/**
	 * Only the letterhead ids count as a change; newTemplate is rewritten in place before
	 * comparing, so "0" against a stored null counts as unchanged.
	 */
	@Override
	protected boolean hasTemplateChanged(NotificationTemplate oldTemplate,
			NotificationTemplate newTemplate) {
		//A letterhead id of "0" means no letterhead, so it is changed to null here.
		if(newTemplate.getHtmlLetterheadId().equals("0"))
			newTemplate.setHtmlLetterheadId(null);
		if(newTemplate.getTxtLetterheadId().equals("0"))
			newTemplate.setTxtLetterheadId(null);
		if(StringUtils.equals(oldTemplate.getHtmlLetterheadId(), newTemplate.getHtmlLetterheadId())
				&& StringUtils.equals(oldTemplate.getTxtLetterheadId(), newTemplate.getTxtLetterheadId()))
		{
			logger.debug("Template has not changed");
			return false;
		}
		logger.debug("Template has changed");
		return true;
	}

	/**
	 * After hasTemplateChanged has run on newTemplate, ids copied here are null rather than "0".
	 */
	@Override
	protected void updateActualTemplate(NotificationTemplate oldTemplate,
			NotificationTemplate newTemplate) {
		//Only the letterhead ids are copied over to the stored template.
		oldTemplate.setHtmlLetterheadId(newTemplate.getHtmlLetterheadId());
		oldTemplate.setTxtLetterheadId(newTemplate.getTxtLetterheadId());
	}

}
