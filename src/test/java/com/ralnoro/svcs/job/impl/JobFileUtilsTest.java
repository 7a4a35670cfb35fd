/*
 * Writes a job's task input specification into a JDOM element under a named child and reads it
 * back. A file specification built without a version must come back with a null version.
 */
package com.ralnoro.svcs.job.impl;

import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.jdom.Element;
import org.junit.Test;

import com.ralnoro.svcs.content.synchronization.client.TypedVersionSpecification;
import com.ralnoro.svcs.job.client.Job;

public class JobFileUtilsTest {

	@Test
	public void taskInputOfLatestVersionIsWrittenAndReadBack() {
		Job job = new Job();
		job.setTaskInputSpecs(Arrays.asList(new TypedVersionSpecification("/jobs/run.sas", null, false,
				TypedVersionSpecification.Type.FILE)));
		// Both constructor arguments are null, so the two element methods are expected to work
		// without them.
		JobFileUtils utils = new JobFileUtils(null, null);

		Element root = new Element("job").addContent(utils.getJobInputFileSpecsElement(job, "taskSpecs"));

		assertNull(utils.getJobInputFileSpecs(root, "taskSpecs").get(0).getVersion());
	}
}
