/*
 * Builds a tree of steps from JSON, reading version, id and label from each object and target,
 * action and dependencies from its "parameters" map, then recursing into any "steps" array.
 * toProducerJSON writes one step back out with only its scalar parameters, dropping child steps
 * and list or map values.
 */
package com.ralnoro.ep.sascoder.execution.producers;

import com.ralnoro.ep.sascoder.utilities.JSONBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.codehaus.jackson.map.ObjectMapper;

    class Step {
        int Version;
        String ID;
        String Label;
        String ProducerClass;
        String ProducerMethod;
        ArrayList<String> Dependencies;
        ArrayList<Step> Steps;
        HashMap<String, Object> Parameters;

        Step() {

        }

        Step(String json) throws Exception {
            ObjectMapper mapper = new ObjectMapper();
            // Untyped Jackson reading gives LinkedHashMap for objects and ArrayList for arrays,
            // which the casts below rely on.
            LinkedHashMap<String, Object> map = mapper.readValue(json, LinkedHashMap.class);
            commonCtor(map);
        }

        Step(LinkedHashMap<String, Object> node) {
            commonCtor(node);
        }
        
        void commonCtor(LinkedHashMap<String, Object> node){
            // The cast unboxes an Integer, so a missing or non-integer "version" throws.
            Version = (int)node.get("version");
            ID = (String)node.get("id");
            Label = (String)node.get("label");
            
            // A "parameters" object is required, since the next lines read from it without a null
            // check.
            Parameters = (HashMap<String, Object>)node.get("parameters");
            ProducerClass = (String)Parameters.get("target");
            ProducerMethod = (String)Parameters.get("action");
            Dependencies = (ArrayList<String>)Parameters.get("dependencies");
            
            if (node.get("steps") != null){
                Steps = new ArrayList<Step>();
                ArrayList<LinkedHashMap<String, Object>> listSteps = (ArrayList<LinkedHashMap<String, Object>>) node.get("steps");                
                for (LinkedHashMap<String, Object> subNode : listSteps) {
                    // Each child is built through the map constructor, so nesting of any depth is
                    // parsed recursively.
                    Steps.add(new Step(subNode));      
                }
            }            
        }
        
        String toProducerJSON() throws Exception{
            JSONBuilder json = new JSONBuilder();
            json.property("version", Version);
            json.property("id", ID);
            json.property("label", Label);
            json.property("parameters");
            json.object();

            for (String key : Parameters.keySet()){
                Object value = Parameters.get(key);
                // Only strings, numbers and booleans are written, so "dependencies" and other
                // lists or maps are omitted.
                if (value.getClass() == String.class || value instanceof Number || value instanceof Boolean){
                    json.property(key,value);
                }
            }

            json.end();
            json.end();
            return json.toJSON();
        }
    }
