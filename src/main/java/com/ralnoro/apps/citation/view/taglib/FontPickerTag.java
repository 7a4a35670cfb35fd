package com.ralnoro.apps.citation.view.taglib;

import com.ralnoro.apps.citation.model.fontchooser.FontChooserFactory;
import com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface;
import com.ralnoro.apps.citation.model.fontchooser.WRSFontInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Support of the font pickers of the pages: the fonts offered come from the server's or the
 * browser's font list.
 */
public class FontPickerTag
{
    /** Font set of the fonts the server draws with (graphs, exported documents). */
    public static final String SERVER_FONTS = "server";
    /** Font set of the fonts the browser draws with. */
    public static final String CLIENT_FONTS = "client";

    /**
     * @param fontName a font name as stored in a report (an actual name or a shown name)
     * @param fontSet {@link #SERVER_FONTS} or {@link #CLIENT_FONTS}
     * @return the actual name of the font of the set that the name stands for, compared without
     *         regard to case; the name itself when the set has no such font
     */
    public static String checkActualFontName(String fontName, String fontSet, HttpServletRequest request)
    {
        // Null or empty names come back unchanged, without looking up the session or any font
        // list.
        if (fontName == null || fontName.length() == 0)
            return fontName;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        Locale locale = L10N.getLocale(smgr);
        FontChooserInterface chooser = FontChooserFactory.getInstance();
        // Any set other than SERVER_FONTS, null included, is matched against the client fonts.
        List fonts = SERVER_FONTS.equalsIgnoreCase(fontSet)
            ? chooser.getListOfServerFonts(smgr, locale, null, null)
            : chooser.getListOfClientFonts(smgr, locale, null, null);
        if (fonts == null)
            return fontName;
        for (Iterator it = fonts.iterator(); it.hasNext();)
        {
            WRSFontInterface font = (WRSFontInterface)it.next();
            // A font matches on its actual, shown or localized name. The first match in list order
            // wins.
            if (fontName.equalsIgnoreCase(font.getActualFont()) || fontName.equalsIgnoreCase(font.getDisplayFont())
                || fontName.equalsIgnoreCase(font.getL10NFontName(smgr)))
                return font.getActualFont();
        }
        // With no match the stored name is kept, so a font unknown to this set still reaches the
        // page.
        return fontName;
    }
}
