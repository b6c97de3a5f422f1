/*
 * Stores config options with one value per priority and resolves each read to the value at the
 * strongest priority present. insertOption fills the option's EnumMap. retrieveOption asks
 * getOptionPriority for that map's first key and then looks the value up, so an unknown option
 * fails both steps with the same IllegalArgumentException.
 */
package cameraimpl;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionSet {
    // Each option's values by priority; EnumMap keeps the strongest priority first.
    private final Map<ConfigOption, EnumMap<OptionPriority, Object>> options = new LinkedHashMap<>();

    public void insertOption(ConfigOption option, OptionPriority priority, Object value) {
        // Inserting the same option at the same priority again replaces the value; values at other
        // priorities stay.
        options.computeIfAbsent(option, key -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }

    public Object retrieveOption(ConfigOption option) {
        // For an option set at both OPTIONAL and REQUIRED, this returns the REQUIRED value.
        return retrieveOptionWithPriority(option, getOptionPriority(option));
    }

    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        // The default is used only when the option is absent. A present option that holds null
        // still returns null.
        return containsOption(option) ? retrieveOption(option) : defaultValue;
    }

    public Set<OptionPriority> getPriorities(ConfigOption option) {
        return values(option).keySet();
    }

    public OptionPriority getOptionPriority(ConfigOption option) {
        // For a known option this is never empty, because a map is only created alongside a put.
        return getPriorities(option).iterator().next();
    }

    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        Map<OptionPriority, Object> values = values(option);
        if (!values.containsKey(priority)) {
            // An option that exists only at other priorities also fails here, with the requested
            // priority named in the message.
            throw new IllegalArgumentException("Option does not exist: " + option.id() + " with priority " + priority);
        }
        return values.get(priority);
    }

    public Set<ConfigOption> listOptions() {
        return options.keySet();
    }

    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    public void visitOptions(camera2.OptionVisitor visitor) {
        for (ConfigOption option : options.keySet()) {
            visitor.visit(option);
        }
    }

    private Map<OptionPriority, Object> values(ConfigOption option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option.id());
        }
        return values;
    }
}
