/*
 * Swing panel that edits one FactoryType within a repository protocol: its type name and a table
 * of its factory actions. The constructor checks its arguments, fixes the view type (0 or 1),
 * fills the protocol field and fetches the service init object, then initialize() builds the
 * widgets and layoutWidgets() arranges them. moveDataToView loads the FactoryType into a new table
 * model and attaches change tracking, so it must run before moveDataToStore, which writes the name
 * and rows back. validateData checks the protocol, a non-blank unique name and the actions, and
 * the inner New, Edit and Delete actions change the table model and flag the data as changed.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.FactoryAction;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.smc.util.LowerCaseTextPlainDocument;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The view type, 0 or 1, decides whether new actions go straight onto the FactoryType or through
 * the service init object, and whether rows removed from the table are deleted from the service
 * configuration.
 */
final class FactoryPanel extends WAPanel
{   
  /**
   * Unique class ID required because this class extends Serializable.
   */
  private static final long serialVersionUID = 3906369337550910771L;
 
  /**
   * Preferred width, in pixels, of the bordered action panel built in getFactoryActionPanel.
   */
  private static final int PANEL_WIDTH  = 500;
  /**
   * Preferred height, in pixels, of the same action panel.
   */
  private static final int PANEL_HEIGHT = 200;
  /**
   * Five pixels above and to the left, none below or to the right; used for labels, while the
   * fields next to them also get five pixels on the right.
   */
  private static final Insets INSETS_TOP_LEFT = new Insets(5, 5, 0, 0);
  
  
  /**
   * The three actions are created in getActionButtonPanel during layoutWidgets; setEditable
   * dereferences them, so it must not be called before layout.
   */
  AbstractAction        _actionNew;
  AbstractAction        _actionEdit;
  AbstractAction        _actionDelete;
  /**
   * Service init object from the RepositoryFactories; isValidFactoryType checks name uniqueness
   * against it, and in view 1 actions are added to and removed from it.
   */
  InformationServiceInitObject _serviceConfig;
  
  /**
   * Built from the choices offered by FactoryActionChoices; initialize attaches the repository
   * item listener and setEditable toggles whether it is enabled.
   */
  private final JComboBox      _factoryRepositoryJComboBox = new JComboBox(FactoryActionChoices.getActionFactoryTypes());
  /**
   * Created in initialize when the view type is 0 or 1, which setViewType makes the only possible
   * values; layoutWidgets builds the table area only when this is non-null.
   */
  JTable         _actionJTable;
  /**
   * Holds the protocol name; validateData looks the repository up from this text rather than from
   * _protocol.
   */
  private final WATextField _protocolTf                = new WATextField();
  private final WATextField _factoryTypeTf             = new WATextField();
 
  /**
   * Each row describes one action type; only column 1 of each row is copied into the choices
   * below.
   */
  private static final String[][] VALID_FACTORY_TYPES = FactoryAction.getValidActionTypes(); 
  
  // Factory types from the FactoryAction class.
  private static final String[] VALID_FACTORY_TYPE_CHOICES;
  /**
   * Copies column 1 of every row, so a source table of three rows gives three choices; a row with
   * fewer than two entries would fail class initialization with an index error.
   */
  static 
  {
    int numTypes = VALID_FACTORY_TYPES.length;
    VALID_FACTORY_TYPE_CHOICES = new String[numTypes];
    for (int i = 0; i < numTypes; i++)
    {
      VALID_FACTORY_TYPE_CHOICES[i] = VALID_FACTORY_TYPES[i][1];
    }
  }
 
  private FactoryType _factoryType;
  /**
   * Default false, so Edit and Delete stay disabled until isValidFactoryType has run, which the
   * type field's document listener triggers on each edit.
   */
  boolean      _isValidFactoryType; //indicates whether the specified factory type is valid/unique.
  
  /**
   * Only 0 or 1 once setViewType has accepted the constructor argument.
   */
  private int _viewType = 0;
  
  transient RepositoryFactories          _repositoryFactories;
  /**
   * Type name captured at construction; moveDataToView shows it and DataChangeListener compares
   * the field against it.
   */
  private String                _origFactoryType;
  /**
   * Protocol of the edited FactoryType; it keys repository lookups and the uniqueness check in
   * isValidFactoryType.
   */
  private String                _protocol;
  
  /**
   * Created at field initialization so it already exists when initialize registers it on the combo
   * box.
   */
  private final transient ItemListener _repositoryItemListener = new RepositoryItemListener();
  
  /**
   * Replaced with a new model on each call to moveDataToView; moveDataToStore, validateData and
   * NewFactoryAction read from it.
   */
  private FactoryActionsTableModel _factoryActionsTableModel;
  // Listen to see if changes made to view.
  private transient DataChangeListener _dataChangeListener;

 

/**
 * Constructs the panel.
 * @param viewType - an integer identifing either the specialized panel or an integer covering all
 *                   filter views. 
 * @param repositoryFactories  - the RepositoryFactories object, which provides access to either a specific
 *                               RepositoryProtocol or a list of all RepositoryProtocol objects. 
 */

FactoryPanel(int viewType, RepositoryFactories repositoryFactories, FactoryType factoryType) throws IllegalArgumentException 
{
  super();
    
  // Both arguments are checked before any field is set; a null FactoryType throws an
  // IllegalArgumentException without a message.
  if (repositoryFactories == null)
  {
    throw new IllegalArgumentException(RB.getStringResource("FactoryPanel.mustSpecifyRepositoryFactories.ex.txt"));
  }
  if (factoryType == null)
  {
    throw new IllegalArgumentException();
  }
  // Set first because initialize, setRepository and layoutWidgets all branch on _viewType; any
  // value other than 0 or 1 throws here.
  setViewType(viewType);
  setHelpProduct(HelpKeys.get("p.newservice.help"));
  setHelpTopic(HelpKeys.get("t.factory.help"));
  
  _repositoryFactories = repositoryFactories;
  _factoryType = factoryType;
  _protocol = factoryType.getProtocol();
  _origFactoryType = factoryType.getType();
  
  // If no repository matches the protocol, setRepository does nothing and the protocol field stays
  // empty, so validateData later reports the missing protocol.
  RepositoryProtocol repository = _repositoryFactories.getRepository(_protocol);
  setRepository(repository);
  _serviceConfig = _repositoryFactories.getInitObject();
  
  // initialize must run first: it creates the table, and layoutWidgets only builds the action area
  // and buttons when that table is non-null.
  initialize();
  layoutWidgets();
}
/**
 * Only sets the populated flag; values reach the widgets through moveDataToView.
 */
public void populateStore()
{
  if (!isStorePopulated())
  {
    setStorePopulated(true);
  }
}
/**
 * Accepts only 0 and 1; for example 2 falls to the default case, isValid stays false and an
 * exception carrying the value is thrown.
 */
private void setViewType(int viewType) throws IllegalArgumentException
{
  boolean isValid = false;
  
  switch (viewType)
  {
    case 0:
    case 1:
      _viewType = viewType;
      isValid = true;
      break;
      
    default:
      break;
      
  }
  if (!isValid)
  {
    throw new IllegalArgumentException(Message.format(RB.getResources(), 
      "FactoryPanel.invalidViewType.ex.fmt.txt", new Integer(viewType)));
  }
}
/**
 * Exchanges the attributes and values of the FactoryAction for the selected RepositoryProtocol object and the
 * values of the currently selected components on the panel.
 * @return true always since no validation logic is included in this panel.
 */
public boolean doDataExchange(boolean isExchangeFromViewToModel)
{
  // Always true; checks happen separately in validateData.
  boolean isOk = true;
  if (isExchangeFromViewToModel)
  {
    moveDataToStore();
  }
  else
  {
    moveDataToView();
  }
  return isOk;
}
public void moveDataToStore()
{
  // When the protocol no longer resolves to a repository, nothing at all is stored and the method
  // returns quietly.
  RepositoryProtocol repository = _repositoryFactories.getRepository(_protocol);
  if (repository != null)
  {
    _factoryType.setType(_factoryTypeTf.getText().trim());
    // Uses the model built by moveDataToView; calling this first would fail on a null model.
    List newActions = _factoryActionsTableModel.getFactoryActionsList();
    // Iterates a new HashMap holding the existing actions rather than the map returned by
    // getFactoryActions while removals are made.
    Map factoryActionMap = new HashMap(_factoryType.getFactoryActions());
    // Keyed by resource ID; if two rows share an ID, the later row replaces the earlier entry.
    Map newFactoryActionMap = new HashMap(newActions.size());
    Iterator iter = null;
    FactoryAction nextFactoryAction = null;
    iter = newActions.iterator();
    while (iter.hasNext())
    {
      nextFactoryAction = (FactoryAction)iter.next();
      newFactoryActionMap.put(nextFactoryAction.getResourceID(), nextFactoryAction);
    }
    
    // Only view 1 deletes; in view 0, actions removed from the table are not removed from the
    // FactoryType here.
    if (_viewType == 1)
    {
      // Remove existing actions not in new list.
      iter = factoryActionMap.values().iterator();
      while (iter.hasNext())
      {
        nextFactoryAction = (FactoryAction)iter.next();
        if (newFactoryActionMap.get(nextFactoryAction.getResourceID()) == null)
        {
          _serviceConfig.removeFactoryAction(nextFactoryAction);
        }
      }
    }
    
    FactoryAction factoryAction = null;
    iter = newActions.iterator();
    while (iter.hasNext())
    {
      nextFactoryAction = (FactoryAction)iter.next();
      // Find existing factory action by resource id.
      factoryAction = _factoryType.getFactoryActionUsingID(nextFactoryAction.getResourceID());
      if (factoryAction == null)
      {
        // Add the factory action for the appropriate view.
        if (_viewType == 0)
        {
          // View 0 adds the action to the FactoryType itself.
          _factoryType.addFactoryAction(nextFactoryAction);
        }
        else
        {
         
          // View 1 adds it through the service init object, tied to this FactoryType.
          _serviceConfig.addFactoryAction(_factoryType, nextFactoryAction);
        }
      }
      else
      {
        // Update existing factory action.
        factoryAction.setAction(nextFactoryAction.getActionType(), nextFactoryAction.getActionClassName(),
          nextFactoryAction.getActionMethodName(), nextFactoryAction.getFilter());
      }
    }
    
  }
}
/**
 * Exchanges the FactoryAction attributes and values of the current SASInitObject to the panel widgets.
 */
public void moveDataToView()
{
  try
  {
   
    // Shows the name captured at construction, not the FactoryType's current type.
    _factoryTypeTf.setText(_origFactoryType);
    
    // Display grid of factory actions
    _factoryActionsTableModel = new FactoryActionsTableModel(_factoryType);
    // Each call installs a new model, but addDataChangeListener attaches only once, so
    // table-change tracking follows the model present on the first call.
    _actionJTable.setModel(_factoryActionsTableModel);
    TableColumn typeColumn = _actionJTable.getColumnModel().getColumn(0);
    TableCellRenderer headerRenderer = typeColumn.getHeaderRenderer();
    // The instanceof test also skips a null renderer, which is what a TableColumn returns when no
    // header renderer was set on it.
    if ( headerRenderer instanceof DefaultTableCellRenderer )
    {
      ((DefaultTableCellRenderer)headerRenderer).setToolTipText(RB.getStringResource("FactoryPanel.clickToSeeValidActionTypes.txt"));
    }
    // Tracking starts only after the field and model are filled, so loading the values does not
    // itself mark the data as changed.
    addDataChangeListener();
  }
  catch (IllegalArgumentException ex)
  {
    // A bad argument while loading is shown to the user as an error dialog rather than thrown.
    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
  }
}
/**
 * Installs one DataChangeListener on the type field's document and on the table model current at
 * that moment.
 */
private void addDataChangeListener()
{
  if (_dataChangeListener == null)
  {
    _dataChangeListener = new DataChangeListener(_origFactoryType, _factoryTypeTf);
    _factoryTypeTf.getDocument().addDocumentListener(_dataChangeListener);
    _actionJTable.getModel().addTableModelListener(_dataChangeListener);
   
  }
}

public String getFactoryType()
{
  String factoryType = "";
  // Both accepted view types return the trimmed text, so a blank field yields an empty string,
  // never null.
  if (_viewType == 0 || _viewType == 1)
  {
    factoryType = _factoryTypeTf.getText().trim();
  }

  return factoryType;
}
public void setFactoryType(String factoryType)
{
  // Null is shown as an empty field.
  _factoryTypeTf.setText(factoryType == null ? "" : factoryType);
}

/**
 * Verifies that the following constraints are met:
 * <ul>
 *  <li>The protocol names a known RepositoryProtocol object.
 *  <li>The specified factory type is unique for the selected Repository protocol.
 *  <li>The factory actions are valid and not duplicated.
 * </ul>
 * @return true if the data on the panel have been validated successfully; otherwise returns false.
 */
public boolean validateData()
{
  boolean isValid = true; 
  
  String msg = null;
  Component component = null;
  String factoryType = "";
  // The first failing check sets msg and later checks are skipped; the repository is found from
  // the protocol field's text.
  RepositoryProtocol repository = _repositoryFactories.getRepository(_protocolTf.getText());
  if (repository == null)
  {
    msg = RB.getStringResource("FactoryPanel.repositoryRequiresProtocol.ex.txt"); 
  }
  else
  {
    factoryType = getFactoryType();
    if (factoryType == null || factoryType.trim().length() == 0)
    {
      msg = RB.getStringResource("FactoryPanel.mustSpecifyFactoryType.ex.txt");
      component = _factoryTypeTf;
    }
    else if (isValidFactoryType())
    {
      // If moveDataToView has not yet built a model, the action checks are skipped and a valid
      // name alone passes.
      if (_factoryActionsTableModel != null)
      {
        List actionList = _factoryActionsTableModel.getFactoryActionsList();
        msg = validateActions(actionList);
      }
    }
    else
    {
      msg = Message.format(RB.getResources(), 
        "FactoryPanel.mustSpecifyUniqueFactoryType.ex.fmt.txt", factoryType);
      component = _factoryTypeTf;
    }
  }
  
  // Any message makes the result false, is shown as a warning, and sends focus back to the
  // offending field when one was recorded.
  if (msg != null)
  {
    isValid = false;
    MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
    if (component != null)
    {
      new ComponentFocusRequester(component);
    }
  }
  return isValid;
}

private String validateActions(List actionList)
{
  String msg  = null;
  // Starts at -1 so that after the first increment it is 0, the row of the item being checked,
  // used to select the offending row.
  int rowIndex = -1;
  try
  {
    if (actionList == null || actionList.size() == 0)
    {
      msg = RB.getStringResource("FactoryPanel.mustSpecifyFactoryAction.ex.txt"); 
    }
    else
    {
      // Validate actions.
      Map actions = new HashMap(actionList.size());
      Iterator iter = actionList.iterator();
      Object o = null;
      FactoryAction factoryAction = null;
      String actionMapKey = null;
      while (iter.hasNext())
      {
        o = iter.next();
        rowIndex++;
        // Items that are not FactoryActions are skipped but still counted, so later row indexes
        // stay aligned with the table.
        if (o instanceof FactoryAction)
        {
          factoryAction = (FactoryAction)o;
          // Throws IllegalArgumentException if the factory action is invalid.
          factoryAction.validate();
          // Two rows whose action and filter both match give the same key; the second one is
          // reported, its row is selected and the loop stops.
          actionMapKey = Message.format("{0}::{1}", factoryAction.getAction(), factoryAction.getFilter());
          if (actions.get(actionMapKey) == null)
          {
            actions.put(actionMapKey,factoryAction);
          }
          else
          {
            msg = Message.format(RB.getResources(), 
              "FactoryPanel.duplicateAction.fmt.txt", actionMapKey);
            if (rowIndex > -1)
            {
              _actionJTable.setRowSelectionInterval(rowIndex, rowIndex);  
            }
            break;
          }
        }
      }
    }
  }
  catch (IllegalArgumentException ex)
  {
    // A failed validate() supplies the message, and the row of the failing action is selected; if
    // that selection throws, the original exception's message is shown instead.
    msg = ex.getMessage();
    try
    {
      if (rowIndex > -1)
      {
        _actionJTable.setRowSelectionInterval(rowIndex, rowIndex);  
      }
    }
    catch (IllegalArgumentException e)
    {
      MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
  }
  return msg;
}

/**
 * Initializes the widets and listeners to be used by the panel.
 */
protected void initialize()
{
  // True for both view types that setViewType accepts.
  boolean isEnabled = (_viewType == 1) ||
                      (_viewType == 0);
  
  // Replaced before any document listener is added; listeners added later in layoutWidgets and
  // addDataChangeListener attach to this document, and a later replacement would leave them
  // behind.
  _factoryTypeTf.setDocument(new LowerCaseTextPlainDocument());
  _factoryTypeTf.setToolTipText(RB.getStringResource("FactoryPanel.typeTooltip.txt"));
  // Behavior 0 when the view allows editing the type, otherwise 1.
  _factoryTypeTf.setBehavior(isEnabled ? 0 : 1);
  
  
  _factoryRepositoryJComboBox.setToolTipText(RB.getStringResource("FactoryPanel.comboBoxTooltip.txt"));
  _factoryRepositoryJComboBox.addItemListener(_repositoryItemListener);
  
  _protocolTf.setToolTipText(RB.getStringResource("FactoryPanel.protocolTooltip.txt"));
  // The protocol field is always given behavior 1.
  _protocolTf.setBehavior(1);
  
  if ((_viewType == 1) || 
      (_viewType == 0))
  {
    _actionJTable = new JTable();
  }
}
public void setEditable(boolean isEditable)
{
  // Edit needs exactly one selected row and Delete at least one, both also a valid name; with two
  // rows selected and a valid name, Edit is off and Delete on.
  int numSelRows = _actionJTable.getSelectedRowCount();
  boolean isEnableEdit   = isEditable && _isValidFactoryType && numSelRows == 1;
  boolean isEnableRemove = isEditable && _isValidFactoryType && numSelRows > 0;
  
  // Apply selected properties to actions.
  _actionNew.setEnabled(isEditable);
  _actionEdit.setEnabled(isEnableEdit);
  _actionDelete.setEnabled(isEnableRemove);
  
  _factoryTypeTf.setEditable(isEditable);
  _factoryRepositoryJComboBox.setEnabled(isEditable);
  _actionJTable.setEnabled(isEditable);
}
/**
 * 1. Adds the protocol text field and its label to the panel.
 * 2. Adds the factory type text field and its Label to the panel.
 * 3. Adds the factory action table and its buttons to the panel.
 */
protected void layoutWidgets()
{
  try
  {
    // Each row of the grid is a label placed with RELATIVE width followed by a field with
    // REMAINDER width, which ends the row.
    this.setLayout( new GridBagLayout() );
    
    JLabel jLabel;
    
    if (_actionJTable != null)
    {
      String labelWithMnemonic;
      GridBagConstraints gbc = new GridBagConstraints();
       
      // Add repository protocol label and display area.
      gbc.gridwidth = GridBagConstraints.RELATIVE; 
      gbc.anchor    = GridBagConstraints.WEST;
      gbc.weightx   = 0;
      gbc.fill      = GridBagConstraints.NONE;
      
      labelWithMnemonic = RB.getStringResource("FactoryPanel.labelProtocol.txt");
      
      // Remove mnemonic prefix from label name.
      jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      // The mnemonic and the label-for link are applied only when the resource text marks a
      // mnemonic.
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);         
      if (mnemonicIndex > -1)                                         
      {                                                         
        jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));                 
        jLabel.setDisplayedMnemonicIndex(mnemonicIndex);         
        jLabel.setLabelFor(_protocolTf);                          
      } 
      gbc.insets = INSETS_TOP_LEFT;
      this.add(jLabel, gbc);
      
      gbc.gridwidth   = GridBagConstraints.REMAINDER;
      gbc.fill    = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbc.insets = new Insets(5,5,0,5);
      this.add(_protocolTf, gbc);
      
      if ((_viewType == 1) || 
          (_viewType == 0))
      {
        
        
        // Add factory type label and display area.
        labelWithMnemonic = RB.getStringResource("FactoryPanel.labelType.txt");
        
        // Remove mnemonic prefix from label name.
        jLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
        mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);         
        if (mnemonicIndex > -1)                                         
        {                                                         
          jLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));                 
          jLabel.setDisplayedMnemonicIndex(mnemonicIndex);         
          jLabel.setLabelFor(_factoryTypeTf);                          
        } 
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill      = GridBagConstraints.NONE;
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.insets = INSETS_TOP_LEFT;
        this.add(jLabel, gbc);
        
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx   = 1.0;
        gbc.fill      = GridBagConstraints.HORIZONTAL; 
        gbc.insets = new Insets(5,5,0,5);
        this.add(_factoryTypeTf, gbc); 
        // Every edit rechecks uniqueness, which also refreshes _isValidFactoryType; an invalid
        // name clears the table selection, and the selection listener then disables Edit and
        // Delete.
        _factoryTypeTf.getDocument().addDocumentListener( new DocumentListener() 
        {
          public void insertUpdate(DocumentEvent documentEvent) 
          {
            validateFactoryType();
          }
          public void removeUpdate(DocumentEvent documentEvent) 
          {
            validateFactoryType();
          }
          public void changedUpdate(DocumentEvent documentEvent) 
          {
            validateFactoryType();
          }
          private void validateFactoryType()
          {
            boolean isValidType = isValidFactoryType();
            if (!isValidType &&_actionJTable != null)
            {
              _actionJTable.clearSelection();
            }
          }
        }); 
        
        // The action area takes all remaining space in both directions, below the type row.
        JPanel factoryActionPanel = getFactoryActionPanel();
        gbc.weightx   = 1.0;
        gbc.weighty   = 1.0;
        gbc.fill      = GridBagConstraints.BOTH; 
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5,5,5,5);
        this.add(factoryActionPanel, gbc); 
      }
    }
  }
  catch (IllegalArgumentException ex)
  {
    // Layout errors from bad arguments are shown as an error dialog, and the panel keeps whatever
    // was already added.
    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
  }
}

/**
 * A name is valid if no FactoryType under this protocol has it, or if the match has this
 * FactoryType's resource ID, so keeping the current name passes; the result is also cached.
 */
boolean isValidFactoryType()
{
  boolean isValid = false;
  String type = _factoryTypeTf.getText().trim();
  FactoryType factoryType = _serviceConfig.getFactoryType(_protocol, type);
  if (factoryType == null)
  {
    isValid = true;
  }
  else if (_factoryType.getResourceID().equals(factoryType.getResourceID()))
  {
    isValid = true;
  }
  _isValidFactoryType = isValid;
  return isValid;
}

private JPanel getFactoryActionPanel()
{
  // The table sits in a scroll pane that fills the bordered panel, with the button row below it at
  // its natural size.
  JPanel jPanel = new JPanel(new GridBagLayout());
  jPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("FactoryPanel.borderTitleAction.txt")));
  
  GridBagConstraints gbc = new GridBagConstraints();
  gbc.gridwidth = GridBagConstraints.REMAINDER;
  gbc.weightx   = 1.0;
  gbc.weighty   = 1.0;
  gbc.fill      = GridBagConstraints.BOTH;
  gbc.insets    = new Insets(5,5,5,5);
  JScrollPane jScrollPane = new JScrollPane(_actionJTable, 
    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  jPanel.add(jScrollPane, gbc);
  
  gbc.fill    = GridBagConstraints.NONE;
  gbc.weightx = 0.0;
  gbc.weighty = 0.0;
  gbc.insets  = new Insets(5,5,5,5);
  JPanel actionButtonPnl = getActionButtonPanel();
  jPanel.add(actionButtonPnl, gbc);
  
  // The fixed preferred size is 500 by 200 pixels, from the class constants.
  Dimension preferredDimension = new Dimension(PANEL_WIDTH, PANEL_HEIGHT);
  jPanel.setPreferredSize(preferredDimension);
  
  return jPanel;
}

/**
 * Creates a panel with the following button components:  
 * <ul>
 *  <li>NewFactoryAction (new factory action)
 *  <li>EditFactoryAction (edit current selected factory action)
 *  <li>DeleteFactoryAction (delete current selected factory actions)
 * </ul>
 */
private JPanel getActionButtonPanel()
{
  JPanel jPanel = new JPanel(new BorderLayout());
  String labelWithMnemonic;
  String actionName;
  int mnemonic;
  int mnemonicIndex;
  
  try 
  {
    
    // New button
    labelWithMnemonic = RB.getStringResource("NewFactoryAction.add.txt");
    
    actionName = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    
    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    // -1 is passed when the label text marks no mnemonic.
    mnemonic = -1;
    if (mnemonicIndex > -1)
    {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
    
    _actionNew = new NewFactoryAction(actionName, mnemonic,
      RB.getStringResource("NewFactoryAction.addDescription.txt"), _actionJTable);
    
    JButton addButton = new JButton(_actionNew);
    
    Util.configureMnemonicForButton(addButton, RB.getStringResource("NewFactoryAction.add.txt"));
    // New is enabled at once; Edit and Delete start disabled until rows are selected.
    _actionNew.setEnabled(true);
    
    //Edit action button
    labelWithMnemonic = RB.getStringResource("EditFactoryAction.edit.txt");
    actionName = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    
    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    if (mnemonicIndex > -1)
    {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
    _actionEdit = new EditFactoryAction(actionName, mnemonic,
      RB.getStringResource("EditFactoryAction.editDescription.txt"), _actionJTable);
    JButton editButton = new JButton(_actionEdit);
    Util.configureMnemonicForButton(editButton, RB.getStringResource("EditFactoryAction.edit.txt"));
    _actionEdit.setEnabled(false);
    
    //Delete action button
    labelWithMnemonic = RB.getStringResource("DeleteFactoryAction.remove.txt");
    actionName = Util.getLabelWithoutMnemonic(labelWithMnemonic);
    
    mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    mnemonic = -1;
    if (mnemonicIndex > -1)
    {
      mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    }
    _actionDelete = new DeleteFactoryAction(actionName, mnemonic, 
      RB.getStringResource("DeleteFactoryAction.removeDescription.txt"), _actionJTable);
    JButton removeButton = new JButton(_actionDelete);
    Util.configureMnemonicForButton(removeButton, RB.getStringResource("DeleteFactoryAction.remove.txt"));
    _actionDelete.setEnabled(false);
    // Recomputes Edit and Delete only on the final selection event, ignoring events fired while
    // the user is still dragging.
    _actionJTable.getSelectionModel().addListSelectionListener(new ListSelectionListener ()
    {
      public void valueChanged(ListSelectionEvent event)
      {
        if (!event.getValueIsAdjusting())
        {
          int numSelRows = _actionJTable.getSelectedRowCount();
          boolean enableEdit   = _isValidFactoryType && numSelRows == 1;
          boolean enableRemove = _isValidFactoryType && numSelRows > 0;
          // The panel's editable state also gates both actions, matching setEditable.
          boolean isEditable   = isEditable();
          // Apply selected properties to actions.
          _actionEdit.setEnabled(isEditable && enableEdit);
          _actionDelete.setEnabled(isEditable && enableRemove);
        }
      }
    });

    // Add panel to hold action buttons.
    JButton[] buttons = {addButton, editButton, removeButton};
    int numButtons = buttons.length;
    // One row with a column per button and five pixels of gap between them.
    JPanel gridPanel = new JPanel(new GridLayout(1, numButtons, 5, 5));
    jPanel.add(gridPanel);
    for (int i = 0; i < numButtons; i++)
    {
      gridPanel.add(buttons[i]);
    }
  }
  catch (IllegalArgumentException ex)
  {
    // Failures while building the actions are shown as an error, and the panel is returned with
    // whatever was added.
    MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
  }
  return jPanel; 
}

public RepositoryProtocol getRepository()
{
  RepositoryProtocol repository = null;
  // Uses the no-argument lookup on the factories object; returns null when no factories object is
  // set.
  if (_repositoryFactories != null)
  {
    repository = _repositoryFactories.getRepository();
  }

  return repository;
}
public void setRepositoryProtocol(String repositoryProtocol)
{
  // View 0 writes the protocol into the text field; view 1 selects the matching repository in the
  // combo box.
  if (_viewType == 0)
  {
    _protocolTf.setText(repositoryProtocol);
  }
  else
  {
    if (_factoryRepositoryJComboBox != null)
    {
      _factoryRepositoryJComboBox.setSelectedItem(_repositoryFactories.getRepository(repositoryProtocol));
    }
  }
}
void setRepository(RepositoryProtocol repository)
{
  // A null repository leaves the protocol field unchanged.
  if (repository != null)
  {
    if ((_viewType == 0) || 
        (_viewType == 1))
    {
      _protocolTf.setText(repository.getProtocol());
    }
  }
}

/**
 * Repository Protocol combo box listener 
 */

private class RepositoryItemListener implements ItemListener
{
  public void itemStateChanged(ItemEvent itemEvent)
  {
    int stateChange = itemEvent.getStateChange();
    
    switch (stateChange)
    {
      // Both selection and deselection refresh the protocol field from the item selected in the
      // factories object's combo box model.
      case ItemEvent.SELECTED:
      case ItemEvent.DESELECTED:
        setRepository((RepositoryProtocol) 
          _repositoryFactories.getRepositoryComboBoxModel().getSelectedItem());
        break;
        
      default:
        break;
    }
  }
}
/**
 * Name edits mark the data changed only when the trimmed text differs from the original name,
 * while any table model event always marks it changed.
 */
private final class DataChangeListener implements DocumentListener, TableModelListener
{
  private String _origType;
  private WATextField _typeTf;
  
  DataChangeListener(String origType, WATextField typeTf)
  {
    _origType = origType;
    _typeTf = typeTf;
  }
  // Implementation of DocumentListener interface.
  public void changedUpdate(DocumentEvent documentEvent)
  {
    checkForChanges();
  }
  public void removeUpdate(DocumentEvent documentEvent)
  {
    checkForChanges();
  }
  public void insertUpdate(DocumentEvent documentEvent)
  {
    checkForChanges();
  }
  // Implementation of TableModelListener interface.
  public void tableChanged(TableModelEvent tableModelEvent)
  {
    setDataChanged(true); 
  }
  private void checkForChanges()
  {
    // An edit that restores the original name sets the flag back to false.
    setDataChanged(!Strings.equal(_origType, _typeTf.getText().trim(), false,false));
  }
  
}
/**
 * Action class used to remove FactoryActions from the factory actions table.
 */
final class DeleteFactoryAction extends AbstractAction
{
  /**
   * Unique class ID required because this class indirectly extends Serializable.
   */
  private static final long serialVersionUID = 3257848779268240950L;
  /**
   * Never null; the constructor throws when no table is given.
   */
  private final JTable _factoryActionsTable;
  
  DeleteFactoryAction(String actionName, int mnemonic, String actionDescription, JTable factoryActionsTable)
  {
    super(actionName, mnemonic, actionDescription);
    if (factoryActionsTable != null)
    {
      this._factoryActionsTable = factoryActionsTable;
    }
    else
    {
      String msg = RB.getStringResource("DeleteFactoryAction.factoryActionTableRequired.ex.txt");
      throw new IllegalArgumentException(msg);
    }
  }
  public void actionPerformed(ActionEvent actionEvent)
  {
    try
    {
      if (_factoryActionsTable != null)
      {
        int[] selRows = _factoryActionsTable.getSelectedRows();
        int numSelRows = selRows.length;
        
        FactoryActionsTableModel factoryActionsTableModel = (FactoryActionsTableModel)_factoryActionsTable.getModel();
        // Does nothing when no row is selected.
        if (numSelRows > 0)
        {
          int selRow;
          String msg = null;
          String title = null;
          // Several rows get a general confirmation; a single row names its column 0 value in the
          // message.
          if (numSelRows > 1)
          {
            msg = RB.getStringResource("ServiceInitializationDataView.confirmMessageDeleteFactories.txt"); 
            title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteFactories.txt");
          }
          else
          {
            selRow = selRows[0];
            String className = (String)factoryActionsTableModel.getValueAt(selRow, 0);
            msg = Message.format(RB.getResources(), 
              "DeleteFactoryAction.confirmMessage.fmt.txt", className);
            title = RB.getStringResource("ServiceInitializationDataView.confirmTitleDeleteFactory.txt");
          }
          if ( MessageUtil.displayMessage(msg, title, JOptionPane.OK_CANCEL_OPTION, 
              JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION )
          {
            // Remove array from table.
            factoryActionsTableModel.removeFactoryActions(selRows);
            setDataChanged(true);
          }    
        }
      }
    }
    catch (IllegalArgumentException ex)
    {
      MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
  }
}
/**
 * Action class used to add a new Factory Actions.
 */
final class NewFactoryAction extends AbstractAction
{
  /**
   * Unique class ID required because this class extends Serializable.
   */
  private static final long serialVersionUID = 3906091165337203511L;
  private final JTable        _factoryActionsJTable;
  /**
   * Refilled from the current table rows on each invocation and handed to the dialog together with
   * the new action.
   */
  private final List    _factoryActions = new ArrayList(5);
  
  NewFactoryAction(String actionName, int mnemonic, String actionDescription, JTable factoryActionsJTable)
  {
    super(actionName, mnemonic, actionDescription);
    this._factoryActionsJTable  = factoryActionsJTable;
  }
  public void actionPerformed(ActionEvent actionEvent)
  {
    try
    {
      // A new, empty action that the modal dialog fills in; it is added to the table only if the
      // dialog was not cancelled.
      FactoryAction factoryAction = new FactoryAction();
      _factoryActions.clear();
      _factoryActions.addAll(_factoryActionsTableModel.getFactoryActionsList());
      FactoryActionPanel factoryActionPanel = new FactoryActionPanel(factoryAction, _factoryActions);
      // The dialog's owner is the table's top-level Dialog, or null when the table is not inside
      // one.
      Container container = _factoryActionsJTable.getTopLevelAncestor();
      Dialog parentDialog = null;
      if (container instanceof Dialog)
      {
        parentDialog = (Dialog)container;
      }
      WAStandardDialog dlg = new WAStandardDialog(parentDialog, 
        RB.getStringResource("FactoryActionPanel.titleNew.txt"), true, factoryActionPanel);
      dlg.setResizable(true);
      dlg.addComponentListener(new ComponentResizer(dlg));
      dlg.show();
      if (dlg.getReturnValue() != JOptionPane.CANCEL_OPTION)
      {
        FactoryActionsTableModel fatm = (FactoryActionsTableModel)_factoryActionsJTable.getModel();
        fatm.addFactoryAction(factoryAction);
        setDataChanged(true);
        
      }
    }
    catch (IllegalArgumentException ex)
    {
      MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
    catch (ClassCastException ex)
    {
      MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
  }
}
/**
 * Action class used to edit a FactoryAction for an existing RepositoryProtocol.
 * 
 * @see com.ralnoro.services.information.RepositoryProtocol
 * @see com.ralnoro.services.information.FactoryAction
 */
final class EditFactoryAction extends AbstractAction
{
  /**
   * Unique class ID required because this class indirectly extends Serializable.
   */
  private static final long serialVersionUID = 3977303230755713080L;
  private final JTable        _factoryActionsJTable;
  
  EditFactoryAction(String actionName, int mnemonic, String actionDescription, JTable factoryActionsJTable)
  {
    super(actionName, mnemonic, actionDescription);
    this._factoryActionsJTable = factoryActionsJTable;
  }
  public void actionPerformed(ActionEvent actionEvent)
  {
    try
    {
      int[] selRows = _factoryActionsJTable.getSelectedRows();
      int numSelRows = selRows.length;
      
      FactoryActionsTableModel factoryActionsTableModel = (FactoryActionsTableModel)_factoryActionsJTable.getModel();
      if (numSelRows == 1)
      {
        // Asks the model for column -1 and goes on only when the result is a FactoryAction.
        Object selObj = factoryActionsTableModel.getValueAt(selRows[0], -1);
        if (selObj instanceof FactoryAction)
        {
          FactoryAction factoryAction = (FactoryAction)selObj;
          // The dialog edits the selected action object directly, so on OK the row only needs a
          // repaint event.
          FactoryActionPanel factoryActionPanel = new FactoryActionPanel(factoryAction, 
            _factoryActionsTableModel.getFactoryActionsList());
          Container container = _factoryActionsJTable.getTopLevelAncestor();
          
          Dialog parentDialog = null;
          if (container instanceof Dialog)
          {
            parentDialog = (Dialog)container;
          }
          
          WAStandardDialog dlg = new WAStandardDialog(parentDialog, 
            RB.getStringResource("FactoryActionPanel.titleEdit.txt"), true, factoryActionPanel);
          dlg.setResizable(true);
          dlg.addComponentListener(new ComponentResizer(dlg));
          dlg.show();
          if (dlg.getReturnValue() != JOptionPane.CANCEL_OPTION)
          {
            // The selected row is read again after the modal dialog closes.
            int selRow = _factoryActionsJTable.getSelectedRow();
            FactoryActionsTableModel fatm = (FactoryActionsTableModel)_factoryActionsJTable.getModel();
            fatm.fireTableRowsUpdated(selRow, selRow);
            setDataChanged(true);
          }
        }
      }
    }
    catch (IllegalArgumentException ex)
    {
      MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
    }
  }
}
}
