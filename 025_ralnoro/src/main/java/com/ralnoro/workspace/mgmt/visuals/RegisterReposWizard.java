/*
 * Runs a tabbed wizard that registers a metadata repository, then makes the follow-up metadata
 * changes the registration needs. _initialize builds the tabs, a transition table between them and
 * the shared wizard data keys that the tabs fill in. onFinish reads that data back and persists a
 * Repository. Depending on the repository type, it also records type and name details, renames the
 * repository folder, links a project owner or switches change management on or off. For some
 * access choices the repository is persisted with one access value and the chosen one is kept in
 * m_finalAccess; show() applies it after the dialog returns, and for foundation repositories it
 * then pauses and resumes the server. The authorization check made in _initialize decides whether
 * show() displays anything at all.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WizardTabInfo;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.IdentityReposPair;
import com.ralnoro.workspace.mgmt.NewReposIdentityTabInfo;
import com.ralnoro.workspace.mgmt.RepositoryUtil;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Cursor;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.SwingUtilities;

import org.omg.CORBA.StringHolder;

/**
 * The wizard class that gets the respository name/path/engine/options before registering one.
 *
 */

public class RegisterReposWizard extends WAWizardDialog
{
  private static final long serialVersionUID = 1L;

  protected RepositoryTypeView              reposTypeTab    = null;
  protected GeneralRepositoryPropertyView   nameDescTab     = null;
  protected BasicPathOptionsTab             pathOptionsTab  = null;
  protected WizardFinishTab                 summaryTab      = null;
  protected NewReposIdentityListPanel       identityTab     = null;
  protected WizardTabInfo                   lastTabInfo     = null;
  protected WizardTabInfo                   pathTabInfo     = null;

  /**
   * Declared before the static title strings because static initializers run in textual order;
   * placed after them, their getString calls would run against a still-null bundle.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(RegisterReposWizard.class);

  protected static String defaultTitle        = bundle.getString("RegisterReposWizard.DefaultTitle.txt");
  protected static String nameDescTabTitle    = bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Title.txt");
  protected static String pathTabTitle        = bundle.getString("NewReposWizard.BasicPathOptionsTab.Title.txt");
  protected static String summaryTabTitle     = bundle.getString("NewReposWizard.SummaryTab.Title.txt");
  protected static String typeTabTitle        = bundle.getString("NewReposWizard.TypeTab.Title.txt");
  protected static String identityTabTitle    = bundle.getString("NewReposWizard.IdentityTab.Title.txt");

  /**
   * Used both to build the Repository in onFinish and to send the raw access-reset XML in show().
   */
  protected IOMI          m_omiConnection     = null;
  protected String        m_serverName        = null;
  protected IServer       m_server            = null;
  protected Repository    m_newRepos          = null;
  protected Frame         m_frame             = null;
  protected String        m_type              = null;
  /**
   * Stays -1 when no access label matched, which makes show() skip the access reset; otherwise it
   * holds the value written into the Access attribute by show().
   */
  protected int           m_finalAccess       = -1;
  protected String        m_repName;
  protected String        m_repDesc;
  protected String        m_repPath;
  protected String        m_repOptions;
  protected String        m_repEngine;
  protected String        m_storeUsers;
  protected String        m_usersPath;
  /**
   * Set by the authorization check in _initialize; when false, show() returns without displaying
   * the dialog.
   */
  protected boolean       m_UserAllowedToRegister = true;
  protected static OpRequestUI m_pIndicator;
  protected static boolean     _initResult    = true;



  /**
   * Wizard dialog displayed for registering a new repository.
   * 
   * @param frame frame to be used as the parent.
   * @param title title for the dialog
   * @param oConn connection to be used for creating or updating metadata.
   * @param activeServer server in which repository is being registered.
   * @param serverName server name of the current metadata repository.
   */
  public RegisterReposWizard(Frame frame, String title, IOMI oConn, IServer activeServer, String serverName )
  {
    super(frame, title, true);
    setHelpProduct("newrepository");
    m_omiConnection = oConn;
    m_serverName = serverName;
    m_server = activeServer;
    m_frame = frame;
    // Runs last so that the connection and server name are already assigned; the path tab and the
    // "Server" and "Connection" wizard data read them.
    _initialize();
  }

  public RegisterReposWizard(Frame frame, IOMI oConn, IServer activeServer, String serverName )
  {
    this( frame, defaultTitle, oConn, activeServer, serverName );
  }

  protected void _initialize()
  {
    // The wait cursor set here is restored at the end of this method, after the remote
    // authorization check.
    Workspace.getWorkspace().setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
    WATransitionWizardModel model = new WATransitionWizardModel();
    // Add tabs to the wizard.  At this time we add all tabs but will only
    // show the ones validate for the type of repository created.
    setWizardModel(model);
    reposTypeTab = new RepositoryTypeView ( m_omiConnection );
    nameDescTab = new GeneralRepositoryPropertyView( m_omiConnection, 0 );
    pathOptionsTab = new BasicPathOptionsTab(m_serverName);

    summaryTab = new WizardFinishTab( bundle.getString( "RegisterReposWizard.SummaryTab.txt" ));
    identityTab = new NewReposIdentityListPanel( new NewReposIdentityTabInfo() );

    // Set the help tab.
    reposTypeTab.setHelpTopic( "newreposwiz_1" );
    nameDescTab.setHelpTopic( "reposinfo_2" );
    pathOptionsTab.setHelpTopic( "reposdsources_3" );
    identityTab.setHelpTopic( "reposowner" );
    summaryTab.setHelpProduct( "newrepository" );
    summaryTab.setHelpTopic( "cursets_6" );

    // Each tab is registered under a string ID such as "TypeTab", and the transition table below
    // refers to tabs only by these IDs, so they must match exactly.
    addTab(typeTabTitle,
           "TypeTab",
           reposTypeTab,
           "TypeTabImage",
           bundle.getImageIcon("NewReposWizard.TypeTab.image"),
           false);

    addTab(nameDescTabTitle,
           "NameDescTab",
           nameDescTab,
           "NameDescImage",
           bundle.getImageIcon("Common.NameDescriptionTab.image"),
           false);

    pathTabInfo = addTab(pathTabTitle,
           "BaseEngineTab",
           pathOptionsTab,
           "PathOptionsImage",
           bundle.getImageIcon("NewReposWizard.PathOptionsTab.image"),
           false);

    addTab(identityTabTitle,
           "IdentityTab",
           identityTab,
           "IdentityTab",
           bundle.getImageIcon("NewReposWizard.IdentityTab.image"),
           false);

    lastTabInfo = addTab( summaryTabTitle,
                          "SummaryTab",
                          summaryTab,
                          "FinishTab",
                          bundle.getImageIcon("Common.FinishTab.image"),
                          true);

    // Each row is source tab, action, target tab. A normal run goes TypeTab, NameDescTab,
    // BaseEngineTab, SummaryTab; the PROJECT action from TypeTab inserts IdentityTab before
    // NameDescTab, so IdentityTab is reachable only through that action.
    String [][] Transitions = {
                                { "TypeTab", "NEXT",    "NameDescTab"},
                                { "TypeTab", "PROJECT", "IdentityTab"},
                                { "IdentityTab", "NEXT", "NameDescTab"},
                                { "NameDescTab", "NEXT", "BaseEngineTab"},
                                { "BaseEngineTab", "NEXT", "SummaryTab"},

                              };
    model.addTransitions(Transitions);

    // For all the tabs that dont have their own panels to push or pull data, we add data
    // to the wizards data model.
    addWizardData("Access",
                  bundle.getString( "NewReposWizard.RepositoryAccess.Full.txt" ));
    // onFinish reads these keys back by exactly these names, so a renamed key leaves the value
    // null there. Access starts at the Full label, so Full applies unless a tab changes it.
    addWizardData("Name", null );
    addWizardData("Description", null );
    addWizardData("Engine", null );
    addWizardData("Path", null );
    addWizardData("Options", null );
    addWizardData("Readonly", null );
    addWizardData("Server", m_serverName );
    addWizardData("Connection", m_omiConnection);
    addWizardData("Type", null );
    // Seeded with "No", so unless a tab stores "Yes", onFinish removes change management for
    // non-project repositories.
    addWizardData("ChangeManaged","No");
    addWizardData("IdentityForProject", null );
    addWizardData("StoreUserDefinitions", null);
    addWizardData("PathToUserRootFolder", null );

    try
    {
        // On a false answer or any exception the user sees a message and the flag is cleared. The
        // dialog is still fully built, but show() will not display it.
        m_UserAllowedToRegister = RepositoryUtil.isConnectedUserAuthorizedforRepositoryAction(Workspace.getMdFactory());
        if ( !m_UserAllowedToRegister )
        {
          MessageUtil.displayMessage(bundle.getString("RegisterReposWizard.UserNotAuthorized.Error.txt"),
                                     0,
                                     -1);
        }
    }
    catch (Exception e)
    {
      MessageUtil.displayMessage(e.getLocalizedMessage(), 0, -1);
      m_UserAllowedToRegister = false;
    }

    setResizable(false);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  protected void onBack()
  {
    super.onBack();

  }

  protected boolean onFinish()
  {
    try
    {
      // Stops before any metadata is created when the base class rejects finishing.
      if ( !super.onFinish() )
        return false;

      // Each return path below first puts the default cursor back.
      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      // Create, save, and persist a new repository.
      m_newRepos = new Repository( m_omiConnection );
      if ( m_newRepos == null )
      {
        Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        return false;
      }

      // Properly clean the strings from the text components.
      // Escape special characters for the xml string placement on the Clients
      // portion of the code.
      String type = (String) getWizardData("Type");
      m_type = type;
      // Each text value is cleaned for XML placement before it goes into the Repository; the
      // folder rename for custom repositories later uses the uncleaned Name instead.
      m_repName = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Name"));
      m_repDesc = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Description"));
      m_repOptions = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Options"));
      m_repEngine = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Engine"));
      m_repPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("Path"));
      m_storeUsers = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("StoreUserDefinitions"));
      m_usersPath = Workspace.getMdFactory().getOMIUtil().cleanStringForXML((String)getWizardData("PathToUserRootFolder"));

      // "Project" maps to PROJECT and "Custom" to CUSTOM. Any other value, including "Foundation",
      // maps to FOUNDATION.
      if (type.equals("Project"))
        m_newRepos.setType("PROJECT");
      else if (type.equals("Custom"))
        m_newRepos.setType("CUSTOM");
      else
        m_newRepos.setType("FOUNDATION");
      m_newRepos.setName( m_repName );
      m_newRepos.setDesc( m_repDesc );

      // When the engine field still holds the localized default label, an empty engine is stored
      // rather than the label text.
      if (m_repEngine.equals(bundle.getString("NewReposWizard.GeneralRepositoryPropertyView.Default.txt")))
      {
        m_newRepos.setEngine("");
      }
      else
        m_newRepos.setEngine(m_repEngine);

      m_newRepos.setPath( m_repPath );
      m_newRepos.setOptions( m_repOptions );


      String wizardAccess;

      try
      {
        // Each access label is mapped to a final level. For Admin and Full that level is also set
        // before persisting. For None and Read-only the repository is persisted with 2 and the
        // final level is applied later by show().
        wizardAccess = (String)getWizardData("Access");
        if ( wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Admin.txt")))
        {
          // See the access reset at the bottom of show().
          m_finalAccess = 2;
          m_newRepos.setExtendedAccess( m_finalAccess );
        }
        else if ( wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Full.txt")))
        {
          // Just make sure that the access is turn to full (which is 0.)
          m_finalAccess = 0;
          m_newRepos.setExtendedAccess( m_finalAccess );
        }
        else if ( wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.None.txt")))
        {
          // Example: choosing None stores m_finalAccess 3 while the repository is persisted with
          // 2; show() sees that they differ and sends Access="3".
          m_finalAccess = 3;
          m_newRepos.setExtendedAccess( 2 );
        }
        else if ( wizardAccess.equals(bundle.getString("NewReposWizard.RepositoryAccess.Readonly.txt")))
        {
          // Same pattern as None: persisted with 2, and show() later sends Access="1" when the
          // current value differs.
          m_finalAccess = 1;
          m_newRepos.setExtendedAccess( 2 );
        }

        // Create and write out a new Repository.
        try
        {
          // If persisting fails, the message (or stack trace) is shown, m_newRepos is cleared so
          // show() skips the access reset, and the method returns true.
          m_newRepos.persist();
        }
        catch (Exception e)
        {
          Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

          if ( e.getMessage() != null )
          {
            MessageUtil.displayMessage( e.getMessage(), 0, -1);
          }
          else
          {
            e.printStackTrace();
          }

          m_newRepos = null;
          return true;
        }

        // If the repository has an upgrade group record, store or check its
        // type and name details there.
        
        MdObjectStore store = Workspace.getMdFactory().createObjectStore(null,"RegisterReposWizard:getUpgradeGroupProperty");
        Group grp = null;
        // The type and name bookkeeping below runs only when an upgrade group record exists for
        // the new repository's FQID.
        grp = RepositoryUtil.getUpgradeGroupRecord(Workspace.getMdFactory(), store ,m_newRepos.getFQID());
        if (grp != null )
        {
           Property prop = RepositoryUtil.getRepositoryDetailsProperty(Workspace.getMdFactory(),store,m_newRepos.getFQID());
           if (prop == null) 
           {
              String propName = "RepositoryDetails";
              String propRole = "initialization";
              String propDesc = "The repository type and name information is stored here and delimited by a colon.";
              // The stored value is type, colon, name; for example a custom repository named Sales
              // gives "CUSTOM:Sales".
              String defaultValue = m_newRepos.getType() + ":" + m_newRepos.getName();
              prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(store,propName,"Property",m_newRepos.getFQID().substring(9,17));

              prop.setPropertyName (propName);
              prop.setPropertyRole (propRole);
              prop.setDesc (propDesc);
              prop.setDefaultValue(defaultValue);
              // Adding the property to the group's list only stages it; it is written by
              // updatedMetadataAll below.
              grp.getProperties().add(prop);
           }
           else
           {
             String defaultValue = prop.getDefaultValue();
             // Takes the text before the first colon, so "PROJECT:Sales" gives "PROJECT", and
             // compares it with the new type ignoring case.
             String oldrepType = defaultValue.substring(0,defaultValue.indexOf(':'));
             if (!oldrepType.equalsIgnoreCase(m_newRepos.getType()))
             {
                MessageUtil.displayMessage(bundle.formatString("RegisterReposWizard.CannotChangeRepositoryType.Error.txt",oldrepType,m_newRepos.getType()),0, -1);
                // On a type mismatch the repository just persisted is deleted again, so a
                // repository cannot be re-registered with a type different from the one recorded.
                m_newRepos.deleteRepository( m_newRepos.getName(),m_newRepos.getFQID(), 0 );
                Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return false;
             }
             // With the same type the value is rewritten, which picks up a changed name, for
             // example "PROJECT:Old" becoming "PROJECT:New".
             defaultValue = m_newRepos.getType() + ":" + m_newRepos.getName();
             prop.setDefaultValue(defaultValue);
           }
        }
        // Only custom repositories get software component associations and a root folder renamed
        // to the wizard's Name value.
        if ( m_newRepos.getType().equalsIgnoreCase("CUSTOM"))
        {
           // create the software component associations for the repository folder.
           RepositoryUtil.updateCustomRepositoryFolderSoftwareComponentAssociations( Workspace.getMdFactory(), m_newRepos.getFQID() );
           // get the tree in the root of the repository and set name to new repository name
           Tree repTree = RepositoryUtil.getRepositoryFolder( store , m_newRepos.getFQID() );
           if (repTree != null)
           {
             String folderName = (String) getWizardData("Name");
             repTree.setName(folderName);
           }
        }

        // save repositoryDetails property values and folder name change.
        try
        {
          // A failure while saving is only reported. The repository stays registered and the flow
          // continues to the owner or change-management step.
          store.updatedMetadataAll();
        }
        catch (Exception e)
        {
          if ( e.getMessage() != null )
          {
            MessageUtil.displayMessage( e.getMessage(), 0, -1);
          }
          else
          {
            e.printStackTrace();
          }
        }
        store.dispose();

        // Open a ID relationship, and attach a person to the relationship.
        if ( m_newRepos.getType().equalsIgnoreCase("PROJECT") )
        {
          // attach a person to the repository via a ID relatinship.
          IdentityReposPair projUser =(IdentityReposPair) getWizardData("IdentityForProject");
          if ( projUser == null )
          {
            MessageUtil.displayMessage(bundle.getString("NewReposWizard.ProjectOwnerNotFound.txt"),
                                       0,
                                       -1);
            m_newRepos.deleteRepository( m_newRepos.getName(),m_newRepos.getFQID(), 0 );
            Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return false;
          }

          try
          {
            RepositoryUtil.associateIdentityToProjectRepos( Workspace.getMdFactory(),
                                                            m_newRepos.getFQID(),
                                                            projUser.getOwner() );
          }
          catch( Exception ex )
          {
            MessageUtil.displayMessage(bundle.formatString("NewReposWizard.AssociateIdentitytoProjectFailed.Error.txt", ex.getMessage()),
                                     0,
                                     -1);
            m_newRepos.deleteRepository( m_newRepos.getName(),m_newRepos.getFQID(), 0 );
            Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return false;
          }
        }
        else
        {
          // Non-project repositories with an FQID get change management set when ChangeManaged
          // equals "Yes" in any case; any other value removes it.
          if ( m_newRepos.getFQID() != null )
          {
            String changeManaged;
            // Create or delete a relationship to turn on or off change management.
            changeManaged = (String)getWizardData("ChangeManaged");
            if( changeManaged.equalsIgnoreCase("Yes"))
            {
              RepositoryUtil.setChangeManaged( Workspace.getMdFactory(),
                                               m_newRepos.getFQID());
            }
            else
            {
              try
              {
                RepositoryUtil.removeChangeManaged( Workspace.getMdFactory(),
                                                    m_newRepos.getFQID());
              }
              catch (Exception e)
              {
                // A failure to remove change management is only shown and does not undo the
                // registration.
                MessageUtil.displayMessage(e.getMessage());
              }

            }
          }
        }
      }
      catch (Exception e)
      {
        // Any other failure after persisting is reported and onFinish still returns true; the
        // repository and m_finalAccess are left as they are.
        Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (e.getMessage() != null)
        {
          MessageUtil.displayMessage(e.getMessage(), 0, -1 );
        }
        else
          e.printStackTrace();
        return true;
     }

     // Dispose of the wizard's object store, if any.
     MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
     if (oStore != null)
        oStore.dispose();

     Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
     return true;
  }
  catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
  return true;
 }

 protected boolean onCancel(){
   // The base class result is returned unchanged after the wizard's object store, if any, is
   // disposed.
   boolean brc = super.onCancel();
   try
   {
     MdObjectStore oStore = (MdObjectStore)getWizardData("OBJECTSTORE");
     if (oStore != null)
         oStore.dispose();
   }
   catch (RemoteException ex) { Workspace.handleRemoteException(ex); }
   return brc;
 }


  public boolean validateData()
  {
    return true;
  }





  /**
   *  Returns the wizards repository, containing the newly created
   *  metadata properties.
   *  @return m_newRepos the wizards repository object
   */
  public Repository getRepository()
  {
    // Null until persisting in onFinish succeeds, and set back to null if persisting fails.
    return m_newRepos;
  }



  public void show()
  {
    // Users who failed the authorization check in _initialize get nothing shown.
    if ( ! m_UserAllowedToRegister )
      return;

    // Everything below runs after super.show() returns and works from the state that onFinish left
    // in m_newRepos, m_finalAccess and m_type.
    super.show();

    // When the dialog's return value is 2, no access reset or server refresh happens.
    if( getReturnValue() != 2 )
    {

      if (m_newRepos != null && m_newRepos.getFQID() != null)
      {
         // now set the default access of the new repository.
         if ( m_finalAccess != -1 && m_finalAccess != m_newRepos.getExtendedAccess())
         {
            String accessSetting = null;
            StringHolder outXML = new StringHolder();

            // onFinish assigns only 0 to 3, so the empty default branch is not reached from this
            // class.
            switch ( m_finalAccess )
            {

              case 0:
                {
                  accessSetting = " Access=\"0\"";
                  break;
                }
              case 1:
                {
                  accessSetting = " Access=\"1\"";
                  break;
                }
              case 2:
                {
                  accessSetting = " Access=\"2\"";
                  break;
                }
              case 3:
                {
                  accessSetting = " Access=\"3\"";
                  break;
                }
              default:
                {
                }
            }


            // For final access 1 this builds <RepositoryBase  ID="<FQID>" Access="1"/>; the double
            // space comes from the trailing space of the first part and the leading space of the
            // appended part.
            StringBuffer resetAccessXMLBuffer = new StringBuffer("<RepositoryBase ");
            resetAccessXMLBuffer.append( new StringBuffer()
                                  .append(" ID=\"")
                                  .append( m_newRepos.getFQID() )
                                  .append("\"")
                                  .append(accessSetting)
                                  .append("/>")
                                  .toString());

            String resetAccessXML = resetAccessXMLBuffer.toString();

            try
            {
              // The update goes straight through the OMI connection. A failure is shown if it has
              // a non-empty message, otherwise printed, and is not retried.
              m_omiConnection.UpdateMetadata( resetAccessXML, outXML, "REPOS", 268435456, "");
            }
              catch( Exception e )
            {
              if ( e.getMessage() != null && e.getMessage().length() > 0 )
                MessageUtil.displayMessage(e.getMessage());
              else
                e.printStackTrace();
            }
         }
           // now, if this is a foundation repository, refresh the server
         if (m_type.equalsIgnoreCase("Foundation") )
            refreshServer(m_newRepos.getFQID());
      }
    }

  }

  protected void refreshServer( final String reposId)
  {
    // Set only after Pause returns, so the error path tries a second Resume only when the server
    // was actually paused.
    boolean paused =  false;
    try
    {
      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      String options = "<Server/>";
      // The server is paused and then resumed with the same options string; the cursor stays busy
      // for both calls.
      m_server.Pause( options );
      paused = true;
      m_server.Resume( options );

      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    catch (final Exception exc)
    {
      Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      String error = exc.getMessage();

      // The message is queued onto the Swing event thread and shown after the current event
      // finishes.
      SwingUtilities.invokeLater( new Runnable()
      {
        public void run()
        {
          MessageUtil.displayMessage(error);
        }
      });

      // When Pause worked but the Resume at the top failed, Resume is attempted once more and any
      // second error is reported the same way.
      if ( paused )
      {
        try
        {
          m_server.Resume("<Server/>");
        }
        catch(final Exception exc2)
        {
         String error2 = exc2.getMessage();

         SwingUtilities.invokeLater( new Runnable()
         {
           public void run()
           {
             MessageUtil.displayMessage(error2);
           }
        });
        }
      }
    }
  }
}
