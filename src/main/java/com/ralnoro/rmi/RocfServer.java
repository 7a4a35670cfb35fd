package com.ralnoro.rmi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Starts the server side of a remote object: from the access method and the class name of the
 * object it finds the generated server proxy class (for RMI, _rprxRemote&lt;Name&gt;Server in the
 * object's package) and runs that class's main.
 * <p>
 * Arguments: <code>-a</code>&lt;access method&gt; (default RMI), then the full class name of the
 * object; the arguments after the name are passed on to the server's main.
 */
public class RocfServer
{
    /** The access method used when no -a option is given. */
    public static final String DEFAULT_ACCESS_METHOD = "RMI";

    /**
     * Starts the server named by args.
     * @return true if the server class was found and its main ran without an exception; false
     * (after printing why) otherwise
     */
    public boolean process(String[] args)
    {
        String accessMethod = DEFAULT_ACCESS_METHOD;
        String className = null;
        int i = 0;
        for (; args != null && i < args.length; i++)
        {
            // "-a" with nothing after it is reported as an unknown option; "-aRMI" selects "RMI".
            if (args[i].startsWith("-a") && args[i].length() > 2)
                accessMethod = args[i].substring(2);
            else if (args[i].startsWith("-"))
            {
                System.out.println("RocfServer: unknown option " + args[i]);
                return false;
            }
            else
            {
                // i steps past the name, so the server gets only what follows: "-aRMI a.b.C x y"
                // passes {x, y}.
                className = args[i++];
                break;
            }
        }
        // Null args leave className null, so args.length below is not reached with null args.
        if (className == null || className.length() == 0)
        {
            System.out.println("RocfServer: no class name given");
            return false;
        }
        String[] serverArgs = new String[args.length - i];
        System.arraycopy(args, i, serverArgs, 0, serverArgs.length);

        ProxyName pn = new ProxyName();
        pn.setClassName(className);
        pn.setAccessMethod(accessMethod);
        // An unknown access method and one with no server proxy are reported the same way.
        String serverName = pn.validAccessMethod() ? pn.getServerProxyName() : null;
        if (serverName == null)
        {
            System.out.println("RocfServer: access method " + accessMethod + " has no server for " + className);
            return false;
        }
        // A class with no package uses the bare proxy name.
        if (pn.getPackage() != null)
            serverName = pn.getPackage() + "." + serverName;

        Method main;
        try
        {
            Class c = RocfClass.forName(serverName);
            main = c.getMethod("main", new Class[] { String[].class });
        }
        catch (ClassNotFoundException e)
        {
            System.out.println("RocfServer: server class " + serverName + " not found");
            return false;
        }
        catch (NoSuchMethodException e)
        {
            System.out.println("RocfServer: " + serverName + " has no main(String[])");
            return false;
        }
        // Checked before invoke, because the invoke passes a null target, which only a static
        // method accepts.
        if (!Modifier.isStatic(main.getModifiers()))
        {
            System.out.println("RocfServer: main of " + serverName + " is not static");
            return false;
        }
        try
        {
            // main runs on the calling thread; process returns only after main returns.
            main.invoke(null, new Object[] { serverArgs });
            return true;
        }
        catch (InvocationTargetException e)
        {
            System.out.println("RocfServer: main of " + serverName + " failed: " + e.getTargetException());
            return false;
        }
        catch (IllegalAccessException e)
        {
            System.out.println("RocfServer: main of " + serverName + " is not accessible");
            return false;
        }
    }
}
