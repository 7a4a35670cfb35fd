package weblogic.jndi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteStub;

import org.apache.openejb.client.serializer.EJBDSerializer;

/**
 * Stands in for the application server's marshalling of what its beans take and return between
 * processes: as over RMI, an exported remote object (a user context, a repository) travels as its
 * stub, so the receiving process calls it in the process where it lives. WLInitialContextFactory
 * names it to both ends of the embedded EJB container's remote protocol.
 */
public class RemoteStubSerializer implements EJBDSerializer {

    public Serializable serialize(Object o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes) {
                {
                    enableReplaceObject(true);
                }

                protected Object replaceObject(Object obj) throws IOException {
                    if (obj instanceof Remote && !(obj instanceof RemoteStub) && !Proxy.isProxyClass(obj.getClass())) {
                        try {
                            return RemoteObject.toStub((Remote) obj);
                        } catch (NoSuchObjectException e) {
                            // not exported: it travels as itself
                        }
                    }
                    return obj;
                }
            };
            out.writeObject(o);
            out.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object deserialize(Serializable data, Class<?> type) {
        try {
            return new ObjectInputStream(new ByteArrayInputStream((byte[]) data)) {
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    try {
                        return Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            }.readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
