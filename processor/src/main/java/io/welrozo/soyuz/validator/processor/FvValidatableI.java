package io.welrozo.soyuz.validator.processor;

/**
 * Marker for request types that can be validated.
 */
@SuppressWarnings("WeakerAccess")
public interface FvValidatableI {
}
