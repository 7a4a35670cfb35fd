package com.ralnoro.graphics.util.gtk.render.map;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utilities to use the REST protocol in ArcGIS for simple commands, such as
 * extracting map images or layer information, and to obtain services and
 * features from an ESRI server.
 */
public class RESTEsriUtil {

    /**
     * Gets the map service URL from the host and service name.
     *
     * @param server the host and port of the map service
     * @param mapService the name of the map service
     * @return the URL to the map service as a <code>String</code>
     */
    public static String getMapServiceURL(String server, String mapService){

        return getMapServiceURL(server, mapService, false);

    }

    /**
     * Gets the map service URL from the host and service name.
     *
     * @param server the host and port of the map service
     * @param mapService the name of the map service
     * @param proxy the proxy
     * @return the URL to the map service as a <code>String</code>
     */
    public static String getMapServiceURL(String server,
            String mapService, Proxy proxy){

        return getMapServiceURL(server, mapService, false, proxy);

    }

    /**
     * Gets the map service URL from the host and service name.
     *
     * @param server the host and port of the map service
     * @param mapService the name of the map service
     * @param validate to validate the service name on port 8399
     * @return the URL to the map service as a <code>String</code>
     */
    public static String getMapServiceURL(String server,
            String mapService, boolean validate){

        return getMapServiceURL(server, mapService, validate, null);

    }

    /**
     * Gets the map service URL from the host and service name.
     *
     * @param server the host and port of the map service
     * @param mapService the name of the map service
     * @param validate to validate the service name on port 8399
     * @param proxy the proxy
     * @return the URL to the map service as a <code>String</code>
     */
    public static String getMapServiceURL(String server,
            String mapService, boolean validate, Proxy proxy){

        // Without validation, the port-8399 "/arcgis" form is returned without any network check.
        String urlString = "http://" + server + ":8399/arcgis/rest/services/" +
                mapService + "/MapServer";

        // falls back to the 8399/arcgis URL if nothing validates
        String returnURL = urlString;

        // The candidates are tried in a fixed order and the first one that answers wins. Each
        // failed probe can wait up to the connection's read timeout.
        if (validate){

            // first test 8399/arcgis.. then arcgis.. then ArcGIS.. then 8399/ArcGIS..

            if (connectionExists(urlString, proxy)){

                returnURL = new String(urlString);

            } else {

                urlString = "http://" + server + "/arcgis/rest/services/" +
                        mapService + "/MapServer";

                if (connectionExists(urlString, proxy)){

                    returnURL = new String(urlString);

                } else {

                    urlString = "http://" + server + "/ArcGIS/rest/services/" +
                            mapService + "/MapServer";

                    if (connectionExists(urlString, proxy)){

                        returnURL = new String(urlString);

                    } else {

                        urlString = "http://" + server + ":8399/ArcGIS/rest/services/" +
                                mapService + "/MapServer";

                        if (connectionExists(urlString, proxy)){

                            returnURL = new String(urlString);

                        }

                    }

                }

            }

        }

        return returnURL;

    }

    /**
     * Gets the initial map bounds from the map service
     *
     * @param url the URL to the service
     * @param bounds the bounds to initially calculate for
     * @param width the width that is targeted
     * @param height the height that is targeted
     *
     * @return a <code>Rectangle2D.Double</code> of the initial map bounds
     *         for the map service
     */
    public static Rectangle2D.Double getMapBounds(String url,
            Rectangle2D.Double bounds, int width, int height){

        return getMapBounds(url, bounds, width, height, null);

    }

    /**
     * Gets the initial map bounds from the map service
     *
     * @param urlString the URL to the service
     * @param bounds the bounds to initially calculate for
     * @param width the width that is targeted
     * @param height the height that is targeted
     * @param proxy the proxy
     *
     * @return a <code>Rectangle2D.Double</code> of the initial map bounds
     *         for the map service
     */
    public static Rectangle2D.Double getMapBounds(String urlString,
            Rectangle2D.Double bounds, int width, int height, Proxy proxy){

        // A zero size returns null, while negative sizes still go to the server.
        if (width == 0 || height == 0)
            return null;

        // bbox is sent as xmin,ymin,xmax,ymax. Example: x=-100, y=30, width=20, height=10 gives
        // "-100.0,30.0,-80.0,40.0".
        urlString = normalizeURLString(urlString) + "/export?f=json&size=" + width +
                "," + height + "&bbox=" + bounds.x + "," + bounds.y + "," +
                (bounds.x + bounds.width) + "," + (bounds.y + bounds.height);

        Rectangle2D.Double returnBounds = new Rectangle2D.Double();

        JSONObject extent;

        try {

            extent = getJSONResponse(urlString, "extent", proxy);

            // The extent values are read as numbers, whether the server sends them as
            // integers or decimals.
            returnBounds.x = extent.getDouble("xmin");
            returnBounds.y = extent.getDouble("ymin");
            returnBounds.width = extent.getDouble("xmax") - returnBounds.x;
            returnBounds.height = extent.getDouble("ymax") - returnBounds.y;

        } catch (JSONException e){

            e.printStackTrace();

        }

        // After a JSONException this returns an empty rectangle rather than null.
        return returnBounds;

    }

    /**
     * Returns a boolean if a service is cached
     *
     * @param url the URL to the service
     *
     * @return true if the service is cached, false if not
     */
    public static boolean isCached(String url){

        return isCached(url, null);

    }

    /**
     * Returns a boolean if a service is cached
     *
     * @param url the URL to the service
     * @param proxy the proxy
     *
     * @return true if the service is cached, false if not
     */
    public static boolean isCached(String url, Proxy proxy){

        url = normalizeURLString(url) + "?f=json";

        JSONObject response;

        boolean cached = false;

        try {

            response = getJSONResponse(url, proxy);

            // The boolean "singleFusedMapCache" flag is read from the whole response.
            cached = response.getBoolean("singleFusedMapCache");

        } catch (JSONException e){

            e.printStackTrace();

        }

        return cached;

    }

    /**
     * Gets all of the features for a layer from the map service
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer to extract features for
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeaturesForLayer(String server,
            String layerName, String fieldName, String query){

        return getFeaturesForLayer(server, layerName, fieldName,
                query, "", null);

    }

    /**
     * Gets all of the features for a layer from the map service
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer to extract features for
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeaturesForLayer(String server,
            String layerName, String fieldName, String query, Proxy proxy){

        return getFeaturesForLayer(server, layerName, fieldName,
                query, "", proxy);

    }

    /**
     * Gets all of the features for a layer from the map service
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer to extract features for
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param spatialRef the spatial reference for the points
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeaturesForLayer(String server,
            String layerName, String fieldName, String query, String spatialRef){

        // getLayerId is called without the proxy in this overload, so the layer lookup always goes
        // out directly.
        return getFeatures(normalizeURLString(server) + "/" + getLayerId(server, layerName),
                fieldName, query, spatialRef, true, null);

    }

    /**
     * Gets all of the features for a layer from the map service
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer to extract features for
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param spatialRef the spatial reference for the points
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeaturesForLayer(String server,
            String layerName, String fieldName, String query, String spatialRef, Proxy proxy){

        return getFeatures(normalizeURLString(server) + "/" + getLayerId(server, layerName, proxy),
                fieldName, query, spatialRef, true, proxy);

    }

    /**
     * Gets all of the attributes for the given layer from the map service
     *
     * @param layerURL the URL to the service
     * @param fieldName the fields to get data for
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllAttributes(String layerURL, String fieldName){

        return getFeatures(layerURL, fieldName, "1=1", "", false, null);

    }

    /**
     * Gets all of the attributes for the given layer from the map service
     *
     * @param layerURL the URL to the service
     * @param fieldName the fields to get data for
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllAttributes(String layerURL, String fieldName, Proxy proxy){

        return getFeatures(layerURL, fieldName, "1=1", "", false, proxy);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param serviceURL the URL to the map service
     * @param fieldName the fields to get data for
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllFeatures(String serviceURL, String fieldName){

        return getFeatures(serviceURL, fieldName, "1=1", "", true, null);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param serviceURL the URL to the map service
     * @param fieldName the fields to get data for
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllFeatures(String serviceURL, String fieldName, Proxy proxy){

        return getFeatures(serviceURL, fieldName, "1=1", "", true, proxy);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param spatialRef the spatial reference for the points
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllFeatures(String layerURL, String fieldName, String spatialRef){

        return getFeatures(layerURL, fieldName, "1=1", spatialRef, true, null);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param spatialRef the spatial reference for the points
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getAllFeatures(String layerURL, String fieldName,
            String spatialRef, Proxy proxy){

        return getFeatures(layerURL, fieldName, "1=1", spatialRef, true, proxy);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeatures(String layerURL, String fieldName,
            String query){

        return getFeatures(layerURL, fieldName, query, "", true, null);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeatures(String layerURL, String fieldName,
            String query, Proxy proxy){

        return getFeatures(layerURL, fieldName, query, "", true, proxy);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param spatialRef the spatial reference for the points
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeatures(String layerURL, String fieldName,
            String query, String spatialRef){

        return getFeatures(layerURL, fieldName, query, spatialRef, true, null);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param spatialRef the spatial reference for the points
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getFeatures(String layerURL, String fieldName,
            String query, String spatialRef, Proxy proxy){

        return getFeatures(layerURL, fieldName, query, spatialRef, true, proxy);

    }

    /**
     * Gets all of the features for the given layer from the map service
     *
     * @param layerURL the URL to the map layer
     * @param fieldName the fields to get data for
     * @param query a query string to filter the locations selected
     * @param spatialRef the spatial reference for the points
     * @param returnGeom true to return geometries, false to not
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    private static JSONArray getFeatures(String layerURL, String fieldName, String query,
            String spatialRef, boolean returnGeom, Proxy proxy){

        JSONArray features = null;

        // A null spatial reference becomes an empty outSR value, which leaves the output reference
        // to the server.
        if (spatialRef == null)
            spatialRef = "";

        String url = layerURL;

        try {

            // Only the where clause is URL-encoded. fieldName and spatialRef go into the URL as
            // given, so they must not contain reserved characters.
            url = normalizeURLString(layerURL) + "/query?f=json&where=" +
                    URLEncoder.encode(query, "UTF-8") + "&returnGeometry=" +
                    (returnGeom ?"true":"false") + "&outSR=" + spatialRef + "&outfields="
                    + fieldName;

        } catch (IOException io){

            io.printStackTrace();

        }

        try {

            // If building the URL failed, the bare layerURL is requested instead, and features is
            // null unless that response contains a "features" array.
            features = getJSONResponseArray(url, "features", proxy);

        } catch (JSONException e){

            e.printStackTrace();

        }

        return features;

    }

    /**
     * Gets the spatial reference for this service
     *
     * @param server the host and port of the map service
     *
     * @return the spatial reference as a <code>String</code>
     */
    public static String getSpatialReference(String server){

        return getSpatialReference(server, null);

    }

    /**
     * Gets the spatial reference for this service
     *
     * @param server the host and port of the map service
     * @param proxy the proxy
     *
     * @return the spatial reference as a <code>String</code>
     */
    public static String getSpatialReference(String server, Proxy proxy){

        String sr = null;

        JSONObject item = null;

        try {

            item = getJSONResponse(normalizeURLString(server)
                    + "?f=json", "spatialReference", proxy);

            // getString is used on "wkid", and the value depends on how the JSON library handles a
            // numeric field read as a string.
            sr = item.getString("wkid");

        } catch (JSONException e){

            e.printStackTrace();

        }

        return sr;

    }

    /**
     * Returns the names of the map services.. minus the server.
     *
     * @param server the server to extract map services for
     * @return a <code>Vector</code> of the names of the map services
     */
    public static Vector<String> getMapServiceNames(String server){

        return getMapServiceNames(server, null);

    }

    /**
     * Returns the names of the map services.. minus the server.
     *
     * @param server the server to extract map services for
     * @param proxy the proxy
     * @return a <code>Vector</code> of the names of the map services
     */
    public static Vector<String> getMapServiceNames(String server, Proxy proxy){

        Vector<String> nameArray = new Vector<String>();

        JSONArray ja;

        JSONObject item;

        try {

            // getServicesURL trims the URL back to ".../rest/services", so the services directory
            // is listed even when a map service URL is passed in.
            ja = getJSONResponseArray(getServicesURL(server) + "?f=json",
                    "services", proxy);

            String type, name;

            for (int i=0; i<ja.length(); i++){

                item = ja.getJSONObject(i);

                type = item.getString("type");

                // Only services of type MapServer are listed. Other service types in the directory
                // are skipped.
                if (type.equals("MapServer")){

                    name = item.getString("name");

                    nameArray.add(name);

                }

            }

        } catch (JSONException e){

            e.printStackTrace();

        }

        return nameArray;

    }

    /**
     * Returns the visible layers in a map service as a vector
     *
     * @param urlString the URL to the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getVisibleLayers(String urlString, boolean includeGroup){

        return getLayerNames(urlString, includeGroup, true, null);

    }

    /**
     * Returns the visible layers in a map service as a vector
     *
     * @param server the URL to the map service
     * @param proxy the proxy
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getVisibleLayers(String server, Proxy proxy){

        return getLayerNames(server, false, true, proxy);

    }

    /**
     * Returns the visible layers in a map service as a vector
     *
     * @param urlString the URL to the map service
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getVisibleLayers(String urlString){

        return getLayerNames(urlString, false, true, null);

    }

    /**
     * Returns the visible layers in a map service as a vector
     *
     * @param urlString the URL to the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     * @param proxy the proxy
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getVisibleLayers(String urlString, boolean includeGroup,
            Proxy proxy){

        return getLayerNames(urlString, includeGroup, true, proxy);

    }

    /**
     * Returns all layers in a map service as a vector, visible or not
     *
     * @param server the host and port of the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getAllLayers(String server, boolean includeGroup){

        return getLayerNames(server, includeGroup, false, null);

    }

    /**
     * Returns all layers in a map service as a vector, visible or not - does not
     * include group layers
     *
     * @param server the host and port of the map service
     * @param proxy the proxy
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getAllLayers(String server, Proxy proxy){

        return getLayerNames(server, false, false, proxy);

    }

    /**
     * Returns all layers in a map service as a vector, visible or not - does not
     * include group layers
     *
     * @param server the host and port of the map service
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getAllLayers(String server){

        return getLayerNames(server, false, false, null);

    }

    /**
     * Returns all layers in a map service as a vector, visible or not
     *
     * @param server the host and port of the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     * @param proxy the proxy
     *
     * @return vector of layer names for a service
     */
    public static Vector<String> getAllLayers(String server, boolean includeGroup,
            Proxy proxy){

        return getLayerNames(server, includeGroup, false, proxy);

    }

    /**
     * Returns the visible layers in a map service as a vector
     *
     * @param urlString the URL to the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     * @param visibleOnly "True" if layers shall be returned according to the "visible"
     *        property, otherwise "false"
     * @param proxy the proxy
     *
     * @return vector of layer names for a service
     */
    private static Vector<String> getLayerNames(String urlString, boolean includeGroup,
            boolean visibleOnly, Proxy proxy){

        HashMap<String, String> layers = getLayers(urlString, includeGroup, visibleOnly, proxy);

        // The order of names follows HashMap iteration, not the layer order on the server.
        return new Vector<String>(layers.keySet());

    }

    /**
     * Returns the visible layers in a map service as a HashMap
     *
     * @param urlString the URL to the map service
     * @param includeGroup "True" if group layers shall be included, otherwise "false"
     * @param visibleOnly "True" if layers shall be returned according to the "visible"
     *        property, otherwise "false"
     * @param proxy the proxy
     *
     * @return HashMap of layer names and ids for a service
     */
    private static HashMap<String, String> getLayers(String urlString, boolean includeGroup,
            boolean visibleOnly, Proxy proxy){

        HashMap<String, String> layers = new HashMap<String, String>();

        JSONArray ja = null;

        try {

            ja = getJSONResponseArray(normalizeURLString(urlString) + "?f=json", "layers", proxy);

            String name, id;

            JSONArray sublayers;

            boolean visible;

            for (int i=0; i<ja.length(); i++){

                // Any non-empty subLayerIds array marks a group layer. A missing or null key
                // counts as a leaf layer.
                sublayers = ja.getJSONObject(i).isNull("subLayerIds") ? null :
                    ja.getJSONObject(i).getJSONArray("subLayerIds");

                // getBoolean throws when "defaultVisibility" is absent. The exception ends the
                // whole loop, so only the layers read before it are returned.
                visible = ja.getJSONObject(i).getBoolean("defaultVisibility");


                if (includeGroup || (sublayers == null || sublayers.length() == 0)){

                    if (!visibleOnly || visible){

                        id = ja.getJSONObject(i).getString("id");

                        name = ja.getJSONObject(i).getString("name");

                        // Layers are keyed by name, so a later layer with a duplicate name
                        // replaces the earlier id. Because of the HashMap, the returned order does
                        // not follow the server's order.
                        layers.put(name, id);

                    }

                }

            }

        } catch (JSONException e){

            e.printStackTrace();

        }

        return layers;

    }

    /**
     * Returns the layer ID in the server, using the layer name
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer we are looking for
     * @return the layer ID
     */
    public static String getLayerId(String server, String layerName){

        return getLayerId(server, layerName, null);

    }

    /**
     * Returns the layer ID in the server, using the layer name
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer we are looking for
     * @param proxy the proxy
     * @return the layer ID
     */
    public static String getLayerId(String server, String layerName,
            Proxy proxy){

        // Group layers and hidden layers are included so that any layer name can be resolved to
        // its id.
        HashMap<String, String> layers = getLayers(server, true, false, proxy);

        return layers.get(layerName);

    }

    /**
     * Finds a list of fields in an ArcGIS feature layer.
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer we are looking for
     * @param proxy the proxy
     *
     * @return a list of fields in the REST layer
     */
    public static Vector<String> getFields(String server, String layerName, Proxy proxy){

        String url = normalizeURLString(server) + "/" + getLayerId(server, layerName,
                proxy);

        return getFields(url, proxy);

    }

    /**
     * Finds a list of fields in an ArcGIS feature layer.
     *
     * @param server the host and port of the map service
     * @param layerName the name of the layer we are looking for
     *
     * @return a list of fields in the REST layer
     */
    public static Vector<String> getFields(String server, String layerName){

        return getFields(server, layerName, null);

    }

    /**
     * Finds a list of fields in an ArcGIS feature layer.
     *
     * @param url URL of the feature layer service
     *
     * @return a list of fields in the REST layer
     */
    public static Vector<String> getFields(String url){

        return getFields(url, (Proxy)null);

    }

    /**
     * Finds a list of fields in an ArcGIS feature layer.
     *
     * @param url URL of the feature layer service
     * @param proxy the proxy
     *
     * @return a list of fields in the REST layer
     */
    public static Vector<String> getFields(String url, Proxy proxy){

        Vector<String> fieldArray = new Vector<String>();

        JSONArray ja = null;

        JSONObject item = null;

        try {

            ja = getJSONResponseArray(normalizeURLString(url) + "?f=json", "fields",
                    proxy);

            String name;

            for (int i=0; i<ja.length(); i++){

                item = ja.getJSONObject(i);

                // skip field geometry

                name = item.getString("type");

                // The geometry column is skipped because it holds shapes, not attribute values
                // that can be compared or listed.
                if (!name.equals("esriFieldTypeGeometry")){

                    // add the name of the field to the vector

                    name = item.getString("name");

                    fieldArray.add(name);

                }

            }

        } catch (JSONException e){

            e.printStackTrace();

        }

        return fieldArray;

    }

    /**
     * Gets all values in a field
     *
     * @param server the URL to the mapServer
     * @param serverLayer the layer in the mapServer
     * @param fieldName the name of the field in the layer in the mapServer
     *
     * @return vector of the values in the "fieldName"... can be numbers, strings, etc.
     */
    public static Vector<Object> getFieldValues(String server, String serverLayer,
            String fieldName){

        return getFieldValues(server, serverLayer, fieldName, -1, null);

    }

    /**
     * Gets the values in a field
     *
     * @param server the URL to the mapServer
     * @param serverLayer the layer in the mapServer
     * @param fieldName the name of the field in the layer in the mapServer
     * @param numToReturn the number of points to return - -1 for all points
     *
     * @return vector of the values in the "fieldName"... can be numbers, strings, etc.
     */
    public static Vector<Object> getFieldValues(String server, String serverLayer,
            String fieldName, int numToReturn){

        return getFieldValues(server, serverLayer, fieldName, numToReturn, null);

    }

    /**
     * Gets the values in a field
     *
     * @param server the URL to the mapServer
     * @param serverLayer the layer in the mapServer
     * @param fieldName the name of the field in the layer in the mapServer
     * @param numToReturn the number of points to return - -1 for all points
     * @param proxy the proxy
     *
     * @return vector of the values in the "fieldName"... can be numbers, strings, etc.
     */
    public static Vector<Object> getFieldValues(String server, String serverLayer,
            String fieldName, int numToReturn, Proxy proxy){

        Vector<String> s = new Vector<String>();

        s.add(fieldName);

        // An empty vector is returned if no values were collected, for example when the layer has
        // no features or numToReturn is 0.
        Vector<Vector<Object>> values = getFieldValues(server, serverLayer, s, numToReturn, proxy);

        return values.isEmpty() ? new Vector<Object>() : values.get(0);

    }

    /**
     * Gets the values in a field
     *
     * @param server the URL to the mapServer
     * @param serverLayer the layer in the mapServer
     * @param fieldNames the names of the fields in the layer in the mapServer
     * @param numToReturn the number of points to return - -1 for all points
     * @param proxy the proxy
     *
     * @return vector of the values for the fields
     */
    private static Vector<Vector<Object>> getFieldValues(String server, String serverLayer,
            Vector<String> fieldNames, int numToReturn, Proxy proxy){

        // getLayerId returns null for an unknown layer name, which gives a URL ending in "/null".
        String url = normalizeURLString(server) + "/" + getLayerId(server, serverLayer, proxy);

        return getFieldValues(url, fieldNames, numToReturn, proxy);

    }

    /**
     * Gets the values in a field
     *
     * @param url the URL to the feature layer
     * @param fieldNames the names of the fields in the layer in the mapServer
     * @param numToReturn the number of points to return - -1 for all points
     * @param proxy the proxy
     *
     * @return vector of the values in the "fieldName"... can be numbers, strings, etc.
     */
    private static Vector<Vector<Object>> getFieldValues(String url, Vector<String> fieldNames,
            int numToReturn, Proxy proxy){

        // get the fields at the server

        Vector<String> fields = fieldNames;

        // With no field names given, every field of the layer except geometry is fetched from the
        // server.
        if (fieldNames == null || fieldNames.size() == 0){
            fields = getFields(url, proxy);
        }

        // loop through and build a string

        String fieldList = fields.get(0);

        // Builds a comma-separated list for the outfields parameter. Example: [NAME, POP] gives
        // "NAME,POP". An empty field list throws at fields.get(0).
        for (int i=1; i<fields.size(); i++){

            fieldList += "," + fields.get(i);

        }

        // construct where the values are going to be stored

        Vector<Vector<Object>> valueArray = new Vector<Vector<Object>>();

        JSONArray ja = null;

        try {

            // The query uses where=1=1, so every feature comes back and numToReturn only limits
            // how many are read.
            ja = getAllAttributes(url, fieldList, proxy);

            // if -1, grab them all

            if (numToReturn < 0)
                numToReturn = ja.length();

            // A numToReturn larger than the number of features makes getJSONObject throw
            // JSONException. That is caught, and the vectors keep whatever values were read so
            // far.
            for (int i=0; i<numToReturn; i++){

                // loop through all fields

                for (int j=0; j<fields.size(); j++){

                    // One inner vector per field is created during the first row, so
                    // valueArray.get(j) holds field j's values in feature order. If numToReturn is
                    // 0, valueArray stays empty.
                    if (i == 0){

                        valueArray.add(new Vector<Object>());

                    }

                    valueArray.get(j).add(ja.getJSONObject(i).getJSONObject("attributes").get(fields.get(j)));

                }

            }

        } catch (JSONException e){

            e.printStackTrace();

        }

        return valueArray;

    }

    /**
     * Compares user data against the data in a given field in a service.
     * Returns a list of two numbers: the first is the percent of matches of
     * myData to the web service field. The second is the percent of matches
     * of the web service to the myData field. Both should be 1.0 for an exact
     * match, but we expect the second number to sometimes be less than one
     * due to missing values.
     *
     * @param url the URL to the mapService
     * @param selectLayer the layer we are going to test in the mapService
     * @param fieldName the field in the layer for the mapService that we are using
     *        to test our data against
     * @param myData a one-dimensional vector of data.. may be numbers, strings, etc.
     *
     * @return the percent matching (0-1) as a list of two values.
     *         -1 values if null or empty arguments are passed.
     */
    public static double[] testData(String url, String selectLayer, String fieldName,
            Object[] myData){

        return testData(url, selectLayer, fieldName, myData, null);

    }

    /**
     * Compares user data against the data in a given field in a service.
     * Returns a list of two numbers: the first is the percent of matches of
     * myData to the web service field. The second is the percent of matches
     * of the web service to the myData field. Both should be 1.0 for an exact
     * match, but we expect the second number to sometimes be less than one
     * due to missing values.
     *
     * @param url the URL to the mapService
     * @param selectLayer the layer we are going to test in the mapService
     * @param fieldName the field in the layer for the mapService that we are using
     *        to test our data against
     * @param myData a one-dimensional vector of data.. may be numbers, strings, etc.
     * @param proxy the proxy
     *
     * @return the percent matching (0-1) as a list of two values.
     *         -1 values if null or empty arguments are passed.
     */
    public static double[] testData(String url, String selectLayer, String fieldName,
            Object[] myData, Proxy proxy){

        // get the data for the given field at the web service

        url = normalizeURLString(url);

        // The url was already normalized above. getFieldValues normalizes it again, which does
        // nothing because "MapServer" is already present.
        Vector<Object> fieldData = getFieldValues(url, selectLayer, fieldName, -1, proxy);

        // compare the data to user data

        return compare(myData, fieldData);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData){

        return chooseField(server, query, myData, null, -1, null);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     * @param proxy the proxy
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData, Proxy proxy){

        return chooseField(server, query, myData, null, -1, proxy);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     * @param fieldNames the list of names of the fields we are choosing
     *        from - ideally these would come from the getFields function
     *        if the names are null then, getFields is called
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData,
            Vector<String> fieldNames){

        return chooseField(server, query, myData, fieldNames, -1, null);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     * @param fieldNames the list of names of the fields we are choosing
     *        from - ideally these would come from the getFields function
     *        if the names are null then, getFields is called
     * @param proxy the proxy
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData,
            Vector<String> fieldNames, Proxy proxy){

        return chooseField(server, query, myData, fieldNames, -1, proxy);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     * @param fieldNames the list of names of the fields we are choosing
     *        from - ideally these would come from the getFields function
     *        if the names are null then, getFields is called
     * @param numToCheck the number of data points to check... -1 for all
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData,
            Vector<String> fieldNames, int numToCheck){

        return chooseField(server, query, myData, fieldNames, numToCheck, null);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param server the host and port of the map service
     * @param query the name of the layer in the map service
     * @param myData the data passed - can be numbers, strings, etc.
     * @param fieldNames the list of names of the fields we are choosing
     *        from - ideally these would come from the getFields function
     *        if the names are null then, getFields is called
     * @param numToCheck the number of data points to check... -1 for all
     * @param proxy the proxy
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String server, String query, Object[] myData,
            Vector<String> fieldNames, int numToCheck, Proxy proxy){

        String url = normalizeURLString(server) + "/" + getLayerId(server, query,
                proxy);

        return chooseField(url, myData, fieldNames, numToCheck, proxy);

    }

    /**
     * Returns the field name that has the highest percent of matching data to
     * the user given data.
     *
     * @param layerURL the URL to the layer to be used in checking data.
     * @param myData the data passed - can be numbers, strings, etc.
     * @param fieldNames the list of names of the fields we are choosing
     *        from - ideally these would come from the getFields function
     *        if the names are null then, getFields is called
     * @param numToCheck the number of data points to check... -1 for all
     * @param proxy the proxy
     *
     * @return name of the field that has the highest match to data
     */
    public static String chooseField(String layerURL, Object[] myData, Vector<String> fieldNames,
            int numToCheck, Proxy proxy){

        // get the fields from the server

        Vector<String> serverFields = fieldNames;

        if (serverFields == null || serverFields.size() == 0){
            serverFields = RESTEsriUtil.getFields(layerURL, proxy);
        }

        // get the computed data from the server

        Vector<Vector<Object>> fieldValues = RESTEsriUtil.getFieldValues(layerURL,
                serverFields, numToCheck, proxy);

        // compare values

        double[][] comp = new double[serverFields.size()][2];

        // Starting at -1 means a field with a 0% match can still win. A field whose comparison
        // returns -1 never beats an earlier field, so on ties or all-invalid results the first
        // field (index 0) is chosen.
        double highPct = -1;
        int highIdx = 0;

        // This loop runs over fieldValues, not serverFields. If fieldValues is shorter, for
        // example empty after a JSON error, highIdx stays 0 and the first field name is returned.
        for (int i=0; i<fieldValues.size(); i++){

            // compare the values in the given field for a given feature server against
            // the user data - we get a percentage of matches (and an inverse return
            // check) back from the compare function

            comp[i] = compare(myData, fieldValues.get(i));

            if (comp[i][0] > highPct){

                // update our current list

                highPct = comp[i][0];

                highIdx = i;

            }

        }

        return serverFields.get(highIdx);

    }

    /**
     * Produces an Image from the map service using the ESRI REST API
     *
     * @param urlString the service to get the image from
     * @param bounds the initial bounds to use
     * @param width the width of the image
     * @param height the height of the image
     *
     * @return an <code>Image</code> with the map services image
     */
    public static Image getImage(String urlString, Rectangle2D.Double bounds,
            int width, int height) throws IOException {

        return getImage(urlString, bounds, width, height, "jpg", null);

    }

    /**
     * Produces an Image from the map service using the ESRI REST API
     *
     * @param urlString the service to get the image from
     * @param bounds the initial bounds to use
     * @param width the width of the image
     * @param height the height of the image
     * @param proxy the proxy
     *
     * @return an <code>Image</code> with the map services image
     */
    public static Image getImage(String urlString, Rectangle2D.Double bounds,
            int width, int height, Proxy proxy) throws IOException {

        return getImage(urlString, bounds, width, height, "jpg", proxy);

    }

    /**
     * Produces an Image from the map service using the ESRI REST API
     *
     * @param urlString the service to get the image from
     * @param bounds the initial bounds to use
     * @param width the width of the image
     * @param height the height of the image
     * @param imageFormat the image format to return (jpg, gif, png32, etc)
     *
     * @return an <code>Image</code> with the map services image
     */
    public static Image getImage(String urlString, Rectangle2D.Double bounds,
            int width, int height, String imageFormat) throws IOException {

        return getImage(urlString, bounds, width, height, imageFormat, null);

    }

    /**
     * Produces an Image from the map service using the ESRI REST API
     *
     * @param urlString the service to get the image from
     * @param bounds the initial bounds to use
     * @param width the width of the image
     * @param height the height of the image
     * @param imageFormat the image format to return (jpg, gif, png32, etc)
     * @param proxy the proxy
     *
     * @return an <code>Image</code> with the map services image
     */
    public static Image getImage(String urlString, Rectangle2D.Double bounds,
            int width, int height, String imageFormat, Proxy proxy) throws IOException {

        URL url = new URL(normalizeURLString(urlString) + "/export?f=image&format=" +
                imageFormat + "&size=" + width + "," + height + "&bbox=" + bounds.x + ","
                + bounds.y + "," + (bounds.x + bounds.width) + "," + (bounds.y +
                        bounds.height));

        URLConnection connection = proxy == null ? url.openConnection() :
            url.openConnection(proxy);

        // No request body is written. Here setDoOutput(true) only matters for connection types
        // that look at it, and for HTTP the request is still a GET when no body is sent.
        connection.setDoOutput(true);
        connection.setAllowUserInteraction(false);

        InputStream is = new BufferedInputStream(connection.getInputStream());
        // ImageIO.read returns null if no registered reader recognizes the image data, for example
        // when the server sends a JSON error instead of an image. The stream is closed once read.
        try {
            return ImageIO.read(is);
        } finally {
            is.close();
        }

    }

    /**
     * Returns the services URL by parsing the server URL provided.
     *
     * @param server the server
     * @return the <code>String</code> of the URL to the map services
     */
    public static String getServicesURL(String server) {

        // keep everything up to and including /rest/services, dropping
        // the map name that may follow it

        server = normalizeURLString(server);

        // If "/rest/services" is not in the normalized string, indexOf returns -1 and the end
        // index becomes 13, so the result is the first 13 characters instead of a services URL.
        server = server.substring(0, server.indexOf("/rest/services")
                + "/rest/services".length());

        return server;

    }

    /**
     * Returns the item named by itemString from the server's JSON response
     * as a JSONObject.
     *
     * @param url the URL to the service
     * @param itemString the JSON string we are looking for
     *
     * @return the <code>JSONObject</code> with the response from the server
     */
    public static JSONObject getJSONResponse(String url, String itemString)
            throws JSONException {

        return getJSONResponse(url, itemString, null);

    }

    /**
     * Returns the item named by itemString from the server's JSON response
     * as a JSONObject.
     *
     * @param url the URL to the service
     * @param itemString the JSON string we are looking for
     * @param proxy the proxy
     *
     * @return the <code>JSONObject</code> with the response from the server
     */
    public static JSONObject getJSONResponse(String url, String itemString, Proxy proxy)
            throws JSONException {

        JSONObject item = null;

        try {

            // An IOException is printed and null is returned. A missing key throws JSONException
            // up to the caller.
            item = new JSONObject(getResponseFromServer(url, proxy)).getJSONObject(itemString);

        } catch (IOException io){

            io.printStackTrace();

        }

        return item;

    }

    /**
     * Returns the whole response from the server as a JSONObject.
     *
     * @param url the URL to the service
     *
     * @return the <code>JSONObject</code> with the response from the server
     */
    public static JSONObject getJSONResponse(String url)
            throws JSONException {

        return getJSONResponse(url, (Proxy)null);

    }

    /**
     * Returns the whole response from the server as a JSONObject.
     *
     * @param url the URL to the service
     * @param proxy the proxy
     *
     * @return the <code>JSONObject</code> with the response from the server
     */
    public static JSONObject getJSONResponse(String url, Proxy proxy)
            throws JSONException {

        JSONObject item = null;

        try {

            item = new JSONObject(getResponseFromServer(url, proxy));

        } catch (IOException io){

            io.printStackTrace();

        }

        return item;

    }

    /**
     * Returns the item named by itemString from the server's JSON response
     * as a JSONArray.
     *
     * @param url the URL to the service
     * @param itemString the JSON string we are looking for
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getJSONResponseArray(String url, String itemString)
            throws JSONException {

        return getJSONResponseArray(url, itemString, null);

    }

    /**
     * Returns the item named by itemString from the server's JSON response
     * as a JSONArray.
     *
     * @param url the URL to the service
     * @param itemString the JSON string we are looking for
     * @param proxy the proxy
     *
     * @return the <code>JSONArray</code> with the response from the server
     */
    public static JSONArray getJSONResponseArray(String url, String itemString,
            Proxy proxy) throws JSONException {

        JSONArray item = null;

        try {

            item = new JSONObject(getResponseFromServer(url, proxy)).getJSONArray(itemString);

        } catch (IOException io){

            io.printStackTrace();

        }

        return item;

    }

    /**
     * Compares the data in the two arrays. A double array of percentages is returned
     * with the match for one with respect to other in ret[0] and the inverse relationship
     * in ret[1].
     *
     * @param userData an array from user data
     * @param fieldData an array from web service data
     *
     * @return a double array of percentages of matches, with [0] containing the percent of
     *         the userData data that matched a field in fieldData and [1] containing the
     *         percent of the fieldData that matched a value in userData. Null or empty
     *         arguments give a -1 for the values in the list.
     */
    private static double[] compare(Object[] userData, Vector<Object> fieldData){

        // Both entries start at -1 so that callers can tell "no data to compare" apart from a real
        // 0% match.
        double[] retVal = {-1, -1};

        // check for null

        if (userData == null || fieldData == null || userData.length == 0 || fieldData.size() == 0){
            return retVal;
        }

        // generate the arrays to sort

        Object[] a = new Object[userData.length];
        Object[] b = new Object[fieldData.size()];

        // if one is numeric and the other not.. make them both strings

        if (userData[0] instanceof Number ^ fieldData.get(0) instanceof Number){

            // one is numeric and one is string

            if (userData[0] instanceof Number){

                // one is numeric and userData is, thus fieldData isn't

                fieldData.copyInto(b);

                for (int i=0; i<userData.length; i++){
                    // The whole array is converted with toString, so a null element here throws
                    // NullPointerException.
                    a[i] = userData[i].toString();
                }

            } else {

                // one is numeric and fieldData is, thus userData isn't

                System.arraycopy(userData, 0, a, 0, userData.length);

                for (int i=0; i<fieldData.size(); i++){
                    b[i] = fieldData.get(i).toString();
                }

            }

        } else {

            // both are numeric or neither is

            fieldData.copyInto(b);
            // When both sides are numeric, values of different Number classes, such as Integer and
            // Double, are not comparable to each other, so sorting can still throw
            // ClassCastException.
            System.arraycopy(userData, 0, a, 0, userData.length);

        }

        // sort them
        // these are never going to be 2D

        Arrays.sort(a);
        // Both arrays must be sorted before the binarySearch calls below, or the search results
        // are undefined.
        Arrays.sort(b);

        int numBMatches = 0;
        int numAMatches = 0;

        // count the values of a that also exist in b

        for (int i=0; i<a.length; i++){

            // Duplicates count once per occurrence. Example: a = [1,1,2] and b = [1] give
            // numAMatches = 2 (2/3), while numBMatches = 1 (1/1).
            if (Arrays.binarySearch(b, a[i]) >= 0){

                numAMatches++;

            }

        }

        // now look the other way

        for (int i=0; i<b.length; i++){

            if (Arrays.binarySearch(a, b[i]) >= 0){

                numBMatches++;

            }

        }

        // return the percent matching on each side

        double percentBMatches = (double)numBMatches / b.length;
        // Neither denominator can be zero here, because empty inputs returned early above.
        double percentAMatches = (double)numAMatches / a.length;

        retVal[0] = percentAMatches;
        retVal[1] = percentBMatches;

        return retVal;

    }

    /**
     * Connects to a server url and reads back the whole response
     *
     * @param urlString the URL of the server
     * @param proxy the proxy
     *
     * @return the response from the server as a String
     */
    private static String getResponseFromServer(String urlString, Proxy proxy) throws IOException {

        URL url = new URL(urlString);

        URLConnection connection = null;

        if (proxy == null)
            connection = url.openConnection();
        else
            connection = url.openConnection(proxy);

        connection.setDoOutput(true);
        connection.setAllowUserInteraction(false);
        // The stream is read with the platform default charset. Line breaks are normalized to
        // "\n", which is harmless for JSON. If reading fails, br.close is skipped.
        BufferedReader br = new BufferedReader(new InputStreamReader(
                connection.getInputStream()));
        StringBuffer sb = new StringBuffer();
        String str;
        while ((str = br.readLine()) != null){
          sb.append(str);
          sb.append("\n");
        }
        br.close();

        return sb.toString();

    }

    /**
     * Tests to see if an esri REST service is available at a URL. Returns
     * true if it is, false if not.
     *
     * @param urlString the URL the server is listening at
     * @param proxy the proxy
     * @return boolean true if it is available, false if not
     */
    public static boolean connectionExists(String urlString, Proxy proxy){

        boolean retValue = true;

        try {

            URL url = new URL(urlString);

            java.net.URLConnection connection = proxy == null ? url.openConnection() :
                url.openConnection(proxy);

            connection.setDoOutput(true);
            connection.setAllowUserInteraction(false);
            // Only a read timeout is set. Without a connect timeout, an unreachable host can block
            // for as long as the platform default allows.
            connection.setReadTimeout(5000);

            // Any HTTP response that has headers counts as available, error statuses included.
            // Only failures to connect or read count as unavailable.
            if (connection.getHeaderFields().isEmpty()){
                retValue = false;
            }

        } catch (IOException e){
            retValue = false;
            // The failure is printed to stdout and the method returns false, so a later candidate
            // URL can still be tried.
            System.out.println(e.getLocalizedMessage());
        }

        return retValue;

    }

    /**
     * Returns a properly formatted URL string.. removing trailing slashes
     * and ensuring MapServer is at the end of the server string.
     *
     * @param urlString the URL string
     *
     * @return a normalized URL string
     */
    public static String normalizeURLString(String urlString){

        String retString = urlString;

        if (retString.indexOf("://") < 0){
            retString = "http://" + retString;
        }

        if (retString.charAt(retString.length() - 1) == '/'){
            retString = retString.substring(0, retString.length() - 1);
        }

        // The test matches "MapServer" anywhere in the string, so a layer URL such as
        // ".../MapServer/3" is left as it is and no second "/MapServer" is added.
        if (retString.indexOf("MapServer") < 0){
            retString += "/MapServer";
        }

        return retString;

    }

}
