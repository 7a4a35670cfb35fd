/*
 * Resource bundle from Java font names to the native names under which FontPCL stores its loaded
 * typefaces; FontPCL uses this class as its default map. Keys contain no spaces, because
 * FontPCL.decode builds its key from the font name and style string with spaces replaced. The
 * generic names Serif, SansSerif, Dialog and DialogInput map onto the same three native families
 * as the named fonts.
 */
package com.klg.jclass.page.pcl;

import java.util.ListResourceBundle;

public class JCPCLFontMap extends ListResourceBundle {
    // Maps java font names and styles to the native PCL typeface names.

    static final Object[][] contents = {
	{"Times",				"M Times New"},
	{"Times-Bold",				"M Times New Bd"},
	{"Times-Italic",			"M Times New It"},
	{"Times-BoldItalic",			"M Times New BdIt"},
	{"TimesRoman",				"M Times New"},
	{"TimesRoman-Bold",			"M Times New Bd"},
	{"TimesRoman-Italic",			"M Times New It"},
	{"TimesRoman-BoldItalic",		"M Times New BdIt"},
	{"Times_New_Roman",			"M Times New"},
	{"Times_New_Roman-Bold",		"M Times New Bd"},
	{"Times_New_Roman-Italic",		"M Times New It"},
	{"Times_New_Roman-BoldItalic",		"M Times New BdIt"},
	{"Helvetica",				"M Arial"},
	{"Helvetica-Bold",			"M Arial Bd"},
	{"Helvetica-Italic",			"M Arial It"},
	{"Helvetica-BoldItalic",		"M Arial BdIt"},
	{"Arial",				"M Arial"},
	{"Arial-Bold",				"M Arial Bd"},
	{"Arial-Italic",			"M Arial It"},
	{"Arial-BoldItalic",			"M Arial BdIt"},
	{"Courier",				"Courier"},
	{"Courier-Bold",			"Courier       Bd"},
	{"Courier-Italic",			"Courier       It"},
	{"Courier-BoldItalic",			"Courier     BdIt"},
	{"Courier_New",				"Courier"},
	{"Courier_New-Bold",			"Courier       Bd"},
	{"Courier_New-Italic",			"Courier       It"},
	{"Courier_New-BoldItalic",		"Courier     BdIt"},
	{"Serif",				"M Times New"},
	{"Serif-Bold",				"M Times New Bd"},
	{"Serif-Italic",			"M Times New It"},
	{"Serif-BoldItalic",			"M Times New BdIt"},
	{"SansSerif",				"M Arial"},
	{"SansSerif-Bold",			"M Arial Bd"},
	{"SansSerif-Italic",			"M Arial It"},
	{"SansSerif-BoldItalic",		"M Arial BdIt"},
	{"Dialog",				"M Arial"},
	{"Dialog-Bold",				"M Arial Bd"},
	{"Dialog-Italic",			"M Arial It"},
	{"Dialog-BoldItalic",			"M Arial BdIt"},
	{"DialogInput",				"Courier"},
	{"DialogInput-Bold",			"Courier       Bd"},
	{"DialogInput-Italic",			"Courier       It"},
	{"DialogInput-BoldItalic",		"Courier     BdIt"},
    };

    /**
     * Values must match FontPCL's font table keys character for character, including the runs of
     * spaces in the Courier names, because decode looks each value up directly and casts the
     * result.
     */
    public Object[][] getContents() {
	return contents;
    }
}
