/*
 * Scans a character sequence with one shared cursor. It recognizes tokens, dotted symbolic names,
 * double-quoted strings with backslash escapes, slash-separated paths, lenient unquoted arguments,
 * and filter attribute names and values. Each scanX method moves the cursor and reports success,
 * and the matching String method records the start position, calls that scanner and returns the
 * consumed span, or null on failure. A failed scan leaves the cursor where scanning stopped rather
 * than restoring it, so a caller that needs to retry must save getPos and call setPos.
 */
package com.ralnoro.app;

/**
 * A tokenizer utility for OSGi.
 * 
 */
class OSGiTokenizer {

    protected final CharSequence m_chars;
    private int m_pos;

    OSGiTokenizer(CharSequence chars) throws IllegalArgumentException {
        if (chars == null)
            throw Util.illegalNull("chars"); //$NON-NLS-1$
        m_chars = chars;
    }

    int getPos() {
        return m_pos;
    }

    /**
     * The sequence length is accepted as a valid position, meaning the cursor sits at the end with
     * nothing left to read.
     */
    void setPos(int pos) throws IllegalArgumentException {
        if (pos < 0)
            throw Util.illegalNegative("pos", pos); //$NON-NLS-1$
        if (pos > m_chars.length())
            throw Util.illegalArgument("pos", new Integer(pos)); //$NON-NLS-1$
        m_pos = pos;
    }

    boolean hasMore() {
        return m_pos < m_chars.length();
    }

    /**
     * Consumes a run of ASCII letters, digits, '-' and '_'. For example, "ab-1.c" scanned from 0
     * stops at the '.' at 4 and returns true. An immediate non-token character leaves the cursor
     * unchanged and returns false.
     */
    boolean scanToken() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int start = m_pos;
        int pos = start;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                || (c >= '0' && c <= '9') || (c == '-') || (c == '_'))
                continue;
            break;
        }
        m_pos = pos;
        return pos > start;
    }

    String token() {
        int start = m_pos;
        if (!scanToken())
            return null;
        return m_chars.subSequence(start, m_pos).toString();
    }

    /**
     * "a.b" succeeds, but for "a." the dot is consumed before the second token fails, so the
     * cursor ends after the dot.
     */
    boolean scanSymbolicName() {
        if (!scanToken())
            return false;
        while (maybe('.'))
            if (!scanToken())
                return false;
        return true;
    }

    String symbolicName() {
        int start = m_pos;
        if (!scanSymbolicName())
            return null;
        return m_chars.subSequence(start, m_pos).toString();
    }

    boolean scanArgument() {
        return maybe('"') ? scanFinishQuotedString() : scanToken();
    }

    /**
     * Expects the opening quote to have been consumed already. NUL, CR or LF inside the string
     * fail at that character, and only \\ and \" are accepted escapes.
     */
    boolean scanFinishQuotedString() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = m_pos;
        if (pos >= limit)
            return false;
        boolean inEscape = false;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if ((c == '\0') || (c == '\r') || (c == '\n')) {
                m_pos = pos;
                return false;
            } else if (inEscape) {
                if ((c != '\\') && (c != '"')) {
                    // On an unknown escape the cursor points back at the backslash.
                    m_pos = pos - 1;
                    return false;
                }
                inEscape = false;
            } else if (c == '"') {
                m_pos = pos + 1;
                return true;
            } else if (c == '\\') {
                inEscape = true;
            }
        }
        // The input ended without a closing quote. A trailing lone backslash leaves the cursor on
        // it.
        m_pos = inEscape ? pos - 1 : pos;
        return false;
    }

    String argument() {
        return maybe('"') ? finishQuotedString() : token();
    }

    /**
     * Follows the same rules as scanFinishQuotedString but also builds the unescaped text. The
     * buffer is created only at the first backslash, so a string without escapes is returned as a
     * plain slice. For example, a\"b" yields a"b.
     */
    String finishQuotedString() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = m_pos;
        if (pos >= limit)
            return null;
        int start = pos;
        StringBuffer value = null;
        boolean inEscape = false;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if ((c == '\0') || (c == '\r') || (c == '\n')) {
                m_pos = pos;
                return null;
            } else if (inEscape) {
                if ((c != '\\') && (c != '"')) {
                    m_pos = (pos - 1);
                    return null;
                }
                assert value != null;
                inEscape = false;
            } else if (c == '"') {
                m_pos = pos + 1;
                return (value != null ? value : chars.subSequence(start, pos)).toString();
            } else if (c == '\\') {
                inEscape = true;
                if (value == null)
                    value = new StringBuffer(chars.subSequence(start, pos).toString());
                // Skips appending the backslash itself, so only the escaped character that follows
                // reaches the buffer.
                continue;
            }
            if (value != null)
                value.append(c);
        }
        m_pos = inEscape ? pos - 1 : pos;
        return null;
    }

    boolean maybe(char c) {

        CharSequence chars = m_chars;
        if ((m_pos < chars.length()) && (m_chars.charAt(m_pos) == c)) {
            m_pos ++;
            return true;
        }
        return false;
    }

    void skipSpaces() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = m_pos;
        for (; pos < limit && (' ' == chars.charAt(pos)); pos++)
            ;
        m_pos = pos;
    }

    void skipWhitespace() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = m_pos;
        for (; pos < limit && Character.isWhitespace(chars.charAt(pos)); pos++)
            ;
        m_pos = pos;
    }

    int read() {
        CharSequence chars = m_chars;
        // Returns -1 at the end, otherwise the current character as an int, and advances.
        return m_pos >= chars.length() ? -1 : m_chars.charAt(m_pos++);
    }

    int peek() {
        CharSequence chars = m_chars;
        return m_pos >= chars.length() ? -1 : m_chars.charAt(m_pos);
    }

    boolean skipChar() {
        // When the increment passes the end, it is undone. The comparison then sees the same value
        // on both sides and yields false.
        return (++m_pos <= m_chars.length()) ? true : (--m_pos != m_pos);
    }

    boolean scanPath() {
        if (!hasMore())
            return false;
        boolean quoted = maybe('"');
        if (!scanPathUnquoted(quoted))
            return false;
        if (quoted && !maybe('"'))
            return false;
        return true;
    }

    private boolean scanPathUnquoted(boolean quoted) {
        int start = getPos();
        boolean startSep = maybe('/');
        if (!scanPathElement(quoted))
            return (startSep && ((start + 1) == getPos()));
        while (maybe('/'))
            if (!scanPathElement(quoted))
                return false;
        return true;
    }

    private boolean scanPathElement(boolean quoted) {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = getPos();
        if (pos >= limit)
            return false;
        int start = pos;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            // Backslash, quote and line breaks always end an element, so a quoted path cannot
            // contain a quote.
            if ((c == '/') || (c == '\\') || (c == '"') || (c == '\r') || (c == '\n') || (c == '\0'))
                break;
            // Outside quotes, ';' and ',' also end an element, so they act as delimiters of the
            // surrounding text.
            if (!quoted && ((c == ';') || (c == ',')))
                break;
        }
        m_pos = pos;
        return pos > start;
    }

    String path() {
        int start = getPos();
        return scanPath() ? m_chars.subSequence(start, getPos()).toString() : null;
    }

    boolean scanLenientArgument() {
        if (maybe('"'))
            return scanFinishQuotedString();
        skipSpaces();
        return scanLenientArgumentUnquoted();
    }

    private boolean scanLenientArgumentUnquoted() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = getPos();
        int start = pos;
        // Trailing spaces are trimmed by stopping at the last non-space. For example, "ab  ;" from
        // 0 sets the cursor to 2.
        int lastNonSpace = start - 1;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if ((c == '"') || (c == '\\') || (c == ';') || (c == ',') || (c == '\r') || (c == '\n') || (c == '\0'))
                break;
            if (c != ' ')
                lastNonSpace = pos;
        }
        // An all-blank run fails without moving the cursor past the spaces already skipped.
        if (lastNonSpace < start)
            return false;
        m_pos = (pos = lastNonSpace + 1);
        return pos > start;
    }

    String lenientArgument() {
        if (maybe('"'))
            return finishQuotedString();
        // The start is taken before scanLenientArgument skips leading spaces, so the returned text
        // keeps them while trailing spaces are dropped.
        int start = getPos();
        return scanLenientArgument() ? m_chars.subSequence(start, getPos()).toString() : null;
    }

    /**
     * An attribute name runs up to the first operator character (= < > ~) or parenthesis, with
     * trailing whitespace trimmed. For example, "cn = x" yields cn with the cursor before the
     * space.
     */
    boolean scanFilterAttr() {
        skipWhitespace();
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = getPos();
        int start = pos;
        int lastNonSpace = start - 1;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if ((c == '=') || (c == '<') || (c == '>') || (c == '~') || (c == '(') || (c == ')'))
                break;
            if (!Character.isWhitespace(c))
                lastNonSpace = pos;
        }
        if (lastNonSpace < start)
            return false;
        m_pos = (pos = lastNonSpace + 1);
        return pos > start;
    }

    String filterAttr() {
        // Leading whitespace is skipped here first, so the recorded start excludes it.
        skipWhitespace();
        int start = getPos();
        return scanFilterAttr() ? m_chars.subSequence(start, getPos()).toString() : null;
    }

    /**
     * A value runs up to an unescaped '*', '(' or ')', and only those three characters and the
     * backslash may be escaped. Running out of input without meeting a delimiter returns null.
     */
    String filterValue() {
        CharSequence chars = m_chars;
        int limit = chars.length();
        int pos = m_pos;
        if (pos >= limit)
            return null;
        int start = pos;
        StringBuffer value = null;
        boolean inEscape = false;
        for (; pos < limit; pos++) {
            char c = chars.charAt(pos);
            if (inEscape) {
                if ((c != '\\') && (c != '*') && (c != '(') && (c != ')')) {
                    m_pos = (pos - 1);
                    return null;
                }
                assert value != null;
                inEscape = false;
            } else if ((c == '*') || (c == '(') || (c == ')')) {
                m_pos = pos;
                // An empty value, meaning a delimiter right at the start, returns null with the
                // cursor on that delimiter.
                if (pos <= start)
                    return null;
                return (value != null ? value : chars.subSequence(start, pos)).toString();
            } else if (c == '\\') {
                inEscape = true;
                if (value == null)
                    value = new StringBuffer(chars.subSequence(start, pos).toString());
                continue;
            }
            if (value != null)
                value.append(c);
        }
        m_pos = inEscape ? pos - 1 : pos;
        return null;
    }
}
