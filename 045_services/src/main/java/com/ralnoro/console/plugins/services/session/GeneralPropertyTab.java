/*
 * Shows and edits two session service settings, a user context name and a session context timeout
 * in minutes, on a property tab. The config object is set by the constructor or setServiceConfig,
 * read by moveDataToView and written by moveDataToStore; doDataExchange picks between these two by
 * direction. The default constructor builds and lays out the widgets before any config exists, so
 * moveDataToStore must not run until a config is set. A single document listener, attached on the
 * first moveDataToView, marks the tab as changed on any edit of either field.
 */
package com.ralnoro.console.plugins.services.session;

import com.ralnoro.services.session.SessionServiceInitObject;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class GeneralPropertyTab extends WAPropertyTab
{
   private final static long serialVersionUID = 1L;

   /**
    * Not serialized with the tab; stays null after the default constructor until setServiceConfig
    * is called.
    */
   private transient SessionServiceInitObject  _serviceConfig;

   /** constant for the number of columns to use for text fields */
   private static final int TEXT_COLS = 25;

   /** constant for the number of columns to use for the timeout text field */
   private static final int TEXT_COLS_TIMEOUT = 10;

   // instantiate widgets
   private final WATextField                   _userContextNameTf        = new WATextField();
   private final WAIntTextField                _sessionContextTimeoutTf  = new WAIntTextField();

   // instantiate data fields
   private String                              _origUserContextName;
   private String                              _origSessionContextTimeoutMinutes;
   /**
    * One listener shared by both fields; it stays null until the first moveDataToView, and that
    * null check is how addListener avoids registering it twice.
    */
   private DocumentListener                    _documentListener;

   /**
    * A default constructor for this class. This will not do much; the caller must invoke
    * setServiceConfig() to complete construction of the instance.
    */
   GeneralPropertyTab()
   {
      super();
      initialize();
      layoutWidgets();
   }

   /**
    * Creates the tab for the given configuration.
    *
    * @param serviceConfig The session service configuration
    *
    * @throws IllegalArgumentException Thrown if the input configuration is null.
    */
   GeneralPropertyTab(SessionServiceInitObject serviceConfig)
      throws IllegalArgumentException
   {
      // The widgets are built first and the config is checked afterwards, so a null config throws
      // only after the UI exists.
      this();

      setServiceConfig(serviceConfig);
   }

   public void setEditable(boolean editable)
   {
      super.setEditable(editable);

      // Editable maps to behavior 0 and read-only to 1, applied to both fields on top of the base
      // tab's own editable state.
      final int behavior = (editable ? 0 : 1);
      _userContextNameTf.setBehavior(behavior);
      _sessionContextTimeoutTf.setBehavior(behavior);
   }

   /** Initialize data members and other needed tasks. */
   protected void initialize()
   {
      // Help Settings
      this.setHelpProduct(HelpKeys.get("p.session.help"));
      this.setHelpTopic(HelpKeys.get("t.details.help"));

      // Controls/Widgets
      _userContextNameTf.setColumns(TEXT_COLS);
      _userContextNameTf.setToolTipText(RB.getStringResource("ServiceConfigurationView.contextName.tip"));
      _sessionContextTimeoutTf.setColumns(TEXT_COLS_TIMEOUT);
      _sessionContextTimeoutTf.setToolTipText(RB.getStringResource("ServiceConfigurationView.timeout.tip"));
   }

   /** Layout the tab UI. */
   protected void layoutWidgets()
   {
      this.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      Insets insets;

      // REMAINDER ends the row after each add, so the two group boxes stack vertically and stretch
      // across the full width.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      insets = new Insets(5, 5, 0, 5);
      gbc.insets = insets;
      this.add(createPanelUserContext(), gbc);
      this.add(createPanelSessionContext(), gbc);
      // The trailing blank panel takes all extra height (weighty 1), which keeps the group boxes
      // pinned to the top.
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      insets = new Insets(5, 5, 5, 5);
      gbc.insets = insets;
      this.add(new JPanel(), gbc); // blank panel to handle extra
      // space (vertical)

      // now enable autoscaling
      new ComponentResizer(this);
   }

   private WAPanel createPanelUserContext()
   {
      WAPanel uiPan = new WAPanel();
      uiPan.setLayout(new GridBagLayout());
      uiPan.setBorder(BorderFactory
         .createTitledBorder(RB.getStringResource("ServiceConfigurationView.contextName.groupbox.title")));

      GridBagConstraints gbc = new GridBagConstraints();
      // RELATIVE makes the label next-to-last in its row; the field then ends the row and takes
      // all extra width (weightx 1).
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.anchor = GridBagConstraints.WEST;
      Insets insets = new Insets(5, 5, 5, 0);
      gbc.insets = insets;
      uiPan.add(Util.createLabelForComponent(_userContextNameTf, RB
         .getStringResource("ServiceConfigurationView.contextName.control.label")), gbc);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.weighty = 0;
      insets = new Insets(5, 5, 5, 5);
      gbc.insets = insets;
      uiPan.add(_userContextNameTf, gbc);

      return uiPan;
   }

   private WAPanel createPanelSessionContext()
   {
      WAPanel uiPan = new WAPanel();
      uiPan.setLayout(new GridBagLayout());
      uiPan.setBorder(BorderFactory
         .createTitledBorder(RB.getStringResource("ServiceConfigurationView.sessionContext.groupbox.title")));

      GridBagConstraints gbc = new GridBagConstraints();
      // Uses explicit columns 0 to 3 on row 0: the label, the timeout field, the unit label, and a
      // filler that absorbs extra width so the first three keep their preferred sizes.
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.anchor = GridBagConstraints.WEST;
      Insets insets = new Insets(5, 5, 5, 0);
      gbc.insets = insets;
      uiPan.add(Util.createLabelForComponent(_sessionContextTimeoutTf, RB
         .getStringResource("ServiceConfigurationView.timeout.control.label")), gbc);
      gbc.gridx++;
      uiPan.add(_sessionContextTimeoutTf, gbc);

      JLabel l = new JLabel();
      com.ralnoro.swing.visuals.util.Util.configureMnemonicForLabel(l, RB
         .getStringResource("ServiceConfigurationView.timeout.unit.label"));
      gbc.gridx++;
      uiPan.add(l, gbc);
      gbc.gridx++;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      insets = new Insets(5, 5, 5, 5);
      gbc.insets = insets;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      uiPan.add(new JPanel(), gbc); // blank panel

      return uiPan;
   }

   /**
    * Reached from the document listener on any insert, remove or attribute change; it sets the
    * changed flag without comparing the text to the loaded values.
    */
   final void checkForChanges()
   {
      setDataChanged(true);
   }

   public boolean doDataExchange(boolean bChangeToStore)
   {
      // True copies the widgets into the config and false copies the config into the widgets; the
      // result is true either way.
      if (bChangeToStore)
         moveDataToStore();
      else
         moveDataToView();

      return true;
   }

   public void populateStore()
   {
      // populate the store if not yet done
      if (!isStorePopulated())
      {
         setStorePopulated(true);
      }
   }

   public void moveDataToView()
   {
      if (_serviceConfig != null)
      {
         _origUserContextName = _serviceConfig.getUserContextName();
         // A null name leaves whatever text the field already holds.
         if (_origUserContextName != null)
            _userContextNameTf.setText(_origUserContextName);

         Long timeout = _serviceConfig.getSessionContextTimeoutMinutes();
         // A missing timeout or one below 1 minute shows as an empty field, e.g. a stored -1
         // displays as "" and moveDataToStore turns "" back into -1.
         _origSessionContextTimeoutMinutes = (timeout != null && timeout.longValue() >= 1) ? timeout.toString()
            : "";
         _sessionContextTimeoutTf.setText(_origSessionContextTimeoutMinutes);
      }
      // Because the listener is attached after the fields are filled, the first load raises no
      // change events; on later calls it is already attached.
      addListener();
   }

   private void addListener()
   {
      if (null == _documentListener)
      {
         _documentListener = new ChangeDocumentListener();
         _userContextNameTf.getDocument().addDocumentListener(_documentListener);
         _sessionContextTimeoutTf.getDocument().addDocumentListener(_documentListener);
      }
   }

   public void moveDataToStore()
   {
      // Both values are trimmed before storing; this needs a config, so with the default
      // constructor setServiceConfig must come first.
      _serviceConfig.setUserContextName(_userContextNameTf.getText().trim());
      _serviceConfig.setSessionContextTimeoutMinutes(getTimeoutAsLong(_sessionContextTimeoutTf.getText().trim()));
   }

   /** An empty timeout is stored as -1. */
   private final static Long getTimeoutAsLong(String timeout)
   {
      // Empty text gives -1; otherwise the text is parsed as a decimal long, e.g. " 30 " trimmed
      // to "30" gives 30.
      return ((timeout == null || timeout.length() == 0) ? new Long(-1L) : new Long(
         timeout));
   }

   public boolean validateData()
   {
      return true;
   }

   /**
    * A setter method for the 'ServiceConfig' property.
    *
    * @param newValue the session service configuration
    *
    * @throws IllegalArgumentException Thrown if the argument is null.
    */
   public void setServiceConfig(SessionServiceInitObject newValue)
      throws IllegalArgumentException
   {
      // Null is rejected with a localized message, and any previously set config is kept.
      if (newValue == null)
         throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyServiceConfig.ex.txt"));

      _serviceConfig = newValue;
   }

   private class ChangeDocumentListener implements DocumentListener
   {
      public final void changedUpdate(DocumentEvent e)
      {
         checkForChanges();
      }

      public final void removeUpdate(DocumentEvent e)
      {
         checkForChanges();
      }

      public final void insertUpdate(DocumentEvent e)
      {
         checkForChanges();
      }
   }

}
