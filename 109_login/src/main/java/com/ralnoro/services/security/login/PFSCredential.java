package com.ralnoro.services.security.login;

import java.io.Serializable;

/**
 * Class used by LoginModule to store credentials of a Subject.
 * <p>
 * The LoginModule adds this class to the list of authenticated credentials for
 * a subject.
 * 
 */

public class PFSCredential implements Serializable {
  private static final long serialVersionUID = -1478286315473907168L;
  private String _userId;
  private String _password;
  private String _domain;

  public PFSCredential(String user, String password, String domain) {
    _userId = user;
    // Null user, password and domain become empty strings, so equals and the getters never see
    // null.
    if (_userId == null) {
      _userId = new String("");
    }

    _password = password;
    if (_password == null) {
      _password = new String("");
    }

    _domain = domain;
    if (_domain == null) {
      _domain = new String("");
    }
  }

  public String getUserId() {
    return _userId;
  }

  public String getPassword() {
    return _password;
  }

  public String getDomain() {
    return _domain;
  }

  /**
   * All three fields must match exactly, including the password; equals is overridden but hashCode
   * is not.
   */
  public boolean equals(Object o) {
    if (!(o instanceof PFSCredential)) {
      return false;
    }
    PFSCredential p = (PFSCredential) o;
    if (!_userId.equals(p.getUserId())) {
      return false;
    }
    if (!_domain.equals(p.getDomain())) {
      return false;
    }
    if (!_password.equals(p.getPassword())) {
      return false;
    }
    return true;
  }
}
