/*
 * Abstract client base whose helpers convert objects to and from byte arrays by Java
 * serialization, for subclasses that pass values as raw bytes.
 */
package com.ralnoro.rmi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public abstract class CORBABaseClient extends RemoteBaseClient {

    /**
     * Reads a single object from the whole array; any failure, such as a truncated array or an
     * unknown class, is printed and yields null.
     */
    public static Object _RemoteObject_convert(String method, byte[] array) {
        Object ret = null;
        try {
            ByteArrayInputStream bais = new java.io.ByteArrayInputStream(array);
            ObjectInputStream ois = new java.io.ObjectInputStream(bais);
            ret = ois.readObject();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }
    /**
     * Writes one object into a fresh buffer and returns its bytes; on failure, for example with a
     * non-serializable object, it prints the error and returns null.
     */
    public static byte[] _RemoteObject_convert(String method, Object obj) {
        byte[] array = null;
        try {
            ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            ObjectOutputStream ois = new java.io.ObjectOutputStream(baos);
            ois.writeObject(obj);
            array = baos.toByteArray();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return array;
    }
}
