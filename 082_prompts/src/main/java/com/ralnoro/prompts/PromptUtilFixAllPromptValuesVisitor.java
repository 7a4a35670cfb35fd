/*
 * Visits a set of prompt values and, for every prompt definition in its group, reads the current
 * value and sets it back. Definitions whose value can't be found or is rejected are recorded with
 * their exception in an optional map, and the walk goes on to the next definition.
 */
package com.ralnoro.prompts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SASScope
public class PromptUtilFixAllPromptValuesVisitor implements PromptValuesVisitorInterface {

    /**
     * May be null, in which case failures are dropped silently; otherwise it maps each failing
     * definition to its exception.
     */
    private Map definitionsWithErrors;

   public PromptUtilFixAllPromptValuesVisitor(Map definitionsWithErrors) {
	   this.definitionsWithErrors = definitionsWithErrors;
   }

   public void accept(PromptValuesInterface promptValues) {
      // The true flag is passed to getPromptDefinitions unchanged.
      List promptDefinitions = promptValues.getPromptGroup().getPromptDefinitions(true);
      Iterator promptDefinitionIterator = promptDefinitions.iterator();
      
      while(promptDefinitionIterator.hasNext()) {
         PromptDefinitionInterface prompt = (PromptDefinitionInterface)promptDefinitionIterator.next();
         
         try {
            Object promptValue = promptValues.getPromptValue(prompt);
            // Setting the value just read sends it through setPromptValue again, which is where
            // InvalidPromptValueException can come from.
            promptValues.setPromptValue(prompt, promptValue);
         } catch (PromptValueNotFoundException pvnfe) {
        	 if (this.definitionsWithErrors != null) {
	        	 // Each definition maps to its own exception, so a repeated definition keeps only
	        	 // the latest.
	        	 this.definitionsWithErrors.put(prompt, pvnfe);
        	 }
         } catch (InvalidPromptValueException ipve) {
        	 if (this.definitionsWithErrors != null) {
	        	 this.definitionsWithErrors.put(prompt, ipve);
        	 }          
         }
      }
   }
   
   
   /**
    * Always true, so the visit never stops early.
    */
   public boolean shouldContinue() {
      return true;
   }
}
