/*
 * Fills an in-memory log store line by line and reads text back after lines are dropped by the
 * store's limits or cut off by truncate. As the expected texts show, each appended line is stored
 * with a trailing newline.
 */
package com.ralnoro.editor.language;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.ralnoro.editor.LogMemoryStorageConfigData;

/** Stores log lines in memory and reads them back after the store drops or cuts lines. */
public class LogMemoryRepositoryTest {

    @Test
    public void dropsAllLinesWhenTheChunkIsTheWholeLog() throws Exception {
        // With both config values at 3, the third append is expected to drop the earlier lines,
        // leaving only c.
        LogMemoryRepository repo = new LogMemoryRepository(new LogMemoryStorageConfigData(3, 3), new HashMap());
        repo.append("a", 0);
        repo.append("b", 0);
        repo.append("c", 0);
        assertEquals("c\n", repo.getText(0, 0, 2));
        // Two characters remain: c and its newline.
        assertEquals(2, repo.getCharLength());
    }

    @Test
    public void appendsAfterTruncateReadTheNewLine() throws Exception {
        LogMemoryRepository repo = new LogMemoryRepository(new LogMemoryStorageConfigData(100, 10), new HashMap());
        repo.append("a", 0);
        repo.append("b", 0);
        repo.append("c", 0);
        repo.truncate(1);
        repo.append("d", 0);
        assertEquals("d\n", repo.getText(1, 0, 2));
        // a with its newline plus d with its newline gives four characters.
        assertEquals(4, repo.getCharLength());
    }
}
