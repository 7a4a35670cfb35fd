package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.BackSlashToSlashPropertyPreprocessor;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.io.IOException;

/**
 * This taskdef takes a string of source directories to be copied
 * to a list of destination directories, optionally recursively.
 * <p>
 * The imported properties are used to resolve symbols that indicate
 * important folder paths.</p>
 * <p>Any existing files in the destination will be overwritten with the
 * contents of the source files.</p>
 * <p>When several copy operations are to be performed to one target
 * directory, be sure to properly sequence the copy operations so that the
 * destination files are not overwitten unintentionally.</p>
 * <p>For example, copying the contents of the <code>srctree1</code> into the
 * directory indicated by &quot;<code>@@DATAHOME</code>&quot; combined with a
 * copy into the same destination directory, the result is merged since the
 * two source directories are mapped to the same destination path.</p>
 * <pre>
 *     &lt;task name=&quot;Copy&quot; sourceDirs=&quot;srctree1,srctree2&quot; destDirMacros=&quot;@@DATAHOME,@@DATAHOME&quot; /&gt;
 * </pre>
 * <p>The parameters for this Taskdef are the following: </p>
 * <pre>
 * +  sourceDirs       (Required) comma-separated list of absolute pathnames of directories or relative directory paths to the source to be copied
 * +  destDirMacros    (Required) comma-separated list of pathnames or symbols of directories to act as destinations for the copy operation
 * +  propsFileName    (Optional) file containing [symbol,value] associations that indicate the mapping of symbols to directory paths.  The symbols are enclosed by symbol delimiters (&#064;, or $).
 * +  recurse          (Optional, Default=&quot;false&quot;) indicates whether to recurse over directory contents during the copy operation
 * </pre>
 * @see Task
 * @see CommonUtils
 * @see ErrorHandling
 */
public final class Copy extends TaskImpl {
	//
	// Instance data members
	/** <code>PropertyMap</code> containing symbols that indicate destination directories */
	private PropertyMap _installProps;

	/** Flag indicating whether to recursively copy (<code>true</code>) or just copy single-level (<code>false</code>) */
	private boolean _doRecurse;

	/** Value containing the current index and the filename parameter containing the values under management */
	private TaskExceptionHelper _helper;
	
	//
	// Methods from parent TaskImpl
	/**
	 * Execute the copies.
	 * <p>The parameter &quot;sourceDirs&quot; points to the source directories. When
	 * &quot;recurse&quot; equals &quot;true&quot;, a recursive copy is performed for the
	 * source directories.  The number of parameters in &quot;sourceDirs&quot; must
	 * equal the number of destinations indicated in the comma-separated list
	 * &quot;destDirMacros&quot;.</p>
	 * <p>After properties are loaded, <code>sourceDirs</code> and
	 * <code>destDirMacros</code> are obtained.  The length of these two lists
	 * is checked to ensure that there is a one-to-one mapping from the source
	 * directories to the destinations - this is a fatal error if not satisfied.</p>
	 * <p><strong>Note:</strong> If the property file does not have a value for
	 * a destination symbol, then the contents of <code>destDirMacros</code>
	 * are used as the destination directory.</p>
	 * @return <code>true</code> to proceed to the next task.
	 * @throws WebAppConfigException if some aspect of property loading or file
	 * copying causes a fatal error condition.
	 * @see #copyElement(String,String)
	 * @see #readProperties(PropertyPreprocessor,String,String)
	 * @see #getValueAsBool(String,boolean)
	 * @see CommonUtils#parseCommaDelimitedInput(String,boolean)
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		// Each getValue call here takes two names, so "files" and "sourceDirs" can both supply the
		// source list.
		String sourceDirs = getValue("files","sourceDirs");
		String destDirMacros = getValue("destination","destDirMacros");
		// Backslashes in the property values are turned into forward slashes, so destinations that
		// come from the properties use "/".
		_installProps = readProperties(new BackSlashToSlashPropertyPreprocessor(),"propsFileName",null);
		_doRecurse = getValueAsBool("recurse",false);

		// setup the error message helper class
		_helper = new TaskExceptionHelper(sourceDirs,destDirMacros);

		// begin - retrieve lists and validate lengths for matchup
		String[] sources = CommonUtils.parseCommaDelimitedInput(sourceDirs,true);
		String[] destinations = CommonUtils.parseCommaDelimitedInput(destDirMacros,true);
		// Sources and destinations are paired by position, so a count mismatch is fatal before
		// anything is copied.
		if (sources.length != destinations.length) {
			throw new WebAppConfigException(
					ErrorHandling.generateDirectoryNumberMismatchErrorMessage(
							this, sourceDirs, destDirMacros),null);
		}
		// end - retrieve lists and validate lengths for matchup

		// begin - perform copy iterations
		for (int i=0; i<destinations.length; i++) {
			String nextElement = sources[i];
			// Pairs are copied in list order, so when two sources share a destination, the later
			// one overwrites files with the same names.
			copyElement(nextElement,destinations[i]);
			// The helper index is 1-based and moves in step with i, so error messages name entry
			// i+1.
			_helper.next();
		}
		// end - perform copy iterations

		// finished copying specified directory elements
		return true;
	}
	//
	// Helper methods
	
	/**
	 * Copy the contents of the source directory to the destination directory.
	 * When the destination is a symbol, it will be replaced with the value
	 * defined in the properties file.
	 * @param source is the source directory
	 * @param destination is the destination directory (relative pathname, absolute pathname, or symbol)
	 * @throws WebAppConfigException if some aspect of property loading or file
	 * copying causes a fatal error condition.
	 * @see #getSourceDirectory(String)
	 * @see #getDestinationDirectory(String)
	 * @see #copyFiles(String,String)
	 */
	private void copyElement(final String source,final String destination) throws WebAppConfigException {
		String sourceDir = getSourceDirectory(source), destDir = getDestinationDirectory(destination);
		copyFiles(sourceDir,destDir);
	}
	
	/**
	 * Get the destination directory from the source properties.
	 * When target directory is Symbol, it will be replaced with
	 * properties defined in properties file. When target directory is
	 * not property then return it as it was passed.
	 * @param nextElement location of destination directory (relative pathname, absolute pathname, or symbol)
	 * @return destination directory
	 * @throws WebAppConfigException if the destination is null or empty
	 */	
	private String getDestinationDirectory(final String nextElement) throws WebAppConfigException {
		String rawDirectoryKey = nextElement, destDir;

		// check for parameter
		if (CommonUtils.isEmpty(rawDirectoryKey)) {
			throw new WebAppConfigException(
					ErrorHandling.generateEmptyParameterErrorMessage(
							this, _helper.getIndex(),
							_helper.getDestinationContext()), null);
		}

		// lookup for @symbol@
		destDir = (String) _installProps.get(cookDirectoryKey(rawDirectoryKey,"@"));
		// An empty property value counts as undefined and falls through to the next lookup.
		if (!CommonUtils.isEmpty(destDir)) {
			return destDir;
		}
		// lookup for $symbol$
		destDir = (String) _installProps.get(cookDirectoryKey(rawDirectoryKey,"$"));
		if (!CommonUtils.isEmpty(destDir)) {
			return destDir;
		}
		// no symbol matched: use the value as given
		return rawDirectoryKey;
	}

	/** Surround the key with the given symbol delimiter on both sides */
	private static String cookDirectoryKey(final String rawDirectoryKey,final String delimiter) {
		// The buffer is sized exactly: for "X" with "@" the capacity is 1+2 = 3 for "@X@".
		StringBuffer token = new StringBuffer(rawDirectoryKey.length()+2*delimiter.length());
		token.append(delimiter).append(rawDirectoryKey).append(delimiter);
		return token.toString();
	}

	/**
	 * Get the the source directory.
	 * @param source is the source directory as given
	 * @return source directory
	 * @throws WebAppConfigException if source is null or empty
	 */
	private String getSourceDirectory(final String source) throws WebAppConfigException {
		String nextElement = source;
		// check for parameter
		if (CommonUtils.isEmpty(nextElement)) {
			throw new WebAppConfigException(
					ErrorHandling.generateEmptyParameterErrorMessage(
							this, _helper.getIndex(),
							_helper.getSourceContext()), null);
		}
		return nextElement;
	}

	/** Copies contents of one directory to another
	 * @param sourceDir is the source directory to be copied
	 * @param destDir is the destination to receive the copy of the source directory
	 * @throws WebAppConfigException if exception occurs during copy
	 */
	private void copyFiles(String sourceDir, String destDir) throws WebAppConfigException {
		File sourceDirFile = new File(sourceDir), 
			 destDirFile   = new File(destDir);
		String sourcePath = null, destPath = null;
		try {
			sourcePath = sourceDirFile.getCanonicalPath();
		} catch (IOException ioe) {
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this,sourceDir), ioe);
		}
		try {
			destPath = destDirFile.getCanonicalPath();
		} catch (IOException ioe) {
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this,destDir), ioe);
		}
		// Canonical paths are compared so that a directory is not copied onto itself through a
		// different spelling of the same path.
		if (sourcePath.equals(destPath)) {
			return;
		}
		// double check that source exists
		if (!sourceDirFile.exists()) {
			// The existence check comes after the same-path check, so a copy of a missing
			// directory onto itself is silently skipped.
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this,sourceDir), null);
		}
		Logger.log(3, this, ErrorHandling.generateCopyingDirectoryInfoMessage(this,sourceDirFile,destDirFile));
		CommonUtils.ensureDirectoryExists(this, destDirFile);
		// listFiles returns null when the source is not a directory; the loop below would then
		// throw.
		File[] files = sourceDirFile.listFiles();
		for (int i=0; i<files.length; i++) {
			// Each child keeps its own name under the destination; only with "recurse" are
			// subdirectories copied too.
			CommonUtils.copyToDir(this, files[i], new File(destDirFile,files[i].getName()), _doRecurse);
		}
	}

	/** Private helper class for managing the TaskException messages */
	private static class TaskExceptionHelper {
		private String _sourceContext,
						_destinationContext;
		private int _index;
		
		TaskExceptionHelper(final String sourceContext, final String destinationContext) {
			_sourceContext = sourceContext;
			_destinationContext = destinationContext;
			// Starts at 1 so the indexes in error messages are 1-based.
			_index = 1;
		}
		final String getSourceContext() {
			return _sourceContext;
		}
		final String getDestinationContext() {
			return _destinationContext;
		}
		final Integer getIndex() {
			return new Integer(_index);
		}
		final void next() {
			_index++;
		}
	}
}
