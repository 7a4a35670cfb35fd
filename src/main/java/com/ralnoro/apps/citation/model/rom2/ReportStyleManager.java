package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The report-wide style settings of a report: its style scheme, alignment, background color and
 * how the filter information of its tables and graphs is shown. Style values that take building
 * an effective style are cached per report until the report's styles change.
 */
public class ReportStyleManager {

    /** The elements whose filter information (display filter) the report shows or hides. */
    private static final String[] FILTERED_ELEMENTS = { "Table", "Graph", "LinkedContainer" };

    /**
     * Any visibility value other than this one, including none at all, is read as hidden.
     */
    private static final String VISIBLE = "visible";

    private static final String HIDDEN = "hidden";

    /** Cached style values by report: property key to value. */
    private static final Map _styleCache = Collections.synchronizedMap(new WeakHashMap());

    private final CitationReport _report;

    public ReportStyleManager(CitationReport report) {
        _report = report;
    }

    /** Forgets the cached style values of the report. */
    public static void clearStyleCacheForReportElementAndDescendants(SASReport report) {
        // Entries are keyed by the report model itself. The weak map drops them once that model is
        // no longer reachable, so clearing here only matters while the report is still in use.
        if (report != null)
            _styleCache.remove(report);
    }

    /**
     * @return the identifiers of the style schemes the application installs; the configured
     *         default scheme comes first
     */
    public static List getDefaultStyleSchemeIdentifiers(Locale locale) {
        // A fresh, modifiable list is built on each call, so the reordering below and any change
        // by the caller touch nothing shared.
        List ids = new ArrayList(Arrays.asList(new String[] { WRSReportUtil.STYLE_PLATEAU, WRSReportUtil.STYLE_SEASIDE,
            WRSReportUtil.STYLE_MEADOW, WRSReportUtil.STYLE_FESTIVAL }));
        String defaultStyle = WRSReportUtil.DEFAULT_STYLE;
        if (defaultStyle != null) {
            // The default is removed before it is put first so it is never listed twice. A default
            // that is not one of the four is still put first.
            ids.remove(defaultStyle);
            ids.add(0, defaultStyle);
        }
        return ids;
    }

    /** @return the installed schemes, each with the text and background color it gives a report */
    public static DefaultReportStyleInfos getDefaultReportStyleInfos(SessionScopeManager smgr) {
        List infos = new ArrayList();
        for (Iterator it = getDefaultStyleSchemeIdentifiers(smgr.getLocale()).iterator(); it.hasNext();) {
            String id = (String) it.next();
            // Each scheme gets its own throwaway report, because the colors are only known once a
            // scheme is applied to a report.
            CitationReport sample = new CitationReport(smgr);
            try {
                sample.setSchemeName(id);
                ReportStyleManager manager = sample.getStyleManager();
                infos.add(new DefaultReportStyleInfo(id, manager.getTextColorForViewElementFilterInfo(),
                    manager.getBackgroundColor()));
            } finally {
                // The finally block clears the sample's cached values and closes it even if
                // setting the scheme fails. The cache is cleared before close, while the sample
                // still has its model.
                clearStyleCacheForReportElementAndDescendants(sample.getROM());
                sample.close();
            }
        }
        return new DefaultReportStyleInfos(infos);
    }

    public String getStyleSchemeIdentifier() {
        return _report.getSchemeName();
    }

    public void setStyleSchemeIdentifier(String schemeId) {
        _report.setSchemeName(schemeId);
        // Without this, values cached under the old scheme would still be returned.
        clearStyleCacheForReportElementAndDescendants(_report.getROM());
    }

    public String getAlignment() {
        return _report.getAlignment();
    }

    /** @return the background color of the report's body, or null if its scheme sets none */
    public String getBackgroundColor() {
        // A null result is cached as well, since cached() tests containsKey. A scheme without a
        // background is therefore not looked up again.
        return cached("background", new Lookup() {
            public String value() {
                View view = _report.getROM().getView();
                Scheme scheme = view == null ? null : view.getStyleScheme();
                Style body = scheme == null ? null : scheme.getEffectiveStyle("Body");
                return body == null ? null : body.getProperty("backgroundColor");
            }
        });
    }

    /** @return the text color of the filter information of tables and graphs */
    public String getTextColorForViewElementFilterInfo() {
        return displayFilterProperty("color");
    }

    /** @return the border color of the filter information of tables and graphs */
    public String getBorderColorForViewElementFilterInfo() {
        return displayFilterProperty("borderColor");
    }

    /** @return true if tables and graphs show the filters applied to their data */
    public boolean isFilterInfoVisibleForViewElements() {
        return VISIBLE.equals(displayFilterProperty("visibility"));
    }

    /** Shows or hides the filter information of the report's tables and graphs. */
    public void setFilterInfoVisibleForViewElements(boolean visible) {
        View view = _report.getROM().getView();
        Scheme scheme = view == null ? null : view.getStyleScheme();
        // Without a scheme, nothing is changed, and neither the cache nor the change note is
        // touched.
        if (scheme == null)
            return;
        for (int i = 0; i < FILTERED_ELEMENTS.length; i++) {
            Style style = scheme.getStyle(FILTERED_ELEMENTS[i]);
            // An element with no style of its own gets one that inherits from the style of the
            // same name, so the setting has a place to be stored.
            if (style == null) {
                style = new Style();
                style.setName(FILTERED_ELEMENTS[i]);
                style.setSuperstyleName(FILTERED_ELEMENTS[i]);
                scheme.getStyles().put(FILTERED_ELEMENTS[i], style);
            }
            CitationStyle.styleLookup(style, "DisplayFilter").putProperty("visibility", visible ? VISIBLE : HIDDEN);
        }
        // The cache is cleared only after all three elements are updated, so the next read sees
        // the new visibility.
        clearStyleCacheForReportElementAndDescendants(_report.getROM());
        _report.noteChange(2);
    }

    private String displayFilterProperty(final String property) {
        return cached("DisplayFilter." + property, new Lookup() {
            public String value() {
                // Only the Table style is read. This stands for all three elements because the
                // setter writes the same value to each.
                return _report.getDisplayFilterEffectiveStyle("Table").getProperty(property);
            }
        });
    }

    private String cached(String key, Lookup lookup) {
        SASReport rom = _report.getROM();
        Map values;
        // The shared map is locked only to find or create the report's own map. Lookups for
        // different reports then do not block one another.
        synchronized (_styleCache) {
            values = (Map) _styleCache.get(rom);
            if (values == null) {
                values = new HashMap();
                _styleCache.put(rom, values);
            }
        }
        // The lookup runs under the report's map lock, so a key is computed at most once even when
        // threads race for it.
        synchronized (values) {
            if (!values.containsKey(key))
                values.put(key, lookup.value());
            return (String) values.get(key);
        }
    }

    private interface Lookup {
        String value();
    }

    /** The installed style schemes. */
    public static class DefaultReportStyleInfos {

        private final List _infos;

        DefaultReportStyleInfos(List infos) {
            // The list is wrapped read-only, so callers cannot change it through getInfos().
            _infos = Collections.unmodifiableList(infos);
        }

        /** @return the {@link DefaultReportStyleInfo}s */
        public List getInfos() {
            return _infos;
        }
    }

    /** An installed style scheme with the colors it gives a report. */
    public static class DefaultReportStyleInfo {

        private final String _schemeIdentifier;

        private final String _textColor;

        private final String _backgroundColor;

        DefaultReportStyleInfo(String schemeIdentifier, String textColor, String backgroundColor) {
            _schemeIdentifier = schemeIdentifier;
            _textColor = textColor;
            _backgroundColor = backgroundColor;
        }

        public String getSchemeIdentifier() {
            return _schemeIdentifier;
        }

        public String getTextColor() {
            return _textColor;
        }

        public String getBackgroundColor() {
            return _backgroundColor;
        }
    }
}
