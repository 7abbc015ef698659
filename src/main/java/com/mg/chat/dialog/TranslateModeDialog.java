/*
 * Centered dialog that lists two translation modes, read and game, with the stored mode checked. A
 * tap on a row or on its check view stores the chosen flag under TRANSLATE_MODE_KEY, posts it on
 * MODE_VALUE_CHANGE_EVENT through LiveEventBus and closes the dialog. Choosing the mode that is
 * already stored skips the store and the event but still closes the dialog.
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
import com.app.base.Logger;
import com.app.base.PrefKeys;
import com.mg.chat.R;
import com.mg.chat.adapter.ModeItemAdapter;
import com.mg.chat.databinding.TranslateModeViewBinding;
import com.mg.chat.utils.AppConstants;

import model.ModeItem;

import java.util.ArrayList;
import java.util.List;

public class TranslateModeDialog extends SizedDialog {

    private final Context mContext;
    private ModeItemAdapter mAdapter;
    private TranslateModeViewBinding mBinding;

    public TranslateModeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        mContext=context;
    }
    /**
     * Row taps and check-view taps take the same path into onModeSelected.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        onModeSelected(baseQuickAdapter,i);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        onModeSelected(baseQuickAdapter,i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding= DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translate_mode_view, null, true);
        setContentView(mBinding.getRoot());

        initList();
        // Sizing runs last, after the list is built.
        applyCenterWindow(mContext);
    }

    /**
     * Builds the read item and then the game item, and seeds the adapter's checked value from the
     * stored mode flag, which is MODE_READ when nothing is stored.
     */
    public void initList(){

        List<ModeItem> modeItems=new ArrayList<>();

        ModeItem item1=new ModeItem();
        item1.setTitle(mContext.getString(R.string.tranlsate_mode_read_str));
        item1.setFlag(DefaultValues.MODE_READ);
        item1.setContent(mContext.getString(R.string.tranlsate_mode_read_content_str));
        modeItems.add(item1);

        ModeItem item2=new ModeItem();
        item2.setTitle(mContext.getString(R.string.tranlsate_mode_game_str));
        item2.setFlag(DefaultValues.MODE_GAME);
        item2.setContent(mContext.getString(R.string.tranlsate_mode_game_content_str));
        modeItems.add(item2);

        mAdapter=new ModeItemAdapter(mContext,modeItems);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setCheckedPosition(KvStore.getInstance(mContext).getInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.MODE_READ));

        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Registering check_flag_view is what lets taps on that view reach the child-click
        // listener.
        mAdapter.addChildClickViewIds(R.id.check_flag_view);

        mAdapter.setOnItemClickListener(this::onItemClick);

        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    public void onModeSelected(BaseQuickAdapter baseQuickAdapter, int position){

        // A null item leaves everything unchanged and the dialog open.
        ModeItem selectedItem= (ModeItem) baseQuickAdapter.getItem(position);

        if (selectedItem==null){

            return;
        }

        int selectedFlag=selectedItem.getFlag();
        // Compares with the stored value rather than the adapter state; for example, with
        // MODE_READ stored, tapping read again goes straight to dismiss.
        if (selectedFlag!=KvStore.getInstance(mContext).getInt(PrefKeys.TRANSLATE_MODE_KEY, DefaultValues.MODE_READ)){

            mAdapter.setCheckedPosition(selectedFlag);
            // notifyDataSetChanged redraws every row, so the previously checked row is redrawn as
            // well.
            mAdapter.notifyDataSetChanged();

            KvStore.getInstance(mContext).putInt(PrefKeys.TRANSLATE_MODE_KEY,selectedFlag);

            // Posted after the store write, so a receiver that reads TRANSLATE_MODE_KEY sees the
            // new value.
            LiveEventBus.get(AppConstants.MODE_VALUE_CHANGE_EVENT,Integer.class).post(selectedFlag);

            Logger.log("========flag:"+selectedFlag);

        }

        dismiss();
    }
}
