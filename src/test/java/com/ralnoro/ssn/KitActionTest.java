/*
 * Runs KitAction.executeProcess on a command that prints 200000 lines, once with Utils.m_os set to
 * Windows and no script or rc file, and once set to Linux with a script and an rc path in a fresh
 * folder. The 10-second timeout turns a run that never ends into a failure. buildCommandEx is also
 * checked by reflection. Setup sends standard error to a sink, and teardown restores both it and
 * m_os, which is static and shared with other code.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class KitActionTest {

    private PrintStream err;
    private int os;

    @Before
    public void quietStandardError() {
        err = System.err;
        // The tests below overwrite m_os, so its value is saved here and put back in restore.
        os = Utils.m_os;
        // the launched command's output is copied to standard error; keep it out of the test log
        System.setErr(new PrintStream(new OutputStream() {
            // Every byte written to the replacement standard error is dropped.
            public void write(int b) { }
        }));
    }

    @After
    public void restore() {
        System.setErr(err);
        Utils.m_os = os;
    }

    @Test(timeout = 10000)
    public void directCommandWithLongOutputFinishes() throws Exception {
        // On the Windows setting the script and rc paths are passed as null, the direct-command
        // case.
        Utils.m_os = Utils.OS_WINDOWS;
        assertEquals(0, KitAction.executeProcess("seq 1 200000", null, null));
    }

    @Test(timeout = 10000)
    public void scriptCommandWithLongOutputFinishes() throws Exception {
        Utils.m_os = Utils.OS_LINUX;
        // createTempFile reserves a unique name; deleting that file and making a directory under
        // the same name gives a fresh folder for the script and rc file.
        File dir = File.createTempFile("kit", "");
        dir.delete();
        dir.mkdir();
        File script = new File(dir, "setupscript");
        File rc = new File(dir, ".setuplog");
        try {
            assertEquals(0, KitAction.executeProcess("seq 1 200000", script.getPath(), rc.getPath()));
        } finally {
            script.delete();
            rc.delete();
            dir.delete();
        }
    }

    @Test
    public void viewerArgumentsAfterPlaceholderAreKept() throws Exception {
        // buildCommandEx is not public, so it is reached by reflection, and it is static, so it is
        // invoked with a null target.
        Method m = KitAction.class.getDeclaredMethod("buildCommandEx", String.class, String.class);
        m.setAccessible(true);
        // The "%1" placeholder becomes the document path and the " /s" after it is kept; with no
        // placeholder, the quoted path is appended after a space.
        assertEquals("\"C:\\viewer\\view.exe\" /n \"C:\\docs\\guide.pdf\" /s",
                     m.invoke(null, "\"C:\\viewer\\view.exe\" /n \"%1\" /s", "C:\\docs\\guide.pdf"));
        assertEquals("\"C:\\viewer\\view.exe\" \"C:\\docs\\guide.pdf\"",
                     m.invoke(null, "\"C:\\viewer\\view.exe\"", "C:\\docs\\guide.pdf"));
    }
}
