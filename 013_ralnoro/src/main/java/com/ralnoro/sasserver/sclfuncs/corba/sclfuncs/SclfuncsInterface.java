/*
 * Declares the CORBA operations for the same function set as _rprxRemoteSclfuncsV3, as a Java
 * interface that SclfuncsInterfaceHelper.narrow returns. Every numeric parameter and result is
 * double, and each HListInterface from the RMI form is byte[] here, so callers must pass numbers
 * and list data in those forms. No method declares a checked exception. Under the standard CORBA
 * Java mapping, a failed remote call surfaces as an unchecked org.omg.CORBA.SystemException. A
 * first block uses lowercase names and a later block uppercase names, and Java method lookup is
 * case-sensitive.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

/**
 * Extending org.omg.CORBA.Object is what lets narrow return an implementing object directly when
 * it is already an instance of this interface.
 */
public interface SclfuncsInterface 
	extends org.omg.CORBA.Object
{
	/**
	 * append takes double where the RMI append takes int. Every int value fits exactly in a
	 * double, so a count such as 3 travels as 3.0 without loss.
	 */
	public abstract double append(double parm1, String parm2);

	public abstract double curobs(double parm1);

	public abstract double delobs(double parm1);

	public abstract double dropnote(double parm1, double parm2);

	public abstract String getvarf(double parm1, double parm2);

	public abstract String ivarlist(double parm1, String parm2);

	public abstract double iccreate(double parm1, String parm2, String parm3, String parm4, String parm5, String parm6, String parm7);

	public abstract double icdelete(double parm1, String parm2);

	/**
	 * Returns a byte array where icdescribe in _rprxRemoteSclfuncsV3 returns HListInterface. Only
	 * the array type is fixed here, so producer and consumer must agree on the byte layout.
	 */
	public abstract byte[] icdescribe(double parm1);

	public abstract double icreate(double parm1, String parm2, String parm3, String parm4);

	public abstract String ictype(double parm1, String parm2);

	public abstract String icvalue(double parm1, String parm2);

	public abstract double idelete(double parm1, String parm2);

	public abstract double initrow(double parm1);

	public abstract String ioption(double parm1, String parm2);

	public abstract String isindex(double parm1, String parm2);

	public abstract double keycount(double parm1);

	public abstract double libname(String parm1, String parm2, String parm3, String parm4);

	public abstract double libref(String parm1);

	public abstract double locatec(double parm1, double parm2, String parm3, String parm4, String parm5);

	public abstract double locaten(double parm1, double parm2, double parm3, String parm4, String parm5);

	/**
	 * lock returns double here, while the RMI lock returns int. A value like 1.0 narrows back to
	 * 1, but a fraction would be cut off.
	 */
	public abstract double lock(String parm1, String parm2);

	public abstract double modvar(double parm1, String parm2, String parm3, String parm4, String parm5, String parm6);

	/**
	 * newTable is void and takes a double third argument where the RMI form takes int.
	 */
	public abstract void newTable(String parm1, String parm2, double parm3);

	public abstract double newVar(double parm1, String parm2, String parm3, double parm4, String parm5, String parm6, String parm7);

	public abstract double note(double parm1);

	public abstract double point(double parm1, double parm2);

	/**
	 * putvarn takes three doubles here and three ints in the RMI form.
	 */
	public abstract void putvarn(double parm1, double parm2, double parm3);

	public abstract double rewind(double parm1);

	public abstract double setkey(double parm1, String parm2, String parm3, String parm4, double parm5);

	public abstract double unlock(double parm1);

	public abstract double update(double parm1);

	public abstract String varfmt(double parm1, double parm2);

	public abstract String varinfmt(double parm1, double parm2);

	public abstract String varlabel(double parm1, double parm2);

	/**
	 * varlevel keeps String[] as its result type, the same as in _rprxRemoteSclfuncsV3.
	 */
	public abstract String[] varlevel(double parm1, String parm2);

	public abstract double varstat(double parm1, String parm2, String parm3);

	public abstract double where(double parm1, String parm2);

	public abstract double clearList(double parm1, String parm2);

	public abstract double compareList(double parm1, double parm2, String parm3);

	public abstract double copyList(double parm1, String parm2, double parm3);

	public abstract double delnitem(double parm1, String parm2, double parm3, double parm4, String parm5);

	public abstract void delitem(double parm1, double parm2);

	public abstract double dellist(double parm1, String parm2);

	public abstract double envlist(String parm1);

	public abstract double fillist(String parm1, String parm2, double parm3, double parm4);

	public abstract String getlattr(double parm1, double parm2);

	public abstract String getnitemc(double parm1, String parm2, double parm3, double parm4, String parm5, String parm6);

	public abstract double getnitemn(double parm1, String parm2, double parm3, double parm4, double parm5, String parm6);

	public abstract double getniteml(double parm1, String parm2, double parm3, double parm4, double parm5, String parm6);

	public abstract double hasattr(double parm1, String parm2, double parm3);

	public abstract void insertc(double parm1, String parm2, double parm3, String parm4);

	public abstract void insertl(double parm1, double parm2, double parm3, String parm4);

	public abstract void insertn(double parm1, double parm2, double parm3, String parm4);

	public abstract double lvarlevel(double parm1, String parm2, double parm3);

	public abstract String nameitem(double parm1, double parm2);

	public abstract String renameitem(double parm1, double parm2, String parm3);

	public abstract double nameditem(double parm1, String parm2, double parm3, double parm4, String parm5);

	public abstract String popc(double parm1, double parm2);

	public abstract double popl(double parm1, double parm2);

	public abstract double popn(double parm1, double parm2);

	public abstract void putlist(double parm1, String parm2, double parm3);

	public abstract double savelist(String parm1, String parm2, double parm3, double parm4, String parm5);

	public abstract double searchc(double parm1, String parm2, double parm3, double parm4, String parm5, String parm6);

	public abstract double searchl(double parm1, double parm2, double parm3, double parm4);

	public abstract double searchn(double parm1, double parm2, double parm3, double parm4);

	public abstract double setlattr(double parm1, String parm2, double parm3);

	public abstract double setnitemc(double parm1, String parm2, String parm3, double parm4, double parm5, String parm6);

	public abstract double setniteml(double parm1, double parm2, String parm3, double parm4, double parm5, String parm6);

	public abstract double setnitemn(double parm1, double parm2, String parm3, double parm4, double parm5, String parm6);

	public abstract void sortlist(double parm1, String parm2, double parm3, double parm4);

	/**
	 * Returns byte[] where getListContents in the RMI interface returns HListInterface.
	 */
	public abstract byte[] getListContents(double parm1);

	public abstract String dcreate(String parm1, String parm2);

	public abstract double fappend(double parm1, String parm2);

	public abstract double fcol(double parm1);

	public abstract double fdelete(String parm1);

	public abstract double fileref(String parm1);

	public abstract String finfo(double parm1, String parm2);

	public abstract double fnote(double parm1);

	public abstract String foptname(double parm1, double parm2);

	public abstract double foptnum(double parm1);

	public abstract double fpoint(double parm1, double parm2);

	public abstract double fpos(double parm1, double parm2);

	public abstract double fput(double parm1, String parm2, double parm3);

	public abstract double frewind(double parm1);

	public abstract double frlen(double parm1);

	public abstract double fsep(double parm1, String parm2);

	public abstract double fwrite(double parm1, String parm2);

	public abstract String pathname(String parm1);

	public abstract double createScl(String parm1, String parm2, String parm3, double parm4);

	/**
	 * sysmsg and sysrc take no arguments, and sysrc returns double rather than int.
	 */
	public abstract String sysmsg();

	public abstract double sysrc();

	public abstract double format(String parm1, String parm2);

	public abstract double informat(String parm1, String parm2);

	public abstract String inputc(String parm1, String parm2);

	public abstract double inputn(String parm1, String parm2);

	public abstract String putc(String parm1, String parm2);

	/**
	 * putn takes its first argument as double here but as int in the RMI form.
	 */
	public abstract String putn(double parm1, String parm2);

	public abstract double copy(String parm1, String parm2, String parm3);

	public abstract double delete(String parm1, String parm2, String parm3, double parm4);

	public abstract double describe(String parm1, double parm2, String parm3);

	/**
	 * put is void, like its RMI partner.
	 */
	public abstract void put(String parm1);

	public abstract double rename(String parm1, String parm2, String parm3, String parm4, double parm5, String parm6);

	public abstract double sasname(String parm1);

	/**
	 * SAS_term takes nothing and returns nothing, and has no counterpart in _rprxRemoteSclfuncsV3.
	 */
	public abstract void SAS_term();

	/**
	 * APPLY takes byte[] as its third argument and returns double, while the RMI apply takes and
	 * returns HListInterface.
	 */
	public abstract double APPLY(double parm1, String parm2, byte[] parm3);

	public abstract double APPLYINT(double parm1, String parm2, double parm3);

	public abstract String ATTRC(double parm1, String parm2);

	public abstract double ATTRN(double parm1, String parm2);

	/**
	 * CATNAME takes byte[] as its fourth argument, where catname in the RMI interface takes
	 * HListInterface.
	 */
	public abstract double CATNAME(String parm1, String parm2, String parm3, byte[] parm4);

	public abstract double CEXIST(String parm1);

	public abstract double CLOSE(double parm1);

	public abstract String COMAMID(String parm1);

	public abstract double CUPDATABLE(String parm1);

	public abstract double DATE();

	public abstract double DCLOSE(double parm1);

	public abstract String DINFO(double parm1, String parm2);

	public abstract double DNUM(double parm1);

	public abstract String DOPTNAME(double parm1, double parm2);

	public abstract double DOPTNUM(double parm1);

	public abstract String DREAD(double parm1, double parm2);

	public abstract double DSID(String parm1, String parm2);

	public abstract String DSNAME(double parm1);

	public abstract double EXIST(String parm1, String parm2);

	public abstract double FCLOSE(double parm1);

	public abstract double FETCH(double parm1);

	public abstract double FETCHOBS(double parm1, double parm2);

	public abstract String FGET(double parm1);

	public abstract double FILENAME(String parm1, String parm2);

	public abstract double FOPEN(String parm1, String parm2);

	public abstract double FREAD(double parm1);

	public abstract String GETENTRYDESCRIPTION(String parm1);

	/**
	 * GETITEMC takes byte[] as its first argument, where getitemc in the RMI interface takes int.
	 */
	public abstract String GETITEMC(byte[] parm1, double parm2);

	/**
	 * GETITEML both takes and returns byte[], while the RMI getiteml takes and returns int.
	 */
	public abstract byte[] GETITEML(byte[] parm1, double parm2);

	public abstract double GETITEMN(byte[] parm1, double parm2);

	public abstract String GETVARC(double parm1, double parm2);

	public abstract double GETVARN(double parm1, double parm2);

	public abstract String ITEMTYPE(double parm1, double parm2);

	/**
	 * LISTLEN takes byte[], where listlen in the RMI interface takes int.
	 */
	public abstract double LISTLEN(byte[] parm1);

	public abstract double MAKELIST();

	public abstract double NEWOBJ(String parm1);

	public abstract double OPEN(String parm1, String parm2);

	public abstract void SETITEMC(byte[] parm1, String parm2, double parm3);

	/**
	 * SETITEML takes two byte arrays and a double, while setiteml in the RMI interface takes three
	 * ints.
	 */
	public abstract void SETITEML(byte[] parm1, byte[] parm2, double parm3);

	public abstract void SETITEMN(byte[] parm1, double parm2, double parm3);

	/**
	 * SUBCONT and SUBIMM have no counterpart in _rprxRemoteSclfuncsV3. Only SUBMIT pairs with an
	 * RMI method.
	 */
	public abstract void SUBCONT(String parm1);

	public abstract void SUBIMM(String parm1);

	public abstract void SUBMIT(String parm1);

	public abstract double TIME();

	public abstract double VARLEN(double parm1, double parm2);

	public abstract String VARNAME(double parm1, double parm2);

	public abstract double VARNUM(double parm1, String parm2);

	public abstract String VARTYPE(double parm1, double parm2);

	public abstract double FILEEXIST(String parm1);

	public abstract double FEXIST(String parm1);

	public abstract double SEARCH(String parm1);

	/**
	 * SEARCHPATH takes a double in the position where searchPath in the RMI interface takes a
	 * boolean.
	 */
	public abstract String SEARCHPATH(String parm1, double parm2);

	public abstract double SYSTEM(String parm1);

	/**
	 * MOPEN takes doubles in the third and fifth positions, where the RMI mopen takes char.
	 */
	public abstract double MOPEN(double parm1, String parm2, double parm3, double parm4, double parm5);

	public abstract String SYMGET(String parm1);

	public abstract double SYMGETN(String parm1);

	public abstract void SYMPUT(String parm1, String parm2);

	/**
	 * SYMPUTN takes its value as double, the same as symputn in the RMI interface.
	 */
	public abstract void SYMPUTN(String parm1, double parm2);

	public abstract double INSTANCE(double parm1, double parm2);

	public abstract double LOADCLASS(String parm1);

	public abstract double LOADRES(String parm1);

	public abstract String OPTGETC(String parm1);

	public abstract double OPTGETN(String parm1);

	public abstract void OPTSETC(String parm1, String parm2);

	/**
	 * OPTSETN takes two Strings, the same shape as OPTSETC.
	 */
	public abstract void OPTSETN(String parm1, String parm2);

	public abstract void PUTVARC(double parm1, double parm2, String parm3);

	public abstract double DOPEN(String parm1);

	/**
	 * FRLIST returns byte[] where frlist in the RMI interface returns HListInterface.
	 */
	public abstract byte[] FRLIST(double parm1);

}
