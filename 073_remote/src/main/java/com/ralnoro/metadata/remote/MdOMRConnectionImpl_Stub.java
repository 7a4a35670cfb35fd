/*
 * Forwards every MdOMRConnection call to a remote object through the RemoteRef held by RemoteStub,
 * and keeps no other state, so each getter and setter is a full round trip. Each method packs its
 * arguments into an Object array, hands ref.invoke the matching cached Method plus a fixed long
 * operation hash, then casts or unboxes the returned Object. Failures are sorted into the
 * exception types the interface method declares, and other checked exceptions are wrapped in
 * UnexpectedException. The Method objects are resolved once by the static initializer at the end,
 * so an interface signature it cannot find stops the class from loading.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.meta.SASOMI.IMetadataTransport;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.services.connection.ConnectionResources;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;

// RMI client stub; each call forwards to the remote object with the method's interface hash.
public final class MdOMRConnectionImpl_Stub extends RemoteStub implements MdOMRConnection {

    /**
     * Passes the reference to RemoteStub, which keeps it in the inherited ref field that every
     * method below calls invoke on. RemoteObject bases equals, hashCode and toString on this ref,
     * so two stubs built over the same remote reference compare equal even though the stub carries
     * nothing else. Since ref is the only instance state, a single stub can be shared freely
     * between callers as far as this class is concerned.
     */
    public MdOMRConnectionImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends one IOMI argument to the remote MakeISecurityAdminConnection(IOMI). This is a
     * different interface method from makeISecurityAdminConnection with four Strings further down,
     * because the names differ in case. Each of the two has its own Method field and its own hash,
     * and the server tells them apart only by those.
     */
    public ISecurityAdmin MakeISecurityAdminConnection(IOMI iomi) throws MdException, RemoteException {
        try {
            // The Method field and the long must describe the same interface method. ref.invoke
            // sends the hash so the receiving side can pick the operation, so pairing this field
            // with another method's hash would run a different method or be rejected as
            // unrecognised.
            Object result = ref.invoke(this, MakeISecurityAdminConnectionIOMIMethod, new Object[] {
                iomi
            }, 4101646537548740920L);
            // A null result passes this cast unchanged. An object of any other type throws
            // ClassCastException here, still inside the try, so it leaves through the
            // RuntimeException branch below rather than being wrapped.
            return (ISecurityAdmin) result;
        } catch (RuntimeException e) {
            // RuntimeException is handled first so unchecked failures reach the caller as they
            // are, including a bad cast of the result. Without this branch they would fall into
            // the final Exception catch and be hidden inside UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            // RemoteException reports a failed call and is rethrown unchanged. Java requires these
            // narrower catches to come before the Exception branch, so reordering the branches
            // will not compile.
            throw e;
        } catch (MdException e) {
            // MdException is declared by this interface method, so it is passed back to the caller
            // as its own type. The methods further down that don't declare it have no such branch,
            // and there only RuntimeException and RemoteException pass through as they are.
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception, so a final catch is required. Any checked
            // exception this method does not declare is wrapped in java.rmi.UnexpectedException, a
            // RemoteException subclass, with the original kept as its cause. Callers therefore
            // never see a checked type outside the throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the no-argument overload of MakeISecurityConnection. It and the IOMI overload below
     * share a name and the result type ISecurity_1_1, yet they resolve to different Method fields
     * and hashes.
     */
    public ISecurity_1_1 MakeISecurityConnection() throws MdException, RemoteException {
        try {
            // null is passed in place of the argument array, matching the empty parameter list
            // (new Class[0]) that the static initializer used to look up this Method.
            Object result = ref.invoke(this, MakeISecurityConnectionMethod, null, -4006766601556904644L);
            // The remote result arrives typed as Object and is narrowed here. ISecurity_1_1 is
            // also the result type of the four-String makeISecurityConnection methods further
            // down.
            return (ISecurity_1_1) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the IOMI overload of MakeISecurityConnection, and it uses
     * MakeISecurityConnectionIOMIMethod. If that field were swapped with the no-argument one
     * above, a one-element argument array would be sent for a method that takes none.
     */
    public ISecurity_1_1 MakeISecurityConnection(IOMI iomi) throws MdException, RemoteException {
        try {
            // The single IOMI is wrapped in a one-element array. The position in the array must
            // match the parameter order of the Method, which here has just one slot.
            Object result = ref.invoke(this, MakeISecurityConnectionIOMIMethod, new Object[] {
                iomi
            }, -8157104355393122671L);
            return (ISecurity_1_1) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the no-argument MakeIServerConnection, and it returns an IServer. That is the
     * argument type taken by the one-argument forms of getPlatformVersion, getServerModelVersion,
     * getServerStatus, getServerVersion and getVersionCompatibility, and by close- and
     * disconnectIServerConnection.
     */
    public IServer MakeIServerConnection() throws MdException, RemoteException {
        try {
            // No arguments are sent, and the hash differs from the IOMI overload on the next
            // method. Both lookups use the same name, "MakeIServerConnection".
            Object result = ref.invoke(this, MakeIServerConnectionMethod, null, -7096570267831443956L);
            return (IServer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This IOMI overload of MakeIServerConnection is backed by MakeIServerConnectionIOMIMethod.
     * Whatever the remote side returns is only cast to IServer; the stub does no further check.
     */
    public IServer MakeIServerConnection(IOMI iomi) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, MakeIServerConnectionIOMIMethod, new Object[] {
                iomi
            }, -969610661301406539L);
            return (IServer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns a class name into a Class for the static initializer. ClassNotFoundException is
     * checked, and a static initializer may not let checked exceptions escape, so it is rethrown
     * as NoClassDefFoundError carrying the message text. That Error passes through the
     * initializer's NoSuchMethodException catch and aborts class initialization.
     */
    static Class classForName(String className) {
        try {
            // This resolves the name through Class.forName, which initializes the named class as
            // well as loading it.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is a void call, so the value ref.invoke returns is ignored and success shows only as
     * the absence of an exception. The argument has the IMetadataTransport type returned by the
     * makeIMetadataTransportConnection methods.
     */
    public void closeIMetadataTransportConnection(IMetadataTransport imetadatatransport) throws MdException, RemoteException {
        try {
            // The transport handle goes across as the only element of the argument array. It is a
            // different remote operation from disconnectIMetadataTransportConnection, which takes
            // the same argument type, because each uses its own Method and hash.
            ref.invoke(this, closeIMetadataTransportConnectionMethod, new Object[] {
                imetadatatransport
            }, 5758830442072033089L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IWorkspace, the type getIOMHandle and makeIOMConnection return. It differs from
     * closeIOMHandle below, which takes nothing and does not declare MdException.
     */
    public void closeIOMConnection(IWorkspace iworkspace) throws MdException, RemoteException {
        try {
            // The Method was looked up with IWorkspace as the exact parameter type. getMethod
            // matches declared types, not subtypes, so the lookup has to name IWorkspace itself.
            ref.invoke(this, closeIOMConnectionMethod, new Object[] {
                iworkspace
            }, -7559411792851875252L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, so the catch chain has no MdException branch. Any
     * checked exception other than RemoteException that comes back from invoke is wrapped in
     * UnexpectedException.
     */
    public void closeIOMHandle() throws RemoteException {
        try {
            // No argument array is sent. The operation is chosen by closeIOMHandleMethod together
            // with this hash alone.
            ref.invoke(this, closeIOMHandleMethod, null, 3036981141407087557L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes the ISecurityAdmin type returned by the Make/make ISecurityAdmin methods.
     * closeISecurityAdminConnection and disconnectISecurityAdminConnection accept the same
     * argument type but are separate remote operations, and which one runs depends only on the
     * Method and hash passed here.
     */
    public void closeISecurityAdminConnection(ISecurityAdmin isecurityadmin) throws MdException, RemoteException {
        try {
            ref.invoke(this, closeISecurityAdminConnectionMethod, new Object[] {
                isecurityadmin
            }, -986718783071575770L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The parameter type here is ISecurity, and the static initializer looks it up with
     * securityClass for that exact type. The security connection factories above and below return
     * ISecurity_1_1, so the lookup and the signature here must keep ISecurity unless the interface
     * changes too.
     */
    public void closeISecurityConnection(ISecurity isecurity) throws MdException, RemoteException {
        try {
            ref.invoke(this, closeISecurityConnectionMethod, new Object[] {
                isecurity
            }, -437739144776972677L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the IServer to the remote closeIServerConnection. Like the other void calls, it
     * returns normally only when ref.invoke throws nothing.
     */
    public void closeIServerConnection(IServer iserver) throws MdException, RemoteException {
        try {
            ref.invoke(this, closeIServerConnectionMethod, new Object[] {
                iserver
            }, -3105109065431360069L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is a no-argument call and declares no MdException. It differs from
     * disconnectOMRConnection, which takes an IOMI and does declare MdException, so the two have
     * different catch chains as well as different hashes.
     */
    public void closeOMRConnection() throws RemoteException {
        try {
            ref.invoke(this, closeOMRConnectionMethod, null, -4252316955584686215L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IMetadataTransport to disconnectIMetadataTransportConnection. It is paired by
     * argument type with closeIMetadataTransportConnection above, but it is a separate operation
     * with its own hash.
     */
    public void disconnectIMetadataTransportConnection(IMetadataTransport imetadatatransport) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectIMetadataTransportConnectionMethod, new Object[] {
                imetadatatransport
            }, 6226325376240205238L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IWorkspace to disconnectIOMConnection. An MdException from the remote side comes
     * back unchanged; any other checked exception is wrapped in UnexpectedException.
     */
    public void disconnectIOMConnection(IWorkspace iworkspace) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectIOMConnectionMethod, new Object[] {
                iworkspace
            }, -7825380055642791215L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an ISecurityAdmin to disconnectISecurityAdminConnection. It is looked up with
     * securityAdminClass, the same Class object cached for closeISecurityAdminConnection.
     */
    public void disconnectISecurityAdminConnection(ISecurityAdmin isecurityadmin) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectISecurityAdminConnectionMethod, new Object[] {
                isecurityadmin
            }, 5971990452967614756L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an ISecurity, again resolved with the exact ISecurity type and not ISecurity_1_1, to
     * the remote disconnectISecurityConnection.
     */
    public void disconnectISecurityConnection(ISecurity isecurity) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectISecurityConnectionMethod, new Object[] {
                isecurity
            }, -3844170806393403137L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IServer to disconnectIServerConnection. It shares serverClass with every other
     * IServer-taking method in the static initializer.
     */
    public void disconnectIServerConnection(IServer iserver) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectIServerConnectionMethod, new Object[] {
                iserver
            }, -8604140422786853138L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends an IOMI, the type makeOMRConnection and getCMRHandle return, to
     * disconnectOMRConnection. It declares MdException, unlike the argument-free
     * closeOMRConnection above.
     */
    public void disconnectOMRConnection(IOMI iomi) throws MdException, RemoteException {
        try {
            ref.invoke(this, disconnectOMRConnectionMethod, new Object[] {
                iomi
            }, 7802155002538269267L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The stub holds nothing apart from ref, so any release of
     * resources happens on the remote side; the call itself only forwards the request.
     */
    public void dispose() throws RemoteException {
        try {
            ref.invoke(this, disposeMethod, null, 1608810790517582623L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Every call asks the remote object again, and nothing is cached in the stub, so two calls may
     * return different IOMI values if the remote side changes in between. setCMRHandle is the
     * matching remote setter.
     */
    public IOMI getCMRHandle() throws RemoteException {
        try {
            // This passes null for the arguments, matching the empty parameter list in the lookup
            // of getCMRHandleMethod.
            Object result = ref.invoke(this, getCMRHandleMethod, null, -2932286851712162812L);
            return (IOMI) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever Properties object the remote call yields, cast here. It declares
     * MdException, so that exception reaches the caller unwrapped.
     */
    public Properties getCMRProperties() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getCMRPropertiesMethod, null, 2946511552111824269L);
            return (Properties) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is only cast to MdOMRConnection, the interface this stub implements. No check is
     * made whether it is this same stub or another object.
     */
    public MdOMRConnection getConnection() throws RemoteException {
        try {
            Object result = ref.invoke(this, getConnectionMethod, null, -2961183509229415976L);
            return (MdOMRConnection) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the remote getter matching setConnectionResources further down. A null result passes
     * the cast and reaches the caller as null.
     */
    public ConnectionResources getConnectionResources() throws RemoteException {
        try {
            Object result = ref.invoke(this, getConnectionResourcesMethod, null, -5592767035985129658L);
            return (ConnectionResources) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Map with no element types, so callers must cast keys and values themselves.
     * The cast here only checks that the result implements Map.
     */
    public Map getCredentialMap() throws RemoteException {
        try {
            Object result = ref.invoke(this, getCredentialMapMethod, null, 3482985105891278079L);
            return (Map) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The static initializer finds this method by the string "getCurrentServerVerion". Renaming
     * the interface method means changing that string as well, or class initialization fails with
     * NoSuchMethodError.
     */
    public String getCurrentServerVerion() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getCurrentServerVerionMethod, null, 4298593601422856516L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a DocumentBuilder from the remote call. setupDocumentBuilder is a separate void
     * remote call, and nothing in this stub requires it to run first.
     */
    public DocumentBuilder getDocumentBuilder() throws RemoteException {
        try {
            Object result = ref.invoke(this, getDocumentBuilderMethod, null, 5291609234684430367L);
            return (DocumentBuilder) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the no-argument overload, backed by getIOMHandleMethod. The int overload below uses
     * getIOMHandleIntMethod and its own hash.
     */
    public IWorkspace getIOMHandle() throws RemoteException {
        try {
            Object result = ref.invoke(this, getIOMHandleMethod, null, 3855454908519222992L);
            return (IWorkspace) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument array can only hold objects, so the int is boxed into an Integer. The Method
     * was looked up with Integer.TYPE, so it still names the overload with a primitive int
     * parameter; for example, passing 2 sends an Integer holding 2 for that int slot.
     */
    public IWorkspace getIOMHandle(int value) throws RemoteException {
        try {
            Object result = ref.invoke(this, getIOMHandleIntMethod, new Object[] {
                new Integer(value)
            }, 1755879463784846428L);
            return (IWorkspace) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two arguments travel in declaration order, MdStore first and the String second, which
     * matches the parameter list the static initializer used for the lookup. Swapping them in the
     * array would not match that Method.
     */
    public Identity getIdentityOfUserConnected(MdStore mdstore, String value) throws MdException, RemoteException {
        try {
            // Both values are sent as they are, including null. The stub does no checking of
            // either argument.
            Object result = ref.invoke(this, getIdentityOfUserConnectedMethod, new Object[] {
                mdstore, value
            }, 1618879464187358007L);
            return (Identity) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Level type is written fully qualified because nothing imports it. setMessageLevel is the
     * matching remote setter, and neither one keeps a local copy.
     */
    public java.util.logging.Level getMessageLevel() throws RemoteException {
        try {
            Object result = ref.invoke(this, getMessageLevelMethod, null, 20197002100811992L);
            return (java.util.logging.Level) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote String as is, null included. It is unrelated in this stub to
     * isServerPaused, which is a separate remote call with its own hash.
     */
    public String getPauseComment() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getPauseCommentMethod, null, 1844357438242173278L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote int arrives boxed and is unwrapped here. For example, an Integer holding 5
     * becomes the int 5. A null result throws NullPointerException at intValue, and a non-Integer
     * throws ClassCastException; both leave through the RuntimeException branch.
     */
    public int getPlatformVersion() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getPlatformVersionMethod, null, 8581436331661526028L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This IServer overload of getPlatformVersion uses getPlatformVersionIServerMethod. The result
     * is unboxed the same way as in the no-argument form above.
     */
    public int getPlatformVersion(IServer iserver) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getPlatformVersionIServerMethod, new Object[] {
                iserver
            }, 8105979596171499538L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the no-argument getServerModelVersion. The IServer overload below has its own Method
     * field and hash, although both are looked up by the same name.
     */
    public String getServerModelVersion() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getServerModelVersionMethod, null, 2116929540830879676L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the IServer and returns the String unchanged; the cast lets null through.
     */
    public String getServerModelVersion(IServer iserver) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getServerModelVersionIServerMethod, new Object[] {
                iserver
            }, 786579408653687063L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the returned Integer to an int. A missing or mistyped result surfaces as
     * NullPointerException or ClassCastException rather than as MdException.
     */
    public int getServerStatus() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getServerStatusMethod, null, -4076505965305998642L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This IServer overload of getServerStatus is resolved with serverClass in the static
     * initializer. It is unboxed in the same way as the no-argument form.
     */
    public int getServerStatus(IServer iserver) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getServerStatusIServerMethod, new Object[] {
                iserver
            }, -1427206306110629090L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only a one-argument form exists here. Its field getServerVersionMethod was looked up with
     * IServer as the parameter type, even though the field name carries no suffix.
     */
    public String getServerVersion(IServer iserver) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getServerVersionMethod, new Object[] {
                iserver
            }, -4131255793977419031L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other int getters, this one converts the boxed result with intValue; for example,
     * an Integer holding 3 yields 3.
     */
    public int getVersionCompatibility() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getVersionCompatibilityMethod, null, -1789070034124970836L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This IServer overload of getVersionCompatibility uses getVersionCompatibilityIServerMethod
     * and its own hash.
     */
    public int getVersionCompatibility(IServer iserver) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, getVersionCompatibilityIServerMethod, new Object[] {
                iserver
            }, 6239125520398789208L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote boolean arrives as a Boolean and is unwrapped with booleanValue. A null result
     * throws NullPointerException, which passes through unwrapped.
     */
    public boolean isServerPaused() throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, isServerPausedMethod, null, 326878110635893380L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the IOMI overload of makeIMetadataTransportConnection. The four-String overload
     * below shares the name but is backed by makeIMetadataTransportConnectionStringsMethod.
     */
    public IMetadataTransport makeIMetadataTransportConnection(IOMI iomi) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIMetadataTransportConnectionIOMIMethod, new Object[] {
                iomi
            }, -9182775605539997100L);
            return (IMetadataTransport) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four strings are sent in the order given, as one argument array. The stub checks none of
     * them, so null or empty values reach the remote method as they are.
     */
    public IMetadataTransport makeIMetadataTransportConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIMetadataTransportConnectionStringsMethod, new Object[] {
                param1, param2, param3, param4
            }, 615291170281381111L);
            return (IMetadataTransport) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This takes the same four-String shape as the method above, but it is a differently named
     * interface method. It therefore has its own Method and hash, and the two can't share a field.
     */
    public IMetadataTransport makeIMetadataTransportConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIMetadataTransportConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, 815672117932319968L);
            return (IMetadataTransport) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the four strings to makeIOMConnection and casts the result to IWorkspace. That result
     * is the type closeIOMConnection, disconnectIOMConnection and setIOMHandle take.
     */
    public IWorkspace makeIOMConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIOMConnectionMethod, new Object[] {
                param1, param2, param3, param4
            }, -3678706112099102554L);
            return (IWorkspace) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the UsingSecurityPackage variant of makeIOMConnection. It has the same argument
     * shape and result type, but its own Method field and hash.
     */
    public IWorkspace makeIOMConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIOMConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, -2595907102107760788L);
            return (IWorkspace) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This lower-case makeISecurityAdminConnection takes four strings and is backed by
     * makeISecurityAdminConnectionStringsMethod. It is separate from the capitalised IOMI form at
     * the top of the class.
     */
    public ISecurityAdmin makeISecurityAdminConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeISecurityAdminConnectionStringsMethod, new Object[] {
                param1, param2, param3, param4
            }, 5419875365291558183L);
            return (ISecurityAdmin) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the UsingSecurityPackage variant of makeISecurityAdminConnection. It has its own
     * Method and hash, and it also returns ISecurityAdmin.
     */
    public ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeISecurityAdminConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, -2212848548670163384L);
            return (ISecurityAdmin) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This four-String makeISecurityConnection returns ISecurity_1_1, the same type as the
     * capitalised MakeISecurityConnection overloads. It uses makeISecurityConnectionStringsMethod.
     */
    public ISecurity_1_1 makeISecurityConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeISecurityConnectionStringsMethod, new Object[] {
                param1, param2, param3, param4
            }, 5995132532326230506L);
            return (ISecurity_1_1) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the UsingSecurityPackage variant of makeISecurityConnection, resolved by that full
     * name in the static initializer.
     */
    public ISecurity_1_1 makeISecurityConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeISecurityConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, 1359172540228752825L);
            return (ISecurity_1_1) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This four-String makeIServerConnection is backed by makeIServerConnectionStringsMethod. The
     * capitalised MakeIServerConnection overloads are different interface methods.
     */
    public IServer makeIServerConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIServerConnectionStringsMethod, new Object[] {
                param1, param2, param3, param4
            }, 6703325175050262302L);
            return (IServer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the UsingSecurityPackage variant of makeIServerConnection. It has the same
     * four-String argument layout and returns IServer.
     */
    public IServer makeIServerConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeIServerConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, -8380134004593080895L);
            return (IServer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the four strings and casts the result to IOMI. That is the type taken by
     * disconnectOMRConnection, setCMRHandle and the IOMI overloads of the Make/make methods.
     */
    public IOMI makeOMRConnection(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeOMRConnectionMethod, new Object[] {
                param1, param2, param3, param4
            }, 5653049998096025232L);
            return (IOMI) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the UsingSecurityPackage variant of makeOMRConnection. It has its own Method field
     * and hash, but the same argument packing and cast.
     */
    public IOMI makeOMRConnectionUsingSecurityPackage(String param1, String param2, String param3, String param4) throws MdException, RemoteException {
        try {
            Object result = ref.invoke(this, makeOMRConnectionUsingSecurityPackageMethod, new Object[] {
                param1, param2, param3, param4
            }, -7591265181664014020L);
            return (IOMI) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the IOMI to the remote setCMRHandle. Nothing is stored locally, so the value can only
     * be read back through getCMRHandle, which makes another remote call.
     */
    public void setCMRHandle(IOMI iomi) throws RemoteException {
        try {
            ref.invoke(this, setCMRHandleMethod, new Object[] {
                iomi
            }, -2995154221584452307L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the ConnectionResources to the remote side. getConnectionResources must make another
     * remote call to read anything back, since the stub keeps no copy.
     */
    public void setConnectionResources(ConnectionResources connectionresources) throws RemoteException {
        try {
            ref.invoke(this, setConnectionResourcesMethod, new Object[] {
                connectionresources
            }, -5929361610938694894L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is the one-argument setIOMHandle, backed by setIOMHandleMethod. The two-argument form
     * below is a separate overload with a different hash.
     */
    public void setIOMHandle(IWorkspace iworkspace) throws RemoteException {
        try {
            ref.invoke(this, setIOMHandleMethod, new Object[] {
                iworkspace
            }, 1531321774060219865L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The IWorkspace and the boxed int go in that order, matching the lookup with IWorkspace then
     * Integer.TYPE. For example, passing 1 sends an Integer holding 1 for the int slot.
     */
    public void setIOMHandle(IWorkspace iworkspace, int value) throws RemoteException {
        try {
            ref.invoke(this, setIOMHandleIntMethod, new Object[] {
                iworkspace, new Integer(value)
            }, 8495831408132599755L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the Level to the remote setMessageLevel. It declares only RemoteException, so any
     * other checked failure comes back as UnexpectedException.
     */
    public void setMessageLevel(java.util.logging.Level level) throws RemoteException {
        try {
            ref.invoke(this, setMessageLevelMethod, new Object[] {
                level
            }, 3307391198601963408L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This is a void, argument-free remote call. It does not touch getDocumentBuilder's result on
     * this side, so any effect shows up only through a later remote call.
     */
    public void setupDocumentBuilder() throws RemoteException {
        try {
            ref.invoke(this, setupDocumentBuilderMethod, null, -2947294036097059062L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This call returns nothing, so its outcome is carried only by exceptions. An MdException from
     * the remote check reaches the caller unchanged, and normal return means invoke threw nothing.
     */
    public void validatePlatformVersion() throws MdException, RemoteException {
        try {
            ref.invoke(this, validatePlatformVersionMethod, null, -7558203651488029931L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemoteStub is Serializable through RemoteObject, so stubs can be written to a stream and
     * read back in another JVM. Serialization accepts the stream only when the receiving copy of
     * this class declares the same UID.
     */
    private static final long serialVersionUID = 2L;
    /**
     * These fields are set once by the static initializer and only read afterwards; each public
     * method passes its own field to ref.invoke. Suffixes such as IOMI, IServer, Int and Strings
     * separate overloads that share an interface method name.
     */
    private static Method MakeISecurityAdminConnectionIOMIMethod;
    private static Method MakeISecurityConnectionMethod;
    private static Method MakeISecurityConnectionIOMIMethod;
    private static Method MakeIServerConnectionMethod;
    private static Method MakeIServerConnectionIOMIMethod;
    private static Method closeIMetadataTransportConnectionMethod;
    private static Method closeIOMConnectionMethod;
    private static Method closeIOMHandleMethod;
    private static Method closeISecurityAdminConnectionMethod;
    private static Method closeISecurityConnectionMethod;
    private static Method closeIServerConnectionMethod;
    private static Method closeOMRConnectionMethod;
    private static Method disconnectIMetadataTransportConnectionMethod;
    private static Method disconnectIOMConnectionMethod;
    private static Method disconnectISecurityAdminConnectionMethod;
    private static Method disconnectISecurityConnectionMethod;
    private static Method disconnectIServerConnectionMethod;
    private static Method disconnectOMRConnectionMethod;
    private static Method disposeMethod;
    private static Method getCMRHandleMethod;
    private static Method getCMRPropertiesMethod;
    private static Method getConnectionMethod;
    private static Method getConnectionResourcesMethod;
    private static Method getCredentialMapMethod;
    private static Method getCurrentServerVerionMethod;
    private static Method getDocumentBuilderMethod;
    private static Method getIOMHandleMethod;
    private static Method getIOMHandleIntMethod;
    private static Method getIdentityOfUserConnectedMethod;
    private static Method getMessageLevelMethod;
    private static Method getPauseCommentMethod;
    private static Method getPlatformVersionMethod;
    private static Method getPlatformVersionIServerMethod;
    private static Method getServerModelVersionMethod;
    private static Method getServerModelVersionIServerMethod;
    private static Method getServerStatusMethod;
    private static Method getServerStatusIServerMethod;
    private static Method getServerVersionMethod;
    private static Method getVersionCompatibilityMethod;
    private static Method getVersionCompatibilityIServerMethod;
    private static Method isServerPausedMethod;
    private static Method makeIMetadataTransportConnectionIOMIMethod;
    private static Method makeIMetadataTransportConnectionStringsMethod;
    private static Method makeIMetadataTransportConnectionUsingSecurityPackageMethod;
    private static Method makeIOMConnectionMethod;
    private static Method makeIOMConnectionUsingSecurityPackageMethod;
    private static Method makeISecurityAdminConnectionStringsMethod;
    private static Method makeISecurityAdminConnectionUsingSecurityPackageMethod;
    private static Method makeISecurityConnectionStringsMethod;
    private static Method makeISecurityConnectionUsingSecurityPackageMethod;
    private static Method makeIServerConnectionStringsMethod;
    private static Method makeIServerConnectionUsingSecurityPackageMethod;
    private static Method makeOMRConnectionMethod;
    private static Method makeOMRConnectionUsingSecurityPackageMethod;
    private static Method setCMRHandleMethod;
    private static Method setConnectionResourcesMethod;
    private static Method setIOMHandleMethod;
    private static Method setIOMHandleIntMethod;
    private static Method setMessageLevelMethod;
    private static Method setupDocumentBuilderMethod;
    private static Method validatePlatformVersionMethod;
    /**
     * These hold Class objects used as getMethod parameter types. They start null, and the static
     * initializer fills each on first use through classForName. In this class they are read only
     * by that initializer.
     */
    static Class mdOMRConnectionClass;
    static Class iomiClass;
    static Class metadataTransportClass;
    static Class workspaceClass;
    static Class securityAdminClass;
    static Class securityClass;
    static Class serverClass;
    static Class mdStoreClass;
    static Class stringClass;
    static Class connectionResourcesClass;
    static Class levelClass;

    static {
        // Runs once, when the class is initialized and before any stub method can run, and
        // resolves every Method the stub methods pass to ref.invoke. Any failure here leaves the
        // class unusable rather than failing at a later call.
        try {
            // Every lookup uses the same idiom: if the Class field is still null, load it by name
            // and store it, otherwise reuse it. After this statement mdOMRConnectionClass and
            // iomiClass are set, so later statements take them from the fields. getMethod matches
            // public methods by exact name and parameter types.
            MakeISecurityAdminConnectionIOMIMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeISecurityAdminConnection", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            // new Class[0] selects the no-argument overload of MakeISecurityConnection. The IOMI
            // overload in the next statement is found through its different parameter list.
            MakeISecurityConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeISecurityConnection", new Class[0]);
            MakeISecurityConnectionIOMIMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeISecurityConnection", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            MakeIServerConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeIServerConnection", new Class[0]);
            MakeIServerConnectionIOMIMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("MakeIServerConnection", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            // metadataTransportClass is loaded here for the first time and reused by
            // disconnectIMetadataTransportConnection below.
            closeIMetadataTransportConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIMetadataTransportConnection", new Class[] {
                metadataTransportClass != null ? metadataTransportClass : (metadataTransportClass = classForName("com.ralnoro.meta.SASOMI.IMetadataTransport"))
            });
            // workspaceClass is first loaded here. The IWorkspace-taking close, disconnect and
            // setIOMHandle lookups reuse it.
            closeIOMConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIOMConnection", new Class[] {
                workspaceClass != null ? workspaceClass : (workspaceClass = classForName("com.ralnoro.iom.SAS.IWorkspace"))
            });
            closeIOMHandleMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIOMHandle", new Class[0]);
            // securityAdminClass is first filled here. The disconnect lookup for ISecurityAdmin
            // shares it.
            closeISecurityAdminConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeISecurityAdminConnection", new Class[] {
                securityAdminClass != null ? securityAdminClass : (securityAdminClass = classForName("com.ralnoro.meta.SASOMI.ISecurityAdmin"))
            });
            // The lookup uses ISecurity, not ISecurity_1_1, because getMethod must get the
            // declared parameter type exactly.
            closeISecurityConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeISecurityConnection", new Class[] {
                securityClass != null ? securityClass : (securityClass = classForName("com.ralnoro.meta.SASOMI.ISecurity"))
            });
            // serverClass is first loaded here. The IServer overloads of the version and status
            // getters reuse it.
            closeIServerConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeIServerConnection", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            closeOMRConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("closeOMRConnection", new Class[0]);
            disconnectIMetadataTransportConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectIMetadataTransportConnection", new Class[] {
                metadataTransportClass != null ? metadataTransportClass : (metadataTransportClass = classForName("com.ralnoro.meta.SASOMI.IMetadataTransport"))
            });
            disconnectIOMConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectIOMConnection", new Class[] {
                workspaceClass != null ? workspaceClass : (workspaceClass = classForName("com.ralnoro.iom.SAS.IWorkspace"))
            });
            disconnectISecurityAdminConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectISecurityAdminConnection", new Class[] {
                securityAdminClass != null ? securityAdminClass : (securityAdminClass = classForName("com.ralnoro.meta.SASOMI.ISecurityAdmin"))
            });
            disconnectISecurityConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectISecurityConnection", new Class[] {
                securityClass != null ? securityClass : (securityClass = classForName("com.ralnoro.meta.SASOMI.ISecurity"))
            });
            disconnectIServerConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectIServerConnection", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            disconnectOMRConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("disconnectOMRConnection", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            disposeMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("dispose", new Class[0]);
            getCMRHandleMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCMRHandle", new Class[0]);
            getCMRPropertiesMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCMRProperties", new Class[0]);
            getConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getConnection", new Class[0]);
            getConnectionResourcesMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getConnectionResources", new Class[0]);
            getCredentialMapMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCredentialMap", new Class[0]);
            getCurrentServerVerionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getCurrentServerVerion", new Class[0]);
            getDocumentBuilderMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getDocumentBuilder", new Class[0]);
            getIOMHandleMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIOMHandle", new Class[0]);
            // Integer.TYPE is the Class for primitive int, so this finds getIOMHandle(int).
            // Integer.class would not match, and the lookup would throw.
            getIOMHandleIntMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIOMHandle", new Class[] {
                Integer.TYPE
            });
            // The parameter types are given in declaration order, MdStore then String. This is
            // where mdStoreClass and stringClass are first loaded.
            getIdentityOfUserConnectedMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getIdentityOfUserConnected", new Class[] {
                mdStoreClass != null ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            getMessageLevelMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getMessageLevel", new Class[0]);
            getPauseCommentMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getPauseComment", new Class[0]);
            getPlatformVersionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getPlatformVersion", new Class[0]);
            getPlatformVersionIServerMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getPlatformVersion", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            getServerModelVersionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerModelVersion", new Class[0]);
            getServerModelVersionIServerMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerModelVersion", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            getServerStatusMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerStatus", new Class[0]);
            getServerStatusIServerMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerStatus", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            getServerVersionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getServerVersion", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            getVersionCompatibilityMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getVersionCompatibility", new Class[0]);
            getVersionCompatibilityIServerMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("getVersionCompatibility", new Class[] {
                serverClass != null ? serverClass : (serverClass = classForName("com.ralnoro.meta.SASOMI.IServer"))
            });
            isServerPausedMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("isServerPaused", new Class[0]);
            makeIMetadataTransportConnectionIOMIMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIMetadataTransportConnection", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            // Four String parameters are listed, and each slot reuses stringClass after the first
            // check. The no-argument or IOMI form of the same name would not match this list.
            makeIMetadataTransportConnectionStringsMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIMetadataTransportConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeIMetadataTransportConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIMetadataTransportConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeIOMConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIOMConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeIOMConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIOMConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeISecurityAdminConnectionStringsMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeISecurityAdminConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeISecurityAdminConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeISecurityAdminConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeISecurityConnectionStringsMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeISecurityConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeISecurityConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeISecurityConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeIServerConnectionStringsMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIServerConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeIServerConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeIServerConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeOMRConnectionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeOMRConnection", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            makeOMRConnectionUsingSecurityPackageMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("makeOMRConnectionUsingSecurityPackage", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            setCMRHandleMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setCMRHandle", new Class[] {
                iomiClass != null ? iomiClass : (iomiClass = classForName("com.ralnoro.meta.SASOMI.IOMI"))
            });
            // connectionResourcesClass is loaded only here, for setConnectionResources.
            // getConnectionResources takes no parameters, so it needs no Class for its lookup.
            setConnectionResourcesMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setConnectionResources", new Class[] {
                connectionResourcesClass != null ? connectionResourcesClass : (connectionResourcesClass = classForName("com.ralnoro.services.connection.ConnectionResources"))
            });
            setIOMHandleMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setIOMHandle", new Class[] {
                workspaceClass != null ? workspaceClass : (workspaceClass = classForName("com.ralnoro.iom.SAS.IWorkspace"))
            });
            // The parameter list is IWorkspace followed by primitive int, which is how the
            // two-argument overload of setIOMHandle is told apart from the one-argument form
            // above.
            setIOMHandleIntMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setIOMHandle", new Class[] {
                workspaceClass != null ? workspaceClass : (workspaceClass = classForName("com.ralnoro.iom.SAS.IWorkspace")), Integer.TYPE
            });
            // levelClass is loaded by name here, for setMessageLevel; getMessageLevel takes no
            // parameters and needs none.
            setMessageLevelMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setMessageLevel", new Class[] {
                levelClass != null ? levelClass : (levelClass = classForName("java.util.logging.Level"))
            });
            setupDocumentBuilderMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("setupDocumentBuilder", new Class[0]);
            validatePlatformVersionMethod = (mdOMRConnectionClass != null ? mdOMRConnectionClass : (mdOMRConnectionClass = classForName("com.ralnoro.metadata.remote.MdOMRConnection"))).getMethod("validatePlatformVersion", new Class[0]);
        } catch (NoSuchMethodException e) {
            // Turns the checked NoSuchMethodException into an Error, which class initialization
            // rethrows as is because it is already an Error. The class is then left in an
            // erroneous state, and later attempts to use it fail with NoClassDefFoundError. The
            // message does not say which method was missing.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
