/*
 * Forwards each SclfuncsV3Interface method to the delegate mObject, which this class inherits
 * through _rprxIOMSclfuncsV2, and wraps every call in the inherited _RemoteObject_ helpers. Each
 * method follows the same steps: _RemoteObject_enter with the method's name, then the delegate
 * call with the arguments unchanged, then _RemoteObject_exit in a finally block with the token
 * that enter returned. An IOException from the delegate is not thrown on to the caller. Its text
 * is put into a fresh IOException and passed to _RemoteObject_broadcast, and the method then
 * returns its preset default of 0 or null. The constructor fills in the catalog, the remote name
 * and the local class name, so these are set before any delegated method can be called.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;

/**
  * The clientside delegation stub.
  */
public class    _rprxIOMSclfuncsV3                
extends         _rprxIOMSclfuncsV2                
implements      com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface, 
                                                  com.ralnoro.rmi.DelegationModelInterface  {
    /***************************************************************************
    * Constructor 
    **************************************************************************/
    public _rprxIOMSclfuncsV3(){
        // The first of four setter calls in the constructor; all four take fixed literals, so
        // every instance of this stub carries the same settings.
        _RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCSV3.CLASS");
        // A short remote name, separate from the fully qualified class name set just below; the
        // two strings are not derived from each other.
        _RemoteObject_setName("SclfuncsV3");
        // Passes false to the reuse-single-delegate setter; this is a fixed choice, and no method
        // in this class changes it later.
        _RemoteObject_setReuseSingleDelegate(false);
        // Records a fully qualified name in the sclfuncs package that differs from this stub's own
        // class name, _rprxIOMSclfuncsV3.
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.SclfuncsV3");
    }
    /**
     * Returns the constant 12 on every call; neither the constructor settings nor any later call
     * changes the value.
     */
    public int _RemoteObject_version() { return 12; }
        
          
          
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#lock}
     */
    public int lock(String fileRef,String setting)
    {
        // Starts at 0 because Java needs a definite value at the return below; if the delegate
        // throws IOException and _RemoteObject_broadcast returns normally, lock returns this 0.
        int returnValue = 0;
        // Stays null until _RemoteObject_enter returns; if enter itself throws, the finally block
        // still runs and hands this null to _RemoteObject_exit.
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("lock");

            // Forwards fileRef and then setting, in declared order, and casts the delegate's
            // result to int; neither string is checked here, so null or empty values go through as
            // given.
            returnValue = (int) mObject.lock(
                fileRef,setting);;
        }
        catch (java.io.IOException _mException)
        {
            // The new IOException's message is only the caught exception's toString text, its
            // class name plus message; the original is not attached as a cause, so its stack trace
            // does not reach the broadcast.
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            // Runs after success, after a caught IOException and after any unchecked exception,
            // which is not caught here and so goes on to the caller once exit returns.
            _RemoteObject_exit("lock", _mDelegatorData);
        }
        // A caller sees the same 0 for a real zero result and for a broadcast failure; the return
        // value alone does not show which of the two happened.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#put}
     */
    public  void put(String message)
    {
        Object _mDelegatorData = null;
        try
        {
            // The label passed to enter is the method's own name, and the same literal goes to
            // exit below; every method in this class keeps that pairing.
            _mDelegatorData = _RemoteObject_enter("put");

            // A void call, so after a broadcast IOException the caller gets nothing back to show
            // the failure; message is forwarded unchanged, null included.
            mObject.put(
                message);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            // Closes the call bracket for put whether or not the delegate threw.
            _RemoteObject_exit("put", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#append}
     */
    public int append(int dataSetID,String dataSetType)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("append");

            // Sends the numeric dataSetID with the dataSetType string; the int result is returned
            // unchanged, or 0 on the broadcast path.
            returnValue = (int) mObject.append(
                dataSetID,dataSetType);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("append", _mDelegatorData);
        }
        // Returns whatever the delegate produced, with no range check here; any int value,
        // negative ones included, reaches the caller unchanged.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#copy}
     */
    public int copy(String oldDataset,String newDataset,String memType)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("copy");

            // The three strings oldDataset, newDataset and memType are forwarded in declared
            // order, with no reordering or validation before the remote call.
            returnValue = (int) mObject.copy(
                oldDataset,newDataset,memType);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("copy", _mDelegatorData);
        }
        // 0 here means either the delegate returned 0 or an IOException was broadcast, because
        // returnValue is assigned only when the call completes.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#delete}
     */
    public int delete(String dataLibrary,String dataEntry,String entryType,int deleteAf)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("delete");

            // Forwards all four arguments unchanged, the int deleteAf last; compare rename, where
            // deleteAf comes before entryType rather than after it.
            returnValue = (int) mObject.delete(
                dataLibrary,dataEntry,entryType,deleteAf);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            // Exit receives the delete label and the enter token even if the delegate throws an
            // unchecked exception.
            _RemoteObject_exit("delete", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#rewind}
     */
    public int rewind(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("rewind");

            // Only the data set identifier crosses to the delegate; the result is cast to int and
            // returned as is.
            returnValue = (int) mObject.rewind(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("rewind", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#rename}
     */
    public int rename(String oldDataLibrary,String oldDataEntry,String newDataLibrary,String newDataEntry,int deleteAf,String entryType)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("rename");

            // Six arguments go across in this order: old library, old entry, new library, new
            // entry, deleteAf, entryType; entryType is last here, while in delete it comes before
            // deleteAf.
            returnValue = (int) mObject.rename(
                oldDataLibrary,oldDataEntry,newDataLibrary,newDataEntry,deleteAf,entryType);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("rename", _mDelegatorData);
        }
        // Returns the delegate's int, or the initial 0 when the call did not complete.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#format}
     */
    public int format(String source,String output)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("format");

            // source and output are forwarded as given; the delegate's result is cast to int.
            returnValue = (int) mObject.format(
                source,output);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("format", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#update}
     */
    public int update(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("update");

            // Same single-identifier shape as rewind and initrow; only the entry label and the
            // delegate method differ.
            returnValue = (int) mObject.update(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("update", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#curobs}
     */
    public int curobs(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("curobs");

            // Passes the identifier straight through; the int result is returned without
            // interpretation here.
            returnValue = (int) mObject.curobs(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("curobs", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#delobs}
     */
    public int delobs(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("delobs");

            // Forwards dataSetID alone; a broadcast failure leaves 0 as the result, as in the
            // other int methods.
            returnValue = (int) mObject.delobs(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("delobs", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#dropnote}
     */
    public int dropnote(int dataSetID,int noteID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("dropnote");

            // Takes a data set identifier and a note identifier in the same (dataSetID, noteID)
            // order that point uses further down.
            returnValue = (int) mObject.dropnote(
                dataSetID,noteID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("dropnote", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getvarf}
     */
    public String getvarf(int dataSetID,int variableID)
    {
        // String results start as null rather than 0, so on the broadcast path getvarf returns
        // null.
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getvarf");

            // No cast here, unlike the int methods: the delegate's String is assigned directly.
            returnValue = mObject.getvarf(
                dataSetID,variableID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getvarf", _mDelegatorData);
        }
        // May be null because of the broadcast path; callers that dereference the result have to
        // allow for it.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#ivarlist}
     */
    public String ivarlist(int dataSetID,String suppliedList)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("ivarlist");

            // Forwards the identifier and suppliedList string unchanged; the String result is
            // returned as the delegate gives it, or null.
            returnValue = mObject.ivarlist(
                dataSetID,suppliedList);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("ivarlist", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#iccreate}
     */
    public int iccreate(int catalogID,String entryName,String entryType,String className,String description,String permanentValue,String noSaveValue)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("iccreate");

            // Seven arguments, more than any other method whose name starts with ic, are forwarded
            // in declared order with no checks on the strings.
            returnValue = (int) mObject.iccreate(
                catalogID,entryName,entryType,className,description,permanentValue,noSaveValue);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("iccreate", _mDelegatorData);
        }
        // The int result is returned unchanged, 0 after a broadcast IOException.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#icdelete}
     */
    public int icdelete(int catalogID,String listType)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("icdelete");

            // Same (int, String) shape as idelete further down; the two differ only in the label
            // and the delegate method they call.
            returnValue = (int) mObject.icdelete(
                catalogID,listType);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("icdelete", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#icdescribe}
     */
    public HListInterface icdescribe(int catalogID)
    {
        HListInterface  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("icdescribe");

            // Here the delegate returns a byte array rather than the interface type, as in
            // getListContents; the bytes are converted before reaching the caller.
            byte[] returnByteArray = mObject.icdescribe(
                catalogID);
            // ByteArrayToHList, inherited from the parent chain, turns the bytes into an
            // HListInterface; if the delegate call or this step throws IOException, returnValue
            // keeps its null.
            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            // Assigned only after both the remote call and the conversion have finished, so a
            // partly built list never reaches the caller.
            returnValue = hlistRetValue;;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("icdescribe", _mDelegatorData);
        }
        // Null whenever the try block stopped before the assignment above and the broadcast
        // returned normally.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#icreate}
     */
    public int icreate(int catalogID,String entryName,String entryType,String createAppend)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("icreate");

            // Forwards catalogID, entryName, entryType and createAppend in that order; the int
            // result is cast and returned.
            returnValue = (int) mObject.icreate(
                catalogID,entryName,entryType,createAppend);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("icreate", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#ictype}
     */
    public String ictype(int catalogID,String entryName)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("ictype");

            // Takes the same (catalogID, entryName) pair as icvalue below; each returns a String
            // that is null on the broadcast path.
            returnValue = mObject.ictype(
                catalogID,entryName);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("ictype", _mDelegatorData);
        }
        // Passes on the delegate's String unchanged; no trimming or case change happens here.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#icvalue}
     */
    public String icvalue(int catalogID,String entryName)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("icvalue");

            // The entry name goes through as given; the String answer from the delegate is
            // returned directly.
            returnValue = mObject.icvalue(
                catalogID,entryName);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("icvalue", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#idelete}
     */
    public int idelete(int catalogID,String listType)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("idelete");

            // The listType string is forwarded unchanged next to catalogID; the result is 0 if an
            // IOException was broadcast.
            returnValue = (int) mObject.idelete(
                catalogID,listType);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("idelete", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#initrow}
     */
    public int initrow(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("initrow");

            // Single-argument call on a data set identifier; the int result is cast and returned.
            returnValue = (int) mObject.initrow(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("initrow", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#ioption}
     */
    public String ioption(int catalogID,String option)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("ioption");

            // Sends the option string with catalogID and returns the delegate's String, or null.
            returnValue = mObject.ioption(
                catalogID,option);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("ioption", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#isindex}
     */
    public String isindex(int tableID,String columnName)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("isindex");

            // Returns a String, not a boolean: the delegate's answer for tableID and columnName is
            // passed back as text, or null on failure.
            returnValue = mObject.isindex(
                tableID,columnName);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("isindex", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#keycount}
     */
    public int keycount(int tableID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("keycount");

            // Only tableID is sent; the int result comes back unchanged or as the default 0.
            returnValue = (int) mObject.keycount(
                tableID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("keycount", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#libname}
     */
    public int libname(String libRef,String engineName,String location,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("libname");

            // Four strings go across in order: libRef, engineName, location, options; none is
            // checked or defaulted here.
            returnValue = (int) mObject.libname(
                libRef,engineName,location,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("libname", _mDelegatorData);
        }
        // Returns the delegate's int, so any status code it produces reaches the caller unchanged.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#libref}
     */
    public int libref(String libRef)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("libref");

            // Forwards a single libRef string; the same one-string shape is used by fdelete and
            // fileref further down.
            returnValue = (int) mObject.libref(
                libRef);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("libref", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#locatec}
     */
    public int locatec(int dataSetID,int varNum,String condition,String value,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("locatec");

            // condition is a String here; locaten below has the same five-argument shape but takes
            // condition as an int.
            returnValue = (int) mObject.locatec(
                dataSetID,varNum,condition,value,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("locatec", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#locaten}
     */
    public int locaten(int dataSetID,int varNum,int condition,String value,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("locaten");

            // The int condition is forwarded as is, with no mapping to the String form locatec
            // uses.
            returnValue = (int) mObject.locaten(
                dataSetID,varNum,condition,value,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("locaten", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#modvar}
     */
    public int modvar(int dataSetID,String varName,String type,String format,String informat,String label)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("modvar");

            // Forwards the data set identifier and five strings, varName through label, in
            // declared order.
            returnValue = (int) mObject.modvar(
                dataSetID,varName,type,format,informat,label);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("modvar", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#newTable}
     */
    public  void newTable(String directory,String table,int flags)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("newTable");

            // A void call taking two strings and an int flags value; after a broadcast IOException
            // the caller learns nothing from this method's result.
            mObject.newTable(
                directory,table,flags);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            // Exit runs here too, even though there is no return value to pass back.
            _RemoteObject_exit("newTable", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#newVar}
     */
    public int newVar(int dataSetID,String name,String type,int length,String format,String informat,String description)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("newVar");

            // Seven arguments in order: identifier, name, type, length, format, informat,
            // description; length is the only int among them after dataSetID.
            returnValue = (int) mObject.newVar(
                dataSetID,name,type,length,format,informat,description);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("newVar", _mDelegatorData);
        }
        // The delegate's int is returned as is, or 0 when the call did not complete.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#note}
     */
    public int note(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("note");

            // Sends the data set identifier and returns the int the delegate gives back; dropnote
            // and point take a note identifier in this same int form.
            returnValue = (int) mObject.note(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("note", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#point}
     */
    public int point(int dataSetID,int noteID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("point");

            // Takes the pair (dataSetID, noteID) in the same order as dropnote; the int result is
            // cast and returned.
            returnValue = (int) mObject.point(
                dataSetID,noteID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("point", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#putvarn}
     */
    public  void putvarn(int dataSetID,int variable,int value)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("putvarn");

            // Void: the data set, variable number and int value are forwarded and nothing comes
            // back to the caller.
            mObject.putvarn(
                dataSetID,variable,value);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("putvarn", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#setkey}
     */
    public int setkey(int dataSetID,String name,String type,String options,int index)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("setkey");

            // Five arguments go through: the identifier, three strings, then the int index last.
            returnValue = (int) mObject.setkey(
                dataSetID,name,type,options,index);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("setkey", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#unlock}
     */
    public int unlock(int dataSetID)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("unlock");

            // Takes only a data set identifier, while lock takes two strings; the two calls do not
            // share an argument form.
            returnValue = (int) mObject.unlock(
                dataSetID);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("unlock", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#varfmt}
     */
    public String varfmt(int dataSetID,int varNum)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("varfmt");

            // Returns the delegate's String for (dataSetID, varNum), with null after a broadcast
            // IOException.
            returnValue = mObject.varfmt(
                dataSetID,varNum);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("varfmt", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#varinfmt}
     */
    public String varinfmt(int dataSetID,int varNum)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("varinfmt");

            // Same argument and result shape as varfmt and varlabel; only the label and the
            // delegate method differ.
            returnValue = mObject.varinfmt(
                dataSetID,varNum);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("varinfmt", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#varlabel}
     */
    public String varlabel(int dataSetID,int varNum)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("varlabel");

            // The label text comes back unchanged from the delegate, or as null when the call did
            // not complete.
            returnValue = mObject.varlabel(
                dataSetID,varNum);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("varlabel", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#varlevel}
     */
    public String[] varlevel(int dataSetID,String attribute)
    {
        // Array results default to null as well, so on the broadcast path the caller receives
        // null, not an empty array.
        String  returnValue[] = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("varlevel");

            // The delegate's String array is assigned directly; the same array reference is
            // returned to the caller.
            returnValue = mObject.varlevel(
                dataSetID,attribute);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("varlevel", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#varstat}
     */
    public int varstat(int dataSetID,String options,String statList)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("varstat");

            // Forwards dataSetID, the options string and statList in that order; the int result is
            // cast and returned.
            returnValue = (int) mObject.varstat(
                dataSetID,options,statList);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("varstat", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#where}
     */
    public int where(int dataSetID,String expression)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("where");

            // The expression string is passed as given; this stub does not parse or check it.
            returnValue = (int) mObject.where(
                dataSetID,expression);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("where", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#clearList}
     */
    public int clearList(int listID,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("clearList");

            // Forwards the list identifier with an options string; the int result, or 0, is
            // returned.
            returnValue = (int) mObject.clearList(
                listID,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("clearList", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#compareList}
     */
    public int compareList(int listID1,int listID2,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("compareList");

            // Two list identifiers and options go through in declared order; swapping listID1 and
            // listID2 here would change what the delegate receives.
            returnValue = (int) mObject.compareList(
                listID1,listID2,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("compareList", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#copyList}
     */
    public int copyList(int oldListID,String newListType,int addTo)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("copyList");

            // Arguments are oldListID, newListType, then the int addTo; the cast int result is
            // returned.
            returnValue = (int) mObject.copyList(
                oldListID,newListType,addTo);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("copyList", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#delnitem}
     */
    public int delnitem(int listID,String prefix,int maxIndex,int minIndex,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("delnitem");

            // Note the order: maxIndex is passed before minIndex, exactly as the parameters are
            // declared, so callers must supply them that way round.
            returnValue = (int) mObject.delnitem(
                listID,prefix,maxIndex,minIndex,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("delnitem", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#delitem}
     */
    public  void delitem(int listID,int itemNum)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("delitem");

            // Void: listID and itemNum are forwarded and no status comes back, even after a
            // broadcast failure.
            mObject.delitem(
                listID,itemNum);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("delitem", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#dellist}
     */
    public int dellist(int listID,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("dellist");

            // Same (listID, options) shape as clearList; only the label and the delegate method
            // differ.
            returnValue = (int) mObject.dellist(
                listID,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("dellist", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#envlist}
     */
    public int envlist(String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("envlist");

            // The only list method here that takes just an options string and no list identifier.
            returnValue = (int) mObject.envlist(
                options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("envlist", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fillist}
     */
    public int fillist(String listType,String libName,int whichItems,int nestedList)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fillist");

            // Forwards listType, libName, whichItems and nestedList; the last two are ints and
            // pass through unchanged.
            returnValue = (int) mObject.fillist(
                listType,libName,whichItems,nestedList);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fillist", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getlattr}
     */
    public String getlattr(int listID,int itemNum)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getlattr");

            // Returns the attribute text for (listID, itemNum) as a String, null on the broadcast
            // path.
            returnValue = mObject.getlattr(
                listID,itemNum);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getlattr", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getnitemc}
     */
    public String getnitemc(int listID,String prefix,int index,int errVar,String options,String defaultValue)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getnitemc");

            // Six arguments; defaultValue is passed to the delegate as is, and this stub never
            // substitutes it for a null result itself.
            returnValue = mObject.getnitemc(
                listID,prefix,index,errVar,options,defaultValue);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getnitemc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getnitemn}
     */
    public int getnitemn(int listID,String prefix,int index,int errVar,int asDate,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getnitemn");

            // Same six-argument shape as getniteml, with int asDate in fifth place; the result is
            // cast to int.
            returnValue = (int) mObject.getnitemn(
                listID,prefix,index,errVar,asDate,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getnitemn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getniteml}
     */
    public int getniteml(int listID,String prefix,int index,int errVar,int asDate,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getniteml");

            // Identical argument order to getnitemn; the two differ only in label and delegate
            // method.
            returnValue = (int) mObject.getniteml(
                listID,prefix,index,errVar,asDate,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getniteml", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#hasattr}
     */
    public int hasattr(int listID,String nameList,int attributesList)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("hasattr");

            // Forwards listID, the nameList string and the int attributesList in that order.
            returnValue = (int) mObject.hasattr(
                listID,nameList,attributesList);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("hasattr", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#insertc}
     */
    public  void insertc(int listID,String itemName,int itemNum,String value)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("insertc");

            // Void insert taking a name and a String value; itemNum sits between them in the
            // argument list.
            mObject.insertc(
                listID,itemName,itemNum,value);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("insertc", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#insertl}
     */
    public  void insertl(int listID,int itemNum,int atBeforeAfter,String addedListType)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("insertl");

            // Void insert; addedListType is a String while the three other arguments are ints.
            mObject.insertl(
                listID,itemNum,atBeforeAfter,addedListType);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("insertl", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#insertn}
     */
    public  void insertn(int listID,int itemNum,int atBeforeAfter,String nonList)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("insertn");

            // Same argument shape as insertl; nonList is forwarded as a String without conversion.
            mObject.insertn(
                listID,itemNum,atBeforeAfter,nonList);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("insertn", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#lvarlevel}
     */
    public int lvarlevel(int listID,String itemName,int index)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("lvarlevel");

            // Forwards listID, itemName and index; the int result, or 0, is returned.
            returnValue = (int) mObject.lvarlevel(
                listID,itemName,index);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("lvarlevel", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#nameitem}
     */
    public String nameitem(int listID,int itemNum)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("nameitem");

            // Returns the item's name as a String for (listID, itemNum), null when the call did
            // not complete.
            returnValue = mObject.nameitem(
                listID,itemNum);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("nameitem", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#renameitem}
     */
    public String renameitem(int listID,int itemNum,String itemName)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("renameitem");

            // Returns a String even though the call renames: whatever the delegate returns for the
            // new name is passed on.
            returnValue = mObject.renameitem(
                listID,itemNum,itemName);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("renameitem", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#nameditem}
     */
    public int nameditem(int listID,String prefix,int index,int errVar,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("nameditem");

            // Five arguments with errVar as an int in fourth place, the same position it holds in
            // the getnitem calls.
            returnValue = (int) mObject.nameditem(
                listID,prefix,index,errVar,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("nameditem", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#popc}
     */
    public String popc(int listID,int errVar)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("popc");

            // The String variant among popc, popl and popn; on the broadcast path it returns null
            // while the other two return 0.
            returnValue = mObject.popc(
                listID,errVar);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("popc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#popl}
     */
    public int popl(int listID,int errVar)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("popl");

            // Takes the same (listID, errVar) pair as popc; the result is cast to int.
            returnValue = (int) mObject.popl(
                listID,errVar);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("popl", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#popn}
     */
    public int popn(int listID,int errVar)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("popn");

            // Same arguments as popl; only the label and the delegate method differ.
            returnValue = (int) mObject.popn(
                listID,errVar);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("popn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#putlist}
     */
    public  void putlist(int listID,String newListName,int trimFlag)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("putlist");

            // Void: listID, the new name and an int trimFlag go through, and no result comes back.
            mObject.putlist(
                listID,newListName,trimFlag);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("putlist", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#savelist}
     */
    public int savelist(String listType,String libName,int whichItems,int trimFlag,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("savelist");

            // Same first three arguments as fillist, followed by trimFlag and an options string.
            returnValue = (int) mObject.savelist(
                listType,libName,whichItems,trimFlag,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("savelist", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#searchc}
     */
    public int searchc(int listID,String searchName,int index,int errVar,String matchPrec,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("searchc");

            // Six arguments; matchPrec and options are strings that come after the int index and
            // errVar.
            returnValue = (int) mObject.searchc(
                listID,searchName,index,errVar,matchPrec,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("searchc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#searchl}
     */
    public int searchl(int listID,int searchReference,int index,int errVar)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("searchl");

            // searchReference is an int here, where searchc takes a String name in that position.
            returnValue = (int) mObject.searchl(
                listID,searchReference,index,errVar);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("searchl", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#searchn}
     */
    public int searchn(int listID,int searchValue,int index,int errVar)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("searchn");

            // Same four-argument form as searchl; searchValue is forwarded as an int.
            returnValue = (int) mObject.searchn(
                listID,searchValue,index,errVar);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("searchn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#setlattr}
     */
    public int setlattr(int listID,String attributeName,int attributeValue)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("setlattr");

            // Forwards listID, the attribute name and an int attribute value; the result is cast
            // and returned.
            returnValue = (int) mObject.setlattr(
                listID,attributeName,attributeValue);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("setlattr", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#setnitemc}
     */
    public int setnitemc(int listID,String charValue,String prefix,int index,int errVar,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("setnitemc");

            // Here the value comes second, before prefix, whereas the getnitem calls take prefix
            // second; mixing them up would shift every later argument.
            returnValue = (int) mObject.setnitemc(
                listID,charValue,prefix,index,errVar,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("setnitemc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#setniteml}
     */
    public int setniteml(int listID,int sublistID,String prefix,int index,int errVar,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("setniteml");

            // The value slot holds sublistID, an int list identifier; the order otherwise matches
            // setnitemc.
            returnValue = (int) mObject.setniteml(
                listID,sublistID,prefix,index,errVar,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("setniteml", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#setnitemn}
     */
    public int setnitemn(int listID,int numValue,String prefix,int index,int errVar,String options)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("setnitemn");

            // numValue is an int in the second slot; the rest follow the setnitemc order.
            returnValue = (int) mObject.setnitemn(
                listID,numValue,prefix,index,errVar,options);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("setnitemn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#sortlist}
     */
    public  void sortlist(int listID,String sortType,int whichItems,int order)
    {
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("sortlist");

            // Void: listID, sortType, whichItems and order are forwarded and nothing is returned
            // to the caller.
            mObject.sortlist(
                listID,sortType,whichItems,order);             }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("sortlist", _mDelegatorData);
        }
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#getListContents}
     */
    public HListInterface getListContents(int id)
    {
        HListInterface  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("getListContents");

            // As in icdescribe, the delegate returns raw bytes for this list identifier instead of
            // the interface type.
            byte[] returnByteArray = mObject.getListContents(
                id);
            // The bytes are converted through ByteArrayToHList; an IOException from the call or,
            // if it throws one, from this step leaves returnValue null.
            HListInterface hlistRetValue = ByteArrayToHList(returnByteArray);
            returnValue = hlistRetValue;;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("getListContents", _mDelegatorData);
        }
        // Callers get either a converted list or null; a byte array never leaves this method.
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#dcreate}
     */
    public String dcreate(String directory,String subDirectory)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("dcreate");

            // Forwards the directory and sub-directory strings; the delegate's String result is
            // returned directly.
            returnValue = mObject.dcreate(
                directory,subDirectory);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("dcreate", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fappend}
     */
    public int fappend(int scl2,String scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fappend");

            // Arguments are passed as scl2 then scl1, the int first and the String second, exactly
            // matching the declared parameter order.
            returnValue = (int) mObject.fappend(
                scl2,scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fappend", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fcol}
     */
    public int fcol(int scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fcol");

            // Single int argument; the result is cast to int and returned, or 0.
            returnValue = (int) mObject.fcol(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fcol", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fdelete}
     */
    public int fdelete(String scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fdelete");

            // Forwards one String; the int result comes back unchanged.
            returnValue = (int) mObject.fdelete(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fdelete", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fileref}
     */
    public int fileref(String scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fileref");

            // Same one-String shape as fdelete; only the label and the delegate method differ.
            returnValue = (int) mObject.fileref(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fileref", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#finfo}
     */
    public String finfo(int scl2,String scl1)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("finfo");

            // Passes scl2 (int) before scl1 (String), as in fappend; the String result may be
            // null.
            returnValue = mObject.finfo(
                scl2,scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("finfo", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fnote}
     */
    public int fnote(int scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fnote");

            // Takes one int and returns the delegate's int result.
            returnValue = (int) mObject.fnote(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fnote", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#foptname}
     */
    public String foptname(int scl2,int scl1)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("foptname");

            // Both arguments are ints, passed as scl2 then scl1; the result is a String.
            returnValue = mObject.foptname(
                scl2,scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("foptname", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#foptnum}
     */
    public int foptnum(int scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("foptnum");

            // One int in, one int out; on the broadcast path the result is 0.
            returnValue = (int) mObject.foptnum(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("foptnum", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fpoint}
     */
    public int fpoint(int scl1,int scl2)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fpoint");

            // Here the order is scl1 then scl2, unlike foptname, which passes scl2 first.
            returnValue = (int) mObject.fpoint(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fpoint", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fpos}
     */
    public int fpos(int scl1,int scl3)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fpos");

            // The parameters are scl1 and scl3, with no scl2; both are ints forwarded in that
            // order.
            returnValue = (int) mObject.fpos(
                scl1,scl3);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fpos", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fput}
     */
    public int fput(int scl1,String scl2,int scl3)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fput");

            // Forwards an int, a String and an int in declared order; the int result is cast and
            // returned.
            returnValue = (int) mObject.fput(
                scl1,scl2,scl3);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fput", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#frewind}
     */
    public int frewind(int scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("frewind");

            // Single int argument, the same shape as fcol and frlen.
            returnValue = (int) mObject.frewind(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("frewind", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#frlen}
     */
    public int frlen(int scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("frlen");

            // Returns the delegate's int for the given argument, with no adjustment.
            returnValue = (int) mObject.frlen(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("frlen", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fsep}
     */
    public int fsep(int scl2,String scl1)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fsep");

            // Same (int, String) shape as fappend; the arguments go as scl2 then scl1.
            returnValue = (int) mObject.fsep(
                scl2,scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fsep", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#fwrite}
     */
    public int fwrite(int scl1,String scl2)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("fwrite");

            // Passes scl1 (int) before scl2 (String), the reverse of the fappend and fsep
            // parameter naming.
            returnValue = (int) mObject.fwrite(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("fwrite", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#pathname}
     */
    public String pathname(String scl1)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("pathname");

            // Forwards a String and returns the delegate's String, or null.
            returnValue = mObject.pathname(
                scl1);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("pathname", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#createScl}
     */
    public int createScl(String entryName,String entryType,String libName,int entries)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("createScl");

            // Four arguments, three strings and then the int entries, are forwarded in declared
            // order.
            returnValue = (int) mObject.createScl(
                entryName,entryType,libName,entries);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("createScl", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#sysmsg}
     */
    public String sysmsg()
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("sysmsg");

            // The only kind of call here with no arguments; the delegate's String is returned
            // directly, or null.
            returnValue = mObject.sysmsg(
                );;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("sysmsg", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#sysrc}
     */
    public int sysrc()
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("sysrc");

            // Also takes no arguments; the int result is cast and returned, 0 on the broadcast
            // path.
            returnValue = (int) mObject.sysrc(
                );;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("sysrc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#informat}
     */
    public int informat(String scl1,String scl2)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("informat");

            // Two strings in, an int out; the strings are forwarded unchanged.
            returnValue = (int) mObject.informat(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("informat", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#inputc}
     */
    public String inputc(String scl1,String scl2)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("inputc");

            // Same two-String arguments as informat, but returns a String, which may be null.
            returnValue = mObject.inputc(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("inputc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#inputn}
     */
    public int inputn(String scl1,String scl2)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("inputn");

            // Two strings in, and the delegate's result is cast to int.
            returnValue = (int) mObject.inputn(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("inputn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#putc}
     */
    public String putc(String scl1,String scl2)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("putc");

            // Two strings in and a String out; a broadcast failure gives null.
            returnValue = mObject.putc(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("putc", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#putn}
     */
    public String putn(int scl1,String scl2)
    {
        String  returnValue = null;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("putn");

            // The first argument is an int, unlike putc, whose first argument is a String; the
            // result is still a String.
            returnValue = mObject.putn(
                scl1,scl2);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("putn", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#describe}
     */
    public int describe(String libRef,int nestedList,String whichItems)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("describe");

            // Forwards libRef, the int nestedList and the whichItems string; in fillist the
            // matching whichItems argument is an int.
            returnValue = (int) mObject.describe(
                libRef,nestedList,whichItems);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("describe", _mDelegatorData);
        }
        return returnValue;
    }
    /**
     * Remote delegation implementation for 
     * {@link com.ralnoro.sasserver.sclfuncs.SclfuncsV3Interface#sasname}
     */
    public int sasname(String name)
    {
        int returnValue = 0;
        Object _mDelegatorData = null;
        try
        {
            _mDelegatorData = _RemoteObject_enter("sasname");

            // A single name string goes across; the int result comes back unchanged or as the
            // default 0.
            returnValue = (int) mObject.sasname(
                name);;
        }
        catch (java.io.IOException _mException)
        {
            _RemoteObject_broadcast(new java.io.IOException(_mException.toString()));
        } 
        finally
        {
            _RemoteObject_exit("sasname", _mDelegatorData);
        }
        // As in every method here, the result is read only after the finally block has called
        // _RemoteObject_exit.
        return returnValue;
    }
}
