/*
 * Wraps a ResourceBundle for looking up localised strings and values derived from them. The bundle
 * is either named directly or derived as PropertyBundle in the package of a given class, in the
 * default or a given locale. getString returns null for a missing key, and the other getters build
 * on it.
 */
package com.ralnoro.editor;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.StringCharacterIterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class CodeEditorResource
{

	protected ResourceBundle m_bundle;

	public CodeEditorResource(Class source)
	{
		String strClassName = source.getName();
		// For com.ralnoro.editor.CodeEditorOptionsDialog this yields the bundle
		// com.ralnoro.editor.PropertyBundle; the class must be in a named package for the
		// substring to work.
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		m_bundle = getBundle(strPackageName + ".PropertyBundle", Locale.getDefault());
	}

	public CodeEditorResource(String resourceFileName)
	{
		m_bundle = getBundle(resourceFileName, Locale.getDefault());
	}

	public CodeEditorResource(Class source, Locale locale)
	{
		String strClassName = source.getName();
		String strPackageName = strClassName.substring(0, strClassName.lastIndexOf('.'));
		m_bundle = getBundle(strPackageName + ".PropertyBundle", locale);
	}

	public ResourceBundle getBundle(String baseName, Locale locale)
	{
		return PropertyResourceBundle.getBundle(baseName, locale);
	}

	public char getChar(String strkey)
	{
		String sValue = getString(strkey);
		StringCharacterIterator sci = new StringCharacterIterator(sValue);
		return sci.first();
	}

	/**
	 * Parses with a default-locale NumberFormat, which reads only the leading number, so "12
	 * lines" gives 12; a value that fails to parse prints a stack trace and yields 0.
	 */
	public int getInteger(String strkey)
	{
		String strTemp = getString(strkey);
		int ret_val = 0;

		try
		{
			NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
			Number n = nf.parse(strTemp);
			ret_val = n.intValue();
		}// end try
		catch (Exception ex)
		{
			ex.printStackTrace();
		}// end catch
		return ret_val;
	}

	public String getString(String strkey)
	{
		String sValue;
		try
		{
			// A missing key yields null instead of a MissingResourceException.
			sValue = m_bundle.getString(strkey);
		}
		catch (MissingResourceException ex)
		{
			sValue = null;
		}
		return sValue;
	}

	/**
	 * Fills {0} of the pattern with the string form of param1, which must not be null.
	 */
	public String getMessageString(String patternKey, Object param1)
	{
		String pattern = getString(patternKey);
		Object[] objs =
		{
			param1.toString()
		};
		return MessageFormat.format(pattern, objs);
	}// end of getMessageString

	/**
	 * Same as getMessageString, but fills {0} and {1} from the two parameters.
	 */
	public String messageString(String patternKey, Object param1, Object param2)
	{
		String pattern = getString(patternKey);
		Object[] objs =
		{
			param1.toString(), param2.toString()
		};
		return MessageFormat.format(pattern, objs);
	}// end of messageString
}
