package com.ralnoro.ep.sascoder.directory.workspace;

/**
 * The kind of a file a submission produced.
 */
public enum ResultType {
	/**
	 * Log and Code are the submission's own files; the others are results.
	 */
	Log,
	Code,
	Html,
	Pdf,
	Rtf,
	Image
}
