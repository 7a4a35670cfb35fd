/*
 * Runs the RMI and IDL code generators on GenAccountInterface and checks the text of the files
 * they write under a temporary folder. It also checks that the generator base refuses arguments
 * without a class name, and it checks the EJB validator's verdicts. args() creates the package
 * directory and builds the argument list, and gen() reads a generated file back as UTF-8. Each
 * test gets a fresh, empty folder from the rule.
 */
package com.ralnoro.rmi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The code generators' output for a small remote interface with three methods. */
public class RMIGeneratorOutputTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private String gen(String file) throws Exception {
        return new String(Files.readAllBytes(new File(tmp.getRoot(), "com/ralnoro/rmi/" + file).toPath()), "UTF-8");
    }

    private String[] args() throws Exception {
        new File(tmp.getRoot(), "com/ralnoro/rmi").mkdirs();
        // -d points output at the temporary root and the class name comes last. Files land in
        // com/ralnoro/rmi below the root, which is where gen reads.
        return new String[] {"-o", "-d", tmp.getRoot().getPath(), GenAccountInterface.class.getName()};
    }

    @Test
    public void rmiProxyHasEveryMethod() throws Exception {
        RMIGenerator.main(args());
        String client = gen("_rprxRemoteGenAccountClient.java");
        String server = gen("_rprxRemoteGenAccountServer.java");
        assertTrue(client.contains("implements GenAccountInterface"));
        assertTrue(client.contains("public java.lang.String getOwner("));
        for (String m : new String[] {"getOwner", "getBalance", "deposit"}) {
            // Each of the three methods must be entered by the client proxy under its own name and
            // called on the wrapped object by the server side. It must also appear in the proxy
            // interface file.
            assertTrue(m, client.contains("_RemoteObject_enter(\"" + m + "\")"));
            assertTrue(m, server.contains("mObject." + m + "("));
            assertTrue(m, gen("_rprxRemoteGenAccount.java").contains(m + "("));
        }
    }

    @Test
    public void idlMapsJavaTypes() throws Exception {
        IDLGenerator.main(args());
        String idl = gen("GenAccountCORBA.idl");
        assertTrue(idl.contains("interface GenAccountCORBA"));
        // The int parameter becomes IDL long and the String result becomes string. The parameter
        // is named p1 and sits on its own indented line.
        assertTrue(idl.contains("string getOwner(\n      in long p1);"));
        assertTrue(idl.contains("void deposit(\n      in double p1);"));
    }

    @Test
    public void noClassNameIsRefused() {
        // Only -o and -d are given, with no class name: doit returns true and writes nothing into
        // the folder.
        assertTrue(new GeneratorBase().doit(new String[] {"-o", "-d"}, new IDLGeneratorTarget()));
        assertEquals(0, tmp.getRoot().list().length);
    }

    @Test
    public void ejbValidatorWantsRemoteException() {
        assertTrue(ValEjb.validate(GenAccountInterface.class.getName()));
        // Runnable's run method declares no RemoteException, so validation fails.
        assertFalse(ValEjb.validate("java.lang.Runnable"));
    }
}

/**
 * Each method throws RemoteException, which the EJB validator test requires of this interface.
 */
interface GenAccountInterface {
    String getOwner(int id) throws java.rmi.RemoteException;
    double getBalance() throws java.rmi.RemoteException;
    void deposit(double amount) throws java.rmi.RemoteException;
}
