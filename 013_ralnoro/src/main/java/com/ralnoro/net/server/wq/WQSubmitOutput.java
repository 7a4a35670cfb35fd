package com.ralnoro.net.server.wq;

import com.ralnoro.net.server.SubmitOutput;

/**
 * Holds the log and list lines produced by a WQSubmit submission.
 */
public class WQSubmitOutput extends SubmitOutput {

	// constructor
	protected WQSubmitOutput(String[] logLines, String[] listLines) {
		// The log and list arrays are passed straight to the superclass.
		super(logLines, listLines);
	}

}
