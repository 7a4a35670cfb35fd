package com.ralnoro.prompts.groups;

import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;

import java.util.HashMap;

/**
 * PromptGroupEnum is an enumeration class that defines an object in the enum as a prompt group type.
 */

public final class PromptGroupEnum implements Comparable {

	/**
	 * A HashMap for lookups.  Keys will be prompt group names and each key will reference its enum instance.
	 */
	private static HashMap nameLookup = new HashMap(8);
	
	/**
	 * An instance that represents a horizonal group
	 */
	public final static PromptGroupEnum Horizontal       = new PromptGroupEnum("HorizontalGroup", 0);
	
	/**
	 * An instance that represents a modal group
	 */
	public final static PromptGroupEnum Modal            = new PromptGroupEnum("ModalGroup",      1);
	
	/**
	 * An instance that represents a regular prompt group
	 */
	public final static PromptGroupEnum Prompt           = new PromptGroupEnum("PromptGroup",     2);
	
	/**
	 * An instance that represents a transparent group
	 */
	public final static PromptGroupEnum Transparent      = new PromptGroupEnum("TransparentGroup",3);
	
	/**
	 * An instance that represents a modal choice group
	 */
	public final static PromptGroupEnum ModalChoice      = new PromptGroupEnum("ModalChoiceGroup",4);
	
	/**
	 * An instance that represents a shared modal group
	 */
	public final static PromptGroupEnum SharedModal      = new PromptGroupEnum("SharedModalGroup",5);
	
	/**
	 * An instance that represents a shared prompt group
	 */
	public final static PromptGroupEnum SharedGroup      = new PromptGroupEnum("SharedPromptGroup",6);
	
	/**
	 * An instance that represents a shared transparent group
	 */
	public final static PromptGroupEnum SharedTransparent = new PromptGroupEnum("SharedTransparentGroup",7);
	
	/**
	 * A stored printable version of the name.
	 */
	private final String printName;
	
	/**
	 * The enum instance's position in the enumeration
	 */
	private final int ordinal;
	
	/**
	 * A private constructor
	 * @param name The prompt group name.
	 * @param position The prompt group name's position.
	 */
	private PromptGroupEnum(String name, int position) {
		ordinal = position;
		printName = name;
		// Each constructor registers itself, so nameLookup must be initialised before the
		// constants, which its declaration order ensures.
		nameLookup.put(name, this);
	}
	
	/**
	 * This class implements comparable.  This method compares using the ordinal.
	 * 
	 * @param arg A prompt group enum object to compare.
	 * @return 0 if equal, a negative number if this ordinal is smaller, a positive number if larger.
	 */
	public int compareTo(Object arg) {
		// Subtraction is safe here because ordinals are small (0 to 7) and cannot overflow; throws
		// ClassCastException for other types.
		return this.ordinal - ((PromptGroupEnum) arg).ordinal;
	}
	
	/**
	 * Returns the name of this prompt group enum.  This is retrieved from the stored printName.
	 * 
	 */
	public String toString() {
		return printName;
	}
	
	/**
	 * Returns the PromptGroupEnum contained in the map 
	 * at the key equal to the argument.
	 * If there is no value stored at that key, null is returned.
	 * Note that null is also returned if the argument is null because
	 * no enum is stored under a null key.
	 * 
	 * @param name the string representation of the PromptGroupEnum
	 * to retrieve. 
	 * @return the PromptGroupEnum contained in the map 
	 * at the key equal to the argument. If there is
	 * no value stored at that key, null is returned.
	 */
	public static PromptGroupEnum valueOf(String name) {
		// Lookup is by exact, case-sensitive element name, such as "ModalGroup".
		return (PromptGroupEnum) nameLookup.get(name);
	}
	
	/**
	 * Determines the type of the prompt group passed in and returns
	 * the corresponding enum.
	 * @param pg The type to test and return the corresponding enum for.
	 * @return The correct enum for the prompt group type.
	 */
	public static PromptGroupEnum valueOf(PromptGroupInterface pg) {
			// Shared groups are checked first so a shared modal group maps to SharedModal instead
			// of Modal.
			if (pg instanceof SharedPromptGroupInterface) {
				if (pg instanceof ModalGroupInterface) {
					return SharedModal;
				} else if (pg instanceof TransparentGroupInterface) {
					return SharedTransparent;
				} else {
					return SharedGroup;
				}
			} else {
				// ModalGroupInterface is tested before HorizontalGroup and
				// TransparentGroupInterface because modal groups are transparent too; reordering
				// would misclassify them.
				if (pg instanceof ModalGroupInterface) {
					return Modal;
				} else if (pg instanceof ModalChoiceGroupInterface) {
					return ModalChoice;
				} else if (pg instanceof HorizontalGroup){
					return Horizontal;
				} else if (pg instanceof TransparentGroupInterface) {
					return Transparent;
				}
		}
		return Prompt;
	}
	
	/**
	 * Returns whether this group is a tranparent group.
	 * @return true for horizontal, modal, transparent, modal choice, shared modal and shared transparent groups
	 */
	public boolean isTransparent() {
		// These ordinals are Horizontal, Modal, Transparent, ModalChoice, SharedModal and
		// SharedTransparent; changing a constant's position requires updating this list.
		if (ordinal == 0 || ordinal == 1 || ordinal == 3 || ordinal == 4 
				|| ordinal == 5 || ordinal == 7) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns whether this group is a modal group.
	 * @return true for modal and shared modal groups
	 */
	public boolean isModal() {
		// Ordinals 1 and 5 are Modal and SharedModal.
		if (ordinal == 1 || ordinal == 5) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns whether this group is a modal choice group.
	 * @return true for modal choice groups
	 */
	public boolean isModalChoice() {
		// Ordinal 4 is ModalChoice.
		if (ordinal == 4) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns the ordinal for this group.
	 * @return the position in the enumeration
	 */
	public int getOrdinal() {
		return ordinal;
	}
}
