package vn.albevex.utils;

import java.util.Locale;

public class StringUtils {

    private static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Readable size of a byte count: one item shows one decimal ("3.4 MB"), a group's total
     * shows two ("123.45 MB").
     */
    public static String getSizeDisplay(double bytes, boolean isTotal) {
        int unit = 0;
        while (bytes >= 1024 && unit < UNITS.length - 1) {
            bytes /= 1024;
            unit++;
        }
        return String.format(Locale.US, isTotal ? "%.2f %s" : "%.1f %s", bytes, UNITS[unit]);
    }
}
