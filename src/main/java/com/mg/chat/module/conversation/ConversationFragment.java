/*
 * Runs a two-sided spoken conversation. Each side taps its voice button, the system speech
 * recognizer returns one phrase, and addMessage appends it to the list and starts a translation
 * into the other side's language. The two languages come from the conversation keys in KvStore.
 * refreshLanguages reloads them on every onResume, and the swap button exchanges them. The items
 * list is shared with ConversationAdapter. Translation callbacks find their message again by
 * equality and update it in place, while the adapter's actions speak, copy or share either the
 * original or the translated text.
 */
package com.mg.chat.module.conversation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import language.LanguageItem;

import com.app.base.AppHelper;
import com.app.base.KvStore;
import com.app.base.Logger;
import com.mg.chat.R;
import com.mg.chat.adapter.ConversationAdapter;
import com.mg.chat.base.BaseFragment;
import com.mg.chat.databinding.FragmentConversationBinding;
import com.mg.chat.dialog.TipDialog;
import com.mg.chat.utils.ApiKeyStore;
import com.mg.chat.utils.IntentUtils;
import com.mg.translation.TranslationManager;
import com.mg.translation.utils.TtsPlayer;

import translator.TranslateCallback;
import translator.TranslateItem;

import java.util.ArrayList;
import java.util.List;

import conversation.LanguageRepository;
import e3.LanguageIndexHelper;
import helper.AboutHelper;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
    private ConversationAdapter adapter;
    /**
     * The same list instance is given to the adapter and to setNewInstance when clearing. Mutate
     * it in place and notify the adapter, rather than replacing it.
     */
    private List<ConversationItem> items = new ArrayList<>();
    /**
     * Both languages stay null until the first refreshLanguages in onResume. A lookup that fails
     * later also resets the field to null.
     */
    private LanguageItem sourceLanguage = null;
    private LanguageItem translateLanguage = null;
    private int messageCount;
    /**
     * Set from LanguageIndexHelper and copied into each new message. The adapter's speak action
     * then refuses text-to-speech for a side whose flag was false when that message was created.
     */
    private boolean sourceSupported;
    private boolean translateSupported;
    /**
     * Registered in a field initializer so registration happens during fragment construction,
     * before the fragment is started, as the Activity Result API requires. Each side has its own
     * launcher, so a result always knows which side spoke.
     */
    ActivityResultLauncher<Intent> sourceVoiceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                onSourceVoiceResult(result);
            }
    );
    ActivityResultLauncher<Intent> translateVoiceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                onTranslateVoiceResult(result);
            }
    );

    private void onToolbarClick(View v) {
        AboutHelper.openVipPage(requireActivity(), "conversation_screen_toolbar");
    }

    /**
     * Empties the shared list and rebinds it, then returns the footer to its initial state: the
     * start container is visible, and the clear button and message list are hidden.
     */
    private void onClearClick(View v) {
        items.clear();
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();

        binding.messageList.setVisibility(View.GONE);
        binding.footerStartContainer.setVisibility(View.VISIBLE);
        binding.footerCameraButton.setVisibility(View.GONE);
    }


    private void onSourceVoiceClick(View v) {
        Settings.Secure.getString(requireContext().getContentResolver(),
                Settings.Secure.VOICE_RECOGNITION_SERVICE);
        // When no activity can handle speech recognition, the user gets a dialog whose confirm
        // button opens the store page for the Google search app package.
        if (isVoiceAvailable()) {
            // sourceLanguage is null before the first onResume, or when the stored key did not
            // resolve, so recognition is refused instead of being sent without a language.
            if (sourceLanguage == null) {
                showToast(requireContext().getString(R.string.voice_error_tips));
                return;
            }
            String voiceLanguage = sourceLanguage.getCode();
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceLanguage);
            // Asks the recognizer for a single candidate. The result handler uses only element 0
            // anyway.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            // launch can still throw if the resolved recognizer cannot be started. In that case
            // the user sees the same error toast as for a missing language.
            try {
                sourceVoiceLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(requireContext().getString(R.string.voice_error_tips));
            }
        } else {
            showDialogWithButtons(requireContext().getString(R.string.conversation_invalid_str),
                    requireContext().getString(R.string.task_download_str), null, new TipDialog.TipListener() {
                        @Override
                        public void onConfirm() {
                            AppHelper.openMarket(requireContext(), "com.google.android.googlequicksearchbox");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Mirror of onSourceVoiceClick for the other side: it uses translateLanguage and
     * translateVoiceLauncher, so the result becomes a side-1 message.
     */
    private void onTranslateVoiceClick(View v) {
        if (isVoiceAvailable()) {
            if (translateLanguage == null) {
                showToast(requireContext().getString(R.string.voice_error_tips));
                return;
            }
            String voiceLanguage = translateLanguage.getCode();
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceLanguage);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            try {
                translateVoiceLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(requireContext().getString(R.string.voice_error_tips));
            }
        } else {
            showDialogWithButtons(requireContext().getString(R.string.conversation_invalid_str),
                    requireContext().getString(R.string.task_download_str), null, new TipDialog.TipListener() {
                        @Override
                        public void onConfirm() {
                            AppHelper.openMarket(requireContext(), "com.google.android.googlequicksearchbox");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    private void onSourceStopClick(View v) {
        // The same picker call as onTranslateStopClick except for the boolean, which is true here
        // and false there.
        openLanguageSelect(4, true);
    }

    private void onTranslateStopClick(View v) {
        openLanguageSelect(4, false);
    }

    /**
     * Swaps the two stored conversation keys, records both in history with the same side flags
     * used at first launch, and then reloads the fields and labels. Messages already in the list
     * keep the languages they were created with.
     */
    private void onSwapLanguagesClick(View v) {
        String sourceLanguageCode = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("conversation_source_country_language", null);
        String translateLanguageCode = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("conversation_translate_country_language", null);


        KvStore.getInstance(requireContext().getApplicationContext())
                .putString("conversation_source_country_language", translateLanguageCode);

        KvStore.getInstance(requireContext().getApplicationContext())
                .putString("conversation_translate_country_language", sourceLanguageCode);

        ApiKeyStore.getInstance(requireContext()).addTranslateHistory(translateLanguageCode, true);
        ApiKeyStore.getInstance(requireContext()).addTranslateHistory(sourceLanguageCode, false);
        refreshLanguages();
    }

    /**
     * Ignores cancelled results, missing data and empty match lists. Otherwise the first
     * recognized phrase is added as a side-0 message.
     */
    private void onSourceVoiceResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> matches =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    Logger.info("=====================:" + matches.get(0));
                    addMessage(matches.get(0), true);
                }
            }
        }
    }


    private void onTranslateVoiceResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> matches =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    Logger.info("=====================:" + matches.get(0));
                    addMessage(matches.get(0), false);
                }
            }
        }
    }


    /**
     * Puts only hideTitle (false) in the arguments, with no source or dest entries.
     */
    public static ConversationFragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", false);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ConversationFragment newInstanceWithLanguages(boolean hideTitle, String sourceLanguageCode, String translateLanguageCode) {
        Bundle bundle = new Bundle();
        bundle.putString("source", sourceLanguageCode);
        bundle.putString("dest", translateLanguageCode);
        bundle.putBoolean("hideTitle", hideTitle);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateVoiceVisibility() {
        // Shows the attach button only to non-VIP users. Its click opens the VIP page tagged with
        // this screen's placement name.
        binding.attachButton.setVisibility(AboutHelper.isVip() ? View.GONE : View.VISIBLE);
    }

    /**
     * Precondition: initRecyclerView has run, because adapter is used without a null check. Side 0
     * (source true) translates from sourceLanguage to translateLanguage. Side 1 swaps both the
     * languages and the supported flags, so each message's "source" is always the language that
     * was spoken.
     */
    public void addMessage(String text, boolean source) {
        ConversationItem conversationItem = new ConversationItem();
        conversationItem.setText(text);
        if (source) {
            conversationItem.setSourceLanguage(sourceLanguage);
            conversationItem.setTargetLanguage(translateLanguage);
            conversationItem.setItemType(0);
            conversationItem.setSourceSupported(sourceSupported);
            conversationItem.setTargetSupported(translateSupported);
        } else {
            conversationItem.setSourceLanguage(translateLanguage);
            conversationItem.setTargetLanguage(sourceLanguage);
            conversationItem.setItemType(1);
            conversationItem.setSourceSupported(translateSupported);
            conversationItem.setTargetSupported(sourceSupported);
        }
        items.add(conversationItem);
        // Notifies a single insertion at the new last index. For example, a list of 3 becomes 4,
        // and position 3 is inserted and scrolled to.
        adapter.notifyItemInserted(items.size() - 1);
        binding.messageList.setVisibility(View.VISIBLE);
        binding.footerStartContainer.setVisibility(View.GONE);
        binding.footerCameraButton.setVisibility(View.VISIBLE);
        binding.messageList.scrollToPosition(items.size() - 1);
        // Translation starts only after the item is in the list, because the callbacks locate it
        // with indexOf. If it were not yet in the list, the result would be dropped.
        translateItem(conversationItem);
        messageCount++;
    }

    /**
     * Returns true when at least one installed activity resolves ACTION_RECOGNIZE_SPEECH. Flags 0
     * means no extra filtering of the query.
     */
    public boolean isVoiceAvailable() {
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        List<ResolveInfo> list = requireContext().getPackageManager().queryIntentActivities(voiceIntent, 0);
        if (list.size() == 0) {
            return false;
        }
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Source is loaded before target. Each loader updates its label and supported flag only when
     * the stored key resolves to a LanguageItem, so a failed lookup leaves the old label but a
     * null field.
     */
    public void refreshLanguages() {
        initSourceLanguage();
        initTranslateLanguage();
    }


    public void bindClickListeners() {
        binding.attachButton.setOnClickListener(view -> onToolbarClick(view));
        binding.footerCameraButton.setOnClickListener(view -> onClearClick(view));
        binding.loadingAnimation.setOnClickListener(view -> onSourceVoiceClick(view));
        binding.footerAnimation.setOnClickListener(view -> onTranslateVoiceClick(view));
        binding.inputText.setOnClickListener(view -> onSourceStopClick(view));
        binding.sendLabel.setOnClickListener(view -> onTranslateStopClick(view));
        binding.footerEndBadge.setOnClickListener(view -> onSwapLanguagesClick(view));
        updateVoiceVisibility();
    }

    public void initRecyclerView() {
        // Every action first checks isAdded and a non-null item, then picks the original text when
        // fromSource is true and the translated text otherwise. Before a translation callback
        // arrives, the translated text is still null.
        adapter = new ConversationAdapter(items, requireContext(), new ConversationAdapter.ConversationActionListener() {
            @Override
            public void onSpeak(ConversationItem item, boolean fromSource) {
                if (isAdded() && item != null) {
                    // The support flags were captured per message in addMessage, so a later
                    // language change does not alter them for old messages.
                    if (fromSource && !item.isSourceSupported()) {
                        showToast(getString(R.string.voice_not_support_str));
                        return;
                    }
                    if (!fromSource && !item.isTargetSupported()) {
                        showToast(getString(R.string.voice_not_support_str));
                        return;
                    }
                    String resultText;
                    if (fromSource) {
                        resultText = item.getText();
                    } else {
                        resultText = item.getTranslatedText();
                    }
                    // Speaks in the language matching the chosen text: the message's source
                    // language for the original, its target language for the translation. TTS
                    // errors are shown as a toast.
                    TtsPlayer.getInstance(requireContext().getApplicationContext()).speak(resultText, fromSource ? item.getSourceLanguage() : item.getTargetLanguage(), new TtsPlayer.TtsErrorListener() {
                        @Override
                        public void error(String str) {
                            showToast(str);
                        }
                    });
                }
            }

            @Override
            public void onCopy(ConversationItem item, boolean fromSource) {
                if (isAdded() && item != null) {
                    String resultText;
                    if (fromSource) {
                        resultText = item.getText();
                    } else {
                        resultText = item.getTranslatedText();
                    }
                    AppHelper.copyToClipboard(requireContext(), resultText);
                    showToast(requireContext().getString(R.string.translate_copy_str));
                }

            }

            @Override
            public void onShare(ConversationItem item, boolean fromSource) {
                if (isAdded() && item != null) {
                    String resultText;
                    if (fromSource) {
                        resultText = item.getText();
                    } else {
                        resultText = item.getTranslatedText();
                    }
                    IntentUtils.shareText(requireContext(), resultText);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.messageList.setLayoutManager(linearLayoutManager);
        binding.messageList.setAdapter(adapter);
        binding.messageList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        bindClickListeners();
    }


    public void initSourceLanguage() {
        String sourceCountryCode = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("conversation_source_country_language", null);
        // The field is assigned even when findLanguage returns null. The null check below only
        // protects the label and the supported flag.
        sourceLanguage = LanguageRepository.getInstance(requireContext()).findLanguage(sourceCountryCode, true);
        if (sourceLanguage != null) {
            binding.inputText.setText(requireContext().getString(sourceLanguage.getNameResId()));
            // An index of -1 from LanguageIndexHelper marks the language as not supported for
            // speech. Any other index counts as supported.
            int index = LanguageIndexHelper.getInstance(requireContext()).getIndex(sourceCountryCode, false);
            sourceSupported = index != -1;
            Logger.info("====initSourceCountryLanguage======index====:" + index);
        }
    }

    public void initTranslateLanguage() {
        String translateCountryCode = KvStore.getInstance(requireContext().getApplicationContext())
                .getString("conversation_translate_country_language", null);
        translateLanguage = LanguageRepository.getInstance(requireContext()).findLanguage(translateCountryCode, true);
        if (translateLanguage != null) {
            binding.sendLabel.setText(requireContext().getString(translateLanguage.getNameResId()));
            int index = LanguageIndexHelper.getInstance(requireContext()).getIndex(translateCountryCode, false);
            translateSupported = index != -1;
            Logger.info("====initTranslateCountryLanguage======index====:" + index);
        }
    }


    /**
     * Resolves language keys for both ends. It prefers the LanguageItems stored on the message and
     * otherwise falls back to KvStore, choosing the keys by item type so that side 1 reads the
     * pair reversed, matching the swap done in addMessage. The LanguageItem's key, not its code,
     * is passed to the translation manager.
     */
    public void translateItem(ConversationItem item) {
        String sourceCode = null;
        LanguageItem sourceItem = item.getSourceLanguage();
        if (sourceItem == null) {
            if (item.getItemType() == 0) {
                sourceCode = KvStore.getInstance(requireContext().getApplicationContext())
                        .getString("conversation_source_country_language", null);
            } else {
                sourceCode = KvStore.getInstance(requireContext().getApplicationContext())
                        .getString("conversation_translate_country_language", null);
            }
        } else {
            sourceCode = sourceItem.getKey();
        }
        String translateCode = null;
        LanguageItem destItem = item.getTargetLanguage();
        if (destItem == null) {
            if (item.getItemType() == 0) {
                translateCode = KvStore.getInstance(requireContext().getApplicationContext())
                        .getString("conversation_translate_country_language", null);
            } else {
                translateCode = KvStore.getInstance(requireContext().getApplicationContext())
                        .getString("conversation_source_country_language", null);
            }
        } else {
            translateCode = destItem.getKey();
        }
        TranslationManager.getInstance(requireContext().getApplicationContext()).translateText(item.getText(), sourceCode,
                translateCode, new TranslateCallback() {
                    @Override
                    public void onError(int type, String result) {
                        // By the time the callback runs the list may have been cleared. An empty
                        // list or an index of -1 means the message is gone, and the result is
                        // discarded.
                        if (items == null || items.size() == 0) {
                            return;
                        }
                        int index = items.indexOf(item);
                        if (index != -1) {
                            // On failure the error string is stored as the translated text, so it
                            // appears in the message and is what copy, share and speak use for the
                            // translation side.
                            items.get(index).setTranslatedText(result);
                            // A non-null payload makes this a partial change notification for that
                            // one row, rather than a full rebind.
                            adapter.notifyItemChanged(index, "");
                            binding.messageList.scrollToPosition(items.size() - 1);
                        }
                    }

                    @Override
                    public void onSuccess(TranslateItem translateResultItem, boolean emptyResult) {
                        // Success results are applied only while the fragment is attached, because
                        // binding is touched below.
                        if (isAdded()) {
                            Logger.info("翻译成功:" + item.getText() + "\t" + translateResultItem.getResultText());
                            if (items == null || items.size() == 0) {
                                return;
                            }
                            int index = items.indexOf(item);
                            if (index != -1) {
                                items.get(index).setTranslatedText(translateResultItem.getResultText());
                                adapter.notifyItemChanged(index, "");
                                binding.messageList.scrollToPosition(items.size() - 1);
                            }
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Languages are reloaded on every resume so changes made in the language picker or
        // elsewhere reach new messages. The attach button's visibility is refreshed too.
        refreshLanguages();
        updateVoiceVisibility();
    }
}
