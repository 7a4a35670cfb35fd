/*
 * Checks how the explorer config is parsed. The helper wraps an XML body in a WebOLAPViewerConfig
 * root, writes it as UTF-8 to a temporary file and builds the config from that file's path.
 */
package com.ralnoro.servlet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class VisualDataExplorerConfigParserTest {

    private static VisualDataExplorerConfig parse(String body) throws Exception {
        File file = File.createTempFile("vdeConfig", ".xml");
        // deleteOnExit removes the file when the JVM ends, so nothing needs to clean it up after
        // each test.
        file.deleteOnExit();
        Files.write(file.toPath(), ("<WebOLAPViewerConfig>" + body + "</WebOLAPViewerConfig>").getBytes(StandardCharsets.UTF_8));
        return new VisualDataExplorerConfig(file.getPath());
    }

    /** A file type without a display attribute is shown. */
    @Test
    public void fileTypeWithoutDisplayIsShown() throws Exception {
        assertTrue(parse("<FileOpen><FileTypes><Cubes/></FileTypes></FileOpen>").isFileOpenCubesDisplayed());
    }

    /** Empty footer and secondary text elements are skipped and the rest is still read. */
    @Test
    public void emptyElementsAreSkipped() throws Exception {
        // Footer appears twice: the first holds an empty Image and the text Bye, the second only
        // SecondaryText End. Reading both values shows that the empty elements, including those
        // between the two footers, do not stop parsing.
        VisualDataExplorerConfig config = parse("<Footer><Image/><Text>Bye</Text></Footer>"
                + "<AlternateHeader><SecondaryText/></AlternateHeader>"
                + "<AlternateFooter><SecondaryText/></AlternateFooter><Footer><SecondaryText>End</SecondaryText></Footer>");
        assertEquals("Bye", config.getFooterText());
        assertEquals("End", config.getFooterSecondaryText());
    }
}
