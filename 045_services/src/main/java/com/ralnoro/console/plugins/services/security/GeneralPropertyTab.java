/*
 * Edits the authentication service's login configuration application name in one text field, with
 * a button that fills in the default name. populateStore records the stored name once as a
 * baseline, moveDataToView copies the config into the field, and then every document edit runs
 * checkForChanges, which writes the trimmed text into the config at once and flags a change when
 * it differs from the baseline. moveDataToStore writes the trimmed text again on store. The config
 * must be set, normally through the one-argument constructor, before populateStore, moveDataToView
 * or moveDataToStore run, as they read it without a null check.
 */
package com.ralnoro.console.plugins.services.security;

import com.ralnoro.services.security.AuthenticationServiceInitObject;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class GeneralPropertyTab extends WAPropertyTab {

   private static final long serialVersionUID = 1L;
   private transient AuthenticationServiceInitObject _serviceConfig;
   private static final int TEXT_COLS  = 25;
   private final WATextField _loginConfigAppNameTf = new WATextField();
   private final JButton _defaultBtn = new JButton();
   /**
    * Name read from the config the first time the store is populated; checkForChanges compares the
    * field against it.
    */
   private String _origAppName;
   /**
    * Created on the first moveDataToView and reused; it is removed before each refresh so it is
    * never attached twice.
    */
   private transient DocumentListener _documentChangeListener;

   GeneralPropertyTab() {
      super();
      initialize();
      layoutWidgets();
   }

   GeneralPropertyTab(AuthenticationServiceInitObject serviceConfig) throws IllegalArgumentException {
      this();
      setServiceConfig(serviceConfig);
   }

   public void setEditable(boolean isEditable) {
      super.setEditable(isEditable);
      _loginConfigAppNameTf.setBehavior(isEditable ? 0 : 1);
      // The default button follows the editable state so a read-only tab cannot overwrite the
      // name.
      _defaultBtn.setEnabled(isEditable);
   }

   protected void initialize() {
      setHelpProduct(HelpKeys.get("p.authentication.help"));
      setHelpTopic(HelpKeys.get("t.config.help"));
      _loginConfigAppNameTf.setColumns(TEXT_COLS);
      _loginConfigAppNameTf.setToolTipText(RB.getStringResource("SCV.loginConfigAppName.tip.txt"));
      String defaultBtnText = RB.getStringResource("SVC.useDefaultAppName.action.txt");
      _defaultBtn.setText(Util.getLabelWithoutMnemonic(defaultBtnText));
      _defaultBtn.setToolTipText(RB.getStringResource("SVC.useDefaultAppName.action.tip.txt"));
      Util.configureMnemonicForButton(_defaultBtn, defaultBtnText);
      _defaultBtn.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // Setting the text goes through the document, so once the listener is attached this
            // counts as an edit just like typing.
            _loginConfigAppNameTf.setText("PFS"); //$NON-NLS-1$
         }
      });
   }

   protected void layoutWidgets() {
      JPanel authPanel = new JPanel(new GridBagLayout());
      authPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("GPT.JAAS.groupbox.title")));
      GridBagConstraints gbc = new GridBagConstraints();
      // One constraints object is reused: the label keeps no fill, the field then stretches with
      // weightx 1.0, and the button ends the row with REMAINDER, so only the field grows when the
      // panel widens.
      gbc.anchor     = GridBagConstraints.NORTHWEST;
      gbc.insets     = new Insets(5, 5, 5, 0);
      authPanel.add(createJLabel(_loginConfigAppNameTf), gbc);
      gbc.fill       = GridBagConstraints.HORIZONTAL;
      gbc.weightx    = 1.0;
      gbc.weighty    = 0.0;
      gbc.insets     = new Insets(5, 5, 5, 5);
      authPanel.add(_loginConfigAppNameTf, gbc);
      gbc.fill       = GridBagConstraints.NONE;
      gbc.gridwidth  = GridBagConstraints.REMAINDER; // last in a row
      gbc.weightx    = 0.0;
      authPanel.add(_defaultBtn, gbc);
      setLayout(new BorderLayout(5, 5));
      // Placed NORTH so the group box keeps its preferred height instead of filling the tab.
      add(authPanel, BorderLayout.NORTH);
      new ComponentResizer(authPanel);
   }

   private static JLabel createJLabel(Component labelFor) {
      JLabel label = new JLabel();
      Util.configureMnemonicForLabel(label, RB.getStringResource("SCV.loginConfigAppName.label.txt"));
      label.setLabelFor(labelFor);
      return label;
   }

   /**
    * Always reports success; both directions are handed to the store and view methods.
    */
   public boolean doDataExchange(boolean moveFromViewToModel) {
      if (moveFromViewToModel) {
         moveDataToStore();
      } else {
         moveDataToView();
      }
      return true;
   }

   public void populateStore() {
      if (!isStorePopulated()) {
         // The flag is set before reading so the baseline is captured only once, however often the
         // view is refreshed.
         setStorePopulated(true);
         _origAppName = _serviceConfig.getLoginConfigAppName();
      }
   }

   public void moveDataToView() {
      populateStore();
      // The text is set while the listener is detached, so filling the view does not count as a
      // change.
      if (_documentChangeListener != null) {
         _loginConfigAppNameTf.getDocument().removeDocumentListener(_documentChangeListener);
      }
      _loginConfigAppNameTf.setText(_serviceConfig.getLoginConfigAppName());
      // The listener is created only once and attached again after each refresh.
      if (_documentChangeListener == null) {
         _documentChangeListener = new ChangeDocumentListener();
      }
      _loginConfigAppNameTf.getDocument().addDocumentListener(_documentChangeListener);
   }

   public void moveDataToStore() {
      // Surrounding blanks are dropped: "  app " is stored as "app".
      _serviceConfig.setLoginConfigAppName(_loginConfigAppNameTf.getText().trim());
   }

   public boolean validateData() {
      return true; // No checking on app name yet.
   }

   public void setServiceConfig(AuthenticationServiceInitObject serviceConfig) throws IllegalArgumentException {
      // Rejects null so the other methods can use the config without checking.
      if (serviceConfig == null) {
         throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));
      }
      _serviceConfig = serviceConfig;
   }

   void checkForChanges() {
      String loginConfigName = _loginConfigAppNameTf.getText().trim();
      if (_serviceConfig != null) {
         final String origValue = _serviceConfig.getLoginConfigAppName();
         try {
            // The config is updated on every edit, not only on store.
            _serviceConfig.setLoginConfigAppName(loginConfigName);
         } catch (IllegalArgumentException ex) {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), 2);
            // Swing forbids changing a document while its listeners are being notified, so the old
            // value is restored later on the event thread; that reset fires the listener again
            // with the restored text.
            EventQueue.invokeLater(new Runnable() {
               public void run() {
                  _loginConfigAppNameTf.setText(origValue);
               }
            });
         }
      }
      // Only sets the flag; typing the original name back does not clear a change already
      // reported.
      boolean hasChanged = !Strings.equal(loginConfigName, _origAppName, false, false);
      if (hasChanged) {
         setDataChanged(hasChanged);
      }
   }

   /**
    * Routes inserts, removals and attribute changes alike to checkForChanges.
    */
   private class ChangeDocumentListener implements DocumentListener {
      public final void changedUpdate(DocumentEvent e) {
         checkForChanges();
      }

      public final void removeUpdate(DocumentEvent e) {
         checkForChanges();
      }

      public final void insertUpdate(DocumentEvent e) {
         checkForChanges();
      }
   }
}
