package com.ralnoro.services.information;

/**
 * What a metadata server tells about one of its repositories: the repository's name, its full
 * repository id (FQID) and its type (for example FOUNDATION, CUSTOM or PROJECT). Handed to
 * remote callers, so it is serializable.
 */
public class RepositoryInfo implements java.io.Serializable
{
    /**
     * Instances go to remote callers; changing this value makes peers holding the old class fail
     * to deserialize them.
     */
    private static final long serialVersionUID = 1L;

    private String _name;
    private String _fqid;
    private String _type;

    public RepositoryInfo(String name, String fqid, String type)
    {
        _name = name;
        _fqid = fqid;
        _type = type;
    }

    /** @return the repository name */
    public String getName()
    {
        return _name;
    }

    /** @return the full repository id */
    public String getFqid()
    {
        return _fqid;
    }

    /** @return the repository type */
    public String getType()
    {
        return _type;
    }

    public String toString()
    {
        // Null fields print as "null"; name "Main", fqid "A0000001" and no type give "Main
        // (A0000001, null)".
        return _name + " (" + _fqid + ", " + _type + ")";
    }
}
