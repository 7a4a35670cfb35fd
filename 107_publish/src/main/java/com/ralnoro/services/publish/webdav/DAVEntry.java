/*
 * Represents a publish entry stored at a WebDAV URL and binds to its server resource only when
 * first needed. It keeps the transport, URL, version, read-only flag and resource handle.
 * Subclasses pass their own class to the base constructor and close through closeEntry. Closing
 * chooses a cleanup path by the entry's runtime type, logs failures instead of throwing them, and
 * then drops the transport and resource and marks the entry closed.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

class DAVEntry extends AbstractEntry implements EntryInterface
{

    private boolean _isReadOnly;
    /**
     * This stays null until the constructor supplies it or getResource binds to the URL, and
     * closeEntry sets it back to null.
     */
    private ResourceInterface _resource;
    private DAVTransport _transport;
    private String _url;
    private int _version;


    DAVEntry(DAVTransport davtransport, String s, int i)
        throws RemoteException
    {
        this(davtransport, s, i, (ResourceInterface)null);
    }

    DAVEntry(DAVTransport davtransport, String s, int i, ResourceInterface resourceinterface)
        throws RemoteException
    {
        // The base class receives the DAVEntry Class, which is loaded by name once and cached in
        // davEntryClass.
        super(davEntryClass == null ? (davEntryClass = loadClass("com.ralnoro.services.publish.webdav.DAVEntry")) : davEntryClass);
        _isReadOnly = false;
        _resource = null;
        _url = null;
        _url = s;
        _version = i;
        _resource = resourceinterface;
        _transport = davtransport;
    }

    protected DAVEntry(DAVTransport davtransport, String s, int i, Class class1)
        throws RemoteException
    {
        this(davtransport, s, i, null, class1);
    }

    /**
     * Subclasses pass their own Class to the base class in place of DAVEntry.
     */
    protected DAVEntry(DAVTransport davtransport, String s, int i, ResourceInterface resourceinterface, Class class1)
        throws RemoteException
    {
        super(class1);
        _isReadOnly = false;
        _resource = null;
        _url = null;
        _url = s;
        _version = i;
        _resource = resourceinterface;
        _transport = davtransport;
    }

    /**
     * This is the only way to change the flag after construction; it starts out false.
     */
    protected final void setIsReadOnly(boolean flag)
    {
        _isReadOnly = flag;
    }

    public boolean isReadOnly()
        throws IllegalStateException
    {
        // The closed state is checked before the flag is returned.
        throwExceptionIfClosed();
        return _isReadOnly;
    }

    protected void setResource(ResourceInterface resourceinterface)
    {
        _resource = resourceinterface;
    }

    protected ResourceInterface getResource()
        throws TransportException
    {
        // Binding is lazy: the first call connects through the transport using _url and caches the
        // result, and later calls return that cached resource. Calling setURL after that does not
        // rebind.
        if(_resource == null)
            try
            {
                _resource = _transport.bindToServer(_url);
            }
            catch(DAVException davexception)
            {
                // The DAV failure is wrapped so that callers see only TransportException.
                throw new TransportException(davexception, RB.getStringResource("DAVCommon.bindFailure.ex.txt"));
            }
        return _resource;
    }

    protected void setURL(String s)
    {
        _url = s;
    }

    public String getURL()
        throws IllegalStateException, TransportException
    {
        return _url;
    }

    protected void setVersion(int i)
    {
        _version = i;
    }

    protected int getVersion()
    {
        return _version;
    }

    protected DAVTransportInterface getTransport()
    {
        return _transport;
    }

    /**
     * This is an else-if chain, so exactly one cleanup path runs. An HTML entry closes its file
     * and companion files whatever the flag says. A result package closes its children with false
     * only when the flag is false. Otherwise, the entry closes its own resource when the flag is
     * true and a resource is bound.
     */
    protected void closeEntry(boolean flag)
    {
        if(this instanceof HTMLEntryInterface)
        {
            DAVHTMLFile file;
            try
            {
                file = (DAVHTMLFile)((HTMLEntryInterface)this).getFile();
                if(file != null)
                    file.closeEntry();
            }
            catch(TransportException e)
            {
                printCloseErrorMsg(e);
            }
            catch(RemoteException e)
            {
                printCloseErrorMsg(e);
            }
            // The companion files have their own try block, so a failure while closing the main
            // file does not stop them from being closed.
            try
            {
                HTMLFileInterface companionFiles[] = ((HTMLEntryInterface)this).getCompanionFiles();
                for(int i = 0; i < companionFiles.length; i++)
                {
                    DAVHTMLFile companionFile = (DAVHTMLFile)companionFiles[i];
                    companionFile.closeEntry();
                }

            }
            catch(TransportException e)
            {
                printCloseErrorMsg(e);
            }
            catch(RemoteException e)
            {
                printCloseErrorMsg(e);
            }
        } else
        if(!flag && (this instanceof ResultPackageInterface))
        {
            ResultPackageInterface resultpackageinterface = (ResultPackageInterface)this;
            DAVEntry otherEntry = null;
            try
            {
                EntryInterface entries[] = resultpackageinterface.getEntries();
                for(int j = 0; j < entries.length; j++)
                {
                    otherEntry = (DAVEntry)entries[j];
                    // Children are closed with false, so a child that holds only a resource drops
                    // it without calling close on it.
                    otherEntry.closeEntry(false);
                }

            }
            catch(RemoteException e)
            {
                printCloseErrorMsg(e);
            }
            catch(TransportException e)
            {
                printCloseErrorMsg(e);
            }
        } else
        if(flag && _resource != null)
            try
            {
                _resource.close();
            }
            catch(DAVException e)
            {
                printCloseErrorMsg(e);
            }
            catch(RemoteException e)
            {
                printCloseErrorMsg(e);
            }
        // These resets run on every path, including after logged failures, so the entry always
        // ends up closed and unbound.
        _resource = null;
        _transport = null;
        setClosed(true);
    }

    private void printCloseErrorMsg(Exception exception)
    {
        LoggerInterface loggerinterface = getLogger();
        Object unused = null;
        String s;
        // The message includes the URL when one is known; otherwise a generic message is used.
        if(_url == null)
            s = RB.getStringResource("DAVEntry.closeEntryError.txt");
        else
            s = Message.format(RB.getResources(), "DAVEntry.closeEntryError.fmt.txt", _url);
        // Warnings are logged with the DAVTransport class name as their source; without a logger,
        // only the message text goes to standard error.
        if(loggerinterface != null)
            loggerinterface.warn(s, (davTransportClass == null ? (davTransportClass = loadClass("com.ralnoro.services.publish.webdav.DAVTransport")) : davTransportClass).getName(), exception);
        else
            System.err.println(s);
    }

    static Class loadClass(String s)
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

    static Class davEntryClass;
    static Class davTransportClass;

}
