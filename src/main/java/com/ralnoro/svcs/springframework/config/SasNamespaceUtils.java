package com.ralnoro.svcs.springframework.config;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * Helpers shared by the namespace parsers of the services' Spring configuration.
 */
public final class SasNamespaceUtils {

    /**
     * The bean name the {@link PasswordDecoder} is registered under, once per registry.
     */
    public static final String PASSWORD_DECODER_BEAN_NAME = "com.ralnoro.svcs.springframework.config.passwordDecoder";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private SasNamespaceUtils() {
    }

    /**
     * Registers a {@link PasswordDecoder}, which decodes encoded passwords in the bean definitions
     * before the beans are made, unless the registry already has one.
     */
    public static void registerPasswordDecoderIfNecessary(BeanDefinitionRegistry registry) {
        // Checked by name, so however many elements call this, the registry holds one decoder. A
        // bean defined earlier under that name is kept.
        if (!registry.containsBeanDefinition(PASSWORD_DECODER_BEAN_NAME)) {
            registry.registerBeanDefinition(PASSWORD_DECODER_BEAN_NAME,
                    BeanDefinitionBuilder.rootBeanDefinition(PasswordDecoder.class).getBeanDefinition());
        }
    }
}
