/*
 * Declares a remote calling interface. Every method declares java.rmi.RemoteException, so any call
 * can fail in transit and each caller must catch or pass on that exception. The interface holds no
 * state, so any order in which calls must be made is fixed by the implementing class, not by these
 * signatures. Parameters and results use only String, int, double, char, boolean, String[] and
 * HListInterface. SclfuncsInterface declares a near-parallel set of operations for CORBA, with
 * double in place of int and byte[] in place of HListInterface, so changing a signature here
 * usually means changing its partner there too.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/**
 * Extending RMIBaseInterface makes any members declared there part of the contract that every
 * implementation must also meet.
 */
public abstract interface _rprxRemoteSclfuncsV3 extends RMIBaseInterface
{
	/**
	 * _RemoteConstructor is the only method here that also declares the broad Exception, so a
	 * caller must catch Exception (which covers RemoteException too) rather than RemoteException
	 * alone. It has no counterpart in SclfuncsInterface.
	 */
	public abstract void _RemoteConstructor() throws Exception, RemoteException;

	/**
	 * lock names its target with two Strings, while unlock takes a single int, so a caller cannot
	 * pass lock's arguments straight to unlock.
	 */
	public abstract int lock(String parm1, String parm2)
		throws RemoteException;

	/**
	 * put is one of the void methods here, along with newTable, putvarn, delitem, insertc,
	 * insertl, insertn, putlist, sortlist, symput, symputn, optsetc, optsetn, putvarc, submit,
	 * setiteml, setitemc and setitemn. None of these hands a status value back from the call
	 * itself.
	 */
	public abstract void put(String parm1)
		throws RemoteException;

	/**
	 * Returns int here, while append in SclfuncsInterface returns double. Both interfaces must be
	 * edited together if the result type changes.
	 */
	public abstract int append(int parm1, String parm2)
		throws RemoteException;

	public abstract int copy(String parm1, String parm2, String parm3)
		throws RemoteException;

	public abstract int delete(String parm1, String parm2, String parm3, int parm4)
		throws RemoteException;

	public abstract int rewind(int parm1)
		throws RemoteException;

	/**
	 * rename takes six positional arguments, and the only int is the fifth, so callers must keep
	 * that exact order.
	 */
	public abstract int rename(String parm1, String parm2, String parm3, String parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract int format(String parm1, String parm2)
		throws RemoteException;

	public abstract int update(int parm1)
		throws RemoteException;

	public abstract int curobs(int parm1)
		throws RemoteException;

	public abstract int delobs(int parm1)
		throws RemoteException;

	public abstract int dropnote(int parm1, int parm2)
		throws RemoteException;

	public abstract String getvarf(int parm1, int parm2)
		throws RemoteException;

	public abstract String ivarlist(int parm1, String parm2)
		throws RemoteException;

	public abstract int iccreate(int parm1, String parm2, String parm3, String parm4, String parm5, String parm6, String parm7)
		throws RemoteException;

	public abstract int icdelete(int parm1, String parm2)
		throws RemoteException;

	/**
	 * icdescribe is one of the methods that carry structured data as HListInterface, as do
	 * getListContents, frlist, apply and catname. In SclfuncsInterface the same positions carry
	 * byte[], so the value has to be converted between the two forms.
	 */
	public abstract com.ralnoro.collection.hlist.HListInterface icdescribe(int parm1)
		throws RemoteException;

	public abstract int icreate(int parm1, String parm2, String parm3, String parm4)
		throws RemoteException;

	public abstract String ictype(int parm1, String parm2)
		throws RemoteException;

	public abstract String icvalue(int parm1, String parm2)
		throws RemoteException;

	public abstract int idelete(int parm1, String parm2)
		throws RemoteException;

	public abstract int initrow(int parm1)
		throws RemoteException;

	public abstract String ioption(int parm1, String parm2)
		throws RemoteException;

	public abstract String isindex(int parm1, String parm2)
		throws RemoteException;

	public abstract int keycount(int parm1)
		throws RemoteException;

	public abstract int libname(String parm1, String parm2, String parm3, String parm4)
		throws RemoteException;

	public abstract int libref(String parm1)
		throws RemoteException;

	public abstract int locatec(int parm1, int parm2, String parm3, String parm4, String parm5)
		throws RemoteException;

	public abstract int locaten(int parm1, int parm2, int parm3, String parm4, String parm5)
		throws RemoteException;

	public abstract int modvar(int parm1, String parm2, String parm3, String parm4, String parm5, String parm6)
		throws RemoteException;

	/**
	 * newTable takes its third argument as int here but as double in SclfuncsInterface.
	 */
	public abstract void newTable(String parm1, String parm2, int parm3)
		throws RemoteException;

	/**
	 * newVar has seven parameters with ints in the first and fourth positions. A new argument must
	 * be added at the same position in SclfuncsInterface.newVar to keep the two aligned.
	 */
	public abstract int newVar(int parm1, String parm2, String parm3, int parm4, String parm5, String parm6, String parm7)
		throws RemoteException;

	public abstract int note(int parm1)
		throws RemoteException;

	public abstract int point(int parm1, int parm2)
		throws RemoteException;

	public abstract void putvarn(int parm1, int parm2, int parm3)
		throws RemoteException;

	public abstract int setkey(int parm1, String parm2, String parm3, String parm4, int parm5)
		throws RemoteException;

	public abstract int unlock(int parm1)
		throws RemoteException;

	public abstract String varfmt(int parm1, int parm2)
		throws RemoteException;

	public abstract String varinfmt(int parm1, int parm2)
		throws RemoteException;

	public abstract String varlabel(int parm1, int parm2)
		throws RemoteException;

	/**
	 * varlevel is the only method here that returns a String array. SclfuncsInterface.varlevel
	 * keeps String[], so unlike most results, this one has the same type in both interfaces.
	 */
	public abstract String[] varlevel(int parm1, String parm2)
		throws RemoteException;

	public abstract int varstat(int parm1, String parm2, String parm3)
		throws RemoteException;

	public abstract int where(int parm1, String parm2)
		throws RemoteException;

	public abstract int clearList(int parm1, String parm2)
		throws RemoteException;

	public abstract int compareList(int parm1, int parm2, String parm3)
		throws RemoteException;

	public abstract int copyList(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract int delnitem(int parm1, String parm2, int parm3, int parm4, String parm5)
		throws RemoteException;

	public abstract void delitem(int parm1, int parm2)
		throws RemoteException;

	public abstract int dellist(int parm1, String parm2)
		throws RemoteException;

	public abstract int envlist(String parm1)
		throws RemoteException;

	public abstract int fillist(String parm1, String parm2, int parm3, int parm4)
		throws RemoteException;

	public abstract String getlattr(int parm1, int parm2)
		throws RemoteException;

	public abstract String getnitemc(int parm1, String parm2, int parm3, int parm4, String parm5, String parm6)
		throws RemoteException;

	public abstract int getnitemn(int parm1, String parm2, int parm3, int parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract int getniteml(int parm1, String parm2, int parm3, int parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract int hasattr(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract void insertc(int parm1, String parm2, int parm3, String parm4)
		throws RemoteException;

	public abstract void insertl(int parm1, int parm2, int parm3, String parm4)
		throws RemoteException;

	public abstract void insertn(int parm1, int parm2, int parm3, String parm4)
		throws RemoteException;

	public abstract int lvarlevel(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract String nameitem(int parm1, int parm2)
		throws RemoteException;

	public abstract String renameitem(int parm1, int parm2, String parm3)
		throws RemoteException;

	public abstract int nameditem(int parm1, String parm2, int parm3, int parm4, String parm5)
		throws RemoteException;

	public abstract String popc(int parm1, int parm2)
		throws RemoteException;

	public abstract int popl(int parm1, int parm2)
		throws RemoteException;

	public abstract int popn(int parm1, int parm2)
		throws RemoteException;

	public abstract void putlist(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract int savelist(String parm1, String parm2, int parm3, int parm4, String parm5)
		throws RemoteException;

	public abstract int searchc(int parm1, String parm2, int parm3, int parm4, String parm5, String parm6)
		throws RemoteException;

	public abstract int searchl(int parm1, int parm2, int parm3, int parm4)
		throws RemoteException;

	public abstract int searchn(int parm1, int parm2, int parm3, int parm4)
		throws RemoteException;

	public abstract int setlattr(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract int setnitemc(int parm1, String parm2, String parm3, int parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract int setniteml(int parm1, int parm2, String parm3, int parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract int setnitemn(int parm1, int parm2, String parm3, int parm4, int parm5, String parm6)
		throws RemoteException;

	public abstract void sortlist(int parm1, String parm2, int parm3, int parm4)
		throws RemoteException;

	/**
	 * Returns HListInterface, while getListContents in SclfuncsInterface returns byte[].
	 */
	public abstract com.ralnoro.collection.hlist.HListInterface getListContents(int parm1)
		throws RemoteException;

	public abstract String dcreate(String parm1, String parm2)
		throws RemoteException;

	public abstract int fappend(int parm1, String parm2)
		throws RemoteException;

	public abstract int fcol(int parm1)
		throws RemoteException;

	public abstract int fdelete(String parm1)
		throws RemoteException;

	public abstract int fileref(String parm1)
		throws RemoteException;

	public abstract String finfo(int parm1, String parm2)
		throws RemoteException;

	public abstract int fnote(int parm1)
		throws RemoteException;

	public abstract String foptname(int parm1, int parm2)
		throws RemoteException;

	public abstract int foptnum(int parm1)
		throws RemoteException;

	public abstract int fpoint(int parm1, int parm2)
		throws RemoteException;

	public abstract int fpos(int parm1, int parm2)
		throws RemoteException;

	public abstract int fput(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract int frewind(int parm1)
		throws RemoteException;

	public abstract int frlen(int parm1)
		throws RemoteException;

	public abstract int fsep(int parm1, String parm2)
		throws RemoteException;

	public abstract int fwrite(int parm1, String parm2)
		throws RemoteException;

	public abstract String pathname(String parm1)
		throws RemoteException;

	public abstract int createScl(String parm1, String parm2, String parm3, int parm4)
		throws RemoteException;

	/**
	 * sysmsg and sysrc take no arguments, so what they return comes from the implementation's own
	 * state or environment, not from anything the caller passes.
	 */
	public abstract String sysmsg()
		throws RemoteException;

	public abstract int sysrc()
		throws RemoteException;

	public abstract int informat(String parm1, String parm2)
		throws RemoteException;

	public abstract String inputc(String parm1, String parm2)
		throws RemoteException;

	public abstract int inputn(String parm1, String parm2)
		throws RemoteException;

	public abstract String putc(String parm1, String parm2)
		throws RemoteException;

	/**
	 * putn takes int here but double in SclfuncsInterface. A double narrowed to int in Java
	 * truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
	 */
	public abstract String putn(int parm1, String parm2)
		throws RemoteException;

	public abstract int describe(String parm1, int parm2, String parm3)
		throws RemoteException;

	public abstract int sasname(String parm1)
		throws RemoteException;

	public abstract int system(String parm1)
		throws RemoteException;

	public abstract int search(String parm1)
		throws RemoteException;

	public abstract int instance(int parm1, int parm2)
		throws RemoteException;

	public abstract int exist(String parm1, String parm2)
		throws RemoteException;

	public abstract int fileexist(String parm1)
		throws RemoteException;

	public abstract int fexist(String parm1)
		throws RemoteException;

	public abstract String getEntryDescription(String parm1)
		throws RemoteException;

	public abstract int cexist(String parm1)
		throws RemoteException;

	public abstract int cupdatable(String parm1)
		throws RemoteException;

	/**
	 * catname takes an HListInterface as its fourth argument, where CATNAME in SclfuncsInterface
	 * takes byte[].
	 */
	public abstract int catname(String parm1, String parm2, String parm3, com.ralnoro.collection.hlist.HListInterface parm4)
		throws RemoteException;

	/**
	 * parm2 is a boolean here but a double in SEARCHPATH, so a mapping between true/false and
	 * numbers is needed when moving between the two.
	 */
	public abstract String searchPath(String parm1, boolean parm2)
		throws RemoteException;

	public abstract int dclose(int parm1)
		throws RemoteException;

	public abstract String dinfo(int parm1, String parm2)
		throws RemoteException;

	public abstract int dnum(int parm1)
		throws RemoteException;

	public abstract int dopen(String parm1)
		throws RemoteException;

	public abstract String doptname(int parm1, int parm2)
		throws RemoteException;

	public abstract int doptnum(int parm1)
		throws RemoteException;

	public abstract String dread(int parm1, int parm2)
		throws RemoteException;

	/**
	 * mopen is the only method here with char parameters. In Java a char widened to double becomes
	 * its UTF-16 code value, so 'A' becomes 65.0 in the matching double positions of MOPEN.
	 */
	public abstract int mopen(int parm1, String parm2, char parm3, int parm4, char parm5)
		throws RemoteException;

	public abstract String symget(String parm1)
		throws RemoteException;

	/**
	 * symgetn is one of only six methods here that return double; the others are optgetn, time,
	 * date, getvarn and getitemn. Every other numeric result is int.
	 */
	public abstract double symgetn(String parm1)
		throws RemoteException;

	public abstract void symput(String parm1, String parm2)
		throws RemoteException;

	/**
	 * symputn takes its value as a double, while optsetn takes its value as a String.
	 */
	public abstract void symputn(String parm1, double parm2)
		throws RemoteException;

	public abstract int loadclass(String parm1)
		throws RemoteException;

	public abstract int loadres(String parm1)
		throws RemoteException;

	public abstract String comamid(String parm1)
		throws RemoteException;

	public abstract String optgetc(String parm1)
		throws RemoteException;

	public abstract double optgetn(String parm1)
		throws RemoteException;

	public abstract void optsetc(String parm1, String parm2)
		throws RemoteException;

	/**
	 * optsetn has the same two-String shape as optsetc, so the value reaches the implementation as
	 * text.
	 */
	public abstract void optsetn(String parm1, String parm2)
		throws RemoteException;

	public abstract int close(int parm1)
		throws RemoteException;

	public abstract int open(String parm1, String parm2)
		throws RemoteException;

	/**
	 * time and date take no arguments and return double, the same type as their uppercase partners
	 * in SclfuncsInterface.
	 */
	public abstract double time()
		throws RemoteException;

	public abstract int filename(String parm1, String parm2)
		throws RemoteException;

	public abstract double date()
		throws RemoteException;

	public abstract String attrc(int parm1, String parm2)
		throws RemoteException;

	public abstract int attrn(int parm1, String parm2)
		throws RemoteException;

	public abstract int dsid(String parm1, String parm2)
		throws RemoteException;

	public abstract String dsname(int parm1)
		throws RemoteException;

	public abstract int fetch(int parm1)
		throws RemoteException;

	public abstract int fetchobs(int parm1, int parm2)
		throws RemoteException;

	public abstract String getvarc(int parm1, int parm2)
		throws RemoteException;

	public abstract double getvarn(int parm1, int parm2)
		throws RemoteException;

	public abstract void putvarc(int parm1, int parm2, String parm3)
		throws RemoteException;

	public abstract int varlen(int parm1, int parm2)
		throws RemoteException;

	public abstract String varname(int parm1, int parm2)
		throws RemoteException;

	public abstract int varnum(int parm1, String parm2)
		throws RemoteException;

	public abstract String vartype(int parm1, int parm2)
		throws RemoteException;

	/**
	 * submit has the String-only shape shared by SUBMIT, SUBCONT and SUBIMM in SclfuncsInterface.
	 * Only SUBMIT has a counterpart here.
	 */
	public abstract void submit(String parm1)
		throws RemoteException;

	public abstract int fclose(int parm1)
		throws RemoteException;

	public abstract String fget(int parm1)
		throws RemoteException;

	public abstract int fopen(String parm1, String parm2)
		throws RemoteException;

	public abstract int fread(int parm1)
		throws RemoteException;

	/**
	 * Returns HListInterface here, while FRLIST in SclfuncsInterface returns byte[].
	 */
	public abstract com.ralnoro.collection.hlist.HListInterface frlist(int parm1)
		throws RemoteException;

	/**
	 * getiteml takes and returns ints, but GETITEML in SclfuncsInterface takes a byte[] first and
	 * returns byte[]. getitemc, getitemn and listlen likewise take an int here where their
	 * partners take byte[].
	 */
	public abstract int getiteml(int parm1, int parm2)
		throws RemoteException;

	public abstract String getitemc(int parm1, int parm2)
		throws RemoteException;

	public abstract double getitemn(int parm1, int parm2)
		throws RemoteException;

	public abstract String itemtype(int parm1, int parm2)
		throws RemoteException;

	public abstract int listlen(int parm1)
		throws RemoteException;

	/**
	 * makelist takes no arguments and returns int, so what it produces depends only on the
	 * implementation.
	 */
	public abstract int makelist()
		throws RemoteException;

	/**
	 * setiteml takes three ints here, while SETITEML in SclfuncsInterface takes byte[], byte[] and
	 * double. The same difference applies to setitemc and setitemn in their first position.
	 */
	public abstract void setiteml(int parm1, int parm2, int parm3)
		throws RemoteException;

	public abstract void setitemc(int parm1, String parm2, int parm3)
		throws RemoteException;

	public abstract void setitemn(int parm1, double parm2, int parm3)
		throws RemoteException;

	/**
	 * apply both takes and returns HListInterface here. APPLY in SclfuncsInterface takes byte[]
	 * and returns double, so the two differ in result type as well as parameters.
	 */
	public abstract com.ralnoro.collection.hlist.HListInterface apply(int parm1, String parm2, com.ralnoro.collection.hlist.HListInterface parm3)
		throws RemoteException;

	/**
	 * applyint returns int, while APPLYINT returns double.
	 */
	public abstract int applyint(int parm1, String parm2, int parm3)
		throws RemoteException;

	/**
	 * newObj takes a single String and returns an int.
	 */
	public abstract int newObj(String parm1)
		throws RemoteException;
}
