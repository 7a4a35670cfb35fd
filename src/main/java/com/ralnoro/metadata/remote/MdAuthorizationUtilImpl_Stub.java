/*
 * Client-side proxy for MdAuthorizationUtil. Each of its nineteen methods packs its arguments into
 * an Object array and passes that, with a cached Method and a fixed long hash, to
 * RemoteRef.invoke; it then casts or unboxes the Object that comes back. A static block looks up
 * every Method once, when the class is loaded. Exceptions follow one pattern: runtime and remote
 * exceptions, and MdException where the method declares it, are rethrown unchanged, and any other
 * checked exception is wrapped in UnexpectedException. Apart from the inherited reference,
 * instances hold no state.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdAuthorizationUtilImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdAuthorizationUtilImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdAuthorizationUtil, java.rmi.Remote
{
    /**
     * Stubs are serialized whenever a remote reference is passed or returned, so this value must
     * be the same in the client and server copies of the class.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Set once by the static block and shared by all instances. Each entry names the interface
     * method that is sent with its matching hash.
     */
    private static Method $method_applyACT_0;
    private static Method $method_commit_1;
    private static Method $method_discard_2;
    private static Method $method_dispose_3;
    private static Method $method_getACTs_4;
    private static Method $method_getApplicablePermissions_5;
    /**
     * The two getAuthorizations overloads need separate Method objects and hashes, since they
     * differ only in the first parameter type, Identity or List.
     */
    private static Method $method_getAuthorizations_6;
    private static Method $method_getAuthorizations_7;
    private static Method $method_getAuthorizationsAll_8;
    private static Method $method_getAuthorizationsExplained_9;
    private static Method $method_getAuthorizationsExplained_10;
    private static Method $method_getAuthorizationsExplainedAll_11;
    private static Method $method_getCommitOnUpdate_12;
    private static Method $method_getIdentityInfo_13;
    private static Method $method_getInheritanceInfo_14;
    private static Method $method_removeACT_15;
    private static Method $method_setAuthorizations_16;
    private static Method $method_setAuthorizations_17;
    private static Method $method_setCommitOnUpdate_18;

    static {
        try {
            // Each method is looked up on the interface that declares it, with exact parameter
            // types: MdAuthorizationUtil for the template and inheritance calls,
            // MdAuthorizationBase for the rest.
            $method_applyACT_0 = com.ralnoro.metadata.remote.MdAuthorizationUtil.class.getMethod("applyACT", new Class[] {com.ralnoro.metadata.remote.AccessControlTemplate.class});
            $method_commit_1 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("commit", new Class[] {});
            $method_discard_2 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("discard", new Class[] {});
            $method_dispose_3 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("dispose", new Class[] {});
            $method_getACTs_4 = com.ralnoro.metadata.remote.MdAuthorizationUtil.class.getMethod("getACTs", new Class[] {});
            $method_getApplicablePermissions_5 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getApplicablePermissions", new Class[] {});
            $method_getAuthorizations_6 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizations", new Class[] {com.ralnoro.metadata.remote.Identity.class, java.util.List.class});
            $method_getAuthorizations_7 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizations", new Class[] {java.util.List.class, java.util.List.class});
            $method_getAuthorizationsAll_8 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizationsAll", new Class[] {});
            $method_getAuthorizationsExplained_9 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizationsExplained", new Class[] {com.ralnoro.metadata.remote.Identity.class, java.util.List.class});
            $method_getAuthorizationsExplained_10 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizationsExplained", new Class[] {java.util.List.class, java.util.List.class});
            $method_getAuthorizationsExplainedAll_11 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getAuthorizationsExplainedAll", new Class[] {});
            $method_getCommitOnUpdate_12 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getCommitOnUpdate", new Class[] {});
            $method_getIdentityInfo_13 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("getIdentityInfo", new Class[] {});
            $method_getInheritanceInfo_14 = com.ralnoro.metadata.remote.MdAuthorizationUtil.class.getMethod("getInheritanceInfo", new Class[] {});
            $method_removeACT_15 = com.ralnoro.metadata.remote.MdAuthorizationUtil.class.getMethod("removeACT", new Class[] {com.ralnoro.metadata.remote.AccessControlTemplate.class});
            $method_setAuthorizations_16 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("setAuthorizations", new Class[] {com.ralnoro.metadata.remote.Identity.class, java.util.List.class});
            $method_setAuthorizations_17 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("setAuthorizations", new Class[] {java.util.List.class});
            // The lookup uses boolean.class, not Boolean.class, because getMethod needs the
            // primitive type of the declared parameter and fails otherwise.
            $method_setCommitOnUpdate_18 = com.ralnoro.metadata.remote.MdAuthorizationBase.class.getMethod("setCommitOnUpdate", new Class[] {boolean.class});
        } catch (NoSuchMethodException e) {
            // A missing method means the class no longer matches its interfaces. Throwing an Error
            // here makes class initialization fail, so every later use of the stub fails as well,
            // not just the one call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Stores ref in the field inherited from RemoteObject; every method below calls invoke on it.
     */
    public MdAuthorizationUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void applyACT(com.ralnoro.metadata.remote.AccessControlTemplate $param_0)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // A single argument still travels as a one-element array. The server finds the target
            // method by this hash, so it must match the applyACT(AccessControlTemplate) signature
            // that the server was built with.
            ref.invoke(this, $method_applyACT_0, new Object[] {$param_0}, -3433491167141665879L);
        } catch (java.lang.RuntimeException e) {
            // RuntimeException is caught first, so an IllegalArgumentException from the server
            // reaches the caller as itself instead of being wrapped by the last catch.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            // Reached only by checked exceptions that are not in the throws clause.
            // UnexpectedException is a RemoteException, so callers still receive a declared type.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void commit()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            // Methods without arguments pass null here, not an empty array.
            ref.invoke(this, $method_commit_1, null, 8461082169793485964L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is rethrown as it is, so a commit that fails on the server surfaces as
            // the checked type the interface declares.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void discard()
        throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        try {
            // Same shape as commit; only the Method object and the hash differ.
            ref.invoke(this, $method_discard_2, null, 3635784966727783799L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            // dispose declares no MdException, so no catch exists for it. If the server throws
            // one, it falls through to the last catch and arrives as UnexpectedException.
            ref.invoke(this, $method_dispose_3, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getACTs()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getACTs_4, null, 7122594533143772365L);
            // The result is cast to a raw List, so element types are not checked here. A wrong
            // element type shows up only when the caller reads an element. The raw return type
            // still satisfies the generic interface through an unchecked conversion.
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getApplicablePermissions()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getApplicablePermissions_5, null, 5458848619668962345L);
            // If the server returns null, the cast lets it through and the caller gets null.
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.MdAuthorizationInfo getAuthorizations(com.ralnoro.metadata.remote.Identity $param_0, java.util.List $param_1)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Both arguments go in one array in declared order, identity first and permission list
            // second. The hash differs from that of the List,List overload, and this is how the
            // server tells the two apart.
            Object $result = ref.invoke(this, $method_getAuthorizations_6, new Object[] {$param_0, $param_1}, -6345315476478630324L);
            return ((com.ralnoro.metadata.remote.MdAuthorizationInfo) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAuthorizations(java.util.List $param_0, java.util.List $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Unlike the single-identity overload, this one declares no IllegalArgumentException,
            // but a runtime exception from the server still passes unchanged through the first
            // catch.
            Object $result = ref.invoke(this, $method_getAuthorizations_7, new Object[] {$param_0, $param_1}, -8574053437738171087L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAuthorizationsAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // No filter arguments are sent, so the array is null as in the other no-argument
            // calls.
            Object $result = ref.invoke(this, $method_getAuthorizationsAll_8, null, -8077194888621588927L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.MdAuthorizationExplainedInfo getAuthorizationsExplained(com.ralnoro.metadata.remote.Identity $param_0, java.util.List $param_1)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationsExplained_9, new Object[] {$param_0, $param_1}, -8822723589812448179L);
            // If the server sends an object of another class, the cast throws ClassCastException
            // inside the try. Being a RuntimeException, it is rethrown by the first catch rather
            // than wrapped.
            return ((com.ralnoro.metadata.remote.MdAuthorizationExplainedInfo) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAuthorizationsExplained(java.util.List $param_0, java.util.List $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // List form of the explained query, with its own hash and without the
            // IllegalArgumentException clause of the single-identity form.
            Object $result = ref.invoke(this, $method_getAuthorizationsExplained_10, new Object[] {$param_0, $param_1}, -180321842780424020L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getAuthorizationsExplainedAll()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAuthorizationsExplainedAll_11, null, 4842812261035923499L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean getCommitOnUpdate()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCommitOnUpdate_12, null, 3429340225566146758L);
            // Primitive results come back boxed, and booleanValue unboxes them. A null result
            // would raise NullPointerException, which the first catch rethrows.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getIdentityInfo()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // This calls the list-returning getIdentityInfo of MdAuthorizationBase, not the
            // single-object getter of the info classes.
            Object $result = ref.invoke(this, $method_getIdentityInfo_13, null, 300642669089442737L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.MdInheritanceInfo getInheritanceInfo()
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Declared on MdAuthorizationUtil, so only the Util interface offers it; the base
            // interface has no such method.
            Object $result = ref.invoke(this, $method_getInheritanceInfo_14, null, 6012935177762450651L);
            return ((com.ralnoro.metadata.remote.MdInheritanceInfo) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeACT(com.ralnoro.metadata.remote.AccessControlTemplate $param_0)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Mirrors applyACT, with its own Method object and hash.
            ref.invoke(this, $method_removeACT_15, new Object[] {$param_0}, -2430609299874679008L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAuthorizations(com.ralnoro.metadata.remote.Identity $param_0, java.util.List $param_1)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // The permission list is marshalled when the call is made, so later changes to the
            // caller's list do not reach the server through this call.
            ref.invoke(this, $method_setAuthorizations_16, new Object[] {$param_0, $param_1}, 1143609850472380358L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAuthorizations(java.util.List $param_0)
        throws java.lang.IllegalArgumentException, com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // One-argument overload that carries every identity's settings, as MdAuthorizationInfo
            // entries, in a single call with its own hash.
            ref.invoke(this, $method_setAuthorizations_17, new Object[] {$param_0}, 3964608106756608774L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCommitOnUpdate(boolean $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // invoke takes an Object array, so the primitive is boxed with Boolean.valueOf; the
            // Method looked up with boolean.class tells the server to unbox it.
            ref.invoke(this, $method_setCommitOnUpdate_18, new Object[] {Boolean.valueOf($param_0)}, 5778590398933812438L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
