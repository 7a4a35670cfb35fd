package com.ralnoro.taglib.sasserver.sasfilelist;

import com.ralnoro.sasserver.sasfilelist.SASFileListInterface;
import com.ralnoro.taglib.BaseROCFTag;

import javax.servlet.jsp.JspException;

/**
 * The <code>SASFileList</code> class is a base class for the
 * <code>DataSetList</code> and <code>CatalogList</code> classes.
 */
public class SASFileListTag extends BaseROCFTag {
  
  // custom tag attributes
  private String rootText;
  /**
   * Attributes are held as nullable wrappers so applyAttributes can tell "never set" from a set
   * value and leave the wrapped object's defaults alone.
   */
  private String library;
  private String typeFilter;
  private Integer levelCount;
  private Boolean catalogEntriesDisplayed;
  private Boolean sasFileDisplayed;
  private Boolean dataSetColumnsDisplayed;
  private Boolean typeDisplayed;
  private Boolean labelDisplayed;
  
  // possible wrapped classes
  protected SASFileListInterface sasFileList;
  
  /*
   * initialize this tag's class attributes. The tag attributes are only
   * reset when includeAttributes is true.
   */
  protected void initialize(boolean includeAttributes) {
    // With includeAttributes false only the wrapped reference is cleared, so attribute values
    // carry over to the next reuse of this tag instance.
    super.initialize(includeAttributes);

    if (includeAttributes) {
      catalogEntriesDisplayed = null;
      dataSetColumnsDisplayed = null;
      labelDisplayed = null;
      library = null;
      levelCount = null;
      rootText = null;
      sasFileDisplayed = null;
      typeDisplayed = null;
      typeFilter = null;
    }
    sasFileList = null;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setRootText(String rootText) {
    this.rootText = rootText;
  }
  
  /**
   * Gets wrapper class's property
   */
  public String getRootText() {
    return rootText;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setLibrary(String library) {
    this.library = library;
  }
  
  /**
   * Gets wrapper class's property
   */
  public String getLibrary() {
    return library;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setTypeFilter(String typeFilter) {
    this.typeFilter = typeFilter;
  }
  
  /**
   * Gets wrapper class's property
   */
  public String getTypeFilter() {
    return typeFilter;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setLevelCount(int levelCount) {
    // Stored boxed so null means the attribute was absent.
    this.levelCount = new Integer(levelCount);
  }
  
  /**
   * Gets wrapper class's property
   */
  public int getLevelCount() throws JspException {
    // Throws NullPointerException when levelCount was never set; there is no default.
    return levelCount.intValue();
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setCatalogEntriesDisplayed(boolean catalogEntriesDisplayed) {
    this.catalogEntriesDisplayed = catalogEntriesDisplayed?Boolean.TRUE:Boolean.FALSE;
  }
  
  /**
   * Gets wrapper class's property
   */
  public boolean isCatalogEntriesDisplayed() throws JspException {
    // An unset attribute reads as false here, but applyAttributes does not push that false to the
    // wrapped object.
    if (catalogEntriesDisplayed != null)
      return catalogEntriesDisplayed.booleanValue();
    else
      return false;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setSasFileDisplayed(boolean sasFileDisplayed) {
    this.sasFileDisplayed = sasFileDisplayed?Boolean.TRUE:Boolean.FALSE;
  }
  
  /**
   * Gets wrapper class's property
   */
  public boolean isSasFileDisplayed() throws JspException {
    if (sasFileDisplayed != null)
      return sasFileDisplayed.booleanValue();
    else
      return false;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setDataSetColumnsDisplayed(boolean dataSetColumnDislayed) {
    this.dataSetColumnsDisplayed = dataSetColumnDislayed?Boolean.TRUE:Boolean.FALSE;
  }
  
  /**
   * Gets wrapper class's property
   */
  public boolean isDataSetColumnsDisplayed() throws JspException {
    if (dataSetColumnsDisplayed != null)
      return dataSetColumnsDisplayed.booleanValue();
    else
      return false;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setTypeDisplayed(boolean typeDisplayed) {
    this.typeDisplayed = typeDisplayed?Boolean.TRUE:Boolean.FALSE;
  }
  
  /**
   * Gets wrapper class's property
   */
  public boolean isTypeDisplayed() throws JspException {
    if (typeDisplayed != null)
      return typeDisplayed.booleanValue();
    else
      return false;
  }
  
  /**
   * Sets wrapper class's property
   */
  public void setLabelDisplayed(boolean labelDisplayed) {
    this.labelDisplayed = labelDisplayed?Boolean.TRUE:Boolean.FALSE;
  }
  
  /**
   * Gets wrapper class's property
   */
  public boolean isLabelDisplayed() throws JspException {
    if (labelDisplayed != null)
      return labelDisplayed.booleanValue();
    else
      return false;
  }
  
  /**
   * Sets default wrapper class
   */
  public int doStartTag () throws JspException {
    // Subclasses set their own default first, so this default applies only when this class is used
    // directly.
    if (getWrappedClassName() == null)
      setWrappedClassName("com.ralnoro.sasserver.sasfilelist.SASFileListInterface");

    super.doStartTag();

    // The superclass result is ignored; the body is always skipped.
    return SKIP_BODY;
  }
  
  /**
   * Apply tag attributes
   */
  protected void applyAttributes() throws JspException {
    super.applyAttributes();
    // The cast fails if the wrapped class does not implement SASFileListInterface.
    sasFileList = (SASFileListInterface) getWrappedObject();
    // Only attributes present on the tag are applied; each absent one leaves the wrapped object's
    // own value untouched.
    if (library != null) sasFileList.setLibrary(library);
    if (typeFilter != null) sasFileList.setTypeFilter(typeFilter);
    if (rootText != null) sasFileList.setRootText(rootText);
    if (levelCount != null) sasFileList.setLevelCount(levelCount.intValue());
    if (catalogEntriesDisplayed != null) sasFileList.setCatalogEntriesDisplayed(catalogEntriesDisplayed.booleanValue());
    if (sasFileDisplayed != null) sasFileList.setSASFileDisplayed(sasFileDisplayed.booleanValue());
    if (dataSetColumnsDisplayed != null) sasFileList.setDataSetColumnsDisplayed(dataSetColumnsDisplayed.booleanValue());
    if (typeDisplayed != null) sasFileList.setTypeDisplayed(typeDisplayed.booleanValue());
    if (labelDisplayed != null) sasFileList.setLabelDisplayed(labelDisplayed.booleanValue());
  }
}
