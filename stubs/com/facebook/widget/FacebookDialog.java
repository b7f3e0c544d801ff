// Stand-in for the social network SDK's share dialog (com.facebook.widget.FacebookDialog), a
// sign-in service: the network's app is not there, so no share dialog can be presented.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FacebookDialog {

    public enum ShareDialogFeature {
        PHOTOS
    }

    private FacebookDialog() {
    }

    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    /** Never reached: build() refuses, since no dialog can be presented. */
    public void present() {
        throw new IllegalStateException("share dialog cannot be presented");
    }

    public static class PhotoShareDialogBuilder {
        private final List<Bitmap> m_photos = new ArrayList<>();

        public PhotoShareDialogBuilder(Activity activity) {
        }

        public PhotoShareDialogBuilder addPhotos(Collection<Bitmap> photos) {
            m_photos.addAll(photos);
            return this;
        }

        /** As in the SDK when the network's app is missing: there is nothing to show the photos with. */
        public FacebookDialog build() {
            throw new IllegalStateException("unable to share " + m_photos.size() + " photos: no share dialog available");
        }
    }
}
