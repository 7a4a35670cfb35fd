/*
 * Keeps an ordered filter logic list, a filter item list, a selection cursor and the selected test
 * node, taken from an adapter or created empty when there is none. The cursor indexes the logic
 * list; -1 means no selection and pairs with a fresh blank test node. setSelection replaces the
 * node at the cursor, setSelectionCursor moves the cursor, and removeSelection deletes that node
 * and clears the selection. Commit and root-object requests go to the adapter.
 */
package com.ralnoro.dataselectors.filters;

/**
 * Base class to provide support for Simple filter model related 
 * interfaces defined as follows:
 * <UL>
 * <LI><code>SimpleFilterListEditorModelInterface</code></LI>
 * <LI><code>SimpleFilterDatasourceModelInterface</code></LI>
 * <LI><code>SimpleFilterDefinitionModelInterface</code></LI>
 * </UL>
 * 
 * @see com.ralnoro.dataselectors.filters.SimpleFilterListEditorModelInterface
 * @see com.ralnoro.dataselectors.filters.SimpleFilterDatasourceModelInterface
 * @see com.ralnoro.dataselectors.filters.SimpleFilterDefinitionModelInterface
 */
public class SimpleFilterListEditorModelBase
	implements SimpleFilterListEditorModelInterface {

	SimpleLogicListAdapterInterface _adapter = null;
	FilterItemListInterface _filterItemList = null;
	FilterLogicTestNodeInterface _selectionModel = null;
	Object _applicationData = null;
	FilterLogicListInterface _filterLogicList = null;
	/**
	 * -1 means there is no current entry; any other value is an index into the logic list's filter
	 * list.
	 */
	int _selectionIndex = -1;

	public SimpleFilterListEditorModelBase() {
		setAdapter(null);
	}

	public SimpleFilterListEditorModelBase(SimpleLogicListAdapterInterface adapter) {
		setAdapter(adapter);
	}
	/**
	 * Both lists are rebuilt and the selection is reset, so any cursor set earlier is lost.
	 */
	protected void setAdapter(SimpleLogicListAdapterInterface adapter) {
		this._adapter = adapter;
		if (_adapter == null) {
			//create default 'empty' lists that 'user' can fill.
			this._filterLogicList = new DefaultFilterLogicList();
			this._filterItemList = new DefaultFilterItemList();
		} else {
			this._filterLogicList = _adapter.getFilterLogicList();
			this._filterItemList = _adapter.getFilterItemList();
		}
		//select first in list, or an empty node if the list is empty.
		if (_filterLogicList != null
			&& _filterLogicList.getFilterList() != null
			&& _filterLogicList.getFilterList().size() > 0) {
			// A non-empty list selects entry 0. It is wrapped as an editable node if it is not one
			// already, so setAdapter always leaves a non-null selection.
			_selectionIndex = 0;
			this._selectionModel = getChangableSelectionModel(
					(FilterLogicTestNodeInterface)_filterLogicList.getFilterList().get(0));
		} else {
			_selectionIndex = -1;
			this._selectionModel = new DefaultFilterLogicTestNode();
		}
	}
	public FilterItemListInterface getDataSource() {
		return this._filterItemList;
	}
	public FilterLogicTestNodeInterface getSelection() {
		return _selectionModel;
	}
	public void setSelection(FilterLogicTestNodeInterface filterLogicNode) {
		// With no cursor the call does nothing, and the given node is not added to the list.
		if (_selectionIndex !=-1) {
			this._filterLogicList.getFilterList().set(_selectionIndex, filterLogicNode);
			// The stored node is read back and wrapped, so the selection may be a new editable
			// copy rather than the node passed in.
			this._selectionModel = getChangableSelectionModel(
					(FilterLogicTestNodeInterface)_filterLogicList.getFilterList().get(_selectionIndex));
		}
	}

	public void setApplicationData(Object data) {
		this._applicationData = data;
	}
	public Object getApplicationData() {
		return this._applicationData;
	}

	public boolean commitChanges() {
		// Without an adapter there is nothing to commit to, so the result is false.
		if (this._adapter == null)
		  return false;
		return this._adapter.commitChanges();
	}
	public Object getRootFilterObject() {
		if (this._adapter == null)
		  return null;
		return this._adapter.getRootFilterObject();
	}
	public FilterLogicListInterface getFilterLogicList() {
		return this._filterLogicList;
	}
	public void setSelectionCursor(int index) {
		this._selectionIndex=index;
		if (index==-1) {
			this._selectionModel = new DefaultFilterLogicTestNode();
		} else {
			// Unlike setAdapter and setSelection, this stores the list entry as is, without
			// wrapping it. An index outside the list makes List.get throw.
			this._selectionModel =
				(FilterLogicTestNodeInterface) this._filterLogicList.getFilterList().get(_selectionIndex);
                }
	}
	public int getSelectionCount() {
		return this._filterLogicList.getFilterList().size();
	}
	public int getSelectionCursor() {
		return this._selectionIndex;
	}
	public boolean addSelection(FilterLogicTestNodeInterface filterLogicNode) {
		// The node is appended at the end; the cursor and selection stay unchanged.
		return this._filterLogicList.getFilterList().add(filterLogicNode);
	}

	public void removeSelection() {
		// Removing by int index shifts later entries down by one. The cursor then resets to -1
		// instead of pointing at a neighbouring entry.
		this._filterLogicList.getFilterList().remove(this._selectionIndex);
		this._selectionIndex = -1; //nothing left to select.
		this._selectionModel = new DefaultFilterLogicTestNode();
	}

	protected FilterLogicEditableTestNodeInterface getChangableSelectionModel(
			FilterLogicTestNodeInterface selection) {
		FilterLogicEditableTestNodeInterface selectionModel = null;
		// Null becomes a blank node, an editable node is reused as is, and any other node is
		// copied into a DefaultFilterLogicTestNode.
		if (selection == null) {
			selectionModel = new DefaultFilterLogicTestNode();
		} else if (selection instanceof FilterLogicEditableTestNodeInterface){
			selectionModel = (FilterLogicEditableTestNodeInterface) selection;
		} else {
			selectionModel = new DefaultFilterLogicTestNode(selection);
		}
	  return selectionModel;
	}

}
