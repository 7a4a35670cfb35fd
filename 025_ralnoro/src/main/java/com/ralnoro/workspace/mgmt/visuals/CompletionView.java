/*
 * Forms the last tab of a wizard: it shows a summary of what the wizard gathered and, when the
 * wizard finishes, writes the result to the metadata store. Each constructor stores one of three
 * targets (server, library or schema), and every later step picks its branch by which of those
 * fields is non-null. With false, doDataExchange reads values the earlier pages left on the parent
 * WAWizardDialog under string keys and fills the summary text. With true, it calls the matching
 * completion method, which saves the target. onBack empties the server list of the library's or
 * schema's package and clears the summary.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * No constructor sets more than one of m_server, m_library and m_schema, so the other two stay
 * null.
 */
public class CompletionView extends WAPropertyTab {
   private static final long serialVersionUID = 1L;

	protected Server m_server;
   protected Library m_library;

   protected DBSchema m_schema;
    
   /**
    * Built once in _initialize; its text names the target type.
    */
   protected WATextArea m_titleText;
   /**
    * Rebuilt on every load by doDataExchange(false) and cleared by onBack.
    */
   protected WATextArea m_summaryText;
   protected JScrollPane m_summaryPane;
   private static final WAdminResource bundle = WAdminResource.getBundle(CompletionView.class);

   /**
    * The field must be set before _initialize, which reads it to choose the title's type word;
    * _layoutWidgets must follow, since it adds the widgets _initialize creates.
    */
   public CompletionView(Server server) {
      super();
      m_server = server;
      _initialize();
      _layoutWidgets();
   }
   
   public CompletionView(Library library) {
      super();
      m_library = library;
      _initialize();
      _layoutWidgets();
   }   

   public CompletionView( DBSchema schema )
   {
      super();
      m_schema = schema;
      _initialize();
      _layoutWidgets();
   }

   /**
    * True saves through the completion methods; false fills the summary; the result is false on
    * every path.
    */
   public boolean doDataExchange(boolean bSaveToModel) {
      try {
         if (bSaveToModel) {
            (( WAStandardDialog) getTopLevelAncestor()).setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR));
            try {
               // The three checks are independent, so each set field would run its completion in
               // this order.
               if (m_server != null)
                  onServerCompletion();
               if (m_library != null)
                  onLibraryCompletion();
               if ( m_schema != null )
                  onSchemaCompletion();
            } catch (MdException exc) {
               // A metadata error is shown with the "Writing" context, and the default cursor is
               // still restored below.
               MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
            } catch (RemoteException re) {
               (( WAStandardDialog) getTopLevelAncestor()).setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
               Workspace.handleRemoteException(re);
            }
            (( WAStandardDialog) getTopLevelAncestor()).setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));          
         } else {
            // Cleared first; each branch below then replaces the text with setText before
            // appending.
            m_summaryText.setText("");
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
            if (m_server != null) {
               DeployedComponent deployedComponent = (DeployedComponent)parent.getWizardData("DeployedComponent");
               // Summary layout: a label, the name on a tab-indented line and a blank line; each
               // later section is a label followed by one tab-indented line per name.
               m_summaryText.setText(bundle.getString("CompletionView.ServerLabel.txt") + "\n\t" +
                                     deployedComponent.getName() + "\n\n");
               Connection connection;
               List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");
               // A null list skips the whole section, while an empty list still prints its label
               // with no names.
               if (sourceConnectionsList != null) {
                 m_summaryText.append(bundle.getString("CompletionView.ConnectionsLabel.txt"));
                 for (int i=0; i<sourceConnectionsList.size(); i++) {
                    connection = (Connection)sourceConnectionsList.get(i);                    
                    m_summaryText.append("\n\t" + connection.getName() );
                 }
                 m_summaryText.append("\n\n");
               }
               Transformation transformation;
               List transformationsList = (List)parent.getWizardData("Transformations");
               if ( transformationsList != null ) {
                  // The transformations section ends without a blank line, as it is the last one.
                  m_summaryText.append(bundle.getString("CompletionView.TransformationsLabel.txt"));
                  for (int i=0; i<transformationsList.size(); i++) {
                     transformation = (Transformation)transformationsList.get(i);
                     m_summaryText.append("\n\t" + transformation.getName() );
                  }
               }
            }
            if (m_library != null) {
               DeployedDataPackage ddp =
                  (DeployedDataPackage)parent.getWizardData("DeployedDataPackage");
               m_summaryText.setText(bundle.getString("CompletionView.LibraryLabel.txt") + "\n\t" +
                                     ddp.getName() + "\n\n");
               try {
                  // The component list comes from a remote call, so failures are caught here
                  // rather than in the outer handler.
                  List serversList = ddp.getDeployedComponents();
                  if (serversList != null) {
                     m_summaryText.append(bundle.getString("CompletionView.AssignedToServersLabel.txt"));
                     for (int i=0; i<serversList.size(); i++) {
                        DeployedComponent dc = (DeployedComponent)serversList.get(i);
                        m_summaryText.append("\n\t" + dc.getName());
                     }
                  }
               } catch (MdException exc) {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
               } catch (RemoteException re) {
                  // Here a remote failure is only logged, unlike the save path, which passes it to
                  // Workspace.handleRemoteException.
                  Workspace.getDefaultLogger().error("", re);
               }
            }            
            if ( m_schema != null )
            {

               // Uses the "DatabaseSchema" key but builds the same layout as the library branch.
               DeployedDataPackage ddp = ( DeployedDataPackage )parent.getWizardData("DatabaseSchema");
               m_summaryText.setText(bundle.getString("CompletionView.SchemaLabel.txt") + "\n\t" +
                                     ddp.getName() + "\n\n");
               try 
               {
                  List serversList = ddp.getDeployedComponents();
                  if (serversList != null) 
                  {
                     m_summaryText.append(bundle.getString("CompletionView.AssignedToServersLabel.txt"));
                     for (int i=0; i<serversList.size(); i++) 
                     {
                        DeployedComponent dc = (DeployedComponent)serversList.get(i);
                        m_summaryText.append("\n\t" + dc.getName());
                     }
                  }
               } 
               catch (MdException exc) 
               {
                  MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
               } 
               catch (RemoteException re) 
               {
                  Workspace.getDefaultLogger().error("", re);
               }

            }
         }
      } catch (RemoteException ex) {
         // Catches remote failures from the name lookups in the summary path.
         Workspace.handleRemoteException(ex);
      }
      return false;
   }

   /**
    * The page has no input, so it always passes.
    */
   public boolean validateData() {
      return true;
   }

   public void onNext() {
      // no next
   }

   /**
    * Empties, with removeAllElements, the vector returned for the library's or schema's package,
    * then clears the summary.
    */
   public void onBack() {
      m_summaryText.setText("");
      try {
         if (m_library != null) {
            Vector serversList = m_library.getDeployedDataPackage().getDeployedComponents();
            serversList.removeAllElements();
         }
         if ( m_schema != null )
         {
            Vector serversList = m_schema.getSchema().getDeployedComponents();
            serversList.removeAllElements();
         }
      } catch (MdException exc) {
         MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
      } catch (RemoteException re) {
         Workspace.getDefaultLogger().error("", re);
      }      
   }

   /**
    * Copies the wizard's selections into the deployed component, sets its machine and prototype,
    * hands it to the server, persists the server and only then disposes the wizard's object store.
    */
   public void onServerCompletion() throws MdException, RemoteException {
      WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor();
      DeployedComponent deployedComponent = (DeployedComponent)parent.getWizardData("DeployedComponent");
      List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");
      List transformationsList = (List)parent.getWizardData("Transformations");
      com.ralnoro.metadata.remote.Prototype deployedComponentPrototype = 
         (com.ralnoro.metadata.remote.Prototype)parent.getWizardData("DeployedComponentPrototype");         
      Machine machine = null;
      // The null check in the loop condition makes a null list run zero times; null entries are
      // skipped, and machine is overwritten each time, so the last non-null connection's machine
      // is kept.
      for (int i=0; sourceConnectionsList!=null && i<sourceConnectionsList.size(); i++) {
         Connection sourceConnection = (Connection)sourceConnectionsList.get(i);
         if (sourceConnection != null) {         
            deployedComponent.getSourceConnections().add(sourceConnection);  
            machine = m_server.getMachine(sourceConnection);
         }
      }
      for (int i=0; transformationsList!=null && i<transformationsList.size(); i++) {
         Transformation transformation = (Transformation)transformationsList.get(i);
         if (transformation != null) { 
            // The case-insensitive match on the class identifier sends the transformations to the
            // init processes; any other identifier sends them to the target transformations.
            if (deployedComponent.getClassIdentifier().equalsIgnoreCase("IOM Spawner"))
               deployedComponent.getInitProcesses().add(transformation);
            else
               deployedComponent.getTargetTransformations().add(transformation);
         }
      } 
      
      // Captured once, so the comparisons below use the original identifier even after
      // setClassIdentifier changes it.
      String strDCClassID = deployedComponent.getClassIdentifier(); 
      for (int i=0; transformationsList!=null && i<transformationsList.size(); i++) 
      {
         Transformation transformation = (Transformation)transformationsList.get(i);
         if ( transformation != null && !strDCClassID.equalsIgnoreCase("IOM Spawner")) 
         {
            List transformSourcesList = transformation.getTransformationSources();
            // Starts as the component's own identifier; each source DeployedComponent with a
            // different identifier replaces it, so the last one wins. Example: own "A", sources
            // "B" then "A" gives "B". Every DeployedComponent source is set to "".
            String strClassIdentifier = strDCClassID;
            for ( int j = 0; j < transformSourcesList.size(); j++ )
            {
               Root tsRoot = ( Root ) transformSourcesList.get(j);
               if ( tsRoot instanceof DeployedComponent )
               {
                  DeployedComponent dc = ( DeployedComponent ) tsRoot;
                  if ( !strDCClassID.equalsIgnoreCase( dc.getClassIdentifier()))
                     strClassIdentifier = dc.getClassIdentifier();
                  dc.setClassIdentifier("", 1);
               }                           
            }
            // Runs once per transformation, so with several transformations the last one's result
            // stays.
            deployedComponent.setClassIdentifier(strClassIdentifier, 1); 
         }                 
      }   
      // Left unset when no connection produced a machine.
      if (machine != null)
         deployedComponent.setAssociatedMachine(machine);  
      deployedComponent.setUsingPrototype(deployedComponentPrototype); 
      m_server.setDeployedComponent(deployedComponent);     
      m_server.persist();
      // Disposed last, after persist has used the objects.
      MdObjectStore objectStore = (MdObjectStore)parent.getWizardData("OBJECTSTORE");
      objectStore.dispose();
   }
   
   
   /**
    * Persists the library as it is; no wizard data is applied here.
    */
   public void onLibraryCompletion() throws MdException, RemoteException {
      m_library.persist();
   }
   
   public void onSchemaCompletion() throws MdException, RemoteException
   {
      // Same as the library case, for the schema.
      m_schema.persist();
   }

   protected void _initialize() {
      setName(bundle.getString("CompletionView.TabName.txt"));
      
      // The checks run in order, so a later non-null field would override the type word; schema
      // comes last.
      String type = null;
      if (m_server != null)
         type = "server";
      if (m_library != null)
         type = "library";
      if ( m_schema != null )
         type = "schema";
      m_titleText = new WATextArea(bundle.formatString("CompletionView.WizardTitle.fmt.txt", type));
      m_titleText.setEditable(false);
      m_titleText.setLineWrap(true);
      m_titleText.setWrapStyleWord(true);
      // No border and the panel's background make the title read as plain text rather than an
      // input.
      m_titleText.setBorder(null);
      m_titleText.setBackground(getBackground());
      
      m_summaryText = new WATextArea();
      m_summaryText.setEditable(false);
      m_summaryText.setLineWrap(true);
      m_summaryText.setWrapStyleWord(true);
      m_summaryText.setBackground(getBackground());
      m_summaryPane = new JScrollPane(m_summaryText, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
         ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
         m_summaryPane.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
      // Preferred and minimum sizes are both 315 by 400, so the summary does not shrink below
      // that.
      m_summaryPane.setPreferredSize(new Dimension(315, 400));
      m_summaryPane.setMinimumSize(new Dimension(315, 400));
  }

   protected void _layoutWidgets() {
      GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      int gridy = 0;
      GridBagConstraints gbc;
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the title fills its whole row.
      gbc.gridwidth = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_titleText, gbc);
      add(m_titleText);
      gridy++;

      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      // REMAINDER again: the summary takes a full row under the title.
      gbc.gridwidth = (int) 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints(m_summaryPane, gbc);
      add(m_summaryPane);
      gridy++;

      // fills the remaining space below the summary
      JPanel eaterPanel = new JPanel();
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = gridy;
      gbc.weightx = 1.0;
      // Only this panel has a vertical weight, so all extra height goes to it and the title and
      // summary stay at the top; gridheight 0 is REMAINDER.
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = 0;
      gbc.gridheight = 0;
      gbc.insets = new Insets(12, 12, 12, 12);
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
  }

   

}
