/*
 * Swing panel for editing one action of a smart definition: a protocol combo box plus type, class
 * and filter text fields. The constructor rejects null arguments, then sets up documents and
 * tooltips and lays out a label and field per row. moveDataToView loads the protocol choices from
 * RepositoryFactories, selects the action's protocol, fills the fields and then attaches a single
 * change listener. validateData tries the edited values on a clone of the action and checks
 * uniqueness against the SmartDef, while moveDataToStore writes the values straight into the
 * edited action. The inner listener compares live field values with a snapshot taken when it is
 * attached and raises the panel's data-changed flag.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.information.SmartDef;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.LowerCaseTextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for editing the protocol, type, class and filter of a smart object action.
 * 
 */
final class SmartActionPanel extends WAPanel {

   private static final long serialVersionUID = 3546644291461199927L;
   /**
    * Column count given only to the filter field; the other fields get their width from the
    * horizontal fill in layoutWidgets.
    */
   private static final int TEXT_COLUMN_WIDTH = 30;

   private final JComboBox _protocolJComboBox = new JComboBox();
   private final WATextField _typeTextField = new WATextField();
   private final WATextField _classTextField = new WATextField();
   private final WATextField _filterTextField = new WATextField(TEXT_COLUMN_WIDTH);
   
   /**
    * Supplies the protocol combo model and maps a protocol string back to the matching combo item.
    */
   private transient RepositoryFactories _repositoryFactories;
   private SmartDef _smartDef;
   /**
    * The action being edited; moveDataToStore mutates this object directly, while validation works
    * on a clone of it.
    */
   private transient SmartDef.ActionDef _smartAction;
   /**
    * Stays null until the first moveDataToView, which creates it once so listeners are registered
    * a single time.
    */
   private transient DataChangeListener _dataChangeListener;

   /**
    * Sets only the help keys; the public constructor calls it first through this().
    */
   private SmartActionPanel() {
      this.setHelpProduct(HelpKeys.get("p.newservice.help"));
      this.setHelpTopic(HelpKeys.get("t.smartactprops.help"));
   }

   /**
    * All three arguments are required; a null one throws IllegalArgumentException before any
    * widget is configured.
    */
   SmartActionPanel(RepositoryFactories repositoryFactories, SmartDef smartDef, SmartDef.ActionDef smartAction) {
      this();
      if (repositoryFactories == null) {
         throw new IllegalArgumentException(RB.getStringResource("SmartActionPanel.specifyModel.ex.txt"));
      }
      if (smartDef == null) {
         throw new IllegalArgumentException(RB.getStringResource("SmartActionPanel.specifySmartDef.ex.txt"));
      }
      if (smartAction == null) {
         throw new IllegalArgumentException(RB.getStringResource("SmartActionPanel.specifySmartAction.ex.txt"));
      }

      _repositoryFactories = repositoryFactories;
      _smartDef = smartDef;
      _smartAction = smartAction;
      initialize();
      layoutWidgets();
   }

   /**
    * A true argument copies view to model, false copies model to view; the result is always true
    * and no validation is done here.
    */
   public boolean doDataExchange(boolean isExchangeFromViewToModel) {
      if (isExchangeFromViewToModel) {
         moveDataToStore();
      } else {
         moveDataToView();
      }
      return true;
   }

   public void moveDataToStore() {
      this.updateSmartAction(_smartAction);
   }

   public void moveDataToView() {
      populateStore();

      // The combo model is replaced on every call, and its first entry is preselected so there is
      // a selection even when the action names no protocol.
      if (_repositoryFactories != null) {
         DefaultComboBoxModel boxModel = _repositoryFactories.getRepositoryComboBoxModel();
         if (boxModel != null) {
            _protocolJComboBox.setModel(boxModel);
            int smartIndex = boxModel.getSize();
            if (smartIndex > 0) {
               // select the first one by default
               _protocolJComboBox.setSelectedIndex(0);
            }
         }
      }

      if (_smartAction != null) {
         String protocol = _smartAction.getProtocol();
         if (protocol != null) {
            // If the lookup returns null, the combo selection is cleared; if it returns an object
            // not in the model, the earlier selection stays.
            _protocolJComboBox.setSelectedItem(_repositoryFactories.getRepository(protocol));
         }
         // Falls back to the first entry when the lookup above left nothing selected.
         if (_protocolJComboBox.getSelectedItem() == null && _protocolJComboBox.getModel().getSize() > 0) {
            // select the first protocol by default
            _protocolJComboBox.setSelectedIndex(0);
         }
         _typeTextField.setText(_smartAction.getType());
         // The class and filter fields are filled only when the action has a FactoryAction;
         // otherwise they keep whatever text they held.
         FactoryAction faction = _smartAction.getAction();
         if (faction != null) {
            _classTextField.setText(faction.getActionClassName());
            _filterTextField.setText(faction.getFilter());
         }
      }

      // Runs after the fields are filled, so the setText calls of the first load happen before any
      // listener exists and do not mark the panel changed.
      addChangeListener();
   }

   /**
    * The class field is stored with a "ctor::" prefix, so "Foo" becomes "ctor::Foo"; the filter is
    * stored trimmed, so an empty field is saved as an empty string, unlike validateData, which
    * turns it into null.
    */
   public void updateSmartAction(SmartDef.ActionDef smartAction) {
      smartAction.setProtocol(((RepositoryProtocol) _protocolJComboBox.getSelectedItem()).getProtocol());
      smartAction.setType(_typeTextField.getText().trim());

      FactoryAction factoryAction = smartAction.getAction();
      factoryAction.setAction("ctor::" + _classTextField.getText().trim());
      factoryAction.setFilter(_filterTextField.getText().trim());
   }

   /**
    * The null check keeps repeated moveDataToView calls from registering duplicates; one listener
    * instance serves all four widgets.
    */
   private void addChangeListener() {
      if (_dataChangeListener == null) {
         _dataChangeListener = new DataChangeListener(_smartAction, _protocolJComboBox, _typeTextField, _classTextField,
               _filterTextField);
         _typeTextField.getDocument().addDocumentListener(_dataChangeListener);
         _classTextField.getDocument().addDocumentListener(_dataChangeListener);
         _filterTextField.getDocument().addDocumentListener(_dataChangeListener);
         _protocolJComboBox.addItemListener(_dataChangeListener);
      }
   }

   /**
    * Nothing needs loading for this panel; only the populated flag is set.
    */
   public void populateStore() {
      if (!isStorePopulated()) {
         this.setStorePopulated(true);
      }
   }

   /**
    * Checks run in this order: empty class name, then protocol, type, action and filter set on a
    * clone, then uniqueness within the SmartDef. An IllegalArgumentException from a setter records
    * the field to focus.
    */
   public boolean validateData() {
      boolean status = true;

      // gather data from view to validate
      String protocol = ((RepositoryProtocol) _protocolJComboBox.getSelectedItem()).getProtocol();
      String type = _typeTextField.getText().trim();
      String filter = _filterTextField.getText().trim();
      String classname = _classTextField.getText().trim();
      String msg = null;
      Component component = null;

      // A caught exception yields the generic validation message, which is logged and shown with
      // level 0; a message without an exception is shown with level 2. Either case makes the
      // result false.
      Exception ex = null;
      try {
         if (classname.length() == 0) {
            status = false;
            msg = RB.getStringResource("SmartActionPanel.mustSpecifyActionClass.ex.txt");
            component = _classTextField;
         } else {
            String action = "ctor::" + classname;

            // create a clone (to validate with the SmartDef) and update its information
            SmartDef.ActionDef smartActionClone = (SmartDef.ActionDef) _smartAction.clone();
            smartActionClone.setProtocol(protocol);
            try {
               smartActionClone.setType(type);
               FactoryAction faction = smartActionClone.getAction();
               try {
                  faction.setAction(action);
                  try {
                     // A blank filter is passed as null; for example "   " trims to "" and becomes
                     // null.
                     if (filter != null) {
                        filter = filter.length() == 0 ? null : filter;
                     }
                     faction.setFilter(filter);

                     // make sure that it is not a duplicate
                     if (!_smartDef.isUniqueAction(smartActionClone)) {
                        msg = Message.format(RB.getResources(), "SmartActionPanel.actionNotUnique.ex.fmt.txt",
                              smartActionClone.toSmartObjectCreationAction());
                     }
                  } catch (IllegalArgumentException e) {
                     ex = e;
                     component = _filterTextField;
                  }
               } catch (IllegalArgumentException e) {
                  ex = e;
                  component = _classTextField;
               }
            } catch (IllegalArgumentException e) {
               ex = e;
               component = _typeTextField;
            }
         }
      } catch (CloneNotSupportedException e) {
         // should not happen if we are working correctly
         ex = e;
      } catch (IllegalArgumentException e) {
         // Reached by an IllegalArgumentException from setProtocol, which sits outside the nested
         // tries, so no field gets focus.
         ex = e;
      } finally {
         // When an exception was caught, any uniqueness message set earlier is replaced by the
         // generic one.
         if (ex != null) {
            status = false;
            msg = RB.getStringResource("SmartActionPanel.validate.ex.txt");
            Workspace.getLogger(SmartActionPanel.class.getName()).error(msg, ex);

            if (msg != null) {
               MessageUtil.displayMessage(msg, 0);
            }
         } else if (msg != null) {
            MessageUtil.displayMessage(msg, 2);
            status = false;
         }
         if (component != null) {
            // Focus traversal for invalid field.
            new ComponentFocusRequester(component);
         }
      }

      return status;
   }

   protected void initialize() {
      // Must happen before addChangeListener, because listeners register on the field's current
      // document and a later replacement would leave them attached to the discarded one.
      _typeTextField.setDocument(new LowerCaseTextPlainDocument());

      _classTextField.setToolTipText(RB.getStringResource("SmartActionPanel.tipClass.txt"));
      _typeTextField.setToolTipText(RB.getStringResource("SmartActionPanel.tipType.txt"));
      _filterTextField.setToolTipText(RB.getStringResource("SmartActionPanel.tipFilter.txt"));
      _protocolJComboBox.setToolTipText(RB.getStringResource("SmartActionPanel.tipProtocol.txt"));
   }

   /**
    * Every row is a label with RELATIVE width and no fill, followed by its field with REMAINDER
    * width, horizontal fill and weightx 1. A label gets a mnemonic and a labelFor target only when
    * its resource text carries a mnemonic, that is when the index is above -1.
    */
   protected void layoutWidgets() {
      this.setLayout(new GridBagLayout());
      GridBagConstraints cs = new GridBagConstraints();

      cs.gridwidth = GridBagConstraints.RELATIVE;
      cs.anchor = GridBagConstraints.WEST;
      cs.weightx = 0;
      cs.fill = GridBagConstraints.NONE;

      // Protocol combobox
      String txt = RB.getStringResource("SmartActionPanel.labelProtocol.txt");
      String label = Util.getLabelWithoutMnemonic(txt);
      JLabel labelLabel = new JLabel(label);
      int index = Util.getDisplayedMnemonicIndex(txt);
      // Reused for every row but reassigned before each use.
      int displayedMnemonic = 0;
      if (index > -1) {
         displayedMnemonic = Util.getDisplayedMnemonic(txt);
         labelLabel.setDisplayedMnemonic(displayedMnemonic);
         labelLabel.setDisplayedMnemonicIndex(index);
         labelLabel.setLabelFor(_protocolJComboBox);
      }

      this.add(labelLabel, cs);
      cs.gridwidth = GridBagConstraints.REMAINDER;
      cs.weightx = 1;
      // Set once to 0 and kept for all later rows.
      cs.weighty = 0.0;
      cs.fill = GridBagConstraints.HORIZONTAL;
      this.add(_protocolJComboBox, cs);

      // Type textfield
      txt = RB.getStringResource("SmartActionPanel.labelType.txt");
      label = Util.getLabelWithoutMnemonic(txt);
      labelLabel = new JLabel(label);
      index = Util.getDisplayedMnemonicIndex(txt);
      if (index > -1) {
         displayedMnemonic = Util.getDisplayedMnemonic(txt);
         labelLabel.setDisplayedMnemonic(displayedMnemonic);
         labelLabel.setDisplayedMnemonicIndex(index);
         labelLabel.setLabelFor(_typeTextField);
      }

      cs.gridwidth = GridBagConstraints.RELATIVE;
      cs.weightx = 0;
      cs.fill = GridBagConstraints.NONE;
      this.add(labelLabel, cs);
      cs.gridwidth = GridBagConstraints.REMAINDER;
      cs.weightx = 1;
      cs.fill = GridBagConstraints.HORIZONTAL;
      this.add(_typeTextField, cs);

      // Class textfield
      txt = RB.getStringResource("SmartActionPanel.labelClass.txt");
      label = Util.getLabelWithoutMnemonic(txt);
      labelLabel = new JLabel(label);
      index = Util.getDisplayedMnemonicIndex(txt);
      if (index > -1) {
         displayedMnemonic = Util.getDisplayedMnemonic(txt);
         labelLabel.setDisplayedMnemonic(displayedMnemonic);
         labelLabel.setDisplayedMnemonicIndex(index);
         labelLabel.setLabelFor(_classTextField);
      }

      cs.gridwidth = GridBagConstraints.RELATIVE;
      cs.weightx = 0;
      cs.fill = GridBagConstraints.NONE;
      this.add(labelLabel, cs);
      cs.gridwidth = GridBagConstraints.REMAINDER;
      cs.weightx = 1;
      cs.fill = GridBagConstraints.HORIZONTAL;
      this.add(_classTextField, cs);

      // Filter textfield
      txt = RB.getStringResource("SmartActionPanel.labelFilter.txt");
      label = Util.getLabelWithoutMnemonic(txt);
      labelLabel = new JLabel(label);
      index = Util.getDisplayedMnemonicIndex(txt);
      if (index > -1) {
         displayedMnemonic = Util.getDisplayedMnemonic(txt);
         labelLabel.setDisplayedMnemonic(displayedMnemonic);
         labelLabel.setDisplayedMnemonicIndex(index);
         labelLabel.setLabelFor(_filterTextField);
      }
      cs.gridwidth = GridBagConstraints.RELATIVE;
      cs.weightx = 0;
      cs.fill = GridBagConstraints.NONE;
      this.add(labelLabel, cs);
      cs.gridwidth = GridBagConstraints.REMAINDER;
      cs.weightx = 1;
      cs.fill = GridBagConstraints.HORIZONTAL;
      this.add(_filterTextField, cs);
   }

   /**
    * Marks the panel as changed once the edited values differ from the original action.
    */
   private class DataChangeListener implements DocumentListener, ItemListener {

      /**
       * Clone taken when the listener is built; every later comparison is against this snapshot,
       * not against the live action.
       */
      private SmartDef.ActionDef _origSmartAction;
      private String _origFilter;
      private String _origClassName;

      private JComboBox _protocolJCombo;
      private WATextField _typeTf;
      private WATextField _classTf;
      private WATextField _filterTf;

      /**
       * Throws so that only the full constructor can create the listener.
       */
      private DataChangeListener() {
         throw new IllegalArgumentException();
      }

      private DataChangeListener(SmartDef.ActionDef smartAction, JComboBox protocolJComboBox, WATextField typeTf,
            WATextField classTf, WATextField filterTf) {
         if (smartAction != null) {
            try {
               _origSmartAction = (SmartDef.ActionDef) smartAction.clone();
            } catch (CloneNotSupportedException ex) {
               throw new IllegalArgumentException(ex.getLocalizedMessage());
            }

            FactoryAction fAction = _origSmartAction.getAction();
            // A missing FactoryAction counts as "" for both values, and a null class name is also
            // turned into ""; the filter stays null if getFilter returns null.
            _origFilter = fAction != null ? fAction.getFilter() : "";
            _origClassName = fAction != null ? fAction.getActionClassName() : "";
            if (_origClassName == null) {
               _origClassName = "";
            }

            _protocolJCombo = protocolJComboBox;
            _typeTf = typeTf;
            _classTf = classTf;
            _filterTf = filterTf;
         } else {
            throw new IllegalArgumentException(RB.getStringResource("SmartActionPanel.specifySmartAction.ex.txt"));
         }
      }

      public final void changedUpdate(DocumentEvent documentEvent) {
         checkForChanges();
      }

      public final void removeUpdate(DocumentEvent documentEvent) {
         checkForChanges();
      }

      public final void insertUpdate(DocumentEvent documentEvent) {
         checkForChanges();
      }

      /**
       * A combo selection change fires a deselect event and a select event, and each triggers a
       * check.
       */
      public final void itemStateChanged(ItemEvent itemEvent) {
         checkForChanges();
      }

      /**
       * Skips work once the panel is flagged changed, so the flag is only raised here and never
       * cleared. A null protocol is compared as "".
       */
      private final void checkForChanges() {
         if (!SmartActionPanel.this.hasDataChanged()) {
            String protocol = ((RepositoryProtocol) _protocolJCombo.getSelectedItem()).getProtocol();
            if (protocol == null) {
               protocol = "";
            }
            boolean hasDataChanged = !Strings.equal(_origSmartAction.getType(), _typeTf.getText().trim(), false, false)
                  || !Strings.equal(_origSmartAction.getProtocol(), protocol, false, false)
                  || !Strings.equal(_origClassName, _classTf.getText().trim(), false, false)
                  || !Strings.equal(_origFilter, _filterTf.getText().trim(), false, false);
            SmartActionPanel.this.setDataChanged(hasDataChanged);
         }
      }
   }
}
