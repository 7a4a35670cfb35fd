/*
 * Lists the remote side of the tree component: an underscore getter and setter for each property,
 * plus node retrieval, validation and close. The where clause is passed as an HListInterface of
 * string pieces rather than a String. _validate returns an error key, which JSTreeDelegate treats
 * as success when it is null or empty. _getJSTreeNodes returns one list per node, which the
 * delegate reads by keys such as NODENAME and LINK.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.collection.hlist.HListInterface;

public interface RemoteJSTreeInterface {
	public String _getDataSet ();
	public void _setDataSet (java.lang.String dataSet);

	public HListInterface _getWhere();
	public void _setWhere (HListInterface where);

   public String _getDefaultIconColumn ();
	public void _setDefaultIconColumn (java.lang.String defaultIconColumn);

   public String _getDefaultIcon ();
	public void _setDefaultIcon (java.lang.String defaultIcon);

	public String _getExpandedIcon ();
	public void _setExpandedIcon (java.lang.String expandedIcon);

   public String _getExpandedIconColumn ();
	public void _setExpandedIconColumn (java.lang.String expandedIconColumn);
   
	public String _getLevelColumn();
	public void _setLevelColumn(java.lang.String level_col);
	
	public String _getIndexColumn();
	public void _setIndexColumn (String indexColumn);

	public String _getLinkColumn();
	public void _setLinkColumn (String linkColumn);

   public String _getLink ();
	public void _setLink (java.lang.String link);

   public String[] _getNameValuePairColumns();
	public void _setNameValuePairColumns (String[] nameValuePairColumns);
	
	public String _getTextColumn();
	public void _setTextColumn(java.lang.String textColumn);
	/**
	 * _getJSTreeNodes
	 * @exclude
	 */
	public HListInterface _getJSTreeNodes();

	/**
	 * _validate
	 *@exclude
	 */
	public String _validate();

	/**
	 * _isValid
	 *@exclude
	 */
	public boolean _isValid();

	void close();


}
