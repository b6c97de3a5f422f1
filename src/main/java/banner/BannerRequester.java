/*
 * Builds an AdRequest whose pipeline uses the format and settings passed to createRequest. Each
 * call makes a new pipeline.
 */
package banner;

public class BannerRequester {
    public Object settings;

    public BannerRequester(Object settings) {
        this.settings = settings;
    }

    public AdRequest createRequest(Object settings, Object extras, String format, Object listener, Object options) {
        return new AdRequest(new AdPipeline(format, settings));
    }
}
