package com.ralnoro.rmi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TemplateGeneratorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void quotesAndBackslashesAreEscaped() throws Exception {
        File template = tmp.newFile("Greeting");
        Files.write(template.toPath(), "  setName(\"%NAME%\");\nC:\\temp\n".getBytes("UTF-8"));
        String target = new File(tmp.getRoot(), "GreetingTemplate").getPath();
        // -t names the target path without an extension, and the output is read from that path
        // plus .java.
        TemplateGenerator.main(new String[] {"-t", target, template.getPath()});
        String out = new String(Files.readAllBytes(new File(target + ".java").toPath()), "UTF-8");
        assertTrue(out, out.contains("\"  setName(\\\"%NAME%\\\");\","));
        // The last line's literal is followed directly by the }; that closes the array, and its
        // single backslash appears doubled.
        assertTrue(out, out.contains("\"C:\\\\temp\"};"));
    }
}
