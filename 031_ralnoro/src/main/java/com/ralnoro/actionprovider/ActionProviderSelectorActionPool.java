/*
 * Holds a single process-wide pool of SelectorAction objects, capped at MAX_SIZE and created when
 * the class loads. Callers borrow with getSelectorAction and give back with returnSelectorAction.
 * The class feeds AbstractPool a factory, a sanitize step that calls SelectorAction.reset, and an
 * exact-class test, and counts new allocations for toString.
 */
package com.ralnoro.actionprovider;

/**
 * A pool of <code> SelectorAction </code> objects
 */

public class ActionProviderSelectorActionPool extends AbstractPool
{
   public static final int MAX_SIZE = 80;

   private static ActionProviderSelectorActionPool _instance =
      new ActionProviderSelectorActionPool();

   private long _newObjectsCreated=0;

   private ActionProviderSelectorActionPool ()
   {
      super("ActionProviderSelectorActionPool");
      this.setMaxSize(MAX_SIZE);
   }

   public static ActionProviderSelectorActionPool instance()
   {
      return _instance;
   }

   public static SelectorAction getSelectorAction()
   {
      return (SelectorAction) instance().getObj();
   }

   public static void returnSelectorAction(SelectorAction sa)
   {
      instance().returnObj(sa);
   }

   protected void sanitize(Object obj)
   {
      SelectorAction sa = (SelectorAction) obj;
      // reset puts the fields back to their defaults, such as type SELECTOR_EXTERNAL and modal
      // true, so a reused object keeps nothing from its last user.
      sa.reset();
   }

   protected Object createNewObj()
   {
      // Counts only new allocations, not reuses of pooled objects.
      _newObjectsCreated++;

      return new SelectorAction();
   }

   static Class selectorActionClass;

   protected boolean isClassAcceptable(Object obj)
   {
      if (obj == null)  return false;
      if (selectorActionClass == null)
      {
          // Looked up on first use and cached in the static field for later calls.
          selectorActionClass = loadClass("com.ralnoro.actionprovider.SelectorAction");
      }
      return obj.getClass() == selectorActionClass;
   }

   public String toString()
   {
      return super.toString() + ",\n\t New SelectorActions Created("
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
	  throw new java.lang.NoClassDefFoundError(_e.getMessage());
	}
   }
}
