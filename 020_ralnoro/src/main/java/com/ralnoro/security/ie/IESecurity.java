package com.ralnoro.security.ie;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.security.BaseVendorSecurity;
import com.ralnoro.security.MethodVLInterface;
import com.ralnoro.security.MethodVVInterface;

/**
 * Product-specific class that extends the com.ralnoro.security.BaseVendorSecurity class.
 */
@SASScope("ALL")
public class IESecurity extends BaseVendorSecurity
{
    /**
     * This method provides security for methods with no parameters and no out parameters.
     * The method wrapped by tmInterface is executed and always allowed.
     *
     * @param tmInterface object containing an interface to the method that is about to be executed.
     * @return always true.
     * @exception Exception if an error occurs while attempting to execute the interface.
     */
    public boolean AllowAll(
        MethodVVInterface tmInterface
    ) throws Exception
    {
        // The wrapped method runs before true is returned, so any exception it throws propagates
        // and no allow result is given.
        tmInterface.SecurityMethodVV();
        return true;
    }

    /**
     * This method provides security for methods with a single parameter and no out parameters.
     * The method wrapped by tmInterface is executed with param1 and always allowed.
     *
     * @param tmInterface object containing an interface to the method that is about to be executed.
     * @param param1 input parameter containing object parameter of the method.
     * @return always true.
     * @exception Exception if an error occurs while attempting to execute the interface.
     */
    public boolean AllowAll(
        MethodVLInterface tmInterface,
        Object param1
    ) throws Exception
    {
        // Same order as the no-argument form: param1 is passed through unchanged and the call must
        // finish before true is returned.
        tmInterface.SecurityMethodVL(param1);
        return true;
    }
}
