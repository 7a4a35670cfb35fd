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
import com.ralnoro.services.util.XMLUtil;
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
 * OLAPSchemaWizard
 */
public class OLAPSchemaWizard extends WAWizardDialog
{
  /**
   * UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Resource bundle
   */
  private static WAdminResource bundle =
    WAdminResource.getBundle(OLAPSchemaWizard.class);

  /**
   * General tab
   */
  private OLAPSchemaGeneralTab generalTab;

  /**
   * Assign tab
   */
  private OLAPSchemaAssignTab assignTab;

  //
  // Finish Tab
  //
  private WizardFinishTab finishTab;

  /**
   * Public type of the new OLAP Schema is "OLAPSchema".
   */
  private static final String OLAPSCHEMA_PUBLICTYPE = "OLAPSchema";

  /**
   * Major version of the new OLAP Schema.
   */
  private static final int OLAPSCHEMA_MAJOR = 1;

  /**
   * Minor version of the new OLAP Schema.
   */
  private static final int OLAPSCHEMA_MINOR = 0;

  /**
   * Micro version of the new OLAP Schema.
   */
  private static final int OLAPSCHEMA_MICRO = 0;

  /**
   * Constructor with all parameters supplied.
   *
   * @param frame parent frame
   * @param title title
   * @param reposId repository ID
   * @param store object store; the wizard's object store is used if null
   * @param allowAssignTab indicates if the assign tab should be included
   */
  public OLAPSchemaWizard(
      Frame frame,
      String title,
      String reposId,
      MdStore store,
      boolean allowAssignTab)
  {
    super(frame, title, true);
    if (store == null)
    {
      // When no store is given, the one held in the wizard data under "OBJECTSTORE" is used; both
      // tabs share it.
      store = (MdStore) getWizardData("OBJECTSTORE");
    }
    this.generalTab = new OLAPSchemaGeneralTab(store, reposId);
    // The assign tab is added only when requested; setupWizard then skips its tab.
    if (allowAssignTab)
    {
      this.assignTab = new OLAPSchemaAssignTab(store, reposId);
    }
    this.finishTab = new WizardFinishTab();
    this.finishTab.setHelpProduct("olapschemawiz");
    this.finishTab.setHelpTopic("os_finish");
    setupWizard();
  }

  /**
   * Constructor without the assign tab.
   *
   * @param frame parent frame
   * @param title title
   * @param reposId repository ID
   * @param store object store
   */
  public OLAPSchemaWizard(Frame frame, String title, String reposId, MdStore store)
  {
    this(frame, title, reposId, store, false);
  }

  /**
   * Overloaded constructor
   *
   * @param frame parent frame
   * @param title wizard title
   * @param reposId repository ID
   */
  public OLAPSchemaWizard(Frame frame, String title, String reposId)
  {
    this(frame, title, reposId, null, false);
  }

  /**
   * The minimum constructor.
   */
  public OLAPSchemaWizard(Dialog dialog, String title, String reposId)
  {
    this(dialog, title, reposId, null, false);
  }

  /**
   * Constructor without the assign tab.
   */
  public OLAPSchemaWizard(Dialog dialog, String title, String reposId, MdStore store)
  {
    this(dialog, title, reposId, store, false);
  }

  /**
   * Constructor with all parameters supplied.
   *
   */
  public OLAPSchemaWizard(
      Dialog dialog,
      String title,
      String reposId,
      MdStore store,
      boolean allowAssignTab)
  {
    // Same setup as the Frame constructor, for a Dialog owner.
    super(dialog, title, true);
    if (store == null)
    {
      store = (MdStore) getWizardData("OBJECTSTORE");
    }
    this.generalTab = new OLAPSchemaGeneralTab(store, reposId);
    if (allowAssignTab)
    {
      this.assignTab = new OLAPSchemaAssignTab(store, reposId);
    }
    this.finishTab = new WizardFinishTab();
    this.finishTab.setHelpProduct("olapschemawiz");
    this.finishTab.setHelpTopic("os_finish");
    setupWizard();
  }

  /**
   * Initialize the wizard
   */
  private void setupWizard()
  {
    // Early finish is off, so the user must go through every tab before Finish.
    setCanFinishEarly(false);
    ImageIcon generalTabImage = bundle.getImageIcon("Common.NameDescriptionTab.image");
    ImageIcon propertiesTabImage = bundle.getImageIcon("Common.PropertiesTab.image");
    ImageIcon finishTabImage = bundle.getImageIcon("Common.FinishTab.image");

    String generalTabImageName = bundle.getString("Common.NameDescriptionTab.image");
    String propertiesTabImageName = bundle.getString("Common.PropertiesTab.image");
    String finishTabImageName = bundle.getString("Common.FinishTab.image");
    addTab(bundle.getString("Common.General.txt"),
           "tab1", generalTab, generalTabImageName, generalTabImage, false);
    if (this.assignTab != null)
    {
       addTab(bundle.getString("OLAPSchemaWizard.Assign.top.txt"),
              "tab2", assignTab, propertiesTabImageName, propertiesTabImage, false);

    }
    addTab(bundle.getString("OLAPSchemaFinishTab.Title.txt"),
           "tab3", finishTab, finishTabImageName, finishTabImage, false);

  }

  /**
   * Set default properties for a new OLAPSchema definition.
   *
   * @param schema - New OLAPSchema definition.
   * @throws RemoteException
   * @throws MdException
   * @throws OLAPSchemaFolderException
   */
  public static void setOLAPSchemaDefaults(OLAPSchema schema)
    throws RemoteException,
           MdException,
           OLAPSchemaFolderException
  {
    //
    // Set Public Type.
    //
    String publictype = schema.getPublicType();
    // A blank or whitespace-only public type counts as unset and is replaced.
    if (publictype == null || Strings.trimmedLength(publictype) == 0)
    {
      schema.setPublicType(OLAPSCHEMA_PUBLICTYPE);
    }
    //
    // Set Usage Version.
    //
    double omrVersion = schema.getUsageVersion();
    UsageVersion version = new UsageVersion(OLAPSCHEMA_MAJOR,
                                            OLAPSCHEMA_MINOR,
                                            OLAPSCHEMA_MICRO);
    // The usage version is only ever raised to 1.0.0, never lowered.
    if (omrVersion < version.encode())
    {
      schema.setUsageVersion(version.encode());
    }
    //
    // Set default tree.
    //
    AssociationList trees = schema.getTrees();
    // Defaults for the folder apply only when the schema has no tree yet; an existing tree is left
    // as is.
    if (trees.isEmpty())
    {
      // Do not free objectStore; we want to keep it around.
      MdObjectStore store = (MdObjectStore) schema.getObjectStore();
      String shortReposID = schema.getRepositoryID();
      MdFactory factory = Workspace.getMdFactory();
      MdRepositoryUtil repositoryUtil = factory.getRepositoryUtil();
      MdOMIUtil omiUtil = factory.getOMIUtil();
      String reposID = omiUtil.getReposIdFromMetadataObject(schema);
      Tree schemaParentFolder = null;
      // -------
      // Try to get schema parent folder.
      // -------

      if (repositoryUtil.isFoundationType(reposID)
       || repositoryUtil.isProjectType(reposID))
      {
        // ----------
        // If in the context of the Foundation repository or a project repository,
        // try to get the BIP folder 'Shared Data'
        // where the ReposID=FoundationReposId.
        // ----------
        String foundationId = reposID;
        if (repositoryUtil.isProjectType(reposID))
        {
          // A project repository looks up the shared folder in its foundation repository.
          foundationId = omiUtil.getFoundationReposID();
        }
        String type = "Tree";
        int flags = 268435840;
        String options = "<XMLSELECT search=\"*[@Name='Shared Data']" +
                         "[SoftwareComponents/*[@Name='BIP Service']]\"/>";
        List folders = omiUtil.getMetadataObjects(
          foundationId, type, flags, options);
        // Without a 'Shared Data' folder served by 'BIP Service' the schema cannot be placed, so
        // the wizard fails rather than create an orphan folder.
        if (folders.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString(
            "OLAPSchema.FolderNotFound.txt"));
        }
        schemaParentFolder = (Tree)factory.createComplexMetadataObject(
          store, (CMetadata)folders.get(0));
      }
      else if (repositoryUtil.isCustomType(reposID))
      {
        // ----------
        // If in the context of a custom repository, try to get the BIP
        // folder pointed by the BIP Service trees.
        // ----------
        String type = "SoftwareComponent";
        int flags = 268435840;
        String options = "<XMLSELECT search=\"@Name='BIP Service'\"/>";
        List services = omiUtil.getMetadataObjects(reposID, type, flags, options);
        if (services.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString(
            "OLAPSchema.FolderNotFound.txt"));
        }
        SoftwareComponent bipService =
          (SoftwareComponent)factory.createComplexMetadataObject(
            store, (CMetadata)services.get(0));
        AssociationList softwareTrees = bipService.getSoftwareTrees(true);
        if (softwareTrees.isEmpty())
        {
          throw new OLAPSchemaFolderException(bundle.getString(
            "OLAPSchema.FolderNotFound.txt"));
        }
        // The first software tree of the first matching service becomes the parent.
        schemaParentFolder = (Tree)softwareTrees.get(0);
      }
      // --------
      // Create the schema folder
      // --------
      Tree schemaFolder = (Tree) factory.createComplexMetadataObject(
        store, schema.getName(), "Tree", shortReposID);
      // The folder is marked as a BIP folder with usage version 1.0.
      schemaFolder.setTreeType("BIP Folder");
      schemaFolder.setPublicType("Folder");
      UsageVersion folderVersion = new UsageVersion(1, 0);
      schemaFolder.setUsageVersion(folderVersion.encode());
      // ------
      // Add schemaFolder to trees associated with the schema
      // ------
      trees.add(schemaFolder);
      // ---------
      // Make the folder name unique under the parent folder
      // ---------
      if (schemaParentFolder != null)
      {
        boolean nameOK = false;
        int count = 1;
        int flags = 128;
        String parentName = schemaParentFolder.getName();
        do
        {
          // The count request is built as a raw GetMetadataObjects XML document for
          // getNumberOfItems.
          String resource = "<GetMetadataObjects>" +
                             "<Reposid>" + reposID + "</Reposid>" +
                             "<Type>" + "Tree" + "</Type>" +
                             "<Objects/>" +
                             "<NS>SAS</NS>" +
                             "<Flags>" + flags + "</Flags>" +
                             "<Options>";
          // Names are normalized before going into the XMLSELECT search so quotes and markup in
          // them do not break the query.
          String normalizedName = XMLUtil.normalize(schemaFolder.getName());
          String normalizedParent = XMLUtil.normalize(parentName);
          String xmlselect =
            "<XMLSELECT search=\"Tree[@Name='" + normalizedName + "']" +
            "[ParentTree/*[@Name='" + normalizedParent + "']]\"/>";
          resource += xmlselect +
                      "<Templates></Templates>" +
                      "</Options>" +
                      "</GetMetadataObjects>";
          // Any error makes getNumberOfItems return 0, which ends the loop with the current name.
          if (getNumberOfItems(resource) == 0)
          {
            nameOK = true;
          }
          else
          {
            // Suffixes count up from 1 on the base schema name: for a schema "Sales", "Sales"
            // taken tries "Sales1", then "Sales2", and so on.
            String name = schema.getName() + String.valueOf(count);
            count++;
            schemaFolder.setName(name);
          }
        }
        while (!nameOK);

        // The parent is set only after the name is settled, so the check never finds this folder
        // itself.
        schemaFolder.setParentTree(schemaParentFolder);

      }

    }
  }

  private static int getNumberOfItems(String template)
  {
    int numberOfItems = 0;
    try
    {
      VariableArray2dOfStringHolder returnAuths = new VariableArray2dOfStringHolder();
      IOMI omiHandle = Workspace.getWorkspace().getCMRHandle();
      ISecurity security = Workspace.getMdFactory().
                              getConnection().MakeISecurityConnection(omiHandle);
      security.GetAuthorizations(
        "getCountNoSecurity","",template,"",returnAuths);
      // The count is read from row 0, column 1 of the returned array.
      numberOfItems = Integer.valueOf(returnAuths.value[0][1]).intValue();
      // The security connection is closed only on success; an exception skips this line.
      Workspace.getMdFactory().getConnection().closeISecurityConnection(security);
    }
    catch (RemoteException error)
    {
      // All failures count as zero matches, so callers treat an error as "name free".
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

}
