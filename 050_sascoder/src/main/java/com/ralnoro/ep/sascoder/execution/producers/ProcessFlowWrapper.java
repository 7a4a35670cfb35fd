/*
 * Gathers StepWrapper objects for one flow: add files each under its step ID in AllSteps, appends
 * its JobOrder to JobOrders in call order and records an integer per ID in IDMap.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import com.ralnoro.ep.sascoder.utilities.collections.NameValueCollection;

import java.util.ArrayList;
import java.util.HashMap;

    class ProcessFlowWrapper {
        HashMap<String, StepWrapper> AllSteps;
        ArrayList<NameValueCollection> JobOrders;
        HashMap<String, Integer> IDMap;

        ProcessFlowWrapper() {
            AllSteps = new HashMap<String, StepWrapper>();
            JobOrders = new ArrayList<NameValueCollection>();
            IDMap = new HashMap<String, Integer>();
        }
        
        void add(StepWrapper stepWrapper) {
            // A repeated step ID replaces the earlier wrapper here, yet JobOrders still grows by
            // one.
            AllSteps.put(stepWrapper.Step.ID, stepWrapper);
            JobOrders.add(stepWrapper.JobOrder);
            IDMap.put(stepWrapper.Step.ID, JobOrders.size() - 2);
        }        
    }
