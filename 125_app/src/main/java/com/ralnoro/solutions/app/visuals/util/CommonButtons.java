package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.i18n.RB;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Utility for creating common action buttons with standard labels.
 * A client of this class uses has the following code as a way to
 * create abutton labeled 'Apply':
 * 
 * <code>
 * 
 * 	JButton[] buttons;
 * 	...
 * 	buttons = CommonButtons.createButtons (CommonButtons.APPLY_BUTTON);
 * 
 * </code>
 * 
 * The list of buttons does not have any layout characteristics. The client should add these buttons in a panel,
 * and would probably want to place the buttons on it's dialog <code>JOptionPane</code> instead.
 * 
 *  @sas-internal
 */
public final class CommonButtons implements SwingConstants
{
	private CommonButtons () { } // Private.
	
	/**
	 *   See the {@link #createButtons(int)}
	 */
	public static final int OK_BUTTON = 1;
	public static final int CANCEL_BUTTON = 2;
	public static final int APPLY_BUTTON = 4;
	public static final int HELP_BUTTON = 8;
	
	public static final int YES_BUTTON = 16;
	public static final int NO_BUTTON = 32;
	
	public static final int CLOSE_BUTTON = 64;
	
	public static final int BROWSE_BUTTON = 128;
    
    public static final int PREVIEW_BUTTON = 256;
	
	
	/**
	 * A bit & value indicating that no buttons are needed.
     * @sas-internal
	 */
	public static final int NO_BUTTONS = (1 << 12);
	
	/**
	 * Bit & value for a standard set of OK & CANCEL buttons.
     * @sas-internal
	 */
	public static final int OK_CANCEL_BUTTONS = (OK_BUTTON | CANCEL_BUTTON);
	
	/**
	 * Bit for a standard set of OK, APPLY & CANCEL buttons.
     * @sas-internal
	 */
	public static final int OK_CANCEL_APPLY_BUTTONS = (OK_BUTTON | CANCEL_BUTTON | APPLY_BUTTON);
	
	/**
	 * Bit for a standard set of YES & NO buttons.
     * @sas-internal
	 */
	public static final int YES_NO_BUTTONS = (YES_BUTTON | NO_BUTTON);
	
	/**
	 * Bit for a standard set of YES, NO, and CANCEL buttons.
     * @sas-internal
	 */
	public static final int YES_NO_CANCEL_BUTTONS = (YES_BUTTON | NO_BUTTON | CANCEL_BUTTON);
	
	/**
	 * Value for when the desired location is specified externally.
     * @sas-internal
	 */
	public static final int CUSTOM_LOCATION = 9;
	
	
	/**
	 * Returns buttons represented by the provided combination of button identifiers.
	 * This method calls <code>createButtons (guiIds, false)</code>.
	 * 
	 * The default is not to support internationalized mnemonics.
	 * 
	 * @param guiIds the bit identifiers for the buttons
     * @return the requested buttons
	 */
	public static JButton[] createButtons (int guiIds)
	{
		return createButtons (guiIds, /* intlMnemonics */ false);
	}
	
	/**
	 * Returns buttons represented by the provided combination of button identifiers.
	 * 
	 * @param guiIds  the bit identifiers for the buttons
	 * @param intlMnemonics if true, internationalized mnemonics are used
     * @return the requested buttons
	 */
	public static JButton[] createButtons (int guiIds, boolean intlMnemonics)
	{
		// build a list of buttons
		ArrayList list = new ArrayList();
		
		// Process in specified order.
		if ((guiIds & OK_BUTTON) != 0)
		{
			// The button order is fixed by this sequence, not by bit value: OK, Apply, Yes, No,
			// Cancel, Close, Browse, Preview, then Help.
			list.add (CommonButtons.createButton(OK_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & APPLY_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(APPLY_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & YES_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(YES_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & NO_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(NO_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & CANCEL_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(CANCEL_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & CLOSE_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(CLOSE_BUTTON, intlMnemonics));
		}
		
		if ((guiIds & BROWSE_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(BROWSE_BUTTON, intlMnemonics));
		}
        
        if ((guiIds & PREVIEW_BUTTON) != 0)
        {
            list.add (CommonButtons.createButton(PREVIEW_BUTTON, intlMnemonics));
        }
		
		// Help button always goes last.
		if ((guiIds & HELP_BUTTON) != 0)
		{
			list.add (CommonButtons.createButton(HELP_BUTTON, intlMnemonics));
		}
		
	
		// Convert to button's array
		return (JButton[]) list.toArray (new JButton[0]);
	}
	
	
	/**
	 * Return a common button with the specified id.
	 * This method calls <code>createButton (id, false)</code>.
	 * The default is to not support internationalized mnemonics.
	 * 
	 * @param id the bit identifier for the button type
     * @return newly created button with matching ID
	 */
	public static JButton createButton (int id)
	{
		return createButton (id, /* intlMnemonics */ false);
	}
	
	/**
	 * Return a common button with the specified id.
	 * 
	 * @param id the bit identifier for the button type
	 * @param intlMnemonics if true, an internationalized mnemonic is used
     * @return newly created button with matching ID
	 */
	public static JButton createButton (int id, boolean intlMnemonics)
	{
		// createButton takes a single ID, and combined or unknown values throw
		// IllegalArgumentException.
		return new Button (id, intlMnemonics);
	}
	
	/**
	 * Custom JButton which provides a way to determine the button id.
	 * @sas-internal
	 */
	public static class Button extends JButton
	{
		/**
		 * ID of the button.
		 * @sas-internal
		 */
		private int _buttonId;
		
		/**
		 * Value indicating whether to support internationalized mnemonics
		 * or standard ones.
		 * @sas-internal
		 */
		private boolean _mnemonicIncluded;
		
		/**
		 * Constructor.
		 * @sas-internal
		 */
		private Button (int buttonId, boolean mnemonicIncluded)
		{
			// constructor
			validateButtonID (buttonId);
			
			_buttonId = buttonId;
			// This must be set before getLabel is called, because it selects the resource key.
			_mnemonicIncluded = mnemonicIncluded;
            
			// The label comes from the resource bundle; the ".508" keys are used when mnemonics
			// are requested.
			com.ralnoro.swing.visuals.util.Util.configureMnemonicForButton (this, getLabel(buttonId));
		}
		
		/**
		 *   Getter.
		 * 
		 *  @return The ID.
		 *  @sas-internal
		 */
		public int getID()
		{
			return _buttonId;
		}
		
		/**
		 * Make sure the button id value is one of the defined types.
		 * @param id ID of the button
		 * @sas-internal
		 */
		private void validateButtonID (int id)
		{
			switch (id)
			{
			case OK_BUTTON:
			case CANCEL_BUTTON:
			case APPLY_BUTTON:
			case HELP_BUTTON:
			case YES_BUTTON:
			case NO_BUTTON:
			case CLOSE_BUTTON:
			case BROWSE_BUTTON:
            case PREVIEW_BUTTON:
				break;
			default:
			{
				String msg = RB.getString("InvalidButtonID.ex.txt");
				msg = MessageFormat.format(msg, new Object[] { new Integer(id) });
				// The message template receives the bad ID as argument {0}.
				throw new IllegalArgumentException(msg);
			}
			}
		}
		
		/**
		 * Gets the proper label for button Type
		 * @param id ID of the button
		 * @return String label for Button (includes mnemonic if necessary)
		 * @sas-internal
		 */
		private String getLabel(int id)
		{
            validateButtonID (id);  // reject unknown ids instead of returning a null label
            
			switch (id)
			{
				case OK_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("OK.508.txt");
					}
					else
					{
						return RB.getString("OK.txt");
					}
				case APPLY_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Apply.508.txt");
					}
					else
					{
						return RB.getString("Apply.txt");
					}
				case CANCEL_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Cancel.508.txt");
					}
					else
					{
						return RB.getString("Cancel.txt");
					}
				case HELP_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Help.508.txt");
					}
					else
					{
						return RB.getString("Help.txt");
					}
				case YES_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Yes.508.txt");
					}
					else
					{
						return RB.getString("Yes.txt");
					}
				case NO_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("No.508.txt");
					}
					else
					{
						return RB.getString("No.txt");
					}
				case CLOSE_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Close.508.txt");
					}
					else
					{
						return RB.getString("Close.txt");
					}
				case BROWSE_BUTTON:
					if (_mnemonicIncluded)
					{
						return RB.getString("Browse.508.txt");
					}
					else
					{
						return RB.getString("Browse.txt");
					}
                case PREVIEW_BUTTON:
                    if (_mnemonicIncluded)
                    {
                        return RB.getString("Preview.508.txt");
                    }
                    else
                    {
                        return RB.getString("Preview.txt");
                    }
			}
			// Unreachable for valid IDs, since validateButtonID has already thrown for any other
			// value.
			return null;
		}
		
	}
}
