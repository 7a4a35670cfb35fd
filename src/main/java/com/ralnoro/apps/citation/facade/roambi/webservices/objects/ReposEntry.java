package com.ralnoro.apps.citation.facade.roambi.webservices.objects;

/**
 * An entry of the repository as shown to the client: its name, description, URL, last
 * modification time (-1 when unknown) and type (0 other, 1 folder, 2 mobile copy of a report,
 * 3 report, 4 sub folder, 5 information map, 6 cube or table).
 */
public class ReposEntry
{
    private String _name;
    private String _description;
    private String _url;
    /**
     * Compare with -1 before treating it as a time; an entry that never had this set reads 0.
     */
    private long _modifiedTime;
    /**
     * A plain int, so nothing rejects codes outside those in the class comment; an unset type
     * reads 0.
     */
    private int _type;

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String getDescription()
    {
        return _description;
    }

    public void setDescription(String description)
    {
        _description = description;
    }

    public String getUrl()
    {
        return _url;
    }

    public void setUrl(String url)
    {
        _url = url;
    }

    /** Milliseconds since 1970; -1 when unknown. */
    public long getModifiedTime()
    {
        return _modifiedTime;
    }

    public void setModifiedTime(long modifiedTime)
    {
        _modifiedTime = modifiedTime;
    }

    public int getType()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    public String toString()
    {
        return "ReposEntry[" + "name=" + _name + ", " + "description=" + _description + ", " + "url=" + _url + ", " + "modifiedTime=" + _modifiedTime + ", " + "type=" + _type + "]";
    }
}
