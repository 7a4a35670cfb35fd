package com.ralnoro.console.plugins.services.util;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.deployment.ServicePrototypeImporter;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a convenience class that manages the import of the default
 * service prototypes and gets an object store's (OS) service prototype
 * metadata objects.
 */
public final class ServicePrototypes {
	/** A synchronization object */
	private static final Object SYNC_OBJECT = new Object();

	/** The OMI flags used when querying the prototypes */
	private static final int OMI_FLAGS = 67111308;

	/**
	 * Not instantiable.
	 */
	private ServicePrototypes() {
	}

	/**
	 * Imports the default service prototypes into the given repository.
	 */
	public static void importPrototypes(String repositoryId, Runnable importMonitor) {
		// Imports are serialized across all callers so two imports never run at once in this
		// process.
		synchronized (SYNC_OBJECT) {
			try {
				OpRequestUI opRequestUi =
					new OpRequestUI(
						Workspace.getWorkspace(),
						RB.getStringResource("ServicePrototypes.importingMsg.txt"), //$NON-NLS-1$
						RB.getStringResource("ServicePrototypes.importingTitle.txt")); //$NON-NLS-1$
				ServicePrototypeImporter servicePrototypeImporter =
					new ServicePrototypeImporter(
						Workspace.getMdFactory(),
						repositoryId);
				opRequestUi.execute(
					servicePrototypeImporter,
					importMonitor);
			} catch (IllegalArgumentException e) {
				MessageUtil.displayMessage(
						e.getLocalizedMessage(),
						0);
			}
		}
	}

	/**
	 * This get the currently available metadata for service prototypes.
	 * @param serviceRepositoryId The ID of the repository from which to get the
	 * service prototype information.
	 * @param mdObjectStore The object store from the which to retrieve the
	 * service prototypes.
	 * @return The current list of prototype metadata objects in the object
	 * store. If no prototypes are found in the object store, then an empty
	 * list will be returned, not null.
	 * @throws MdException If there is an error retrieving the prototypes.
	 */
	public static List getPrototypes(
		String serviceRepositoryId,
		MdObjectStore mdObjectStore)
		throws MdException {
		List prototypeList = null;

		try {
			String templates =
				"<Templates>" +
				"  <Prototype Id=\"\" Name=\"\" Desc=\"\" UsageVersion=\"\" >" +
				"    <PrototypeProperties/>" +
				"  </Prototype>" +
				"  <AttributeProperty Name=\"\" Desc=\"\" PropertyName=\"\" SQLType=\"\" UsageVersion=\"\" />" +
				"  <AssociationProperty Name=\"\" Desc=\"\" AssociationName=\"\" MetadataType=\"\" UsageVersion=\"\" >" +
				"    <AssociatedPrototypes/>" +
				"  </AssociationProperty>" +
				"</Templates>"; //$NON-NLS-1$
			String xmlSelect =
				"<XMLSelect search=\"*" +
				"[PrototypeProperties/*[@PropertyName=\'ClassIdentifier\' AND @DefaultValue=\'ABC1212121212\']]" +
				"\"/>"; //$NON-NLS-1$
			// The select filter follows the templates in the same string, restricting results to
			// prototypes whose ClassIdentifier property has the given default value.
			templates += xmlSelect;
			prototypeList =
				Workspace
					.getMdFactory()
					.getOMIUtil()
					.getMetadataObjectsSubset(
					mdObjectStore,
					serviceRepositoryId,
					"Prototype", //$NON-NLS-1$
					OMI_FLAGS,
					templates);
		} catch (RemoteException e) {
			// Remote failures are wrapped so callers deal with MdException only.
			throw new MdException(e);
		}

		// A null result is replaced by an empty list so callers never have to check for null.
		if (prototypeList == null)
			prototypeList = new ArrayList(0);

		return prototypeList;
	}
}
