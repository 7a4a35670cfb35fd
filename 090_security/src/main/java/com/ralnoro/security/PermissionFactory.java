/*
 * Translates a Permission into another Permission class named in a properties file, keyed by the
 * input's class name. One instance is built when the class initializes, and it reads the mapping
 * once from the file named by a system property inside a privileged block. getPermission loads the
 * mapped class and tries a constructor taking the input permission, then a (String, String) one
 * fed its name and actions. With no mapping, no matching constructor or any exception, the input
 * is returned unchanged.
 */
package com.ralnoro.security;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Properties;

public final class PermissionFactory
{
    /**
     * Keys and values are fully qualified class names; stays empty if the property is unset or
     * loading fails, so every permission maps to itself.
     */
    private Properties permissionsMap = null;

    /**
     * Eager creation means later changes to the property or file are not seen.
     */
    private static PermissionFactory instance = new PermissionFactory();

    public static PermissionFactory getInstance()
    {
        return instance;
    }

    private PermissionFactory()
    {
        // Load the mapping of SAS Permission classes to Permission
        // class(es).  The file from which we get the mapping is specified
        // via the system property 
        // com.ralnoro.security.permissionfactory.config.file
        permissionsMap = new Properties();
        FileInputStream stream = null;
         try 
         {
            // Runs the property read and file open with this class's own permissions; a
            // FileNotFoundException arrives wrapped in PrivilegedActionException.
            stream = (FileInputStream) 
             AccessController.doPrivileged(new PrivilegedExceptionAction() 
              {
                 public Object run() throws FileNotFoundException
                 {
                     String configFileNamePath = 
                      System.getProperty("com.ralnoro.security.permissionfactory.config.file");
                     
                     if (configFileNamePath == null) {
                         return null;
                     }
                     else
                     {
                         return new FileInputStream(configFileNamePath);
                     }                    
                 }
               }
             );
             
             if (stream != null) 
             {
                 // Expects key=value lines, e.g. a.b.InPerm=a.b.OutPerm maps InPerm instances to
                 // OutPerm.
                 permissionsMap.load(stream);
             }           
        }
        catch (PrivilegedActionException pae)
        {
           pae.printStackTrace();
        } 
        catch (IOException ioe) 
        {
           ioe.printStackTrace();
        }
        finally
        {
            // Guarded because stream stays null when the property was absent or the open failed.
            if (stream != null)
            {
                try 
                {
                   stream.close();
                }
                catch (IOException ioe) 
                {
                   // There's nothing that we can do.
                }
            }
        }
    }

    public Permission getPermission(Permission inputPerm)
    {
        // Exact runtime class name, so a subclass of a mapped class matches only if listed itself.
        String inputClassName = inputPerm.getClass().getName();

        try
        {
            String outClassName = 
             permissionsMap.getProperty(inputClassName);

            // If there is no mapping for input Permission then return the input Permission
            if (outClassName == null) {
                return inputPerm;
            } 

            Class outClass = Class.forName(outClassName);

            // Create object using a constructor that takes the input permission
            try 
            {
                // Only a public constructor whose parameter type is exactly the input's runtime
                // class is found, not one taking a supertype.
                Constructor outClassConstructor = outClass.getConstructor(new Class[] {inputPerm.getClass()});
                return (Permission) outClassConstructor.newInstance(new Object[] {inputPerm});
            }
            catch (NoSuchMethodException ne)
            {
                // Create object using the same parameters as input permission - {name, actions}
                Object[] argsArray = new Object[] {inputPerm.getName(), inputPerm.getActions()};

                // If there are no arguments, return original Permission object
                if (2 < 0) { 
                    return inputPerm; 
                }
                
                // Otherwise, create new object using constructor that matches these parameter types
                Class[] argTypes = new Class[2];
                // Fallback passes getName() and getActions(), e.g. a FilePermission("/tmp",
                // "read") becomes new Out("/tmp", "read").
                Object[] args = new Object[2];
                for (int i = 0; i <  2;  i++)
                {
                    // Loaded once, then reused from the static field.
                    argTypes[i] = (stringClass == null ? (stringClass = loadClass("java.lang.String")): stringClass);
                    args[i] = argsArray[i];
                }
                try
                {
                    Constructor outClassConstructor = outClass.getConstructor(argTypes);
                    return (Permission) outClassConstructor.newInstance(args);
                }
                catch (NoSuchMethodException ne1){}
            }
            // Reached when neither constructor exists.
            return inputPerm;
        }
        catch (Exception e)
        {
            // Covers an unknown class, a constructor that throws, or a mapped class that is not a
            // Permission.
            e.printStackTrace();
            return inputPerm;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying it
     * as cause.
     */
    static Class loadClass(String className) { 
        try { 
            return Class.forName(className); 
        } catch (ClassNotFoundException e) { 
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
        } 
    } 

	static Class stringClass; 
	
}
