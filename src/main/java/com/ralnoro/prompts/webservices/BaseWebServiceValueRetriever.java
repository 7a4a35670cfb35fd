package com.ralnoro.prompts.webservices;

import com.ralnoro.storage.vr.dto.ColumnValueItem;
import com.ralnoro.util.xmlpersist.PersistenceInterface;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Retrieves the values (and optional labels) of a prompt from a web service: the response is
 * searched with an XPath for the value elements and another for the label elements; a value or
 * label is the element's text, or the named attribute's value when one is set.
 */
public interface BaseWebServiceValueRetriever extends PersistenceInterface
{
    /**
     * The XPath that selects the value elements. Only element nodes it matches are kept; text and
     * attribute matches are dropped.
     */
    String getXPathForValues();

    void setXPathForValues(String pathForValues);

    /**
     * The XPath that selects the label elements. When it is null or empty, no labels are looked up
     * and the label list is null.
     */
    String getXPathForLabels();

    void setXPathForLabels(String pathForLabels);

    /**
     * The attribute whose value is taken as each value. When it is not set, the element's text is
     * used instead.
     */
    String getAttributeForValues();

    void setAttributeForValues(String attributeToUseForValues);

    String getAttributeForLabels();

    void setAttributeForLabels(String attributeToUseForLabels);

    /** @return the values put into the request (by placeholder name), never null */
    Map<String,String> getQueryValues();

    void setQueryValues(Map<String,String> queryValues);

    /** @return the namespace URIs by prefix that the XPaths use, never null */
    Map<String,String> getNamespaces();

    void setNamespaces(Map<String,String> namespaces);

    Map<String,Object> getContext();

    void setContext(Map<String,Object> context);

    /**
     * Calls the service the first time, then answers from the result: a column of values and,
     * when labels are configured, a column of labels.
     *
     * @param offset the first row wanted; with count &gt; 0 and offset &gt;= 0 only those rows
     * @param count the number of rows wanted, or 0 (or less) for all
     */
    List<ColumnValueItem> getValuesAsList(Locale locale, int offset, int count);
}
