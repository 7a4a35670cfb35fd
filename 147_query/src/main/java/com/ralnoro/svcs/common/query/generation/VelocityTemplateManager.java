/*
 * Adapts an Apache Velocity engine to the template-manager interface, wrapping each template and
 * context in anonymous TemplateInterface and TemplateContextInterface objects so callers do not
 * handle Velocity types directly. The constructor builds one engine from the given properties and
 * keeps a map from action DTO class names to template names. A typical flow calls getTemplateName
 * for the wrapper's action, loads that template, calls createTemplateContext, fills the context
 * and then renders with getSubstitutedContent. Rendering casts back to Velocity types, so the
 * template and context passed in must wrap Velocity objects, such as those this class creates.
 */
package com.ralnoro.svcs.common.query.generation;

import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.services.TemplateContextInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateInterface;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.request.ClientGenerationWrapperDto;

import java.beans.ConstructorProperties;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.tools.generic.DateTool;

public class VelocityTemplateManager implements TemplateManagerInterface {
	/**
	 * Keys are fully qualified class names of action DTOs and values are template names;
	 * getTemplateName reads this map.
	 */
	private final Map<String, String> templateMapping;
	private final VelocityEngine velocityEngine;

	@ConstructorProperties({ "templateMapping", "velocityProps" })
	public VelocityTemplateManager(Map<String, String> templateMapping, Properties velocityProps) {
		this.templateMapping = templateMapping;
		velocityEngine = new VelocityEngine(velocityProps);
	}

	public TemplateInterface loadTemplate(String dialectPrefix, String templateUrl) {
		// The prefix and URL are joined with no separator, so "ds2/" plus "select.vm" loads
		// "ds2/select.vm"; the prefix must carry its own trailing slash.
		String fileName = dialectPrefix + templateUrl;
		Template t = null;
		t = velocityEngine.getTemplate(fileName);
		return wrap(t);
	}

	// Falls back to the default template when the requested one is missing or cannot be loaded.
	@Override
	public TemplateInterface loadTemplateWithLookThrough(String templateURL, String defaultTemplateUrl) {
		ResourceNotFoundException save = null;

		Template t = null;

		// Checking existence first means a missing template leaves t null instead of throwing,
		// which lets the code below try the default.
		boolean hasTemplate = velocityEngine.resourceExists(templateURL);
		if (hasTemplate) {
			try {
				t = velocityEngine.getTemplate(templateURL);
			} catch (ResourceNotFoundException e1) {
				if (defaultTemplateUrl == null) {
					e1.printStackTrace();
					throw new ResourceNotFoundException(
							new StringBuilder().append("could not find requested template \"").append(templateURL)
									.append("\"").toString(),
							save);
				}
				// Keeping the first failure lets the final exception report it as the cause if the
				// default also cannot be used.
				save = e1;
				t = null;
			}
		}

		// With no default available, any failure to load the requested template ends here with
		// ResourceNotFoundException.
		if (defaultTemplateUrl == null) {
			if (t == null) {
				if (save != null) {
					save.printStackTrace();
				}
				throw new ResourceNotFoundException(
						new StringBuilder().append("could not find requested template \"").append(templateURL)
								.append("\"").toString(),
						save);
			}
		} else {
			if (t == null) {
				// The default is tried only when the requested template was absent or failed to
				// load; if it does not exist either, t stays null and the check below throws.
				boolean hasDefTemplate = velocityEngine.resourceExists(defaultTemplateUrl);
				if (hasDefTemplate) {
					try {
						t = velocityEngine.getTemplate(defaultTemplateUrl);
					} catch (ResourceNotFoundException e1) {
						e1.printStackTrace();
						throw new ResourceNotFoundException(new StringBuilder()
								.append("could not find requested template \"").append(templateURL)
								.append("\" or default template \"").append(defaultTemplateUrl).append("\"").toString(),
								e1);
					}
				}
			}

			if (t == null) {
				if (save != null) {
					save.printStackTrace();
				}
				throw new ResourceNotFoundException(new StringBuilder()
						.append("could not find requested template \"").append(templateURL)
						.append("\" or default template \"").append(defaultTemplateUrl).append("\"").toString(),
						save);
			}
		}

		return wrap(t);
	}

	@Override
	public String getTemplateName(ClientGenerationWrapperDto clientWrapperDto) throws ServiceException {
		ActionDtoInterface actionDto = clientWrapperDto.getActionDto();
		assert (actionDto != null);
		// Lookup uses the runtime class of the action DTO, so a subclass needs its own entry; the
		// parent class's mapping is not inherited.
		String templateName = templateMapping.get(actionDto.getClass().getName());
		if (templateName == null) {
			throw new ServiceException(new StringBuilder().append("unknown action type '")
					.append(actionDto.getClass().getName()).append("' is not defined in the '")
					.append("templateMapping").append("' parameter specified to the bean '")
					.append("cqsVelocityTemplateManager").append("'").toString());
		}

		return templateName;
	}

	@Override
	public boolean resourceExists(String resourceName) {
		return velocityEngine.resourceExists(resourceName);
	}

	@Override
	public TemplateContextInterface createTemplateContext() {
		return wrap(new VelocityContext());
	}

	@Override
	public String getSubstitutedContent(TemplateInterface template, TemplateContextInterface templateContext)
			throws ServiceException {
		// Casts in both directions rely on the wrappers below; an object from another template
		// manager would fail here with ClassCastException.
		VelocityContext context = (VelocityContext) templateContext.getUnderlyingContext();
		Template t = (Template) template.getUnderlyingTemplate();
		StringWriter sw = new StringWriter();
		t.merge(context, sw);

		return sw.toString();
	}

	/**
	 * The anonymous template captures t, so each wrapper renders only the Velocity template it was
	 * created with.
	 */
	public TemplateInterface wrap(final Template t) {
		TemplateInterface template = new TemplateInterface() {
			@Override
			public Template getUnderlyingTemplate() throws ServiceException {
				return t;
			}

			@Override
			public void merge(TemplateContextInterface templateContext, Writer writer) throws ServiceException {
				VelocityContext underlyingContext = (VelocityContext) templateContext.getUnderlyingContext();
				t.merge(underlyingContext, writer);
			}
		};
		return template;
	}

	public TemplateContextInterface wrap(final VelocityContext velocityContext) {
		return new TemplateContextInterface() {
			@Override
			public VelocityContext getUnderlyingContext() throws ServiceException {
				return velocityContext;
			}

			@Override
			public Object put(String key, Date value) {
				// Dates are stored as a DateTool whose getCalendar builds a fresh Calendar at that
				// instant on each call, so templates can format the date through the tool's
				// methods.
				final Date date = value;
				DateTool dateTool = new DateTool() {
					public Calendar getCalendar() {
						Calendar c = Calendar.getInstance();
						c.setTime(date);
						return c;
					}
				};
				// Delegates to the Object overload, so the context entry under this key is the
				// tool and not the raw Date; a Date passed with static type Object skips this
				// wrapping.
				return put(key, dateTool);
			}

			@Override
			public Object put(String key, Object value) {
				return velocityContext.put(key, value);
			}

			public Object get(String key) {
				return velocityContext.get(key);
			}
		};
	}
}
