package com.ralnoro.apps.citation.model.iq.data2.valuebroker.olap;

import com.ralnoro.storage.valueprovider.SearchCriteria;

import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * What to look for among the members of an OLAP hierarchy: a text and how a member's label must
 * compare to it. The operators are those of {@link SearchCriteria} ("Contains", "StartsWith"...).
 */
public class OLAPSearchCriteria
{
    /**
     * Defaults: "Contains", empty text, case-insensitive.
     */
    private String _operator = SearchCriteria.OPERATOR_CONTAINS;
    private String _textToMatch = "";
    private boolean _caseSensitiveSearch;

    public String getOperator()
    {
        return _operator;
    }

    public void setOperator(String operator)
    {
        // Null resets to "Contains".
        _operator = (operator == null) ? SearchCriteria.OPERATOR_CONTAINS : operator;
    }

    public String getTextToMatch()
    {
        return _textToMatch;
    }

    public void setTextToMatch(String textToMatch)
    {
        // Null becomes empty text.
        _textToMatch = (textToMatch == null) ? "" : textToMatch;
    }

    public boolean isCaseSensitiveSearch()
    {
        return _caseSensitiveSearch;
    }

    public void setCaseSensitiveSearch(boolean caseSensitiveSearch)
    {
        _caseSensitiveSearch = caseSensitiveSearch;
    }

    /**
     * True when <code>candidate</code> compares to the text as the operator says. A pattern uses
     * <code>*</code> for any run of characters and <code>?</code> for one; an unknown operator
     * is taken as "Contains".
     */
    public boolean matches(String candidate)
    {
        if (candidate == null)
        {
            // A null label never matches, even for "NotEqual" and "NotContains".
            return false;
        }
        String text = _textToMatch;
        String value = candidate;
        if (!_caseSensitiveSearch)
        {
            // A fixed locale keeps lowercasing from depending on the default locale, where
            // Turkish, for one, lowercases "I" differently.
            text = text.toLowerCase(Locale.ENGLISH);
            value = value.toLowerCase(Locale.ENGLISH);
        }
        if (SearchCriteria.OPERATOR_EQUAL.equals(_operator))
        {
            return value.equals(text);
        }
        if (SearchCriteria.OPERATOR_NOT_EQUAL.equals(_operator))
        {
            return !value.equals(text);
        }
        if (SearchCriteria.OPERATOR_NOT_CONTAINS.equals(_operator))
        {
            // With empty text, "NotContains" matches no label and "Contains" matches every label.
            return value.indexOf(text) < 0;
        }
        if (SearchCriteria.OPERATOR_STARTS_WITH.equals(_operator))
        {
            return value.startsWith(text);
        }
        if (SearchCriteria.OPERATOR_ENDS_WITH.equals(_operator))
        {
            return value.endsWith(text);
        }
        if (SearchCriteria.OPERATOR_MATCH_PATTERN.equals(_operator))
        {
            // Every character but a wildcard is quoted, so "a*b?" matches "axxbc" but not "axxb".
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < text.length(); i++)
            {
                char c = text.charAt(i);
                if (c == '*')
                {
                    regex.append(".*");
                }
                else if (c == '?')
                {
                    regex.append('.');
                }
                else
                {
                    regex.append(Pattern.quote(String.valueOf(c)));
                }
            }
            try
            {
                // The label must match as a whole; DOTALL lets the wildcards span line breaks.
                return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(value).matches();
            }
            catch (PatternSyntaxException psExc)
            {
                return false;
            }
        }
        // Any other operator, "Contains" included, tests for the text anywhere in the label.
        return value.indexOf(text) >= 0;
    }
}
