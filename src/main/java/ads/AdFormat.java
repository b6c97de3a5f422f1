/*
 * Lists the ad formats; BANNER is the only constant.
 */
package ads;

public enum AdFormat {
    BANNER
}
