package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The SpawnerPropertiesCustomizer provides a UI for modifying Spawner specific
 * properties.
 */
public class SpawnerPropertiesCustomizer 
extends IOMCustomizer 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a SpawnerPropertiesCustomizer instance.
	 * 
	 * @param root the metadata root.
	 * @param groupPropertiesList the property group list.
	 * @param viewType the view type.
	 */
	public SpawnerPropertiesCustomizer(Root root, List groupPropertiesList,
			int viewType) 
	{
		super(root, groupPropertiesList, viewType);
	}
	
	/**
	 * Override the base method and remove the PPV formatting first.
	 */
	public void moveDataToView() throws MdException, RemoteException
	{
		// The PPV formatting has to be removed before the base class copies data into the view.
		removePPVFormatting();
		super.moveDataToView();
	}

}
