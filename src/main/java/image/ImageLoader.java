/*
 * Fluent wrapper over Glide. The with method takes Glide's request manager for a context, and load
 * starts a request. Next, defaultOptions and transform each replace the request with the builder
 * Glide returns, and into runs it on a view.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;

/**
 * Loads an image into a view through Glide.
 */
public final class ImageLoader {

    private final RequestManager requestManager;
    /**
     * Null until load is called, so calling defaultOptions, transform or into first throws
     * NullPointerException.
     */
    private RequestBuilder<Drawable> request;

    private ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageLoader load(Integer resourceId) {
        request = requestManager.load(resourceId);
        return this;
    }

    public ImageLoader defaultOptions() {
        request = request.centerCrop();
        return this;
    }

    public ImageLoader transform(Transformation<Bitmap> transformation) {
        request = request.transform(transformation);
        return this;
    }

    /**
     * Starts the load; the request is kept, so calling into again loads the same image into
     * another view.
     */
    public void into(ImageView view) {
        request.into(view);
    }
}
