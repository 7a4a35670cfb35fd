/*
 * Base Swing tree that shows an ITreeModel of workspace nodes and provides the shared behaviour
 * for browsing, renaming, creating folders, deleting, refreshing and drag-and-drop. Construction
 * binds keys to inner action classes, installs the cell renderer, editor, drag source and drop
 * target, and reads the icon-decoration option from the application defaults file. Selection
 * changes flow through cSelectionListener, which caches the selected objects, recomputes action
 * enablement and status text, then notifies WsSelectionChangedListeners. Expansion events flow
 * through expandNode, which populates nodes on demand and may start low-priority icon decorator
 * threads. Subclasses supply the action context, and dispose must be called to unhook the defaults
 * listener, stop decorator threads and dispose the model.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.OpRequestUICancellableRunnable;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractApplicationActionsManager;
import com.ralnoro.workspace.WsAbstractApplicationFrameworkManager;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsAbstractOperation;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.WsLockManager;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.changemanagement.CMMetadataUtil;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.ISimpleObjectDecorator;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CategoryTreeNode;
import com.ralnoro.workspace.models.tree.DropTargetResult;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;
import com.ralnoro.workspace.models.tree.SimpleBrowseObjectTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Subclasses implement createActionContext and may override the protected create* factories; all
 * of them are called from this constructor, which runs before any subclass field initialisers, so
 * overrides must not depend on subclass fields.
 */
public abstract class AbstractBaseTree
    extends JTree
    implements IBaseTree,
               ITreeModel.IconDecoratorListener
{
  // initialize the resource bundle
  private static WAdminResource bundle =
    WAdminResource.getBundle(AbstractBaseTree.class);

  // UI class ID
  private static final String UICLASSID = "BaseTreeUI";

  // application defaults key for the icon decoration option
  private static final String ICON_DECORATION_OPTION_KEY = "Workspace.ShowIconDecorations";

  /**
   * Cached user objects for the current selection, rebuilt by cSelectionListener; it starts empty,
   * may contain null for a data node without data, and is handed out as-is by getSelectedObjects.
   */
  private Object[] m_aSelectedObjects = new Object[0];
  private boolean m_bContextMenusEnabled;
  private boolean m_bDraggingEnabled;
  /**
   * Decoration runs only when both flags are true: subclasses opt in through
   * setIconDecorationsSupported, while the enabled flag tracks the application-defaults option and
   * can change at runtime.
   */
  private boolean m_bIconDecorationsSupported;
  private boolean m_bIconDecorationsEnabled;
  /**
   * While false, cSelectionListener ignores events entirely; DeleteOperation clears it during a
   * bulk delete and fires one catch-up event when done.
   */
  private boolean m_bListeningForSelectionChanges;
  /**
   * Optional action run by cDefaultAction in place of onDefault, but only while it reports itself
   * enabled.
   */
  private Action m_userDefaultAction;
  /**
   * Created on the first decorateIcons call and never replaced; dispose stops every thread it
   * holds.
   */
  private cIconDecoratorThreadGroup m_decoratorGroup;
  private cAppDefaultsListener m_appDefaultsListener;
  private DragSource m_dragSource;
  private DropTarget m_dropTarget;
  /**
   * The four selection colours are set in the constructor; passing null to a setter restores that
   * colour's default.
   */
  private Color m_clrSelectionBackground;
  private Color m_clrSelectionForeground;
  private Color m_clrNonFocusSelectionBackground;
  private Color m_clrNonFocusSelectionForeground;

  // references
  protected WsActionContextInterface m_context;
  /**
   * Each action is created by createActions, bound to keys in createKeyActionMappings, enabled by
   * updateActions and activated or deactivated by updateWorkspaceUIComponents.
   */
  protected WsAbstractAction m_expandAction;
  protected WsAbstractAction m_collapseAction;
  protected WsAbstractAction m_expandAllAction;
  protected WsAbstractAction m_newFolderAction;
  protected WsAbstractAction m_renameAction;
  protected WsAbstractAction m_deleteAction;
  protected WsAbstractAction m_refreshAction;
  protected WsAbstractAction m_popupAction;
  protected WsAbstractAction m_defaultAction;
  /**
   * Properties and run are shared actions looked up from the actions manager, so they stay null
   * when no manager instance exists, and every use checks for that.
   */
  protected WsAbstractAction m_propertiesAction;
  protected WsAbstractAction m_runAction;

  public AbstractBaseTree()
  {
    // Null is accepted by setModel, so a tree built this way has no model until one is set; JTree
    // only creates its model listener once a non-null model arrives.
    this (null);
  }

  public AbstractBaseTree(ITreeModel model)
  {
    // JTree's constructor calls the overridden setModel and getUIClassID, which therefore run
    // before this class's field initialisers and the rest of this constructor.
    super(model);
    setEditable(true);
    // With this on, an edit interrupted by selecting another node is saved through stopCellEditing
    // rather than cancelled, so the custom editor's name check still runs.
    setInvokesStopCellEditing(true);
    // Actions must exist before createKeyActionMappings, which stores these fields in the action
    // map; reversing the calls would bind the keys to null.
    createActions();
    createKeyActionMappings();
    setContextMenusEnabled(true);
    setDraggingEnabled(true);
    // icon decorations
    m_appDefaultsListener = new cAppDefaultsListener();
    // This listener keeps the decoration flag in step with the option; it holds a reference to the
    // tree until dispose removes it.
    WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
    appDefaults.addPropertyChangeListener(m_appDefaultsListener);
    // When the option is absent from the defaults file, decorations start enabled.
    setIconDecorationsEnabled(
      appDefaults.getPropertyBoolean(ICON_DECORATION_OPTION_KEY, true));
    // Null makes each setter pick up its look-and-feel or computed default, so the colours start
    // from the current UI defaults.
    setSelectionBackground(null);
    setSelectionForeground(null);
    setNonFocusSelectionBackground(null);
    setNonFocusSelectionForeground(null);
    // listeners
    m_context = createActionContext();
    // Expansion events drive lazy population through expandNode, and selection events keep the
    // cached objects, actions and status bar current.
    addTreeExpansionListener(createExpansionListener());
    addTreeSelectionListener(createSelectionListener());
    // The flag is raised only now, so selection events fired earlier in construction are ignored
    // by cSelectionListener.
    m_bListeningForSelectionChanges = true;
    // cell renderer
    TreeCellRenderer renderer = createTreeCellRenderer();
    // The same renderer is handed to the editor, whose constructor casts it to
    // DefaultTreeCellRenderer; an overriding createTreeCellRenderer must return that type while
    // the default editor is used.
    setCellRenderer(renderer);
    // cell editor
    setCellEditor(createTreeCellEditor(renderer));
    // drag-and-drop support
    m_dragSource = new DragSource();
    // The recognizer reports copy or move gestures on this tree; whether a drag really starts is
    // decided by the gesture listener, which checks the dragging flag, editing state and
    // selection.
    m_dragSource.createDefaultDragGestureRecognizer(
      this,
      DnDConstants.ACTION_COPY_OR_MOVE,
      createDragGestureListener());
    // The drop target's active flag is what isDroppingEnabled and setDroppingEnabled read and
    // write, independent of the dragging flag.
    m_dropTarget = new DropTarget(this, createDropTargetListener());
    m_dropTarget.setDefaultActions(DnDConstants.ACTION_COPY_OR_MOVE);
  }

  public String getUIClassID()
  {
    // The UI class is registered with UIManager the first time the ID is requested, so UIManager
    // can resolve BaseTreeUI when JTree installs its UI.
    if (UIManager.get(UICLASSID) == null)
    {
      UIManager.put(
        UICLASSID,
        BaseTreeUI.class.getName());
    }
    return UICLASSID;
  }

  /**
   * Only ITreeModel or null is accepted, because icon decoration, node lookup and disposal depend on it.
   * The previous model is unhooked and disposed before the new one is installed, so a model must
   * not be shared between trees.
   */
  public void setModel(TreeModel model)
  {
    if (model != null && !(model instanceof ITreeModel))
    {
      throw new IllegalArgumentException(
        "The tree model must be an ITreeModel.");
    }
    ITreeModel oldModel = (ITreeModel)getModel();
    if (oldModel != null)
    {
      oldModel.removeIconDecoratorListener(this);
      oldModel.dispose();
    }
    // JTree.setModel creates the model listener through createTreeModelListener, so
    // cTreeModelHandler is attached once a non-null model is installed.
    super.setModel(model);
    if (model != null)
    {
      ((ITreeModel)model).addIconDecoratorListener(this);
    }
  }

  // GUI setup

  protected void createActions()
  {
    // Each action is an inner class that calls back into the matching on* method of this tree.
    m_expandAction = new cExpandAction();
    m_collapseAction = new cCollapseAction();
    m_expandAllAction = new cExpandAllAction();
    m_newFolderAction = new cNewFolderAction();
    m_renameAction = new cRenameAction();
    m_deleteAction = new cDeleteAction();
    m_refreshAction = new cRefreshAction();
    m_popupAction = new cPopupAction();
    m_defaultAction = new cDefaultAction();
    // some actions have corresponding manager instances
    WsAbstractApplicationActionsManager actionsMgr =
      WsAbstractApplicationActionsManager.getInstance();
    if (actionsMgr != null)
    {
      m_propertiesAction =
        actionsMgr.getAction("Application:Properties");
      m_runAction = actionsMgr.getAction("Application:Run");
    }
  }

  protected abstract WsActionContextInterface createActionContext();

  protected void createKeyActionMappings()
  {
    // context menu
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_F10, KeyEvent.SHIFT_DOWN_MASK, false),
      "popup");
    // Shift+F10 and the context-menu key both resolve to the popup action name.
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0, false),
      "popup");
    // refresh
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, false),
                      "refresh");
    // copy/paste
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK, false),
      "copy");
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK, false),
      "paste");
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_DOWN_MASK, false),
      "copy");
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.SHIFT_DOWN_MASK, false),
      "paste");
    // Plain Insert starts a rename, while Ctrl+Insert and Shift+Insert above map to copy and
    // paste.
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false),
                      "rename");
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false),
      "delete");
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
      "default");
    // The keypad multiply key expands everything under the selected folders, or the whole tree
    // when nothing is selected.
    getInputMap().put(
      KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0, false),
      "expandall");
    // associate actions with key combinations
    getActionMap().put("popup", m_popupAction);
    // These names are tied to this tree's own actions; copy and paste are bound further down to
    // shared manager actions.
    getActionMap().put("refresh", m_refreshAction);
    getActionMap().put("rename", m_renameAction);
    getActionMap().put("delete", m_deleteAction);
    getActionMap().put("default", m_defaultAction);
    getActionMap().put("expandall", m_expandAllAction);
    // other application-level actions
    WsAbstractApplicationActionsManager actionsMgr =
      WsAbstractApplicationActionsManager.getInstance();
    if (actionsMgr != null)
    {
      Action copyAction =
        actionsMgr.getAction("Common:Copy");
      Action pasteAction =
        actionsMgr.getAction("Common:Paste");
      Action pasteSpecialAction =
        actionsMgr.getAction(
        "Common:PasteSpecial");
      // Only with a manager do copy and paste resolve to the shared application actions registered
      // here.
      getActionMap().put("copy", copyAction);
      getActionMap().put("paste", pasteAction);
      getActionMap().put("pastespecial", pasteSpecialAction);
    }
  }

  protected TreeExpansionListener createExpansionListener()
  {
    return new cExpansionListener();
  }

  protected TreeSelectionListener createSelectionListener()
  {
    return new cSelectionListener();
  }

  protected DragGestureListener createDragGestureListener()
  {
    return new cDragGestureListener();
  }

  protected DragSourceListener createDragSourceListener()
  {
    // Returning null starts the drag with no source listener; a subclass can override to observe
    // drag completion.
    return null;
  }

  protected DropTargetListener createDropTargetListener()
  {
    return new cDropTargetListener();
  }

  protected TreeCellRenderer createTreeCellRenderer()
  {
    return new cTreeCellRenderer();
  }

  protected TreeCellEditor createTreeCellEditor(TreeCellRenderer renderer)
  {
    return new cTreeCellEditor(this, renderer);
  }

  protected TreeModelListener createTreeModelListener()
  {
    // Called by JTree.setModel when a non-null model is first installed, replacing JTree's default
    // handler with cTreeModelHandler.
    return new cTreeModelHandler();
  }

  // data

  protected OpRequestUICancellableRunnable createDeleteOperation(
    IDataTreeNode[] aNodes, OpRequestUI opUI)
  {
    // Override point for onDelete; the returned runnable is run by the given OpRequestUI with
    // cancel support.
    return new DeleteOperation(aNodes, opUI);
  }

  // GUI teardown

  public void dispose()
  {
    // app defaults listener
    Workspace.getWorkspace().
      getAppDefaultsFile().
      removePropertyChangeListener(
        m_appDefaultsListener);
    // icon decorator listener
    if (m_decoratorGroup != null)
    {
      // Decorator threads are stopped before the model is disposed, since each live thread posts
      // nodeChanged calls to the current model.
      m_decoratorGroup.dispose();
    }
    ((ITreeModel)getModel()).removeIconDecoratorListener(this);
    // data
    ((ITreeModel)getModel()).dispose();
  }

  public void updateWorkspaceUIComponents(boolean bActive)
  {
    WsAbstractApplicationActionsManager actionsMgr =
      WsAbstractApplicationActionsManager.getInstance();
    if (actionsMgr != null)
    {
      // An active tree registers itself as selection provider with both managers; deactivation
      // clears the provider to null.
      actionsMgr.setSelectionProvider(bActive ? this : null);
    }
    WsAbstractApplicationFrameworkManager frameworkMgr =
      WsAbstractApplicationFrameworkManager.getInstance();
    if (frameworkMgr != null)
    {
      frameworkMgr.setSelectionProvider(bActive ? this : null);
    }
    // Local actions are always present, while the shared properties and run actions are touched
    // only when they were found.
    m_expandAction.setActive(bActive);
    m_collapseAction.setActive(bActive);
    m_expandAllAction.setActive(bActive);
    m_newFolderAction.setActive(bActive);
    m_renameAction.setActive(bActive);
    m_deleteAction.setActive(bActive);
    m_refreshAction.setActive(bActive);
    m_popupAction.setActive(bActive);
    m_defaultAction.setActive(bActive);
    if (m_propertiesAction != null)
    {
      m_propertiesAction.setActive(bActive);
    }
    if (m_runAction != null)
    {
      m_runAction.setActive(bActive);
    }
  }

  protected void updateActions()
  {
    // Enablement comes from one pass over the selection. For two collapsed, deletable data
    // folders: expand and delete enable, while collapse, new folder, rename and default disable,
    // the last three because they need exactly one node.
    ITreeNode[] aSelectedNodes = getSelectedNodes();

    int iSelectedNodes = aSelectedNodes.length;
    boolean bNodesSelected = iSelectedNodes > 0;
    boolean bSingleNodeSelected = iSelectedNodes == 1;
    // Starting these at bNodesSelected makes an empty selection count as neither all-data nor
    // all-folders, so delete, expand and collapse stay disabled while new folder becomes enabled.
    boolean bOnlyDataNodesSelected = bNodesSelected;
    boolean bOnlyFoldersSelected = bNodesSelected;
    // These start true and only folder nodes can clear them; a mix of expanded and collapsed
    // folders clears both, disabling expand and collapse together.
    boolean bFolderNodesAllExpanded = true;
    boolean bFolderNodesAllCollapsed = true;
    boolean bAllDataNodesRenameable = true;
    boolean bAllDataNodesDeleteable = true;

    for (int i = 0; i < iSelectedNodes; i++)
    {
      ITreeNode node = aSelectedNodes[i];
      if (node instanceof IDataTreeNode)
      {
        bAllDataNodesRenameable &= ((IDataTreeNode)node).isRenameAllowed();
        bAllDataNodesDeleteable &= ((IDataTreeNode)node).isDeleteAllowed();
      }
      else
      {
        bOnlyDataNodesSelected = false;
      }
      if (node.isFolder())
      {
        boolean bExpanded = isExpanded(getPathFor(node));
        bFolderNodesAllExpanded = bFolderNodesAllExpanded & bExpanded;
        bFolderNodesAllCollapsed = bFolderNodesAllCollapsed & !bExpanded;
      }
      else
      {
        bOnlyFoldersSelected = false;
      }
    }
    m_expandAction.setEnabled(bOnlyFoldersSelected && bFolderNodesAllCollapsed);
    m_collapseAction.setEnabled(
      bOnlyFoldersSelected && bFolderNodesAllExpanded);
    // New folder with no selection targets the model root, as onNewFolder does.
    m_newFolderAction.setEnabled(
      !bNodesSelected ||
      (bSingleNodeSelected && bOnlyFoldersSelected));
    m_renameAction.setEnabled(
      bSingleNodeSelected &&
      bOnlyDataNodesSelected &&
      bAllDataNodesRenameable);
    // Delete needs every selected node to be a data node allowing deletion; one category node
    // disables it.
    m_deleteAction.setEnabled(bOnlyDataNodesSelected && bAllDataNodesDeleteable);
    // Default is offered only for a single node that is either a folder or a data node.
    m_defaultAction.setEnabled(
      bSingleNodeSelected && (bOnlyFoldersSelected || bOnlyDataNodesSelected));
  }

  public Action getUserDefaultAction()
  {
    return m_userDefaultAction;
  }

  public void setUserDefaultAction(Action userDefaultAction)
  {
    m_userDefaultAction = userDefaultAction;
  }

  public boolean isContextMenusEnabled()
  {
    return m_bContextMenusEnabled;
  }

  public void setContextMenusEnabled(boolean bContextMenusEnabled)
  {
    m_bContextMenusEnabled = bContextMenusEnabled;
  }

  public boolean isDraggingEnabled()
  {
    return m_bDraggingEnabled;
  }

  public void setDraggingEnabled(boolean bDraggingEnabled)
  {
    m_bDraggingEnabled = bDraggingEnabled;
  }

  public boolean isDroppingEnabled()
  {
    return m_dropTarget.isActive();
  }

  public void setDroppingEnabled(boolean bDroppingEnabled)
  {
    m_dropTarget.setActive(bDroppingEnabled);
  }

  public boolean isIconDecorationsSupported()
  {
    return m_bIconDecorationsSupported;
  }

  public void setIconDecorationsSupported(boolean bIconDecorationsSupported)
  {
    m_bIconDecorationsSupported = bIconDecorationsSupported;
  }

  public boolean isIconDecorationsEnabled()
  {
    return m_bIconDecorationsEnabled;
  }

  public void setIconDecorationsEnabled(boolean bIconDecorationsEnabled)
  {
    m_bIconDecorationsEnabled = bIconDecorationsEnabled;
  }

  public void setSelectionBackground(Color clrSelectionBackground)
  {
    if (clrSelectionBackground == null)
    {
      // Null reloads the current look-and-feel value; each setter repaints so the change shows at
      // once.
      m_clrSelectionBackground = UIManager.getColor("Tree.selectionBackground");
    }
    else
    {
      m_clrSelectionBackground = clrSelectionBackground;
    }
    repaint();
  }

  public Color getSelectionBackground()
  {
    return m_clrSelectionBackground;
  }

  public void setSelectionForeground(Color clrSelectionForeground)
  {
    if (clrSelectionForeground == null)
    {
      m_clrSelectionForeground = UIManager.getColor("Tree.selectionForeground");
    }
    else
    {
      m_clrSelectionForeground = clrSelectionForeground;
    }
    repaint();
  }

  public Color getSelectionForeground()
  {
    return m_clrSelectionForeground;
  }

  public void setNonFocusSelectionBackground(Color clrNonFocusSelectionBackground)
  {
    if (clrNonFocusSelectionBackground == null)
    {
      // determine the color between background and the shadow
      Color clrBackground = UIManager.getColor("Tree.background");
      // Each channel is the integer mean of the shadow and tree background; for a shadow of 128
      // and a background of 255 the channel is (128 + 255) / 2 = 191.
      int red = (SystemColor.controlShadow.getRed() + clrBackground.getRed()) / 2;
      int green = (SystemColor.controlShadow.getGreen() + clrBackground.getGreen()) / 2;
      int blue = (SystemColor.controlShadow.getBlue() + clrBackground.getBlue()) / 2;
      m_clrNonFocusSelectionBackground = new Color(red, green, blue);
    }
    else
    {
      m_clrNonFocusSelectionBackground = clrNonFocusSelectionBackground;
    }
    repaint();
  }

  public Color getNonFocusSelectionBackground()
  {
    return m_clrNonFocusSelectionBackground;
  }

  public void setNonFocusSelectionForeground(Color clrNonFocusSelectionForeground)
  {
    if (clrNonFocusSelectionForeground == null)
    {
      // Null copies the tree's foreground as it is at this moment; the stored colour does not
      // follow later foreground changes.
      m_clrNonFocusSelectionForeground = getForeground();
    }
    else
    {
      m_clrNonFocusSelectionForeground = clrNonFocusSelectionForeground;
    }
    repaint();
  }

  public Color getNonFocusSelectionForeground()
  {
    return m_clrNonFocusSelectionForeground;
  }

  public void addSelectionChangedListener(WsSelectionChangedListener lsnr)
  {
    // Selection listeners share JComponent's listenerList, kept apart from other listener types by
    // their class key.
    listenerList.add(WsSelectionChangedListener.class, lsnr);
  }

  public void removeSelectionChangedListener(WsSelectionChangedListener lsnr)
  {
    listenerList.remove(WsSelectionChangedListener.class, lsnr);
  }

  protected void updateStatusBar()
  {
    // The text stays empty for a single node that is not a browse-object node, or when the lock
    // owner cannot be resolved, which clears the status bar.
    String sStatusText = "";
    ITreeNode[] aSelectedNodes = getSelectedNodes();
    int iSelectedNodes = aSelectedNodes.length;
    if (iSelectedNodes == 1)
    {
      if (aSelectedNodes[0] instanceof SimpleBrowseObjectTreeNode)
      {
        try
        {
          SimpleBrowseObject oObject =
            ( (SimpleBrowseObjectTreeNode) aSelectedNodes[0]).
            getSimpleBrowseObject();
          String sObjectName = oObject.getName();
          String sPublicType = oObject.getPublicType();
          // A null lock owner selects the plain name-and-type message; otherwise the owner's name
          // is included.
          String sUserName = CMMetadataUtil.getLockedByName(oObject);
          if (sUserName != null)
          {
            sStatusText = bundle.formatString(
              "AbstractBaseTree.ObjectCheckedOutBy.fmt",
              sObjectName,
              sPublicType,
              sUserName);
          }
          else
          {
            sStatusText = bundle.formatString(
              "AbstractBaseTree.ObjectNameAndPublicType.fmt",
              sObjectName,
              sPublicType);
          }
        }
        catch (MdException ex)
        {
          //??? Cannot resolve lock owner.
        }
        catch (RemoteException ex)
        {
          Workspace.handleRemoteException(ex);
        }
      }
    }
    else
    {
      // Zero or many nodes show a count, so selecting three nodes formats the message with "3" and
      // an empty selection with "0".
      sStatusText = bundle.formatString(
        "AbstractBaseTree.NumberSelected.fmt", Integer.toString(iSelectedNodes));
    }
    Workspace.getWorkspace().setStatusText(sStatusText);
  }

  public void selectObjects(SimpleObject[] aSimpleObjects)
  {
    // clearSelection and each addSelectionPath fire their own selection events, so
    // cSelectionListener runs once per change.
    clearSelection();
    for (int i = 0; i < aSimpleObjects.length; i++)
    {
      String sFQID = aSimpleObjects[i].getID();
      // One object can appear under several parents, so every matching node is selected; IDs with
      // no node add nothing.
      List lNodes = ( (ITreeModel)getModel()).findNodes(sFQID);
      for (int j = 0; j < lNodes.size(); j++)
      {
        addSelectionPath(getPathFor( (ITreeNode)lNodes.get(j)));
      }
    }
    // Scrolls to the lead path; when nothing matched it is null and JTree skips the scroll.
    scrollPathToVisible(getLeadSelectionPath());
  }

  // data

  public Object[] getSelectedObjects()
  {
    // Returns the cached array itself; callers share it with the tree.
    return m_aSelectedObjects;
  }

  protected void setSelectedObjects(Object[] selectedObjects)
  {
    m_aSelectedObjects = selectedObjects;
  }

  public ITreeNode getSelectedNode()
  {
    // Returns the last selected path component, or null with an empty selection; every model node
    // is assumed to be an ITreeNode.
    return (ITreeNode)getLastSelectedPathComponent();
  }

  public ITreeNode[] getSelectedNodes()
  {
    // selections and nodes
    TreePath[] aSelectedPaths = getSelectionPaths();
    // JTree returns null rather than an empty array when nothing is selected, so the count is
    // normalised to zero.
    int nSelectedPaths = (aSelectedPaths == null) ? 0 : aSelectedPaths.length;
    ITreeNode[] aSelectedNodes = new ITreeNode[nSelectedPaths];
    for (int iSelectedPath = 0; iSelectedPath < nSelectedPaths; iSelectedPath++)
    {
      aSelectedNodes[iSelectedPath] = (ITreeNode)aSelectedPaths[iSelectedPath].
        getLastPathComponent();
    }
    return aSelectedNodes;
  }

  public IDataTreeNode getSelectedDataNode()
  {
    ITreeNode node = getSelectedNode();
    return (node instanceof IDataTreeNode) ? (IDataTreeNode)node : null;
  }

  public IDataTreeNode[] getSelectedDataNodes()
  {
    // nodes
    ITreeNode[] aNodes = getSelectedNodes();
    // data nodes
    List lDataNodes = new ArrayList();
    for (int i = 0; i < aNodes.length; i++)
    {
      if (aNodes[i] instanceof IDataTreeNode)
      {
        lDataNodes.add(aNodes[i]);
      }
    }
    // Non-data nodes such as category nodes are dropped, so the result can be shorter than the
    // selection and is empty when none are data nodes.
    return (IDataTreeNode[])(IDataTreeNode[]) lDataNodes.toArray(new
      IDataTreeNode[lDataNodes.size()]);
  }

  public boolean isListeningForSelectionChanges()
  {
    return m_bListeningForSelectionChanges;
  }

  public void setListeningForSelectionChanges(boolean bListening)
  {
    m_bListeningForSelectionChanges = bListening;
  }

  protected void fireSelectionChangedEvent()
  {
    // listeners
    WsSelectionChangedListener[]aListeners = (WsSelectionChangedListener[])(WsSelectionChangedListener[])
      listenerList.getListeners(WsSelectionChangedListener.class);
    // No event object is created when nobody is listening.
    if (aListeners.length == 0)
    {
      return;
    }
    // event
    WsSelectionChangedEvent ev = new WsSelectionChangedEvent(this);
    // notify listeners
    for (int iListener = 0; iListener < aListeners.length; iListener++)
    {
      aListeners[iListener].selectionChanged(ev);
    }
  }

  public void decorateIcons(ITreeNode[] aNodes)
  {
    // Both flags are checked per call; with either off, nodes keep their undecorated icons.
    if (m_bIconDecorationsSupported && m_bIconDecorationsEnabled)
    {
      if (m_decoratorGroup == null)
      {
        m_decoratorGroup = new cIconDecoratorThreadGroup();
      }
      // Every call starts a new thread in the shared group, so expanding several folders can leave
      // several decorator threads running at once.
      new cIconDecoratorThread(
        m_decoratorGroup, aNodes).start();
    }
  }

  public void refresh()
  {
    // The wait cursor goes on the enclosing window and is reset in finally even if repopulation
    // throws; a tree outside any window skips it.
    Window parent = SwingUtilities.getWindowAncestor(this);
    if (parent != null)
    {
      parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
    try
    {
      // clear Metadata client's object converter cache, if possible
      //??? Method should be in an interface instead.
      try
      {
        // The converter class is loaded by name through reflection; when the class or its methods
        // are absent or inaccessible the cache step is skipped silently, and only an exception
        // thrown inside the methods is logged.
        Class cObjectConverter =
          Class.forName("com.ralnoro.wadmin.app.ObjectConverter");
        Method mGetInstance =
          cObjectConverter.getDeclaredMethod("getInstance", null);
        Object oInstance = mGetInstance.invoke(null, null);
        Method mClearCache =
          cObjectConverter.getDeclaredMethod("clearObjectCache", null);
        mClearCache.invoke(oInstance, null);
      }
      catch (ClassNotFoundException ex)
      {
      }
      catch (NoSuchMethodException ex)
      {
      }
      catch (IllegalAccessException ex)
      {
      }
      catch (InvocationTargetException ex)
      {
        Workspace.getDefaultLogger().error("Error clearing ObjectConverter cache on tree refresh:",
                                           ex.getCause());
      }
      // save off the old tree
      ITreeModel model = (ITreeModel)getModel();
      // The clone is a snapshot of the old structure and expansion flags; refreshNode needs it to
      // still report the old children after the live root is emptied.
      ITreeNode nodeNewRoot = (ITreeNode)model.getRoot();
      ITreeNode nodeOldRoot = (ITreeNode)nodeNewRoot.clone();
      // dispose of the children of the previous root
      model.removeAllChildren(nodeNewRoot);
      nodeNewRoot.setPopulated(false);
      // refresh the nodes
      refreshNode(nodeNewRoot, nodeOldRoot);
      // notify expansion listeners of the root
      fireTreeExpanded(getPathFor(nodeNewRoot));
    }
    finally
    {
      // reset the cursor
      if (parent != null)
      {
        parent.setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  protected void refreshNode(ITreeNode nodeNew, ITreeNode nodeOld)
  {
    // is the node expanded?
    if (nodeOld.isExpanded())
    {
      // expand the node again
      expandNode(nodeNew);
      // expand the children--if they still exist
      int nOldChildren = nodeOld.getChildCount();
      // The new child count is read after expandNode has repopulated nodeNew, so it reflects the
      // fresh children.
      int nNewChildren = nodeNew.getChildCount();
      // Old children are matched to new ones by equals in a nested search. If old child A was
      // expanded and still exists, its new counterpart is re-expanded recursively; a removed or
      // collapsed old child restores nothing.
      for (int iOldChild = 0; iOldChild < nOldChildren; iOldChild++)
      {
        // previous child
        ITreeNode nodeOldChild = (ITreeNode)nodeOld.getChildAt(iOldChild);
        // find the matching new child
        for (int iNewChild = 0; iNewChild < nNewChildren; iNewChild++)
        {
          // new child
          ITreeNode nodeNewChild = (ITreeNode)nodeNew.getChildAt(iNewChild);
          // do both child nodes represent the same component?
          if (nodeOldChild.equals(nodeNewChild))
          {
            // refresh it
            refreshNode(nodeNewChild, nodeOldChild);
            // break out
            break;
          }
        }
      }
      // expand the path since it isn't triggered by the model
      expandPath(getPathFor(nodeNew));
    }
  }

  public void expandRoot()
  {
    // there might not be a tree model
    if ( (treeModel != null) && (treeModel.getRoot() != null))
    {
      // Firing the event directly, without changing JTree's expanded state, runs
      // cExpansionListener so the root is populated.
      fireTreeExpanded(new TreePath(treeModel.getRoot()));
    }
  }

  protected void expandNode(ITreeNode node)
  {
    // was the node previously populated?
    boolean bNodePreviouslyPopulated = node.isPopulated();
    // expand the children
    node.expand();
    // mark as expanded
    node.setExpanded(true);
    // decorate icons
    if (m_bIconDecorationsSupported &&
        m_bIconDecorationsEnabled &&
        !bNodePreviouslyPopulated)
    {
      // The populated flag was read before expand, so only a node's first population decorates its
      // children; expanding the same folder again starts no new thread.
      List lChildren = Collections.list(node.children());
      ITreeNode[] aChildren = new ITreeNode[lChildren.size()];
      aChildren = (ITreeNode[])(ITreeNode[]) lChildren.toArray(aChildren);
      decorateIcons(aChildren);
    }
  }

  public void expandAll()
  {
    if ( (treeModel != null) && (treeModel.getRoot() != null))
    {
      expandAllUnderNode( (ITreeNode)treeModel.getRoot());
    }
  }

  public void expandAllUnderNode(ITreeNode node)
  {
    // expand this node
    expandPath(getPathFor(node));
    // expand all children
    int iChildren = node.getChildCount();
    // expandPath above lets the expansion listener populate a collapsed node first, so this count
    // includes children loaded on demand; only children that allow children are descended into.
    for (int i = 0; i < iChildren; i++)
    {
      ITreeNode child = (ITreeNode)node.getChildAt(i);
      if (child.getAllowsChildren())
      {
        expandAllUnderNode(child);
      }
    }
  }

  protected void onExpand()
  {
    // Each selected path is expanded separately; JTree ignores paths ending in a leaf.
    ITreeNode[] nodes = getSelectedNodes();
    for (int i = 0; i < nodes.length; i++)
    {
      expandPath(getPathFor(nodes[i]));
    }
  }

  protected void onCollapse()
  {
    ITreeNode[] nodes = getSelectedNodes();
    for (int i = 0; i < nodes.length; i++)
    {
      collapsePath(getPathFor(nodes[i]));
    }
  }

  protected void onExpandAll()
  {
    ITreeNode[] nodes = getSelectedNodes();
    // With nothing selected the whole tree expands; otherwise only selected folders are expanded
    // in depth and other selected nodes are skipped.
    if (nodes.length == 0)
    {
      expandAll();
    }
    else
    {
      for (int i = 0; i < nodes.length; i++)
      {
        if (nodes[i].isFolder())
        {
          expandAllUnderNode(nodes[i]);
        }
      }
    }
  }

  protected void onNewFolder()
  {
    try
    {
      // create a new objectstore so all metadata objects can be disposed of
      MdObjectStore store =
        Workspace.getMdFactory().createObjectStore(null,
                                                   "AbstractBaseTree:onNewFolder");

      // The store is disposed in the inner finally on every exit, so the early returns and the
      // error paths release it too.
      try
      {
        ITreeNode parentNode = getSelectedNode();
        // Shouldn't be able to get here if a data node wasn't the parent,
        // but check just in case.
        if (parentNode != null &&
            ! (parentNode instanceof IDataTreeNode))
        {
          // A selected non-data node has no metadata parent to create under, so nothing is done.
          return;
        }
        // Expanding the parent first makes it populated and visible; with no selection the path is
        // null and JTree ignores it.
        expandPath(getSelectionPath());
        Root mdParent;
        if (parentNode == null)
        {
          // root node was selected
          parentNode = (ITreeNode)getModel().getRoot();
          // With no selection the folder is created under the server's root folder, and the model
          // root stands in as the parent node.
          ServerInterface server =
            Workspace.getWorkspace().getUserContext().getAuthServer();
          //??? Root folder should be in the context tree node.
          mdParent = (Root) server.getRootFolder().getRepositoryEntity();
        }
        else
        {
          // A data node without data cannot name a parent, so creation stops silently.
          SimpleObject simpleObject =
            (SimpleObject) ( (IDataTreeNode)parentNode).getData();
          if (simpleObject == null)
          {
            return;
          }
          // get a live pointer to the parent folder in Metadata
          mdParent = (Root) Workspace.getMdFactory().
            createComplexMetadataObject(store, simpleObject.getName(),
                                        simpleObject.getMetadataType(),
                                        simpleObject.getID());
        }

        // create and save a new folder given the parent
        Tree mdNewFolder = createNewFolder(mdParent, store);
        // update the UI
        String sNewFolderID = mdNewFolder.getFQID();
        // The new folder is found by its FQID; each match replaces the selection, so the last
        // match stays selected and becomes the lead path where editing starts, letting the user
        // rename it at once.
        List lNodes = ( (ITreeModel)getModel()).findNodes(sNewFolderID);
        for (int j = 0; j < lNodes.size(); j++)
        {
          // selection(s)
          setSelectionPath(getPathFor( (ITreeNode)lNodes.get(j)));
        }
        // trigger a rename
        startEditingAtPath(getLeadSelectionPath());
      }
      catch (MdException ex)
      {
        // Metadata and service failures are shown as messages instead of propagating.
        MessageUtil.displayMetadataExceptionMessage(ex, "Creating");
      }
      catch (ServiceException ex)
      {
        MessageUtil.displayServiceExceptionMessage(ex);
      }
      finally
      {
        store.dispose();
      }
    }
    catch (java.rmi.RemoteException ex)
    {
      // Remote failures from creating the store or from any metadata call inside go to the
      // workspace's remote-exception handler.
      Workspace.handleRemoteException(ex);
    }
  }

  protected void onRename()
  {
    // trigger an edit
    startEditingAtPath(getSelectionPath());
  }

  protected void onDelete()
  {
    // Any open edit is cancelled first so no rename is committed against a node about to be
    // deleted.
    cancelEditing();
    // get the selected nodes
    IDataTreeNode[] aNodes = getSelectedDataNodes();
    // message text listing name(s)
    String sNames;
    // One or two names are shown in full; longer selections are joined by repeated formatting.
    if (aNodes.length == 1)
    {
      sNames = aNodes[0].getName();
    }
    else if (aNodes.length == 2)
    {
      sNames = bundle.formatString(
        "Common.TwoNames.fmt", aNodes[0].getName(), aNodes[1].getName());
    }
    else
    {
      sNames = "";
      // At most 20 nodes are named. With 5 nodes the loop joins the first 4 and the last is added
      // with the closing format; with 25 nodes it joins indexes 0 to 18 and the "and others"
      // format follows.
      int nNodes = Math.min(aNodes.length, 20);
      int iNode;
      for (iNode = 0; iNode < nNodes - 1; iNode++)
      {
        sNames = bundle.formatString(
          "Common.ConcatenateNames.fmt", sNames, aNodes[iNode].getName());
      }
      if (nNodes < aNodes.length)
      {
        sNames = bundle.formatString("Common.AndOthers.fmt", sNames);
      }
      else
      {
        sNames = bundle.formatString(
          "Common.LastName.fmt", sNames, aNodes[iNode].getName());
      }
    }
    // confirm the delete operation
    String text = bundle.formatString(
      "Common.ConfirmDelete.Text.txt", sNames);
    // append warning about recursive delete if necessary
    for (int i = 0; i < aNodes.length; i++)
    {
      // The recursive-delete warning is appended once if any selected node is a folder.
      if (aNodes[i].isFolder())
      {
        text += "  " +
          bundle.getString("Common.RecursiveDelete.txt");
        break;
      }
    }
    int eAnswer = MessageUtil.displayMessage(
      text, bundle.getString("Common.ConfirmDelete.Title.txt"),
      1, 0);
    // The delete goes ahead only when the dialog returns 0; any other answer abandons it silently.
    if (eAnswer == 0)
    {
      // make sure none are being used
      if (isAnyObjectInUse(aNodes, "Common.ObjectInUseNoDelete.Text.fmt"))
      {
        // One locked object anywhere in the selection or beneath a selected folder cancels the
        // whole delete after its message is shown.
        return;
      }
      // instantiate a progress bar
      OpRequestUI request = new OpRequestUI(
        Workspace.getWorkspace(),
        bundle.getString(
        "AbstractBaseTree.DeleteProgressIndicator.MessagePrototype.txt"),
        bundle.getString("AbstractBaseTree.DeleteProgressIndicator.Title.txt"));
      // executeWithCancel runs the operation built by createDeleteOperation, so subclasses can
      // replace the delete itself while keeping this prompt and lock check.
      request.setDelayBeforeProgressCancelDialog(200);
      // create an operation
      request.executeWithCancel(createDeleteOperation(aNodes, request));
      Workspace.getDefaultLogger().debug("Finished waiting on delete");
    }
  }

  protected void onRefresh()
  {
    refresh();
  }

  protected void onPopup()
  {
    // get the selected location on the tree
    Point pt;
    // With no selection the menu opens at the tree's own location; otherwise at the top-left
    // corner of the lead row's bounds.
    if (isSelectionEmpty())
    {
      pt = getLocation();
    }
    else
    {
      pt = getPathBounds(getLeadSelectionPath()).getLocation();
    }
    onPopup(this, pt.x, pt.y);
  }

  protected void onPopup(Component component, int x, int y)
  {
    // With context menus disabled the request is ignored; when enabled, a missing actions manager
    // is an error, and the menu built for this tree's context is shown only if it has at least one
    // item.
    if (m_bContextMenusEnabled)
    {
      WsAbstractApplicationActionsManager actionsMgr =
        WsAbstractApplicationActionsManager.getInstance();
      if (actionsMgr == null)
      {
        throw new IllegalStateException(
          "An instance of WsAbstractApplicationActionsManager is " +
          "required for context menu support."
          );
      }
      // menu
      JPopupMenu popupMenu = actionsMgr.createPopupMenuFor(m_context);
      // display the menu if necessary
      if ( (popupMenu != null) && (popupMenu.getComponentCount() > 0))
      {
        popupMenu.show(component, x, y);
      }
    }
  }

  protected void onDefault()
  {
    // Reads the first cached selected object; cDefaultAction is enabled only for single
    // selections, and a null entry, as for a data node without data, does nothing.
    Object selectedObject = m_aSelectedObjects[0];
    if (selectedObject == null)
    {
      return;
    }
    // Browse objects go to the manager's default action with this tree's context; other selections
    // toggle expansion only when the selected node is a folder.
    if (selectedObject instanceof SimpleBrowseObject)
    {
      WsAbstractApplicationActionsManager actionsMgr =
        WsAbstractApplicationActionsManager.getInstance();
      if (actionsMgr != null)
      {
        actionsMgr.performDefaultActionFor(
          this, selectedObject, m_context);
      }
    }
    else if (getSelectedNode().isFolder())
    {
      // toggle expansion of folder nodes only
      TreePath path = getSelectionPath();
      if (isExpanded(path))
      {
        collapsePath(path);
      }
      else
      {
        expandPath(path);
      }
    }
  }

  protected void onDrop(Object[] aDroppedObjects,
                        ITreeNode targetNode)
  {
    // Dropping is delegated to the target node; subclasses may override to act before or instead.
    targetNode.drop(aDroppedObjects);
  }

  private Object[] getDraggedObjects(DropTargetDragEvent e)
  {
    // Only the first DNDObject flavour is used and its objects are copied into an array; a drag
    // without one yields an empty array.
    DataFlavor[] aFlavors = e.getCurrentDataFlavors();
    for (int i = 0; i < aFlavors.length; i++)
    {
      if (aFlavors[i] instanceof DNDObject.DNDObjectFlavor)
      {
        return ( (DNDObject.DNDObjectFlavor)aFlavors[i]).getData().getObjects().
          toArray();
      }
    }
    return new Object[0];
  }

  private Object[] getDroppedObjects(DropTargetDropEvent e)
  {
    // Same flavour scan as getDraggedObjects, applied to the drop event.
    DataFlavor[] aFlavors = e.getCurrentDataFlavors();
    for (int i = 0; i < aFlavors.length; i++)
    {
      if (aFlavors[i] instanceof DNDObject.DNDObjectFlavor)
      {
        return ( (DNDObject.DNDObjectFlavor)aFlavors[i]).getData().getObjects().
          toArray();
      }
    }
    return new Object[0];
  }

  protected boolean isAnyObjectInUse(IDataTreeNode[] aNodes,
                                     String sMessageKey)
  {
    // nodes count
    int nNodes = aNodes.length;
    // check each object
    for (int iNode = 0; iNode < nNodes; iNode++)
    {
      // Null entries are skipped so a sparse array can be passed.
      if (aNodes[iNode] == null)
      {
        continue;
      }
      // cast
      IDataTreeNode node = aNodes[iNode];
      // check lock
      if (WsLockManager.getInstance().isLocked(node.getID()))
      {
        // The search is depth-first and only the first locked node found is reported, with
        // sMessageKey formatted using its name.
        String message = bundle.formatString(sMessageKey, aNodes[iNode].getName());
        MessageUtil.displayMessage(message, 2);
        return true;
      }
      // if a folder, loop over children
      if (node.isFolder())
      {
        // Folders are populated through expand so their descendants can be checked even if never
        // shown, without expanding any path in the view. Children are copied into an IDataTreeNode
        // array, so every child of a data folder must be an IDataTreeNode.
        node.expand();
        List lChildren = Collections.list(node.children());
        IDataTreeNode[] aChildren = new IDataTreeNode[lChildren.size()];
        aChildren = (IDataTreeNode[])(IDataTreeNode[]) lChildren.toArray(
          aChildren);
        if (isAnyObjectInUse(aChildren, sMessageKey))
        {
          return true;
        }
      }
    }
    return false;
  }

  protected TreePath getPathFor(ITreeNode node)
  {
    // Nodes must be DefaultMutableTreeNode instances, since the path is built from the node's own
    // chain of ancestors rather than from the model.
    return new TreePath(( (DefaultMutableTreeNode)node).getPath());
  }

  /**
    * Create and save a new Tree (Folder).
    *
    * @param mdParent
    *   The parent object the new Folder will live in.
    * @param store
    *   The MdObjectStore to create the new object into.
    *
    * @return
    *   The new Folder (Tree).
    *
    * @exception  MdException  Thrown if a metadata error occurs.
    * @exception  RemoteException  Thrown if a connection error occurs.
    */
  private Tree createNewFolder(Root mdParent, MdObjectStore store) throws
    MdException, RemoteException
  {
    // parent must be a tree or a software component
    if (!(mdParent instanceof SoftwareComponent ||
          mdParent instanceof Tree))
    {
      // Any other parent type is rejected before anything is created.
      throw new IllegalArgumentException("Argument must be of type SoftwareComponent or Tree");
    }

    String sRepositoryID;
    // With change management on, the folder goes into the project repository; otherwise it shares
    // the parent's repository.
    if (Workspace.getWorkspace().isChangeManagementOn())
    {
      // get the project repository id
      sRepositoryID = Workspace.getWorkspace().getProjectRepositoryId();
    } else {
      // get the repository id from the parent
      sRepositoryID = mdParent.getRepositoryID();
    }

    // generate a unique name
    String sName = WsMetadataNameUtil.getUniqueNameForTypeInFolder(
      bundle.getString("AbstractBaseTree.Untitled.txt"),
      "Folder", mdParent);

    // create the new folder object
    Tree mdNewFolder = (Tree) Workspace.getMdFactory().
      createComplexMetadataObject(
        store, sName, "Tree", sRepositoryID);

    // set its properties
    mdNewFolder.setTreeType("BIP Folder");
    mdNewFolder.setPublicType("Folder");
    mdNewFolder.setUsageVersion(Folder.CURRENT_VERSION.encode());
    WsMetadataUtil.updateModifiedByFor(mdNewFolder);

    // set the parent
    if (mdParent instanceof SoftwareComponent)
    {
      // A software-component parent is linked through the folder's component list, a tree parent
      // through the parent-tree reference; nothing is saved until updateMetadataAll below.
      mdNewFolder.getSoftwareComponents().add(mdParent);
    }
    else
    {
      mdNewFolder.setParentTree( (Tree) mdParent);
    }

    // save the folder (will be in project repository if ChangeManagement on)
    mdNewFolder.updateMetadataAll();

    return mdNewFolder;
  }

  private class cAppDefaultsListener
      implements PropertyChangeListener
  {

    public void propertyChange(PropertyChangeEvent ev)
    {
      // only deal with decorator options if supported
      if (!isIconDecorationsSupported())
      {
        // Trees without decoration support ignore the option entirely, leaving their enabled flag
        // unchanged.
        return;
      }
      // monitor appearance option changes
      if (ICON_DECORATION_OPTION_KEY.equals(ev.getPropertyName()))
      {
        // The new value is taken as a Boolean; a full refresh runs only on a real change,
        // rebuilding nodes so their icons are created with or without decoration.
        boolean bNewValue = ( (Boolean)ev.getNewValue()).booleanValue();
        if (isIconDecorationsEnabled() != bNewValue)
        {
          setIconDecorationsEnabled(bNewValue);
          refresh();
        }
      }
    }

  }

  private class cIconDecoratorThreadGroup
      extends ThreadGroup
  {

    public cIconDecoratorThreadGroup()
    {
      // The group name is built from the context type, so m_context must exist before the first
      // decoration starts.
      super(m_context.getType() + "IconDecoratorGroup");
      // Threads created in this group cannot run above the minimum priority, keeping decoration
      // behind other work.
      setMaxPriority(Thread.MIN_PRIORITY);
    }

    /**
     * Threads can still be starting while others finish, so enumeration repeats until the group
     * has no active threads. Each thread is flagged to stop, interrupted so it leaves any wait on
     * the event thread, and then joined before the group is destroyed.
     */
    public void dispose()
    {
      while (activeCount() > 0)
      {
        Thread[] aThreads = new Thread[activeCount()];
        this.enumerate(aThreads);
        for (int iThread = 0; iThread < aThreads.length; iThread++)
        {
          cIconDecoratorThread thread =
            (cIconDecoratorThread)aThreads[iThread];
          if (thread.isAlive())
          {
            try
            {
              thread.kill();
              thread.interrupt();
              thread.join();
            }
            catch (InterruptedException ex)
            {
              //??? handle exception
            }
          }
        }
      }
      destroy();
    }

  }

  private class cIconDecoratorThread
      extends Thread
  {

    /**
     * Nodes to decorate, fixed at construction; the kill flag is set from another thread through
     * kill.
     */
    private ITreeNode[] m_aNodes;
    private boolean m_bKilled = false;

    public cIconDecoratorThread(ThreadGroup group, ITreeNode[] aNodes)
    {
      // Each thread checks the kill flag before every node, so a stopped thread finishes at most
      // its current node.
      super(group, m_context.getType() + "IconDecorator");
      m_aNodes = aNodes;
    }

    public void run()
    {
      for (int i = 0; i < m_aNodes.length; i++)
      {
        // bail if killed
        if (m_bKilled)
        {
          return;
        }
        if (m_aNodes[i] instanceof IDataTreeNode)
        {
          final IDataTreeNode node = (IDataTreeNode)m_aNodes[i];
          Object data = node.getData();
          Icon icon = node.getIcon();
          // Only data nodes with SimpleObject data and a DecoratableIcon are decorated; any other
          // node is passed over.
          if (data instanceof SimpleObject && icon instanceof DecoratableIcon)
          {
            // decorate the icon
            final ISimpleObjectDecorator decorator = WsAbstractIconFactory.getInstance().
              getIconDecorator();
            try
            {
              if (decorator.decorateIcon( (DecoratableIcon)icon,
                                         (SimpleObject)data))
              {
                // notify the model that the node changed
                try
                {
                  // The model's change notification is run on the event thread while this thread
                  // waits, and only when the decorator reports that the icon changed.
                  SwingUtilities.invokeAndWait(new Runnable()
                    {
                      public void run()
                      {
                        ( (ITreeModel)getModel()).nodeChanged(node);
                      }
                    });
                }
                catch (InterruptedException ex)
                {
                  //??? handle exception
                }
                catch (InvocationTargetException ex)
                {
                  //??? handle exception
                }
              }
            }
            catch (ServiceException ex)
            {
              // error decorating the icon, not critical
              Workspace.getDefaultLogger().debug(
                "Error decorating icon for " + data, ex);
            }
            catch (RemoteException ex)
            {
              // A service failure on one icon is logged and the loop moves on; remote failures go
              // to the workspace handler.
              Workspace.handleRemoteException(ex);
            }
          }
        }
      }
    }

    public void kill()
    {
      // Only sets the flag; run checks it between nodes, so interruption is what ends a wait on
      // the event thread.
      m_bKilled = true;
    }

  }

  private class DeleteOperation
      extends WsAbstractOperation
  {

    private OpRequestUI m_opUI;
    private IDataTreeNode[] m_aDeleteNodes;

    public DeleteOperation(IDataTreeNode[] aNodes, OpRequestUI opUI)
    {
      super(opUI);
      m_aDeleteNodes = aNodes;
      m_opUI = opUI;
    }

    public void run()
    {
      // cancel editing
      cancelEditing();
      // turn off selection change notifications
      m_bListeningForSelectionChanges = false;
      // Selection bookkeeping is paused so each removal doesn't rerun it; the finally block
      // restores the flag and fires one value-changed event with null, which cSelectionListener
      // handles without reading the event, even when the loop fails or is cancelled.
      try
      {
        // Progress shows a one-based position and the total, such as 2 and 5 for the second of
        // five nodes; cancellation is checked before each delete, so nodes already deleted stay
        // deleted.
        Integer nNodes = new Integer(m_aDeleteNodes.length);
        // delete each object
        for (int iNode = 0; iNode < m_aDeleteNodes.length && !isOperationCancelled();
             iNode++)
        {
          // update the operation UI
          m_opUI.setMessage(
            bundle.formatString(
            "AbstractBaseTree.DeleteProgressIndicator.Message.fmt.txt",
            new Integer(iNode + 1), nNodes));
          // delete the data node
          m_aDeleteNodes[iNode].
            delete();
        }
      }
      finally
      {
        // turn selection change notifications back on
        m_bListeningForSelectionChanges = true;
        // notify of selection change to update selected objects
        fireValueChanged(null);
      }
    }

  }

  protected class cDefaultAction
      extends WsAbstractAction
  {

    public cDefaultAction()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      // A user default action overrides onDefault only while enabled; a disabled one falls through
      // to the built-in behaviour.
      if (m_userDefaultAction != null && m_userDefaultAction.isEnabled())
      {
        m_userDefaultAction.actionPerformed(e);
      }
      else
      {
        onDefault();
      }
    }

  }

  protected class cPopupAction
      extends WsAbstractAction
  {

    public cPopupAction()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      onPopup();
    }

  }

  protected class cRefreshAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cRefreshAction()
    {
      // set action
      setMenuSupportId("Common:Refresh");
    }

    public void actionPerformed(ActionEvent e)
    {
      onRefresh();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      // Refresh, new folder, expand and collapse are offered in a context exactly when
      // updateActions has enabled them.
      return isEnabled();
    }

  }

  protected class cDeleteAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cDeleteAction()
    {
      // set action
      setMenuSupportId("Common:Delete");
    }

    public void actionPerformed(ActionEvent e)
    {
      onDelete();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      // get selected objects
      Object[] aSelectedObjects = context.getSelectedObjects();
      // Delete and rename apply to any non-empty context whose selected objects are all
      // SimpleObjects; these checks read the context, not the action's own enablement.
      if (aSelectedObjects.length == 0)
      {
        return false;
      }
      // only valid for SimpleObjects
      for (int i = 0; i < aSelectedObjects.length; i++)
      {
        if (! (aSelectedObjects[i] instanceof SimpleObject))
        {
          return false;
        }
      }
      return true;
    }

  }

  protected class cRenameAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cRenameAction()
    {
      // set action
      setMenuSupportId("Common:Rename");
    }

    public void actionPerformed(ActionEvent e)
    {
      onRename();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      // get selected objects
      Object[] aSelectedObjects = context.getSelectedObjects();
      if (aSelectedObjects.length == 0)
      {
        return false;
      }
      // only valid for SimpleObjects
      for (int i = 0; i < aSelectedObjects.length; i++)
      {
        if (! (aSelectedObjects[i] instanceof SimpleObject))
        {
          return false;
        }
      }
      return true;
    }

  }

  protected class cNewFolderAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cNewFolderAction()
    {
      // set action
      setMenuSupportId("Common:NewFolder");
    }

    public void actionPerformed(ActionEvent e)
    {
      onNewFolder();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      return isEnabled();
    }

  }

  protected class cExpandAllAction
      extends WsAbstractAction
  {

    public cExpandAllAction()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
      onExpandAll();
    }

  }

  protected class cCollapseAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cCollapseAction()
    {
      // set action
      setMenuSupportId("Common:Collapse");
    }

    public void actionPerformed(ActionEvent e)
    {
      onCollapse();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      return isEnabled();
    }

  }

  protected class cExpandAction
      extends WsAbstractAction
      implements WsAbstractApplicationActionsManager.ContextualAction
  {

    public cExpandAction()
    {
      // set action
      setMenuSupportId("Common:Expand");
    }

    public void actionPerformed(ActionEvent e)
    {
      onExpand();
    }

    public boolean isValidForContext(WsActionContextInterface context)
    {
      return isEnabled();
    }

  }

  protected class cDropTargetListener
      implements DropTargetListener
  {
    protected TreePath[] m_aOriginalSelectedPaths;
    protected TreePath m_currentDragOverPath;

    /**
     * Rejects the drag on a non-editable tree; otherwise remembers the selection for dragExit,
     * selects the row under the pointer and asks that node whether it accepts the dragged objects,
     * showing any non-empty refusal reason in the status bar.
     */
    public void dragEnter(DropTargetDragEvent e)
    {
      // don't allow drag-and-drop when the tree is not editable
      if (!isEditable())
      {
        e.rejectDrag();
        return;
      }
      // remember the original selections
      m_aOriginalSelectedPaths = getSelectionPaths();
      // set the selection
      Point pt = e.getLocation();
      TreePath path = getPathForLocation(pt.x, pt.y);
      // isPathSelected(null) is false, so a pointer over empty space clears the selection before
      // the drag is rejected.
      if (!isPathSelected(path))
      {
        setSelectionPath(path);
      }
      // no op if none selected
      if (path == null)
      {
        e.rejectDrag();
      }
      else
      {
        // ask the node whether it accepts the dragged objects
        ITreeNode node = getSelectedNode();
        DropTargetResult result =
          node.getIsValidDropTargetResult(getDraggedObjects(e));
        if (result.isValid())
        {
          e.acceptDrag(e.getSourceActions());
        }
        else
        {
          String sReason = result.getReason();
          if (sReason != null && sReason.length() > 0)
          {
            Workspace.getWorkspace().setStatusText(sReason);
          }
          e.rejectDrag();
        }
      }
    }

    /**
     * Restores the selection saved in dragEnter, undoing the pointer-driven selection.
     */
    public void dragExit(DropTargetEvent e)
    {
      // reset the selections
      setSelectionPaths(m_aOriginalSelectedPaths);
    }

    public void dragOver(DropTargetDragEvent e)
    {
      // don't allow drag-and-drop when the tree is not editable
      if (!isEditable())
      {
        e.rejectDrag();
        return;
      }
      // automatically scroll if necessary
      WsUIUtilities.autoscrollForDragEvent(e);
      // set the selection
      Point pt = e.getLocation();
      TreePath path = getPathForLocation(pt.x, pt.y);
      if (!isPathSelected(path))
      {
        setSelectionPath(path);
      }
      // no op if none selected
      if (path == null)
      {
        e.rejectDrag();
        return;
      }
      // check if still over the same path
      if (path.equals(m_currentDragOverPath))
      {
        // Validation runs only when the pointer moves onto a different row; staying on the same
        // row returns without accepting or rejecting again.
        return;
      }
      m_currentDragOverPath = path;
      // ask the node whether it accepts the dragged objects
      ITreeNode node = getSelectedNode();
      DropTargetResult result =
        node.getIsValidDropTargetResult(getDraggedObjects(e));
      if (result.isValid())
      {
        e.acceptDrag(e.getSourceActions());
      }
      else
      {
        String sReason = result.getReason();
        if (sReason != null && sReason.length() > 0)
        {
          Workspace.getWorkspace().setStatusText(sReason);
        }
        e.rejectDrag();
      }
    }

    public void drop(DropTargetDropEvent e)
    {
      // don't allow drag-and-drop when the tree is not editable
      if (!isEditable())
      {
        e.rejectDrop();
        return;
      }
      // set the selection
      Point pt = e.getLocation();
      TreePath path = getPathForLocation(pt.x, pt.y);
      if (!isPathSelected(path))
      {
        setSelectionPath(path);
      }
      // no op if none selected
      if (path == null)
      {
        e.rejectDrop();
      }
      else
      {
        ITreeNode node = getSelectedNode();
        // The drop checks isValidDropTarget rather than the per-object result used while dragging.
        if (node.isValidDropTarget())
        {
          // The drop is accepted before the objects are collected and handed to onDrop, and
          // completion is reported as successful after onDrop returns.
          e.acceptDrop(e.getSourceActions());
          Object[] aDroppedObjects = getDroppedObjects(e);
          onDrop(aDroppedObjects, node);
          e.dropComplete(true);
        }
        else
        {
          e.rejectDrop();
        }
      }
    }

    public void dropActionChanged(DropTargetDragEvent e)
    {
    }

  }

  protected class cDragGestureListener
      implements DragGestureListener
  {

    public cDragGestureListener()
    {
    }

    public void dragGestureRecognized(DragGestureEvent event)
    {
      // check if enabled
      if (!m_bDraggingEnabled)
      {
        return;
      }
      // check if the tree is being edited
      if (isEditing())
      {
        return;
      }
      // get the selected nodes
      ITreeNode[] aSelectedNodes = getSelectedNodes();
      if (aSelectedNodes.length == 0)
      {
        return;
      }
      // bundle up the dragged objects
      DNDObject oDrag = new DNDObject();
      // The drag is all or nothing: one non-data or non-draggable node cancels it, while data
      // nodes with null data are left out of the bundle without cancelling it.
      for (int i = 0; i < aSelectedNodes.length; i++)
      {
        // don't drag if any of the nodes are not data nodes
        if ( (aSelectedNodes[i] instanceof IDataTreeNode) &&
            aSelectedNodes[i].isValidDragSource())
        {
          Object data = ( (IDataTreeNode)aSelectedNodes[i]).getData();
          if (data != null)
          {
            oDrag.add(data);
          }
        }
        else
        {
          return;
        }
      }
      // start the drag-and-drop operation
      m_dragSource.startDrag(
        event, null, oDrag, createDragSourceListener());
    }

  }

  // event handlers
  private class cSelectionListener
      implements TreeSelectionListener
  {

    public cSelectionListener()
    {
    }

    /**
     * Skips work when notifications are paused or the model is mid-update. Otherwise it rebuilds
     * the cached objects, then updates actions, the status bar and listeners in that order, so
     * listeners calling getSelectedObjects already see the new array.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      // check if listening for selection changes
      if (!isListeningForSelectionChanges())
      {
        return;
      }
      // don't notify if the model is still being built
      if ( ( (ITreeModel)getModel()).isUpdateInProgress())
      {
        return;
      }
      // set the wait cursor
      Window parent = SwingUtilities.getWindowAncestor(AbstractBaseTree.this);
      if (parent != null)
      {
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
      try
      {
        // get the selected nodes
        ITreeNode[] aNodes = getSelectedNodes();
        // get the selected objects--which could be data or category objects
        List lObjects = new ArrayList(aNodes.length);
        for (int iNode = 0; iNode < aNodes.length; iNode++)
        {
          if (aNodes[iNode] instanceof IDataTreeNode)
          {
            // Data nodes contribute their data even when null; category nodes contribute only a
            // non-null category object, so the array can be shorter than the selection.
            lObjects.add( ( (IDataTreeNode)aNodes[iNode]).getData());
          }
          else if (aNodes[iNode] instanceof CategoryTreeNode)
          {
            Object object =
              ( (CategoryTreeNode)aNodes[iNode]).getCategoryObject();
            if (object != null)
            {
              lObjects.add(object);
            }
          }
        }
        // selected objects
        setSelectedObjects(lObjects.toArray(new Object[lObjects.size()]));
        // update actions
        updateActions();
        // update status bar
        updateStatusBar();
        // notify listeners
        fireSelectionChangedEvent();
      }
      finally
      {
        // reset the cursor
        if (parent != null)
        {
          parent.setCursor(Cursor.getDefaultCursor());
        }
      }
    }

  }

  private class cExpansionListener
      implements TreeExpansionListener
  {

    public cExpansionListener()
    {
    }

    public void treeExpanded(TreeExpansionEvent e)
    {
      Window parent = SwingUtilities.getWindowAncestor(AbstractBaseTree.this);
      if (parent != null)
      {
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
      try
      {
        ITreeNode node = (ITreeNode)e.getPath().getLastPathComponent();
        // expandNode populates the node and may start decoration; updateActions follows because
        // expand and collapse enablement depends on expansion state.
        expandNode(node);
        updateActions();
      }
      finally
      {
        // reset the cursor
        if (parent != null)
        {
          parent.setCursor(Cursor.getDefaultCursor());
        }
      }
    }

    public void treeCollapsed(TreeExpansionEvent e)
    {
      ITreeNode node = (ITreeNode)e.getPath().getLastPathComponent();
      // Clearing the node's flag matters to refresh, which re-expands only nodes still marked
      // expanded.
      node.setExpanded(false);
      updateActions();
    }

  }

  protected class cTreeModelHandler
      extends JTree.TreeModelHandler
  {
    protected cTreeModelHandler()
    {
      super();
    }

    public void treeNodesRemoved(TreeModelEvent e)
    {
      // handle the case of removing the remaining children
      // of an expanded parent pointing to the parent as the path.
      // such an event causes the selection to change to an ancestor node.
      if ( (e.getChildIndices().length == 0) &&
          (e.getChildren().length == 0))
      {
        // The selection is recomputed before JTree processes the removal.
        fireValueChanged(null);
      }
      super.treeNodesRemoved(e);
    }

  }

  private class cTreeCellEditor
      extends DefaultTreeCellEditor
  {
    private WATextField m_txtEditor;

    public cTreeCellEditor(JTree atree, TreeCellRenderer arenderer)
    {
      super(atree, (DefaultTreeCellRenderer)arenderer);
    }

    protected void determineOffset(JTree atree, Object value, boolean isSelected,
                                   boolean expanded, boolean leaf, int row)
    {
      if (value instanceof ITreeNode)
      {
        // The offset uses the node's own icon, matching the renderer; for a gap of 4 and a
        // 16-pixel icon, the editor starts 20 pixels in.
        editingIcon = ( (ITreeNode)value).getIcon();
        offset = renderer.getIconTextGap();
        if (editingIcon != null)
        {
          offset += editingIcon.getIconWidth();
        }
      }
      else
      {
        super.determineOffset(atree, value, isSelected, expanded, leaf, row);
      }
    }

    public boolean isCellEditable(EventObject e)
    {
      if (!isEditable())
      {
        return false;
      }
      // Editability is judged on the selected node, not on the event's location; a node that
      // cannot be renamed is rejected before the base editor's checks.
      ITreeNode node = (ITreeNode)getLastSelectedPathComponent();
      if (node == null || !node.isEditable())
      {
        return false;
      }
      else
      {
        if ( (node instanceof IDataTreeNode) &&
            !( (IDataTreeNode)node).isRenameAllowed())
        {
          return false;
        }
        else
        {
          return super.isCellEditable(e);
        }
      }
    }

    protected TreeCellEditor createTreeCellEditor()
    {
      // The text field is kept in a field so stopCellEditing can read the entered name.
      m_txtEditor = new WATextField();
      m_txtEditor.setMaxCharacters(60);
      m_txtEditor.setBorder(UIManager.getBorder("Tree.editorBorder"));
      DefaultCellEditor editor = new DefaultCellEditor(m_txtEditor)
      {
        public boolean stopCellEditing()
        {
          TreePath path = getEditingPath();
          ITreeNode node = (ITreeNode) path.getLastPathComponent();
          if ((node instanceof IDataTreeNode) &&
              !((IDataTreeNode)node).isValidName(m_txtEditor.getText()))
          {
            // An invalid name keeps the editor open, since returning false leaves editing in
            // progress.
            return false;
          }
          boolean bEditingStopped = super.stopCellEditing();
          if (bEditingStopped)
          {
            // After a successful commit the edited row is reselected and scrolled into view.
            setSelectionPath(path);
            scrollPathToVisible(path);
          }
          return bEditingStopped;
        }
      };
      // The inner editor accepts a single click; DefaultTreeCellEditor still applies its own click
      // checks before editing starts.
      editor.setClickCountToStart(1);
      return editor;
    }

  }

  private class cTreeCellRenderer
      extends DefaultTreeCellRenderer
  {
    public cTreeCellRenderer()
    {
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean bHasFocus)
    {
      super.getTreeCellRendererComponent(
        tree, value, sel, expanded, leaf, row, bHasFocus);
      // The base call applies selection and focus styling; text and icon are then replaced with
      // the node's name and icon.
      setText( ( (ITreeNode)value).getName());
      setIcon( ( (ITreeNode)value).getIcon());
      // Setting the disabled icon to the node icon makes a disabled tree show it unchanged instead
      // of a greyed copy.
      setDisabledIcon( ( (ITreeNode)value).getIcon());
      return this;
    }

  }

}
