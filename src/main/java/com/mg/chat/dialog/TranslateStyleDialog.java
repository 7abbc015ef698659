/*
 * Centered dialog that reuses the mode layout to pick a display style for the current translation
 * mode. initList reads TRANSLATE_MODE_KEY once to decide which options to list and which stored
 * key seeds the checked state, and onStyleSelected reads the mode again at tap time to decide
 * where to store the choice. Each non-null selection, even of the style already checked, updates
 * the adapter, stores the flag, posts it on STYLE_VALUE_CHANGE_EVENT and closes the dialog.
 */
package com.mg.chat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.mg.base.BaseCommParams;
import com.mg.chat.R;
import com.mg.chat.adapter.AltModeItemAdapter;
import com.mg.chat.databinding.TranslateModeViewBinding;
import com.mg.chat.utils.AppConstants;

import model.ModeItem;

import java.util.ArrayList;
import java.util.List;

public class TranslateStyleDialog extends SizedDialog {

    private final Context mContext;
    private TranslateModeViewBinding mBinding;
    private AltModeItemAdapter mAdapter;

    public TranslateStyleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        mContext=context;
    }

    /**
     * Row taps and check-view taps both go through onStyleSelected.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        onStyleSelected(baseQuickAdapter,i);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        onStyleSelected(baseQuickAdapter,i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding= DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translate_mode_view, null, true);
        setContentView(mBinding.getRoot());

        // The layout is the mode dialog's, so only the header text is changed here to the style
        // title.
        mBinding.tipTextView.setText(R.string.translate_style_str);

        initList();
        applyCenterWindow(mContext);
    }

    public void initList(){

        List<ModeItem> modeItems=new ArrayList<>();

        // item1 is created before the branch and filled differently in each branch, so it is
        // always the first row.
        ModeItem item1=new ModeItem();

        // The mode read here fixes the whole list. If the stored mode changes while the dialog is
        // open, the list stays as built, while onStyleSelected follows the new mode.
        int translateMode=KvStore.getInstance(mContext).getInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.MODE_READ);
        KvStore.getInstance(mContext).getInt(PrefKeys.READ_STYLE_KEY, DefaultValues.STYLE_SIMPLE);
        int currentState;

        // Read mode offers simple, ordinary and speed, stored under READ_STYLE_KEY with
        // STYLE_SIMPLE as default. Any other mode offers screen and dialog display, using the
        // flags RESULT_SHOW_SCREEN and RESULT_SHOW_DIALOG, stored under GAME_STYLE_KEY with
        // RESULT_SHOW_SCREEN as default.
        if (translateMode==DefaultValues.MODE_READ){
            item1.setTitle(mContext.getString(R.string.style_simple_str));
            item1.setFlag(DefaultValues.STYLE_SIMPLE);
            item1.setContent(mContext.getString(R.string.style_simple_content_str));
            modeItems.add(item1);

            ModeItem item2=new ModeItem();
            item2.setTitle(mContext.getString(R.string.style_ordinary_str));
            item2.setFlag(DefaultValues.STYLE_ORDINARY);
            item2.setContent(mContext.getString(R.string.style_ordinary_content_str));
            modeItems.add(item2);

            ModeItem item3=new ModeItem();
            item3.setTitle(mContext.getString(R.string.style_speed_str));
            item3.setFlag(DefaultValues.STYLE_SPEED);
            item3.setContent(mContext.getString(R.string.style_speed_content_str));
            modeItems.add(item3);
            // Stored read style, or STYLE_SIMPLE when unset.
            currentState=KvStore.getInstance(mContext).getInt(PrefKeys.READ_STYLE_KEY, DefaultValues.STYLE_SIMPLE);

        }

        else {

            item1.setTitle(mContext.getString(R.string.style_screen_show_str));
            item1.setFlag(BaseCommParams.RESULT_SHOW_SCREEN);
            item1.setContent(mContext.getString(R.string.style_screen_show_content_str));
            modeItems.add(item1);

            ModeItem item4=new ModeItem();
            item4.setTitle(mContext.getString(R.string.style_dialog_show_str));
            item4.setFlag(BaseCommParams.RESULT_SHOW_DIALOG);
            item4.setContent(mContext.getString(R.string.style_dialog_show_content_str));
            modeItems.add(item4);

            // Stored display style for non-read modes, or RESULT_SHOW_SCREEN when unset.
            currentState=KvStore.getInstance(mContext).getInt(PrefKeys.GAME_STYLE_KEY,BaseCommParams.RESULT_SHOW_SCREEN);
        }

        mAdapter=new AltModeItemAdapter(mContext,modeItems);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        // The adapter receives the stored flag, the same kind of value that onStyleSelected passes
        // when a row is chosen.
        mAdapter.setCheckedPosition(currentState);

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Without registering check_flag_view, taps on it would not reach the child-click
        // listener.
        mAdapter.addChildClickViewIds(R.id.check_flag_view);

        mAdapter.setOnItemClickListener(this::onItemClick);

        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * The position comes from the adapter callback, but the item's flag, not the position, is what
     * gets stored and posted.
     */
    public void onStyleSelected(BaseQuickAdapter baseQuickAdapter, int position){

        ModeItem selectedItem= (ModeItem) baseQuickAdapter.getItem(position);

        if (selectedItem==null){

            return;
        }

        // Unlike the mode dialog, there is no comparison with the stored style, so tapping the
        // checked row rewrites the same value and posts the event again.
        int selectedFlag=selectedItem.getFlag();

            mAdapter.setCheckedPosition(selectedFlag);
            mAdapter.notifyDataSetChanged();

            // The mode is read fresh; for example, MODE_READ stores to READ_STYLE_KEY, while
            // MODE_GAME or any other mode stores to GAME_STYLE_KEY.
            int translateMode=KvStore.getInstance(mContext).getInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.MODE_READ);

            if (translateMode==DefaultValues.MODE_READ)
                   KvStore.getInstance(mContext).putInt(PrefKeys.READ_STYLE_KEY,selectedFlag);

            else {
                 KvStore.getInstance(mContext).putInt(PrefKeys.GAME_STYLE_KEY,selectedFlag);
            }

            // The event carries only the flag and not which key it was stored under; since the
            // write comes first, receivers can read the key for the current mode.
            LiveEventBus.get(AppConstants.STYLE_VALUE_CHANGE_EVENT,Integer.class).post(selectedFlag);
        // The dialog closes after the event is posted.
        dismiss();
    }
}
