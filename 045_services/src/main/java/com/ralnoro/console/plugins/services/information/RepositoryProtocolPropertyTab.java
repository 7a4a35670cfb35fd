package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Web-aware derivation of {@link com.ralnoro.workspace.WAPropertyTab} that displays and allows
 * modification of a {@link com.ralnoro.services.information.RepositoryDef} object's protocol
 * attribute.
 */
final class RepositoryProtocolPropertyTab extends WAPropertyTab {
   /**
    * This model belongs to this tab alone; it is refilled by copying elements, so the shared model
    * from _repositoryFactories is never handed to the combo box itself.
    */
   private final DefaultComboBoxModel _comboBoxModel = new DefaultComboBoxModel();
   private final JComboBox _protocolJComboBox = new JComboBox(_comboBoxModel);
   // 0 = add view, 1 = updateable view, 2 = read-only view
   int _viewType = 2;
   /**
    * Marked transient, so after deserialization this is null and any later call that uses it would
    * throw NullPointerException.
    */
   private transient RepositoryFactories _repositoryFactories;
   private RepositoryDef _repositoryDef;
   
   private static final long serialVersionUID = 1L;

   /**
    * Constructs a new RepositoryProtocolPropertyTab.
    * 
    * @param viewType - An int value whose value must be one of 0 (add view),
    *           1 (updateable view), or 2 (read-only view).
    * 
    * @param repositoryFactories - The {@link RepositoryFactories} object used to supply the
    *           combobox data.
    * 
    * @param repositoryDef - Instance of {@link RepositoryDef} containing the
    *           <tt>protocol</tt> attribute to be modified.
    * 
    * @throws IllegalArgumentException Thrown if the specified view type is invalid.
    */
   RepositoryProtocolPropertyTab(final int viewType, final RepositoryFactories repositoryFactories, final RepositoryDef repositoryDef) {
      super();
      // Validation runs first, so a bad view type throws before any widget or model state is
      // touched.
      setViewType(viewType);
      setHelpProduct(HelpKeys.get("p.newservice.help"));
      setHelpTopic(HelpKeys.get("t.repository.help"));
      _repositoryFactories = repositoryFactories;
      _repositoryDef = repositoryDef;
      // initialize, layoutWidgets and loadComboBoxModel must run after both fields are assigned,
      // because loadComboBoxModel reads _repositoryFactories.
      initialize();
      layoutWidgets();
      loadComboBoxModel();
   }

   /**
    * Whenever this tab panel becomes "active" the tab panel container will call this method to
    * allow the tab panel to populate the model store. This code is issued only if the store has
    * not already been populated.
    * 
    * @see com.ralnoro.workspace.WAPropertyTab#populateStore
    */
   public void populateStore() {
      /*
       * If the store has not already been loaded, load the store. This code is issued only if the
       * store has not already been populated.
       */
      if (!isStorePopulated()) {
         // The flag is set before loading, so the model is reloaded at most once through this path
         // even if loading throws.
         setStorePopulated(true);
         loadComboBoxModel();
      }
      return;
   }

   /**
    * Helper method to transfer data between the model and the screen.
    * 
    * @param isSaveToModel If <tt>true</tt>, transfer data from the screen to the model. If
    *           <tt>false</tt>, transfer data from the model to the screen.
    * @return Returns <tt>true</tt> if there were no errors and <tt>false</tt> if the data
    *         exchange was not successful.
    * @throws MdException If an error occurs while accessing the repository for metadata services.
    * @throws RemoteException If an error occurs during remote method invocation.
    */
   public boolean doDataExchange(final boolean isSaveToModel) throws MdException, RemoteException {
      if (isSaveToModel) {
         moveDataToStore();
      }
      else {
         moveDataToView();
      }
      return true;
   }

   /**
    * Provides the user with the opportunity to perform processing
    * at the time control transitions to the next tab.
    * <br><br>
    * This method calls the moveDataToStore() method to
    * save the data to the data model.
    */
   public void onNext() {
       onTransition();
   } // onNext()
   
   /**
    * Provides the user with the opportunity to perform processing
    * at the time control transitions to the previous tab.
    * <br><br>
    * This method calls the moveDataToStore() method to
    * save the data to the data model.
    */
   public void onBack() {
       onTransition();
   }
   /**
    * Helper method used to transition forward and backward.  This method 
    * calls the moveDataToStore() method to save the data to the data model.
    */
   public void onTransition() {
      moveDataToStore();
   } // onTransition()
   
   private void loadComboBoxModel() {
      // Clearing first keeps a second load, from the constructor and then populateStore, from
      // doubling every protocol entry.
      _comboBoxModel.removeAllElements();

      final DefaultComboBoxModel defaultComboBoxModel = _repositoryFactories.getRepositoryComboBoxModel();
      /*
       * Load up the Repository Protocol combobox model with the definitions obtained from
       * _repositoryFactories
       */
      for (int i = 0, numItems = defaultComboBoxModel.getSize(); i < numItems; i++) {
         // Elements are copied one by one; selection in the source model is not carried over to
         // this model.
         _comboBoxModel.addElement(defaultComboBoxModel.getElementAt(i));
      }
   }

   /**
    * Helper method to transfer data from the screen to the model.
    */
   public void moveDataToStore() {
      // With no RepositoryDef there is nothing to write, and a null selection leaves the existing
      // protocol unchanged.
      if (_repositoryDef != null) {
         final RepositoryProtocol repositoryProtocol = (RepositoryProtocol)_protocolJComboBox.getSelectedItem();

         if (repositoryProtocol != null) {
            _repositoryDef.setProtocol(repositoryProtocol.getProtocol());
         }
      }
   }

   /**
    * Helper method to transfer data from the model to the screen.
    */
   public void moveDataToView() {
      // Clearing the selection first means that when getRepository finds no match for the stored
      // protocol, the combo box shows nothing instead of the previous choice.
      _protocolJComboBox.setSelectedIndex(-1);
      if (_repositoryDef != null) {
         _protocolJComboBox.setSelectedItem(_repositoryFactories.getRepository(_repositoryDef.getProtocol()));
      }
      else if (_comboBoxModel.getSize() > 0) {
         _protocolJComboBox.setSelectedIndex(0);
      }
   }

   /**
    * Enables or disables this component depending on the value of the parameter <tt>isEditable</tt>.
    * 
    * @param isEditable If <tt>true</tt>, this component is enabled; otherwise, this component is
    *           disabled.
    */
   public void setEditable(final boolean isEditable) {
      super.setEditable(isEditable);
      // only the updateable (1) and add (0) views are editable
      final boolean isViewEditable = isEditable && ((_viewType == 1) || (_viewType == 0));
      _protocolJComboBox.setEnabled(isViewEditable);
      return;
   }

   /**
    * Initialize the various widgets.
    */
   protected void initialize() {
      _protocolJComboBox.setToolTipText(RB.getStringResource("RepositoryPanel.protocolSelectTooltip.txt"));
   }

   /**
    * Assemble the various widgets into a group by laying them out.
    */
   protected void layoutWidgets() {
      setLayout(new GridBagLayout());

      final JLabel jLabel = new JLabel();

      Util.configureMnemonicForLabel(jLabel, RB.getStringResource("RepositoryPanel.labelProtocol.txt"));
      jLabel.setLabelFor(_protocolJComboBox);

      final GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.insets = new Insets(5, 5, 5, 0);

      gbc.gridx = 0;
      gbc.gridy = 0;

      add(jLabel, gbc);

      /*
       * get ready to add the next component
       */
      ++gbc.gridx;

      add(_protocolJComboBox, gbc);

      /*
       * Add a "spacer" JPanel to show things left justified.
       */
      // set the constraints appropriately for a "spacer"
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.gridx++;
      gbc.insets = new Insets(5, 5, 5, 5);
      // The spacer takes all extra width (weightx 1), which keeps the label and combo box pinned
      // to the left.
      gbc.weightx = 1;

      add(new JPanel(), gbc);

      /*
       * Add a second "spacer" JPanel to show things left justified.
       */
      // set the constraints appropriately for a "spacer"
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weighty = 1;
      gbc.gridx = 0;
      // This spacer spans all three columns in row 1 and takes all extra height, pushing the row
      // above to the top.
      gbc.gridwidth = 3;
      gbc.gridy++;

      add(new JPanel(), gbc);

      return;
   }

   /**
    * Tests and then sets the panel to a view type of add (0), updateable (1),
    * or read-only (2).
    * 
    * @param viewType Can be one of 0 (add), 1 (updateable), or 2 (read-only).
    * @throws IllegalArgumentException if viewType is not one of 0, 1, or 2.
    */
   private void setViewType(final int viewType) {
      boolean isValid = false;
      // Values other than 0, 1 and 2 leave _viewType at its previous value and throw below.
      switch (viewType) {
      case 0:
      case 1:
      case 2:
         _viewType = viewType;
         isValid = true;
         break;
      default:
    	  // ignore input
      }

      if (!isValid) {
         throw new IllegalArgumentException(Message.format(RB.getResources(), "RepositoryPanel.invalidViewType.ex.fmt.txt",
            new Integer(viewType)));
      }
      return;
   }
   
   /* (non-Javadoc)
 * @see com.ralnoro.workspace.WAPropertyTab#validateData()
 */
@Override
public boolean validateData()
{

  boolean returnValue = false;

  String conditionState = null;

// Get the selected repository protocol def
  final RepositoryProtocol repositoryProtocol = (RepositoryProtocol)_comboBoxModel.getSelectedItem();

  if(repositoryProtocol != null)
  {
    final String protocol = repositoryProtocol.getProtocol();
    
    // Each known protocol becomes the condition state, which presumably selects the next page; any
    // other value maps to "NEXT". conditionState is therefore never null at the check below.
    if( "omi".equals(protocol))
      {
           conditionState = "omi";
      } 
      else if( "dav".equals(protocol))
      {
         conditionState = "dav";
      }
      else if( "hib".equals(protocol))
      {
         conditionState = "hib";
      }
      else if( "ldap".equals(protocol))
      {
         conditionState = "ldap";
      }
      else
      {
           conditionState = "NEXT";
      }
    if(conditionState != null)
    {
      // Set the Condition State
      this.setConditionState(conditionState);
      returnValue = true;
    }
  }

  // Returns false only when no protocol is selected.
  return returnValue;


 }

}
