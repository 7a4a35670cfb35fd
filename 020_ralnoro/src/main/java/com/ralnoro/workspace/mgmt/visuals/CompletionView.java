/*
 * Implements the closing page of a wizard, which first shows the data gathered by the wizard's
 * pages and then writes it to the metadata model. Each constructor stores one of three model
 * holders (server, library or schema) before building and laying out the widgets. When called with
 * false, doDataExchange fills a read-only summary from the enclosing WAWizardDialog's keyed wizard
 * data. When called with true, it calls the matching completion method to apply that data and
 * persist it. onBack empties the summary and the deployed component lists that this page reads.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Prototype;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CompletionView extends WAPropertyTab {

	private static final long serialVersionUID = 1L;

/**
    * Indicate the Dialog type.
    */
   protected Server    m_server;

   /**
    * Indicate the Dialog type.
    */
   protected Library    m_library;

   /**
    * Indicate the Dialog type.
    */
   protected DBSchema    m_schema;

	/**
	 * Read-only heading whose text names the kind of object being created, chosen in _initialize.
	 */
	protected WATextArea m_titleText;
	/**
	 * Read-only summary text that doDataExchange rebuilds each time the model is shown.
	 */
	protected WATextArea m_summaryText;
   protected JScrollPane m_summaryPane;

   private static final WAdminResource bundle = WAdminResource.getBundle(CompletionView.class);

   /** constructor     */
   public CompletionView(Server p_server)
	{
		m_server = p_server;
		// The field must be set before _initialize, because that method reads it to choose the
		// word put in the title.
		_initialize();
		_layoutWidgets();      
   }

   /** constructor     */
   public CompletionView(Library p_library)
	{
		m_library = p_library;
		_initialize();
		_layoutWidgets();      
   }

   /** constructor     */
   public CompletionView(DBSchema p_schema) {
		m_schema = p_schema;
   	_initialize();
   	_layoutWidgets();
   }

   /** UI -> Model when true, Model -> UI when false */
   public boolean doDataExchange(boolean bSaveToModel) {
   	// The outer catch handles remote calls made while showing data, such as getName() in the
   	// server branch, which no inner try covers.
   	try {
			if (bSaveToModel) {
				((WAStandardDialog)getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   
				// MdException and RemoteException are both caught here, so the wait cursor set
				// above is restored for both unless another unchecked exception escapes.
				try {
					// Each holder is tested on its own; since each constructor sets only one of
					// them, normally one completion method runs.
					if (m_server != null) {
						onServerCompletion();
					}
					if (m_library != null) {
						onLibraryCompletion();
					}
					if (m_schema != null) {
						onSchemaCompletion();
					}
				} catch (MdException exc) {
					MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
				} catch (java.rmi.RemoteException re) {
					((WAStandardDialog)getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					Workspace.handleRemoteException(re);
				}
   		
				((WAStandardDialog)getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			} else {
				// Show the wizard data as a summary

				m_summaryText.setText("");
   			// The top-level ancestor must be a WAWizardDialog, because getWizardData is read from
   			// it.
   			WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
      			
				if (m_server != null) {
					DeployedComponent deployedComponent = (DeployedComponent)parent.getWizardData("DeployedComponent");
		
					// setText replaces the cleared text, giving the label, a newline, a tab, the
					// name and a blank line.
					m_summaryText.setText(bundle.getString("CompletionView.ServerLabel.txt") + "\n\t" +
						deployedComponent.getName() + "\n\n");
		
					List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");
			
					// A missing list leaves out the whole section, while an empty list still
					// prints the label followed by a blank line.
					if (sourceConnectionsList != null) {
						m_summaryText.append(bundle.getString("CompletionView.ConnectionsLabel.txt"));
			
						for (int i = 0; i < sourceConnectionsList.size(); i++) {
			
							Connection connection = (Connection)sourceConnectionsList.get(i);
				
							m_summaryText.append("\n\t" + connection.getName());
						}
						m_summaryText.append("\n\n");
					}
			
					List transformationsList = (List)parent.getWizardData("Transformations");
			
					if (transformationsList != null) {
						m_summaryText.append(bundle.getString("CompletionView.TransformationsLabel.txt"));
			
						for (int i = 0; i < transformationsList.size(); i++) {
							Transformation transformation = (Transformation) transformationsList.get(i);
				
							m_summaryText.append("\n\t" + transformation.getName());
						}
					}
				}

				if (m_library != null) {
					DeployedDataPackage ddp = (DeployedDataPackage)parent.getWizardData("DeployedDataPackage");

					// setText rather than append, so if more than one holder were set, this
					// summary would replace the server text.
					m_summaryText.setText(bundle.getString("CompletionView.LibraryLabel.txt") + "\n\t" +
					ddp.getName() + "\n\n");

					try {
						// Servers are read from the package's own deployed components, not from
						// the wizard data.
						List serversList = ddp.getDeployedComponents();
		
						if (serversList != null) {
							m_summaryText.append(bundle.getString("CompletionView.AssignedToServersLabel.txt"));
		
							for (int i = 0; i < serversList.size(); i++) {
								DeployedComponent dc = (DeployedComponent)serversList.get(i);
								m_summaryText.append("\n\t" + dc.getName());
							}
						}
					} catch (MdException exc) {
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					} catch (java.rmi.RemoteException re) {
						// A remote failure here is only logged, so the summary keeps just its
						// heading and no dialog is shown.
						Workspace.getDefaultLogger().error("", re);
					}
				}
						
				if (m_schema != null) {
					// The schema is fetched under its own key but is handled as a
					// DeployedDataPackage, exactly as in the library branch.
					DeployedDataPackage ddp = (DeployedDataPackage)parent.getWizardData("DatabaseSchema");

					m_summaryText.setText(bundle.getString("CompletionView.SchemaLabel.txt") + "\n\t" +
					ddp.getName() + "\n\n");

					try {
						List serversList = ddp.getDeployedComponents();
		
						if (serversList != null) {
							m_summaryText.append(bundle.getString("CompletionView.AssignedToServersLabel.txt"));
		
							for (int i = 0; i < serversList.size(); i++) {
								DeployedComponent dc = (DeployedComponent)serversList.get(i);
								m_summaryText.append("\n\t" + dc.getName());
							}
						}
					} catch (MdException exc) {
						MessageUtil.displayMetadataExceptionMessage(exc, "Reading");
					} catch (java.rmi.RemoteException re) {
						Workspace.getDefaultLogger().error("", re);
					}
				}
   		}
   		// Both the save and show paths report false.
   		return false;
   	} catch (java.rmi.RemoteException ex) {
   		Workspace.handleRemoteException(ex);
   	}
   	return false;
   }

   /**
    * Always accepts, so this page never blocks the wizard from finishing.
    */
   public boolean validateData() { return true; }
   
   public void onNext() {}

   public void onBack() {
      m_summaryText.setText("");

		try {
			if (m_library != null) {
				// Empties the component list held by the model objects, the same list the library
				// and schema summaries display.
				m_library.getDeployedDataPackage().getDeployedComponents().removeAllElements();
			}
			if (m_schema != null) {
				m_schema.getSchema().getDeployedComponents().removeAllElements();
			}
		} catch (MdException exc) {
			MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
		} catch (java.rmi.RemoteException re) {
			Workspace.getDefaultLogger().error("", re);
		}
	}

   /**
    * Throws MdException and RemoteException back to doDataExchange, which reports them; the object
    * store is disposed only when every step succeeds.
    */
   public void onServerCompletion() throws MdException, java.rmi.RemoteException {
   		WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
			
   		DeployedComponent deployedComponent = (DeployedComponent)parent.getWizardData("DeployedComponent");

   		List sourceConnectionsList = (List)parent.getWizardData("SourceConnections");

   		List transformationsList = (List)parent.getWizardData("Transformations");

   		Machine machine = null;
   		
   		// The null test in the loop condition lets a missing list skip the loop, and null entries
   		// are skipped too. The machine comes from the last non-null connection, so for connections
   		// A and B it is m_server.getMachine(B).
   		for (int i = 0; sourceConnectionsList != null && i < sourceConnectionsList.size(); i++) {
   			Connection sourceConnection = (Connection) sourceConnectionsList.get(i);
   			
   			if (sourceConnection != null) {
   				deployedComponent.getSourceConnections().add(sourceConnection);
   				machine = m_server.getMachine(sourceConnection);
   			}
   		}

   		for (int i = 0; transformationsList != null && i < transformationsList.size(); i++) {
   			Transformation transformation = (Transformation) transformationsList.get(i);
   			
   			if (transformation != null) {
   				// Each transformation goes to the init processes when the class identifier matches
   				// this literal, ignoring case, and to the target transformations otherwise.
   				if (deployedComponent.getClassIdentifier().equalsIgnoreCase("IOM Spawner")) {
   					deployedComponent.getInitProcesses().add(transformation);
   				} else {
   					deployedComponent.getTargetTransformations().add(transformation);
   				}
   			}
   		}

   		String strClassIdentifier = null;
   		
   		// Captured once, so every later comparison uses the component's identifier from before the
   		// loop changes it.
   		String strDCClassID = deployedComponent.getClassIdentifier();

   		// For a component with id X and a transformation whose sources have ids X and Y, the
   		// result is Y. A source whose id differs overrides the value, the last one found wins, and
   		// each source component gets an empty identifier.
   		for (int i = 0; transformationsList != null && i < transformationsList.size(); i++) {
 				Transformation transformation = (Transformation) transformationsList.get(i);
   			
   			if (transformation != null && ! strDCClassID.equalsIgnoreCase("IOM Spawner")) {
   				List transformSourcesList = transformation.getTransformationSources();

   				strClassIdentifier = strDCClassID;
   				
   				// Each transformation kept here must return a non-null source list.
   				for (int j = 0; j < transformSourcesList.size(); j++) {
   					Root tsRoot = (Root)transformSourcesList.get(j);
   					
   					if (tsRoot instanceof DeployedComponent) {
   						DeployedComponent dc = (DeployedComponent)tsRoot;
   						   						
   						if (! strDCClassID.equalsIgnoreCase(dc.getClassIdentifier())) {
   							strClassIdentifier = dc.getClassIdentifier();
   						}
   						dc.setClassIdentifier("", 1);
   					}
   				}
   				deployedComponent.setClassIdentifier(strClassIdentifier, 1);
   			}
   		}

   		// The machine is attached only when at least one connection was non-null.
   		if (machine != null) {
   			deployedComponent.setAssociatedMachine(machine);
   		}
   		
            	Prototype deployedComponentPrototype = (Prototype)parent.getWizardData("DeployedComponentPrototype");
         // The prototype chosen in the wizard is attached before the component is handed to the
         // server holder.
         deployedComponent.setUsingPrototype(deployedComponentPrototype);

   		m_server.setDeployedComponent(deployedComponent);

   		// Persisting comes after every change above, so the stored component includes the
   		// connections, transformations, identifier, machine and prototype.
   		m_server.persist();

   		MdObjectStore objectStore = (MdObjectStore)parent.getWizardData("OBJECTSTORE");

   		// The wizard's object store is disposed only after a successful persist, since an
   		// exception thrown earlier skips this line.
   		objectStore.dispose();
   	}

   public void onLibraryCompletion() throws MdException, java.rmi.RemoteException {
		m_library.persist();
   }

   public void onSchemaCompletion() throws MdException, java.rmi.RemoteException {
		m_schema.persist();
   }

   /** init method */
	protected void _initialize()
	{
      setName(bundle.getString("CompletionView.TabName.txt"));

		// If no holder is set, type stays null when passed to the format; if more than one were
		// set, the later test would win.
		String type = null;

		if (m_server != null)
			type = "server";

		if (m_library != null)
			type = "library";

		if (m_schema != null)
			type = "schema";

      m_titleText = new WATextArea(bundle.formatString("CompletionView.WizardTitle.fmt.txt", type));
      m_titleText.setEditable(false);
      m_titleText.setLineWrap(true);
      m_titleText.setWrapStyleWord(true);
      m_titleText.setBorder(null);
      // Using the tab's background lets the heading read as a label rather than as an input box.
      m_titleText.setBackground(getBackground());

      m_summaryText = new WATextArea();
      m_summaryText.setEditable(false);
      m_summaryText.setLineWrap(true);
      m_summaryText.setWrapStyleWord(true);
      m_summaryText.setBackground(this.getBackground());

      m_summaryPane = new JScrollPane(m_summaryText, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
											JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      m_summaryPane.setBorder(BorderFactory.createLoweredBevelBorder());
      // The preferred and minimum sizes are both fixed at 315 by 400, so the summary keeps this
      // size even when the dialog shrinks.
      m_summaryPane.setPreferredSize(new Dimension(315, 400));
      m_summaryPane.setMinimumSize(new Dimension(315, 400));
	}

   /** lay out widgets */
	protected void _layoutWidgets()
	{
      int gridy = 0;

		GridBagLayout gridBagLayout = new GridBagLayout();
      setLayout(gridBagLayout);
      GridBagConstraints gbc = null;

      // title
      gbc = new GridBagConstraints();
      gbc.gridx = 0;    gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      // Left and right padding of 12, with none below, so the summary's own top inset sets the
      // gap.
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints( m_titleText, gbc );
      add( m_titleText );
      gridy++;

		// summary
      gbc = new GridBagConstraints();
      gbc.gridx = 0;    gbc.gridy = gridy;
      gbc.weightx = 1.0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(12, 12, 0, 12);
      gridBagLayout.setConstraints( m_summaryPane, gbc );
      add( m_summaryPane );
      gridy++;

      // The filler takes all extra height with weighty 1.0, keeping the heading and summary pinned
      // to the top.
      final JPanel eaterPanel = new JPanel();
      gbc = new GridBagConstraints();
      gbc.gridx = 0;    gbc.gridy = gridy;
      gbc.weightx = 1.0;   gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(12, 12, 12, 12);
      gridBagLayout.setConstraints(eaterPanel, gbc);
      add(eaterPanel);
	}
}
