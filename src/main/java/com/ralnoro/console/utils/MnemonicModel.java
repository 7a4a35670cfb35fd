package com.ralnoro.console.utils;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Sets an action's texts from resource strings in which an ampersand marks the mnemonic
 * ("&Open" shows "Open" with O underlined; "&&" is a literal ampersand).
 */
public final class MnemonicModel
{
    private MnemonicModel()
    {
    }

    public static void setActionTextAndMnemonic(Action action, String nameWithMnemonic, String shortDescription, Icon icon)
    {
        final StringBuffer name = new StringBuffer();
        final int mnemonic = parse(nameWithMnemonic, name);
        action.putValue(Action.NAME, name.toString());
        // With no marked character, no mnemonic key is set, and any key the action already has
        // stays.
        if (mnemonic != 0)
        {
            action.putValue(Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
        }
        // A blank description is not set.
        if (shortDescription != null && shortDescription.trim().length() > 0)
        {
            action.putValue(Action.SHORT_DESCRIPTION, shortDescription);
        }
        if (icon != null)
        {
            action.putValue(Action.SMALL_ICON, icon);
        }
    }

    /**
     * Copies the label without its mnemonic marker into out.
     * @return the upper-case key of the marked character, or 0 when none is marked
     */
    static int parse(String label, StringBuffer out)
    {
        int mnemonic = 0;
        if (label == null)
        {
            return 0;
        }
        for (int i = 0; i < label.length(); i++)
        {
            final char c = label.charAt(i);
            // A trailing ampersand has no character after it and is kept as a literal.
            if (c == '&' && i + 1 < label.length())
            {
                final char next = label.charAt(++i);
                // Only the first marker counts, so "Save &As &Copy" shows "Save As Copy" with
                // mnemonic A. "&&" adds one ampersand and marks nothing.
                if (next != '&' && mnemonic == 0)
                {
                    // Upper case matches the key codes VK_A to VK_Z for letters.
                    mnemonic = Character.toUpperCase(next);
                }
                out.append(next);
            }
            else
            {
                out.append(c);
            }
        }
        return mnemonic;
    }
}
