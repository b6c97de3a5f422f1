/*
 * Throws NullPointerException when the target is null and otherwise does nothing.
 */
package core;

import java.util.Objects;

public final class Guard {
    public static void check(Object target) {
        Objects.requireNonNull(target);
    }
}
