/*
 * Holds what a value provider search looks for, and reads and writes it as the attributes of a
 * SearchCriteria element. consumeAttributes fills the fields from a parsed element, and
 * writeDefinition puts them back on an element being written. The two must therefore use the same
 * attribute names, textToMatch, operator and caseSensitiveSearch.
 */
package com.ralnoro.storage.valueprovider;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * What a search of a value provider's values looks for: the text to match, how it must match
 * (one of the OPERATOR_ constants) and whether case counts. Persisted as a "SearchCriteria"
 * element.
 */
public class SearchCriteria extends AbstractPersistence {

    public static final String OPERATOR_EQUAL = "Equal";
    public static final String OPERATOR_NOT_EQUAL = "NotEqual";
    public static final String OPERATOR_CONTAINS = "Contains";
    public static final String OPERATOR_NOT_CONTAINS = "NotContains";
    public static final String OPERATOR_STARTS_WITH = "StartsWith";
    public static final String OPERATOR_ENDS_WITH = "EndsWith";
    public static final String OPERATOR_MATCH_PATTERN = "MatchPattern";

    /**
     * These are the start values used when an element lacks the attribute: empty text matched with
     * Contains, with case ignored.
     */
    private String textToMatch = "";
    private String operator = OPERATOR_CONTAINS;
    private boolean caseSensitiveSearch;

    public SearchCriteria() {
    }

    public String getDefinitionElementName() {
        return "SearchCriteria";
    }

    public String getTextToMatch() {
        return textToMatch;
    }

    /** @return one of the OPERATOR_ constants */
    public Object getOperator() {
        return operator;
    }

    public boolean isCaseSensitiveSearch() {
        return caseSensitiveSearch;
    }

    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);
        String text = provider.consumeAttr("textToMatch");
        // A missing attribute (null) leaves the field as it was, so a fresh object keeps its
        // defaults.
        if (text != null) {
            textToMatch = text;
        }
        String op = provider.consumeAttr("operator");
        if (op != null) {
            operator = op;
        }
        // Unlike the two texts, the flag is always reset: a missing attribute makes it false even
        // if it was true before.
        caseSensitiveSearch = provider.consumeBooleanAttr("caseSensitiveSearch", false);
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        XmlUtil.setAttrWithEmptyAsNull(element, "textToMatch", textToMatch);
        XmlUtil.setAttrWithEmptyAsNull(element, "operator", operator);
        // The flag is written only when true; a missing attribute reads back as false, so a false
        // flag needs no attribute.
        if (caseSensitiveSearch) {
            element.setAttribute("caseSensitiveSearch", "true");
        }
    }
}
