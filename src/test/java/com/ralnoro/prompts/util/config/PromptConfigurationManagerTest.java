/*
 * Loads a configuration file whose Prompt element sets only allowFixed to false. The test checks
 * that allowFixed reads false while allowHidden and requireName, which the file leaves out, read
 * true.
 */
package com.ralnoro.prompts.util.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PromptConfigurationManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void omittedFlagsKeepTheirDefaultOfTrue() throws Exception {
        File f = tmp.newFile("prompts.xml");
        Files.write(f.toPath(), "<PromptConfiguration applicationName=\"omitted\"><Prompt allowFixed=\"false\"/></PromptConfiguration>".getBytes("UTF-8"));
        // The configuration is added and looked up through the same getInstance, and the lookup is
        // by its applicationName attribute, omitted.
        PromptConfigurationManager.getInstance().addConfiguration(f);
        PromptConfiguration pc = PromptConfigurationManager.getInstance().getConfiguration("omitted");
        assertFalse(pc.isAllowFixed());
        assertTrue(pc.isAllowHidden());
        assertTrue(pc.isRequireName());
    }
}
