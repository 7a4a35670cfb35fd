/*
 * Implements the value retriever operations over one of two transports, chosen once at
 * construction. If the registry URL contains the SOAP services marker, the constructor looks up
 * the endpoint in a service registry and sets up a SOAP helper with a digest security policy.
 * Otherwise it fetches a remote bean from an HTTP invoker holder, and each operation simply
 * delegates to that bean. In SOAP mode each operation wraps its parameters in a JAXB element,
 * sends it with its own action URI, unwraps the JAXB reply, and turns a service fault into a
 * ValueRetrieverExceptionHolder.
 */
package com.ralnoro.svcs.formvr.client.proxy;

import com.ralnoro.storage.vr.dto.ColumnValueItem;
import com.ralnoro.storage.vr.dto.MetadataTreeNode;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperException;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperHttpInvokerHolder;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNew;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.formvr.client.ValueRetrieverExceptionHolder;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;
import com.ralnoro.svcs.formvr.client.types.CloseParameters;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsListParameters;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsListResponse;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsTreeParameters;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsTreeResponse;
import com.ralnoro.svcs.formvr.client.types.InitParameters;
import com.ralnoro.svcs.formvr.client.types.ObjectFactory;
import com.ralnoro.svcs.formvr.client.types.ValueRetrieverException;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;

/**
 * Proxy class for calling defined web service methods.
 * 
 */
public class ValueRetrieverServiceInterfaceProxy implements Serializable,
		ValueRetrieverServiceInterface {

	private static final long serialVersionUID = 1L;
	/**
	 * Endpoint found in the service registry under "ValueRetrieverService"; it is set and read
	 * only in SOAP mode.
	 */
	private String url;
	/**
	 * Chooses the transport for every operation: true delegates to bean, false sends SOAP through
	 * helper to url.
	 */
	private boolean useHttpInvokerRemoting;
	/**
	 * Remote implementation used in invoker mode, set either by the string constructor or by
	 * setBean.
	 */
	private ValueRetrieverServiceInterface bean;
	/**
	 * Created only in the SOAP branch of the string constructor, so it stays null in invoker mode
	 * and after the no-argument constructor.
	 */
	private ProxyHelperNew helper;
	/**
	 * Kept alongside the reference that is handed to the helper.
	 */
	private SecurityTokenServiceClient stsClient;

	/**
	 * The transport is chosen by a substring test. A null URL fails the test and takes the invoker
	 * branch, which passes null on to the holder lookup.
	 */
	public ValueRetrieverServiceInterfaceProxy(String serviceRegistryURL) {
		if (serviceRegistryURL != null
				&& serviceRegistryURL.contains("SASWIPSoapServices")) {
			ServiceRegistryClient srClient = new ServiceRegistryClient(
					serviceRegistryURL);
			srClient.obtainServices();
			// The registry is queried only here, so url does not change for the life of this
			// proxy.
			url = srClient.getServiceURL("ValueRetrieverService");
			helper = new ProxyHelperNew();
			helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		} else {
			useHttpInvokerRemoting = true;
			// Looks up the bean named "valueRetrieverService" from the "wip" holder instance.
			bean = (ValueRetrieverServiceInterface) ProxyHelperHttpInvokerHolder
					.getInstance("wip", serviceRegistryURL, null).getBean(
							"valueRetrieverService");
		}
	}

	/**
	 * Leaves bean null, so setBean must be called before any operation. Until then getBean()
	 * returns null and the delegated call throws NullPointerException.
	 */
	public ValueRetrieverServiceInterfaceProxy() {	
		useHttpInvokerRemoting = true;
	}

	public ValueRetrieverServiceInterface getBean() {
		return bean;
	}

	public void setBean(ValueRetrieverServiceInterface retBean) {
		this.bean = retBean;
	}

	public void setStsClient(SecurityTokenServiceClient stsClient) {
		// Dereferences helper, which is non-null only after the SOAP branch of the string
		// constructor.
		helper.setSecurityTokenServiceClient(stsClient);
		this.stsClient = stsClient;
	}

	public Object getValues(GetValuesAsListParameters getValuesAsList)
			throws ValueRetrieverExceptionHolder {
		// In invoker mode the result and any exception pass straight through, without the fault
		// mapping below.
		if (useHttpInvokerRemoting) {
			Object retArg = getBean().getValues(getValuesAsList);
			return retArg;
		}
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3/wsdl/ValueRetrieverServiceInterface/getValues";
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];
		// Uses the same request document as getValuesAsList; only the action URI and the request
		// element name differ.
		JAXBElement<GetValuesAsListParameters> getValuesAsListDoc = new ObjectFactory()
				.createGetValuesAsList(getValuesAsList);
		inParams[0] = getValuesAsListDoc;
		inParamBindings[0] = "jaxbMarshaller";
		try {
			// The last argument lists the two packages for the JAXB context, separated by a colon
			// as JAXB context paths are.
			Object retDoc = helper.call(
					url,
					action,
					"{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3-generated}GetValuesValueRetrieverServiceInterfaceRequest",
					inParams,
					inParamBindings,
					"{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3-generated}GetValuesValueRetrieverServiceInterfaceResponse",
					"jaxbMarshaller", "jaxbMarshaller",
					"com.ralnoro.svcs.formvr.client.types:com.ralnoro.storage.vr.dto");

			// Unlike the other operations, the unwrapped value is returned as-is, with no cast to
			// a response type.
			JAXBElement<?> retObj = (JAXBElement<?>) retDoc;
			Object retDocType = retObj.getValue();
			Object retArg = retDocType;
			return retArg;
		} catch (ProxyHelperException phe) {
			// Only a ValueRetrieverException fault becomes the checked exception. The holder comes
			// from the no-argument constructor, so its message is null and the fault is attached
			// through the setter.
			if (phe.getFault() instanceof ValueRetrieverException) {
				ValueRetrieverException exDoc = (ValueRetrieverException) phe
						.getFault();
				ValueRetrieverException ex = exDoc;
				ValueRetrieverExceptionHolder e = new ValueRetrieverExceptionHolder();
				e.setValueRetrieverException(ex);
				throw e;
			}
			// This RuntimeException is not caught by the next catch clause, because an exception
			// thrown inside one handler escapes its sibling handlers.
			throw new RuntimeException("Unknown Exception thrown: "
					+ phe.getFault());
		} catch (RuntimeException e) {
			// Runtime failures from the call or the casts are rethrown as a new RuntimeException
			// that carries only the original message text, not the cause.
			throw new RuntimeException(e.getMessage());
		}
	}

	public List<ColumnValueItem> getValuesAsList(
			GetValuesAsListParameters getValuesAsList)
			throws ValueRetrieverExceptionHolder {
		if (useHttpInvokerRemoting) {
			List<ColumnValueItem> retArg = getBean().getValuesAsList(
					getValuesAsList);
			return retArg;
		}
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3/wsdl/ValueRetrieverServiceInterface/getValuesAsList";
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];
		JAXBElement<GetValuesAsListParameters> getValuesAsListDoc = new ObjectFactory()
				.createGetValuesAsList(getValuesAsList);
		inParams[0] = getValuesAsListDoc;
		inParamBindings[0] = "jaxbMarshaller";
		try {
			// Passes null in the slot where getValues passes a response element name.
			Object retDoc = helper.call(
					url,
					action,
					"{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3-generated}GetValuesAsListValueRetrieverServiceInterfaceRequest",
					inParams, inParamBindings, null, "jaxbMarshaller",
					"jaxbMarshaller",
					"com.ralnoro.svcs.formvr.client.types:com.ralnoro.storage.vr.dto");

			JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
			// If the reply's value is not a GetValuesAsListResponse, the cast throws
			// ClassCastException, which the RuntimeException handler rewraps.
			GetValuesAsListResponse retType = (GetValuesAsListResponse) retDocType
					.getValue();
			List<ColumnValueItem> retArg = retType.getColumnValueItem();
			return retArg;
		} catch (ProxyHelperException phe) {
			if (phe.getFault() instanceof ValueRetrieverException) {
				ValueRetrieverException exDoc = (ValueRetrieverException) phe
						.getFault();
				ValueRetrieverException ex = exDoc;
				ValueRetrieverExceptionHolder e = new ValueRetrieverExceptionHolder();
				e.setValueRetrieverException(ex);
				throw e;
			}
			throw new RuntimeException("Unknown Exception thrown: "
					+ phe.getFault());
		} catch (RuntimeException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public List<MetadataTreeNode> getValuesAsTree(
			GetValuesAsTreeParameters getValuesAsTree)
			throws ValueRetrieverExceptionHolder {
		if (useHttpInvokerRemoting) {
			List<MetadataTreeNode> retArg = getBean().getValuesAsTree(
					getValuesAsTree);
			return retArg;
		}
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3/wsdl/ValueRetrieverServiceInterface/getValuesAsTree";
		// Uses the shorter helper.call overload, which takes one document and one marshaller
		// binding with no element names.
		JAXBElement<GetValuesAsTreeParameters> argDoc = new ObjectFactory()
				.createGetValuesAsTree(getValuesAsTree);
		try {
			Object retDoc = helper
					.call(url, action, argDoc, "jaxbMarshaller",
							"com.ralnoro.svcs.formvr.client.types:com.ralnoro.storage.vr.dto");
			JAXBElement<?> retDocType = (JAXBElement<?>) retDoc;
			GetValuesAsTreeResponse retType = (GetValuesAsTreeResponse) retDocType
					.getValue();
			List<MetadataTreeNode> retArg = retType.getMetadataTreeNode();
			return retArg;
		} catch (ProxyHelperException phe) {
			if (phe.getFault() instanceof ValueRetrieverException) {
				ValueRetrieverException exDoc = (ValueRetrieverException) phe
						.getFault();
				ValueRetrieverException ex = exDoc;
				ValueRetrieverExceptionHolder e = new ValueRetrieverExceptionHolder();
				e.setValueRetrieverException(ex);
				throw e;
			}
			throw new RuntimeException("Unknown Exception thrown: "
					+ phe.getFault());
		} catch (RuntimeException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public void close() throws ValueRetrieverExceptionHolder {
		if (useHttpInvokerRemoting) {
			// Delegates the release to the remote bean; nothing is released locally.
			getBean().close();
			return;
		}
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3/wsdl/ValueRetrieverServiceInterface/close";
		// Close sends an empty parameter object, and any reply from the helper is discarded.
		CloseParameters arg = new ObjectFactory().createCloseParameters();
		JAXBElement<CloseParameters> argDoc = new ObjectFactory()
				.createClose(arg);
		try {
			helper.call(url, action, argDoc, "jaxbMarshaller",
					"com.ralnoro.svcs.formvr.client.types:com.ralnoro.storage.vr.dto");
			return;
		} catch (ProxyHelperException phe) {
			if (phe.getFault() instanceof ValueRetrieverException) {
				ValueRetrieverException exDoc = (ValueRetrieverException) phe
						.getFault();
				ValueRetrieverException ex = exDoc;
				ValueRetrieverExceptionHolder e = new ValueRetrieverExceptionHolder();
				e.setValueRetrieverException(ex);
				throw e;
			}
			throw new RuntimeException("Unknown Exception thrown: "
					+ phe.getFault());
		} catch (RuntimeException e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public void init() throws ValueRetrieverExceptionHolder {
		if (useHttpInvokerRemoting) {
			getBean().init();
			return;
		}
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetriever-9.3/wsdl/ValueRetrieverServiceInterface/init";
		// Mirrors close: an empty parameter object, with only the action URI telling the two
		// operations apart.
		InitParameters arg = new ObjectFactory().createInitParameters();
		JAXBElement<InitParameters> argDoc = new ObjectFactory().createInit(arg);
		try {
			helper.call(url, action, argDoc, "jaxbMarshaller",
					"com.ralnoro.svcs.formvr.client.types:com.ralnoro.storage.vr.dto");
			return;
		} catch (ProxyHelperException phe) {
			// Fault mapping is the same as in the other operations, so callers handle init
			// failures the same way.
			if (phe.getFault() instanceof ValueRetrieverException) {
				ValueRetrieverException exDoc = (ValueRetrieverException) phe
						.getFault();
				ValueRetrieverException ex = exDoc;
				ValueRetrieverExceptionHolder e = new ValueRetrieverExceptionHolder();
				e.setValueRetrieverException(ex);
				throw e;
			}
			throw new RuntimeException("Unknown Exception thrown: "
					+ phe.getFault());
		} catch (RuntimeException e) {
			throw new RuntimeException(e.getMessage());
		}
	}
}
