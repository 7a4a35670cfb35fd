package com.ralnoro.rio;

import java.sql.SQLException;

/**
 * An SQLException of the rio driver. Built from a {@link MessageCode}, it takes the code's
 * SQLSTATE and its message with the given values filled in; a Throwable given as the last value
 * becomes the cause, and its own message is added to the text.
 */
public class MVASQLException extends SQLException
{
   private static final long serialVersionUID = 1L;

   private final MessageCode m_code;

   public MVASQLException(MessageCode code, Object... args)
   {
      // The Throwable among args becomes the cause and is left out of the message values.
      super(MVASQLWarning.text(code, args), code.getSQLState(), MVASQLWarning.cause(args));
      m_code = code;
      // An SQLException cause is also put in the next-exception chain.
      MVASQLWarning.chain(this, MVASQLWarning.cause(args));
   }

   public MVASQLException(String reason, String sqlState, Throwable cause)
   {
      super(reason, sqlState, cause);
      // A null code marks an exception built from plain text.
      m_code = null;
      MVASQLWarning.chain(this, cause);
   }

   /** @return the code this exception was built from, or null when built from a plain text */
   public MessageCode getMessageCode()
   {
      return m_code;
   }
}
