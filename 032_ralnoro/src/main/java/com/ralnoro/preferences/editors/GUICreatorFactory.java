package com.ralnoro.preferences.editors;

import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PrototypeInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The purpose of this class is to return an implementor of the EditorInstance class for the prototype that is passed.
 * </p>
 */
public class GUICreatorFactory {
	private static GUICreatorFactory m_instance = null;

	/**
	 * Cache of built editors keyed by prototype entity key, user context and profile; it is static,
	 * so callers with the same context and profile share one editor per prototype until reset() replaces the map.
	 */
	private static Map m_existingInstances = new HashMap();

	
	private final String _loggingContext = getClass().getName();

	/**
	 * constructor is private
	 */
	private GUICreatorFactory() {
	}

	/**
	 * reset the map of cached editor instances
	 */
	public static void reset() {
		// A fresh map is swapped in rather than cleared, so a caller holding the old map keeps its
		// entries while new lookups start empty.
		m_existingInstances = new HashMap();
	}
	
	/**
	 * get the implementor of the EditorInstanceInterface corresponding to the automatically
	 * managed prototype passed in; results are cached by the prototype's entity key, user context and profile
	 * 
	 * @param omrPrototype
	 * @param userContext
	 * @param sasProfile
	 * @return implementor of the interface; implementor may be null
	 * @throws RemoteException
	 */

	public static EditorInstanceInterface GetAppropriateGUI(PrototypeInterface omrPrototype, UserContextInterface userContext,
			SASProfileInterface sasProfile) throws RemoteException {
		// Lazily creates the single factory used for the instance-level build below; the check is
		// unsynchronized.
		if (m_instance == null) {
			m_instance = new GUICreatorFactory();
		}
		String key = null;
		Object cacheKey = null;
		try {
			// If the key lookup throws, key stays null, so the editor is still built but never
			// cached.
			key = omrPrototype.getEntityKey();
			cacheKey = Arrays.asList(new Object[] { key, userContext, sasProfile });
			if (m_existingInstances.containsKey(cacheKey)) {
				return (EditorInstanceInterface) m_existingInstances.get(cacheKey);
			}
		} catch (com.ralnoro.services.ServiceException se) {
			se.printStackTrace();
		}

		// A null result is cached too (when key is non-null), so later calls for the same
		// prototype, context and profile return null without rebuilding.
		EditorInstanceInterface newInstance = m_instance.getAppropriateGUI(omrPrototype, userContext, sasProfile);
		if (key != null) {
			m_existingInstances.put(cacheKey, newInstance);
		}
		return newInstance;
	}

	/**
	 * create a default editor; this editor will work for any preference key; however, if you need some extra display jiggery pokery, you
	 * should manually update the appropriate prototype to point to your custom class that implements the CustomEditor interface
	 * 
	 * @param omrPrototype -
	 *            prototype in automatically managed prototypes folder
	 * @param userContext
	 * @throws RemoteException
	 */
	private void createDefaultImplementor(PrototypeInterface omrPrototype, UserContextInterface userContext) throws RemoteException {
		try {
			InformationServiceInterface informationService = ServicesFacade.getInformationService();
			RepositoryInterface repository = userContext.getPerson().getRepository();

			/* add a preferences editor */
			ServerInterface newDeployedComponentSmart = (ServerInterface) informationService.newMetadata(null, "GuiSupportingClass",
					repository, "DeployedComponent");

			// these are the only two we have for now
			if (omrPrototype.getName().equals("Default.Theme GUIDEF")) {
				// Only these two prototype names get a data class as implementor; every other
				// prototype gets the drop-down editor, which names its own data class.
				newDeployedComponentSmart.setClassIdentifier("com.ralnoro.preferences.data.ThemeGuiDefData");
			} else if (omrPrototype.getName().equals("Locale.DefaultLocale GUIDEF")) {
				newDeployedComponentSmart.setClassIdentifier("com.ralnoro.preferences.data.LocaleGuiDefData");
			} else {

				newDeployedComponentSmart.setClassIdentifier("com.ralnoro.preferences.editors.HTMLDropDownEditor");
			}
			// The platform must be "servlet" or getAppropriateGUI skips this implementor.
			newDeployedComponentSmart.setPlatform("servlet");

			// syntax for adding dependents.... treating like a component...
			List implementors = omrPrototype.getImplementors();
			// implementor is a ServerInterface
			implementors.add(newDeployedComponentSmart);

			// Persists the new implementor so later reads of getImplementors() see it.
			omrPrototype.update();

		} catch (InitializationException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * returns the editor/data pairing to use in the manageable prototype passed
	 * 
	 * @param omrPrototype -
	 *            manageable prototype
	 * @param userContext -
	 *            for figuring out the locale and logging
	 * @param sasProfile -
	 *            the profile for figuring out the saved setting
	 * @return an editor/data pairing (stored in EditorInstanceInterface) based on the definitions of the manageable prototype passed in
	 * @throws RemoteException
	 */
	private EditorInstanceInterface getAppropriateGUI(PrototypeInterface omrPrototype, UserContextInterface userContext,
			SASProfileInterface sasProfile) throws RemoteException {
		EditorInstanceImpl newEditorImpl = null;

		GuiDefDataInterface myDataPiece = null;
		CustomEditor myEditorPiece = null;
		try {

			/* need implementors */
			List implementorList = omrPrototype.getImplementors();

			// Without an implementor the loop below would find nothing; a default one is created
			// and the list re-read from the prototype.
			if (implementorList == null || implementorList.size() == 0) {
				// if no componenet level dependents are present, then we
				// create a working one
				createDefaultImplementor(omrPrototype, userContext);
				implementorList = omrPrototype.getImplementors();
			}

			Iterator it = implementorList.iterator();
			while (it.hasNext()) {
				Object implementor = it.next();

				// Every implementor is assumed to be a ServerInterface; any other type raises
				// ClassCastException here.
				ServerInterface guiDefinition = (ServerInterface) implementor;

				// get class name of UI piece & the data handler from the
				// prototype
				String platform = guiDefinition.getPlatform();
				// currently only servlet supported
				if (platform != null && platform.equalsIgnoreCase("servlet")) {
					String className = guiDefinition.getClassIdentifier();

					ClassLoader cl = getClass().getClassLoader();

					// The class may be either an editor or a data class; the branches below derive
					// the other half of the pair from it.
					Class loaderClass = cl.loadClass(className);
					// This instance only serves the type test; the branches create a second
					// instance for use.
					Object obj = loaderClass.newInstance();

					if (obj instanceof CustomEditor) {
						myEditorPiece = (CustomEditor) loaderClass.newInstance();

						String dataClassName = myEditorPiece.getDataClassName();
						if (dataClassName == null) {
							// An editor naming no data class is paired with the generic OMR data
							// class.
							dataClassName = "com.ralnoro.preferences.data.OMRGuiDefData";
						}
						Class loaderForData = cl.loadClass(dataClassName);
						myDataPiece = (GuiDefDataInterface) loaderForData.newInstance();
						myDataPiece.init(omrPrototype, userContext);

					} else if (obj instanceof GuiDefDataInterface) {

						myDataPiece = (GuiDefDataInterface) loaderClass.newInstance();
						myDataPiece.init(omrPrototype, userContext);
						String editorClassName = myDataPiece.getEditorClassName();

						loaderClass = cl.loadClass(editorClassName);

						myEditorPiece = (CustomEditor) loaderClass.newInstance();

					}

					// Built for the first servlet implementor even if the class was neither editor
					// nor data, in which case editor and data stay null.
					newEditorImpl = new EditorInstanceImpl();
					newEditorImpl.setProfile(sasProfile);
					newEditorImpl.setUserContext(userContext);
					newEditorImpl.setEditor(myEditorPiece);

					// time to set the value as it is in the omr -- this takes a
					// little work because the current value as known to the
					// profile could be different than the current value as
					// known to the data piece...
					// e.g. the profile tells me the lang value of the locale
					// (e.g. "en") but the data and editor piece are working
					// with the user-visible version (e.g. "USA")
					String valueToUse = myDataPiece == null ? "" : myDataPiece.getPrefKey();
					// With no data piece the lookup uses the empty string as key.
					String profileCurrentValue = sasProfile.getAttributeLookThrough(valueToUse);

					// need to know if this is an override
					String profileValueAtPerson = null;
					// Dereferences myDataPiece without the null check used above.
					if (myDataPiece.getPrefKey() != null) {
						profileValueAtPerson = sasProfile.getAttributeValueAtPersonLevel(myDataPiece.getPrefKey());
					}

					if (profileCurrentValue != null) {
						myDataPiece.setProfileCurrentValue(profileCurrentValue);
					}

					// set local knowledge of OMR value
					myDataPiece.setOMRValue(profileCurrentValue);

					// if a value is set at the person level, then we have an override
					if (profileValueAtPerson != null) {
						myDataPiece.setAsOverride(true);
					} else {
						myDataPiece.setAsOverride(false);
					}

					// set default value
					String profileDefaultValue = sasProfile.getAttributeValueAbovePersonLevel(myDataPiece.getPrefKey());
					// A null from above the person level keeps whatever default the data piece
					// loaded from the prototype.
					if (profileDefaultValue == null) {
						String infoMsg = "AttributeAbovePersonLevel is returning null - keeping default from OMR which is " +
								myDataPiece.getDefaultValue();
						userContext.getLogger().warn(infoMsg, _loggingContext);
					} else {
						myDataPiece.setDefaultValue(profileDefaultValue);
					}

					newEditorImpl.setData(myDataPiece);
					// Only the first servlet implementor is used.
					break;
				}
			}
		} catch (ConfigurationPropertiesException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (InstantiationException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			throw new RemoteException(e.getMessage(), e);
		}

		// Null when no implementor declares the servlet platform.
		return newEditorImpl;

	}

}
