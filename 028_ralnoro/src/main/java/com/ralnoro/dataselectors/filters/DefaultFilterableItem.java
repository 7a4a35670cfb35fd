package com.ralnoro.dataselectors.filters;

/**
 * This class implements the <code>FilterableItemInterface</code> and provides
 * the missing pieces to allow an object to be stored in
 * a specialized filter model list.
 * 
 * @see com.ralnoro.dataselectors.filters.FilterableItemInterface
 */
public class DefaultFilterableItem implements FilterableItemInterface {

  protected String _label = null;
  protected String _description = null;
  protected AdvancedFilterModelInterface _filterModel = null;
  protected Object _item = null;
  protected String _exprText = null;

  public DefaultFilterableItem() {
    super();
  }

  /**
   * All the shorter constructors funnel here; any argument they omit is null.
   */
  public DefaultFilterableItem(String label, String description,
      String exprText, Object item, AdvancedFilterModelInterface filterModel) {
    this();
    this._label = label;
    this._description = description;
    this._item = item;
    this._filterModel = filterModel;
    this._exprText = exprText;
  }

  public DefaultFilterableItem(String label, String description, Object item,
      AdvancedFilterModelInterface filterModel) {
    this(label, description, null, item, filterModel);
  }

  public DefaultFilterableItem(String label, String description, String exprText) {
    this(label, description, exprText, null, null);
  }

  public DefaultFilterableItem(String label, String description) {
    this(label, description, null, null, null);
  }

  /**
   * Wraps an object without label or description, so callers must set those separately if they are
   * displayed.
   */
  public DefaultFilterableItem(Object theItem) {
    this(null, null, null, theItem, null);
  }

  public DefaultFilterableItem(Object theItem,
      AdvancedFilterModelInterface filter) {
    this(null, null, null, theItem, filter);
  }

  public String getLabel() {
    return this._label;
  }

  public void setLabel(String label) {
    this._label = label;
  }

  public String getDescription() {
    return this._description;
  }

  public void setDescription(String description) {
    this._description = description;
  }

  /**
   * Sets the expression text.
   * 
   * @param exprText String value of the expression text to set
   */
  public void setExpressionText(String exprText) {
    this._exprText = exprText;
  }

  /**
   * Returns the expression text.
   * 
   * @return String representation of the associated expression text.
   */
  public String getExpressionText() {
    return this._exprText;
  }

  /**
   * Retrieves the filter associated with the object.
   * 
   * @return filter model object associated with the object
   */
  public AdvancedFilterModelInterface getFilterModel() {
    return this._filterModel;
  }

  /**
   * Sets the filter for the object.
   * 
   * @param filter filter model used to filter data for the object
   */
  public void setFilterModel(AdvancedFilterModelInterface filter) {
    this._filterModel = filter;
  }

  /**
   * Returns the object itself.
   * 
   * @return object
   */
  public Object getFilterableItem() {
    return this._item;
  }

  /**
   * Specifies the object whose data is to be filtered.
   * 
   * @param fid object whose data is to be filtered
   */
  public void setFilterableItem(Object fid) {
    // Replaces the wrapped object only; the label, description and filter model are left as they
    // were.
    _item = fid;
  }

  /**
   * Clears filter condition settings for the object.
   *
   */
  public void clearFilter() {
    // With no filter model there is nothing to clear, so the call does nothing.
    if (_filterModel != null) {
      _filterModel.clear();
    }
  }

}
