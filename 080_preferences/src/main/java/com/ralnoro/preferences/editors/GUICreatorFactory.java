/*
 * Builds an editor instance for a metadata prototype by pairing an editor object, which can be
 * reused, with a data object made for each call, then filling that data object from the user's
 * profile. The static entry point creates one shared factory on first use, and that factory's map
 * caches editors by class name across calls. If the prototype has no implementors, a servlet
 * implementor with a class chosen by prototype name is added to its metadata first. Metadata,
 * service and reflection exceptions are rethrown as RemoteException with the original as cause.
 */
package com.ralnoro.preferences.editors;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.preferences.ConfigurationPropertiesException;
import com.ralnoro.preferences.Logger;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.preferences.data.GuiDefDataInterface;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webapp.ServicesFacade;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is a factory to return objects that are of type
 * EditorInstanceInterface.  In particular, these objects are of type
 * EditorInstanceImpl.  The typical client will create an EditorInstanceInterface
 * object and set it in the UI for the typical user into Preferences Viewer.
 */

public class GUICreatorFactory {
	/**
	 * Shared factory created by the first GetAppropriateGUI call; every later call uses its editor
	 * cache.
	 */
	private static GUICreatorFactory m_instance = null;

	/**
	 * Stores editors already created, keyed by class name, so they can be reused.
	 */
	private Map m_mapClassNameToEditorInstance = null;

	/**
	 * Logging context is the runtime class name.
	 */
	private final String _loggingContext = getClass().getName();

	/**
	 * Constructor
	 */
	private GUICreatorFactory() {
		// Keys are class identifier strings and values are CustomEditor objects, which are shared
		// by every caller that asks for the same class.
		m_mapClassNameToEditorInstance = new Hashtable();
	}

	public static EditorInstanceInterface GetAppropriateGUI(
		Prototype omrPrototype,
		UserContextInterface userContext,
		SASProfileInterface sasProfile)
		throws RemoteException {
		if (m_instance == null) {
			m_instance = new GUICreatorFactory();
		}

		return m_instance.getAppropriateGUI(omrPrototype, userContext, sasProfile);
	}

	/**
	 * Creates a DeployedComponent in the user's repository, gives it a class identifier chosen by
	 * prototype name and the servlet platform, and adds it to the prototype's implementors so the
	 * caller's second read of getImplementors can find it.
	 */
	private void createDefaultImplementor(
		Prototype omrPrototype,
		UserContextInterface userContext)
		throws RemoteException {
		try {
			InformationServiceInterface informationService = ServicesFacade.getInformationService();
			String reposId = userContext.getPerson().getReposId();
			RepositoryInterface repository = userContext.getPerson().getRepository();
			MetadataInterface newDeployedComponentSmart =
				informationService.newMetadata(
					reposId,
					"GuiSupportingClass",
					repository,
					"DeployedComponent");
			DeployedComponent newDeployedComponent =
				(DeployedComponent) newDeployedComponentSmart.getRepositoryEntity();

			// Theme and locale GUIDEFs get their own data piece classes; everything else
			// uses the drop-down editor.
			if (omrPrototype.getName().equals("Default.Theme GUIDEF")) {
				newDeployedComponent.setClassIdentifier("com.ralnoro.preferences.data.ThemeGuiDefData");
			} else if (omrPrototype.getName().equals("Locale.DefaultLocale GUIDEF")) {
				newDeployedComponent.setClassIdentifier("com.ralnoro.preferences.data.LocaleGuiDefData");
			} else {
				newDeployedComponent.setClassIdentifier("com.ralnoro.preferences.editors.HTMLDropDownEditor");
			}

			// Must be servlet so that the platform test in getAppropriateGUI selects this
			// implementor.
			newDeployedComponent.setPlatform("servlet");

			AssociationList implementors = omrPrototype.getImplementors();
			implementors.add(newDeployedComponent);
			// Called after the add so the new implementor is written back before the list is read
			// again.
			omrPrototype.updateMetadataAll();
		} catch (InitializationException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (MdException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * Returns null when no implementor has the servlet platform; otherwise an EditorInstanceImpl
	 * holding the prototype, profile, user context, editor and a filled data piece.
	 */
	private EditorInstanceInterface getAppropriateGUI(
		Prototype omrPrototype,
		UserContextInterface userContext,
		SASProfileInterface sasProfile)
		throws RemoteException {
		EditorInstanceImpl newEditorImpl = null;
		GuiDefDataInterface myDataPiece = null;
		CustomEditor myEditorPiece = null;
		
		try {
			List implementorList = omrPrototype.getImplementors();
			
			// A null or empty list gets a default implementor, and the list is then read again
			// from the prototype.
			if (implementorList == null || implementorList.size() == 0) {
				createDefaultImplementor(omrPrototype, userContext);
				implementorList = omrPrototype.getImplementors();
			}
			
			// Use the first implementor for the servlet platform.
			Iterator it = implementorList.iterator();
			DeployedComponent guiDefinition = null;
			// Stops at the first servlet match, compared case-insensitively. For implementors with
			// platforms applet, Servlet and servlet, the second one is used.
			while (guiDefinition == null && it.hasNext()) {
				DeployedComponent implementor = (DeployedComponent) it.next();
				
				String platform = implementor.getPlatform();
				
				if (platform != null && platform.equalsIgnoreCase("servlet")) {
					guiDefinition = implementor;
				}
			}

			if (guiDefinition == null) {
				return newEditorImpl;
			}
				
			String className = guiDefinition.getClassIdentifier();
			
			ClassLoader cl = this.getClass().getClassLoader();
			
			// A cached hit means the identifier names an editor; the editor supplies the data
			// class, and OMRGuiDefData is used when it gives null.
			if (m_mapClassNameToEditorInstance.containsKey(className)) {
				// Reuse the cached editor; the data piece is created fresh for the current user.
				myEditorPiece = (CustomEditor) m_mapClassNameToEditorInstance.get(className);
				
				String dataClassName = myEditorPiece.getDataClassName();
				if (dataClassName == null) {
					dataClassName = "com.ralnoro.preferences.data.OMRGuiDefData";
				}
				
				Class loaderForData = cl.loadClass(dataClassName);
				myDataPiece = (GuiDefDataInterface) loaderForData.newInstance();
				myDataPiece.init(omrPrototype, userContext);
			} else {
				// The identifier may name either an editor or a data class; this instance is used
				// only for the type test, and the branch below makes a new one.
				Class loaderClass = cl.loadClass(className);
				Object obj = loaderClass.newInstance();
				
				if (obj instanceof CustomEditor) {
					// They set the CustomEditor.  Grab that and try the getDataClassName.
					myEditorPiece = (CustomEditor) loaderClass.newInstance();
					
					String dataClassName = myEditorPiece.getDataClassName();
					if (dataClassName == null) {
						dataClassName = "com.ralnoro.preferences.data.OMRGuiDefData";
					}
					
					Class loaderForData = cl.loadClass(dataClassName);
					myDataPiece = (GuiDefDataInterface) loaderForData.newInstance();
					myDataPiece.init(omrPrototype, userContext);
					
					// Only an identifier that names an editor is cached, so the next call with it
					// takes the cached branch.
					m_mapClassNameToEditorInstance.put(className, myEditorPiece);
				} else if (obj instanceof GuiDefDataInterface) {
					// They set the class identifier as a custom data class.  Ask that class for the
					// editor class and save the editor for later.
					myDataPiece = (GuiDefDataInterface) loaderClass.newInstance();
					myDataPiece.init(omrPrototype, userContext);
					
					// A data class identifier is never a key, so it is loaded again on each call,
					// but the editor it names is cached under the editor's own name and reused.
					String editorClassName = myDataPiece.getEditorClassName();

					if (m_mapClassNameToEditorInstance.containsKey(editorClassName)) {
						myEditorPiece = (CustomEditor) m_mapClassNameToEditorInstance.get(editorClassName);
					} else {
						loaderClass = cl.loadClass(editorClassName);
						myEditorPiece = (CustomEditor) loaderClass.newInstance();
						m_mapClassNameToEditorInstance.put(editorClassName, myEditorPiece);
					}
				}
			}

			// Built only after both pieces exist, so any reflection failure above leaves nothing
			// partially assembled.
			newEditorImpl = new EditorInstanceImpl();
			newEditorImpl.setPrototype(omrPrototype);
			newEditorImpl.setProfile(sasProfile);
			newEditorImpl.setUserContext(userContext);

			newEditorImpl.setEditor(myEditorPiece);

			// Fill the data piece from the profile.
			String profileCurrentValue = sasProfile.getAttributeLookThrough(myDataPiece.getPrefKey());
			String profileValueAtPerson = sasProfile.getAttributeValueAtPersonLevel(myDataPiece.getPrefKey());
			
			myDataPiece.setProfileCurrentValue(profileCurrentValue);
			// The current value and the OMR value both start as the look-through value.
			myDataPiece.setOMRValue(profileCurrentValue);
			
			// A value set at the person level counts as an override.
			if (profileValueAtPerson != null) {
				// Any non-null person-level value, even an empty one, marks the preference as
				// overridden.
				myDataPiece.setAsOverride(true);
			} else {
				myDataPiece.setAsOverride(false);
			}

			// A null result keeps the default that the data piece set during init.
			String profileDefaultValue = sasProfile.getAttributeValueAbovePersonLevel(myDataPiece.getPrefKey());
			
			if (profileDefaultValue == null) {
				// Keep what was fetched from the OMR
				Logger.warn("AttributeAbovePersonLevel is returning null - keeping default from OMR which is " + myDataPiece.getDefaultValue(), _loggingContext);
			} else {
				myDataPiece.setDefaultValue(profileDefaultValue);
			}

			// The data piece is attached last, after every profile value has been filled in.
			newEditorImpl.setData(myDataPiece);
		} catch (ConfigurationPropertiesException e) {
			// Configuration and reflection failures are wrapped the same way as metadata failures.
			throw new RemoteException(e.getMessage(), e);
		} catch (MdException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (InstantiationException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			throw new RemoteException(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			throw new RemoteException(e.getMessage(), e);
		}

		// Null here only when the early return for a missing servlet implementor was taken.
		return newEditorImpl;
	}
}
