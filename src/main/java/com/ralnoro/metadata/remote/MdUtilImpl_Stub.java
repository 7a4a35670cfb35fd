/*
 * Acts as the client-side proxy for MdUtil. Each method packs its arguments into an Object array
 * and hands them, with a reflected Method and a long method hash, to the RemoteRef kept by
 * RemoteStub. It then casts or unboxes the Object that comes back. The Method objects are resolved
 * once, in the static initializer, from the MdUtil interface, so the class cannot initialize
 * unless every signature it names still exists there. Exceptions follow one pattern: unchecked
 * exceptions, RemoteException and any checked exception the interface declares pass through as
 * they are, and any other checked exception is wrapped in UnexpectedException. The stub keeps no
 * state of its own besides the inherited reference.
 */
package com.ralnoro.metadata.remote;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI client stub of {@link MdUtilImpl}: every call is forwarded through the remote reference
 * to the object on the metadata server, identified by the method's hash.
 */
public final class MdUtilImpl_Stub extends RemoteStub
    implements com.ralnoro.metadata.remote.MdUtil, java.rmi.Remote
{
    /**
     * RemoteStub is Serializable and stubs reach clients in serialized form. This value must
     * therefore agree between the class the sender has and the class the receiver loads, or
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Holds one reflected Method per remote operation, passed to RemoteRef.invoke to say which
     * interface method is being called. The numeric suffix only keeps overloads apart, as with _3
     * and _4 for the two createStringForNode forms. The fields are static because the lookup is
     * the same for every stub instance.
     */
    private static Method $method_convertByteArrayToHexString_0;
    private static Method $method_convertHexCharsToByte_1;
    private static Method $method_convertHexStringToByteArray_2;
    private static Method $method_createStringForNode_3;
    private static Method $method_createStringForNode_4;
    private static Method $method_decrypt_5;
    private static Method $method_dispose_6;
    private static Method $method_dumpEnvironment_7;
    private static Method $method_dumpEnvironment_8;
    private static Method $method_encrypt_9;
    private static Method $method_equalsIgnoreCase_10;
    private static Method $method_findValidConstructor_11;
    private static Method $method_findValidMethods_12;
    private static Method $method_getByteAsHexChar_13;
    private static Method $method_getDateForDoubleSASDateString_14;
    private static Method $method_getDateForDoubleSASDateTimeString_15;
    private static Method $method_getDoubleStringForDouble_16;
    private static Method $method_getFormattedDateStringForDoubleSASDateString_17;
    private static Method $method_getFormattedDateStringForDoubleSASDateString_18;
    private static Method $method_getFormattedDateStringForDoubleSASDateTimeString_19;
    private static Method $method_getFormattedDateStringForDoubleSASDateTimeString_20;
    private static Method $method_getFormattedDateStringForDoubleSASTimeString_21;
    private static Method $method_getFormattedDateStringForDoubleSASTimeString_22;
    private static Method $method_getLogStream_23;
    private static Method $method_getOutputStream_24;
    private static Method $method_getPerfStream_25;
    private static Method $method_getSASDateLongForDate_26;
    private static Method $method_getSASDateTimeLongForDate_27;
    private static Method $method_getSASTimeLongForDate_28;
    /**
     * The two printLogln fields differ only by parameter type: String for _29 and Document for
     * _30. Each method below must pair its field with the hash of that same overload.
     */
    private static Method $method_printLogln_29;
    private static Method $method_printLogln_30;
    private static Method $method_printLoglnClient_31;
    private static Method $method_printLoglnClient_32;
    private static Method $method_printLoglnClientDoc_33;
    private static Method $method_printLoglnServer_34;
    private static Method $method_printLoglnServer_35;
    private static Method $method_printLoglnServerDoc_36;
    private static Method $method_printMdObjectStore_37;
    private static Method $method_printOutputln_38;
    private static Method $method_printPerfln_39;
    private static Method $method_printStackTrace_40;
    private static Method $method_printStackTrace_41;
    private static Method $method_println_42;
    private static Method $method_safeDecrypt_43;
    private static Method $method_safeEncrypt_44;
    private static Method $method_setDefaultEncoding_45;
    private static Method $method_setLogStream_46;
    private static Method $method_setLogStream_47;
    private static Method $method_setLogToNull_48;
    private static Method $method_setOutputStream_49;
    private static Method $method_setOutputStream_50;
    private static Method $method_setOutputToNull_51;
    private static Method $method_setPerfStream_52;
    private static Method $method_setPerfStream_53;

    static {
        // All lookups run inside one try, so a single missing signature stops class
        // initialization. getMethod on the interface finds only public members, which covers all
        // interface methods.
        try {
            // Each lookup names the exact parameter types, arrays and primitives included.
            // Examples are byte[].class here and byte.class twice for convertHexCharsToByte. Any
            // mismatch with MdUtil raises NoSuchMethodException.
            $method_convertByteArrayToHexString_0 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("convertByteArrayToHexString", new Class[] {byte[].class});
            $method_convertHexCharsToByte_1 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("convertHexCharsToByte", new Class[] {byte.class, byte.class});
            $method_convertHexStringToByteArray_2 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("convertHexStringToByteArray", new Class[] {java.lang.String.class});
            $method_createStringForNode_3 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("createStringForNode", new Class[] {org.w3c.dom.Node.class});
            $method_createStringForNode_4 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("createStringForNode", new Class[] {org.w3c.dom.Node.class, boolean.class});
            $method_decrypt_5 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("decrypt", new Class[] {java.lang.String.class});
            $method_dispose_6 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("dispose", new Class[] {});
            $method_dumpEnvironment_7 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("dumpEnvironment", new Class[] {});
            $method_dumpEnvironment_8 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("dumpEnvironment", new Class[] {java.io.PrintStream.class});
            $method_encrypt_9 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("encrypt", new Class[] {java.lang.String.class});
            $method_equalsIgnoreCase_10 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("equalsIgnoreCase", new Class[] {java.lang.String.class, java.lang.String.class});
            // Class[].class matches the array parameter of findValidConstructor. A lookup with
            // plain Class.class in its place would find no method.
            $method_findValidConstructor_11 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("findValidConstructor", new Class[] {java.lang.Class.class, java.lang.Class[].class});
            $method_findValidMethods_12 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("findValidMethods", new Class[] {java.lang.Class.class, java.lang.String.class, java.lang.Class[].class});
            $method_getByteAsHexChar_13 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getByteAsHexChar", new Class[] {int.class, int.class});
            $method_getDateForDoubleSASDateString_14 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getDateForDoubleSASDateString", new Class[] {java.lang.String.class});
            $method_getDateForDoubleSASDateTimeString_15 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getDateForDoubleSASDateTimeString", new Class[] {java.lang.String.class});
            $method_getDoubleStringForDouble_16 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getDoubleStringForDouble", new Class[] {double.class});
            $method_getFormattedDateStringForDoubleSASDateString_17 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASDateString", new Class[] {java.lang.String.class});
            $method_getFormattedDateStringForDoubleSASDateString_18 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASDateString", new Class[] {java.lang.String.class, java.util.TimeZone.class});
            $method_getFormattedDateStringForDoubleSASDateTimeString_19 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASDateTimeString", new Class[] {java.lang.String.class});
            $method_getFormattedDateStringForDoubleSASDateTimeString_20 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASDateTimeString", new Class[] {java.lang.String.class, java.util.TimeZone.class});
            $method_getFormattedDateStringForDoubleSASTimeString_21 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASTimeString", new Class[] {java.lang.String.class});
            $method_getFormattedDateStringForDoubleSASTimeString_22 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getFormattedDateStringForDoubleSASTimeString", new Class[] {java.lang.String.class, java.util.TimeZone.class});
            $method_getLogStream_23 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getLogStream", new Class[] {});
            $method_getOutputStream_24 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getOutputStream", new Class[] {});
            $method_getPerfStream_25 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getPerfStream", new Class[] {});
            $method_getSASDateLongForDate_26 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getSASDateLongForDate", new Class[] {java.util.Date.class});
            $method_getSASDateTimeLongForDate_27 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getSASDateTimeLongForDate", new Class[] {java.util.Date.class});
            $method_getSASTimeLongForDate_28 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("getSASTimeLongForDate", new Class[] {java.util.Date.class});
            $method_printLogln_29 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLogln", new Class[] {java.lang.String.class});
            $method_printLogln_30 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLogln", new Class[] {org.w3c.dom.Document.class});
            $method_printLoglnClient_31 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnClient", new Class[] {java.lang.String.class});
            $method_printLoglnClient_32 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnClient", new Class[] {org.w3c.dom.Document.class});
            $method_printLoglnClientDoc_33 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnClientDoc", new Class[] {org.w3c.dom.Document.class});
            $method_printLoglnServer_34 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnServer", new Class[] {java.lang.String.class});
            $method_printLoglnServer_35 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnServer", new Class[] {org.w3c.dom.Document.class});
            $method_printLoglnServerDoc_36 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printLoglnServerDoc", new Class[] {org.w3c.dom.Document.class});
            $method_printMdObjectStore_37 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printMdObjectStore", new Class[] {com.ralnoro.metadata.remote.MdObjectStore.class});
            $method_printOutputln_38 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printOutputln", new Class[] {java.lang.String.class});
            $method_printPerfln_39 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printPerfln", new Class[] {java.lang.String.class});
            $method_printStackTrace_40 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printStackTrace", new Class[] {});
            $method_printStackTrace_41 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("printStackTrace", new Class[] {java.lang.Throwable.class});
            $method_println_42 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("println", new Class[] {java.lang.String.class, java.io.PrintWriter.class, java.io.OutputStream.class});
            $method_safeDecrypt_43 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("safeDecrypt", new Class[] {java.lang.String.class});
            $method_safeEncrypt_44 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("safeEncrypt", new Class[] {java.lang.String.class});
            $method_setDefaultEncoding_45 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setDefaultEncoding", new Class[] {java.lang.String.class});
            $method_setLogStream_46 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setLogStream", new Class[] {java.io.OutputStream.class});
            $method_setLogStream_47 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setLogStream", new Class[] {java.io.OutputStream.class, java.lang.String.class});
            $method_setLogToNull_48 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setLogToNull", new Class[] {});
            $method_setOutputStream_49 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setOutputStream", new Class[] {java.io.OutputStream.class});
            $method_setOutputStream_50 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setOutputStream", new Class[] {java.io.OutputStream.class, java.lang.String.class});
            $method_setOutputToNull_51 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setOutputToNull", new Class[] {});
            $method_setPerfStream_52 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setPerfStream", new Class[] {java.io.OutputStream.class});
            $method_setPerfStream_53 = com.ralnoro.metadata.remote.MdUtil.class.getMethod("setPerfStream", new Class[] {java.io.OutputStream.class, java.lang.String.class});
        } catch (NoSuchMethodException e) {
            // A static initializer cannot throw a checked exception, so the failure becomes an
            // Error. The first use of the class gets this NoSuchMethodError, and any later use
            // gets NoClassDefFoundError. A stub out of step with the interface thus fails when the
            // class is first used, not partway through a call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * Takes the reference that addresses the remote object. RemoteStub keeps it in the protected
     * ref field, and every method below invokes through that field.
     */
    public MdUtilImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends the byte array as the single argument and returns the remote result cast to String. A
     * null reply passes through the cast as null.
     */
    public java.lang.String convertByteArrayToHexString(byte[] $param_0)
        throws java.rmi.RemoteException
    {
        try {
            // invoke marshals the argument array, sends it with the method hash, waits for the
            // reply and returns the unmarshalled result. The long constant is the hash the remote
            // side uses to pick the method. It depends on the method's name and parameter types,
            // so it has to change whenever the MdUtil signature does.
            Object $result = ref.invoke(this, $method_convertByteArrayToHexString_0, new Object[] {$param_0}, -3840330211546716696L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            // An unchecked exception thrown by the remote method is raised again here by invoke
            // and rethrown unchanged. Callers therefore see the remote method's own exception
            // type.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Covers both transport failures and any RemoteException thrown remotely. It is
            // rethrown as is so that it is not wrapped a second time by the clause below.
            throw e;
        } catch (Exception e) {
            // Any other checked exception does not fit this method's throws clause, so it is
            // wrapped. UnexpectedException is itself a RemoteException, which keeps the declared
            // contract intact.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both byte arguments are boxed with Byte.valueOf because invoke takes an Object array. The
     * reply comes back as a Byte and is unboxed, so a null reply would throw NullPointerException
     * at the cast-and-unbox step.
     */
    public byte convertHexCharsToByte(byte $param_0, byte $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_convertHexCharsToByte_1, new Object[] {Byte.valueOf($param_0), Byte.valueOf($param_1)}, 177599924447538528L);
            return ((Byte) $result).byteValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String goes out as the argument and a byte array comes back by serialization. The array
     * the caller receives is its own copy, not one shared with the remote object.
     */
    public byte[] convertHexStringToByteArray(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_convertHexStringToByteArray_2, new Object[] {$param_0}, 1769402227293943649L);
            return ((byte[]) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Differs from the next method only by the missing boolean. Its Method field _3 and its own
     * hash route it to the one-argument overload on the remote side.
     */
    public java.lang.String createStringForNode(org.w3c.dom.Node $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createStringForNode_3, new Object[] {$param_0}, 113496510482177382L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean flag is boxed with Boolean.valueOf and travels in the second slot of the
     * argument array. That order matches the Class array used to resolve _4.
     */
    public java.lang.String createStringForNode(org.w3c.dom.Node $param_0, boolean $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_createStringForNode_4, new Object[] {$param_0, Boolean.valueOf($param_1)}, -1522277687543309296L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Whatever decrypt computes runs in the remote JVM. The stub only marshals the input string
     * and returns the String result, or null if that is what comes back.
     */
    public java.lang.String decrypt(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_decrypt_5, new Object[] {$param_0}, -5116876679453706174L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Methods without parameters pass null instead of an empty array as the argument list. This
     * call returns nothing, so the value from invoke is ignored, but the call still waits for the
     * remote method to finish.
     */
    public void dispose()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dispose_6, null, 1608810790517582623L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses the same null-argument pattern as dispose. This overload and the PrintStream overload
     * below have separate Method fields, _7 and _8, and separate hashes.
     */
    public void dumpEnvironment()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dumpEnvironment_7, null, 8583152978585487189L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PrintStream is placed in the argument array like any other object and marshalled with
     * it. The stub does no check on it before sending.
     */
    public void dumpEnvironment(java.io.PrintStream $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_dumpEnvironment_8, new Object[] {$param_0}, 5396897034009088955L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of decrypt, with its own field _9 and its own hash. The two are not
     * interchangeable even though their Java signatures have the same types, because the hash
     * depends on the method name as well.
     */
    public java.lang.String encrypt(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_encrypt_9, new Object[] {$param_0}, -6183605027477346078L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Even this plain comparison costs a full remote round trip. Both strings are sent as they
     * are, null included, and the boxed Boolean reply is unboxed on return.
     */
    public boolean equalsIgnoreCase(java.lang.String $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_equalsIgnoreCase_10, new Object[] {$param_0, $param_1}, -6334613298949339993L);
            return ((Boolean) $result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the class and the parameter-type array, then returns the Constructor the remote side
     * found, cast from the unmarshalled Object.
     */
    public java.lang.reflect.Constructor findValidConstructor(java.lang.Class $param_0, java.lang.Class[] $param_1)
        throws java.rmi.RemoteException, java.lang.NoSuchMethodException
    {
        try {
            Object $result = ref.invoke(this, $method_findValidConstructor_11, new Object[] {$param_0, $param_1}, -2574960085914039431L);
            return ((java.lang.reflect.Constructor) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is declared by MdUtil for this method, so it is rethrown as
            // itself rather than wrapped. The clause sits before the Exception clause, since Java
            // rejects a subclass catch placed after its superclass.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three arguments in order: class, method name and parameter types, matching the Class
     * array used for _12. The declared NoSuchMethodException passes through its own clause, as in
     * findValidConstructor.
     */
    public java.lang.reflect.Method findValidMethods(java.lang.Class $param_0, java.lang.String $param_1, java.lang.Class[] $param_2)
        throws java.rmi.RemoteException, java.lang.NoSuchMethodException
    {
        try {
            Object $result = ref.invoke(this, $method_findValidMethods_12, new Object[] {$param_0, $param_1, $param_2}, -6776769259344630296L);
            return ((java.lang.reflect.Method) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.NoSuchMethodException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ints are boxed with Integer.valueOf. The reply is a boxed Character, unboxed with
     * charValue, so a null reply would throw NullPointerException here.
     */
    public char getByteAsHexChar(int $param_0, int $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getByteAsHexChar_13, new Object[] {Integer.valueOf($param_0), Integer.valueOf($param_1)}, 6151615316826272273L);
            return ((Character) $result).charValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * NumberFormatException is declared, but because it is a RuntimeException it is caught by the
     * first clause and rethrown unchanged. No clause of its own is needed.
     */
    public java.util.Date getDateForDoubleSASDateString(java.lang.String $param_0)
        throws java.lang.NumberFormatException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDateForDoubleSASDateString_14, new Object[] {$param_0}, -2732844539138759285L);
            return ((java.util.Date) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same shape as the previous method. The returned Date is a deserialized object that
     * belongs to the caller, so changing it has no effect on the remote side.
     */
    public java.util.Date getDateForDoubleSASDateTimeString(java.lang.String $param_0)
        throws java.lang.NumberFormatException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDateForDoubleSASDateTimeString_15, new Object[] {$param_0}, -1224371094719226387L);
            return ((java.util.Date) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The double is boxed with Double.valueOf for transport, so NaN and the infinities are sent as
     * ordinary values. The String reply is cast on return.
     */
    public java.lang.String getDoubleStringForDouble(double $param_0)
        throws java.lang.NumberFormatException, java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getDoubleStringForDouble_16, new Object[] {Double.valueOf($param_0)}, 4117429548384435813L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One-argument form of the formatted date conversion. The time zone overload below is a
     * separate remote method with field _18.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateString(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateString_17, new Object[] {$param_0}, 356322921942625881L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The TimeZone is marshalled as the second argument after the string. The stub passes a null
     * zone unchanged.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateString(java.lang.String $param_0, java.util.TimeZone $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateString_18, new Object[] {$param_0, $param_1}, 608842078179646797L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Field _19 must stay paired with this hash. Taking _20's field or hash instead would address
     * the two-argument overload.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateTimeString(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateTimeString_19, new Object[] {$param_0}, -5952858353093890858L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Places the string first and the zone second in the argument array, following the parameter
     * order resolved for _20.
     */
    public java.lang.String getFormattedDateStringForDoubleSASDateTimeString(java.lang.String $param_0, java.util.TimeZone $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASDateTimeString_20, new Object[] {$param_0, $param_1}, -3155193908377763413L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Converts on the remote side like the date and date-time forms. The stub adds nothing but
     * marshalling and the String cast.
     */
    public java.lang.String getFormattedDateStringForDoubleSASTimeString(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASTimeString_21, new Object[] {$param_0}, -2509097964926562148L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument time form, field _22. The zone follows the string in the array, as in the other
     * zone overloads.
     */
    public java.lang.String getFormattedDateStringForDoubleSASTimeString(java.lang.String $param_0, java.util.TimeZone $param_1)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getFormattedDateStringForDoubleSASTimeString_22, new Object[] {$param_0, $param_1}, -7277210174242812243L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless getter: it passes a null argument list and casts the unmarshalled result to
     * OutputStream.
     */
    public java.io.OutputStream getLogStream()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getLogStream_23, null, -3221413222131358110L);
            return ((java.io.OutputStream) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as getLogStream, with its own field _24 and hash.
     */
    public java.io.OutputStream getOutputStream()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getOutputStream_24, null, 8589618387709167589L);
            return ((java.io.OutputStream) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape again for the performance stream, field _25.
     */
    public java.io.OutputStream getPerfStream()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPerfStream_25, null, 2102014547064421141L);
            return ((java.io.OutputStream) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Date goes out as the argument and the reply is unboxed from Double. A null reply would
     * therefore throw NullPointerException here.
     */
    public double getSASDateLongForDate(java.util.Date $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASDateLongForDate_26, new Object[] {$param_0}, -4602786728299697089L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same conversion pattern with field _27. Only the Method and hash decide which remote
     * conversion runs.
     */
    public double getSASDateTimeLongForDate(java.util.Date $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASDateTimeLongForDate_27, new Object[] {$param_0}, 9174700357172204685L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Third date-to-double conversion, field _28, unboxed the same way.
     */
    public double getSASTimeLongForDate(java.util.Date $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSASTimeLongForDate_28, new Object[] {$param_0}, -8772216420572141951L);
            return ((Double) $result).doubleValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void remote call: the value from invoke is discarded. The call still blocks until the
     * remote method returns, so exceptions thrown there reach the caller.
     */
    public void printLogln(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLogln_29, new Object[] {$param_0}, -5467263088748667683L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Document overload, field _30. The whole DOM document is marshalled as the single argument.
     */
    public void printLogln(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLogln_30, new Object[] {$param_0}, -4950602732672806504L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fields _31 and _32 separate this String form from the Document form below. The interface
     * declares the two far apart, but each still gets its own hash.
     */
    public void printLoglnClient(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnClient_31, new Object[] {$param_0}, 2828977384241666136L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Document form of printLoglnClient. It is a different remote method from printLoglnClientDoc
     * below even though both take a Document.
     */
    public void printLoglnClient(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnClient_32, new Object[] {$param_0}, -1991089492893911145L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has its own name, so its hash differs from printLoglnClient(Document) although the parameter
     * types are the same.
     */
    public void printLoglnClientDoc(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnClientDoc_33, new Object[] {$param_0}, 3374071566446490942L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String form of printLoglnServer, field _34.
     */
    public void printLoglnServer(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnServer_34, new Object[] {$param_0}, -3751492358785343444L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Document form, field _35, kept apart from printLoglnServerDoc by name and hash.
     */
    public void printLoglnServer(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnServer_35, new Object[] {$param_0}, 7500968924294386530L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another single-Document void call. Its field _36 and hash select it on the remote side.
     */
    public void printLoglnServerDoc(org.w3c.dom.Document $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printLoglnServerDoc_36, new Object[] {$param_0}, 6998869104715267345L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The store is sent as the single argument. Whether RMI sends a copy or a remote reference
     * depends on whether the object passed is an exported remote object, which this stub does not
     * inspect.
     */
    public void printMdObjectStore(com.ralnoro.metadata.remote.MdObjectStore $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printMdObjectStore_37, new Object[] {$param_0}, 7294969125542614383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void call carrying one String. Where the text ends up is decided on the remote side.
     */
    public void printOutputln(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printOutputln_38, new Object[] {$param_0}, -4507798518493718742L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern for the performance channel, field _39.
     */
    public void printPerfln(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printPerfln_39, new Object[] {$param_0}, 8606694787914546752L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument form with a null argument list. The overload below differs by sending a
     * Throwable.
     */
    public void printStackTrace()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printStackTrace_40, null, 866305159580361193L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Throwable is marshalled by serialization, so the remote side receives a copy whose stack
     * trace was recorded in the caller's JVM.
     */
    public void printStackTrace(java.lang.Throwable $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_printStackTrace_41, new Object[] {$param_0}, -5772820273250464079L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends three arguments in declared order: text, writer, stream. All travel in one array and
     * are marshalled together.
     */
    public void println(java.lang.String $param_0, java.io.PrintWriter $param_1, java.io.OutputStream $param_2)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_println_42, new Object[] {$param_0, $param_1, $param_2}, -7596373643665087009L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Field _43. The String in and the String out are handled like decrypt, but this call goes to
     * a different remote method.
     */
    public java.lang.String safeDecrypt(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_safeDecrypt_43, new Object[] {$param_0}, 5985835768016712896L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Field _44, the counterpart of the method above, with its own hash.
     */
    public java.lang.String safeEncrypt(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_safeEncrypt_44, new Object[] {$param_0}, -6029610329803012302L);
            return ((java.lang.String) $result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the encoding name. The setting takes effect on the remote object, not in the caller's
     * JVM.
     */
    public void setDefaultEncoding(java.lang.String $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setDefaultEncoding_45, new Object[] {$param_0}, -8322799048305654255L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stream is marshalled like any argument, so the remote side receives the form RMI
     * produces for it, not the caller's instance.
     */
    public void setLogStream(java.io.OutputStream $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLogStream_46, new Object[] {$param_0}, -5427417314315286675L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument form: the encoding string follows the stream in the array, as in the Class
     * array resolved for _47.
     */
    public void setLogStream(java.io.OutputStream $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLogStream_47, new Object[] {$param_0, $param_1}, -4870928832433602320L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so null is passed as the argument list. Any effect is on the remote
     * object.
     */
    public void setLogToNull()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setLogToNull_48, null, -5644336702259266869L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-stream form of setOutputStream, field _49.
     */
    public void setOutputStream(java.io.OutputStream $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOutputStream_49, new Object[] {$param_0}, -778144168025263218L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Stream plus encoding, field _50. The order matches the resolved parameter types.
     */
    public void setOutputStream(java.io.OutputStream $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOutputStream_50, new Object[] {$param_0, $param_1}, 8564781986748003572L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call with a null argument list, field _51.
     */
    public void setOutputToNull()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setOutputToNull_51, null, 8445337702128847683L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-stream form for the performance channel, field _52.
     */
    public void setPerfStream(java.io.OutputStream $param_0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPerfStream_52, new Object[] {$param_0}, -308801764029701139L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Stream plus encoding for the performance channel, field _53. It is the last entry of the
     * static lookup table.
     */
    public void setPerfStream(java.io.OutputStream $param_0, java.lang.String $param_1)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, $method_setPerfStream_53, new Object[] {$param_0, $param_1}, -5712339647942641746L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
