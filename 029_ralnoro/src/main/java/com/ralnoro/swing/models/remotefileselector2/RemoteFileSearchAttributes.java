package com.ralnoro.swing.models.remotefileselector2;

import java.util.Date;

/**
 * Class used to hold the properties for a search.
 *
 */
public class RemoteFileSearchAttributes {

  /**
   * All fields start unset (null or false) until a setter runs; nothing here checks values, so
   * callers must handle nulls.
   */
  private String searchText;
  private String searchContext;
  private boolean recursive;
  private String startingPath;
  private Date startingDate;
  private Date endingDate;
  /**
   * Expected to hold MODIFIED_DATE or CREATED_DATE, but any string is stored as given.
   */
  private String dateType;
  
  // Possible values for the date search type.
  public static final String MODIFIED_DATE = "MODIFIED_DATE";
  public static final String CREATED_DATE = "CREATED_DATE";

  /**
   * Set the text to search for.
   *
   * @param text The text to search for.
   */
  public void setSearchText(String text) {
    this.searchText = text;
  }

  /**
   * Retrieve the text to search for.
   *
   * @return The text to search for.
   */
  public String getSearchText() {
    return this.searchText;
  }

  /**
   * Set the context for the search. For example: Name, Content, Name and Content.
   *
   * @param context The context for the search.
   */
  public void setSearchContext(String context) {
    this.searchContext = context;
  }

  /**
   * Retrieve the context for the search. For example: Name, Content, Name and Content.
   *
   * @return The context for the search.
   */
  public String getSearchContext() {
    return this.searchContext;
  }

  /**
   * If the recursive is checked to true, then the search will go into the subdirectories
   * and will recursively search each one.
   *
   * @param value If true, the search will recurse in the subdirectories.
   */
  public void setRecursive(boolean value) {
    this.recursive = value;
  }

  /**
   * If the recursive is checked to true, then the search will go into the subdirectories
   * and will recursively search each one.
   *
   * @return If true, the search will recurse in the subdirectories.
   */
  public boolean getRecursive() {
    return recursive;
  }

  /**
   * Set the starting path of the search.
   *
   * @param path The starting path of the search.
   */
  public void setStartingPath(String path) {
    this.startingPath = path;
  }

  /**
   * Retrieve the starting path of the search.
   *
   * @return The starting path of the search.
   */
  public String getStartingPath() {
    return this.startingPath;
  }

  /**
   * Set the date range of the search. This search will look for either files modified
   * within the range of these dates or files created within the range of these dates.
   *
   * @param startingDate The starting date of the date range.
   * @param endingDate The ending date of the date range.
   */
  public void setDateRange(Date startingDate, Date endingDate) {
    // Both ends are stored as passed, with no check that the start falls before the end; either
    // may be null.
    this.startingDate = startingDate;
    this.endingDate = endingDate;
  }

  /**
   * Retrieve the starting date of the date range.
   *
   * @return The starting date of the date range.
   */
  public Date getStartingDate() {
    // Returns the same Date object that was stored, so changing it here also changes this search's
    // range.
    return this.startingDate;
  }

  /**
   * Retrieve the ending date of the date range.
   *
   * @return The ending date of the date range.
   */
  public Date getEndingDate() {
    return this.endingDate;
  }

  /**
   * Set the type of search. This determines whether the search for files modified
   * within the range of these dates or files created within the range of these dates.
   *
   * @param type The type of search.
   */
  public void setDateSearchType(String type) {
    // Decides which of the two dates the range applies to; MODIFIED_DATE and CREATED_DATE are the
    // values meant here.
    this.dateType = type;
  }

  /**
   * Retrieve the type of search.
   *
   * @return The type of search.
   */
  public String getDateSearchType() {
    return this.dateType;
  }
}
