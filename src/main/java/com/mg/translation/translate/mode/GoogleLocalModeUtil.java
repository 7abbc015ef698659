/*
 * Helpers around Google ML Kit on-device translation models. The first two methods only query the
 * RemoteModelManager and log what they find: the set of downloaded models, and whether the model
 * for a given language code is present. The third method makes an English-to-Chinese translator
 * and asks for its model to be downloaded on Wi-Fi only. All work is asynchronous through Play
 * services Task listeners, so each method returns before any result is logged.
 */
package com.mg.translation.translate.mode;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.app.base.Logger;

import java.util.Set;

public class GoogleLocalModeUtil {

    /**
     * Starts two independent queries at once; their log lines can arrive in either order. Nothing
     * is downloaded here despite the name.
     */
    public static void downTranslate(String from){

        RemoteModelManager modelManager = RemoteModelManager.getInstance();
        modelManager.getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(new OnSuccessListener<Set<TranslateRemoteModel>>() {
                            @Override
                            public void onSuccess(Set<TranslateRemoteModel> models) {

                                // Logs each model ML Kit reports as on the device, with its
                                // language and model name.
                                for (TranslateRemoteModel translateRemoteModel:models){

                                    Logger.e("=================:"+translateRemoteModel.getLanguage()+"\t"+translateRemoteModel.getModelName());
                                }
                            }
                        })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        e.printStackTrace();
                    }
                });

        RemoteModelManager remoteModelManager = RemoteModelManager.getInstance();
        // The argument must be an ML Kit translate language code, since it builds the
        // TranslateRemoteModel that is checked.
        remoteModelManager.isModelDownloaded(new TranslateRemoteModel.Builder(from).build()).addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

                Logger.e("11111111111111111111:"+aBoolean);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                Logger.e("2222222222222:"+e.getMessage());
            }
        });

    }
    /**
     * Same presence check as the second half of downTranslate, without the listing of all models.
     */
    public static void isDownloadModel(String from){
        RemoteModelManager remoteModelManager = RemoteModelManager.getInstance();
        remoteModelManager.isModelDownloaded(new TranslateRemoteModel.Builder(from).build()).addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

                Logger.e("11111111111111111111:"+aBoolean);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

                Logger.e("2222222222222:"+e.getMessage());
            }
        });
    }

    /**
     * Always uses the fixed English-to-Chinese pair, regardless of the user's chosen languages.
     */
    public static void downloadLanguge(){

        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH)
                .setTargetLanguage(TranslateLanguage.CHINESE)
                .build();
        final Translator englishChineseTranslator =
                Translation.getClient(options);
        // requireWifi makes the download wait for an unmetered Wi-Fi connection instead of using
        // mobile data.
        DownloadConditions conditions = new DownloadConditions.Builder()
                .requireWifi()
                .build();
        englishChineseTranslator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                          @Override
                                          public void onSuccess(Void v) {

                                              Logger.e("下载模型成功");
                                              // The translator exists only to trigger the
                                              // download, so it is closed on both outcomes to
                                              // release its resources.
                                              englishChineseTranslator.close();
                                          }
                                      }
                )
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                Logger.e("下载模型失败"+e.getMessage());
                                englishChineseTranslator.close();
                            }
                        });
    }


}
