/*
 * Wraps an untyped payload that a banner info query passes along.
 */
package ads;

public class BannerRequest {
    public Object payload;

    public BannerRequest(Object payload) {
        this.payload = payload;
    }
}
