package com.ralnoro.rmi;

import static org.junit.Assert.*;

import org.junit.Test;

/** The class loader RocfORB installs, made with its synch log on as RocfORB does. */
public class MWSClassLoaderTest {

    @Test
    public void constructsWithLoggingOn() throws Exception {
        try {
            MWSClassLoader mcl = new MWSClassLoader(true);
            assertSame(ClassLoader.getSystemClassLoader(), mcl.getParent());
            mcl.close();
        } finally {
            // printClasses is static state, so turning it off in finally keeps later tests from
            // inheriting it even if construction throws.
            MWSClassLoader.printClasses(false);
        }
    }
}
