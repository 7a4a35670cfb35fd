/*
 * Supplies the multicast address and the three multicast ports (main, execution, hash) for the
 * in-process scheduling channels through one lazily created shared instance. Ports are resolved on
 * the first getPort call and then cached. Each port comes from its override property, else its
 * base property, else a built-in fallback that is logged. The address is looked up on every call,
 * preferring an override read once at class load.
 */
package com.ralnoro.apps.citation.model.scheduler.inprocess;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * Abstraction to manage the port for the in-process support IP execution's communication
 * pub/sub model.
 */
class PortsHandler {
	private static final String BASE = "webapp.wrs.ip.scheduling.port";
	/**
	 * Each constant's index selects its slot in the property-name, override-name, fallback and
	 * cached-port arrays, so those arrays must keep this order.
	 */
	public enum PortName {
        main(0),
        execution(1),
        hash(2);
		
		private int _index;
		
		PortName(int index) {
			_index = index;
		}
		private int getIndex() {
			return _index;
		}
	}
	
	/**
	 * Names are BASE plus 1 to 3, e.g. "webapp.wrs.ip.scheduling.port1" for main, and the matching
	 * override name is that plus ".override".
	 */
	private static final String[] PORT_PROP_NAMES = new String[] {
		BASE + 1,
		BASE + 2,
		BASE + 3
	};
	
	private static final String[] PORT_PROP_OVERRIDE_NAMES = new String[] {
		PORT_PROP_NAMES[0] + ".override",
		PORT_PROP_NAMES[1] + ".override",
		PORT_PROP_NAMES[2] + ".override",
	};
	
	private static final int[] EMERGENCY_DEFAULT_PORTS = new int[] {
		7570,
		7571,
		7572,
	};
	
	private static final String PROP_NAME_MULTICAST_ADDR = "multicast.address";
	/**
	 * Read once when the class loads, so changing the property later has no effect.
	 */
	private static final String MULTICAST_ADDR_OVERRIDE = PropertyHelper.getProperty("wrs.scheduling.inProcess.cluster.override.multicast.address", null);
	
    private static PortsHandler _instance;
    
    private int _ports[];
    
    public static synchronized PortsHandler instance() {
    	if (_instance == null) {
    		_instance = new PortsHandler();
    	}
    	return _instance;
    }
    
    private PortsHandler() {
    }
    
    public synchronized int getPort(PortName portName) {
    	// Because getPort is synchronized, the ports are resolved once on first use and every
    	// later caller sees the same array.
    	if (_ports == null) {
        	initPorts();
        }
    	return _ports[portName.getIndex()];
    }
    
    private void initPorts() {
    	int numPorts = PORT_PROP_NAMES.length;
    	_ports = new int[numPorts];
    	
    	for (int i=0; i<numPorts; i++) {
    		int port = PropertyHelper.getPropertyAsInt(PORT_PROP_OVERRIDE_NAMES[i], -1);
    		// -1 marks a missing property, so a property explicitly set to -1 is also treated as
    		// undefined.
    		if (port == -1) { // non-override
    			port = PropertyHelper.getPropertyAsInt(PORT_PROP_NAMES[i], -1);
    		}
    		if (port == -1) { // invalid properties
    			port = EMERGENCY_DEFAULT_PORTS[i];
    			getLog().log(30000, "Property (", PORT_PROP_NAMES[i], ") undefined, defaulting to: ", port);
    		}
    		_ports[i] = port;
    	}
    }
    
    private Log getLog() {
    	return SessionScopeManager.getLogWOSession(this);
    }
    
    public String getMCastAddr() { 
    	String rval;
    	
		if (CommonUtils.isNotEmpty(MULTICAST_ADDR_OVERRIDE)) {
			rval = MULTICAST_ADDR_OVERRIDE;
		}
		else {
			rval = PropertyHelper.getProperty(PROP_NAME_MULTICAST_ADDR);
		}
    
		return rval;
    }
    
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
    	StringBuilder rval = new StringBuilder();
    	
    	rval.append("Scheduling multicast details: mcast addr(").append(getMCastAddr()).append(")");
    	rval.append("\n\tmulticast ports: ")
    		.append(getPort(PortName.main)).append(", ")
    		.append(getPort(PortName.execution)).append(", ")
    		.append(getPort(PortName.hash));
    	
    	return rval.toString();
    }
}
