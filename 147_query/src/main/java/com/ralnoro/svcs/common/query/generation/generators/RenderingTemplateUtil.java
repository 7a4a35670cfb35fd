/*
 * Resolves template resource names for a rendering by trying the dialect's prefix first and its
 * default prefix second, and logs the contents of a Velocity context for debugging. It stores no
 * dialect or template manager itself: each lookup asks the owning AbstractRenderingUtil for the
 * current rendering dialect and template manager, so results follow whatever that object returns
 * at call time. The one-argument exists and find are both built on the two-argument exists, which
 * joins prefix and file name and asks the template manager whether that resource exists.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ibm.icu.text.MessageFormat;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.common.query.generation.RenderingDialect;
import com.ralnoro.svcs.common.query.generation.services.TemplateManagerInterface;
import com.ralnoro.svcs.common.query.generation.sql.TableTool;

import java.util.Collection;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;

class RenderingTemplateUtil {

	/**
	 * The constructor
	 * 
	 * @param abstractRenderingUtil
	 */
	RenderingTemplateUtil(AbstractRenderingUtil abstractRenderingUtil) {
		super();
		this.abstractRenderingUtil = abstractRenderingUtil;
	}

	/**
	 * The owner that supplies the dialect and template manager; it is fixed at construction, and
	 * every lookup dereferences it.
	 */
	private final AbstractRenderingUtil abstractRenderingUtil;
	private Logger logger = Logger.getLogger(this.getClass());

	/**
	 * @return The prefix for the current rendering
	 */
	public String getPrefix() throws ServiceException {
		final RenderingDialect renderingDialect = abstractRenderingUtil
				.getRenderingDialect();
		// With no dialect the prefix is the empty string, so lookups fall back to the bare file
		// name; a dialect returning a null prefix would instead give "null" + fileName later,
		// since string concatenation renders null as "null".
		final String prefix = (renderingDialect == null ? "" : renderingDialect
				.getPrefix());
		return prefix;
	}

	/**
	 * @return The default prefix for the current rendering
	 */
	public String getDefaultPrefix() throws ServiceException {
		final RenderingDialect renderingDialect = abstractRenderingUtil
				.getRenderingDialect();
		final String defaultPrefix = (renderingDialect == null ? "" : renderingDialect
				.getDefaultPrefix());
		return defaultPrefix;
	}

	/**
	 * @return Is this file in the templates directory. Looks for prefixed file
	 *         then falls back to the default prefix.
	 */
	public boolean exists(String fileName) throws ServiceException {

		final String prefix = getPrefix();
		final String defaultPrefix = getDefaultPrefix();
		boolean found = true;

		// The prefix wins over the default prefix: for prefix "pg_", default "std_" and file
		// "select.vm", "pg_select.vm" is checked first and "std_select.vm" only if that is absent.
		if (exists(prefix, fileName)) {
			found = true;
			if (logger.isDebugEnabled()) {
				logger.debug("exists(name=[" + fileName
						+ "]): found with prefix '" + prefix + "'.");
			}
		} else if (exists(defaultPrefix, fileName)) {
			found = true;
			if (logger.isDebugEnabled()) {
				logger.debug("exists(name=[" + fileName
						+ "]): found with default prefix '" + defaultPrefix
						+ "'.");
			}
		} else {
			found = false;
			if (logger.isDebugEnabled()) {
				logger.debug("exists(name=[" + fileName + "]): not found.");
			}
		}

		return found;
	}

	/**
	 * @return Is this file, with the given prefix, known to the template
	 *         manager.
	 */
	public boolean exists(String prefix, String fileName)
			throws ServiceException {

		// Plain concatenation with no separator, so a prefix meant as a directory must carry its
		// own trailing slash.
		final String resourceName = prefix + fileName;
		boolean ok = true;

		final TemplateManagerInterface templateManager = abstractRenderingUtil
				.getTemplateManager();
		// With no template manager the answer is false rather than an exception, so both prefixes
		// miss and find falls through to its message branch.
		if (templateManager == null) {
			if (logger.isDebugEnabled()) {
				logger.debug("exists(prefix=[" + prefix + "] name=["
						+ fileName + "]): *** no template manager ***");
			}
			ok = false;
		} else {
			ok = templateManager.resourceExists(resourceName);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exists(prefix=[" + prefix + "] name=[" + fileName
					+ "]) (resourceName=[" + resourceName + "]) = "
					+ (ok ? "found" : "not found"));
		}
		return ok;
	}

	/**
	 * Locates the given velocity resource named in the given context, based on
	 * the prefix and default prefix attribute of the dialect being used
	 * 
	 * @param fileName
	 * @return the name of the file found
	 */
	public String find(String fileName) throws ServiceException {

		String filename;

		String prefix = getPrefix();
		String defaultPrefix = getDefaultPrefix();

		// Same search order as exists(fileName), but when neither name matches it does not fail:
		// it returns a localized message from the resource bundle, formatted with the file name,
		// prefix and default prefix as its three arguments, in place of a resource name.
		if (exists(prefix, fileName)) {
			filename = prefix + fileName;
		} else if (exists(defaultPrefix, fileName)) {
			filename = defaultPrefix + fileName;
		} else {
			ResourceBundle rb = ResourceBundle
					.getBundle(
							"com.ralnoro.svcs.common.query.generation.Resources",
							Locale.getDefault());
			filename = MessageFormat
					.format(rb
							.getString("RenderingTemplateUtil.unknown.template.name.fmt.txt"),
							new Object[] { fileName, prefix, defaultPrefix });
		}

		if (logger.isDebugEnabled()) {
			logger.debug("ARU: find(name=[" + fileName + "]) = '" + filename
					+ "'");
		}

		return filename;
	}

	/**
	 * Walks every key in the Velocity context and logs its value with its class; values that are
	 * collections are expanded one level, with TableTool elements shown as name, quoted name,
	 * schema and alias and anything else by its string form and class.
	 */
	protected void debugContext(VelocityContext velocityContext) {
		Object[] objKeys = velocityContext.getKeys();
		for (Object key : objKeys) {
			// get the bean value from the context object
			Object value = velocityContext.get(key.toString());
			// A null value leaves txt null, which the log line prints as "null".
			String txt = (value == null ? null : "[" + value + "]("
					+ value.getClass().getName() + ")");
			if (logger.isDebugEnabled()) {
				logger.debug("  key=[" + key + "](" + key.getClass().getName()
						+ "), value=" + txt);
			}
			if (value instanceof Collection) {
				@SuppressWarnings({ "unchecked", "rawtypes" })
				Collection<Object> coll = (Collection) value;
				for (Object object : coll) {
					if (object instanceof TableTool) {
						TableTool tt = (TableTool) object;
						if (logger.isDebugEnabled()) {
							logger.debug("   TableTool=" + tt.getName() + ","
									+ tt.getQuotedName() + "," + tt.getSchema()
									+ "," + tt.getAlias());
						}
					} else {
						if (logger.isDebugEnabled()) {
							logger.debug("   ?="
									+ object
									+ (object == null ? "" : "("
											+ object.getClass().getName() + ")"));
						}
					}
				}
			}
		}
		return;
	}

}
