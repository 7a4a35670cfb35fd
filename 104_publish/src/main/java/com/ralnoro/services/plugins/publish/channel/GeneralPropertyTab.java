/*
 * Builds the General tab for a channel, used in both a creation wizard and a property view. It
 * shows text fields for name, a read-only id, description and subject, plus a keyword list that is
 * edited through modal KeywordPanel dialogs. The constructor calls initialize to create and limit
 * the widgets, then layoutWidgets to place them. doDataExchange(false) loads the fields from the
 * channel once and then starts tracking edits; doDataExchange(true), onNext and onBack write
 * changed values back to the channel. Keyword dialogs change the shared list model themselves, and
 * this tab only records that keywords changed so the next save sends them.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.UpdateMetadataMonitor;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.util.Names;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GeneralPropertyTab extends WsDescriptionWizardTab implements
    InternalDataValidationInterface
  {

    /** serialVersionUID */
    private static final long serialVersionUID = 4048792351428588083L;

    /**
     * Subject length cap; unlike the name and description limits it is never read from the
     * repository entity.
     */
    private static final int MAX_LENGTH_SUBJECT = 80;

    /**
     * Fallback description limit, used when initialize cannot read the limit from the repository
     * entity.
     */
    private static final int MAX_LENGTH_DESC = 200;

    /**
     * Column count for the description area; with its 4 rows it sets the preferred viewport size
     * that initialize pins as both minimum and maximum size.
     */
    private static final int DESC_COLS = 50;

    /**
     * Fallback name limit, used when initialize cannot read the limit from the repository entity.
     */
    private static final int MAX_LENGTH_NAME = 60;

    private final ChannelInterface _channel;

    private final FolderInterface _channelFolder;

    /**
     * 0 means wizard view, and the constructor always overwrites this default; the value picks the
     * help topic and decides in moveDataToView whether the metadata monitor is started.
     */
    private int _viewType = 1;

    private final WATextField _nameText = new WATextField();

    private final WATextField _idText = new WATextField();

    private final WATextField _subjText = new WATextField();

    private final WATextArea _descText = new WATextArea(4, DESC_COLS);

    JList _keywordsList;

    private DefaultListModel _keywordsListModel;

    private JButton _keywordsAddBtn;

    JButton _keywordsEditBtn;

    JButton _keywordsRemoveBtn;

    /**
     * Set by the keyword add, edit and remove actions; moveDataToStore sends the keyword list to
     * the channel only when this is set, so editing only a text field does not rewrite the
     * keywords.
     */
    private boolean _keywordsChanged;

    /**
     * Makes moveDataToView load the channel and attach change listeners only on its first call, so
     * later calls keep what the user has typed.
     */
    private boolean _viewPopulated;

    /**
     * Constructs an <code>GeneralPropertyTab</code>.
     *
     * @param channel The channel that this tab works with.
     * @param channelFolder The folder where the channel will live.
     * @param viewType An integer representing the type of view that will
     *            contain this tab: 0 for the wizard view, any other value
     *            for the property view.
     */
    public GeneralPropertyTab(
      final ChannelInterface channel,
      final FolderInterface channelFolder,
      final int viewType)
    {

      super(RB.getStringResource("GeneralPropertyTab.WizardTitle.txt"));

      _channel = channel;
      _channelFolder = channelFolder;
      _viewType = viewType;

      setHelpProduct(HelpKeys.get("p.publish.help"));
      setHelpTopic(
        HelpKeys.get(viewType == 0?"t.channel_wizard_general.help":"t.channel_general.help"));

      // initialize must run first, because layoutWidgets places the keyword list and buttons that
      // only exist after initialize has created them.
      initialize();
      layoutWidgets();
    }

    /*
     * Initialize components on the tab.
     */
    public void initialize()
    {
      setName(RB.getStringResource("GeneralPropertyTab.tab.name.txt"));

      int maxLengthName = 0;
      int maxLengthDesc = 0;
      Exception exception = null;
      try
      {
        // The name and description limits come from the repository entity when it is a CMetadata;
        // a ClassCastException or RemoteException makes the finally block use 60 and 200 for both,
        // even if the name limit had already been read.
        CMetadata metadata = (CMetadata)_channel.getRepositoryEntity();
        maxLengthName = metadata.getNameMaxLength();
        maxLengthDesc = metadata.getDescMaxLength();
      }
      catch(ClassCastException e)
      {
        exception = e;
      }
      catch(RemoteException e)
      {
        exception = e;
      }
      finally
      {
        if (exception != null)
        {
          maxLengthName = MAX_LENGTH_NAME;
          maxLengthDesc = MAX_LENGTH_DESC;
        }
      }

      _nameText.setMaxCharacters(maxLengthName);
      _nameText.setToolTipText(RB.getStringResource("GeneralPropertyTab.name.tooltip.txt"));

      _idText.setToolTipText(RB.getStringResource("GeneralPropertyTab.tooltipID.txt"));
      // read-only
      _idText.setBehavior(1);

      // editable
      _descText.setBehavior(0);
      _descText.setMaxCharacters(maxLengthDesc);
      _descText.setToolTipText(RB.getStringResource("GeneralPropertyTab.desc.tooltip.txt"));
      _descText.setLineWrap(true);
      _descText.setWrapStyleWord(true);
      _descText.setBorder(BorderFactory.createLoweredBevelBorder());
      // Pinning the minimum and maximum size to the preferred viewport size fixes the area at 4
      // rows by 50 columns.
      Dimension d = _descText.getPreferredScrollableViewportSize();
      _descText.setMinimumSize(d);
      _descText.setMaximumSize(d);

      _subjText.setMaxCharacters(MAX_LENGTH_SUBJECT);
      _subjText.setToolTipText(RB.getStringResource("GeneralPropertyTab.subj.tooltip.txt"));

      _keywordsListModel = new DefaultListModel();
      _keywordsList = new JList(_keywordsListModel);
      _keywordsList.setToolTipText(RB.getStringResource("GeneralPropertyTab.tooltipKeywords.txt"));
      // Single selection means setEditable and the selection listener only ever see zero or one
      // selected keyword.
      _keywordsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _keywordsList.addListSelectionListener(new KeywordListSelectionListener());

      String labelWithMnemonic = RB.getStringResource("Common.add.button.label.txt");
      // Resource labels carry a mnemonic marker; the button shows the label without it and, only
      // when an index is found (above -1), sets the mnemonic key and its underline position. The
      // Edit and Remove buttons repeat this pattern.
      _keywordsAddBtn = new JButton(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1)
      {
        _keywordsAddBtn.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
        _keywordsAddBtn.setDisplayedMnemonicIndex(mnemonicIndex);
      }
      _keywordsAddBtn.setToolTipText(RB.getStringResource("GeneralPropertyTab.keywords.add.tooltip.txt"));
      _keywordsAddBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(final ActionEvent event)
        {
          addKeyword();
        }
      });

      labelWithMnemonic = RB.getStringResource("Common.edit.button.label.txt");
      _keywordsEditBtn = new JButton(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1)
      {
        _keywordsEditBtn.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
        _keywordsEditBtn.setDisplayedMnemonicIndex(mnemonicIndex);
      }
      _keywordsEditBtn.setToolTipText(RB.getStringResource("GeneralPropertyTab.keywords.edit.tooltip.txt"));
      // Edit and Remove start disabled because nothing is selected yet; the selection listener and
      // setEditable enable them later.
      _keywordsEditBtn.setEnabled(false);
      _keywordsEditBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(final ActionEvent event)
        {
          editKeyword();
        }
      });

      labelWithMnemonic = RB.getStringResource("Common.remove.button.label.txt");
      _keywordsRemoveBtn = new JButton(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1)
      {
        _keywordsRemoveBtn.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
        _keywordsRemoveBtn.setDisplayedMnemonicIndex(mnemonicIndex);
      }
      _keywordsRemoveBtn.setToolTipText(RB.getStringResource("GeneralPropertyTab.keywords.remove.tooltip.txt"));
      _keywordsRemoveBtn.setEnabled(false);
      _keywordsRemoveBtn.addActionListener(new ActionListener()
      {
        public void actionPerformed(final ActionEvent event)
        {
          removeKeyword();
        }
      });
    }

    /*
     * Layout components on the tab.
     */
    protected void layoutWidgets()
    {

      // Each field gets one GridBag row: the label in column 0 with no weight, and the field in
      // column 1 with horizontal weight 1, so only the fields take up extra width.
      JPanel panel = new JPanel(new GridBagLayout());
      int gridy = 0;
      Component component = null;
      Component label = null;

      // Name field
      component = _nameText;
      label = Util.createLabelForComponent(component, RB.getStringResource("GeneralPropertyTab.name.label.txt"));
      panel.add(label, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      panel.add(component, new GridBagConstraints(1, gridy, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      gridy++;

      // ID field
      component = _idText;
      label = Util.createLabelForComponent(component, RB.getStringResource("GeneralPropertyTab.id.label.txt"));
      panel.add(label, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      panel.add(component, new GridBagConstraints(1, gridy, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      gridy++;

      // Description field
      component = _descText;
      label = Util.createLabelForComponent(component, RB.getStringResource("GeneralPropertyTab.desc.label.txt"));
      panel.add(label, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      panel.add(component, new GridBagConstraints(1, gridy, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      gridy++;

      // Subject Area field
      component = _subjText;
      label = Util.createLabelForComponent(component, RB.getStringResource("GeneralPropertyTab.subj.label.txt"));
      panel.add(label, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      panel.add(component, new GridBagConstraints(1, gridy, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      gridy++;

      // Keywords List/Buttons panel
      component = new JScrollPane(_keywordsList);
      label = Util.createLabelForComponent(component, RB.getStringResource("GeneralPropertyTab.keywords.label.txt"));
      panel.add(label, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
      panel.add(component, new GridBagConstraints(1, gridy, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
      GridLayout btnLayout = new GridLayout(3, 1);
      btnLayout.setVgap(5);
      JPanel btnPanel = new JPanel(btnLayout);
      panel.add(btnPanel, new GridBagConstraints(2, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
      btnPanel.add(_keywordsAddBtn);
      btnPanel.add(_keywordsEditBtn);
      btnPanel.add(_keywordsRemoveBtn);

      setLayout(new BorderLayout());
      add(panel, BorderLayout.CENTER);
    }

    /**
     * Besides the base class behaviour, this toggles the name, description and subject fields, the
     * list and the buttons. The id field is left alone and stays read-only. The null checks let
     * this run before the keyword widgets exist.
     */
    public void setEditable(final boolean isEditable)
    {
      super.setEditable(isEditable);

      // 0 is editable, 1 is read-only
      int textBehavior = isEditable?0:1;
      _nameText.setBehavior(textBehavior);
      _descText.setBehavior(textBehavior);
      _subjText.setBehavior(textBehavior);

      int numSelections = 0;
      if (_keywordsList != null)
      {
        _keywordsList.setEnabled(isEditable);
        numSelections = _keywordsList.getSelectedIndices().length;
      }
      if (_keywordsAddBtn != null)
        _keywordsAddBtn.setEnabled(isEditable);
      // Edit needs exactly one selected keyword and Remove at least one; under single selection
      // both mean exactly one.
      if (_keywordsEditBtn != null)
        _keywordsEditBtn.setEnabled(isEditable && numSelections == 1);
      if (_keywordsRemoveBtn != null)
        _keywordsRemoveBtn.setEnabled(isEditable && numSelections > 0);
    }

    /**
     * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateData()
     */
    public boolean validateData()
    {
      return validateDataInternal(true);
    }

    /**
     * @see com.ralnoro.services.plugins.publish.InternalDataValidationInterface#validateDataInternal(boolean)
     */
    public boolean validateDataInternal(final boolean isWarningNotificationEnabled)
    {
      // The trimmed name is checked first by Names.validateOMRObjectName and then for uniqueness
      // in the channel folder. A ServiceException, RemoteException or IllegalArgumentException
      // makes the name invalid, logs the invalid-name text at debug level and, if enabled, shows
      // it as a warning. A name that is merely not unique shows no message here; focus just
      // returns to the name field.
      boolean isValid = true;
      String msg = "";
      Component component = null;

      final String name = _nameText.getText().trim();

      boolean isWarningEnabled = isWarningNotificationEnabled;

      Exception exception = null;
      try
      {
        Names.validateOMRObjectName(name, true);
        isValid = Channel.isUniqueName(name, _channel.getReposId(), _channelFolder, true);
        if (!isValid)
        {
          isWarningEnabled = false;
          component = _nameText;
        }
      }
      catch(ServiceException e)
      {
        exception = e;
      }
      catch(RemoteException e)
      {
        exception = e;
      }
      catch(IllegalArgumentException e)
      {
        exception = e;
      }
      finally
      {
        if (exception != null)
        {
          isValid = false;
          component = _nameText;
        }
      }

      if (!isValid)
      {
        if (exception != null)
        {
          msg = RB.getStringResource("GeneralPropertyTab.invalidName.txt");
          Logger logger = LogManager.getLogger(GeneralPropertyTab.class.getName());
          if (logger.isDebugEnabled())
            logger.debug(msg, exception);
        }

        // On the exception path msg holds the invalid-name text; on the non-unique path
        // isWarningEnabled is already false, so the empty msg is never displayed.
        if (msg != null && isWarningEnabled)
          MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
        // The requester is created only for its effect of moving focus back to the offending
        // field.
        if (component != null)
          new ComponentFocusRequester(component);
      }

      return isValid;
    }

    /**
     * true writes the view to the channel; false marks the store populated and then loads the
     * view. It always returns true, and failures come through as MdException.
     */
    public boolean doDataExchange(final boolean bSaveToModel) throws MdException
    {
      if (bSaveToModel)
        moveDataToStore();
      else
      {
        populateStore();
        moveDataToView();
      }

      return true;
    }

    /**
     * Marks the store as populated.
     */
    public void populateStore()
    {
      if (!isStorePopulated())
      {
        setStorePopulated(true);
      }
    }

    public void moveDataToStore() throws MdException
    {
      // Nothing is written unless the base class reports a change. Text values are trimmed before
      // they are set, and keywords are copied in list-model order into a new list. Errors are
      // rethrown as MdException from the finally block, so setDataChanged(false) is reached only
      // when every setter succeeded, and a failed save stays marked as changed.
      if (hasDataChanged())
      {
        Exception exception = null;
        try
        {
          _channel.setName(_nameText.getText().trim());
          _channel.setDescription(_descText.getText().trim());
          _channel.setSubject(_subjText.getText().trim());

          if (_keywordsChanged)
          {
            List keywordsList = new ArrayList(_keywordsListModel.size());
            String keyword = null;
            Enumeration keywordsEnum = _keywordsListModel.elements();
            while (keywordsEnum.hasMoreElements())
            {
              keyword = (String)keywordsEnum.nextElement();
              keywordsList.add(keyword);
            }
            _channel.setKeywords(keywordsList);
          }
        }
        catch(ServiceException e)
        {
          exception = e;
        }
        catch(RemoteException e)
        {
          exception = e;
        }
        finally
        {
          if (exception != null)
          {
            throw new MdException(exception);
          }
        }

        setDataChanged(false);
      }
    }

    public void moveDataToView() throws MdException
    {
      if (!_viewPopulated)
      {
        try
        {
          // When the repository id contains '$' the name field starts empty, while the id field
          // still shows the full id.
          _nameText.setText(_channel.getReposId().indexOf('$') > -1?"":_channel.getName());
          _idText.setText(_channel.getReposId());
          _descText.setText(_channel.getDescription());
          _subjText.setText(_channel.getSubject());

          _keywordsListModel.clear();
          // Sorting a new list leaves the list returned by the channel in its own order; entries
          // are ordered with the locale collator, and repeats are dropped, so [b, a, b] shows as
          // a, b.
          List keywords = new ArrayList(_channel.getKeywords());
          Collections.sort(keywords, SASCollatorFactory.createCollator());
          Object keyword = null;
          for (Iterator keywordsIter = keywords.iterator(); keywordsIter.hasNext();)
          {
            keyword = keywordsIter.next();
            if (!_keywordsListModel.contains(keyword))
            {
              _keywordsListModel.addElement(keyword);
            }
          }
        }
        catch(ServiceException e)
        {
          throw new MdException(e);
        }
        catch(RemoteException e)
        {
          throw new MdException(e);
        }

        // The change listeners are attached only after the fields have been filled, so loading the
        // channel is not itself recorded as an edit.
        listenForDataChangesTo(_nameText);
        listenForDataChangesTo(_descText);
        listenForDataChangesTo(_subjText);
        // Keyword changes are tracked by the add, edit and remove actions.

        _viewPopulated = true;

        // Only the property view starts the monitor, and _viewPopulated ensures it is started at
        // most once per tab.
        if (_viewType != 0)
          new UpdateMetadataMonitor(_channel, this).start();
      }
    }

    public void onNext()
    {
      onTransition();
    }

    public void onBack()
    {
      onTransition();
    }

    /*
     * Push the data in this tab to the model so other tabs
     * can pull it.
     */
    private void onTransition()
    {
      try
      {
        moveDataToStore();
      }
      catch(MdException e)
      {
        MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
      }
    }

    /**
     * Reacts only to the final event of a selection gesture, enabling Edit and Remove whenever any
     * keyword is selected; unlike setEditable, it does not check whether the tab is editable.
     */
    private class KeywordListSelectionListener implements ListSelectionListener
    {
      /* (non-Javadoc)
       * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
       */
      public void valueChanged(final ListSelectionEvent event)
      {
        if (!event.getValueIsAdjusting())
        {
          boolean hasSelection = _keywordsList.getSelectedIndex() != -1;
          _keywordsEditBtn.setEnabled(hasSelection);
          _keywordsRemoveBtn.setEnabled(hasSelection);
        }
      }
    }

    /**
     * KeywordPanel, given index -1 in the add context, appends to the shared model itself when the
     * dialog is confirmed, so this method only flags the change. The help topic set here replaces
     * the edit topic that KeywordPanel sets, and new keywords stay at the end of the list until
     * the next load sorts them.
     */
    void addKeyword()
    {
      WAPanel panel = new KeywordPanel(_keywordsListModel, -1, KeywordPanel.CONTEXT_ADD);
      panel.setHelpTopic(HelpKeys.get("t.channel_keyword_add.help"));
      Dialog parentDialog = null;
      try
      {
        // A top-level ancestor that is some other kind of window fails the cast, and the dialog
        // then opens with no parent; a null ancestor casts to null.
        parentDialog = (Dialog)getTopLevelAncestor();
      }
      catch(ClassCastException e)
      {
        parentDialog = null;
      }
      WAStandardDialog dialog = new WAStandardDialog
      (
        parentDialog,
        RB.getStringResource("GeneralPropertyTab.addKeyword.dialog.title.txt"),
        true,
        panel
      );
      dialog.setResizable(false);
      dialog.show();

      // 2 means the dialog was cancelled
      if (dialog.getReturnValue() != 2)
      {
        _keywordsChanged = true;
        setDataChanged(true);
      }
    }

    void editKeyword()
    {
      // Does nothing without a selection; the instanceof test gives the same null-parent fallback
      // that addKeyword gets from catching the cast failure.
      int selIndex = _keywordsList.getSelectedIndex();
      if (selIndex != -1)
      {
        WAPanel panel = new KeywordPanel(_keywordsListModel, selIndex, KeywordPanel.CONTEXT_EDIT);
        panel.setHelpTopic(HelpKeys.get("t.channel_keyword_edit.help"));
        WAStandardDialog dialog = new WAStandardDialog
        (
          getTopLevelAncestor() instanceof Dialog?(Dialog)getTopLevelAncestor():null,
          RB.getStringResource("GeneralPropertyTab.editKeyword.dialog.title.txt"),
          true,
          panel
        );
        dialog.setResizable(false);
        dialog.show();

        // 2 means the dialog was cancelled
        if (dialog.getReturnValue() != 2)
        {
          _keywordsChanged = true;
          setDataChanged(true);
        }
      }
    }

    /**
     * Removes the keyword only after a Yes answer to a confirmation that names it. The selection
     * then moves up one entry: removing index 3 selects index 2, while removing index 0 clears the
     * selection, which through the listener disables Edit and Remove.
     */
    void removeKeyword()
    {
      int selIndex = _keywordsList.getSelectedIndex();
      if
      (
        selIndex != -1
        &&
        MessageUtil.displayMessage
        (
          Message.format
            (RB.getResources(),
             "GeneralPropertyTab.confirmDelete.msg.fmt.txt",
             _keywordsListModel.get(selIndex).toString()
            ),
          RB.getStringResource("Common.confirmDelete.title.txt"),
          JOptionPane.QUESTION_MESSAGE,
          JOptionPane.YES_NO_OPTION
        )
        == JOptionPane.YES_OPTION
      )
      {
        _keywordsListModel.removeElementAt(selIndex);
        _keywordsChanged = true;
        setDataChanged(true);
        if (--selIndex >= 0)
          _keywordsList.setSelectedIndex(selIndex);
        else
          _keywordsList.clearSelection();
      }
    }

  }
