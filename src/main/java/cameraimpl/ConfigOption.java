/*
 * Identifies a config option by its string id; options with equal ids are equal.
 */
package cameraimpl;

public record ConfigOption(String id) {
}
