package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.propertymgmt.BackSlashToSlashPropertyPreprocessor;
import com.ralnoro.tools.webappconfig.propertymgmt.PropertyMap;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * This utility Taskdef enables a set of files to be copied or moved to
 * locations indicated by the substitution results for each filename.
 * <p>
 * The following example shows a single copy operation that copies the
 * <code>mgtconsole.cmd</code> file to the value of the symbol
 * <code>&#064;&#064;WEBAPP_DIR&#064;&#064;</code>.  In this case, note that this symbol
 * will be defined through the loading of an <code>install.props</code> file
 * that is not shown in this example.
 * <pre>
 *      &lt;task name=&quot;CopyFile&quot; sourceFiles=&quot;mgtconsole.cmd&quot; destFileMacros=&quot;@@WEBAPP_DIR@@\\deploy\\scripts\\mgtconsole.cmd&quot;/&gt;
 * </pre>
 * <p>
 * The following example shows the use of an optional file-renaming capability.
 * In this code fragment, a marker value is used to indicate that the copy
 * operation is not enforced. This is, the &quot;*&quot; indicates that the
 * copy operation is skipped when the source file does not exist.  In the
 * short example below, note the carefully-coded relationship between
 * &quot;sourceFiles&quot; and &quot;destFileMacros&quot;
 * 
 * <pre>
 *      &lt;task name=&quot;CopyFile&quot; sourceFiles=&quot;*$app-tier-home$/server/WEB-INF/classes/log4j.xml,*$app-tier-home$/server/workbench.jar&quot; destFileMacros=&quot;$app-tier-home$/classes/log4j.xml,$app-tier-home$/lib/workbench.jar&quot;/&gt;
 * </pre>
 * <p>The parameters for this Taskdef are the following: </p>
 * <pre>
 * +  sourceFiles      (Required) comma-separated list of absolute or relative pathanames of files to be copied or moved to target locations, leading &quot;*&quot; indicates that the action is not required.
 * +  destFileMacros   (Required) comma-separated list of target pathnames based on properties defined in the associated properties file (using the traditional &quot;@&quot; symbol prefix, or $) matched one-for-one with the input sourceFiles values
 * +  propsFileName    (Optional) file containing [symbol,value] associations that indicate the mapping of symbols to relative or absolute directory paths
 * +  move             (Optional, Default=&quot;false&quot;) indicates whether the file should be moved (actualy, copied to the target and deleted from the source)
 * </pre>
 * <dl>
 *   <dt>Note</dt>
 *   <dd>All parameters must contain at least one
 *   entry.</dd>
 * </dl>
 */
public final class CopyFile extends TaskImpl {
	/** Indicates whether to move files, rather than copying them to the destination directories. */
	private boolean _doMove;

	/** Character that indicates the file does not have to exist when it is listed in the
	 * <code>sourceFiles</code> parameter */
	private static final char _OPTIONAL_FILE_INDICATOR = '*';

	//
	// Methods from parent TaskImpl
	/**
	 * Execute install copies of files.
	 * <p>The parameter <code>propsFileName</code> points to the resolver file used
	 * to resolve the symbols in the <code>destFileMacros</code> parameter.</p>
	 * <p>The files that are copied are indicated in <code>sourceFiles</code>.
	 * The destinations for the copy are indicated in <code>destFileMacros</code>.
	 * @return true to proceed to the next task
	 * @throws WebAppConfigException if the source and destination list parameters
	 * do not have the same length, or an error occurs during copying.
	 * @see #copyFile(File,File)
	 * @see #readProperties(PropertyPreprocessor,String,String)
	 * @see #getValueAsBool(String,boolean)
	 * @see CommonUtils#parseCommaDelimitedInput(String,boolean)
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		String sourceFiles = getValue("files","sourceFiles");
		String destFileMacros = getValue("destination","destFileMacros");
		// Backslashes in the property values become forward slashes before they are substituted
		// into destination paths.
		PropertyMap installProps = readProperties(new BackSlashToSlashPropertyPreprocessor(),"propsFileName",null);
		_doMove = getValueAsBool("move",false);

		// retrieve lists and validate lengths for matchup
		String[] stSource = CommonUtils.parseCommaDelimitedInput(sourceFiles,true);
		String[] stDest   = CommonUtils.parseCommaDelimitedInput(destFileMacros,true);

		// validate match
		if (stSource.length != stDest.length) {
			throw new WebAppConfigException(ErrorHandling.generateFileNumberMismatchErrorMessage(this, sourceFiles, destFileMacros),null);
		}

		for (int i=0; i<stDest.length; i++) {
			// Verify that the source file is present...
			// ... note that files that are indicated by a leading "*" are
			//     skipped when the file does not exist
			String sourceFile = stSource[i];
			// The empty checks come before the '*' test, so charAt(0) is never called on an empty
			// entry.
			if (CommonUtils.isEmpty(sourceFile)) {
				throw new WebAppConfigException(ErrorHandling.generateEmptyParameterErrorMessage(this, i+1, sourceFiles),null);
			}

			// Verify that the target file is present...
			String destFile = stDest[i];
			if (CommonUtils.isEmpty(destFile)) {
				throw new WebAppConfigException(ErrorHandling.generateEmptyParameterErrorMessage(this, i+1, destFileMacros),null);
			}

			// Get the existing source file.  If the source file does not exist,
			// then the behavior depends on the existence of a leading * in the
			// filename.
			File source = null;
			// A leading '*' makes the entry optional: a missing file is skipped, while a missing
			// file without '*' is left to the copy to report.
			if (_OPTIONAL_FILE_INDICATOR == sourceFile.charAt(0)) {
				source = new File(sourceFile.substring(1));
				if (!source.exists()) {
					// optional file entry that is missing
					continue;
				}
			} else {
				source = new File(sourceFile);
			}

			// perform Symbol substitution on the target file
			for (Iterator iter = installProps.entrySet().iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				// Keys are replaced as plain text, so each key must appear in the destination with
				// its delimiters, such as "@@WEBAPP_DIR@@".
				destFile = CommonUtils.replaceAll(destFile, key, value);
			}

			// Perform the file copy
			copyFile(source,new File(destFile));
		} // for all elements in the filenames list

		// finished copying specified file elements
		return true;
	}

	
	/**
	 * Copy the contents of file source to destination file.
	 * @param inFile is the source to be copied
	 * @param outFile is the target file to be be written or overwritten
	 * @throws WebAppConfigException if exception occurs during copy
	 */
	private void copyFile(final File inFile, final File outFile) throws WebAppConfigException {
		CommonUtils.copyFile(this, inFile, outFile);
		if (_doMove) {
			// The source is deleted only after the copy returns without throwing; the result of
			// delete is ignored.
			inFile.delete();
		}
	}
}
