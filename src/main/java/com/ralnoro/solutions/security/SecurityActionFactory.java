package com.ralnoro.solutions.security;

import com.ralnoro.solutions.cdc.BaseDataFactory;
import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.DataCacheInterface;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the cached ContentTypeAuthorizedActions table (filled by {@link SecurityActionSynthesizer}
 * from the content types tree): one row per identity ("Userid", "UserType" U or R) whose
 * "ActionMaps" map each content type to its actions, each action "G" (granted) or "D" (denied),
 * followed by "U" when set for the identity itself.
 */
public class SecurityActionFactory extends BaseDataFactory {
    public static final String TABLENAME = "ContentTypeAuthorizedActions";

    public SecurityActionFactory(DataCacheInterface cache) throws IOException {
        super(cache, TABLENAME);
    }

    /**
     * The actions granted to the identity on the content type, each with its setting; empty when
     * the identity or the content type has no entry. A user's own row is used before a role's row
     * of the same name.
     */
    public Properties getAuthorizedActions(String userId, String contentType) throws IOException {
        Properties granted = new Properties();
        Map row = null;
        // A user and a role may share a name. A U row replaces any row found before it, and later
        // role rows do not replace it, so the user's own row wins whatever the order.
        for (Iterator i = findByName(new String[] { "Userid" }, new String[] { userId }).iterator(); i.hasNext();) {
            Map candidate = ((BaseDataObject) i.next())._getData();
            if (row == null || SecurityActionSynthesizer.USER.equals(candidate.get("UserType")))
                row = candidate;
        }
        // A missing row, or an action map of another type, gives no grants rather than an error.
        if (row == null || !(row.get("ActionMaps") instanceof Map))
            return granted;
        Object actions = ((Map) row.get("ActionMaps")).get(contentType);
        if (!(actions instanceof Properties))
            return granted;
        Properties all = (Properties) actions;
        for (Enumeration e = all.propertyNames(); e.hasMoreElements();) {
            String action = (String) e.nextElement();
            String setting = all.getProperty(action);
            // Settings starting with G are kept whole, so "G" and "GU" are both granted while "D"
            // and "DU" are not.
            if (setting != null && setting.startsWith("G"))
                granted.setProperty(action, setting);
        }
        return granted;
    }

    protected BaseDataObject createDataObject(Map initialState) {
        return new BaseDataObject(initialState, this) {
            private static final long serialVersionUID = 1L;
        };
    }
}
