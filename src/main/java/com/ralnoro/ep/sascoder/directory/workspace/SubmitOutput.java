package com.ralnoro.ep.sascoder.directory.workspace;

import java.util.ArrayList;
import java.util.List;

import com.ralnoro.ep.sascoder.utilities.collections.StringDictionary;

/**
 * What a submission produced: the files written (log, code, results), the output macro
 * variables and whether the log has warnings or errors.
 */
public class SubmitOutput {

	/**
	 * Both collections are made once and filled by the producer. The flags start false.
	 */
	public final List<FileResult> FileResults = new ArrayList<FileResult>();
	public final StringDictionary Macros = new StringDictionary();
	public boolean hasWarning;
	public boolean hasError;
}
