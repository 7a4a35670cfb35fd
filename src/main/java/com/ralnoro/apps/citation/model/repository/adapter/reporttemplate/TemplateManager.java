package com.ralnoro.apps.citation.model.repository.adapter.reporttemplate;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

/**
 * The report templates of a session: a template is a report file kept in the shared templates
 * folder or in the user's own one, and is known by its key, the URL of its file.
 */
public class TemplateManager
{
    /** Where a template is kept. */
    public static final class Location
    {
        private final String _name;

        /**
         * Private, so SHARED and PERSONAL are the only instances and can be compared with ==.
         */
        private Location(String name)
        {
            _name = name;
        }

        public String toString()
        {
            return _name;
        }
    }

    /** The templates folder shared by all users. */
    public static final Location SHARED = new Location("shared");

    /** The user's own templates folder. */
    public static final Location PERSONAL = new Location("personal");

    /** The template with the key; its file is only read when asked for. */
    public TemplateInfo getTemplateByKey(SessionScopeManager session, String key)
    {
        // Nothing is checked here. A key naming no file shows up only when getSource or delete is
        // called.
        return new TemplateInfo(key);
    }
}
