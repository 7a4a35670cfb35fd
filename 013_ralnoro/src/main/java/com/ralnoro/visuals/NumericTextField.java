package com.ralnoro.visuals;

import com.ralnoro.awt.TextField;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.util.validators.IntegerStringValidator;

/**
 * Text field that accepts integers by default, reporting invalid input in a message box.
 */
public class NumericTextField
extends TextField
{
	public NumericTextField()
	{
		super();
		commonInit();
	}
	
	public NumericTextField(String text)
	{
		super(text);
		commonInit();
	}
	
	public NumericTextField(String text, int columns)
	{
		super(text, columns);
		commonInit();
	}
	/**
	 * A validator or error handler already set, for example by the superclass constructor, is
	 * kept. Defaults fill only the ones that are missing.
	 */
	protected void commonInit()
	{
		if (getValidator() == null)
		{
			IntegerStringValidator validator = new IntegerStringValidator();
			setValidator(validator);	
		}
	
		if (getErrorHandler() == null)
		{
			MessageBoxErrorHandler errorHandler = new MessageBoxErrorHandler();
			setErrorHandler(errorHandler);
		}
	}
	
	/**
	 * Static value used as the default width for <code>NumericTextField</code>
	 * instances.
	 */
	static int defaultWidth = 124;
	
	/**
	 * Static value used as the default height for <code>NumericTextField</code>
	 * instances.
	 */
	static int defaultHeight = 23;
	
	/** Get the default width for new <code>NumericTextField</code> instances. */
	public static int getDefaultWidth()
	{
		return defaultWidth;
	}
	
	/** Set the default width for new <code>NumericTextField</code> instances. */
	public static synchronized void setDefaultWidth(int newDefaultWidth)
	{
		defaultWidth = newDefaultWidth;
	}
	
	/** Get the default height for new <code>NumericTextField</code> instances. */
	public static int getDefaultHeight()
	{
		return defaultHeight;
	}
	
	/** Set the default height for new <code>NumericTextField</code> instances. */
	public static synchronized void setDefaultHeight(int newDefaultHeight)
	{
		defaultHeight = newDefaultHeight;
	}
	
	/**
	 * No extra property metadata is declared; text is both the default input and the default
	 * output property.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] propertyMetadata = new String[0][][];
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.shortDescription = "SAS AWT-derived single-line text field with integer validation";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}

	static final long serialVersionUID = -5060591344328693626L;
}
