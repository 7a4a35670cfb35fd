package com.ralnoro.services.security.login;

/**
 * This is simply a wrapper around a server config object.
 * <p>
 * Because JAAS wants to pass this name around for its own uses, we insure that
 * it fulfills the specification for <code>java.io.Serializable</code>. Although
 * transient members will get lost when the serialized form is inflated, the
 * private member variables will remain intact. That way, we can still use the
 * equals() method to see if a user/host combination is equivalent.
 * 
 */
public class ServerPrincipal extends PFSPrincipal implements
    ServerPrincipalInterface {
  private static final long serialVersionUID = 8926374616944036702L;
  private String _userId = null;
  private String _protocol = null;
  private String _base = null;
  private String _description;

  public ServerPrincipal(String name) {
    super(name);
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public String getUserId() {
    return _userId;
  }

  public void setUserId(String userid) {
    _userId = userid;
  }

  public String getProtocol() {
    return _protocol;
  }

  public void setProtocol(String protocol) {
    _protocol = protocol;
  }

  public String getBase() {
    return _base;
  }

  public void setBase(String base) {
    _base = base;
  }

  public boolean blindlyEquals(PFSPrincipal o, boolean forward) {
    // Assumes o is a ServerPrincipal; any other type causes a ClassCastException.
    ServerPrincipal sp = (ServerPrincipal) o;
    // Protocol, base and user id must all match, with nulls treated through stringEquals, before
    // the name check in the superclass.
    if (!stringEquals(_protocol, sp.getProtocol())) {
      return false;
    }
    if (!stringEquals(_base, sp.getBase())) {
      return false;
    }
    if (!stringEquals(_userId, sp.getUserId())) {
      return false;
    }

    return super.blindlyEquals(o, forward);
  }

  /**
   * Sets which class counts for equality; subclasses override it so different principal kinds
   * never compare equal.
   */
  protected Object getEquivalenceClass() {
    return ServerPrincipal.class;
  }
}
