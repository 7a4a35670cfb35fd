/*
 * Fetches features from an Esri REST map service and turns each one into a WKBMultiPolygon for a
 * map layer. getMapPolygons builds an "in" clause from a StringVariable's values with
 * buildQueryString, passes it to RESTEsriUtil with the layer name and spatial reference, and hands
 * the returned features to addPolygons. addPolygons converts each feature's rings and records the
 * id mapped from its attribute, appending one entry per feature to the caller's polygons and ids
 * lists. getBoundsFromWKBPolygons then gives the box around every point of such a list.
 */
package com.ralnoro.graphics.util.gtk.render.map;

import com.ralnoro.graphics.util.LinearRing;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.WKBMultiPolygon;
import com.ralnoro.graphics.util.WKBPolygon;
import com.ralnoro.graphics.util.gtk.OLAPLevelVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RESTEsriMapRegionLayer {

    /**
     * The field type passed to the query builder is always 0 here. A null query results when the
     * variable is null or holds no values, and it is handed on unchanged.
     */
    private static JSONArray getFeaturesForLayer( String geometryServiceUrl,
                                                  String fieldName,
                                                  String layerName,
                                                  StringVariable idVariable,
                                                  String levelName,
                                                  String spatialReference,
                                                  Proxy proxy) throws IOException
    {
        String q = buildQueryString(fieldName,
                0,
                idVariable,
                levelName);
        return RESTEsriUtil.getFeaturesForLayer( geometryServiceUrl, layerName, fieldName, q, spatialReference, proxy );
    }

    /**
     * Both polygons and ids are appended to rather than replaced, so a caller wanting only this
     * layer's results clears them first. idHash maps each feature's fieldName attribute text to
     * the id stored in ids.
     */
    public static void getMapPolygons( String geometryServiceUrl,
                                       String fieldName,
                                       String layerName,
                                       String levelName,
                                       StringVariable sv,
                                       ArrayList<WKBMultiPolygon> polygons,
                                       Vector<String> ids,
                                       HashMap<String, String> idHash,
                                       String spatialReference,
                                       Proxy proxy) throws IOException {

        JSONArray features = getFeaturesForLayer(geometryServiceUrl,
                                                fieldName,
                                                layerName,
                                                sv,
                                                levelName,
                                                spatialReference,
                                                proxy);
        addPolygons(polygons,
                    ids,
                    fieldName,
                    features,
                    idHash);
    }

    private static void addPolygons(ArrayList<WKBMultiPolygon> polygons,
                                    Vector<String> ids,
                                    String fieldName,
                                    JSONArray featureArray,
                                    HashMap<String, String> idHash) throws IOException
    {
        try
        {
            int numFeatures = featureArray.length();
            for (int i = 0; i < numFeatures; i++)
            {
                WKBMultiPolygon multiPolygon = new WKBMultiPolygon();
                JSONObject feature = featureArray.getJSONObject(i);
                JSONObject attributes = feature.getJSONObject( "attributes" );
                // The id is added before the geometry is read. Attribute text with no idHash entry
                // adds null, so ids stays aligned by index with polygons.
                ids.add( idHash.get( attributes.getString( fieldName ) ) );
                JSONObject geom = feature.getJSONObject( "geometry" );
                JSONArray rings = geom.getJSONArray( "rings" );
                int numRings = rings.length();
                multiPolygon.WKBPolygons = new WKBPolygon[ numRings ];
                multiPolygon.num_wkbPolygons = numRings;
                // Each entry of the rings array becomes a separate WKBPolygon holding exactly one
                // LinearRing, so a feature with 3 rings gets num_wkbPolygons of 3.
                for (int j = 0; j < numRings; j++)
                {
                    multiPolygon.WKBPolygons[j] = new WKBPolygon();
                    //only one linear ring per polygon ( no holes )
                    multiPolygon.WKBPolygons[j].numRings = 1;
                    multiPolygon.WKBPolygons[j].rings = new LinearRing[1];
                    multiPolygon.WKBPolygons[j].rings[0] = new LinearRing();

                    JSONArray points = rings.getJSONArray( j );
                    int numPoints = points.length();
                    // Skipping the ring here leaves its WKBPolygon slot with no points array and
                    // numPoints 0, while later rings of this feature are still read.
                    if ( numPoints < 3 ) continue;  // a ring needs at least 3 points -- a triangle
                    multiPolygon.WKBPolygons[j].rings[0].numPoints = numPoints;
                    multiPolygon.WKBPolygons[j].rings[0].points = new Vec3d[ numPoints ];

                    for (int k = 0; k < numPoints; k++)
                    {
                        JSONArray ja = points.getJSONArray( k );
                        // Each point is read as an [x, y] pair of numbers as doubles, and z is
                        // always 0.
                        multiPolygon.WKBPolygons[j].rings[0].points[k] = new Vec3d( ja.getDouble(0), ja.getDouble(1), 0 );
                    }
                }
                polygons.add( multiPolygon );
            }
        } catch (JSONException ex) {
            // Wrapping the JSON error as an IOException lets callers handle parse failures with
            // the same checked type as network failures. Entries already appended before the
            // failure stay in the lists.
            throw new IOException( ex );
        }
    }

    /**
     * Gives the smallest axis-aligned box around every point, skipping null entries. Rings left
     * with numPoints 0 add nothing. For points (1,2) and (4,6) the result has x 1, y 2, width 3
     * and height 4.
     */
    public static Rectangle2D.Double getBoundsFromWKBPolygons( ArrayList<WKBMultiPolygon> polygons ){
        double xMin = Double.MAX_VALUE;
        double yMin = Double.MAX_VALUE;
        // -Double.MAX_VALUE is the most negative finite double, whereas Double.MIN_VALUE is the
        // smallest positive one.
        double xMax = -Double.MAX_VALUE;
        double yMax = -Double.MAX_VALUE;
        int numPolygons = polygons.size();
        for ( int i = 0; i < numPolygons; i++ ) {
            WKBMultiPolygon mp = polygons.get( i );
            if (mp != null) {
                for ( int j = 0; j < mp.num_wkbPolygons; j++ ) {
                    for ( int k = 0; k < mp.WKBPolygons[j].numRings; k++ ) {
                        Vec3d[] points = mp.WKBPolygons[j].rings[k].points;
                        for ( int l = 0; l < mp.WKBPolygons[j].rings[k].numPoints; l++) {
                            double x = points[l].x;
                            double y = points[l].y;
                            if (x < xMin) {
                                xMin = x;
                            }
                            if (y < yMin) {
                                yMin = y;
                            }
                            if (x > xMax) {
                                xMax = x;
                            }
                            if (y > yMax) {
                                yMax = y;
                            }
                        }
                    }
                }
            }
        }
        // With no points at all the start values remain, so the width is -Double.MAX_VALUE minus
        // Double.MAX_VALUE, which overflows to negative infinity.
        return new Rectangle2D.Double(xMin, yMin, xMax - xMin, yMax - yMin);
    }

    /**
     * Builds a clause of the form fieldName in ('v1','v2') from the variable's distinct values.
     * For values a, b, a on field NAME the result is NAME in ('a','b') or NAME in ('b','a'),
     * because the order follows the HashMap rather than the variable.
     */
    public static String buildQueryString(String fieldName,int fieldType,StringVariable sv,String levelName){
        if(sv == null || sv.getValueCount() == 0){
            return null;
        }
        int numValues = sv.getValueCount();


        StringBuffer query = new StringBuffer();
        query.append( fieldName + " in (" );


        // The map serves as a set: its keys drop duplicate values, and the Integer 1 is never
        // read.
        HashMap<String, Integer> valueMap = new HashMap<String, Integer>();
        String s = null;
        for(int i = 0; i < numValues; i++){
            // For an OLAP variable, only labels whose level name matches levelName are kept, with
            // a null levelName matching a null level name.
            if(sv instanceof OLAPLevelVariable){
                String l = ((OLAPLevelVariable)sv).getLevelName( i );
                s = ((OLAPLevelVariable) sv).getLowestLevelLabel( i );
                // This compares text, so a level name equal in content but held in another String
                // object keeps the value.
                if(!(levelName == null ? l == null : levelName.equals(l))){
                   s = null;
                }
            }else{
                // The value is cast to String, so any value of another type throws
                // ClassCastException.
                s = (String) Variable.getValue( sv, i, true );
            }
            if( s != null ){
                valueMap.put( s, new Integer( 1 ) );
            }
        }
        String[] values = valueMap.keySet().toArray( new String[0] );
        for (int i = 0; i < values.length; i++) {
            s = values[i];
            // Single quotes are doubled inside the quoted literal, so it's becomes 'it''s'.
            if ( s.indexOf( "'" ) != -1) {
                query.append( "'" + s.replaceAll( "'", "''" ) + "'" );
            } else {
                query.append( "'" + s + "'" );
            }
            if ( i < values.length - 1 ) {
                query.append( "," );
            }
        }
        // If every value was filtered out, the list is empty and the result is fieldName in ().
        query.append( ")" );
        return query.toString();
    }
}
