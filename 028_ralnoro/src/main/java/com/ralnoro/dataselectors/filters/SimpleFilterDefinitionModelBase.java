/*
 * Presents a list editor model as the definition of at most one filter by delegating each call to
 * it. The constructor rejects models whose logic list holds more than one filter, and
 * getRootFilterObject narrows a list root to its single element.
 */
package com.ralnoro.dataselectors.filters;

import java.util.List;

public class SimpleFilterDefinitionModelBase
	implements SimpleFilterDefinitionModelInterface {

	public static String RB_KEY = "SimpleFilterDefinitionModelBase.";
	private static boolean initted = false;

	private static String _invalidNotASimpleFilter =
		RB.getStringResource(RB_KEY, "InvalidNotASimpleFilter.txt");

	SimpleFilterListEditorModelInterface _delegatedListEditorModel = null;
	public SimpleFilterDefinitionModelBase(SimpleFilterListEditorModelInterface model) {
	  this._delegatedListEditorModel = model;
	  // The model must be non-null because it is used at once. A missing logic list or filter list
	  // passes the check.
	  FilterLogicListInterface fli = _delegatedListEditorModel.getFilterLogicList();
	  if (fli != null) {
	    List list = fli.getFilterList();
	    if (list != null && list.size()>1)
	      throw new IllegalArgumentException(_invalidNotASimpleFilter);
	  }
	}
  public boolean commitChanges() {
    return _delegatedListEditorModel.commitChanges();
  }
  public Object getRootFilterObject() {
    Object root = _delegatedListEditorModel.getRootFilterObject();
    if (root instanceof List) {
      List rootList = (List)root;
      // An empty list or a list with two or more entries yields null, so callers get either one
      // filter or nothing. A root that is not a list passes through unchanged.
      if (rootList.isEmpty() || rootList.size() > 1)
        return null;
      root = rootList.get(0);
    }
    return root;
  }
	public FilterItemListInterface getDataSource() {
    return _delegatedListEditorModel.getDataSource();
	}

	public FilterLogicTestNodeInterface getSelection() {
    return _delegatedListEditorModel.getSelection();
	}

	public void setSelection(FilterLogicTestNodeInterface selection){
    _delegatedListEditorModel.setSelection(selection);
	}

  public void setApplicationData(Object obj) {
    _delegatedListEditorModel.setApplicationData(obj);
	}

  public Object getApplicationData() {
    return _delegatedListEditorModel.getApplicationData();
	}
}
