/*
 * Shows a combo box of OLAP schemas read from a server's deployed component, preselects the schema
 * already among that component's data packages, and writes the user's choice back into the package
 * list. doDataExchange(false) loads the combo. The choice is written back on next, on back, and on
 * doDataExchange(true) for type 1 views. The New button opens an OLAPSchemaWizard after
 * registering a ViewListener on the metadata factory. When the listener sees a new schema created,
 * it reloads the combo, selects that schema and unregisters itself.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Wizard tab for choosing the OLAP schema of a server.
 */
public class OLAPSchemaView extends WsDescriptionWizardTab
{
   /**
    * serialVersionUID
    */
   private static final long serialVersionUID = 1L;
   
   
   /**
    * Server object
    */
   protected Server m_server;
   
   /**
    * Indicates the type of view. The view properties are saved
    * on data exchange only for type 1.
    */
   protected int m_type;
   
   /**
    * List of schemas
    */
   protected List m_schemaList;
   
   /**
    * Schema label
    */
   protected JLabel m_schemaLabel;
   
   /**
    * Schema choice
    */
   protected JComboBox m_schemaChoice;
   
   /**
    * Schema button
    */
   protected JButton m_schemaButton;
   
   /**
    * resource bundle
    */
   private static final WAdminResource bundle = 
      WAdminResource.getBundle(OLAPSchemaView.class);

   /**
    * Constructor
    * 
    * @param server - server
    * @param type - view type
    */
   public OLAPSchemaView(Server server, int type)
   {
      // The widgets must be created before layout, because _layoutWidgets adds the fields that
      // _initialize assigns.
      super(bundle.getString("OLAPSchemaView.WizardTitle.txt"));
      m_server = server;
      m_type = type;
      _initialize();
      _layoutWidgets();
   }
   
   /**
    * Read and write data members.  All data transfer 
    * occurs in this command.
    *
    * @param bSaveToModel <code>true</code> indicates save to 
    *                     model; got from model otherwise
    * @return always false
    */
   public boolean doDataExchange(boolean bSaveToModel)
   {
      if (bSaveToModel)
      {
         // Saving is skipped for every other view type, although onNext and onBack still write the
         // selection back unconditionally.
         if (m_type == 1)
         {
            _setViewProperties();
         }
      }
      else
      {
         // The same flag value is passed by ViewListener's reload, so both load paths query the
         // schemas identically.
         int flags = 8604;
       
         /*
          * Load OLAP schemas into JComboBox.
          */
         
         try
         {
            // Queries OLAPSchema objects in the server's deployed component object store and
            // context, with an empty options string.
            m_schemaList = Workspace.getMdFactory().getOMIUtil().
               getMetadataObjectsSubset(
                  m_server.getDeployedComponent().getObjectStore(),
                  m_server.getContext(), 
                  "OLAPSchema", 
                  flags, "");
         }
         catch (MdException exc)
         {
            MessageUtil.displayMetadataExceptionMessage(exc, 
                  "Reading");
            // A metadata failure shows a message and stops before the combo is touched, so its old
            // contents stay.
            return false;
         }
         catch (RemoteException re)
         {
            Workspace.getDefaultLogger().error("", re);
         }
     
         /*
          * Fill in the Schema JComboBox with schemas available.
          */
         m_schemaChoice.removeAllItems();
         
         // Adding to the emptied default combo model makes the first schema added the selected
         // item, so a schema is selected whenever the list is non-empty.
         if (m_schemaList != null)
         {
            for (int i = 0; i < m_schemaList.size(); i++) 
            {
               OLAPSchema schema = (OLAPSchema)m_schemaList.get(i);              
               m_schemaChoice.addItem(schema);
            }
         }
         
         try
         {
            // Get the data packages associated with this server definition

            List dataPackagesList = 
                  m_server.getDeployedComponent().getDataPackages(true);

            // Only the first OLAPSchema among the deployed data packages is selected; the loop
            // stops at it. setSelectedItem on a non-editable JComboBox changes the selection only
            // if the object equals one of the loaded items; otherwise the first schema stays
            // selected.
            for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
            {
               DeployedDataPackage ddp = 
                  (DeployedDataPackage) dataPackagesList.get(dpIndex);

               if (ddp instanceof OLAPSchema)
               {
                  OLAPSchema schema = (OLAPSchema)ddp;
                  m_schemaChoice.setSelectedItem(schema);
                  break;
               }
               
            }
         }
         catch (MdException exc)
         {
            MessageUtil.displayMetadataExceptionMessage(exc, 
               "Accessing");
            return false;
         }
         catch (RemoteException re)
         {
            Workspace.getDefaultLogger().error("", re);
         }
      }

      // Both the load and save paths return false.
      return false;
   }
   
   /**
    * Validate the data in the widgets.  
    *
    * @return true - if a schema is selected
    */
   @Override
   public boolean validateData()
   {
      boolean bValid = true;
      
      // A null selection means the combo is empty, because loading preselects an item whenever any
      // schema exists.
      if (m_schemaChoice.getSelectedItem() == null)
      {
         MessageUtil.displayMessage(
            bundle.getString("OLAPSchemaView.NoSchemaError.txt"),
            bundle.getString("Common.Error.txt"),
            JOptionPane.ERROR_MESSAGE);
         bValid = false;
         return bValid;
      }

      return bValid;
   }
   
   /**
    * On new schema
    */
   public void onNewSchema()
   {
      try
      {
         //
         // Add a listener to the factory to receive new OLAP Schema
         // creation events
         //
         ViewListener viewListener = new ViewListener(m_schemaChoice);
         
         // The listener is registered before the wizard opens so that a creation event raised
         // while the wizard is open is not missed.
         Workspace.getMdFactory().addMdObjectFactoryListener(viewListener);
         
         Container parent = getTopLevelAncestor();
         OLAPSchemaWizard wizard = null;
         // This store is handed to the wizard and disposed once show() returns. The listener
         // reloads from the server's own object store instead.
         MdObjectStore objectStore = Workspace.getMdFactory().createObjectStore();
         
         // The wizard has both frame and dialog constructors, so the top-level ancestor's type
         // picks one. These four-argument constructors leave out the assign tab.
         if (parent instanceof JFrame)
         {
            wizard = new OLAPSchemaWizard(
               (JFrame)parent, 
               bundle.getString("OLAPSchemaWizard.title.txt"), 
               m_server.getContext(), 
               objectStore);
         }
         else if (parent instanceof Dialog)
         {
            wizard = new OLAPSchemaWizard( 
               (Dialog)parent, 
               bundle.getString("OLAPSchemaWizard.title.txt"), 
               m_server.getContext(),
               objectStore);
         }
         
         wizard.show();
         
         // On cancel no schema was created, so the listener would otherwise stay registered. On
         // any other result it removes itself once it has handled the new schema.
         if (wizard.getReturnValue() == JOptionPane.CANCEL_OPTION) 
         {
            //
            // Cancel was pressed, so remove ourselves as a listener now.
            //
            Workspace.getMdFactory().removeMdObjectFactoryListener(
               viewListener);
         }
         
         objectStore.dispose();
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException( ex );
      }
   }
   
   /**
    * Set view properties
    */
   protected void _setViewProperties()
   {
      try
      {
         // The data-package list is changed in place: other package types stay, and OLAP schemas
         // are swapped for the selection.
         List dataPackagesList = m_server.getDeployedComponent().
               getDataPackages();

         OLAPSchema schema = (OLAPSchema)m_schemaChoice.getSelectedItem();
         
         // Nothing changes if no schema is selected or if the selection is already a package, so
         // repeated next/back calls are idempotent.
         if (schema != null && !dataPackagesList.contains(schema))
         {
            // remove all OLAP schemas in List first
            for (int dpIndex = 0; dpIndex < dataPackagesList.size(); dpIndex++)
            {
               DeployedDataPackage ddp = 
                     (DeployedDataPackage) dataPackagesList.get(dpIndex);
               
               if (ddp instanceof OLAPSchema)
               {
                  dataPackagesList.remove(ddp);
                  // Removing shifts later elements left, so the index is stepped back to examine
                  // the element that moved into this slot. Example: for [A, S1, S2], S1 is removed
                  // at index 1 and the index goes back to 0. The loop increment brings it to 1,
                  // where S2 now sits, and S2 is removed too.
                  dpIndex--;
               }
            }
            
            // add selected OLAPSchema
            dataPackagesList.add(schema);
         }
      }
      catch (MdException exc)
      {
         MessageUtil.displayMetadataExceptionMessage(exc, 
            "Accessing");
      }
      catch (RemoteException re)
      {
         Workspace.getDefaultLogger().error("", re);
      }
   }

   
   /**
    * Called when next button is clicked
    */
   @Override
   public void onNext()
   {
      _setViewProperties();
   }
   
   /**
    * Called when back button is clicked
    */
   @Override
   public void onBack()
   {
      _setViewProperties();
   }
   
   /**
    * Create finish string
    * 
    * @return String
    */
   @Override
   public String createFinishString()
   {
      // The result is the label text, a newline, a tab, the selected schema's display name and a
      // final newline, for example "<label>\n\t<name>\n".
      String strFinish = bundle.getString(
         "OLAPSchemaView.SchemaLabel.txt") + "\n\t" +
         MetadataObjectCellRenderer.getDisplayName(
            (Root)m_schemaChoice.getSelectedItem()) + 
            "\n";
        
      return strFinish;
   }


   ///////////////////////////////////////////////////////////////////
   // Helper methods
   ///////////////////////////////////////////////////////////////////

   
   /**
    * Initialize
    */
   protected void _initialize()
   {

      setName(bundle.getString("OLAPSchemaView.TabName.txt"));
      
      // These product and topic strings select this tab's help page.
      setHelpProduct("newserver");
      setHelpTopic("servwiz_olap_schema");
      
      m_schemaLabel = new JLabel(bundle.getString(
         "OLAPSchemaView.SchemaLabel.txt"));
      
      m_schemaChoice = new JComboBox();
      
      m_schemaButton = new JButton();
      // The same resource string supplies the visible text without its mnemonic marker, the
      // mnemonic key and the index to underline, so all three stay consistent.
      m_schemaButton.setText(Util.getLabelWithoutMnemonic(
            bundle.getString("Common.New....txt")));
      m_schemaButton.setMnemonic(Util.getDisplayedMnemonic(
            bundle.getString("Common.New....txt")));
      m_schemaButton.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(
            bundle.getString("Common.New....txt")));
      // The narrow left and right margins keep the button compact next to the stretched combo.
      m_schemaButton.setMargin(new Insets(0, 4, 0, 4));      
      
      // Each click starts a new wizard and registers a new listener.
      m_schemaButton.addActionListener(new ActionListener() 
      {
         public void actionPerformed(ActionEvent evt) 
         {
            onNewSchema();
         }
      });
   }
   
   /**
    * Layout widgets
    */
   protected void _layoutWidgets()
   {
      // Row 0 holds the label, combo and button. Row 1 holds the filler panel.
      int gridy = 0;
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      
      /*
       * Layout schema label
       */
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_schemaLabel, gbc);
      add(m_schemaLabel);
      
      /*
       * Layout schema choice
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = gridy;
      // The combo is the only row 0 widget with horizontal weight, so it takes the extra width
      // while the label and button keep their preferred sizes.
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(12, 12, 0, 0);
      gridBagLayout.setConstraints(m_schemaChoice, gbc);
      add(m_schemaChoice);
      
      /*
       * Layout schema button
       */
      gbc = new GridBagConstraints();
      gbc.gridx = 2;
      gbc.gridy = gridy;
      // The extra right inset keeps the button off the tab's edge.
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_schemaButton, gbc);
      add(m_schemaButton);
      
      /*
       * Eater panel to eat up all the extra space and prevent
       * getting centered.
       */
      gridy++;
      JPanel eaterPanel = new JPanel();
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      // Full weight in both directions lets the filler absorb all spare space, so GridBagLayout
      // pins row 0 to the top-left instead of centring it.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
   }
   
   /**
    * 
    * Tracks the next OLAP schema created so that we can auto-
    * select that schema in the combo box and remove ourselves
    * from being a factory listener.
    * 
    * 
    */
   protected class ViewListener implements MdObjectFactoryListener 
   {
      /**
       * The combo to refill. The reload query itself uses the enclosing view's m_server, so each
       * instance is tied to one view.
       */
      protected JComboBox m_choice;

      /**
       * Constructor
       * 
       * @param choice choice combo box
       */
      public ViewListener(JComboBox choice)
      {
         m_choice = choice;
      }

      /**
       * Handle object created
       * 
       * @param event event
       * @param strID string ID
       */
      public void MdObjectCreated(MdEvent event, String strID) 
      {
         // Single creations are wrapped in a one-element list so that both event kinds share
         // _onCreate.
         ArrayList list = new ArrayList(1);         
         list.add(strID);
         _onCreate(list);
      }

      public void MdObjectsCreated(MdEvent event, List idList)
      {
         _onCreate(idList);
      }

      /**
       * Deletions are ignored; the combo is refreshed only on creation.
       */
      public void MdObjectDeleted(MdEvent event, String strID) 
      {
      }

      protected void _onCreate(List idList)
      {
         try
         {
            // The flag is set only when the reloaded list contains an item whose FQID matches a
            // created schema, and only then does the listener unregister.
            boolean bProcessed = false;
            
            for (int i = 0; i < idList.size(); i++)
            {
               String strID = (String)idList.get(i);
               
               // Each ID is resolved through the factory. IDs that resolve to null, or to objects
               // of other types, are skipped and leave the listener registered.
               CMetadata meta = Workspace.getMdFactory().getObject(strID);
               if (meta != null)
               {
                  if (meta.getCMetadataType().equals("OLAPSchema"))
                  {
                     Root root = (Root)meta;

                     // The combo is rebuilt from a fresh query so that it holds the new schema as
                     // the server's store sees it, not the wizard's own object.
                     m_choice.removeAllItems();
                     List itemsList = null;
                     
                     int flags = 8604;
                    
                     /*
                      * Load OLAP schema into JComboBox.
                      */
                     
                     try
                     {
                        // This query is the same one doDataExchange uses. A metadata failure here
                        // returns with the combo already cleared.
                        itemsList = Workspace.getMdFactory().getOMIUtil().
                           getMetadataObjectsSubset(
                              m_server.getDeployedComponent().getObjectStore(),
                              m_server.getContext(), 
                              "OLAPSchema", 
                              flags, "");
                     }
                     catch (MdException exc)
                     {
                        MessageUtil.displayMetadataExceptionMessage(exc, 
                              "Reading");
                        return;
                     }
                     catch (RemoteException re)
                     {
                        Workspace.getDefaultLogger().error("", re);
                     }

                     for (int j = 0; itemsList != null && j < itemsList.size();
                          j++)
                     {
                        Root itemRoot = (Root)itemsList.get(j);
                        
                        m_choice.addItem(itemRoot);
                        
                        // Items are matched by FQID because the reloaded object and the created
                        // object are separate instances. If one batch creates several schemas,
                        // each creation reloads the combo and the last match processed stays
                        // selected.
                        if (itemRoot.getFQID().equals(root.getFQID()))
                        {
                           //
                           // Set the selection in the combo box to our
                           // new created OLAP schema
                           //
                           m_choice.setSelectedItem(itemRoot);
                           
                           bProcessed = true;
                        }
                     }
                  }
               }
            }
            
            // Unregistering happens after the whole batch is processed, so every ID in the event
            // is seen first.
            if (bProcessed)
            {
               //
               // Stop listening now that the OLAP schema has been processed!
               //
               Workspace.getMdFactory().removeMdObjectFactoryListener(this);
            }
         }
         catch (RemoteException ex)
         {
            Workspace.handleRemoteException(ex);
         }         
      }
   }
}
