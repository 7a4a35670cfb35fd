package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.html.FontPicker;
import com.ralnoro.servlet.tbeans.models.FontPickerModel;

import javax.servlet.jsp.JspException;

/**
 * Tag wrapper for the {@link com.ralnoro.servlet.tbeans.html.FontPicker} class
 */
public class FontPickerTag
	extends BaseTransformationBodyTag
{


	/**
	 * Creates an instance of the wrapped class obj.
	 *
	 * @return the Tag Handler if the object was created successfully or not.
	 * @exception JspException encounters any JSP exception.
	 */
	public int doStartTag ( ) throws JspException
	{
		// A class name given on the tag wins; the FontPicker class is only the default.
		if ( getWrappedClassName() == null )
			setWrappedClassName( "com.ralnoro.servlet.tbeans.html.FontPicker" );

		return super.doStartTag();
	}

	/**
	 * Initializes the common set of attributes.
	 */
	protected void initialize( boolean clearAllAttributes )
	{
		super.initialize( clearAllAttributes );
		if ( clearAllAttributes )
		{
			model = null;
		}
	}

	/**
	 * A {@link com.ralnoro.servlet.tbeans.html.FontPicker} Model's search key in page, request, session or application scope.
	 *
	 * <p>expression: <b>no</b>
	 * @param model a String object which the {@link com.ralnoro.servlet.tbeans.html.FontPicker} Model search key in page, request, session or application scope
	 */
	public void setModel ( String model )
	{
		this.model = model;
	}

	/**
	 * Returns the value of the model attribute property.
	 * @return the value of the model attribute property, a String object which the {@link com.ralnoro.servlet.tbeans.html.FontPicker} Model search key in page, request, session or application scope
	 *
	 * @see #setModel
	 */
	public String getModel()
	{
		return this.model;
	}

	/**
	 * Any failure, including a failed cast or lookup, is rethrown as a JspException carrying only
	 * the message text.
	 */
	protected void applyAttributes() throws JspException
	{
		try
		{
			super.applyAttributes();

			FontPicker fp = (FontPicker)getWrappedObject();
		// An empty or missing model key leaves the FontPicker's own model untouched.
		if ( this.model != null && this.model.length() > 0 )
		{
			// The key is looked up in the page, request, session and application scopes; the
			// result must be a FontPickerModel or the cast fails.
			FontPickerModel obj = (FontPickerModel)searchContext( this.model );
			validate( obj, this.model );
			fp.setModel( obj );
		}
		}
		catch ( Exception e )
		{
			throw new JspException( e.toString() );
		}
	}

	/** The FontPicker Model search key. */
	private String model;
}
