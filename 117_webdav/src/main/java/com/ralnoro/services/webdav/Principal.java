/*
 * Represents an access-control principal as a numeric type code plus an optional reference string,
 * and converts it between three text forms: a plain-text label, a compact dump form that
 * getPrincipalFromString can read back, and an XML principal element. The XML form uses a
 * namespace prefix that must be set through setDAVPrefix before toString is called.
 */
package com.ralnoro.services.webdav;

public class Principal
{
    public static final int ALLUSERS = 0;
    public static final int AUTHENTICATED = 1;
    public static final int UNAUTHENTICATED = 2;
    public static final int REFERENCE = 3;
    public static final int PROPERTY = 4;
    /**
     * SELF has its own value, distinct from PROPERTY. toString renders
     * self for type 5.
     */
    public static final int SELF = 5;
    /**
     * Holds one of the constants above; toString writes nothing inside the principal element for a
     * code outside 0 to 5.
     */
    private int type;

    private String ref; //a reference, or {namespace}property for property principals

    private String prefix;

    /**
     * Checks run in order by prefix, and any string that matches none of the built-in names
     * becomes a reference principal holding the whole string.
     */
    public static Principal getPrincipalFromString(String principal)
    {
        // Matched by prefix, so strings such as "OWNER@PUBLIC" map here. The property form uses
        // "{DAV:}owner", as getDumpForm expects.
        if ( principal.startsWith("OWNER") ) return new Principal(Principal.PROPERTY,"DAV:","owner");
        else if ( principal.startsWith("ALL_PRINCIPALS") ) return new Principal(Principal.ALLUSERS);
        else if ( principal.startsWith("AUTHENTICATED") ) return new Principal(Principal.AUTHENTICATED);
        else if ( principal.startsWith("UNAUTHENTICATED") ) return new Principal(Principal.UNAUTHENTICATED);
        else return new Principal(REFERENCE,principal);
    }

    public Principal(int type)
    {
        this.type = type;
    }

    public Principal(int type, String reference)
    {
        this.type = type;
        this.ref = reference;
    }

    public Principal(int type, String ns, String property)
    {
        this.type = type;
        // Builds the key as {ns}property, so ("DAV:", "owner") gives "{DAV:}owner", the value
        // getDumpForm checks for.
        this.ref = "{" + ns + "}" + property;
    }

    public int getType()
    {
        return type;
    }

    public String getRef()
    {
        return ref;
    }

    public String getExternalForm()
    {
      String result;
      switch(type)
      {
        case ALLUSERS:
          result = "Public";
          break;
        case AUTHENTICATED:
          result = "Authenticated Users";
          break;
        case UNAUTHENTICATED:
          result = "Unauthenticated Users";
          break;
        case REFERENCE:
          result = "Reference";
          break;
        case PROPERTY:
          result = "Property";
          break;
        default:
          result = "?? unknown ??";
          break;
      }
      // Only reference and property principals carry a ref, so a property principal for
      // {DAV:}owner reads "Property {DAV:}owner".
      if((type == REFERENCE) || (type == PROPERTY)) result += " " + ref;
      return result;
    }


  public String getDumpForm()
  {
    String result;

    switch(type)
    {
      case ALLUSERS:
        result = "ALL_PRINCIPALS@PUBLIC";
        break;
      case AUTHENTICATED:
        result = "AUTHENTICATED@PUBLIC";
        break;
      case UNAUTHENTICATED:
        result = "UNAUTHENTICATED@PUBLIC";
        break;
      case REFERENCE:
        result = getRef();
        break;
      case PROPERTY:
        // This branch mirrors getPrincipalFromString, so "OWNER@PUBLIC" survives a parse and dump
        // round trip instead of turning into the raw {DAV:}owner key.
        if( "{DAV:}owner".equals( getRef() ) )
            result = "OWNER@PUBLIC";
        else
            result = getRef();
        break;
      default:
        result = "?? unknown ??";
        break;
    }
    return result;
  }

    public String toString()
    {
        StringBuffer sb = new StringBuffer(30);
        // With prefix "D", a reference to "/u" renders as
        // <D:principal><D:href>/u</D:href></D:principal>.
        sb.append("<" + prefix + ":principal>");

        switch (type)
        {
            case REFERENCE:
                sb.append("<" + prefix + ":href>");
                sb.append(ref);
                sb.append("</" + prefix + ":href>");
                break;
            case PROPERTY:
                sb.append("<" + prefix + ":property>");
                sb.append(ref);
                sb.append("</" + prefix + ":property>");
                break;
            case AUTHENTICATED:
                sb.append("<" + prefix + ":authenticated/>");
                break;
            case UNAUTHENTICATED:
                sb.append("<" + prefix + ":unauthenticated/>");
                break;
            case ALLUSERS:
                sb.append("<" + prefix + ":all/>");
                break;
            case 5:
                sb.append("<" + prefix + ":self/>");
                break;
        }
        sb.append("</" + prefix + ":principal>");

        return sb.toString();
    }

    public String getDAVPrefix() {
        return prefix;
    }

    public void setDAVPrefix(String prefix) {
        this.prefix = prefix;
    }

    public boolean equals(Object o)
    {
        boolean result = false;
        if (o instanceof Principal)
        {
            Principal p = (Principal)o;
            // Equality uses only type and ref, so two principals that differ just in their XML
            // prefix are equal.
            result = (type==p.getType()) && 
                equalsOrNull(ref, p.getRef());
        }
        return result;
    }

    private boolean equalsOrNull(String s1, String s2)
    {
        boolean result;
        // Two null refs count as equal, as for built-in types such as ALLUSERS, while a null
        // against a non-null ref does not.
        if ((s1==null) || (s2==null))
        {
            result = (s1==s2);
        }
        else
        {
            result = s1.equals(s2);
        }
        return result;
    }

}
