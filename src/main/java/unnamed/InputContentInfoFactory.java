/*
 * Creates an InputContentInfo from a content URI, its ClipDescription and an optional link URI, in
 * that argument order.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// InputContentInfo
public final class InputContentInfoFactory {
    public static InputContentInfo createInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
