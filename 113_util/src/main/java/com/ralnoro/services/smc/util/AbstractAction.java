package com.ralnoro.services.smc.util;

/**
 * The <code>com.ralnoro.services.smc.util.AbstractAction</code> class
 * extends {@link javax.swing.AbstractAction javax.swing.AbstractAction} to
 * includes functionality for the setting and
 * retrieving of action mnemonics.
 * A mnemonic is a key (letter) which can
 * be bound with the action.
 * When this binding is used, the action is
 * fired if the user presses ALT in combination
 * with the key that is bound.
 *
 * Note - This class must be overriden/subclassed to implement the
 * actionPerformed(java.awt.event.ActionEvent) method.
 *
 */
public abstract class AbstractAction extends javax.swing.AbstractAction {

    private static final long serialVersionUID = 8734911528166113544L;

    /**
     * Default constructor.
     */
    public AbstractAction() {}

    /**
     * This constructor initializes the name of action
     * and sets a mnemonic key.
     *
     * @param name action name
     * @param mnemonic mnemonic key
     */
    public AbstractAction(String name, int mnemonic) {
        // The name is set before the mnemonic because setMnemonic is private and final, so a
        // subclass cannot see the action half built.
        super(name);
        setMnemonic(mnemonic);
    }

    /**
     * This constructor initializes the name of action
     * and sets a mnemonic key.
     *
     * @param name action name
     * @param mnemonic mnemonic key
     */
    public AbstractAction(String name, char mnemonic) {
        super(name);
        setMnemonic(mnemonic);
    }

    /**
     * Constructor.
     *
     * @param name action name
     * @param mnemonic mnemonic key
     * @param shortDescription short description (tool tip) of the action
     */
    public AbstractAction(String name, int mnemonic,
        String shortDescription) {
        // Both the name and the mnemonic are set before the tool tip text.
        this(name, mnemonic);
        setShortDescription(shortDescription);
    }

    /**
     * Constructor.
     *
     * @param name action name
     * @param mnemonic mnemonic key
     * @param shortDescription short description (tool tip) of the action
     */
    public AbstractAction(String name, char mnemonic,
        String shortDescription) {
        this(name, mnemonic);
        setShortDescription(shortDescription);
    }

    /**
     * This method set a mnemonic key.
     *
     * @param mnemonic as character
     */
    private final void setMnemonic(char mnemonic) {
        // Lowercase letters are mapped to their uppercase key codes, so 'a' and 'A' are both
        // stored as 65; "MnemonicKey" is the same key that Action.MNEMONIC_KEY names.
        int keyCode = mnemonic;
        if (keyCode >= 'a' && keyCode <= 'z') {
            keyCode -= ('a' - 'A');
        }
        putValue("MnemonicKey", new Integer(keyCode));
    }

    /**
     * This method set a mnemonic key.
     *
     * @param mnemonic as integer
     */
    private final void setMnemonic(int mnemonic) {
        // Stores the value as given, so callers may pass a KeyEvent VK_ code directly.
        putValue("MnemonicKey", new Integer(mnemonic));
    }

    /**
     * This method returns a mnemonic key.
     *
     * @return mnemonic as integer, or -1 if none is set
     */
    public final int getMnemonic() {
        // -1 is the result when no mnemonic has been stored.
        int mnemonic = -1;
        try {
            final Object value = getValue("MnemonicKey");
            if (value != null) {
                // A value put under "MnemonicKey" by other code that is not an Integer lands in
                // the catch below and reads as -1, not as an exception.
                mnemonic = ((Integer)value).intValue();
            }
        } catch (ClassCastException e) {
            mnemonic = -1;
        }
        return mnemonic;
    }

    /**
     * This method sets a short description (tool tip) of the action.
     *
     * @param shortDescription as String
     */
    private final void setShortDescription(String shortDescription) {
        putValue("ShortDescription", shortDescription);
    }

}
