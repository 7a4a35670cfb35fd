package com.ralnoro.iom.SAS;

/**
 * Client stub for ILanguageService_1_2: the operations are those of version 1.1, sent the same
 * way; only the repository ids differ.
 */
public class _portable_stub_ILanguageService_1_2
	extends _portable_stub_ILanguageService_1_1
	implements ILanguageService_1_2
{
	public String[] _ids() {
		return __ids ;
	}
	/**
	 * Ids run newest to oldest. All three stay listed because this stub extends both earlier
	 * versions.
	 */
	private static String[] __ids = {
		ILanguageService_1_2Helper.id(),
		ILanguageService_1_1Helper.id(),
		ILanguageServiceHelper.id()
	} ;
}
