/*
 * Builds a wizard dialog for defining an OLAP schema, plus a static helper that fills in defaults
 * on an existing schema. Each constructor creates a general tab, an optional assignment tab and a
 * finish tab, then calls setupWizard, which adds them in that order. setOLAPSchemaDefaults sets
 * the public type and a minimum usage version. When the schema has no folder, it also creates one,
 * finds a parent folder based on the repository type, and makes the folder's name unique among its
 * siblings by calling getNumberOfItems repeatedly.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * OLAPSchemaWizard is a wizard for specifying the properties of a
 * new or existing OLAPSchema.
 *
 */

public class OLAPSchemaWizard extends WAWizardDialog
  {
  private static final long serialVersionUID = 1L;

  //=========================================================================
  // CONSTRUCTORS
  //=========================================================================

  /*
   * Create a new OLAP Schema
   */
  public OLAPSchemaWizard(Frame frame, String title, String reposId, MdStore store,  boolean allowAssignTab)
  {
    super(frame, title, true);
    // With no store passed in, the store kept in the wizard data under the object-store key is
    // used, and both tabs below share that store.
    if (store == null)
    {
      store = (MdStore) getWizardData("OBJECTSTORE");
    }

    generalTab = new OLAPSchemaGeneralTab(store, reposId);
    // The assign tab is built only on request; setupWizard adds it only when this field is
    // non-null.
    if (allowAssignTab)
    {
      assignTab = new OLAPSchemaAssignTab(store, reposId);
    }
    finishTab = new WizardFinishTab();
    finishTab.setHelpProduct("olapschemawiz");
    finishTab.setHelpTopic("os_finish");
    // Must run after the tab fields are set, because setupWizard reads them to add the tabs.
    setupWizard();
  }

  /*
   * Create a new OLAP Schema
   */
  public OLAPSchemaWizard(Frame frame, String title, String reposId, MdStore store)
  {
    // Builds the wizard without the assign tab, so it shows only the general and finish tabs.
    this(frame, title, reposId, store, false);
  }

  public OLAPSchemaWizard(Frame frame, String title, String reposId)
  {
    // Passing a null store makes the main constructor use the store from the wizard data.
    this(frame, title, reposId, null, false);
  }

  /*
  * Create a new OLAP Schema
  */
public OLAPSchemaWizard(Dialog dialog, String title, String reposId)
{
    this(dialog, title, reposId, null, false);
}
  /*
  * Create a new OLAP Schema
  */
public OLAPSchemaWizard(Dialog dialog, String title, String reposId, MdStore store)
{
    this(dialog, title, reposId, store,false);
}
  /*
   * Create a new OLAP Schema
   */
  public OLAPSchemaWizard(Dialog dialog, String title, String reposId, MdStore store, boolean allowAssignTab)
  {
    // Same steps as the Frame constructor but with a Dialog owner; changes to one belong in the
    // other.
    super(dialog, title, true);
    if (store == null)
    {
      store = (MdStore) getWizardData("OBJECTSTORE");
    }
    generalTab = new OLAPSchemaGeneralTab(store, reposId);
    if (allowAssignTab)
    {
      assignTab = new OLAPSchemaAssignTab(store, reposId);
    }
    finishTab = new WizardFinishTab();
    finishTab.setHelpProduct("olapschemawiz");
    finishTab.setHelpTopic("os_finish");
    setupWizard();
  }

  private void setupWizard()
    {
    setCanFinishEarly( false ); // Specify that this wizard does not wish to support finishing early
    ImageIcon icon1 = bundle.getImageIcon("Common.NameDescriptionTab.image");
    ImageIcon icon2 = bundle.getImageIcon("Common.PropertiesTab.image");
    ImageIcon icon3 = bundle.getImageIcon("Common.FinishTab.image");
    String imagename1 = bundle.getString("Common.NameDescriptionTab.image");
    String imagename2 = bundle.getString("Common.PropertiesTab.image");
    // Each tab gets both an icon and an image name read from the same resource key.
    String imagename3 = bundle.getString("Common.FinishTab.image");
    // Add the tabs to the wizard
    addTab( bundle.getString("Common.General.txt"),
            "tab1",
            generalTab,
            imagename1,
            icon1,
            false );
    // The tab ids stay fixed, so without this tab the wizard holds "tab1" and "tab3" only.
    if (assignTab != null)
    {
      addTab( bundle.getString("OLAPSchemaWizard.Assign.top.txt"), "tab2", assignTab, imagename2, icon2, false );
    }
    addTab( bundle.getString("OLAPSchemaFinishTab.Title.txt"), "tab3", finishTab, imagename3, icon3, false );
    }

  //=========================================================================
  // PUBLIC METHODS
  //=========================================================================

  /**
   * Set up default values for an OLAP Schema
   *
  * @throws RemoteException
  * @throws OLAPSchemaFolderException
  * @throws MdException
   *
   */
  public static void setOLAPSchemaDefaults(OLAPSchema schema) throws RemoteException, MdException, OLAPSchemaFolderException
  {
    // Set the default public type for the OLAP schema
    String publictype = schema.getPublicType();
    // A null, empty or whitespace-only public type is replaced; any other value is kept.
    if (publictype == null || Strings.trimmedLength(publictype) == 0)
    { 
      schema.setPublicType(OLAPSCHEMA_PUBLICTYPE);
    }

    // Set the default metadata version
    double omrVersion = schema.getUsageVersion();
    UsageVersion version = new UsageVersion(OLAPSCHEMA_MAJOR,
                                            OLAPSCHEMA_MINOR,
                                            OLAPSCHEMA_MICRO);
    // The version is only raised, never lowered: a schema whose encoded version is below that of
    // 1.0.0 is set to it, and an equal or higher one is left alone.
    if (omrVersion < version.encode())
    {
      schema.setUsageVersion(version.encode());
    }

    // Create a default folder if there are no folders associated with the schema 
    AssociationList trees = schema.getTrees();
    // A folder is created only when the schema has no tree associations; otherwise the method ends
    // here.
    if (trees.isEmpty())
    {
      MdObjectStore store = (MdObjectStore) schema.getObjectStore();
      String shortReposID = schema.getRepositoryID();
      MdFactory factory = Workspace.getMdFactory();
      MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil();
      MdOMIUtil omiUtil = factory.getOMIUtil();
      // The full repository id drives the type checks and queries, while the short id from the
      // schema is used when the folder object is created below.
      String reposID = omiUtil.getReposIdFromMetadataObject(schema);
      Tree schemaParentFolder = null; 

      // If the schema is in a Foundation or Project repository, get the folder in the 
      // Foundation that is associated with the BIP Service software component for storing OLAP schemas.
      // If the schema is in a Custom repository, get the first folder of the
      // BIP Service software component.
      if (repositoryUtil.isFoundationType(reposID) || repositoryUtil.isProjectType(reposID))
      {
        String foundationId = reposID;
        // A project repository holds no such folder itself, so the search runs in the foundation
        // repository instead.
        if (repositoryUtil.isProjectType(reposID))
        {
          foundationId = omiUtil.getFoundationReposID();
        }
        String type = "Tree";
        int flags = 268435840;
        // Selects trees named 'Shared Data' that are linked to a software component of the name
        // given in the search.
        String options = "<XMLSELECT search=\"*[@Name='Shared Data']" + 
                                              "[SoftwareComponents/" +
                                              "*[@Name='BIP Service']]\"/>";     
        List folders = omiUtil.getMetadataObjects(foundationId, type, flags, options);
        // Throwing here leaves the schema unchanged, since the folder is not yet created or added.
        if (folders.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString("OLAPSchema.FolderNotFound.txt"));
        }
        // Only the first match is used; it is loaded into the same store as the schema.
        schemaParentFolder = (Tree) factory.createComplexMetadataObject(store, (CMetadata) folders.get(0)); 
      } 
      else if (repositoryUtil.isCustomType(reposID))
      {
        int flags = 268435840;
        String type = "SoftwareComponent";
        String options = "<XMLSELECT search=\"@Name='BIP Service'\"/>";
        // In a custom repository the software component is looked up directly, and its first
        // software tree becomes the parent.
        List services = omiUtil.getMetadataObjects(reposID, type, flags, options);
        if (services.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString("OLAPSchema.FolderNotFound.txt"));
        }
        SoftwareComponent bipService = (SoftwareComponent) factory.createComplexMetadataObject(store, (CMetadata) services.get(0)); 
        AssociationList softwareTrees = bipService.getSoftwareTrees(true);
        if (softwareTrees.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString("OLAPSchema.FolderNotFound.txt"));
        }
        schemaParentFolder = (Tree) softwareTrees.get(0);  
      }

      // The folder starts with the schema's name. If the repository is none of the three types,
      // the parent stays null, so the folder is still added but gets no parent and skips the name
      // check.
      Tree schemaFolder = (Tree) factory.createComplexMetadataObject(store,
        schema.getName(),
        "Tree",
        shortReposID);
      schemaFolder.setTreeType("BIP Folder");
      schemaFolder.setPublicType("Folder");
      UsageVersion folderVersion = new UsageVersion(1, 0);
      schemaFolder.setUsageVersion(folderVersion.encode());
      // The folder is associated before the naming loop; the loop renames this same object.
      trees.add(schemaFolder);

      if (schemaParentFolder != null)
      {   
        // Append a counter to the folder name until no sibling folder has that name
        boolean nameOK = false;
        int count = 1;
        int flags = 128;
        String parentName = schemaParentFolder.getName();
        // Example: for schema "Sales" with a sibling "Sales" already under the parent, the next
        // try is "Sales1", then "Sales2". Each name is built from the schema name, not the
        // previous try, so suffixes never pile up.
        do 
        {
          String resource = 
            "<GetMetadataObjects><Reposid>" + reposID +
                                "</Reposid><Type>" + "Tree" +
                                "</Type><Objects/><NS>SAS</NS><Flags>" + flags + 
                                "</Flags><Options>";
          // Siblings are matched by the parent tree's name rather than its id, so a same-named
          // folder under any parent of that name counts.
          String xmlselect = "<XMLSELECT search=\"Tree[@Name='" + schemaFolder.getName() + "']" +
          "[ParentTree/*[@Name='" + parentName + "']]\"/>";
          resource = resource + xmlselect +  "<Templates></Templates></Options></GetMetadataObjects>";
 
          // getNumberOfItems returns 0 on any caught failure, which also ends the loop with the
          // current name.
          if (getNumberOfItems(resource) == 0)
          {
            nameOK = true;
          }
          else
          {
            String name = schema.getName() + String.valueOf(count);
            count++;
            schemaFolder.setName(name);
          }
        }
        while (!nameOK);

        // The parent is linked only after the name is settled.
        schemaFolder.setParentTree(schemaParentFolder);
      }
    }
  }
  
  /**
   * Sends the GetMetadataObjects template through the security interface's authorization call with
   * the "getCountNoSecurity" request, then reads the count from row 0, column 1 of the returned
   * string array.
   */
  private static int getNumberOfItems(String template)
  {
    int numberOfItems = 0;

    try
    {
        VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
        IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
        // A security connection is opened on the workspace's handle and closed once the count is
        // parsed.
        ISecurity security = Workspace.getMdFactory().getConnection().MakeISecurityConnection(omiHandle);
        security.GetAuthorizations("getCountNoSecurity", "", template, "", returnAuths);
        numberOfItems = Integer.valueOf(returnAuths.value[0][1]).intValue();
        Workspace.getMdFactory().getConnection().closeISecurityConnection(security);
    }
    catch (RemoteException error)
    { 
      // Each caught failure type gives the same result, a count of zero.
      numberOfItems = 0;
    }
    catch (MdException error)
    { 
      numberOfItems = 0;
    }
    catch (InvalidAuthType error)
    { 
      numberOfItems = 0;
    }
    catch (InvalidCredHandle error)
    { 
      numberOfItems = 0;
    }
    catch (NotTrustedUser error)
    { 
      numberOfItems = 0;
    }
    catch (GenericError error)
    { 
      numberOfItems = 0;
    }
    catch (InvalidResourceSpec error)
    { 
      numberOfItems = 0;
    }

    return numberOfItems;
  }

  // SASIOM types
  private static final String OLAPSCHEMA_PUBLICTYPE =  "OLAPSchema";

  // Default OLAP schema usage version
  private static final int OLAPSCHEMA_MAJOR = 1;
  /**
   * Together with major and micro, these give the minimum usage version, 1.0.0.
   */
  private static final int OLAPSCHEMA_MINOR = 0;
  private static final int OLAPSCHEMA_MICRO = 0;

  //=========================================================================
  // PRIVATE FIELDS
  //=========================================================================

  // Wizard tabs
  private OLAPSchemaGeneralTab generalTab;
  /**
   * Null unless the constructor was asked to allow the assign tab.
   */
  private OLAPSchemaAssignTab assignTab;
  private WizardFinishTab finishTab;

  // Resource bundle.
  private static WAdminResource bundle = WAdminResource.getBundle(OLAPSchemaWizard.class);

  }
