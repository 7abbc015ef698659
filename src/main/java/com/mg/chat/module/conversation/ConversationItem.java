/*
 * Holds one conversation message: the spoken text, its translation, the side it came from, and
 * that side's and the other side's languages and speech-support flags. Its identity is a
 * per-instance id generated at construction.
 */
package com.mg.chat.module.conversation;

import language.LanguageItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.app.base.AppHelper;

import java.util.Objects;

public class ConversationItem implements MultiItemEntity {
    //消息id
    private String messageId = AppHelper.generateUuid();
    //消息内容
    private String text;
    /**
     * Null until a translation callback in ConversationFragment sets either the translated text or
     * an error message.
     */
    private String translatedText;
    //消息类型
    private int itemType;
    //当前消息语言
    private LanguageItem sourceLanguage;
    //转换目标语言
    private LanguageItem targetLanguage;

    /**
     * Whether text-to-speech is allowed for the original text and for the translation. Both flags
     * are fixed when the message is created.
     */
    private boolean sourceSupported;
    private boolean targetSupported;



    public String getTranslatedText() {
        return translatedText;
    }



    public String getText() {
        return text;
    }

    public LanguageItem getSourceLanguage() {
        return sourceLanguage;
    }

    public LanguageItem getTargetLanguage() {
        return targetLanguage;
    }


    public int getType() {
        return itemType;
    }


    /**
     * Equality uses only messageId, which is unique per object, so indexOf in ConversationFragment
     * finds a message even after its text or translation has been changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationItem)) return false;
        ConversationItem that = (ConversationItem) o;
        return Objects.equals(messageId, that.messageId);
    }


    public boolean isTargetSupported() {
        return targetSupported;
    }

    public boolean isSourceSupported() {
        return sourceSupported;
    }

    /**
     * Used by the multi-type adapter to choose a row layout. ConversationFragment sets 0 for
     * messages from the source side and 1 for the other side. getType returns the same value.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public void setTargetSupported(boolean targetSupported) {
        this.targetSupported = targetSupported;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSourceLanguage(LanguageItem sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public void setSourceSupported(boolean sourceSupported) {
        this.sourceSupported = sourceSupported;
    }

    public void setTargetLanguage(LanguageItem targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
