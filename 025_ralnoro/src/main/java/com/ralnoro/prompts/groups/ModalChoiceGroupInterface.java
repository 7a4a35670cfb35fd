package com.ralnoro.prompts.groups;

/**
 * Interface containing methods that expand the definition of a TransparentGroup to include a value.
 */
public interface ModalChoiceGroupInterface extends TransparentGroupInterface {

	/**
	 * Returns the value of this group.
     */
	public String getValue();

	/**
	 * Sets the value of this group.
	 * @param value
     */
	public void setValue(String value);
}
