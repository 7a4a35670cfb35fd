package com.ralnoro.servlet.beans;

import com.ralnoro.ComponentInterface;

/**
 *	Interface for a Checkbox which can be placed on a View.
 */
public interface CheckboxInterface extends TransformationInterface, ComponentInterface {
	/**
	 * This the value of the checked object.
	 * @param value String
	 */
    public void setValue(String value);

    /**
     * Value submitted for the checkbox, paired with the visible label.
     */
    public String getValue();

    /**
     *	The text associated with the checkbox.
     *	@param value
     */
    public void setLabel(String value);

    public String getLabel();

	/**
	 * The state of the checkbox.
	 * @param value True if this checkbox is selected
	 */
    public void setSelected(boolean value);

    /**
     * Reports the state last set with setSelected.
     */
    public boolean getSelected();
}
