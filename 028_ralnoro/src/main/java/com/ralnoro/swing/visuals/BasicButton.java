/*
 * A plain AbstractButton with a DefaultButtonModel, whose look comes from the delegate registered
 * under its own UI class ID, with BasicButtonUI as the default. Properties of an attached Action
 * are copied by a private helper, while the label is set apart so the hideActionText client
 * property can suppress it.
 */
package com.ralnoro.swing.visuals;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.DefaultButtonModel;
import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.plaf.ButtonUI;

public class BasicButton extends AbstractButton {
	private static final String uiClassID = "BasicButtonUI";

	public BasicButton() {
		this(null, null);
	}

	public BasicButton(Icon icon) {
		this(null, icon);
	}

	public BasicButton(String text) {
		this(text, null);
	}

	public BasicButton(Action a) {
		this();
		setAction(a);
	}

	public BasicButton(String text, Icon icon) {
		// Create the model
		setModel(new DefaultButtonModel());
		init(text, icon);
	}

	public void updateUI() {
		// The default is registered only when the key is absent, so a mapping already put into
		// UIManager is kept; UIManager.getUI then finds the delegate through getUIClassID.
		if (!UIManager.getDefaults().containsKey(uiClassID)) {
			UIManager.put(uiClassID, "javax.swing.plaf.basic.BasicButtonUI");
		}
		setUI((ButtonUI) UIManager.getUI(this));
	}

	public String getUIClassID() {
		return uiClassID;
	}
	

    /**
     * Sets the action command, mnemonic, text and icon to match that
     * in the <code>Action</code> passed in. Does not add the action to the
     * list of <code>ActionListeners</code>.
     */
    protected void configurePropertiesFromAction(Action a) {
	configurePropertiesFromAction(a, new String[] { 
							"MnemonicKey",
							"ShortDescription",
							"SmallIcon",
							"ActionCommandKey",
							"enabled" });
	// The label comes from Action.NAME unless hideActionText holds Boolean.TRUE; a null action
	// clears it.
	Boolean hide = (Boolean)getClientProperty("hideActionText");
	setText( (a != null &&
		  (hide == null || hide != Boolean.TRUE) )    ?
		 (String)a.getValue(Action.NAME) : null);
    }

    private void configurePropertiesFromAction(Action a, String[] properties) {
		Integer mnemonicInteger;
		String key;
	
		// A null list falls back to every supported key, including Name, which the caller leaves
		// out because it sets the text itself.
		if (properties == null) {
		    properties = new String[] { 
						"MnemonicKey", "Name",
						"ShortDescription",
						"SmallIcon",
						"ActionCommandKey",
						"enabled"
					      };
		}
		// Null entries are skipped and unknown keys ignored; a null action resets mnemonic to 0,
		// text, tooltip, icon and command to null, and enabled to true.
		for (int counter = 0; counter < properties.length; counter++) {
		    key = properties[counter];
		    if (key == null) {
		    	continue;
		    }
		    else if (key.equals("MnemonicKey")) {
				mnemonicInteger = (a == null) ? null :
						(Integer)a.getValue(key);
				setMnemonic((mnemonicInteger == null) ? 0 :
					    mnemonicInteger.intValue());
		    }
		    else if (key.equals("Name")) {
		    	setText((a != null) ? (String)a.getValue(key) : null);
		    }
		    else if (key.equals("ShortDescription")) {
		    	setToolTipText((a != null) ? (String)a.getValue(key) : null);
		    }
		    else if (key.equals("SmallIcon")) {
		    	setIcon((a != null) ? (Icon)a.getValue(key) : null);
		    }
		    else if (key.equals("ActionCommandKey")) {
		    	setActionCommand((a != null) ? (String)a.getValue(key) : null);
			}
		    else if (key.equals("enabled")) {
		    	setEnabled((a != null) ? a.isEnabled() : true);
			}
		}
    }
}
