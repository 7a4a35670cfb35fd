package com.ralnoro.graphics.util.gtk;

import java.util.Hashtable;

public abstract class Action {
   /**
      Index of the current value in the variable connected to the pipe.
   */
   private int valueIndex;

   /**
    * Returns the current stamp and then advances it, so each call yields a value one larger than
    * the last; the first call returns EPOCH+1 and no call returns EPOCH.
    */
   public static long getTimeStamp() {
      return timeStamp++;
   }

   public static final int EPOCH = 0;

   private static long timeStamp = EPOCH+1;

   private Object graphicsContext;

   protected Action(Object gContext) {
      this.graphicsContext = gContext;
   }

   /**
    * Value indices set on this action are forwarded to the reset action given here.
    */
   protected Action(Object gContext, AResetAction aResetAction) {
      this(gContext);
      resetAction = aResetAction;
   }

   /**
      The action of this Pipe on the display element.
   */ 
   public abstract void apply(Element element);

   /**
      Graphics context
   */
   public Object getGraphicsContext() {
      return graphicsContext;
   }

   public void setGraphicsContext(Object graphicsContext) {
      this.graphicsContext = graphicsContext;
   }

   /**
      Set the value index during pipeline processing.  Do not change it directly.
      @exclude
   */
   public void setValueIndex(int index) {
      valueIndex = index;
      if (resetAction != null) {
         resetAction.setValueIndex(index);
      }
   }


   public int getValueIndex() { 
   	  return valueIndex; 
   }

   private AResetAction resetAction = null;

   /**
      This is used to remember whether a pipeline element has been visited
      before during a traversal.  Cycles in the pipe connections are thus
      detected.
      @exclude
   */   
   private Hashtable visitedElements = new Hashtable();

   /**
    * Returns false the first time an element is seen and records it, true on every later call
    * until clearVisits; a traversal can stop on true to avoid looping on a cycle.
    */
   public boolean beenVisited(PropertyContainer o) {
      boolean rc;

      if (!(rc = visitedElements.containsKey(o))) {
        visitedElements.put(o,this);
      }
      return rc;
   }

   public void clearVisits() {
      visitedElements.clear();
   }

   public AResetAction getResetAction() {
      return resetAction;
   }

   public void pushName(Element e) {}

   public void popName(Element e) {}

}
