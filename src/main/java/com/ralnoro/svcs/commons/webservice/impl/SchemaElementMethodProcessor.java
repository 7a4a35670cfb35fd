/*
 * Serves as both argument resolver and return value handler for the same annotated endpoint
 * methods. Each argument is resolved by re-reading the request payload into a DOM, splitting its
 * child elements and picking one by parameter position. Results are marshalled into a fresh DOM
 * that is copied to the response. Both paths need the marshaller set first.
 */
package com.ralnoro.svcs.commons.webservice.impl;

import com.ralnoro.svcs.commons.webservice.impl.annotation.RequestSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.ResponseSchemaElement;
import com.ralnoro.svcs.commons.webservice.impl.annotation.StatefulSchemaElement;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.springframework.core.MethodParameter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.context.MessageContext;
import org.springframework.ws.server.endpoint.adapter.method.MethodArgumentResolver;
import org.springframework.ws.server.endpoint.adapter.method.MethodReturnValueHandler;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Calls the endpoint methods marked with {@link RequestSchemaElement}: the request payload is that
 * element, and its child elements are the method's arguments in order. The child named by
 * {@link StatefulSchemaElement} gives the id of the stateful object (the first, String, argument);
 * the others are unmarshalled to the argument's type (a JAXBElement of its type argument, or the
 * class itself). A result is the response payload, inside the element named by
 * {@link ResponseSchemaElement} when the method has one.
 */
public class SchemaElementMethodProcessor implements MethodArgumentResolver, MethodReturnValueHandler {

	private Jaxb2Marshaller marshaller;

	public void setMarshaller(Jaxb2Marshaller marshaller) {
		this.marshaller = marshaller;
	}

	public boolean supportsParameter(MethodParameter parameter) {
		return parameter.getMethodAnnotation(RequestSchemaElement.class) != null;
	}

	public Object resolveArgument(MessageContext messageContext, MethodParameter parameter) throws Exception {
		DOMResult payload = new DOMResult();
		// The payload is transformed again for every parameter, so an n-argument method parses the
		// request n times.
		TransformerFactory.newInstance().newTransformer().transform(messageContext.getRequest().getPayloadSource(), payload);
		StatefulSchemaElement stateful = parameter.getMethodAnnotation(StatefulSchemaElement.class);
		Element statefulChild = null;
		List<Element> children = new ArrayList<Element>();
		for (Node n = ((Document) payload.getNode()).getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				// An element matches when its QName string, "{namespace}localPart" or a bare local
				// name when there is no namespace, equals the annotation value. If several
				// children match, the last is kept.
				if (stateful != null && new QName(n.getNamespaceURI(), n.getLocalName()).toString().equals(stateful.value())) {
					statefulChild = (Element) n;
				} else {
					children.add((Element) n);
				}
			}
		}
		// For example, with a stateful element, parameter 0 gets the id text and parameter 2 takes
		// children.get(1). Without a stateful element, parameter 2 takes children.get(2).
		int index = parameter.getParameterIndex();
		if (stateful != null) {
			if (index == 0) {
				return statefulChild == null ? null : statefulChild.getTextContent();
			}
			index--;
		}
		if (index >= children.size()) {
			return null;
		}
		// For JAXBElement<Foo> the target class is Foo. Unmarshalling with a declared type always
		// yields a JAXBElement, which is returned whole or unwrapped to match the parameter.
		boolean element = JAXBElement.class.equals(parameter.getParameterType());
		Class<?> type = element
				? (Class<?>) ((ParameterizedType) parameter.getGenericParameterType()).getActualTypeArguments()[0]
				: parameter.getParameterType();
		JAXBElement<?> value = marshaller.getJaxbContext().createUnmarshaller().unmarshal(children.get(index), type);
		return element ? value : value.getValue();
	}

	public boolean supportsReturnType(MethodParameter returnType) {
		return returnType.getMethodAnnotation(RequestSchemaElement.class) != null;
	}

	public void handleReturnValue(MessageContext messageContext, MethodParameter returnType, Object returnValue) throws Exception {
		// A null result leaves the response payload unwritten.
		if (returnValue == null) {
			return;
		}
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Node parent = doc;
		ResponseSchemaElement response = returnType.getMethodAnnotation(ResponseSchemaElement.class);
		if (response != null) {
			QName name = QName.valueOf(response.value());
			// The wrapper becomes the document element and the result is marshalled inside it.
			// Without the annotation the result itself becomes the document element.
			parent = doc.appendChild(doc.createElementNS(name.getNamespaceURI(), name.getLocalPart()));
		}
		marshaller.marshal(returnValue, new DOMResult(parent));
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc),
				messageContext.getResponse().getPayloadResult());
	}
}
