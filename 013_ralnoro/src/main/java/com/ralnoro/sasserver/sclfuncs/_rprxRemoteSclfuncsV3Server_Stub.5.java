package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.rmi.RocfORBReferenceObjectInterface;
import com.ralnoro.rmi.RocfORBTreeInterface;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteStub;

// Remote stub: each method sends one call to the server and reads back its result.
public final class _rprxRemoteSclfuncsV3Server_Stub
   extends RemoteStub
   implements _rprxRemoteSclfuncsV3, RMIBaseInterface, RocfORBTreeInterface, RocfORBReferenceObjectInterface, Remote
{

   /**
    * Remote call 89 takes two ints and returns the double the server writes back.
    */
   public double getvarn(int row,
                     int column)
      throws RemoteException
   {
      try {
         // Operation 89 selects getvarn's entry in operations, and the long is the interface hash
         // the server skeleton checks. Both must match the server exactly: a wrong hash gets the
         // call rejected, and a wrong number runs a different method. Every method here passes the
         // same hash and its own number, 89 to 111 in declaration order.
         RemoteCall call = ref.newCall(this, operations, 89, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            // Arguments go out in declaration order, row then column, and the skeleton reads them
            // back in that order. Swapping two writes, or changing writeInt to another width,
            // shifts every later value in the stream.
            out.writeInt(row);
            out.writeInt(column);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // invoke sends the call and waits for the reply. An exception raised on the server is
         // thrown from here, before any result is read.
         ref.invoke(call);

         double result;
         try {
            ObjectInput in = call.getInputStream();
            // The server must write a double for this operation. Reading any other width would
            // leave the stream out of step.
            result = in.readDouble();
         
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            // done runs in finally so the call is released even when reading the result throws.
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         // RuntimeException passes through unchanged, including a ClassCastException from a result
         // cast.
         throw e;
      }
      catch (RemoteException e) {
         // MarshalException and UnmarshalException are RemoteExceptions, so the ones thrown above
         // leave here unchanged. This clause must stay ahead of the catch of Exception.
         throw e;
      }
      catch (Exception e) {
         // invoke can throw any checked exception, but the method declares only RemoteException,
         // so anything else is wrapped.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote call 90 takes an int, a String and an int, and returns an int.
    */
   public int hasattr(int itemv,
                  String method,
                  int nargs)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 90, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(itemv);
            // A String goes through writeObject, not as primitive data, so a null is carried as a
            // null reference. The server must read this slot with readObject, between its two int
            // reads.
            out.writeObject(method);
            out.writeInt(nargs);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();
         
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Remote call 91 sends one int followed by six Strings. The server reads them in exactly this
   * order, so adding or moving a parameter needs the same change on the server.
   */
  public int iccreate(int tree,
                   String arrayname,
                   String dimensions,
                   String icname,
                   String func,
                   String type, 
                   String points)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 91, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(tree);

            out.writeObject(arrayname);

            out.writeObject(dimensions);

            out.writeObject(icname);

            out.writeObject(func);

            out.writeObject(type);
            out.writeObject(points);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Remote call 92 takes an int and a String, and returns an int.
   */
  public int icdelete(int accum,
                  String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 92, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

            out.writeObject(icname);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Remote call 93 returns a deserialized HListInterface. The concrete class the server sends must
   * be loadable on this side. If it is not, readObject throws ClassNotFoundException, which
   * reaches the caller as UnmarshalException.
   */
  public HListInterface icdescribe(int accum) // ICDESCRIBE
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 93, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);
         HListInterface result;
         try {
            ObjectInput in = call.getInputStream();
            // If the server sends an object that is not an HListInterface, the cast throws
            // ClassCastException. That is rethrown unchanged, and done still runs in finally.
            result = ((HListInterface) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Remote call 94 sends an int and then three Strings in this order, and returns an int.
   */
  public int icreate(int list,
                   String name,
                   String icname,
                   String func)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 94, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(list);

            out.writeObject(name);


            out.writeObject(icname);

            out.writeObject(func);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote call 95 takes an int and a String, and returns the String the server writes back. A
    * null written by the server arrives as null.
    */
   public String ictype(int icslist,
                     String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 95, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(icslist);

            out.writeObject(icname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String mtype;

         try {
            ObjectInput in = call.getInputStream();
            // Any object that is not a String fails this cast with ClassCastException rather than
            // UnmarshalException.
            mtype = ((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return mtype;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Remote call 96 has the same argument layout as ictype. Only the operation number decides
    * which of the two the server runs.
    */
   public String icvalue(int icslist,
                      String icname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 96, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(icslist);

            out.writeObject(icname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String mvalue;

         try {
            ObjectInput in = call.getInputStream();
            mvalue = ((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return mvalue;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

  /**
   * Remote call 97 takes an int and a String, and returns an int.
   */
  public int idelete(int accum,
                  String itname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 97, -4377361833351685343L);
         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(accum);

            out.writeObject(itname);

         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

  /**
   * Remote call 98 takes two Strings and returns an int. Nothing here checks the Strings before
   * they are sent.
   */
  public int informat(String informatname,
                   String attrlistname)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 98, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(informatname);
            out.writeObject(attrlistname);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);
         }
         return result;
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Remote call 99 takes a single int and returns an int.
    */
   public int initrow(int stmt_id)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 99, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(stmt_id);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result;
         try {
            ObjectInput in = call.getInputStream();
            result = in.readInt();

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Remote call 100 takes two Strings and returns a String.
    */
   public String inputc(String exp,
                     String traffic_cop_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 100, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(exp);
            out.writeObject(traffic_cop_token);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         String result_token;

         try {
            ObjectInput in = call.getInputStream();
            result_token=((String) in.readObject());

         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result_token;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Remote call 101 sends the same two Strings as inputc but reads back an int. The server side
    * must write an int for this operation, not an object.
    */
   public int inputn(String exp,
                     String traffic_cop_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 101, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeObject(exp);
            out.writeObject(traffic_cop_token);
         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         ref.invoke(call);

         int result_token;

         try {
            ObjectInput in = call.getInputStream();
            result_token=in.readInt();
         }
         catch (IOException e) {
            throw new UnmarshalException("error unmarshalling return", e);
         }
         finally {
            ref.done(call);

         }
         return result_token;

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Remote call 102 sends an int, a String, an int and a String in this order. No result comes
    * back.
    */
   public void insertc(int tree,
                       String item,
                       int place,
                       String result_token)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 102, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(tree);
            out.writeObject(item);
            out.writeInt(place);
            out.writeObject(result_token);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         // With no result to read, the call is closed right after invoke.
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }

   /**
    * Remote call 103 sends three ints and a String.
    */
   public void insertl(int exp,
                       int vmethod,
                       int arry_id,
                       String exp1)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 103, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(exp);
            out.writeInt(vmethod);
            out.writeInt(arry_id);
            out.writeObject(exp1);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }


   /**
    * Remote call 104 has exactly the same argument layout as insertl. Only 104 versus 103 tells
    * the server which one to run, so the two numbers must never be swapped.
    */
   public void insertn(int exp,
                       int vmethod,
                       int arry_id,
                       String exp1)
      throws RemoteException
   {
      try {
         RemoteCall call = ref.newCall(this, operations, 104, -4377361833351685343L);

         try {
            ObjectOutput out = call.getOutputStream();
            out.writeInt(exp);
            out.writeInt(vmethod);
            out.writeInt(arry_id);
            out.writeObject(exp1);         
         }
         catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }
         ref.invoke(call);
         ref.done(call);

      }
      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }
   /**
    * Remote call 105 takes two ints and returns an int.
    */
   public int instance(int traffic_cop_token,int exparry) 
      throws RemoteException 
   {
      try {
                 RemoteCall call = ref.newCall(this, operations, 105, -4377361833351685343L);
                 try {
                   ObjectOutput out = call.getOutputStream();
                   out.writeInt(traffic_cop_token);
                   out.writeInt(exparry);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 int sub_id;

                 try {
                    ObjectInput in = call.getInputStream();
                    sub_id=in.readInt();
                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return sub_id;
      }

    catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }
   /**
    * Remote call 106 takes an int and a String, and returns a String.
    */
   public String ioption(int traffic_cop_token,String option)
    throws RemoteException
   {
              try { 
                 RemoteCall call = ref.newCall(this, operations, 106, -4377361833351685343L);
                 try {
                    ObjectOutput out = call.getOutputStream();

                    out.writeInt(traffic_cop_token);
                    out.writeObject(option);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 String rvalue;

                 try { 
                    ObjectInput in = call.getInputStream();
                    rvalue   =   ((String) in.readObject());

                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return rvalue;
                 
                 
              }
              catch (RuntimeException e) {
                 throw e;
              }

              catch (RemoteException e) {
                 throw e;
              }

              catch (Exception e) {
                 throw new UnexpectedException("undeclared checked exception", e);

              }
   }
   /**
    * Remote call 107 takes an int and a String, and returns a String.
    */
   public String isindex(int id,String index)
       throws RemoteException
      {
                 try {
                    RemoteCall call = ref.newCall(this, operations, 107, -4377361833351685343L);
                    try {
                       ObjectOutput out = call.getOutputStream();

                       out.writeInt(id);
                       out.writeObject(index);            
                    }
                    catch (IOException e) {
                       throw new MarshalException("error marshalling arguments", e);
                    }


                    ref.invoke(call);
                    String index_value;
                    try {
                       ObjectInput in = call.getInputStream();
                       index_value=  ((String) in.readObject());

                    }
                    catch (IOException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    catch (ClassNotFoundException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    finally {
                       ref.done(call);

                    }
                    return index_value;

                 }
                 catch (RuntimeException e) {
                    throw e;
                 }

                 catch (RemoteException e) {
                    throw e;
                 }

                 catch (Exception e) {
                    throw new UnexpectedException("undeclared checked exception", e);

                 }

    }

   /**
    * Remote call 108 takes two ints and returns a String.
    */
   public String itemtype(int traffic_cop_token,int sub_id)
       throws RemoteException
      {
                 try {
                    RemoteCall call = ref.newCall(this, operations, 108, -4377361833351685343L);
                    try {
                       ObjectOutput out = call.getOutputStream();
                       out.writeInt(traffic_cop_token);
                       out.writeInt(sub_id);
                    }
                    catch (IOException e) {
                       throw new MarshalException("error marshalling arguments", e);
                    }


                    ref.invoke(call);

                    String index_type;
                    try {
                       ObjectInput in = call.getInputStream();
                       index_type= ((String) in.readObject());

                    }
                    catch (IOException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    catch (ClassNotFoundException e) {
                       throw new UnmarshalException("error unmarshalling return", e);
                    }
                    finally {
                       ref.done(call);

                    }
                    return index_type;

                 }
                 catch (RuntimeException e) {
                    throw e;
                 }

                 catch (RemoteException e) {
                    throw e;
                 }

                 catch (Exception e) {
                    throw new UnexpectedException("undeclared checked exception", e);

                 }

   }
 
   /**
    * Remote call 109 takes an int and a String, and returns a String.
    */
   public String ivarlist(int traffic_cop_token,String ivarname)
      throws RemoteException
   {
                    try { 
                       RemoteCall call = ref.newCall(this, operations, 109, -4377361833351685343L);

                       try {
                          ObjectOutput out = call.getOutputStream();
                          out.writeInt(traffic_cop_token);

                          out.writeObject(ivarname);            
                       }
                       catch (IOException e) {
                          throw new MarshalException("error marshalling arguments", e);
                       }

                       ref.invoke(call);
                       String ivrsults;
                       try {
                          ObjectInput in = call.getInputStream();
                          ivrsults= ((String) in.readObject());

                       }
                       catch (IOException e) {
                          throw new UnmarshalException("error unmarshalling return", e);
                       }
                       catch (ClassNotFoundException e) {
                          throw new UnmarshalException("error unmarshalling return", e);
                       }
                       finally {
                          ref.done(call);
                       }                  

                       return ivrsults;
                    }

                    catch (RuntimeException e) {
                       throw e;
                    } 

                    catch (RemoteException e) {
                       throw e;
                    }

                   catch (Exception e) {
                      throw new UnexpectedException("undeclared checked exception", e);
                 }
   }

   
   /**
    * Remote call 110 takes one int and returns an int.
    */
   public int keycount(int arry_id) 
      throws RemoteException
   {
      try {
                 RemoteCall call = ref.newCall(this, operations, 110, -4377361833351685343L);
                 try {
                   ObjectOutput out = call.getOutputStream();
                   out.writeInt(arry_id);
                 }
                 catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                 }

                 ref.invoke(call);

                 int key_cnt;

                 try {
                    ObjectInput in = call.getInputStream();
                    key_cnt=in.readInt();
                 }
                 catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling return", e);
                 }
                 finally {
                    ref.done(call);
                 }
                 return key_cnt;
      }

      catch (RuntimeException e) {
         throw e;
      }

      catch (RemoteException e) {
         throw e;
      }

      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);

      }
   }   

    /**
     * Remote call 111 sends four Strings in this order and returns the int the server writes back.
     */
    public int libname(String libref_str,String engine_str,String path_str,String options_str)
      throws RemoteException 
   {
      try {
              RemoteCall call = ref.newCall(this, operations, 111, -4377361833351685343L);
              try {
                ObjectOutput out = call.getOutputStream();
                out.writeObject(libref_str);
                out.writeObject(engine_str);
                out.writeObject(path_str);
                out.writeObject(options_str);
              }
              catch (IOException e) {
                 throw new MarshalException("error marshalling arguments", e);
              }
              ref.invoke(call);
              int rc;
              try {
                 ObjectInput in = call.getInputStream();
                 // The int comes back as is. This stub adds no range check or translation of its
                 // own.
                 rc = in.readInt();
              }
              catch (IOException e) {
                 throw new UnmarshalException("error unmarshalling return", e);
              }
              finally {
                 ref.done(call);
              }
              return rc;
           }
      catch (RuntimeException e) {
          throw e;
       }

       catch (RemoteException e) {
          throw e;
       }

       catch (Exception e) {
          throw new UnexpectedException("undeclared checked exception", e);

       }
   }
}
