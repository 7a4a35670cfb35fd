package com.xythos.standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xythos.common.api.VirtualServer;
import com.xythos.security.api.Context;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.CreateFileData;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.storageServer.properties.api.PropertyDefinitionManager;
import com.xythos.webdav.dasl.api.DaslResultSet;
import com.xythos.webdav.dasl.api.DaslStatement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The document store stand-in keeps versions, finds entries by property and undoes a rolled-back
 * context.
 */
public class XythosStandInTest {

    private static ByteArrayInputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String content(FileSystemFile f) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        f.getFileContent(out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void versionsSearchAndRollback() throws Exception {
        VirtualServer vs = VirtualServer.getDefaultVirtualServer();
        Context ctx = AdminUtil.getContextForAdmin("tester");
        FileSystem.createDirectory(new CreateDirectoryData(vs, "/root", "t1", "tester"), ctx);
        CreateFileData data = new CreateFileData(vs, "/root/t1", "a.txt", "text/plain", "tester", text("one"));
        data.setRevisionableFlag(true);
        FileSystemFile f = FileSystem.createFile(data, ctx);
        PropertyDefinition id = PropertyDefinitionManager.createPropertyDefinition("urn:test", "identifier-t1", 1,
                true, true, true, true, false, false, null, ctx);
        f.addStringProperty(id, "X-1", false, ctx);

        // check out, write new content, check in: version 2, with the property carried over
        f.doCheckOutWorking();
        assertTrue(f.isCheckedOut());
        CreateFileData update = new CreateFileData(vs, "/root/t1", "a.txt", "text/plain", "tester", text("two"));
        update.setOverwriteFlag(true);
        f = FileSystem.createFile(update, ctx);
        f.doCheckInWorking();
        ctx.commitContext();
        assertArrayEquals(new int[] {1, 2}, f.getFileVersionIDs());
        assertEquals("two", content(f));
        f.setFileVersionTarget(1);
        assertEquals("one", content(f));
        assertEquals("X-1", f.getProperty(id, false, ctx).getValue());

        String query = "<D:searchrequest xmlns:D=\"DAV:\" xmlns:S=\"urn:test\">"
                + "<D:basicsearch><D:where><D:eq><D:prop><S:identifier-t1/></D:prop>"
                + "<D:literal>X-1</D:literal></D:eq></D:where></D:basicsearch></D:searchrequest>";
        DaslResultSet rs = new DaslStatement(query, ctx, false).executeDaslQuery(true);
        assertTrue(rs.nextEntry());
        assertEquals("/root/t1/a.txt", rs.getCurrentEntry().getName());
        assertFalse(rs.doMoreRowsExist());

        // a deletion that is rolled back leaves the file in place
        FileSystem.findEntry(vs, "/root/t1", true, ctx).delete(true);
        assertNull(FileSystem.findEntry(vs, "/root/t1/a.txt", false, ctx));
        ctx.rollbackContext();
        assertEquals("two", content((FileSystemFile) FileSystem.findEntry(vs, "/root/t1/a.txt", false, ctx)));
    }
}
