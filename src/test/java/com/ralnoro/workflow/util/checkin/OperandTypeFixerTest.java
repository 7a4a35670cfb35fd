/*
 * Tests OperandTypeFixer.fixOperands, which reads a workflow XML file, rewrites the operand data
 * types it does not support, and returns the path of the file to use. When something changed, that
 * is a new file of the same name in the output folder; when nothing changed, it is the input path
 * itself. The second test writes a long run of two-byte characters so that one of them straddles
 * the boundary at byte 8192, then checks that the rewritten file still holds the whole run.
 */
package com.ralnoro.workflow.util.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OperandTypeFixerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds one operand element tied to the process labelled R, with the given label and with its
     * dataType attribute set to the given type; c holds the namespace prefix in one place.
     */
    private static String operand(String label, String type) {
        String c = "sas_workflow_common:";
        return "<operand visible_in_entire_subtree='false'><" + c + "label>" + label + "</" + c + "label>"
            + "<" + c + "associated_process><" + c + "object_reference><" + c + "label_path><" + c + "label>R</"
            + c + "label></" + c + "label_path></" + c + "object_reference></" + c + "associated_process><" + c
            + "attributes><" + c + "attribute><" + c + "key>dataType</" + c + "key><" + c + "value>" + type
            + "</" + c + "value></" + c + "attribute></" + c + "attributes><" + c + "acl/></operand>";
    }

    /**
     * Money is rewritten to Short Text while Date is kept, so only some types count as
     * unsupported.
     */
    @Test
    public void unsupportedTypeBecomesShortTextInANewFile() throws Exception {
        String xml = "<workflow xmlns:sas_workflow_common='sas_workflow_common.dtd' xmlns:process='process.dtd'>"
            + "<process definition='true'><sas_workflow_common:label>R</sas_workflow_common:label>"
            + "<process:superprocess/><sas_workflow_common:acl/><process:timers/><process:timer_ids/></process>"
            + operand("Amount", "Money") + operand("Note", "Date") + "</workflow>";
        // Input and output sit in separate temporary folders so that the written file, which has
        // the same name, does not overwrite the input.
        File in = tmp.newFile("wf.xml");
        Files.write(in.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        File outDir = tmp.newFolder("out");

        String out = OperandTypeFixer.fixOperands(in.getPath(), outDir.getPath());

        assertEquals(new File(outDir, "wf.xml").getPath(), out);
        String written = new String(Files.readAllBytes(new File(out).toPath()), StandardCharsets.UTF_8);
        assertFalse(written.contains("Money"));
        assertTrue(written.contains("Short Text"));
        assertTrue(written.contains("Date"));
        // the fixed file has nothing left to fix: its own path comes back
        assertEquals(out, OperandTypeFixer.fixOperands(out, tmp.newFolder("again").getPath()));
    }

    @Test
    public void characterAcrossTheInputsReadBoundaryIsKept() throws Exception {
        String head = "<workflow xmlns:sas_workflow_common='sas_workflow_common.dtd' xmlns:process='process.dtd'>"
            + "<process definition='true'><sas_workflow_common:label>R</sas_workflow_common:label>"
            + "<sas_workflow_common:description>";
        // 6000 copies of é; in a charset that encodes it in two bytes, this is 12000 bytes, well
        // past byte 8192.
        String text = new String(new char[6000]).replace('\0', '\u00e9');
        // The file is written and read back with the platform default charset, so the byte
        // arithmetic below follows that charset.
        Charset cs = Charset.defaultCharset();
        // the two-byte characters start on an odd byte, so one spans bytes 8191 and 8192
        if (head.getBytes(cs).length % 2 == 0) {
            head += " ";
        }
        // The Money operand gives the fixer a change to make, so it writes a new file rather than
        // returning the input path.
        String xml = head + text + "</sas_workflow_common:description>"
            + "<process:superprocess/><sas_workflow_common:acl/><process:timers/><process:timer_ids/></process>"
            + operand("Amount", "Money") + "</workflow>";
        File in = tmp.newFile("wf.xml");
        Files.write(in.toPath(), xml.getBytes(cs));

        String out = OperandTypeFixer.fixOperands(in.getPath(), tmp.newFolder("out").getPath());

        // If the straddling character were split or dropped, the full run of é would no longer
        // appear.
        assertTrue(new String(Files.readAllBytes(new File(out).toPath()), cs).contains(text));
    }
}
