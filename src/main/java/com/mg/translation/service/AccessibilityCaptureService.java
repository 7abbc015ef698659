/*
 * Runs as a sticky foreground service that captures the screen with CaptureManager, using a result
 * code and data intent passed in, then recognizes and translates the text and broadcasts the
 * outcome. Each start command stores that code and intent and calls singleClick(). That method
 * either begins a capture through statCapture() or, without that data, hands off to
 * TranslationUtil. A capture flows from CaptureManager's callback into dealImage() for
 * compression, then textAnalyzer() for recognition, then optionally translator(). It ends in
 * sendScreenResult() or showAlertView(), which broadcast TRANSLATE_RESULT_ACTION within this
 * package. translateStart() sets the mIsTranslate guard and a 20-second timeout, and
 * translateEnd() clears both along with mScreenBitmap.
 */
package com.mg.translation.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.lifecycle.Observer;

import com.app.base.AppHelper;
import com.mg.base.EventStatisticsUtil;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.BasicApp;
import com.mg.chat.R;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.screen.TranslationUtil;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityCaptureService extends Service {
    private static final String TAG               = "CaptureService";
    private Handler mHandler = new Handler();
    /**
     * Timeout posted by translateStart(); if a run has not ended within 20 seconds it calls
     * translateEnd(), so a stuck run no longer blocks new captures.
     */
    public Runnable mTranslateRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e("=====================1111111111111111111111================");
            translateEnd();
        }
    };
    /**
     * Read from the start intent's data and code extras; a capture needs both, with the code
     * non-zero, otherwise the service falls back to TranslationUtil.
     */
    private       Intent                     mDataIntent;
    private       int                        mResultCode;
     /**截屏管理*/
    private          CaptureManager             mCaptureManager;
    private          boolean                    mIsCut;
    /**
     * The compressed image of the current run; callbacks treat null as an ended run and drop their
     * results.
     */
    private          Bitmap mScreenBitmap;
    NotificationUtils mNotificationUtils;
    /**
     * True between translateStart() and translateEnd(); while it is set, statCapture() ignores new
     * requests.
     */
    private boolean mIsTranslate;

    /**
     * 广播接收器
     */
    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.e("====action:"+action);
            if("STOP_PLAY_SERVICE".equals(action)) {
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate () {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("STOP_PLAY_SERVICE");
        // Receiving STOP_PLAY_SERVICE calls stopSelf(); onDestroy() unregisters this receiver.
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public int onStartCommand (Intent intent, int flags, int startId) {
        if(mNotificationUtils == null) {
            mNotificationUtils = new NotificationUtils(getApplicationContext());
        }
        // The service enters the foreground on every start command, using a notification helper
        // that is created once and reused.
        startForeground(2, mNotificationUtils.getForegroundNotification("com.mg.chat.FOREGROUND"));
        // A sticky restart can deliver a null intent; the previously stored data and code are then
        // kept.
        if(intent != null) {
           mDataIntent = intent.getParcelableExtra("data");
           mResultCode = intent.getIntExtra("code", 0);
        }
        singleClick();
        mNotificationUtils.cancelChangzhuNotification();
        return START_STICKY;
    }
    /**
     * Code 0 carries a result list, while showAlertView() sends -1 with a null list and an error
     * message. The bitmap is handed over through the BasicApp instance rather than the intent, and
     * setPackage limits delivery to this app's receivers.
     */
    public void sendScreenResult(int code,ArrayList<OcrResultVO> result,Bitmap bitmap,String error){
        Intent intent = new Intent(TextRecognizeService.TRANSLATE_RESULT_ACTION);
        intent.putParcelableArrayListExtra("resultList",result);
        BasicApp.getInstance().setScreenBitmap(bitmap);
        intent.putExtra("code",code);
        intent.putExtra("message",error);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
    public void singleClick(){
        Logger.e("是否正在播放视频:"+AppHelper.isMusicPlaying(getApplicationContext()));
        // Returns when AppHelper.isClickIntervalPassed() reports false; the log marks this case as a double
        // tap.
        if(!AppHelper.isClickIntervalPassed()) {
            Logger.e("===========双击");
            return;
        }
        // A non-zero code together with data counts as a usable capture grant, and the capture
        // starts at offset 0,0.
        if(mResultCode != 0 && mDataIntent != null) {
            mIsCut     = false;
            EventStatisticsUtil.onEvent(this, "translate_float");
            statCapture(0, 0);
        }else{
            Logger.e("====空的数据");
            TranslationUtil.startTranslationByService(getApplicationContext());
        }
    }

  public void statCapture(int x,int y) {
      // Nothing is done below Lollipop.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      } else if (mResultCode != 0 && mDataIntent != null) {
        // CaptureManager is created once and reused for later captures while this service lives.
        if (mCaptureManager == null) {
          mCaptureManager = new CaptureManager(getApplicationContext(), mDataIntent, mResultCode);
        }
        // Drops the request while a run is active, so another tap before the run ends or times out
        // is ignored.
        if (mIsTranslate) {
            Logger.e("=========mIsTranslate========" + mIsTranslate);
            return;
        }
        Logger.e("=========mIsTr1111111111111111111anslate========" + mIsTranslate);
        translateStart();
        // The callback is replaced on every capture, so only the latest request's x and y reach
        // dealImage().
        mCaptureManager.setScreenCaptureCallback(new CaptureManager.ScreenCaptureCallback() {
          @Override
          public void onBitmap(Bitmap bitmap, String message) {
            // A null image ends the run with the load error; a valid image also stops the capture
            // at once, so only the first frame is used.
            if (bitmap == null) {
                showAlertView(getString(R.string.load_image_error), 2);
                translateEnd();
                mCaptureManager.stopVirtual();
                return;
            } else
            if (bitmap != null) {
              mCaptureManager.stopVirtual();
            }
            // A non-null mScreenBitmap means this run already has an image, so further frames are
            // ignored.
            if (mScreenBitmap != null)
              return;
            dealImage(bitmap,x,y);
          }
        });
        // A failed start ends the run and stops the whole service.
        try {
            mCaptureManager.startVirtual();
        }catch (Exception e){
            e.printStackTrace();
            translateEnd();
            stopSelf();
        }
      } else {
          Logger.e("====空的数据");
          TranslationUtil.startTranslation(getApplicationContext());
      }
    }
    /**
     * Sends the message as a failed result (-1) with no list and no image.
     */
    public void showAlertView(String message,int code){
          sendScreenResult(-1,null,null,message);
    }
    public void translateStart(){
        sendBroadcast(new Intent(TextRecognizeService.ACTION_SCREEN_TRANSLATE));
        mIsTranslate = true;
        // 20*1000 ms, so the run times out after 20 seconds.
        mHandler.postDelayed(mTranslateRunnable,20*1000);
    }
    /**
     * Clearing mScreenBitmap makes any late recognition or translation callback from this run see
     * null and drop its result.
     */
    public void translateEnd(){
        mIsTranslate = false;
        mScreenBitmap = null;
        mHandler.removeCallbacks(mTranslateRunnable);
    }
    public void dealImage(Bitmap bitmap, int x, int y){
        // observeForever needs no lifecycle owner; the compressed bitmap arrives in onChanged(),
        // and null there means compression failed.
        AppHelper.compressBitmapAsync(bitmap).observeForever(new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                mScreenBitmap = bitmap;
                if (mScreenBitmap == null) {
                    showAlertView(getString(R.string.load_image_error), 2);
                    translateEnd();
                    return;
                }
                textAnalyzer(mScreenBitmap, x, y);
            }
        });
    }
    public void textAnalyzer(Bitmap bitmap,int left,int top){
        // The language pair is read once here and passed on to translator(), so recognition and
        // translation use the same pair.
        String   sourceCountry = KvStore.getInstance(getApplicationContext()).getString("source_country_language",null);
        String   toCountry     = KvStore.getInstance(getApplicationContext()).getString("translate_country_language",null);
        MangoAnalyzerTranslator.getInstance(getApplicationContext()).textAnalyzer(bitmap, sourceCountry, toCountry, left, top,  new OcrListener() {
            @Override
            public void onSuccess(List<OcrResultVO> resultList, String result, Bitmap mergeResult, boolean isSendTranslate, int left, int top, boolean isCache) {
                // An empty recognition result ends the run with the no-data alert.
                if (resultList == null || resultList.size() == 0) {
                    showAlertView(getString(R.string.translation_orc_no_data),2);
                    mScreenBitmap = null;
                    translateEnd();
                    return;
                }
                // A null mScreenBitmap means translateEnd() already ran, for example from the
                // 20-second timeout, so this late result is dropped.
                if (mScreenBitmap == null) {
                    translateEnd();
                    return;
                }
                // Only when isSendTranslate is set is a separate translate call made; otherwise
                // the recognition result is broadcast directly.
                if( isSendTranslate) {
                    translator(mergeResult,sourceCountry,toCountry,resultList,left,top);
                } else {
                    translateSuccessful(resultList, mergeResult, left, top);
                }
            }
            @Override
            public void onFail(int code, String message) {
                // The run is ended before any alert is sent. Codes 69004 and 3001 get fixed
                // messages, while 58001 only replaces the text inside the generic error. That
                // error reads as the translation-error string, a colon, the message, a tab and the
                // code.
                translateEnd();
                if(code == 69004){
                    showAlertView(getString(R.string.translation_orc_no_data),2);
                    mScreenBitmap = null;
                    return;
                }else
                if(code ==  58001){
                    message      =  getString(R.string.language_setting_error);
                }
                if(code == 3001 ){
                    showAlertView(getString(R.string.google_offline_language_model_no_exists_str),2);
                    mScreenBitmap = null;
                    return;
                }
                showAlertView(getString(R.string.translation_result_error)+":"+message+"\t"+code,2);
                mScreenBitmap = null;
            }
        });
    }
    public  void translator(Bitmap bitmap,String sourceCountry,String toCountry,List<OcrResultVO> resultList,int left,int top){
      MangoAnalyzerTranslator.getInstance(getApplicationContext()).translate(bitmap, sourceCountry, toCountry, left, top, resultList, new TranslateListener() {
            @Override
            public void onSuccess(List<OcrResultVO> resultList, String result, int resultType, Bitmap mergeResult, int left, int top, boolean isCache) {
                if(mScreenBitmap == null) {
                    translateEnd();
                    return;
                }
                translateSuccessful(resultList,mergeResult,left,top);
            }

            @Override
            public void onFail(int code, String message) {
                // Same pattern as the recognition failure, with its own codes: 69004 and 7000 get
                // fixed messages, and 6100 shows the translator's message unchanged. 58001 swaps
                // in the language-setting text before falling through to the generic error.
                translateEnd();
                if(code == 69004){
                    showAlertView(getString(R.string.translation_orc_no_data),2);
                    mScreenBitmap = null;
                    return;
                }
                if(code == 7000){
                    showAlertView(getString(R.string.google_offline_language_model_no_exists_str),2);
                    mScreenBitmap = null;
                    return;
                }else
                if(code ==  58001){
                    message      =  getString(R.string.language_setting_error);
                }
                if(code == 6100){
                    showAlertView(message,2);
                    mScreenBitmap = null;
                    return;
                }
                showAlertView(getString(R.string.translation_result_error)+":"+message+"\t"+code,2);
                mScreenBitmap = null;

            }
        });
    }
    private void translateSuccessful(List<OcrResultVO> resultList,Bitmap bitmap,int left,int top){
         Logger.e("1222222222222222");
         // The result is broadcast first; translateEnd() then ends the run and cancels the pending
         // timeout.
         sendScreenResult(0,(ArrayList<OcrResultVO>)resultList,bitmap,null);
         translateEnd();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // Unregisters the receiver added in onCreate(), cancels a pending timeout and stops any
        // capture in progress.
        unregisterReceiver(mBroadcastReceiver);
        mHandler.removeCallbacks(mTranslateRunnable);
        if (mCaptureManager != null) {
            mCaptureManager.stopVirtual();
            mCaptureManager = null;
        }
    }

    @Override
    public IBinder onBind (Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }
}
