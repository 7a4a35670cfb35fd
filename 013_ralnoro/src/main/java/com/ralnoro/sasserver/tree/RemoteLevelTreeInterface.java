package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.hlist.HListInterface;

/**
 *A interface that is used to store properties for a LevelTree component.
 *The properties are all accessed via PRIVATE get and set methods.
 */
public interface RemoteLevelTreeInterface {
   // The dataSet property of the LevelTree
   public String     _getDataSet();
   public void       _setDataSet      ( String val );

   /**
    * The where property of the LevelTree.
    * The where property is specified as an HListInterface.
    * The format looks like:
    * (1,(3,'/housing',))
    * This HListInterface specifies a list of elements. The
    * first element is 3 which is a constant that is used to
    * start a non-comma, operator (this is the same for greater
    * than and smaller than). All non-comma operators deal with
    * exactly two elements. The first element is the column name,
    * in this case '/housing' - notice the leading forward slash.
    * This is just something that the server expects. The last item,
    * again exactly two elements, is shown as null and this is just
    * because it is unnecessary and/or the server may become confused.
    */
   public HListInterface      _getWhere        ( );
   /**
    * The list follows the nested form described above, and _setWhere in the proxy sends it to the
    * server as a byte array.
    */
   public void       _setWhere        ( HListInterface val);

   public String     _getDefaultIconColumn ( );
   public void       _setDefaultIconColumn ( String val);

   public String     _getDefaultIcon      ( );
   public void       _setDefaultIcon      ( String val);

   public String     _getExpandedIcon     ( );
   public void       _setExpandedIcon     ( String val);

   public String     _getExpandedIconColumn ( );
   public void       _setExpandedIconColumn ( String val);

   public String     _getLevelColumn       ( );
   public void       _setLevelColumn       ( String val);

   public String     _getIndexColumn       ( );
   public void       _setIndexColumn       ( String val);

   public String     _getLinkColumn       ( );
   public void       _setLinkColumn       ( String val);

   public String     _getLink             ( );
   public void       _setLink             ( String val);

   /**
    * Name-value pair columns travel as an array of names, and the proxy turns the array into an
    * HList before sending it.
    */
   public String[]     _getNameValuePairColumns ( );
   public void       _setNameValuePairColumns ( String[] val );

   public String     _getTextColumn       ( );
   public void       _setTextColumn       ( String val);

   /**
    * The proxy decodes the server's byte array into the HList that this method returns.
    */
   public HListInterface _getTreeNodes( );

   /**
    * This returns a String, while _isValid returns a flag, so the two checks are kept separate.
    */
   public String _validate();

   public boolean _isValid();

   /**
    * Calling close releases the server-side tree, so the object should not be used after it.
    */
   public void close();
}
