/*
 * Immutable string-literal node of the expression tree: it holds non-null text, dispatches to the
 * visitor's visitString, and renders itself back as a quoted literal. Equality and hashing depend
 * only on the text, and a shared empty-text instance is available through NULL().
 */
package com.ralnoro.commons.expr;

import com.ralnoro.commons.lang.NullArgumentException;

public class StringExpression extends AbstractExpression {
    private static final char DOUBLE_QUOTE = '"';
    private static final char SINGLE_QUOTE = '\'';
    private static final long serialVersionUID = 1L;

    /**
     * Shared instance with empty text; because equality is by text, it equals any new
     * StringExpression("").
     */
    private static final StringExpression NULL = new StringExpression("");

    public static StringExpression NULL() {
        return NULL;
    }

    private final String string;

    public StringExpression(final String string) {
        NullArgumentException.throwIfNull(string, "string");
        this.string = string;
    }

    @Override
    public Expression accept(final ExpressionVisitor visitor) {
        return visitor.visitString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof StringExpression)) return false;

        final StringExpression other = (StringExpression) obj;
        return this.string.equals(other.string);
    }

    public String getText() {
        return string;
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public StringBuilder toString(StringBuilder s) {
        final String text = getText();
        // A null builder is accepted and replaced by a new one, which is then returned.
        if (s == null) s = new StringBuilder();

        // Chooses quoting that needs no escaping: single quotes when the text has none, e.g.
        // 'abc', otherwise double quotes when the text has no double quote, e.g. "it's".
        boolean hasQuote = text.indexOf(SINGLE_QUOTE) >= 0;
        if (!hasQuote) {
            // use single quote
            s.append(SINGLE_QUOTE).append(text).append(SINGLE_QUOTE);

        } else {
            hasQuote = text.indexOf(DOUBLE_QUOTE) >= 0;
            if (!hasQuote) {
                // use double quote
                s.append(DOUBLE_QUOTE).append(text).append(DOUBLE_QUOTE);
            } else {
                // use single quote, need to escape
                s.append(SINGLE_QUOTE);
                // Text containing both quote kinds stays single-quoted with each single quote
                // doubled, e.g. it's "x" renders as 'it''s "x"'.
                for (final char c : text.toCharArray()) {
                    if (c == SINGLE_QUOTE) s.append(c);
                    s.append(c);
                }
                s.append(SINGLE_QUOTE);
            }
        }

        return s;
    }
}
