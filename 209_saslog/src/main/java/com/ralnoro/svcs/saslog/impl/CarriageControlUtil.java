package com.ralnoro.svcs.saslog.impl;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.svcs.saslog.client.types.CarriageControlEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility for CarriageControl.
 */
@SASScope
public final class CarriageControlUtil
{

    /**
     * Static methods only; never instantiated.
     */
    private CarriageControlUtil()
    {
    }

    /**
     * Return a carriage-control based on the specified carriageControlEnum.
     * 
     * @param carriageControlEnum
     *            the enum to convert.
     * @return a carriage-control based on the specified carriageControlEnum.
     */
    public static CarriageControl toCarriageControl( final CarriageControlEnum carriageControlEnum )
    {
        CarriageControl carriageControl = null;
        // A null argument makes the switch throw a NullPointerException; it does not return null.
        switch ( carriageControlEnum )
        {
            case NEW_PAGE:
            {
                carriageControl = CarriageControl.CarriageControlNewPage;
                break;
            }

            case NORMAL:
            {
                carriageControl = CarriageControl.CarriageControlNormal;
                break;
            }

            case OVER_PRINT:
            {
                carriageControl = CarriageControl.CarriageControlOverPrint;
                break;
            }

            case SKIP_LINE:
            {
                carriageControl = CarriageControl.CarriageControlSkipLine;
                break;
            }

            case SKIP_TWO_LINES:
            {
                carriageControl = CarriageControl.CarriageControlSkipTwoLines;
                break;
            }

            // An enum constant not listed above maps to null.
            default:
            {
                break;
            }
        }
        return carriageControl;
    }

    /**
     * Converts the specified list of CarriageControlEnum enums into an array of CarriageControl values.
     * 
     * @param carriageControlEnums
     *            a list of carriage-control enums, possibly null.
     * @return an array of carriage-control values.
     */
    public static CarriageControl[] toCarriageControlArray( final List<CarriageControlEnum> carriageControlEnums )
    {
        // A null list gives an empty array, never null.
        int numItems = ( carriageControlEnums == null ) ? 0 : carriageControlEnums.size();
        CarriageControl[] carriageControls = new CarriageControl[numItems];
        if ( numItems > 0 )
        {
            int index = 0;
            for ( CarriageControlEnum carriageControlEnum : carriageControlEnums )
            {
                // Elements stay at their list positions; a null element throws a
                // NullPointerException from the switch.
                carriageControls[index++] = toCarriageControl( carriageControlEnum );
            }
        }
        return carriageControls;
    }

    /**
     * Converts the specified CarriageControl value into a CarriageControlEnum enum.
     * 
     * @param carriageControl
     *            the carriage-control value.
     * @return a carriage-control enum based on the specified carriage-control.
     * @throws IllegalArgumentException
     *             if the specified carriageControl parameter is <code>null</code>.
     */
    public static CarriageControlEnum toCarriageControlEnum( final CarriageControl carriageControl )
    {
        if ( carriageControl == null )
        {
            throw new IllegalArgumentException( "A non-null CarriageControl must be specified." );
        }
        // Delegates to the int form, so the two conversions always agree.
        return toCarriageControlEnum( carriageControl.value() );
    }

    /**
     * Converts the specified carriage-control int value into a CarriageControlEnum enum.
     * 
     * @param carriageControl
     *            the carriage-control value.
     * @return a carriage-control enum based on the specified carriage-control, or null for an unknown value.
     */
    public static CarriageControlEnum toCarriageControlEnum( final int carriageControl )
    {
        CarriageControlEnum carriageControlEnum = null;

        // The ints 0 to 4 are the values of the CarriageControl constants; changing one side
        // without the other breaks the round trip.
        switch ( carriageControl )
        {
            case 0:
            {
                carriageControlEnum = CarriageControlEnum.NORMAL;
                break;
            }

            case 1:
            {
                carriageControlEnum = CarriageControlEnum.NEW_PAGE;
                break;
            }

            case 2:
            {
                carriageControlEnum = CarriageControlEnum.OVER_PRINT;
                break;
            }

            case 3:
            {
                carriageControlEnum = CarriageControlEnum.SKIP_LINE;
                break;
            }

            case 4:
            {
                carriageControlEnum = CarriageControlEnum.SKIP_TWO_LINES;
                break;
            }

            // Any other value gives null, which callers must handle.
            default:
            {
                break;
            }
        }
        return carriageControlEnum;
    }

    /**
     * Converts the specified array of CarriageControl values into a list of CarriageControlEnum enums.
     * 
     * @param carriageControls
     *            the array of carriage-control values.
     * @return a non-null list of carriage-control enums based on the specified array of carriage-control values.
     * @throws IllegalArgumentException
     *             if the any of the elements in the specified carriageControls parameter is <code>null</code>.
     */
    public static List<CarriageControlEnum> toCarriageControlEnums( final CarriageControl[] carriageControls )
    {
        // A null array gives an empty list, never null.
        int numItems = ( carriageControls == null ) ? 0 : carriageControls.length;
        List<CarriageControlEnum> carriageControlEnums = new ArrayList<CarriageControlEnum>( numItems );
        if ( numItems > 0 )
        {
            for ( CarriageControl carriageControl : carriageControls )
            {
                if ( carriageControl == null )
                {
                    throw new IllegalArgumentException( "A non-null CarriageControl must be specified." );
                }
                // An element whose int value is unknown adds a null entry instead of throwing.
                carriageControlEnums.add( toCarriageControlEnum( carriageControl ) );
            }
        }
        return carriageControlEnums;
    }
}
