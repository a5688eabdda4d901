/*
 * Converts dp to pixels and shares media through a chooser: shareImage and shareVideo turn each
 * entity id into an external media store content URI, then share sends them all in one
 * ACTION_SEND_MULTIPLE intent that grants the chosen app read access to those URIs.
 */
package vn.albevex.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import vn.albevex.model.PhotoEntity;
import vn.albevex.model.VideoEntity;

public class Utils {

    public static int dpToPx(int dp) {
        // Uses the system display density, so no Context is needed; e.g. 16 dp at density 2.0
        // gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void shareImage(Activity activity, List<PhotoEntity> listPhoto) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (PhotoEntity photo : listPhoto) {
            // Photo ids are strings and must parse as a long, or parseLong throws
            // NumberFormatException.
            uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(photo.getId())));
        }
        share(activity, uris, "image/*");
    }

    public static void shareVideo(Activity activity, List<VideoEntity> listVideo) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (VideoEntity video : listVideo) {
            // Video ids are numbers already and are appended as they are.
            uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.getId()));
        }
        share(activity, uris, "video/*");
    }

    private static void share(Activity activity, ArrayList<Uri> uris, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
