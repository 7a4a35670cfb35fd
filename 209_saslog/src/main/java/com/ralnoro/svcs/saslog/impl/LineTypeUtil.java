package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.svcs.saslog.client.types.LineTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility for LineType.
 */
@SASScope
public final class LineTypeUtil
{
    /**
     * Keyed by int so toLineTypeEnum(int) works on the raw value of a LineType without the
     * constant itself.
     */
    private static final Map<Integer, LineTypeEnum> LINETYPE_LINETYPEENUM_MAP = new HashMap<Integer, LineTypeEnum>();

    /**
     * Both maps must list the same ten types; a type missing from either makes that conversion
     * return null.
     */
    private static final Map<LineTypeEnum, LineType> LINETYPEENUM_LINETYPE_MAP;

    static
    {
        // Keys are the int values of the LineType constants.
        LINETYPE_LINETYPEENUM_MAP.put( 4, LineTypeEnum.BYLINE );
        LINETYPE_LINETYPEENUM_MAP.put( 6, LineTypeEnum.ERROR );
        LINETYPE_LINETYPEENUM_MAP.put( 5, LineTypeEnum.FOOTNOTE );
        LINETYPE_LINETYPEENUM_MAP.put( 1, LineTypeEnum.HIGHLIGHTE );
        LINETYPE_LINETYPEENUM_MAP.put( 9, LineTypeEnum.MESSAGE );
        LINETYPE_LINETYPEENUM_MAP.put( 0, LineTypeEnum.NORMAL );
        LINETYPE_LINETYPEENUM_MAP.put( 8, LineTypeEnum.NOTE );
        LINETYPE_LINETYPEENUM_MAP.put( 2, LineTypeEnum.SOURCE );
        LINETYPE_LINETYPEENUM_MAP.put( 3, LineTypeEnum.TITLE );
        LINETYPE_LINETYPEENUM_MAP.put( 7, LineTypeEnum.WARNING );

        LINETYPEENUM_LINETYPE_MAP = new HashMap<LineTypeEnum, LineType>();
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.BYLINE, LineType.LineTypeByline );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.ERROR, LineType.LineTypeError );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.FOOTNOTE, LineType.LineTypeFootnote );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.HIGHLIGHTE, LineType.LineTypeHilighted );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.MESSAGE, LineType.LineTypeMessage );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.NORMAL, LineType.LineTypeNormal );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.NOTE, LineType.LineTypeNote );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.SOURCE, LineType.LineTypeSource );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.TITLE, LineType.LineTypeTitle );
        LINETYPEENUM_LINETYPE_MAP.put( LineTypeEnum.WARNING, LineType.LineTypeWarning );
    }

    private LineTypeUtil()
    {
    }

    /**
     * Returns a line type based on the specified lineTypeEnum parameter.
     * 
     * @param lineTypeEnum
     *            the enum to convert.
     * @return a line type based on the specified lineTypeEnum parameter.
     */
    public static LineType toLineType( final LineTypeEnum lineTypeEnum )
    {
        // Unknown or null input returns null, since HashMap permits a null key lookup.
        return LINETYPEENUM_LINETYPE_MAP.get( lineTypeEnum );
    }

    /**
     * Converts the specified list of LineTypeEnum enums into an array of LineType values.
     * 
     * @param lineTypeEnums
     *            a list of line type enums.
     * @return an array of line types based on the specified list.
     */
    public static LineType[] toLineTypeArray( final List<LineTypeEnum> lineTypeEnums )
    {
        int numItems = ( lineTypeEnums == null ) ? 0 : lineTypeEnums.size();
        LineType[] lineTypes = new LineType[numItems];
        if ( numItems > 0 )
        {
            int index = 0;
            for ( LineTypeEnum lineTypeEnum : lineTypeEnums )
            {
                // Unmapped entries become null array elements; no exception is thrown.
                lineTypes[index++] = toLineType( lineTypeEnum );
            }
        }
        return lineTypes;
    }

    /**
     * Returns a line type based on the specified LineType.
     * 
     * @param lineType
     *            the line item type.
     * @return a line type based on the specified LineType.
     * @throws IllegalArgumentException
     *             if the specified lineType parameter is <code>null</code>.
     */
    public static LineTypeEnum toLineTypeEnum( final LineType lineType )
    {
        if ( null == lineType )
        {
            throw new IllegalArgumentException( "A non-null LineType must be specified." );
        }
        // Delegates to the int map so both overloads give the same answer.
        return toLineTypeEnum( lineType.value() );
    }

    /**
     * Returns a line type based on the specified int lineType.
     * 
     * @param lineType
     *            the line item type.
     * @return a line type based on the specified int lineType.
     */
    public static LineTypeEnum toLineTypeEnum( final int lineType )
    {
        // The int is boxed to an Integer key; values outside 0 to 9 return null.
        return LINETYPE_LINETYPEENUM_MAP.get( lineType );
    }

    /**
     * Returns a list of line type based on the specified array of LineType values.
     * 
     * @param lineTypes
     *            an array of line types.
     * @return a list of line type enums based on the specified array of line items.
     * @throws IllegalArgumentException
     *             if the any of the elements in the specified lineTypes parameter is <code>null</code>.
     */
    public static List<LineTypeEnum> toLineTypeEnums( final LineType[] lineTypes )
    {
        // A null array gives an empty list, never null.
        int numItems = ( lineTypes == null ) ? 0 : lineTypes.length;
        List<LineTypeEnum> lineTypeEnums = new ArrayList<LineTypeEnum>( numItems );
        if ( numItems > 0 )
        {
            for ( LineType lineType : lineTypes )
            {
                if ( lineType == null )
                {
                    throw new IllegalArgumentException( "A non-null LineType must be specified." );
                }
                // Null elements are rejected above, but an unmapped value still adds a null entry.
                lineTypeEnums.add( toLineTypeEnum( lineType ) );
            }
        }
        return lineTypeEnums;
    }
}
