/*
 * Defines a named permission whose check matches only other UserContextPermission objects, by
 * case-insensitive name or a "*" wildcard, while equality and hashing also take the stored action
 * string into account.
 */
package com.ralnoro.services.user;

import java.security.BasicPermission;
import java.security.Permission;

public
class
UserContextPermission
extends
BasicPermission
{
   private
   String
   _actions;

   public UserContextPermission() { super("read");         this._actions = "";       }
   public UserContextPermission( String name )            { super(name);               this._actions = "";       }
   /**
    * BasicPermission discards the actions argument, so it is kept here; a null becomes an empty
    * string so equals and hashCode never dereference null.
    */
   public UserContextPermission( String name, String a )  { super( name, a );          this._actions = a == null ? "" : a; }
   public boolean implies(Permission p)
   { String name = getName();
   	// Replaces BasicPermission's dotted-wildcard matching: "*" implies every
   	// UserContextPermission, and "Admin" implies "admin", but actions play no part in the check.
   	return p instanceof UserContextPermission && ("*".equals(name) || p.getName().equalsIgnoreCase( name )  );
   }
   /**
    * Two UserContextPermission objects are equal when their names and actions match, and hashCode
    * depends on name and actions.
    */
   public boolean equals(Object o)  {  return o instanceof UserContextPermission && getName().equals( ((UserContextPermission) o).getName() ) && _actions.equals( ((UserContextPermission) o)._actions ); }
   public int hashCode()  { return getName().hashCode() + _actions.hashCode(); }
   public String getActions() { return _actions; }
}
