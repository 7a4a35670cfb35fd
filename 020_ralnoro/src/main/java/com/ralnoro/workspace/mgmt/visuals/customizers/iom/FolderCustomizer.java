/*
 * Edits one folder-location property of a metadata object and keeps that folder linked to the
 * object and to the queues chosen beside it. initialize wraps each "FolderLocation" property in a
 * FolderLocationProperty. Its read listener shows the object's existing Folder tree, or proposes a
 * default path under "Shared Data/Message Queues". The browse action lets the user pick another
 * folder, validation creates a pending default folder and checks write access, and the write
 * listener attaches the chosen tree to the object and to queues read from a sibling
 * DualListSelector. The tree and three new-folder flags persist across these steps, so later steps
 * rely on what earlier ones left.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdSecurityUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;

public class FolderCustomizer extends IOMCustomizer
{
  private static final long serialVersionUID = 1L;

  /**
   * Set by initialize for each "FolderLocation" Property found; it stays null if there is none.
   */
  private FolderLocationProperty m_propFold;

  /**
   * The folder path is shown in a disabled field beside a browse button, so its text changes only
   * through the read listener or the browse action.
   */
  public class FolderLocationProperty extends IOMProperty
  {
    JButton m_btnBrowse;
    /**
     * The folder tree currently chosen; it may be a default folder that validation has just
     * created.
     */
    Tree m_tree;
    PathUrl m_url;
    /**
     * True while the chosen path names a default subfolder that does not exist yet, or whose FQID
     * contains "$"; browsing to a different folder clears it.
     */
    boolean m_newTree;
    /**
     * Both of the next two flags are copied from isNewObject in getMessageQueueFolder, recording
     * whether "Message Queues" or "Shared Data" had to be created.
     */
    boolean m_newMQFolder;
    boolean m_newSDFolder;

    /*-------------------------------------------------------*
    /* Constructor
    /*-------------------------------------------------------*/
    public FolderLocationProperty( CMetadata object, AbstractProperty metaProp, 
                                   int viewType )
    {
      super(object, metaProp, viewType);
      
      m_data.setEnabled(false);
      m_label.setEnabled(true);
      // Building the action resets all three flags to false; readProperty sets them later.
      m_btnBrowse = WsUIUtilities.createTextButton( new FolderLocationAction() );
      
      /*-------------------------------------------------------*
      /* Add a listener to validate the new folder. 
      /*-------------------------------------------------------*/
      addPropertyValidationEventListener( new PropertyValidationEventListener() 
      {
        public void validateProperty(PersistedPropertyEvent event)
        {
          // ok starts false, so every exception path, including a handled RemoteException, ends
          // with the error dialog and an invalid property.
          boolean ok = false;
          try
          {
            MdSecurityUtil secUtil = Workspace.getMdFactory().getSecurityUtil();
            // With no pending folder, write access is checked on the chosen tree itself.
            Root folder = m_tree;
            if (m_newTree)
            {
              // The pending default folder is created here, named after the object, under the
              // message queue folder; that call also refreshes m_newSDFolder and m_newMQFolder.
              if (m_tree == null)
                m_tree = createFolder(getMessageQueueFolder(),m_root.getName());
              // A brand-new "Shared Data" folder skips the authorization check entirely.
              if (m_newSDFolder)
                // user can create the folder in the default location
                ok = true;
              else
              {
                // Access is checked on the nearest folder that already exists. For "/R/Shared
                // Data/Message Queues/Q1" with "Message Queues" also new, the check runs on
                // "Shared Data".
                folder = m_tree.getParentTree(); // A Folder is being created
                if (m_newMQFolder)
                  // if we had to create the MQfolder, need grandparent
                  folder = ((Tree)folder).getParentTree();
              }
            }
            if (!ok)
              ok = secUtil.isFolderWriteAuthorized(folder.getFQID());
          }
          catch (RemoteException ex)
          {
            Workspace.handleRemoteException(ex);
          }
          catch (MdException ex)
          {
            ok = false;
          }
          finally
          {
            if (!ok)
            {
              JOptionPane.showMessageDialog( 
                m_data.getTopLevelAncestor(),  //jdialog parent
                 IOMProperty.getDisplayString(0, "Folder.Access.Error.Message.xmlKey.txt"),
                 IOMProperty.getDisplayString(0, "Folder.Access.Error.Title.xmlKey.txt"),
                JOptionPane.ERROR_MESSAGE );
            }
            // Done in finally so the valid flag is set on every path.
            event.getProperty().setValid(ok);
          }
        }
      });
      /*-------------------------------------------------------*
      /* Add a listener to read/add the folderlocation to the sas message queue
      /*-------------------------------------------------------*/
      addPersistedPropertyEventListener( new FolderLocationPropertyListener());
    }

    /*-------------------------------------------------------*
    /* Listen for a read and add the folder location property.
    /*-------------------------------------------------------*/
    public class FolderLocationPropertyListener extends DefaultPropertyListener
    {
      /**
       * Fills the view either from the object's existing Folder tree or with a proposed default
       * path, and sets m_tree to match.
       */
      public void readProperty( PersistedPropertyEvent event )
      {
        try
        {
          // Get folder tree
          String foldPath = "";
          Tree foldTree = WsMetadataUtil.getFolderForMetadata( m_root );
          // A folder whose FQID contains "$" is handled like no folder, so the default path is
          // proposed instead.
          if ( foldTree != null && !foldTree.getFQID().contains("$"))
            foldPath = WsMetadataUtil.getFolderLocationForMetadata( m_root );
          if(!foldPath.equals(""))
          {
            // Check for folder location property
            AssociationList trees = m_root.getTrees();
            // Only the first tree whose public type is "Folder" is shown.
            for (int i=0;i<trees.size();i++)
            {
              if (trees.get(i) instanceof Tree)
              {
                Tree folder = (Tree) trees.get(i);
                if (folder.getPublicType().equals("Folder"))
                {
                  setPropertyValue(
                    Workspace.getMdFactory().getOMIUtil().getObjectPath( 
                      (MdObjectStore)m_root.getObjectStore(), folder, false ));
                  break;
                }
  
              }
            }
            // The displayed path, with "(Folder)" appended, is resolved through the auth server so
            // m_tree is the same folder the text names.
            m_url = PathUrl.newPathUrlFromAbsolutePath( 
              Workspace.getWorkspace().getUserContext().getAuthServer(),
              getDataValue().toString() +
              "(Folder)" );
            m_tree =(Tree)Workspace.getWorkspace().getUserContext().getAuthServer().getObjectByPath(m_url).getRepositoryEntity();
            
          }
          else
          {
            // create default path
            Tree parent = getMessageQueueFolder();
            // For a message queue folder at "/R/Shared Data/Message Queues" and an object named
            // "Q1", the proposed path is "/R/Shared Data/Message Queues/Q1".
            String path = getFolderPath( parent ) + "/" + m_root.getName();
            
            // see if the subfolder exists
            m_tree = getSubFolder(parent,m_root.getName());
            // An existing usable subfolder stays in m_tree; otherwise m_tree may be null and
            // validation creates it.
            if (m_tree == null || m_tree.getFQID().contains("$"))
              // no usable folder exists yet; it is created on validation
              m_newTree = true;  
            setPropertyValue(path);
          }
        }
        catch (ServiceException e)
        {
          Workspace.handleServiceException(e);
        }
        catch (RemoteException e)
        {
          Workspace.handleRemoteException(e);
        }
        catch (MdException ex)
        {
          MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
        }
      }
      
      /*-------------------------------------------------------*
      /* Listen for a write of the folder and add it to the trees
      /* of the sas message queues.
      /*-------------------------------------------------------*/
      public void writeProperty( PersistedPropertyEvent event )
      {
        // Links m_tree to the object, then to each Transformation in the selector whose role is
        // "SASMessageQueue" or "JMSDestination"; other entries are skipped.
        try 
        {
          // Add folder to tree
          updateTrees(m_root,m_tree);
          
          // Put it on the destination
          List queues = getMessageQueues();
          for (int i=0;i<queues.size();i++)
          {
            if (queues.get(i) instanceof Transformation)
            {
              Transformation trans = (Transformation)queues.get(i);
              // JMS and Shared data classes both contain the FolderLocation property.
              if (trans.getTransformRole().equals("SASMessageQueue") || trans.getTransformRole().equals("JMSDestination"))
                updateTrees((Root)queues.get(i),m_tree);
            }
          }
        }
        catch (RemoteException e)
        {
          Workspace.handleRemoteException(e);
        }
        catch (MdException ex)
        {
          MessageUtil.displayMetadataExceptionMessage( ex, "Accessing" );
        }
      }


      /**
       * Looks only at the first Folder-typed tree. If its FQID matches foldTree's, ignoring case,
       * nothing changes; otherwise it is removed. Then foldTree is appended and the list is stored
       * back with setTrees. With no Folder tree present, foldTree is simply appended.
       */
      private void updateTrees(Root object, Tree foldTree) throws RemoteException,MdException
      {
        AssociationList trees = object.getTrees();
        boolean update = true;
        for (int i=0;i<trees.size();i++)
        {
          if (trees.get(i) instanceof Tree)
          {
            Tree folder = (Tree)trees.get(i);
            if (folder.getPublicType().equals("Folder"))
            {
              if(folder.getFQID().equalsIgnoreCase(foldTree.getFQID()))
                update = false;
              else
                trees.remove(i);
              break;
            }
          }
        }
        if(update)
        {
          trees.add(foldTree);
          object.setTrees(trees);
          // If a newly made "Message Queues" folder is not on the chosen folder's path, it is
          // deleted and the flag is cleared, so the cleanup runs at most once.
          if (m_newMQFolder && foldTree != null)
          {
            // foldTree is not a subfolder of default folder; cleanup
            String MQFolderPath = getFolderPath(getMessageQueueFolder());
            String currPath = getFolderPath(foldTree);
            if (!currPath.contains(MQFolderPath))
            {
              getMessageQueueFolder().delete();
              m_newMQFolder = false;
            }
          }
        }
      }
    }
    /**
     * Creates a new folder as a subfolder of the parent tree
     * @param parent
     * @param name
     * @return Tree 
     * @throws RemoteException
     * @throws MdException
     */
    private Tree createFolder(Root parent,String name) throws RemoteException,MdException
    {
      // The folder is made in the same object store and repository as m_object. It is linked as a
      // subtree of a Tree parent, or through the software components of a SoftwareComponent
      // parent; any other parent type leaves it unlinked.
      Tree tree = (Tree) Workspace.getMdFactory().createComplexMetadataObject( 
          (MdObjectStore) m_object.getObjectStore(), 
           null, name, "Tree", m_object.getRepositoryID(), null );
      tree.setTreeType("BIP Folder");
      tree.setPublicType("Folder");
      UsageVersion version = new UsageVersion(1,0);
      tree.setUsageVersion(version.encode());
      if (parent instanceof Tree)
        tree.setParentTree((Tree)parent);
      else if (parent instanceof SoftwareComponent)
      {
        AssociationList comps = tree.getSoftwareComponents();
        comps.add(parent);
        tree.setSoftwareComponents(comps);
      }
      return tree;
    }
    
    /**
     * Gets the repository type for the object.
     *  
     * @return String
     * @throws RemoteException
     * @throws MdException
     */
    private String getRepositoryType() throws RemoteException,MdException
    {
      // The repository ID is given the "A0000001." prefix; the subset query and the folder prompt
      // use the same prefixed form.
      return Workspace.getMdFactory().getRepositoryUtil().getRepositoryType( "A0000001." +
               m_object.getRepositoryID() );
    }
    
    
    /**
     * Gets the Root Folder for the repository of this object.
     * @return
     * @throws RemoteException
     * @throws MdException
     */
    private Root getRootFolder() throws RemoteException,MdException
    {
      // Returns the first SoftwareComponent whose PublicType is RootFolder. For CUSTOM
      // repositories it returns instead the first software tree with this object's repository ID,
      // if any. Returns null when the query finds nothing.
      String type = getRepositoryType();
      // OMI flag bits for the XMLSelect subset query
      int flags = 396;
      List objs = null;
      MdOMIUtil util = Workspace.getMdFactory().getOMIUtil();
      String reposID = "A0000001." + m_object.getRepositoryID();
      String template = "<XMLSelect search=\"*[" + 
                                  "@PublicType='RootFolder']" + 
                        "\"/>";
      objs = util.getMetadataObjectsSubset( m_object.getObjectStore(),reposID, "SoftwareComponent", flags, template );
      if (objs != null && objs.size() > 0)
      {
        SoftwareComponent sc = (SoftwareComponent)objs.get(0);
        Object obj = (Object) sc;
        if (type.equalsIgnoreCase("CUSTOM"))
        {
          // CUSTOM uses soft trees; a more vanilla installation has root folder
          List subtrees = sc.getSoftwareTrees();
          for (int i = 0; i < subtrees.size(); i++)
          {
            Tree tree = (Tree) subtrees.get(i);
            if (tree.getRepositoryID().equals(m_object.getRepositoryID()))
            {
              obj = (Object) tree;
              break;
            }
          }
        }
        return (Root)obj;
      } 
      return null;
    }
    
    /**
     * Gets the subFolder of the parent folder if exists
     * @param parent
     * @param name
     * @return Tree
     * @throws RemoteException
     * @throws MdException
     */
    private Tree getSubFolder(Root parent, String name) throws RemoteException,MdException
    {
      // The match is exact and case-sensitive. A null parent, or a parent of another type, gives
      // null.
      AssociationList subtrees = null;
      if (parent instanceof SoftwareComponent)
        subtrees = ((SoftwareComponent)parent).getSoftwareTrees(); 
      else if (parent instanceof Tree)
        subtrees = ((Tree)parent).getSubTrees();
      if (subtrees == null)
        return null;
      
      for (int i = 0; i < subtrees.size(); i++)
      {
        if (((Tree)subtrees.get(i)).getName().equals(name))
        {
          return (Tree)subtrees.get(i);
        }
      }
      return null;
    }
    
    /**
     * Gets the default message queue subfolder. If none exist, it creates the default folder
     * @return Tree (subfolder of parent)
     * @throws RemoteException
     * @throws MdException
     */
    private Tree getMessageQueueFolder() throws RemoteException,MdException
    {
      // Finds "Shared Data" under the root folder and "Message Queues" under it, creating
      // whichever is missing.
      Root root = getRootFolder();
      
      Tree parent = getSubFolder(root, "Shared Data");
      if (null == parent)
          parent = createFolder( root, "Shared Data"); // make one
      // isNewObject is also true for a folder created by an earlier call and not yet saved.
      m_newSDFolder = parent.isNewObject();  // NOTE: just because we created the folder 
                                             // doesn't mean we should delete it (for other objects)
      Tree folder = getSubFolder(parent, "Message Queues");
      if (null == folder)
      {
        folder = createFolder(parent, "Message Queues");
      }
      m_newMQFolder = folder.isNewObject();
      return folder;
    }
    /**
     * Gets the full path of the folder, including the name of the folder
     * @param folder
     * @return String
     * @throws RemoteException
     * @throws MdException
     */
    private String getFolderPath(Tree folder) throws RemoteException, MdException
    {
      // Walks up the parent chain, prefixing each name. "Q1" under "Message Queues" under "Shared
      // Data" under a parentless "R" gives "/R/Shared Data/Message Queues/Q1".
      StringBuffer path = new StringBuffer(folder.getName());
        
      Tree parent = folder.getParentTree();

      while(parent != null)
      {
        path.insert(0, parent.getName()+"/");
        parent = parent.getParentTree();
      }
      path.insert( 0, "/" );
      return path.toString();
    }
    
    /**
     * Class to handle the look up of a folder. 
     *
     */
    public class FolderLocationAction extends WsAbstractAction
    {
      private static final long serialVersionUID = 2258374313027733415L;

      public FolderLocationAction()
      {
        super( IOMProperty.m_tempBundle, "FolderLocation.Button.Name.xmlKey" );
        m_newTree = false;
        m_newMQFolder = false;
        m_newSDFolder = false;
      }

      public void actionPerformed(ActionEvent e)
      {
        try
        {
          // The prompt starts at a folder that already exists. A pending tree drops the last path
          // segment, and a new "Message Queues" drops one more, so "/R/Shared Data/Message
          // Queues/Q1" becomes "/R/Shared Data".
          String path = FolderLocationProperty.super.getDataValue().toString();
          String initPath = path;
          if (m_newTree)
          {
            // strip off the tree
            path = path.substring(0,path.lastIndexOf('/'));
          }
          if (m_newMQFolder)
          {
            // strip off the default message queue folder
            path = path.substring(0,path.lastIndexOf('/'));
          }
          PathUrl url = WsMetadataUtil.promptForPathUrl( path, false, null,
              "A0000001."+m_root.getRepositoryID() );
            // A null URL, or a ServiceException such as a cancel, leaves the value and state
            // unchanged.
            if (url != null)
            {
            FolderLocationProperty.super.setPropertyValue(url.getDisplayPath());

            // Check to see if old tree is going to be deleted. 
            ServerInterface si = Workspace.getWorkspace().getUserContext().getAuthServer();
            FolderInterface temp = (FolderInterface)si.getObjectByPath(url);
            // Choosing a folder other than m_tree deletes m_tree if it was the pending default
            // folder, and clears m_newTree.
            if (m_tree != null)
            {
              if (!((Tree)temp.getRepositoryEntity()).getFQID().equals(m_tree.getFQID()))
              {
                // User selected a new folder
                if (m_newTree)
                {
                  m_tree.delete();
                  m_newTree = false;
                }
              }
            }
            else
            {
              // GoodPath... but folder does not exist
              if (! (m_newTree && temp.getPath().equals(initPath)) ) // user changed
                m_newTree = false;
            }
            // m_tree is replaced by the selected folder in every branch where a URL was returned.
            m_tree = (Tree)temp.getRepositoryEntity();
          }
        }
        catch (ServiceException serviceEx)
        {
          //Error or user cancel
          return;
        }
        catch (RemoteException ex)
        {
          Workspace.handleRemoteException(ex);
        }
      }

    }

    /**
     * Adds one row, made of label, stretching data field and browse button, to a panel whose
     * layout must be a GridBagLayout. Nothing is added while the property is hidden.
     */
    public void addPropertyToPanel( JPanel panel )
    {
      try
      {
        // if not visible, return
        if (m_visible == false)
          return;

        int gridx = 0;
        // The row index comes from the panel's current components, so the new row goes below any
        // existing rows.
        int gridy = getNextComponentHorizontalGridValue(panel);
        GridBagLayout gbLayout = (GridBagLayout)panel.getLayout();
        ((JLabel)m_label).setLabelFor( m_data );
        IOMProperty.setMnemonic(m_label, 1, m_metaProp.getName());
        
          GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = gridx++;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets( 12, 12, 12, 0 );
        gbLayout.setConstraints( m_label, gbc );
        panel.add( m_label );
        
          gbc = new GridBagConstraints();
            gbc.gridx = gridx++;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets( 12, 12, 12, 12 );
        gbLayout.setConstraints( m_data, gbc );
        panel.add( m_data );

        gbc = new GridBagConstraints();
            gbc.gridx = gridx++;
            gbc.gridy = gridy;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets( 12, 12, 12, 12 );
        gbLayout.setConstraints( m_btnBrowse, gbc );
        panel.add( m_btnBrowse );
        ++gridx;
      }
      catch (RemoteException ex)
      {
        Workspace.handleRemoteException(ex);
      }
    }
  }


  public FolderCustomizer( Root root, List groupPropertiesList, int viewType )
	{
    super( root, groupPropertiesList, viewType );
	}

	/**
	 * Only Property entries named "FolderLocation" are wrapped and added; all other entries are
	 * ignored, so the panel shows just this field.
	 */
	protected void initialize()
	{
		// Create a temp list to initialize IOMProperties.
		m_iomProps = new IOMPropertyList();
		
	    // Iterate through properties.
		for ( int i = 0; i < m_propList.size(); i++ )
		{
		    try
		    {
				if ( m_propList.get( i ) instanceof Property && 
				     ((Property)m_propList.get( i )).getPropertyName().equals( "FolderLocation" ) )
				{
					// Create 'IOMProperty' wrapper for abstract property.
				    m_propFold = new FolderLocationProperty(  m_root, (AbstractProperty)m_propList.get( i ), m_viewType );
		            m_iomProps.add( m_propFold );
		        }
		    }
		    catch ( RemoteException re )
		    {
		    	Workspace.handleRemoteException( re );
		    }
		}
	}
	
	/**
	 * get the queues from the selector
	 * @return List
	 */
	protected List getMessageQueues()
	{
	    // Searches the grandparent container's children for the first DualListSelector and returns
	    // its target list items in order. Returns an empty list if there is no such selector.
	    List list = new Vector();
	    Container gparent = getParent().getParent();
	    Component[] comps = gparent.getComponents();
	    for (int i=0;i<comps.length;i++)
	    {
	        if (comps[i] instanceof DualListSelector)
	        {
	            DualListSelector dls = (DualListSelector)comps[i];
	            ListModel model = dls.getTargetModel();
	            for ( int j = 0; j<model.getSize(); j++)
	                list.add(model.getElementAt(j));
	            break;
	        }
	    }
	    return list;
	}
          
}
