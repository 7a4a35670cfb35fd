package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.nls.LocalizedTextBundle;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.util.Locale;

/**
 * A stored dashboard object with localized texts: its name and description are kept in a
 * {@link LocalizedTextBundle} under the keys "name" and "description". Reading a text for a
 * locale falls back to the locale's ancestors and then to the default text; the methods without
 * a locale read and write the default text.
 */
public class DashboardFrameworkEntity extends PersistedDashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    public static final String NAME_KEY = "name";
    public static final String DESCRIPTION_KEY = "description";

    /**
     * May be set to null. Reads then give null, and the first write makes a new bundle.
     */
    private LocalizedTextBundle localizedTextBundle = new LocalizedTextBundle();

    public LocalizedTextBundle getLocalizedTextBundle()
    {
        return localizedTextBundle;
    }

    public void setLocalizedTextBundle(LocalizedTextBundle bundle)
    {
        this.localizedTextBundle = bundle;
    }

    private String getText(Locale locale, String key)
    {
        LocalizedTextBundle bundle = getLocalizedTextBundle();
        // With no bundle, every text reads as null.
        return (bundle == null) ? null : bundle.getText(locale, key, true);
    }

    private void setText(Locale locale, String key, String text)
    {
        LocalizedTextBundle bundle = getLocalizedTextBundle();
        // A bundle set to null is replaced on the first write, so the setters never fail on a
        // missing bundle.
        if (bundle == null)
        {
            bundle = new LocalizedTextBundle();
            setLocalizedTextBundle(bundle);
        }
        bundle.setText(locale, key, text);
    }

    public String getName()
    {
        return getText(null, NAME_KEY);
    }

    public String getName(Locale locale)
    {
        return getText(locale, NAME_KEY);
    }

    public void setName(String name)
    {
        setText(null, NAME_KEY, name);
    }

    public void setName(Locale locale, String name)
    {
        setText(locale, NAME_KEY, name);
    }

    public String getDescription()
    {
        return getText(null, DESCRIPTION_KEY);
    }

    public String getDescription(Locale locale)
    {
        return getText(locale, DESCRIPTION_KEY);
    }

    public void setDescription(String description)
    {
        setText(null, DESCRIPTION_KEY, description);
    }

    /**
     * @return a copy with its own location and its own copy of the localized texts
     */
    public Object clone()
    {
        DashboardFrameworkEntity copy = (DashboardFrameworkEntity) super.clone();
        // Gives the copy its own bundle, so texts set on the copy do not change this object's
        // texts.
        LocalizedTextBundle bundle = getLocalizedTextBundle();
        if (bundle != null)
            copy.localizedTextBundle = (LocalizedTextBundle) bundle.clone();
        return copy;
    }

    /**
     * Whether the context's user may read this object: an object not stored yet (no key) may be
     * read; a stored one if the user can reach its metadata and holds ReadMetadata on it.
     */
    public boolean isReadAuthorized(DashboardContext ctx)
    {
        String key = getLocationKey();
        // An object with no location key is not stored yet and has no permissions to check, so it
        // is always readable.
        if (key == null || key.length() == 0)
            return true;
        // A stored object is never readable without a user context.
        if (ctx == null)
            return false;
        MetadataInterface mi = DashboardServices.getInstance().getMetadataObjectByKeyQuietly(ctx, key);
        try
        {
            // A null lookup result counts as no access.
            return mi != null && mi.isAuthorized("ReadMetadata");
        }
        catch (Exception e)
        {
            // Any failure of the permission check denies reading instead of propagating.
            return false;
        }
    }
}
