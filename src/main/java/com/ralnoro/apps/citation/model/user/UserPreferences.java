/*
 * Keeps one user's preferences as strings. _values holds the values loaded or set, and _changed
 * holds the writes still pending. Every getter goes through get, which loads the profile on first
 * use; typed getters parse the string and fall back to their default when it is missing or bad. A
 * setter records a change only when the value really differs, and saveAnyChanges writes the
 * pending changes and clears them only after a successful persist. The view limits are static
 * configuration, shared by everyone.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * The preferences of a session's user: report style, data source, header and footer, printing,
 * saving, time zone, e-mail sender and scheduling defaults. They are read from the user's profile
 * (under {@link #PROFILE_PATH}) when first asked for, and written back by {@link #saveAnyChanges()}.
 * Without a profile (a user not yet logged on, or the public user) the defaults apply and nothing
 * is written. The limits on report views are the same for every user and come from the configuration.
 */
public class UserPreferences
{
    /** Where in the user's profile the preferences are kept. */
    public static final String PROFILE_PATH = "WebReportStudio";

    /**
     * Each limit is read with an allowed range, and each default's upper bound is the matching
     * absolute limit, so a default can never exceed its absolute limit.
     */
    private static final int ABSOLUTE_MAX_VIEW_REPORT_ROWS =
        PropertyHelper.getPropertyAsInt("wrs.viewReport.absoluteMaxRows", 2000, 1, Integer.MAX_VALUE);
    private static final int ABSOLUTE_MAX_VIEW_REPORT_COLS =
        PropertyHelper.getPropertyAsInt("wrs.viewReport.absoluteMaxCols", 200, 1, Integer.MAX_VALUE);
    private static final int DEFAULT_VIEW_REPORT_MAX_ROWS =
        PropertyHelper.getPropertyAsInt("wrs.viewReport.defaultMaxRows", 500, 1, ABSOLUTE_MAX_VIEW_REPORT_ROWS);
    private static final int DEFAULT_VIEW_REPORT_MAX_COLS =
        PropertyHelper.getPropertyAsInt("wrs.viewReport.defaultMaxCols", 50, 1, ABSOLUTE_MAX_VIEW_REPORT_COLS);

    /**
     * Attribute names under PROFILE_PATH; they must match the names already stored in profiles.
     */
    private static final String STYLE_NAME = "StyleName";
    private static final String DATA_SOURCE_PREFERRED = "DataSourcePreferred";
    private static final String DATA_SOURCE_LAST_USED = "DataSourceLastUsed";
    private static final String OPEN_LAST_REPORT = "OpenLastReportViewedAtLogon";
    private static final String HEADER_BANNER = "HeaderBanner";
    private static final String HEADER_TEXT = "HeaderText";
    private static final String HEADER_DATE = "HeaderDataLastRefreshedDate";
    private static final String FOOTER_BANNER = "FooterBanner";
    private static final String FOOTER_TEXT = "FooterText";
    private static final String FOOTER_DATE = "FooterDataLastRefreshedDate";
    private static final String SAVE_TYPE = "SaveTypePreferred";
    private static final String PAGE_ORIENTATION = "PageOrientation";
    private static final String PAPER_SIZE = "PaperSize";
    private static final String TABLE_PRINT_VISIBLE = "TablePrintVisible";
    private static final String TABLE_PRINT_DIRECTION = "TablePrintDirection";
    private static final String TABLE_NEW_PAGE = "StartTableOnNewPage";
    private static final String GRAPH_SHRINK = "GraphShrinkToFit";
    private static final String GRAPH_NEW_PAGE = "StartGraphOnNewPage";
    private static final String TIME_ZONE_ID = "TimeZoneID";
    private static final String EMAIL_ADDRESS = "EmailAddress";
    private static final String EMAIL_DISPLAY_NAME = "EmailDisplayName";
    private static final String CHANNEL_CONTENT_AGE_DAYS = "ChannelContentAgeDays";
    private static final String MAX_SCHEDULE_HISTORY = "MaxScheduleHistory";
    private static final String LEFT_PANEL_OPEN = "LeftPanelOpen";

    private final SessionScopeManager _session;
    /**
     * Stored values plus those set in this session; a key removed with a null value is absent.
     */
    private final Map<String, String> _values = new HashMap<String, String>();
    /**
     * Key to new value, where null means the key was set to null; entries stay until a save
     * succeeds.
     */
    private final Map<String, String> _changed = new HashMap<String, String>();
    /**
     * Set only once a profile was found, so load retries while no profile is available.
     */
    private boolean _loaded;

    UserPreferences(SessionScopeManager session)
    {
        _session = session;
    }

    /** The most rows a report view may show. */
    public static int getAbsoluteMaxViewReportRows()
    {
        return ABSOLUTE_MAX_VIEW_REPORT_ROWS;
    }

    /** The most columns a report view may show. */
    public static int getAbsoluteMaxViewReportCols()
    {
        return ABSOLUTE_MAX_VIEW_REPORT_COLS;
    }

    /** The rows a report view shows when the report does not say. */
    public static int getDefaultViewReportMaxRows()
    {
        return DEFAULT_VIEW_REPORT_MAX_ROWS;
    }

    /** The columns a report view shows when the report does not say. */
    public static int getDefaultViewReportMaxCols()
    {
        return DEFAULT_VIEW_REPORT_MAX_COLS;
    }

    public String getStyleName() { return get(STYLE_NAME, ""); }
    public void setStyleName(String value) { set(STYLE_NAME, value); }

    /** The data source chosen for new reports, or null to use the last one used. */
    public String getDataSourcePreferred() { return get(DATA_SOURCE_PREFERRED, null); }
    public void setDataSourcePreferred(String value) { set(DATA_SOURCE_PREFERRED, value); }

    /** The data source a new report starts from: the preferred one, else the one used last, or null. */
    public String getDataSourceForCreateReport() { String preferred = get(DATA_SOURCE_PREFERRED, null); return (preferred != null) ? preferred : get(DATA_SOURCE_LAST_USED, null); }
    public void setDataSourceLastUsed(String value) { set(DATA_SOURCE_LAST_USED, value); }

    public boolean isOpenLastReportViewedAtLogon() { return getBool(OPEN_LAST_REPORT, false); }
    public void setOpenLastReportViewedAtLogon(boolean value) { set(OPEN_LAST_REPORT, Boolean.toString(value)); }

    public String getHeaderBanner() { return get(HEADER_BANNER, ""); }
    public void setHeaderBanner(String value) { set(HEADER_BANNER, value); }
    public String getHeaderText() { return get(HEADER_TEXT, ""); }
    public void setHeaderText(String value) { set(HEADER_TEXT, value); }
    public boolean isHeaderDataLastRefreshedDate() { return getBool(HEADER_DATE, false); }
    public void setHeaderDataLastRefreshedDate(boolean value) { set(HEADER_DATE, Boolean.toString(value)); }

    public String getFooterBanner() { return get(FOOTER_BANNER, ""); }
    public void setFooterBanner(String value) { set(FOOTER_BANNER, value); }
    public String getFooterText() { return get(FOOTER_TEXT, ""); }
    public void setFooterText(String value) { set(FOOTER_TEXT, value); }
    public boolean isFooterDataLastRefreshedDate() { return getBool(FOOTER_DATE, false); }
    public void setFooterDataLastRefreshedDate(boolean value) { set(FOOTER_DATE, Boolean.toString(value)); }

    /** How reports are saved by default (a save type code of the save dialog; 0 by default). */
    public int getSaveTypePreferred() { return getInt(SAVE_TYPE, 0); }
    public void setSaveTypePreferred(int value) { set(SAVE_TYPE, Integer.toString(value)); }

    public String getPageOrientation() { return get(PAGE_ORIENTATION, "portrait"); }
    public void setPageOrientation(String value) { set(PAGE_ORIENTATION, value); }
    public String getPaperSize() { return get(PAPER_SIZE, "letter"); }
    public void setPaperSize(String value) { set(PAPER_SIZE, value); }
    public String getTablePrintVisible() { return get(TABLE_PRINT_VISIBLE, ""); }
    public void setTablePrintVisible(String value) { set(TABLE_PRINT_VISIBLE, value); }
    public String getTablePrintDirection() { return get(TABLE_PRINT_DIRECTION, ""); }
    public void setTablePrintDirection(String value) { set(TABLE_PRINT_DIRECTION, value); }
    public boolean isStartTableOnNewPage() { return getBool(TABLE_NEW_PAGE, false); }
    public void setStartTableOnNewPage(boolean value) { set(TABLE_NEW_PAGE, Boolean.toString(value)); }
    /**
     * Unlike the other print flags, this one defaults to true.
     */
    public boolean isGraphShrinkToFit() { return getBool(GRAPH_SHRINK, true); }
    public void setGraphShrinkToFit(boolean value) { set(GRAPH_SHRINK, Boolean.toString(value)); }
    public boolean isStartGraphOnNewPage() { return getBool(GRAPH_NEW_PAGE, false); }
    public void setStartGraphOnNewPage(boolean value) { set(GRAPH_NEW_PAGE, Boolean.toString(value)); }

    /** The ID of the time zone the user chose, or null when none was chosen. */
    public String getTimeZoneID() { return get(TIME_ZONE_ID, null); }
    public void setTimeZoneID(String value) { set(TIME_ZONE_ID, value); }

    public String getEmailAddress() { return get(EMAIL_ADDRESS, ""); }
    public void setEmailAddress(String value) { set(EMAIL_ADDRESS, value); }
    public String getEmailDisplayName() { return get(EMAIL_DISPLAY_NAME, ""); }
    public void setEmailDisplayName(String value) { set(EMAIL_DISPLAY_NAME, value); }

    /** How many days scheduled output is kept (7 by default). */
    public int getChannelContentAgeDays() { return getInt(CHANNEL_CONTENT_AGE_DAYS, 7); }
    public void setChannelContentAgeDays(int value) { set(CHANNEL_CONTENT_AGE_DAYS, Integer.toString(value)); }

    /** How many past runs of a schedule are listed (10 by default). */
    public int getMaxScheduleHistory() { return getInt(MAX_SCHEDULE_HISTORY, 10); }
    public void setMaxScheduleHistory(int value) { set(MAX_SCHEDULE_HISTORY, Integer.toString(value)); }

    /** Whether the report view shows its left (data) panel (open by default). */
    public boolean isLeftPanelOpen() { return getBool(LEFT_PANEL_OPEN, true); }
    public void setLeftPanelOpen(boolean value) { set(LEFT_PANEL_OPEN, Boolean.toString(value)); }

    /** Writes the preferences changed since the last save to the user's profile. */
    public synchronized void saveAnyChanges()
    {
        // With nothing changed, the profile is not even looked up.
        if (_changed.isEmpty())
        {
            return;
        }
        ProfileInterface profile = getProfile();
        // Without a profile the pending changes are kept, so a later call may still write them.
        if (profile == null)
        {
            return;
        }
        try
        {
            profile.getProfile(PROFILE_PATH, true);
            for (Map.Entry<String, String> change : _changed.entrySet())
            {
                // A key set to null is passed here with a null value.
                profile.setAttribute(PROFILE_PATH, change.getKey(), change.getValue());
            }
            profile.persist(PROFILE_PATH, false);
            // Cleared only after persist returns, so on failure every change stays pending for the
            // next save.
            _changed.clear();
        }
        catch (Exception e)
        {
            getLog().log(Log.WARN, "Cannot save the preferences of ", _session, e);
        }
    }

    /**
     * Synchronized, so the first load runs under the same lock as set and saveAnyChanges.
     */
    private synchronized String get(String key, String defaultValue)
    {
        load();
        String rval = _values.get(key);
        return (rval == null) ? defaultValue : rval;
    }

    private boolean getBool(String key, boolean defaultValue)
    {
        String value = get(key, null);
        // Boolean.parseBoolean treats only "true", in any case, as true; "yes" or "1" gives false
        // and not the default.
        return (value == null) ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    private int getInt(String key, int defaultValue)
    {
        String value = get(key, null);
        try
        {
            // For example, " 12 " gives 12 and "abc" gives the default, as does a missing value.
            return (value == null) ? defaultValue : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    private synchronized void set(String key, String value)
    {
        load();
        String old = _values.get(key);
        // Setting the value already held records no change; a null matches a missing key.
        if (value == null ? old == null : value.equals(old))
        {
            return;
        }
        if (value == null)
        {
            _values.remove(key);
        }
        else
        {
            _values.put(key, value);
        }
        // A null is recorded as well, so the removal reaches the profile on save.
        _changed.put(key, value);
    }

    /** Reads the stored preferences once a profile can be had. */
    private void load()
    {
        if (_loaded)
        {
            return;
        }
        ProfileInterface profile = getProfile();
        if (profile == null)
        {
            // _loaded stays false, so the next call tries to load again.
            return;
        }
        // Set before reading, so a failing read is not retried, and stored values are never
        // reloaded over changes made since.
        _loaded = true;
        try
        {
            Map stored = profile.getAllAttributes(PROFILE_PATH);
            if (stored != null)
            {
                for (Object o : stored.entrySet())
                {
                    Map.Entry e = (Map.Entry) o;
                    String key = String.valueOf(e.getKey());
                    // Keys already in _values, set before a profile could be loaded, win over the
                    // stored values.
                    if (!_values.containsKey(key) && e.getValue() != null)
                    {
                        Object v = e.getValue();
                        // A non-empty list gives its first element; any other value, including an
                        // empty list, gives its string form.
                        _values.put(key, (v instanceof java.util.List && !((java.util.List) v).isEmpty())
                                ? String.valueOf(((java.util.List) v).get(0)) : String.valueOf(v));
                    }
                }
            }
        }
        catch (Exception e)
        {
            getLog().log(Log.INFO, "No stored preferences for ", _session, ": ", e);
        }
    }

    private ProfileInterface getProfile()
    {
        // The public user never gets a profile, so it only ever sees defaults and nothing is
        // saved.
        if (_session.isPublicUser())
        {
            return null;
        }
        UserContextInterface user = _session.getUserContext();
        if (user == null)
        {
            return null;
        }
        try
        {
            return user.getProfile();
        }
        catch (Exception e)
        {
            getLog().log(Log.INFO, "No profile for ", _session, ": ", e);
            return null;
        }
    }

    private Log getLog()
    {
        return _session.getLog(this);
    }

    public String toString()
    {
        // Shows the current values, including any changes not yet saved.
        return "UserPreferences of " + _session + ": " + _values;
    }
}
