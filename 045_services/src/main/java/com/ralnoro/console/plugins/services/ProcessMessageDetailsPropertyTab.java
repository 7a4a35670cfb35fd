/*
 * Edits a text store's stored text and a required/optional flag that is kept as the default value
 * of the store's first property. The constructor picks help keys by view type, then `initialize`
 * builds the widgets and `layoutWidgets` places them. `doDataExchange` moves values in either
 * direction. Loading fills the text area and combo, then attaches listeners that mark the tab
 * changed. Saving writes back only when that flag is set and a value differs. The wizard's Next
 * and Back also save, reporting any error in a message.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ProcessMessageDetailsPropertyTab extends WAPropertyTab {

   private static final long serialVersionUID = 3258688793233338672L;

   private static final int INSET_12 = 12;

   /**
    * Preferred panel size, applied only in the wizard view.
    */
   private static final int PANEL_WIDTH = 400, PANEL_HEIGHT = 300;

   /**
    * Used as both minimum and preferred size of the format scroll pane.
    */
   private static final int SCROLL_PANE_WIDTH = 500, SCROLL_PANE_HEIGHT = 120;

   protected transient TextStore _textStore;

   // 0 is the wizard view, 1 the property view
   protected int _viewType = 1;

   protected WATextArea _wizardText;

   protected JLabel _formatLabel;

   protected WATextArea _formatText;

   protected JScrollPane _formatScroll;

   protected JLabel _requiredLabel;

   protected WAComboBox _requiredCombo;

   public ProcessMessageDetailsPropertyTab(CMetadata metadata) {
      this(metadata, 1);
   }

   public ProcessMessageDetailsPropertyTab(CMetadata metadata, int viewType) {
      // The cast assumes the metadata is a TextStore; any other CMetadata throws
      // ClassCastException here.
      _textStore = (TextStore) metadata;
      _viewType = viewType;
      // Only view type 0 gets the wizard help product; every other value, including 1, gets the
      // services help.
      if (_viewType == 0) {
         setHelpProduct(HelpKeys.get("p.newmessagenode.help"));
      }
      else {
         setHelpProduct(HelpKeys.get("p.services.help"));
      }
      setHelpTopic(HelpKeys.get("t.msgnodedetails.help"));
      // `layoutWidgets` adds the components that `initialize` creates, so this order is required.
      initialize();
      layoutWidgets();
   }

   public void initialize() {
      // The wizard text exists only in view 0; elsewhere `_wizardText` stays null, and
      // `layoutWidgets` touches it only under the same test.
      if (_viewType == 0) {
         _wizardText = new WATextArea(RB
                  .getStringResource("ProcessMessageDetailsPropertyTab.WizardTitle.txt"));
         _wizardText.setBehavior(1);
         _wizardText.setLineWrap(true);
         _wizardText.setWrapStyleWord(true);
         _wizardText.setBorder(null);
         // With no border and the parent's background, the area blends into the panel as a
         // heading.
         _wizardText.setBackground(getBackground());
      }

      // format
      _formatText = new WATextArea();
      String labelWithMnemonic = RB
               .getStringResource("ProcessMessageDetailsPropertyTab.format.label.txt");
      String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      _formatLabel = new JLabel(label);
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      // A negative index means the label text has no mnemonic, so the label gets none and is not
      // bound to its field.
      if (mnemonicIndex > -1) {
         mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
         _formatLabel.setDisplayedMnemonic(mnemonic);
         _formatLabel.setDisplayedMnemonicIndex(mnemonicIndex);
         _formatLabel.setLabelFor(_formatText);
      }
      _formatText.setToolTipText(RB
               .getStringResource("ProcessMessageDetailsPropertyTab.format.tooltip.txt"));
      // Wrapping is off, so long lines scroll sideways through the as-needed horizontal scrollbar.
      _formatText.setLineWrap(false);
      _formatText.setWrapStyleWord(false);
      _formatScroll = new JScrollPane(_formatText, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      _formatScroll.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      Dimension dimension = new Dimension(SCROLL_PANE_WIDTH, SCROLL_PANE_HEIGHT);
      // Setting the minimum as well keeps GridBagLayout from shrinking the pane when space is
      // short, since it falls back to minimum sizes.
      _formatScroll.setMinimumSize(dimension);
      _formatScroll.setPreferredSize(dimension);

      // required
      _requiredCombo = new WAComboBox();
      _requiredCombo.setToolTipText(RB
               .getStringResource("ProcessMessageDetailsPropertyTab.required.tooltip.txt"));
      // Item order matters: index 0 is "required" and index 1 is "optional", which the data
      // exchange maps to "1" and "0".
      _requiredCombo.addItem(RB
               .getStringResource("ProcessMessageDetailsPropertyTab.required.combo.txt"));
      _requiredCombo.addItem(RB
               .getStringResource("ProcessMessageDetailsPropertyTab.optional.combo.txt"));
      labelWithMnemonic = RB
               .getStringResource("ProcessMessageDetailsPropertyTab.required.label.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      _requiredLabel = new JLabel(label);
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      mnemonic = 0;
      if (mnemonicIndex > -1) {
         mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
         _requiredLabel.setDisplayedMnemonic(mnemonic);
         _requiredLabel.setDisplayedMnemonicIndex(mnemonicIndex);
         _requiredLabel.setLabelFor(_requiredCombo);
      }
   }

   protected void layoutWidgets() {
      JPanel panel = new JPanel(new GridBagLayout());
      int gridy = 0;
      if (_viewType == 0) {
         panel.setPreferredSize(new Dimension(PANEL_WIDTH, PANEL_HEIGHT));
         // A gridwidth of 0 is REMAINDER, so the wizard text spans the full row, and `gridy++`
         // pushes the later rows down by one.
         panel.add(_wizardText, new GridBagConstraints(0, gridy++, 0, 1, 1.0, 0.0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(INSET_12,
                           INSET_12, 0, INSET_12), 0, 0));
      }
      // The required row comes first: it is grid row 0 in the property view and row 1 in the
      // wizard view.
      panel.add(_requiredLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(INSET_12, INSET_12, 0,
                        0), 0, 0));
      panel.add(_requiredCombo, new GridBagConstraints(1, gridy++, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(INSET_12, INSET_12, 0,
                        INSET_12), 0, 0));
      panel.add(_formatLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(INSET_12, INSET_12, 0,
                        0), 0, 0));
      // Weights 1.0 with fill BOTH give the format pane all the extra width and height.
      panel.add(_formatScroll, new GridBagConstraints(1, gridy++, 0, 1, 1.0, 1.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(INSET_12, INSET_12,
                        INSET_12, INSET_12), 0, 0));
      // An empty full-width panel closes the grid as its last row.
      panel.add(new JPanel(), new GridBagConstraints(0, gridy, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL, LayoutConstants.EMPTY_INSETS, 0, 0));
      setLayout(new BorderLayout());
      add(panel, BorderLayout.CENTER);
   }

   /**
    * Various validation - field entry, etc.
    * 
    * @return true if valid, false otherwise
    */
   public boolean validateData() {
      // no checks for now
      return true;
   }

   /**
    * Moves data between the view and the model.
    * 
    * @param bSaveToModel
    *           if true then move data from view to model, otherwise move data from model to view
    */
   public boolean doDataExchange(boolean bSaveToModel) throws MdException {
      return (bSaveToModel) ? doDataExchangeViewToModel() : doDataExchangeModelToView();
   }

   private boolean doDataExchangeViewToModel() throws MdException {
      // Nothing is written unless the data-changed flag is set, which the listeners attached
      // during loading do on any edit.
      if (hasDataChanged()) {
         try {
            // format
            String oldString = _textStore.getStoredText();
            // The view text is trimmed before comparing, so an old value "abc" and a view value
            // "abc  " compare equal and nothing is written.
            String newString = _formatText.getText().trim();
            // `newString` is never null here, so a null stored text always counts as different and
            // gets replaced.
            if (!newString.equals(oldString)) {
               _textStore.setStoredText(newString);
            }

            // required
            List list = _textStore.getProperties();
            // the ProcessRequired property MUST be the first property on this object
            Property required = (Property) list.get(0);
            oldString = required.getDefaultValue();
            int selectedIndex = _requiredCombo.getSelectedIndex();
            // Index 0 maps to "1"; any other index, including -1 for no selection, maps to "0".
            newString = (selectedIndex == 0) ? "1" : "0";
            if (!newString.equals(oldString)) {
               required.setDefaultValue(newString);
            }
         }
         catch (RemoteException e) {
            // Remote failures are rethrown as MdException, so callers handle a single exception
            // type.
            throw new MdException(e);
         }
      }

      // Always returns true; failures come out as exceptions instead.
      return true;
   }

   private boolean doDataExchangeModelToView() throws MdException {
      try {
         // On the first load the listeners below are not attached yet, so filling the view does
         // not mark the tab changed.
         _formatText.setText(_textStore.getStoredText());

         // the ProcessRequired property MUST be the first property on the object
         List list = _textStore.getProperties();
         Property required = (Property) list.get(0);
         String defaultValue = required.getDefaultValue();
         // A missing default is treated as required, and "1" is written to the model right away,
         // even though this is a load.
         if (defaultValue == null) {
            required.setDefaultValue("1");
            _requiredCombo.setSelectedIndex(0);
         }
         else if (defaultValue.equals("1")) {
            _requiredCombo.setSelectedIndex(0);
         }
         else if (defaultValue.equals("0")) {
            _requiredCombo.setSelectedIndex(1);
         }
      }
      catch (RemoteException e) {
         throw new MdException(e);
      }

      // Insert, remove and attribute changes all set the flag that saving checks.
      _formatText.getDocument().addDocumentListener(new DocumentListener() {
         public void changedUpdate(DocumentEvent e) {
            setDataChanged(true);
         }
         public void insertUpdate(DocumentEvent e) {
            setDataChanged(true);
         }
         public void removeUpdate(DocumentEvent e) {
            setDataChanged(true);
         }
      });
      // A selection change fires both deselect and select events; each one just sets the flag.
      _requiredCombo.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            setDataChanged(true);
         }
      });

      return true;
   }

   /**
    * @see com.ralnoro.workspace.WAPropertyTab#onNext()
    */
   public void onNext() {
      // Moving forward in the wizard commits the view to the model.
      onTransition();
   }

   /**
    * @see com.ralnoro.workspace.WAPropertyTab#onBack()
    */
   public void onBack() {
      // Moving back commits the view too, so edits are kept across pages.
      onTransition();
   }

   /**
    * Errors are shown in a message rather than thrown, so wizard navigation continues even when
    * the save fails.
    */
   private void onTransition() {
      try {
         doDataExchangeViewToModel();
      }
      catch (MdException e) {
         MessageUtil.displayMetadataExceptionMessage(e, "Accessing"); //$NON-NLS-1$
      }
   }
}
