/*
 * Client-side proxy for the MdOMIWrapper remote interface. Each method packs its arguments into an
 * Object array, boxing primitives, and passes that array to the inherited RemoteRef together with
 * a cached reflective Method and a fixed long operation hash. The reference carries the call to
 * the server and returns the unmarshalled result, which is then cast back to the declared return
 * type. The static initializer must resolve all twenty-six interface methods before any call can
 * run. Exceptions are filtered so that callers see only runtime exceptions, RemoteException, the
 * declared MdException, or an UnexpectedException wrapping anything else.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdOMIWrapperImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdOMIWrapperImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdOMIWrapper, java.rmi.Remote
{
    /**
     * Fixes the version of the serialized form. A stub is itself serialized whenever it is passed
     * between virtual machines, so both sides must hold the same value or deserialization fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles for each interface method, assigned once by the static initializer and
     * shared by every stub instance. The numeric suffix only keeps overloads apart, for example
     * the two deleteObjectsFromServer fields 1 and 2. Server-side dispatch relies on the long hash
     * passed with each call, not on these names.
     */
    private static Method $method_DoRequest_0;
    private static Method $method_deleteObjectsFromServer_1;
    private static Method $method_deleteObjectsFromServer_2;
    private static Method $method_dispose_3;
    private static Method $method_getAssociatedObjects_4;
    private static Method $method_getFullObject_5;
    private static Method $method_getFullObject_6;
    private static Method $method_getFullObjects_7;
    private static Method $method_getMetadata_8;
    private static Method $method_getMetadataAllDepths_9;
    private static Method $method_getMetadataAllDepths_10;
    private static Method $method_getMetadataNoCache_11;
    private static Method $method_getMetadataNoCache_12;
    private static Method $method_getMetadataObjects_13;
    private static Method $method_getMetadataObjects_14;
    private static Method $method_getMetadataObjectsNoCache_15;
    private static Method $method_getMetadataObjectsSubset_16;
    private static Method $method_getMetadataObjectsSubsetList_17;
    private static Method $method_getTypes_18;
    private static Method $method_populateStoreFromInputStream_19;
    private static Method $method_populateStoreFromString_20;
    private static Method $method_processDeletedObjects_21;
    private static Method $method_refreshObjectFromServer_22;
    private static Method $method_refreshStoreFromServer_23;
    private static Method $method_updateMetadata_24;
    private static Method $method_updateObjectIds_25;

    static {
        // Every lookup is made against the MdOMIWrapper interface rather than an implementation
        // class. Each name and Class array here must therefore match a declared interface method
        // exactly, including primitive types such as boolean.class as opposed to Boolean.class.
        try {
            $method_DoRequest_0 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("DoRequest", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, java.lang.String.class, boolean.class});
            // The two deleteObjectsFromServer overloads are told apart only by their parameter
            // arrays: one String on this line and two Strings on the next.
            $method_deleteObjectsFromServer_1 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("deleteObjectsFromServer", new Class[] {java.lang.String.class});
            $method_deleteObjectsFromServer_2 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("deleteObjectsFromServer", new Class[] {java.lang.String.class, java.lang.String.class});
            // An empty Class array selects the no-argument dispose method.
            $method_dispose_3 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("dispose", new Class[] {});
            $method_getAssociatedObjects_4 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getAssociatedObjects", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.lang.String.class, java.lang.String.class, boolean.class});
            $method_getFullObject_5 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getFullObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, com.ralnoro.metadata.remote.CMetadata.class});
            $method_getFullObject_6 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getFullObject", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.lang.String.class, java.lang.String.class});
            $method_getFullObjects_7 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getFullObjects", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class, java.util.Map.class});
            // Seven parameter types, in the exact order the interface declares them; the argument
            // array built in getMetadata must follow the same order.
            $method_getMetadata_8 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadata", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, com.ralnoro.metadata.remote.MdStore.class, java.util.Map.class, java.lang.String.class, int.class, boolean.class, boolean.class});
            $method_getMetadataAllDepths_9 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class, boolean.class});
            $method_getMetadataAllDepths_10 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataAllDepths", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, java.util.List.class, java.util.List.class, java.lang.String.class, int.class, boolean.class, boolean.class});
            $method_getMetadataNoCache_11 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataNoCache", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataNoCache_12 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataNoCache", new Class[] {java.util.Map.class, java.lang.String.class, int.class});
            $method_getMetadataObjects_13 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataObjects", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, boolean.class});
            $method_getMetadataObjects_14 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataObjects", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class});
            $method_getMetadataObjectsNoCache_15 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataObjectsNoCache", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class});
            $method_getMetadataObjectsSubset_16 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataObjectsSubset", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class, boolean.class});
            $method_getMetadataObjectsSubsetList_17 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getMetadataObjectsSubsetList", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.String.class, boolean.class});
            $method_getTypes_18 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("getTypes", new Class[] {com.ralnoro.meta.SASOMI.IOMI.class, java.util.List.class, java.util.List.class});
            $method_populateStoreFromInputStream_19 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("populateStoreFromInputStream", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.io.InputStream.class, int.class, boolean.class});
            $method_populateStoreFromString_20 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("populateStoreFromString", new Class[] {com.ralnoro.metadata.remote.MdStore.class, java.lang.String.class, int.class, boolean.class});
            $method_processDeletedObjects_21 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("processDeletedObjects", new Class[] {java.lang.String.class});
            $method_refreshObjectFromServer_22 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("refreshObjectFromServer", new Class[] {com.ralnoro.metadata.remote.CMetadata.class, boolean.class, boolean.class, boolean.class});
            $method_refreshStoreFromServer_23 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("refreshStoreFromServer", new Class[] {com.ralnoro.metadata.remote.MdStore.class, boolean.class, boolean.class});
            $method_updateMetadata_24 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("updateMetadata", new Class[] {java.lang.String.class, int.class});
            $method_updateObjectIds_25 = com.ralnoro.metadata.remote.MdOMIWrapper.class.getMethod("updateObjectIds", new Class[] {java.lang.String.class, java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is itself an Error, so class initialization rethrows it without
            // wrapping. After that the class is marked unusable, and any later attempt to use the
            // stub in the same class loader fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Receives the remote reference through which every call is made. super stores it in the
     * inherited ref field that all methods below invoke on.
     */
    public MdOMIWrapperImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards to the server's DoRequest. The argument array can hold only objects, so the boolean
     * is boxed; the reference then marshals each value according to the matching parameter type of
     * the cached Method.
     */
    public java.lang.String DoRequest(com.ralnoro.meta.SASOMI.IOMI $param_0, java.lang.String $param_1, boolean $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // The long is the operation hash that the server matches against its own methods. If
            // this method's name or parameter types change, the hash must change with it, or the
            // server will not recognise the call.
            Object $result = ref.invoke(this, $method_DoRequest_0, new Object[] {$param_0, $param_1, Boolean.valueOf($param_2)}, -3381609292193708228L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            throw e;
        } catch (Exception e) {
            // A checked exception that is neither RemoteException nor MdException cannot leave
            // this method under its throws clause. It is therefore wrapped in UnexpectedException,
            // which is itself a RemoteException, with the original kept as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-String overload of the deletion call; its hash differs from the two-String overload
     * below, so the server runs the matching variant. A null result passes through the cast on the
     * return line unchanged.
     */
    public java.util.List deleteObjectsFromServer(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteObjectsFromServer_1, new Object[] {$param_0}, 4489380055083732171L);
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

    /**
     * Two-String overload; both strings go into the array in parameter order, so swapping them
     * here would swap them on the server as well.
     */
    public java.util.List deleteObjectsFromServer(java.lang.String $param_0, java.lang.String $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_deleteObjectsFromServer_2, new Object[] {$param_0, $param_1}, 6298977923259261939L);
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

    /**
     * dispose takes no arguments, so null is passed as the argument array. Because the interface
     * declares only RemoteException here, there is no MdException clause, and any other checked
     * exception comes back wrapped in UnexpectedException.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_3, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only the trailing boolean needs boxing. The CMetadata and the two strings are placed in the
     * array as they are and marshalled by the reference, so any object passed must be serializable
     * or remote for the call to go through.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedObjects(com.ralnoro.metadata.remote.CMetadata $param_0, java.lang.String $param_1, java.lang.String $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_4, new Object[] {$param_0, $param_1, $param_2, Boolean.valueOf($param_3)}, 8170803974674696307L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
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

    /**
     * Overload that names the wanted object by a CMetadata instance; its sibling below names it by
     * two strings and carries a different hash.
     */
    public com.ralnoro.metadata.remote.CMetadata getFullObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, com.ralnoro.metadata.remote.CMetadata $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObject_5, new Object[] {$param_0, $param_1}, 5029655951228913949L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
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

    /**
     * Same CMetadata result as the overload above, but the object is named by two strings instead
     * of a CMetadata value.
     */
    public com.ralnoro.metadata.remote.CMetadata getFullObject(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.lang.String $param_1, java.lang.String $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObject_6, new Object[] {$param_0, $param_1, $param_2}, -3467020487080342027L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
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

    /**
     * Sends a store and a Map in a single call and gets back a List. Both arguments are marshalled
     * as they are, since neither needs boxing.
     */
    public java.util.List getFullObjects(com.ralnoro.metadata.remote.MdObjectStore $param_0, java.util.Map $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFullObjects_7, new Object[] {$param_0, $param_1}, 6224429734362823615L);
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

    /**
     * The widest lookup call so far. The int and both booleans are boxed in their parameter
     * positions, five to seven, so the array lines up with the seven Class entries resolved for
     * this method.
     */
    public java.util.List getMetadata(com.ralnoro.meta.SASOMI.IOMI $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.util.Map $param_2, java.lang.String $param_3, int $param_4, boolean $param_5, boolean $param_6)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadata_8, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), Boolean.valueOf($param_5), Boolean.valueOf($param_6)}, 2761490543389637494L);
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

    /**
     * Overload that starts from a CMetadata value and takes two Lists, a String, an int and a
     * boolean; it returns a single CMetadata rather than a List.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.CMetadata $param_0, java.util.List $param_1, java.util.List $param_2, java.lang.String $param_3, int $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_9, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), Boolean.valueOf($param_5)}, -6489946501482550258L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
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

    /**
     * Nine-argument overload keyed by a store and two strings. Only positions seven to nine, the
     * int and two booleans, are boxed; the rest go in as they are.
     */
    public com.ralnoro.metadata.remote.CMetadata getMetadataAllDepths(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, java.lang.String $param_2, java.util.List $param_3, java.util.List $param_4, java.lang.String $param_5, int $param_6, boolean $param_7, boolean $param_8)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataAllDepths_10, new Object[] {$param_0, $param_1, $param_2, $param_3, $param_4, $param_5, Integer.valueOf($param_6), Boolean.valueOf($param_7), Boolean.valueOf($param_8)}, 1030945106911273664L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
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

    /**
     * The overloads of getMetadataNoCache return different types: this one yields a Map and the
     * one below a List. Each return line must cast to its own declared type.
     */
    public java.util.Map getMetadataNoCache(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataNoCache_11, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -8375460748050151451L);
            return ((java.util.Map) $result);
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

    /**
     * Takes a Map, a String and an int; the int is boxed with Integer.valueOf before the call.
     */
    public java.util.List getMetadataNoCache(java.util.Map $param_0, java.lang.String $param_1, int $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataNoCache_12, new Object[] {$param_0, $param_1, Integer.valueOf($param_2)}, -7416264847651313730L);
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

    /**
     * This overload carries the store and a trailing boolean. Its int sits fifth in the argument
     * array.
     */
    public java.util.List getMetadataObjects(com.ralnoro.meta.SASOMI.IOMI $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4, boolean $param_5)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_13, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), Boolean.valueOf($param_5)}, -4247675816595452583L);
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

    /**
     * Argument order differs from the overload above: the int is fourth and a String comes last,
     * so the array follows this method's own signature rather than the sibling's.
     */
    public java.util.List getMetadataObjects(com.ralnoro.meta.SASOMI.IOMI $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3, java.lang.String $param_4)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjects_14, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3), $param_4}, 8568934792149433549L);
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

    /**
     * Four arguments with the int last. The result is a List, unlike the Map returned by the
     * four-argument getMetadataNoCache, even though the parameter types match.
     */
    public java.util.List getMetadataObjectsNoCache(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, int $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsNoCache_15, new Object[] {$param_0, $param_1, $param_2, Integer.valueOf($param_3)}, -4718396231864760484L);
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

    /**
     * Seven arguments: only the int at position five and the boolean at position seven are boxed.
     * The String between them goes in as it is.
     */
    public java.util.List getMetadataObjectsSubset(com.ralnoro.meta.SASOMI.IOMI $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4, java.lang.String $param_5, boolean $param_6)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsSubset_16, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), $param_5, Boolean.valueOf($param_6)}, 3321451843776925117L);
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

    /**
     * Same parameter list as getMetadataObjectsSubset above but a separate remote operation, told
     * apart only by its name and hash.
     */
    public java.util.List getMetadataObjectsSubsetList(com.ralnoro.meta.SASOMI.IOMI $param_0, com.ralnoro.metadata.remote.MdStore $param_1, java.lang.String $param_2, java.lang.String $param_3, int $param_4, java.lang.String $param_5, boolean $param_6)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataObjectsSubsetList_17, new Object[] {$param_0, $param_1, $param_2, $param_3, Integer.valueOf($param_4), $param_5, Boolean.valueOf($param_6)}, 4059178017750231243L);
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

    /**
     * Declared void, so the value returned by invoke is discarded and the call completes once the
     * server returns or throws.
     */
    public void getTypes(com.ralnoro.meta.SASOMI.IOMI $param_0, java.util.List $param_1, java.util.List $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_getTypes_18, new Object[] {$param_0, $param_1, $param_2}, -3063621628038283867L);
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

    /**
     * The int and boolean are boxed after the store and stream; the method returns nothing, so
     * completion without an exception is the only signal of success.
     */
    public void populateStoreFromInputStream(com.ralnoro.metadata.remote.MdStore $param_0, java.io.InputStream $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_populateStoreFromInputStream_19, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, 6820640080887256754L);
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

    /**
     * Mirrors populateStoreFromInputStream, but the content is passed as a String; it uses its own
     * hash.
     */
    public void populateStoreFromString(com.ralnoro.metadata.remote.MdStore $param_0, java.lang.String $param_1, int $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_populateStoreFromString_20, new Object[] {$param_0, $param_1, Integer.valueOf($param_2), Boolean.valueOf($param_3)}, -7597485925991777858L);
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

    /**
     * One String argument and no result. An MdException raised on the server reaches the caller
     * through the dedicated clause below.
     */
    public void processDeletedObjects(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_processDeletedObjects_21, new Object[] {$param_0}, -8871069966918335748L);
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

    /**
     * Three booleans are boxed in order behind the CMetadata argument. Their positions, two to
     * four, must not be reordered, since the server reads them by position.
     */
    public void refreshObjectFromServer(com.ralnoro.metadata.remote.CMetadata $param_0, boolean $param_1, boolean $param_2, boolean $param_3)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshObjectFromServer_22, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2), Boolean.valueOf($param_3)}, 8066973077144488013L);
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

    /**
     * Two booleans are boxed after the store; as with the other void calls, the result of invoke
     * is not used.
     */
    public void refreshStoreFromServer(com.ralnoro.metadata.remote.MdStore $param_0, boolean $param_1, boolean $param_2)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_refreshStoreFromServer_23, new Object[] {$param_0, Boolean.valueOf($param_1), Boolean.valueOf($param_2)}, 8914437830720458734L);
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

    /**
     * The only call here with a primitive return value.
     */
    public int updateMetadata(java.lang.String $param_0, int $param_1)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_updateMetadata_24, new Object[] {$param_0, Integer.valueOf($param_1)}, -7959762042528564508L);
            // The reference returns the int boxed as an Integer, which intValue unwraps. A result
            // of another type would fail here with ClassCastException before reaching the caller.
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

    /**
     * Like dispose, this method declares only RemoteException, so it has no MdException clause.
     * Any other checked exception from the call is wrapped in UnexpectedException by the last
     * catch.
     */
    public void updateObjectIds(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_updateObjectIds_25, new Object[] {$param_0, $param_1}, -1073926947774410501L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
