/*
 * Translates values between two type families: the plain arrays, holder objects and enums of the
 * iom packages on one side, and the list-backed table, array and enum types of the workspace
 * client on the other. The initialize methods and the convertTo...Type methods copy holder arrays
 * into client tables and lists. The convertTable...ToArray, convertToArray and get... methods go
 * the other way, toward primitive arrays and iom enums, and the package-private convert... methods
 * map iom enums back to client enums. Nothing is kept between calls, so every method can be called
 * alone and in any order. Each enum mapping is an identity if-chain that throws
 * IllegalArgumentException for any constant it does not list, null included.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.BaseType;
import com.ralnoro.iom.SAS.IFormatServicePackage.DTType;
import com.ralnoro.iom.SAS.IFormatServicePackage.FormattingMethod;
import com.ralnoro.iom.SAS.IFormatServicePackage.IFType;
import com.ralnoro.iom.SAS.IFormatServicePackage.ImplType;
import com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOp;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBaseTypesType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfFormattingMethodsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfIFTypesType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfImplTypesType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfIntsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfLongsType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.BaseTypeEnum;
import com.ralnoro.svcs.workspace.client.types.FormattedValuesType;
import com.ralnoro.svcs.workspace.client.types.FormattingMethodEnum;
import com.ralnoro.svcs.workspace.client.types.IFTypeEnum;
import com.ralnoro.svcs.workspace.client.types.ImplTypeEnum;
import com.ralnoro.svcs.workspace.client.types.InformatCharacterValuesResponse;
import com.ralnoro.svcs.workspace.client.types.InformatDateTimeValuesResponse;
import com.ralnoro.svcs.workspace.client.types.InformatNumericValuesResponse;
import com.ralnoro.svcs.workspace.client.types.MissingTypeEnum;
import com.ralnoro.svcs.workspace.client.types.NameMatchOpEnum;
import com.ralnoro.svcs.workspace.client.types.RowOfMissingsType;
import com.ralnoro.svcs.workspace.client.types.RowOfNumericsType;
import com.ralnoro.svcs.workspace.client.types.RowOfSASDatesType;
import com.ralnoro.svcs.workspace.client.types.RowOfStringsType;
import com.ralnoro.svcs.workspace.client.types.SASDateTimeType;
import com.ralnoro.svcs.workspace.client.types.TableOfMissingsType;
import com.ralnoro.svcs.workspace.client.types.TableOfNumericsType;
import com.ralnoro.svcs.workspace.client.types.TableOfSASDatesType;
import com.ralnoro.svcs.workspace.client.types.TableOfStringsType;

import java.util.List;

/**
 * Has only static members and no fields, so concurrent callers share no state through it.
 */
public final class SchemaTypeConverter {

	private SchemaTypeConverter() {
	}
	
	/**
	<p>This method initializes the provided {@link FormattedValuesType} object with the data
	found in other method parameters.</p>
	
	@param formattedValuesType the FormattedValuesType instance that will aggregate other parameters.
	@param formattedValues the holder of the 2D array of {@link String} objects that are
	the formatted values.
	@param exceptionRowIndices a {@link LongSeqHolder} object for the row indices
	of the exceptions.
	@param exceptionColumnIndices a {@link LongSeqHolder} object for the column indices
	of the exceptions.
	@param exceptionIsError a {@link BooleanSeqHolder} object telling which
	exceptions are errors.
	@param exceptionMessages a {@link StringSeqHolder} object with exception messages.
	 */
	public static void initializeFormattedValuesType(FormattedValuesType formattedValuesType,
			VariableArray2dOfStringHolder formattedValues,
			LongSeqHolder exceptionRowIndices, LongSeqHolder exceptionColumnIndices,
			BooleanSeqHolder exceptionIsError, StringSeqHolder exceptionMessages) {
		
		// Each setter receives new client objects whose lists are filled from the holder arrays.
		// If a holder's value is null, the for-each inside the converter throws
		// NullPointerException; fields set before that point stay set and the later ones stay
		// unset.
		formattedValuesType.setFormattedValues(SchemaTypeConverter.convertToTableOfStringsType(formattedValues.value));
		// The four exception arrays are copied independently and never checked against each other.
		// Index k of the row indices, column indices, error flags and messages describes one
		// exception only if the caller filled them in step.
		formattedValuesType.setExceptionIsError(SchemaTypeConverter.convertToArrayOfBooleansType(exceptionIsError.value));
		formattedValuesType.setExceptionColumnIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionColumnIndices.value));
		formattedValuesType.setExceptionRowIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionRowIndices.value));
		formattedValuesType.setExceptionMessages(SchemaTypeConverter.convertToArrayOfStringsType(exceptionMessages.value));
	}

	/**
	<p>This method initializes the provided {@link InformatNumericValuesResponse} object with the data
	found in other method parameters.</p>
	
	@param informatValuesResponse the InformatNumericValuesResponse instance that will aggregate other parameters.
	@param formattedValues the holder of the 2D array of numeric values.
	@param exceptionRowIndices a {@link LongSeqHolder} object for the row indices
	of the exceptions.
	@param exceptionColumnIndices a {@link LongSeqHolder} object for the column indices
	of the exceptions.
	@param exceptionIsError a {@link BooleanSeqHolder} object telling which
	exceptions are errors.
	@param exceptionMessages a {@link StringSeqHolder} object with exception messages.
	 */
	public static void initializeInformatNumericValuesResponse(InformatNumericValuesResponse informatValuesResponse,
			VariableArray2dOfDoubleHolder formattedValues,
			LongSeqHolder exceptionRowIndices, LongSeqHolder exceptionColumnIndices,
			BooleanSeqHolder exceptionIsError, StringSeqHolder exceptionMessages) {
		
		// Follows the same steps as initializeFormattedValuesType, except that the values table is
		// built from doubles, each boxed into its row's cell list.
		informatValuesResponse.setValues(SchemaTypeConverter.convertToTableOfNumericsType(formattedValues.value));
		informatValuesResponse.setExceptionIsError(SchemaTypeConverter.convertToArrayOfBooleansType(exceptionIsError.value));
		informatValuesResponse.setExceptionColumnIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionColumnIndices.value));
		informatValuesResponse.setExceptionRowIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionRowIndices.value));
		informatValuesResponse.setExceptionMessages(SchemaTypeConverter.convertToArrayOfStringsType(exceptionMessages.value));
	}
	
	/**
	<p>This method initializes the provided {@link InformatDateTimeValuesResponse} object with the data
	found in other method parameters.</p>
	
	@param type the InformatDateTimeValuesResponse instance that will aggregate other parameters.
	@param formattedValues the holder of the 2D array of SAS date, time or date time values.
	@param missingValue the 2D array of bytes that represent the
	missing value reasons for the SAS dates, times or date time values.
	@param exceptionRowIndices a {@link LongSeqHolder} object for the row indices
	of the exceptions.
	@param exceptionColumnIndices a {@link LongSeqHolder} object for the column indices
	of the exceptions.
	@param exceptionIsError a {@link BooleanSeqHolder} object telling which
	exceptions are errors.
	@param exceptionMessages a {@link StringSeqHolder} object with exception messages.
	 */
	public static void initializeInformatDateTimeValues(InformatDateTimeValuesResponse type,
			VariableArray2dOfDateTimeHolder formattedValues, VariableArray2dOfOctetHolder missingValue,
			LongSeqHolder exceptionRowIndices, LongSeqHolder exceptionColumnIndices,
			BooleanSeqHolder exceptionIsError, StringSeqHolder exceptionMessages) {
		
		// The two 2D arrays must match in shape, since the value at [i][j] is paired with
		// missingValue.value[i][j]. A missing array with fewer or shorter rows throws
		// ArrayIndexOutOfBoundsException before any field of the response is set.
		type.setValues(SchemaTypeConverter.convertToTableOfSASDatesType(formattedValues.value, missingValue.value));
		type.setExceptionIsError(SchemaTypeConverter.convertToArrayOfBooleansType(exceptionIsError.value));
		type.setExceptionColumnIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionColumnIndices.value));
		type.setExceptionRowIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionRowIndices.value));
		type.setExceptionMessages(SchemaTypeConverter.convertToArrayOfStringsType(exceptionMessages.value));
	}
	
	/**
	<p>This method initializes the provided {@link InformatCharacterValuesResponse} object with the data
	found in other method parameters.</p>
	
	@param informatCharacterValuesResponse the InformatCharacterValuesResponse instance that will aggregate other parameters.
	@param formattedValues the holder of the 2D array of {@link String} values.
	@param exceptionRowIndices a {@link LongSeqHolder} object for the row indices
	of the exceptions.
	@param exceptionColumnIndices a {@link LongSeqHolder} object for the column indices
	of the exceptions.
	@param exceptionIsError a {@link BooleanSeqHolder} object telling which
	exceptions are errors.
	@param exceptionMessages a {@link StringSeqHolder} object with exception messages.
	 */
	public static void initializeInformattedValuesType(InformatCharacterValuesResponse informatCharacterValuesResponse,
			VariableArray2dOfStringHolder formattedValues,
			LongSeqHolder exceptionRowIndices, LongSeqHolder exceptionColumnIndices,
			BooleanSeqHolder exceptionIsError, StringSeqHolder exceptionMessages) {
		
		// Uses the same string-table conversion as the formatted-values path; only the target
		// setter differs.
		informatCharacterValuesResponse.setValues(SchemaTypeConverter.convertToTableOfStringsType(formattedValues.value));
		informatCharacterValuesResponse.setExceptionIsError(SchemaTypeConverter.convertToArrayOfBooleansType(exceptionIsError.value));
		informatCharacterValuesResponse.setExceptionColumnIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionColumnIndices.value));
		informatCharacterValuesResponse.setExceptionRowIndices(SchemaTypeConverter.convertToArrayOfLongsType(exceptionRowIndices.value));
		informatCharacterValuesResponse.setExceptionMessages(SchemaTypeConverter.convertToArrayOfStringsType(exceptionMessages.value));
	}

	/**
	 * Walks the value array row by row, building one RowOfSASDatesType per row and one Cells
	 * object per value, so jagged rows keep their own lengths. The missing array is read at the
	 * same indices, and any extra entries in it are ignored. Example: values {{10, 20}, {30}} with
	 * missing {{a, b}, {c}} give two rows, the first with cells (10,a) and (20,b) and the second
	 * with (30,c). An empty outer array yields a table with no rows.
	 */
	public static TableOfSASDatesType convertToTableOfSASDatesType(long[][] formattedValues, byte[][] missingValues) {
		TableOfSASDatesType tableOfSASDatesType = new TableOfSASDatesType();
		List<RowOfSASDatesType> rows = tableOfSASDatesType.getRows();
		RowOfSASDatesType row = null;
		List<RowOfSASDatesType.Cells> rowOfCells = null;
		// i counts rows and j counts cells in the current row. Both index the missing array,
		// because the for-each loops over formattedValues carry no index of their own.
		int i = 0;
		int j = 0;
		RowOfSASDatesType.Cells cells = null;
		for (long[] values : formattedValues) {
			row = new RowOfSASDatesType();
			rowOfCells = row.getCells();
			for (long value : values) {
				cells = new RowOfSASDatesType.Cells();
				cells.setValue(value);
				cells.setMissing(missingValues[i][j++]);
				rowOfCells.add(cells);
			}
			rows.add(row);
			i++;
			// Resetting j makes each new row read the missing array from column 0; without it, the
			// second row would continue from the first row's length.
			j = 0;
		}
		return tableOfSASDatesType;
	}

	/**
	 * Copies each double into its row's Double list, keeping jagged rows as they are; an empty
	 * array gives a table with no rows.
	 */
	public static TableOfNumericsType convertToTableOfNumericsType(double[][] values) {
		TableOfNumericsType tableOfNumericsType = new TableOfNumericsType();
		List<RowOfNumericsType> rows = tableOfNumericsType.getRows();
		RowOfNumericsType row = null;
		List<Double> rowOfCells = null;
		for (double[] i : values) {
			row = new RowOfNumericsType();
			rowOfCells = row.getCells();
			for (double j : i) {
				rowOfCells.add(j);
			}
			rows.add(row);
		}
		return tableOfNumericsType;
	}

	/**
	 * Copies string references row by row into new RowOfStringsType objects; null cells are added
	 * as null, and each row keeps its own length.
	 */
	public static TableOfStringsType convertToTableOfStringsType(String[][] array2DOfStrings) {
		TableOfStringsType tableOfStringsType = new TableOfStringsType();
		List<RowOfStringsType> rows = tableOfStringsType.getRows();
		RowOfStringsType row = null;
		List<String> rowOfCells = null;
		for (String[] i : array2DOfStrings) {
			row = new RowOfStringsType();
			rowOfCells = row.getCells();
			for (String j : i) {			
				rowOfCells.add(j);
			}
			rows.add(row);
		}
		return tableOfStringsType;
	}

	/**
	 * Adds each string in order, nulls included; an empty array gives an empty item list, and a
	 * null array throws NullPointerException.
	 */
	public static ArrayOfStringsType convertToArrayOfStringsType(String[] strings) {
		ArrayOfStringsType aost = new ArrayOfStringsType();
		List<String> list = aost.getItem();
		for (String string : strings) {
			list.add(string);
		}
		return aost;
	}
	
	/**
	 * Boxes each boolean into the item list in the same order; an empty array gives an empty list.
	 */
	public static ArrayOfBooleansType convertToArrayOfBooleansType(boolean[] booleans) {
		ArrayOfBooleansType arrayOfBooleansType = new ArrayOfBooleansType();
		List<Boolean> listOfBooleans = arrayOfBooleansType.getItem();
		for (boolean booleanValue : booleans) {
			listOfBooleans.add(booleanValue);
		}
		return arrayOfBooleansType;
	}
	
	/**
	 * Takes an int[] and produces Long items: each int is widened, which keeps its value and sign,
	 * so -3 becomes -3L.
	 */
	public static ArrayOfLongsType convertToArrayOfLongsType(int[] longs) {
		ArrayOfLongsType arrayOfLongsType = new ArrayOfLongsType();
		List<Long> listOfLongs = arrayOfLongsType.getItem();
		for (int i : longs) {
			long longValue = (long) i;
			listOfLongs.add(longValue);
		}
		return arrayOfLongsType;
	}

	/**
	 * Builds a rectangular array whose column count comes from the first row, then writes each
	 * cell's value as a decimal string via Long.toString; the cell's missing byte is not read. The
	 * table needs at least one row, since get(0) throws IndexOutOfBoundsException on an empty
	 * list. No row may have more cells than the first, or the write throws
	 * ArrayIndexOutOfBoundsException, and a shorter row leaves nulls at its end. Example: rows (5,
	 * 7) and (9) give {{"5","7"},{"9",null}}.
	 */
	public static String[][] convertTableOfSASDatesToArray(TableOfSASDatesType tableOfSASDatesType) {
		List<RowOfSASDatesType> rowList = tableOfSASDatesType.getRows();
		String[][] values = new String[rowList.size()][rowList.get(0).getCells().size()];
		int iRow = 0;
		int iCol = 0;
		for (RowOfSASDatesType row : rowList) {
			for (RowOfSASDatesType.Cells cell : row.getCells()) {
				values[iRow][iCol++] = Long.toString(cell.getValue());
			}
			iRow++;
			// iCol goes back to 0 so the next row fills from its first column.
			iCol = 0;
		}
		return values;
	}

	/**
	 * Follows the same shape rules as convertTableOfSASDatesToArray: there must be at least one
	 * row, the first row sets the width, longer later rows throw, and shorter ones leave 0.0 at
	 * their end. Each Double is unboxed, so a null cell throws NullPointerException.
	 */
	public static double[][] convertTableOfNumericsToArray(TableOfNumericsType tableOfNumericsType) {
		List<RowOfNumericsType> rowOfNumerics = tableOfNumericsType.getRows();
		double[][] values = new double[rowOfNumerics.size()][rowOfNumerics.get(0).getCells().size()];
		int iRow = 0;
		int iCol = 0;
		for (RowOfNumericsType row : rowOfNumerics) {
			for (Double value : row.getCells()) {
				values[iRow][iCol++] = value;
			}
			iRow++;
			iCol = 0;
		}
		return values;
	}

	/**
	 * Follows the same shape rules for strings; slots past the end of a shorter row stay null.
	 */
	public static String[][] convertTableOfStringsToArray(TableOfStringsType tableOfStringsType) {
		List<RowOfStringsType> rowOfStrings = tableOfStringsType.getRows();
		String[][] values = new String[rowOfStrings.size()][rowOfStrings.get(0).getCells().size()];
		int iRow = 0;
		int iCol = 0;
		for (RowOfStringsType row : rowOfStrings) {
			for (String cell : row.getCells()) {
				values[iRow][iCol++] = cell;
			}
			iRow++;
			iCol = 0;
		}
		return values;
	}
	
	/**
	 * Unboxes each Integer, in order, into an array of the list's size; a null element throws
	 * NullPointerException at intValue.
	 */
	public static int[] convertToArray(List<Integer> integers) {
		int[] ints = new int[integers.size()];
		int i = 0;
		for (Integer integer : integers) {
			ints[i++] = integer.intValue();
		}
		return ints;
	}
	
	/**
	 * A null wrapper counts as no values and gives an empty array instead of an exception; a
	 * non-null one is passed to the List overload.
	 */
	public static int[] convertToArray(ArrayOfIntsType integers) {
		if (integers == null) {
			return new int[0];
		} else {
			return convertToArray(integers.getItem());
		}
	}
	
	/**
	 * Maps each element with getDTType in list order. The first unmapped or null element ends the
	 * call with IllegalArgumentException, so no partial array is returned.
	 */
	public static DTType[] convertToDTTypeArray(List<SASDateTimeType> sasDateTimeTypeList) {
		DTType[] dtTypes = new DTType[sasDateTimeTypeList.size()];
		int i = 0;
		for (SASDateTimeType sasDateTimeType : sasDateTimeTypeList) {
			dtTypes[i++] = getDTType(sasDateTimeType);
		}
		return dtTypes;
	}
	
	/**
	 * Because the checks compare identity, a null argument matches no branch and reaches the
	 * throw, so null gives IllegalArgumentException rather than NullPointerException.
	 */
	public static DTType getDTType(SASDateTimeType enumType) {
		DTType dtType = null;
		if (SASDateTimeType.DT_TYPE_DATE == enumType) {
			dtType = DTType.DTTypeDate;
		} else if (SASDateTimeType.DT_TYPE_DATE_TIME == enumType) {
			dtType = DTType.DTTypeDateTime;
		} else if (SASDateTimeType.DT_TYPE_TIME == enumType) {
			dtType = DTType.DTTypeTime;
		} else {
			throw new IllegalArgumentException("The DTType must be one of DTTypeDate, DTTypeDateTime or DTTypeTime.");
		}
		return dtType;
	}
	
	/**
	 * Converts each element in order with getIFType; an empty list gives an empty array, and any
	 * unmapped or null element throws IllegalArgumentException.
	 */
	public static IFType[] getIFTypes(List<IFTypeEnum> formatTypeEnums) {
		IFType[] ifTypes = new IFType[formatTypeEnums.size() > 0 ? formatTypeEnums.size() : 0];
		int i = 0;
		for (IFTypeEnum formatTypeEnum : formatTypeEnums) {
			ifTypes[i++] = getIFType(formatTypeEnum);
		}
		return ifTypes;
	}
	
	/**
	 * Maps only the two format kinds, the same mapping as convertIFTypeEnum. For a null argument
	 * the message reads 'null' and lists the two accepted values through IFTypeEnum.value().
	 */
	public static IFType getIFType(IFTypeEnum enumType) {
		IFType ifType = null;
		if (IFTypeEnum.IF_TYPE_FORMAT == enumType) {
			ifType = IFType.IFTypeFormat;
		} else if (IFTypeEnum.IF_TYPE_INFORMAT == enumType) {
			ifType = IFType.IFTypeInformat;
		} else {
			throw new IllegalArgumentException("Format type '" + enumType + "' is not supported. Specify "
					+ IFTypeEnum.IF_TYPE_FORMAT.value() + " or " + IFTypeEnum.IF_TYPE_INFORMAT.value());
		}
		return ifType;
	}
	
	/**
	 * Follows the same pattern as getIFTypes, mapping each element with getBaseType.
	 */
	public static BaseType[] getBaseTypes(List<BaseTypeEnum> baseTypeEnums) {
		BaseType[] baseTypes = new BaseType[baseTypeEnums.size() > 0 ? baseTypeEnums.size() : 0];
		int i = 0;
		for (BaseTypeEnum baseTypeEnum : baseTypeEnums) {
			baseTypes[i++] = getBaseType(baseTypeEnum);
		}
		return baseTypes;
	}
	
	/**
	 * Maps the two client base types to their iom counterparts; anything else, null included,
	 * throws IllegalArgumentException.
	 */
	public static BaseType getBaseType(BaseTypeEnum enumType) {
		BaseType baseType = null;
		if (BaseTypeEnum.BASE_TYPE_CHARACTER == enumType) {
			baseType = BaseType.BaseTypeCharacter;
		} else if (BaseTypeEnum.BASE_TYPE_NUMERIC == enumType) {
			baseType = BaseType.BaseTypeNumeric;
		} else {
			throw new IllegalArgumentException("Base type '" + enumType + "' is not supported.");
		}
		return baseType;
	}
	
	/**
	 * Follows the same pattern, mapping each element with getFormattingMethod.
	 */
	public static FormattingMethod[] getFormattingMethods(List<FormattingMethodEnum> formattingMethodEnums) {
		FormattingMethod[] formattingMethods = new FormattingMethod[formattingMethodEnums.size() > 0 ? formattingMethodEnums.size() : 0];
		int i = 0;
		for (FormattingMethodEnum formattingMethodEnum : formattingMethodEnums) {
			formattingMethods[i++] = getFormattingMethod(formattingMethodEnum);
		}
		return formattingMethods;
	}
	
	/**
	 * Gives all five client formatting methods a counterpart, so NONE and UNKNOWN are passed
	 * through as values rather than rejected; only null or a constant outside these five throws.
	 */
	public static FormattingMethod getFormattingMethod(FormattingMethodEnum enumType) {
		FormattingMethod formattingMethod = null;
		if (FormattingMethodEnum.FORMATTING_METHOD_CHARACTER == enumType) {
			formattingMethod = FormattingMethod.FormattingMethodCharacter;
		} else if (FormattingMethodEnum.FORMATTING_METHOD_DATE_TIME == enumType) {
			formattingMethod = FormattingMethod.FormattingMethodDateTime;
		} else if (FormattingMethodEnum.FORMATTING_METHOD_NONE == enumType) {
			formattingMethod = FormattingMethod.FormattingMethodNone;
		} else if (FormattingMethodEnum.FORMATTING_METHOD_NUMERIC == enumType) {
			formattingMethod = FormattingMethod.FormattingMethodNumeric;
		} else if (FormattingMethodEnum.FORMATTING_METHOD_UNKNOWN == enumType) {
			formattingMethod = FormattingMethod.FormattingMethodUnknown;
		} else {
			throw new IllegalArgumentException("Formatting method '" + enumType + "' is not supported.");
		}
		return formattingMethod;
	}
	
	/**
	 * Follows the same pattern, mapping each element with getImplType.
	 */
	public static ImplType[] getImplTypes(List<ImplTypeEnum> implTypeEnums) {
		ImplType[] implTypes = new ImplType[implTypeEnums.size() > 0 ? implTypeEnums.size() : 0];
		int i = 0;
		for (ImplTypeEnum enumType : implTypeEnums) {
			implTypes[i++] = getImplType(enumType);
		}
		return implTypes;
	}
	
	/**
	 * Maps the two implementation kinds; null or any other constant throws
	 * IllegalArgumentException.
	 */
	public static ImplType getImplType(ImplTypeEnum enumType) {
		ImplType implType = null;
		if (ImplTypeEnum.IMPL_TYPE_PROC_FORMAT == enumType) {
			implType = ImplType.ImplTypePROCFormat;
		} else if (ImplTypeEnum.IMPL_TYPE_SAS_INSTALLED == enumType) {
			implType = ImplType.ImplTypeSASInstalled;
		} else {
			throw new IllegalArgumentException("Implementation type '" + enumType + "' is not supported.");
		}
		return implType;
	}
	
	/**
	 * Maps the four client name-match operators one to one onto NameMatchOp;
	 * convertNameMatchOpType does the inverse.
	 */
	public static NameMatchOp getNameMatchOp(NameMatchOpEnum nameMatchOpEnum) {
		NameMatchOp nameMatchOp = null;
		if (NameMatchOpEnum.NAME_MATCH_OP_ALL == nameMatchOpEnum) {
			nameMatchOp = NameMatchOp.NameMatchOpAll;
		} else if (NameMatchOpEnum.NAME_MATCH_OP_BEGINNING == nameMatchOpEnum) {
			nameMatchOp = NameMatchOp.NameMatchOpBeginning;
		} else if (NameMatchOpEnum.NAME_MATCH_OP_BEGINNING_DOLLAR_OPTIONAL == nameMatchOpEnum) {
			nameMatchOp = NameMatchOp.NameMatchOpBeginningDollarOptional;
		} else if (NameMatchOpEnum.NAME_MATCH_OP_CONTAINS == nameMatchOpEnum) {
			nameMatchOp = NameMatchOp.NameMatchOpContains;
		} else {
			throw new IllegalArgumentException("NameMatchOpEnum '" + nameMatchOpEnum + "' is not supported.");
		}
		return nameMatchOp;
	}
	
	/**
	 * Turns a client table of missing-value enums into a byte grid, using convertMissingTypeEnum
	 * for each cell. A null table gives a 0 by 0 array, but a non-null table needs at least one
	 * row, because the width comes from the first row's cell count. A later row longer than the
	 * first throws ArrayIndexOutOfBoundsException, and a shorter one leaves 0 bytes at its end.
	 * NUMERIC_MISSING_IGNORE also maps to 0, so in the result that padding cannot be told apart
	 * from an explicit ignore.
	 */
	public static byte[][] convertTableOfMissingsType(TableOfMissingsType tableOfMissingsType) {
		if (tableOfMissingsType == null) {
			return new byte[0][0];
		} else {
			List<RowOfMissingsType> rowOfMissings = tableOfMissingsType.getRows();
			int numRows = rowOfMissings.size();
			int numCols = rowOfMissings.get(0).getCells().size();
			byte[][] values = new byte[numRows][numCols];
			int iRow = 0;
			int iCol = 0;
			for (RowOfMissingsType row : rowOfMissings) {
				for (MissingTypeEnum typeEnum : row.getCells()) {
					values[iRow][iCol++] = convertMissingTypeEnum(typeEnum);
				}
				iRow++;
				iCol = 0;
			}
			return values;
		}
	}
	
	/**
	 * Produces the same array as convertTableOfNumericsToArray, with the same rules that there is
	 * at least one row and the first row sets the width. iCol is reset at the top of each row
	 * rather than after it. Each cell is unboxed to double, so a null cell throws
	 * NullPointerException.
	 */
	static double[][] convertTableOfNumericsType(TableOfNumericsType tableOfNumericsType) {
		List<RowOfNumericsType> rowOfNumerics = tableOfNumericsType.getRows();
		int numRows = rowOfNumerics.size();
		int numCols = rowOfNumerics.get(0).getCells().size();
		double[][] values = new double[numRows][numCols];
		int iRow = 0;
		int iCol = 0;
		for (RowOfNumericsType row : rowOfNumerics) {
			iCol = 0;
			for (double value : row.getCells()) {
				values[iRow][iCol++] = value;
			}
			iRow++;
		}
		return values;
	}
	
	/**
	 * Builds the client list by mapping each iom base type through convertBaseType in order; an
	 * unmapped or null element throws, and no result is returned.
	 */
	static ArrayOfBaseTypesType convertToArrayOfBaseTypesType(BaseType[] baseTypes) {
		ArrayOfBaseTypesType arrayOfBaseTypesType = new ArrayOfBaseTypesType();
		List<BaseTypeEnum> list = arrayOfBaseTypesType.getItems();
		for (BaseType baseType : baseTypes) {
			list.add(convertBaseType(baseType));
		}
		return arrayOfBaseTypesType;
	}
	
	/**
	 * Does the inverse of getBaseType for the two base types; null or any other value throws
	 * IllegalArgumentException.
	 */
	static BaseTypeEnum convertBaseType(BaseType type) {
		BaseTypeEnum baseTypeEnum = null;
		if (type == BaseType.BaseTypeCharacter) {
			baseTypeEnum = BaseTypeEnum.BASE_TYPE_CHARACTER; 
		} else if (type == BaseType.BaseTypeNumeric) {
			baseTypeEnum = BaseTypeEnum.BASE_TYPE_NUMERIC;
		} else {
			throw new IllegalArgumentException("Base type '" + type + "' is not supported.");
		}
		return baseTypeEnum;
	}
	
	/**
	 * Maps each formatting method through convertFormattingMethod, keeping the array's order.
	 */
	static ArrayOfFormattingMethodsType convertToArrayOfFormattingMethodsType(FormattingMethod[] types) {
		ArrayOfFormattingMethodsType arrayOfFormattingMethods = new ArrayOfFormattingMethodsType();
		List<FormattingMethodEnum> list = arrayOfFormattingMethods.getItems();
		for (FormattingMethod type : types) {
			list.add(convertFormattingMethod(type));
		}
		return arrayOfFormattingMethods;
	}
	
	/**
	 * Does the inverse of getFormattingMethod for the same five values; null throws
	 * IllegalArgumentException.
	 */
	static FormattingMethodEnum convertFormattingMethod(FormattingMethod type) {
		FormattingMethodEnum typeEnum = null;
		if (FormattingMethod.FormattingMethodCharacter == type ) {
			typeEnum = FormattingMethodEnum.FORMATTING_METHOD_CHARACTER; 
		} else if (FormattingMethod.FormattingMethodDateTime == type ) {
			typeEnum = FormattingMethodEnum.FORMATTING_METHOD_DATE_TIME;
		} else if (FormattingMethod.FormattingMethodNone == type ) {
			typeEnum = FormattingMethodEnum.FORMATTING_METHOD_NONE;
		} else if (FormattingMethod.FormattingMethodNumeric == type ) {
			typeEnum = FormattingMethodEnum.FORMATTING_METHOD_NUMERIC;
		} else if (FormattingMethod.FormattingMethodUnknown == type ) {
			typeEnum = FormattingMethodEnum.FORMATTING_METHOD_UNKNOWN;
		} else {
			throw new IllegalArgumentException("Formatting method '" + type + "' is not supported.");
		}
		return typeEnum;
	}
	
	/**
	 * Maps each implementation type through convertImplType, keeping the array's order.
	 */
	static ArrayOfImplTypesType convertToArrayOfImplTypesTypeType(ImplType[] types) {
		ArrayOfImplTypesType arrayOfImplTypesType = new ArrayOfImplTypesType();
		List<ImplTypeEnum> list = arrayOfImplTypesType.getItems();
		for (ImplType type : types) {
			list.add(convertImplType(type));
		}
		return arrayOfImplTypesType;
	}
	
	/**
	 * Does the inverse of getImplType; null or any other value throws IllegalArgumentException.
	 */
	static ImplTypeEnum convertImplType(ImplType type) {
		ImplTypeEnum implTypeEnum = null;
		if (ImplType.ImplTypePROCFormat == type) {
			implTypeEnum = ImplTypeEnum.IMPL_TYPE_PROC_FORMAT; 
		} else if (ImplType.ImplTypeSASInstalled == type) {
			implTypeEnum = ImplTypeEnum.IMPL_TYPE_SAS_INSTALLED;
		} else {
			throw new IllegalArgumentException("Base type '" + type + "' is not supported.");
		}
		return implTypeEnum;
	}
	
	/**
	 * Maps each IFType through convertIFType, keeping the array's order.
	 */
	static ArrayOfIFTypesType convertToArrayOfIFTypesTypeType(IFType[] types) {
		ArrayOfIFTypesType arrayOfIFTypesType = new ArrayOfIFTypesType();
		List<IFTypeEnum> list = arrayOfIFTypesType.getItems();
		for (IFType type : types) {
			list.add(convertIFType(type));
		}
		return arrayOfIFTypesType;
	}
	
	/**
	 * Does the inverse of getIFType and convertIFTypeEnum for the two format kinds.
	 */
	static IFTypeEnum convertIFType(IFType type) {
		IFTypeEnum typeEnum = null;
		if (IFType.IFTypeFormat == type) {
			typeEnum = IFTypeEnum.IF_TYPE_FORMAT; 
		} else if (IFType.IFTypeInformat == type) {
			typeEnum = IFTypeEnum.IF_TYPE_INFORMAT;
		} else {
			throw new IllegalArgumentException("IFType '" + type + "' is not supported.");
		}
		return typeEnum;
	}

	/**
	 * Gives the same mapping as getIFType and differs only in the exception message.
	 */
	static IFType convertIFTypeEnum(IFTypeEnum typeEnum) {
		IFType iFType = null;
		if (IFTypeEnum.IF_TYPE_FORMAT == typeEnum) {
			iFType = IFType.IFTypeFormat; 
		} else if (IFTypeEnum.IF_TYPE_INFORMAT == typeEnum) {
			iFType = IFType.IFTypeInformat;
		} else {
			throw new IllegalArgumentException("The type must be either IFTypeEnum.IF_TYPE_FORMAT or IFTypeEnum.IF_TYPE_INFORMAT");
		}
		return iFType;
	}
	
	
	/**
	 * Maps each of the six listed constants to a fixed byte code, which convertTableOfMissingsType
	 * writes into its grid, so changing a code changes every table built from it. Any other
	 * constant, null included, throws IllegalArgumentException.
	 */
	static byte convertMissingTypeEnum(MissingTypeEnum typeEnum) {
		// The initial 0 is never returned as a default, because every branch either assigns a code
		// or throws.
		byte type = 0;
		if (MissingTypeEnum.NUMERIC_MISSING_IGNORE == typeEnum) {
			type = 0; 
		} else if (MissingTypeEnum.NUMERIC_MISSING_A == typeEnum) {
			type = 0x21; // '!'
		} else if (MissingTypeEnum.NUMERIC_MISSING_DOT == typeEnum) {
			type = 0x20; // ' '
		} else if (MissingTypeEnum.NOT_MISSING == typeEnum) {
			type = 0x7f;
		} else if (MissingTypeEnum.NUMERIC_MISSING_UNDERSCORE == typeEnum) {
			type = 0x10;
		} else if (MissingTypeEnum.NUMERIC_MISSING_Z == typeEnum) {
			type = 0x3a; // ':'
		} else {
			throw new IllegalArgumentException("MissingTypeEnum '" + typeEnum + "' is not supported.");
		}
		return type;
	}

	/**
	 * The parameter is the imported NameMatchOp type written out in full. As with the other
	 * mappings, identity checks send null to the throw.
	 */
	static NameMatchOpEnum convertNameMatchOpType(com.ralnoro.iom.SAS.IFormatServicePackage.NameMatchOp type) {
		NameMatchOpEnum enumType = null;
		if (NameMatchOp.NameMatchOpAll == type ) {
			enumType = NameMatchOpEnum.NAME_MATCH_OP_ALL; 
		} else if (NameMatchOp.NameMatchOpBeginning == type ) {
			enumType = NameMatchOpEnum.NAME_MATCH_OP_BEGINNING;
		} else if (NameMatchOp.NameMatchOpBeginningDollarOptional == type ) {
			enumType = NameMatchOpEnum.NAME_MATCH_OP_BEGINNING_DOLLAR_OPTIONAL;
		} else if (NameMatchOp.NameMatchOpContains == type ) {
			enumType = NameMatchOpEnum.NAME_MATCH_OP_CONTAINS;
		} else {
			throw new IllegalArgumentException("NameMatchOp type '" + type + "' is not supported.");
		}
		return enumType;
	}
	
}
