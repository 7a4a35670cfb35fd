/*
 * Read-only font view giving size, family per locale or as a LocalizableString, and bold, italic
 * and underline flags.
 */
package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;

@SASScope
public interface FontInfoInterface
{
	public int getFontSize();
	public String getFontFamily ( Locale locale );
	public LocalizableString getFontFamily();
	public boolean isBold();
	public boolean isItalic();
	public boolean isUnderline();
}
