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

/**
* This wizard tab displays the cubes assigned to the current OLAP Schema in two lists.<br>
* Left ListBox - cubes of the OLAP Schema that have not been created yet (no cube name)<br>
* Right ListBox - cubes of the OLAP Schema that have already been created.<br>
*/
public class OLAPSchemaCubeListTab extends WsDescriptionWizardTab {
  
  
  
  
  private static final long serialVersionUID = 1L;

  
  
  
  private OLAPSchema currentSchema;                           // Current OLAP Schema
  private CollectionToListModelAdapter cubeExistModel;        // OLAP Schema cube content
  private CollectionToListModelAdapter cubeNotCreatedModel;   // OLAP Schema cube non-content
  
  
  
  
  static Class olapSchemaCubeListTabClass;
  private static final WAdminResource bundle = 
    new WAdminResource(olapSchemaCubeListTabClass == null ? (olapSchemaCubeListTabClass = loadClass("com.ralnoro.workspace.mgmt.visuals.OLAPSchemaCubeListTab")) : olapSchemaCubeListTabClass);

  public OLAPSchemaCubeListTab(CMetadata schema) {
    super(bundle.getString("OLAPSchemaCubeListTab.instruct.txt"));
    this.currentSchema = (OLAPSchema) schema;
    this.setHelpProduct("olapschemawiz");
    this.setHelpTopic("prop_schema_cubes");
    _layoutWidgets();
  }

  /**
   * This puts the cubes assigned to the OLAPSchema object into the
   * two listboxes, split by whether the cube has been created.
   */
  public boolean doDataExchange(boolean bSaveToModel) {

    if (!bSaveToModel) {

      List	cubesList   = null;
      List  cubesListSubset = null;
      
      // The cast relies on _layoutWidgets having built both adapters around a TreeSet, so the
      // lists stay sorted and their order comes from ComparableCube.
      TreeSet	existSet    = (TreeSet)cubeExistModel.getModel();
      TreeSet notExistSet = (TreeSet)cubeNotCreatedModel.getModel();

      try {
        cubesList = currentSchema.getCubes(true);
      
        // Only the subset returned here is shown, so cubes dropped by this call appear in neither
        // list.
        cubesListSubset = Workspace.removeCheckouts(cubesList);
        
        // Both sets are cleared only after getCubes succeeds, so a failed read leaves the previous
        // contents in place.
        existSet.clear();
        notExistSet.clear();
  
        for (int i = 0; i < cubesListSubset.size(); i++) {
  
          Cube nextCube = (Cube) cubesListSubset.get(i);
          ComparableCube cube = new ComparableCube(nextCube);
  
          String cubeName = nextCube.getCubeName();  
          // An empty cube name sends the cube to the left list. A null name would throw here, and
          // nothing catches that.
          if (cubeName.length() > 0) {
            // The TreeSet ignores any element that compares equal to one already held, so two
            // cubes whose names differ only in case show once.
            existSet.add( cube );
          } 
          else {
            notExistSet.add( cube );
          }
        }
  
        // Without a refresh, the JLists would not see the sets changed in place.
        cubeExistModel.refresh();
        cubeNotCreatedModel.refresh();  
      } 
      catch (MdException MdError) {
        MessageUtil.displayMetadataExceptionMessage(MdError, "Reading");    		  
      } 
      
      catch (RemoteException re) {
        Workspace.getDefaultLogger().error("",re);
      }
    } 
    // Saving has nothing to write, so a call with bSaveToModel true only returns true.
    return true;
  }

  /**
   * Nothing to validate.
   */
  public boolean validateData() { return true; }

  
  /**
   * Builds the two cube lists and lays them out.
   */
  private void _layoutWidgets()
  {
      // Seed TreeSet
      cubeExistModel = new CollectionToListModelAdapter( new TreeSet() );
      JList cubesExist = new JList(cubeExistModel);
      cubesExist.setName("OLAPSchemaCubeListCreated");
      cubesExist.setToolTipText( bundle.getString("OLAPSchemaCubeListTab.Tooltip.ListboxRight.txt") );
    
      // build right ListBox panel
  	  JScrollPane existPanel = new JScrollPane(cubesExist);
      TitledBorder titledBorder2 = new TitledBorder( bundle.getString("OLAPSchemaCubeListTab.ListboxRight.Title.txt") );
      existPanel.setBorder(titledBorder2);
      existPanel.setName("OLAPSchemaEXISTScrollPane");
      
      // Seed NotCreated TreeSet
      cubeNotCreatedModel = new CollectionToListModelAdapter( new TreeSet() );
      JList cubesNotCreated = new JList(cubeNotCreatedModel);
      cubesNotCreated.setName("OLAPSchemaCubeListNotCreated");
      cubesNotCreated.setToolTipText( bundle.getString("OLAPSchemaCubeListTab.Tooltip.ListboxLeft.txt") );
      
      // build left ListBox panel
      JScrollPane notPanel = new JScrollPane(cubesNotCreated);
      TitledBorder titledBorder1 = new TitledBorder( bundle.getString("OLAPSchemaCubeListTab.ListboxLeft.Title.txt") );
      notPanel.setBorder(titledBorder1);
      notPanel.setName("OLAPSchemaNOTEXISTScrollPane");
      
      // set layout
      this.setLayout(new GridBagLayout());
      
      // left panel
      this.add(notPanel, new GridBagConstraints(0, 0, 2, 2, 1.0, 1.0,
        GridBagConstraints.WEST, GridBagConstraints.BOTH,
        new Insets(0,0,0,0), 0,0));

      // right panel
      this.add(existPanel, new GridBagConstraints(2, 0, 2, 2, 1.0, 1.0,
        GridBagConstraints.EAST, GridBagConstraints.BOTH,
        new Insets(0,0,0,0), 0,0));
  }
  
  /**
  * This simple class serves as a sortable wrapper for cube names.
  */
  public class ComparableCube implements Comparable {

    private String name;

    /**
     * If getName fails, name stays null, and toString and compareTo on this wrapper will then
     * fail.
     */
    public ComparableCube(CMetadata object) {
      try {
	        name = object.getName();
      } 
      catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
    }

  public String toString() {
      return name;
    }

    public int compareTo(Object o) {
      // Ordering ignores case, so "Sales" and "sales" compare equal and one of them is lost in a
      // TreeSet.
      return toString().compareToIgnoreCase(o.toString());
    }
  }
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // Turns the checked lookup failure into an Error, so the static bundle initializer can call
      // this.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
}
