package com.ralnoro.services.information.metadata;

import static org.junit.Assert.assertNull;

import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;

import org.junit.Test;

/** Folders backed by LDAP entries. */
public class FolderTest {

    @Test
    public void ldapFolderHasNoSubfolderByName() throws Exception {
        assertNull(new Folder(new Sasarchivepath(null, "cn=p,o=x")).getSubfolder("Reports"));
    }
}
