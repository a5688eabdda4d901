package vn.albevex;

import android.app.Application;

import vn.albevex.db.AppDatabase;
import vn.albevex.db.DataRepository;

public class PhotoBackupApp extends Application {
    private DataRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        // Room opens the database file on the first query, not here.
        repository = new DataRepository(AppDatabase.buildDatabase(this));
    }

    public DataRepository getRepository() {
        return repository;
    }
}
