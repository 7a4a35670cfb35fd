/*
 * Models a named access privilege and converts between fully qualified "{namespace}local" names
 * and short words such as READ or IWRITE. Fixed instances cover the DAV namespace and two other
 * namespaces. getNSPrivilege turns one short word into a full name, getPrivilegesFromString
 * applies it to each token of a string, and getDumpForm goes the other way. Equality rests on the
 * name alone, so the fixed instances work as lookup keys against privileges built elsewhere. The
 * two directions are not one-to-one: several full names collapse to one word, while each word
 * expands to a single chosen name.
 */
package com.ralnoro.services.webdav;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class represents a privilege.
 */
public class Privilege {

  /*
   * The fully-qualified name of this privilege
   * ex. {http://www.xythos.com/namespaces/StorageServer/acl/}write
   */
  private String name;
  
  /* Whether this privilege is abstract */
  private boolean isAbstract = false;
  
  /* A description of this privilege. */
  private String description = "";

  /* DAV namespace privileges */
  
  public static final Privilege PRIV_READ = new Privilege("{DAV:}read");
  
  public static final Privilege PRIV_WRITE = new Privilege("{DAV:}write");
  
  public static final Privilege PRIV_WRITE_PROPERTIES = new Privilege("{DAV:}write-properties");

  public static final Privilege PRIV_WRITE_CONTENT = new Privilege("{DAV:}write-content");
  
  public static final Privilege PRIV_UNLOCK = new Privilege("{DAV:}unlock");
  
  public static final Privilege PRIV_READ_ACL = new Privilege("{DAV:}read-acl");
  
  public static final Privilege PRIV_READ_CURRPRIVSET = new Privilege("{DAV:}read-current-user-privilege-set");
  
  public static final Privilege PRIV_WRITE_ACL = new Privilege("{DAV:}write-acl");
  
  public static final Privilege PRIV_BIND = new Privilege("{DAV:}bind");
  
  public static final Privilege PRIV_UNBIND = new Privilege("{DAV:}unbind");
  
  /**
   * getDumpForm and getNSPrivilege don't handle this name, so it dumps as its full name.
   */
  public static final Privilege PRIV_ALL = new Privilege("{DAV:}all");
  
  /* Xythos namespace privileges */
  
  public static final Privilege PRIV_XYTHOS_WRITE = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}write");
  
  public static final Privilege PRIV_XYTHOS_DELETE = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}delete");
  
  public static final Privilege PRIV_XYTHOS_PERMISSIONS = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}permissions");
  
  public static final Privilege PRIV_XYTHOS_IHERIT_READ = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-read");
  
  public static final Privilege PRIV_XYTHOS_IHERIT_WRITE = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-write");
  
  public static final Privilege PRIV_XYTHOS_IHERIT_DELETE = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-delete");
  
  public static final Privilege PRIV_XYTHOS_IHERIT_PERMISSIONS = new Privilege("{http://www.xythos.com/namespaces/StorageServer/acl/}inherit-permissions");
  
  /* SAS namespace privileges */
  public static final Privilege PRIV_SCS_READ = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}read");
  /**
   * The PRIV_SCS_* names are what getNSPrivilege returns for every short word except READ.
   */
  public static final Privilege PRIV_SCS_WRITE = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}write");
  public static final Privilege PRIV_SCS_DELETE = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}delete");
  public static final Privilege PRIV_SCS_ADMIN = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}admin");
  public static final Privilege PRIV_SCS_INHERIT_READ = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}inherit-read");
  public static final Privilege PRIV_SCS_INHERIT_WRITE = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}inherit-write");
  public static final Privilege PRIV_SCS_INHERIT_DELETE = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}inherit-delete");
  public static final Privilege PRIV_SCS_INHERIT_ADMIN = new Privilege("{http://ralnoro.com/XmlNamespaces/DAV}inherit-admin");
  
  /*
   * Given a short privilege string like "READ WRITE DELETE", return
   * the corresponding Privileges.
   */
  public static Privilege[] getPrivilegesFromString(String privsString) {
    // Splits on StringTokenizer's default delimiters (space, tab, newline, carriage return, form
    // feed), so runs of spaces give no empty tokens and an empty string yields an empty array.
    StringTokenizer st = new StringTokenizer(privsString);
    List list = new ArrayList();
    while (st.hasMoreTokens()) {
      // The lookup is case-sensitive: "READ IWRITE" gives {DAV:}read and the SCS inherit-write
      // name, while "read" or any unknown word becomes {DAV:}none instead of being dropped.
      String p = getNSPrivilege(st.nextToken());
      // These are fresh instances, not the constants, but they still equal the constants because
      // equals compares names only.
      list.add(new Privilege(p));
    }
    return (Privilege[]) list.toArray(new Privilege[0]);
  }
  
  /*
   * Given an array of Privileges, build a string of privilege names
   * separated by form feeds.
   */
  public static String getStringFromPrivileges(Privilege[] privs) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < privs.length; i++) {
      if (i > 0) {
        // Char 12 is form feed, written only between entries, so {DAV:}read and {DAV:}write-acl
        // give "{DAV:}read\f{DAV:}write-acl", and an empty array gives "".
        sb.append((char) 12);
      }
      sb.append(privs[i].getName());
    }
    return sb.toString(); 
  }

  
  /*
   * Constructs a new Privilege with the provided name.
   */
  public Privilege(String name) {
    // The name is stored as given, with no parsing; the description starts empty and the abstract
    // flag false until the setters change them.
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIsAbstract(boolean isAbstract) {
    this.isAbstract = isAbstract;
  }

  public String getDescription() {
    return description;
  }

  public boolean isAbstract() {
    return isAbstract;
  }
  
  /*
   * Converts a privilege to its short form, e.g. "READ" or "IWRITE".
   */
  public static String getDumpForm(Privilege priv) {

    System.out.println("*** " + priv.getName());

    // Each check uses equals, so any Privilege with the same name string matches, not only these
    // instances; the checks run in order and the first match wins.
    if (PRIV_READ.equals(priv) || PRIV_SCS_READ.equals(priv )) {
      return "READ";
    }
    // Three full names collapse to WRITE, but getNSPrivilege("WRITE") returns only the SCS name,
    // so a DAV write that is dumped and read back becomes the SCS write name.
    if (PRIV_XYTHOS_WRITE.equals(priv) || PRIV_SCS_WRITE.equals(priv ) || PRIV_WRITE.equals(priv)) {
      return "WRITE";
    }
    if (PRIV_XYTHOS_DELETE.equals(priv) || PRIV_SCS_DELETE.equals(priv )) {
      return "DELETE";
    }
    if (PRIV_XYTHOS_PERMISSIONS.equals(priv) || PRIV_SCS_ADMIN.equals(priv )) {
      return "PERMISSIONS";
    }
    if (PRIV_XYTHOS_IHERIT_READ.equals(priv) || PRIV_SCS_INHERIT_READ.equals(priv )) {
      return "IREAD";
    }
    if (PRIV_XYTHOS_IHERIT_WRITE.equals(priv) || PRIV_SCS_INHERIT_WRITE.equals(priv )) {
      return "IWRITE";
    }
    if (PRIV_XYTHOS_IHERIT_DELETE.equals(priv) || PRIV_SCS_INHERIT_DELETE.equals(priv )) {
      return "IDELETE";
    }
    if (PRIV_XYTHOS_IHERIT_PERMISSIONS.equals(priv) || PRIV_SCS_INHERIT_ADMIN.equals(priv )) {
      return "IPERMISSIONS";
    }
    
    /* Cannot convert the privilege, return fully qualified name */
    return priv.getName();
  }
  
  /**
   * Case-sensitive reverse of getDumpForm for the eight short words: READ maps to the DAV read
   * name and the rest map to SCS names. Anything else, null included, falls through to {DAV:}none.
   */
  public static String getNSPrivilege(String privString) {
    if ("READ".equals(privString)) {
      return "{DAV:}read";
    }
    if ("WRITE".equals(privString)) {
      return PRIV_SCS_WRITE.getName();
    }
    if ("DELETE".equals(privString)) {
      return PRIV_SCS_DELETE.getName();
    }
    if ("PERMISSIONS".equals(privString)) {
      return PRIV_SCS_ADMIN.getName();
    }
    if ("IREAD".equals(privString)) {
      return PRIV_SCS_INHERIT_READ.getName();
    }
    if ("IWRITE".equals(privString)) {
      return PRIV_SCS_INHERIT_WRITE.getName();
    }
    if ("IDELETE".equals(privString)) {
      return PRIV_SCS_INHERIT_DELETE.getName();
    }
    if ("IPERMISSIONS".equals(privString)) {
      return PRIV_SCS_INHERIT_ADMIN.getName();
    }

    return "{DAV:}none";
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof Privilege) {
      // Description and the abstract flag play no part in equality.
      return name.equals(((Privilege) obj).getName());
    }
    return false;
  }
}
