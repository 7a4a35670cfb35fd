/*
 * Keeps one process-wide pool of HttpAction objects, capped at MAX_SIZE, behind static get and
 * return helpers. It gives the AbstractPool superclass a factory (createNewObj), a reset step
 * (sanitize) and an exact-class test (isClassAcceptable), and counts fresh allocations so toString
 * can report them.
 */
package com.ralnoro.actionprovider;

/**
 * A pool of <code> HttpAction </code> objects
 */

public class ActionProviderHttpActionPool extends AbstractPool
{
   public static final int MAX_SIZE = 80;

   /**
    * Built during class initialization, so instance() never returns null.
    */
   private static ActionProviderHttpActionPool _instance =
      new ActionProviderHttpActionPool();

   private long _newObjectsCreated=0;

   private ActionProviderHttpActionPool ()
   {
      super("ActionProviderHttpActionPool");
      this.setMaxSize(MAX_SIZE);
   }

   public static ActionProviderHttpActionPool instance()
   {
      return _instance;
   }

   public static HttpAction getHttpAction()
   {
      return (HttpAction) instance().getObj();
   }

   public static void returnHttpAction(HttpAction sa)
   {
      instance().returnObj(sa);
   }

   protected void sanitize(Object obj)
   {
      HttpAction sa = (HttpAction) obj;
      sa.reset();
   }

   protected Object createNewObj()
   {
      _newObjectsCreated++;

      return new HttpAction();
   }

   static Class httpActionClass;

   protected boolean isClassAcceptable(Object obj)
   {
      if (obj == null)  return false;

      if (httpActionClass == null)
      {
          httpActionClass = loadClass("com.ralnoro.actionprovider.HttpAction");
      }

      // Exact class match, so a subclass instance such as a SelectorAction fails here even though
      // it is an HttpAction.
      return obj.getClass() == httpActionClass;
   }

   public String toString()
   {
      return super.toString() + ",\n\t New HttpActions Created("
               + _newObjectsCreated + ").";
   }

   static Class loadClass(String _fqcn)
   {
      try
	{
	  return Class.forName(_fqcn);
	}
      catch(ClassNotFoundException _e)
	{
	  // Turns the checked exception into an unchecked Error so callers need no throws clause.
	  throw new java.lang.NoClassDefFoundError(_e.getMessage());
	}
   }
}
