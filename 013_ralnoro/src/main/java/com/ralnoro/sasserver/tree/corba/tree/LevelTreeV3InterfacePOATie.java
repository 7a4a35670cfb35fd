/*
 * Exposes a LevelTreeV3InterfaceOperations implementation as a CORBA servant using the tie
 * pattern: the class inherits the skeleton from LevelTreeV3InterfacePOA and passes every
 * operation, one to one, to a delegate object. The delegate and an optional POA are given at
 * construction. The delegate can be replaced later, and each call reads the field at that moment.
 * Apart from _default_POA, no method adds logic. Arguments, return values and byte arrays go to
 * and from the delegate unchanged, so all behaviour, validation and state live in the delegate.
 */
package com.ralnoro.sasserver.tree.corba.tree;

import org.omg.PortableServer.POA;

public class LevelTreeV3InterfacePOATie extends LevelTreeV3InterfacePOA {
	/**
	 * With this constructor _poa stays null, so _default_POA falls back to the superclass choice.
	 * A null delegate here makes every forwarded call throw NullPointerException.
	 */
	public LevelTreeV3InterfacePOATie(LevelTreeV3InterfaceOperations _delegate) {
		this._delegate = _delegate;
	}

	/**
	 * Passing a POA here makes _default_POA return it instead of the inherited default. A null
	 * _poa behaves like the one-argument constructor.
	 */
	public LevelTreeV3InterfacePOATie(LevelTreeV3InterfaceOperations _delegate, POA _poa) {
		this._delegate = _delegate;
		this._poa = _poa;
	}

	public LevelTreeV3InterfaceOperations _delegate() {
		return this._delegate;
	}

	/**
	 * Swaps the target of all later forwarded calls. Calls already running on the old delegate
	 * finish there.
	 */
	public void _delegate(LevelTreeV3InterfaceOperations _delegate) {
		this._delegate = _delegate;
	}

	/**
	 * The inherited default is used only when no POA was supplied at construction, so a tie
	 * activated by the ORB registers under the given POA when there is one.
	 */
	public POA _default_POA() {
		if (this._poa != null) {
			return this._poa;
		} else {
			return super._default_POA();
		}
	}

	/**
	 * The superID accessor and mutator pair returns and accepts a CORBA object reference as is.
	 * The tie keeps no copy of it.
	 */
	public org.omg.CORBA.Object superID() {
		return this._delegate.superID();
	}

	public void superID(org.omg.CORBA.Object newValue) {
		this._delegate.superID(newValue);
	}

	/**
	 * The SAS_-prefixed methods from here through SAS_setTitle implement the V3 additions. Each
	 * one simply calls the delegate method of the same name.
	 */
	public String SAS_getAccessKeyColumnName() {
		return this._delegate.SAS_getAccessKeyColumnName();
	}

	public void SAS_setAccessKeyColumnName(String AccessKeyColumnName) {
		this._delegate.SAS_setAccessKeyColumnName(AccessKeyColumnName);
	}

	public String SAS_getAccessKey() {
		return this._delegate.SAS_getAccessKey();
	}

	public void SAS_setAccessKey(String AccessKey) {
		this._delegate.SAS_setAccessKey(AccessKey);
	}

	public String getAccessKeyColumnName() {
		return this._delegate.getAccessKeyColumnName();
	}

	public void setAccessKeyColumnName(String newValue) {
		this._delegate.setAccessKeyColumnName(newValue);
	}

	public String getAccessKey() {
		return this._delegate.getAccessKey();
	}

	public void setAccessKey(String newValue) {
		this._delegate.setAccessKey(newValue);
	}

	public String SAS_getTabIndexColumnName() {
		return this._delegate.SAS_getTabIndexColumnName();
	}

	public void SAS_setTabIndexColumnName(String TabIndexColumnName) {
		this._delegate.SAS_setTabIndexColumnName(TabIndexColumnName);
	}

	/**
	 * The tab index stays a double on both sides; the tie does no rounding or range check.
	 */
	public double SAS_getTabIndex() {
		return this._delegate.SAS_getTabIndex();
	}

	public void SAS_setTabIndex(double TabIndex) {
		this._delegate.SAS_setTabIndex(TabIndex);
	}

	public String getTabIndexColumnName() {
		return this._delegate.getTabIndexColumnName();
	}

	public void setTabIndexColumnName(String newValue) {
		this._delegate.setTabIndexColumnName(newValue);
	}

	public double getTabIndex() {
		return this._delegate.getTabIndex();
	}

	public void setTabIndex(double newValue) {
		this._delegate.setTabIndex(newValue);
	}

	/**
	 * The alt-text methods keep the ColNm spelling used by the operations interface, so delegate
	 * method names must match it exactly.
	 */
	public String SAS_getDefaultImageAltTextColNm() {
		return this._delegate.SAS_getDefaultImageAltTextColNm();
	}

	public void SAS_setDefaultImageAltTextColNm(String DefaultImageAltTextColNm) {
		this._delegate.SAS_setDefaultImageAltTextColNm(DefaultImageAltTextColNm);
	}

	public String SAS_getDefaultImageAltText() {
		return this._delegate.SAS_getDefaultImageAltText();
	}

	public void SAS_setDefaultImageAltText(String DefaultImageAltText) {
		this._delegate.SAS_setDefaultImageAltText(DefaultImageAltText);
	}

	public String getDefaultImageAltTextColNm() {
		return this._delegate.getDefaultImageAltTextColNm();
	}

	public void setDefaultImageAltTextColNm(String newValue) {
		this._delegate.setDefaultImageAltTextColNm(newValue);
	}

	public String getDefaultImageAltText() {
		return this._delegate.getDefaultImageAltText();
	}

	public void setDefaultImageAltText(String newValue) {
		this._delegate.setDefaultImageAltText(newValue);
	}

	public String SAS_getExpandedImageAltTextColNm() {
		return this._delegate.SAS_getExpandedImageAltTextColNm();
	}

	public void SAS_setExpandedImageAltTextColNm(String ExpandedImageAltTextColNm) {
		this._delegate.SAS_setExpandedImageAltTextColNm(ExpandedImageAltTextColNm);
	}

	public String SAS_getExpandedImageAltText() {
		return this._delegate.SAS_getExpandedImageAltText();
	}

	public void SAS_setExpandedImageAltText(String ExpandedImageAltText) {
		this._delegate.SAS_setExpandedImageAltText(ExpandedImageAltText);
	}

	public String getExpandedImageAltTextColNm() {
		return this._delegate.getExpandedImageAltTextColNm();
	}

	public void setExpandedImageAltTextColNm(String newValue) {
		this._delegate.setExpandedImageAltTextColNm(newValue);
	}

	public String getExpandedImageAltText() {
		return this._delegate.getExpandedImageAltText();
	}

	public void setExpandedImageAltText(String newValue) {
		this._delegate.setExpandedImageAltText(newValue);
	}

	public String SAS_getTitleColumnName() {
		return this._delegate.SAS_getTitleColumnName();
	}

	public void SAS_setTitleColumnName(String TitleColumnName) {
		this._delegate.SAS_setTitleColumnName(TitleColumnName);
	}

	public String SAS_getTitle() {
		return this._delegate.SAS_getTitle();
	}

	public void SAS_setTitle(String Title) {
		this._delegate.SAS_setTitle(Title);
	}

	public String getTitleColumnName() {
		return this._delegate.getTitleColumnName();
	}

	public void setTitleColumnName(String newValue) {
		this._delegate.setTitleColumnName(newValue);
	}

	public String getTitle() {
		return this._delegate.getTitle();
	}

	public void setTitle(String newValue) {
		this._delegate.setTitle(newValue);
	}

	/**
	 * The key methods from here onward are not declared in LevelTreeV3InterfaceOperations itself.
	 * They come from LevelTreeV2InterfaceOperations or its ancestors, and the tie must still
	 * forward them because it implements the whole inherited operation set.
	 */
	public String SAS_getKeyColumnName() {
		return this._delegate.SAS_getKeyColumnName();
	}

	public void SAS_setKeyColumnName(String KeyColumnName) {
		this._delegate.SAS_setKeyColumnName(KeyColumnName);
	}

	public String SAS_getKey() {
		return this._delegate.SAS_getKey();
	}

	public void SAS_setKey(String Key) {
		this._delegate.SAS_setKey(Key);
	}

	public String getKey() {
		return this._delegate.getKey();
	}

	public void setKey(String newValue) {
		this._delegate.setKey(newValue);
	}

	public String getKeyColumnName() {
		return this._delegate.getKeyColumnName();
	}

	public void setKeyColumnName(String newValue) {
		this._delegate.setKeyColumnName(newValue);
	}

	/**
	 * SAS_term and SAS_close below take no arguments and return nothing. Any teardown they
	 * perform, and the state afterwards, belongs to the delegate.
	 */
	public void SAS_term() {
		this._delegate.SAS_term();
	}

	public String SAS_getDataSet() {
		return this._delegate.SAS_getDataSet();
	}

	public void SAS_setDataSet(String DataSet) {
		this._delegate.SAS_setDataSet(DataSet);
	}

	public void SAS_close() {
		this._delegate.SAS_close();
	}

	public String SAS_getRootNodeName() {
		return this._delegate.SAS_getRootNodeName();
	}

	/**
	 * The where clause arrives as a byte array and goes to the delegate without a copy. Changes
	 * the delegate makes to the array are therefore seen by the caller's reference inside this
	 * process.
	 */
	public void SAS_setWhere(byte[] Where) {
		this._delegate.SAS_setWhere(Where);
	}

	public String SAS_getURL() {
		return this._delegate.SAS_getURL();
	}

	public void SAS_setURL(String URL) {
		this._delegate.SAS_setURL(URL);
	}

	public String SAS_getTextColumnName() {
		return this._delegate.SAS_getTextColumnName();
	}

	public void SAS_setTextColumnName(String TextColumnName) {
		this._delegate.SAS_setTextColumnName(TextColumnName);
	}

	public String SAS_getLevelColumnName() {
		return this._delegate.SAS_getLevelColumnName();
	}

	public void SAS_setLevelColumnName(String LevelColumnName) {
		this._delegate.SAS_setLevelColumnName(LevelColumnName);
	}

	public String SAS_getIndexColumnName() {
		return this._delegate.SAS_getIndexColumnName();
	}

	public void SAS_setIndexColumnName(String IndexColumnName) {
		this._delegate.SAS_setIndexColumnName(IndexColumnName);
	}

	public String SAS_getURLColumnName() {
		return this._delegate.SAS_getURLColumnName();
	}

	public void SAS_setURLColumnName(String URLColumnName) {
		this._delegate.SAS_setURLColumnName(URLColumnName);
	}

	public String SAS_getDefaultImageColumnName() {
		return this._delegate.SAS_getDefaultImageColumnName();
	}

	public void SAS_setDefaultImageColumnName(String DefaultImageColumnName) {
		this._delegate.SAS_setDefaultImageColumnName(DefaultImageColumnName);
	}

	public String SAS_getDefaultImage() {
		return this._delegate.SAS_getDefaultImage();
	}

	public void SAS_setDefaultImage(String DefaultImage) {
		this._delegate.SAS_setDefaultImage(DefaultImage);
	}

	public String SAS_getExpandedImageColumnName() {
		return this._delegate.SAS_getExpandedImageColumnName();
	}

	public void SAS_setExpandedImageColumnName(String ExpandedImageColumnName) {
		this._delegate.SAS_setExpandedImageColumnName(ExpandedImageColumnName);
	}

	public String SAS_getExpandedImage() {
		return this._delegate.SAS_getExpandedImage();
	}

	public void SAS_setExpandedImage(String ExpandedImage) {
		this._delegate.SAS_setExpandedImage(ExpandedImage);
	}

	/**
	 * The name-value-pair column list travels as raw bytes in both directions. The tie does not
	 * interpret its contents.
	 */
	public byte[] SAS_getNameValuePairColumns() {
		return this._delegate.SAS_getNameValuePairColumns();
	}

	public void SAS_setNameValuePairColumns(byte[] NameValuePairColumns) {
		this._delegate.SAS_setNameValuePairColumns(NameValuePairColumns);
	}

	/**
	 * Tree nodes can only be read; neither this SAS_ form nor the plain getTreeNodes below has a
	 * setter.
	 */
	public byte[] SAS_getTreeNodes() {
		return this._delegate.SAS_getTreeNodes();
	}

	/**
	 * SAS_validate returns a String, while SAS_isValid below returns a double. Both results come
	 * straight from the delegate.
	 */
	public String SAS_validate() {
		return this._delegate.SAS_validate();
	}

	public double SAS_isValid() {
		return this._delegate.SAS_isValid();
	}

	/**
	 * The unprefixed accessors from here to the end mirror the SAS_ ones above but call the
	 * delegate's plain-named methods. A delegate may answer the two families differently.
	 */
	public String getDataSet() {
		return this._delegate.getDataSet();
	}

	public void setDataSet(String newValue) {
		this._delegate.setDataSet(newValue);
	}

	/**
	 * close forwards to the delegate's plain close, which is separate from SAS_close.
	 */
	public void close() {
		this._delegate.close();
	}

	public String getRootNodeName() {
		return this._delegate.getRootNodeName();
	}

	/**
	 * As with SAS_setWhere, the byte array is handed over by reference.
	 */
	public void setWhere(byte[] newValue) {
		this._delegate.setWhere(newValue);
	}

	public String getTextColumnName() {
		return this._delegate.getTextColumnName();
	}

	public void setTextColumnName(String newValue) {
		this._delegate.setTextColumnName(newValue);
	}

	public String getURL() {
		return this._delegate.getURL();
	}

	public void setURL(String newValue) {
		this._delegate.setURL(newValue);
	}

	public String getLevelColumnName() {
		return this._delegate.getLevelColumnName();
	}

	public void setLevelColumnName(String newValue) {
		this._delegate.setLevelColumnName(newValue);
	}

	public String getIndexColumnName() {
		return this._delegate.getIndexColumnName();
	}

	public void setIndexColumnName(String newValue) {
		this._delegate.setIndexColumnName(newValue);
	}

	public String getURLColumnName() {
		return this._delegate.getURLColumnName();
	}

	public void setURLColumnName(String newValue) {
		this._delegate.setURLColumnName(newValue);
	}

	public String getDefaultImageColumnName() {
		return this._delegate.getDefaultImageColumnName();
	}

	public void setDefaultImageColumnName(String newValue) {
		this._delegate.setDefaultImageColumnName(newValue);
	}

	public String getDefaultImage() {
		return this._delegate.getDefaultImage();
	}

	public void setDefaultImage(String newValue) {
		this._delegate.setDefaultImage(newValue);
	}

	public String getExpandedImageColumnName() {
		return this._delegate.getExpandedImageColumnName();
	}

	public void setExpandedImageColumnName(String newValue) {
		this._delegate.setExpandedImageColumnName(newValue);
	}

	public String getExpandedImage() {
		return this._delegate.getExpandedImage();
	}

	public void setExpandedImage(String newValue) {
		this._delegate.setExpandedImage(newValue);
	}

	/**
	 * The plain name-value-pair accessors also pass byte arrays through by reference, uncopied.
	 */
	public byte[] getNameValuePairColumns() {
		return this._delegate.getNameValuePairColumns();
	}

	public void setNameValuePairColumns(byte[] newValue) {
		this._delegate.setNameValuePairColumns(newValue);
	}

	public byte[] getTreeNodes() {
		return this._delegate.getTreeNodes();
	}

	/**
	 * validate returns the delegate's String result. There is no plain isValid counterpart among
	 * the forwarded methods.
	 */
	public String validate() {
		return this._delegate.validate();
	}

	/**
	 * The delegate starts as null, and every constructor assigns it. All forwarding methods
	 * dereference it without a check.
	 */
	private LevelTreeV3InterfaceOperations _delegate = null;
	/**
	 * This field is consulted only by _default_POA, and a null value means the superclass default
	 * is used.
	 */
	private POA _poa = null;
}
