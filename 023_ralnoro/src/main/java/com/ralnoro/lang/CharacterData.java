package com.ralnoro.lang;

import com.ralnoro.Component;
import com.ralnoro.PublicClonable;
import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * Encapsulates a character value.
 * 
 *  
 */
public class CharacterData extends Component implements PublicClonable,
		CharacterDataInterface, StringDataInterface {
	private char value;

	static final long serialVersionUID = -7628707673688463678L;

	public static final String RB_KEY = "CharacterData.";

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String propertyMetadata[][][] = { {
				{ "Name", "characterData" },
				{ "Default value", "" },
				{
						"Description",
						RB.getStringResource(RB_KEY, "characterData.pd.txt") } } };

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "characterData";
		ebi.defaultOutputPropertyName = "characterData";
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"description.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	/**
	 * CharacterData constructor comment.
	 */
	public CharacterData() {
		super();
	}

	/**
	 * CharacterData constructor comment.
	 */
	public CharacterData(char value) {
		super();
		setCharacterData(value);
	}

	/**
	 * PublicClonable: returns a copy of the object, self.
	 * 
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		CharacterData newData = (CharacterData) super.clone();
		return newData;
	}

	/**
	 * equals: Created for speed: equality implies same class
	 */
	public boolean equals(CharacterData other) {
		// Throws NullPointerException when other is null.
		return other.getCharacterData() == getCharacterData();
	}

	/**
	 * equals:
	 * 
	 * @param object
	 *            java.lang.Object
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof CharacterData))
			return false;
		else
			return equals((CharacterData) object);
	}

	/**
	 * getCharacterData: accessor
	 */
	public char getCharacterData() {
		return value;
	}

	/**
	 * getText: enabler for StringData
	 */
	public String getText() {
		return toString();
	}

	/**
	 * hashCode:
	 */
	public int hashCode() {
		return getCharacterData();
	}

	// A shared, static to keep toString() fast
	private static char buffer[];

	/**
	 * setCharacterData: accessor
	 */
	public synchronized void setCharacterData(char value) {
		final char oldValue = getCharacterData();
		if (oldValue == value) {
			// If no change, don't fire any events
			return;
		}
		// The old text is taken before assignment so the "text" event carries both strings.
		final String oldText = toString();
		// Save the new value
		this.value = value;
		// Fire property changes for anyone who cares
		firePropertyChange("characterData", new Character(oldValue),
				new Character(getCharacterData()));
		firePropertyChange("text", oldText, toString());
	}

	/**
	 * setText: enabler for StringData
	 */
	public void setText(String string) {
		try {
			// Only the first character is kept; an empty string throws
			// StringIndexOutOfBoundsException and null throws NullPointerException, both rethrown
			// as IllegalArgumentException.
			final char temp = string.charAt(0);
			setCharacterData(temp);
		} catch (IllegalArgumentException e) {
			// Just rethrow the IAE produced by string method
			throw e;
		} catch (Exception e) {
			// All other exceptions start with a string of some sort
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/**
	 * toString:
	 */
	public String toString() {
		String result = null;
		// toString may be called from different threads
		// lock toString() to prevent unexpected results
		synchronized (getClass()) {
			if (buffer == null)
				buffer = new char[1];
			buffer[0] = value;
			// new String copies the buffer, so the returned string is unaffected by later writes.
			result = new String(buffer, 0, 1);
		}
		return result;
	}
}
