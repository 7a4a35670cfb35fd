/*
 * Shows an OLAP schema's cubes in two sorted lists, split by whether each cube's cube name is
 * empty. The constructor builds both list models through _layoutWidgets. When loading into the
 * panel, doDataExchange refills the TreeSets behind those models from the schema and refreshes the
 * adapters. Saving does nothing. ComparableCube wraps each cube so that the TreeSets order cubes
 * by name, ignoring case.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

//------------------------------------------------------------------------
/**
*  This tab displays the list of OLAP cubes of the OLAP Schema.
*/

public class OLAPSchemaCubeListTab extends WsDescriptionWizardTab
{

  private static final long serialVersionUID = 1L;

  private OLAPSchema currentSchema;
  private CollectionToListModelAdapter cubeExistModel;
  private CollectionToListModelAdapter cubeNotCreatedModel;
  // Our resource bundle for internationalization
  private static final WAdminResource bundle = new WAdminResource( OLAPSchemaCubeListTab.class);

  /**
   * OLAPSchemaCubeListTab Constructor.
   *   - Supply a heading for the panel.
   */
  public OLAPSchemaCubeListTab( CMetadata schema)
  {
    super(bundle.getString("OLAPSchemaCubeListTab.instruct.txt"));
    currentSchema = (OLAPSchema)schema;
    // Set the help IDs
    setHelpProduct("olapschemawiz");
    setHelpTopic("prop_schema_cubes");

    _layoutWidgets();
  }

  /**
   * Called by the Wizard to do data transfers to and from the Panel.
   *   - Returns true always
   */  
  public boolean doDataExchange(boolean bSaveToModel) 
  {
    if(!bSaveToModel)
    {
      List cubesList = null;
      List cubesListSubset = null;

      // These casts work only because _layoutWidgets built each adapter around a TreeSet. The sets
      // are cleared and refilled in place, so the JLists keep the same model objects.
      TreeSet existSet = (TreeSet)cubeExistModel.getModel();
      TreeSet notExistSet = (TreeSet)cubeNotCreatedModel.getModel();

      try
      {
        cubesList = currentSchema.getCubes(true);
        cubesListSubset = Workspace.removeCheckouts(cubesList);

        // Clearing comes after both remote calls have returned. If either call throws, the lists
        // keep whatever they showed before.
        existSet.clear();
        notExistSet.clear();

        for (int i = 0; i < cubesListSubset.size(); i++)
        {
          Cube nextCube = (Cube)cubesListSubset.get(i);
          ComparableCube cube = new ComparableCube(nextCube);
          String cubeName = nextCube.getCubeName();
          // Cubes with a non-empty cube name go to the existing list. A cube whose cube name is ""
          // goes to the not-created list instead.
          if (cubeName.length() > 0) {
            // Ordering uses compareToIgnoreCase on names, so two cubes named "Sales" and "sales"
            // compare as 0. The TreeSet then keeps only the one added first.
            existSet.add(cube);
          } else {
            notExistSet.add(cube);
          }
        }
        cubeExistModel.refresh();
        cubeNotCreatedModel.refresh();
      }
      catch(MdException MdError)
      {
        MessageUtil.displayMetadataExceptionMessage(MdError, "Reading");
      }
      catch (RemoteException re)
      {
        // A RemoteException here is only logged to the default logger, unlike in ComparableCube,
        // which passes it to Workspace.handleRemoteException.
        Workspace.getDefaultLogger().error("", re);
      }
    }
    return true;
  } //End doDataExchange

  public boolean validateData()
  {
    return true;
  }

  // Helper to layout the widget on the panel.
  private void _layoutWidgets()
  {
    // The TreeSet-backed models must exist before any doDataExchange call, since that method casts
    // getModel() back to TreeSet.
    cubeExistModel = new CollectionToListModelAdapter(new TreeSet());
    JList cubesExist = new JList(cubeExistModel);
    cubesExist.setName("OLAPSchemaCubeListCreated");
    cubesExist.setToolTipText(bundle.getString("OLAPSchemaCubeListTab.Tooltip.ListboxRight.txt"));
    JScrollPane existPanel = new JScrollPane(cubesExist);
    TitledBorder titledBorder2 = new TitledBorder( bundle.getString("OLAPSchemaCubeListTab.ListboxRight.Title.txt") );
    existPanel.setBorder( titledBorder2 );
    existPanel.setName("OLAPSchemaEXISTScrollPane");

    cubeNotCreatedModel = new CollectionToListModelAdapter(new TreeSet());
    JList cubesNotCreated = new JList(cubeNotCreatedModel);
    cubesNotCreated.setName("OLAPSchemaCubeListNotCreated");
    cubesNotCreated.setToolTipText(bundle.getString("OLAPSchemaCubeListTab.Tooltip.ListboxLeft.txt"));
    JScrollPane notPanel = new JScrollPane(cubesNotCreated);
    TitledBorder titledBorder1 = new TitledBorder( bundle.getString("OLAPSchemaCubeListTab.ListboxLeft.Title.txt") );
    notPanel.setBorder( titledBorder1 );
    notPanel.setName("OLAPSchemaNOTEXISTScrollPane");

    setLayout( new GridBagLayout() );
    // Both scroll panes span two columns and two rows with equal weights. The not-created list on
    // the left and the existing list on the right therefore share the space evenly.
    add(notPanel, 
        new GridBagConstraints(0, 0, 2, 2, 1.0, 1.0,
          GridBagConstraints.WEST, GridBagConstraints.BOTH, 
          new Insets(0,0,0,0), 0, 0));
    add(existPanel, 
        new GridBagConstraints(2, 0, 2, 2, 1.0, 1.0, 
          GridBagConstraints.EAST, GridBagConstraints.BOTH,
          new Insets(0,0,0,0), 0, 0));
  }

  /**
   * Reads the metadata name once, at construction, so sorting and display make no further remote
   * calls.
   */
  public class ComparableCube implements Comparable
  {
    private String name;

    public ComparableCube(CMetadata object)
    {
      try {
        name = object.getName();
      }
      catch (RemoteException ex) {
        Workspace.handleRemoteException(ex);
      }
    }

    /**
     * toString - override to return name from the underlying
     *  metadata object
     */
    public String toString()
    {
      return name;
    }

    /**
     * The other object's toString is used, so the sort order is by name with case ignored.
     */
    public int compareTo(Object o) {
      return toString().compareToIgnoreCase(o.toString());
    }
  }

}
