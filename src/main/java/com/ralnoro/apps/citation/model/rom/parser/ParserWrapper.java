package com.ralnoro.apps.citation.model.rom.parser;

import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Reads the calculations users type for calculated items: numbers, measures named in brackets
 * ("[Sales]", by the labels of the data source's measures), + - * / and parentheses. Also tells
 * relative time calculations (period-to-date and the like) apart.
 */
public final class ParserWrapper {

    /**
     * Matched as plain substrings of the upper-cased text, anywhere, even inside a bracketed
     * label: "[YTD Sales]" counts. LAG counts only when directly followed by '('.
     */
    private static final String[] RELATIVE_TIME_FUNCTIONS = { "PARALLELPERIOD", "PERIODSTODATE", "YTD", "QTD",
        "MTD", "WTD", "PREVMEMBER", "LAG(", "OPENINGPERIOD", "CLOSINGPERIOD", "LASTPERIODS" };

    private ParserWrapper() {
    }

    /**
     * Checks the calculation and sets it as the numeric expression of the item.
     *
     * @param text the calculation
     * @param measures the measures of the data source by label
     * @param item the item taking the expression; null for a new item of the data selection
     * @return the item
     * @throws ParserException if the calculation is not well formed or names an unknown measure
     */
    public static DataItem stringToExpression(String text, UniquelyKeyedHashMap measures, DataItem item,
                                              DataSelection selection, Locale locale)
        throws ParserException, MetadataException {
        // A blank calculation fails before any grammar check.
        if (text == null || text.trim().length() == 0)
            throw new ParserException("The calculation is empty");
        // The check runs before any item is created, so a bad calculation adds nothing to the
        // selection.
        new Checker(text, measures, locale).check();
        DataItem target = item != null ? item : selection.newDataItem();
        // The text is stored exactly as typed; the check does not rewrite it.
        target.setExpression(new StringExpression(text, ExpressionInterface.TYPE_NUMERIC));
        return target;
    }

    /** @return true if the calculation uses a relative time function */
    public static boolean expressionIsRelativeTime(String expression) {
        if (expression == null)
            return false;
        // Upper-cased in a fixed locale so the matching does not depend on the default locale.
        String text = expression.toUpperCase(Locale.ENGLISH);
        for (int i = 0; i < RELATIVE_TIME_FUNCTIONS.length; i++)
            if (text.indexOf(RELATIVE_TIME_FUNCTIONS[i]) >= 0)
                return true;
        return false;
    }

    /** @return true if the measure is calculated with a relative time function */
    public static boolean measureIsRelativeTime(DataItem item) {
        if (item == null)
            return false;
        // Judged by the expression of DataItemBean.getRootAncestor(item), not the item's own. Only
        // a StringExpression is tested.
        ExpressionInterface expression = DataItemBean.getRootAncestor(item).getExpression();
        return expression instanceof StringExpression
            && expressionIsRelativeTime(((StringExpression) expression).getText());
    }

    /** A recursive descent check of the calculation's grammar. */
    private static final class Checker {
        private final String _text;
        private final UniquelyKeyedHashMap _measures;
        private final char _decimal;
        private int _pos;

        Checker(String text, UniquelyKeyedHashMap measures, Locale locale) {
            _text = text;
            _measures = measures;
            // The decimal separator follows the locale, or the default locale when null. With ','
            // (as in German) "1,5" is a number and "1.5" fails at '.'.
            _decimal = new DecimalFormatSymbols(locale == null ? Locale.getDefault() : locale).getDecimalSeparator();
        }

        void check() throws ParserException {
            // Grammar: sum = product {(+|-) product}; product = factor {(*|/) factor}; factor =
            // sign factor | (sum) | [label] | number. So * and / bind tighter than + and -.
            sum();
            skipSpace();
            // Anything left after a full sum is an error. For example, "2 3" fails with
            // "Unexpected '3' at position 3".
            if (_pos < _text.length())
                throw error("Unexpected '" + _text.charAt(_pos) + "'");
        }

        private void sum() throws ParserException {
            product();
            while (peek() == '+' || peek() == '-') {
                _pos++;
                product();
            }
        }

        private void product() throws ParserException {
            factor();
            while (peek() == '*' || peek() == '/') {
                _pos++;
                factor();
            }
        }

        private void factor() throws ParserException {
            char c = peek();
            // Signs may repeat, so "--2" is read as -(-2).
            if (c == '-' || c == '+') {
                _pos++;
                factor();
            } else if (c == '(') {
                _pos++;
                sum();
                if (peek() != ')')
                    throw error("Missing ')'");
                _pos++;
            } else if (c == '[') {
                // The label runs to the first ']', so a label cannot hold ']'. Spaces inside the
                // brackets are kept as part of the label.
                int close = _text.indexOf(']', _pos);
                if (close < 0)
                    throw error("Missing ']'");
                String label = _text.substring(_pos + 1, close);
                // Unknown when no map is given, when the label is "_BUSINESS_MODEL_", or when its
                // value is missing or a String. Only other values count as measures.
                if (_measures == null || "_BUSINESS_MODEL_".equals(label) || _measures.get(label) == null
                    || _measures.get(label) instanceof String)
                    throw error("Unknown measure [" + label + "]");
                _pos = close + 1;
            } else if (Character.isDigit(c) || c == _decimal) {
                boolean digits = false;
                // Digits and separators in any mix are taken: with '.' as separator "1.2.3"
                // passes, while "." alone fails.
                while (_pos < _text.length() && (Character.isDigit(_text.charAt(_pos)) || _text.charAt(_pos) == _decimal)) {
                    digits |= Character.isDigit(_text.charAt(_pos));
                    _pos++;
                }
                if (!digits)
                    throw error("A number needs digits");
            } else if (c == 0) {
                throw error("The calculation ends too early");
            } else {
                throw error("Unexpected '" + c + "'");
            }
        }

        private char peek() {
            skipSpace();
            return _pos < _text.length() ? _text.charAt(_pos) : 0;
        }

        private void skipSpace() {
            while (_pos < _text.length() && Character.isWhitespace(_text.charAt(_pos)))
                _pos++;
        }

        private ParserException error(String message) {
            // The position is 1-based: _pos 0 is reported as position 1.
            return new ParserException(message + " at position " + (_pos + 1) + " of: " + _text);
        }
    }
}
