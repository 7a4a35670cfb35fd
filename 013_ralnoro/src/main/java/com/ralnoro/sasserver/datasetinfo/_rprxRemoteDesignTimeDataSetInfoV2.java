/*
 * Gives design-time tools a second data-set descriptor on RemoteDesignTimeBaseClient, adding
 * by-type column lookups and _getAllInfo to the members the first descriptor offers. The
 * constructor fixes a separate catalog path and the name DataSetInfoV2 on the base class. A subset
 * of getters and setDataSet then go through the inherited _getValue, _getIntValue,
 * _getBooleanValue and _setValue, keyed by property name plus Java type name. Every other method
 * returns a constant null, 0 or false, does nothing, or throws.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeDataSetInfoV2 extends RemoteDesignTimeBaseClient implements DataSetInfoV2Interface,
	DataSetInfoInterface, RemoteDataSetInfoV2Interface
{

	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * Setting catalog and name first puts them on the base class before any keyed getter or setter
	 * here is called.
	 */
	public _rprxRemoteDesignTimeDataSetInfoV2() 
	{
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDSV2.CLASS");
		_RemoteObject_setName("DataSetInfoV2");
	}


	/**
	 * Reports the fixed value 12, matching the first descriptor's version.
	 */
	public int _RemoteObject_version() 
	{
		return 12;
	}


	/**
	 * Every call throws, so instances cannot be duplicated with clone.
	 */
	public Object clone() throws CloneNotSupportedException 
	{
		throw new CloneNotSupportedException();
	}


	/**
	 * Both by-type lookups ignore the type string and return null without consulting the base
	 * class.
	 */
	public String[] getColumnLabelsByType(String arg0) 
	{
		return null;
	}


	public String[] getColumnNamesByType(String arg0) 
	{
		return null;
	}


	/**
	 * Uses the same "DataSet.java.lang.String" key that getDataSet reads, so the value written
	 * here is the one that getter fetches.
	 */
	public void setDataSet(String dataSet) 
	{
		_setValue("DataSet.java.lang.String", dataSet);
	}


	public String getDataSet() 
	{
		return (String) _getValue("DataSet.java.lang.String");
	}


	/**
	 * Variable accessors in this run return null or 0 whatever index or name is passed.
	 */
	public String getVariableFormat(int arg0) 
	{
		return null;
	}


	public String getVariableInformat(int arg0) 
	{
		return null;
	}


	public String getVariableLabel(int arg0) 
	{
		return null;
	}


	public int getVariableLength(int arg0) 
	{
		return 0;
	}


	public String getVariableName(int arg0) 
	{
		return null;
	}


	public int getVariableIndex(String arg0) 
	{
		return 0;
	}


	public Class getVariableClass(int arg0) 
	{
		return null;
	}


	public String[] getVariableUniqueValues(int arg0) 
	{
		return null;
	}


	public HListInterface _getColumnInfo(int arg0) 
	{
		return null;
	}


	/**
	 * Leaves the DataSet key untouched, and _getDataSet returns null, so only setDataSet and
	 * getDataSet share that property.
	 */
	public void _setDataSet(String arg0) 
	{
	}


	public String _getDataSet() 
	{
		return null;
	}


	public String _getColumnFormat(int arg0) 
	{
		return null;
	}


	public String _getColumnInformat(int arg0) 
	{
		return null;
	}


	public String _getColumnLabel(int arg0) 
	{
		return null;
	}


	public int _getColumnLength(int arg0) 
	{
		return 0;
	}


	public String _getColumnName(int arg0) 
	{
		return null;
	}


	public int _getColumnIndex(String arg0) 
	{
		return 0;
	}

	public String _getColumnClass(int arg0)
	{
		return null;
	}

	public HListInterface _getColumnUniqueValues(int arg0)
	{
		return null;
	}

	public HListInterface _getMembers()
	{
		return null;
	}

	/**
	 * Returns null like the other underscore-prefixed HListInterface accessors.
	 */
	public HListInterface _getAllInfo()
	{
		return null;
	}
	/**
	 * Overloads equals for StaticOrderedCollectionInterface without overriding Object.equals; the
	 * result is false for any argument.
	 */
	public boolean equals(StaticOrderedCollectionInterface arg0) 
	{
		return false;
	}

	public int getIndex(Object arg0, int arg1) 
	{
		return 0;
	}

	public Enumeration getItems(int arg0, int arg1)
	{
		return null;
	}

	public int getLastIndex(Object arg0, int arg1)
	{
		return 0;
	}

	public boolean contains(Object arg0)
	{
		return false;
	}

	public void apply(ApplyInterface arg0)
	{
	}

	/**
	 * Neither method keeps the listener, and contentsChanged below discards its event.
	 */
	public void addContentsChangedListener(ContentsChangedListener arg0)
	{
	}

	public void removeContentsChangedListener(ContentsChangedListener arg0)
	{
	}

	public int count()
	{
		return 0;
	}

	/**
	 * Reads the Items key, while the two-argument getItems returns null.
	 */
	public Enumeration getItems()
	{
		return (Enumeration) _getValue("Items.java.util.Enumeration");
	}

	public Object get(int arg0)
	{
		return null;
	}

	public Class getColumnClass(int arg0) throws TableException
	{
		return null;
	}

	public Class[] getColumnClasses(int arg0, int arg1) throws TableException
	{
		return null;
	}

	public int countColumns(int arg0) throws TableException
	{
		return 0;
	}

	public int countRows(int arg0) throws TableException
	{
		return 0;
	}

	public Object getCell(int arg0, int arg1) throws TableException
	{
		return null;
	}

	public Object[][] getCells(int arg0, int arg1, int arg2, int arg3) throws TableException
	{
		return null;
	}

	public Class getCellClass(int arg0, int arg1) throws TableException
	{
		return null;
	}

	public Class[][] getCellClasses(int arg0, int arg1, int arg2, int arg3) throws TableException
	{
		return null;
	}

	public Object[] getColumn(int arg0) throws TableException
	{
		return null;
	}

	/**
	 * Column and row totals come from integer keys; the argument-taking countColumns and countRows
	 * return 0.
	 */
	public int getColumnCount() throws TableException
	{
		return _getIntValue("ColumnCount.int");
	}

	public Object[] getRow(int arg0) throws TableException
	{
		return null;
	}

	public int getRowCount() throws TableException
	{
		return _getIntValue("RowCount.int");
	}

	public Object getColumnLabel(int arg0) throws TableException
	{
		return null;
	}

	public Object[] getColumnLabels(int arg0, int arg1) throws TableException
	{
		return null;
	}

	/**
	 * ColumnLabelsSupported and ColumnsLabelSupported are distinct keys read separately.
	 */
	public boolean isColumnLabelsSupported() throws TableException
	{
		return _getBooleanValue("ColumnLabelsSupported.boolean");
	}

	public boolean isColumnsLabelSupported() throws TableException
	{
		return _getBooleanValue("ColumnsLabelSupported.boolean");
	}

	// Tree/Node Interface Methods

	public String getNodeExpandedText()
	{
		return (String) _getValue("NodeExpandedText.java.lang.String");
	}

	public String getNodeText()
	{
		return (String) _getValue("NodeText.java.lang.String");
	}

	public String getNodeType()
	{
		return (String) _getValue("NodeType.java.lang.String");
	}

	public int countNodeChildren(int level)
	{
		return 0;
	}

	/**
	 * Child count comes from the NodeChildCount key, whereas getNodeChild and getNodeChildren
	 * return null.
	 */
	public int getNodeChildCount()
	{
		return _getIntValue("NodeChildCount.int");
	}

	public boolean isLeafNode()
	{
		return _getBooleanValue("LeafNode.boolean");
	}

	public SimpleNodeInterface getNodeChild(int arg0)
	{
		return null;
	}

	public SimpleNodeInterface[] getNodeChildren(int arg0, int arg1)
	{
		return null;
	}

	/**
	 * A stored value that is not a NodeInterface makes this cast throw ClassCastException; null
	 * passes through.
	 */
	public NodeInterface getRoot()
	{
		return (NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
	}

	/**
	 * Each of the four icon states has its own key, so none falls back to another.
	 */
	public IconInterface getDefaultIcon()
	{
		return (IconInterface) _getValue("DefaultIcon.com.sas.visuals.IconInterface");
	}

	public IconInterface getExpandedIcon()
	{
		return (IconInterface) _getValue("ExpandedIcon.com.sas.visuals.IconInterface");
	}

	public IconInterface getSelectedIcon()
	{
		return (IconInterface) _getValue("SelectedIcon.com.sas.visuals.IconInterface");
	}

	public IconInterface getExpandedSelectedIcon()
	{
		return (IconInterface) _getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
	}
	
	public void contentsChanged(ContentsChangedEvent ev) {
	}

	/**
	 * Package-private class-name string in this package, fixed for each instance at construction.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.datasetinfo._rprxJ2DataSetInfoV2";

	String m_proxy2 = "com.ralnoro.sasserver.datasetinfo._rprxRSCLDataSetInfoV2";
}
