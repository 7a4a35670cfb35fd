/*
 * Wraps a Step, marking it a subflow when it holds a nested Steps list.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;

import java.util.ArrayList;

    class StepWrapper {
        Step Step;
        boolean IsSubflow;
        ArrayList<StepWrapper> RootNodes;
        ArrayList<StepWrapper> LeafNodes;
        NameValueCollection JobOrder;

        StepWrapper(Step step) {
            Step = step;
            IsSubflow = (step.Steps != null);

            // Only subflows get root and leaf lists; plain steps keep them null, and the
            // constructor leaves JobOrder null.
            if (IsSubflow){
                RootNodes = new ArrayList<StepWrapper>();
                LeafNodes = new ArrayList<StepWrapper>();                
            }
        }
    }
