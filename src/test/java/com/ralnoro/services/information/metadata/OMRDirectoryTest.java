/*
 * Checks that a directory marked relative, with no parent directory to resolve against, reports
 * its own name as its absolute path.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRDocumentTest.stand;
import static org.junit.Assert.assertEquals;

import com.ralnoro.metadata.remote.Directory;

import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OMRDirectoryTest {

    @Test
    public void relativeDirectoryWithoutParentKeepsItsOwnPath() throws Exception {
        Map<String, Object> entity = new HashMap<String, Object>();
        entity.put("getDirectoryName", "logs");
        // getIsRelative answers 1, marking the directory relative. Nothing else is mapped, so
        // every other object lookup answers null.
        entity.put("getIsRelative", 1);
        OMRDirectory directory = new OMRDirectory(stand(Directory.class, entity));
        try {
            assertEquals("logs", directory.getAbsolutePath());
        } finally {
            UnicastRemoteObject.unexportObject(directory, true);
        }
    }
}
