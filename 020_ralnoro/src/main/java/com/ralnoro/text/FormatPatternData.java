/*
 * Holds an NLFormats pattern, a SimpleDateFormat and an isEnUs flag as one record.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.SimpleDateFormat;

@SASScope
class FormatPatternData
{
	NLFormats.FormatPattern formatPattern;
	SimpleDateFormat fmt;
	boolean isEnUs;
}
