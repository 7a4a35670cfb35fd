/*
 * Checks that a DAVItem whose first content fetch fails fetches again on the next read instead of
 * keeping the failed result. The repository is a proxy whose fetchContents throws once, then
 * writes "hello" into the file it is given.
 */
package com.ralnoro.services.information.metadata.dav;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.information.DAVRepositoryInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import org.junit.Test;

public class DAVItemTest {

    @Test
    public void failedFetchIsRetriedOnNextRead() throws Exception {
        // A one-element array lets the anonymous handler keep a mutable count in a captured final
        // local.
        final int[] calls = {0};
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getName().equals("getHttpUrl")) return "http://localhost/repo";
                // Only the two-argument fetchContents is handled; args[1] is the file that
                // receives the contents.
                if (method.getName().equals("fetchContents") && args.length == 2) {
                    // The first call throws a RemoteException; the second and later calls write
                    // the five bytes of "hello".
                    if (calls[0]++ == 0) throw new RemoteException("connection lost");
                    FileOutputStream out = new FileOutputStream((File) args[1]);
                    out.write("hello".getBytes("UTF-8"));
                    out.close();
                }
                return null;
            }
        };
        DAVRepositoryInterface repos = (DAVRepositoryInterface) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class[] {DAVRepositoryInterface.class}, handler);
        DAVItem item = new DAVItem(repos, "/folder1/item1");

        // This read meets the failed fetch and must return without throwing, since any exception
        // here ends the test.
        item.getContentsAsBytes();
        // The second read must fetch again, so the second proxy call writes "hello" and it comes
        // back as the contents.
        assertEquals("hello", new String(item.getContentsAsBytes(), "UTF-8"));
    }
}
