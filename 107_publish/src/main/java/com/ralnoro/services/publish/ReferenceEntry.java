package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;

/**
 * Entry that stores a reference string and its type. The setters refuse changes once the entry is
 * read-only. The getters and the two-argument constructor do not consult that flag.
 */
public class ReferenceEntry extends AbstractEntry implements ReferenceEntryInterface
{

  private String _reference;
  private String _referenceType;

  public ReferenceEntry() throws RemoteException
  {
    // Passes this class's own Class object to AbstractEntry. It is resolved once and cached in
    // referenceEntryClass. Subclasses use the protected constructor to pass their own class
    // instead.
    this((referenceEntryClass == null)
            ? (referenceEntryClass = classForName("com.ralnoro.services.publish.ReferenceEntry"))
            : referenceEntryClass);
    // Default-constructor with nothing to do.
  }

  protected ReferenceEntry(Class paramClass)
          throws RemoteException
  {
    super(paramClass);
  }

  public ReferenceEntry(String reference, String referenceType)
          throws RemoteException, IllegalArgumentException
  {
    this((referenceEntryClass == null)
            ? (referenceEntryClass = classForName("com.ralnoro.services.publish.ReferenceEntry"))
            : referenceEntryClass);
    // The fields are set after the superclass constructor has run. The type is stored as given and
    // is not compared to HTML_REFERENCE or URL_REFERENCE.
    _reference = reference;
    _referenceType = referenceType;
  }

  /**
   *  This method returns the reference associated with this entry.
   *
   *  @return String
   *      The reference associated with this entry.
   *  @exception RemoteException
   *      Common superclass for remote exceptions.
   *  @exception TransportException
   *      General superclass for remote exceptions used for entry implementations.
   */
  public String getReference()
          throws RemoteException,
                 TransportException
  {
    return _reference;
  }

  public void setReference(java.lang.String str)
          throws RemoteException,
                 IllegalStateException
  {
    if (isReadOnly())
      throw new IllegalStateException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
    _reference = str;
  }

  public void setReferenceType(String ref)
          throws IllegalStateException, RemoteException
  {
    if (isReadOnly())
      throw new IllegalStateException(com.ralnoro.services.publish.RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
    _referenceType = ref;
  }

  /**
   *  This method returns the type of reference associated with this entry.
   *
   *  @return String
   *      The type of reference associated with this entry.
   *  @exception RemoteException
   *      Common superclass for remote exceptions.
   *  @exception TransportException
   *      General superclass for remote exceptions used for entry implementations.
   */
  public String getReferenceType()
          throws RemoteException,
                 TransportException
  {
    return _referenceType;
  }

  /**
   * This cache is written without synchronization, so concurrent first calls may each load the
   * class. Class.forName returns the same Class for the same loader either way.
   */
  static Class referenceEntryClass;
  static Class classForName(String className)
  {
    Class callingClass = null;
    try
    {
      callingClass = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an Error so the constructors need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
    return callingClass;
  }
}
