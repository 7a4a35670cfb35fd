/*
 * Serves as the design-time client for the tree component. The public getters and setters read and
 * store values through the base class's _getValue and _setValue, keyed by property name followed
 * by its Java type name, such as "Where.java.lang.String". Every underscore remote method returns
 * null or false, and every underscore setter does nothing. getJSTreeNodes and getRootNodeName also
 * read stored values rather than building anything. The constructor sets the catalog entry and
 * name on the base class before any property call.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;

public class _rprxRemoteDesignTimeJSTree extends RemoteDesignTimeBaseClient
   implements JSTreeInterface, 
	ComponentInterface, 
	RemoteJSTreeInterface, 
	JSTreeNodesInterface, 
	RemoteSASListInterface, 
	ContentsChangedSource {

  /**
   * Fixed serialization id; serialized instances stay compatible only while it stays unchanged.
   */
  static final long     serialVersionUID = 4392522388994828023L;
  String m_proxy1 = "com.ralnoro.sasserver.jstree._rprxJ2JSTree";
  String m_proxy2 = "com.ralnoro.sasserver.jstree._rprxRSCLJSTree";

  public int  _RemoteObject_version() {
  	return 12;
  }

  //Constructors
  public  _rprxRemoteDesignTimeJSTree() {
      super();

      // This catalog entry matches JSTreeInterface.contextClasspath.
      String _RemoteObject_catalog =  "SASHELP.RSCLMOD.JSTREE.CLASS";
      String _RemoteObject_name =  "JSTree";

      _RemoteObject_setCatalog(_RemoteObject_catalog);
      _RemoteObject_setName(_RemoteObject_name);
  }

  public Object clone()
          throws java.lang.CloneNotSupportedException  {
     // Cloning is always refused, even though the method is public.
     throw new java.lang.CloneNotSupportedException();
  }

  /**
   * close does nothing here, and validate below never throws, so design-time checks always pass.
   */
  public void close() {
   }

  public void validate()
      throws TableException {
  }

  ///////////////////////////////////////////////////
  //J2JSTree interface

  public String getDataSet ()
  {
    // Each property value lives in the base class under its property-plus-type key. The cast
    // assumes the stored value has that type and fails with ClassCastException if it does not.
    return (String) _getValue("DataSet.java.lang.String");
  }
  public void setDataSet (java.lang.String dataSet)
  {
    _setValue("DataSet.java.lang.String", dataSet);
  }
  public String getWhere ()
  {
    return (String) _getValue("Where.java.lang.String");
  }
  public void setWhere (java.lang.String where)
  {
    _setValue("Where.java.lang.String", where);
  }

   public String getDefaultIconColumn ()
  {
    return (String) _getValue("DefaultIconColumn.java.lang.String");
  }
  public void setDefaultIconColumn (java.lang.String defaultIconColumn)
  {
    _setValue("DefaultIconColumn.java.lang.String", defaultIconColumn);
  }
  public String getDefaultIcon ()
  {
    return (String) _getValue("DefaultIcon.java.lang.String");
  }
  public void setDefaultIcon (java.lang.String defaultIcon)
  {
    _setValue("DefaultIcon.java.lang.String", defaultIcon);
  }
  public String getExpandedIconColumn ()
  {
    return (String) _getValue("ExpandedIconColumn.java.lang.String");
  }
  public void setExpandedIconColumn (java.lang.String expandedIconColumn)
  {
    _setValue("ExpandedIconColumn.java.lang.String", expandedIconColumn);
  }
  public String getExpandedIcon ()
  {
    return (String) _getValue("ExpandedIcon.java.lang.String");
  }
  public void setExpandedIcon (java.lang.String expandedIcon)
  {
    _setValue("ExpandedIcon.java.lang.String", expandedIcon);
  }
  public String getLevelColumn() {
  	return (String) _getValue("LevelColumn.java.lang.String");
  }
  public void setLevelColumn (java.lang.String levelColumn)
  {
    _setValue("LevelColumn.java.lang.String", levelColumn);
  }
  public String getLinkColumn(){
	return (String) _getValue("LinkColumn.java.lang.String");
	}
  public void setLinkColumn(java.lang.String linkColumn)
  {
    _setValue("LinkColumn.java.lang.String", linkColumn);
  }
  public String getLink(){
	return (String) _getValue("Link.java.lang.String");
	}
  public void setLink(java.lang.String link)
  {
    _setValue("Link.java.lang.String", link);
  }
  public String getIndexColumn(){
	return (String) _getValue("IndexColumn.java.lang.String");
	}
  public void setIndexColumn(java.lang.String indexColumn)
  {
    _setValue("IndexColumn.java.lang.String", indexColumn);
  }
  public String[] getNameValuePairColumns() {
  	// The array property uses the type suffix java.lang.String[] in its key.
  	return (String[]) _getValue("NameValuePairColumns.java.lang.String[]");
	}
  public void setNameValuePairColumns (java.lang.String[] nameValuePairColumns)
  {
    _setValue("NameValuePairColumns.java.lang.String[]", nameValuePairColumns);
  }
  public String getTextColumn() {
  	return (String) _getValue("TextColumn.java.lang.String");
  }
  public void setTextColumn (java.lang.String textColumn)
  {
    _setValue("TextColumn.java.lang.String", textColumn);
  }

  /**
   * The underscore methods from here on satisfy RemoteJSTreeInterface only: getters return null
   * and setters discard their argument. Values set through them never reach the public properties
   * above.
   */
  public String _getDataSet ()
  {
    return null;
  }
  public void _setDataSet (java.lang.String dataSet) {

  }
  public HListInterface _getWhere () {
  	return null;
  }
  public void _setWhere (HListInterface where)
  {

  }

   public String _getDefaultIconColumn ()
  {
    return null;
  }
  public void _setDefaultIconColumn (java.lang.String defaultIconColumn)
  {

  }
  public String _getDefaultIcon ()
  {
    return null;
  }
  public void _setDefaultIcon (java.lang.String defaultIcon)
  {

  }

  public String _getExpandedIcon ()
  {
    return null;
  }
  public void _setExpandedIcon (java.lang.String expandedIcon)
  {

  }
  public String _getExpandedIconColumn ()
  {
    return null;
  }
  public void _setExpandedIconColumn (java.lang.String expandedIconColumn)
  {

  }
  public String _getLevelColumn() {
  	return null;
  }
  public void _setLevelColumn (java.lang.String levelColumn)
  {

  }

  public String _getIndexColumn() {
  	return null;
  }
  public void _setIndexColumn (java.lang.String indexColumn)
  {

  }



  public String _getLinkColumn()
     {return null;}
  public void _setLinkColumn (String linkColumn)
  {
  }
  public String _getLink()
     {return null;}
  public void _setLink (String link)
  {
  }
  public String[] _getNameValuePairColumns() {
  	return null;
	}
  public void _setNameValuePairColumns(String[] nameValuePairColumns)
	{
  	}
  public String _getTextColumn() {
  	return null;
  }
  public void _setTextColumn (java.lang.String textColumn)
  {

  }
  /**
   * If this object is a delegate's remote handle, the delegate's getJSTreeNodes returns null
   * before calling here, because _validate reports no error and _isValid returns false.
   */
  public HListInterface _getJSTreeNodes() {
  	return null;
  	}

  public String _validate()
  {
    return null;
  }

  public boolean _isValid()
  {
    return false;
  }
  public StaticOrderedCollectionInterface getJSTreeNodes () throws IOException {
  	// Node scripts are read from the stored values under this key rather than built from rows.
  	return (StaticOrderedCollectionInterface)_getValue("JSTreeNodes.com.sas.collection.StaticOrderedCollectionInterface");
  	}
  public String getRootNodeName ()
  {
    return (String) _getValue("RootNodeName.java.lang.String");
  }
  //SASListInterface interface


  public HListInterface _getMembers() {
	return null;
}
/**
 * Listener registration is accepted and discarded, so this object never sends contents-change
 * events.
 */
public void addContentsChangedListener(ContentsChangedListener listener) {
}
public void removeContentsChangedListener(ContentsChangedListener listener) {}
}
