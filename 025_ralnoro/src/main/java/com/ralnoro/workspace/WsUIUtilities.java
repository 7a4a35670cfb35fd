/*
 * Static Swing helpers that cache the default label font and its dialog units, measure the
 * combined screen area and center dialogs inside it, scroll a scroll pane while something is
 * dragged over it, size scroll panes and tables, and build buttons, labels, menus, check boxes and
 * radio buttons from actions or resource keys. SYSTEM_DEFAULT_FONT and the two dialog-unit fields
 * are filled together on the first call to any of their three getters. The flat button factories
 * pick a plain JButton when the XP theme is active and a WsFlatButton otherwise, and the toggle
 * factories build on them. For popup cleanup, preparePopupMenuForCleanUp installs a listener that,
 * once the menu hides, queues removeActionsFromPopupMenu on the event thread.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.JTableHeader;

/**
 *  Contains general purpose UI utilities.
 */

public class WsUIUtilities {

	// Dragging scrolls if the mouse pointer is this many pixels or less
	// from the edge of the viewport.
	private static final int AUTOSCROLL_MOUSE_DISTANCE = 10;

	/**
	 * Shared resource bundle for this class's own strings and images: the Browse text, the
	 * drop-menu and empty icons, and the Options action.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(WsUIUtilities.class);

	/**
	 * This focus listener is installed on flat buttons so that the focused
	 * button is drawn in its rollover state.
	 */
	public static final FocusListener BUTTON_FOCUS_LISTENER = new ButtonFocusListener();

	/**
	 * Null until the first call to getSystemDefaultFont, getXDialogUnit or getYDialogUnit; each of
	 * them treats null as a sign that the dialog units are not computed yet either.
	 */
	private static Font SYSTEM_DEFAULT_FONT;

	/**
	 * A quarter of the pixel width of "x" in the default font; for example, a width of 8 gives
	 * 2.0.
	 */
	private static double X_DIALOG_UNIT;

	/**
	 * An eighth of the font's line height; for example, a height of 16 gives 2.0.
	 */
	private static double Y_DIALOG_UNIT;


	/**
	 * Private so the class is never instantiated; every member is static.
	 */
	private WsUIUtilities() {
	}


	/**
	 * Returns the system default font used by the application
	 */
	public static Font getSystemDefaultFont() {
		// Lazy initialization on first use, so the font comes from whatever look and feel is
		// installed at that moment.
		if (SYSTEM_DEFAULT_FONT == null) {
			initializeSystemDefaultFont();
		}
		return SYSTEM_DEFAULT_FONT;
	}


	/**
	 * Returns the size of an X-axis dialog unit for the system default font
	 */
	public static double getXDialogUnit() {
		// Tests the font rather than the unit, because initializeSystemDefaultFont sets all three
		// fields at once.
		if (SYSTEM_DEFAULT_FONT == null) {
			initializeSystemDefaultFont();
		}
		return X_DIALOG_UNIT;
	}


	/**
	 * Returns the size of an Y-axis dialog unit for the system default font
	 */
	public static double getYDialogUnit() {
		if (SYSTEM_DEFAULT_FONT == null) {
			initializeSystemDefaultFont();
		}
		return Y_DIALOG_UNIT;
	}


	/**
	 * A throwaway JLabel supplies the look and feel's default label font and the FontMetrics for
	 * that font.
	 */
	private static void initializeSystemDefaultFont() {
		JLabel lbl = new JLabel();
		SYSTEM_DEFAULT_FONT = lbl.getFont();
		FontMetrics fm = lbl.getFontMetrics(SYSTEM_DEFAULT_FONT);
		// Dialog units derive from the average "x" width and the line height, so layouts sized in
		// them scale with the font.
		X_DIALOG_UNIT = fm.stringWidth("x") * 0.25;
		Y_DIALOG_UNIT = fm.getHeight() * 0.125;
	}


	/**
	 * Returns the union of the bounding rectangles of all the display
	 * configurations of all of the display devices in this execution
	 * environment.
	 */
	public static Rectangle getVirtualScreenExtent() {
		// Starts as a zero-size rectangle at (0,0), and Rectangle.union still counts a zero-size
		// rectangle as a point, so the result always includes the origin.
		Rectangle rBounds = new Rectangle();
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] aDevices = ge.getScreenDevices();
		// A device can have several configurations, and the bounds of each one are merged into the
		// extent.
		for (int iDevice = 0; iDevice < aDevices.length; iDevice++) {
			GraphicsConfiguration[] aConfigurations = aDevices[iDevice].getConfigurations();
			for (int iConfiguration = 0; iConfiguration < aConfigurations.length; iConfiguration++)
				rBounds = rBounds.union(aConfigurations[iConfiguration].getBounds());
		}
		return rBounds;
	}


	/**
	 * Centers the given dialog box on its parent, keeping it within the
	 * virtual screen
	 */
	public static void center(Dialog dlg) {
		// Uses the dialog's preferred size rather than its current size, and it needs a non-null
		// parent because getParent() is dereferenced.
		Dimension szDialog = dlg.getPreferredSize();
		Dimension szParent = dlg.getParent().getSize();
		Point ptParent = dlg.getParent().getLocation();
		// Example: parent at (100,100) with size 800x600 and dialog 400x300 gives x = 100 + 200 =
		// 300 and y = 100 + 150 = 250.
		int x = ptParent.x + ((szParent.width - szDialog.width) / 2);
		int y = ptParent.y + ((szParent.height - szDialog.height) / 2);
		Rectangle rVirtualScreen = getVirtualScreenExtent();
		// Clamps x into [left, right - dialog width]; if the dialog is wider than the screen area,
		// Math.max wins and the dialog's left edge sits at the area's left edge.
		x = Math.max(rVirtualScreen.x, Math.min(x, rVirtualScreen.x + rVirtualScreen.width - szDialog.width));
		y = Math.max(rVirtualScreen.y, Math.min(y, rVirtualScreen.y + rVirtualScreen.height - szDialog.height));
		dlg.setLocation(x, y);
	}


	/**
	 * Returns true if windows XP themes are active.
	 */
	public static boolean isXPThemeActive() {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// Reads a Windows desktop property; where it is not defined the value is null, so the
		// method returns false.
		Boolean themeActive = (Boolean) toolkit.getDesktopProperty("win.xpstyle.themeActive");
		return themeActive != null && themeActive;
	}


	/**
	 * Scrolls the componentt of the given DropTargetDragEvent. The scroll
	 * occurs only when the mouse pointer of the given DropTargetDragEvent
	 * intersects the border of the given component.
	 */
	public static void autoscrollForDragEvent(DropTargetDragEvent e) {
		// Acts only when the drop target is the direct view of a JViewport inside a JScrollPane;
		// any other layout leaves the event without effect.
		Component cmp = e.getDropTargetContext().getComponent();
		Container cntParent = cmp.getParent();
		if (cntParent instanceof JViewport) {
			Container cntGrandParent = cntParent.getParent();
			if (cntGrandParent instanceof JScrollPane) {
				// The location is in the view's coordinates and the scroll bar value is the
				// visible offset, so value + 10 marks the visible edge band; for example, with
				// value 200 and viewport height 300, it scrolls up when y < 210 and down when y >
				// 490.
				Point pt = e.getLocation();
				JScrollPane scr = (JScrollPane) cntGrandParent;
				JScrollBar sbrHorizontal = scr.getHorizontalScrollBar();
				JScrollBar sbrVertical = scr.getVerticalScrollBar();
				if (sbrVertical != null) {
					int y = sbrVertical.getValue();
					if (pt.y < y + AUTOSCROLL_MOUSE_DISTANCE)
						sbrVertical.setValue(y - sbrVertical.getUnitIncrement(-1));
					if (pt.y > y + cntParent.getBounds().height - AUTOSCROLL_MOUSE_DISTANCE)
						sbrVertical.setValue(y + sbrVertical.getUnitIncrement(+1));
				}
				if (sbrHorizontal != null) {
					int x = sbrHorizontal.getValue();
					if (pt.x < x + AUTOSCROLL_MOUSE_DISTANCE)
						sbrHorizontal.setValue(x - sbrHorizontal.getUnitIncrement(-1));
					if (pt.x > x + cntParent.getBounds().width - AUTOSCROLL_MOUSE_DISTANCE)
						sbrHorizontal.setValue(x + sbrHorizontal.getUnitIncrement(+1));
				}
			}
		}
	}


	/**
	 * Adjusts preferred size of the scroll pane to include width of a vertical
	 * scroll bar or height of a horizontal scroll bar.
	 */

	public static void adjustScrollPanePreferredSize(JScrollPane scr) {
		// Enlarges the current preferred size and then fixes it with setPreferredSize, so later
		// content changes no longer alter it.
		Dimension dim = scr.getPreferredSize();
		// Both the AS_NEEDED and ALWAYS policies reserve room; only NEVER skips the bar.
		if (scr.getVerticalScrollBarPolicy() != ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER)
			dim.width += scr.getVerticalScrollBar().getPreferredSize().width;
		if (scr.getHorizontalScrollBarPolicy() != ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
			dim.height += scr.getHorizontalScrollBar().getPreferredSize().height;
		scr.setPreferredSize(dim);
	}


	/**
	 * Adjusts preferred scrollable viewport size to match nRow number of rows
	 * of the table.
	 */
	public static void adjustPreferredScrollableViewportSize(JTable tbl, int nRows) {
		// Example: 5 rows of height 16 is 80, plus a 20-pixel header gives 100.
		int cy = nRows * tbl.getRowHeight();
		JTableHeader hdr = tbl.getTableHeader();
		if (hdr != null)
			cy += hdr.getPreferredSize().height;

		// The width is the sum of each column's preferred width, with nothing added for margins or
		// a scroll bar.
		int cx = 0;
		for (int iColumn = 0; iColumn < tbl.getColumnCount(); iColumn++)
			cx += tbl.getColumnModel().getColumn(iColumn).getPreferredWidth();
		tbl.setPreferredScrollableViewportSize(new Dimension(cx, cy));
	}


	/**
	 * Text-only button: the action's icon is cleared, and a "MnemonicIndex" value other than
	 * missing or -1 sets which character is underlined.
	 */
	public static JButton createTextButton(WsAbstractAction act) {
		JButton btn = new JButton(act);
		btn.setIcon(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			btn.setDisplayedMnemonicIndex(iMnem.intValue());
		return btn;
	}


	/**
	 * Icon-only button: the text and keyboard mnemonic are removed, and the horizontal margins are
	 * set to the vertical ones; for example, insets (2,14,2,14) become (2,2,2,2) for a
	 * square-looking button.
	 */
	public static JButton createToolButton(WsAbstractAction act) {
		JButton btn = new JButton(act);
		btn.setText(null);
		btn.setMnemonic(0);
		Insets ins = btn.getMargin();
		ins.left = ins.top;
		ins.right = ins.bottom;
		btn.setMargin(ins);
		return btn;
	}


	/**
	 * Same as createTextButton, except the class depends on isXPThemeActive and the shared focus
	 * listener shows rollover while the button has focus.
	 */
	public static JButton createFlatTextButton(WsAbstractAction act) {
		JButton btn = isXPThemeActive() ? new JButton(act) : new WsFlatButton(act);
		btn.setIcon(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			btn.setDisplayedMnemonicIndex(iMnem.intValue());
		btn.addFocusListener(BUTTON_FOCUS_LISTENER);
		return btn;
	}


	/**
	 * Combines the icon-only setup of createToolButton with the theme-dependent class and focus
	 * listener of the flat buttons.
	 */
	public static JButton createFlatToolButton(WsAbstractAction act) {
		JButton btn = isXPThemeActive() ? new JButton(act) : new WsFlatButton(act);
		btn.setText(null);
		btn.setMnemonic(0);
		Insets ins = btn.getMargin();
		ins.left = ins.top;
		ins.right = ins.bottom;
		btn.setMargin(ins);
		btn.addFocusListener(BUTTON_FOCUS_LISTENER);
		return btn;
	}


	/**
	 * Creates a flat button with an icon and a dislpyed text.
	 */
	public static JButton createFlatTextIconButton(WsAbstractAction act) {
		// Keeps both the action's icon and its text, unlike the text and tool variants.
		JButton btn = isXPThemeActive() ? new JButton(act) : new WsFlatButton(act);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			btn.setDisplayedMnemonicIndex(iMnem.intValue());
		btn.addFocusListener(BUTTON_FOCUS_LISTENER);
		return btn;
	}


	/**
	 * A WsFlatButton switches to its own toggle style, while a plain JButton gets a toggle model;
	 * either way the button is then registered with the toggle action through addButton.
	 */
	public static JButton createFlatToggleTextButton(WsAbstractToggleAction act) {
		JButton btn = createFlatTextButton(act);
		if (btn instanceof WsFlatButton)
			((WsFlatButton) btn).setToggleStyle(true);
		else
			changeButtonToToggleStyle(btn);
		act.addButton(btn);
		return btn;
	}


	public static JButton createFlatToggleToolButton(WsAbstractToggleAction act) {
		JButton btn = createFlatToolButton(act);
		if (btn instanceof WsFlatButton)
			((WsFlatButton) btn).setToggleStyle(true);
		else
			changeButtonToToggleStyle(btn);
		act.addButton(btn);
		return btn;
	}


	/**
	 * Creates a flat toggle button with an icon and a dislpyed text.
	 */
	public static JButton createFlatToggleTextIconButton(WsAbstractToggleAction act) {
		JButton btn = createFlatTextIconButton(act);
		if (btn instanceof WsFlatButton)
			((WsFlatButton) btn).setToggleStyle(true);
		else
			changeButtonToToggleStyle(btn);
		act.addButton(btn);
		return btn;
	}


	/**
	 * A ToggleButtonModel makes each click flip the selected state; the new model starts with
	 * defaults, so selection, enabled state and mnemonic are copied from the button first.
	 */
	private static void changeButtonToToggleStyle(JButton btn) {
		ButtonModel mdl = new JToggleButton.ToggleButtonModel();
		mdl.setSelected(btn.isSelected());
		mdl.setEnabled(btn.isEnabled());
		mdl.setMnemonic(btn.getMnemonic());
		btn.setModel(mdl);
	}


	/**
	 * Height is forced to a JTextField's preferred height so the button lines up with a text field
	 * placed beside it.
	 */
	public static JButton createBrowseButton() {
		JButton btn = new JButton(bundle.getString("WsUIUtilities.Browse.txt"));
		btn.setMargin(new Insets(2, 2, 8, 2));
		Dimension dimButton = btn.getPreferredSize();
		dimButton.height = new JTextField().getPreferredSize().height;
		btn.setPreferredSize(dimButton);
		return btn;
	}


	public static JButton createDropMenuButton() {
		// Icon-only button fixed at 15x15 pixels with 2-pixel margins.
		JButton btn = new JButton(bundle.getImageIcon("WsUIUtilities.DropMenu.image"));
		btn.setMargin(new Insets(2, 2, 2, 2));
		btn.setPreferredSize(new Dimension(15, 15));
		return btn;
	}


	/**
	 * Flat button with icon and text, with the text placed to the left of the icon.
	 */
	public static JButton createDropMenuButton(WsDropMenuAction act) {
		JButton btn = createFlatTextIconButton(act);
		btn.setHorizontalTextPosition(SwingConstants.LEFT);
		return btn;
	}


	/**
	 * The button's action is an OptionsAction that opens menuPopup below the button; the icon is
	 * set back because createFlatTextButton clears it.
	 */
	public static JButton createOptionsDropMenuButton(JPopupMenu menuPopup, boolean bFlat) {
		WsAbstractAction actOptions = new OptionsAction(menuPopup);
		JButton btn = createFlatTextButton(actOptions);
		btn.setIcon(actOptions.getIcon());
		btn.setHorizontalTextPosition(SwingConstants.LEFT);
		return btn;
	}


	/**
	 * Reads text from key sKey + ".txt" and takes the first character of sKey + ".mnem" as the
	 * mnemonic; setLabelFor passes that mnemonic's focus to cmp.
	 */
	public static JLabel createLabelForComponent(JComponent cmp, WAdminResource aBundle, String sKey) {
		JLabel lbl = new JLabel(aBundle.getString(sKey + ".txt"));
		lbl.setDisplayedMnemonic(aBundle.getString(sKey + ".mnem").charAt(0));
		lbl.setLabelFor(cmp);
		return lbl;
	}


	/**
	 * Util extracts the mnemonic character and its index from the marked label and returns the
	 * label without the marker, so the same string carries both text and mnemonic.
	 */
	public static JLabel createLabelForComponent(JComponent cmp, String sLabel) {
		int cMnem = Util.getDisplayedMnemonic(sLabel);
		int iMnem = Util.getDisplayedMnemonicIndex(sLabel);
		sLabel = Util.getLabelWithoutMnemonic(sLabel);
		JLabel lbl = new JLabel(sLabel);
		lbl.setDisplayedMnemonic(cMnem);
		lbl.setDisplayedMnemonicIndex(iMnem);
		lbl.setLabelFor(cmp);
		return lbl;
	}


	/**
	 * The tooltip key is sKey + ".ToolTip.txt", and it is set on the component rather than on the
	 * label.
	 */
	public static JLabel createLabelAndToolTipForComponent(JComponent cmp, WAdminResource aBundle, String sKey) {
		cmp.setToolTipText(aBundle.getString(sKey + ".ToolTip.txt"));
		return createLabelForComponent(cmp, aBundle, sKey);
	}


	/**
	 * The tooltip inherited from the action is cleared on menus, which here show no tooltips.
	 */
	public static JMenu createMenu(WsAbstractAction act) {
		JMenu mnu = new JMenu(act);
		mnu.setToolTipText(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			mnu.setDisplayedMnemonicIndex(iMnem.intValue());
		return mnu;
	}


	public static JMenuItem createMenuItem(WsAbstractAction act) {
		JMenuItem mi = new JMenuItem(act);
		mi.setToolTipText(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			mi.setDisplayedMnemonicIndex(iMnem.intValue());
		return mi;
	}


	/**
	 * Registered with the toggle action through addButton after creation, as the other toggle
	 * factories do.
	 */
	public static JCheckBoxMenuItem createCheckBoxMenuItem(WsAbstractToggleAction act) {
		JCheckBoxMenuItem ckb = new JCheckBoxMenuItem(act);
		ckb.setToolTipText(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			ckb.setDisplayedMnemonicIndex(iMnem.intValue());
		act.addButton(ckb);
		return ckb;
	}


	public static JRadioButtonMenuItem createRadioButtonMenuItem(WsAbstractToggleAction act) {
		JRadioButtonMenuItem rbn = new JRadioButtonMenuItem(act);
		rbn.setToolTipText(null);
		Integer iMnem = (Integer) act.getValue("MnemonicIndex");
		if (iMnem != null && iMnem.intValue() != -1)
			rbn.setDisplayedMnemonicIndex(iMnem.intValue());
		act.addButton(rbn);
		return rbn;
	}


	/**
	 * Text, mnemonic and underline index are all reset together from one marked string, so the old
	 * mnemonic is always replaced.
	 */
	public static void updateMenuItemText(JMenuItem mi, String sText) {
		int cMnem = Util.getDisplayedMnemonic(sText);
		int iMnem = Util.getDisplayedMnemonicIndex(sText);
		sText = Util.getLabelWithoutMnemonic(sText);
		mi.setText(sText);
		mi.setMnemonic(cMnem);
		mi.setDisplayedMnemonicIndex(iMnem);
	}


	/**
	 * Bit flags combined with |; for example, HAS_TEXT | HAS_TIP = 0x05 gives text and tooltip but
	 * no icon.
	 */
	public static final int HAS_TEXT = 0x01;

	public static final int HAS_ICON = 0x02;

	public static final int HAS_TIP = 0x04;


	/**
	 * Needs three keys: ".txt", ".mnem" (first character used) and ".tip".
	 */
	public static JCheckBox createCheckBox(WAdminResource aBundle, String sKey) {
		JCheckBox ckb = new JCheckBox(aBundle.getString(sKey + ".txt"));
		ckb.setMnemonic(aBundle.getString(sKey + ".mnem").charAt(0));
		ckb.setToolTipText(aBundle.getString(sKey + ".tip"));
		return ckb;
	}


	/**
	 * Each part is loaded only when its flag is set; here the mnemonic comes from a marker in the
	 * ".txt" string rather than from a ".mnem" key.
	 */
	public static JCheckBox createCheckBox(WAdminResource aBundle, String sKey, int fFlags) {
		JCheckBox ckb = new JCheckBox();
		if ((fFlags & HAS_TEXT) != 0) {
			String sText = aBundle.getString(sKey + ".txt");
			int cMnem = Util.getDisplayedMnemonic(sText);
			int iMnem = Util.getDisplayedMnemonicIndex(sText);
			sText = Util.getLabelWithoutMnemonic(sText);
			ckb.setText(sText);
			ckb.setMnemonic(cMnem);
			ckb.setDisplayedMnemonicIndex(iMnem);
		}
		if ((fFlags & HAS_ICON) != 0)
			ckb.setIcon(aBundle.getIcon(sKey + ".image"));
		if ((fFlags & HAS_TIP) != 0)
			ckb.setToolTipText(aBundle.getString(sKey + ".tip"));
		return ckb;
	}


	/**
	 * Uses the toggle action's getMnemonicIndex rather than its "MnemonicIndex" value, and -1
	 * leaves Swing's default underline.
	 */
	public static JCheckBox createCheckBox(WsAbstractToggleAction act) {
		JCheckBox ckb = new JCheckBox(act);
		act.addButton(ckb);
		int iMnemonic = act.getMnemonicIndex();
		if (iMnemonic != -1)
			ckb.setDisplayedMnemonicIndex(iMnemonic);
		return ckb;
	}


	/**
	 * Same three-key scheme as the matching createCheckBox.
	 */
	public static JRadioButton createRadioButton(WAdminResource aBundle, String sKey) {
		JRadioButton rbn = new JRadioButton(aBundle.getString(sKey + ".txt"));
		rbn.setMnemonic(aBundle.getString(sKey + ".mnem").charAt(0));
		rbn.setToolTipText(aBundle.getString(sKey + ".tip"));
		return rbn;
	}


	/**
	 * Flag-driven twin of the check box builder, applying the same rules to a JRadioButton.
	 */
	public static JRadioButton createRadioButton(WAdminResource aBundle, String sKey, int fFlags) {
		JRadioButton rbn = new JRadioButton();
		if ((fFlags & HAS_TEXT) != 0) {
			String sText = aBundle.getString(sKey + ".txt");
			int cMnem = Util.getDisplayedMnemonic(sText);
			int iMnem = Util.getDisplayedMnemonicIndex(sText);
			sText = Util.getLabelWithoutMnemonic(sText);
			rbn.setText(sText);
			rbn.setMnemonic(cMnem);
			rbn.setDisplayedMnemonicIndex(iMnem);
		}
		if ((fFlags & HAS_ICON) != 0)
			rbn.setIcon(aBundle.getIcon(sKey + ".image"));
		if ((fFlags & HAS_TIP) != 0)
			rbn.setToolTipText(aBundle.getString(sKey + ".tip"));
		return rbn;
	}


	/**
	 * Registered with the action before the mnemonic index is applied; -1 means no explicit index.
	 */
	public static JRadioButton createRadioButton(WsAbstractToggleAction act) {
		JRadioButton rbn = new JRadioButton(act);
		act.addButton(rbn);
		int iMnemonic = act.getMnemonicIndex();
		if (iMnemonic != -1)
			rbn.setDisplayedMnemonicIndex(iMnemonic);
		return rbn;
	}


	/**
	 * Adds two spaces on each side so the title stands apart from the border line; the buffer is
	 * sized to exactly the title plus 4.
	 */
	public static TitledBorder createTitledBorder(String sTitle) {
		StringBuffer sbTitle = new StringBuffer(sTitle.length() + 4);
		sbTitle.append("  ");
		sbTitle.append(sTitle);
		sbTitle.append("  ");
		return BorderFactory.createTitledBorder(sbTitle.toString());
	}


	/**
	 * Fixed in place (not floatable), with rollover effects on its buttons.
	 */
	public static JToolBar createToolBar() {
		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		bar.setRollover(true);
		return bar;
	}


	/**
	 * Adds empty icon to a menu item in a pop-up menu and to its submenu
	 * recurrsively. This is required for horizontal alignment of menu items in
	 * a pop-up menu.
	 */
	public static void addSpaceIconToPopupMenu(JPopupMenu mnuPopup) {
		// Items that already have an icon keep it; an empty icon on the others gives every item
		// the same text indent, and submenus are handled through recursion.
		Icon iconSpace = WsUIUtilities.bundle.getImageIcon("Common.EmptyIcon.image");
		int nItems = mnuPopup.getComponentCount();
		for (int iItem = 0; iItem < nItems; iItem++) {
			Component cmp = mnuPopup.getComponent(iItem);
			if (cmp instanceof JMenuItem) {
				JMenuItem mi = (JMenuItem) cmp;
				if (mi.getIcon() == null)
					mi.setIcon(iconSpace);
				if (mi instanceof JMenu)
					addSpaceIconToPopupMenu(((JMenu) mi).getPopupMenu());
			}
		}
	}


	/**
	 * Adds a listener to a pop-up menu that removes the actions from its items
	 * after the menu is hidden.
	 */
	public static void preparePopupMenuForCleanUp(JPopupMenu mnuPopup) {
		// Each call adds another listener, so preparing the same menu twice schedules the cleanup
		// twice.
		mnuPopup.addPopupMenuListener(new cPopupMenuListener());
	}


	/**
	 * Removes actions from JMenuItem(s) of JPopupMenu and its children sub-menu
	 * and popup menu items recursively. Used to remove actions when the menu is
	 * going to be cleaned up.
	 */
	public static void removeActionsFromPopupMenu(JPopupMenu mnuPopup) {
		// For a toggle action the item is removed from the action's button list before
		// setAction(null) detaches the item from the action.
		int nItems = mnuPopup.getComponentCount();
		for (int iItem = 0; iItem < nItems; iItem++) {
			Component cmp = mnuPopup.getComponent(iItem);
			if (cmp instanceof JMenuItem) {
				JMenuItem mi = (JMenuItem) cmp;
				Action act = mi.getAction();
				if (act instanceof WsAbstractToggleAction)
					((WsAbstractToggleAction) act).removeButton(mi);
				mi.setAction(null);
				if (mi instanceof JMenu)
					removeActionsFromPopupMenu(((JMenu) mi).getPopupMenu());
			}
		}
	}


	/**
	 * This class listens to focus events and turns on the rollover state of a
	 * button while it has focus.
	 */
	private static class ButtonFocusListener implements FocusListener {

		/**
		 * Invoked when a component gains the keyboard focus.
		 */
		public void focusGained(FocusEvent ev) {
			((AbstractButton) ev.getComponent()).getModel().setRollover(true);
		}


		/**
		 * Invoked when a component loses the keyboard focus.
		 */
		public void focusLost(FocusEvent ev) {
			((AbstractButton) ev.getComponent()).getModel().setRollover(false);
		}
	}


	/**
	 * Only the hide event does work; the other two callbacks are empty.
	 */
	protected static class cPopupMenuListener implements PopupMenuListener {
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		}


		/**
		 * Schedules removal of actions from JMenuItem(s) of the hidden JPopupMenu
		 */
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			// Deferred with invokeLater so work still pending in the current event, such as the
			// chosen item's action, runs before actions are detached.
			SwingUtilities.invokeLater(new cCleanPopupRunnable((JPopupMenu) e.getSource()));
		}


		public void popupMenuCanceled(PopupMenuEvent e) {
		}
	}

	protected static class cCleanPopupRunnable implements Runnable {

		/**
		 * The menu to clean, fixed when the runnable is built and read once in run.
		 */
		protected JPopupMenu m_menuPopup;


		/**
		 * Creates a cCleanPopupRunnable object for the specified
		 * javax.swing.JPopupMenu.
		 */
		public cCleanPopupRunnable(JPopupMenu menuPopup) {
			super();
			m_menuPopup = menuPopup;
		}


		/**
		 * Removes actions from JMenuItem(s) of JPopupMenu
		 */
		public void run() {
			// Runs on the event thread, queued by cPopupMenuListener.
			removeActionsFromPopupMenu(m_menuPopup);
		}
	}


	/**
	 * Action behind createOptionsDropMenuButton; its text and icon come from the
	 * "WsUIUtilities.Action.Options" resource entries.
	 */
	private static class OptionsAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		private JPopupMenu m_menuPopup;


		public OptionsAction(JPopupMenu menuPopup) {
			super(bundle, "WsUIUtilities.Action.Options", 0x0102);
			m_menuPopup = menuPopup;
		}


		public void actionPerformed(ActionEvent ev) {
			// Opens the popup at the source button's left edge, just below its bottom (y equals
			// the button height).
			Component cmp = (Component) ev.getSource();
			m_menuPopup.show(cmp, 0, cmp.getHeight());
		}
	}
}
