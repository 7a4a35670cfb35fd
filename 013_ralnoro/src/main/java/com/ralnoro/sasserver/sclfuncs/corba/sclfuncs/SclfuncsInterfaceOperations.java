/*
 * Declares a flat contract of data-set, list, file, catalog, macro-variable and option operations,
 * with no state or logic of its own. Handles cross it only as double values: opener methods such
 * as OPEN, DSID, FOPEN, DOPEN and MAKELIST return a double, the same type later calls take as
 * their dsid or index argument, so a result can be passed straight back in. Some list methods
 * instead carry a whole list as a byte array. Parameterless methods such as sysrc and sysmsg can
 * only report state the implementation keeps between calls.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

/**
 * Interface methods are implicitly public and abstract, so the public modifiers below change
 * nothing, and an implementing class must supply every method declared here.
 */
public interface SclfuncsInterfaceOperations
{
  /**
   * The data-set methods that start here take a double dsid first. Integer handles and variable
   * numbers therefore travel as doubles throughout.
   */
  public double append(double dsid, String name);
  public double curobs(double dsid);
  public double delobs(double dsid);
  public double dropnote(double dsid, double varnum);
  public String getvarf(double dsid, double varnum);
  public String ivarlist(double dsid, String macroName);
  public double iccreate(double dsid, java.lang.String name, String type, String varList, String icOption, String refInfo, String message);
  public double icdelete(double dsid, String icName);
  /**
   * One of the few methods here that return raw bytes instead of a scalar or string, so the caller
   * has to decode the result.
   */
  public byte[] icdescribe(double dsid);
  public double icreate(double dsid, String name, String type, String length);
  public String ictype(double dsid, String icName);
  public String icvalue(double dsid, String icName);
  public double idelete(double dsid, String indexName);
  public double initrow(double dsid);
  public String ioption(double dsid, String option);
  public String isindex(double dsid, String varName);
  public double keycount(double dsid);
  public double libname(String libName, String engine, String physicalName, String options);
  public double libref(String libref);
  public double locatec(double dsid, double varnum, String value, String sortOrder, String direction);
  public double locaten(double dsid, double varnum, double value, String sortOrder, String direction);
  public double lock(String member, String action);
  public double modvar(double dsid, String varName, String name, String informat, String format, String label);
  /**
   * Returns void and takes no handle, so the signature gives the caller no status code for this
   * call.
   */
  public void newTable(String tableName, String sources, double fileCount);
  public double newVar(double dsid, String name, String type, double length, String format, String informat, String label);
  public double note(double dsid);
  public double point(double dsid, double operation);
  /**
   * Returns void, unlike most setters here, so a caller gets no status value back from it.
   */
  public void putvarn(double dsid, double varnum, double value);
  public double rewind(double dsid);
  public double setkey(double dsid, String name, String direction, String type, double noset);
  public double unlock(double dsid);
  public double update(double dsid);
  public String varfmt(double dsid, double varnum);
  public String varinfmt(double dsid, double varnum);
  public String varlabel(double dsid, double varnum);
  /**
   * The only method in the interface that returns a String array.
   */
  public String[] varlevel(double dsid, String varName);
  public double varstat(double dsid, String varList, String statistic);
  public double where(double dsid, String expression);
  /**
   * The list methods that start here address a list by a double index rather than by the byte
   * array form used by GETITEMC and SETITEMC further down.
   */
  public double clearList(double index, String option);
  public double compareList(double lowindex, double highindex, String operator);
  public double copyList(double source, String option, double destination);
  public double delnitem(double index, String name, double offset, double levels, String forceup);
  /**
   * Returns void, while delnitem above returns a double, so only the named form gives the caller a
   * result value.
   */
  public void delitem(double index, double levels);
  public double dellist(double index, String path);
  public double envlist(String type);
  public double fillist(String path, String unit, double concurrent, double options);
  public String getlattr(double index, double attrType);
  public String getnitemc(double index, String name, double offset, double levels, String defaultValue, String forceup);
  public double getnitemn(double index, String name, double offset, double levels, double defaultValue, String forceup);
  /**
   * Reads a sublist item as a double, consistent with insertl and setniteml, where a nested list
   * is also passed by its numeric index.
   */
  public double getniteml(double index, String name, double offset, double levels, double defaultValue, String forceup);
  public double hasattr(double index, String name, double type);
  public void insertc(double index, String value, double position, String name);
  public void insertl(double index, double value, double position, String name);
  public void insertn(double index, double value, double position, String name);
  public double lvarlevel(double index, String varName, double levels);
  public String nameitem(double index, double position);
  public String renameitem(double index, double position, String newName);
  public double nameditem(double index, String name, double offset, double levels, String forceup);
  public String popc(double index, double position);
  public double popl(double index, double position);
  public double popn(double index, double position);
  public void putlist(double index, String label, double indent);
  public double savelist(String type, String name, double index, double attr, String description);
  public double searchc(double index, String value, double offset, double levels, String ignoreCase, String prefix);
  public double searchl(double index, double value, double offset, double levels);
  public double searchn(double index, double value, double offset, double levels);
  public double setlattr(double index, String name, double value);
  public double setnitemc(double index, String value, String name, double offset, double levels, String forceup);
  public double setniteml(double index, double value, String name, double offset, double levels, String forceup);
  public double setnitemn(double index, double value, String name, double offset, double levels, String forceup);
  public void sortlist(double index, String order, double field, double length);
  /**
   * Returns list contents as bytes. This bridges the index-based list methods and the
   * byte-array-based GETITEM and SETITEM family.
   */
  public byte[] getListContents(double index);
  /**
   * The file and directory methods that start here take a double index returned by an opener,
   * except those that take a name or path string.
   */
  public String dcreate(String path, String name);
  public double fappend(double index, String name);
  public double fcol(double index);
  public double fdelete(String name);
  public double fileref(String name);
  public String finfo(double index, String type);
  public double fnote(double index);
  public String foptname(double index, double level);
  public double foptnum(double index);
  public double fpoint(double index, double length);
  public double fpos(double index, double value);
  public double fput(double index, String name, double value);
  public double frewind(double index);
  public double frlen(double index);
  public double fsep(double index, String name);
  public double fwrite(double index, String value);
  public String pathname(String name);
  public double createScl(String name, String libraryRef, String catalogName, double sourceOnly);
  /**
   * Takes no arguments, so the message it returns comes from state held across calls, paired with
   * sysrc below.
   */
  public String sysmsg();
  public double sysrc();
  public double format(String catalogName, String name);
  public double informat(String catalogName, String name);
  public String inputc(String value, String sep);
  public double inputn(String value, String sep);
  public String putc(String value, String name);
  public String putn(double value, String format);
  public double copy(String name, String newName, String type);
  public double delete(String name, String type, String password, double generation);
  public double describe(String name, double index, String type);
  public void put(String value);
  public double rename(String name, String newName, String type, String password, double generation, String option);
  public double sasname(String name);
  public void SAS_term();
  /**
   * APPLY passes its value as a byte array, while APPLYINT passes a double.
   */
  public double APPLY(double cmdOwner, String name, byte[] value);
  public double APPLYINT(double cmdOwner, String method, double value);
  public String ATTRC(double dsid, String param);
  public double ATTRN(double dsid, String name);
  /**
   * The dsid parameter here is a String, unlike the double dsid used by most methods.
   */
  public double CATNAME(String catalog, String dsid, String readOnly, byte[] info);
  public double CEXIST(String dsid);
  public double CLOSE(double dsid);
  public String COMAMID(String name);
  public double CUPDATABLE(String name);
  public double DATE();
  public double DCLOSE(double dsid);
  public String DINFO(double dsid, String name);
  public double DNUM(double dsid);
  public String DOPTNAME(double dsid, double index);
  public double DOPTNUM(double dsid);
  public String DREAD(double dsid, double value);
  /**
   * Takes a String and returns a double, so its result has the same type as the dsid arguments
   * elsewhere.
   */
  public double DSID(String dsid, String options);
  public String DSNAME(double dsid);
  public double EXIST(String name, String options);
  public double FCLOSE(double dsid);
  public double FETCH(double dsid);
  public double FETCHOBS(double dsid, double obs);
  /**
   * java.lang.String is the same type as the plain String used elsewhere, so the qualified
   * spelling does not change the signature.
   */
  public java.lang.String FGET(double dsid);
  public double FILENAME(java.lang.String fileRef, java.lang.String fileName);
  public double FOPEN(String name, String mode);
  public double FREAD(double dsid);
  public String GETENTRYDESCRIPTION(String name);
  /**
   * GETITEMC, GETITEML and GETITEMN take the list itself as bytes plus a double position. GETITEML
   * returns bytes, so a nested list it yields can be fed back into these methods.
   */
  public String GETITEMC(byte[] list, double index);
  public byte[] GETITEML(byte[] list, double index);
  public double GETITEMN(byte[] list, double index);
  public String GETVARC(double dsid, double varnum);
  public double GETVARN(double dsid, double varnum);
  public String ITEMTYPE(double index1, double index2);
  /**
   * Takes the list as bytes, unlike the index-based list methods above.
   */
  public double LISTLEN(byte[] list);
  public double MAKELIST();
  public double NEWOBJ(String name);
  public double OPEN(String table, String options);
  /**
   * SETITEMC, SETITEML and SETITEMN return void and take the list as bytes, so a caller gets no
   * status and no updated list back through the signature.
   */
  public void SETITEMC(byte[] list, String name, double index);
  public void SETITEML(byte[] list, byte[] name, double index);
  public void SETITEMN(byte[] list, double name, double index);
  /**
   * SUBCONT, SUBIMM and SUBMIT all take one command string and return void.
   */
  public void SUBCONT(String command);
  public void SUBIMM(java.lang.String command);
  public void SUBMIT(java.lang.String command);
  public double TIME();
  public double VARLEN(double dsid, double varnum);
  public String VARNAME(double dsid, double varnum);
  public double VARNUM(double dsid, String name);
  public String VARTYPE(double dsid, double varnum);
  /**
   * FILEEXIST, FEXIST and SEARCH each take a single string and return a double.
   */
  public double FILEEXIST(String table);
  public double FEXIST(String name);
  public double SEARCH(String table);
  public String SEARCHPATH(String table, double options);
  public double SYSTEM(String table);
  public double MOPEN(double dsid, String table, double varnum, double length, double unused);
  /**
   * SYMGET returns a String and SYMGETN returns a double for the same kind of name argument, so
   * the caller picks the method by the value type it wants.
   */
  public String SYMGET(String table);
  public double SYMGETN(String table);
  public void SYMPUT(String varnum, String value);
  public void SYMPUTN(String name, double value);
  public double INSTANCE(double dsid, double unused);
  public double LOADCLASS(String local);
  public double LOADRES(String local);
  /**
   * OPTGETC returns a String and OPTGETN returns a double, each taking only an option name.
   */
  public String OPTGETC(String option);
  public double OPTGETN(String option);
  public void OPTSETC(String option, String value);
  public void OPTSETN(String option, String value);
  public void PUTVARC(double dsid, double varnum, String value);
  public double DOPEN(String path);
  /**
   * Returns bytes for a double argument, matching the byte-array list form used by the GETITEM and
   * SETITEM methods.
   */
  public byte[] FRLIST(double value);
}
