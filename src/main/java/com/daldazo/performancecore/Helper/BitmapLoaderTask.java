/*
 * Loads a drawable resource as a bitmap off the main thread and hands it to a callback. The
 * bounds-only decode in readBitmapDimensions feeds calculateInSampleSize. Its power-of-two factor
 * lets decodeSampledBitmapFromResource decode a reduced copy, which doInBackground scales to the
 * requested pixel size and onPostExecute delivers on the UI thread.
 */
package com.daldazo.performancecore.Helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

public class BitmapLoaderTask extends AsyncTask<Integer, Void, Bitmap> {

    private static final String TAG = "BitmapLoaderTask";
    private int m_requestedWidth;
    private int m_requestedHeight;
    private final Resources m_resources;
    private Integer m_resourceId;
    /**
     * Receives the result in onPostExecute, and is not called when decoding yields null.
     */
    private IBitmapWorkerCallback m_callback;

    public interface IBitmapWorkerCallback {
        void onFinished(Bitmap result);
    }

    /**
     * Defaults both requested width and height to 100 passed through Utils.dip2px with the display
     * metrics, so the target is a square in pixels.
     */
    public BitmapLoaderTask(Context context, IBitmapWorkerCallback callback) {
        m_callback = callback;
        m_resources = context.getResources();
        m_requestedHeight = Utils.dip2px(100, m_resources.getDisplayMetrics());
        m_requestedWidth = Utils.dip2px(100, m_resources.getDisplayMetrics());
    }

    /**
     * Delegates first so the resources and callback are set, then overrides the default size with
     * the given pixel values.
     */
    public BitmapLoaderTask(Context context, IBitmapWorkerCallback callback, int requestedWidth, int requestedHeight) {
        this(context, callback);
        m_requestedWidth = requestedWidth;
        m_requestedHeight = requestedHeight;
    }

    public BitmapDimension readBitmapDimensions(int bitmapResourceId) {
        BitmapDimension result = new BitmapDimension();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag decodeResource allocates no pixels and only fills outWidth, outHeight and
        // outMimeType, which are copied below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(m_resources, bitmapResourceId, options);
        result.setHeight(options.outHeight);
        result.setWidth(options.outWidth);
        result.setType(options.outMimeType);
        return result;
    }

    public int calculateInSampleSize(BitmapDimension bitmapDimension, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = bitmapDimension.getHeight();
        final int width = bitmapDimension.getWidth();
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        int inSampleSize = 1;

        // An image already within both limits keeps a factor of 1. Example: 2000x1500 with a
        // 200x200 request gives halves 1000 and 750, and the factor goes 1, 2, 4 and stops because
        // 750/4 = 187 is not above 200, so the decode is about 500x375.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Reads the header first and then decodes with the factor, so the full-size pixels are never
     * held in memory.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        BitmapDimension bitmapDimension = readBitmapDimensions(resId);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(bitmapDimension, reqWidth, reqHeight);

        return BitmapFactory.decodeResource(res, resId, options);
    }


    @Override
    protected Bitmap doInBackground(Integer... params) {
        // Only the first id is used, and executing with no ids throws
        // ArrayIndexOutOfBoundsException.
        m_resourceId = params[0];
        Bitmap scaledBitmap = decodeSampledBitmapFromResource(m_resources, m_resourceId, m_requestedWidth, m_requestedHeight);
        if (scaledBitmap == null) {
            return null;
        }
        // Stretches the sampled bitmap to exactly the requested width and height, so the source
        // aspect ratio is not kept.
        return Bitmap.createScaledBitmap(scaledBitmap, m_requestedWidth, m_requestedHeight, true);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            m_callback.onFinished(bitmap);
        }
    }

    /**
     * Holds the header values read by readBitmapDimensions, with type being the MIME type reported
     * by the decoder.
     */
    protected class BitmapDimension {
        private int width;
        private int height;
        private String type;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "BitmapDimension{" +
                    "width=" + width +
                    ", height=" + height +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

}
