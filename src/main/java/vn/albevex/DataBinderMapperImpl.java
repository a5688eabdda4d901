/*
 * Resolves data-binding requests for sixteen layouts. getDataBinder turns a layout resource id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string, and constructs the matching binding implementation.
 * getLayoutId runs the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id back into its name through InnerBrLookup. Every
 * table is static and filled once by a static initializer. collectDependencies returns the base
 * adapters library's mapper as the single dependency.
 */
package vn.albevex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.albevex.databinding.ActivityPhotoCleanBindingImpl;
import vn.albevex.databinding.ActivityPinNewBindingImpl;
import vn.albevex.databinding.ActivityVideoCleanBindingImpl;
import vn.albevex.databinding.ActivityVideoPlayerBindingImpl;
import vn.albevex.databinding.FragmentFavoritePhotoBindingImpl;
import vn.albevex.databinding.FragmentFavoriteVideoBindingImpl;
import vn.albevex.databinding.FragmentHomeBindingImpl;
import vn.albevex.databinding.FragmentPhotoBindingImpl;
import vn.albevex.databinding.FragmentProfileBindingImpl;
import vn.albevex.databinding.FragmentSettingBindingImpl;
import vn.albevex.databinding.FragmentVideoDateBindingImpl;
import vn.albevex.databinding.FragmentVideoPlayerBindingImpl;
import vn.albevex.databinding.FragmentVideoSizeBindingImpl;
import vn.albevex.databinding.ItemTextBindingImpl;
import vn.albevex.databinding.ItemVideoBindingImpl;
import vn.albevex.databinding.ItemVideoFavoriteBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYPHOTOCLEAN = 1;

  private static final int LAYOUT_ACTIVITYPINNEW = 2;

  private static final int LAYOUT_ACTIVITYVIDEOCLEAN = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 4;

  private static final int LAYOUT_FRAGMENTFAVORITEPHOTO = 5;

  private static final int LAYOUT_FRAGMENTFAVORITEVIDEO = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTPHOTO = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTSETTING = 10;

  private static final int LAYOUT_FRAGMENTVIDEODATE = 11;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 12;

  private static final int LAYOUT_FRAGMENTVIDEOSIZE = 13;

  private static final int LAYOUT_ITEMTEXT = 14;

  private static final int LAYOUT_ITEMVIDEO = 15;

  private static final int LAYOUT_ITEMVIDEOFAVORITE = 16;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The initial capacity
   * of 16 matches the sixteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.activity_photo_clean, LAYOUT_ACTIVITYPHOTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.activity_pin_new, LAYOUT_ACTIVITYPINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.activity_video_clean, LAYOUT_ACTIVITYVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_favorite_photo, LAYOUT_FRAGMENTFAVORITEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_favorite_video, LAYOUT_FRAGMENTFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_video_date, LAYOUT_FRAGMENTVIDEODATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.fragment_video_size, LAYOUT_FRAGMENTVIDEOSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.albevex.R.layout.item_video_favorite, LAYOUT_ITEMVIDEOFAVORITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, skips the whole block and makes the method return null
    // rather than throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tag on its root view, so a missing tag throws before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHOTOCLEAN: {
          // The constant string sits on the left, so a tag that is not a String simply fails
          // equals. Any other tag for this layout, for example one ending in "_1", falls through
          // to the IllegalArgumentException below. Every case that follows uses the same pattern.
          if("layout/activity_photo_clean_0".equals(tag)) {
            return new ActivityPhotoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINNEW: {
          if("layout/activity_pin_new_0".equals(tag)) {
            return new ActivityPinNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCLEAN: {
          if("layout/activity_video_clean_0".equals(tag)) {
            return new ActivityVideoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEPHOTO: {
          if("layout/fragment_favorite_photo_0".equals(tag)) {
            return new FragmentFavoritePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVIDEO: {
          if("layout/fragment_favorite_video_0".equals(tag)) {
            return new FragmentFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODATE: {
          if("layout/fragment_video_date_0".equals(tag)) {
            return new FragmentVideoDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSIZE: {
          if("layout/fragment_video_size_0".equals(tag)) {
            return new FragmentVideoSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFAVORITE: {
          if("layout/item_video_favorite_0".equals(tag)) {
            return new ItemVideoFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_favorite is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view has a tag, the method
      // therefore falls through to null, while an untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also ends as 0, because
    // HashMap.get returns null for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4, so callers receive null for an
    // unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java runs its static initializer only on the first access to sKeys, so the table
   * is built on the first convertBrIdToString call. Ids 0 to 4 mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "position");
      sKeys.put(3, "videoEntity");
      sKeys.put(4, "videoPlayer");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag string accepted there,
   * and its value is the R.layout id. The table is built lazily, on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_photo_clean_0", vn.albevex.R.layout.activity_photo_clean);
      sKeys.put("layout/activity_pin_new_0", vn.albevex.R.layout.activity_pin_new);
      sKeys.put("layout/activity_video_clean_0", vn.albevex.R.layout.activity_video_clean);
      sKeys.put("layout/activity_video_player_0", vn.albevex.R.layout.activity_video_player);
      sKeys.put("layout/fragment_favorite_photo_0", vn.albevex.R.layout.fragment_favorite_photo);
      sKeys.put("layout/fragment_favorite_video_0", vn.albevex.R.layout.fragment_favorite_video);
      sKeys.put("layout/fragment_home_0", vn.albevex.R.layout.fragment_home);
      sKeys.put("layout/fragment_photo_0", vn.albevex.R.layout.fragment_photo);
      sKeys.put("layout/fragment_profile_0", vn.albevex.R.layout.fragment_profile);
      sKeys.put("layout/fragment_setting_0", vn.albevex.R.layout.fragment_setting);
      sKeys.put("layout/fragment_video_date_0", vn.albevex.R.layout.fragment_video_date);
      sKeys.put("layout/fragment_video_player_0", vn.albevex.R.layout.fragment_video_player);
      sKeys.put("layout/fragment_video_size_0", vn.albevex.R.layout.fragment_video_size);
      sKeys.put("layout/item_text_0", vn.albevex.R.layout.item_text);
      sKeys.put("layout/item_video_0", vn.albevex.R.layout.item_video);
      sKeys.put("layout/item_video_favorite_0", vn.albevex.R.layout.item_video_favorite);
    }
  }
}
