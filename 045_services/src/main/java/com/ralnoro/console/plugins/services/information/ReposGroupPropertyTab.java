/*
 * Builds a property tab that lists the repository groups held in the init object of
 * RepositoryFactories. It shows the selected group's description and member names, and offers New,
 * Edit and Delete actions. The constructor runs initialize and then layoutWidgets, and that order
 * is needed because the buttons are built from the actions that initialize creates. moveDataToView
 * rebuilds the group list from the map's values and selects the first entry, which lets the
 * selection listener fill in the details. Changes reach the model only through the actions, which
 * call RepositoryFactories directly and then set the data-changed flag.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Package-private and final; every read and write of group data goes through the
 * RepositoryFactories given to the constructor.
 */
final class ReposGroupPropertyTab extends WAPropertyTab {
	
	private static final long serialVersionUID = 3257850991109222456L;
	
	/**
	 * Preferred size of the description area, in columns; together with the row count below it
	 * sets how much space the area asks for, not a limit on its text.
	 */
	private static final int TEXTAREA_COLS = 40;
	private static final int TEXTAREA_ROWS = 4;
	/**
	 * Holds group names as Strings, not RepositoryGroup objects; the listener and the edit action
	 * cast the selected values to String.
	 */
	final JList _groupJList = new JList<>(new DefaultListModel());
	final WATextArea _descriptionText = new WATextArea();
	/**
	 * Its model is cleared and refilled each time a group is selected or edited, so it only ever
	 * shows one group's members.
	 */
	final JList _memberJList = new JList<>(new DefaultListModel());
	
	/**
	 * These stay null if initialize stops early on an IllegalArgumentException, which is why each
	 * use below checks for null first.
	 */
	AbstractAction _editAction;
	AbstractAction _deleteAction;
	AbstractAction _newAction;	
	
	/**
	 * Marked transient, so serializing the tab leaves this field out and it comes back null after
	 * deserialization.
	 */
	transient RepositoryFactories _repositoryFactories;
		
	ReposGroupPropertyTab(final RepositoryFactories repositoryFactories) {
		// Rejected up front because the constructor, the listener and every action dereference it.
		if (repositoryFactories == null) throw new IllegalArgumentException();
				
		_repositoryFactories = repositoryFactories;
				
		// Must come before layoutWidgets, which wraps _deleteAction, _editAction and _newAction in
		// buttons.
		initialize();
		layoutWidgets();
		
	}

	/**
	 * Recomputes which actions are enabled: delete needs at least one selection, edit exactly one,
	 * and new only needs the tab to be editable. The selections counted here are those of
	 * _memberJList. For example, editable with two selected gives delete on and edit off.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		
		int[] selectedIndices = _memberJList.getSelectedIndices();
		// A null index array is treated as zero selections, which disables delete and edit.
		int numSelections = (selectedIndices != null)?selectedIndices.length:0;
		
	    if (_deleteAction != null) {
	        _deleteAction.setEnabled(isEditable && numSelections > 0);
	    }
	    if (_editAction != null) {
	        _editAction.setEnabled(isEditable && numSelections == 1);
	    }
	    if (_newAction != null) {
	        _newAction.setEnabled(isEditable);
	    }				
	}

	
	protected void initialize() {
		setHelpProduct(HelpKeys.get("p.newservice.help"));
		setHelpTopic(HelpKeys.get("t.groups.help"));
		        
	    try {
	    	_descriptionText.setRows(TEXTAREA_ROWS);
	    	_descriptionText.setColumns(TEXTAREA_COLS);
	    	_descriptionText.setLineWrap(true);
	    	_descriptionText.setWrapStyleWord(true);
		    
	    	// The tab's name comes from the resource bundle, the same key used for the groups
	    	// border title.
	    	setName(RB.getStringResource("ServiceInitializationDataView.repositoryGroupsBorderTitle.txt"));
		    
		    // group list box  
		    _groupJList.addListSelectionListener(
		        new ListSelectionListener() { 
		          public void valueChanged(ListSelectionEvent event) {
		            // Skips the intermediate events fired while a selection is still changing, so
		            // the details are loaded once per final selection.
		            if (!event.getValueIsAdjusting()) {
		              Object o = event.getSource();
		              if (o instanceof JList) {
		          		JList list = (JList) o;
		            	// Counts selections on the list that fired the event, so enabling follows
		            	// the group list here.
		            	int[] selIndices = list.getSelectedIndices();
		                int numSelections = selIndices.length;

		          	    if (_deleteAction != null) {
		          	    	_deleteAction.setEnabled(isEditable() && numSelections > 0);
		          	    }
		          	    if (_editAction != null) {
		          	    	_editAction.setEnabled(isEditable() && numSelections == 1);
		          	    }
		          	    if (_newAction != null) {
		          	    	_newAction.setEnabled(isEditable());
		          	    }
		                
		          	    // groups JList
		                final String rgName = (String) _groupJList.getSelectedValue();
	          	    	if (rgName != null) {
				            // repository group
				            final RepositoryGroup rg = (RepositoryGroup) _repositoryFactories.getInitObject().repositoryGroups.get(rgName);
				            if (rg != null) {
				                // set the description
				                if (rg.getDescription() != null ) {
				                	// When the group has no description the text area is left as
				                	// it was, so it can still show the previous group's text.
				                	_descriptionText.setText(rg.getDescription());
				                }		                
				                
				                // fill group member JList
				                List members = rg.getGroupNames();
				                // When the member list is null the model is not cleared, and the
				                // previous group's members stay visible.
				                if (members != null) {
					                final Iterator it = members.iterator();
					                final DefaultListModel model = (DefaultListModel)_memberJList.getModel();
					                model.clear();
					                while (it.hasNext()) {
					                	model.addElement(it.next());
					                }
				                }
				            }		    	
	          	    	}
		              }
		            }
		          }
		        }
		      );
	     
		    
		    // buttons
			String labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.delete.txt");
			// The resource string carries the mnemonic marker; the displayed label is stripped of
			// it, and the mnemonic stays 0 when the index is -1, meaning no marker was found.
			String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
			int mnemonic = 0;
			if (mnemonicIndex > -1) {
				mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			}
			_deleteAction = new DeleteRepositoryGroupAction(label, mnemonic, 
					RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryGroupDelete.txt"));
			// Delete and edit start disabled until the listener sees a selection; new is not
			// disabled here.
			_deleteAction.setEnabled(false);
			
		    labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.edit.txt");
		    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		    mnemonic = 0;
		    if (mnemonicIndex > -1) {
		    	mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
		    }
			_editAction = new EditRepositoryGroupAction(label, mnemonic,
					RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryGroupEdit.txt"));
			_editAction.setEnabled(false);
			
		    labelWithMnemonic = RB.getStringResource("ServiceInitializationDataView.new.txt");
		    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		    mnemonic = 0;
		    if (mnemonicIndex > -1) {
		    	mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
		    }
			_newAction = new NewRepositoryGroupAction(label, mnemonic,		    
					RB.getStringResource("ServiceInitializationDataView.tooltipRepositoryGroupNew.txt"));
			
		} catch(IllegalArgumentException e) {
			// An IllegalArgumentException from any step above is shown as a message, and any
			// action not yet created stays null.
			MessageUtil.displayMessage(e.getLocalizedMessage(),
	                                   0);				
		}
	}


	/**
	 * Stacks, top to bottom: the group label, the group list with its buttons, the description
	 * label and area, and the member label and list. The member list gets weighty 2.0 against 1.0
	 * for the description, so it takes twice the extra vertical space.
	 */
	public void layoutWidgets() {
	    setLayout(new GridBagLayout());
	    
	    JPanel topPanel = new JPanel(new GridBagLayout());
	    // One constraints object is reused for every add; GridBagLayout copies the values on each
	    // add, so every field that differs must be reset before the next call.
	    GridBagConstraints gbc = new GridBagConstraints();
	    
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    
	    // group list label
	    String labelWithMnemonic = RB.getStringResource("ReposGroupPropertyTab.groupTitle.txt");
	    String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	    JLabel groupLabel = new JLabel(label);
	    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	    int mnemonic = 0;
	    if (mnemonicIndex > -1) {
	    	mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
	    	groupLabel.setDisplayedMnemonic(mnemonic);
	    	groupLabel.setLabelFor(_groupJList);
	    }
	    groupLabel.setHorizontalAlignment(SwingUtilities.LEFT);

	    JPanel labelPanel = new JPanel();
	    labelPanel.setLayout(new GridBagLayout());
	    // REMAINDER ends the row, so the label fills the label panel's only row.
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.insets = new Insets(5, 5, 0, 5);
	    labelPanel.add(groupLabel, gbc);
	    
	    // label panel
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.insets = new Insets(0, 5, 0, 5);
	    add(labelPanel, gbc);
	
	    gbc.anchor = GridBagConstraints.CENTER;
	    // RELATIVE makes the group list take the next-to-last cell, leaving the last cell of the
	    // row to the button panel.
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    JScrollPane groupPanel = new JScrollPane(_groupJList);
	    topPanel.add(groupPanel, gbc);
	    
	    
	    // list box buttons
	    JButton deleteBtn = new JButton(_deleteAction);
	    // The button takes its text from the action; this call sets the mnemonic again from the
	    // same resource string.
	    Util.configureMnemonicForButton(deleteBtn,
	                                    RB.getStringResource("ServiceInitializationDataView.delete.txt"));
	    JButton editBtn = new JButton(_editAction);
	    Util.configureMnemonicForButton(editBtn,
	                                    RB.getStringResource("ServiceInitializationDataView.edit.txt"));
	    JButton newBtn = new JButton(_newAction);
	    Util.configureMnemonicForButton(newBtn,
	                                    RB.getStringResource("ServiceInitializationDataView.new.txt"));
	    // Buttons are stacked in the order new, edit, delete from top to bottom.
	    JPanel repositoriesBtnPnl = getButtonPanel(new Component[]{newBtn, editBtn, deleteBtn});
	
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.insets = new Insets(5, 5, 5, 5);
	    if (repositoriesBtnPnl != null) {
	    	topPanel.add(repositoriesBtnPnl, gbc);
	    }	   
				    
	    // top panel (group list box/buttons)
	    gbc.gridwidth= GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.weightx = 1.0;
	    gbc.weighty = 0.0;
	    gbc.anchor = GridBagConstraints.NORTH;
	    // The top panel has weighty 0, so the group list keeps its preferred height and the
	    // description and member areas below take the extra space.
	    add(topPanel, gbc);    
	    
	    // description text box 
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;

	    labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelDescription.txt");
	    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	    if (mnemonicIndex > -1) {
	    	mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
	    }
	    JLabel descriptionLabel = new JLabel(label);
	    // The mnemonic is shown on the label but no setLabelFor target is given here.
	    descriptionLabel.setDisplayedMnemonic(mnemonic);

	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    add(descriptionLabel, gbc);
	  
	    gbc.gridwidth = GridBagConstraints.REMAINDER;
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    JScrollPane descriptionScrollPane = new JScrollPane(_descriptionText);
	    add(descriptionScrollPane,  gbc);
	    // The area only displays the selected group's description; edits happen in the group
	    // dialog.
	    _descriptionText.setEditable(false);

	    
	    gbc.gridwidth = GridBagConstraints.RELATIVE;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    JLabel memberLabel = new JLabel(RB.getStringResource("ReposGroupPropertyTab.memberLabel.txt"));
	    add(memberLabel, gbc);
	    
	    // member JList
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    // Twice the description's vertical weight, so the member list grows faster when the tab is
	    // resized.
	    gbc.weighty = 2.0;
	    JScrollPane memberScrollPane = new JScrollPane(_memberJList);
	    add(memberScrollPane, gbc);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
	 */
	public boolean doDataExchange(boolean isSaveToModel) {
		// Always true, because neither the save direction nor the load direction reports a
		// failure.
		boolean isOK = true;
		
		if (isSaveToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return isOK;
	}
	

	public void populateStore() {
		// Only sets the populated flag on the first call; no data is loaded here.
		if (!isStorePopulated()) {
			setStorePopulated(true);
		}
	}

	public void moveDataToView() {
	    populateStore();
	    // Clears the details first so nothing stale is shown when the rebuilt list has no
	    // selection.
	    _descriptionText.setText("");
	    ((DefaultListModel)_memberJList.getModel()).clear();
	    
	    final InformationServiceInitObject iso = _repositoryFactories.getInitObject();
     	final DefaultListModel lm = (DefaultListModel)_groupJList.getModel();
	    lm.clear();
	    
	    if (iso != null) {
	      Map groups = iso.repositoryGroups;
	      if (groups != null) {
	        final Collection groupSet = groups.values();
	        // Names are added in the map's value iteration order; the list is not sorted here.
	        for (final Iterator groupIt = groupSet.iterator(); groupIt.hasNext();) {
	          final RepositoryGroup rg = (RepositoryGroup)groupIt.next();
	          lm.addElement(rg.getName());
	        }
	      }
	    }

		// Select first group by default
		int selIndex = _groupJList.getSelectedIndex();
		// Selecting index 0 fires the selection listener, which fills in the description and
		// members of that group.
		if (selIndex == -1 && _groupJList.getModel().getSize() > 0) {
			_groupJList.setSelectedIndex(0);
		}		
	}

	public void moveDataToStore() {
	    // data exchange with the model is done by the add/edit/delete actions
	}
	
	public void onNext() {
		// Going forward or back needs no copying, since moveDataToStore does nothing and the
		// actions have already updated the model.
		moveDataToStore();
	}
	
	public void onBack() {
		moveDataToStore();
	}
	
	public boolean validateData() {
		// No checks are needed, so the tab never blocks navigation.
		return true;
	}
	
	/**
	 * Constructs a group of buttons.
	 * 
	 * @param buttons High-level array of buttons.
	 * @return <code>JPanel</code> with all buttons.
	 */
	private static JPanel getButtonPanel(final Component[] buttons) {
		final JPanel buttonPanel = new JPanel(new BorderLayout());
		final int numButtons = buttons.length;
		// A single column whose row count is the array length, null entries included, with 5-pixel
		// gaps. For example, three buttons give three rows.
		final JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
		Component component = null;
		for (int i = 0; i < numButtons; i++) {
			component = buttons[i];
			if(component != null) {
				gridPanel.add(component);
			}
		}
		// Placing the grid at NORTH keeps the buttons at their preferred height at the top instead
		// of stretching them over the panel.
		buttonPanel.add(gridPanel, BorderLayout.NORTH);
		return buttonPanel;
	}	
	
	
    /**
     * Deletes every selected group after confirmation, then reloads the tab from the updated init
     * object.
     */
    private class DeleteRepositoryGroupAction extends AbstractAction {
        private static final long serialVersionUID = 3689069547478988085L;
    
        private DeleteRepositoryGroupAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }
        public final void actionPerformed(final ActionEvent actionEvent) {
        	try {
                final Object[] repositoryGroupObjs = _groupJList.getSelectedValues();
                final int numReposGroups = repositoryGroupObjs.length;
                final String[] repositoryGroups = new String[numReposGroups];
                // Copies the selected names into a String array in the form removeRepositoryGroups
                // takes.
                System.arraycopy(repositoryGroupObjs, 0, repositoryGroups, 0, numReposGroups);
    
                if (numReposGroups > 0) {
                    String msg = null;
                    String title = null;
                    // Several groups get a generic message; a single group gets a formatted
                    // message that includes its name, so selecting G1 alone puts G1 in the text.
                    if (numReposGroups > 1) {
                        msg = RB.getStringResource("ServiceInitializationDataView.confirmMessageDeleteRepositoryGroups.txt");
                        title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteRepositoryGroups.txt");
                    } else {
                        msg = Message.format(RB.getResources(),
                                             "ServiceInitializationDataView.confirmMessageDeleteRepositoryGroup.fmt.txt",
                                             repositoryGroups[0]);
                        title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteRepositoryGroup.txt");
                    }
                    
                    final int selection = MessageUtil.displayMessage(msg, title, 2, 2);
                    // Only a return value of 0 goes ahead with the deletion; any other value
                    // leaves the groups untouched.
                    if (selection == 0) {
                    	// delete from all dependent lists
                    	_repositoryFactories.removeRepositoryGroups(repositoryGroups);
                    	// update view	
			    		moveDataToView();
			 			
			    		// mark data changed
			    		setDataChanged(true);
                    }
                }
            } catch(ClassCastException e) {
                MessageUtil.displayMessage(Message.format(RB.getResources(),
                        								  "ReposGroupPropertyTab.deleteGroup.ex.fmt.txt",
						                                  e.getLocalizedMessage()),
				                           0);
			}
        }
    }
    
    /**
     * Opens a modal dialog to create a group and, if it is accepted, appends the new name to the
     * list and selects it.
     */
    private class NewRepositoryGroupAction extends AbstractAction {
        private static final long serialVersionUID = 3256444702952798521L;
        
        private NewRepositoryGroupAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }
        public final void actionPerformed(final ActionEvent actionEvent) {
			try {
	            // An empty collection handed to the panel; this action does not read it
	            // afterwards.
	            final Collection repositoryDefPropertyChangeListeners = new ArrayList(5);
				// Passes 0 and no group, whereas the edit action passes 1 and the existing group.
				final ReposGroupPanel repositoryGroupPanel = new ReposGroupPanel(0,
																		  		 _repositoryFactories,
																		  		 repositoryDefPropertyChangeListeners);
				final String title = RB.getStringResource("ServiceInitializationDataView.titleCreateRepositoryGroup.txt");
				final boolean isModal = true;
				
				Dialog parentDialog = null;
				// The dialog gets this tab's top-level window as its owner only when that window
				// is a Dialog; otherwise the owner is null.
				final Container container = getTopLevelAncestor();
				if (container instanceof Dialog) {
				    parentDialog = (Dialog) container;
				}
				final WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, repositoryGroupPanel);
				dlg.setResizable(true);
				dlg.addComponentListener(new ComponentResizer(dlg));
				// The dialog is modal, so show returns only after it closes, and the return value
				// can be read right away.
				dlg.show();
				// Any return value other than 2 counts as accepted; 2 skips every update below.
				if (dlg.getReturnValue() != 2) {
					final RepositoryGroup rg = repositoryGroupPanel.getRepositoryGroup();
					if (rg != null) {
						((DefaultListModel)_groupJList.getModel()).addElement(rg.getName());
						// The name is appended at the end rather than sorted in, and selecting it
						// fires the listener that loads its details.
						_groupJList.setSelectedValue(rg.getName(), true);							
					}
					// Set on every accepted dialog, even when the panel returns no group.
					setDataChanged(true);
				}
			} catch(IllegalArgumentException e) {
				String cause = e.getLocalizedMessage();
				// A null exception message is replaced by an empty string, so the formatted text
				// still has a value to insert.
				if (cause == null) cause = "";
				final String msg = Message.format(RB.getResources(),
						                          "ReposGroupPropertyTab.newRepository.ex.fmt.txt", cause);					                          
				MessageUtil.displayMessage(msg, 0);				
			}
        	
        }
    }
    
    /**
     * Edits the single selected group in a modal dialog, then refreshes its name, members and
     * description in the tab.
     */
    private class EditRepositoryGroupAction extends AbstractAction {
        private static final long serialVersionUID = 3760560897306932791L;
        
        private EditRepositoryGroupAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }
        public final void actionPerformed(final ActionEvent actionEvent) {
			try {
		        final Object[] selected = _groupJList.getSelectedValues();
				// Only exactly one selection is edited; zero or several selections show a prompt
				// instead.
				if (selected.length == 1) {
					final String repositoryGroupName = (String) selected[0];
				    final RepositoryGroup repositoryGroup = _repositoryFactories.getRepositoryGroup(repositoryGroupName);
	            	// use the group to create the group panel
			        final Collection repositoryDefPropertyChangeListeners = new ArrayList(5);
				    // The panel receives the group object itself, and the code after the dialog
				    // reads the results back from that same object.
				    final ReposGroupPanel repositoryGroupPanel = new ReposGroupPanel(1,
				    																_repositoryFactories,
				    																repositoryGroup, repositoryDefPropertyChangeListeners);
				    Dialog parentDialog = null;
				    final Container container = getTopLevelAncestor();
				    if (container instanceof Dialog) {
						parentDialog = (Dialog) container;
				    }
				    final WAStandardDialog dlg = new WAStandardDialog(parentDialog,
				    								 RB.getStringResource("ServiceInitializationDataView.titleEditRepositoryGroup.txt"),
				    								 true, repositoryGroupPanel);
				    dlg.setResizable(true);
				    dlg.addComponentListener(new ComponentResizer(dlg));
				    dlg.show();
				    if (dlg.getReturnValue() != 2) {
				    	// check for renamed group - update affected factories
						String reposGroupNameNew = repositoryGroup.getName();
						// The list still holds the name from before the dialog, so comparing it
						// with the object's current name shows a rename. For example, A renamed to
						// B calls renameRepositoryGroup with A and B.
						String reposGroupNameOld = (String)_groupJList.getSelectedValue();
						if (!reposGroupNameOld.equals(reposGroupNameNew)) {
							_repositoryFactories.renameRepositoryGroup(reposGroupNameOld, reposGroupNameNew);
							
							int selIndex = _groupJList.getSelectedIndex();
							final DefaultListModel dlm = (DefaultListModel)_groupJList.getModel();
							// Removing and re-adding at the same index keeps the group's position;
							// re-selecting it fires the listener again.
							dlm.remove(selIndex);
							dlm.add(selIndex, reposGroupNameNew);
							_groupJList.setSelectedIndex(selIndex);
						}
						
						// Members are refreshed here because, when the name is unchanged, the
						// selection does not change and the listener does not run.
						List members = repositoryGroup.getGroupNames();
						final Iterator it = members.iterator();
	                	final DefaultListModel model = (DefaultListModel)_memberJList.getModel();
	                	model.clear();
				    	while (it.hasNext()) {
				    		model.addElement(it.next());
				    	}
						
						_descriptionText.setText(repositoryGroup.getDescription());
				    	
		                // mark data changed
				    	setDataChanged(true);
				    }
			    } else {
			        // Shown when the edit is triggered without exactly one selected group.
			        MessageUtil.displayMessage(RB.getStringResource("ReposGroupPropertyTab.editRepositorySelectOne.txt"), 2);
			    }
			} catch(IllegalArgumentException e) {
				String cause = e.getLocalizedMessage();
				if (cause == null) cause = "";					
				MessageUtil.displayMessage(Message.format(
						                   RB.getResources(),
						                   "ReposGroupPropertyTab.editRepository.ex.fmt.txt",
						                   cause),
						                   0);				
			}
       }
    }
	

}
