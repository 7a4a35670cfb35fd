package com.ralnoro.actionprovider;

/**
 * A pool of <code>ActionList</code> objects: the support classes take the lists of the actions they
 * make from it, and a viewer gives a list back once it has written it.
 */
public class ActionProviderActionListPool extends AbstractPool
{
   /**
    * This is the cap passed to setMaxSize.
    */
   public static final int MAX_SIZE = 40;

   /**
    * The pool is created eagerly when the class loads.
    */
   private static ActionProviderActionListPool _instance =
      new ActionProviderActionListPool();

   private ActionProviderActionListPool()
   {
      super("ActionProviderActionListPool");
      this.setMaxSize(MAX_SIZE);
   }

   public static ActionProviderActionListPool instance()
   {
      return _instance;
   }

   public static ActionList getActionList()
   {
      return (ActionList) instance().getObj();
   }

   public static void returnActionList(ActionList list)
   {
      instance().returnObj(list);
   }

   /**
    * Empties a returned list and puts it back to the state of a new one.
    */
   protected void sanitize(Object obj)
   {
      // Every field of the list is reset, so a list from getActionList carries nothing from its
      // last use. A field added to ActionList needs resetting here too.
      ActionList list = (ActionList) obj;
      list.getActions().clear();
      list.reset();
      list.setEnabled(true);
      list.setActive(true);
      list.setId(null);
      list.setViewer(null);
      list.setActionProvider(null);
   }

   protected Object createNewObj()
   {
      return new ActionList();
   }

   /**
    * Only plain ActionLists are pooled, not subclasses.
    */
   protected boolean isClassAcceptable(Object obj)
   {
      // This is an exact class match: an ActionList subclass is rejected, as is null.
      return obj != null && obj.getClass() == ActionList.class;
   }
}
