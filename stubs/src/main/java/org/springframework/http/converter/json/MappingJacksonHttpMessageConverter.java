/*
 * Stands in for org.springframework.http.converter.json.MappingJacksonHttpMessageConverter of
 * Spring 3.x (JSON bodies through Jackson 1, org.codehaus.jackson), which Spring 4.3 (the version
 * the build uses) removed; the code editor's representations carry Jackson 1 annotations. Reads
 * and writes application/json (and *+json) bodies with a Jackson 1 ObjectMapper, in UTF-8.
 */
package org.springframework.http.converter.json;

import java.io.IOException;
import java.nio.charset.Charset;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

public class MappingJacksonHttpMessageConverter extends AbstractHttpMessageConverter<Object> {

	private final ObjectMapper objectMapper = new ObjectMapper();

	public MappingJacksonHttpMessageConverter() {
		super(new MediaType("application", "json", Charset.forName("UTF-8")),
				new MediaType("application", "*+json", Charset.forName("UTF-8")));
	}

	@Override
	protected boolean supports(Class<?> clazz) {
		return objectMapper.canSerialize(clazz) || objectMapper.canDeserialize(objectMapper.constructType(clazz));
	}

	@Override
	protected Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException {
		try {
			return objectMapper.readValue(inputMessage.getBody(), clazz);
		} catch (IOException ex) {
			throw new HttpMessageNotReadableException("Could not read JSON: " + ex.getMessage(), ex);
		}
	}

	@Override
	protected void writeInternal(Object object, HttpOutputMessage outputMessage) throws IOException {
		// This stub always writes UTF-8, whatever charset the response's content type names,
		// unlike Spring's class, which picks the Jackson encoding from that charset; the stub also
		// has no setter for the mapper or a JSON prefix.
		JsonGenerator generator = objectMapper.getJsonFactory().createJsonGenerator(outputMessage.getBody(), JsonEncoding.UTF8);
		try {
			objectMapper.writeValue(generator, object);
		} catch (IOException ex) {
			throw new HttpMessageNotWritableException("Could not write JSON: " + ex.getMessage(), ex);
		}
	}
}
