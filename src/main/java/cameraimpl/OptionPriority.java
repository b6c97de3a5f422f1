/*
 * Ranks option priorities; OptionSet depends on this declaration order when it picks a value.
 */
package cameraimpl;

// Strongest first.
public enum OptionPriority {
    ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
}
