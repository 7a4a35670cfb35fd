package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A filter that restricts a search to objects carrying at least one
 * of a set of keywords.
 */

public class KeywordFilter extends Filter 
{
    private static final long serialVersionUID = 2868750798107630021L;
    
    /** Inital size of the keyword filter array */
    private static final int                KEYWORD_ARRAY_INIT    = 6;   

    /** Inital size of the string buffer for select string */
    private static final int                SELECT_BUFFER_INIT    = 256;   

    /**
     * The keywords to search for.
     * @serial
     */
    protected ArrayList     _keywords   = new ArrayList(KEYWORD_ARRAY_INIT);

    /**
     * Constructs a KeywordFilter object with no attributes set.
     */
    public KeywordFilter() {
        super();
    }

    /**
     * Constructs a KeywordFilter object using the supplied parameters.
     * @param key       an attribute key
     * @param relation may take on only the values defined in Filter 
     * @param value     a possible value for the attribute key
     */
    public KeywordFilter(String key,
                            int relation,
                            String value) 
    {
        super(key, relation, value);
    }
    
    /**
     * Add a keyword to this filter.
     * @param keyword              
     */
    public void addKeyword(String keyword) 
    {
        _keywords.add(keyword);
    }
    
    /**
     * Remove a keyword from this filter.
     * @param keyword             
     */
    public void removeKeyword(String keyword) 
    {
        _keywords.remove(keyword);
    }
    
    /**
     * Get the keyword portion of select string.
     * @return keyword portion of select string
     */
    protected String getKeywordSelectString() 
    {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
        // With no keywords the result is the empty string, which getXMLSelectString treats as "no
        // select".
        if (_keywords.size() > 0) {
            buffer.append("[Keywords/*[");
            Iterator it = _keywords.iterator();
            // The separator goes before every keyword except the first, so no " OR " leads or
            // trails.
            boolean firstName = true;
            while(it.hasNext())
            {
                if (!firstName) 
                {
                    buffer.append(" OR ");
                }
                buffer.append( "@Name='" + XMLUtil.normalize((String)it.next()) + '\''); 
                firstName = false;
            }
            // close the string
            buffer.append(" ]]");
        }
        return buffer.toString();
    }
    
    /**
     * Get the select string for this KeywordFilter.
     * @return XML select string.
     */
    public String getXMLSelectString() 
    {
        StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
        String keywordString = getKeywordSelectString();
        // An empty keyword portion yields an empty string rather than a bare "*" search, so a
        // filter with no keywords adds no XMLSelect element at all.
        if (keywordString == null || keywordString.length() == 0) {
            return "";
        }
        buffer.append("<XMLSelect search=\"*");
        buffer.append(keywordString);
        buffer.append("\" />\n");
        return buffer.toString();
    }
}
