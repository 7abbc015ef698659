/*
 * Speaks text by streaming an audio URL for Google Translate's speech endpoint through one
 * MediaPlayer at a time. A single shared instance keeps the first context it was given and a
 * language list read once from LanguageIndexHelper. speak looks the requested language up in that
 * list, replaces any running player, and starts playback when preparation finishes. Failures reach
 * the caller as localized messages through TtsErrorListener.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.app.base.Logger;
import com.app.base.ServerConfig;
import com.mg.translation.R;

import language.LanguageItem;
import e3.LanguageIndexHelper;

import java.net.URLEncoder;
import java.util.List;

public class TtsPlayer {
    private Context context;
    private MediaPlayer mediaPlayer;
    private List<LanguageItem> languages;
    private static TtsPlayer instance;

    private TtsPlayer(Context context) {
        this.context = context;
        languages=LanguageIndexHelper.getInstance(context).getLanguages();
    }

    /**
     * Later calls ignore their context argument and return the instance made with the first one.
     */
    public static TtsPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new TtsPlayer(context);
        }
        return instance;
    }

    public void speak(String text,LanguageItem lang, TtsErrorListener listener) {
        // Empty text or a missing list returns without calling the listener.
        if (TextUtils.isEmpty(text) || languages==null) {
            return;
        }
        // The stored entry found here supplies the code that is sent, not the passed lang. So
        // speakInLanguage only plays if LanguageItem's equality treats its new item as equal to a
        // list entry.
        int i = languages.indexOf(lang);
        if (i == -1){
            if (listener!=null){
                listener.error(context.getString(R.string.voice_not_support_str));
            }
            return;
        }

        // If encoding throws, the raw text goes into the URL unchanged.
        try {
            text= URLEncoder.encode(text,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        LanguageItem languageItem=languages.get(i);
        StringBuilder stringBuilder =new StringBuilder("https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&tl=");
        //tl=语言代码&q=文本
        stringBuilder.append(languageItem.getCode()).append("&q=").append(text);
        Logger.log("stringBuilder:"+stringBuilder.toString()+"\t"+languageItem.getCode()+"\t:"+text.length());
        // Any earlier player is stopped and released first, so a new call cuts off speech that is
        // still playing.
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        mediaPlayer =new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(ServerConfig.resolve(stringBuilder.toString()));
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Logger.log("准备好了，可以开始播放");
                    mediaPlayer.start();
                }
            });
            // Returning false makes MediaPlayer also call the completion listener, which then
            // releases this player and clears the field.
            mediaPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                Logger.log("播放出现问题");
                if (listener!=null&&this.mediaPlayer!=null){
                    listener.error(context.getString(R.string.speed_error_tips_str));
                }
                return false;
            });
            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                Logger.log("播放完成");
                if (this.mediaPlayer !=null){
                    this.mediaPlayer.release();
                    this.mediaPlayer =null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (listener!=null){
                listener.error(context.getString(R.string.speed_error_tips_str));
            }
        }

    }

    public void speakInLanguage(String text, String lang,TtsErrorListener listener) {
        speak(text,new LanguageItem(lang,0,""),listener);
    }

    public interface TtsErrorListener {
        void error(String msg);
    }

    /**
     * Acts only while playing; a player that is still preparing is left as is and will start when
     * ready.
     */
    public synchronized void stop() {
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }
}
