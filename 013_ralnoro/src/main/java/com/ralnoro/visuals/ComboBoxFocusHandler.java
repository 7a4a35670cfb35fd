package com.ralnoro.visuals;

import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.TextField;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * Routes focus, action, key, mouse, window and property events from the parts of a ComboBox back
 * to the combo; every handler compares the event source against the public fields, so they must be
 * set before events arrive.
 */
class ComboBoxFocusHandler implements FocusListener, ActionListener, ItemListener, PropertyChangeListener, WindowListener, KeyListener, MouseListener, Serializable {

    static final long serialVersionUID = -3308231135234667467L;

    /**
     * Transient, so a deserialized handler starts with false; it is reset to true whenever the
     * list is hidden through this class.
     */
    private transient boolean hideListBox = true;

    /**
     * The associated ComboBox
     */
    public ComboBox combo;

    public ListBox lb1;

    public ComboText ctf1;
    public ComboButton cb1;
    public PushButton pb1;
    public TextField tf1;
    public Window wn1;

    public void actionPerformed(ActionEvent e) {
	// Clearing the flag after showing the list lets the next focus loss of the list box be ignored
	// on a 1.3.1 runtime.
	if (e.getSource() == cb1) {
	    combo.displayList();
	    hideListBox = false;
	} else  if (e.getSource() == ctf1) {
	    combo.hideList();
	}
    }

    public void itemStateChanged(ItemEvent e) {
    }


    // All focus requests, both mouse and keyboard are handled here.
    public void focusGained(FocusEvent e) {
	// Style 2 is left without automatic selection; any other style selects the whole text when the
	// field gains focus.
	if (e.getSource() == ctf1) {
	    if (combo.isAutoHighlight()) {
		int style = combo.getStyle();

		if (style != 2) {
		    ctf1.selectAll();
		}
	    }
	}
    }

    /**
    * Pushes the text field value into the combo when the text field loses focus,
    * and hides the list when the list box loses focus.
    */
    public void focusLost(FocusEvent e) {

	if (e.getSource() == ctf1) {

	    if (combo.isAutoHighlight()) {
		int style = combo.getStyle();

		if (style != 2) {
		    ctf1.deselectAll();
		}
	    }

	    // A null text is not pushed, so the combo keeps its previous text in that case.
	    if (ctf1.getText() != null) {
		combo.setText(ctf1.getText());
	    }
	}
	else if (e.getSource() == lb1) {

	    // The version string is matched by prefix, so "1.3.1_02" counts as 1.3.1 and "1.4.2" as
	    // 1.4.
	    String version = System.getProperty("java.version");

	    if (version.indexOf("1.3.1") == 0) {

		// On 1.3.1 one focus loss after the list was opened is swallowed and the flag is re-armed,
		// so only the following loss hides the list.
		if (!hideListBox) {
		    hideListBox = true;
		    return;
		}
	    }

	    if (version.indexOf("1.4") == 0) {

		// On 1.4 a temporary focus loss leaves the list open; only a permanent loss reaches the
		// hide below.
		if (e.isTemporary()) {
		    // This is a temporary focus transfer, and we will probably switch focus back to our owner.
		    hideListBox = true;
		    return;
		}
	    }

	    // The combo is revalidated and repainted after hiding so the layout no longer reserves
	    // room for the list.
	    combo.hideList();
	    combo.validate();
	    combo.repaint();
	    hideListBox = true;
	}
    }

    public void keyPressed(KeyEvent e) {

	if (e.getSource() == ctf1) {
	    if (e.isAltDown() && (e.getKeyCode() == KeyEvent.VK_DOWN )) {
		// Alt+Down opens the list for every style except 1; for style 1 focus moves into the list
		// box instead.
		if ( combo.getStyle() != 1) {
		    combo.displayList();
		}
		else {
		    lb1.requestFocus();
		}
		hideListBox = false;
	    }
	}

	// Send them off to combo outer class for event generation.
	combo.createKeyEvent(KeyEvent.KEY_PRESSED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
    }

    public void keyReleased(KeyEvent e) {

	int checkKey = e.getKeyCode();

	// Escape hides the list from any source, but only when the popup window exists.
	if (checkKey == KeyEvent.VK_ESCAPE && wn1 != null) {
	    combo.hideList();
	    hideListBox = true;
	}

	if (e.getSource() == ctf1) {
	    if (checkKey == KeyEvent.VK_ENTER) {  // ENTER KEY PRESSED
		// The override flag stays set only for this one setText call.
		combo.textOverride = true;
		combo.setText(ctf1.getText());
		combo.textOverride = false;
		combo.createItemEvent(ItemEvent.ITEM_STATE_CHANGED, lb1.getSelectedItem(), ItemEvent.SELECTED);
	    }
	    else {

		// The up arrow stops at index 0; the down arrow stops at the last item and then puts the
		// caret at the start of the text.
		if (checkKey == KeyEvent.VK_UP && lb1.getSelectedIndex() > 0 ) { // ARROW KEY UP
		    lb1.select(lb1.getSelectedIndex()-1);
		    combo.oldSelectedIndex = lb1.getSelectedIndex();
		    combo.setText(lb1.getSelectedItem());
		}
		else if (checkKey == KeyEvent.VK_DOWN) {  // ARROW KEY DOWN  (keyCode = 40)

		    if (lb1.getSelectedIndex() < lb1.getItemCount() - 1) {

			lb1.select(lb1.getSelectedIndex()+1);
			combo.oldSelectedIndex = lb1.getSelectedIndex();
			combo.setText(lb1.getSelectedItem());
		    }
		    else {  // user has reached the end of the list options but is still pushing down arrow.
			ctf1.setCaretPosition(0);
		    }

		}
		else {  // any other key

		    if (combo.isMatchedEntry()) { // user can only select from items in list
			// Check whether this key is listed in the excluded keys.
			if ( combo.excludedKeys.contains(new Integer(e.getKeyCode()))) {
			    // do nothing for excluded keys
			}
			else { // complete the typed prefix from the list
			    String stringTyped = ctf1.getText();
			    // The typed text is used as a prefix to select an item; the part past the typed
			    // length is then selected so the next keystroke replaces the completion. Example:
			    // typing "ab" with item "abc" selects the single character "c".
			    lb1.setSelectionPrefix(stringTyped);
			    lb1.getSelectedItem();
			    if (lb1.getSelectedItem() != null) {
				if (combo.isMatchedEntry() && !combo.isAddTextToList()) {
				    // Swap in the full text value into the ctf1.
				    combo.setText(lb1.getSelectedItem());
				}
				int lengthTyped = stringTyped.length();
				ctf1.setSelectionStart(lengthTyped);
				ctf1.setSelectionEnd(ctf1.getText().length());
			    }
			}
		    }
		}                 //end other key
		// An item event is sent after every non-Enter key from the text field, even when no item
		// is selected.
		combo.createItemEvent(ItemEvent.ITEM_STATE_CHANGED, lb1.getSelectedItem(), ItemEvent.SELECTED);
	    }                     //end enter; handle cursor keys and other keys
	}                         //end textfield
	else if (e.getSource() == lb1) {

	    if (checkKey == KeyEvent.VK_ENTER && wn1 != null) {
		combo.hideList();
		hideListBox = true;
	    }
	    else if ((checkKey == KeyEvent.VK_UP | checkKey == KeyEvent.VK_DOWN) && (!e.isAltDown())) {
		combo.oldSelectedIndex = lb1.getSelectedIndex();
		combo.setText(lb1.getSelectedItem());
		combo.createItemEvent(ItemEvent.ITEM_STATE_CHANGED, lb1.getSelectedItem(), ItemEvent.SELECTED);
	    }

	}

	// Send them off to combo outer class for event generation.
	combo.createKeyEvent(KeyEvent.KEY_RELEASED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
    }

    public void keyTyped(KeyEvent e) {

	// Send them off to combo outer class for event generation.
	combo.createKeyEvent(KeyEvent.KEY_TYPED, e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar());
    }

    /** Invoked when the mouse has been clicked on a component. */
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
	if (e.getSource() == lb1) {
	    String sitem = lb1.getSelectedItem();
	    combo.setText(sitem);
	    // For style 1 the list stays visible after a click.
	    if (wn1 != null && combo.getStyle() != 1) { // hide the list only when not a static list
		combo.hideList();
		hideListBox = true;
	    }
	    combo.createItemEvent(ItemEvent.ITEM_STATE_CHANGED, sitem, ItemEvent.SELECTED);
	}
	else if (e.getSource() == ctf1) {
	    hideListBox = false;
	}
    }

    public void propertyChange(PropertyChangeEvent e) {
	// When the selected index of the list box changes, display the list if an item
	// is selected, otherwise hide it.
	if (e.getPropertyName().equals("selectedIndex") && combo.getStyle() != 1 && !combo.isDesignTime()) {

	    if (lb1.getSelectedItem() != null) {
		combo.displayList();
	    }
	    else {
		if (wn1 != null) {
		    combo.hideList();
		}
	    }
	}
    }


    // No implementation required for unused methods.
    public void windowOpened(WindowEvent e) {
    }


    /**
     * Closing the popup window hides the list through the combo and re-arms the flag.
     */
    public void windowClosing(WindowEvent e) {
	if (wn1 != null) {
	    combo.hideList();
	    hideListBox = true;
	}
    }


    public void windowClosed(WindowEvent e) {
    }


    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }


}  // end of Combo Box Handler class
