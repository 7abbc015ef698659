/*
 * Fills a self-rendered native ad layout from an ATNativeMaterial and records its views in an
 * ATNativePrepareInfo so the ad SDK can bind them. The title, description, icon, call-to-action,
 * main media, ad-choice logo and source label are each shown when the material supplies them and
 * hidden otherwise. Most shown views are also registered in the prepare info and added to a shared
 * click list. The main media is sized to the screen width less 10dp and keeps the material's
 * aspect ratio when it has one. When the prepare info is the extended type, the CTA button also
 * becomes the creative click view. dip2px converts the dp sizes used for the padding, widths and
 * choice-view bounds.
 */
package com.mg.chat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.mg.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * SelfRenderView 的view的初始化及参数绑定
 * <p>
 * 1.Init your Self-Render View;
 * <p>
 * 2.Prepare NativeAdAssets to render your view;
 * <p>
 * 3.Prepare ATNativePrepareInfo with the views to be bound;
 */

public class SelfRenderViewUtil {

    /**
     * Bindings are written into nativePrepareInfo; when it is null, a new local instance takes its
     * place.
     */
    public static void bindSelfRenderView(Context context, ATNativeMaterial nativeMaterial, View selfRenderView, ATNativePrepareInfo nativePrepareInfo) {
        // 5dp on every side, for example 15px at density 3; the 10dp subtracted from the media
        // width below matches these two side paddings.
        int padding = dip2px(context, 5f);
        selfRenderView.setPadding(padding, padding, padding, padding);
        /*
        1.init myNativeAdRenderer UI;
         */

        /*
        2.prepare NativeAdAssets
         */
        TextView titleView = (TextView) selfRenderView.findViewById(R.id.native_ad_title);
        // Every view is found by id and cast, so the layout must provide these ids with these view
        // types.
        TextView textView = (TextView) selfRenderView.findViewById(R.id.native_ad_desc);
        TextView ctaView = (TextView) selfRenderView.findViewById(R.id.native_ad_install_btn);
        TextView adSourceView = (TextView) selfRenderView.findViewById(R.id.native_ad_from);
        FrameLayout iconLayout = (FrameLayout) selfRenderView.findViewById(R.id.native_ad_image);
        FrameLayout mediaView = (FrameLayout) selfRenderView.findViewById(R.id.native_ad_content_image_area);
        ATNativeImageView adChoiceIconView = (ATNativeImageView) selfRenderView.findViewById(R.id.native_ad_logo);
        View closeView = selfRenderView.findViewById(R.id.native_ad_close);

        ATNativePrepareInfo atNativePrepareInfo = null;
        if (nativePrepareInfo == null) {
            atNativePrepareInfo = new ATNativePrepareInfo();
        } else {
            atNativePrepareInfo = nativePrepareInfo;
        }

        // Collects only views that were actually filled and shown; it is handed to the prepare
        // info after all assets are processed.
        List<View> clickViewList = new ArrayList<>();

        //String ad title
        String adTitle = nativeMaterial.getTitle();
        // An empty or null title hides the view and leaves it out of both the prepare info and the
        // click list; the description and CTA follow the same rule.
        if (!TextUtils.isEmpty(adTitle)) {
            titleView.setText(adTitle);
            atNativePrepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        //String ad Body
        String adDescriptionText = nativeMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(adDescriptionText)) {
            textView.setText(adDescriptionText);
            atNativePrepareInfo.setDescView(textView);
            clickViewList.add(textView);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }


        //Icon View
        View adIconView = nativeMaterial.getAdIconView();
        String adIconUrl = nativeMaterial.getIconImageUrl();
        // Cleared first so that a reused layout drops the previous ad's icon before a new one is
        // added.
        iconLayout.removeAllViews();
        ATNativeImageView natIvTip = new ATNativeImageView(context);
        // The icon view supplied by the material wins; otherwise the URL is loaded into the new
        // image view. With neither, the area turns INVISIBLE and keeps its space, unlike the other
        // assets, which go GONE.
        if (adIconView != null) {
            iconLayout.addView(adIconView);
            atNativePrepareInfo.setIconView(adIconView);
            clickViewList.add(adIconView);
            iconLayout.setVisibility(View.VISIBLE);

        } else if (!TextUtils.isEmpty(adIconUrl)) {
            iconLayout.addView(natIvTip);
            natIvTip.setImage(adIconUrl);
            atNativePrepareInfo.setIconView(natIvTip);
            clickViewList.add(natIvTip);
            iconLayout.setVisibility(View.VISIBLE);
        } else {
            iconLayout.setVisibility(View.INVISIBLE);
        }

        //CTAbutton
        String ctaText = nativeMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(ctaText)) {
            ctaView.setText(ctaText);
            atNativePrepareInfo.setCtaView(ctaView);
            clickViewList.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        //Video View
        View mainView = nativeMaterial.getAdMediaView(mediaView);

        int adHeight = nativeMaterial.getMainImageHeight();
        int adWidth = nativeMaterial.getMainImageWidth();
        // Screen width minus the 10dp of horizontal padding; for example 1080px at density 3 gives
        // 1050.
        int layoutWidth = context.getResources().getDisplayMetrics().widthPixels - dip2px(context, 10);
        FrameLayout.LayoutParams mainImgViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (adWidth > 0 && adHeight > 0) {
            // Integer math keeps the material's aspect ratio: a 1200x628 image at width 1050 gets
            // height 628*1050/1200 = 549.
            int height = adHeight * layoutWidth / adWidth;
            mainImgViewParams.width = layoutWidth;
            mainImgViewParams.height = height;
        } else {
            mainImgViewParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // With no usable size, a 1024:600 ratio is assumed; at width 1050 this gives height
            // 615.
            mainImgViewParams.height = layoutWidth * 600 / 1024;
        }

        mediaView.removeAllViews();
        if (mainView != null) {
            // A view that still has a parent cannot be added to another ViewGroup, so it is first
            // detached from its old container.
            if (mainView.getParent() != null) {
                ((ViewGroup) mainView.getParent()).removeView(mainView);
            }
            mainImgViewParams.gravity = Gravity.CENTER;
            mainView.setLayoutParams(mainImgViewParams);
            mediaView.addView(mainView, mainImgViewParams);

            // The media view joins the click list, but unlike the image path below it is not set
            // as the main image view.
            clickViewList.add(mainView);
            mediaView.setVisibility(View.VISIBLE);
        } else {
            // The main image URL is the fallback when the material gives no media view; with
            // neither, the media area goes GONE.
            if (!TextUtils.isEmpty(nativeMaterial.getMainImageUrl())) {
                ATNativeImageView natImgView = new ATNativeImageView(context);
                natImgView.setImage(nativeMaterial.getMainImageUrl());
                natImgView.setLayoutParams(mainImgViewParams);
                mediaView.addView(natImgView, mainImgViewParams);
                // Set main image view to the prepareInfo
                atNativePrepareInfo.setMainImageView(natImgView);
                clickViewList.add(natImgView);
                mediaView.setVisibility(View.VISIBLE);
            } else {
                mediaView.removeAllViews();
                mediaView.setVisibility(View.GONE);
            }
        }

        /* Ad Logo View */
        String adChoiceIconUrl = nativeMaterial.getAdChoiceIconUrl();
        Bitmap adChoiceIconBitmap = nativeMaterial.getAdLogo();
        // The logo URL takes priority and only that case registers the logo view; a bitmap-only
        // logo is shown but not registered, and with neither the image is cleared and hidden.
        if (!TextUtils.isEmpty(adChoiceIconUrl)) {
            adChoiceIconView.setImage(adChoiceIconUrl);
            atNativePrepareInfo.setAdLogoView(adChoiceIconView);

            adChoiceIconView.setVisibility(View.VISIBLE);
        } else if (adChoiceIconBitmap != null) {
            adChoiceIconView.setImageBitmap(adChoiceIconBitmap);
            adChoiceIconView.setVisibility(View.VISIBLE);
        } else {
            adChoiceIconView.setImageBitmap(null);
            adChoiceIconView.setVisibility(View.GONE);
        }

        String adSouse = nativeMaterial.getAdFrom();
        // The source label is only text. The next statements bind it as the ad-from view whether
        // it is visible or not.
        if (!TextUtils.isEmpty(adSouse)) {
            adSourceView.setText(adSouse);
            adSourceView.setVisibility(View.VISIBLE);
        } else {
            adSourceView.setVisibility(View.GONE);
        }
        //Bind Ad From View
        atNativePrepareInfo.setAdFromView(adSourceView);
        //Bind Choice Icon View
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dip2px(context, 40), dip2px(context, 10));
        // The SDK's choice view gets a fixed 40dp by 10dp box pinned to the bottom-right corner.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        atNativePrepareInfo.setChoiceViewLayoutParams(layoutParams);
        /*
          Bind Close Btn
         */
        atNativePrepareInfo.setCloseView(closeView);
        /*
          3. The clickView list that allows to be responsed to click actions, such as TextView of the title, should register to listener.
         */
        atNativePrepareInfo.setClickViewList(clickViewList);


        /*
         * set the creative area click views when extra info is supported
         */
        if (atNativePrepareInfo instanceof ATNativePrepareExInfo) {
            // The list holds only the CTA button, and it is added even when the button was hidden
            // for lack of text.
            List<View> creativeList = new ArrayList<>();

            /*
              clickable views that allows to trigger creative area open action
              In common, create at least one clickable View such as CTA button.
             */
            creativeList.add(ctaView);
            // pass the clickable views to the nativePrepareExInfo;

            ((ATNativePrepareExInfo) atNativePrepareInfo).setCreativeClickViewList(creativeList);
        }

    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example 5dp at density 2.75
     * gives 13.75 + 0.5 = 14.25, which becomes 14.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
