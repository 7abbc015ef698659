/*
 * Runs a camera and gallery screen that turns a photo into translated text drawn over the image.
 * After the first layout pass measures previewView, the screen checks camera permission and binds
 * CameraX preview, analysis and capture at that size. A shutter tap saves a JPEG to the cache and
 * decodes it. A gallery pick goes through setImageUri, or through the cropper. Both paths reach
 * takePictureFail(true, ...), which switches to result mode, unbinds the camera and calls
 * startTranslate. Recognition, an optional second translate pass and translateSuccessful then fill
 * graphicOverlay, while failure codes open tip, download or purchase dialogs; a retake restores
 * camera mode and binds again.
 */
package com.mg.chat.module.image;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mg.ad_module.video.VideoTopOnAd;
import com.app.base.AppHelper;
import com.mg.base.EventStatisticsUtil;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.app.base.ScreenUtils;
import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.buy.BuyActivity;
import com.mg.chat.databinding.ImageFragmentBinding;
import com.mg.chat.dialog.CommonDialog;
import com.mg.chat.glide.GlideEngine;
import com.mg.chat.module.image.camera.CameraXPreviewViewTouchListener;
import com.mg.chat.module.language.LanguageSelectActivity;
import com.mg.chat.utils.BitmapUtils;
import com.mg.chat.utils.CommParams;
import com.mg.chat.utils.MangoConstant;
import com.mg.chat.utils.ToastUtils;
import com.mg.chat.utils.Utils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.TranslateCommParams;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ImageFragment extends BaseFragment<ImageFragmentBinding> {
    /**
     * Holds the last gallery picker result. initData resets it to an empty list, and only its
     * first entry is read.
     */
    private List<LocalMedia> mLocalMediaList;
    /**
     * The two legs of the scan-line animation. startAnim rebuilds both on every call and endAnim
     * cancels them, so endAnim relies on startAnim having run before it.
     */
    Animation mTop2Bottom, mBottom2Top;
    /**
     * Last image source picked in the gallery or passed to setImageUri. Each pick overwrites it.
     */
    private Uri imageUri;
    /**
     * Measured width of previewView, filled by the first global layout pass and 0 until then. It
     * is the target width for all three CameraX use cases and the fit box in setImageUri, which
     * skips scaling while it is 0.
     */
    private int imageMaxWidth;
    private int imageMaxHeight;
    /**
     * Set when the provider future in startCamera completes. While it is still null, bindPreview
     * returns at once and result mode skips unbinding.
     */
    private ProcessCameraProvider mCameraProvider;
    /**
     * Camera returned by the last bindToLifecycle. The torch, focus and zoom handlers do nothing
     * while it is null.
     */
    private Camera mCamera;
    /**
     * Rebuilt on every bindPreview, so the shutter button ignores taps until the first bind has
     * created it.
     */
    private ImageCapture mImageCapture;
    /**
     * Single background thread on which CameraX delivers the capture callbacks. Both callbacks
     * post their UI work back to the main looper.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Each dialog field holds at most one live dialog, because its show method dismisses the
     * previous instance before creating a new one.
     */
    private CommonDialog mTipsDialog, mCommonDialog;
    private CommonDialog mVipDialog;
    private boolean mIsOcr;//是否orc的搜索
    /**
     * Result list of the last successful translation. The compare button does nothing while it is
     * null.
     */
    private List<OcrResultVO> mOcrResultVOList;
    /**
     * Spinner shown during an offline language model download. Both download callbacks dismiss
     * whatever instance it holds at that moment.
     */
    private ProgressDialog mProgressDialog;

    public static ImageFragment newInstance() {
        return new ImageFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. initView wires the buttons and registers the layout listener that
        // starts the camera, initData adds the language-label clicks and fills both labels, and
        // the observers then keep the labels current. All three use mViewDataBinding, so they run
        // only after super has set up the view.
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initObservers();
    }

    /**
     * These observers are tied to the view lifecycle, so the label refreshes run only while the
     * view is active. onResume refreshes the same labels again.
     */
    public void initObservers() {
        // The String payload is ignored. The event only triggers a fresh read of the stored source
        // language.
        LiveEventBus.get(TranslateCommParams.PICTURE_OCR_VALUE_CHANGE, String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initOrcCountryLanguage();
            }
        });

        // Same refresh for the target label. This event is keyed by a literal string, not by a
        // TranslateCommParams constant.
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initTranslateCountryLanguage();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.image_fragment;
    }

    public void initView() {
        // Pushes the back button down by the status bar height so it clears the status bar. The
        // new params replace whatever params the button had before.
        int statusHeight = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams layoutParams = new
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusHeight, 0, 0);
        mViewDataBinding.backBtn.setLayoutParams(layoutParams);

        // The preview size exists only after layout, so camera setup waits for the first global
        // layout. The listener removes itself on its first call, which makes this start the camera
        // or ask for permission only once.
        mViewDataBinding.root.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mViewDataBinding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        imageMaxWidth = mViewDataBinding.previewView.getWidth();
                        imageMaxHeight = mViewDataBinding.previewView.getHeight();
                        Logger.e("imageMaxWidth:" + imageMaxWidth + "\t" + imageMaxHeight);
                        if (allPermissionsGranted()) {
                            startCamera();
                        } else {
                            requestPermission();
                        }
                    }
                });
        mViewDataBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When mIsOcr is set, the activity finishes with result code 100. Otherwise it
                // finishes without a result set here.
                if (ismIsOcr()) {
                    mActivity.setResult(100);
                }
                mActivity.finish();
            }
        });

        mViewDataBinding.rePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // takePictureFail(false, null) first restores the camera controls and shows
                // previewView again. bindPreview then creates fresh use cases, which is needed
                // because result mode unbound all of them.
                takePictureFail(false, null);
                EventStatisticsUtil.onEvent(mContext, "camera_rePhoto");
                bindPreview(mCameraProvider);
            }
        });

        mViewDataBinding.lightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCamera == null) {
                    return;
                }
                EventStatisticsUtil.onEvent(mContext, "camera_light");
                // TorchState.ON is 1 in CameraX, so open is true while the torch is lit. The click
                // requests the opposite state, and the icon shows the new state, for example
                // light_close when turning the torch off.
                int value = mCamera.getCameraInfo().getTorchState().getValue();
                boolean open = value == 1;
                mCamera.getCameraControl().enableTorch(!open);
                mViewDataBinding.lightBtn.setImageResource(open ? R.drawable.light_close : R.drawable.light_open);
            }
        });

        mViewDataBinding.photoBtn.setOnClickListener(view -> {

            if (mImageCapture == null) {
                return;
            }
            EventStatisticsUtil.onEvent(mContext, "camera_photo");
            // The file name is the capture time formatted to the second, stored in the app cache
            // directory.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            File photoFile = new File(mContext.getCacheDir(), format.format(new Date()) + ".jpg");

            ImageCapture.OutputFileOptions fileOptions = new ImageCapture
                    .OutputFileOptions.Builder(photoFile)
                    .build();

            // The callbacks run on executor, not on the main thread, which is why each branch
            // posts to the main looper before it touches views.
            mImageCapture.takePicture(fileOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = null;
                            // For a file-based output, CameraX reports the saved file as the Uri.
                            // The full-size decode is handed to takePictureFail(true, ...), which
                            // switches to result mode and starts translation. A missing file
                            // resets the screen to camera mode; any other IOException is only
                            // printed.
                            try (InputStream inputStream = mContext.getContentResolver()
                                    .openInputStream(outputFileResults.getSavedUri())) {
                                bitmap = BitmapFactory.decodeStream(inputStream);
                                takePictureFail(true, bitmap);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                takePictureFail(false, null);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(@NonNull ImageCaptureException e) {
                    e.printStackTrace();
                    // the callback runs on the capture executor, UI work must go to the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            takePictureFail(false, null);
                        }
                    });
                }
            });

        });

        // Each touch event meters at the touch point and returns false. initCameraListener
        // replaces this listener once the camera is bound, so it applies only before the first
        // bind.
        mViewDataBinding.previewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mCamera != null) {
                    MeteringPointFactory factory = mViewDataBinding.previewView.getMeteringPointFactory();
                    FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(factory.createPoint(motionEvent.getX(), motionEvent.getY()));
                    mCamera.getCameraControl().startFocusAndMetering(builder.build());
                }
                return false;
            }
        });

        mViewDataBinding.selectPictureImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventStatisticsUtil.onEvent(mContext, "camera_selectedImage");
                selectedImage();
            }
        });

        mViewDataBinding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the photo shows the translated overlay and hides the back button.
                // Tapping the overlay reverses this, so the user can switch between the original
                // and the translation.
                mViewDataBinding.graphicOverlay.setVisibility(View.VISIBLE);
                mViewDataBinding.backBtn.setVisibility(View.GONE);
            }
        });

        mViewDataBinding.graphicOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewDataBinding.graphicOverlay.setVisibility(View.GONE);
                mViewDataBinding.backBtn.setVisibility(View.VISIBLE);
            }
        });

        mViewDataBinding.resultDuizhaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The results are copied into an ArrayList because the parcelable extra needs one;
                // they are sent under the key "result".
                if (mOcrResultVOList != null) {
                    ArrayList list = new ArrayList();
                    list.addAll(mOcrResultVOList);
                    Intent intent = new Intent(mContext, ContrastActivity.class);
                    intent.putParcelableArrayListExtra("result", list);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        // Languages are chosen in LanguageSelectActivity, so both labels are re-read from storage
        // when the user returns here.
        super.onResume();
        initOrcCountryLanguage();
        initTranslateCountryLanguage();
    }


    /**
     * Reads the stored source and target codes, which are null if never set, and sends the bitmap
     * to text analysis with offsets 0, 0. If mergeTranslate is true, the recognized list goes
     * through a second pass in translator; otherwise it is already translated and goes straight to
     * translateSuccessful. The scan animation starts first, and each callback path ends it while
     * the fragment is added.
     */
    private void startTranslate(Bitmap bitmap) {
        startAnim();
        EventStatisticsUtil.onEvent(mContext, "camera_startTranslate");
        String ocr_fromType = KvStore.getInstance(mContext).getString("picture_source_country_language", null);
        String targetType = KvStore.getInstance(mContext).getString("picture_translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(mContext)
                .textAnalyzer(bitmap, ocr_fromType, targetType, 0, 0, new OcrListener() {
                    @Override
                    public void onSuccess(List<OcrResultVO> list, String originalText, Bitmap resultBitmap, boolean mergeTranslate, int startX, int startY, boolean isTextAnalyzer) {
                        // Analysis can finish after the fragment has left its activity. getString
                        // needs an attached fragment, so a late result is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        // A null or empty result only stops the animation and shows a toast; no
                        // dialog opens.
                        if (list == null || list.size() == 0) {
                            endAnim();
                            ToastUtils.showShort(getString(R.string.translation_orc_no_data));
                            return;
                        }
                        if (mergeTranslate) {
                            translator(resultBitmap, ocr_fromType, targetType, list, startX, startY);
                        } else {
                            translateSuccessful(list, resultBitmap, startX, startY);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isAdded()) {
                            return;
                        }

                        endAnim();

                        // Failure codes map as follows. 69004 shows the no-data tip, 7000 offers
                        // to download the offline model for these two languages, and -301 opens
                        // the purchase dialog with msg or a default text. 58001 shows the
                        // language-setting text, and any other code shows msg. For example, code
                        // 58001 produces the error title, ":", the language-setting text, a tab
                        // and 58001.
                        if (code == 69004) {
                            startTipsDialog(getString(R.string.translation_orc_no_data));
                        } else if (code == 7000) {
                            showDownloadDialog(getString(R.string.google_offline_language_model_no_exists_str), ocr_fromType, targetType);
                        } else if (code == -301) {
                            String message = TextUtils.isEmpty(msg) ? getString(R.string.translate_free_error) : msg;
                            startVipDialog(message);
                        } else {
                            String message = code == 58001 ? getString(R.string.language_setting_error) : msg;
                            startTipsDialog(getString(R.string.translation_result_error) + ":" + message + "\t" + code);
                        }
                    }
                });
    }


    /**
     * Replaces any earlier mCommonDialog. Pressing OK builds a fresh GoogleLocalTranslate, points
     * it at the two languages, starts the model check-and-download and shows the spinner. Both
     * outcomes close the translator, show a toast and dismiss the spinner. Cancel does nothing.
     */
    public void showDownloadDialog(String message, String fromType, String targetType) {
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
        mCommonDialog = new CommonDialog(mContext, R.style.dialog);
        mCommonDialog.show();
        mCommonDialog.setMessage(message);
        mCommonDialog.setOkBtn(mContext.getString(R.string.download_title_str));
        mCommonDialog.setCommonClickListen(new CommonDialog.CommonClickListen() {
            @Override
            public void onClick() {
                GoogleLocalTranslate googleLocalTranslate = new GoogleLocalTranslate(mContext);
                googleLocalTranslate.rebuildClient();
                googleLocalTranslate.updateLanguages(fromType, targetType);
                googleLocalTranslate.checkAndDownloadModel(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        if (!isAdded()) {
                            return;
                        }
                        googleLocalTranslate.close();
                        ToastUtils.showShort(R.string.google_offline_language_download_success_str);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (!isAdded()) {
                            return;
                        }
                        googleLocalTranslate.close();
                        ToastUtils.showShort(R.string.google_offline_language_download_error_str);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                });
                // The spinner is created after the download request is made. The callbacks reach
                // it through mProgressDialog when they run.
                showProgressDialog();
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * The dialog is cancelable, so Back only closes the spinner. Nothing in this class stops the
     * download.
     */
    private void showProgressDialog() {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setTitle(mContext.getString(R.string.downloading));
        mProgressDialog.setMessage(mContext.getString(R.string.downloading_language));
        mProgressDialog.show();
    }

    public void startAnim() {
        // Tag protocol for the scan line: null (set here) or true keeps the legs alternating;
        // false (set by endAnim) makes an end callback hide the line instead of starting the other
        // leg.
        mViewDataBinding.scanLine.setTag(null);
        // Both legs move the line vertically between 0 and 70% of the parent height. In a 1000 px
        // parent, it travels 0 to 700 px in 1500 ms, then back from 700 to 0. Fill-after holds it
        // at each end point between legs.
        mTop2Bottom = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.7f);
        mBottom2Top = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, 0.7f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mBottom2Top.setRepeatMode(Animation.RESTART);
        mBottom2Top.setInterpolator(new LinearInterpolator());

        mBottom2Top.setDuration(1500);
        mBottom2Top.setFillEnabled(true);
        mBottom2Top.setFillAfter(true);
        mBottom2Top.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.e("=====22===========onAnimationEnd");
                // The two legs chain through their end callbacks instead of using repeat counts;
                // each end starts the opposite leg unless the tag is false.
                if (mViewDataBinding.scanLine.getTag() != null && !((boolean) mViewDataBinding.scanLine.getTag())) {
                    mViewDataBinding.scanLine.setVisibility(View.GONE);
                } else {
                    mViewDataBinding.scanLine.startAnimation(mTop2Bottom);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTop2Bottom.setRepeatMode(Animation.RESTART);
        mTop2Bottom.setInterpolator(new LinearInterpolator());
        mTop2Bottom.setDuration(1500);
        mTop2Bottom.setFillEnabled(true);
        mTop2Bottom.setFillAfter(true);
        mTop2Bottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.e("=====11===========onAnimationEnd");
                if (mViewDataBinding.scanLine.getTag() != null && !((boolean) mViewDataBinding.scanLine.getTag())) {
                    mViewDataBinding.scanLine.setVisibility(View.GONE);
                } else {
                    mViewDataBinding.scanLine.startAnimation(mBottom2Top);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The line is made visible after its first leg starts, because the previous endAnim or
        // reset left it GONE.
        mViewDataBinding.scanLine.startAnimation(mTop2Bottom);
        mViewDataBinding.scanLine.setVisibility(View.VISIBLE);
    }

    public void endAnim() {
        // The tag is set to false so that any end callback seen after this hides the line rather
        // than starting the next leg.
        mViewDataBinding.scanLine.setVisibility(View.GONE);
        mTop2Bottom.cancel();
        mBottom2Top.cancel();
        mViewDataBinding.scanLine.clearAnimation();
        mViewDataBinding.scanLine.setTag(false);
        Logger.e("================暂停动画");
    }


    /**
     * Despite its name, true switches to result mode with the given bitmap and starts translation,
     * and false restores camera mode. The false branch does not bind the camera again; callers
     * that need a live preview call bindPreview themselves.
     */
    final void takePictureFail(boolean isTakePictureSuccess, Bitmap bitmap) {
        if (isTakePictureSuccess) {
            mViewDataBinding.previewImage.setImageBitmap(bitmap);
            mViewDataBinding.photoBtn.setImageResource(R.drawable.ocr_full_screen_retake);
            mViewDataBinding.photoText.setText(getString(R.string.chongpai_str));
            mViewDataBinding.photoBtn.setVisibility(View.GONE);
            mViewDataBinding.rePhotoBtn.setVisibility(View.VISIBLE);
            mViewDataBinding.lightBtn.setVisibility(View.GONE);
            mViewDataBinding.resultDuizhaoBtn.setVisibility(View.VISIBLE);
            mViewDataBinding.resultDuizhaoText.setVisibility(View.VISIBLE);
            mViewDataBinding.previewView.setVisibility(View.GONE);

            // Unbinding stops preview and capture while the result is shown. mCamera and
            // mImageCapture keep the old objects until the next bindPreview.
            if (mCameraProvider != null) {
                mCameraProvider.unbindAll();
            }

            startTranslate(bitmap);

        } else {
            mViewDataBinding.photoBtn.setImageResource(R.drawable.ocr_camera_selector);
            mViewDataBinding.photoText.setText(getString(R.string.translation_float_quanping_str));
            mViewDataBinding.photoBtn.setVisibility(View.VISIBLE);
            mViewDataBinding.rePhotoBtn.setVisibility(View.GONE);
            // Resource 0 clears the previous photo from the image view.
            mViewDataBinding.previewImage.setImageResource(0);
            mViewDataBinding.scanLine.setVisibility(View.GONE);
            mViewDataBinding.graphicOverlay.setVisibility(View.GONE);
            mViewDataBinding.backBtn.setVisibility(View.VISIBLE);

            // The torch is off after a rebind, so the icon is reset to match.
            mViewDataBinding.lightBtn.setImageResource(R.drawable.light_close);
            mViewDataBinding.lightBtn.setVisibility(View.VISIBLE);
            mViewDataBinding.resultDuizhaoBtn.setVisibility(View.GONE);
            mViewDataBinding.resultDuizhaoText.setVisibility(View.GONE);

            mViewDataBinding.lightBtn.setImageResource(R.drawable.light_close);

            mViewDataBinding.previewView.setVisibility(View.VISIBLE);
        }


    }

    private void startCamera() {
        // The provider future is resolved on the main executor because bindPreview touches
        // previewView. If get fails, the exception is printed and mCameraProvider stays null.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraProvider = cameraProviderFuture.get();
                    bindPreview(mCameraProvider);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, ContextCompat.getMainExecutor(mContext));
    }

    public void requestPermission() {
        // RxPermissions is bound to this fragment. The camera starts only when the user grants the
        // permission; a denial shows a toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                startCamera();
            } else {
                Toast.makeText(mContext, "申请权限失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * All three use cases target the measured preview size, so this must run after the layout pass
     * has filled imageMaxWidth and imageMaxHeight. The back lens is required, and ImageAnalysis
     * gets no analyzer here. Binding to the view lifecycle owner ties the camera to the fragment
     * view.
     */
    void bindPreview(ProcessCameraProvider cameraProvider) {
        if (cameraProvider == null) {
            return;
        }
        Preview preview = new Preview.Builder().setTargetResolution(new Size(imageMaxWidth, imageMaxHeight)).build();
        // Rational reduces its fraction and only the denominator is logged. For example, 1080 by
        // 1920 reduces to 9/16, so 16 is printed.
        Rational rational = new Rational(imageMaxWidth, imageMaxHeight);
        Logger.e("宽高比：" + rational.getDenominator());
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(imageMaxWidth, imageMaxHeight)).build();
        mImageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetResolution(new Size(imageMaxWidth, imageMaxHeight)).setTargetRotation(Surface.ROTATION_0).build();
        preview.setSurfaceProvider(mViewDataBinding.previewView.getSurfaceProvider());
        mCamera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageAnalysis, mImageCapture);
        if (mCamera != null) {
            // Every bind starts at 2x zoom, so a retake also resets the zoom.
            mCamera.getCameraControl().setZoomRatio(2f);
        }
        initCameraListener();
    }

    /**
     * zoomState is taken once per bind, and the gesture handlers read its current value at each
     * gesture.
     */
    private void initCameraListener() {
        if (mCamera == null) {
            return;
        }
        LiveData<ZoomState> zoomState = mCamera.getCameraInfo().getZoomState();
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener = new CameraXPreviewViewTouchListener(mContext);
        cameraXPreviewViewTouchListener.setCustomTouchListener(new CameraXPreviewViewTouchListener.CustomTouchListener() {
            @Override
            public void zoom(float delta) {
                if (mCamera == null) {
                    return;
                }
                float zoomRatio = zoomState.getValue().getZoomRatio();
                mCamera.getCameraControl().setZoomRatio(zoomRatio * delta);
            }

            @Override
            public void click(float x, float y) {
                if (mCamera == null) {
                    return;
                }
                MeteringPoint point = mViewDataBinding.previewView.getMeteringPointFactory().createPoint(x, y);
                FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build();
                mViewDataBinding.focusView.startFocus(new Point((int) x, (int) y));
                ListenableFuture<FocusMeteringResult> future = mCamera.getCameraControl().startFocusAndMetering(action);
                // The result is delivered on the main thread, because it updates the focus view.
                future.addListener(() -> {
                    try {
                        FocusMeteringResult result = future.get();
                        if (result.isFocusSuccessful()) {
                            mViewDataBinding.focusView.onFocusSuccess();
                        } else {
                            mViewDataBinding.focusView.onFocusFailed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, ContextCompat.getMainExecutor(mContext));

            }

            @Override
            public void longClick(float x, float y) {
            }

            @Override
            public void doubleClick(float x, float y) {
                if (mCamera == null) {
                    return;
                }
                // Above minimum zoom, a double tap returns to linear zoom 0, which is the minimum.
                // At the minimum, it jumps to 0.5, halfway along the linear range. Because binds
                // start at 2x, the first double tap zooms out whenever 2x is above the minimum.
                if (zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()) {
                    mCamera.getCameraControl().setLinearZoom(0f);
                } else {
                    mCamera.getCameraControl().setLinearZoom(0.5f);
                }
            }
        });
        // This replaces the simple metering listener installed in initView.
        mViewDataBinding.previewView.setOnTouchListener(cameraXPreviewViewTouchListener);
    }


    private boolean allPermissionsGranted() {
        // Only the camera permission decides between startCamera and requestPermission.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 选择图片
     */
    public void selectedImage() {
        // Opens the picker for a single image, excluding video and GIF, in four columns with Glide
        // loading the thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .isWithSelectVideoImage(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isSyncCover(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // isEmptyResultReturn(true) lets onResult receive an empty list. The size
                        // check leaves the screen unchanged in that case.
                        mLocalMediaList = result;

                        if (mLocalMediaList != null && mLocalMediaList.size() > 0) {
                            String imagePath = mLocalMediaList.get(0).getRealPath();
                            imageUri = Uri.fromFile(new File(imagePath));
                            // In grayscale OCR mode, the cropper is started on mActivity, so its
                            // result is delivered to the hosting activity's onActivityResult, not
                            // to this callback. Otherwise the image is loaded directly.
                            if (AppHelper.isGrayscaleImageOcr(mContext)) {
                                CropImage.activity(imageUri).start(mActivity);
                            } else {
                                setImageUri(imageUri);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * Loads the bitmap, scales it to fit the preview box with the aspect ratio kept, then takes
     * the same result path as a capture. A null Uri, a failed decode or an IOException leaves the
     * screen unchanged.
     */
    public void setImageUri(Uri uri) {
        imageUri = uri;
        if (imageUri == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.getBitmapFromContentUri(mActivity.getContentResolver(), imageUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return;
        }
        if (imageMaxWidth != 0) {
            Point viewPortSize = new Point(imageMaxWidth, imageMaxHeight);
            // The larger ratio makes the image fit inside the box. For example, a 4000 by 3000
            // image in a 1080 by 1920 box gives ratios 3.70 and 1.56; dividing by 3.70 gives 1080
            // by 810. A ratio below 1 enlarges: 540 by 960 becomes 1080 by 1920.
            float scaleFactor =
                    Math.max(
                            (float) bitmap.getWidth() / (float) viewPortSize.x,
                            (float) bitmap.getHeight() / (float) viewPortSize.y);

            Bitmap resizedBitmap =
                    Bitmap.createScaledBitmap(
                            bitmap,
                            (int) (bitmap.getWidth() / scaleFactor),
                            (int) (bitmap.getHeight() / scaleFactor),
                            true);
            bitmap = resizedBitmap;
        }
        takePictureFail(true, bitmap);
    }


    /**
     * Second pass for results whose mergeTranslate flag is set. The last two parameters shadow the
     * fields of the same name, and from startTranslate they carry startX and startY. Success ends
     * the animation and fills the overlay; failures use the same code mapping as startTranslate.
     */
    public void translator(Bitmap bitmap, String fromType, String targetType, List<OcrResultVO> list, int imageMaxWidth, int imageMaxHeight) {

        Logger.e("图片大小:" + bitmap.getWidth() + "\t" + bitmap.getHeight());
        MangoAnalyzerTranslator.getInstance(mContext).
                translate(bitmap, fromType, targetType, imageMaxWidth, imageMaxHeight, list, new TranslateListener() {
                    @Override
                    public void onSuccess(List<OcrResultVO> list, String originalText, int type, Bitmap imgBitmap, int startX, int startY, boolean showImage) {
                        if (!isAdded()) {
                            return;
                        }
                        endAnim();
                        translateSuccessful(list, imgBitmap, startX, startY);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (!isAdded()) {
                            return;
                        }
                        endAnim();

                        if (code == 69004) {
                            startTipsDialog(getString(R.string.translation_orc_no_data));
                        } else if (code == 7000) {
                            showDownloadDialog(getString(R.string.google_offline_language_model_no_exists_str), fromType, targetType);
                        } else if (code == -301) {
                            String message = TextUtils.isEmpty(msg) ? getString(R.string.translate_free_error) : msg;
                            startVipDialog(message);
                        } else {
                            String message = code == 58001 ? getString(R.string.language_setting_error) : msg;
                            startTipsDialog(getString(R.string.translation_result_error) + ":" + message + "\t" + code);
                        }

                    }
                });
    }


    /**
     * Shows a message-only dialog with no click listener, replacing any earlier tips dialog.
     */
    public void startTipsDialog(String msg) {
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        mTipsDialog = new CommonDialog(mActivity, R.style.dialog);
        mTipsDialog.show();
        mTipsDialog.setMessage(msg);

    }

    /**
     * The OK button opens BuyActivity; cancel does nothing.
     */
    public void startVipDialog(String message) {
        if (mVipDialog != null) {
            mVipDialog.dismiss();
            mVipDialog = null;
        }
        mVipDialog = new CommonDialog(mActivity, R.style.dialog);
        mVipDialog.show();
        mVipDialog.setMessage(message);
        mVipDialog.setCommonClickListen(new CommonDialog.CommonClickListen() {
            @Override
            public void onClick() {
                startActivity(new Intent(mContext, BuyActivity.class));
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Spends one free use per successful translation for users who are not VIP. The stored count
     * starts at 30 when absent, is decreased, clamped at 0 and saved. A stored 1 becomes 0 and
     * shows an ad. A stored 0 stays 0, so every later success also calls showVideoAd.
     */
    public void dealTranslateCount() {
        if (Utils.isVip(mContext)) {
            return;
        }
        int count = KvStore.getInstance(mContext).getInt(CommParams.NEW_OCR_COUNT, 30);
        Logger.e("=========clickTranslationBall=====点击 :" + count);
        if (--count < 0) {
            count = 0;
        }
        KvStore.getInstance(mContext).putInt(CommParams.NEW_OCR_COUNT, count);
        if (count <= 0) {
            showVideoAd();
        }
    }


    /**
     * Stores the list for the compare button and gives the overlay the result bitmap, the texts
     * and the offset at which to draw. The back button is hidden while the overlay covers the
     * screen.
     */
    private void translateSuccessful(List<OcrResultVO> list, Bitmap resultBitmap, int startX, int startY) {
        endAnim();
        dealTranslateCount();
        mOcrResultVOList = list;
        mViewDataBinding.graphicOverlay.setVisibility(View.VISIBLE);
        mViewDataBinding.graphicOverlay.setBitmap(resultBitmap);
        mViewDataBinding.graphicOverlay.setText(list);
        mViewDataBinding.graphicOverlay.setStartXY(startX, startY);
        mViewDataBinding.graphicOverlay.invalidate();
        mViewDataBinding.backBtn.setVisibility(View.GONE);
    }

    /**
     * The back button checks this flag to decide whether to set result code 100.
     */
    public boolean ismIsOcr() {
        return mIsOcr;
    }

    public void setmIsOcr(boolean ocr) {
        this.mIsOcr = ocr;
    }

    @Override
    public void initData() {
        // Starts with an empty list so the picker field is never null before the first pick.
        mLocalMediaList = new ArrayList<>();
        mViewDataBinding.translationSourceTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LanguageSelectActivity.class);
                // The flag tells LanguageSelectActivity which setting to edit: the picture source
                // language here, and the picture target language below.
                intent.putExtra("flag", MangoConstant.PICTURE_SOURCE_FLAG);
                startActivity(intent);
            }
        });

        mViewDataBinding.translationToTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LanguageSelectActivity.class);
                intent.putExtra("flag", MangoConstant.PICTURE_TRANSLATE_FLAG);
                startActivity(intent);
            }
        });

        initOrcCountryLanguage();
        initTranslateCountryLanguage();
    }


    /**
     * Reads the stored source code, resolves it to a LanguageVO and shows that entry's country
     * string resource. An unknown or absent code leaves the label text as it was.
     */
    public void initOrcCountryLanguage() {
        String ocr_fromType = KvStore.getInstance(mContext).getString("picture_source_country_language", null);
        LanguageVO ocrFromVo = MangoAnalyzerTranslator.getInstance(mContext).getOcrSourceLanguageVo(ocr_fromType);
        if (ocrFromVo != null) {
            mViewDataBinding.translationSourceTextview.setText(mContext.getString(ocrFromVo.getCountry()));
        }
    }

    /**
     * Same lookup for the target language, through the translate-language table.
     */
    public void initTranslateCountryLanguage() {
        String translationToTextview = KvStore.getInstance(mContext).getString("picture_translate_country_language", null);
        LanguageVO ocrTargetVo = MangoAnalyzerTranslator.getInstance(mContext).getOcrTranslateLanguageVo(translationToTextview);
        if (ocrTargetVo != null) {
            mViewDataBinding.translationToTextview.setText(mContext.getString(ocrTargetVo.getCountry()));
        }
    }

    /**
     * Shows the reward video only when one is ready. The listener callbacks are empty, so the ad
     * result does not change the free-use count. When no ad is ready, only an analytics event is
     * sent.
     */
    public void showVideoAd() {
        if (Utils.isVip(mContext)) {
            return;
        }
        boolean autoVideoReady = ATRewardVideoAutoAd.isAdReady(VideoTopOnAd.AUTO_VIDEO_UNITID);
        if (autoVideoReady) {
            ATRewardVideoAutoAd.show(mActivity, VideoTopOnAd.AUTO_VIDEO_UNITID, new ATRewardVideoAutoEventListener() {
                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

                }

                @Override
                public void onReward(ATAdInfo entity) {

                }
            });
        } else {
            EventStatisticsUtil.onEvent(mContext, " no_ad_data");
        }

    }
}
