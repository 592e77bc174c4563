package transform;

import android.content.Context;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Blurs a backdrop image with the given radius.
 */
public class BackdropTransformation extends BlurTransformation {

    public BackdropTransformation(Context context, int radius) {
        super(radius);
    }
}
