package com.ralnoro.svcs.content.versioning.client;

public class VersioningException
extends Exception
{
  private static final long serialVersionUID = 1L;

  private VersioningError versioningError;


  /**
   * Leaves versioningError null here, as does the cause-only constructor.
   */
  public VersioningException()
  {
    // empty constructor
  }

  /**
   * @param cause
   */
  public VersioningException(Throwable cause)
  {
    super(cause);
  }

  /**
   * @param msg
   */
  public VersioningException(String msg)
  {
    // Delegates so that message-only exceptions also carry a VersioningError.
    this(msg, null);
  }

  /**
   * @param msg
   * @param cause
   */
  public VersioningException(String msg, Throwable cause)
  {
    super(msg, cause);

    // Wraps the message in a VersioningError so callers can read it through getVersioningError.
    VersioningError ve = new VersioningError();
    ve.setMsg(msg);

    this.versioningError = ve;
  }

  /**
   * @return the versioningError
   */
  public VersioningError getVersioningError()
  {
    return versioningError;
  }

  /**
   * @param versioningError the versioningError to set
   */
  public void setVersioningError(VersioningError versioningError)
  {
    this.versioningError = versioningError;
  }
}
