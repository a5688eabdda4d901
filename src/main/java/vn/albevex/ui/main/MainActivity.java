/*
 * Sets up the main screen with a bottom navigation bar driving a three-page pager, and starts the
 * photo scan once storage access is available. onCreate binds the views, then checks permissions,
 * then builds the UI. The photo scan runs as a PhotoLoaderTask, either at once when nothing is
 * missing or from onRequestPermissionsResult after the user grants access. The task fills the
 * shared PhotoManager list that the pages read.
 */
package vn.albevex.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import vn.albevex.R;
import vn.albevex.ui.photo.PhotoLoaderTask;
import vn.albevex.utils.CollectionUtils;
import vn.albevex.utils.PermissionUtils;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.viewPager)
    AHBottomNavigationViewPager viewPager;
    @BindView(R.id.bottomNavigation)
    AHBottomNavigation bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_main);
        // Binding has to come before initUI, which dereferences viewPager and bottomNavigation;
        // without it both fields stay null.
        ButterKnife.bind(this);
        // The loader runs asynchronously, so starting it before initUI does not delay building the
        // UI.
        checkPermission();
        initUI();
    }

    private void initUI() {
        AHBottomNavigationAdapter navigationAdapter = new AHBottomNavigationAdapter(this, R.menu.bottom_navigation_menu_3);
        navigationAdapter.setupWithBottomNavigation(bottomNavigation);
        bottomNavigation.setTranslucentNavigationEnabled(true);
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Tab index 2 only shows a toast and leaves the pager where it is. For example, from
            // page 0, tapping the third tab keeps page 0 visible. Other tabs map straight to the
            // pager page with the same index.
            if (position == 2) {
                Toast.makeText(MainActivity.this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
            } else {
                viewPager.setCurrentItem(position);
            }
            return true;
        });
        // The adapter has three pages, so a limit of 3 keeps every page alive instead of
        // recreating it when switching tabs.
        viewPager.setOffscreenPageLimit(3);

        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    public void checkPermission() {
        // An empty result means nothing needs requesting, so photos load at once. Otherwise the
        // array is passed unchanged to requestPermissions.
        String permissions[] = PermissionUtils.checkNeedPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (CollectionUtils.isEmpty(permissions)) {
            PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
            photoLoaderTask.setListener(list -> {

            });
            photoLoaderTask.execute();
        } else {
            // Request code 1000 must match the case handled in onRequestPermissionsResult, or the
            // grant never starts the load.
            ActivityCompat.requestPermissions(this, permissions, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                // Only the first result is checked, so the load starts when the first requested
                // permission is granted. An empty array, as from a cancelled dialog, starts
                // nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhotoLoaderTask photoLoaderTask = new PhotoLoaderTask(this);
                    photoLoaderTask.setListener(list -> {

                    });
                    photoLoaderTask.execute();
                }
                break;
            default:
                break;
        }
    }
}
