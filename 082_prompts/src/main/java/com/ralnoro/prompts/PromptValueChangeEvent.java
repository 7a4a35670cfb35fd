/*
 * Carries one change to a prompt value: the prompt definition it concerns, the value before the
 * change and the value after. The definition also serves as the event source.
 */
package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

/**
 * <p>The <code>PromptValueChangeEvent</code> class is a <code>PromptValueChangeEventInterface</code>
 * implementation.</p>
 */
public class PromptValueChangeEvent implements PromptValueChangeEventInterface {
   private PromptDefinitionInterface promptDefinition;
   private Object newValue;
   private Object oldValue;
   
   
   /**
    * Note that the argument order is old value, then new value.
    */
   public PromptValueChangeEvent(PromptDefinitionInterface promptDefinition, Object oldValue, Object newValue) {
      this.promptDefinition = promptDefinition;
      this.oldValue = oldValue;
      this.newValue = newValue;
   }
   
   
   public PromptDefinitionInterface getPromptDefinition() {
      return this.promptDefinition;
   }
  
   /**
    * Returns the same object as getPromptDefinition.
    */
   public Object getSource() {
      return this.promptDefinition;
   }
   
   public Object getOldValue() {
      return oldValue;
   }

   public Object getNewValue() {
      return newValue;
   }
    
   
}
