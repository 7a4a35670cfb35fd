package com.ralnoro.models;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.dataset.DataSetColumn;

public class IMDBColumn extends DataSetColumn {

	/**
	 * Transient, so both ids are lost on serialization and come back as null.
	 */
	protected transient Integer dataSetID;
	protected transient Integer variableID;
	
	public Integer getDataSetID() {
		return dataSetID;
	}
	
	public void setDataSetID(Integer dataSetID) {
		this.dataSetID = dataSetID;
	}

	public Integer getVariableID() {
		return variableID;
	}

	public void setVariableID(Integer variableID) {
		this.variableID = variableID;
	}
	
	// style lists are not kept; always returns null
	public HListInterface getStyleList()
	{
		return null;
	}
	
	// style lists are not kept; the argument is ignored
	public void setStyleList( HListInterface styleList )
	{
	}
}
