package com.ralnoro.ep.sascoder.utilities;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

import com.ralnoro.ep.sascoder.rest.representations.paas.TableContents;
import com.ralnoro.ep.sascoder.rest.representations.paas.TableMetadata;

/**
 * Calls to the session service's REST interface. The URLs given are complete (already
 * decorated with what authenticates them). An error status is returned in the response, not
 * thrown, so callers check the status.
 */
public class PaasUtilities {

	/** Media type of a table's metadata (name, label, sizes, columns). */
	public static final String TABLE_METADATA_TYPE = "application/vnd.sas.tableMetadata+json";
	/** Media type of a table's contents (column names and rows). */
	public static final String TABLE_CONTENTS_TYPE = "application/vnd.sas.tableContents+json";

	private PaasUtilities() {
	}

	/**
	 * Calls the URL with the method, sending the body (if any) with its content type (JSON when
	 * none is given), and returns the response with its body as text.
	 */
	public static ResponseEntity<String> callWebService(String url, HttpMethod method, String body, MediaType contentType) {
		HttpHeaders headers = new HttpHeaders();
		// A content type is sent only with a body, defaulting to JSON.
		if (body != null)
			headers.setContentType(contentType != null ? contentType : MediaType.APPLICATION_JSON);
		return exchange(url, method, headers, body);
	}

	/** The metadata of the table at the URL; IOException when the call does not succeed. */
	public static TableMetadata getTableMetadata(String url) throws IOException {
		return get(url, TABLE_METADATA_TYPE, TableMetadata.class);
	}

	/** The contents of the table at the URL; IOException when the call does not succeed. */
	public static TableContents getTableContents(String url) throws IOException {
		return get(url, TABLE_CONTENTS_TYPE, TableContents.class);
	}

	private static <T> T get(String url, String mediaType, Class<T> type) throws IOException {
		HttpHeaders headers = new HttpHeaders();
		headers.setAccept(Collections.singletonList(MediaType.valueOf(mediaType)));
		ResponseEntity<String> response = exchange(url, HttpMethod.GET, headers, null);
		// Only 200 counts as success; 201, 204 and every other status throw, with the body in the
		// message.
		if (HttpStatus.OK != response.getStatusCode())
			throw new IOException("GET " + url + " returned " + response.getStatusCode() + ": " + response.getBody());
		// A body that does not parse as the type throws a Jackson exception, which is an
		// IOException.
		return new ObjectMapper().readValue(response.getBody(), type);
	}

	private static ResponseEntity<String> exchange(String url, HttpMethod method, HttpHeaders headers, String body) {
		RestTemplate template = new RestTemplate();
		// Reporting no error keeps RestTemplate from throwing on 4xx and 5xx statuses, so the
		// status reaches callers. Connection failures still throw.
		template.setErrorHandler(new DefaultResponseErrorHandler() {
			@Override
			public boolean hasError(ClientHttpResponse response) {
				return false;
			}
		});
		// Passing a URI sends the URL as given, without template expansion or re-encoding of the
		// decorated query.
		return template.exchange(URI.create(url), method, new HttpEntity<String>(body, headers), String.class);
	}
}
