/*
 * Proxy that exposes LogTrapInterface on top of IOMBaseClient. Each operation exists in two forms.
 * The plain form casts _getDelegate() to LogTrapDelegate and calls it locally. The _Remote_ form
 * calls the same method on mObject between _RemoteObject_enter and _RemoteObject_exit. mObject is
 * set by _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop, so _Remote_
 * calls need one of those first. An IOException in a _Remote_ call is broadcast as a new
 * IOException with only the message text, and the method returns null or nothing. Interface and
 * delegate Class objects are resolved by name on first use and cached in statics.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;
import com.ralnoro.sasserver.inputstream.InputStreamInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;

import java.io.IOException;
import java.io.PrintStream;

public class _rprxIOMLogTrap extends IOMBaseClient implements LogTrapInterface, DelegationModelInterface
{
    protected LogTrapInterface mObject;

    public void stop() {
        // Cleared before the base stop; after this, _Remote_ methods dereference a null mObject
        // until an instance is obtained again.
        mObject = null;
        super.stop();
    }

    // --------------------------------------------
    public Class _getDelegateInterfaceClass() {
        // The first call resolves the class by name, and later calls return the cached static.
        return logTrapInterfaceClass == null?(logTrapInterfaceClass = classForName("com.ralnoro.sasserver.logtrap.LogTrapInterface")):logTrapInterfaceClass;
    }

    public void _setRemoteHandle(Object remoteHandle) {
    }

    public _rprxIOMLogTrap() {
        // The catalog comes from LogTrapInterface.contextClasspath, so it is "none".
        this._RemoteObject_setCatalog(LogTrapInterface.contextClasspath);
        this._RemoteObject_setName("LogTrap");
        this._RemoteObject_setReuseSingleDelegate(false);
        this._RemoteObject_setLocalName("com.ralnoro.sasserver.logtrap.LogTrap");
    }

    // --------------------------------------------
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // synchronized, so the base lookup and the mObject assignment happen together under the
        // proxy's lock.
        this.mObject = (LogTrapInterface)this._RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        this.mObject = (LogTrapInterface)this._RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    // --------------------------------------------
    public Class _getDelegateClass() {
        return logTrapDelegateClass == null?(logTrapDelegateClass = classForName("com.ralnoro.sasserver.logtrap.LogTrapDelegate")):logTrapDelegateClass;
    }

    public InputStreamInterface getInputStream() {
        // The cast requires the delegate to be a LogTrapDelegate, the class named by
        // _getDelegateClass.
        LogTrapDelegate _lmh = (LogTrapDelegate)this._getDelegate();
        InputStreamInterface _ret = _lmh.getInputStream();
        return _ret;
    }

    public InputStreamInterface _Remote_getInputStream() {
        InputStreamInterface value = null;
        Object _o = null;
        try {
            // enter is tagged with the _Remote_ name and exit with the plain name; the finally
            // block runs exit on every path, with _o still null if enter itself failed.
            _o = this._RemoteObject_enter("_Remote_getInputStream");
            value = this.mObject.getInputStream();
        } catch (IOException e) {
            // Only the message text is kept; the original exception and its stack trace are not
            // passed on.
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return value;
        } finally {
            this._RemoteObject_exit("getInputStream", _o);
        }

        return value;
    }

    // --------------------------------------------
    public void startLogTrap() {
        LogTrapDelegate _lmh = (LogTrapDelegate)this._getDelegate();
        // Runs on the local delegate, which creates its submit and input-stream objects on first
        // use.
        _lmh.startLogTrap();
    }

    public void _Remote_startLogTrap() {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_Remote_startLogTrap");
            this.mObject.startLogTrap();
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("startLogTrap", _o);
        }

    }

    // --------------------------------------------
    public void stopLogTrap() {
        LogTrapDelegate _lmh = (LogTrapDelegate)this._getDelegate();
        // Forwards to the delegate's stopLogTrap, not its stop, so the input stream stays open.
        _lmh.stopLogTrap();
    }

    public void _Remote_stopLogTrap() {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_Remote_stopLogTrap");
            this.mObject.stopLogTrap();
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("stopLogTrap", _o);
        }

    }

    // --------------------------------------------
    public void setPrintStream(PrintStream out) {
        LogTrapDelegate _lmh = (LogTrapDelegate)this._getDelegate();
        // The delegate maps a null stream to System.out.
        _lmh.setPrintStream(out);
    }

    public void _Remote_setPrintStream(PrintStream out) {
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_Remote_setPrintStream");
            this.mObject.setPrintStream(out);
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return;
        } finally {
            this._RemoteObject_exit("setPrintStream", _o);
        }

    }

    // --------------------------------------------
    public SubmitInterface getSubmit() {
        LogTrapDelegate _lmh = (LogTrapDelegate)this._getDelegate();
        SubmitInterface _ret = _lmh.getSubmit();
        return _ret;
    }

    public SubmitInterface _Remote_getSubmit() {
        SubmitInterface value = null;
        Object _o = null;
        try {
            _o = this._RemoteObject_enter("_Remote_getSubmit");
            // Returns whatever mObject reports, which is null until a log trap has been started
            // there.
            value = this.mObject.getSubmit();
        } catch (IOException e) {
            this._RemoteObject_broadcast(new IOException(e.toString()));
            return value;
        } finally {
            this._RemoteObject_exit("getSubmit", _o);
        }

        return value;
    }


    static java.lang.Class classForName( String pClassName )
    {
         try {
            return Class.forName( pClassName  );
         }
         catch( ClassNotFoundException eClassNotFoundException ){
            // A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as
            // its cause, an Error that callers need not declare or catch.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( eClassNotFoundException );
         }
    }

    /**
     * Cache for _getDelegateInterfaceClass; it stays null until first use and is shared by all
     * instances.
     */
    private static java.lang.Class logTrapInterfaceClass;

    private static java.lang.Class logTrapDelegateClass;

}
