package com.ralnoro.graphics.components.esrimap;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.map.ESRIConnection;

/**
 * The basic data model for maps using an ESRI service.
 * 
 *
 */
public class ESRIMapDataModel extends DataModel{
	/**
	 * Each data model starts with its own empty connection, so callers must fill in the server
	 * details before use.
	 */
	private ESRIConnection connection = new ESRIConnection();

	public ESRIConnection getESRIConnection(){
		return connection;
	}
	public void setESRIConnection(ESRIConnection connection){
		this.connection = connection;
	}
}
