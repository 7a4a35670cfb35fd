/*
 * Parses an expression text by recursive descent over one cursor, pos, which every private method
 * reads and advances. parse resets it to zero, calls expression and then requires that only spaces
 * remain. expression looks at the next character to choose a string, a number or a name. A name
 * followed by '(' becomes a function whose arguments are parsed by calling expression again, so
 * calls nest to any depth. Each error takes its offset from the current cursor, so methods move
 * pos back before failing when the error should point at where the bad part starts.
 */
package com.ralnoro.commons.expr.parser;

import com.ralnoro.commons.expr.BooleanExpression;
import com.ralnoro.commons.expr.DottedName;
import com.ralnoro.commons.expr.Expression;
import com.ralnoro.commons.expr.Function;
import com.ralnoro.commons.expr.NumberExpression;
import com.ralnoro.commons.expr.SimpleName;
import com.ralnoro.commons.expr.StringExpression;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses filter expressions written as function calls, such as
 * {@code and(eq(name,"Smith"),in(id,"a","b"))}:
 * <ul>
 * <li>a function: a name followed by its arguments in parentheses, separated by commas;</li>
 * <li>a name, or a dotted name such as {@code address.city};</li>
 * <li>a string in double or single quotes (a backslash makes the next character literal);</li>
 * <li>a number, such as {@code -12} or {@code 3.5};</li>
 * <li>{@code true} or {@code false}.</li>
 * </ul>
 * Spaces between the parts are ignored.
 */
public final class ExprParser {

    private final String text;

    private int pos;

    private ExprParser(String text) {
        this.text = text;
    }

    /** A parser of the given expression text. */
    public static ExprParser from(String text) {
        if (text == null) {
            throw new IllegalArgumentException("No expression text");
        }
        return new ExprParser(text);
    }

    /**
     * @return the expression the whole text makes
     * @throws ParseException if the text is not one expression; the error offset is where
     */
    public Expression parse() throws ParseException {
        pos = 0;
        Expression e = expression();
        skipSpaces();
        // Rejects leftovers: in "a b" the name a ends at 1, the space is skipped, and the error is
        // at position 2.
        if (pos < text.length()) {
            throw error("Unexpected text after the expression");
        }
        return e;
    }

    private Expression expression() throws ParseException {
        skipSpaces();
        if (pos >= text.length()) {
            throw error("An expression was expected");
        }
        char c = text.charAt(pos);
        if (c == '"' || c == '\'') {
            return new StringExpression(string(c));
        }
        // A sign or dot starts a number only when a digit or dot follows it, so "-5" and ".5" are
        // numbers while a lone "-" falls through to the name check and fails as an unexpected
        // character.
        if (Character.isDigit(c) || ((c == '-' || c == '+' || c == '.') && pos + 1 < text.length()
                && (Character.isDigit(text.charAt(pos + 1)) || text.charAt(pos + 1) == '.'))) {
            return number();
        }
        if (!isNameStart(c)) {
            throw error("Unexpected character '" + c + "'");
        }
        String name = name();
        skipSpaces();
        if (pos < text.length() && text.charAt(pos) == '(') {
            pos++;
            List<Expression> args = new ArrayList<Expression>();
            skipSpaces();
            // An empty list, as in "f()", gives a function with no arguments.
            if (pos < text.length() && text.charAt(pos) == ')') {
                pos++;
                return new Function(new SimpleName(name), args);
            }
            while (true) {
                args.add(expression());
                skipSpaces();
                if (pos >= text.length()) {
                    throw error("')' was expected");
                }
                char sep = text.charAt(pos++);
                if (sep == ')') {
                    return new Function(new SimpleName(name), args);
                }
                if (sep != ',') {
                    // Steps back so the error offset is that of the unexpected separator, not the
                    // character after it.
                    pos--;
                    throw error("',' or ')' was expected");
                }
            }
        }
        // Tested only when no '(' followed, so "true()" is a function named true rather than a
        // boolean.
        if (name.equals("true") || name.equals("false")) {
            return BooleanExpression.valueOf(Boolean.parseBoolean(name));
        }
        if (pos < text.length() && text.charAt(pos) == '.') {
            DottedName dotted = new DottedName(new SimpleName(name));
            // Spaces are allowed around each dot, so "address . city" gives the same dotted name
            // as "address.city".
            while (pos < text.length() && text.charAt(pos) == '.') {
                pos++;
                skipSpaces();
                if (pos >= text.length() || !isNameStart(text.charAt(pos))) {
                    throw error("A name was expected after '.'");
                }
                dotted.add(new SimpleName(name()));
                skipSpaces();
            }
            return dotted;
        }
        return new SimpleName(name);
    }

    private String string(char quote) throws ParseException {
        int start = pos++;
        StringBuilder sb = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == quote) {
                return sb.toString();
            }
            // A backslash makes the next character literal, so 'it\'s' gives it's; a backslash at
            // the very end leaves the loop and the string is reported as not closed.
            if (c == '\\') {
                if (pos >= text.length()) {
                    break;
                }
                c = text.charAt(pos++);
            }
            sb.append(c);
        }
        // The error points at the opening quote.
        pos = start;
        throw error("The string is not closed");
    }

    private Expression number() throws ParseException {
        int start = pos;
        if (text.charAt(pos) == '-' || text.charAt(pos) == '+') {
            pos++;
        }
        // A sign is taken inside the number only right after e or E, so "1e-3" is read whole as
        // 0.001, while in "1-2" the scan stops before the '-', leaving "-2" as trailing text.
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || "eE.".indexOf(text.charAt(pos)) >= 0
                || ((text.charAt(pos) == '-' || text.charAt(pos) == '+') && "eE".indexOf(text.charAt(pos - 1)) >= 0))) {
            pos++;
        }
        String s = text.substring(start, pos);
        try {
            // Without '.', 'e' or 'E' the text is read as a Long, so "-12" gives -12; otherwise as
            // a Double, so "3.5" gives 3.5. Text that neither accepts, such as "1.2.3" or a whole
            // number beyond the Long range, is reported at its start.
            if (s.indexOf('.') < 0 && s.indexOf('e') < 0 && s.indexOf('E') < 0) {
                return new NumberExpression(Long.valueOf(s));
            }
            return new NumberExpression(Double.valueOf(s));
        } catch (NumberFormatException e) {
            pos = start;
            throw error("Not a number: " + s);
        }
    }

    private String name() {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'
                || text.charAt(pos) == '$')) {
            pos++;
        }
        return text.substring(start, pos);
    }

    private static boolean isNameStart(char c) {
        return Character.isLetter(c) || c == '_' || c == '$';
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private ParseException error(String message) {
        // The offset is the cursor at the time of the call, repeated in the message together with
        // the whole text.
        return new ParseException(message + " at position " + pos + " of: " + text, pos);
    }
}
