package com.ralnoro.console.plugins.services.logging;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.Context;
import com.ralnoro.services.logging.ContextListModel;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.Output;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property tab for logging contexts. View mode 2 lists every context, with New, Edit and Delete
 * actions and read-only details. Mode 0 creates one context and mode 1 edits one context, each
 * through a name field.
 */
final class ContextPanel extends WAPropertyTab implements PropertyChangeListener {
  private static final long serialVersionUID = 3257571715189322041L;

  private static final int HEIGHT_OUTPUT_PANEL = 150;

  /** This package's message bundle, as referred to by <code>ContextPanel.RB</code>. */
  static final RB RB = new RB();

  /**
   * These untranslated names are the values written to a context. The translated array must stay
   * in the same order, because the combo box index is used to look up this array.
   */
  private static final String[] PRIORITY_STRINGS = { "DEBUG", "INFO", "WARN", "ERROR", "FATAL" };
  private static final String[] PRIORITY_STRINGS_TRANSLATED = {
    RB.getStringResource("ContextPanel.debugPriority.txt"), RB.getStringResource("ContextPanel.infoPriority.txt"),
    RB.getStringResource("ContextPanel.warnPriority.txt"), RB.getStringResource("ContextPanel.errorPriority.txt"),
    RB.getStringResource("ContextPanel.fatalPriority.txt") };

  // --------------------------------------------------------------------
  // Member variables
  // --------------------------------------------------------------------
  final JList _contextJList = new JList();
  private final DualListSelector _outputsDualListSelector = new DualListSelector();
  /**
   * The combo box shows the translated strings. getPriority maps the selected index back to
   * PRIORITY_STRINGS, so both arrays must keep the same length and order.
   */
  private final JComboBox _priorityComboBox = new JComboBox(ContextPanel.PRIORITY_STRINGS_TRANSLATED);
  final WATextField _nameTextField = new WATextField();
  final JCheckBox _chainedCheckBox = new JCheckBox();
  private final transient ItemListener _checkBoxListener = new CheckBoxListener();
  /**
   * This mirrors the chained checkbox. CheckBoxListener and setChained keep it in step with the
   * box.
   */
  boolean _chained;

  /**
   * This default is overwritten by setViewMode in the constructor, which accepts only 0, 1 or 2.
   */
  private int _viewMode = 2;

  transient LoggingServiceInitObject _loggingServiceConfiguration;
  transient Context _context;

  private final ListSelectionListener _contextListSelectionListener = new ContextListSelectionListener();
  private final ListDataListener _contextListDataListener = new ContextListDataListener();
  private final transient DualSelectorDataListener _dualSelectorDataListener = new DualSelectorDataListener();

	/** Model for outputs selected for context. */
  final DefaultListModel _contextOutputsModel = new DefaultListModel();
  /** Model for remaining outputs available for context. */
  final DefaultListModel _addOutputsModel = new DefaultListModel();
  /**
   * This model wraps _loggingServiceConfiguration. Indices in _contextJList are passed straight to
   * getContext(int) and removeContexts, so they are assumed to match the configuration's own
   * order.
   */
  final ContextListModel _contextListModel;

  final AbstractAction _newContextAction = new NewContextAction();
  AbstractAction _editContextAction;
  final AbstractAction _deleteContextAction = new DeleteContextAction();

  // --------------------------------------------------------------------
  // Constructors
  // --------------------------------------------------------------------
  /**
   * Creates a <code>ContextPanel</code> objects using the specified parameters.
   * 
   * @param viewMode The mode for this property tab; it affects how screen real estate is divided up. Acceptable values are
   *          0, 1 and 2.
   * @param loggingServiceConfiguration The <code>LoggingServiceInitObject</code> whose data is available for modification
   *          in this view.
   * @throws IllegalArgumentException Thrown if one of the specified parameters is <code>null</code>.
   */
  ContextPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration) throws IllegalArgumentException {
    this(viewMode, loggingServiceConfiguration, null);
  }

  /**
   * Creates a <code>ContextPanel</code> objects using the specified parameters.
   * 
   * @param viewMode The mode for this property tab; it affects how screen real estate is divided up. Acceptable values are
   *          0, 1 and 2.
   * @param loggingServiceConfiguration The <code>LoggingServiceInitObject</code> whose data is available for modification
   *          in this view.
   * @param context The <code>Context</code> which is initially to be listed in this view.
   * @throws IllegalArgumentException Thrown if one of the specified parameters is <code>null</code>.
   */
  ContextPanel(int viewMode, LoggingServiceInitObject loggingServiceConfiguration, Context context) throws IllegalArgumentException {
    super();
    if (loggingServiceConfiguration == null) {
      throw new IllegalArgumentException(ContextPanel.RB.getStringResource("IllegalArgument.nullLoggingServiceConfig.ex.txt"));
    }
    _loggingServiceConfiguration = loggingServiceConfiguration;
    _contextListModel = new ContextListModel(_loggingServiceConfiguration);
    _contextJList.setModel(_contextListModel);
    // Built here rather than at the field, because the action registers a listener on this panel
    // and needs the finished instance.
    _editContextAction = new EditContextAction(this);
    // The mode must be set before initialize and layoutWidgets, since both branch on _viewMode.
    setViewMode(viewMode);
    // The context must be assigned before initialize, which reads its name to decide the chained
    // checkbox state.
    _context = context;
    // In the list-all mode the outputs are shown read-only. They are edited only through the New
    // and Edit dialogs.
    _outputsDualListSelector.setEnabled(2 != viewMode);
    initialize();
    layoutWidgets();
    setHelpProduct(HelpKeys.get("p.logging.help"));
    setHelpTopic(HelpKeys.get("t.context.help"));
    // This keeps the list in step when contexts are added to or removed from the configuration
    // elsewhere.
    _loggingServiceConfiguration.addPropertyChangeListener(this);
	}

	// --------------------------------------------------------------------
	// Methods
	// --------------------------------------------------------------------
  public String getHelpTopic() {
    // The list-all mode has its own help topic. Both single-context modes share the topic set in
    // the constructor.
    return _viewMode == 2 ? HelpKeys.get("t.contexts.help") : HelpKeys.get("t.context.help");
  }

  /**
   * Nothing is loaded here. Data is moved into the widgets by moveDataToView, so the store is only
   * flagged as populated.
   */
  public void populateStore() {
    if (!isStorePopulated()) {
      setStorePopulated(true);
    }
  }

  /*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WAPropertyTab#getTitle()
	 */
  public String getTitle() {
    return ContextPanel.RB.getStringResource("ServiceInitializationDataView.contextsBorderTitle.txt");
	}

  /**
	 * Sets the view mode.
   * 
   * @param viewMode A valid mode or else an <code>IllegalArgumentException</code> will be thrown.
   * @throws IllegalArgumentException Thrown if the specified view mode is invalid.
   */
  private void setViewMode(int viewMode) throws IllegalArgumentException {
    // Any value outside 0, 1 and 2 is rejected, so every later branch on _viewMode can assume one
    // of these three.
    if (viewMode != 0 && viewMode != 1 && viewMode != 2) {
      throw new IllegalArgumentException(Message.format(ContextPanel.RB.getResources(),
          "ContextPanel.invalidViewMode.ex.fmt.txt", new Integer(viewMode))); //$NON-NLS-1$
    }
    _viewMode = viewMode;
	}

  /*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WAPropertyTab#doDataExchange(boolean)
	 */
  public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException {
    if (isExchangeFromViewToModel) {
      moveDataToStore();
    } else {
      moveDataToView();
    }
    // Always true. Validation is done separately in validateData.
    return true;
  }

  /**
	 * @param loggingServiceConfiguration The logging service configuration to update.
   * @param context The context to update.
   */
  public void updateServiceConfiguration(LoggingServiceInitObject loggingServiceConfiguration, Context context) {
    // A null context is silently ignored.
    if (context != null) {
      // The name is trimmed so that it matches the trimmed name checked by validateData.
      context.setName(_nameTextField.getText().trim());
      context.setPriority(getPriority());
      // The chained flag is stored as the string "true" or "false". contextChanged reads it back
      // case-insensitively.
      context.setChained(Boolean.toString(_chainedCheckBox.isSelected()));
      // Associate the outputs with the context.
      ListModel assignedOutputs = _outputsDualListSelector.getTargetModel();
      // Clear old outputs before adding new ones.
      context.getOutputs().clear();
      // The old output list is replaced wholesale by the target list, in the target list's order.
      int numOutputs = assignedOutputs.getSize();
      for (int i = 0; i < numOutputs; i++) {
        context.addOutput((String)assignedOutputs.getElementAt(i));
      }
      // Only a new context, in create mode, is added to the configuration. An edited context is
      // already there and is changed in place.
      if (_viewMode == 0) {
        loggingServiceConfiguration.addContext(context);
      }
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.workspace.WAPropertyTab#moveDataToStore()
   */
  public void moveDataToStore() throws MdException {
    // Retrieve the selected context.
    if (_context != null) {
      // Update properties of the selected context.
      updateServiceConfiguration(_loggingServiceConfiguration, _context);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ralnoro.workspace.WAPropertyTab#moveDataToView()
   */
  public void moveDataToView() {
    // Dirty tracking is switched off while widgets are filled from the model, so loading does not
    // mark the tab changed. It is switched back on only in mode 1.
    setListeningForChanges(false);
    // If this is a pane on the Main Contexts Property panel, make sure that any
    // contexts list are kept up-to-date.
    if (_viewMode == 2) {
      // Remove the listeners.
      _contextJList.getModel().removeListDataListener(_contextListDataListener);
      _contextJList.removeListSelectionListener(_contextListSelectionListener);
      ListModel contextListModel = _contextJList.getModel();

      // Restore the listeners.
      contextListModel.addListDataListener(_contextListDataListener);
      _contextJList.addListSelectionListener(_contextListSelectionListener);

      // Make sure we maintain selection in the list of Contexts.
      // First try to select passed in Context.
      if (_context != null) {
        // If _context is not in the list, this leaves the selection unchanged. The check below
        // then decides whether _context is replaced.
        _contextJList.setSelectedValue(_context, true);
      } else if (contextListModel.getSize() > 0) {
        //else select the first one.
        _contextJList.setSelectedIndex(0);
      }

      // Check the results of the selection
      int[] selIndices = _contextJList.getSelectedIndices();
      // With no selection or several selected, _context keeps its earlier value.
      if (selIndices.length == 1) {
        // Selecting an index above may already have set _context through the selection listener.
        // This makes it explicit.
        _context = (Context)_contextJList.getSelectedValue();
      }
    }
    if (_context != null) {
      // This will repopulate this panel's widgets with data from the selected context object.
      contextChanged();
    }
    // Only the edit mode tracks changes per widget. In create mode the dialog's OK result alone
    // decides whether the context is kept.
    if (_viewMode == 1) {
      addChangeListener();
      setListeningForChanges(true);
    }
  }

  /**
	 * Adds a dirty flag listener to each widget on this tab if this Contexts pane is operating in 'Edit Context Information
   * Only' mode.
	 */
  private void addChangeListener() {
    listenForDataChangesTo(_nameTextField);
    listenForDataChangesTo(_priorityComboBox);
    if (_chainedCheckBox != null) {
      listenForDataChangesTo(_chainedCheckBox);
    }
    
    if (_outputsDualListSelector != null) {
      // Listen for changes to the outputs list
      JComponent component = _outputsDualListSelector.getTargetComponent();
      // The target component is expected to be a JList. Any other kind is not watched, so output
      // edits would not mark the tab dirty.
      if (component instanceof JList) {
        ListModel listModel = ((JList)component).getModel();
        listModel.addListDataListener(_dualSelectorDataListener);
      }
    }
  }

  /**
	 * Returns the name of the displayed context: the text of the name field, or the name of the context selected in the
   * list of contexts.
   * 
   * @return The name of the displayed context. If no name is available, this method will return the empty String in order
   *         to prevent a NullPointerException.
   */
  public String getContextName() {
    // Every failure path returns "" rather than null, so callers can call trim() without a null
    // check.
    String name = "";
    try {
      // The single-context modes read the name field. The list-all mode reads the name of the
      // selected list entry.
      if (_viewMode == 0 || _viewMode == 1) {
        name = _nameTextField.getText().trim();
      } else if (_viewMode == 2) {
        Object selObj = _contextJList.getSelectedValue();
        if (selObj != null) {
          name = ((Context)selObj).getName();
        }
      }
    } catch (ClassCastException cex) {
      name = "";
    }
    if (name == null) {
      name = "";
    }
    return name;
  }

  /**
	 * Sets the name of the context to the specified name.
	 * 
	 * @param name The name of the context to be displayed.
	 */
  public void setContextName(String name) {
    _nameTextField.setText(name == null ? "" : name);
	}

	/**
	 * Returns the priority selected in this property tab's priority combo box.
	 * 
	 * @return The priority selected in this property tab's priority combo box.
	 */
  public String getPriority() {
    // An index of -1 (no selection) maps to "". Otherwise the index selects the untranslated
    // priority name.
    return _priorityComboBox.getSelectedIndex() == -1 ? "" : ContextPanel.PRIORITY_STRINGS[_priorityComboBox.getSelectedIndex()];
	}

	/**
	 * Sets this property tab's priority.
	 * 
   * @param priority The priority name, matched case-insensitively against the untranslated priority names.
   */
  public void setPriority(String priority) {
    int i;
    // A null or empty priority clears the combo box selection.
    if (priority == null || priority.equals("")) {
      i = -1;
    } else {
      // This is a linear search, ignoring case. For example, "warn" stops at i = 2 and selects the
      // third entry.
      for (i = 0; i < ContextPanel.PRIORITY_STRINGS.length && !ContextPanel.PRIORITY_STRINGS[i].equalsIgnoreCase(priority); i++) {
        ;
      }
      // An unknown priority name also clears the selection, rather than keeping the previous one.
      if (i >= ContextPanel.PRIORITY_STRINGS.length) {
        i = -1;
      }
    }
    _priorityComboBox.setSelectedIndex(i);
  }

  /**
	 * Returns whether or not this context is chained.
	 * 
	 * @return Whether or not this context is chained.
	 */
  public boolean isChained() {
    return _chained;
  }

  /**
	 * Sets whether or not this context is chained.
	 * 
   * @param chained Whether or not this context is chained. The value of this method should correspond to the selected state of
   *          the chained checkbox.
   */
  public void setChained(boolean chained) {
    _chainedCheckBox.setSelected(chained);
    // Set after the checkbox because setSelected fires CheckBoxListener, which assigns the same
    // value. The order is harmless either way.
    _chained = chained;
  }

  /**
	 * Returns the output IDs held in the context outputs model.
	 * 
   * @return the output IDs held in the context outputs model.
   */
  public List getOutputs() {
    // Returns a fresh list, so callers may change it without affecting the model.
    List outputs = new ArrayList(_contextOutputsModel.size());
    Enumeration enumeration = _contextOutputsModel.elements();
    while (enumeration.hasMoreElements()) {
      outputs.add(enumeration.nextElement());
    }
    return outputs;
  }

	/**
	 * Check if the specified output name is one of the configured outputs. If it is not found, confront the
   * user with a dialog asking if the error is to be ignored, effectively saying in a dialog "Yes.  I know that this output does
   * not exist, and I really want to save it anyway."
	 * 
   * @param outputName The name of the output to validate.
   * @param context The context named in the confirmation message, or <code>null</code>.
   * 
   * @return Whether or not the specified output exists, or the user ignored the fact that it does not
   *         and still wants to save it.
   */
  public boolean validateOutput(String outputName, Context context) {
    // Validate that the outputs name exists.
    boolean isValid = false;
    Iterator iter = _loggingServiceConfiguration.getOutputs().iterator();
    while (iter.hasNext()) {
      // The search does not stop at the first match. Output IDs are compared exactly, with case
      // mattering.
      if (((Output)iter.next()).getID().equals(outputName)) {
        isValid = true;
      }
    }
    if (!isValid) {
      String msg = null;
      if (context != null) {
        msg = Message.format(ContextPanel.RB.getResources(), "ContextPanel.confirmOutputValidForContext.fmt.txt", outputName,
            context.getName()); //$NON-NLS-1$
      } else {
        msg = Message.format(ContextPanel.RB.getResources(), "ContextPanel.confirmOutputValid.fmt.txt", outputName);
      }
      String title = ContextPanel.RB.getStringResource("ContextPanel.confirmTitleOutputValid.txt"); //$NON-NLS-1$
      // The output is accepted only when the user picks the first option (result 0) in the
      // confirmation dialog.
      isValid = MessageUtil.displayMessage(msg, title, 2, 2) == 0;
    }
    return isValid;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WAPropertyTab#validateData()
	 */
  public boolean validateData() {
    boolean isValid = true;
    String msg = null;
    Component component = null;
    // The list-all mode has no editable fields, so it always validates.
    if (_viewMode != 2) {
      String name = getContextName();
      if (name == null || name.trim().length() == 0) {
        msg = ContextPanel.RB.getStringResource("ContextPanel.mustSpecifyContextName.ex.txt");
        component = _nameTextField;
      } else {
        Context context = _loggingServiceConfiguration.getContext(name);
        // The name counts as a duplicate only if it belongs to a different Context object. Keeping
        // the same name while editing is allowed.
        if (context != null && _context != context) {
          msg = Message.format(ContextPanel.RB.getResources(), "ContextPanel.mustSpecifyUniqueContextName.ex.fmt.txt",
              name, context); //$NON-NLS-1$
          component = _nameTextField;
        } else {
          // At least one assigned output is required.
          if (_outputsDualListSelector.getTargetModel().getSize() == 0) {
            msg = Message.format(ContextPanel.RB.getResources(), "ContextPanel.mustSpecifyAnOutput.ex.fmt.txt", name);
            component = _outputsDualListSelector;
          }
        }
      }
    }
    // If an error was encountered, inform the user.
    if (msg != null) {
      isValid = false;
      MessageUtil.displayMessage(msg, 2);
      if (component != null) {
        // The offending field is focused after the message, so the user lands where the error is.
        new ComponentFocusRequester(component);
      }
    }
    return isValid;
	}

  /**
   * Determines whether or not a context is selected in this panel's list of contexts.
	 * 
   * @return <code>true</code> if a context is selected in this panel's list of contexts; <code>false</code> otherwise.
   */
  public boolean isContextSelected() {
    int selIndex = _contextJList.getSelectedIndex();
    boolean isContextSelected = selIndex > -1;
    return isContextSelected;
  }

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WAPropertyTab#initialize()
	 */
  protected void initialize() {
    // Priority defaults to the first entry until a context is loaded.
    _priorityComboBox.setSelectedIndex(0);
    _editContextAction.setEnabled(false);
    _deleteContextAction.setEnabled(false);
    _contextJList.setCellRenderer(new ContextListCellRenderer());

    // Give the outputs dual list selector empty source and target models.
    _outputsDualListSelector.setModel(new DefaultListModel());
    _outputsDualListSelector.setTargetModel(new DefaultListModel());
    
    Dimension dimension = _outputsDualListSelector.getPreferredSize();
    // This only changes the local copy of the dimension. It is never applied back to the selector.
    dimension.setSize(dimension.getWidth(), ContextPanel.HEIGHT_OUTPUT_PANEL);
    
    if (_nameTextField != null) {
      if (_viewMode == 1 || _viewMode == 0) {
        _nameTextField.setBehavior(0);
      } else if (_viewMode == 2) {
        _nameTextField.setBehavior(1);
      }
    }
    
    if (_viewMode == 1 || _viewMode == 0) {
      _priorityComboBox.setEnabled(true);
    } else if (_viewMode == 2) {
      _priorityComboBox.setEnabled(false);
    }
    if (_chainedCheckBox != null) {
      _chainedCheckBox.addItemListener(_checkBoxListener);
      if (_viewMode == 1 || _viewMode == 0) {
        // A context named "RootLoggingContext" (matched ignoring case) cannot be chained. Its box
        // is forced off and disabled. Every other context starts checked.
        if (_context != null && _context.getName() != null && _context.getName().equalsIgnoreCase("RootLoggingContext")) {
          _chainedCheckBox.setEnabled(false);
          _chainedCheckBox.setSelected(false);
        } else {
          _chainedCheckBox.setEnabled(true);
          _chainedCheckBox.setSelected(true);
        }
      } else if (_viewMode == 2) {
        // "Chained" checkbox is not relevant to output association info.
        // Disable the checkbox and set its state to "checked".
        _chainedCheckBox.setEnabled(false);
        _chainedCheckBox.setBackground(getBackground());
        _chainedCheckBox.setSelected(true);
      }
    }
    // Set up and enable/disable the Edit and Delete actions as the selected rows in the list of contexts change.
    _contextJList.addListSelectionListener(_contextListSelectionListener);
    // Edit needs exactly one selected context. Delete accepts one or more. Both also require the
    // tab to be editable.
    _contextJList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent event) {
        int[] selIndices = _contextJList.getSelectedIndices();
        int numSels = selIndices != null ? selIndices.length : 0;
        boolean isEditable = isEditable();
        boolean isEditEnabled = numSels == 1;
        boolean isDeleteEnabled = numSels > 0;
        _editContextAction.setEnabled(isEditable && isEditEnabled);
        _deleteContextAction.setEnabled(isEditable &&  isDeleteEnabled);
      }
    });
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workspace.WAPropertyTab#layoutWidgets()
	 */
  protected void layoutWidgets() {
    setLayout(new GridBagLayout());
    JPanel contextPanel = new JPanel(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    // RELATIVE followed by REMAINDER pairs each label with its field on one row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    Insets insetsTopLeft = new Insets(5, 5, 0, 0);

    String labelWithMnemonic = null;
    String label = null;
    if (_viewMode == 2) {
      WAPanel contextsPanel = new WAPanel();
      GridBagConstraints contextsGbc = new GridBagConstraints();
      contextsPanel.setLayout(new GridBagLayout());
      
      labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.labelContexts.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      JLabel contextsLbl = new JLabel(label);
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        contextsLbl.setDisplayedMnemonic(mnemonic);
      }
      
      // Add the contexts label.
      contextsGbc.gridwidth = GridBagConstraints.REMAINDER;
      contextsGbc.anchor = GridBagConstraints.WEST;
      contextsGbc.weightx = 0;
      contextsGbc.fill = GridBagConstraints.NONE;
      contextsGbc.insets = new Insets(5, 5, 0, 5);
      contextsPanel.add(contextsLbl, contextsGbc);
      
      // Put contexts JList and the New, Edit, and Delete buttons under the Contexts label.
      JScrollPane jScrollPane = new JScrollPane(_contextJList);
      contextsLbl.setLabelFor(_contextJList);
      contextsGbc.weightx = 1;
      contextsGbc.weighty = 2;
      contextsGbc.fill = GridBagConstraints.BOTH;
      contextsGbc.insets = new Insets(0, 5, 0, 5);
      contextsGbc.gridwidth = GridBagConstraints.RELATIVE;
      contextsPanel.add(jScrollPane, contextsGbc);
      JPanel buttonsPnl = getButtonPanel(new Component[] {
          new JButton(_newContextAction), new JButton(_editContextAction), new JButton(_deleteContextAction) });
      contextsGbc.gridwidth = GridBagConstraints.REMAINDER;
      contextsGbc.fill = GridBagConstraints.NONE;
      contextsGbc.weightx = 0.0;
      contextsGbc.anchor = GridBagConstraints.CENTER;
      contextsGbc.insets = new Insets(5, 5, 5, 5);
      contextsPanel.add(buttonsPnl, contextsGbc);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      contextPanel.add(contextsPanel, gbc);
    } else {
      // The contexts label and JList will not go into this panel.  Use this panel to display context name data.
      // Add the Name text field and label.
      labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.labelName.txt");
      label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
      JLabel jLabel = new JLabel(label);
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      int mnemonic = 0;
      if (mnemonicIndex > -1) {
        mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        jLabel.setDisplayedMnemonic(mnemonic);
      }
      jLabel.setLabelFor(_nameTextField);
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.insets = insetsTopLeft;
      contextPanel.add(jLabel, gbc);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 5, 0, 5);
      contextPanel.add(_nameTextField, gbc);
    }
    // Add the priority combo box and label.
    labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.labelPriority.txt");
    label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    JLabel jLabel = new JLabel(label);
    int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    int mnemonic = 0;
    if (mnemonicIndex > -1) {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
      jLabel.setDisplayedMnemonic(mnemonic);
    }
    jLabel.setLabelFor(_priorityComboBox);
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.insets = insetsTopLeft;
    contextPanel.add(jLabel, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 5);
    contextPanel.add(_priorityComboBox, gbc);
    
    // Add the Chained checkbox.
    Util.configureMnemonicForButton(_chainedCheckBox, ContextPanel.RB.getStringResource("ContextPanel.labelChained.txt"));
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 5, 0, 5);
    contextPanel.add(_chainedCheckBox, gbc);
    
    // Add the Outputs label and dual list selector.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = insetsTopLeft;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    
    WAPanel outputsPnl = new WAPanel();
    outputsPnl.setLayout(new BorderLayout(5, 5));
    outputsPnl.setBorder(BorderFactory.createTitledBorder(ContextPanel.RB.getStringResource("ContextPanel.labelOutputs.txt"))); //$NON-NLS-1$
    outputsPnl.add(_outputsDualListSelector);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    
    gbc.weightx = 1.0;
    gbc.weighty = 2.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 5, 0, 5);
    
    contextPanel.add(outputsPnl, gbc);
    // Add the contexts panel to this property tab.
    gbc.gridwidth = (_viewMode == 1 || _viewMode == 0)
        ? GridBagConstraints.RELATIVE
        : GridBagConstraints.REMAINDER;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.insets = new Insets(5, 5, 5, 0);
    add(contextPanel, gbc);
  }

  /**
	 * Returns a JPanel that contains the specified widgets (usually JButtons), laid out in a single column.
   * 
   * @return A JPanel that contains the specified widgets (usually JButtons), laid out in a single column.
   */
  JPanel getButtonPanel(Component[] buttons) {
    JPanel buttonPanel = new JPanel(new BorderLayout());
    int numButtons = buttons.length;
    // The grid has one column and one row per button, with a 6-pixel gap. NORTH keeps the buttons
    // at their natural height at the top.
    JPanel gridPanel = new JPanel(new GridLayout(numButtons, 1, 6, 6));
    for (int i = 0; i < numButtons; i++) {
      gridPanel.add(buttons[i]);
    }
    buttonPanel.add(gridPanel, BorderLayout.NORTH);
    return buttonPanel;
  }

  /**
	 * Returns the indices of the selected contexts.
	 * 
	 * @return The indices of the selected contexts.
	 */
  public int[] getSelectedContextIndices() {
    return _contextJList.getSelectedIndices();
  }

  /**
	 * Updates the various widgets in the entire property tab to reflect the selection of context displayed. This method also
   * updates the contents of this property tab's outputs lists.
	 */
  void contextChanged() {
    // These defaults apply when no context is shown: empty priority and name, and chained on.
    String priority = "";
    String name = "";
    boolean chained = true;
    Context context = null;
    if (_viewMode == 1 || _viewMode == 0) {
      context = _context;
    } else if (_viewMode == 2) {
      int index = -1;
      // Get the index of the context that was selected
      int[] indices = _contextJList.getSelectedIndices();
      int numSels = indices.length;
      ListModel listModel = _contextJList.getModel();
      if (numSels == 1) {
        index = indices[0];
        // The list index is used directly against the configuration, so the list model's order
        // must match the configuration's order.
        _context = _loggingServiceConfiguration.getContext(index);
        context = _context;
      } else if (numSels == 0 && listModel.getSize() > 0) {
        // When deleting, no context is selected after the delete.  Set the selection to the first context.
        index = 0;
        // Setting the selection fires ContextListSelectionListener, which calls this method again.
        // The second call then takes the single-selection branch.
        _contextJList.setSelectedIndex(index);
        _context = _loggingServiceConfiguration.getContext(index);
        context = _context;
      } else {
        // Currently, no single context is selected.
        _context = null;
        context = _context;
      }
    }
    if (context != null) {
      // Retrieve the context's priority, name and chained state
      priority = context.getPriority();
      name = context.getName();
      String isChained = context.getChained();
      // A missing or empty chained value is read as false. Only "true", in any case, is read as
      // true.
      chained = isChained == null || isChained.length() == 0
          ? false
          : (context.getChained().equalsIgnoreCase(Boolean.TRUE.toString()));
    }
    setPriority(priority);
    setContextName(name);
    setChained(chained);
    moveDataToViewOutputs(context);
  }

  /**
	 * Populates this panel's list models for outputs and assigned outputs with data from the specified context.
   * 
   * @param context The context whose outputs are to be shown.
   */
  private void moveDataToViewOutputs(Context context) {
    /*
     * Update the target DefaultListModel with data in the displayed context
     */
    DefaultListModel assignedListModel = (DefaultListModel)_outputsDualListSelector.getTargetModel();
    assignedListModel.clear();
    if (context != null) {
      List assignedOutputs = context.getOutputs();
      int numOutputs = assignedOutputs.size();
      Object outputID = null;
      for (int i = 0; i < numOutputs; i++) {
        outputID = assignedOutputs.get(i);
        // Duplicate output IDs stored on the context are shown only once.
        if (!assignedListModel.contains(outputID)) {
          assignedListModel.addElement(outputID);
        }
      }
    }
    /*
     * Add the other available outputs to the source DefaultListModel
     */
    DefaultListModel availableListModel = (DefaultListModel)_outputsDualListSelector.getModel();
    availableListModel.clear();
    Iterator iter = _loggingServiceConfiguration.getOutputs().iterator();
    String id = null;
    while (iter.hasNext()) {
      id = ((Output)iter.next()).getID();
      // The source list holds every configured output not already assigned, so the two lists never
      // share an entry.
      if (!assignedListModel.contains(id)) {
        availableListModel.addElement(id);
      }
    }
  }

  // --------------------------------------------------------------------
  // Inner classes
  // --------------------------------------------------------------------
  /**
	 * The ContextListDataListener is a <code>ListDataListener</code> that refreshes the displayed context when the
   * contents of the list of contexts change.
   */
  private class ContextListDataListener implements ListDataListener {
    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    public void contentsChanged(ListDataEvent listDataEvent) {
      contextChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded(ListDataEvent listDataEvent) {
      contextChanged();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent listDataEvent) {
      // After a removal, the first context is selected, or the selection is cleared if the list is
      // empty.
      ListModel listModel = _contextJList.getModel();
      if (listModel.getSize() > 0) {
        Object selObject = listModel.getElementAt(0);
        _contextJList.setSelectedValue(selObject, true);
      } else {
        _contextJList.clearSelection();
      }
      contextChanged();
    }
  }

  /**
   * The <code>ContextListSelectionListener</code> listens for selection events on the list of contexts.
	 */
  private class ContextListSelectionListener implements ListSelectionListener {
    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent event) {
      // Intermediate selection events from a drag are ignored, so the details reload once per
      // settled selection.
      if (!event.getValueIsAdjusting()) {
        contextChanged();
      }
    }
  }

  /** Listens for changes made to check box states. */
  private final class CheckBoxListener implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      Object source = e.getItemSelectable();
      if (source == _chainedCheckBox) {
        _chained = e.getStateChange() == ItemEvent.SELECTED;
      }
    }
  }

  // --------------------------------------------------------------------
  // PropertyChangeListener method
  // --------------------------------------------------------------------
  /*
   * (non-Javadoc)
   * 
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    if (propertyChangeEvent != null) {
      String propertyName = propertyChangeEvent.getPropertyName();
      if (propertyName != null) {
        // The contains check stops a context that was already added directly to the list model,
        // for example by NewContextAction, from being listed twice.
        if ("ContextAdd".equals(propertyName)) {
          Object context = propertyChangeEvent.getNewValue();
          ContextListModel contextListModel = (ContextListModel)_contextJList.getModel();
          if (!contextListModel.contains(context)) {
            contextListModel.addElement(context);
            _contextJList.setSelectedValue(context, true);
          }
        } else if ("ContextRemove".equals(propertyName)) {
          Object context = propertyChangeEvent.getOldValue();
          ContextListModel contextListModel = (ContextListModel)_contextJList.getModel();
          if (contextListModel.contains(context)) {
            contextListModel.removeElement(context);
            // The first context is selected only when the removal left nothing selected.
            if (contextListModel.size() > 0 && _contextJList.getSelectedIndex() == -1) {
              _contextJList.setSelectedIndex(0);
            }
          }
        }
      }
    }
  }

	// --------------------------------------------------------------------
  // Inner classes
  // --------------------------------------------------------------------
  private static final class ContextListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 3258689901334378293L;

    private Icon _icon;

    private String _tooltip;

    ContextListCellRenderer() {
      super();
    }

    /**
     * This constructor is not used in this class. The no-argument renderer draws names only.
     */
    ContextListCellRenderer(Icon icon, String tooltip) {
      super();
      _icon = icon;
      _tooltip = tooltip;
    }

    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    public Component getListCellRendererComponent(JList jList,
                                                  Object valueToDisplay,
                                                  int cellIndex,
                                                  boolean isSelected,
                                                  boolean hasFocus) {
      Component component = null;
      String value = "";
      try {
        Context context = (Context)valueToDisplay;
        value = context.getName();
        // The context's name is rendered, not the Context object itself. A null name is passed on
        // to the default renderer as it is.
        component = super.getListCellRendererComponent(jList, value, cellIndex, isSelected, hasFocus);
        if (component instanceof JLabel) {
          JLabel jLabel = (JLabel)component;
          if (_icon != null) {
            jLabel.setIcon(_icon);
          }
          if (_tooltip != null) {
            jLabel.setToolTipText(_tooltip);
          }
        }
      } catch (ClassCastException cex) {
        MessageUtil.displayMessage(cex.getLocalizedMessage(), 0);
      }
      return component;
    }
  }

  /** Handles Edit actions for Contexts. */
  private class EditContextAction extends AbstractAction {
    private static final long serialVersionUID = 3256718489937983281L;

    ContextPanel _contextPanel;

    // --------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------

    /**
     * Creates an <code>EditContextAction</code> object using the specified parameter.
     * 
     * @param contextPanel The ContextPanel parent.
     */
    private EditContextAction(ContextPanel contextPanel) {
      super();
      String labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.actionNameEdit.txt"); //$NON-NLS-1$
      putValue(NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
        int mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        putValue(MNEMONIC_KEY, new Integer(mnemonic));
      }
      putValue(SHORT_DESCRIPTION, ContextPanel.RB.getStringResource("ContextPanel.actionTooltipEdit.txt")); //$NON-NLS-1$
      _contextPanel = contextPanel;
      // The dialog panel listens to itself for DataChanged set to true, and mirrors it with
      // setDataChanged(true).
      _contextPanel.addPropertyChangeListener("DataChanged", new PropertyChangeListener() {
        public final void propertyChange(PropertyChangeEvent propertyChangeEvent) {
          if (Boolean.TRUE.equals(propertyChangeEvent.getNewValue())) {
            setDataChanged(true);
          }
        }
      });
    }

    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    public final void actionPerformed(ActionEvent actionEvent) {
      Exception exception = null;
      try {
        int[] selIndices = getSelectedContextIndices();
        if (selIndices.length == 1) {
          int selIndex = selIndices[0];
          // The selected context is loaded by index into this list panel's _context before the
          // dialog opens.
          _context = _loggingServiceConfiguration.getContext(selIndex);
          // Display the edit Context dialog with the current property set tab.
          ContextPanel contextPanel = new ContextPanel(1,
                                                       _loggingServiceConfiguration,
                                                       _context);
          Container container = getTopLevelAncestor();
          // If the top-level window is not a Dialog, null is passed as the owner.
          Dialog parentDialog = container instanceof Dialog ? (Dialog)container : null;
          WAStandardDialog dlg = new WAStandardDialog(parentDialog,
                ContextPanel.RB.getStringResource("ServiceInitializationDataView.titleEditContext.txt"), true, contextPanel);
          dlg.setResizable(true);
          dlg.addComponentListener(new ComponentResizer(dlg));
          dlg.show();
          // A return value of 2 is treated as cancel. Any other result refreshes the view and
          // marks this list panel dirty.
          if (2 != dlg.getReturnValue()) {
            // Refresh to show any changes that may have occurred.
        	  moveDataToView();
            _contextPanel.setDataChanged( true ) ;
             
          }
        } else {
          MessageUtil.displayMessage(ContextPanel.RB.getStringResource("ContextPanel.selectContext.ex.txt"), 2);
          }
      } catch (IllegalArgumentException iae) {
        exception = iae;
      } finally {
        if (exception != null) {
          MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
        }
      }
    }
  }

  /** Handles delete actions for Contexts. */
  private class DeleteContextAction extends AbstractAction {
    private static final long serialVersionUID = 3256446906203912241L;

    // --------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------
    private DeleteContextAction() {
      super();
      String labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.actionNameDelete.txt"); //$NON-NLS-1$
      putValue(NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
        int mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        putValue(MNEMONIC_KEY, new Integer(mnemonic));
      }
      putValue(SHORT_DESCRIPTION, ContextPanel.RB.getStringResource("ContextPanel.actionTooltipDelete.txt")); //$NON-NLS-1$
    }

    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    public final void actionPerformed(ActionEvent actionEvent) {
      // Get the index of the context that was selected
      int[] selIndices = getSelectedContextIndices();
      int numSels = selIndices.length;
      if (numSels > 0) {
        String msg = null;
        // The name comes from the selected entry, so it is correct only for a single delete.
        // Multiple deletes use a message without a name.
        String contextName = getContextName();
        boolean isMultipleDeletes = numSels > 1;
        if (isMultipleDeletes) {
          msg = ContextPanel.RB.getStringResource("ServiceInitializationDataView.confirmMessageDeleteContexts.txt"); //$NON-NLS-1$
        } else {
          msg = Message.format(ContextPanel.RB.getResources(),
              "ServiceInitializationDataView.confirmMessageDeleteContext.fmt.txt", contextName); //$NON-NLS-1$
        }
        String title = isMultipleDeletes
            ? ContextPanel.RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteContexts.txt") //$NON-NLS-1$
            : ContextPanel.RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteContext.txt"); //$NON-NLS-1$
        // Contexts are deleted only if the user picks the first option.
        if (MessageUtil.displayMessage(msg, title, 2, 2) == 0) {
          try {
            _loggingServiceConfiguration.removeContexts(selIndices);
            // _context is cleared so that moveDataToView falls back to selecting the first
            // remaining context.
            _context = null;
            setDataChanged(true);
            moveDataToView();
          } catch (ServiceException se) {
            msg = isMultipleDeletes
                ? ContextPanel.RB.getStringResource("Delete.context.ex.txt") //$NON-NLS-1$
                : Message.format(ContextPanel.RB.getResources(), "Delete.context.ex.fmt.txt", getContextName()); //$NON-NLS-1$
            Workspace.getLogger(ContextPanel.class.getName()).error(msg, se);
            MessageUtil.displayMessage(msg, 0);
          }
        }
      }
    }
  }

  /** Listens for data changes made to the list of assigned outputs. */
  private class DualSelectorDataListener implements ListDataListener {
    public void contentsChanged(ListDataEvent e) {
      setDataChanged(true);
    }

    public void intervalAdded(ListDataEvent e) {
      setDataChanged(true);
    }

    public void intervalRemoved(ListDataEvent e) {
      setDataChanged(true);
    }
  }

  /** Handles New actions for Contexts. */
  private class NewContextAction extends AbstractAction {
    private static final long serialVersionUID = 3256444707147363124L;

    // --------------------------------------------------------------------
    // Constructors
    // --------------------------------------------------------------------
    NewContextAction() {
      super();
      String labelWithMnemonic = ContextPanel.RB.getStringResource("ContextPanel.actionNameNew.txt"); //$NON-NLS-1$
      putValue(NAME, Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
        int mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
        putValue(MNEMONIC_KEY, new Integer(mnemonic));
      }
      putValue(SHORT_DESCRIPTION, ContextPanel.RB.getStringResource("ContextPanel.actionTooltipNew.txt")); //$NON-NLS-1$
    }

    // --------------------------------------------------------------------
    // Methods
    // --------------------------------------------------------------------
    public final void actionPerformed(ActionEvent actionEvent) {
      Exception exception = null;
      try {
        Context context = new Context();
        // Display the create Context dialog with a new property set tab.
        ContextPanel contextPanel = new ContextPanel(0,
                                                     _loggingServiceConfiguration,
                                                     context);
        // This cast expects the tab to sit inside a Dialog. Any other top-level window throws
        // ClassCastException, which is not caught here.
        WAStandardDialog dlg = new WAStandardDialog((Dialog)getTopLevelAncestor(),
            ContextPanel.RB.getStringResource("ServiceInitializationDataView.titleCreateContext.txt"), true, contextPanel); //$NON-NLS-1$
        dlg.setResizable(true);
        dlg.addComponentListener(new ComponentResizer(dlg));
        dlg.show();
        // The context is kept only when the dialog returns 1. It was already added to the
        // configuration by updateServiceConfiguration in mode 0.
        if (1 == dlg.getReturnValue()) {
          // The ContextAdd listener may already have listed this context, so it is added here only
          // when it is missing.
          if (!_contextListModel.contains(context)) {
            _contextListModel.addElement(context);
          }
          _context = context;
          setDataChanged(true);
          moveDataToView();
        }
      } catch (IllegalArgumentException iae) {
        exception = iae;
      } finally {
        if (exception != null) {
          MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
        }
      }
    }
  }
}
