/*
 * Serves SCLlistUtilsInterface calls through the CORBA dynamic skeleton. The ORB hands each
 * request to invoke, which looks up the operation name in a static table. It then rebuilds the
 * typed arguments in an NVList, calls the matching abstract operation supplied by a subclass such
 * as the tie class, and packs any return value into an Any. The static ids array tells the POA
 * which repository IDs this servant answers to, including the connection point container. The
 * _this methods turn the activated servant back into a typed object reference through the helper.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.PortableServer.POA;

public abstract class SCLlistUtilsInterfacePOA extends org.omg.PortableServer.DynamicImplementation implements SCLlistUtilsInterfaceOperations
{
  // Type-specific CORBA::Object operations
  public SCLlistUtilsInterface _this ()
  {
    return SCLlistUtilsInterfaceHelper.narrow (_this_object ());
  }

  /**
   * Same as _this() but obtains the reference through the given ORB before narrowing it.
   */
  public SCLlistUtilsInterface _this (org.omg.CORBA.ORB orb)
  {
    return SCLlistUtilsInterfaceHelper.narrow (_this_object (orb));
  }

  /**
   * Both arguments are ignored; the same static ids array is returned for every object ID.
   */
  public String[] _all_interfaces (POA poa, byte[] objectID)
    {
    return ids;
    }

  public void invoke (org.omg.CORBA.ServerRequest request)
  {
    // Operation names map to case numbers in methodTable; attribute access arrives under _get_ and
    // _set_ prefixed names, as the table entries show.
    Integer method = (Integer)methodTable.get (request.operation ());
    // An unknown name raises BAD_OPERATION carrying that name, so the client can see which
    // operation was rejected.
    if (method == null)
    {
      // Assume IDL method not found on this interface
      throw new org.omg.CORBA.BAD_OPERATION (request.operation());
    }
    // Each case keeps the same order: describe every parameter with a typed Any, hand the list to
    // request.arguments so the ORB fills the Anys, then extract, call and set the result;
    // extracting before arguments would fail because the Anys hold no value yet.
    switch (method.intValue ()) {
            case 0:                               // IDL attribute SCLlistObj (get)
            {
              // The getter takes no parameters, yet arguments is still called with the empty list
              // before set_result.
              org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
              request.arguments (_parameterList);
              org.omg.CORBA.Object _result = SCLlistObj();
              org.omg.CORBA.Any _resultA = _orb ().create_any ();
              _resultA.insert_Object (_result);
              request.set_result (_resultA);
              return;
            }
            case 1:                               // IDL attribute SCLlistObj (set)
            {
              org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
              org.omg.CORBA.Any _SCLlistObjA = _orb ().create_any ();
              // The tk_objref typecode lets the ORB decode the incoming value as an object
              // reference.
              _SCLlistObjA.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_objref));
              _parameterList.add_value ("SCLlistObj", _SCLlistObjA, org.omg.CORBA.ARG_IN.value);
              request.arguments (_parameterList);
              org.omg.CORBA.Object SCLlisObj = _SCLlistObjA.extract_Object ();
              // The setter returns nothing, so set_result is not called and the reply carries no
              // return value.
              SCLlistObj (SCLlisObj);
              return;
            }
            case 2:                               // IDL operation ListId2Buffer
            {
              org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
              org.omg.CORBA.Any _listIdA = _orb ().create_any ();
              _listIdA.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
              _parameterList.add_value ("listId", _listIdA, org.omg.CORBA.ARG_IN.value);
              request.arguments (_parameterList);
              double listId = _listIdA.extract_double ();
              byte[] _result = ListId2Buffer(listId);
              org.omg.CORBA.Any _resultA = _orb ().create_any ();
              // The byte array goes out as an OctetSeq through its helper rather than through a
              // primitive insert.
              com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.insert (_resultA, _result);
              request.set_result (_resultA);
              return;
            }
            case 3:                               // IDL operation Buffer2ListId
            {
              org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
              org.omg.CORBA.Any _bufferA = _orb ().create_any ();
              _bufferA.type (com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.type());
              _parameterList.add_value ("buffer", _bufferA, org.omg.CORBA.ARG_IN.value);
              request.arguments (_parameterList);
              byte[] buffer = com.ralnoro.iom.SASIOMDefs.OctetSeqHelper.extract (_bufferA);
              double _result = Buffer2ListId(buffer);
              org.omg.CORBA.Any _resultA = _orb ().create_any ();
              _resultA.insert_double (_result);
              request.set_result (_resultA);
              return;
            }
            case 4:                               // IDL operation DelList
            {
              org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
              org.omg.CORBA.Any _ListA = _orb ().create_any ();
              _ListA.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
              _parameterList.add_value ("list", _ListA, org.omg.CORBA.ARG_IN.value);
              
              // Parameters are added in the order list, then recFlag; the ORB fills the NVList by
              // position, so this order must match the operation's signature.
              org.omg.CORBA.Any _recFlagA = _orb ().create_any ();
              _recFlagA.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
              _parameterList.add_value ("recFlag", _recFlagA, org.omg.CORBA.ARG_IN.value);

              request.arguments (_parameterList);
              double list = _ListA.extract_double ();
              String recFlag = _recFlagA.extract_string();
              double _result = DelList(list, recFlag);
              org.omg.CORBA.Any _resultA = _orb ().create_any ();
              _resultA.insert_double (_result);
              request.set_result (_resultA);
              return;
            }
      case 5:                               // IDL operation FindConnectionPoint
      {
        org.omg.CORBA.NVList _parameterList = _orb ().create_list (0);
        org.omg.CORBA.Any iidA = _orb ().create_any ();
        iidA.type (com.ralnoro.iom.SASIOMDefs.CP_IDHelper.type ());
        _parameterList.add_value ("iid", iidA, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _objA = _orb ().create_any ();
        _objA.type (com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.type ());
        // Because obj is registered as ARG_OUT, the ORB reads no value into _objA and instead
        // sends back whatever _objA holds once invoke returns.
        _parameterList.add_value ("obj", _objA, org.omg.CORBA.ARG_OUT.value);
        request.arguments (_parameterList);
        com.ralnoro.iom.SASIOMDefs.CP_ID iid_p = com.ralnoro.iom.SASIOMDefs.CP_IDHelper.extract (iidA);
        // The holder receives the out parameter, which is then copied into the out Any
        com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj_h = new com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder ();
        FindConnectionPoint (iid_p, obj_h);
        // The insert has to follow the FindConnectionPoint call, because the holder only has a
        // value after the implementation has filled it in.
        com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.insert (_objA, obj_h.value);
        return;
      }

    }
  }
  /**
   * Repository IDs reported by _all_interfaces; the second entry makes this servant also answer as
   * a ConnectionPointContainer.
   */
  static private String[] ids =
  {
   SCLlistUtilsInterfaceHelper.id (), com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper.id ()
};
  /**
   * Filled once in the static block below; each index must match a case label in invoke, since a
   * name with no case falls through the switch and returns without a result.
   */
  static private java.util.Hashtable methodTable = new java.util.Hashtable ();
  static
  {
    methodTable.put ("_get_SCLlistObj", new java.lang.Integer (0));
    methodTable.put ("_set_SCLlistObj", new java.lang.Integer (1));
    methodTable.put ("ListId2Buffer", new java.lang.Integer (2));
    methodTable.put ("Buffer2ListId", new java.lang.Integer (3));
    methodTable.put ("DelList", new java.lang.Integer (4));
    methodTable.put ("FindConnectionPoint", new java.lang.Integer (5));
  }
}
