/*
 * Holds static lookup tables that describe callable functions by name and argument count. Each row
 * of methods holds a Java-style name, a second name and an upper-case key; the first two differ
 * only in the first row, term and _term. For every row, the key wrapped as method_KEY_parameters
 * names one of the int arrays below. Each array's length equals the parameter count of the
 * like-named method declared in SclfuncsInterface or its V2 and V3 extensions. The lower-case
 * arrays mirror SclfuncsV3Interface's own methods in declaration order, and no row's key names
 * them.
 */
package com.ralnoro.sasserver.sclfuncs;

/**
 * Has only static members, so no instance is needed to read any of its tables.
 */
public class SclfuncsInterfaceSCLClassInfo 
{
	/**
	 * Rows are {name, second name, key}. Worked case: {"fetchobs","fetchobs","FETCHOBS"} leads to
	 * method_FETCHOBS_parameters = {1,1}, whose length 2 matches fetchobs(int dsid, int obs). The
	 * rows are not in alphabetical order: term comes first, and fileexist through frlist follow
	 * vartype. Finding a row therefore needs a linear scan, not a binary search. The trailing
	 * comma after the last row is legal Java and adds no empty row.
	 */
	public static final String[][] methods = 
	{
		{"term","_term","SAS_term"},
		{"apply","apply","APPLY"},
		{"applyint","applyint","APPLYINT"},
		{"attrc","attrc","ATTRC"},
		{"attrn","attrn","ATTRN"},
		{"catname","catname","CATNAME"},
		{"cexist","cexist","CEXIST"},
		{"close","close","CLOSE"},
		{"comamid","comamid","COMAMID"},
		{"cupdatable","cupdatable","CUPDATABLE"},
		{"date","date","DATE"},
		{"dclose","dclose","DCLOSE"},
		{"dinfo","dinfo","DINFO"},
		{"dnum","dnum","DNUM"},
		{"doptname","doptname","DOPTNAME"},
		{"doptnum","doptnum","DOPTNUM"},
		{"dread","dread","DREAD"},
		{"dsid","dsid","DSID"},
		{"dsname","dsname","DSNAME"},
		{"exist","exist","EXIST"},
		{"fclose","fclose","FCLOSE"},
		{"fetch","fetch","FETCH"},
		{"fetchobs","fetchobs","FETCHOBS"},
		{"fget","fget","FGET"},
		{"filename","filename","FILENAME"},
		{"fopen","fopen","FOPEN"},
		{"fread","fread","FREAD"},
		{"getEntryDescription","getEntryDescription","GETENTRYDESCRIPTION"},
		{"getitemc","getitemc","GETITEMC"},
		{"getiteml","getiteml","GETITEML"},
		{"getitemn","getitemn","GETITEMN"},
		{"getvarc","getvarc","GETVARC"},
		{"getvarn","getvarn","GETVARN"},
		{"itemtype","itemtype","ITEMTYPE"},
		{"listlen","listlen","LISTLEN"},
		{"makelist","makelist","MAKELIST"},
		{"newObj","newObj","NEWOBJ"},
		{"open","open","OPEN"},
		{"setitemc","setitemc","SETITEMC"},
		{"setiteml","setiteml","SETITEML"},
		{"setitemn","setitemn","SETITEMN"},
		{"subcont","subcont","SUBCONT"},
		{"subimm","subimm","SUBIMM"},
		{"submit","submit","SUBMIT"},
		{"time","time","TIME"},
		{"varlen","varlen","VARLEN"},
		{"varname","varname","VARNAME"},
		{"varnum","varnum","VARNUM"},
		{"vartype","vartype","VARTYPE"},
		{"fileexist","fileexist","FILEEXIST"},
		{"fexist","fexist","FEXIST"},
		{"search","search","SEARCH"},
		{"searchpath","searchpath","SEARCHPATH"},
		{"system","system","SYSTEM"},
		{"mopen","mopen","MOPEN"},
		{"symget","symget","SYMGET"},
		{"symgetn","symgetn","SYMGETN"},
		{"symput","symput","SYMPUT"},
		{"symputn","symputn","SYMPUTN"},
		{"instance","instance","INSTANCE"},
		{"loadclass","loadclass","LOADCLASS"},
		{"loadres","loadres","LOADRES"},
		{"optgetc","optgetc","OPTGETC"},
		{"optgetn","optgetn","OPTGETN"},
		{"optsetc","optsetc","OPTSETC"},
		{"optsetn","optsetn","OPTSETN"},
		{"putvarc","putvarc","PUTVARC"},
		{"dopen","dopen","DOPEN"},
		{"frlist","frlist","FRLIST"},
	};

	/**
	 * Has zero rows, so a loop over it runs zero times and attributes[0] would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[][] attributes = 
	{
	};

	/**
	 * The lower-case block, append through sasname, follows SclfuncsV3Interface one-to-one and in
	 * the same order. append(int dsid, String opts) has two parameters, hence two entries. Every
	 * entry in every array here is 1, so only the length differs from array to array.
	 */
	public static final int[] method_append_parameters = {1,1};
	public static final int[] method_curobs_parameters = {1};
	public static final int[] method_delobs_parameters = {1};
	public static final int[] method_dropnote_parameters = {1,1};
	public static final int[] method_getvarf_parameters = {1,1};
	public static final int[] method_ivarlist_parameters = {1,1};
	/**
	 * Seven entries for iccreate's seven parameters (ds, message, andor, column, limit, column2,
	 * limit2). When a parameter is added to or removed from an interface method, the array of the
	 * same name must change length with it, or the count and the signature disagree.
	 */
	public static final int[] method_iccreate_parameters = {1,1,1,1,1,1,1};
	public static final int[] method_icdelete_parameters = {1,1};
	public static final int[] method_icdescribe_parameters = {1};
	public static final int[] method_icreate_parameters = {1,1,1,1};
	public static final int[] method_ictype_parameters = {1,1};
	public static final int[] method_icvalue_parameters = {1,1};
	public static final int[] method_idelete_parameters = {1,1};
	public static final int[] method_initrow_parameters = {1};
	public static final int[] method_ioption_parameters = {1,1};
	public static final int[] method_isindex_parameters = {1,1};
	public static final int[] method_keycount_parameters = {1};
	public static final int[] method_libname_parameters = {1,1,1,1};
	public static final int[] method_libref_parameters = {1};
	public static final int[] method_locatec_parameters = {1,1,1,1,1};
	public static final int[] method_locaten_parameters = {1,1,1,1,1};
	public static final int[] method_lock_parameters = {1,1};
	public static final int[] method_modvar_parameters = {1,1,1,1,1,1};
	public static final int[] method_newTable_parameters = {1,1,1};
	/**
	 * newVar has seven parameters (Nds, name, charNum, len, fmt, outvar, invar), so seven entries;
	 * modvar above has six, so six.
	 */
	public static final int[] method_newVar_parameters = {1,1,1,1,1,1,1};
	public static final int[] method_note_parameters = {1};
	public static final int[] method_point_parameters = {1,1};
	public static final int[] method_putvarn_parameters = {1,1,1};
	public static final int[] method_rewind_parameters = {1};
	public static final int[] method_setkey_parameters = {1,1,1,1,1};
	public static final int[] method_unlock_parameters = {1};
	public static final int[] method_update_parameters = {1};
	public static final int[] method_varfmt_parameters = {1,1};
	public static final int[] method_varinfmt_parameters = {1,1};
	public static final int[] method_varlabel_parameters = {1,1};
	public static final int[] method_varlevel_parameters = {1,1};
	public static final int[] method_varstat_parameters = {1,1,1};
	public static final int[] method_where_parameters = {1,1};
	/**
	 * The list-function block, clearList through getListContents, matches the list functions
	 * section of SclfuncsV3Interface in the same order.
	 */
	public static final int[] method_clearList_parameters = {1,1};
	public static final int[] method_compareList_parameters = {1,1,1};
	public static final int[] method_copyList_parameters = {1,1,1};
	public static final int[] method_delnitem_parameters = {1,1,1,1,1};
	public static final int[] method_delitem_parameters = {1,1};
	public static final int[] method_dellist_parameters = {1,1};
	public static final int[] method_envlist_parameters = {1};
	public static final int[] method_fillist_parameters = {1,1,1,1};
	public static final int[] method_getlattr_parameters = {1,1};
	/**
	 * The getnitemc, getnitemn and getniteml arrays all have length 6 because each method takes
	 * six parameters, even though searchOptions is a String in the first and an int in the other
	 * two.
	 */
	public static final int[] method_getnitemc_parameters = {1,1,1,1,1,1};
	public static final int[] method_getnitemn_parameters = {1,1,1,1,1,1};
	public static final int[] method_getniteml_parameters = {1,1,1,1,1,1};
	public static final int[] method_hasattr_parameters = {1,1,1};
	public static final int[] method_insertc_parameters = {1,1,1,1};
	public static final int[] method_insertl_parameters = {1,1,1,1};
	public static final int[] method_insertn_parameters = {1,1,1,1};
	public static final int[] method_lvarlevel_parameters = {1,1,1};
	public static final int[] method_nameitem_parameters = {1,1};
	public static final int[] method_renameitem_parameters = {1,1,1};
	public static final int[] method_nameditem_parameters = {1,1,1,1,1};
	public static final int[] method_popc_parameters = {1,1};
	public static final int[] method_popl_parameters = {1,1};
	public static final int[] method_popn_parameters = {1,1};
	public static final int[] method_putlist_parameters = {1,1,1};
	public static final int[] method_savelist_parameters = {1,1,1,1,1};
	public static final int[] method_searchc_parameters = {1,1,1,1,1,1};
	public static final int[] method_searchl_parameters = {1,1,1,1};
	public static final int[] method_searchn_parameters = {1,1,1,1};
	public static final int[] method_setlattr_parameters = {1,1,1};
	public static final int[] method_setnitemc_parameters = {1,1,1,1,1,1};
	public static final int[] method_setniteml_parameters = {1,1,1,1,1,1};
	public static final int[] method_setnitemn_parameters = {1,1,1,1,1,1};
	public static final int[] method_sortlist_parameters = {1,1,1,1};
	public static final int[] method_getListContents_parameters = {1};
	/**
	 * The file-function block, dcreate through pathname, mirrors the file functions section of
	 * SclfuncsV3Interface. The arrays after it, createScl to sasname, cover that interface's
	 * remaining methods.
	 */
	public static final int[] method_dcreate_parameters = {1,1};
	public static final int[] method_fappend_parameters = {1,1};
	public static final int[] method_fcol_parameters = {1};
	public static final int[] method_fdelete_parameters = {1};
	public static final int[] method_fileref_parameters = {1};
	public static final int[] method_finfo_parameters = {1,1};
	public static final int[] method_fnote_parameters = {1};
	public static final int[] method_foptname_parameters = {1,1};
	public static final int[] method_foptnum_parameters = {1};
	public static final int[] method_fpoint_parameters = {1,1};
	public static final int[] method_fpos_parameters = {1,1};
	public static final int[] method_fput_parameters = {1,1,1};
	public static final int[] method_frewind_parameters = {1};
	public static final int[] method_frlen_parameters = {1};
	public static final int[] method_fsep_parameters = {1,1};
	public static final int[] method_fwrite_parameters = {1,1};
	public static final int[] method_pathname_parameters = {1};
	public static final int[] method_createScl_parameters = {1,1,1,1};
	/**
	 * An empty array stands for a method with no arguments: sysmsg() and sysrc() take nothing, so
	 * their length is 0. The empty literal is still a non-null array object.
	 */
	public static final int[] method_sysmsg_parameters = {};
	public static final int[] method_sysrc_parameters = {};
	public static final int[] method_format_parameters = {1,1};
	public static final int[] method_informat_parameters = {1,1};
	public static final int[] method_inputc_parameters = {1,1};
	public static final int[] method_inputn_parameters = {1,1};
	public static final int[] method_putc_parameters = {1,1};
	public static final int[] method_putn_parameters = {1,1};
	public static final int[] method_copy_parameters = {1,1,1};
	public static final int[] method_delete_parameters = {1,1,1,1};
	public static final int[] method_describe_parameters = {1,1,1};
	public static final int[] method_put_parameters = {1};
	public static final int[] method_rename_parameters = {1,1,1,1,1,1};
	public static final int[] method_sasname_parameters = {1};
	/**
	 * The upper-case block has one array per methods row key, in the same order as the methods
	 * table. It starts with that table's first key, SAS_term, whose array is empty.
	 */
	public static final int[] method_SAS_term_parameters = {};
	/**
	 * apply(int la, String objName, HListInterface list) has three parameters, so three entries;
	 * an object-typed parameter counts as 1 just like an int.
	 */
	public static final int[] method_APPLY_parameters = {1,1,1};
	public static final int[] method_APPLYINT_parameters = {1,1,1};
	public static final int[] method_ATTRC_parameters = {1,1};
	public static final int[] method_ATTRN_parameters = {1,1};
	public static final int[] method_CATNAME_parameters = {1,1,1,1};
	public static final int[] method_CEXIST_parameters = {1};
	public static final int[] method_CLOSE_parameters = {1};
	public static final int[] method_COMAMID_parameters = {1};
	public static final int[] method_CUPDATABLE_parameters = {1};
	/**
	 * date() and time() take no arguments, so DATE and TIME get empty arrays.
	 */
	public static final int[] method_DATE_parameters = {};
	public static final int[] method_DCLOSE_parameters = {1};
	public static final int[] method_DINFO_parameters = {1,1};
	public static final int[] method_DNUM_parameters = {1};
	public static final int[] method_DOPTNAME_parameters = {1,1};
	public static final int[] method_DOPTNUM_parameters = {1};
	public static final int[] method_DREAD_parameters = {1,1};
	/**
	 * dsid(String dataset, String how) takes two Strings, hence two entries.
	 */
	public static final int[] method_DSID_parameters = {1,1};
	public static final int[] method_DSNAME_parameters = {1};
	public static final int[] method_EXIST_parameters = {1,1};
	public static final int[] method_FCLOSE_parameters = {1};
	public static final int[] method_FETCH_parameters = {1};
	public static final int[] method_FETCHOBS_parameters = {1,1};
	public static final int[] method_FGET_parameters = {1};
	public static final int[] method_FILENAME_parameters = {1,1};
	public static final int[] method_FOPEN_parameters = {1,1};
	public static final int[] method_FREAD_parameters = {1};
	public static final int[] method_GETENTRYDESCRIPTION_parameters = {1};
	public static final int[] method_GETITEMC_parameters = {1,1};
	public static final int[] method_GETITEML_parameters = {1,1};
	public static final int[] method_GETITEMN_parameters = {1,1};
	public static final int[] method_GETVARC_parameters = {1,1};
	public static final int[] method_GETVARN_parameters = {1,1};
	public static final int[] method_ITEMTYPE_parameters = {1,1};
	public static final int[] method_LISTLEN_parameters = {1};
	/**
	 * makelist() takes nothing, so its array is empty even though it returns a list handle.
	 */
	public static final int[] method_MAKELIST_parameters = {};
	public static final int[] method_NEWOBJ_parameters = {1};
	public static final int[] method_OPEN_parameters = {1,1};
	public static final int[] method_SETITEMC_parameters = {1,1,1};
	public static final int[] method_SETITEML_parameters = {1,1,1};
	public static final int[] method_SETITEMN_parameters = {1,1,1};
	public static final int[] method_SUBCONT_parameters = {1};
	public static final int[] method_SUBIMM_parameters = {1};
	public static final int[] method_SUBMIT_parameters = {1};
	public static final int[] method_TIME_parameters = {};
	public static final int[] method_VARLEN_parameters = {1,1};
	public static final int[] method_VARNAME_parameters = {1,1};
	public static final int[] method_VARNUM_parameters = {1,1};
	public static final int[] method_VARTYPE_parameters = {1,1};
	public static final int[] method_FILEEXIST_parameters = {1};
	public static final int[] method_FEXIST_parameters = {1};
	public static final int[] method_SEARCH_parameters = {1};
	/**
	 * The row for this key spells its first two names searchpath, while SclfuncsV2Interface
	 * declares searchPath(String, boolean). Two entries match its two parameters.
	 */
	public static final int[] method_SEARCHPATH_parameters = {1,1};
	public static final int[] method_SYSTEM_parameters = {1};
	/**
	 * mopen(int oid, String filename, char ar, int recl, char rt) has five parameters, and the two
	 * char parameters count as 1 each.
	 */
	public static final int[] method_MOPEN_parameters = {1,1,1,1,1};
	public static final int[] method_SYMGET_parameters = {1};
	public static final int[] method_SYMGETN_parameters = {1};
	public static final int[] method_SYMPUT_parameters = {1,1};
	public static final int[] method_SYMPUTN_parameters = {1,1};
	public static final int[] method_INSTANCE_parameters = {1,1};
	public static final int[] method_LOADCLASS_parameters = {1};
	public static final int[] method_LOADRES_parameters = {1};
	public static final int[] method_OPTGETC_parameters = {1};
	public static final int[] method_OPTGETN_parameters = {1};
	public static final int[] method_OPTSETC_parameters = {1,1};
	public static final int[] method_OPTSETN_parameters = {1,1};
	/**
	 * putvarc(int dsid, int varnum, String value) takes three parameters.
	 */
	public static final int[] method_PUTVARC_parameters = {1,1,1};
	public static final int[] method_DOPEN_parameters = {1};
	/**
	 * FRLIST is the key of the last methods row and this is the last array. A row added to methods
	 * needs a new array named from its key, with one entry per parameter.
	 */
	public static final int[] method_FRLIST_parameters = {1};

}
