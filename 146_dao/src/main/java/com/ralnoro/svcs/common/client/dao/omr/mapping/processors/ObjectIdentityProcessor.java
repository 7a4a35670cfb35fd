package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An attribute Processor for the ObjectIdentity type. This special type mirrors a metadata
 * type, however the interface has been "upgraded" to include the object type id in
 * addition to the metadata id coming from the metadata itself.
 */
@SuppressWarnings({ "serial", "unchecked", "rawtypes" })
public class ObjectIdentityProcessor implements AttributeProcessor {

	public static final String TYPE_STRING = "ObjectIdentityProcessor";
	
	private ObjectTypeService typeService = null;
	public void setObjectTypeService(ObjectTypeService ts) {
		typeService = ts;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor#getBrowseObject(com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping, com.ralnoro.services.information.browse.BrowseMetadata, java.util.Map)
	 */
	public Object getBrowseObject(AttributeMapping mapping,
									BrowseMetadata bmi,
									Map<String, ResultMapEntry> result){
		// Starts empty so a missing or empty candidate list still yields a non-null identity with
		// no id or type set.
		ObjectIdentity value = new ObjectIdentity();
		String pathString = mapping.getMetadataAttribute();
		if (pathString.startsWith("&")) {
			// The object we are seeking is not the "main" object, and the mapping attribute is
			// relative to another object. The format is: "&key/path"
			// Where key is the key in the result map for a previous object and "path" is a '/" delimited path
			// that leads from that object to the containing object of the attribute we are seeking.
			int index = pathString.indexOf('/');
			// A leading "&" with no '/' cannot name both a result key and a path, so the mapping
			// itself is malformed.
			if (index < 0) throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			ResultMapEntry rme = (ResultMapEntry)result.get(key);
			// The referenced entry has not been produced yet, so the attribute resolves to null
			// rather than to an empty identity.
			if (rme == null) return null;
			bmi = (BrowseMetadata)rme.value;
		} 

		// The path is looked up on the browse object and is expected to yield a list of related
		// browse objects.
		List<BrowseMetadata> candidateList = (List<BrowseMetadata>)bmi.get(pathString);
		if (candidateList == null || candidateList.size() == 0) {
			return value;
		}
		// Each pass replaces the value, so when several candidates are present only the last one
		// is returned.
		for (BrowseMetadata nextCandidate : candidateList) {
			value = new ObjectIdentity();
			String publicType = (String)nextCandidate.get("PublicType");  // From the server
			// A blank public type from the server falls back to the smart type, so the type
			// service lookup always gets a name.
			if (publicType == null || publicType.trim().length() == 0) publicType = nextCandidate.getSmartType();
			// Without a type service the object type is never set; an unknown type name maps to 0
			// here, unlike -1 in getResultingObject.
			if (typeService != null) {
				ObjectType objectType = typeService.getTypeByName(publicType);
				if (objectType != null) value.setObjectType(objectType.getId());
				else value.setObjectType(0L);
			}
			// The id is "reposId/nativeType"; setAttribute splits it back at the first '/' to
			// fetch the object.
			value.setId(nextCandidate.getReposId() + "/" + nextCandidate.getNativeType());
		}
		
		return value;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor#getResultingObject(com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping, com.ralnoro.metadata.remote.CMetadata, java.util.Map)
	 */
	public Object getResultingObject(AttributeMapping mapping,
									CMetadata metadata, 
									Map<String, ResultMapEntry> result){
		ObjectIdentity value = new ObjectIdentity();
		
		// get reference to associated metadata... based on path
		String pathString = mapping.getMetadataAttribute();
		// If path starts with "&", then the parent metadata is a prior attribute's metadata.
		// So, let's grab the metadata with the key from the path string. and syntax is: "&key/path"
		if (pathString.startsWith("&")) {
			// The object we are seeking is not the "main" object, and the mapping attribute is
			// relative to another object. The format is: "&key/path"
			// Where key is the key in the result map for a previous object and "path" is a '/" delimited path
			// that leads from that object to the containing object of the attribute we are seeking.
			int index = pathString.indexOf('/');
			if (index < 0) throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			ResultMapEntry rme = (ResultMapEntry)result.get(key);
			if (rme == null) return null;
			metadata = (CMetadata)rme.value;
		} 

		try {
			// The return value is discarded; this call has no effect on the result.
			mapping.getAttributeName();

			Root candidate = null;

			// The association map is tried first; a list yields its first element and an empty
			// list leaves the candidate null so the accessor is tried.
			Map associations = metadata.getAssocs();
			Object found = associations.get(pathString);
			if (found != null) {
				// Found as an association or attribute name
				if (found instanceof List) {
					if (((List) found).size() > 0) candidate = (Root)((List) found).get(0);
				}
				else candidate = (Root)found; // a single instance
			}
			if (candidate == null) {
				// Look for an accessor method on the metadata object that provides access to the collection
				Method method = null;
				try {
					// Falls back to a public no-argument getter named after the path, for example
					// "getOwner" for path "Owner".
					String methodName = "get"+pathString;  
					method = metadata.getClass().getMethod(methodName, null);
					found = method.invoke(metadata, null);
					if (found instanceof List) {
						if (((List) found).size() > 0) candidate = (Root)((List) found).get(0);
					}
					else candidate = (Root)found; // a single instance
				}
				catch (NoSuchMethodException ex1) {
					// Just move on to the next test
					ex1.printStackTrace();
				}
				catch (InvocationTargetException ex1){
					// Just move on to the next test
					ex1.printStackTrace();
				}
				catch (IllegalAccessException ex1){
					// Just move on to the next test
					ex1.printStackTrace();
				}
			}

			// Neither the association map nor a getter produced an object, so there is no identity
			// to report.
			if (candidate == null)  return null;

			String publicType = null;
			if (candidate instanceof PrimaryType)  publicType = ((PrimaryType)candidate).getPublicType();
			if ((publicType == null || publicType.length() == 0)){
				// Assumes the result map always holds an "authserver" entry; without it the next
				// line throws a NullPointerException.
				ResultMapEntry serverEntry = (ResultMapEntry)result.get("authserver");
				ServerInterface server = (ServerInterface)serverEntry.value;
				if (server != null){
					try {
						// Any failure from the server leaves the public type unset, which then
						// maps to object type -1.
						MetadataInterface mi = server.factoryProcess(candidate);
						publicType = mi.getType();
					} catch (Exception ex1) {
					} 
				}
			}
			if (publicType != null && publicType.length() > 0){
				// Unlike getBrowseObject, typeService is not null-checked here, so it must be
				// injected before this path is used.
				ObjectType objectType = typeService.getTypeByName(publicType);
				if (objectType != null) value.setObjectType(objectType.getId());
				else  value.setObjectType(-1L);
			}
			else  value.setObjectType(-1L);

			// Same "id/type" layout as getBrowseObject, built from the fully qualified id and the
			// metadata type.
			value.setId(candidate.getFQID() + "/" + candidate.getCMetadataType());
			
		} catch (RemoteException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}

		return value;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor#prepareCall(java.lang.Class[], java.lang.Object[], java.lang.String, java.lang.Object)
	 */
	public boolean prepareCall(Class[] args, Object[] parms, String argType, Object value) {
		
		// Binds the setter argument type to ObjectIdentity, so the target setter must take exactly
		// that class.
		ObjectIdentity realValue = (ObjectIdentity)value;
		args[0] = ObjectIdentity.class;
		parms[0] = realValue;
		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.svcs.common.client.dao.omr.mapping.processors.AttributeProcessor#setAttribute(java.lang.Object, com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping, com.ralnoro.metadata.remote.CMetadata, java.util.Map)
	 */
	public void setAttribute(Object object, 
							AttributeMapping map,
							CMetadata metadata, 
							Map<String, ResultMapEntry> updateMap){
		
		ObjectIdentity value = (ObjectIdentity)object;
				
		// The value is the target (attribute) value only; it has to be bound onto the
		// parent metadata object, which may come from the update map.
		// If the attribute has been set to null, the existing association to the
		// metadata object is cleared.
		String pathString = map.getMetadataAttribute();
		if (pathString.startsWith("&")) {
			// The object we are seeking is not the "main" object, and the mapping attribute is
			// relative to another object. The format is: "&key/path"
			// Where key is the key in the result map for a previous object and "path" is a '/" delimited path
			// that leads from that object to the containing object of the attribute we are seeking.
			int index = pathString.indexOf('/');
			if (index < 0) throw new RuntimeException("property metadata attribute should be property name or &key/propertyname");
			String key = pathString.substring(1, index);
			pathString = pathString.substring(index+1);
			ResultMapEntry rme = (ResultMapEntry)updateMap.get(key);
			if (rme == null) return;
			metadata = (CMetadata)rme.value;
		} 

		Root cm = null; 
		if (value != null) {
			// Look up the referenced metadata object from its "id/type" identity.
			try {
				MdObjectStore store = (MdObjectStore)metadata.getObjectStore();
				MdFactory factory = store.getFactory();
				String id = value.getId();
				// Splits at the first '/'; for "A5X/Tree" the id is "A5X" and the type is "Tree".
				// With no '/' the index is -1, giving the whole string as type and failing on the
				// id substring.
				int index = id.indexOf('/');
				String type = id.substring(index+1);
				id = id.substring(0, index);
				int flags = 2056; 
				// Empty lists and an empty template mean only the object itself is requested, with
				// the given flags.
				cm = (Root) factory.getOMIUtil().getMetadataAllDepths(store, type, id, Collections.EMPTY_LIST, Collections.EMPTY_LIST, "", flags);
			} catch (MdException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			} catch (RemoteException ex) {
				throw new RuntimeException(ex.getMessage(), ex);
			}
		}
			
		try {
			String methodName = "set"+pathString;  // We can get away with this because all of the accessor method names
			// will have the same name... with the prefix of either 'set' or 'get'.
			Method method = null;
			Object[] parms = null;
			if (cm == null){
				// With a null value there is no class to match on, so the first public method with
				// the setter name is taken regardless of its parameter types.
				method = getMethod(methodName, metadata.getClass());
				if (method == null) throw new NoSuchMethodException(methodName);
				// Passing null through the setter clears the existing association.
				parms = new Object[]{cm};			
			} else {
				Class[] args = new Class[]{cm.getClass()};
				// Exact-class lookup; a setter declared on a supertype of cm's class will not
				// match and drops into the list fallback.
				method = metadata.getClass().getMethod(methodName, args);
				parms = new Object[]{cm};
			}
			
			method.invoke(metadata, parms);
		}
		catch (NoSuchMethodException ex1) {
			try{
				// With no matching setter, the association is treated as a live list: emptied,
				// then given the single new object when one was fetched.
				String methodName = "get"+pathString;  
				Method method = metadata.getClass().getMethod(methodName, null);
				object = method.invoke(metadata, null);
				if (object instanceof List) {
					List mylist = (List) object;
					mylist.clear();
					if (cm != null) mylist.add(cm);
				}
			}
			catch (NoSuchMethodException ex2){
				ex2.printStackTrace();
			}
			catch (InvocationTargetException ex2){
				ex2.printStackTrace();
			}
			catch (IllegalAccessException ex2){
				ex2.printStackTrace();
			}
		}
		catch (InvocationTargetException ex3) {
			ex3.printStackTrace();
		}
		catch (IllegalAccessException ex2){
			ex2.printStackTrace();
		}
	}

	private Method getMethod(String methodName, Class metadataclazz) {
		Method result = null;
		Method[] methods = metadataclazz.getMethods();
		for (int i=0; i<methods.length; i++){
			if (methods[i].getName().equals(methodName)){
				result = methods[i];
				break;
			}
		}
		
		// Returns null when nothing matches; the caller then falls back to the list getter.
		return result;
	}
}
