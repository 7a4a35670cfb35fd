package com.ralnoro.sasserver.parentchild;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 *
 * Server side of the remote ParentChild interface.
 *
 * <p>
 *
 * Each call is wrapped in _RemoteObject_enter/_RemoteObject_exit and forwarded
 * to the ParentChildInterface delegate.
 *
 */
public class _rprxRemoteParentChildServer extends RMIBaseServer implements _rprxRemoteParentChild {


    /** delegate for ParentChildInterface */
    private ParentChildInterface mObject;
    /** tracing flag cached from the remote object's debug setting */
    private boolean mTracing;

    /**
     * Stops the server and releases the reference to the delegate.
     */
    public void stop() {
        // release reference to delegate and reset class level fields.
        mObject = null;
        // Tracing is cleared with the delegate, so a stopped server holds no cached state.
        // _RemoteObject_newInstance or _RemoteObject_getInstance reads both values again.
        mTracing = false;
        // Both cached fields are reset before the base server stops.
        super.stop();
    }

    /**
     * Constructor for _rprxRemoteParentChildServer.
     * @throws RemoteException
     */
    public _rprxRemoteParentChildServer() throws RemoteException, Exception {

        // do not reuse a single delegate
        _RMIBaseServer_setReuseSingleDelegate(false);

    }

    /**
     * Java main.
     * <p>
     * main() is the program entry point.
     * @param  args Command-line arguments
     */
    public static void main(String[] args) {
        // The remote object name and this package are handed to the shared base-class entry point,
        // which handles the command-line arguments.
        _RMIBaseServer_main("ParentChild", "com.ralnoro.sasserver.parentchild", args);
    }


    /**
     * Create new instance of remote object.
     * <p>
     * Caches the delegate and the tracing flag.
     * @throws RemoteException
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {

        // The base call must come first, because the delegate and debug flag read below come from
        // the base class. Reading them earlier would cache whatever was there before.
        super._RemoteObject_newInstance();

        // cache reference to delegate.
        mObject = (ParentChildInterface)_RMIBaseServer_getDelegate();
        // cache reference to tracing flag (debug remote interface), instead of doing this on a call
        // by call basis.
        mTracing = _RemoteObject_getDebug();

    }

    /**
     * Retrieve existing instance of remote object.
     * <p>
     * @throws RemoteException
     */
    public void _RemoteObject_getInstance() throws RemoteException, Exception {

        // As in _RemoteObject_newInstance, the base call runs before the delegate and debug flag
        // are cached, so the cached values reflect the retrieved instance.
        super._RemoteObject_getInstance();

        // cache reference to delegate.
        mObject = (ParentChildInterface)_RMIBaseServer_getDelegate();
        // cache reference to tracing flag (debug remote interface), instead of doing this on a call
        // by call basis.
        mTracing = _RemoteObject_getDebug();

    }

    /**
     * Remote constructor; does nothing.
     * @throws RemoteException
     */
    public void _RemoteConstructor() throws RemoteException {
    }


    /**
     * Closes this ParentChild object and releases any system resources associated
     * with it.
     * @throws ServerBusyTimeoutException
     */
    public void close() throws ServerBusyTimeoutException {

        // enter starts as null so the finally block can still call _RemoteObject_exit if
        // _RemoteObject_enter throws before it assigns a value. In that case exit receives null.
        Object enter = null;

        try {
            // The enter call is inside the try, so exit runs whether entering or the delegate call
            // fails. Every remote method here follows this same enter, delegate, exit shape.
            enter = _RemoteObject_enter("close");
            mObject.close();
        } finally {
            // Running exit in finally pairs every enter with an exit, even when the delegate
            // throws. The label matches the one given to enter; keep the two identical when
            // renaming a method.
            _RemoteObject_exit("close", enter);
        }

    }

    /**
     * Returns (ParentChild) Data Child Column variable name.
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getChildVar() throws ServerBusyTimeoutException {

        // This null only satisfies definite assignment. If the delegate throws, the exception
        // propagates and this default never reaches the caller.
        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getChildVar");
            // The delegate result is captured inside the try and returned only after exit has run
            // in finally.
            value = mObject.getChildVar();
        } finally {
            _RemoteObject_exit("getChildVar", enter);
        }

        return value;
    }

    /**
     * Returns the variables associated with the ParentChild data node.
     * @return com.ralnoro.collection.OrderedCollection
     * @throws ServerBusyTimeoutException
     */
    public OrderedCollection getNodeDataVars() throws ServerBusyTimeoutException {

        OrderedCollection value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getNodeDataVars");
            // The collection is returned exactly as the delegate produced it.
            value = mObject.getNodeDataVars();
        } finally {
            _RemoteObject_exit("getNodeDataVars", enter);
        }

        return value;
    }

    /**
     * Returns (ParentChild) Node expanded text variable.
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getNodeExpandedTextVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getNodeExpandedTextVar");
            value = mObject.getNodeExpandedTextVar();
        } finally {
            _RemoteObject_exit("getNodeExpandedTextVar", enter);
        }

        return value;
    }

    /**
     * Returns the name of the variable for the ParentChild text node.
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getNodeTextVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getNodeTextVar");
            value = mObject.getNodeTextVar();
        } finally {
            _RemoteObject_exit("getNodeTextVar", enter);
        }

        return value;
    }

    /**
     * Returns (ParentChild) Node type variable.
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getNodeTypeVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getNodeTypeVar");
            value = mObject.getNodeTypeVar();
        } finally {
            _RemoteObject_exit("getNodeTypeVar", enter);
        }

        return value;
    }

    /**
     * Returns (ParentChild) Data Parent Column variable name.
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getParentVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getParentVar");
            value = mObject.getParentVar();
        } finally {
            _RemoteObject_exit("getParentVar", enter);
        }

        return value;
    }

    /**
     * Sets (ParentChild) Data Child Column variable name.
     * @param value java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setChildVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setChildVar");
            mObject.setChildVar(value);
        } finally {
            _RemoteObject_exit("setChildVar", enter);
        }

    }

    /**
     * Sets the variables associated with the ParentChild data node.
     * @param nodeDataVars com.ralnoro.collection.OrderedCollection
     * @throws ServerBusyTimeoutException
     */
    public void setNodeDataVars(OrderedCollection nodeDataVars) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setNodeDataVars");
            // The collection reference is passed straight to the delegate; this method makes no
            // copy or check.
            mObject.setNodeDataVars(nodeDataVars);
        } finally {
            _RemoteObject_exit("setNodeDataVars", enter);
        }

    }

    /**
     * Sets (ParentChild) Node expanded text variable.
     * @param value java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setNodeExpandedTextVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setNodeExpandedTextVar");
            mObject.setNodeExpandedTextVar(value);
        } finally {
            _RemoteObject_exit("setNodeExpandedTextVar", enter);
        }

    }

    /**
     * Sets the name of the variable for the ParentChild text node.
     * @param value java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setNodeTextVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setNodeTextVar");
            mObject.setNodeTextVar(value);
        } finally {
            _RemoteObject_exit("setNodeTextVar", enter);
        }

    }

    /**
     * Sets (ParentChild) Node type variable.
     * @param value java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setNodeTypeVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setNodeTypeVar");
            mObject.setNodeTypeVar(value);
        } finally {
            _RemoteObject_exit("setNodeTypeVar", enter);
        }

    }

    /**
     * Sets (ParentChild) Data Parent Column variable name.
     * @param value java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setParentVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setParentVar");
            mObject.setParentVar(value);
        } finally {
            _RemoteObject_exit("setParentVar", enter);
        }

    }

    /**
     * (SASModelNoPublish)
     */
    @Override
    public String getDataSetName() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDataSetName");
            value = mObject.getDataSetName();
        } finally {
            _RemoteObject_exit("getDataSetName", enter);
        }

        return value;
    }

    /**
     * (SASModelNoPublish)
     */
    @Override
    public String getDataSet() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDataSet");
            value = mObject.getDataSet();
        } finally {
            _RemoteObject_exit("getDataSet", enter);
        }

        return value;
    }

    /**
     * (SASModelNoPublish)
     */
    @Override
    public void setDataSet(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setDataSet");
            mObject.setDataSet(value);
        } finally {
            _RemoteObject_exit("setDataSet", enter);
        }

    }

    /**
     * (SASModelNoPublish)
     */
    @Override
    public String getDataSetOptions() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDataSetOptions");
            value = mObject.getDataSetOptions();
        } finally {
            _RemoteObject_exit("getDataSetOptions", enter);
        }

        return value;
    }

    /**
     * Returns the (SASModelParentChildJavaSpecificRoot) property called Root Node.
     * @return com.ralnoro.models.NodeInterface
     */
    public NodeInterface getRoot() throws ServerBusyTimeoutException  {

        NodeInterface value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getRoot");
            // The node is returned as the delegate produced it; null is passed through unchanged.
            value = mObject.getRoot();
        } finally {
            _RemoteObject_exit("getRoot", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificRoot) property called Root Node Value.
     * Specify the value of the root node.
     * @param value java.lang.String
     */
    public void setRootNodeValue(String value) throws ServerBusyTimeoutException {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("setRootNodeValue");
            mObject.setRootNodeValue(value);
        } finally {
            _RemoteObject_exit("setRootNodeValue", enter);
        }
    }


    /**
     * Returns the (SASModelParentChildJavaSpecificRoot) property called Root Node Value.
     * Specify the value of the root node.
     * @return java.lang.String
     */
    public String getRootNodeValue() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getRootNodeValue");
            value = mObject.getRootNodeValue();
        } finally {
            _RemoteObject_exit("getRootNodeValue", enter);
        }

        return value;
    }


    /**
     * Returns the (SASModelParentChildJavaSpecificRoot) property called Leaf Variable.
     * Variable to indicate that a node is a leaf.
     * @return java.lang.String
     */
    public String getLeafVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getLeafVar");
            value = mObject.getLeafVar();
        } finally {
            _RemoteObject_exit("getLeafVar", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificRoot) property called Leaf Variable.
     * Variable to indicate that a node is a leaf.
     * @param value java.lang.String
     */
    public void setLeafVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setLeafVar");
            mObject.setLeafVar(value);
        } finally {
            _RemoteObject_exit("setLeafVar", enter);
        }
    }


    /**
     * Sets all the icon information for a specified icon type.
     * @param type int
     * @param iconIdentifier java.lang.String
     * @param iconPathType int
     * @throws ServerBusyTimeoutException
     */
    public void setIconInfo(int type, String iconIdentifier, int iconPathType)
                            throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setIconInfo");
            // All three arguments go to the delegate unchanged. This method does no range check on
            // type or iconPathType.
            mObject.setIconInfo(type, iconIdentifier, iconPathType);
        } finally {
            _RemoteObject_exit("setIconInfo", enter);
        }

    }

    /**
     * Returns the icon source identifier for the specified icon type.
     * @param type int
     * @return java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public String getIconSource(int type) throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getIconSource");
            // type is not validated here; any range rule belongs to the delegate.
            value = mObject.getIconSource(type);
        } finally {
            _RemoteObject_exit("getIconSource", enter);
        }

        return value;
    }

    /**
     * Sets the source identifier for an icon.
     * @param type int
     * @param iconIdentifier java.lang.String
     * @throws ServerBusyTimeoutException
     */
    public void setIconSource(int type, String iconIdentifier)
                              throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setIconSource");
            mObject.setIconSource(type, iconIdentifier);
        } finally {
            _RemoteObject_exit("setIconSource", enter);
        }

    }


    /**
     * Returns the icon path type that indicates whether the path is file system
     * dependent (local) or file system independent (universal).
     * @param type int
     * @return int
     */
    public int getIconPathType(int type) throws ServerBusyTimeoutException {

        // This 0 only satisfies definite assignment. A failing delegate call propagates its
        // exception instead of returning 0.
        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getIconPathType");
            value = mObject.getIconPathType(type);
        } finally {
            _RemoteObject_exit("getIconPathType", enter);
        }

        return value;
    }


    /**
     * Sets an icon path type that indicates whether the path is file system dependent
     * (local) or file system independent (universal).
     * @param type int
     * @param pathType int
     */
    public void setIconPathType(int type, int pathType)
                                throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setIconPathType");
            mObject.setIconPathType(type, pathType);
        } finally {
            _RemoteObject_exit("setIconPathType", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Default Icon
     * Name. Specify the name of the icon that is used for this type if there is no
     * icon name specified for the node. The icon can be pre-registered or
     * non-registered. In addition, specify a path to the location.
     * @return java.lang.String
     */
    public String getDefaultIconName() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDefaultIconName");
            value = mObject.getDefaultIconName();
        } finally {
            _RemoteObject_exit("getDefaultIconName", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Default
     * Icon Name. Specify the name of the icon that is used for this type if there
     * is no icon name specified for the node. The icon can be pre-registered or
     * non-registered. In addition, specify a path to the location.
     * @param value java.lang.String
     */
    public void setDefaultIconName(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setDefaultIconName");
            mObject.setDefaultIconName(value);
        } finally {
            _RemoteObject_exit("setDefaultIconName", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Default
     * Icon Name Path Type. Value relates to the Default Icon property. Sepcifies whether
     * the path is file system dependent (Local) or file system independent (Universal).
     * @return int
     */
    public int getDefaultIconNamePathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDefaultIconNamePathType");
            value = mObject.getDefaultIconNamePathType();
        } finally {
            _RemoteObject_exit("getDefaultIconNamePathType", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Default
     * Icon Name Path Type. Value relates to the Default Icon property. Sepcifies whether
     * the path is file system dependent (Local) or file system independent (Universal).
     * @param value int
     */
    public void setDefaultIconNamePathType(int value)
                                           throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setDefaultIconNamePathType");
            mObject.setDefaultIconNamePathType(value);
        } finally {
            _RemoteObject_exit("setDefaultIconNamePathType", enter);
        }

    }



    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Default Icon
     * Variable. Specify the name of the target icon. The icon variable value
     * is used for this type if there is no icon variable value specified for the node.
     * @return java.lang.String
     */
    public String getDefaultIconVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDefaultIconVar");
            value = mObject.getDefaultIconVar();
        } finally {
            _RemoteObject_exit("getDefaultIconVar", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Default Icon
     * Variable. Specify the name of the target icon. The icon variable value
     * is used for this type if there is no icon variable value specified for the node.
     * @param value java.lang.String
     */
    public void setDefaultIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setDefaultIconVar");
            mObject.setDefaultIconVar(value);
        } finally {
            _RemoteObject_exit("setDefaultIconVar", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Default Icon
     * Variable Path Type. Value relates to the Default Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getDefaultIconVarPathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getDefaultIconVarPathType");
            value = mObject.getDefaultIconVarPathType();
        } finally {
            _RemoteObject_exit("getDefaultIconVarPathType", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Default Icon
     * Variable Path Type. Value relates to the Default Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setDefaultIconVarPathType(int value)
                                          throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setDefaultIconVarPathType");
            mObject.setDefaultIconVarPathType(value);
        } finally {
            _RemoteObject_exit("setDefaultIconVarPathType", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Icon Name. Specify the name of the default icon for this node. The default
     * icon is similar to a standard interface that appears in the viewer unless
     * it is changed for the node. The icon can be pre-registered or non-registered.
     * In addition, specify a path to the location.
     * @return java.lang.String
     */
    public String getExpandedIconName() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedIconName");
            value = mObject.getExpandedIconName();
        } finally {
            _RemoteObject_exit("getExpandedIconName", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Icon Name. Specify the name of the default icon for this node. The default
     * icon is similar to a standard interface that appears in the viewer unless
     * it is changed for the node. The icon can be pre-registered or non-registered.
     * In addition, specify a path to the location.
     * @param value java.lang.String
     */
    public void setExpandedIconName(String value)
                                    throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedIconName");
            mObject.setExpandedIconName(value);
        } finally {
            _RemoteObject_exit("setExpandedIconName", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded Icon
     * Name Path Type. Value relates to the Expanded Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getExpandedIconNamePathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedIconNamePathType");
            value = mObject.getExpandedIconNamePathType();
        } finally {
            _RemoteObject_exit("getExpandedIconNamePathType", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Expanded Icon
     * Name Path Type. Value relates to the Expanded Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setExpandedIconNamePathType(int value)
                                            throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedIconNamePathType");
            mObject.setExpandedIconNamePathType(value);
        } finally {
            _RemoteObject_exit("setExpandedIconNamePathType", enter);
        }

    }

    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded Icon
     * Variable. Specify the name of the target icon. The icon variable value
     * is used for this type if there is no icon variable value specified for the node,
     * @return java.lang.String
     */
    public String getExpandedIconVar() throws ServerBusyTimeoutException {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedIconVar");
            value = mObject.getExpandedIconVar();
        } finally {
            _RemoteObject_exit("getExpandedIconVar", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Expanded Icon
     * Variable. Specify the name of the target icon. The icon variable value
     * is used for this type if there is no icon variable value specified for the node,
     * @param value java.lang.String
     */
    public void setExpandedIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedIconVar");
            mObject.setExpandedIconVar(value);
        } finally {
            _RemoteObject_exit("setExpandedIconVar", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Icon Variable Path Type. Value relates to the Expanded Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getExpandedIconVarPathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedIconVarPathType");
            value = mObject.getExpandedIconVarPathType();
        } finally {
            _RemoteObject_exit("getExpandedIconVarPathType", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Icon Variable Path Type. Value relates to the Expanded Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setExpandedIconVarPathType(int value)
                                           throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedIconVarPathType");
            mObject.setExpandedIconVarPathType(value);
        } finally {
            _RemoteObject_exit("setExpandedIconVarPathType", enter);
        }

    }



    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Selected Icon Name. Specify the name of the default icon for this node when selected.
     * The default icon is similar to a standard interface that appears in the viewer
     * unless it is changed for the node. The icon can be pre-registered or non-registered.
     * In addition, specify a path to the location.
     * @return java.lang.String
     */
    public String getExpandedSelectedIconName()
                                      throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedSelectedIconName");
            value = mObject.getExpandedSelectedIconName();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIconName", enter);
        }

        return value;
    }


    /**
     * Sets the (SASModelParentChildJavaSpecificIcons) property called Expanded
     * Selected Icon Name. Specify the name of the default icon for this node when
     * selected. The default icon is similar to a standard interface that appears in
     * the viewer unless it is changed for the node. The icon can be pre-registered
     * or non-registered. In addition, specify a path to the location.
     * @param value java.lang.String
     */
    public void setExpandedSelectedIconName(String value)
                                            throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedSelectedIconName");
            mObject.setExpandedSelectedIconName(value);
        } finally {
            _RemoteObject_exit("setExpandedSelectedIconName", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded Selected Icon
     * Name Path Type. Value relates to the Expanded Selected Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getExpandedSelectedIconNamePathType()
                                           throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedSelectedIconNamePathType");
            value = mObject.getExpandedSelectedIconNamePathType();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIconNamePathType", enter);
        }

        return value;
    }


    /**
     * Sets (SASModelParentChildJavaSpecificIcons) property called Expanded Selected
     * Icon Name Path Type. Value relates to the Expanded Selected Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setExpandedSelectedIconNamePathType(int value)
                                                    throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedSelectedIconNamePathType");
            mObject.setExpandedSelectedIconNamePathType(value);
        } finally {
            _RemoteObject_exit("setExpandedSelectedIconNamePathType", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded Selected
     * Icon Variable. Specify the name of the target icon. The variable value
     * is used for this type if there is no icon variable value specified for the node.
     * @return java.lang.String
     */
    public String getExpandedSelectedIconVar()
                                     throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedSelectedIconVar");
            value = mObject.getExpandedSelectedIconVar();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIconVar", enter);
        }

        return value;
    }


    /**
     * Sets (SASModelParentChildJavaSpecificIcons) property called Expanded Selected
     * Icon Variable. Specify the name of the target icon. The variable value
     * is used for this type if there is no icon variable value specified for the node.
     * @param value java.lang.String
     */
    public void setExpandedSelectedIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedSelectedIconVar");
            mObject.setExpandedSelectedIconVar(value);
        } finally {
            _RemoteObject_exit("setExpandedSelectedIconVar", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Expanded Selected
     * Icon Variable Path Type. Value relates to the Expanded Selected Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getExpandedSelectedIconVarPathType()
                                          throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getExpandedSelectedIconVarPathType");
            value = mObject.getExpandedSelectedIconVarPathType();
        } finally {
            _RemoteObject_exit("getExpandedSelectedIconVarPathType", enter);
        }

        return value;
    }


    /**
     * Sets the  (SASModelParentChildJavaSpecificIcons) property called Expanded Selected
     * Icon Variable Path Type. Value relates to the Expanded Selected Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setExpandedSelectedIconVarPathType(int value)
                                                   throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setExpandedSelectedIconVarPathType");
            mObject.setExpandedSelectedIconVarPathType(value);
        } finally {
            _RemoteObject_exit("setExpandedSelectedIconVarPathType", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Name. Specify the name of the default icon for this node when
     * selected. The default icon is similar to a standard interface that appears in
     * the viewer unless it is changed for the node. The icon can be pre-registered
     * or non-registered. In addition, specify a path to the location.
     * @return java.lang.String
     */
    public String getSelectedIconName()
                              throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getSelectedIconName");
            value = mObject.getSelectedIconName();
        } finally {
            _RemoteObject_exit("getSelectedIconName", enter);
        }

        return value;
    }


    /**
     * Sets the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon.
     * Specify the name of the default icon for this node when
     * selected. The default icon is similar to a standard interface that appears in
     * the viewer unless it is changed for the node. The icon can be pre-registered
     * or non-registered. In addition, specify a path to the location.
     * @param value java.lang.String
     */
    public void setSelectedIconName(String value)
                                    throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setSelectedIconName");
            mObject.setSelectedIconName(value);
        } finally {
            _RemoteObject_exit("setSelectedIconName", enter);
        }

    }


    /**
     * Returns the (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Name Path Type. Value relates to the Selected Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getSelectedIconNamePathType()
                                           throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getSelectedIconNamePathType");
            value = mObject.getSelectedIconNamePathType();
        } finally {
            _RemoteObject_exit("getSelectedIconNamePathType", enter);
        }

        return value;
    }


    /**
     * Sets the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Name Path Type. Value relates to the Selected Icon Name property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setSelectedIconNamePathType(int value)
                                            throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setSelectedIconNamePathType");
            mObject.setSelectedIconNamePathType(value);
        } finally {
            _RemoteObject_exit("setSelectedIconNamePathType", enter);
        }

    }


    /**
     * Returns the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Variable. Specify the name of the variable
     * that specifies the target icon. The variable value can be specified. This is used
     * for this type only if there is no icon variable value specified for the node.
     * @return java.lang.String
     */
    public String getSelectedIconVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getSelectedIconVar");
            value = mObject.getSelectedIconVar();
        } finally {
            _RemoteObject_exit("getSelectedIconVar", enter);
        }

        return value;
    }


    /**
     * Sets the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Variable. Specify the name of the variable
     * that specifies the target icon. The variable value can be specified. This is used
     * for this type only if there is no icon variable value specified for the node.
     * @param value java.lang.String
     */
    public void setSelectedIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setSelectedIconVar");
            mObject.setSelectedIconVar(value);
        } finally {
            _RemoteObject_exit("setSelectedIconVar", enter);
        }

    }


    /**
     * Returns the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Variable Path Type. Value relates to the Selected Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @return int
     */
    public int getSelectedIconVarPathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("getSelectedIconVarPathType");
            value = mObject.getSelectedIconVarPathType();
        } finally {
            _RemoteObject_exit("getSelectedIconVarPathType", enter);
        }

        return value;
    }


    /**
     * Sets the  (SASModelParentChildJavaSpecificIcons) property called Selected Icon
     * Variable Path Type. Value relates to the Selected Icon Variable property.
     * Specifies whether the path is file system dependent (Local) or file system
     * independent (Universal).
     * @param value int
     */
    public void setSelectedIconVarPathType(int value)
                                           throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("setSelectedIconVarPathType");
            mObject.setSelectedIconVarPathType(value);
        } finally {
            _RemoteObject_exit("setSelectedIconVarPathType", enter);
        }

    }


    /**
     * Disables refresh for the objects cached tree structure.
     * @throws ServerBusyTimeoutException
     */
    public void disableRefresh()  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("disableRefresh");
            // Only the delegate's refresh state changes. The enter and exit wrapping is the same
            // as for property calls.
            mObject.disableRefresh();
        } finally {
            _RemoteObject_exit("disableRefresh", enter);
        }
    }


    /**
     * Enables the refresh for the objects cached tree structure.
     * @throws ServerBusyTimeoutException
     */
    public void enableRefresh()  throws ServerBusyTimeoutException  {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("enableRefresh");
            // Mirrors disableRefresh; this server keeps no refresh state of its own.
            mObject.enableRefresh();
        } finally {
            _RemoteObject_exit("enableRefresh", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getChildVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getChildVar");
            value = mObject._getChildVar();
        } finally {
            _RemoteObject_exit("_getChildVar", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String
     */
    public String _getDataSetName() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getDataSetName");
            value = mObject._getDataSetName();
        } finally {
            _RemoteObject_exit("_getDataSetName", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String
     */
    public String _getNodeExpandedTextVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getNodeExpandedTextVar");
            value = mObject._getNodeExpandedTextVar();
        } finally {
            _RemoteObject_exit("_getNodeExpandedTextVar", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String
     */
    public String _getNodeTextVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getNodeTextVar");
            value = mObject._getNodeTextVar();
        } finally {
            _RemoteObject_exit("_getNodeTextVar", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String[]
     */
    public String[] _getNodeDataVars() throws ServerBusyTimeoutException {

        // The array is returned exactly as the delegate produced it; this method makes no copy.
        String[] value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getNodeDataVars");
            value = mObject._getNodeDataVars();
        } finally {
            _RemoteObject_exit("_getNodeDataVars", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String
     */
    public String _getNodeTypeVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getNodeTypeVar");
            value = mObject._getNodeTypeVar();
        } finally {
            _RemoteObject_exit("_getNodeTypeVar", enter);
        }

        return value;
    }


    /**
     * @return java.lang.String
     */
    public String _getParentVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getParentVar");
            value = mObject._getParentVar();
        } finally {
            _RemoteObject_exit("_getParentVar", enter);
        }

        return value;
    }


    /**
     * @return int
     */
    public int _getRoot() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getRoot");
            // This is an int, unlike getRoot, which returns a NodeInterface; the value is passed
            // through unchanged.
            value = mObject._getRoot();
        } finally {
            _RemoteObject_exit("_getRoot", enter);
        }

        return value;
    }


    /**
     * @param value java.lang.String
     */
    public void _setChildVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setChildVar");
            mObject._setChildVar(value);
        } finally {
            _RemoteObject_exit("_setChildVar", enter);
        }

    }


    /**
     * @param value java.lang.String
     */
    public void _setDataSet(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setDataSet");
            mObject._setDataSet(value);
        } finally {
            _RemoteObject_exit("_setDataSet", enter);
        }

    }


    @Override
    public void _setNodeExpandedTextVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setNodeExpandedTextVar");
            mObject._setNodeExpandedTextVar(value);
        } finally {
            _RemoteObject_exit("_setNodeExpandedTextVar", enter);
        }

    }


    @Override
    public void _setNodeTextVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setNodeTextVar");
            mObject._setNodeTextVar(value);
        } finally {
            _RemoteObject_exit("_setNodeTextVar", enter);
        }

    }


    @Override
    public void _setNodeDataVars(String[] nodeDataVars) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setNodeDataVars");
            // The array reference is passed to the delegate unchanged; this method makes no copy.
            mObject._setNodeDataVars(nodeDataVars);
        } finally {
            _RemoteObject_exit("_setNodeDataVars", enter);
        }

    }


    @Override
    public void _setNodeTypeVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setNodeTypeVar");
            mObject._setNodeTypeVar(value);
        } finally {
            _RemoteObject_exit("_setNodeTypeVar", enter);
        }

    }


    @Override
    public void _setParentVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setParentVar");
            mObject._setParentVar(value);
        } finally {
            _RemoteObject_exit("_setParentVar", enter);
        }

    }


    @Override
    public String _validate()  throws ServerBusyTimeoutException  {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_validate");
            // The delegate's result string is returned unchanged, including null.
            value = mObject._validate();
        } finally {
            _RemoteObject_exit("_validate", enter);
        }

        return value;

    }



    /**
     * @return java.lang.String
     */
    public String _getRootNodeValue() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getRootNodeValue");
            value = mObject._getRootNodeValue();
        } finally {
            _RemoteObject_exit("_getRootNodeValue", enter);
        }

        return value;
    }


    /**
     * @param value java.lang.String
     */
    public void _setRootNodeValue(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setRootNodeValue");
            mObject._setRootNodeValue(value);
        } finally {
            _RemoteObject_exit("_setRootNodeValue", enter);
        }

    }


    /**
     * @return java.lang.String
     */
    public String _getLeafVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getLeafVar");
            value = mObject._getLeafVar();
        } finally {
            _RemoteObject_exit("_getLeafVar", enter);
        }

        return value;
    }


    @Override
    public void _setLeafVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setLeafVar");
            mObject._setLeafVar(value);
        } finally {
            _RemoteObject_exit("_setLeafVar", enter);
        }

    }


    @Override
    public void _setIconInfo(int index, String iconValue,
                             int iconPathType) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setIconInfo");
            mObject._setIconInfo(index, iconValue, iconPathType);
        } finally {
            _RemoteObject_exit("_setIconInfo", enter);
        }

    }


    @Override
    public String _getIconSource(int index) throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getIconSource");
            value = mObject._getIconSource(index);
        } finally {
            _RemoteObject_exit("_getIconSource", enter);
        }

        return value;
    }


    @Override
    public void _setIconSource(int index, String iconValue) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setIconSource");
            mObject._setIconSource(index, iconValue);
        } finally {
            _RemoteObject_exit("_setIconSource", enter);
        }

    }


    @Override
    public int _getIconPathType(int index)  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getIconPathType");
            value = mObject._getIconPathType(index);
        } finally {
            _RemoteObject_exit("_getIconPathType", enter);
        }

        return value;

    }


    @Override
    public void _setIconPathType(int index, int iconPathType) throws ServerBusyTimeoutException  {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setIconPathType");
            mObject._setIconPathType(index, iconPathType);
        } finally {
            _RemoteObject_exit("_setIconPathType", enter);
        }

    }


    /**
     * @return java.lang.String
     */
    public String _getDefaultIconName() throws ServerBusyTimeoutException {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getDefaultIconName");
            value = mObject._getDefaultIconName();
        } finally {
            _RemoteObject_exit("_getDefaultIconName", enter);
        }

        return value;

    }


    /**
     * @param value java.lang.String
     */
    public void _setDefaultIconName(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setDefaultIconName");
            mObject._setDefaultIconName(value);
        } finally {
            _RemoteObject_exit("_setDefaultIconName", enter);
        }

    }


    /**
     * @return int
     */
    public int _getDefIconNamePathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getDefIconNamePathType");
            value = mObject._getDefIconNamePathType();
        } finally {
            _RemoteObject_exit("_getDefIconNamePathType", enter);
        }

        return value;

    }


    /**
     * @param value int
     */
    public void _setDefIconNamePathType(int value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setDefIconNamePathType");
            mObject._setDefIconNamePathType(value);
        } finally {
            _RemoteObject_exit("_setDefIconNamePathType", enter);
        }

    }


    /**
     * @return java.lang.String
     */
    public String _getDefaultIconVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getDefaultIconVar");
            value = mObject._getDefaultIconVar();
        } finally {
            _RemoteObject_exit("_getDefaultIconVar", enter);
        }

        return value;
    }


    /**
     * @param value java.lang.String
     */
    public void _setDefaultIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setDefaultIconVar");
            mObject._setDefaultIconVar(value);
        } finally {
            _RemoteObject_exit("_setDefaultIconVar", enter);
        }

    }


    /**
     * @return int
     */
    public int _getDefIconVarPathType() throws ServerBusyTimeoutException {

        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getDefIconVarPathType");
            value = mObject._getDefIconVarPathType();
        } finally {
            _RemoteObject_exit("_getDefIconVarPathType", enter);
        }

        return value;
    }


    /**
     * @param value int
     */
    public void _setDefIconVarPathType(int value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setDefIconVarPathType");
            mObject._setDefIconVarPathType(value);

        } finally {
            _RemoteObject_exit("_setDefIconVarPathType", enter);
        }

    }


    /**
     * @return java.lang.String
     */
    public String _getExpandedIconName() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpandedIconName");
            value = mObject._getExpandedIconName();
        } finally {
            _RemoteObject_exit("_getExpandedIconName", enter);
        }

        return value;
    }


    /**
     * @param value java.lang.String
     */
    public void _setExpandedIconName(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpandedIconName");
            mObject._setExpandedIconName(value);
        } finally {
            _RemoteObject_exit("_setExpandedIconName", enter);
        }

    }


    /**
     * @return int
     */
    public int _getExpIconNamePathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpIconNamePathType");
            value = mObject._getExpIconNamePathType();
        } finally {
            _RemoteObject_exit("_getExpIconNamePathType", enter);
        }

        return value;

    }



    /**
     * @param value int
     */
    public void _setExpIconNamePathType(int value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpIconNamePathType");
            mObject._setExpIconNamePathType(value);
        } finally {
            _RemoteObject_exit("_setExpIconNamePathType", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getExpandedIconVar() throws ServerBusyTimeoutException {

        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpandedIconVar");
            value = mObject._getExpandedIconVar();
        } finally {
            _RemoteObject_exit("_getExpandedIconVar", enter);
        }

        return value;

    }



    /**
     * @param value java.lang.String
     */
    public void _setExpandedIconVar(String value) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpandedIconVar");
            mObject._setExpandedIconVar(value);
        } finally {
            _RemoteObject_exit("_setExpandedIconVar", enter);
        }

    }



    /**
     * @return int
     */
    public int _getExpIconVarPathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpIconVarPathType");
            value = mObject._getExpIconVarPathType();
        } finally {
            _RemoteObject_exit("_getExpIconVarPathType", enter);
        }

        return value;

    }



    /**
     * @param value int
     */
    public void _setExpIconVarPathType(int value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpIconVarPathType");
            mObject._setExpIconVarPathType(value);
        } finally {
            _RemoteObject_exit("_setExpIconVarPathType", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getExpandedSelectedIconName()  throws ServerBusyTimeoutException  {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpandedSelectedIconName");
            value = mObject._getExpandedSelectedIconName();
        } finally {
            _RemoteObject_exit("_getExpandedSelectedIconName", enter);
        }

        return value;

    }



    /**
     * @param value java.lang.String
     */
    public void _setExpandedSelectedIconName(String value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpandedSelectedIconName");
            mObject._setExpandedSelectedIconName(value);
        } finally {
            _RemoteObject_exit("_setExpandedSelectedIconName", enter);
        }

    }



    /**
     * @return int
     */
    public int _getExpSelIconNamePathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpSelIconNamePathType");
            value = mObject._getExpSelIconNamePathType();
        } finally {
            _RemoteObject_exit("_getExpSelIconNamePathType", enter);
        }

        return value;

    }



    /**
     * @param value int
     */
    public void _setExpSelIconNamePathType(int value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpSelIconNamePathType");
            mObject._setExpSelIconNamePathType(value);
        } finally {
            _RemoteObject_exit("_setExpSelIconNamePathType", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getExpandSelectedIconVar()  throws ServerBusyTimeoutException  {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpandSelectedIconVar");
            // The label matches this method's own name, which differs from
            // _setExpandedSelectedIconVar below; keep enter and exit using the same label.
            value = mObject._getExpandSelectedIconVar();
        } finally {
            _RemoteObject_exit("_getExpandSelectedIconVar", enter);
        }

        return value;

    }



    /**
     * @param value java.lang.String
     */
    public void _setExpandedSelectedIconVar(String value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpandedSelectedIconVar");
            mObject._setExpandedSelectedIconVar(value);
        } finally {
            _RemoteObject_exit("_setExpandedSelectedIconVar", enter);
        }

    }


    /**
     * @return int
     */
    public int _getExpSelIconVarPathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getExpSelIconVarPathType");
            value = mObject._getExpSelIconVarPathType();
        } finally {
            _RemoteObject_exit("_getExpSelIconVarPathType", enter);
        }

        return value;

    }



    /**
     * @param value int
     */
    public void _setExpSelIconVarPathType(int value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setExpSelIconVarPathType");
            mObject._setExpSelIconVarPathType(value);
        } finally {
            _RemoteObject_exit("_setExpSelIconVarPathType", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getSelectedIconName()  throws ServerBusyTimeoutException  {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getSelectedIconName");
            value = mObject._getSelectedIconName();
        } finally {
            _RemoteObject_exit("_getSelectedIconName", enter);
        }

        return value;

    }



    /**
     * @param value java.lang.String
     */
    public void _setSelectedIconName(String value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setSelectedIconName");
            mObject._setSelectedIconName(value);
        } finally {
            _RemoteObject_exit("_setSelectedIconName", enter);
        }

    }



    /**
     * @return int
     */
    public int _getSelIconNamePathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getSelIconNamePathType");
            value = mObject._getSelIconNamePathType();
        } finally {
            _RemoteObject_exit("_getSelIconNamePathType", enter);
        }

        return value;

    }



    /**
     * @param value int
     */
    public void _setSelIconNamePathType(int value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setSelIconNamePathType");
            mObject._setSelIconNamePathType(value);
        } finally {
            _RemoteObject_exit("_setSelIconNamePathType", enter);
        }

    }



    /**
     * @return java.lang.String
     */
    public String _getSelectedIconVar()  throws ServerBusyTimeoutException  {


        String value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getSelectedIconVar");
            value = mObject._getSelectedIconVar();
        } finally {
            _RemoteObject_exit("_getSelectedIconVar", enter);
        }

        return value;

    }



    /**
     * @param value java.lang.String
     */
    public void _setSelectedIconVar(String value)  throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setSelectedIconVar");
            mObject._setSelectedIconVar(value);
        } finally {
            _RemoteObject_exit("_setSelectedIconVar", enter);
        }

    }



    /**
     * @return int
     */
    public int _getSelIconVarPathType()  throws ServerBusyTimeoutException  {


        int value = 0;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getSelIconVarPathType");
            value = mObject._getSelIconVarPathType();
        } finally {
            _RemoteObject_exit("_getSelIconVarPathType", enter);
        }

        return value;

    }


    /**
     * @param value int
     */
    public void _setSelIconVarPathType(int value) throws ServerBusyTimeoutException  {


        Object enter = null;

        try {
            enter = _RemoteObject_enter("_setSelIconVarPathType");
            mObject._setSelIconVarPathType(value);
        } finally {
            _RemoteObject_exit("_setSelIconVarPathType", enter);
        }

    }



    @Override
    public void _close() throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_close");
            // This is separate from close above and forwards to the delegate's _close. Neither one
            // clears mObject; only stop does that.
            mObject._close();
        } finally {
            _RemoteObject_exit("_close", enter);
        }

    }


    @Override
    public HListInterface _getMembers() throws ServerBusyTimeoutException {

        HListInterface value = null;

        Object enter = null;

        try {
            enter = _RemoteObject_enter("_getMembers");
            // The member list is returned as the delegate produced it.
            value = mObject._getMembers();
        } finally {
            _RemoteObject_exit("_getMembers", enter);
        }

        return value;

    }


    public void addContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("addContentsChangedListener");
            // The listener is registered directly with the delegate; this server keeps no list of
            // its own.
            mObject.addContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", enter);
        }

    }


    public void removeContentsChangedListener(ContentsChangedListener listener) throws ServerBusyTimeoutException {

        Object enter = null;

        try {
            enter = _RemoteObject_enter("removeContentsChangedListener");
            // Removal is delegated the same way as addition, so the same listener object must be
            // passed.
            mObject.removeContentsChangedListener(listener);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", enter);
        }

    }


}
