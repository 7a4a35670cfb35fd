package com.ralnoro.swing.adapters;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ButtonRolloverAdapter implements ChangeListener {
	/**
	 * Last rollover state seen, used so the hook only fires on a real change.
	 */
	protected boolean initRollover;
	protected AbstractButton button;

	public ButtonRolloverAdapter(AbstractButton b) {
		setButton(b);
	}

	/**
		Returns the button object currently set for this adapter. 
	*/
	public AbstractButton getButton() {
		return button;
	}

	/**
		Sets a new button object for this adapter. 
	 */
	public void setButton(AbstractButton b) {
		// The listener is detached from the old model first so an old button no longer drives this
		// adapter.
		if (this.button != null) {
			this.button.getModel().removeChangeListener(this);
		}

		this.button = b;
		initButton();

		if (this.button != null) {
			// Rollover state is read before the listener is added so the first event is compared
			// with a known baseline.
			this.initRollover = this.button.getModel().isRollover();
			this.button.getModel().addChangeListener(this);
		}
	}

	protected void initButton() {
		if (button == null) {
			return;
		}

		// Borders are hidden until the pointer rolls over the button.
		button.setBorderPainted(false);
		button.setRolloverEnabled(true);
	}

	/**
		Listen for changes to the AbstractButton.
	*/
	public void stateChanged(ChangeEvent e) {
		// Model change events fire for many properties; only a change in rollover passes this
		// test.
		if (e.getSource() instanceof ButtonModel
			&& this.initRollover != button.getModel().isRollover()) {

			this.initRollover = button.getModel().isRollover();
			buttonRolloverChanged(initRollover);
		}
	}

	/**
		Called when the rollover state of the button changes. 
		The default implementation borders and unborders the button.
	 */
	protected void buttonRolloverChanged(boolean isRollover) {
		button.setBorderPainted(isRollover);
	}

}
