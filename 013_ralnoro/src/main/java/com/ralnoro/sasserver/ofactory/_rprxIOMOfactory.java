/*
 * Client proxy that forwards CreateObject to a CORBA factory reference held in mObject. The
 * constructor registers catalog, name and local name with IOMBaseClient. _RemoteObject_getInstance
 * or _RemoteObject_newInstance must run before CreateObject, because each binds mObject by casting
 * what the base class returns from _RemoteObject_getObject. stop clears mObject before handing off
 * to the base stop. Every CreateObject call is bracketed by _RemoteObject_enter and
 * _RemoteObject_exit, and an IOException is broadcast instead of thrown, leaving the result null.
 */
package com.ralnoro.sasserver.ofactory;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

/**
 * SASHELP.IOM.OFACTORY
 *
 */
public class _rprxIOMOfactory
    extends     IOMBaseClient
    implements  OfactoryInterface, DelegationModelInterface

{
    protected com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface
                            mObject;

    /**
     * Lazily filled cache of the delegate interface Class, read and written only by
     * _getDelegateInterfaceClass.
     */
    static Class class$com$sas$sasserver$ofactory$corba$ofactory$OfactoryInterface;

    /**
     * Releases resources held by this proxy object.
     */
    public void stop()
    {
        mObject = null;
        super.stop();
    }

    /**
     * Returns the CORBA delegate interface class.
     */
    public Class _getDelegateInterfaceClass()
    {
        // Loads the class through class$ only while the cache is null; later calls return the
        // cached Class without a lookup.
        return
        class$com$sas$sasserver$ofactory$corba$ofactory$OfactoryInterface == null ?
        class$com$sas$sasserver$ofactory$corba$ofactory$OfactoryInterface =
                class$("com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface") :
        class$com$sas$sasserver$ofactory$corba$ofactory$OfactoryInterface;
    }

    /**
     * Ignores the remote handle.
     */
    public void _setRemoteHandle(Object aRemoteHandle)
    {
    }

    /**
     * Constructs a new proxy object
     */
    public _rprxIOMOfactory()
        {
        super();
        _RemoteObject_setCatalog( "SASHELP.IOM.OFACTORY.CLASS" );
        _RemoteObject_setName( "Ofactory" );
        _RemoteObject_setReuseSingleDelegate( false );
        _RemoteObject_setLocalName("com.ralnoro.sasserver.ofactory.Ofactory");
        }

    /**
     * Initializes the proxy underlying implementation
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();

        // The cast throws ClassCastException if the base class holds an object that is not the
        // CORBA factory interface, leaving mObject at its previous value.
        this.mObject = (com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface) this._RemoteObject_getObject();
    }

    /**
     * Creates a new remote instance and binds its delegate.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();

        this.mObject = (com.ralnoro.sasserver.ofactory.corba.ofactory.OfactoryInterface) this._RemoteObject_getObject();
    }

    public int      _RemoteObject_version()
    {
        return      12;
    }


    public Class _getDelegateClass()
    {
        return null;
    }

    public java.lang.Object CreateObject(String className)
    {
        java.lang.Object result = null;
        java.lang.Object _remoteReference = null;
        try
        {
            // The token from enter goes back to _RemoteObject_exit in finally, so exit runs even
            // when createObject throws; it is null if enter itself failed.
            _remoteReference = _RemoteObject_enter("CreateObject");

            result = mObject.createObject(className);
        }
        catch(java.io.IOException e)
        {
            // The IOException is replaced by a new one carrying only its toString text, and the
            // method then returns the still-null result.
            _RemoteObject_broadcast(new java.io.IOException(e.toString()));
        }
        finally
        {
            _RemoteObject_exit("CreateObject", _remoteReference);
        }
        return result;
    }

    static Class class$(String className) {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException)
        {
            // A missing class surfaces as NoClassDefFoundError, with the ClassNotFoundException
            // kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classNotFoundException);
        }
    }


}
