package com.ralnoro.swing.visuals;

import com.ralnoro.beans.ExtendedBeanInfo;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
 * Tri state checkbox<br>
 * The three states are:
 * <ol>
 * <li>OFF - value is 0 </li>
 * <li>MIXED - value is 1</li>
 * <li>ON - value is 2</li>
 * </ol>
 */
public class TriStateCheckBox extends JCheckBox {
	public static final String RB_KEY = "TriStateCheckBox.";

	/** OFF state */
	public static final int OFF = 0;
	/** MIXED state */
	public static final int MIXED = 1;
	/** ON state */
	public static final int ON = 2;

	public TriStateCheckBox() {
		this(null, null, false);
	}
	public TriStateCheckBox(Icon icon) {
		this(null, icon, false);
	}
	public TriStateCheckBox(Icon icon, boolean selected) {
		this(null, icon, selected);
	}
	public TriStateCheckBox(Icon icon, int value) {
		this(null, icon, value);
	}
	public TriStateCheckBox(String text) {
		this(text, null, false);
	}
	public TriStateCheckBox(String text, boolean selected) {
		this(text, null, selected);
	}
	public TriStateCheckBox(String text, int value) {
		this(text, null, value);
	}
	public TriStateCheckBox(String text, Icon icon) {
		this(text, icon, false);
	}
	/**
	 * A default tri-state icon is used only when no icon is given. The model is replaced before
	 * the state is set, because setSelectedValue does nothing without a TriStateCheckBoxModel.
	 */
	public TriStateCheckBox(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		if(icon==null) {
			setIcon(new BasicTriStateCheckBoxIcon());
		}
		setModel(new TriStateCheckBoxModel());
		if (selected) {
			setSelectedValue(ON);
		} else {
			setSelectedValue(OFF);
		}
	}
	public TriStateCheckBox(String text, Icon icon, int value) {
		// This goes through the boolean constructor first, so the state is OFF before the given
		// value is applied.
		this(text, icon);
		setSelectedValue(value);
	}

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo info = new ExtendedBeanInfo();
		info.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		return info;
	}

	/**
	 * Turns cycling through the mixed state on or off.
	 * 
	 * @param cycleEnabled true to include the mixed state in the cycle
	 */
	public void setCycleEnabled(boolean cycleEnabled) {
		ButtonModel btnModel = getModel();
		if (btnModel instanceof TriStateCheckBoxModel) {
			((TriStateCheckBoxModel) btnModel) .setCycleEnabled(cycleEnabled);
		}
	}
	/**
	 * @return whether cycling through the mixed state is on; false if the
	 * model is not a TriStateCheckBoxModel
	 */
	public boolean isCycleEnabled() {

		ButtonModel model = getModel();
		if (model instanceof TriStateCheckBoxModel) {
			return ((TriStateCheckBoxModel) model).isCycleEnabled();
		}
		return false;
	}
	/**
	 * Sets the state to OFF, MIXED or ON.
	 * 
	 * @param value the new state
	 */
	public void setSelectedValue(int value) { 
		ButtonModel model = getModel();
		if (model instanceof TriStateCheckBoxModel) {
			((TriStateCheckBoxModel) model).setSelectedValue(value);
		}
	}
	/**
	 * Returns the selected value
	 * 
	 * @return the state, or -1 if the model is not a TriStateCheckBoxModel
	 */
	public int getSelectedValue() {
		ButtonModel model = getModel();
		if (model instanceof TriStateCheckBoxModel) {
			return ((TriStateCheckBoxModel) model).getSelectedValue();
		} else {
			return -1;
		}

	}

	/**
	 * The actual model for the TriStateCheckBox
	 */
	public static class TriStateCheckBoxModel extends JToggleButton.ToggleButtonModel {

		/**
		 * The selected value
		 */
		protected int selectedValue;
		/**
		 * A flag indicating cycle is enabled (default) or disabled.
		 */
		protected boolean cycleEnabled = true;

		/**
		 * Moves to the next state when this ButtonModel is toggled. 0=Deselected, 1=[Mixed],
		 * 2=Selected
		 * <p>
		 * With cycle enabled this is 0 -> 1 -> 2 -> 0; otherwise 0 -> 2, 2 -> 0, 1 -> 2.
		 */
		public void setSelected(boolean b) {
			// With cycling off, ON - value swaps 0 and 2. A MIXED state falls through to the +1
			// branch and goes to ON.
			if (!isCycleEnabled() && getSelectedValue() != MIXED) {
				setSelectedValue(ON - getSelectedValue());
			} else if (getSelectedValue() + 1 <= ON) {
				setSelectedValue(getSelectedValue() + 1);
			} else {
				setSelectedValue(OFF);
			}  
		}
		/**
		 * 0= deselected, 1=[Mixed(partially selected)], 2=Selected
		 * @param value The state of this CheckBox [read above].
		 */
		public void setSelectedValue(int value) {
			if (getSelectedValue() == value) {
				return;
			}
			// Values above ON leave the stored state unchanged but still resync the selected flag.
			// MIXED and ON both count as selected to the ToggleButtonModel.
			if (value <= ON) {
				this.selectedValue = value;
			}
			if (selectedValue == OFF) {
				super.setSelected(false);
			} else {
				super.setSelected(true);
			}
		}
		/**
		 * Return selected value
		 * 
		 * @return the current state
		 */
		public int getSelectedValue() {
			return selectedValue;
		}

		/**
		 * Set Cycle ON/OFF
		 * 
		 * @param enabled If enabled == true the CheckBox goes in a loop deselected->mixed->selected->deselected->...<br>
		 * If enabled = false than the value can be only deselected<->Selected<->...
		 */
		public void setCycleEnabled(boolean enabled) {
			if (isCycleEnabled() != enabled) {
				this.cycleEnabled = enabled;
				// Listeners are notified only on a real change.
				fireStateChanged();
			}
		}

		public boolean isCycleEnabled() {
			return cycleEnabled;
		}
	}

}
