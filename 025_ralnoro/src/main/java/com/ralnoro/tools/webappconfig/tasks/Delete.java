package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.File;

/**
 * This utility taskdef enables a set of directories to be cleaned of their files
 * and subdirectories.
 * <p>
 * The following example shows a single directory that should be cleaned up
 * in preparation for a clean rebuild of the deployment area.
 * <pre>
 *      &lt;task name=&quot;Delete&quot; files=&quot;@@WEBAPP_DIR@@/resources,@@WEBAPP_DIR@@/deploy&quot;/&gt;
 * </pre>
 * <p>The parameters for this Taskdef are the following: </p>
 * <pre>
 * +  files   (Required) comma-separated list of absolute pathanames of directories to be cleared
 * </pre>
 */
public final class Delete extends TaskImpl {
	//
	// Methods from parent TaskImpl
	/**
	 * Execute deletion/cleanup of filesystem elements.
	 * <p>
	 * The &quot;files&quot; values are checked and <code>WebAppConfigException</code>
	 * is thrown if a value is <code>null</code> or empty.  When a non-empty
	 * directory name is acquired, then it is used in a recursive delete.
	 * @return true to proceed to the next task.
	 * @throws WebAppConfigException if an entry of the list is empty.
	 * @see CommonUtils#destroyDirectory(File)
	 * @see CommonUtils#parseCommaDelimitedInput(String,boolean)
	 * @see com.ralnoro.tools.webappconfig.elementdef.Task#doWork
	 */
	protected boolean doWork() throws WebAppConfigException {
		String files = getValue("files");
		String[] stFiles = CommonUtils.parseCommaDelimitedInput(files,true);

		for (int i=0; i<stFiles.length; i++) {
			String file = stFiles[i];
			// An empty entry is fatal, but directories listed earlier have already been destroyed
			// by then.
			if (CommonUtils.isEmpty(file)) {
				throw new WebAppConfigException(ErrorHandling.generateEmptyParameterErrorMessage(this, i+1, files),null);
			}

			// destroy the directory specified in the directory element
			CommonUtils.destroyDirectory(new File(file));
		} // for all elements
		// finished processing all elements in the directories list
		return true;
	}
}
