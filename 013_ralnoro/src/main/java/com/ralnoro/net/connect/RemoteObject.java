/*
 * Holds the client-side handle to an object that lives on a remote server and drives one method
 * call on it at a time. A caller first calls clearArguments, then adds arguments in order, each
 * tagged Input, Update or Output, and each is wrapped in an ArgumentRecord. invokeRemoteMethod
 * passes this object to a RemoteObjectExtension, which the client looks up by class name. It then
 * merges the returned values back into the records. The caller reads results with the get methods,
 * which walk the same argument list in the order the arguments were added. destroy releases the
 * remote instance only when this object owns it.
 */
package com.ralnoro.net.connect;

import com.ralnoro.MissingValues;
import com.ralnoro.collection.hlist.ArrayItem;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.ListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.text.Message;

import java.util.Vector;

/**
 * The state is shared across calls: args and returnArgIndex carry over between invokeRemoteMethod
 * and the getters until the next clearArguments, so one instance should run one call sequence at a
 * time.
 */
public class RemoteObject {
  /**
   * Type codes stored in each ArgumentRecord and switched on by updateArguments. Every scalar
   * adder here tags its value typDouble, but updateArguments still accepts the other scalar codes.
   */
  public static final int typDouble      = 0 ;
  public static final int typFloat       = 1 ;
  public static final int typLong        = 2 ;
  public static final int typInt         = 3 ;
  public static final int typString      = 4 ;
  public static final int typMissing     = 5 ;
  public static final int typList        = 6 ;
  public static final int typDoubleArray = 7 ;
  public static final int typFloatArray  = 8 ;
  public static final int typLongArray   = 9 ;
  public static final int typIntArray    = 10;
  public static final int typStringArray = 11;
  public static final int typShortArray  = 12;
  public static final int typCharArray   = 13;
  public static final int typByteArray   = 14;
  public static final int typBooleanArray= 15;
  public static final int typShort       = 16;
  public static final int typChar        = 17;
  public static final int typByte        = 18;
  public static final int typBoolean     = 19;
  public static final int typDoubleArray2D= 20;
  public static final int typFloatArray2D = 21;
  public static final int typLongArray2D  = 22;
  public static final int typIntArray2D   = 23;
  public static final int typStringArray2D= 24;
  public static final int typShortArray2D = 25;
  public static final int typCharArray2D  = 26;
  public static final int typByteArray2D  = 27;
  public static final int typBooleanArray2D=28;
  /**
   * Argument direction codes. validateCall relies on them being the consecutive range 10 to 12;
   * any other value is rejected.
   */
  public static final int Input          =10;
  public static final int Update         =11;
  public static final int Output         =12;
  /**
   * Threshold compared with the version reported by the client; at or above it, the double, String
   * and 2D update helpers read an ArrayItem instead of a flat list.
   */
  public int SASV8               = 35;

  /**
   * Server version from client.getMver(); set only by the public constructor, so it stays 0 for
   * objects made with the protected one and they always take the list path.
   */
  private int  SASVersion;
  /**
   * Remote instance identifier; destroy sets it to null.
   */
  private Double   handle          = null;
  private String   name            = null;
  private ConnectClient client          = null;
  /**
   * Extension that performs the remote call and the remote destroy; obtained from the client keyed
   * by the extension class name.
   */
  private RemoteObjectExtension ext               = null;
  /**
   * Ordered argument records; stays null until clearArguments, so adding, invoking or counting
   * before that fails.
   */
  private Vector   args            = null; 
  /**
   * Values sent back by the server; updateArguments reads them as they stand after the extension
   * call. setArguments is the only method here that sets this field to a non-null value.
   */
  private HListInterface returnArgs       = null;
  /**
   * Cursor into args used by every get method; each getter reads args[returnArgIndex] and then
   * advances it by one.
   */
  private int returnArgIndex = 0;
  /**
   * When true, destroy also tears down the remote instance. The public constructor clears it; the
   * protected constructor keeps it true.
   */
  private boolean owner = true;


  /**
   * Lazily cached Class of the extension; only its name is used, as the lookup key for
   * client.getExtension.
   */
  static Class remoteObjectExtensionClass;

  /**
   * Wraps an existing remote handle without taking ownership, so destroy will not release the
   * remote instance. The name stays null, so getName would throw for such objects.
   */
  public RemoteObject(ConnectClient client, Double nh) throws ConnectException{
    this.client = client;
    handle = nh;
    // The cache is filled on first use; a missing extension class surfaces as NoClassDefFoundError
    // from classForName, not as a ConnectException.
    ext = (RemoteObjectExtension)this.client.getExtension( (remoteObjectExtensionClass==null? (remoteObjectExtensionClass=classForName("com.ralnoro.net.connect.RemoteObjectExtension")):remoteObjectExtensionClass).getName());
    owner = false;
    // Read once here; a later change of server version is not seen by this object.
    SASVersion = this.client.getMver();
  }



  /**
   * Must be called before the first add, because args starts null and validateCall rejects a null
   * list. The Vector is reused rather than replaced, so earlier getAttributes or getArguments
   * results are not affected by clearing.
   */
  public void clearArguments(){
    if(args!=null){
      args.removeAllElements();
    }else{
      args = new Vector();
    }
    // Reset so that the getters restart from the first argument and a stale reply cannot be merged
    // into the new argument list.
    returnArgs=null;
    returnArgIndex=0;
  }


  public void addNumberArgument(double nubo, int attrs)throws ConnectException{
    addDoubleArgument(nubo, attrs);
  }


  /**
   * Each numeric scalar adder funnels here, so the value travels as a double; a long beyond 2^53
   * can lose precision, for example 9007199254740993L arrives as 9007199254740992.0.
   */
  public void addDoubleArgument(double nubo, int attrs)throws ConnectException{
    validateCall(args,attrs, "AddDoubleArgument");
    args.addElement(new ArgumentRecord(nubo, typDouble, attrs, SASVersion));
  }

  
  /**
   * Widening conversion only; float, long, int, short, char and byte all become typDouble records.
   */
  public void addFloatArgument (float num,  int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  public void addLongArgument  (long num,   int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  public void addIntArgument   (int  num,   int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  public void addShortArgument (short num,  int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  public void addCharArgument  (char num,   int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  public void addByteArgument  (byte num,   int  attrs)throws ConnectException{
    addDoubleArgument(num, attrs);
  }
  /**
   * Encodes true as 1.0 and false as 0.0; getBooleanArgument reverses this by treating any
   * non-zero result as true.
   */
  public void addBooleanArgument(boolean nubo, int attrs)throws ConnectException{
	double val = nubo ? 1.0 : 0.0;
    addDoubleArgument(val, attrs);
  }
  
  
  public void addMissingArgument(MissingValues mt, int attrs)throws ConnectException{
    // An Output argument may be passed without a value; a null is replaced by MissingValues.Dot so
    // the record always holds a missing-value kind.
    if (attrs == Output  &&  mt == null ){
      mt = MissingValues.Dot;
    }
    validateCall(args,attrs, "addMissingArgument");
    args.addElement(new ArgumentRecord(mt, typMissing, attrs, SASVersion));
  }

  
  public void addCharacterArgument(String str, int attrs)throws ConnectException{
    addStringArgument(str, attrs);
  }
  public void addStringArgument(String str, int attrs)throws ConnectException{
    // For Output arguments a null string is replaced by a new String object; for Input or Update a
    // null is stored as given.
    if (attrs == Output  &&  str == null){
      str = new String();
    }
    validateCall(args,attrs, "addCharacterArgument");
    args.addElement(new ArgumentRecord(str, typString, attrs, SASVersion));
  }


  public void addNumberArrayArgument(double []ar,int attrs)throws ConnectException{
    addDoubleArrayArgument(ar, attrs);
  }
  
  /**
   * The array reference itself is kept in the record. For Update arguments the pre-V8 update path
   * writes results back into this same array.
   */
  public void addDoubleArrayArgument(double []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addNumberArrayArgument");
    args.addElement(new ArgumentRecord(ar, typDoubleArray, attrs, SASVersion));
  }
  
  public void addFloatArrayArgument(float []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addFloatArrayArgument");
    args.addElement(new ArgumentRecord(ar, typFloatArray, attrs, SASVersion));
  }
  
  public void addLongArrayArgument(long []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addLongArrayArgument");
    args.addElement(new ArgumentRecord(ar, typLongArray, attrs, SASVersion));
  }
  
  public void addIntArrayArgument(int []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addIntArrayArgument");
    args.addElement(new ArgumentRecord(ar, typIntArray, attrs, SASVersion));
  }
  
  public void addShortArrayArgument(short []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addShortArrayArgument");
    args.addElement(new ArgumentRecord(ar, typShortArray, attrs, SASVersion));
  }
  
  public void addCharArrayArgument(char []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addCharArrayArgument");
    args.addElement(new ArgumentRecord(ar, typCharArray, attrs, SASVersion));
  }
  
  public void addByteArrayArgument(byte []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addByteArrayArgument");
    args.addElement(new ArgumentRecord(ar, typByteArray, attrs, SASVersion));
  }
  
  public void addBooleanArrayArgument(boolean []ar,int attrs)throws ConnectException{
    validateCall(args,attrs, "addBooleanArrayArgument");
    args.addElement(new ArgumentRecord(ar, typBooleanArray, attrs, SASVersion));
  }
  
  
  public void addCharacterArrayArgument(String []str,int attrs)throws ConnectException{
    addStringArrayArgument(str, attrs);
  }
  public void addStringArrayArgument(String []str,int attrs)throws ConnectException{
    validateCall(args,attrs, "addCharacterArrayArgument");
    args.addElement(new ArgumentRecord(str, typStringArray, attrs, SASVersion));
  }

  
  public void addListArgument(HListInterface list, int attrs)throws ConnectException{
    validateCall(args,attrs, "addCharacterArrayArgument");
    args.addElement(new ArgumentRecord(list, typList, attrs, SASVersion));
  }



  /**
   * The double 2D adder and the seven typed 2D adders below all tag their record typDoubleArray2D,
   * so updateArguments sends each of them to updateDoubleArray2D.
   */
  public void addDoubleArray2DArgument(double [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addDoubleArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addFloatArray2DArgument(float [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addFloatArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addLongArray2DArgument(long [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addLongArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }    
  public void addIntArray2DArgument(int [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addIntArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addShortArray2DArgument(short [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addShortArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addCharArray2DArgument(char [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addCharArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addByteArray2DArgument(byte [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addByteArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  public void addBooleanArray2DArgument(boolean [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addBooleanArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typDoubleArray2D, attrs, SASVersion));
  }
  
  
  /**
   * Only String 2D arrays get their own code, typStringArray2D, and are routed to
   * updateStringArray2D.
   */
  public void addStringArray2DArgument(String  [][]arr,int attrs)throws ConnectException{
    validateCall(args,attrs, "addCharacterArray2DArgument");
    args.addElement(new ArgumentRecord(arr, typStringArray2D, attrs, SASVersion));
  }
  public void addCharacterArray2DArgument(String  [][]arr,int attrs)throws ConnectException{
	 addStringArray2DArgument(arr, attrs);
  }    
  
  

  /**
   * The extension is expected to call setArguments with the reply before returning.
   * updateArguments then walks args with that reply, so a failure in the extension call leaves the
   * records unchanged.
   */
  public void invokeRemoteMethod(String mName) throws ConnectException{
    ext.invokeRemoteMethod(this, mName);
    // Merging happens before any getter runs, so getters see the returned values and never the raw
    // reply.
    updateArguments(returnArgs, args);
  }
  

  
  public double getNumberArgument(){
    return getDoubleArgument();
  }  
  /**
   * Reads returnValue of the next record, including Input records, because the cursor counts every
   * added argument. With arguments added as (Input double, Output string), the string is read by
   * the second getter call.
   */
  public double getDoubleArgument(){
    return ((ArgumentRecord)args.elementAt(returnArgIndex++)).returnValue;
  }
  public float getFloatArgument(){
    return (float)getDoubleArgument();
  }
  public long getLongArgument(){
    return (long)getDoubleArgument();
  }
  public int getIntArgument(){
    return (int)getDoubleArgument();
  }
  /**
   * The double is cast to int first and then narrowed: 70000.0 gives int 70000, and then short
   * 4464 (70000 - 65536).
   */
  public short getShortArgument(){
    return (short)(int)getDoubleArgument();
  }
  /**
   * Like the short getter, this goes through int; 65.0 becomes 65 and then the char 'A'.
   */
  public char getCharArgument(){
    return (char)(int)getDoubleArgument();
  }
  public byte getByteArgument(){
    return (byte)(int)getDoubleArgument();
  }
  /**
   * Any non-zero value, including negative or fractional ones, reads as true; only exactly 0.0
   * reads as false.
   */
  public boolean getBooleanArgument(){
    return (getDoubleArgument()==0 ? false : true);
  }




  /**
   * Non-numeric getters return originalReference, which updateArguments may have replaced; for
   * Input arguments it is the caller's own object.
   */
  public com.ralnoro.MissingValues getMissingArgument(){
    return (com.ralnoro.MissingValues)((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference;
  }
  
  
  public String getCharacterArgument(){
    return getStringArgument();
  }
  /**
   * For Output strings this is the value copied from the reply StringItem; for Input strings it is
   * the value that was added.
   */
  public String getStringArgument(){
    return (String)((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference;
  }

  
  public double[] getNumberArrayArgument(){
    return getDoubleArrayArgument();
  }
  /**
   * For Output arguments this is a new array, either taken from the reply or allocated to its
   * length. For Update arguments on the list path it is the caller's array, filled in place.
   */
  public double[] getDoubleArrayArgument(){
    return (double[])((double[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public float[] getFloatArrayArgument(){
    return (float[])((float[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public long[] getLongArrayArgument(){
    return (long[])((long[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public int[] getIntArrayArgument(){
    return (int[])((int[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public short[] getShortArrayArgument(){
    return (short[])((short[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public char[] getCharArrayArgument(){
    return (char[])((char[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public byte[] getByteArrayArgument(){
    return (byte[])((byte[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  public boolean[] getBooleanArrayArgument(){
    return (boolean[])((boolean[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }



  public String[] getCharacterArrayArgument(){
    return getStringArrayArgument();
  }
  public String[] getStringArrayArgument(){
    return (String[])((String[])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }

  
  public HListInterface getListArgument(){
    return (HListInterface)((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference;
  }

  
  /**
   * For servers below SASV8 the update step stores a flat double[] here rather than a double[][],
   * and this cast then throws ClassCastException.
   */
  public double[][] getDoubleArray2DArgument(){
    return (double[][])((double[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public float[][] getFloatArray2DArgument(){
    return (float[][])((float[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public long[][] getLongArray2DArgument(){
    return (long[][])((long[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public int[][] getIntArray2DArgument(){
    return (int[][])((int[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public short[][] getShortArray2DArgument(){
    return (short[][])((short[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public char[][] getCharArray2DArgument(){
    return (char[][])((char[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public byte[][] getByteArray2DArgument(){
    return (byte[][])((byte[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }  
  public boolean[][] getBooleanArray2DArgument(){
    return (boolean[][])((boolean[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }
  
  public String[][] getStringArray2DArgument(){
    return (String[][])((String[][])((ArgumentRecord)args.elementAt(returnArgIndex++)).originalReference);
  }

  /**
   * After this, client, handle and ext are null, so further invocation or destruction through this
   * object throws NullPointerException.
   */
  public void destroy() throws ConnectException{
	  if (owner){ext.destroyRemoteInstance(this);}
	  client = null;
	  handle = null;
	  ext = null;
  }
  
  /**
   * The handle is null once destroy has run.
   */
  public Double getHandle(){
	  return handle;
  }

  public boolean isOwner(){
	  return owner;
  }
  
  
  /*
   *  Protected Members
   *  
   */
  protected RemoteObject(ConnectClient client, String className, Double handle) throws ConnectException{
    // Used to create an object from a class name. This object owns the remote instance, because
    // owner keeps its default of true, and SASVersion is not assigned.
    this.client = client;
    this.name = className;
    this.handle = handle;
    ext = (RemoteObjectExtension)this.client.getExtension( (remoteObjectExtensionClass==null? (remoteObjectExtensionClass=classForName("com.ralnoro.net.connect.RemoteObjectExtension")):remoteObjectExtensionClass).getName());
  }

  /**
   * Returns a copy of the class name; throws NullPointerException when the name is null, as for
   * objects built with the public constructor.
   */
  protected String getName(){
    return new String(name);
  }
  protected int getAttributeCount(){
    return args.size();
  }
  /**
   * Returns the direction code of each argument as an Integer, in the same order as getArguments,
   * so the two lists line up by position.
   */
  protected Vector getAttributes(){
    Vector attrs = new Vector();
    int cnt = getAttributeCount();
    for(int loop=0;loop<cnt;loop++){
      attrs.addElement(new Integer(((ArgumentRecord)args.elementAt(loop)).attribute));
    }
    return attrs;
  }
  



  /**
   * Gathers each record's prepared HListItem into a new HList, placing each at the same index it
   * holds in args.
   */
  protected HListInterface getArguments(){
    HList list = new HList();
    int x = getArgumentCount();
    for(int loop = 0; loop<x; loop++){
      list.add(((ArgumentRecord)args.elementAt(loop)).hListItem,loop);
    }
    return list;
  }

  protected int getArgumentCount(){
    return args.size();
  }
  /**
   * Stores the server reply for the next updateArguments pass; the reply must list only Update and
   * Output values, in argument order.
   */
  protected void setArguments(HListInterface r){
    returnArgs=r;
  }








  /*
   *  Private Members
   *  
   */

  private static void validateCall(Vector args, int attrs, String callingMethod) throws ConnectException{
    // The null check catches adds made before clearArguments; callingMethod only names the method
    // in the message.
    if(args==null){
      String format = RemoteObjectRB.getStringResource("RemObj.R02.ex.txt");
      String msg = Message.format(format, "RemObj.R02.ex.txt", callingMethod);
      throw new ConnectException(msg);
    }
    // Rejects any direction outside Input..Output; for example 9 or 13 throws before the record is
    // created.
    if(attrs<Input || attrs>Output){
      String format = RemoteObjectRB.getStringResource("RemObj.R03.ex.txt");
      String msg = Message.format(format, "RemObj.R03.ex.txt", callingMethod);
      throw new ConnectException(msg);
    }
  }

  /**
   * Pairs reply items with non-Input arguments by position. For arguments (Input double, Output
   * string, Update int[]), reply item 0 goes to the string and item 1 to the array. A reply with
   * fewer items than non-Input arguments fails in getItem, and a ClassCastException arises when an
   * item's kind does not match the argument type.
   */
  private void updateArguments(HListInterface returnArgs, Vector setupArgs)throws ConnectException{
    int cnt = setupArgs.size();
    int returnIdx=0;
    for(int loop = 0; loop<cnt;loop++){
      ArgumentRecord setupEntry = (ArgumentRecord)setupArgs.elementAt(loop);
      // Input arguments get nothing back and consume no reply item; skipping them keeps returnIdx
      // aligned with the reply.
      if(setupEntry.attribute==Input){
         continue;
      }
      // The index advances before the type switch, so even a type the switch ignores uses up one
      // reply item.
      HListItem retItem = returnArgs.getItem(returnIdx++);
      switch(setupEntry.originalType){
      case typList:
        updateList(retItem, setupEntry);
        break;  
      case typDoubleArray:
        updateDoubleArray(retItem, setupEntry);
        break;  
      case typFloatArray:
        updateFloatArray(retItem, setupEntry);
        break;  
      case typLongArray:
        updateLongArray(retItem, setupEntry);
        break;  
      case typIntArray:
        updateIntArray(retItem, setupEntry);
        break;  
      case typStringArray:
        updateStringArray(retItem, setupEntry);
        break;  
      case typShortArray:
        updateShortArray(retItem, setupEntry);
        break;
      case typCharArray:
        updateCharArray(retItem, setupEntry);
        break;        
      case typByteArray:
        updateByteArray(retItem, setupEntry);
        break;        
      case typBooleanArray:
        updateBooleanArray(retItem, setupEntry);
        break;        
      
      case typDoubleArray2D:
        updateDoubleArray2D(retItem, setupEntry);
        break;
        case typStringArray2D:
        updateStringArray2D(retItem, setupEntry);
        break;
        
      // Missing-value arguments expect a DoubleItem and keep its missing-value kind, replacing the
      // original reference.
      case typMissing:
        setupEntry.originalReference = ((DoubleItem)retItem).getMissingValue();
        break;  

      case typString:
        setupEntry.originalReference = ((StringItem)retItem).getValue();
        break;  
                      
      // All scalar numeric codes store the reply number in returnValue; the typed getters then
      // convert it.
      case typDouble:
      case typFloat:
      case typLong:
      case typInt:
      case typShort:
      case typChar:
      case typByte:
      case typBoolean:
        setupEntry.returnValue = ((DoubleItem)retItem).getValue();
        break;

      // Codes such as typFloatArray2D are never produced by the adders in this class, so they
      // reach here and are left unchanged.
      default:
        break;
      }
    }     
  }




  /**
   * Update and Input lists that the caller supplied are refilled in place, so a list reference the
   * caller holds shows the result. Output arguments, or a null original, take the reply list
   * itself.
   */
  private static void updateList(HListItem retItem, ArgumentRecord arg){
	HListInterface answer = ((ListItem)retItem).getValue();
    if(arg.attribute != Output  &&  arg.originalReference != null){
      int cnt;
      HListInterface list  = (HListInterface)arg.originalReference;
      // The caller's list is emptied before the null check, so a null reply leaves it empty while
      // the record's reference becomes null.
      list.removeAll();
      if(answer==null){
        arg.originalReference = null;
        return;
      }
      cnt=answer.count();
      for(int loop=0; loop<cnt; loop++){
        list.add(answer.getItem(loop));
      }
    } else {
      // The reply list object is stored directly, not copied.
      arg.originalReference = answer;
    }
  }




  /**
   * Two reply shapes are handled, chosen by the server version. At or above SASV8 the reply is an
   * ArrayItem holding a String[]; below it, the reply is a ListItem with one StringItem per
   * element.
   */
  private void updateStringArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    int cnt;
    String [] array;

	// In the array branch, an Update argument keeps its original array and receives no values;
	// only Output adopts the reply array.
	if (SASVersion >= SASV8) { 
      ArrayItem list = (ArrayItem)retItem;
      array = (String [])(String [])list.getValue();
      if(array==null){
        arg.originalReference = null;
        return;
      }
      if(arg.attribute == Output  ) {
        arg.originalReference = (Object)array;
      }
      return;
    }

    // List branch: a null reply clears the reference, so the getter returns null.
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    cnt=answer.count();
    
    // Output gets a fresh array sized to the reply, for example 3 items give a String[3].
    if(arg.attribute == Output){
      arg.originalReference = new String[cnt];
      array = (String [])(String [])arg.originalReference;
    } else {
      // Update writes into the caller's array, which must be at least as long as the reply or the
      // loop throws ArrayIndexOutOfBoundsException.
      array = (String [])(String [])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof StringItem ){
    	  array[loop] = ((StringItem)item).getValue();
      }else{
    	  // Elements before a mismatched item have already been written when this throws, so the
    	  // target array can be partly updated.
    	  unexpectedType();
      }
    }
  }



  /**
   * Same two-shape logic as updateStringArray, with double[] in the array branch and DoubleItem
   * elements in the list branch.
   */
  private void updateDoubleArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    int cnt;
    double[] array;

	if (SASVersion >= SASV8) { 
      ArrayItem list = (ArrayItem)retItem;
      array = (double [])(double [])list.getValue();
      if(array==null){
        arg.originalReference = null;
        return;
      }
      if(arg.attribute == Output  ) {
        arg.originalReference = (Object)array;
      }
      return;
    }

    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new double[cnt];
      array = (double [])(double [])arg.originalReference;
    } else {
      array = (double [])(double [])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = ((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }



  /**
   * Float arrays always come back as a list of DoubleItem regardless of server version. Each value
   * is narrowed to float, so precision beyond float is lost.
   */
  private static void updateFloatArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    float[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new float[cnt];
      array  = (float[])(float[])arg.originalReference;
    } else {
      array = (float[])(float[])arg.originalReference;
    }
    
    // The size rules match the String case: Output allocates to the reply count, and Update fills
    // the caller's array in place.
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = (float)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  /**
   * Like the float case, but each double is converted to long, which truncates toward zero; 2.9
   * becomes 2 and -2.9 becomes -2.
   */
  private static void updateLongArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    long[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new long[cnt];
      array  = (long[])(long[])arg.originalReference;
    } else {
      array = (long[])(long[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  // A NaN reply becomes 0, and values beyond the long range clamp to Long.MIN_VALUE or
    	  // Long.MAX_VALUE.
    	  array[loop] = (long)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  private static void updateIntArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    int[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new int[cnt];
      array  = (int[])(int[])arg.originalReference;
    } else {
      array = (int[])(int[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = (int)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  private static void updateShortArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    short[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new short[cnt];
      array  = (short[])(short[])arg.originalReference;
    } else {
      array = (short[])(short[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = (short)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  /**
   * Each double becomes a char code through int, so 65.0 yields 'A'.
   */
  private static void updateCharArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    char[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new char[cnt];
      array  = (char[])(char[])arg.originalReference;
    } else {
      array = (char[])(char[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = (char)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  /**
   * The double narrows through int and then wraps to a byte, so 300.0 gives 300 and then 44 (300 -
   * 256).
   */
  private static void updateByteArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    byte[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new byte[cnt];
      array  = (byte[])(byte[])arg.originalReference;
    } else {
      array = (byte[])(byte[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
    	  array[loop] = (byte)((DoubleItem)item).getValue();
      }else{
    	  unexpectedType();
      }
    }
  }
  
  
  
  /**
   * Booleans are decoded from doubles using the same rule as getBooleanArgument.
   */
  private static void updateBooleanArray(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    boolean[] array;
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    int cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new boolean[cnt];
      array  = (boolean[])(boolean[])arg.originalReference;
    } else {
      array = (boolean[])(boolean[])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
        HListItem item = answer.getItem(loop);
        if( item instanceof DoubleItem ){
      	  // Only an exact 0.0 gives false; 0.5 or -1.0 give true.
      	  array[loop] = ((DoubleItem)item).getValue()==0?false:true;
        }else{
      	  unexpectedType();
        }
      }
  }

 





/**
 * At or above SASV8 the reply carries a real double[][]. Below it, values arrive flat, and Output
 * stores a one-dimensional double[] of the reply count. Every typed 2D adder reaches this method
 * because they all tag typDoubleArray2D.
 */
private void updateDoubleArray2D(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    int cnt;

	// As in the 1D array case, an Update argument keeps its original reference here and only
	// Output adopts the reply array.
	if (SASVersion >= SASV8) {
      ArrayItem list = (ArrayItem)retItem;
      double[][] array = (double [][])(double [][])list.getValue();
      if(array==null){
        arg.originalReference = null;
        return;
      }
      if(arg.attribute == Output  ) {
        arg.originalReference = (Object)array;
      }
      return;
	}


    // older servers return the values as a flat list
    double[] array;
    // For Update below SASV8, originalReference is cast to double[], so it must already hold a
    // flat double array.
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    cnt=answer.count();
    
    // The flat array length equals the number of reply items, for example a 2x3 result gives
    // double[6].
    if(arg.attribute == Output){
      arg.originalReference = new double[cnt];
      array = (double [])(double [])arg.originalReference;
    } else {
      array = (double [])(double [])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof DoubleItem ){
          array[loop] = ((DoubleItem)item).getValue();
      }else{
          unexpectedType();
      }
    }
  }







/**
 * The String counterpart of updateDoubleArray2D. It has the same version split, with StringItem
 * elements in the flat list branch.
 */
private void updateStringArray2D(HListItem retItem, ArgumentRecord arg)throws ConnectException{
    int cnt;

	if (SASVersion >= SASV8) {
      ArrayItem list = (ArrayItem)retItem;
      String[][] array = (String [][])(String [][])list.getValue();
      if(array==null){
        arg.originalReference = null;
        return;
      }
      if(arg.attribute == Output  ) {
        arg.originalReference = (Object)array;
      }
      return;
	}


    // older servers return the values as a flat list
    String[] array;
    // A null reply list sets the reference to null instead of leaving the previous array.
    HListInterface answer = ((ListItem)retItem).getValue();
    if(answer==null){
       arg.originalReference = null;
       return;
    }
    cnt=answer.count();
    
    if(arg.attribute == Output){
      arg.originalReference = new String[cnt];
      array = (String [])(String [])arg.originalReference;
    } else {
      array = (String [])(String [])arg.originalReference;
    }
    
    for(int loop=0; loop<cnt; loop++){
      HListItem item = answer.getItem(loop);
      if( item instanceof StringItem ){
          array[loop] = ((StringItem)item).getValue();
      }else{
          unexpectedType();
      }
    }
  }





  /**
   * Shared failure used by every list-based helper when an element is not the expected item kind;
   * the message comes from the resource key without arguments.
   */
  private static void unexpectedType() throws ConnectException{
    String format = RemoteObjectRB.getStringResource("RemObj.R04.ex.txt");
    String msg = Message.format(format, "RemObj.R04.ex.txt");
    throw new ConnectException(msg);
  }

  /**
   * Runs destroy during garbage collection, so an owned remote instance is released even if
   * destroy was never called.
   */
  protected void finalize() throws Throwable{
	  destroy();
  }

  
  // Resolves a class by name, turning a missing class into NoClassDefFoundError
  static Class classForName(String className) {
    // Used only for the extension lookup; the checked ClassNotFoundException is rethrown
    // unchecked, with the original exception attached as its cause.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
    }
  }
}
