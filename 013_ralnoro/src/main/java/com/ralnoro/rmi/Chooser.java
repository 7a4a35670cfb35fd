/*
 * Round-robin name service over RMI: main parses arguments into a list of target names, creates a
 * registry on a port and binds itself as "Chooser". Each remote nextName call returns the next
 * name in the list, wrapping back to the start. Static helpers let a client find a Chooser by host
 * and fetch a name, falling back to "localhost" when the lookup or call fails. Lookups run inside
 * a privileged action, which hands back the RMI failures it caught so they can be rethrown.
 */
package com.ralnoro.rmi;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 *    This class is the server-side singleton responsible for parceling out names from the array so that we can distribute the load across a number of target servers.
**/
public class Chooser extends UnicastRemoteObject implements ChooserInterface {
    /**
     * Both are set once by doit; the index points at the next name to return and stays within the
     * array's bounds.
     */
    private transient String[] orbNames;
    private transient int index;

    public Chooser() throws java.rmi.RemoteException {
        super();
    }
    
    /**
     * Any startup failure, including a malformed port option, is printed and ends the process with
     * exit status 0.
     */
    public static void main(String[] argv) {
        try {
            Chooser c=new Chooser();
            c.doit(argv);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.exit(0);
        }
    }
    
    /**
     *	Initialize the service. First, create an array for us to select IOR locations from. We choose in round robin fashion 
     *	and maintain our list of names across method invocations.
     */
    private void doit(String[] argv) throws java.rmi.RemoteException,
                                            UnknownHostException,
                                            MalformedURLException,
                                            NotBoundException,
                                            IOException {

        // Defaults are a registry on port 1098 and one target named after this host with port
        // 1099, used when no names are given.
        String localHost = InetAddress.getLocalHost().getHostName();
        int port = 1098;
        String defMWS = localHost+":1099";
        if( argv.length==0 ) {
            argv= new String[] { defMWS };
        }
        String torbNames[] = new String[argv.length];
        int count = 0;

        // An argument like "-p2000" sets the port to 2000 and every other argument is a name. For
        // {"-p2000","a:1099","b:1099"} the port is 2000 and the names are a:1099 and b:1099.
        for (int i = 0 ; i < argv.length; i++) {
            String s = argv[i];
            if( s.startsWith("-p")) {
                port= Integer.parseInt(s.substring(2));
            } else {
                torbNames[count++] = argv[i];
            }
        }

        // This happens when every argument was a port option, and it keeps the list from ever
        // being empty for nextName.
        if( count==0 ) {
            torbNames[count++] = defMWS;
        }
        
        index = 0;
        // Only the filled slots are copied, so the array length equals the name count used for
        // wrapping.
        orbNames = new String[ count ];

        for( int i = 0 ; i < count ; i++) {
            orbNames[i] = torbNames[i];
        }

        System.out.println("Testing...locally");
        // These local calls advance the shared index, so the remote test below starts where this
        // one stopped.
        for( int i = 0 ; i < 5 ; i++ ) {
            String s=nextName();
            System.out.println( i+":"+s );
        }
        System.out.println();

        String bindName = "Chooser";
        System.out.println("Binding to "+
                bindName+
                " on port "+
                port );
        // Creates a new registry in this process on the chosen port; rebind replaces any earlier
        // binding under the same name.
        Registry registry = LocateRegistry.createRegistry(port);
        registry.rebind(bindName,this);

        System.out.println("Testing...remotely");
        // Fetches the bound reference back and calls through it to check that remote dispatch
        // works.
        ChooserInterface ci = (ChooserInterface )registry.lookup( bindName );
        for( int i = 0 ; i < 5 ; i++ ) {
            String s=ci.nextName();
            System.out.println( i+":"+s );
        }
        System.out.println();
        System.out.println("Ready");
    }

    /**
     *	Select the next name.
     */
    public synchronized String nextName() throws java.rmi.RemoteException {
        // Synchronized so that concurrent callers never get the same slot or push the index past
        // the end. With names {a,b}, successive calls return a, b, a, b.
        String retval = orbNames[index++];
        if( index >= orbNames.length ) {
            index=0;
        }
        return retval;
    }
    
    /**
     *	Supply the next name (client-side).
     */
    public static synchronized String nextName( String chooser_host ) {

        // Normalizes the host to an RMI URL, so "hostA:1098" becomes "//hostA:1098/Chooser".
        if( !chooser_host.startsWith("//") ) {
            chooser_host="//"+chooser_host;
        }
        
        if( !chooser_host.endsWith("/Chooser") ) {
            chooser_host+="/Chooser";
        }
        
        // This value is returned when the lookup or remote call fails with one of the caught
        // exceptions; the failure is only reported on standard error.
        String name="localhost";
        String msg="Cannot contact "+chooser_host;

        try {
            ChooserInterface ci = (ChooserInterface ) rmilookup(chooser_host);
            name = ci.nextName();
        } catch(java.rmi.RemoteException e) {
            System.err.println( msg );
        }
        catch(NotBoundException e) {
            System.err.println( msg );
        }
        catch(MalformedURLException e) {
            System.err.println( msg );
        }
        return name;
    }

    /** Performs the lookup under AccessController.doPrivileged; lookup failures are passed
     *  out of the privileged block as return values and rethrown here.
     */
    public static synchronized Object rmilookup(final String key)
        throws java.rmi.RemoteException,
            MalformedURLException,
            NotBoundException {
        // run() cannot throw checked exceptions, so they are returned as its result and sorted by
        // type after the block.
        Object obj = AccessController.doPrivileged( new PrivilegedAction() {
            public Object run() {
                Object o = null;
                try {
                    o = Naming.lookup( key );
                }
                catch(java.rmi.RemoteException e) {o=e;}
                catch(MalformedURLException e) {o=e;}
                catch(NotBoundException e) {o=e;}
                return o;
            }
        });
        if( obj instanceof java.rmi.RemoteException ) {
            throw (java.rmi.RemoteException)obj;
        }
        if( obj instanceof MalformedURLException ) {
            throw (MalformedURLException)obj;
        }
        if( obj instanceof NotBoundException ) {
            throw (NotBoundException)obj;
        }
        return obj;
    }
    
}
