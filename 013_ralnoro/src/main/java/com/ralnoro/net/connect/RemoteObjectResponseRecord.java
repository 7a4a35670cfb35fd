/*
 * Decodes one response record of the remote object extension after the parent record handling has
 * run, reading an int sub-code, an int return value and a double handle from buf. The sub-code
 * selects the path: 2 registers a new RemoteObject with the extension under the handle, 4 reads an
 * HList of arguments into the object already registered under that handle, 6 only checks the
 * return value, and any other value is rejected. Each failure, including a short buffer, reaches
 * the caller as a ConnectException whose text comes from RemoteObjectRB.
 */
package com.ralnoro.net.connect;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * <code>RemoteObjectResponseRecord</code> handles the response records of the
 * Remote Object extension that are returned through the connection.
 */
public class RemoteObjectResponseRecord extends ConnectRecord {

    /**
	 * Creates a <code>RemoteObjectResponseRecord</code> object associated
	 * with a particular <code>ConnectClient</code> connection, with a
	 * maximum buffer length of 1024.
	 * 
	 * @param client
	 *                   the <code>ConnectClient</code> connection.
	 * @exception ConnectException
	 *                       on failure.
	 */
    public RemoteObjectResponseRecord(ConnectClient client) throws ConnectException {
        super(client, true);
        // Assigned after super returns, so it replaces whatever limit the parent constructor left
        // in the inherited field.
        maxlen = 1024;
    }

    /**
	 * The <code>action()</code> method handles responses for the Remote Object
	 * extension.
	 * 
	 * @exception ConnectException
	 *                       if any data error occurs.
	 */
    public synchronized void action() throws ConnectException {
        // The parent handling runs first, and buf is only parsed after it returns.
        super.action();
        // The Class object is resolved once through classForName and cached in the static field.
        // If the extension registered under that name is not a RemoteObjectExtension, the cast
        // throws ClassCastException.
        RemoteObjectExtension ext = (RemoteObjectExtension) client.getExtension((remoteObjectExtensionClass == null ? (remoteObjectExtensionClass = classForName("com.ralnoro.net.connect.RemoteObjectExtension")) : remoteObjectExtensionClass).getName());
        ByteArrayInputStream temp = new ByteArrayInputStream(buf);
        DataInputStream stream = new DataInputStream(temp);
        int tsub_code = 0;
        Double handle = null;
        RemoteObject remoteObject = null;
        int returnValue = 0;
        try {
            // The header is 4 + 4 + 8 = 16 bytes, read big-endian in this order. A shorter buffer
            // throws EOFException, which the outer catch wraps.
            tsub_code = stream.readInt();
            returnValue = stream.readInt();
            handle = new Double(stream.readDouble());
            switch(tsub_code) {
                case 2: {
                    // Remote object creation: a zero handle means failure
                    if (handle.doubleValue() == 0.0) {
                        // The resource key is also passed as the first format argument, so the
                        // message can show its own code.
                        String longCode = "RemObj.R20.ex.txt";
                        String message = RemoteObjectRB.getStringResource(longCode);
                        message = Message.format(message, longCode);
                        throw new ConnectException(message);
                    }
                    // Only a nonzero handle reaches here. The object is keyed by that handle, so a
                    // later sub-code 4 record with the same handle finds it.
                    String name = "name";
                    remoteObject = new RemoteObject(client, name, handle);
                    ext.addRemoteInstance(handle, remoteObject);
                    break;
                }
                case 4: {
                    String listEncoding = "UTF8";
                    try {
                        String tempEncoding = (String) ext.getProperty(RemoteObjectExtension.SERVERENCODING);
                        // Stays "UTF8" unless the property is non-null. A ConnectException from
                        // getProperty also keeps the default.
                        if (tempEncoding != null) listEncoding = tempEncoding;
                    } catch (ConnectException e) {
                    }
                    // For return value 9 an HList follows the header, and its first string is put
                    // into the message.
                    if (returnValue == 9) {
                        HList errorHList = new HList();
                        errorHList.read(stream, listEncoding);
                        String longCode = "RemObj.R21.ex.txt";
                        String message = RemoteObjectRB.getStringResource(longCode);
                        message = Message.format(message, longCode, errorHList.getString(0));
                        throw new ConnectException(message);
                    }
                    if (returnValue != 0) {
                        String longCode = "RemObj.R22.ex.txt";
                        String message = RemoteObjectRB.getStringResource(longCode);
                        message = Message.format(message, longCode);
                        throw new ConnectException(message);
                    }
                    // With a zero return value, the rest of the buffer is decoded as an HList in
                    // the chosen encoding and handed to the object registered under the handle.
                    remoteObject = ext.getRemoteObject(handle);
                    HList hList = new HList();
                    hList.read(stream, listEncoding);
                    remoteObject.setArguments(hList);
                    break;
                }
                // No payload follows the header, so only the return value is checked.
                case 6:
                    if (returnValue != 0) {
                        String longCode = "RemObj.R23.ex.txt";
                        String message = RemoteObjectRB.getStringResource(longCode);
                        message = Message.format(message, longCode);
                        throw new ConnectException(message);
                    }
                    break;
                default: {
                    String longCode = "RemObj.R24.ex.txt";
                    String message = RemoteObjectRB.getStringResource(longCode);
                    message = Message.format(message, longCode);
                    throw new ConnectException(message);
                }
            }
        } catch (IOException e) {
            // Callers then only need to handle ConnectException.
            throw new ConnectException(e);
        }
    }

    /**
	 * Helper method for class.forname -- Throws
	 * <code>ClassNotFoundException</code> in a <code>NoClassDefFoundError</code>.
	 */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Keeps the ClassNotFoundException as the cause, and because the error is unchecked
            // the lookup in action() needs no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Null until the first action() call fills it. All instances share it.
     */
    static Class remoteObjectExtensionClass;
}
