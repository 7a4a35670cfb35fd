/*
 * Builds class loaders that search the bundle classpath URLs of plugins named in a "help/picklist"
 * file under the working directory, with the calling class's own loader as parent. getInstance
 * keeps one loader per parent class loader in a shared Hashtable. getVJRURLs works out the URL
 * array on its first call and keeps it in a static field. Plugins come from parsing the picklist
 * and looking it up in the default repository.
 */
package com.ralnoro.workspace;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;

public class HelpClassLoader extends URLClassLoader
{
    private static URL[] VJRURLs = null;
    private static Hashtable classLoaders = new Hashtable();

    private HelpClassLoader(
        Class callingClass)
    {
        super(getVJRURLs(), callingClass.getClassLoader());
    }

    public static HelpClassLoader getInstance(
        Class callingClass)
    {
        // The cache key is the caller's class loader, not the class, so every class loaded by the
        // same loader gets the same instance.
        HelpClassLoader result =
            (HelpClassLoader)classLoaders.get(callingClass.getClassLoader());        

        if (result == null)
        {
            result = new HelpClassLoader(callingClass);
            classLoaders.put(callingClass.getClassLoader(), result);
        }

        return result;
    }

    private static URL[] getVJRURLs()
    {
        if (VJRURLs != null)
            return VJRURLs;

        // The field is set before the existence check, so a missing directory or picklist is
        // remembered as an empty path and is not checked again on later calls.
        VJRURLs = new URL[0];
        File helpPicklistDir = new File("help");
        File helpPicklist = new File(helpPicklistDir, "picklist");

        if (!helpPicklistDir.exists() || !helpPicklist.exists())
            return VJRURLs;        

        Plugin[] vjrPlugins = getVJRPlugins(helpPicklist);

        // Gather the bundle classpath URLs of the plugins, walking the
        // picklist from the last plugin to the first.

        for (int i = vjrPlugins.length - 1; i >= 0; i--)
            VJRURLs = combineURLs(VJRURLs, vjrPlugins[i].getBundleClasspath());

        return VJRURLs;
    }

    private static URL[] combineURLs(
        URL[] urls1,
        URL[] urls2)
    {
        // The result holds urls1 first, then urls2; lengths 2 and 3 give 5 entries, with urls2 at
        // indexes 2 to 4. Because the caller loops from the last plugin to the first, the last
        // plugin's URLs end up first in the search order.
        URL[] result = new URL[urls1.length + urls2.length];
        System.arraycopy(urls1, 0, result, 0, urls1.length);
        System.arraycopy(urls2, 0, result, urls1.length, urls2.length);
        return result;
    }

    private static Plugin[] getVJRPlugins(
        File helpPicklist)
    {
        Plugin[] plugins = new Plugin[0];

        if (helpPicklist.exists())
        {
            try
            {
                FileInputStream input = new FileInputStream(helpPicklist);
                PickList pickList = new PickList(input);
                plugins = com.ralnoro.app.Repository.getDefaultRepository().find(pickList);
            }
            catch (Exception e)
            {
                // Any failure while reading or looking up the picklist is only printed, and the
                // empty plugin array is returned.
                e.printStackTrace();
            }
        }

        return plugins;
    }
}
