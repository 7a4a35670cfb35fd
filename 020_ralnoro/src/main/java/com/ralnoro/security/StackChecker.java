package com.ralnoro.security;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * Writer that captures a printed stack trace so the calling frames can be searched by class and
 * method name.
 */
public class StackChecker
  extends Writer
{
   public void write(char[] cbuf, int off, int len)
      throws IOException
    {
      // Build up the stack in string form
      if (null == m_stack)
         m_stack = new Vector();

      // Only len chars from off are kept, so a chunk carries no characters from earlier writes.
      m_stack.addElement(new String(cbuf, off, len));
    }

   public void flush()
    {
      // Do nothing
    }

   public void close()
    {
      // Do nothing
    }

   public boolean isOnStack(Object obj, String name)
    {
      // Convert it to a class
      Class c = obj.getClass();

      // Delegate to the class-based version
      return isOnStack(c, name);
    }

   public boolean isOnStack(Class c, String name)
    {
      // A default of 2 hits is needed, so one matching frame alone gives false.
      return isOnStack(c,name,2);
    }

   public boolean isOnStack(Class c, String name, int min_incidence)
    {
      // Default result
      boolean rc = false;

      // Handle trivial case
      if (null == c)
         return false;

      // Discard any previously captured stack
      if (null != m_stack)
       {
         // Each check starts from an empty stack, so results from an earlier call do not count.
         m_stack.removeAllElements();

         m_stack = null;
       }

      // Create a "throwable" so that the stack is built up
      Throwable t = new Throwable();

      // Create a PrintWriter for the throwable to write to (us)
      PrintWriter pw = new PrintWriter(this);

      // Print it to our StackChecker which will build up m_stack
      t.printStackTrace(pw);

      // Build up what the full name should look like
      String fullName = c.getName() + "." + name;

      // n counts the matches found on the stack
      int n = find(fullName);

      if (n >= min_incidence)
         rc = true;

      // return success or failure
      return rc;
    }

   protected int find(String name)
    {
      int n = 0;
      // Loop through the elements on the stack to see if the method on the requested class is there
      // There could be a problem if the overloaded method is found in another class
      // This would result in a "false" positive
      if (null != m_stack)
       {
         for (int i=0; i < m_stack.size(); ++i)
          {
            String s = (String)m_stack.elementAt(i);

            // Plain substring match; the paren after the method name is not checked
            if ((null != s) &&
                (s.indexOf(name) >= 0))
             {
               // Count each match so it can be compared with the expected incidence
               ++n;
             }
          }
       }

      return n;
    }

   protected Vector m_stack;
}
