/*
 * Keeps a registry of Swing actions keyed by string and a single shared manager that is reachable
 * statically. Subclasses build and register their actions in createActions, which runs from the
 * constructor. They then build the menu bar and toolbar lazily from those keys through the create*
 * helpers. Actions in the selection list are handed the current selection provider each time it
 * changes. Placeholder attach actions stand in for a key and forward execution, enabled state and,
 * for toggles, selection to whichever concrete action is attached at the moment. verifyMnemonics
 * walks a menu tree and logs duplicate mnemonics at debug level.
 */
package com.ralnoro.workspace;

import com.ralnoro.services.logging.LoggerInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;

/**
 * In order to have a consistent feel across the application for UI elements available on various selections,
 * this class allows a central placeholder for the creation and maintenance of Actions, and the GUI components they map to.
 */
public abstract class WsAbstractApplicationActionsManager
{
	/**
	 * Shared manager, written by setInstance and by every constructor call, so the most recently
	 * constructed or set manager wins.
	 */
	private static WsAbstractApplicationActionsManager s_instance;

	// ACTION KEYS
	public static final String NEWFOLDER_ACTION = "Common:NewFolder";
	public static final String SAVE_ACTION = "Common:Save";
	public static final String PRINT_ACTION = "Common:Print";
	public static final String EXPAND_ACTION = "Common:Expand";
	public static final String COLLAPSE_ACTION = "Common:Collapse";
	public static final String UNDO_ACTION = "Common:Undo";
	public static final String REDO_ACTION = "Common:Redo";
	public static final String CUT_ACTION = "Common:Cut";
	public static final String COPY_ACTION = "Common:Copy";
	public static final String PASTE_ACTION = "Common:Paste";
	public static final String PASTESPECIAL_ACTION = "Common:PasteSpecial";
	public static final String RENAME_ACTION = "Common:Rename";
	public static final String DELETE_ACTION = "Common:Delete";
	public static final String FIND_ACTION = "Common:Find";
	public static final String PROPERTIES_ACTION = "Common:Properties";
	public static final String REFRESH_ACTION = "Common:Refresh";
	public static final String RUN_ACTION = "Common:Run";
	public static final String STOP_ACTION = "Common:Stop";
	public static final String CASCADE_ACTION = "Common:Cascade";
	public static final String ARRANGE_ACTION = "Common:Arrange";
	public static final String CLOSEALL_ACTION = "Common:CloseAll";
	public static final String IMPORT_ACTION = "Common:Import";
	public static final String EXPORT_ACTION = "Common:Export";
	public static final String HELP_ACTION = "Common:Help";
	public static final String SAVE_CURRENT_IMAGE_ACTION = "Common:SaveCurrentImage";
	// Convenience Application specific actions
	public static final String APPLICATION_PROPERTIES_ACTION = "Application:Properties";
	public static final String APPLICATION_RUN_ACTION = "Application:Run";

	public static void setInstance(WsAbstractApplicationActionsManager manager)
	{
		s_instance = manager;
	}

	public static WsAbstractApplicationActionsManager getInstance()
	{
		return s_instance;
	}

	/**
	 * Bit flags passed as fFlags to the action constructors, where they are interpreted. NO_ICON
	 * and HAS_TIP are 0, so OR-ing them adds nothing; for example NO_TEXT | HAS_ICON gives 0x12.
	 */
	protected final static int NO_TEXT                = 0x10;
	protected final static int NO_ICON                = 0x00;
	protected final static int HAS_ICON               = 0x02;
	protected final static int BLANK_ICON             = 0x01;
	protected final static int NO_TIP                 = 0x100;
	protected final static int HAS_TIP                = 0x00;
	/**
	 * Maps action key to action. Registering a second action under the same key replaces the first
	 * here, but the first stays in the selection list.
	 */
	private Map m_mapActions = new HashMap();
	/**
	 * Actions that receive the selection provider. An action can appear twice if it is both
	 * registered as a SelectionAction and added through addToSelectionActionsList.
	 */
	private List m_lSelectionActions = new ArrayList();
	private JToolBar m_tools;
	private JMenuBar m_menu;
	private WsSelectionProvider m_provider;

	protected WsAbstractApplicationActionsManager()
	{
		// Runs before any subclass constructor body or subclass field initializer, so
		// createActions must not rely on subclass fields set there. The static instance is set
		// only after it returns.
		createActions();
		s_instance = this;
	}

	public JToolBar getToolBar()
	{
		// Built once and cached, so every call returns the same toolbar component.
		if ( m_tools == null )
			m_tools = createToolBar();
		return m_tools;
	}

	public JMenuBar getMenuBar()
	{
		if ( m_menu == null )
			m_menu = createMenuBar();
		return m_menu;
	}

	protected abstract void createActions();
	protected abstract JMenuBar createMenuBar();
	protected abstract JToolBar createToolBar();
	public abstract JPopupMenu createPopupMenuFor(WsActionContextInterface actctxCurrent);
	public abstract void performDefaultActionFor(Object o, Object oParent,WsActionContextInterface actctxCurrent);

	public void setSelectionProvider(WsSelectionProvider provider)
	{
		// Identity check skips the loop when the provider is unchanged, including null to null.
		if (m_provider == provider)
			return;
		m_provider = provider;
		// Only actions already in the list at this moment get the provider. One added later
		// receives it only on the next change of provider.
		for (int iAction = 0; iAction < m_lSelectionActions.size(); iAction++)
		{
			SelectionAction action = (SelectionAction) m_lSelectionActions.get(iAction);
			action.setSelectionProvider(provider);
		}
	}

	public WsSelectionProvider getSelectionProvider()
	{
		return m_provider;
	}

	protected void registerAction(String sActionKey, WsAbstractAction action)
	{
		m_mapActions.put(sActionKey, action);
		// Only SelectionAction implementations are tracked automatically; other actions need
		// addToSelectionActionsList.
		if (action instanceof SelectionAction)
			m_lSelectionActions.add(action);
	}

	protected void addToSelectionActionsList(SelectionAction action)
	{
		m_lSelectionActions.add(action);
	}

	/**
	 * Returns null for an unknown key, and the create* helpers below pass that null straight to
	 * WsUIUtilities.
	 */
	public WsAbstractAction getAction(String sActionKey)
	{
		return (WsAbstractAction) m_mapActions.get(sActionKey);
	}

	/**
	 * Throws ClassCastException if the key maps to an action that is not a toggle action.
	 */
	protected WsAbstractToggleAction getToggleAction(String sActionKey)
	{
		return (WsAbstractToggleAction) getAction(sActionKey);
	}

	public Icon getActionIcon(String sActionKey)
	{
		WsAbstractAction act = getAction(sActionKey);
		return (act != null) ? act.getIcon() : null;
	}

	public void attachAction(String sActionKey, WsAbstractAction action, boolean bAttach)
	{
		// Does nothing when the key is unknown or maps to an action that is not attachable, so a
		// mistyped key fails silently.
		Object obj = m_mapActions.get(sActionKey);
		if (obj != null && obj instanceof AttachableAction)
		{
			AttachableAction act = (AttachableAction) obj;
			if (bAttach)
				act.attach(action);
			else
				act.detach(action);
		}
	}

	/**
	 * The action's actionPerformed is empty; it is registered under the key and also returned so
	 * callers can configure it further.
	 */
	protected WsAbstractAction createEmptyAction(String sActionKey,
		WAdminResource bundle, String sResourceKey, int fFlags)
	{
		WsAbstractAction act = new EmptyAction(bundle, sResourceKey, fFlags);
		registerAction(sActionKey, act);
		return act;
	}

	/**
	 * The placeholder starts disabled and becomes usable only once a concrete action is attached
	 * to it.
	 */
	protected WsAbstractAction createAttachAction(String sActionKey,
		WAdminResource bundle, String sResourceKey, int fFlags)
	{
		WsAbstractAction act = new AttachAction(bundle, sResourceKey, fFlags);
		registerAction(sActionKey, act);
		return act;
	}

	protected WsAbstractToggleAction createAttachToggleAction(String sActionKey,
		WAdminResource bundle, String sResourceKey, int fFlags)
	{
		WsAbstractToggleAction act = new AttachToggleAction(bundle, sResourceKey, fFlags);
		registerAction(sActionKey, act);
		return act;
	}

	protected JMenu createMenu(String sActionKey)
	{
		return WsUIUtilities.createMenu(getAction(sActionKey));
	}

	protected JMenuItem createMenuItem(String sActionKey)
	{
		return WsUIUtilities.createMenuItem(getAction(sActionKey));
	}

	protected JCheckBoxMenuItem createCheckBoxMenuItem(String sActionKey)
	{
		// The key must map to a toggle action or the cast throws.
		return WsUIUtilities.createCheckBoxMenuItem((WsAbstractToggleAction) getAction(sActionKey));
	}

	protected JRadioButtonMenuItem createRadioButtonMenuItem(String sActionKey)
	{
		return WsUIUtilities.createRadioButtonMenuItem((WsAbstractToggleAction) getAction(sActionKey));
	}

	protected JButton createToolButton(String sActionKey)
	{
		return WsUIUtilities.createFlatToolButton(getAction(sActionKey));
	}

	protected JButton createToggleToolButton(String sActionKey)
	{
		return WsUIUtilities.createFlatToggleToolButton((WsAbstractToggleAction) getAction(sActionKey));
	}

	protected JButton createTextIconButton(String sActionKey)
	{
		return WsUIUtilities.createFlatTextIconButton(getAction(sActionKey));
	}

	protected JButton createToggleTextIconButton(String sActionKey)
	{
		return WsUIUtilities.createFlatToggleTextIconButton((WsAbstractToggleAction) getAction(sActionKey));
	}

	// Debugging aid: logs duplicate mnemonics within a menu and its submenus
	protected void verifyMnemonics(JComponent mnu, String sPath)
	{
		// Holds one tracker per distinct mnemonic found at this menu level. Items without a
		// mnemonic report 0, so two or more such items are grouped together and logged as
		// duplicates.
		List lMnemonics = new ArrayList();
		for (int iComponent = 0; iComponent < mnu.getComponentCount(); iComponent++)
		{
			Component cmp = mnu.getComponent(iComponent);
			if (cmp instanceof JMenuItem)
			{
				JMenuItem mi = (JMenuItem) cmp;
				char mnem = (char) mi.getMnemonic();
				boolean bFound = false;
				for (int iMnemonic = 0; iMnemonic < lMnemonics.size(); iMnemonic++)
				{
					MnemonicTracker mnemonic = (MnemonicTracker) lMnemonics.get(iMnemonic);
					if (mnemonic.getMnemonic() == mnem)
					{
						mnemonic.add(mi);
						bFound = true;
						break;
					}
				}
				if (!bFound)
					lMnemonics.add(new MnemonicTracker((JMenuItem)cmp));

				// Recurses into the submenu's popup with the path extended by the item text, for
				// example "Menu" becomes "Menu.File".
				if (cmp instanceof JMenu)
				{
					JPopupMenu popup = ((JMenu) mi).getPopupMenu();
					verifyMnemonics(popup, sPath + "." + mi.getText());
				}
			}
		}

		for (int iMnemonic = 0; iMnemonic < lMnemonics.size(); iMnemonic++)
		{
			MnemonicTracker mnemonic = (MnemonicTracker) lMnemonics.get(iMnemonic);
			JMenuItem[] aItems = mnemonic.getMenuItems();
			// Fetched once per tracker; when it is null, nothing is logged.
			LoggerInterface logger = Workspace.getDefaultLogger();
			if (aItems.length > 1)
			{
				// Builds, for example, "Duplicate Mnemonics found in Menu.File :S: List
				// contains[Save,Send]".
				StringBuilder out = new StringBuilder();
				out.append("Duplicate Mnemonics found in ");
				out.append(sPath);
				out.append(" :");
				out.append(mnemonic.getMnemonic());
				out.append(": List contains[");
				for (int iItem = 0; iItem < aItems.length; iItem++)
				{
					out.append(aItems[iItem].getText());
					if (iItem < aItems.length - 1)
						out.append(",");
				}
				out.append("]");
				if (logger!=null)
				{
					logger.debug(out.toString());
				}
			}
		}
	}

	public interface SelectionAction
	{
		void setSelectionProvider(WsSelectionProvider provider);
	}

	public interface ContextualAction extends Action
	{
		public boolean isValidForContext(WsActionContextInterface actctxContext);
	}

	public interface AttachableAction extends Action
	{
		public void attach(WsAbstractAction act);
		public void detach(WsAbstractAction act);
	}

	private static class MnemonicTracker
	{
		/**
		 * Capacity 1 because most mnemonics belong to a single item.
		 */
		private List m_lItems = new ArrayList(1);
		private int m_mnem;
		public MnemonicTracker(JMenuItem mi)
		{
			m_lItems.add(mi);
			m_mnem = mi.getMnemonic();
		}
		public char getMnemonic()
		{
			return (char) m_mnem;
		}
		public void add(JMenuItem mi)
		{
			m_lItems.add(mi);
		}
		public JMenuItem[] getMenuItems()
		{
			return (JMenuItem[]) m_lItems.toArray(new JMenuItem[m_lItems.size()]);
		}
	}

	private static class EmptyAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public EmptyAction(WAdminResource bundle, String sResourceKey,int fFlags)
		{
			super(bundle, sResourceKey, fFlags);
		}

		public void actionPerformed(ActionEvent ev)
		{
			// Do nothing
		}
	}

	private static class AttachAction extends WsAbstractAction
		implements AttachableAction, ContextualAction
	{
		private static final long serialVersionUID = 1L;

		/**
		 * At most one action is attached at a time, and null means the placeholder is idle.
		 */
		private WsAbstractAction m_actAttached;
		private PropertyChangeListener m_lsnrProperties;

		public AttachAction(WAdminResource bundle, String sResourceKey,int fFlags)
		{
			super(bundle, sResourceKey, fFlags);
			setEnabled(false);
		}

		public void attach(WsAbstractAction act)
		{
			// Attaching while another action is attached throws, so callers must detach the
			// current action first.
			if (m_actAttached != null)
			{
				throw new UnsupportedOperationException("Only one action can be attached to "
					+ getText() + " at a time: " + act.getText());
			}
			// The listener is created on the first attach and reused by later attach cycles on
			// this placeholder.
			if (m_lsnrProperties == null)
				m_lsnrProperties = new ActionPropertyChangeListener(this);
			m_actAttached = act;
			// Copies the current enabled state now, because the listener only reports later
			// changes.
			setEnabled(m_actAttached.isEnabled());
			m_actAttached.addPropertyChangeListener(m_lsnrProperties);
		}

		public void detach(WsAbstractAction act)
		{
			// Throws unless the given action is the attached one, which includes the case where
			// nothing is attached.
			if (m_actAttached != act)
			{
				throw new UnsupportedOperationException("Only current action can be detached from + "
					+ getText() + ": " + act.getText());
			}
			m_actAttached.removePropertyChangeListener(m_lsnrProperties);
			m_actAttached = null;
			setEnabled(false);
		}

		public void actionPerformed(ActionEvent ev)
		{
			// Detached placeholders are disabled, so Swing controls bound to them normally do not
			// fire. A direct call still throws here.
			if (m_actAttached == null)
			{
				throw new UnsupportedOperationException("Action performed occurred when no action is attached");
			}
			m_actAttached.actionPerformed(ev);
		}

		public boolean isValidForContext(WsActionContextInterface context)
		{
			// instanceof is false for null, so an idle placeholder, or one holding a
			// non-contextual action, reports invalid for every context.
			if (m_actAttached instanceof ContextualAction) {
				return ((ContextualAction) m_actAttached).isValidForContext(context);
			}else {
				return false;
			}
		}
	}

	private static class AttachToggleAction extends WsAbstractToggleAction
		implements AttachableAction, ContextualAction
	{
		private static final long serialVersionUID = 1L;

		private WsAbstractToggleAction m_actAttached;
		private PropertyChangeListener m_lsnrProperties;

		public AttachToggleAction(WAdminResource bundle, String sResourceKey,int fFlags)
		{
			super(bundle, sResourceKey, fFlags);
			setEnabled(false);
		}

		public void attach(WsAbstractAction act)
		{
			if (m_actAttached != null)
			{
				throw new UnsupportedOperationException("Only one action can be attached to "
					+ getText() + " at a time: " + act.getText());
			}
			// A toggle placeholder accepts only toggle actions, because it mirrors their selected
			// state.
			if (!(act instanceof WsAbstractToggleAction))
			{
				throw new UnsupportedOperationException("Only a WsAbstractToggleAction can be attached to "
					+ getText() + ": " + act.getText());
			}
			if (m_lsnrProperties == null)
				m_lsnrProperties = new ActionPropertyChangeListener(this);
			m_actAttached = (WsAbstractToggleAction) act;
			setEnabled(m_actAttached.isEnabled());
			// Takes the attached action's selection so that check boxes and toggle buttons show
			// its state at once.
			setSelected(m_actAttached.isSelected());
			m_actAttached.addPropertyChangeListener(m_lsnrProperties);
		}

		public void detach(WsAbstractAction act)
		{
			if (m_actAttached != act)
			{
				throw new UnsupportedOperationException("Only current action can be detached from + "
					+ getText() + ": " + act.getText());
			}
			m_actAttached.removePropertyChangeListener(m_lsnrProperties);
			m_actAttached = null;
			setEnabled(false);
			// Runs after the field is cleared, so the overridden setSelected clears only the
			// placeholder and leaves the detached action unchanged.
			setSelected(false);
		}

		public void actionPerformed(ActionEvent ev)
		{
			if (m_actAttached == null)
			{
				throw new UnsupportedOperationException("Action performed occurred when no action is attached");
			}
			// The bound control has already toggled the placeholder, so its selection is pushed to
			// the attached action before that action runs.
			m_actAttached.setSelected(isSelected());
			m_actAttached.actionPerformed(ev);
		}

		public boolean isValidForContext(WsActionContextInterface context)
		{
			if (m_actAttached instanceof ContextualAction) {
				return ((ContextualAction) m_actAttached).isValidForContext(context);
			}else {
				return false;
			}
		}

		/**
		 * Every selection change on the placeholder, including one from a menu item or button, is
		 * also applied to the attached action.
		 */
		public void setSelected(boolean bSelected)
		{
			super.setSelected(bSelected);
			if (m_actAttached != null)
				m_actAttached.setSelected(bSelected);
		}
	}

	private static class ActionPropertyChangeListener implements PropertyChangeListener
	{
		private WsAbstractAction m_actNormal;
		private WsAbstractToggleAction m_actToggle;

		public ActionPropertyChangeListener(WsAbstractAction act)
		{
			m_actNormal = act;
		}

		/**
		 * The overload is chosen by the argument's static type. AttachToggleAction passes itself
		 * as a toggle action and so gets selection forwarding, while AttachAction gets only
		 * enabled forwarding.
		 */
		public ActionPropertyChangeListener(WsAbstractToggleAction act)
		{
			m_actNormal = act;
			m_actToggle = act;
		}

		public void propertyChange(PropertyChangeEvent ev)
		{
			String sProperty = ev.getPropertyName();
			// Property names are matched exactly, case included. Any other property, such as name
			// or icon, is not forwarded.
			if ("enabled".equals(sProperty))
			{
				// Assumes the event's new value is a Boolean, as the cast requires.
				m_actNormal.setEnabled(((Boolean) ev.getNewValue()).booleanValue());
			}
			else if ("Selected".equals(sProperty) && m_actToggle != null)
			{
				m_actToggle.setSelected(((Boolean) ev.getNewValue()).booleanValue());
			}
		}
	}

}
