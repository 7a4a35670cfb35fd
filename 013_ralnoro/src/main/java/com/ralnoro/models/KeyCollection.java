/*
 * Builds an ordered collection of key names stored as strings, each spelled like a virtual-key
 * constant of java.awt.event.KeyEvent, and fills it once through createList when an instance is
 * constructed. The list holds only names, not int codes. The two static methods pass a code or a
 * name unchanged to Util, which converts between an int key code and such a string.
 */
package com.ralnoro.models;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.swing.visuals.util.Util;

/**
 * Entries are added grouped by kind of key, not sorted by name.
 */
public class KeyCollection extends OrderedCollection {
    /**
     * Fixed serial version, so serialization does not reject a stream because of a computed
     * version mismatch.
     */
    static final long serialVersionUID = 7155087243504177253L;
    /**
     * createList runs from the constructor, so a subclass overriding it has its override run
     * before the subclass's own field initializers, since Java runs those only after this
     * constructor returns.
     */
    public KeyCollection(){ createList(); }

    /**
     * Adds every name through the inherited add, in one pass, starting with editing, whitespace
     * and modifier keys.
     */
    protected void createList() {
        this.add("VK_ENTER");
	    this.add("VK_BACK_SPACE");
	    this.add("VK_TAB");
        this.add("VK_CANCEL");
	    this.add("VK_CLEAR");
	    this.add("VK_SHIFT");
	    this.add("VK_CONTROL");
	    this.add("VK_ALT");
	    this.add("VK_PAUSE");
	    this.add("VK_CAPS_LOCK");
	    this.add("VK_ESCAPE");
	    this.add("VK_SPACE");
        // Navigation keys for paging and for jumping to the ends.
        this.add("VK_PAGE_UP");
	    this.add("VK_PAGE_DOWN");
	    this.add("VK_END");
	    this.add("VK_HOME");

        // Arrow keys
	    this.add("VK_LEFT");
	    this.add("VK_UP");
	    this.add("VK_RIGHT");
	    this.add("VK_DOWN");

	    this.add("VK_COMMA");
	    this.add("VK_PERIOD");
        this.add("VK_SLASH");

	    // 48-57: Numeric keys
	    this.add("VK_0");
	    this.add("VK_1");
	    this.add("VK_2");
	    this.add("VK_3");
	    this.add("VK_4");
	    this.add("VK_5");
	    this.add("VK_6");
	    this.add("VK_7");
	    this.add("VK_8");
	    this.add("VK_9");

        this.add("VK_SEMICOLON");

	    add("VK_EQUALS");

	    // Alphabetic keys
	    this.add("VK_A");
	    this.add("VK_B");
	    this.add("VK_C");
	    this.add("VK_D");
	    this.add("VK_E");
	    this.add("VK_F");
	    this.add("VK_G");
	    this.add("VK_H");
	    this.add("VK_I");
	    this.add("VK_J");
	    this.add("VK_K");
	    this.add("VK_L");
	    this.add("VK_M");
	    this.add("VK_N");
	    this.add("VK_O");
	    this.add("VK_P");
	    this.add("VK_Q");
	    this.add("VK_R");
	    this.add("VK_S");
	    this.add("VK_T");
	    this.add("VK_U");
	    this.add("VK_V");
	    this.add("VK_W");
	    this.add("VK_X");
	    this.add("VK_Y");
	    this.add("VK_Z");

	    // Punctuation
	    add("VK_OPEN_BRACKET");
	    add("VK_BACK_SLASH");
	    add("VK_CLOSE_BRACKET");

	    // Numeric keypad digits, followed by the keypad operator keys.
	    this.add("VK_NUMPAD0");
	    this.add("VK_NUMPAD1");
	    this.add("VK_NUMPAD2");
	    this.add("VK_NUMPAD3");
	    this.add("VK_NUMPAD4");
	    this.add("VK_NUMPAD5");
	    this.add("VK_NUMPAD6");
	    this.add("VK_NUMPAD7");
	    this.add("VK_NUMPAD8");
	    this.add("VK_NUMPAD9");

	    this.add("VK_MULTIPLY");
	    this.add("VK_ADD");
	    this.add("VK_SEPARATER");
        this.add("VK_SUBTRACT");

        this.add("VK_DECIMAL");
	    this.add("VK_DIVIDE");
	    // Function keys F1 through F24 as one run.
	    this.add("VK_F1");
	    this.add("VK_F2");
	    this.add("VK_F3");
	    this.add("VK_F4");
	    this.add("VK_F5");
	    this.add("VK_F6");
	    this.add("VK_F7");
	    this.add("VK_F8");
	    this.add("VK_F9");
	    this.add("VK_F10");
	    this.add("VK_F11");
	    this.add("VK_F12");
	    this.add("VK_F13");
	    this.add("VK_F14");
	    this.add("VK_F15");
	    this.add("VK_F16");
	    this.add("VK_F17");
	    this.add("VK_F18");
	    this.add("VK_F19");
	    this.add("VK_F20");
	    this.add("VK_F21");
	    this.add("VK_F22");
	    this.add("VK_F23");
	    this.add("VK_F24");

	    this.add("VK_DELETE");

	    this.add("VK_NUM_LOCK");
	    this.add("VK_SCROLL_LOCK");

	    this.add("VK_PRINTSCREEN");
	    this.add("VK_INSERT");

        this.add("VK_HELP");
        this.add("VK_META");
        this.add("VK_BACK_QUOTE");
        this.add("VK_QUOTE");

	    // Input-method conversion keys used on Asian keyboards, then kana and kanji.
	    this.add("VK_FINAL");
        this.add("VK_CONVERT");
	    this.add("VK_NONCONVERT");
	    this.add("VK_ACCEPT");
	    this.add("VK_MODECHANGE");

	    this.add("VK_KANA");
	    this.add("VK_KANJI");

	    // Keypad arrow keys, separate from the arrow entries above.
	    this.add("VK_KP_UP");
	    this.add("VK_KP_DOWN");
	    this.add("VK_KP_LEFT");
	    this.add("VK_KP_RIGHT");

        // Dead keys, which put an accent on the next typed character instead of producing one of
        // their own.
        this.add("VK_DEAD_GRAVE");
	    this.add("VK_DEAD_ACUTE");
        this.add("VK_DEAD_CIRCUMFLEX");
        this.add("VK_DEAD_TILDE");
        this.add("VK_DEAD_MACRON");
	    this.add("VK_DEAD_BREVE");
	    this.add("VK_DEAD_ABOVEDOT");
	    this.add("VK_DEAD_DIAERESIS");

	    this.add("VK_DEAD_ABOVERING");
        this.add("VK_DEAD_DOUBLEACUTE");
	    this.add("VK_DEAD_CARON");
	    this.add("VK_DEAD_CEDILLA");
	    this.add("VK_DEAD_OGONEK");
	    this.add("VK_DEAD_IOTA");

	    this.add("VK_DEAD_VOICED_SOUND");
        this.add("VK_DEAD_SEMIVOICED_SOUND");

        // Named symbol keys, separate from the punctuation entries above.
        this.add("VK_AMPERSAND");
	    this.add("VK_ASTERISK");
	    this.add("VK_QUOTEDBL");
	    this.add("VK_LESS");
	    this.add("VK_GREATER");
	    this.add("VK_BRACELEFT");
	    this.add("VK_BRACERIGHT");

        this.add("VK_AT");
        this.add("VK_COLON");
	    this.add("VK_CIRCUMFLEX");
	    this.add("VK_DOLLAR");
	    this.add("VK_EURO_SIGN");
	    this.add("VK_EXCLAMATION_MARK");
	    this.add("VK_INVERTED_EXCLAMATION_MARK");
	    this.add("VK_LEFT_PARENTHESIS");
	    this.add("VK_NUMBER_SIGN");
	    this.add("VK_MINUS");
	    this.add("VK_PLUS");
	    this.add("VK_RIGHT_PARENTHESIS");
	    this.add("VK_UNDERSCORE");

        // Input-method mode keys.
        this.add("VK_ALPHANUMERIC");
	    this.add("VK_KATAKANA");
        this.add("VK_HIRAGANA");
        this.add("VK_FULL_WIDTH");
	    this.add("VK_HALF_WIDTH");
        this.add("VK_ROMAN_CHARACTERS");
	    this.add("VK_ALL_CANDIDATES");
        this.add("VK_PREVIOUS_CANDIDATE");
        this.add("VK_CODE_INPUT");
        this.add("VK_JAPANESE_KATAKANA");
        this.add("VK_JAPANESE_HIRAGANA");
	    this.add("VK_JAPANESE_ROMAN");
	    this.add("VK_KANA_LOCK");
        this.add("VK_INPUT_METHOD_ON_OFF");

	    // Editing command keys such as undo, copy and paste.
	    this.add("VK_AGAIN");
        this.add("VK_UNDO");
        this.add("VK_COPY");

        this.add("VK_PASTE");
	    this.add("VK_CUT");
	    this.add("VK_FIND");
	    this.add("VK_PROPS");
        this.add("VK_STOP");

        this.add("VK_COMPOSE");
        this.add("VK_ALT_GRAPH");
   }

    /** String representation for the integer key code.
    *
    * @param i The integer key code
    * @return An internal string representation for the specified key code
    */
    public static String getStringMapping(int i) {
        // Passes the code straight to Util.getStringMapping, which decides the name returned and
        // how an unknown code is handled.
        return Util.getStringMapping(i);
    }

    /**
     * Reverse of getStringMapping: turns a name such as VK_A from this list into an int key code
     * through Util.getKeyMapping, which also decides how an unknown name is handled.
     */
    public static int getKeyMapping(String keyString) {
        return Util.getKeyMapping(keyString);
    }
}
