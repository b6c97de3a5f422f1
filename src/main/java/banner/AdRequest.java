/*
 * Wraps the AdPipeline that produces the answer for one ad request.
 */
package banner;

public class AdRequest {
    public final AdPipeline pipeline;

    public AdRequest(AdPipeline pipeline) {
        this.pipeline = pipeline;
    }
}
