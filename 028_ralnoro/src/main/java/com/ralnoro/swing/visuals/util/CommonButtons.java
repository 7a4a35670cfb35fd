package com.ralnoro.swing.visuals.util;

import com.ralnoro.text.Message;

import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * The CommonButtons class contains methods for creating a series of commonly used buttons
 * for dialog boxes.
 * An example of use:
 * CommonButtons.createButtons(CommonButtons.OK_BUTTON | CommonButtons.CANCEL_BUTTON | CommonButtons.HELP_BUTTON);
 */
public final class CommonButtons implements SwingConstants {
	
	/** 
	 * Resource key prefix for message keys defined in this class 
	 */
	public final static String	RB_KEY	= "CommonButtons.";   

	/**
	 * Each constant is a single bit, so the constants can be ORed together for createButtons. For
	 * example, OK_CANCEL_BUTTONS = 0x0001|0x0002 = 0x0003.
	 */
	public static final int    OK_BUTTON     = 0x0001;
	public static final int    CANCEL_BUTTON = 0x0002;
	public static final int    APPLY_BUTTON  = 0x0004;
	public static final int    HELP_BUTTON   = 0x0008;
	public static final int    YES_BUTTON    = 0x0010;
	public static final int    NO_BUTTON     = 0x0020;
	public static final int    CLOSE_BUTTON     = 0x0040;
	public static final int    BROWSE_BUTTON     = 0x0080;

	/**
	 * NO_BUTTONS sets no button bit, so createButtons returns an empty array for it.
	 */
	public static final int    NO_BUTTONS = 0x1000;

	public static final int    OK_CANCEL_BUTTONS = OK_BUTTON | CANCEL_BUTTON;

	public static final int    OK_CANCEL_APPLY_BUTTONS = OK_BUTTON | CANCEL_BUTTON | APPLY_BUTTON;

	public static final int    YES_NO_BUTTONS = YES_BUTTON | NO_BUTTON;

	public static final int    YES_NO_CANCEL_BUTTONS = YES_BUTTON | NO_BUTTON | CANCEL_BUTTON;

/**
 * The constructor does nothing; to keep the class uninstantiable
 */
	private CommonButtons() {
	}

/**
 * Given an int representing the buttons to be created, this method will return an that array of buttons
 *
 * @param aButtons is an int whose bit settings define which kind of buttons you get
 *<ul>
 * <li>YES_BUTTON</li>
 * <li>CANCEL_BUTTON</li>
 * <li>NO_BUTTON</li>
 * <li>CLOSE_BUTTON</li>
 * <li>HELP_BUTTON</li>
 * </ul>
 * 
 * @return AbstractButton[] the array is ordered according to which button is first, and which is last
 */
	public static AbstractButton[] createButtons(int aButtons) {
		// The order of buttons is fixed here and does not depend on the bit values: OK, Apply,
		// Yes, No, Cancel, Close, Browse, Help. Unknown bits are ignored.
		ArrayList buttons = new ArrayList();

		if ((aButtons & OK_BUTTON)!=0) buttons.add(createButton(OK_BUTTON));
		if ((aButtons & APPLY_BUTTON)!=0) buttons.add(createButton(APPLY_BUTTON));
		if ((aButtons & YES_BUTTON)!=0) buttons.add(createButton(YES_BUTTON));
		if ((aButtons & NO_BUTTON)!=0) buttons.add(createButton(NO_BUTTON));
		if ((aButtons & CANCEL_BUTTON)!=0) buttons.add(createButton(CANCEL_BUTTON));
		if ((aButtons & CLOSE_BUTTON)!=0) buttons.add(createButton(CLOSE_BUTTON));
		if ((aButtons & BROWSE_BUTTON)!=0) buttons.add(createButton(BROWSE_BUTTON));
		if ((aButtons & HELP_BUTTON)!=0) buttons.add(createButton(HELP_BUTTON));

		// The runtime array type is JButton[], so storing a non-JButton into the result would
		// throw ArrayStoreException.
		return (AbstractButton[]) buttons.toArray(new JButton[0]);
	}

/**
 * Given an int representing a specific button constant, this method will return a JButton
 *
 * @param aButton is an int representing one of these button constants:
 *<ul>
 * <li>YES_BUTTON</li>
 * <li>CANCEL_BUTTON</li>
 * <li>NO_BUTTON</li>
 * <li>CLOSE_BUTTON</li>
 * <li>HELP_BUTTON</li>
 * </ul>
 * 
 * @return A JButton
 */
	public static AbstractButton createButton(int aButton) {

		/* Validate the input */
		validateButtonID(aButton);

		// Only a single known constant is accepted. A combined mask such as OK_CANCEL_BUTTONS
		// throws IllegalArgumentException.
		AbstractButton button = new JButton(getLabel(aButton));
		// The "ID" client property lets a listener tell which standard button was pressed without
		// comparing labels.
		button.putClientProperty("ID", new Integer(aButton));
		return button;
	}

/**
 * Determine the label for a given button constant
 *
 * @param aButton is an int representing one of these button constants:
 *<ul>
 * <li>YES_BUTTON</li>
 * <li>CANCEL_BUTTON</li>
 * <li>NO_BUTTON</li>
 * <li>CLOSE_BUTTON</li>
 * <li>HELP_BUTTON</li>
 * </ul>
 * 
 * @return the label for a given button constant (ie, for YES_BUTTON, its "YES"
 */
	private static String getLabel(int aButton) {
		switch(aButton){
			case OK_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Ok.txt");
			case YES_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Yes.txt");
			case CANCEL_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Cancel.txt");
			case NO_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("No.txt");
			case CLOSE_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Close.txt");
			case HELP_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Help.txt");
			case APPLY_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Apply.txt");
			case BROWSE_BUTTON:
				return com.ralnoro.util.Util.getCommonStringResource("Browse.txt");
		}
		// Reached only for values that validateButtonID would also reject. The two switches must
		// list the same constants.
		throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,"invalidButton.txt"), new Integer(aButton)));
	}

/**
 * Verify that the given int is one of the supported button constants
 *
 * @param aID the button constant to check
 * @throws IllegalArgumentException if the button constant is not supported
 */
	private static void validateButtonID(int aID) {
		switch (aID) {
			case OK_BUTTON:
			case YES_BUTTON:
			case CANCEL_BUTTON:
			case NO_BUTTON:
			case CLOSE_BUTTON:
			case BROWSE_BUTTON:
			case HELP_BUTTON:
			case APPLY_BUTTON:
				break;
			default:
				throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY,"unsupportedButton.txt"), new Integer(aID)));
		}
	}

}
