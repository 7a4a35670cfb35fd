package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;

import org.omg.CORBA.SystemException;

/**
 * A RequesterHTMLEntry is a Requester-side wrapper class around
 * an HTML entry in a result package.
 */
class RequesterHTMLEntry extends RequesterAbstractEntry
    implements HTMLEntryInterface {

   private IResultPackageHTMLEntry _iomEntry;

   /**
    * Set at the end of getAllFileRelatedStuff, so a failed fetch is tried again on the next call.
    */
   boolean _gotAllFileRelatedStuff;

   private RequesterHTMLFile _mainFile;
   private RequesterHTMLFile _companionFiles[];

   static Class entryClass;

   static Class loadClass(String class1) {
      try {
         return Class.forName(class1);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   RequesterHTMLEntry(org.omg.CORBA.Object object) throws RemoteException {
      // Same lazy class caching as in RequesterFileEntry.
      this(object, entryClass == null ? (entryClass = loadClass("com.ralnoro.services.publish.requester.RequesterHTMLEntry")) : entryClass);
   }

   private RequesterHTMLEntry(org.omg.CORBA.Object object, Class class1) throws RemoteException {
      super(class1);

      _iomEntry = IResultPackageHTMLEntryHelper.narrow(object);
   }

/************************************************************
 * Begin by implementing the HTMLEntryInterface properties. *
 ************************************************************/

   /**
    *  Get the basic HTML document.
    *  @returns the HTMLFileInterface for the basic document
    *
    *  @throws a TransportException if an error occurs transferring data from the server
    *         a RemoteException if an error occurs accessing the server
    */
   public HTMLFileInterface getFile() throws TransportException, RemoteException {

      // The first call builds both the main file and the companion array, so getCompanionFiles
      // afterwards makes no remote calls.
      throwExceptionIfClosed();
      if (!_gotAllFileRelatedStuff) {
         getAllFileRelatedStuff();
      }
      return _mainFile;
   }

   /**
    * Retrieve an HTML document in the HTML entry with the specified URL.
    * @param entityKey the URL identifying the desired file
    *
    * @return Requester requested HTML file, HTML file with matching URL, or null
    */
   public HTMLFileInterface getFile(String entityKey) throws RemoteException {

      // This lookup never triggers the fetch and skips the closed check, so it returns null until
      // getFile() or getCompanionFiles() has run; a null entityKey throws NullPointerException
      // when either field is set.
      HTMLFileInterface requestedFile = null;

      // check for the Requester-requested HTML file
      if (_mainFile != null) {
         if (entityKey.equals(_mainFile.getEntityKey()))
            requestedFile = _mainFile;
      }

      // check the other available HTML files for matching URLs
      if (requestedFile == null && _companionFiles != null) {
         for (int i = 0; i < _companionFiles.length; i++) {
            HTMLFileInterface companionFile = _companionFiles[i];
            if (entityKey.equals(companionFile.getEntityKey())) {
               requestedFile = companionFile;
               break;
            }
         }
      }

      return requestedFile;
   }

   /**
    *  Set the basic HTML document.
    *
    *  This Requester class does not permit a result package
    *  to be modified.
    *
    *  @throws IllegalStateException always.
    */
   public void setFile(HTMLFileInterface htmlfileinterface) throws IllegalStateException {

      throwExceptionIfClosed();

      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }

   /**
    *  Get the HTML companion files.
    *  @returns an array of HTMLFileInterface objects for each companion
    *
    *  @throws a TransportException if an error occurs transferring data from the server
    *         a RemoteException if an error occurs accessing the server
    */
   public HTMLFileInterface[] getCompanionFiles() throws TransportException, RemoteException {

      throwExceptionIfClosed();
      if (!_gotAllFileRelatedStuff) {
         getAllFileRelatedStuff();
      }
      return _companionFiles;
   }

   /**
    *  Add a companion file to this page.
    *
    *  This Requester class does not permit a result package
    *  to be modified.
    *
    *  @throws IllegalStateException always.
    */
   public void addCompanionFile(HTMLFileInterface htmlfileinterface) throws IllegalStateException {

      throwExceptionIfClosed();

      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }

   /**
    *  Set the companion files, replacing any pre-existing files.
    *
    *  This Requester class does not permit a result package
    *  to be modified.
    *
    *  @throws IllegalStateException always.
    */
   public void setCompanionFiles(HTMLFileInterface ahtmlfileinterface[]) throws IllegalStateException {

      throwExceptionIfClosed();

      throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
   }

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

   /**
    * Main file selection: the frame file wins if present, otherwise the first body item. Contents
    * and page files, the remaining body items, and then the companions follow in that order in the
    * companion array.
    */
   private void getAllFileRelatedStuff() throws TransportException, RemoteException {

      // A main file left by an earlier failed fetch is discarded first
      if (_mainFile != null) {
         _mainFile.close();
         _mainFile = null;
      }

      // array of body items and encodings returned by the IOM methods
      StringSeqHolder bodyItems = new StringSeqHolder();
      StringSeqHolder encodings = new StringSeqHolder();

      // indexes used to locate the data for this file in the above arrays
      int arrayIndex = 0;

      // array of HTMLFiles returned by this method as the companion files
      ArrayList companionFiles = new ArrayList();

      try {
         // place the frames info and page info in separate files

         if (_iomEntry.FrameIncluded()) {
            String encoding = _iomEntry.FrameEncoding();
            String url = _iomEntry.FrameURL();

            // Frame file; the number and index passed identify which part of the entry the file
            // stands for, and frame, contents and page always use index 0.
            _mainFile = new RequesterHTMLFile(_iomEntry, 7, url, encoding, 0);
         }
         if (_iomEntry.ContentsIncluded()) {
            String encoding = _iomEntry.ContentsEncoding();
            String url = _iomEntry.ContentsURL();
            companionFiles.add(new RequesterHTMLFile(_iomEntry, 4, url, encoding, 0));
         }
         if (_iomEntry.PageIncluded()) {
            String encoding = _iomEntry.PageEncoding();
            String url = _iomEntry.PageURL();
            companionFiles.add(new RequesterHTMLFile(_iomEntry, 5, url, encoding, 0));
         }
      } catch(SystemException systemException1) {
         String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", systemException1.toString());
         throw new TransportException (systemException1, errorMessage);
      }

      // obtain the remaining body items from the IOM object

      try {
         _iomEntry.ListBodyItems(bodyItems, encodings);
      } catch(GenericError genericerror) {
         String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", genericerror.toString());
         throw new TransportException (genericerror, errorMessage);
      }

      if (bodyItems.value != null) {
         if (bodyItems.value.length > 0) {
            int bodyIndex = 0;
            // If we haven't already allocated a frame file,
            // then the first body item is the main browser file
            if (_mainFile == null) {
               // Uses arrayIndex (always 0), which equals bodyIndex here.
               _mainFile = new RequesterHTMLFile(_iomEntry, 1, bodyItems.value[bodyIndex], encodings.value[bodyIndex], arrayIndex);
               bodyIndex++; // we used up this element
            }

            // All the remaining body items become companion files
            while(bodyIndex < bodyItems.value.length) {
               // The index is the position in the body-item list, so with no frame the first
               // companion body item has index 1.
               companionFiles.add(new RequesterHTMLFile(_iomEntry, 2, bodyItems.value[bodyIndex], encodings.value[bodyIndex], bodyIndex));
               bodyIndex++;
            }
         }
      }

      // obtain the companion items from the IOM object

      try {
         // The holders are reused; this call overwrites the body-item results, which have already
         // been consumed.
         _iomEntry.ListCompanions(bodyItems, encodings);
      } catch(GenericError genericerror1) {
         String errorMessage = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", genericerror1.toString());
         throw new TransportException (genericerror1, errorMessage);
      }

      if (bodyItems.value != null) {
         if (bodyItems.value.length > 0) {
            int companionIndex = 0;

            while(companionIndex < bodyItems.value.length) {
               // Companion indexes start at 0 independently of the body-item indexes.
               companionFiles.add(new RequesterHTMLFile(_iomEntry, 6, bodyItems.value[companionIndex], encodings.value[companionIndex], companionIndex));
               companionIndex++;
            }
         }
      }

      // Convert the ArrayList to a RequesterHTMLFile array.
      _companionFiles = (RequesterHTMLFile[])companionFiles.toArray(new RequesterHTMLFile[0]);
      _gotAllFileRelatedStuff = true;
   }


   protected void closeEntry() {

      super.closeEntry();

      _iomEntry = null;

      // Each wrapped file is closed before the references are dropped so its own resources are
      // released.
      if (_mainFile != null) {
         _mainFile.close();
         _mainFile = null;
         }

      if (_companionFiles != null) {
         for (int i = 0; i < _companionFiles.length; i++)
            _companionFiles[i].close();
         _companionFiles = null;
      }
   }
}
