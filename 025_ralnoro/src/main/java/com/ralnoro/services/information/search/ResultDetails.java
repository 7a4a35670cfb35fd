package com.ralnoro.services.information.search;

/**
 * This class is an interface between the client and methods that perform searches.
 * You can use an instance of this class to request additional details when searching for objects.
 */

public class ResultDetails
{
   /**
    *  An enumerated list of values. Limits results to a specific number of objects. 
    *  For example, select TEN to display the first ten objects of those that are returned.
    */
    public static enum ResultLimit
    {
       /**
        * Each display name is read from the resource bundle once, when the enum class is first
        * loaded. The limit is the numeric cap, and -1 means no cap.
        */
       UNLIMITED(RB.getStringResource("ResultLimit.NoLimit.txt"), -1),
       TEN(RB.getStringResource("ResultLimit.TenLimit.txt"), 10),
       TWENTYFIVE(RB.getStringResource("ResultLimit.TwentyFiveLimit.txt"), 25),
       FIFTY(RB.getStringResource("ResultLimit.FiftyLimit.txt"), 50),
       ONEHUNDRED(RB.getStringResource("ResultLimit.OneHundredLimit.txt"), 100);
       
       private String _displayname;
       private int _limit;
       
       /**
        * Enum constructors run only while the constants above are being created, so both fields
        * are set once and never change.
        */
       private ResultLimit(String displayname, int lvalue)
       {
          _displayname = displayname;
          _limit = lvalue;
       }

       /**
        *  Returns the limit value of this object.
        *
        * @return    An integer that specifies the maximum number of results, or -1 for no limit.
        */
       public int getLimit()
       {
          return _limit;
       }

       /**
        *  Returns the display name of this object.
        *
        * @return    The localized display name obtained from the resource bundle.
        */
       public String toString()
       {
          return _displayname;
       }

       /**
        *  Returns the ResultLimit instance for a value.
        *
        * @param  lvalue   Specifies an integer.
        * @return          A {@link com.ralnoro.services.information.search.ResultDetails.ResultLimit ResultLimit} object. By default, {@link 
        * com.ralnoro.services.information.search.ResultDetails.ResultLimit#UNLIMITED UNLIMITED} is returned.
        */
       public static ResultLimit getResultLimitforValue(int lvalue)
       {
          // Only exact matches map to a named limit. Any other value, such as 0, 30 or 1000, falls
          // through to UNLIMITED, and -1 also yields UNLIMITED through this first check.
          if (lvalue == UNLIMITED.getLimit())
          {
             return UNLIMITED;
          }
          if (lvalue == TEN.getLimit())
          {
             return TEN;
          }
          if (lvalue == TWENTYFIVE.getLimit())
          {
             return TWENTYFIVE;
          }
          if (lvalue == FIFTY.getLimit())
          {
             return FIFTY;
          }
          if (lvalue == ONEHUNDRED.getLimit())
          {
             return ONEHUNDRED;
          }
          // This is the fallback for every value that matches no constant.
          return UNLIMITED;
       }
    }

    /**
     * All detail flags start false, so by default the template asks only for the basic Root
     * attributes.
     */
    private boolean _includeDescription = false;
    private boolean _includeDates = false;
    private boolean _includeKeywords = false;
    private boolean _includeResponsibleParties = false;
    /**
     * Every setter sets this to true. While it is true, each getTemplate call rebuilds the
     * template instead of returning the cached one.
     */
    private boolean _modified = false;
    private String _template = null;

    private ResultLimit _resultLimit = ResultLimit.UNLIMITED;
    /**
     * Each instance gets its own new array from getDefaultOrder, holding NAME then TYPE.
     */
    protected SortOrder[] _sortOrder = SortOrder.getDefaultOrder();

    /**
    * Returns an instance of this class.
    * @return The ResultDetails instance.
    */
    public static ResultDetails getInstance()
    {
        // Every call builds a new, independent instance with default settings.
        return new ResultDetails();
    }

    /**
    * Sets whether to include the description.
    * @param include <p><code>true</code> The description of each {@link
    * com.ralnoro.services.information.metadata.Metadata Metadata} object is
    * returned as part of the results.</p> <p><code>false</code> The description of each
    * {@link com.ralnoro.services.information.metadata.Metadata Metadata}
    * object is not returned as part of the results; returns <code>false</code> by
    * default.</p>
    */
    public void setDescriptionIncluded(boolean include)
    {
        // The modified mark is set on every call, even when the value does not change, so the next
        // getTemplate always regenerates.
        setContentsModified(true);

        _includeDescription = include;
    }

    /**
    * Sets whether to include the dates.
    * @param include <p><code>true</code> The metadata creation and update dates
    * of each {@link
    * com.ralnoro.services.information.metadata.Metadata Metadata} object are
    * returned as part of the results.</p>
    * <p><code>false</code> The metadata creation and update dates
    * of each {@link
    * com.ralnoro.services.information.metadata.Metadata Metadata} object are
    * not returned as part of the results; returns <code>false</code> by
    * default.</p>
    */
    public void setDatesIncluded(boolean include)
    {
        setContentsModified(true);

        _includeDates = include;
    }

    /**
    * Sets whether to include the keywords.
    * @param include <p><code>true</code> The keywords
    * are returned as part of the results.</p>
    * <p><code>false</code> The keywords are
    * not returned as part of the results; returns <code>false</code> 
    * by default.</p>
    */
    public void setKeywordsIncluded(boolean include)
    {
        setContentsModified(true);

        _includeKeywords = include;
    }

    /**
    * Sets whether to include the responsible parties.
    * @param include <p><code>true</code> The responsible parties associated
    * with each {@link com.ralnoro.services.information.metadata.Metadata
    * Metadata} object are returned as part of the results.</p>
    * <p><code>false</code> The responsible parties associated with each
    * {@link com.ralnoro.services.information.metadata.Metadata Metadata}
    * object are not returned as part of the results; returns
    * <code>false</code> by default.</p>
    */
    public void setResponsiblePartiesIncluded(boolean include)
    {
        setContentsModified(true);

        _includeResponsibleParties = include;
    }

    /**
    * Returns a value that indicates whether to include the description.
    * @return <p><code>true</code> The description of each {@link
    * com.ralnoro.services.information.metadata.Metadata Metadata} object is
    * included in the results.</p> <p><code>false</code> The
    * description of each {@link
    * com.ralnoro.services.information.metadata.Metadata Metadata} object is
    * not included in the results; returns <code>false</code> by
    * default.</p>
    */
    public boolean isDescriptionIncluded()
    {
        return _includeDescription;
    }

    /**
    * Returns a value that indicates whether to include dates.
    * @return <p><code>true</code> The metadata
    * creation and metadata update dates are included in the
    * results.</p>
    * <p><code>false</code> The metadata
    * creation and metadata update dates are not included in the
    * results; returns <code>false</code> by default.</p>
    */
    public boolean isDatesIncluded()
    {
        return _includeDates;
    }

    /**
    * Returns a value that indicates whether to include keywords.
    * @return <p><code>true</code> The keywords
    * are included in the results.</p>
    * <p><code>false</code> The keywords
    * are not included in the results; returns <code>false</code> 
    * by default.</p>
    */
    public boolean isKeywordsIncluded()
    {
        return _includeKeywords;
    }

    /**
    * Returns a value that indicates whether to include responsible parties.
    * @return <p><code>true</code> The responsible parties of each returned
    * {@link com.ralnoro.services.information.metadata.Metadata Metadata}
    * object are included in the results.</p>
    * <p><code>false</code> The responsible parties of each returned
    * {@link com.ralnoro.services.information.metadata.Metadata Metadata}
    * object are not included in the results; returns
    * <code>false</code> by default.</p>
    */
    public boolean isResponsiblePartiesIncluded()
    {
        return _includeResponsibleParties;
    }

    /**
    * <p>Retrieves the template for the metadata to be returned based on the
    * various flags that are set in the class. The template is regenerated
    * if it has not been created yet or the contents have been modified.</p>
    *
    * @return  The template for the metadata to be returned.
    *
    */
    public String getTemplate()
    {
        // The template is built on first use, and again whenever a setter has marked the contents
        // modified.
        if (_template == null || _modified)
        {
            _template = generateTemplate();
        }

        return _template;
    }

    /**
     * Sets the value of the modified boolean that is used to help 
     * determine the template to be used for this object.
     */
    protected void setContentsModified(boolean modified)
    {
        _modified = modified;
    }

    /**
     * Generate the template for the result object attributes provided from the
     * preference settings.
     */
    private String generateTemplate()
    {
        // The template is one Root element: its attributes come first, then empty association
        // elements, then the templates for the associated objects.
        StringBuilder sb = new StringBuilder(100);

        // These four attributes are always requested. With no flags set, the result is `<Root
        // Name="" DisplayName="" PublicType="" UsageVersion="" ></Root>`.
        sb.append("<Root Name=\"\" DisplayName=\"\" PublicType=\"\" UsageVersion=\"\" ");

        if (isDescriptionIncluded())
        {   sb.append("Desc=\"\" "); }
        if (isDatesIncluded())
        {   sb.append("MetadataCreated=\"\" MetadataUpdated=\"\" "); }

        // The attribute list must be closed here, before any child elements are appended.
        sb.append(">");

        // This buffer is created only when at least one association flag is set, so no association
        // templates are emitted otherwise.
        StringBuilder sbAssocs = null;

        if(isKeywordsIncluded())
        {
            // An empty association element goes inside Root, and the matching Keyword template is
            // collected separately so it lands after all association elements.
            sb.append("<Keywords/>");
            if(sbAssocs == null)
            {   sbAssocs = new StringBuilder(); }
            sbAssocs.append("<Keyword Name=\"\"/>");
        }

        if(isResponsiblePartiesIncluded())
        {
            sb.append("<ResponsibleParties/>");
            if(sbAssocs == null)
            {   sbAssocs = new StringBuilder(); }
            // The ResponsibleParty template names its Persons association, and the Person template
            // that follows describes the attributes wanted for those persons.
            sbAssocs.append("<ResponsibleParty Name=\"\" Role=\"\">");
            sbAssocs.append("  <Persons/>");
            sbAssocs.append("</ResponsibleParty>");
            sbAssocs.append("<Person Name=\"\"/>");
        }

       // Association templates come after every association element. With both flags set, the
       // order is Keywords, ResponsibleParties, Keyword, ResponsibleParty, Person.
       if(sbAssocs != null)
       {
            sb.append(sbAssocs);
       }

       sb.append("</Root>");

       return sb.toString();
    }

    /**
     * Generate the folder attributes provided from the
     * preference settings.
     */
    public String getFolderAttributesForTemplate()
    {
       // This returns attributes only, with no enclosing element. It includes TreeType but not
       // DisplayName, and the optional Desc and date attributes follow the same flags as the Root
       // template.
       StringBuilder sb = new StringBuilder(100);
       sb.append("Name=\"\" PublicType=\"\" UsageVersion=\"\" TreeType=\"\" ");

       if (isDescriptionIncluded())
       {   sb.append("Desc=\"\" "); }
       if (isDatesIncluded())
       {   sb.append("MetadataCreated=\"\" MetadataUpdated=\"\" "); }

       // This result is not cached and does not depend on the modified mark.
       return sb.toString();
    }
    
    /**
     *  Sets the result limit for this object. A null limit is ignored.
     *
     * @param  limit   Specifies the limit value.
     */
    public void setResultLimit(ResultLimit limit)
    {
       // A null limit leaves the previous limit in place.
       if (limit == null)
       {
          return;
       }
       _resultLimit = limit;
    }

   /**
     *  Retrieves the maximum number of search results returned when multiple objects match the search criteria.
     *
     * @return   A {@link com.ralnoro.services.information.search.ResultDetails.ResultLimit ResultLimit} object.
     * By default, {@link com.ralnoro.services.information.search.ResultDetails.ResultLimit#UNLIMITED UNLIMITED} is returned.
     */
    public ResultLimit getResultLimit()
    {
       return _resultLimit;
    }

    /**
     *  Sets the sort order for this object. A null order is ignored.
     *
     * @param  order   Specifies the order to use when you display the results.
     */
    public void setSortOrder(SortOrder[] order)
    {
       // A null order leaves the previous order in place.
       if (order == null)
       {
          return;
       }
       // The caller's array is kept by reference, so later changes to it alter this object's
       // order.
       _sortOrder = order;
    }

    /**
     *  Retrieves the order in which to display the results.
     *
     * @return   An array of {@link com.ralnoro.services.information.search.SortOrder SortOrder} values. By default, {@link 
    *            com.ralnoro.services.information.search.SortOrder#NAME NAME} and {@link 
    *            com.ralnoro.services.information.search.SortOrder#TYPE TYPE} are returned.
     */
    public SortOrder[] getSortOrder()
    {
       // The internal array is returned directly, so changes made by the caller affect this
       // object.
       return _sortOrder;
    }
}
