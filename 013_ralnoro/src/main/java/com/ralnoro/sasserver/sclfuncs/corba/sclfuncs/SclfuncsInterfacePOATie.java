/*
 * Implements the SclfuncsInterfacePOA servant by delegation. Each operation method calls the
 * same-named method on a SclfuncsInterfaceOperations object, passes the same arguments in the same
 * order, and returns that object's result unchanged. The delegate is fixed at construction but can
 * be replaced later through the one-argument _delegate method, so later calls reach a different
 * implementation without creating a new servant. An optional POA given to the second constructor
 * takes the place of the inherited answer from _default_POA. This class does no argument checking,
 * conversion or error handling, so any exception the delegate throws reaches the caller as it is.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

import org.omg.PortableServer.POA;

/**
*  Tie servant: every operation is forwarded to the
* SclfuncsInterfaceOperations delegate.
*/

public class SclfuncsInterfacePOATie
	extends SclfuncsInterfacePOA
{
	//Constructors
	public SclfuncsInterfacePOATie(SclfuncsInterfaceOperations _delegate)
	{
		// Leaves _poa at null, so _default_POA falls back to the inherited implementation. A null
		// delegate is accepted here, but then every forwarded operation throws
		// NullPointerException when it is invoked.
		this._delegate = _delegate;
	}
	/**
	 * Stores the POA that _default_POA reports in place of the inherited one. Passing null for
	 * _poa gives the same behaviour as the one-argument constructor.
	 */
	public SclfuncsInterfacePOATie(SclfuncsInterfaceOperations _delegate, POA _poa)
	{
		this._delegate = _delegate;
		this._poa = _poa;
	}
	/**
	 * Returns the delegate currently in use, which may differ from the one passed to the
	 * constructor if the setter below has been called since.
	 */
	public SclfuncsInterfaceOperations _delegate()
	{
		return this._delegate;
	}
	/**
	 * Replaces the target of every later forwarded call. A call already running inside the old
	 * delegate finishes there, because each forwarding method reads the field once before invoking
	 * it.
	 */
	public void _delegate(SclfuncsInterfaceOperations _delegate)
	{
		this._delegate = _delegate;
	}
	public POA _default_POA()
	{
		// For example, a tie built with the two-argument constructor and a POA P answers P. A tie
		// built with the one-argument constructor, or with a null POA, answers whatever
		// super._default_POA() returns.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	/**
	 * Every operation from here to the end has one shape: the same name and parameters as the
	 * delegate method, with the delegate's result returned as is. Doubles used as handles, counts
	 * or positions pass through with no rounding, range check or conversion in this class.
	 */
	public double append(double table, String options)
	{
		return _delegate.append(table, options);
	}

	public double curobs(double table)
	{
		return _delegate.curobs(table);
	}

	public double delobs(double table)
	{
		return _delegate.delobs(table);
	}

	public double dropnote(double table, double def)
	{
		return _delegate.dropnote(table, def);
	}

	public String getvarf(double table, double kv)
	{
		return _delegate.getvarf(table, kv);
	}

	public String ivarlist(double m, String ds)
	{
		return _delegate.ivarlist(m, ds);
	}

	public double iccreate(double m, String mem, String memst, String temp, String ds, String c, String dsc)
	{
		return _delegate.iccreate(m, mem, memst, temp, ds, c, dsc);
	}

	public double icdelete(double m, String mem)
	{
		return _delegate.icdelete(m, mem);
	}

	/**
	 * The delegate's byte array is returned as the same reference. The tie neither copies nor
	 * inspects it, so its length and contents are decided entirely by the delegate.
	 */
	public byte[] icdescribe(double m)
	{
		return _delegate.icdescribe(m);
	}

	public double icreate(double m, String mem, String como, String ds)
	{
		return _delegate.icreate(m, mem, como, ds);
	}

	public String ictype(double m, String ds)
	{
		return _delegate.ictype(m, ds);
	}

	public String icvalue(double m, String ds)
	{
		return _delegate.icvalue(m, ds);
	}

	public double idelete(double m, String mem)
	{
		return _delegate.idelete(m, mem);
	}

	public double initrow(double v)
	{
		return _delegate.initrow(v);
	}

	public String ioption(double m, String o)
	{
		return _delegate.ioption(m, o);
	}

	public String isindex(double m, String ik)
	{
		return _delegate.isindex(m, ik);
	}

	public double keycount(double memh)
	{
		return _delegate.keycount(memh);
	}

	public double libname(String mem, String engi, String pass, String option)
	{
		return _delegate.libname(mem, engi, pass, option);
	}

	public double libref(String v)
	{
		return _delegate.libref(v);
	}

	/**
	 * locatec and locaten differ only in the type of the third argument, String versus double.
	 * They stay separate operations, and the tie never converts one kind of value into the other.
	 */
	public double locatec(double SAS_handle, double varn, String c1, String mode, String options)
	{
		return _delegate.locatec(SAS_handle, varn, c1, mode, options);
	}

	public double locaten(double SAS_handle, double varn, double n1, String mode, String options)
	{
		return _delegate.locaten(SAS_handle, varn, n1, mode, options);
	}

	public double lock(String table, String retain)
	{
		return _delegate.lock(table, retain);
	}

	public double modvar(double SAS_handle, String v, String c1, String c2, String c3, String c4)
	{
		return _delegate.modvar(SAS_handle, v, c1, c2, c3, c4);
	}

	/**
	 * A void operation gives the caller no return value through the tie. Its only visible outcomes
	 * are effects inside the delegate or an exception the delegate throws.
	 */
	public void newTable(String memname, String options, double infolist)
	{
		_delegate.newTable(memname, options, infolist);
	}

	public double newVar(double SAS_handle, String ds, String c1, double x, String label, String fmt, String ifmt)
	{
		return _delegate.newVar(SAS_handle, ds, c1, x, label, fmt, ifmt);
	}

	public double note(double SAS_handle)
	{
		return _delegate.note(SAS_handle);
	}

	public double point(double SAS_handle, double pointervalue)
	{
		return _delegate.point(SAS_handle, pointervalue);
	}

	public void putvarn(double SAS_handle, double varn, double valn)
	{
		_delegate.putvarn(SAS_handle, varn, valn);
	}

	public double rewind(double SAS_handle)
	{
		return _delegate.rewind(SAS_handle);
	}

	public double setkey(double SAS_handle, String mem, String type, String order, double ok)
	{
		return _delegate.setkey(SAS_handle, mem, type, order, ok);
	}

	public double unlock(double SAS_handle)
	{
		return _delegate.unlock(SAS_handle);
	}

	public double update(double SAS_handle)
	{
		return _delegate.update(SAS_handle);
	}

	/**
	 * varfmt, varinfmt and varlabel share the signature (double n, double i) and return a String.
	 * Each goes to its own delegate method, so mixing them up at a call site still compiles but
	 * reaches a different operation.
	 */
	public String varfmt(double n, double i)
	{
		return _delegate.varfmt(n, i);
	}

	public String varinfmt(double n, double i)
	{
		return _delegate.varinfmt(n, i);
	}

	public String varlabel(double n, double i)
	{
		return _delegate.varlabel(n, i);
	}

	/**
	 * The String array comes back as the delegate's own reference, so the tie adds no guarantee
	 * about its length, its elements or whether it is null.
	 */
	public String[] varlevel(double n, String v)
	{
		return _delegate.varlevel(n, v);
	}

	public double varstat(double memid, String v, String ds)
	{
		return _delegate.varstat(memid, v, ds);
	}

	public double where(double n, String s)
	{
		return _delegate.where(n, s);
	}

	public double clearList(double listid, String recursive)
	{
		return _delegate.clearList(listid, recursive);
	}

	public double compareList(double listid1, double listid2, String c3)
	{
		return _delegate.compareList(listid1, listid2, c3);
	}

	public double copyList(double listid, String name, double numitems)
	{
		return _delegate.copyList(listid, name, numitems);
	}

	public double delnitem(double listid, String name, double index, double num, String c4)
	{
		return _delegate.delnitem(listid, name, index, num, c4);
	}

	/**
	 * Unlike dellist and delnitem, which return a double, delitem forwards as void, so its caller
	 * gets no result value back through the tie.
	 */
	public void delitem(double listid, double index)
	{
		_delegate.delitem(listid, index);
	}

	public double dellist(double key, String c2)
	{
		return _delegate.dellist(key, c2);
	}

	public double envlist(String mem)
	{
		return _delegate.envlist(mem);
	}

	public double fillist(String mem, String name, double categorylist, double keywordlist)
	{
		return _delegate.fillist(mem, name, categorylist, keywordlist);
	}

	public String getlattr(double keywordlist, double categorylist)
	{
		return _delegate.getlattr(keywordlist, categorylist);
	}

	/**
	 * These six arguments reach the delegate in exactly this order. Several share a type:
	 * categorylist and categorylist2 are both double, and c2 and cc are both String. Swapping two
	 * of them at a call site compiles but changes which value the delegate receives.
	 */
	public String getnitemc(double categorylist, String key, double keywordlist, double categorylist2, String c2, String cc)
	{
		return _delegate.getnitemc(categorylist, key, keywordlist, categorylist2, c2, cc);
	}

	public double getnitemn(double categorylist, String key, double keywordlist, double categorylist2, double n, String cc)
	{
		return _delegate.getnitemn(categorylist, key, keywordlist, categorylist2, n, cc);
	}

	public double getniteml(double categorylist, String key2, double keywordlist, double categorylist2, double n, String key3)
	{
		return _delegate.getniteml(categorylist, key2, keywordlist, categorylist2, n, key3);
	}

	public double hasattr(double categorylist, String key, double keywordlist)
	{
		return _delegate.hasattr(categorylist, key, keywordlist);
	}

	public void insertc(double categorylist, String key, double keywordlist, String name)
	{
		_delegate.insertc(categorylist, key, keywordlist, name);
	}

	public void insertl(double categorylist, double keywordlist, double indexlist, String name)
	{
		_delegate.insertl(categorylist, keywordlist, indexlist, name);
	}

	public void insertn(double categorylist, double keywordlist, double keylist, String name)
	{
		_delegate.insertn(categorylist, keywordlist, keylist, name);
	}

	public double lvarlevel(double SAS_handle, String v, double n)
	{
		return _delegate.lvarlevel(SAS_handle, v, n);
	}

	public String nameitem(double categorylist, double keylist)
	{
		return _delegate.nameitem(categorylist, keylist);
	}

	public String renameitem(double categorylist, double key, String newname)
	{
		return _delegate.renameitem(categorylist, key, newname);
	}

	public double nameditem(double categorylist, String name, double keywordlist, double categorylist2, String c2)
	{
		return _delegate.nameditem(categorylist, name, keywordlist, categorylist2, c2);
	}

	public String popc(double categorylist, double keywordlist)
	{
		return _delegate.popc(categorylist, keywordlist);
	}

	public double popl(double categorylist, double keywordlist)
	{
		return _delegate.popl(categorylist, keywordlist);
	}

	public double popn(double categorylist, double keywordlist)
	{
		return _delegate.popn(categorylist, keywordlist);
	}

	public void putlist(double categorylist, String label, double n)
	{
		_delegate.putlist(categorylist, label, n);
	}

	public double savelist(String memname, String listname, double categorylist, double keylist, String uselabel)
	{
		return _delegate.savelist(memname, listname, categorylist, keylist, uselabel);
	}

	public double searchc(double categorylist, String c1, double keywordlist, double categorylist2, String c2, String c3)
	{
		return _delegate.searchc(categorylist, c1, keywordlist, categorylist2, c2, c3);
	}

	public double searchl(double categorylist, double keywordlist, double indexlist, double n)
	{
		return _delegate.searchl(categorylist, keywordlist, indexlist, n);
	}

	public double searchn(double categorylist, double keywordlist, double indexlist, double n)
	{
		return _delegate.searchn(categorylist, keywordlist, indexlist, n);
	}

	public double setlattr(double categorylist, String code, double keywordlist)
	{
		return _delegate.setlattr(categorylist, code, keywordlist);
	}

	/**
	 * The parameter order here is (double, String, String, double, double, String). setniteml and
	 * setnitemn below use (double, double, String, double, double, String) instead. The second
	 * argument therefore has a different type across the three, and call sites must follow each
	 * signature separately.
	 */
	public double setnitemc(double categorylist, String aChar, String mem, double count, double categorylist2, String c2)
	{
		return _delegate.setnitemc(categorylist, aChar, mem, count, categorylist2, c2);
	}

	public double setniteml(double categorylist, double keywordlist, String key, double count, double categorylist2, String c2)
	{
		return _delegate.setniteml(categorylist, keywordlist, key, count, categorylist2, c2);
	}

	public double setnitemn(double categorylist, double keywordlist, String key, double count, double categorylist2, String c2)
	{
		return _delegate.setnitemn(categorylist, keywordlist, key, count, categorylist2, c2);
	}

	public void sortlist(double categorylist, String key, double keywordlist, double indexlist)
	{
		_delegate.sortlist(categorylist, key, keywordlist, indexlist);
	}

	/**
	 * The list contents come back as the delegate's byte array reference, unchanged by the tie.
	 */
	public byte[] getListContents(double categorylist)
	{
		return _delegate.getListContents(categorylist);
	}

	public String dcreate(String v, String code)
	{
		return _delegate.dcreate(v, code);
	}

	public double fappend(double SAS_handle, String ds)
	{
		return _delegate.fappend(SAS_handle, ds);
	}

	public double fcol(double SAS_handle)
	{
		return _delegate.fcol(SAS_handle);
	}

	public double fdelete(String file)
	{
		return _delegate.fdelete(file);
	}

	public double fileref(String v)
	{
		return _delegate.fileref(v);
	}

	public String finfo(double SAS_handle, String what)
	{
		return _delegate.finfo(SAS_handle, what);
	}

	public double fnote(double SAS_handle)
	{
		return _delegate.fnote(SAS_handle);
	}

	public String foptname(double n, double l)
	{
		return _delegate.foptname(n, l);
	}

	public double foptnum(double n)
	{
		return _delegate.foptnum(n);
	}

	public double fpoint(double SAS_handle, double pointervalue)
	{
		return _delegate.fpoint(SAS_handle, pointervalue);
	}

	public double fpos(double SAS_handle, double number)
	{
		return _delegate.fpos(SAS_handle, number);
	}

	public double fput(double filehandle, String ds, double es)
	{
		return _delegate.fput(filehandle, ds, es);
	}

	public double frewind(double SAS_handle)
	{
		return _delegate.frewind(SAS_handle);
	}

	public double frlen(double SAS_handle)
	{
		return _delegate.frlen(SAS_handle);
	}

	public double fsep(double SAS_handle, String v)
	{
		return _delegate.fsep(SAS_handle, v);
	}

	public double fwrite(double SAS_handle, String data)
	{
		return _delegate.fwrite(SAS_handle, data);
	}

	public String pathname(String v)
	{
		return _delegate.pathname(v);
	}

	public double createScl(String def, String sclCode, String target, double ns) 
	{
		return _delegate.createScl(def, sclCode, target, ns);
	}	

	public String sysmsg()
	{
		return _delegate.sysmsg();
	}

	public double sysrc()
	{
		return _delegate.sysrc();
	}

	/**
	 * format and informat have the same (String p, String n) signature and double result. The tie
	 * keeps them as distinct delegate calls, and neither argument is checked here.
	 */
	public double format(String p, String n)
	{
		return _delegate.format(p, n);
	}

	public double informat(String p, String n)
	{
		return _delegate.informat(p, n);
	}

	/**
	 * inputc and putc return a String, inputn returns a double, and putn takes a double as its
	 * first argument. The types decide which delegate method a caller reaches, and the tie
	 * converts nothing between them.
	 */
	public String inputc(String value, String f)
	{
		return _delegate.inputc(value, f);
	}

	public double inputn(String ds, String format)
	{
		return _delegate.inputn(ds, format);
	}

	public String putc(String value, String f)
	{
		return _delegate.putc(value, f);
	}

	public String putn(double p, String num)
	{
		return _delegate.putn(p, num);
	}

	public double copy(String name, String values, String n)
	{
		return _delegate.copy(name, values, n);
	}

	public double delete(String values, String type, String ds, double n)
	{
		return _delegate.delete(values, type, ds, n);
	}

	public double describe(String from, double cc, String name)
	{
		return _delegate.describe(from, cc, name);
	}

	public void put(String out)
	{
		_delegate.put(out);
	}

	public double rename(String name, String values, String ds, String c1, double n, String mem)
	{
		return _delegate.rename(name, values, ds, c1, n, mem);
	}

	public double sasname(String memname)
	{
		return _delegate.sasname(memname);
	}

	/**
	 * Takes no arguments, so the delegate alone decides what this acts on. Afterwards the tie
	 * still holds the same delegate, and any later call is forwarded to it as before.
	 */
	public void SAS_term()
	{
		_delegate.SAS_term();
	}

	/**
	 * The byte array argument is passed to the delegate as the same reference the tie received,
	 * with no copy and no null check.
	 */
	public double APPLY(double listid, String key, byte[] key2)
	{
		return _delegate.APPLY(listid, key, key2);
	}

	public double APPLYINT(double listId, String methodKey, double value)
	{
		return _delegate.APPLYINT(listId, methodKey, value);
	}

	public String ATTRC(double SAS_handle, String option)
	{
		return _delegate.ATTRC(SAS_handle, option);
	}

	public double ATTRN(double SAS_handle, String option)
	{
		return _delegate.ATTRN(SAS_handle, option);
	}

	public double CATNAME(String option1, String catName, String classNames, byte[] listInfoList)
	{
		return _delegate.CATNAME(option1, catName, classNames, listInfoList);
	}

	public double CEXIST(String entry)
	{
		return _delegate.CEXIST(entry);
	}

	public double CLOSE(double SAS_handle)
	{
		return _delegate.CLOSE(SAS_handle);
	}

	public String COMAMID(String ch)
	{
		return _delegate.COMAMID(ch);
	}

	public double CUPDATABLE(String entry)
	{
		return _delegate.CUPDATABLE(entry);
	}

	/**
	 * Takes no arguments. The double returned is whatever the delegate produces, with no
	 * conversion in the tie.
	 */
	public double DATE() {
		return _delegate.DATE();
	}

	public double DCLOSE(double dirID)
	{
		return _delegate.DCLOSE(dirID);
	}

	public String DINFO(double dirID, String infoItem)
	{
		return _delegate.DINFO(dirID, infoItem);
	}

	public double DNUM(double dirID)
	{
		return _delegate.DNUM(dirID);
	}

	public String DOPTNAME(double dirID, double n)
	{
		return _delegate.DOPTNAME(dirID, n);
	}

	public double DOPTNUM(double dirID)
	{
		return _delegate.DOPTNUM(dirID);
	}

	public String DREAD(double dirID, double n)
	{
		return _delegate.DREAD(dirID, n);
	}

	/**
	 * DSID, FILENAME, FOPEN and OPEN all take (String mem, String status) and return a double.
	 * Only the method name tells them apart, so each call must name the operation it needs.
	 */
	public double DSID(String mem, String status)
	{
		return _delegate.DSID(mem, status);
	}
	public String DSNAME(double SAS_handle)
	{
		return _delegate.DSNAME(SAS_handle);
	}
	public double EXIST(String name, String mem)
	{
		return _delegate.EXIST(name, mem);
	}
	public double FCLOSE(double fileHandle)
	{
		return _delegate.FCLOSE(fileHandle);
	}
	public double FETCH(double SAS_handle)
	{
		return _delegate.FETCH(SAS_handle);
	}
	public double FETCHOBS(double SAS_handle, double pointer)
	{
		return _delegate.FETCHOBS(SAS_handle, pointer);
	}
	public String FGET(double fileHandle)
	{
		return _delegate.FGET(fileHandle);
	}

	public double FILENAME(String mem, String status)
	{
		return _delegate.FILENAME(mem, status);
	}	

	public double FOPEN(String mem, String status)
	{
		return _delegate.FOPEN(mem, status);
	}	

	public double FREAD(double fileHandle)
	{
		return _delegate.FREAD(fileHandle);
	}
	public String GETENTRYDESCRIPTION(String description)
	{
		return _delegate.GETENTRYDESCRIPTION(description);
	}
	/**
	 * The GETITEM operations take a byte array as the first argument and a double as the second,
	 * while the lowercase list operations above take doubles for their list arguments. In both
	 * cases the tie forwards the values untouched.
	 */
	public String GETITEMC(byte[] key, double key2)
	{
		return _delegate.GETITEMC(key, key2);
	}
	public  byte[] GETITEML(byte[] key, double key2)
	{
		return _delegate.GETITEML(key, key2);
	}
	public double GETITEMN(byte[] key, double key2)
	{
		return _delegate.GETITEMN(key, key2);
	}
	/**
	 * GETVARC and GETVARN share the parameters (double key, double fileHandle). The first returns
	 * a String and the second a double, each taken straight from the delegate.
	 */
	public String GETVARC(double key, double fileHandle)
	{
		return _delegate.GETVARC(key, fileHandle);
	}
	public double GETVARN(double key, double fileHandle)
	{
		return _delegate.GETVARN(key, fileHandle);
	}
	public String ITEMTYPE(double key, double fileHandle)
	{
		return _delegate.ITEMTYPE(key, fileHandle);
	}
	public double LISTLEN(byte[] key)
	{
		return _delegate.LISTLEN(key);
	}
	public double MAKELIST()
	{
		return _delegate.MAKELIST();
	}
	public double NEWOBJ(String description)
	{
		return _delegate.NEWOBJ(description);
	}

	public double OPEN(String mem, String status)
	{
		return _delegate.OPEN(mem,status);
	}	

	/**
	 * The SETITEM operations are void and pass their byte array arguments on as the same
	 * references. Any change to those arrays happens in the delegate, not here.
	 */
	public void SETITEMC(byte[] key, String mem, double count)
	{
		_delegate.SETITEMC(key, mem, count);
	}

	public void SETITEML(byte[] key, byte[] mem, double count)
	{
		_delegate.SETITEML(key, mem, count);
	}

	public void SETITEMN(byte[] key, double count, double n)
	{
		_delegate.SETITEMN(key, count, n);
	}

	/**
	 * SUBCONT, SUBMIT and SUBIMM each take a single String and return nothing. The text reaches
	 * its delegate method exactly as received, with no trimming or checking.
	 */
	public void SUBCONT(String text)
	{
		_delegate.SUBCONT(text);
	}

	public void SUBMIT(String text)
	{
		_delegate.SUBMIT(text);
	}

	public double TIME()
	{
		return _delegate.TIME();
	}

	public void SUBIMM(String text)
	{
		_delegate.SUBIMM(text);
	}

	public double VARLEN(double SAS_handle, double varnum)
	{
		return _delegate.VARLEN(SAS_handle, varnum);
	}

	public String VARNAME(double SAS_handle, double varnum)
	{
		return _delegate.VARNAME(SAS_handle, varnum);
	}

	public double VARNUM(double SAS_handle, String varname)
	{
		return _delegate.VARNUM(SAS_handle, varname);
	}

	public String VARTYPE(double SAS_handle, double n)
	{
		return _delegate.VARTYPE(SAS_handle, n);
	}
	/**
	 * FILEEXIST and FEXIST both take a String filename and return a double. They are forwarded to
	 * separate delegate methods, and the tie does not relate one to the other.
	 */
	public double FILEEXIST(String filename)
	{
		return _delegate.FILEEXIST(filename);
	}
	public double FEXIST(String filename)
	{
		return _delegate.FEXIST(filename);
	}
	public double SEARCH(String catname)
	{
		return _delegate.SEARCH(catname);
	}
	public String SEARCHPATH(String library, double catalog)
	{
		return _delegate.SEARCHPATH(library, catalog);
	}
	public double SYSTEM(String command)
	{
		return _delegate.SYSTEM(command);
	}
	/**
	 * All five arguments go to the delegate in the declared order. Four of them are doubles, so an
	 * argument placed in the wrong position still compiles.
	 */
	public double MOPEN(double des1, String var, double miss, double recfm, double lrecl)
	{
		return _delegate.MOPEN(des1, var, miss, recfm, lrecl);
	}

	public String SYMGET(String macrovar)
	{
		return _delegate.SYMGET(macrovar);
	}

	public double SYMGETN(String macrovar)
	{
		return _delegate.SYMGETN(macrovar);
	}

	/**
	 * SYMPUT and SYMPUTN are void and differ in the type of value, String versus double. SYMGET
	 * and SYMGETN above return those same two types.
	 */
	public void SYMPUT(String macrovar, String value)
	{
		_delegate.SYMPUT(macrovar, value);
	}

	public void SYMPUTN(String macrovar, double value)
	{
		_delegate.SYMPUTN(macrovar, value);
	}
	public double INSTANCE(double handle, double methodIndex)
	{
		return _delegate.INSTANCE(handle, methodIndex);
	}
	public double LOADCLASS(String name)
	{
		return _delegate.LOADCLASS(name);
	}
	public double LOADRES(String name)
	{
		return _delegate.LOADRES(name);
	}
	public String OPTGETC(String name)
	{
		return _delegate.OPTGETC(name);
	}
	public double OPTGETN(String name)
	{
		return _delegate.OPTGETN(name);
	}
	public void OPTSETC(String name, String value)
	{
		_delegate.OPTSETC(name, value);
	}
	/**
	 * OPTSETN takes its value as a String, just like OPTSETC, so both forward text. How the value
	 * is interpreted is left entirely to the delegate.
	 */
	public void OPTSETN(String name, String value)
	{
		_delegate.OPTSETN(name, value);
	}

	/**
	 * PUTVARC takes a String value and forwards it as void. The lowercase putvarn above takes a
	 * double value for the same kind of handle and variable-number pair.
	 */
	public void PUTVARC(double handle, double varnum, String value)
	{
		_delegate.PUTVARC(handle, varnum, value);
	}
	public double DOPEN(String filename)
	{
		return _delegate.DOPEN(filename);
	}
	/**
	 * Returns the delegate's byte array reference for the given dirID, unchanged by the tie.
	 */
	public byte[] FRLIST(double dirID)
	{
		return _delegate.FRLIST(dirID);
	}
	//fields

	private SclfuncsInterfaceOperations _delegate = null;
	/**
	 * _poa is set only by the two-argument constructor and read only by _default_POA. There is no
	 * setter, so it keeps its construction-time value for the life of the servant.
	 */
	private POA _poa = null;

}
