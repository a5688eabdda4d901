package vn.albevex.utils;

public class Constant {

    // Key Data to Show Screen
    public static String KEY_SCREEN = "key_screen";
    public static String SCREEN_FAVORITE = "screen_favorite";
    public static String SCREEN_POLICY = "screen_policy";

}
