package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Implementation of a JAVA Bean customizer for simple spawner property pages.
 *
 */
public class SpawnerPropertiesCustomizer extends IOMCustomizer
{
    private static final long serialVersionUID = 1L;

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Constructors and initialization.
  //
  ////////////////////////////////////////////////////////////////////////////
  //
  //  SpawnerPropertiesCustomizer constructor.
  //
  public SpawnerPropertiesCustomizer(Root root, List groupPropertiesList, int viewType)
  {
    super(root, groupPropertiesList, viewType);
  }

  ////////////////////////////////////////////////////////////////////////////
  //
  //  Public methods.
  //
  ////////////////////////////////////////////////////////////////////////////
  //
  //  Overrides IOMCustomizer.moveDataToView()
  //
  //  Remove all of the non-PPV formatting. This will adjust the PPV panel's layout
  //  constraints to compact the property pages.
  //
  ////////////////////////////////////////////////////////////////////////////
  public void moveDataToView() throws MdException, RemoteException
  {
    // The sibling layout is compacted before the superclass fills in the data, the same order used
    // in the other customizers.
    removePPVFormatting();
    super.moveDataToView();
  }

}
