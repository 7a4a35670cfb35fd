/*
 * Base dialog that hosts one WAPanel in its centre with a row of OK, Cancel, Close, Apply and Help
 * buttons below it, and moves data between the panel and its store. The constructors only record
 * which buttons to show and register listeners. The first show() builds the actions and buttons,
 * lays them out, packs, loads the panel (populateStore then moveDataToView) and centres the dialog
 * over its parent. OK and Apply validate and then save with moveDataToStore. A shared
 * "DataChanged" flag, fed by the panel or by a WsUndoManager, enables Apply and makes Cancel ask
 * before discarding edits.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.undo.UndoManager;

public class WAStandardDialog extends JDialog implements ActionListener {
   private static final long serialVersionUID = 1L;

   /**
    * Result codes kept in m_eReturnValue; the field stays 0 until onOK or onCancel accepts, so a
    * dialog closed another way reports neither code.
    */
   public static final int OK = 1;
   public static final int CANCEL = 2;

   /**
    * Other code in this class passes the literal "DataChanged" rather than this constant, so the
    * two spellings must stay equal.
    */
   protected static final String DATA_CHANGED_PROPERTY = "DataChanged";
   public static final String EDITABLE_PROPERTY = "Editable";
   /**
    * Key in the application defaults file that records whether Cancel should ask before discarding
    * changes; readers default it to true.
    */
   public static final String DataChangedPromptProperty = "PromptAboutDataChanged";

   private static final WAdminResource bundle;
   /**
    * Static, so it applies to every dialog of this kind at once, not per instance.
    */
   private static boolean s_bDoNotShowMessageCheckBoxVisible = true;

   protected int m_eReturnValue;
   protected boolean m_bDataChanged;
   protected boolean m_bEditable = true;

   /**
    * Set at the end of the first show() so the one-time build (initialize, layout, pack, load,
    * centre) never runs twice.
    */
   private boolean m_bShownPreviously;
   private boolean m_bOKButtonVisible;
   private boolean m_bCancelButtonVisible;
   private boolean m_bCloseButtonVisible;
   private boolean m_bApplyButtonVisible;
   private boolean m_bHelpButtonVisible;
   /**
    * Title as the caller gave it, without the read-only suffix that refreshTitle appends, so the
    * suffix can be added or dropped when editability changes.
    */
   private String m_sRealTitle;

   private UndoManager m_mgrUndo;

   private Action m_actOK;
   private Action m_actClose;
   private Action m_actCancel;
   private Action m_actApply;
   private Action m_actHelp;

   protected JPanel m_pnlButtons;
   protected JButton m_btnOk;
   protected JButton m_btnCancel;
   protected JButton m_btnClose;
   protected JButton m_btnApply;
   protected JButton m_btnHelp;
   protected WAPanel m_pnlMain;

   /**
    * Added to every component of the main panel and the button panel, recursing into nested
    * containers, and removed again before either is replaced or rebuilt.
    */
   protected cKeyHandler m_KeyHandler;
   protected PropertyChangeListener m_lsnrDataChanged;
   protected PropertyChangeListener m_lsnrPanelDataChanged;
   protected ChangeListener m_lsnrUndoManager;

   protected String m_sHelpTopic;
   protected String m_sHelpProduct;

   /**
    * Kept so dispose can remove exactly the bindings that initialize installed on the layered
    * pane.
    */
   private InputMap m_mapInput;
   private ActionMap m_mapAction;

   public static void setDoNotShowMessageCheckBoxVisible(boolean bVisible) {
      s_bDoNotShowMessageCheckBoxVisible = bVisible;
   }

   public static boolean isDoNotShowMessageCheckBoxVisible() {
      return s_bDoNotShowMessageCheckBoxVisible;
   }

   public static void setUserPreferenceToShowTheDiscardChangesMessage(boolean bShow) {
      // Writes the user's choice from the "do not show" check box; showDiscardChangesMessage calls
      // this after every prompt that shows the box.
      Workspace.getWorkspace().getAppDefaultsFile().setPropertyBoolean(DataChangedPromptProperty, bShow);
   }

   public static boolean isUserPreferenceToShowTheDiscardChangesMessage() {
      return Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(DataChangedPromptProperty, true);
   }

   public WAStandardDialog(Dialog dlgOwner) {
      this(dlgOwner, "", false, null);
   }

   public WAStandardDialog(Dialog dlgOwner, boolean bModal) {
      this(dlgOwner, "", bModal, null);
   }

   public WAStandardDialog(Dialog dlgOwner, String sTitle) {
      this(dlgOwner, sTitle, false, null);
   }

   public WAStandardDialog(Dialog dlgOwner, String sTitle, boolean bModal) {
      this(dlgOwner, sTitle, bModal, null);
   }

   /**
    * Listeners are created before setMainPanel because it registers them on the panel. Apply
    * starts visible only for a modeless dialog, and OK, Cancel and Help start visible. No buttons
    * or actions exist yet; they appear on the first show().
    */
   public WAStandardDialog(Dialog dlgOwner, String sTitle, boolean bModal, WAPanel pnlMain) {
      super(dlgOwner, sTitle, bModal);
      this.setTitle(sTitle);
      this.setResizable(false);
      this.setOKButtonVisible(true);
      this.setCancelButtonVisible(true);
      this.setCloseButtonVisible(false);
      this.setApplyButtonVisible(!bModal);
      this.setHelpButtonVisible(true);
      this.m_KeyHandler = this.createKeyListener();
      this.m_lsnrDataChanged = this.new cDataChangedListener();
      this.m_lsnrPanelDataChanged = this.new cPanelDataChangedListener();
      this.m_lsnrUndoManager = this.new UndoManagerListener();
      this.addPropertyChangeListener("DataChanged", this.m_lsnrDataChanged);
      if(pnlMain != null) {
         this.setMainPanel(pnlMain);
      }

      Workspace.debugFocusOnDialog(this);
   }

   public WAStandardDialog(Frame frmOwner) {
      this(frmOwner, "", false, (WAPanel)null);
   }

   public WAStandardDialog(Frame frmOwner, boolean bModal) {
      this(frmOwner, "", bModal, (WAPanel)null);
   }

   public WAStandardDialog(Frame frmOwner, String sTitle) {
      this(frmOwner, sTitle, false, (WAPanel)null);
   }

   public WAStandardDialog(Frame frmOwner, String sTitle, boolean bModal) {
      this(frmOwner, sTitle, bModal, (WAPanel)null);
   }

   /**
    * Same set-up as the Dialog-owner constructor, for a Frame owner.
    */
   public WAStandardDialog(Frame frmOwner, String sTitle, boolean bModal, WAPanel pnlMain) {
      super(frmOwner, sTitle, bModal);
      this.setTitle(sTitle);
      this.setResizable(false);
      this.setOKButtonVisible(true);
      this.setCancelButtonVisible(true);
      this.setCloseButtonVisible(false);
      this.setApplyButtonVisible(!bModal);
      this.setHelpButtonVisible(true);
      this.m_KeyHandler = this.createKeyListener();
      this.m_lsnrDataChanged = this.new cDataChangedListener();
      this.m_lsnrPanelDataChanged = this.new cPanelDataChangedListener();
      this.m_lsnrUndoManager = this.new UndoManagerListener();
      this.addPropertyChangeListener("DataChanged", this.m_lsnrDataChanged);
      if(pnlMain != null) {
         this.setMainPanel(pnlMain);
      }

      Workspace.debugFocusOnDialog(this);
   }

   /**
    * Apply stays hidden while the dialog is modal or read-only. The button row is rebuilt only if
    * it already exists, that is after the first show(); before that, the flags are read when
    * layoutWidgets runs.
    */
   public void setModal(boolean bModal) {
      super.setModal(bModal);
      this.setApplyButtonVisible(this.isEditable() && !bModal);
      if(this.m_pnlButtons != null) {
         this.updateButtonsPanel();
      }

   }

   public int getReturnValue() {
      return this.m_eReturnValue;
   }

   /**
    * Detaches the old panel before attaching the new one: its default action, data-changed
    * listener, key listeners, place in the content pane and the 7-pixel margin all come off, so a
    * panel never keeps a wrapped border or a stale listener. The new panel takes the dialog's
    * editability.
    */
   public void setMainPanel(WAPanel pnlMain) {
      if(this.m_pnlMain != null) {
         this.m_pnlMain.setDefaultAction((Action)null);
         this.m_pnlMain.removePropertyChangeListener("DataChanged", this.m_lsnrPanelDataChanged);
         this.removeKeyListeners(this.m_pnlMain, this.m_KeyHandler);
         this.getContentPane().remove(this.m_pnlMain);
         this.restoreMainPanelBorder();
      }

      this.m_pnlMain = pnlMain;
      if(this.m_pnlMain != null) {
         this.getContentPane().add(this.m_pnlMain, "Center");
         this.addKeyListeners(this.m_pnlMain, this.m_KeyHandler);
         this.m_pnlMain.addPropertyChangeListener("DataChanged", this.m_lsnrPanelDataChanged);
         this.m_pnlMain.setEditable(this.m_bEditable);
         // Before the first show() m_actOK is still null, so this sets no default action;
         // initialize sets it again once the action exists.
         this.m_pnlMain.setDefaultAction(this.m_actOK);
         this.createMainPanelBorder();
      }

   }

   public WAPanel getMainPanel() {
      return this.m_pnlMain;
   }

   /**
    * Does nothing when the value is unchanged. Going read-only fires "Editable", adds the
    * read-only suffix to the title, hides OK and Apply and passes the state on to the panel. Going
    * editable shows OK again, and shows Apply only if the dialog is modeless.
    */
   public void setEditable(boolean bEditable) {
      if(this.m_bEditable != bEditable) {
         boolean bOld = this.m_bEditable;
         this.m_bEditable = bEditable;
         this.firePropertyChange("Editable", new Boolean(bOld), new Boolean(bEditable));
         this.refreshTitle();
         this.setOKButtonVisible(bEditable);
         this.setApplyButtonVisible(bEditable && !this.isModal());
         if(this.m_pnlMain != null) {
            this.m_pnlMain.setEditable(bEditable);
         }

         if(this.m_pnlButtons != null) {
            this.updateButtonsPanel();
         }
      }
   }

   public boolean isEditable() {
      return this.m_bEditable;
   }

   public void setTitle(String sTitle) {
      this.m_sRealTitle = sTitle;
      this.refreshTitle();
   }

   private void refreshTitle() {
      // For example, with real title "Table" and editing off, the shown title becomes "Table" plus
      // a space plus the bundle's read-only indicator; with editing on it is just "Table".
      String sReadOnly = this.isEditable()?"":" " + bundle.getString("Common.ReadOnlyIndicator.txt");
      super.setTitle(this.m_sRealTitle + sReadOnly);
   }

   public ClassLoader getHelpClassLoader() {
      return this.m_pnlMain != null?this.m_pnlMain.getHelpClassLoader():null;
   }

   public void setHelpTopic(String sHelpTopic) {
      this.m_sHelpTopic = sHelpTopic;
   }

   public String getHelpTopic() {
      // The panel's own topic wins; the value set on the dialog is used only when there is no
      // panel or the panel returns null. getHelpProduct follows the same rule.
      String sHelpTopic = null;
      if(this.m_pnlMain != null) {
         sHelpTopic = this.m_pnlMain.getHelpTopic();
      }

      if(sHelpTopic == null) {
         sHelpTopic = this.m_sHelpTopic;
      }

      return sHelpTopic;
   }

   public void setHelpProduct(String sHelpProduct) {
      this.m_sHelpProduct = sHelpProduct;
   }

   public String getHelpProduct() {
      String sHelpProduct = null;
      if(this.m_pnlMain != null) {
         sHelpProduct = this.m_pnlMain.getHelpProduct();
      }

      if(sHelpProduct == null) {
         sHelpProduct = this.m_sHelpProduct;
      }

      return sHelpProduct;
   }

   /**
    * Fires "DataChanged" only on a real transition, so listeners such as cDataChangedListener,
    * which enables Apply, see each change once.
    */
   public void setDataChanged(boolean bDataChanged) {
      if(this.m_bDataChanged != bDataChanged) {
         boolean bOld = this.m_bDataChanged;
         this.m_bDataChanged = bDataChanged;
         this.firePropertyChange("DataChanged", bOld, bDataChanged);
      }
   }

   public boolean hasDataChanged() {
      return this.m_bDataChanged;
   }

   public boolean isOKButtonVisible() {
      return this.m_bOKButtonVisible;
   }

   /**
    * The visibility setters only record a flag; the buttons are added or removed when
    * updateButtonsPanel next runs, on first show, setModal or setEditable.
    */
   public void setOKButtonVisible(boolean visible) {
      this.m_bOKButtonVisible = visible;
   }

   public boolean isCancelButtonVisible() {
      return this.m_bCancelButtonVisible;
   }

   public void setCancelButtonVisible(boolean visible) {
      this.m_bCancelButtonVisible = visible;
   }

   public boolean isCloseButtonVisible() {
      return this.m_bCloseButtonVisible;
   }

   public void setCloseButtonVisible(boolean visible) {
      this.m_bCloseButtonVisible = visible;
   }

   public boolean isApplyButtonVisible() {
      return this.m_bApplyButtonVisible;
   }

   public void setApplyButtonVisible(boolean visible) {
      this.m_bApplyButtonVisible = visible;
   }

   public boolean isHelpButtonVisible() {
      return this.m_bHelpButtonVisible;
   }

   public void setHelpButtonVisible(boolean visible) {
      this.m_bHelpButtonVisible = visible;
   }

   public void setUndoManager(UndoManager mgrUndo) {
      // Only a WsUndoManager gets the change listener. With one attached, the changed flag follows
      // canUndo and panel "DataChanged" events are ignored. With a plain UndoManager or none, the
      // flag follows the panel.
      if(this.m_mgrUndo instanceof WsUndoManager) {
         ((WsUndoManager)this.m_mgrUndo).removeChangeListener(this.m_lsnrUndoManager);
      }

      this.m_mgrUndo = mgrUndo;
      if(this.m_mgrUndo instanceof WsUndoManager) {
         ((WsUndoManager)this.m_mgrUndo).addChangeListener(this.m_lsnrUndoManager);
      }

   }

   public UndoManager getUndoManager() {
      return this.m_mgrUndo;
   }

   /**
    * Tries, in order, the panel's default focus component, the root pane's real default button,
    * then the button panel's default, and falls back to the dialog itself so the result is never
    * null.
    */
   public Component getDefaultFocusComponent() {
      Component cmp = null;
      if(this.m_pnlMain != null) {
         cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(this.m_pnlMain);
      }

      if(cmp == null) {
         cmp = ((WARootPane)this.getRootPane()).getRealDefaultButton();
      }

      if(cmp == null && this.m_pnlButtons != null) {
         cmp = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(this.m_pnlButtons);
      }

      return cmp != null?cmp:this;
   }

   public void show() {
      // The order matters: layoutWidgets needs the buttons made by initialize, pack needs the
      // layout, onShow loads data into the sized view, and center uses the packed preferred size.
      if(!this.m_bShownPreviously) {
         this.initialize();
         this.layoutWidgets();
         this.pack();
         this.onShow();
         this.center();
         this.m_bShownPreviously = true;
      }

      // Runs on every show, not only the first, so a reopened dialog starts with focus in the same
      // place.
      this.getDefaultFocusComponent().requestFocus();
      super.show();
   }

   protected void createMainPanelBorder() {
      // Wraps the panel's current border in a 7-pixel empty margin; restoreMainPanelBorder unwraps
      // it, so the two calls must stay paired.
      Border brdrOuter = BorderFactory.createEmptyBorder(7, 7, 7, 7);
      Border brdrInner = this.m_pnlMain.getBorder();
      this.m_pnlMain.setBorder(BorderFactory.createCompoundBorder(brdrOuter, brdrInner));
   }

   protected void restoreMainPanelBorder() {
      // Assumes the border is the compound one set by createMainPanelBorder, which setMainPanel
      // guarantees by calling them in pairs.
      CompoundBorder brdrCompound = (CompoundBorder)this.m_pnlMain.getBorder();
      this.m_pnlMain.setBorder(brdrCompound.getInsideBorder());
   }

   public void actionPerformed(ActionEvent e) {
      // Handles button clicks that the actions hand back here. OK and Cancel dispose only when
      // their handler returns true, so a veto or failed validation leaves the dialog open. Apply
      // and Help never close it.
      Object src = e.getSource();
      if(src == this.m_btnOk) {
         if(this.onOK()) {
            this.dispose();
         }
      } else if(src == this.m_btnCancel) {
         if(this.onCancel()) {
            this.dispose();
         }
      } else if(src == this.m_btnApply) {
         this.onApply();
      } else if(src == this.m_btnHelp) {
         this.onHelp();
      }

   }

   protected void onShow() {
      // Loads the view from the store; only the first show() calls this.
      this.doDataExchange(false);
   }

   protected boolean onOK() {
      // The panel's canClose veto is checked before validation. Validation runs before
      // doDataExchange(true), so invalid data is never moved to the store, and the return value
      // becomes OK only after both succeed.
      if(this.m_pnlMain != null && !this.m_pnlMain.canClose()) {
         return false;
      } else if(this.validateData() && this.doDataExchange(true)) {
         this.m_eReturnValue = OK;
         if(this.m_pnlMain != null) {
            this.m_pnlMain.onParentOK();
         }

         return true;
      } else {
         return false;
      }
   }

   protected boolean onCancel() {
      // A read-only dialog cancels at once: no canClose check and no discard prompt, since nothing
      // could have been edited.
      if(!this.isEditable()) {
         this.m_eReturnValue = CANCEL;
         if(this.m_pnlMain != null) {
            this.m_pnlMain.onParentCancel();
         }

         return true;
      } else if(this.m_pnlMain != null && !this.m_pnlMain.canClose()) {
         return false;
      } else if(isUserPreferenceToShowTheDiscardChangesMessage() && this.hasDataChanged() && !this.showDiscardChangesMessage()) {
         return false;
      } else {
         this.m_eReturnValue = CANCEL;
         if(this.m_pnlMain != null) {
            this.m_pnlMain.onParentCancel();
         }

         return true;
      }
   }

   /**
    * When the check box is shown it is placed below the message with a blank line between. The
    * preference is saved from the box whatever the user answers, so ticking it and then pressing
    * Cancel still turns the prompt off.
    */
   private boolean showDiscardChangesMessage() {
      String sTitle = bundle.getString("WAStandardDialog.DiscardChanges.Title.txt");
      String sMessage = bundle.getString("WAStandardDialog.DiscardChanges.Message.txt");
      JCheckBox ckbDoNotShow = null;

      int eAnswer;
      if(isDoNotShowMessageCheckBoxVisible()) {
         ckbDoNotShow = WsUIUtilities.createCheckBox(bundle, "WAStandardDialog.DiscardChanges.DoNotShow.CheckBox", 1);
         Object[] oaMessage = new Object[]{sMessage, " ", ckbDoNotShow};
         eAnswer = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), oaMessage, sTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
         setUserPreferenceToShowTheDiscardChangesMessage(!ckbDoNotShow.isSelected());
      } else {
         eAnswer = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), sMessage, sTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
      }

      // JOptionPane.OK_OPTION has the same value as YES_OPTION, so this is true only when the user
      // pressed OK.
      return eAnswer == JOptionPane.YES_OPTION;
   }

   private boolean onClose() {
      // The Close button goes through the same checks as Cancel, including the discard prompt, and
      // sets the return value to CANCEL.
      return this.onCancel();
   }

   /**
    * Apply saves without closing and clears the changed flag, which in turn disables Apply. The
    * flag is kept when saving to the store fails.
    */
   protected boolean onApply() {
      if(this.validateData() && this.doDataExchange(true)) {
         this.setDataChanged(false);
         if(this.m_pnlMain != null) {
            this.m_pnlMain.onParentApply();
         }

         return true;
      } else {
         return false;
      }
   }

   protected void onHelp() {
      Workspace.getWorkspace().showHelp(this.getHelpProduct(), this.getHelpTopic(), this, this.getHelpClassLoader());
   }

   protected boolean validateData() {
      // With no panel there is nothing to check, so validation passes.
      return this.m_pnlMain != null?this.m_pnlMain.validateData():true;
   }

   /**
    * With false, refreshes the panel's store and then copies it into the view; with true, copies
    * the view into the store. Any MdException or RemoteException makes it return false, which
    * stops onOK and onApply. With no panel it always returns true.
    */
   protected boolean doDataExchange(boolean bSaveToModel) {
      if(this.m_pnlMain != null) {
         try {
            if(!bSaveToModel) {
               this.m_pnlMain.populateStore();
               this.m_pnlMain.moveDataToView();
            } else {
               this.m_pnlMain.moveDataToStore();
            }

            return true;
         } catch (MdException e) {
            // An MdException whose message is "Undisplayable", compared ignoring case, still fails
            // the exchange but shows no message.
            if(!e.getMessage().equalsIgnoreCase("Undisplayable")) {
               MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
            }

            return false;
         } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
            return false;
         }
      } else {
         return true;
      }
   }

   protected JRootPane createRootPane() {
      return new WARootPane();
   }

   protected void initialize() {
      // Clicking the window's close box then runs the same onCancel checks and is vetoed the same
      // way, instead of hiding the dialog at once.
      this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      this.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            if(WAStandardDialog.this.onCancel()) {
               WAStandardDialog.this.dispose();
            }

         }
      });
      // The actions and buttons are made here rather than in the constructor, so create*Action
      // overrides in subclasses are first called on the first show().
      this.m_actOK = this.createOKAction();
      this.m_actCancel = this.createCancelAction();
      this.m_actClose = this.createCloseAction();
      this.m_actApply = this.createApplyAction();
      this.m_actHelp = this.createHelpAction();
      this.m_pnlButtons = new JPanel();
      this.m_btnOk = new JButton(this.m_actOK);
      this.m_btnCancel = new JButton(this.m_actCancel);
      this.m_btnClose = new JButton(this.m_actClose);
      this.m_btnApply = new JButton(this.m_actApply);
      this.m_btnHelp = new JButton(this.m_actHelp);
      this.m_btnOk.setName("OK");
      this.m_btnCancel.setName("Cancel");
      this.m_btnApply.setName("Apply");
      this.m_btnHelp.setName("Help");
      this.updateInputMap();
      this.updateActionMap();
      if(this.m_pnlMain != null) {
         // setMainPanel ran before m_actOK existed, so the panel's default action is set here for
         // it.
         this.m_pnlMain.setDefaultAction(this.m_actOK);
      }

      // Apply starts disabled; cDataChangedListener enables it on the next change of the flag. A
      // flag already set before the first show() was seen while this action was still null.
      this.m_actApply.setEnabled(false);
   }

   private void updateInputMap() {
      // Bindings for condition 1 (WHEN_ANCESTOR_OF_FOCUSED_COMPONENT) on the layered pane: Escape
      // cancels, F1 or Shift+F1 opens help, Ctrl+Z undoes and Ctrl+Y redoes. The names must match
      // the keys in updateActionMap.
      this.m_mapInput = this.getLayeredPane().getInputMap(1);
      this.m_mapInput.put(KeyStroke.getKeyStroke(27, 0), "cancel");
      this.m_mapInput.put(KeyStroke.getKeyStroke(112, 1), "help");
      this.m_mapInput.put(KeyStroke.getKeyStroke(112, 0), "help");
      this.m_mapInput.put(KeyStroke.getKeyStroke(90, 2), "undo");
      this.m_mapInput.put(KeyStroke.getKeyStroke(89, 2), "redo");
   }

   private void updateActionMap() {
      this.m_mapAction = this.getLayeredPane().getActionMap();
      this.m_mapAction.put("cancel", this.m_actCancel);
      this.m_mapAction.put("help", this.m_actHelp);
      this.m_mapAction.put("undo", this.new UndoAction());
      this.m_mapAction.put("redo", this.new RedoAction());
   }

   private void cleanupInputMap() {
      // Removes exactly the five keystrokes bound in updateInputMap; does nothing if initialize
      // never ran.
      if(this.m_mapInput != null) {
         this.m_mapInput.remove(KeyStroke.getKeyStroke(27, 0));
         this.m_mapInput.remove(KeyStroke.getKeyStroke(112, 1));
         this.m_mapInput.remove(KeyStroke.getKeyStroke(112, 0));
         this.m_mapInput.remove(KeyStroke.getKeyStroke(90, 2));
         this.m_mapInput.remove(KeyStroke.getKeyStroke(89, 2));
      }

   }

   private void cleanupActionMap() {
      if(this.m_mapAction != null) {
         this.m_mapAction.remove("cancel");
         this.m_mapAction.remove("help");
         this.m_mapAction.remove("undo");
         this.m_mapAction.remove("redo");
      }

   }

   protected void layoutWidgets() {
      // The margin on the button panel, 3 pixels on top and 7 on the other sides, lines the
      // buttons up with the 7-pixel margin around the main panel.
      this.m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(3, 7, 7, 7));
      Container paneContents = this.getContentPane();
      if(this.m_pnlMain != null) {
         paneContents.add(this.m_pnlMain, "Center");
      }

      this.updateButtonsPanel();
      paneContents.add(this.m_pnlButtons, "South");
      if(this.m_pnlMain != null) {
         // Focus passes from the panel's last field to the first button added, which is OK
         // whenever OK is visible.
         this.m_pnlMain.setNextFocusableComponentOnLastFocusableComponent(this.m_pnlButtons.getComponent(0));
      }

   }

   protected void updateButtonsPanel() {
      // Listeners come off before removeAll so that buttons left out of the new row do not keep
      // the handler; they are put back on the new row at the end.
      this.removeKeyListeners(this.m_pnlButtons, this.m_KeyHandler);
      this.m_pnlButtons.removeAll();
      this.m_pnlButtons.setLayout(new WsButtonsLayout());
      // Buttons are always added in the order OK, Cancel, Close, Apply, Help, skipping hidden
      // ones.
      if(this.isOKButtonVisible()) {
         this.m_pnlButtons.add(this.m_btnOk);
      }

      if(this.isCancelButtonVisible()) {
         this.m_pnlButtons.add(this.m_btnCancel);
      }

      if(this.isCloseButtonVisible()) {
         this.m_pnlButtons.add(this.m_btnClose);
      }

      if(this.isApplyButtonVisible()) {
         this.m_pnlButtons.add(this.m_btnApply);
      }

      if(this.isHelpButtonVisible()) {
         this.m_pnlButtons.add(this.m_btnHelp);
      }

      // The default button, used for Enter and as a focus fallback, is OK if shown, otherwise
      // Close if shown, otherwise Cancel even when Cancel itself is hidden.
      if(this.isOKButtonVisible()) {
         ((WARootPane)this.getRootPane()).setRealDefaultButton(this.m_btnOk);
      } else if(this.isCloseButtonVisible()) {
         ((WARootPane)this.getRootPane()).setRealDefaultButton(this.m_btnClose);
      } else {
         ((WARootPane)this.getRootPane()).setRealDefaultButton(this.m_btnCancel);
      }

      this.addKeyListeners(this.m_pnlButtons, this.m_KeyHandler);
   }

   public void dispose() {
      // Detaches the undo listener first so that no late undo event can change the flag during
      // teardown.
      this.setUndoManager((UndoManager)null);
      if(this.m_pnlMain != null) {
         // Any failure in the panel's cleanup is logged and swallowed, so the window is still
         // disposed and its key bindings are still removed.
         try {
            this.m_pnlMain.saveSettingsAndCleanUp();
         } catch (Exception ex) {
            Workspace.getDefaultLogger().error("Exception during main panel clean up", ex);
         }

         this.m_pnlMain = null;
      }

      super.dispose();
      // Clears the root pane's UI input map for condition 2 (WHEN_IN_FOCUSED_WINDOW), then removes
      // the bindings that initialize added.
      SwingUtilities.replaceUIInputMap(this.getRootPane(), 2, (InputMap)null);
      this.cleanupInputMap();
      this.cleanupActionMap();
   }

   protected void center() {
      // For example, a parent at (100, 50) sized 800 by 600 and a dialog sized 300 by 200 give x =
      // 100 + 500 / 2 = 350 and y = 50 + 400 / 2 = 250.
      Dimension szDialog = this.getPreferredSize();
      Dimension szParent = this.getParent().getSize();
      Point ptParent = this.getParent().getLocation();
      int x = ptParent.x + (szParent.width - szDialog.width) / 2;
      int y = ptParent.y + (szParent.height - szDialog.height) / 2;
      Rectangle rVirtualScreen = WsUIUtilities.getVirtualScreenExtent();
      // Clamps to the virtual screen: on a 1920-wide screen at origin 0 a 300-wide dialog has x
      // capped at 1620, so x = 1800 becomes 1620, and a negative x is raised to 0.
      x = Math.max(rVirtualScreen.x, Math.min(x, rVirtualScreen.width - szDialog.width));
      y = Math.max(rVirtualScreen.y, Math.min(y, rVirtualScreen.height - szDialog.height));
      this.setLocation(x, y);
   }

   public static Rectangle getVirtualScreenExtent() {
      return WsUIUtilities.getVirtualScreenExtent();
   }

   protected WAStandardDialog.cKeyHandler createKeyListener() {
      return this.new cKeyHandler();
   }

   /**
    * Depth first: every child gets the listener, and any child that is a Container is walked in
    * turn. removeKeyListeners walks the tree the same way.
    */
   protected void addKeyListeners(Container container, WAStandardDialog.cKeyHandler keyHandler) {
      Component[] aComps = container.getComponents();
      int nComps = aComps.length;

      for(int iComp = 0; iComp < nComps; ++iComp) {
         aComps[iComp].addKeyListener(keyHandler);
         if(aComps[iComp] instanceof Container) {
            this.addKeyListeners((Container)aComps[iComp], keyHandler);
         }
      }

   }

   protected void removeKeyListeners(Container container, WAStandardDialog.cKeyHandler keyHandler) {
      Component[] aComps = container.getComponents();
      int nComps = aComps.length;

      for(int iComp = 0; iComp < nComps; ++iComp) {
         aComps[iComp].removeKeyListener(keyHandler);
         if(aComps[iComp] instanceof Container) {
            this.removeKeyListeners((Container)aComps[iComp], keyHandler);
         }
      }

   }

   /**
    * Subclasses can override these factories to supply their own actions; initialize calls each
    * one once.
    */
   protected Action createOKAction() {
      return this.new OKAction();
   }

   protected Action createCancelAction() {
      return this.new CancelAction();
   }

   protected Action createCloseAction() {
      return this.new CloseAction();
   }

   protected Action createApplyAction() {
      return this.new ApplyAction();
   }

   protected Action createHelpAction() {
      return this.new HelpAction();
   }

   static {
      // Resource bundle shared by all instances for titles, button names, mnemonics and the
      // discard prompt.
      bundle = WAdminResource.getBundle(WAStandardDialog.class);
   }

   // Installed on the dialog's components; does nothing by default, subclasses may override.
   protected class cKeyHandler extends KeyAdapter {
      public void keyPressed(KeyEvent e) {
      }
   }

   private class RedoAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent ev) {
         // Does nothing with no undo manager or nothing to redo, so the key press is simply
         // ignored. UndoAction below checks the same way.
         if(WAStandardDialog.this.m_mgrUndo != null) {
            if(WAStandardDialog.this.m_mgrUndo.canRedo()) {
               WAStandardDialog.this.m_mgrUndo.redo();
            }

         }
      }
   }

   private class UndoAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent ev) {
         if(WAStandardDialog.this.m_mgrUndo != null) {
            if(WAStandardDialog.this.m_mgrUndo.canUndo()) {
               WAStandardDialog.this.m_mgrUndo.undo();
            }

         }
      }
   }

   private class HelpAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public HelpAction() {
         this.putValue("Name", WAStandardDialog.bundle.getString("Common.Help.txt"));
         // The mnemonic is the first character of the bundle's mnemonic string. ApplyAction sets
         // its mnemonic the same way.
         this.putValue("MnemonicKey", new Integer(WAStandardDialog.bundle.getString("Common.Help.mnem").charAt(0)));
      }

      public void actionPerformed(ActionEvent ev) {
         // Key bindings and other sources call onHelp directly; a click on the Help button is
         // routed through the dialog's actionPerformed.
         if(ev.getSource() != WAStandardDialog.this.m_btnHelp) {
            WAStandardDialog.this.onHelp();
         } else {
            WAStandardDialog.this.actionPerformed(ev);
         }

      }
   }

   private class ApplyAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public ApplyAction() {
         this.putValue("Name", WAStandardDialog.bundle.getString("Common.Apply.txt"));
         this.putValue("MnemonicKey", new Integer(WAStandardDialog.bundle.getString("Common.Apply.mnem").charAt(0)));
      }

      public void actionPerformed(ActionEvent ev) {
         WAStandardDialog.this.actionPerformed(ev);
      }
   }

   private class CloseAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public CloseAction() {
         this.putValue("Name", WAStandardDialog.bundle.getString("Common.Close.txt"));
      }

      public void actionPerformed(ActionEvent ev) {
         if(WAStandardDialog.this.onClose()) {
            WAStandardDialog.this.dispose();
         }

      }
   }

   private class CancelAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public CancelAction() {
         this.putValue("Name", WAStandardDialog.bundle.getString("Common.Cancel.txt"));
      }

      public void actionPerformed(ActionEvent ev) {
         // A click on the Cancel button is handed to the dialog's actionPerformed. Any other
         // source, such as the Escape binding, runs onCancel here and disposes when it returns
         // true.
         if(ev.getSource() != WAStandardDialog.this.m_btnCancel) {
            if(WAStandardDialog.this.onCancel()) {
               WAStandardDialog.this.dispose();
            }
         } else {
            WAStandardDialog.this.actionPerformed(ev);
         }

      }
   }

   private class OKAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public OKAction() {
         this.putValue("Name", WAStandardDialog.bundle.getString("Common.OK.txt"));
      }

      public void actionPerformed(ActionEvent ev) {
         // Sources other than the OK button, such as the panel's default action, run onOK here and
         // dispose on success; a click on the button goes through the dialog's actionPerformed.
         if(ev.getSource() != WAStandardDialog.this.m_btnOk) {
            if(WAStandardDialog.this.onOK()) {
               WAStandardDialog.this.dispose();
            }
         } else {
            WAStandardDialog.this.actionPerformed(ev);
         }

      }
   }

   private class UndoManagerListener implements ChangeListener {
      public void stateChanged(ChangeEvent ev) {
         // The dialog counts as changed exactly while there is something to undo, so undoing every
         // edit clears the flag and disables Apply again.
         WAStandardDialog.this.setDataChanged(WAStandardDialog.this.getUndoManager().canUndo());
      }
   }

   protected class cPanelDataChangedListener implements PropertyChangeListener {
      public void propertyChange(PropertyChangeEvent e) {
         // Panel events are ignored while a WsUndoManager is attached, so the undo history alone
         // decides the flag.
         if(!(WAStandardDialog.this.m_mgrUndo instanceof WsUndoManager)) {
            WAStandardDialog.this.setDataChanged(((Boolean)e.getNewValue()).booleanValue());
         }

      }
   }

   protected class cDataChangedListener implements PropertyChangeListener {
      public void propertyChange(PropertyChangeEvent e) {
         // Enables Apply when the flag turns on and disables it when the flag turns off; before
         // the first show() there is no action to update.
         boolean bEnable = ((Boolean)e.getNewValue()).booleanValue();
         if(WAStandardDialog.this.m_actApply != null) {
            WAStandardDialog.this.m_actApply.setEnabled(bEnable);
         }

      }
   }
}
