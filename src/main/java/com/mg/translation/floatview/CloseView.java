/*
 * Wraps the translation_close_view layout in a LinearLayout, inflating and attaching it at
 * construction; it has no state or listeners of its own.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;

public class CloseView extends LinearLayout {

    public CloseView(Context context) {
        super(context);
        DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_close_view, this, true);
    }

}
