/*
 * Command-line client that finds the RocfORB object in an RMI registry and sends it control
 * commands chosen by switches. Host and port come from -h and -p, with localhost and 1099 as
 * defaults. Every argument it recognises is set to null in args, so anything left afterwards is
 * reported as unknown and the exit code becomes 1.
 */
package com.ralnoro.rmi;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class RocfORBManager
{
    public static final String SHUTDOWN_SWITCH = "-shutdown";
    public static final String KILL_SWITCH = "-kill";
    public static final String RELOAD_SWITCH = "-reload";
    public static final String SLEEP_SWITCH = "-sleep";
    public static final String STATUS_SWITCH = "-status";
    public static final String RELOADCLASSES_SWITCH = "-reloadclasses";

    /**
     * Exits with the value from go: 0 on success, 1 on usage, lookup, command or unknown-argument
     * errors.
     */
    public static void main(String[] args)
    {
        RocfORBManager m = new RocfORBManager();
        int err = m.go(args);

        System.exit(err);
    }

    public int go(String[] args)
    {
        int mwsPort = 1099;
        String mwsHost;

        // Usage is shown when there are no arguments, or when the single argument is -? or -help.
        if((args.length<1) || ((args.length==1) && ((argExists(args, "-?")|argExists(args, "-help"))))) {
            usage();
            return 1;
        }

        String temp = getArg(args, "-p");
        if(temp!=null)
            mwsPort = Integer.parseInt(temp);

        temp = getArg(args, "-h");
        if(temp != null) {
            // A colon past position 0 splits host and port, so "-hserver:2000" gives host "server"
            // and port 2000, overriding -p; with no colon the whole value is the host.
            int colon = temp.indexOf(":");
            if(colon>0) {
                mwsPort = Integer.parseInt(temp.substring(colon+1));
                mwsHost = temp.substring(0, colon);
            }
            else
                mwsHost = temp;
        }
        else
            mwsHost = RMIUtil.getLocalHost();

        RocfORBInterface orb = null;
        String myHost = null;

        try {
            Registry registry = LocateRegistry.getRegistry(mwsHost, mwsPort);

            orb = (RocfORBInterface) registry.lookup("RocfORB");
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return 1;
        }

        // If the local host name cannot be found, myHost stays null and is sent that way.
        try {
            myHost = RMIUtil.getLocalHost();
        }
        catch(Exception ex) {
        }

        // Commands go in this fixed order whatever order the switches were given in: 1 shutdown, 2
        // kill, 6 reloadclasses, 3 reload, then 5 status.
        try {
            if(argExists(args, SHUTDOWN_SWITCH))
                orb.command(1, myHost);

            if(argExists(args, KILL_SWITCH))
                orb.command(2, myHost);
            
            // Checked before RELOAD_SWITCH because matching is by prefix, so "-reload" would
            // otherwise consume "-reloadclasses".
            if(argExists(args, RELOADCLASSES_SWITCH))
                orb.command(6, myHost);
            
            if(argExists(args, RELOAD_SWITCH))
                orb.command(3, myHost);

            if(argExists(args, STATUS_SWITCH)) {
                System.out.println(orb.command(5, myHost));
            }
            
            if(argExists(args, SLEEP_SWITCH))
                System.out.println("ERROR: '"+SLEEP_SWITCH+"' is not implemented.");
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return 1;
        }

        // Entries still non-null were matched by neither getArg nor argExists.
        int ret = 0;
        for(int i = 0; i < args.length; i++)
            if(args[i] != null) {
                System.out.println("Unknown argument: " + args[i]);
                ret = 1;
            }
        return ret;
    }

    // ========================================================
    // Util Functions
    // ========================================================
    private String getArg(String[] args, String s)
    {
        String arg = null;

        for(int i=0; i<args.length; i++) {
            if(args[i]!=null)
                if(args[i].startsWith(s)) {
                    arg = args[i].substring(s.length());
                    if(arg.length()==0)
                        arg = null;
                    args[i] = null;
                    break;
                }
        }
        return arg;
    }

    /**
     * Prefix test that also sets the first matching entry to null, so a repeated switch leaves one
     * copy to be reported as unknown.
     */
    private boolean argExists(String[] args, String s)
    {
        boolean rc = false;

        for(int i = 0; i < args.length; i++) {
            if(args[i] != null)
                if(args[i].startsWith(s)) {
                    rc = true;
                    args[i] = null;
                    break;
                }
        }

        return rc;
    }

    // ========================================================
    private void usage()
    {

        System.out.println("java com.ralnoro.rmi.RocfORBManager\n"+
            "\t[-? | -help]\tThis usage note\n"+
            "\t[-hhost]\tThe Middleware Server host as <host>:<port>\n"+
            "\t\t\t\t(default: localhost:1099)\n"+
            "\t[" + SHUTDOWN_SWITCH + "] \tGracefully shutdown the Middlware Server\n" +
            "\t[" + KILL_SWITCH + "] \tKill the Middleware Server immediately\n" +
            "\t[" + RELOAD_SWITCH + "] \tReload any options/properties\n" +
            "\t[" + STATUS_SWITCH + "] \tDisplay status information\n"
        );
    }

}
