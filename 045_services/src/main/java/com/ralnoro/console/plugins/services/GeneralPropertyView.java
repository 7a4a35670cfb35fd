package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Defines a view for entering or editing the name and description of a metadata object.
 */
public class GeneralPropertyView extends WsDescriptionWizardTab implements PropertyChangeListener
{
  /** <code>serialVersionUID</code> */
  private static final long serialVersionUID = 3257846593062712114l;

  /** Default label for the tab. */
  private static final String DEFAULT_TAB_LABEL = RB.getStringResource("GeneralPropertyView.defaultTabLabel.txt");

  /** Type of view. */
  private int _viewType = 1;

  /** Panel to edit the Name and Description. */
  private NameDescriptionPanel _nameDescriptionPanel;

  /**
   * Creates a General property view for the given Root.
   * 
   * @param root The metadata object for which this constructor creates a general property view.
   * @param viewType The type of view.
   * @param rootIcon The icon to use for the root tree node.
   * @throws IllegalArgumentException If a root is not specified.
   */
  public GeneralPropertyView(Root root, int viewType, Icon rootIcon) throws IllegalArgumentException {
    // Delegates with the default tab label and no validation handler.
    this(root, viewType, rootIcon, DEFAULT_TAB_LABEL);
  }

  /**
   * Creates a General property view for the given Root.
   * 
   * @param root The metadata object for which this constructor creates a general property view.
   * @param viewType The type of view.
   * @param rootIcon The icon to use for the root tree node.
   * @param validationHandler The handler to use for validating the data.
   * @throws IllegalArgumentException If a root is not specified.
   */
  public GeneralPropertyView(Root root, int viewType, Icon rootIcon, ValidateInterface validationHandler) throws IllegalArgumentException {
    this(root, viewType, rootIcon, DEFAULT_TAB_LABEL, validationHandler);
  }

  /**
   * Creates a General property view for the given Root.
   * 
   * @param root The metadata object for which this constructor creates a general property view.
   * @param viewType The type of view.
   * @param rootIcon The icon to use for the root tree node.
   * @param tabLabel The tab label.
   * @throws IllegalArgumentException If a root is not specified.
   */
  public GeneralPropertyView(Root root, int viewType, Icon rootIcon, String tabLabel) throws IllegalArgumentException {
    super(RB.getStringResource("GeneralPropertyView.WizardTitle.txt"));
    setAttributes(viewType, rootIcon, tabLabel);
    // A null validation handler is passed, and unlike the handler constructor no help product is
    // set here.
    _nameDescriptionPanel = new NameDescriptionPanel(root, true, false, null);

    initialize();
    layoutWidgets();
  }

  /**
   * Creates a General property view for the given Root.
   * 
   * @param root The metadata object for which this constructor creates a general property view.
   * @param viewType The type of view.
   * @param rootIcon The icon to use for the root tree node.
   * @param tabLabel The tab label.
   * @param validationHandler The handler to use for validating the data.
   * @throws IllegalArgumentException If a root is not specified.
   */
  public GeneralPropertyView(Root root, int viewType, Icon rootIcon, String tabLabel, ValidateInterface validationHandler) throws IllegalArgumentException {
    super(RB.getStringResource("GeneralPropertyView.WizardTitle.txt"));
    setAttributes(viewType, rootIcon, tabLabel);
    _nameDescriptionPanel = new NameDescriptionPanel(root, true, false, validationHandler);
    setHelpProduct(HelpKeys.get("p.services.help"));

    initialize();
    layoutWidgets();
  }

  /**
   * Sets the attributes of the view.
   * 
   * @param viewType The type of view.
   * @param rootIcon The icon to use for the root tree node.
   * @param tabLabel The tab label.
   */
  private void setAttributes(int viewType, Icon rootIcon, String tabLabel) throws IllegalArgumentException {
    // The icon argument is accepted but not stored here; only the view type and tab label take
    // effect.
    _viewType = viewType;

    // Set the tab label.
    setName(tabLabel);
  }

  /**
   * Moves data to the stored state or to the view.
   * 
   * @param isToModel Indicates if data is to be moved to the store (<code>true</code>) or to the view (
   *          <code>false</code>)
   * @return Always true.
   * @throws MdException Failed to exchange data.
   */
  public boolean doDataExchange(boolean isToModel) throws MdException {
    if (isToModel) {
      moveDataToStore();
    }
    else {
      moveDataToView();
    }
    return true;
  }

  /**
   * Transfers data from the view to the nameDescPanel.
   * 
   * @throws MdException if a general metadata error occurs.
   */
  public final void moveDataToStore() throws MdException {
    // Only view types 0 and 1 move data; any other type makes this a no-op.
    switch (_viewType) {
    case 0:
    case 1:
      if (null != _nameDescriptionPanel) {
        _nameDescriptionPanel.moveDataToStore();
      }
      break;
    }
  }

  /**
   * Transfers data from the nameDescPanel persistable to the view.
   * 
   * @throws MdException if a general metadata error occurs.
   */
  public final void moveDataToView() throws MdException {
    // The store is populated first so the panel has its values before they are shown.
    this.populateStore();

    switch (_viewType) {
    case 0:
    case 1:
      if (null != _nameDescriptionPanel) {
        _nameDescriptionPanel.moveDataToView();
      }
      break;
    }
  }

  /**
   * Populates the store.
   * 
   * @throws MdException populateStore failed
   */
  public final void populateStore() throws MdException {
    // The panel is populated and this view registered as its listener only once, so change events
    // are not delivered twice.
    if (!isStorePopulated() && null != _nameDescriptionPanel) {
      _nameDescriptionPanel.populateStore();
      _nameDescriptionPanel.addPropertyChangeListener(this);
      setStorePopulated(true);
    }
  }

  /**
   * {@inheritDoc}
   */
  public final void addPropertyChangeListener(PropertyChangeListener pcl) {
    // A null listener is not forwarded to the panel but is still passed to the superclass.
    if (pcl != null) {
      // Add the property change listener to the name description panel.
      if (null != _nameDescriptionPanel) {
        _nameDescriptionPanel.addPropertyChangeListener(pcl);
      }
    }

    super.addPropertyChangeListener(pcl);
  }

  /**
   * {@inheritDoc}
   */
  public final void removePropertyChangeListener(PropertyChangeListener pcl) {
    if (pcl != null) {
      // Remove the property change listener.
      if (null != _nameDescriptionPanel) {
        _nameDescriptionPanel.removePropertyChangeListener(pcl);
      }
    }

    super.removePropertyChangeListener(pcl);
  }

  /**
   * Returns true if either the Name or Description has changed.
   * 
   * @return True if named or description have changed.
   */
  public final boolean hasDataChanged() {
    // Without a panel nothing can have changed.
    return (null != _nameDescriptionPanel) ? _nameDescriptionPanel.hasDataChanged() : false;
  }

  /**
   * Validates the data in the Name and Description Panel.
   * 
   * @return the result of the data validation
   */
  public boolean validateData() {
    // Without a panel there is nothing to reject, so the data counts as valid.
    return (_nameDescriptionPanel != null) ? _nameDescriptionPanel.validateData() : true;
  }

  /** {@inheritDoc} */
  public void onNext() {
    // Data is saved on both Next and Back so edits are not lost when the user moves between pages.
    onTransition();
  }

  /** {@inheritDoc} */
  public void onBack() {
    onTransition();
  }

  /**
   * On a wizard transition, move data to the metadata store.
   */
  private void onTransition() {
    try {
      moveDataToStore();
    }
    catch (MdException e) {
      // Write failures are shown to the user rather than thrown, so the wizard transition still
      // proceeds.
      MessageUtil.displayMetadataExceptionMessage(e, "Writing");
    }
  }

  /**
   * {@inheritDoc}
   */
  public void setEditable(boolean editable) {
    super.setEditable(editable);

    if (_nameDescriptionPanel != null) {
      _nameDescriptionPanel.setEditable(editable);
    }
  }

  /**
   * Lays out the widgets for the view.
   */
  protected void layoutWidgets() {
    // //////////////////////////////////////////////////////
    // Lay out all of the components with the grid bag layout
    // //////////////////////////////////////////////////////
    JPanel mainPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weighty = 1;
    gbc.weightx = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 5, 5);
    mainPanel.add(_nameDescriptionPanel, gbc);

    setLayout(new BorderLayout());
    // Placing the panel at NORTH keeps it at its preferred height instead of stretching to fill
    // the tab.
    add(mainPanel, BorderLayout.NORTH);
  }

  /**
   * Process property change events.
   * 
   * @param e Data for the property change event.
   */
  public final void propertyChange(PropertyChangeEvent e) {
    if ("DataChanged".equals(e.getPropertyName())) {
      Object newValue = e.getNewValue();
      // Only a true value sets the flag; false or null never clears an existing change.
      if (Boolean.TRUE.equals(newValue)) { // newValue could be null
        setDataChanged(true);
      }
    }
  }
}
