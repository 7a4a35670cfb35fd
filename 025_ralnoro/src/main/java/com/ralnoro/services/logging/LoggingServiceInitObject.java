package com.ralnoro.services.logging;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * Class which contains all of the configuration data for the logging service.
 * 
 */
public final class LoggingServiceInitObject extends AbstractServiceComponentConfig {

	public static final String PROPERTYCHANGEEVENT_CONTEXT_ADD = "ContextAdd";

	public static final String PROPERTYCHANGEEVENT_CONTEXT_EDIT = "ContextEdit";

	public static final String PROPERTYCHANGEEVENT_CONTEXT_REMOVE = "ContextRemove";

	public static final String PROPERTYCHANGEEVENT_OUTPUT_ADD = "OutputAdd";

	public static final String PROPERTYCHANGEEVENT_OUTPUT_EDIT = "OutputEdit";

	public static final String PROPERTYCHANGEEVENT_OUTPUT_REMOVE = "OutputRemove";

	public static final String PROPERTYCHANGEEVENT_RENDERER_ADD = "RendererAdd";

	public static final String PROPERTYCHANGEEVENT_RENDERER_EDIT = "RendererEdit";

	public static final String PROPERTYCHANGEEVENT_RENDERER_REMOVE = "RendererRemove";

	/**
	 * Passed to the superclass constructor to mark this configuration as updateable.
	 */
	private static final boolean IS_CONFIGURATION_UPDATEABLE = true;

	static final String IMPLEMENTATION_LOG4J = "log4j";

	private static final int PRIME_NUMBER = 31; // for hashCode()

	/**
	 * Oldest and current usage versions are both 0.0, so only that usage version is accepted.
	 */
	private static final UsageVersion USAGEVERSION_OLDEST = new UsageVersion(0,0);

	private static final UsageVersion USAGEVERSION_CURRENT = new UsageVersion(0,0);

	private static final Logger logger = Logger.getLogger(LoggingServiceInitObject.class);

	/**
	 * The implementation currently being used.
	 */
	private int _implementation = 1;

	/**
	 * Whether or not performing the very basic logging.
	 */
	private boolean _isBasicLogging;

	/**
	 * Store the Priority for _isBasicLogging=true.
	 */
	private int _basicLoggingPriority = 10000;

	/**
	 * List of Context(s).
	 */
	private List _contexts = new ArrayList(5);

	/**
	 * List of Output(s).
	 */
	private List _outputs = new ArrayList(5);

	/**
	 * List of Renderer(s).
	 */
	private List _renderers = new ArrayList(5);

	/**
	 * List of property change listeners (for notifications when some object changes very specifically - like add/remove of context, output,
	 * or renderer).
	 */
	private final Set _propertyChangeListeners = new HashSet(5);

	/**
	 * Construct a <code>LoggingServiceInitObject</code> populated with default logging configuration data.
	 */
	public LoggingServiceInitObject() {
		// The default configuration comes from the initializer's built-in XML document.
		super(LoggingServiceInitializer.getXMLDocument(), IS_CONFIGURATION_UPDATEABLE);
		setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
	}

	/**
	 * Construct a <code>LoggingServiceInitObject</code> populated with configuration data from the specified input stream. The calling
	 * method is responsible for closing the specified input stream.
	 * 
	 * @param configInputStream
	 *            the configuration data
	 * @throws IllegalArgumentException
	 */
	public LoggingServiceInitObject(final InputStream configInputStream) throws IllegalArgumentException {
		super(configInputStream, IS_CONFIGURATION_UPDATEABLE);
		setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#createConfiguration(Document)
	 */
	protected AbstractServiceComponentConfig createConfiguration(final Document document) throws ServiceException {
		return LoggingServiceInitializer.parse(document);
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#getConfig(Document)
	 */
	protected AbstractServiceComponentConfig getConfig(final Document serviceConfigDocument) throws ServiceConfigurationException, IllegalArgumentException {
		// With no document, a configuration built from the default XML is returned instead of
		// failing.
		return serviceConfigDocument != null ? LoggingServiceInitializer.parse(serviceConfigDocument) : new LoggingServiceInitObject();
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#appendDOM(Document, AbstractServiceComponentConfig)
	 */
	protected DocumentFragment appendDOM(final Document document, final AbstractServiceComponentConfig serviceConfig) throws ServiceConfigurationException, IllegalArgumentException {
		DocumentFragment documentFragment = null;
		// A config of any other type is reported as a configuration error rather than a
		// ClassCastException.
		try {
			documentFragment = LoggingServiceInitObject.appendDOM(document, (LoggingServiceInitObject)serviceConfig);
		} catch (final ClassCastException e) {
			throw new ServiceConfigurationException(e, e.getLocalizedMessage());
		}

		return documentFragment;
	}

	/**
	 * Writes contexts first, then outputs, then renderers under the LoggingService root element. A
	 * context that has no outputs is skipped entirely. A context whose outputs all turn out to be
	 * undefined is logged and skipped. Undefined outputs are stripped from the Context object
	 * itself, not just from the XML. A null document writes nothing, and the method always returns
	 * null.
	 */
	private static DocumentFragment appendDOM(final Document document, final LoggingServiceInitObject loggingServiceInitObject) throws ServiceConfigurationException {
		DocumentFragment documentFragment = null;

		try {
			if (document != null) {
				final Element element = document.getDocumentElement();
				final String docElementName = element != null ? element.getNodeName() : "";

				// The root element name is compared using Strings.equal with both flags false; any
				// other root element throws a ServiceConfigurationException that names both the
				// expected and the actual element.
				if (element != null && Strings.equal(docElementName, "LoggingService", false, false)) {
					Context context = null;
					final Iterator iter = loggingServiceInitObject.getContexts().iterator();
					while (iter.hasNext()) {
						context = (Context)iter.next();
						// don't output the context to the XML if it has NO outputs - else invalid configuration will result
						if (context.getOutputs().size() > 0) {
							LoggingServiceInitObject.removeUndefinedOutputsFromContext(context, loggingServiceInitObject);

							if (context.getOutputs().size() > 0) {
								element.appendChild(context.newDocumentFragment(document));
							} else {
								LoggingServiceInitObject.logger.warn(Message.format(RB.getResources(), "LoggingServiceInitObject.contextHasNoOutputs.fmt.log", context.getName()));
							}
						}
					}

					final Iterator iter1 = loggingServiceInitObject.getOutputs().iterator();
					while (iter1.hasNext()) {
						element.appendChild(((Output)iter1.next()).newDocumentFragment(document));
					}

					final Iterator iter2 = loggingServiceInitObject.getRenderers().iterator();
					while (iter2.hasNext()) {
						element.appendChild(((Renderer)iter2.next()).newDocumentFragment(document));
					}
				} else {
					throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.documentElement.ex.fmt.txt", docElementName, "LoggingService"));
				}
			}
		} catch (final ClassCastException e) {
			throw new ServiceConfigurationException(e);
		} catch (final MissingOutputException e) {
			throw new ServiceConfigurationException(e);
		}

		return documentFragment;
	}

	/**
	 * Removes from the context every output ID that has no matching Output in the configuration,
	 * and logs a warning for each one. This mutates the context passed in.
	 */
	private static void removeUndefinedOutputsFromContext(final Context context, final LoggingServiceInitObject loggingServiceInitObject) {
		if (context.getOutputs().size() > 0) {
			final Set undefinedOutputs = LoggingServiceInitObject.getUndefinedContextOutputs(loggingServiceInitObject, context);
			if (undefinedOutputs.size() > 0) {
				String outputName = null;
				final Iterator iterOutput = undefinedOutputs.iterator();
				while (iterOutput.hasNext()) {
					outputName = (String)iterOutput.next();

					LoggingServiceInitObject.logger.warn(Message.format(RB.getResources(), "LoggingServiceInitObject.removeUndefinedOutputFromContext.ex.fmt.txt", outputName, context.getName()));
					context.removeOutput(outputName);
				}
			}
		}
	}

	/**
	 * Swaps oldOutputID for newOutputID in every context that lists it. The context list and each
	 * output set are copied before iterating, because removeOutput and addOutput change the
	 * collection being walked. Nothing happens when the two IDs are equal.
	 */
	private void replaceOutputID(final String oldOutputID, final String newOutputID) {
		if (!Strings.equal(oldOutputID, newOutputID, false, false)) {
			Context context = null;
			final Iterator iter = new ArrayList(_contexts).iterator();
			while (iter.hasNext()) {
				context = (Context)iter.next();

				final Iterator iterOutputs = new HashSet(context.getOutputs()).iterator();
				while (iterOutputs.hasNext()) {
					if (Strings.equal(oldOutputID, (String)iterOutputs.next(), false, false)) {
						context.removeOutput(oldOutputID);
						context.addOutput(newOutputID);
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * This method merges configuration data from the passed-in <code>newConfig</code> IInitObject into the passed-in <code>currentConfig</code>
	 * IInitObject if there is no conflict on a particular resource such as a logger, output, or renderer. If there is a conflict (based on naming)
	 * the resource from the <code>newConfig</code> IInitObject will override (overwrite) the resource definition within the
	 * <code>currentConfig</code> IInitObject UNLESS the default merge policy does not allow replacing, in which case a
	 * <code>ServiceConfigurationException</code> will be thrown.
	 * </p>
	 * 
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig)
	 * @throws IllegalArgumentException
	 */
	protected void mergeConfiguration(final AbstractServiceComponentConfig currentConfig, final AbstractServiceComponentConfig newConfig) throws ServiceConfigurationException,
			IllegalArgumentException {
		mergeConfiguration(currentConfig, newConfig, super.getDefaultMergePolicy());
	}

	/**
	 * <p>
	 * This method merges configuration data from the passed-in <code>newConfig</code> IInitObject into the passed-in <code>currentConfig</code>
	 * IInitObject if there is no conflict on a particular resource such as a logger, output, or renderer. If there is a conflict (based on naming)
	 * the resource from the <code>newConfig</code> IInitObject will override (overwrite) the resource definition within the
	 * <code>currentConfig</code> IInitObject UNLESS the merge policy does not allow replacing, in which case a
	 * <code>ServiceConfigurationException</code> will be thrown.
	 * </p>
	 * 
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#mergeConfiguration(AbstractServiceComponentConfig, AbstractServiceComponentConfig,
	 *      MergePolicy)
	 * @throws IllegalArgumentException
	 */
	protected void mergeConfiguration(final AbstractServiceComponentConfig currentConfig, final AbstractServiceComponentConfig newConfig, final MergePolicy mergePolicy)
			throws ServiceConfigurationException, IllegalArgumentException {
		LoggingServiceInitObject serviceConfig1 = null;
		LoggingServiceInitObject serviceConfig2 = null;

		try {
			serviceConfig1 = (LoggingServiceInitObject)currentConfig;
			serviceConfig2 = (LoggingServiceInitObject)newConfig;
		} catch (final ClassCastException e) {
			throw new ServiceConfigurationException(e, Message.format(RB.getResources(), "LoggingServiceInitObject.invalidConfig.ex.fmt.txt", LoggingServiceInitObject.class.getName()));
		}

		// A null policy falls back to the default, so the static merge never sees null from this
		// path.
		LoggingServiceInitObject.mergeConfiguration(serviceConfig1, serviceConfig2, mergePolicy == null ? super.getDefaultMergePolicy() : mergePolicy);
	}

	/**
	 * <p>
	 * This method merges configuration data from the passed-in <code>newConfig</code> IInitObject into the passed-in <code>thisConfig</code>
	 * IInitObject if there is no conflict on a particular resource such as a logger, output, or renderer. If there is a conflict (based on naming)
	 * the resource from the <code>newConfig</code> IInitObject will override (replace) the resource definition within the
	 * <code>thisConfig</code> IInitObject UNLESS the merge policy does not allow replacing, in which case a
	 * <code>ServiceConfigurationException</code> will be thrown.
	 * </p>
	 * 
	 * @param thisConfig
	 *            - configuration to which the new configuration will be merged
	 * @param newConfig
	 *            - configuration which will be merged to the current configuration
	 * @param mergePolicy
	 *            - merge policy object
	 * @throws ServiceConfigurationException
	 * @throws IllegalArgumentException
	 */
	private static void mergeConfiguration(final LoggingServiceInitObject thisConfig, final LoggingServiceInitObject newConfig, final MergePolicy mergePolicy) throws ServiceConfigurationException,
			IllegalArgumentException {

		if (mergePolicy == null) {
			throw new IllegalArgumentException();
		}

		if (thisConfig == null || newConfig == null) {
			throw new IllegalArgumentException(RB.getStringResource("LoggingServiceInitObject.mustSpecifyConfiguration.ex.txt"));
		}

		// Maps each incoming resource ID to the ID it has in this configuration after the merge.
		// It is sized to the number of resources in newConfig, since each one adds exactly one
		// entry.
		final Map resourceIdMap = new HashMap(newConfig.getOutputs().size() + newConfig.getContexts().size() + newConfig.getRenderers().size());

		// The order MUST be: output, context, and lastly renderer
		LoggingServiceInitObject.mergeOutputs(thisConfig, newConfig, mergePolicy, resourceIdMap);
		LoggingServiceInitObject.mergeContexts(thisConfig, newConfig, mergePolicy, resourceIdMap);
		LoggingServiceInitObject.mergeRenderers(thisConfig, newConfig, mergePolicy, resourceIdMap);

		thisConfig.getConsumerUsage().merge(newConfig.getConsumerUsage(), resourceIdMap);
	}

	private static void mergeContexts(final LoggingServiceInitObject thisConfig, final LoggingServiceInitObject newConfig, final MergePolicy mergePolicy, final Map resourceIdMap) throws ServiceConfigurationException,
			IllegalArgumentException {
		String newResourceID = null;
		String thisResourceID = null;
		Context newContext = null;
		Context thisContext = null;

		final Iterator iter = newConfig.getContexts().iterator();
		while (iter.hasNext()) {
			newContext = (Context)iter.next();
			newResourceID = newContext.getResourceID();

			// Matching on the resource UID first means the same resource merged again is treated
			// as redundant. The isSame flag then skips the conflict check for it.
			thisContext = thisConfig.getContextUsingUID(newResourceID);
			final boolean isSame = thisContext != null;
			if (thisContext == null) {
				// check to see if it's the same logically and not the exact same resource
				// (meaning the same object but using a different file (actually being merged multiple times))
				thisContext = thisConfig.getContext(newContext.getName());
			}

			if (thisContext == null) {
				// no conflict
				thisConfig.addContext(newContext);
				thisResourceID = newContext.getResourceID();
			} else if (!isSame && newContext.hasConflict(thisContext)) {
				if (mergePolicy.isOKToReplace()) {
					// merge this context into the currentContext, overwriting where the
					// new context has differing values
					thisContext.replace(newContext);
					thisResourceID = thisContext.getResourceID();
				} else {
					LoggingServiceInitObject.handleContextConflict(newContext, thisContext);
				}
			} else {
				// if here, completely redundant, so simply overwrite
				thisContext.merge(newContext);
				thisResourceID = thisContext.getResourceID();
			}

			// save the new resource id
			resourceIdMap.put(newResourceID, thisResourceID);
		}
	}

	private static void mergeOutputs(final LoggingServiceInitObject thisConfig, final LoggingServiceInitObject newConfig, final MergePolicy mergePolicy, final Map resourceIdMap) throws ServiceConfigurationException,
			IllegalArgumentException {
		Output newOutput = null;
		Output thisOutput = null;
		String newResourceID = null;
		String thisResourceID = null;
		String newID = null;
		String thisID = null;

		final Iterator iter = newConfig.getOutputs().iterator();
		while (iter.hasNext()) {
			newOutput = (Output)iter.next();
			newResourceID = newOutput.getResourceID();
			newID = newOutput.getID();

			thisOutput = thisConfig.getOutputUsingUID(newResourceID);
			final boolean isSame = thisOutput != null;
			if (thisOutput == null) {
				// check to see if it's the same logically and not the exact same resource
				// (meaning the same object but using a different file (actually being merged multiple times))
				thisOutput = thisConfig.getOutput(newID);
			}

			if (thisOutput == null) {
				// no conflict
				thisConfig.addOutput(newOutput);
				thisResourceID = newResourceID;
			} else {
				thisID = thisOutput.getID();

				// A conflict with a name-matched but different output is fatal unless the merge
				// policy allows replacing. A UID match is always merged quietly.
				if (!isSame && newOutput.hasConflict(thisOutput, false)) {
					if (mergePolicy.isOKToReplace()) {
						// merge this output into the currentOutput, overwriting where the
						// new output has differing values
						thisOutput.replace(newOutput);
						thisResourceID = thisOutput.getResourceID();
					} else {
						throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.addOutput.ex.fmt.txt", newOutput.getID()));
					}
				} else {
					// if here, completely redundant, so simply overwrite
					thisOutput.merge(newOutput);
					thisResourceID = thisOutput.getResourceID();
				}

				// When a name match replaces or merges an output whose ID differs from the
				// incoming one, every context that still points at the old ID is switched to the
				// new one. Otherwise those contexts would refer to an output that no longer exists
				// under that name.
				if (!Strings.equal(thisID, newID, false, false)) {
					thisConfig.replaceOutputID(thisID, newID);
				}
			}

			// save the new resource id
			resourceIdMap.put(newResourceID, thisResourceID);
		}
	}

	private static void mergeRenderers(final LoggingServiceInitObject thisConfig, final LoggingServiceInitObject newConfig, final MergePolicy mergePolicy, final Map resourceIdMap) throws ServiceConfigurationException,
			IllegalArgumentException {
		String newResourceID = null;
		String thisResourceID = null;
		Renderer newRenderer = null;
		Renderer thisRenderer = null;

		final Iterator iter = newConfig.getRenderers().iterator();
		while (iter.hasNext()) {
			newRenderer = (Renderer)iter.next();
			newResourceID = newRenderer.getResourceID();

			thisRenderer = thisConfig.getRendererUsingUID(newResourceID);
			final boolean isSame = thisRenderer != null;
			if (thisRenderer == null) {
				// check to see if it's the same logically and not the exact same resource
				// (meaning the same object but using a different file (actually being merged multiple times))
				thisRenderer = thisConfig.getRenderer(newRenderer.getRenderedClass());
			}

			if (thisRenderer == null) {
				// no conflict
				thisConfig.addRenderer(newRenderer);
				thisResourceID = newRenderer.getResourceID();
			} else if (!isSame && newRenderer.hasConflict(thisRenderer)) {
				if (mergePolicy.isOKToReplace()) {
					// merge this renderer into the currentRenderer, overwriting where the
					// new renderer has differing values
					thisRenderer.replace(newRenderer);
					thisResourceID = thisRenderer.getResourceID();
				} else {
					throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.addRenderer.ex.fmt.txt", newRenderer.getRenderedClass(), newRenderer.getRenderingClass(), thisRenderer.getRenderingClass()));
				}
			} else {
				// if here, completely redundant, so simply overwrite
				thisRenderer.merge(newRenderer);
				thisResourceID = thisRenderer.getResourceID();
			}

			// save the new resource id
			resourceIdMap.put(newResourceID, thisResourceID);
		}
	}

	/**
	 * Always throws. The message names the first attribute found to differ, chained before
	 * priority, and falls back to a generic duplicate-context message. Both contexts must return
	 * non-null chained and priority strings, or this throws a NullPointerException.
	 */
	private static void handleContextConflict(final Context context, final Context contextMerged) throws ServiceConfigurationException {
		final String contextIsChained = context.getChained();
		final String contextMergedIsChained = contextMerged.getChained();
		if (!contextIsChained.equalsIgnoreCase(contextMergedIsChained)) {
			throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.addContextIsChained.ex.fmt.txt", context.getName(), contextIsChained, contextMergedIsChained));
		}

		final String contextPriority = context.getPriority();
		final String contextMergedPriority = contextMerged.getPriority();

		if (!contextPriority.equalsIgnoreCase(contextMergedPriority)) {
			throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.addContextPriority.ex.fmt.txt", context.getName(), contextPriority, contextMergedPriority));
		}

		throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.addContext.ex.fmt.txt", context.getName()));
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#validateServiceConfigurationCustom(Document)
	 */
	protected void validateServiceConfigurationCustom(final Document serviceConfiguration) throws ServiceException {
		LoggingServiceInitializer.parse(serviceConfiguration);
	}

	/**
	 * Only the root element name is checked, and it must match "LoggingService" exactly, including
	 * case. A document without a root element fails with a NullPointerException.
	 */
	static void validate(final Document document) throws ServiceConfigurationException {
		if (document == null) {
			throw new ServiceConfigurationException(RB.getStringResource("IllegalArgument.specifyDocument.ex.txt"));
		}

		final Element docElement = document.getDocumentElement();
		final String docElementName = docElement.getNodeName();

		if (!"LoggingService".equals(docElementName)) {
			throw new ServiceConfigurationException(Message.format(RB.getResources(), "LoggingServiceInitObject.invalidConfigDocElement.ex.fmt.txt", "LoggingService", docElementName));
		}
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#getServiceFactoryClassName()
	 */
	protected String getServiceFactoryClassName() {
		return LoggingServiceFactory.class.getName();
	}

	/**
	 * @return the contexts
	 */
	public List getContexts() {
		return _contexts;
	}

	/**
	 * @return the outputs
	 */
	public List getOutputs() {
		return _outputs;
	}

	/**
	 * Rewrites the file of each file output: in the directory part of its path the old
	 * directory name is replaced by the new one, and in the file name the old file name is
	 * replaced by the new one (an empty or null old name leaves that part alone).
	 * 
	 * @param oldDirectoryName
	 *            the directory name to look for
	 * @param newDirectoryName
	 *            the directory name that replaces it
	 * @param oldFileName
	 *            the file name to look for
	 * @param newFileName
	 *            the file name that replaces it
	 * @return the changed file paths, separated by commas, or an empty string if no output changed
	 */
	public String replaceFileOutputStrings(final String oldDirectoryName, final String newDirectoryName,
			final String oldFileName, final String newFileName) {
		final StringBuilder changed = new StringBuilder();
		for (final Iterator iter = _outputs.iterator(); iter.hasNext();) {
			final Output output = (Output) iter.next();
			final String file = output.getFile();
			if (file == null) {
				continue;
			}
			// The directory part ends at the last separator of either kind, so paths written on
			// any platform are split the same way.
			final int sep = Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\'));
			String directory = file.substring(0, sep + 1);
			String name = file.substring(sep + 1);
			if (oldDirectoryName != null && oldDirectoryName.length() > 0 && newDirectoryName != null) {
				directory = directory.replace(oldDirectoryName, newDirectoryName);
			}
			if (oldFileName != null && oldFileName.length() > 0 && newFileName != null) {
				name = name.replace(oldFileName, newFileName);
			}
			final String newFile = directory + name;
			if (!newFile.equals(file)) {
				output.setFile(newFile);
				if (changed.length() > 0) {
					changed.append(',');
				}
				changed.append(newFile);
			}
		}
		return changed.toString();
	}

	/**
	 * @return the renderers
	 */
	public List getRenderers() {
		return _renderers;
	}

	/**
	 * Method simply deals with any conversion nessisary to create and add a new logging context.
	 * 
	 * @param name
	 *            the name of the context
	 * @param priority
	 *            the priority of the context
	 * @param isChained
	 *            whether this context is chained
	 * @param contextOutputs
	 *            the output(s)
	 * @throws ServiceConfigurationException
	 */
	public void addContext(final String name, final String priority, final boolean isChained, final Vector contextOutputs) throws ServiceConfigurationException {
		addContext(new Context(name, priority, Boolean.toString(isChained), contextOutputs));
	}

	/**
	 * Method simply deals with any conversion nessisary to create and add a new logging context.
	 * 
	 * @param name
	 *            the name of the context
	 * @param priority
	 *            the priority of the context
	 * @param chained
	 *            whether the context is chained
	 * @param contextOutputs
	 *            the output(s)
	 */
	public void addContext(final String name, final String priority, final String chained, final Vector contextOutputs) {
		addContext(new Context(name, priority, chained, contextOutputs));
	}

	/**
	 * Method simply deals with any conversion nessisary to create and add a new logging output.
	 * 
	 * @param id
	 *            logging output ID
	 * @param async
	 *            whether or not asynchronous logging
	 * @param type
	 *            output type
	 * @param layoutPattern
	 *            the layout expression/pattern
	 * @param params
	 *            parms for the output
	 * @throws ServiceConfigurationException
	 */
	public void addOutput(final String id, final String async, final String type, final String layoutPattern, final Map params) throws ServiceConfigurationException {
		addOutput(new Output(id, async, type, layoutPattern, params));
	}

	/**
	 * Method simply deals with any conversion nessisary to create and add a new renderer.
	 * 
	 * @param renderedClass
	 *            rendererd class
	 * @param renderingClass
	 *            renderering class
	 */
	public void addRenderer(final String renderedClass, final String renderingClass) {
		addRenderer(new Renderer(renderedClass, renderingClass));
	}

	/**
	 * Set the implementation (logging api) to use.
	 * 
	 * @param implementation
	 *            the id for the API
	 */
	public void setImplementation(final int implementation) {
		_implementation = implementation;
	}

	/**
	 * @return the api currently being used
	 */
	public int getImplementation() {
		return _implementation;
	}

	/**
	 * @param isBasicLogging
	 *            whether or not to perform the very basic logging
	 */
	public void setBasicLogging(final boolean isBasicLogging) {
		_isBasicLogging = isBasicLogging;
	}

	/**
	 * @return whether or not the very basic logging is in effect
	 */
	public boolean isBasicLogging() {
		return _isBasicLogging;
	}

	/**
	 * @param priority
	 *            int value of the priority to use for the very basic logging
	 */
	public void setBasicLoggingPriority(final int priority) {
		_basicLoggingPriority = priority;
	}

	/**
	 * @param priorityString
	 *            String value of the priority to use for the very basic logging
	 * @throws InitializationException
	 */
	public void setBasicLoggingPriority(final String priorityString) throws InitializationException {
		_basicLoggingPriority = LoggingServiceInitializer.priorityStringToInt(priorityString);
	}

	/**
	 * @return the int value of the priority for the very basic logging
	 */
	public int getBasicLoggingPriority() {
		return _basicLoggingPriority;
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#appendDOM(Document)
	 * @throws ServiceConfigurationException
	 * @throws IllegalArgumentException
	 */
	public DocumentFragment appendDOM(final Document document) throws ServiceConfigurationException, IllegalArgumentException {
		if (document == null) {
			throw new IllegalArgumentException();
		}

		final Element documentElement = document.getDocumentElement();

		try {
			final Iterator iter = _contexts.iterator();
			while (iter.hasNext()) {
				documentElement.appendChild(((Context)iter.next()).newDocumentFragment(document));
			}

			final Iterator iter1 = _outputs.iterator();
			while (iter1.hasNext()) {
				documentElement.appendChild(((Output)iter1.next()).newDocumentFragment(document));
			}

			final Iterator iter2 = _renderers.iterator();
			while (iter2.hasNext()) {
				documentElement.appendChild(((Renderer)iter2.next()).newDocumentFragment(document));
			}
		} catch (final ClassCastException e) {
			throw new ServiceConfigurationException(e.getLocalizedMessage());
		} catch (final DOMException e) {
			throw new ServiceConfigurationException(e.getLocalizedMessage());
		} catch (final MissingOutputException e) {
			throw new ServiceConfigurationException(e.getLocalizedMessage());
		}

		return null;
	}

	/**
	 * Method which creates a <code>Context</code> object using the passed-in arguments.
	 * 
	 * @param name
	 *            the Context's name
	 * @param priority
	 *            the Context's priority
	 * @param chained
	 *            whether or not the Context is chained
	 * @param outputs
	 *            the Context's output
	 */
	public Context newContext(final String name, final String priority, final String chained, final Vector outputs) {
		return new Context(name, priority, chained, outputs);
	}

	/**
	 * Method which adds the passed-in <code>Context</code> object into the logging config.
	 * 
	 * @param context
	 *            the Context to add
	 * @return <code>true</code> if the Context has been added, false otherwise
	 */
	public boolean addContext(final Context context) {
		boolean wasAdded = false;

		if (context != null) {
			boolean isOkToAdd = true;
			final String contextName = context.getName();
			final Iterator iter = _contexts.iterator();
			Context nextContext = null;
			final String contextID = context.getResourceID();

			while (iter.hasNext()) {
				nextContext = (Context)iter.next();
				// Requires a non-null name on the incoming context, since equals is called on it.
				if (contextName.equals(nextContext.getName())) {
					isOkToAdd = false;

					wasAdded = contextID.equals(nextContext.getResourceID());

					if (context.isEquivalent(nextContext, false)) {
						// Simply append output(s) that were not found on the existing context
						final Iterator iterOutput = context.getOutputs().iterator();
						while (iterOutput.hasNext()) {
							nextContext.addOutput((String)iterOutput.next());
						}
						LoggingServiceInitObject.removeUndefinedOutputsFromContext(nextContext, this);
					} else {
						isOkToAdd = false;
						if (LoggingLog.isDebug()) {
							LoggingLog.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.duplicateContext.ex.fmt.txt", contextName));
						}
					}
					break;
				}
			}

			// The context doesn't exist, so we can save it with its outputs (that exist)
			if (isOkToAdd) {
				LoggingServiceInitObject.removeUndefinedOutputsFromContext(context, this);
				_contexts.add(context);
				super.addResource(context);
				wasAdded = true;
			}
		}

		return wasAdded;
	}

	private static Set getUndefinedContextOutputs(final LoggingServiceInitObject serviceConfig, final Context context) {
		final Set undefinedOutputs = new HashSet(5);
		String outputName = null;
		final Iterator iterOutput = context.getOutputs().iterator();
		while (iterOutput.hasNext()) {
			outputName = (String)iterOutput.next();
			if (serviceConfig.getOutput(outputName) == null) {
				undefinedOutputs.add(outputName);
			}
		}

		return undefinedOutputs;
	}

	/**
	 * Method which removes the passed-in <code>Context</code> object from the config.
	 * 
	 * @param context
	 *            the Context to remove
	 * @return <code>true</code> if the <code>Context</code> has been removed, false otherwise
	 */
	public boolean removeContext(final Context context) {
		boolean wasRemoved = false;

		if (context != null) {
			try {
				final Set removedConsumedResources = new HashSet(5);
				// The return value reports only this removal. Any cascade is recorded in a local
				// set that is then discarded.
				wasRemoved = removeResource(context.getResourceID(), removedConsumedResources) != null;
			} catch (final ServiceException e) {
				wasRemoved = false;
			}
		}

		return wasRemoved;
	}

	/**
	 * Method which removes the passed-in <code>Context</code> objects from the config.
	 * 
	 * @param selIndices
	 *            indices of the <code>Context</code>s to remove
	 * @return <code>true</code> if the <code>Context</code> has been removed, false otherwise
	 * @throws ServiceException
	 */
	public boolean removeContexts(final int[] selIndices) throws ServiceException {
		if (selIndices != null) {
			final Set removedConsumedResources = new HashSet(5);
			final int numIndices = selIndices.length;
			int index = -1;
			Context context = null;

			// go in reverse order to remove indice at a time
			for (int i = numIndices - 1; i > -1; i--) {
				index = selIndices[i];
				context = (Context)_contexts.get(index);
				removeResource(context.getResourceID(), removedConsumedResources);
			}
		}

		return true;
	}

	/**
	 * @return the <code>Context</code> specified by the passed-in index
	 */
	public Context getContext(final int index) {
		final Context context = (Context)_contexts.get(index);
		return context;
	}

	/**
	 * @return the <code>Context</code> specified by the passed-in name (or <code>null</code> if not found)
	 */
	public Context getContext(final String name) {
		Context context = null;

		if (name != null) {
			final int numDefs = _contexts.size();
			Context aContext = null;

			for (int i = 0; i < numDefs; i++) {
				aContext = (Context)_contexts.get(i);
				if (name.equals(aContext.getName())) {
					context = aContext;
					break;
				}
			}
		}

		return context;
	}

	/**
	 * @return the <code>Context</code> specified by the passed-in UID
	 */
	public Context getContextUsingUID(final String uid) {
		Context context = null;

		if (uid != null) {
			Context aContext = null;
			final Iterator iter = _contexts.iterator();
			while (iter.hasNext()) {
				aContext = (Context)iter.next();
				if (uid.equals(aContext.getResourceID())) {
					context = aContext;
					break;
				}
			}
		}

		return context;
	}

	/**
	 * @see AbstractServiceComponentConfig#removeResource(String, Set)
	 */
	public ConsumedResourceInterface removeResource(final String resourceID, final Set removedConsumedResources) throws ServiceException {
		final ConsumedResourceInterface consumedResource = super.getConsumerUsage().getResourceUsingUID(resourceID);
		ConsumedResourceInterface removedObject = null;

		if (consumedResource != null) {
			// Search for the resource which needs to be removed and then remove its
			// resource ID for all Consumers that use that resource
			switch (consumedResource.getResourceTypeCode()) {
			case 0:
				removedObject = removeContextForID(resourceID, removedConsumedResources);
				break;

			case 1:
				removedObject = removeOutputForID(resourceID, removedConsumedResources);
				break;

			case 2:
				removedObject = removeRendererForID(resourceID, removedConsumedResources);
				break;
			}
		}

		// only a resource that was found and removed from its list is removed from the consumers
		if (removedObject != null) {
			removedObject = super.removeResource(resourceID, removedConsumedResources);
		}

		return removedObject;
	}

	/**
	 * @return All of the Contexts for the specified Output
	 */
	private Set getContextsForOutput(final Output output) {
		final Set contexts = new HashSet(_contexts.size());
		final String outputID = output.getID();
		Context context = null;
		final Iterator iter = _contexts.iterator();

		while (iter.hasNext()) {
			context = (Context)iter.next();
			if (context.getOutputs().contains(outputID)) {
				contexts.add(context);
			}
		}

		return contexts;
	}

	private Context removeContextForID(final String resourceID, final Set removedConsumedResources) {
		Context removedObject = null;

		if (resourceID != null) {
			Context nextContext = null;
			final Iterator iter = _contexts.iterator();
			while (iter.hasNext()) {
				nextContext = (Context)iter.next();
				if (resourceID.equals(nextContext.getResourceID())) {
					iter.remove();
					removedObject = nextContext;
					removedConsumedResources.add(nextContext);

					if (LoggingServiceInitObject.logger.isDebugEnabled()) {
						LoggingServiceInitObject.logger.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.removedContext.fmt.log", nextContext.getName(), super.getConfigName()));
					}
					break;
				}
			}
		}

		if (removedObject != null) {
			notifyPropertyChangeListeners(new PropertyChangeEvent(this,LoggingServiceInitObject.PROPERTYCHANGEEVENT_CONTEXT_REMOVE, removedObject, null));
		}

		return removedObject;
	}

	private Output removeOutputForID(final String resourceID, final Set removedConsumedResources) throws ServiceException {
		Output removedObject = null;

		if (resourceID != null) {
			final Output output = getOutputUsingUID(resourceID);

			if (output != null) {
				final Iterator iter = _outputs.iterator();
				while (iter.hasNext()) {
					if (resourceID.equals(((Output)iter.next()).getResourceID())) {
						iter.remove();

						removedObject = output;
						removedConsumedResources.add(output);

						// The output is removed from _outputs before the contexts are cleaned, so
						// the cascade sees the output already gone.
						removeOutputFromContexts(output, removedConsumedResources);

						if (LoggingServiceInitObject.logger.isDebugEnabled()) {
							LoggingServiceInitObject.logger.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.removedOutput.fmt.log", output.getID(), super.getConfigName()));
						}
						break;
					}
				}

				if (removedObject != null) {
					notifyPropertyChangeListeners(new PropertyChangeEvent(this,LoggingServiceInitObject.PROPERTYCHANGEEVENT_OUTPUT_REMOVE, removedObject, null));
				}
			}
		}

		return removedObject;
	}

	/**
	 * Removing an output can cascade. Every context left with no outputs is itself removed through
	 * removeResource, and that removal is also recorded in removedConsumedResources. The context
	 * list is iterated over a copy because the cascade removes entries from _contexts.
	 */
	private void removeOutputFromContexts(final Output output, final Set removedConsumedResources) throws ServiceException {
		if (output != null) {
			final String outputID = output.getID();

			Context context = null;
			final Iterator iter = new ArrayList(_contexts).iterator();
			while (iter.hasNext()) {
				// Now we need to remove the reference to that output from all of its contexts
				context = (Context)iter.next();

				context.removeOutput(outputID);

				if (LoggingServiceInitObject.logger.isDebugEnabled()) {
					LoggingServiceInitObject.logger.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.removedOutputFromContext.fmt.log", outputID, context.getName(), super.getConfigName()));
				}

				// a Context without any outputs is not allowed, so remove it as well
				if (context.getOutputs().size() == 0) {
					if (LoggingServiceInitObject.logger.isDebugEnabled()) {
						LoggingServiceInitObject.logger.debug(Message.format(RB.getResources(),
								"LoggingServiceInitObject.contextHasNoOutputs.fmt.log", context.getName(), super.getConfigName()));
					}

					// This recursion removes from _contexts, which is safe only because the loop
					// walks the copy.
					removeResource(context.getResourceID(), removedConsumedResources);
				}
			}
		}
	}

	private Renderer removeRendererForID(final String resourceID, final Set removedConsumedResources) {
		Renderer removedObject = null;

		if (resourceID != null) {
			Renderer nextRenderer = null;
			final Iterator iter = _renderers.iterator();
			while (iter.hasNext()) {
				nextRenderer = (Renderer)iter.next();
				if (resourceID.equals(nextRenderer.getResourceID())) {
					removedObject = nextRenderer;
					iter.remove();
					removedConsumedResources.add(nextRenderer);

					if (LoggingServiceInitObject.logger.isDebugEnabled()) {
						LoggingServiceInitObject.logger.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.removedRenderer.fmt.log", nextRenderer.getRenderedClass(), super.getConfigName()));
					}
					break;
				}
			}

			if (removedObject != null) {
				notifyPropertyChangeListeners(new PropertyChangeEvent(this,LoggingServiceInitObject.PROPERTYCHANGEEVENT_RENDERER_REMOVE, removedObject, null));
			}
		}

		return removedObject;
	}

	/**
	 * Method which creates a <code>Output</code> object using the passed-in arguments.
	 * 
	 * @param id
	 *            the Output's ID
	 * @param async
	 *            Whether or not the Output is asynchronous capable
	 * @param type
	 *            the Output's type
	 * @param layoutPattern
	 *            the layout expresssion/pattern
	 * @param params
	 *            the Output's parameters
	 */
	public Output newOutput(final String id, final String async, final String type, final String layoutPattern, final Map params) {
		final Output output = new Output(id, async, type, layoutPattern, params);
		return output;
	}

	/**
	 * Method which adds the passed-in <code>Output</code> object into the logging config.
	 * 
	 * @param output
	 *            the Output to add
	 * @return <code>true</code> if the Output has been added, false otherwise
	 * @throws ServiceConfigurationException
	 */
	public boolean addOutput(final Output output) throws ServiceConfigurationException {
		boolean wasAdded = false;

		if (output != null) {
			boolean isOkToAdd = true;
			final String outputID = output.getID();
			Output nextOutput = null;
			final Iterator iter = _outputs.iterator();
			while (iter.hasNext()) {
				nextOutput = (Output)iter.next();

				if (outputID.equals(nextOutput.getID())) {
					isOkToAdd = false;

					wasAdded = !nextOutput.hasConflict(output, true);
					break;
				}
			}

			if (isOkToAdd) {
				wasAdded = _outputs.add(output);

				if (wasAdded) {
					super.addResource(output);

					notifyPropertyChangeListeners(new PropertyChangeEvent(this,LoggingServiceInitObject.PROPERTYCHANGEEVENT_OUTPUT_ADD, null, output));
				}
			}
		}

		return wasAdded;
	}

	/**
	 * Method which removes the passed-in <code>Output</code> object from the config.
	 * 
	 * @param output
	 *            the Output to remove
	 * @return <code>true</code> if the Output has been removed, false otherwise
	 */
	public boolean removeOutput(final Output output) {
		boolean wasRemoved = false;

		if (output != null) {
			try {
				final Set removedConsumerResources = new HashSet(5);
				wasRemoved = removeResource(output.getResourceID(), removedConsumerResources) != null;
			} catch (final ServiceException e) {
				wasRemoved = false;
			}
		}

		return wasRemoved;
	}

	/**
	 * Method which removes the passed-in <code>Output</code> objects from the config.
	 * 
	 * @param selIndices
	 *            indices of the <code>Output</code>s to remove
	 * @return <code>true</code> if the <code>Output</code> has been removed, false otherwise
	 * @throws ServiceException
	 */
	public boolean removeOutputs(final int[] selIndices) throws ServiceException {
		if (selIndices != null) {
			final Set removedConsumerResources = new HashSet(5);
			final int numIndices = selIndices.length;
			Output output = null;
			int index = -1;
			// Going backwards keeps earlier indices valid. Each output removal may also remove
			// contexts that are left empty.
			for (int i = numIndices - 1; i > -1; i--) {
				index = selIndices[i];
				output = (Output)_outputs.get(index);
				removeResource(output.getResourceID(), removedConsumerResources);
			}
		}

		return true;
	}

	/**
	 * @return the <code>Output</code> specified by the passed-in index
	 */
	public Output getOutput(final int index) {
		return (Output)_outputs.get(index);
	}

	/**
	 * @return the <code>Output</code> specified by the passed-in name
	 */
	public Output getOutput(final String id) {
		Output output = null;

		if (id != null) {
			final int numDefs = _outputs.size();
			Output anOutput = null;
			for (int i = 0; i < numDefs; i++) {
				anOutput = (Output)_outputs.get(i);
				if (id.equals(anOutput.getID())) {
					output = anOutput;
					break;
				}
			}
		}

		return output;
	}

	/**
	 * @return the <code>Output</code> specified by the passed-in uid
	 */
	public Output getOutputUsingUID(final String uid) {
		Output output = null;

		if (uid != null) {
			Output nextOutput = null;
			final Iterator iter = _outputs.iterator();
			while (iter.hasNext()) {
				nextOutput = (Output)iter.next();
				// Matches on getUID, while removal compares getResourceID. Both must agree for
				// removeOutputForID to find anything.
				if (uid.equals(nextOutput.getUID())) {
					output = nextOutput;
					break;
				}
			}
		}

		return output;
	}

	/**
	 * Method which creates a <code>Renderer</code> object using the passed-in arguments.
	 * 
	 * @param renderedClass
	 *            the Renderer's rendered class
	 * @param renderingClass
	 *            the Renderer's rendering class
	 */
	public Renderer newRenderer(final String renderedClass, final String renderingClass) {
		return new Renderer(renderedClass, renderingClass);
	}

	/**
	 * Method which adds the passed-in <code>Renderer</code> object into the logging config.
	 * 
	 * @param renderer
	 *            the Renderer to add
	 * @return <code>true</code> if the Renderer has been added, false otherwise
	 */
	public boolean addRenderer(final Renderer renderer) {
		boolean wasAdded = false;

		if (renderer != null) {
			boolean isOkToAdd = true;
			final String renderedClassName = renderer.getRenderedClass();
			final String rendererID = renderer.getResourceID();

			if (renderedClassName != null) {
				final Iterator iter = _renderers.iterator();
				Renderer aRenderer = null;
				while (iter.hasNext()) {
					aRenderer = (Renderer)iter.next();
					if (renderedClassName.equals(aRenderer.getRenderedClass())) {
						if (!renderer.getRenderingClass().equals(aRenderer.getRenderingClass())) {
							if (rendererID.equals(aRenderer.getResourceID())) {
								// do an in-line replace of the real object in memory
								iter.remove();
							} else {
								// Marks the different-resource case, which keeps isOkToAdd true,
								// so the new renderer is appended after the loop even though a
								// renderer for this class is already present.
								wasAdded = true;
							}
						} else {
							isOkToAdd = false;

							if (!wasAdded && LoggingLog.isDebug()) {
								LoggingLog
										.debug(Message.format(RB.getResources(), "LoggingServiceInitObject.duplicateRenderer.ex.fmt.txt", renderedClassName));
							}
						}
						break;
					}
				}

				// if here, ok to add the renderer
				if (isOkToAdd) {
					wasAdded = _renderers.add(renderer);
					if (wasAdded) {
						super.addResource(renderer);

						notifyPropertyChangeListeners(new PropertyChangeEvent(this,LoggingServiceInitObject.PROPERTYCHANGEEVENT_RENDERER_ADD, null, renderer));
					}
				}
			}
		}

		return wasAdded;
	}

	/**
	 * Method which removes the passed-in <code>Renderer</code> object from the config.
	 * 
	 * @param renderer
	 *            the Renderer to remove
	 * @return <code>true</code> if the Renderer has been removed, false otherwise
	 */
	public boolean removeRenderer(final Renderer renderer) {
		boolean wasRemoved = false;
		if (renderer != null) {
			try {
				final Set removedConsumedResources = new HashSet(5);
				wasRemoved = removeResource(renderer.getResourceID(), removedConsumedResources) != null;
			} catch (final ServiceException e) {
				wasRemoved = false;
			}
		}
		return wasRemoved;
	}

	/**
	 * Method which removes the passed-in <code>Renderer</code> objects from the config.
	 * 
	 * @param selIndices
	 *            indices of the <code>Renderer</code>s to remove
	 * @return <code>true</code> if the <code>Renderer</code> has been removed, false otherwise
	 */
	public boolean removeRenderers(final int[] selIndices) {
		// Each removal goes through removeRenderer, so a ServiceException is swallowed and the
		// method still returns true.
		if (selIndices != null) {
			final int numIndices = selIndices.length;
			// go in reverse order to remove indice at a time
			for (int i = numIndices - 1; i > -1; i--) {
				removeRenderer((Renderer)_renderers.get(selIndices[i]));
			}
		}

		return true;
	}

	/**
	 * @return the <code>Renderer</code> specified by the passed-in index
	 */
	public Renderer getRenderer(final int index) {
		final Renderer renderer = (Renderer)_renderers.get(index);
		return renderer;
	}

	/**
	 * @return the <code>Renderer</code> specified by the passed-in class (or <code>null</code> if not found)
	 */
	public Renderer getRenderer(final String renderedClass) {
		Renderer renderer = null;

		if (renderedClass != null) {
			final Iterator iter = _renderers.iterator();
			Renderer aRenderer = null;
			while (iter.hasNext()) {
				aRenderer = (Renderer)iter.next();
				if (renderedClass.equals(aRenderer.getRenderedClass())) {
					renderer = aRenderer;
					break;
				}
			}
		}

		return renderer;
	}

	/**
	 * @return the <code>Renderer</code> specified by the passed-in UID
	 */
	public Renderer getRendererUsingUID(final String uid) {
		Renderer renderer = null;

		if (uid != null) {
			Renderer aRenderer = null;
			final Iterator iter = _renderers.iterator();
			while (iter.hasNext()) {
				aRenderer = (Renderer)iter.next();
				if (uid.equals(aRenderer.getUID())) {
					renderer = aRenderer;
					break;
				}
			}
		}

		return renderer;
	}

	/**
	 * Retrieves all of the Resources which use the Resources the resources passed in
	 * 
	 * @return The Resources that use the passed in Resources
	 */
	public Set getResourcesWhichUseResource(final Set consumedResources) {
		final Set set = new HashSet(5);

		if (consumedResources != null) {
			ConsumedResourceInterface consumedResource = null;
			final Iterator iter = consumedResources.iterator();
			while (iter.hasNext()) {
				consumedResource = (ConsumedResourceInterface)iter.next();
				// Only outputs have users here: the contexts that list the output. Other resource
				// types add nothing.
				switch (consumedResource.getResourceTypeCode()) {
				case 1:
					set.addAll(getContextsForOutput((Output)consumedResource));
					break;
				}
			}
		}

		return set;
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#parseDocument(Document)
	 */
	public void parseDocument(final Document document) throws ServiceConfigurationException {
		LoggingServiceInitializer.parseContext(document, this, false);
	}

	/**
	 * @see AbstractServiceComponentConfig#getUnusedResources(Set)
	 */
	public Set getUnusedResources(final Set removedConsumerNames) {
		final Set unusedConsumedResources = super.getUnusedResources(removedConsumerNames);
		final Set unusedContexts = new HashSet(unusedConsumedResources.size());
		final Map unusedOutputs = new HashMap(unusedConsumedResources.size());
		ConsumedResourceInterface consumedResource = null;
		Output output = null;

		final Iterator iter = unusedConsumedResources.iterator();
		while (iter.hasNext()) {
			consumedResource = (ConsumedResourceInterface)iter.next();
			switch (consumedResource.getResourceTypeCode()) {
			case 0:
				unusedContexts.add((Context)consumedResource);
				break;

			case 1:
				// its not removed if its still used by a Consumer
				output = (Output)consumedResource;
				if (isOutputUsedByConsumer(output, removedConsumerNames)) {
					iter.remove();
				} else {
					unusedOutputs.put(consumedResource.getResourceID(), output);
				}
				break;
			}
		}

		Vector contextOutputs = null;
		Context context = null;

		final Iterator iter1 = _contexts.iterator();
		while (iter1.hasNext()) {
			context = (Context)iter1.next();

			if (!unusedContexts.contains(context)) {
				contextOutputs = context.getOutputs();
				final int numContextOutputs = contextOutputs.size();
				int numUnusedOutputs = 0;
				final Map usedContextOutputs = new HashMap(numContextOutputs);

				String outputID = null;
				String resourceID = null;
				final Iterator iterOutputs = contextOutputs.iterator();
				while (iterOutputs.hasNext()) {
					outputID = (String)iterOutputs.next();

					output = getOutput(outputID);
					if (output != null) {
						resourceID = output.getResourceID();
						usedContextOutputs.put(resourceID, output);
					}

					// resourceID keeps the value from the previous output when getOutput returns
					// null. An undefined ID can therefore count toward numUnusedOutputs.
					if (unusedOutputs.get(resourceID) != null) {
						numUnusedOutputs++;
					}
				}

				// Example: a used context listing outputs A and B, both unused, gives 2 == 2, so
				// both are restored to the result. If only A is unused, it stays marked for
				// removal.
				if (numUnusedOutputs == numContextOutputs) {
					final Iterator iterOutputs1 = usedContextOutputs.values().iterator();
					while (iterOutputs1.hasNext()) {
						output = (Output)iterOutputs1.next();
						unusedOutputs.remove(output.getResourceID());
						unusedConsumedResources.remove(output);
					}
				}
			}
		}

		return unusedConsumedResources;
	}

	/**
	 * Gathers the IDs of every consumer of any context that lists this output. The output is still
	 * used if at least one of those consumers is not being removed. Consumers are matched by ID
	 * after resolving the removed names through consumer usage. No context consumers means the
	 * output is not used.
	 */
	private boolean isOutputUsedByConsumer(final Output output, final Set removedConsumerNames) {
		boolean isUsed = false;
		final String outputID = output.getID();

		Context context = null;
		Consumer consumer = null;
		final Set contextConsumerIDs = new HashSet(5);
		final ConsumerUsage consumerUsage = super.getConsumerUsage();
		String consumerID = null;
		final Iterator iter = _contexts.iterator();

		// Scan all of the Contexts to compile a list of all of the Consumers who use an output defined on that Context
		while (iter.hasNext()) {
			context = (Context)iter.next();
			if (context.getOutputs().contains(outputID)) {
				final Iterator iterConsumer = consumerUsage.getConsumersForResource(context.getResourceID(), true).iterator();
				while (iterConsumer.hasNext()) {
					consumer = (Consumer)iterConsumer.next();
					if (consumer != null) {
						contextConsumerIDs.add(consumer.getID());
					}
				}
			}
		}

		if (contextConsumerIDs.size() > 0) {
			final Set removedConsumerIDs = new HashSet(removedConsumerNames.size());

			final Iterator iter1 = removedConsumerNames.iterator();
			while (iter1.hasNext()) {
				consumer = consumerUsage.getConsumerUsingName((String)iter1.next());
				if (consumer != null) {
					removedConsumerIDs.add(consumer.getID());
				}
			}

			// The output is still used if at least one Consumer of its Contexts is not among the removed Consumers
			boolean isCurrentConsumerMatch = false;
			final Iterator iter2 = contextConsumerIDs.iterator();
			while (iter2.hasNext()) {
				consumerID = (String)iter2.next();
				isCurrentConsumerMatch = removedConsumerIDs.contains(consumerID);

				if (!isCurrentConsumerMatch) {
					isUsed = true;
					break;
				}
			}
		}

		return isUsed;
	}

	/**
	 * Add the property change listener.
	 * 
	 * @param propertyChangeListener
	 * @return whether or not the listener has been added
	 */
	public boolean addPropertyChangeListener(final PropertyChangeListener propertyChangeListener) {
		return _propertyChangeListeners.add(propertyChangeListener);
	}

	/**
	 * Remove the property change listener.
	 * 
	 * @param propertyChangeListener
	 * @return whether or not the listener has been removed
	 */
	public boolean removePropertyChangeListener(final PropertyChangeListener propertyChangeListener) {
		return _propertyChangeListeners.remove(propertyChangeListener);
	}

	/**
	 * Listeners are copied to an array first, so a listener that adds or removes listeners during
	 * the callback does not disturb the loop. Order follows the HashSet and is not fixed.
	 */
	private void notifyPropertyChangeListeners(final PropertyChangeEvent propertyChangeEvent) {
		if (propertyChangeEvent != null) {
			final int numListeners = _propertyChangeListeners.size();
			PropertyChangeListener[] listeners = new PropertyChangeListener[numListeners];
			listeners = (PropertyChangeListener[])_propertyChangeListeners.toArray(listeners);

			for (int i = 0; i < numListeners; i++) {
				listeners[i].propertyChange(propertyChangeEvent);
			}
		}
	}

	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(final Object o) {
		boolean isEqual = false;

		if (this == o) {
			isEqual = true;
		} else if (o != null) {
			// Requires the exact class, so subclasses never compare equal, even though the class
			// is final.
			if (o.getClass() == getClass()) {
				final LoggingServiceInitObject lsio = (LoggingServiceInitObject)o;
				isEqual = _isBasicLogging == lsio._isBasicLogging && _basicLoggingPriority == lsio._basicLoggingPriority && _implementation == lsio._implementation
						&& LoggingServiceInitObject.listsEqual(_outputs, lsio._outputs)
						&& LoggingServiceInitObject.listsEqual(_renderers, lsio._renderers) && LoggingServiceInitObject.listsEqual(_contexts, lsio._contexts);
			}
		}

		return isEqual;
	}

	/**
	 * @param list1
	 * @param list2
	 * @return whether both lists have the same size and every element of the first is in the second
	 */
	private static boolean listsEqual(final List list1, final List list2) {
		boolean isEqual = list1.size() == list2.size();

		if (isEqual) {
			final Iterator iter = list1.iterator();
			while (iter.hasNext()) {
				if (!list2.contains(iter.next())) {
					isEqual = false;
					break;
				}
			}
		}

		return isEqual;
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#hashCode()
	 */
	public int hashCode() {
		int hashCode = 5;
		final int primeNumber = LoggingServiceInitObject.PRIME_NUMBER;

		hashCode = primeNumber * hashCode + _basicLoggingPriority;
		hashCode = primeNumber * hashCode + _implementation;
		hashCode = primeNumber * hashCode + (_isBasicLogging ? 1 : 0);
		hashCode = primeNumber * hashCode + (_contexts == null ? 0 : _contexts.hashCode());
		hashCode = primeNumber * hashCode + (_outputs == null ? 0 : _outputs.hashCode());
		hashCode = primeNumber * hashCode + (_renderers == null ? 0 : _renderers.hashCode());

		return hashCode;
	}

	/**
	 * @see com.ralnoro.services.AbstractServiceComponentConfig#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// Deep copy: the clone gets fresh lists holding cloned Context, Output and Renderer
		// objects, so editing the clone's lists or entries leaves this configuration untouched.
		// The property change listener set is not replaced here.
		final LoggingServiceInitObject config = (LoggingServiceInitObject)super.clone();

		// deep clone of each of the following lists
		config._contexts = new ArrayList(_contexts.size());
		final Iterator iter = _contexts.iterator();
		while (iter.hasNext()) {
			config._contexts.add(((Context)iter.next()).clone());
		}

		config._outputs = new ArrayList(_outputs.size());
		final Iterator iter1 = _outputs.iterator();
		while (iter1.hasNext()) {
			config._outputs.add(((Output)iter1.next()).clone());
		}

		config._renderers = new ArrayList(_renderers.size());
		final Iterator iter2 = _renderers.iterator();
		while (iter2.hasNext()) {
			config._renderers.add(((Renderer)iter2.next()).clone());
		}

		return config;
	}
}
