/*
 * Serves Java RMI calls for a _rprxRemoteSclfuncsV3Server object by mapping an operation number to
 * one of its methods. dispatch first checks the interface hash. It then reads that method's
 * arguments from the call's input stream in declared order, releases the stream, invokes the
 * method, and writes any return value to the result stream opened for a normal return. The static
 * operations table lists the method signatures in operation-number order, and getOperations hands
 * callers a copy of it. Stream failures are rethrown as UnmarshalException or MarshalException,
 * while exceptions from the server method pass through unchanged.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Properties;

/**
 * Keeps no instance state: its only data are two static constants, and dispatch works only with
 * locals. One instance can therefore handle any number of calls, each with its own call object and
 * its own argument variables.
 */
public final class _rprxRemoteSclfuncsV3Server_Skel implements Skeleton {

   /**
    * Signature table indexed by operation number: entry n describes the method that case n of
    * dispatch invokes, so entry 16 is apply and entry 184 is where. Inserting, removing or
    * reordering an entry shifts every later number. Any such change has to be matched by the cases
    * in dispatch and by every caller that sends these numbers.
    */
   private static final Operation[] operations = {
      new Operation("void _RemoteConstructor()"), 
      new Operation("java.lang.Object _RemoteObject_getChild(java.lang.Object)"),
      new Operation("boolean _RemoteObject_getDebug()"),
      new Operation("void _RemoteObject_getInstance()"),
      new Operation("void _RemoteObject_main(java.lang.String[])"),
      new Operation("void _RemoteObject_newInstance()"),
      new Operation("void _RemoteObject_ping()"),
      new Operation("void _RemoteObject_remove()"),
      new Operation("void _RemoteObject_setCatalog(java.lang.String)"),
      new Operation("void _RemoteObject_setDebug(boolean)"),
      new Operation("void _RemoteObject_setReuseSingleDelegate(boolean)"),
      new Operation("void _RemoteObject_setRocforbProperties(java.util.Properties)"),
      new Operation("void _RemoteObject_setSCLHandle(int)"),
      new Operation("void _RemoteObject_setupServer(java.lang.String, int)"),
      new Operation("int _RemoteObject_stop()"),
      new Operation("int append(int, java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
      new Operation("int applyint(int, java.lang.String, int)"),
      new Operation("java.lang.String attrc(int, java.lang.String)"),
      new Operation("int attrn(int, java.lang.String)"),
      new Operation("int catname(java.lang.String, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)"),
      new Operation("int cexist(java.lang.String)"),
      new Operation("int clearList(int, java.lang.String)"),
      new Operation("int close(int)"),
      new Operation("java.lang.String comamid(java.lang.String)"),
      new Operation("int compareList(int, int, java.lang.String)"),
      new Operation("int copy(java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int copyList(int, java.lang.String, int)"),
      new Operation("int createScl(java.lang.String, java.lang.String, java.lang.String, int)"),
      new Operation("int cupdatable(java.lang.String)"),
      new Operation("int curobs(int)"),
      new Operation("double date()"),
      new Operation("int dclose(int)"),
      new Operation("java.lang.String dcreate(java.lang.String, java.lang.String)"),
      new Operation("int delete(java.lang.String, java.lang.String, java.lang.String, int)"),
      new Operation("void delitem(int, int)"),
      new Operation("int dellist(int, java.lang.String)"),
      new Operation("int delnitem(int, java.lang.String, int, int, java.lang.String)"),
      new Operation("int delobs(int)"),
      new Operation("int describe(java.lang.String, int, java.lang.String)"),
      new Operation("java.lang.String dinfo(int, java.lang.String)"),
      new Operation("int dnum(int)"),
      new Operation("int dopen(java.lang.String)"),
      new Operation("java.lang.String doptname(int, int)"),
      new Operation("int doptnum(int)"),
      new Operation("java.lang.String dread(int, int)"),
      new Operation("int dropnote(int, int)"),
      new Operation("int dsid(java.lang.String, java.lang.String)"),
      new Operation("java.lang.String dsname(int)"),
      new Operation("int envlist(java.lang.String)"),
      new Operation("int exist(java.lang.String, java.lang.String)"),
      new Operation("int fappend(int, java.lang.String)"),
      new Operation("int fclose(int)"),
      new Operation("int fcol(int)"),
      new Operation("int fdelete(java.lang.String)"),
      new Operation("int fetch(int)"),
      new Operation("int fetchobs(int, int)"),
      new Operation("int fexist(java.lang.String)"),
      new Operation("java.lang.String fget(int)"),
      new Operation("int fileexist(java.lang.String)"),
      new Operation("int filename(java.lang.String, java.lang.String)"),
      new Operation("int fileref(java.lang.String)"),
      new Operation("int fillist(java.lang.String, java.lang.String, int, int)"),
      new Operation("java.lang.String finfo(int, java.lang.String)"),
      new Operation("int fnote(int)"),
      new Operation("int fopen(java.lang.String, java.lang.String)"),
      new Operation("java.lang.String foptname(int, int)"),
      new Operation("int foptnum(int)"),
      new Operation("int format(java.lang.String, java.lang.String)"),
      new Operation("int fpoint(int, int)"),
      new Operation("int fpos(int, int)"),
      new Operation("int fput(int, java.lang.String, int)"),
      new Operation("int fread(int)"),
      new Operation("int frewind(int)"),
      new Operation("int frlen(int)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface frlist(int)"),
      new Operation("int fsep(int, java.lang.String)"),
      new Operation("int fwrite(int, java.lang.String)"),
      new Operation("java.lang.String getEntryDescription(java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface getListContents(int)"),
      new Operation("java.lang.String getitemc(int, int)"),
      new Operation("int getiteml(int, int)"),
      new Operation("double getitemn(int, int)"),
      new Operation("java.lang.String getlattr(int, int)"),
      new Operation("java.lang.String getnitemc(int, java.lang.String, int, int, java.lang.String, java.lang.String)"),
      new Operation("int getniteml(int, java.lang.String, int, int, int, java.lang.String)"),
      new Operation("int getnitemn(int, java.lang.String, int, int, int, java.lang.String)"),
      new Operation("java.lang.String getvarc(int, int)"),
      new Operation("java.lang.String getvarf(int, int)"),
      new Operation("double getvarn(int, int)"),
      new Operation("int hasattr(int, java.lang.String, int)"),
      new Operation("int iccreate(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int icdelete(int, java.lang.String)"),
      new Operation("com.ralnoro.collection.hlist.HListInterface icdescribe(int)"),
      new Operation("int icreate(int, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("java.lang.String ictype(int, java.lang.String)"),
      new Operation("java.lang.String icvalue(int, java.lang.String)"),
      new Operation("int idelete(int, java.lang.String)"),
      new Operation("int informat(java.lang.String, java.lang.String)"),
      new Operation("int initrow(int)"),
      new Operation("java.lang.String inputc(java.lang.String, java.lang.String)"),
      new Operation("int inputn(java.lang.String, java.lang.String)"),
      new Operation("void insertc(int, java.lang.String, int, java.lang.String)"),
      new Operation("void insertl(int, int, int, java.lang.String)"),
      new Operation("void insertn(int, int, int, java.lang.String)"),
      new Operation("int instance(int, int)"),
      new Operation("java.lang.String ioption(int, java.lang.String)"),
      new Operation("java.lang.String isindex(int, java.lang.String)"),
      new Operation("java.lang.String itemtype(int, int)"),
      new Operation("java.lang.String ivarlist(int, java.lang.String)"),
      new Operation("int keycount(int)"),
      new Operation("int libname(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int libref(java.lang.String)"),
      new Operation("int listlen(int)"),
      new Operation("int loadclass(java.lang.String)"),
      new Operation("int loadres(java.lang.String)"),
      new Operation("int locatec(int, int, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int locaten(int, int, int, java.lang.String, java.lang.String)"),
      new Operation("int lock(java.lang.String, java.lang.String)"),
      new Operation("int lvarlevel(int, java.lang.String, int)"),
      new Operation("int makelist()"),
      new Operation("int modvar(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int mopen(int, java.lang.String, char, int, char)"),
      new Operation("int nameditem(int, java.lang.String, int, int, java.lang.String)"),
      new Operation("java.lang.String nameitem(int, int)"),
      new Operation("int newObj(java.lang.String)"),
      new Operation("void newTable(java.lang.String, java.lang.String, int)"),
      new Operation("int newVar(int, java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)"),
      new Operation("int note(int)"),
      new Operation("int open(java.lang.String, java.lang.String)"),
      new Operation("java.lang.String optgetc(java.lang.String)"),
      new Operation("double optgetn(java.lang.String)"),
      new Operation("void optsetc(java.lang.String, java.lang.String)"),
      new Operation("void optsetn(java.lang.String, java.lang.String)"),
      new Operation("java.lang.String pathname(java.lang.String)"),
      new Operation("int point(int, int)"),
      new Operation("java.lang.String popc(int, int)"),
      new Operation("int popl(int, int)"),
      new Operation("int popn(int, int)"),
      new Operation("void put(java.lang.String)"),
      new Operation("java.lang.String putc(java.lang.String, java.lang.String)"),
      new Operation("void putlist(int, java.lang.String, int)"),
      new Operation("java.lang.String putn(int, java.lang.String)"),
      new Operation("void putvarc(int, int, java.lang.String)"),
      new Operation("void putvarn(int, int, int)"),
      new Operation("int rename(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int, java.lang.String)"),
      new Operation("java.lang.String renameitem(int, int, java.lang.String)"),
      new Operation("int rewind(int)"),
      new Operation("int sasname(java.lang.String)"),
      new Operation("int savelist(java.lang.String, java.lang.String, int, int, java.lang.String)"),
      new Operation("int search(java.lang.String)"),
      new Operation("java.lang.String searchPath(java.lang.String, boolean)"),
      new Operation("int searchc(int, java.lang.String, int, int, java.lang.String, java.lang.String)"),
      new Operation("int searchl(int, int, int, int)"),
      new Operation("int searchn(int, int, int, int)"),
      new Operation("void setitemc(int, java.lang.String, int)"),
      new Operation("void setiteml(int, int, int)"),
      new Operation("void setitemn(int, double, int)"),
      new Operation("int setkey(int, java.lang.String, java.lang.String, java.lang.String, int)"),
      new Operation("int setlattr(int, java.lang.String, int)"),
      new Operation("int setnitemc(int, java.lang.String, java.lang.String, int, int, java.lang.String)"),
      new Operation("int setniteml(int, int, java.lang.String, int, int, java.lang.String)"),
      new Operation("int setnitemn(int, int, java.lang.String, int, int, java.lang.String)"),
      new Operation("void sortlist(int, java.lang.String, int, int)"),
      new Operation("void submit(java.lang.String)"),
      new Operation("java.lang.String symget(java.lang.String)"),
      new Operation("double symgetn(java.lang.String)"),
      new Operation("void symput(java.lang.String, java.lang.String)"),
      new Operation("void symputn(java.lang.String, double)"),
      new Operation("java.lang.String sysmsg()"),
      new Operation("int sysrc()"),
      new Operation("int system(java.lang.String)"),
      new Operation("double time()"),
      new Operation("int unlock(int)"),
      new Operation("int update(int)"),
      new Operation("java.lang.String varfmt(int, int)"),
      new Operation("java.lang.String varinfmt(int, int)"),
      new Operation("java.lang.String varlabel(int, int)"),
      new Operation("int varlen(int, int)"),
      new Operation("java.lang.String varlevel(int, java.lang.String)[]"),
      new Operation("java.lang.String varname(int, int)"),
      new Operation("int varnum(int, java.lang.String)"),
      new Operation("int varstat(int, java.lang.String, java.lang.String)"),
      new Operation("java.lang.String vartype(int, int)"),
      new Operation("int where(int, java.lang.String)")
   };
   
   /**
    * Expected hash of the remote interface; dispatch refuses any call that carries a different
    * value. The value has to change whenever the operation list changes. Otherwise callers still
    * using the old numbering would pass the check and land in the wrong cases.
    */
   private static final long interfaceHash = -4377361833351685343L;

   /**
    * Runs one remote call. obj is the exported server object, call carries the marshalled
    * arguments and receives the reply, opnum selects a case, and hash must equal interfaceHash.
    * The method is declared to throw Exception, so anything the server method throws, checked or
    * unchecked, leaves unchanged for the runtime that called dispatch.
    */
   public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
      throws Exception 
   { 
      // The hash is checked before anything is read, so a mismatched call fails without touching
      // the input stream or the server object.
      if (hash != interfaceHash) throw new SkeletonMismatchException("interface hash mismatch");
           
      // One cast serves every case. If obj is not a _rprxRemoteSclfuncsV3Server, this throws
      // ClassCastException before the switch, again before any argument is read.
      _rprxRemoteSclfuncsV3Server impl = (_rprxRemoteSclfuncsV3Server) obj;
      
      // Every case releases the input stream before invoking the server method, then calls
      // getResultStream(true) and writes at most one value. Cases whose arguments are all
      // primitives catch only IOException, because among these reads only readObject declares
      // ClassNotFoundException.
      switch (opnum) 
      {
       // Operation 0 takes no arguments, so nothing is read. The input stream is released at once,
       // before the server method runs; argument-reading cases reach the same point in their
       // finally blocks.
       case 0:  // _RemoteConstructor()
          { 
            call.releaseInputStream(); 
            impl._RemoteConstructor();
            try {
               // A void method writes no value, but the result stream is still obtained with true;
               // that call is what marks the reply as a normal return.
               call.getResultStream(true);
            }
            catch (IOException exception) {
               // Reply-side IOExceptions are wrapped as MarshalException. This keeps them apart
               // from the UnmarshalException used for request-side failures, and the original
               // exception stays attached as the cause.
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         }
         
       // The single argument is read as a plain Object and passed on without a cast. Any
       // serializable value the caller sent, including null, reaches _RemoteObject_getChild as is.
       case 1:  // _RemoteObject_getChild(java.lang.Object)
          {
            Object objectArg1;
            try {
               ObjectInput in = call.getInputStream();
               objectArg1 = in.readObject();
            }
            catch (IOException exception) { 
               // Read failures, such as an EOFException from a truncated request, are IOExceptions
               // and become UnmarshalException with the original as its cause.
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               // readObject declares ClassNotFoundException for a class the server cannot resolve
               // while decoding. It is reported exactly like a stream failure.
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               // The finally block releases the input stream whether reading succeeded or threw. A
               // failed unmarshal therefore never leaves dispatch still holding the request
               // stream.
               call.releaseInputStream();
            }
          
            // An exception thrown here leaves dispatch before getResultStream(true) runs, so no
            // normal-return reply is begun for it.
            Object result = impl._RemoteObject_getChild(objectArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // writeObject serializes whatever the server method returned, null included, so the
               // caller receives an independent copy of the object graph.
               out.writeObject(result);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No input. The boolean result is written with writeBoolean as one byte, so the caller must
       // read a primitive boolean, not an object.
       case 2:  // _RemoteObject_getDebug()
          { 
            call.releaseInputStream(); 
            boolean result = impl._RemoteObject_getDebug();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeBoolean(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // Same shape as operation 0: no input, no value, only the normal-return marker after
       // _RemoteObject_getInstance completes.
       case 3:  // _RemoteObject_getInstance()
          { 
            call.releaseInputStream(); 
            impl._RemoteObject_getInstance();
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         }
         
       // The String[] argument arrives as one serialized array object. A null array, or null
       // elements inside it, pass through unchanged to _RemoteObject_main.
       case 4:  // _RemoteObject_main(java.lang.String[])
          {
            String[] stringArrayArg1;
            try {
               ObjectInput in = call.getInputStream();
               // If the decoded object is not a String[], the cast throws ClassCastException.
               // Neither catch clause handles that exception, so it escapes dispatch unwrapped
               // once the finally block has released the stream.
               stringArrayArg1 = (java.lang.String[]) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The method returns void, so only the normal-return marker follows, even though the
            // request carried an array.
            impl._RemoteObject_main(stringArrayArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No arguments and a void return. The only work around _RemoteObject_newInstance is the
       // release beforehand and the normal-return marker afterwards.
       case 5:  // _RemoteObject_newInstance()
          { 
            call.releaseInputStream(); 
            impl._RemoteObject_newInstance();
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         }
         
       // _RemoteObject_ping carries no data in either direction. A successful reply consists only
       // of the normal-return header produced by getResultStream(true).
       case 6:  // _RemoteObject_ping()
          { 
            call.releaseInputStream(); 
            impl._RemoteObject_ping();
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         }
         
       // Like the other no-argument void operations, the input is released before
       // _RemoteObject_remove runs, so no request data is left to consume afterwards.
       case 7:  // _RemoteObject_remove()
          { 
            call.releaseInputStream(); 
            impl._RemoteObject_remove();
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // One String is read with readObject. A null sent by the caller reaches
       // _RemoteObject_setCatalog as null, because casting null always succeeds.
       case 8:  // _RemoteObject_setCatalog(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               // A decoded object of another class fails this String cast with an uncaught
               // ClassCastException rather than an UnmarshalException.
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl._RemoteObject_setCatalog(stringArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The boolean is read with readBoolean as a single byte. Only IOException is caught, since
       // primitive reads never declare ClassNotFoundException.
       case 9:  // _RemoteObject_setDebug(boolean)
          {
            boolean booleanArg1;
            try {
               ObjectInput in = call.getInputStream();
               booleanArg1 = in.readBoolean();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The boolean is passed on exactly as read; any nonzero byte on the stream decodes as
            // true under the DataInput rules.
            impl._RemoteObject_setDebug(booleanArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Same request layout as operation 9, one byte holding a boolean, and likewise a reply with
       // no value.
       case 10:  // _RemoteObject_setReuseSingleDelegate(boolean)
          {
            boolean booleanArg1;
            try {
               ObjectInput in = call.getInputStream();
               booleanArg1 = in.readBoolean();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl._RemoteObject_setReuseSingleDelegate(booleanArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The Properties argument is deserialized whole, so the server method receives a newly
       // built object. A non-Properties value fails the cast with an unwrapped ClassCastException.
       case 11:  // _RemoteObject_setRocforbProperties(java.util.Properties)
          {
            Properties propertiesArg1;
            try {
               ObjectInput in = call.getInputStream();
               propertiesArg1 = (java.util.Properties) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Changes the server method makes to this Properties object do not travel back,
            // because the reply for this void operation carries no value.
            impl._RemoteObject_setRocforbProperties(propertiesArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int, four bytes, is read. As in the other primitive-only cases, there is no
       // ClassNotFoundException branch.
       case 12:  // _RemoteObject_setSCLHandle(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl._RemoteObject_setSCLHandle(intArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The String object comes first on the wire and the four-byte int second. A caller that
       // wrote them the other way round would have its int bytes misread as the start of an
       // object.
       case 13:  // _RemoteObject_setupServer(java.lang.String, int)
          {
            String stringArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               // readInt has to follow readObject here. Swapping the two reads would break
               // compatibility with every caller that writes the string first.
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl._RemoteObject_setupServer(stringArg1, intArg2);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No input. The int returned by _RemoteObject_stop is written with writeInt as four bytes,
       // not as a boxed Integer object.
       case 14:  // _RemoteObject_stop()
          { 
            call.releaseInputStream(); 
            int result = impl._RemoteObject_stop();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // Input is a four-byte int followed by a String object. For append(3, "x") the stream holds
       // the four bytes of 3, then the serialized "x"; the int result goes back as four more
       // bytes.
       case 15:  // append(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The int and the string are passed in the order they were read; their positions, not
            // their names, decide which parameter each fills.
            int result = impl.append(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three arguments arrive in the order int, String, HListInterface. The list is rebuilt from
       // its serialized form and is local to this call on the server.
       case 16:  // apply(int, java.lang.String, com.ralnoro.collection.hlist.HListInterface)
          {
            int intArg1;
            String stringArg2;
            HListInterface hListArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               // The decoded object must implement HListInterface; otherwise this cast throws
               // ClassCastException outside both catch clauses.
               hListArg3 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            HListInterface result = impl.apply(intArg1, stringArg2, hListArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The returned list is serialized back with writeObject, so the caller receives a
               // new object, and a null return is sent as a null reference.
               out.writeObject(result);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The request is int, String, int: four bytes, the string object, then four bytes. The int
       // result is written with writeInt.
       case 17:  // applyint(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The first and third arguments are both ints, and only their order on the stream
            // tells them apart.
            int result = impl.applyint(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // attrc returns a String, written as an object so that null can be sent back, unlike the
       // int results written with writeInt.
       case 18:  // attrc(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.attrc(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // attrn has the same request layout as attrc, an int then a String; only the encoding of
       // the reply differs between the two operations.
       case 19:  // attrn(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.attrn(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three String objects, then one HListInterface object, all read with readObject, so
       // ClassNotFoundException is possible for any of the four. A wrong type in any position
       // escapes as ClassCastException.
       case 20:  // catname(java.lang.String, java.lang.String, java.lang.String, com.ralnoro.collection.hlist.HListInterface)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            HListInterface hListArg4;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               hListArg4 = (com.ralnoro.collection.hlist.HListInterface) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The three strings fill the first three parameters in read order, and the list fills
            // the fourth.
            int result = impl.catname(stringArg1, stringArg2, stringArg3, hListArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, one int out. The same single-String-to-int layout recurs below in
       // operations such as dopen, fexist and libref.
       case 21:  // cexist(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.cexist(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int, then a String; the reply is an int. If the stream ends after the int, readObject
       // throws an IOException such as EOFException, which becomes UnmarshalException.
       case 22:  // clearList(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.clearList(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A lone int argument. The input is primitive-only, so the try has no
       // ClassNotFoundException clause.
       case 23:  // close(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The int result of close is written as four bytes. Since a primitive cannot be null,
            // this reply is always exactly one int.
            int result = impl.close(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A String in and a String out, both through object serialization, so either may be null.
       case 24:  // comamid(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.comamid(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints, then a String. The first eight bytes of data are the two ints in declared
       // order, followed by the string object.
       case 25:  // compareList(int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The two ints are passed in read order; supplying them in the opposite order would
            // pass the same values to different parameters.
            int result = impl.compareList(intArg1, intArg2, stringArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three String objects are read in declared order. Each readObject consumes exactly one
       // serialized object, so position alone decides which parameter each fills.
       case 26:  // copy(java.lang.String, java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.copy(stringArg1, stringArg2, stringArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Layout int, String, int, the same as applyint. The values land in parameters one, two and
       // three in the order read.
       case 27:  // copyList(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.copyList(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three Strings and a trailing int. The int is read last, so all three string objects must
       // be fully decoded before its four bytes are reached.
       case 28:  // createScl(java.lang.String, java.lang.String, java.lang.String, int)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.createScl(stringArg1, stringArg2, stringArg3, intArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, one four-byte int out; the string may be null.
       case 29:  // cupdatable(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.cupdatable(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out: four bytes of argument data and four bytes of result.
       case 30:  // curobs(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.curobs(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No arguments. The result is a double, written with writeDouble as eight bytes, so the
       // caller must read a primitive double back.
       case 31:  // date()
          { 
            call.releaseInputStream(); 
            double result = impl.date();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // A single int argument and an int result. No object is read, so only IOException can occur
       // while unmarshalling.
       case 32:  // dclose(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dclose(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two String objects in and a String object out; null is possible in all three positions.
       case 33:  // dcreate(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.dcreate(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Same request layout as createScl, three Strings then an int, with an int reply.
       case 34:  // delete(java.lang.String, java.lang.String, java.lang.String, int)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.delete(stringArg1, stringArg2, stringArg3, intArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, eight bytes of data, and a void reply.
       case 35:  // delitem(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.delitem(intArg1, intArg2);
            try {
               // No value is written; the result stream is obtained only to mark that delitem
               // returned normally.
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int then a String, with an int reply: the same layout as clearList.
       case 36:  // dellist(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dellist(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Five arguments: int, String, int, int, String. The two middle ints sit between two string
       // objects, so their order on the stream must match exactly.
       case 37:  // delnitem(int, java.lang.String, int, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            String stringArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The five values are forwarded in read order; intArg3 and intArg4 differ only by
            // position.
            int result = impl.delnitem(intArg1, stringArg2, intArg3, intArg4, stringArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 38:  // delobs(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.delobs(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // String, int, String. The int sits between two objects, so readInt only finds the right
       // bytes once the first string has been fully consumed.
       case 39:  // describe(java.lang.String, int, java.lang.String)
          {
            String stringArg1;
            int intArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.describe(stringArg1, intArg2, stringArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String object out.
       case 40:  // dinfo(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.dinfo(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int argument with an int result, both four bytes.
       case 41:  // dnum(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dnum(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 42:  // dopen(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dopen(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out. The ints are read with readInt only, so there is no
       // ClassNotFoundException clause even though the reply is an object.
       case 43:  // doptname(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.doptname(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 44:  // doptnum(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.doptnum(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out: the same layout as doptname.
       case 45:  // dread(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.dread(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out. The exchange is primitive both ways: eight bytes of request data
       // and four bytes of reply.
       case 46:  // dropnote(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dropnote(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 47:  // dsid(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.dsid(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int in, a String out. A null String result is sent as a null reference.
       case 48:  // dsname(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.dsname(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 49:  // envlist(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.envlist(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out: the same layout as dsid.
       case 50:  // exist(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.exist(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int then a String, with an int reply.
       case 51:  // fappend(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fappend(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int, with an int reply.
       case 52:  // fclose(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fclose(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int in, an int out. Only IOException is possible while reading the argument.
       case 53:  // fcol(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fcol(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out; a null string passes straight through to fdelete.
       case 54:  // fdelete(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fdelete(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 55:  // fetch(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fetch(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, eight bytes, and an int out.
       case 56:  // fetchobs(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The two ints are passed in read order, so the first one written by the caller
            // becomes the first parameter.
            int result = impl.fetchobs(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 57:  // fexist(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fexist(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int in, a String out, written with writeObject so null is possible.
       case 58:  // fget(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.fget(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 59:  // fileexist(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fileexist(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out; each may be null independently.
       case 60:  // filename(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.filename(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 61:  // fileref(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fileref(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings, then two ints. The ints come last, so eight bytes of data follow the second
       // string object.
       case 62:  // fillist(java.lang.String, java.lang.String, int, int)
          {
            String stringArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order: stringArg1, stringArg2, intArg3, intArg4.
            int result = impl.fillist(stringArg1, stringArg2, intArg3, intArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 63:  // finfo(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.finfo(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 64:  // fnote(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fnote(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out: the same layout as exist and dsid.
       case 65:  // fopen(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fopen(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 66:  // foptname(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.foptname(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 67:  // foptnum(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.foptnum(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 68:  // format(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.format(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out: twelve bytes of primitive data across request and reply.
       case 69:  // fpoint(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fpoint(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out, the same layout as fpoint.
       case 70:  // fpos(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fpos(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, an int out; the same layout as applyint and copyList.
       case 71:  // fput(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fput(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 72:  // fread(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fread(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 73:  // frewind(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.frewind(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 74:  // frlen(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.frlen(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int in, an HListInterface out. The request needs no object decoding, but the
       // reply does need object encoding.
       case 75:  // frlist(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            HListInterface result = impl.frlist(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The list is written with writeObject, so its whole object graph must be
               // serializable. Otherwise the resulting IOException is rethrown as MarshalException
               // after frlist has already run.
               out.writeObject(result);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out.
       case 76:  // fsep(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fsep(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out, the same layout as fsep.
       case 77:  // fwrite(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.fwrite(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a String out.
       case 78:  // getEntryDescription(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getEntryDescription(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int in, an HListInterface out.
       case 79:  // getListContents(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            HListInterface result = impl.getListContents(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The returned list, or null, is serialized as one object. A serialization failure
               // here surfaces as MarshalException even though getListContents itself succeeded.
               out.writeObject(result);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 80:  // getitemc(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getitemc(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out.
       case 81:  // getiteml(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.getiteml(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a double out.
       case 82:  // getitemn(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            double result = impl.getitemn(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The double takes eight bytes via writeDouble. The caller must read it as a
               // primitive double, not as an int or an object.
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 83:  // getlattr(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getlattr(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Six arguments: int, String, int, int, String, String; the reply is a String.
       case 84:  // getnitemc(int, java.lang.String, int, int, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            String stringArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
               // The last two reads are consecutive objects. A caller sending only five arguments
               // would hit end of stream here, which becomes UnmarshalException.
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getnitemc(intArg1, stringArg2, intArg3, intArg4, stringArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Six arguments: int, String, then three ints, then a String; the reply is an int.
       case 85:  // getniteml(int, java.lang.String, int, int, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Three consecutive ints, twelve bytes, sit between the two strings and fill
            // parameters three to five in read order.
            int result = impl.getniteml(intArg1, stringArg2, intArg3, intArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The same request layout as getniteml, with an int reply as well.
       case 86:  // getnitemn(int, java.lang.String, int, int, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.getnitemn(intArg1, stringArg2, intArg3, intArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 87:  // getvarc(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getvarc(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 88:  // getvarf(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.getvarf(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a double out.
       case 89:  // getvarn(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            double result = impl.getvarn(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The double reply takes eight bytes, so this reply is twice the size of an int
               // reply.
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, an int out.
       case 90:  // hasattr(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.hasattr(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Seven arguments: one int, then six String objects, each of which may be null.
       case 91:  // iccreate(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            String stringArg5;
            String stringArg6;
            String stringArg7;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
               stringArg5 = (java.lang.String) in.readObject();
               stringArg6 = (java.lang.String) in.readObject();
               // Six separate readObject calls in a row. If the caller wrote fewer strings, the
               // stream ends and an EOFException becomes UnmarshalException.
               stringArg7 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The strings are forwarded in read order, so stringArg2 to stringArg7 map one-to-one
            // onto the caller's second to seventh values.
            int result = impl.iccreate(intArg1, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6, stringArg7);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out.
       case 92:  // icdelete(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.icdelete(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A single int in, an HListInterface out.
       case 93:  // icdescribe(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // If icdescribe throws, the exception leaves dispatch before any list is serialized.
            HListInterface result = impl.icdescribe(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int followed by three String objects; the reply is an int.
       case 94:  // icreate(int, java.lang.String, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Parameter positions follow read order: intArg1, then stringArg2 to stringArg4.
            int result = impl.icreate(intArg1, stringArg2, stringArg3, stringArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 95:  // ictype(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.ictype(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out, the same layout as ictype.
       case 96:  // icvalue(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.icvalue(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out.
       case 97:  // idelete(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.idelete(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 98:  // informat(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.informat(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 99:  // initrow(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.initrow(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, a String out.
       case 100:  // inputc(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.inputc(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 101:  // inputn(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.inputn(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int, String in, with a void reply.
       case 102:  // insertc(int, java.lang.String, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            String stringArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               stringArg4 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.insertc(intArg1, stringArg2, intArg3, stringArg4);
            try {
               // The result stream carries no value, only the normal-return marker for insertc.
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three ints, twelve bytes, then a String; the reply is void.
       case 103:  // insertl(int, int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            String stringArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
               stringArg4 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The three ints are passed in read order before the string, matching the declared
            // signature.
            impl.insertl(intArg1, intArg2, intArg3, stringArg4);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The same request layout as insertl, three ints and a String, and likewise a void reply.
       case 104:  // insertn(int, int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            String stringArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
               stringArg4 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Any exception from insertn leaves before the normal-return marker is written.
            impl.insertn(intArg1, intArg2, intArg3, stringArg4);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out.
       case 105:  // instance(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.instance(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 106:  // ioption(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.ioption(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 107:  // isindex(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.isindex(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 108:  // itemtype(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.itemtype(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 109:  // ivarlist(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.ivarlist(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 110:  // keycount(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.keycount(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Four String objects in, an int out. Every argument passes through readObject, so
       // ClassNotFoundException is possible for each.
       case 111:  // libname(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The strings are forwarded in read order to parameters one to four.
            int result = impl.libname(stringArg1, stringArg2, stringArg3, stringArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 112:  // libref(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.libref(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 113:  // listlen(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.listlen(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 114:  // loadclass(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.loadclass(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 115:  // loadres(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.loadres(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints, eight bytes, then three String objects; the reply is an int.
       case 116:  // locatec(int, int, java.lang.String, java.lang.String, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            String stringArg4;
            String stringArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
               stringArg5 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The ints fill parameters one and two, and the strings fill three to five, in read
            // order.
            int result = impl.locatec(intArg1, intArg2, stringArg3, stringArg4, stringArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three ints, then two Strings; the reply is an int.
       case 117:  // locaten(int, int, int, java.lang.String, java.lang.String)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            String stringArg4;
            String stringArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
               stringArg4 = (java.lang.String) in.readObject();
               stringArg5 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The first twelve bytes of data are the three ints; the two strings follow and fill
            // parameters four and five.
            int result = impl.locaten(intArg1, intArg2, intArg3, stringArg4, stringArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 118:  // lock(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.lock(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, an int out.
       case 119:  // lvarlevel(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.lvarlevel(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // makelist takes no arguments and returns an int.
       case 120:  // makelist()
          { 
            // The release happens before makelist runs, as in every no-argument case.
            call.releaseInputStream(); 
            int result = impl.makelist();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // An int followed by five String objects; the reply is an int.
       case 121:  // modvar(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            String stringArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
               stringArg5 = (java.lang.String) in.readObject();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The strings fill parameters two to six in the order they were read.
            int result = impl.modvar(intArg1, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // This is the only operation here that reads char values: int, String, char, int, char.
       // That is four bytes, then the string object, then two, four and two bytes.
       case 122:  // mopen(int, java.lang.String, char, int, char)
          {
            int intArg1;
            String stringArg2;
            char charArg3;
            int intArg4;
            char charArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               // readChar consumes two bytes. A caller that wrote the char as a one-byte value or
               // as an int would shift every later read.
               charArg3 = in.readChar();
               intArg4 = in.readInt();
               // The final char is read last, after the second int, so the full primitive data
               // amounts to 4 + 2 + 4 + 2 = 12 bytes, plus the string object.
               charArg5 = in.readChar();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Both chars are passed as primitive char values in positions three and five.
            int result = impl.mopen(intArg1, stringArg2, charArg3, intArg4, charArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Five arguments: int, String, int, int, String; the same layout as delnitem.
       case 123:  // nameditem(int, java.lang.String, int, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            String stringArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The int reply of nameditem is written as four bytes.
            int result = impl.nameditem(intArg1, stringArg2, intArg3, intArg4, stringArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 124:  // nameitem(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.nameitem(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 125:  // newObj(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.newObj(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings, then an int; the reply is void.
       case 126:  // newTable(java.lang.String, java.lang.String, int)
          {
            String stringArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Exceptions from newTable propagate before the normal-return marker is written.
            impl.newTable(stringArg1, stringArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Seven arguments, interleaved as int, String, String, int, String, String, String.
       case 127:  // newVar(int, java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            int intArg4;
            String stringArg5;
            String stringArg6;
            String stringArg7;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               // This second int sits between the second and third strings. Reading it at any
               // other point would misalign the remaining three object reads.
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
               stringArg6 = (java.lang.String) in.readObject();
               stringArg7 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The arguments are forwarded in read order; the reply is an int.
            int result = impl.newVar(intArg1, stringArg2, stringArg3, intArg4, stringArg5, stringArg6, stringArg7);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 128:  // note(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.note(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, an int out.
       case 129:  // open(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.open(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a String out.
       case 130:  // optgetc(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.optgetc(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a double out.
       case 131:  // optgetn(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            double result = impl.optgetn(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The double result takes eight bytes via writeDouble, unlike the String reply of
               // optgetc.
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, with a void reply.
       case 132:  // optsetc(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.optsetc(stringArg1, stringArg2);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, with a void reply: the same request layout as optsetc.
       case 133:  // optsetn(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.optsetn(stringArg1, stringArg2);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a String out.
       case 134:  // pathname(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.pathname(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out.
       case 135:  // point(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.point(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 136:  // popc(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.popc(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out.
       case 137:  // popl(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.popl(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out, the same layout as popl.
       case 138:  // popn(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.popn(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, with a void reply.
       case 139:  // put(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.put(stringArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, a String out.
       case 140:  // putc(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.putc(stringArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, with a void reply.
       case 141:  // putlist(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.putlist(intArg1, stringArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String out.
       case 142:  // putn(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.putn(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints, then a String; the reply is void.
       case 143:  // putvarc(int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.putvarc(intArg1, intArg2, stringArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three ints in, twelve bytes, with a void reply. The input is primitive-only, so
       // IOException is the only read failure handled.
       case 144:  // putvarn(int, int, int)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.putvarn(intArg1, intArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Four Strings, an int, then a String; the reply is an int.
       case 145:  // rename(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
               // The int sits after four objects and before the last one, so it is read as the
               // fifth value.
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The arguments are forwarded in read order to rename.
            int result = impl.rename(stringArg1, stringArg2, stringArg3, stringArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints, then a String; the reply is a String.
       case 146:  // renameitem(int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.renameitem(intArg1, intArg2, stringArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 147:  // rewind(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.rewind(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 148:  // sasname(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.sasname(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings, two ints, then a String; the reply is an int.
       case 149:  // savelist(java.lang.String, java.lang.String, int, int, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            String stringArg5;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order: strings one and two, ints three and four,
            // string five.
            int result = impl.savelist(stringArg1, stringArg2, intArg3, intArg4, stringArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, an int out.
       case 150:  // search(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.search(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A String, then a boolean as one byte; the reply is a String.
       case 151:  // searchPath(java.lang.String, boolean)
          {
            String stringArg1;
            boolean booleanArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               // readBoolean comes after the object read, so the boolean byte must be the last
               // datum the caller writes.
               booleanArg2 = in.readBoolean();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Both values are passed in read order to searchPath.
            String result = impl.searchPath(stringArg1, booleanArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int, int, String, String in, an int out.
       case 152:  // searchc(int, java.lang.String, int, int, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            String stringArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
               stringArg5 = (java.lang.String) in.readObject();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order to searchc.
            int result = impl.searchc(intArg1, stringArg2, intArg3, intArg4, stringArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Four ints, sixteen bytes, and an int out. The input is primitive-only, so only
       // IOException is caught while reading.
       case 153:  // searchl(int, int, int, int)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The four ints fill parameters one to four in read order.
            int result = impl.searchl(intArg1, intArg2, intArg3, intArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The same layout as searchl: four ints in, sixteen bytes, and an int out.
       case 154:  // searchn(int, int, int, int)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.searchn(intArg1, intArg2, intArg3, intArg4);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, with a void reply.
       case 155:  // setitemc(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.setitemc(intArg1, stringArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Three ints in, twelve bytes, with a void reply.
       case 156:  // setiteml(int, int, int)
          {
            int intArg1;
            int intArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.setiteml(intArg1, intArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, double, int in, with a void reply. This is the only operation here that reads a
       // double argument.
       case 157:  // setitemn(int, double, int)
          {
            int intArg1;
            double doubleArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               // readDouble consumes eight bytes, so the request data is 4 + 8 + 4 = 16 bytes;
               // writing an int in its place would misalign the last read.
               doubleArg2 = in.readDouble();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The double is passed as a primitive and cannot be null.
            impl.setitemn(intArg1, doubleArg2, intArg3);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int, three Strings, then an int; the reply is an int.
       case 158:  // setkey(int, java.lang.String, java.lang.String, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            String stringArg4;
            int intArg5;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               stringArg4 = (java.lang.String) in.readObject();
               intArg5 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order to setkey.
            int result = impl.setkey(intArg1, stringArg2, stringArg3, stringArg4, intArg5);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int in, an int out.
       case 159:  // setlattr(int, java.lang.String, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.setlattr(intArg1, stringArg2, intArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, String, int, int, String in, an int out.
       case 160:  // setnitemc(int, java.lang.String, java.lang.String, int, int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            int intArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
               intArg4 = in.readInt();
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order to setnitemc.
            int result = impl.setnitemc(intArg1, stringArg2, stringArg3, intArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, int, String, int, int, String in, an int out.
       case 161:  // setniteml(int, int, java.lang.String, int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            int intArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
               intArg4 = in.readInt();
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order to setniteml.
            int result = impl.setniteml(intArg1, intArg2, stringArg3, intArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // The same request layout as setniteml, with an int reply.
       case 162:  // setnitemn(int, int, java.lang.String, int, int, java.lang.String)
          {
            int intArg1;
            int intArg2;
            String stringArg3;
            int intArg4;
            int intArg5;
            String stringArg6;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
               stringArg3 = (java.lang.String) in.readObject();
               intArg4 = in.readInt();
               intArg5 = in.readInt();
               stringArg6 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // The values are forwarded in read order to setnitemn.
            int result = impl.setnitemn(intArg1, intArg2, stringArg3, intArg4, intArg5, stringArg6);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // int, String, int, int in, with a void reply.
       case 163:  // sortlist(int, java.lang.String, int, int)
          {
            int intArg1;
            String stringArg2;
            int intArg3;
            int intArg4;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               intArg3 = in.readInt();
               intArg4 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.sortlist(intArg1, stringArg2, intArg3, intArg4);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, with a void reply.
       case 164:  // submit(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.submit(stringArg1);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a String out.
       case 165:  // symget(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.symget(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One String in, a double out.
       case 166:  // symgetn(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            double result = impl.symgetn(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The double reply takes eight bytes via writeDouble.
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two Strings in, with a void reply.
       case 167:  // symput(java.lang.String, java.lang.String)
          {
            String stringArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            impl.symput(stringArg1, stringArg2);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // A String, then a double of eight bytes; the reply is void.
       case 168:  // symputn(java.lang.String, double)
          {
            String stringArg1;
            double doubleArg2;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
               // readDouble follows the object read, so the eight double bytes must be the last
               // data in the request.
               doubleArg2 = in.readDouble();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // Exceptions from symputn propagate before the normal-return marker is written.
            impl.symputn(stringArg1, doubleArg2);
            try {
               call.getResultStream(true);
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No arguments, and a String result.
       case 169:  // sysmsg()
          { 
            // The input stream is released without being read, since no arguments were sent.
            call.releaseInputStream(); 
            // A null result from sysmsg is written as a null reference.
            String result = impl.sysmsg();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // No arguments; the int result is written with writeInt.
       case 170:  // sysrc()
          { 
            call.releaseInputStream(); 
            int result = impl.sysrc();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // One String in, an int out.
       case 171:  // system(java.lang.String)
          {
            String stringArg1;
            try {
               ObjectInput in = call.getInputStream();
               stringArg1 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.system(stringArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // No arguments; a double result of eight bytes.
       case 172:  // time()
          { 
            call.releaseInputStream(); 
            // The double from time is written with writeDouble, the same encoding used for date.
            double result = impl.time();
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeDouble(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
         } 
         
       // One int in, one int out.
       case 173:  // unlock(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.unlock(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // One int in, one int out.
       case 174:  // update(int)
          {
            int intArg1;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.update(intArg1);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 175:  // varfmt(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.varfmt(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 176:  // varinfmt(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.varinfmt(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 177:  // varlabel(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.varlabel(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, an int out.
       case 178:  // varlen(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.varlen(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, a String[] out.
       case 179:  // varlevel(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            // This is the only case whose result is an array; it is held as String[] before being
            // written.
            String[] result = impl.varlevel(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               // The array is serialized as one object with its elements, so null elements or a
               // null array both reach the caller unchanged.
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 180:  // varname(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.varname(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out.
       case 181:  // varnum(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.varnum(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and two Strings in, an int out.
       case 182:  // varstat(int, java.lang.String, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            String stringArg3;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
               stringArg3 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.varstat(intArg1, stringArg2, stringArg3);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // Two ints in, a String out.
       case 183:  // vartype(int, int)
          {
            int intArg1;
            int intArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               intArg2 = in.readInt();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            String result = impl.vartype(intArg1, intArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeObject(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
       // An int and a String in, an int out. This is the highest operation number handled, 184.
       case 184:  // where(int, java.lang.String)
          {
            int intArg1;
            String stringArg2;
            try {
               ObjectInput in = call.getInputStream();
               intArg1 = in.readInt();
               stringArg2 = (java.lang.String) in.readObject();
            }
            catch (IOException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            catch (ClassNotFoundException exception) { 
               throw new UnmarshalException("error unmarshalling arguments", exception); 
            }
            finally {
               call.releaseInputStream();
            }
          
            int result = impl.where(intArg1, stringArg2);
            try {
               ObjectOutput out = call.getResultStream(true);  
               out.writeInt(result);  
            }
            catch (IOException exception) {
               throw new MarshalException("error marshalling return", exception);
            }
            break;
        } 
        
         // This is reached for any opnum outside 0 to 184, for example -1 or 185, after the hash
         // check has passed.
         default:
            // Nothing is read from the call and the server object is not touched before this
            // exception is thrown.
            throw new UnmarshalException("invalid method number"); 
      }
   }
   
   /**
    * Returns a copy of the signature table, so callers can reorder or replace entries in their
    * array without changing the table dispatch relies on. The copy is shallow: the Operation
    * objects themselves are shared.
    */
   public Operation[] getOperations() {
      try {
         // Array clone is defined by the language, and the result is cast back to Operation[]
         // because this cast form compiles for an Object return as well.
         return (Operation[]) _rprxRemoteSclfuncsV3Server_Skel.operations.clone();
      }
      catch (Throwable exception) { throw sneakyThrow(exception); }
   }
   


/**
 * Rethrows any Throwable without the compiler requiring a throws clause for checked types: the
 * unchecked cast to T is erased at run time, so the original exception object is thrown unchanged.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Always throws and never returns normally. The caller's throw of the return value therefore
    // never executes and exists only to satisfy the compiler's flow checks.
    throw (T)t;
}
   
}
