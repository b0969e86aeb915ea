/*
 * Plain mutable record of a Uri with a title and subtitle, all public unvalidated fields.
 */
package unnamed;

import android.net.Uri;

public final class UriInfo {
    public Uri uri;
    public String title;
    public String subtitle;
}
