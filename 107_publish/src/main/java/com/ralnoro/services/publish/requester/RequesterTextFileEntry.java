package com.ralnoro.services.publish.requester;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.text.Message;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 *  Implements TextFileEntry in the messaging interface on the requester side.  
 *
 */  
class RequesterTextFileEntry extends RequesterFileEntry implements TextFileEntryInterface {
   /**
    * single-threaded use only.
    */
   static CharArrayReader dummyReader = new CharArrayReader(new char[1]); 
   
   /**
    * Maximum line size passed when the server text stream is opened.
    */
   static final int MAX_LINE_SIZE = 4096; 
   /**
    * Lazily filled class object handed to the superclass constructor.
    */
   static Class classRequesterTextFileEntry;
   
   /**
    * Constructor.
    * @param entry  the corba entry
    * @throws RemoteException
    */
   RequesterTextFileEntry(
       org.omg.CORBA.Object entry) throws RemoteException {
        super(entry , classRequesterTextFileEntry == null ? (classRequesterTextFileEntry = classForName("com.ralnoro.services.publish.requester.RequesterTextFileEntry")) : classRequesterTextFileEntry);
   }
/**
 * returns a placeholder reader indicating that a reader is available
 */
public Object hasReader() 
{
    // Shared placeholder reader; only its presence matters, and it is never read from.
    return dummyReader;
}
/**
 * gets a local io reader that is an adapter for an iom text io.
 */
public Reader getReader(Object ignoredFlag) throws ChainedIOException
{
    throwExceptionIfClosed();
    try
    {
        final StreamOpenMode os = StreamOpenMode.StreamOpenModeForReading;
        // Each call opens a new server text stream; closing it is the caller's job.
        ITextStream textStream = ITextStreamHelper.narrow(_iomEntry.Open(os, MAX_LINE_SIZE));
        RequesterIOMReader rir = new RequesterIOMReader(textStream);
        return rir;
    }
    catch (GenericError gex)
    {
       String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
       throw new ChainedIOException(gex, msg);
    }
}
/**
 * get a remote version of the reader that is available
 * directly with the underlying content.
 */
public RemoteReaderInterface getRemoteReader(Object ignored) 
    throws IOException, RemoteException
{
    throwExceptionIfClosed();
    return RequesterTextFileSupport.getRemoteReader(this);
}
/**
 * gets a local io reader that is an adapter for an iom text io.
 */
public Reader getReader() throws ChainedIOException, RemoteException
{
    throwExceptionIfClosed();
    try
    {
        final StreamOpenMode os = StreamOpenMode.StreamOpenModeForReading;
        ITextStream textStream = ITextStreamHelper.narrow(_iomEntry.Open(os, MAX_LINE_SIZE));
        RequesterIOMReader rir = new RequesterIOMReader(textStream);
        // Same reader as the Object overload, wrapped in a ReaderAdapter.
        ReaderAdapter ra = new ReaderAdapter(rir);
        return ra;
    }
    catch (GenericError gex)
    {
       String msg = Message.format(RB.getResources(), "COM.tran.ex.fmt.txt", gex.toString());     
       throw new ChainedIOException(gex, msg);
    }
}
/**
 * setEncoding
 *
 * @param encoding
 * @exception java.lang.IllegalStateException
 * @see com.ralnoro.services.publish.TextFileEntryInterface
 */
public void setEncoding(String encoding) 
    throws IllegalStateException
{
    throwExceptionIfClosed();
    // Entries are browse-only; this always throws unless the entry is already closed, in which
    // case throwExceptionIfClosed throws first.
    throw new IllegalStateException( RB.getStringResource("COM.browseOnly.ex.txt")); 
}

    static Class  classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
