/*
 * Holds four pieces of query text (a by list, an order-by list, a where clause and an options
 * string), each built through its own setter and read back unchanged, or null if never set,
 * through its getter.
 */
package com.ralnoro.rio;

public class Options   {
    private String byText;
    private String orderByText;
    private String whereText;
    private String optionsText;
    
  
  /**
   * A null or empty input leaves the text alone. With addtoexisting the trimmed input goes after a
   * comma and space, so "a" then "b " gives "a, b"; otherwise the untrimmed input replaces the
   * text. The by and order-by setters work the same way.
   */
  public void setOptions(String indata, boolean addtoexisting) throws RIOException   {
    if (indata != null && indata.length() != 0)  {
      if (addtoexisting == true)  {
        optionsText = optionsText + new String((", " + indata.trim()));
      } else   {
        optionsText = indata;
      }
    }
  }
  
  
  public void setByStatement(String indata, boolean addtoexisting) throws RIOException   {
    if (indata != null && indata.length() != 0)  {
      if (addtoexisting == true)  {
        byText = byText + new String((", " + indata.trim()));
      } else   {
        byText = indata;
      }
    }
  }
  
  
  public void setOrderByStatement(String indata, boolean addtoexisting) throws RIOException   {
    if (indata != null && indata.length() != 0)  {
      if (addtoexisting == true)  {
        orderByText = orderByText + new String((", " + indata.trim()));
      } else   {
        orderByText = indata;
      }
    }
  }
  
  
  /**
   * Clauses are joined with " and " instead of a comma, so "x=1" then "y=2" gives "x=1 and y=2".
   */
  public void setWhereClause(String indata, boolean addtoexisting) throws RIOException   {
    if (indata != null && indata.length() != 0)  {
      if (addtoexisting == true)  {
        whereText = whereText + new String((" and " + indata.trim()));
      } else   {
        whereText = indata;
      }
    }
  }
  
  
  /**
   * Always throws, and the message-only constructor sets the error code to -1.
   */
  public MVAResultSet getByGroup() throws RIOException   {
    throw new RIOException("Method not yet implemented.");
  }
  
  
  public String getOrderByStatement() throws RIOException   {
    return(orderByText);
  }
  
  
  public String getByStatement() throws RIOException   {
    return(byText);
  }
  
  
  public String getWhereClause() throws RIOException   {
    return(whereText);
  }
  
  
  public String getOptions() throws RIOException   {
    return(optionsText);
  }
}
