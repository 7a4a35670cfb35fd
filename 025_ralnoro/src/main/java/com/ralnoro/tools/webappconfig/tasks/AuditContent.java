package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This Taskdef scans files and ensures that the files do not contain
 * any strings that match any in a set of designated exclusions and to ensure
 * that there is at least one instance of a line containing any members of
 * a set of designated requirements.
 * <p>
 * To indicate the set of exclusions, define an attribute called &quot;excluded&quot;
 * that indicates the exclusions file.  Similarly, define an attribute called
 * &quot;required&quot; that points to a file that indicates the set of
 * acceptable substrings.
 * <p>
 * <p>The parameters for this Task are the following: </p>
 * <pre>
 * +  files     (Required) comma-separated list of pathnames indicating the files to be filtered for matches with the values in the exclusions file.
 * +  excluded  (Optional) filename of an exclusions file in text format.  This parameter has no default.  If not specified, then all of the inputs in "files" parameter are accepted.
 * +  required  (Optional) filename of a requirements file that specifies recognizable contents that must be present in the processed file.  This parameter has no default.
 * </pre>
 * Note that if &quot;required&quot; or &quot;excluded&quot; is not specified,
 * then the corresponding set of strings is empty.
 * @see Task
 */
public final class AuditContent extends TaskImpl {
	//
	// Constants
	/** The default expected number of exclusions or requirements */
	private static final int _INITIAL_MAP_SIZE = 16;

	//
	// Instance data members
	/** the set of strings that the input files are not to match */
	private Set _exclusions;

	/** the set of strings that the input files must contain */
	private Set _requirements;

	//
	// Methods from parent TaskImpl
	/**
	 * Execute scan of the files to determine whether strings from the requirements
	 * list are found and strings from the exclusions list are missing.
	 * @return true to proceed to the next task, false if unable to proceed.
	 * @throws WebAppConfigException if exception occurred while reading
	 * the requirements or exclusions lists
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		// Both sets are rebuilt on every run, so strings from an earlier invocation of this task
		// never carry over into the next audit.
		_exclusions = new HashSet(_INITIAL_MAP_SIZE);
		_requirements = new HashSet(_INITIAL_MAP_SIZE);
		// process exclusions list
		if (paramExists("excluded")) {
			// When "excluded" is absent the exclusion set stays empty, so no line can ever fail
			// the exclusion check.
			populateList(_exclusions,"excluded");
		}
		// process requirements list
		if (paramExists("required")) {
			// When "required" is absent the requirement set stays empty, so every file passes the
			// requirement check.
			populateList(_requirements,"required");
		}
		// process input files
		return checkInputFiles(getValue("files"));
	}

	//
	// Private methods

	/**
	 * Process the file outlining the required/excluded matches.
	 * @param set is the set of matching strings that must either be present or
	 * absent from the input files.
	 * @param paramName is the key from which the name of the file can be derived
	 * using <code>getValue</code>.
	 * @throws WebAppConfigException if unable to find or read the file in operation.
	 * @see CommonUtils#extractSetOfLinesFromFile(TaskImpl,Set,File)
	 */
	private void populateList(final Set set, final String paramName) throws WebAppConfigException {
		CommonUtils.extractSetOfLinesFromFile(this, set, new File(getValue(paramName)));
	}

	/**
	 * Process the files to check against the required/excluded list.
	 * @param files is the comma-separated string of absolute or relative filenames of the files to be checked.
	 */
	private boolean checkInputFiles(String files) {
		boolean status = true;
		String[] fileNames = CommonUtils.parseCommaDelimitedInput(files);
		for (int i=0; i< fileNames.length; i++) {
			// The non-short-circuit &= keeps auditing the remaining files after a failure, so
			// every problem is logged in one pass.
			status &= processInputFile(fileNames[i]);
		}
		return status;
	}

	/**
	 * Check a specific file to see if its contents fall within the expected requirements.
	 * @param filename is the file to be audited.
	 * @return true if the file contents appear to be correct, false if not.
	 */
	private boolean processInputFile(String filename) {
		boolean ret = true;
		try {
			// A read or open failure is logged and counted as a failed audit for this file only;
			// the other files are still checked.
			ret = checkFile(filename);
		} catch (WebAppConfigException wace) {
			ret = false;
			Logger.log(0, this, wace);
		}
		return ret;
	}

	/**
	 * Open a particular file and compare its contents with the requirements/exclusions list.
	 * @param filename is the file to be checked.
	 * @return true if the file contents meet all requirements and exclusions, false if not.
	 * @throws WebAppConfigException if an I/O error occurs during processing
	 */
	private boolean checkFile(String filename) throws WebAppConfigException {
		BufferedReader infile = null;
		String line = null;
		// Per-file copies are consumed as matches are found, so the shared sets stay intact for
		// the next file.
		Set excludedStatus = new HashSet(_exclusions);
		Set requiredStatus = new HashSet(_requirements);
		boolean status = true;

		// open files
		try {
			infile = CommonUtils.getUTF8Reader(this, filename);
		} catch (FileNotFoundException fnfe) {
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this, filename),fnfe);
		}

		try {
			while (null != (line = infile.readLine())) {
				// check if any exclusions are present..
				// note that any exclusions present are removed form the excluded Status set
				Iterator iter = excludedStatus.iterator();
				while (iter.hasNext()) {
					String exclusion = (String) iter.next();
					if (-1 != line.indexOf(exclusion)) {
						Logger.log(0, this, ErrorHandling.generateFoundExcludedStringErrorMessage(this,exclusion,filename));
						// Removing the exclusion after its first hit logs each excluded string
						// once per file, not once per matching line.
						iter.remove();
						status=false;
					}
				}

				// check if requirements are present..
				// note that any requirements present are removed from the required status set
				Iterator requirementIterator = requiredStatus.iterator();
				while (requirementIterator.hasNext()) {
					String requirement = (String) requirementIterator.next();
					// indexOf makes this a substring test, so a requirement is satisfied by any
					// line that contains it, not only by an equal line.
					if (-1 != line.indexOf(requirement)) {
						requirementIterator.remove();
					}
				}
			}
		} catch (IOException ioe) {
			// When the read fails the reader is not closed here, because the throw skips the
			// closeReader call below.
			throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(this, filename),ioe);
		}

		// close the file
		CommonUtils.closeReader(infile);

		// check to see if the required status has any missing elements
		if (0 != requiredStatus.size()) {
			// Whatever is left in the set was never seen on any line; each leftover entry is
			// logged as missing.
			status=false;
			Iterator iter = requiredStatus.iterator();
			while (iter.hasNext()) {
				Logger.log(0, this, ErrorHandling.generateDidNotFindStringErrorMessage(this, iter.next().toString(), filename));
			}
		}

		// finished - setup return and exit
		return status;
	}
}
