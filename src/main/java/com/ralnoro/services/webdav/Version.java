package com.ralnoro.services.webdav;

import java.io.Serializable;

/**
 * One version of a version-controlled WebDAV resource, as listed by a DAV:version-tree REPORT:
 * its href, DAV:version-name, DAV:comment, DAV:creationdate, DAV:getlastmodified and
 * DAV:creator-displayname. Returned over RMI by {@link DAVResourceInterface}, so it is
 * serializable.
 */
public class Version implements Serializable
{
    /**
     * Kept fixed so both ends of the RMI call can read the same serialized form. Change it only
     * when the fields change in a way older copies cannot read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields stay as the text the server sent. Nothing here parses the dates or checks the
     * names.
     */
    private String href;
    private String comment;
    private String name;
    private String creationDate;
    private String lastModifiedDate;
    private String creatorDisplayName;

    /**
     * Every field starts null until its setter is called.
     */
    public Version()
    {
    }

    /** The URL path of this version resource (the DAV:href of its response). */
    public String getHref()
    {
        return href;
    }

    public void setHref(String href)
    {
        this.href = href;
    }

    /** The DAV:comment of the version, "" when it has none. */
    public String getComment()
    {
        return comment;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    /** The DAV:version-name, for example "1.0" or "jcr:rootVersion". */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /** The DAV:creationdate, as the server sent it. */
    public String getCreationDate()
    {
        return creationDate;
    }

    public void setCreationDate(String creationDate)
    {
        this.creationDate = creationDate;
    }

    /** The DAV:getlastmodified, as the server sent it. */
    public String getLastModifiedDate()
    {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate)
    {
        this.lastModifiedDate = lastModifiedDate;
    }

    /** The DAV:creator-displayname of the version. */
    public String getCreatorDisplayName()
    {
        return creatorDisplayName;
    }

    public void setCreatorDisplayName(String creatorDisplayName)
    {
        this.creatorDisplayName = creatorDisplayName;
    }

    public String toString()
    {
        // Unset fields print as "null". For example, with name unset and href "/a/b", this returns
        // "null (/a/b)".
        return name + " (" + href + ")";
    }
}
