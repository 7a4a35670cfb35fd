package com.ralnoro.rmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistedConnectionListTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aFileThatFailedToLoadIsNotOverwritten() throws Exception
    {
        File file = dir.newFile("LocalConnections.txt");
        // The count claims two connections, but the second has only a host, and that makes
        // loadProperties throw an IOException.
        String saved = "connection.count=2\nconnection.0.name=a\nconnection.0.host=h\nconnection.1.host=x\n";
        Files.write(file.toPath(), saved.getBytes("ISO-8859-1"));
        PersistedConnectionList list = new PersistedConnectionList();
        list.setFilePathName(file.getPath());
        try
        {
            list.loadProperties();
            fail();
        }
        catch (IOException e)
        {
            // connection 1 has no name
        }
        // saveProperties returns false instead of writing a partly loaded list over the file.
        // Reading back with the same ISO-8859-1 charset makes the comparison byte for byte.
        assertFalse(list.saveProperties());
        assertEquals(saved, new String(Files.readAllBytes(file.toPath()), "ISO-8859-1"));
    }
}
