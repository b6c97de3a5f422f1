/*
 * Holds a content URI, its ClipDescription and a link URI, the same three values ContentInfoApi25
 * hands to InputContentInfo.
 */
package app.camera;

import android.content.ClipDescription;
import android.net.Uri;

public class TripleHolder {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public TripleHolder(Uri uri, ClipDescription description, Uri linkUri, int mask, int defaults) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
