package com.ralnoro.expressions.visuals;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Helpers that turn '&'-marked text into Swing text plus a mnemonic. All parsing goes through one
 * static single-entry cache shared by every caller.
 */
public class Mnemonics
{
    public static JLabel newMnemonicLabel(String item)
    {
        JLabel aLabel = new JLabel(item);
        setMnemonicLabel(aLabel,item);
        return aLabel;
    }

    /**
     * Set's the label as the passed String.  If the String has the
     * unescaped character '&' preceeding a letter in the String then
     * that letter will underlined and it will be the mnemonic letter to allow users
     * to use alt + <letter> to access the component.  The '&'
     * chracter itself will not be included in the text String.  Which means you can use
     * '&' for things like &copy; &lt; and &gt; without having to worry about the &
     * character getting removed from the text String.
     * @param aLabel JLabel to set the text on.
     * @param item  text to set and to look for mnemonics.
     */
    public static void setMnemonicLabel(JLabel aLabel, String item)
    {
        // A null component or null text leaves everything unchanged. setMnemonicTab has no such
        // guard.
        if(aLabel == null)
            return;

        if(item == null)
            return;

        String text = getLabelWithoutMnemonic(item);
        if(text != null)
            aLabel.setText(text);

        int index = getDisplayedMnemonicIndex(item);
        if(index > -1 )
        {
            int mnemonic = getDisplayedMnemonic(item);
            // setDisplayedMnemonic also underlines the first matching character of the text,
            // ignoring case. The index set next moves the underline to the marked one. For "Save
            // &As" the first match is 'a' at 1, but the marked index is 5.
            aLabel.setDisplayedMnemonic(mnemonic);
            aLabel.setDisplayedMnemonicIndex(index);
        }
    }

    public static JButton newNmemonicButton(Icon icon, String item)
    {
        JButton button = new JButton(icon);
        setMnemonicButton(button,item);
        return button;
    }

    public static JButton newNmemonicButton(String item)
    {
        JButton button = new JButton();
        setMnemonicButton(button,item);
        return button;
    }

    /**
     * Set's the label as the passed String.  If the String has the
     * unescaped character '&' preceeding a letter in the String then
     * that letter will underlined and it will be the mnemonic letter to allow users
     * to use alt + <letter> to access the component.  The '&'
     * chracter itself will not be included in the text String.  Which means you can use
     * '&' for things like &copy; &lt; and &gt; without having to worry about the &
     * characer getting removed from the text String.
     * @param   aButton JButton to set the text on.
     * @param   item    text to set and to look for mnemonics.
     */
    public static void  setMnemonicButton(JButton aButton, String item)
    {
        if(aButton == null)
            return;

        if(item == null)
            return;

        String text = getLabelWithoutMnemonic(item);

        if(text != null)
            aButton.setText(text);

        int index = getDisplayedMnemonicIndex(item);
        if(index > -1 )
        {
            int mnemonic = getDisplayedMnemonic(item);
            // setMnemonic likewise underlines the first case-insensitive match. Setting the index
            // afterwards keeps the underline on the '&'-marked character.
            aButton.setMnemonic(mnemonic);
            aButton.setDisplayedMnemonicIndex(index);
        }
    }

    /**
     * The tab is added before setMnemonicTab runs because that method finds the tab by its
     * component. Called in the other order, indexOfComponent would return -1.
     */
    public static void addMnemoicTab(JTabbedPane aTabbedPane, String item, Icon icon, Component component, String tooltip)
    {
        String text = getLabelWithoutMnemonic(item);
        aTabbedPane.addTab(text,icon,component,tooltip);
        setMnemonicTab(aTabbedPane,component,item);
    }

    /**
     * Set's the tab title as the passed String.  If the String has the
     * unescaped character '&' preceeding a letter in the String then
     * that letter will underlined and it will be the mnemonic letter to allow users
     * to use alt + <letter> to access the component.  The '&'
     * chracter itself will not be included in the text String.  Which means you can use
     * '&' for things like &copy; &lt; and &gt; without having to worry about the &
     * characer getting removed from the text String.
     * @param aTabbedPane JTabbedPane that is holding the tab which is being retitled.
     * @param tabContent the component that is actually being displayed on the selected tab.
     * @param item  text to set and to look for mnemonics.
     */
    public static void setMnemonicTab(JTabbedPane aTabbedPane, Component tabContent, String item)
    {
        String text = getLabelWithoutMnemonic(item);
        // indexOfComponent returns -1 when tabContent is not in the pane, and setTitleAt then
        // throws IndexOutOfBoundsException, so tabContent must already be added. A null item is
        // not rejected and gives an empty title.
        int tabIndex = aTabbedPane.indexOfComponent(tabContent);
        aTabbedPane.setTitleAt(tabIndex,text);

        int mnemonicIndex = getDisplayedMnemonicIndex(item);
        if(mnemonicIndex> -1 )
        {
            int mnemonic = getDisplayedMnemonic(item);
            aTabbedPane.setDisplayedMnemonicIndexAt(tabIndex, mnemonicIndex);
            aTabbedPane.setMnemonicAt(tabIndex, mnemonic);
        }
    }

    /**
     * Returns an int from the KeyEvent VK_<char> mapping corresponding to the String vk.
     * @param vk String defined like the KeyEvent VK_ mapping.
     * @return int which maps to the vk String, or -1 if the String is not known.
     */
    public static int getKeyMapping(String vk)
    {
        // Matching is exact and case-sensitive, and a null vk throws NullPointerException. Letters
        // and digits return their upper-case character code: "VK_A" gives 0x41 and "VK_7" gives
        // 0x37.
        if( vk.equals( "VK_0"))
            return 0x30;

        if( vk.equals( "VK_1"))
            return 0x31;

        if( vk.equals( "VK_2"))
            return 0x32;

        if( vk.equals( "VK_3"))
            return 0x33;

        if( vk.equals( "VK_4"))
            return 0x34;

        if( vk.equals( "VK_5"))
            return 0x35;

        if( vk.equals( "VK_6"))
            return 0x36;

        if( vk.equals( "VK_7"))
            return 0x37;

        if( vk.equals( "VK_8"))
            return 0x38;

        if( vk.equals( "VK_9"))
            return 0x39;

        if( vk.equals( "VK_SEMICOLON"))
            return 0x3B;

        if( vk.equals( "VK_EQUALS"))
            return 0x3D;

        if( vk.equals( "VK_A"))
            return 0x41;

        if( vk.equals( "VK_B"))
            return 0x42;

        if( vk.equals( "VK_C"))
            return 0x43;

        if( vk.equals( "VK_D"))
            return 0x44;

        if( vk.equals( "VK_E"))
            return 0x45;

        if( vk.equals( "VK_F"))
            return 0x46;

        if( vk.equals( "VK_G"))
            return 0x47;

        if( vk.equals( "VK_H"))
            return 0x48;

        if( vk.equals( "VK_I"))
            return 0x49;

        if( vk.equals( "VK_J"))
            return 0x4A;

        if( vk.equals( "VK_K"))
            return 0x4B;

        if( vk.equals( "VK_L"))
            return 0x4C;

        if( vk.equals( "VK_M"))
            return 0x4D;

        if( vk.equals( "VK_N"))
            return 0x4E;

        if( vk.equals( "VK_O"))
            return 0x4F;

        if( vk.equals( "VK_P"))
            return 0x50;

        if( vk.equals( "VK_Q"))
            return 0x51;

        if( vk.equals( "VK_R"))
            return 0x52;

        if( vk.equals( "VK_S"))
            return 0x53;

        if( vk.equals( "VK_T"))
            return 0x54;

        if( vk.equals( "VK_U"))
            return 0x55;

        if( vk.equals( "VK_V"))
            return 0x56;

        if( vk.equals( "VK_W"))
            return 0x57;

        if( vk.equals( "VK_X"))
            return 0x58;

        if( vk.equals( "VK_Y"))
            return 0x59;

        if( vk.equals( "VK_Z"))
            return 0x5A;

        if( vk.equals( "VK_OPEN_BRACKET"))
            return 0x5B;

        if( vk.equals( "VK_BACK_SLASH"))
            return 0x5C;

        if( vk.equals( "VK_CLOSE_BRACKET"))
            return 0x5D;

        if( vk.equals( "VK_NUMPAD0"))
            return 0x60;

        if( vk.equals( "VK_NUMPAD1"))
            return 0x61;

        if( vk.equals( "VK_NUMPAD2"))
            return 0x62;

        if( vk.equals( "VK_NUMPAD3"))
            return 0x63;

        if( vk.equals( "VK_NUMPAD4"))
            return 0x64;

        if( vk.equals( "VK_NUMPAD5"))
            return 0x65;

        if( vk.equals( "VK_NUMPAD6"))
            return 0x66;

        if( vk.equals( "VK_NUMPAD7"))
            return 0x67;

        if( vk.equals( "VK_NUMPAD8"))
            return 0x68;

        if( vk.equals( "VK_NUMPAD9"))
            return 0x69;

        if( vk.equals( "VK_COMMA"))
            return 0x2C;

        if( vk.equals( "VK_PERIOD"))
            return 0x2E;

        if( vk.equals( "VK_SLASH"))
            return 0x2F;

        if( vk.equals( "VK_ENTER"))
            return 0x0A;

        if( vk.equals( "VK_BACK_SPACE"))
            return 0x08;

        if( vk.equals( "VK_TAB"))
            return 0x09;

        if( vk.equals( "VK_CANCEL"))
            return 0x03;

        if( vk.equals( "VK_CLEAR"))
            return 0x0c;

        if( vk.equals( "VK_SHIFT"))
            return 0x10;

        if( vk.equals( "VK_CONTROL"))
            return 0x11;

        if( vk.equals( "VK_ALT"))
            return 0x12;

        if( vk.equals( "VK_PAUSE"))
            return 0x13;

        if( vk.equals( "VK_CAPS_LOCK"))
            return 0x14;

        if( vk.equals( "VK_ESCAPE"))
            return 0x1B;

        if( vk.equals( "VK_SPACE"))
            return 0x20;

        if( vk.equals( "VK_PAGE_UP"))
            return 0x21;

        if( vk.equals( "VK_PAGE_DOWN"))
            return 0x22;

        if( vk.equals( "VK_END"))
            return 0x23;

        if( vk.equals( "VK_HOME"))
            return 0x24;

        if( vk.equals( "VK_LEFT"))
            return 0x25;

        if( vk.equals( "VK_UP"))
            return 0x26;

        if( vk.equals( "VK_RIGHT"))
            return 0x27;

        if( vk.equals( "VK_DOWN"))
            return 0x28;

        if( vk.equals( "VK_MULTIPLY"))
            return 0x6A;

        if( vk.equals( "VK_ADD"))
            return 0x6B;

        if( vk.equals( "VK_SEPARATER"))
            return 0x6C;

        if( vk.equals( "VK_SUBTRACT"))
            return 0x6D;

        if( vk.equals( "VK_DECIMAL"))
            return 0x6E;

        if( vk.equals( "VK_DIVIDE"))
            return 0x6F;

        if( vk.equals( "VK_DELETE"))
            return 0x7F;

        if( vk.equals( "VK_NUM_LOCK"))
            return 0x90;

        if( vk.equals( "VK_SCROLL_LOCK"))
            return 0x91;

        if( vk.equals( "VK_F1"))
            return 0x70;

        if( vk.equals( "VK_F2"))
            return 0x71;

        if( vk.equals( "VK_F3"))
            return 0x72;

        if( vk.equals( "VK_F4"))
            return 0x73;

        if( vk.equals( "VK_F5"))
            return 0x74;

        if( vk.equals( "VK_F6"))
            return 0x75;

        if( vk.equals( "VK_F7"))
            return 0x76;

        if( vk.equals( "VK_F8"))
            return 0x77;

        if( vk.equals( "VK_F9"))
            return 0x78;

        if( vk.equals( "VK_F10"))
            return 0x79;

        if( vk.equals( "VK_F11"))
            return 0x7a;

        if( vk.equals( "VK_F12"))
            return 0x7b;

        if( vk.equals( "VK_F13"))
            return 0xF000;

        if( vk.equals( "VK_F14"))
            return 0xF001;

        if( vk.equals( "VK_F15"))
            return 0xF002;

        if( vk.equals( "VK_F16"))
            return 0xF003;

        if( vk.equals( "VK_F17"))
            return 0xF004;

        if( vk.equals( "VK_F18"))
            return 0xF005;

        if( vk.equals( "VK_F19"))
            return 0xF006;

        if( vk.equals( "VK_F20"))
            return 0xF007;

        if( vk.equals( "VK_F21"))
            return 0xF008;

        if( vk.equals( "VK_F22"))
            return 0xF009;

        if( vk.equals( "VK_F23"))
            return 0xF00A;

        if( vk.equals( "VK_F24"))
            return 0xF00B;

        if( vk.equals( "VK_PRINTSCREEN"))
            return 0x9A;

        if( vk.equals( "VK_INSERT"))
            return 0x9B;

        if( vk.equals( "VK_HELP"))
            return 0x9C;

        if( vk.equals( "VK_META"))
            return 0x9D;

        if( vk.equals( "VK_BACK_QUOTE"))
            return 0xC0;

        if( vk.equals( "VK_QUOTE"))
            return 0xDE;

        if( vk.equals( "VK_KP_UP"))
            return 0xE0;

        if( vk.equals( "VK_KP_DOWN"))
            return 0xE1;

        if( vk.equals( "VK_KP_LEFT"))
            return 0xE2;

        if( vk.equals( "VK_KP_RIGHT"))
            return 0xE3;

        // for European keyboards
        if( vk.equals( "VK_DEAD_GRAVE"))
            return 0x80;

        if( vk.equals( "VK_DEAD_ACUTE"))
            return 0x81;

        if( vk.equals( "VK_DEAD_CIRCUMFLEX"))
            return 0x82;

        if( vk.equals( "VK_DEAD_TILDE"))
            return 0x83;

        if( vk.equals( "VK_DEAD_MACRON"))
            return 0x84;

        if( vk.equals( "VK_DEAD_BREVE"))
            return 0x85;

        if( vk.equals( "VK_DEAD_ABOVEDOT"))
            return 0x86;

        if( vk.equals( "VK_DEAD_DIAERESIS"))
            return 0x87;

        if( vk.equals( "VK_DEAD_ABOVERING"))
            return 0x88;

        if( vk.equals( "VK_DEAD_DOUBLEACUTE"))
            return 0x89;

        if( vk.equals( "VK_DEAD_CARON"))
            return 0x8a;

        if( vk.equals( "VK_DEAD_CEDILLA"))
            return 0x8b;

        if( vk.equals( "VK_DEAD_OGONEK"))
            return 0x8c;

        if( vk.equals( "VK_DEAD_IOTA"))
            return 0x8d;

        if( vk.equals( "VK_DEAD_VOICED_SOUND"))
            return 0x8e;

        if( vk.equals( "VK_DEAD_SEMIVOICED_SOUND"))
            return 0x8f;

        if( vk.equals( "VK_AMPERSAND"))
            return 0x96;

        if( vk.equals( "VK_ASTERISK"))
            return 0x97;

        if( vk.equals( "VK_QUOTEDBL"))
            return 0x98;

        if( vk.equals( "VK_LESS"))
            return 0x99;

        if( vk.equals( "VK_GREATER"))
            return 0xa0;

        if( vk.equals( "VK_BRACELEFT"))
            return 0xa1;

        if( vk.equals( "VK_BRACERIGHT"))
            return 0xa2;


        if( vk.equals( "VK_AT"))
            return 0x0200;

        if( vk.equals( "VK_COLON"))
            return 0x0201;

        if( vk.equals( "VK_CIRCUMFLEX"))
            return 0x0202;

        if( vk.equals( "VK_DOLLAR"))
            return 0x0203;

        if( vk.equals( "VK_EURO_SIGN"))
            return 0x0204;

        if( vk.equals( "VK_EXCLAMATION_MARK"))
            return 0x0205;

        if( vk.equals( "VK_INVERTED_EXCLAMATION_MARK"))
            return 0x0206;

        if( vk.equals( "VK_LEFT_PARENTHESIS"))
            return 0x0207;

        if( vk.equals( "VK_NUMBER_SIGN"))
            return 0x0208;

        if( vk.equals( "VK_MINUS"))
            return 0x002d;

        if( vk.equals( "VK_PLUS"))
            return 0x0209;

        if( vk.equals( "VK_RIGHT_PARENTHESIS"))
            return 0x020A;

        if( vk.equals( "VK_UNDERSCORE"))
            return 0x020B;



        if( vk.equals( "VK_FINAL"))
            return 0x18;

        if( vk.equals( "VK_CONVERT"))
            return 0x1c;

        if( vk.equals( "VK_NONCONVERT"))
            return 0x1d;

        if( vk.equals( "VK_ACCEPT"))
            return 0x1e;

        if( vk.equals( "VK_MODECHANGE"))
            return 0x1f;

        if( vk.equals( "VK_KANA"))
            return 0x15;

        if( vk.equals( "VK_KANJI"))
            return 0x19;

        if( vk.equals( "VK_ALPHANUMERIC"))
            return 0xF0;

        if( vk.equals( "VK_KATAKANA"))
            return 0xF1;

        if( vk.equals( "VK_HIRAGANA"))
            return 0xF2;

        if( vk.equals( "VK_FULL_WIDTH"))
            return 0xF3;

        if( vk.equals( "VK_HALF_WIDTH"))
            return 0xF4;

        if( vk.equals( "VK_ROMAN_CHARACTERS"))
            return 0xF5;

        if( vk.equals( "VK_ALL_CANDIDATES"))
            return 0x0100;

        if( vk.equals( "VK_PREVIOUS_CANDIDATE"))
            return 0x0101;

        if( vk.equals( "VK_CODE_INPUT"))
            return 0x0102;

        if( vk.equals( "VK_JAPANESE_KATAKANA"))
            return 0x0103;

        if( vk.equals( "VK_JAPANESE_HIRAGANA"))
            return 0x0104;

        if( vk.equals( "VK_JAPANESE_ROMAN"))
            return 0x0105;

        if( vk.equals( "VK_KANA_LOCK"))
            return 0x0106;

        if( vk.equals( "VK_INPUT_METHOD_ON_OFF"))
            return 0x0107;



        //VK_CUT, VK_COPY, VK_PASTE, VK_UNDO, VK_AGAIN,
        //VK_FIND, VK_PROPS and VK_STOP
        if( vk.equals( "VK_AGAIN"))
            return 0xFFC9;

        if( vk.equals( "VK_UNDO"))
            return 0xFFCB;

        if( vk.equals( "VK_COPY"))
            return 0xFFCD;

        if( vk.equals( "VK_PASTE"))
            return 0xFFCF;

        if( vk.equals( "VK_CUT"))
            return 0xFFD1;

        if( vk.equals( "VK_FIND"))
            return 0xFFD0;

        if( vk.equals( "VK_PROPS"))
            return 0xFFCA;

        if( vk.equals( "VK_STOP"))
            return 0xFFC8;

        if( vk.equals( "VK_COMPOSE"))
            return 0xFF20;

        if( vk.equals( "VK_ALT_GRAPH"))
            return 0xFF7E;

        // Any name not listed above ends here. This includes "VK_" plus a punctuation character or
        // space, as built by parseForMnemonic.
        return -1;
    }

//**********************************************************************
//
// * The following methods support internationalization of the
// * JComponent label String.
// *
// *	The Mnemonic is indicated by a "&" character preceding the mnemonic.
// *	Escaped sequences such as "&amp;", "&lt;", "&gt;", "&copy;" and "&#"
// *	keep their "&" character.
//    *
//**********************************************************************


    /**
     * The following is used to try and limit the amount of times the String is parsed for a mnemonic.
     */
    private static String mnemonicCache			= null;
    /**
     * These fields hold the results for the label stored in mnemonicCache. They are only touched
     * inside synchronized static methods, so they always belong to that label.
     */
    private static String stringWithoutMnemonic	= null;
    private static int mnemonic					= -1;
    private static int mnemonicPosition			= -1;


    /**
     * This method will return the pased Label text with the '&' mnemonic removed.  However if the
     * mnemonic is represented by an escaped value, example values of "&amp;" etc then the actual
     * value of the Label will not be removed.
     */
    synchronized public static String getLabelWithoutMnemonic(String label)
    {
        // The label is re-parsed whenever it differs from the last one parsed. A null label never
        // matches, so it is parsed on every call and gives "" and -1. Each getter locks
        // separately, so another thread may re-parse between a caller's calls, but every answer
        // still matches the label it was given.
        if((mnemonicCache == null) || (!mnemonicCache.equals(label)))
        {
            parseForMnemonic(label);
            mnemonicCache = label;
        }

        return stringWithoutMnemonic;
    }

    /**
     * Used to return what the mnemonic value is of the passed String.  It will return the -1 if the
     * String does not contain any ampersands.
     */
    synchronized public static int getDisplayedMnemonic(String label)
    {
        if((mnemonicCache == null) || (!mnemonicCache.equals(label)))
        {
            parseForMnemonic(label);
            mnemonicCache = label;
        }

        return mnemonic;
    }

    /**
     * Used to obtain what the mnemonic character index, example 'P' in Print is 0.  The mnemonic char
     * is removed from the passed in String by calling getLabelWithoutMnemonic.
     */
    synchronized public static int getDisplayedMnemonicIndex(String label)
    {
        if((mnemonicCache == null) || (!mnemonicCache.equals(label)))
        {
            parseForMnemonic(label);
            mnemonicCache = label;
        }

        return mnemonicPosition;
    }

    /**
     * "&x" drops the '&', and the first such x becomes the mnemonic. "&&" gives one literal '&',
     * while "&gt;", "&lt;", "&amp;", "&copy;" and "&#" keep their '&'. A trailing lone '&' is
     * dropped. Later marks still lose their '&' but never replace the first mnemonic. Example:
     * "Save &As" gives "Save As", mnemonic 0x41, position 5.
     */
    synchronized private static void parseForMnemonic(String label)
    {
        StringBuffer parsedLabel = new StringBuffer();
        mnemonic = -1;
        mnemonicPosition = -1;
        stringWithoutMnemonic = null;

        // A null label leaves the text "" and both values at -1.
        if(label != null)
        {
            boolean foundAmpersand = false;
            int len = label.length();

            for(int i=0;i<len; ++i)
            {
                if('&' == label.charAt(i))
                {
                    // foundAmpersand true here means the previous character was a pending '&', so
                    // this second '&' is kept as literal text. The length guards keep substring in
                    // bounds, and "&#" needs at least one character after it.
                    if(foundAmpersand
                            || ((i+3 < len) && "&gt;".equals(label.substring(i,i+4)))
                            || ((i+3 < len) && "&lt;".equals(label.substring(i,i+4)))
                            || ((i+4 < len) && "&amp;".equals(label.substring(i,i+5)))
                            || ((i+5 < len) && "&copy;".equals(label.substring(i,i+6)))
                            || ((i+2 < len) && "&#".equals(label.substring(i,i+2))))
                    {
                        // Only the '&' is appended here. The rest of an escape sequence is copied
                        // by the plain branch on later passes.
                        parsedLabel.append(label.substring(i,i+1));
                        foundAmpersand = false;
                        continue;
                    }
                    else
                    {
                        foundAmpersand = true;
                        continue;
                    }
                }
                else if(foundAmpersand)
                {
                    // This is the character after a lone '&'. toUpperCase lets "&p" look up
                    // "VK_P". A character with no VK_ entry, such as a space, punctuation or an
                    // accented letter, leaves mnemonic at -1 while mnemonicPosition is still set.
                    String mnemonicString = label.substring(i,i+1);
                    parsedLabel.append(mnemonicString);

                    if(mnemonic == -1)
                        mnemonic = getKeyMapping("VK_" + mnemonicString.toUpperCase());

                    // The index points into the stripped text, since the character was just
                    // appended. "Save &As" has built "Save A", length 6, so the index is 5.
                    if(mnemonicPosition == -1)
                        mnemonicPosition = parsedLabel.length() -1;

                    foundAmpersand = false;
                }
                else
                {
                    parsedLabel.append(label.substring(i,i+1));
                    foundAmpersand = false;
                }
            }
        }
        // The result is never null, even for null or empty input.
        stringWithoutMnemonic = parsedLabel.toString();
    }


}
