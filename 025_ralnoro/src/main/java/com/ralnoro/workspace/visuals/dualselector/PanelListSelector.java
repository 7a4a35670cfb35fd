package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.BaseDualSelector;
import com.ralnoro.swing.visuals.dualselector.JListDualSelectorAdapter;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsSelectionProvider;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * A dual selector whose source is a JPanel implementing <CODE>SelectorPanel</CODE>
 * and whose target is a JList.  It includes:
 * <UL>
 *   <LI>The source panel.
 *   <LI>The target list.
 *   <LI>Buttons to move the selection between the components.
 * </UL>
 * </p>
 */
public class PanelListSelector extends BaseDualSelector 
                         implements WsSelectionChangedListener, ListSelectionListener {

/*
 * Constructors.
 */
  /**
   * <p>Creates a selector with the given source panel and the default set 
   * of buttons layered between the panel and the target list.</p>
   */
  public PanelListSelector(JPanel panel) {

    // Check to see if the panel implements the SelectorPanel interface.
    if (!(panel instanceof SelectorPanel)) {
      throw new
              IllegalArgumentException("The JPanel must implement the SelectorPanel interface.");
    }
    
    // Design time must be known before the adapters and base selector are built.
    this.setDesignTime(Util.isDesignTime());

    // -1 puts no cap on the number of target items.
    targetMaximumCount = -1;
    dragAndDropEnabled = true;

    // Create the adapters for both the source and target.  
    sourceAdapter = new JPanelDualSelectorAdapter(panel, this);
    // The target adapter builds the JList, so the list reference can only be read from it
    // afterwards.
    targetAdapter = new JListDualSelectorAdapter(this);

    // Save initial source and target list references.
    m_sourceJPanel = panel;
    m_sourceSelectorPanel = (SelectorPanel)m_sourceJPanel;
    m_targetJList  = (JList)targetAdapter.getComponent();

    // Initialize the BaseDualSelector.
    this.initializeBaseDualSelector();

    // Add listeners to the source and target.
    m_sourceJPanel.addMouseListener(sourceMouseListener);
    // The mouse listeners must already be set up by this point, since they are registered here.
    m_targetJList.addMouseListener(targetMouseListener);

    // Set the default model
    if (getTargetModel() == null) {
      // A default model is set only when none exists, and it goes through setTargetModel so the
      // list gets it too.
      this.setTargetModel(new DefaultListModel());
    }

    // Set the PanelListSelector as having been initialized.  This will enable the
    // VetoableChangeListener on the TargetComponent.
    initialized = true;

    // Ensure that the buttons are correctly enabled/disabled.
    this.ensureButtonsEnabled();

    // Add listeners to the source and target.
    this.addListeners();

    // Set the component UI.
    updateUI();

  }




  /**
   * Registers this selector as a selection listener on the source panel and the target list.
   */
  protected void addListeners() {
    super.addListeners();

    // Listen for selection change events from the source.
    m_sourceSelectorPanel.removeSelectionChangedListener(this);
    // Removing before adding keeps this from being registered twice when addListeners runs more
    // than once.
    m_sourceSelectorPanel.addSelectionChangedListener(this);

    // Listen for selection change events from the list.
    m_targetJList.removeListSelectionListener(this);
    m_targetJList.addListSelectionListener(this);

  }


  /**
   * Returns the ListCellRenderer that is currently set in the target list.
   */
  public ListCellRenderer getTargetCellRenderer() {
    return m_targetJList.getCellRenderer();
  }
  /**
   * Sets the ListCellRenderer for the target list.
   */
  public void setTargetCellRenderer(ListCellRenderer newValue) {
    ListCellRenderer oldValue = m_targetJList.getCellRenderer();
    // Returns early when the renderer is the same instance, so no property change fires.
    if (newValue == oldValue) {
      return;
    }
    m_targetJList.setCellRenderer(newValue);
    firePropertyChange("targetListCellRenderer", oldValue, newValue);
  }

  /**
   * Returns the model that is currently set in the target list.
   */
  public ListModel getTargetModel() {
    return targetListModel;
  }
  /**
   * Sets the model for the target list.
   */
  public void setTargetModel(ListModel listModel) throws IllegalArgumentException {
    // Only DefaultListModel and CollectionToListModelAdapter are supported.
    if (!(listModel instanceof DefaultListModel) && 
        !(listModel instanceof CollectionToListModelAdapter)) {
      // Null also fails both instanceof tests, so a null model is rejected here and the null check
      // below never skips.
      throw new IllegalArgumentException();
    }

    // Set the model.
    ListModel oldModel = targetListModel;
    if (listModel != null) 
      targetListModel = listModel;
    if (m_targetJList != null) {
      // Reached when the list exists; the branch below gives a fresh DefaultListModel, overriding
      // the argument, while no list exists.
      this.m_targetJList.setModel(targetListModel);
    } else {
      // Default to a list model if there is no target list yet.
      targetListModel = new DefaultListModel();
      if (m_targetJList != null) {
        this.m_targetJList.setModel(targetListModel);
      }
    }
    // Fires even when the old and new models are the same, although PropertyChangeSupport drops
    // equal non-null values.
    firePropertyChange("targetListModel", oldModel, targetListModel);
  }

/*
 * WsSelectionChangedListener methods.
 */
  /**
   * Called whenever the selection in the source panel is changed.
   * @param   ev   The selection changed event.
   */
  public void selectionChanged(WsSelectionChangedEvent ev) {
    WsSelectionProvider source = (WsSelectionProvider) ev.getSource();
    Object[] aObjects = source.getSelectedObjects();
    // direction false means a move from source to target; a selection in the source sets that
    // direction.
    if (aObjects != null && aObjects.length > 0) {
      // We clicked in the source panel.
      direction = false;
    } else {
      direction = true;
    }
    if (aObjects != null && aObjects.length > 0) {
      // Update the button icon if we have an alternating button.
      if (alternatingMultipleButtonStyle) {
        alternatingMultipleButton.setIcon(
                getAlternatingButtonIcon("alternatingMultipleButton", false));
      }
      // Update the button icon if we have an alternating button.
      if (alternatingSingleButtonStyle) {
        alternatingSingleButton.setIcon(
                getAlternatingButtonIcon("alternatingSingleButton", false));
      }
      // Ensure that the buttons are correctly enabled/disabled.
      this.ensureButtonsEnabled();
      // Clear the selection in the target. 
      clearSelection = true;
      // clearSelection stays set while the target is cleared, so the valueChanged call this causes
      // does not clear the source in turn; finally resets it even if clearing throws.
      try {
        m_targetJList.getSelectionModel().clearSelection();
        direction = false;
      }
      finally {
        clearSelection = false;
      }
    }

  }

  /**
   * This listener is called when an item in the target list has been selected.
   */
  public void valueChanged(ListSelectionEvent ie) {
    // A non-negative first index counts as a selection in the target list, which means items are
    // moved back out of it.
    if (ie.getFirstIndex() >= 0) {
      // We clicked in the selected list.
      direction = true;
    } else {
      direction = false;
    }
    Object source = ie.getSource();
    // The flag check stops this handler from running during a clear that selectionChanged started,
    // which would otherwise undo the new source selection.
    if (!clearSelection && (ie.getFirstIndex() >= 0) && 
            (source == (Object)m_targetJList)) {
      // Update the button icon if we have an alternating button.
      if (alternatingMultipleButtonStyle) {
        alternatingMultipleButton.setIcon(
                getAlternatingButtonIcon("alternatingMultipleButton", true));
      }
      // Update the button icon if we have an alternating button.
      if (alternatingSingleButtonStyle) {
        alternatingSingleButton.setIcon(
                getAlternatingButtonIcon("alternatingSingleButton", true));
      }
      // Ensure that the buttons are correctly enabled/disabled.
      this.ensureButtonsEnabled();

      // Clear the source selection.
      clearSelection = true;
      // The flag suppresses the source's selection event during the clear, and finally resets it
      // even on an exception.
      try {
        m_sourceSelectorPanel.clearSelection();
        // Direction is true because we are now deleting from the target.
        direction = true;
      }
      finally {
        clearSelection = false;
      }
    }
  }

  /**
   * Returns the icon of an alternating button for the direction: "alternatingMultipleButton"
   * gets the double arrows, any other button the single ones; true (LEFT) points left.
   */
  protected javax.swing.Icon getAlternatingButtonIcon(String button, boolean dir) {
    if ("alternatingMultipleButton".equals(button)) {
      return (dir == LEFT) ? doubleLeftArrow : doubleRightArrow;
    }
    return (dir == LEFT) ? leftArrow : rightArrow;
  }




/*
 * Variables.
 */
  // The target ListModel.
  private transient ListModel targetListModel;

  // The source JPanel and JList.
  protected JPanel m_sourceJPanel;
  protected SelectorPanel m_sourceSelectorPanel;
  protected JList m_targetJList;

  // Indicates whether the selection should be cleared from the other side.
  private boolean clearSelection;

}
