/*
 * Gives design-time tools a data-set descriptor that answers collection, table, column-label, tree
 * and icon queries, built on RemoteDesignTimeBaseClient. The constructor first fixes a catalog
 * path and object name on the base class. After that, a few getters and the one setter read or
 * write named properties through the inherited _getValue, _getIntValue, _getBooleanValue and
 * _setValue. Each key joins a property name to a Java type name. The remaining methods return a
 * constant null, 0 or false, do nothing, or throw, without reaching the base class, so any state
 * lives only behind those keys.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

public class _rprxRemoteDesignTimeDataSetInfo extends RemoteDesignTimeBaseClient implements DataSetInfoInterface, 
	RemoteDataSetInfoInterface, ComponentInterface, StaticOrderedCollectionInterface, StaticRowTemplateTableInterface, 
	StaticColumnLabelInterface, NodeInterface, TreeInterface, NodeIconInterface, ContentsChangedListener
{

	static final long serialVersionUID = 4392522388994828023L;

	/**
	 * Catalog and name are set here, so they are already on the base class before any getter or
	 * setter below runs.
	 */
	public _rprxRemoteDesignTimeDataSetInfo() 
	{
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDS.CLASS");
		_RemoteObject_setName("DataSetInfo");
	}


	/**
	 * Returns the constant 12 for every instance, the same value the V2 class reports.
	 */
	public int _RemoteObject_version() 
	{
		return 12;
	}


	/**
	 * Always throws, so no copy of this object can be made through clone; callers needing another
	 * one must construct it.
	 */
	public Object clone() throws CloneNotSupportedException 
	{
		throw new CloneNotSupportedException();
	}


	/**
	 * Writes under "DataSet.java.lang.String", the key getDataSet reads back, so these two form
	 * the only set-then-get pair in the class.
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
	 * Each variable accessor from here on ignores its index or name and returns null or 0 without
	 * a base-class lookup.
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
	 * Does not write the DataSet key that setDataSet uses, and _getDataSet returns null instead of
	 * reading it, so the two DataSet paths stay separate.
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
	 * Takes StaticOrderedCollectionInterface, so it overloads rather than overrides
	 * Object.equals(Object); it returns false for every argument, even this object.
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
	 * Registration keeps no reference and contentsChanged ignores its event, so no listener is
	 * stored or notified.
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
	 * Only this no-argument overload reads the Items key; the ranged getItems above returns null.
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
	 * Totals come from the ColumnCount and RowCount integer keys, while countColumns and countRows
	 * with an argument return 0.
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
	 * The two spellings, ColumnLabelsSupported and ColumnsLabelSupported, are separate keys, so
	 * the two methods can report different values.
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
	 * Reads NodeChildCount from the base class, unlike countNodeChildren above, which returns 0
	 * for every level.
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
	 * The cast lets a null value through but throws ClassCastException if the stored object is not
	 * a NodeInterface.
	 */
	public NodeInterface getRoot()
	{
		return (NodeInterface) _getValue("Root.com.sas.models.NodeInterface");
	}

	/**
	 * Each icon state (default, expanded, selected, expanded-selected) has its own key, so the
	 * four are read independently.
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
	 * Package-private fully qualified class name in this package, set once per instance at
	 * construction.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.datasetinfo._rprxJ2DataSetInfo";

	String m_proxy2 = "com.ralnoro.sasserver.datasetinfo._rprxRSCLDataSetInfo";

}
