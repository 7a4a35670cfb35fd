/*
 * Static tables describing the interface. The methods table pairs SAS_term with _term, the remote
 * name the J2 proxy invokes. Each one-argument method's array holds a single 1, and the
 * no-argument arrays are empty.
 */
package com.ralnoro.sasserver.rprdauth;

public class ProdAuthInterfaceSCLClassInfo {
	public static final String[][] attributes = {
		};
	public static final String[][] methods = {
		{"SAS_term", "_term",},
		};
	public static final int[] method_reset_parameters =	{1,
		};
	public static final int[] method_logon_parameters =	{1,
		};
	public static final int[] method_validateProduct_parameters =	{1,
		};
	public static final int[] method_logoff_parameters =	{
		};
	public static final int[] method_SAS_term_parameters =	{
		};
}
