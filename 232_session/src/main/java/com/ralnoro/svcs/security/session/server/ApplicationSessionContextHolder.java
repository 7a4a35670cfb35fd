package com.ralnoro.svcs.security.session.server;

import org.springframework.util.Assert;

/**
 * Associates an {@link ApplicationSessionContext} with the current execution
 * thread via a static field in the holder.
 *
 */
public class ApplicationSessionContextHolder
{
   /**
    * One context per thread; a holder value must be cleared when a pooled thread finishes a
    * request, or the next request on it sees stale state.
    */
   private static final ThreadLocal<ApplicationSessionContext> contextHolder = new ThreadLocal<ApplicationSessionContext>();


   /**
    * Explicitly clears the context value from the current thread.
    */
   public static void clearContext()
   {
      // Setting null rather than remove keeps the entry but makes getContext create a fresh empty
      // context next time.
      contextHolder.set(null);
   }


   /**
    * Obtain the current thread's <code>ApplicationSessionContext</code>.
    *
    * @return the application session context (never <code>null</code>)
    */
   public static ApplicationSessionContext getContext()
   {
      ApplicationSessionContext ctx = contextHolder.get();

      // A missing context is replaced by an empty one and stored, so later calls on the thread
      // share it.
      if (ctx == null)
      {
         ctx = new ApplicationSessionContext();
         contextHolder.set(ctx);
      }

      return ctx;
   }


   /**
    * Associates a new <code>ApplicationSessionContext</code> with the current
    * thread of execution.
    *
    * @param context
    *           the new <code>ApplicationSessionContext</code> (may not be
    *           <code>null</code>)
    */
   public static void setContext(ApplicationSessionContext context)
   {
      // Null is rejected here; use clearContext to remove the context.
      Assert.notNull(context, "Only non-null ApplicationSessionContext instances are permitted");
      contextHolder.set(context);
   }
}
