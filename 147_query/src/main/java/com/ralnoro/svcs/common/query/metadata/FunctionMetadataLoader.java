/*
 * Serves function, category and data-type metadata for a query dialect, loading it lazily from an
 * XML resource and caching it on the dialect object. The three public getters look the dialect up
 * through the dialect manager and return the cached list when it is non-null. Otherwise they call
 * loadFunctionMetadataList, which reads the file at the folder location plus the dialect's
 * functions location through the Spring context and JAXB, then stores all three lists on the
 * dialect together. Failures are reported through the status of the response DTO, which each
 * getter checks before returning.
 */
package com.ralnoro.svcs.common.query.metadata;

import com.ralnoro.svcs.common.query.generation.DialectInterface;
import com.ralnoro.svcs.common.query.generation.DialectManagerInterface;
import com.ralnoro.svcs.common.query.model.CategoryMetadataDto;
import com.ralnoro.svcs.common.query.model.DataTypeMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataDto;
import com.ralnoro.svcs.common.query.model.FunctionMetadataListDto;
import com.ralnoro.svcs.common.query.model.MetadataDto;
import com.ralnoro.svcs.common.query.response.MetadataServiceResponseDto;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.util.ResponseUtil;

import java.beans.ConstructorProperties;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.Resource;

/**
 * Utility for loading function metadata of a dialect from resource files.
 */
public class FunctionMetadataLoader {

	private Logger logger = Logger.getLogger(this.getClass());

	private final DialectManagerInterface dialectManager;

	/** the folder location to find the function metadata */
	private String functionsFolderLocation = "";
	
	@Autowired
	private ApplicationContext appContext;

	/**
	 * Constructs an object.
	 * @param dialectManager The dialect manager service.
	 */
	@ConstructorProperties({"dialectManager"})
	public FunctionMetadataLoader(DialectManagerInterface dialectManager) {
		super();
		this.dialectManager = dialectManager;
	}
	
	/**
	 * Field injection happens after construction, so the context is checked only when a resource
	 * is actually loaded; a loader used outside Spring fails here with IllegalStateException
	 * rather than a NullPointerException.
	 */
	private ApplicationContext getAppContext() {
		if (this.appContext == null) {
			throw new IllegalStateException("The ApplicationContext bean was not loaded properly by the Spring application framework.");
		} else {
			return this.appContext;	
		}
	}

	/**
	 * This prefix is joined directly to each dialect's functions location with no separator added,
	 * so any separator must be part of one of the two values.
	 */
	public String getFunctionsFolderLocation() {
		return functionsFolderLocation;
	}

	public void setFunctionsFolderLocation(String functionsFolderLocation) {
		this.functionsFolderLocation = functionsFolderLocation;
	}
	
	private MetadataServiceResponseDto returnOkWithObjects(
			MetadataServiceResponseDto dto, List<? extends MetadataDto> metadataObjectDtos) {
		dto.setMetadataObjects(metadataObjectDtos);
		return ResponseUtil.setOk(dto);
	}

	/**
	 * Returns the dialect's cached functions when present; otherwise it loads the definition file
	 * and returns what the load stored, or the error response if the load failed. An unknown
	 * dialect is not treated as an error and yields OK with an empty list.
	 */
	public MetadataServiceResponseDto getFunctionsMetadata(String dialect) {

		MetadataServiceResponseDto dto = new MetadataServiceResponseDto();

		DialectInterface dialectObject = this.dialectManager
				.getDialect(dialect);

		if (dialectObject == null) {
			// if there is no dialect object, there could be no metadata objects found.  ok
			return returnOkWithObjects(dto, new ArrayList<MetadataDto>());
		}
		
		List<FunctionMetadataDto> functions = dialectObject.getFunctions();
		if (functions != null) {
			return returnOkWithObjects(dto, (List) functions);
		}
		
		loadFunctionMetadataList(dto, dialectObject);

		// A null status means no step recorded an outcome, so it is treated the same as OK.
		if (dto.getResponseStatusCode() != null
				&& !dto.getResponseStatusCode().equals(ResponseCodes.OK)) {
			return dto;
		} else {
			return returnOkWithObjects(dto, (List) dialectObject.getFunctions());
		}
	}

	/**
	 * Follows the same lookup as getFunctionsMetadata but for categories; because one load fills
	 * all three lists, an earlier successful call to any of the three getters for this dialect
	 * usually lets this one hit the cache.
	 */
	public MetadataServiceResponseDto getFunctionCategoriesMetadata(
			String dialect) {

		MetadataServiceResponseDto dto = new MetadataServiceResponseDto();

		DialectInterface dialectObject = this.dialectManager
				.getDialect(dialect);

		if (dialectObject == null) {
			// if there is no dialect object, there could be no metadata objects found.  ok
			return returnOkWithObjects(dto, new ArrayList<MetadataDto>());
		}
		
		List<CategoryMetadataDto> categories = dialectObject
				.getFunctionCategories();
		
		if (categories != null) {
			return returnOkWithObjects(dto, (List) categories);
		}
		
		loadFunctionMetadataList(dto, dialectObject);
		
		if (dto.getResponseStatusCode() != null
				&& !dto.getResponseStatusCode().equals(ResponseCodes.OK)) {
			return dto;
		} else {
			return returnOkWithObjects(dto,
					(List) dialectObject.getFunctionCategories());
		}
	}

	/**
	 * Follows the same lookup and load-on-miss path as the other two getters, returning data
	 * types.
	 */
	public MetadataServiceResponseDto getFunctionDataTypesMetadata(String dialect) {

		MetadataServiceResponseDto dto = new MetadataServiceResponseDto();

		DialectInterface dialectObject = this.dialectManager
				.getDialect(dialect);

		if (dialectObject == null) {
			// if there is no dialect object, there could be no metadata objects found.  ok
			return returnOkWithObjects(dto, new ArrayList<MetadataDto>());
		}
		
		List<DataTypeMetadataDto> dataTypes = dialectObject.getFunctionDataTypes();
				
		if (dataTypes != null) {
			return returnOkWithObjects(dto, (List) dataTypes);
		}
		
		loadFunctionMetadataList(dto, dialectObject);
		
		if (dto.getResponseStatusCode() != null
				&& !dto.getResponseStatusCode().equals(ResponseCodes.OK)) {
			return dto;
		} else {
			return returnOkWithObjects(dto,
					(List) dialectObject.getFunctionDataTypes());
		}
	}
	
	/**
	 * Fills the dialect's functions, categories and data types together from one file and reports
	 * the outcome through the status of dto instead of a return value. A dialect with no functions
	 * location, or a file that yields nothing, gets three empty lists and an OK status, so later
	 * calls do not try again.
	 */
	public void loadFunctionMetadataList(MetadataServiceResponseDto dto,
			DialectInterface dialectObject) {
		
		String functionsLocation = dialectObject.getFunctionsLocation();
		if (functionsLocation == null) {
			dialectObject.setFunctions(new ArrayList<FunctionMetadataDto>());
			dialectObject
					.setFunctionCategories(new ArrayList<CategoryMetadataDto>());
			dialectObject
					.setFunctionDataTypes(new ArrayList<DataTypeMetadataDto>());
			
			// we can set the response to be OK without the definitions given we're not
			// getting the dto for return
			returnOkWithObjects(dto, (List) dialectObject.getFunctions());
			return;
		}

		FunctionMetadataListDto metaList = createFunctionMetadataListDto(dto,functionsLocation);

		// On an error status the dialect's lists are left as they were, so a request that found
		// them null tries the load again next time.
		if (dto.getResponseStatusCode() != null
				&& !dto.getResponseStatusCode().equals(ResponseCodes.OK)) {
			return;
		}

		if (metaList == null) {
			// no function definitions found.  ok
			dialectObject.setFunctions(new ArrayList<FunctionMetadataDto>());
			dialectObject
					.setFunctionCategories(new ArrayList<CategoryMetadataDto>());
			dialectObject
					.setFunctionDataTypes(new ArrayList<DataTypeMetadataDto>());
			
			returnOkWithObjects(dto, (List) dialectObject.getFunctions());
			return;
		}


		// set the dialect object for given dialect with the found values.
		dialectObject.setFunctions(metaList.getFunctions());
		// On success no status is set here; the public getters see a null status and treat it as
		// OK.
		dialectObject.setFunctionCategories(metaList.getCategories());
		dialectObject.setFunctionDataTypes(metaList.getDataTypes());
	}

	/**
	 * Resolves the path through the Spring application context, so resource prefixes such as
	 * classpath: are handled by Spring. Returns null with an error status on dto when the resource
	 * is missing or cannot be read or unmarshalled.
	 */
	private FunctionMetadataListDto createFunctionMetadataListDto(
			MetadataServiceResponseDto dto, String functionsLocation) {

		ApplicationContext appContext = this.getAppContext();
		InputStream inputStream = null;
		FunctionMetadataListDto metaList = null;

		// For example, folder "classpath:functions/" and location "ansi.xml" give
		// "classpath:functions/ansi.xml".
		String path = this.functionsFolderLocation + functionsLocation;
		Resource res = appContext.getResource(path);
		if (res == null) {
			ResourceBundle rb = ResourceBundle.getBundle(
					"com.ralnoro.svcs.common.query.metadata.Resources",
					Locale.getDefault());
			String msg = MessageFormat.format(rb
					.getString("FunctionMetadataLoader.no.resource.file.found.fmt.txt"),
					path);
			logger.error(msg);

			ResponseUtil.setErrorServiceException(dto, msg);
			return metaList;
		}

		try {

			inputStream = res.getInputStream();

			// A new JAXBContext is built on every load; loads happen only while a dialect's lists
			// are still null.
			JAXBContext context = JAXBContext
					.newInstance(FunctionMetadataListDto.class);
			Unmarshaller unmarshaller = context.createUnmarshaller();

			// The inner finally closes the stream even when unmarshalling throws; that exception,
			// like any other, reaches the outer catch, which logs it and records it on dto.
			try {
				metaList = (FunctionMetadataListDto) unmarshaller
						.unmarshal(inputStream);
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}
			}

		} catch (Exception e) {
			logger.error("Could not retrieve function metadata definitions.", e);
			ResponseUtil.setErrorServiceException(dto, e);
			return metaList;
		}
		return metaList;
	}
}
