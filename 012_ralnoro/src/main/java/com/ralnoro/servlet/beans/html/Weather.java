/*
 * Builds an HTML fragment with a link to a weather page, a banner image and a readable "city,
 * state" label. It then fetches the banner and, if the banner has no content, replaces the whole
 * fragment with a no-weather message. City and state come from the base-class getters and are
 * stored in the inherited fields before use. write(Writer) wraps the target, delegates to
 * write(PrintWriter) and flushes.
 */
package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseWeather;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;

public class Weather extends BaseWeather {
        
        /**
         * The state and city path segments plus ".gif" are appended to this base, e.g. state "CA"
         * and city "San_Jose" give ".../CA/San_Jose.gif".
         */
        protected static String image = "http://banners.wunderground.com/banner/smalltemptr/US/";
        protected static String ref = "http://www.wunderground.com/US/";
         public Weather() {
        }

        public Weather(String city,String state) {
                super(city,state);
        }

        public Weather(String airportcode) {
                super(airportcode);
        }
       /**
         * Builds the HTML link and banner image showing the weather for the
         * current city and state.
         */
        public StringBuffer createWeather(){
            state = getState();
            city = getCity();
            StringBuffer weatherstring = new StringBuffer();
            weatherstring.append("<a href=\"" + ref + state + '/' + city +
                ".html\">");
            weatherstring.append("<img src=\"" + image + state + '/' + city +
                            ".gif\" align=absmiddle height=28 width=53 border=0></a>");
            // Underscores in the city stand for spaces in the URL path, so the label shows
            // "San_Jose" as "San Jose, CA".
            if (city.indexOf('_') != -1) {
                weatherstring.append(city.replace('_', ' ') + ", " + state);
            }
            else {
                weatherstring.append(city + ", " + state);
            }

        // An empty banner means no weather is available for the location.
        try {

           String httpref = new String(image + state + '/' + city + ".gif");


           URL url = new URL(httpref);
           // These are system properties, so they apply to every later URL connection in the JVM,
           // not only this one.
           System.setProperty("proxySet", "true");
           System.setProperty("proxyHost", "proxy.example");
           System.setProperty("proxyPort", "80");
           url.getContent();
           InputStream istr = url.openStream();
           InputStreamReader istrrdr = new InputStreamReader(istr);
           BufferedReader br = new BufferedReader(istrrdr);
           String s3 = new String();
           // Only the first line is read; the finally block closes the reader and the stream
           // beneath it even if the read fails.
           try {
               s3 = br.readLine();
           } finally {
               br.close();
           }
           // A null line means the stream ended before any data, so the buffer is cleared and the
           // message replaces the link, image and label.
           if (s3 == null){
              weatherstring.delete(0,weatherstring.length());
              weatherstring.append("No weather for " + city.replace('_', ' ') + ", " + state + " available.");
           }
        }
        catch (MalformedURLException ex) {
           System.out.println("MalformedURLException: " + ex);
           ex.printStackTrace();
        }
        catch (IOException e) {
           System.out.println(e);
           e.printStackTrace();
        }
         return weatherstring;
        }

        public void write (PrintWriter out) throws IOException{
            out.println(createWeather());
        }
    public void write(Writer out) throws IOException {
        PrintWriter o = new PrintWriter(out);
        
        write(o);
        
        // Flushing pushes the wrapped output through to out; the wrapper is not closed, so out
        // stays open for the caller.
        o.flush();

    }

    
}
