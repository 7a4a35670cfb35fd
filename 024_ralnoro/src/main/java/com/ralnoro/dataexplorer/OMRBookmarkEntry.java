package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;

import java.rmi.RemoteException;

/** A bookmark entry backed by an OMR transformation.
 * It implements the BookmarkEntryInterface interface.
 */
public class OMRBookmarkEntry extends com.ralnoro.services.information.metadata.dataexplorer.OMRBookmarkEntry implements BookmarkEntryInterface {

	public OMRBookmarkEntry() throws RemoteException {
		super();
	}

	public OMRBookmarkEntry(final Object repositoryObj) throws RemoteException {
		// Throws ClassCastException if repositoryObj is not a Transformation.
		this((Transformation) repositoryObj);
	}

	public OMRBookmarkEntry(final Transformation transform) throws RemoteException {
		super(transform);
	}

	public OMRBookmarkEntry(final TransformationImpl transformImpl) throws RemoteException {
		super(transformImpl);
	}

	/**
	 * Gets information map transformation name, expressed as a string.
	 * @return information map path name as a String, or null if it is not set or cannot be read
	 **/
	public String getInformationMapPath() throws RemoteException {

		try {
			Transformation transform = (Transformation) getRepositoryEntity();
			// Returns null when the transformation has no property with this name.
			Property prop = OMRUtils.getPropertyByName(transform, "informationMapName");
			if (null == prop)
				return null;

			String infoMapPath = prop.getDefaultValue();
			return infoMapPath;
		} catch (Exception e) {
			logMessage(40000, e.getMessage(), OMRBookmarkEntry.class.getName(), e);
		}

		return null;
	}
}
