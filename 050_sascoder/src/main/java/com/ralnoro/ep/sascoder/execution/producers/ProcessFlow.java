/*
 * Parses a process-flow JSON text with Jackson into a version, id, label and a Step list built in
 * array order from the "steps" entries.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

    class ProcessFlow {
        int Version;
        String ID;
        String Label;
        ArrayList<Step> Steps;

        ProcessFlow(String json) throws Exception {
            ObjectMapper mapper = new ObjectMapper();
            Map<String, Object> map = mapper.readValue(json, Map.class);

            Version = (int)map.get("version");
            ID = (String)map.get("id");
            Label = (String)map.get("label");
            
            Steps = new ArrayList<Step>();
            
            // ID and Label are read first so this message can name the flow; a missing or null
            // "steps" key rejects it, while an empty array leaves Steps empty.
            if (map.get("steps") == null){
                throw new Exception(String.format("Invalid process flow with no steps: id [%s], label [%s]", ID, Label));
            }

            ArrayList<LinkedHashMap<String, Object>> listSteps = (ArrayList<LinkedHashMap<String, Object>>) map.get("steps");                
            for (LinkedHashMap<String, Object> node : listSteps) {
                Steps.add(new Step(node));                
            }
        }
    }
