/*
 * Adapts the plain TextStreamServiceInterface to the Flex-style interface, where every operation
 * takes a stream id as its first argument. Each of the eight operations runs the same steps in
 * order. It records the id in StatefulServiceIdHolder. It looks that id up through SessionUtils,
 * and if a URI string is stored there, it parses it and passes it to StickyRandomPolicy as the
 * selection target. It then calls the matching method on the injected service and clears the
 * holder. setService must run before any operation is called.
 */
package com.ralnoro.svcs.streaming.endpoint;

import com.ralnoro.svcs.cluster.balance.StickyRandomPolicy;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.SessionUtils;
import com.ralnoro.svcs.remoting.httpinvoker.stateful.StatefulServiceIdHolder;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterfaceFlex;
import com.ralnoro.svcs.streaming.client.UnsupportedOperationExceptionHolder;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.streaming.client.types.WriteLinesResponse;

import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;

public class TextStreamServiceInterfaceFlexEndpoint implements TextStreamServiceInterfaceFlex {

    /**
     * Delegate that does the actual stream work. It stays null until setService is called, so any
     * operation called before that throws a NullPointerException at the delegate call.
     */
    private TextStreamServiceInterface service;

    public void setService(TextStreamServiceInterface service) {
        this.service = service;
    }

    /**
     * Sets the id and optional selection target, reads characters through the delegate, then
     * clears the id before returning the delegate's response.
     */
    public ReadCharactersResponse readCharacters(String streamBaseInterfaceId, ReadCharacters readCharacters)
            throws GeneralServiceExceptionHolder {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        // The session value is keyed by the stream id and cast to String. When it is null, no
        // selection target is set for this call.
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                // A stored string that is not a valid URI, for example one containing a space, is
                // rethrown as an unchecked RuntimeException that carries the string, not as one of
                // the declared holder exceptions.
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        // The delegate call comes after the id and target are set, so they are already in place
        // when it runs.
        ReadCharactersResponse result = service.readCharacters(readCharacters);
        // The id is cleared only after the delegate returns normally.
        StatefulServiceIdHolder.clear();
        return result;
    }

    /**
     * Uses the same id and target steps as readCharacters, then delegates readLines and returns
     * its response.
     */
    public ReadLinesResponse readLines(String streamBaseInterfaceId, ReadLines readLines)
            throws GeneralServiceExceptionHolder {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        ReadLinesResponse result = service.readLines(readLines);
        StatefulServiceIdHolder.clear();
        return result;
    }

    /**
     * Uses the same id and target steps, then delegates writeLines. An
     * UnsupportedOperationExceptionHolder from a read-only delegate passes through unchanged.
     */
    public WriteLinesResponse writeLines(String streamBaseInterfaceId, WriteLines writeLines)
            throws GeneralServiceExceptionHolder, UnsupportedOperationExceptionHolder {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        WriteLinesResponse result = service.writeLines(writeLines);
        StatefulServiceIdHolder.clear();
        return result;
    }

    /**
     * Uses the same id and target steps, then forwards the text to the delegate; there is no
     * result to return.
     */
    public void writeCharacters(String streamBaseInterfaceId, String writeCharacters)
            throws GeneralServiceExceptionHolder, UnsupportedOperationExceptionHolder {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        service.writeCharacters(writeCharacters);
        StatefulServiceIdHolder.clear();
    }

    /**
     * Uses the same id and target steps, then returns the delegate's current separator.
     */
    public String getSeparator(String streamBaseInterfaceId) {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        String result = service.getSeparator();
        StatefulServiceIdHolder.clear();
        return result;
    }

    /**
     * Uses the same id and target steps, then passes the new separator to the delegate.
     */
    public void setSeparator(String streamBaseInterfaceId, String separator) {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        service.setSeparator(separator);
        StatefulServiceIdHolder.clear();
    }

    /**
     * Uses the same id and target steps, then returns the key that the delegate's store produces
     * for the given timeout.
     */
    public String store(String streamBaseInterfaceId, BigInteger timeoutMillis) {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        String result = service.store(timeoutMillis);
        StatefulServiceIdHolder.clear();
        return result;
    }

    /**
     * Uses the same id and target steps, then asks the delegate to destroy its stream.
     */
    public void destroy(String streamBaseInterfaceId) throws GeneralServiceExceptionHolder {
        StatefulServiceIdHolder.setId(streamBaseInterfaceId);
        String uriStr = (String) SessionUtils.getObjectFromSession(streamBaseInterfaceId);
        if (uriStr != null) {
            try {
                URI uri = new URI(uriStr);
                StickyRandomPolicy.setSelectionTarget(uri);
            } catch (URISyntaxException e) {
                throw new RuntimeException("Syntax error in URI: " + uriStr, e);
            }
        }
        service.destroy();
        StatefulServiceIdHolder.clear();
    }

}
