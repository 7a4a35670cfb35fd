/*
 * Declares two void methods, _Remote_setLibrary and _Remote_setTypeFilter, each taking one String.
 */
package com.ralnoro.sasserver.sasfilelist;

public interface _rprxSASFileListInterface
{
	public void _Remote_setLibrary(String name);
	public void _Remote_setTypeFilter(String name);
}
