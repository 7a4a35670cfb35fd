package com.ralnoro.iom.SAS;

/**
 * Client stub for IWorkspace_1_1: IWorkspace's operations, sent as by _portable_stub_IWorkspace,
 * under the 1.1 interface id.
 */
public class _portable_stub_IWorkspace_1_1
	extends _portable_stub_IWorkspace
	implements IWorkspace_1_1
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * The 1.1 id comes first; the IWorkspace id follows so the stub still matches the base
	 * interface.
	 */
	private static String[] __ids = {
		IWorkspace_1_1Helper.id(),
		IWorkspaceHelper.id()
	} ;
} // class _portable_stub_IWorkspace_1_1
