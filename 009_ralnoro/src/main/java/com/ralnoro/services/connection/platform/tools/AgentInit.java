package com.ralnoro.services.connection.platform.tools;

import com.ralnoro.services.connection.platform.mgmt.ServerFactoryMBean;
import com.ralnoro.services.util.JMXAgent;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * The bootstrap or startup for ServerFactoryMBean instances. 
 */ 
public class AgentInit {
    /** xml Config files */
    private List _xmlConfigList = new ArrayList();
    private JMXAgent _agent = null;
    /**
     * Parse the command line 
     * @param args Command-line arguments.
     * @throws Exception if an argument is not recognized.
     */
    private void initProperties(String[] args) throws Exception {
        // Process command-line parameters
        for (int i = 0; i < args.length; ++i) {
            if (args[i].equalsIgnoreCase("-xmlconfigfile")) {
                // The value comes from the next argument, and i is advanced past it; a trailing
                // flag with no value throws ArrayIndexOutOfBoundsException.
                _xmlConfigList.add(args[++i]);
            }
            else if (args[i].equalsIgnoreCase("-xmlconfiglist")) {
                // Files from the list file are appended after any already collected, so
                // command-line order is kept.
                initConfigList(args[++i]);
            }
            else {
                // Any unrecognized argument aborts startup, so main exits with status 1 before any
                // MBean is registered.
                throw new Exception(Message.format(RB.getResources(), 
                                                   "AgentInit.invalidProp.ex.fmt.txt",
                                                   args[i]));
            }
        }
    }
    /**
     * Populate _xmlConfigList with a list of config files
     * In: propertiesFilename A file with a list of config files.
     */
    private void initConfigList(String propertiesFilename) throws Exception {
        // handle null arguments
        if ( propertiesFilename == null ) return;
        // Each line of the file is added to _xmlConfigList
        BufferedReader input = null;
        try {
            input = new BufferedReader(new FileReader(propertiesFilename));
            String line = null;
            while (( line = input.readLine()) != null){
                // Every line is taken as a file name as-is, including blank lines, which then fail
                // in initMBS and are only reported.
                _xmlConfigList.add(line);
            }
        }
        finally {
            // The reader is closed even when a read fails; the exception still propagates and
            // aborts startup.
            if ( input != null )
                input.close();
        }
    }
    /**
     * Register a ServerFactoryMBean for each config, or a default one if there is no config.
     */
    private void initMBS() throws Exception {
        _agent = JMXAgent.getInstance();
        if ( _agent == null ) {
            throw new Exception(RB.getStringResource("AgentInit.noAgent.txt"));
        }
        // With no config files, one factory is registered with a null config instead.
        if (_xmlConfigList.size() == 0) {
            try {
                ServerFactoryMBean factory = new ServerFactoryMBean(null);
                _agent.registerMBean(factory, null);
            }
            catch(Exception e) {
                System.err.println(Message.format(RB.getResources(), 
                                                  "AgentInit.initErr2.fmt.txt", 
                                                  e.getMessage()));
            }
        }
        else {
            Iterator itor = _xmlConfigList.iterator();
            String xmlFilename = null;
            while (itor.hasNext()) {
                try {
                    // Assigned inside the try so a failed entry is reported under its own name,
                    // not the previous one.
                    xmlFilename = (String)itor.next();
                    ServerFactoryMBean factory = 
                         new ServerFactoryMBean(xmlFilename);
                    _agent.registerMBean(factory, null);
                }
                catch(Exception e) {
                    // A failing config is reported and skipped; the remaining configs are still
                    // registered.
                    System.err.println(Message.format(RB.getResources(), 
                                                      "AgentInit.initErr.fmt.txt", 
                                                      xmlFilename,
                                                      e.getMessage()));
                }
            }
        }
    }
    public static void main(String[] args) {
        AgentInit app = new AgentInit();
        try {
            app.initProperties(args);
            app.initMBS();
        }
        catch(Exception e) {
            // Only argument, list-file and missing-agent errors reach here; per-config
            // registration errors were already handled.
            e.printStackTrace();
            System.exit(1);
        }
    }
}
