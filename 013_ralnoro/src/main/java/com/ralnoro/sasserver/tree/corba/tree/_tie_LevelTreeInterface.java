package com.ralnoro.sasserver.tree.corba.tree;

/**
 * Tie-style servant: it inherits the skeleton from _LevelTreeInterfaceImplBase and forwards every
 * operation to a separate delegate. The implementation therefore need not extend the skeleton
 * class.
 */
public class _tie_LevelTreeInterface extends _LevelTreeInterfaceImplBase {

    /**
     * The delegate is stored as given and never checked for null. A null delegate makes every
     * forwarded call throw NullPointerException when invoked.
     */
    public _tie_LevelTreeInterface(LevelTreeInterfaceOperations _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_term() {
        _delegate.SAS_term();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getDataSet() {
        return _delegate.SAS_getDataSet();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setDataSet(java.lang.String s) {
        _delegate.SAS_setDataSet(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_close() {
        _delegate.SAS_close();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getRootNodeName() {
        return _delegate.SAS_getRootNodeName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setWhere(byte[] s) {
        // The where clause arrives as raw bytes and is handed on unchanged; any encoding is left
        // to the delegate.
        _delegate.SAS_setWhere(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getURL() {
        return _delegate.SAS_getURL();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setURL(java.lang.String s) {
        _delegate.SAS_setURL(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getTextColumnName() {
        return _delegate.SAS_getTextColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setTextColumnName(java.lang.String s) {
        _delegate.SAS_setTextColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getLevelColumnName() {
        return _delegate.SAS_getLevelColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setLevelColumnName(java.lang.String s) {
        _delegate.SAS_setLevelColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getIndexColumnName() {
        return _delegate.SAS_getIndexColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setIndexColumnName(java.lang.String s) {
        _delegate.SAS_setIndexColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getURLColumnName() {
        return _delegate.SAS_getURLColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setURLColumnName(java.lang.String s) {
        _delegate.SAS_setURLColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getDefaultImageColumnName() {
        return _delegate.SAS_getDefaultImageColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setDefaultImageColumnName(java.lang.String s) {
        _delegate.SAS_setDefaultImageColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getDefaultImage() {
        return _delegate.SAS_getDefaultImage();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setDefaultImage(java.lang.String s) {
        _delegate.SAS_setDefaultImage(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getExpandedImageColumnName() {
        return _delegate.SAS_getExpandedImageColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setExpandedImageColumnName(java.lang.String s) {
        _delegate.SAS_setExpandedImageColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_getExpandedImage() {
        return _delegate.SAS_getExpandedImage();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setExpandedImage(java.lang.String s) {
        _delegate.SAS_setExpandedImage(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public byte[] SAS_getNameValuePairColumns() {
        // Returns the delegate's array itself, not a copy, so the caller and the delegate share
        // it.
        return _delegate.SAS_getNameValuePairColumns();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void SAS_setNameValuePairColumns(byte[] s) {
        _delegate.SAS_setNameValuePairColumns(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public byte[] SAS_getTreeNodes() {
        // Tree nodes are passed back as an opaque byte array; this class does no decoding of it.
        return _delegate.SAS_getTreeNodes();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String SAS_validate() {
        return _delegate.SAS_validate();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public double SAS_isValid() {
        // Validity is reported as a double rather than a boolean, following the remote signature.
        return _delegate.SAS_isValid();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getDataSet() {
        return _delegate.getDataSet();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setDataSet(java.lang.String s) {
        _delegate.setDataSet(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void close() {
        _delegate.close();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getRootNodeName() {
        return _delegate.getRootNodeName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setWhere(byte[] s) {
        _delegate.setWhere(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getTextColumnName() {
        return _delegate.getTextColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setTextColumnName(java.lang.String s) {
        _delegate.setTextColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getURL() {
        return _delegate.getURL();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setURL(java.lang.String s) {
        _delegate.setURL(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getLevelColumnName() {
        return _delegate.getLevelColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setLevelColumnName(java.lang.String s) {
        _delegate.setLevelColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getIndexColumnName() {
        return _delegate.getIndexColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setIndexColumnName(java.lang.String s) {
        _delegate.setIndexColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getURLColumnName() {
        return _delegate.getURLColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setURLColumnName(java.lang.String s) {
        _delegate.setURLColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getDefaultImageColumnName() {
        return _delegate.getDefaultImageColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setDefaultImageColumnName(java.lang.String s) {
        _delegate.setDefaultImageColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getDefaultImage() {
        return _delegate.getDefaultImage();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setDefaultImage(java.lang.String s) {
        _delegate.setDefaultImage(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getExpandedImageColumnName() {
        return _delegate.getExpandedImageColumnName();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setExpandedImageColumnName(java.lang.String s) {
        _delegate.setExpandedImageColumnName(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String getExpandedImage() {
        return _delegate.getExpandedImage();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setExpandedImage(java.lang.String s) {
        _delegate.setExpandedImage(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public byte[] getNameValuePairColumns() {
        return _delegate.getNameValuePairColumns();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public void setNameValuePairColumns(byte[] s) {
        _delegate.setNameValuePairColumns(s);
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public byte[] getTreeNodes() {
        return _delegate.getTreeNodes();
    }

    /**
     * Proxy method which invokes the delegate's method.
     */
    public java.lang.String validate() {
        // The delegate answers both SAS_validate and validate. Any difference between the two lies
        // only in the delegate.
        return _delegate.validate();
    }

    /**
     * the delegate that contains the implementation of the IDL interface
     */
    private LevelTreeInterfaceOperations _delegate = null;
}
