/*
 * Client-side proxy for a multidimensional table, which sends each operation along one of two
 * paths. Most public interface methods get the base class's delegate, cast it to
 * MultidimensionalTableDelegate and forward the call to it. The _Remote_ methods and the plain
 * underscore methods instead call the remote table object held in mObject, bracketed by
 * _RemoteObject_enter and _RemoteObject_exit from RMIBaseClient. mObject is the state these paths
 * share: _RemoteObject_getInstance or _RemoteObject_newInstance fills it and stop clears it, so
 * one of the first two must run before any remote call. An IOException from a remote call goes to
 * _RemoteObject_broadcast, and the method then returns its type's default value instead of
 * throwing.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.DrillSource;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticFormattedDataInterface;
import com.ralnoro.mdtable.StaticMultidimensionalCubeInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableTypeStylesInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.TableException;
import com.ralnoro.util.EventGateInterface;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Implements the table, cube, formatted-data, type-style, event-gate, drill and contents-changed
 * interfaces by forwarding calls, and holds no table data of its own. Each interface method is
 * backed either by the delegate or by mObject, and often by both through a matching _Remote_
 * method. Changing a signature here means keeping it in line with the interfaces, the delegate and
 * the remote type all at once.
 */
public class _rprxRemoteMultidimensionalTableClient extends RMIBaseClient implements MultidimensionalTableInterface,
                                                                                     RemoteMultidimensionalTableInterface,
                                                                                     com.ralnoro.ComponentInterface,
                                                                                     StaticFormattedDataInterface,
                                                                                     ContentsChangedListener,
                                                                                     ContentsChangedSource,
                                                                                     StaticMultidimensionalCubeInterface,
                                                                                     StaticMultidimensionalTableInterface,
                                                                                     StaticMultidimensionalTableTypeStylesInterface,
                                                                                     com.ralnoro.util.EventGateInterface,
                                                                                     DrillSource,
                                                                                     _rprxMultidimensionalTableInterface,
                                                                                     DelegationModelInterface {
    // Handle to the remote table. It is set only by _RemoteObject_getInstance and
    // _RemoteObject_newInstance and set to null by stop. While it is null, any method that
    // dereferences it throws NullPointerException inside its try block, and that exception is not
    // the IOException being caught.
    private _rprxRemoteMultidimensionalTable mObject;
    // Cache for the delegate Class, filled lazily by _getDelegateClass. It is static, so every
    // instance of this client in the same class loader shares the loaded Class.
    static Class delegateClass;
    
    // Drops the remote handle before the base class shuts down, so no later _Remote_ call on this
    // instance can reach the old remote object. After this call, a new _RemoteObject_getInstance
    // or _RemoteObject_newInstance is needed before remote methods work again.
    public void stop()
    {
      this.mObject = null;
      super.stop();
    }
    
    // Ignores its argument and stores nothing. mObject is set only through the two instance
    // methods below.
    public void _setRemoteHandle(Object paramObject) {}
    
    // Sets up the base-class identity before any instance is obtained: the remote name, the flag
    // passed to _RemoteObject_setReuseSingleDelegate, and the fully qualified local class name.
    // mObject stays null until one of the instance methods runs.
    public _rprxRemoteMultidimensionalTableClient()
    {
      _RemoteObject_setName("MultidimensionalTable");
      _RemoteObject_setReuseSingleDelegate(false);
      _RemoteObject_setLocalName("com.ralnoro.sasserver.mdtable.MultidimensionalTable");
    }
    
    // Lets the base class obtain the object first and then caches it, cast to the remote table
    // type, in mObject. The order matters because _RemoteObject_getObject returns what super just
    // set up. If that object is not a _rprxRemoteMultidimensionalTable, the cast throws
    // ClassCastException and mObject keeps its previous value.
    public synchronized void _RemoteObject_getInstance()
      throws Exception
    {
      super._RemoteObject_getInstance();
      this.mObject = ((_rprxRemoteMultidimensionalTable)_RemoteObject_getObject());
    }
    

    // Same two steps as _RemoteObject_getInstance, but it asks the base class for a new instance
    // instead of an existing one. The synchronized modifier keeps this assignment to mObject from
    // interleaving with a concurrent _RemoteObject_getInstance on the same client.
    public synchronized void _RemoteObject_newInstance()
      throws Exception
    {
      super._RemoteObject_newInstance();
      this.mObject = ((_rprxRemoteMultidimensionalTable)_RemoteObject_getObject());
    }
    

    // Returns a fixed integer on every call and reads no state.
    public int _RemoteObject_version()
    {
      return 12;
    }
    

    // Loads the delegate class by name on the first call and caches it in the static field; later
    // calls return the cached Class. If the class cannot be found, loadClass throws
    // NoClassDefFoundError and the field stays null, so the next call tries again.
    public Class _getDelegateClass()
    {
      return delegateClass != null ? delegateClass : (delegateClass = loadClass("com.ralnoro.sasserver.mdtable.MultidimensionalTableDelegate"));
    }
    
    // Local no-op. The real construction step is the remote object's _RemoteConstructor, which
    // newRemoteObject invokes.
    public void _RemoteConstructor()
      throws Exception, RemoteException
    {}

    // Runs the constructor step on the remote table through mObject. This requires a prior
    // _RemoteObject_getInstance or _RemoteObject_newInstance; otherwise mObject is null and the
    // call throws NullPointerException. It has no enter/exit bracket, and any exception propagates
    // unchanged.
    public void newRemoteObject()
      throws Exception
    {
      this.mObject._RemoteConstructor();
    }
    
    // Delegate path: gets the base class's delegate, casts it and returns its message. The cast
    // throws ClassCastException if the delegate is of any other type. No remote bracket is used
    // here.
    public String getMessage()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getMessage();
    }
    


    // Remote counterpart of getMessage, and the pattern every _Remote_ method follows: enter
    // returns a token, the remote call runs, an IOException is broadcast and swallowed, and exit
    // always runs with the token. If the remote call fails with an IOException, str keeps its
    // initial null and null is returned.
    public String _Remote_getMessage()
    {
      String str = null;
      Object localObject = null;
      try
      {
        // The token from enter must reach exit. Because enter sits inside the try, an exception
        // from enter itself still runs the finally block, and exit then receives a null token.
        localObject = _RemoteObject_enter("_Remote_getMessage");
        str = this.mObject.getMessage();
      }
      catch (IOException localIOException)
      {
        // The IOException is not rethrown. The caller only sees the default result, and any notice
        // of the failure depends on what broadcast does.
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        // Exit is given the interface method name, while enter was given the _Remote_ name. Both
        // strings are hard-coded, so renaming a method means updating both.
        _RemoteObject_exit("getMessage", localObject);
      }
      
      return str;
    }
    
    // Forwards a reset of a single axis to the delegate and returns nothing. The delegate receives
    // paramAxis unchanged.
    public void reset(Axis paramAxis)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.reset(paramAxis);
    }
    
    // Calls reset for one axis on the remote table. It passes the same enter name as the
    // no-argument overload, so the two overloads cannot be told apart by that string.
    public void _Remote_reset(Axis paramAxis)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_reset");
        this.mObject.reset(paramAxis);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("reset", localObject);
      }
    }
    
    // Resets everything through the delegate, with no axis argument.
    public void reset()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.reset();
    }
    
    // No-argument remote reset. There is no result, so an IOException leaves no trace for the
    // caller beyond the broadcast.
    public void _Remote_reset()
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_reset");
        this.mObject.reset();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("reset", localObject);
      }
    }
    
    // Returns the delegate's label array for the given name. Any TableException the delegate
    // throws propagates to the caller.
    public String[] getLabels(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getLabels(paramString);
    }
    

    // Remote label lookup. On an IOException it returns null, not an empty array, so callers
    // iterating the result must check for null. A TableException from the remote call is not
    // caught: exit runs in finally and the exception then propagates.
    public String[] _Remote_getLabels(String paramString)
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getLabels");
        arrayOfString = this.mObject.getLabels(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getLabels", localObject);
      }
      
      return arrayOfString;
    }
    
    // The one-argument getDependentLabels overload, forwarded to the delegate. It returns a
    // TreeInterface and not an array.
    public TreeInterface getDependentLabels(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDependentLabels(paramInt);
    }
    

    // Remote one-argument dependent-label lookup. It returns null when the remote call fails with
    // an IOException.
    public TreeInterface _Remote_getDependentLabels(int paramInt)
      throws TableException
    {
      TreeInterface localTreeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDependentLabels");
        localTreeInterface = this.mObject.getDependentLabels(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDependentLabels", localObject);
      }
      
      return localTreeInterface;
    }
    
    // The three-int overload, forwarded to the delegate with its arguments in the same order.
    public TreeInterface getDependentLabels(int paramInt1, int paramInt2, int paramInt3)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDependentLabels(paramInt1, paramInt2, paramInt3);
    }
    

    // Remote three-int dependent-label lookup. All three overloads pass the same enter and exit
    // names, so none of them can be told apart by those strings.
    public TreeInterface _Remote_getDependentLabels(int paramInt1, int paramInt2, int paramInt3)
      throws TableException
    {
      TreeInterface localTreeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDependentLabels");
        localTreeInterface = this.mObject.getDependentLabels(paramInt1, paramInt2, paramInt3);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDependentLabels", localObject);
      }
      
      return localTreeInterface;
    }
    
    // The overload that adds a String to the three ints, forwarded to the delegate unchanged.
    public TreeInterface getDependentLabels(int paramInt1, int paramInt2, int paramInt3, String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDependentLabels(paramInt1, paramInt2, paramInt3, paramString);
    }
    

    // Remote form of the four-argument overload. Like the others, it returns null on an
    // IOException.
    public TreeInterface _Remote_getDependentLabels(int paramInt1, int paramInt2, int paramInt3, String paramString)
      throws TableException
    {
      TreeInterface localTreeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDependentLabels");
        localTreeInterface = this.mObject.getDependentLabels(paramInt1, paramInt2, paramInt3, paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDependentLabels", localObject);
      }
      
      return localTreeInterface;
    }
    
    // Returns the delegate's point count for the given int.
    public int getPointCount(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getPointCount(paramInt);
    }
    

    // Remote point count. For example, if mObject.getPointCount(2) throws an IOException, i keeps
    // its initial 0, exit("getPointCount", token) runs, and the caller receives 0. That result
    // looks the same as a real zero count.
    public int _Remote_getPointCount(int paramInt)
      throws TableException
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getPointCount");
        i = this.mObject.getPointCount(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getPointCount", localObject);
      }
      
      return i;
    }
    
    // Forwards the int to the delegate and returns the int array it gives back.
    public int[] getAxisCoordinates(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getAxisCoordinates(paramInt);
    }
    

    // Remote coordinates lookup. It returns null, not an empty array, when the remote call fails
    // with an IOException.
    public int[] _Remote_getAxisCoordinates(int paramInt)
      throws TableException
    {
      int[] arrayOfInt = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getAxisCoordinates");
        arrayOfInt = this.mObject.getAxisCoordinates(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getAxisCoordinates", localObject);
      }
      
      return arrayOfInt;
    }
    
    // Hands the coordinate array to the delegate and returns the ordinal it computes. This method
    // does not read the array itself.
    public int getCellOrdinal(int[] paramArrayOfInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellOrdinal(paramArrayOfInt);
    }
    

    // Remote ordinal lookup. It returns 0 on an IOException, which is also a valid ordinal, so
    // callers cannot tell the two cases apart from the value alone.
    public int _Remote_getCellOrdinal(int[] paramArrayOfInt)
      throws TableException
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellOrdinal");
        i = this.mObject.getCellOrdinal(paramArrayOfInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellOrdinal", localObject);
      }
      
      return i;
    }
    
    // The argument-free setSource overload, forwarded to the delegate.
    public void setSource()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSource();
    }
    
    // Remote argument-free setSource. An IOException is broadcast and the method returns normally.
    public void _Remote_setSource()
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSource");
        this.mObject.setSource();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSource", localObject);
      }
    }
    
    // The two-strings-plus-boolean setSource overload, forwarded to the delegate.
    public void setSource(String paramString1, String paramString2, boolean paramBoolean)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSource(paramString1, paramString2, paramBoolean);
    }
    
    // Remote form of the three-argument setSource. The enter and exit names are the same for all
    // three setSource overloads.
    public void _Remote_setSource(String paramString1, String paramString2, boolean paramBoolean)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSource");
        this.mObject.setSource(paramString1, paramString2, paramBoolean);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSource", localObject);
      }
    }
    
    // The two-string setSource overload, forwarded to the delegate.
    public void setSource(String paramString1, String paramString2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSource(paramString1, paramString2);
    }
    
    // Remote two-string setSource. A TableException passes through, and an IOException is
    // swallowed after the broadcast.
    public void _Remote_setSource(String paramString1, String paramString2)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSource");
        this.mObject.setSource(paramString1, paramString2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSource", localObject);
      }
    }
    
    // The argument-free initializeTable, forwarded to the delegate.
    public void initializeTable()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.initializeTable();
    }
    
    // Remote argument-free initializeTable, using the same bracket as every other void remote
    // method.
    public void _Remote_initializeTable()
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_initializeTable");
        this.mObject.initializeTable();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("initializeTable", localObject);
      }
    }
    
    // The four-argument initializeTable, forwarded to the delegate: one String[][] followed by
    // three String[] arrays in the same order.
    public void initializeTable(String[][] paramArrayOfString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.initializeTable(paramArrayOfString, paramArrayOfString1, paramArrayOfString2, paramArrayOfString3);
    }
    
    // Remote four-argument initializeTable. Its enter and exit names match the other two
    // overloads.
    public void _Remote_initializeTable(String[][] paramArrayOfString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_initializeTable");
        this.mObject.initializeTable(paramArrayOfString, paramArrayOfString1, paramArrayOfString2, paramArrayOfString3);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("initializeTable", localObject);
      }
    }
    
    // The six-argument overload, which adds subset and total arrays to the four-argument form; the
    // delegate receives all six unchanged.
    public void initializeTable(String[][] paramArrayOfString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, SubsetInterface[] paramArrayOfSubsetInterface, TotalInterface[] paramArrayOfTotalInterface)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.initializeTable(paramArrayOfString, paramArrayOfString1, paramArrayOfString2, paramArrayOfString3, paramArrayOfSubsetInterface, paramArrayOfTotalInterface);
    }
    
    // Remote six-argument initializeTable. On an IOException it returns normally and nothing tells
    // the caller the call failed.
    public void _Remote_initializeTable(String[][] paramArrayOfString, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, SubsetInterface[] paramArrayOfSubsetInterface, TotalInterface[] paramArrayOfTotalInterface)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_initializeTable");
        this.mObject.initializeTable(paramArrayOfString, paramArrayOfString1, paramArrayOfString2, paramArrayOfString3, paramArrayOfSubsetInterface, paramArrayOfTotalInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("initializeTable", localObject);
      }
    }
    
    // Passes the subset array to the delegate and returns its long result.
    public long setSubsets(SubsetInterface[] paramArrayOfSubsetInterface)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setSubsets(paramArrayOfSubsetInterface);
    }
    

    // Remote setSubsets with an array. It returns 0L on an IOException.
    public long _Remote_setSubsets(SubsetInterface[] paramArrayOfSubsetInterface)
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSubsets");
        l = this.mObject.setSubsets(paramArrayOfSubsetInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSubsets", localObject);
      }
      
      return l;
    }
    
    // The argument-free setSubsets, forwarded to the delegate.
    public long setSubsets()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setSubsets();
    }
    

    // Remote argument-free setSubsets. As with the array overload, 0L comes back when the remote
    // call fails with an IOException.
    public long _Remote_setSubsets()
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSubsets");
        l = this.mObject.setSubsets();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSubsets", localObject);
      }
      
      return l;
    }
    
    // Returns the delegate's current subset array.
    public SubsetInterface[] getSubsets()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getSubsets();
    }
    

    // Remote subset read. It returns null on an IOException.
    public SubsetInterface[] _Remote_getSubsets()
      throws TableException
    {
      SubsetInterface[] arrayOfSubsetInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getSubsets");
        arrayOfSubsetInterface = this.mObject.getSubsets();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getSubsets", localObject);
      }
      
      return arrayOfSubsetInterface;
    }
    
    // Returns the delegate's computed-value array.
    public ComputedValueInterface[] getComputedValues()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getComputedValues();
    }
    

    // Remote computed-value read. It returns null on an IOException.
    public ComputedValueInterface[] _Remote_getComputedValues()
      throws TableException
    {
      ComputedValueInterface[] arrayOfComputedValueInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getComputedValues");
        arrayOfComputedValueInterface = this.mObject.getComputedValues();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getComputedValues", localObject);
      }
      
      return arrayOfComputedValueInterface;
    }
    
    // Passes a computed-value array to the delegate and returns its long result.
    public long setComputedValues(ComputedValueInterface[] paramArrayOfComputedValueInterface)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setComputedValues(paramArrayOfComputedValueInterface);
    }
    

    // Remote array form of setComputedValues. It returns 0L on an IOException.
    public long _Remote_setComputedValues(ComputedValueInterface[] paramArrayOfComputedValueInterface)
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setComputedValues");
        l = this.mObject.setComputedValues(paramArrayOfComputedValueInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setComputedValues", localObject);
      }
      
      return l;
    }
    
    // The argument-free setComputedValues, forwarded to the delegate.
    public long setComputedValues()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setComputedValues();
    }
    

    // Remote argument-free setComputedValues, with the same 0L fallback.
    public long _Remote_setComputedValues()
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setComputedValues");
        l = this.mObject.setComputedValues();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setComputedValues", localObject);
      }
      
      return l;
    }
    
    // Sets one computed value through the delegate from two strings and an Object array.
    public long setComputedValue(String paramString1, String paramString2, Object[] paramArrayOfObject)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setComputedValue(paramString1, paramString2, paramArrayOfObject);
    }
    

    // Remote single computed value. The Object array is passed to mObject unchanged, and the
    // method returns 0L on an IOException.
    public long _Remote_setComputedValue(String paramString1, String paramString2, Object[] paramArrayOfObject)
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setComputedValue");
        l = this.mObject.setComputedValue(paramString1, paramString2, paramArrayOfObject);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setComputedValue", localObject);
      }
      
      return l;
    }
    
    // Returns the delegate's dimension name array.
    public String[] getDimensions()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDimensions();
    }
    

    // Remote dimension names. It returns null on an IOException.
    public String[] _Remote_getDimensions()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDimensions");
        arrayOfString = this.mObject.getDimensions();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDimensions", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's measure name array.
    public String[] getMeasures()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getMeasures();
    }
    

    // Remote measure names, with a null fallback.
    public String[] _Remote_getMeasures()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getMeasures");
        arrayOfString = this.mObject.getMeasures();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getMeasures", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's statistic name array.
    public String[] getStatistics()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getStatistics();
    }
    

    // Remote statistic names, with a null fallback.
    public String[] _Remote_getStatistics()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getStatistics");
        arrayOfString = this.mObject.getStatistics();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getStatistics", localObject);
      }
      
      return arrayOfString;
    }
    
    // Measure members from the delegate, as MemberInterface objects instead of names.
    public MemberInterface[] getMeasureMembers()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getMeasureMembers();
    }
    

    // Remote measure members. It returns null when the remote call fails with an IOException.
    public MemberInterface[] _Remote_getMeasureMembers()
      throws TableException
    {
      MemberInterface[] arrayOfMemberInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getMeasureMembers");
        arrayOfMemberInterface = this.mObject.getMeasureMembers();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getMeasureMembers", localObject);
      }
      
      return arrayOfMemberInterface;
    }
    
    // Statistic members from the delegate.
    public MemberInterface[] getStatisticMembers()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getStatisticMembers();
    }
    

    // Remote statistic members, with a null fallback.
    public MemberInterface[] _Remote_getStatisticMembers()
      throws TableException
    {
      MemberInterface[] arrayOfMemberInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getStatisticMembers");
        arrayOfMemberInterface = this.mObject.getStatisticMembers();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getStatisticMembers", localObject);
      }
      
      return arrayOfMemberInterface;
    }
    
    // Passes the metabase string to the delegate.
    public void setMetabase(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setMetabase(paramString);
    }
    
    // Remote metabase setter. It changes no local state; only the remote object receives the
    // value.
    public void _Remote_setMetabase(String paramString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setMetabase");
        this.mObject.setMetabase(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setMetabase", localObject);
      }
    }
    
    // Passes the database string to the delegate.
    public void setDatabase(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setDatabase(paramString);
    }
    
    // Remote database setter, bracketed like the metabase setter.
    public void _Remote_setDatabase(String paramString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setDatabase");
        this.mObject.setDatabase(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setDatabase", localObject);
      }
    }
    
    // Forwards the coordinator flag to the delegate. Unlike the getter, it declares no
    // TableException.
    public void setCoordinatorEnabled(boolean paramBoolean)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setCoordinatorEnabled(paramBoolean);
    }
    
    // Remote coordinator flag setter. An IOException is broadcast and otherwise ignored.
    public void _Remote_setCoordinatorEnabled(boolean paramBoolean)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setCoordinatorEnabled");
        this.mObject.setCoordinatorEnabled(paramBoolean);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setCoordinatorEnabled", localObject);
      }
    }
    
    // Passes the column axis names to the delegate.
    public void setColumnAxis(String[] paramArrayOfString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setColumnAxis(paramArrayOfString);
    }
    
    // Remote column axis setter.
    public void _Remote_setColumnAxis(String[] paramArrayOfString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setColumnAxis");
        this.mObject.setColumnAxis(paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setColumnAxis", localObject);
      }
    }
    
    // Passes the row axis names to the delegate.
    public void setRowAxis(String[] paramArrayOfString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setRowAxis(paramArrayOfString);
    }
    
    // Remote row axis setter.
    public void _Remote_setRowAxis(String[] paramArrayOfString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setRowAxis");
        this.mObject.setRowAxis(paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setRowAxis", localObject);
      }
    }
    
    // Passes the slicer axis names to the delegate.
    public void setSlicerAxis(String[] paramArrayOfString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSlicerAxis(paramArrayOfString);
    }
    
    // Remote slicer axis setter. All three axis setters share this bracket, each with its own
    // enter and exit names.
    public void _Remote_setSlicerAxis(String[] paramArrayOfString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSlicerAxis");
        this.mObject.setSlicerAxis(paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSlicerAxis", localObject);
      }
    }
    
    // Passes the selected measure names to the delegate.
    public void setSelectedMeasures(String[] paramArrayOfString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSelectedMeasures(paramArrayOfString);
    }
    
    // Remote selected-measures setter.
    public void _Remote_setSelectedMeasures(String[] paramArrayOfString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSelectedMeasures");
        this.mObject.setSelectedMeasures(paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSelectedMeasures", localObject);
      }
    }
    
    // Passes the selected statistic names to the delegate.
    public void setSelectedStatistics(String[] paramArrayOfString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setSelectedStatistics(paramArrayOfString);
    }
    
    // Remote selected-statistics setter.
    public void _Remote_setSelectedStatistics(String[] paramArrayOfString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setSelectedStatistics");
        this.mObject.setSelectedStatistics(paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setSelectedStatistics", localObject);
      }
    }
    
    // Returns the delegate's metabase string.
    public String getMetabase()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getMetabase();
    }
    

    // Remote metabase getter. It returns null on an IOException.
    public String _Remote_getMetabase()
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getMetabase");
        str = this.mObject.getMetabase();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getMetabase", localObject);
      }
      
      return str;
    }
    
    // Returns the delegate's database string.
    public String getDatabase()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDatabase();
    }
    

    // Remote database getter, with a null fallback.
    public String _Remote_getDatabase()
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDatabase");
        str = this.mObject.getDatabase();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDatabase", localObject);
      }
      
      return str;
    }
    
    // Returns the delegate's coordinator flag.
    public boolean isCoordinatorEnabled()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.isCoordinatorEnabled();
    }
    

    // Remote coordinator flag. On an IOException it returns false, which looks the same as a
    // disabled coordinator.
    public boolean _Remote_isCoordinatorEnabled()
      throws TableException
    {
      boolean bool = false;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_isCoordinatorEnabled");
        bool = this.mObject.isCoordinatorEnabled();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("isCoordinatorEnabled", localObject);
      }
      
      return bool;
    }
    
    // Returns the delegate's column axis names.
    public String[] getColumnAxis()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getColumnAxis();
    }
    

    // Remote column axis getter, with a null fallback.
    public String[] _Remote_getColumnAxis()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getColumnAxis");
        arrayOfString = this.mObject.getColumnAxis();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getColumnAxis", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's row axis names.
    public String[] getRowAxis()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getRowAxis();
    }
    

    // Remote row axis getter, with a null fallback.
    public String[] _Remote_getRowAxis()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getRowAxis");
        arrayOfString = this.mObject.getRowAxis();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getRowAxis", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's slicer axis names.
    public String[] getSlicerAxis()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getSlicerAxis();
    }
    

    // Remote slicer axis getter, with a null fallback.
    public String[] _Remote_getSlicerAxis()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getSlicerAxis");
        arrayOfString = this.mObject.getSlicerAxis();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getSlicerAxis", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's selected measure names.
    public String[] getSelectedMeasures()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getSelectedMeasures();
    }
    

    // Remote selected-measures getter, with a null fallback.
    public String[] _Remote_getSelectedMeasures()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getSelectedMeasures");
        arrayOfString = this.mObject.getSelectedMeasures();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getSelectedMeasures", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's selected statistic names.
    public String[] getSelectedStatistics()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getSelectedStatistics();
    }
    

    // Remote selected-statistics getter, with a null fallback.
    public String[] _Remote_getSelectedStatistics()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getSelectedStatistics");
        arrayOfString = this.mObject.getSelectedStatistics();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getSelectedStatistics", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's totals.
    public TotalInterface[] getTotals()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getTotals();
    }
    

    // Remote totals getter, with a null fallback.
    public TotalInterface[] _Remote_getTotals()
      throws TableException
    {
      TotalInterface[] arrayOfTotalInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getTotals");
        arrayOfTotalInterface = this.mObject.getTotals();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getTotals", localObject);
      }
      
      return arrayOfTotalInterface;
    }
    
    // Passes a totals array to the delegate and returns its long result.
    public long setTotals(TotalInterface[] paramArrayOfTotalInterface)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setTotals(paramArrayOfTotalInterface);
    }
    
    // Remote totals setter with an array. It returns 0L on an IOException.
    public long _Remote_setTotals(TotalInterface[] paramArrayOfTotalInterface)
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setTotals");
        l = this.mObject.setTotals(paramArrayOfTotalInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setTotals", localObject);
      }
      
      return l;
    }
    
    // The argument-free setTotals, forwarded to the delegate.
    public long setTotals()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.setTotals();
    }
    

    // Remote argument-free setTotals. Both setTotals overloads share the enter and exit names.
    public long _Remote_setTotals()
      throws TableException
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setTotals");
        l = this.mObject.setTotals();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setTotals", localObject);
      }
      
      return l;
    }
    
    // Returns the delegate's Dictionary of levels.
    public Dictionary getAllLevels()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getAllLevels();
    }
    

    // Remote level dictionary. It returns null on an IOException.
    public Dictionary _Remote_getAllLevels()
      throws TableException
    {
      Dictionary localDictionary = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getAllLevels");
        localDictionary = this.mObject.getAllLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getAllLevels", localObject);
      }
      
      return localDictionary;
    }
    
    // Returns the delegate's table levels as an OrderedCollection.
    public OrderedCollection getTableLevels()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getTableLevels();
    }
    

    // Remote table levels, with a null fallback.
    public OrderedCollection _Remote_getTableLevels()
      throws TableException
    {
      OrderedCollection localOrderedCollection = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getTableLevels");
        localOrderedCollection = this.mObject.getTableLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getTableLevels", localObject);
      }
      
      return localOrderedCollection;
    }
    
    // Returns the delegate's subset levels.
    public OrderedCollection getSubsetLevels()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getSubsetLevels();
    }
    

    // Remote subset levels, with a null fallback.
    public OrderedCollection _Remote_getSubsetLevels()
      throws TableException
    {
      OrderedCollection localOrderedCollection = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getSubsetLevels");
        localOrderedCollection = this.mObject.getSubsetLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getSubsetLevels", localObject);
      }
      
      return localOrderedCollection;
    }
    
    // The argument-free getRanges, forwarded to the delegate.
    public RangeInterface[] getRanges()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getRanges();
    }
    

    // Remote argument-free ranges, with a null fallback.
    public RangeInterface[] _Remote_getRanges()
      throws TableException
    {
      RangeInterface[] arrayOfRangeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getRanges");
        arrayOfRangeInterface = this.mObject.getRanges();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getRanges", localObject);
      }
      
      return arrayOfRangeInterface;
    }
    
    // The String-keyed getRanges overload, forwarded to the delegate.
    public RangeInterface[] getRanges(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getRanges(paramString);
    }
    

    // Remote String-keyed ranges. It uses the same enter and exit names as the argument-free
    // overload.
    public RangeInterface[] _Remote_getRanges(String paramString)
      throws TableException
    {
      RangeInterface[] arrayOfRangeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getRanges");
        arrayOfRangeInterface = this.mObject.getRanges(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getRanges", localObject);
      }
      
      return arrayOfRangeInterface;
    }
    
    // Passes a range array to the delegate.
    public void setRanges(RangeInterface[] paramArrayOfRangeInterface)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setRanges(paramArrayOfRangeInterface);
    }
    
    // Remote range setter.
    public void _Remote_setRanges(RangeInterface[] paramArrayOfRangeInterface)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setRanges");
        this.mObject.setRanges(paramArrayOfRangeInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setRanges", localObject);
      }
    }
    
    // Passes two members and a RangeCollection to the delegate.
    public void addRange(MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2, RangeCollection paramRangeCollection)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.addRange(paramMemberInterface1, paramMemberInterface2, paramRangeCollection);
    }
    
    // Remote addRange. The three arguments reach mObject unchanged.
    public void _Remote_addRange(MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2, RangeCollection paramRangeCollection)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_addRange");
        this.mObject.addRange(paramMemberInterface1, paramMemberInterface2, paramRangeCollection);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("addRange", localObject);
      }
    }
    
    // Unlike its neighbours, this has no delegate form: it calls mObject directly, and it takes
    // Member instead of MemberInterface arguments. Enter and exit both receive "getRange". It
    // returns null on an IOException.
    public RangeCollection getRange(Member paramMember1, Member paramMember2)
      throws TableException
    {
      RangeCollection localRangeCollection = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("getRange");
        localRangeCollection = this.mObject.getRange(paramMember1, paramMember2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getRange", localObject);
      }
      
      return localRangeCollection;
    }
    
    // Passes the application string to the delegate.
    public void setApplication(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setApplication(paramString);
    }
    
    // Remote application setter.
    public void _Remote_setApplication(String paramString)
      throws TableException
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setApplication");
        this.mObject.setApplication(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setApplication", localObject);
      }
    }
    
    // Returns the delegate's application string.
    public String getApplication()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getApplication();
    }
    

    // Remote application getter, with a null fallback.
    public String _Remote_getApplication()
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getApplication");
        str = this.mObject.getApplication();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getApplication", localObject);
      }
      
      return str;
    }
    
    // Returns the delegate's independent levels.
    public LevelInterface[] getIndependentLevels()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getIndependentLevels();
    }
    

    // Remote independent levels, with a null fallback.
    public LevelInterface[] _Remote_getIndependentLevels()
      throws TableException
    {
      LevelInterface[] arrayOfLevelInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getIndependentLevels");
        arrayOfLevelInterface = this.mObject.getIndependentLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getIndependentLevels", localObject);
      }
      
      return arrayOfLevelInterface;
    }
    
    // The argument-free refreshTable, forwarded to the delegate. It declares no checked exception.
    public void refreshTable()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.refreshTable();
    }
    
    // Remote argument-free refresh. Every refreshTable overload passes the same enter name and the
    // same exit name.
    public void _Remote_refreshTable()
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_refreshTable");
        this.mObject.refreshTable();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("refreshTable", localObject);
      }
    }
    
    // Refresh for an axis and an axis label, forwarded to the delegate.
    public void refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.refreshTable(paramAxis, paramAxisLabelInterface);
    }
    
    // Remote axis-and-label refresh.
    public void _Remote_refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_refreshTable");
        this.mObject.refreshTable(paramAxis, paramAxisLabelInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("refreshTable", localObject);
      }
    }
    
    // Refresh for an axis and label plus a boolean, forwarded to the delegate.
    public void refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface, boolean paramBoolean)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.refreshTable(paramAxis, paramAxisLabelInterface, paramBoolean);
    }
    
    // Remote three-argument refresh.
    public void _Remote_refreshTable(Axis paramAxis, AxisLabelInterface paramAxisLabelInterface, boolean paramBoolean)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_refreshTable");
        this.mObject.refreshTable(paramAxis, paramAxisLabelInterface, paramBoolean);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("refreshTable", localObject);
      }
    }
    
    // Refresh for an axis label and an int, forwarded to the delegate.
    public void refreshTable(AxisLabelInterface paramAxisLabelInterface, int paramInt)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.refreshTable(paramAxisLabelInterface, paramInt);
    }
    
    // Remote label-and-int refresh.
    public void _Remote_refreshTable(AxisLabelInterface paramAxisLabelInterface, int paramInt)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_refreshTable");
        this.mObject.refreshTable(paramAxisLabelInterface, paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("refreshTable", localObject);
      }
    }
    
    // Refresh for an int and two members, forwarded to the delegate.
    public void refreshTable(int paramInt, MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.refreshTable(paramInt, paramMemberInterface1, paramMemberInterface2);
    }
    
    // Remote int-and-members refresh, the last of the five overloads.
    public void _Remote_refreshTable(int paramInt, MemberInterface paramMemberInterface1, MemberInterface paramMemberInterface2)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_refreshTable");
        this.mObject.refreshTable(paramInt, paramMemberInterface1, paramMemberInterface2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("refreshTable", localObject);
      }
    }
    
    // Looks up a level by name through the delegate.
    public LevelInterface findCubeLevel(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.findCubeLevel(paramString);
    }
    

    // Remote level lookup. It returns null on an IOException, which is the same result as a lookup
    // that finds no level.
    public LevelInterface _Remote_findCubeLevel(String paramString)
      throws TableException
    {
      LevelInterface localLevelInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_findCubeLevel");
        localLevelInterface = this.mObject.findCubeLevel(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("findCubeLevel", localObject);
      }
      
      return localLevelInterface;
    }
    
    // Forwards the verify flag to the delegate.
    public void setVerifyEnabled(boolean paramBoolean)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.setVerifyEnabled(paramBoolean);
    }
    
    // Remote verify flag setter.
    public void _Remote_setVerifyEnabled(boolean paramBoolean)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_setVerifyEnabled");
        this.mObject.setVerifyEnabled(paramBoolean);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("setVerifyEnabled", localObject);
      }
    }
    
    // Returns the delegate's verify flag.
    public boolean isVerifyEnabled()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.isVerifyEnabled();
    }
    

    // Remote verify flag getter. It returns false on an IOException.
    public boolean _Remote_isVerifyEnabled()
    {
      boolean bool = false;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_isVerifyEnabled");
        bool = this.mObject.isVerifyEnabled();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("isVerifyEnabled", localObject);
      }
      
      return bool;
    }
    
    // Returns the delegate's cell Class for an int.
    public Class getCellClass(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellClass(paramInt);
    }
    

    // Remote cell Class, with a null fallback.
    public Class _Remote_getCellClass(int paramInt)
      throws TableException
    {
      Class localClass = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellClass");
        localClass = this.mObject.getCellClass(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellClass", localObject);
      }
      
      return localClass;
    }
    
    // Returns the delegate's Class array for two ints.
    public Class[] getCellClasses(int paramInt1, int paramInt2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellClasses(paramInt1, paramInt2);
    }
    

    // Remote cell Class array, with a null fallback.
    public Class[] _Remote_getCellClasses(int paramInt1, int paramInt2)
      throws TableException
    {
      Class[] arrayOfClass = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellClasses");
        arrayOfClass = this.mObject.getCellClasses(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellClasses", localObject);
      }
      
      return arrayOfClass;
    }
    

    // This group of underscore methods has no delegate path and goes straight to mObject, passing
    // the same name to enter and exit. This one returns 0.0 when the remote call fails with an
    // IOException, which looks the same as a real zero cell.
    public double _getRawCell(int paramInt)
    {
      double d = 0.0D;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getRawCell");
        d = this.mObject._getRawCell(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getRawCell", localObject);
      }
      
      return d;
    }
    
    // Remote raw cell array for two ints. It returns null on an IOException.
    public double[] _getRawCells(int paramInt1, int paramInt2)
    {
      double[] arrayOfDouble = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getRawCells");
        arrayOfDouble = this.mObject._getRawCells(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getRawCells", localObject);
      }
      
      return arrayOfDouble;
    }
    
    // Remote formatted cell for an int. It returns null on an IOException.
    public String _getFormattedCell(int paramInt)
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getFormattedCell");
        str = this.mObject._getFormattedCell(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getFormattedCell", localObject);
      }
      
      return str;
    }
    
    // Remote formatted cell array for two ints, with a null fallback.
    public String[] _getFormattedCells(int paramInt1, int paramInt2)
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getFormattedCells");
        arrayOfString = this.mObject._getFormattedCells(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getFormattedCells", localObject);
      }
      
      return arrayOfString;
    }
    

    // Remote axis count. It returns 0 on an IOException, which looks like a table with no axes.
    public int _getAxisCount()
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getAxisCount");
        i = this.mObject._getAxisCount();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getAxisCount", localObject);
      }
      
      return i;
    }
    
    // Remote axis levels for an int, as an HListInterface. It returns null on an IOException.
    public HListInterface _getAxisLevels(int paramInt)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getAxisLevels");
        localHListInterface = this.mObject._getAxisLevels(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getAxisLevels", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote member count for two strings. It returns 0 on an IOException.
    public int _getMemberCount(String paramString1, String paramString2) {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getMemberCount");
        i = this.mObject._getMemberCount(paramString1, paramString2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getMemberCount", localObject);
      }
      
      return i;
    }
    
    // Remote member list for two strings and two ints, with a null fallback.
    public HListInterface _getMembers(String paramString1, String paramString2, int paramInt1, int paramInt2)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getMembers");
        localHListInterface = this.mObject._getMembers(paramString1, paramString2, paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getMembers", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote point indexes for three ints, with a null fallback.
    public HListInterface _getPointIndexes(int paramInt1, int paramInt2, int paramInt3)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getPointIndexes");
        localHListInterface = this.mObject._getPointIndexes(paramInt1, paramInt2, paramInt3);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getPointIndexes", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote dependent indexes for three ints and a String, with a null fallback.
    public HListInterface _getDependentIndexes(int paramInt1, int paramInt2, int paramInt3, String paramString)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getDependentIndexes");
        localHListInterface = this.mObject._getDependentIndexes(paramInt1, paramInt2, paramInt3, paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getDependentIndexes", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote underscore point count. It is separate from getPointCount and _Remote_getPointCount,
    // and returns 0 on an IOException.
    public int _getPointCount(int paramInt)
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getPointCount");
        i = this.mObject._getPointCount(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getPointCount", localObject);
      }
      
      return i;
    }
    
    // Remote coordinate for an int and a String array. It returns 0 on an IOException.
    public int _getAxisCoordinate(int paramInt, String[] paramArrayOfString)
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getAxisCoordinate");
        i = this.mObject._getAxisCoordinate(paramInt, paramArrayOfString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getAxisCoordinate", localObject);
      }
      
      return i;
    }
    
    // Remote coordinate array for an int, with a null fallback.
    public int[] _getAxisCoordinates(int paramInt)
    {
      int[] arrayOfInt = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getAxisCoordinates");
        arrayOfInt = this.mObject._getAxisCoordinates(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getAxisCoordinates", localObject);
      }
      
      return arrayOfInt;
    }
    
    // Remote ordinal for an int array. It returns 0 on an IOException.
    public int _getCellOrdinal(int[] paramArrayOfInt)
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getCellOrdinal");
        i = this.mObject._getCellOrdinal(paramArrayOfInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getCellOrdinal", localObject);
      }
      
      return i;
    }
    
    // Remote three-string setSource with a long result. It returns 0L on an IOException.
    public long _setSource(String paramString1, String paramString2, String paramString3)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setSource");
        l = this.mObject._setSource(paramString1, paramString2, paramString3);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setSource", localObject);
      }
      
      return l;
    }
    
    // Remote initializeTable that takes HListInterface arguments in place of the arrays the public
    // overloads use. It returns 0L on an IOException.
    public long _initializeTable(HListInterface paramHListInterface1, String[] paramArrayOfString1, String[] paramArrayOfString2, String[] paramArrayOfString3, HListInterface paramHListInterface2, HListInterface paramHListInterface3)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_initializeTable");
        l = this.mObject._initializeTable(paramHListInterface1, paramArrayOfString1, paramArrayOfString2, paramArrayOfString3, paramHListInterface2, paramHListInterface3);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_initializeTable", localObject);
      }
      
      return l;
    }
    
    // Remote subsetting with an HListInterface. It returns 0L on an IOException.
    public long _subsetTable(HListInterface paramHListInterface)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_subsetTable");
        l = this.mObject._subsetTable(paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_subsetTable", localObject);
      }
      
      return l;
    }
    
    // Remote subsets as an HListInterface, with a null fallback.
    public HListInterface _getSubsets()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getSubsets");
        localHListInterface = this.mObject._getSubsets();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getSubsets", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote message as a String array, unlike the single String from getMessage. It returns null
    // on an IOException.
    public String[] _getMessage()
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getMessage");
        arrayOfString = this.mObject._getMessage();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getMessage", localObject);
      }
      
      return arrayOfString;
    }
    
    // Remote table name, with a null fallback.
    public String _getTableName()
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getTableName");
        str = this.mObject._getTableName();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getTableName", localObject);
      }
      
      return str;
    }
    
    // Remote action names for an int and an HListInterface, with a null fallback.
    public String[] _getActions(int paramInt, HListInterface paramHListInterface)
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getActions");
        arrayOfString = this.mObject._getActions(paramInt, paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getActions", localObject);
      }
      
      return arrayOfString;
    }
    
    // Performs a named action remotely and returns the HListInterface result. It returns null on
    // an IOException.
    public HListInterface _performAction(String paramString, int paramInt, HListInterface paramHListInterface)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_performAction");
        localHListInterface = this.mObject._performAction(paramString, paramInt, paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_performAction", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote range for two strings, with a null fallback.
    public HListInterface _getRange(String paramString1, String paramString2)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getRange");
        localHListInterface = this.mObject._getRange(paramString1, paramString2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getRange", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote ranges as an HListInterface, with a null fallback.
    public HListInterface _getRanges()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getRanges");
        localHListInterface = this.mObject._getRanges();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getRanges", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote application setter with a long result. It returns 0L on an IOException.
    public long _setApplication(String paramString)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setApplication");
        l = this.mObject._setApplication(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setApplication", localObject);
      }
      
      return l;
    }
    
    // Unlike the raw underscore methods above, this one goes through the delegate. Its remote form
    // is the double-underscore method below.
    public HListInterface _getDimensions()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getDimensions();
    }
    
    // Remote dimensions as an HListInterface. Enter gets the _Remote__ name while exit gets the
    // underscore name, and the method returns null on an IOException.
    public HListInterface _Remote__getDimensions()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getDimensions");
        localHListInterface = this.mObject._getDimensions();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getDimensions", localObject);
      }
      
      return localHListInterface;
    }
    
    // Delegate path for hierarchies, keyed by a String.
    public HListInterface _getHierarchies(String paramString)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getHierarchies(paramString);
    }
    
    // Remote hierarchies, with a null fallback.
    public HListInterface _Remote__getHierarchies(String paramString)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getHierarchies");
        localHListInterface = this.mObject._getHierarchies(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getHierarchies", localObject);
      }
      
      return localHListInterface;
    }
    
    // Delegate path for levels, keyed by a String.
    public HListInterface _getLevels(String paramString)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getLevels(paramString);
    }
    
    // Remote levels, with a null fallback.
    public HListInterface _Remote__getLevels(String paramString)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getLevels");
        localHListInterface = this.mObject._getLevels(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getLevels", localObject);
      }
      
      return localHListInterface;
    }
    
    // Delegate path for measures as an HListInterface.
    public HListInterface _getMeasures()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getMeasures();
    }
    
    // Remote measures, with a null fallback.
    public HListInterface _Remote__getMeasures()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getMeasures");
        localHListInterface = this.mObject._getMeasures();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getMeasures", localObject);
      }
      
      return localHListInterface;
    }
    
    // Delegate path for statistics as an HListInterface.
    public HListInterface _getStatistics()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getStatistics();
    }
    
    // Remote statistics, with a null fallback.
    public HListInterface _Remote__getStatistics()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getStatistics");
        localHListInterface = this.mObject._getStatistics();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getStatistics", localObject);
      }
      
      return localHListInterface;
    }
    
    // Direct remote call with no delegate form. It returns null on an IOException.
    public HListInterface _getApplicationInfo()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getApplicationInfo");
        localHListInterface = this.mObject._getApplicationInfo();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getApplicationInfo", localObject);
      }
      
      return localHListInterface;
    }
    
    // Delegate path for the underscore independent levels.
    public HListInterface _getIndependentLevels()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate._getIndependentLevels();
    }
    
    // Remote independent levels as an HListInterface, with a null fallback.
    public HListInterface _Remote__getIndependentLevels()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote__getIndependentLevels");
        localHListInterface = this.mObject._getIndependentLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getIndependentLevels", localObject);
      }
      
      return localHListInterface;
    }
    
    // Direct remote call with no delegate form. It returns null on an IOException.
    public HListInterface _getAllLevels()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getAllLevels");
        localHListInterface = this.mObject._getAllLevels();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getAllLevels", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote customizations for a String, with a null fallback.
    public HListInterface _getCustomizations(String paramString)
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getCustomizations");
        localHListInterface = this.mObject._getCustomizations(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getCustomizations", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote customizations setter. It returns 0L on an IOException.
    public long _setCustomizations(HListInterface paramHListInterface, String paramString)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setCustomizations");
        l = this.mObject._setCustomizations(paramHListInterface, paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setCustomizations", localObject);
      }
      
      return l;
    }
    
    // Remote totals setter taking an HListInterface. It returns 0L on an IOException.
    public long _setTotals(HListInterface paramHListInterface)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setTotals");
        l = this.mObject._setTotals(paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setTotals", localObject);
      }
      
      return l;
    }
    
    // Remote computed-values setter taking an HListInterface, with a 0L fallback.
    public long _setComputedValues(HListInterface paramHListInterface)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setComputedValues");
        l = this.mObject._setComputedValues(paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setComputedValues", localObject);
      }
      
      return l;
    }
    
    // Remote single computed value with an HListInterface. It returns 0L on an IOException.
    public long _setComputedValue(String paramString1, String paramString2, HListInterface paramHListInterface)
    {
      long l = 0L;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setComputedValue");
        l = this.mObject._setComputedValue(paramString1, paramString2, paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setComputedValue", localObject);
      }
      
      return l;
    }
    
    // Remote computed values as an HListInterface, with a null fallback.
    public HListInterface _getComputedValues()
    {
      HListInterface localHListInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_getComputedValues");
        localHListInterface = this.mObject._getComputedValues();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_getComputedValues", localObject);
      }
      
      return localHListInterface;
    }
    
    // Remote options setter with no result. An IOException is broadcast and otherwise ignored.
    public void _setOptions(HListInterface paramHListInterface)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_setOptions");
        this.mObject._setOptions(paramHListInterface);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("_setOptions", localObject);
      }
    }
    
    // Returns the delegate's formatted cell for an int.
    public String getFormattedCell(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getFormattedCell(paramInt);
    }
    

    // Remote formatted cell through the public name, separate from _getFormattedCell. It returns
    // null on an IOException.
    public String _Remote_getFormattedCell(int paramInt)
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getFormattedCell");
        str = this.mObject.getFormattedCell(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getFormattedCell", localObject);
      }
      
      return str;
    }
    
    // Returns the delegate's formatted cell array for two ints.
    public String[] getFormattedCells(int paramInt1, int paramInt2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getFormattedCells(paramInt1, paramInt2);
    }
    

    // Remote formatted cell array, with a null fallback.
    public String[] _Remote_getFormattedCells(int paramInt1, int paramInt2)
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getFormattedCells");
        arrayOfString = this.mObject.getFormattedCells(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getFormattedCells", localObject);
      }
      
      return arrayOfString;
    }
    
    // As a ContentsChangedListener, this client forwards each incoming event to the delegate.
    public void contentsChanged(ContentsChangedEvent paramContentsChangedEvent)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.contentsChanged(paramContentsChangedEvent);
    }
    
    // Remote form that passes the event to mObject.
    public void _Remote_contentsChanged(ContentsChangedEvent paramContentsChangedEvent)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_contentsChanged");
        this.mObject.contentsChanged(paramContentsChangedEvent);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("contentsChanged", localObject);
      }
    }
    
    // Registers a listener with the delegate. This class keeps no listener list of its own.
    public void addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.addContentsChangedListener(paramContentsChangedListener);
    }
    
    // Remote listener registration. The listener object is passed to mObject unchanged.
    public void _Remote_addContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_addContentsChangedListener");
        this.mObject.addContentsChangedListener(paramContentsChangedListener);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("addContentsChangedListener", localObject);
      }
    }
    
    // Removes a listener through the delegate.
    public void removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.removeContentsChangedListener(paramContentsChangedListener);
    }
    
    // Remote listener removal.
    public void _Remote_removeContentsChangedListener(ContentsChangedListener paramContentsChangedListener)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_removeContentsChangedListener");
        this.mObject.removeContentsChangedListener(paramContentsChangedListener);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("removeContentsChangedListener", localObject);
      }
    }
    
    // Returns the delegate's DimensionInterface array for two ints.
    public DimensionInterface[] getDimensions(int paramInt1, int paramInt2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDimensions(paramInt1, paramInt2);
    }
    

    // Remote dimension objects. Its exit name, "getDimensions", is the same one
    // _Remote_getDimensions() uses. It returns null on an IOException.
    public DimensionInterface[] _Remote_getDimensions(int paramInt1, int paramInt2)
      throws TableException
    {
      DimensionInterface[] arrayOfDimensionInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDimensions");
        arrayOfDimensionInterface = this.mObject.getDimensions(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDimensions", localObject);
      }
      
      return arrayOfDimensionInterface;
    }
    
    // Returns the delegate's cube label.
    public String getCubeLabel()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCubeLabel();
    }
    

    // Remote cube label, with a null fallback.
    public String _Remote_getCubeLabel()
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCubeLabel");
        str = this.mObject.getCubeLabel();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCubeLabel", localObject);
      }
      
      return str;
    }
    

    // Returns the delegate's dimension count.
    public int getDimensionCount()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDimensionCount();
    }
    

    // Remote dimension count. It returns 0 on an IOException.
    public int _Remote_getDimensionCount()
      throws TableException
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDimensionCount");
        i = this.mObject.getDimensionCount();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDimensionCount", localObject);
      }
      
      return i;
    }
    
    // Returns the delegate's dimension for an int.
    public DimensionInterface getDimension(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getDimension(paramInt);
    }
    

    // Remote single dimension, with a null fallback.
    public DimensionInterface _Remote_getDimension(int paramInt)
      throws TableException
    {
      DimensionInterface localDimensionInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getDimension");
        localDimensionInterface = this.mObject.getDimension(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getDimension", localObject);
      }
      
      return localDimensionInterface;
    }
    
    // Returns the delegate's root node. It declares no TableException.
    public NodeInterface getRoot()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getRoot();
    }
    

    // Remote root node, with a null fallback.
    public NodeInterface _Remote_getRoot()
    {
      NodeInterface localNodeInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getRoot");
        localNodeInterface = this.mObject.getRoot();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getRoot", localObject);
      }
      
      return localNodeInterface;
    }
    

    // Returns the delegate's table label.
    public String getTableLabel()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getTableLabel();
    }
    

    // Remote table label, with a null fallback.
    public String _Remote_getTableLabel()
      throws TableException
    {
      String str = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getTableLabel");
        str = this.mObject.getTableLabel();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getTableLabel", localObject);
      }
      
      return str;
    }
    

    // Returns the delegate's axis count.
    public int getAxisCount()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getAxisCount();
    }
    

    // Remote axis count through the public name. It returns 0 on an IOException.
    public int _Remote_getAxisCount()
      throws TableException
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getAxisCount");
        i = this.mObject.getAxisCount();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getAxisCount", localObject);
      }
      
      return i;
    }
    
    // Returns the delegate's axis for an int.
    public AxisInterface getAxis(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getAxis(paramInt);
    }
    

    // Remote single axis, with a null fallback.
    public AxisInterface _Remote_getAxis(int paramInt)
      throws TableException
    {
      AxisInterface localAxisInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getAxis");
        localAxisInterface = this.mObject.getAxis(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getAxis", localObject);
      }
      
      return localAxisInterface;
    }
    
    // Returns the delegate's axis array for two ints.
    public AxisInterface[] getAxes(int paramInt1, int paramInt2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getAxes(paramInt1, paramInt2);
    }
    

    // Remote axes, with a null fallback.
    public AxisInterface[] _Remote_getAxes(int paramInt1, int paramInt2)
      throws TableException
    {
      AxisInterface[] arrayOfAxisInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getAxes");
        arrayOfAxisInterface = this.mObject.getAxes(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getAxes", localObject);
      }
      
      return arrayOfAxisInterface;
    }
    
    // Returns the delegate's cell count.
    public int getCellCount()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellCount();
    }
    

    // Remote cell count. It returns 0 on an IOException.
    public int _Remote_getCellCount()
      throws TableException
    {
      int i = 0;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellCount");
        i = this.mObject.getCellCount();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellCount", localObject);
      }
      
      return i;
    }
    
    // Returns the delegate's cell for an int.
    public Object getCell(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCell(paramInt);
    }
    

    // Here localObject1 holds the result and localObject2 holds the enter token, the reverse of
    // the usual local naming. The method returns null on an IOException.
    public Object _Remote_getCell(int paramInt)
      throws TableException
    {
      Object localObject1 = null;
      Object localObject2 = null;
      try
      {
        localObject2 = _RemoteObject_enter("_Remote_getCell");
        localObject1 = this.mObject.getCell(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCell", localObject2);
      }
      
      return localObject1;
    }
    
    // Returns the delegate's cell array for two ints.
    public Object[] getCells(int paramInt1, int paramInt2)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCells(paramInt1, paramInt2);
    }
    

    // Remote cells, with a null fallback.
    public Object[] _Remote_getCells(int paramInt1, int paramInt2)
      throws TableException
    {
      Object[] arrayOfObject = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCells");
        arrayOfObject = this.mObject.getCells(paramInt1, paramInt2);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCells", localObject);
      }
      
      return arrayOfObject;
    }
    
    // Returns the delegate's cell type styles.
    public StaticPropertyBagInterface[] getCellTypeStyles()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellTypeStyles();
    }
    

    // Remote cell type styles, with a null fallback.
    public StaticPropertyBagInterface[] _Remote_getCellTypeStyles()
      throws TableException
    {
      StaticPropertyBagInterface[] arrayOfStaticPropertyBagInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellTypeStyles");
        arrayOfStaticPropertyBagInterface = this.mObject.getCellTypeStyles();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellTypeStyles", localObject);
      }
      
      return arrayOfStaticPropertyBagInterface;
    }
    
    // Returns the delegate's style for one cell type name.
    public StaticPropertyBagInterface getCellTypeStyle(String paramString)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellTypeStyle(paramString);
    }
    

    // Remote cell type style, with a null fallback.
    public StaticPropertyBagInterface _Remote_getCellTypeStyle(String paramString)
      throws TableException
    {
      StaticPropertyBagInterface localStaticPropertyBagInterface = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellTypeStyle");
        localStaticPropertyBagInterface = this.mObject.getCellTypeStyle(paramString);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellTypeStyle", localObject);
      }
      
      return localStaticPropertyBagInterface;
    }
    

    // Returns the delegate's cell type names.
    public String[] getCellTypes()
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellTypes();
    }
    

    // Remote cell type names, with a null fallback.
    public String[] _Remote_getCellTypes()
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellTypes");
        arrayOfString = this.mObject.getCellTypes();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellTypes", localObject);
      }
      
      return arrayOfString;
    }
    
    // Returns the delegate's type names for one cell.
    public String[] getCellType(int paramInt)
      throws TableException
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      return localMultidimensionalTableDelegate.getCellType(paramInt);
    }
    

    // Remote cell type for an int, with a null fallback.
    public String[] _Remote_getCellType(int paramInt)
      throws TableException
    {
      String[] arrayOfString = null;
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_getCellType");
        arrayOfString = this.mObject.getCellType(paramInt);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("getCellType", localObject);
      }
      
      return arrayOfString;
    }
    
    // Forwards disableEvents to the delegate. Any pairing with enableEvents is handled there, not
    // in this class.
    public void disableEvents()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.disableEvents();
    }
    
    // Remote disableEvents.
    public void _Remote_disableEvents()
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_disableEvents");
        this.mObject.disableEvents();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("disableEvents", localObject);
      }
    }
    
    // Forwards enableEvents to the delegate.
    public void enableEvents()
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.enableEvents();
    }
    
    // Remote enableEvents.
    public void _Remote_enableEvents()
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_enableEvents");
        this.mObject.enableEvents();
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("enableEvents", localObject);
      }
    }
    
    // Registers a drill listener through the delegate.
    public void addDrillListener(DrillListener paramDrillListener)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.addDrillListener(paramDrillListener);
    }
    
    // Remote drill listener registration.
    public void _Remote_addDrillListener(DrillListener paramDrillListener)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_addDrillListener");
        this.mObject.addDrillListener(paramDrillListener);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("addDrillListener", localObject);
      }
    }
    
    // Removes a drill listener through the delegate.
    public void removeDrillListener(DrillListener paramDrillListener)
    {
      MultidimensionalTableDelegate localMultidimensionalTableDelegate = (MultidimensionalTableDelegate)_getDelegate();
      localMultidimensionalTableDelegate.removeDrillListener(paramDrillListener);
    }
    
    // Remote drill listener removal.
    public void _Remote_removeDrillListener(DrillListener paramDrillListener)
    {
      Object localObject = null;
      try
      {
        localObject = _RemoteObject_enter("_Remote_removeDrillListener");
        this.mObject.removeDrillListener(paramDrillListener);
      }
      catch (IOException localIOException)
      {
        _RemoteObject_broadcast(localIOException);
      }
      finally
      {
        _RemoteObject_exit("removeDrillListener", localObject);
      }
    }
    
    // Loads a class by name with Class.forName and turns the checked ClassNotFoundException into
    // an unchecked NoClassDefFoundError, so _getDelegateClass needs no throws clause.
    static Class loadClass(String paramString)
    {
      try {
        return Class.forName(paramString);
      } catch (ClassNotFoundException localClassNotFoundException) {
        NoClassDefFoundError localNoClassDefFoundError = new NoClassDefFoundError();
        // initCause returns Throwable, so the cast restores the error type for the throw, and the
        // ClassNotFoundException remains available as the cause.
        throw ((NoClassDefFoundError)localNoClassDefFoundError.initCause(localClassNotFoundException));
      }
    }
  }
