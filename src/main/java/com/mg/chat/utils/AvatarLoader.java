/*
 * Loads a user avatar from a URL into an ImageView through the app's GlideApp request builder,
 * passing the default avatar image to two of its chained calls, and declares a callback for
 * handing over an AnimationDrawable.
 */
package com.mg.chat.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.mg.chat.R;
import com.mg.chat.glide.GlideApp;

public class AvatarLoader {

    // 加载头像，以默认头像资源作为替代图
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .z0(R.mipmap.personal_avatar_default_login)
                .v(R.mipmap.personal_avatar_default_login)
                .h()
                .j()
                .into(imageView);
    }

    // 回调接口，拿到 AnimationDrawable 后的处理逻辑
    public interface AnimationCallback {
        void onAnimationReady(AnimationDrawable animation);
    }

}
