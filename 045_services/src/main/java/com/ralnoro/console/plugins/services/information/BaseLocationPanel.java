package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.ServerDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel that lists the base locations of a ServerDef. In view type 2 it shows only the list; in
 * view types 0 and 1 it also shows add, edit and remove buttons that write straight into the
 * ServerDef.
 */
public class BaseLocationPanel extends WAPanel {

	private static final long serialVersionUID = 7664017713565301830L;

    /** scroll pane width in pixels */
    private static final int SCROLLPANE_WIDTH = 300;

    /** scroll pane height in pixels */
    private static final int SCROLLPANE_HEIGHT = 100;

    /** Horizontal gap between buttons */
    private static final int INSET_3X_HGAP = 15;
	
    /**
     * Holds 0, 1 or 2 once setViewType has run; 2 means read-only, so no buttons or actions are
     * created.
     */
    private int _viewType = 2;
	
	private ServerDef _serverDef = null;

	private JButton _addButton;

	private JButton _editButton;

	private JButton _removeButton;

	private final JList _baseTextArea = new JList();

	private JScrollPane _scrollPane;

	/** Adds a base location to the server definition. */
	private AddOptionAction _addAction;

	private EditOptionAction _editAction;

	private DeleteOptionAction _deleteAction;
	
    /**
     * Constructs a <code>BaseLocationPanel</code> and lays out its widgets. The list is not filled
     * by this constructor.
     *
     * @param viewType the view type, one of 0, 1 or 2; with 2 no add, edit and remove buttons are shown.
     */
    private BaseLocationPanel(int viewType) {
        // The order matters: setViewType must run before initialize and layoutWidgets, because
        // both decide on _viewType whether to create and place the buttons.
        super();

        setViewType(viewType);
        setLayout(new GridBagLayout());
        initialize();
        layoutWidgets();

        setHelpProduct(HelpKeys.get("p.newservice.help"));
        setHelpTopic(HelpKeys.get("t.srvoptions.help"));
    }

    /**
     * Constructs and initializes a <code>BaseLocationPanel</code> and fills its list from the
     * base locations of the given server definition.
     *
     * @param viewType the view type, one of 0, 1 or 2; with 2 no add, edit and remove buttons are shown.
     * @param serverDef The ServerDef control data.
     */
    public BaseLocationPanel(int viewType, ServerDef serverDef) {
        // The private constructor lays out the widgets first; the list is filled only after
        // _serverDef is set, because moveDataToView reads it.
        this(viewType);

        _serverDef = serverDef;
        // _serverDef must not be null here, since moveDataToView calls getBaseLocations on it
        // without a null check.
        moveDataToView();
    }

    /**
     * Accepts only 0, 1 or 2. Any other value throws IllegalArgumentException and leaves _viewType
     * unchanged, so a bad value stops construction.
     */
    private final void setViewType(int viewType) {
        boolean isValid = false;

        switch (viewType) {
            case 0:
            case 1:
            case 2:
                _viewType = viewType;
                isValid = true;
                break;
            default:
                break;
        }

        if (!isValid) {
            String msg;
            // The message key belongs to RepositoryPanel; the rejected value is passed as the
            // format argument.
            msg = Message.format(RB.getResources(), "RepositoryPanel.invalidViewType.ex.fmt.txt", new Integer(viewType));
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Moves the data from the view to the model or from the model to the view.
     * 
     * @see #moveDataToView()
     * @see #moveDataToStore()
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) {
        boolean isOK = true;

        if (isExchangeFromViewToModel) {
            moveDataToStore();
        } else {
            moveDataToView();
        }

        // Always returns true, whichever direction the data is exchanged.
        return true;
    }
    
    /**
     * Does nothing; the add, edit and remove actions change the _serverDef model directly.
     */
    public final void moveDataToStore() {
    }

    /**
     * Update the view of the control from the control data.
     */
    public final void moveDataToView() {
    	if(_baseTextArea != null) {
      	    // Rebuilds the whole list model from the ServerDef each time, so the view always
      	    // matches the model after add, edit or remove. An empty list gives an empty model.
      	    // Every element is cast to String, so a non-String entry throws ClassCastException.
      	    List baseList = _serverDef.getBaseLocations();
      	    Iterator it = baseList.iterator();
      	    Vector vector = new Vector(baseList.size());
       	   	while(it.hasNext()) {
    	     	String base = (String)it.next();
     			vector.add(base);
      	   	}
            // A new model drops the current selection, which fires the selection listener and
            // turns the edit and remove actions off again.
            _baseTextArea.setModel(new DefaultComboBoxModel(vector));
         }
    }

    /**
     * Determines whether the data is valid.
     *
     * @return <code>true</code> if the user's data is valid, <code>false</code> otherwise.
     */
    public final boolean validateData() {
        return true;
    }
    
    /**
     * Initializes the setting of user interface values.
     */
    protected final void initialize() {
		String tooltip = null;
		if(_baseTextArea != null) {
	    	tooltip = RB.getStringResource("RepositoryPanel.optionsTooltip.txt");
			_baseTextArea.setToolTipText(tooltip);
	    	_baseTextArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	    	// The listener enables edit and remove only while an entry is selected. The actions
	    	// read the selected index, so they must not run with no selection.
	    	_baseTextArea.addListSelectionListener(new OptionListSelectionListener());
		}
  	
	    if(_viewType != 2) {
	    	// Used to remove an existing entry from the base location list
		    tooltip = RB.getStringResource("BaseLocationPanel.tooltipremove.txt");
		    String labelWithMnemonic = RB.getStringResource("BaseLocationPanel.labelremove.txt");
		    String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		    // A mnemonic of 0 means none; it stays 0 when the label has no mnemonic marker.
		    int mnemonic = 0;
		    if (mnemonicIndex > -1) {
			    mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
		    }
		    // The raw label, with its mnemonic marker, is passed as the short description, while
		    // the name is the label with the marker removed.
		    _deleteAction = new DeleteOptionAction(label, mnemonic, RB.getStringResource("BaseLocationPanel.labelremove.txt"));
		    _removeButton = new JButton(_deleteAction);
		    _removeButton.setToolTipText(tooltip);
		    Util.configureMnemonicForButton(_removeButton, RB.getStringResource("BaseLocationPanel.labelremove.txt"));
		    // Remove starts disabled because nothing is selected yet. Add, below, is always
		    // enabled.
		    _deleteAction.setEnabled(false);
    	
	    	// Used to add an entry to the base location list
	        tooltip = RB.getStringResource("BaseLocationPanel.tooltipadd.txt");
	        labelWithMnemonic = RB.getStringResource("BaseLocationPanel.labeladd.txt");
	        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	        mnemonic = 0;
	        if (mnemonicIndex > -1) {
	    	    mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
	        }
	        _addAction = new AddOptionAction(label, mnemonic, RB.getStringResource("BaseLocationPanel.labeladd.txt"));
	        _addButton = new JButton(_addAction);
	        _addButton.setToolTipText(tooltip);
	        Util.configureMnemonicForButton(_addButton, RB.getStringResource("BaseLocationPanel.labeladd.txt"));
	        _addAction.setEnabled(true);	    	    
	    	
	    	// Used to edit an existing entry of the base location list
	        tooltip = RB.getStringResource("BaseLocationPanel.tooltipedit.txt");
	        labelWithMnemonic = RB.getStringResource("BaseLocationPanel.labeledit.txt");
	        label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
	        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
	        mnemonic = 0;
	        if (mnemonicIndex > -1) {
	    	    mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
	        }
	        _editAction = new EditOptionAction(label, mnemonic, RB.getStringResource("BaseLocationPanel.labeledit.txt"));
	        _editButton = new JButton(_editAction);
	        _editButton.setToolTipText(tooltip);
	        Util.configureMnemonicForButton(_editButton, RB.getStringResource("BaseLocationPanel.labeledit.txt"));
	        _editAction.setEnabled(false);
	    }
    }

    /**
     * Lays out the widgets.
     */
    protected final void layoutWidgets() {
        GridBagConstraints gbc = new GridBagConstraints();
        _scrollPane = new JScrollPane(_baseTextArea);
        _scrollPane.setPreferredSize(new Dimension(SCROLLPANE_WIDTH, SCROLLPANE_HEIGHT));
        // RELATIVE makes the list take every cell but the last in its row, leaving the last cell
        // for the button panel. In view type 2 no panel is added, so the list fills the row.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 1D;
        gbc.weighty = 1D;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 5, 0, 5);
        add(_scrollPane, gbc);
        if(_viewType != 2) {
        	// Add the add, edit and remove buttons beside the list.
            JPanel repositoriesBtnPnl = getButtonPanel(new Component[] { _addButton, _editButton, _removeButton });
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0D;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.insets = new Insets(5, INSET_3X_HGAP, 5, 5);
            if (repositoriesBtnPnl != null) {
                add(repositoriesBtnPnl, gbc);
            }
        }
    } 
    
    /**
     * Lays add an edit delete button for the JList widget.
     *
     * @param buttons an array of JButton components with the last one being the delete button.
     *
     * @return The JPanel containing the button stack.
     */
    private static final JPanel getButtonPanel(Component[] buttons) {
        // The grid sits in the NORTH part of a BorderLayout, so the buttons keep their preferred
        // height and gather at the top instead of stretching to the list height.
        JPanel jPanel = new JPanel(new BorderLayout(5, 5));
        int numButtons = buttons.length;

        // Build button panel.
        JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 5, 5));
        Component component = null;
        for (int i = 0; i < numButtons; i++) {
            component = buttons[i];
            if (component != null) {
                gridPanel.add(component);
            }
        }

        jPanel.add(gridPanel, BorderLayout.NORTH);

        return jPanel;
    }
    
    /**
     * The private class provide a list selection listener to determine the enable/disable of the
     * edit and delete buttons for the base location list.
     */
    private class OptionListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent event) {
            // Events fired while the selection is still being dragged are ignored. View type 2 has
            // no actions, so it must be excluded here to avoid calling methods on null actions.
            if (_viewType != 2 && !event.getValueIsAdjusting()) {
        	    if(_baseTextArea.getModel() != null) {
        		    boolean isEnabled = (_baseTextArea.getSelectedValue() != null);
        		    _editAction.setEnabled(isEnabled);
        		    _deleteAction.setEnabled(isEnabled);
        	    }
            }
        }
    }
    
    /**
     * The private class provide the ability to add a new base location string to the list
     * stored in the server definition.
     */
    private class AddOptionAction extends AbstractAction {
        
    	private static final long serialVersionUID = 3545240228098226484L;

		private AddOptionAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(ActionEvent actionEvent) {
            try {
            	// Create the AddEditBaseString panel to be displayed as a dialog window to take in the
        	    // string text to be added to the list.
        	    AddEditBaseString addEdOptionsPanel = new AddEditBaseString(_viewType, null);
        	    String title = RB.getStringResource("BaseLocationPanel.newtitle.txt");
        	    boolean isModal = true;
        	    Container container = getTopLevelAncestor();
        	    // The dialog is owned by the panel's top-level window only when that window is a
        	    // Dialog; otherwise it has no owner.
        	    Dialog parentDialog = (container instanceof Dialog) ? (Dialog) container : null;
                WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
                dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                // The dialog is modal, so show blocks until it is closed; only then can the return
                // value be read.
                dlg.show();
                // A return value of 2 means the dialog was cancelled; any other value applies the
                // entry.
                if(dlg.getReturnValue() != 2) {
                	// The dialog was not cancelled:
                	// get the entered string and update model and view of the base list
                    String option = addEdOptionsPanel.getBaseString();
                	_serverDef.addBaseLocation(option);
                	moveDataToView();
                	setDataChanged(true);
                }
            } catch (IllegalArgumentException e) {
                String msg;
                String cause = e.getLocalizedMessage();
                // Substitutes an empty string for a null message so the format call always gets a
                // text argument.
                cause = (cause == null) ? "" : cause;
                msg = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);
                
                MessageUtil.displayMessage(msg, 0);
            }
        }
    }
    
    /**
     * The private class provide the ability to edit the selected entry in the JList of base locations.
     */
    private class EditOptionAction extends AbstractAction {
        
    	private static final long serialVersionUID = 3545240228098226484L;

		private EditOptionAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(ActionEvent actionEvent) {
            try {
            	// Get the string text for the selected list entry
        	    ListSelectionModel selModel = (ListSelectionModel) _baseTextArea.getSelectionModel();
        	    // With single or contiguous selection this is the selected entry. It is -1 if
        	    // nothing is selected, which the selection listener prevents by disabling this
        	    // action.
        	    int index = selModel.getMinSelectionIndex();
        	    String oldBase = (String) ((DefaultComboBoxModel) _baseTextArea.getModel()).getElementAt(index);
            	
            	// Create the AddEditBaseString panel to be displayed as a dialog window to take in the
        	    // changed string text.
        	    AddEditBaseString addEdOptionsPanel = new AddEditBaseString(_viewType, oldBase);
        	    String title = RB.getStringResource("BaseLocationPanel.edittitle.txt");
        	    boolean isModal = true;
        	    Container container = getTopLevelAncestor();
        	    Dialog parentDialog = (container instanceof Dialog) ? (Dialog) container : null;
                WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
                dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                dlg.show();
                if(dlg.getReturnValue() != 2) {
                	// The dialog was not cancelled,
                	// so replace the previous location base string with the new one
                	// and update model and view of the base list
                	_serverDef.removeBaseLocation(oldBase);
                    String option = addEdOptionsPanel.getBaseString();
                	_serverDef.addBaseLocation(option);
                	moveDataToView();
                	setDataChanged(true);
                }
            } catch (IllegalArgumentException e) {
                String msg;
                String cause = e.getLocalizedMessage();
                cause = (cause == null) ? "" : cause;
                msg = Message.format (RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);

                MessageUtil.displayMessage (msg, 0);
            }
        }
    }
    
    /**
     * The private class provide the ability to delete the entry in the JList of base locations.
     * The selected base location is removed unless the dialog is cancelled.
     */
    private class DeleteOptionAction extends AbstractAction {
        
    	private static final long serialVersionUID = 3545240228098226484L;

		private DeleteOptionAction(String name, int mnemonic, String shortDescription) {
            super(name, mnemonic, shortDescription);
        }

        public final void actionPerformed(ActionEvent actionEvent) {
            try {
            	// Get the string text for the selected list entry
        	    ListSelectionModel selModel = (ListSelectionModel) _baseTextArea.getSelectionModel();
        	    int index = selModel.getMinSelectionIndex();
        	    String option = (String) ((DefaultComboBoxModel) _baseTextArea.getModel()).getElementAt(index);
            	
            	// Create the AddEditBaseString panel to be displayed as a dialog window showing the
        	    // entry to be removed.
        	    AddEditBaseString addEdOptionsPanel = new AddEditBaseString(2, option);
        	    String title = RB.getStringResource("BaseLocationPanel.removetitle.txt");
        	    boolean isModal = true;
        	    Container container = getTopLevelAncestor();
        	    Dialog parentDialog = (container instanceof Dialog) ? (Dialog) container : null;
                WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, isModal, addEdOptionsPanel);
                dlg.setResizable(true);
                dlg.addComponentListener(new ComponentResizer(dlg));
                dlg.show();
                if(dlg.getReturnValue() != 2) {
                	// The dialog was not cancelled,
                	// so remove the selected location base and update model and view of the base list
                	_serverDef.removeBaseLocation(option);
                	moveDataToView();
                	setDataChanged(true);
                }
            } catch (IllegalArgumentException e) {
                String msg;
                String cause = e.getLocalizedMessage();
                cause = (cause == null) ? "" : cause;
                msg = Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause);
                MessageUtil.displayMessage(msg, 0);
            }
        }
    }
}
