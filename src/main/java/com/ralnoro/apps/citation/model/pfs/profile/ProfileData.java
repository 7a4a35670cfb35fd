package com.ralnoro.apps.citation.model.pfs.profile;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

/**
 * One registration of a mid-tier of the web report application in the shared profile: its server
 * name, the address of its web services, the path of its information maps and a description.
 * Kept in the profile store as a text of key=value lines under a key of the store.
 */
public class ProfileData
{
    /**
     * These names are the keys of the stored text and must not change, or profiles already stored
     * read back as empty fields.
     */
    private static final String DESCRIPTION = "description";
    private static final String INFO_MAP_PATH = "infoMapPath";
    private static final String WEB_SERVICES_HTTP_URL = "webServicesHttpUrl";
    private static final String MIDTIER_SERVER_NAME = "wrsMidtierServerName";

    private String _key;
    private String _description = "";
    private String _infoMapPath = "";
    private String _webServicesHttpUrl = "";
    private String _wrsMidtierServerName = "";

    public ProfileData()
    {
    }

    /** The profile stored under key, from its text (see {@link #encodeToString()}). */
    public ProfileData(String key, String encoded)
    {
        _key = key;
        Properties p = new Properties();
        try
        {
            // A null text gives a profile with every field empty. Missing keys also read as empty,
            // never null.
            p.load(new StringReader(encoded == null ? "" : encoded));
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("unreadable profile " + key, e);
        }
        _description = p.getProperty(DESCRIPTION, "");
        _infoMapPath = p.getProperty(INFO_MAP_PATH, "");
        _webServicesHttpUrl = p.getProperty(WEB_SERVICES_HTTP_URL, "");
        _wrsMidtierServerName = p.getProperty(MIDTIER_SERVER_NAME, "");
    }

    /** The profile as text, without its key. */
    public String encodeToString()
    {
        Properties p = new Properties();
        p.setProperty(DESCRIPTION, _description);
        p.setProperty(INFO_MAP_PATH, _infoMapPath);
        p.setProperty(WEB_SERVICES_HTTP_URL, _webServicesHttpUrl);
        p.setProperty(MIDTIER_SERVER_NAME, _wrsMidtierServerName);
        StringWriter out = new StringWriter();
        try
        {
            // Properties.store writes escaped key=value lines after a date comment line. The loop
            // below drops that comment and blank lines, so equal profiles give equal text. No data
            // line starts with "#", because every data line starts with one of the fixed key
            // names.
            p.store(out, null);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
        StringBuilder rval = new StringBuilder();
        // Line ends are made "\n" whatever the platform separator is.
        for (String line : out.toString().split("\r?\n"))
        {
            if (line.length() > 0 && !line.startsWith("#"))
            {
                rval.append(line).append('\n');
            }
        }
        return rval.toString();
    }

    /** True when both describe the same registration, whatever keys they are stored under. */
    public boolean equalsIgnoreKey(ProfileData other)
    {
        // Compares the encoded text, so the key never takes part.
        return other != null && encodeToString().equals(other.encodeToString());
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    public void setDescription(String description)
    {
        _description = nonNull(description);
    }

    public void setInfoMapPath(String infoMapPath)
    {
        _infoMapPath = nonNull(infoMapPath);
    }

    public void setWebServicesHttpUrl(String webServicesHttpUrl)
    {
        _webServicesHttpUrl = nonNull(webServicesHttpUrl);
    }

    public void setWrsMidtierServerName(String wrsMidtierServerName)
    {
        _wrsMidtierServerName = nonNull(wrsMidtierServerName);
    }

    /**
     * Keeps every field non-null, which encodeToString relies on, because Properties rejects null
     * values.
     */
    private static String nonNull(String s)
    {
        return s == null ? "" : s;
    }

    public String toString()
    {
        return "ProfileData(key " + _key + ", mid-tier " + _wrsMidtierServerName + ", web services "
                + _webServicesHttpUrl + ", maps " + _infoMapPath + ", " + _description + ")";
    }
}
