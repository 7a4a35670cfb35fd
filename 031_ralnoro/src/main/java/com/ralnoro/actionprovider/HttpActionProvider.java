package com.ralnoro.actionprovider;

import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.commands.CompositeDynamicAttributeCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.PendingCommandInterface;
import com.ralnoro.commands.dataselectors.BaseSelectorCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.Classes;
import com.ralnoro.util.Command;
import com.ralnoro.util.transforms.TransformException;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The HttpActionProvider class is an interface provider that creates specific actions
 * from the HttpAction class that are processed and delivered to the viewer. It also keeps
 * track of commands that it creates for the actions.
 */
public class HttpActionProvider extends BaseActionProvider implements ContentsChangedSource {
	static final String RB_KEY = "HttpActionProvider.";

	/**
	 * Request parameter name for the action provider name.
	 */
	public static final String APNAME = "APNAME";

	/**
	 * This request parameter is passed back that contains a value that needs to be
	 * added to the saved command identified by CMDID.
	 */
	public static final String DYNAMICATTRS = "DYNAMICATTRS";

	/**
	 * Indicates the unique name portion of the request parameters that are managed by an action provider.
	 * All parameter names must have this prefix.  This is used to get around situations where the same parameter
	 * name is used on a form and another provider wants to use the same name.  The value of this parameter is
	 * the same as provider's name.
	 */
	public static final String PARMPREFIX = "PARMPREFIX";

	/**
	 * This is the property key used to specify the base URL value for the Http action.
	 * The value for this property must be a URL object.
	 */
	public static final String BASEURL = "BASEURL";

	private String parameterPrefix;

	// This holds the commands that are generated/stored from the actions.
	private Map commandRetrievalMap;
	private Map cmdLookUpMap;
	private Map viewerExternalParameters;
	private Map externalParameters;
	private Map encodedValueViewersMap;

	private PendingCommandInterface pendingStoredCommand, pendingExecutableCommand;

	private static final String STORED_PROPERTIES = "STORED_PROPERTIES";

	/**
	 * This identifies the viewer to which the action is associated and it must be a key.
	 **/
	private static final String VIEWER = "VIEWER";
	public static final String CMDID = "CMDID";

	/**
	 * This identifies the command to which the action is associated and it must be a key.
	 **/
	private static final String COMMAND = "COMMAND";

	private String imageLocation, controllerURL;
	private boolean useReferringURIParameter;

	/**
	 *	Constructor for HttpActionProvider
	 */
	public HttpActionProvider() {
		super();
		setActionClass(com.ralnoro.actionprovider.HttpAction.class);
		initDefaultSupportClassNames();
		commandRetrievalMap = Collections.synchronizedMap(new HashMap(63));
		cmdLookUpMap = Collections.synchronizedMap(new HashMap(63));
		viewerExternalParameters = Collections.synchronizedMap(new HashMap(6));
		externalParameters = Collections.synchronizedMap(new HashMap(6));
		encodedValueViewersMap = Collections.synchronizedMap(new HashMap(24));
	}

	/**
	 * Adds a support class to this ActionProvider. A provider support class is used by a provider to
	 * provide functionality required by viewers subscribed to that provider.
	 * <p>
	 * The class is loaded and its newInstance method is called.
	 * If the class cannot be loaded or the support class does not extend BaseActionProviderSupport
	 * then an IllegalStateException is thrown.
	 *
	 * @param supportType the type of support class being added
	 *
	 * @param className the class name of the support class being added
	 *
	 * @throws ClassNotFoundException
	 *
	 * @throws InstantiationException
	 *
	 * @throws IllegalAccessException
	 *
	 * @exception IllegalArgumentException thrown when supportType or className is null.
	 */
	public void addSupportClass(String supportType, String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		if (supportType == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullSupportType.txt"));
		if (className == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullClassName.txt"));

		// The instance is created only to check that the class loads and is a support class; only
		// the name is kept, and the class is loaded again lazily by getSupportClass.
		Class clz = Classes.loadClass(className, null, this);
		BaseActionProviderSupport testInst = null;
		if (clz != null) {
			testInst = (BaseActionProviderSupport) clz.newInstance();
		}
		if (testInst == null || !(testInst instanceof BaseActionProviderSupport)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportClassNotLoaded.txt"));
		}
		// Store the className, not the class
		getAllSupportClassNamesMap().put(supportType,className);
	}

	private void initDefaultSupportClassNames() {

		Properties props = new Properties();
		try {
			// The defaults from HttpSupportClasses.properties go into both maps, so a support type
			// added later can override a default in the all-names map while the defaults map keeps
			// the original.
			props.load(getClass().getResourceAsStream("HttpSupportClasses.properties"));
		}
		catch (IOException e) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "httpSupportClassesNotLoaded.txt"));
		}
		getDefaultSupportClassNamesMap().putAll(props);
		getAllSupportClassNamesMap().putAll(props);
	}

	/**
	 * Returns the prefix used to qualify a provider's request parameters.
	 * The default is the name of the provider follow by an underscore.
	 * @return the prefix used to qualify a provider's request parameters
	 */
	public String getParameterPrefix() {
		// The default prefix is the provider name plus an underscore and is fixed on first use, so
		// renaming the provider later does not change it.
		if (parameterPrefix == null) {
			setParameterPrefix(getName() + "_");
		}
		return parameterPrefix;
	}

	/**
	 * Sets the prefix used to qualify a provider's request parameters.
	 * @param parameterPrefix the prefix used to qualify a provider's request parameters
	 */
	public void setParameterPrefix(String parameterPrefix) {
		this.parameterPrefix = parameterPrefix;
	}

	/**
	 * Returns the support class for this ActionProvider based upon the
	 * supportType key.
	 *
	 * @param supportType - String key identifying the requested support class
	 * @return Class instance of the support class to load
	 *
	 * @exception IllegalArgumentException
	 */
	protected Class getSupportClass(String supportType) {
		if (supportType == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullSupportType.txt"));

		Map aMap = getSupportClassesMap();

		// Loaded classes are cached by support type; a class name added after the first load of
		// that type is not picked up.
		Class clz = (Class) aMap.get(supportType);
		if (clz == null) {
			String supportClassName = (String) getAllSupportClassNamesMap().get(supportType);
			if (supportClassName == null)
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidSupportKey.txt", getLocale()));
			try {
				clz= Classes.loadClass(supportClassName, null, this);
				aMap.put(supportType, clz);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "supportNotFound.txt"));
			}

		}
		return clz;
	}

	public void setControllerURL(String controllerURL) {
		this.controllerURL = controllerURL;
	}

	public String getControllerURL() {
		return controllerURL;
	}

	public void setUseReferringURIParameter(boolean useReferringURIParameter) {
		this.useReferringURIParameter = useReferringURIParameter;
	}

	public boolean getUseReferringURIParameter() {
		return useReferringURIParameter;
	}

	/**
	 * Remove references stored in support classes for this viewer.
	 *
	 * @param viewer - viewer that needs its references flushed from the appropriate support.
	 *
	 */
	public void flushViewerReferencesFromSupportClass(HttpActionProviderViewInterface viewer) {
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		String supportType = viewer.getActionSupportType();
		if (supportType == null)
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nullSupportType.txt"));

		BaseActionProviderSupport support = getSupport(supportType);
		if (support != null)
			support.flushViewerReferencesFromSupportClass(viewer);
		else
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "invalidSupportKey.txt"));
	}

	public void flushAdditionalViewerAttributes(HttpActionProviderViewInterface viewer) {
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		viewerExternalParameters.remove(viewer.getUniqueId());
	}

	public void addExternalRequestParameter(HttpActionProviderViewInterface viewer, String name, String value) {
		if (viewer == null) {
			externalParameters.put(name, value);
		}
		else {
			Object key = viewer.getUniqueId();
			Map aMap = null;
			// Per-viewer parameter maps are created on first use and dropped by
			// flushAdditionalViewerAttributes.
			if (viewerExternalParameters.containsKey(key))
				aMap = (Map) viewerExternalParameters.get(key);
			else {
				aMap = Collections.synchronizedMap(new HashMap(6));
				viewerExternalParameters.put(key, aMap);
			}
			if (aMap != null)
				aMap.put(name, value);
		}
	}

	public void addExternalRequestParameters(HttpActionProviderViewInterface viewer, Map parms) {
		if ((parms == null) || (parms.size() <= 0))
			return;

		Map aMap = null;

		if (viewer == null) {
			aMap = externalParameters;
		}
		else {
			Object key = viewer.getUniqueId();
			if (viewerExternalParameters.containsKey(key))
				aMap = (Map) viewerExternalParameters.get(key);
			else {
				aMap = Collections.synchronizedMap(new HashMap(6));
				viewerExternalParameters.put(key, aMap);
			}
		}

		if (aMap != null) {
			Set keyset = parms.keySet();
			synchronized (keyset) {
				for (Iterator iter = keyset.iterator(); iter.hasNext();) {
					Object key = iter.next();
					Object value = parms.get(key);
					aMap.put(key, value);
				}
			}
		}
	}

	public Map getExternalRequestParameters(HttpActionProviderViewInterface viewer) {
		// A copy: provider-wide parameters overlaid with the viewer's own, where the viewer's win
		// on name clashes.
		Map remap = new HashMap(externalParameters);
		if (viewer != null) {
			Object key = viewer.getUniqueId();
			if (viewerExternalParameters.containsKey(key)) {
				Map aMap = (Map) viewerExternalParameters.get(key);
				if ((aMap == null) || (aMap.size() <= 0))
					return remap;

				Set keyset = aMap.keySet();
				synchronized (keyset) {
					for (Iterator iter = keyset.iterator(); iter.hasNext();) {
						Object key1 = iter.next();
						Object value = aMap.get(key1);
						remap.put(key1, value);
					}
				}
			}
		}
		return remap;
	}

	public Map getExternalRequestParameters() {
		// Returns the live shared map, not a copy.
		return externalParameters;
	}

	public String getImageLocation() {
		return imageLocation;
	}

	public void setImageLocation(String imageLocation) {
		this.imageLocation = imageLocation;
	}

	/**
	 * Retrieves the stored command from the system map
	 * @param request the HTTP request object
	 * @return the stored command
	 *
	 * @exception IllegalArgumentException occurs when the request is null
	 */
	public DynamicAttributeCommandInterface getStoredCommand(HttpServletRequest request) {
		if (request == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRequest.txt"));

		// Retrieve command Id from the request
		String cmdId = request.getParameter(HttpActionProvider.CMDID);
		if (cmdId == null)
			return null;

		CommandEntry ce = (CommandEntry) commandRetrievalMap.get(cmdId);
		if (ce == null)
			return null;

		return ce.getCommand();
	}

	/**
	 * Gets a new cloned command object that has all of its
	 * attributes set properly.
	 * @param request the HTTP request object
	 * @return an executable command
	 *
	 * @exception IllegalArgumentException occurs when the request is null
	 */
	public DynamicAttributeCommandInterface getExecutableCommand(HttpServletRequest request) {
		if (request == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRequest.txt"));

		String cmdId = request.getParameter(HttpActionProvider.CMDID);
		if (cmdId == null) {
			return null;
		}

		CommandEntry ce = (CommandEntry) commandRetrievalMap.get(cmdId);
		if (ce == null)
			return null;

		Command command = ce.getCommand();
		if (command == null)
			return null;

		DynamicAttributeCommandInterface ndai = null;
		// A pending command is reused only when the stored command it came from is the one named
		// by this request's CMDID.
		if ((pendingExecutableCommand != null)
			&& (pendingStoredCommand != null)
			&& (pendingStoredCommand == command)) {
			// In SHOW mode the pending execution is cancelled and a fresh clone is used instead,
			// so the result is computed again from the stored command.
			String mode = request.getParameter(getParameterPrefix() + "mode");
			if ((mode != null) && (mode.equals("SHOW"))) {
				try {
					ndai = (DynamicAttributeCommandInterface) command.clone();
					pendingExecutableCommand.cancel();
				}
				catch (CloneNotSupportedException e) {
					throw new IllegalStateException(RB.getStringResource(RB_KEY, "commandNotCloneable.txt"));
				}
			}
			else
				ndai = (DynamicAttributeCommandInterface) pendingExecutableCommand;
		}
		else {
			try {
				ndai = (DynamicAttributeCommandInterface) command.clone();
			}
			catch (CloneNotSupportedException e) {
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "commandNotCloneable.txt"));
			}
		}
		// Attributes from the request are applied on top of the clone or the pending command; the
		// stored command itself is never changed here.
		applyCommandAttributes(request, ndai);

		return ndai;
	}

	/**
	 * This method applies the attributes from the request to the command.
	 */
	public void applyCommandAttributes(HttpServletRequest request, DynamicAttributeCommandInterface dai) {
		if (request == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRequest.txt"));
		if (dai == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullCMD.txt"));

		if (dai instanceof CompositeDynamicAttributeCommand) {
			CompositeDynamicAttributeCommand cdai = (CompositeDynamicAttributeCommand) dai;
			applyCompositeCommandAttributes(request, cdai);
		}
		else {
			applySingleCommandAttributes(request, dai);
		}
	}

	private CommandEntry getCommandEntry(HttpServletRequest request) {
		if (request == null)
			return null;
		// Retrieve command Id from the request
		String cmdId = request.getParameter(HttpActionProvider.CMDID);
		if (cmdId == null)
			return null;

		return ((CommandEntry) commandRetrievalMap.get(cmdId));
	}

	private void applyCompositeCommandAttributes(HttpServletRequest request, CompositeDynamicAttributeCommand cdai) {
		CommandEntry ce = getCommandEntry(request);
		if (ce == null)
			return;

		// Get the names that we know are associated with the command and set the values from the request if any
		Collection caNames = cdai.getCommandAttributeNames();
		if (caNames != null) {
			synchronized (caNames) {
				Iterator iter = caNames.iterator();
				while (iter.hasNext()) {
					String attrName = (String) iter.next();
					if (attrName == null)
						continue;

					// Uses the field directly, not getParameterPrefix(), so the prefix must
					// already have been set or defaulted; with a null prefix the parameter name
					// starts with "null".
					String values[] = request.getParameterValues(parameterPrefix + attrName);

					if (values != null) {
						int valSize = values.length;
						try {
							if (valSize == 1) {
								String rval = values[0];
								if (rval != null) {
									cdai.setAttribute(attrName, rval);
								}
							}
							else
								if (valSize > 1) {
									cdai.setAttribute(attrName, values);
								}
						}
						catch (AttributeSetException ae) {
						}
					}
				}
			}
		}
		// Stored properties are applied after the request values, so a stored value overrides a
		// request value of the same name.
		Map storedProps = ce.getStoredProperties();
		if ((storedProps != null) && !(storedProps.isEmpty())) {
			Set keysSet = storedProps.keySet();
			synchronized (keysSet) { // a synchronized set still needs synchronized iterator
				for (Iterator iter = keysSet.iterator(); iter.hasNext();) {
					String attrName = (String) iter.next();
					if ((attrName != null) && (storedProps.get(attrName) != null)) {
						try {
							cdai.setAttribute(attrName, storedProps.get(attrName));
						}
						catch (AttributeSetException ae) {
						}
					}
				}
			}
		}
	}

	private void applySingleCommandAttributes(HttpServletRequest request, DynamicAttributeCommandInterface dai) {
		CommandEntry ce = getCommandEntry(request);
		if (ce == null)
			return;

		// The map is borrowed from a pool and must be returned on every exit path, including the
		// early return for commands without property descriptors.
		Map storedProps = ActionProviderMapPool.getMap();
		Map propsMap = ce.getStoredProperties();
		if (propsMap != null) {
			storedProps.putAll(propsMap);
		}

		PropertyDescriptor pds[] = com.ralnoro.servlet.util.BaseUtil.getPropertyDescriptors(dai);

		if (pds == null) {
			com.ralnoro.servlet.util.BaseUtil.applyCommandAttributesFromMap(dai, storedProps);
			ActionProviderMapPool.returnMap(storedProps);
			return;
		}

		int len = Array.getLength(pds);
		for (int x = 0; x < len; x++) {
			String attrName = pds[x].getName();
			if (attrName == null)
				continue;
			Class propClass = pds[x].getPropertyType();
			Object value = null;
			String values[] = request.getParameterValues(parameterPrefix + attrName);
			// A request value wins over a stored one; only when the request lacks the parameter is
			// the stored value used, converted from String to the property type when possible.
			if (values != null && values.length > 0)
				value = com.ralnoro.servlet.util.BaseUtil.getObjectAttributeValue(values, propClass);
			else {
				value = storedProps.get(attrName);
				if (propClass != null && value != null)
					if (value instanceof String)
						try {
							value = BaseUtil.getStringToTransforms().transform(value, propClass);
						} catch (TransformException e) {
							// A stored String that cannot be converted to the property type is
							// left in the map and handed to applyCommandAttributesFromMap below.
							continue;
						} catch (NumberFormatException nfe) {
							continue;
						}
			}
			if (value != null) {
				// Removed so the final applyCommandAttributesFromMap call only sets the stored
				// entries that no bean property consumed.
				storedProps.remove(attrName);
				com.ralnoro.servlet.util.BaseUtil.setAttribute(dai, pds[x], attrName, value);
			}
		}
		com.ralnoro.servlet.util.BaseUtil.applyCommandAttributesFromMap(dai, storedProps);
		ActionProviderMapPool.returnMap(storedProps);
	}

	public Map getStoredCommandAttributes(HttpServletRequest request) {
		if (request == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRequest.txt"));

		String cmdId = request.getParameter(HttpActionProvider.CMDID);
		if (cmdId == null)
			return null;

		CommandEntry ce = (CommandEntry) commandRetrievalMap.get(cmdId);
		if (ce == null)
			return null;

		return ce.getStoredProperties();
	}

	public Map getDynamicCommandAttributes(HttpServletRequest request) {
		if (request == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullRequest.txt"));

		Map oldProps = getStoredCommandAttributes(request);
		Map newProps = getRequestCommandAttributes(request);
		if (oldProps == null && newProps == null)
			return null;
		else
			if (oldProps == null)
				return newProps;
			else
				newProps.putAll(oldProps);

		return newProps;
	}

	public Map getRequestCommandAttributes(HttpServletRequest request) {

		Map props = new HashMap();

		DynamicAttributeCommandInterface dai = getStoredCommand(request);
		if (dai == null)
			return props;

		Class clz = dai.getClass();
		BeanInfo bi = null;
		try {
			bi = Introspector.getBeanInfo(clz);
		}
		catch (IntrospectionException e) {
			return props;
		}
		PropertyDescriptor pds[] = bi.getPropertyDescriptors();

		int len = Array.getLength(pds);
		for (int x = 0; x < len; x++) {
			String attrName = pds[x].getName();
			if (attrName == null)
				continue;
			String attrValues[] = request.getParameterValues(parameterPrefix + attrName);
			if ((attrValues != null) && (attrValues.length > 0)) {
				Class attrType = pds[x].getPropertyType();
				if (attrType != null) {
					Object value = null;
					try {
						int numValues = attrValues.length;
						if (numValues == 1) {
							if (attrValues[0] != null)
								value = BaseUtil.getStringToTransforms().transform(attrValues[0], attrType);
						}
						else {
							value = BaseUtil.getStringArrayToTransforms().transform(attrValues, attrType);
						}
					}
					catch (TransformException e) {
					}
					// When conversion fails or yields null, the raw String (one value) or String
					// array (several) is kept instead.
					if (value != null) {
						props.put(attrName, value);
					}
					else
						if (attrValues.length == 1) {
							props.put(attrName, attrValues[0]);
						}
						else
							props.put(attrName, attrValues);
				}
			}
		}
		return props;
	}

	/**
	 * Recursive over composite components; the check against the viewer itself stops a component
	 * map that contains its owner from recursing forever.
	 */
	public void flush(Object viewer) {
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		// Need to delete commands associated with this provider.
		flushViewerCommands(viewer);
		if (viewer instanceof HttpActionProviderViewInterface) {
			HttpActionProviderViewInterface httpViewer = (HttpActionProviderViewInterface) viewer;
			flushEverythingForHttpActionProviderViewer(httpViewer);
		}

		if (!(viewer instanceof BaseCompositeTransformation))
			return;

		BaseCompositeTransformation bt = (BaseCompositeTransformation) viewer;
		Map comps = bt.getComponents();
		if (comps == null)
			return;
		Iterator iter = comps.values().iterator();
		while (iter.hasNext()) {
			Object baseObj = iter.next();
			if ((baseObj == null) || (baseObj == viewer))
				continue;
			flush(baseObj);
		}
	}

	// Flushes additional viewer attributes so we don't have a leak, and
	// flushes out anything in the viewers map contained in the support class
	private void flushEverythingForHttpActionProviderViewer(HttpActionProviderViewInterface viewer) {
		flushAdditionalViewerAttributes(viewer);
		String supportType = viewer.getActionSupportType();
		if (supportType != null) {
			flushViewerReferencesFromSupportClass(viewer);
		}
	}

	public void unregisterContentsChangedListeners(Object viewer) {
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		if (viewer instanceof ContentsChangedListener)
			removeContentsChangedListener((ContentsChangedListener) viewer);

		if (!(viewer instanceof BaseCompositeTransformation))
			return;

		BaseCompositeTransformation bt = (BaseCompositeTransformation) viewer;
		Map comps = bt.getComponents();
		if (comps == null)
			return;
		Iterator iter = comps.values().iterator();
		while (iter.hasNext()) {
			Object tval = iter.next();
			if ((tval == null) || (tval == viewer))
				continue;
			unregisterContentsChangedListeners(tval);
		}
	}

	// This takes the viewer and removes all of the commands associated with it.
	// It searches the global map to do this.
	public void flushViewerCommands(Object viewer) {
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		Object intObj;
		if (viewer instanceof HttpActionProviderViewInterface) {
			intObj = ((HttpActionProviderViewInterface) viewer).getUniqueId();
		}
		else {
			// Viewers without a unique id are keyed by identity hash; the same keying is used in
			// storeCommand and getEncodedValuesMap.
			int id = System.identityHashCode(viewer);
			intObj = new Integer(id);
		}

		List vec = (List) cmdLookUpMap.get(intObj);
		if (vec != null) {
			synchronized (vec) {
				int size = vec.size();
				for (int i = 0; i < size; i++) {
					CommandEntry ce = (CommandEntry) vec.get(i);
					// The viewer key is compared by identity, not equals; Integer keys built from
					// identityHashCode are new objects each call, so for plain viewers no entry
					// matches here and only the lookup list itself is dropped below.
					if (ce.getViewerId() == intObj) {
						commandRetrievalMap.remove(ce.getCmdId());
					}
				}
			}
		}
		// clear out the lookup entry for the viewer
		cmdLookUpMap.remove(intObj);
		if (encodedValueViewersMap.containsKey(intObj)) {
			encodedValueViewersMap.remove(intObj);
		}
	}

	public void dumpCommandLookUpMap(Object obj) {
		System.out.println("Dumping commandLookUpMap");
		Set keyset = cmdLookUpMap.keySet();
		for (Iterator iter = keyset.iterator(); iter.hasNext();) {
			Object key = iter.next();
			System.out.println("\tFor viewer = " + key);
			List vec = (List) cmdLookUpMap.get(key);
			int size = vec.size();
			for (int i = 0; i < size; i++) {
				CommandEntry ce = (CommandEntry) vec.get(i);
				System.out.println("\t\tCMDID = " + ce.getCmdId() + ", command = " + ce.getCommand().getClass().getName() + ", viewer = " + ce.getViewerId());
			}
		}
	}

	public void dumpRetrievalMap(Object obj) {
		Set keyset = commandRetrievalMap.keySet();
		System.out.println("**** Starting dump of commandRetrievalMap");
		for (Iterator commandsIterator = keyset.iterator(); commandsIterator.hasNext();) {
			String cmdId = (String) commandsIterator.next();
			CommandEntry ce = (CommandEntry) commandRetrievalMap.get(cmdId);
			System.out.println(
				"\tKEY: cmdId = "
					+ cmdId
					+ " VALUE(CommandEntry values): command class = "
					+ ce.getCommand().getClass().getName()
					+ ": viewerId = "
					+ ce.getViewerId());
		}
	}

	private long getUniqueID() {
		return (com.ralnoro.util.Util.getNumber());
	}

	public void executeCommand(DynamicAttributeCommandInterface execCommand, HttpServletRequest request, HttpServletResponse response, Object viewer) throws IOException {

		if (execCommand == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullCMD.txt"));

		DynamicAttributeCommandInterface ccommand = getStoredCommand(request);

		if (ccommand == null)
			return;

		// Need to handle pendingExecutableCommand
		if ((pendingExecutableCommand != null) && (pendingStoredCommand != null)) {
			// Is it a different command than the one currently stored and executed by the command
			if ((pendingStoredCommand != ccommand) && (execCommand instanceof BaseSelectorCommand)) {
				pendingExecutableCommand.cancel();
				pendingStoredCommand = null;
				pendingExecutableCommand = null;
			}
		}
		// Remembered so a later request for the same stored command can resume this execution in
		// getExecutableCommand.
		if (execCommand instanceof PendingCommandInterface) {
			pendingStoredCommand = (PendingCommandInterface) ccommand;
			pendingExecutableCommand = (PendingCommandInterface) execCommand;
		}
		if (execCommand.isExecutable()) {
			if (execCommand instanceof CompositeDynamicAttributeCommand) {
				int status = ((CompositeDynamicAttributeCommand) execCommand).apply(viewer);
				// A status of 1 from apply causes the composite command to be undone.
				if (status == 1)
					execCommand.undo();
			}
			else
				execCommand.execute(viewer);
		}
		if (execCommand instanceof PendingCommandInterface) {
			PendingCommandInterface pci = (PendingCommandInterface) execCommand;
			// Once the pending command is complete, later requests get a fresh clone again.
			if (pci.isComplete()) {
				pendingStoredCommand = null;
				pendingExecutableCommand = null;
			}
		}

		if (execCommand instanceof ContentsChangedInterface) {
			if (((ContentsChangedInterface) execCommand).isContentsChanged()) {
				// fire the event:
				fireContentsChanged(
					new ActionProviderEvent(
						((ContentsChangedInterface) execCommand).getEventSource(),
						((ContentsChangedInterface) execCommand).getEventInfo()));
			}
		}
	}

	/**
	 * Synchronized because the pending-command fields are shared across requests handled by this
	 * provider.
	 */
	public synchronized DynamicAttributeCommandInterface executeCommand(HttpServletRequest request, HttpServletResponse response, Object viewer) throws IOException {

		DynamicAttributeCommandInterface execCommand = null;

		execCommand = getExecutableCommand(request);
		if (execCommand != null) {
			try {
				if (execCommand instanceof CompositeDynamicAttributeCommand) {
					// this must be done in order for the registered commands to be properly notified:
					((CompositeDynamicAttributeCommand) execCommand).setCommonAttribute("request", request);
					((CompositeDynamicAttributeCommand) execCommand).setCommonAttribute("response", response);
				}
				execCommand.setAttribute("request", request);
				execCommand.setAttribute("response", response);
			}
			catch (AttributeSetException e) {
			}
			executeCommand(execCommand, request, response, viewer);
		}
		return (execCommand);
	}

	protected void validateAction(BaseAction action,Collection attrDescriptors, Area area) {
		super.validateAction(action, attrDescriptors, area);
		// A non-external link action must carry a command, since its URL is built around a stored
		// command id.
		if (!((HttpAction) action).isExternal() && (((HttpAction) action).isLink() && (action.getCommand() == null)))
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullCommand.txt"));
	}

	public void processAction(BaseAction action, ActionSupportFilter actionSupport, AttributeDescriptorInterface[] attrDescriptors,boolean initError) {
		super.processAction(action, actionSupport, attrDescriptors, initError);
		ActionProviderViewInterface viewerr = actionSupport.getViewer();
		HttpServletRequest request;
		if (viewerr != null) {
			request = ((HttpActionProviderViewInterface) viewerr).getRequest();
		} else
			request = null;
		setFullImageNames(action, request);
		// Image names are made absolute before this return so they are set even when
		// initialisation failed.
		if (initError)  // the following is not higher in the logic because we call to get the full image names no matter if there is an error or not
			return;
		// We need to check for "extra" paramters, etc., and add them to the action
		Object unique = viewerr.getUniqueId();

		Map vmap = null;
		if (useReferringURIParameter && viewerr != null && viewerr instanceof HttpActionProviderViewInterface) {
			if (request != null) {
				String referringURI = request.getRequestURI();
				if (referringURI != null) {
					try {
						action.setAttribute("_referringURI", referringURI);
						action.getAttributeDescriptor("_referringURI").setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}

		// Provider-wide parameters are applied first and then the viewer's own, so a viewer
		// parameter replaces a global one of the same name; both are marked EXTERNAL on the
		// descriptor.
		if (!externalParameters.isEmpty()) {
			Set keyset = externalParameters.keySet();
			synchronized (keyset) {
				for (Iterator iter = keyset.iterator(); iter.hasNext();) {
					String name = (String) iter.next();
					try {
						action.setAttribute(name, externalParameters.get(name));
						action.getAttributeDescriptor(name).setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}

		vmap = (Map) viewerExternalParameters.get(unique);
		if (vmap != null && !vmap.isEmpty()) {
			Set keyset = vmap.keySet();
			synchronized (keyset) {
				for (Iterator iter = keyset.iterator(); iter.hasNext();) {
					String name = (String) iter.next();
					try {
						action.setAttribute(name, vmap.get(name));
						action.getAttributeDescriptor(name).setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}
		HttpAction baseAction = (HttpAction) action;
		if (!baseAction.isExternal() && action.getCommand() != null) {
			// When the command is received on the server; extract the specific values for the
			// commands from the parameters and apply them.
			Map props = null;
			String cmdId = null;
			try {
				if (attrDescriptors != null) {
					Object value = null;
					int len = attrDescriptors.length;
					for (int i = 0; i < len; i++) {
						AttributeDescriptorInterface adi = attrDescriptors[i];
						// Only hidden attributes that are not action keys are saved with the
						// command, keyed by label when one exists; a COMMAND supplemental property
						// of FALSE excludes an attribute.
						if (!adi.isVisible()) {
							Object commandAttr = adi.getSupplementalProperty("COMMAND");
							if (commandAttr == Boolean.FALSE)
								continue;
							String attrName = adi.getName();
							if (!action.listActionKeys().contains(attrName)) {
								value = action.getAttribute(attrName);
								if (props == null)
									props = ActionProviderMapPool.getMap();
								String label = adi.getLabel(Locale.getDefault());
								props.put((label != null) ? label : attrName, value);
							}
						}
					}
				}
			}
			catch (NoSuchElementException e) {
			}
			// The action id is offered as the command id so URLs stay stable; the pooled props map
			// is copied by getMapCopy inside storeCommand, so returning it afterward is allowed.
			cmdId = storeCommand(action.getCommand(), viewerr, props, action.getId());
			if (props != null)
				ActionProviderMapPool.returnMap(props);
			baseAction.setCmdId(cmdId);
		}

		// A URL already put on the action is kept; otherwise one is generated with the viewer's
		// encoded value cache.
		if (action.getValue("URL") == null) {
			action.putValue("URL", Util.generateURL(baseAction, getEncodedValuesMap(viewerr)));
		}

	}//end of process commands

	/**
	 * Same steps as processAction, for attribute descriptors held in a List.
	 */
	public void setUpAction(BaseAction action, ActionSupportFilter actionSupport, List attrDescriptors, boolean initError) {
		super.setUpAction(action, actionSupport, attrDescriptors, initError);
		ActionProviderViewInterface viewerr = actionSupport.getViewer();
		HttpServletRequest request;
		if (viewerr != null) {
			request = ((HttpActionProviderViewInterface) viewerr).getRequest();
		} else
			request = null;
		setFullImageNames(action, request);
		if (initError)  // the following is not higher in the logic because we call to get the full image names no matter if there is an error or not
			return;
		// We need to check for "extra" paramters, etc., and add them to the action
		Object unique = viewerr.getUniqueId();

		Map vmap = null;
		if (useReferringURIParameter && viewerr != null && viewerr instanceof HttpActionProviderViewInterface) {
			if (request != null) {
				String referringURI = request.getRequestURI();
				if (referringURI != null) {
					try {
						action.setAttribute("_referringURI", referringURI);
						action.getAttributeDescriptor("_referringURI").setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}

		if (!externalParameters.isEmpty()) {
			Set keyset = externalParameters.keySet();
			synchronized (keyset) {
				for (Iterator iter = keyset.iterator(); iter.hasNext();) {
					String name = (String) iter.next();
					try {
						action.setAttribute(name, externalParameters.get(name));
						action.getAttributeDescriptor(name).setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}

		vmap = (Map) viewerExternalParameters.get(unique);
		if (vmap != null && !vmap.isEmpty()) {
			Set keyset = vmap.keySet();
			synchronized (keyset) {
				for (Iterator iter = keyset.iterator(); iter.hasNext();) {
					String name = (String) iter.next();
					try {
						action.setAttribute(name, vmap.get(name));
						action.getAttributeDescriptor(name).setSupplementalProperty("EXTERNAL", Boolean.TRUE);
					}
					catch (AttributeSetException ae) {
					}
				}
			}
		}
		HttpAction baseAction = (HttpAction) action;
		if (!baseAction.isExternal() && action.getCommand() != null) {
			// When the command is received on the server; extract the specific values for the
			// commands from the parameters and apply them.
			Map props = null;
			String cmdId = null;
			try {
				if (attrDescriptors != null) {
					Object value = null;
					int len = attrDescriptors.size();
					for (int i = 0; i < len; i++) {
						AttributeDescriptorInterface adi = (AttributeDescriptorInterface) attrDescriptors.get(i);
						if (!adi.isVisible()) {
							Object commandAttr = adi.getSupplementalProperty("COMMAND");
							if (commandAttr == Boolean.FALSE)
								continue;
							String attrName = adi.getName();
							if (!action.listActionKeys().contains(attrName)) {
								value = action.getAttribute(attrName);
								if (props == null)
									props = ActionProviderMapPool.getMap();
								String label = adi.getLabel(Locale.getDefault());
								props.put((label != null) ? label : attrName, value);
							}
						}
					}
				}
			}
			catch (NoSuchElementException e) {
			}
			cmdId = storeCommand(action.getCommand(), viewerr, props, action.getId());
			if (props != null)
				ActionProviderMapPool.returnMap(props);
			baseAction.setCmdId(cmdId);
		}

		if (action.getValue("URL") == null) {
			action.putValue("URL", Util.generateURL(baseAction, getEncodedValuesMap(viewerr)));
		}

	}//end of setup command

	/**
	 * Bounds memory: more than 30 viewers clears every viewer's cache, and a viewer cache over 512
	 * entries is cleared before reuse. Returns null for a null viewer.
	 */
	private Map getEncodedValuesMap(ActionProviderViewInterface viewerr) {
		// limiting size of map to 30 viewers. If more, just blow away
		// the entire structure...
		if (encodedValueViewersMap.size() > 30)
			encodedValueViewersMap.clear();

		Object intObj = null;
		if (viewerr instanceof HttpActionProviderViewInterface) {
			intObj = ((HttpActionProviderViewInterface) viewerr).getUniqueId();
		}
		else {
			int id = System.identityHashCode(viewerr);
			intObj = new Integer(id);
		}

		Map encodedValuesMap = null;
		if (viewerr != null) {
			encodedValuesMap = (Map) encodedValueViewersMap.get(intObj);
			if (encodedValuesMap == null) {
				// allow for up to 1024 entries into the map...
				encodedValuesMap = Collections.synchronizedMap(new HashMap(1024));
				encodedValueViewersMap.put(intObj, encodedValuesMap);
			}
			// If we have over 512 entries, just assume we need to dump
			// the current data and start with a new map...
			else if (encodedValuesMap.size() > 512) {
				encodedValuesMap.clear();
			}

		}
		return (encodedValuesMap);
	}

	private void setFullImageNames(BaseAction action, HttpServletRequest request) {
		String location = null;
		// An explicit image location takes precedence over the component property manager's; with
		// neither, icon names are left unchanged.
		if (imageLocation == null) {
			location = ComponentPropertyManager.getInstance(request).getImageLocation();
			if (location == null)
				return;
		}
		else
			location = imageLocation;

		// Image keys (which strategies compute per cell, such as expand and drill down on a
		// member) name the icons through the component property manager.
		String[][] keys = { { "ImageKey", "SmallIconName" }, { "RolloverImageKey", "RolloverIconName" },
			{ "DisabledImageKey", "SmallDisabledIconName" } };
		for (int i = 0; i < keys.length; i++) {
			String key = (String) action.getValue(keys[i][0]);
			if (key != null)
				action.putValue(keys[i][1], ComponentPropertyManager.getInstance(request).getImageName(key, location));
		}

		// Get the small icon
		String icon = (String) action.getValue("SmallIconName");
		if (icon != null) {
			// The location is prefixed as is, so it must end with its own separator; for example
			// "images/" plus "save.gif" gives "images/save.gif". An empty name (an icon no theme
			// names) names no image.
			action.putValue("SmallIconName", icon.length() == 0 ? null : location + icon);
		}
		// Get the disabled icon
		icon = (String) action.getValue("SmallDisabledIconName");
		if (icon != null) {
			action.putValue("SmallDisabledIconName", icon.length() == 0 ? null : location + icon);
		}
		// Get the rollover icon
		icon = (String) action.getValue("RolloverIconName");
		if (icon != null) {
			action.putValue("RolloverIconName", icon.length() == 0 ? null : location + icon);
		}
	}

	public String storeCommand(DynamicAttributeCommandInterface cai, Object viewer, Map cmdAttributes) {
		return (storeCommand(cai, viewer, cmdAttributes, null));
	}

	/**
	 * Returns the id of an existing matching entry when one exists, so the same command can be
	 * stored repeatedly without growing the maps.
	 */
	private String storeCommand(DynamicAttributeCommandInterface cai, Object viewer, Map cmdAttributes, String cmdId) {
		if (cai == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullCMD.txt"));
		if (viewer == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullViewer.txt"));

		Object intObj = null;
		if (viewer instanceof HttpActionProviderViewInterface) {
			intObj = ((HttpActionProviderViewInterface) viewer).getUniqueId();
		}
		else {
			int id = System.identityHashCode(viewer);
			intObj = new Integer(id);
		}

		CommandEntry ce = getCommandEntry(cai, intObj, cmdAttributes, cmdId);
		String cmdID = ce.getCmdId();
		commandRetrievalMap.put(cmdID, ce);
		// return the generated CommandId
		return cmdID;
	}

	/**
	 * Reuses an existing entry when the same command object, viewer key and equal attributes were
	 * stored before, so repeated rendering of one action does not add a new command id each time.
	 */
	private CommandEntry getCommandEntry(DynamicAttributeCommandInterface cai, Object viewerId, Map cmdAttributes, String cmdId) {
		List commandList = (List) cmdLookUpMap.get(viewerId);
		CommandEntry ce = null;
		int size = 0;
		if (commandList == null) {
			commandList = new Vector(30);
			cmdLookUpMap.put(viewerId, commandList);
			// A caller-supplied id (the action id) is used for a viewer's first entry unless
			// another viewer already holds it; otherwise a fresh number from Util.getNumber is used.
			String cmdIdValue = getCmdIdIfNoMatch(cmdId, commandList);
			ce = new CommandEntry(cai, viewerId, getMapCopy(cmdAttributes), cmdIdValue);
			commandList.add(ce);
		}
		else {
			size = commandList.size();
			for (int i = 0; i < size; i++) {
				ce = (CommandEntry) commandList.get(i);
				if (isCurrentEntryMatch(ce, cai, viewerId, cmdAttributes)) {
					return (ce);
				}
			}
			// We did not find a match, so now create a new entry.
			String cmdIdValue = getCmdIdIfNoMatch(cmdId, commandList);
			ce = new CommandEntry(cai, viewerId, getMapCopy(cmdAttributes), cmdIdValue);
			commandList.add(ce);
		}
		return (ce);
	}

	/**
	 * Keeps command ids unique: a supplied id already used by another entry, of this viewer or
	 * any other, is replaced by a generated number.
	 */
	private String getCmdIdIfNoMatch(String cmdId, List commandList) {
		if (cmdId == null || commandRetrievalMap.containsKey(cmdId))
			return String.valueOf(getUniqueID());
		// otherwise cmdId is not null. We need to go through and make sure that another command
		// entry does not have the same cmdId.
		int size = commandList.size();
		for (int i = 0; i < size; i++) {
			CommandEntry entry = (CommandEntry) commandList.get(i);
			if (entry.getCmdId().equals(cmdId))
				return (String.valueOf(getUniqueID()));
		}
		return (cmdId);
	}

	private boolean isCurrentEntryMatch(CommandEntry ce, DynamicAttributeCommandInterface cai, Object viewerId, Map cmdAttributes) {
		if (ce.getCommand() != cai)
			return (false);

		// Viewer keys are compared with equals: an Integer key created by another storeCommand
		// call for the same plain viewer is a different object with the same value.
		if (ce.getViewerId() != viewerId && (viewerId == null || !viewerId.equals(ce.getViewerId())))
			return (false);

		Map entryMap = ce.getStoredProperties();
		// A match is found if the map is null for both
		if ((entryMap == null) && (cmdAttributes == null))
			return (true);

		// If the entry map is null, or the param is null then there is no match
		if (entryMap == null) {
			return (false);
		}
		else
			if (cmdAttributes == null) {
				return (false);
			}

		// Since the map exists, and the params exist, we need to see if they are equal
		// If the size does not match, then it is a new entry
		if (entryMap.size() != cmdAttributes.size()) {
			return (false);
		}

		// Sizes are already equal, so containment of every entry means the two maps hold the same
		// key/value pairs; values are compared with equals.
		if (entryMap.entrySet().containsAll(cmdAttributes.entrySet()))
			return (true);

		return (false);
	}

	/**
	 * Returns null for a null or empty map, so an empty attribute map is stored the same as no map
	 * and still matches a later null argument in isCurrentEntryMatch.
	 */
	private Map getMapCopy(Map map) {
		Map retMap = null;
		if (map != null && !map.isEmpty()) {
			retMap = Collections.synchronizedMap(new HashMap(8, 1.0F));
			retMap.putAll(map);
		}
		return retMap;
	}

	public void fireContentsChanged(ActionProviderEvent ape) {
		if (allContentsChangedListeners != null) {
			allContentsChangedListeners.contentsChanged(ape);
		}
	}

	/**
	 * Only exact SelectorAction and HttpAction classes go back to their pools; subclasses are
	 * reported and not pooled.
	 */
	public void returnAction(BaseAction action) {
		if (action == null)
			return;

		Class clz = action.getClass();
		if (clz == SelectorAction.class)
			ActionProviderSelectorActionPool.returnSelectorAction((SelectorAction) action);
		else
			if (clz == HttpAction.class)
				ActionProviderHttpActionPool.returnHttpAction((HttpAction) action);
			else {
				ActionProviderViewInterface viewr = action.getViewer();
				System.out.println(viewr.getClass().getName() + ": [" + System.identityHashCode(viewr) + "] is trying to return unknown type of action = " + action.getClass().getName() + ": " + System.identityHashCode(action) + ", " + (action == null ? null : action.getActionType()));
			}
	}

	/**
	 * Gives back a list got from getActions once it is written: its HttpActions and
	 * SelectorActions, in nested lists too, go back to their pools, and the lists, emptied, to the
	 * list pool.
	 */
	public void returnActionList(ActionList list) {
		if (list == null)
			return;
		List actions = list.getActions();
		synchronized (actions) {
			for (Iterator iter = actions.iterator(); iter.hasNext();) {
				Object o = iter.next();
				if (o instanceof ActionList)
					returnActionList((ActionList) o);
				else
					if (o != null && (o.getClass() == HttpAction.class || o.getClass() == SelectorAction.class))
						returnAction((BaseAction) o);
			}
			actions.clear();
		}
		ActionProviderActionListPool.returnActionList(list);
	}

	/**
	 * Pooling applies only to exact SelectorAction and HttpAction classes, whose attributes are
	 * moved into the pooled instance; other types are cloned, and a failed clone yields null.
	 */
	public BaseAction getAction(BaseAction action, boolean usePool) {
		BaseAction retAction = null;
		if (usePool) {
			if (action.getClass() == SelectorAction.class) {
				retAction = ActionProviderSelectorActionPool.getSelectorAction();
				SelectorAction.moveAttributes((SelectorAction) action, (SelectorAction) retAction);
			}
			else
				if (action.getClass() == HttpAction.class) {
					retAction = ActionProviderHttpActionPool.getHttpAction();
					HttpAction.moveAttributes((HttpAction) action, (HttpAction) retAction);
				}
				else {
					try {
						retAction = (BaseAction) action.clone();
					}
					catch (CloneNotSupportedException ce) {
						return (null);
					}
				}
		}
		else {
			try {
				retAction = (BaseAction) action.clone();
			}
			catch (CloneNotSupportedException ce) {
				return (null);
			}
		}
		return (retAction);
	}

}
