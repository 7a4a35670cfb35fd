package com.ralnoro.svcs.federation.rest.model;

import edu.umd.cs.findbugs.annotations.NonNull;
import edu.umd.cs.findbugs.annotations.Nullable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.http.HttpMethod;

/**
 * A class that is used as a reference to a url for either requesting further information (a self or relationship request), or for
 * modifying a document (a command request) using PUT/POST/DELETE HTTP requests.
 * 
 * The rel attribute contains a relationship to the element.
 * 
 * The method is GET, PUT, POST, or DELETE.
 * 
 * */
@XmlRootElement(name = "link")
public class Link implements Serializable {

	private static final long serialVersionUID = 963297384550348917L;

	/**
	 * The method defaults to GET. Each constructor and setMethod stores it upper-cased, and null
	 * or empty becomes GET.
	 */
	private String _method = HttpMethod.GET.toString();
	private String _rel;
	private String _href;
	private String _uri;
	private String _type;

	public Link() {
		super();
	}

	public Link(final String method, final @NonNull String rel, final @NonNull String uri) {
		this(method, rel, uri, ApplicationBaseUrl.getUrl() + uri);
		if (uri.length() > 0 && !uri.startsWith("/")) {
			throw new IllegalArgumentException("uri must be \"\" or start with '/'");
		}
	}

	public Link(final String method, final @NonNull String rel, final @NonNull String uri, final @NonNull String href) {
		super();
		// These checks are assertions and run only when assertions are enabled. They require a
		// non-null rel and uri, a uri that is "" or starts with '/', and an href that ends with
		// the uri.
		_method = (method == null || "".equals(method)) ? HttpMethod.GET.toString() : method.toUpperCase();
		assert rel != null;
		_rel = rel;
		assert uri != null;
		assert uri.length() == 0 || uri.startsWith("/");
		_uri = uri;
		assert href == null || href.endsWith(_uri);
		_href = href;
	}

	public Link(final String method, final @NonNull String rel) {
		// A link with no uri points to the application root "/".
		this(method, rel, "/");
	}

	/**
	 * The HTTP method can be either GET, PUT, POST, or DELETE.
	 * 
	 * @return the HTTP method
	 */
	@XmlAttribute
	public @NonNull String getMethod() {
		return _method;
	}

	/**
	 * The relation of resource that this Link points to.
	 * 
	 * @return the relation
	 */
	@XmlAttribute(required = true)
	public @NonNull String getRel() {
		return _rel;
	}

	/**
	 * The URL of the resource: the href that was set, or else the application base URL followed by the uri.
	 * 
	 * @return the href
	 */
	@XmlAttribute(required = true)
	public @NonNull String getHref() {
		// If no href was set, one is built from the current base URL each time this is called.
		return (_href != null) ? _href : ApplicationBaseUrl.getUrl() + getUri();
	}

	/**
	 * The URI of the resource, either empty or starting with a '/'.
	 * 
	 * @return the uri
	 */
	@XmlAttribute
	public @NonNull String getUri() {
		return _uri;
	}

	@XmlAttribute(required = false)
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
	public @Nullable String getType() {
		return _type;
	}

	public void setMethod(final @NonNull String method) {
		_method = (method == null || "".equals(method)) ? HttpMethod.GET.toString() : method.toUpperCase();
	}

	public void setRel(final @NonNull String rel) {
		assert rel != null;
		_rel = rel;
	}

	public void setHref(final @NonNull String href) {
		assert href == null || _uri == null || href.endsWith(_uri);
		_href = href;
	}

	public void setUri(final @NonNull String uri) {
		assert uri != null;
		assert uri.length() == 0 || uri.startsWith("/");
		_uri = uri;
	}

	public void setType(final @Nullable String type) {
		_type = type;
	}

	@Override
	public boolean equals(final Object obj) {
		// Equal links must have the same method, rel, uri, effective href and type. Subclasses are
		// never equal to a Link.
		if ((obj == null) || (obj.getClass() != getClass())) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final Link rhs = (Link) obj;
		return new EqualsBuilder().append(_method, rhs._method).append(_rel, rhs._rel).append(_uri, rhs._uri)
				.append(this.getHref(), rhs.getHref())
				.append(this.getType(), rhs.getType())
				.isEquals();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("method", _method)
				.append("rel", _rel)
				.append("uri", _uri)
				.append("href", getHref())
				.append("type", getType())
				.toString();
	}

	@Override
	public int hashCode() {
		// Type is left out here, which is allowed because equal links also have equal hashes. This
		// throws a NullPointerException if rel or uri is null, as on a Link made with the
		// no-argument constructor.
		return _rel.hashCode() + _method.hashCode() + _uri.hashCode() + getHref().hashCode();
	}

}
