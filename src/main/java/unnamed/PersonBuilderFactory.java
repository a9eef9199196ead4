package unnamed;

import android.app.Person;

/**
 * Adapter for the {@code Person.Builder()} constructor.
 */
public final class PersonBuilderFactory {

    /**
     * Creates an empty builder, so every field must be set before build().
     */
    public static Person.Builder createPersonBuilder() {
        return new Person.Builder();
    }
}
