package com.ralnoro.svcs.common.query.util;

import com.ralnoro.svcs.common.query.model.ActionDtoInterface;
import com.ralnoro.svcs.common.query.response.ResponseCodes;
import com.ralnoro.svcs.common.query.response.ServiceResponseDto;
import com.ralnoro.util.ChainedException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * This class is used to set success/error in the ServiceResponseDto class
 */
public class ResponseUtil
{
    public static <T extends ServiceResponseDto> T setOk(T responseDto)
    {
        return setCode(responseDto, ResponseCodes.OK);
    }

    public static <T extends ServiceResponseDto> T setError(T responseDto, String errorMessage, String responseCode)
    {
        // The message is set before the code, and both are written onto the same dto that is
        // returned.
        return setCode(setErrorMessage(responseDto, errorMessage), responseCode);
    }

    public static <T extends ServiceResponseDto> T setCode(T responseDto, String responseCode)
    {
        responseDto.setResponseStatusCode(responseCode);
        // The status text is always derived from the code, so the two cannot be set independently
        // through this class.
        responseDto.setResponseStatusText(ResponseCodes.getText(responseCode));
        return responseDto;
    }

    public static <T extends ServiceResponseDto> T setErrorMessage(T responseDto, String errorMessage)
    {
        responseDto.setErrorMessage(errorMessage);
        return responseDto;
    }

    public static <T extends ServiceResponseDto> T setError(T responseDto, Throwable throwable, String responseCode)
    {
        return setError(responseDto, toString(throwable), responseCode);
    }

    public static String toString(Throwable throwable)
    {
        // A null throwable yields an empty message rather than the text "null".
        return throwable == null ? "" :
            ChainedException.toStringBuffer(throwable, (StringBuffer)null).toString();
    }

    public static <T extends ServiceResponseDto> T setErrorServiceException(T responseDto, String message)
    {
        return setError(responseDto, message, ResponseCodes.SERVICE_EXCEPTION);
    }

    public static <T extends ServiceResponseDto> T setErrorServiceException(T responseDto, Throwable throwable)
    {
        return setError(responseDto, throwable, ResponseCodes.SERVICE_EXCEPTION);
    }





    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param beanName         - Bean name to be included in the error message
     * @param propertyName     - property name to be included in the error message
     * @param connectionType   - Connection type property to be included in the error message
     * @param mappedType       - expected mapped type in the map
     * @param actualObject     - actualObject to be included in the error message
     */
    public static <T extends ServiceResponseDto> T setErrorConnectionTypeObjectIsWrongType(T responseDto, String beanName,
        String propertyName, String connectionType, Class<?> mappedType, Object actualObject)
    {
        // The bundle is loaded again on every call using the default locale, not the caller's; a
        // missing key throws MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        // The argument order must match the placeholders {0} to {4} in the resource pattern.
        // actualObject and mappedType must be non-null or this throws NullPointerException.
        String msg = MessageFormat.format(rb.getString("ResponseUtil.object.does.not.match.bean.fmt.txt"), connectionType, propertyName, beanName, mappedType.getName(), actualObject.getClass().getName());
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param beanName         - Bean name to be included in the error message
     * @param propertyName     - property name to be included in the error message
     * @param connectionType   - Connection type property to be included in the error message
     */
    public static <T extends ServiceResponseDto> T setErrorConnectionTypeNotFoundInMapping(T responseDto, String beanName,
        String propertyName, String connectionType)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        // Placeholders {0} to {2} take connection type, property name and bean name, in that
        // order.
        String msg = MessageFormat.format(rb.getString("ResponseUtil.connection.not.specified.fmt.txt"), connectionType, propertyName, beanName);
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param beanName         - Bean name to be included in the error message
     * @param propertyName     - property name to be included in the error message
     * @param connectionType   - Connection type property to be included in the error message
     * @param actionName       - actionName to be included in the error message
     */
    public static <T extends ServiceResponseDto> T setErrorActionNotFoundInMapping(T responseDto, String beanName,
        String propertyName, String connectionType, String actionName)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        // Placeholders {0} to {3} take connection type, property name, bean name and action name.
        String msg = MessageFormat.format(rb.getString("ResponseUtil.connection.bean.not.contain.action.fmt.txt"), connectionType, propertyName, beanName, actionName);
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     */
    public static <T extends ServiceResponseDto> T setErrorActionDtoIsNull(T responseDto)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = rb.getString("ResponseUtil.actiondto.null.txt");
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param expected         - Expected instance of message
     * @param actualObject     - actual instance of message
     */
    public static <T extends ServiceResponseDto> T setErrorActionDtoIsWrongType(T responseDto, Object expected,
        ActionDtoInterface actualObject)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = MessageFormat.format(
            rb.getString("ResponseUtil.actiondto.not.implement.class.fmt.txt"),
            expected instanceof Class ? ((Class<?>)expected).getName() : expected, actualObject.getClass().getName());
        return setErrorServiceException(responseDto, msg);
    }


    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param propertyName     - property name to be included in the error message
     * @param beanName         - Bean name to be included in the error message
     */
    public static <T extends ServiceResponseDto> T setErrorAutowiredBeanIsNull(T responseDto, String beanName,
        String propertyName)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        // Here the property name is {0} and the bean name {1}, the reverse of the parameter order.
        String msg = MessageFormat.format(rb.getString("ResponseUtil.deployment.bean.invalid.fmt.txt"), propertyName, beanName);
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     */
    public static <T extends ServiceResponseDto> T setErrorCommunicationDtoConnectionTypeIsNull(T responseDto)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = rb.getString("ResponseUtil.connection.type.null.txt");
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     */
    public static <T extends ServiceResponseDto> T setErrorCommunicationDtoIsNull(T responseDto)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = rb.getString("ResponseUtil.communiction.null.txt");
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param expected         - Expected instance of message
     * @param actualObject     - actual instance of message
     */
    public static <T extends ServiceResponseDto> T setErrorCommunicationDtoIsWrongType(T responseDto, Object expected,
        Object actualObject)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = MessageFormat.format(
            rb.getString("ResponseUtil.communication.not.implement.class.fmt.txt"),
            expected instanceof Class ? ((Class<?>)expected).getName() : expected, actualObject.getClass().getName());
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     */
    public static <T extends ServiceResponseDto> T setErrorClientGenerationWrapperDtoIsNull(T responseDto)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = rb.getString("ResponseUtil.gen.wrapper.null.txt");
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param expected         - Expected instance of message
     * @param actualObject     - actual instance of message
     */
    public static <T extends ServiceResponseDto> T setErrorClientGenerationWrapperDtoIsWrongType(T responseDto,
        Class<?> expected, Object actualObject)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = MessageFormat.format(rb.getString("ResponseUtil.gen.wrapper.not.implement.class.fmt.txt"),
            expected.getName(), actualObject.getClass().getName());
        return setErrorServiceException(responseDto, msg);
    }



    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     */
    public static <T extends ServiceResponseDto> T setErrorExecutionWrapperDtoIsNull(T responseDto)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = rb.getString("ResponseUtil.exec.wrapper.null.txt");
        return setErrorServiceException(responseDto, msg);
    }

    /**
     * Utility method to get fmt message and set error to response
     *
     * @param <T>              - Response class type to set
     * @param responseDto      - Response class instance to set
     * @param expected         - Expected instance of message
     * @param actualObject     - actual instance of message
     */
    public static <T extends ServiceResponseDto> T setErrorExecutionWrapperDtoIsWrongType(T responseDto,
        Class<?> expected, Object actualObject)
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
        String msg = MessageFormat.format(rb.getString("ResponseUtil.exec.wrapper.not.implement.class.fmt.txt"),
            expected.getName(), actualObject.getClass().getName());
        return setErrorServiceException(responseDto, msg);
    }


    /**
     * Checks a constructor-argument map for beans. A null map fails, null values pass, and the
     * first value that is not an instance of mappedType raises IllegalArgumentException naming its
     * key.
     */
    public static void checkMappingConstructorParm(Map<String, ?> mapping, String beanConstructorName, Class<?> mappedType)
    throws IllegalArgumentException
    {
        if (mapping == null)
        {
           final ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
           final String msg = MessageFormat.format(rb.getString("ResponseUtil.bean.constructor.arg.null.value.fmt.txt"), beanConstructorName);
           throw new IllegalArgumentException(msg);
        }

        for (Map.Entry<?, ?> entry : mapping.entrySet())
        {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Null values are allowed. Iteration order follows the map, so which bad entry is
            // reported depends on the map type.
            if (value != null && !mappedType.isInstance(value))
            {
                final ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.svcs.common.query.util.Resources", Locale.getDefault());
                // Placeholders: {0} bean name, {1} key, {2} value, {3} value class, {4} expected
                // class.
                final String msg = MessageFormat.format(rb.getString("ResponseUtil.value.not.match.key.fmt.txt"), beanConstructorName, key, value, value.getClass().getName(), mappedType.getName());
                throw new IllegalArgumentException(msg);
            }
        }
    }
}
