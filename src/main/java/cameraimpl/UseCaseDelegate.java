/*
 * Declares getConfig plus the same read operations OptionSet offers, with matching names and
 * parameters but raw Set return types.
 */
package cameraimpl;

import java.util.Set;

public interface UseCaseDelegate {
    OptionSet getConfig();

    Object retrieveOption(ConfigOption option);

    Object retrieveOption(ConfigOption option, Object defaultValue);

    Set getPriorities(ConfigOption option);

    OptionPriority getOptionPriority(ConfigOption option);

    Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority);

    Set listOptions();

    boolean containsOption(ConfigOption option);

    void visitOptions(camera2.OptionVisitor visitor);
}
