/*
 * Lets a remote client use an extended tree object by passing every operation straight to a
 * delegate that implements the operations interface. The single delegate reference, set in the
 * constructor, is the only state, and each method is one call on it with the same arguments.
 * Results and exceptions come back as the delegate produces them. It offers everything the
 * version-two wrapper does, plus accessors for an object reference, access keys, tab index, image
 * alternative texts and titles. Each property appears in a SAS_-prefixed form and a plain form,
 * which call separate delegate methods.
 */
package com.ralnoro.sasserver.tree.corba.tree;

/**
 * Extending the generated base class means the delegate does not have to. Any object implementing
 * the version-three operations interface can be served this way.
 */
public class _tie_LevelTreeV3Interface
    extends _LevelTreeV3InterfaceImplBase
{

	/**
	 * No null check is made. A null argument is accepted here and causes NullPointerException on
	 * the first forwarded call.
	 */
	public _tie_LevelTreeV3Interface(LevelTreeV3InterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}

	/**
	 * Getter and setter share one name and differ only by parameter list. The no-argument form
	 * returns the reference the delegate holds; the one-argument form hands a new reference to the
	 * delegate.
	 */
	public org.omg.CORBA.Object superID()
	{
		return _delegate.superID();
	}

	public void superID(org.omg.CORBA.Object superID)
	{
		_delegate.superID(superID);
	}

	/**
	 * The SAS_ and plain access-key methods call different delegate members. Setting one through
	 * this class does not update the other unless the delegate links them.
	 */
	public String SAS_getAccessKeyColumnName()
	{
		return _delegate.SAS_getAccessKeyColumnName();
	}

	public void SAS_setAccessKeyColumnName(String s)
	{
		_delegate.SAS_setAccessKeyColumnName(s);
	}

	public String SAS_getAccessKey()
	{
		return _delegate.SAS_getAccessKey();
	}

	public void SAS_setAccessKey(String s)
	{
		_delegate.SAS_setAccessKey(s);
	}

	public String getAccessKeyColumnName()
	{
		return _delegate.getAccessKeyColumnName();
	}

	public void setAccessKeyColumnName(String s)
	{
		_delegate.setAccessKeyColumnName(s);
	}

	public String getAccessKey()
	{
		return _delegate.getAccessKey();
	}

	public void setAccessKey(String s)
	{
		_delegate.setAccessKey(s);
	}

	public String SAS_getTabIndexColumnName()
	{
		return _delegate.SAS_getTabIndexColumnName();
	}

	public void SAS_setTabIndexColumnName(String s)
	{
		_delegate.SAS_setTabIndexColumnName(s);
	}

	/**
	 * The tab index travels as a double in both directions. No rounding or range check happens
	 * here, so a fractional or negative value reaches the delegate unchanged.
	 */
	public double SAS_getTabIndex()
	{
		return _delegate.SAS_getTabIndex();
	}

	public void SAS_setTabIndex(double d)
	{
		_delegate.SAS_setTabIndex(d);
	}

	public String getTabIndexColumnName()
	{
		return _delegate.getTabIndexColumnName();
	}

	public void setTabIndexColumnName(String s)
	{
		_delegate.setTabIndexColumnName(s);
	}

	/**
	 * Mirrors SAS_getTabIndex, but calls the delegate's plain getter instead. The two can return
	 * different values if the delegate stores them separately.
	 */
	public double getTabIndex()
	{
		return _delegate.getTabIndex();
	}

	public void setTabIndex(double d)
	{
		_delegate.setTabIndex(d);
	}

	/**
	 * The alternative-text column name and the alternative text itself are separate properties.
	 * Each has its own SAS_ and plain getter and setter.
	 */
	public String SAS_getDefaultImageAltTextColNm()
	{
		return _delegate.SAS_getDefaultImageAltTextColNm();
	}

	public void SAS_setDefaultImageAltTextColNm(String s)
	{
		_delegate.SAS_setDefaultImageAltTextColNm(s);
	}

	public String SAS_getDefaultImageAltText()
	{
		return _delegate.SAS_getDefaultImageAltText();
	}

	public void SAS_setDefaultImageAltText(String s)
	{
		_delegate.SAS_setDefaultImageAltText(s);
	}

	public String getDefaultImageAltTextColNm()
	{
		return _delegate.getDefaultImageAltTextColNm();
	}

	public void setDefaultImageAltTextColNm(String s)
	{
		_delegate.setDefaultImageAltTextColNm(s);
	}

	public String getDefaultImageAltText()
	{
		return _delegate.getDefaultImageAltText();
	}

	public void setDefaultImageAltText(String s)
	{
		_delegate.setDefaultImageAltText(s);
	}

	/**
	 * The expanded-image alternative text follows the same four-method pattern as the
	 * default-image alternative text above.
	 */
	public String SAS_getExpandedImageAltTextColNm()
	{
		return _delegate.SAS_getExpandedImageAltTextColNm();
	}

	public void SAS_setExpandedImageAltTextColNm(String s)
	{
		_delegate.SAS_setExpandedImageAltTextColNm(s);
	}

	public String SAS_getExpandedImageAltText()
	{
		return _delegate.SAS_getExpandedImageAltText();
	}

	public void SAS_setExpandedImageAltText(String s)
	{
		_delegate.SAS_setExpandedImageAltText(s);
	}

	public String getExpandedImageAltTextColNm()
	{
		return _delegate.getExpandedImageAltTextColNm();
	}

	public void setExpandedImageAltTextColNm(String s)
	{
		_delegate.setExpandedImageAltTextColNm(s);
	}

	public String getExpandedImageAltText()
	{
		return _delegate.getExpandedImageAltText();
	}

	public void setExpandedImageAltText(String s)
	{
		_delegate.setExpandedImageAltText(s);
	}

	/**
	 * The title column name and the title value are forwarded independently. This class does not
	 * enforce which of the two takes effect.
	 */
	public String SAS_getTitleColumnName()
	{
		return _delegate.SAS_getTitleColumnName();
	}

	public void SAS_setTitleColumnName(String s)
	{
		_delegate.SAS_setTitleColumnName(s);
	}

	public String SAS_getTitle()
	{
		return _delegate.SAS_getTitle();
	}

	public void SAS_setTitle(String s)
	{
		_delegate.SAS_setTitle(s);
	}

	public String getTitleColumnName()
	{
		return _delegate.getTitleColumnName();
	}

	public void setTitleColumnName(String s)
	{
		_delegate.setTitleColumnName(s);
	}

	public String getTitle()
	{
		return _delegate.getTitle();
	}

	public void setTitle(String s)
	{
		_delegate.setTitle(s);
	}

	/**
	 * The methods from here on match those of the version-two wrapper one for one. They forward in
	 * the same way, but to a version-three delegate.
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
	 * Termination only forwards. This object keeps no flag, so later calls still go to the
	 * delegate.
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
	 * The byte array is passed on by reference with no copy. Changes the caller makes afterwards
	 * are visible to a delegate that kept it.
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
	 * The delegate's array is returned as is, so caller and delegate may share it.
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
	 * This returns a double, while SAS_validate returns a String. Each value is returned
	 * untouched.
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
	 * Closing does not detach the delegate. Calls made afterwards are still forwarded.
	 */
	public void close()
	{
		_delegate.close();
	}

	public String getRootNodeName()
	{
		return _delegate.getRootNodeName();
	}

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

	/**
	 * Same sharing rule as SAS_getTreeNodes: the array is not copied before it is returned.
	 */
	public byte[] getTreeNodes()
	{
		return _delegate.getTreeNodes();
	}

	public String validate()
	{
		return _delegate.validate();
	}

	/**
	 * The field initializer runs before the constructor body, so the null is immediately replaced
	 * by the constructor argument. The field is private and never reassigned, so one object always
	 * serves the same delegate.
	 */
	private LevelTreeV3InterfaceOperations _delegate = null;
}
