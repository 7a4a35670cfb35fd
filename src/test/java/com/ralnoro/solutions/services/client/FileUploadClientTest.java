/*
 * Checks that downloadFileEJB fetches content through the repository delegate and writes the
 * returned stream over the file named in the DTO it was given, replacing the file's old text. The
 * static delegate field is swapped by reflection and restored in finally, along with deleting the
 * temporary file, so other tests see the original delegate.
 */
package com.ralnoro.solutions.services.client;

import static org.junit.Assert.assertEquals;

import com.ralnoro.solutions.security.dto.SecurityDTO;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class FileUploadClientTest {

    /** The repository hands the content back in a new DTO, as the remote bean does. */
    @Test
    public void ejbDownloadWritesTheFetchedContentIntoTheFile() throws Exception {
        File file = File.createTempFile("template", ".html");
        Files.write(file.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Field field = FileUploadClient.class.getDeclaredField("delegate");
        field.setAccessible(true);
        Object before = field.get(null);
        field.set(null, new RepositoryAccessDelegate() {
            // The delegate ignores its arguments and returns a new DTO, so the client has to read
            // the returned object and not the one it passed in.
            public ContentDTO getContent(SecurityDTO user, ContentDTO content) {
                ContentDTO fetched = new ContentDTO();
                fetched.setContents(new ByteArrayInputStream("<p>Welcome</p>".getBytes(StandardCharsets.UTF_8)));
                return fetched;
            }
        });
        try {
            ContentDTO content = new ContentDTO();
            content.setContents(file);
            FileUploadClient.downloadFileEJB(new SecurityDTO("user"), content);
            // "old" gives way to "<p>Welcome</p>", which shows the file was rewritten and not
            // appended to.
            assertEquals("<p>Welcome</p>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            field.set(null, before);
            file.delete();
        }
    }
}
