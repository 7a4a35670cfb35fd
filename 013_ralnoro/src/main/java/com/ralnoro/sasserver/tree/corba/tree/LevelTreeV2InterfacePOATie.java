/*
 * Connects a CORBA servant for the V2 level tree interface to a separate
 * LevelTreeV2InterfaceOperations implementation. The class takes on the dispatch role of
 * LevelTreeV2InterfacePOA. It forwards each call unchanged to the held delegate: the key and
 * key-column methods first, then the inherited level tree methods. The delegate comes from a
 * constructor and can be replaced through _delegate(LevelTreeV2InterfaceOperations). An optional
 * POA from the two-argument constructor overrides the default POA. The class keeps no state beyond
 * these two fields, and a null delegate makes every forwarded call throw NullPointerException.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.PortableServer.POA;

/**
 * The ORB dispatches incoming requests through the skeleton superclass to these methods, which
 * only delegate.
 */
public class LevelTreeV2InterfacePOATie extends LevelTreeV2InterfacePOA  {
    //
    // Constructors
    //

    public LevelTreeV2InterfacePOATie(LevelTreeV2InterfaceOperations delegate) {
        // Leaves _poa null, so _default_POA defers to the superclass.
        _delegate = delegate;
    }

    /**
     * Pins the servant to the given POA; a null poa gives the same result as the one-argument
     * constructor.
     */
    public LevelTreeV2InterfacePOATie(LevelTreeV2InterfaceOperations delegate, POA poa) {
        _delegate = delegate;
        _poa      = poa;
    }

    //
    // _delegate methods
    //

    public LevelTreeV2InterfaceOperations _delegate() {
        // Reflects any replacement made through the setter below, not only the constructor
        // argument.
        return _delegate;
    }

    public void _delegate(LevelTreeV2InterfaceOperations delegate) {
        // Later calls go to the new delegate at once. The field has no synchronization, so
        // swapping it while other threads serve requests needs coordination outside this class.
        _delegate = delegate;
    }

    //
    // _default_POA method
    //

    public POA _default_POA() {
        // An explicit POA wins; without one the superclass default applies.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    //
    // Interface methods
    //

    public String            SAS_getKeyColumnName() {
        // Each method below hands its arguments to the delegate and returns its result as is,
        // adding no validation, copying or caching, so every rule on arguments and failures
        // belongs to the delegate.
        return  _delegate.SAS_getKeyColumnName();
    }

    public void              SAS_setKeyColumnName(String data) {
        _delegate.SAS_setKeyColumnName(data);
    }

    public String            SAS_getKey() {
        return  _delegate.SAS_getKey();
    }

    public void              SAS_setKey(String data) {
        _delegate.SAS_setKey(data);
    }

    /**
     * The unprefixed key methods forward to separate delegate methods, so whether they share state
     * with the SAS_ forms is decided by the delegate alone.
     */
    public String            getKey() {
        return  _delegate.getKey();
    }

    public void              setKey(String data) {
        _delegate.setKey(data);
    }

    public String            getKeyColumnName() {
        return  _delegate.getKeyColumnName();
    }

    public void              setKeyColumnName(String data) {
        _delegate.setKeyColumnName(data);
    }

    /**
     * From here the methods repeat the base level tree set. LevelTreeV2InterfaceOperations extends
     * LevelTreeInterfaceOperations, so the same delegate serves both.
     */
    public void              SAS_term() {
        _delegate.SAS_term();
    }

    public String            SAS_getDataSet() {
        return  _delegate.SAS_getDataSet();
    }

    public void              SAS_setDataSet(String data) {
        _delegate.SAS_setDataSet(data);
    }

    public void              SAS_close() {
        _delegate.SAS_close();
    }

    public String            SAS_getRootNodeName() {
        return  _delegate.SAS_getRootNodeName();
    }

    /**
     * The array passes through by reference; the tie neither copies nor keeps it.
     */
    public void              SAS_setWhere(byte[] data) {
        _delegate.SAS_setWhere(data);
    }

    public String            SAS_getURL() {
        return  _delegate.SAS_getURL();
    }

    public void              SAS_setURL(String data) {
        _delegate.SAS_setURL(data);
    }

    public String            SAS_getTextColumnName() {
        return  _delegate.SAS_getTextColumnName();
    }

    public void              SAS_setTextColumnName(String data) {
        _delegate.SAS_setTextColumnName(data);
    }

    public String            SAS_getLevelColumnName() {
        return  _delegate.SAS_getLevelColumnName();
    }

    public void              SAS_setLevelColumnName(String data) {
        _delegate.SAS_setLevelColumnName(data);
    }

    public String            SAS_getIndexColumnName() {
        return  _delegate.SAS_getIndexColumnName();
    }

    public void              SAS_setIndexColumnName(String data) {
        _delegate.SAS_setIndexColumnName(data);
    }

    public String            SAS_getURLColumnName() {
        return  _delegate.SAS_getURLColumnName();
    }

    public void              SAS_setURLColumnName(String data) {
        _delegate.SAS_setURLColumnName(data);
    }

    public String            SAS_getDefaultImageColumnName() {
        return  _delegate.SAS_getDefaultImageColumnName();
    }

    public void              SAS_setDefaultImageColumnName(String data) {
        _delegate.SAS_setDefaultImageColumnName(data);
    }

    public String            SAS_getDefaultImage() {
        return  _delegate.SAS_getDefaultImage();
    }

    public void              SAS_setDefaultImage(String data) {
        _delegate.SAS_setDefaultImage(data);
    }

    public String            SAS_getExpandedImageColumnName() {
        return  _delegate.SAS_getExpandedImageColumnName();
    }

    public void              SAS_setExpandedImageColumnName(String data) {
        _delegate.SAS_setExpandedImageColumnName(data);
    }

    public String            SAS_getExpandedImage() {
        return  _delegate.SAS_getExpandedImage();
    }

    public void              SAS_setExpandedImage(String data) {
        _delegate.SAS_setExpandedImage(data);
    }

    public byte[]            SAS_getNameValuePairColumns() {
        return  _delegate.SAS_getNameValuePairColumns();
    }

    public void              SAS_setNameValuePairColumns(byte[] data) {
        _delegate.SAS_setNameValuePairColumns(data);
    }

    /**
     * The node array is returned exactly as the delegate built it.
     */
    public byte[]            SAS_getTreeNodes() {
        return  _delegate.SAS_getTreeNodes();
    }

    public String            SAS_validate() {
        return  _delegate.SAS_validate();
    }

    /**
     * Validity comes back as a double; the delegate defines what each value means.
     */
    public double            SAS_isValid() {
        return  _delegate.SAS_isValid();
    }

    /**
     * Unprefixed counterparts of the base methods begin here, again each forwarded one to one.
     */
    public String            getDataSet() {
        return  _delegate.getDataSet();
    }

    public void              setDataSet(String data) {
        _delegate.setDataSet(data);
    }

    public void              close() {
        _delegate.close();
    }

    public String            getRootNodeName() {
        return  _delegate.getRootNodeName();
    }

    public void              setWhere(byte[] data) {
        _delegate.setWhere(data);
    }

    public String            getTextColumnName() {
        return  _delegate.getTextColumnName();
    }

    public void              setTextColumnName(String data) {
        _delegate.setTextColumnName(data);
    }

    public String            getURL() {
        return  _delegate.getURL();
    }

    public void              setURL(String data) {
        _delegate.setURL(data);
    }

    public String            getLevelColumnName() {
        return  _delegate.getLevelColumnName();
    }

    public void              setLevelColumnName(String data) {
        _delegate.setLevelColumnName(data);
    }

    public String            getIndexColumnName() {
        return  _delegate.getIndexColumnName();
    }

    public void              setIndexColumnName(String data) {
        _delegate.setIndexColumnName(data);
    }

    public String            getURLColumnName() {
        return  _delegate.getURLColumnName();
    }

    public void              setURLColumnName(String data) {
        _delegate.setURLColumnName(data);
    }

    public String            getDefaultImageColumnName() {
        return  _delegate.getDefaultImageColumnName();
    }

    public void              setDefaultImageColumnName(String data) {
        _delegate.setDefaultImageColumnName(data);
    }

    public String            getDefaultImage() {
        return  _delegate.getDefaultImage();
    }

    public void              setDefaultImage(String data) {
        _delegate.setDefaultImage(data);
    }

    public String            getExpandedImageColumnName() {
        return  _delegate.getExpandedImageColumnName();
    }

    public void              setExpandedImageColumnName(String data) {
        _delegate.setExpandedImageColumnName(data);
    }

    public String            getExpandedImage() {
        return  _delegate.getExpandedImage();
    }

    public void              setExpandedImage(String data) {
        _delegate.setExpandedImage(data);
    }

    public byte[]            getNameValuePairColumns() {
        return  _delegate.getNameValuePairColumns();
    }

    public void              setNameValuePairColumns(byte[] data) {
        _delegate.setNameValuePairColumns(data);
    }

    public byte[]            getTreeNodes() {
        return  _delegate.getTreeNodes();
    }

    /**
     * SAS_isValid has no unprefixed counterpart among these methods.
     */
    public String            validate() {
        return  _delegate.validate();
    }

    //
    // Private Members
    //

    private LevelTreeV2InterfaceOperations _delegate     = null;
    /**
     * Stays null unless a POA was given at construction; only _default_POA reads it.
     */
    private POA    _poa          = null;
}
