/*
 * Answers each lookup by asking a list of mappers in order and returning the first result that is
 * not the not-found value, which is null for bindings and names and 0 for layout ids. getMappers
 * builds that list once, on the first lookup. It seeds the list with a DataBinderMapperImpl, and
 * addMapper then pulls in each mapper's collectDependencies depth first. Every lookup reads the
 * cached list, so when two mappers can answer the same layout or id, the one listed earlier wins.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding library creates with {@code new DataBinderMapper()}. A plain
 * instance answers through the app's vn.albevex.DataBinderMapperImpl and the mappers it depends
 * on; the generated mappers extend this class and override every method.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 16;

    /**
     * Null until the first lookup, then the same list for the life of this instance.
     */
    private List<DataBinderMapper> mMappers;

    private List<DataBinderMapper> getMappers() {
        if (mMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();
            addMapper(mappers, new vn.albevex.DataBinderMapperImpl());
            mMappers = mappers;
        }
        return mMappers;
    }

    /**
     * Skips a mapper whose exact class is already listed, and adds before recursing, so a
     * dependency cycle ends at that check. Example: Impl depends on B and C, and B depends on C;
     * the list becomes [Impl, B, C] and Impl's own C is skipped.
     */
    private static void addMapper(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper existing : mappers) {
            if (existing.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : getMappers()) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int localId) {
        for (DataBinderMapper mapper : getMappers()) {
            String result = mapper.convertBrIdToString(localId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
