package com.ralnoro.rio;

import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * An SQLWarning of the rio driver, built like {@link MVASQLException} from a {@link MessageCode}
 * and the values for its message; a Throwable given as the last value becomes the cause.
 */
public class MVASQLWarning extends SQLWarning
{
   private static final long serialVersionUID = 1L;

   private final MessageCode m_code;

   public MVASQLWarning(MessageCode code, Object... args)
   {
      super(text(code, args), code.getSQLState(), cause(args));
      m_code = code;
      chain(this, cause(args));
   }

   /** @return the code this warning was built from */
   public MessageCode getMessageCode()
   {
      return m_code;
   }

   /** The Throwable among args (the last one given), or null. */
   static Throwable cause(Object[] args)
   {
      // Scanning from the end means the last Throwable wins when several are given.
      if (args != null)
         for (int i = args.length - 1; i >= 0; i--)
            if (args[i] instanceof Throwable)
               return (Throwable) args[i];
      return null;
   }

   /** The code's message with the non-Throwable args filled in, followed by the cause's message. */
   static String text(MessageCode code, Object[] args)
   {
      Throwable cause = cause(args);
      Object[] values = args == null ? new Object[0] : args;
      if (cause != null)
      {
         int n = 0;
         // Every Throwable is dropped, not just the cause, so {0} refers to the first
         // non-Throwable value: ("x", e) formats with ("x").
         values = new Object[args.length];
         for (int i = 0; i < args.length; i++)
            if (!(args[i] instanceof Throwable))
               values[n++] = args[i];
         values = java.util.Arrays.copyOf(values, n);
      }
      String text = code.format(values);
      if (cause != null)
      {
         // A cause with no message falls back to toString(), which includes its class name.
         String detail = cause.getMessage() != null ? cause.getMessage() : cause.toString();
         // An empty pattern result gives the detail alone, with no leading space.
         if (text.length() == 0)
            return detail;
         return text + " " + detail;
      }
      return text;
   }

   /** An SQLException cause is also linked as the next exception, as the driver's callers read the chain. */
   static void chain(SQLException e, Throwable cause)
   {
      // The cause != e check keeps an exception from being linked to itself.
      if (cause instanceof SQLException && cause != e)
         e.setNextException((SQLException) cause);
   }
}
