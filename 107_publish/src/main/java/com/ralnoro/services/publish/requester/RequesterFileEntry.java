package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageFileEntry;
import com.ralnoro.iom.SAS.IResultPackageFileEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.omg.CORBA.SystemException;

/**
 * A RequesterFileEntry is a Requester-side wrapper class around
 * a file entry from a result package.
 */
class RequesterFileEntry extends RequesterAbstractEntry {

   /**
    * Narrowed IOM handle for this entry; it stays null for instances built by the no-argument or
    * Class-only constructors and is cleared by closeEntry.
    */
   protected IResultPackageFileEntry _iomEntry;

   /**
    * Cached on first successful read; a failed remote call leaves it null so the next call
    * retries.
    */
   private String _MIMEType;
   private String _fileName;

   /**
    * Lazily filled class literal shared by the constructors; two threads racing here both store
    * the same Class, so the race is harmless.
    */
   static Class entryClass;

   /**
    * Turns the checked ClassNotFoundException into an Error so it can be called inside a
    * constructor's this(...) argument.
    */
   static Class loadClass(String class1) {
      try {
         return Class.forName(class1);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   protected RequesterFileEntry() throws RemoteException {
      // The conditional fills entryClass on first use and reuses it afterwards.
      this(entryClass == null ? (entryClass = loadClass("com.ralnoro.services.publish.requester.RequesterFileEntry")) : entryClass);
   }

   protected RequesterFileEntry(Class class1) throws RemoteException {
      super(class1);
   }

   RequesterFileEntry(org.omg.CORBA.Object object) throws RemoteException {
      this(object, entryClass == null ? (entryClass = loadClass("com.ralnoro.services.publish.requester.RequesterFileEntry")) : entryClass);
   }

   protected RequesterFileEntry(org.omg.CORBA.Object object, Class class1) throws RemoteException {
      super(class1);
      // narrow throws a CORBA exception if the object is not a file entry; that escapes this
      // constructor unchecked.
      _iomEntry = IResultPackageFileEntryHelper.narrow(object);
   }


   /**
    * Get the MIME type of the contents of the file.
    * @return the MIME type, a String of the form type/subtype
    */
   public String getMIMEType() throws TransportException {

      throwExceptionIfClosed();

      // Only the first call goes to the server; later calls return the cached value until
      // closeEntry clears it.
      if (_MIMEType == null) {
         try {
            _MIMEType = _iomEntry.MIMEType();
         }
         catch (SystemException systemException) {
            // CORBA SystemException is unchecked, so it is caught here and rewrapped as the
            // declared TransportException.
            String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", systemException.toString());
            throw new TransportException (systemException, errorMessage);
         }
      }
      return _MIMEType;
   }


   /**
    * Set the MIME type of the contents of the file.
    *
    * @throws IllegalStateException always; this requester deals with existing
    *    result packages, and the MIME type may not be reset.
    */
   public void setMIMEType(String s) throws RemoteException {

      // The closed check runs first, so a closed entry reports that state rather than the
      // browse-only error.
      throwExceptionIfClosed();

      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }


   /**
    * Get the name of the file.
    * @return the file name
    */
   public String getName() throws TransportException {

      throwExceptionIfClosed();

      // Same lazy caching as getMIMEType.
      if (_fileName == null) {
         try {
            _fileName = _iomEntry.OriginalFileName();
         }
         catch (SystemException systemException) {
            String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", systemException.toString());
            throw new TransportException (systemException, errorMessage);
         }
      }
      return _fileName;
   }

   /**
    * Fetches the name/value pairs from the server and hands them to the base class; GenericError
    * is rewrapped as TransportException.
    */
   void subSetNameValuePairs() throws TransportException, RemoteException {

      try {
         VariableArray2dOfStringHolder variablearray2dofstringholder = new VariableArray2dOfStringHolder();
         _iomEntry.GetNameValuePairs(variablearray2dofstringholder);
         setNameValuePairs(variablearray2dofstringholder);
      } catch(GenericError c) {
         String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", c.toString());
         throw new TransportException (c, errorMessage);
      }
   }

   protected void closeEntry() {

      super.closeEntry();

      // Cleared after the base close so later calls cannot reach the remote entry; the caches are
      // dropped too so nothing stale is returned.
      _iomEntry = null;

      _MIMEType = null;
      _fileName = null;
   }
}
