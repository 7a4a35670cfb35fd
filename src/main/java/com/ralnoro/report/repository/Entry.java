package com.ralnoro.report.repository;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The rules for the names of repository entries (reports, data explorations, folders). An entry is
 * found by a path whose parts are names, so a name cannot hold a path separator.
 */
public final class Entry {

    /**
     * The bundle must define the keys noName.txt, blankEdges.txt, invalidCharacters.fmt.txt and
     * controlCharacter.txt.
     */
    private static final String BUNDLE = "com.ralnoro.report.repository.EntryResources"; //$NON-NLS-1$

    private static final List INVALID_CHARACTERS;

    static {
        List chars = new ArrayList(2);
        chars.add(Character.valueOf('/'));
        chars.add(Character.valueOf('\\'));
        // The list is unmodifiable, so a caller of getInvalidCharacters cannot change the naming
        // rules.
        INVALID_CHARACTERS = Collections.unmodifiableList(chars);
    }

    private Entry() {
    }

    /**
     * @return the characters (as {@link Character}s) an entry name cannot contain
     */
    public static List getInvalidCharacters() {
        return INVALID_CHARACTERS;
    }

    /**
     * Checks that a name can name an entry: not empty, without spaces at its ends, without control
     * characters or any of the {@link #getInvalidCharacters() invalid characters}.
     *
     * @param name the name to check
     * @param locale the locale of the message (the default locale when null)
     * @throws IllegalArgumentException if the name cannot name an entry; its message says why
     */
    public static void validateName(String name, Locale locale) throws IllegalArgumentException {
        // The bundle is loaded before any check, so a missing bundle fails even for a valid name.
        ResourceBundle texts = ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale);
        // This also catches a name of spaces only, which then gets the "no name" message and not
        // the blank-edges one.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException(texts.getString("noName.txt")); //$NON-NLS-1$
        }
        // A name such as " Sales" or "Sales " is rejected, because trimming changes it.
        if (!name.equals(name.trim())) {
            throw new IllegalArgumentException(texts.getString("blankEdges.txt")); //$NON-NLS-1$
        }
        // This builds the list for the message: "/", a space, "\", a space, which the trim below
        // turns into "/ \".
        StringBuffer invalid = new StringBuffer();
        for (int i = 0; i < INVALID_CHARACTERS.size(); i++) {
            invalid.append(INVALID_CHARACTERS.get(i)).append(' ');
        }
        // The first bad character decides which message is thrown.
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (INVALID_CHARACTERS.contains(Character.valueOf(c))) {
                throw new IllegalArgumentException(MessageFormat.format(
                    texts.getString("invalidCharacters.fmt.txt"), new Object[] {invalid.toString().trim()})); //$NON-NLS-1$
            }
            // ISO control characters are U+0000 to U+001F and U+007F to U+009F, which includes tab
            // and newline.
            if (Character.isISOControl(c)) {
                throw new IllegalArgumentException(texts.getString("controlCharacter.txt")); //$NON-NLS-1$
            }
        }
    }
}
