package com.ralnoro.apps.citation.model.fontchooser;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.ResourceManager;
import com.ralnoro.apps.citation.util.sgml.AttributeInterface;
import com.ralnoro.apps.citation.util.sgml.ElementFactory;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.SGMLException;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class builds the font list for getFonts().
 * 
 */
final class FontListBuilder {

    // error handling: these constants do not need to be localized
    private static final String _MISSING_ATTRIBUTE_FMT_STRING =
                            "wrs.model.fontchooser.error.font.missing.attribute.fmt.txt";
    private static final String _FILE_ERROR_FMT_STRING        =
                            "wrs.model.fontchooser.error.reading.font.list.fmt.txt";
    private static final String _DISCARDED_FONTS_FMT_STRING   =
                            "wrs.model.fontchooser.discarded.fonts.fmt.txt";


    // element tags: these constants do not need to be localized
    private static final String _FONT_TAG            = "font";
    private static final String _ACTUALFONT_ATTRIBUTE = "actualfont";
    private static final String _DISPLAYFONT_ATTRIBUTE = "displayfont";
    private static final String _DISPLAYKEY_ATTRIBUTE = "displaykey";
    private static final String _LOCALE_ATTRIBUTE     = "locale";
    private static final String _SUPPRESSED_TAG      = "suppress";
    private static final String _FONTS_ATTRIBUTE       = "fonts";

    private String _shippedFontFileName;
    private File   _customerFontFile;
    private SessionScopeManager _session;
    private FontCollective _fonts;
    private int _suppressedFontCount = 0;
    private boolean _allFontsHaveActualFonts = true;
    private boolean _allFontsHaveDisplayFonts = true;

    /**
     * Create the font list builder for the supplied font files.
     *
     * @param session the source of the user specific processing.
     * @param shippedFontFileName the filename of the system-shipped font list.
     * @param customerFontFile the File (or null) of the customer's override
     * font list.
     */
    FontListBuilder(SessionScopeManager session,
                    String shippedFontFileName,
                    File   customerFontFile) 
    {
        _session = session;
        _shippedFontFileName = shippedFontFileName;
        _customerFontFile = customerFontFile;
        _fonts = null;
    }

    /**
     * Returns the font collective extracted from the system and customer
     * font files.
     *
     * @return font collective extracted from the system and customer files.
     */
    final FontCollective getFonts() {
        populateFontCollective();
        return _fonts;
    }

    /**
     * Extracts the target fonts from the system and customer font lists.
     */
    private void populateFontCollective() throws NullPointerException {
        // The collective is built once per builder; later calls return the same instance.
        if (null != _fonts) {
            return;
        }

        FontCollective fonts           = new FontCollective();
        Set       suppressedFonts = new HashSet();
        
        // process the customer file if available; the shipped file is read
        // unless the customer file suppresses all fonts
        if (processXMLFile(fonts, _customerFontFile, 30000, suppressedFonts)) {
            // A "*" suppress entry in the customer file skips the shipped file entirely, leaving
            // only the customer's fonts.
            processXMLStream(
                        fonts, 
                        ResourceManager.openStream(_shippedFontFileName),
                        20000,
                        suppressedFonts);
        }

        _fonts = fonts;
    }

    /**
     * Parses and adds the font data from fontFile to the fonts collective.
     * Named fonts are not added if those fonts are suppressed, see the
     * suppress element.
     *
     * @param fonts the collection of fonts data to populate.
     * @param fontFile the File to parse.
     * @param logLevel the log level to use if errors occur (for example,
     *            do not bother the user if using the system file).
     * @param suppressedFonts lookup table for fonts that are not to be
     *            included in the final collective.
     *
     * @return false only if a suppress element suppressed all fonts.
     */
    private boolean processXMLFile(
            FontCollective fonts,
            File fontFile,
            int logLevel,
            Set suppressedFonts) 
    {
        if (null == fontFile) {
            return true;
        }

        ElementInterface topElement = null;

        try {
            topElement = ElementFactory.getSAXElementFactory()
                    .createTopElement(fontFile);
        } catch (SGMLException e) {
            Log log = getLog();
            if (log.willLog(30000)) {
                L10N l10n      = getL10N();
                String msgtext =
                        l10n.processFormat(_FILE_ERROR_FMT_STRING,
                                getFontFileName(),
                                e.getLocalizedMessage(l10n));
                log.log(30000, msgtext);
            }
            // On a parse error, whatever was parsed before the failure is still used, so part of a
            // damaged file can still contribute fonts.
            topElement = e.getPartialResults();
        }

        // No top element at all is treated like a missing file: nothing is added and nothing is
        // suppressed.
        if (null == topElement) {
            return true;
        }

        collectFonts(fonts, logLevel, suppressedFonts, topElement.getChildElements(_FONT_TAG));
        // Suppress entries are collected after this file's fonts, so they only affect files
        // processed later.
        return collectSuppressedFontNames(suppressedFonts, topElement.getChildElements(_SUPPRESSED_TAG));
    }
    
    private boolean processXMLStream(
            FontCollective fonts,
            InputStream fontStream,
            int logLevel,
            Set suppressedFonts)
    {
        if (null == fontStream) {
            return true;
        }
        
        ElementInterface topElement = null;
        
        try {
            topElement = ElementFactory.getSAXElementFactory()
                .createTopElement(fontStream);
        } catch (SGMLException e) {
            Log log = getLog();
            if (log.willLog(30000)) {
                L10N l10n      = getL10N();
                String msgtext =
                        l10n.processFormat(_FILE_ERROR_FMT_STRING,
                                getFontFileName(),
                                e.getLocalizedMessage(l10n));
                log.log(30000, msgtext);
            }
            topElement = e.getPartialResults();
        }

        if (null == topElement) {
            return true;
        }

        collectFonts(fonts, logLevel, suppressedFonts, topElement.getChildElements(_FONT_TAG));
        return collectSuppressedFontNames(suppressedFonts, topElement.getChildElements(_SUPPRESSED_TAG));
    }


    /**
     * Parses the font entries and adds those that are not suppressed to the
     * collective.
     *
     * @param fonts the collection of fonts data to populate.
     * @param logLevel the log level to use if errors occur (for example,
     *            do not bother the user if using the system file).
     * @param suppressedFonts lookup table for fonts that are not to be
     *            included in the final collective.
     * @param fontElements the source of the actual font entries to add to the
     *            collective.
     */
    private void collectFonts(
            FontCollective fonts,
            int logLevel,
            Set suppressedFonts,
            List fontElements) 
    {
        int      expectedFontCount = fontElements.size();

        // initialize the count of suppressed font entries and the flags.
        _suppressedFontCount = 0;
        _allFontsHaveActualFonts = true;
        _allFontsHaveDisplayFonts = true;

        Iterator iter = fontElements.iterator();
        while (iter.hasNext()) {
            ElementInterface fontElement = (ElementInterface)iter.next();

            processFontElement(fonts, suppressedFonts, fontElement);
        }
        // log if some font elements are missing actual/display font entries.
        processMissingAttribute(_ACTUALFONT_ATTRIBUTE, ! _allFontsHaveActualFonts);
        processMissingAttribute(_DISPLAYFONT_ATTRIBUTE, ! _allFontsHaveDisplayFonts);
        // Fonts the collective did not keep are reported as discarded. For example, 10 elements
        // with 2 suppressed expect 8; if only 7 remain, 7 versus 8 is logged. fontCount covers the
        // whole collective, so when fonts were already added from another file the counts can
        // differ even though nothing was dropped here.
        processDiscardedElements(fonts.fontCount(),
                expectedFontCount - _suppressedFontCount, logLevel);
    }

    /**
     * Parse the individual font element and insert the font into the collective.
     *
     * @param fonts the collection of fonts data to be populated.
     * @param suppressedFonts the collection of fonts to be suppressed.
     * @param fontElement the current element corresponding to a font entry.
     */
    private void processFontElement(
            FontCollective fonts, Set suppressedFonts, ElementInterface fontElement) {
        WRSFont font = new WRSFont();
        boolean fontHasActualFont;

        fontHasActualFont = setActualFont(fontElement, font);

        _allFontsHaveActualFonts &= fontHasActualFont;

        _allFontsHaveDisplayFonts &= setDisplayFont(fontElement, font);

        setDisplayKey(fontElement, font);

        setLocale(fontElement, font);

        // A font without an actual name is never suppressed, because suppression matches on the
        // actual name.
        if (fontHasActualFont && suppressedFonts.contains(font.getActualFont())) {
            // track how many items are being suppressed
            _suppressedFontCount++;
        } else {
            fonts.addFont(font, _session);
        }

    }

    /**
     * @param suppressedFonts the accumulated collection of suppressed fonts.
     *              Additional fonts to suppress are added to this collection.
     * @param suppressElements the list of supress entries.
     *
     * @return true     if and only if an asterisk was not found.
     */
    private static boolean collectSuppressedFontNames(Set suppressedFonts,
            List suppressElements) {
        boolean suppressAll = false;
        Iterator          iter = suppressElements.iterator();

        while (iter.hasNext()) {
            ElementInterface suppressedElement      =
                    (ElementInterface)iter.next();

            List attributes =
                    suppressedElement.getAttributes();

            // A suppress element without a fonts attribute yields an empty string, which adds no
            // names.
            String         suppressedFontNames = "";
            Iterator       iterator            = attributes.iterator();

            while (iterator.hasNext()) {
                AttributeInterface attribute = (AttributeInterface)iterator.next();

                if (attribute.getName().equals(_FONTS_ATTRIBUTE)) {
                    suppressedFontNames = attribute.getValue().trim();
                    break;
                }
            }

            // Only a value that is exactly "*" after trimming suppresses all fonts; "*" inside a
            // list such as "Arial,*" is taken as a literal font name.
            if ("*".equals(suppressedFontNames)) {
                suppressAll = true;
            } else {
                addSuppressedFontName(suppressedFonts, suppressedFontNames);
            }

        }
        return !suppressAll;
    }


    private static void addSuppressedFontName(Set suppressedFonts,
        String suppressedFontNames) {
        StringTokenizer tokenizer =
                new StringTokenizer(suppressedFontNames, ",");

        while (tokenizer.hasMoreTokens()) {
            // Tokens are trimmed but not checked for blanks, so a whitespace-only token adds an
            // empty name to the set.
            suppressedFonts.add(tokenizer.nextToken().trim());
        }
    }


    /**
     * Sets the supported locale on the font from the current element.
     *
     * @param fontElement
     *                  the current font element.
     * @param font  the current font being processed.
     */
    private static void setLocale(ElementInterface fontElement, WRSFont font) {
        font.setLocale(fontElement.getAttribute(_LOCALE_ATTRIBUTE));
    }

    /**
     * Sets the display key on the font from the current element.
     *
     * @param fontElement
     *            the current font element.
     * @param font        the current font being processed.
     */
    private static void setDisplayKey(ElementInterface fontElement, WRSFont font) {
        font.setDisplayKey(fontElement.getAttribute(_DISPLAYKEY_ATTRIBUTE));
    }

    /**
     * Sets the display font on the font from the current element.
     *
     * @param fontElement
     *            the current font element.
     * @param font  the current font being processed.
     *
     * @return the result of whether the display font was set.
     */
    private static boolean setDisplayFont(ElementInterface fontElement, WRSFont font) {
        String displayFont = fontElement.getAttribute(_DISPLAYFONT_ATTRIBUTE);
        return font.setDisplayFont(displayFont);
    }

    /**
     * Sets the actual font on the font from the current element.
     *
     * @param fontElement
     *                  the current font element.
     * @param font  the current font being processed.
     *
     * @return the result of whether the actual font was set.
     */
    private static boolean setActualFont(ElementInterface fontElement, WRSFont font) {
        String actualFont = fontElement.getAttribute(_ACTUALFONT_ATTRIBUTE);
        return font.setActualFont(actualFont);
    }


    /**
     * Based on the number of processed font elements, this will log a message
     * that some number of elements were discarded.
     *
     * @param   actualFontCount the number of actual font elements loaded.
     * @param   expectedFontCount the number of font elements found in the file (xml).
     * @param   logLevel the log level to use for the message.
     */
    private void processDiscardedElements(int actualFontCount,
            int expectedFontCount,
            int logLevel) {
        Log log = getLog();
        // A message is logged only when the counts differ and the log accepts the level the caller
        // passed in.
        if (actualFontCount != expectedFontCount && log.willLog(logLevel)) {
            String msgtext = getL10N().processFormat(_DISCARDED_FONTS_FMT_STRING,
                    actualFontCount,
                    expectedFontCount);
            log.log(logLevel, msgtext);
        }
    }

    /**
     * Returns the calling session's log object.
     *
     * @return the calling session's log object.
     */
    private Log getLog() {
        return _session.getLog(this);
    }

    /**
     * Logs a missing attribute message if the flag indicates there is a
     * missing attribute.
     *
     * @param attributename
     *            the current attribute being tested.
     * @param problemExists
     *            true if the attribute is missing (so log it).
     */
    private void processMissingAttribute(String attributename, boolean problemExists) {
        Log log = getLog();
        if (problemExists && log.willLog(30000)) {
            String msgtext =
                    getL10N().processFormat(_MISSING_ATTRIBUTE_FMT_STRING,
                            getFontFileName(),
                            attributename);
            log.log(30000, msgtext);
        }
    }

    /**
     * Returns the calling session's localization object.
     *
     * @return the calling session's localization object.
     */
    private L10N getL10N() {
        return _session.getL10N();
    }

    /**
     * @return the shipped font file name.
     */
    private String getFontFileName() {
        return _shippedFontFileName;
    }

}
