/*
 * Loads a permissions security table into rows for a data cache. init runs the base init, then
 * reads the application configuration from JNDI and gets the information service. Each readAll
 * call queries the table again and returns one map per row, while read returns null for any
 * context and keys.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.solutions.cdc.BaseDataSynthesizer;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.InitialContext;

public class PermissionsSecuritySynthesizer extends BaseDataSynthesizer
{
  static int rowid;
  /**
   * Filled by init from the application configuration bound in JNDI; null until init succeeds.
   */
  Properties initParams = null;
  InformationServiceInterface infoService;

  static
  {
    rowid = 0;
  }

  public PermissionsSecuritySynthesizer()
  {
  }

  public void init(DataCacheInterface cache, Object action, Properties params)
    throws IOException
  {
    super.init(cache, action, params);
    SASServicesFactory.debug(
      "in init of PermissionsSecuritySynthesizer.",
      "com.ralnoro.solutions.security.filter");
    try
    {
      InitialContext ctx = new InitialContext();
      initParams =
        (Properties) ctx.lookup(
          com.ralnoro.solutions.cache.ObjectCacheConstants.APPLICATION_CONFIGURATION);
      infoService = SASServicesFactory.getInformationService();
    }
    catch (Exception e)
    {
      // Any lookup or service failure becomes an IOException that keeps only the message, so the
      // stack trace is printed here before the cause is lost.
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
  }

  public List readAll(String context) throws IOException
  {
    SASServicesFactory.debug(
      "in readAll of PermissionsSecuritySynthesizer.",
      "com.ralnoro.solutions.security.filter");
    List rows = new ArrayList();
    rows = buildSecurityLookupTable();
    return rows;
  }

  public Map read(String context, Object keys) throws IOException
  {
    return null;
  }

  private List buildSecurityLookupTable() throws IOException
  {
    List items = new ArrayList();
    Connection cxn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      // One name selects both the connection properties and the connection; the table queried is
      // the value of their "table-name" property.
      String dsxName = "Conform.permissionssecuritytable";
      Properties cxnProps = DataServicesFactory.getConnectionProperties(dsxName);
      // The statement, result set and connection are closed when this method ends. Any SQL error
      // becomes an IOException that keeps only the message.
      cxn = DataServicesFactory.getConnection(dsxName);
      stmt = cxn.createStatement();
      StringBuffer sql = new StringBuffer();
      sql.append(
        "SELECT ObjectID, ObjectFlag, ID, AccessLevel from ");
      sql.append(cxnProps.get("table-name"));
      String query = sql.toString();
      SASServicesFactory.debug(
        "\ngoing to query ds with: " + query,
        "com.ralnoro.solutions.security.filter");
      rs = stmt.executeQuery(query);
      SASServicesFactory.debug(
        "got a ResultSet",
        "com.ralnoro.solutions.security.filter");
      while (rs.next())
      {
        // For each row, map the column values by column name.
        Map item = new TreeMap();
        // Columns are read by position, in SELECT order. The TreeMap keeps its keys sorted, so
        // iteration gives AccessLevel, ID, ObjectFlag, ObjectID, not column order.
        item.put("ObjectID", trim(rs.getString(1)));
        item.put("ObjectFlag", trim(rs.getString(2)));
        item.put("ID", trim(rs.getString(3)));
        item.put("AccessLevel", trim(rs.getString(4)));

        items.add(item);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    finally
    {
      // Each close has its own try, so a failure closing the result set still lets the statement
      // and then the connection close; close errors are only printed.
      try
      {
        if (rs != null)
        {
          rs.close();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      try
      {
        if (cxn != null)
        {
          cxn.close();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return items;
  }
  /**
   * Null stays null, so SQL NULL columns map to null; otherwise spaces at both ends are removed,
   * e.g. "  X1 " becomes "X1".
   */
  protected String trim(String in)
  {
    String retVal = in;
    if (retVal != null)
    {
      retVal = retVal.trim();
    }
    return retVal;
  }
}
