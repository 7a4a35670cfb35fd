/*
 * Client-side proxy for an MdObjectList held on the server. Each method boxes its primitive
 * arguments, packs them into an Object array, and passes them with a cached reflective Method and
 * a fixed long hash to the RemoteRef given at construction, then casts or unboxes the reply. The
 * Method objects are resolved once in the static initializer, so the class cannot load unless each
 * listed signature exists on MdObjectList. Unchecked exceptions, RemoteException and declared
 * MdException pass through, and any other checked exception is wrapped; clone handles exceptions
 * differently because it overrides Object.clone.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdObjectListImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdObjectListImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdObjectList, java.rmi.Remote
{
    /**
     * RemoteStub is serializable and stubs are marshalled whenever a list reference is passed or
     * returned, so this fixed id keeps the serialized form stable.
     */
    private static final long serialVersionUID = 2L;

    /**
     * One cached Method per remote method, numbered in name order, with overloads told apart only
     * by the suffix. Each is paired with its own long hash in the matching invoke call.
     */
    private static Method $method__addDeletedItem_0;
    private static Method $method__addDeletedItem_1;
    private static Method $method_add_2;
    private static Method $method_add_3;
    private static Method $method_add_4;
    private static Method $method_add_5;
    private static Method $method_addAll_6;
    private static Method $method_addAll_7;
    private static Method $method_addElement_8;
    private static Method $method_capacity_9;
    private static Method $method_clear_10;
    private static Method $method_clone_11;
    private static Method $method_contains_12;
    private static Method $method_containsAll_13;
    private static Method $method_copyInto_14;
    private static Method $method_dispose_15;
    private static Method $method_elementAt_16;
    private static Method $method_elements_17;
    private static Method $method_ensureCapacity_18;
    private static Method $method_firstElement_19;
    private static Method $method_flushAll_20;
    private static Method $method_generateAssociationAllXML_21;
    private static Method $method_generateAssociationWriteXML_22;
    private static Method $method_generateAssociationXML_23;
    private static Method $method_generateEmptyReplaceXML_24;
    private static Method $method_generateObjectAndAssociationRemoveXML_25;
    private static Method $method_get_26;
    private static Method $method_getAssociationName_27;
    private static Method $method_getAssociationType_28;
    private static Method $method_getDeletedItems_29;
    private static Method $method_getIsPredAssoc_30;
    private static Method $method_getIsRequired_31;
    private static Method $method_getMaxCardinality_32;
    private static Method $method_getMinCardinality_33;
    private static Method $method_getObjectIDs_34;
    private static Method $method_getObjectforID_35;
    private static Method $method_getObjectforID_36;
    private static Method $method_getOppositeAssn_37;
    private static Method $method_getParent_38;
    private static Method $method_getProperties_39;
    private static Method $method_getState_40;
    private static Method $method_indexOf_41;
    private static Method $method_indexOf_42;
    private static Method $method_insertElementAt_43;
    private static Method $method_insertElementAt_44;
    private static Method $method_isEmpty_45;
    private static Method $method_isGoToServerForAssoc_46;
    private static Method $method_iterator_47;
    private static Method $method_lastElement_48;
    private static Method $method_lastIndexOf_49;
    private static Method $method_lastIndexOf_50;
    private static Method $method_listIterator_51;
    private static Method $method_listIterator_52;
    private static Method $method_remove_53;
    private static Method $method_remove_54;
    private static Method $method_removeAll_55;
    private static Method $method_removeAllElements_56;
    private static Method $method_removeAllElements_57;
    private static Method $method_removeElement_58;
    private static Method $method_removeElement_59;
    private static Method $method_removeElementAt_60;
    private static Method $method_resetState_61;
    private static Method $method_resetState_62;
    private static Method $method_retainAll_63;
    private static Method $method_set_64;
    private static Method $method_setAssociationType_65;
    private static Method $method_setElementAt_66;
    private static Method $method_setIsPredAssoc_67;
    private static Method $method_setObjectIDs_68;
    private static Method $method_setParent_69;
    private static Method $method_setProperties_70;
    private static Method $method_setSize_71;
    private static Method $method_setState_72;
    private static Method $method_setState_73;
    private static Method $method_size_74;
    private static Method $method_subList_75;
    private static Method $method_toArray_76;
    private static Method $method_toArray_77;
    private static Method $method_trimToSize_78;
    private static Method $method_updateObjectID_79;
    private static Method $method_updateOppositeSideAssn_80;

    static {
        // Lookups go through the MdObjectList interface rather than the implementation, so loading
        // the stub needs only the interface on the client. Parameter types must match exactly,
        // primitives included.
        try {
            // The single-argument and the flagged _addDeletedItem are distinct signatures and so
            // need two separate Method objects.
            $method__addDeletedItem_0 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("_addDeletedItem", new Class[] {java.lang.Object.class});
            $method__addDeletedItem_1 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("_addDeletedItem", new Class[] {java.lang.Object.class, boolean.class});
            // add(int, Object) and add(Object, int) have the same name and parameter types in
            // opposite order, so the Class arrays must keep the declared order.
            $method_add_2 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("add", new Class[] {int.class, java.lang.Object.class});
            $method_add_3 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("add", new Class[] {java.lang.Object.class});
            $method_add_4 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("add", new Class[] {java.lang.Object.class, int.class});
            $method_add_5 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("add", new Class[] {java.lang.Object.class, int.class, boolean.class});
            $method_addAll_6 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("addAll", new Class[] {int.class, java.util.Collection.class});
            $method_addAll_7 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("addAll", new Class[] {java.util.Collection.class});
            $method_addElement_8 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("addElement", new Class[] {java.lang.Object.class});
            $method_capacity_9 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("capacity", new Class[] {});
            $method_clear_10 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("clear", new Class[] {});
            $method_clone_11 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("clone", new Class[] {});
            $method_contains_12 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("contains", new Class[] {java.lang.Object.class});
            $method_containsAll_13 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("containsAll", new Class[] {java.util.Collection.class});
            // Object[].class denotes the array type itself; getMethod matches it against
            // copyInto's single array parameter.
            $method_copyInto_14 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("copyInto", new Class[] {java.lang.Object[].class});
            $method_dispose_15 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("dispose", new Class[] {});
            $method_elementAt_16 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("elementAt", new Class[] {int.class});
            $method_elements_17 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("elements", new Class[] {});
            $method_ensureCapacity_18 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("ensureCapacity", new Class[] {int.class});
            $method_firstElement_19 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("firstElement", new Class[] {});
            $method_flushAll_20 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("flushAll", new Class[] {});
            $method_generateAssociationAllXML_21 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("generateAssociationAllXML", new Class[] {boolean.class, java.lang.String.class});
            $method_generateAssociationWriteXML_22 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("generateAssociationWriteXML", new Class[] {boolean.class, java.lang.String.class});
            $method_generateAssociationXML_23 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("generateAssociationXML", new Class[] {boolean.class, java.lang.String.class});
            $method_generateEmptyReplaceXML_24 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("generateEmptyReplaceXML", new Class[] {});
            $method_generateObjectAndAssociationRemoveXML_25 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("generateObjectAndAssociationRemoveXML", new Class[] {});
            $method_get_26 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("get", new Class[] {int.class});
            $method_getAssociationName_27 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getAssociationName", new Class[] {});
            $method_getAssociationType_28 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getAssociationType", new Class[] {});
            $method_getDeletedItems_29 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getDeletedItems", new Class[] {});
            $method_getIsPredAssoc_30 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getIsPredAssoc", new Class[] {});
            $method_getIsRequired_31 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getIsRequired", new Class[] {});
            $method_getMaxCardinality_32 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getMaxCardinality", new Class[] {});
            $method_getMinCardinality_33 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getMinCardinality", new Class[] {});
            $method_getObjectIDs_34 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getObjectIDs", new Class[] {});
            $method_getObjectforID_35 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getObjectforID", new Class[] {java.lang.String.class});
            $method_getObjectforID_36 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getObjectforID", new Class[] {java.lang.String.class, boolean.class});
            $method_getOppositeAssn_37 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getOppositeAssn", new Class[] {java.lang.String.class});
            $method_getParent_38 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getParent", new Class[] {});
            $method_getProperties_39 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getProperties", new Class[] {});
            $method_getState_40 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("getState", new Class[] {});
            $method_indexOf_41 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("indexOf", new Class[] {java.lang.Object.class});
            $method_indexOf_42 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("indexOf", new Class[] {java.lang.Object.class, int.class});
            $method_insertElementAt_43 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("insertElementAt", new Class[] {java.lang.Object.class, int.class});
            $method_insertElementAt_44 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("insertElementAt", new Class[] {java.lang.Object.class, int.class, boolean.class});
            $method_isEmpty_45 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("isEmpty", new Class[] {});
            $method_isGoToServerForAssoc_46 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("isGoToServerForAssoc", new Class[] {});
            $method_iterator_47 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("iterator", new Class[] {});
            $method_lastElement_48 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("lastElement", new Class[] {});
            $method_lastIndexOf_49 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("lastIndexOf", new Class[] {java.lang.Object.class});
            $method_lastIndexOf_50 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("lastIndexOf", new Class[] {java.lang.Object.class, int.class});
            $method_listIterator_51 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("listIterator", new Class[] {});
            $method_listIterator_52 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("listIterator", new Class[] {int.class});
            $method_remove_53 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("remove", new Class[] {int.class});
            $method_remove_54 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("remove", new Class[] {java.lang.Object.class});
            $method_removeAll_55 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeAll", new Class[] {java.util.Collection.class});
            $method_removeAllElements_56 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeAllElements", new Class[] {});
            $method_removeAllElements_57 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeAllElements", new Class[] {boolean.class});
            $method_removeElement_58 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeElement", new Class[] {java.lang.Object.class});
            $method_removeElement_59 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeElement", new Class[] {java.lang.Object.class, boolean.class});
            $method_removeElementAt_60 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("removeElementAt", new Class[] {int.class});
            $method_resetState_61 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("resetState", new Class[] {int.class});
            $method_resetState_62 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("resetState", new Class[] {int.class, boolean.class});
            $method_retainAll_63 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("retainAll", new Class[] {java.util.Collection.class});
            $method_set_64 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("set", new Class[] {int.class, java.lang.Object.class});
            $method_setAssociationType_65 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setAssociationType", new Class[] {java.lang.String.class});
            $method_setElementAt_66 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setElementAt", new Class[] {java.lang.Object.class, int.class});
            $method_setIsPredAssoc_67 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setIsPredAssoc", new Class[] {boolean.class});
            $method_setObjectIDs_68 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setObjectIDs", new Class[] {java.util.List.class});
            $method_setParent_69 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setParent", new Class[] {com.ralnoro.metadata.remote.CMetadata.class});
            $method_setProperties_70 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setProperties", new Class[] {java.lang.String.class});
            $method_setSize_71 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setSize", new Class[] {int.class});
            $method_setState_72 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setState", new Class[] {int.class});
            $method_setState_73 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("setState", new Class[] {int.class, boolean.class});
            $method_size_74 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("size", new Class[] {});
            $method_subList_75 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("subList", new Class[] {int.class, int.class});
            $method_toArray_76 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("toArray", new Class[] {});
            $method_toArray_77 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("toArray", new Class[] {java.lang.Object[].class});
            $method_trimToSize_78 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("trimToSize", new Class[] {});
            $method_updateObjectID_79 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("updateObjectID", new Class[] {java.lang.String.class, java.lang.String.class});
            $method_updateOppositeSideAssn_80 = com.ralnoro.metadata.remote.MdObjectList.class.getMethod("updateOppositeSideAssn", new Class[] {});
        } catch (NoSuchMethodException e) {
            // If an interface signature changes without this stub changing, the initializer throws
            // this Error. Being an Error, it propagates unwrapped, and later attempts to use the
            // class fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef is stored in the ref field inherited from RemoteObject, and every method below
     * sends its call through that field.
     */
    public MdObjectListImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Single-argument overload. The hash, not the argument types, tells the server which
     * _addDeletedItem to run.
     */
    public void _addDeletedItem(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The long is the method hash that the server matches to dispatch the call. It has to
            // equal the value the server derives for this exact signature, or the call cannot be
            // dispatched.
            ref.invoke(this, $method__addDeletedItem_0, new Object[] {$param_0}, 1045539313360053757L);
        } catch (java.lang.RuntimeException e) {
            // This clause comes before the Exception clause so that unchecked exceptions,
            // including those thrown by the remote method itself and rethrown by invoke, reach the
            // caller unwrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is caught ahead of Exception so it is not wrapped a second time in
            // UnexpectedException.
            throw e;
        } catch (Exception e) {
            // RemoteRef.invoke is declared to throw Exception, so any remaining checked exception
            // must be handled. UnexpectedException is a RemoteException subclass and therefore
            // fits this method's throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void _addDeletedItem(java.lang.Object $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The argument array holds only objects, so the boolean is boxed with Boolean.valueOf;
            // the server unboxes it when it calls the matching method.
            ref.invoke(this, $method__addDeletedItem_1, new Object[] {$param_0, Boolean.valueOf($param_1)}, -7744032422170561117L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Positional insert with no return value. Because it is void, invoke's result is ignored.
     */
    public void add(int $param_0, java.lang.Object $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The Integer for the index comes first in the array because the parameters are sent
            // in declared order; swapping them would not match the signature behind this hash.
            ref.invoke(this, $method_add_2, new Object[] {Integer.valueOf($param_0), $param_1}, -7917740368934075498L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean add(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The reply arrives as an Object and must be a Boolean.
            Object $result = ref.invoke(this, $method_add_3, new Object[] {$param_0}, 7632703886422736073L);
            // A reply of another type makes the cast throw ClassCastException, and a null reply
            // makes the unboxing throw NullPointerException. Both are RuntimeExceptions, so the
            // first catch clause rethrows them as they are.
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean add(java.lang.Object $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // Same name and parameter types as add(int, Object) in reverse order. The distinct
            // hash is what keeps the two calls apart on the server.
            Object $result = ref.invoke(this, $method_add_4, new Object[] {$param_0, Integer.valueOf($param_1)}, 621488263804686253L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean add(java.lang.Object $param_0, int $param_1, boolean $param_2)
        throws java.rmi.RemoteException
    {
        try {
            // Three arguments are boxed in declared order: the element, the state as an Integer,
            // and the flag as a Boolean.
            Object $result = ref.invoke(this, $method_add_5, new Object[] {$param_0, Integer.valueOf($param_1), Boolean.valueOf($param_2)}, 8570788450477134148L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean addAll(int $param_0, java.util.Collection $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The Collection is marshalled by serialization, so it and its elements must be
            // serializable or remote objects. Otherwise marshalling fails with a RemoteException
            // subclass before the server is reached.
            Object $result = ref.invoke(this, $method_addAll_6, new Object[] {Integer.valueOf($param_0), $param_1}, 124696328729152289L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean addAll(java.util.Collection $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The Collection goes over the wire as one argument. The boolean result reports what
            // the remote list did, not what happened to the caller's collection.
            Object $result = ref.invoke(this, $method_addAll_7, new Object[] {$param_0}, 3758720003833848459L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addElement(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // addElement returns nothing, unlike add(Object), so the caller gets no indication of
            // whether the list changed beyond the absence of an exception.
            ref.invoke(this, $method_addElement_8, new Object[] {$param_0}, -1809175632807596716L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int capacity()
        throws java.rmi.RemoteException
    {
        try {
            // null stands in for the argument array because capacity takes no arguments, and the
            // Integer reply is unboxed into an int.
            Object $result = ref.invoke(this, $method_capacity_9, null, -6731648798347020546L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void clear()
        throws java.rmi.RemoteException
    {
        try {
            // clear sends no arguments and returns nothing, so only an exception signals a
            // failure.
            ref.invoke(this, $method_clear_10, null, -7475254351993695499L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overrides Object.clone as well as implementing the interface method, so its throws
     * clause cannot add RemoteException. The result is whatever the remote clone returns, cast to
     * Object.
     */
    public java.lang.Object clone()
        throws java.lang.CloneNotSupportedException
    {
        try {
            // The clone call goes to the server with no arguments; the copy the caller receives is
            // the unmarshalled reply.
            Object $result = ref.invoke(this, $method_clone_11, null, 376171921356102122L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.lang.CloneNotSupportedException e) {
            // A CloneNotSupportedException raised by the remote clone is declared here, so it
            // passes through unchanged.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Object.clone declares no RemoteException, so a failed remote call is reported as
            // a failed clone.
            CloneNotSupportedException c = new CloneNotSupportedException(e.getMessage());
            // initCause keeps the original RemoteException reachable through getCause, so the
            // network failure is not lost when it is reported as a failed clone.
            c.initCause(e);
            throw c;
        } catch (Exception e) {
            // UnexpectedException is a RemoteException and may not be thrown here, so other
            // checked exceptions are wrapped in the unchecked UndeclaredThrowableException
            // instead.
            throw new java.lang.reflect.UndeclaredThrowableException(e, "undeclared checked exception");
        }
    }

    public boolean contains(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The equality test runs in the remote method, against the deserialized copy of the
            // argument, so the argument's equals as seen on the server decides the answer.
            Object $result = ref.invoke(this, $method_contains_12, new Object[] {$param_0}, 4308022705390780050L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean containsAll(java.util.Collection $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The whole Collection is serialized and sent in one call, rather than one call per
            // element.
            Object $result = ref.invoke(this, $method_containsAll_13, new Object[] {$param_0}, 241752281689676622L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void copyInto(java.lang.Object[] $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The array is wrapped as the sole element of a new Object array. Passed bare, it
            // would be read as the argument list itself and its elements would be sent as separate
            // arguments.
            ref.invoke(this, $method_copyInto_14, new Object[] {$param_0}, 4857708592651421634L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            // dispose takes no arguments and returns nothing; any failure appears only as an
            // exception.
            ref.invoke(this, $method_dispose_15, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object elementAt(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The index is boxed as an Integer. An index error raised by the remote method comes
            // back through invoke as a runtime exception and is rethrown unchanged below.
            Object $result = ref.invoke(this, $method_elementAt_16, new Object[] {Integer.valueOf($param_0)}, 7847227089358655697L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Enumeration elements()
        throws java.rmi.RemoteException
    {
        try {
            // The reply is cast to Enumeration, so the enumeration the remote method returns must
            // be serializable to reach the caller.
            Object $result = ref.invoke(this, $method_elements_17, null, -3127681120643018842L);
            return ((java.util.Enumeration) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void ensureCapacity(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The requested capacity is boxed and sent as the only argument; nothing is returned.
            ref.invoke(this, $method_ensureCapacity_18, new Object[] {Integer.valueOf($param_0)}, 6822612570895989570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object firstElement()
        throws java.rmi.RemoteException
    {
        try {
            // A null reply casts to Object without error, so a null element comes back as null.
            Object $result = ref.invoke(this, $method_firstElement_19, null, -8881258007044508381L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void flushAll()
        throws java.rmi.RemoteException
    {
        try {
            // flushAll takes no arguments and returns nothing.
            ref.invoke(this, $method_flushAll_20, null, -308844851144838654L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String generateAssociationAllXML(boolean $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // Arguments go in declared order, the flag boxed first and then the id. A null reply
            // passes the String cast as null, unlike the primitive replies, which fail when
            // unboxed.
            Object $result = ref.invoke(this, $method_generateAssociationAllXML_21, new Object[] {Boolean.valueOf($param_0), $param_1}, -5683163083558566506L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String generateAssociationWriteXML(boolean $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // This builder has the same parameter list as the other two generate methods; only its
            // own hash routes the call to generateAssociationWriteXML on the server.
            Object $result = ref.invoke(this, $method_generateAssociationWriteXML_22, new Object[] {Boolean.valueOf($param_0), $param_1}, 7000050872640022979L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String generateAssociationXML(boolean $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The XML is built in the remote method, and only the finished String crosses the
            // wire.
            Object $result = ref.invoke(this, $method_generateAssociationXML_23, new Object[] {Boolean.valueOf($param_0), $param_1}, -1085632827940159253L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String generateEmptyReplaceXML()
        throws java.rmi.RemoteException
    {
        try {
            // No arguments are sent, and the reply is cast straight to String.
            Object $result = ref.invoke(this, $method_generateEmptyReplaceXML_24, null, -2472458237591289574L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String generateObjectAndAssociationRemoveXML()
        throws java.rmi.RemoteException
    {
        try {
            // No arguments are sent, and the XML comes back as a single String.
            Object $result = ref.invoke(this, $method_generateObjectAndAssociationRemoveXML_25, null, -7044905872177910507L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object get(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // get and elementAt take the same int but are separate remote methods with different
            // hashes.
            Object $result = ref.invoke(this, $method_get_26, new Object[] {Integer.valueOf($param_0)}, 7395768615675187389L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAssociationName()
        throws java.rmi.RemoteException
    {
        try {
            // A read-only query with no arguments that returns the association name as a String.
            Object $result = ref.invoke(this, $method_getAssociationName_27, null, 5662584687312713248L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getAssociationType()
        throws java.rmi.RemoteException
    {
        try {
            // The reply is cast to String; a null type comes back as null.
            Object $result = ref.invoke(this, $method_getAssociationType_28, null, -6211959001616668209L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getDeletedItems()
        throws java.rmi.RemoteException
    {
        try {
            // The interface declares List<String>, while this method returns a raw List. Generic
            // types are erased, so the two signatures match and no cast to String happens here.
            Object $result = ref.invoke(this, $method_getDeletedItems_29, null, 8355537372114710555L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean getIsPredAssoc()
        throws java.rmi.RemoteException
    {
        try {
            // A Boolean reply is unboxed. A null reply would throw NullPointerException, which
            // reaches the caller through the RuntimeException clause.
            Object $result = ref.invoke(this, $method_getIsPredAssoc_30, null, 8154840450343920761L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean getIsRequired()
        throws java.rmi.RemoteException
    {
        try {
            // Same pattern as getIsPredAssoc: no arguments, and a Boolean reply unboxed to
            // boolean.
            Object $result = ref.invoke(this, $method_getIsRequired_31, null, -4945954396276219838L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getMaxCardinality()
        throws java.rmi.RemoteException
    {
        try {
            // The maximum cardinality is cast to String as returned, with no numeric conversion.
            Object $result = ref.invoke(this, $method_getMaxCardinality_32, null, 5532660506399726459L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getMinCardinality()
        throws java.rmi.RemoteException
    {
        try {
            // The minimum cardinality is cast to String as returned, with no numeric conversion.
            Object $result = ref.invoke(this, $method_getMinCardinality_33, null, -2915688130083473855L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Vector getObjectIDs()
        throws java.rmi.RemoteException
    {
        try {
            // The interface returns Vector<String>, while this method returns a raw Vector;
            // erasure makes them the same method. The Vector is a deserialized copy.
            Object $result = ref.invoke(this, $method_getObjectIDs_34, null, -7998252449917414488L);
            return ((java.util.Vector) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object getObjectforID(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The one-argument lookup has its own hash and does not send a default flag; any
            // default is applied by the remote method.
            Object $result = ref.invoke(this, $method_getObjectforID_35, new Object[] {$param_0}, -9070937982067784620L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object getObjectforID(java.lang.String $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The flag is boxed after the id, matching the order in the interface.
            Object $result = ref.invoke(this, $method_getObjectforID_36, new Object[] {$param_0, Boolean.valueOf($param_1)}, 671895959705243948L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.AssociationList getOppositeAssn(java.lang.String $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // Of the lookups, only this one declares MdException, so it needs the extra catch
            // clause below.
            Object $result = ref.invoke(this, $method_getOppositeAssn_37, new Object[] {$param_0}, -6265957136765263909L);
            return ((com.ralnoro.metadata.remote.AssociationList) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared by this method, so it is rethrown as is instead of falling
            // through to the UnexpectedException wrapper.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public com.ralnoro.metadata.remote.CMetadata getParent()
        throws java.rmi.RemoteException
    {
        try {
            // The reply is cast to CMetadata; whether it is a stub or a copy depends on how the
            // server side returns it.
            Object $result = ref.invoke(this, $method_getParent_38, null, -1510483097667879502L);
            return ((com.ralnoro.metadata.remote.CMetadata) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getProperties()
        throws java.rmi.RemoteException
    {
        try {
            // The properties come back as a single String, the same form setProperties sends.
            Object $result = ref.invoke(this, $method_getProperties_39, null, -5899328791792783599L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            // The int state arrives boxed as an Integer and is unboxed here.
            Object $result = ref.invoke(this, $method_getState_40, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int indexOf(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The search runs in the remote method against a deserialized copy of the argument;
            // the int result is unboxed from an Integer.
            Object $result = ref.invoke(this, $method_indexOf_41, new Object[] {$param_0}, -5371621199454323230L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int indexOf(java.lang.Object $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The start index is boxed after the element, matching the order of the interface's
            // indexOf(Object, int).
            Object $result = ref.invoke(this, $method_indexOf_42, new Object[] {$param_0, Integer.valueOf($param_1)}, 3570524545885550315L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void insertElementAt(java.lang.Object $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The element comes before the index here, the reverse of add(int, Object), so the
            // array follows this method's own parameter order.
            ref.invoke(this, $method_insertElementAt_43, new Object[] {$param_0, Integer.valueOf($param_1)}, 2208655314852986173L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void insertElementAt(java.lang.Object $param_0, int $param_1, boolean $param_2)
        throws java.rmi.RemoteException
    {
        try {
            // The three-argument form has its own hash, so the server runs the flagged overload
            // and not the two-argument one.
            ref.invoke(this, $method_insertElementAt_44, new Object[] {$param_0, Integer.valueOf($param_1), Boolean.valueOf($param_2)}, -49305716851813070L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty()
        throws java.rmi.RemoteException
    {
        try {
            // Asking isEmpty is a separate round trip; calling it and then another method is not
            // atomic with respect to other clients of the same list.
            Object $result = ref.invoke(this, $method_isEmpty_45, null, 9136275027625107786L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isGoToServerForAssoc()
        throws java.rmi.RemoteException
    {
        try {
            // A no-argument boolean query, unboxed from the Boolean reply.
            Object $result = ref.invoke(this, $method_isGoToServerForAssoc_46, null, 1206089816477189607L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.Iterator iterator()
        throws java.rmi.RemoteException
    {
        try {
            // The iterator is whatever the remote method returns, deserialized; it must be
            // serializable for the reply to unmarshal.
            Object $result = ref.invoke(this, $method_iterator_47, null, -8129405733403011693L);
            return ((java.util.Iterator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object lastElement()
        throws java.rmi.RemoteException
    {
        try {
            // A null reply comes back as null, since casting null to Object always succeeds.
            Object $result = ref.invoke(this, $method_lastElement_48, null, -4272826205319902979L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int lastIndexOf(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The same search as indexOf, but run from the end of the list in the remote method.
            Object $result = ref.invoke(this, $method_lastIndexOf_49, new Object[] {$param_0}, 7237270392347580823L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int lastIndexOf(java.lang.Object $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The start index is boxed as an Integer and sent after the element.
            Object $result = ref.invoke(this, $method_lastIndexOf_50, new Object[] {$param_0, Integer.valueOf($param_1)}, -6678461700269055978L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.ListIterator listIterator()
        throws java.rmi.RemoteException
    {
        try {
            // The no-argument form and listIterator(int) are separate remote methods with separate
            // hashes.
            Object $result = ref.invoke(this, $method_listIterator_51, null, -1022211269330248268L);
            return ((java.util.ListIterator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.ListIterator listIterator(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The start position is boxed; a position the remote method rejects comes back as its
            // runtime exception, unchanged.
            Object $result = ref.invoke(this, $method_listIterator_52, new Object[] {Integer.valueOf($param_0)}, -3766707076957039918L);
            return ((java.util.ListIterator) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object remove(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The int overload is chosen at compile time on the client, and this hash sends it to
            // remove(int) on the server, which returns the removed element.
            Object $result = ref.invoke(this, $method_remove_53, new Object[] {Integer.valueOf($param_0)}, 6500009879201568957L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean remove(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // This overload removes by equality and returns a boolean. A boxed Integer argument
            // lands here and not in remove(int).
            Object $result = ref.invoke(this, $method_remove_54, new Object[] {$param_0}, 3188159413022239372L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean removeAll(java.util.Collection $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The Collection to remove is serialized as one argument, and the reply reports
            // whether the remote list changed.
            Object $result = ref.invoke(this, $method_removeAll_55, new Object[] {$param_0}, 2702358819389066271L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeAllElements()
        throws java.rmi.RemoteException
    {
        try {
            // The no-argument form returns nothing and, unlike the flagged form, declares no
            // MdException.
            ref.invoke(this, $method_removeAllElements_56, null, 8993670847699871363L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeAllElements(boolean $param_0)
        throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException
    {
        try {
            // The flag is boxed and sent as the only argument.
            ref.invoke(this, $method_removeAllElements_57, new Object[] {Boolean.valueOf($param_0)}, -5596367932873607186L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.metadata.remote.MdException e) {
            // MdException is declared by this overload, so it passes through unwrapped; the
            // no-argument form would instead wrap it in UnexpectedException.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean removeElement(java.lang.Object $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The reply tells whether an element was removed; a Boolean reply is unboxed.
            Object $result = ref.invoke(this, $method_removeElement_58, new Object[] {$param_0}, -7795454822208358941L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean removeElement(java.lang.Object $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The flag is sent as a boxed Boolean after the element, and the separate hash keeps
            // this apart from the one-argument form.
            Object $result = ref.invoke(this, $method_removeElement_59, new Object[] {$param_0, Boolean.valueOf($param_1)}, 849761905154504597L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeElementAt(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // Removes by position and returns nothing, unlike remove(int), which returns the
            // removed element.
            ref.invoke(this, $method_removeElementAt_60, new Object[] {Integer.valueOf($param_0)}, 7395364231062708109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The new state is boxed as an Integer, and nothing is returned.
            ref.invoke(this, $method_resetState_61, new Object[] {Integer.valueOf($param_0)}, 7792273717243236089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetState(int $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The flag is boxed after the state; its own hash selects the two-argument resetState.
            ref.invoke(this, $method_resetState_62, new Object[] {Integer.valueOf($param_0), Boolean.valueOf($param_1)}, 2517789751067584300L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean retainAll(java.util.Collection $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The Collection to keep is serialized, so the remote method compares against copies
            // of its elements.
            Object $result = ref.invoke(this, $method_retainAll_63, new Object[] {$param_0}, 5289584254983979341L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object set(int $param_0, java.lang.Object $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // Index first, then element, the reverse of setElementAt. The previous element comes
            // back as the reply.
            Object $result = ref.invoke(this, $method_set_64, new Object[] {Integer.valueOf($param_0), $param_1}, -6886730246574049801L);
            return ((java.lang.Object) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setAssociationType(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The type is sent as a String and nothing is returned.
            ref.invoke(this, $method_setAssociationType_65, new Object[] {$param_0}, 6344820059215170476L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setElementAt(java.lang.Object $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The element comes before the index, matching setElementAt's declared order and the
            // opposite of set. Nothing is returned.
            ref.invoke(this, $method_setElementAt_66, new Object[] {$param_0, Integer.valueOf($param_1)}, 1506869461692237725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setIsPredAssoc(boolean $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The flag is boxed into a Boolean for the argument array.
            ref.invoke(this, $method_setIsPredAssoc_67, new Object[] {Boolean.valueOf($param_0)}, -799101820146261763L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectIDs(java.util.List $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The interface declares List<String>; the list and its strings are serialized, so
            // later changes to the caller's list do not reach the server.
            ref.invoke(this, $method_setObjectIDs_68, new Object[] {$param_0}, 2668347723570227790L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setParent(com.ralnoro.metadata.remote.CMetadata $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The parent is marshalled like any other argument: a remote object goes as a stub,
            // anything else as a serialized copy.
            ref.invoke(this, $method_setParent_69, new Object[] {$param_0}, -7856175286794296306L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProperties(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The properties travel as one String argument.
            ref.invoke(this, $method_setProperties_70, new Object[] {$param_0}, -4691850485648857204L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSize(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The new size is boxed as an Integer, and nothing is returned.
            ref.invoke(this, $method_setSize_71, new Object[] {Integer.valueOf($param_0)}, -795322559228621549L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setState(int $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The one-argument setState has its own hash; it does not send a default for the flag
            // used by the other form.
            ref.invoke(this, $method_setState_72, new Object[] {Integer.valueOf($param_0)}, -2106430383632207935L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setState(int $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The state and the flag are boxed in declared order, first the Integer and then the
            // Boolean.
            ref.invoke(this, $method_setState_73, new Object[] {Integer.valueOf($param_0), Boolean.valueOf($param_1)}, -510082210855860453L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int size()
        throws java.rmi.RemoteException
    {
        try {
            // The size is taken on the server at the moment of the call and is unboxed from an
            // Integer.
            Object $result = ref.invoke(this, $method_size_74, null, 4495240443643581991L);
            return ((Integer) $result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List subList(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // Both bounds are boxed in order. The interface declares List<CMetadata> while this
            // method returns a raw List; erasure makes the signatures match, and the sublist
            // arrives as a deserialized copy.
            Object $result = ref.invoke(this, $method_subList_75, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, -4925234858159462964L);
            return ((java.util.List) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object[] toArray()
        throws java.rmi.RemoteException
    {
        try {
            // The array is built in the remote method and comes back as a new Object[] after
            // deserialization.
            Object $result = ref.invoke(this, $method_toArray_76, null, -7159527076931040073L);
            return ((java.lang.Object[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.Object[] toArray(java.lang.Object[] $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // The caller's array is wrapped as a single element, like copyInto's, so it is sent as
            // one argument and not spread into several.
            Object $result = ref.invoke(this, $method_toArray_77, new Object[] {$param_0}, -3156172227242813108L);
            return ((java.lang.Object[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void trimToSize()
        throws java.rmi.RemoteException
    {
        try {
            // trimToSize takes no arguments and returns nothing.
            ref.invoke(this, $method_trimToSize_78, null, 1533269220654889866L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateObjectID(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            // The old id is sent before the new one, in the order of the interface; swapping the
            // arguments would reverse the rename.
            ref.invoke(this, $method_updateObjectID_79, new Object[] {$param_0, $param_1}, -1790027261237347396L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateOppositeSideAssn()
        throws java.rmi.RemoteException
    {
        try {
            // updateOppositeSideAssn sends no arguments and gets no reply value; only an exception
            // reports a failure.
            ref.invoke(this, $method_updateOppositeSideAssn_80, null, -5683433703422281404L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
