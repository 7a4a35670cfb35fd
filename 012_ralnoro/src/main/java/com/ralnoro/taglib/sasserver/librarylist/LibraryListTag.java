package com.ralnoro.taglib.sasserver.librarylist;

import com.ralnoro.sasserver.librarylist.LibraryListInterface;
import com.ralnoro.taglib.BaseROCFTag;

import javax.servlet.jsp.JspException;

////////////////////////////////////////////////////////////////////////
/**
 * <p>Initiate (or destroy) a Library List request (LibraryListInterface) object on the ROCF server.</p>
 */
public class LibraryListTag extends BaseROCFTag{
  // Member Variables
  private Boolean catalogEntriesDisplayed;
  /**
   * The display flags are held as Boolean rather than boolean so that null can mean "attribute not
   * given"; applyAttributes only pushes non-null values, leaving the wrapped object's own defaults
   * in place otherwise.
   */
  private Boolean dataSetColumnsDisplayed;
  private Boolean engineDisplayed;
  private String filter;
  private Boolean libraryDisplayed;
  private Boolean pathDisplayed;
  private String rootText;
  private Boolean sasFilesDisplayed;
  private String sasFilesTypeFilter;
  private Boolean serverDisplayed;
  protected LibraryListInterface libraryList;

  //---------------------------------------------
  protected void initialize(boolean fullInit) {
    super.initialize(fullInit);

    // Attribute values are cleared only on a full initialize; a partial one keeps them so a reused
    // handler can reapply them, while the wrapped-object reference below is always dropped.
    if(fullInit) {
      // Clear all properties - the intial and class specific ones
      //-- Instance data
      //-- Based attributes
      catalogEntriesDisplayed = null;
      dataSetColumnsDisplayed = null;
      engineDisplayed = null;
      filter = null;
      libraryDisplayed = null;
      pathDisplayed = null;
      rootText = null;
      sasFilesDisplayed = null;
      sasFilesTypeFilter = null;
      serverDisplayed = null;
    }

    // Clear all member variables - the intial and class specific ones
    //-- Instance data
    libraryList = null;
  }

  /////////////////////////////////////////
  //-- Instance Set Methods
  /**
   * Set the value of the 'filter' attribute of the tag.
   *
   * @param filter Value to set the filter attribute of the tag.
   */
  public void setFilter(final String filter) {
    this.filter = filter;
  }

  /**
   * Get the value of the 'filter' attribute of the tag.
   *
   * @return String containing the filter attribute of the tag.
   */
  public String getFilter() {
    return (filter);
  }

  /**
   * Set the value of the 'rootText' attribute of the tag.
   *
   * @param rootText Value to set the rootText attribute of the tag.
   */
  public void setRootText(final String rootText) {
    this.rootText = rootText;
  }

  /**
   * Get the value of the 'rootText' attribute of the tag.
   *
   * @return String containing the rootText attribute of the tag.
   */
  public String getRootText() {
    return (rootText);
  }

  /**
   * Set the value of the 'sasFilesDisplayed' attribute of the tag.
   *
   * @param sasFilesDisplayed Value to set the sasFilesDisplayed attribute of the tag.
   */
  public void setSasFilesDisplayed(boolean sasFilesDisplayed) {
    // Storing a Boolean marks the attribute as explicitly set, even when false, which
    // applyAttributes treats differently from never set.
    this.sasFilesDisplayed = (sasFilesDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'sasFilesDisplayed' attribute of the tag.
   *
   * @return boolean containing the sasFilesDisplayed attribute of the tag.
   */
  public boolean isSasFilesDisplayed() {
    // Null means the page never set the attribute; this getter reports false then, though the
    // wrapped object may hold another default.
    if(sasFilesDisplayed != null) {
      return (sasFilesDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'sasFilesTypeFilter' attribute of the tag.
   *
   * @param sasFilesTypeFilter Value to set the sasFilesTypeFilter attribute of the tag.
   */
  public void setSasFilesTypeFilter(final String sasFilesTypeFilter) {
    this.sasFilesTypeFilter = sasFilesTypeFilter;
  }

  /**
   * Get the value of the 'sasFilesTypeFilter' attribute of the tag.
   *
   * @return String containing the sasFilesTypeFilter attribute of the tag.
   */
  public String getSasFilesTypeFilter() {
    return (sasFilesTypeFilter);
  }

  /**
   * Set the value of the 'catalogEntriesDisplayed' attribute of the tag.
   *
   * @param catalogEntriesDisplayed Value to set the catalogEntriesDisplayed attribute of the tag.
   */
  public void setCatalogEntriesDisplayed(boolean catalogEntriesDisplayed) {
    this.catalogEntriesDisplayed = (catalogEntriesDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'catalogEntriesDisplayed' attribute of the tag.
   *
   * @return boolean containing the catalogEntriesDisplayed attribute of the tag.
   */
  public boolean isCatalogEntriesDisplayed() throws JspException {
    // Same null-means-unset rule as the other display getters: an unset attribute reads as false
    // here.
    if(catalogEntriesDisplayed != null) {
      return (catalogEntriesDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'dataSetColumnsDisplayed' attribute of the tag.
   *
   * @param dataSetColumnsDisplayed Value to set the dataSetColumnsDisplayed attribute of the tag.
   */
  public void setDataSetColumnsDisplayed(boolean dataSetColumnsDisplayed) {
    this.dataSetColumnsDisplayed = (dataSetColumnsDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'dataSetColumnsDisplayed' attribute of the tag.
   *
   * @return boolean containing the dataSetColumnDisplayed attribute of the tag.
   */
  public boolean isDatasetColumnsDisplayed() throws JspException {
    if(dataSetColumnsDisplayed != null) {
      return (dataSetColumnsDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'engineDisplayed' attribute of the tag.
   *
   * @param engineDisplayed Value to set the engineDisplayed attribute of the tag.
   */
  public void setEngineDisplayed(boolean engineDisplayed) {
    this.engineDisplayed = (engineDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'engineDisplayed' attribute of the tag.
   *
   * @return boolean containing the engineDisplayed attribute of the tag.
   */
  public boolean isEngineDisplayed() throws JspException {
    if(engineDisplayed != null) {
      return (engineDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'libraryDisplayed' attribute of the tag.
   *
   * @param libraryDisplayed Value to set the libraryDisplayed attribute of the tag.
   */
  public void setLibraryDisplayed(boolean libraryDisplayed) {
    this.libraryDisplayed = (libraryDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'libraryDisplayed' attribute of the tag.
   *
   * @return boolean containing the libraryDisplayed attribute of the tag.
   */
  public boolean isLibraryDisplayed() throws JspException {
    if(libraryDisplayed != null) {
      return (libraryDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'pathDisplayed' attribute of the tag.
   *
   * @param pathDisplayed Value to set the pathDisplayed attribute of the tag.
   */
  public void setPathDisplayed(boolean pathDisplayed) {
    this.pathDisplayed = (pathDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'pathDisplayed' attribute of the tag.
   *
   * @return boolean containing the pathDisplayed attribute of the tag.
   */
  public boolean isPathDisplayed() throws JspException {
    if(pathDisplayed != null) {
      return (pathDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Set the value of the 'serverDisplayed' attribute of the tag.
   *
   * @param serverDisplayed Value to set the serverDisplayed attribute of the tag.
   */
  public void setServerDisplayed(boolean serverDisplayed) {
    this.serverDisplayed = (serverDisplayed? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Get the value of the 'serverDisplayed' attribute of the tag.
   *
   * @return boolean containing the serverDisplayed attribute of the tag.
   */
  public boolean isServerDisplayed() throws JspException {
    if(serverDisplayed != null) {
      return (serverDisplayed.booleanValue());
    }
    return (false);
  }

  /**
   * Apply all attributes to the wrapped class instance.
   *
   * @throws JspException if an error occurs while processing the tag.
   */
  protected void applyAttributes() throws JspException {
    // The superclass runs first because it creates or locates the wrapped object that
    // getWrappedObject returns below.
    super.applyAttributes();

    // Assign local instance variable to this new/located instance
    libraryList = (LibraryListInterface) getWrappedObject();
    // Each setter is called only for attributes the page actually supplied, so an omitted
    // attribute never overwrites a value already on a located object.
    if(filter != null) {
      libraryList.setFilter(filter);
    }
    if(sasFilesTypeFilter != null) {
      libraryList.setSASFilesTypeFilter(sasFilesTypeFilter);
    }
    if(rootText != null) {
      libraryList.setRootText(rootText);
    }

    // The Boolean fields are passed as objects here, unlike MDModelTag which passes
    // booleanValue().
    if(catalogEntriesDisplayed != null) {
      libraryList.setCatalogEntriesDisplayed(catalogEntriesDisplayed);
    }
    if(sasFilesDisplayed != null) {
      libraryList.setSASFilesDisplayed(sasFilesDisplayed);
    }
    if(dataSetColumnsDisplayed != null) {
      libraryList.setDataSetColumnsDisplayed(dataSetColumnsDisplayed);
    }
    if(engineDisplayed != null) {
      libraryList.setEngineDisplayed(engineDisplayed);
    }
    if(libraryDisplayed != null) {
      libraryList.setLibraryDisplayed(libraryDisplayed);
    }
    if(pathDisplayed != null) {
      libraryList.setPathDisplayed(pathDisplayed);
    }
    if(serverDisplayed != null) {
      libraryList.setServerDisplayed(serverDisplayed);
    }
  }

  /////////////////////////////////////////
  //-- Engine Methods
  /**
   * Called when the starting tag is encountered by the JSP engine.
   *
   * @return An int that indicates how the Tag Handler should evaluate the code which follows the &lt;sas:xyz&gt; tag.
   * Valid values are: EVAL_BODY_INCLUDE, EVAL_BODY_TAG, SKIP_BODY, SKIP_PAGE.
   * @throws javax.servlet.jsp.JspException if an error occurs while processing the tag.
   */
  public int doStartTag() throws JspException {
    // Default class if one wasn't provided in the taglib
    if (getWrappedClassName() == null) {
      // Used only when the taglib gave no class name; a configured name always wins.
      setWrappedClassName("com.ralnoro.sasserver.librarylist.LibraryListInterface");
    }

    // Do the normal processing
    super.doStartTag(); // Create the remote pair of objects (new or located based on bean name).

    // Do the SKIP_BODY return - since there is no BodyTag correlary
    return (SKIP_BODY);
  }

}
