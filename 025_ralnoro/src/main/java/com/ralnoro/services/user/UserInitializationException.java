package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Exception thrown by the UserService when initialization of a UserContext fails.
 */
public class UserInitializationException extends ServiceException implements Serializable
{
   /**
    * A fixed serialVersionUID keeps serialized instances compatible while the fields stay
    * unchanged.
    */
   static final long serialVersionUID = -1858076038179921008L;
   private ArrayList _exceptions        = new ArrayList();
   private UserContextInterface _user     = null;

   /**
    * Constructs a new exception.
    */
   public UserInitializationException()
   { super();
   }

   /**
    * Constructs a new exception with the specified user context as belonging
    * to the caller.
    * @param user The user context that caused the exception.
    */
   public UserInitializationException( UserContextInterface user )
   { this();
     // The user context may be null when the no-argument constructor is used.
     this._user = user;
   }

   /**
    * Retrieves the root exception.  The root exception is the first exception
    * added by the addException method.
    * @return The first exception.
    */
    public Throwable getRootException()
   { return _exceptions.size() == 0 ? this : (Exception)_exceptions.get( 0 );
   }

   /**
    * Returns the description of the first added exception, preceded by a newline.
    * @return The exception message.
    */
   public String getMessage()
   { if( _exceptions.size() == 0 )
     { return super.getMessage();
     }
     // Only the first added exception goes into the message. The loop body is empty.
     StringBuffer buf = new StringBuffer();
     for( int i = 0; i < _exceptions.size(); i++ )
       {
       }
     // Example: with one IOException("x") added, the result is "\n" followed by
     // "java.io.IOException: x".
     buf.append( "\n" );
     buf.append( ( (Exception)_exceptions.get( 0 ) ).toString() );
     return buf.toString();
   }

   /**
    * Adds a root cause exception to the exceptions list.
    * @param e The exception to add.
    */
   public void addException( Exception e )
   { _exceptions.add( e );
   }

   /**
    * Retrieves an array of exceptions describing the initialization error.
    * @return The exception array.
    */
   public Exception[] getExceptions()
   { Exception[] list = new Exception[ _exceptions.size() ];
     // Copies into a new array, so changing the returned array does not change the internal list.
     for( int i = 0; i < _exceptions.size(); i++ )
     { list[ i ] = (Exception)_exceptions.get( i );
     }
     return list;
   }

   /**
    * Returns the user that caused the exception.
    * @return The user that caused the exception.
    */
   public UserContextInterface getUser()
   { return _user;
   }

}
