/*
 * Exposes the repository's video list as LiveData, relaying each list that loadAllVideo's LiveData
 * emits through a MediatorLiveData created once per ViewModel.
 */
package vn.albevex.ui.video.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.support.annotation.NonNull;

import java.util.List;

import vn.albevex.PhotoBackupApp;
import vn.albevex.db.DataRepository;
import vn.albevex.model.VideoEntity;

public class VideoViewModel extends AndroidViewModel {

    private final DataRepository dataRepository;
    private final MediatorLiveData<List<VideoEntity>> mObservableVideos;

    public VideoViewModel(@NonNull Application application) {
        super(application);
        mObservableVideos = new MediatorLiveData<>();
        // Observers first receive null, before the repository has emitted.
        mObservableVideos.setValue(null);
        dataRepository = ((PhotoBackupApp) application).getRepository();
        LiveData<List<VideoEntity>> videos = dataRepository.loadAllVideo();
        // The mediator forwards values only while it has active observers, so the repository
        // source is observed only while someone observes getLiveVideo.
        mObservableVideos.addSource(videos, mObservableVideos::setValue);
    }

    public LiveData<List<VideoEntity>> getLiveVideo() {
        return mObservableVideos;
    }

}
