/*
 * Lets the user edit a server component's properties, with one of them shown as a dual list of
 * Machine objects. Initialization wraps every grouped property in an IOMProperty and uses a
 * MachineList for an association property of metadata type "Tree". The MachineList holds a
 * MachineListSelector: its source holds every Machine in the repository and its target holds the
 * chosen machines. A persisted-property listener loads the target from the component's
 * "MachineGroup" tree, or from its first TCP/IP connection's host name, and writes it back by
 * creating, updating or deleting that tree. Its buttons create a Machine through a modal dialog or
 * delete the selected machines, and validation rejects an empty target list.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * The machine list customizer.
 *
 */
public class MachineListCustomizer extends IOMCustomizer {
    
    private static final long serialVersionUID = 1L;
    /**
     * Set only by initialize, when a Tree-typed association property is found; while it stays
     * null, moveDataToView does nothing and validateData skips the empty-list check.
     */
    private MachineList m_machineList;
    
    /**
     * Constructor. Creates a new instance of MachineListCustomizer
     * @param root the Root object to customize
     * @param groupPropertiesList a list of the properties from the property
     * group
     * @param viewType Identifies the use of the customizer.
     */
	public MachineListCustomizer(Root root, List groupPropertiesList, int viewType) {
	    super(root, groupPropertiesList, viewType);
	}
	
	/**
	 * Returns the first Machine whose Name matches hostName exactly, searched in the repository of
	 * the given object. Returns null when nothing matches, when the name is rejected below, or
	 * when the lookup throws: metadata errors are shown to the user and remote errors are logged.
	 * A null hostName passes the character check and is concatenated as the text "null".
	 */
	public static Machine findMachine(Root object, String hostName) {
	    int flags = 384;
	    // the name is placed in a quoted search expression; reject characters that would break out of it
	    if (hostName != null && (hostName.indexOf('\'') >= 0 || hostName.indexOf('"') >= 0
	            || hostName.indexOf('<') >= 0 || hostName.indexOf('&') >= 0)) {
	        return null;
	    }
	    // For hostName "alpha" the expression becomes <XMLSelect search="*[@Name='alpha']"/>.
	    String strTemplate =
	        "<XMLSelect search=\"*[@Name='" + hostName + "']\"/>";
	    // Starts as an empty list so the variable is never null, even though the lookup result
	    // replaces it.
	    List machines = new Vector();
        try {
            machines = Workspace.getMdFactory().getOMIUtil()
                .getMetadataObjectsSubset(object.getObjectStore(),
                                          "A0000001." + object.getRepositoryID(),
                                          "Machine", flags,
                                          strTemplate);
            // When several machines match, the first one in the order the lookup returns them is
            // used.
            if (machines.size() == 0) {
                return null;
            }
            return (Machine) machines.get(0);
        } catch (MdException ex) {
            MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
        } catch (RemoteException re) {
            Workspace.getDefaultLogger().error("", re);
        }
        // Reached only after an exception has been reported, so every failure gives the same null
        // as "not found".
        return null;
	}

	/**
	 * Initializes the input properties to the machine list customizer.
	 */
	protected void initialize() {
		// Properties are wrapped only when the root is a ServerComponent; for any other root
		// m_iomProps is not built here.
		try {
			if (m_root instanceof ServerComponent) {
				m_iomProps = new IOMPropertyList();
				for (int i = 0; i < m_propList.size(); i++) {
					// Each property has its own try, so one property that fails is skipped and the
					// loop continues with the next.
					try {
						IOMProperty iomProp;
						if (m_propList.get(i) instanceof AssociationProperty &&
						    ((AssociationProperty) m_propList.get(i)).
                                                         getMetadataType().equals("Tree")) {
						    // If more than one property matches, every match is added to
						    // m_iomProps, but m_machineList keeps only the last one.
						    m_machineList = new MachineList((ServerComponent) m_root,
						                                    (AssociationProperty) m_propList.get(i),
						                                    m_viewType);
						    // use the name of the associated property group
						    setName(((AssociationProperty) m_propList.get(i)).
						            getAssociatedPropertyGroup().getName());
						    iomProp = m_machineList;
						} else
						    iomProp = new IOMProperty(m_root, (AbstractProperty)
						                              m_propList.get(i), m_viewType);
						m_iomProps.add(iomProp);
					} catch (IOMProperty.IllegalPropertyTypeException ex) {
						if (!(m_propList.get(i) instanceof Property && 
						      ((Property) m_propList.get(i)).getPropertyName().
                                                      equals("DummyProperty")))
						    MessageUtil.displayDetailsMessage(
									IOMProperty.getDisplayString(0,
									        "MachineList.Error.PropertyError.Message.xmlKey.txt"),
									0, 2, (JComponent) null);
					} catch (MdException ex) {
					    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                    } catch (RemoteException re) {
                        Workspace.getDefaultLogger().error("", re);
                    }

				}
			}
		} catch (RemoteException ex) {
		    Workspace.handleRemoteException(ex);
		}
	}

    /**
     * Pushes values to the view only when a machine list exists; otherwise neither the formatting
     * removal nor the superclass transfer runs.
     */
    public void moveDataToView() throws MdException, RemoteException {
        if (m_machineList != null) {
            removePPVFormatting();

            // set owning dialog for machine list
            m_machineList.setOwningDialog((Dialog)this.getTopLevelAncestor());
            super.moveDataToView();
        }
    }

    /**
     * Stops the save with an error dialog when the target list is empty; otherwise the superclass
     * validation decides. The message is parented to the owner of the enclosing dialog.
     */
    public boolean validateData() {
        // check for empty machine list
        if (m_machineList != null &&
            m_machineList.getMachines().size() == 0) {
            JOptionPane.showMessageDialog(
                    ((Dialog)this.getTopLevelAncestor()).getOwner(),
                    IOMProperty.getDisplayString(1,
                        "MachineList.NeedMachine.Message.xmlKey.txt"),
                    IOMProperty.getDisplayString(1,
                        "MachineList.NeedMachine.Title.xmlKey.txt"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return super.validateData();
    }

	/**
	 * For view type 0 only, resets the host names of the component's child connections before the
	 * finish string is built. A "Spawner.IOM" component resets "Operator"; any other public type
	 * resets "Bridge" and "MultiBridge". m_root must be a ServerComponent here, and a remote
	 * failure is only logged.
	 */
	public String createFinishString() {
	    // reset the host names of the Spawner's child objects
	    if (m_viewType == 0) {
	        try {
	            ServerComponent server = (ServerComponent) m_root;

	            if (server.getPublicType().equals(
	                    "Spawner.IOM")) {
	                IOMPortListCustomizer.setRootConnectionHostName(
	                        "Operator", server);
	            }
	            else {
	                IOMPortListCustomizer.setRootConnectionHostName(
	                        "Bridge", server);
	                IOMPortListCustomizer.setRootConnectionHostName(
	                        "MultiBridge", server);
	            }
	        }
	        catch (RemoteException re) {
	            Workspace.getDefaultLogger().error("", re);
	        }
	    }

	    return super.createFinishString();
	}

	/**
	 * IOMProperty for the machine-group association: it owns the selector and buttons and keeps
	 * its metadata in step through the persisted-property listener.
	 */
	public class MachineList extends IOMProperty {
	    
	    private JButton m_btnNew;
	    private JButton m_btnRemove;
	    /**
	     * Source model: every Machine in the repository that is not chosen. Target model: the
	     * chosen machines, in the order they are saved.
	     */
	    private MachineListSelector m_dlMachines;
	    /**
	     * Prototype whose primary property group supplies the fields of the New machine dialog.
	     */
	    private Prototype m_machineProto;
	    /**
	     * Association from the tree prototype to Machine; if it lists no customizers, the New
	     * button is disabled.
	     */
	    private AssociationProperty m_machineProp;
	    /**
	     * Machine being created by the current New dialog; each click on New replaces it.
	     */
	    private Machine m_machine;
	    private IOMPropertyList m_machProps;
	    /**
	     * Set by writeProperty when the target list differs from the stored group members; it is
	     * cleared only in initialize, so once true it stays true for later writes.
	     */
	    private boolean m_diff;
	    
	    /**
	     * Connects the delete, read and write events of this property to the MachineGroup tree of
	     * the server component.
	     */
	    public class MachineListPersistedPropertyListener implements
	            IOMProperty.PersistedPropertyEventListener {
	        
	        public MachineListPersistedPropertyListener() {}
	        
	        /**
	         * Deletes the first software tree whose tree type is "MachineGroup" from the
	         * component's object store.
	         */
	        public void deleteProperty(PersistedPropertyEvent evt) {
	            try {
	                List trees = ((ServerComponent) m_object).getSoftwareTrees(true);
	                Tree machineGroup = null;
	                for (int i = 0; i < trees.size(); i++) {
	                    if (((Tree) trees.get(i)).getTreeType().
	                            equals("MachineGroup")) {
	                        machineGroup = (Tree) trees.get(i);
	                        break;
	                    }
	                }
	                m_object.getObjectStore().deleteObject(machineGroup);
	            }
	            catch (MdException ex) {
	                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
	            }
                catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
	        }
	        
			/**
			 * Fills the target list from the stored metadata. When the component has software
			 * trees, the members of the first MachineGroup tree are moved into the target. If none
			 * of the trees is a MachineGroup, nothing is loaded. Only when there are no trees at
			 * all does it fall back to the host name of the first source connection.
			 */
			public void readProperty(PersistedPropertyEvent evt) {
				try {
				    ServerComponent sc = (ServerComponent) m_object;
					List trees = sc.getSoftwareTrees();
					Tree machineGroup = null;
					if (trees.size() > 0) {
						for (int i = 0; i < trees.size(); i++) {
							Tree tree = (Tree) trees.get(i);
							if (tree.getTreeType().equals(
									"MachineGroup")) {
								machineGroup = (Tree) trees.get(i);
								break;
							}
						}
						if (machineGroup != null)
						    setTargetMachines(machineGroup.getMembers());
					} else if (trees.size() == 0) {
					    // no Machine List, so grab the hostname from
					    // the connection
					    List conns = sc.getSourceConnections();
					    // The fallback applies only when the first connection is a
					    // TCPIPConnection; later connections are not examined.
					    if (conns.size() > 0 &&
					        conns.get(0) instanceof TCPIPConnection) {
					        String hostName = ((TCPIPConnection) conns.get(0)).getHostName();
					        // A blank or whitespace-only host name skips the lookup, and so does a
					        // name that findMachine rejects or does not find.
					        if (hostName.trim().length() > 0) {
					            Machine machine = findMachine(sc, hostName);
					            if (machine != null)
					                addTargetMachine(machine);
					        }
					    }
					}
				} catch (MdException ex) {
				    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
			} // readProperty()

			/**
			 * Saves the target list into the MachineGroup tree. An empty list deletes an existing
			 * group, and leaves things unchanged when there is none. A non-empty list creates the
			 * group if it is missing, and rewrites its members only when they differ from the
			 * list.
			 */
			public void writeProperty(PersistedPropertyEvent evt) {
				try {
                    ServerComponent server = (ServerComponent) m_object;
                    List machines = getMachines();
					List trees = server.getSoftwareTrees(false);
					Tree machineGroup = null;
					AssociationList machinesInGroup = null;
					for (int i = 0; i < trees.size(); i++) {
						if (((Tree) trees.get(i)).getTreeType().equals(
								"MachineGroup")) {
							machineGroup = (Tree) trees.get(i);
							break;
						}
					}
					// An empty list with no existing group matches neither branch, so no tree is
					// created for zero machines.
					if (machineGroup != null && machines.size() == 0)
					    m_object.getObjectStore().deleteObject(machineGroup);
					else if (machines.size() > 0) { 
					    if (machineGroup == null) {
							// The new tree is named "MachineGroup" and gets tree type
							// "MachineGroup", so the lookup loops in this listener can find it
							// later.
							machineGroup = (Tree) Workspace.getMdFactory().
							        createComplexMetadataObject((MdObjectStore)
							                m_object.getObjectStore(), null, 
							                "MachineGroup", 
							                "Tree",
							                m_object.getRepositoryID(), null);
							machineGroup.setTreeType("MachineGroup");
							trees.add(machineGroup);
	                    }
                        machinesInGroup = machineGroup.getMembers(true);
                        // Members are compared by reference and by position. Example: stored [A,B]
                        // against list [B,A] have equal sizes, but A != B at position 0, so m_diff
                        // becomes true and the members are rewritten in list order.
                        if (machinesInGroup.size() == machines.size()) {
                            for(int m=0; m < machines.size() && ! m_diff; m++)
                                m_diff = machinesInGroup.get(m) != machines.get(m);
                        }
                        else
                            m_diff = true;
                        if(m_diff) {
                            machinesInGroup.clear();
                            for (int j = 0; j < machines.size(); j++)
                                machinesInGroup.add(machines.get(j));

                            // Exactly one machine also becomes the server's associated machine;
                            // two or more clear that association.
                            machineGroup.setMembers(machinesInGroup);
                            if (machines.size() == 1)
                                server.setAssociatedMachine((Machine) machines.get(0));
                            else
                                server.setAssociatedMachine(null);
                        }
                    }
                    
                    // Host names are reset here only for view types other than 0; view type 0
                    // resets them in createFinishString. For a Spawner this also resets
                    // "PortBank", which createFinishString does not.
                    if(m_diff && (m_viewType != 0)) {
                        // reset the port host names to the new Spawner
                        // hostname
                        if (server.getPublicType().equals(
                                "Spawner.IOM")) {
                            IOMPortListCustomizer.setRootConnectionHostName(
                                    "Operator", server);
                            IOMPortListCustomizer.setRootConnectionHostName(
                                    "PortBank", server);
                        }
                        else {
                            IOMPortListCustomizer.setRootConnectionHostName(
                                    "Bridge", server);
                            IOMPortListCustomizer.setRootConnectionHostName(
                                    "MultiBridge", server);
                        }
                    }
				} catch (MdException ex) {
				    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
                } catch (RemoteException re) {
                    Workspace.getDefaultLogger().error("", re);
                }
			} // writeProperty()
		} // class MachineListPersistedPropertyListener
	    
	    public MachineList(ServerComponent comp,
	            			AssociationProperty metaProp,
	            			int viewType) {
	        super(comp, metaProp, viewType);
	    }

		/**
		 * Adds the separator or label, the selector and the button row to a panel whose layout
		 * must be a GridBagLayout. An invisible property adds nothing.
		 */
		public void addPropertyToPanel(JPanel panel) {
			try {
				if (! m_visible) return;

				int gridx = 0;
				int gridy = getNextComponentHorizontalGridValue(panel);
				GridBagLayout gbLayout = (GridBagLayout) panel.getLayout();
				// set the size of the dual list selector for dialog box
				if (m_viewType == 0 || m_viewType == 2)
				    m_dlMachines.setPreferredSize(new Dimension(200,
								70));

				// With a separator, the separator fills its own row and the selector starts on the
				// next row at column 0. With a label, the label takes column 0 and the selector
				// sits beside it. Example: starting row 4 with a label puts the label at (0,4),
				// the selector at (1,4) and the buttons at (1,5).
				if (m_sep != null) {
					GridBagConstraints gbc = new GridBagConstraints();
					gbc.anchor = GridBagConstraints.WEST;
					gbc.gridx = gridx;
					gbc.gridy = gridy;
					gbc.fill = GridBagConstraints.HORIZONTAL;
					gbc.gridwidth = GridBagConstraints.REMAINDER;
					gbc.insets = new Insets(12, 12, 0, 0);
					gbLayout.setConstraints(m_sep, gbc);
					panel.add(m_sep);
					gridy++;
				} else if (m_useLabel) {
					((JLabel) m_label).setLabelFor(m_dlMachines);
	                setMnemonic(m_label, 1, m_metaProp.getName());
					GridBagConstraints gbc = new GridBagConstraints();
					gbc.anchor = GridBagConstraints.WEST;
					gbc.fill = GridBagConstraints.BOTH;
					gbc.gridx = gridx;
					gbc.gridy = gridy;
					gbc.insets = new Insets(0, 12, 0, 0);
					gbLayout.setConstraints(m_label, gbc);
					panel.add(m_label);
					gridx++;
				}
				
				// place the machine list selector
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				gbc.weightx = 0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(0, 12, 0, 12);
				gbLayout.setConstraints(m_dlMachines, gbc);
				panel.add(m_dlMachines);
				gridy++;

                // the [New] and [Remove] buttons
				JPanel btnPanel = new JPanel();
				// One row with two columns gives the New and Remove buttons equal widths, 12
				// pixels apart.
				GridLayout btnLayout = new GridLayout(1, 2, 12, 12);
				btnPanel.setLayout(btnLayout);
				btnPanel.add(m_btnNew);
				btnPanel.add(m_btnRemove);
                gbc = new GridBagConstraints();
				gbc.gridy = gridy;
				// gridx matches the selector's column, so the buttons line up under it rather than
				// under a label.
				gbc.gridx = gridx;
				gbc.anchor = GridBagConstraints.NORTH;
				gbc.gridwidth = GridBagConstraints.REMAINDER;
				gbc.insets = new Insets(8, 12, 0, 12);
				gbLayout.setConstraints(btnPanel, gbc);
				panel.add(btnPanel);
			} catch (RemoteException ex) {
			    Workspace.handleRemoteException(ex);
			}
		} // addPropertyToPanel()
		
		/**
		 * Adds the Machine object to the target table
		 * 
		 * @param machine the machine object to be moved to the target list
		 */
		public void addTargetMachine(Machine machine) {
            // Moves the machine from the source to the target list; if it is already in the
            // target, neither model changes. Matching uses the models' contains and removeElement,
            // so it relies on the Machine objects' equals.
            DefaultListModel current = (DefaultListModel)
                    m_dlMachines.getTargetModel();
            if (! current.contains(machine)) {
                current.addElement(machine);
                ((DefaultListModel) m_dlMachines.getModel()).removeElement(machine);
            }
		}

		/**
		 * Not implemented
		 */
		public Property createNewProperty() {
			return null;
		}

		/**
		 * Not implemented
		 */
		public Object getDataValue() {
			return null;
		}
		
		/**
		 * Queries every Machine object in the component's repository. Any exception leaves the
		 * result as the empty list created first, so callers always get a list.
		 */
		private List getMachineObjects() {
            List machines = new Vector();
            int flags = 8604;
            String strTemplate = "<TEMPLATES><Machine/></TEMPLATES>";
            try {
                machines = Workspace.getMdFactory().getOMIUtil()
                    .getMetadataObjectsSubset(m_object.getObjectStore(),
                                              "A0000001." + m_object.getRepositoryID(),
                                              "Machine", flags,
                                              strTemplate);
            } catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            } catch (Exception ex) {
                ex.getMessage();
            }
            return machines;
		}
		
		/**
		 * Returns a new list of the target entries in display order; changing it does not change
		 * the selector.
		 */
		public List getMachines() {
		    List machines = new Vector();
		    ListModel model = m_dlMachines.getTargetModel();
		    for (int i = 0; i < model.getSize(); i++)
		        machines.add(model.getElementAt(i));
		    return machines;
		}

		/**
		 * Resolves the tree and machine prototypes, then builds the selector, the buttons and the
		 * listener. Metadata and remote errors are caught, and the components are still built
		 * after them. A missing prototype raises IllegalPropertyTypeException, which is not caught
		 * here, so no components are built.
		 */
		protected void initialize() {
		    boolean newEnabled = true;
			m_diff = false;
			try {
                // the machine list property group of the Spawner
				List protos =
						((AssociationProperty) m_metaProp).getAssociatedPrototypes();
				Prototype listProto = null;
				// Only the first associated prototype of metadata type "Tree" is used.
				for (int i = 0; i < protos.size(); i++) {
					Prototype temp = (Prototype) protos.get(i);
					if (temp.getMetadataType().equals("Tree")) {
						listProto = (Prototype) protos.get(i);
						break;
					}
				}
				if (listProto == null) throw
						new IOMProperty.IllegalPropertyTypeException();

				// the prototype of the Machine object and the property
				// from the container object that relates to the Machine
                // object
				PropertyGroup pGroup = listProto.getPrimaryPropertyGroup();
				List props = pGroup.getGroupedProperties();
				// Every Machine-typed association property overwrites m_machineProp. Each one that
				// has a Machine prototype sets m_machineProto to its first such prototype, so the
				// last qualifying property wins.
				for (int j = 0; j < props.size(); j++) {
					AbstractProperty prop = (AbstractProperty) props.get(j);
					if (prop instanceof AssociationProperty &&
							((AssociationProperty) prop).getMetadataType().equals
									("Machine")) {
						m_machineProp = (AssociationProperty) prop;
						List propProtos = ((AssociationProperty) prop).getAssociatedPrototypes();
						for (int k = 0; k < propProtos.size(); k++) {
							if (((Prototype) propProtos.get(k)).getMetadataType().equals
									("Machine")) {
								m_machineProto = (Prototype)
										propProtos.get(k);
								break;
							}
						}
					}
				}
				if (m_machineProto == null)
				   throw new IOMProperty.IllegalPropertyTypeException();

				// disable New button if no customizers are referenced in the assoc.prop
				if (m_machineProp.getCustomizers().size() == 0)
				    newEnabled = false;
			} catch (MdException ex) {
			    MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }
            
			 // create the components
				
            m_dlMachines = new MachineListSelector();
            // set sizes for the MachineListSelector
            m_dlMachines.setPreferredSize(new Dimension(370, 90));
            m_dlMachines.setMinimumSize(new Dimension(75, 75));
            ((JList) m_dlMachines.getSourceComponent()).
                    addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    onListSelectionChanged();
                }
            });
            ((JList) m_dlMachines.getTargetComponent()).
                    addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    onListSelectionChanged();
                }
            });

            m_btnNew = new JButton(getDisplayString(0,
                                                    "MachineList.Button.New.Name.xmlKey.txt"));
            m_btnNew.setEnabled(true);
            setMnemonic(m_btnNew, 0, "MachineList.Button.New.Name.xmlKey.txt");
            m_btnNew.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   onNewMachine();
               }
            });
            // disable New button if no customizers are referenced in the assoc.prop
            m_btnNew.setEnabled(newEnabled);

            m_btnRemove = new JButton(getDisplayString(0,
                                                       "MachineList.Button.Delete.Name.xmlKey.txt"));
            // Remove starts disabled because nothing is selected yet.
            m_btnRemove.setEnabled(false);
            setMnemonic(m_btnRemove, 0, "MachineList.Button.Delete.Name.xmlKey.txt");
            m_btnRemove.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    onRemoveMachine();
                }
            });
            
            // load the list selector's model
            List machines = getMachineObjects();
            DefaultListModel sourceModel = new DefaultListModel();
            for (int i = 0; i < machines.size(); i++)
                sourceModel.addElement(machines.get(i));
            m_dlMachines.setModel(sourceModel);

            // clear table selections
            ((JList) m_dlMachines.getSourceComponent()).clearSelection();
            ((JList) m_dlMachines.getTargetComponent()).clearSelection();

            // set the tooltip text for the source and target tables
            m_dlMachines.setToolTipText(m_dlMachines.getSourceComponent(), getDisplayString(
                    1, "MachineList.Source.Desc.xmlKey.txt"));
            m_dlMachines.setToolTipText(m_dlMachines.getTargetComponent(), getDisplayString(
                    1, "MachineList.Target.Desc.xmlKey.txt"));

            // add the persisted property listener
            addPersistedPropertyEventListener(new MachineListPersistedPropertyListener());
		} // initialize()
		
		/**
		 * Enables Remove when anything is selected in either list. It is disabled again when any
		 * selected target entry is a permanent target. Example: with A and B selected in the
		 * target and A permanent, Remove stays disabled. A selection in the source is never
		 * checked against permanent targets.
		 */
		public void onListSelectionChanged() {
            JList source = (JList) m_dlMachines.getSourceComponent();
            JList target = (JList) m_dlMachines.getTargetComponent();

		    try {
		        if (source.getSelectedValues().length < 1 &&
		            target.getSelectedValues().length < 1) {
	                // nothing is selected
	                m_btnRemove.setEnabled(false);
		        }
		        else {
	                // at least one item is selected
		            m_btnRemove.setEnabled(true);
                    List permTargets = m_dlMachines.getPermanentTargets();
                    Object[] selected = target.getSelectedValues();
                    for (int i = 0; i < permTargets.size(); i++) {
                        for (int j = 0; j < selected.length; j++) {
                            if (permTargets.get(i).equals(selected[j]))
                                m_btnRemove.setEnabled(false);
                        }
                    }
		        }
		    }
		    catch (ArrayIndexOutOfBoundsException ex) {
                m_btnRemove.setEnabled(false);
		    }
		} // onListSelectionChanged()
		
		/**
		 * Creates an empty Machine in a new object store and builds a 15-column editor for each
		 * AttributeProperty or Property of the machine prototype. It then shows a modal dialog to
		 * fill them in.
		 */
		public void onNewMachine() {
		    m_machProps = new IOMPropertyList();
		    try {
                m_machine = (Machine) Workspace.getMdFactory().createComplexMetadataObject(
                        Workspace.getMdFactory().createObjectStore(), null, "",
                        "Machine", m_object.getRepositoryID(), null);
                PropertyGroup pGroup = m_machineProto.getPrimaryPropertyGroup();
                List props = pGroup.getGroupedProperties();
                for (int i = 0; i < props.size(); i++) {
                    if (props.get(i) instanceof AttributeProperty ||
                        props.get(i) instanceof Property) {
                        IOMProperty iomProp = new IOMProperty(m_machine,
                                (AbstractProperty) props.get(i), m_viewType);
                        iomProp.setDataColumns(15);
                        m_machProps.add(iomProp);
                    }
                }
            } catch (MdException ex) {
                MessageUtil.displayMetadataExceptionMessage(ex, "Accesing");
            } catch (RemoteException re) {
                Workspace.getDefaultLogger().error("", re);
            }
            
            // nothing to edit if the Machine object could not be created
            if (m_machine == null)
                return;
		    
		    // create the dialog box
		    WAPanel panel = new WAPanel();
		    panel.add(m_machProps.getPropertiesPanel());
		    // The dialog is modal and owned by the Dialog that contains the New button.
		    WAStandardDialog dialog = new WAStandardDialog((Dialog)
		            m_btnNew.getTopLevelAncestor(), getDisplayString(
                            0, "MachineListDialog.Title.xmlKey.txt"),
                            true, panel) {
                        private static final long serialVersionUID = 1L;
                        // Accepts only when a "Name" editor exists, holds a non-blank value, and
                        // is not the exact name of an existing machine. Without a Name editor it
                        // returns false with no message. Names are compared after trimming and are
                        // case-sensitive: "  web1 " clashes with "web1" but not with "Web1".
                        protected boolean onOK() {
                            try {
                                // get the machine name property
                                IOMProperty propName = null;
                                for (int i = 0; i < m_machProps.size(); i++) {
                                    if (m_machProps.get(i).getPropertyName().
                                            equals("Name")) {
                                        propName = m_machProps.get(i);
                                        break;
                                    }
                                }
                                if (propName == null)
                                    return false;

                                if (propName.getDataValue().toString().trim().length() == 0) {
                                    JOptionPane.showMessageDialog(getOwner(),
                                            IOMProperty.getDisplayString(0,
                                                    "MachineListDialog.Error.NoMachine.Message.xmlKey.txt"),
                                            IOMProperty.getDisplayString(0,
                                                 "MachineListDialog.Error.NoMachine.Title.xmlKey.txt"),
                                                 JOptionPane.ERROR_MESSAGE);
                                    return false;
                                }

                                // check for duplicate machine name
                                List machines = getMachineObjects();
                                for (int i = 0; i < machines.size(); i++) {
                                    if (((Machine) machines.get(i)).getName().equals(
                                            propName.getDataValue().toString().trim())) {
                                        JOptionPane.showMessageDialog(getOwner(),
                                            IOMProperty.getDisplayString(0,
                                                "MachineListDialog.Error.DuplicateMachine.Message.xmlKey.txt"),
                                            IOMProperty.getDisplayString(0,
                                                "MachineListDialog.Error.DuplicateMachine.Title.xmlKey.txt"),
                                                JOptionPane.ERROR_MESSAGE);
                                        return false;
                                    }
                                }
                                
                                // Every editor writes its value into m_machine before the machine
                                // is saved in one call.
                                for (int i = 0; i < m_machProps.size(); i++)
                                    m_machProps.get(i).writeProperty();
                                
                                // A metadata failure during the save is reported, and the machine
                                // is not added to the target list.
                                try {
		            				m_machine.updateMetadataAll();
						        } catch (MdException e) {
                                    MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
                                    return false;
                                } catch (RemoteException re) {
                                    // A remote failure during the save is only logged, and the
                                    // machine is still added to the target list.
                                    Workspace.getDefaultLogger().error("", re);
                                }
                                // add the new machine to the target list
                                ((DefaultListModel) m_dlMachines.getTargetModel()).addElement(m_machine);
                                
                                return super.onOK();
                            }
                            catch (RemoteException ex) {
                                Workspace.handleRemoteException(ex);
                                return false;
                            }
                        }

		    		        	// Cancelling deletes the unsaved machine through the component's
		    		        	// object store. A remote failure returns false, so the dialog is
		    		        	// not cancelled.
		    		        	protected boolean onCancel() {
		    						try {
                                        m_object.getObjectStore()
                                                .deleteObject(
                                                        m_machine);
                                        return super.onCancel();
                                    } catch (RemoteException ex) {
                                        Workspace.handleRemoteException(ex);
                                        return false;
                                    }
				    		    }
				    		};
		    dialog.setHelpProduct("templatedata");
		    dialog.setHelpTopic("newmachine");
		    dialog.pack();
		    // Blocks until the modal dialog is closed by onOK or onCancel.
		    dialog.show();
		} // onNewMachine()
		
		/**
		 * Acts on the source list's selection when it has one; otherwise it acts on the target
		 * list's selection, so when both lists have selections only the source ones are handled.
		 * After a Yes answer, each selected machine is deleted from the object store, not just
		 * removed from the list.
		 */
		public void onRemoveMachine() {
		    try {
                JList list = (JList) m_dlMachines.getSourceComponent();
                if (list.getSelectedValues().length == 0)
                    list = (JList) m_dlMachines.getTargetComponent();
                Object[] machines = list.getSelectedValues();
                int value = JOptionPane.showOptionDialog(
                        ((Dialog)MachineListCustomizer.this.getTopLevelAncestor()).getOwner(),
                        getDisplayString(0,
                                "MachineList.Warning.MachineDeletion.Message.xmlKey.txt"),
                        getDisplayString(0, "MachineList.Warning.MachineDeletion.Title.xmlKey.txt"),
                        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
                        null, null, null);
                // Any answer other than Yes, including closing the dialog, leaves everything
                // unchanged.
                if (value != JOptionPane.YES_OPTION)
                    return;
                for (int i = 0; i < machines.length; i++) {
                    // delete the Machine object and remove it from
                    // the list's model
                    m_object.getObjectStore().deleteObject(
                            (Machine) machines[i]);
                    ((DefaultListModel) list.getModel()).removeElement(
                            machines[i]);
                    
                }
            } catch (RemoteException ex) {
                // A remote failure stops the loop; machines deleted before it stay deleted and the
                // rest remain.
                Workspace.handleRemoteException(ex);
            }
		} // onRemoveMachine()

		public void setOwningDialog(Dialog owner) {}
		
		/**
		 * Set up a permanent target in the selector.
		 * 
		 * @param name name of the permanent target.
		 */
		public void setPermanentTarget(String name) {
		    try {
                // look for the machine in the lists
                ListModel source = m_dlMachines.getModel();
                ListModel target = m_dlMachines.getTargetModel();
                boolean found = false;
                for (int i = 0; i < target.getSize() && ! found; i++) {
                    Machine machine = (Machine) target.getElementAt(i);
                    if (machine.getName().equals(name)) {
                        m_dlMachines.setPermanentTarget(machine);
                        found = true;
                    }
                }
                for (int j = 0; j < source.getSize() && ! found; j++) {
                    Machine machine = (Machine) source.getElementAt(j);
                    if (machine.getName().equals(name)) {
                        m_dlMachines.setPermanentTarget(machine);
                        found = true;
                    }
                }
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
		}
		
		/**
		 * Sets the target machine list to the given list.
		 * 
		 * @param machines an association list of machines
		 */
		public void setTargetMachines(AssociationList machines) {
            DefaultListModel current = (DefaultListModel)
                    m_dlMachines.getTargetModel();
		    for (int i = 0; i < machines.size(); i++) {
		        if (! current.contains(machines.get(i)))  {
		            current.addElement(machines.get(i));
		            ((DefaultListModel) m_dlMachines.getModel()).removeElement(machines.get(i));
		        }
		    }
		}

		/**
		 * Builds the label text followed by each chosen machine name on its own tab-indented line.
		 * Example: label "Machines:" with A and B gives "Machines:\n\tA\n\tB\n\t\n". A remote
		 * failure returns null.
		 */
		public String toString() {
		    try {
                StringBuffer strBuffer = new StringBuffer();
                strBuffer.append(((JLabel) m_label).getText());
                strBuffer.append("\n\t");
                List machines = getMachines();
                for (int i = 0; i < machines.size(); i++) {
                    strBuffer.append(((Machine) machines.get(i)).getName());
                    strBuffer.append("\n\t");
                }
                strBuffer.append("\n");
                return strBuffer.toString();
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
            return null;
		}
		
		/**
		 * Imports the target table items into the metadata object
		 */
		public void writeProperty() {
			// The actual save is done by MachineListPersistedPropertyListener.writeProperty, which
			// initialize registers.
			fireWritePropertyEvent(new PersistedPropertyEvent(this));
		}

	} // MachineList

	/**
	 * Dual list selector with pinned target entries: they are drawn disabled, cannot be moved out
	 * of the target, and block the move-all action.
	 */
	public class MachineListSelector extends DualListSelector {
        private static final long serialVersionUID = 1L;
        /**
         * Pinned machines; setPermanentTarget adds without checking, so the same machine can
         * appear more than once.
         */
        private List m_permTargets;
        
        public MachineListSelector() {
            m_permTargets = new Vector();
            // Only the painted cell is disabled; pinned rows can still be selected, which is why
            // actionPerformed and onListSelectionChanged check for them.
            setTargetCellRenderer(new DefaultListCellRenderer() {
                private static final long serialVersionUID = 1L;
                public Component getListCellRendererComponent(JList list, Object value,
                        int index, boolean isSelected, boolean cellHasFocus) {
                    Component comp = super.getListCellRendererComponent(list, value,
                            index, isSelected, cellHasFocus);
                    Machine machine = (Machine) value;
                    if (m_permTargets.contains(machine)) {
                        comp.setEnabled(false);
                    }
                    return comp;
                }
            });
        }

        /**
         * Checks for permanent targets and processes.
         */
        public void actionPerformed(ActionEvent event) {
            try {
                JList target = (JList) getTargetComponent();
                List machines = new Vector();
                Machine machine;
                for (int i = 0;
                         i < target.getSelectedIndices().length; i++) {
                    machine = (Machine)
                        target.getModel().getElementAt(
                                target.getSelectedIndices()[i]);
                    if (! m_permTargets.contains(machine))
                        machines.add(Integer.toString(target.getSelectedIndices()[i]));
                    else
                        JOptionPane.showMessageDialog(getTopLevelAncestor(),
                                MessageFormat.format(
                                    IOMProperty.getDisplayString(0,
                                            "MachineList.Error.PermanentTarget.Message.xmlKey.txt"),
                                    new Object[] { machine.getName() }),
                            IOMProperty.getDisplayString(0,
                                "MachineList.Error.PermanentTarget.Title.xmlKey.txt"),
                            JOptionPane.WARNING_MESSAGE);
                }
                int[] indices = new int[machines.size()];
                for (int j = 0; j < machines.size(); j++)
                    indices[j] =
                        Integer.parseInt((String) machines.get(j));
                target.setSelectedIndices(indices);
                super.actionPerformed(event);
            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }
        }

        /**
         * Determines if a "move all" is allowed. If there are permanent
         * targets in the target table, false is returned, else true is
         * returned.
         */
        public boolean canTransferAllTargetItems() {
            if (m_permTargets.size() > 0)
                return false;
            else
                return true;
        }

        /**
         * Returns the list of permanent targets
         * 
         * @return the list of permanent targets
         */
        public List getPermanentTargets() {
            return m_permTargets;
        }
        
        /**
         * Sets the permanent target in the list.
         * 
         * @param machine the machine to keep in the target list
         */
        public void setPermanentTarget(Machine machine) {
            m_permTargets.add(machine);
            DefaultListModel source = (DefaultListModel) getModel();
            DefaultListModel target = (DefaultListModel) getTargetModel();
            if (! target.contains(machine))
                target.addElement(machine);
            if (source.contains(machine))
                source.removeElement(machine);
        }
	} // MachineListSelector
}
