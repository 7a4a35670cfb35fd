/*
 * Turns a rule's expression string into typed tokens, then reads back either the first comparison
 * or the two comparisons of a between condition. Every public method tokenizes the expression
 * afresh and keeps no state, so the methods can be called in any order. The tokenizer rejects an
 * unknown character, an unclosed bracket or string, or a null expression with
 * IllegalArgumentException, which parse turns into ParseException. getLevels calls the tokenizer
 * directly, so for a malformed expression its caller sees IllegalArgumentException. comparisons
 * pairs each comparison operator with the variable on one side of it and the operand on the other.
 */
package com.ralnoro.dataselectors.exceptionhighlighting;

import com.ralnoro.rpf.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the parts of a rule's condition back from its expression, the reverse of
 * {@link ExceptionHighlightingRuleInterface#getExpression()}. Expressions have the forms
 * <code>$m op value</code>, <code>$m &gt;= min &amp;&amp; $m &lt;= max</code> (between) and
 * <code>$m == missing</code>, where <code>$m</code> may carry levels
 * (<code>$m[Geo].[Geo].[City]</code>). Data item references are returned with their
 * <code>$</code>; numbers as written (the expression language writes them with a '.'); strings
 * without their quotes; missing as <code>missing</code>.
 */
public class ExpressionUtil
{
    /**
     * Token kinds. A LEVEL token holds up to three bracketed parts such as "[Geo].[Geo].[City]", a
     * WORD is any bare name other than missing, and LOGIC covers &&, || and a lone !.
     */
    private static final int VARIABLE = 1;
    private static final int LEVEL = 2;
    private static final int NUMBER = 3;
    private static final int STRING = 4;
    private static final int MISSING = 5;
    private static final int COMPARE = 6;
    private static final int LOGIC = 7;
    private static final int PAREN = 8;
    private static final int WORD = 9;

    private static class Token
    {
        final int type;
        final String text;
        Token(int type, String text) { this.type = type; this.text = text; }
    }

    /** One comparison: the variable it tests (with its levels), the operator and the other operand. */
    private static class Comparison
    {
        String variable;
        /**
         * The level tokens written straight after the variable, in order; the list stays empty
         * when there are none.
         */
        List levels = new ArrayList();
        String operator;
        /**
         * Null when nothing usable follows the operator, as in "$m >", so getValue and the bound
         * getters then return null.
         */
        Token operand;
    }

    /**
     * Only static methods; never instantiated.
     */
    private ExpressionUtil()
    {
    }

    /** The first variable tested, with its "$" and without levels, e.g. "$Sales". */
    public static String getMeasure(String expression) throws ParseException
    {
        return first(expression).variable;
    }

    /** The levels written after the first variable, e.g. "[Geo].[Geo].[City]"; empty when none. */
    public static List getLevels(String expression)
    {
        // Once the first variable is seen, level tokens are collected until any other token
        // appears, and a second variable ends the walk. For example, "$Sales[Geo].[Geo].[City] >
        // 100" gives ["[Geo].[Geo].[City]"], while "100 < $Sales" gives an empty list because no
        // level follows the variable.
        List tokens = tokenize(expression);
        List levels = new ArrayList();
        boolean afterVariable = false;
        for (int i = 0; i < tokens.size(); i++)
        {
            Token t = (Token) tokens.get(i);
            if (t.type == VARIABLE)
            {
                if (afterVariable)
                    break;
                afterVariable = true;
            }
            else if (t.type == LEVEL && afterVariable)
                levels.add(t.text);
            else if (afterVariable)
                break;
        }
        return levels;
    }

    /** The operator of the first comparison, e.g. "&gt;=". */
    public static String getCondition(String expression) throws ParseException
    {
        return first(expression).operator;
    }

    /** The other operand of the first comparison: "$id", a number, a string's text, or "missing". */
    public static String getValue(String expression) throws ParseException
    {
        // For "100 < $Sales" the comparison is turned round, so this returns "100" and
        // getCondition returns ">".
        return operandText(first(expression).operand);
    }

    /**
     * True for <code>$m &gt;= min &amp;&amp; $m &lt;= max</code>: two comparisons of the same
     * variable joined by &amp;&amp;.
     */
    public static boolean isBetweenCondition(String expression) throws ParseException
    {
        List tokens = parse(expression);
        List comparisons = comparisons(tokens);
        // More or fewer than two comparisons can never be a between, e.g. a single "$m > 5".
        if (comparisons.size() != 2)
            return false;
        // Every logic token must be && and there must be exactly one, so any ||, any !, or a third
        // joined clause gives false.
        int and = 0;
        for (int i = 0; i < tokens.size(); i++)
        {
            Token t = (Token) tokens.get(i);
            if (t.type == LOGIC)
            {
                if (!"&&".equals(t.text))
                    return false;
                and++;
            }
        }
        Comparison low = (Comparison) comparisons.get(0);
        Comparison high = (Comparison) comparisons.get(1);
        // Order matters: "$m >= 10 && $m <= 20" is a between, but "$m <= 20 && $m >= 10" is not,
        // because the first comparison must be >= and the second <=. Both must also test the same
        // variable with the same levels.
        return and == 1 && ">=".equals(low.operator) && "<=".equals(high.operator)
            && low.variable.equals(high.variable) && low.levels.equals(high.levels);
    }

    /** The low bound of a between condition. */
    public static String getMinValue(String expression) throws ParseException
    {
        return operandText(((Comparison) between(expression).get(0)).operand);
    }

    /** The high bound of a between condition. */
    public static String getMaxValue(String expression) throws ParseException
    {
        return operandText(((Comparison) between(expression).get(1)).operand);
    }

    private static List between(String expression) throws ParseException
    {
        // A non-between expression gives IllegalArgumentException here, not ParseException. After
        // the check the expression is parsed again, and the min and max come from comparisons 0
        // and 1.
        if (!isBetweenCondition(expression))
            throw new IllegalArgumentException("not a between condition: " + expression);
        return comparisons(parse(expression));
    }

    private static Comparison first(String expression) throws ParseException
    {
        List comparisons = comparisons(parse(expression));
        // Reached for an expression with no comparison operator, such as "$m" alone, or one whose
        // comparisons have no variable on either side; this ParseException carries no cause.
        if (comparisons.isEmpty())
            throw new ParseException("no comparison in: " + expression, null);
        return (Comparison) comparisons.get(0);
    }

    /** The tokens of the expression; a malformed expression fails to parse. */
    private static List parse(String expression) throws ParseException
    {
        // Wraps the tokenizer's IllegalArgumentException so that callers see a ParseException with
        // the same message.
        try
        {
            return tokenize(expression);
        }
        catch (IllegalArgumentException e)
        {
            throw new ParseException(e.getMessage(), e);
        }
    }

    private static String operandText(Token t)
    {
        return t == null ? null : t.text;
    }

    /**
     * Comparisons in order. A comparison whose variable is on the right ("100 &lt; $m") is turned
     * round so the variable is on the left.
     */
    private static List comparisons(List tokens)
    {
        // Each COMPARE token yields at most one comparison. One with no variable next to it on
        // either side, like "5 > 3", is skipped.
        List result = new ArrayList();
        for (int i = 0; i < tokens.size(); i++)
        {
            Token op = (Token) tokens.get(i);
            if (op.type != COMPARE)
                continue;
            Comparison c = new Comparison();
            // The left operand is found by stepping back over the variable's levels and a closing
            // parenthesis, so in "formatted($m) > 5" or "$m[Geo] > 5" the token reached is $m.
            int left = operandStart(tokens, i - 1);
            int right = i + 1;
            Token l = left >= 0 ? (Token) tokens.get(left) : null;
            // The right operand skips leading words and parentheses, so in "$a > formatted($b)" it
            // is $b. A variable on the left takes precedence, which leaves $b as the plain
            // operand.
            Token r = operandAt(tokens, right);
            if (l != null && l.type == VARIABLE)
            {
                c.variable = l.text;
                collectLevels(tokens, left + 1, c.levels);
                c.operator = op.text;
                c.operand = r;
            }
            else if (r != null && r.type == VARIABLE)
            {
                // A right-hand variable's levels are found from its position in the token list,
                // since operandAt returns the token rather than its index.
                c.variable = r.text;
                collectLevels(tokens, indexOf(tokens, r) + 1, c.levels);
                // The operator is mirrored so that "100 < $m" reads as "$m > 100".
                c.operator = flip(op.text);
                c.operand = l;
            }
            else
                continue;
            result.add(c);
        }
        return result;
    }

    /** Walks back from just before an operator over levels and a formatted(...) wrapper. */
    private static int operandStart(List tokens, int i)
    {
        while (i >= 0)
        {
            Token t = (Token) tokens.get(i);
            if (t.type == LEVEL || (t.type == PAREN && ")".equals(t.text)))
                i--;
            else
                return i;
        }
        return -1;
    }

    /** The operand starting at i, skipping a formatted( wrapper. */
    private static Token operandAt(List tokens, int i)
    {
        while (i < tokens.size())
        {
            Token t = (Token) tokens.get(i);
            if (t.type == WORD || t.type == PAREN)
                i++;
            else
                return t;
        }
        return null;
    }

    private static int indexOf(List tokens, Token t)
    {
        // Compares by identity, so it finds the very token operandAt returned even when a token
        // with equal text appears earlier.
        for (int i = 0; i < tokens.size(); i++)
            if (tokens.get(i) == t)
                return i;
        return -1;
    }

    private static void collectLevels(List tokens, int i, List levels)
    {
        for (; i < tokens.size() && ((Token) tokens.get(i)).type == LEVEL; i++)
            levels.add(((Token) tokens.get(i)).text);
    }

    private static String flip(String op)
    {
        if ("<".equals(op)) return ">";
        if (">".equals(op)) return "<";
        if ("<=".equals(op)) return ">=";
        if (">=".equals(op)) return "<=";
        // == and != are symmetric, so they come back unchanged.
        return op;
    }

    private static List tokenize(String s)
    {
        // A null expression fails the same way as any other malformed one.
        if (s == null)
            throw new IllegalArgumentException("no expression");
        List tokens = new ArrayList();
        int n = s.length();
        int i = 0;
        while (i < n)
        {
            char c = s.charAt(i);
            if (Character.isWhitespace(c))
            {
                i++;
            }
            else if (c == '$')
            {
                // A variable is the $ plus the name characters after it; a lone "$" becomes the
                // token "$".
                int j = i + 1;
                while (j < n && isNameChar(s.charAt(j)))
                    j++;
                tokens.add(new Token(VARIABLE, s.substring(i, j)));
                i = j;
            }
            else if (c == '[')
            {
                // [dimension].[hierarchy].[level] is one level token
                int j = i;
                // Joins at most three bracketed parts separated by "." into one token; parts
                // beyond the third are not joined to it. Each part ends at the first ']', so a
                // part cannot contain one.
                int parts = 0;
                while (j < n && s.charAt(j) == '[')
                {
                    int close = s.indexOf(']', j);
                    if (close < 0)
                        throw new IllegalArgumentException("unclosed [ in: " + s);
                    j = close + 1;
                    parts++;
                    if (parts < 3 && j < n && s.charAt(j) == '.' && j + 1 < n && s.charAt(j + 1) == '[')
                        j++;
                    else
                        break;
                }
                tokens.add(new Token(LEVEL, s.substring(i, j)));
                i = j;
            }
            else if (c == '"')
            {
                // The quotes are dropped and a backslash takes the next character literally, so
                // the written string a\"b yields the text a"b.
                StringBuffer sb = new StringBuffer();
                int j = i + 1;
                while (j < n && s.charAt(j) != '"')
                {
                    if (s.charAt(j) == '\\' && j + 1 < n)
                        j++;
                    sb.append(s.charAt(j));
                    j++;
                }
                // No closing quote was found before the end of the expression.
                if (j >= n)
                    throw new IllegalArgumentException("unclosed string in: " + s);
                tokens.add(new Token(STRING, sb.toString()));
                i = j + 1;
            }
            else if (Character.isDigit(c) || c == '.' || ((c == '-' || c == '+') && i + 1 < n
                    && (Character.isDigit(s.charAt(i + 1)) || s.charAt(i + 1) == '.')))
            {
                // A number may start with a digit, a '.', or a sign followed by either, and it
                // runs over digits, dots, e or E, and a sign right after an exponent mark, so
                // "-1.5e-3" is one token. In "$m>-5" the '>' is taken first and then "-5" as a
                // number.
                int j = i + 1;
                while (j < n && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.'
                        || s.charAt(j) == 'e' || s.charAt(j) == 'E'
                        || ((s.charAt(j) == '-' || s.charAt(j) == '+') && (s.charAt(j - 1) == 'e' || s.charAt(j - 1) == 'E'))))
                    j++;
                tokens.add(new Token(NUMBER, s.substring(i, j)));
                i = j;
            }
            else if (s.startsWith("==", i) || s.startsWith("!=", i) || s.startsWith("<=", i) || s.startsWith(">=", i))
            {
                // Two-character operators are tested before the single < and >, so ">=" is not
                // split into ">" and an unknown "=".
                tokens.add(new Token(COMPARE, s.substring(i, i + 2)));
                i += 2;
            }
            else if (c == '<' || c == '>')
            {
                tokens.add(new Token(COMPARE, String.valueOf(c)));
                i++;
            }
            else if (s.startsWith("&&", i) || s.startsWith("||", i))
            {
                tokens.add(new Token(LOGIC, s.substring(i, i + 2)));
                i += 2;
            }
            else if (c == '!')
            {
                // A lone ! is only reached after the != test above, so "!=" stays a comparison.
                tokens.add(new Token(LOGIC, "!"));
                i++;
            }
            else if (c == '(' || c == ')')
            {
                tokens.add(new Token(PAREN, String.valueOf(c)));
                i++;
            }
            else if (Character.isLetter(c) || c == '_')
            {
                int j = i + 1;
                while (j < n && isNameChar(s.charAt(j)))
                    j++;
                String word = s.substring(i, j);
                // Only the exact word missing gets its own kind. Other words, such as formatted,
                // become WORD tokens that operandAt steps over.
                tokens.add(new Token("missing".equals(word) ? MISSING : WORD, word));
                i = j;
            }
            else
                throw new IllegalArgumentException("unexpected '" + c + "' in: " + s);
        }
        return tokens;
    }

    private static boolean isNameChar(char c)
    {
        // Letters, digits and underscore. A '.' or '[' ends a name, which is how "$m[Geo]" splits
        // into a variable and a level.
        return Character.isLetterOrDigit(c) || c == '_';
    }
}
