package io.welrozo.soyuz.validator.processor;

import io.welrozo.soyuz.validator.Fv;

/**
 * Provides a validator together with the request type it validates.
 */
@SuppressWarnings("WeakerAccess")
public interface FvValidateComponentI<T extends FvValidatableI> {

    Fv.Validator<T> get();

    /**
     * Exposes T at runtime, since generics are erased.
     */
    Class<T> getRequestType();
}
