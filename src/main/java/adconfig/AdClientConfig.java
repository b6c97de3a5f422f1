/*
 * Holds one shared instance whose FlagStore all callers read ad flags from.
 */
package adconfig;

public class AdClientConfig {
    public static final AdClientConfig instance = new AdClientConfig();
    public final FlagStore flags = new FlagStore();
}
