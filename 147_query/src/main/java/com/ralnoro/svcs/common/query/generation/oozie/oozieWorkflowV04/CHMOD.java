/*
 * Maps an element with path, permissions and dir-files attributes and an optional recursive child
 * element. Each getter and setter reads or writes its own field directly, with no checks.
 */
package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CHMOD", propOrder = {"recursive"})
public class CHMOD {

    // Only presence matters here. A non-null FLAG is written as an empty recursive element, and
    // null leaves that element out entirely.
    protected FLAG recursive;
    @XmlAttribute(required = true)
    protected String path;
    @XmlAttribute(required = true)
    protected String permissions;
    // The Java field dirFiles maps to the hyphenated XML attribute name; null omits the attribute.
    @XmlAttribute(name = "dir-files")
    protected String dirFiles;

    
    public FLAG getRecursive() {
        return recursive;
    }

    
    public void setRecursive(FLAG value) {
        this.recursive = value;
    }

    
    public String getPath() {
        return path;
    }

    
    public void setPath(String value) {
        this.path = value;
    }

    
    public String getPermissions() {
        return permissions;
    }

    
    public void setPermissions(String value) {
        this.permissions = value;
    }

    
    public String getDirFiles() {
        return dirFiles;
    }

    
    public void setDirFiles(String value) {
        this.dirFiles = value;
    }

}
