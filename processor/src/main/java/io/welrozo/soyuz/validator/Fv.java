package io.welrozo.soyuz.validator;

import java.util.List;

public class Fv {
    public interface Validator<T> {
        /**
         * Returns the error messages for the value, empty when it is valid.
         */
        List<String> validate(T value);
    }
}
