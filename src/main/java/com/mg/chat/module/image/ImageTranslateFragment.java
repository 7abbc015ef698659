/*
 * Screen that photographs or picks a picture, runs text recognition on it and overlays the
 * translated text, with camera controls and source and target language pickers. After the first
 * layout measures previewView, that size becomes the camera's target resolution and the size cap
 * for picked images, and the camera is bound once permission is granted. A captured or picked
 * bitmap goes through setCaptureState(true, ...), which hides the preview, unbinds the camera and
 * calls recognizeBitmap. Results return through OCR and translate callbacks and end in
 * displayOcrResult, while errors pick a dialog, a toast or a download prompt. Language codes are
 * kept in KvStore and read again for every recognition and label refresh.
 */
package com.mg.chat.module.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;

import language.LanguageItem;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.Logger;
import com.app.base.KvStore;
import com.mg.chat.R;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.FragmentImageBinding;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.module.image.camera.CameraGestureListener;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleLocalTranslate;

import helper.AboutHelper;

import translator.BatchTranslateItem;
import translator.TranslateCallback;
import translator.TranslateItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ImageTranslateFragment extends BaseFragment<FragmentImageBinding> {
    /**
     * Picture passed in through newInstance; loadImageFromUri sets it to null, so it is shown once
     * and not again when the camera is rebound.
     */
    private Uri imageUri;
    /**
     * One background thread used by photo capture callbacks. Callbacks that run
     * here must post to the main thread before touching views.
     */
    private final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    /**
     * Width and height of previewView, measured in setupPreviewLayoutListener; both are 0 until
     * the first layout has run.
     */
    private int imageMaxWidth;
    private int imageMaxHeight;
    /**
     * Blocks from the last displayOcrResult; null until a result has been shown, and
     * onContrastClick checks for that.
     */
    private List<OcrResultVO> ocrResults;
    private ProcessCameraProvider cameraProvider;
    /**
     * Set by bindCamera; each gesture, flash and focus handler returns early while it is null.
     */
    private Camera camera;



    /**
     * At most one dialog is kept: showOfflineModelDownload dismisses the previous one before
     * making a new one.
     */
    private TipDialog downloadDialog;
    /**
     * Registered while the field is initialised, since result launchers have to be registered
     * before the fragment starts.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                if (granted) {

                  // Binding also loads any picture from the arguments, as bindCameraProvider does
                  // that too.
                  bindCameraProvider();

                } else {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.request_permission_error), Toast.LENGTH_SHORT).show();
                }
            }
    );


    /**
     * The Uri is stored under "imageUri", the same key that onCreate reads back.
     */
    public static ImageTranslateFragment newInstance(Uri uri) {
        Bundle args = new Bundle();
        args.putParcelable("imageUri", uri);
        ImageTranslateFragment frag = new ImageTranslateFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    /**
     * Wires the two language labels and fills them from the stored codes; onViewCreated calls it
     * after setupListeners.
     */
    @Override
    public void markDataLoaded() {
        binding.translationSourceText.setOnClickListener(this::onSourceLanguageClick);
        binding.translationToText.setOnClickListener(this::onTargetLanguageClick);
        refreshSourceLanguage();
        refreshTargetLanguage();
    }





    /**
     * Stops the camera, drops any shown picture and result, and registers the layout listener
     * again, so the resized previewView is measured and the camera rebound at the new size.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(cameraProvider != null && imageAnalysis != null && cameraProvider.isBound(imageAnalysis)) {
            cameraProvider.unbindAll();
        }
        setCaptureState(false, null);
        setupPreviewLayoutListener();
    }

    private void onTargetLanguageClick(View view) {
        openLanguageSelect(2,false);
    }

    /**
     * Both label clicks open the same selector; only the boolean differs, true for the source
     * language.
     */
    private void onSourceLanguageClick(View view) {
        openLanguageSelect(2,true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Args are null when the fragment was made without newInstance; imageUri then stays null
        // and only the camera is used.
        Bundle args = getArguments();
        if (args != null) {
            imageUri = args.getParcelable("imageUri");
        }
    }

    /**
     * Unbinding releases the camera, and shutting down the executor stops its thread; a capture
     * still pending may not report back after that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(cameraProvider != null){
            cameraProvider.unbindAll();
        }
        cameraExecutor.shutdown();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupListeners comes first so the layout listener is in place before the first layout
        // pass.
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        markDataLoaded();
        observeLiveEvents();
    }
    /**
     * Runs recognition again on what previewImage shows, through its drawing cache; if no cache
     * bitmap is returned, nothing happens. Language changes call it so the shown picture is
     * translated again.
     */
    public void recognizePreview() {
        binding.previewImage.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = binding.previewImage.getDrawingCache();
        if(cacheBitmap != null) {
            recognizeBitmap(cacheBitmap);
        }
    }

    public void requestCameraPermission() {
        permissionLauncher.launch(android.Manifest.permission.CAMERA);
    }

    /**
     * Picker result: only RESULT_OK with a non-null intent goes on, and loadImageFromUri also
     * ignores a null data Uri.
     */
    ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        loadImageFromUri(data.getData());
                    }
                }
            }
    );

    public void openGallery() {
        // Any earlier result overlay is hidden before the picker opens.
        binding.translationView.setVisibility(View.GONE);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        AboutHelper.markSettingsOpened();
        pickImageLauncher.launch(intent);
    }

    /**
     * Loads a picture with its EXIF orientation applied, shrinks or enlarges it to fit inside the
     * preview size, then shows it and starts recognition through setCaptureState; a load failure
     * just returns.
     */
    public void loadImageFromUri(Uri uri) {
        if (uri == null) return;
        Bitmap bitmap = null;
        try {
            bitmap = com.mg.chat.utils.BitmapUtils.loadBitmapWithExif(requireContext().getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(bitmap == null){
            return;
        }
        //最大宽度限制
        if(imageMaxWidth != 0) {
            float scaleX = (float) bitmap.getWidth() / imageMaxWidth;
            float scaleY = (float) bitmap.getHeight() / imageMaxHeight;
            // The larger ratio keeps both sides within bounds: a 3000x4000 bitmap in a 1080x1920
            // preview gives 2.78 and 2.08, so scale 2.78 and a 1080x1440 result; a smaller bitmap
            // gets a ratio under 1 and is enlarged.
            float scale = Math.max(scaleX, scaleY);
            int width = (int) (bitmap.getWidth() / scale);
            int height = (int) (bitmap.getHeight() / scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        setCaptureState(true, bitmap);
        // Cleared after a successful load so the argument picture is not shown again; after a
        // failed load it stays set.
        imageUri = null;
    }

/**
 * Offers to download the offline language models for the given pair; confirming starts the
 * download and shows a loading state that either outcome dismisses.
 */
public void showOfflineModelDownload(String msg,String fromCode,String toCode) {
        if(downloadDialog != null){
            downloadDialog.dismiss();
            downloadDialog = null;
        }
      downloadDialog = new TipDialog(requireActivity(), R.style.dialog);
        downloadDialog.show();
        downloadDialog.setTipText(msg);
        downloadDialog.setConfirmText(requireContext().getString(R.string.download_title_str));
        downloadDialog.setListener(new TipDialog.TipListener() {
            @Override
            public void onConfirm() {
                // Each download gets a fresh translator. It is closed in both outcomes, even
                // when the fragment is no longer attached.
                GoogleLocalTranslate localTranslate = new GoogleLocalTranslate(requireContext());
                localTranslate.rebuildClient();
                localTranslate.updateLanguages(fromCode,toCode);
                localTranslate.checkAndDownloadModel(unused -> {
                    localTranslate.close();
                    if(!isAdded()){
                        return ;
                    }
                    showToast(requireContext().getString(R.string.google_offline_language_download_success_str));
                    dismissLoading();
                },e ->{
                    localTranslate.close();
                    if(!isAdded()){
                        return ;
                    }
                    showToast(requireContext().getString(R.string.google_offline_language_download_error_str));
                    dismissLoading();
                });

                // The loading state is shown after the download has been started; the success and
                // error callbacks call dismissLoading.
                showLoading(true,requireContext().getString(R.string.downloading_language));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @SuppressLint("RestrictedApi")
    void bindCamera(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().setTargetResolution(new android.util.Size(imageMaxWidth,imageMaxHeight)).build();
            Logger.log("宽高比：" + new android.util.Rational(imageMaxWidth,imageMaxHeight).getDenominator());
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        imageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetResolution(new android.util.Size(imageMaxWidth,imageMaxHeight))
                        .build();
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(1)
                .setTargetResolution(new android.util.Size(imageMaxWidth,imageMaxHeight))
                .build();
        if(cameraProvider == null){
            return;
        }
        // Clears earlier bindings so a rebind after retake or rotation leaves only these three use
        // cases bound.
        cameraProvider.unbindAll();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // The view lifecycle owner ties the binding to the fragment's view, so the camera is
        // released when the view is destroyed.
        camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector, preview, imageAnalysis, imageCapture);
            // Each bind begins at a zoom ratio of 2.0.
            camera.getCameraControl().setZoomRatio(2.0f);
        // This replaces the onPreviewTouch listener that setupListeners put on previewView.
        bindTouchZoomAndFocus();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchZoomAndFocus() {
        if(camera == null){
            return;
        }
        // Captured once for this binding; each gesture reads the current value from it.
        androidx.lifecycle.LiveData<ZoomState> zoomState = camera.getCameraInfo().getZoomState();
        CameraGestureListener cameraGestureListener = new CameraGestureListener(requireContext());
        cameraGestureListener.setCallback(new CameraGestureListener.GestureCallback() {
            @Override
            public void onScale(float scaleFactor) {
                if(camera == null){
                    return;
                }
                // Multiplies the current ratio: at 2.0, a pinch factor of 1.1 asks for 2.2.
                float zoomRatio = zoomState.getValue().getZoomRatio() * scaleFactor;
                camera.getCameraControl().setZoomRatio(zoomRatio);
            }

            @Override
            public void onLongPress(float x, float y) {

            }

            @Override
            public void onDoubleTap(float x, float y) {
                if(camera == null){
                    return;
                }
                // Any ratio above the minimum goes back to linear 0, the minimum; at the minimum
                // it jumps to linear 0.5.
                if(zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()){
                    camera.getCameraControl().setLinearZoom(0.0f);
                } else {
                    camera.getCameraControl().setLinearZoom(0.5f);
                }
            }

            @Override
            public void onSingleTap(float x, float y) {
                if(camera == null){
                    return;
                }
                MeteringPointFactory factory = binding.previewView.getMeteringPointFactory();
                MeteringPoint point = factory.createPoint(x, y);
                // Autofocus only, and the camera drops the focus point after 3 seconds.
                FocusMeteringAction action =
                        new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                                .build();
                // The indicator starts at the tap right away; the future's listener then marks
                // success or failure.
                binding.focusView.startFocus(new Point((int) x, (int) y));
             com.google.common.util.concurrent.ListenableFuture<FocusMeteringResult> future = camera.getCameraControl().startFocusAndMetering(action);
                // 取得聚焦結果
                future.addListener(() -> {
                    try {
                        FocusMeteringResult result = future.get();
                        if(result.isFocusSuccessful()){
                            binding.focusView.focusSuccess();
                        } else {
                            binding.focusView.focusFail();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, androidx.core.content.ContextCompat.getMainExecutor(requireContext()));
            }
        });
        binding.previewView.setOnTouchListener(cameraGestureListener);
    }

    /**
     * Starts the scan line and sends the bitmap with the stored source and target codes for
     * recognition. An offline result is sent on to translateImage, and other results are displayed
     * directly. Every outcome stops the scan line.
     */
    private void recognizeBitmap(Bitmap cacheBitmap) {
        startScanAnimation();
        String fromCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_source_country_language",null);
        String toCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_translate_country_language",null);

        // Callbacks that touch views first check isAdded, since they may arrive after the fragment
        // has detached.
        com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).translate(cacheBitmap, fromCode, toCode, 0,0,new OcrCallback() {
            @Override
            public void onError(int code, String msg) {
                if(!isAdded()){
                    return;
                }
                resetScanState();
                // Each error code gets its own reaction; an unmatched code shows a dialog with the
                // message and code, and 58001 first swaps its message for the language-setting
                // text.
                if(code == 69004){
                    showDialog(requireContext().getString(R.string.translation_orc_no_data),  null);
                }  else if(code == 7000){
                    showOfflineModelDownload(requireContext().getString(R.string.google_offline_language_model_no_exists_str),fromCode,toCode);
                }else if (code == -301) {
                    // An empty message falls back to the stored upgrade text before the settings
                    // tip is shown.
                    String tipsMsg = msg;
                    if (TextUtils.isEmpty(tipsMsg)) {
                        tipsMsg = requireContext().getString(R.string.translate_vip_tips_support_str);
                    }
                    showSettingsTip(tipsMsg);
                }else {
                    if(code == 58001){
                        msg = requireContext().getString(R.string.language_setting_error);
                    }
                    showDialog(requireContext().getString(R.string.translation_result_error) + ":" + msg +"\t" + code,  null);
                }
            }
            @Override
            public void onMessage(int code, String msg) {
                resetScanState();
                if(code == 11){
                    showSettingsTip(msg);
                }else {
                    showToast(msg);
                }
            }
            @Override
            public void onResult(List<OcrResultVO> list, String orgStr, Bitmap bitmap, boolean isOffLine, int rotaType, int num, boolean isSource) {
                if(!isAdded()){
                    return;
                }
                // An empty or null block list is treated as no text found: the scan line stops and
                // a toast is shown.
                if(list == null || list.isEmpty()){
                    resetScanState();
                    showToast(requireContext().getString(R.string.translation_orc_no_data));
                    return ;
                }
                // The offline flag means the blocks still need translating, so the same bitmap,
                // rotation and num go on to translateImage.
                if(isOffLine){
                    translateImage(bitmap,fromCode,toCode,list, rotaType, num);
                }else {
                    displayOcrResult(list,bitmap, rotaType, num);
                }
            }
        });
    }
    /**
     * Second pass for blocks that came back untranslated; a BatchTranslateItem result is shown
     * over the same bitmap with the rotation and num values from recognition.
     */
    public void translateImage(Bitmap bitmap,String fromCode,String toCode,List<OcrResultVO> list, int rotaType, int num) {
        Logger.log("图片大小:" + bitmap.getWidth() + "\t" + bitmap.getHeight());
        com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).translateBlocks(bitmap, fromCode, toCode, rotaType, num,list, new TranslateCallback() {
            @Override
            public void onSuccess(TranslateItem translateItem,boolean isTranslateFinish) {
                if(!isAdded()){
                    return;}
                // A null item leaves the scan line running, since resetScanState is not reached.
                if(translateItem == null){
                    return;
                }
                resetScanState();
                // Other TranslateItem types stop the scan line but show nothing.
                if(translateItem instanceof BatchTranslateItem){
                    BatchTranslateItem batchTranslateItem = (BatchTranslateItem)translateItem;
                    displayOcrResult(batchTranslateItem.getOcrResultList(),bitmap, rotaType, num);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(isAdded()) {
                    resetScanState();
                    // The order of these checks matters: users who are not premium get the
                    // retry-online toast for any code other than the three above, so -301 reaches
                    // the upgrade tip only for premium users, and other codes for premium users
                    // show nothing.
                    if (code == 69004) {
                        showDialog(requireContext().getString(R.string.translation_orc_no_data), null);
                    } else if (code == 7000) {
                        showOfflineModelDownload(requireContext().getString(R.string.google_offline_language_model_no_exists_str),fromCode,toCode);
                    } else if (code == 58001) {
                        msg = requireContext().getString(R.string.language_setting_error);
                        showDialog(requireContext().getString(R.string.translation_result_error) + ":" + msg + "\t" + code, null);
                    } else if (!com.mg.translation.utils.TranslateUtils.isPremiumUser(requireContext())) {
                        showToast(R.string.offline_translate_error_please_try_again_online);
                    } else if (code == -301) {
                        String tipsMsg = msg;
                        if (TextUtils.isEmpty(tipsMsg)) {
                            tipsMsg = requireContext().getString(R.string.translate_vip_tips_support_str);
                        }
                        showSettingsTip(tipsMsg);
                    }
                }
            }
        });
    }

    /**
     * Replaces the overlay with the given blocks and keeps them for the contrast screen; the last
     * two arguments pass through to the overlay unchanged.
     */
    private void displayOcrResult(List<OcrResultVO> list, Bitmap bitmap,int imageRotation, int scaleFactor) {
        resetScanState();
        ocrResults = list;
        binding.translationView.setVisibility(View.VISIBLE);
        Logger.log("translateSuccessful x:" + imageRotation + "\ty:" + scaleFactor);
        binding.translationView.clearViews();
        binding.translationView.show(ocrResults,imageRotation, scaleFactor,bitmap);
    }
    /**
     * Moves the scan line down 70% of its parent's height in 1.5 seconds and back up again, each
     * animation starting the other when it ends. A null tag keeps this loop running;
     * resetScanState sets the tag to false, so the next end hides the line and breaks the loop.
     */
    public void startScanAnimation() {
        // Clears the false left by an earlier reset; otherwise the new loop would stop after one
        // pass.
        binding.scanLine.setTag(null);
        scanAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.7f
        );
        reverseScanAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0.7f,
                Animation.RELATIVE_TO_PARENT, 0f
        );
        // 反向动画完成后，启动主动画（实现循环）
        reverseScanAnimation.setRepeatMode(Animation.RESTART);
        reverseScanAnimation.setInterpolator(new LinearInterpolator());
        reverseScanAnimation.setDuration(1500);
        reverseScanAnimation.setFillEnabled(true);
        // Fill-after holds the line at its end position between the two animations.
        reverseScanAnimation.setFillAfter(true);
        reverseScanAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.log("=====22===========onAnimationEnd");
                // The tag is only ever null or false, and false marks a stopped scan.
                if(binding.scanLine.getTag() != null && !(boolean)binding.scanLine.getTag()){
                    binding.scanLine.setVisibility(View.GONE);
                    return;
                }
                binding.scanLine.startAnimation(scanAnimation); // 反向动画结束后启动主动画，实现循环
            }

            @Override
            public void onAnimationRepeat(Animation animation){
            }

        });

        scanAnimation.setRepeatMode(Animation.RESTART);
        scanAnimation.setInterpolator(new LinearInterpolator());
        scanAnimation.setDuration(1500);
        scanAnimation.setFillEnabled(true);
        scanAnimation.setFillAfter(true);
        scanAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(binding.scanLine.getTag() != null && !(boolean)binding.scanLine.getTag()){
                    binding.scanLine.setVisibility(View.GONE);
                    return;
                }
                binding.scanLine.startAnimation(reverseScanAnimation); // 主动画结束后启动反向动画，实现循环
            }

            @Override
            public void onAnimationRepeat(Animation animation){
            }

        });


            // 启动主动画（下移）
            binding.scanLine.startAnimation(scanAnimation);
        // The line becomes visible after its animation has started; setCaptureState(false, ...)
        // hides it again.
        binding.scanLine.setVisibility(View.VISIBLE);
    }

    Animation scanAnimation;
    Animation reverseScanAnimation;
    /**
     * Stops the scan loop and hides the line; startScanAnimation has to have run first, since the
     * two animations are created there.
     */
    public void resetScanState() {
        binding.scanLine.setVisibility(View.GONE);
        scanAnimation.cancel();
        reverseScanAnimation.cancel();
        binding.scanLine.clearAnimation(); // 清除动画状态
       binding.scanLine.setTag(false);
    }

    /**
     * Dialog whose confirm opens the upgrade page with the "image_translator_screen" source tag;
     * cancel does nothing.
     */
    public void showSettingsTip(String msg) {
        showDialog(msg, new TipDialog.TipListener() {
            @Override
            public void onConfirm() {
                AboutHelper.openVipPage(requireActivity(), "image_translator_screen");
            }
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Observers are tied to the fragment's lifecycle, not the view's; each event refreshes the
     * matching label and recognizes the shown picture again.
     */
    public void observeLiveEvents() {
        // 观察图片翻译原语言改变事件
        LiveEventBus.get(com.mg.translation.utils.Constants.PICTURE_OCR_VALUE_CHANGE_ACTION, String.class)
                .observe(this, this::onSourceLanguageChanged);

        // 观察图片翻译目标语言改变事件
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class)
                .observe(this, this::onTargetLanguageChanged);
    }
    /**
     * The label is left as it is when the stored code matches no OCR language; auto options get
     * the auto suffix added in parentheses.
     */
    public void refreshSourceLanguage() {
        String sourceCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_source_country_language",null);
        LanguageItem currentItem = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrLanguage(sourceCode);
        if (currentItem != null) {
            String languageText = requireContext().getString(currentItem.getNameResId());
            if (com.mg.translation.utils.TranslateUtils.isAutoLanguageOption(currentItem)) {
             languageText = languageText + " ("+requireContext().getString(R.string.auto_latin_str)+")";
            }
            binding.translationSourceText.setText(languageText);
        }
    }

    /**
     * Unlike the source label, the target label comes from the translation language list.
     */
    public void refreshTargetLanguage() {
        String toCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_translate_country_language",null);

        LanguageItem currentItem = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(toCode);
        if (currentItem != null) {
            String languageText = requireContext().getString(currentItem.getNameResId());
            binding.translationToText.setText(languageText);
        }
    }

    private void onSourceLanguageChanged(String tag) {
        refreshSourceLanguage();
        recognizePreview();
    }

    private void onTargetLanguageChanged(String tag) {
        refreshTargetLanguage();
        recognizePreview();
    }

    /**
     * Provider readiness is handled on the main thread. A URI from the arguments is loaded right
     * away, without waiting for the provider; the camera that the provider binds later is unbound
     * again while that picture is shown.
     */
    private void bindCameraProvider() {
        // getInstance returns a future; its listener runs on the main executor, so binding and
        // visibility checks happen on the UI thread.
        com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        cameraProviderFuture.addListener(() -> {
            onCameraProviderReady(cameraProviderFuture);
            if (isAdded() && cameraProvider != null && binding.previewView.getVisibility() == View.GONE) {
                cameraProvider.unbindAll();
            }
        }, androidx.core.content.ContextCompat.getMainExecutor(requireContext()));
        // Runs synchronously, before the future's listener, which is why the listener looks at
        // previewView visibility after binding.
        if(imageUri != null){
            loadImageFromUri(imageUri);
        }
    }

    /**
     * true shows the bitmap, swaps the buttons, hides the live preview, unbinds the camera and
     * starts recognition; false restores the live preview controls and clears the picture and
     * overlay. false does not rebind the camera: onRetakeClick and the layout listener do that.
     */
    void setCaptureState(boolean captured, Bitmap bitmap) {
        if (!isAdded()) {
            return;
        }
        if (captured) {
            binding.previewImage.setImageBitmap(bitmap);
            binding.photoBtn.setImageResource(R.drawable.ocr_full_screen_retake);
            binding.photoBtn.setVisibility(View.INVISIBLE);
            binding.rePhotoBtn.setVisibility(View.VISIBLE);
            binding.lightBtn.setVisibility(View.INVISIBLE);
            binding.resultDuizhaoBtn.setVisibility(View.VISIBLE);
            binding.previewView.setVisibility(View.GONE);
            if (cameraProvider != null) {
                // Recognition runs on the still picture, so the camera is released while it is
                // shown.
                cameraProvider.unbindAll();
            }
            recognizeBitmap(bitmap);
        } else {
            binding.photoBtn.setImageResource(R.drawable.ocr_camera_selector);
            binding.photoBtn.setVisibility(View.VISIBLE);
            binding.rePhotoBtn.setVisibility(View.GONE);
            binding.previewImage.setImageResource(0);
            binding.scanLine.setVisibility(View.GONE);
            binding.translationView.setVisibility(View.GONE);
            binding.lightBtn.setVisibility(View.VISIBLE);
            binding.resultDuizhaoBtn.setVisibility(View.GONE);
            // The torch icon is reset to off, matching a camera that will be freshly bound.
            binding.lightBtn.setImageResource(R.drawable.baseline_flashlight_off_24);
            binding.previewView.setVisibility(View.VISIBLE);
        }
    }

    private void onCameraProviderReady(com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> future) {
        // Called from the future's listener, so get() returns at once instead of blocking.
        try {
            // A fragment that detached before the provider was ready neither stores nor binds it.
            if(!isAdded()){
                return;
            }
            cameraProvider = future.get();
            // 绑定相机生命周期
            if(cameraProvider != null) {
                bindCamera(cameraProvider);
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    private boolean checkCameraPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Waits for the first layout so previewView has a real size, records it, and then binds the
     * camera or asks for permission. The listener removes itself, so each registration acts once.
     */
    private void setupPreviewLayoutListener() {
        binding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(isAdded()) {
                    binding.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    imageMaxWidth = binding.previewView.getWidth();
                    imageMaxHeight = binding.previewView.getHeight();
                    Logger.log("imageMaxWidth:" + imageMaxWidth + "\t" + imageMaxHeight);
                    if (checkCameraPermission()) {
                        bindCameraProvider();
                    } else {
                        requestCameraPermission();
                    }
                }
            }
        });
    }

    private void setupListeners() {
        // Registers the measurement listener; binding follows from it.
        setupPreviewLayoutListener();
        binding.backBtn.setOnClickListener(this::onBackClick);
        binding.rePhotoBtn.setOnClickListener(this::onRetakeClick);
        binding.lightBtn.setOnClickListener(this::onFlashClick);
        binding.photoBtn.setOnClickListener(this::onCaptureClick);
        binding.translationSourceDestImage.setOnClickListener(this::onSwapLanguageClick);
        // Active until bindCamera runs; bindTouchZoomAndFocus then replaces it with the gesture
        // listener.
        binding.previewView.setOnTouchListener(this::onPreviewTouch);
        binding.selectPictureImage.setOnClickListener(this::onGalleryClick);
        binding.previewImage.setOnClickListener(this::onImageClick);
        binding.translationView.setOnClickListener(this::hideResultPanel);
        binding.resultDuizhaoBtn.setOnClickListener(this::onContrastClick);
    }

    private void onContrastClick(View view) {
        if(ocrResults == null){
            return;
        }

        // The blocks are copied into an ArrayList because the parcelable-list extra needs that
        // type.
        ArrayList<OcrResultVO> list = new ArrayList<>(ocrResults);
        Intent intent = new Intent(requireContext(), ContrastActivity.class);
        intent.putParcelableArrayListExtra("result",list);
        startActivity(intent);
    }

    private void hideResultPanel(View view) {
        binding.translationView.setVisibility(View.GONE);
    }

    private void onImageClick(View view) {
        binding.translationView.setVisibility(View.VISIBLE);
    }

    private void onGalleryClick(View view) {
        openGallery();
    }

    /**
     * Starts focus and metering at the touch point; returning false leaves the event unconsumed.
     */
    private boolean onPreviewTouch(View v, MotionEvent event) {
        if(camera == null){
            return false;
        }
        MeteringPointFactory factory = binding.previewView.getMeteringPointFactory();
        FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(factory.createPoint(event.getX(), event.getY()));
        camera.getCameraControl().startFocusAndMetering(actionBuilder.build());
        return false;
    }

    /**
     * Swaps the stored source and target codes only when both checks pass: the target code has to
     * give an index other than -1 from getEngineIndex, and the source code has to give one from
     * getTranslateLanguageIndex. Otherwise nothing is stored, and a toast names the language when
     * the matching lookup returns non-null.
     */
    private void onSwapLanguageClick(View view) {
        String toCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_translate_country_language",null);
        Logger.log("toCountry:" + toCode);
        LanguageItem toItem = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguage(toCode);

        int fromCodeIndex = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getEngineIndex(toCode, false);

        if(fromCodeIndex == -1){
            int ocrType = KvStore.getInstance(requireContext().getApplicationContext()).getInt("ocr_type",2);
            boolean isOcrNoSupport = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getOcrTypeOrFirst(ocrType) != null;
            if(isOcrNoSupport) {
                // 该语言OCR不支持
                String laStr = requireContext().getString(toItem.getNameResId());
                showToast(requireContext().getString(R.string.ocr_no_support_tips_str) + " " + laStr);
            }
            // Returns here whether or not the toast was shown.
            return ;
        }
        String fromCode = KvStore.getInstance(requireContext().getApplicationContext()).getString("picture_source_country_language",null);
        Logger.log("sourceCountry:" + fromCode);
        LanguageItem sourceItem = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).findOcrLanguage(fromCode);

        int codeType = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateLanguageIndex(fromCode,false);
        if(codeType != -1) {
            KvStore.getInstance(requireContext().getApplicationContext()).putString("picture_source_country_language",toCode);
            KvStore.getInstance(requireContext().getApplicationContext()).putString("picture_translate_country_language",fromCode);
            Logger.log("==toCountry==:" + toCode + "\tsourceCountry:" + fromCode);
            refreshSourceLanguage();
            refreshTargetLanguage();
            // With the new pair stored, the shown picture is recognized again.
            recognizePreview();
        } else {
            boolean isTranslateNoSupport = com.mg.translation.TranslationManager.getInstance(requireContext().getApplicationContext()).getTranslateTypeByFlag(32) != null;
            if(isTranslateNoSupport){
                // 该语言对译不支持
                String laStr = requireContext().getString(sourceItem.getNameResId());
                showToast(requireContext().getString(R.string.translate_no_support_tips_str) + " " + laStr);
            }
        }
    }


    private void onFlashClick(View view) {
        if(camera == null){
            return;
        }
        // Reads the torch state and asks for the opposite one.
        int state = camera.getCameraInfo().getTorchState().getValue();
        // 1: torch is on
        boolean open = state == 1;
        camera.getCameraControl().enableTorch(!open);

        // The icon shows the new state: a torch that was on gets the off icon.
        binding.lightBtn.setImageResource(open ? R.drawable.baseline_flashlight_off_24 : R.drawable.baseline_flashlight_on_24);
    }



    /**
     * setCaptureState(true, ...) unbound everything, so after the reset the stored provider binds
     * the camera again.
     */
    private void onRetakeClick(View view) {
        if (isAdded()) {
            setCaptureState(false, null);
            if(cameraProvider != null) {
                bindCamera(cameraProvider);
            }
        }
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    /**
     * Does nothing before bindCamera has created imageCapture. The photo goes to the cache
     * directory, named by time to the second, so two captures within one second share a file name.
     */
    private void onCaptureClick(View view) {
        if(imageCapture == null){
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        File file = new File(requireContext().getCacheDir(),format.format(new Date()) +".jpg");
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        // The result arrives on cameraExecutor; CaptureCallback posts to the main thread from
        // there.
        imageCapture.takePicture(
                outputFileOptions,
                cameraExecutor,
                new CaptureCallback(this)
        );
    }

    /**
     * Read by CaptureCallback as the resize target; it stays 0 until the first layout has been
     * measured.
     */
    int getImageMaxWidth() {
        return imageMaxWidth;
    }

    int getImageMaxHeight() {
        return imageMaxHeight;
    }
}
