package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

import java.util.Iterator;

/**
 * A <code>RemarksFilter</code> filters on a Remarks
 * metadata object's <code>getName()</code>,
 * <code>getThreadId()</code>, and <code>getKeywords()</code>
 * methods.
 * <p>
 * Note: the <code>getThreadId()</code> method is only
 * used by the DAV search strings.
 */
public class RemarksFilter extends KeywordFilter
{
   /** Generated serial ID */
   private static final long serialVersionUID = 4951317807052144606L;


   /**
    * Initial StringBuffer size used to contruct filter string(s)
    */
   private static final int SELECT_BUFFER_INIT = 128;

   /**
    * The remarks name to search on or
    * <code>null</code>.
    */
   private String _name;

   /**
    * The remark thread ID to search on or <code>null</code>.
    * Note that the thread ID is only used by the DAV search strings
    * so care should be used when using <code>RemarksFilters</code>
    * that use it.
    */
   private String _threadId;


   /**
    * Creates a new <code>RemarksFilter</code>.
    */
   public RemarksFilter()
   {
      // The type is set right after super() so the value the superclass sets is replaced with
      // "Remarks" before anything reads it.
      super();
      setType("Remarks");
      _name = null;
      _threadId = null;
   } // RemarksFilter()

   /**
    * Creates a new <code>RemarksFilter</code> with a property
    * name, relation, and string value.
    * 
    * @param propertyName The name of the property on which to filter.
    * @param relation The relationship the property value has to
    * <code>propertyValue</code>.  Valid values are:
    * <ul>
    * <li><code>RELATION_EQUAL</code></li>
    * <li><code>RELATION_NOT_EQUAL</code></li>
    * <li><code>RELATION_NULL</code></li>
    * <li><code>RELATION_NOT_NULL</code></li>
    * <li><code>RELATION_LESS_THAN</code></li>
    * <li><code>RELATION_LESS_THAN_OR_EQUAL</code></li>
    * <li><code>RELATION_GREATER_THAN</code></li>
    * <li><code>RELATION_GREATER_THAN_OR_EQUAL</code></li>
    * <li><code>RELATION_APPROX_EQUAL</code></li>
    * <li><code>RELATION_SUBSTRING</code></li>
    * </ul>
    * @param propertyValue The value of the property.
    * @see com.ralnoro.services.information.Filter#RELATION_EQUAL
    * @see com.ralnoro.services.information.Filter#RELATION_NOT_EQUAL
    * @see com.ralnoro.services.information.Filter#RELATION_NULL
    * @see com.ralnoro.services.information.Filter#RELATION_NOT_NULL
    * @see com.ralnoro.services.information.Filter#RELATION_LESS_THAN
    * @see com.ralnoro.services.information.Filter#RELATION_LESS_THAN_OR_EQUAL
    * @see com.ralnoro.services.information.Filter#RELATION_GREATER_THAN
    * @see com.ralnoro.services.information.Filter#RELATION_GREATER_THAN_OR_EQUAL
    * @see com.ralnoro.services.information.Filter#RELATION_APPROX_EQUAL
    * @see com.ralnoro.services.information.Filter#RELATION_SUBSTRING
    */
   public RemarksFilter(String propertyName,
                        int    relation,
                        String propertyValue)
   {
      // The superclass stores the property triple as this filter's own component; the search
      // string methods later combine that component with name, thread and keyword clauses.
      super(propertyName, relation, propertyValue);
      setType("Remarks");
      _name = null;
      _threadId = null;
   } // RemarksFilter(String, int, String)

   /**
    * @see com.ralnoro.services.information.Filter#getOMRType()
    */
   public String getOMRType()
   {
      // An empty type string is returned here, while getDAVType returns "remarks"; the class
      // comment says the thread ID reaches only the DAV search strings.
      return "";
   } // getOMRType()

   /**
    * @see com.ralnoro.services.information.Filter#getLDAPType()
    */
   public String getLDAPType()
   {
      return "";
   } // getLDAPType()

   /**
    * @see com.ralnoro.services.information.Filter#getDAVType()
    */
   public String getDAVType()
   {
      return "remarks";
   } // getDAVType()

   /**
    * @return The name to filter on.
    */
   public String getName()
   {
      return _name;
   } // getName()

   /**
    * <code>getName()</code> and <code>setName(String)</code>
    * can only be used in conjunction with <code>getKeywords()</code>,
    * and only by LDAP, OMI, and DAV <code>MetadataAuthority</code>s.
    * @param name The name to filter on.
    */
   public void setName(String name)
   {
      _name = name;
   } // setName(String)

   /**
    * @return The remark thread ID to filter on.
    */
   public String getThreadId()
   {
      return _threadId;
   } // getThreadId()

   /**
    * <code>getThreadId()</code> and
    * <code>setThreadId(String)</code> can only be used in
    * conjunction with <code>getKeywords()</code>,
    * and only by DAV MetadataAutorities.
    * @param threadId The remark thread ID to filter on.
    */
   public void setThreadId(String threadId)
   {
      _threadId = threadId;
   } // setThreadId(String)

   /**
    * @see com.ralnoro.services.information.Filter#getXMLSelectString()
    */
   public String getXMLSelectString()
   {
      // Returns an empty string when both the name is null and the keyword list is empty;
      // otherwise one XMLSelect element is built.
      StringBuffer buffer = new StringBuffer(SELECT_BUFFER_INIT);
      //Check for name or keywords.
      if ((_name != null) || (_keywords.size() > 0))
      {
         //Append xmlselect string
         buffer.append("<XMLSelect Search=\"*");
         //Add name if present.
         if (_name != null)
         {
            // The name is passed through XMLUtil.normalize before it is placed between single
            // quotes in the search attribute.
            buffer.append(
               "[@Name='" + XMLUtil.normalize(_name) + "']"
            );
         }
         //Add keywords if present.
         if (_keywords.size() > 0)
         {
            buffer.append("[Keywords/*[");
            boolean firstName = true;
            Iterator keywordIter = _keywords.iterator();
            while (keywordIter.hasNext())
            {
               // The separator is written before every keyword except the first, so no leading or
               // trailing " OR " appears.
               if (!firstName)
               {
                  buffer.append(" OR ");
               }
               buffer.append("@Name='");
               // Each element is cast to String, so a keyword list holding any other type fails
               // here with a ClassCastException.
               buffer.append(XMLUtil.normalize((String)keywordIter.next()));
               buffer.append('\'');
               firstName = false;
            }
            // The space before the closing brackets always follows the last keyword.
            buffer.append(" ]]");
         }
         //complete the string.
         buffer.append("\" />\n");
      }
      return buffer.toString();
   } // getXMLSelectString()

   /**
    * @see com.ralnoro.services.information.Filter#getLdapBase()
    */
   public String getLdapBase()
   {
      return super.getLdapBase();
   } // getLdapBase()

   /**
    * @see com.ralnoro.services.information.Filter#getLdapString()
    */
   public String getLdapString()
   {
      //Save the current filter component.
      FilterComponent compy = _component;
      // A fresh component is built on every call, so repeated calls never pile clauses onto the
      // stored component.
      FilterComponent nameComp = new FilterComponent();
      FilterComponent keywordComp = null;
      if (_name != null)
      {
         // The name clause is set on the root component itself, and the keyword and original
         // clauses are added to that root as children.
         nameComp.setFilter("sasarchivecn", 0, _name);
      }
      if (_keywords.size() > 0)
      {
         keywordComp = new FilterComponent();
         Iterator keywordIter = _keywords.iterator();
         while (keywordIter.hasNext())
         {
            keywordComp.addComponent(
               new FilterComponent(
                  "saskeyword",
                  0,
                  (String)keywordIter.next()
               )
            );
         }
         // Aggregation 1 on the keyword group and 0 on the enclosing component; the comment in
         // ServerFilter.getLdapString says 1 joins children with OR.
         keywordComp.setAggregation(1);
      }
      if (keywordComp != null)
      {
         //Add keywordComp
         nameComp.addComponent(keywordComp);
         // The aggregation is set again after each child is added, so the root carries 0 whichever
         // of the optional parts are present.
         nameComp.setAggregation(0);
      }
      if (compy != null)
      {
         //Add the original component
         nameComp.addComponent(compy);
         nameComp.setAggregation(0);
      }
      //Now super can replace the modified component.
      this.setFilterComponent(nameComp);

      // The superclass renders whatever component is set at the time of the call, which is why the
      // combined component is swapped in first.
      String filter = super.getLdapString();

      //Set the modified filter component back to the original.
      this.setFilterComponent(compy);
      // The original component, possibly null, has already been restored, so getting this string
      // leaves the filter as it was.
      return filter;
   } // getLdapString()

   /**
     * @see com.ralnoro.services.information.Filter#getDAVBasicSearchString()
     */
   public String getDAVBasicSearchString()
   {
      //Save the current filter component.
      FilterComponent compy = _component;
      // Same save, combine, render and restore order as getLdapString, with a thread ID clause
      // added.
      FilterComponent nameComp = new FilterComponent();
      FilterComponent keywordComp = null;
      FilterComponent threadComp = null;

      if (_name != null)
      {
         nameComp.setFilter(
            "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",
            0, 
            _name
         );
      }
      if (_threadId != null)
      {
         threadComp = new FilterComponent(
            "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid",
            0,
            _threadId
         );
         // The thread clause is added as a child before the keyword group, so its position in the
         // tree does not depend on whether keywords are present.
         nameComp.addComponent(threadComp);
         nameComp.setAggregation(0);
      }
      if (_keywords.size() > 0)
      {
         keywordComp = new FilterComponent();
         for (Iterator keywordIter = _keywords.iterator(); keywordIter.hasNext(); )
         {
            String keyword = (String)keywordIter.next(); 
            // This method passes relation 1 for keywords, while getLdapString and getDAVSQLString
            // pass 0.
            keywordComp.addComponent(
               new FilterComponent(
                  "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
                  1,
                  keyword
               )
            );
         }
         keywordComp.setAggregation(1);
      }
      if (keywordComp != null)
      {
         //Add keywordComp
         nameComp.addComponent(keywordComp);
         nameComp.setAggregation(0);
      }
      if (compy != null)
      {
         //Add the original component
         nameComp.addComponent(compy);
         nameComp.setAggregation(0);
      }
      this.setFilterComponent(nameComp);

      // The superclass renders the combined component; the original is put back right after.
      String filter = super.getDAVBasicSearchString();

      //Set the modified filter component back to the original.
      this.setFilterComponent(compy);

      return filter;
   } // getDAVBasicSearchString()

   /**
     * @see com.ralnoro.services.information.Filter#getDAVSQLString()
     */
   public String getDAVSQLString()
   {
      //Save the current filter component.
      FilterComponent compy = _component;
      // Builds the same tree as getDAVBasicSearchString, except that keyword clauses use relation
      // 0.
      FilterComponent nameComp = new FilterComponent();
      FilterComponent keywordComp = null;
      FilterComponent threadComp = null;

      if (_name != null)
      {
         nameComp.setFilter(
            "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name",
            0, 
            _name
         );
      }
      if (_threadId != null)
      {
         threadComp = new FilterComponent(
            "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid",
            0,
            _threadId
         );
         nameComp.addComponent(threadComp);
         nameComp.setAggregation(0);
      }
      if (_keywords.size() > 0)
      {
         keywordComp = new FilterComponent();
         for (Iterator keywordIter = _keywords.iterator(); keywordIter.hasNext(); )
         {
            keywordComp.addComponent(
               new FilterComponent(
                  "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
                  0,
                  (String)keywordIter.next()
               )
            );
         }
         keywordComp.setAggregation(1);
      }
      if (keywordComp != null)
      {
         //Add keywordComp
         nameComp.addComponent(keywordComp);
         nameComp.setAggregation(0);
      }
      if (compy != null)
      {
         //Add the original component
         nameComp.addComponent(compy);
         nameComp.setAggregation(0);
      }
      this.setFilterComponent(nameComp);

      // The combined component is set only for this call and is restored before the return.
      String filter = super.getDAVSQLString();

      //Set the modified filter component back to the original.
      this.setFilterComponent(compy);

      return filter;      
   } // getDAVSQLString()

} // class RemarksFilter
