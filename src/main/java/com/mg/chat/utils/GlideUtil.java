/*
 * Loads a photo URL into an ImageView through the generated GlideApp, fitted to fill the view and
 * then cut to a circle. The default avatar shows while loading and on failure. An
 * AnimationDrawable callback type is also declared here.
 */
package com.mg.chat.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.mg.chat.R;
import com.mg.chat.glide.GlideApp;

public class GlideUtil {
    public static void paddingAvatar(Context context, String photoUrl, ImageView view) {
        GlideApp.with(context)
                .load(photoUrl)
                .placeholder(R.mipmap.personal_avatar_default_login)
                .error(R.mipmap.personal_avatar_default_login)
                .centerCrop()
                .circleCrop()
                .into(view);
    }

    public interface OnAnimStartListener {
        void onAnimStart(AnimationDrawable animationDrawable);
    }
}
