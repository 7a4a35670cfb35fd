/*
 * RMI-IIOP client stub for a DataCacheListener. When the listener is remote, dataCacheModified
 * marshals the event into a CORBA request. When the servant shares the ORB, it calls the servant
 * directly with a copy of the event. Class objects needed for marshalling are resolved on first
 * use and kept in static fields. CORBA failures are turned into RemoteException, so callers see
 * ordinary RMI errors.
 */
package com.ralnoro.solutions.cdc;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _DataCacheListener_Stub extends Stub implements DataCacheListener{

    public void dataCacheModified (
        DataCacheModificationEvent event)
        throws RemoteException {
        // Util.isLocal decides between full marshalling and the same-ORB shortcut.
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream)((ObjectImpl)this)._request( "dataCacheModified", true);
                    // The event class is resolved on first use and cached, so later calls skip
                    // Class.forName.
                    out.write_value(event,
                        dataCacheModificationEventClass != null
                        ? dataCacheModificationEventClass
                        : (dataCacheModificationEventClass = classForName("com.ralnoro.solutions.cdc.DataCacheModificationEvent")));
                    ((ObjectImpl)this)._invoke( out );
                }
                catch( ApplicationException ex ) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // The interface declares no application exceptions, so any repository id read
                    // from the reply is reported as UnexpectedException.
                    String _id = in.read_string();
                    throw new UnexpectedException(_id);
                }
                catch( RemarshalException ex ) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole call is retried by recursion.
                    dataCacheModified(event            );
                }
                finally {
                    ((ObjectImpl)this)._releaseReply(in);
                }
            }
            catch( SystemException ex ) {
                // CORBA system exceptions are mapped to their RemoteException equivalents.
                throw Util.mapSystemException(ex);
            }
        }
        else {
            ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("dataCacheModified",
                dataCacheListenerClass != null
                ? dataCacheListenerClass
                : (dataCacheListenerClass = classForName("com.ralnoro.solutions.cdc.DataCacheListener")));
            // A null servant means the local shortcut is unavailable. The call is retried from the
            // top, which checks isLocal again.
            if( _so == null ) {
                dataCacheModified(event        );
                return;
            }
            try {
                // Copying the event keeps pass-by-value semantics, so the servant cannot change
                // the caller's event.
                DataCacheModificationEvent event_copy = (DataCacheModificationEvent)Util.copyObject(event, ((ObjectImpl)this)._orb());
                ((DataCacheListener)_so.servant)
                    .dataCacheModified(event_copy);
            }
            catch( Throwable ex ) {
                // The exception is copied for the same reason before being wrapped in the
                // exception type the caller expects.
                Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb());
                throw Util.wrapException(exCopy);
            }
            finally {
                ((ObjectImpl)this)._servant_postinvoke(_so);
            }
        }
    }

    // Type-specific CORBA::Object operations
    private static final String[] _type_ids = {
        "RMI:com.ralnoro.solutions.cdc.DataCacheListener:0000000000000000"};

    /**
     * The ORB uses these repository ids to match this stub to the remote DataCacheListener type.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lazy lookups above need no
     * throws clause.
     */
    static Class classForName( String name ) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Lazily resolved class references, see classForName
    static Class dataCacheModificationEventClass;
    /**
     * The listener class is needed only by the local path, for _servant_preinvoke.
     */
    static Class dataCacheListenerClass;
}
