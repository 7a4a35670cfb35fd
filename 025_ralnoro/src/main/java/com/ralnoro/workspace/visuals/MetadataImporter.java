package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.AbstractDesigner;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This class is the wizard which manages showing the list
 * of importers to the user and allowing them to choose which
 * to use, and launching that wizard.
 * @See AbstractDesigner
 * @See WATransitionWizardModel
 */
public class MetadataImporter extends AbstractDesigner
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(MetadataImporter.class);
	// And the GUI tab for the wizard 
	protected WAPropertyTab m_selectFormatPanel; // Wizard Master Panel
	public boolean m_noTypes;
	protected Repository m_repos;

	public MetadataImporter(Workspace parent, String sTitle, Repository repos)
	{
		this(parent, sTitle, repos, null);
	}

	public MetadataImporter(Workspace parent, String sTitle, CMetadata repos)
	{
		this(parent, sTitle, null, repos);
	}

	public MetadataImporter(Workspace parent, String sTitle, CMetadata repos, boolean bChangeAnalysis)
	{
		this(parent, sTitle, null, repos);
		// Record whether this import is for change analysis
		addWizardData("ChangeAnalysis", bChangeAnalysis);
		// The panel is null when the delegated constructor found no valid plugins.
		if (bChangeAnalysis && m_selectFormatPanel != null)
		{
			m_selectFormatPanel.setHelpProduct("importca");
			m_selectFormatPanel.setHelpTopic("select_format");
			setResizable(true);
		}
	}

	public MetadataImporter(Workspace parent, CMetadata repos, boolean bChangeAnalysis)
	{
		this(parent, bundle.getString("MetadataImporter.Title.txt"), null, repos);
		// Record whether this import is for change analysis
		addWizardData("ChangeAnalysis", bChangeAnalysis);
		if (bChangeAnalysis && m_selectFormatPanel != null)
		{
			m_selectFormatPanel.setHelpProduct("importca");
			m_selectFormatPanel.setHelpTopic("select_format");
			setResizable(true);
		}
	}

	public MetadataImporter(Workspace myWorkspace, boolean bChangeAnalysis)
	{
		this(myWorkspace, bundle.getString("MetadataImporter.Title.txt"), bChangeAnalysis);
	}

	public MetadataImporter(Frame parent, String sTitle, boolean bChangeAnalysis)
	{
		this(parent, sTitle);
		// Record whether this import is for change analysis
		addWizardData("ChangeAnalysis", bChangeAnalysis);
		// The panel is null when the delegated constructor found no valid plugins.
		if (bChangeAnalysis && m_selectFormatPanel != null)
		{
			m_selectFormatPanel.setHelpProduct("importca");
			m_selectFormatPanel.setHelpTopic("select_format");
			setResizable(true);
		}
	}

	// Crucial Services -- Set at Instantiation
	public MetadataImporter(Frame parent, String sTitle)
	{
		super(parent, sTitle);

		// Load up the Plugins
		PluginLoader pl = Workspace.getWorkspace().getPluginLoader(); // The Plugin Loader
		// Plugins are looked up by their interface name string, so the interface must keep this
		// fully qualified name.
		pl.setParamTypes(null);
		// Now add the Plugin Directory
		addWizardData("PLUGINDIR", Workspace.getWorkspace().getPluginsDir());

		ArrayList pluginDetails = pl.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataImporterInterface");
		ArrayList plugins = pl.getValidPlugins(pluginDetails);

		ArrayList details = pl.getInvalidPlugins(pluginDetails);
		// check for no mimb
		Iterator it = details.iterator();
		while (it.hasNext())
		{
			PluginLoader.PluginDetails detail = (PluginLoader.PluginDetails) it.next();
			Throwable exception = detail.getException();
			// Only NoClassDefFoundError failures are reported. Plugins that fail for other reasons
			// are dropped without a message.
			if (exception instanceof NoClassDefFoundError)
			{
				if (detail.getPluginName().equals("com.ralnoro.CWMImport.MIImporter"))
				{
					// The "MIMB.ShowWarning" default is true, so the MIMB dialog appears until
					// that property is set to false.
					boolean showMIMBwarning = Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("MIMB.ShowWarning", true);
					if (showMIMBwarning)
					{
						MetadataMIMBCheckBoxDialog m_ckbShowdlg = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
						m_ckbShowdlg.doShow(false);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.formatString("MetadataCommon.PluginNotFound.txt", detail.getPluginName()),
							bundle.getString("MetadataCommon.NoClassDef.Title.txt"), JOptionPane.WARNING_MESSAGE);
				}
			}
		}
		if (plugins != null && plugins.size() > 0)
		{
			addWizardData("FINISHINFO", "");
			addWizardData("PARENT", this);
			// Initialize the Wizard Model
			m_wizardModel = new WATransitionWizardModel();
			setWizardModel(m_wizardModel);
			// Get the Root Node required by the AbstractDesigner
			cAbstractDesignerRootNode nodeRoot = new cAbstractDesignerRootNode(bundle.getString("MetadataImporter.TypesTree.RootNode.txt"), bundle
					.getString("MetadataImporter.TypesTree.RootNode.txt"));
			// Now Construct the Tree from Root Node and initialize m_treeModel
			m_treeModel = new cAbstractDesignerTreeModel(nodeRoot);

			// Select Format TAB
			ImageIcon image = bundle.getImageIcon("MetadataImporter.SelectTab.image");
			// The panel is created only when a subclass has not already set m_selectFormatPanel.
			// Its _initialize reads m_treeModel, so the tree model must be built before this
			// point.
			if (m_selectFormatPanel == null)
			{
				// Initialize the Select Format Panel
				m_selectFormatPanel = new cSelectTab(bundle.getString("MetadataImporter.SelectTab.Title.txt"), "MetadataImporterSelectTab");
			}
			// Add the Panel
			addTab(bundle.getString("MetadataImporter.Title.txt"), "MetadataImporterSelectTab", m_selectFormatPanel, "wa_cwmimport_format.gif", image, false);
			// Build the Tree Using the List of Valid Plugins
			ArrayList masterNameList = new ArrayList();
			for (int i = 0; i < plugins.size(); i++)
			{
				// Only plugins with multiple nodes are added to the tree here
				MetadataImporterInterface plugin = (MetadataImporterInterface) plugins.get(i);
				// Every valid plugin, including single-node ones, is told not to use its
				// repository panel.
				plugin.setUseRepositoryPanel(false);
				if (plugin instanceof MultipleNodeInterface)
				{
					MultipleNodeInterface inter = (MultipleNodeInterface) plugin;
					ArrayList m_displayNames = new ArrayList();
					m_displayNames = inter.getNames();
					// sort names for display
					Collections.sort(m_displayNames, Collator.getInstance());
					// add names to list to be given to the plugin wizards
					masterNameList.addAll(m_displayNames);
					for (int j = 0; j < m_displayNames.size(); j++)
					{
						// j is the position in the sorted list, and validateData later reads back
						// the position of the node within its parent as NODEINDEX.
						buildTree(m_treeModel, (String) m_displayNames.get(j), nodeRoot, plugin, false, true, j);

					}
				} // end if

			} // End for all plugins
			// add master list of plugin names to the wizard data,
			// however, first check if the masterNameList has elements in it.
			
			if (masterNameList.size() == 0)
			{
				JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesAvailable.txt"),
						bundle.getString("MetadataImporter.NoTypesAvailable.Title.txt"), JOptionPane.WARNING_MESSAGE);
				m_noTypes = true;
				// The constructor returns early with m_noTypes set. Callers must check m_noTypes
				// before showing the dialog, because no transition or mouse listener has been
				// added.
				return;
			}
			addWizardData("PLUGIN_NAMELIST", masterNameList);

			m_tree.expandPath(new TreePath(nodeRoot.getPath())); // Expand All Nodes From Root Node
			// This is a placeholder NEXT target. validateData replaces it with the chosen plugin's
			// initial tab.
			String[][] transitionList =
			{ { "MetadataImporterSelectTab", "NEXT", "temptab2" } };
			m_wizardModel.addTransitions(transitionList);
			// Now Add a Mouse Listener to show information about the
			// selected node
			m_tree.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					if (e.isPopupTrigger())
					{
						JPopupMenu popMenu = new JPopupMenu();
						JMenuItem menuItem = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
						menuItem.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
						menuItem.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
						menuItem.addMouseListener(new MouseAdapter()
						{
							// Shows Detail Information in GetInfoDialog
							// if having valid selection
							public void mouseReleased(MouseEvent mouseEvent)
							{
								Object nodetype = m_tree.getLastSelectedPathComponent();
								String selectedNodeName = "";
								// The context menu reports "no detail" both for non-plugin nodes
								// and when nothing is selected. The Show Detail button tells those
								// two cases apart.
								if (nodetype instanceof cAbstractDesignerPluginNode)
								{
									cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
									MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
									selectedNodeName = node.getNodeName();
									String info = plugin.getInformation(selectedNodeName);
									JDialog m_infoBox = new cGetInfoDialog(info, selectedNodeName);
									m_infoBox.setVisible(true);
								}
								else
								{
									MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"), bundle
											.getString("MetadataImporter.Title.txt"), 1);
								}
							}
						});
						popMenu.add(menuItem);
						// The popup is attached to the tree, which is the listener's source,
						// before it is shown at the click point.
						JComponent source = (JComponent) e.getSource();
						source.add(popMenu);
						popMenu.show(source, e.getX(), e.getY());
					}
				}
			});
		}
		else
		{
			// No importer types were found
			JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesFound.txt"),
					bundle.getString("MetadataImporter.NoTypesFound.Title.txt"), JOptionPane.WARNING_MESSAGE);
			m_noTypes = true;
			return;
		} //if there are valid and loaded plugins end
		return;
	}

	// Here we take a repository that is already selected and create
	// a repository object. With this repository object we make calls
	// to the plugins like we do above.
	// Crucial Services -- Set at Instantiation
	public MetadataImporter(Workspace parent, String sTitle, Repository repos, CMetadata cmRepos)
	{
		super(parent, sTitle);

		CMetadata repository = null;
		if (repos != null)
		{
			try
			{
				// The Repository is wrapped in a simple "Environment" metadata object so that
				// plugins receive a CMetadata under "REPOSITORY". If the remote call fails,
				// repository stays null, or loses its description, and m_repos is still set.
				repository = Workspace.getMdFactory().createSimpleMetadataObject(repos.getName(), "Environment",
						repos.getFQID());
				repository.setDesc(repos.getDesc());
			}
			catch (java.rmi.RemoteException ex)
			{
				com.ralnoro.workspace.Workspace.handleRemoteException(ex);
			}
			m_repos = repos;
		}
		else
			repository = cmRepos;

		// Load up the Plugins
		PluginLoader pl = parent.getPluginLoader(); // The Plugin Loader
		pl.setParamTypes(null);
		// Now add the Plugin Directory
		addWizardData("PLUGINDIR", parent.getPluginsDir());

		ArrayList pluginDetails = pl.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataImporterInterface");
		ArrayList plugins = pl.getValidPlugins(pluginDetails);

		ArrayList details = pl.getInvalidPlugins(pluginDetails);
		// check for no mimb
		Iterator it = details.iterator();
		while (it.hasNext())
		{
			PluginLoader.PluginDetails detail = (PluginLoader.PluginDetails) it.next();
			Throwable exception = detail.getException();
			if (exception instanceof NoClassDefFoundError)
			{
				if (detail.getPluginName().equals("com.ralnoro.CWMImport.MIImporter"))
				{
					boolean showMIMBwarning = Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("MIMB.ShowWarning", true);
					if (showMIMBwarning)
					{
						MetadataMIMBCheckBoxDialog m_ckbShowdlg = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
						m_ckbShowdlg.doShow(false);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.formatString("MetadataCommon.PluginNotFound.txt", detail.getPluginName()),
							bundle.getString("MetadataCommon.NoClassDef.Title.txt"), JOptionPane.WARNING_MESSAGE);
				}
			}
		}

		if (plugins != null && plugins.size() > 0)
		{
			// REPOSITORY is stored only when plugins exist. It may be null when no repository was
			// given.
			addWizardData("REPOSITORY", repository);
			addWizardData("FINISHINFO", "");
			addWizardData("PARENT", this);

			// Initialize the Wizard Model
			m_wizardModel = new WATransitionWizardModel();
			setWizardModel(m_wizardModel);

			// Get the Root Node required by the AbstractDesigner
			cAbstractDesignerRootNode nodeRoot = new cAbstractDesignerRootNode(bundle.getString("MetadataImporter.TypesTree.RootNode.txt"), bundle
					.getString("MetadataImporter.TypesTree.RootNode.txt"));

			// Now Construct the Tree from Root Node and initialize m_treeModel
			m_treeModel = new cAbstractDesignerTreeModel(nodeRoot);

			// Select Format TAB
			ImageIcon image = bundle.getImageIcon("MetadataImporter.SelectTab.image");
			if (m_selectFormatPanel == null)
			{
				// Initialize the Select Format Panel
				m_selectFormatPanel = new cSelectTab(bundle.getString("MetadataImporter.SelectTab.Title.txt"), "MetadataImporterSelectTab");
			}
			// Add the Panel
			addTab(bundle.getString("MetadataImporter.Title.txt"), "MetadataImporterSelectTab", m_selectFormatPanel, "wa_cwmimport_format.gif", image, false);
			// Build the Tree Using the List of Valid Plugins
			ArrayList masterNameList = new ArrayList();
			for (int i = 0; i < plugins.size(); i++)
			{
				// Only plugins with multiple nodes are added to the tree here
				MetadataImporterInterface plugin = (MetadataImporterInterface) plugins.get(i);
				plugin.setUseRepositoryPanel(false);
				if (plugin instanceof MultipleNodeInterface)
				{
					MultipleNodeInterface inter = (MultipleNodeInterface) plugin;
					ArrayList m_displayNames = new ArrayList();
					m_displayNames = inter.getNames();
					// sort names for display
					Collections.sort(m_displayNames, Collator.getInstance());
					// add names to list to be given to the plugin wizards
					masterNameList.addAll(m_displayNames);
					for (int j = 0; j < m_displayNames.size(); j++)
					{
						buildTree(m_treeModel, (String) m_displayNames.get(j), nodeRoot, plugin, false, true, j);
					}
				} // end if
			} // End for all plugins

			// This fallback exists only in this constructor. When no plugin implements
			// MultipleNodeInterface, every single-node plugin is listed under its category. The
			// other constructor shows the NoTypesAvailable warning in the same situation.
			if (masterNameList.size() == 0)
			{
				// No multiple-node plugins, so list the single-node plugins
				for (int i = 0; i < plugins.size(); i++)
				{
					MetadataImporterInterface plugin = (MetadataImporterInterface) plugins.get(i);
					plugin.setUseRepositoryPanel(false);
					if (!(plugin instanceof MultipleNodeInterface))
					{
						String fixedName = plugin.getName();
						// Single-node names have '.' replaced by ':' before going into
						// PLUGIN_NAMELIST; for example "a.b.c" becomes "a:b:c". Multiple-node
						// names are added unchanged.
						fixedName = fixedName.replace('.', ':');
						masterNameList.add(fixedName);
						buildTree(m_treeModel, plugin.getCategory(), nodeRoot, plugin, false, false);
					} // end if
				}
			}
			// add master list of plugin names to the wizard data
			addWizardData("PLUGIN_NAMELIST", masterNameList);

			m_tree.expandPath(new TreePath(nodeRoot.getPath())); // Expand All Nodes From Root Node
			String[][] transitionList =
			{ { "MetadataImporterSelectTab", "NEXT", "temptab2" } };
			m_wizardModel.addTransitions(transitionList);

			// Now Add a Mouse Listener to show information about the
			// selected node
			m_tree.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					if (e.isPopupTrigger())
					{
						JPopupMenu popMenu = new JPopupMenu();
						JMenuItem menuItem = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));
						menuItem.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
						menuItem.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
						menuItem.addMouseListener(new MouseAdapter()
						{
							// Shows Detail Information in GetInfoDialog
							// if having valid selection
							public void mouseReleased(MouseEvent mouseEvent)
							{
								Object nodetype = m_tree.getLastSelectedPathComponent();
								String selectedNodeName = "";
								if (nodetype instanceof cAbstractDesignerPluginNode)
								{
									cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
									MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
									selectedNodeName = node.getNodeName();
									String info = plugin.getInformation(selectedNodeName);
									JDialog m_infoBox = new cGetInfoDialog(info, selectedNodeName);
									m_infoBox.setVisible(true);
								}
								else
								{
									MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"), bundle
											.getString("MetadataImporter.Title.txt"), 1);
								}
							}
						});
						popMenu.add(menuItem);
						JComponent source = (JComponent) e.getSource();
						source.add(popMenu);
						popMenu.show(source, e.getX(), e.getY());
					}
				}
			});
		}
		else
		{
			// No importer types were found
			JOptionPane.showMessageDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.NoTypesFound.txt"),
					bundle.getString("MetadataImporter.NoTypesFound.Title.txt"), JOptionPane.WARNING_MESSAGE);
			m_noTypes = true;
			return;
		} //if there are valid and loaded plugins end
		return;
	}

	/**
	 * This sizes the main panel rather than the window itself, so pack uses the panel size.
	 */
	public void setPreferredSize(Dimension dim)
	{
		getMainPanel().setPreferredSize(dim);
	}

	// Crucial Methods -- That Handle Function
	protected class cSelectTab extends WsDescriptionWizardTab
	{
		private static final long serialVersionUID = 1L;
		protected String m_initialTab;

		// Initialize the TAB Panel
		public cSelectTab(String sTitle, String sInitialTab)
		{
			super(sTitle);
			m_initialTab = sInitialTab;
			_initialize();
		}

		// Meaningless in Either Case as there is no added Data
		public boolean doDataExchange(boolean fSaveToModel) throws MdException, RemoteException
		{
			return true;
		}

		//end doDataExchange()

		// Intialization of the GUI Items Here
		public void _initialize()
		{
			// Add HELP
			setHelpProduct("import");
			setHelpTopic("importwiz_1");
			// Add the Tree Component
			m_tree = new cAbstractDesignerTree(m_treeModel);
			m_tree.setToolTipText(bundle.getString("MetadataImporter.SelectType.ToolTip.txt"));
			JScrollPane treeScrollPane = new JScrollPane(m_tree);

			// Apply the Layout
			GridBagLayout gbl = new GridBagLayout();
			setLayout(gbl);
			GridBagConstraints gbc = new GridBagConstraints();
			// Column 0 Spans the Remaining Columns
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0d;
			gbc.weighty = 1.0d;
			gbc.anchor = GridBagConstraints.NORTHEAST;
			gbc.insets = new Insets(0, 0, 0, 0);
			gbc.fill = GridBagConstraints.BOTH;
			gbl.setConstraints(treeScrollPane, gbc);
			add(treeScrollPane);
			// Column 2 Last Row - Info Button
			JButton bntDet;

			bntDet = new JButton(bundle.getString("Common.ShowDetail.txt"));
			bntDet.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
			bntDet.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));

			bntDet.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Object nodetype = m_tree.getLastSelectedPathComponent();
					if (nodetype instanceof cAbstractDesignerPluginNode)
					{
						cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
						MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin();
						String selectedNodeName = node.getNodeName();
						String info = plugin.getInformation(selectedNodeName);
						JDialog m_infoBox = new cGetInfoDialog(info, selectedNodeName);
						m_infoBox.setVisible(true);
					}
					else
					{
						if (nodetype != null) // Specialized Node
						{
							MessageUtil.displayMessage(bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"), bundle
									.getString("MetadataImporter.Title.txt"), 1);
						}
						else
						{
							MessageUtil.displayMessage(bundle.getString("MetadataImporter.ShowDetails.NotSelected.txt"), bundle
									.getString("MetadataImporter.Title.txt"), 1);
						}
					}
				}
			});

			gbc = new GridBagConstraints();
			gbc.gridx = 2;
			gbc.gridy = 1;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.weightx = 0.0d;
			gbc.anchor = GridBagConstraints.SOUTHEAST;
			gbc.insets = new Insets(5, 5, 0, 0);
			gbl.setConstraints(bntDet, gbc);
			add(bntDet);
		} //end _initialize()

		/**
		* This validates the tab panels data.
		* It is invoked before leaving the current tab
		* @return boolean whether we are valid.
		*/
		public boolean validateData()
		{
			Object nodetype = m_tree.getLastSelectedPathComponent();
			if (nodetype instanceof cAbstractDesignerPluginNode)
			{
				// Get the Selected Node and the Object that it Caches
				cAbstractDesignerPluginNode node = (cAbstractDesignerPluginNode) nodetype;
				MetadataImporterInterface plugin = (MetadataImporterInterface) node.getPlugin(); // Get the Plugin

				//Change the cursor to the Wait_Cursor
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				// Check if we need to add the new transition and initialize the plugin
				// ALWAYS remove transition however must find out if intialized before
				// if initialized before, call it again if ChangeAnalysis is true
				m_wizardModel.removeTransition("MetadataImporterSelectTab", "NEXT");
				// The SelectTab NEXT transition is always removed first so that it can be re-added
				// below pointing at the newly chosen plugin's first tab. The plugin wizard is
				// initialized only the first time its initial tab appears among the transitions,
				// so stepping back and forth does not build its tabs twice.
				if (!m_wizardModel.isTransitionAlreadyAdded(plugin.getInitialTabName()))
				{ // Init!
					plugin.initializeWizard(MetadataImporter.this, m_wizardModel);
					// The OMI connection is passed only when the importer was built from a
					// Repository; with a CMetadata source m_repos stays null and the plugin gets
					// no handle.
					if (m_repos != null)
						plugin.setCMRHandle(m_repos.getOMIConnection());
				}
				else
				{
					// see if change analysis, if so, force initialize wizard to happen
					Boolean bChangeAnalysis = (Boolean) MetadataImporter.this.getWizardData("ChangeAnalysis");
					// In change analysis mode an already initialized plugin is initialized again
					// on every pass through this tab. The null check covers the constructors that
					// never call addWizardData with "ChangeAnalysis".
					if (bChangeAnalysis != null && bChangeAnalysis.booleanValue())
					{
						plugin.initializeWizard(MetadataImporter.this, m_wizardModel);
					}
				}
				// Now Add Plugin and the Index as Some Plugin Data Access
				MetadataImporter.this.replaceWizardData("PLUGIN", plugin);
				// Now Go Ahead on Anyway With the Intended Transition
				m_wizardModel.addTransition("MetadataImporterSelectTab", "NEXT", plugin.getInitialTabName());
				// Record the node's index within its parent
				TreeNode parent = node.getParent();
				// NODEINDEX is the node's position among its siblings. For multiple-node plugins,
				// buildTree receives j, the index in the Collator-sorted name list, so the stored
				// index is expected to line up with that sorted order. Changing the sort or the
				// insertion order would make the index point at the wrong name.
				int index = parent.getIndex(node);
				// This uses addWizardData rather than replaceWizardData, unlike PLUGIN above.
				MetadataImporter.this.addWizardData("NODEINDEX", new Integer(index));
				// Change the cursor back to DEFAULT_CURSOR
				setCursor(null);
				return true;
			}
			else
			{
				// Anything other than a plugin node, including the root or nothing selected,
				// blocks the NEXT step.
				MessageUtil.displayMessage(bundle.getString("MetadataImporter.Error.txt"), 0);
				return false;
			}
		} //end validateData()

	}//end MetadataImporter.cSelectTab

	protected class cGetInfoDialog extends JDialog implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		// Dialog Widgets
		protected JPanel m_panel;
		protected JScrollPane m_scrollPane;
		protected JButton m_bOK;
		// Form Fields
		protected String m_info;
		protected String m_title;

		public cGetInfoDialog(String sInfo, String sTitle)
		{
			super(Workspace.getWorkspace(), bundle.getString("MetadataImporter.Title.txt"), true);
			setResizable(true);
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);

			m_info = sInfo;
			m_title = sTitle;

			initialize();
			layoutWidgets();

			pack();
			center();
		}

		protected void initialize()
		{
			m_panel = new JPanel();
			m_panel.setPreferredSize(new Dimension(300, 375));

			m_bOK = new JButton(bundle.getString("Common.OK.txt")); // OK
			m_bOK.addActionListener(this);

			m_scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			m_scrollPane.setBackground(SystemColor.control);
			m_scrollPane.getViewport().setBackground(SystemColor.control);

			m_scrollPane.setBorder(BorderFactory.createTitledBorder(null, m_title, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
					null));
			m_scrollPane.setPreferredSize(new Dimension(290, 200));
			JTextArea text = new JTextArea(m_info);
			text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			text.setEditable(false);

			m_scrollPane.getViewport().add(text);

			// The outer wizard data is read while the dialog is built. In change analysis mode the
			// panel is widened from 300 to 400 pixels.
			Boolean bChangeAnalysis = (Boolean) getWizardData("ChangeAnalysis");
			if (bChangeAnalysis != null && bChangeAnalysis.booleanValue())
			{
				m_panel.setPreferredSize(new Dimension(400, 375));
			}

		}

		protected void layoutWidgets()
		{
			int iRow = 1;
			m_panel.setLayout(new GridBagLayout());
			//===========================
			// Group Name / Layout
			//===========================

			m_panel.add(m_scrollPane, new GridBagConstraints(0, iRow, 1, 1, 1.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,
					0, 0, 0), 0, 0));

			// The button row jumps from 1 to 6. The empty grid rows take no space, so this only
			// keeps the button below the scroll pane.
			iRow += 5;
			m_panel.add(m_bOK, new GridBagConstraints(0, iRow, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10,
					10, 10), 0, 0));
			setContentPane(m_panel);
		}

		private void center()
		{
			// Get Valid offsets
			Dimension szDialog = getPreferredSize();
			Dimension szParent = getParent().getSize();
			Dimension szScreen = getToolkit().getScreenSize();
			Point ptParent = getParent().getLocation();
			// Calculate center of object for parent
			int x = ptParent.x + ((szParent.width - szDialog.width) / 2);
			int y = ptParent.y + ((szParent.height - szDialog.height) / 2);
			// Stay on the screen                                                                    
			x = Math.max(0, Math.min(x, szScreen.width - szDialog.width));
			y = Math.max(0, Math.min(y, szScreen.height - szDialog.height));
			// Now relocate
			setLocation(x, y);
		}

		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource();
			if (source == m_bOK)
			{
				dispose();

			}
		}
	}//end MetadataImporter.cGetInfoDialog
}
