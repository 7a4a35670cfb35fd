package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Wizard tab that allows to select the logical servers on which the schema is assigned.
 * 
 */
public class OLAPSchemaAssignTab extends WsDescriptionWizardTab {
    private static final long serialVersionUID = 1L;

    protected OLAPSchema m_schema;
    
    // Parent wizard
    protected WAWizardDialog m_parent;
    
    // Object store
    protected MdStore m_store;
    
    // Repository ID
    protected String m_reposid;

    // Layout of list
    protected DualListSelector m_list;

    // Available server objects
    protected CollectionToListModelAdapter m_available;
    
    // Selected server objects
    protected CollectionToListModelAdapter m_selected;
    
    private boolean initialized;
    
    protected Vector m_serversList;

    // Resource bundle
    private static final WAdminResource bundle = WAdminResource.getBundle(OLAPSchemaAssignTab.class);
    /**
     * Constructor.
     * 
     * @param schema the OLAP schema object.
     */
    public OLAPSchemaAssignTab(CMetadata schema, String reposid)
    {
        super(bundle.getString("OLAPSchemaAssignTab.instruct.txt"));
        m_schema = (OLAPSchema) schema;
        try{
            // If the store can't be read, m_store stays null; doDataExchange later takes it from
            // the wizard's "OBJECTSTORE".
            m_store = ((OLAPSchema)m_schema).getObjectStore();
        }catch(RemoteException ex)
        {
            Workspace.handleRemoteException(ex);
            m_store = null;
        }
        m_reposid = reposid;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Constructor.
     * 
     * @param store the MdStore.
     */
    public OLAPSchemaAssignTab(MdStore store, String reposid)
    {
        super(bundle.getString("OLAPSchemaAssignTab.instruct.txt"));
        m_schema = null;
        m_store = store;
        m_reposid = reposid;
        _initialize();
        _layoutWidgets();
    }

   /**
   * Exchanges data between the tab and the model: loads the server lists
   * when the tab is first entered and stores the selected servers when it is left.
   *
   * @return  always false.
   */
   public boolean doDataExchange(boolean bSaveToModel)
   {
       if (bSaveToModel)
       {
    	   // tab is being left
    	   if (m_schema == null)
    	   {
    		   // When there is no schema yet, the wizard's master object is used; it is read at
    		   // the moment the tab is left.
    		   m_schema = (OLAPSchema) m_parent.getWizardData("MASTEROBJECT");

    	   }
           try{
               // Touched before its associations change, so the schema is marked as modified in
               // its store.
               m_schema.touch();
               // Update logical servers
               // remove all "using components" and then add the new ones
               AssociationList servers = m_schema.getDeployedComponents();
               // All assignments are replaced: the old list is emptied and then refilled from the
               // target side, in target-list order.
               servers.removeAllElements();
               int size = m_selected.getSize();
               for(int i=0;i<size;i++){
                   ServerItem serverItem = (ServerItem)m_selected.getElementAt(i);
                   DeployedComponent server = (DeployedComponent)serverItem.metadataObject;
                   // If the server was previously assigned to an OLAP schema,
                   // remove that association
                   AssociationList datapkgs = server.getDataPackages();
                   boolean found = false;
                   // Removes only the first OLAPSchema found among the server's data packages,
                   // even if it is this same schema, before the server is added back to this
                   // schema.
                   for (int j=0;j<datapkgs.size() && !found;j++) 
                   {
                      CMetadata obj = (CMetadata)datapkgs.get(j);
                      if (obj instanceof OLAPSchema)
                      {
                        datapkgs.remove(obj);
                        found = true;
                      }
                   }
                   servers.addElement(server);
               }
    	    } catch (MdException exc)
    	    {
    	    	MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            }catch(RemoteException re){
                Workspace.handleRemoteException(re);
            }    	    
       }
    	else 
    	{
    	  // tab is being entered
          if (!initialized)
          {
             // Set first so the lists load only on the first entry; later entries keep the user's
             // moves between the lists.
             initialized = true;
           Object temp = getTopLevelAncestor();
           if (temp instanceof WAWizardDialog)
           {
               m_parent = (WAWizardDialog)temp;
           }
           // Uses the non-short-circuit &, so both sides are always evaluated; the store is filled
           // only when it is missing and a wizard parent exists.
           if (m_store==null & m_parent != null)
           {
               m_store = (MdObjectStore)m_parent.getWizardData("OBJECTSTORE");
           }
		           
            // Populate available servers.
    		
    		// Query the logical servers
			String strSelect = "<XMLSELECT search=\"*[UsingComponents/*[@CLASSIDENTIFIER='f3f46472-1e31-11d5-87c2-00c04f38f9f6']]\"/>";
             // The query flags and XMLSELECT filter are passed to getMetadataObjectsSubset
             // unchanged.
             int flags = 8604;
            try{
                m_serversList = (Vector)Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(m_store,m_reposid,"ServerContext",flags,strSelect);
                AssociationList servers = null;
                if( m_schema != null )
                {
                    // With no schema, servers stays null and every server is put in the available
                    // list.
                    servers = m_schema.getDeployedComponents(true);
                }
                
                // TreeSets order entries by ServerItem.compareTo, which compares names ignoring
                // case; two servers whose names differ only in case count as one entry, and the
                // later one is dropped.
                TreeSet availableSet = new TreeSet();
                TreeSet selectedSet = new TreeSet();
                for (int i=0;i<m_serversList.size();i++)
                {
                    DeployedComponent deployedComponent = (DeployedComponent)m_serversList.get(i);
                    if (servers != null)
                    {
                        if (! servers.contains(deployedComponent))
                        {
                            availableSet.add(new ServerItem(deployedComponent));
                        }
                        else
                        {
                           selectedSet.add(new ServerItem(deployedComponent));
                        }
                    }
                    else
                    { // no schema yet, so nothing is selected
                      availableSet.add(new ServerItem(deployedComponent));
                    }
                }                           
                m_available.setModel(availableSet);
                m_selected.setModel(selectedSet);
            }catch(MdException exc){
					MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
            } catch (RemoteException re) {
                Workspace.handleRemoteException(re);
            }
          }
    	}
		return false;
	}
   


  /**
   * Called from the Wizard when it needs information to append to the finish text for 
   * the tab.
   *
   * @return content of the string to append to the finish text.
   */
   public String createFinishString()
   {
      String strFinish = "";
      // Adds nothing when no servers are selected.
      if (m_selected.getSize()==0) return strFinish;
      strFinish += bundle.getString("OLAPSchemaAssignTab.FinishString.txt");

      for (int i = 0; i < m_selected.getSize(); i++)
      {
           ServerItem serverItem = (ServerItem)m_selected.getElementAt(i);
           strFinish += serverItem.toString();
           // Names after the first go on new lines indented with a tab, and the last name is
           // followed by a blank line.
           strFinish += (i < m_selected.getSize()-1 ? "\n\t" : "\n\n");        
      }
      return strFinish;
    }
     
   /**
   * Carry out any final data exchange and validation when using a WizardPage within a specialized TabbedWizard.
   *
   * @return true if validation was successful
   */
   public boolean validateData()
   {
      // warn if selected servers already have another schema assigned;
      // return false if the user declines the warning dialog
	   if (m_schema == null)
	   {
		   // Fills m_schema the same way as doDataExchange, so the comparison below has a schema
		   // to check against.
		   m_schema = (OLAPSchema) m_parent.getWizardData("MASTEROBJECT");

	   }
      ArrayList hasSchema = new ArrayList();
      int size = m_selected.getSize();
      for(int i=0;i<size;i++){
          ServerItem serverItem = (ServerItem)m_selected.getElementAt(i);
          DeployedComponent server = (DeployedComponent)serverItem.metadataObject;
          AssociationList datapkgs = null;
          try
          {
            datapkgs = server.getDataPackages();
            boolean found = false;
            // Stops at the first OLAPSchema in each server's data packages. A server is listed
            // only when that schema is a different one from this.
            for (int j=0;j<datapkgs.size() && !found;j++) 
            {
               CMetadata obj = (CMetadata)datapkgs.get(j);
               if (obj instanceof OLAPSchema)
               {
                  // same object ?
                  found = true;
                  OLAPSchema temp = (OLAPSchema)obj;
                  if (! temp.equals(m_schema))
                  {
                      hasSchema.add(server);
                  }
               }
            }
          }
          catch (MdException e)
          {
          	MessageUtil.displayMetadataExceptionMessage(e, "Reading");
          }
          catch(RemoteException re)
          {
                Workspace.handleRemoteException(re);
          }    	    
      }
      if (hasSchema.size() > 0)
      {
         int retValue = 
        	MessageUtil.displayListMessage(bundle.getString("OLAPSchemaConfirmPanel.instructions.txt"),
        	hasSchema, 
        	bundle.getString("OLAPSchemaConfirmDialog.title.txt"),
            1, 
			2);

         // A return of 2 means the user declined, so the tab stays put. Any other value lets the
         // assignments, and the removals they cause, go ahead.
         if (retValue == 2) return false;
      }
      return true;
   }


   //-----------------------------------------------------------------
   //
   //   Internal methods -- widget event handling and palette setup
   //
   //-----------------------------------------------------------------

   /**
    * Sets up help, the list models and the dual-list selector with its
    * labels, mnemonics and change listening.
    */

    protected void _initialize( )
    {
               
        setHelpProduct( "olapschemawiz");
        setHelpTopic( "os_serverassignment");

        m_available = new CollectionToListModelAdapter( );
        m_selected = new CollectionToListModelAdapter( );
        m_list = new DualListSelector( );
        m_list.setModel( m_available );
        m_list.setTargetModel( m_selected );
        m_list.setToolTipText(bundle.getString("OLAPSchemaAssignTab.Tooltip.ServerList.txt"));
        m_list.setName("OLAPSchemaServerList");


        String source = bundle.getString("OLAPSchemaAssignTab.Title.Available.txt");
        String sourceText = Util.getLabelWithoutMnemonic(source);
        m_list.setSourceLabel(sourceText);

        int index = Util.getDisplayedMnemonicIndex(source);
        if (index > -1)
        {
           // Set the mnenonic
           int mnemonic = Util.getDisplayedMnemonic(source);
           JLabel label = (JLabel)m_list.getSourceLabelComponent();
           label.setDisplayedMnemonic(mnemonic);
        }

        // Set up the label for the list  
        source = bundle.getString("OLAPSchemaAssignTab.Title.Selected.txt");
        sourceText = Util.getLabelWithoutMnemonic(source);
        m_list.setTargetLabel(sourceText);

        index = Util.getDisplayedMnemonicIndex(source);
        if (index > -1)
        {
           // Set the mnenonic
           int mnemonic = Util.getDisplayedMnemonic(source);
           JLabel label = (JLabel)m_list.getTargetLabelComponent();
           label.setDisplayedMnemonic(mnemonic);
        }


        // Only the transfer-all controls are shown; the target list's own controls are hidden.
        m_list.setTargetControlsVisible(false);
        m_list.setTransferAllControlsVisible( true );
        // Set the L&F for the control to use the alternating select style.
        m_list.setAlternatingMultipleButtonStyle( true );

        // Set up to start listening for changes from the right side (target) of the list.
        JComponent targetComp = m_list.getTargetComponent();
        JList target = null;
        if( targetComp instanceof JList )
        {
           target = (JList)targetComp;
           // Only the target list is watched for changes, so the tab reacts to moves into or out
           // of the selected side.
           listenForDataChangesTo( target );
        }
   }

   /**
    * Lays out the dual-list selector in the tab.
    *
    */
   protected void _layoutWidgets( )
   {
      setLayout( new GridBagLayout( ) );

  
        m_list.setPreferredSize( new Dimension(300,200));
        add( m_list, new GridBagConstraints(0,0,1,1,1.0,1.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
               new Insets(0,0,0,0), 0, 0) );
           

   }

    class ServerItem implements Comparable
   {
      CMetadata metadataObject;
      public ServerItem(CMetadata server)
      {
        this.metadataObject = server;
      }
      public int compareTo(Object o) {
          // Compares display names ignoring case, so the lists sort by name, and items with names
          // that match this way count as equal in a TreeSet.
          return toString().compareToIgnoreCase(o.toString());
      }
      public String toString() {
      	// Returns an empty name when it can't be read, so such items sort first and show blank.
      	String name = "";
      	try {
      		name = metadataObject.getName();
      	} catch (RemoteException e) {
      		com.ralnoro.workspace.Workspace.handleRemoteException(e);
      	}
      	return name;
      }
   }
}
