/*
 * Maps Java font names, optionally suffixed with a style, to the names of the standard Adobe base
 * fonts, exposed as a ListResourceBundle so callers look names up by key. Several Java families
 * share one Adobe family: Arial, Dialog and SansSerif resolve to Helvetica, DialogInput and
 * Courier_New to Courier, and Serif, TimesRoman and Times_New_Roman to Times. A key absent from
 * the table makes a ResourceBundle lookup throw MissingResourceException.
 */
package com.klg.jclass.page.adobe;

import java.util.ListResourceBundle;

/**
 * Resource bundle for mapping JCFont to the appropriate Adobe type fonts.
 * All keys for the standard java fonts SHOULD be maintained before adding custom fonts.
 * <p>
 * 
 */

public class JCAdobeFontMap 
        extends ListResourceBundle {
            
    /**
     * Hands ListResourceBundle the static table below, which it turns into its key lookup the
     * first time the bundle is queried.
     */
    public Object[][] getContents() {
        
        return contents;
    }
    
    /**
     * Each row is {key, Adobe name}; keys are family plus "-Bold", "-Italic" or "-BoldItalic",
     * with underscores for spaces, and italic becomes Oblique for Helvetica and Courier, so
     * "Arial-Italic" yields "Helvetica-Oblique".
     */
    static final Object[][] contents = {
        {"Times",				"Times-Roman"},
        {"Times-Bold",			"Times-Bold"},
        {"Times-Italic",		"Times-Italic"},
        {"Times-BoldItalic",		"Times-BoldItalic"},
        {"TimesRoman",			"Times-Roman"},
        {"TimesRoman-Bold",		"Times-Bold"},
        {"TimesRoman-Italic",		"Times-Italic"},
        {"TimesRoman-BoldItalic",	"Times-BoldItalic"},
        {"Times_New_Roman",		"Times-Roman"},
        {"Times_New_Roman-Bold",	"Times-Bold"},
        {"Times_New_Roman-Italic",	"Times-Italic"},
        {"Times_New_Roman-BoldItalic","Times-BoldItalic"},
        {"Helvetica",			"Helvetica"},			
        {"Helvetica-Bold",		"Helvetica-Bold"},		
        {"Helvetica-Italic",		"Helvetica-Oblique"},	
        {"Helvetica-BoldItalic",	"Helvetica-BoldOblique"},
        {"Arial",				"Helvetica"},
        {"Arial-Bold",			"Helvetica-Bold"},		
        {"Arial-Italic",			"Helvetica-Oblique"},	
        {"Arial-BoldItalic",		"Helvetica-BoldOblique"},
        {"Courier",				"Courier"},	
        {"Courier-Bold",			"Courier-Bold"},		
        {"Courier-Italic",		"Courier-Oblique"},	
        {"Courier-BoldItalic",	"Courier-BoldOblique"},
        {"Courier_New",			"Courier"},
        {"Courier_New-Bold",		"Courier-Bold"},		
        {"Courier_New-Italic",	"Courier-Oblique"},	
        {"Courier_New-BoldItalic","Courier-BoldOblique"},
        {"Dialog",				"Helvetica"},			
        {"Dialog-Bold",			"Helvetica-Bold"},		
        {"Dialog-Italic",			"Helvetica-Oblique"},	
        {"Dialog-BoldItalic",		"Helvetica-BoldOblique"},
        {"DialogInput",			"Courier"},	
        {"DialogInput-Bold",		"Courier-Bold"},		
        {"DialogInput-Italic",	"Courier-Oblique"},	
        {"DialogInput-BoldItalic","Courier-BoldOblique"},
        {"Serif",				"Times-Roman"},
        {"Serif-Bold",			"Times-Bold"},
        {"Serif-Italic",			"Times-Italic"},
        {"Serif-BoldItalic",		"Times-BoldItalic"},
        {"SansSerif",			"Helvetica"},	
        {"SansSerif-Bold",		"Helvetica-Bold"},		
        {"SansSerif-Italic",		"Helvetica-Oblique"},	
        {"SansSerif-BoldItalic",	"Helvetica-BoldOblique"},
    };
}
