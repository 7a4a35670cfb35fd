/*
 * A poolable workspace that runs an IRequest through submit, producing a SubmitOutput, and reports
 * its server name, port, version, host system and paths.
 */
package com.ralnoro.ep.sascoder.directory.workspace;

import com.ralnoro.ep.sascoder.utilities.pool.IPoolable;

public interface ISASWorkspace extends IPoolable
{
	public abstract SubmitOutput submit(IRequest request) throws Exception;

	public void deleteWebWork();

	public String getName();

	public String getPort();

	public double getSASVersion();

	public String getHostOS();

	public String getAutoexecPath();

	public String getWebWorkPath();
}
