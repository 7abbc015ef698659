/*
 * Holds the feedback screen's image entries and sends feedback records and image files to
 * LeanCloud. After each change made through setData or removeAt, reloadEmptyInfo adds a
 * placeholder entry while the list has fewer than three entries and drops it at three or more,
 * then posts the list to the LiveData the fragment observes. saveImageFile starts one background
 * save per existing file and counts finished saves in shared fields, emitting the joined URLs once
 * every entry is counted. createFeedback builds one Feedback record from the form, the image
 * string, device details and stored settings, and reports true or false. Both methods return a new
 * LiveData on each call.
 */
package com.mg.chat.module.feedback;

import android.content.Context;
import com.app.base.AppHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.leancloud.LCFile;
import cn.leancloud.LCObject;
import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;

import com.luck.picture.lib.entity.LocalMedia;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.app.base.ServerConfig;
import com.mg.chat.BasicApp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends ViewModel {
    /**
     * Receives the mImagesList object itself, not a copy, so the grid and this class share one
     * list.
     */
    private final MutableLiveData<List<LocalMedia>> mIListMutableLiveData = new MutableLiveData<>();
    private List<LocalMedia> mImagesList = new ArrayList<>();
    /**
     * Two images give three entries (two plus the placeholder); three images give three with no
     * placeholder.
     */
    private final int maxCount = 3;
    /**
     * Single placeholder instance that contains and remove look for in the list.
     */
    private final LocalMedia emptyMedia = new LocalMedia();
    /**
     * mUploadSize, mTotalUploadSize and mStringBuffer are shared by the upload callbacks of a
     * saveImageFile call, and each call resets all three.
     */
    private int mUploadSize;
    private int mTotalUploadSize;
    private StringBuffer mStringBuffer = new StringBuffer();

    /**
     * Sets up LeanCloud's served core SDK (no Android part of its version is served): caches in
     * the app's cache folder, results on the main thread (the observers set LiveData values), and
     * the server ServerConfig names. No LeanCloud app key is known and none is made: requests are
     * signed with an empty key, and the app id is the package name.
     */
    public FeedbackViewModel() {
        BasicApp app = BasicApp.getInstance();
        String dir = app.getCacheDir() + "/leancloud/";
        AppConfiguration.configCacheSettings(dir + "files/", dir + "data/", dir + "file/", dir + "query/",
                dir + "command/", dir + "stats/", new InMemorySetting());
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        LeanCloud.initialize(app.getPackageName(), "", ServerConfig.resolve("https://api.leancloud.cn/"));
    }

    public void init() {
        setData(new ArrayList<>());
        // The path is cleared on the same instance that setData may already have added, so the
        // listed placeholder also has a null path.
        emptyMedia.setPath(null);
    }

    public List<LocalMedia> selectedImages() {
        // Works on a copy so that removing the placeholder leaves the grid's list untouched.
        List<LocalMedia> list = new ArrayList<>();
        list.addAll(mImagesList);
        list.remove(emptyMedia);
        return list;
    }

    public void removeAt(int position) {
        // position indexes the list including the placeholder; once the list drops below three
        // entries, reloadEmptyInfo appends the placeholder again at the end.
        mImagesList.remove(position);
        reloadEmptyInfo();
    }

    public void setData(List<LocalMedia> medias) {
        // The passed list is kept without copying, so later changes here also change the caller's
        // list.
        this.mImagesList = medias;
        reloadEmptyInfo();
    }

    private void reloadEmptyInfo() {
        if (mImagesList.size() < maxCount) {
            // The contains check keeps at most one placeholder, always at the position where it
            // was appended.
            if (!mImagesList.contains(emptyMedia)) {
                mImagesList.add(emptyMedia);
            }
        } else {
            mImagesList.remove(emptyMedia);
        }
        // postValue can be called from any thread and delivers on the main thread later; several
        // posts before delivery collapse into the last one.
        mIListMutableLiveData.postValue(mImagesList);
    }

    public LiveData<Boolean> createFeedback(Context context, String desc, String contact, String images, String type) {
        MediatorLiveData<Boolean> saveState = new MediatorLiveData<>();
        LCObject lcObject = new LCObject("Feedback");
        lcObject.put("date", AppHelper.formatDate(System.currentTimeMillis()));
        lcObject.put("channel", AppHelper.getChannel(context));
        lcObject.put("version", AppHelper.getAppVersionName(context));
        lcObject.put("content", desc);
        lcObject.put("contact", contact);
        lcObject.put("images", images);
        lcObject.put("type", type);
        lcObject.put("phone", AppHelper.getDeviceId(context));
        lcObject.put("localLanguage", context.getResources().getConfiguration().locale.getLanguage().toLowerCase());
        // The language codes default to null and both type numbers to 2 when nothing is stored.
        lcObject.put("source_code", KvStore.getInstance(context).getString("source_country_language", null));
        lcObject.put("translate_code", KvStore.getInstance(context).getString("translate_country_language", null));
        lcObject.put("ocr_type", KvStore.getInstance(context).getInt("ocr_type", 2));
        lcObject.put("translate_type", KvStore.getInstance(context).getInt("translate_type", 2));
        // Exactly one of onNext (true) or onError (logged, false) sets the result for this save.
        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(LCObject lcObject) {
                saveState.setValue(true);
            }

            public void onError(Throwable throwable) {
                Logger.e("====createAccount====onError======="+throwable.getMessage());
                throwable.printStackTrace();
                saveState.setValue(false);
            }

            public void onComplete() {
            }
        });
        return saveState;
    }

    public MutableLiveData<List<LocalMedia>> getIListMutableLiveData() {
        return mIListMutableLiveData;
    }

    public MediatorLiveData<String> saveImageFile(List<LocalMedia> localMedias){
        MediatorLiveData<String> saveState = new MediatorLiveData<>();
        // Three entries with the first file missing: the counter reaches 1 at once, the two
        // uploads raise it to 3, and only then is the string emitted; failed uploads count toward
        // the total but add no URL, so all failing gives "".
        mTotalUploadSize = localMedias.size();
        mUploadSize = 0;
        mStringBuffer = new StringBuffer();
        for(LocalMedia localMedia : localMedias){
            String path = localMedia.getRealPath();
            File file = new File(path);
            // A missing file counts as finished; if every file is missing, the value is set before
            // returning, and LiveData still hands it to the observer attached afterwards.
            if(file.exists()){
                LCFile lcFile = new LCFile(file.getName(), file);
                lcFile.saveInBackground().subscribe(new Observer<LCFile>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LCFile lcFile) {
                        System.out.println("文件保存完成。objectId：" + lcFile.getObjectId());
                        mUploadSize++;
                        // Each URL is followed by ";", so the result always ends with the
                        // separator when any upload succeeded.
                        mStringBuffer.append(lcFile.getUrl() + ";");
                        if(mUploadSize >= mTotalUploadSize){
                            saveState.setValue(mStringBuffer.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mUploadSize++;
                        if(mUploadSize >= mTotalUploadSize){
                            saveState.setValue(mStringBuffer.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }else {
                mUploadSize++;
                if(mUploadSize >= mTotalUploadSize){
                    saveState.setValue(mStringBuffer.toString());
                }
            }
        }
        return saveState;
    }
}
