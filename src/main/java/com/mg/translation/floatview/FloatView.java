/*
 * Puts one overlay window holding a BallView on screen and turns its touch stream into taps,
 * double taps, long presses, drags and releases through OnCombineEventListener, which calls back
 * into the FloatView that owns it. FloatViewBuilder collects the options, and build() runs the
 * constructor, which sets up the window manager, the layout params and the view in that order;
 * show() adds the view to the window at most once until release() removes it. One Handler drives
 * an idle chain: mGreyImageRunnable dims the icon, then after the same delay
 * mAlignHideImageRunnable swaps in a side tab. Taps, drags, releases and progress changes cancel
 * or restart that chain. mIsLoading, set by setProgressVisible, holds the chain back while the
 * progress ring spins, and the resting position is written to KvStore after each release.
 */
package com.mg.translation.floatview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.base.Logger;
import com.app.base.DefaultValues;
import com.app.base.KvStore;
import com.app.base.PrefKeys;
import com.app.base.ScreenUtils;
import com.mg.translation.R;
import com.mg.translation.utils.Constants;

/**
 * The floating ball: one overlay window that tells its listener of taps, double taps, long presses
 * and, while it is dragged, the screen point it marks. It can snap to the nearer side edge when
 * released, dim and then turn into an edge tab when left idle, and show a spinning progress ring.
 */
public class FloatView {
    /**
     * Pixels the finger must travel on both axes inside BallView's intercept check before the
     * gesture counts as a move.
     */
    private static final int MINIMUM_OFFSET = 5;
    private WindowManager mWindowManager;
    private BallView mFloatView;
    private final Context mContext;
    /**
     * When true, a release snaps the ball to the nearer side edge; when false, the position is
     * saved where it was dropped.
     */
    private final boolean autoAlign;
    /**
     * When true, the not-touch-modal and not-focusable flags are cleared, so the window takes
     * focus and outside touches.
     */
    private final boolean modality;
    /**
     * Only when true is the touch listener attached, so a fixed ball sends no callbacks to the
     * listener at all.
     */
    private final boolean moveAble;
    /**
     * Set by show() and cleared by hidden() and release(); isShowing() also requires the view to
     * be VISIBLE.
     */
    private boolean isShowing;
    private final int startX;
    private final int startY;
    /**
     * Whether the view is currently added to the WindowManager, so show() never adds it twice and
     * release() only removes an added view.
     */
    private boolean isAddView;
    private final float alpha;
    private final int height;
    private final int width;
    private final boolean isDesktopWindow;
    private final boolean fullScreen;
    /**
     * Gates the first idle step, and so the whole chain: when false the icon never dims or turns
     * into a tab.
     */
    private final boolean edgeHide;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Refreshed by initWindowManager on a configuration change and read by autoAlign for the
     * screen width.
     */
    private DisplayMetrics mDisplayMetrics;
    private FloatViewListener mFloatPositionListen;
    /**
     * Written both by BallView's intercept check and by OnMove; OnMove uses it to swap in the
     * check icon once per drag, and onActionUp clears it.
     */
    private boolean isMove;
    /**
     * Re-read from KvStore on every move, so a mode change takes effect in the middle of a drag.
     */
    private int mCurMode = DefaultValues.DEFAULT_MODE;
    /**
     * True while the icon shows its normal look; both idle steps clear it so that the next tap
     * only wakes the ball.
     */
    private boolean mFloatClickState = true;
    /**
     * Delay in ms for both idle steps: with edgeHide on and nothing loading, the ball dims 10 s
     * after a release and becomes a tab 10 s after that.
     */
    private int FLAG_TIME = 10 * 1000;
    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * FloatView, and both runnables run there.
     */
    private Handler mHandler = new Handler();
    private boolean mIsLoading;

    /**
     * First idle step. It does nothing while loading or when edgeHide is off, and in that case the
     * second step is never queued either.
     */
    public Runnable mGreyImageRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e("===mGreyImageRunnable ："+mIsLoading);
            if (mFloatView != null && !mIsLoading && edgeHide) {
                if (mFloatView != null) {
                    mFloatView.setImageView(R.mipmap.accessibility_transparent_icon);
                    mFloatClickState = false;
                }
                // Queued only after a dim, so the tab always follows a dimmed icon by FLAG_TIME.
                mHandler.postDelayed(mAlignHideImageRunnable, FLAG_TIME);
            }
        }
    };
    /**
     * Second idle step. It does not check edgeHide itself and depends on being posted only from
     * the first step.
     */
    public Runnable mAlignHideImageRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e("===mAlignHideImageRunnable ："+mIsLoading);
            if (mFloatView != null && !mIsLoading) {
                // The side is chosen from the window's x against half the screen width reported by
                // ScreenUtils. autoAlign instead uses the touch x against mDisplayMetrics.
                if(mLayoutParams.x < ScreenUtils.getScreenWidth(mContext)/2){
                    mFloatView.setImageView(R.mipmap.float_left_icon, true);
                } else {
                    mFloatView.setImageView(R.mipmap.float_right_icon, false);
                }
                // The tab counts as unarmed, so the next tap restores the default icon instead of
                // reaching the listener.
                mFloatClickState = false;
            }
        }
    };

    /**
     * Fields are copied before the init calls because initLayoutParams reads the flags, sizes,
     * alpha and start position, and initFloatView reads moveAble.
     */
    private FloatView(FloatViewBuilder w) {
        mContext = w.context;
        autoAlign = w.autoAlign;
        modality = w.modality;
        moveAble = w.moveAble;
        startX = w.startX;
        startY = w.startY;
        alpha = w.alpha;
        height = w.height;
        width = w.width;
        isDesktopWindow = w.isDesktopWindow;
        fullScreen = w.fullScreen;
        edgeHide = w.edgeHide;
        initWindowManager();
        initLayoutParams();
        initFloatView();
    }

    private void initWindowManager() {
        // The metrics are a snapshot of the default display at this moment; BallView calls this
        // again after a rotation to refresh them.
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mDisplayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    private void initFloatView() {
        mFloatView = new BallView(mContext);
        // The callbacks below turn gestures into icon changes, idle-timer resets, saved positions
        // and listener calls.
        if (moveAble) {
            mFloatView.setOnTouchListener(new OnCombineEventListener(new OnCombineEventCallback() {
                @Override
                public void onClick() {
                    Logger.e("onClick");
                    // The icon is reset and both pending steps are cancelled before the branch
                    // below, so tapping a dimmed ball or a tab always brings back the default
                    // look.
                    mFloatView.setImageView(R.mipmap.accessibility_default_icon);
                    mHandler.removeCallbacks(mGreyImageRunnable);
                    mHandler.removeCallbacks(mAlignHideImageRunnable);
                    // A tap only reaches the listener while clicks are armed. The first tap after
                    // the icon has dimmed just restores the default icon, rearms clicks and
                    // restarts the timer.
                    if(mFloatClickState && mFloatPositionListen != null){
                        // This branch posts no new timer, and the timer from the release before
                        // this tap was just removed, so the chain stays stopped until the next
                        // release or progress change.
                        mFloatPositionListen.onClick();
                    } else {
                        mHandler.postDelayed(mGreyImageRunnable, FLAG_TIME);
                        mFloatClickState = true;
                    }
                }

                @Override
                public void onDoubleClick() {
                    Logger.e("onDoubleClick");
                    // Passed straight through; the idle timers are left as they are.
                    if (mFloatPositionListen != null) {
                        mFloatPositionListen.onDoubleClick();
                    }
                }

                @Override
                public void OnLongPress() {
                    Logger.e("OnLongPress");
                    if (mFloatPositionListen != null) {
                        mFloatPositionListen.onLongClick();
                    }
                }

                // Runs on every finger-up, whether it ended a tap, a long press or a drag.
                @Override
                public void onActionUp(MotionEvent event) {
                    Logger.e("onActionUp");
                    isMove = false;
                    mFloatView.setImageView(R.mipmap.accessibility_default_icon);
                    // While loading, no timer is posted here; setProgressVisible(false) starts it
                    // later.
                    if (!mIsLoading) {
                        Logger.e("onActionUp  mGreyImageRunnable");
                        mHandler.postDelayed(mGreyImageRunnable, FLAG_TIME);
                    }
                    // autoAlign uses the raw release x and saves the snapped target; otherwise the
                    // window's current position is saved as is.
                    if (autoAlign) {
                        autoAlign((int) (event.getRawX()));
                    } else {
                        savePosition(mLayoutParams.x, mLayoutParams.y);
                    }
                }

                // rowX and rowY are the raw touch point minus the touch point inside the view,
                // which is the view's screen left and top if the grab point has not slipped.
                @Override
                public void OnMove(MotionEvent event, float rowX, float rowY) {
                    mCurMode = KvStore.getInstance(mContext).getInt(PrefKeys.FLOAT_MODE_KEY, DefaultValues.DEFAULT_MODE);
                    mHandler.removeCallbacks(mGreyImageRunnable);
                    mHandler.removeCallbacks(mAlignHideImageRunnable);
                    // Any drag rearms clicks, because the default or check icon is now showing.
                    mFloatClickState = true;
                    // In game mode the ball just follows the finger, and y has getStatusBarHeight
                    // taken off (zero on Android 12 and later).
                    if(mCurMode == DefaultValues.MODE_GAME){
                        mFloatView.setImageView(R.mipmap.accessibility_default_icon);
                        float offsetX = rowX;
                        float offsetY = rowY - getStatusBarHeight();
                        updateLocation(offsetX, offsetY);
                    } else {
                        // In the other mode the ball is placed up and left of the finger. The int
                        // division truncates: a 101 px wide view gives 303 / 4 = 75.
                        float offsetX = rowX - 3 * mFloatView.getWidth() / 4;
                        float offsetY = rowY - getStatusBarHeight() - 3 * mFloatView.getHeight() / 4 ;
                        updateLocation(offsetX, offsetY);
                        // The check icon is set once per drag; onActionUp clears isMove so the
                        // next drag sets it again.
                        if(!isMove){
                            isMove = true;
                            mFloatView.setImageView(R.mipmap.accessibility_check_icon);
                        }
                        // Example with a 100 px square view, no status bar, rawX 500 and a grab at
                        // 50: rowX 450, offsetX 375, so the reported x is 400, a quarter of the
                        // way into the ball and 100 px left of the finger.
                        float x = offsetX + mFloatView.getWidth() / 4;
                        float y = offsetY + mFloatView.getHeight() / 4 + getStatusBarHeight();
                        if (mFloatPositionListen != null) {
                            // The point is truncated to ints, and isMove is always true from this
                            // call.
                            mFloatPositionListen.onSelectPosition((int) x, (int) y, true);
                        }
                    }
                }
            }));
        }
    }

    /**
     * Holds the inflated float_capture layout, whose icon is swapped between the default, dimmed,
     * check and tab images, plus the progress ring.
     */
    class BallView extends FrameLayout {
        private ImageView mImageView;
        private ImageView mProgressBar;
        /**
         * Touch point of the last down, relative to this view, used by the intercept check.
         */
        int interceptX = 0;
        int interceptY = 0;
        private Animation mAnimation;

        public BallView(Context context) {
            super(context);
            View inflate = LayoutInflater.from(context).inflate(R.layout.float_capture, this);
            mImageView = inflate.findViewById(R.id.iv_capture);
            mProgressBar = inflate.findViewById(R.id.prpgressbar);
        }

        /**
         * Centered look. The cast assumes iv_capture sits in a RelativeLayout; ALIGN_PARENT_LEFT
         * and RIGHT set by the tab look are cleared with 0, and FIT_XY stretches the image to the
         * view.
         */
        public void setImageView(int id) {
            if (mImageView != null) {
                mImageView.setImageResource(id);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mImageView.setLayoutParams(layoutParams);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }

        /**
         * Tab look: CENTER_IN_PARENT is cleared and the image is pinned to one side, with
         * FIT_START on the left and FIT_END on the right, so the tab sits against that edge.
         */
        public void setImageView(int id, boolean isLeft) {
            if (mImageView != null) {
                mImageView.setImageResource(id);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                if(isLeft){
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    mImageView.setScaleType(ImageView.ScaleType.FIT_START);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    mImageView.setScaleType(ImageView.ScaleType.FIT_END);
                }
                mImageView.setLayoutParams(layoutParams);
            }
        }

        /**
         * Only the display metrics are refreshed here, so autoAlign sees the new width; the window
         * keeps its old x and y.
         */
        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            Log.e("11", "方向放生了改变");
            initWindowManager();
        }

        /**
         * Returns true only once the finger has moved past MINIMUM_OFFSET on both axes. A move
         * from (10,10) to (20,12) changes y by just 2, so it is not intercepted, and a purely
         * horizontal drag never is.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    interceptX = (int) ev.getX();
                    interceptY = (int) ev.getY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    isMove = Math.abs(ev.getX() - interceptX) > MINIMUM_OFFSET && Math.abs(ev.getY() - interceptY) > MINIMUM_OFFSET;
                    return isMove;
                case MotionEvent.ACTION_UP:
                    return false;
            }
            return false;
        }

        //显示进度
        public void showProgressState(boolean isShow) {
            // INVISIBLE keeps the ring's layout space, so hiding it does not shift the icon.
            mProgressBar.setVisibility(isShow ? VISIBLE : INVISIBLE);
            if (isShow) {
                // A fresh animation is loaded on every show. The end listener restarts it for as
                // long as mAnimation is non-null, so the ring spins until it is hidden.
                mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.ld_rotate_anim);
                mProgressBar.startAnimation(mAnimation);
                mAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (mProgressBar == null) {
                            return;
                        }
                        Context context = mProgressBar.getContext();
                        if (context == null) {
                            return;
                        }
                        if (mAnimation != null) {
                            mProgressBar.startAnimation(mAnimation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                // mAnimation is nulled so that a late end callback cannot restart the ring.
                mProgressBar.clearAnimation();
                if (mAnimation != null) {
                    mAnimation.cancel();
                    mAnimation = null;
                }
            }
        }
    }

    /**
     * Window params come only from the builder values; x and y are later changed by updateLocation
     * and autoAlign.
     */
    private void initLayoutParams() {
        mLayoutParams = new WindowManager.LayoutParams();

        // Not focusable keeps key and input-method events in the app underneath; not touch modal
        // lets touches outside the ball pass through; watch-outside still reports them as
        // ACTION_OUTSIDE.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE // 不需要获取焦点
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        // A full-screen ball may also cover the status and navigation bars.
        if (fullScreen) {
            mLayoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        }

        if (modality) {
            mLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }

        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        // A builder size replaces WRAP_CONTENT only when one was set.
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            mLayoutParams.height = height;
        }

        if (width != ViewGroup.LayoutParams.WRAP_CONTENT) {
            mLayoutParams.width = width;
        }

        // START | TOP makes x and y offsets from the screen's top-left, which the drag, autoAlign
        // and saved-position math all assume.
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // From API 26 the overlay type is required and needs the overlay permission granted; older
        // releases use TYPE_PHONE.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mLayoutParams.dimAmount = (float) 0.0;
        // Transparency for the whole window, from 0 to 1; the default is 1.
        mLayoutParams.alpha = alpha;
        mLayoutParams.x = startX;
        mLayoutParams.y = startY;
    }

    public boolean isAddView() {
        return isAddView;
    }

    /**
     * Does nothing while already shown. After hidden() the view is still attached, so it is only
     * made visible again, and the idle chain restarts. An exception, such as from a refused
     * addView, is only printed and leaves both flags unset.
     */
    public void show() {
        try {
            if (!isShowing()) {
                mFloatView.setVisibility(View.VISIBLE);
                if (!isAddView) {
                    mWindowManager.addView(mFloatView, mLayoutParams);
                    isAddView = true;
                }
                mHandler.postDelayed(mGreyImageRunnable, FLAG_TIME);
                isShowing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view stays attached and isAddView stays true, so a later show() only makes it visible
     * again.
     */
    public void hidden() {
        isShowing = false;
        if (mFloatView != null) {
            mFloatView.setVisibility(View.GONE);
        }
    }

    /**
     * All three must hold: a view exists, it is VISIBLE, and show() ran since the last hidden() or
     * release().
     */
    public boolean isShowing() {
        return mFloatView != null && mFloatView.getVisibility() == View.VISIBLE && isShowing;
    }

    /**
     * This acts while the view is attached, whether it is shown or hidden.
     */
    public void release() {
        // Both timers are cancelled first, so neither step fires after removal. After this, show()
        // adds the same view again.
        mHandler.removeCallbacks(mGreyImageRunnable);
        mHandler.removeCallbacks(mAlignHideImageRunnable);
        if (isAddView) {
            mWindowManager.removeView(mFloatView);
            isShowing = false;
            isAddView = false;
        }
    }

    /**
     * While true, both idle steps skip their work and the ring spins. When false, any pending step
     * is dropped and the chain restarts from the dim step with a full FLAG_TIME.
     */
    public void setProgressVisible(boolean state) {
        mIsLoading = state;
        mFloatClickState = true;
        if (mFloatView != null) {
            mFloatView.showProgressState(state);
        }
        if (!state) {
            mHandler.removeCallbacks(mAlignHideImageRunnable);
            mHandler.removeCallbacks(mGreyImageRunnable);
            mHandler.postDelayed(mGreyImageRunnable, FLAG_TIME);
        }
    }

    /**
     * Floats are truncated to ints. mLayoutParams is updated before the call, so if
     * updateViewLayout throws because the view is not attached, the error is only printed and the
     * new position is used when show() adds the view.
     */
    public void updateLocation(float x, float y) {
        try {
            mLayoutParams.x = (int) x;
            mLayoutParams.y = (int) y;
            mWindowManager.updateViewLayout(mFloatView, mLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 on Android 12 and later; otherwise it reads the system dimen status_bar_height in
     * pixels, or 0 if that resource is not found.
     */
    public int getStatusBarHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return 0;
        }
        int statusBarHeight = 0;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Defaults are all flags off, start (0,0), alpha 1 and WRAP_CONTENT for both sizes.
     */
    public static class FloatViewBuilder {
        private final Context context;
        private boolean autoAlign; // 是否自动贴边
        private boolean modality; // 模态
        private boolean moveAble; // 是否可移动
        private boolean isDesktopWindow; // 是否桌面悬浮窗
        private boolean fullScreen; // 是否可盖住状态栏
        private boolean edgeHide; // 闲置后是否变暗并贴边
        private int startX; // 初始位置x
        private int startY; // 初始位置y
        private float alpha = 1f; // 透明度
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 容器高度
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT; // 容器宽度

        public FloatViewBuilder(Context context) {
            this.context = context;
        }

        public FloatViewBuilder setAutoSnap(boolean autoAlign) {
            this.autoAlign = autoAlign;
            return this;
        }

        public FloatViewBuilder setModal(boolean modality) {
            this.modality = modality;
            return this;
        }

        public FloatViewBuilder setDraggable(boolean moveAble) {
            this.moveAble = moveAble;
            return this;
        }

        public FloatViewBuilder setPosition(int startX, int startY) {
            this.startX = startX;
            this.startY = startY;
            return this;
        }

        public FloatViewBuilder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public FloatViewBuilder setEdgeHide(boolean edgeHide) {
            this.edgeHide = edgeHide;
            return this;
        }

        public FloatViewBuilder setDeskTopWindow(boolean deskTopWindow) {
            isDesktopWindow = deskTopWindow;
            return this;
        }

        public FloatViewBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public FloatViewBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public FloatViewBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Each call builds a new FloatView with its own view and window params, so one builder can
         * make several balls.
         */
        public FloatView build() {
            return new FloatView(this);
        }
    }

    /**
     * Tells gestures apart by time and distance: a down queues a long press for 400 ms, a quick up
     * queues a single click for 220 ms, and a second down inside the window turns both into a
     * double click.
     */
    class OnCombineEventListener implements View.OnTouchListener {
        /**
         * 双击延迟
         */
        private static final int MAX_SINGLE_CLICK_TIME = 220;
        /**
         * 长按延迟
         */
        private static final int MAX_LONG_PRESS_TIME = 400;
        /**
         * X Y移动距离
         */
        private static final int MIN_DISTANCE = 10;
        private final OnCombineEventCallback mCallback;
        private int mDownX;
        private int mDownY;
        /**
         * Raw screen point of the last down, compared against later raw points for the 10 px move
         * test.
         */
        private int mDownRowX;
        private int mDownRowY;
        private int mRowX;
        private int mRowY;
        private long mLastDownTime;
        private long mFirstClick;
        private long mSecondClick;
        /**
         * Downs counted since the last reset; move, single click, long press, double click, and a
         * long or moved up each reset it to 0.
         */
        private int mClickCount;
        private boolean isDoubleClick = false;
        private final Handler mBaseHandler = new Handler();
        /**
         * Fires 220 ms after a quick up unless another down removes it first, which is what leaves
         * room for a double click.
         */
        private final Runnable mSingleClickTask = new Runnable() {
            @Override
            public void run() {
                mClickCount = 0;
                mCallback.onClick();
            }
        };
        /**
         * Posted on each down and fired 400 ms later unless a move over 10 px or a quick up
         * removes it.
         */
        private final Runnable mLongPressTask = new Runnable() {
            @Override
            public void run() {
                mClickCount = 0;
                mCallback.OnLongPress();
            }
        };

        public OnCombineEventListener(OnCombineEventCallback callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw screen coordinates are captured on every event. getX/getY at down are relative to
            // the view and give the move offset.
            mRowX = (int) event.getRawX();
            mRowY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastDownTime = System.currentTimeMillis();
                    mDownX = (int) event.getX();
                    mDownY = (int) event.getY();
                    mDownRowX = mRowX;
                    mDownRowY = mRowY;
                    // The count is raised before the checks below, so the second down of a pair
                    // sees 2.
                    ++mClickCount;
                    if (mSingleClickTask != null) {
                        // Removing the pending single click here means a second tap within 220 ms
                        // of the first up never produces a single click.
                        mBaseHandler.removeCallbacks(mSingleClickTask);
                    }
                    if (!isDoubleClick) {
                        mBaseHandler.postDelayed(mLongPressTask, MAX_LONG_PRESS_TIME);
                    }
                    // Example: down at t=0, quick up at t=100, so a single click is queued for
                    // t=320; down at t=250 removes it and 250 ms is within the 400 ms window, so a
                    // double click fires. A down at t=450 instead finds the count reset by the
                    // single click and starts over.
                    if (1 == mClickCount) {
                        mFirstClick = System.currentTimeMillis();
                    } else if (mClickCount == 2) {
                        mSecondClick = System.currentTimeMillis();
                        // The double-click window is MAX_LONG_PRESS_TIME between the two downs,
                        // not MAX_SINGLE_CLICK_TIME.
                        if (mSecondClick - mFirstClick <= MAX_LONG_PRESS_TIME) {
                            mDoubleClickTask();
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveX = mRowX;
                    int moveY = mRowY;
                    // Either axis past 10 raw pixels counts as a drag; from then on no click, long
                    // press or double click is reported for this gesture.
                    if (Math.abs(moveX - mDownRowX) > MIN_DISTANCE || Math.abs(moveY - mDownRowY) > MIN_DISTANCE) {
                        mBaseHandler.removeCallbacks(mLongPressTask);
                        mBaseHandler.removeCallbacks(mSingleClickTask);
                        isDoubleClick = false;
                        mClickCount = 0;
                        //X Y 轴偏移量
                        mMoveTask(event, mRowX - mDownX, mRowY - mDownY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    long currentTime = System.currentTimeMillis();
                    int upX = mRowX;
                    int upY = mRowY;
                    // Three outcomes: a moved up only resets the count; a quick up of 400 ms or
                    // less cancels the long press and queues a single click; a longer hold resets
                    // the count, since the long press already fired at 400 ms.
                    if (Math.abs(upX - mDownRowX) > MIN_DISTANCE
                            || Math.abs(upY - mDownRowY) > MIN_DISTANCE) {
                        mClickCount = 0;
                    } else if (currentTime - mLastDownTime <= MAX_LONG_PRESS_TIME) {
                        //单击
                        mBaseHandler.removeCallbacks(mLongPressTask);
                        if (!isDoubleClick) {
                            mBaseHandler.postDelayed(mSingleClickTask, MAX_SINGLE_CLICK_TIME);
                        }
                    } else {
                        mClickCount = 0;
                    }
                    if (isDoubleClick) {
                        isDoubleClick = false;
                    }
                    // Called on every up, after the click decision, so onActionUp runs before any
                    // queued single click does.
                    actionUp(event);
                    break;
            }
            // Every event is consumed, so this listener receives the full down, move and up
            // sequence.
            return true;
        }

        /**
         * 双击
         */
        private void mDoubleClickTask() {
            // isDoubleClick stays true until this gesture's up, so that up queues no single click.
            // The count and times are cleared so a third tap starts a new sequence, and the long
            // press posted at this down is removed.
            isDoubleClick = true;
            mClickCount = 0;
            mFirstClick = 0L;
            mSecondClick = 0L;
            mBaseHandler.removeCallbacks(mSingleClickTask);
            mBaseHandler.removeCallbacks(mLongPressTask);
            mCallback.onDoubleClick();
        }

        /**
         * 移动
         *
         * @param event
         * @param offsetX
         * @param offsetY
         */
        private void mMoveTask(MotionEvent event, float offsetX, float offsetY) {
            // Offsets are the raw point minus the down point inside the view.
            mCallback.OnMove(event, offsetX, offsetY);
        }

        /**
         * 手指松开
         */
        private void actionUp(MotionEvent event) {
            // Forwards every up, whatever gesture it ended.
            mCallback.onActionUp(event);
        }
    }

    /**
     * The window snaps to x = 0 or x = widthPixels minus the view width depending on which half the release point falls
     * in. It then animates there over 500 ms with a bounce and keeps the current y.
     */
    public void autoAlign(int x) {
        // The start x is read before it is overwritten. Example: widthPixels 1080, view width 150,
        // release at x 700, which is past 540, so the target is 930. The target is saved before
        // animating, so the stored value is the final one even if the animation is cut short.
        float startX = mLayoutParams.x;//当前x坐标
        if (x <= mDisplayMetrics.widthPixels / 2) {//左半边
            mLayoutParams.x = 0;
        } else {//右半边
            mLayoutParams.x = mDisplayMetrics.widthPixels - mFloatView.getWidth();
        }

        savePosition(mLayoutParams.x, mLayoutParams.y);
        // do animate
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, mLayoutParams.x);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float x = (float) valueAnimator.getAnimatedValue();
                updateLocation(x, mLayoutParams.y);
            }
        });
        valueAnimator.start();
    }

    /**
     * Where the ball came to rest; the services place it there when they start it again.
     */
    private void savePosition(int x, int y) {
        // Two separate writes under keys from Constants; this FloatView only writes them.
        KvStore.getInstance(mContext).putInt(Constants.FLOAT_X_POSITION_KEY, x);
        KvStore.getInstance(mContext).putInt(Constants.FLOAT_Y_POSITION_KEY, y);
    }

    /**
     * May be null; every call site checks before using it.
     */
    public void setFloatViewListener(FloatViewListener floatPositionListen) {
        mFloatPositionListen = floatPositionListen;
    }

    public interface FloatViewListener {
        /**
         * Called only while dragging outside game mode, with the screen point a quarter of the way
         * into the ball from its top-left.
         */
        void onSelectPosition(int x, int y, boolean isMove);

        void onClick();

        void onDoubleClick();

        void onLongClick();
    }

    /**
     * Implemented by the anonymous class in initFloatView; OnCombineEventListener calls it from
     * its touch handling and from its handler tasks.
     */
    public interface OnCombineEventCallback {
        /**
         * 点击事件
         */
        void onClick();

        /**
         * 双击事件
         */
        void onDoubleClick();

        /**
         * 长按事件
         */
        void OnLongPress();

        /**
         * 移动
         *
         * @param event
         * @param offsetX
         * @param offsetY
         */
        void OnMove(MotionEvent event, float offsetX, float offsetY);

        /**
         * 手指离开屏幕
         */
        void onActionUp(MotionEvent event);
    }
}
