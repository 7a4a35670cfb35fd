package com.ralnoro.sasserver.parentchild;

/**
 * Design-time client for the remote ParentChildNode. Getters that read a shown property go through
 * the base client's typed lookups; most other members return null, 0 or false, or do nothing, so
 * callers must not take those results as real server state.
 */
public class _rprxRemoteDesignTimeParentChildNode extends com.ralnoro.rmi.RemoteDesignTimeBaseClient
    implements com.ralnoro.sasserver.parentchild.ParentChildNodeInterface,
    com.ralnoro.ComponentInterface,
    com.ralnoro.sasserver.parentchild.RemoteParentChildNodeInterface,
    com.ralnoro.sasserver.RemoteSASListInterface,
    com.ralnoro.collection.ContentsChangedSource,
    com.ralnoro.models.TreeInterface,
    com.ralnoro.models.NodeInterface,
    com.ralnoro.models.NodeIconInterface,
    com.ralnoro.lang.ObjectDataInterface
		{
      static final long serialVersionUID = 4392522388994828023L;

      public _rprxRemoteDesignTimeParentChildNode() {
        super();
        // The catalog entry and the name set here identify the remote class for the base client,
        // so both must stay in step with the server-side class.
        _RemoteObject_setCatalog("SASHELP.RSCLMOD.PCNODE.CLASS");
        _RemoteObject_setName("ParentChildNode");
      }

      /**
       * Proxy class names are kept as plain strings, so a rename of either proxy class is not
       * caught at compile time.
       */
      String m_proxy1 = "com.ralnoro.sasserver.parentchild._rprxJ2ParentChildNode";
      String m_proxy2 = "com.ralnoro.sasserver.parentchild._rprxRSCLParentChildNode";
      
      /**
       * Version number reported for this remote object; it is expected to match the proxy
       * interfaces it pairs with.
       */
      public int _RemoteObject_version() {
        return 12;
      }

      /**
       * Cloning is always refused, so a copy of a design-time node can never share remote state
       * with the original.
       */
      public java.lang.Object clone() throws java.lang.CloneNotSupportedException {

          throw new java.lang.CloneNotSupportedException();

        }
public void removeAll() {

      }
/**
 * Each key joins the property name and its Java type with a dot, for example
 * "DefaultIconPathType.int"; the type suffix has to match the typed lookup used.
 */
public int getDefaultIconPathType() {
        return _getIntValue("DefaultIconPathType.int");
      }
/**
 * These setters take no argument and do nothing, so the path type can only be read here.
 */
public void setDefaultIconPathType() {

      }
public int getExpandedIconPathType() {
        return _getIntValue("ExpandedIconPathType.int");
      }
public void setExpandedIconPathType() {

      }
public int getExpandedSelectedIconPathType() {
        return _getIntValue("ExpandedSelectedIconPathType.int");
      }
public void setExpandedSelectedIconPathType() {

      }
public int getSelectedIconPathType() {
        return _getIntValue("SelectedIconPathType.int");
      }
public void setSelectedIconPathType() {

      }
/**
 * At design time no child list is returned; callers get null and must allow for it.
 */
public com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int sasParm1, int sasParm2) {
        

        
        return null;
      }
public void _initialize(com.ralnoro.collection.hlist.HListInterface sasParm1) {

      }
public java.lang.String _getNodeExpandedText() {
        

        return null;
      }
public void _setNodeExpandedText(java.lang.String sasParm1) {

      }
public java.lang.String _getNodeText() {
        

        return null;
      }
public void _setNodeText(java.lang.String sasParm1) {

      }
public java.lang.String _getNodeType() {
        

        return null;
      }
public void _setNodeType(java.lang.String sasParm1) {

      }
public java.lang.String _getDefaultIcon() {
        

        return null;
      }
public void _setDefaultIcon(java.lang.String sasParm1) {

      }
public java.lang.String _getExpandedIcon() {
        

        return null;
      }
public void _setExpandedIcon(java.lang.String sasParm1) {

      }
public java.lang.String _getSelectedIcon() {
        

        return null;
      }
public void _setSelectedIcon(java.lang.String sasParm1) {

      }
public java.lang.String _getExpandedSelectedIcon() {
        

        return null;
      }
public void _setExpandedSelectedIcon(java.lang.String sasParm1) {

      }
/**
 * Always reports a non-leaf at this level, unlike isLeafNode, which reads the LeafNode property.
 */
public boolean _isLeafNode() {
        

        return false;
      }
public int _countNodeChildren(int sasParm1) {
        

        
        return 0;
      }
public int _getNodeChildCount() {
        


        
        return 0;
      }
public void _removeNodeChild(int sasParm1) {

      }
public void _addNodeChild(int sasParm1, int sasParm2) {

      }
public com.ralnoro.collection.hlist.HListInterface _getObjectData() {
        

        return null;
      }
public void _setObjectData(com.ralnoro.collection.hlist.HListInterface sasParm1) {

      }
public void _setRemoteStatus(boolean sasParm1) {

      }
/**
 * Despite its get prefix this takes a boolean and returns nothing, the same signature as in the
 * remote interface.
 */
public void _getRemoteStatus(boolean sasParm1) {

      }
public int _getDefaultPathType() {
        
        
        
        return 0;
      }
public void _setDefaultPathType(int sasParm1) {

      }
public int _getExpandedPathType() {
        
        
        
        return 0;
      }
public void _setExpandedPathType(int sasParm1) {

      }
public int _getExpandedSelectedPathType() {
        
        
        
        return 0;
      }
public void _setExpandedSelectedPathType(int sasParm1) {

      }
public int _getSelectedPathType() {
        
        
        
        return 0;
      }
public void _setSelectedPathType(int sasParm1) {

      }
public com.ralnoro.collection.hlist.HListInterface _getMembers() {
        

        return null;
      }
/**
 * Listener registration is ignored, so no contents-changed events are ever sent from this client.
 */
public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) {

      }
public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener sasParm1) {

      }

    public com.ralnoro.models.NodeInterface getRoot() {
  // The cast relies on the stored Root value implementing NodeInterface; any other type fails with
  // ClassCastException.
  return (com.ralnoro.models.NodeInterface)_getValue("Root.com.sas.models.NodeInterface");
}

    public  java.lang.String getNodeExpandedText() {
        return (java.lang.String)_getValue("NodeExpandedText.java.lang.String");
      }

    public  java.lang.String getNodeText() {
      return (java.lang.String)_getValue("NodeText.java.lang.String");
    }

    public  java.lang.String getNodeType() {
        return (java.lang.String)_getValue("NodeType.java.lang.String");
      }

    /**
     * Always 0 whatever the argument, while getNodeChildCount reads a stored property, so the two
     * can disagree.
     */
    public  int countNodeChildren(int arg0) {
        return 0;

        
      }

    public  int getNodeChildCount() {
        return _getIntValue("NodeChildCount.int");
      }

    public  boolean isLeafNode() {
        return _getBooleanValue("LeafNode.boolean");
      }

    /**
     * No child nodes are exposed at design time; both child lookups return null, not an empty
     * result.
     */
    public  com.ralnoro.models.SimpleNodeInterface getNodeChild(int arg0) {
  return null;




  
}

    public  com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int arg0, int arg1) {
  return null;

  




  
}

    public  com.ralnoro.visuals.IconInterface getDefaultIcon() {
        return (com.ralnoro.visuals.IconInterface)_getValue("DefaultIcon.com.sas.visuals.IconInterface");
      }

    public  com.ralnoro.visuals.IconInterface getExpandedIcon() {
        return (com.ralnoro.visuals.IconInterface)_getValue("ExpandedIcon.com.sas.visuals.IconInterface");
      }

    public  com.ralnoro.visuals.IconInterface getSelectedIcon() {
        return (com.ralnoro.visuals.IconInterface)_getValue("SelectedIcon.com.sas.visuals.IconInterface");
      }

    public  com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {
        return (com.ralnoro.visuals.IconInterface)_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
      }

    public  java.lang.Object getObjectData() {
        // The ObjectData key is used by both this getter and the setter below, so a value set here
        // is what a later get returns.
        return _getValue("ObjectData.java.lang.Object");
      }

    public  void setObjectData(java.lang.Object arg0) {
        _setValue("ObjectData.java.lang.Object", arg0);




  
}

		}
