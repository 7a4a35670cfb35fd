/*
 * Exposes a multidimensional table implementation through the
 * _MultidimensionalTableInterfaceImplBase type by tying it to a separate object that implements
 * MultidimensionalTableInterfaceOperations. The constructor stores that object, and every public
 * method then makes exactly one call to the delegate method of the same name, passing its
 * arguments in the same order and returning whatever comes back. The only state held here is the
 * delegate reference, so any call order the table requires is enforced, if anywhere, by the
 * delegate. Arrays and holder objects are handed over as the same references, with no copying
 * here.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Extending the base class while delegating all work lets an implementation satisfy only the
 * operations interface. This tie contributes no behaviour of its own between caller and
 * implementation.
 */
public class _tie_MultidimensionalTableInterface extends _MultidimensionalTableInterfaceImplBase
{
  /**
   * Assigned once in the constructor and never reassigned in this class. It is the target of every
   * forwarded call, so switching implementations means building a new tie.
   */
  private MultidimensionalTableInterfaceOperations _delegate;

  public _tie_MultidimensionalTableInterface(MultidimensionalTableInterfaceOperations _f)
  {
    // The reference is stored as passed, with no check. A null delegate goes unnoticed until the
    // first forwarded call, which then throws NullPointerException.
    this._delegate = _f;
  }

  public String description()
  {
    return _delegate.description();
  }

  /**
   * useCache and error_code each come as a no-argument read and a one-argument write of the same
   * name. They are forwarded separately and nothing is cached here, so a read after a write
   * returns whatever the delegate kept.
   */
  public double useCache()
  {
    return _delegate.useCache();
  }

  public void useCache(double _val)
  {
    _delegate.useCache(_val);
  }

  public double error_code()
  {
    return _delegate.error_code();
  }

  public void error_code(double _val)
  {
    _delegate.error_code(_val);
  }

  /**
   * Arguments are passed positionally in declaration order. Every numeric parameter in this class
   * is a double, so swapping two of them, such as START and OCCURANCE, would still compile; keep
   * the order identical when editing.
   */
  public double SAS_FINDAXISLABEL(double AXIS,
                                  byte[] TUPLE,
                                  String PREFIX,
                                  double IGNORECASE,
                                  double START,
                                  double OCCURANCE) 
  {
    return _delegate.SAS_FINDAXISLABEL(AXIS,
    TUPLE,
    PREFIX,
    IGNORECASE,
    START,
    OCCURANCE);
  }

  /**
   * SAS_FINDMEMBERLABEL below has the same seven parameters in the same order. It forwards to a
   * different delegate method, though, so a signature change to one does not carry over to the
   * other.
   */
  public double SAS_FINDMEMBER(String LEVEL,
                               String PREFIX,
                               double IGNORECASE,
                               double ENTIRE,
                               String DISPLAYONLY,
                               double START,
                               double OCCURANCE) 
  {
    return _delegate.SAS_FINDMEMBER(LEVEL,
    PREFIX,
    IGNORECASE,
    ENTIRE,
    DISPLAYONLY,
    START,
    OCCURANCE);
  }

  /**
   * Returned arrays come straight from the delegate, so a null or empty result reaches the caller
   * unchanged. The tie never inspects the encoded contents.
   */
  public byte[] SAS_GETACTIONS(double AXIS,
                               byte[] TUPLE) 
  {
    return _delegate.SAS_GETACTIONS(AXIS,
    TUPLE);
  }

  public byte[] SAS_GETALLLEVELS() 
  {
    return _delegate.SAS_GETALLLEVELS();
  }

  public byte[] SAS_GETAPPLICATIONINFO() 
  {
    return _delegate.SAS_GETAPPLICATIONINFO();
  }

  public double SAS_GETAXISCOORDINATE(double AXIS,
                                      byte[] TUPLE) 
  {
    return _delegate.SAS_GETAXISCOORDINATE(AXIS,
    TUPLE);
  }

  public double SAS_GETAXISCOUNT() 
  {
    return _delegate.SAS_GETAXISCOUNT();
  }

  public byte[] SAS_GETAXISLEVELS(double AXIS) 
  {
    return _delegate.SAS_GETAXISLEVELS(AXIS);
  }

  /**
   * COORDS is a single double here, not an array, and is forwarded as is.
   */
  public double SAS_GETCELLORDINAL(double COORDS) 
  {
    return _delegate.SAS_GETCELLORDINAL(COORDS);
  }

  public byte[] SAS_GETCOMPUTEDVALUES() 
  {
    return _delegate.SAS_GETCOMPUTEDVALUES();
  }

  public byte[] SAS_GETCUSTOMIZATIONS(String LISTNAME) 
  {
    return _delegate.SAS_GETCUSTOMIZATIONS(LISTNAME);
  }

  public byte[] SAS_GETDEPENDENTINDEXES(double AXIS,
                                        double START,
                                        double COUNT,
                                        String ROOTLEVEL) 
  {
    return _delegate.SAS_GETDEPENDENTINDEXES(AXIS,
    START,
    COUNT,
    ROOTLEVEL);
  }

  public byte[] SAS_GETDIMENSIONS() 
  {
    return _delegate.SAS_GETDIMENSIONS();
  }

  public String SAS_GETFORMATTEDCELL(double INDEX) 
  {
    return _delegate.SAS_GETFORMATTEDCELL(INDEX);
  }

  /**
   * SINDEX and EINDEX go through untouched. Whether the range is inclusive, and what happens when
   * the start exceeds the end, is decided entirely by the delegate.
   */
  public byte[] SAS_GETFORMATTEDCELLS(double SINDEX,
                                      double EINDEX) 
  {
    return _delegate.SAS_GETFORMATTEDCELLS(SINDEX,
    EINDEX);
  }

  public byte[] SAS_GETHIERARCHIES(String DIMENSIONNAME) 
  {
    return _delegate.SAS_GETHIERARCHIES(DIMENSIONNAME);
  }

  public byte[] SAS_GETINDEPENDENTLEVELS() 
  {
    return _delegate.SAS_GETINDEPENDENTLEVELS();
  }

  public byte[] SAS_GETLEVELS(String HIERNAME) 
  {
    return _delegate.SAS_GETLEVELS(HIERNAME);
  }

  public byte[] SAS_GETMEASURES() 
  {
    return _delegate.SAS_GETMEASURES();
  }

  public double SAS_GETMEMBERCOUNT(String LEVEL,
                                   String DISPLAYONLY) 
  {
    return _delegate.SAS_GETMEMBERCOUNT(LEVEL,
    DISPLAYONLY);
  }

  public byte[] SAS_GETMEMBERS(String LEVEL,
                               String DISPLAYONLY,
                               double START,
                               double COUNT) 
  {
    return _delegate.SAS_GETMEMBERS(LEVEL,
    DISPLAYONLY,
    START,
    COUNT);
  }

  public byte[] SAS_GETMESSAGE() 
  {
    return _delegate.SAS_GETMESSAGE();
  }

  public double SAS_GETPOINTCOUNT(double AXIS) 
  {
    return _delegate.SAS_GETPOINTCOUNT(AXIS);
  }

  public byte[] SAS_GETPOINTINDEXES(double AXIS,
                                    double SCOORD,
                                    double COUNT) 
  {
    return _delegate.SAS_GETPOINTINDEXES(AXIS,
    SCOORD,
    COUNT);
  }

  public byte[] SAS_GETRANGE(String ANALYSIS,
                             String STAT) 
  {
    return _delegate.SAS_GETRANGE(ANALYSIS,
    STAT);
  }

  public byte[] SAS_GETRANGES() 
  {
    return _delegate.SAS_GETRANGES();
  }

  public double SAS_GETRAWCELL(double INDEX) 
  {
    return _delegate.SAS_GETRAWCELL(INDEX);
  }

  /**
   * Same pass-through as SAS_GETFORMATTEDCELLS, but this reaches the delegate's raw-cell method,
   * so the two results can differ for the same index pair.
   */
  public byte[] SAS_GETRAWCELLS(double SINDEX,
                                double EINDEX) 
  {
    return _delegate.SAS_GETRAWCELLS(SINDEX,
    EINDEX);
  }

  public byte[] SAS_GETSTATISTICS() 
  {
    return _delegate.SAS_GETSTATISTICS();
  }

  public byte[] SAS_GETSUBSETS() 
  {
    return _delegate.SAS_GETSUBSETS();
  }

  public String SAS_GETTABLENAME() 
  {
    return _delegate.SAS_GETTABLENAME();
  }

  /**
   * All six arrays pass by reference. If the delegate modifies one, the caller sees the change,
   * because nothing here copies them.
   */
  public double SAS_INITIALIZETABLE(byte[] AXES,
                                    byte[] SLICE,
                                    byte[] MEASURES,
                                    byte[] STATS,
                                    byte[] WHERE,
                                    byte[] TOTALS) 
  {
    return _delegate.SAS_INITIALIZETABLE(AXES,
    SLICE,
    MEASURES,
    STATS,
    WHERE,
    TOTALS);
  }

  public byte[] SAS_PERFORMACTION(String ACTION,
                                  double AXIS,
                                  byte[] TUPLE) 
  {
    return _delegate.SAS_PERFORMACTION(ACTION,
    AXIS,
    TUPLE);
  }

  /**
   * Void forwards such as this one return nothing. Any failure can reach the caller only as an
   * exception thrown by the delegate, which propagates through here unchanged.
   */
  public void SAS_RESET() 
  {
    _delegate.SAS_RESET();
  }

  public double SAS_SETAPPLICATION(String ENTRYNAME) 
  {
    return _delegate.SAS_SETAPPLICATION(ENTRYNAME);
  }

  public double SAS_SETAPPLICATIONINFO(byte[] INITL) 
  {
    return _delegate.SAS_SETAPPLICATIONINFO(INITL);
  }

  /**
   * The lowercase chdel and reset parameters are plain strings, passed in fourth and fifth
   * position exactly as received.
   */
  public double SAS_SETCOMPUTEDVALUE(String LABEL,
                                     String LEVEL,
                                     byte[] EXPRL,
                                     String chdel,
                                     String reset) 
  {
    return _delegate.SAS_SETCOMPUTEDVALUE(LABEL,
    LEVEL,
    EXPRL,
    chdel,
    reset);
  }

  public double SAS_SETCOMPUTEDVALUES(byte[] COMPL) 
  {
    return _delegate.SAS_SETCOMPUTEDVALUES(COMPL);
  }

  /**
   * COORD is a double and is handed over unchanged; no value range is checked here.
   */
  public void SAS_SETCOORDINATORENABLED(double COORD) 
  {
    _delegate.SAS_SETCOORDINATORENABLED(COORD);
  }

  public double SAS_SETCUSTOMIZATIONS(byte[] INLIST,
                                      String LISTNAME) 
  {
    return _delegate.SAS_SETCUSTOMIZATIONS(INLIST,
    LISTNAME);
  }

  public void SAS_SETOPTIONS(byte[] OPTS) 
  {
    _delegate.SAS_SETOPTIONS(OPTS);
  }

  public double SAS_SETSOURCE(String METABASE,
                              String DATABASE,
                              String USECOORD) 
  {
    return _delegate.SAS_SETSOURCE(METABASE,
    DATABASE,
    USECOORD);
  }

  public double SAS_SETTOTALS(byte[] TOTALS) 
  {
    return _delegate.SAS_SETTOTALS(TOTALS);
  }

  /**
   * Returns nothing, so the caller learns the outcome only through later calls or an exception
   * from the delegate.
   */
  public void SAS_SORT(double AXIS,
                       byte[] TUPLE,
                       String SORTDIR,
                       double NUM) 
  {
    _delegate.SAS_SORT(AXIS,
    TUPLE,
    SORTDIR,
    NUM);
  }

  public double SAS_SUBSETTABLE(byte[] WHERE) 
  {
    return _delegate.SAS_SUBSETTABLE(WHERE);
  }

  public void SAS_term() 
  {
    _delegate.SAS_term();
  }

  /**
   * Takes the same arguments as SAS_INITIALIZETABLE except STATS, with the rest in the same
   * relative order. Keep the order aligned if either signature changes.
   */
  public double SAS_INITIALIZEMEASURESTATTABLE(byte[] AXES,
                                               byte[] SLICE,
                                               byte[] MEASURES,
                                               byte[] WHERE,
                                               byte[] TOTALS) 
  {
    return _delegate.SAS_INITIALIZEMEASURESTATTABLE(AXES,
    SLICE,
    MEASURES,
    WHERE,
    TOTALS);
  }

  public byte[] SAS_GETMEASURESTATISTICS() 
  {
    return _delegate.SAS_GETMEASURESTATISTICS();
  }

  /**
   * STATE and LABEL carry results back to the caller. The same holder objects are passed on, so
   * values the delegate writes to their value fields are visible to the caller once this returns.
   */
  public void SAS_GETTOTALSTATE(String LEVEL,
                                DoubleHolder STATE,
                                StringHolder LABEL) 
  {
    _delegate.SAS_GETTOTALSTATE(LEVEL,
    STATE,
    LABEL);
  }

  public void SAS_REFRESH() 
  {
    _delegate.SAS_REFRESH();
  }

  public void SAS_ADDACTION(String NAME,
                            String LABEL,
                            double METHOD,
                            double POS) 
  {
    _delegate.SAS_ADDACTION(NAME,
    LABEL,
    METHOD,
    POS);
  }

  public void SAS_CLEANUP() 
  {
    _delegate.SAS_CLEANUP();
  }

  public void SAS_EXTENDEDSORT(byte[] ACTIVE_CELL,
                               String SORTDIR) 
  {
    _delegate.SAS_EXTENDEDSORT(ACTIVE_CELL,
    SORTDIR);
  }

  /**
   * From here on the names are mixed case, and each forwards to a delegate method of exactly the
   * same spelling. Renaming one side without the other breaks compilation.
   */
  public byte[] SAS_getCacheList() 
  {
    return _delegate.SAS_getCacheList();
  }

  public byte[] SAS_getDisplayedMembers(String LEVEL,
                                        double AXIS) 
  {
    return _delegate.SAS_getDisplayedMembers(LEVEL,
    AXIS);
  }

  public byte[] SAS_getAxisCoordinates(double axis) 
  {
    return _delegate.SAS_getAxisCoordinates(axis);
  }

  public byte[] SAS_getActionsMasks(double axis,
                                    double start,
                                    double count) 
  {
    return _delegate.SAS_getActionsMasks(axis,
    start,
    count);
  }

  /**
   * The two arrays are forwarded as given, and the delegate's double result is returned unchanged.
   */
  public double SAS_modifyTable(byte[] axes,
                                byte[] measures) 
  {
    return _delegate.SAS_modifyTable(axes,
    measures);
  }

  public byte[] SAS_performMaskAction(double actionMask,
                                      double axis,
                                      byte[] tuple) 
  {
    // actionMask is a double, not an integer type. Whatever bit meaning the delegate gives it, the
    // value crosses this method unconverted.
    return _delegate.SAS_performMaskAction(actionMask,
    axis,
    tuple);
  }

  public byte[] SAS_getMeasureFormats(byte[] measures) 
  {
    return _delegate.SAS_getMeasureFormats(measures);
  }

  public byte[] SAS_getMaskActions(double axis,
                                   byte[] tuple,
                                   double mask) 
  {
    return _delegate.SAS_getMaskActions(axis,
    tuple,
    mask);
  }

  /**
   * Both masks are forwarded unchanged, and the delegate's verdict is returned as a double with no
   * interpretation here.
   */
  public double SAS_validateMask(double inputMask,
                                 double maskId) 
  {
    return _delegate.SAS_validateMask(inputMask,
    maskId);
  }

  public double SAS_setStatisticLabelHidden(double SAS_hidden)
    
  {
    // The flag arrives as a double and is forwarded as is. Its read counterpart,
    // SAS_isStatisticLabelHidden, is a separate delegate call with nothing cached in between.
    return _delegate.SAS_setStatisticLabelHidden(SAS_hidden);
  }

  public double SAS_isStatisticLabelHidden()
    
  {
    return _delegate.SAS_isStatisticLabelHidden();
  }

  public void SAS_resetAxis(double axis)
    
  {
    _delegate.SAS_resetAxis(axis);
  }

  public void SAS_resetMembers(byte[] memlist)
    
  {
    _delegate.SAS_resetMembers(memlist);
  }

  /**
   * Six arguments, ending with how, are passed in declared order. Unlike most methods here, the
   * name has no SAS_ prefix, and the delegate's method must match it.
   */
  public double GETINDEX(byte[] memList,
                         String pattern,
                         double ignoreCase,
                         double start,
                         double occurance,
                         double how)
    
  {
    return _delegate.GETINDEX(memList,
    pattern,
    ignoreCase,
    start,
    occurance,
    how);
  }

  public double SAS_FINDMEMBERLABEL(String LEVEL,
                                    String PREFIX,
                                    double IGNORECASE,
                                    double ENTIRE,
                                    String DISPLAYONLY,
                                    double START,
                                    double OCCURANCE)
    
  {
    return _delegate.SAS_FINDMEMBERLABEL(LEVEL,
    PREFIX,
    IGNORECASE,
    ENTIRE,
    DISPLAYONLY,
    START,
    OCCURANCE);
  }

  /**
   * Seven arguments, with tupleList as the only array, are forwarded by reference and in order.
   */
  public double SAS_FINDLABEL(double axis,
                              byte[] tupleList,
                              String pattern,
                              double ignoreCase,
                              double start,
                              double occurance,
                              double labels)
    
  {
    return _delegate.SAS_FINDLABEL(axis,
    tupleList,
    pattern,
    ignoreCase,
    start,
    occurance,
    labels);
  }

  /**
   * Forwarded like the rest. The tie releases nothing itself and keeps its delegate afterwards, so
   * later calls still reach the same object.
   */
  public void SAS_close() 
  {
    _delegate.SAS_close();
  }

  /**
   * Returns the delegate's array unchanged, including null if that is what the delegate produces.
   */
  public byte[] SAS_describeCube() 
  {
    return _delegate.SAS_describeCube();
  }

} // class _tie_MultidimensionalTableInterface
