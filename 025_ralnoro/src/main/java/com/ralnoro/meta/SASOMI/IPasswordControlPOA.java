/*
 * Receives dynamic CORBA requests for IPasswordControl on the server and dispatches them to
 * ChangePassword, which a subclass supplies. invoke maps the operation name to an index through a
 * static table, builds an NVList of typed Any values for the arguments, lets the request fill
 * them, and then calls the method. A GenericError is sent back to the caller through the request
 * rather than thrown. _this and _all_interfaces tie the servant to the repository id from
 * IPasswordControlHelper.
 */
package com.ralnoro.meta.SASOMI;

import org.omg.CORBA.BAD_OPERATION;

public abstract class IPasswordControlPOA extends org.omg.PortableServer.DynamicImplementation implements com.ralnoro.meta.SASOMI.IPasswordControlOperations
{
  private static java.util.Hashtable _methodTable = new java.util.Hashtable ();
  static
  {
    // Index 0 here must match case 0 in invoke; a name missing from this table is rejected.
    _methodTable.put ("ChangePassword", new java.lang.Integer (0));
  }

  public com.ralnoro.meta.SASOMI.IPasswordControl _this()
  {
    return com.ralnoro.meta.SASOMI.IPasswordControlHelper.narrow(_this_object());
  }

  public com.ralnoro.meta.SASOMI.IPasswordControl _this(org.omg.CORBA.ORB orb)
  {
    return com.ralnoro.meta.SASOMI.IPasswordControlHelper.narrow(_this_object(orb));
  }

  /**
   * _all_interfaces returns this same shared array whatever POA and object id it is given.
   */
  private static String[] __ids =
  {
    com.ralnoro.meta.SASOMI.IPasswordControlHelper.id(),
  };


  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  public void invoke (org.omg.CORBA.ServerRequest _request)
  {
    Integer _method = (Integer) _methodTable.get( _request.operation() );
    // An unknown operation name fails with BAD_OPERATION carrying that name, before any argument
    // is decoded.
    if( _method == null ) throw new BAD_OPERATION(_request.operation());
    switch( _method.intValue() )
    {
      case 0:
      { // ChangePassword
        org.omg.CORBA.NVList _params = _orb().create_list(0);

        org.omg.CORBA.Any $username = _orb().create_any();
        // Each Any receives the string TypeCode before arguments is called, so the request can
        // decode the three in parameters in their declared order.
        $username.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("username", $username, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any $oldPassword = _orb().create_any();
        $oldPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("oldPassword", $oldPassword, org.omg.CORBA.ARG_IN.value);

        org.omg.CORBA.Any $newPassword = _orb().create_any();
        $newPassword.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _params.add_value("newPassword", $newPassword, org.omg.CORBA.ARG_IN.value);


        // arguments must run before extract_string, because the Anys hold no value until the
        // request fills them.
        _request.arguments(_params);
        java.lang.String username = $username.extract_string();
        java.lang.String oldPassword = $oldPassword.extract_string();
        java.lang.String newPassword = $newPassword.extract_string();

        try
        {
          ChangePassword(username, oldPassword, newPassword);
        }
        catch(com.ralnoro.iom.SASIOMDefs.GenericError  exception)
        {
          org.omg.CORBA.Any $exception = _orb().create_any();
          com.ralnoro.iom.SASIOMDefs.GenericErrorHelper.insert($exception, exception);
          // The error goes back to the caller instead of a result, and return skips the normal
          // completion.
          _request.set_exception($exception);
          return;
        }
        break;
      }


      // Reached by no name in the table, since unknown names already failed above.
      default:
          break;
    }

  }
}
