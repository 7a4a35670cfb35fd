/*
 * Carries the server, domain, credentials and map-service name used to reach an ESRI map service,
 * and runs one-shot queries against it. Each public query opens a new ESRIMap session on this
 * connection, loads the map, makes a single call and disconnects in a finally block. The
 * map-service name is set only through its own setter, not by the constructor or
 * setConnectionProperties.
 */
package com.ralnoro.graphics.map;

import java.util.HashMap;

/**
 * This represents the paramaters necessary to contact to an ESRI service.
 * 
 */
public class ESRIConnection {

   /**
    * String values for layer visibility modes, which this class only declares.
    */
   public static final String ESRI_LAYER_ALWAYSON = "AlwaysOn";
   public static final String ESRI_LAYER_ALWAYSOFF = "AlwaysOff";
   public static final String ESRI_LAYER_USEMAPSERVICERULES = "UseMapServiceRules";
   
   private String gisServer;
   private String userName;
   private String userPwd;
   private String domain;
   private String mapServiceName;
     
   public ESRIConnection() {
      super();
   }
   
   /**
    * @param server
    * @param domainName
    * @param userid
    * @param password
    */
   public ESRIConnection(String server, String domainName, String userid, String password) {
      setConnectionProperties(server,domainName, userid,password);
   }
   /**
    * The argument order is server, domain, user id, password, and the map-service name is left
    * untouched.
    */
   public void setConnectionProperties(String server, String domainName, String userid, String password) {
      this.gisServer = server;
      this.userName = userid;
      this.userPwd = password;
      this.domain = domainName;      
   }
   public String getDomain() {
      return domain;
   }
   public void setDomain(String domain) {
      this.domain = domain;
   }
   public String getGisServer() {
      return gisServer;
   }
   public void setGisServer(String gisServer) {
      this.gisServer = gisServer;
   }
   public String getMapServiceName() {
      return mapServiceName;
   }
   public void setMapServiceName(String mapServiceName) {
      this.mapServiceName = mapServiceName;
   }
   public String getUserName() {
      return userName;
   }
   public void setUserName(String userName) {
      this.userName = userName;
   }
   public String getUserPwd() {
      return userPwd;
   }
   public void setUserPwd(String userPwd) {
      this.userPwd = userPwd;
   }
   
   /**
    * Any ESRIException from connecting, loading or reading visibilities reaches the caller. The
    * session is closed whenever the map was loaded.
    */
   public HashMap getLayerVisibilities(HashMap levelToLayerMap) throws ESRIException{
      ESRIMap myMap = null;
      myMap = getESRIMap();
      HashMap hash = new HashMap();
      if (myMap != null){
         try {
            hash = getLayerVisibilities(myMap,levelToLayerMap);
         } finally {
            disconnectESRIMap(myMap);
         }
      }
      return hash;
   }
   
   /**
    * Drops every visibility entry whose key is one of the layer names mapped from levels. For
    * example, visibilities for states, counties and rivers with levelToLayerMap {state->states,
    * county->counties} leave only rivers.
    */
   private HashMap getLayerVisibilities(ESRIMap map, HashMap levelToLayerMap) throws ESRIException{
      HashMap hash = map.getLayerVisibilities();
      // remove levels that map to layers
      String[] s = (String[])(String[]) levelToLayerMap.values().toArray(new String[0]);
      for (int i = 0; i < s.length ; i++){
         hash.remove(s[i]);
      }
      return hash;
   }
   
   /**
    * Connects and then loads the map. If loading fails, the session is disconnected before the
    * exception is rethrown, so callers get either a loaded map or an exception. A failure in
    * connect itself is thrown without a disconnect.
    */
   private ESRIMap getESRIMap() throws ESRIException{
      ESRIMap myMap = null;
			myMap = new ESRIMap(this);
			myMap.connect();
			try {
				myMap.getMap();
			} catch (ESRIException e) {
				myMap.disconnect();
				throw e;
			}
      return myMap;
   }   
   private void disconnectESRIMap(ESRIMap map) throws ESRIException{
      map.disconnect();	      
   }
   
   
   /**
    * Like the queries below, this returns whatever the single session call yields and closes the
    * session even when that call throws.
    */
   public Object[] getFieldValues( String layerName, String attributeName,
			int numValues) throws ESRIException{
      ESRIMap myMap = getESRIMap();
      Object[] o = null;
      if (myMap != null){
         try {
            o = myMap.getFieldValues(layerName, attributeName,numValues);
         } finally {
            // The session is closed even if the query above throws.
            disconnectESRIMap(myMap);
         }
      }      
      return o;
	}
   
   public String chooseField(Object[] data, String layerName,
			String[] attributeNames, int numToCheck) throws ESRIException{
      ESRIMap myMap = getESRIMap();
      String s = null;
      if (myMap != null){
         try {
            s =  myMap.chooseField(data, layerName,
			attributeNames, numToCheck);
         } finally {
            disconnectESRIMap(myMap);
         }
      }

      return s;
	}
   
   public double[] testData(Object[] data, String layerName,
			String fieldName) throws ESRIException{
      ESRIMap myMap = getESRIMap();
      double[] d = null;
      if (myMap != null){
         try {
            d = myMap.testData(data, layerName, fieldName);
         } finally {
            disconnectESRIMap(myMap);
         }
      }

   	return d;
   }
   
   public String[] getMapServiceNames() throws ESRIException{
      ESRIMap myMap = getESRIMap();
      String[] names = null;
      if (myMap != null){
         try {
            names = myMap.getMapServiceNames();
         } finally {
            disconnectESRIMap(myMap);
         }
      }
      return names;
   }
}
