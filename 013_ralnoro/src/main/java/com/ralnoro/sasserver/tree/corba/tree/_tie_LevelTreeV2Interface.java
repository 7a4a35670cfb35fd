/*
 * Exposes a tree object over CORBA by forwarding each remote call, unchanged, to a separate
 * delegate object that holds the real logic. The class keeps one reference, the delegate, set once
 * in the constructor and used by every method. Nothing is computed, checked, cached or converted
 * on the way through. Arguments go to the delegate as received, and return values and exceptions
 * come back as the delegate produces them. The plain and SAS_-prefixed method pairs are forwarded
 * independently, so whether they share data depends only on the delegate.
 */
package com.ralnoro.sasserver.tree.corba.tree;

/**
 * By subclassing the generated base class, an existing implementation object can be served
 * remotely without inheriting from that base itself: the delegate only needs to implement the
 * operations interface.
 */
public class _tie_LevelTreeV2Interface
    extends _LevelTreeV2InterfaceImplBase
{

	/**
	 * The argument is stored without a null check. With a null delegate, construction succeeds and
	 * every later call throws NullPointerException. Passing the same delegate to several tie
	 * objects makes them share its state.
	 */
	public _tie_LevelTreeV2Interface(LevelTreeV2InterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * The SAS_ variant and the plain variant of each property call different delegate methods.
	 * This class does not keep them in step; any link between them lives in the delegate.
	 */
	public String SAS_getKeyColumnName()
	{
		return _delegate.SAS_getKeyColumnName();
	}

	public void SAS_setKeyColumnName(String s)
	{
		_delegate.SAS_setKeyColumnName(s);
	}

	public String SAS_getKey()
	{
		return _delegate.SAS_getKey();
	}

	public void SAS_setKey(String s)
	{
		_delegate.SAS_setKey(s);
	}

	public String getKey()
	{
		return _delegate.getKey();
	}

	public void setKey(String s)
	{
		_delegate.setKey(s);
	}

	public String getKeyColumnName()
	{
		return _delegate.getKeyColumnName();
	}

	public void setKeyColumnName(String s)
	{
		_delegate.setKeyColumnName(s);
	}

	/**
	 * Termination and close calls only forward; this object keeps no open or closed flag. Calls
	 * made after close still reach the delegate, which decides how to respond.
	 */
	public void SAS_term()
	{
		_delegate.SAS_term();
	}

	public String SAS_getDataSet()
	{
		return _delegate.SAS_getDataSet();
	}

	public void SAS_setDataSet(String s)
	{
		_delegate.SAS_setDataSet(s);
	}

	public void SAS_close()
	{
		_delegate.SAS_close();
	}

	public String SAS_getRootNodeName()
	{
		return _delegate.SAS_getRootNodeName();
	}

	/**
	 * The byte array reference is handed on without copying. If the delegate keeps it, any later
	 * change the caller makes to the array is visible to the delegate.
	 */
	public void SAS_setWhere(byte as[])
	{
		_delegate.SAS_setWhere(as);
	}

	public String SAS_getURL()
	{
		return _delegate.SAS_getURL();
	}

	public void SAS_setURL(String s)
	{
		_delegate.SAS_setURL(s);
	}

	public String SAS_getTextColumnName()
	{
		return _delegate.SAS_getTextColumnName();
	}

	public void SAS_setTextColumnName(String s)
	{
		_delegate.SAS_setTextColumnName(s);
	}

	public String SAS_getLevelColumnName()
	{
		return _delegate.SAS_getLevelColumnName();
	}

	public void SAS_setLevelColumnName(String s)
	{
		_delegate.SAS_setLevelColumnName(s);
	}

	public String SAS_getIndexColumnName()
	{
		return _delegate.SAS_getIndexColumnName();
	}

	public void SAS_setIndexColumnName(String s)
	{
		_delegate.SAS_setIndexColumnName(s);
	}

	public String SAS_getURLColumnName()
	{
		return _delegate.SAS_getURLColumnName();
	}

	public void SAS_setURLColumnName(String s)
	{
		_delegate.SAS_setURLColumnName(s);
	}

	public String SAS_getDefaultImageColumnName()
	{
		return _delegate.SAS_getDefaultImageColumnName();
	}

	public void SAS_setDefaultImageColumnName(String s)
	{
		_delegate.SAS_setDefaultImageColumnName(s);
	}

	public String SAS_getDefaultImage()
	{
		return _delegate.SAS_getDefaultImage();
	}

	public void SAS_setDefaultImage(String s)
	{
		_delegate.SAS_setDefaultImage(s);
	}

	public String SAS_getExpandedImageColumnName()
	{
		return _delegate.SAS_getExpandedImageColumnName();
	}

	public void SAS_setExpandedImageColumnName(String s)
	{
		_delegate.SAS_setExpandedImageColumnName(s);
	}

	public String SAS_getExpandedImage()
	{
		return _delegate.SAS_getExpandedImage();
	}

	public void SAS_setExpandedImage(String s)
	{
		_delegate.SAS_setExpandedImage(s);
	}

	public byte[] SAS_getNameValuePairColumns()
	{
		return _delegate.SAS_getNameValuePairColumns();
	}

	public void SAS_setNameValuePairColumns(byte as[])
	{
		_delegate.SAS_setNameValuePairColumns(as);
	}

	/**
	 * Returns the delegate's array reference directly. The caller and the delegate may therefore
	 * see the same array.
	 */
	public byte[] SAS_getTreeNodes()
	{
		return _delegate.SAS_getTreeNodes();
	}

	public String SAS_validate()
	{
		return _delegate.SAS_validate();
	}

	/**
	 * Returns a double, unlike the String returned by the two validate methods. The value is
	 * passed back exactly as the delegate gives it.
	 */
	public double SAS_isValid()
	{
		return _delegate.SAS_isValid();
	}

	public String getDataSet()
	{
		return _delegate.getDataSet();
	}

	public void setDataSet(String s)
	{
		_delegate.setDataSet(s);
	}

	/**
	 * Like SAS_close, this changes nothing here, so the object stays usable as far as this class
	 * is concerned.
	 */
	public void close()
	{
		_delegate.close();
	}

	public String getRootNodeName()
	{
		return _delegate.getRootNodeName();
	}

	/**
	 * Same pass-through rule as SAS_setWhere: the array is neither checked for null nor copied
	 * before it reaches the delegate.
	 */
	public void setWhere(byte as[])
	{
		_delegate.setWhere(as);
	}

	public String getTextColumnName()
	{
		return _delegate.getTextColumnName();
	}

	public void setTextColumnName(String s)
	{
		_delegate.setTextColumnName(s);
	}

	public String getURL()
	{
		return _delegate.getURL();
	}

	public void setURL(String s)
	{
		_delegate.setURL(s);
	}

	public String getLevelColumnName()
	{
		return _delegate.getLevelColumnName();
	}

	public void setLevelColumnName(String s)
	{
		_delegate.setLevelColumnName(s);
	}

	public String getIndexColumnName()
	{
		return _delegate.getIndexColumnName();
	}

	public void setIndexColumnName(String s)
	{
		_delegate.setIndexColumnName(s);
	}

	public String getURLColumnName()
	{
		return _delegate.getURLColumnName();
	}

	public void setURLColumnName(String s)
	{
		_delegate.setURLColumnName(s);
	}

	public String getDefaultImageColumnName()
	{
		return _delegate.getDefaultImageColumnName();
	}

	public void setDefaultImageColumnName(String s)
	{
		_delegate.setDefaultImageColumnName(s);
	}

	public String getDefaultImage()
	{
		return _delegate.getDefaultImage();
	}

	public void setDefaultImage(String s)
	{
		_delegate.setDefaultImage(s);
	}

	public String getExpandedImageColumnName()
	{
		return _delegate.getExpandedImageColumnName();
	}

	public void setExpandedImageColumnName(String s)
	{
		_delegate.setExpandedImageColumnName(s);
	}

	public String getExpandedImage()
	{
		return _delegate.getExpandedImage();
	}

	public void setExpandedImage(String s)
	{
		_delegate.setExpandedImage(s);
	}

	public byte[] getNameValuePairColumns()
	{
		return _delegate.getNameValuePairColumns();
	}

	public void setNameValuePairColumns(byte as[])
	{
		_delegate.setNameValuePairColumns(as);
	}

	public byte[] getTreeNodes()
	{
		return _delegate.getTreeNodes();
	}

	/**
	 * Whatever String the delegate returns, including null, goes straight back to the caller.
	 */
	public String validate()
	{
		return _delegate.validate();
	}

	/**
	 * This null initializer runs before the constructor body, so the constructor's assignment is
	 * the value that stays. The field is private and never reassigned, so the delegate is fixed
	 * for the object's lifetime.
	 */
	private LevelTreeV2InterfaceOperations _delegate = null;
}
