package com.ralnoro.ep.sascoder.directory.workspace;

/**
 * A file a submission produced: its kind and where it was written.
 */
public class FileResult {

	public final ResultType ResultType;
	public final String FilePath;

	/**
	 * Neither argument is checked; either may be null.
	 */
	public FileResult(ResultType resultType, String filePath) {
		ResultType = resultType;
		FilePath = filePath;
	}
}
