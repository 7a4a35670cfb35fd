/*
 * Implements MdSecurityUtil by forwarding each call over RMI. The static block resolves one shared
 * Method object per interface method, and a constructor stores the remote reference. Each call
 * packs its arguments into an Object array, boxing any int, and calls ref.invoke with the Method
 * and a fixed hash. The Object that comes back is cast and unboxed. Runtime, remote and declared
 * MdException failures are rethrown as they are; any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdSecurityUtilImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdSecurityUtilImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdSecurityUtil, java.rmi.Remote
{
    /**
     * Stubs travel between JVMs in serialized form, so changing this value breaks compatibility
     * with stubs serialized under the old value.
     */
    private static final long serialVersionUID = 2L;

    /**
     * These are resolved once in the static block and shared by all stub instances. The numeric
     * suffix is what keeps the two getCountNoSecurity overloads apart.
     */
    private static Method $method_dispose_0;
    private static Method $method_getAssociationCountForObject_1;
    private static Method $method_getCountNoSecurity_2;
    private static Method $method_getCountNoSecurity_3;
    private static Method $method_isFolderWriteAuthorized_4;
    private static Method $method_isReadAuthorized_5;
    private static Method $method_isWriteAuthorized_6;

    static {
        // Each parameter type array must match the declaration in MdSecurityUtil exactly, with
        // int.class rather than Integer.class, or getMethod throws NoSuchMethodException.
        try {
            $method_dispose_0 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("dispose", new Class[] {});
            $method_getAssociationCountForObject_1 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("getAssociationCountForObject", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class});
            $method_getCountNoSecurity_2 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("getCountNoSecurity", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_getCountNoSecurity_3 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("getCountNoSecurity", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_isFolderWriteAuthorized_4 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("isFolderWriteAuthorized", new Class[] {java.lang.String.class});
            $method_isReadAuthorized_5 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("isReadAuthorized", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_isWriteAuthorized_6 = com.ralnoro.metadata.remote.MdSecurityUtil.class.getMethod("isWriteAuthorized", new Class[] {java.lang.String.class, java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // If any interface method is missing, loading the class fails with an Error, so no
            // stub can exist with unresolved Method fields.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference is kept in the inherited ref field, and every method below invokes through it.
     */
    public MdSecurityUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            // null means no arguments. The long is the hash the server side uses to find dispose,
            // so it must equal the server's hash for this signature.
            ref.invoke(this, $method_dispose_0, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception is not declared by dispose, so it is wrapped in
            // UnexpectedException, which is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getAssociationCountForObject(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociationCountForObject_1, new Object[] {$param_0, $param_1}, 5210753651915055867L);
            // The int result arrives boxed. A result of any other type ends in ClassCastException,
            // and a null result ends in NullPointerException.
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared here, so it reaches the caller just as the server threw it.
            // Java requires this catch to come before the general Exception clause.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getCountNoSecurity(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getCountNoSecurity_2, new Object[] {$param_0, $param_1, $param_2}, 4784829699078507218L);
            return ((Integer) $result).intValue();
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

    public int getCountNoSecurity(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // invoke takes Object[], so the int flags are boxed with Integer.valueOf. The hash
            // differs from the one used by the three-argument overload, and that difference tells
            // the server which overload is meant.
            Object $result = ref.invoke(this, $method_getCountNoSecurity_3, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -795095255816981847L);
            return ((Integer) $result).intValue();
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

    public boolean isFolderWriteAuthorized(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isFolderWriteAuthorized_4, new Object[] {$param_0}, 645993531237657100L);
            // Boolean results are unboxed the same way as the int counts, so a non-Boolean result
            // ends in ClassCastException.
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

    public boolean isReadAuthorized(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadAuthorized_5, new Object[] {$param_0, $param_1}, -2139433217517155935L);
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

    public boolean isWriteAuthorized(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Follows the same pattern as isReadAuthorized. Only the Method and the hash differ,
            // and they select the write check on the server.
            Object $result = ref.invoke(this, $method_isWriteAuthorized_6, new Object[] {$param_0, $param_1}, -5626509198189436703L);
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
}
