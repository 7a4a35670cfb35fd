/*
 * Configures a BaseDataBean from JSP tag attributes: the bean class, query type and concurrency,
 * commit level, page size, statement and connection. doStartTag uses className as the wrapped
 * class when none is set. applyAttributes maps the string attributes onto the bean and resolves
 * the statement and connection, either from directly set objects or from context names. doEndTag
 * can take the SQL text from the tag body and set it as the bean's query before finishing. Every
 * failure is rethrown as a JspException.
 */
package com.ralnoro.taglib.storage;

import javax.servlet.jsp.JspException;

public class DataBeanTag extends com.ralnoro.taglib.BaseBodyTag
{
   /**
    * These names are compared case-insensitively with the attribute values and translated to the
    * matching java.sql.ResultSet constants or commit levels.
    */
   private static final String CONCUR_UPDATABLE = "CONCUR_UPDATABLE";
   private static final String CONCUR_READ_ONLY = "CONCUR_READ_ONLY";
   private static final String TYPE_FORWARD_ONLY = "TYPE_FORWARD_ONLY";
   private static final String TYPE_SCROLL_INSENSITIVE = "TYPE_SCROLL_INSENSITIVE";
   private static final String TYPE_SCROLL_SENSITIVE = "TYPE_SCROLL_SENSITIVE";
   private static final String COMMITLEVEL_NONE = "COMMITLEVEL_NONE";
   private static final String COMMITLEVEL_ROW = "COMMITLEVEL_ROW";
   private static final String COMMITLEVEL_CELL = "COMMITLEVEL_CELL";
   
   private String className;
   
   private String statement;

   private String dataSource;

   private Integer pageSize;

   private String resultSetType;

   private String resultSetConcurrency;
   
   private String autoCommitLevel;
   
   /**
    * When set, these objects take precedence over the statement and dataSource names, which are
    * looked up in the context.
    */
   private java.sql.Statement statementObject;

   private java.sql.Connection dataSourceObject;
   
   /**
    * Assigned in applyAttributes and assigned again in doEndTag from getWrappedObject.
    */
   private com.ralnoro.storage.BaseDataBean wrappedObject;
   
   public void setClassName(String value)
   {
      className = value;
   }
   /**
    *
    * @return Returns the databean class name
    */
   public String getClassName()
   {
      return className;
   }
   /**
    *
    * @param value The desired page size. 
    */
   public void setPageSize(int value)
   {
      pageSize = new Integer(value);
   }
   /**
    *
    * @return Returns the page size
    */
   public int getPageSize()
   {
      // An unset page size reads as 0 here, but applyAttributes passes it to the bean only if it
      // was set.
      return pageSize != null ? pageSize.intValue() : 0;
   }
   public void setResultSetType(String value)
   {
      resultSetType = value;
   }
   /**
    *
    * @return Returns the resultSetType
    */
   public String getResultSetType()
   {
      return resultSetType;
   }
   public void setResultSetConcurrency(String value)
   {
      resultSetConcurrency = value;
   }

   /**
    *
    * @return Returns the resultSetConcurrency
    */
   public String getResultSetConcurrency()
   {
      return resultSetConcurrency;
   }

   public void setStatement(String value)
   {
      statement = value;
   }

   /**
    *
    * @return Returns the statement
    */
   public String getStatement()
   {
      return statement;
   }

   public void setStatementObject(java.sql.Statement value)
   {
      statementObject = value;
   }
   /**
    *
    * @return Returns the statement object
    */
   public java.sql.Statement getStatementObject()
   {
      return statementObject;
   }
   public void setDataSource(String value)
   {
      dataSource = value;
   }
   /**
    * The ID of the data source.
    */
   public String getDataSource()
   {
      return dataSource;
   }
   public void setDataSourceObject(java.sql.Connection value)
   {
      dataSourceObject = value;
   }
   /**
    * @return Returns the connection object.
    */
   public java.sql.Connection getDataSourceObject()
   {
      return dataSourceObject;
   }
   /**
    *
    * @param value  The auto commit level
    */
   public void setAutoCommitLevel(String value)
   {
      autoCommitLevel = value;
   }
   /**
    *
    *  @return Returns the auto commit level
    */
   public String getAutoCommitLevel()
   {
      return autoCommitLevel;
   }

   protected void applyAttributes() throws JspException
   {
      try
      {
         super.applyAttributes();

         wrappedObject = ((com.ralnoro.storage.BaseDataBean) getWrappedObject());

         // A value matching none of the constants leaves the bean's result set type untouched,
         // with no error.
         if (resultSetType != null)
         {
            /*
             * Set the resultset type
             */
            if (resultSetType.equalsIgnoreCase(TYPE_FORWARD_ONLY))
            {
               wrappedObject.setResultSetType(java.sql.ResultSet.TYPE_FORWARD_ONLY);
            }
            else if (resultSetType.equalsIgnoreCase(TYPE_SCROLL_INSENSITIVE))
            {
               wrappedObject.setResultSetType(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE);
            }
            else if (resultSetType.equalsIgnoreCase(TYPE_SCROLL_SENSITIVE))
            {
               wrappedObject.setResultSetType(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE);
            }
         }

         if (resultSetConcurrency != null)
         {
            if (resultSetConcurrency.equalsIgnoreCase(CONCUR_UPDATABLE))
            {
               wrappedObject.setResultSetConcurrency(java.sql.ResultSet.CONCUR_UPDATABLE);
            }
            else if (resultSetConcurrency.equalsIgnoreCase(CONCUR_READ_ONLY))
            {
               wrappedObject.setResultSetConcurrency(java.sql.ResultSet.CONCUR_READ_ONLY);
            }
         }
         
         if (autoCommitLevel != null)
         {
            // Matching ignores case, so "row" selects level 1; NONE maps to 0 and CELL to 2.
            if (autoCommitLevel.equalsIgnoreCase(COMMITLEVEL_NONE))
            {
               wrappedObject.setAutoCommitLevel(0);
            }
            else if (autoCommitLevel.equalsIgnoreCase(COMMITLEVEL_ROW))
            {
               wrappedObject.setAutoCommitLevel(1);
            }
            else if (autoCommitLevel.equalsIgnoreCase(COMMITLEVEL_CELL))
            {
               wrappedObject.setAutoCommitLevel(2);
            }
         }

         // Only an explicitly set page size is passed on, so an unset attribute does not replace
         // the bean's own value with 0.
         if (pageSize != null)
         {
            wrappedObject.setPageSize(pageSize.intValue());
         }

         // A directly set Statement wins; a name is resolved only when no object was given and the
         // name is non-empty.
         if (statementObject != null)
         {
            wrappedObject.setStatement(statementObject);
         }
         else if (statement != null && statement.length() > 0)
         {
            // The name is resolved through searchContext and checked by validate before the bean
            // gets it; a value of the wrong type fails the cast and ends up as a JspException.
            java.sql.Statement obj = (java.sql.Statement)searchContext(statement);
            validate(obj, statement);
            wrappedObject.setStatement(obj);
            
         }
         /*
          * Lookup the connection instance in the context
          */
         if (dataSourceObject != null)
         {
            wrappedObject.setDataSource(dataSourceObject);
         }
         else if (dataSource != null && dataSource.length() > 0)
         {
            // The connection follows the same rule as the statement: a directly set object wins,
            // otherwise a non-empty name is looked up and validated.
            java.sql.Connection obj = (java.sql.Connection)searchContext(dataSource);
            validate(obj, dataSource);
            wrappedObject.setDataSource(obj);
         }
      }
      catch (Exception e)
      {
         // The new exception carries only the original exception's toString as its message.
         throw new JspException(e.toString());
      }
   }

   public int doStartTag() throws JspException
   {
      try
      {
         if (getWrappedClassName() == null)
         {
            // className is used only when no wrapped class name has been set by another route.
            setWrappedClassName(className);
         }

         return super.doStartTag();

      }
      catch (Exception e)
      {
         throw new JspException(e.toString());
      }
   }
   
   public int doEndTag() throws JspException
   {
      try
      {
         /*
          * Pick up the sql from the body of the tag if necessary
          */
         if (getApplyAttributes() && getBodyContent() != null)
         {
            String sql = getBodyContent().getString();
            if (sql != null && sql.length() > 0)
            {
               // The bean is fetched again here instead of using the field, and a null bean is
               // skipped.
               wrappedObject = (com.ralnoro.storage.BaseDataBean) getWrappedObject();
               if (wrappedObject != null)
               {
                  wrappedObject.setQueryStatement(sql.trim());
               }
            }
         }

         // The result of super.doEndTag is not used; the rest of the page is always evaluated.
         super.doEndTag();
         return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
      }
      catch (Exception e)
      {
         throw new JspException(e.toString());
      }
   }

}
