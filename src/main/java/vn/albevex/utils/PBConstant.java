/*
 * Shared keys, backup flags and size thresholds. VideoSizeFragment buckets videos by comparing
 * sizes with the two thresholds and uses the three size strings as section titles.
 */
package vn.albevex.utils;

public class PBConstant {

    public static final String KEY_PHOTO_FAVORITE = "key_photo_favorite";
    public static final int IS_BACKUP = 1;
    public static final int IS_NOT_BACKUP = 0;

    // phan loai data
    public static final String KEY_REGULAR_SIZE = "Regular (1-10) mb";
    public static final String KEY_LARGE_SIZE = "Regular (10-100) mb";
    public static final String KEY_HUGE_SIZE = ">100 mb";
    /**
     * 10 × 1,048,576 and 100 × 1,048,576.
     */
    public static final double SIZE_10MB = 1.048576E07;
    public static final double SIZE_100MB = 1.048576E08;
    public static final String KEY_DATA = "key_data";
    public static final String KEY_FILTER_SCREEN_SHOT = "Screenshots";
}
