/*
 * Forwards every operation of this interface to one SclfuncsInterfaceOperations object given to
 * the constructor, so that object does the real work while this class supplies the
 * _SclfuncsInterfaceImplBase subtype. The only state is the _delegate reference. Each method reads
 * it and calls the delegate method of the same name with its arguments in the order received. It
 * then returns the delegate's result unchanged, or nothing for void methods. No method validates,
 * converts, caches or catches, so any exception the delegate throws reaches the caller as is, and
 * a null delegate makes every call throw NullPointerException.
 */
package com.ralnoro.sasserver.sclfuncs.corba.sclfuncs;

public class _tie_SclfuncsInterface extends _SclfuncsInterfaceImplBase
{

	/**
	 * Stores the delegate reference without checking it. The field's own "= null" initializer runs
	 * before this constructor body, so the argument passed here is what the field finally holds.
	 * Passing null still builds an object, but then every forwarding method fails with
	 * NullPointerException on its first use.
	 */
	public _tie_SclfuncsInterface(SclfuncsInterfaceOperations delegate )
        {
                this._delegate = delegate;
        }

	/**
	 * Returns the delegate's double unmodified. Like every numeric id in this class, tableID is a
	 * double and is handed on without rounding, so a caller passing 2.5 makes the delegate see
	 * 2.5, not 2.
	 */
	@Override
        public double append(double tableID, String option)
        {
                return _delegate.append(tableID, option);
        } // append

	@Override
        public double curobs(double tableID)
        {
                return _delegate.curobs(tableID);
        } // curobs

	@Override
        public double delobs(double tableID)
        {
                return _delegate.delobs(tableID);
        } // delobs

	/**
	 * Both arguments are doubles and go through as tableID then noteID. Because they share a type,
	 * swapping them here would still compile, so argument order in these wrappers has to be
	 * checked by eye against the delegate's signature.
	 */
	@Override
        public double dropnote(double tableID, double noteID)
        {
                return _delegate.dropnote(tableID, noteID);
        } // dropnote

	@Override
        public String getvarf(double tableID, double colNum)
        {
                return _delegate.getvarf(tableID, colNum);
        } // getvarf

	@Override
        public String ivarlist(double tableID, String keyname)
        {
                return _delegate.ivarlist(tableID, keyname);
        } // ivarlist

	/**
	 * The seven arguments go through in the order received. The last six are all Strings, so a
	 * reordering mistake here would compile without any warning and silently hand values to the
	 * wrong delegate parameters.
	 */
	@Override
        public double iccreate(double tableID, String icname, String ictype,
                String icvalue, String foriegn1, String foriegn2, String foriegn3)
        {
                return _delegate.iccreate(tableID, icname, ictype, icvalue,
                                foriegn1, foriegn2, foriegn3);
        } // iccreate

	@Override
        public double icdelete(double tableID, String icname)
        {
                return _delegate.icdelete(tableID, icname);
        } // icdelete

        public byte[] icdescribe(double tableID)
        {
               return _delegate.icdescribe(tableID);
        } // icdescribe

	@Override
        public double icreate(double tableID, String keyname, String colnames,
                String options)
        {
                return _delegate.icreate(tableID, keyname, colnames, options);
        } // icreate

	@Override
        public String ictype(double tableID, String icname)
        {
                return _delegate.ictype(tableID, icname);
        } // ictype

	@Override
        public String icvalue(double tableID, String icname)
        {
                return _delegate.icvalue(tableID, icname);
        } // icvalue

	@Override
        public double idelete(double tableID, String keyname)
        {
                return _delegate.idelete(tableID, keyname);
        } // idelete

	@Override
        public double initrow(double tableID)
        {
                return _delegate.initrow(tableID);
        } // initrow

	@Override
        public String ioption(double tableID, String keyname)
{
                return _delegate.ioption(tableID, keyname);
        } // ioption

	@Override
        public String isindex(double tableID, String colName)
        {
                return _delegate.isindex(tableID, colName);
        } // isindex

	@Override
        public double keycount(double tableID)
        {
                return _delegate.keycount(tableID);
        } // keycount

	/**
	 * One of the few table-area methods that takes no tableID. All four String arguments are
	 * forwarded in the same order and are neither trimmed nor checked for null.
	 */
	@Override
        public double libname(String libref, String physname, String engine,
                String options)
        {
                return _delegate.libname(libref, physname, engine, options);
        } // libname

	@Override
        public double libref(String name)
        {
                return _delegate.libref(name);
        } // libref

	/**
	 * Differs from locaten below only in the third parameter, which is a String value here and a
	 * double numval there. Both pass their sort and dir strings unchanged.
	 */
	@Override
        public double locatec(double tableID, double colNum, String value,
                String sort, String dir)
        {
                return _delegate.locatec(tableID, colNum, value, sort, dir);
        } // locatec

	@Override
        public double locaten(double tableID, double colNum, double numval,
                String sort, String dir)
        {
                return _delegate.locaten(tableID, colNum, numval, sort, dir);
        } // locaten

	@Override
        public double lock(String member, String action)
        {
                return _delegate.lock(member, action);
        } // lock

	@Override
        public double modvar(double tableID, String colName, String newname,
                String label, String form, String informat)
        {
                return _delegate.modvar(tableID, colName, newname, label, form,
                                informat);
        } // modvar

	/**
	 * Declared void, so the caller gets no status value from this wrapper. A failure can only
	 * reach the caller as an exception thrown by the delegate.
	 */
	@Override
        public void newTable(String tabname, String modname, double numrows)
        {
                _delegate.newTable(tabname, modname, numrows);
        } // newTable

	@Override
        public double newVar(double tableID, String colName, String type,
                double len, String label, String format, String informat)
        {
                return _delegate.newVar(tableID, colName, type, len, label,
                                format, informat);
        } // newVar

	@Override
        public double note(double tableID)
        {
                return _delegate.note(tableID);
        } // note

	@Override
        public double point(double tableID, double noteID)
        {
                return _delegate.point(tableID, noteID);
        } // point

	/**
	 * Lowercase putvarn takes a numeric value, while the uppercase PUTVARC further down takes a
	 * String. Both coexist and forward to differently named delegate methods, so their names are
	 * not interchangeable.
	 */
	@Override
        public void putvarn(double tableID, double colNum, double numval)
        {
                _delegate.putvarn(tableID, colNum, numval);
        } // putvarn

	@Override
        public double rewind(double tableID)
        {
                return _delegate.rewind(tableID);
        } // rewind

	/**
	 * The five arguments go through unchanged. The trailing listID is a double like tableID, so
	 * these two are another pair that would compile if swapped.
	 */
	@Override
        public double setkey(double tableID, String keyname, String cond,
                String scrolopt, double listID)
        {
                return _delegate.setkey(tableID, keyname, cond, scrolopt, listID);
        } // setkey

	@Override
        public double unlock(double tableID)
        {
                return _delegate.unlock(tableID);
        } // unlock

	@Override
        public double update(double tableID)
        {
                return _delegate.update(tableID);
        } // update

	@Override
        public String varfmt(double tableID, double colNum)
        {
                return _delegate.varfmt(tableID, colNum);
        } // varfmt

	@Override
        public String varinfmt(double tableID, double colNum)
        {
                return _delegate.varinfmt(tableID, colNum);
        } // varinfmt

	@Override
        public String varlabel(double tableID, double colNum)
        {
                return _delegate.varlabel(tableID, colNum);
        } // varlabel

	/**
	 * Returns the String array the delegate produces as the same reference. Nothing here copies it
	 * or replaces a null result with an empty array.
	 */
	@Override
        public String[] varlevel(double tableID, String colName)
        {
                return _delegate.varlevel(tableID, colName);
        } // varlevel

	@Override
        public double varstat(double tableID, String colName, String stat)
        {
                return _delegate.varstat(tableID, colName, stat);
        } // varstat

	@Override
        public double where(double tableID, String clause)
        {
                return _delegate.where(tableID, clause);
        } // where

	/**
	 * List methods from here on take a double listID in place of tableID, and they forward it
	 * without rounding in the same way.
	 */
	@Override
        public double clearList(double listID, String recurse)
        {
                return _delegate.clearList(listID, recurse);
        } // clearList

	@Override
        public double compareList(double listid1, double listid2, String options)
        {
                return _delegate.compareList(listid1, listid2, options);
        } // compareList

	@Override
        public double copyList(double listID, String options, double targetList)
        {
        	return _delegate.copyList(listID, options, targetList);
        } // copyList

	/**
	 * Returns a double, whereas delitem just below is void. Callers of delitem therefore get no
	 * return value and learn of failure only through exceptions.
	 */
	@Override
        public double delnitem(double listID, String name, double occurrence,
                double startIndex, String caseInsensitive)
        {
                return _delegate.delnitem(listID, name, occurrence, startIndex,
                                caseInsensitive);
        } // delnitem

	@Override
        public void delitem(double listID, double index)
        {
                _delegate.delitem(listID, index);
        } // delitem

	@Override
        public double dellist(double listID, String recursive)
        {
                return _delegate.dellist(listID, recursive);
        } // dellist

	@Override
        public double envlist(String envListType)
        {
                return _delegate.envlist(envListType);
        } // envlist

	/**
	 * The four arguments keep their order, String type and source first, then the two list ids,
	 * both doubles.
	 */
	@Override
        public double fillist(String type,
                              String SAS_source,
                              double listID,
                              double attrListid)
        {
                return _delegate.fillist(type, SAS_source, listID, attrListid);
        } // fillist

	@Override
        public String getlattr(double listID, double index)
        {
                return _delegate.getlattr(listID, index);
        } // getlattr

	/**
	 * Returns a String. It is one of three siblings that differ in the type of the default value
	 * and of the result: getnitemc uses a String default and returns a String, while getnitemn and
	 * getniteml both use a double default and return a double.
	 */
	@Override
        public String getnitemc(double listID,
                                String name,
                                double occurrence,
                                double startIndex,
                                String SAS_defaultValue,
                                String force)
        {
                return _delegate.getnitemc(listID, name, occurrence, startIndex,
                                SAS_defaultValue, force);
        } // getnitemc

	@Override
        public double getnitemn(double listID,
                                String name,
                                double occurrence,
                                double startIndex,
                                double SAS_defaultValue,
                                String force)
        {
                return _delegate.getnitemn(listID, name, occurrence, startIndex,
                                SAS_defaultValue, force);
        } // getnitemn

	@Override
        public double getniteml(double listID,
                                String name,
                                double occurrence,
                                double startIndex,
                                double SAS_defaultValue,
                                String force)
        {
                return _delegate.getniteml(listID, name, occurrence, startIndex,
                                SAS_defaultValue, force);
        } // getniteml

	@Override
        public double hasattr(double listID, String SAS_attribute, double index)
        {
                return _delegate.hasattr(listID, SAS_attribute, index);
        } // hasattr

	/**
	 * Void. Among insertc, insertl and insertn, only the second argument's type differs (String,
	 * double sublistID or double nvalue), and all three end with index and name in that order.
	 */
	@Override
        public void insertc(double listID, String cvalue, double index, String name)
        {
                _delegate.insertc(listID, cvalue, index, name);
        } // insertc

	@Override
        public void insertl(double listID, double sublistID, double index, String name)
        {
                _delegate.insertl(listID, sublistID, index, name);
        } // insertl

	@Override
        public void insertn(double listID, double nvalue, double index, String name)
        {
                 _delegate.insertn(listID, nvalue, index, name);
        } // insertn

	@Override
        public double lvarlevel(double tableID, String colName, double listID)
        {
                return _delegate.lvarlevel(tableID, colName, listID);
        } // lvarlevel

	@Override
        public String nameitem(double listID, double index)
        {
                return _delegate.nameitem(listID, index);
        } // nameitem
        
        /**
         * Passes index before newname, mirroring the parameter order, and returns whatever String
         * the delegate gives back, including null if the delegate returns null.
         */
        @Override
        public String renameitem(double listID, double index,String newname)
        {
                return _delegate.renameitem(listID, index, newname);
        } // renameitem

	@Override
        public double nameditem(double listID,
                                String name,
                                double occurrence,
                                double startIndex,
                                String force)
        {
                return _delegate.nameditem(listID, name, occurrence, startIndex,
                                force);
        } // nameditem

	@Override
        public String popc(double listID, double index)
        {
                return _delegate.popc(listID, index);
        } // popc

	@Override
        public double popl(double listID, double index)
        {
                return _delegate.popl(listID, index);
        } // popl

	@Override
        public double popn(double listID, double index)
        {
                return _delegate.popn(listID, index);
        } // popn

	@Override
        public void putlist(double listID, String label, double indent)
        {
                _delegate.putlist(listID, label, indent);
        } // putlist

	/**
	 * Five arguments forwarded in order: type, target, sourceListId, attrListid, desc. Two
	 * adjacent doubles sit in the middle, so a swap between them would compile.
	 */
	@Override
        public double savelist(String type, String target, double sourceListId, double attrListid, String desc)
        {
                return _delegate.savelist(type, target,sourceListId, attrListid,desc );
        } // savelist

	/**
	 * searchc, searchl and searchn share listID, occurrence and startIndex. Only searchc carries
	 * the extra ignoreCase and prefix Strings, and each of them is forwarded verbatim.
	 */
	@Override
        public double searchc(double listID,
                              String cvalue,
                              double occurrence,
                              double startIndex,
                              String ignoreCase,
                              String prefix)
        {
                return _delegate.searchc(listID, cvalue, occurrence, startIndex,
                                ignoreCase, prefix);
        } // searchc

	@Override
        public double searchl(double listID,
                              double sublistID,
                              double occurrence,
                              double startIndex)
        {
                return _delegate.searchl(listID, sublistID, occurrence,
                                startIndex);
        } // searchl

	@Override
        public double searchn(double listID,
                              double nvalue,
                              double occurrence,
                              double startIndex)
        {
                return _delegate.searchn(listID, nvalue, occurrence, startIndex);
        } // searchn

	@Override
        public double setlattr(double listID, String attributes, double index)
        {
                return _delegate.setlattr(listID, attributes, index);
        } // setlattr

	/**
	 * In the setnitem family the value comes second and the name third, the reverse of the
	 * getnitem family, where the name comes second. The wrappers keep each order exactly as
	 * declared.
	 */
	@Override
        public double setnitemc(double listID,
                                String cvalue,
                                String name,
                                double occurrence,
                                double startIndex,
                                String force)
        {
                return _delegate.setnitemc(listID, cvalue, name, occurrence,
                                startIndex, force);
        } // setnitemc

	@Override
        public double setniteml(double listID,
                                double sublistID,
                                String name,
                                double occurrence,
                                double startIndex,
                                String force)
        {
                return _delegate.setniteml(listID, sublistID, name, occurrence,
                                startIndex, force);
        } // setniteml

	@Override
        public double setnitemn(double listID,
                                double nvalue,
                                String name,
                                double occurrence,
                                double startIndex,
                                String force)
        {
                return _delegate.setnitemn(listID, nvalue, name, occurrence,
                                startIndex, force);
        } // setnitemn

	/**
	 * Void, with startIndex and numItems both doubles and passed without any range check, so
	 * limits such as zero or negative counts are enforced, if at all, only by the delegate.
	 */
	@Override
        public void sortlist(double listID,
                             String options,
                             double startIndex,
                             double numItems)
        {
                _delegate.sortlist(listID, options, startIndex, numItems);
        } // sortlist

        public byte[] getListContents(double listID)
        {
               return _delegate.getListContents(listID);
        } // getListContents

	/**
	 * File and directory forwarding starts here. Ids are named fileid or dirId but are plain
	 * doubles, just like table and list ids.
	 */
	@Override
   public String dcreate(String dirName, String parentDir)
   {
      return _delegate.dcreate(dirName, parentDir);
   } // dcreate

	@Override
   public double fappend(double fileid, String cc)
   {
      return _delegate.fappend(fileid, cc);
   } // fappend

	@Override
   public double fcol(double fileid)
   {
      return _delegate.fcol(fileid);
   } // fcol

	@Override
   public double fdelete(String fileref)
   {
      return _delegate.fdelete(fileref);
   } // fdelete

	@Override
   public double fileref(String fileref)
   {
      return _delegate.fileref(fileref);
   } // fileref

	@Override
   public String finfo(double fileid, String infoItem)
   {
      return _delegate.finfo(fileid, infoItem);
   } // finfo

	@Override
   public double fnote(double fileid)
   {
      return _delegate.fnote(fileid);
   } // fnote

	@Override
   public String foptname(double fileid, double itemnum)
   {
      return _delegate.foptname(fileid, itemnum);
   } // foptname

	@Override
   public double foptnum(double fileid)
   {
      return _delegate.foptnum(fileid);
   } // foptnum

	@Override
   public double fpoint(double fileid, double noteID)
   {
      return _delegate.fpoint(fileid, noteID);
   } // fpoint

	@Override
   public double fpos(double fileid, double colNum)
   {
      return _delegate.fpos(fileid, colNum);
   } // fpos

	/**
	 * Forwards length as a double alongside value. No comparison with value.length() is made here,
	 * so any mismatch between them is left for the delegate to handle.
	 */
	@Override
   public double fput(double fileid, String value, double length)
   {
      return _delegate.fput(fileid, value, length);
   } // fput

	@Override
   public double frewind(double fileid)
   {
      return _delegate.frewind(fileid);
   } // frewind

	@Override
   public double frlen(double fileid)
   {
      return _delegate.frlen(fileid);
   } // frlen

	@Override
   public double fsep(double fileid, String delimiter)
   {
      return _delegate.fsep(fileid, delimiter);
   } // fsep

	@Override
   public double fwrite(double fileid, String cc)
   {
      return _delegate.fwrite(fileid, cc);
   } // fwrite

	@Override
   public String pathname(String fileref)
   {
      return _delegate.pathname(fileref);
   } // pathname

	/**
	 * Forwards the arguments in declared order with proxy last. It returns the delegate's double
	 * and adds no handling of its own.
	 */
	@Override
  public double createScl( String entryName, String sclEntry, String desc, double proxy){
		return _delegate.createScl(entryName, sclEntry, desc ,proxy);
	}

	/**
	 * Takes no arguments, as does sysrc below, so what either returns depends only on the
	 * delegate's own state and not on anything held in this class.
	 */
	@Override
  public String sysmsg() {
     return _delegate.sysmsg();
  } // sysmsg

	@Override
  public double sysrc() {
     return _delegate.sysrc();
  } // sysrc

	@Override
    public double format(String format, String type)
    {
      return _delegate.format(format, type);
    }// format

	@Override
      public double informat(String informat, String type)
      {
        return _delegate.informat(informat, type);
      }// informat

	@Override
      public String inputc(String input, String charInformat)
      {
        return _delegate.inputc(input, charInformat);
      }// inputc

	@Override
      public double inputn(String input, String numInformat)
      {
        return _delegate.inputn(input, numInformat);
      }// inputn

	@Override
      public String putc(String cvalue, String format)
      {
        return _delegate.putc(cvalue, format);
      }// putc

	@Override
      public String putn(double nvalue, String format)
      {
        return _delegate.putn(nvalue, format);
      }// putn

	@Override
      public double copy(String oldName, String newname, String type)
      {
        return _delegate.copy(oldName, newname, type);
      }// copy

	/**
	 * Forwards the password string and the double gen exactly as received. This class neither
	 * stores, logs nor inspects either value.
	 */
	@Override
      public double delete (String name, String type, String password, double gen)
      {
        return _delegate.delete(name, type, password, gen);
      }// delete

	@Override
      public double describe(String sourceName, double listID, String type)
      {
        return _delegate.describe(sourceName,listID,type);
      }// describe

	@Override
      public void put(String text)
      {
       _delegate.put(text);
      }//put

	@Override
      public double rename(String oldName, String newname, String type, String desc,double gen, String password)
      {
       	return _delegate.rename(oldName, newname, type, desc, gen, password);
      }//rename

	@Override
      public double sasname(String name)
      {
        return _delegate.sasname(name);
      }// sasname

	/**
	 * Void and argument-free. This class keeps its delegate reference afterwards and does not
	 * block later calls, so whether calls after this one succeed depends entirely on the delegate.
	 */
	@Override
        public void SAS_term()
        {
            _delegate.SAS_term();
        } // SAS_term

	/**
	 * APPLY and APPLYINT share their first two parameters. The third is a byte array here but a
	 * double in APPLYINT, and the array is passed on as the same reference.
	 */
	@Override
     public double APPLY (double N1, String C1, byte[] N2)
    {
		return _delegate.APPLY(N1,C1,N2);
    } // APPLY

	@Override
    public double APPLYINT (double N1, String C1, double N2)
    {
		return _delegate.APPLYINT(N1,C1,N2);
    } // APPLYINT

	@Override
    public String ATTRC (double N1, String C1)
    {
		return _delegate.ATTRC(N1,C1);
    } // ATTRC

	@Override
    public double ATTRN (double N1, String C1)
    {
		return _delegate.ATTRN(N1,C1);
    } // ATTRN

	/**
	 * The infolist byte array is handed over as the same reference, with no copy. Any in-place
	 * change the delegate makes to it is therefore made on the caller's own array object.
	 */
	@Override
    public double CATNAME (String catname, String action, String catlist, byte[] infolist)
    {
		return _delegate.CATNAME(catname,action,catlist,infolist);
    } //CATNAME

	@Override
    public double CEXIST(String SAS_entry)
    {
		return _delegate.CEXIST(SAS_entry);
    }

	@Override
    public double CLOSE(double N1)
    {
		return _delegate.CLOSE(N1);
    }

	@Override
   public String COMAMID(String options)
   {
      return _delegate.COMAMID(options);
   }

	@Override
    public double CUPDATABLE(String SAS_entry )
    {
    	return _delegate.CUPDATABLE(SAS_entry);
    }

	/**
	 * DATE and TIME take no arguments and simply return the delegate's double, with no conversion
	 * applied here.
	 */
	@Override
    public double DATE(){
    	return _delegate.DATE();
    }

	@Override
   public double DCLOSE(double dirId)
   {
      return _delegate.DCLOSE(dirId);
   }

	@Override
   public String DINFO(double dirId, String infoItem)
   {
      return _delegate.DINFO(dirId, infoItem);
   }

	@Override
   public double DNUM(double dirId)
   {
      return _delegate.DNUM(dirId);
   }

	@Override
   public String DOPTNAME(double dirId, double attr)
   {
      return _delegate.DOPTNAME(dirId, attr);
   }

	@Override
   public double DOPTNUM(double dirId)
   {
      return _delegate.DOPTNUM(dirId);
   }

	@Override
   public String DREAD(double dirId, double memNum)
   {
      return _delegate.DREAD(dirId, memNum);
   }

	/**
	 * Both Strings go through in order, C1 then C2. This method and OPEN further down have
	 * identical signatures but forward to different delegate methods.
	 */
	@Override
    public double DSID(String C1, String C2)
    {
    	return _delegate.DSID(C1,C2);
    }

	@Override
    public String DSNAME(double N1)
    {
    	return _delegate.DSNAME(N1);
    }

	@Override
    public double EXIST(String member, String type)
    {
    	return _delegate.EXIST(member,type);
    }

	@Override
    public double FCLOSE(double N1)
    {
    	return _delegate.FCLOSE(N1);
    }

	@Override
    public double FETCH(double N1)
    {
    	return _delegate.FETCH(N1);
    }

	@Override
    public double FETCHOBS(double N1, double N2)
    {
    	return _delegate.FETCHOBS(N1,N2);
    }

	@Override
    public String FGET(double N1)
    {
    	return _delegate.FGET(N1);
    }

	@Override
    public double FILENAME(String C1, String C2)
    {
    	return _delegate.FILENAME(C1,C2);
    }

	@Override
    public double FOPEN(String C1, String C2)
    {
    	return _delegate.FOPEN(C1,C2);
    }

	@Override
    public double FREAD(double N1)
    {
    	return _delegate.FREAD(N1);
    }

	@Override
   public String GETENTRYDESCRIPTION(String SAS_entry)
   {
      return _delegate.GETENTRYDESCRIPTION(SAS_entry);
   }

	/**
	 * Unlike getnitemc, the GETITEM methods take the list as a byte array instead of a double id.
	 * Each passes that array reference and the double index through unchanged.
	 */
	@Override
    public String GETITEMC(byte[] N1, double N2)
    {
    	return _delegate.GETITEMC(N1,N2);
    }

	@Override
    public byte[] GETITEML(byte[] N1, double N2)
    {
    	return _delegate.GETITEML(N1,N2);
    }

	@Override
    public double  GETITEMN(byte[] N1, double N2)
    {
    	return _delegate.GETITEMN(N1,N2);
    }

	@Override
    public String GETVARC(double N1, double N2)
    {
    	return _delegate.GETVARC(N1,N2);
    }

	@Override
    public double  GETVARN(double N1, double N2)
    {
    	return _delegate.GETVARN(N1,N2);
    }

	@Override
    public String ITEMTYPE(double N1, double N2)
    {
    	return _delegate.ITEMTYPE(N1,N2);
    }

	/**
	 * Returns the delegate's double for the byte-array list it is given. A null array is forwarded
	 * as null, and this wrapper does not test for it.
	 */
	@Override
    public double LISTLEN(byte[] N1)
    {
    	return _delegate.LISTLEN(N1);
    }

	@Override
    public double MAKELIST()
    {
    	return _delegate.MAKELIST();
    }

	@Override
    public double NEWOBJ (String C1)
    {
    	return _delegate.NEWOBJ(C1);
    }

	@Override
    public double OPEN (String C1, String C2)
    {
    	return _delegate.OPEN(C1,C2);
    }

	/**
	 * Void. The SETITEM methods keep the list array first and the index last. SETITEMN's value is
	 * a double, so its value and index, N2 and N3, are another same-type pair that would compile
	 * if swapped.
	 */
	@Override
    public void SETITEMC(byte[] N1, String C1, double N2)
    {
    	_delegate.SETITEMC(N1,C1,N2);
    }

	@Override
    public void SETITEML (byte[] N1, byte[] N2, double  N3)
    {
    	_delegate.SETITEML(N1,N2,N3);
    }

	@Override
    public void SETITEMN(byte[] N1, double N2, double  N3)
    {
    	_delegate.SETITEMN(N1,N2,N3);
    }

	/**
	 * SUBCONT, SUBIMM and SUBMIT all take a single String and return nothing. Each forwards its
	 * text verbatim, without trimming or validation.
	 */
	@Override
    public void SUBCONT(String C1)
    {
    	_delegate.SUBCONT(C1);
    }

	@Override
    public void SUBIMM(String C1)
    {
    	_delegate.SUBIMM(C1);
    }

	@Override
    public void SUBMIT(String C1)
    {
    	_delegate.SUBMIT(C1);
    }

	@Override
    public double TIME()
    {
    	return _delegate.TIME();

    }

	@Override
    public double VARLEN(double N1, double N2)
    {
    	return _delegate.VARLEN(N1,N2);
    }

	@Override
    public String VARNAME(double N1, double N2)
    {
    	return _delegate.VARNAME(N1,N2);
    }

	@Override
    public double VARNUM(double N1, String C1)
    {
    	return _delegate.VARNUM(N1,C1);
    }

	@Override
    public  String VARTYPE(double  N1, double N2)
    {
    	return _delegate.VARTYPE(N1,N2);
    }

	@Override
    public double  FILEEXIST(String filename)
    {
    	return _delegate.FILEEXIST(filename);
    }

	@Override
    public double  FEXIST(String fileref){
    	return _delegate.FEXIST(fileref);
    }
	
	/**
	 * SEARCH returns a double while SEARCHPATH below returns a String and takes an extra double,
	 * which is also forwarded unchanged.
	 */
	@Override
	public double SEARCH(String catnam)
	{
		return _delegate.SEARCH(catnam);
	}
	
	@Override
	public String SEARCHPATH(String ntryname, double retdescb)
	{
		return _delegate.SEARCHPATH(ntryname, retdescb);
	}
	
	/**
	 * The command string is forwarded verbatim. This wrapper does no parsing, quoting or checking
	 * of it.
	 */
	@Override
	public double SYSTEM(String command)
	{
		return _delegate.SYSTEM(command);
	}

	/**
	 * openMode, recLen and recFmt are three consecutive doubles. Their order here must match the
	 * delegate's parameter order exactly, because any permutation of them would still compile.
	 */
	@Override
   public double MOPEN(double dirId, String memName, double openMode,
                           double recLen, double recFmt)
   {
      return _delegate.MOPEN(dirId, memName, openMode, recLen, recFmt);
   }

	@Override
   public String SYMGET(String macroVar)
   {
      return _delegate.SYMGET(macroVar);
   }

	@Override
   public double SYMGETN(String macroVar)
   {
      return _delegate.SYMGETN(macroVar);
   }

	/**
	 * SYMPUT forwards a String value and SYMPUTN a double. SYMGET and SYMGETN above return those
	 * same two types.
	 */
	@Override
   public void SYMPUT(String macroVar, String strVal)
   {
      _delegate.SYMPUT(macroVar, strVal);
   }

	@Override
   public void SYMPUTN(String macroVar, double val)
   {
      _delegate.SYMPUTN(macroVar, val);
   }

	@Override
   public double INSTANCE(double classId, double arg)
   {
      return _delegate.INSTANCE(classId,arg);
   }

	@Override
   public double LOADCLASS(String classNam)
   {
      return _delegate.LOADCLASS(classNam);
   }

	@Override
   public double LOADRES(String resNam)
   {
      return _delegate.LOADRES(resNam);
   }

	@Override
   public String OPTGETC(String option)
   {
      return _delegate.OPTGETC(option);
   }

	@Override
   public double OPTGETN(String option)
   {
      return _delegate.OPTGETN(option);
   }

	@Override
   public void OPTSETC(String option, String valueStr)
   {
      _delegate.OPTSETC(option,valueStr);
   }

	/**
	 * Although its name parallels OPTSETC, the value here is a String, and it is handed on
	 * unparsed, so no numeric conversion happens in this class.
	 */
	@Override
   public void OPTSETN(String option, String value)
   {
      _delegate.OPTSETN(option,value);
   }

	@Override
   public void PUTVARC(double tableID, double column, String value)
   {
      _delegate.PUTVARC(tableID,column,value);
   }

        public double DOPEN(String fileref)
        {
           return _delegate.DOPEN(fileref);
        }

        public byte[] FRLIST(double fid)
        {
           return _delegate.FRLIST(fid);
        }

   /**
    * The single reference that every method reads. It is assigned in the constructor after this
    * initializer runs, and nothing in this class changes it afterwards.
    */
   private SclfuncsInterfaceOperations _delegate = null;

} // class _tie_SclfuncsInterface
