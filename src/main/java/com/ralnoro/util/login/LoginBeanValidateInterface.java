package com.ralnoro.util.login;

/**
 * Checks a user name and password for a {@link LoginBean}. On failure it may set the bean's
 * failure type (1 any error, 2 bad credentials, 3 unknown host, 4 connection refused, 5 service
 * not available) so the user gets the matching message.
 */
public interface LoginBeanValidateInterface
{
    /** @return true if the user name and password are valid */
    boolean validate(String username, String password);
}
