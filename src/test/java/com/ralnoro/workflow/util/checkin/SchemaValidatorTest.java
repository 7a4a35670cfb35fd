/*
 * Checks SchemaValidator against a minimal process template written to a temporary file. With an
 * empty superprocess element the template passes with zero errors; without one it fails with
 * exactly one error.
 */
package com.ralnoro.workflow.util.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SchemaValidatorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Places the given fragment between the state and tags elements, writes the XML as UTF-8 and
     * returns the file's path.
     */
    private String template(String superprocess) throws Exception {
        String c = "sas_workflow_common:";
        String xml = "<objects xmlns:sas_workflow_common='sas_workflow_common.dtd' xmlns:process='process.dtd'>"
            + "<process:process definition='true'><" + c + "label>R</" + c + "label><" + c + "acl/>"
            + "<process:timers/><process:timer_ids/><process:state state_name='unstarted'/>" + superprocess
            + "<process:tags><" + c + "id>T</" + c + "id></process:tags></process:process></objects>";
        File f = tmp.newFile();
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    @Test
    public void templateWithoutSuperprocessFailsWithOneError() throws Exception {
        SchemaValidator validator = new SchemaValidator();
        assertTrue(validator.validateSchema(template("<process:superprocess/>")));
        assertEquals(0, SchemaValidator.errorCount);

        assertFalse(validator.validateSchema(template("")));
        // errorCount is static and read after each call, so expecting 1 here rather than a running
        // total means each validation starts its count afresh.
        assertEquals(1, SchemaValidator.errorCount);
    }
}
