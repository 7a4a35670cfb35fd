/*
 * Exercises ClassUtil: the listing printed by its main, splitting a class's hierarchy into
 * interfaces and superclasses, splitting file lists and the class path, and loading classes by
 * name. Tests that change System.out or the java.class.path property restore them in finally.
 */
package com.ralnoro.services.discovery.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;

public class ClassUtilTest
{
    /** The main lists the discovery service's interfaces and classes. */
    @Test
    public void mainListsTheDiscoveryServiceHierarchy() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try
        {
            // Called with no arguments; the check below only looks for the discovery service's
            // names in the output.
            ClassUtil.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        String printed = buffer.toString();
        assertTrue(printed, printed.contains(DiscoveryServiceInterface.class.getName()));
        assertTrue(printed, printed.contains("class " + DiscoveryService.class.getName()));
    }

    @Test
    public void interfacesAndSuperclassesAreSortedApart()
    {
        // Raw sets, in the form determineIfsAndSuperClasses takes them.
        Set ifs = new HashSet();
        Set bases = new HashSet();
        ClassUtil.determineIfsAndSuperClasses(ifs, bases, java.util.ArrayList.class);
        assertTrue(ifs.contains(java.util.List.class));
        // ArrayList reaches Iterable only through List and Collection, so interfaces must be
        // collected transitively; Object is reached through AbstractList and AbstractCollection.
        assertTrue(ifs.contains(Iterable.class));
        assertTrue(bases.contains(java.util.AbstractList.class));
        assertTrue(bases.contains(Object.class));
        assertFalse(bases.contains(java.util.List.class));

        Set none = new HashSet();
        // With a null interface set, nothing is added to the superclass set either.
        ClassUtil.determineIfsAndSuperClasses(null, none, java.util.ArrayList.class);
        assertTrue(none.isEmpty());
    }

    @Test
    public void fileListsSplitOnBothSeparators()
    {
        // ";" and "," both separate entries; the empty piece between ";;" is dropped, giving three
        // files in their given order, so c.jar comes last.
        File[] files = ClassUtil.getFiles("a.jar;;b.jar,c.jar");
        assertEquals(3, files.length);
        assertEquals("c.jar", files[2].getName());
        // A blank string gives an empty array.
        assertEquals(0, ClassUtil.getFiles("  ").length);
    }

    @Test
    public void classPathSplitsOnThePathSeparator()
    {
        String classPath = System.getProperty("java.class.path");
        // Two entries joined by the platform's separator, ":" or ";", must give two files.
        System.setProperty("java.class.path", "a.jar" + File.pathSeparator + "b.jar");
        try
        {
            assertEquals(2, ClassUtil.getClassPathFiles().length);
        }
        finally
        {
            System.setProperty("java.class.path", classPath);
        }
    }

    @Test
    public void classesLoadOrRefuseAMissingName() throws Exception
    {
        Class[] classes = ClassUtil.getClasses(new String[] { "java.lang.String" });
        assertEquals(String.class, classes[0]);
        try
        {
            // A null name fails with ClassNotFoundException even when it follows a valid one.
            ClassUtil.getClasses(new String[] { "java.lang.String", null });
            fail("a null class name must be refused");
        }
        catch (ClassNotFoundException expected)
        {
        }
    }
}
