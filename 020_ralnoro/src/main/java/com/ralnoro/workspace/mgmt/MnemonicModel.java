package com.ralnoro.workspace.mgmt;

import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Helpers for setting display labels and mnemonics on actions and components.
 */
public class MnemonicModel {
	/**
	 * Parse the value of strStart for the display label and set on the action
	 * parameter.
	 * 
	 * @param action
	 *            AbstractAction
	 * @param strStart
	 *            String display label with mnemonic indicated by ampersand.
	 */
	public static void setActionTextAndMnemonic(AbstractAction action, String strStart, String strShortDesc, Icon icon) {
		// Set text and mnemonic
		Util.setLabelAndMnemonicOnAction(action, strStart);

		// set the ShortDescription which is used to defined the tooltip - make sure the text is not changed
		if (strShortDesc != null) {
			// Only the parsed display label is used as the tooltip; the mnemonic is not applied
			// from it.
			action.putValue(Action.SHORT_DESCRIPTION, Util.getDisplayLabel(strShortDesc));
		}

		// set icon as needed
		if (icon != null) {
			action.putValue(Action.SMALL_ICON, icon);
		}

	}

	/**
	 * Parse the value of strStart for the display label and set on the menu
	 * parameter.
	 * 
	 * @param menu
	 *            JMenu
	 * @param strStart
	 *            String display label with mnemonic indicated by ampersand.
	 */
	public static void setMenuTextAndMnemonic(JMenu menu, String strStart) {
		// The text is set without the ampersand marker. Mnemonic and underline index are applied
		// only when a marker exists, so a label without one leaves any earlier mnemonic in place.
		String label = Util.getLabelWithoutMnemonic(strStart);
		menu.setText(label);

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(strStart);
		if (mnemonicIndex > -1) {
			int mnemChar = Util.getDisplayedMnemonic(strStart);
			menu.setMnemonic(mnemChar);
			menu.setDisplayedMnemonicIndex(mnemonicIndex);
		}
	}

	/**
	 * Parse the value of strStart for the display label and set on the JLabel
	 * parameter.
	 * 
	 * @param label
	 *            JLabel
	 * @param strStart
	 *            String display label with mnemonic indicated by ampersand.
	 */
	public static void setLabelTextAndMnemonic(JLabel label, String strStart) {
		// A JLabel only displays the mnemonic; focus goes to whatever component the label is set
		// for.
		String strText = Util.getLabelWithoutMnemonic(strStart);
		label.setText(strText);

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(strStart);
		if (mnemonicIndex > -1) {
			int mnemChar = Util.getDisplayedMnemonic(strStart);
			label.setDisplayedMnemonic(mnemChar);
			label.setDisplayedMnemonicIndex(mnemonicIndex);
		}
	}

	/**
	 * Parse the value of strStart for the display label and set on the
	 * AbstractButton parameter.
	 * 
	 * @param button
	 *            AbstractButton
	 * @param strStart
	 *            String display label with mnemonic indicated by ampersand.
	 */
	public static void setButtonTextAndMnemonic(AbstractButton button, String strStart) {
		String label = Util.getLabelWithoutMnemonic(strStart);
		button.setText(label);

		int mnemonicIndex = Util.getDisplayedMnemonicIndex(strStart);
		if (mnemonicIndex > -1) {
			int mnemChar = Util.getDisplayedMnemonic(strStart);
			button.setMnemonic(mnemChar);
			button.setDisplayedMnemonicIndex(mnemonicIndex);
		}
	}

	/**
	 * Parse the source and target values for the display labels and set on the
	 * DualListSelector parameter.
	 * 
	 * @param listSelector
	 *            DualListSelector
	 * @param strSourceStart
	 *            String source display label with mnemonic indicated by
	 *            ampersand.
	 * @param strTargetStart
	 *            String target display label with mnemonic indicated by
	 *            ampersand.
	 */
	public static void setListSelectorTextAndMnemonic(DualListSelector listSelector, String strSourceStart, String strTargetStart) {
		// The selector's label text is set first, then its label component is overwritten with the
		// same text plus the mnemonic, so both steps must use the same source string.
		JLabel label;

		// Source
		String labelText = Util.getLabelWithoutMnemonic(strSourceStart);
		listSelector.setSourceLabel(labelText);
		label = (JLabel) listSelector.getSourceLabelComponent();
		MnemonicModel.setLabelTextAndMnemonic(label, strSourceStart);

		// Target
		labelText = Util.getLabelWithoutMnemonic(strTargetStart);
		listSelector.setTargetLabel(labelText);
		label = (JLabel) listSelector.getTargetLabelComponent();
		MnemonicModel.setLabelTextAndMnemonic(label, strTargetStart);
	}

	/**
	 * Return the display label without mnemonic
	 * 
	 * @param item
	 *            String display label with mnemonic indicated by ampersand.
	 */
	public static String getLabelWithoutMnemonic(String item) {
		// A null input yields an empty string, never null.
		String returnItem = "";
		if (item != null) {
			returnItem = Util.getLabelWithoutMnemonic(item);
		}
		return returnItem;
	}

	/**
	 * Return the display label
	 * 
	 * @param item
	 *            String display label.
	 */
	public static String getDisplayLabel(String item) {
		// A null input yields an empty string, never null.
		String returnItem = "";
		if (item != null) {
			returnItem = Util.getDisplayLabel(item);
		}
		return returnItem;
	}

	/**
	 * Create a new JMenuItem for the action and set its displayed mnemonic
	 * index when the action provides one.
	 * 
	 * @param action
	 *            Action
	 */
	public static JMenuItem getMenuItemWithMnemonic(Action action) {
		// The index is read from the action's "MnemonicIndex" value, which must be an Integer, or
		// the cast fails.
		JMenuItem newItem = new JMenuItem(action);
		Integer mnemonicIndex = (Integer) action.getValue("MnemonicIndex");
		if (mnemonicIndex != null) {
			newItem.setDisplayedMnemonicIndex(mnemonicIndex.intValue());
		}
		return newItem;
	}
}
