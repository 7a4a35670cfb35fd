/*
 * Provides a Swing design-time editor for a tree of prompt groups and prompt definitions held in a
 * single root group. A tree table mirrors that root group: each row's user object is the group or
 * definition itself, and its other cells hold the prompt name and a type label. Each button action
 * first changes the group model, then rebuilds the rows under the affected parent with
 * addSubgroupAsNode and restores the selection. A list selection listener recomputes which buttons
 * are enabled after every selection change. State is shared with the editor dialogs through the
 * communicator inherited from BasePanel: the root group, the selected row and parent, the name
 * validator, the data provider and the validation markers. Sharing, unsharing and importing use
 * repository selector dialogs and PromptsPersistUtil, and validateNames or validate record invalid
 * prompts on the communicator so the cell renderer can mark them.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.ModalGroupDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.MutableSharedPromptDefinitionInterface;
import com.ralnoro.prompts.definitions.shared.SharedPromptDefinitionInterface;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroup;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.groups.shared.MutableSharedPromptGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.prompts.simplesqlmodel.PromptValueOperand;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.prompts.visuals.swing.PromptDialog;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.information.metadata.prompt.PromptsPersistUtil;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.simplesqlmodel.ColumnOperand;
import com.ralnoro.storage.simplesqlmodel.Expression;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.WhereClause;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigComponentInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.PanelInterfaceV2;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.swing.visuals.treetable.TreeTable;
import com.ralnoro.swing.visuals.treetable.TreeTableRow;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.BackingStoreException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Panel for designing prompts, for use when embedding the panels in other applications.
 * It holds a root {@link PromptGroupInterface} and shows its prompts and prompt groups
 * in a tree table. All operations are performed directly against the root group's object model.
 */
public class MainPromptPanel extends BasePanel implements ActionListener, GetRootPromptGroupInterface, MouseListener, PanelInterfaceV2, ConfigComponentInterface,
      AncestorListener {

   // Instance variables
   private boolean createDefaultRootGroup;
   /**
    * Gates the import and save-as-shared buttons: every enablement rule ANDs this flag in. It is
    * cleared only by setSharedButtonsVisible(false), which also hides those buttons.
    */
   private boolean showEnabledButtons = true;

   private JButton addButton; // Add prompt button
   private JButton addGroupButton; // AddPromptGroup button
   private JButton editButton; // Edit a prompt or prompt group
   private JButton deleteButton; // Delete a prompt or prompt group
   private JButton moveUpButton; // Move a prompt or group up
   private JButton moveDownButton; // Move a prompt or group down
   private JButton saveSharedButton; // Save prompt definitions to repository
   private JButton importSharedButton;// Import a prompt or group
   /**
    * Enabled only for a shared prompt or shared group row. It replaces the shared object with an
    * editable copy read from the object's repository location.
    */
   private JButton unshareButton;
   private JButton helpButton;
   private JButton testButton;
   /**
    * Created once in createModel and kept for the panel's life. setRootPromptGroup swaps only the
    * model's root row, not this table.
    */
   private TreeTable treeTable; // tree table view of object model
   /**
    * Rows are TreeTableRow nodes whose user object is the prompt object. Lookups such as getRowFor
    * and getTreeTableRowFor compare these user objects by identity.
    */
   private TreeTableModelForPrompts treeTableModel;

   /**
    * The rootPromptGroup may be set in the constructor, in which case it is set
    * immediately in the TreeTableModel. Otherwise, it will be null
    * unless createDefaultRootGroup == true.
    */
   private PromptGroupInterface rootPromptGroup;
   /**
    * When false, the root group cannot be saved as shared, and the unshare button stays off for a
    * shared root.
    */
   private boolean rootGroupShareable;

   /**
    * Returned by getPromptPanel. The focus methods reach the tree table through this pane's
    * viewport view.
    */
   private JScrollPane scrollPane;
   private JPanel buttonPanel;
   private Config config;
   private String helpID;
   private String helpProduct;

   // Path of the last selected shared object
   private String path;
   /**
    * Makes ancestorAdded run its name validation and error report only the first time the panel is
    * added to a container hierarchy.
    */
   private boolean validated;

   // Java Help
   // This is used if a separate JavaHelp instance wasn't set on the communicator
   private SASJavaHelp javaHelp = null;

   private static final long serialVersionUID = 3257563988660598326L;
   protected static final String RB_KEY = "MainPromptPanel.";
   /**
    * Direction key that findSibling compares with equals. Any value other than this one is treated
    * as the next direction.
    */
   private static final String PREVIOUS = "PREVIOUS";
   private static final String NEXT = "NEXT";
   /**
    * getHelpID falls back to this when no help ID has been set.
    */
   private static final String DEFAULT_HELP_ID = "createprompt";
   /**
    * Keys are prompt objects whose referenced resources could not be found. getMissingResources
    * fills it from a session attribute. A key here disables edit, move and unshare for that
    * object, makes validate report condition 2, and is removed when its object is deleted.
    */
   private Map missingResourcesMap = new HashMap();
   private Map invalidDataSources = new HashMap();
   /**
    * Holds each prompt that fails name validation plus every group on its path from the root.
    * Insertion order is kept, and the set is handed to the communicator for rendering.
    */
   private LinkedHashSet invalidPrompts;
   /**
    * Cached by getMissingResources so that validate can later remove the missing-resources
    * attribute from the same session.
    */
   private SessionContextInterface sessionContext;
   /**
    * Maps each invalid prompt to the message of the last non-null entry its validation produced.
    * The communicator uses it as tooltip text.
    */
   private HashMap promptAndToolTip;
   /**
    * When true, validate also asks every prompt for its referenced resources, but only if no other
    * error was found.
    */
   private boolean validateDataItems;
   /**
    * Prompts whose resource lookup threw during the data-item check in validate. The list is
    * cleared and refilled on each run that performs that check.
    */
   private List invalidDataItemPrompts;

   /**
    * Default constructor: builds a localized default root group, allows sharing it, enables the
    * location selector and passes casing style 0 to the communicator.
    */
   public MainPromptPanel() {
      super(new PropertiesCommunicator());

      // Must be set before initializePanel, which reads it to decide whether to create a default
      // root group when none is given.
      createDefaultRootGroup = true;
      rootGroupShareable = true;
      initializePanel(null);
      setLocationSelectorEnabled(true);
      setPromptNameCasingStyle(0);
      // These collections are created after initializePanel. Nothing in initializePanel uses them,
      // and validateNames, which does, runs later from ancestorAdded or from button actions.
      invalidPrompts = new LinkedHashSet();
      promptAndToolTip = new HashMap();
      validated = false;
      invalidDataItemPrompts = new ArrayList();
   }

   /**
    * @param promptGroup
    *           - the root of the tree.
    */
   public MainPromptPanel(final PromptGroupInterface promptGroup) {
      super(new PropertiesCommunicator());

      createDefaultRootGroup = false;
      rootGroupShareable = true;
      setLocationSelectorEnabled(true);
      initializePanel(promptGroup);
      invalidPrompts = new LinkedHashSet();
      promptAndToolTip = new HashMap();
      validated = false;
      invalidDataItemPrompts = new ArrayList();
   }

   
   /**
    * Creates all subcomponents and arranges them on the panel.
    */
   protected void initializePanel(final PromptGroupInterface promptGroup) {
      // Builds the table model and buttons for the given or default root group. The ancestor
      // listener triggers the one-time name validation when the panel first joins a container
      // hierarchy.
      addAncestorListener(this);
      // The scroll pane and then the button panel are added below, so they fill the layout's two
      // cells in that order.
      AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 2, 5, 0, true, true, true);
      setLayout(layout);
      layout.setRemainderColumn(1);
      // The three column headers are localized: group or prompt name, variable name and type.
      // Definition rows put the prompt name in the second cell, and group rows put an empty or
      // derived name there.
      String[] columnNames = new String[] { RB.getStringResource("groupOrPromptName.txt"),
    		  								RB.getStringResource("sasVariableName.txt"),
    		  								RB.getStringResource("type.txt") };

      // A supplied group always wins. A default group is created only on the no-argument path,
      // where createDefaultRootGroup is true.
      if (promptGroup != null) {
         rootPromptGroup = promptGroup;
      } else {
         if (createDefaultRootGroup) {
            rootPromptGroup = createRootPromptGroup();
         }
      }

      // set the logger on the root group
      if (null != rootPromptGroup) {
         ((ComponentLogFactoryInterface) rootPromptGroup).setLoggerFactory(getLoggerFactory());
      }

      // Build the data model for the table. Without a root group the model starts empty;
      // otherwise the root row is made from the rootPromptGroup and its children are added below it.
      if (!createDefaultRootGroup && rootPromptGroup == null) {
         // No root row: the model starts empty and no selection listener is registered.
         // setRootPromptGroup can later install a root and register the listener.
         createModel(null, columnNames);
      } else {
         // Root row cells: the group itself, an empty variable-name cell and its type label. The
         // null first argument gives the row no parent, which the listener later uses to recognize
         // the root.
         Object[] rootRowOjects = { rootPromptGroup, "", PromptUtility.getTypeLabelForPromptObject(rootPromptGroup) };
         TreeTableRow rootRow = new TreeTableRow(null, rootRowOjects);

         createModel(rootRow, columnNames);
         // Fills the rows for the root's prompts and subgroups recursively, and then row 0 is
         // expanded so the first level is visible.
         addSubgroupAsNode(rootRow, rootPromptGroup);

         // expand the root node
         treeTable.expandRow(0);
         enableListSelectionListener();
      }
      
      // The renderer receives the name validator and the missing-resources map.
      // getMissingResources also caches the session context that validate uses later.
      treeTable.setTreeCellRenderer(new PromptObjectNameValidatorRenderer(communicator.getNameValidator(),getMissingResources()));
      treeTable.disableSortEvents();
      treeTable.setEditable(true);
      treeTable.unsetEditable();
      // keep track of mouse clicks to enable special behavior for a double click
      treeTable.addMouseListener(this);

      // The tree table is shown inside a scroll pane with a preferred size of 450 by 250 pixels.
      scrollPane = new JScrollPane(treeTable);
      scrollPane.setPreferredSize(new Dimension(450, 250));

      add(scrollPane);
      add(createButtons());
      // We need to set the relative column widths
      int preferredWidth = treeTable.getPreferredScrollableViewportSize().width;
      treeTable.getColumnModel().getColumn(0).setPreferredWidth(preferredWidth / 2);
      // set the root prompt group for any objects that need it
      communicator.setRootPromptGroup(rootPromptGroup);
      // Row 0 is selected later on the event thread, after the panel is assembled, so the
      // selection listener enables buttons for the root. The guard skips this when the model has
      // no rows, as in the empty case.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            if (treeTableModel != null && treeTableModel.getRowCount() > 0) {
               treeTable.setRowSelectionInterval(0, 0);
            }
         }
      });
   } // end of initializePanel method
   
   /**
    * Constructs the data model with a root node.
    * 
    * @param rootRow
    *           the root node of the tree. May be null to initialize an empty root tree.
    * @param columnNames
    *           the column names for the tree table.
    */
   private void createModel(TreeTableRow rootRow, String[] columnNames) {
      // Creates a fresh model and table around the given root row, which may be null. Sorting is
      // turned off so the row order always follows the group model's order, which the move buttons
      // and row lookups depend on.
      this.treeTableModel = new TreeTableModelForPrompts();
      this.treeTableModel.setRoot(rootRow);
      this.treeTableModel.setColumnNames(columnNames);
      this.treeTable = new TreeTable(treeTableModel);
      this.treeTable.setSortEnabled(false);
      this.treeTable.disableSortEvents();
   }
   

   /**
    * Passes on focus request to the table.
    */
   public void requestFocus() {
      // Hands the focus request to the component inside the scroll pane's viewport, normally the
      // tree table, and falls back to the panel itself when there is no viewport.
      if ((getPromptPanel() != null) && ((JScrollPane) getPromptPanel()).getViewport() != null) {
         ((JScrollPane) getPromptPanel()).getViewport().getView().requestFocus();
      } else {
         super.requestFocus();
      }
   }

   /**
    * Passes on focus request to the table.
    */
   public boolean requestFocus(boolean temporary) {
      // Same delegation as requestFocus, but it returns the view's result only when the view is a
      // JComponent, since only that type offers the temporary-focus variant.
      if ((getPromptPanel() != null) && ((JScrollPane) getPromptPanel()).getViewport() != null) {
         Component view = ((JScrollPane) getPromptPanel()).getViewport().getView();

         if (view instanceof JComponent) {
            return ((JComponent) view).requestFocus(temporary);
         } else {
            return super.requestFocus(temporary);
         }
      } else {
         return super.requestFocus(temporary);
      }
   }

   /**
    * Passes on focus request to the table.
    */
   public boolean requestFocusInWindow() {
      // Asks the viewport's view for focus within the window and returns its result, using the
      // panel itself when the view is not a JComponent.
      if ((getPromptPanel() != null) && ((JScrollPane) getPromptPanel()).getViewport() != null) {
         Component view = ((JScrollPane) getPromptPanel()).getViewport().getView();

         if (view instanceof JComponent) {
            return ((JComponent) view).requestFocusInWindow();
         } else {
            return super.requestFocusInWindow();
         }
      } else {
         return super.requestFocusInWindow();
      }
   }

   /**
    * listens for changes in the selected row
    */
   protected void enableListSelectionListener() {
      // Registers a listener that recomputes every button's enabled state from the current
      // selection. A multiple selection can allow only delete, and a single selection applies
      // rules chosen by the kind of object in the row and by whether a shared group lies on its
      // path from the root.
      ListSelectionModel rowSM = treeTable.getSelectionModel();

      rowSM.addListSelectionListener(new ListSelectionListener() {
         public void valueChanged(ListSelectionEvent e) {
            // Ignores intermediate events while a selection is still being dragged, so the rules
            // run once per finished change.
            if (e.getValueIsAdjusting()) {
               return;
            }

            ListSelectionModel lsm = (ListSelectionModel) e.getSource();
            int[] selectedRows = treeTable.getSelectedRows();

            if (!lsm.isSelectionEmpty() && (selectedRows != null) && (selectedRows.length > 0)) {
               boolean componentsEnabled = communicator.isComponentsEnabled();

               // With more than one row selected, only delete can be enabled. All other buttons
               // are turned off further down.
               if (selectedRows.length > 1) {
                  // multiple selections are made
                  if (componentsEnabled) {
                     // only turn on the delete button IF the group they are removing from
                     // is not a SharedPromptGroup
                     boolean enable = true;

                     // Delete stays enabled only if no selected row is the root and no group on
                     // the path from the root to each row's parent is a shared group. For example,
                     // selecting two prompts, one of which sits inside a shared group, disables
                     // delete.
                     for (int i = 0; i < selectedRows.length; i++) {
                        TreeTableRow currentNode = (TreeTableRow) treeTableModel.getRowAt(selectedRows[i]);
                        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();

                        // Only the root row lacks a parent node, and the root can never be
                        // deleted.
                        if (parentNode == null) {
                           // this is the root group
                           enable = false;

                           break;
                        }

                        PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
                        // The path runs from the root down to the given group and includes the
                        // group itself, so a parent that is itself shared also disables delete.
                        List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
                        Iterator iter = groups.iterator();

                        while (iter.hasNext()) {
                           PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

                           if (pgi instanceof SharedPromptGroup) {
                              enable = false;

                              break;
                           }
                        }

                        // Stops scanning the remaining rows once one has ruled out deletion.
                        if (enable == false) {
                           break;
                        }
                     }

                     deleteButton.setEnabled(enable);
                  } else {
                     // components are disabled, don't turn on delete
                     deleteButton.setEnabled(false);
                  }

                  addButton.setEnabled(false);
                  editButton.setEnabled(false);
                  addGroupButton.setEnabled(false);
                  moveUpButton.setEnabled(false);
                  moveDownButton.setEnabled(false);
                  importSharedButton.setEnabled(false);
                  saveSharedButton.setEnabled(false);
                  unshareButton.setEnabled(false);
               } else {
                  // only one selection was made
                  int selectedRow = selectedRows[0];
                  // Single selection: the row's user object decides which rule set below applies.
                  TreeTableRow currentNode = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
                  Object o = currentNode.getUserObject();

                  if (o != null) {
                     // Unshare starts off, and only the branches for shared objects turn it back
                     // on.
                     unshareButton.setEnabled(false);

                     // The root is tested first, so a shared root group is handled here rather
                     // than in the shared-group branch below.
                     if (o == rootPromptGroup) {
                        try {
                           // A shared root's contents come from the repository, so its add buttons
                           // stay off even when components are enabled.
                           boolean isSharedPromptGroup = (rootPromptGroup instanceof SharedPromptGroup);
                           // don't enable the add buttons for a shared root group
                           boolean enableStateForRootGroup = componentsEnabled && !isSharedPromptGroup;

                           // The root cannot be deleted or moved, but it can always be opened for
                           // editing or viewing.
                           deleteButton.setEnabled(false);
                           addButton.setEnabled(enableStateForRootGroup);
                           editButton.setEnabled(true);
                           addGroupButton.setEnabled(enableStateForRootGroup);
                           moveUpButton.setEnabled(false);
                           moveDownButton.setEnabled(false);

                           // Need to validate any prompt item in this group 
                           // before allowing the group to be saved to the repository.
                           importSharedButton.setEnabled(enableStateForRootGroup && showEnabledButtons);
                           // Saving the root as shared needs editable components, a non-shared
                           // root, the root-sharing flag, the shared buttons to be allowed, a
                           // shareable group, and valid data sources for every prompt in it.
                           saveSharedButton.setEnabled(
                        		   enableStateForRootGroup
                        		   && getRootPromptGroupShareable() && showEnabledButtons
                        		   && PromptUtil.isGroupShareable(rootPromptGroup, (PromptGroupInterface) o)
                        		   && PromptUtility.areDataSourcesValid((PromptGroupInterface) o, communicator.getUserContext(), null)
                           );
                           // Unshare on the root is offered when the root is not in the editable
                           // state (for example, it is a shared group) and root sharing is
                           // allowed.
                           unshareButton.setEnabled(!enableStateForRootGroup && getRootPromptGroupShareable());
                        } catch (Exception exc) {
                           // Any exception from the shareability or data-source checks leaves
                           // save-as-shared disabled rather than failing the selection change.
                           saveSharedButton.setEnabled(false);
                        }
                     } else if (o instanceof SharedPromptGroup) {
                        // A shared group whose resources are missing cannot be opened for editing,
                        // and unshare is also blocked for it below.
                        boolean hasMissingResources = false;
                        if (missingResourcesMap != null) {
                           if (missingResourcesMap.containsKey(o)) {
                              hasMissingResources = true;
                           }
                        }
                        
                        editButton.setEnabled(!hasMissingResources);
                        // The contents of a shared group are fixed by the repository, so prompts
                        // and groups cannot be added to it and it cannot be re-saved or receive
                        // imports.
                        addGroupButton.setEnabled(false);
                        addButton.setEnabled(false);
                        saveSharedButton.setEnabled(false);
                        importSharedButton.setEnabled(false);

                        List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, (PromptGroupInterface) o);
                        Iterator iter = groups.iterator();
                        boolean isNotInSharedGroup = true;

                        // Scans the ancestors, skipping the group itself. A shared group nested
                        // inside another shared group can be neither deleted nor unshared.
                        while (iter.hasNext()) {
                           PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

                           if (pgi == o) {
                              continue;
                           } else if (pgi instanceof SharedPromptGroup) {
                              isNotInSharedGroup = false;
                              break;
                           }
                        }

                        deleteButton.setEnabled(componentsEnabled && isNotInSharedGroup);
                        unshareButton.setEnabled(componentsEnabled && isNotInSharedGroup && !hasMissingResources);

                        // Because the root was handled first, this row always has a parent, and
                        // its group bounds the move buttons.
                        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
                        PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();

                        enableMoveButtons(parentPromptGroup, o);
                     } else if (o instanceof PromptGroupInterface) {
                        boolean enableStateForPromptGroup = (componentsEnabled);
                        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
                        PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
                        // For a plain group the path includes the group itself. Any shared group
                        // on it switches off every editing button.
                        List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, (PromptGroupInterface) o);
                        Iterator iter = groups.iterator();
                        boolean isNotInSharedGroup = true;

                        while (iter.hasNext()) {
                           PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

                           if (pgi instanceof SharedPromptGroup) {
                              isNotInSharedGroup = false;
                              break;
                           }
                        }

                        enableStateForPromptGroup = enableStateForPromptGroup && isNotInSharedGroup;
                        try {
                        	// Save-as-shared additionally needs the group to be shareable within
                        	// its parent and its prompts' data sources to be valid. The
                        	// data-source check may throw, which disables the button.
                        	saveSharedButton.setEnabled(enableStateForPromptGroup && 
                          			   showEnabledButtons &&
                        			   PromptUtil.isGroupShareable(parentPromptGroup,(PromptGroupInterface)o) &&
                        			   PromptUtility.areDataSourcesValid((PromptGroupInterface)o,communicator.getUserContext(),null));
                        }catch(Exception exc){
                        	saveSharedButton.setEnabled(false);
                        }
                        addGroupButton.setEnabled(enableStateForPromptGroup);
                        deleteButton.setEnabled(enableStateForPromptGroup);
                        editButton.setEnabled(true);

                        // Prompts cannot be added directly to a modal group, so its add button
                        // stays off even when the group is editable.
                        if (o instanceof ModalGroupInterface) {
                           // prompts cannot be added directly to a modal group
                           addButton.setEnabled(false);
                        } else {
                           addButton.setEnabled(enableStateForPromptGroup);
                           importSharedButton.setEnabled(enableStateForPromptGroup && showEnabledButtons);
                        }

                        enableMoveButtons(parentPromptGroup, o);
                     } else if (o instanceof SharedPromptDefinitionInterface) {
                        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
                        // The ordering of branches makes shared definitions get these rules
                        // instead of the general definition rules further down.
                        PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();

                        boolean hasMissingResources = false;
                        if (missingResourcesMap != null) {
                           if (missingResourcesMap.containsKey(o)) {
                              hasMissingResources = true;
                           }
                        }
                        // A shared definition with missing resources cannot be opened, and unshare
                        // is refused for it below.
                        editButton.setEnabled(!hasMissingResources);
                        // A definition inside a mutable shared group can be neither deleted nor
                        // shared, and nothing can be added beside it. Unshare remains off from the
                        // earlier default.
                        if (parentPromptGroup instanceof MutableSharedPromptGroupInterface) {
                           addGroupButton.setEnabled(false);
                           deleteButton.setEnabled(false);
                           saveSharedButton.setEnabled(false);
                           addButton.setEnabled(false);
                           importSharedButton.setEnabled(false);
                        } else {
                           List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
                           Iterator iter = groups.iterator();
                           boolean isNotInSharedGroup = true;

                           while (iter.hasNext()) {
                              PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

                              if (pgi instanceof SharedPromptGroup) {
                                 isNotInSharedGroup = false;
                                 break;
                              }
                           }

                           // Elsewhere, a shared definition can be deleted or unshared and new
                           // items added beside it, unless a shared group is above it. It is never
                           // saved as shared again.
                           boolean enableStateForPromptGroup = componentsEnabled && isNotInSharedGroup;

                           addButton.setEnabled(enableStateForPromptGroup);
                           saveSharedButton.setEnabled(false);
                           addGroupButton.setEnabled(enableStateForPromptGroup);
                           importSharedButton.setEnabled(enableStateForPromptGroup && showEnabledButtons);
                           deleteButton.setEnabled(enableStateForPromptGroup);
                           unshareButton.setEnabled(enableStateForPromptGroup && !hasMissingResources);
                        }

                        enableMoveButtons(parentPromptGroup, o);
                     } else if (o instanceof PromptDefinitionInterface) {
                        // Plain definitions can always be opened for editing or viewing.
                        editButton.setEnabled(true);

                        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
                        PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();

                        // Inside a mutable shared group all structural buttons for the definition
                        // are off.
                        if (parentPromptGroup instanceof MutableSharedPromptGroupInterface) {
                           addGroupButton.setEnabled(false);
                           deleteButton.setEnabled(false);
                           saveSharedButton.setEnabled(false);
                           addButton.setEnabled(false);
                           importSharedButton.setEnabled(false);
                        } else {
                           List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
                           Iterator iter = groups.iterator();
                           boolean isNotInSharedGroup = true;

                           while (iter.hasNext()) {
                              PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

                              if (pgi instanceof SharedPromptGroup) {
                                 isNotInSharedGroup = false;
                                 break;
                              }
                           }

                           boolean enableStateForPromptGroup = componentsEnabled && isNotInSharedGroup;

                           addButton.setEnabled(enableStateForPromptGroup);
                           addGroupButton.setEnabled(enableStateForPromptGroup);
                           deleteButton.setEnabled(enableStateForPromptGroup);
                           // Save-as-shared needs an editable location, the shared buttons to be
                           // allowed, a shareable definition and a valid data source for that
                           // prompt.
                           saveSharedButton.setEnabled(enableStateForPromptGroup && 
                         			   showEnabledButtons &&
                        			   PromptUtil.isPromptDefinitionShareable((PromptDefinitionInterface)o) &&
                        			   PromptUtility.isDataSourceValid((PromptDefinitionInterface)o, 
                        					   communicator.getUserContext() , null));
                           importSharedButton.setEnabled(enableStateForPromptGroup && showEnabledButtons);
                        }

                        enableMoveButtons(parentPromptGroup, o);
                     }
                  }
               }
            } else {
               // An empty selection disables every editing button. Help and test do not depend on
               // the selection.
               deleteButton.setEnabled(false);
               addButton.setEnabled(false);
               editButton.setEnabled(false);
               addGroupButton.setEnabled(false);
               moveUpButton.setEnabled(false);
               moveDownButton.setEnabled(false);
               importSharedButton.setEnabled(false);
               saveSharedButton.setEnabled(false);
            }
         }
      });
   } // end of enableListSelectionListener method

   
   /**
    * Builds the vertical button column, with one column and as many rows as there are components.
    * Every editing button starts disabled until a selection exists.
    */
   private JPanel createButtons() {
      buttonPanel = new JPanel();

      AutoSizingGridLayout buttonLayout = new AutoSizingGridLayout(0, 1, 5, 5, false, false, true);

      buttonLayout.setUseRowRemainder(true);
      // Row index 10 is the eleventh component added, the test button, which follows the spacer.
      buttonLayout.setRemainderRow(10);

      buttonPanel.setLayout(buttonLayout);

      addButton = new JButton(RB.getStringResource("add.txt"));
      addButton.addActionListener(this);
      addButton.setEnabled(false);

      addGroupButton = new JButton(RB.getStringResource("addGroup.txt"));
      addGroupButton.addActionListener(this);
      addGroupButton.setEnabled(false);

      editButton = new JButton(RB.getStringResource("edit.txt"));
      editButton.addActionListener(this);
      editButton.setEnabled(false);

      deleteButton = new JButton(RB.getStringResource("delete.txt"));
      deleteButton.addActionListener(this);
      deleteButton.setEnabled(false);

      moveUpButton = new JButton(RB.getStringResource("moveUp.txt"));
      moveUpButton.addActionListener(this);
      moveUpButton.setEnabled(false);

      moveDownButton = new JButton(RB.getStringResource("moveDown.txt"));
      moveDownButton.addActionListener(this);
      moveDownButton.setEnabled(false);

      // The import button is the only editing button not explicitly disabled here, so it keeps its
      // default enabled state until the first selection change.
      importSharedButton = new JButton(RB.getStringResource("addShared.txt"));
      importSharedButton.addActionListener(this);

      saveSharedButton = new JButton(RB.getStringResource("saveAsShared.txt"));
      saveSharedButton.addActionListener(this);
      saveSharedButton.setEnabled(false);

      helpButton = new JButton(RB.getStringResource("helpDialog.txt"));
      helpButton.addActionListener(this);
      helpButton.setEnabled(true);
      
      testButton = new JButton(RB.getStringResource("testButton.txt"));
      testButton.addActionListener(this);
      testButton.setEnabled(true);

      unshareButton = new JButton(RB.getStringResource("unshare.txt"));
      unshareButton.addActionListener(this);
      unshareButton.setEnabled(false);

      // A 10 by 10 empty panel separates the editing buttons from the test button.
      JPanel buttonSpacer = new JPanel();
      buttonSpacer.setPreferredSize(new Dimension(10, 10));

      buttonPanel.add(addButton);
      buttonPanel.add(addGroupButton);
      buttonPanel.add(editButton);
      buttonPanel.add(deleteButton);
      buttonPanel.add(moveUpButton);
      buttonPanel.add(moveDownButton);
      buttonPanel.add(importSharedButton);
      buttonPanel.add(saveSharedButton);
      buttonPanel.add(unshareButton);
      buttonPanel.add(buttonSpacer);
      buttonPanel.add(testButton);

      return buttonPanel;
   } // end of createButtons method

   
   /**
    * Builds a plain group with a localized label and description for the panel's locale, and
    * stores it in the field as well as returning it.
    */
   protected PromptGroupInterface createRootPromptGroup() {
      rootPromptGroup = new PromptGroup();
      rootPromptGroup.setPromptGroupLabel(RB.getStringResource("general.txt"), getLocale());
      rootPromptGroup.setPromptGroupDescription(RB.getStringResource("rootGroupDescription.txt"), getLocale());

      return rootPromptGroup;
   } // end of createRootPromptGroup method

   
   @Override
   public PromptGroupInterface getRootPromptGroup() {
      return rootPromptGroup;
   }

   /**
    * Replaces the root group and rebuilds the whole tree. A null group is ignored, leaving the
    * current root in place.
    */
   public void setRootPromptGroup(PromptGroupInterface promptGroup) {
      if (promptGroup != null) {
         rootPromptGroup = promptGroup;

         Object[] rootRowOjects = { rootPromptGroup, "", PromptUtility.getTypeLabelForPromptObject(rootPromptGroup) };
         TreeTableRow rootRow = new TreeTableRow(null, rootRowOjects);

         // Only the model's root row is swapped. The same table is kept, so its listeners remain
         // attached.
         treeTableModel.setRoot(rootRow);
         // A new renderer is built from the communicator, and the missing-resources map is
         // refreshed from the current session.
         treeTable.setTreeCellRenderer(new PromptObjectNameValidatorRenderer(communicator,getMissingResources()));
         addSubgroupAsNode(rootRow, rootPromptGroup);
         treeTable.expandRow(0);
         // Registers the selection listener so that button enablement also works when the panel
         // was created without a root.
         enableListSelectionListener();
         // Dialogs read the root from the communicator, so it must point at the new group before
         // any later action.
         communicator.setRootPromptGroup(rootPromptGroup);
         updateUI();
         // Row 0 is selected later on the event thread, after the rebuilt rows are in place, so
         // the listener enables buttons for the new root.
         SwingUtilities.invokeLater(new Runnable() {
            public void run() {
               if (treeTableModel.getRowCount() > 0) {
                  treeTable.setRowSelectionInterval(0, 0);
               }
            }
         });
      }
   }

   /*
    * Sets the casing style enforced on prompt names.
    */
   public void setPromptNameCasingStyle(int casing) {
      // Only forwards the casing style to the communicator, which the editor dialogs read.
      communicator.setPromptNameCasingStyle(casing);
   }

   /**
    * Returns the scroll pane rather than the table. The focus methods cast the result to
    * JScrollPane.
    */
   public Container getPromptPanel() {
      return (scrollPane);
   }

   public Container getButtonPanel() {
      return buttonPanel;
   }

   
   /**
    * Default behavior for buttons.
    */
   public void actionPerformed(ActionEvent e) {
      // Dispatches each button action by its event source. The first selected row, its node and
      // its parent group are computed first and published on the communicator so the editor
      // dialogs can read them, and the root is re-published at the end because sharing, unsharing
      // or editing can replace it.
      Object source = e.getSource();
      JFrame frame = Util.getParentFrame(this);
      TreeTableRow currentNode = null;
      Object o = null;
      TreeTableRow parentNode = null;
      PromptGroupInterface parentPromptGroup = null;
      // The count of selected rows chooses between the singular and plural texts of the delete
      // messages.
      int selectedRowCount = treeTable.getSelectedRowCount();
      int selectedRow = treeTable.getSelectedRow();
      
      // With no selection, the node, object and parent stay null, and the add actions fall back to
      // the root group.
      if (selectedRow != -1) {
         currentNode = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
         o = currentNode.getUserObject();
         communicator.setSelectedObjectOnMainPanel(currentNode);
         parentNode = (TreeTableRow) currentNode.getParent();
      }

      // The root row has no parent group, so parentPromptGroup stays null for it.
      if (o != rootPromptGroup && parentNode != null) {     	  
         parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
         // use the communicator to talk among the dialogs
         communicator.setSelectedParentObjectOnMainPanel(parentPromptGroup);
      }

      if (source == addButton) {
         // When a group is selected, the new prompt goes into that group instead of into the
         // selected row's parent.
         if (o instanceof PromptGroupInterface) {
            parentPromptGroup = (PromptGroupInterface) o;
            communicator.setSelectedParentObjectOnMainPanel(parentPromptGroup);
         }

         // parentPromptGroup may have been reset after we computed it above
         communicator.setParentPromptGroup(parentPromptGroup == null ? rootPromptGroup : parentPromptGroup);
         
         BasePromptEditorTabbedPanel promptPanel = new BasePromptEditorTabbedPanel(communicator);
         OkEnabledOptionsDialog dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("newPrompt.txt"), true,
               11, 4, getJavaHelp());

         ConvertToTreeModelUtil.tileDialog(dialog, this);
         dialog.setPanel(promptPanel);
         dialog.setTitle(RB.getStringResource("newPrompt.txt"));
         dialog.setSize(600, 525);
         dialog.pack();
         Util.centerOver(dialog, frame);
         // The dialog is modal, so this call returns only after the user closes it, and its result
         // is read immediately afterwards.
         dialog.setVisible(true);

         PromptDefinitionInterface prompt = ((GetPromptDefinitionInterface) dialog.getPanel()).getPromptDefinition();

         if (!dialog.wasCancelled() && (prompt != null)) {            
            // The dialog's location selector may pick another target. addPrompt treats a null
            // location as the root group.
            Object locationGroup = ((GetLocationForPromptInterface) dialog.getPanel()).getLocationForPrompt();
            addPrompt(prompt, locationGroup);
            firePropertyChange("addOperation", null, prompt);
            // Re-runs name validation so the renderer marks duplicate or invalid names introduced
            // by the new prompt.
            validateNames();
         }
      } else if (source == addGroupButton) {
         if (selectedRow == -1) {
            // program will be guaranteed to have root node for the tree model
            selectedRow = 0;
         }

         OkEnabledOptionsDialog dialog = null;
         String parentPromptGroupID = null;
         // The group editor panel is given the selected group's definition element name, or the
         // literal "PromptGroup" when a prompt or nothing is selected.
         if (o instanceof PromptGroupInterface) {
            parentPromptGroupID = ((PromptGroupInterface) o).getDefinitionElementName();
         } else {
            parentPromptGroupID = "PromptGroup";
         }
         BasePromptGroupEditorTabbedPanel groupPanel = new BasePromptGroupEditorTabbedPanel(parentPromptGroupID,communicator);
         dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("newGroup.txt"), true, 11, 
        		 									4, getJavaHelp());
         ConvertToTreeModelUtil.tileDialog(dialog, this);
         dialog.setPanel(groupPanel);
         dialog.setTitle(RB.getStringResource("newGroup.txt"));
         dialog.pack();
         Util.centerOver(dialog, frame);
         dialog.setVisible(true);
         
         PromptGroupInterface promptGroup = ((PromptGroupPanelsInterface) dialog.getPanel()).getPromptGroup();
         
         if (!dialog.wasCancelled() && (promptGroup != null)) {
            // addPromptGroup places the group inside a selected group, next to a selected prompt,
            // or in the root when nothing is selected.
            addPromptGroup(promptGroup, o);
            firePropertyChange("addOperation", null, promptGroup);
            validateNames();
         }
      } else if (source == editButton) {
         processEditButton();
      }
      /************************************** Deleting Code ************************************/
      else if (source == deleteButton) {
         // Deletion runs in phases: collect the selected objects, find prompts whose dynamic value
         // providers depend on them, ask for confirmation, remove from model and tree from the
         // bottom row up, then finish with completeDeleteAction.
         String msg = null;
         String title = null;
         int[] selectedRows = treeTable.getSelectedRows();
         List deletedObjects = new ArrayList();      
         boolean groupIsDeleted = false;
         boolean promptIsDeleted = false;
         List objectsToDelete = new ArrayList();
         
         // Rows are visited from last to first. The same order is used when removing below.
         for (int i = selectedRows.length - 1; i >= 0; i--) {
            Object promptObject = ((TreeTableModelForPrompts) treeTable.getModel()).getValueAt(selectedRows[i], 0);
            if (promptObject instanceof PromptGroupInterface) {
            	groupIsDeleted = true;  
            } else if (promptObject instanceof PromptDefinitionInterface) {
            	promptIsDeleted = true;  
            }
            objectsToDelete.add(promptObject);
         }   
         
     	// Maps each prompt being deleted to a map of its dependent prompts, each with the group
     	// that holds it.
     	Map dependentPromptMap = new HashMap();
    	DataProviderInterface dataProvider = null;
    	boolean userDefinedDataProvider = false;
    	// A data provider set on the communicator is used as is and is not closed here. Otherwise
    	// a temporary provider is built from the user context and closed after the dependency
    	// scan.
    	PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
    	if (userDataProvider != null) {
    		dataProvider = (DataProviderInterface) userDataProvider;
    		userDefinedDataProvider = true;
    	}
    	else {
    		UserContextInterface userContext = communicator.getUserContext();
    		if (userContext!=null) {
    			dataProvider = (DataProviderInterface) new DataProvider(userContext);
    		}
    	}
    	DynamicPromptValueContext dynamicValueContext = null;
    	// Without any data provider (no communicator provider and no user context), no value
    	// context is built and the dependency scan is skipped, so the plain confirmation is shown.
    	if (dataProvider != null) {
    		// The value context spans the whole root group so providers can resolve references to
    		// any prompt.
    		PromptValues promptValues = new PromptValues(rootPromptGroup, null);
    		dynamicValueContext = new DynamicPromptValueContext(promptValues, rootPromptGroup, null, dataProvider);
    	}
    	if (dynamicValueContext!=null) {
            Iterator iterDelete = objectsToDelete.iterator();         
    		while (iterDelete.hasNext()) {
    			Object obj = iterDelete.next();    
    			if (obj instanceof PromptDefinitionInterface) {  
    				// Only prompt types that can appear as a prompt value operand can be
    				// referenced by another prompt's filter, so other types are not checked.
    				if (PromptUtility.isPromptTypeValidForPromptValueOperand((PromptDefinitionInterface) obj)) {
		    			Map testMap = getListOfDependentPrompts((PromptDefinitionInterface) obj, dynamicValueContext);
		    			if (testMap != null && testMap.size() > 0) {
		    				dependentPromptMap.put(obj, testMap);
		    			}
    				}
    			} else if (obj instanceof PromptGroupInterface) {
                    // Deleting a group checks every prompt it contains, including those in nested
                    // subgroups.
                    List promptDefinitions = ((PromptGroupInterface) obj).getPromptDefinitions(true);
                    Iterator iterPrompts = promptDefinitions.iterator();
                    while (iterPrompts.hasNext()) {               	
                    	PromptDefinitionInterface promptFromGroup = (PromptDefinitionInterface) iterPrompts.next();
                    	if (PromptUtility.isPromptTypeValidForPromptValueOperand(promptFromGroup)) {
	            			Map testMap = getListOfDependentPrompts(promptFromGroup, dynamicValueContext);
	            			if (testMap!=null && testMap.size()>0) {
	            				dependentPromptMap.put(promptFromGroup, testMap);
	            			}
                    	}
                    }
    			}
    		}
    	}
      
		try{
			// Only the temporary provider created above is closed. A failure to close is logged
			// and does not stop the delete.
			if (dataProvider!=null && !userDefinedDataProvider) {
				((DataProvider) dataProvider).close();
			}			
		} catch (ServerConnectionException sce) {
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage(), sce);
		}
		
		// When groups are being deleted, the dependency warning is skipped if every dependent
		// prompt's group is itself being deleted. For example, deleting group G that holds prompt
		// A and prompt B, whose filter uses A, maps B to G, and G is in the deletion set.
		boolean allDependentPromptsAreInDeletedGroups = true;
	    if (dependentPromptMap.size() > 0 && groupIsDeleted) { 
	        Set keys = dependentPromptMap.keySet();
	        Iterator iterPrompts = keys.iterator();
	        while (iterPrompts.hasNext() && allDependentPromptsAreInDeletedGroups) {               	
	        	PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterPrompts.next();
	        	Map dependents = (Map) dependentPromptMap.get(prompt);
		        Collection groups = dependents.values();
		        int size = groups.size();
		        PromptGroupInterface groupInMap = null;
		        Iterator iterGroups = groups.iterator();	
		        while (iterGroups.hasNext() && allDependentPromptsAreInDeletedGroups) {
		        	groupInMap = (PromptGroupInterface) iterGroups.next();
		        	if (!objectsToDelete.contains(groupInMap)) {
		        		allDependentPromptsAreInDeletedGroups = false;
		        	}
		        }
	        }
	    }
	      
		if (selectedRowCount == 1) {
            msg = RB.getStringResource("deleteItem.txt");
         } else if (selectedRowCount > 1) {
            msg = RB.getStringResource("deleteItems.txt");
         }
	
        int promptListSize = dependentPromptMap.size();
        // Shows the dependency warning when dependents exist and are not all inside groups being
        // deleted. Otherwise the plain confirmation in the else branch is shown.
        if (promptListSize != 0 && !(promptListSize > 0 && groupIsDeleted && allDependentPromptsAreInDeletedGroups)) {
        	// there are dependencies, but note that the dependencies can still be satisfied if a group is being deleted (all prompts will be in the map)
            if (selectedRowCount == 1) {
               msg = RB.getStringResource("singleDependentPromptDelete.txt");
               title = RB.getStringResource("deleteItem.txt");
            } else if (selectedRowCount > 1) {
               msg = RB.getStringResource("multipleDependentPromptDelete.txt");
               title = RB.getStringResource("deleteItems.txt");
            }
            int optionD = JOptionPane.showOptionDialog(frame, msg, title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
            // Option 0 is the first entry of the confirmation options and means proceed.
            if (optionD == 0) {
               // Removing rows from the bottom up keeps the indices of rows above each removed one
               // valid while the loop continues.
               for (int i = selectedRows.length - 1; i >= 0; i--) {
                  Object promptObject = ((TreeTableModelForPrompts) treeTable.getModel()).getValueAt(selectedRows[i], 0);
                  TreeTableRow node = (TreeTableRow) treeTableModel.getRowAt(selectedRows[i]);
               
                  if (promptObject instanceof PromptGroupInterface) {
                     // The root group is never removed, even when its row is among the selected
                     // ones.
                     if ((PromptGroupInterface) promptObject != rootPromptGroup) {
                    	
                        // Fix any prompts that use any of the to-be-deleted prompts in value providers
                        List promptDefinitions = ((PromptGroupInterface) promptObject).getPromptDefinitions(true);
                        Iterator iterPrompts = promptDefinitions.iterator();
                        while (iterPrompts.hasNext()) {               	
                        	PromptDefinitionInterface promptFromGroup = (PromptDefinitionInterface) iterPrompts.next();
                        	// Strips filter expressions that reference each prompt being deleted
                        	// from its dependents' value providers before the group leaves the
                        	// model.
                        	reworkWhereClauseForDeletedPrompt(promptFromGroup, dependentPromptMap);
    	            	}     
                  
                        List ancestorList = PromptUtil.getPathToPromptGroup(rootPromptGroup, (PromptGroupInterface) promptObject);
                        // The parent is the entry just before the group on its path from the root.
                        // An index of -1 means the group was not found under the root, and only a
                        // debug message is logged.
                        int childGroupPosition = ancestorList.indexOf((PromptGroupInterface) promptObject);
                        if (childGroupPosition != -1) {
                           PromptGroupInterface parent = (PromptGroupInterface) ancestorList.get(childGroupPosition - 1);

                           parent.removePromptSubgroup((PromptGroupInterface) promptObject);
                           node.removeFromParent();
                        } else {
                           LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).debug("delete", "could not delete group because parent cannot be determined");
                        }
                     }
                  } else if (promptObject instanceof PromptDefinitionInterface) {
                      // Fix any prompts that use any of the to-be-deleted prompts in value providers
                      reworkWhereClauseForDeletedPrompt((PromptDefinitionInterface) promptObject, dependentPromptMap);
                      // Looks up the group that directly holds the definition, then removes the
                      // definition from it and removes its row from the tree.
                      PromptGroupInterface parent = rootPromptGroup.findPromptSubgroup((PromptDefinitionInterface)promptObject);
                      parent.removePromptDefinition((PromptDefinitionInterface) promptObject);
                      node.removeFromParent();
                  }
                  deletedObjects.add(promptObject);
               }
            }
            // Runs after the warning dialog whichever option was chosen. With nothing deleted it
            // fires no event but still reselects a row and revalidates names.
            completeDeleteAction(selectedRow, deletedObjects);
         } else {  // this is the case where there were no dependencies in the list
            if (selectedRowCount == 1) {
               msg = RB.getStringResource("confirmDelete.txt");
               title = RB.getStringResource("deleteItem.txt");
            } else if (selectedRowCount > 1) {
               msg = RB.getStringResource("confirmDeletes.txt");
               title = RB.getStringResource("deleteItems.txt");
            }
            int option = JOptionPane.showOptionDialog(frame, msg, title, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS,
                  CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
            // In the no-dependency case the model and tree are changed only when the user
            // confirms, and completeDeleteAction runs only then.
            if (option == 0) {
               for (int i = selectedRows.length - 1; i >= 0; i--) {
                  Object promptObject = ((TreeTableModelForPrompts) treeTable.getModel()).getValueAt(selectedRows[i], 0);
                  TreeTableRow node = (TreeTableRow) treeTableModel.getRowAt(selectedRows[i]);
                  
                  if (promptObject instanceof PromptGroupInterface) {
                     if ((PromptGroupInterface) promptObject != rootPromptGroup) {
                        List ancestorList = PromptUtil.getPathToPromptGroup(rootPromptGroup, (PromptGroupInterface) promptObject);
                        int childGroupPosition = ancestorList.indexOf((PromptGroupInterface) promptObject);

                        if (childGroupPosition != -1) {
                           PromptGroupInterface parent = (PromptGroupInterface) ancestorList.get(childGroupPosition - 1);

                           parent.removePromptSubgroup((PromptGroupInterface) promptObject);
                           node.removeFromParent();
                        } else {
                           LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error("delete", "could not delete group because parent cannot be determined");
                        }
                     }
                  } else if (promptObject instanceof PromptDefinitionInterface) {
                      PromptGroupInterface parent = rootPromptGroup.findPromptSubgroup((PromptDefinitionInterface)promptObject);
                      parent.removePromptDefinition((PromptDefinitionInterface) promptObject);
                      node.removeFromParent();
                  }
                  deletedObjects.add(promptObject);
               }
               completeDeleteAction(selectedRow, deletedObjects);
            }
         }
      } else if (source == moveUpButton) {
         // The move buttons are enabled only for rows with a parent, so parentPromptGroup is set
         // whenever this branch runs.
         Object promptObject = ((TreeTableModelForPrompts) treeTable.getModel()).getValueAt(selectedRow, 0);

         if (promptObject instanceof PromptDefinitionInterface || promptObject instanceof PromptGroupInterface) {
            List prompts = parentPromptGroup.getPromptDefinitionsAndSubgroups();
            int listSize = prompts.size();
            // The position counts prompts and subgroups together in the parent's combined order.
            int location = prompts.indexOf(promptObject);

            if (promptObject instanceof PromptDefinitionInterface) {
               if (listSize > 0 && location > 0) {
                  // findSibling returns the nearest earlier sibling of the same kind as its index
                  // and object. For example, in [P0, G1 standard, P2], moving P2 up finds P0 at
                  // index 0, and P2 is reinserted there, giving [P2, P0, G1].
                  List groupInfo = findSibling(parentPromptGroup, promptObject, PREVIOUS);
                  
                  if (groupInfo.size() > 0) {
                     int targetLocation = ((Integer) groupInfo.get(0)).intValue();

                     parentPromptGroup.removePromptDefinition((PromptDefinitionInterface) promptObject);

                     // A target index of 0 inserts the object at the start of the parent's list.
                     if ((targetLocation - 1) >= 0) {
                        parentPromptGroup.addPromptDefinition((PromptDefinitionInterface) promptObject, targetLocation);
                     } else {
                        parentPromptGroup.addPromptDefinition((PromptDefinitionInterface) promptObject, 0);
                     }
                     // The parent's rows are rebuilt from the changed model. The row passed for
                     // reselection is looked up before the rebuild.
                     reworkTreeStructure(parentNode, getTreeTableRowFor(promptObject), parentPromptGroup);
                  }
               }
            } else {
               // Groups move the same way, using the subgroup add and remove methods.
               List groupInfo = findSibling(parentPromptGroup, promptObject, PREVIOUS);

               if (groupInfo.size() > 0) {
                  int targetLocation = ((Integer) groupInfo.get(0)).intValue();

                  parentPromptGroup.removePromptSubgroup((PromptGroupInterface) promptObject);

                  if ((targetLocation - 1) >= 0) {
                     parentPromptGroup.addPromptSubgroup((PromptGroupInterface) promptObject, targetLocation);
                  } else {
                     parentPromptGroup.addPromptSubgroup((PromptGroupInterface) promptObject, 0);
                  }
                 
                  reworkTreeStructure(parentNode, getTreeTableRowFor(promptObject), parentPromptGroup);
               }
            }
             
            // The move event and the button refresh run even when no sibling of the right kind was
            // found and nothing moved.
            firePropertyChange("moveOperation", null, promptObject);
            enableMoveButtons(parentPromptGroup, promptObject);
            validateNames();
         }
      } else if (source == moveDownButton) {
         // Moving down leaves the selected object in place and instead moves the next sibling of
         // the same kind to the object's original index, which puts the object after it.
         if (selectedRow != -1) {
            Object promptObject = ((TreeTableModelForPrompts) treeTable.getModel()).getValueAt(selectedRow, 0);

            if (promptObject instanceof PromptDefinitionInterface || promptObject instanceof PromptGroupInterface) {
               List prompts = parentPromptGroup.getPromptDefinitionsAndSubgroups();
               int listSize = prompts.size();
               int location = prompts.indexOf(promptObject);

               // Already being last in the parent's combined list means there is nothing to move
               // below.
               if (listSize > 0 && location < (listSize - 1)) {
                  List groupInfo = findSibling(parentPromptGroup, promptObject, NEXT);

                  if (groupInfo.size() > 0) {
                     // The list holds the sibling's index first and the sibling itself second.
                     Object targetPrompt = groupInfo.get(1);
                     // For example, in [P0, P1, G2], moving P0 down finds P1. P1 is removed and
                     // reinserted at P0's index 0, giving [P1, P0, G2].
                     int originalLocation = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(promptObject);

                     if (targetPrompt instanceof PromptDefinitionInterface) {
                        parentPromptGroup.removePromptDefinition((PromptDefinitionInterface) targetPrompt);

                        if (originalLocation > 0) {
                           parentPromptGroup.addPromptDefinition((PromptDefinitionInterface) targetPrompt, originalLocation);
                        } else {
                           parentPromptGroup.addPromptDefinition((PromptDefinitionInterface) targetPrompt, 0);
                        }
                        reworkTreeStructure(parentNode, getTreeTableRowFor(promptObject), parentPromptGroup);
                     } else if (targetPrompt instanceof PromptGroupInterface) {
                        parentPromptGroup.removePromptSubgroup((PromptGroupInterface) targetPrompt);

                        if (originalLocation > 0) {
                           parentPromptGroup.addPromptSubgroup((PromptGroupInterface) targetPrompt, originalLocation);
                        } else {
                           parentPromptGroup.addPromptSubgroup((PromptGroupInterface) targetPrompt, 0);
                        }
                        reworkTreeStructure(parentNode, getTreeTableRowFor(promptObject), parentPromptGroup);
                     }
                  }
               }
               firePropertyChange("moveOperation", null, promptObject);
               enableMoveButtons(parentPromptGroup, promptObject);
               validateNames();
            }
         }
      } else if (source == saveSharedButton) {
     	 saveShared(frame, currentNode, parentNode, parentPromptGroup, selectedRow);
     	 
      } else if (source == importSharedButton) {
    	  
    	 importShared(frame, currentNode, o, parentNode, parentPromptGroup, selectedRow);
    	 
      } else if (source == unshareButton) {
         // Unsharing reads the stored object from the repository, so it needs a user context.
         // Without one the action does nothing.
         UserContextInterface userContext = communicator.getUserContext();

         if (userContext != null) {
            if (o instanceof SharedPromptDefinitionInterface) {
               LabelView label = new LabelView();

               label.setReplaceNewline(false);
               label.setReplaceTab(false);
               label.setText(RB.getStringResource("unsharePrompt.txt"));
               // The confirmation text is laid out with a preferred width of the screen width
               // minus 150, but at least 100. For example, on a 1920-pixel-wide screen the width
               // is 1770.
               label.setPreferredSpanSize(new Dimension(Math.max(100, Toolkit.getDefaultToolkit().getScreenSize().width - 150), -1)); 

               int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), label, RB.getStringResource("unshareItem.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

               if (option == 0) {
                  // unsharePrompt returns an editable copy loaded from the repository, or the same
                  // shared prompt if loading failed.
                  PromptDefinitionInterface unsharedPrompt = unsharePrompt((SharedPromptDefinitionInterface) o, userContext);
                  // Replaces the row's cells in place: object, name, type label and description.
                  currentNode.setValueAt(unsharedPrompt, 0);
                  currentNode.setValueAt(unsharedPrompt.getPromptName(), 1);
                  currentNode.setValueAt(PromptUtility.getTypeLabelForPromptObject(unsharedPrompt), 2);
                  currentNode.setValueAt(unsharedPrompt.getPromptDescription(getLocale()), 3);
                 
                  // Inserting the copy at the shared prompt's index pushes the shared prompt one
                  // place down, and removing it then leaves the copy exactly where the shared
                  // prompt was.
                  int indexP = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(o);
                  parentPromptGroup.addPromptDefinition(unsharedPrompt, indexP);
                  parentPromptGroup.removePromptDefinition((PromptDefinitionInterface) o);
                  updateUI();
                  unshareButton.setEnabled(false);                  
                  // The new copy may be saved as shared again if it is shareable.
                  saveSharedButton.setEnabled(PromptUtil.isPromptDefinitionShareable(unsharedPrompt));
                  firePropertyChange("shareOperation", null, unsharedPrompt);
               }
            } else if (o instanceof SharedPromptGroupInterface) {
               LabelView label = new LabelView();
               
               label.setReplaceNewline(false);
               label.setReplaceTab(false);
               label.setText(RB.getStringResource("unshareGroup.txt"));
               label.setPreferredSpanSize(new Dimension(Math.max(100, Toolkit.getDefaultToolkit().getScreenSize().width - 150), -1)); 
               int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), label, RB.getStringResource("unshareItem.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
               
               if (option == 0) {
                  // Unshare and replace the shared group with the group read from its location
                  String fullAbsPath = ((SharedPromptGroupInterface) o).getSharedPromptGroupLocation();
                                                                  
                  try {
                     // Builds a repository URL from the authentication server and the absolute
                     // location stored on the shared group, then loads the group stored there.
                     PathUrl pdUrl = PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), fullAbsPath);
                     PromptGroupInterface unsharedGroup = PromptsPersistUtil.getGroupFromFolder(pdUrl, userContext);
                     
                     // Reset the prompt IDs of the group's own definitions
                     List definitions = unsharedGroup.getPromptDefinitions(false);
                     // Resets the prompt IDs of the group's own editable definitions. Shared
                     // definitions keep their IDs.
                     Iterator iterP = definitions.iterator();
                     while (iterP.hasNext()) {
                    	 PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterP.next();
                    	 if (!(prompt instanceof SharedPromptDefinitionInterface)) {
                    		 // Reset the promptID properties for any MutablePromptDefinitions
                    		 if (prompt instanceof MutablePromptDefinitionInterface) {
                    			 ((MutablePromptDefinitionInterface) prompt).setPromptID("_SAS_PROMPT_ID_RESET");
                    		 }
                    	 }                 
                     }
                                          
                     // and of the prompts in its non-shared subgroups
                     resetPromptIds(unsharedGroup);
                                          
                     // When the root itself is unshared, the loaded group simply becomes the new
                     // root and the tree is rebuilt.
                     if (currentNode.getUserObject() == rootPromptGroup ) {  
                        // in the rootGroup case, just reset this as the rootPromptGroup
                        setRootPromptGroup(unsharedGroup);
                     } else {
                    	// in the case of a subgroup, remove it
                        // and then simply add at the parent level where the group used to be
                        int childCount = parentNode.getChildCount();
                        
                        if (parentNode != null) {
                           // get the expansion state of the child group,
                           // if it's expanded then expand it in the ui
                           boolean isRowExpanded = false;
                           // The expansion state of the old row is remembered so the rebuilt row
                           // can be expanded again.
                           TreeTableRow originalPromptGroupRow = getTreeTableRowFor((PromptGroupInterface) o);
                           if (originalPromptGroupRow != null) {
                          	 isRowExpanded = originalPromptGroupRow.isExpanded();
                           }
                           
                           int childPosition = parentNode.getIndex(currentNode);
                           parentPromptGroup.removePromptSubgroup((PromptGroupInterface) o);

                           // The group goes back to its old place: appended when it was the
                           // parent's only or last child row, otherwise inserted at its row index.
                           // For example, with three child rows and the group at index 1, it is
                           // inserted at 1.
                           if ((childCount == 1) || (childPosition == (childCount - 1))) {
                              // re-add the group to the promptgroup we got it from as a child group
                              parentPromptGroup.addPromptSubgroup(unsharedGroup);
                           } else {
                              parentPromptGroup.addPromptSubgroup(unsharedGroup, childPosition);
                           }

                        	// reset the node and reset the table structure
                           reworkTreeStructureForNewPromptObject(parentNode, unsharedGroup, parentPromptGroup, isRowExpanded);                  
                           updateUI();
                           unshareButton.setEnabled(false);                  
                           // The replacement group may be saved as shared again if it is shareable
                           // within its parent.
                           saveSharedButton.setEnabled(PromptUtil.isGroupShareable(parentPromptGroup,unsharedGroup));
                           firePropertyChange("shareOperation", null, unsharedGroup);
                        }
                     }
                  } catch (ServiceException se) {
                     // Repository failures are only logged, and the tree and model stay unchanged.
                     LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
                  } catch (RemoteException re) {
                     LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(re.getMessage(), re);
                  }
               }
            }
         }
      } else if (source == testButton) {
         showRunTimeDialog();
      } else if (source == helpButton) {
         showJavaHelp(getJavaHelp(), getHelpProduct(), getHelpID());
      }
      // Re-publishes the root because the actions above may have replaced it.
      communicator.setRootPromptGroup(rootPromptGroup);
   } // end of actionPerformed
   
   /**
    * Converts the selected local definition or group into a shared one. It lets the user pick a
    * repository location, saves the object there, builds a shared object that refers to the saved
    * location, and swaps it into the model and the row.
    */
   private void saveShared(JFrame frame, TreeTableRow currentNode, TreeTableRow parentNode, PromptGroupInterface parentPromptGroup, int selectedRow) {
		Object promptObject = treeTableModel.getValueAt(selectedRow,0);

		PromptDefinitionInterface definition = null;
		PromptGroupInterface group = null;
		if (!(promptObject instanceof SharedPromptDefinitionInterface) || promptObject instanceof SharedPromptGroupInterface) {
			// Save a PromptDefinition or PromptGroup to a repository folder
			InformationServicesSelectorPanel panel = null;
			String folderName = null;

			try {
				// A definition is shared only when it has a parent that is not a mutable shared
				// group. Any group may be shared.
				if (promptObject instanceof PromptDefinitionInterface && parentPromptGroup != null && !(parentPromptGroup instanceof MutableSharedPromptGroupInterface)) {
					definition = (PromptDefinitionInterface) promptObject;
				} else if (promptObject instanceof PromptGroupInterface) {
					group = (PromptGroupInterface) promptObject;
				}

				if (null != definition) {
					// Shows the modal repository selector and returns its panel after it closes.
					// Saving passes dialog type 1, and importing passes 2.
					panel = newRemoteFileSelector(frame, "Prompt", null, 1, RB.getStringResource("saveAsSharedDialog.txt"));
					panel.setShowSystemFolders(false);
				}
				else if (null != group) {
					panel = newRemoteFileSelector(frame, null, "PromptGroup", 1, RB.getStringResource("saveAsSharedDialog.txt"));
					panel.setShowSystemFolders(false);
				}

				if (!panel.isCancelled()) {
					List items = panel.getReturnedInformation(true);

					if ((items != null) && (items.size() > 0)) {
						// Remembered so the next selector dialog starts in the folder of this
						// path.
						path = items.get(0).toString();
						String loc = panel.getModel().getLocation();

						if (loc != null) {
							// The folder name is kept only so a service error message can name the
							// target folder.
							PathUrl pathURLFolder = new PathUrl(loc);
							folderName = pathURLFolder.getName();
						}

						// Put a PromptDefinition or PromptGroup in a folder and replace the in-memory PromptDefinition or PromptGroup with the corresponding SharedPromptDefinition or SharedPromptGroup

						// Use PathUrl here to parse the path and find the name
						PathUrl pathURL = new PathUrl(path);
						String name = pathURL.getName();
						// Checks the chosen object name. An invalid name throws
						// IllegalArgumentException, which is handled at the end of this method.
						Names.validateOMRObjectName(name, true);

						if (null != definition) {
							// The URL is typed as a prompt before saving so the repository creates
							// a prompt object at that location.
							pathURL.setType("Prompt");

							// Add the definition to the folder
							PromptsPersistUtil.saveDefinitionToFolder(definition, communicator.getUserContext(), pathURL);

							// Create the SharedPromptDefinition from the live definition and the saved location
							SharedPromptFactory pFactory = PersistenceFactoryWithServices.newSharedPromptFactory(definition);
							// The factory builds a shared definition that refers to the saved
							// location, and it replaces the live definition in the row and the
							// parent.
							MutableSharedPromptDefinitionInterface sharedPrompt = (MutableSharedPromptDefinitionInterface) pFactory.newDefinition(pathURL.toString(),getLoggerFactory());

							currentNode.setValueAt(sharedPrompt, 0);
							currentNode.setValueAt(sharedPrompt.getPromptName(), 1);
							currentNode.setValueAt(PromptUtility.getTypeLabelForPromptObject(sharedPrompt), 2);
							currentNode.setValueAt(sharedPrompt.getPromptDescription(getLocale()), 3);
							// Insert-then-remove keeps the shared definition at the original
							// definition's position.
							int indexP = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
							parentPromptGroup.addPromptDefinition(sharedPrompt, indexP);
							parentPromptGroup.removePromptDefinition((PromptDefinitionInterface) promptObject);
							unshareButton.setEnabled(true);
							firePropertyChange("shareOperation", null, sharedPrompt);							
							updateUI();							
						} else if (null != group) {
							pathURL.setType("PromptGroup");
							PromptsPersistUtil.saveGroupToFolder(group, communicator.getUserContext(), pathURL);
							SharedPromptFactory pFactory = PersistenceFactoryWithServices.newSharedPromptFactory(group);
							SharedPromptGroupInterface sharedGroup = pFactory.newGroup(pathURL.toString(),getLoggerFactory());

							// Sharing the root makes the shared group the new root, and the whole
							// tree is rebuilt.
							if (currentNode.getUserObject() == rootPromptGroup) {
								// in the rootGroup case, just reset this as the rootPromptGroup
								setRootPromptGroup((PromptGroupInterface) sharedGroup);
								unshareButton.setEnabled(true);
							} else {
								// in the case of a subgroup, remove it
								// and then simply add at the parent level where the group used to be

								int childCount = parentNode.getChildCount();

								// Only the object, type and description cells change. The name
								// cell of a group row is left as it was.
								currentNode.setValueAt(sharedGroup, 0);
								currentNode.setValueAt(PromptUtility.getTypeLabelForPromptObject(sharedGroup), 2);
								currentNode.setValueAt(sharedGroup.getPromptGroupDescription(getLocale()), 3);

								if (parentNode != null) {
									int childPosition = parentNode.getIndex(currentNode);

									parentPromptGroup.removePromptSubgroup((PromptGroupInterface) promptObject);

									// Same placement rule as unsharing: append when the group was
									// the only or last child row, otherwise insert at its row
									// index.
									if ((childCount == 1) || (childPosition == (childCount - 1))) {
										// re-add the group to the promptgroup we got it from as a child group
										parentPromptGroup.addPromptSubgroup((PromptGroupInterface) sharedGroup);
									} else {
										parentPromptGroup.addPromptSubgroup((PromptGroupInterface) sharedGroup, childPosition);
									}

									// A shared subgroup's contents are fixed, so items cannot be
									// added to it or imported into it, but it can be deleted,
									// edited or unshared.
									addGroupButton.setEnabled(false);
									addButton.setEnabled(false);
									deleteButton.setEnabled(true);
									editButton.setEnabled(true);
									importSharedButton.setEnabled(false);
									unshareButton.setEnabled(true);
									firePropertyChange("shareOperation", null, sharedGroup);
								}
							}
							updateUI();							
						}
						// After a successful share there is nothing left to save as shared for
						// this row.
						saveSharedButton.setEnabled(false);
					}
				}
			} catch (IllegalArgumentException ex) {
				// The rejected path is forgotten so the next dialog does not start from it. The
				// message's single quotes are padded before it is wrapped in a Message.
				path = null; // forget the rejected path

				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(frame, new Message(Strings.padSingleQuotesForMessage(ex.getMessage())), null);
				}

				return;
			} catch (RemoteException exception) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);
			} catch (ServiceException se) {
				// After a service failure the editing buttons are re-enabled and the user is told
				// which folder could not be written, when it is known.
				addGroupButton.setEnabled(true);
				addButton.setEnabled(true);
				deleteButton.setEnabled(true);
				editButton.setEnabled(true);
				importSharedButton.setEnabled(true);
				saveSharedButton.setEnabled(true);

				// Handle exceptions
				String errMsg = null;

				if (folderName != null) {
					errMsg = Message.format(RB.getStringResource("serviceException.fmt.txt"), folderName);
				} else {
					errMsg = RB.getStringResource("serviceExceptionOther.txt");
				}

				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(frame, new Message(errMsg), null);
				}

				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
			} catch (ClassNotFoundException cnfe) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(cnfe.getMessage(), cnfe);
			} catch (BackingStoreException be) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(be.getMessage(), be);
			}
		}
   }
   
   /**
    * Loads a prompt or group chosen in the repository. With a row selected, the loaded object is
    * wrapped in a shared object and placed relative to that row after a metadata dialog. With no
    * selection, an import dialog picks the location and the loaded object itself is added.
    */
   private void importShared(JFrame frame,  TreeTableRow currentNode,  Object object,  TreeTableRow parentNode,  PromptGroupInterface parentPromptGroup,  int selectedRow)  {
		try {
	         // Dialogs read the parent group from the communicator, with the root as the fallback.
	         communicator.setParentPromptGroup(parentPromptGroup == null ? rootPromptGroup : parentPromptGroup);
	         InformationServicesSelectorPanel panel = newRemoteFileSelector(frame, "Prompt", "PromptGroup", 2, RB.getStringResource("selectSharedDialog.txt"));
	         panel.setShowSystemFolders(false);

	         if (!panel.isCancelled()) {
	            List items = panel.getReturnedInformation(true);

	            if ((items != null) && (items.size() > 0)) {
	               path = items.get(0).toString();

	               // Use PathURL to parse the path
	               PathUrl pathURL = new PathUrl(path);
	               PromptDefinitionInterface definition = null;
	               PromptGroupInterface group = null;

	               // The URL's type decides whether a definition or a group is loaded. Any other
	               // type leaves both null, and nothing is added.
	               if ("Prompt".equals(pathURL.getType())) {
	                  definition = PromptsPersistUtil.getDefinitionFromFolder(pathURL, communicator.getUserContext());
	               } else if ("PromptGroup".equals(pathURL.getType())) {
	                  group = PromptsPersistUtil.getGroupFromFolder(pathURL, communicator.getUserContext());
	               }

	               List definitionsAndSubGroups = getRootPromptGroup().getPromptDefinitionsAndSubgroups(null, true, true, true);

	               definitionsAndSubGroups.add(0, getRootPromptGroup());

	               List values = new ArrayList();
	               int index = 0;

	               if (selectedRow != -1) {
	                  if (definition != null) {
	                     // A shared prompt cannot be placed directly inside a modal group, so an
	                     // error is reported and nothing is added.
	                     if (object instanceof PromptGroupInterface && object instanceof ModalGroupInterface) {
	                        // a shared prompt cannot be added directly to a modal group
	                        String errMsg = RB.getStringResource("modalGroupError.txt");

	                        if (getGenericErrorHandler() != null) {
	                           getGenericErrorHandler().handleError(frame, new Message(errMsg), null);
	                        }

	                        return;
	                     }
	                     // Builds the shared wrapper from the path field set above. A factory
	                     // failure returns null, and then nothing is added.
	                     MutableSharedPromptDefinitionInterface sharedPrompt = createSharedDefinition(definition);
	                     if (sharedPrompt != null) {
	                     
		                     SharedObjectMetadataDialog sharedObjectDialog = new SharedObjectMetadataDialog(frame, sharedPrompt,communicator, locale);
		                     sharedObjectDialog.setVisible(true);
		                     // Cancelling the metadata dialog abandons the import.
		                     if (!sharedObjectDialog.wasCancelled()) {
		                   	  addPrompt(sharedPrompt, object);		                     
		                     }
	                     }
	                  } else if (group != null) {
	                     String errMsg = null;
	                     // The target is the selected group, or the parent group of the selected
	                     // prompt. validateTargetForSharedGroup returns an error text when a modal
	                     // rule is broken.
	                     if (object instanceof PromptGroupInterface) {
	                         errMsg = validateTargetForSharedGroup((PromptGroupInterface) object, group);
	                     } else if (object instanceof PromptDefinitionInterface && parentPromptGroup!=null) {
	                    	 errMsg = validateTargetForSharedGroup(parentPromptGroup, group);
	                     }
	                     
	                     if (errMsg != null) {
	                        if (getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(frame, new Message(Strings.padSingleQuotesForMessage(errMsg)), null);
	                        }
	                     } else {                    	
	                        // Collects names in the shared group that fail validation against the
	                        // current prompts. An empty result lets the group in directly,
	                        // otherwise the user must confirm.
	                        Collection promptsinSharedGroupConflict = validatePromptsInSharedGroup(group);
	                        boolean allowDuplicateValuesInModalGroup = true;
	                        // Adding a selection-dependent group to a modal group first checks for
	                        // a duplicate choice value and asks the user before continuing.
	                        if (object instanceof ModalGroupInterface && group instanceof ModalChoiceGroupInterface) {
	                        	allowDuplicateValuesInModalGroup = isSharedSelectionDependentGroupAdded((ModalGroupInterface) object, (ModalChoiceGroupInterface) group);
	                        }
	                        // The confirmation for name conflicts is shown only when conflicts
	                        // exist, because the empty-collection test runs first.
	                        if (allowDuplicateValuesInModalGroup && ((promptsinSharedGroupConflict != null && promptsinSharedGroupConflict.size() == 0) || isSharedObjectAdded(true))) {
	                     	   SharedPromptGroupInterface sharedGroup = createSharedGroup(group);
	                     	   if (sharedGroup != null) {	              		                     		    
		                          SharedObjectMetadataDialog sharedObjectDialog = new SharedObjectMetadataDialog(frame, sharedGroup,communicator.getNameValidator(), getLocale());
		                          sharedObjectDialog.setVisible(true);
		                          if (!sharedObjectDialog.wasCancelled()) {
			                         if (object instanceof PromptDefinitionInterface) {
		           	                    // put the group where we found it (that is at the right place at the current level of the tree).
				                        int promptIndex = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(object);
				                        // A transparent group is placed right after the selected
				                        // prompt. Other groups are appended, because the tree
				                        // shows standard groups after prompts anyway.
				                        if (sharedGroup instanceof TransparentGroupInterface) {
				                   	       ((PromptGroup) parentPromptGroup).addPromptSubgroup(sharedGroup, promptIndex + 1);
				                        } else {
				                   	       ((PromptGroup) parentPromptGroup).addPromptSubgroup(sharedGroup);
				                        }		                        
			        	                reworkTreeStructureForNewPromptObject(parentNode, sharedGroup, parentPromptGroup, false);
			        	                // The previously selected prompt is selected again after
			        	                // its parent's rows are rebuilt.
			        	                treeTable.setRowSelectionInterval(getRowFor(object),getRowFor(object));		                                                 
				                     }
			                         else if (object instanceof PromptGroupInterface) {
				        	            // just add the group				                        
					                    ((PromptGroupInterface) object).addPromptSubgroup(sharedGroup);
					                    // For a selected group, its rows are rebuilt and expanded,
					                    // and an added modal group's own row is expanded too so
					                    // its choices are visible.
					                    currentNode.removeAllChildren();
					                    addSubgroupAsNode(currentNode, (PromptGroupInterface) object);
					                    treeTable.expandRow(selectedRow);    
					                    if (sharedGroup instanceof ModalGroupInterface) {
					                       TreePath childPath = new TreePath(getTreeTableRowFor(sharedGroup).getPath());
					                       treeTable.expandPath(childPath);
					                    }
					                    treeTable.setRowSelectionInterval(selectedRow, selectedRow);
				                     }
			                         revalidate();
					                 firePropertyChange("addOperation", null, sharedGroup);
		                          }
		                    }
	                     }	                        
	                  }
	               }
               } else {
	        	   // Builds numbered labels for the root and everything beneath it, suffixed with
	        	   // "(Definition)" or "(Group)".
	        	   Iterator iter = definitionsAndSubGroups.iterator();

	        	   while (iter.hasNext()) {
	        		   Object element = iter.next();

	        		   if (element instanceof PromptDefinitionInterface) {
	        			   values.add(new ValueItem(((PromptDefinitionInterface) element).getPromptLabel(getLocale()) + " (Definition)", new Integer(index++)));
	        		   } else if (element instanceof PromptGroupInterface) {
	        			   values.add(new ValueItem(((PromptGroupInterface) element).getPromptGroupLabel(getLocale()) + " (Group)", new Integer(index++)));
	        		   }
	        	   } 

	        	   ImportSharedObjectPanel importPanel = null;

	        	   if (definition != null) {
	        		   importPanel = new ImportSharedObjectPanel(communicator, definition);
	        	   } else {
	        		   importPanel = new ImportSharedObjectPanel(communicator, group);
	        	   }

	        	   // The import dialog is modal, and its panel reports the prompt or group chosen
	        	   // as the location.
	        	   OkEnabledOptionsDialog importDialog = new OkEnabledOptionsDialog(frame, "", true);

	        	   importDialog.setPanel(importPanel);
	        	   importDialog.setTitle(RB.getStringResource("import.txt"));
	        	   importDialog.pack();
	        	   importDialog.setVisible(true);

	        	   if (!importDialog.wasCancelled()) {
	        		   Object obj = ((GetLocationForPromptInterface) importDialog.getPanel()).getLocationForPrompt();

	        		   PromptGroupInterface g = null;

	        		   // A prompt location inserts the imported object at that prompt's index in
	        		   // its group, which puts it just before the prompt.
	        		   if (obj instanceof PromptDefinitionInterface) {
	        			   PromptDefinitionInterface def = (PromptDefinitionInterface) obj;

	        			   g = rootPromptGroup.findPromptSubgroup(def);

	        			   if (definition != null) {
	        				   g.addPromptDefinition(definition, g.indexOfPromptDefinitionOrSubgroup((PromptDefinitionInterface) obj));
	        				   firePropertyChange("addOperation", null, definition);
	        			   } else if (group != null) {
	        				   g.addPromptSubgroup(group, g.indexOfPromptDefinitionOrSubgroup((PromptDefinitionInterface) obj));
	        				   firePropertyChange("addOperation", null, group);
	        			   }
	        		   } else if (obj instanceof PromptGroupInterface) {
	        			   // A group location appends the imported object to that group.
	        			   g = (PromptGroupInterface) obj;

	        			   if (definition != null) {
	        				   g.addPromptDefinition(definition);
	        				   firePropertyChange("addOperation", null, definition);
	        			   } else if (group != null) {
	        				   g.addPromptSubgroup(group);
	        				   firePropertyChange("addOperation", null, group);
	        			   }
	        		   }

	        		   // update the tree table
	        		   TreeTableRow gNode = null;

	        		   // The row to rebuild is the location group's row, or the table root when
	        		   // the root group or nothing was chosen.
	        		   if (obj != rootPromptGroup && obj != null) {
	        			   int parentRow = getRowFor(g);

	        			   gNode = (TreeTableRow) treeTableModel.getRowAt(parentRow);
	        		   } else {
	        			   gNode = (TreeTableRow) treeTable.getRoot();
	        		   }
	                   reworkTreeStructure(gNode, getTreeTableRowFor(g), g);
	        		   updateUI();
	                   
	        	   }
               }
	            }

	            // Name validation runs after any repository selection that was not cancelled.
	            validateNames();
	         }
	      } catch (RemoteException exception) {
	         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);
	      } catch (ServiceException se) {
	         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
	      }
   }
   
   /**
    * Builds and shows the repository selector. The caller reads the returned panel's state after
    * the dialog closes, so this relies on the dialog blocking. A user context must be set, because
    * its authentication server is read here.
    */
   private InformationServicesSelectorPanel newRemoteFileSelector(JFrame frame, String definition, String group, int typeOfDialog, String title) throws ServiceException, RemoteException {
	   // The insertion order is kept, so the "all applicable types" filter comes first, followed
	   // by the prompt and group filters for whichever arguments are non-null.
	   Map fileTypes = new LinkedHashMap();
	   fileTypes.put(com.ralnoro.swing.visuals.remotefileselector2.RB.getStringResource("RemoteFileSelector.", "allApplicableSASFileTypes.txt", getLocale()), BaseRemoteFileSelectorPanel.ALL_APPLICABLE_TYPES);

	   if (definition != null) {
		   fileTypes.put(ISUtility.getLocalizedTypeName("Prompt"), "Prompt");
	   }

	   if (group != null) {
		   fileTypes.put(ISUtility.getLocalizedTypeName("PromptGroup"), "PromptGroup");
	   }

	   // A remembered path opens its parent folder instead of the default start directory. For
	   // example, a path "x/y/z" starts in "x/y(Folder)".
	   String startDir = "MY_FOLDER";
	   int index = 0;

	   // If a path was selected before then use its folder as the default
	   if (path != null) {
		   index = path.lastIndexOf("/");
		   if (index != -1) {
			   startDir = path.substring(0, index) + "(Folder)";
		   }
	   }

	   InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(startDir, communicator.getUserContext().getAuthServer(), fileTypes, false);

	   panel.setShowSystemFolders(false);
	   panel.getModel().setRefreshNeeded(true);
	   panel.setSelectionMode(InformationServicesSelectorPanel.FILES_ONLY);
	   panel.setMultiSelectionEnabled(false);

	   RemoteFileSelectorDialog dialog = new RemoteFileSelectorDialog(frame, title, true, typeOfDialog, panel);

	   dialog.setVisible(true);

	   return panel;
   }
   
   
   
   /**
    * Gives the name shown in the second cell of a transparent group row: the modal group's choice
    * definition name when it is non-blank, otherwise an empty string.
    */
   private String getGroupName(PromptGroupInterface promptGroup) {
      String returnedName = "";

      if (promptGroup instanceof ModalGroupInterface) {
         SelectableDefinitionInterface promptDefinition = (SelectableDefinitionInterface) ((ModalGroupInterface) promptGroup).getChoiceDefinition();

         if (promptDefinition != null) {
	        String name = promptDefinition.getPromptName();

	        if (name != null && name.trim().length() > 0) {
	        	return name;
	        }
         }
      }
      return returnedName;
   } // end of getGroupName method

   /**
    * Displays the JavaHelp for the provided docProduct and helpID.
    */
   private void showJavaHelp(SASJavaHelp javaHelp, String docProduct, String helpID) {
      // Does nothing when no help system could be created. The help system's doc product is saved,
      // temporarily replaced by showContext, and then restored.
      if (javaHelp == null) {
         return;
      }

      String docProd = javaHelp.getDocProduct();

      // The activation window is set only when the help viewer is not already showing.
      if (!javaHelp.getDefaultHelpBroker().isDisplayed()) {
         javaHelp.setActivationWindow(Util.getParentFrame(this));
      }

      javaHelp.showContext(docProduct, helpID);
      javaHelp.setDocProduct(docProd);
   }

   /**
    * Prefers the communicator's help instance. Otherwise it lazily creates its own and publishes
    * it to the communicator so the dialogs share it. An Error during creation is swallowed, which
    * can leave the result null.
    */
   public SASJavaHelp getJavaHelp() {
      if (communicator != null) {
         if (communicator.getJavaHelp() != null) {
            return communicator.getJavaHelp();
         }
      }
      try {
         if (javaHelp == null) {
            javaHelp = new SASJavaHelp(getHelpProduct(), getLocale());
         }
         if (communicator != null) {
            communicator.setJavaHelp(javaHelp);
         }
      } catch (java.lang.Error se) {
      }

      return javaHelp;
   }

   /**
    * Stored only locally. getJavaHelp still prefers a help instance already set on the
    * communicator.
    */
   public void setJavaHelp(SASJavaHelp javaHelp) {
      this.javaHelp = javaHelp;
   }

   /**
    * Edit the prompt definition or group specified in the treetable
    */
   private void processEditButton() {
      // Opens the editor dialog for the selected row's object and applies the result to the model
      // and the tree. Each branch depends on the object kind, whether its class changed, and
      // whether the location selector picked a different parent.
      JFrame frame = Util.getParentFrame(this);

      communicator.setDefaultParentFrame(frame);

      Object o = null;
      TreeTableRow parentNode = null;
      PromptGroupInterface parentPromptGroup = null;
      int selectedRow = treeTable.getSelectedRow();
      if (selectedRow != -1) {
         TreeTableRow currentNode = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
         o = currentNode.getUserObject();
         communicator.setSelectedObjectOnMainPanel(currentNode);
         parentNode = (TreeTableRow) currentNode.getParent();
	  }
	  
	  // Objects whose resources are missing cannot be edited, so the method returns without
	  // opening a dialog.
	  if (o != null && missingResourcesMap != null) {
	     if (missingResourcesMap.containsKey(o)) {
	        // objects with missing resources cannot be edited
	        return;
	     }
	  }

      if (o != rootPromptGroup && parentNode != null) {
         parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
         communicator.setSelectedParentObjectOnMainPanel(parentPromptGroup);
      }

      Object promptObject = treeTableModel.getValueAt(selectedRow, 0);

      OkEnabledOptionsDialog dialog = null;
      boolean enableLocationSelector = communicator.isLocationSelectorEnabled();

      // Shared groups are tested before plain groups. They are edited with type changes disabled,
      // which is the false argument.
      if (promptObject instanceof SharedPromptGroupInterface) {
         SharedPromptGroup castPromptGroup = (SharedPromptGroup) promptObject;
         BasePromptGroupEditorTabbedPanel groupPanel = new BasePromptGroupEditorTabbedPanel(castPromptGroup,communicator, false);
         dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("editGroup.txt"), true, 11, 
        		 									4, getJavaHelp());

         ConvertToTreeModelUtil.tileDialog(dialog, this);
         dialog.setPanel(groupPanel);
         dialog.setTitle(RB.getStringResource("editGroup.txt"));
         dialog.pack();
         Util.centerOver(dialog, frame);
         dialog.setVisible(true);
         if (!dialog.wasCancelled()) {
            promptObject = ((PromptGroupPanelsInterface) dialog.getPanel()).getPromptGroup();

            Object locationGroup = ((GetLocationForPromptInterface) dialog.getPanel()).getLocationForPrompt();

            if (promptObject != null) {
               TreeTableRow oldChildRow = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
               oldChildRow.setValueAt(promptObject, 0);
               oldChildRow.setValueAt(PromptUtility.getTypeLabelForPromptObject(promptObject), 2);
               oldChildRow.setValueAt(((PromptGroupInterface) promptObject).getPromptGroupDescription(getLocale()), 3);

               // For a modal group, the name cell shows its choice definition's name when that
               // name is non-blank.
               if (promptObject instanceof ModalGroupInterface) {
            	   SelectableDefinitionInterface promptDefinition = (SelectableDefinitionInterface) ((ModalGroupInterface) promptObject).getChoiceDefinition();
                   if (promptDefinition != null) {
        	        	String name = promptDefinition.getPromptName();
        	        	if (name != null && name.trim().length() > 0) {
        	        		oldChildRow.setValueAt(name, 1);
        	        	}
                   }
               }
               // A different location chosen while the selector is enabled removes the group from
               // its old parent, rebuilds that parent's rows and adds the group at the new
               // location.
               if (enableLocationSelector && locationGroup != null && parentPromptGroup != locationGroup) {
                  // remove the group from the model
                  parentPromptGroup.removePromptSubgroup(castPromptGroup);
                  parentNode.removeAllChildren();
                  addSubgroupAsNode(parentNode, parentPromptGroup);
                  TreePath parentPath = new TreePath(parentNode.getPath());
                  treeTable.expandPath(parentPath);
                  addPromptGroup((PromptGroupInterface) promptObject, locationGroup);
               }
               
               treeTable.setRowSelectionInterval(selectedRow, selectedRow);                              
            }
            validateNames();
         }
      } else if (promptObject instanceof PromptGroupInterface) {
         PromptGroupInterface castPromptGroup = (PromptGroupInterface) promptObject;
         boolean canChangeGroupType = false;

         // A transparent group may become standard only if its parent row does not hold a
         // transparent group. A standard group may become transparent only if all its subgroups
         // qualify.
         if (PromptUtility.isTransparentGroup(castPromptGroup)) {
        	canChangeGroupType = canChangeTransparentGroupToStandardGroup((TransparentGroupInterface) castPromptGroup);
        	
         } else if (PromptUtility.isStandardGroup(castPromptGroup)) {
        	canChangeGroupType = canChangeStandardGroupToTransparentGroup(castPromptGroup);
         }        

         // We enter this block to edit groups that may show up in the tree.
         BasePromptGroupEditorTabbedPanel groupPanel = new BasePromptGroupEditorTabbedPanel(castPromptGroup, 
        		 communicator, canChangeGroupType);
         dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("editGroup.txt"), true, 11, 
        		 										4, getJavaHelp());

         ConvertToTreeModelUtil.tileDialog(dialog, this);
         dialog.setPanel(groupPanel);
         dialog.setTitle(RB.getStringResource("editGroup.txt"));
         dialog.pack();
         Util.centerOver(dialog, frame);
         dialog.setVisible(true);
         if (!dialog.wasCancelled()) {
            promptObject = ((PromptGroupPanelsInterface) dialog.getPanel()).getPromptGroup();

            Object locationGroup = ((GetLocationForPromptInterface) dialog.getPanel()).getLocationForPrompt();
            
            if (promptObject != null) {
               // The same class means the group type was not changed, so the group is updated in
               // place rather than replaced.
               if (promptObject.getClass() == castPromptGroup.getClass()) {
                  if (promptObject instanceof ModalGroupInterface) {
                	 // rebuild the tree structure under the parent group, since the modal group's children may have changed
                     reworkTreeStructure(parentNode, getTreeTableRowFor(promptObject), parentPromptGroup);
                     TreeTableRow childRow = getTreeTableRowFor(promptObject);                     
                     TreePath childPath = new TreePath(childRow.getPath());
                     treeTable.expandPath(childPath);
                     // reset the selection to where the prompt group was before it was rebuilt
                     int originalPromptGroupLocation = getCurrentVisibleRowFor(promptObject);
                     // Selects the group's new visible row when it is found after the rebuild.
                     if (originalPromptGroupLocation != -1) {
                        treeTable.setRowSelectionInterval(originalPromptGroupLocation, originalPromptGroupLocation);
                     }               	  
                  } else {
                     // Other groups need only their row cells refreshed.
                     TreeTableRow oldChildRow = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
                     oldChildRow.setValueAt(promptObject, 0);
                     oldChildRow.setValueAt(PromptUtility.getTypeLabelForPromptObject(promptObject), 2);
                     oldChildRow.setValueAt(((PromptGroupInterface) promptObject).getPromptGroupDescription(getLocale()),3);
                     treeTable.setRowSelectionInterval(selectedRow, selectedRow);
                  }

                  firePropertyChange("editOperation", null, promptObject);
               } else {
                  // if we are changing the root group, then we have to set the new one as the RootPromptGroup
                  if (parentPromptGroup != null) {
                     // A changed type replaces the group in its parent. The new group is appended,
                     // and the old row's expansion is carried over to the new row.
                     parentPromptGroup.removePromptSubgroup(castPromptGroup);
                     TreeTableRow originalPromptGroupRow = getTreeTableRowFor(castPromptGroup);
                     boolean isRowExpanded = originalPromptGroupRow.isExpanded();
                     parentPromptGroup.addPromptSubgroup((PromptGroupInterface) promptObject);
                     reworkTreeStructureForNewPromptObject(parentNode, promptObject, parentPromptGroup, isRowExpanded);
                  } else {
                     // A root whose type changed becomes the new root through setRootPromptGroup.
                     setRootPromptGroup((PromptGroupInterface) promptObject);
                  }

                  firePropertyChange("editOperation", null, promptObject);
               }

               if (enableLocationSelector && locationGroup != null && parentPromptGroup != locationGroup) {
                  // remove the group from the model
                  parentPromptGroup.removePromptSubgroup(castPromptGroup);
                  parentNode.removeAllChildren();
                  addSubgroupAsNode(parentNode, parentPromptGroup);
                  TreePath parentPath = new TreePath(parentNode.getPath());
                  treeTable.expandPath(parentPath);
                  addPromptGroup((PromptGroupInterface) promptObject, locationGroup);
               }
            }
            validateNames();
            updateUI();
         }
      } else if (promptObject instanceof MutableSharedPromptDefinitionInterface) {               	   
	   
	 	// Edits of a shared definition are copied onto the original shared object, namely its
	 	// label, description and name, so the object in the model keeps its repository link.
	 	MutableSharedPromptDefinitionInterface originalPrompt = (MutableSharedPromptDefinitionInterface) promptObject;
		
		MutableSharedPromptDefinitionInterface copyPromptObject = (MutableSharedPromptDefinitionInterface) originalPrompt;
			
         BasePromptEditorTabbedPanel promptPanel = new BasePromptEditorTabbedPanel(copyPromptObject,communicator);
         dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("editPrompt.txt"), true, 11, 4, getJavaHelp());

         ConvertToTreeModelUtil.tileDialog(dialog, this);
         dialog.setPanel(promptPanel);
         dialog.setTitle(RB.getStringResource("editPrompt.txt"));
         dialog.pack();
         Util.centerOver(dialog, frame);
         dialog.setVisible(true);
         // only do the tree update and fire the operation if okPressed
         if (!dialog.wasCancelled()) {
            PromptDefinitionInterface prompt = ((GetPromptDefinitionInterface) dialog.getPanel()).getPromptDefinition();
            if (prompt != null) {
               Object locationGroup = ((GetLocationForPromptInterface) dialog.getPanel()).getLocationForPrompt();

               // if no location is selected or if the location has not changed, just update the row
               if (locationGroup == null || parentPromptGroup == locationGroup) {
                  // With no new location, only the row cells are refreshed from the original
                  // object.
                  TreeTableRow oldChildRow = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
                  
                  originalPrompt.setPromptLabel(prompt.getPromptLabel(locale),locale);
                  originalPrompt.setPromptDescription(prompt.getPromptDescription(getLocale()),getLocale());
                  originalPrompt.setPromptName(prompt.getPromptName());
                  oldChildRow.setValueAt(originalPrompt, 0);
                  oldChildRow.setValueAt(originalPrompt.getPromptName(), 1);
                  oldChildRow.setValueAt(PromptUtility.getTypeLabelForPromptObject(promptObject,communicator,getLocale()), 2);
                  oldChildRow.setValueAt(originalPrompt.getPromptDescription(getLocale()), 3);
                  
               } else if (enableLocationSelector) {
                  // A new location moves the original shared object itself, not the dialog's
                  // result.
                  parentPromptGroup.removePromptDefinition(originalPrompt);
                  parentNode.removeAllChildren();
                  addSubgroupAsNode(parentNode, parentPromptGroup);
                  TreePath parentPath = new TreePath(parentNode.getPath());
                  treeTable.expandPath(parentPath);
                  addPrompt(originalPrompt, locationGroup);
               }
               firePropertyChange("editOperation", null, originalPrompt);
            }
            validateNames();
         }       	               
      } else if (promptObject instanceof MutablePromptDefinitionInterface) {
            MutablePromptDefinitionInterface originalObj = (MutablePromptDefinitionInterface) promptObject;
            // The dialog may return a new definition object, possibly of a different class when
            // the prompt type was changed.
            BasePromptEditorTabbedPanel promptPanel = new BasePromptEditorTabbedPanel((MutablePromptDefinitionInterface)promptObject,communicator);
            dialog = new OkEnabledOptionsDialog(frame, RB.getStringResource("editPrompt.txt"), true, 11, 4, getJavaHelp());

            ConvertToTreeModelUtil.tileDialog(dialog, this);
            dialog.setPanel(promptPanel);
            dialog.setTitle(RB.getStringResource("editPrompt.txt"));
            dialog.pack();
            Util.centerOver(dialog, frame);
            dialog.setVisible(true);
            // only do the tree update and fire the operation if okPressed
            if (!dialog.wasCancelled()) {
               promptObject = ((GetPromptDefinitionInterface) dialog.getPanel()).getPromptDefinition();
               Object locationGroup = ((GetLocationForPromptInterface) dialog.getPanel()).getLocationForPrompt();

               if (promptObject != null) {              	   
                  // The same class with an unchanged location refreshes the row. The same class
                  // with a new location moves the prompt.
                  if (promptObject.getClass() == originalObj.getClass()) {
                	  // if no location is selected or if the location has not changed, just update the row
                	  if (locationGroup == null || parentPromptGroup == locationGroup) {
                		  TreeTableRow oldChildRow = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
                		  oldChildRow.setValueAt(promptObject, 0);
                		  oldChildRow.setValueAt(((PromptDefinitionInterface) promptObject).getPromptName(), 1);
                		  oldChildRow.setValueAt(PromptUtility.getTypeLabelForPromptObject(promptObject,communicator,getLocale()), 2);
                		  oldChildRow.setValueAt(((PromptDefinitionInterface) promptObject).getPromptDescription(getLocale()), 3);
                		  firePropertyChange("editOperation", null, promptObject);           	   
                	  } else if (enableLocationSelector) {
                		  parentPromptGroup.removePromptDefinition((PromptDefinitionInterface) promptObject);
                		  parentNode.removeAllChildren();
                		  addSubgroupAsNode(parentNode, parentPromptGroup);
                		  TreePath parentPath = new TreePath(parentNode.getPath());
                		  treeTable.expandPath(parentPath);
                		  addPrompt((PromptDefinitionInterface) promptObject, locationGroup);
                		  firePropertyChange("editOperation", null, promptObject);
                	  }
                  // the prompt changed type: remove the original and add the new one
                  } else if (enableLocationSelector && locationGroup != null && parentPromptGroup != locationGroup) {
                	  // A changed class with a new location removes the original and adds the new
                	  // definition at the chosen location.
                	  parentPromptGroup.removePromptDefinition(originalObj);
                	  parentNode.removeAllChildren();
                	  addSubgroupAsNode(parentNode, parentPromptGroup);
                	  TreePath parentPath = new TreePath(parentNode.getPath());
                	  treeTable.expandPath(parentPath);
                	  addPrompt((PromptDefinitionInterface) promptObject, locationGroup);
                	  firePropertyChange("editOperation", null, promptObject);
                  } else {               	  
                	  // A changed class in the same group inserts the new definition at the
                	  // original's index and then removes the original, so it takes the original's
                	  // position.
                	  int originalLocation = parentPromptGroup.indexOfPromptDefinitionOrSubgroup((PromptDefinitionInterface) originalObj);
                	  parentPromptGroup.addPromptDefinition((PromptDefinitionInterface) promptObject, originalLocation);
                	  parentPromptGroup.removePromptDefinition(originalObj);
                	  reworkTreeStructureForNewPromptObject(parentNode, promptObject, parentPromptGroup, false);
                	  firePropertyChange("editOperation", null, promptObject);
                  }                  
               }
               validateNames();
               
	           // Recomputes save-as-shared for the edited prompt: it stays off if any group on its
	           // path is shared.
	           boolean isNotInSharedGroup = true;	        	
           	   List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
	           Iterator iter = groups.iterator();

	           while (iter.hasNext()) {
	        	   PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

	        	   if (pgi instanceof SharedPromptGroup) {
	        		   isNotInSharedGroup = false;
	        		   break;
	        	   }
	           }
		
	           boolean enableStateForPromptGroup = communicator.isComponentsEnabled() && isNotInSharedGroup;
	           saveSharedButton.setEnabled(enableStateForPromptGroup &&
	        		   showEnabledButtons &&
	        		   PromptUtil.isPromptDefinitionShareable((PromptDefinitionInterface)promptObject) &&
	        		   PromptUtility.isDataSourceValid((PromptDefinitionInterface)promptObject,
	        				   communicator.getUserContext() , null));
            }
      }
   } // end of processEditButton
   
   /**
    * Enables appropriate buttons for the selected item(s) on the tree table.
    */
   private void enableButtonsForPromptObject(Object o, TreeTableRow currentNode, boolean componentsEnabled) {
      // Re-applies button enablement for one selected object after setEnabled turns components
      // back on. It follows the selection listener's rules, but without the data-source validity
      // checks.
      unshareButton.setEnabled(false);
      if (o == rootPromptGroup) {           
         // A shared root keeps its add buttons off, and the root can never be deleted or moved.
         boolean isSharedPromptGroup = (rootPromptGroup instanceof SharedPromptGroup);
         boolean enableStateForRootGroup = componentsEnabled && !isSharedPromptGroup;

         deleteButton.setEnabled(false);
         addButton.setEnabled(enableStateForRootGroup);
         editButton.setEnabled(true);
         addGroupButton.setEnabled(enableStateForRootGroup);
         moveUpButton.setEnabled(false);
         moveDownButton.setEnabled(false);

         importSharedButton.setEnabled(enableStateForRootGroup && showEnabledButtons);
         saveSharedButton.setEnabled(
            enableStateForRootGroup && 
            getRootPromptGroupShareable() &&
    		showEnabledButtons &&
    		PromptUtil.isGroupShareable(rootPromptGroup, (PromptGroupInterface) o)
         );
      } else if (o instanceof SharedPromptGroup) {
         // A shared group can be deleted when components are enabled and can always be unshared
         // here.
         deleteButton.setEnabled(componentsEnabled);
         editButton.setEnabled(true);                              
         addGroupButton.setEnabled(false);
         addButton.setEnabled(false);
         saveSharedButton.setEnabled(false);
         importSharedButton.setEnabled(false);
         unshareButton.setEnabled(true);

         DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
         PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();

         enableMoveButtons(parentPromptGroup, o);
      } else if (o instanceof PromptGroupInterface) {
         boolean enableStateForPromptGroup = (componentsEnabled);
         DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
         PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
         boolean isNotInSharedGroup = true;
         
         enableStateForPromptGroup = enableStateForPromptGroup && isNotInSharedGroup;

         List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, (PromptGroupInterface) o);
         Iterator iter = groups.iterator();

         while (iter.hasNext()) {
            PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

            if (pgi instanceof SharedPromptGroup) {
               isNotInSharedGroup = false;

               break;
            }
         }
         saveSharedButton.setEnabled(enableStateForPromptGroup && 
       		   showEnabledButtons && 
        	   PromptUtil.isGroupShareable(parentPromptGroup,(PromptGroupInterface)o));
         addGroupButton.setEnabled(enableStateForPromptGroup);
         deleteButton.setEnabled(enableStateForPromptGroup);
         editButton.setEnabled(true);

         if (o instanceof ModalGroupInterface) {
            // prompts cannot be added directly to a modal group
            addButton.setEnabled(false);
            importSharedButton.setEnabled(false);
         } else {
            addButton.setEnabled(enableStateForPromptGroup);
            importSharedButton.setEnabled(enableStateForPromptGroup && showEnabledButtons);
         }
         enableMoveButtons(parentPromptGroup, o);
      } else if (o instanceof SharedPromptDefinitionInterface) {
         addButton.setEnabled(componentsEnabled);
         editButton.setEnabled(true);
         saveSharedButton.setEnabled(false);
         addGroupButton.setEnabled(componentsEnabled);
         importSharedButton.setEnabled(componentsEnabled && showEnabledButtons);
         unshareButton.setEnabled(true);                               
         DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
         PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
         // Shared Prompts added to a Shared Prompt Group cannot be deleted.
         if (parentPromptGroup instanceof SharedPromptGroup) {
            deleteButton.setEnabled(false);
         } else {
            deleteButton.setEnabled(componentsEnabled);
         }
         enableMoveButtons(parentPromptGroup, o);
      } else if (o instanceof PromptDefinitionInterface) {
         editButton.setEnabled(true);
         DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) currentNode.getParent();
         PromptGroupInterface parentPromptGroup = (PromptGroupInterface) parentNode.getUserObject();
         // Inside a mutable shared group even editing is switched off for a plain definition.
         if (parentPromptGroup instanceof MutableSharedPromptGroupInterface) {
            addGroupButton.setEnabled(false);
            editButton.setEnabled(false);
            deleteButton.setEnabled(false);
            saveSharedButton.setEnabled(false);
            addButton.setEnabled(false);
            importSharedButton.setEnabled(false);
         } else {
            boolean isNotInSharedGroup = true;
             
            // Any shared group on the path from the root to the parent makes the definition
            // read-only.
            List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
            Iterator iter = groups.iterator();

            while (iter.hasNext()) {
               PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

               if (pgi instanceof SharedPromptGroup) {
                  isNotInSharedGroup = false;
                  
                  break;
               }
            }
            
            boolean enableStateForPromptGroup = componentsEnabled && isNotInSharedGroup;

            addButton.setEnabled(enableStateForPromptGroup);
            addGroupButton.setEnabled(enableStateForPromptGroup);
            editButton.setEnabled(isNotInSharedGroup);
            deleteButton.setEnabled(enableStateForPromptGroup);
            saveSharedButton.setEnabled(enableStateForPromptGroup &&
            	   showEnabledButtons &&
            	   PromptUtil.isPromptDefinitionShareable((PromptDefinitionInterface)o));
            importSharedButton.setEnabled(enableStateForPromptGroup && showEnabledButtons);
         }
         enableMoveButtons(parentPromptGroup, o);  
      }
   }

   /**
    * Enable the move buttons as necessary.
    * @param parentPromptGroup
    * @param promptObject
    */
   private void enableMoveButtons(PromptGroupInterface parentPromptGroup, Object promptObject) {
	   // Sets the move buttons for one object. Disabled components and missing resources switch
	   // both off. Prompts and transparent (non-choice) groups can move past siblings of that kind
	   // in the combined list, and other groups move among the subgroup list. Any shared group on
	   // the path disables both.
	   if (!communicator.isComponentsEnabled()) {
		   // just turn off both buttons if the components are disabled
	       moveUpButton.setEnabled(false);
	       moveDownButton.setEnabled(false);
       } else if (missingResourcesMap != null && missingResourcesMap.containsKey(promptObject)) {
    	   // the prompt references missing resources
	       moveUpButton.setEnabled(false);
       	   moveDownButton.setEnabled(false);
       } else if (promptObject instanceof PromptDefinitionInterface || (promptObject instanceof TransparentGroupInterface && !(promptObject instanceof ModalChoiceGroupInterface))) {
	       // first, if it is in a shared group, return immediately
	       if (parentPromptGroup instanceof SharedPromptGroup) {
	    	   moveUpButton.setEnabled(false);
	    	   moveDownButton.setEnabled(false);
				return;
			}
			boolean isNotInSharedGroup=true;
	        
	        List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
	        
	        Iterator iter = groups.iterator();
	        
	        while (iter.hasNext()) {
			    PromptGroupInterface pgi = (PromptGroupInterface) iter.next();
			
				if (pgi instanceof SharedPromptGroup) {
					isNotInSharedGroup = false;
					moveUpButton.setEnabled(false);
					moveDownButton.setEnabled(false);
					break;
				}
			}
			// Up is enabled if any earlier entry in the combined list is a prompt or a transparent
			// non-choice group. For example, in [G0 standard, P1, P2], P1 cannot move up but can
			// move down.
			if (isNotInSharedGroup) {
				List prompts = parentPromptGroup.getPromptDefinitionsAndSubgroups();
				int listSize = prompts.size();
				int location = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
				if (listSize > 0) {
					if (!prompts.get(0).equals(promptObject)) {
				        moveUpButton.setEnabled(false);
						for(int i=0; i<location;i++) {
							Object tempPrompt = prompts.get(i);
							if (tempPrompt instanceof PromptDefinitionInterface || (tempPrompt instanceof TransparentGroupInterface && !(tempPrompt instanceof ModalChoiceGroupInterface))) {
								moveUpButton.setEnabled(true);
								break;
							}
						}
				   } else {
					   moveUpButton.setEnabled(false);
				   }
				   // The last entry in the list cannot move down.
				   if ((location+1) > (listSize-1)) {
					   moveDownButton.setEnabled(false);
					   return;
				   } else {
					    moveDownButton.setEnabled(false);
					    // Down is enabled as soon as a later movable entry of the same kind is
					    // found.
					    for(int i=location+1; i<listSize;i++) {
					    	Object o = prompts.get(i);
					    	if (o instanceof PromptDefinitionInterface || (o instanceof TransparentGroupInterface && !(o instanceof ModalChoiceGroupInterface))) {
					    		moveDownButton.setEnabled(true);
					    		return;
					    	}
					    }
					    return;
				   }
			   }
		   }
	   } else if (promptObject instanceof PromptGroupInterface) {
	       List groups = PromptUtil.getPathToPromptGroup(rootPromptGroup, parentPromptGroup);
	       boolean isInSharedGroup = false;
           Iterator iter = groups.iterator();

           while (iter.hasNext()) {
              PromptGroupInterface pgi = (PromptGroupInterface) iter.next();

              if (pgi instanceof SharedPromptGroup) {
            	  isInSharedGroup = true;
                  moveUpButton.setEnabled(false);
                  moveDownButton.setEnabled(false);
                  
                  break;
              }
           } 
           // Other groups use the parent's subgroup list only. The buttons turn on when some
           // earlier or later subgroup is a standard group or a modal choice group.
           if (!isInSharedGroup) {
        	   List prompts = parentPromptGroup.getPromptSubgroups(false);
        	   int listSize = prompts.size();
        	   if (listSize > 0) {
        		   if (prompts.get(0).equals(promptObject)) {
        			   moveUpButton.setEnabled(false);
        		   } else {
        			    int location = prompts.indexOf(promptObject);
        			    if (location != 0) {	
		    			    // The button is cleared on each step and set when a matching subgroup
		    			    // is found, so it ends enabled only if such a subgroup precedes this
		    			    // one. For example, in [T0 transparent, S1 standard, S2 standard], S2
		    			    // can move up.
		    			    for (int i = 0; i < location; i++) {
			    				moveUpButton.setEnabled(false);
			    				Object o = prompts.get(i);
	    			    		if (!(o instanceof PromptDefinitionInterface) && (!(o instanceof TransparentGroupInterface) || o instanceof ModalChoiceGroupInterface)) {
	    			    			moveUpButton.setEnabled(true);
	    			    			break;
	    			    		}
			    			}
        			    } else {
        			    	moveUpButton.setEnabled(false);
        			    }
        		   }
        		  
        		   
        		   // The last subgroup cannot move down.
        		   if (prompts.get(listSize-1).equals(promptObject)) {
        			   moveDownButton.setEnabled(false);
        			   return;
        		   } else {
        			    int location = prompts.indexOf(promptObject);
			    	    for(int i=location+1; i<listSize;i++) {
			    	    	moveDownButton.setEnabled(false);
			    	    	Object o = prompts.get(i);
	    			    	if (!(o instanceof PromptDefinitionInterface) && (!(o instanceof TransparentGroupInterface) || o instanceof ModalChoiceGroupInterface)) {
	    			    		moveDownButton.setEnabled(true);
	    			    		return;
	    			    	}
	    			    }    			    
	    			    return;
			   	   }             		   
        	   }
           } 
       }	   
   }
   
	/**
	 * Walks the non-shared subgroups recursively and resets the prompt IDs of their editable,
	 * non-shared definitions. Shared subgroups and everything below them are skipped, and the
	 * given group's own definitions are left to the caller.
	 */
	void resetPromptIds(PromptGroupInterface promptGroup){
		List subgroups = promptGroup.getPromptSubgroups(false);
		Iterator iter = subgroups.iterator();
		while (iter.hasNext()) {
		    PromptGroupInterface subGroup = (PromptGroupInterface) iter.next();
		    if (!(subGroup instanceof SharedPromptGroupInterface)) {
		    	// Reset the subgroup's prompts, then recursively call for the subgroup
		    	List definitions = subGroup.getPromptDefinitions(false);
		        Iterator iterP = definitions.iterator();
		        while (iterP.hasNext()) {
		           PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterP.next();
		           if (!(prompt instanceof SharedPromptDefinitionInterface)) {
		        	   // Reset the promptID properties for any MutablePromptDefinitions
		        	   if (prompt instanceof MutablePromptDefinitionInterface) {
		        		   ((MutablePromptDefinitionInterface) prompt).setPromptID("_SAS_PROMPT_ID_RESET");
		        	   }
		           }	        
		       }
		       resetPromptIds(subGroup);		        
		    }
		}
	}

   /**
    * Resets the tree structure starting at the parent. Will use root prompt group to replace the tree structure if the nodeParentPromptGroup is null. Resets the
    * selection to the node that is passed in.
    * 
    * @param parentRow
    * @param childRow
    * @param nodeParentPromptGroup
    */
   private void reworkTreeStructure(TreeTableRow parentRow, TreeTableRow childRow, PromptGroupInterface nodeParentPromptGroup) {
	   // Rebuilds the rows under parentRow from the given group, or the whole tree from the root
	   // when the group is null. parentRow must be non-null in both cases because its path is
	   // expanded afterwards. When childRow is not among the visible rows, the selection is left
	   // unchanged.
	   if (nodeParentPromptGroup == null) {
		   TreeTableRow treeRootNode = (TreeTableRow) treeTable.getRoot();

		   treeRootNode.removeAllChildren();
		   addSubgroupAsNode(treeRootNode, rootPromptGroup);
	   } else {
		   parentRow.removeAllChildren();
		   addSubgroupAsNode(parentRow, nodeParentPromptGroup);
	   }
	   TreePath parentPath = new TreePath(parentRow.getPath());
	   treeTable.expandPath(parentPath);
	   int rowNum = treeTableModel.indexOf(childRow,true);

	   if (rowNum != -1) {   	   
		   treeTable.setRowSelectionInterval(rowNum, rowNum);
	   }
   }


   /**
    * Resets the tree structure starting at the parent. Will use root prompt group to replace the tree structure if the nodeParentPromptGroup is null.
    * 
    * @param parentRow
    * @param promptObject
    * @param nodeParentPromptGroup
    * @param expandPromptRow
    */
   private void reworkTreeStructureForNewPromptObject(TreeTableRow parentRow, Object promptObject, PromptGroupInterface nodeParentPromptGroup, boolean expandPromptRow) {
      // Like reworkTreeStructure, but it looks up the object's row after the rebuild, so it always
      // finds the new row. The object must lie under the rebuilt rows, and a group row is expanded
      // when requested.
      if (nodeParentPromptGroup == null) {
         TreeTableRow treeRootNode = (TreeTableRow) treeTable.getRoot();

         treeRootNode.removeAllChildren();
         addSubgroupAsNode(treeRootNode, rootPromptGroup);
      } else {
         parentRow.removeAllChildren();
         addSubgroupAsNode(parentRow, nodeParentPromptGroup);
      }
      TreePath parentPath = new TreePath(parentRow.getPath());
      TreeTableRow childRow  = getTreeTableRowFor(promptObject);
      TreePath childPath = new TreePath(childRow.getPath());
      treeTable.expandPath(parentPath);
      if (promptObject instanceof PromptGroupInterface && expandPromptRow) {
    	  treeTable.expandPath(childPath);
      } 
      int rowNum = treeTableModel.indexOf(childRow, true);

	  if (rowNum != -1) {   	   
		  treeTable.setRowSelectionInterval(rowNum, rowNum);
	  }
   } 

   /**
    * Builds the table model for a modal group.
    * 
    * @param promptGroup
    *           the modal group (selection dependent group)
    * @return the root node of the model.
    */
   public TreeTableRow getModalGroupNode(PromptGroupInterface promptGroup) {
      // Builds a standalone root row and its descendants for a modal group. The result is not
      // attached to this panel's model.
      Object[] rootRowOjects = { promptGroup, "", PromptUtility.getTypeLabelForPromptObject(promptGroup) };
      TreeTableRow rootRow = new TreeTableRow(null, rootRowOjects);

      addSubgroupAsNode(rootRow, promptGroup);

      return rootRow;
   }

   /**
    * Recursively builds up the data model for the tree table. Adds the group's prompts and subgroups as children of parentNode.
    */
   private void addSubgroupAsNode(TreeTableRow parentNode, PromptGroupInterface agi) {
      // Adds rows in two passes. The first pass adds definitions (other than modal group
      // definitions) and transparent groups in model order, and the second adds the remaining
      // groups, so standard groups always follow. For example, a model [G standard, P, T
      // transparent] becomes rows P, T, G. Each group's row is filled recursively.
      List prompts = agi.getPromptDefinitionsAndSubgroups();
      int promptListSize = prompts.size();

      for (int j = 0; j < promptListSize; j++) {
         Object promptObject = prompts.get(j);
         if ((promptObject instanceof PromptDefinitionInterface) && (!(promptObject instanceof ModalGroupDefinition))) {
            Object[] rowObjects = {
            		(PromptDefinitionInterface) promptObject,
                     ((PromptDefinitionInterface) promptObject).getPromptName(),
                     PromptUtility.getTypeLabelForPromptObject(promptObject, communicator,getLocale())};
            TreeTableRow promptRow = new TreeTableRow(rowObjects);

            parentNode.add(promptRow);
         } else if (promptObject instanceof TransparentGroupInterface) {
            Object[] groupRowOjects = { promptObject,
                     getGroupName((PromptGroupInterface) promptObject),
                     PromptUtility.getTypeLabelForPromptObject(promptObject) };
            TreeTableRow childRow = new TreeTableRow(groupRowOjects);

            parentNode.add(childRow);
            addSubgroupAsNode(childRow, (PromptGroupInterface) promptObject);
         }
      }

      for (int k = 0; k < promptListSize; k++) {
         Object promptObject = prompts.get(k);
         if ((promptObject instanceof PromptGroupInterface) && !(promptObject instanceof TransparentGroupInterface)) {
            Object[] groupRowOjects = { promptObject, "", PromptUtility.getTypeLabelForPromptObject(prompts.get(k)) };
            TreeTableRow childRow = new TreeTableRow(groupRowOjects);
            parentNode.add(childRow);
            addSubgroupAsNode(childRow, (PromptGroupInterface) promptObject);
         }
      }
   }

   /**
    * Returns the row number in the underlying (un-node-expanded) TreeTableModel.
    * 
    * @param promptObject
    *           - the p.o. to find.
    * @return row number, -1 if none
    */
   private int getRowFor(Object promptObject) {
      // Searches all rows, including collapsed ones, by identity of the user object, so an equal
      // but distinct object is not found.
      int rowCount = treeTableModel.getTotalRowCount();

      for (int i = 0; i < rowCount; i++) {
         Object o = ((TreeTableRow) treeTableModel.getRowAt(i, false)).getUserObject();

         if (o == promptObject) {
            return i;
         }
      }
      return -1;
   }

   /**
    * Returns the row number in the displayed (node-expanded) TreeTableModel. Value will be different than getRowFor(Object) when nodes are expanded or collapsed.
    * 
    * @param promptObject
    *           - the prompt object in question.
    * @return row number, -1 if none
    */
   private int getCurrentVisibleRowFor(Object promptObject) {
      // Searches only the rows that are currently visible. Its index differs from getRowFor when
      // rows above are collapsed.
      int rowCount = treeTableModel.getRowCount();

      for (int i = 0; i < rowCount; i++) {
         Object o = ((TreeTableRow) treeTableModel.getRowAt(i, true)).getUserObject();

         if (o == promptObject) {
            return i;
         }
      }
      return -1;
   }
   
   /**
    * Finds the row of a given object in the underlying (un-node-expanded) tree table.
    * 
    * @param promptObject
    *           - object to search for
    * @return the row, null if none
    */
   private TreeTableRow getTreeTableRowFor(Object promptObject) {
      // A linear identity search over all rows. Callers must handle null when the object has no
      // row.
      int rowCount = treeTableModel.getTotalRowCount();
      for (int i = 0; i < rowCount; i++) {
         Object o = ((TreeTableRow) treeTableModel.getRowAt(i, false)).getUserObject();
         if (o == promptObject) {
            return (TreeTableRow) treeTableModel.getRowAt(i, false);
         }
      }
      return null;
   } 

   /**
    * Checks whether a transparent group can be changed to a standard group. Returns true for the root group and
    * false if the row of the group's parent holds a transparent group.
    * 
    * @param transparentGroup
    *           the transparentGroup (Selection Dependent Group)
    * @return if the Selection Dependent Group can be changed to a Standard Group.
    */
   private boolean canChangeTransparentGroupToStandardGroup(TransparentGroupInterface transparentGroup) {
      // The group must have a row, since its parent row is read directly. The path here is built
      // from the parent row alone, so only that row's object is checked.
      TreeTableRow transparentRow = getTreeTableRowFor(transparentGroup);
      TreeTableRow transparentParentRow = (TreeTableRow) transparentRow.getParent();

      if (transparentParentRow == null) {
         // this is the root group
         return true;
      } else {
         TreePath parentPath = new TreePath(transparentParentRow);
         Object[] pathObjects = parentPath.getPath();
         int pathCount = pathObjects.length;

         for (int i = 0; i < pathCount; i++) {
         	TreeTableRow pathNode = (TreeTableRow) pathObjects[i];
            Object promptObject = pathNode.getUserObject();
            if (promptObject instanceof TransparentGroupInterface) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * Check that the Standard Group contains all transparent groups and only transparentGroups. If there is at least one Standard Group that cannot be converted
    * then return false.
    * 
    * @param standardGroup
    *           the standardGroup being tested for containing only transparantGroups
    * @return if that standardGroup can be converted into a Selection Dependent Group (or a group that takes a TransparentGroupInterface).
    */
   private boolean canChangeStandardGroupToTransparentGroup(PromptGroupInterface standardGroup) {
      // Each direct subgroup must be transparent and either modal or recognized by PromptUtility
      // as transparent. A group with no subgroups qualifies.
      List subGroups = standardGroup.getPromptSubgroups(false);
      Iterator iter = subGroups.iterator();

      while (iter.hasNext()) {
         PromptGroupInterface promptGroupObject = (PromptGroupInterface) iter.next();
         
         if (!(promptGroupObject instanceof TransparentGroupInterface)) {
            return false;
         } else if (!(promptGroupObject instanceof ModalGroupInterface) && !PromptUtility.isTransparentGroup(promptGroupObject)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Calculates what item is the previous or next(depending on the direction parameter) sibling of the promptObject.
    * 
    * @param parentGroup
    *           - the parent Prompt Group of the promptObject
    * @param objectToMove
    *           the Object being moved
    * @param siblingGroupPosition
    *           the direction of the sibling (previous or next sibling) that is being looked for
    * @return the index and the sibling, or an empty list if there is none
    */
   private List findSibling(PromptGroupInterface parentGroup, Object objectToMove, String siblingGroupPosition) {
      /* This method assumes that the objectToMove is within the group */
      int latestGroupIndex = -1; // initial value never returned with this value
      // Returns a two-element list of the sibling's index in the parent's combined order and the
      // sibling itself, or an empty list. A prompt or transparent group looks for the nearest
      // prompt or transparent group, and any other group looks for the nearest group that is
      // neither.
      List groupInfo = new ArrayList();
      List prompts = parentGroup.getPromptDefinitionsAndSubgroups();

      if ((prompts == null) || (prompts.size() == 0)) {
         return groupInfo;
      } else {
         int startPosition = prompts.indexOf(objectToMove);

         if (siblingGroupPosition.equals(PREVIOUS)) {
            // An object at the front or not found (index -1) has no previous sibling.
            if (startPosition <= 0) {
               return groupInfo;
            } else {
               // For example, in [P0, G1 standard, P2] the previous sibling of P2 is P0 at index
               // 0, while G1 is skipped because it is a different kind.
               for (int i = startPosition - 1; i > -1; i--) {
              	 Object promptObject = prompts.get(i);
            	 if (isInterlaceablePromptorPromptGroup(objectToMove)) {
            		 if (isInterlaceablePromptorPromptGroup(promptObject)) {
            			 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                         groupInfo.add(new Integer(latestGroupIndex));
                         groupInfo.add(promptObject);
                         return groupInfo;
            		 } 
            	 } else if (!isInterlaceablePromptorPromptGroup(promptObject)) {
            		 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                     groupInfo.add(new Integer(latestGroupIndex));
                     groupInfo.add(promptObject);
                     return groupInfo;
            	 }
               }
            }
         } else { // going in the next direction
            // The last entry has no next sibling.
            if (startPosition >= (prompts.size() - 1)) {
               return groupInfo;
            } else {
               if ((objectToMove instanceof PromptDefinitionInterface) || (objectToMove instanceof TransparentGroupInterface)) {
                  for (int i = startPosition + 1; i < prompts.size(); i++) {
                     Object promptObject = prompts.get(i);
                	 if (isInterlaceablePromptorPromptGroup(objectToMove)) {
                		 if (isInterlaceablePromptorPromptGroup(promptObject)) {
                			 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                             groupInfo.add(new Integer(latestGroupIndex));
                             groupInfo.add(promptObject);
                             return groupInfo;
                		 } 
                	 } else if (!isInterlaceablePromptorPromptGroup(promptObject)) {
                		 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                         groupInfo.add(new Integer(latestGroupIndex));
                         groupInfo.add(promptObject);
                         return groupInfo;
                	 }
                  }
               } else {
                  int promptsAndGroupsCount = prompts.size();

                  for (int i = startPosition + 1; i < promptsAndGroupsCount; i++) {
                     Object promptObject = prompts.get(i);
                	 if (isInterlaceablePromptorPromptGroup(objectToMove)) {
                		 if (isInterlaceablePromptorPromptGroup(promptObject)) {
                			 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                             groupInfo.add(new Integer(latestGroupIndex));
                             groupInfo.add(promptObject);
                             return groupInfo;
                		 } 
                	 } else if (!isInterlaceablePromptorPromptGroup(promptObject)) {
                		 latestGroupIndex = parentGroup.indexOfPromptDefinitionOrSubgroup(promptObject);
                         groupInfo.add(new Integer(latestGroupIndex));
                         groupInfo.add(promptObject);
                         return groupInfo;
                	 }
                  }
               }
            }
         }
      }
      return groupInfo;
   } // end of findSibling method
   
   /**
    * Checks that a shared group may be added to the target group: a modal group only accepts modal choice groups,
    * and a modal choice group can only be added to a modal group.
    * 
    * @param targetGroup
    *           the group the shared group is added to
    * @param sourceGroup
    *           the shared group being added
    * @return <code>String</code> - the error message if a problem exists, null if no problems exist
    */
   private String validateTargetForSharedGroup(PromptGroupInterface targetGroup, PromptGroupInterface sourceGroup) {
      // A modal group accepts only modal choice groups, and a modal choice group may go only into
      // a modal group. For example, adding a modal choice group to a standard group returns the
      // target error text. Null means the target is acceptable.
      String errMsg = null;

      if (targetGroup instanceof ModalGroupInterface) {
         if (!(sourceGroup instanceof ModalChoiceGroupInterface)) {
            errMsg = RB.getStringResource("modalChoiceGroupSourceError.txt");
         }
      } else {
         if (sourceGroup instanceof ModalChoiceGroupInterface && !(targetGroup instanceof ModalGroupInterface)) {
            errMsg = RB.getStringResource("modalChoiceGroupTargetError.txt");
         }
      }
      return errMsg;
   }
   
   /**
    * Unshares the prompt definition so that the user can modify it without altering the prompt definition stored in the repository.
    * 
    * @param prompt
    *           - the shared prompt definition.
    * @param userContext
    *           - the user context to access the repository.
    * 
    * @return new PromptDefinitionInterface restored from the repository based on location of the shared prompt definition, or the given prompt on failure.
    */
   PromptDefinitionInterface unsharePrompt(PromptDefinitionInterface prompt, UserContextInterface userContext) {
      // The prompt must be a shared definition, because its stored location is read. The copy
      // loaded from that location gets its prompt ID reset when the given prompt is mutable.
      // Repository failures are logged, and the shared prompt itself is returned.
      String fullAbsPath = ((SharedPromptDefinitionInterface) prompt).getSharedPromptLocation();
                        
      try {
         PathUrl pdUrl = PathUrl.newPathUrlFromAbsolutePath(userContext.getAuthServer(), fullAbsPath);
         PromptDefinitionInterface unsharedPrompt = PromptsPersistUtil.getDefinitionFromFolder(pdUrl, userContext);
         if (prompt instanceof MutablePromptDefinitionInterface) {
      		 ((MutablePromptDefinitionInterface) unsharedPrompt).setPromptID("_SAS_PROMPT_ID_RESET");
      	}
         return unsharedPrompt;
      } catch (ServiceException se) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
      } catch (RemoteException re) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(re.getMessage(), re);
      }
      
      return prompt;
   }
   
   /**
    * Adds the prompt to the selected group, after the selected prompt, or to the root group.
    * 
    * @param prompt
    *           the <code>PromptDefinitionInterface</code> to add to the Prompt object model.
    */
   private void addPrompt(PromptDefinitionInterface prompt, Object location) {
      // A group location appends the prompt and rebuilds that group's rows, so its row must exist.
      // A prompt location inserts the new prompt right after it in the group that holds it.
      // Afterwards the location's row is selected.
      if (location == null) {
         location = rootPromptGroup;
      }
      if (location instanceof PromptGroupInterface) {
         // always add to the end
         ((PromptGroupInterface) location).addPromptDefinition(prompt);

         TreeTableRow parentNode = getTreeTableRowFor(location);

         parentNode.removeAllChildren();
         addSubgroupAsNode(parentNode, (PromptGroupInterface) location);
		 TreePath parentPath = new TreePath(parentNode.getPath());
         treeTable.expandPath(parentPath);
         TreeTableRow childRow = getTreeTableRowFor(location);

         // The location row is selected again after its rows are rebuilt.
         int rowNum = treeTableModel.indexOf(childRow,true);
         treeTable.setRowSelectionInterval(rowNum, rowNum);
      } else if (location instanceof PromptDefinitionInterface){
            // A prompt was selected, possibly in a nested group.
    	  // Find its parent group and add the new prompt right below the selected prompt.
    	    PromptGroupInterface parentPromptGroup = rootPromptGroup.findPromptSubgroup((PromptDefinitionInterface)location);
    	    TreeTableRow parentNode = getTreeTableRowFor(parentPromptGroup);
    	    
            if(parentPromptGroup != null){
                int childPosition = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(location);
                int childCount = parentNode.getChildCount();
                
                // The new prompt goes right after the selected one, or is appended when that
                // position is at or past the parent's row count. For example, with three child
                // rows and the selection at index 1 it goes to index 2, while at index 2 it is
                // appended.
                if(childPosition+1 >= childCount){
                    parentPromptGroup.addPromptDefinition(prompt);
                }else{
                    parentPromptGroup.addPromptDefinition(prompt,childPosition+1);
                }
                
                // Reset the parent node
                parentNode.removeAllChildren();
                addSubgroupAsNode(parentNode, parentPromptGroup);
         		TreePath parentPath = new TreePath(parentNode.getPath());
         		treeTable.expandPath(parentPath);
         		TreeTableRow childRow = getTreeTableRowFor(location);
         		int rowNum = treeTableModel.indexOf(childRow,true);
         		treeTable.setRowSelectionInterval(rowNum, rowNum);
             }
      }
   }

   /**
    * Add to selected parent group or add to root group
    * @param promptGroup
    *           the <code>PromptGroup</code> to add.
    * @param targetObject
    *           the selected group or prompt, null for the root group.
    */
   private void addPromptGroup(PromptGroupInterface promptGroup, Object targetObject) {
      // A prompt target places the group in the prompt's group: a transparent group goes right
      // after the prompt, and others are appended. A group target appends it to that group. The
      // parent group is cast to PromptGroup for the indexed add, and the target's row is
      // reselected.
      if (targetObject == null) {
         targetObject = rootPromptGroup;
      }
      if(targetObject instanceof PromptDefinitionInterface){
          // A prompt was selected, possibly in a nested group.
    	  // Find its parent group and add the new prompt group to it.
    	  PromptGroupInterface parentPromptGroup = rootPromptGroup.findPromptSubgroup((PromptDefinitionInterface)targetObject);
    	  int promptIndex = parentPromptGroup.indexOfPromptDefinitionOrSubgroup(targetObject);
    	  if (promptGroup instanceof TransparentGroupInterface) {
    		  ((PromptGroup)parentPromptGroup).addPromptSubgroup(promptGroup,promptIndex+1); 
    	  } else {
    		  ((PromptGroup)parentPromptGroup).addPromptSubgroup(promptGroup); 
    	  }
    	  
          TreeTableRow parentNode = getTreeTableRowFor(parentPromptGroup);
          parentNode.removeAllChildren();
          addSubgroupAsNode(parentNode, parentPromptGroup);
          TreePath parentPath = new TreePath(parentNode.getPath());
          treeTable.expandPath(parentPath);
          TreeTableRow childRow = getTreeTableRowFor(targetObject);
          int rowNum = treeTableModel.indexOf(childRow,true);
          treeTable.setRowSelectionInterval(rowNum, rowNum);

      } else if (targetObject instanceof PromptGroupInterface) {	
		  ((PromptGroupInterface)targetObject).addPromptSubgroup(promptGroup);
		  TreeTableRow parentNode = getTreeTableRowFor(targetObject);
		  parentNode.removeAllChildren();
		  addSubgroupAsNode(parentNode, (PromptGroupInterface)targetObject);
		  TreePath parentPath = new TreePath(parentNode.getPath());
          treeTable.expandPath(parentPath);
          TreeTableRow childRow = getTreeTableRowFor(targetObject);
          int rowNum = treeTableModel.indexOf(childRow,true);
          treeTable.setRowSelectionInterval(rowNum, rowNum);
      }
   }

   /**
    * Determines what prompts will cause problems with the addition of the shared group to the object model. For example, another prompt already exists
    * with the same name.
    * 
    * @param group
    *           the <code>PromptGroup</code> to verify.
    * @return Collection - The prompt names that are in conflict in the shared group.
    */
   private Collection validatePromptsInSharedGroup(PromptGroupInterface group) {
      // Validates every definition in the group, including nested ones, against the group with
      // mode 2 of the current name validator, and returns the names that produce errors. Without a
      // validator it returns an empty list immediately.
      Collection promptsInError = new ArrayList();
      List promptList = group.getPromptDefinitions(true);
      Iterator iter = promptList.iterator();

      while (iter.hasNext()) {
         PromptDefinitionInterface definition = (PromptDefinitionInterface) iter.next();
         ValidatePromptNameInterface validator = communicator.getNameValidator();
         if (validator == null) {
            // no validation assumed
            return Collections.EMPTY_LIST;
         }
         Collection errors = validator.validatePromptName(2, definition, group);

         if (errors.size() > 0) {
            promptsInError.add(definition.getPromptName());
         }
      }
      return promptsInError;
   }
   
	/**
	 * Sets the UserContext to use for access to remote repositories.
	 * 
	 * @param userContext
	 *            the user context
	 */
	public void setUserContext(UserContextInterface userContext) {
		// The user context must not be null. The renderer is rebuilt so the missing-resources map
		// is refreshed from this context's session.
		ValidateArg.notNull(userContext, "userContext");
		communicator.setUserContext(userContext);
		treeTable.setTreeCellRenderer(new PromptObjectNameValidatorRenderer(communicator,getMissingResources()));
	}

   /**
    * Sets the name validator (for example, a custom one) for prompt names.
    * 
    * @param nameValidator
    *           the implementation of ValidatePromptNameInterface.
    */
   public void setNameValidator(ValidatePromptNameInterface nameValidator) {
      // The renderer is rebuilt with the new validator so name markers reflect it.
      communicator.setNameValidator(nameValidator);
      treeTable.setTreeCellRenderer(new PromptObjectNameValidatorRenderer(communicator,getMissingResources()));
   }
   
   /**
    * Provides validation to caller during the validation phase. If validation fails, the error will be indicated in the pane and an explanation will be shown in a
    * tooltip.
    * 
    * @param nameValidator
    *           the caller's validator, uses the communicator's validator if this is null.
    * 
    * @return ValidationEntry with a value indicating the specific cause of the problem, or null if none:
    * 
    * 1 - one or more errors in name validation <br>
    * 2 - one or more prompts reference resources that no longer exist (either deleted or permissions changed on server) <br>
    * 3 - 1 + 2 <br>
    * 4 - duplicate values found in selection dependent groups <br>
    * 5 - 1 + 4 <br>
    * 
    * @see com.ralnoro.prompts.ValidationEntry
    */
	public final ValidationEntry validate(ValidatePromptNameInterface nameValidator) {
		// Returns null when nothing is wrong, otherwise a ValidationEntry whose code combines the
		// checks: 2 for missing resources, 4 for duplicate selection-dependent values, and 1 ORed
		// in for name errors. Codes 1, 2 and 4 get specific messages, and combined codes get the
		// general message.
		ValidationEntry validationEntry = null;
		long errorCondition = 0;
		Collection retVal = new ArrayList();

		// A supplied validator also replaces the communicator's validator and the renderer.
		// Without one, the communicator's validator is used.
		if (null != nameValidator) {
			setNameValidator(nameValidator);
		} else {
			nameValidator = getPropertiesCommunicator().getNameValidator();
		}

		if (missingResourcesMap != null) {

			if (missingResourcesMap.size() > 0) {
				errorCondition = 2L;
			}
		}
		if (null != nameValidator) {

			PromptGroupInterface rootPromptGroup = ((PropertiesCommunicator) communicator).getRootPromptGroup();

			List definitionsRootGroup = rootPromptGroup.getPromptDefinitions(false);
			Iterator iterRoot = definitionsRootGroup.iterator();

			while (iterRoot.hasNext()) {

				PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterRoot.next();

				// Name errors count only for prompts without missing resources, which are already
				// reported through code 2. The check also requires the missing-resources map to
				// exist.
				Collection c = nameValidator.validatePromptName(3, prompt, rootPromptGroup);

				if (!(c.isEmpty()) && missingResourcesMap != null) {
					if (!missingResourcesMap.containsKey(prompt)) {
						retVal.addAll(c);
					}
				}
			}

			List subgroups = rootPromptGroup.getPromptSubgroups(true);
			Iterator iter = subgroups.iterator();

			while (iter.hasNext()) {
				boolean hasInvalidModalChoiceValues = false;
				PromptGroupInterface promptGroup = (PromptGroupInterface) iter.next();
				Collection badValues = PromptUtil.validatePromptGroup(promptGroup, locale);
				if (badValues.size() > 0) {
					// Assigning 4 replaces an earlier 2. For example, missing resources plus
					// duplicate values give 4, or 5 when names also fail.
					errorCondition = 4L;
				}

				List definitions = promptGroup.getPromptDefinitions(false);
				Iterator iterP = definitions.iterator();

				while (iterP.hasNext()) {
					PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterP.next();
					Collection c = nameValidator.validatePromptName(3, prompt, promptGroup);

					if (!(c.isEmpty()) && missingResourcesMap != null) {
						if (!missingResourcesMap.containsKey(prompt)) {
							retVal.addAll(c);
						}
					}
				}
			}
		}

		if (retVal.size() > 0) {
			errorCondition |= 1L;
		}
		if (errorCondition > 0) {
			String errorMessage = PromptPanelConstantsInterface.GENERAL_VALIDATION_ERROR_MESSAGE;

			if (errorCondition == 1L)
				errorMessage = PromptPanelConstantsInterface.NAME_VALIDATION_ERROR_MESSAGE;
			else if (errorCondition == 2L)
				errorMessage = PromptPanelConstantsInterface.RESOURCES_DELETED_OR_PERMISSIONS_ERROR_MESSAGE;
		
			else if (errorCondition == 4L) {
				errorMessage = PromptPanelConstantsInterface.DUPLICATE_VALUES_SELECTION_DEPENDENT_GROUPS_MESSAGE;
			}
			validationEntry = new ValidationEntry(errorCondition, errorMessage);
		}

		// Removes the missing-resources attribute from the session, so later getMissingResources
		// calls do not merge it in again. The local map keeps its entries.
		if (sessionContext != null) {
			try {
				sessionContext.removeAttribute("com.ralnoro.util.xmlpersist.MISSING_RESOURCES");
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	    // The data-item check runs only when no earlier error was found. A prompt whose resource
	    // lookup throws IllegalStateException is recorded, and the result becomes code 2.
	    if (errorCondition<=0 && validateDataItems) {
	    	invalidDataItemPrompts.clear();
	    	List defs = communicator.getRootPromptGroup().getPromptDefinitions(true);
	    	for (int i = 0; i < defs.size(); i++) {
	    		try {
	    			Class filterClass = PromptDefinitionInterface.class;
	    			((PromptDefinitionInterface) defs.get(i)).getReferencedResources(filterClass, true);
	    		} catch(IllegalStateException e) {
	    			errorCondition = 2L;
	    			String errorMessage = PromptPanelConstantsInterface.RESOURCES_DELETED_OR_PERMISSIONS_ERROR_MESSAGE;
	    			validationEntry = new ValidationEntry(errorCondition, errorMessage);
	    			invalidDataItemPrompts.add(defs.get(i));
	    		}
	    	}
	    }
	    // The communicator always receives the list. When the check was skipped it still holds the
	    // prompts from the last run that performed it.
	    communicator.setInvalidDataItemPrompts(invalidDataItemPrompts);
	    this.repaint();
		return validationEntry;
	}


	/**
	 * Validates the names of all prompts. Invalid prompts and their groups are recorded on the communicator together with a tooltip text.
	 * @return
	 * <code>Collection</code> of <code>ValidationEntry</code> objects
	 */
	public Collection validateNames() {
		// Validates every named prompt against the group that holds it and rebuilds the invalid
		// set and the tooltip map from scratch. Without a validator it returns an empty collection
		// and leaves the communicator's markers as they were.
		Collection retVal = new ArrayList();
		ValidatePromptNameInterface nameValidator = getPropertiesCommunicator().getNameValidator();

		if (null != nameValidator) {

			List names = getRootPromptGroup().getPromptDefinitions(true);
			Iterator it = names.iterator();

			invalidPrompts.clear();
			promptAndToolTip.clear(); 
			while (it.hasNext()) {
				PromptDefinitionInterface pdi = (PromptDefinitionInterface) it.next();
				String name = pdi.getPromptName();

				if (name != null) {
					Collection validateErrors = nameValidator.validatePromptName(3,
							pdi, rootPromptGroup.findPromptSubgroup(pdi));
					String validationMessage = "";

					// The tooltip keeps the message of the last non-null entry. The prompt and all
					// groups on its path are marked invalid so the renderer flags each ancestor.
					if (validateErrors.size() > 0) {
						Iterator iter = validateErrors.iterator();

						while (iter.hasNext()) {
							ValidationEntry ve = (ValidationEntry) iter.next();

							if (ve != null) {
								validationMessage = ve.getMessage();
							}
						}
						promptAndToolTip.put(pdi, validationMessage);

						invalidPrompts.add(pdi);
						Collection groupsForPrompt = PromptUtil.getPathToPromptDefinition(rootPromptGroup, pdi);
						invalidPrompts.addAll(groupsForPrompt);

						retVal.addAll(validateErrors);
					}
				}
			}

			communicator.setInvalidPromptsAndGroups(invalidPrompts);
			communicator.setPromptToolTipText(promptAndToolTip);
		}

		return retVal;
	}


	/**
	 * processEditButton reads this flag to decide whether a location chosen in the editor dialog
	 * moves the object.
	 */
	public void setLocationSelectorEnabled(boolean enabled) {
		communicator.setLocationSelectorEnabled(enabled);
	}

	/**
	 * True for definitions and transparent groups, the kinds that addSubgroupAsNode lays out in
	 * the first pass in model order. findSibling uses this to match siblings of the same kind.
	 */
	private boolean isInterlaceablePromptorPromptGroup(Object promptObject) {
      // internal method
	  if (!(promptObject instanceof PromptDefinitionInterface || promptObject instanceof TransparentGroupInterface)) {
		return false;
	  } else {
		return true;
	  }
   }
   
   /**
    * Builds a shared definition that refers to the repository path stored in the path field, so
    * the path must be set first. Factory failures are logged and give null.
    */
   private MutableSharedPromptDefinitionInterface createSharedDefinition(PromptDefinitionInterface definition) {
      // Create a shared prompt definition instance that links to the persisted definition in the repository.
	  MutableSharedPromptDefinitionInterface sharedPrompt = null;
      
      try {
         SharedPromptFactory pFactory = PersistenceFactoryWithServices.newSharedPromptFactory(definition);
         sharedPrompt = (MutableSharedPromptDefinitionInterface) pFactory.newDefinition(path,getLoggerFactory());
      } catch (BackingStoreException be) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(be.getMessage(), be);
      } catch (ClassNotFoundException cnfe) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(cnfe.getMessage(), cnfe);
      }
      return sharedPrompt;
   }
   
   /**
    * Creates a shared prompt group for this group.
    * 
    * @return a new shared prompt group for the current path, or null if it cannot be created.
    */ 
   private SharedPromptGroupInterface createSharedGroup(PromptGroupInterface group) {
      // Create a shared prompt group instance that links to the persisted definition in the repository for this group.
      SharedPromptGroupInterface sharedGroup = null;

      // Same as createSharedDefinition but for a group, again using the path field. It returns
      // null on failure.
      try {
         SharedPromptFactory pFactory = PersistenceFactoryWithServices.newSharedPromptFactory(group);
         
         sharedGroup = pFactory.newGroup(path,getLoggerFactory());
      } catch (BackingStoreException be) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(be.getMessage(), be);
      } catch (ClassNotFoundException cnfe) {
         LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(cnfe.getMessage(), cnfe);
      }

      return sharedGroup;
   } // end of createSharedGroup method
   
	/**
	 * Shows a run-time prompt dialog for the current root. It uses the communicator's data
	 * provider when one is set, otherwise a new provider built from the user context. The finally
	 * block closes the provider in both cases.
	 */
	private void showRunTimeDialog() {
		boolean userSpecifiedDataProvider = false;
		boolean communicatorDataProvider = false;
		PromptDataProviderInterface testPromptDataProviderInterface = null;
		try {

			List definitions = rootPromptGroup.getPromptDefinitions(true);
			Iterator iter = definitions.iterator();

			while (iter.hasNext()) {
				PromptDefinitionInterface prompt = (PromptDefinitionInterface) iter.next();
			}
			String title = RB.getStringResource("testDialog.txt"); 
			PromptValues pv = new PromptValues(getRootPromptGroup(), null);
			PromptValues promptValues = new PromptValues(rootPromptGroup);
			if (communicator.getDataProvider()!=null) {
				userSpecifiedDataProvider = true;
				testPromptDataProviderInterface = communicator.getDataProvider();
				communicatorDataProvider = true;
			} else {
				DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(promptValues, rootPromptGroup, null, (DataProviderInterface) new DataProvider(communicator.getUserContext()));
				testPromptDataProviderInterface = (PromptDataProviderInterface) dynamicValueContext.getDataProvider();
			}

			PromptDialog pd;
			// The test dialog is owned by the enclosing Dialog when there is one, otherwise by the
			// parent frame. It is centered over that owner.
			Object owner = SwingUtilities.getAncestorOfClass(Dialog.class, this);
			if (null != owner) {
				pd = new PromptDialog(pv, testPromptDataProviderInterface, (Dialog) owner, title, true, getLocale());

			} else {
				owner = this;
				pd = new PromptDialog(pv, testPromptDataProviderInterface, Util.getParentFrame(this), title, true, getLocale());
			}
		  	String errorTitle = ERROR_MESSAGE_DIALOG_TITLE;
			// Copies the title of this panel's error dialog handler onto the test dialog's handler
			// so errors appear with the same title.
			if (getGenericErrorHandler() != null && getGenericErrorHandler() instanceof JOptionPaneErrorHandler) {
				errorTitle = ((JOptionPaneErrorHandler) getGenericErrorHandler()).getTitle();
			}
			GenericErrorHandlerInterface handler = pd.getPromptPropertiesPanel().getGenericErrorHandler();
			if (handler instanceof JOptionPaneErrorHandler) {
				((JOptionPaneErrorHandler)handler).setTitle(errorTitle);
			}

			pd.pack();
			Util.centerOverAndResize(pd, (Component)owner);
			pd.show();
		} finally {
			// Close the data provider used by the test dialog
			try {
				if(testPromptDataProviderInterface!=null){
					// A communicator provider is closed through the communicator. A provider built
					// here is closed directly.
					if (communicatorDataProvider) {
						communicator.closeDataProvider();
					}
				}
			} catch (ServerConnectionException se) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
			}
			if(!userSpecifiedDataProvider){
				try{
					((DataProvider)testPromptDataProviderInterface).close();
				} catch (ServerConnectionException se) {
					LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(se.getMessage(), se);
				}
			}
		}
	}

   /**
    * Completes the delete action by resetting the selection in the tree table and firing the property change event.
    * 
    * @param selectedRow
    *           the last selected row, which serves as the candidate to set the selection.
    * @param deletedObjects
    *           the List containing the removed objects.
    */
   private void completeDeleteAction(int selectedRow, List deletedObjects) {
      // Reselects the old row index clamped to the last visible row. For example, with 5 rows left
      // and old row 7, row 4 is selected. The event carries the single deleted object or the whole
      // list, and none is fired when the list is empty.
      if ((treeTableModel != null) && (treeTableModel.getRowCount() > 0)) {
         int rowToReselect = Math.min(selectedRow, treeTableModel.getRowCount() - 1);

         treeTable.setRowSelectionInterval(rowToReselect, rowToReselect);
      }

      if (deletedObjects.size() == 1) {
         firePropertyChange("deleteOperation", null, deletedObjects.get(0));
      } else if (deletedObjects.size() > 1) {
         firePropertyChange("deleteOperation", null, deletedObjects);
      }
      // Only the deleted top-level objects are removed from the missing-resources map. Entries for
      // prompts nested in a deleted group remain.
      if (!missingResourcesMap.isEmpty()) {
	      int listSize = deletedObjects.size();      
	      for (int i=0; i<listSize; i++) {
	    	  Object deletedItem = deletedObjects.get(i);
	    	  if (missingResourcesMap.containsKey(deletedItem)) {
	    		  missingResourcesMap.remove(deletedItem);
	    	  } 
	      }
      }
      validateNames();
   }

   
   
	/**
	 * @return the PropertiesCommunicator to access the properties provided when the components are embedded in an application.
	 */
	public PropertiesCommunicator getPropertiesCommunicator() {
		return communicator;
	}

	/**
	 * Method will compare the shared group being added to the modal value group that it is being added to. Checks to see if a group with the same value is already
	 * added to the tree.
	 * 
	 * @param modalGroup
	 *            - group that has the selection-dependent groups
	 * @param modalChoiceGroup
	 *            - group that has the selection dependent definition and the value to compare to.
	 * @return - true if value OK to use.
	 */
	private boolean isSharedSelectionDependentGroupAdded(ModalGroupInterface modalGroup, ModalChoiceGroupInterface modalChoiceGroup) {
		// Collects the values of the modal group's existing choice groups. A new value returns
		// true at once, and a duplicate asks the user, returning false only when the option at the
		// NO_OPTION index (the second option) is chosen.
		List choiceGroups = modalGroup.getPromptSubgroups(false);
		List valuesMap = new ArrayList();

		if (choiceGroups != null) {
			Iterator iterator = choiceGroups.iterator();

			while (iterator.hasNext()) {
				PromptGroupInterface choiceGroup = (PromptGroupInterface) iterator.next();

				if (choiceGroup instanceof ModalChoiceGroupInterface) {
					ModalChoiceGroupInterface mcg = (ModalChoiceGroupInterface) choiceGroup;
					String value = mcg.getValue();

					valuesMap.add(value);
				}
			}
		}

		// The value is unique within the group's set of children
		if (!valuesMap.contains(modalChoiceGroup.getValue())) {
			return true;
		}

		// The selection-dependent value being added is a duplicate; ask the user whether to continue
		String errMsg = RB.getStringResource("uniqueSelectionDependentValueError.txt");
		int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), errMsg, RB.getStringResource("addGroupColon.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

		if (option == JOptionPane.NO_OPTION) {
			return false; // i.e. Cancel indicated, don't add the group
		}

		return true; // Add the group after confirmation
	}

	/**
	 * Asks whether to add a shared object despite a name conflict, with a message that depends on
	 * whether the prompts are inside a group. Only the option at the NO_OPTION index refuses, so
	 * closing the dialog still adds the object.
	 */
	private boolean isSharedObjectAdded(boolean promptsInGroup) {
		String errMsg = RB.getStringResource("uniquePromptNameError.txt");

		if (promptsInGroup) {
			errMsg = RB.getStringResource("uniquePromptNameInGroupError.txt");
		}

		int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), errMsg, RB.getStringResource("addGroup.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

		if (option == JOptionPane.NO_OPTION) {
			// i.e. Cancel indicated, don't add the group
			return false;
		}

		return true; // Add the group after confirmation
	}
	
   /**
    * Same as {@link #setSharedButtonsVisible(boolean)}.
    * 
    * @param enabled
    *           the flag for the state of these buttons.
    */
   public void setSharedButtonsEnabled(boolean enabled) {
	  // Delegates to setSharedButtonsVisible, so false also hides the buttons.
	  setSharedButtonsVisible(enabled);
   }
   
   /**
    * Hides the repository-specific buttons when showButtons is false and records whether they may be enabled.
    * 
    * @param showButtons
    *           the flag for the visible state of these buttons.
    */
   public void setSharedButtonsVisible(final boolean showButtons) {
      // False hides the save, import and unshare buttons and keeps the enablement rules from
      // turning them on. True only sets the flag and does not make hidden buttons visible again.
      if (!showButtons) {
    	  showEnabledButtons = false;         
    	  saveSharedButton.setVisible(false);
    	  importSharedButton.setVisible(false);
    	  unshareButton.setVisible(false);
      } else {
    	  showEnabledButtons = true;
      }  
   }  
   
   /**
    * Returns the flag that indicates whether the root prompt group can be shared.
    * 
    * @return the state of the sharing flag.
    */
   public boolean getRootPromptGroupShareable() {
      // Read by the enablement rules for saving the root as shared and for unsharing it.
      return rootGroupShareable;
   }
   
   /**
    * Sets whether the root prompt group supports the shared functionality.
    * 
    * @param setting
    *           - the state of the sharing flag for the rootPromptGroup.
    */
   public void setRootPromptGroupShareable(boolean setting) {
      rootGroupShareable = setting;
   }

	@Override
	public void setEnabled(final boolean enabled) {
		// The communicator flag and the buttons are updated later on the event thread, so the
		// selection listener sees the new flag afterwards. Disabling relabels edit as view, and
		// enabling recomputes the buttons for the current selection.
		super.setEnabled(enabled);

		final boolean enableButtons = enabled;
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				communicator.setComponentsEnabled(enableButtons);

				if (!enableButtons) {
					addButton.setEnabled(false);
					addGroupButton.setEnabled(false);
					editButton.setLabel(RB.getStringResource("view.txt"));
					deleteButton.setEnabled(false);
					moveUpButton.setEnabled(false);
					moveDownButton.setEnabled(false);
					saveSharedButton.setEnabled(false);
					importSharedButton.setEnabled(false);
				} else {
					int selectedRow = treeTable.getSelectedRow();

					if (selectedRow != -1) {
						final TreeTableRow currentNode = (TreeTableRow) treeTableModel.getRowAt(selectedRow);
						final Object o = currentNode.getUserObject();

						if (o != null) {
							enableButtonsForPromptObject(o, currentNode, enableButtons);
						}
					}
				}
			}
		});
	}
	
	/**
	 * Merges the session's missing-resources map into the field and returns the field itself, so
	 * renderers holding it see later merges. Entries accumulate across calls, and a remote failure
	 * is only printed.
	 */
	Map getMissingResources() {
		UserContextInterface userContext = communicator.getUserContext();
		Map missingResources = null;
		try {
			if (userContext != null) {
				sessionContext = userContext.getSessionContext();
				if (sessionContext != null) {
					missingResources = (Map) sessionContext.getAttribute("com.ralnoro.util.xmlpersist.MISSING_RESOURCES");
					if (missingResources != null) {
						missingResourcesMap.putAll(missingResources);
					}
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return missingResourcesMap;
	}
   
	/**
	 * Walks the expressions from last to first, so removing one never shifts entries not yet
	 * visited, and drops each expression with an operand referencing the deleted prompt. The rest
	 * are rebuilt into a where clause. For example, [E0 using P, E1 using Q] with P deleted gives
	 * a clause containing E1 alone.
	 */
	private WhereClause processExpressionList(List expressionList, PromptDefinitionInterface prompt, PropertiesCommunicator communicator) {
		ColumnOperand columnOperand = null;
		PromptValueOperand promptOperand = null;
		
		int k = expressionList.size();
		for (int i=k-1; i>=0;i--) {
			Expression expression = (Expression) expressionList.get(i);
			List operands = expression.getOperands();
			int j = operands.size();
			for (int x=0; x<j;x++) {
				Object operand = (Object) operands.get(x);
				if (operand instanceof PromptValueOperand) {
					promptOperand = (PromptValueOperand) operand;
					PromptDefinitionInterface promptForOperand = promptOperand.getPromptDefinition(); 							
					if (promptForOperand == prompt) {
						expressionList.remove(expression);
						break;
					}
				} else if (operand instanceof ColumnOperand) {
					columnOperand = (ColumnOperand) operand;
				}
			}
		}
	
		return getWhereClauseForExpressionList(expressionList, communicator);
	}
	
	/**
	 * Returns the prompts that the prompt's dynamic value provider depends on. Providers that are
	 * missing, not dynamic or OLAP give an empty list, and a provider error is logged and also
	 * gives an empty list.
	 */
	Collection processPromptDefinitions(PromptDefinitionInterface prompt, DynamicPromptValueContext dynamicValueContext) {
		ValueProviderInterface valueProvider = null;
		if (prompt instanceof ValueProviderDefinitionInterface) {
			valueProvider = ((ValueProviderDefinitionInterface) prompt).getValueProvider();
		}
		if (valueProvider == null || (valueProvider != null && !(valueProvider instanceof OLAPDataItemValueProvider))) {
			try {
				if (valueProvider instanceof DynamicValueProviderInterface) {
					Collection dependentPrompts = ((DynamicValueProviderInterface) valueProvider).getDependentPrompts(getLocale(), dynamicValueContext);
					return dependentPrompts;
				}
			} catch (ValueProviderException vpe) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(vpe.getMessage(), vpe);
			}
		}
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * Returns a where clause that ANDs the given expressions, or null if the list is empty.
	 * @param expressions list of Expression Objects
	 * @param communicator
	 * @return the where clause
	 */
	private WhereClause getWhereClauseForExpressionList(List expressions, PropertiesCommunicator communicator) {
		// An empty list gives null, one expression is used directly, and several are combined with
		// AND.
		WhereClause whereClause = null;
		int expressionCount = expressions.size();
		if (expressionCount == 1) {
			whereClause = new WhereClause();
			whereClause.setCondition((Expression) expressions.get(0));
		} else if (expressionCount > 1) {
			whereClause = new WhereClause();
			whereClause.setCondition(Expression.newAndedExpression(expressions,communicator.getLoggerFactory()));
		}
		return whereClause;
	}
	
	/**
	 * Maps each prompt whose value provider depends on the given prompt to the group holding it.
	 * It scans the root's own definitions and then every subgroup recursively, skipping shared
	 * groups and prompts inside modal groups.
	 */
	private Map getListOfDependentPrompts(PromptDefinitionInterface promptObject, DynamicPromptValueContext dynamicValueContext) {
		Map promptsThatAreDependent = new HashMap();
		
		PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
		
		List definitionsRootGroup = rootPromptGroup.getPromptDefinitions(false);
		Iterator iterRoot = definitionsRootGroup.iterator();
		while (iterRoot.hasNext()) {
			PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterRoot.next();
			Collection dependencies = processPromptDefinitions(prompt, dynamicValueContext);	
			if (dependencies != null && dependencies.size() > 0) {
				if (dependencies.contains(promptObject)) {
					promptsThatAreDependent.put(prompt, rootPromptGroup);
				}
			}
		}

		List subgroups = rootPromptGroup.getPromptSubgroups(true);
		Iterator iter = subgroups.iterator();

		while (iter.hasNext()) {
			PromptGroupInterface promptGroup = (PromptGroupInterface) iter.next();
			List definitions = promptGroup.getPromptDefinitions(false);
		
			if (promptGroup instanceof SharedPromptGroupInterface) {  // can't modify a shared group
				continue;
			}
			Iterator iterP = definitions.iterator();
			while (iterP.hasNext()) {
				PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterP.next();
				if (!PromptUtil.isPromptDefinitionInModalGroup(prompt, promptGroup)) {
					Collection dependencies = processPromptDefinitions(prompt, dynamicValueContext);	
					if (dependencies != null && dependencies.size() > 0) {
						if (dependencies.contains(promptObject)) {
							promptsThatAreDependent.put(prompt, promptGroup);
						}
					}
				}
			}
		}
		return promptsThatAreDependent;
	}
	
	
	/**
	 * For each dependent prompt with a relational or column value provider, the where condition is
	 * split into its ANDed expressions. Those referencing the deleted prompt are dropped and the
	 * rebuilt clause is stored, which may be null when nothing remains.
	 */
	private void reworkWhereClauseForDeletedPrompt(PromptDefinitionInterface promptObject, Map dependentPromptMap) {
		Map testMap = (Map) dependentPromptMap.get(promptObject);
		if (testMap != null) {
	        Set keys = testMap.keySet();
	        Iterator iterRoot = keys.iterator();
	        while (iterRoot.hasNext()) {
	        	PromptDefinitionInterface prompt = (PromptDefinitionInterface) iterRoot.next();
	   			if (prompt instanceof ValueProviderDefinitionInterface) {
	   				ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface) prompt).getValueProvider();
	   				if (valueProvider instanceof RelationalDataItemValueProvider) {
	   					WhereClause whereClause = ((RelationalDataItemValueProvider) valueProvider).getWhereClause();
	   					OperandInterface andedExpression = whereClause.getCondition();
	   					List expressionList = Expression.getListFromAndedExpression((Expression) andedExpression, communicator.getLoggerFactory());
	   					whereClause = processExpressionList(expressionList, promptObject, communicator);
	   					((RelationalDataItemValueProvider) valueProvider).setWhereClause(whereClause);
	   				} else if (valueProvider instanceof PromptColumnValueProvider) {
	   					WhereClause whereClause = ((PromptColumnValueProvider) valueProvider).getWhereClause();
	   					OperandInterface andedExpression = whereClause.getCondition();
	   					List expressionList = Expression.getListFromAndedExpression((Expression) andedExpression, communicator.getLoggerFactory());
	   					whereClause = processExpressionList(expressionList, promptObject, communicator);
	   					((PromptColumnValueProvider) valueProvider).setWhereClause(whereClause);
	   				}
	   			}
	        }
		}
	}
	
	  /**
	   *Returns the config for this class.
	   */
	  public Config getConfig(){
	    return config;
	  }

	  /**
	   * Sets the config for this class.
	   */
	  public void setConfig(Config config){
	    this.config = config;
	  }

	@Override
	public void mouseEntered(MouseEvent e) { }
	
	@Override
	public void mouseExited(MouseEvent e) {}
	
	@Override
	public void mousePressed(MouseEvent e) {}
	
	@Override
	public void mouseReleased(MouseEvent e) {}
	
	/**
	 * A double-click edits the row selected by the first click. Single clicks are handled by the
	 * selection listener.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			processEditButton();
		}
	}
	
	  /**
	   * Commits edits on the component.
	   */
	  public void onOK(){
	    // Both steps do nothing in this panel.
	    onApply();
	    onClose();
	  }
	  /**
	   * Applies changes to the component.
	   */
	  public void onApply(){
	      
	  }
	  /**
	   * Does not commit edits on the component.
	   */
	  public void onCancel(){
	  }

	  /**
	   * does nothing
	   */
	  public void onClose(){
	  }

	  /**
	   * returns null
	   */
	  public String getDialogTitle(){
	    return null;
	  }

	  /**
	   * returns null
	   */
	  public String getTabTitle(){
	    return null;
	  }

	  /**
	   * Returns <code>this</code>.
	   */
	  public JComponent getPanel(){
	    return this;
	  }

	  /**
	   * Returns the SAS Java help ID.
	   */
	  public String getHelpID(){
	    // Falls back to DEFAULT_HELP_ID when no help ID has been set.
	    if(helpID != null){
	      return helpID;
	    }else{
	      return DEFAULT_HELP_ID;
	    }
	  }

	  /**
	   * Sets the SAS Java help ID.
	   */
	  public void setHelpID(String helpID){
	    this.helpID = helpID;
	  }

	  /**
	   * returns false
	   */
	  public boolean isYesNo(){
	    return false;
	  }


	  public boolean isContentsValid(){
	    return true;
	  }

	  /**
	   * does nothing.
	   */
	  public void setContentsValid(boolean newValue){
	  }

	  /**
	   * returns the help product docProduct to be used for SAS Java Help.
	   */
	  public String getHelpProduct(){
	    // Falls back to the literal "dtprompt" when no help product has been set.
	    if(helpProduct != null){
	      return helpProduct;
	    }else{
	      return "dtprompt";
	    }
	  }


	  /**
	   * sets the help product docProduct to be used for SAS Java Help.
	   */
	  public void setHelpProduct(String helpProduct){
	    this.helpProduct = helpProduct;
	  }

	@Override
	public void ancestorAdded(AncestorEvent ae) {
		// Runs on the first addition to a container hierarchy only. Name errors are reported once
		// through the generic error handler, if one is set, and the repaint makes the renderer
		// show the markers.
		if (!validated) {
			Collection errors = validateNames();

			if (!errors.isEmpty()) {
				String error = RB.getStringResource("nameValidationErrors.txt");
				JFrame frame = Util.getParentFrame(this);

				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(frame, new Message(error), null);
				}
			}

			validated = true;
			this.repaint();
		}
	}

	@Override
	public void ancestorMoved(AncestorEvent ae) {}
	
	@Override
	public void ancestorRemoved(AncestorEvent ae) {}

	/**
	 * Enables the data-item resource check that validate performs after all other checks have
	 * passed.
	 */
	public void setValidateDataItems(boolean validateDataItems) {
		this.validateDataItems = validateDataItems;
	}

}
