/*
 * Swing panel that lists the repositories in a combo box and, below it, the factory type names
 * known for the selected repository, both drawn from a RepositoryFactories source. The constructor
 * sets the source, then initialize fills the list once and attaches an item listener so every
 * combo change refills it through setRepository, then layoutWidgets places the widgets.
 * moveDataToView installs the source's combo model and refills the list, while moveDataToStore
 * does nothing. An inner property-change listener, handed out through
 * getFactoryPropertyChangeListeners, reloads and reselects the list after a factory is added or
 * deleted. Callers read the selection by combining the combo's protocol with the list's selected
 * names.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionListener;

/**
 * The FactoriesPanel has a method for getting it to show certain info, a
 * method for populating model from it, and it listens to the appropriate
 * gadgets for events.
 */
final class FactoriesPanel extends WAPanel {
    
    private static final long serialVersionUID = 3257283625962517040L;
    
    /**
     * Insets of 5 pixels at the top and left and none at the bottom and right; only the first
     * label uses them.
     */
    private static final Insets INSETS_TOP_LEFT = new Insets(5, 5, 0, 0);
    
    /**
     * Starts with an empty model; moveDataToView swaps in the source's model, and the item
     * listener attached in initialize stays on the combo across that swap.
     */
    private final JComboBox _factoryRepositoryJComboBox =
        new JComboBox();
    /**
     * Its text is replaced wholesale by setRepositoryProtocol.
     */
    private final WATextArea _protocolTextArea = new WATextArea();
    
    /**
     * Holds the key set of the map returned by getFactories; setRepository clears and refills it,
     * and removeFactoryType takes entries out.
     */
    private final DefaultListModel _defaultListModel = new DefaultListModel();
    
    /**
     * Package visible view of _defaultListModel whose selection feeds getSelectedFactoryTypes and
     * getSelectedFactory.
     */
    final JList _factoryJList =
        new JList(_defaultListModel);
    
    private static final String [][] VALID_FACTORY_TYPES = FactoryAction.getValidActionTypes();
    
    private static final String [] VALID_FACTORY_TYPE_CHOICES;
    
    static {
        // Each row of the shared table has the action code at index 0 and its display text at
        // index 1, so a table of three rows gives three display strings here, in row order.
        final int numTypes = VALID_FACTORY_TYPES.length;
        VALID_FACTORY_TYPE_CHOICES = new String[numTypes];
        
        for ( int i = 0; i < numTypes; i++) {
            VALID_FACTORY_TYPE_CHOICES[i] = VALID_FACTORY_TYPES[i][1];
        }
    }
    
    /**
     * The constructor dereferences this at once, so a null source fails there; the later null
     * checks only matter if the field is reassigned.
     */
    transient RepositoryFactories _repositoryFactories;
    
    /**
     * Taken from the source once at construction and used to turn a protocol plus selected names
     * into factory types.
     */
    private InformationServiceInitObject _serviceConfig;
    
    private final transient ItemListener _repositoryItemListener =
        new RepositoryItemListener();
    
    /**
     * Raw list whose first entry is the inner FactoryPropertyChangeListener added in initialize,
     * followed by any listeners from the constructor argument.
     */
    private final List _factoryPropertyChangeListeners = new ArrayList(5);
    
    /*
     * FactoriesPanel Constructor
     */
    FactoriesPanel( final RepositoryFactories repositoryFactories) {
        // A null collection means only the inner listener ends up in the list.
        this( repositoryFactories, null);
    }
    
    /*
     * FactoriesPanel Constructor
     */
    FactoriesPanel( final RepositoryFactories repositoryFactories, final Collection factoryPropertyChangeListeners) {
        // Must be set before initialize runs, because initialize calls setRepository, which reads
        // this field.
        _repositoryFactories = repositoryFactories;
        _serviceConfig = _repositoryFactories.getInitObject();
        initialize();
        layoutWidgets();
        addFactoryPropertyChangeListeners( factoryPropertyChangeListeners);
    }
    
    /**
     * Returns the live list rather than a copy, so a caller's additions or removals change the
     * panel's own list.
     */
    List getFactoryPropertyChangeListeners() {
        return _factoryPropertyChangeListeners;
    }
    
    /**
     * A null collection is ignored; elements that are not PropertyChangeListener instances are
     * skipped without error, and duplicates are kept.
     */
    private void addFactoryPropertyChangeListeners( final Collection collection) {
        if ( collection != null) {
            final Iterator iter = collection.iterator();
            Object o = null;
            
            while ( iter.hasNext()) {
                o = iter.next();
                
                if ( o instanceof PropertyChangeListener) {
                    _factoryPropertyChangeListeners.add( o);
                }
            }
        }
    }
    
    /*
     * Remove one or more instances of a FactoryType from this component's
     * internal view.
     */
    boolean removeFactoryType( final FactoryType factoryType) {
        boolean wasRemoved = false;
        
        if ( factoryType != null) {
            // DefaultListModel.removeElement drops only the first entry equal to the type string
            // and reports whether one was found; a null type gives false.
            wasRemoved = _defaultListModel.removeElement( factoryType.getType());
        }
        
        return wasRemoved;
    }
    
    /*
     * Exchange data between the view and the store
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) {
        // Always reports success; the flag only chooses the direction.
        final boolean isOk = true;
        
        if (isExchangeFromViewToModel) {
            moveDataToStore(); // move data to the store
        }
        else {
            moveDataToView();  // move data to view
        }
        
        return isOk;
    } // end doDataExchange
    
    /**
     * Marks the store as populated.
     */
    public void populateStore() {
        // Sets the flag on the first call only; later calls leave it as it is.
        if (!isStorePopulated()) {
            super.setStorePopulated(true);
        }
    }
    
    /*
     * Shows the repositories and the factories of the selected one
     */
    public void moveDataToView() {
        populateStore();
        
        if ( _repositoryFactories != null) {
            final DefaultComboBoxModel defaultComboBoxModel = _repositoryFactories.getRepositoryComboBoxModel();
            
            if ( defaultComboBoxModel != null) {
                _factoryRepositoryJComboBox.setModel( defaultComboBoxModel);
                
                final int numRepositories = defaultComboBoxModel.getSize();
                
                // A size is never negative, so this runs for every non-null model; with an empty
                // model the selected item is null and setRepository leaves the list as it was.
                if ( numRepositories >= 0) {
                    setRepository( (RepositoryProtocol) _repositoryFactories.getRepositoryComboBoxModel().getSelectedItem());
                }
            }
        }
    }
    
    /**
     * Nothing flows from the view back to the store.
     */
    public void moveDataToStore() {
    }
    
    /*
     * Returns boolean indicating whether ok or not.
     */
    public boolean validateData() {
        // No check is made, so validation always passes.
        return true;
    }
    
    /**
     * The listener also hears selections made by newFactoryAdded and factoryDeleted, not only
     * clicks.
     */
    void addFactoryListSelectionListener( final ListSelectionListener listSelectionListener) {
        _factoryJList.addListSelectionListener( listSelectionListener);
    }
    
    /*
     * FactoriesPanel initialize
     */
    protected void initialize() {
        setHelpProduct( HelpKeys.get( "p.newservice.help"));
        setHelpTopic( HelpKeys.get( "t.factories.help"));
        
        // Runs before the combo has a model, so the first list contents come from the source's own
        // repository rather than a combo selection.
        setRepository( _repositoryFactories.getRepository());
        
        _factoryRepositoryJComboBox.setToolTipText( RB.getStringResource( "FactoriesPanel.factoriesTooltip.txt"));
        _factoryRepositoryJComboBox.addItemListener( _repositoryItemListener);
        
        _protocolTextArea.setToolTipText( RB.getStringResource( "FactoriesPanel.protocolTooltip.txt"));
        _protocolTextArea.setBehavior( 1);
        
        _factoryJList.setToolTipText( RB.getStringResource( "FactoriesPanel.factoryListTooltip.txt"));
        
        // Added before the constructor's collection, so the inner listener is always first in the
        // list.
        _factoryPropertyChangeListeners.add( new FactoryPropertyChangeListener());
    }
    
    /*
     * FactoriesPanel layoutWidgets
     *
     * Lays out the repository combo box and the factory list with their labels.
     */
    protected void layoutWidgets() {
        // Builds three rows in a grid bag: the protocol label and the combo, then the factories
        // label, then the scrolled list. The constraints object is reused, so each setting carries
        // over until it is changed.
        setLayout( new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        
        String labelWithMnemonic = RB.getStringResource( "FactoriesPanel.labelProtocol.txt");
        JLabel jLabel = new JLabel( Util.getLabelWithoutMnemonic( labelWithMnemonic));
        
        int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic);
        
        // A label string without a mnemonic marker gives an index of -1, and then no mnemonic is
        // set and the label is not linked to the combo.
        if ( mnemonicIndex > -1) {
            jLabel.setDisplayedMnemonic( Util.getDisplayedMnemonic( labelWithMnemonic));
            jLabel.setDisplayedMnemonicIndex( mnemonicIndex);
            jLabel.setLabelFor( _factoryRepositoryJComboBox);
        }
        
        gbc.insets = INSETS_TOP_LEFT;
        add (jLabel, gbc);
        
        // REMAINDER ends the row, and a weight of 1.0 lets the combo take the extra width beside
        // the label, which was added with RELATIVE.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.insets = new Insets( 5, 5, 0, 5);
        add( _factoryRepositoryJComboBox, gbc);
        
        labelWithMnemonic = RB.getStringResource( "FactoriesPanel.labelFactories.txt");
        jLabel = new JLabel( Util.getLabelWithoutMnemonic( labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic);
        
        if ( mnemonicIndex > -1) {
            jLabel.setDisplayedMnemonic( Util.getDisplayedMnemonic( labelWithMnemonic));
            jLabel.setDisplayedMnemonicIndex( mnemonicIndex);
            jLabel.setLabelFor( _factoryJList);
        }
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets( 5, 5, 5, 5);
        add( jLabel, gbc);
        
        JScrollPane jScrollPane = new JScrollPane( _factoryJList);
        
        gbc.weightx = 1.0;
        // The only nonzero vertical weight in the layout, so the scroll pane takes all the extra
        // height.
        gbc.weighty = 2.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets( 0, 5, 0, 5);
        add( jScrollPane, gbc);
    }
    
    public Set getSelectedFactoryTypes() {
        Set factoryActions = null;
        
        // Needs a selected repository, since a null combo selection throws NullPointerException on
        // the cast result.
        final String protocol = ((RepositoryProtocol) _factoryRepositoryJComboBox.getSelectedItem()).getProtocol();
        
        if ( protocol != null) {
            factoryActions = _serviceConfig.getFactoryTypesForProtocolAndTypes( protocol, new HashSet( Arrays.asList( _factoryJList.getSelectedValues())));
        }
        
        // Never returns null: a null protocol or a null lookup result yields an empty set.
        if ( factoryActions == null) {
            factoryActions = new HashSet( 0);
        }
        
        return factoryActions;
    }
    
    String getSelectedFactory() {
        final String protocol = ((RepositoryProtocol) _factoryRepositoryJComboBox.getSelectedItem()).getProtocol();
        final Object selObj = _factoryJList.getSelectedValue();
        final String value = selObj instanceof String ? (String) selObj : "";
        
        // Joins the protocol and the selected name with a colon, so protocol "ftp" with selection
        // "copy" gives "ftp:copy"; with no selection the result is "ftp:", and a null protocol is
        // appended as "null".
        return new StringBuffer().append( protocol).append( ':').append( value).toString();
    }
    
    RepositoryProtocol getRepository() {
        RepositoryProtocol repository = null;
        
        if ( _repositoryFactories != null) {
            // Reads the source's combo model, which is the combo's own model once moveDataToView
            // has run.
            repository = (RepositoryProtocol) _repositoryFactories.getRepositoryComboBoxModel().getSelectedItem();
        }
        
        return repository;
    }
    
    /*
     * Update the text area that shows the protocol
     */
    void setRepositoryProtocol( final String repositoryProtocol) {
        _protocolTextArea.setText( repositoryProtocol);
    }
    
    /*
     * Update factory JList with factories for a given protocol
     */
    void setRepository( final RepositoryProtocol repository) {
        // Refills only when a map is found; a null repository or a missing map leaves the old list
        // in place rather than clearing it.
        Map factoryMap = null;
        
        if ( repository != null) {
            factoryMap = _repositoryFactories.getFactories( repository.getProtocol());
        }
        
        if ( factoryMap != null) {
            _defaultListModel.clear();
            
            final Iterator it = factoryMap.keySet().iterator();
            
            while ( it.hasNext()) {
                // Entries are added in the map's key iteration order.
                _defaultListModel.addElement( it.next());
            }
        }
    }
    
    /**
     * Reloads the factory list when the selected repository changes.
     */
    private class RepositoryItemListener implements ItemListener {
        
        /*
         * ItemStateChanged
         */
        public void itemStateChanged( final ItemEvent itemEvent) {
            final int stateChange = itemEvent.getStateChange();
            
            switch ( stateChange) {
                case ItemEvent.DESELECTED:
                // A JComboBox fires DESELECTED for the old item and SELECTED for the new one, so
                // one change rebuilds the list twice, each time from the model's current selection
                // rather than the event's item.
                case ItemEvent.SELECTED:                    {
                    setRepository( (RepositoryProtocol) _repositoryFactories.getRepositoryComboBoxModel().getSelectedItem());
                    break;
                }
            }
        }
    };
    
    /**
     * Updates the factory list when a factory is added or deleted.
     */
    private class FactoryPropertyChangeListener implements PropertyChangeListener {
        
        public void propertyChange( final PropertyChangeEvent propertyChangeEvent) {
            final String propertyName = propertyChangeEvent.getPropertyName();
            final Object oldValue = propertyChangeEvent.getOldValue();
            final Object newValue = propertyChangeEvent.getNewValue();
            
            // Events with no property name are ignored.
            if ( propertyName != null) {
                if ( newValue instanceof String) {
                    // Only the exact string "newType" triggers the reload, so the name searched
                    // for afterwards is that same string.
                    if ( ((String) newValue).equals( "newType")) {
                        final String factoryType = (String) newValue;
                        
                        setRepository( _repositoryFactories.getRepository());
                        newFactoryAdded( factoryType);
                    }
                } else if ( oldValue instanceof RepositoryProtocol && newValue == null) {
                    factoryDeleted();
                }
            }
        }
        
        /*
         * Find a new factory and select it
         */
        private final void newFactoryAdded( final String factoryType) {
            final ListModel listModel = _factoryJList.getModel();
            
            if ( factoryType != null && listModel != null) {
                int selIndex = -1;
                Object o = null;
                
                final int numFactories = listModel.getSize();
                
                // Linear search for the first String entry equal to the type; its index is kept in
                // selIndex.
                for ( int i = 0; i < numFactories; i++) {
                    o = listModel.getElementAt( i);
                    
                    if (( o instanceof String) && factoryType.equals( o)) {
                        selIndex = i;
                        break;
                    }
                }
                
                // A match is selected and scrolled into view; with no match any previous selection
                // is cleared.
                if ( selIndex > -1) {
                    _factoryJList.setSelectedIndex( selIndex);
                    
                    final Rectangle rectangle = _factoryJList.getCellBounds( selIndex, selIndex);
                    _factoryJList.scrollRectToVisible( rectangle);
                } else {
                    _factoryJList.clearSelection();
                }
            }
        }
        
        /*
         * Select the first remaining factory
         */
        private final void factoryDeleted() {
            
            // An empty list leaves nothing selected; otherwise the first entry is selected and
            // scrolled into view.
            if ( _factoryJList.getModel().getSize() > 0) {
                final Object o = _factoryJList.getModel().getElementAt( 0);
                _factoryJList.setSelectedValue( o, true);
            }
        }
    }
}
