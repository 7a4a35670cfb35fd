/*
 * Provides a Swing panel that either edits one smart definition (name, interface class, filter
 * class and its creation actions) or shows a sorted list of all definitions. The definitions live
 * in the init object that comes from RepositoryFactories. The public constructor checks the view
 * type, stores the repository and its init object, then calls initialize and layoutWidgets.
 * moveDataToView fills the list, fields and actions table from the model. The user edits the
 * fields, or adds, edits and removes actions through modal SmartActionPanel dialogs.
 * DataChangeListener compares the fields with a snapshot and sets the data-changed flag,
 * validateData checks the input, and moveDataToStore writes the fields and the table's actions
 * back into _smartDef. The view type decides the behaviour: CREATE_SMARTACTION_VIEW is read-only
 * and its list selection drives smartDefChanged, while the other two views are editable and get
 * add, edit and remove buttons.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.SmartDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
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
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Holds shared state that all methods and inner classes work on: the edited _smartDef, the actions
 * table model, the list model and _serviceConfig. Inner listeners and actions reach these fields
 * directly through the enclosing instance.
 */
final class SmartPanel
    extends WAPanel
{
  private static final long serialVersionUID = 4050760507390767160L;

  /** View types:
   *    REPOSITORY_VIEW, CREATE_SMARTOBJECT_VIEW => editable smart definition with its actions
   *    CREATE_SMARTACTION_VIEW                  => read-only list of all smart definitions
   **/
  final static int REPOSITORY_VIEW = 0;
  final static int CREATE_SMARTOBJECT_VIEW = 1;
  final static int CREATE_SMARTACTION_VIEW = 2;

  private final static int SCROLLPANE_WIDTH = 100;
  private final static int SCROLLPANE_HEIGHT = 100;

  /**
   * Starts as REPOSITORY_VIEW, but the public constructor always overwrites it through setViewType
   * before initialize or layoutWidgets read it.
   */
  private int _viewType = REPOSITORY_VIEW;

  /**
   * Must be non-null after construction, because the constructor throws IllegalArgumentException
   * otherwise; validateData and moveDataToView call getInitObject() on it again rather than using
   * _serviceConfig.
   */
  transient RepositoryFactories _repositoryFactories;
  /**
   * Cached from _repositoryFactories.getInitObject() in the constructor. The add, edit and delete
   * actions register and remove definitions and actions through it.
   */
  transient InformationServiceInitObject _serviceConfig;
  /**
   * May be null when the panel is built. moveDataToStore, the null-filter part of validateData and
   * NewSmartAction dereference it without a check, so the editable paths that reach them need it
   * set.
   */
  SmartDef _smartDef;
  // note - selected object in list may be null is the list model is cleared via moveDataToView
  final DefaultListModel _listModel = new DefaultListModel();
  final JList _smartDefJList = new JList(_listModel);
  /**
   * Captured by moveDataToView before the list model is cleared, so that the previous selection
   * can be restored once the list is refilled; SmartDefPropertyChangeListener also compares
   * against it.
   */
  SmartDef _lastSelection;

  private final WATextField _nameTextField = new WATextField();
  private final WATextField _interfaceTextField = new WATextField();
  private final WATextField _filterTextField = new WATextField();
  /**
   * Built with a null definition; its rows are replaced later through setSmartDef by
   * moveDataToView, smartDefChanged, setSmartDef and NewSmartAction.
   */
  final SmartActionsTableModel _smartActionsTableModel = new SmartActionsTableModel(null);
  final JTable _actionJTable = new JTable(_smartActionsTableModel);
  /**
   * Registered on the list only by initialize, and only in CREATE_SMARTACTION_VIEW, where list
   * selection drives the fields and table.
   */
  private final ListSelectionListener _smartDefListSelectionListener = new SmartDefListSelectionListener();

  /**
   * Receives one SmartDefPropertyChangeListener in CREATE_SMARTACTION_VIEW (added by setViewType);
   * callers only ever get a copy through getSmartDefPropertyChangeListeners.
   */
  private final List _smartDefPropertyChangeListeners = new ArrayList(5);

  /**
   * Created once, on the first moveDataToView, by addChangeListener; it keeps a clone of _smartDef
   * taken at that moment as the baseline for change detection.
   */
  private transient DataChangeListener _dataChangeListener;

  // ** These members support the action
  private JButton _addButton;
  /**
   * The three actions are created in the private constructor before any layout, so the buttons and
   * setEditable can use them; their enabled state is then driven by setEditable and the table
   * selection listener.
   */
  private final DeleteSmartAction _deleteSmartAction;
  private final EditSmartAction _editSmartAction;
  private final NewSmartAction _newSmartAction;

  /** Common initialization.
   **/
  private SmartPanel()
  {
    setHelpProduct(HelpKeys.get("p.newservice.help"));

    // Each action label goes through the same steps: find the mnemonic position in the resource
    // text, use its mnemonic key if found or KeyEvent.VK_UNDEFINED when the index is -1, then pass
    // the text without the mnemonic marker as the action name.
    String displayedText = RB.getStringResource("NewFactoryAction.add.txt");
    int mnemPos = Util.getDisplayedMnemonicIndex(displayedText);
    int mnemonic = ((mnemPos > -1) ? Util.getDisplayedMnemonic(displayedText) : KeyEvent.VK_UNDEFINED);

    // For example, a resource text with no mnemonic marker gives mnemPos -1, so this action gets
    // VK_UNDEFINED and the unchanged text as its label.
    _newSmartAction = new NewSmartAction(Util.getLabelWithoutMnemonic(displayedText), mnemonic,
        RB.getStringResource("NewFactoryAction.addDescription.txt"));

    // Same mnemonic derivation as for the add action, here for the edit action.
    displayedText = RB.getStringResource("EditFactoryAction.edit.txt");
    mnemPos = Util.getDisplayedMnemonicIndex(displayedText);
    mnemonic = ((mnemPos > -1) ? Util.getDisplayedMnemonic(displayedText) : KeyEvent.VK_UNDEFINED);

    _editSmartAction = new EditSmartAction(Util.getLabelWithoutMnemonic(displayedText), mnemonic,
        RB.getStringResource("EditFactoryAction.editDescription.txt"));

    // Same mnemonic derivation again, for the remove action.
    displayedText = RB.getStringResource("DeleteFactoryAction.remove.txt");
    mnemPos = Util.getDisplayedMnemonicIndex(displayedText);
    mnemonic = ((mnemPos > -1) ? Util.getDisplayedMnemonic(displayedText) : KeyEvent.VK_UNDEFINED);

    _deleteSmartAction = new DeleteSmartAction(Util.getLabelWithoutMnemonic(displayedText), mnemonic,
        RB.getStringResource("DeleteFactoryAction.removeDescription.txt"));
  }

  /** Creates the panel for the specified view type.
   **/
  SmartPanel(final int viewType, final RepositoryFactories repositoryFactories, final SmartDef smartDef)
  {
    // The private constructor runs first so that the three actions exist. setViewType comes before
    // the null check, so an unknown view type is reported before a missing repository.
    this();
    setViewType(viewType);

    if(repositoryFactories == null)
    {
      throw new IllegalArgumentException(RB.getStringResource("SmartPanel.specifyModel.ex.txt"));
    }
    _repositoryFactories = repositoryFactories;
    _serviceConfig = _repositoryFactories.getInitObject();

    // Stored as given, possibly null; CREATE_SMARTACTION_VIEW takes the definition to show from
    // the list selection instead.
    _smartDef = smartDef;

    // initialize and layoutWidgets both branch on _viewType, so setViewType must already have run;
    // initialize configures widget behaviour, and layoutWidgets then places the widgets and builds
    // the buttons.
    initialize();
    layoutWidgets();

    // Only the list view gets the single-action help topic; both editable views share the other
    // topic.
    if(_viewType == CREATE_SMARTACTION_VIEW)
    {
      setHelpTopic(HelpKeys.get("t.smartaction.help"));
    }
    else
    {
      setHelpTopic(HelpKeys.get("t.smartactions.help"));
    }
  }

  /** {@inheritDoc}
   *  @see com.ralnoro.workspace.WABaseView#validateData()
   **/
  public boolean validateData()
  {
    // Each later stage is wrapped in if(status), so checking stops at the first stage that fails;
    // within the action stage more than one filter warning can still be shown.
    boolean status = true;
    // Holds the widget that gets focus after a failure; it stays null for the filter-rule
    // failures, which have no single widget to point at.
    Component componentFocusRequester = null;


    // Trimmed first, so a name made only of spaces counts as empty.
    String name = _nameTextField.getText().trim();
    if(name.length() == 0)
    {
      status = false;
      componentFocusRequester = _nameTextField;
      MessageUtil.displayMessage(RB.getStringResource("SmartPanel.mustSpecifyName.ex.txt"),
          JOptionPane.WARNING_MESSAGE);
    }
    
    // **
    if(status)
    {
      // The uniqueness check is skipped when no definition is being edited.
      if(_smartDef != null)
      {
        Map smartDefs = _repositoryFactories.getInitObject().smartDefs;
        Collection smartDefNames = smartDefs.keySet();
        // A name clashes only when the map holds it for a different definition. For example,
        // keeping the name "A" on the definition stored under "A" passes because the entry equals
        // _smartDef, while renaming it to "B" when "B" maps to another definition fails.
        if(smartDefNames.contains(name) && !_smartDef.equals(smartDefs.get(name)))
        {
          status = false;
          componentFocusRequester = _nameTextField;
          MessageUtil.displayMessage(Message.format(RB.getResources(),
              "SmartPanel.mustSpecifyUniqueName.ex.fmt.txt", name),
              JOptionPane.WARNING_MESSAGE);
        }
      }
    }
    
    // **
    if(status)
    {
      String interfaceClass = _interfaceTextField.getText().trim();
      if(interfaceClass.length() == 0)
      {
        status = false;
        componentFocusRequester = _interfaceTextField;
        MessageUtil.displayMessage(RB.getStringResource("SmartPanel.mustSpecifyInterfaceClass.ex.txt"),
            JOptionPane.WARNING_MESSAGE);
      }
    }
    
    if(status)
    {
      // ** Validate the factory actions by validating the actions agaisnt the filter
      // **   - need to validate actions again null filters
      // **   - need to validate action uniqueness within a smart factory's actions, based on protocol:type:filter
      //
      // ** Ensure no more than one action is specified for a null filter
      List factoryActionsList = _smartActionsTableModel.getFactoryActionsList();
      // With no actions at all, focus goes to the add button so the user can create one.
      if(factoryActionsList.size() == 0)
      {
        status = false;
        componentFocusRequester = _addButton;
        MessageUtil.displayMessage(RB.getStringResource("SmartPanel.mustSpecifyFactoryAction.ex.txt"),
            JOptionPane.WARNING_MESSAGE);
      }
      else
      {
        // A null filter asks getActionsForFilter for the actions of _smartDef that have no filter.
        String filter = null;
        List actions = _smartDef.getActionsForFilter(filter);
        int numActions = actions.size();
        // More than one action without a filter fails, and no widget is marked for focus.
        if(numActions > 1)
        {
          status = false;
          MessageUtil.displayMessage(RB.getStringResource("SmartPanel.specifyOneActionWithoutFilter.ex.fmt.txt"),
              JOptionPane.WARNING_MESSAGE);
        }
        else if(numActions == 0)
        {
          // ** try to create a SmartActionDef for the null filter
          boolean createdNullFilterFactory = false;
          SmartDef.ActionDef actionDef = null;

          // When no action has a null filter, each action, visited protocol list by protocol list,
          // is offered to the user in turn as the model for a no-filter copy; both loops stop
          // after the first Yes.
          Iterator protocol_actionDefs = _smartDef.getActions().values().iterator();
          while(!createdNullFilterFactory && protocol_actionDefs.hasNext())
          {
            Iterator protocol_actionDefsIt = ((List)protocol_actionDefs.next()).iterator();
            while(!createdNullFilterFactory && protocol_actionDefsIt.hasNext())
            {
              actionDef = (SmartDef.ActionDef)protocol_actionDefsIt.next();
              // The message names the candidate as protocol::type::action class name and receives
              // the platform line separator as a second format argument.
              int option = MessageUtil.displayMessage(Message.format(RB.getResources(),
                  "SmartPanel.createActionWithNullFilterMsg.fmt.txt",
                  new StringBuffer().append(actionDef.getProtocol()).append("::")
                      .append(actionDef.getType()).append("::")
                      .append(actionDef.getAction().getActionClassName()).toString(),
                      System.getProperty("line.separator")),
                  RB.getStringResource("SmartPanel.noNullFilterActionTitle.txt"),
                  JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION);
              if(option == JOptionPane.YES_OPTION)
              {
                // The new definition copies protocol and type, and gets a FactoryAction built from
                // the candidate's getAction() value with null for the other two arguments.
                SmartDef.ActionDef smartActionDef = SmartDef.newAction();
                smartActionDef.setProtocol(actionDef.getProtocol());
                smartActionDef.setType(actionDef.getType());
                smartActionDef.setAction(new FactoryAction(null, actionDef.getAction().getAction(), null));

                // The new action is registered with the service configuration and appended to the
                // table model, so both hold it; the local list and no-filter actions are then
                // re-read and the panel is marked changed.
                _serviceConfig.addSmartDefAction(_smartDef, smartActionDef);
                _smartActionsTableModel.addAction(smartActionDef);

                factoryActionsList = _smartActionsTableModel.getFactoryActionsList();
                actions = _smartDef.getActionsForFilter(filter);
                setDataChanged(true);
                createdNullFilterFactory = true;
              }
            }

            // ** Ensure that no non-empty filter is used by more than one action
            SmartDef.ActionDef[] actionDefs = new SmartDef.ActionDef[factoryActionsList.size()];
            // toArray gives an Object array, which is copied into a typed array; every element
            // must be a SmartDef.ActionDef or arraycopy throws ArrayStoreException.
            System.arraycopy(factoryActionsList.toArray(), 0, actionDefs, 0, actionDefs.length);
            SmartDef.ActionDef filterActionDef = null;
            for(int i=0, n=actionDefs.length; i<n; ++i)
            {
              filterActionDef = actionDefs[i];
              filter = filterActionDef.getAction().getFilter();
              // For each non-empty filter, the number of actions in _smartDef that use it is
              // counted. For example, two table rows both filtered by "F" each count 2, so each of
              // them raises the unique-filter warning.
              if(filter != null && filter.length() > 0)
              {
                // ** a null or 0-length filter will have been handled in the above
                actions = _smartDef.getActionsForFilter(filter);
                numActions = actions.size();
                if(numActions > 1)
                {
                  status = false;
                  MessageUtil.displayMessage(Message.format(
                      RB.getResources(), "SmartPanel.specifyActionsThatHaveUniqueFilters.ex.fmt.txt",
                      filter), JOptionPane.WARNING_MESSAGE);
                }
              }
            }
          }
        }
      }
    }

    
    // ComponentFocusRequester is constructed only for its effect of moving focus to the widget of
    // the stage that failed.
    if(componentFocusRequester != null)
    {
      new ComponentFocusRequester(componentFocusRequester);
    }
    return status;
  }

  /** Gets a copy of the list of listeners for property change events generated
   *    by SmartDef objects associated with this panel.
   **/
  List getSmartDefPropertyChangeListeners()
  {
    // A new list is returned, so callers cannot add to or remove from the panel's own listener
    // list.
    return new ArrayList(_smartDefPropertyChangeListeners);
  }

  /** Adds the specified SmartDef list selection listener.
   *  @param listener SmartDef list selection listener.
   **/
  void addSmartDefListSelectionListener(final ListSelectionListener listener)
  {
    // Registered directly on the JList, so listeners also see the list events that happen while
    // moveDataToView refills the list.
    _smartDefJList.addListSelectionListener(listener);
  }

  /** Sets the view type; unknown view types are rejected.
   **/
  private void setViewType(final int viewType)
    throws IllegalArgumentException
  {
    // Only the three declared constants are accepted; any other value falls through default with
    // isValidViewType still false.
    boolean isValidViewType = false;
    // ** Ensure that only REPOSITORY_VIEW, CREATE_SMARTOBJECT_VIEW or CREATE_SMARTACTION_VIEW is set as a view type
    switch(viewType)
    {
      case REPOSITORY_VIEW:
      case CREATE_SMARTOBJECT_VIEW:
      case CREATE_SMARTACTION_VIEW:
        _viewType = viewType;
        isValidViewType = true;
        break;
      default:
    }

    if(isValidViewType)
    {
      // Disabling the table in the list view also greys its cells, because ActionTableCellRenderer
      // copies the table's enabled state.
      _actionJTable.setEnabled(_viewType != CREATE_SMARTACTION_VIEW);

      // Only the list view gets a property change listener, and it is exposed through
      // getSmartDefPropertyChangeListeners.
      if((_viewType == CREATE_SMARTACTION_VIEW) && _smartDefPropertyChangeListeners != null)
      {
        _smartDefPropertyChangeListeners.add(new SmartDefPropertyChangeListener());
      }
    }
    else
    {
      // The rejected value is boxed so it can be passed as a format argument to the error message.
      throw new IllegalArgumentException(Message.format(RB.getResources(),
          "RepositoryPanel.invalidViewType.ex.fmt.txt", new Integer(viewType)));
    }
  }

  /** {@inheritDoc}
   *  @see com.ralnoro.workspace.WABaseView#doDataExchange(boolean)
   **/
  public boolean doDataExchange(final boolean moveViewToModel)
  {
    // true copies view to model and false copies model to view; the method reports true in both
    // cases.
    if(moveViewToModel)
    {
      moveDataToStore();
    }
    else
    {
      moveDataToView();
    }

    return true;
  }

  /** Moves view data to the model object represented by this view.
   **/
  public void moveDataToStore()
  {
    // Only the editable views write back; the list view has nothing of its own to store.
    if((_viewType == CREATE_SMARTOBJECT_VIEW) || (_viewType == REPOSITORY_VIEW))
    {
      String smartTypeName = _nameTextField.getText().trim();
      String interfaceClass = _interfaceTextField.getText().trim();
      String filter = _filterTextField.getText().trim();

      // The table model's list is taken before the action map is cleared; the map is then rebuilt
      // entirely from the table rows, so the table decides which actions the definition ends up
      // with.
      List actionDefs = _smartActionsTableModel.getFactoryActionsList();

      _smartDef.setSmartType(smartTypeName);
      _smartDef.setInterfaceClass(interfaceClass);
      _smartDef.setFilterClass( filter);

      Iterator actions = actionDefs.iterator();
      _smartDef.getActions().clear();
      SmartDef.ActionDef actionDef = null;
      while(actions.hasNext())
      {
        actionDef = (SmartDef.ActionDef)actions.next();
        // Actions are added in table row order, grouped by addAction under their protocol and
        // type.
        _smartDef.addAction(actionDef.getProtocol(), actionDef.getType(), actionDef.getAction());
      }
    }
  }

  /** {@inheritDoc}
   *  @see com.ralnoro.workspace.WABaseView#moveDataToView()
   **/
  public void moveDataToView()
  {
    // populateStore only marks the store as populated once; it loads nothing.
    populateStore();
    // Read before the list is cleared, because clearing the model drops the selection.
    _lastSelection = (SmartDef)_smartDefJList.getSelectedValue();
    if(_viewType == CREATE_SMARTACTION_VIEW)
    {

      // The list is rebuilt from every definition in the init object, sorted by name with
      // SmartDefComparator.
      _listModel.clear();
      Collection smartDefs = _repositoryFactories.getInitObject().smartDefs.values();
      List smartDefList = new ArrayList(smartDefs);
      Collections.sort(smartDefList, new SmartDefComparator());
      for(Iterator i = smartDefList.iterator(); i.hasNext(); )
      {
        SmartDef smartDef = (SmartDef)i.next();
        _listModel.addElement(smartDef);
      }
    }

    // Only CREATE_SMARTOBJECT_VIEW copies _smartDef into the fields and table here;
    // REPOSITORY_VIEW leaves the fields as they are.
    if(_viewType == CREATE_SMARTOBJECT_VIEW)
    {
      setNameField(_smartDef.getSmartType());
      setInterfaceClass(_smartDef.getInterfaceClass());
      setFilterClass(_smartDef.getFilterClass());
      _smartActionsTableModel.setSmartDef(_smartDef);
    }

    // The old selection is restored if an equal element is still listed; otherwise the first row
    // is selected; an empty list leaves nothing selected. In the list view the resulting selection
    // event calls smartDefChanged.
    if(_lastSelection != null && _listModel.contains(_lastSelection))
    {
      _smartDefJList.setSelectedValue(_lastSelection, true);
    }
    else if(_smartDefJList.getModel().getSize() > 0)
    {
      _smartDefJList.setSelectedIndex(0);
    }

    // On the first call the listener is attached only after the fields are filled, so the initial
    // setText calls do not mark the panel changed; on later calls it is already attached and sees
    // the refill.
    addChangeListener();
  }

  private void addChangeListener()
  {
    // The null check makes this a one-time setup, so repeated moveDataToView calls do not stack
    // duplicate listeners.
    if(_dataChangeListener == null)
    {
      _dataChangeListener = new DataChangeListener(_smartDef, 
          _nameTextField, _interfaceTextField, _filterTextField);
      _nameTextField.getDocument().addDocumentListener(_dataChangeListener);
      _interfaceTextField.getDocument().addDocumentListener(_dataChangeListener);
      _filterTextField.getDocument().addDocumentListener(_dataChangeListener);
      // Table events also run checkForChanges, which compares only the three text fields with the
      // snapshot.
      _actionJTable.getModel().addTableModelListener(_dataChangeListener);      
    }
  }
  /** {@inheritDoc}
   *  @see com.ralnoro.workspace.WABaseView#populateStore()
   **/
  public void populateStore()
  {
    if(!isStorePopulated())
    {
      setStorePopulated(true);
    }
  }

  /** Sets the edit mode of this view.
   **/
  public void setEditable(final boolean isEditable)
  {
    // The list view always gets behavior 1, even when isEditable is true; the other views get 0
    // only when editable.
    int behavior = isEditable && _viewType != CREATE_SMARTACTION_VIEW ? 0 : 1;
    _filterTextField.setBehavior(behavior);
    _nameTextField.setBehavior(behavior);
    _interfaceTextField.setBehavior(behavior);

    // Delete needs at least one selected row, edit exactly one, and new none. For example, with
    // two rows selected on an editable panel, delete and new are enabled and edit is disabled.
    int numSelRows = _actionJTable.getSelectedRowCount();
    _deleteSmartAction.setEnabled(isEditable && numSelRows > 0);
    _editSmartAction.setEnabled(isEditable && numSelRows == 1);
    _newSmartAction.setEnabled(isEditable);
  }

  /** Initializes this view.
   **/
  protected void initialize()
  {
    _nameTextField.setToolTipText(RB.getStringResource("SmartPanel.nameTooltip.txt"));
    _interfaceTextField.setToolTipText(RB.getStringResource("SmartPanel.interfaceTooltip.txt"));
    _filterTextField.setToolTipText(RB.getStringResource("SmartPanel.filterTooltip.txt"));
    // Registered for Object.class, so it renders every column that has no more specific renderer.
    _actionJTable.setDefaultRenderer(Object.class, new ActionTableCellRenderer());

    boolean isUpdateable = _viewType != CREATE_SMARTACTION_VIEW;

    _smartDefJList.setToolTipText(RB.getStringResource("SmartPanel.smartObjectListTooltip.txt"));
    if(isUpdateable)
    {
      _actionJTable.setToolTipText(RB.getStringResource("SmartPanel.actionsTableTooltip.txt"));
    }
    else
    {
      // In the list view the fields are filled from the list selection, not from the edited
      // definition.
      addSmartDefListSelectionListener(_smartDefListSelectionListener);
    }

    // Repeats the enabled state set in setViewType and also makes the three fields read-only in
    // the list view.
    _actionJTable.setEnabled(isUpdateable);
    _nameTextField.setEditable(isUpdateable);
    _interfaceTextField.setEditable(isUpdateable);
    _filterTextField.setEditable(isUpdateable);
  }

  /** Lays out the widgets for the panel.
   **/
  protected void layoutWidgets()
  {
    // The layout is one column of rows: a label with GridBagConstraints.RELATIVE and its field
    // with REMAINDER close each row, and the shared gbc is reset before every block because
    // earlier blocks change fill and weights.
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 5, 0, 5);
    gbc.weightx = 0;
    gbc.weighty = 0;

    // ** If we're showing all of the smart definitions, break the run
    if(_viewType == CREATE_SMARTACTION_VIEW)
    {
      // ** Place controls for smart definition list
      JLabel smartiesLbl = new JLabel();
      Util.configureMnemonicForLabel(smartiesLbl,
          RB.getStringResource("SmartPanel.labelSmartDefinitions.txt"));
      smartiesLbl.setLabelFor(_smartDefJList);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      add(smartiesLbl, gbc);

      JScrollPane jScrollPane = new JScrollPane(_smartDefJList);
      Dimension scrollPanDim = new Dimension(SCROLLPANE_WIDTH, SCROLLPANE_HEIGHT);
      jScrollPane.setMinimumSize(scrollPanDim);
      jScrollPane.setPreferredSize(scrollPanDim);

      gbc.weightx = 1.0;
      // weighty 2.0 against the actions panel's 1.0 gives the list twice the extra vertical space.
      gbc.weighty = 2.0;
      gbc.fill = GridBagConstraints.BOTH;
      add(jScrollPane, gbc);
    }

    // ** Place controls for the creating a smart object definition
    // ** Place controls for smart object name
    JLabel jLabel = new JLabel();
    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("SmartPanel.labelName.txt"));
    jLabel.setLabelFor(_nameTextField);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    add(jLabel, gbc);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    add(_nameTextField, gbc);

    // ** Place controls for interface class name
    jLabel = new JLabel();
    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("SmartPanel.labelInterface.txt"));
    jLabel.setLabelFor(_interfaceTextField);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    add(jLabel, gbc);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    add(_interfaceTextField, gbc);

    // ** Place controls for filter class name
    jLabel = new JLabel();
    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("SmartPanel.labelFilter.txt"));
    jLabel.setLabelFor(_filterTextField);
    gbc.fill = GridBagConstraints.NONE;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    add(jLabel, gbc);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = 1.0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    add(_filterTextField, gbc);

    // The actions panel takes the last row, stretches both ways, and gets bottom padding as well.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(5, 5, 5, 5);
    add(createActionsPanel(), gbc);
  }

  /** Creates the actions panel.
   **/
  private JPanel createActionsPanel()
  {
    JPanel actionsPanel = new JPanel(new BorderLayout(5, 5));
    actionsPanel.setBorder(BorderFactory.createTitledBorder(
        RB.getStringResource("SmartPanel.borderTitleCreationActions.txt")));

    // Scrollbars appear only when the table overflows the 100x100 minimum and preferred size.
    JScrollPane jScrollPane = new JScrollPane(_actionJTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    Dimension scrollPanDim = new Dimension(SCROLLPANE_WIDTH, SCROLLPANE_HEIGHT);
    jScrollPane.setMinimumSize(scrollPanDim);
    jScrollPane.setPreferredSize(scrollPanDim);

    actionsPanel.add(jScrollPane, BorderLayout.CENTER);
    // Only the editable views get the button row below the table.
    if((_viewType == CREATE_SMARTOBJECT_VIEW) || (_viewType == REPOSITORY_VIEW))
    {
      JPanel buttonPanel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.insets = new Insets(5, 5, 5, 0);
      // Empty panels with weightx 1 on both sides of the zero-weight button panel keep the buttons
      // centred as the width changes.
      buttonPanel.add(new JPanel(), gbc);      
      
      gbc.weightx = 0;
      ++gbc.gridx;
      gbc.fill = GridBagConstraints.NONE;
      buttonPanel.add(createActionButtonPanel(), gbc);
      
      ++gbc.gridx;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1;
      gbc.insets = new Insets(5, 5, 5, 5);
      buttonPanel.add(new JPanel(), gbc);
      
      
      actionsPanel.add(buttonPanel, BorderLayout.SOUTH);
    }

    return actionsPanel;
  }

  /** Creates the action button panel.
   **/
  private JPanel createActionButtonPanel()
  {
    _addButton = new JButton(_newSmartAction);
    // All three actions start disabled; the table selection listener and setEditable enable them
    // later.
    _newSmartAction.setEnabled(false);
    JButton editButton = new JButton(_editSmartAction);
    _editSmartAction.setEnabled(false);
    JButton removeButton = new JButton(_deleteSmartAction);
    _deleteSmartAction.setEnabled(false);

    _actionJTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent listSelEvent)
      {
        // Events while the selection is still adjusting are ignored, so the state is worked out
        // once per finished change.
        if(!listSelEvent.getValueIsAdjusting())
        {
          int numSelRows = _actionJTable.getSelectedRowCount();
          boolean hasSingleSelRow = numSelRows == 1;
          boolean hasSelRows = numSelRows > 0;
          boolean haveName = (_nameTextField.getText().trim().length() > 0);
          boolean tableIsEditable = isEditable();
          _editSmartAction.setEnabled(tableIsEditable && hasSingleSelRow);
          _deleteSmartAction.setEnabled(tableIsEditable && hasSelRows);
          // Unlike setEditable, this listener also requires a non-empty trimmed name for the new
          // action. For example, an editable panel with one selected row and an empty name enables
          // edit and delete but not new.
          _newSmartAction.setEnabled(tableIsEditable && haveName);
        }
      }
    });

    JButton[] buttons = new JButton[] { _addButton, editButton, removeButton };
    int numButtons = buttons.length;
    // A single row of equal cells, one per button, with 5-pixel gaps.
    JPanel buttonPanel = new JPanel(new GridLayout(1, numButtons, 5, 5));
    for(int i=0; i<numButtons; ++i)
    {
      buttonPanel.add(buttons[i]);
    }
    return buttonPanel;
  }

  /** Returns an array of selected smart definitions.
   *  @return an array of selected smart definitions. Zero-length array if the panel has no smart definition list.
   **/
  SmartDef[] getSelectedSmartDefs()
  {
    // getSelectedValues returns an Object array, which is copied into a SmartDef array; with no
    // selection an empty array is returned.
    Object[] selObjects = _smartDefJList.getSelectedValues();
    SmartDef[] selSmartDefs = new SmartDef[selObjects.length];
    if(selSmartDefs.length > 0)
    {
      System.arraycopy(selObjects, 0, selSmartDefs, 0, selSmartDefs.length);
    }

    return selSmartDefs;
  }

  /** Removes the specified smart definition and its actions from the view.
   *  @return the removed smart definition, or null if it was not in the list.
   **/
  SmartDef removeSmartDef(final SmartDef smartDef)
  {
    SmartDef removedElement = null;
    if(smartDef != null)
    {
      // Each removed action is collected here, but only the removal from the table model matters
      // to the result.
      Set removedSmartActions = new HashSet(5);
      
      SmartDef.ActionDef removedSmartAction = null;
      Iterator protocol_smartActionLists = smartDef.getActions().values().iterator();
      List smartActionsForProtocol = null;
      while(protocol_smartActionLists.hasNext())
      {
        smartActionsForProtocol = (List)protocol_smartActionLists.next();
        Iterator actionsForProtocolIt = smartActionsForProtocol.iterator();
        while(actionsForProtocolIt.hasNext())
        {
          // Every action of the definition, across all protocol lists, is removed from the actions
          // table; removeAction returns null for actions not present.
          removedSmartAction = _smartActionsTableModel.removeAction((SmartDef.ActionDef)actionsForProtocolIt.next());
          if(removedSmartAction != null)
          {
            removedSmartActions.add(removedSmartAction);
          }
        }
      }

      // ** remove the selected till from the internal view model
      if(_listModel.removeElement(smartDef))
      {
        removedElement = smartDef;
      }
    }
    return removedElement;
  }

  String getSmartDefName()
  {
    String name = _nameTextField.getText();
    // A null text becomes an empty string, so callers can always call string methods on the
    // result.
    if(name == null) name = "";
    return name;
  }

  void setSmartDef(final SmartDef smartDef)
  {
    // The table shows the new definition's actions, and the list selects it if it is listed;
    // otherwise the list selection is left as it was.
    _smartDef = smartDef;

    _smartActionsTableModel.setSmartDef(smartDef);
    _smartDefJList.setSelectedValue(smartDef, true);
  }

  /** Repopulate the UI properties panel and update the editing buffers.
   **/
  void smartDefChanged()
  {
    try
    {
      String name = "";
      String interfaceClass = "";
      String filterClass = "";
      SmartDef smartDef = null;
      // The source definition depends on the view: the edited definition in
      // CREATE_SMARTOBJECT_VIEW, the single selected entry in CREATE_SMARTACTION_VIEW, and none in
      // REPOSITORY_VIEW.
      if(_viewType == CREATE_SMARTOBJECT_VIEW)
      {
        smartDef = _smartDef;
      }
      else if(_viewType == CREATE_SMARTACTION_VIEW)
      {
        Object[] selArray = _smartDefJList.getSelectedValues();
        final int numSels = selArray.length;
        // Zero or several selected entries leave smartDef null, so the fields become empty strings
        // and the table is set to null. For example, selecting two definitions blanks the details.
        if(numSels == 1)
        {
          smartDef = (SmartDef)selArray[0];
        }
      }
      if(smartDef != null)
      {
        name = smartDef.getSmartType();
        interfaceClass = smartDef.getInterfaceClass();
        filterClass = smartDef.getFilterClass();
      }

      setNameField(name);
      setInterfaceClass(interfaceClass);
      setFilterClass(filterClass);

      _smartActionsTableModel.setSmartDef(smartDef);
    }
    catch(ClassCastException cce)
    {
      // A list element that is not a SmartDef surfaces here as a ClassCastException and is shown
      // to the user as an error.
      MessageUtil.displayMessage(cce.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
  }

  /** Sets the specified string as the name of the smart definition object being edited in the view.
   *  @param name name to set.
   **/
  private void setNameField(final String name)
  {
    _nameTextField.setText(name);
  }

  /** Sets the specified interface class name as the interface class attribute of the
   *    smart definition object being edited in the view.
   *  @param interfaceClass interface class name to set.
   **/
  private void setInterfaceClass(final String interfaceClass)
  {
    _interfaceTextField.setText(interfaceClass);
  }

  /** Sets the specified filter class name as the filter class attribute of the smart definition
   *    object being edited in this view.
   *  @param filterClass filter class name to set.
   **/
  private void setFilterClass(final String filterClass)
  {
    _filterTextField.setText(filterClass);
  }

  private final static class SmartDefComparator
    implements Comparator
  {
    /**
     * A collator compares names by locale rules rather than by raw character codes.
     */
    private Comparator _comparator = SASCollatorFactory.createCollator();
    public int compare(final Object smartDef1, final Object smartDef2)
    {
      // For this application we compare on the smart definition names
      return _comparator.compare(((SmartDef)smartDef1).getSmartType(),
          ((SmartDef)smartDef2).getSmartType());
    }
  }

  /** Sets the enabled state of the table cell renderer from the enabled state of the table.
   **/
  private final static class ActionTableCellRenderer
      extends DefaultTableCellRenderer
  {
    private static final long serialVersionUID = 4048792381559945523L;

    public Component getTableCellRendererComponent(final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus, final int row, final int column)
    {
      // A null table leaves the renderer disabled and skips the superclass call, so it is returned
      // without this cell's value.
      setEnabled((table != null) && table.isEnabled());
      if(table != null)
      {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      }
      return this;
    }
  }

  /** SmartDefListSelectionListener.
   *  Controls the updating of SmartPanel information based on the selected SmartDef.
   **/
  private class SmartDefListSelectionListener
    implements ListSelectionListener
{
  /** ListSelectionListener method implementation.
   **/
  public void valueChanged(final ListSelectionEvent listSelEvent)
  {
    // Adjusting events are skipped so the details are refreshed once, after the selection settles.
    if(!listSelEvent.getValueIsAdjusting())
    {
      smartDefChanged();
    }
  }
}

  /** Refreshes the panel when a smart definition property changes, keeping the last selection.
   **/
  private class SmartDefPropertyChangeListener
    implements PropertyChangeListener
  {
    public void propertyChange(final PropertyChangeEvent propertyChangeEvent)
    {
      // ** Update the panel elements
      moveDataToView();
      if(_smartDefJList != null)
      {
        Object selObject = _smartDefJList.getSelectedValue();
        if(_lastSelection != null && !_lastSelection.equals(selObject))
        {
          _smartDefJList.setSelectedValue(_lastSelection, true);
        }
      }
    }
  }
  
  /** Adds a new creation action to the smart definition.
   **/
  private class NewSmartAction
    extends AbstractAction
  {
    private static final long serialVersionUID = 3258129154800171057L;

    /** The default constructor.
     *  @param name action text.
     *  @param mnemonic action mnemonic.
     *  @param toolTip action tool tip text.
     **/
    private NewSmartAction(final String name, final int mnemonic, final String toolTip)
    {
      super(name, mnemonic, toolTip);
    }

   /** {@inheritDoc}
    *  @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
    **/
   public final void actionPerformed(final ActionEvent actionEvent)
   {
     // ** Put up a panel to add a smart object creation action to the newly created smart object definition
     try
     {
       // A name is required before actions can be added; without one the user only gets an
       // information message.
       if(_nameTextField.getText().trim().length() > 0)
       {
          // The new action definition is created from the edited definition before the dialog
          // opens, so the dialog edits it in place.
          SmartDef.ActionDef smartActionDef = _smartDef.newActionDef();

          SmartActionPanel smartActionPanel = new SmartActionPanel(_repositoryFactories, _smartDef, smartActionDef);
          final Container topLevelAnc = SmartPanel.this.getTopLevelAncestor();
          // The dialog gets this panel's window as its owner only when that window is a Dialog;
          // otherwise the owner is null.
          final Dialog parentDialog = (topLevelAnc instanceof Dialog) ? (Dialog)topLevelAnc : null;

           WAStandardDialog dlg = new WAStandardDialog(parentDialog, RB.getStringResource(
              "SmartActionPanel.titleNew.txt"), true, smartActionPanel);
          dlg.setResizable(true);
          dlg.addComponentListener(new ComponentResizer(dlg));

          // The dialog is modal, so execution waits here until the user closes it.
          dlg.show();

          int returnValue = dlg.getReturnValue();
          // ** 2 => user cancelled
          if(returnValue != 2)
          {
            // ** add the smart object creation action to the smart object definition
            boolean addSmartObject = (_serviceConfig.getSmartDefUsingID(_smartDef.getResourceID()) == null);
            if(addSmartObject)
            {
              _smartDef.setSmartType(_nameTextField.getText().trim());
              _serviceConfig.addSmartDef(_smartDef);
            }

            _serviceConfig.addSmartDefAction(_smartDef, smartActionDef);

            // ** Notify the model that one or more elements have changed
            // **   - may change table selection

            _smartActionsTableModel.setSmartDef(_smartDef);
            SmartPanel.this.moveDataToView();
            setDataChanged(true);
          }
        }
        else
        {
          // ** inform user to enter in a name
          MessageUtil.displayMessage(
              RB.getStringResource("SmartPanel.mustSpecifyName.ex.txt"),
              JOptionPane.INFORMATION_MESSAGE);
       }
     }
     catch(IllegalArgumentException iae)
     {
       // The failure is both logged with its exception and shown to the user with the same
       // message.
       String message = RB.getStringResource("SmartPanel.createAction.ex.txt");
       Workspace.getLogger(SmartPanel.class.getName()).error(message, iae);
       MessageUtil.displayMessage(message, JOptionPane.ERROR_MESSAGE);
     }
   }
  }

  /** Edits the selected creation action of the smart definition.
   **/
  private class EditSmartAction
      extends AbstractAction
  {
    private static final long serialVersionUID = 3256442508173980466L;

    /** The default constructor.
     *  @param name action text.
     *  @param mnemonic action mnemonic.
     *  @param toolTip action tool tip text.
     **/
    private EditSmartAction(final String name, final int mnemonic, final String toolTip)
    {
      super(name, mnemonic, toolTip);
    }

   /** {@inheritDoc}
    *  @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
    **/
   public final void actionPerformed(final ActionEvent actionEvent)
   {
     try
     {
       SmartDef.ActionDef actionDef = null;
       int selRow = _actionJTable.getSelectedRow();
       // With no row selected the action does nothing.
       if(selRow == -1)
       {
         return;
       }
       actionDef = _smartActionsTableModel.getDefAtRow(selRow);

       SmartActionPanel smartActionPanel = new SmartActionPanel(_repositoryFactories, _smartDef, actionDef);
       final Container topLevelAnc = SmartPanel.this.getTopLevelAncestor();
       final Dialog parentDialog = (topLevelAnc instanceof Dialog) ? (Dialog)topLevelAnc : null;

       // The panel is loaded from the action definition before the dialog is shown, so the user
       // sees its current values.
       smartActionPanel.doDataExchange(false);
       WAStandardDialog dlg = new WAStandardDialog(parentDialog, RB.getStringResource("SmartActionPanel.titleEdit.txt"), true, smartActionPanel);
       dlg.setResizable(true);
       dlg.addComponentListener(new ComponentResizer(dlg));

       dlg.show();

       int returnValue = dlg.getReturnValue();
       // ** 2 => user cancelled
       if(returnValue != 2)
       {
          // ** Notify the model that a smart object creation action has changed
         selRow = _actionJTable.getSelectedRow();
         _smartActionsTableModel.fireTableRowsUpdated(selRow, selRow);
         setDataChanged(true);
       }
     }
     catch(IllegalArgumentException iae)
     {
       MessageUtil.displayMessage(iae.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
     }
   }
  }

  /** Removes the selected creation actions from the smart definition.
   **/
  private class DeleteSmartAction
      extends AbstractAction
  {
    private static final long serialVersionUID = 3256728359722496566L;

    /** The default constructor.
     *  @param name action text.
     *  @param mnemonic action mnemonic.
     *  @param toolTip action tool tip text.
     **/
    DeleteSmartAction(final String name, final int mnemonic, final String toolTip)
    {
      super(name, mnemonic, toolTip);
    }

   /** {@inheritDoc}
    *  @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
    **/
   public final void actionPerformed(final ActionEvent actionEvent)
   {
     // ** Removed the selected row(s)
     int[] selRows = _actionJTable.getSelectedRows();
     int numSelRows = selRows.length;
     if(numSelRows > 0)
     {
       String confirmDeleteMsg = "";
       String confirmDeleteTitle = "";
       // Several rows share one generic confirmation; a single row is described in the message by
       // its toSmartObjectCreationAction text.
       if(numSelRows > 1)
       {
        confirmDeleteMsg = RB.getStringResource(
            "ServiceInitializationDataView.confirmMessageDeleteFactories.txt");
        confirmDeleteTitle = RB.getStringResource(
            "ServiceInitializationDataView.confirmTitleDeleteFactories.txt");
       }
       else
       {
        confirmDeleteMsg = Message.format(RB.getResources(),
           "DeleteFactoryAction.confirmMessage.fmt.txt",
            _smartActionsTableModel.getSmartDefAction(selRows[0]).toSmartObjectCreationAction());
        confirmDeleteTitle = RB.getStringResource(
            "ServiceInitializationDataView.confirmTitleDeleteFactory.txt");
       }
       
       int message = MessageUtil.displayMessage(confirmDeleteMsg, confirmDeleteTitle, 
           JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
       if(message == JOptionPane.OK_OPTION) // remove
       {
         // ** Remove the selected actions from the service configuration
         for(int i=0; i<numSelRows; ++i)
         {
           // Definitions are looked up by row and removed from the service configuration before
           // the table rows go, because the row indexes still match only while the model is
           // unchanged.
           _serviceConfig.removeSmartDefAction(_smartActionsTableModel.getDefAtRow(selRows[i]));
         }

         // ** Remove the selected rows from the table model
         _smartActionsTableModel.removeActions(selRows);
         setDataChanged(true);
       }
       // else => user cancelled the remove
     }
   }
  }
  
  /** Data change listener.
   *  The DataChangeListener checks for changes in simple widgets and notifies
   *    the container as appropriate.
   **/
  private class DataChangeListener
    implements DocumentListener, TableModelListener
  {
    private final SmartDef _origSmartDef;
    private final WATextField _nameTf, _interfaceTf, _filterTf;
    
    private DataChangeListener(final SmartDef smartDef, final WATextField nameTf, 
        final WATextField interfaceTf, final WATextField filterTf)
    {
      // The clone is taken once, so later edits to the definition do not move the baseline; with a
      // null definition all fields stay null and checkForChanges does nothing.
      if(smartDef != null)
      {
        _origSmartDef = (SmartDef)smartDef.clone();

        _nameTf = nameTf;
        _interfaceTf = interfaceTf;
        _filterTf = filterTf;
      }
      else
      {
        _origSmartDef = null;
        _nameTf = null;
        _interfaceTf = null;
        _filterTf = null;
      }
    }

    /** {@inheritDoc}
     *  @see javax.swing.event.DocumentListener#changedUpdate(DocumentEvent documentEvent)
     **/
    public final void changedUpdate(final DocumentEvent documentEvent)
    {
      // Document changes of every kind (change, insert, remove) go through the same comparison.
      checkForChanges();
    }

    /** {@inheritDoc}
     *  @see javax.swing.event.DocumentListener#removeUpdate(DocumentEvent documentEvent)
     **/
    public final void removeUpdate(final DocumentEvent documentEvent)
    {
      checkForChanges();
    }

    /** {@inheritDoc}
     *  @see javax.swing.event.DocumentListener#insertUpdate(DocumentEvent documentEvent)
     **/
    public final void insertUpdate(final DocumentEvent documentEvent)
    {
      checkForChanges();
    }

    /** {@inheritDoc}
     *  @see javax.swing.event.TableModelListener#tableChanged(TableModelEvent tableModelEvent)
     **/
    public final void tableChanged(final TableModelEvent tableModelEvent)
    {
      checkForChanges();
    }

    /** Compares the edited smart definition fields with the original ones and updates the data-changed state.
     **/
    private final void checkForChanges()
    {
      try
      {
        if(_origSmartDef != null)
        {
          boolean isChanged;
          // Each field is trimmed before comparison, so adding only trailing spaces to the
          // original name does not count as a change.
          final String filterClass = _filterTf.getText().trim();
          final String interfaceClass = _interfaceTf.getText().trim();
          final String smartType = _nameTf.getText().trim();
          isChanged = !Strings.equal(_origSmartDef.getFilterClass(), filterClass, false, false) 
                || !Strings.equal(_origSmartDef.getInterfaceClass(), interfaceClass, false, false) 
                || !Strings.equal(_origSmartDef.getSmartType(), smartType, false, false);
          // The flag follows the comparison in both directions: typing the original values back
          // clears the data-changed state again.
          setDataChanged(isChanged);
        }
      }
      catch(ClassCastException cce)
      {
        MessageUtil.displayMessage(cce.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}
