package vn.albevex;

import android.arch.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import vn.albevex.ui.photo.PhotoManager;

/**
 * Process-wide statics that outlive Robolectric's Application of one test: the photo manager and
 * the view model factory would keep the first test's database, and ButterKnife's click debounce
 * stays off when a test ends before the main looper runs its reset. Tests reset them around each run.
 */
public final class AppStatics {

    private AppStatics() {
    }

    public static void reset() throws Exception {
        set(PhotoManager.class, "instance", null);
        set(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
