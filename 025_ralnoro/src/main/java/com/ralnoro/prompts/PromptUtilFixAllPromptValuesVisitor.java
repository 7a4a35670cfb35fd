package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A concrete implementation of <code>PromptValuesVisitorInterface</code>
 * that re-sets every prompt value of the visited prompt values and
 * collects the errors that occur.
 */
public class PromptUtilFixAllPromptValuesVisitor implements PromptValuesVisitorInterface {

    /**
     * <tt>Map</tt> of <tt>PromptDefinitionInterface</tt> objects that
     * had an error when their value was read or re-set, as well as what
     * the error was.
     */
    private Map definitionsWithErrors;

    /**
     * @param definitionsWithErrors A <tt>Map</tt> where this visitor will put the
     *                              <tt>PromptDefinitionInterface</tt> and <tt>PromptException</tt> that
     *                              is thrown when it is accessed (if that occurs).  Can be null.
     */
    public PromptUtilFixAllPromptValuesVisitor(Map definitionsWithErrors) {
        // The map may be null; every put below checks for that first, so null simply means errors
        // are not collected.
        this.definitionsWithErrors = definitionsWithErrors;
    }

    /**
     * Accepts a <tt>PromptValuesInterface</tt> and visits each
     * <tt>PromptDefinitionInterface</tt> checking for an error
     * when each value is accessed.
     *
     * @param promptValues the prompt values to visit
     * @see com.ralnoro.prompts.PromptValuesVisitorInterface#accept(PromptValuesInterface)
     */
    public void accept(PromptValuesInterface promptValues) {
        // A failure on one prompt is caught inside the loop, so the remaining prompts are still
        // visited.
        List promptDefinitions = promptValues.getPromptGroup().getPromptDefinitions(true);
        for (Iterator promptDefinitionIterator = promptDefinitions.iterator(); promptDefinitionIterator.hasNext();) {
            PromptDefinitionInterface prompt = (PromptDefinitionInterface) promptDefinitionIterator.next();
            try {
                // If the read throws, the set below is skipped, and only the read error is
                // recorded for this prompt.
                Object promptValue = promptValues.getPromptValue(prompt);
                // The value goes back in unchanged. The point is only to run the setter's
                // validation again, not to change anything.
                promptValues.setPromptValue(prompt, promptValue); //re-set the value to force revalidation
            } catch (PromptValueNotFoundException pvnfe) {
                // The errors are recorded, not rethrown, so accept() completes normally for these
                // two exception types. An entry already in the map under the same prompt is
                // replaced.
                if (definitionsWithErrors != null)
                    definitionsWithErrors.put(prompt, pvnfe);
            } catch (InvalidPromptValueException ipve) {
                if (definitionsWithErrors != null)
                    definitionsWithErrors.put(prompt, ipve);
            }
        }
    }

    /**
     * Does nothing and always returns <tt>true</tt>.  In this case,
     * this method is implemented only to satisfy the <tt>PromptValuesVisitorInterface</tt>.
     *
     * @return <tt>true</tt> always.
     * @see com.ralnoro.prompts.PromptValuesVisitorInterface#shouldContinue()
     */
    public boolean shouldContinue() {
        // This visitor never asks for visiting to stop early.
        return true;
    }

}
