/*
 * Checks that SASRepositoryConfig.create keeps the Cluster element of a repository configuration
 * depending on a system property. One in-memory Jackrabbit configuration, held as a string, is
 * parsed three times under a temporary home folder: with the property absent, set to "TRUE", and
 * set to "true". An @After method clears the property after each test.
 */
package com.ralnoro.contentserver.core.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.apache.jackrabbit.core.config.RepositoryConfig;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A cluster element counts only on a JVM flagged exactly "true" as clustered. */
public class SASRepositoryConfigTest {

    private static final String FLAG = "com.ralnoro.server.isclustered";
    private static final String MEM_FS = "<FileSystem class='org.apache.jackrabbit.core.fs.mem.MemoryFileSystem'/>";
    private static final String MEM_PM = "<PersistenceManager class='org.apache.jackrabbit.core.persistence.mem.InMemBundlePersistenceManager'/>";
    /**
     * Every store here is in memory, so parsing needs nothing but the temporary home. The Cluster
     * element with its memory journal is the part under test.
     */
    private static final String XML = "<Repository>" + MEM_FS
        + "<Security appName='Jackrabbit'><AccessManager class='org.apache.jackrabbit.core.security.DefaultAccessManager'/></Security>"
        + "<Workspaces rootPath='${rep.home}/workspaces' defaultWorkspace='default'/>"
        + "<Workspace name='${wsp.name}'>" + MEM_FS + MEM_PM + "</Workspace>"
        + "<Versioning rootPath='${rep.home}/version'>" + MEM_FS + MEM_PM + "</Versioning>"
        + "<Cluster id='n1'><Journal class='org.apache.jackrabbit.core.journal.MemoryJournal'/></Cluster></Repository>";

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @After
    public void clearFlag() {
        // System properties are shared by the whole JVM, so clearing the flag keeps it from
        // reaching later tests.
        System.clearProperty(FLAG);
    }

    private RepositoryConfig parse() throws Exception {
        return SASRepositoryConfig.create(new ByteArrayInputStream(XML.getBytes("UTF-8")),
            home.getRoot().getPath());
    }

    @Test
    public void clusterOnlyWhenFlaggedTrue() throws Exception {
        assertNull(parse().getClusterConfig());
        // Upper-case "TRUE" still yields no cluster config, so the comparison is case-sensitive.
        System.setProperty(FLAG, "TRUE");
        assertNull(parse().getClusterConfig());
        System.setProperty(FLAG, "true");
        assertNotNull(parse().getClusterConfig());
    }
}
