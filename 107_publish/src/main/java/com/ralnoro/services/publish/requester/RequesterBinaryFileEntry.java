/*
 * Binary file entry on the requester side that reads its content through a CORBA stream. Both
 * getInputStream forms first reject a closed entry, then ask _iomEntry to Open a stream for
 * reading. They narrow the result to IBinaryStream and wrap it in RequesterIOMInputStream; the
 * no-argument form adds an InputStreamAdapter layer on top. A server GenericError becomes a
 * ChainedIOException with a message built from the RB resources. getRemoteInputStream goes through
 * RequesterBinaryFileSupport, which calls back into getInputStream(Object).
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.services.publish.BinaryFileEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class RequesterBinaryFileEntry extends RequesterFileEntry 
  implements BinaryFileEntryInterface  
{
  /**
   * Cached Class object, looked up by name on first construction and shared by both constructors.
   */
  static Class class$RequesterBinaryFileEntry;

  /**
   * Entry backed by the given CORBA object; the superclass receives it together with this class's
   * Class object.
   */
  RequesterBinaryFileEntry(org.omg.CORBA.Object obj) 
    throws java.rmi.RemoteException 
  {
      super(obj, class$RequesterBinaryFileEntry == null ? (class$RequesterBinaryFileEntry = classForName("com.ralnoro.services.publish.requester.RequesterBinaryFileEntry")) : class$RequesterBinaryFileEntry);
  }
  
  private RequesterBinaryFileEntry() 
        throws java.rmi.RemoteException 
  {
        super(class$RequesterBinaryFileEntry == null ? (class$RequesterBinaryFileEntry = classForName("com.ralnoro.services.publish.requester.RequesterBinaryFileEntry")) : class$RequesterBinaryFileEntry);
  }
  /**
   * A single one-byte stream shared by every instance; hasInputStream hands it out instead of
   * opening a real stream.
   */
  static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(
      new byte[1]);

  /*
   * Always reports a stream as available by returning a placeholder object.
   */
  public Object hasInputStream()
  {
      return dummyInputStream;
  }
  
  /*
   * return a InputStream for a published object. The argument is ignored.
   */
  public InputStream getInputStream(Object o)
    throws com.ralnoro.io.ChainedIOException
  {
    // Fails on a closed entry before any server call is made.
    throwExceptionIfClosed();
    try
    {
      com.ralnoro.iom.SAS.StreamOpenMode mode = 
        com.ralnoro.iom.SAS.StreamOpenMode.StreamOpenModeForReading;
        // narrow converts the CORBA reference returned by Open into the IBinaryStream type the
        // wrapper needs.
        com.ralnoro.iom.SAS.IBinaryStream streamObj = 
          com.ralnoro.iom.SAS.IBinaryStreamHelper.narrow(_iomEntry.Open(mode, 0));

      java.io.InputStream retValue =
        new RequesterIOMInputStream(streamObj);
      return retValue;
    }catch(com.ralnoro.iom.SASIOMDefs.GenericError g)
    {
      // The GenericError text becomes the argument of the COM.tran.ex.fmt.txt pattern, and the
      // error itself is kept as the cause.
      String msg = com.ralnoro.text.Message.format(com.ralnoro.services.publish.requester.RB.getResources(),
        "COM.tran.ex.fmt.txt", g.toString());
      throw new com.ralnoro.io.ChainedIOException(g, msg);
    }
   
  }

  public InputStream getInputStream()
    throws com.ralnoro.io.ChainedIOException,
      java.rmi.RemoteException 
  {
    throwExceptionIfClosed();
    try
    {
      com.ralnoro.iom.SAS.StreamOpenMode mode = 
        com.ralnoro.iom.SAS.StreamOpenMode.StreamOpenModeForReading;
      com.ralnoro.iom.SAS.IBinaryStream streamObj = 
          com.ralnoro.iom.SAS.IBinaryStreamHelper.narrow(_iomEntry.Open(mode, 0));

      // Same steps as getInputStream(Object), but the result is further wrapped in
      // InputStreamAdapter.
      java.io.InputStream retValue =
        new InputStreamAdapter(
        new RequesterIOMInputStream(streamObj));
      return retValue;
    }catch(com.ralnoro.iom.SASIOMDefs.GenericError g)
    {
      String msg = com.ralnoro.text.Message.format(com.ralnoro.services.publish.requester.RB.getResources(),
        "COM.tran.ex.fmt.txt", g.toString());
      throw new com.ralnoro.io.ChainedIOException(g, msg);
    }   
  }

  public com.ralnoro.io.RemoteInputStreamInterface 
    getRemoteInputStream(Object o)
      throws java.io.IOException,
      java.rmi.RemoteException 
  {
      throwExceptionIfClosed();
      // The support class calls getInputStream(null) on this entry, so this entry's own stream is
      // the one that gets wrapped.
      return RequesterBinaryFileSupport.getRemoteInputStream(this);  
  }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError for use inside the constructor
     * calls above.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
