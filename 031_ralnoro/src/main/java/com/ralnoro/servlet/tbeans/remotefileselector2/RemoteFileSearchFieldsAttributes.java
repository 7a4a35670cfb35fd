package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.RemoteFileSearchAttributes;

import java.util.Date;

/**
 * Holds the field values of a search form. Any field may be null, and nothing here checks values
 * against each other.
 */
public class RemoteFileSearchFieldsAttributes 
{
  // types of search
  public static final String MODIFIED_DATE = "MODIFIED_DATE"; 
  public static final String CREATED_DATE = "CREATED_DATE"; 
  public static final String NO_DATE = "NO_DATE"; 
  // model set when retrieving the search
  private RemoteFileSearchAttributes searchModelAttributes;
  // the search text
  private String searchText;
  // the search context (type of content searched)
  private String searchContext;
  // true is the sub folder should be scanned for the search, false otherwise
  private boolean recursive;
  // the starting location of the search
  private String location;
  // the date type of the searched item (MODIFIED_DATE, CREATED_DATE, NO_DATE)
  private String dateType;
  // the search starting date
  private Date startingDate;
  // the search ending date
  private Date endingDate;
  // the relative time value
  private String relativeDateTimeValue;
  // the relative time unit
  private String dateTimeUnit;
  // true if the starting location is in update mode (can not be changed, false otherwise)
  private boolean updateMode;
  
  public void setSearchModelAttributes(RemoteFileSearchAttributes attributes)
  {
    searchModelAttributes = attributes;
  }
  
  public RemoteFileSearchAttributes getSearchModelAttributes()
  {
    return searchModelAttributes;
  }
  
  /**
   * Sets the search text.
   *
   * @param asearchText the search text.
   *
   * @see #getSearchText()
   */
  public void setSearchText(String asearchText)
  {
    searchText = asearchText;
  }

  /**
   * Retrieves the search text.
   *
   * @return the search text.
   *
   * @see #setSearchText(java.lang.String)
   */
  public String getSearchText()
  {
    return searchText;
  }

  /**
   * Sets the search context.
   *
   * @param asearchContext The search context (i.e Any contents, All text, Any word, Start word)
   *
   * @see #getSearchContext()
   */
  public void setSearchContext(String asearchContext)
  {
    searchContext = asearchContext;
  }
  
  /**
   * Retrieves the search context.
   *
   * @return the search context.
   *
   * @see #setSearchContext(java.lang.String)
   */
  public String getSearchContext()
  {
    return searchContext;
  }
  /**
   *  Set the recursive search flag.
   *
   * @param b true to search in the sub folders, false otherwise.
   *
   * @see #getRecursive()
   */
  public void setRecursive(boolean b)
  {
    recursive = b;
  }
  
  /**
   * Retrieves the recursive flag.
   * 
   * @return true to search in the sub folders, false otherwise.
   *
   * @see #setRecursive(boolean)
   */
  public boolean getRecursive()
  {
    return recursive;
  }
  
  /**
   *	Set the location from which the search should start
   *
   * @param alocation the location from which the search should start
   *
   * @see #getStartingLocation()
   */
  public void setStartingLocation(String alocation)
  {
	  location = alocation;
  }
  
  /**
   * Retrieves the location from which the search should start
   * 
   * @return the location from which the search should start
   *
   * @see #setStartingLocation(java.lang.String)
   */
  public String getStartingLocation()
  {
	  return location;
  }
  
  public void setStartingDate(Date date)
  {
    startingDate = date;
  }

  public Date getStartingDate()
  {
    return startingDate;
  }

  public void setEndingDate(Date date)
  {
    endingDate = date;
  }

  public Date getEndingDate()
  {
    return endingDate;
  }

  /**
   * The value is stored without checking; the constants in this class are the intended values.
   */
  public void setDateSearchType(String stype)
  {
    dateType = stype;
  }
  
  public String getDateSearchType()
  {
    return dateType;
  }
  
  public void setRelativeDateTimeValue(String value)
  {
    relativeDateTimeValue = value;
  }

  public String getRelativeDateTimeValue()
  {
    return relativeDateTimeValue;
  }

  /**
   * Read back through getDateTimeUnit(), not a getter named after this setter.
   */
  public void setRelativeDateTimeUnit(String metric)
  {
    dateTimeUnit = metric;
  }

  public String getDateTimeUnit()
  {
    return dateTimeUnit;
  }

  /**
   * Sets the optional update mode 
   *
   * @param mode true to launch the file search in updated box mode false otherwise,
   */
  public void setContentUpdateMode(boolean mode)
  {
    updateMode = mode;
  }

  /**
   * Retrieves the optional update mode
   *
   * @return  true if the component is in updated mode, false otherwise.
   */
  public boolean isContentUpdateMode()
  {
    return updateMode;
  }
}
